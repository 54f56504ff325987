package com.miui.zeus.mimo.sdk.listener;

/** Stand-in for the MiMo ad SDK's ad listener. */
public interface MimoAdListener {
    void onAdPresent();

    void onAdClick();

    void onAdDismissed();

    void onAdFailed(String msg);

    void onAdLoaded(int size);

    void onStimulateSuccess();
}
