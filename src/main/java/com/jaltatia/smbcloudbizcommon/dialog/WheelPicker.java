package com.jaltatia.smbcloudbizcommon.dialog;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.OverScroller;

import java.util.ArrayList;
import java.util.List;

/**
 * Vertical wheel of text items. The item in the middle is the selected one; dragging or flinging
 * scrolls the wheel, which then settles on an item and reports it. The wheel can be cyclic, show
 * indicator lines around the middle item and a unit text right of it.
 */
public class WheelPicker extends View {

    public interface OnItemSelectedListener {
        void onItemSelected(WheelPicker picker, Object data, int position);
    }

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint indicatorPaint = new Paint();
    private final OverScroller scroller;
    private final int touchSlop;
    private final int minFling;
    private final int maxFling;
    private VelocityTracker velocityTracker;

    private List<String> data = new ArrayList<>();
    private OnItemSelectedListener onItemSelectedListener;
    private int visibleItemCount = 5;
    private boolean cyclic;
    private boolean indicator;
    private int indicatorSize;
    private int itemTextColor = 0xFF999999;
    private int selectedItemTextColor = 0xFF333333;
    private boolean unitVisible;
    private String unitText = "";
    private int itemHeight;
    private int textSize;

    /** Scroll offset in pixels; item i is in the middle at offset i * itemHeight. */
    private int scrollOffset;
    private int selectedPosition;
    private float lastY;
    private float downY;
    private boolean dragging;

    public WheelPicker(Context context) {
        this(context, null);
    }

    public WheelPicker(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public WheelPicker(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        scroller = new OverScroller(context);
        ViewConfiguration configuration = ViewConfiguration.get(context);
        touchSlop = configuration.getScaledTouchSlop();
        minFling = configuration.getScaledMinimumFlingVelocity();
        maxFling = configuration.getScaledMaximumFlingVelocity();
        textSize = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 18, getResources().getDisplayMetrics());
        itemHeight = (int) (textSize * 2.2f);
        indicatorSize = (int) getResources().getDisplayMetrics().density;
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setTextSize(textSize);
        indicatorPaint.setColor(0xFFE5E5E5);
    }

    // ---------------------------------------------------------------- API

    public List<String> getData() {
        return data;
    }

    public void setData(List<String> data) {
        this.data = data == null ? new ArrayList<String>() : data;
        if (selectedPosition >= this.data.size()) {
            selectedPosition = Math.max(0, this.data.size() - 1);
        }
        scrollOffset = selectedPosition * itemHeight;
        requestLayout();
        invalidate();
    }

    public void setOnItemSelectedListener(OnItemSelectedListener listener) {
        this.onItemSelectedListener = listener;
    }

    public void setCyclic(boolean cyclic) {
        this.cyclic = cyclic;
        invalidate();
    }

    public boolean isCyclic() {
        return cyclic;
    }

    public void setIndicator(boolean indicator) {
        this.indicator = indicator;
        invalidate();
    }

    public void setIndicatorSize(int size) {
        this.indicatorSize = size;
        invalidate();
    }

    public void setIndicatorColor(int color) {
        indicatorPaint.setColor(color);
        invalidate();
    }

    public void setItemTextColor(int color) {
        this.itemTextColor = color;
        invalidate();
    }

    public void setSelectedItemTextColor(int color) {
        this.selectedItemTextColor = color;
        invalidate();
    }

    public void setVisibleItemCount(int count) {
        this.visibleItemCount = Math.max(1, count | 1);
        requestLayout();
    }

    public void setUnit(boolean visible, String unit) {
        this.unitVisible = visible;
        this.unitText = unit == null ? "" : unit;
        invalidate();
    }

    public int getCurrentItemPosition() {
        return selectedPosition;
    }

    public void setSelectedItemPosition(int position) {
        if (data.isEmpty()) {
            selectedPosition = 0;
            scrollOffset = 0;
            invalidate();
            return;
        }
        selectedPosition = Math.max(0, Math.min(data.size() - 1, position));
        scroller.forceFinished(true);
        scrollOffset = selectedPosition * itemHeight;
        invalidate();
    }

    // ---------------------------------------------------------------- layout and drawing

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int maxTextWidth = 0;
        for (String item : data) {
            maxTextWidth = Math.max(maxTextWidth, (int) paint.measureText(item));
        }
        int wantedWidth = maxTextWidth + getPaddingLeft() + getPaddingRight() + itemHeight;
        int wantedHeight = itemHeight * visibleItemCount + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(resolveSize(wantedWidth, widthMeasureSpec), resolveSize(wantedHeight, heightMeasureSpec));
    }

    private int itemIndex(int index) {
        int size = data.size();
        if (size == 0) {
            return -1;
        }
        if (cyclic) {
            return ((index % size) + size) % size;
        }
        return index >= 0 && index < size ? index : -1;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (data.isEmpty()) {
            return;
        }
        float centerY = getHeight() / 2f;
        float centerX = getWidth() / 2f;
        int first = (int) Math.floor((float) scrollOffset / itemHeight) - visibleItemCount / 2 - 1;
        int last = first + visibleItemCount + 2;
        float textOffset = (paint.descent() + paint.ascent()) / 2;
        for (int i = first; i <= last; i++) {
            int index = itemIndex(i);
            if (index < 0) {
                continue;
            }
            float y = centerY + i * itemHeight - scrollOffset;
            float distance = Math.abs(y - centerY) / (itemHeight * (visibleItemCount / 2f + 1));
            paint.setAlpha((int) (255 * Math.max(0.2f, 1 - distance)));
            boolean selected = Math.abs(y - centerY) < itemHeight / 2f;
            paint.setColor(selected ? selectedItemTextColor : itemTextColor);
            paint.setAlpha((int) (255 * Math.max(0.2f, 1 - distance)));
            canvas.drawText(data.get(index), centerX, y - textOffset, paint);
        }
        paint.setAlpha(255);
        if (indicator) {
            float top = centerY - itemHeight / 2f;
            float bottom = centerY + itemHeight / 2f;
            canvas.drawRect(0, top, getWidth(), top + indicatorSize, indicatorPaint);
            canvas.drawRect(0, bottom - indicatorSize, getWidth(), bottom, indicatorPaint);
        }
        if (unitVisible && !TextUtils.isEmpty(unitText)) {
            int index = itemIndex(selectedPosition);
            float textWidth = index >= 0 ? paint.measureText(data.get(index)) : 0;
            paint.setColor(selectedItemTextColor);
            paint.setTextAlign(Paint.Align.LEFT);
            float unitSize = paint.getTextSize();
            paint.setTextSize(unitSize * 0.7f);
            canvas.drawText(unitText, centerX + textWidth / 2 + itemHeight * 0.15f, centerY - textOffset, paint);
            paint.setTextSize(unitSize);
            paint.setTextAlign(Paint.Align.CENTER);
        }
    }

    // ---------------------------------------------------------------- scrolling

    private int minOffset() {
        return cyclic ? Integer.MIN_VALUE / 2 : 0;
    }

    private int maxOffset() {
        return cyclic ? Integer.MAX_VALUE / 2 : Math.max(0, (data.size() - 1) * itemHeight);
    }

    private void clampAndSet(int offset) {
        scrollOffset = Math.max(minOffset(), Math.min(maxOffset(), offset));
        invalidate();
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isEnabled() || data.isEmpty()) {
            return super.onTouchEvent(event);
        }
        if (velocityTracker == null) {
            velocityTracker = VelocityTracker.obtain();
        }
        velocityTracker.addMovement(event);
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                if (getParent() != null) {
                    getParent().requestDisallowInterceptTouchEvent(true);
                }
                scroller.forceFinished(true);
                lastY = downY = event.getY();
                dragging = false;
                return true;
            case MotionEvent.ACTION_MOVE:
                float y = event.getY();
                if (!dragging && Math.abs(y - downY) > touchSlop) {
                    dragging = true;
                }
                if (dragging) {
                    clampAndSet(scrollOffset + (int) (lastY - y));
                }
                lastY = y;
                return true;
            case MotionEvent.ACTION_UP:
                if (dragging) {
                    velocityTracker.computeCurrentVelocity(1000, maxFling);
                    int velocity = (int) velocityTracker.getYVelocity();
                    if (Math.abs(velocity) > minFling) {
                        scroller.fling(0, scrollOffset, 0, -velocity, 0, 0, minOffset(), maxOffset());
                        int finalY = scroller.getFinalY();
                        scroller.setFinalY(Math.round((float) finalY / itemHeight) * itemHeight);
                        postInvalidateOnAnimation();
                    } else {
                        settle();
                    }
                } else {
                    // A tap selects the tapped item.
                    int steps = Math.round((event.getY() - getHeight() / 2f) / itemHeight);
                    int target = (Math.round((float) scrollOffset / itemHeight) + steps) * itemHeight;
                    scroller.startScroll(0, scrollOffset, 0, target - scrollOffset);
                    postInvalidateOnAnimation();
                }
                recycleTracker();
                return true;
            case MotionEvent.ACTION_CANCEL:
                settle();
                recycleTracker();
                return true;
            default:
                return true;
        }
    }

    private void recycleTracker() {
        if (velocityTracker != null) {
            velocityTracker.recycle();
            velocityTracker = null;
        }
    }

    private void settle() {
        int target = Math.round((float) scrollOffset / itemHeight) * itemHeight;
        target = Math.max(minOffset(), Math.min(maxOffset(), target));
        scroller.startScroll(0, scrollOffset, 0, target - scrollOffset);
        postInvalidateOnAnimation();
    }

    @Override
    public void computeScroll() {
        if (scroller.computeScrollOffset()) {
            clampAndSet(scroller.getCurrY());
            postInvalidateOnAnimation();
            if (scroller.isFinished()) {
                onScrollFinished();
            }
        }
    }

    private void onScrollFinished() {
        int index = Math.round((float) scrollOffset / itemHeight);
        int position = itemIndex(index);
        if (position < 0) {
            return;
        }
        if (!cyclic) {
            scrollOffset = position * itemHeight;
        }
        selectedPosition = position;
        invalidate();
        if (onItemSelectedListener != null) {
            onItemSelectedListener.onItemSelected(this, data.get(position), position);
        }
    }

    @Override
    public boolean performClick() {
        return super.performClick();
    }
}
