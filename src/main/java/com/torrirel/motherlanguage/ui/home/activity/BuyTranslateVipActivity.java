/*
 * Shows translation VIP plans: the first plan from the server goes in a header card with its price
 * and a tip, and the rest fill a three-column grid. The selection is one index into the full plan
 * list, where the header is 0 and grid item p is p + 1. Tapping the header or a grid item updates
 * the index and redraws the highlights. The open button needs a loaded, non-empty plan list and a
 * selected tv_choose toggle, then opens BuyTranslateVipDialog for data.get(index).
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
import com.torrirel.motherlanguage.bean.VipListBean;
import com.torrirel.motherlanguage.utils.HttpResponse;
import com.torrirel.motherlanguage.wight.BuyTranslateVipDialog;
import com.simple.library.base.activity.BaseTitleActivity;
import com.simple.library.http.HttpRequestBody;
import com.simple.library.http.HttpUtil;
import com.simple.library.utils.Constants;

import java.util.List;

public class BuyTranslateVipActivity extends BaseTitleActivity {


    @BindView(R.id.rv_vip)
    RecyclerView   rvVip;
    @BindView(R.id.tv_tips)
    TextView       tvTips;
    @BindView(R.id.tv_open)
    ShapeTextView  tvOpen;
    @BindView(R.id.tv_choose)
    TextView       tvChoose;
    /**
     * Both views belong to the inflated header, not to the bound layout.
     */
    private   TextView                                price;
    private   TextView                                tips;
    /**
     * The full plan list, including the header plan; it stays null until the response arrives.
     */
    private   List<VipListBean.DataBean>              data;
    private   BaseQuickAdapter<VipListBean.DataBean, BaseViewHolder> mAdapter;
    // 0 is the header plan, list items are shifted by one
    private int index = 0;

    @Override
    public int layoutID() {
        return R.layout.activity_translate_buy_vip;
    }

    @Override
    public void processingLogic(Bundle savedInstanceState) {
        rvVip.setLayoutManager(new GridLayoutManager(context, 3));
        mAdapter = new BaseQuickAdapter<VipListBean.DataBean, BaseViewHolder>(R.layout.item_vip_price) {
            @Override
            protected void convert(BaseViewHolder helper, VipListBean.DataBean item) {
                // The absolute adapter position counts the header as 0, so it lines up with index.
                // Example: the second grid item is data index 2 and adapter position 2, so it is
                // highlighted when index is 2.
                LogUtils.e(helper.getAbsoluteAdapterPosition());
                helper.getView(R.id.ll_layout)
                        .setSelected(helper.getAbsoluteAdapterPosition() == index);
                helper.setText(R.id.tv_name, item.getName())
                        .setText(R.id.tv_price, item.getAmount())
                        .setText(R.id.tv_price_before, getResources().getString(R.string.before_price) + item.getAmountOrg())
                        .setText(R.id.tv_cut, getResources().getString(R.string.economize) + item.getAmountCut() + getResources().getString(R.string.yuan));
                TextView tv_price_before = helper.getView(R.id.tv_price_before);
                // setFlags replaces all paint flags with these two, striking through the original
                // price.
                tv_price_before.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
            }
        };
        rvVip.setAdapter(mAdapter);
        View inflate = LayoutInflater.from(context)
                .inflate(R.layout.item_translate_vip_header, null);
        mAdapter.addHeaderView(inflate);
        price = inflate.findViewById(R.id.tv_price);
        tips = inflate.findViewById(R.id.tv_tips);
        View rl_layout = inflate.findViewById(R.id.rl_layout);
        // The header starts highlighted to match the initial index of 0.
        rl_layout.setSelected(true);
        inflate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                index = 0;
                rl_layout.setSelected(true);
                // A full refresh makes every grid cell re-run convert, so the previously
                // highlighted cell clears.
                mAdapter.notifyDataSetChanged();
            }
        });

        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                LogUtils.e(position);
                // Example: tapping grid position 0 sets index 1, which selects data.get(1) because
                // the grid starts at the second plan.
                index = position + 1;
                rl_layout.setSelected(false);
                mAdapter.notifyDataSetChanged();
            }
        });
    }

    @Override
    public void requestData() {
        HttpUtil.doPost(Constants.Url.getTranslateVipList, new HttpRequestBody.EmptyBody(), new HttpResponse<VipListBean>(context, VipListBean.class) {
            @Override
            public void onResult(VipListBean bean) {
                data = bean.getData();
                if (data.size() > 0) {
                    VipListBean.DataBean dataBean = data.get(0);
                    price.setText(dataBean.getAmount());
                    // The tip combines two string resources with the first plan's amount.
                    tips.setText(getResources().getString(R.string.first_vip_tips) + dataBean.getAmount() + getResources().getString(R.string.yuan));
                }
                // The first plan is shown only in the header, so the grid gets the rest (none for an
                // empty list).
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
        // Purchases are blocked until the plan list has loaded with a plan.
        if (data == null || data.isEmpty())
            return;
        // The tv_choose toggle, flipped by choose(), must be on before a purchase can start.
        if (!tvChoose.isSelected()) {
            ToastUtils.showShort(getString(R.string.please_choose_equity));
            return;
        }
        // index already counts the header plan as 0, so it indexes the full list directly.
        VipListBean.DataBean dataBean = data.get(index);
        new BuyTranslateVipDialog(context, dataBean, 1).show();
    }

    @OnClick(R.id.tv_choose)
    public void choose() {
        // Each tap flips the selected state that onViewClicked checks.
        tvChoose.setSelected(!tvChoose.isSelected());
    }
}
