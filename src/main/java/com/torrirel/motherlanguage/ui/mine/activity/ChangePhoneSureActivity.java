package com.torrirel.motherlanguage.ui.mine.activity;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import com.allen.library.shape.ShapeButton;
import com.blankj.utilcode.util.ActivityUtils;
import com.torrirel.motherlanguage.R;
import com.torrirel.motherlanguage.event.RefreshMineEvent;
import com.torrirel.motherlanguage.utils.HttpResponse;
import com.torrirel.motherlanguage.utils.TipsUtils;
import com.simple.library.base.activity.BaseTitleActivity;
import com.simple.library.http.HttpRequestBody;
import com.simple.library.http.HttpUtil;
import com.simple.library.utils.Constants;
import com.simple.library.utils.InputTipsUtils;

import org.greenrobot.eventbus.EventBus;

/**
 * 更换手机号第二步：新手机号 + 验证码，凭第一步的 sessionId 提交
 */
public class ChangePhoneSureActivity extends BaseTitleActivity {
    @BindView(R.id.et_phone)
    EditText etPhone;
    @BindView(R.id.et_code)
    EditText etCode;
    @BindView(R.id.btn_code)
    ShapeButton btnCode;

    @Override
    public String title() {
        return getString(R.string.change_phone);
    }

    @Override
    public int layoutID() {
        return R.layout.activity_change_phone_sure;
    }

    @Override
    public void processingLogic(Bundle savedInstanceState) {

    }

    @Override
    public void requestData() {

    }

    @OnClick(R.id.btn_code)
    void code() {
        if (InputTipsUtils.textEmpty(etPhone)) {
            return;
        }
        showLoading();
        HttpUtil.doPost(Constants.Url.sendAddVerificationCode, new HttpRequestBody.RegisterBody(getEditTextString(etPhone)), new HttpResponse(context) {
            @Override
            public void onResult(Object entity) {
                timer.start();
            }

            @Override
            public void responseEnd() {
                super.responseEnd();
                hideLoading();
            }
        });
    }

    @OnClick(R.id.btn_sure)
    void sure() {
        if (InputTipsUtils.textEmpty(etPhone)) {
            return;
        }
        if (InputTipsUtils.textEmpty(etCode)) {
            return;
        }
        showLoading();
        HttpRequestBody.UpdatePhoneBody body = new HttpRequestBody.UpdatePhoneBody(getEditTextString(etPhone), getEditTextString(etCode), getIntent().getStringExtra("sessionId"));
        HttpUtil.doPost(Constants.Url.updatePhone, body, new HttpResponse(context) {
            @Override
            public void onResult(Object entity) {
                EventBus.getDefault().post(new RefreshMineEvent());
                TipsUtils.showSuccess(context, getString(R.string.change_success));
                ActivityUtils.finishActivity(ChangePhoneActivity.class);
                finish();
            }

            @Override
            public void responseEnd() {
                super.responseEnd();
                hideLoading();
            }
        });
    }

    CountDownTimer timer = new CountDownTimer(60000, 1000) {
        @Override
        public void onTick(long millisUntilFinished) {
            btnCode.setEnabled(false);
            btnCode.setText(millisUntilFinished / 1000 + "s");
        }

        @Override
        public void onFinish() {
            btnCode.setEnabled(true);
            btnCode.setText(getString(R.string.get_again));
        }
    };

    @Override
    public void onDestroy() {
        super.onDestroy();
        timer.cancel();
    }
}
