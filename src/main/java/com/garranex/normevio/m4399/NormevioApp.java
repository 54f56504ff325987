/*
 * Starts two SDKs when the application process is created, HyDJ and the Mimo ad SDK, both with the
 * same APP_ID and APP_KEY. Each reports its result asynchronously through a callback that only
 * logs it under TAG.
 */
package com.garranex.normevio.m4399;

import android.app.Application;
import android.util.Log;

import com.miui.zeus.mimo.sdk.MimoSdk;
import com.miui.zeus.mimo.sdk.api.IMimoSdkListener;
import com.xiaomi.hy.dj.HyDJ;
import com.xiaomi.hy.dj.InitCallback;

public class NormevioApp extends Application {

    public final static String TAG = "62game";

    // 应用在小米开放平台注册的appId
    public final static String APP_ID = "YOUR_APP_ID";
    // 应用在小米开放平台注册的appKey
    public final static String APP_KEY = "YOUR_APP_KEY";
    /**
     * Only the Mimo initialisation takes this token.
     */
    private static final String APP_TOKEN = "fake_app_token";

    @Override
    public void onCreate() {
        super.onCreate();

        HyDJ.init(this, APP_ID, APP_KEY, new InitCallback() {
            @Override
            public void onInitCompleted() {
                Log.i(TAG,"dj init completed.");
            }

            @Override
            public void onInitFail(String errCode) {
                Log.i(TAG," init fail. "+errCode);
            }
        });

        // Debug mode is switched off before init so the setting applies from the start.
        MimoSdk.setDebug(false);
        MimoSdk.init(this, APP_ID, APP_KEY, APP_TOKEN, new IMimoSdkListener() {
            @Override
            public void onSdkInitSuccess() {
                Log.i(TAG,"ad init completed.");
            }

            @Override
            public void onSdkInitFailed()
            {
                Log.i(TAG,"ad init fail");
            }
        });
    }

    @Override
    public void onTerminate() {
        super.onTerminate();
        // HyDJ is told of termination after the framework call; Android calls onTerminate only in
        // emulated process environments.
        HyDJ.getInstance().onTerminate(this);
    }

}
