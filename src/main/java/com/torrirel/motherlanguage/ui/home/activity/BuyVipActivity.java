/*
 * Shows VIP plans: the first plan goes in a header card with its price, and the rest fill a
 * three-column grid. Two independent requests run: one fetches key and value settings and puts the
 * "SPEAK_AMOUNT" value into the tip text, and the other fetches the plans. Selection is a single
 * index into the full plan list, where the header is 0 and grid item p is p + 1. The open button
 * needs a loaded, non-empty plan list and a selected tv_choose toggle before it opens BuyVipDialog
 * for data.get(index).
 */
package com.torrirel.motherlanguage.ui.home.activity;

import android.graphics.Paint;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.allen.library.shape.ShapeTextView;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.torrirel.motherlanguage.R;
import com.torrirel.motherlanguage.bean.RelationBean;
import com.torrirel.motherlanguage.bean.VipListBean;
import com.torrirel.motherlanguage.utils.HttpResponse;
import com.torrirel.motherlanguage.wight.BuyVipDialog;
import com.simple.library.base.activity.BaseTitleActivity;
import com.simple.library.http.HttpRequestBody;
import com.simple.library.http.HttpUtil;
import com.simple.library.utils.Constants;

import java.util.List;
import java.util.Map;
import java.util.function.Function;
import java.util.stream.Collectors;

public class BuyVipActivity extends BaseTitleActivity {

    @BindView(R.id.rv_vip)
    RecyclerView rvVip;
    @BindView(R.id.tv_tips)
    TextView     tvTips;
    @BindView(R.id.tv_open)
    ShapeTextView     tvOpen;
    @BindView(R.id.tv_choose)
    TextView      tvChoose;
    private   TextView                                price;
    /**
     * The full plan list, including the header plan; it stays null until its response arrives.
     */
    private   List<VipListBean.DataBean>              data;
    private   BaseQuickAdapter<VipListBean.DataBean, BaseViewHolder> mAdapter;
    // 0 is the header plan, list items are shifted by one
    private int index = 0;

    @Override
    public int layoutID() {
        return R.layout.activity_buy_vip;
    }

    @Override
    public void processingLogic(Bundle savedInstanceState) {
        rvVip.setLayoutManager(new GridLayoutManager(context, 3));
        mAdapter = new BaseQuickAdapter<VipListBean.DataBean, BaseViewHolder>(R.layout.item_vip_price) {
            @Override
            protected void convert(BaseViewHolder helper, VipListBean.DataBean item) {
                // The absolute adapter position counts the header as 0, matching how index numbers
                // the plans.
                LogUtils.e(helper.getAbsoluteAdapterPosition());
                helper.getView(R.id.ll_layout)
                        .setSelected(helper.getAbsoluteAdapterPosition() == index);
                helper.setText(R.id.tv_name, item.getName())
                        .setText(R.id.tv_price, item.getAmount())
                        .setText(R.id.tv_price_before, getString(R.string.before_price) + item.getAmountOrg())
                        .setText(R.id.tv_cut, getString(R.string.economize) + item.getAmountCut() + getString(R.string.yuan));
                TextView tv_price_before = helper.getView(R.id.tv_price_before);
                // Replaces all paint flags with strike-through and anti-aliasing for the original
                // price.
                tv_price_before.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
            }
        };
        rvVip.setAdapter(mAdapter);
        View inflate = LayoutInflater.from(context)
                .inflate(R.layout.item_vip_header, null);
        mAdapter.addHeaderView(inflate);
        price = inflate.findViewById(R.id.tv_price);

        View rl_layout = inflate.findViewById(R.id.rl_layout);
        // Highlighted at start to match the initial index of 0.
        rl_layout.setSelected(true);
        inflate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                index = 0;
                rl_layout.setSelected(true);
                // Redraws every grid cell so any highlighted item is cleared.
                mAdapter.notifyDataSetChanged();
            }
        });

        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                LogUtils.e(position);
                // Example: grid position 2 sets index 3, which is data.get(3) because the grid
                // begins at the second plan.
                index = position + 1;
                rl_layout.setSelected(false);
                mAdapter.notifyDataSetChanged();
            }
        });

    }

    @Override
    public void requestData() {

        HttpUtil.doPost(Constants.Url.getAllDictDataVoList, new HttpRequestBody.SpeakCodeBody(), new HttpResponse<RelationBean>(context, RelationBean.class) {
            @Override
            public void onResult(RelationBean bean) {
                // Indexes the settings by key; when keys repeat, the merge function keeps the
                // first entry.
                Map<String, RelationBean.DataBean> collect = bean.getData()
                        .stream()
                        .collect(Collectors.toMap(RelationBean.DataBean::getKey, Function.identity(), (key1, key2) -> key1));
                String speakAmount = collect.get("SPEAK_AMOUNT").getValue();
                // The amount is substituted into the vip_equity_tips format string.
                String format = String.format(getString(R.string.vip_equity_tips), speakAmount);
                tvTips.setText(format);
            }
        });

        HttpUtil.doPost(Constants.Url.getVipList, new HttpRequestBody.EmptyBody(), new HttpResponse<VipListBean>(context, VipListBean.class) {
            @Override
            public void onResult(VipListBean bean) {
                data = bean.getData();
                if (data.size() > 0) {
                    VipListBean.DataBean dataBean = data.get(0);
                    price.setText(dataBean.getAmount());
                }
                // The first plan is shown only in the header; an empty list leaves the grid empty.
                mAdapter.setNewData(data.subList(Math.min(1, data.size()), data.size()));
            }
        });
    }

    @Override
    public String title() {
        return getString(R.string.open_vip);
    }

  
    @OnClick(R.id.tv_open)
    public void onViewClicked() {
        // Does nothing until the plan list has arrived with a plan.
        if (data == null || data.isEmpty())
            return;
        // The tv_choose toggle, flipped by choose(), must be on before the dialog opens.
        if (!tvChoose.isSelected()){
            ToastUtils.showShort(getString(R.string.please_choose_equity));
            return;
        }
        // index already counts the header plan, so it maps straight into the full list.
        VipListBean.DataBean dataBean = data.get(index);
        new BuyVipDialog(context,dataBean,1).show();
    }

    @OnClick(R.id.tv_choose)
    public void choose() {
        // Flips the selected state that onViewClicked checks.
        tvChoose.setSelected(!tvChoose.isSelected());
    }
}
