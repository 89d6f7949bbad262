package com.torrirel.motherlanguage.ui.mine.activity;

import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.torrirel.motherlanguage.R;
import com.torrirel.motherlanguage.bean.AddressListBean;
import com.torrirel.motherlanguage.event.RefreshAddressListEvent;
import com.torrirel.motherlanguage.utils.HttpResponse;
import com.torrirel.motherlanguage.utils.IntentManager;
import com.simple.library.base.activity.BaseRecyclerViewActivity;
import com.simple.library.http.HttpRequestBody;
import com.simple.library.http.HttpUtil;
import com.simple.library.utils.Constants;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 收货地址列表。type 1：管理（点击编辑）；type 2：为订单选择地址（点击后把地址交给下单弹窗并关闭）
 */
public class AddressManageActivity extends BaseRecyclerViewActivity<AddressListBean.DataBean> {
    private int type;

    @Override
    public String title() {
        return getString(R.string.address_manage);
    }

    @Override
    public int layoutID() {
        return R.layout.activity_address_manage;
    }

    @Override
    public void processingLogic(Bundle savedInstanceState) {
        type = getIntent().getIntExtra("type", 1);
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            AddressListBean.DataBean bean = mAdapter.getData().get(position);
            if (type == 2) {
                EventBus.getDefault().post(bean);
                finish();
            } else {
                IntentManager.goAddEditAddressActivity(context, bean);
            }
        });
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshAddress(RefreshAddressListEvent event) {
        requestData();
    }

    @Override
    public void requestData() {
        HttpUtil.doPost(Constants.Url.getUserAddressList, new HttpRequestBody.EmptyBody(), new HttpResponse<AddressListBean>(context, AddressListBean.class) {
            @Override
            public void onResult(AddressListBean bean) {
                mAdapter.setNewData(bean.getData());
            }
        });
    }

    @OnClick(R.id.tv_add)
    void add() {
        IntentManager.goAddEditAddressActivity(context, null);
    }

    @Override
    public BaseQuickAdapter<AddressListBean.DataBean, BaseViewHolder> getAdapter() {
        return new BaseQuickAdapter<AddressListBean.DataBean, BaseViewHolder>(R.layout.item_address) {
            @Override
            protected void convert(BaseViewHolder helper, AddressListBean.DataBean item) {
                helper.setText(R.id.tv_name, item.getRealName() + " " + item.getPhone())
                        .setText(R.id.tv_address, item.getProvince() + item.getCity() + item.getDistrict() + item.getDetail())
                        .setGone(R.id.tv_default, "1".equals(item.getIsDefault()));
            }
        };
    }

    @Override
    public RecyclerView.LayoutManager getLayoutManager() {
        return new LinearLayoutManager(context);
    }
}
