/*
 * Keeps a ViewPager and a TabIndicator in step both ways. Tab clicks move the pager, and page
 * selection, scroll offsets and scroll state changes are forwarded to the indicator. A PagerSource
 * supplies the pager adapter and the indicator's item provider together. FragmentAdapterHolder is
 * a source built on fragments that maps pager positions back to item indexes by modulo.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.sales.index.custom.viewpagerIndicator;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;
import android.view.View;
import android.view.ViewGroup;

public class PagerIndicatorBinder {

    protected TabIndicator indicator;
    protected ViewPager viewPager;
    private PagerSource pagerSource;
    private boolean smoothScroll = true;
    public OnSelectionChangedListener pageSelectedListener;

    /**
     * Both listeners are attached here, so indicator and viewPager must be non-null before
     * construction ends. The parameter only reaches the indicator, while tab clicks read the
     * smoothScroll field.
     */
    public PagerIndicatorBinder(TabIndicator indicator, ViewPager viewPager,
                                boolean smoothScroll) {
        this.indicator = indicator;
        this.viewPager = viewPager;
        indicator.setSmoothScroll(smoothScroll);
        bindTabClick();
        bindPageChangeListener();
    }

    public PagerIndicatorBinder(TabIndicator indicator, ViewPager viewPager) {
        this(indicator, viewPager, true);
    }

    protected void bindTabClick() {
        indicator.setOnItemSelectListener(new TabIndicator.OnItemSelectedListener() {
            @Override
            public void onItemSelected(View v, int position, int itemCount) {
                // For an SViewPager, the switch animates only when that pager reports scrolling as
                // enabled. Any other pager uses the smoothScroll field.
                if (viewPager instanceof SViewPager)
                    viewPager.setCurrentItem(position,
                            ((SViewPager) viewPager).isScrollEnabled());
                else
                    viewPager.setCurrentItem(position, smoothScroll);
            }

        });
    }

    protected void bindPageChangeListener() {
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {

            @Override
            public void onPageSelected(int position) {
                // Swipes and programmatic changes both end here, so the indicator always follows
                // the pager. getPreviousItem is read after setCurrentItem, so the listener gets
                // whatever the indicator holds as previous after this update.
                indicator.setCurrentItem(position, true);
                if (pageSelectedListener != null)
                    pageSelectedListener.onSelectionChanged(indicator.getPreviousItem(),
                            position);
            }

            @Override
            public void onPageScrolled(int position, float positionOffset,
                                       int positionOffsetPixels) {
                // Raw scroll offsets are passed through so the indicator can animate its scroll
                // bar between tabs during a drag.
                indicator.onPageScrolled(position, positionOffset, positionOffsetPixels);
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                indicator.onPageScrollStateChanged(state);
            }
        });
    }

    /**
     * pagerSource must be non-null. Setting both adapters from one source keeps the page count and
     * tab count from the same provider.
     */
    public void setPagerSource(PagerSource pagerSource) {
        this.pagerSource = pagerSource;
        viewPager.setAdapter(this.pagerSource.getPagerAdapter());
        indicator.setAdapter(this.pagerSource.getItemProvider());
    }

    /**
     * Updates both views directly. The pager's page-change listener may then set the indicator a
     * second time for the same item.
     */
    public void setCurrentItem(int item, boolean smoothScroll) {
        viewPager.setCurrentItem(item, smoothScroll);
        indicator.setCurrentItem(item, smoothScroll);
    }

    public void setOnSelectionChangedListener(
            OnSelectionChangedListener pageSelectedListener) {
        this.pageSelectedListener = pageSelectedListener;
    }

    public void setScrollBar(ScrollBar scrollBar) {
        indicator.setScrollBar(scrollBar);
    }

    public void setPageOffscreenLimit(int limit) {
        viewPager.setOffscreenPageLimit(limit);
    }

    /**
     * Subclasses supply the item count, a fragment per index and a tab view per index. One holder
     * then feeds both the pager, through pagerAdapter, and the indicator, through itemProvider.
     */
    public static abstract class FragmentAdapterHolder extends BasePagerSource {
        private boolean infiniteLoop;
        private FragmentListAdapter pagerAdapter;
        private TabIndicator.ItemProvider itemProvider = new TabIndicator.ItemProvider() {

            @Override
            public View getView(int position, View convertView, ViewGroup convertViewParent) {
                return createView(position, convertView, convertViewParent);
            }

            @Override
            public int getCount() {
                return getItemCount();
            }

        };

        public abstract int getItemCount();

        public abstract Fragment createFragment(int position);

        public FragmentAdapterHolder(FragmentManager fm) {

            pagerAdapter = new FragmentListAdapter(fm) {

                @Override
                public int getCount() {
                    // No items gives zero pages. With infiniteLoop the pager gets a large fixed
                    // count, and getRealPosition folds each position back into range.
                    return getItemCount() == 0 ? 0 : (infiniteLoop ? 2147483547 : getItemCount());
                }

                @Override
                public Fragment getFragment(int position) {
                    // Pager positions become item indexes, e.g. with 3 items position 7 maps to 7
                    // % 3 = 1.
                    return createFragment(getRealPosition(position));
                }

                @Override
                public float getPageWidth(int position) {
                    return pageWidthAt(getRealPosition(position));
                }

                @Override
                public int getItemPosition(Object object) {
                    // By default this returns POSITION_NONE, so notifyDataSetChanged makes the
                    // pager drop and recreate every page.
                    return resolveItemPosition(object);
                }

            };
        }


        public int resolveItemPosition(Object object) {
            return PagerAdapter.POSITION_NONE;
        }

        /**
         * The default is full width for every page. Override to show parts of neighbouring pages.
         */
        public float pageWidthAt(int position) {
            return 1f;
        }


        public abstract View createView(int position,
                View recycledConvertView, ViewGroup parent);

        @Override
        public PagerAdapter getPagerAdapter() {
            return this.pagerAdapter;
        }

        @Override
        public TabIndicator.ItemProvider getItemProvider() {
            return this.itemProvider;
        }

        /**
         * The pager reaches this only when getCount is above zero, which needs getItemCount above
         * zero, so the divisor is non-zero on that path.
         */
        @Override
        int getRealPosition(int position) {
            return position % this.getItemCount();
        }

    }

    /**
     * Pairs the pager's adapter with the indicator's item provider so setPagerSource can install
     * both at once.
     */
    public static interface PagerSource {
        public PagerAdapter getPagerAdapter();

        public TabIndicator.ItemProvider getItemProvider();
    }

    static abstract class BasePagerSource implements PagerSource {
        abstract int getRealPosition(int position);
    }

    /**
     * indicatorValue receives the indicator's previous item as reported after the new selection is
     * applied.
     */
    public static interface OnSelectionChangedListener {
        void onSelectionChanged(int indicatorValue, int selectedPosition);
    }
}
