package com.mivaro.mobile.lsy.components.view.viewpagerIndicator;

import android.database.DataSetObservable;
import android.database.DataSetObserver;
import android.view.View;
import android.view.ViewGroup;
import com.mivaro.mobile.lsy.pos_sales.common.view.ScrollBar;

/**
 * A row of tabs, one per page, with a bar marking the selected one.
 */
public interface Indicator {

    void setAdapter(IndicatorAdapter adapter);

    IndicatorAdapter getIndicatorAdapter();

    void setOnItemSelectListener(OnItemSelectedListener onItemSelectedListener);

    View getItemView(int position);

    void setCurrentItem(int item);

    void setCurrentItem(int item, boolean anim);

    int getCurrentItem();

    int getPreSelectItem();

    void setScrollBar(ScrollBar scrollBar);

    void setOnTransitionListener(OnTransitionListener onPageScrollListener);

    /**
     * Follows the pager while it is dragged between two pages.
     */
    void onPageScrolled(int position, float positionOffset, int positionOffsetPixels);

    interface OnItemSelectedListener {
        void onItemSelected(View selectItemView, int select, int preSelect);
    }

    /**
     * Told how far each tab is selected while the selection moves: 1 selected, 0 not.
     */
    interface OnTransitionListener {
        void onTransition(View view, int position, float selectPercent);
    }

    /**
     * Gives the tab views.
     */
    abstract class IndicatorAdapter {
        private final DataSetObservable dataSetObservable = new DataSetObservable();

        public abstract int getCount();

        public abstract View getView(int position, View convertView, ViewGroup parent);

        public void notifyDataSetChanged() {
            dataSetObservable.notifyChanged();
        }

        public void registDataSetObserver(DataSetObserver observer) {
            dataSetObservable.registerObserver(observer);
        }

        public void unRegistDataSetObserver(DataSetObserver observer) {
            dataSetObservable.unregisterObserver(observer);
        }
    }
}
