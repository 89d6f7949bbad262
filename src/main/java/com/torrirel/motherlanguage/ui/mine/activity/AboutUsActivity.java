package com.torrirel.motherlanguage.ui.mine.activity;

import android.os.Bundle;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.AppUtils;
import com.torrirel.motherlanguage.R;
import com.torrirel.motherlanguage.utils.IntentManager;
import com.simple.library.base.activity.BaseTitleActivity;
import com.simple.library.utils.Constants;

/**
 * 关于我们：版本号、用户协议、隐私政策
 */
public class AboutUsActivity extends BaseTitleActivity {
    @BindView(R.id.tv_version)
    TextView tvVersion;

    @Override
    public String title() {
        return getString(R.string.about_us);
    }

    @Override
    public int layoutID() {
        return R.layout.activity_about_us;
    }

    @Override
    public void processingLogic(Bundle savedInstanceState) {
        tvVersion.setText("V" + AppUtils.getAppVersionName());
    }

    @Override
    public void requestData() {

    }

    @OnClick(R.id.tv_xy)
    void xy() {
        IntentManager.goUserAgreementActivity(context, "user.pdf");
    }

    @OnClick(R.id.tv_ys)
    void ys() {
        IntentManager.goWebActivity(context, Constants.Url.USER_PRIVATE, getString(R.string.private_deal));
    }
}
