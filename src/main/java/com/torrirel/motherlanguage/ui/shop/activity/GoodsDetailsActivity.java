/*
 * Shows one product, loaded by the id extra, and opens an order dialog from the buy button.
 * requestData stores the product in dataBean and fills the picture, price, name and both
 * detail-picture views. preview and buy do nothing until that data has arrived. An address
 * delivered to the EventBus subscriber is passed to the dialog created by the last buy tap, if
 * there is one.
 */
package com.torrirel.motherlanguage.ui.shop.activity;

import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.torrirel.motherlanguage.R;
import com.torrirel.motherlanguage.bean.AddressListBean;
import com.torrirel.motherlanguage.bean.GoodsDetailsBean;
import com.torrirel.motherlanguage.utils.HttpResponse;
import com.torrirel.motherlanguage.wight.AddOrderDialog;
import com.torrirel.motherlanguage.wight.GoodsDetailsImgView;
import com.torrirel.motherlanguage.wight.OpenCloseView;
import com.simple.library.base.activity.BaseTitleActivity;
import com.simple.library.base.activity.ImagePreviewActivity;
import com.simple.library.http.HttpRequestBody;
import com.simple.library.http.HttpUtil;
import com.simple.library.utils.Constants;
import com.simple.library.utils.ImageUtil;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 商品详情，底部按钮弹出下单弹窗
 */
public class GoodsDetailsActivity extends BaseTitleActivity {
    @BindView(R.id.iv_goods)
    ImageView ivGoods;
    @BindView(R.id.tv_price)
    TextView tvPrice;
    @BindView(R.id.tv_goods_name)
    TextView tvGoodsName;
    @BindView(R.id.open_close)
    OpenCloseView openClose;
    @BindView(R.id.goods_img)
    GoodsDetailsImgView goodsImg;
    /**
     * Null until requestData gets a result; preview and buy check it before use.
     */
    private GoodsDetailsBean.DataBean dataBean;
    /**
     * Holds the dialog from the most recent buy tap; each tap replaces it with a new one.
     */
    private AddOrderDialog addOrderDialog;

    @Override
    public String title() {
        return getString(R.string.goods_details);
    }

    @Override
    public int layoutID() {
        return R.layout.activity_goods_details;
    }

    @Override
    public void processingLogic(Bundle savedInstanceState) {

    }

    @Override
    public void requestData() {
        // The product id comes from the intent extra named id.
        HttpUtil.doPost(Constants.Url.getProductVo, new HttpRequestBody.IdBody(getIntent().getStringExtra("id")), new HttpResponse<GoodsDetailsBean>(context, GoodsDetailsBean.class) {
            @Override
            public void onResult(GoodsDetailsBean bean) {
                dataBean = bean.getData();
                ImageUtil.loadRound(context, dataBean.getShowPic(), ivGoods, 10);
                // The price gets a ¥ prefix, so 25 shows as ¥25.
                tvPrice.setText("¥" + dataBean.getPrice());
                tvGoodsName.setText(dataBean.getProductName());
                // The same detail-picture list feeds both the expandable view and the image list.
                openClose.setList(dataBean.getDetailPicList());
                goodsImg.setList(dataBean.getDetailPicList());
            }
        });
    }

    /**
     * 地址列表（type 2）选中的地址
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void chooseAddress(AddressListBean.DataBean bean) {
        // An address that arrives before any buy tap is dropped, because there is no dialog to
        // receive it yet.
        if (addOrderDialog != null) {
            addOrderDialog.setAddress(bean);
        }
    }

    @OnClick(R.id.iv_goods)
    void preview() {
        if (dataBean == null)
            return;
        ImagePreviewActivity.openImg(context, dataBean.getShowPic());
    }

    @OnClick(R.id.tv_buy)
    void buy() {
        if (dataBean == null)
            return;
        // Each tap builds a new dialog from the loaded product.
        addOrderDialog = new AddOrderDialog(context, dataBean);
        addOrderDialog.show();
    }
}
