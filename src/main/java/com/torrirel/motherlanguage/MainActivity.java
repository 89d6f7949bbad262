/*
 * Hosts the five-tab bottom-bar screen and ties it to server calls and EventBus events. On start,
 * processingLogic compares the server's Android version with the installed one, then tries an MQTT
 * connection. requestData fetches the user profile and prompts when the child name is missing.
 * connectMqtt also runs on each RefreshDeviceListEvent, and the mqttConnected flag picks between a
 * full connect and a re-subscribe. A sticker event fetches QR data and shows it in a dialog, and
 * the middle tab's image opens the scanner with type 3.
 */
package com.torrirel.motherlanguage;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.blankj.utilcode.util.AppUtils;
import com.torrirel.motherlanguage.bean.GetQrBean;
import com.torrirel.motherlanguage.bean.MqttInfoBean;
import com.torrirel.motherlanguage.bean.UpdateBean;
import com.torrirel.motherlanguage.event.BlueStopEvent;
import com.torrirel.motherlanguage.event.RefreshDeviceListEvent;
import com.torrirel.motherlanguage.event.StickerEvent;
import com.torrirel.motherlanguage.ui.device.fragment.DeviceFragment;
import com.torrirel.motherlanguage.ui.home.fragment.HomeFragment;
import com.torrirel.motherlanguage.ui.mine.fragment.MineFragment;
import com.torrirel.motherlanguage.ui.shop.fragment.ShopFragment;
import com.torrirel.motherlanguage.utils.HttpResponse;
import com.torrirel.motherlanguage.utils.IntentManager;
import com.torrirel.motherlanguage.utils.MqttManager;
import com.torrirel.motherlanguage.wight.CompleteInfoDialog;
import com.torrirel.motherlanguage.wight.ScanVoiceDialog;
import com.torrirel.motherlanguage.wight.UpdateDialog;
import com.simple.library.base.LoginBean;
import com.simple.library.base.activity.BaseBottomBarActivity;
import com.simple.library.base.adapter.BottomBarBean;
import com.simple.library.base.fragment.EmptyFragment;
import com.simple.library.http.HttpRequestBody;
import com.simple.library.http.HttpUtil;
import com.simple.library.utils.Constants;
import com.simple.library.utils.SP;
import com.simple.library.utils.Util;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MainActivity extends BaseBottomBarActivity {

    /**
     * Set only in the connect success callback and never cleared here, so after one success every
     * later call skips the info request and only re-subscribes.
     */
    private boolean mqttConnected;

    /**
     * 已选设备时连接 MQTT 并订阅它；已连接时改订新设备
     */
    private void connectMqtt() {
        // When SP.getSn() is empty, returns without touching the connection or subscription.
        if (Util.textEmpty(SP.getSn())) {
            return;
        }
        // Once connected, only the subscription is redone, unsubscribe then subscribe, with no new
        // info request.
        if (mqttConnected) {
            MqttManager.getInstance().unSubscribeTopic();
            MqttManager.getInstance().subscribeTopic();
            return;
        }
        // Fetches the connection settings with an empty body; the connect attempt happens only
        // inside the response callback.
        HttpUtil.doPost(Constants.Url.getMqttInfo, new HttpRequestBody.EmptyBody(), new HttpResponse<MqttInfoBean>(context, MqttInfoBean.class) {
            @Override
            public void onResult(MqttInfoBean bean) {
                MqttManager.getInstance().connect(bean.getData(), new MqttManager.ConnectListener() {
                    @Override
                    public void connectSuccess() {
                        // Set before subscribing so that a later connectMqtt takes the
                        // re-subscribe path.
                        mqttConnected = true;
                        MqttManager.getInstance().subscribeTopic();
                    }

                    // Failure leaves mqttConnected false, so the next connectMqtt requests the
                    // info and connects again.
                    @Override
                    public void connectFail() {
                    }
                });
            }
        });
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshDevice(RefreshDeviceListEvent event) {
        connectMqtt();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void blueStatus(BlueStopEvent blueStopEvent) {
        // Moves both the bar highlight and the pager back to the first tab, without a scroll
        // animation.
        barAdapter.setSelectIndex(0);
        pager.setCurrentItem(0, false);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void sticker(StickerEvent stickerEvent) {
        // The loading shown here is hidden in responseEnd, which calls super first.
        showLoading();
        // Sends the sticker ID carried by the event as an IdBody.
        HttpUtil.doPost(Constants.Url.getQr, new HttpRequestBody.IdBody(stickerEvent.getSticker()), new HttpResponse<GetQrBean>(context, GetQrBean.class) {
            @Override
            public void onResult(GetQrBean getQrBean) {
                GetQrBean.DataBean bean = getQrBean.getData();
                new ScanVoiceDialog(context, bean).show();
            }

            @Override
            public void responseEnd() {
                super.responseEnd();
                hideLoading();
            }
        });
    }

    @Override
    protected List<Fragment> getFragmentList() {
        // Order must match getBottomBarList; index 2 is an EmptyFragment paired with the icon-only
        // scan entry.
        List<Fragment> fragmentList = new ArrayList<>();
        fragmentList.add(new HomeFragment());
        fragmentList.add(new DeviceFragment());
        fragmentList.add(new EmptyFragment());
        fragmentList.add(new ShopFragment());
        fragmentList.add(new MineFragment());
        return fragmentList;
    }

    @Override
    protected List<BottomBarBean> getBottomBarList() {
        List<BottomBarBean> beans = new ArrayList<>();
        beans.add(new BottomBarBean(R.mipmap.icon_home_selected, R.mipmap.icon_home, getString(R.string.home)));
        beans.add(new BottomBarBean(R.mipmap.icon_device_select, R.mipmap.icon_device, getString(R.string.home_device)));
        // Only entry built from a single icon and no title; it sits at index 2, matching
        // EmptyFragment.
        beans.add(new BottomBarBean(R.mipmap.icon_home_scan_code));
        beans.add(new BottomBarBean(R.mipmap.icon_shop_select, R.mipmap.icon_shop, getString(R.string.shop)));
        beans.add(new BottomBarBean(R.mipmap.icon_mine_select, R.mipmap.icon_mine, getString(R.string.mine)));
        return beans;
    }

    @Override
    public void processingLogic(Bundle savedInstanceState) {
        HttpUtil.doPost(Constants.Url.getAndroid, new HttpRequestBody.EmptyBody(), new HttpResponse<UpdateBean>(context, UpdateBean.class) {
            @Override
            public void onResult(UpdateBean updateBean) {
                UpdateBean.DataBean data = updateBean.getData();
                // Skips the dialog only when the server version string equals the installed
                // version name exactly; any other value, older or newer, shows it.
                if (data.getVersion().equals(AppUtils.getAppVersionName())) {
                    return;
                }
                new UpdateDialog(context, data).show();
            }

        });
        // Runs right after queuing the update check, without waiting for its reply.
        connectMqtt();
    }

    @Override
    public void requestData() {
        HttpUtil.doPost(Constants.Url.getUserVo, new HttpRequestBody.EmptyBody(), new HttpResponse<LoginBean>(context, LoginBean.class) {
            @Override
            public void onResult(LoginBean bean) {
                // An empty child name opens CompleteInfoDialog; any non-empty name does nothing.
                if (Util.textEmpty(bean.getData().getChildName())) {
                    new CompleteInfoDialog(context).show();
                }
            }
        });
    }

    @Override
    protected void onImgClickListener() {
        super.onImgClickListener();
        // Type 3 makes ScanCodeActivity accept only sticker codes and post a StickerEvent, which
        // the sticker handler above turns into a QR request.
        IntentManager.goScanCodeActivity(context, 3);
    }

}
