/*
 * Shows a language picker as a list of letter rows, each followed by the languages under that
 * letter, with a header of tag buttons above them and a side letter bar for jumping. requestData
 * sends two independent POSTs to the same endpoint: the first returns the full list, which is
 * turned into flat LanguageBean rows, and the second, which adds a "1" argument, fills the tag
 * header. processingLogic needs mAdapter and layoutManager to exist already; getAdapter and
 * getLayoutManager create them. Picking a language row or a tag posts a ChangeLanguageEvent with
 * the "type" argument and closes the hosting activity.
 */
package com.torrirel.motherlanguage.ui.device.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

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
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class UsuallyLanguageFragment extends BaseRefreshFragment<LanguageBean> {

    @BindView(R.id.side_bar)
    SideBar   sideBar;
    /**
     * Lives inside the list header created in getAdapter, so it exists before the second request's
     * response gives it an adapter.
     */
    private   TagFlowLayout      tagFlowLayout;
    /**
     * Tag list from the second request, kept as a field so tag clicks can map a position back to a
     * language; it stays null until that response arrives.
     */
    private   List<LanguageListBean.DataBean.LanguagesBean> languages;
    /**
     * Assigned in getLayoutManager so the side bar scrolls the same instance the RecyclerView
     * uses.
     */
    private   LinearLayoutManager layoutManager;

    /**
     * The language type id is stored under the key "id"; "type" is sent to the server and passed
     * back in ChangeLanguageEvent.
     */
    public static UsuallyLanguageFragment newInstance(int type, String languageTypeId) {
        Bundle bundle = new Bundle();
        bundle.putString("id", languageTypeId);
        bundle.putInt("type", type);
        UsuallyLanguageFragment fragment = new UsuallyLanguageFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int layoutId() {
        return R.layout.fragment_usually_language;
    }

    @Override
    protected void processingLogic(View rootView) {
        sideBar.setOnTouchingLetterChangedListener(new SideBar.OnTouchingLetterChangedListener() {
            @Override
            public void onTouchingLetterChanged(String letter) {
                // "#" scrolls to adapter position 0, which is the tag header.
                if (letter.equals("#")) {
                    layoutManager.scrollToPositionWithOffset(0, 0);
                    layoutManager.setStackFromEnd(true);
                } else {
                    List<LanguageBean> data = mAdapter.getData();
                    // Linear search for the first letter row whose name equals the touched letter;
                    // if none matches, nothing scrolls. Example: with data [A, Arabic, B],
                    // touching B matches index 2 and scrolls to adapter position 3.
                    for (int i = 0; i < data.size(); i++) {
                        LanguageBean languageBean = data.get(i);
                        if (languageBean.getType() == LanguageAdapter.TYPE_NUMBER) {
                            if (languageBean.getName().equals(letter)) {
                                // +1 skips the header view holding the common languages
                                layoutManager.scrollToPositionWithOffset(i + 1, 0);
                                layoutManager.setStackFromEnd(true);
                                break;
                            }
                        }
                    }
                }
            }
        });
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

                // The callback position is used directly as an index into the data list, not as an
                // adapter position.
                LanguageBean languageBean = mAdapter.getData().get(position);
                // Letter rows are not choosable.
                if (languageBean.getType() == LanguageAdapter.TYPE_NUMBER)
                    return;
                // The "type" argument falls back to 1 when it is missing.
                EventBus.getDefault()
                        .post(new ChangeLanguageEvent(getArguments().getInt("type", 1), languageBean.getName(), languageBean.getCode()));
                getActivity().finish();
            }
        });
    }

    @Override
    protected void requestData() {
        Bundle arguments = getArguments();
        // Full language list for the given type; its letters and languages become the flat row
        // list below.
        HttpUtil.doPost(Constants.Url.getLanguageList, new HttpRequestBody.LanguageBody(arguments.getInt("type")), new HttpResponse<LanguageListBean>(context, LanguageListBean.class) {
            @Override
            public void onResult(LanguageListBean bean) {
                LanguageListBean.DataBean data = bean.getData();
                List<LanguageBean> dataBeans = new ArrayList<>();
                List<LanguageListBean.DataBean.LanguagesBean> languages = data.getLanguages();
                List<String> letters = data.getLetters();

                // Letter headers (type 1) each followed by their languages (type 2)
                for (int i = 0; i < letters.size(); i++) {
                    String letter = letters.get(i);
                    dataBeans.add(new LanguageBean(LanguageAdapter.TYPE_NUMBER, letter, ""));
                    // For each letter, scans every language and keeps server order within that
                    // letter. Languages whose letter is not in the letters list are dropped, and a
                    // letter with no languages still gets a row. Example: letters [A, B] and
                    // languages [Arabic/A, Bengali/B, Amharic/A] give A, Arabic, Amharic, B,
                    // Bengali.
                    for (int j = 0; j < languages.size(); j++) {
                        LanguageListBean.DataBean.LanguagesBean languagesBean = languages.get(j);
                        if (letter.equals(languagesBean.getLetter())) {
                            dataBeans.add(new LanguageBean(LanguageAdapter.TYPE_NAME, languagesBean.getName(), languagesBean.getCode()));
                        }
                    }
                }
                // Replaces all earlier rows rather than appending to them.
                mAdapter.setNewData(dataBeans);
            }
        });

        // The result of this request feeds only the tag header, and it may arrive before or after
        // the first response.
        HttpUtil.doPost(Constants.Url.getLanguageList, new HttpRequestBody.LanguageBody("1",arguments.getInt("type")), new HttpResponse<LanguageListBean>(context, LanguageListBean.class) {
            @Override
            public void onResult(LanguageListBean bean) {
                LanguageListBean.DataBean data = bean.getData();
                // Assigns the field, not a local, because onTagClick indexes into this same list.
                languages = data.getLanguages();
                tagFlowLayout.setAdapter(new TagAdapter<LanguageListBean.DataBean.LanguagesBean>(languages) {
                    @Override
                    public View getView(FlowLayout parent, int position, LanguageListBean.DataBean.LanguagesBean languagesBean) {
                        View view = LayoutInflater.from(context)
                                .inflate(R.layout.item_language_tag, null);
                        TextView tvName = view.findViewById(R.id.tv_name);
                        tvName.setText(languagesBean.getName());
                        return view;
                    }
                });
            }
        });
    }

    @Override
    public RecyclerView.LayoutManager getLayoutManager() {
        layoutManager = new LinearLayoutManager(context);
        return layoutManager;
    }

    @Override
    public BaseQuickAdapter<LanguageBean, BaseViewHolder> getAdapter() {

        LanguageAdapter languageAdapter = new LanguageAdapter();
        View header = LayoutInflater.from(context)
                .inflate(R.layout.header_language, null);
        tagFlowLayout = header.findViewById(R.id.tagFlowLayout);
        tagFlowLayout.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
            @Override
            public boolean onTagClick(View view, int position, FlowLayout parent) {
                // The tag position matches the index in the list given to the TagAdapter.
                LanguageListBean.DataBean.LanguagesBean languagesBean = languages.get(position);
                EventBus.getDefault()
                        .post(new ChangeLanguageEvent(getArguments().getInt("type", 1), languagesBean.getName(), languagesBean.getCode()));
                getActivity().finish();
                return false;
            }
        });
        languageAdapter.addHeaderView(header);
        return languageAdapter;
    }
}
