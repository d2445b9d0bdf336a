/*
 * Loads the images in HTML text into a TextView with Glide. getDrawable returns an empty
 * LevelListDrawable at once. It first downloads the image as a file to check its size. If the size
 * is 1.5 MB or more, it only notifies the registered listener. Otherwise it loads the image,
 * scales it to the TextView width when needed, puts it in the placeholder, and re-sets the text so
 * the layout shows it.
 */
package com.mivaro.mobile.lsy.base.network;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LevelListDrawable;
import android.text.Html;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.ImageUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;

import java.io.File;

import org.jetbrains.annotations.NotNull;

/**
 * explain glide加载网页资源图片
 */
public class HtmlGlideImageGetter implements Html.ImageGetter {

    /**
     * The image bounds are computed from this view's width, and it is redrawn after each image
     * arrives.
     */
    private TextView mTextView;
    private Context mContext;

    public HtmlGlideImageGetter(Context context, TextView textView) {
        this.mContext = context;
        mTextView = textView;
    }

    /**
     * Scales to exactly the requested size and may change the aspect ratio. For example, 200x100
     * resized to 100x100 uses scale factors 0.5 and 1.0.
     */
    public static Bitmap resizeBitmap(Bitmap bm, int newWidth, int newHeight) {
        int width = bm.getWidth();
        int height = bm.getHeight();
        float scaleWidth = ((float) newWidth) / width;
        float scaleHeight = ((float) newHeight) / height;
        // 取得想要缩放的matrix参数
        Matrix matrix = new Matrix();
        matrix.postScale(scaleWidth, scaleHeight);
        return Bitmap.createBitmap(bm, 0, 0, width, height, matrix, true);
    }

    @Override
    public Drawable getDrawable(final String source) {

        // Html needs a Drawable right away. This empty container is returned at once and gets
        // filled in later by the async callback.
        final LevelListDrawable mDrawable = new LevelListDrawable();
        Glide.with(mContext.getApplicationContext()).asFile().load(source).apply(new RequestOptions().skipMemoryCache(true)).into(new SimpleTarget<File>() {
            @Override
            public void onResourceReady(@NonNull @NotNull File resource, @Nullable @org.jetbrains.annotations.Nullable Transition<? super File> transition) {
                // The size check works on the text from FileUtils.getSize. It goes down the
                // large-image path only when that text contains "MB" and the number before it is
                // at least 1.5. For example, "2.3MB" triggers the listener, while "800KB" is
                // loaded.
                String sizeStr = FileUtils.getSize(resource);
                if (sizeStr.contains("MB") && Double.parseDouble(sizeStr.replace("MB", "")) >= 1.5) {
                    // With no listener set, a large image is dropped and the placeholder stays
                    // empty.
                    if (null != onUseWebViewListener)
                        onUseWebViewListener.onWebView();
                } else {//小于此大小才加载资源

                    // The second request loads the same source as a drawable and skips the memory
                    // cache.
                    Glide.with(mContext.getApplicationContext()).asDrawable().load(source).apply(new RequestOptions().skipMemoryCache(true).diskCacheStrategy(DiskCacheStrategy.ALL)).into(new SimpleTarget<Drawable>() {
                        @Override
                        public void onLoadCleared(@Nullable @org.jetbrains.annotations.Nullable Drawable placeholder) {
                            Glide.with(mContext).clear(this);
                        }

                        @Override
                        public void onResourceReady(@NonNull @NotNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                            ImageUtils.drawable2Bitmap(resource);

                            // The loaded image becomes level 1 of the container. It only becomes
                            // visible after setLevel(1) below selects that level.
                            mDrawable.addLevel(1, 1, resource);
                            // An image counts as large when its height is at least one third of
                            // the TextView width. For example, with a 900 px wide view, a 300 px
                            // tall image is scaled and a 299 px one is drawn at its own size.
                            if (resource.getIntrinsicHeight() >= mTextView.getWidth() / 3) {//如果当前图片高度大于TextView的1/3则缩放图片
                                //根据Drawable的大小设置宽高
                                double scal = getScale(resource);
                                // getScale fits the width to the view, and the height gets the
                                // same factor so the aspect ratio is kept.
                                mDrawable.setBounds(
                                        0
                                        , 0
                                        , (int) (resource.getIntrinsicWidth() * scal)
                                        , (int) (resource.getIntrinsicHeight() * scal)
                                );
                            } else {
                                mDrawable.setBounds(
                                        0
                                        , 0
                                        , resource.getIntrinsicWidth()
                                        , resource.getIntrinsicHeight()
                                );
                            }
                            mDrawable.setLevel(1);
                            // 刷新
                            mTextView.postInvalidate();
                            // Setting the same text again makes the TextView lay out its spans
                            // again, so the new drawable bounds take effect. Invalidating alone
                            // would not resize the line.
                            mTextView.setText(mTextView.getText());
                        }
                    });
                }
            }

            @Override
            public void onLoadCleared(@Nullable @org.jetbrains.annotations.Nullable Drawable placeholder) {

            }
        });
        return mDrawable;
    }

    /**
     * 根据TextView适配最大宽度缩放图片
     *
     * @param drawable
     * @return float
     */
    public float getScale(Drawable drawable) {
        // Returns view width divided by image width. For example, a 1080 px view and a 540 px
        // image give 2.0, so the image is drawn 1080 px wide.
        float mScale = (float) mTextView.getWidth() / (float) drawable.getIntrinsicWidth();
        return mScale;
    }

    /**
     * @param drawable
     * @return float
     * @description:根据TextView适配低分辨率图片的缩放
     */
    public float getScaleLow(Drawable drawable) {
        float lowScale = 0f;
        int mWidth = mTextView.getWidth();
        // Returns the inverse of getScale: image width divided by view width. For example, 540 /
        // 1080 gives 0.5.
        lowScale = (float) drawable.getIntrinsicWidth() / (float) mWidth;
        return lowScale;
    }

    /**
     * Called instead of loading when an image is too large. It may be null.
     */
    @org.jetbrains.annotations.Nullable
    private onUseWebViewListener onUseWebViewListener;


    /**
     * Returns this so the call can be chained after the constructor.
     */
    public HtmlGlideImageGetter setOnUseWebViewListener(HtmlGlideImageGetter.onUseWebViewListener onUseWebViewListener) {
        this.onUseWebViewListener = onUseWebViewListener;
        return this;
    }

    /**
     * 资源大于等于1.5MB时使用webview加载
     */
    public interface onUseWebViewListener {
        void onWebView();
    }
}
