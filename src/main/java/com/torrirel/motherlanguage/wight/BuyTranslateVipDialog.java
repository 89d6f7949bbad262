/*
 * Same purchase flow and title choice as BuyVipDialog; only orderUrl changes, so the order is
 * created at the addTranslateVipOrder endpoint.
 */
package com.torrirel.motherlanguage.wight;

import android.content.Context;

import com.torrirel.motherlanguage.bean.VipListBean;
import com.simple.library.utils.Constants;

/**
 * 购买翻译会员套餐，type 1 开通，2 续费
 */
public class BuyTranslateVipDialog extends BuyVipDialog {

    public BuyTranslateVipDialog(Context context, VipListBean.DataBean dataBean, int type) {
        super(context, dataBean, type);
    }

    @Override
    String orderUrl() {
        return Constants.Url.addTranslateVipOrder;
    }
}
