/*
 * Shows renewal plans from the server, with the first plan in a header view and the rest in a
 * three-column grid below it, one selected at a time. The single index field ties the selection to
 * the data: the header is 0 and grid item p is p + 1. That value is both the item's absolute
 * adapter position, used when drawing, and its place in data, used when buying. requestData fills
 * the tips text and the plan list. Tapping open needs tv_choose switched on, then shows a purchase
 * dialog for data.get(index).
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
import java.util.stream.Collectors;

public class RenewVipActivity extends BaseTitleActivity {

    @BindView(R.id.rv_vip)
    RecyclerView rvVip;
    @BindView(R.id.tv_tips)
    TextView tvTips;
    @BindView(R.id.tv_choose)
    TextView tvChoose;
    @BindView(R.id.tv_open)
    ShapeTextView tvOpen;
    // 0 is the header entry, list items start at 1
    private int index = 0;
    private BaseQuickAdapter<VipListBean.DataBean, BaseViewHolder> mAdapter;
    /**
     * Price label inside the header, filled with the first plan's amount once the list arrives.
     */
    private TextView price;
    /**
     * Full plan list from the server, with the header plan at 0; it stays null until the response
     * arrives.
     */
    private List<VipListBean.DataBean> data;

    @Override
    public String title() {
        return getString(R.string.renew_vip);
    }

    @Override
    public int layoutID() {
        return R.layout.activity_renew_vip;
    }

    @Override
    public void processingLogic(Bundle saveInstanceState) {
        rvVip.setLayoutManager(new GridLayoutManager(context, 3));
        mAdapter = new BaseQuickAdapter<VipListBean.DataBean, BaseViewHolder>(R.layout.item_vip_price) {
            @Override
            protected void convert(BaseViewHolder helper, VipListBean.DataBean item) {
                LogUtils.e(helper.getAbsoluteAdapterPosition());
                // The header counts as absolute position 0, so grid item p sits at p + 1, the same
                // value the click listener stores in index; only the matching row is marked
                // selected.
                helper.getView(R.id.ll_layout).setSelected(helper.getAbsoluteAdapterPosition() == index);
                helper.setText(R.id.tv_name, item.getName())
                        .setText(R.id.tv_price, item.getAmount())
                        .setText(R.id.tv_price_before, getString(R.string.before_price) + item.getAmountOrg())
                        .setText(R.id.tv_cut, getString(R.string.economize) + item.getAmountCut() + getString(R.string.yuan));
                ((TextView) helper.getView(R.id.tv_price_before)).getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
            }
        };
        rvVip.setAdapter(mAdapter);
        View header = LayoutInflater.from(context).inflate(R.layout.item_renew_vip_header, null);
        mAdapter.addHeaderView(header);
        price = header.findViewById(R.id.tv_price);
        View layout = header.findViewById(R.id.rl_layout);
        // The header plan starts selected to match the initial index of 0.
        layout.setSelected(true);
        header.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                index = 0;
                layout.setSelected(true);
                // Redrawing the grid makes convert compare every row against the new index, which
                // clears any highlighted grid item.
                mAdapter.notifyDataSetChanged();
            }
        });
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                LogUtils.e(position);
                // Click positions exclude the header, so the third grid item (position 2) becomes
                // index 3, which is data[3] since data[1] is the first grid plan.
                index = position + 1;
                // The header is not redrawn by convert, so its highlight has to be cleared by hand
                // here.
                layout.setSelected(false);
                mAdapter.notifyDataSetChanged();
            }
        });
    }

    @OnClick(R.id.tv_open)
    public void onViewClicked() {
        // Nothing to buy until the plan list has loaded.
        if (data == null) return;
        // tv_choose works as a toggle that choose() flips, and it must be on before a purchase
        // starts.
        if (!tvChoose.isSelected()) {
            ToastUtils.showShort(getString(R.string.please_choose_equity));
            return;
        }
        // index maps straight into the full list: 0 is the header plan, and n is grid item n - 1.
        VipListBean.DataBean dataBean = data.get(index);
        new BuyVipDialog(context, dataBean, 2).show();
    }

    @OnClick(R.id.tv_choose)
    public void choose() {
        tvChoose.setSelected(!tvChoose.isSelected());
    }

    @Override
    public void requestData() {
        // The two requests are independent, so the tips text and the plan list may arrive in
        // either order.
        HttpUtil.doPost(Constants.Url.getAllDictDataVoList, new HttpRequestBody.SpeakCodeBody(), new HttpResponse<RelationBean>(context, RelationBean.class) {
            @Override
            public void onResult(RelationBean responseBean) {
                // Maps the dictionary entries by key, keeping the first entry when a key repeats,
                // and reads the SPEAK_AMOUNT entry's value into the tips format string.
                String value = responseBean.getData().stream().collect(Collectors.toMap(e -> e.getKey(), e -> e, (o, n) -> o)).get("SPEAK_AMOUNT").getValue();
                String format = String.format(getString(R.string.vip_equity_tips), value);
                tvTips.setText(format);
            }
        });
        HttpUtil.doPost(Constants.Url.getVipList, new HttpRequestBody.EmptyBody(), new HttpResponse<VipListBean>(context, VipListBean.class) {
            @Override
            public void onResult(VipListBean responseBean) {
                data = responseBean.getData();
                // With an empty list the header price keeps its layout text and the grid stays
                // empty; with one plan only the header shows.
                if (data.size() > 0) {
                    VipListBean.DataBean dataBean = data.get(0);
                    price.setText(dataBean.getAmount());
                    // the first entry is shown in the header, the rest in the grid
                    mAdapter.setNewData(data.subList(1, data.size()));
                }
            }
        });
    }
}
