/*
 * Shows the user's devices in a full-screen list anchored to the end edge and lets them switch to
 * or unbind a device. processingLogic runs in a fixed order: it sizes the window, attaches the
 * adapter and its child click handler, then requests the device list, whose reply replaces the
 * adapter data. Switching hands the item to the host's change and closes the dialog. Unbinding
 * posts the device's sn and, on success, removes the row and calls the host's del while the dialog
 * stays open. The device whose sn equals the one stored in SP gets no switch control.
 */
package com.torrirel.motherlanguage.wight;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.torrirel.motherlanguage.R;
import com.torrirel.motherlanguage.bean.DeviceListBean;
import com.torrirel.motherlanguage.utils.HttpResponse;
import com.simple.library.base.BaseDialog;
import com.simple.library.http.HttpRequestBody;
import com.simple.library.http.HttpUtil;
import com.simple.library.utils.Constants;
import com.simple.library.utils.SP;

public abstract class DeviceListDialog extends BaseDialog {


    @BindView(R.id.rv_device)
    RecyclerView rvDevice;

    private BaseQuickAdapter<DeviceListBean.DataBean, BaseViewHolder> mAdapter;

    public DeviceListDialog(@NonNull Context context) {
        super(context);
    }

    @Override
    protected int layoutId() {
        return R.layout.dialog_device_list;
    }

    @Override
    protected int getGravity() {
        return Gravity.END;
    }


    @Override
    protected void processingLogic() {
        // params and layoutParams are the same attributes object of the window; setAttributes
        // applies the full-screen size.
        WindowManager.LayoutParams params = getWindow().getAttributes();
        Window window = getWindow();
        // getGravity returns END, so the window sits against the end edge of the screen.
        window.setGravity(getGravity());
        window.setBackgroundDrawableResource(R.color.TRANSPARENT);
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.MATCH_PARENT;
        window.getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        layoutParams.height = WindowManager.LayoutParams.MATCH_PARENT;
        layoutParams.horizontalMargin = 0;
        window.setAttributes(layoutParams);

        // Forces the decor view to be at least as wide as the display in pixels, e.g. 1080 on a
        // 1080-pixel-wide screen, even if the theme would make it narrower.
        window.getDecorView().setMinimumWidth(getContext().getResources().getDisplayMetrics().widthPixels);
        // Transparent decor background
        window.getDecorView().setBackgroundColor(Color.TRANSPARENT);


        rvDevice.setLayoutManager(new LinearLayoutManager(context));
        mAdapter = new BaseQuickAdapter<DeviceListBean.DataBean, BaseViewHolder>(R.layout.item_device_list) {
            @Override
            protected void convert(BaseViewHolder helper, DeviceListBean.DataBean item) {
                // Expects non-null sn and status: status "1" shows only ll_online, "0" shows only
                // ll_offline, and any other value shows neither.
                helper.setText(R.id.tv_sn, item.getSn())
                        .setText(R.id.tv_name,item.getName())
                        .setVisible(R.id.ll_online,item.getStatus().equals("1"))
                        .setVisible(R.id.ll_offline,item.getStatus().equals("0"))
                        .setVisible(R.id.ll_change,!item.getSn().equals(SP.getSn()))
                        .addOnClickListener(R.id.ll_change)
                        .addOnClickListener(R.id.iv_del);
            }
        };
        rvDevice.setAdapter(mAdapter);

        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // The position comes from the adapter at click time, so it indexes mAdapter's
                // current data.
                DeviceListBean.DataBean item = mAdapter.getData().get(position);
                switch (view.getId()) {
                    case R.id.ll_change:
                        change(item);
                        // change runs before dismiss, so the host receives the item while the
                        // dialog is still showing.
                        dismiss();
                        break;
                    case R.id.iv_del:
                        HttpUtil.doPost(Constants.Url.unBindDevice, new HttpRequestBody.AddDeviceBody(item.getSn()), new HttpResponse(context) {
                            @Override
                            public void onResult(Object bean) {

                                // Removes the item itself: an earlier removal may have shifted
                                // positions while this request was pending.
                                mAdapter.remove(mAdapter.getData().indexOf(item));
                                del();
                            }
                        });
                        break;

                }
            }
        });

        // Sent after the adapter is attached, so the reply always has an adapter to fill.
        HttpUtil.doPost(Constants.Url.getDeviceList, new HttpRequestBody.EmptyBody(), new HttpResponse<DeviceListBean>(context, DeviceListBean.class) {
            @Override
            public void onResult(DeviceListBean bean) {
                // Replaces the whole list rather than appending to it.
                mAdapter.setNewData(bean.getData());

            }
        });
    }

    public abstract void change(DeviceListBean.DataBean item);

    public abstract void del();


    @OnClick(R.id.iv_close)
    public void onViewClicked() {
        dismiss();
    }
}
