/*
 * Shows a tabbed pager of language lists for choosing an input or output language. The intent
 * supplies a LanguageTypeBean under "data" and an int "type" that defaults to 1. Type 1 titles the
 * screen for input, and any other value titles it for output. Each DataBean becomes one page and
 * one tab title, in the same order.
 */
package com.torrirel.motherlanguage.ui.device.activity;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.torrirel.motherlanguage.R;
import com.torrirel.motherlanguage.ui.device.bean.LanguageTypeBean;
import com.torrirel.motherlanguage.ui.device.fragment.OtherLanguageFragment;
import com.torrirel.motherlanguage.ui.device.fragment.UsuallyLanguageFragment;
import com.simple.library.base.activity.BaseViewpagerActivity;

import java.util.ArrayList;
import java.util.List;

public class LanguageActivity extends BaseViewpagerActivity {


    @Override
    public int layoutID() {
        return R.layout.activity_language;
    }

    @Override
    public void processingLogic(Bundle savedInstanceState) {

    }

    @Override
    public void requestData() {

    }

    @Override
    public String title() {
        int type = getIntent().getIntExtra("type",1);
        // The title reads "input language" for 1 and "output language" for any other value.
        return type==1?"输入语言":"输出语言";
    }

    @Override
    public List<Fragment> getFragmentList() {
        LanguageTypeBean languageTypeBean = (LanguageTypeBean) getIntent().getSerializableExtra("data");
        int type = getIntent().getIntExtra("type",1);
        List<LanguageTypeBean.DataBean> data = languageTypeBean.getData();
        List<Fragment> fragmentList = new ArrayList<>();
        for (int i = 0; i < data.size(); i++) {
            // The first entry gets the usual-languages fragment, and every later entry gets the
            // other-languages fragment; both receive type and that entry's languageTypeId.
            if (i==0){
                fragmentList.add(UsuallyLanguageFragment.newInstance(type,data.get(i).getLanguageTypeId()));
            }else {
                fragmentList.add(OtherLanguageFragment.newInstance(type,data.get(i).getLanguageTypeId()));
            }
        }
        return fragmentList;
    }

    @Override
    public List<String> getTitleList() {
        // Reads the same extra as getFragmentList, so titles line up one-to-one with pages.
        LanguageTypeBean languageTypeBean = (LanguageTypeBean) getIntent().getSerializableExtra("data");
        List<LanguageTypeBean.DataBean> data = languageTypeBean.getData();
        List<String> stringList = new ArrayList<>();
        for (int i = 0; i < data.size(); i++) {
            stringList.add(data.get(i).getTypeName());
        }
        return stringList;
    }

    @Override
    public boolean indicatorAdjustMode() {
        return false;
    }
}
