package com.torrirel.motherlanguage.ui.home.fragment;

import android.view.View;

import androidx.annotation.NonNull;

import butterknife.OnClick;

import com.torrirel.motherlanguage.R;
import com.torrirel.motherlanguage.bean.VipListBean;
import com.torrirel.motherlanguage.utils.HttpResponse;
import com.torrirel.motherlanguage.utils.IntentManager;
import com.torrirel.motherlanguage.wight.OpenVipDialog;
import com.simple.library.base.LoginBean;
import com.simple.library.base.fragment.BaseFragment;
import com.simple.library.http.HttpRequestBody;
import com.simple.library.http.HttpUtil;
import com.simple.library.utils.Constants;
import com.simple.library.utils.Util;

/**
 * 首页：亲子练习、常用语、会员中心、声音克隆四个入口
 */
public class HomeFragment extends BaseFragment {

    @Override
    protected int layoutId() {
        return R.layout.fragment_home;
    }

    @Override
    protected void processingLogic(@NonNull View view) {

    }

    @Override
    protected void requestData() {

    }

    @OnClick({R.id.tv_text_voice, R.id.tv_usually, R.id.tv_vip_center, R.id.tv_voice_vip})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_text_voice:
                textVoice();
                break;
            case R.id.tv_usually:
                IntentManager.goUsuallyLanguageActivity(context);
                break;
            case R.id.tv_vip_center:
                IntentManager.goVipCenterActivity(context);
                break;
            case R.id.tv_voice_vip:
                IntentManager.goVoiceVipActivity(context);
                break;
        }
    }

    /**
     * 从未开通翻译会员（没有到期时间）时先提示开通，价格取翻译会员的首个套餐
     */
    private void textVoice() {
        HttpUtil.doPost(Constants.Url.getUserVo, new HttpRequestBody.EmptyBody(), new HttpResponse<LoginBean>(context, LoginBean.class) {
            @Override
            public void onResult(LoginBean bean) {
                if (!Util.textEmpty(bean.getData().getVipEndTime())) {
                    IntentManager.goTextVoiceActivity(context);
                    return;
                }
                HttpUtil.doPost(Constants.Url.getTranslateVipList, new HttpRequestBody.EmptyBody(), new HttpResponse<VipListBean>(context, VipListBean.class) {
                    @Override
                    public void onResult(VipListBean vipListBean) {
                        new OpenVipDialog(context, vipListBean.getData().get(0).getAmount()).show();
                    }
                });
            }
        });
    }
}
