/*
 * Common base for every activity in this package. It forces portrait, keeps a reusable loading
 * dialog and subscribes to EventBus while alive, so that posting any BaseEvent closes every
 * registered page. Registration starts in onStart and ends in onDestroy. The loading dialog is
 * also dismissed in onDestroy. Small helpers request permission groups and read or write TextView
 * text.
 */
package com.simple.library.base.activity;

import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.blankj.utilcode.util.PermissionUtils;
import com.simple.library.base.BaseEvent;
import com.simple.library.wight.LoadingDialog;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public abstract class BaseActivity extends AppCompatActivity {

    /**
     * Created once in onCreate. It is reused by the show and hide methods and never recreated.
     */
    private LoadingDialog loadingDialog;

    public Activity context;

    /**
     * EventBus注册
     */
    @Override
    protected void onStart() {
        super.onStart();
        // onStart runs each time the activity returns to the foreground, so the guard keeps it
        // from registering twice.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    /**
     * 收到BaseEvent时关闭页面
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(BaseEvent event) {
        // Any BaseEvent posted on the default bus reaches each activity still registered, and
        // closes all of them at once.
        finish();
    }


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT); //强制为竖屏模式
        // Stored so that subclasses and anonymous listeners can reach the activity as a Context
        // without writing an outer-class this.
        context = this;
        initLoading();
    }

    private void initLoading() {
        loadingDialog = new LoadingDialog(this);
    }

    /**
     * 显示加载框
     */
    public void showLoading() {
        // Cancelable here; showUncancelableLoading makes the dialog non-cancelable.
        if (loadingDialog != null && !loadingDialog.isShowing()) {
            loadingDialog.setCancelable(true);
            loadingDialog.show();
        }
    }

    /**
     * 显示加载框
     */
    public void showUncancelableLoading() {
        if (loadingDialog != null && !loadingDialog.isShowing()) {
            loadingDialog.setCancelable(false);
            loadingDialog.show();
        }
    }

    /**
     * 关闭加载框
     */
    public void hideLoading() {
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    /**
     * EventBus反注册
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Dismisses a dialog still on screen before the activity goes away.
        hideLoading();
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    /**
     * 申请权限
     */
    protected void requestPermissions(PermissionUtils.SimpleCallback simpleCallback, String... group) {
        PermissionUtils.permissionGroup(group).callback(simpleCallback).request();
    }

    /**
     * Leading and trailing spaces are removed, so input made only of spaces comes back as an empty
     * string.
     */
    protected String getEditTextString(TextView et) {
        return et.getText().toString().trim();
    }

    protected void setText(TextView tv, String text) {
        // A null or empty value shows the placeholder "---" instead of a blank field.
        tv.setText(TextUtils.isEmpty(text) ? "---" : text);
    }


}
