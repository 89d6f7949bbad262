/*
 * Vertical list of phrase rows that rebuilds every child view from mDatas whenever setList or
 * notifyDataSetChanged runs, with no view reuse. Tapping a row sends its phrase over MQTT and
 * highlights it through index; half a second later the handler clears index and rebuilds to drop
 * the highlight. Taps are throttled by lastClickTime, and a row's delete button removes its entry
 * only after the confirm dialog's onSure.
 */
package com.torrirel.motherlanguage.wight;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.blankj.utilcode.util.ToastUtils;
import com.torrirel.motherlanguage.R;
import com.torrirel.motherlanguage.bean.MqttMessageBean;
import com.torrirel.motherlanguage.bean.PhreaseTypeBean;
import com.torrirel.motherlanguage.utils.MqttManager;

import java.util.List;

public class UsuallyListView extends LinearLayout {
    // 最小连点间隔时间
    private static final int MIN_CLICK_DELAY_TIME = 3000;
    private Context mContext;
    private List<PhreaseTypeBean.DataBean.UserPhraseVoListBean> mDatas;
    /**
     * Position of the row drawn as selected, or -1 for none. It is read only while rows are built,
     * so changing it takes a rebuild.
     */
    private int index = -1;
    private long lastClickTime = 0;

    public UsuallyListView(Context context) {
        this(context, null);
    }

    public UsuallyListView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public UsuallyListView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(LinearLayout.VERTICAL);
        mContext = context;
    }

    public List<PhreaseTypeBean.DataBean.UserPhraseVoListBean> getmDatas() {
        return mDatas;
    }

    /**
     * Stores the caller's list itself, not a copy, so removals made by the delete button show up
     * in that list too.
     */
    public void setList(List<PhreaseTypeBean.DataBean.UserPhraseVoListBean> list) {
        mDatas = list;
        notifyDataSetChanged();
    }

    /**
     * Created with the no-argument constructor, it runs on the looper of the thread that builds
     * this view. Any message it receives resets the highlight and rebuilds.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            index = -1;
            setList(mDatas);
        }
    };

    public void notifyDataSetChanged() {
        // Old rows are removed first, so a null or empty list leaves the view with no rows.
        removeAllViews();
        if (mDatas == null || mDatas.size() <= 0) {
            return;
        }
        LayoutParams itemParams=new LayoutParams(LayoutParams.MATCH_PARENT,LayoutParams.WRAP_CONTENT);
        for (int position = 0; position < mDatas.size(); position++) {
            View view = getView(position);
            if (view == null) return;
            addView(view,position,itemParams);
        }
    }

    private View getView(int position) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_ususlly, null);
        PhreaseTypeBean.DataBean.UserPhraseVoListBean bean = mDatas.get(position);
        ((TextView) view.findViewById(R.id.tv_name)).setText(bean.getPhrase());
        // position is fixed when the row is built. It stays correct because every change to mDatas
        // made here rebuilds all rows.
        view.findViewById(R.id.tv_del).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                PhreaseTypeBean.DataBean.UserPhraseVoListBean bean = mDatas.get(position);
                new DeleteUsuallyTypeDialog(getContext(), bean) {
                    @Override
                    public void onSure() {
                        mDatas.remove(position);
                        setList(mDatas);
                    }
                }.show();
            }
        });
        view.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                long currentTime = System.currentTimeMillis();
                // Example: taps at 0 ms and 2000 ms give a gap of 2000, below 3000, so the second
                // only shows a toast. A tap at 3000 ms passes and becomes the new lastClickTime.
                if (currentTime - lastClickTime >= MIN_CLICK_DELAY_TIME) {
                    lastClickTime = currentTime;
                    // Queued so that 500 ms later the handler sets index back to -1 and redraws
                    // the rows without the highlight.
                    handler.sendMessageDelayed(Message.obtain(), 500);
                    index = position;
                    setList(mDatas);
                    PhreaseTypeBean.DataBean.UserPhraseVoListBean bean = mDatas.get(position);
                    MqttManager.getInstance().sendMsg(new MqttMessageBean(MqttMessageBean.TRANS_PHRASE, bean.getPhrase()));
                } else {
                    ToastUtils.showShort(getContext().getString(R.string.please_no_ofter_do));
                }
            }
        });
        // Only the row whose position equals index gets the selected state; with index at -1, no
        // row does.
        view.findViewById(R.id.ll_layout).setSelected(index == position);
        return view;
    }


}
