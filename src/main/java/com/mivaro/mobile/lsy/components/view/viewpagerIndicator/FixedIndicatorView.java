package com.mivaro.mobile.lsy.components.view.viewpagerIndicator;

import android.content.Context;
import android.database.DataSetObserver;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import com.mivaro.mobile.lsy.pos_sales.common.view.ScrollBar;

/**
 * Tabs side by side, each as wide as its content or, with setSplitAuto(true), all equally wide.
 * The scroll bar is drawn at the selected tab and slides with the pager.
 */
public class FixedIndicatorView extends LinearLayout implements Indicator {

    private IndicatorAdapter mAdapter;
    private OnItemSelectedListener onItemSelectedListener;
    private OnTransitionListener onTransitionListener;
    private ScrollBar scrollBar;
    private int mSelectedTabIndex = -1;
    private int mPreSelectedTabIndex = -1;
    private boolean splitAuto = true;

    private int scrollPosition;
    private float scrollOffset;

    private final DataSetObserver dataSetObserver = new DataSetObserver() {
        @Override
        public void onChanged() {
            rebuildTabs();
        }
    };

    public FixedIndicatorView(Context context) {
        this(context, null);
    }

    public FixedIndicatorView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setWillNotDraw(false);
    }

    @Override
    public void setAdapter(IndicatorAdapter adapter) {
        if (mAdapter != null) {
            mAdapter.unRegistDataSetObserver(dataSetObserver);
        }
        mAdapter = adapter;
        if (adapter != null) {
            adapter.registDataSetObserver(dataSetObserver);
        }
        rebuildTabs();
    }

    @Override
    public IndicatorAdapter getIndicatorAdapter() {
        return mAdapter;
    }

    private void rebuildTabs() {
        removeAllViews();
        if (mAdapter == null) {
            return;
        }
        int count = mAdapter.getCount();
        for (int i = 0; i < count; i++) {
            View tab = mAdapter.getView(i, null, this);
            final int position = i;
            tab.setOnClickListener(v -> {
                int pre = mSelectedTabIndex;
                setCurrentItem(position);
                if (onItemSelectedListener != null) {
                    onItemSelectedListener.onItemSelected(v, position, pre);
                }
            });
            addView(tab, tabLayoutParams());
        }
        if (count > 0) {
            int selected = mSelectedTabIndex < 0 || mSelectedTabIndex >= count ? 0 : mSelectedTabIndex;
            mSelectedTabIndex = -1;
            setCurrentItem(selected, false);
        } else {
            mSelectedTabIndex = -1;
        }
    }

    private LayoutParams tabLayoutParams() {
        return splitAuto ? new LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1)
                : new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT);
    }

    public void setSplitAuto(boolean splitAuto) {
        this.splitAuto = splitAuto;
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).setLayoutParams(tabLayoutParams());
        }
        requestLayout();
    }

    @Override
    public void setOnItemSelectListener(OnItemSelectedListener listener) {
        onItemSelectedListener = listener;
    }

    @Override
    public View getItemView(int position) {
        if (position < 0 || position >= getChildCount()) {
            return null;
        }
        return getChildAt(position);
    }

    @Override
    public void setCurrentItem(int item) {
        setCurrentItem(item, true);
    }

    @Override
    public void setCurrentItem(int item, boolean anim) {
        int count = getChildCount();
        if (count == 0) {
            mSelectedTabIndex = item;
            return;
        }
        if (item < 0) {
            item = 0;
        } else if (item > count - 1) {
            item = count - 1;
        }
        if (mSelectedTabIndex != item) {
            mPreSelectedTabIndex = mSelectedTabIndex;
            mSelectedTabIndex = item;
        }
        for (int i = 0; i < count; i++) {
            View child = getChildAt(i);
            boolean selected = i == item;
            child.setSelected(selected);
            if (onTransitionListener != null) {
                onTransitionListener.onTransition(child, i, selected ? 1 : 0);
            }
        }
        scrollPosition = item;
        scrollOffset = 0;
        invalidate();
    }

    @Override
    public int getCurrentItem() {
        return mSelectedTabIndex;
    }

    @Override
    public int getPreSelectItem() {
        return mPreSelectedTabIndex;
    }

    @Override
    public void setScrollBar(ScrollBar scrollBar) {
        this.scrollBar = scrollBar;
        invalidate();
    }

    @Override
    public void setOnTransitionListener(OnTransitionListener listener) {
        onTransitionListener = listener;
        if (listener != null) {
            for (int i = 0; i < getChildCount(); i++) {
                listener.onTransition(getChildAt(i), i, i == mSelectedTabIndex ? 1 : 0);
            }
        }
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        scrollPosition = position;
        scrollOffset = positionOffset;
        if (scrollBar != null) {
            scrollBar.onPageScrolled(position, positionOffset, positionOffsetPixels);
        }
        if (onTransitionListener != null && positionOffset > 0) {
            View current = getItemView(position);
            View next = getItemView(position + 1);
            if (current != null) {
                onTransitionListener.onTransition(current, position, 1 - positionOffset);
            }
            if (next != null) {
                onTransitionListener.onTransition(next, position + 1, positionOffset);
            }
        }
        invalidate();
    }

    /**
     * Centre of the bar, between two tabs while the pager is between two pages.
     */
    int getScrollBarCenterX() {
        View current = getItemView(scrollPosition);
        if (current == null) {
            return -1;
        }
        float center = current.getLeft() + current.getWidth() / 2f;
        View next = getItemView(scrollPosition + 1);
        if (next != null && scrollOffset > 0) {
            float nextCenter = next.getLeft() + next.getWidth() / 2f;
            center += (nextCenter - center) * scrollOffset;
        }
        return (int) center;
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        ScrollBar.Gravity gravity = scrollBar == null ? null : scrollBar.getGravity();
        boolean behind = gravity == ScrollBar.Gravity.CENTENT_BACKGROUND;
        if (behind) {
            drawScrollBar(canvas);
        }
        super.dispatchDraw(canvas);
        if (!behind) {
            drawScrollBar(canvas);
        }
    }

    private void drawScrollBar(Canvas canvas) {
        if (scrollBar == null || getChildCount() == 0) {
            return;
        }
        int centerX = getScrollBarCenterX();
        if (centerX < 0) {
            return;
        }
        View tab = getItemView(scrollPosition);
        int tabHeight = getHeight() - getPaddingTop() - getPaddingBottom();
        int width = scrollBar.getWidth(tab.getWidth());
        int height = scrollBar.getHeight(tabHeight);
        View slide = scrollBar.getSlideView();
        slide.measure(MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY),
                MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY));
        slide.layout(0, 0, width, height);
        int top;
        switch (scrollBar.getGravity()) {
            case TOP:
            case TOP_FLOAT:
                top = getPaddingTop();
                break;
            case CENTENT:
            case CENTENT_BACKGROUND:
                top = (getHeight() - height) / 2;
                break;
            default:
                top = getHeight() - getPaddingBottom() - height;
                break;
        }
        int save = canvas.save();
        canvas.translate(centerX - width / 2f, top);
        slide.draw(canvas);
        canvas.restoreToCount(save);
    }
}
