/*
 * Ignores AdType and context; the real MiMo factory builds the kind asked.
 */
package com.miui.zeus.mimo.sdk.ad;

import android.content.Context;
import android.view.ViewGroup;

import com.miui.zeus.mimo.sdk.listener.MimoAdListener;
import com.xiaomi.ad.common.pojo.AdType;

/** Stand-in for the MiMo ad SDK's worker factory. */
public class AdWorkerFactory {
    public static IAdWorker getAdWorker(Context context, ViewGroup container, MimoAdListener listener,
                                        AdType type) {
        return new AdWorker(container, listener, null);
    }

    public static IRewardVideoAdWorker getRewardVideoAdWorker(Context context, String positionId,
                                                              AdType type) {
        return new AdWorker(null, null, positionId);
    }
}
