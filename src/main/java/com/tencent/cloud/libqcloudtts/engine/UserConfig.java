/*
 * A single eagerly created instance holds every setting. TtsController writes the context, mode,
 * timeouts, online request fields and online credentials into it, and the tasks and the offline
 * engine read them back through getters. Fields left unset keep their initial values: mode ONLINE,
 * timeouts 0, speed and volume 1f, and strings null unless given a value here. No value is
 * checked, so a negative timeout or a null credential is stored as given.
 */
package com.tencent.cloud.libqcloudtts.engine;

import android.content.Context;

import com.tencent.cloud.libqcloudtts.TtsMode;

import java.util.HashMap;
import java.util.Map;

/**
 * The settings that TtsController takes and the tasks and the offline engine read.
 */
public class UserConfig {
    private static final UserConfig sInstance = new UserConfig();

    private Context mContext;
    private TtsMode mTtsmode = TtsMode.ONLINE;
    /**
     * Milliseconds, as TtsController's setters pass them; 0 until set.
     */
    private int mConnectTimeout;
    private int mReadTimeout;
    /** Seconds. */
    private int mCheckNetworkIntervalTime;
    /**
     * getOnlineParam hands out this same map, so TtsController.setOnlineParam writes into it
     * directly. A key set twice keeps the later value, and as a plain HashMap it also accepts a
     * null key or value.
     */
    private final Map<String, Object> mOnlineParam = new HashMap<>();
    private String mSecretId;
    private String mSecretKey;
    private String mToken;
    /**
     * The region has only a getter, so it keeps this value for the object's whole life.
     */
    private String mRegion = "ap-guangzhou";
    /**
     * Empty rather than null, so concatenating it adds nothing instead of the text null.
     */
    private String mExtraUserAgent = "";

    /**
     * Offline licence settings are kept apart from the online credentials above, so setting
     * mSecretId or mSecretKey does not change what these getters return.
     */
    private String mOfflineAuthSecretId;
    private String mOfflineAuthSecretKey;
    private String mOfflineAuthToken;
    private String mOfflineAuthLicKey;
    private String mOfflineAuthLicPk;
    private String mOfflineAuthLic;
    private String mOfflineAuthSign;
    private boolean mRefreshAuth;
    private String mResourceDir;
    private String mOfflineVoiceType = "";
    private float mOfflineSpeed = 1f;
    private float mOfflineVolume = 1f;

    public static UserConfig getInstance() {
        return sInstance;
    }

    public Context getContext() {
        return mContext;
    }

    public void setContext(Context context) {
        mContext = context;
    }

    public TtsMode getTtsmode() {
        return mTtsmode;
    }

    public void setTtsmode(TtsMode ttsmode) {
        mTtsmode = ttsmode;
    }

    public int getConnectTimeout() {
        return mConnectTimeout;
    }

    public void setConnectTimeout(int connectTimeout) {
        mConnectTimeout = connectTimeout;
    }

    public int getReadTimeout() {
        return mReadTimeout;
    }

    public void setReadTimeout(int readTimeout) {
        mReadTimeout = readTimeout;
    }

    public int getCheckNetworkIntervalTime() {
        return mCheckNetworkIntervalTime;
    }

    public void setCheckNetworkIntervalTime(int checkNetworkIntervalTime) {
        mCheckNetworkIntervalTime = checkNetworkIntervalTime;
    }

    /**
     * The request fields that OnlineTask sends besides its fixed ones.
     */
    public Map<String, Object> getOnlineParam() {
        return mOnlineParam;
    }

    public String getSecretId() {
        return mSecretId;
    }

    public void setSecretId(String secretId) {
        mSecretId = secretId;
    }

    public String getSecretKey() {
        return mSecretKey;
    }

    public void setSecretKey(String secretKey) {
        mSecretKey = secretKey;
    }

    public String getToken() {
        return mToken;
    }

    public void setToken(String token) {
        mToken = token;
    }

    public String getRegion() {
        return mRegion;
    }

    public String getExtraUserAgent() {
        return mExtraUserAgent;
    }

    public String getOfflineAuthSecretId() {
        return mOfflineAuthSecretId;
    }

    public String getOfflineAuthSecretKey() {
        return mOfflineAuthSecretKey;
    }

    public String getOfflineAuthToken() {
        return mOfflineAuthToken;
    }

    public String getOfflineAuthLicKey() {
        return mOfflineAuthLicKey;
    }

    public String getOfflineAuthLicPk() {
        return mOfflineAuthLicPk;
    }

    public String getOfflineAuthLic() {
        return mOfflineAuthLic;
    }

    public String getOfflineAuthSign() {
        return mOfflineAuthSign;
    }

    public boolean isRefreshAuth() {
        return mRefreshAuth;
    }

    public String getResourceDir() {
        return mResourceDir;
    }

    public String getOfflineVoiceType() {
        return mOfflineVoiceType;
    }

    public float getOfflineSpeed() {
        return mOfflineSpeed;
    }

    public float getOfflineVolume() {
        return mOfflineVolume;
    }
}
