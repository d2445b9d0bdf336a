/*
 * Wires a ScrollIndicatorView to a ViewPager through an IndicatorViewPager, with a color-bar
 * slider, selected and unselected text colors and a page-change hook. Callers get the shared
 * instance from fromView, chain the setters, then call createHelper. createHelper reads the
 * slider, color and adapter settings at that moment, so changing those afterwards leaves the built
 * pager as it was. On each page change a caller-supplied listener replaces the default handling,
 * which otherwise enlarges and bolds the new tab and shrinks the old one.
 */
package com.mivaro.mobile.lsy.base.widget;

import android.content.Context;
import android.graphics.Typeface;
import android.util.TypedValue;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewpager.widget.ViewPager;

import com.blankj.utilcode.util.ObjectUtils;
import com.mivaro.mobile.lsy.base.R;
import com.mivaro.mobile.lsy.components.view.viewpagerIndicator.newversion.ColorBar;
import com.mivaro.mobile.lsy.components.view.viewpagerIndicator.IndicatorViewPager;
import com.mivaro.mobile.lsy.components.view.viewpagerIndicator.newversion.OnTransitionTextListener;
import com.mivaro.mobile.lsy.components.view.viewpagerIndicator.newversion.SalesOrderListTabTextWidthColorBar;
import com.mivaro.mobile.lsy.components.view.viewpagerIndicator.ScrollIndicatorView;

/**
 * 类似tablayou的使用
 */
public class TabLayoutHelper {

    /**
     * The one shared instance; see fromView.
     */
    private static volatile TabLayoutHelper instance = null;

    private ScrollIndicatorView tabLayout = null;

    private ViewPager viewPager = null;

    /**
     * These slider settings are read only in createHelper, when the default color bar is built.
     */
    private int indicatorColor = 0x3377ff;//滑块颜色
    private int indicatorHeight = 8;//滑块高度
    private int indicatorDrawable = 0;//滑块drawable
    /**
     * If setColorBar supplied one before createHelper, it is used as is and the color, height and
     * drawable settings are ignored.
     */
    private ColorBar salesOrderListTabTextWidthColorBar;//滑块样式

    private int selectColor = 0x3377ff;//选中的文本颜色
    private int unSelectColor = 0x222222;//未选中的文本颜色
    /**
     * Must be set before createHelper, which hands it to the pager.
     */
    private IndicatorViewAdapter indicatorViewAdapter;//填充数据adapter

    private IndicatorViewPager indicatorViewPager;//viewpager切换
    /**
     * Read at change time rather than in createHelper, so it can also be set afterwards; when
     * non-null it receives every change instead of the default size switch.
     */
    private IndicatorViewPager.OnIndicatorPageChangeListener onIndicatorPageChangeListener;//切换的回调接口

    public TabLayoutHelper(ScrollIndicatorView tabLayout, ViewPager viewPager) {
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
    }

    /**
     * Called from the listener that createHelper installs, with the context passed to that call.
     */
    private void dispatchPageChange(Context context, int preIndex, int currentIndex) {
        if (onIndicatorPageChangeListener != null) {
            onIndicatorPageChangeListener.onIndicatorPageChange(preIndex, currentIndex);
        } else {
            changeTabTitleSize(context, preIndex, false);
            changeTabTitleSize(context, currentIndex, true);
        }
    }

    /**
     * 改变字体大小
     *
     * @param position
     * @param isSelectd
     */
    private void changeTabTitleSize(Context context, int position, boolean isSelectd) {
        // Null or non-text item views are skipped.
        View view = tabLayout.getItemView(position);
        if (view != null && view instanceof AppCompatTextView) {
            if (isSelectd) {
                ((AppCompatTextView) view).setTextSize(TypedValue.COMPLEX_UNIT_PX, context.getResources().getDimensionPixelSize(R.dimen.public_text_size_30px));
                ((AppCompatTextView) view).setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            } else {
                ((AppCompatTextView) view).setTextSize(TypedValue.COMPLEX_UNIT_PX, context.getResources().getDimensionPixelSize(R.dimen.public_text_size_26px));
                ((AppCompatTextView) view).setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
            }
        }
    }

    /**
     * Double-checked locking on the volatile field creates the helper once. Later calls return it
     * and ignore their arguments, so a second tab layout and pager still get the first pair.
     */
    public static TabLayoutHelper fromView(ScrollIndicatorView tabLayout, ViewPager viewPager) {
        if (instance == null) {
            synchronized (TabLayoutHelper.class) {
                if (instance == null) {
                    instance = new TabLayoutHelper(tabLayout, viewPager);
                }
            }
        }
        return instance;
    }

    public void createHelper(Context context) {
        indicatorViewPager = new IndicatorViewPager(tabLayout, viewPager);
        // Zero selects the color-only constructor; any other value goes to the drawable variant.
        if (indicatorDrawable == 0) {
            if (ObjectUtils.isEmpty(salesOrderListTabTextWidthColorBar)) {
                salesOrderListTabTextWidthColorBar = new SalesOrderListTabTextWidthColorBar(context, tabLayout, indicatorColor, indicatorHeight);
            }
        } else {
            if (ObjectUtils.isEmpty(salesOrderListTabTextWidthColorBar)) {
                salesOrderListTabTextWidthColorBar = new SalesOrderListTabTextWidthColorBar(context, tabLayout, indicatorColor, indicatorHeight, indicatorDrawable);
            }
        }
        indicatorViewPager.setIndicatorScrollBar(salesOrderListTabTextWidthColorBar);
        tabLayout.setOnTransitionListener(new OnTransitionTextListener().setColor(selectColor, unSelectColor));
        // The lambda keeps context so the default handler can resolve the 30px and 26px dimensions
        // later.
        indicatorViewPager.setOnIndicatorPageChangeListener((preItem, currentItem) -> dispatchPageChange(context, preItem, currentItem));
        indicatorViewPager.setAdapter(indicatorViewAdapter);
    }

    public IndicatorViewAdapter getIndicatorViewAdapter() {
        return indicatorViewAdapter;
    }

    public ScrollIndicatorView getTabLayout() {
        return tabLayout;
    }

    public ViewPager getViewPager() {
        return viewPager;
    }

    /**
     * Setters return this for chaining and only store values.
     */
    public TabLayoutHelper setColorBar(ColorBar salesOrderListTabTextWidthColorBar) {
        this.salesOrderListTabTextWidthColorBar = salesOrderListTabTextWidthColorBar;
        return this;
    }

    public TabLayoutHelper setIndicatorColor(int indicatorColor) {
        this.indicatorColor = indicatorColor;
        return this;
    }

    public TabLayoutHelper setIndicatorDrawable(int indicatorDrawable) {
        this.indicatorDrawable = indicatorDrawable;
        return this;
    }

    public TabLayoutHelper setIndicatorHeight(int indicatorHeight) {
        this.indicatorHeight = indicatorHeight;
        return this;
    }

    public TabLayoutHelper setIndicatorViewAdapter(IndicatorViewAdapter indicatorViewAdapter) {
        this.indicatorViewAdapter = indicatorViewAdapter;
        return this;
    }

    public TabLayoutHelper setOnIndicatorPageChangeListener(IndicatorViewPager.OnIndicatorPageChangeListener onIndicatorPageChangeListener) {
        this.onIndicatorPageChangeListener = onIndicatorPageChangeListener;
        return this;
    }

    public TabLayoutHelper setSelectTextColor(int selectColor) {
        this.selectColor = selectColor;
        return this;
    }

    public TabLayoutHelper setUnSelectTextColor(int unSelectColor) {
        this.unSelectColor = unSelectColor;
        return this;
    }
}
