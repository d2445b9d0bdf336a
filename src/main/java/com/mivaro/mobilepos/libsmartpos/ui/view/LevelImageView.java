package com.mivaro.mobilepos.libsmartpos.ui.view;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * Loading icon turned by its image level: level n of maxLevel draws the image rotated by
 * n / maxLevel of a full turn, so animating "imageLevel" from 0 to maxLevel spins it once.
 */
public class LevelImageView extends AppCompatImageView {
    private int maxLevel = 1;
    private int level;

    public LevelImageView(Context context) {
        super(context);
    }

    public LevelImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public LevelImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setMaxLevel(int maxLevel) {
        this.maxLevel = Math.max(1, maxLevel);
    }

    @Override
    public void setImageLevel(int level) {
        super.setImageLevel(level);
        this.level = level;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        canvas.save();
        canvas.rotate(360f * level / maxLevel, getWidth() / 2f, getHeight() / 2f);
        super.onDraw(canvas);
        canvas.restore();
    }
}
