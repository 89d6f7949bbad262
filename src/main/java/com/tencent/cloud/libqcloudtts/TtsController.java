package com.tencent.cloud.libqcloudtts;

import android.content.Context;

import com.tencent.cloud.libqcloudtts.engine.TtsAdapter;
import com.tencent.cloud.libqcloudtts.engine.UserConfig;
import com.tencent.cloud.libqcloudtts.engine.offlineModule.QCloudOfflineEngine;

/**
 * The entry of the TTS client: takes the settings into UserConfig, and hands each text to a
 * TtsAdapter whose results reach the listener given to init.
 */
public class TtsController {
    /**
     * release() clears this, so the next getInstance builds a fresh controller.
     */
    private static TtsController sInstance;
    private TtsAdapter mAdapter;

    public static synchronized TtsController getInstance() {
        if (sInstance == null) {
            sInstance = new TtsController();
        }
        return sInstance;
    }

    /**
     * Cancels the queued and running syntheses and frees the offline engine.
     */
    public static synchronized void release() {
        // mAdapter stays null until init runs.
        if (sInstance != null && sInstance.mAdapter != null) {
            sInstance.mAdapter.stopExecutor();
        }
        // The offline engine is released even when init never ran.
        QCloudOfflineEngine.release();
        // UserConfig is left untouched, so settings made earlier still apply after release.
        sInstance = null;
    }

    /**
     * For OFFLINE and MIX the offline engine is authorized here; its outcome reaches the listener
     * as onOfflineAuthInfo or onError.
     */
    public void init(Context context, TtsMode mode, TtsResultListener listener) {
        // These settings go into the process-wide UserConfig, not into this controller.
        UserConfig.getInstance().setContext(context);
        UserConfig.getInstance().setTtsmode(mode);
        mAdapter = new TtsAdapter(listener);
        // ONLINE never starts the offline engine, so no onOfflineAuthInfo comes for it.
        if (mode != TtsMode.ONLINE) {
            QCloudOfflineEngine.getInstance().doInit(listener);
        }
    }

    /**
     * Queues the text; null when it was queued, else why not.
     */
    public TtsError synthesize(String text, String utteranceId) {
        // init must run first; before it, mAdapter is null.
        return mAdapter.synthesize(text, utteranceId);
    }

    public void setOnlineProjectId(int projectId) {
        setOnlineParam("ProjectId", projectId);
    }

    public void setOnlineVoiceSpeed(float speed) {
        setOnlineParam("Speed", speed);
    }

    public void setOnlineVoiceVolume(float volume) {
        setOnlineParam("Volume", volume);
    }

    public void setOnlineVoiceType(int voiceType) {
        setOnlineParam("VoiceType", voiceType);
    }

    public void setOnlineVoiceLanguage(int primaryLanguage) {
        setOnlineParam("PrimaryLanguage", primaryLanguage);
    }

    public void setConnectTimeout(int milliseconds) {
        UserConfig.getInstance().setConnectTimeout(milliseconds);
    }

    public void setReadTimeout(int milliseconds) {
        UserConfig.getInstance().setReadTimeout(milliseconds);
    }

    public void setCheckNetworkIntervalTime(int seconds) {
        UserConfig.getInstance().setCheckNetworkIntervalTime(seconds);
    }

    /**
     * Sets a field of the online request as the service names it, e.g. "EnableSubtitle".
     */
    public void setOnlineParam(String key, Object value) {
        // The map is shared and kept, so a key stays in every later request until it is
        // overwritten. The setters above write into this map under fixed keys.
        UserConfig.getInstance().getOnlineParam().put(key, value);
    }

    public void setSecretId(String secretId) {
        UserConfig.getInstance().setSecretId(secretId);
    }

    public void setSecretKey(String secretKey) {
        UserConfig.getInstance().setSecretKey(secretKey);
    }

    public void setToken(String token) {
        UserConfig.getInstance().setToken(token);
    }
}
