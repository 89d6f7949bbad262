/*
 * Static helpers that open app screens from a Context by building an explicit Intent and calling
 * startActivity. Inputs are copied into extras under fixed key names such as "url", "id", "type"
 * and "orderId". Each target screen must read its extras with exactly these keys and matching
 * types. No Intent flags are set, so each call adds a new activity to the caller's task. Android
 * expects an Activity context in that case.
 */
package com.torrirel.motherlanguage.utils;

import android.content.Context;
import android.content.Intent;

import com.torrirel.motherlanguage.MainActivity;
import com.torrirel.motherlanguage.bean.AddressListBean;
import com.torrirel.motherlanguage.ui.device.activity.LanguageActivity;
import com.torrirel.motherlanguage.ui.device.activity.ScanCodeActivity;
import com.torrirel.motherlanguage.ui.device.bean.LanguageTypeBean;
import com.torrirel.motherlanguage.ui.home.activity.BuyTranslateVipActivity;
import com.torrirel.motherlanguage.ui.home.activity.BuyVipActivity;
import com.torrirel.motherlanguage.ui.home.activity.CloneVoiceActivity;
import com.torrirel.motherlanguage.ui.home.activity.RenewTranslateVipActivity;
import com.torrirel.motherlanguage.ui.home.activity.RenewVipActivity;
import com.torrirel.motherlanguage.ui.home.activity.TextVoiceActivity;
import com.torrirel.motherlanguage.ui.home.activity.UsuallyLanguageActivity;
import com.torrirel.motherlanguage.ui.home.activity.VipCenterActivity;
import com.torrirel.motherlanguage.ui.home.activity.VoiceVipActivity;
import com.torrirel.motherlanguage.ui.main.LoginActivity;
import com.torrirel.motherlanguage.ui.main.RegisterActivity;
import com.torrirel.motherlanguage.ui.mine.activity.AboutUsActivity;
import com.torrirel.motherlanguage.ui.mine.activity.AddEditAddressActivity;
import com.torrirel.motherlanguage.ui.mine.activity.AddressManageActivity;
import com.torrirel.motherlanguage.ui.mine.activity.ChangePhoneActivity;
import com.torrirel.motherlanguage.ui.mine.activity.ChangePhoneSureActivity;
import com.torrirel.motherlanguage.ui.mine.activity.ChangePwdActivity;
import com.torrirel.motherlanguage.ui.mine.activity.InfoEntryActivity;
import com.torrirel.motherlanguage.ui.mine.activity.OrderDetailsActivity;
import com.torrirel.motherlanguage.ui.mine.activity.OrderListActivity;
import com.torrirel.motherlanguage.ui.mine.activity.UserAgreementActivity;
import com.torrirel.motherlanguage.ui.shop.activity.GoodsDetailsActivity;
import com.simple.library.base.activity.WebActivity;

/**
 * Holds no state; every method builds a fresh Intent per call.
 */
public class IntentManager {

    //跳转登陆页面
    public static void goLoginActivity(Context context){
        // HttpResponse.onError calls this on session error codes. The login screen is pushed on
        // top of the existing stack, which is not cleared.
        context.startActivity(new Intent(context, LoginActivity.class));
    }

    //跳转注册页面
    public static void goRegisterActivity(Context context){
        context.startActivity(new Intent(context, RegisterActivity.class));
    }


    //跳转用户协议页面
    public static void goUserAgreementActivity(Context context,String assetName){
        // The asset name is passed unchanged under "assetName" for the agreement screen to read.
        Intent intent = new Intent(context,UserAgreementActivity.class);
        intent.putExtra("assetName",assetName);
        context.startActivity(intent);
    }



    public static void goWebActivity(Context context,String url,String title){
        // Opens the library's WebActivity. The page address goes under "url" and the heading under
        // "title", both as given, including null.
        Intent intent = new Intent(context,WebActivity.class);
        intent.putExtra("url",url);
        intent.putExtra("title",title);
        context.startActivity(intent);
    }



    public static void goChangePwdActivity(Context context){
        context.startActivity(new Intent(context, ChangePwdActivity.class));
    }

    /**
     * Opens MainActivity as a new activity on the current task, because no flags are set.
     */
    public static void goMainActivity(Context context){
        context.startActivity(new Intent(context, MainActivity.class));
    }

    public static void goAboutUsActivity(Context context){
        context.startActivity(new Intent(context, AboutUsActivity.class));
    }

    public static void goGoodsDetailsActivity(Context context,String id){
        // The goods id is a String extra under "id", so the receiver must use getStringExtra, not
        // an int getter.
        Intent intent = new Intent(context,GoodsDetailsActivity.class);
        intent.putExtra("id",id);
        context.startActivity(intent);
    }

    public static void goOrderListActivity(Context context){
        context.startActivity(new Intent(context, OrderListActivity.class));
    }

    public static void goAddressManageActivity(Context context,int type){
        // "type" is stored as an int here, as it is for the scan-code and language screens. Each
        // receiver reads it with getIntExtra and chooses its own default.
        Intent intent = new Intent(context,AddressManageActivity.class);
        intent.putExtra("type",type);
        context.startActivity(intent);
    }

    public static void goAddEditAddressActivity(Context context, AddressListBean.DataBean dataBean){
        // The bean is stored under "dataBean". This overload only compiles because
        // AddressListBean.DataBean is Parcelable or Serializable, and the receiver must read it
        // back with the matching getter. A null bean is stored as null.
        Intent intent = new Intent(context, AddEditAddressActivity.class);
        intent.putExtra("dataBean",dataBean);
        context.startActivity(intent);
    }

    public static void goOrderDetailsActivity(Context context,String orderId){
        // The order id goes under "orderId" as a String.
        Intent intent = new Intent(context,OrderDetailsActivity.class);
        intent.putExtra("orderId",orderId);
        context.startActivity(intent);
    }

    public static void goChangePhoneActivity(Context context){
        context.startActivity(new Intent(context, ChangePhoneActivity.class));
    }

    public static void goChangePhoneSureActivity(Context context,String sessionId){
        // The session id is handed to the confirm screen under "sessionId" as given.
        Intent intent = new Intent(context,ChangePhoneSureActivity.class);
        intent.putExtra("sessionId",sessionId);
        context.startActivity(intent);
    }

    public static void goInfoEntryActivity(Context context){
        context.startActivity(new Intent(context, InfoEntryActivity.class));
    }

    public static void goScanCodeActivity(Context context,int type){
        // Same int "type" key as the address screen; its meaning is decided by ScanCodeActivity.
        Intent intent = new Intent(context,ScanCodeActivity.class);
        intent.putExtra("type",type);
        context.startActivity(intent);
    }

    public static void goUsuallyLanguageActivity(Context context){
        context.startActivity(new Intent(context, UsuallyLanguageActivity.class));
    }

    public static void goVipCenterActivity(Context context){
        context.startActivity(new Intent(context, VipCenterActivity.class));
    }
    public static void goBuyVipActivity(Context context){
        context.startActivity(new Intent(context, BuyVipActivity.class));
    }
    public static void goVoiceVipActivity(Context context){
        context.startActivity(new Intent(context, VoiceVipActivity.class));
    }

    public static void goCloneVoiceActivity(Context context,String speakId,String times){
        // Both values are Strings, including "times", so the clone screen must read them with
        // getStringExtra.
        Intent intent = new Intent(context,CloneVoiceActivity.class);
        intent.putExtra("speakId",speakId);
        intent.putExtra("times",times);
        context.startActivity(intent);
    }

    public static void goRenewVipActivity(Context context){
        context.startActivity(new Intent(context, RenewVipActivity.class));
    }
    public static void goRenewTranslateVipActivity(Context context){
        context.startActivity(new Intent(context, RenewTranslateVipActivity.class));
    }
    public static void goBuyTranslateVipActivity(Context context){
        context.startActivity(new Intent(context, BuyTranslateVipActivity.class));
    }

    public static void goTextVoiceActivity(Context context){
        context.startActivity(new Intent(context, TextVoiceActivity.class));
    }


    public static void goLanguageActivity(Context context, int type, LanguageTypeBean data){
        // Carries an int "type" and a LanguageTypeBean under "data". The bean must be Parcelable
        // or Serializable for this putExtra overload to compile.
        Intent intent = new Intent(context,LanguageActivity.class);
        intent.putExtra("type",type);
        intent.putExtra("data",data);
        context.startActivity(intent);
    }
}
