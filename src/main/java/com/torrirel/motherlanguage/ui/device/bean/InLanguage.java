/*
 * Fixed table of input languages, each pairing a locale-style code with a Chinese display name,
 * plus static helpers that turn the table into BlueLanguageBean entries and look up one field from
 * the other. Lookups scan the constants linearly in declaration order and return null when nothing
 * matches.
 */
package com.torrirel.motherlanguage.ui.device.bean;

import java.util.ArrayList;
import java.util.List;

public enum InLanguage {
    zh_CN("zh_CN", "普通话"),//1
    en_US("en_US", "英语"),//2
    zh_HK("zh_HK", "粤语"),//3
    zh_SH("zh_SH", "上海话"),//4
    zh_SC("zh_SC", "四川话"),//5
    zh_WH("zh_WH", "武汉话"),//6
    zh_GY("zh_GY", "贵阳话"),//7
    zh_KM("zh_KM", "昆明话"),//8
    zh_XA("zh_XA", "西安话"),//9
    zh_ZZ("zh_ZZ", "郑州话"),//10
    zh_TY("zh_TY", "太原话"),//11
    zh_LZ("zh_LZ", "兰州话"),//12
    zh_YC("zh_YC", "银川话"),//13
    zh_XN("zh_XN", "西宁话"),//14
    zh_NJ("zh_NJ", "南京话"),//15
    zh_HF("zh_HF", "合肥话"),//16
    zh_NC("zh_NC", "南昌话"),//17
    zh_CS("zh_CS", "长沙话"),//18
    zh_SZ("zh_SZ", "苏州话"),//19
    zh_HZ("zh_HZ", "杭州话"),//20
    zh_JN("zh_JN", "济南话"),//21
    zh_TJ("zh_TJ", "天津话"),//22
    zh_SJZ("zh_SJZ", "石家庄话"),//23
    zh_HLJ("zh_HLJ", "黑龙江话"),//24
    zh_JL("zh_JL", "吉林话"),//25
    zh_LN("zh_LN", "辽宁话"),//26
    ko_KR("ko_KR", "韩语"),//27
    ja_JP("ja_JP", "日语"),//28
    th_TH("th_TH", "泰语"),//29
    id_ID("id_ID", "印度尼西亚语"),//30
    vi_VN("vi_VN", "越南语"),//31
    ms_MY("ms_MY", "马来语"),//32
    fil_PH("fil_PH", "菲律宾语"),//33
    pt_PT("pt_PT", "葡萄牙语"),//34
    tr_TR("tr_TR", "土耳其语"),//35
    ar_EG("ar_EG", "阿拉伯语"),//36
    es_ES("es_ES", "西班牙语"),//37
    hi_IN("hi_IN", "印地语"),//38
    fr_FR("fr_FR", "法语"),//39
    de_DE("de_DE", "德语"),//40
    ru_RU("ru_RU", "俄语");//41
    /**
     * Each code equals its constant's own name, e.g. zh_SJZ holds "zh_SJZ".
     */
    private String code;
    private String name;


    InLanguage(String code, String name) {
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
     * Builds a new list on each call with one bean per constant in the numbered order above, so
     * the first entry is zh_CN and the last ru_RU.
     */
    public static List<BlueLanguageBean> toList() {
        List<BlueLanguageBean> list = new ArrayList<>();
        for (InLanguage value : values()) {
            list.add(new BlueLanguageBean(value.getCode(), value.getName()));
        }
        return list;
    }

    public static String getNameByCode(String code) {
        for (InLanguage value : values()) {
            // Calling equals on the stored code means a null argument simply matches nothing and
            // yields null rather than throwing.
            if (value.code.equals(code)) {
                return value.name;
            }
        }
        return null;
    }

    public static String getCodeByName(String name) {
        for (InLanguage value : values()) {
            // The match is exact, so a name must be spelled as stored; with no match the loop ends
            // and null is returned.
            if (value.name.equals(name)) {
                return value.code;
            }
        }
        return null;
    }
}
