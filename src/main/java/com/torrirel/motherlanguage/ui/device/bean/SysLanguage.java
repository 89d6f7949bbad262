/*
 * Fixed table of twelve languages, each pairing a hyphenated locale code with a display name. It
 * converts to a BlueLanguageBean list and looks up either field by the other through linear scans
 * in declaration order.
 */
package com.torrirel.motherlanguage.ui.device.bean;

import java.util.ArrayList;
import java.util.List;

public enum SysLanguage {

    zh_CN("zh-CN", "中文简体"),
    zh_TW("zh-TW", "中文繁体"),
    en_US("en-US", "英语"),
    ja_JP("ja-JP", "日语"),
    ko_KR("ko-KR", "韩语"),
    fr_FR("fr-FR", "法语"),
    de_DE("de-DE", "德语"),
    ru_RU("ru-RU", "俄语"),
    es_ES("es-ES", "西班牙语"),
    it_IT("it-IT", "意大利语"),
    th_TH("th-TH", "泰语"),
    ar_EG("ar-EG", "阿拉伯语"),


    ;

    private String code;
    private String name;

    SysLanguage(String code, String name) {
        this.code = code;
        this.name = name;
    }

    public String getCode() {
        return code;
    }

    public String getName() {
        return name;
    }

    /**
     * Builds a new list with one bean per constant, in declaration order, so zh-CN comes first and
     * ar-EG last.
     */
    public static List<BlueLanguageBean> toList() {
        List<BlueLanguageBean> list = new ArrayList<>();
        for (SysLanguage value : values()) {
            list.add(new BlueLanguageBean(value.getCode(), value.getName()));
        }
        return list;
    }

    /**
     * The first constant whose code equals the argument wins. An unknown or null code matches
     * nothing and yields null, while "en-US" yields the third entry's name.
     */
    public static String getNameByCode(String code) {
        for (SysLanguage value : values()) {
            if (value.code.equals(code)) {
                return value.name;
            }
        }
        return null;
    }

    /**
     * Mirror of getNameByCode: only an exact name match returns a code, and anything else returns
     * null.
     */
    public static String getCodeByName(String name) {
        for (SysLanguage value : values()) {
            if (value.name.equals(name)) {
                return value.code;
            }
        }
        return null;
    }

}
