/*
 * Supplies titles and fragments for an indicator view pager tab strip. The page count comes from
 * the title list, while fragments are looked up by the same position, so the two lists must stay
 * index-aligned. getViewForTab inflates a tab view or reuses one, sets its title, and gives the
 * first tab a larger bold style.
 */
package com.mivaro.mobile.lsy.sales.invoice.main.adapter;

import android.content.Context;
import android.graphics.Typeface;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.mivaro.mobile.lsy.base.util.GeneralUtils;
import com.mivaro.mobile.lsy.sales.R;
import com.mivaro.mobile.lsy.components.view.viewpagerIndicator.IndicatorViewPager;

import java.util.ArrayList;
import java.util.List;

/*
 * tab
 */
public class InvoiceTabAdapter extends IndicatorViewPager.IndicatorFragmentPagerAdapter {
    private List<String> tabTitles = new ArrayList<>();
    private List<Fragment> fragments = new ArrayList<>();

    private Context context;

    public InvoiceTabAdapter(FragmentManager fragmentManager,
                             List<String> titleList, List<Fragment> fragmentList, Context context) {
        super(fragmentManager);
        // Both lists are stored by reference, so later changes by the caller show up in getCount
        // and page lookups.
        tabTitles = titleList;
        fragments = fragmentList;
        this.context = context;
    }

    @Override
    public int getCount() {
        return tabTitles.size();
    }

    @Override
    public Fragment getFragmentForPage(int position) {
        // A position outside the fragment list yields null instead of an exception. For example,
        // position 3 with 3 fragments returns null.
        if (GeneralUtils.isNotNullOrZeroSize(fragments) && fragments.size() > position && position >= 0) {
            return fragments.get(position);
        }
        return null;
    }

    @Override
    public View getViewForTab(int position, View convertView, ViewGroup container) {
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.lsy_sales_indicator_tab, container, false);
        }
        if (tabTitles != null && tabTitles.size() > position) {
            // The inflated tab layout's root is cast directly to TextView.
            TextView textView = (TextView) convertView;
            textView.setText(tabTitles.get(position));
            // Only position 0 gets the 30px size and bold typeface; the other tabs keep the style
            // set by the layout.
            if (position == 0) {
                textView.setTextSize(TypedValue.COMPLEX_UNIT_PX,
                        context.getResources().getDimensionPixelSize(R.dimen.public_text_size_30px));
                textView.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            }
        }
        return convertView;
    }
}
