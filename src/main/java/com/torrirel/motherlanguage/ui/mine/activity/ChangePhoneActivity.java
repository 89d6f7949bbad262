package com.torrirel.motherlanguage.ui.mine.activity;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.allen.library.shape.ShapeButton;
import com.torrirel.motherlanguage.R;
import com.torrirel.motherlanguage.bean.CheckPhoneBean;
import com.torrirel.motherlanguage.utils.HttpResponse;
import com.torrirel.motherlanguage.utils.IntentManager;
import com.simple.library.base.LoginBean;
import com.simple.library.base.activity.BaseTitleActivity;
import com.simple.library.http.HttpRequestBody;
import com.simple.library.http.HttpUtil;
import com.simple.library.utils.Constants;
import com.simple.library.utils.InputTipsUtils;

/**
 * 更换手机号第一步：验证原手机号，得到 sessionId
 */
public class ChangePhoneActivity extends BaseTitleActivity {
    @BindView(R.id.tv_phone)
    TextView tvPhone;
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
        return R.layout.activity_change_phone;
    }

    @Override
    public void processingLogic(Bundle savedInstanceState) {

    }

    @Override
    public void requestData() {
        HttpUtil.doPost(Constants.Url.getUserVo, new HttpRequestBody.EmptyBody(), new HttpResponse<LoginBean>(context, LoginBean.class) {
            @Override
            public void onResult(LoginBean bean) {
                tvPhone.setText(bean.getData().getPhone());
            }
        });
    }

    @OnClick(R.id.btn_code)
    void code() {
        showLoading();
        HttpUtil.doPost(Constants.Url.sendCheckPhoneVerificationCode, new HttpRequestBody.EmptyBody(), new HttpResponse(context) {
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

    @OnClick(R.id.btn_next)
    void next() {
        if (InputTipsUtils.textEmpty(etCode)) {
            return;
        }
        showLoading();
        HttpUtil.doPost(Constants.Url.checkPhone, new HttpRequestBody.CodeBody(getEditTextString(etCode)), new HttpResponse<CheckPhoneBean>(context, CheckPhoneBean.class) {
            @Override
            public void onResult(CheckPhoneBean bean) {
                IntentManager.goChangePhoneSureActivity(context, bean.getData());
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
