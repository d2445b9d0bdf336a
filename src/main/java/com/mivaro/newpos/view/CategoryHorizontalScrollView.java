/*
 * A vertical LinearLayout holding a horizontal scroll strip, filled with one IndicatorView per
 * entry of an ordered key-to-title map. setCategoryData rebuilds the strip from scratch and keeps
 * categoryViews in the same order as the child views. Each view's Integer tag therefore indexes
 * both that list and the key array. A tap highlights only that item, scrolls the strip toward it
 * and passes its key to OnCategoryListener. The first item starts highlighted, and the
 * constructors run initView before any data can be set.
 */
package com.mivaro.newpos.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.mivaro.framework.utils.CommUtil;
import com.mivaro.mobilepos.libsmartpos.utils.ScreenUtil;
import com.mivaro.newpos.R;
import com.mivaro.newpos.utils.FunctionUtils;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

/**
 * 分类选择标题栏
 */
public class CategoryHorizontalScrollView extends LinearLayout {

    private InterceptHorizontalScrollView mHorizontalView;

    private LinearLayout mCategoryLayout;

    private final List<IndicatorView> categoryViews = new ArrayList<>(9);

    private OnCategoryListener mOnCategoryListener;


    public CategoryHorizontalScrollView(Context context) {
        super(context);
        initView(context);
    }

    public CategoryHorizontalScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public void initView(Context ctx) {
        setOrientation(LinearLayout.VERTICAL);
        LayoutInflater.from(ctx).inflate(R.layout.pos_category_hsv, this);
        mHorizontalView = findViewById(R.id.scrollView);
        mCategoryLayout = findViewById(R.id.ll_category);
    }

    /**
     * 设置标题数据
     */
    public void setCategoryData(int mode, LinkedHashMap<String, String> categoryData) {
        // Only modes 1 and 99 are accepted; any other mode, or a null or empty map, returns early
        // and leaves the current items as they are.
        if (null == categoryData || categoryData.isEmpty() || (mode != 1 && mode != 99)) {
            return;
        }
        // LinkedHashMap keeps insertion order, so item i shows the i-th inserted key's title and
        // reports that same key when tapped.
        final String[] category = categoryData.keySet().toArray(new String[]{});
        // The list and the layout are both cleared so a repeated call replaces the items instead
        // of appending to them.
        if (!CommUtil.isEmpty(categoryViews)) {
            categoryViews.clear();
        }
        mCategoryLayout.removeAllViews();
        final int leftMargin = ScreenUtil.dp2px(getContext(), 40);
        final int verticalMargin = ScreenUtil.dp2px(getContext(), 10);
        IndicatorView indicatorView = null;
        for (int i = 0; i < category.length; i++) {
            indicatorView = new IndicatorView(getContext());

            TextView tvTitle = indicatorView.getTvTitle();
            // The title's layout params must be MarginLayoutParams or this cast throws; each title
            // gets 40dp left and 10dp top and bottom spacing.
            MarginLayoutParams marginLayoutParams = (MarginLayoutParams) tvTitle.getLayoutParams();
            marginLayoutParams.leftMargin = leftMargin;
            marginLayoutParams.topMargin = verticalMargin;
            marginLayoutParams.bottomMargin = verticalMargin;
            tvTitle.setLayoutParams(marginLayoutParams);

            final int index = i;

            indicatorView.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Only mode 1 records the click event; mode 99 goes straight to selection.
                    if (mode == 1) {
                        //setClickEvent
                        FunctionUtils.setComClickEvent(new String[]{"pageid", "modid", "eleid"},
                                new String[]{"AIl6uAaAAa", "3w9oeqa", "1"});
                    }
                    if (CommUtil.isEmpty(categoryViews)) {
                        return;
                    }
                    // The tag was set to the loop index, so it equals index and addresses
                    // categoryViews directly.
                    final int scrollIndex = (int) v.getTag();
                    for (IndicatorView view : categoryViews) {
                        view.setSelectView(false);
                    }
                    categoryViews.get(scrollIndex).setSelectView(true);
                    // The first item's width is the step for every item, which places the tapped
                    // item about two items from the left edge. For example, with 120px items,
                    // tapping index 5 scrolls to x = 360, while indices 0 and 1 ask for a negative
                    // x.
                    mHorizontalView.smoothScrollTo(categoryViews.get(0).getWidth() * (scrollIndex - 2), 0);
                    if (null != mOnCategoryListener) {
                        mOnCategoryListener.onCategoryListener(category[index]);
                    }
                }
            });
            indicatorView.setTitle(categoryData.get(category[i]));
            indicatorView.setTag(i);
            categoryViews.add(indicatorView);
            mCategoryLayout.addView(indicatorView);
        }
        // The first item is preselected without calling the listener, so callers must load the
        // first key's content themselves.
        if (!CommUtil.isEmpty(categoryViews)) {
            final IndicatorView view = categoryViews.get(0);
            view.setSelectView(true);
        }
    }

    /**
     * 设置回调
     */
    public void setOnCategoryListener(OnCategoryListener listener) {
        this.mOnCategoryListener = listener;
    }

    public interface OnCategoryListener {
        public void onCategoryListener(String key);
    }
}
