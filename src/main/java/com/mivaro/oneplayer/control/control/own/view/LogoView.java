/*
 * Scales and places a logo image inside its parent view after a configuration change. Callers
 * first supply the image file path, a BoxPlayInfo and, if wanted, a width scale. Once these are
 * set and the view has a parent, each configuration change schedules a delayed pass. That pass
 * reloads the bitmap at a size derived from the parent's measured width and hands placement to
 * ViewHelper.getLogoLayoutParam.
 */
package com.mivaro.oneplayer.control.control.own.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.Configuration;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.mivaro.oneplayer.commonutils.control.model.BoxPlayInfo;
import com.mivaro.oneplayer.control.control.own.utils.ViewHelper;
import com.mivaro.oneplayer.utils.ImageUtils;

/**
 * Logo view
 */

@SuppressLint("AppCompatCustomView")
public class LogoView extends ImageView {
    private BoxPlayInfo boxPlayInfo;
    /**
     * Fraction of the parent's width the logo should take; zero or a negative value keeps the
     * image's own width.
     */
    private double widthScale;
    private String filePath;

    public LogoView(Context context) {
        super(context);
    }

    @Override
    protected void onConfigurationChanged(Configuration newConfig) {
        // The pass is skipped entirely while the view is detached or the path or BoxPlayInfo is
        // unset.
        final ViewGroup parent = (ViewGroup) this.getParent();
        if (parent == null) {
            return;
        }
        if (TextUtils.isEmpty(filePath)) {
            return;
        }
        if (boxPlayInfo == null) {
            return;
        }
        // The parent's size is read when this runnable runs, 200 ms later, not at the moment of
        // the change.
        postDelayed(new Runnable() {
            @Override
            public void run() {
                final int parentLayoutW = parent.getMeasuredWidth();
                final int parentLayoutH = parent.getMeasuredHeight();
                int imageW;
                int imageH;
                int[] bitmapSize = ImageUtils.getBitmapSize(filePath);
                imageW = bitmapSize[0];
                imageH = bitmapSize[1];
                // Example: widthScale 0.1 in a 1920-wide parent gives width 192; with scale 0, a
                // 400x100 image keeps width 400.
                int width = (int) (widthScale > 0 ? parentLayoutW * widthScale : imageW);
                // Guards the division below, so an image whose size reads as zero width leaves the
                // view unchanged.
                if (imageW == 0) {
                    return;
                }
                // Height keeps the image's aspect ratio: 192 * 100 / 400 = 48 for a 400x100 image.
                int height = width * imageH / imageW;
                LogoView.this.setImageBitmap(ImageUtils.getSmallBitmap(filePath, width, height));
                LogoView.this.setLayoutParams(ViewHelper.getLogoLayoutParam(parent, width, height, parentLayoutW, parentLayoutH, boxPlayInfo));
            }
        }, 200);
    }

    public void setBoxPlay(BoxPlayInfo boxPlayInfo) {
        this.boxPlayInfo = boxPlayInfo;
    }

    /**
     * set filePath
     *
     * @param filePath filePath
     */
    public void setFilePath(String filePath) {
        this.filePath = filePath;
    }

    /**
     * set width scale
     *
     * @param widthScale width scale
     */
    public void setWidthScale(double widthScale) {
        this.widthScale = widthScale;
    }

    public LogoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public LogoView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
