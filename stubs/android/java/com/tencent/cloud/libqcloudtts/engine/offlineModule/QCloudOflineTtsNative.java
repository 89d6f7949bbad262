// Plain stand-in for the native offline TTS engine of the cloud TTS SDK: no engine or voice
// resources are here, so every call that answers reports failure.
package com.tencent.cloud.libqcloudtts.engine.offlineModule;

class QCloudOflineTtsNative {
    static int init(byte[] resourceDir) {
        return -1;
    }

    static void destroy() {
    }

    static int setVoiceName(String voiceType) {
        return -1;
    }

    static void setSpeed(float speed) {
    }

    static void setVolume(float volume) {
    }

    static int prepare(byte[] text) {
        return -1;
    }

    static int synthesize(short[] out, int capacity, int[] size, int flag) {
        return -1;
    }

    static void reset() {
    }
}
