/*
 * Reuses BuyVipDialog's payment flow with fixed title and name strings, the caller's price, and
 * orders sent to the addSpeakOrder endpoint.
 */
package com.torrirel.motherlanguage.wight;

import android.content.Context;

import com.torrirel.motherlanguage.R;
import com.simple.library.utils.Constants;

/**
 * 为当前设备购买一个克隆音色名额
 */
public class BuyVoiceDialog extends BuyVipDialog {

    public BuyVoiceDialog(Context context, String price) {
        super(context, context.getString(R.string.voice_clone), context.getString(R.string.add_voice), price);
    }

    @Override
    String orderUrl() {
        return Constants.Url.addSpeakOrder;
    }
}
