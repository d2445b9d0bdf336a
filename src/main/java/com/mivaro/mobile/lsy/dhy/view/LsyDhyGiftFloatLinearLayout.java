package com.mivaro.mobile.lsy.dhy.view;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.animation.LinearInterpolator;
import android.widget.LinearLayout;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

/**
 * Area above the like button of the live room: each flying() sends one of the pictures added with
 * addDrawable from the bottom centre to the top edge along a random curve (B2TScatterEvaluator),
 * growing and fading out.
 */
public class LsyDhyGiftFloatLinearLayout extends LinearLayout {

    private static final long DURATION = 2500;

    private final List<Bitmap> bitmaps = new ArrayList<>();
    private final List<AbsAnimatorEvaluator.ValueState> flying = new ArrayList<>();
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG);
    private final Random random = new Random();

    public LsyDhyGiftFloatLinearLayout(Context context) {
        this(context, null);
    }

    public LsyDhyGiftFloatLinearLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LsyDhyGiftFloatLinearLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setWillNotDraw(false);
    }

    /** A picture that may fly (a drawable resource of a bitmap). */
    public void addDrawable(int resId) {
        Bitmap bitmap = BitmapFactory.decodeResource(getResources(), resId);
        if (bitmap != null) {
            bitmaps.add(bitmap);
        }
    }

    /** Lets one picture (chosen at random) fly up. */
    public void flying() {
        if (bitmaps.isEmpty()) {
            return;
        }
        Bitmap bitmap = bitmaps.get(random.nextInt(bitmaps.size()));
        // the curve needs room: wider than the picture and higher than it
        if (getWidth() <= bitmap.getWidth() || getHeight() <= bitmap.getHeight() * 2) {
            return;
        }
        final B2TScatterEvaluator evaluator = new B2TScatterEvaluator(getWidth(), getHeight(), bitmap);
        final AbsAnimatorEvaluator.ValueState[] current = {evaluator.createAnimatorStart()};
        flying.add(current[0]);
        ValueAnimator animator = ValueAnimator.ofObject(evaluator, evaluator.createAnimatorStart(), evaluator.createAnimatorEnd());
        animator.setDuration(DURATION);
        animator.setInterpolator(new LinearInterpolator());
        animator.addUpdateListener(a -> {
            int index = flying.indexOf(current[0]);
            current[0] = (AbsAnimatorEvaluator.ValueState) a.getAnimatedValue();
            if (index >= 0) {
                flying.set(index, current[0]);
            }
            invalidate();
        });
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                flying.remove(current[0]);
                invalidate();
            }
        });
        animator.start();
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        for (AbsAnimatorEvaluator.ValueState state : flying) {
            if (state == null || state.bitmap == null) {
                continue;
            }
            paint.setAlpha(Math.max(0, Math.min(255, state.alpha)));
            canvas.save();
            canvas.translate(state.pointF.x, state.pointF.y);
            canvas.scale(state.scale, state.scale);
            canvas.drawBitmap(state.bitmap, -state.bitmap.getWidth() / 2f, -state.bitmap.getHeight() / 2f, paint);
            canvas.restore();
        }
    }
}
