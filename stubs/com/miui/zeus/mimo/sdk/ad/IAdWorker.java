package com.miui.zeus.mimo.sdk.ad;

/** Stand-in for the MiMo ad SDK's ad worker. */
public interface IAdWorker {
    void load(String positionId);

    void loadAndShow(String positionId);

    boolean isReady();

    void show();
}
