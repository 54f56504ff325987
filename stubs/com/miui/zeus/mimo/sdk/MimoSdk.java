package com.miui.zeus.mimo.sdk;

import android.content.Context;
import android.text.TextUtils;

import com.miui.zeus.mimo.sdk.api.IMimoSdkListener;

/**
 * Stand-in for the MiMo ad SDK: init checks that an app id, key and token are given; only then can
 * ads load. It reaches no ad server.
 */
public class MimoSdk {
    private static Context sContext;

    public static void setDebug(boolean debug) {
    }

    public static void init(Context context, String appId, String appKey, String appToken,
                            IMimoSdkListener listener) {
        boolean ok = !TextUtils.isEmpty(appId) && !TextUtils.isEmpty(appKey) && !TextUtils.isEmpty(appToken);
        sContext = ok ? context.getApplicationContext() : null;
        if (ok) {
            listener.onSdkInitSuccess();
        } else {
            listener.onSdkInitFailed();
        }
    }

    /** The application context given to a successful init, else null. */
    public static Context getContext() {
        return sContext;
    }
}
