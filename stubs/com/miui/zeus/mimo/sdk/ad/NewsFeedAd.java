/*
 * updateAdView ignores convertView and position and returns a fresh placeholder, where the real
 * SDK renders the loaded ad.
 */
package com.miui.zeus.mimo.sdk.ad;

import android.view.View;
import android.widget.TextView;

import com.miui.zeus.mimo.sdk.listener.MimoAdListener;

/** Stand-in for the MiMo ad SDK's feed ad: a placeholder view with a placeholder video. */
public class NewsFeedAd {
    private final MimoAdListener mListener;
    private final AdWorker mWorker;
    private VideoController mVideoController;

    public NewsFeedAd(MimoAdListener listener) {
        mListener = listener;
        mWorker = new AdWorker(null, listener, null);
    }

    public void load(String positionId) {
        mWorker.load(positionId);
    }

    public View updateAdView(View convertView, int position) {
        TextView view = AdWorker.placeholder("AD");
        mVideoController = new VideoController(view);
        mListener.onAdPresent();
        return view;
    }

    public VideoController getVideoController() {
        return mVideoController;
    }

    public void recycle() {
        mVideoController = null;
    }
}
