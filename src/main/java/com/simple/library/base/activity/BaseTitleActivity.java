/*
 * Wraps each page in a parent layout that also holds a shared SuperTextView title bar. onCreate
 * clears the window content and inserts a LinearLayout, RelativeLayout or FrameLayout chosen by
 * getParentType. Because setContentView is overridden to inflate into that wrapper, the order of
 * the two inflations decides the layout. With LL the title goes first and the page sits below it.
 * With RL and FL the page goes first and a transparent title bar is stacked over it. Setup then
 * continues with binding, initView, processingLogic and requestData.
 */
package com.simple.library.base.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.allen.library.SuperTextView;
import com.blankj.utilcode.util.BarUtils;
import com.simple.library.R;
import com.simple.library.base.BaseInterface.BaseActivityInterface;

public abstract class BaseTitleActivity extends BaseActivity implements BaseActivityInterface {
    private Unbinder bind;
    private ViewGroup parentLayout;

    /**
     * Codes for the wrapper type that getParentType returns. Each switch in this class handles
     * only these three values.
     */
    protected final static int LL = 1;
    protected final static int RL = 2;
    protected final static int FL = 3;
    protected SuperTextView commonTitleBar;


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        switch (getParentType()) {
            case LL:
                //标题栏在上， 页面布局在下
                initContentView(getTitleLayout());
                // This runs after the title layout is in the wrapper but before the page layout is
                // added.
                initStatusBar();
                initTitleBar();
                initTitleBarLeftBackClick();
                setContentView(layoutID());
                setTitle(title());
                bind = ButterKnife.bind(this);
                initView();
                processingLogic(savedInstanceState);
                requestData();
                break;
            case RL:
            case FL:
                // The page is inflated first and the title layout second, so the title bar is the
                // later child and is drawn on top of the page.
                initContentView(layoutID());
                initStatusBar();
                setContentView(getTitleLayout());
                initTitleBar();
                initTitleBarLeftBackClick();
                // A transparent title bar lets the page underneath show through behind the title
                // and the back button.
                commonTitleBar.setBackgroundColor(this.getResources().getColor(R.color.TRANSPARENT));
                //初始化标题
                setTitle(title());
                //设置状态栏高度的top
                BarUtils.addMarginTopEqualStatusBarHeight(commonTitleBar);
                bind = ButterKnife.bind(this);
                initView();
                processingLogic(savedInstanceState);
                requestData();
                break;
        }
    }

    protected int getParentType() {
        return LL;
    }

    @Override
    public void initStatusBar() {
        switch (getParentType()) {
            case LL:
                BarUtils.setStatusBarLightMode(this, lightStatusBar());
                break;
            case RL:
            case FL:
                BarUtils.setStatusBarLightMode(this, lightStatusBar());
                // Only the overlay modes make the status bar transparent. LL keeps the default
                // color and changes only the icon mode.
                BarUtils.setStatusBarColor(this, Color.TRANSPARENT);
                break;
        }

    }

    @Override
    public boolean lightStatusBar() {
        return true;
    }

    private void initContentView(@LayoutRes int layoutID) {
        ViewGroup contentParent = this.findViewById(android.R.id.content);
        // Removing everything from android.R.id.content leaves the wrapper as its only child.
        contentParent.removeAllViews();
        switch (getParentType()) {
            case LL:
                parentLayout = new LinearLayout(this);
                ((LinearLayout) parentLayout).setOrientation(LinearLayout.VERTICAL);
                break;
            case RL:
                parentLayout = new RelativeLayout(this);
                break;
            case FL:
                parentLayout = new FrameLayout(this);
                break;
        }
        // The background is set on the wrapper, so it shows behind both the title bar and the
        // page.
        parentLayout.setBackgroundColor(getBgColor());
        contentParent.addView(parentLayout);
        LayoutInflater.from(this).inflate(layoutID, parentLayout, true);
    }

    /**
     * 设置activity背景
     */
    protected int getBgColor() {
        return this.getResources().getColor(R.color.colorBG);
    }

    /**
     * 返回自定义的layout布局格式
     */
    protected int getTitleLayout() {
        return R.layout.layout_title_bar;
    }

    private void initTitleBar() {
        commonTitleBar = this.findViewById(R.id.common_titleBar);
        // Both modes call this after the title layout has been inflated. Otherwise findViewById
        // would not find common_titleBar.
        commonTitleBar.setCenterTextIsBold(true);

    }

    /**
     * 设置标题
     *
     */
    protected void setTitle(String title) {
        // A null title keeps whatever text the title layout already declares. title() returns null
        // by default in this hierarchy.
        if (commonTitleBar == null || title == null) {
            return;
        }
        commonTitleBar.setCenterString(title);
    }

    /**
     * 初始化标题返回键点击事件
     */
    private void initTitleBarLeftBackClick() {
        if (commonTitleBar == null) {
            return;
        }
        // The left image of the title bar acts as a back button that closes the page.
        commonTitleBar.setLeftImageViewClickListener(v -> finish());
    }

    @Override
    public void initView() {

    }

    @Override
    protected void onDestroy() {
        bind.unbind();
        super.onDestroy();
    }

    @Override
    public void setContentView(int layoutResID) {
        // Inflates into the wrapper instead of replacing the window content; parentLayout
        // must exist first.
        LayoutInflater.from(this).inflate(layoutResID, parentLayout, true);
    }

    @Override
    public void setContentView(View view) {
        // View overloads are redirected to the wrapper too, so views added in any way land beside
        // the title bar instead of replacing it.
        parentLayout.addView(view);
    }

    @Override
    public void setContentView(View view, ViewGroup.LayoutParams params) {
        parentLayout.addView(view, params);
    }

}
