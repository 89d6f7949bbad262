/*
 * Runs a speech translation screen. Holding the press button for half a second adds an empty row
 * and streams microphone audio to Tencent's AAI recognizer, whose interim and final texts fill
 * that row. When recording stops, an empty row is dropped; otherwise its text goes to the
 * translation endpoint, and the reply is written into the row and spoken through the TTS
 * controller and its queued media player. A bottom sheet of phrase categories offers canned
 * sentences that are translated and spoken the same way. requestData fetches the STS token that
 * creates the recognition client and gives the TTS controller its credentials, and also loads
 * languages, voices and phrases.
 */
package com.torrirel.motherlanguage.ui.home.activity;

import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.allen.library.shape.ShapeLinearLayout;
import com.allen.library.shape.ShapeTextView;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.torrirel.motherlanguage.MainActivity;
import com.torrirel.motherlanguage.R;
import com.torrirel.motherlanguage.bean.GetStsToken;
import com.torrirel.motherlanguage.bean.MyPhraseListBean;
import com.torrirel.motherlanguage.bean.PhraseListBean;
import com.torrirel.motherlanguage.bean.RelationBean;
import com.torrirel.motherlanguage.bean.TextVoiceBean;
import com.torrirel.motherlanguage.bean.TranslateListBean;
import com.torrirel.motherlanguage.bean.VoiceLanguageBean;
import com.torrirel.motherlanguage.utils.DemoAudioRecordDataSource;
import com.torrirel.motherlanguage.utils.HttpResponse;
import com.torrirel.motherlanguage.utils.IntentManager;
import com.torrirel.motherlanguage.wight.ChooseTranslateLanguageDialog;
import com.torrirel.motherlanguage.wight.ChooseVoicePersonDialog;
import com.torrirel.motherlanguage.wight.TipsDialog;
import com.torrirel.motherlanguage.wight.control.BottomSheetBehavior;
import com.torrirel.motherlanguage.wight.control.BottomSheetBehaviorRecyclerManager;
import com.simple.library.base.LoginBean;
import com.simple.library.base.activity.BaseRecyclerViewActivity;
import com.simple.library.http.HttpRequestBody;
import com.simple.library.http.HttpUtil;
import com.simple.library.utils.Constants;
import com.simple.library.utils.RecyclerViewScrollHelper;
import com.simple.library.utils.SP;
import com.simple.library.utils.Util;
import com.tencent.aai.AAIClient;
import com.tencent.aai.config.ClientConfiguration;
import com.tencent.aai.exception.ClientException;
import com.tencent.aai.exception.ServerException;
import com.tencent.aai.listener.AudioRecognizeResultListener;
import com.tencent.aai.listener.AudioRecognizeStateListener;
import com.tencent.aai.log.AAILogger;
import com.tencent.aai.log.LoggerListener;
import com.tencent.aai.model.AudioRecognizeConfiguration;
import com.tencent.aai.model.AudioRecognizeRequest;
import com.tencent.aai.model.AudioRecognizeResult;
import com.tencent.cloud.libqcloudtts.MediaPlayer.QCloudMediaPlayer;
import com.tencent.cloud.libqcloudtts.MediaPlayer.QCloudPlayerCallback;
import com.tencent.cloud.libqcloudtts.MediaPlayer.QPlayerError;
import com.tencent.cloud.libqcloudtts.TtsController;
import com.tencent.cloud.libqcloudtts.TtsError;
import com.tencent.cloud.libqcloudtts.TtsMode;
import com.tencent.cloud.libqcloudtts.TtsResultListener;
import com.tencent.cloud.libqcloudtts.engine.offlineModule.auth.QCloudOfflineAuthInfo;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

/**
 * Rows of the main list are TranslateListBean items in the base class adapter mAdapter. A row's
 * index is the key shared by the long press, the recognition callbacks and the translation reply.
 */
public class TextVoiceActivity extends BaseRecyclerViewActivity<TranslateListBean> {

    @BindView(R.id.tv_date)
    TextView tvDate;
    @BindView(R.id.tv_phone)
    TextView tvPhone;
    @BindView(R.id.iv_press)
    ImageView ivPress;
    @BindView(R.id.tv_in)
    ShapeTextView tvIn;
    @BindView(R.id.tv_out)
    ShapeTextView tvOut;
    /**
     * inDialog lists the input languages from inAdapter, and outDialog lists outAdapter's output
     * languages for the chosen input. Both dialogs are built in processingLogic, before any click
     * can reach onViewClicked.
     */
    private ChooseTranslateLanguageDialog inDialog, outDialog;
    private BaseQuickAdapter<VoiceLanguageBean.DataBean.InTypeListBean, BaseViewHolder> inAdapter;
    private BaseQuickAdapter<VoiceLanguageBean.DataBean.InTypeListBean.OutTypeListBean, BaseViewHolder> outAdapter;
    /**
     * Type codes of the current language pair. inType becomes the engine model in startRecord, and
     * outType is the target of every translation request. Both stay null until the language list
     * arrives or the user picks one.
     */
    private String inType, outType;
    @BindView(R.id.bottom_sheet)
    ShapeLinearLayout bottomSheet;
    @BindView(R.id.rv_left)
    RecyclerView rvLeft;
    @BindView(R.id.rv_right)
    RecyclerView rvRight;
    private BaseQuickAdapter<PhraseListBean.DataBean, BaseViewHolder> leftAdapter, rightAdapter;
    private BottomSheetBehavior<ShapeLinearLayout> mBottomSheetBehavior;
    @BindView(R.id.cl_layout)
    CoordinatorLayout clLayout;
    @BindView(R.id.iv_jian)
    ImageView ivJian;
    /**
     * Phrase clicks that come less than this many milliseconds after the last accepted one are
     * refused with a toast. For example, a click accepted at 10000 blocks a click at 12000 (gap
     * 2000), and a click at 13000 passes.
     */
    private static final int MIN_CLICK_DELAY_TIME = 3000;
    /**
     * Starts at 0, so the first phrase click always passes the 3000 ms gap check.
     */
    private long lastClickTime = 0;
    /**
     * Receives the message sent 500 ms after an accepted phrase click. It resets rightIndex to -1
     * and redraws both lists, so the tapped phrase stays highlighted only briefly.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            rightIndex = -1;
            mAdapter.notifyDataSetChanged();
            rightAdapter.notifyDataSetChanged();
        }
    };
    /**
     * Handed to mAdapter in processingLogic. The recognition callbacks read and update rows
     * through this list by recordPosition.
     */
    private List<TranslateListBean> list = new ArrayList<>();

    private String TAG = MainActivity.class.getName();
    /**
     * Set by onStartRecord and cleared by onStopRecord. startRecord reads it to decide whether to
     * stop or to start.
     */
    boolean isRecording = false;
    /**
     * Both flags are passed to AudioRecognizeConfiguration in startRecord: isCompress for the
     * uploaded audio, and isOpenSilentCheck (false) for local silence detection.
     */
    boolean isCompress = true;
    boolean isOpenSilentCheck = false;
    /**
     * Created only from the STS token in requestData and released in onDestroy. While it is null,
     * the long-press runnable returns before adding a row.
     */
    AAIClient aaiClient;
    final int PERMISSIONS_REQUEST_CODE = 1;
    private AudioRecognizeStateListener audioRecognizeStateListener;
    private AudioRecognizeResultListener audioRecognizeResultlistener;
    /**
     * Index of the row that receives recognized text. It is -1 until the first long press, and
     * each press then sets it to the new last row. The callbacks skip updates while it is -1 or
     * past the end of list.
     */
    private int recordPosition = -1;
    private TipsDialog tipsDialog;
    /**
     * leftIndex is the highlighted category; 0 is the prepended "mine" entry, which is loaded
     * first. rightIndex is the highlighted phrase, with -1 meaning none.
     */
    private int leftIndex = 0, rightIndex = -1;

    private BaseQuickAdapter<RelationBean.DataBean, BaseViewHolder> personAdapter;
    /**
     * Row of personAdapter drawn as selected. Once the voice list loads it points to the saved
     * voice; otherwise it stays at 0.
     */
    private int personIndex = 0;
    private ChooseVoicePersonDialog chooseVoicePersonDialog;

    /**
     * Asks for any of the listed permissions (audio and network) not yet granted.
     */
    private void checkPermissions() {
        List<String> permissions = new LinkedList<>();

        addPermission(permissions, android.Manifest.permission.RECORD_AUDIO);

        addPermission(permissions, android.Manifest.permission.INTERNET);

        if (!permissions.isEmpty()) {
            ActivityCompat.requestPermissions(this, permissions.toArray(new String[permissions.size()]), PERMISSIONS_REQUEST_CODE);
        }
    }

    /**
     * Adds the permission only when it is not yet granted, so checkPermissions sends no request
     * when every permission is held.
     */
    private void addPermission(List<String> permissionsList, String permission) {
        if (ContextCompat.checkSelfPermission(this, permission) != PackageManager.PERMISSION_GRANTED) {
            permissionsList.add(permission);
        }
    }

    /**
     * Recognized text keyed by the string form of the callback seq. Insertion order is kept, and a
     * repeated seq overwrites its entry in place, so refined text for a slice replaces the earlier
     * text without moving. startRecord clears it before each new recognition.
     */
    LinkedHashMap<String, String> resMap = new LinkedHashMap<>();

    /**
     * Joins the values in insertion order, each followed by CRLF. For example,
     * {"0":"hello","1":"world"} gives "hello\r\nworld\r\n". The result becomes the row's whole
     * original text.
     */
    private String buildMessage(Map<String, String> map) {
        StringBuilder sb = new StringBuilder();
        for (Map.Entry<String, String> entry : map.entrySet()) {
            sb.append(entry.getValue()).append("\r\n");
        }
        return sb.toString();
    }

    /**
     * ACTION_DOWN posts longPressRunnable with this delay and ACTION_UP removes it, so a tap
     * shorter than 500 ms never starts recording.
     */
    private static final long LONG_PRESS_TIME = 500;
    private Handler pressHandler = new Handler();
    /**
     * Tells ACTION_UP whether the runnable already ran with a client, meaning there is a
     * recognition to stop and a dialog to dismiss.
     */
    private boolean isLongPress = false;
    private Runnable longPressRunnable = new Runnable() {
        public void run() {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // Without the recognition client (token not yet returned, or failed) nothing is
                    // recorded, and ACTION_UP has nothing to stop.
                    if (aaiClient == null) return;
                    isLongPress = true;
                    // Appends an empty row and points recordPosition at it. Recognition fills its
                    // original text, and the translation reply later fills its translation.
                    mAdapter.addData(new TranslateListBean("", ""));
                    recordPosition = mAdapter.getData().size() - 1;

                    // Scrolls to the new last row so the live recognized text is visible.
                    RecyclerViewScrollHelper.scrollToPosition(recyclerView, mAdapter.getItemCount());
                    tipsDialog.show();
                    startRecord();
                }
            });
        }
    };

    /**
     * Routes the header buttons: the two language dialogs, the phrase sheet toggle, the renew
     * screen and the voice picker.
     */
    @OnClick({R.id.tv_in, R.id.tv_out, R.id.tv_usually, R.id.tv_renew, R.id.tv_person})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_in:
                inDialog.show();
                break;
            case R.id.tv_out:
                outDialog.show();
                break;
            case R.id.tv_usually:
                // 3 = 展开, 5 = 隐藏
                mBottomSheetBehavior.setState(mBottomSheetBehavior.getState() == BottomSheetBehavior.STATE_EXPANDED ? BottomSheetBehavior.STATE_HIDDEN : BottomSheetBehavior.STATE_EXPANDED);
                break;
            case R.id.tv_renew:
                IntentManager.goRenewTranslateVipActivity(context);
                break;
            case R.id.tv_person:
                chooseVoicePersonDialog.show();
                break;
        }
    }

    @Override
    public RecyclerView.LayoutManager getLayoutManager() {
        return new LinearLayoutManager(context);
    }

    @Override
    public BaseQuickAdapter<TranslateListBean, BaseViewHolder> getAdapter() {
        // Each row shows the recognized text above its translation. The listen-again button is
        // registered as a child click, so the listener set in processingLogic can replay the
        // translation.
        return new BaseQuickAdapter<TranslateListBean, BaseViewHolder>(R.layout.item_text_voice) {
            @Override
            protected void convert(BaseViewHolder helper, TranslateListBean item) {
                helper.setText(R.id.tv_original_text, item.getOriginalText())
                        .setText(R.id.tv_translation_text, item.getTranslateText());
                helper.addOnClickListener(R.id.tv_listen_again);
            }
        };
    }

    @Override
    public void processingLogic(Bundle savedInstanceState) {
        // Created before the touch listener, because the long-press runnable shows this dialog and
        // ACTION_UP dismisses it.
        tipsDialog = new TipsDialog(context, getString(R.string.recording));

        mAdapter.openLoadAnimation();

        ivPress.setOnTouchListener(new View.OnTouchListener() {
            public boolean onTouch(View view, MotionEvent motionEvent) {
                switch (motionEvent.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        isLongPress = false;
                        pressHandler.postDelayed(longPressRunnable, LONG_PRESS_TIME);

                        break;
                    case MotionEvent.ACTION_UP:
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                // Removing the callback first means a release before 500 ms
                                // cancels the pending long press before it can run.
                                pressHandler.removeCallbacks(longPressRunnable);
                                // True only if the runnable ran with a non-null client, so
                                // aaiClient is set when stopAudioRecognize is called here.
                                if (isLongPress) {
                                    aaiClient.stopAudioRecognize();
                                    tipsDialog.dismiss();
                                }
                            }
                        });
                        break;
                }
                // Returning true consumes ACTION_DOWN, which is what lets this view receive the
                // matching ACTION_UP.
                return true;
            }
        });

        mAdapter.setNewData(list);

        // Replays a row's translated text; playVoice returns early when that text is empty.
        mAdapter.setOnItemChildClickListener((adapter, view, position) -> playVoice(mAdapter.getData().get(position).getTranslateText()));

        inAdapter = new BaseQuickAdapter<VoiceLanguageBean.DataBean.InTypeListBean, BaseViewHolder>(R.layout.item_choose_dialog) {
            @Override
            protected void convert(BaseViewHolder helper, VoiceLanguageBean.DataBean.InTypeListBean item) {
                helper.setText(R.id.tv_name, item.getTypeName());
            }
        };

        // Picking an input language also swaps in its output languages and preselects the first
        // one. If that output list is empty, outType and the output label keep their previous
        // values.
        inAdapter.setOnItemClickListener((adapter, view, position) -> {
            VoiceLanguageBean.DataBean.InTypeListBean inTypeListBean = inAdapter.getData().get(position);
            inType = inTypeListBean.getType();
            List<VoiceLanguageBean.DataBean.InTypeListBean.OutTypeListBean> outTypeList = inTypeListBean.getOutTypeList();
            outAdapter.setNewData(outTypeList);
            if (outTypeList.size() > 0) {
                VoiceLanguageBean.DataBean.InTypeListBean.OutTypeListBean outTypeListBean = outTypeList.get(0);
                outType = outTypeListBean.getType();
                tvOut.setText(outTypeListBean.getTypeName());
            }

            tvIn.setText(inTypeListBean.getTypeName());
            inDialog.dismiss();
        });

        inDialog = new ChooseTranslateLanguageDialog(context, getString(R.string.please_choose_in_language), inAdapter);

        outAdapter = new BaseQuickAdapter<VoiceLanguageBean.DataBean.InTypeListBean.OutTypeListBean, BaseViewHolder>(R.layout.item_choose_dialog) {
            @Override
            protected void convert(BaseViewHolder helper, VoiceLanguageBean.DataBean.InTypeListBean.OutTypeListBean item) {
                helper.setText(R.id.tv_name, item.getTypeName());
            }
        };

        outAdapter.setOnItemClickListener((adapter, view, position) -> {
            VoiceLanguageBean.DataBean.InTypeListBean.OutTypeListBean outTypeListBean = outAdapter.getData().get(position);
            outType = outTypeListBean.getType();

            tvOut.setText(outTypeListBean.getTypeName());
            outDialog.dismiss();
        });

        outDialog = new ChooseTranslateLanguageDialog(context, getString(R.string.please_choose_out_language), outAdapter);

        // 发音人选择
        personAdapter = new BaseQuickAdapter<RelationBean.DataBean, BaseViewHolder>(R.layout.item_choose_dialog) {
            @Override
            protected void convert(BaseViewHolder helper, RelationBean.DataBean item) {
                helper.setText(R.id.tv_name, item.getValue());
                // The selected state follows personIndex, so the click handler must redraw every
                // row after moving it.
                helper.getView(R.id.tv_name).setSelected(helper.getAbsoluteAdapterPosition() == personIndex);
            }
        };

        personAdapter.setOnItemClickListener((adapter, view, position) -> {
            RelationBean.DataBean dataBean = personAdapter.getData().get(position);
            personIndex = position;
            personAdapter.notifyDataSetChanged();
            // The key is parsed as an integer voice type and applied to the TTS controller at
            // once, so the next synthesis uses it.
            mVoiceType = Integer.parseInt(dataBean.getKey());
            // Saved as value-dash-key. requestData later splits the saved string at '-' and takes
            // the second part as the key; for example, "A-1001" gives 1001.
            SP.saveVoicePerson(dataBean.getValue() + "-" + dataBean.getKey());
            mTtsController.setOnlineVoiceType(mVoiceType);
            chooseVoicePersonDialog.dismiss();
        });

        chooseVoicePersonDialog = new ChooseVoicePersonDialog(context, getString(R.string.please_choose_voice), personAdapter);

        // These three run after the dialogs exist. initTts creates mTtsController, which the voice
        // click handler above uses only when a voice is clicked.
        initUsually();

        initRecord();

        initTts();
    }

    /**
     * Builds the phrase sheet: a left list of categories, a right list of phrases for the selected
     * category, and the bottom sheet behavior that shows or hides them.
     */
    private void initUsually() {
        rvLeft.setLayoutManager(new LinearLayoutManager(context));
        leftAdapter = new BaseQuickAdapter<PhraseListBean.DataBean, BaseViewHolder>(R.layout.item_usually_left) {
            @Override
            protected void convert(BaseViewHolder helper, PhraseListBean.DataBean item) {
                helper.setText(R.id.tv_name, item.getValue());
                helper.getView(R.id.ll_layout).setSelected(leftIndex == helper.getAbsoluteAdapterPosition());
            }
        };
        rvLeft.setAdapter(leftAdapter);
        // Tapping a category loads its phrases into the right list and moves the highlight to that
        // category.
        leftAdapter.setOnItemClickListener((adapter, view, position) -> {
            PhraseListBean.DataBean item = leftAdapter.getData().get(position);

            getRightList(item.getId());

            leftIndex = position;
            leftAdapter.notifyDataSetChanged();
        });

        rvRight.setLayoutManager(new LinearLayoutManager(context));
        rightAdapter = new BaseQuickAdapter<PhraseListBean.DataBean, BaseViewHolder>(R.layout.item_usually_list) {
            @Override
            protected void convert(BaseViewHolder helper, PhraseListBean.DataBean item) {
                helper.setText(R.id.tv_name, item.getValue());
                helper.setGone(R.id.iv_add, false);
                helper.getView(R.id.ll_layout).setSelected(rightIndex == helper.getAbsoluteAdapterPosition());
            }
        };
        rightAdapter.setOnItemClickListener((adapter, view, position) -> {
            long currentTime = System.currentTimeMillis();
            if (currentTime - lastClickTime >= MIN_CLICK_DELAY_TIME) {
                lastClickTime = currentTime;

                // The highlight reset is queued 500 ms ahead. rightIndex is set just below, so the
                // phrase shows as selected until the handler clears it.
                handler.sendMessageDelayed(android.os.Message.obtain(), 500);

                rightIndex = position;
                rightAdapter.notifyDataSetChanged();

                // The phrase is translated into the current outType. Only the reply text is used:
                // it is spoken directly and no row is added to the main list.
                PhraseListBean.DataBean item = rightAdapter.getData().get(position);

                // 根据语言进行翻译
                HttpUtil.doPost(Constants.Url.trans, new HttpRequestBody.TransBody(recordPosition, outType, item.getValue()), new HttpResponse<TextVoiceBean>(context, TextVoiceBean.class) {
                    @Override
                    public void onResult(TextVoiceBean bean) {
                        TextVoiceBean.DataBean data = bean.getData();

                        playVoice(data.getText());

                    }
                });

            } else {
                ToastUtils.showShort(getString(R.string.please_no_ofter_do));
            }
        });
        rvRight.setAdapter(rightAdapter);

        mBottomSheetBehavior = BottomSheetBehavior.from(bottomSheet);
        // The arrow ivJian turns to 180 degrees when the sheet expands and back to 0 when it
        // collapses, each over 500 ms. Other states leave it where it is.
        mBottomSheetBehavior.setBottomSheetCallback(new BottomSheetBehavior.BottomSheetCallback() {
            @Override
            public void onStateChanged(@NonNull View bottomSheet, int newState) {
                LogUtils.e(newState);
                // 3 = 展开
                if (newState == BottomSheetBehavior.STATE_EXPANDED) {
                    ivJian.animate().rotation(180).setDuration(500).start();
                }

                // 4 = 折叠
                if (newState == BottomSheetBehavior.STATE_COLLAPSED) {
                    ivJian.animate().rotation(0).setDuration(500).start();
                }
            }

            @Override
            public void onSlide(@NonNull View bottomSheet, float slideOffset) {

            }
        });

        // Both phrase lists are registered with the manager before create() is called.
        BottomSheetBehaviorRecyclerManager<ShapeLinearLayout> manager = new BottomSheetBehaviorRecyclerManager(clLayout, mBottomSheetBehavior, bottomSheet);
        manager.addControl(rvLeft);
        manager.addControl(rvRight);
        manager.create();
    }

    /**
     * Fills the right list for a category id. "-1" fetches the user's own phrases from getMyPhrase
     * and converts them to PhraseListBean rows with only the value set. Any other id fetches that
     * category's phrases with ParentIdBody. Each reply replaces the whole list.
     */
    private void getRightList(String id) {
        if (id.equals("-1")) {
            // 我的用语
            HttpUtil.doPost(Constants.Url.getMyPhrase, new HttpRequestBody.EmptyBody(), new HttpResponse<MyPhraseListBean>(context, MyPhraseListBean.class) {
                @Override
                public void onResult(MyPhraseListBean bean) {
                    List<MyPhraseListBean.DataBean> beans = bean.getData();
                    List<PhraseListBean.DataBean> newList = new ArrayList<>();
                    for (int i = 0; i < beans.size(); i++) {
                        MyPhraseListBean.DataBean dataBean = beans.get(i);

                        PhraseListBean.DataBean newData = new PhraseListBean.DataBean();
                        newData.setValue(dataBean.getPhrase());

                        newList.add(newData);
                    }

                    rightAdapter.setNewData(newList);
                }

                @Override
                public void responseEnd() {
                    super.responseEnd();
                    // Ends the base class refresh indicator once the my-phrases request ends.
                    refreshLayout.finishRefresh();
                }
            });
        } else {
            HttpUtil.doPost(Constants.Url.getPhrase, new HttpRequestBody.ParentIdBody(id), new HttpResponse<PhraseListBean>(context, PhraseListBean.class) {
                @Override
                public void onResult(PhraseListBean bean) {
                    List<PhraseListBean.DataBean> data = bean.getData();

                    rightAdapter.setNewData(data);
                }
            });
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, so the phone number and VIP end time shown are refetched each time
        // the screen returns to the foreground.
        HttpUtil.doPost(Constants.Url.getUserVo, new HttpRequestBody.EmptyBody(), new HttpResponse<LoginBean>(context, LoginBean.class) {
            @Override
            public void onResult(LoginBean bean) {
                LoginBean.DataBean data = bean.getData();

                tvPhone.setText(data.getPhone());
                tvDate.setText(data.getVipEndTime());
            }
        });
    }

    /**
     * Prepares recognition without recording anything. It routes SDK logs to Logcat, requests
     * permissions, sets the network timeouts, and builds the result and state listeners that
     * startRecord passes to each recognition.
     */
    private void initRecord() {
        // 将 SDK 日志输出到 Logcat
        AAILogger.setLoggerListener(new LoggerListener() {
            @Override
            public void onLogInfo(String s) {
                Log.d(TAG, "onLogInfo: " + s);
            }
        });
        checkPermissions();

        // 连接超时 3000ms，写超时 5000ms
        ClientConfiguration.setAudioRecognizeConnectTimeout(3000);
        ClientConfiguration.setAudioRecognizeWriteTimeout(5000);

        audioRecognizeResultlistener = new AudioRecognizeResultListener() {
            @Override
            public void onSliceSuccess(AudioRecognizeRequest request, AudioRecognizeResult result, int seq) {
                AAILogger.info(TAG, "分片on slice success..");

                AAILogger.info(TAG, "分片" + "slice seq ="
                        + seq + "voiceid =" + result.getVoiceId() + "result = " + result.getText()
                        + "startTime =" + result.getStartTime() + "endTime = " + result.getEndTime());

                AAILogger.info(TAG, "分片on slice success..   ResultJson =" + result.getResultJson());

                LogUtils.e("onSliceSuccess", "分片" + "slice seq ="
                        + seq + "voiceid =" + result.getVoiceId() + "result = " + result.getText());
                // Slices are interim results. Storing them under their seq replaces any earlier
                // text for that seq, and the joined map becomes the row text.
                resMap.put(String.valueOf(seq), result.getText());
                String msg = buildMessage(resMap);
                AAILogger.info(TAG, "分片slice msg=" + msg);

                // The bounds check keeps a late callback from writing after the row has been
                // removed or before any row exists (recordPosition is -1 until the first long
                // press); it is made again on the UI thread, where the row may be removed.
                if (recordPosition != -1 && recordPosition < list.size()) {
                    runOnUiThread(new Runnable() {
                        public void run() {
                            if (recordPosition >= list.size()) return;
                            list.get(recordPosition).setOriginalText(msg);
                            mAdapter.notifyDataSetChanged();
                        }
                    });
                }
            }

            @Override
            public void onSegmentSuccess(AudioRecognizeRequest request, final AudioRecognizeResult result, int seq) {
                AAILogger.info(TAG, "语音流on segment success");

                LogUtils.e("onSegmentSuccess", "语音流" + "segment seq ="
                        + seq + "voiceid =" + result.getVoiceId() + "result = " + result.getText());

                AAILogger.info(TAG, "语音流" + "segment seq =" + seq + "voiceid =" + result.getVoiceId() + "result = " + result.getText() + "startTime =" + result.getStartTime() + "endTime = " + result.getEndTime());
                AAILogger.info(TAG, "语音流on segment success..   ResultJson =" + result.getResultJson());

                // A finished segment is stored under its seq like a slice, so it replaces that
                // seq's interim text.
                resMap.put(String.valueOf(seq), result.getText());
                String msg = buildMessage(resMap);
                AAILogger.info(TAG, "语音流segment msg=" + msg);

                if (recordPosition != -1 && recordPosition < list.size()) {
                    runOnUiThread(new Runnable() {
                        public void run() {
                            if (recordPosition >= list.size()) return;
                            list.get(recordPosition).setOriginalText(msg);
                            mAdapter.notifyDataSetChanged();
                        }
                    });
                }
            }

            @Override
            public void onSuccess(AudioRecognizeRequest request, final String result) {
                // The final result replaces the accumulated text with the recognizer's complete
                // string for the row.
                if (recordPosition != -1 && recordPosition < list.size()) {
                    runOnUiThread(new Runnable() {
                        public void run() {
                            if (recordPosition >= list.size()) return;
                            list.get(recordPosition).setOriginalText(result);
                            mAdapter.notifyDataSetChanged();
                        }
                    });
                    // 请求成功
                    AAILogger.info(TAG, "识别结束, onSuccess..");
                    AAILogger.info(TAG, "识别结束, result = " + result);
                }
            }

            // Failures are only logged, and the row keeps whatever text had already arrived.
            @Override
            public void onFailure(AudioRecognizeRequest request, final ClientException clientException, final ServerException serverException, final String response) {
                // 处理请求失败
                if (response != null)
                    AAILogger.info(TAG, "onFailure response.. :" + response);
                if (clientException != null)
                    AAILogger.info(TAG, "onFailure..:" + clientException);
                if (serverException != null)
                    AAILogger.info(TAG, "onFailure..:" + serverException);
            }
        };

        audioRecognizeStateListener = new AudioRecognizeStateListener() {
            float minVoiceDb = Float.MAX_VALUE;
            float maxVoiceDb = Float.MIN_VALUE;

            @Override
            public void onStartRecord(AudioRecognizeRequest request) {
                // 录音开始的回调
                isRecording = true;
                minVoiceDb = Float.MAX_VALUE;
                maxVoiceDb = Float.MIN_VALUE;
                AAILogger.info(TAG, "onStartRecord..");
            }


            @Override
            public void onStopRecord(AudioRecognizeRequest request) {
                // 录音结束的回调
                AAILogger.info(TAG, "onStopRecord..");
                isRecording = false;

                // The row check and the translation run on the UI thread because they read and
                // change the adapter.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        String text = mAdapter.getData().get(recordPosition).getOriginalText();
                        // If nothing was recognized, the empty row is removed with a toast.
                        // Otherwise the text is sent for translation into outType.
                        if (Util.textEmpty(text)) {
                            ToastUtils.showShort(getString(R.string.speak_toshort));
                            mAdapter.remove(recordPosition);
                        } else {
                            // 根据语言进行翻译
                            HttpUtil.doPost(Constants.Url.trans, new HttpRequestBody.TransBody(recordPosition, outType, text), new HttpResponse<TextVoiceBean>(context, TextVoiceBean.class) {
                                @Override
                                public void onResult(TextVoiceBean bean) {
                                    TextVoiceBean.DataBean data = bean.getData();

                                    // The row index travels in the request body. The reply's
                                    // extend field is taken as the row to update instead of
                                    // reading recordPosition again, which a later long press may
                                    // have moved.
                                    int key = data.getExtend();
                                    mAdapter.getData().get(key).setTranslateText(data.getText());
                                    mAdapter.notifyItemChanged(key);

                                    // The translation is also spoken as soon as it is written into
                                    // the row.
                                    playVoice(data.getText());
                                }
                            });

                        }
                    }
                });
            }

            @Override
            public void onVoiceDb(float db) {
                // 返回当前音频的分贝值
                AAILogger.info(TAG, "onVoiceDb: " + db);

            }

            @Override
            public void onNextAudioData(short[] data, int len) {
            }

            @Override
            public void onVoiceVolume(AudioRecognizeRequest request, int volume) {
                AAILogger.info(TAG, "onVoiceVolume..");
            }


            @Override
            public void onSilentDetectTimeOut() {
                // 静音检测超时的回调
                Log.d(TAG, "onSilentDetectTimeOut: ");
            }
        };
    }

    //开启关闭录音
    private void startRecord() {
        // Toggles recognition on isRecording. The SDK's start and stop calls run on new threads
        // rather than the UI thread.
        AAILogger.info(TAG, "the start button has clicked..");

        if (isRecording) {
            //结束录音
            AAILogger.info(TAG, "stop button is clicked..");
            new Thread(() -> {
                if (aaiClient != null) {
                    aaiClient.stopAudioRecognize();
                }
            }).start();
        } else {

            // Each recognition starts with an empty map, so text from the previous row does not
            // carry into the new one. Any running task is then cancelled before the new request is
            // built.
            resMap.clear();

            if (aaiClient != null) {
                boolean taskExist = aaiClient.cancelAudioRecognize();
                AAILogger.info(TAG, "taskExist=" + taskExist);
            }

            // 1. 初始化数据源
            DemoAudioRecordDataSource audioRecordDataSource = new DemoAudioRecordDataSource(false, this);
            audioRecordDataSource.enableAEC(true);

            // 2. 初始化识别请求
            AudioRecognizeRequest audioRecognizeRequest = new AudioRecognizeRequest.Builder()
                    .pcmAudioDataSource(audioRecordDataSource)    //音频数据源
                    .setEngineModelType(inType)  //引擎
                    .setFilterDirty(0)      // 不过滤脏话
                    .setFilterModal(0)      // 不过滤语气词
                    .setFilterPunc(0)       // 不过滤句末的句号

                    .setConvert_num_mode(1) //阿拉伯数字智能转换

                    .setNeedvad(1) // 开启智能分片
                    .setWordInfo(1) //显示词级别时间戳
                    .build();

            // 3. 添加配置
            AudioRecognizeConfiguration audioRecognizeConfiguration = new AudioRecognizeConfiguration.Builder()
                    // 本地录音静音检测
                    .setSilentDetectTimeOut(isOpenSilentCheck)
                    // 本地录音检测静音时间结束后，是否自动停止录音
                    .setSilentDetectTimeOutAutoStop(true)
                    // 上传音频流静音检测超时时长
                    .audioFlowSilenceTimeOut(5000)
                    //最小音量回调间隔时间
                    .minVolumeCallbackTime(80)
                    .isCompress(isCompress).build();

            // 4. 启动识别
            new Thread() {
                @Override
                public void run() {
                    // aaiClient is non-null here because the long-press runnable returns before
                    // calling startRecord when it is null.
                    aaiClient.startAudioRecognize(audioRecognizeRequest, audioRecognizeResultlistener, audioRecognizeStateListener, audioRecognizeConfiguration);
                }
            }.start();
        }
    }

    /**
     * The TtsController.getInstance singleton, set in initTts and nulled in onDestroy. Once it is
     * null, playVoice returns early.
     */
    private volatile TtsController mTtsController;

    // 是否初始化了离线 sdk 模块的授权，主要影响离线类型的合成
    boolean isOfflineAuth;
    /**
     * With ONLINE, playVoice skips the offline authorization check.
     */
    TtsMode mTtsmode = TtsMode.ONLINE;
    String mOfflineVoiceType = "";

    // 离线 ( Offline )
    float mOfflineVolume = 1f;
    float mOfflineSpeed = 1f;

    // 在线 ( Online )
    float mVoiceSpeed = 0f;
    float mVoiceVolume = 0f;
    /**
     * Initial online voice. The loaded voice list or the user's pick replaces it.
     */
    int mVoiceType = 101019;
    int mPrimaryLanguage = 1;

    // network ( 网络 )
    int mConnectTimeout = 15000;
    int mReadTimeout = 30000;
    int mCheckNetworkIntervalTime = 300;  // 网络监控及上报频率，单位 s
    /**
     * Decides what onSynthesizeData does with audio: true queues it on mediaPlayer, false writes
     * it to a temp file. playVoice sets it to true before each synthesis.
     */
    boolean isPlay = true;

    /**
     * Sets the singleton controller's online parameters and timeouts before init, registers the
     * result listener, then creates the player that receives the audio. Credentials are set later,
     * when the STS token arrives in requestData.
     */
    private void initTts() {

        mTtsController = TtsController.getInstance();

        mTtsController.setOnlineProjectId(0);

        mTtsController.setOnlineVoiceSpeed(mVoiceSpeed);

        mTtsController.setOnlineVoiceVolume(mVoiceVolume);

        mTtsController.setOnlineVoiceType(mVoiceType);

        mTtsController.setOnlineVoiceLanguage(mPrimaryLanguage);

        // 设置超时
        mTtsController.setConnectTimeout(mConnectTimeout);
        mTtsController.setReadTimeout(mReadTimeout);
        mTtsController.setCheckNetworkIntervalTime(mCheckNetworkIntervalTime);

        // Subtitles are requested. The six-argument onSynthesizeData reads Response.Subtitles from
        // the response JSON and logs it; a parse failure is logged instead of thrown.
        mTtsController.setOnlineParam("EnableSubtitle", true);
        // 初始化
        mTtsController.init(this, mTtsmode, new TtsResultListener() {
            @Override
            public void onSynthesizeData(byte[] audioData, String utteranceId, String text, int engineType) {
                Log.d(TAG, "onSynthesizeData: " + audioData.length + ":" + utteranceId + ":" + text + ":" + engineType);
            }

            @Override
            public void onSynthesizeData(byte[] audioData, String utteranceId, String text, int engineType, String requestId, String responseJson) {
                Log.d(TAG, "onSynthesizeData: " + audioData.length + ":" + utteranceId + ":" + text + ":" + engineType);

                if (responseJson != null) {
                    try {
                        JSONObject jsonObject = new JSONObject(responseJson);
                        Log.d(TAG, "Subtitles: " + jsonObject.getJSONObject("Response").getJSONObject("Subtitles").toString());
                    } catch (Exception e) {
                        LogUtils.e(e.getMessage());
                    }
                }

                if (isPlay) {
                    // Audio that arrives before the player exists, or after onDestroy has nulled
                    // it, is dropped.
                    if (null == mediaPlayer) {
                        return;
                    }

                    // 加入播放队列
                    QPlayerError error = mediaPlayer.enqueue(audioData, text, utteranceId, responseJson);

                    // enqueue reports a problem by returning an error object rather than throwing,
                    // and here that error is only logged.
                    if (null != error) {
                        Log.d(TAG, "mediaPlayer enqueue error" + error.getmMessage()
                        );
                        LogUtils.e("mediaPlayer enqueue error" + error.getmMessage());
                    }
                } else {
                    // The temp file branch writes the whole chunk to a new file each time and logs
                    // its path; a write failure is logged.
                    File file = null;
                    try {
                        // engineType 1 (offline) selects a .wav suffix, any other value .mp3.
                        if (engineType == 1) {
                            //wav文件
                            file = File.createTempFile("temp", ".wav");
                        } else {
                            //mp3文件
                            file = File.createTempFile("temp", ".mp3");
                        }
                        FileOutputStream fos = new FileOutputStream(file);
                        fos.write(audioData);
                        fos.flush();
                        fos.close();
                        Log.d(TAG, "file: " + file.toString());
                        LogUtils.e("合成成功,保存音频文件路径为：" + file.toString());
                    } catch (IOException e) {
                        LogUtils.e("合成成功,保存音频文件失败：" + e.toString());
                    }
                }
            }

            @Override
            public void onChunk(ByteBuffer byteBuffer) {
            }

            @Override
            public void onError(TtsError error, String utteranceId, String text) {
                Log.d(TAG, "onError: " + error.getCode() + ":" + error.getMessage() + ":" + utteranceId);

                TtsMode mode = mTtsmode;

                // A service error is logged with the server's code, message and raw response; any
                // other error with the SDK's code and message. A throwable, if present, is logged
                // in both cases.
                if (null != error.getServiceError()) {
                    if (mode == TtsMode.MIX) {
                        mode = TtsMode.OFFLINE;
                    }
                    Log.d(TAG, "Server response error: " + error.getServiceError().getCode() + ":" + error.getServiceError().getMessage() + ":" + utteranceId);
                    LogUtils.e("Server response error：" + error.getServiceError().getCode() + ":" + error.getServiceError().getMessage());
                    if (null != error.getServiceError().getResponse()) {
                        LogUtils.e("Server response :" + error.getServiceError().getResponse());
                    }
                } else {
                    if (mode == TtsMode.MIX) {
                        mode = TtsMode.ONLINE;
                    }
                    LogUtils.e("合成失败：" + error.getCode() + ":" + error.getMessage());
                }
                if (null != error.getThrowable()) {
                    Log.d(TAG, "Throwable err: " + error.getThrowable().toString());
                    LogUtils.e("Throwable err：" + error.getThrowable().toString());

                }
            }

            @Override
            public void onOfflineAuthInfo(QCloudOfflineAuthInfo resultInfo) {
            }

            @Override
            public void onSynthesizeData(byte[] audioData, String utteranceId, String text, int engineType, String requestId) {

            }
        });

        // 创建播放器
        mediaPlayer = new QCloudMediaPlayer(new QCloudPlayerCallback() {
            @Override
            public void onTTSPlayStart() {
                Log.d(TAG, "开始播放");
                LogUtils.e("开始播放");
            }

            @Override
            public void onTTSPlayWait() {
                Log.d(TAG, "播放完成，等待音频数据");
                LogUtils.e("播放完成，等待音频数据");
            }

            @Override
            public void onTTSPlayResume() {
                Log.d(TAG, "恢复播放");
                LogUtils.e("恢复播放");
            }

            @Override
            public void onTTSPlayPause() {
                Log.d(TAG, "暂停播放");
                LogUtils.e("暂停播放");

            }

            @Override
            public void onTTSPlayNext(String utteranceId, String text) {
                Log.d(TAG, "开始播放: " + text + "|" + utteranceId);
                LogUtils.e("即将播放:" + text + ":" + utteranceId);

            }

            @Override
            public void onTTSPlayStop() {
                Log.d(TAG, "播放停止，内部队列已清空");
                LogUtils.e("播放停止或手动取消");
            }

            @Override
            public void onTTSPlayError(QPlayerError error) {
                Log.d(TAG, "播放器发生异常:" + error.getmCode() + ":" + error.getmMessage());
                LogUtils.e("播放器发生异常:" + error.getmCode() + ":" + error.getmMessage());
            }

            @Override
            public void onTTSPlayProgress(String text, int currentPos) {
                Log.d(TAG, "onTTSPlayProgress: " + text + "|" + currentPos);
                LogUtils.e("onTTSPlayProgress:" + "|" + text + "|" + currentPos);
            }
        });

    }

    /**
     * Starts four independent requests: the token, the language pairs, the voice list and the
     * phrase categories. The loading indicator shown here is hidden only when the token request
     * ends.
     */
    @Override
    public void requestData() {
        showLoading();
        // Computed before the requests so the token callback can capture it for the AAIClient
        // constructor. An empty literal would give 0; any other literal is parsed with
        // Integer.valueOf.
        int appId;
        if (TextUtils.isEmpty("0000000000")) {
            appId = 0;
        } else {
            appId = Integer.valueOf("0000000000");
        }

        HttpUtil.doPost(Constants.Url.getStsToken, new HttpRequestBody.EmptyBody(), new HttpResponse<GetStsToken>(context, GetStsToken.class) {

            @Override
            public void responseEnd() {
                super.responseEnd();
                hideLoading();
            }

            @Override
            public void onResult(GetStsToken bean) {
                GetStsToken.DataBean data = bean.getData();
                // Only the first token creates the client and sets the TTS credentials; a later
                // reply leaves both unchanged.
                if (aaiClient == null) {
                    String secretId = data.getSecretId();
                    String secretKey = data.getSecretKey();
                    String token = data.getToken();
                    // Recording depends on this client; until this request succeeds aaiClient is
                    // null and a long press records nothing.
                    aaiClient = new AAIClient(TextVoiceActivity.this, appId, 0, secretId, secretKey, token);
                    mTtsController.setSecretId(secretId);
                    mTtsController.setSecretKey(secretKey);
                    mTtsController.setToken(token);
                }
            }
        });

        HttpUtil.doPost(Constants.Url.getLanguageType, new HttpRequestBody.EmptyBody(), new HttpResponse<VoiceLanguageBean>(context, VoiceLanguageBean.class) {
            @Override
            public void onResult(VoiceLanguageBean bean) {
                VoiceLanguageBean.DataBean data = bean.getData();
                List<VoiceLanguageBean.DataBean.InTypeListBean> inTypeList = data.getInTypeList();

                // The input list is shown even when empty; the defaults below apply only when it
                // has entries.
                inAdapter.setNewData(inTypeList);

                // Defaults to the first input language and its first output language; with an
                // empty list inType and outType stay null.
                if (inTypeList.size() > 0) {
                    VoiceLanguageBean.DataBean.InTypeListBean inTypeListBean = inTypeList.get(0);
                    tvIn.setText(inTypeListBean.getTypeName());
                    inType = inTypeListBean.getType();

                    List<VoiceLanguageBean.DataBean.InTypeListBean.OutTypeListBean> outTypeList = inTypeListBean.getOutTypeList();
                    outAdapter.setNewData(outTypeList);
                    if (outTypeList.size() > 0) {
                        VoiceLanguageBean.DataBean.InTypeListBean.OutTypeListBean outTypeListBean = outTypeList.get(0);
                        outType = outTypeListBean.getType();
                        tvOut.setText(outTypeListBean.getTypeName());
                    }

                }
            }
        });

        HttpUtil.doPost(Constants.Url.getAllDictDataVoList, new HttpRequestBody.SpeakCodeBody("voice"), new HttpResponse<RelationBean>(context, RelationBean.class) {
            @Override
            public void onResult(RelationBean bean) {
                List<RelationBean.DataBean> data = bean.getData();

                String voicePerson = SP.getVoicePerson();
                // With no saved voice, the first voice in the list is used, or 1001 when the list
                // is empty; personIndex stays 0.
                if (Util.textEmpty(voicePerson)) {
                    if (data.size() == 0) {
                        mVoiceType = 1001;
                        mTtsController.setOnlineVoiceType(mVoiceType);
                    } else {
                        RelationBean.DataBean dataBean = data.get(0);
                        mVoiceType = Integer.parseInt(dataBean.getKey());
                        mTtsController.setOnlineVoiceType(mVoiceType);
                    }
                } else {
                    // Takes the key after the first '-' of the saved value-key string. personIndex
                    // ends on the last entry whose key matches. With no match it keeps its current
                    // value, but the saved key is still applied to the controller.
                    String voiceKey = voicePerson.split("-")[1];
                    for (int i = 0; i < data.size(); i++) {
                        if (data.get(i).getKey().equals(voiceKey)) {
                            personIndex = i;
                        }
                    }

                    mVoiceType = Integer.parseInt(voiceKey);
                    mTtsController.setOnlineVoiceType(mVoiceType);
                }


                // The list is set after personIndex is chosen, so the first draw already
                // highlights the saved voice.
                personAdapter.setNewData(data);
            }
        });

        // Fetches the top-level categories and puts a "mine" entry with id -1 first, which matches
        // leftIndex 0's highlight. It then loads that entry's phrases into the right list.
        HttpUtil.doPost(Constants.Url.getPhrase, new HttpRequestBody.EmptyBody(), new HttpResponse<PhraseListBean>(context, PhraseListBean.class) {
            @Override
            public void onResult(PhraseListBean bean) {
                List<PhraseListBean.DataBean> data = bean.getData();

                PhraseListBean.DataBean myPhraseBean = new PhraseListBean.DataBean();
                myPhraseBean.setValue("我的");
                myPhraseBean.setId("-1");

                data.add(0, myPhraseBean);

                leftAdapter.setNewData(data);

                getRightList(myPhraseBean.getId());
            }
        });
    }

    @Override
    public String title() {
        return getString(R.string.parent_exercise);
    }

    @Override
    public int layoutID() {
        return R.layout.activity_text_voice;
    }

    /**
     * Releases the recognition client, stops the player and releases the TTS singleton. Nulling
     * mediaPlayer and mTtsController makes late synthesis callbacks and playVoice calls return
     * early.
     */
    @Override
    protected void onDestroy() {
        if (aaiClient != null) {
            aaiClient.release();
        }

        if (mediaPlayer != null) {
            mediaPlayer.StopPlay();
            mediaPlayer = null;
        }

        if (mTtsController != null) {
            TtsController.release();
            mTtsController = null;
        }

        isOfflineAuth = false;

        Log.d(TAG, "onDestroy: ");
        super.onDestroy();
    }

    private QCloudMediaPlayer mediaPlayer;

    /**
     * Asks the controller to synthesize the text. Audio comes back through onSynthesizeData and is
     * queued on mediaPlayer, so playback is asynchronous. Returns early when offline authorization
     * is missing in a non-online mode, when the text is empty, or after the controller has been
     * released.
     */
    final void playVoice(String synthesisSpeech) {
        LogUtils.e("playVoice", synthesisSpeech);

        if (!isOfflineAuth && mTtsmode != TtsMode.ONLINE) {
            LogUtils.e("离线sdk授权未完成，请在收到onOfflineAuthInfo回调后重试");
            return;
        }
        if (TextUtils.isEmpty(synthesisSpeech) || mTtsController == null) {
            LogUtils.e("请输入文本后再合成");
            return;
        }
        isPlay = true;
        // A non-null result means synthesis could not start, and it is only logged.
        TtsError error = mTtsController.synthesize(synthesisSpeech, "");
        if (error != null) {
            LogUtils.e("合成发生错误:" + error.getMessage());
        }
    }
}
