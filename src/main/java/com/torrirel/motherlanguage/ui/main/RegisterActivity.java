/*
 * Registration screen. code() posts the phone number to request a verification code and, on
 * success, starts a 60-second countdown that disables the code button. register() validates the
 * form and posts the password, phone and code, then stores the returned token and opens the main
 * screen. The agreement row toggles as on the login screen and must be selected before
 * registering. The countdown timer is a field shared by code(), its own callbacks and onDestroy(),
 * which cancels it.
 */
package com.torrirel.motherlanguage.ui.main;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.allen.library.shape.ShapeButton;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.torrirel.motherlanguage.R;
import com.torrirel.motherlanguage.bean.RegisterBean;
import com.torrirel.motherlanguage.utils.HttpResponse;
import com.torrirel.motherlanguage.utils.IntentManager;
import com.torrirel.motherlanguage.utils.TipsUtils;
import com.simple.library.base.activity.BaseTitleActivity;
import com.simple.library.http.HttpRequestBody;
import com.simple.library.http.HttpUtil;
import com.simple.library.utils.Constants;
import com.simple.library.utils.InputTipsUtils;
import com.simple.library.utils.SP;

/***
 * 注册
 */
public class RegisterActivity extends BaseTitleActivity {

    @BindView(R.id.tv_phone)
    TextView tvPhone;
    @BindView(R.id.et_phone)
    EditText etPhone;
    @BindView(R.id.tv_pwd)
    TextView tvPwd;
    @BindView(R.id.et_pwd)
    EditText etPwd;
    @BindView(R.id.tv_pwd_again)
    TextView tvPwdAgain;
    @BindView(R.id.et_pwd_again)
    EditText etPwdAgain;
    @BindView(R.id.tv_code)
    TextView tvCode;
    @BindView(R.id.et_code)
    EditText etCode;
    @BindView(R.id.btn_code)
    ShapeButton btnCode;
    @BindView(R.id.ll_code)
    LinearLayout llCode;
    @BindView(R.id.btn_register)
    ShapeButton btnRegister;
    @BindView(R.id.tv_xy)
    TextView tvXy;
    @BindView(R.id.tv_ys)
    TextView tvYs;
    @BindView(R.id.ll_choose)
    LinearLayout llChoose;
    @BindView(R.id.ll_layout)
    LinearLayout llLayout;

    @Override
    protected int getBgColor() {
        return getResources().getColor(R.color.white);
    }

    @Override
    protected int getParentType() {
        return FL;
    }

    @Override
    public int layoutID() {
        return R.layout.activity_register;
    }

    @Override
    public void processingLogic(Bundle savedInstanceState) {
        commonTitleBar.setLeftIcon(R.mipmap.back_white);
    }

    @OnClick(R.id.btn_code)
    void code() {
        if (InputTipsUtils.textEmpty(etPhone)) {
            return;
        }

        showLoading();
        // Only the phone is checked before this request, so getting a code does not require the
        // agreement row.
        HttpUtil.doPost(Constants.Url.sendAddVerificationCode, new HttpRequestBody.RegisterBody(getEditTextString(etPhone)), new HttpResponse(context) {
            @Override
            public void onResult(Object entity) {
                // The countdown starts only after the request succeeds, so a failed send leaves
                // the button enabled for another try.
                timer.start();


            }

            @Override
            public void responseEnd() {
                super.responseEnd();
                hideLoading();
            }
        });
    }

    @OnClick(R.id.btn_register)
    void register() {

        // The checks run in the order agreement, phone, password, repeated password, equality of
        // the two, then code. The first failure returns before showLoading.
        if (!llChoose.isSelected()) {
            ToastUtils.showShort(getResources().getString(R.string.please_choose_user_private));
            return;
        }

        if (InputTipsUtils.textEmpty(etPhone)) {
            return;
        }

        if (InputTipsUtils.textEmpty(etPwd)) {
            return;
        }

        if (InputTipsUtils.textEmpty(etPwdAgain)) {
            return;
        }

        // The two passwords are compared as exact strings, and only after both are known to be
        // non-empty.
        if (!getEditTextString(etPwd).equals(getEditTextString(etPwdAgain))) {
            ToastUtils.showShort(getResources().getString(R.string.string_pwd_no));
            return;
        }

        if (InputTipsUtils.textEmpty(etCode)) {
            return;
        }

        showLoading();
        HttpUtil.doPost(Constants.Url.reg, new HttpRequestBody.RegisterBody(getEditTextString(etPwd), getEditTextString(etPhone), getEditTextString(etCode)), new HttpResponse<RegisterBean>(context, RegisterBean.class) {
            @Override
            public void onResult(RegisterBean bean) {


                // The token is saved before navigating, so the main screen can read it.
                SP.saveUserInfo(bean.getData().getToken());
                TipsUtils.showSuccess(context, getString(R.string.login_success));
                IntentManager.goMainActivity(context);
                // This also closes any LoginActivity below this screen, so backing out of the main
                // screen does not return to login.
                ActivityUtils.finishActivity(LoginActivity.class);
                finish();
            }

            @Override
            public void onError(String code, String message) {
                super.onError(code, message);

                hideLoading();
            }

            @Override
            public void responseEnd() {
                super.responseEnd();
                hideLoading();
            }

            @Override
            public void onFailure(String message) {
                super.onFailure(message);
                hideLoading();
            }
        });
    }

    /**
     * Counts down 60000 ms with a tick about every 1000 ms. It is created along with the activity
     * but does nothing until code() calls start().
     */
    CountDownTimer timer = new CountDownTimer(60000, 1000) {
        @Override
        public void onTick(long millisUntilFinished) {
            // Disabling on every tick, not only at the start, keeps the button off for the whole
            // countdown.
            btnCode.setEnabled(false);
            // Integer division drops the fraction, so 45600 ms left shows "45s".
            btnCode.setText(millisUntilFinished / 1000 + "s");

        }

        @Override
        public void onFinish() {

            // When the countdown ends the button works again and shows the retry text.
            btnCode.setEnabled(true);
            btnCode.setText(getResources().getString(R.string.get_again));
        }
    };

    @Override
    public void onDestroy() {
        super.onDestroy();

        // Cancelling stops pending ticks from updating the button of a destroyed screen.
        if (timer != null) {
            timer.cancel();
        }
    }

    @Override
    public void requestData() {

    }

    @Override
    public String title() {
        return "";
    }

    @OnClick(R.id.ll_choose)
    void choose() {
        // Works the same as on the login screen, and register() reads the selected state.
        llChoose.setSelected(!llChoose.isSelected());
    }

    @OnClick(R.id.tv_ys)
    void ys() {
        IntentManager.goWebActivity(context, Constants.Url.USER_PRIVATE, getResources().getString(R.string.private_deal));
    }

    @OnClick(R.id.tv_xy)
    void xy() {
        IntentManager.goUserAgreementActivity(context, "user.pdf");
    }
}
