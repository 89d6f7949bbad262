/*
 * Shows translation-VIP renewal plans and opens a purchase dialog for the chosen one. requestData
 * fetches the plan list. The first plan goes into a header view above a three-column grid, and the
 * rest fill the grid. The chosen plan is tracked as an index into the full list, with 0 for the
 * header, and clicks on the header or on a grid item both set it and redraw the selection.
 * tvChoose is a toggle that must be selected before the open button shows BuyTranslateVipDialog
 * for the chosen plan.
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

/**
 * 翻译会员续费
 */
public class RenewTranslateVipActivity extends BaseTitleActivity {
    @BindView(R.id.rv_vip)
    RecyclerView rvVip;
    @BindView(R.id.tv_tips)
    TextView tvTips;
    @BindView(R.id.tv_choose)
    TextView tvChoose;
    @BindView(R.id.tv_open)
    ShapeTextView tvOpen;
    /**
     * Price text inside the header, filled from the first plan when the list arrives.
     */
    private TextView price;
    private BaseQuickAdapter<VipListBean.DataBean, BaseViewHolder> mAdapter;
    /**
     * Index into data of the chosen plan: 0 is the header plan, and grid item p shows data[p + 1].
     * Because the header sits at adapter position 0, index also equals a grid item's absolute
     * adapter position, which convert compares against.
     */
    private int index = 0;
    /**
     * Full plan list including the header plan; it stays null until requestData answers, which is
     * why onViewClicked checks it first.
     */
    private List<VipListBean.DataBean> data;

    @Override
    public int layoutID() {
        return R.layout.activity_translate_renew_vip;
    }

    @Override
    public void processingLogic(Bundle savedInstanceState) {
        rvVip.setLayoutManager(new GridLayoutManager(context, 3));
        mAdapter = new BaseQuickAdapter<VipListBean.DataBean, BaseViewHolder>(R.layout.item_vip_price) {
            @Override
            protected void convert(BaseViewHolder holder, VipListBean.DataBean item) {
                LogUtils.e(holder.getAbsoluteAdapterPosition());
                // The first grid item has absolute position 1 and is selected when index is 1;
                // index 0 matches no grid item, so choosing the header clears the grid selection.
                holder.getView(R.id.ll_layout).setSelected(holder.getAbsoluteAdapterPosition() == index);
                holder.setText(R.id.tv_name, item.getName())
                        .setText(R.id.tv_price, item.getAmount())
                        .setText(R.id.tv_price_before, getString(R.string.before_price) + item.getAmountOrg())
                        .setText(R.id.tv_cut, getString(R.string.economize) + item.getAmountCut() + getString(R.string.yuan));
                TextView rawPrice = holder.getView(R.id.tv_price_before);
                // setFlags replaces the paint's flags, so anti-aliasing is set again alongside the
                // strike-through on the original price.
                rawPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
            }
        };
        rvVip.setAdapter(mAdapter);
        View view = LayoutInflater.from(context).inflate(R.layout.item_translate_renew_vip_header, null);
        mAdapter.addHeaderView(view);
        price = view.findViewById(R.id.tv_price);
        View layout = view.findViewById(R.id.rl_layout);
        // The header plan starts out chosen, matching the initial index of 0.
        layout.setSelected(true);
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                index = 0;
                // The header's selected look is set by hand because convert handles only grid
                // items.
                layout.setSelected(true);
                mAdapter.notifyDataSetChanged();
            }
        });
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                LogUtils.e(position);
                // Grid position 0 shows data[1], so it becomes index 1.
                index = position + 1;
                layout.setSelected(false);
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
                // An empty list leaves the header price and the grid unchanged.
                if (data.size() > 0) {
                    VipListBean.DataBean dataBean = RenewTranslateVipActivity.this.data.get(0);
                    price.setText(dataBean.getAmount());
                    // the first entry is shown in the header, the rest in the list
                    mAdapter.setNewData(data.subList(1, data.size()));
                }
            }
        });
    }

    @Override
    public String title() {
        return getString(R.string.renew_vip);
    }

    @OnClick({R.id.tv_open})
    public void onViewClicked() {
        if (data == null) {
            return;
        }
        if (!tvChoose.isSelected()) {
            ToastUtils.showShort(getString(R.string.please_choose_equity));
            return;
        }
        // index already counts the header, so it reads the full list directly.
        VipListBean.DataBean dataBean = data.get(index);
        new BuyTranslateVipDialog(context, dataBean, 2).show();
    }

    @OnClick(R.id.tv_choose)
    public void choose() {
        // Only the selected state changes; onViewClicked reads it as the gate for opening the
        // dialog.
        tvChoose.setSelected(!tvChoose.isSelected());
    }
}
