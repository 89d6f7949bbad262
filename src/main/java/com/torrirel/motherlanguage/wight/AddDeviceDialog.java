/*
 * Dialog that binds a device to the account from a serial number and a display name. The serial
 * can be typed or set through setSn, and the scan view opens the scanner screen. Confirm checks
 * both fields, then posts them to the bind endpoint. On success the serial is saved with SP, a
 * RefreshDeviceListEvent is posted on EventBus so device lists can reload, and the dialog closes.
 * The isAdding flag blocks another post until the current request ends.
 */
package com.torrirel.motherlanguage.wight;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.allen.library.shape.ShapeFrameLayout;
import com.allen.library.shape.ShapeTextView;
import com.torrirel.motherlanguage.R;
import com.torrirel.motherlanguage.event.RefreshDeviceListEvent;
import com.torrirel.motherlanguage.utils.HttpResponse;
import com.torrirel.motherlanguage.utils.IntentManager;
import com.luck.picture.lib.utils.ToastUtils;
import com.simple.library.base.BaseDialog;
import com.simple.library.http.HttpRequestBody;
import com.simple.library.http.HttpUtil;
import com.simple.library.utils.Constants;
import com.simple.library.utils.SP;

import org.greenrobot.eventbus.EventBus;

public class AddDeviceDialog extends BaseDialog {
    @BindView(R.id.et_sn)
    EditText etSn;
    @BindView(R.id.fl_scan)
    ShapeFrameLayout flScan;
    @BindView(R.id.et_device_name)
    EditText etDeviceName;
    @BindView(R.id.tv_sure)
    ShapeTextView tvSure;
    @BindView(R.id.ll_layout)
    LinearLayout llLayout;
    @BindView(R.id.iv_close)
    ImageView ivClose;



    public AddDeviceDialog(Context context) {
        super(context);
    }

    @Override
    protected void processingLogic() {

    }

    @Override
    protected int layoutId() {
        return R.layout.dialog_add_device;
    }


    @OnClick({R.id.fl_scan, R.id.tv_sure, R.id.iv_close})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.fl_scan:
                // Opens the scanner with type 2; the scanned value is expected to come
                // back through setSn.
                IntentManager.goScanCodeActivity(context, 2);
                break;
            case R.id.tv_sure:
                bindDevice();
                break;
            case R.id.iv_close:
                dismiss();
                break;
        }
    }

    /**
     * Writes into etSn, so it relies on the view binding having already filled that field.
     */
    public void setSn(String sn) {
        etSn.setText(sn);
    }

    /**
     * Stops duplicate bind requests from repeated taps. It is set just before the post and cleared
     * only in responseEnd.
     */
    private boolean isAdding = false;

    private void bindDevice() {
        String sn = etSn.getText().toString().trim();
        String deviceName = etDeviceName.getText().toString().trim();
        if (TextUtils.isEmpty(sn)) {
            // Each field's own hint text serves as the prompt shown when that field is empty.
            ToastUtils.showToast(context ,etSn.getHint().toString());
            return;
        }
        if (TextUtils.isEmpty(deviceName)) {
            ToastUtils.showToast(context ,etDeviceName.getHint().toString());
            return;
        }
        // Checked after validation, so rejected input never sets the flag.
        if (isAdding) return;
        isAdding = true;
        HttpUtil.doPost(Constants.Url.bindDevice, new HttpRequestBody.AddDeviceBody(deviceName, sn), new HttpResponse(context) {
            @Override
            public void onResult(Object result) {
                // Uses the sn captured when confirm was tapped, not the field's current text.
                SP.saveSn(sn);
                EventBus.getDefault().post(new RefreshDeviceListEvent());
                AddDeviceDialog.this.dismiss();
            }

            @Override
            public void responseEnd() {
                // Cleared in responseEnd instead of onResult, so the flag is released whenever
                // HttpResponse ends the request, not only on success.
                super.responseEnd();
                isAdding = false;
            }
        });
    }

}
