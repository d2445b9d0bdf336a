package com.mivaro.mobile.lsy.components.view.wheel.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.NumberPicker;

import com.mivaro.mobile.lsy.components.view.wheel.adapter.WheelAdapter;
import com.mivaro.mobile.lsy.components.view.wheel.listener.OnWheelChangedListener;
import com.mivaro.mobile.lsy.components.view.wheel.listener.OnWheelScrollListener;

import java.util.ArrayList;
import java.util.List;

/**
 * A scrolling wheel showing the items of a WheelAdapter (getItem), each followed by the label.
 * Changing listeners are told the old and new index whenever the current item changes (by the
 * user or by setCurrentItem); scrolling listeners when the user starts and stops scrolling.
 */
public class WheelView extends NumberPicker {

    private WheelAdapter adapter;
    private String label = "";
    private final List<OnWheelChangedListener> changingListeners = new ArrayList<>();
    private final List<OnWheelScrollListener> scrollingListeners = new ArrayList<>();

    public WheelView(Context context) {
        this(context, null);
    }

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setDescendantFocusability(FOCUS_BLOCK_DESCENDANTS);
        setWrapSelectorWheel(false);
        setOnValueChangedListener((picker, oldVal, newVal) -> notifyChangingListeners(oldVal, newVal));
        setOnScrollListener((view, scrollState) -> {
            for (OnWheelScrollListener l : new ArrayList<>(scrollingListeners)) {
                if (scrollState == OnScrollListener.SCROLL_STATE_IDLE) {
                    l.onScrollingFinished(WheelView.this);
                } else if (scrollState == OnScrollListener.SCROLL_STATE_TOUCH_SCROLL) {
                    l.onScrollingStarted(WheelView.this);
                }
            }
        });
    }

    public WheelAdapter getAdapter() {
        return adapter;
    }

    public void setAdapter(WheelAdapter adapter) {
        this.adapter = adapter;
        refreshItems();
    }

    public String getLabel() {
        return label;
    }

    public void setLabel(String label) {
        this.label = label == null ? "" : label;
        refreshItems();
    }

    /** Kept for the API: the platform wheel shows three items. */
    public void setVisibleItems(int count) {
    }

    public boolean isCyclic() {
        return getWrapSelectorWheel();
    }

    public void setCyclic(boolean cyclic) {
        setWrapSelectorWheel(cyclic);
    }

    public int getCurrentItem() {
        return getValue();
    }

    public void setCurrentItem(int index) {
        int old = getValue();
        int value = Math.max(getMinValue(), Math.min(getMaxValue(), index));
        setValue(value);
        if (old != value) {
            notifyChangingListeners(old, value);
        }
    }

    public void setCurrentItem(int index, boolean animated) {
        setCurrentItem(index);
    }

    public void addChangingListener(OnWheelChangedListener listener) {
        changingListeners.add(listener);
    }

    public void removeChangingListener(OnWheelChangedListener listener) {
        changingListeners.remove(listener);
    }

    public void addScrollingListener(OnWheelScrollListener listener) {
        scrollingListeners.add(listener);
    }

    public void removeScrollingListener(OnWheelScrollListener listener) {
        scrollingListeners.remove(listener);
    }

    protected void notifyChangingListeners(int oldValue, int newValue) {
        for (OnWheelChangedListener l : new ArrayList<>(changingListeners)) {
            l.onChanged(this, oldValue, newValue);
        }
    }

    private void refreshItems() {
        int count = adapter == null ? 0 : adapter.getItemsCount();
        String[] texts = new String[Math.max(1, count)];
        texts[0] = "";
        for (int i = 0; i < count; i++) {
            String item = adapter.getItem(i);
            texts[i] = (item == null ? "" : item) + label;
        }
        int current = Math.min(getValue(), texts.length - 1);
        // The displayed values must be cleared before the range shrinks, and set once it is final.
        setDisplayedValues(null);
        setMinValue(0);
        setMaxValue(texts.length - 1);
        setDisplayedValues(texts);
        setValue(Math.max(0, current));
    }
}
