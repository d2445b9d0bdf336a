/*
 * Feeds an indicator view pager with one tab and one page per child category of a chosen top-level
 * category. The constructor or changeData stores the child list, and reloadTitles drops null
 * entries so that tab titles and page data stay index-aligned. getCount, getViewForTab and
 * getViewForPage then read both lists by the same position. Each page is a grid whose
 * PSCThreeCategoryAdapter gets the top-level code and id plus that page's name, position and
 * children.
 */
package com.mivaro.mobile.pscassistant.goods.category.adapter;

import android.content.Context;
import android.graphics.Paint;
import android.text.TextPaint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.mivaro.mobile.ebuy.snsdk.util.SuningLog;
import com.mivaro.mobile.lsy.base.util.GeneralUtils;
import com.mivaro.mobile.pscassistant.common.custom.view.MyGridView;
import com.mivaro.mobile.pscassistant.goods.R;
import com.mivaro.mobile.pscassistant.goods.category.bean.CategoryInfo;
import com.mivaro.mobile.pscassistant.goods.category.view.viewpagerIndicator.IndicatorViewPager;

import java.util.ArrayList;
import java.util.List;

/**
 * ViewPager adapter for the category tabs and their pages.
 */

public class ViewPageAdapter extends IndicatorViewPager.IndicatorViewPagerAdapter {
    private Context context;
    private int oneCategoryId;
    private String oneCategoryCode;
    private List<String> tabTitles = new ArrayList<>();
    /**
     * After reloadTitles this holds only the non-null children, in the same order as tabTitles, so
     * one page position indexes both lists.
     */
    private List<CategoryInfo.DataBean.DownCategoryListBean> downCategoryList;

    public ViewPageAdapter(Context context, int oneCategoryId, String oneCategoryCode, CategoryInfo.DataBean oneData) {
        this.context = context;
        this.oneCategoryId = oneCategoryId;
        this.oneCategoryCode = oneCategoryCode;
        // With null data the child list stays null and no titles load, so getCount reports zero
        // pages.
        if (oneData != null) {
            this.downCategoryList = oneData.getDownCategoryList();
            reloadTitles();
        }
    }

    /**
     * Measures the label as if drawn at the public_text_size_28px size, on a copy of the view's
     * paint so the view's own paint keeps its settings.
     */
    private int measureTextWidth(TextView textView) {
        if (textView == null) return 0;

        String text = textView.getText().toString();
        TextPaint textPaint = textView.getPaint(); // 获取文字的一些基本信息
        Paint paint = new Paint(textPaint);
        paint.setTextSize(context.getResources().getDimensionPixelSize(R.dimen.public_text_size_28px));
        return (int) paint.measureText(text); // 获取字符串所占宽度
    }

    /**
     * The list is cleared first so repeated calls don't pile up titles. Null beans get no title
     * and no page.
     */
    private void reloadTitles() {
        tabTitles.clear();
        if (GeneralUtils.isNotNullOrZeroSize(downCategoryList)) {
            List<CategoryInfo.DataBean.DownCategoryListBean> pages = new ArrayList<>();
            for (CategoryInfo.DataBean.DownCategoryListBean downCategoryListBean : downCategoryList) {
                if (GeneralUtils.isNotNull(downCategoryListBean)) {
                    tabTitles.add(downCategoryListBean.getCategoryName());
                    pages.add(downCategoryListBean);
                }
            }
            // Swapping in a filtered list, rather than removing from the original, leaves the
            // caller's bean list untouched; e.g. children [A, null, B] give titles [A, B] and
            // pages [A, B], so page 1 shows B.
            downCategoryList = pages;
        }
    }

    public void changeData(int oneCategoryId, String oneCategoryCode, List<CategoryInfo.DataBean.DownCategoryListBean> downCategoryList) {

        // The list is replaced before titles are rebuilt, and the ids are set before
        // notifyDataSetChanged, so the refresh sees new titles, pages and ids together.
        this.downCategoryList = downCategoryList;
        reloadTitles();

        this.oneCategoryId = oneCategoryId;
        this.oneCategoryCode = oneCategoryCode;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return GeneralUtils.isNullOrZeroSize(tabTitles) ? 0 : tabTitles.size();
    }

    @Override
    public View getViewForTab(int position, View convertView, ViewGroup container) {
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.pos_lsy_search_category_horizon_tab_top, container, false);
        }
        SuningLog.d("==getViewForTab:" + position);
        TextView tv = (TextView) convertView;
        tv.setText(tabTitles.get(position));
        int width = context.getResources().getDimensionPixelSize(R.dimen.public_space_25px);
        // Tab width is the label width plus the public_space_25px padding on each side; e.g. a
        // label measuring 80px with 10px padding gives a 100px tab.
        tv.setWidth(measureTextWidth(tv) + width * 2);
        tv.setSelected(true);
        return convertView;
    }

    @Override
    public View getViewForPage(int position, View convertView, ViewGroup container) {
        SuningLog.d("==getViewForPage:" + position + " convertView=null:" + (convertView == null));
        GridHolder holder;
        // A recycled page view brings its GridHolder in the tag, so the grid is looked up only
        // when the layout is first inflated.
        if (convertView == null) {
            holder = new GridHolder();
            convertView = LayoutInflater.from(context).inflate(R.layout.pos_lsy_search_category_horizon_viewpage_content, container, false);
            holder.gridView = (MyGridView) convertView.findViewById(R.id.three_category_grids);
            convertView.setTag(holder);
        } else {
            holder = (GridHolder) convertView.getTag();
        }
        CategoryInfo.DataBean.DownCategoryListBean item = downCategoryList.get(position);
        SuningLog.d("==getViewForPage item:" + item);
        if (item != null) {
            // A fresh grid adapter is built on every bind, carrying the top-level code and id with
            // this page's name and position, and listing this child's own children.
            PSCThreeCategoryAdapter adapter = new PSCThreeCategoryAdapter(context);
            adapter.setmOneTwoCate(oneCategoryCode, oneCategoryId, item.getCategoryName(), position);
            adapter.setData(item.getDownCategoryList());
            holder.gridView.setAdapter(adapter);
        }
        SuningLog.d("==getViewForPage convertView:" + convertView);
        return convertView;
    }

    private final class GridHolder {
        private MyGridView gridView;
    }
}
