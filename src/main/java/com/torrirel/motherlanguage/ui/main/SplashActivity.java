/*
 * Start screen that routes to login or to main, depending on whether a token is stored. If the
 * privacy terms were already agreed, it waits one second before routing. Otherwise it shows the
 * privacy dialog: agreeing records consent and routes at once, refusing closes this screen, and
 * the two links open the agreement and privacy pages. goNext() finishes this screen on both
 * routes.
 */
package com.torrirel.motherlanguage.ui.main;

import android.os.Bundle;
import android.text.TextUtils;

import com.torrirel.motherlanguage.R;
import com.torrirel.motherlanguage.utils.IntentManager;
import com.simple.library.base.activity.BaseTitleActivity;
import com.simple.library.utils.Constants;
import com.simple.library.utils.SP;
import com.simple.library.wight.PrivacyDialog;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;

import java.util.concurrent.TimeUnit;

/**
 * 启动
 */
public class SplashActivity extends BaseTitleActivity {
    /**
     * Null until the delay is scheduled, and it stays null on the dialog path.
     */
    private Disposable timer;

    @Override
    public int layoutID() {
        return R.layout.activity_splash;
    }

    @Override
    public void requestData() {

    }

    @Override
    public void initView() {

    }

    @Override
    public void processingLogic(Bundle savedInstanceState) {

        // No back icon here, unlike the login and register screens.
        commonTitleBar.setLeftIcon(null);

        if (SP.getAgreePrivacy()) {
            // The timer is kept and disposed on destroy, so goNext does not run once the splash
            // screen has closed.
            timer = Observable.timer(1, TimeUnit.SECONDS)
                    .subscribe(aLong -> goNext());
        } else {
            new PrivacyDialog(this) {
                @Override
                public void onAgree() {
                    // Consent is stored before routing, so the next start takes the timer path and
                    // skips the dialog.
                    SP.agreePrivacy();
                    goNext();
                }

                @Override
                public void onRefuse() {
                    // Refusing only closes this screen and stores nothing, so the dialog shows
                    // again on the next start.
                    SplashActivity.this.finish();
                }

                @Override
                public void onUser() {
                    IntentManager.goUserAgreementActivity(context, "user.pdf");
                }

                @Override
                public void onYs() {
                    IntentManager.goWebActivity(context, Constants.Url.USER_PRIVATE, SplashActivity.this.getResources().getString(R.string.private_deal));
                }
            }.show();
        }


    }

    private void goNext() {

        //去判断是否已经登录
        if (TextUtils.isEmpty(SP.getToken())) {

            IntentManager.goLoginActivity(context);

        } else {

            IntentManager.goMainActivity(context);
        }
        finish();
    }


    @Override
    protected void onDestroy() {
        // The null check covers the dialog path, where no timer was scheduled.
        if (timer != null) {
            timer.dispose();
        }
        super.onDestroy();
    }

    @Override
    protected int getParentType() {
        return FL;
    }

    @Override
    public String title() {
        return "";
    }


    @Override
    protected int getBgColor() {
        return getResources().getColor(R.color.white);
    }
}
