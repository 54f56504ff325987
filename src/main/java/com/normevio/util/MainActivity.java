/*
 * Entry points for the Unity side, each taking the game's activity. The ad calls create a fresh
 * BannerAd, InterstitialAd or VideoAd and show it. The channel and package-type calls answer at
 * once with fixed strings through UnitySendMessage. The static CallBack methods send the same
 * messages as their counterparts in the ad classes.
 */
package com.normevio.util;

import android.util.Log;

import com.garranex.normevio.m4399.UnityPlayerActivity;
import com.unity3d.player.UnityPlayer;

public class MainActivity {
    private static long lastBannerTime = 0 ;

    public void CallSplashAd(UnityPlayerActivity activity){

    }
    public void CallBannerAd(UnityPlayerActivity activity){
        Log.e("62game", "CallBannerAd");
        // A new BannerAd is made on each call; BannerAd itself removes the previous banner window
        // when the new one loads.
        BannerAd bannerAd = new BannerAd();
        bannerAd.show(activity);
    }

    public void CallInterstialAd(UnityPlayerActivity activity){
        Log.e("62game", "CallInterstialAd");
        InterstitialAd interstitialAd = new InterstitialAd();
        interstitialAd.show(activity);
    }

    public void CallVedioRewardAd(UnityPlayerActivity activity){
        Log.e("62game", "CallVedioRewardAd");
        VideoAd videoAd = new VideoAd();
        videoAd.show(activity);
    }

    public void CallChannelID(UnityPlayerActivity activity){
        // The reply goes to the CallBackChannelID method on MobileController, not back as a return
        // value.
        UnityPlayer.UnitySendMessage("MobileController","CallBackChannelID","oppo");
    }

    public void CallPackageType(UnityPlayerActivity activity){
        UnityPlayer.UnitySendMessage("MobileController","CallBackPackageType","AD");
    }

    public void BackPressed(UnityPlayerActivity activity){
    }

    public static void CallBackSplashAd()
    {
        UnityPlayer.UnitySendMessage("MobileController","CallBackSplashAd","callback");
    }

    public static void CallBackBannerAd()
    {
        UnityPlayer.UnitySendMessage("MobileController","CallBackBannerAd","callback");
    }

    public static void CallBackInterstialAd()
    {
        UnityPlayer.UnitySendMessage("MobileController","CallBackInterstialAd","callback");
    }

    public static void CallBackVedioRewardAd()
    {
        UnityPlayer.UnitySendMessage("MobileController","CallBackVedioRewardAd","callback");
    }
}
