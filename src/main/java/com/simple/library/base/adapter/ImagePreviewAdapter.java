/*
 * Binds each ImagePreviewBean to a zoomable PhotoView page. Glide loads the original image and
 * shows the thumbnail request until the original arrives. A tap on the photo or outside it
 * finishes the host activity, so the adapter's context has to be an Activity.
 */
package com.simple.library.base.adapter;

import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.luck.picture.lib.photoview.OnOutsidePhotoTapListener;
import com.luck.picture.lib.photoview.OnPhotoTapListener;
import com.luck.picture.lib.photoview.PhotoView;
import com.simple.library.R;
import com.simple.library.base.ImagePreviewBean;

import org.jetbrains.annotations.NotNull;

public class ImagePreviewAdapter extends BaseQuickAdapter<ImagePreviewBean, BaseViewHolder> {

    public ImagePreviewAdapter() {
        super(R.layout.item_preview_img);
    }

    @Override
    protected void convert(@NonNull @NotNull BaseViewHolder helper, ImagePreviewBean item) {
        // Both listeners are set again on each bind, replacing those from the row's last item.
        PhotoView photo = helper.getView(R.id.photo);
        //缩略图请求
        RequestBuilder<Drawable> thumbnailRequest = Glide.with(mContext).load(item.getThumbnail());
        //加载原图，原图加载完成前先显示缩略图
        Glide.with(mContext)
                .load(item.getOriginal())
                .thumbnail(thumbnailRequest)
                .into(photo);
        //点击退出activity
        photo.setOnPhotoTapListener(new OnPhotoTapListener() {
            @Override
            public void onPhotoTap(ImageView view, float x, float y) {
            ((Activity)mContext).finish();
            }
        });
        //点击图片外部退出activity
        photo.setOnOutsidePhotoTapListener(new OnOutsidePhotoTapListener() {
            @Override
            public void onOutsidePhotoTap(ImageView imageView) {
                ((Activity)mContext).finish();
            }
        });
    }
}
