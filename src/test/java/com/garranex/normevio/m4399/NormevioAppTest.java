/*
 * Checks start-up, the splash screen and the game screen's bridge calls under Robolectric, with
 * the ad, payment and Unity libraries stubbed. Results are read from views the stubs add, from the
 * window manager's view list and from the Unity log, because the Unity stub's UnitySendMessage
 * only logs "gameObject method message". Stub ad loads answer through the main looper, so tests
 * idle it before asserting. failAdSdkInit runs the ad init again with no ids. Afterwards the
 * stub's context is null and every later load fails.
 */
package com.garranex.normevio.m4399;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.ViewGroup;
import android.widget.TextView;

import com.miui.zeus.mimo.sdk.MimoSdk;
import com.miui.zeus.mimo.sdk.api.IMimoSdkListener;
import com.normevio.util.MainActivity;
import com.unity3d.player.UnityPlayer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowWindowManagerImpl;

import java.time.Duration;
import java.util.List;

/**
 * Implements the init listener only so the test can pass itself to failAdSdkInit; both callbacks
 * do nothing.
 */
@RunWith(RobolectricTestRunner.class)
public class NormevioAppTest implements IMimoSdkListener {
    private final MainActivity bridge = new MainActivity();

    public void onSdkInitSuccess() {
    }

    public void onSdkInitFailed() {
    }

    /** Leaves the ad SDK uninitialised, as after a failed init. */
    private void failAdSdkInit() {
        // The null ids fail the stub's empty checks, so getContext becomes null and later loads
        // report "ad sdk not initialised".
        MimoSdk.init(RuntimeEnvironment.getApplication(), null, null, null, this);
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * The whole message must match exactly, so "callback" here has to be the entire message text,
     * not a prefix.
     */
    private static boolean unityTold(String method, String message) {
        return ShadowLog.getLogsForTag(UnityPlayer.TAG).stream()
                .anyMatch(log -> log.msg.equals("MobileController " + method + " " + message));
    }

    /**
     * Robolectric's getNextStartedActivity removes the intent it returns, so a second call sees
     * only later starts.
     */
    private static void assertHandedOverToGame(SplashADActivity splash) {
        assertTrue(splash.isFinishing());
        assertEquals(UnityPlayerActivity.class.getName(),
                shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
    }

    private static UnityPlayerActivity game() {
        return Robolectric.setupActivity(UnityPlayerActivity.class);
    }

    @Test
    public void startUpInitsBothSdks() {
        assertTrue(RuntimeEnvironment.getApplication() instanceof NormevioApp);
        List<ShadowLog.LogItem> logs = ShadowLog.getLogsForTag(NormevioApp.TAG);
        assertTrue(logs.stream().anyMatch(log -> log.msg.equals("dj init completed.")));
        assertTrue(logs.stream().anyMatch(log -> log.msg.equals("ad init completed.")));
    }

    @Test
    public void splashShowsAdThenSkipStartsGame() {
        // Keeps the controller so the test can drive the splash through pause, stop, restart and
        // resume.
        ActivityController<SplashADActivity> controller = Robolectric.buildActivity(SplashADActivity.class).setup();
        idle();
        SplashADActivity splash = controller.get();
        ViewGroup container = splash.findViewById(R.id.splash_ad_container);
        TextView ad = (TextView) container.getChildAt(0);
        // Depends on the idle above, since the stub reports the ad only after its posted load
        // runs.
        assertTrue(unityTold("CallBackSplashAd", "callback"));
        // "AD ▶" and "AD ❚❚" are what the stub VideoController's start and pause write, so these
        // asserts show the video pausing on stop and playing again on resume.
        assertEquals("AD ▶", ad.getText().toString());
        controller.pause().stop();
        assertEquals("AD ❚❚", ad.getText().toString());
        controller.restart().resume();
        assertEquals("AD ▶", ad.getText().toString());

        // Back must not leave the splash.
        splash.onBackPressed();
        assertFalse(splash.isFinishing());
        splash.findViewById(R.id.tiaoguo).performClick();
        assertHandedOverToGame(splash);
        // The skip's start was already taken by assertHandedOverToGame, so null here shows the
        // five-second timer did not start the game a second time.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        assertNull(shadowOf(splash).getNextStartedActivity());
    }

    @Test
    public void splashHandsOverAfterFiveSeconds() {
        SplashADActivity splash = Robolectric.setupActivity(SplashADActivity.class);
        // Idling runs the ad load but not the delayed hand-over, so the splash is still open.
        idle();
        assertFalse(splash.isFinishing());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        assertHandedOverToGame(splash);
    }

    @Test
    public void splashWhoseAdFailsGoesStraightToGame() {
        failAdSdkInit();
        SplashADActivity splash = Robolectric.setupActivity(SplashADActivity.class);
        idle();
        // With the failed load the skip button never appears, and the hand-over happens without
        // waiting five seconds.
        assertNull(splash.findViewById(R.id.tiaoguo));
        assertHandedOverToGame(splash);
    }

    @Test
    public void gameScreenShowsUnityPlayer() {
        ViewGroup content = game().findViewById(android.R.id.content);
        assertTrue(content.getChildAt(0) instanceof UnityPlayer);
    }

    @Test
    public void bannerGetsOneWindowThatGoesWithTheGameAndTellsUnity() {
        ActivityController<UnityPlayerActivity> controller = Robolectric.buildActivity(UnityPlayerActivity.class).setup();
        // Lists the views added through the window manager, which is where a banner window shows
        // up.
        ShadowWindowManagerImpl windows = Shadow.extract(controller.get().getWindowManager());
        int before = windows.getViews().size();
        bridge.CallBannerAd(controller.get());
        // The second call must not add a second window: the count is expected to rise by exactly
        // one.
        bridge.CallBannerAd(controller.get());
        idle();
        assertEquals(before + 1, windows.getViews().size());
        assertTrue(unityTold("CallBackBannerAd", "callback"));
        controller.destroy();
        // Destroy takes away the banner and one more window, so the count goes from before + 1 to
        // before - 1.
        assertEquals(before - 1, windows.getViews().size());
    }

    @Test
    public void bannerWithoutAdSdkAddsNothing() {
        failAdSdkInit();
        UnityPlayerActivity game = game();
        ShadowWindowManagerImpl windows = Shadow.extract(game.getWindowManager());
        int before = windows.getViews().size();
        bridge.CallBannerAd(game);
        idle();
        assertEquals(before, windows.getViews().size());
        // With no loaded ad, Unity must not be told a banner appeared.
        assertFalse(unityTold("CallBackBannerAd", "callback"));
    }

    @Test
    public void interstitialCoversActivityAndTellsUnity() {
        UnityPlayerActivity game = game();
        // The interstitial is counted as a new child of the decor view, so it covers the whole
        // activity.
        ViewGroup decor = (ViewGroup) game.getWindow().getDecorView();
        int before = decor.getChildCount();
        bridge.CallInterstialAd(game);
        idle();
        assertEquals(before + 1, decor.getChildCount());
        assertTrue(unityTold("CallBackInterstialAd", "callback"));
    }

    @Test
    public void rewardedVideoTellsUnityWhenComplete() {
        bridge.CallVedioRewardAd(game());
        // The stub load has only been posted so far. After idling, show ends the video at once and
        // the callback arrives.
        assertFalse(unityTold("CallBackVedioRewardAd", "callback"));
        idle();
        assertTrue(unityTold("CallBackVedioRewardAd", "callback"));
    }

    @Test
    public void channelAndPackageTypeQueries() {
        UnityPlayerActivity game = game();
        // These answers reach Unity without idling, and "oppo" and "AD" are the exact messages
        // expected.
        bridge.CallChannelID(game);
        bridge.CallPackageType(game);
        assertTrue(unityTold("CallBackChannelID", "oppo"));
        assertTrue(unityTold("CallBackPackageType", "AD"));
    }
}
