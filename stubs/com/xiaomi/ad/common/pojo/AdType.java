package com.xiaomi.ad.common.pojo;

/** Stand-in for the MiMo ad SDK's ad types. */
public enum AdType {
    AD_BANNER, AD_INTERSTITIAL, AD_REWARDED_VIDEO
}
