/*
 * Horizontal row of sub-titles of which at most one appears selected. setSubTitles inflates one
 * SubTitleTextView per title, tags it with its list index and starts it unselected; a tap runs
 * selectSubTitle, which restyles each child by comparing its index with the tapped position and
 * then reports that position to the listener. setSelection restyles the same way from code but
 * does not notify the listener.
 */
package com.mivaro.mobile.lsy.sales.rebate.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import com.mivaro.mobile.lsy.base.util.GeneralUtils;
import com.mivaro.mobile.lsy.sales.R;

import java.util.List;

/**
 * Description：二级选择切换开关布局
 */
public class SubTitleSelectorView extends LinearLayout {
    /**
     * Optional; while null, taps only restyle the titles.
     */
    private OnSubTitleSelectListener listener;

    public SubTitleSelectorView(Context context) {
        super(context);
        initLayout();
    }

    public SubTitleSelectorView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initLayout();
    }

    public SubTitleSelectorView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initLayout();
    }

    private void initLayout() {
        setOrientation(HORIZONTAL);
    }

    /**
     * 选中二级标题
     * @param subTitle
     */
    private void selectSubTitle(SubTitleTextView subTitle) {
        // The stored position is compared with child indexes, so it matches only while the titles
        // are the only children, added in list order.
        int position = subTitle.getPosition();

        for (int i = 0;i<getChildCount();i++) {
            View childView = getChildAt(i);
            // Every child must contain this id, since this loop does not skip children that lack
            // it.
            SubTitleTextView childTextView = childView.findViewById(R.id.sub_title_text_view);
            if (i == position) {
                childTextView.enable();
            } else {
                childTextView.disable();
            }
        }

        if (listener != null) {
            listener.onSubTitleSelect(position);
        }
    }

    /**
     * 设置二级标题回调
     * @param newListener
     */
    public void setListener(OnSubTitleSelectListener newListener) {
        this.listener = newListener;
    }

    /**
     * 设置选定的标题
     * @param position
     */
    public void setSelection(int position) {
        // A position outside the child range leaves every title unselected; children without the
        // id are skipped.
        for (int i = 0;i<getChildCount();i++) {
            View childView = getChildAt(i);
            if (childView == null) {
                continue;
            }
            SubTitleTextView childTextView = childView.findViewById(R.id.sub_title_text_view);
            if (childTextView == null) {
                continue;
            }
            if (position == i) {
                childTextView.enable();
            } else {
                childTextView.disable();
            }
        }
    }

    /**
     * 设置二级标题列表
     * @param subTitleList
     */
    public void setSubTitles(List<String> subTitleList) {
        // A null or empty list returns with the existing titles untouched.
        if (!GeneralUtils.isNotNullOrZeroSize(subTitleList)) {
            return;
        }

        // Children are appended, not replaced: a second call adds more items whose positions
        // restart at 0.
        for (int i = 0;i<subTitleList.size();i++) {
            // Inflating with no parent drops the item root's layout size attributes, so addView
            // gives it default wrap-content params.
            View subTitleLayout = LayoutInflater.from(getContext()).inflate(R.layout.lsy_sales_item_sub_title,
                    null);
            final SubTitleTextView subTitleView = subTitleLayout.findViewById(R.id.sub_title_text_view);

            subTitleView.setPosition(i);
            subTitleView.setText(subTitleList.get(i));
            subTitleView.disable();
            // The final local lets the listener refer to this item when it is tapped.
            subTitleView.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    selectSubTitle(subTitleView);
                }
            });

            addView(subTitleLayout);
        }
    }

    public interface OnSubTitleSelectListener {
        void onSubTitleSelect(int position);
    }
}
