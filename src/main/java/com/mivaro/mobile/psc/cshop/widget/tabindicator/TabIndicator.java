/*
 * Keeps the selected tab index and keeps an optional pager in step with it. Clicks and page swipes
 * both go through selectTab, which records the previous index, moves the pager, and calls the
 * subclass's unselect and then select hooks. currentIndex and previousIndex start at -1, meaning
 * no tab.
 */
package com.mivaro.mobile.psc.cshop.widget.tabindicator;

import android.view.View;

import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.mivaro.mobile.psc.cshop.widget.WebViewPager;

public abstract class TabIndicator<T extends TabIndicator> {
    private WebViewPager viewPager;
    private boolean started = false;
    private int currentIndex = -1;
    private int previousIndex = -1;

    private ViewPager.SimpleOnPageChangeListener pageChangeListener = new ViewPager.SimpleOnPageChangeListener() {
        @Override
        public void onPageSelected(int position) {
            selectTab(position);
        }
    };

    public T bindViewPager(WebViewPager viewPager, FragmentPagerAdapter adapter, int defaultIndex, boolean allowScroll) {
        this.viewPager = viewPager;

        this.viewPager.setAdapter(adapter);
        this.viewPager.setPagingEnabled(allowScroll);
        this.viewPager.setCurrentItem(defaultIndex);
        // Swipes feed back into selectTab only when paging is allowed; otherwise the page changes
        // only through selectTab.
        if (allowScroll)
            this.viewPager.addOnPageChangeListener(pageChangeListener);
        // No hook runs here; start() fires the first onTabSelected for this index.
        this.currentIndex = defaultIndex;
        return (T) this;
    }

    public int getCurrentIndex() {
        return currentIndex;
    }

    public void rollback() {
        selectTab(previousIndex);
    }

    private void selectTab(int index) {
        // The index is stored before setCurrentItem, so the onPageSelected that the move can
        // trigger re-enters with the same index and stops here. For example, with current 0, a
        // click on 2 gives previous 0, current 2, the pager on 2, unselect 0, then select 2.
        if (index == currentIndex)
            return;
        previousIndex = currentIndex;
        currentIndex = index;
        if (viewPager != null)
            viewPager.setCurrentItem(index);
        if (previousIndex >= 0)
            onTabUnSelected(previousIndex);
        if (currentIndex >= 0)
            onTabSelected(currentIndex);
    }

    public void start() {
        if (!started) {
            if (currentIndex >= 0)
                onTabSelected(currentIndex);
        }
        started = true;
    }

    protected abstract void onTabSelected(int index);

    protected abstract void onTabUnSelected(int index);

    protected class MyOnClickListener implements View.OnClickListener {
        private int position = 0;

        public MyOnClickListener(int position) {
            this.position = position;
        }

        @Override
        public void onClick(View v) {
            started = true;
            selectTab(position);
        }
    }
}
