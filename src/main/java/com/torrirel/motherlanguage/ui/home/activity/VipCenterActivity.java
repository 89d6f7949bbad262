/*
 * Shows the device stored under the saved serial number and the amount of the first VIP plan, and
 * lets the user pick a male or female voice. One shared `SetVoiceBody` carries the request state.
 * `requestData` writes its serial number and sets `aiSound` to 0, and each voice tap writes its
 * sex and posts it. A successful post calls `requestData` again, which reloads the device, so the
 * selection shown follows the server's value.
 */
package com.torrirel.motherlanguage.ui.home.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.allen.library.shape.ShapeTextView;
import com.torrirel.motherlanguage.R;
import com.torrirel.motherlanguage.bean.DeviceListBean;
import com.torrirel.motherlanguage.bean.VipListBean;
import com.torrirel.motherlanguage.utils.HttpResponse;
import com.torrirel.motherlanguage.utils.IntentManager;
import com.simple.library.base.activity.BaseTitleActivity;
import com.simple.library.http.HttpRequestBody;
import com.simple.library.http.HttpUtil;
import com.simple.library.utils.Constants;
import com.simple.library.utils.SP;

import java.util.List;

public class VipCenterActivity extends BaseTitleActivity {
    @BindView(R.id.tv_sn)
    TextView tvSn;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.ll_online)
    LinearLayout llOnline;
    @BindView(R.id.ll_offline)
    LinearLayout llOffline;
    @BindView(R.id.tv_money)
    TextView tvMoney;
    @BindView(R.id.ll_money)
    LinearLayout llMoney;
    @BindView(R.id.rl_man)
    RelativeLayout rlMan;
    @BindView(R.id.rl_woman)
    RelativeLayout rlWoman;
    @BindView(R.id.tv_open)
    ShapeTextView tvOpen;

    /**
     * Runs two independent requests. It also refreshes `body`'s serial number and resets `aiSound`
     * to 0 each time, before any voice change is sent.
     */
    @Override
    public void requestData() {
        String sn = SP.getSn();
        body.setSn(sn);
        body.setAiSound(0);
        HttpUtil.doPost(Constants.Url.getDeviceList, new HttpRequestBody.AddDeviceBody(sn), new HttpResponse<DeviceListBean>(context, DeviceListBean.class) {
            @Override
            public void onResult(DeviceListBean entity) {
                List<DeviceListBean.DataBean> dataBeans = entity.getData();
                if (dataBeans.size() > 0) {
                    DeviceListBean.DataBean dataBean = dataBeans.get(0);
                    tvSn.setText(dataBean.getSn());
                    tvName.setText(dataBean.getName());
                    // Status "0" shows the offline view and "1" the online view; any other value
                    // hides both.
                    llOffline.setVisibility(dataBean.getStatus().equals("0") ? View.VISIBLE : View.GONE);
                    llOnline.setVisibility(dataBean.getStatus().equals("1") ? View.VISIBLE : View.GONE);
                    String sex = dataBean.getSex();
                    // Sex "1" selects the male option and "0" the female one; any other value
                    // selects neither.
                    rlMan.setSelected(sex.equals("1"));
                    rlWoman.setSelected(sex.equals("0"));
                }
            }
        });

        HttpUtil.doPost(Constants.Url.getVipList, new HttpRequestBody.EmptyBody(), new HttpResponse<VipListBean>(context, VipListBean.class) {
            @Override
            public void onResult(VipListBean entity) {
                List<VipListBean.DataBean> datas = entity.getData();
                if (datas.size() > 0) {
                    VipListBean.DataBean dataBean = datas.get(0);
                    // Only the first plan's amount is shown; an empty list leaves the text
                    // unchanged.
                    tvMoney.setText(dataBean.getAmount());
                }
            }
        });
    }

    /**
     * Created with the activity and shared by `requestData` and `setVoice`, so it keeps the serial
     * number, `aiSound` and the last chosen sex.
     */
    private HttpRequestBody.SetVoiceBody body = new HttpRequestBody.SetVoiceBody();

    @Override
    protected int getBgColor() {
        return Color.WHITE;
    }

    @Override
    public int layoutID() {
        return R.layout.activity_vip_center;
    }

    @Override
    public String title() {
        return getString(R.string.vip_center);
    }

    @Override
    public void processingLogic(Bundle savedInstanceState) {

    }

    @OnClick({R.id.tv_open, R.id.rl_man, R.id.rl_woman})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_open:
                // Opens the purchase screen.
                IntentManager.goBuyVipActivity(context);
                break;
            case R.id.rl_man:
                // The selection changes at once on screen; the reload after a successful post then
                // reapplies the device's stored sex.
                rlMan.setSelected(true);
                rlWoman.setSelected(false);
                body.setSex(1);
                setVoice();
                break;
            case R.id.rl_woman:
                rlMan.setSelected(false);
                rlWoman.setSelected(true);
                body.setSex(0);
                setVoice();
                break;
        }
    }

    /**
     * Posts the shared body; only a successful reply triggers `requestData`, so a failed post
     * leaves the local selection as the user tapped it.
     */
    private void setVoice() {
        HttpUtil.doPost(Constants.Url.setSound, body, new HttpResponse(context) {
            @Override
            public void onResult(Object entity) {
                requestData();
            }
        });
    }
}
