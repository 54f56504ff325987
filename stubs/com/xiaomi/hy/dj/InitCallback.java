package com.xiaomi.hy.dj;

/** Stand-in for the HyDJ payment SDK's init callback. */
public interface InitCallback {
    void onInitCompleted();

    void onInitFail(String errCode);
}
