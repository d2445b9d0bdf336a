/*
 * Supplies the tabs and pages of a pager. Tab titles come from mList, and each page is a
 * VoucherRecordChildFragment built from a status code that depends on its position, plus the same
 * packageId, couponTemplateId and douyinPlatform. The page count follows the number of titles, but
 * only positions 0 to 4 are mapped to a fragment.
 */
package com.mivaro.mobile.lsy.pos_sales.vouchermanagement.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.mivaro.mobile.lsy.pos_sales.R;
import com.mivaro.mobile.lsy.components.view.viewpagerIndicator.IndicatorViewPager;
import com.mivaro.mobile.lsy.pos_sales.vouchermanagement.ui.VoucherRecordChildFragment;

import java.util.ArrayList;

public class VoucherManagerViewPagerAdapter extends IndicatorViewPager.IndicatorFragmentPagerAdapter {
    private ArrayList<String> mList;
    private Context mContext;

    /**
     * These "" defaults are always overwritten by the constructor.
     */
    private String packageId = "";
    private String couponTemplateId = "";
    private String douyinPlatform;

    public VoucherManagerViewPagerAdapter(Context context, FragmentManager fm, ArrayList<String> mList, String packageId, String couponTemplateId, String douyinPlatform) {
        super(fm);
        this.mContext = context;
        this.mList = mList;
        this.packageId = packageId;
        this.couponTemplateId = couponTemplateId;
        this.douyinPlatform = douyinPlatform;
    }

    @Override
    public int getCount() {
        // A null title list yields zero pages.
        return mList == null ? 0 : mList.size();
    }

    @Override
    public Fragment getFragmentForPage(int position) {
        // A position past the end of the title list gets no fragment.
        if (mList != null && mList.size() > position) {
            return createForNoExpand(position, "");
        }
        return null;
    }

    @Override
    public View getViewForTab(int position, View convertView, ViewGroup container) {
        if (convertView == null) {
            // The inflated root is cast to TextView below, so the tab layout's root must be a
            // TextView.
            convertView = LayoutInflater.from(mContext).inflate(R.layout.lsy_pos_sales_indicator_tab_title, container, false);
        }
        if (mList != null && mList.size() > position) {
            TextView v = (TextView) convertView;
            v.setText(mList.get(position));
        }
        return convertView;
    }

    /**
     * Positions map to codes as 0→"", 1→"0", 2→"2", 3→"3", 4→"5", so the third tab asks for code
     * "2". Any other position returns null.
     */
    public Fragment createForNoExpand(int position, String drgType) {
        switch (position) {
            case 0:
                return VoucherRecordChildFragment.newInstance("", packageId, couponTemplateId, douyinPlatform);
            case 1:
                return VoucherRecordChildFragment.newInstance("0", packageId, couponTemplateId, douyinPlatform);
            case 2:
                return VoucherRecordChildFragment.newInstance("2", packageId, couponTemplateId, douyinPlatform);
            case 3:
                return VoucherRecordChildFragment.newInstance("3", packageId, couponTemplateId, douyinPlatform);
            case 4:
                return VoucherRecordChildFragment.newInstance("5", packageId, couponTemplateId, douyinPlatform);
        }
        return null;
    }


    @Override
    public int getItemPosition(Object object) {
        return -1;
    }
}
