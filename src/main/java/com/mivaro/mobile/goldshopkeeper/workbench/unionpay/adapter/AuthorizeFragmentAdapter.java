package com.mivaro.mobile.goldshopkeeper.workbench.unionpay.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.mivaro.mobile.goldshopkeeper.R;
import com.mivaro.mobile.goldshopkeeper.workbench.unionpay.ui.AuthorizeActivity;
import com.mivaro.mobile.goldshopkeeper.workbench.unionpay.ui.AuthorizeFragment;
import com.mivaro.mobile.lsy.components.view.viewpagerIndicator.IndicatorViewPager;

import java.util.List;

/**
 * Tabs of the merchant authorisation: page 0 WeChat, page 1 Alipay, each for the union-pay or the
 * aggregated-pay source given by fromType.
 */
public class AuthorizeFragmentAdapter extends IndicatorViewPager.IndicatorFragmentPagerAdapter {

    private List<String> titles;
    private Context context;
    private String fromType;

    public AuthorizeFragmentAdapter(FragmentManager fragmentManager, List<String> titles, Context context, String fromType) {
        super(fragmentManager);
        this.titles = titles;
        this.context = context;
        this.fromType = fromType;
    }

    @Override
    public int getCount() {
        return titles.size();
    }

    @Override
    public View getViewForTab(int position, View convertView, ViewGroup container) {
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.cms_data_indicator_tab_tv, container, false);
        }
        TextView textView = (TextView) convertView.findViewById(R.id.tv_evaluate_manage_indicator);
        textView.setText(titles.get(position));
        return convertView;
    }

    @Override
    public Fragment getFragmentForPage(int position) {
        boolean juhe = AuthorizeActivity.FROM_TYPE_JUHE.equals(fromType);
        if (position == 0) {
            return AuthorizeFragment.getInstance(juhe ? AuthorizeFragment.TYPE_JUHE_PAY_WX : AuthorizeFragment.TYPE_UNION_PAY_WX);
        }
        return AuthorizeFragment.getInstance(juhe ? AuthorizeFragment.TYPE_JUHE_PAY_ZFB : AuthorizeFragment.TYPE_UNION_PAY_ZFB);
    }
}
