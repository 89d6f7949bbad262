/*
 * Renders a PDF from the app's assets as a vertical list of images. processingLogic does all the
 * work: it copies the asset named by the assetName extra to the cache directory, draws each page
 * at twice its size onto a white bitmap, and hands the finished list to the adapter in one call.
 * requestData has nothing to fetch.
 */
package com.torrirel.motherlanguage.ui.mine.activity;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.pdf.PdfRenderer;
import android.os.Bundle;
import android.os.ParcelFileDescriptor;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ResourceUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.torrirel.motherlanguage.R;
import com.simple.library.base.activity.BaseRecyclerViewActivity;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * 用户协议：把 assets 里名为 assetName 的 PDF 逐页画成图片显示
 */
public class UserAgreementActivity extends BaseRecyclerViewActivity<Bitmap> {

    @Override
    public String title() {
        return getString(R.string.user_agreement);
    }

    @Override
    public void processingLogic(Bundle savedInstanceState) {
        String assetName = getIntent().getStringExtra("assetName");
        // PdfRenderer needs a seekable file, which an asset stream is not.
        File file = new File(getCacheDir(), assetName);
        ResourceUtils.copyFileFromAssets(assetName, file.getPath());
        List<Bitmap> pages = new ArrayList<>();
        // try-with-resources closes the renderer, which also closes the file descriptor it was
        // given, whether the loop ends normally or throws.
        try (PdfRenderer renderer = new PdfRenderer(ParcelFileDescriptor.open(file, ParcelFileDescriptor.MODE_READ_ONLY))) {
            for (int i = 0; i < renderer.getPageCount(); i++) {
                PdfRenderer.Page page = renderer.openPage(i);
                // Each side is doubled: a 595×842 page becomes a 1190×1684 bitmap at 4 bytes per
                // pixel under ARGB_8888.
                Bitmap bitmap = Bitmap.createBitmap(page.getWidth() * 2, page.getHeight() * 2, Bitmap.Config.ARGB_8888);
                // A new bitmap is transparent and render paints only the page content, so this
                // fill gives the page its white background.
                bitmap.eraseColor(Color.WHITE);
                page.render(bitmap, null, null, PdfRenderer.Page.RENDER_MODE_FOR_DISPLAY);
                // PdfRenderer allows only one open page at a time, so each page must be closed
                // before the next openPage call.
                page.close();
                pages.add(bitmap);
            }
        } catch (IOException e) {
            // After an IOException the pages rendered so far are still shown. A failure before the
            // first page leaves the list empty.
            e.printStackTrace();
        }
        mAdapter.setNewData(pages);
    }

    @Override
    public void requestData() {

    }

    @Override
    public BaseQuickAdapter<Bitmap, BaseViewHolder> getAdapter() {
        return new BaseQuickAdapter<Bitmap, BaseViewHolder>(R.layout.item_img) {
            @Override
            protected void convert(BaseViewHolder helper, Bitmap item) {
                ((ImageView) helper.getView(R.id.iv_details)).setImageBitmap(item);
            }
        };
    }

    @Override
    public RecyclerView.LayoutManager getLayoutManager() {
        return new LinearLayoutManager(context);
    }
}
