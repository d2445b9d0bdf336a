/*
 * Supplies the tab views for an IndicatorViewPager fragment pager, one text view per title.
 * getViewForTab reuses convertView when one is passed and builds a centred 26px text view only
 * when none exists. It then sets the title and styles the first tab.
 */
package com.mivaro.mobile.lsy.base.widget;

import android.content.Context;
import android.graphics.Typeface;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentManager;

import com.blankj.utilcode.util.ObjectUtils;
import com.mivaro.mobile.lsy.base.R;
import com.mivaro.mobile.lsy.components.view.viewpagerIndicator.IndicatorViewPager;

import java.util.List;

public abstract class IndicatorViewAdapter extends IndicatorViewPager.IndicatorFragmentPagerAdapter {
    private Context mContext;
    private List<String> titles;

    public IndicatorViewAdapter(Context mContext, FragmentManager fragmentManager, List<String> titles) {
        super(fragmentManager);
        this.mContext = mContext;
        this.titles = titles;
    }

    @Override
    public int getCount() {
        // Tab count follows the title list at call time.
        return titles.size();
    }

    @Override
    public View getViewForTab(int position, View convertView, ViewGroup container) {
        // A new view gets the unselected look: full size, 26px, dark text, centred.
        if (convertView == null) {
            convertView = new AppCompatTextView(mContext);
            convertView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            ((AppCompatTextView) convertView).setTextSize(TypedValue.COMPLEX_UNIT_PX, mContext.getResources().getDimensionPixelSize(R.dimen.public_text_size_26px));
            ((AppCompatTextView) convertView).setTextColor(ContextCompat.getColor(mContext, R.color.pub_color_222222));
            ((AppCompatTextView) convertView).setGravity(Gravity.CENTER);
        }
        // With an empty list the view comes back without text.
        if (ObjectUtils.isNotEmpty(titles)) {
            ((AppCompatTextView) convertView).setText(titles.get(position));
            // Position 0 gets the selected 30px bold style, the same one TabLayoutHelper's default
            // page-change handling gives a newly selected tab.
            if (position == 0) {
                ((AppCompatTextView) convertView).setTextSize(TypedValue.COMPLEX_UNIT_PX, mContext.getResources().getDimensionPixelSize(R.dimen.public_text_size_30px));
                ((AppCompatTextView) convertView).setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            }
        }
        return convertView;
    }
}
