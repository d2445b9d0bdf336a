/*
 * Supplies the pages and tab labels of a tabbed allocation-record screen. Each of positions 0 to 6
 * creates an AllocationRecordListFragment with its own filter code, and the tab count comes from
 * the titles list. Tabs 1 to 3 can append a count that notifyDataCount sets and then redraws in
 * color.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.cloudStorage.manager.adapter;

import android.content.Context;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.mivaro.mobile.goldshopkeeper.R;
import com.mivaro.mobile.goldshopkeeper.common.utils.GeneralUtils;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.cloudStorage.manager.ui.AllocationRecordListFragment;
import com.mivaro.mobile.lsy.components.view.viewpagerIndicator.IndicatorViewPager;

import java.util.List;

public class AllocationRecordIndicatorAdapter extends IndicatorViewPager.IndicatorFragmentPagerAdapter {

    private List<String> titles;
    private Context context;

    /**
     * Counts shown on tabs 1, 2 and 3; each stays an empty string until notifyDataCount sets it.
     */
    private String firstTabCount = "";
    private String secondTabCount = "";
    private String thirdTabCount = "";

    public AllocationRecordIndicatorAdapter(FragmentManager fragmentManager, List<String> titles, Context context) {
        super(fragmentManager);
        this.titles = titles;
        this.context = context;
    }

    @Override
    public int getCount() {
        return titles.size();
    }

    /**
     * Position to filter code: 0 gives "", then 01, 16, 04, 05, 03 and 06 for positions 1 to 6;
     * any position above 6 returns null, so titles should not have more than seven entries.
     */
    @Override
    public Fragment getFragmentForPage(int position) {
        Fragment fragment = null;
        switch (position) {
            case 0:
                fragment = AllocationRecordListFragment.newInstance("");
                break;
            case 1:
                fragment = AllocationRecordListFragment.newInstance("01");
                break;
            case 2:
                fragment = AllocationRecordListFragment.newInstance("16");
                break;
            case 3:
                fragment = AllocationRecordListFragment.newInstance("04");
                break;
            case 4:
                fragment = AllocationRecordListFragment.newInstance("05");
                break;
            case 5:
                fragment = AllocationRecordListFragment.newInstance("03");
                break;
            case 6:
                fragment = AllocationRecordListFragment.newInstance("06");
                break;
        }
        return fragment;
    }

    @Override
    public View getViewForTab(int position, View convertView, ViewGroup container) {
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_stock_in_out_tab_tag, container, false);
        }
        // The tab view is inflated before this guard, so a position without a title still gets an
        // empty inflated tab.
        if (titles == null || titles.size() <= position) {
            return convertView;
        }
        TextView textView = (TextView) convertView.findViewById(R.id.tv);
        StringBuilder stringBuilder = new StringBuilder(titles.get(position));
        // A count is appended only when it parses to a value above zero; for example, title X with
        // count "5" becomes "X(5)".
        if (1 == position) {
            if (GeneralUtils.getParseIntString(firstTabCount) > 0) {
                stringBuilder.append("(").append(firstTabCount).append(")");
            }
        } else if (2 == position) {
            if (GeneralUtils.getParseIntString(secondTabCount) > 0) {
                stringBuilder.append("(").append(secondTabCount).append(")");
            }
        } else if (3 == position) {
            if (GeneralUtils.getParseIntString(thirdTabCount) > 0) {
                stringBuilder.append("(").append(thirdTabCount).append(")");
            }
        }
        if (1 == position || 2 == position || 3 == position) {
            SpannableStringBuilder ssb = new SpannableStringBuilder(stringBuilder);
            // Colors the text between the first "(" and the first ")"; for "X(5)" that is index 2
            // up to 3, only the digit.
            if (stringBuilder.indexOf("(") >= 0 && stringBuilder.indexOf(")") >= 0) {
                int start = stringBuilder.indexOf("(") + 1;
                int end = stringBuilder.indexOf(")");
                ssb.setSpan(new ForegroundColorSpan(context.getResources().getColor(R.color.pub_color_3377FF)),
                        start, end, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            }
            textView.setText(ssb);
        } else {
            textView.setText(titles.get(position));
        }
        return convertView;
    }

    /**
     * Stores the three counts for tabs 1 to 3 in argument order and refreshes the indicator so
     * getViewForTab redraws the labels.
     */
    public void notifyDataCount(String price, String gold, String money) {
        firstTabCount = price;
        secondTabCount = gold;
        thirdTabCount = money;
        getIndicatorAdapter().notifyDataSetChanged();
    }
}
