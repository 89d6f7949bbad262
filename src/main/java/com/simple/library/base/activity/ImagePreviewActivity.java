/*
 * Shows a swipeable pager of images from a list carried in the launching intent. Each openImg
 * overload turns its input into a list of ImagePreviewBean stored under "image", stores a start
 * position under "index", and starts this activity; requestData reads both back. requestData fills
 * the adapter that processingLogic creates and attaches, so processingLogic has to run first. The
 * title reads "current/total", set once after loading and again on every page selection.
 */
package com.simple.library.base.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.viewpager2.widget.ViewPager2;

import com.simple.library.R;
import com.simple.library.base.ImagePreviewBean;
import com.simple.library.base.adapter.ImagePreviewAdapter;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 远程地址图片预览
 */
public class ImagePreviewActivity extends BaseTitleActivity {
    /**
     * Holds one page per ImagePreviewBean in the adapter.
     */
    private ViewPager2 viewpager;
    private ImagePreviewAdapter previewAdapter;

    @Override
    public int layoutID() {
        return R.layout.activity_image_preview;
    }

    @Override
    public void initView() {}

    @Override
    public void processingLogic(Bundle savedInstanceState) {
        viewpager  = findViewById(R.id.vp_img);
        previewAdapter = new ImagePreviewAdapter();
        viewpager.setAdapter(previewAdapter);
        viewpager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                // Pages are zero-based, titles one-based: position 0 of 3 images shows "1/3".
                setTitle((position + 1) + "/" + previewAdapter.getData().size());
            }
        });
    }

    @Override
    public String title() {
        return null;
    }

    @Override
    public void requestData() {
        Intent intent = getIntent();
        // Reads the list written by openImg; without it the pager stays empty and the title is
        // left as is.
        List<ImagePreviewBean> data = (List<ImagePreviewBean>) intent.getSerializableExtra("image");
        if(data == null){
            return;
        }
        previewAdapter.setNewData(data);
        int index = intent.getIntExtra("index",0);
        // false jumps straight to the page without a scroll animation.
        viewpager.setCurrentItem(index,false);
        // Set here as well as in the callback, so the opening page is numbered too: index 2 of 5
        // shows "3/5".
        setTitle((index + 1) + "/" + data.size());
    }


    public static void openImg(Context context,int index,List<ImagePreviewBean> data){
        Intent intent = new Intent(context,ImagePreviewActivity.class);
        // The caller's list is cast, not copied into a new list, so its own class must be
        // Serializable.
        intent.putExtra("image", (Serializable) data);
        intent.putExtra("index",index);
        context.startActivity(intent);
    }

    /**
     * Wraps one bean into a one-item list opened at index 0.
     */
    public static void openImg(Context context, ImagePreviewBean image){
        Intent intent = new Intent(context,ImagePreviewActivity.class);
        List<ImagePreviewBean> data = new ArrayList<>();
        data.add(image);
        intent.putExtra("image", (Serializable) data);
        intent.putExtra("index",0);
        context.startActivity(intent);
    }

    public static void openImg(Context context, List<String> imgUrls,int index){
        Intent intent = new Intent(context,ImagePreviewActivity.class);
        List<ImagePreviewBean> data = new ArrayList<>();
        for(int i=0;i< imgUrls.size(); i++){
            // The same URL is given as both constructor arguments of each bean.
            data.add(new ImagePreviewBean(imgUrls.get(i),imgUrls.get(i)));
        }
        intent.putExtra("image", (Serializable) data);
        intent.putExtra("index",index);
        context.startActivity(intent);
    }

    /**
     * Single-URL form: a one-item list opened at index 0.
     */
    public static void openImg(Context context, String imgUrl){
        Intent intent = new Intent(context,ImagePreviewActivity.class);
        List<ImagePreviewBean> data = new ArrayList<>();
        data.add(new ImagePreviewBean(imgUrl,imgUrl));
        intent.putExtra("image", (Serializable) data);
        intent.putExtra("index",0);
        context.startActivity(intent);
    }
}
