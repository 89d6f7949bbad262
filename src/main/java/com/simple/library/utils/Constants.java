/*
 * Holds the server address and the full URLs built from it. BASE_URL is read from a system
 * property once, when the class is initialized, and falls back to a local loopback default if the
 * property is unset. Every Url constant is BASE_URL with a path appended, so all of them are fixed
 * at class load. Setting the property later has no effect, and BASE_URL must end with a slash for
 * the joins to form valid paths.
 */
package com.simple.library.utils;

public class Constants {

    /**
     * 服务器地址，由系统属性 motherlanguage.server 指定
     */
    public static final String BASE_URL = System.getProperty("motherlanguage.server", "http://127.0.0.1:8080/");

    /**
     * Static final Strings built by concatenation, each one being BASE_URL followed by the name
     * exactly as written; for example login is BASE_URL + "login".
     */
    public static class Url {
        /**
         * Points to an .html page rather than an endpoint name like the rest.
         */
        public static final String USER_PRIVATE = BASE_URL + "privacy.html";
        public static final String login = BASE_URL + "login";
        public static final String reg = BASE_URL + "reg";
        /**
         * Names are case-sensitive and joined verbatim, so their casing must match the server's
         * paths exactly.
         */
        public static final String sendAddVerificationCode = BASE_URL + "sendAddVerificationCode";
        public static final String getUserVo = BASE_URL + "getUserVo";
        public static final String updateUser = BASE_URL + "updateUser";
        public static final String getAndroid = BASE_URL + "getAndroid";
        public static final String getQr = BASE_URL + "getQr";
        public static final String getMqttInfo = BASE_URL + "getMqttInfo";
        public static final String getAllSystemCityVoTree = BASE_URL + "getAllSystemCityVoTree";
        public static final String getAllDictDataVoList = BASE_URL + "getAllDictDataVoList";
        public static final String getPublicBucketInfo = BASE_URL + "getPublicBucketInfo";
        public static final String getStsToken = BASE_URL + "getStsToken";
        /**
         * Because the prefix is built in, callers pass these constants straight to HttpUtil.doPost
         * as the url.
         */
        public static final String bindDevice = BASE_URL + "bindDevice";
        public static final String unBindDevice = BASE_URL + "unBindDevice";
        public static final String getDeviceList = BASE_URL + "getDeviceList";
        public static final String getDeviceSpeak = BASE_URL + "getDeviceSpeak";
        public static final String setSound = BASE_URL + "setSound";
        public static final String trainSpeak = BASE_URL + "trainSpeak";
        public static final String getLanguageList = BASE_URL + "getLanguageList";
        public static final String getLanguageTypeList = BASE_URL + "getLanguageTypeList";
        public static final String getLanguageType = BASE_URL + "getLanguageType";
        public static final String trans = BASE_URL + "trans";
        public static final String getPhrase = BASE_URL + "getPhrase";
        public static final String getMyPhrase = BASE_URL + "getMyPhrase";
        public static final String getMyPhraseAndTypeList = BASE_URL + "getMyPhraseAndTypeList";
        public static final String delMyPhrase = BASE_URL + "delMyPhrase";
        public static final String delType = BASE_URL + "delType";
        /**
         * Each constant is a separate, independent path; nothing here checks that the server
         * exposes it.
         */
        public static final String getVipList = BASE_URL + "getVipList";
        public static final String getTranslateVipList = BASE_URL + "getTranslateVipList";
        public static final String getBannerVoList = BASE_URL + "getBannerVoList";
        public static final String getAllCategory = BASE_URL + "getAllCategory";
        public static final String getProductPage = BASE_URL + "getProductPage";
        /**
         * Adding an endpoint means adding one more BASE_URL + name line; no other list or registry
         * needs updating.
         */
        public static final String addOrder = BASE_URL + "addOrder";
        public static final String getOrderVo = BASE_URL + "getOrderVo";
        public static final String queryTracking = BASE_URL + "queryTracking";
        public static final String getUserAddressVoDefault = BASE_URL + "getUserAddressVoDefault";
        public static final String sendUpdatePwdVerificationCode = BASE_URL + "sendUpdatePwdVerificationCode";
        public static final String updatePwd = BASE_URL + "updatePwd";
        public static final String sendCheckPhoneVerificationCode = BASE_URL + "sendCheckPhoneVerificationCode";
        public static final String checkPhone = BASE_URL + "checkPhone";
        public static final String updatePhone = BASE_URL + "updatePhone";
        public static final String getUserAddressList = BASE_URL + "getUserAddressList";
        public static final String saveUserAddress = BASE_URL + "saveUserAddress";
        public static final String delUserAddress = BASE_URL + "delUserAddress";
        public static final String getOrderList = BASE_URL + "getOrderList";
        public static final String getProductVo = BASE_URL + "getProductVo";
        /**
         * The three add...Order constants differ only in their names and share no other structure.
         */
        public static final String addMyPhrase = BASE_URL + "addMyPhrase";
        public static final String addType = BASE_URL + "addType";
        public static final String addVipOrder = BASE_URL + "addVipOrder";
        public static final String addTranslateVipOrder = BASE_URL + "addTranslateVipOrder";
        public static final String addSpeakOrder = BASE_URL + "addSpeakOrder";
    }
}
