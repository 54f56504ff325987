/*
 * Loads a rewarded video and plays it the moment loading finishes. show creates the worker for
 * LANDSCAPE_POS_ID with the application context and attaches RewardVideoListener. From onAdLoaded
 * the listener shows the video, and from onVideoComplete it sends CallBackVedioRewardAd to Unity;
 * its other callbacks only log.
 */
package com.normevio.util;

import android.content.Context;
import android.util.Log;

import com.miui.zeus.mimo.sdk.ad.AdWorkerFactory;
import com.miui.zeus.mimo.sdk.ad.IRewardVideoAdWorker;
import com.miui.zeus.mimo.sdk.listener.MimoRewardVideoListener;
import com.unity3d.player.UnityPlayer;
import com.xiaomi.ad.common.pojo.AdType;

public class VideoAd {

    private static final String TAG = "62gameVideo";
    private static final String LANDSCAPE_POS_ID = "YOUR_REWARD_VIDEO_POS_ID";
    private IRewardVideoAdWorker mLandscapeVideoAdWorker;

    /**
     * An inner, non-static class, so its callbacks can reach mLandscapeVideoAdWorker.
     */
    private class RewardVideoListener implements MimoRewardVideoListener {
        public void onVideoStart() {
            Log.i(TAG, "onVideoStart");
        }

        public void onVideoPause() {
            Log.i(TAG, "onVideoPause");
        }

        public void onVideoComplete() {
            Log.i(TAG, "onVideoComplete");
            // Unity is notified only when the video plays to the end, not on presentation, click
            // or dismissal.
            CallBackVedioRewardAd();
        }

        public void onAdPresent() {
            Log.i(TAG, "onAdPresent");
        }

        public void onAdClick() {
            Log.i(TAG, "onAdClick");
        }

        public void onAdDismissed() {
            Log.i(TAG, "onAdDismissed");

        }

        public void onAdFailed(String s) {
            Log.e(TAG, "onAdFailed : " + s);
        }

        public void onAdLoaded(int size) {
            Log.i(TAG, "onAdLoaded : " + size);
            try {
                mLandscapeVideoAdWorker.show();
            } catch (Exception e) {
                e.printStackTrace();
            }

        }

        public void onStimulateSuccess() {
            Log.i(TAG, "onStimulateSuccess");
        }

    }

    public void show(Context context) {
        try {
            // The application context, not the caller's, is given to the worker.
            mLandscapeVideoAdWorker = AdWorkerFactory.getRewardVideoAdWorker(context.getApplicationContext(),
                    LANDSCAPE_POS_ID, AdType.AD_REWARDED_VIDEO);
            mLandscapeVideoAdWorker.setListener(new RewardVideoListener());

            // load is requested only when the worker does not already report ready.
            if (!mLandscapeVideoAdWorker.isReady()) {
                mLandscapeVideoAdWorker.load();
            }
        } catch (Exception e) {
            Log.e(TAG, "Video Ad Worker e : ", e);
        }
    }

    /**
     * Sends CallBackVedioRewardAd to the MobileController object in Unity.
     */
    public static void CallBackVedioRewardAd() {
        UnityPlayer.UnitySendMessage("MobileController", "CallBackVedioRewardAd", "callback");
    }

}
