/*
 * A language code and name with a choose flag; code and name are fixed at construction, while
 * choose starts false and changes only through setChoose.
 */
package com.torrirel.motherlanguage.ui.device.bean;

public class BlueLanguageBean {
    private String code;
    private String name;
    private boolean choose;

    public BlueLanguageBean(String code, String name) {
        this.code = code;
        this.name = name;
    }

    public String getCode() {
        return code;
    }

    public String getName() {
        return name;
    }

    public boolean isChoose() {
        return choose;
    }

    public void setChoose(boolean choose) {
        this.choose = choose;
    }
}
