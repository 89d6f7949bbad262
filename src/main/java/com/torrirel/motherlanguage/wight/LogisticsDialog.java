/*
 * Shows a shipment's tracking number and a list of its tracking events, with each row giving an
 * event's time and station text. The tracking number is only displayed; the events are requested
 * with the order id, and the reply replaces the adapter's data. The list stays empty until that
 * reply arrives.
 */
package com.torrirel.motherlanguage.wight;

import android.content.Context;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.torrirel.motherlanguage.R;
import com.torrirel.motherlanguage.bean.LogisticsBean;
import com.torrirel.motherlanguage.utils.HttpResponse;
import com.simple.library.base.BaseDialog;
import com.simple.library.http.HttpRequestBody;
import com.simple.library.http.HttpUtil;
import com.simple.library.utils.Constants;

public class LogisticsDialog extends BaseDialog {
    @BindView(R.id.tv_logistics_id)
    TextView tvLogisticsId;
    @BindView(R.id.tv_logistics)
    RecyclerView rvLogistics;

    private final String orderId;
    private final String logisticsId;
    private BaseQuickAdapter<LogisticsBean.DataBean, BaseViewHolder> adapter;

    public LogisticsDialog(@NonNull Context context, String orderId, String logisticsId) {
        super(context);
        this.orderId = orderId;
        this.logisticsId = logisticsId;
    }

    @Override
    protected int layoutId() {
        return R.layout.dialog_logistics;

    }


    @Override
    protected void processingLogic() {
        // The string resource is prefixed directly to the id, so any separator must be in the
        // resource; a null id prints as "null".
        tvLogisticsId.setText(context.getString(R.string.transit_id) + logisticsId);
        rvLogistics.setLayoutManager(new LinearLayoutManager(context));
        adapter = new BaseQuickAdapter<LogisticsBean.DataBean, BaseViewHolder>(R.layout.item_logistics) {
            @Override
            protected void convert(BaseViewHolder helper, LogisticsBean.DataBean item) {

                helper.setText(R.id.tv_time,item.getAcceptTime())
                        .setText(R.id.tv_des,item.getAcceptStation());
            }
        };
        rvLogistics.setAdapter(adapter);

        // Posted after the adapter is attached, so onResult always has an adapter to fill.
        HttpUtil.doPost(Constants.Url.queryTracking, new HttpRequestBody.OrderIdBody(orderId), new HttpResponse<LogisticsBean>(context, LogisticsBean.class) {
            @Override
            public void onResult(LogisticsBean bean) {
                // Replaces any earlier rows rather than appending to them.
                adapter.setNewData(bean.getData());
            }
        });
    }

}
