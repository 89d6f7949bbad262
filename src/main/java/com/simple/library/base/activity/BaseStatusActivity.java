/*
 * A base that only prepares the window. It sets layoutID as the content, applies a transparent
 * status bar using the subclass's lightStatusBar choice and binds ButterKnife views. Unlike the
 * sibling bases, it does not call initView, processingLogic or requestData, so subclasses must run
 * those themselves.
 */
package com.simple.library.base.activity;

import android.graphics.Color;
import android.os.Bundle;

import androidx.annotation.Nullable;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.blankj.utilcode.util.BarUtils;
import com.simple.library.base.BaseInterface.BaseActivityInterface;

public abstract class BaseStatusActivity extends BaseActivity implements BaseActivityInterface {

    private Unbinder bind;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(layoutID());
        initStatusBar();
        bind = ButterKnife.bind(this);
    }

    @Override
    public void initStatusBar() {
        BarUtils.setStatusBarLightMode(this, lightStatusBar());
        BarUtils.setStatusBarColor(this, Color.TRANSPARENT);
    }

    @Override
    public boolean lightStatusBar() {
        return true;
    }

    @Override
    protected void onDestroy() {
        // The views are unbound before the activity is torn down.
        bind.unbind();
        super.onDestroy();
    }

    @Override
    public String title() {
        return null;
    }

}
