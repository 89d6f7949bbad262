/*
 * Base for the list pickers: subclasses or callers pass a title and an adapter, and
 * processingLogic shows the title and attaches the adapter to a vertical list.
 */
package com.torrirel.motherlanguage.wight;

import android.content.Context;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.torrirel.motherlanguage.R;
import com.simple.library.base.BaseDialog;

/**
 * 选择列表弹窗：标题加调用方给的列表，点选由调用方的适配器处理
 */
public class ChooseTypeDialog extends BaseDialog {
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.rv_choose)
    RecyclerView rvChoose;

    private final String title;
    /**
     * Package-visible so subclass constructors can set data and a click listener before the list
     * is shown.
     */
    final BaseQuickAdapter adapter;

    public ChooseTypeDialog(Context context, String title, BaseQuickAdapter adapter) {
        super(context);
        this.title = title;
        this.adapter = adapter;
    }

    @Override
    protected int layoutId() {
        return R.layout.dialog_choose;
    }

    @Override
    protected void processingLogic() {
        tvTitle.setText(title);
        rvChoose.setLayoutManager(new LinearLayoutManager(context));
        rvChoose.setAdapter(adapter);
    }

    /**
     * The close icon only dismisses; choices are reported through the adapter.
     */
    @OnClick(R.id.iv_close)
    public void onViewClicked() {
        dismiss();
    }
}
