/*
 * Loads a banner ad and floats it as its own window at the top centre of an activity. show builds
 * a RelativeLayout that the ad worker renders into; when the ad loads, addView puts that container
 * into the WindowManager. The static sShownBanner keeps at most one banner on screen. A detach
 * listener on the activity's decor view removes the banner window when the activity's own window
 * goes away. Presentation is reported to Unity.
 */
package com.normevio.util;

import android.app.Activity;
import android.content.Context;
import android.graphics.PixelFormat;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.RelativeLayout;

import com.miui.zeus.mimo.sdk.ad.AdWorkerFactory;
import com.miui.zeus.mimo.sdk.ad.IAdWorker;
import com.miui.zeus.mimo.sdk.listener.MimoAdListener;
import com.unity3d.player.UnityPlayer;
import com.xiaomi.ad.common.pojo.AdType;

public class BannerAd {
    public final static String TAG = "62gameBanner";

    IAdWorker mBannerAd;
    Context mContext;
    ViewGroup mBannerView;
    /**
     * These three fields are set only in addView and read by removeView, so removeView must not
     * run on an instance whose ad never loaded.
     */
    WindowManager mWindowManager;
    View mDecorView;
    View.OnAttachStateChangeListener mDecorListener;
    private static final String BANNER_POS_ID = "YOUR_BANNER_POS_ID";
    // The banner on screen, taken down when the next one is added, so banners do not stack up.
    private static BannerAd sShownBanner;

    public void show(Context context){
        try {
            mContext = context;
            mBannerView = new RelativeLayout(context);
            mBannerAd = AdWorkerFactory.getAdWorker(context, mBannerView, new MimoAdListener(){

                @Override
                public void onAdPresent() {
                    Log.e(TAG,"onAdPresent");
                    CallBackBannerAd();
                }

                @Override
                public void onAdClick() {
                    Log.e(TAG,"onAdClick");
                }

                @Override
                public void onAdDismissed() {
                }

                @Override
                public void onAdFailed(String s) {
                    Log.e(TAG," banner onAdFailed:" + s);
                }

                @Override
                public void onAdLoaded(int i) {
                    // The window is added only on a successful load; a failed load leaves nothing
                    // on screen.
                    addView();
                }

                @Override
                public void onStimulateSuccess() {
                }
            }, AdType.AD_BANNER);

            mBannerAd.loadAndShow(BANNER_POS_ID);
        } catch (Exception exception){
            exception.printStackTrace();
        }
    }

    private void addView(){
        // mContext must be an Activity: the window keeps the default application type, which needs
        // the activity's window token, and the cast below requires it as well.
        mWindowManager  =  (WindowManager) mContext.getSystemService(Context.WINDOW_SERVICE);
        WindowManager.LayoutParams params = new WindowManager.LayoutParams();
        params.format = PixelFormat. TRANSPARENT ;
        // Not focusable, which also makes the window non-modal, so keys and touches outside the
        // banner go to the game.
        params.flags |= WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE;
        params.flags |= WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS;
        params.x = 0 ;
        params. y = 0 ;
        params.gravity = Gravity.TOP | Gravity.CENTER_HORIZONTAL;
        params.width  = WindowManager.LayoutParams. WRAP_CONTENT ;
        params. height = WindowManager.LayoutParams. WRAP_CONTENT ;
        // Keeps the status bar hidden while this window is showing.
        mBannerView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_FULLSCREEN);
        if (sShownBanner != null) {
            // The previous banner's window and its decor listener are removed before this one is
            // added.
            sShownBanner.removeView();
        }
        mWindowManager.addView(mBannerView,params);
        sShownBanner = this;
        // The banner window is taken down with the activity's window, so it does not leak when the
        // activity is destroyed.
        mDecorView = ((Activity) mContext).getWindow().getDecorView();
        mDecorListener = new View.OnAttachStateChangeListener() {
            @Override
            public void onViewAttachedToWindow(View view) {
            }

            @Override
            public void onViewDetachedFromWindow(View view) {
                removeView();
                sShownBanner = null;
            }
        };
        mDecorView.addOnAttachStateChangeListener(mDecorListener);
    }

    private void removeView(){
        mDecorView.removeOnAttachStateChangeListener(mDecorListener);
        mWindowManager.removeViewImmediate(mBannerView);
    }
    public static void CallBackBannerAd()
    {
        UnityPlayer.UnitySendMessage("MobileController","CallBackBannerAd","callback");
    }


}
