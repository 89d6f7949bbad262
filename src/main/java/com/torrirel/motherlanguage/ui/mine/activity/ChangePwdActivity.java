/*
 * Resets the password by phone number. The code button posts the phone number to request a
 * verification code and, on success, starts a 60-second countdown that locks the button. The
 * confirm button checks that all four fields are filled and that the two passwords match, then
 * posts the new password, phone and code, and closes the screen on success. Both requests show a
 * loading indicator and hide it in responseEnd. The timer field is shared by the code handler and
 * onDestroy.
 */
package com.torrirel.motherlanguage.ui.mine.activity;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import com.allen.library.shape.ShapeButton;
import com.blankj.utilcode.util.ToastUtils;
import com.torrirel.motherlanguage.R;
import com.torrirel.motherlanguage.utils.HttpResponse;
import com.torrirel.motherlanguage.utils.TipsUtils;
import com.simple.library.base.activity.BaseTitleActivity;
import com.simple.library.http.HttpRequestBody;
import com.simple.library.http.HttpUtil;
import com.simple.library.utils.Constants;
import com.simple.library.utils.InputTipsUtils;

/**
 * 修改密码（忘记密码）：手机号 + 验证码 + 新密码
 */
public class ChangePwdActivity extends BaseTitleActivity {
    @BindView(R.id.et_phone)
    EditText etPhone;
    @BindView(R.id.et_code)
    EditText etCode;
    @BindView(R.id.btn_code)
    ShapeButton btnCode;
    @BindView(R.id.et_pwd)
    EditText etPwd;
    @BindView(R.id.et_pwd_again)
    EditText etPwdAgain;

    @Override
    public String title() {
        return getString(R.string.change_pwd);
    }

    @Override
    public int layoutID() {
        return R.layout.activity_change_pwd;
    }

    @Override
    public void processingLogic(Bundle savedInstanceState) {

    }

    @Override
    public void requestData() {

    }

    @OnClick(R.id.btn_code)
    void code() {
        // When textEmpty returns true, the method stops before loading starts, so no request is
        // sent without a phone number.
        if (InputTipsUtils.textEmpty(etPhone)) {
            return;
        }
        showLoading();
        HttpUtil.doPost(Constants.Url.sendUpdatePwdVerificationCode, new HttpRequestBody.RegisterBody(getEditTextString(etPhone)), new HttpResponse(context) {
            @Override
            public void onResult(Object entity) {
                // The countdown starts only after the server accepts the request, so a send that
                // does not reach onResult leaves the button enabled.
                timer.start();
            }

            @Override
            public void responseEnd() {
                super.responseEnd();
                // Loading is hidden after super.responseEnd, so the base class finishes its own
                // end-of-request handling first.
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
        if (InputTipsUtils.textEmpty(etPwd)) {
            return;
        }
        if (InputTipsUtils.textEmpty(etPwdAgain)) {
            return;
        }
        // The fields are checked in screen order, so the first empty one stops the submit. The
        // match check runs last and compares exact strings, so a trailing space in one field makes
        // them differ.
        if (!getEditTextString(etPwd).equals(getEditTextString(etPwdAgain))) {
            ToastUtils.showShort(getString(R.string.string_pwd_no));
            return;
        }
        showLoading();
        // This RegisterBody form takes password, phone and code in that order, unlike the
        // one-argument form used to send the code.
        HttpUtil.doPost(Constants.Url.updatePwd, new HttpRequestBody.RegisterBody(getEditTextString(etPwd), getEditTextString(etPhone), getEditTextString(etCode)), new HttpResponse(context) {
            @Override
            public void onResult(Object entity) {
                TipsUtils.showSuccess(context, getString(R.string.change_success));
                // The screen closes only after the server confirms the change.
                finish();
            }

            @Override
            public void responseEnd() {
                super.responseEnd();
                hideLoading();
            }
        });
    }

    /**
     * 60000 ms in total with 1000 ms ticks. The label is whole seconds left, truncated: 42500 ms
     * left shows 42s. After the last tick, onFinish restores the get-again text.
     */
    CountDownTimer timer = new CountDownTimer(60000, 1000) {
        @Override
        public void onTick(long millisUntilFinished) {
            // Disabling on every tick keeps the button locked for the whole minute, so repeated
            // taps cannot request more codes.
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
        // Cancelling stops later ticks from writing to btnCode once the screen is destroyed.
        timer.cancel();
    }
}
