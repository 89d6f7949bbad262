package com.torrirel.motherlanguage.ui.mine.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.KeyboardUtils;
import com.torrirel.motherlanguage.R;
import com.torrirel.motherlanguage.bean.AddressListBean;
import com.torrirel.motherlanguage.event.RefreshAddressListEvent;
import com.torrirel.motherlanguage.utils.HttpResponse;
import com.torrirel.motherlanguage.utils.PickerViewUtils;
import com.torrirel.motherlanguage.utils.TipsUtils;
import com.simple.library.base.activity.BaseTitleActivity;
import com.simple.library.http.HttpRequestBody;
import com.simple.library.http.HttpUtil;
import com.simple.library.utils.Constants;
import com.simple.library.utils.InputTipsUtils;
import com.simple.library.wight.SureCancelDialog;

import org.greenrobot.eventbus.EventBus;

/**
 * 新增（dataBean 为空）或编辑收货地址
 */
public class AddEditAddressActivity extends BaseTitleActivity {
    @BindView(R.id.et_name)
    EditText etName;
    @BindView(R.id.et_phone)
    EditText etPhone;
    @BindView(R.id.tv_region)
    TextView tvRegion;
    @BindView(R.id.et_detail)
    EditText etDetail;
    @BindView(R.id.ll_default)
    LinearLayout llDefault;
    @BindView(R.id.tv_delete)
    TextView tvDelete;
    private AddressListBean.DataBean dataBean;
    private String province;
    private String city;
    private String district;

    @Override
    public String title() {
        return null;
    }

    @Override
    public int layoutID() {
        return R.layout.activity_add_edit_address;
    }

    @Override
    public void processingLogic(Bundle savedInstanceState) {
        dataBean = (AddressListBean.DataBean) getIntent().getSerializableExtra("dataBean");
        if (dataBean == null) {
            setTitle(getString(R.string.add_address));
            tvDelete.setVisibility(View.GONE);
            return;
        }
        setTitle(getString(R.string.edit_address));
        etName.setText(dataBean.getRealName());
        etPhone.setText(dataBean.getPhone());
        province = dataBean.getProvince();
        city = dataBean.getCity();
        district = dataBean.getDistrict();
        tvRegion.setText(province + city + district);
        etDetail.setText(dataBean.getDetail());
        llDefault.setSelected("1".equals(dataBean.getIsDefault()));
    }

    @Override
    public void requestData() {

    }

    @OnClick({R.id.tv_region, R.id.ll_default, R.id.tv_save, R.id.tv_delete})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_region:
                KeyboardUtils.hideSoftInput(this);
                PickerViewUtils.setPicker(context, (p, c, d) -> {
                    province = p.getName();
                    city = c.getName();
                    district = d == null ? "" : d.getName();
                    tvRegion.setText(province + city + district);
                });
                break;
            case R.id.ll_default:
                llDefault.setSelected(!llDefault.isSelected());
                break;
            case R.id.tv_save:
                if (InputTipsUtils.textEmpty(etName))
                    return;
                if (InputTipsUtils.textEmpty(etPhone))
                    return;
                if (InputTipsUtils.textEmpty(tvRegion))
                    return;
                if (InputTipsUtils.textEmpty(etDetail))
                    return;
                // No id means a new address.
                HttpRequestBody.AddressBody body = new HttpRequestBody.AddressBody(dataBean == null ? null : dataBean.getUserAddressId(),
                        getEditTextString(etName), getEditTextString(etPhone), province, city, district,
                        getEditTextString(etDetail), llDefault.isSelected() ? "1" : "0");
                HttpUtil.doPost(Constants.Url.saveUserAddress, body, new HttpResponse(context) {
                    @Override
                    public void onResult(Object data) {
                        EventBus.getDefault().post(new RefreshAddressListEvent());
                        TipsUtils.showSuccess(context, getString(R.string.save_success));
                        finish();
                    }
                });
                break;
            case R.id.tv_delete:
                new SureCancelDialog(context, getString(R.string.warning), getString(R.string.sure_del_address)) {
                    @Override
                    public void onSureClick() {
                        HttpUtil.doPost(Constants.Url.delUserAddress, new HttpRequestBody.IdBody(dataBean.getUserAddressId()), new HttpResponse(context) {
                            @Override
                            public void onResult(Object data) {
                                EventBus.getDefault().post(new RefreshAddressListEvent());
                                TipsUtils.showSuccess(context, getString(R.string.del_success));
                                finish();
                            }
                        });
                    }
                }.show();
                break;
        }
    }
}
