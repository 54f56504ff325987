package com.xiaomi.hy.dj;

import android.content.Context;
import android.text.TextUtils;

/**
 * Stand-in for the HyDJ payment SDK: init checks that an app id and key are given. It makes no
 * payments.
 */
public class HyDJ {
    private static final HyDJ sInstance = new HyDJ();

    public static void init(Context context, String appId, String appKey, InitCallback callback) {
        if (!TextUtils.isEmpty(appId) && !TextUtils.isEmpty(appKey)) {
            callback.onInitCompleted();
        } else {
            callback.onInitFail("missing appId or appKey");
        }
    }

    public static HyDJ getInstance() {
        return sInstance;
    }

    public void onTerminate(Context context) {
    }
}
