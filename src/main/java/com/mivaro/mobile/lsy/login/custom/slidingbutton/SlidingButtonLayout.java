package com.mivaro.mobile.lsy.login.custom.slidingbutton;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Build;
import android.util.AttributeSet;
import android.util.Base64;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Locale;

/**
 * Slide-to-verify bar of the login screens: the user drags the thumb to the right end of the
 * track. Then the bar turns green, stops taking touches and gives the OnFinshDragListener a slide
 * token (Base64 of MD5(track + "slide") + "_" + track, where track is
 * "0^screen^points^duration^time^os"), which the login sends as its slider code. A drag released
 * before the end springs back. refreshToInitStatus() starts over.
 */
public class SlidingButtonLayout extends FrameLayout {

    private static final String TEXT_HINT = "\u8bf7\u6309\u4f4f\u6ed1\u5757\uff0c\u62d6\u52a8\u5230\u6700\u53f3\u8fb9"; // 请按住滑块，拖动到最右边
    private static final String TEXT_DONE = "\u9a8c\u8bc1\u901a\u8fc7";                                                 // 验证通过

    private final TextView hintView;
    private final View progressView;
    private final TextView thumbView;
    private OnFinshDragListener listener;
    private boolean finished;
    private float downX;
    private float thumbStart;
    private long downTime;
    private int moves;

    /** Told the slide token once the thumb reached the end. */
    public interface OnFinshDragListener {
        void onFinshDrag(String code);
    }

    public SlidingButtonLayout(Context context) {
        this(context, null);
    }

    public SlidingButtonLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SlidingButtonLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        float d = getResources().getDisplayMetrics().density;
        GradientDrawable track = new GradientDrawable();
        track.setColor(Color.parseColor("#EEEEEE"));
        track.setCornerRadius(4 * d);
        setBackground(track);
        setMinimumHeight((int) (44 * d));

        progressView = new View(context);
        progressView.setBackgroundColor(Color.parseColor("#7AC23C"));
        addView(progressView, new LayoutParams(0, LayoutParams.MATCH_PARENT));

        hintView = new TextView(context);
        hintView.setGravity(Gravity.CENTER);
        hintView.setTextColor(Color.parseColor("#999999"));
        hintView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        hintView.setText(TEXT_HINT);
        addView(hintView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));

        thumbView = new TextView(context);
        thumbView.setGravity(Gravity.CENTER);
        thumbView.setText(">>");
        thumbView.setTextColor(Color.parseColor("#666666"));
        GradientDrawable thumb = new GradientDrawable();
        thumb.setColor(Color.WHITE);
        thumb.setStroke((int) d, Color.parseColor("#DDDDDD"));
        thumb.setCornerRadius(4 * d);
        thumbView.setBackground(thumb);
        addView(thumbView, new LayoutParams((int) (52 * d), LayoutParams.MATCH_PARENT));
    }

    public void setOnFinshDragListener(OnFinshDragListener listener) {
        this.listener = listener;
    }

    public boolean isFinished() {
        return finished;
    }

    /** Back to the start: thumb on the left, hint shown, touches taken again. */
    public void refreshToInitStatus() {
        finished = false;
        moves = 0;
        thumbView.setTranslationX(0);
        thumbView.setText(">>");
        setProgressWidth(0);
        hintView.setText(TEXT_HINT);
        hintView.setTextColor(Color.parseColor("#999999"));
    }

    private int maxOffset() {
        return Math.max(0, getWidth() - thumbView.getWidth());
    }

    private void setProgressWidth(int width) {
        LayoutParams lp = (LayoutParams) progressView.getLayoutParams();
        lp.width = width;
        progressView.setLayoutParams(lp);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        return true;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (finished || !isEnabled()) {
            return false;
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                float x = event.getX();
                float left = thumbView.getTranslationX();
                if (x < left || x > left + thumbView.getWidth()) {
                    return false;
                }
                downX = x;
                thumbStart = left;
                downTime = System.currentTimeMillis();
                moves = 0;
                getParent().requestDisallowInterceptTouchEvent(true);
                return true;
            case MotionEvent.ACTION_MOVE:
                moves++;
                moveThumb(thumbStart + event.getX() - downX);
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                float offset = thumbStart + event.getX() - downX;
                if (event.getActionMasked() == MotionEvent.ACTION_UP && offset >= maxOffset() - 2 && maxOffset() > 0) {
                    moveThumb(maxOffset());
                    finish(System.currentTimeMillis() - downTime);
                } else {
                    thumbView.animate().translationX(0).setDuration(200).start();
                    setProgressWidth(0);
                }
                return true;
            default:
                return true;
        }
    }

    private void moveThumb(float offset) {
        float clamped = Math.max(0, Math.min(maxOffset(), offset));
        thumbView.setTranslationX(clamped);
        setProgressWidth((int) (clamped + thumbView.getWidth() / 2f));
    }

    private void finish(long duration) {
        finished = true;
        setProgressWidth(getWidth());
        thumbView.setText("\u2713");
        hintView.setText(TEXT_DONE);
        hintView.setTextColor(Color.WHITE);
        if (listener != null) {
            listener.onFinshDrag(buildToken(duration));
        }
    }

    private String buildToken(long duration) {
        DisplayMetrics dm = getResources().getDisplayMetrics();
        String track = String.format(Locale.US, "0^%dx%d^%d^%d^%d^%s", dm.widthPixels, dm.heightPixels, moves, duration,
                System.currentTimeMillis(), Build.VERSION.RELEASE);
        String token = md5(track + "slide") + "_" + track;
        return Base64.encodeToString(token.getBytes(StandardCharsets.UTF_8), Base64.NO_WRAP);
    }

    private static String md5(String s) {
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(s.getBytes(StandardCharsets.UTF_8));
            StringBuilder sb = new StringBuilder();
            for (byte b : digest) {
                sb.append(String.format(Locale.US, "%02x", b));
            }
            return sb.toString();
        } catch (NoSuchAlgorithmException e) {
            return "";
        }
    }
}
