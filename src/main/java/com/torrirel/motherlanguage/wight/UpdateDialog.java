/*
 * Prompts the user to update to a newer app version. processingLogic compares the offered version
 * with the installed one to decide whether the dialog may be dismissed, and the update button asks
 * for storage permission before downloadFile fetches the package. The download writes into the
 * app's files directory, drives pbUpdate through the progress callback and, on success, opens the
 * system installer with the file. isDownloading is shared between the click path and the download
 * callbacks, so a new request starts only after the previous one has finished.
 */
package com.torrirel.motherlanguage.wight;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.IntentUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.torrirel.motherlanguage.R;
import com.torrirel.motherlanguage.bean.UpdateBean;
import com.torrirel.motherlanguage.utils.TipsUtils;
import com.simple.library.base.BaseDialog;
import com.simple.library.utils.BigDecimalUtils;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.FileCallBack;

import java.io.File;

import okhttp3.Call;

public class UpdateDialog extends BaseDialog {

    @BindView(R.id.iv_top)
    ImageView ivTop;
    @BindView(R.id.tv_version)
    TextView tvVersion;
    @BindView(R.id.iv_cancel)
    ImageView ivCancel;
    @BindView(R.id.iv_update)
    ImageView ivUpdate;
    @BindView(R.id.rv_info)
    TextView rvInfo;
    @BindView(R.id.pb_update)
    ProgressBar pbUpdate;

    /**
     * Supplies the version compared and shown, the description text and the download address.
     */
    private final UpdateBean.DataBean updateBean;
    private boolean isDownloading = false;

    public UpdateDialog(Context context, UpdateBean.DataBean updateBean) {
        super(context);
        this.updateBean = updateBean;
    }

    @Override
    protected void processingLogic() {
        String version = updateBean.getVersion();
        String appVersionName = AppUtils.getAppVersionName();
        LogUtils.e(version,appVersionName);

        // Versions are compared by their first two dot-separated parts, as strings; both strings
        // need at least two parts or the index access throws. For example, 1.2.5 against installed
        // 1.2.3 is an optional update, while 2.0.0 against 1.9.9 is forced.
        String[] newVersion = version.split("\\.");
        String[] oldVersion = appVersionName.split("\\.");
        if (newVersion[0].equals(oldVersion[0]) && newVersion[1].equals(oldVersion[1])) {
            //是小更新，可选择更新与否
            ivCancel.setVisibility(View.VISIBLE);
            ivUpdate.setVisibility(View.VISIBLE);
            setCancelable(true);//点返回可取消
        } else {
            // The major or minor part differs: the cancel button is hidden and back cannot close
            // the dialog, so updating is the only way out.
            ivCancel.setVisibility(View.GONE);
            ivUpdate.setVisibility(View.VISIBLE);
            setCancelable(false);//点返回不能取消，只能点更新
        }
        tvVersion.setText("V" + version);
        rvInfo.setText(updateBean.getDescription());
    }

    @OnClick({R.id.iv_cancel, R.id.iv_update})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_cancel:
                this.dismiss();
                break;

            case R.id.iv_update:
                // Storage permission is requested first and the download starts only from
                // onGranted. A denial just shows a toast, leaving the dialog open for another try.
                PermissionUtils.permissionGroup("STORAGE")
                        .callback(new PermissionUtils.SimpleCallback() {
                            @Override
                            public void onGranted() {
                                try {
                                    downloadFile();
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }

                            @Override
                            public void onDenied() {
                                ToastUtils.showShort("请开启权限");
                            }
                        })
                        .request();

                break;
        }
    }

    private void downloadFile() {
        // The tip is shown before the check, so a tap during a running download still shows it but
        // starts no second request.
        TipsUtils.showSuccess(context, "下载中，请稍后。。。");
        if (isDownloading) {
            return;
        }
        isDownloading = true;
        pbUpdate.setVisibility(View.VISIBLE);
        OkHttpUtils.get()
                .url(updateBean.getAppUrl())
                .build()
                .execute(new FileCallBack(context.getFilesDir().getAbsolutePath(), "新杉付" + updateBean.getVersion() + ".apk") {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        e.printStackTrace();
                        LogUtils.e(e.toString());
                        // Only the bar is hidden here. isDownloading is reset in onAfter, which
                        // lets the user tap update again.
                        pbUpdate.setVisibility(View.GONE);
                        TipsUtils.showError(context, context.getString(R.string.new_work_error));
                    }

                    @Override
                    public void inProgress(float progress, long total, int id) {
                        super.inProgress(progress, total, id);
                        LogUtils.e(progress, total);
                        // progress arrives as a fraction, and times 100 it gives the bar's
                        // percent, e.g. 0.42 becomes 42. The result is parsed as an int, so the
                        // string returned must carry no decimal part.
                        pbUpdate.setProgress(Integer.parseInt(BigDecimalUtils.mul(progress + "", 100, 0)));
                    }

                    @Override
                    public void onResponse(File file, int id) {
                        try {
                            LogUtils.e(file.getAbsolutePath());
                            // Hands the downloaded file to the system installer; any failure to
                            // start it is only logged.
                            context.startActivity(IntentUtils.getInstallAppIntent(file));
                        } catch (Exception e) {
                            LogUtils.e(e.toString());
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onAfter(int id) {
                        super.onAfter(id);
                        isDownloading = false;
                    }
                });
    }


    @Override
    protected int layoutId() {
        return R.layout.dialog_update;
    }
}
