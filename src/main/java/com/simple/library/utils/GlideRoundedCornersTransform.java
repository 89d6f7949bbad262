/*
 * Glide transformation that center-crops to the target size and then clips the result to a rounded
 * rectangle. The rounding applies to all four corners, or to the top two only. The cropped bitmap
 * is painted through a BitmapShader along a rounded path into a fresh ARGB_8888 bitmap taken from
 * the pool. equals, hashCode and updateDiskCacheKey all depend on radius and cornerType, so Glide
 * caches one entry per combination.
 */
package com.simple.library.utils;

import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;

/**
 * 先居中裁剪，再按 CornerType 切圆角
 */
public class GlideRoundedCornersTransform extends CenterCrop {

    /**
     * Corner radius in pixels of the output bitmap, applied after the crop.
     */
    private final float radius;
    private final CornerType cornerType;

    public enum CornerType {
        ALL, TOP
    }

    public GlideRoundedCornersTransform(float radius, CornerType cornerType) {
        this.radius = radius;
        this.cornerType = cornerType;
    }

    @Override
    protected Bitmap transform(@NonNull BitmapPool pool, @NonNull Bitmap toTransform, int outWidth, int outHeight) {
        // CenterCrop scales and crops to outWidth by outHeight, so the corners are rounded at the
        // final size.
        Bitmap source = super.transform(pool, toTransform, outWidth, outHeight);
        int width = source.getWidth();
        int height = source.getHeight();
        Bitmap result = pool.get(width, height, Bitmap.Config.ARGB_8888);
        // Needed so the transparent areas outside the corners survive rather than turning opaque.
        result.setHasAlpha(true);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setShader(new BitmapShader(source, BitmapShader.TileMode.CLAMP, BitmapShader.TileMode.CLAMP));
        // Path radii come in x/y pairs for top-left, top-right, bottom-right and bottom-left; TOP
        // zeroes the last two corners, giving square bottom corners.
        float bottom = cornerType == CornerType.TOP ? 0 : radius;
        float[] radii = {radius, radius, radius, radius, bottom, bottom, bottom, bottom};
        Path path = new Path();
        path.addRoundRect(new RectF(0, 0, width, height), radii, Path.Direction.CW);
        new Canvas(result).drawPath(path, paint);
        return result;
    }

    @Override
    public boolean equals(Object o) {
        // Radii are compared exactly as floats, so 8f and 8.0001f are different transforms with
        // separate cache entries.
        return o instanceof GlideRoundedCornersTransform
                && ((GlideRoundedCornersTransform) o).radius == radius
                && ((GlideRoundedCornersTransform) o).cornerType == cornerType;
    }

    @Override
    public int hashCode() {
        // Must agree with equals; for example two transforms with the same radius and cornerType
        // get the same hash.
        return getClass().getName().hashCode() + Float.floatToIntBits(radius) * 31 + cornerType.ordinal();
    }

    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
        // Makes the disk cache key depend on radius and type, so cached bitmaps with other corners
        // are not reused.
        messageDigest.update((getClass().getName() + radius + cornerType).getBytes(StandardCharsets.UTF_8));
    }
}
