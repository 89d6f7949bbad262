/*
 * Keeps a settings screen in step with a connected device over MQTT in both directions. Incoming
 * MqttMessageBean events pass through refreshDevice into setData, which turns each typed value
 * into a selected state, a label or a seek bar position. Taps, the system-language list, the
 * volume bar and ChangeLanguageEvent update the same views locally and send the matching typed
 * message through MqttManager. The system-language entries come from an HTTP request, and
 * systemLanguage carries the device's choice across whichever of that response and the device
 * report lands first. EventBus registration runs from onStart to onDestroy, and the device-list
 * dialog changes the stored serial number and posts RefreshDeviceListEvent.
 */
package com.torrirel.motherlanguage.ui.device.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.allen.library.shape.ShapeTextView;
import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.LogUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.torrirel.motherlanguage.R;
import com.torrirel.motherlanguage.bean.DeviceListBean;
import com.torrirel.motherlanguage.bean.MqttMessageBean;
import com.torrirel.motherlanguage.event.ChangeLanguageEvent;
import com.torrirel.motherlanguage.event.RefreshDeviceListEvent;
import com.torrirel.motherlanguage.event.ScanCodeEvent;
import com.torrirel.motherlanguage.ui.device.bean.BlueLanguageBean;
import com.torrirel.motherlanguage.ui.device.bean.InLanguage;
import com.torrirel.motherlanguage.ui.device.bean.Language;
import com.torrirel.motherlanguage.ui.device.bean.LanguageListBean;
import com.torrirel.motherlanguage.ui.device.bean.LanguageTypeBean;
import com.torrirel.motherlanguage.utils.HttpResponse;
import com.torrirel.motherlanguage.utils.IntentManager;
import com.torrirel.motherlanguage.utils.MqttManager;
import com.torrirel.motherlanguage.wight.AddDeviceDialog;
import com.torrirel.motherlanguage.wight.ChooseLanguageDialog;
import com.torrirel.motherlanguage.wight.DeviceListDialog;
import com.google.gson.reflect.TypeToken;
import com.simple.library.base.fragment.BaseFragment;
import com.simple.library.http.HttpRequestBody;
import com.simple.library.http.HttpUtil;
import com.simple.library.utils.Constants;
import com.simple.library.utils.SP;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class DeviceFragment extends BaseFragment {

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_voice)
    TextView tvVoice;
    @BindView(R.id.sb_speed)
    SeekBar sbSpeed;
    @BindView(R.id.ll_speed_1)
    LinearLayout llSpeed1;
    @BindView(R.id.ll_speed_2)
    LinearLayout llSpeed2;
    @BindView(R.id.ll_speed_3)
    LinearLayout llSpeed3;
    @BindView(R.id.ll_speed_4)
    LinearLayout llSpeed4;
    @BindView(R.id.rl_jiange1)
    RelativeLayout rlJiange1;
    @BindView(R.id.rl_jiange2)
    RelativeLayout rlJiange2;
    @BindView(R.id.rl_jiange3)
    RelativeLayout rlJiange3;
    @BindView(R.id.tv_speed_line)
    ShapeTextView tvSpeedLine;
    @BindView(R.id.switch_auto)
    ImageView switchAuto;
    @BindView(R.id.tv_in_language)
    TextView tvInLanguage;
    @BindView(R.id.tv_out_language)
    TextView tvOutLanguage;
    @BindView(R.id.switch_voice)
    ImageView switchVoice;
    @BindView(R.id.rv_language)
    RecyclerView rvLanguage;
    @BindView(R.id.rl_xiping1)
    RelativeLayout rlXiping1;
    @BindView(R.id.rl_xiping2)
    RelativeLayout rlXiping2;
    @BindView(R.id.rl_xiping3)
    RelativeLayout rlXiping3;
    @BindView(R.id.rl_xiping4)
    RelativeLayout rlXiping4;
    @BindView(R.id.rl_man)
    RelativeLayout rlMan;
    @BindView(R.id.rl_woman)
    RelativeLayout rlWoman;
    @BindView(R.id.rl_huanjing1)
    RelativeLayout rlHuanjing1;
    @BindView(R.id.rl_huanjing2)
    RelativeLayout rlHuanjing2;
    @BindView(R.id.rl_huanjing3)
    RelativeLayout rlHuanjing3;

    /**
     * Backs the horizontal system-language list; each bean's choose flag drives its item's
     * selected state, and at most one is meant to be set.
     */
    private BaseQuickAdapter<BlueLanguageBean, BaseViewHolder> sysLanguageAdapter;
    private ChooseLanguageDialog inLanguageDialog;
    private ChooseLanguageDialog outLanguageDialog;
    /**
     * Holds the most recently opened add-device dialog so scan results can be delivered to it; it
     * stays null until the add button is first tapped.
     */
    private AddDeviceDialog addDeviceDialog;
    /** The system language code last reported by the device. */
    private String systemLanguage;

    @Override
    protected int layoutId() {
        return R.layout.fragment_device;
    }

    /**
     * onStart can run many times without an onDestroy in between. EventBus rejects a second
     * registration of the same subscriber, so the check skips registering again.
     */
    @Override
    public void onStart() {
        super.onStart();
        if (EventBus.getDefault().isRegistered(this)) {
            return;
        }
        EventBus.getDefault().register(this);
    }

    /**
     * Because unregistering waits for onDestroy, events still reach this fragment while it is
     * stopped but not yet destroyed.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (!EventBus.getDefault().isRegistered(this)) {
            return;
        }
        EventBus.getDefault().unregister(this);
    }

    /**
     * Receives device state on the main thread, as the views below require.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshDevice(MqttMessageBean msg) {
        String data = msg.getData();
        // An INFO message carries a JSON array of messages in its data field, and each is applied
        // in order. A batch holding VOLUME "40" and then TRANS_TTS_SEX "1" sets the volume and
        // then selects the first voice option. Any other message type is applied on its own.
        if (msg.getType().equals(MqttMessageBean.INFO)) {
            Type type = new TypeToken<List<MqttMessageBean>>() {
            }.getType();
            List<MqttMessageBean> messages = GsonUtils.fromJson(data, type);
            for (int i = 0; i < messages.size(); i++) {
                MqttMessageBean mqttMessageBean = messages.get(i);
                setData(mqttMessageBean);
            }
        } else {
            setData(msg);
        }
    }

    /**
     * Passes a scanned result into the open add-device dialog. If no dialog has been opened yet,
     * the result is dropped.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void scanCode(ScanCodeEvent event) {
        if (addDeviceDialog != null) {
            addDeviceDialog.setSn(event.getResult());
        }
    }

    /**
     * 设备列表：切换设备后重新订阅
     */
    @OnClick(R.id.tv_title)
    public void showDeviceList() {
        // Choosing a device stores its serial number first and only then posts the refresh event,
        // so listeners that read SP.getSn see the new device.
        new DeviceListDialog(context) {
            @Override
            public void change(DeviceListBean.DataBean item) {
                SP.saveSn(item.getSn());
                EventBus.getDefault().post(new RefreshDeviceListEvent());
            }

            @Override
            public void del() {
                // 解绑了当前设备时改选第一台已绑设备（没有则不选），并重新订阅
                HttpUtil.doPost(Constants.Url.getDeviceList, new HttpRequestBody.EmptyBody(), new HttpResponse<DeviceListBean>(context, DeviceListBean.class) {
                    @Override
                    public void onResult(DeviceListBean bean) {
                        List<DeviceListBean.DataBean> devices = bean.getData();
                        // The reselect runs only when the stored serial number is no longer in the
                        // returned list. With devices [A, B] and stored C, A is saved and a
                        // refresh is posted. With stored A, nothing happens, and an empty list
                        // stores an empty serial number.
                        if (devices.stream().noneMatch(it -> it.getSn().equals(SP.getSn()))) {
                            SP.saveSn(devices.isEmpty() ? "" : devices.get(0).getSn());
                            EventBus.getDefault().post(new RefreshDeviceListEvent());
                        }
                    }
                });
            }
        }.show();
    }

    /**
     * Each tap creates a new dialog and replaces the reference, so later scan results go to the
     * newest one.
     */
    @OnClick(R.id.tv_add)
    public void addDevice() {
        addDeviceDialog = new AddDeviceDialog(context);
        addDeviceDialog.show();
    }

    /**
     * Type 1 updates the input-language label and sends TRANS_IN_LANGUAGE, and type 2 does the
     * same for the output side, matching the 1 and 2 passed to goLanguageActivity below. Any other
     * type is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshDevice(ChangeLanguageEvent event) {
        int type = event.getType();
        switch (type) {
            case 1:
                tvInLanguage.setText(event.getName());
                MqttManager.getInstance().sendMsg(new MqttMessageBean(MqttMessageBean.TRANS_IN_LANGUAGE, event.getCode()));
                break;
            case 2:
                tvOutLanguage.setText(event.getName());
                MqttManager.getInstance().sendMsg(new MqttMessageBean(MqttMessageBean.TRANS_OUT_LANGUAGE, event.getCode()));
                break;
            default:
                break;
        }
    }

    /**
     * Applies one typed value to its views. The values accepted for each group are the same
     * strings onViewClicked sends, so a change made here and one made by tapping look alike. A
     * value outside a group's known set leaves every option in that group unselected, and an
     * unknown type does nothing.
     */
    private void setData(MqttMessageBean mqttMessageBean) {
        String data = mqttMessageBean.getData();
        switch (mqttMessageBean.getType()) {
            case "VOLUME":
                tvVoice.setText(data);
                // The data must be a decimal integer string, or parseInt throws. setProgress does
                // not trigger the tracking callbacks, so a volume that comes from the device is
                // not sent back out.
                sbSpeed.setProgress(Integer.parseInt(data));
                break;
            case "TRANS_TTS_SPEED":
                // The order is reversed: "3" selects the first speed option and "0" the fourth,
                // the same mapping the speed buttons send.
                llSpeed1.setSelected(data.equals("3"));
                llSpeed2.setSelected(data.equals("2"));
                llSpeed3.setSelected(data.equals("1"));
                llSpeed4.setSelected(data.equals("0"));
                break;
            case "TRANS_TTS_MODE":
                // Only "1" turns the switch on; any other value turns it off. The prompt-sound
                // switch follows the same rule.
                switchAuto.setSelected(data.equals("1"));
                break;
            case "TRANS_STT_MAX_SILENCE":
                // "1200", for example, selects only the second option, and the same values are
                // sent by the three interval buttons.
                rlJiange1.setSelected(data.equals("600"));
                rlJiange2.setSelected(data.equals("1200"));
                rlJiange3.setSelected(data.equals("2400"));
                break;
            case "TRANS_TTS_SEX":
                rlMan.setSelected(data.equals("1"));
                rlWoman.setSelected(data.equals("0"));
                break;
            case "TRANS_PROMPT_SOUND":
                switchVoice.setSelected(data.equals("1"));
                break;
            case "TRANS_IN_LANGUAGE":
                tvInLanguage.setText(InLanguage.getNameByCode(data));
                break;
            case "TRANS_OUT_LANGUAGE":
                tvOutLanguage.setText(Language.getNameByCode(data));
                break;
            // Marks only the entry whose code matches; kept, so a list loaded later marks it too.
            case "SYSTEM_LANGUAGE":
                systemLanguage = data;
                // Each entry's flag is overwritten with the comparison result, so a previous
                // choice is cleared in the same pass.
                for (int i = 0; i < sysLanguageAdapter.getData().size(); i++) {
                    BlueLanguageBean bean = sysLanguageAdapter.getData().get(i);
                    bean.setChoose(bean.getCode().equals(data));
                }
                // The beans are changed in place, so the adapter has to be told to rebind before
                // the selection shows.
                sysLanguageAdapter.notifyDataSetChanged();
                break;
            case "SCREEN_TIMEOUT":
                // "-1" selects the fourth option; the other three match the timeout values the
                // buttons send.
                rlXiping1.setSelected(data.equals("30000"));
                rlXiping2.setSelected(data.equals("60000"));
                rlXiping3.setSelected(data.equals("180000"));
                rlXiping4.setSelected(data.equals("-1"));
                break;
            default:
                break;
        }
    }

    @Override
    protected void processingLogic(View view) {
        // Adds a top margin equal to the status bar height so the title is not drawn under the
        // status bar.
        BarUtils.addMarginTopEqualStatusBarHeight(tvTitle);
        rvLanguage.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
        // Each item shows the bean's name and marks its root layout as selected from the choose
        // flag.
        sysLanguageAdapter = new BaseQuickAdapter<BlueLanguageBean, BaseViewHolder>(R.layout.item_sys_language) {
            @Override
            protected void convert(BaseViewHolder helper, BlueLanguageBean item) {
                helper.setText(R.id.tv_language, item.getName());
                helper.getView(R.id.rl_layout).setSelected(item.isChoose());
            }
        };
        sysLanguageAdapter.setOnItemClickListener((adapter, itemView, position) -> {
            BlueLanguageBean bean = sysLanguageAdapter.getData().get(position);
            // Tapping the entry that is already chosen sends nothing, which avoids a repeat
            // command for the current language.
            if (bean.isChoose()) {
                return;
            }
            // Clears every flag before setting the tapped one, so exactly one entry ends up
            // chosen.
            for (int i = 0; i < sysLanguageAdapter.getItemCount(); i++) {
                BlueLanguageBean languageBean = sysLanguageAdapter.getData().get(i);
                languageBean.setChoose(false);
            }
            bean.setChoose(true);
            sysLanguageAdapter.notifyDataSetChanged();
            // The list updates before the device confirms. A later SYSTEM_LANGUAGE report
            // overwrites the flags with whatever the device actually reports.
            MqttManager.getInstance().sendMsg(new MqttMessageBean(MqttMessageBean.SYSTEM_LANGUAGE, bean.getCode()));
        });
        rvLanguage.setAdapter(sysLanguageAdapter);
        // Confirming in either dialog updates the matching label and sends its code, in the same
        // way the ChangeLanguageEvent handler does.
        inLanguageDialog = new ChooseLanguageDialog(context, 1) {
            @Override
            public void clickSure(BlueLanguageBean bean) {
                tvInLanguage.setText(bean.getName());
                MqttManager.getInstance().sendMsg(new MqttMessageBean(MqttMessageBean.TRANS_IN_LANGUAGE, bean.getCode()));
            }
        };
        outLanguageDialog = new ChooseLanguageDialog(context, 2) {
            @Override
            public void clickSure(BlueLanguageBean bean) {
                tvOutLanguage.setText(bean.getName());
                MqttManager.getInstance().sendMsg(new MqttMessageBean(MqttMessageBean.TRANS_OUT_LANGUAGE, bean.getCode()));
            }
        };
        sbSpeed.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {

            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
                LogUtils.e("11111");
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                // The volume is sent only when the finger lifts, so one drag sends a single VOLUME
                // message with the final position rather than one per step.
                LogUtils.e("2222");
                int progress = seekBar.getProgress();
                LogUtils.e(progress);
                MqttManager.getInstance().sendMsg(new MqttMessageBean(MqttMessageBean.VOLUME, String.valueOf(progress)));
                tvVoice.setText(String.valueOf(progress));
            }
        });
    }

    @Override
    protected void requestData() {
        HttpUtil.doPost(Constants.Url.getLanguageList, new HttpRequestBody.LanguageBody(3), new HttpResponse<LanguageListBean>(context, LanguageListBean.class) {
            @Override
            public void onResult(LanguageListBean bean) {
                List<LanguageListBean.DataBean.LanguagesBean> languages = bean.getData().getLanguages();
                List<BlueLanguageBean> list = new ArrayList<>();
                for (int i = 0; i < languages.size(); i++) {
                    LanguageListBean.DataBean.LanguagesBean languagesBean = languages.get(i);
                    BlueLanguageBean languageBean = new BlueLanguageBean(languagesBean.getCode(), languagesBean.getName());
                    // systemLanguage is still null if the device has not reported yet.
                    // equals(null) is false, so every entry starts unchosen until SYSTEM_LANGUAGE
                    // arrives and marks one.
                    languageBean.setChoose(languagesBean.getCode().equals(systemLanguage));
                    list.add(languageBean);
                }
                // Replaces the adapter's data with the new list, dropping any flags set on the
                // previous beans.
                sysLanguageAdapter.setNewData(list);
            }
        });
    }

    @OnClick({R.id.ll_speed_1, R.id.ll_speed_2, R.id.ll_speed_3, R.id.ll_speed_4, R.id.rl_jiange1, R.id.rl_jiange2
            , R.id.rl_jiange3, R.id.switch_auto, R.id.tv_in_language, R.id.tv_out_language, R.id.switch_voice,
            R.id.rl_xiping1, R.id.rl_xiping2, R.id.rl_xiping3, R.id.rl_xiping4, R.id.rl_huanjing1
            , R.id.rl_huanjing2, R.id.rl_huanjing3, R.id.rl_man, R.id.rl_woman
    })
    public void onViewClicked(View view) {
        // Option groups act like radio buttons: the tapped view is selected, its siblings are
        // cleared, and then the value for that option is sent. The two switches flip their current
        // state instead.
        switch (view.getId()) {
            // The first speed option sends "3" and the fourth sends "0", mirroring the reversed
            // mapping in setData.
            case R.id.ll_speed_1:
                llSpeed1.setSelected(true);
                llSpeed2.setSelected(false);
                llSpeed3.setSelected(false);
                llSpeed4.setSelected(false);
                MqttManager.getInstance().sendMsg(new MqttMessageBean(MqttMessageBean.TRANS_TTS_SPEED, "3"));
                break;
            case R.id.ll_speed_2:
                llSpeed1.setSelected(false);
                llSpeed2.setSelected(true);
                llSpeed3.setSelected(false);
                llSpeed4.setSelected(false);
                MqttManager.getInstance().sendMsg(new MqttMessageBean(MqttMessageBean.TRANS_TTS_SPEED, "2"));
                break;
            case R.id.ll_speed_3:
                llSpeed1.setSelected(false);
                llSpeed2.setSelected(false);
                llSpeed3.setSelected(true);
                llSpeed4.setSelected(false);
                MqttManager.getInstance().sendMsg(new MqttMessageBean(MqttMessageBean.TRANS_TTS_SPEED, "1"));
                break;
            case R.id.ll_speed_4:
                llSpeed1.setSelected(false);
                llSpeed2.setSelected(false);
                llSpeed3.setSelected(false);
                llSpeed4.setSelected(true);
                MqttManager.getInstance().sendMsg(new MqttMessageBean(MqttMessageBean.TRANS_TTS_SPEED, "0"));
                break;
            // The three interval options send "600", "1200" and "2400" from first to last.
            case R.id.rl_jiange1:
                rlJiange1.setSelected(true);
                rlJiange2.setSelected(false);
                rlJiange3.setSelected(false);
                MqttManager.getInstance().sendMsg(new MqttMessageBean(MqttMessageBean.TRANS_STT_MAX_SILENCE, "600"));
                break;
            case R.id.rl_jiange2:
                rlJiange1.setSelected(false);
                rlJiange2.setSelected(true);
                rlJiange3.setSelected(false);
                MqttManager.getInstance().sendMsg(new MqttMessageBean(MqttMessageBean.TRANS_STT_MAX_SILENCE, "1200"));
                break;
            case R.id.rl_jiange3:
                rlJiange1.setSelected(false);
                rlJiange2.setSelected(false);
                rlJiange3.setSelected(true);
                MqttManager.getInstance().sendMsg(new MqttMessageBean(MqttMessageBean.TRANS_STT_MAX_SILENCE, "2400"));
                break;
            case R.id.rl_huanjing1:
                rlHuanjing1.setSelected(true);
                rlHuanjing2.setSelected(false);
                rlHuanjing3.setSelected(false);
                break;
            case R.id.rl_huanjing2:
                rlHuanjing1.setSelected(false);
                rlHuanjing2.setSelected(true);
                rlHuanjing3.setSelected(false);
                break;
            case R.id.rl_huanjing3:
                rlHuanjing1.setSelected(false);
                rlHuanjing2.setSelected(false);
                rlHuanjing3.setSelected(true);
                break;
            // The screen-timeout options send "30000", "60000", "180000" and "-1" from first to
            // last.
            case R.id.rl_xiping1:
                rlXiping1.setSelected(true);
                rlXiping2.setSelected(false);
                rlXiping3.setSelected(false);
                rlXiping4.setSelected(false);
                MqttManager.getInstance().sendMsg(new MqttMessageBean(MqttMessageBean.SCREEN_TIMEOUT, "30000"));
                break;
            case R.id.rl_xiping2:
                rlXiping1.setSelected(false);
                rlXiping2.setSelected(true);
                rlXiping3.setSelected(false);
                rlXiping4.setSelected(false);
                MqttManager.getInstance().sendMsg(new MqttMessageBean(MqttMessageBean.SCREEN_TIMEOUT, "60000"));
                break;
            case R.id.rl_xiping3:
                rlXiping1.setSelected(false);
                rlXiping2.setSelected(false);
                rlXiping3.setSelected(true);
                rlXiping4.setSelected(false);
                MqttManager.getInstance().sendMsg(new MqttMessageBean(MqttMessageBean.SCREEN_TIMEOUT, "180000"));
                break;
            case R.id.rl_xiping4:
                rlXiping1.setSelected(false);
                rlXiping2.setSelected(false);
                rlXiping3.setSelected(false);
                rlXiping4.setSelected(true);
                MqttManager.getInstance().sendMsg(new MqttMessageBean(MqttMessageBean.SCREEN_TIMEOUT, "-1"));
                break;
            // The first voice option sends "1" and the second sends "0", the same values setData
            // reads back.
            case R.id.rl_man:
                rlMan.setSelected(true);
                rlWoman.setSelected(false);
                MqttManager.getInstance().sendMsg(new MqttMessageBean(MqttMessageBean.TRANS_TTS_SEX, "1"));
                break;
            case R.id.rl_woman:
                rlWoman.setSelected(true);
                rlMan.setSelected(false);
                MqttManager.getInstance().sendMsg(new MqttMessageBean(MqttMessageBean.TRANS_TTS_SEX, "0"));
                break;
            case R.id.switch_auto:
                // The switch flips before the message is built, so the new state is what gets
                // sent: an unselected switch becomes selected and sends "1".
                switchAuto.setSelected(!switchAuto.isSelected());
                MqttManager.getInstance().sendMsg(new MqttMessageBean(MqttMessageBean.TRANS_TTS_MODE, switchAuto.isSelected() ? "1" : "0"));
                break;
            case R.id.switch_voice:
                switchVoice.setSelected(!switchVoice.isSelected());
                MqttManager.getInstance().sendMsg(new MqttMessageBean(MqttMessageBean.TRANS_PROMPT_SOUND, switchVoice.isSelected() ? "1" : "0"));
                break;
            case R.id.tv_in_language:
                // A loading indicator is shown while the language types for side 1 are fetched,
                // and the result opens the language screen for that side.
                showLoading();
                HttpUtil.doPost(Constants.Url.getLanguageTypeList, new HttpRequestBody.PhraseTypeBody("1"), new HttpResponse<LanguageTypeBean>(context, LanguageTypeBean.class) {

                    @Override
                    public void onResult(LanguageTypeBean bean) {
                        IntentManager.goLanguageActivity(context, 1, bean);
                    }

                    @Override
                    public void responseEnd() {
                        // The indicator is hidden in responseEnd rather than in onResult, and the
                        // base handling runs before it is hidden.
                        super.responseEnd();
                        hideLoading();
                    }
                });
                break;
            case R.id.tv_out_language:
                // Same flow as the input side, but the request asks for type "2" and the language
                // screen opens for side 2.
                showLoading();
                HttpUtil.doPost(Constants.Url.getLanguageTypeList, new HttpRequestBody.PhraseTypeBody("2"), new HttpResponse<LanguageTypeBean>(context, LanguageTypeBean.class) {

                    @Override
                    public void onResult(LanguageTypeBean bean) {
                        IntentManager.goLanguageActivity(context, 2, bean);
                    }

                    @Override
                    public void responseEnd() {
                        super.responseEnd();
                        hideLoading();
                    }
                });
                break;
        }
    }
}
