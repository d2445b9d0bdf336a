/*
 * Backs a tabbed pager for the registration step. Page 0 is the short-message fragment built from
 * shortMsgArg, and page 1 is the QR-code fragment built from qrCodeArg and the click listener. The
 * page count follows the titles list, and each tab label is a TextView inflated from one layout
 * and filled from that same list.
 */
package com.mivaro.mobile.lsy.transaction.mstnewshoppingcart.cart2.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.mivaro.mobile.lsy.transaction.R;
import com.mivaro.mobile.lsy.transaction.mstnewshoppingcart.cart2.ui.MSTRegisterQrCodeFragment;
import com.mivaro.mobile.lsy.transaction.mstnewshoppingcart.cart2.ui.MSTRegisterShortMsgFragment;
import com.mivaro.mobile.lsy.components.view.viewpagerIndicator.IndicatorViewPager;

import java.util.List;

public class MSTRegisterFragmentAdapter extends IndicatorViewPager.IndicatorFragmentPagerAdapter {

    private List<String> titles;
    private Context context;
    private String shortMsgArg;
    private String qrCodeArg;
    private View.OnClickListener qrClickListener;

    public MSTRegisterFragmentAdapter(FragmentManager fragmentManager, List<String> titles, Context context, String shortMsgArg, String qrCodeArg, View.OnClickListener qrClickListener) {
        super(fragmentManager);
        this.titles = titles;
        this.context = context;
        this.shortMsgArg = shortMsgArg;
        this.qrCodeArg = qrCodeArg;
        this.qrClickListener = qrClickListener;
    }

    @Override
    public int getCount() {
        // Titles must not be null here. More than two titles would give pages for which
        // getFragmentForPage returns null.
        return titles.size();
    }

    @Override
    public Fragment getFragmentForPage(int position) {
        switch (position) {
            case 0:
                return MSTRegisterShortMsgFragment.getInstance(shortMsgArg);
            case 1:
                return MSTRegisterQrCodeFragment.newInstance(qrCodeArg, qrClickListener);
            default:
                return null;
        }
    }

    @Override
    public View getViewForTab(int position, View convertView, ViewGroup container) {
        if (convertView == null) {
            // The layout's root must be a TextView, since the view is cast directly below.
            convertView = LayoutInflater.from(context).inflate(R.layout.lsy_transaction_indicator_tab_tv, container, false
            );
        }
        // A position past the end of titles leaves the tab text unchanged.
        if (titles != null && titles.size() > position) {
            TextView tv = (TextView) convertView;
            tv.setText(titles.get(position));
        }
        return convertView;
    }
}
