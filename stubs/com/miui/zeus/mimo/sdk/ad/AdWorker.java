/*
 * A load here only checks that MimoSdk was initialised and the position id is non-empty before
 * always reporting one ad, where the real SDK requests ads from its server.
 */
package com.miui.zeus.mimo.sdk.ad;

import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.TextView;

import com.miui.zeus.mimo.sdk.MimoSdk;
import com.miui.zeus.mimo.sdk.listener.MimoAdListener;
import com.miui.zeus.mimo.sdk.listener.MimoRewardVideoListener;

/**
 * Stand-in for the MiMo ad SDK's workers. A load answers later on the main thread; the ad is a
 * placeholder view in one colour with a word on it, and the rewarded video plays to its end at once.
 */
class AdWorker implements IAdWorker, IRewardVideoAdWorker {
    private final ViewGroup mContainer;
    private final String mPositionId;
    private MimoAdListener mListener;
    private boolean mReady;
    private boolean mShowOnLoad;

    AdWorker(ViewGroup container, MimoAdListener listener, String positionId) {
        mContainer = container;
        mListener = listener;
        mPositionId = positionId;
    }

    /** The ad's picture: white text on orange. */
    static TextView placeholder(String word) {
        TextView view = new TextView(MimoSdk.getContext());
        view.setBackgroundColor(Color.rgb(230, 110, 0));
        view.setTextColor(Color.WHITE);
        view.setGravity(Gravity.CENTER);
        view.setText(word);
        return view;
    }

    public void load(final String positionId) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (MimoSdk.getContext() == null) {
                    mListener.onAdFailed("ad sdk not initialised");
                } else if (TextUtils.isEmpty(positionId)) {
                    mListener.onAdFailed("empty position id");
                } else {
                    mReady = true;
                    mListener.onAdLoaded(1);
                    if (mShowOnLoad) {
                        show();
                    }
                }
            }
        });
    }

    public void load() {
        load(mPositionId);
    }

    public void loadAndShow(String positionId) {
        mShowOnLoad = true;
        load(positionId);
    }

    public boolean isReady() {
        return mReady;
    }

    public void setListener(MimoRewardVideoListener listener) {
        mListener = listener;
    }

    public void show() {
        mReady = false;
        if (mContainer != null) {
            mContainer.addView(placeholder("AD"));
        }
        mListener.onAdPresent();
        if (mListener instanceof MimoRewardVideoListener) {
            ((MimoRewardVideoListener) mListener).onVideoStart();
            ((MimoRewardVideoListener) mListener).onVideoComplete();
        }
    }
}
