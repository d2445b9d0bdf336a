package com.mivaro.mobile.lsy.dhy.view;

import android.animation.TypeEvaluator;
import android.graphics.Bitmap;
import android.graphics.PointF;

/**
 * Path of one flying picture of LsyDhyGiftFloatLinearLayout inside an area of width x height:
 * subclasses give the start and end state and how the state runs between them.
 */
public abstract class AbsAnimatorEvaluator implements TypeEvaluator<AbsAnimatorEvaluator.ValueState> {

    /** Where and how the picture is drawn at one moment (pointF: centre of the picture). */
    public static class ValueState {
        public Bitmap bitmap;
        public int alpha = 255;
        public float scale = 1f;
        public PointF pointF = new PointF();
    }

    private final int width;
    private final int height;
    private final Bitmap bitmap;

    public AbsAnimatorEvaluator(int width, int height, Bitmap bitmap) {
        this.width = width;
        this.height = height;
        this.bitmap = bitmap;
    }

    public int getMeasuredWith() {
        return width;
    }

    public int getMeasuredHeigh() {
        return height;
    }

    public Bitmap getBitmap() {
        return bitmap;
    }

    public abstract ValueState createAnimatorStart();

    public abstract ValueState createAnimatorEnd();

    @Override
    public abstract ValueState evaluate(float fraction, ValueState startValue, ValueState endValue);
}
