/*
 * Loads an interstitial ad into the given activity's decor view and shows it as soon as it has
 * loaded. show creates the worker and calls load. onAdLoaded shows the ad only if the worker
 * reports ready, and onAdPresent reports the display to Unity. Errors from creating, loading or
 * showing are printed, not rethrown.
 */
package com.normevio.util;

import android.app.Activity;
import android.util.Log;
import android.view.ViewGroup;

import com.miui.zeus.mimo.sdk.ad.AdWorkerFactory;
import com.miui.zeus.mimo.sdk.ad.IAdWorker;
import com.miui.zeus.mimo.sdk.listener.MimoAdListener;
import com.unity3d.player.UnityPlayer;
import com.xiaomi.ad.common.pojo.AdType;

public class InterstitialAd {

    public final static String TAG = "62gameInt";
    private static final String POSITION_ID = "YOUR_INTERSTITIAL_POS_ID";
    private IAdWorker mAdWorker;
    /**
     * Each call builds a new worker and replaces mAdWorker.
     */
    public void show(Activity context){
        try {
            // AD_INTERSTITIAL
            mAdWorker = AdWorkerFactory.getAdWorker(context, (ViewGroup) context.getWindow().getDecorView()
                    , new MimoAdListener() {
                        @Override
                        public void onAdPresent() {
                            Log.e(TAG,"onAdPresent");
                            CallBackInterstialAd();
                        }

                        @Override
                        public void onAdClick() {
                            Log.e(TAG,"onAdClick");
                        }

                        @Override
                        public void onAdDismissed() {
                            Log.e(TAG,"onAdDismissed");
                        }

                        @Override
                        public void onAdFailed(String msg) {
                            Log.e(TAG,"onAdFailed:"+msg);
                        }

                        @Override
                        public void onAdLoaded(int size) {
                            Log.e(TAG,"ad loaded");
                            try {
                                // If the worker is not ready, nothing is shown and no new load is
                                // started.
                                if(mAdWorker.isReady()){
                                    mAdWorker.show();
                                }
                            }catch (Exception ex){
                                ex.printStackTrace();
                            }
                        }

                        @Override
                        public void onStimulateSuccess() {
                        }
                    }, AdType.AD_INTERSTITIAL);

            // Loading is asynchronous; everything after this happens in the listener.
            mAdWorker.load(POSITION_ID);
        } catch (Exception ex){
            ex.printStackTrace();
        }
    }

    public static void CallBackInterstialAd()
    {
        // Notifies the MobileController object in Unity through its CallBackInterstialAd method.
        UnityPlayer.UnitySendMessage("MobileController","CallBackInterstialAd","callback");
    }
}
