package com.torrirel.motherlanguage.ui.device.fragment;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torrirel.motherlanguage.R;
import com.torrirel.motherlanguage.wight.SideBar;

public class OtherLanguageFragment_ViewBinding implements Unbinder {
    private OtherLanguageFragment target;

    public OtherLanguageFragment_ViewBinding(OtherLanguageFragment target, View source) {
        this.target = target;

        target.sideBar = Utils.findRequiredViewAsType(source, R.id.side_bar, "field 'sideBar'", SideBar.class);
    }

    @Override
    public void unbind() {
        OtherLanguageFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.sideBar = null;
    }
}
