/*
 * Walks once through the app's start-up inside Robolectric and prints what each stage produced
 * instead of asserting anything. The printed lines show which Application class ran, what the
 * splash container holds, where the skip led and what the game screen shows. The Intent the splash
 * started is handed on to launch the game screen. The five bridge calls then share that one game
 * activity.
 */
package com.garranex.normevio.m4399;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.ViewGroup;

import com.normevio.util.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Starts the app as Android and the Unity scripts would: the Application, the launcher splash, a tap
 * on skip, the game screen, then each bridge call. Run with
 * mvn -B test -Dtest=LaunchApp -Drobolectric.logging=stdout
 */
@RunWith(RobolectricTestRunner.class)
public class LaunchApp {
    @Test
    public void launch() {
        System.out.println("app: " + RuntimeEnvironment.getApplication().getClass().getName());
        SplashADActivity splash = Robolectric.setupActivity(SplashADActivity.class);
        // Runs work posted to the main looper, such as the stub ad load, so the container is read
        // after the ad has had its chance to appear.
        shadowOf(Looper.getMainLooper()).idle();
        ViewGroup container = splash.findViewById(R.id.splash_ad_container);
        // Prints null if no ad view was added, for example when the ad load failed.
        System.out.println("splash ad: " + container.getChildAt(0));
        splash.findViewById(R.id.tiaoguo).performClick();
        // The intent the skip click started; it is null if nothing was started, and then the next
        // line throws.
        Intent next = shadowOf(splash).getNextStartedActivity();
        System.out.println("splash finished: " + splash.isFinishing() + ", started: " + next.getComponent().getClassName());

        // Building from that same intent starts the game screen as the splash asked for it.
        UnityPlayerActivity game = Robolectric.buildActivity(UnityPlayerActivity.class, next).setup().get();
        System.out.println("game screen: " + ((ViewGroup) game.findViewById(android.R.id.content)).getChildAt(0));
        MainActivity bridge = new MainActivity();
        bridge.CallBannerAd(game);
        bridge.CallInterstialAd(game);
        bridge.CallVedioRewardAd(game);
        bridge.CallChannelID(game);
        bridge.CallPackageType(game);
        // Lets callbacks that answer on the main looper run, such as the rewarded-video result,
        // which NormevioAppTest shows arrives only after idling.
        shadowOf(Looper.getMainLooper()).idle();
    }
}
