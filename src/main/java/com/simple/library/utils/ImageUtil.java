/*
 * Starts Glide image loads into ImageViews in rounded-corner, circular, center-cropped or plain
 * form, and loads bitmaps either to resize a view to the image's aspect ratio or to save the image
 * to the album or a file. The public round and circle loaders set placeholder and error drawables
 * and pass a thumbnail request built by the private loadRoundTransform or loadCircleTransform
 * methods. Those requests load the default drawable with the same shape transform, so the image
 * shown while loading already has the final shape. Each call starts its own request tied to the
 * given Context or View, and no state is shared between calls. Bitmap results arrive later in
 * SimpleTarget callbacks.
 */
package com.simple.library.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.simple.library.R;

/**
 * 支持加载图片失败的时候设置默认图片
 * 默认图片为 R.mipmap.icon_default
 */

public class ImageUtil {

    /**
     * 圆角图片显示
     */
    public static void loadRound(Context context, @Nullable Object sourceUrl, ImageView img, int roundingRadius) {
        // The int radius is widened to the float that GlideRoundedCornersTransform takes, and the
        // same value rounds both the thumbnail and the final image.
        float radius = roundingRadius;//图片圆角的半径大小
        RequestOptions options = new RequestOptions()
                .transform(new GlideRoundedCornersTransform(radius, GlideRoundedCornersTransform.CornerType.ALL));
        // The default drawable shows while loading and when the load fails, and the thumbnail
        // request draws it with the same radius on all four corners.
        Glide.with(context).load(sourceUrl)
                .centerCrop()
                .placeholder(R.mipmap.icon_default)
                .error(R.mipmap.icon_default)
                .thumbnail(loadRoundTransform(context, radius))
                .thumbnail(loadRoundTransform(context, radius))
                .apply(options)
                .into(img);
    }

    /**
     * 加载圆角加载图
     */
    public static void loadRound(Context context, @Nullable Object sourceUrl, ImageView img, int roundingRadius, GlideRoundedCornersTransform.CornerType cornerType) {
        float radius = roundingRadius;//图片圆角的半径大小
        RequestOptions options = new RequestOptions()
                .transform(new GlideRoundedCornersTransform(radius, cornerType));
        // Same as the all-corners version, but only the corners selected by cornerType are
        // rounded, on both the thumbnail and the final image.
        Glide.with(context).load(sourceUrl)
                .centerCrop()
                .placeholder(R.mipmap.icon_default)
                .error(R.mipmap.icon_default)
                .thumbnail(loadRoundTransform(context, radius, cornerType))
                .thumbnail(loadRoundTransform(context, radius, cornerType))
                .apply(options)
                .into(img);
    }

    /**
     * Like the all-corners version, but loads a String and uses defaultImgId instead of the shared
     * default drawable for the placeholder, the error image and the rounded thumbnail.
     */
    public static void loadRound(Context context, @Nullable String sourceUrl, ImageView img, int roundingRadius, int defaultImgId) {
        float radius = roundingRadius;//图片圆角的半径大小
        RequestOptions options = new RequestOptions()
                .transform(new GlideRoundedCornersTransform(radius, GlideRoundedCornersTransform.CornerType.ALL));
        Glide.with(context).load(sourceUrl)
                .centerCrop()
                .placeholder(defaultImgId)
                .error(defaultImgId)
                .thumbnail(loadRoundTransform(context, radius, defaultImgId))
                .thumbnail(loadRoundTransform(context, radius, defaultImgId))
                .apply(options)
                .into(img);
    }

    /**
     * 加载圆形图片,Url加载
     *
     * @param context 加载上下文
     * @param img     imageView
     * @param url     加载地址
     */
    public static void loadCircle(@NonNull Context context, @Nullable String url, ImageView img) {
        // CircleCrop crops the result to a circle, and the head default drawable is used while
        // loading and on failure; the thumbnail shows that drawable circle-cropped as well.
        RequestOptions options = RequestOptions.bitmapTransform(new CircleCrop())
                .error(R.mipmap.icon_head_default)
                .placeholder(R.mipmap.icon_head_default);
        Glide.with(context).load(url)
                .apply(options)
                .thumbnail(loadCircleTransform(img.getContext()))
                .into(img);
    }

    /**
     * 加载圆形图片,自定义默认图片
     *
     * @param context   加载上下文
     * @param img       imageView
     * @param url       加载地址
     * @param imgDefaId 本地默认图片
     */
    public static void loadCircle(Context context, @Nullable Object url, ImageView img, int imgDefaId) {
        // imgDefaId serves as placeholder, error image and circle-cropped thumbnail, and url may
        // be any model object that Glide's load accepts, not only a String.
        RequestOptions options = RequestOptions.bitmapTransform(new CircleCrop())
                .error(imgDefaId)
                .placeholder(imgDefaId);
        Glide.with(context).load(url)
                .apply(options)
                .thumbnail(loadCircleTransform(img.getContext(), imgDefaId))
                .into(img);
    }

    /**
     * 加载圆形图片,本地资源图片加载
     */
    public static void loadCircle(final Context context, int imgSrc, ImageView img) {
        // Loads a local resource id; error and placeholder use icon_default, while the thumbnail
        // from loadCircleTransform shows icon_head_default.
        RequestOptions options = RequestOptions.bitmapTransform(new CircleCrop())
                .error(R.mipmap.icon_default)
                .placeholder(R.mipmap.icon_default);
        Glide.with(context)
                .load(imgSrc)
                .apply(options)
                .thumbnail(loadCircleTransform(img.getContext()))
                .into(img);
    }

    /**
     * 加载正常图片,使用占位图
     */
    public static void loadNormal(Context context, String url, final ImageView imageView) {
        // The default drawable covers three cases: placeholder while loading, error when the load
        // fails, and fallback when url is null. An exception thrown while starting the request,
        // such as Glide rejecting a destroyed Activity, is only printed, and the view keeps
        // whatever it showed before.
        try {
            Glide.with(context)
                    .load(url)
                    .error(R.mipmap.icon_default)
                    .placeholder(R.mipmap.icon_default)
                    .fallback(R.mipmap.icon_default)
                    .into(imageView);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 加载本地资源图片,使用占位图
     */
    public static void loadNormal(Context context, int imgSrc, final ImageView imageView) {
        // Same as the String overload but loads a drawable resource id; since an int model is
        // never null, the fallback drawable does not come into play here.
        try {
            Glide.with(context)
                    .load(imgSrc)
                    .error(R.mipmap.icon_default)
                    .placeholder(R.mipmap.icon_default)
                    .fallback(R.mipmap.icon_default)
                    .into(imageView);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 加载正常图片,居中裁剪,使用占位图
     */
    public static void loadNormalImage(Context context, @Nullable String url, final ImageView imageView) {
        // Adds centerCrop so the image fills the whole view and the overflow is cropped, with the
        // same default drawables and exception handling as loadNormal.
        try {
            Glide.with(context)
                    .load(url)
                    .centerCrop()
                    .error(R.mipmap.icon_default)
                    .placeholder(R.mipmap.icon_default)
                    .fallback(R.mipmap.icon_default)
                    .into(imageView);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Glide.with(View) ties the request to the lifecycle of the Fragment or Activity that holds
     * view, unlike the Context overloads; the image still goes into imageView.
     */
    public static void loadNormal(@NonNull View view, String url, ImageView imageView) {
        try {
            Glide.with(view)
                    .load(url)
                    .error(R.mipmap.icon_default)
                    .placeholder(R.mipmap.icon_default)
                    .fallback(R.mipmap.icon_default)
                    .into(imageView);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * 加载本地资源图片,居中裁剪,使用占位图
     */
    public static void loadNormalImage(Context context, int imgSrc, final ImageView imageView) {
        // Resource-id form of the centerCrop loader; exceptions are printed the same way as in the
        // other loaders.
        try {
            Glide.with(context)
                    .load(imgSrc)
                    .centerCrop()
                    .error(R.mipmap.icon_default)
                    .placeholder(R.mipmap.icon_default)
                    .fallback(R.mipmap.icon_default)
                    .into(imageView);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 加载正常图片,需要自定义占位图
     *
     * @param context  上下文
     * @param url      url
     * @param imageView imageView
     * @param def      占位图
     */
    public static void loadNormalImage(Context context, String url, final ImageView imageView, int def) {
        // The caller's def replaces the shared default for the placeholder, for the error image
        // and for the fallback on a null url.
        try {
            Glide.with(context)
                    .load(url)
                    .centerCrop()
                    .error(def)
                    .placeholder(def)
                    .fallback(def)
                    .into(imageView);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Builds, without starting it, the thumbnail request used by the circle loaders: the head
     * default drawable with CircleCrop applied.
     */
    private static RequestBuilder<Drawable> loadCircleTransform(Context context) {
        return Glide.with(context).load(R.mipmap.icon_head_default)
                .apply(new RequestOptions().centerCrop()
                        .transform(new CircleCrop()));
    }

    /**
     * Same circle thumbnail, but loads the given resource id.
     */
    private static RequestBuilder<Drawable> loadCircleTransform(Context context, int id) {
        return Glide.with(context).load(id)
                .apply(new RequestOptions().centerCrop()
                        .transform(new CircleCrop()));
    }

    /**
     * Thumbnail for the all-corners round loader: the default drawable rounded with the given
     * radius.
     */
    private static RequestBuilder<Drawable> loadRoundTransform(Context context, float radius) {
        return Glide.with(context).load(R.mipmap.icon_default)
                .apply(new RequestOptions().centerCrop()
                        .transform(new GlideRoundedCornersTransform(radius, GlideRoundedCornersTransform.CornerType.ALL)));
    }

    /**
     * Same, but only the corners named by cornerType are rounded.
     */
    private static RequestBuilder<Drawable> loadRoundTransform(Context context, float radius, GlideRoundedCornersTransform.CornerType cornerType) {
        return Glide.with(context).load(R.mipmap.icon_default)
                .apply(new RequestOptions().centerCrop()
                        .transform(new GlideRoundedCornersTransform(radius, cornerType)));
    }

    /**
     * Same, but loads the given resource id with all corners rounded.
     */
    private static RequestBuilder<Drawable> loadRoundTransform(Context context, float radius, int id) {
        return Glide.with(context).load(id)
                .apply(new RequestOptions().centerCrop()
                        .transform(new GlideRoundedCornersTransform(radius, GlideRoundedCornersTransform.CornerType.ALL)));
    }

    /**
     * Combines a custom resource id with a chosen cornerType.
     */
    private static RequestBuilder<Drawable> loadRoundTransform(Context context, float radius, int id, GlideRoundedCornersTransform.CornerType cornerType) {
        return Glide.with(context).load(id)
                .apply(new RequestOptions().centerCrop()
                        .transform(new GlideRoundedCornersTransform(radius, cornerType)));
    }

    /**
     * 以位图加载,按图片宽高比设置控件高度
     */
    public static void load(Context context, @Nullable Object url, ImageView img) {
        // override(1024) replaces the target's default request size with a 1024 by 1024 target,
        // which bounds the decoded bitmap whose width and height then set the height ratio.
        Glide.with(context)
                .asBitmap()
                .load(url)
                .override(1024)
                .into(new SimpleTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(Bitmap bitmap, Transition<? super Bitmap> transition) {
                        int screenWidth = ScreenUtils.getScreenWidth();
                        int bitmapHeight = bitmap.getHeight();

                        ViewGroup.LayoutParams para = img.getLayoutParams();
                        // Height scales the view's width by the bitmap's height over its width, e.g.
                        // width 540 and a 1024 x 512 bitmap give 270. A MATCH_PARENT (-1) or
                        // WRAP_CONTENT (-2) layout width counts as the screen width.
                        int width = para.width > 0 ? para.width : screenWidth;
                        // The cast truncates: a width of 1080 with a 1024 x 700 bitmap gives
                        // 738.28, which is stored as 738. The params object is changed in place
                        // and is not passed back through setLayoutParams.
                        para.height = (int) (width * ((double) bitmapHeight / (double) bitmap.getWidth()));
                        img.setImageBitmap(bitmap);
                    }
                });
    }

    /**
     * 下载图片到相册
     *
     * @param context 上下文
     * @param path    图片来源
     */
    public static void downloadImg2Album(Context context, @Nullable Object path) {
        // This toast appears at once. The result toast comes from the callback after the full
        // bitmap loads. Only onResourceReady is overridden, so a failed load shows no second
        // toast.
        ToastUtils.showShort("下载中。。。");
        Glide.with(context)
                .asBitmap()
                .load(path)
                .into(new SimpleTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(Bitmap bitmap, Transition<? super Bitmap> transition) {
                        // A null return from save2Album counts as failure; otherwise the bitmap
                        // has been written as JPEG into the album.
                        if (ImageUtils.save2Album(bitmap, Bitmap.CompressFormat.JPEG) == null) {
                            ToastUtils.showShort("下载失败");
                            return;
                        }
                        ToastUtils.showShort("下载完成，请到相册中查看");
                    }
                });
    }

    /**
     * 下载图片
     */
    public static void downloadImg(Context context, @Nullable Object path, String destPath) {
        // Same flow as downloadImg2Album, but the bitmap is written to destPath and the result
        // toast follows the boolean that ImageUtils.save returns.
        ToastUtils.showShort("下载中。。。");
        Glide.with(context)
                .asBitmap()
                .load(path)
                .into(new SimpleTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(Bitmap bitmap, Transition<? super Bitmap> transition) {
                        // Saves as JPEG to destPath.
                        if (!ImageUtils.save(bitmap, destPath, Bitmap.CompressFormat.JPEG)) {
                            ToastUtils.showShort("下载失败");
                            return;
                        }
                        ToastUtils.showShort("下载完成，请到目录中查看");
                    }
                });
    }
}
