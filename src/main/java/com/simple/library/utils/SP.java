/*
 * Thin wrapper over the default SPUtils store that keeps the key names in one place. It holds the
 * login token, the privacy flag, the current and previous device sn, and the voice person. Logout
 * clears only the token and the two sn keys, so the privacy choice and the voice person survive
 * it.
 */
package com.simple.library.utils;

import com.blankj.utilcode.util.SPUtils;

/**
 * 本地保存：登录凭证、隐私协议、当前设备 sn、发音人
 */
public class SP {

    private static final String TOKEN = "token";
    private static final String PRIVACY = "agreePrivacy";
    private static final String SN = "sn";
    private static final String SN_BEFORE = "snBefore";
    private static final String VOICE_PERSON = "voicePerson";

    public static void saveUserInfo(String token) {
        SPUtils.getInstance().put(TOKEN, token);
    }

    public static String getToken() {
        // SPUtils.getString returns an empty string when the key is missing, so callers get ""
        // rather than null before login.
        return SPUtils.getInstance().getString(TOKEN);
    }

    /**
     * 退出登录：清除登录凭证和设备
     */
    public static void clearUserSharedPreferences() {
        SPUtils.getInstance().remove(TOKEN);
        SPUtils.getInstance().remove(SN);
        SPUtils.getInstance().remove(SN_BEFORE);
    }

    public static boolean getAgreePrivacy() {
        // Reads false until agreePrivacy has been called once.
        return SPUtils.getInstance().getBoolean(PRIVACY);
    }

    public static void agreePrivacy() {
        SPUtils.getInstance().put(PRIVACY, true);
    }

    /**
     * 切换设备时原来的 sn 存为 snBefore，用于取消原来的订阅
     */
    public static void saveSn(String sn) {
        // The old value is read before it is overwritten: with sn "A", saveSn("B") leaves snBefore
        // "A" and sn "B"; saving the same sn again makes both equal.
        SPUtils.getInstance().put(SN_BEFORE, getSn());
        SPUtils.getInstance().put(SN, sn);
    }

    public static String getSn() {
        return SPUtils.getInstance().getString(SN);
    }

    public static String getSnBefore() {
        return SPUtils.getInstance().getString(SN_BEFORE);
    }

    /**
     * 格式为 "名称-编号"
     */
    public static void saveVoicePerson(String voicePerson) {
        SPUtils.getInstance().put(VOICE_PERSON, voicePerson);
    }

    public static String getVoicePerson() {
        return SPUtils.getInstance().getString(VOICE_PERSON);
    }
}
