package com.torrirel.motherlanguage.ui.device.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;

/**
 * A row of the language list: type 1 is a letter heading, type 2 a language.
 */
public class LanguageBean implements MultiItemEntity {
    private int type;
    private String name;
    private String code;

    /**
     * Heading rows are built with an empty code, so only language rows carry a real code.
     */
    public LanguageBean(int type, String name, String code) {
        this.type = type;
        this.name = name;
        this.code = code;
    }

    public int getType() {
        return type;
    }

    public String getName() {
        return name;
    }

    public String getCode() {
        return code;
    }

    /**
     * The adapter picks each row's layout from this, so type must match one of the adapter's item
     * types.
     */
    @Override
    public int getItemType() {
        return type;
    }
}
