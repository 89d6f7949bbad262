/*
 * Declares the page-building hooks that the activity bases in this package call from onCreate:
 * title, layout, status bar, view setup, business logic and the server data request.
 */
package com.simple.library.base.BaseInterface;

import android.os.Bundle;

public interface BaseActivityInterface {

    /**
     * 页面标题， 返回null则不显示
     */
    String title();

    /**
     * 布局资源文件
     */
    int layoutID();

    /**
     * 初始化状态栏
     */
    void initStatusBar();

    /**
     * 浅色状态栏图标
     */
    boolean lightStatusBar();

    /**
     * 初始化控件
     */
    void initView();

    /**
     * 处理业务逻辑
     */
    void processingLogic(Bundle savedInstanceState);

    /**
     * 请求服务器数据
     */
    void requestData();
}
