/*
 * Shows a full-screen splash ad and then hands over to UnityPlayerActivity. onCreate hides the
 * system bars and starts loading a NewsFeedAd. Only once the ad loads is the layout set, a skip
 * button and a five-second timer wired to next(), and the ad view added with its video started.
 * Failure or dismissal go straight to next(), which releases the ad, finishes the activity and
 * launches the game. onStart and onStop resume and pause the ad's video, and presentation of the
 * ad is reported to Unity.
 */
package com.garranex.normevio.m4399;

import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.view.View;
import android.view.ViewGroup;

import com.miui.zeus.mimo.sdk.ad.NewsFeedAd;
import com.miui.zeus.mimo.sdk.ad.VideoController;
import com.miui.zeus.mimo.sdk.listener.MimoAdListener;
import com.unity3d.player.UnityPlayer;

import java.util.ArrayList;
import java.util.List;

public class SplashADActivity extends Activity {
    private static final String SPLASH_POS_ID = "YOUR_SPLASH_POS_ID";
    private List<String> mNeedRequestPMSList = new ArrayList<String>();

    NewsFeedAd mNewsFeedAd;
    private static final int REQUEST_PERMISSIONS_CODE = 100;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Together these flags hide the status and navigation bars and let the layout run under
        // them. The sticky immersive flag keeps the bars hidden after a swipe briefly shows them.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
            View decorView = getWindow().getDecorView();
            int uiOptions = View.SYSTEM_UI_FLAG_HIDE_NAVIGATION;
            uiOptions |= View.SYSTEM_UI_FLAG_FULLSCREEN;
            uiOptions |= View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN;
            uiOptions |= View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY;
            decorView.setSystemUiVisibility(uiOptions);
        }

        runApp();

    }

    private void runApp() {
        try{
            mNewsFeedAd = new NewsFeedAd(new MimoAdListener() {
                public void onAdLoaded(int size) {
                    // No layout is set until the ad has loaded, so the container and skip button
                    // can only be looked up inside this callback.
                    setContentView(R.layout.splashad);
                    ViewGroup adContainer = findViewById(R.id.splash_ad_container);

                    View skipButton = findViewById(R.id.tiaoguo);

                    skipButton.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            next();
                        }
                    });

                    // next() fires after 5000 ms and does nothing if the skip button or
                    // dismissal already called it.
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            next();
                        }
                    }, 5000);

                    adContainer.addView(mNewsFeedAd.updateAdView(null, 0));
                    VideoController videoController = mNewsFeedAd.getVideoController();
                    // The controller may be null, so video playback is started only when one
                    // exists.
                    if(videoController != null) {
                        videoController.start();
                    }
                }

                public void onAdFailed(String s) {
                    next();
                }

                public void onAdPresent() {
                    // Presentation, not loading, is what gets reported to Unity.
                    CallBackSplashAd();
                }

                public void onStimulateSuccess() {
                }

                public void onAdClick() {
                }

                @Override
                public void onAdDismissed() {
                    next();
                }
            });

            mNewsFeedAd.load(SPLASH_POS_ID);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    private void recyle() {
        // mNewsFeedAd is null until runApp has built the ad; recycle failures are printed and not
        // rethrown, so next() still finishes and launches the game.
        if (mNewsFeedAd != null) {
            try {
                mNewsFeedAd.recycle();
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }
    }

    /**
     * The ad is released and the splash finished before the game starts, so back navigation does
     * not return here. Only the first call hands over; later ones find the splash finishing.
     */
    private void next() {
        if (isFinishing()) {
            return;
        }
        recyle();
        finish();
        startActivity(new Intent(this, UnityPlayerActivity.class));
    }


    @Override
    protected void onStop() {
        super.onStop();
        // Pausing here and resuming in onStart keeps the ad video from playing while the splash is
        // not visible.
        if(mNewsFeedAd != null) {
            VideoController videoController = mNewsFeedAd.getVideoController();
            if(videoController != null) {
                videoController.pause();
            }
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        if(mNewsFeedAd != null) {
            VideoController videoController = mNewsFeedAd.getVideoController();
            if(videoController != null) {
                videoController.start();
            }
        }
    }

    /**
     * Back is ignored, so the splash ends only through next().
     */
    @Override
    public void onBackPressed() {
        // do nothing
    }

    /**
     * Sends the CallBackSplashAd message with argument callback to the MobileController object in
     * the Unity scene.
     */
    public static void CallBackSplashAd()
    {
        UnityPlayer.UnitySendMessage("MobileController","CallBackSplashAd","callback");
    }
}
