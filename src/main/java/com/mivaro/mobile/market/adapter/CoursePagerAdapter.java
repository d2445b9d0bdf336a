/*
 * Supplies the pages and tab views for an indicator view pager whose tabs show a title and a
 * formatted subtitle. The page count comes from titles, while fragments and subtitles are read at
 * the same position, so they need at least as many entries as titles. Every tab gets the fixed
 * width passed in at construction. The divider is hidden on the last tab, and the first tab gets a
 * bold title and a highlighted subtitle.
 */
package com.mivaro.mobile.market.adapter;

import android.content.Context;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.mivaro.mobile.market.R;
import com.mivaro.mobile.market.utils.GeneralUtils;
import com.mivaro.mobile.lsy.components.view.viewpagerIndicator.IndicatorViewPager;

import java.util.ArrayList;
import java.util.List;

public class CoursePagerAdapter extends IndicatorViewPager.IndicatorFragmentPagerAdapter {
    private List<String> titles = new ArrayList<>();
    private List<String> subtitles = new ArrayList<>();
    private List<Fragment> fragments = new ArrayList<>();
    private Context context;
    private int tabWidth;

    public CoursePagerAdapter(FragmentManager fragmentManager,
                              Context context, List<String> titles, List<String> subtitles,
                              List<Fragment> fragments, int width) {
        super(fragmentManager);
        this.context = context;
        // The caller's lists are kept by reference and replace the empty defaults above.
        this.titles = titles;
        this.subtitles = subtitles;
        this.fragments = fragments;
        this.tabWidth = width;
    }

    public int getCount() {
        return titles.size();
    }

    public Fragment getFragmentForPage(int position) {
        return this.fragments.get(position);
    }

    public int getItemPosition(Object object) {
        return -1;
    }


    public View getViewForTab(int position, View convertView, ViewGroup container) {
        if (convertView == null) {
            convertView = LayoutInflater.from(this.context).inflate(R.layout.lsy_market_item_tab, container, false);
        }

        //设置宽度
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(tabWidth, ViewGroup.LayoutParams.WRAP_CONTENT);
        // New params with the fixed width are set on every call, so a recycled tab view also takes
        // tabWidth.
        convertView.setLayoutParams(params);

        TextView tv_title = convertView.findViewById(R.id.tv_title);
        TextView tv_name = convertView.findViewById(R.id.tv_name);
        // This view is hidden only on the last tab, so no separator trails the row.
        View view = convertView.findViewById(R.id.view);

        if (position == getCount() - 1) {
            view.setVisibility(View.INVISIBLE);
        } else {
            view.setVisibility(View.VISIBLE);
        }
        if (GeneralUtils.isNotNullOrZeroSize(titles)) {
            tv_title.setText(titles.get(position));
        } else {
            tv_title.setText("");
        }
        if (GeneralUtils.isNotNullOrZeroSize(subtitles)) {
            String subtitle = subtitles.get(position);
            if (!TextUtils.isEmpty(subtitle)) {
                // The subtitle is split on "-", "<" or ">". "100-200" gives two parts and shows
                // "100元~200元". "<100" gives "" and "100", so the empty first part falls back to
                // "<100元". "100" gives one part and is shown as it is. split drops trailing empty
                // parts, so "100-" gives one part and is also shown unchanged.
                String[] s = subtitle.split("-|<|>");
                if (s.length == 2) {
                    String a = s[0];
                    String b = s[1];
                    if (!TextUtils.isEmpty(a) && !TextUtils.isEmpty(b)) {
                        tv_name.setText(a + "元~" + b + "元");
                    } else {
                        tv_name.setText(subtitle + "元");
                    }
                } else {
                    tv_name.setText(subtitle);
                }
            } else {
                tv_name.setText("");
            }
        } else {
            tv_name.setText("");
        }
        // Only position 0 gets the bold title, the white subtitle text and the rounded background;
        // no other branch sets these.
        if (position == 0) {
            tv_title.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            tv_name.setTextColor(context.getResources().getColor(R.color.white));
            tv_name.setBackground(context.getResources().getDrawable(R.drawable.lsy_market_shape_296cf5_r_12));
        }
        return convertView;
    }
}
