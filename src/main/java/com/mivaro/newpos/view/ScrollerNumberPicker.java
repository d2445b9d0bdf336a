package com.mivaro.newpos.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * Vertical wheel of items shown by their text; the middle row is the selected one. Dragging reports selecting, and
 * the row it settles on is reported with endSelect.
 */
public class ScrollerNumberPicker extends View {

    public interface OnSelectListener {
        void endSelect(int id, String text);

        void selecting(int id, String text);
    }

    private static final int SHOW_COUNT = 5;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final List<Object> data = new ArrayList<>();
    private OnSelectListener listener;
    private int selected;
    private float offset;
    private float downY;

    public ScrollerNumberPicker(Context context) {
        this(context, null);
    }

    public ScrollerNumberPicker(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setTextSize(15 * context.getResources().getDisplayMetrics().scaledDensity);
    }

    public void setData(List<?> list) {
        data.clear();
        if (list != null) {
            data.addAll(list);
        }
        selected = 0;
        offset = 0;
        invalidate();
    }

    public List<Object> getData() {
        return data;
    }

    public void setDefault(int index) {
        if (index >= 0 && index < data.size()) {
            selected = index;
            offset = 0;
            invalidate();
        }
    }

    public void setOnSelectListener(OnSelectListener listener) {
        this.listener = listener;
    }

    private float rowHeight() {
        return (float) getHeight() / SHOW_COUNT;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float row = rowHeight();
        float centerY = getHeight() / 2f;
        for (int i = 0; i < data.size(); i++) {
            float y = centerY + (i - selected) * row + offset;
            if (y < -row || y > getHeight() + row) {
                continue;
            }
            boolean current = i == selected && Math.abs(offset) < row / 2;
            paint.setColor(current ? Color.parseColor("#333333") : Color.parseColor("#AAAAAA"));
            canvas.drawText(String.valueOf(data.get(i)), getWidth() / 2f, y + paint.getTextSize() / 3, paint);
        }
        paint.setColor(Color.parseColor("#DDDDDD"));
        canvas.drawLine(0, centerY - row / 2, getWidth(), centerY - row / 2, paint);
        canvas.drawLine(0, centerY + row / 2, getWidth(), centerY + row / 2, paint);
    }

    private int indexAtCenter() {
        int index = selected - Math.round(offset / rowHeight());
        return Math.max(0, Math.min(index, data.size() - 1));
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (data.isEmpty()) {
            return false;
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                getParent().requestDisallowInterceptTouchEvent(true);
                downY = event.getY();
                return true;
            case MotionEvent.ACTION_MOVE:
                offset = event.getY() - downY;
                invalidate();
                if (listener != null) {
                    int index = indexAtCenter();
                    listener.selecting(index, String.valueOf(data.get(index)));
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                selected = indexAtCenter();
                offset = 0;
                invalidate();
                if (listener != null) {
                    listener.endSelect(selected, String.valueOf(data.get(selected)));
                }
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }
}
