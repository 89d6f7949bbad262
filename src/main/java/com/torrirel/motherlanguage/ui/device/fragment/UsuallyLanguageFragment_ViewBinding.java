/*
 * ButterKnife binding that finds the required side bar in the inflated view and assigns it to the
 * fragment; unbind clears it and throws if it is called a second time.
 */
package com.torrirel.motherlanguage.ui.device.fragment;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torrirel.motherlanguage.R;
import com.torrirel.motherlanguage.wight.SideBar;

public class UsuallyLanguageFragment_ViewBinding implements Unbinder {
    private UsuallyLanguageFragment target;

    public UsuallyLanguageFragment_ViewBinding(UsuallyLanguageFragment target, View source) {
        this.target = target;

        target.sideBar = Utils.findRequiredViewAsType(source, R.id.side_bar, "field 'sideBar'", SideBar.class);
    }

    @Override
    public void unbind() {
        UsuallyLanguageFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.sideBar = null;
    }
}
