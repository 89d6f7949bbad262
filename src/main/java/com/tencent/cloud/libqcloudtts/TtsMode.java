/*
 * Selects the engine; TtsController.init starts offline authorization for every mode except
 * ONLINE.
 */
package com.tencent.cloud.libqcloudtts;

public enum TtsMode {
    ONLINE,
    OFFLINE,
    MIX
}
