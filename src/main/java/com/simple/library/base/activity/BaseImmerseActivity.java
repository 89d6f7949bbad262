/*
 * A base for full-screen pages with no title bar. onCreate sets the layout, makes the status bar
 * transparent with light mode, binds ButterKnife views and then runs initView, processingLogic and
 * requestData in that order. The binding is released before the rest of onDestroy runs.
 */
package com.simple.library.base.activity;

import android.graphics.Color;
import android.os.Bundle;

import androidx.annotation.Nullable;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.blankj.utilcode.util.BarUtils;
import com.simple.library.base.BaseInterface.BaseActivityInterface;

public abstract class BaseImmerseActivity extends BaseActivity implements BaseActivityInterface {


    private Unbinder bind;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(layoutID());
        initStatusBar();
        // Binding must follow setContentView so that the annotated views exist.
        bind = ButterKnife.bind(this);
        initView();
        processingLogic(savedInstanceState);
        requestData();
    }

    @Override
    public void initStatusBar() {
        // Light mode is always requested here, whatever lightStatusBar returns.
        BarUtils.setStatusBarLightMode(this, true);
        BarUtils.setStatusBarColor(this, Color.TRANSPARENT);
    }

    @Override
    public boolean lightStatusBar() {
        return true;
    }

    @Override
    protected void onDestroy() {
        bind.unbind();
        super.onDestroy();
    }

    @Override
    public String title() {
        return null;
    }

}
