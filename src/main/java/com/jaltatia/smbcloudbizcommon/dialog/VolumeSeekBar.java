/*
 * A horizontal volume slider drawn by hand: a round-capped line split at the thumb into two
 * colours, with a bitmap thumb on top, reporting progress from 0 to 100. The track geometry comes
 * from onMeasure, which keeps one thumb radius free at each end. Touch moves the thumb inside that
 * range and reports through ResponseOnTouch, while setProgress sets the position from code. A
 * progress set before measuring is held in pendingProgress until onMeasure can place it, and
 * setForbidAdjustVolume turns all touches into onForbidden calls.
 */
package com.jaltatia.smbcloudbizcommon.dialog;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.jaltatia.smbcloudbizcommon.R;
import com.jaltatia.smbcloudbizcommon.TPScreenUtil;

public class VolumeSeekBar extends View {
    /**
     * Measured height; the track and thumb are centred at half of it.
     */
    private int viewHeight;
    /**
     * Colors whose attribute is absent keep this default, set before the loop, because the loop
     * only visits attributes present in XML.
     */
    private final int defaultColor = R.color.white;

    /**
     * Colour of the part left of the thumb; progressingColor paints the part to its right.
     */
    private int progressedColor;
    private int progressingColor;

    private Bitmap pickerBitmap;
    private Paint progressedPaint;
    private Paint pickerPaint;

    /**
     * x where progress 0 sits; trackLength is the span in pixels from there to progress 100.
     */
    private int trackStartX;
    private int trackLength;
    private int strokeWidth;
    /**
     * x of the thumb centre in pixels.
     */
    private float thumbX;
    /**
     * Half the thumb bitmap's height, also used as its horizontal half-size.
     */
    private int pickerRadius;

    private ResponseOnTouch responseOnTouch;
    private final int defaultPickerRes = R.drawable.process_picker_32;
    private boolean forbidAdjust = false;
    private OnVolumeBarStateListener volumeBarStateListener;
    /**
     * Progress waiting for a positive trackLength; null when none is pending.
     */
    private Integer pendingProgress;

    public VolumeSeekBar(Context context) {
        this(context, null);
    }

    public VolumeSeekBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public VolumeSeekBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.VolumeSeekBar);
        int pickerRes = defaultPickerRes;
        progressedColor = getResources().getColor(defaultColor);
        progressingColor = progressedColor;
        for (int i = 0; i < ta.getIndexCount(); i++) {
            int index = ta.getIndex(i);
            if (index == R.styleable.VolumeSeekBar_progressedColor) {
                progressedColor = ta.getColor(index, getResources().getColor(defaultColor));
            } else if (index == R.styleable.VolumeSeekBar_progressingColor) {
                progressingColor = ta.getColor(index, getResources().getColor(defaultColor));
            } else if (index == R.styleable.VolumeSeekBar_processPickerImg) {
                pickerRes = ta.getResourceId(index, defaultPickerRes);
                // A value of 0 means no resource, so fall back to the default thumb.
                if (pickerRes == 0) {
                    pickerRes = defaultPickerRes;
                }
            }
        }

        // A TypedArray must be recycled once read; the needed values are already in local
        // variables and fields.
        ta.recycle();

        // The thumb bitmap is decoded once here and drawn unchanged on each frame.
        pickerBitmap = BitmapFactory.decodeResource(getResources(), pickerRes);
        pickerRadius = pickerBitmap.getHeight() / 2;
        // Line thickness of 6 dp in pixels.
        strokeWidth = TPScreenUtil.dp2px(6, getContext());

        // The starting thumb position equals trackStartX.
        thumbX = pickerRadius + getPaddingLeft();

        progressedPaint = new Paint(Paint.DITHER_FLAG);
        progressedPaint.setAntiAlias(true);
        progressedPaint.setStrokeWidth(strokeWidth);
        progressedPaint.setStrokeCap(Paint.Cap.ROUND);

        pickerPaint = new Paint(Paint.DITHER_FLAG);
        pickerPaint.setAntiAlias(true);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        progressedPaint.setColor(progressedColor);
        // Left segment runs from the track start to the thumb; the right segment follows in the
        // other colour, and the thumb bitmap is drawn last so it covers the joint.
        canvas.drawLine(trackStartX, viewHeight / 2, thumbX, viewHeight / 2, progressedPaint);
        progressedPaint.setAlpha(255);
        progressedPaint.setColor(progressingColor);
        canvas.drawLine(thumbX, viewHeight / 2, trackStartX + trackLength, viewHeight / 2, progressedPaint);

        // Offsetting by the radius puts the bitmap's centre at the thumb position.
        canvas.drawBitmap(pickerBitmap, thumbX - pickerRadius, viewHeight / 2 - pickerRadius, pickerPaint);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // The spec sizes are used as they are, whatever the measure mode.
        int width = MeasureSpec.getSize(widthMeasureSpec);
        viewHeight = MeasureSpec.getSize(heightMeasureSpec);
        setMeasuredDimension(width, viewHeight);

        // Example: width 300, padding 10 on each side and radius 16 give trackLength 248 and
        // trackStartX 26, so progress 50 puts the thumb at 150.
        trackLength = width - getPaddingLeft() - getPaddingRight() - pickerRadius * 2;
        trackStartX = pickerRadius + getPaddingLeft();
        // pendingProgress is cleared once applied, so later measures keep the thumb where touch or
        // setProgress left it.
        if (pendingProgress != null && trackLength > 0) {
            thumbX = pendingProgress / 100.0f * trackLength + trackStartX;
            pendingProgress = null;
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        super.onTouchEvent(event);
        // While forbidden, every touch event is consumed without moving the thumb, and each one
        // calls onForbidden.
        if (forbidAdjust) {
            if (volumeBarStateListener != null) {
                volumeBarStateListener.onForbidden();
            }
            return true;
        }
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_MOVE:
                // Inside the track the thumb follows the finger; x 150 on the example track
                // reports (150-26)*100/248 = 50. Outside it, the thumb clamps to the nearest end
                // and reports 0 or 100.
                if (event.getX() >= trackStartX && event.getX() <= trackStartX + trackLength) {
                    thumbX = event.getX();
                    if (responseOnTouch != null) {
                        responseOnTouch.onTouchResponse((int) ((thumbX - trackStartX) * 100.0f / trackLength));
                    }
                } else if (event.getX() < trackStartX) {
                    thumbX = trackStartX;
                    if (responseOnTouch != null) {
                        responseOnTouch.onTouchResponse(0);
                    }
                } else {
                    thumbX = trackStartX + trackLength;
                    if (responseOnTouch != null) {
                        responseOnTouch.onTouchResponse(100);
                    }
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // Reports the final position, computed the same way as during the drag.
                if (responseOnTouch != null) {
                    responseOnTouch.onTouchFinish((int) ((thumbX - trackStartX) * 100.0f / trackLength));
                }
            default:
                break;
        }

        invalidate();
        // Returning true keeps the later events of the gesture coming to this view.
        return true;
    }

    public void setForbidAdjustVolume(boolean forbidAdjust) {
        this.forbidAdjust = forbidAdjust;
    }

    public void setOnVolumeBarStateListener(OnVolumeBarStateListener listener) {
        this.volumeBarStateListener = listener;
    }

    public interface OnVolumeBarStateListener {
        void onForbidden();
    }

    public void setProgress(int progress) {
        // Not clamped, so the value should stay within 0..100. A value set before measuring is
        // applied by onMeasure once the track has a length.
        if (trackLength <= 0) {
            pendingProgress = progress;
        }
        this.thumbX = progress / 100.0f * trackLength + trackStartX;
        invalidate();
    }

    /**
     * onTouchResponse fires on each down and move event, and onTouchFinish fires once on up or
     * cancel.
     */
    public interface ResponseOnTouch {
        void onTouchResponse(int progress);

        void onTouchFinish(int progress);
    }

    public void setResponseOnTouch(ResponseOnTouch responseOnTouch) {
        this.responseOnTouch = responseOnTouch;
    }
}
