package com.tencent.cloud.libqcloudtts;

public final class BuildConfig {
    // This build carries the offline engine, so OFFLINE and MIX are left to its licence check.
    public static final boolean IsOnline = false;
}
