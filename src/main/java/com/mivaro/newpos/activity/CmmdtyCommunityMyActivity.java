/*
 * Hosts two tabs of the user's own community content, each page a CmmdtyCommunityFragment created
 * with its tab title, inside a ViewPager linked to a TabLayout. bindViews wires everything in a
 * fixed order: fragments and the selection listener first, then the pager adapter, then the custom
 * tab views, and finally the first tab is drawn as selected. Selection changes restyle tabs
 * through the listener by swapping text size, weight and indicator visibility.
 */
package com.mivaro.newpos.activity;

import android.graphics.Typeface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.mivaro.mobilepos.libsmartpos.mvp.presenter.IBasePresenter;
import com.mivaro.newpos.BaseActivity;
import com.mivaro.newpos.BaseFragment;
import com.mivaro.newpos.R;
import com.mivaro.newpos.fragment.CmmdtyCommunityFragment;
import com.mivaro.newpos.view.DLPagerAdapter;
import com.mivaro.newpos.view.TopbarView;

import java.util.ArrayList;
import java.util.List;

/**
 * 我的
 */

public class CmmdtyCommunityMyActivity extends BaseActivity implements View.OnClickListener {
    /**
     * Tab titles; index i labels tab i, so the order must match mFragments.
     */
    private final String[] mTabs = {"内容", "赞过"};
    private ViewPager mViewPager;
    private TabLayout mTabLayout;
    private List<BaseFragment> mFragments;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onRestart() {
        super.onRestart();
    }

    @Override
    protected IBasePresenter createPresenter() {
        return null;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_cmmdty_community_my;
    }

    @Override
    protected void setEventListener() {

    }

    @Override
    protected void bindViews() {
        TopbarView topbarView = (TopbarView) findViewById(R.id.top_bar_view);
        topbarView.setViewByData("我的", this);
        mTabLayout = (TabLayout) findViewById(R.id.tab);
        mViewPager = (ViewPager) findViewById(R.id.viewpager);
        // Fragments must exist before the adapter is built from them. The listener is added before
        // the tabs exist so that later selections are restyled.
        initFragments();
        initListener();
        // setupWithViewPager is called before setAdapter, and the TabLayout builds its tabs from
        // the adapter once it is set. That is why the custom views are applied only afterwards.
        mTabLayout.setupWithViewPager(mViewPager);
        mViewPager.setAdapter(new DLPagerAdapter(getFragmentManager(), mFragments));
        // With two pages, a limit of 6 keeps both fragments alive when switching tabs.
        mViewPager.setOffscreenPageLimit(6);
        setTabStyle();
        // Tab 0 is already selected by the time its custom view exists, so the listener will not
        // restyle it; it is styled here by hand.
        setTabStyle(mTabLayout.getTabAt(0), true);
    }

    @Override
    protected void loadData() {

    }

    private void initFragments() {
        mFragments = new ArrayList<>();
        mFragments.add(CmmdtyCommunityFragment.newInstance(this, "内容", "", "", ""));
        mFragments.add(CmmdtyCommunityFragment.newInstance(this, "赞过", "", "", ""));
    }

    private void initListener() {
        mTabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                setTabStyle(tab, true);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                setTabStyle(tab, false);
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });
    }

    /**
     * Returns quietly for a null tab or one without a custom view, as happens when selection fires
     * before setTabStyle() installs the views. A selected tab gets 16sp bold text with the
     * indicator shown; an unselected tab gets 14sp regular text with the indicator gone.
     */
    private void setTabStyle(TabLayout.Tab tab, boolean isSelect) {
        if (tab == null) {
            return;
        }
        View myCustomView = tab.getCustomView();
        if (myCustomView == null) {
            return;
        }
        TextView tabTxt = (TextView) myCustomView.findViewById(R.id.tab_title);
        View viewIndicator = myCustomView.findViewById(R.id.view_indicator);
        if (isSelect) {
            tabTxt.setTextSize(16);
            tabTxt.setTypeface(Typeface.DEFAULT_BOLD);
            viewIndicator.setVisibility(View.VISIBLE);
        } else {
            tabTxt.setTextSize(14);
            tabTxt.setTypeface(Typeface.DEFAULT);
            viewIndicator.setVisibility(View.GONE);
        }
    }

    /**
     * Inflates a fresh tab layout per title, sets its colour and text, and hides its indicator;
     * titles with no matching tab in the TabLayout are skipped.
     */
    private void setTabStyle() {
        for (int i = 0; i < mTabs.length; i++) {
            View tabView = LayoutInflater.from(this).inflate(R.layout.pos_tab_safekeep, null);
            TabLayout.Tab tabAt = mTabLayout.getTabAt(i);
            if (tabAt != null) {
                tabAt.setCustomView(tabView);
                TextView tabTxt = (TextView) tabView.findViewById(R.id.tab_title);
                tabTxt.setTextColor(getResources().getColor(R.color.common_text_color));
                tabTxt.setText(mTabs[i]);
                View viewIndicator = tabView.findViewById(R.id.view_indicator);
                viewIndicator.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        // Back button: closes the screen with a slide-out-right transition.
        if (id == R.id.top_bar_left_layout) {
            finish();
            overridePendingTransition(android.R.anim.slide_in_left, android.R.anim.slide_out_right);
        }
    }

}
