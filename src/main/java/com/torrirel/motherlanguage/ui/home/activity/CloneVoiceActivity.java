/*
 * Records a voice sample, lets the user replay it, uploads it through UploadUtil.uploadVoiceOss
 * and submits it under a chosen name as a trainSpeak request. One button toggles recording on the
 * shared RecordManager, asking for storage and audio permissions first if they are missing, while
 * an Rx interval shows the elapsed seconds. The recorder's result listener stores the finished
 * file path in absolutePath, which replay and submit both read. requestData fetches, in parallel,
 * the SPEAK_TXT dictionary value shown in tvTips and the bucket info passed to the upload.
 * Submitting runs the upload, then a name dialog, then the train request, which on success posts a
 * RefreshVoiceEvent and closes the screen.
 */
package com.torrirel.motherlanguage.ui.home.activity;

import android.media.MediaPlayer;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.OnClick;

import com.allen.library.shape.ShapeLinearLayout;
import com.allen.library.shape.ShapeTextView;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.torrirel.motherlanguage.R;
import com.torrirel.motherlanguage.bean.RelationBean;
import com.torrirel.motherlanguage.event.RefreshVoiceEvent;
import com.torrirel.motherlanguage.utils.HttpResponse;
import com.torrirel.motherlanguage.wight.AddCloneNameDialog;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.Permission;
import com.hjq.permissions.XXPermissions;
import com.simple.library.base.BaseInterface.UploadListener;
import com.simple.library.base.OssInfoBean;
import com.simple.library.base.activity.BaseTitleActivity;
import com.simple.library.http.HttpRequestBody;
import com.simple.library.http.HttpUtil;
import com.simple.library.utils.BigDecimalUtils;
import com.simple.library.utils.Constants;
import com.simple.library.utils.SP;
import com.simple.library.utils.UploadUtil;
import com.simple.library.wight.SureCancelDialog;
import com.zlw.main.recorderlib.RecordManager;
import com.zlw.main.recorderlib.recorder.listener.RecordResultListener;
import com.zlw.main.recorderlib.recorder.listener.RecordSoundSizeListener;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;
import java.util.stream.Collectors;

import org.greenrobot.eventbus.EventBus;

/**
 * 音色克隆
 */
public class CloneVoiceActivity extends BaseTitleActivity {
    @BindView(R.id.iv_record)
    ImageView ivRecord;
    @BindView(R.id.tv_status)
    TextView tvStatus;
    @BindView(R.id.ll_voice)
    ShapeLinearLayout llVoice;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.tv_tips)
    TextView tvTips;
    @BindView(R.id.tv_record_time)
    TextView tvRecordTime;
    @BindView(R.id.tv_commit)
    ShapeTextView tvCommit;
    @BindView(R.id.tv_times)
    TextView tvTimes;
    /**
     * True between a start and the matching stop in startRecord; it picks which half of the toggle
     * the next tap runs, and onDestroy checks it to stop a recording still in progress.
     */
    private boolean isRecord = false;
    /**
     * Path of the last finished recording, set only by the recorder's result listener; it stays
     * null until a recording has been stopped, and a new recording replaces it only when that one
     * ends.
     */
    private String absolutePath;
    /**
     * Bucket info from the getPublicBucketInfo response, handed unchanged to the upload in commit.
     */
    private OssInfoBean.DataBean ossBucketInfo;

    @Override
    public int layoutID() {
        return R.layout.activity_clone_voice;
    }

    @Override
    public void processingLogic(Bundle savedInstanceState) {
        // When times is "-1", tvTimes keeps its layout text; otherwise remaining is 3 minus times
        // at scale 0, so "1" gives "2", and both go into clone_times.
        String times = getIntent().getStringExtra("times");
        if (!times.equals("-1")) {
            String remaining = BigDecimalUtils.sub("3", times, 0);
            tvTimes.setText(String.format(getString(R.string.clone_times), times, remaining));
        }
        // The result listener fires when a recording stops and is the only place absolutePath is
        // set; the sound-size listener only logs levels.
        RecordManager.getInstance().setRecordResultListener(new RecordResultListener() {
            @Override
            public void onResult(File result) {
                absolutePath = result.getAbsolutePath();
                LogUtils.e(absolutePath);
            }
        });
        RecordManager.getInstance().setRecordSoundSizeListener(new RecordSoundSizeListener() {
            @Override
            public void onSoundSize(int soundSize) {
                LogUtils.e(soundSize);
            }
        });
    }

    @Override
    public void requestData() {
        // Both requests go out together and may answer in either order; each callback fills only
        // its own view or field.
        HttpUtil.doPost(Constants.Url.getAllDictDataVoList, new HttpRequestBody.SpeakCodeBody(), new HttpResponse<RelationBean>(context, RelationBean.class) {
            @Override
            public void onResult(RelationBean bean) {
                // Keys are indexed with the first entry kept on a duplicate key. If "SPEAK_TXT" is
                // absent, speakText is null and the next line throws.
                Map<String, RelationBean.DataBean> byKey = bean.getData().stream().collect(Collectors.toMap(e -> e.getKey(), e -> e, (k1, k2) -> k1));
                RelationBean.DataBean speakText = byKey.get("SPEAK_TXT");
                String value = speakText.getValue();
                tvTips.setText(value);
            }
        });
        HttpUtil.doPost(Constants.Url.getPublicBucketInfo, new HttpRequestBody.EmptyBody(), new HttpResponse<OssInfoBean>(context, OssInfoBean.class) {
            @Override
            public void onResult(OssInfoBean bean) {
                ossBucketInfo = bean.getData();
            }
        });
    }

    @Override
    public String title() {
        return getString(R.string.tone_clone);
    }

    /**
     * 播放录制的声音
     */
    @OnClick(R.id.ll_voice)
    void voice() {
        try {
            // Any failure opening or preparing the file is caught below and only printed, so such
            // a tap shows nothing.
            MediaPlayer mediaPlayer = new MediaPlayer();
            mediaPlayer.setDataSource(absolutePath);
            mediaPlayer.prepare();// 准备播放
            mediaPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                @Override
                public void onPrepared(MediaPlayer mediaPlayer) {
                    mediaPlayer.start();
                }
            });
            // Each tap has its own player, released once it has played to the end.
            mediaPlayer.setOnCompletionListener(MediaPlayer::release);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @OnClick(R.id.iv_record)
    public void onViewClicked() {
        //需要先申请下列权限
        if (!XXPermissions.isGranted(context, Permission.MANAGE_EXTERNAL_STORAGE, Permission.RECORD_AUDIO)) {
            SureCancelDialog sureCancelDialog = new SureCancelDialog(context, getString(R.string.warning), getString(R.string.record_permission)) {
                @Override
                public void onSureClick() {
                    XXPermissions.with(context)
                            .permission(Permission.MANAGE_EXTERNAL_STORAGE, Permission.RECORD_AUDIO)//多个权限
                            .request(new OnPermissionCallback() {
                                @Override
                                public void onGranted(@NonNull List<String> permissions, boolean allGranted) {
                                    // A partial grant starts nothing, so the user has to tap
                                    // again.
                                    if (allGranted) {
                                        startRecord();
                                    }
                                }

                                @Override
                                public void onDenied(@NonNull List<String> permissions, boolean doNotAskAgain) {
                                    // When further prompts are blocked, a second dialog offers the
                                    // permission settings page for the denied permissions instead
                                    // of asking again.
                                    if (doNotAskAgain) {
                                        SureCancelDialog sureCancelDialog = new SureCancelDialog(context, getString(R.string.warning), getString(R.string.please_open_permission)) {
                                            @Override
                                            public void onSureClick() {
                                                XXPermissions.startPermissionActivity(context, permissions);
                                            }
                                        };
                                        sureCancelDialog.show();
                                    } else {
                                        ToastUtils.showShort(getString(R.string.get_permission_fail));
                                    }
                                }
                            });
                }
            };
            sureCancelDialog.show();
        } else {
            startRecord();
        }
    }

    /**
     * 开始录音 停止录音
     */
    private void startRecord() {
        // The same tap stops when recording and starts otherwise; stopping shows the replay row
        // and copies the last elapsed time into tvRecordTime.
        if (isRecord) {// 停止
            isRecord = false;
            tvStatus.setText(getString(R.string.click_start_record));
            llVoice.setVisibility(View.VISIBLE);
            RecordManager.getInstance().stop();
            tvRecordTime.setText(tvTime.getText());
            // recordTimer is always set on the start branch, so it is non-null whenever isRecord was
            // true.
            recordTimer.dispose();
            ivRecord.setSelected(false);
        } else {
            isRecord = true;
            ivRecord.setSelected(true);
            tvStatus.setText(R.string.click_stop_record);
            llVoice.setVisibility(View.GONE);
            RecordManager.getInstance().start();
            // interval emits 0, 1, 2 and so on once a second, starting one second after
            // subscribing, so the first tick shows "1s". Ticks are observed on the main thread, so
            // tvTime can be set directly.
            recordTimer = Observable.interval(1000, TimeUnit.MILLISECONDS).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<Long>() {
                @Override
                public void accept(Long aLong) throws Exception {
                    LogUtils.e(aLong);
                    tvTime.setText(aLong + 1 + "s");
                }
            });
        }
    }

    /**
     * Subscription of the running elapsed-time counter. It is replaced on every start and disposed
     * on stop and in onDestroy, so the counter ends with the screen.
     */
    private Disposable recordTimer;

    @Override
    protected void onDestroy() {
        // A recording still running when the screen goes is stopped with it.
        if (isRecord) {
            RecordManager.getInstance().stop();
        }
        // The recorder is shared, so its listeners let go of this screen.
        RecordManager.getInstance().setRecordResultListener(null);
        RecordManager.getInstance().setRecordSoundSizeListener(null);
        // Null if recording was never started on this screen.
        if (recordTimer != null) {
            recordTimer.dispose();
        }
        super.onDestroy();
    }

    /**
     * 提交
     */
    @OnClick(R.id.tv_commit)
    void commit() {
        // absolutePath is empty until the first recording stops, so submitting needs at least one
        // finished recording.
        if (TextUtils.isEmpty(absolutePath)) {
            ToastUtils.showShort(getString(R.string.please_first_record));
            return;
        }
        // Loading is hidden when the upload ends, and shown again for the train request once a
        // name is confirmed, so dismissing the name dialog leaves the screen usable.
        showLoading();
        UploadUtil.uploadVoiceOss(absolutePath, ossBucketInfo, new UploadListener() {
            @Override
            public void uploadSuccess(String path, String url) {
                hideLoading();
                // The train request carries the uploaded file's url, not the local path.
                train(url);
            }

            @Override
            public void uploadFail() {
                hideLoading();
            }
        });
    }

    /**
     * Shows the name dialog and keeps this upload's url for the request; nothing is sent until a
     * name is confirmed, and the next submit uploads again.
     */
    private void train(String url) {
        new AddCloneNameDialog(context) {
            @Override
            public void onSure(String name) {
                showLoading();
                // The body carries the format "wav", the uploaded url, the chosen name, SP.getSn()
                // and the speakId extra from the launching intent, in that order.
                HttpUtil.doPost(Constants.Url.trainSpeak,
                        new HttpRequestBody.TrainSpeakBody("wav", url, name, SP.getSn(), getIntent().getStringExtra("speakId")),
                        new HttpResponse(context) {
                            @Override
                            public void responseEnd() {
                                // Hiding loading here rather than in onResult ties it to the end
                                // of the request instead of to its success.
                                super.responseEnd();
                                hideLoading();
                            }

                            @Override
                            public void onResult(Object o) {
                                ToastUtils.showShort(getString(R.string.setting_success));
                                // Any EventBus subscriber of RefreshVoiceEvent can react to the
                                // new voice before this screen finishes.
                                EventBus.getDefault().post(new RefreshVoiceEvent());
                                finish();
                            }
                        });
            }
        }.show();
    }
}
