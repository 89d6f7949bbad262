/*
 * Base for the fragments here. onCreateView inflates layoutId(), binds ButterKnife views, then
 * calls initView, processingLogic and initLoading in that order. requestData runs on the first
 * onResume after each view creation: isLoaded is cleared in onDestroyView, so a recreated view
 * loads again. It also has loading dialog, permission and text helpers.
 */
package com.simple.library.base.fragment;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.blankj.utilcode.util.PermissionUtils;
import com.simple.library.wight.LoadingDialog;

public abstract class BaseFragment extends Fragment {
    /**
     * Null until views are bound, and again once they are released.
     */
    private Unbinder bind;
    /**
     * Set after requestData; cleared together with the view.
     */
    private boolean isLoaded = false;
    /**
     * True between onResume and onPause.
     */
    protected boolean isUserVisible = false;
    /**
     * Stored on attach; initLoading uses it, so the dialog is built only after attach.
     */
    protected Context context;
    private Dialog loadingDialog;


    @Override
    public void onAttach(@NonNull @org.jetbrains.annotations.NotNull Context context) {
        super.onAttach(context);
        this.context = context;
    }

    @Override
    public void onResume() {
        super.onResume();
        isUserVisible = true;
        // Resume, pause and resume again calls requestData once; destroying and recreating the
        // view makes the next resume call it again.
        if (!isLoaded) {
            requestData();
            isLoaded = true;
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        isUserVisible = false;
    }

    /**
     * 当View创建完成后的初始化方法 根据需求重写
     */
    protected void initView(@NonNull View view) {
    }

    @Nullable
    @org.jetbrains.annotations.Nullable
    @Override
    public View onCreateView(@NonNull @org.jetbrains.annotations.NotNull LayoutInflater inflater, @Nullable @org.jetbrains.annotations.Nullable ViewGroup container, @Nullable @org.jetbrains.annotations.Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(layoutId(), container, false);
        bind = ButterKnife.bind(this, view);
        initView(view);
        processingLogic(view);
        //初始化loading
        loadingDialog = initLoading();
        return view;
    }

    /**
     * 绑定View
     */
    protected abstract int layoutId();

    /**
     * 在Fragment中的逻辑处理
     */
    protected abstract void processingLogic(@NonNull View view);

    /**
     * 接口数据请求和操作
     */
    protected abstract void requestData();


    @Override
    public void onDestroy() {
        super.onDestroy();
        if (bind != null) {
            // Normally released already in onDestroyView.
            bind.unbind();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Lets the next view's first resume request data again.
        isLoaded = false;
        // Bound views are released with the view, so a fragment kept without one holds none.
        if (bind != null) {
            bind.unbind();
            bind = null;
        }
    }



    /**
     * 初始化loading
     */
    protected Dialog initLoading(){
        // Overridable; returning null turns all three loading helpers into no-ops.
        return new LoadingDialog(context);
    }

    /**
     * 显示loading 可以点击关闭
     */
    protected void showLoading(){
        // Skips a dialog that is already showing, so repeated calls do not stack.
        if(loadingDialog != null && !loadingDialog.isShowing()){
            loadingDialog.setCancelable(true);
            loadingDialog.show();
        }
    }

    /**
     * 显示loading 不能取消
     */
    protected void showUncancelableLoading(){
        if(loadingDialog != null && !loadingDialog.isShowing()){
            loadingDialog.setCancelable(false);
            loadingDialog.show();
        }
    }

    /**
     * 取消loading
     */
    protected void hideLoading(){
        if(loadingDialog != null && loadingDialog.isShowing()){
            loadingDialog.dismiss();
        }
    }

    /**
     * 权限申请
     */
    protected void requestPermissions(PermissionUtils.SimpleCallback callback, String ...permissions){
        // Uses the library's group form, permissionGroup; requestPermission below uses permission.
        // Both start the request at once and report through callback.
        PermissionUtils.permissionGroup(permissions)
                .callback(callback)
                .request();
    }

    /**
     * 权限申请
     */
    protected void requestPermission(PermissionUtils.SimpleCallback callback, String ...permissions){
        PermissionUtils.permission(permissions)
                .callback(callback)
                .request();
    }

    /**
     * 设置内容，多了规范性判断的一个方法
     */
    protected void setText(TextView textView, String text){
        // Null, empty, or any text containing "null" as a substring shows "---": both "null" and
        // "nullable" do.
        textView.setText(TextUtils.isEmpty(text) || text.contains("null") ? "---" : text);
    }

    /**
     * 获取输入框内容
     */
    protected String getEditTextString(TextView editText){
        // Leading and trailing blanks are dropped: "  abc " gives "abc".
        return editText.getText().toString().trim();
    }

}
