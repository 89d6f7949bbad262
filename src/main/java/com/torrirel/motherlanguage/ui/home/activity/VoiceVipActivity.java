/*
 * Shows the device's voice settings and its grid of cloned voices, and sends voice changes to the
 * server. requestData loads the first device and then that device's voices. A separate request
 * fetches the SPEAK_AMOUNT value handed to the buy dialog. The device reply fills the header, the
 * sex and American toggles, and the speakId and aiSound fields that list rows compare against.
 * Each button edits the shared body and calls setVoice, which posts it and, on success, reloads
 * through requestData; a RefreshVoiceEvent triggers the same reload.
 */
package com.torrirel.motherlanguage.ui.home.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.allen.library.shape.ShapeTextView;
import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.torrirel.motherlanguage.R;
import com.torrirel.motherlanguage.bean.DeviceListBean;
import com.torrirel.motherlanguage.bean.RelationBean;
import com.torrirel.motherlanguage.bean.VoiceListBean;
import com.torrirel.motherlanguage.event.RefreshVoiceEvent;
import com.torrirel.motherlanguage.utils.HttpResponse;
import com.torrirel.motherlanguage.utils.IntentManager;
import com.torrirel.motherlanguage.wight.BuyVoiceDialog;
import com.simple.library.base.activity.BaseTitleActivity;
import com.simple.library.http.HttpRequestBody;
import com.simple.library.http.HttpUtil;
import com.simple.library.utils.Constants;
import com.simple.library.utils.SP;

import java.util.List;
import java.util.stream.Collectors;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class VoiceVipActivity extends BaseTitleActivity {

    @BindView(R.id.v_top)
    View vTop;
    @BindView(R.id.tv_sn)
    TextView tvSn;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.ll_online)
    LinearLayout llOnline;
    @BindView(R.id.ll_offline)
    LinearLayout llOffline;
    @BindView(R.id.tv_renew)
    ShapeTextView tvRenew;
    @BindView(R.id.rl_man)
    RelativeLayout rlMan;
    @BindView(R.id.rl_woman)
    RelativeLayout rlWoman;
    @BindView(R.id.rv_voice)
    RecyclerView rvVoice;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.rl_usa)
    RelativeLayout rlUsa;
    /**
     * Request body shared by every change. requestData refreshes its sn, sex and aiSound from the
     * server. Its speak id is set only by the use and stop buttons, so other changes send
     * whichever id was last set, or none.
     */
    private HttpRequestBody.SetVoiceBody body = new HttpRequestBody.SetVoiceBody();
    private BaseQuickAdapter<VoiceListBean.DataBean, BaseViewHolder> mAdapter;

    /**
     * Voice mode as a string: "0" off, "1" cloned voice, "2" American, per the note on setVoice.
     * It starts at "0", so rows bound before the device reply show no voice in use.
     */
    private String aiSound = "0";

    /**
     * speakId stays null until the device list returns (and after it when the device has no voice
     * chosen), and value stays null until the dictionary list returns.
     */
    private String speakId, value;

    @Override
    public void processingLogic(Bundle savedInstanceState) {
        BarUtils.addMarginTopEqualStatusBarHeight(vTop);
        commonTitleBar.setLeftIcon(R.mipmap.back_white).setCenterTextColor(Color.WHITE);
        // Three voice tiles per row.
        rvVoice.setLayoutManager(new GridLayoutManager(context, 3));
        mAdapter = new BaseQuickAdapter<VoiceListBean.DataBean, BaseViewHolder>(R.layout.item_clone_voice) {
            @Override
            protected void convert(@NonNull BaseViewHolder helper, VoiceListBean.DataBean item) {
                helper.setText(R.id.tv_name, item.getName());
                helper.setGone(R.id.tv_send, item.getType().equals("1"));
                helper.setGone(R.id.tv_clone, item.getStatus().equals("0"));
                // Every optional control is hidden first because holders are recycled. The status
                // switch below then reveals only the controls this row needs.
                helper.setGone(R.id.tv_stop, false);
                helper.setGone(R.id.tv_use, false);
                helper.setGone(R.id.tv_clone, false);
                helper.setGone(R.id.tv_add, false);
                helper.setGone(R.id.rl_add, false);
                // speakId is null when the device list was empty or the device has no voice chosen;
                // then no row is current.
                boolean isCurrent = item.getSpeakId().equals(speakId);
                boolean useVoice = aiSound.equals("1");
                // The in-use label shows only when the cloned voice mode is on and this row is the
                // device's chosen voice. For example, with aiSound "2" it stays hidden even on the
                // matching row.
                helper.setGone(R.id.tv_using, useVoice && isCurrent);
                helper.addOnClickListener(R.id.tv_clone);
                helper.addOnClickListener(R.id.tv_use);
                helper.addOnClickListener(R.id.tv_stop);
                // Status "-1" marks the add tile built in requestData. "0" shows the
                // continue-training button, and "1" shows nothing extra; a tap on that row only
                // gives the training-wait toast. "2" offers stop on the voice in use and use on
                // every other voice.
                switch (item.getStatus()) {
                    case "-1":
                        helper.setGone(R.id.tv_add, true);
                        helper.setGone(R.id.rl_add, true);
                        break;
                    case "0":
                        helper.setGone(R.id.tv_clone, true);
                        break;
                    case "1":

                        break;
                    case "2":
                        if (useVoice && isCurrent) {
                            helper.setGone(R.id.tv_stop, true);
                        } else {
                            helper.setGone(R.id.tv_use, true);
                        }
                        break;
                }
            }
        };
        rvVoice.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                VoiceListBean.DataBean dataBean = mAdapter.getData().get(position);
                //克隆
                String speakId = dataBean.getSpeakId();
                // The add tile's id "-1" opens the buy dialog. value is still null if the
                // dictionary reply has not arrived.
                if (speakId.equals("-1")) {
                    new BuyVoiceDialog(context, value).show();
                } else {
                    // Rows with status "1" only report that training is still running. Any other
                    // row opens cloning with its speak id and times.
                    if (dataBean.getStatus().equals("1")) {
                        ToastUtils.showShort(getString(R.string.voice_train_wait));
                    } else {
                        IntentManager.goCloneVoiceActivity(context, speakId, dataBean.getTimes());
                    }
                }
            }
        });
        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                VoiceListBean.DataBean dataBean = mAdapter.getData().get(position);
                switch (view.getId()) {
                    case R.id.tv_clone:
                        //继续训练
                        IntentManager.goCloneVoiceActivity(context, dataBean.getSpeakId(),"-1");
                        break;
                    case R.id.tv_use:
                        //使用
                        body.setSpeakId(dataBean.getSpeakId());
                        // Using a voice turns the cloned voice mode on, and stopping below turns
                        // the mode off. Both keep the current sex in the body.
                        body.setAiSound(1);
                        setVoice();
                        break;
                    case R.id.tv_stop:
                        //关闭
                        body.setSpeakId(dataBean.getSpeakId());
                        body.setAiSound(0);
                        setVoice();
                        break;
                }
            }
        });
    }

    @Override
    public void requestData() {
        String sn = SP.getSn();
        // The sn is stored before any reply, so setVoice posts for the current device.
        body.setSn(sn);
        HttpUtil.doPost(Constants.Url.getDeviceList, new HttpRequestBody.AddDeviceBody(sn), new HttpResponse<DeviceListBean>(context, DeviceListBean.class) {
            @Override
            public void onResult(DeviceListBean entity) {
                List<DeviceListBean.DataBean> devices = entity.getData();
                // Only the first device is shown. An empty list leaves the header, toggles and
                // speakId as they were, but the voice list is still requested.
                if (devices.size() > 0) {
                    DeviceListBean.DataBean dataBean = devices.get(0);
                    tvSn.setText(dataBean.getSn());
                    tvName.setText(dataBean.getName());
                    llOffline.setVisibility(dataBean.getStatus().equals("0") ? View.VISIBLE : View.GONE);
                    llOnline.setVisibility(dataBean.getStatus().equals("1")?View.VISIBLE : View.GONE);
                    speakId = dataBean.getSpeakId();
                    aiSound = dataBean.getAiSound();
                    String sex = dataBean.getSex();
                    // Sex "1" selects man and "0" selects woman. Both values are parsed into the
                    // body, so a later change resends them unchanged.
                    body.setSex(Integer.parseInt(sex));
                    body.setAiSound(Integer.parseInt(aiSound));
                    rlMan.setSelected(sex.equals("1"));
                    rlWoman.setSelected(sex.equals("0"));
                    rlUsa.setSelected(aiSound.equals("2"));
                    tvTime.setText(getString(R.string.period_validity) + dataBean.getVipEndTime());
                }

                // The voice list is requested only inside the device reply, so speakId and aiSound
                // are already set when the rows are bound.
                HttpUtil.doPost(Constants.Url.getDeviceSpeak, new HttpRequestBody.AddDeviceBody(sn), new HttpResponse<VoiceListBean>(context, VoiceListBean.class) {
                    @Override
                    public void onResult(VoiceListBean entity) {
                        List<VoiceListBean.DataBean> data = entity.getData();
                        // A trailing tile with status and id "-1" is appended, so the grid ends
                        // with the add entry even when the device has no voices.
                        VoiceListBean.DataBean addTile = new VoiceListBean.DataBean();
                        addTile.setStatus("-1");
                        addTile.setName("");
                        addTile.setType("2");
                        addTile.setSpeakId("-1");
                        data.add(addTile);
                        mAdapter.setNewData(data);
                    }
                });
            }
        });

        HttpUtil.doPost(Constants.Url.getAllDictDataVoList, new HttpRequestBody.SpeakCodeBody(),
                new HttpResponse<RelationBean>(context, RelationBean.class) {
                    @Override
                    public void onResult(RelationBean entity) {
                        // Entries are keyed by their key, keeping the first on duplicates, and
                        // only SPEAK_AMOUNT's value is kept. This request runs alongside the
                        // device request, with no fixed order between their replies.
                        RelationBean.DataBean dataBean = entity.getData().stream().collect(Collectors.toMap(it -> it.getKey(), it -> it, (key1, key2) -> key1)).get("SPEAK_AMOUNT");
                        value = dataBean.getValue();
                    }
                });
    }

    @Override
    public String title() {
        return getString(R.string.voice_clone);
    }

    @Override
    public int layoutID() {
        return R.layout.activity_voice_vip;
    }


    @OnClick({R.id.rl_man, R.id.rl_woman, R.id.tv_renew,R.id.rl_usa})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_usa:
                //美式
                if(rlUsa.isSelected()){
                    rlUsa.setSelected(false);
                    body.setAiSound(0);
                }else{
                    rlUsa.setSelected(true);
                    body.setAiSound(2);
                }
                setVoice();
                break;
            case R.id.rl_man:
                //男声
                rlMan.setSelected(true);
                rlWoman.setSelected(false);
                body.setSex(1);
                // Only the cloned voice mode is switched off here. For example, with mode 2 on,
                // tapping man sends sex 1 with mode still 2.
                if (body.getAiSound() == 1) body.setAiSound(0);//选择男声/女声时关闭克隆音色
                setVoice();
                break;
            case R.id.rl_woman:
                //女声
                rlMan.setSelected(false);
                rlWoman.setSelected(true);
                body.setSex(0);
                if (body.getAiSound() == 1) body.setAiSound(0);
                setVoice();
                break;
            case R.id.tv_renew:
                IntentManager.goRenewVipActivity(context);
                break;
        }
    }

    /**
     * aiSound: 0-关闭 1-克隆音色 2-美式
     */
    private void setVoice() {
        // The reply is ignored. On success the whole screen reloads, so toggles and rows match
        // what the server stored rather than the local selection.
        HttpUtil.doPost(Constants.Url.setSound, body, new HttpResponse(context) {
            @Override
            public void onResult(Object entity) {
                requestData();
            }
        });
    }

    @Override
    protected int getParentType() {
        return FL;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refresh(RefreshVoiceEvent message) {
        requestData();
    }
}
