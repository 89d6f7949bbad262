/*
 * Shows the user's phrase groups in a refreshable main list and, in a bottom sheet, two more
 * lists: top-level phrases on the left and the children of the highlighted left entry on the
 * right. Tapping a right-hand phrase sends its text over MQTT, at most once per 3000 ms, and its
 * highlight is cleared by a delayed handler message. The add icon on a right-hand phrase stores
 * its text in `value` and opens a group chooser. Picking a group opens a dialog that saves the
 * phrase there. Every confirming dialog calls `refreshLayout.autoRefresh()`, which reloads the
 * groups in `refreshCallback`.
 */
package com.torrirel.motherlanguage.ui.home.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.ImageView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.allen.library.shape.ShapeLinearLayout;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.torrirel.motherlanguage.R;
import com.torrirel.motherlanguage.bean.MqttMessageBean;
import com.torrirel.motherlanguage.bean.PhraseListBean;
import com.torrirel.motherlanguage.bean.PhreaseTypeBean;
import com.torrirel.motherlanguage.utils.HttpResponse;
import com.torrirel.motherlanguage.utils.MqttManager;
import com.torrirel.motherlanguage.utils.TipsUtils;
import com.torrirel.motherlanguage.wight.AddUsuallyDialog;
import com.torrirel.motherlanguage.wight.AddUsuallyTypeDialog;
import com.torrirel.motherlanguage.wight.ChooseTypeDialog;
import com.torrirel.motherlanguage.wight.UsuallyListView;
import com.torrirel.motherlanguage.wight.control.BottomSheetBehavior;
import com.torrirel.motherlanguage.wight.control.BottomSheetBehaviorRecyclerManager;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.simple.library.base.activity.BaseRecyclerViewActivity;
import com.simple.library.http.HttpRequestBody;
import com.simple.library.http.HttpUtil;
import com.simple.library.utils.Constants;
import com.simple.library.wight.SureCancelDialog;

import java.util.ArrayList;
import java.util.List;

/**
 * Its items are phrase groups: `mAdapter` holds them and is filled in `refreshCallback`, while the
 * rows are drawn by the adapter built in `getAdapter`.
 */
public class UsuallyLanguageActivity extends BaseRecyclerViewActivity<PhreaseTypeBean.DataBean> {

    @Override
    protected int getBgColor() {
        return Color.WHITE;
    }

    @Override
    public int layoutID() {
        return R.layout.activity_usually_language;
    }

    /**
     * Top-level phrases, filled by `requestData`.
     */
    @BindView(R.id.rv_left)
    RecyclerView rvLeft;
    @BindView(R.id.bottom_sheet)
    ShapeLinearLayout bottomSheet;
    /**
     * Children of the highlighted left entry, filled by `getRightList`.
     */
    @BindView(R.id.rv_right)
    RecyclerView rvRight;
    /**
     * Attached to `bottomSheet` in `processingLogic`; its state callback turns `ivJian`.
     */
    private BottomSheetBehavior<ShapeLinearLayout> mBottomSheetBehavior;
    @BindView(R.id.cl_layout)
    CoordinatorLayout clLayout;
    @BindView(R.id.iv_jian)
    ImageView ivJian;
    /**
     * Holds the same group list as `mAdapter`, set in `refreshCallback`, and is shown inside
     * `typeDialog` to choose where a phrase is saved.
     */
    private BaseQuickAdapter<PhreaseTypeBean.DataBean, BaseViewHolder> typeAdapter;
    private ChooseTypeDialog typeDialog;
    private BaseQuickAdapter<PhraseListBean.DataBean, BaseViewHolder> leftAdapter, rightAdapter;
    /**
     * Starts at 0 so the first left row is highlighted, matching `requestData`, which loads the
     * first entry's children; `getRightList` also reads it to drop stale answers.
     */
    private int leftIndex = 0;
    /**
     * -1 means no right row is highlighted; a send sets it and the handler resets it.
     */
    private int rightIndex = -1;
    private int index = -1;
    /**
     * Carries a phrase's text from the right list's add icon to the `AddUsuallyDialog` opened
     * after a group is picked.
     */
    private String value;

    @Override
    public void processingLogic(Bundle savedInstanceState) {
        // Built before `typeDialog`, because the chooser dialog is constructed with this adapter.
        typeAdapter = new BaseQuickAdapter<PhreaseTypeBean.DataBean, BaseViewHolder>(R.layout.item_choose_dialog) {
            @Override
            protected void convert(BaseViewHolder helper, PhreaseTypeBean.DataBean item) {
                helper.setText(R.id.tv_name, item.getType());
            }
        };
        typeAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The chooser is dismissed first, then the add dialog opens with the chosen
                // group's id and the text stored earlier in `value`.
                PhreaseTypeBean.DataBean bean = typeAdapter.getData().get(position);
                typeDialog.dismiss();
                new AddUsuallyDialog(context, bean.getUserPhraseTypeId(), value) {
                    @Override
                    public void onSure() {
                        refreshLayout.autoRefresh();
                    }
                }.show();

            }
        });
        // Created once and reused; its rows stay current because `refreshCallback` resets
        // `typeAdapter`'s data on every reload.
        typeDialog = new ChooseTypeDialog(context, "请选择", typeAdapter);
        // Child clicks arrive only for the ids registered in `getAdapter`'s `convert`: `tv_edit`,
        // `tv_del`, `tv_add` and `ll_type`.
        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
                PhreaseTypeBean.DataBean dataBean = mAdapter.getData().get(position);
                switch (view.getId()) {
                    case R.id.tv_edit:
                        // The edit dialog is prefilled with the group's name and id.
                        new AddUsuallyTypeDialog(context, dataBean.getType(), dataBean.getUserPhraseTypeId()) {
                            @Override
                            public void onSure() {
                                refreshLayout.autoRefresh();
                            }
                        }.show();
                        break;
                    case R.id.tv_add:
                        // Unlike the chooser path, this add dialog gets only the group id and no
                        // preset phrase text.
                        new AddUsuallyDialog(context, dataBean.getUserPhraseTypeId()) {
                            @Override
                            public void onSure() {
                                refreshLayout.autoRefresh();
                            }
                        }.show();
                        break;
                    case R.id.ll_type:
                        // `notifyItemChanged` reruns `convert`, which fills the group's
                        // `UsuallyListView` when it is open and empties it when it is closed.
                        dataBean.setOpen(!dataBean.isOpen());
                        mAdapter.notifyItemChanged(position);
                        break;
                    case R.id.tv_del:
                        // Nothing is deleted until the user confirms; on success a message is
                        // shown and the groups are reloaded.
                        new SureCancelDialog(context, "提示", "确认删除分组吗？") {
                            @Override
                            public void onSureClick() {
                                HttpUtil.doPost(Constants.Url.delType, new HttpRequestBody.PhraseBody(dataBean.getUserPhraseTypeId()), new HttpResponse(context) {
                                    @Override
                                    public void onResult(Object entity) {
                                        TipsUtils.showSuccess(context, context.getString(R.string.del_success));
                                        refreshLayout.autoRefresh();
                                    }
                                });
                            }
                        }.show();
                        break;
                }
            }
        });

        rvLeft.setLayoutManager(new LinearLayoutManager(context));
        leftAdapter = new BaseQuickAdapter<PhraseListBean.DataBean, BaseViewHolder>(R.layout.item_usually_left) {
            @Override
            protected void convert(BaseViewHolder helper, PhraseListBean.DataBean item) {
                helper.setText(R.id.tv_name, item.getValue());
                // Compares `leftIndex` with the row's current adapter position, so exactly the
                // chosen row is marked.
                helper.getView(R.id.ll_layout).setSelected(leftIndex == helper.getAbsoluteAdapterPosition());
            }
        };
        rvLeft.setAdapter(leftAdapter);
        // The request goes out before `leftIndex` moves, but `getRightList` reads `leftIndex` only
        // when the answer arrives.
        leftAdapter.setOnItemClickListener((adapter, view, position) -> {
            PhraseListBean.DataBean dataBean = leftAdapter.getData().get(position);
            getRightList(dataBean.getId());
            leftIndex = position;
            // A full refresh redraws both the previously and the newly highlighted rows.
            leftAdapter.notifyDataSetChanged();
        });

        rvRight.setLayoutManager(new LinearLayoutManager(context));
        rightAdapter = new BaseQuickAdapter<PhraseListBean.DataBean, BaseViewHolder>(R.layout.item_usually_list) {
            @Override
            protected void convert(BaseViewHolder helper, PhraseListBean.DataBean item) {
                helper.setText(R.id.tv_name, item.getValue());
                // Registering `iv_add` routes taps on it to the child-click listener (save to a
                // group) instead of the send path.
                helper.addOnClickListener(R.id.iv_add);
                helper.getView(R.id.ll_layout).setSelected(rightIndex == helper.getAbsoluteAdapterPosition());
            }
        };
        rightAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Throttle: if a tap is accepted at 10000 ms, a tap at 12000 ms (gap 2000 < 3000)
                // only shows a toast, and a tap at 13000 ms is accepted.
                long currentTime = System.currentTimeMillis();
                if ((currentTime - lastClickTime) >= MIN_CLICK_DELAY_TIME) {
                    lastClickTime = currentTime;
                    // The empty message comes back after 500 ms, so the sent phrase stays
                    // highlighted for about half a second.
                    handler.sendMessageDelayed(Message.obtain(), 500);
                    rightIndex = position;
                    rightAdapter.notifyDataSetChanged();
                    PhraseListBean.DataBean dataBean = rightAdapter.getData().get(position);
                    // Sends the phrase text tagged as `TRANS_PHRASE`.
                    MqttManager.getInstance().sendMsg(new MqttMessageBean(MqttMessageBean.TRANS_PHRASE, dataBean.getValue()));
                } else {
                    ToastUtils.showShort(getString(R.string.please_no_ofter_do));
                }
            }
        });
        rightAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // The text is kept in a field because the group chooser's click handler runs later
                // and needs it.
                PhraseListBean.DataBean bean = rightAdapter.getData().get(position);
                value = bean.getValue();
                typeDialog.show();
            }
        });
        rvRight.setAdapter(rightAdapter);

        mBottomSheetBehavior = BottomSheetBehavior.from(bottomSheet);
        // Only the expanded and collapsed states change the arrow; other states leave its rotation
        // as it is.
        mBottomSheetBehavior.setBottomSheetCallback(new BottomSheetBehavior.BottomSheetCallback() {
            @Override
            public void onStateChanged(View bottomSheetView, int newState) {
                LogUtils.e(newState);
                // The arrow turns to 180° when open and back to 0° when closed.
                if (newState == BottomSheetBehavior.STATE_EXPANDED) {
                    ivJian.animate().rotation(180).setDuration(500).start();
                }
                if (newState == BottomSheetBehavior.STATE_COLLAPSED) {
                    ivJian.animate().rotation(0).setDuration(500).start();
                }
            }

            @Override
            public void onSlide(View bottomSheetView, float slideOffset) {
            }
        });
        // Both recycler views are registered with the manager before `create()` is called.
        BottomSheetBehaviorRecyclerManager manager = new BottomSheetBehaviorRecyclerManager(clLayout, mBottomSheetBehavior, bottomSheet);
        manager.addControl(rvLeft);
        manager.addControl(rvRight);
        manager.create();
    }

    /**
     * Starts the group reload, then loads the top-level phrases with an empty body; when that list
     * is empty the right list keeps its old contents.
     */
    @Override
    public void requestData() {
        refreshLayout.autoRefresh();
        HttpUtil.doPost(Constants.Url.getPhrase, new HttpRequestBody.EmptyBody(), new HttpResponse<PhraseListBean>(context, PhraseListBean.class) {
            @Override
            public void onResult(PhraseListBean entity) {
                List<PhraseListBean.DataBean> dataBeans = entity.getData();
                leftAdapter.setNewData(dataBeans);
                if (dataBeans.size() > 0) {
                    getRightList(dataBeans.get(0).getId());
                }
            }
        });
    }

    /**
     * Uses the same endpoint as `requestData`, but sends the parent id so the answer holds only
     * that entry's children.
     */
    private void getRightList(String id) {
        HttpUtil.doPost(Constants.Url.getPhrase, new HttpRequestBody.ParentIdBody(id), new HttpResponse<PhraseListBean>(context, PhraseListBean.class) {
            @Override
            public void onResult(PhraseListBean entity) {
                // A late answer for an entry that is no longer highlighted is dropped.
                if (!id.equals(leftAdapter.getData().get(leftIndex).getId())) return;
                List<PhraseListBean.DataBean> dataBeans = entity.getData();
                rightAdapter.setNewData(dataBeans);
            }
        });
    }

    @Override
    public String title() {
        return getString(R.string.usually_speak);
    }

    /**
     * Opens the group dialog with no preset name or id, to create a new group.
     */
    @OnClick(R.id.tv_add)
    void add() {
        new AddUsuallyTypeDialog(context) {
            @Override
            public void onSure() {
                refreshLayout.autoRefresh();
            }
        }.show();
    }

    @Override
    public RecyclerView.LayoutManager getLayoutManager() {
        return new LinearLayoutManager(context);
    }

    @Override
    public boolean refreshEnable() {
        return true;
    }

    /**
     * Each group row shows its name and, only when open, its phrases. The title is marked selected
     * while the group is closed.
     */
    @Override
    public BaseQuickAdapter<PhreaseTypeBean.DataBean, BaseViewHolder> getAdapter() {
        return new BaseQuickAdapter<PhreaseTypeBean.DataBean, BaseViewHolder>(R.layout.item_usually_title) {
            @Override
            protected void convert(BaseViewHolder helper, PhreaseTypeBean.DataBean dataBean) {
                helper.setText(R.id.tv_title, dataBean.getType());
                UsuallyListView listView = helper.getView(R.id.ulv_list);
                helper.getView(R.id.tv_title).setSelected(!dataBean.isOpen());

                if (dataBean.isOpen()) {
                    listView.setList(dataBean.getUserPhraseVoList());
                } else {
                    listView.setList(new ArrayList<>());
                }
                // `setGone` shows the view when the flag is true, so the group with id "0" gets no
                // edit or delete button.
                helper.setGone(R.id.tv_edit, !dataBean.getUserPhraseTypeId().equals("0"));
                helper.setGone(R.id.tv_del, !dataBean.getUserPhraseTypeId().equals("0"));
                helper.addOnClickListener(R.id.tv_edit);
                helper.addOnClickListener(R.id.tv_del);
                helper.addOnClickListener(R.id.tv_add);
                helper.addOnClickListener(R.id.ll_type);
            }
        };
    }

    /**
     * Loads all groups with their phrases. Each reload brings fresh beans, so every group starts
     * closed except the first with id "0", which is opened.
     */
    @Override
    public void refreshCallback(RefreshLayout refreshLayout) {
        super.refreshCallback(refreshLayout);
        HttpUtil.doPost(Constants.Url.getMyPhraseAndTypeList, new HttpRequestBody.EmptyBody(), new HttpResponse<PhreaseTypeBean>(context, PhreaseTypeBean.class) {
            @Override
            public void onResult(PhreaseTypeBean entity) {
                List<PhreaseTypeBean.DataBean> dataBeans = entity.getData();
                for (int i = 0; i < dataBeans.size(); i++) {
                    PhreaseTypeBean.DataBean dataBean = dataBeans.get(i);
                    // With ids ["5", "0", "0"], only the bean at index 1 is opened, because the
                    // loop stops at the first match.
                    if (dataBean.getUserPhraseTypeId().equals("0")) {
                        dataBean.setOpen(true);
                        break;
                    }
                }
                // Both adapters get the same list, so the chooser offers exactly the groups shown.
                mAdapter.setNewData(dataBeans);
                typeAdapter.setNewData(dataBeans);
            }

            @Override
            public void responseEnd() {
                // The pull-to-refresh indicator is stopped here, in `responseEnd`, not in
                // `onResult`.
                super.responseEnd();
                refreshLayout.finishRefresh();
            }
        });
    }

    /**
     * Time of the last accepted send, compared with `System.currentTimeMillis()`.
     */
    private long lastClickTime = 0;
    /**
     * Milliseconds that must pass between two accepted sends.
     */
    private final static int MIN_CLICK_DELAY_TIME = 3000;
    // Clears the highlighted phrase shortly after it was sent
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // Both adapters are refreshed so the cleared highlight is redrawn.
            index = -1;
            rightIndex = -1;
            mAdapter.notifyDataSetChanged();
            rightAdapter.notifyDataSetChanged();
        }
    };
}
