/*
 * Base HTTP callback that parses a successful body with Gson into the class chosen at construction
 * and hands the result to the subclass's onResult. Errors become on-screen messages through
 * TipsUtils. Codes "3" and "10103" also clear the stored user preferences and open the login
 * screen. Subclasses implement onResult and may override the empty loadStart and responseEnd
 * hooks.
 */
package com.torrirel.motherlanguage.utils;

import android.content.Context;
import android.text.TextUtils;

import com.torrirel.motherlanguage.R;
import com.simple.library.base.EmptyBean;
import com.simple.library.http.OnHttpResponseListener;
import com.simple.library.utils.GsonUtils;
import com.simple.library.utils.SP;

import java.lang.reflect.Type;

import org.json.JSONException;
import org.json.JSONObject;

public abstract class HttpResponse<T> implements OnHttpResponseListener<T> {

    private Context context;
    /**
     * Raw Class used as the Gson target type. The one-argument constructor uses EmptyBean for
     * callers that only need to know the call succeeded.
     */
    private Class beanClass;

    public HttpResponse(Context context){
        this.context = context;
        this.beanClass = EmptyBean.class;
    }

    public HttpResponse(Context context, Class beanClass){
        this.context  = context;
        this.beanClass = beanClass;
    }

    @Override
    public void success(String response) {
        if(beanClass!=null){
            // A parse failure goes to onFailure, so the user sees the generic network error and
            // onResult is not called.
            try {
                T bean = GsonUtils.createGson().fromJson(response, (Type) beanClass);
                onResult(bean);
            } catch (Exception e) {
                e.printStackTrace();
                onFailure(e.toString());
            }
        }else {
            T bean = GsonUtils.createGson().fromJson(response, (Type) beanClass);
            onResult(bean);
        }
    }

    @Override
    public void onError(String code, String error) {
        if(context!=null){
            // The server message is shown first. The user preferences are then cleared before the
            // login screen opens.
            if(TextUtils.equals(code,"3")||TextUtils.equals(code,"10103")){
                if (!TextUtils.isEmpty(error)) {
                    TipsUtils.showError(context, error);
                }
                SP.clearUserSharedPreferences();
                IntentManager.goLoginActivity(context);
            }else {
                if (!TextUtils.isEmpty(error)) {
                    TipsUtils.showError(context, error);
                }
            }
        }
    }

    @Override
    public void onFailure(String e) {
        // Unlike onError and forceAnswer, this path reads context directly, so the listener needs
        // a non-null context here.
        TipsUtils.showError(context,context.getResources().getString(R.string.new_work_error));
    }

    /**
     * Reads the "des" field of the JSON body. If the body is not JSON or lacks that field, des
     * stays null and the generic network-error string is shown.
     */
    @Override
    public void forceAnswer(String response) {
        String des = null;
        try {
            des = new JSONObject(response).getString("des");
        } catch (JSONException e) {
            e.printStackTrace();
        }

        if(context!=null){
            TipsUtils.showError(context,(des==null?context.getResources().getString(R.string.new_work_error):des));
        }
    }

    @Override
    public void loadStart() {

    }

    @Override
    public void responseEnd() {

    }
}
