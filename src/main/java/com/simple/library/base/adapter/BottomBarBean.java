/*
 * Holds one bottom bar entry: a name, a selected and a normal drawable id, and a type fixed by the
 * constructor used. The name-only constructor sets both ids to -1 so the adapter sets no image.
 * The single-id constructor makes an IMG entry that shows only desSelect.
 */
package com.simple.library.base.adapter;

import com.chad.library.adapter.base.entity.MultiItemEntity;

public class BottomBarBean implements MultiItemEntity {
    //普通的bottombar
    public static final int NORMAL = 0;
    //中间带图片的bottombar
    public static final int IMG = 1;

    private int desSelect;
    private int desNormal;
    private String name;
    /**
     * Left at its default 0, which is NORMAL, by the name-only constructor.
     */
    private int type;

    public BottomBarBean(String name) {
        this.name = name;
        this.desSelect = -1;
        this.desNormal = -1;
    }

    public BottomBarBean(int desSelect, int desNormal, String name) {
        this.desSelect = desSelect;
        this.desNormal = desNormal;
        this.name = name;
        type = NORMAL;
    }

    /**
     * desNormal stays 0 and name stays null here; the adapter does not read them for IMG items.
     */
    public BottomBarBean(int desSelect) {
        this.desSelect = desSelect;
        type = IMG;
    }

    public int getDesSelect() {
        return desSelect;
    }

    public void setDesSelect(int desSelect) {
        this.desSelect = desSelect;
    }

    public int getDesNormal() {
        return desNormal;
    }

    public void setDesNormal(int desNormal) {
        this.desNormal = desNormal;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    @Override
    public int getItemType() {
        return type;
    }
}
