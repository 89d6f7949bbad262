/*
 * Shows the languages of one language type as a list grouped under letter headings and reports the
 * user's pick. newInstance stores the type id and an int type in the arguments; requestData sends
 * both to the language-list endpoint and flattens the reply into heading and language rows;
 * processingLogic wires the side bar to scroll to a heading and the row click to post a
 * ChangeLanguageEvent and close the activity.
 */
package com.torrirel.motherlanguage.ui.device.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.torrirel.motherlanguage.R;
import com.torrirel.motherlanguage.event.ChangeLanguageEvent;
import com.torrirel.motherlanguage.ui.device.adapter.LanguageAdapter;
import com.torrirel.motherlanguage.ui.device.bean.LanguageBean;
import com.torrirel.motherlanguage.ui.device.bean.LanguageListBean;
import com.torrirel.motherlanguage.utils.HttpResponse;
import com.torrirel.motherlanguage.wight.SideBar;
import com.simple.library.base.fragment.BaseRefreshFragment;
import com.simple.library.http.HttpRequestBody;
import com.simple.library.http.HttpUtil;
import com.simple.library.utils.Constants;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 某一语言分类下的语言，按字母分组；选中后发出 ChangeLanguageEvent 并关闭页面
 */
public class OtherLanguageFragment extends BaseRefreshFragment<LanguageBean> {

    @BindView(R.id.side_bar)
    SideBar sideBar;
    /**
     * Null until getLayoutManager is called; the side-bar scroll uses it.
     */
    private LinearLayoutManager layoutManager;

    /**
     * The click handler reads type with a default of 1, but requestData reads it with no default,
     * so a missing key gives 0 there.
     */
    public static OtherLanguageFragment newInstance(int type, String languageTypeId) {
        Bundle bundle = new Bundle();
        bundle.putString("id", languageTypeId);
        bundle.putInt("type", type);
        OtherLanguageFragment fragment = new OtherLanguageFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int layoutId() {
        return R.layout.fragment_usually_language;
    }

    @Override
    protected void processingLogic(View rootView) {
        sideBar.setOnTouchingLetterChangedListener(letter -> {
            List<LanguageBean> data = mAdapter.getData();
            for (int i = 0; i < data.size(); i++) {
                // Because && binds tighter than ||, touching # matches at i = 0 and scrolls to the
                // top; any other letter scrolls to its heading row, or does nothing if no heading
                // has that name.
                if (letter.equals("#") || data.get(i).getType() == LanguageAdapter.TYPE_NUMBER && data.get(i).getName().equals(letter)) {
                    layoutManager.scrollToPositionWithOffset(i, 0);
                    break;
                }
            }
        });
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            LanguageBean languageBean = mAdapter.getData().get(position);
            // Heading rows cannot be chosen; only language rows carry a code.
            if (languageBean.getType() == LanguageAdapter.TYPE_NUMBER)
                return;
            EventBus.getDefault()
                    .post(new ChangeLanguageEvent(getArguments().getInt("type", 1), languageBean.getName(), languageBean.getCode()));
            // Closes the whole host activity right after posting, not just this fragment.
            getActivity().finish();
        });
    }

    @Override
    protected void requestData() {
        Bundle arguments = getArguments();
        HttpUtil.doPost(Constants.Url.getLanguageList, new HttpRequestBody.LanguageBody(arguments.getString("id"), arguments.getInt("type")), new HttpResponse<LanguageListBean>(context, LanguageListBean.class) {
            @Override
            public void onResult(LanguageListBean bean) {
                // Builds the rows letter by letter: for letters [A, B] and languages with letters
                // B, A, A, the result is heading A, the two A languages in server order, heading
                // B, then the B language. The inner loop scans every language for each letter.
                List<LanguageListBean.DataBean.LanguagesBean> languages = bean.getData().getLanguages();
                List<LanguageBean> dataBeans = new ArrayList<>();
                for (String letter : bean.getData().getLetters()) {
                    // Heading rows use an empty code.
                    dataBeans.add(new LanguageBean(LanguageAdapter.TYPE_NUMBER, letter, ""));
                    for (LanguageListBean.DataBean.LanguagesBean languagesBean : languages) {
                        if (letter.equals(languagesBean.getLetter())) {
                            dataBeans.add(new LanguageBean(LanguageAdapter.TYPE_NAME, languagesBean.getName(), languagesBean.getCode()));
                        }
                    }
                }
                // Replaces the whole list, so a refresh does not duplicate rows.
                mAdapter.setNewData(dataBeans);
            }
        });
    }

    @Override
    public RecyclerView.LayoutManager getLayoutManager() {
        // Creates a new manager on each call and keeps the latest one in the field used for
        // scrolling.
        layoutManager = new LinearLayoutManager(context);
        return layoutManager;
    }

    @Override
    public BaseQuickAdapter<LanguageBean, BaseViewHolder> getAdapter() {
        return new LanguageAdapter();
    }
}
