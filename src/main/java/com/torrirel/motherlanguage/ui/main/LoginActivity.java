/*
 * Login screen: on a login click, login() checks that the agreement row is selected and both
 * fields are filled, then posts the phone and password, stores the returned token, opens the main
 * screen and closes itself. The loading indicator shown before the request is hidden in
 * responseEnd. Other clicks toggle the agreement row or open the agreement, privacy, register and
 * change-password screens. The views are injected by LoginActivity_ViewBinding, which also sends
 * each click to the matching method here.
 */
package com.torrirel.motherlanguage.ui.main;

import android.graphics.Color;
import android.graphics.Paint;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.allen.library.shape.ShapeButton;
import com.blankj.utilcode.util.ToastUtils;
import com.torrirel.motherlanguage.R;
import com.torrirel.motherlanguage.utils.HttpResponse;
import com.torrirel.motherlanguage.utils.IntentManager;
import com.torrirel.motherlanguage.utils.TipsUtils;
import com.simple.library.base.LoginBean;
import com.simple.library.base.activity.BaseTitleActivity;
import com.simple.library.http.HttpRequestBody;
import com.simple.library.http.HttpUtil;
import com.simple.library.utils.Constants;
import com.simple.library.utils.InputTipsUtils;
import com.simple.library.utils.SP;

/**
 * 登录页
 */
public class LoginActivity extends BaseTitleActivity {

    @BindView(R.id.tv_phone)
    TextView tvPhone;
    @BindView(R.id.et_phone)
    EditText etPhone;
    @BindView(R.id.tv_pwd)
    TextView tvPwd;
    @BindView(R.id.et_pwd)
    EditText etPwd;
    @BindView(R.id.tv_forget)
    TextView tvForget;
    @BindView(R.id.btn_login)
    ShapeButton btnLogin;
    @BindView(R.id.tv_xy)
    TextView tvXy;
    @BindView(R.id.tv_ys)
    TextView tvYs;
    @BindView(R.id.ll_choose)
    LinearLayout llChoose;
    @BindView(R.id.tv_register)
    TextView tvRegister;
    @BindView(R.id.ll_register)
    RelativeLayout llRegister;

    @Override
    public int layoutID() {
        return R.layout.activity_login;
    }

    @Override
    public void processingLogic(Bundle savedInstanceState) {


        commonTitleBar.setLeftIcon(R.mipmap.back_white);

        // Only characters 0 and 1 of the register text turn white, because the end index 2 is
        // exclusive. With SPAN_INCLUSIVE_EXCLUSIVE, text later inserted at the start takes the
        // colour and text appended at the end does not.
        SpannableString span = new SpannableString(getResources().getString(R.string.register_user));
        span.setSpan(new ForegroundColorSpan(Color.parseColor("#ffffff")), 0, 2, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        tvRegister.setText(span);

        //下划线
        tvForget.setPaintFlags(tvForget.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);

    }


    @Override
    protected int getBgColor() {
        return getResources().getColor(R.color.white);
    }

    @Override
    protected int getParentType() {
        return FL;
    }

    @OnClick(R.id.btn_login)
    void login() {

        // The agreement row's selected state is the only record of consent. It starts unselected,
        // so pressing login without first tapping the row shows the toast and sends nothing.
        if(!llChoose.isSelected()){
            ToastUtils.showShort(getResources().getString(R.string.please_choose_user_private));
            return;
        }

        if (InputTipsUtils.textEmpty(etPhone)) {
            return;
        }

        if (InputTipsUtils.textEmpty(etPwd)) {
            return;
        }

        // The checks run in the order agreement, phone, password, and the first failure ends the
        // method before showLoading, so no indicator is left showing.
        showLoading();
        // LoginBody is built with the password first and the phone second.
        HttpUtil.doPost(Constants.Url.login, new HttpRequestBody.LoginBody(getEditTextString(etPwd), getEditTextString(etPhone)), new HttpResponse<LoginBean>(context,LoginBean.class) {
            @Override
            public void onResult(LoginBean bean) {
                // The token is saved before the main screen opens, and finish() takes this screen
                // off the back stack.
                SP.saveUserInfo(bean.getData().getToken());
                TipsUtils.showSuccess(context,getResources().getString(R.string.login_success));
                IntentManager.goMainActivity(context);
                finish();
            }

            @Override
            public void onError(String code, String message) {
                super.onError(code, message);

            }

            @Override
            public void responseEnd() {
                super.responseEnd();
                // Hides the indicator shown in login() once the base end handling has run.
                hideLoading();
            }
        });
    }

    @OnClick(R.id.ll_choose)
    void choose(){
        // Each tap flips the selected state, so two taps return it to unselected.
        llChoose.setSelected(!llChoose.isSelected());
    }

    @OnClick(R.id.tv_ys)
    void ys(){
        IntentManager.goWebActivity(context, Constants.Url.USER_PRIVATE, getResources().getString(R.string.private_deal));
    }

    @OnClick(R.id.tv_xy)
    void xy(){
        // "user.pdf" is passed as the document name to the agreement screen, and the register and
        // splash screens pass the same name.
        IntentManager.goUserAgreementActivity(context,"user.pdf");
    }

    @OnClick(R.id.tv_register)
    void register(){
        IntentManager.goRegisterActivity(context);
    }

    @OnClick(R.id.tv_forget)
    void forget(){
        IntentManager.goChangePwdActivity(context);
    }

    @Override
    public void requestData() {

    }

    @Override
    public String title() {
        return "";
    }
}
