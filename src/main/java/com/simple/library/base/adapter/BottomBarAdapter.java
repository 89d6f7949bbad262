/*
 * Draws a bottom navigation bar from BottomBarBean items, in one of two layouts chosen by item
 * type. A NORMAL row is highlighted when its adapter position equals selectIndex: the text and
 * icon are marked selected, the text is drawn fake-bold, and the selected icon is used. An IMG row
 * always shows its single image.
 */
package com.simple.library.base.adapter;

import android.annotation.SuppressLint;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.simple.library.R;

import java.util.Collections;

public class BottomBarAdapter extends BaseMultiItemQuickAdapter<BottomBarBean, BaseViewHolder> {
    /**
     * Starts at 0, so the first item is highlighted until setSelectIndex is called.
     */
    private int selectIndex;

    public BottomBarAdapter() {
        super(Collections.emptyList());
        addItemType(BottomBarBean.NORMAL, R.layout.item_bottom_bar);
        addItemType(BottomBarBean.IMG, R.layout.item_bottom_bar_img);
    }

    @SuppressLint("NotifyDataSetChanged")
    public void setSelectIndex(int selectIndex) {
        this.selectIndex = selectIndex;
        // Rebinds every row, because both the old and the new selected row need their state
        // changed.
        notifyDataSetChanged();
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, BottomBarBean item) {
        if(item.getItemType() == BottomBarBean.NORMAL){
            helper.setText(R.id.tv_name, item.getName());
            // Compares the row's position in the adapter with the stored index, e.g. index 2
            // highlights the third row.
            boolean isSelect = helper.getAbsoluteAdapterPosition() == selectIndex;
            helper.getView(R.id.tv_name).setSelected(isSelect);
            helper.getView(R.id.iv_bottom).setSelected(isSelect);
            ((TextView)helper.getView(R.id.tv_name)).getPaint().setFakeBoldText(isSelect);
            // Name-only items keep -1 for both ids, so no image is set and the layout's own image
            // stays.
            if(item.getDesSelect() != -1 && item.getDesNormal() != -1) {
                ((ImageView) helper.getView(R.id.iv_bottom)).setImageResource(isSelect ? item.getDesSelect() : item.getDesNormal());
            }
        }else {
            ((ImageView)helper.getView(R.id.iv_bottom)).setImageResource( item.getDesSelect() );
        }
    }
}
