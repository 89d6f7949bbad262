/*
 * Shows the user's name and phone on the profile tab and links to its sub-screens. requestData
 * fetches the user record and fills the two text views, and a RefreshMineEvent posted on EventBus
 * runs it again on the main thread. The fragment registers with the default bus in onStart and
 * unregisters in onDestroy, checking isRegistered each time because onStart can run many times.
 */
package com.torrirel.motherlanguage.ui.mine.fragment;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.torrirel.motherlanguage.R;
import com.torrirel.motherlanguage.event.RefreshMineEvent;
import com.torrirel.motherlanguage.utils.HttpResponse;
import com.torrirel.motherlanguage.utils.IntentManager;
import com.simple.library.base.LoginBean;
import com.simple.library.base.fragment.BaseFragment;
import com.simple.library.http.HttpRequestBody;
import com.simple.library.http.HttpUtil;
import com.simple.library.utils.Constants;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 我的
 */
public class MineFragment extends BaseFragment {
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_phone)
    TextView tvPhone;

    @Override
    protected int layoutId() {
        return R.layout.fragment_mine;
    }

    @Override
    protected void processingLogic(View view) {

    }

    @Override
    public void onStart() {
        super.onStart();
        // onStart runs on every return to the foreground, and registering the same subscriber
        // twice makes EventBus throw, so the check is needed.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    /**
     * MAIN delivery runs requestData on the UI thread, whatever thread posted the event.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshMine(RefreshMineEvent event) {
        requestData();
    }

    @Override
    protected void requestData() {
        // EmptyBody: the request carries no parameters.
        HttpUtil.doPost(Constants.Url.getUserVo, new HttpRequestBody.EmptyBody(), new HttpResponse<LoginBean>(context, LoginBean.class) {
            @Override
            public void onResult(LoginBean bean) {
                setText(tvName, bean.getData().getChildName());
                setText(tvPhone, bean.getData().getPhone());
            }
        });
    }

    @OnClick({R.id.ll_info, R.id.ll_order, R.id.ll_address, R.id.ll_phone, R.id.ll_pwd, R.id.ll_about})
    public void onViewClicked(View view) {
        // Dispatch is by the clicked view's id, with one case per id listed in @OnClick. Any other
        // id falls through and does nothing.
        switch (view.getId()) {
            case R.id.ll_info:
                IntentManager.goInfoEntryActivity(context);
                break;
            case R.id.ll_order:
                IntentManager.goOrderListActivity(context);
                break;
            case R.id.ll_address:
                // The address screen is opened with mode 1, while GoodsDetailsActivity's comment
                // ties type 2 to picking an address.
                IntentManager.goAddressManageActivity(context, 1);
                break;
            case R.id.ll_phone:
                IntentManager.goChangePhoneActivity(context);
                break;
            case R.id.ll_pwd:
                IntentManager.goChangePwdActivity(context);
                break;
            case R.id.ll_about:
                IntentManager.goAboutUsActivity(context);
                break;
        }
    }
}
