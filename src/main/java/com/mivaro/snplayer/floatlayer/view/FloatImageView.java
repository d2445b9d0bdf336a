/*
 * An AppCompatImageView that also carries an image width and height in two int fields, which are
 * only stored and returned by the accessors and play no part in this class's measuring or drawing.
 */
package com.mivaro.snplayer.floatlayer.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;

public class FloatImageView extends AppCompatImageView {
    public FloatImageView(Context context) {
        super(context);
    }

    public FloatImageView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public FloatImageView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Both stay 0 until their setters are called.
     */
    private int imageWidth; // 图片宽
    private int imageHeight; // 图片高

    public int getImageHeight() {
        return imageHeight;
    }

    public int getImageWidth() {
        return imageWidth;
    }

    public void setImageHeight(int imageHeight) {
        this.imageHeight = imageHeight;
    }

    public void setImageWidth(int imageWidth) {
        this.imageWidth = imageWidth;
    }
}
