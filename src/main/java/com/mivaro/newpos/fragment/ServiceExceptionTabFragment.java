/*
 * Hosts five ServiceExceptionFragment pages in a ViewPager tied to a TabLayout, each page listing
 * its own exception type code. loadData keeps a fixed order: it builds the pages, adds the
 * selection listener, links the tab layout to the pager and sets the adapter, and only then
 * attaches the custom tab views and styles the first tab as selected. mTabs and mFragments are
 * matched by index. refreshData reloads only the page on screen, and the from argument can open
 * the pager on its second page.
 */
package com.mivaro.newpos.fragment;

import android.content.Loader;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.mivaro.framework.utils.CommUtil;
import com.mivaro.mobilepos.libsmartpos.mvp.presenter.IBasePresenter;
import com.mivaro.newpos.BaseFragment;
import com.mivaro.newpos.R;
import com.mivaro.newpos.view.DLPagerAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * Describe: 嵌套ViewPager的Fragment  异常单及门店服务
 */
public class ServiceExceptionTabFragment extends BaseFragment {

    /**
     * Titles match the pages built in initFragments by index, and the array length drives the loop
     * in setTabStyle().
     */
    private final String[] mTabs = {"全部", "已销未提", "无货异常", "配送异常", "安装异常"};//5个tab
    private List<BaseFragment> mFragments;
    private ViewPager mViewPager;
    private TabLayout mTabLayout;
    private static final String FROM_KEY = "from_key";

    private void initFragments() {
        // Each page gets the exception type it lists, in the same order as mTabs; the first page
        // passes an empty string and the second passes "04".
        mFragments = new ArrayList<>();
        // 与tab标签一一对应
        mFragments.add(ServiceExceptionFragment.newInstance(ac, ""));
        mFragments.add(ServiceExceptionFragment.newInstance(ac, "04"));
        mFragments.add(ServiceExceptionFragment.newInstance(ac, "01"));
        mFragments.add(ServiceExceptionFragment.newInstance(ac, "02"));
        mFragments.add(ServiceExceptionFragment.newInstance(ac, "03"));
    }


    private void initListener() {
        // Selection changes move the green title and the visible indicator from the old tab to the
        // new one; reselecting a tab changes nothing.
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
     * Stores from for loadData; only the value 4 changes what is shown.
     */
    public static ServiceExceptionTabFragment newInstance(int from) {
        Bundle bundle = new Bundle();
        bundle.putInt(FROM_KEY, from);
        ServiceExceptionTabFragment fragment = new ServiceExceptionTabFragment();
        fragment.setArguments(bundle);

        return fragment;
    }

    /**
     * Inflates a custom view for each tab with its title in the normal color and its indicator
     * hidden; a position with no tab is skipped, so this has to run after the tabs exist.
     */
    private void setTabStyle() {
        for (int i = 0; i < mTabs.length; i++) {
            View tab = LayoutInflater.from(getActivity()).inflate(R.layout.pos_tab_exception, null);
            TabLayout.Tab itemTab = mTabLayout.getTabAt(i);
            if (itemTab != null) {
                itemTab.setCustomView(tab);
                TextView tabTextView = (TextView) tab.findViewById(R.id.tab_title);
                tabTextView.setTextColor(getResources().getColor(R.color.common_text_color));
                tabTextView.setText(mTabs[i]);
                View indicator = tab.findViewById(R.id.view_indicator);
                indicator.setVisibility(View.GONE);
            }
            //控制所有的tab一致
            mTabLayout.setTabGravity(TabLayout.GRAVITY_FILL);
            mTabLayout.setTabMode(TabLayout.MODE_SCROLLABLE);
        }
    }

    @Override
    protected void bindViews(View view) {
        mTabLayout = (TabLayout) view.findViewById(R.id.tab);
        mViewPager = (ViewPager) view.findViewById(R.id.viewpager);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.pos_fragment_service_exception_tab;
    }

    @Override
    protected void loadData() {
        initFragments();
        initListener();
        // The tabs are populated from the pager's adapter once it is set, and setTabStyle() runs
        // after setAdapter so getTabAt finds them.
        mTabLayout.setupWithViewPager(mViewPager);
        // The adapter uses the activity's platform fragment manager and the page list from
        // initFragments.
        DLPagerAdapter mAdapter = new DLPagerAdapter(getActivity().getFragmentManager(), mFragments);
        mViewPager.setAdapter(mAdapter);
        // The first tab is already selected before its custom view exists, so its selected look
        // has to be applied by the explicit call after this one.
        setTabStyle();
        // 设置首次tab样式
        setTabStyle(mTabLayout.getTabAt(0), true);
        Bundle arg = getArguments();
        // Arguments are read without a null check, so this fragment has to be created through
        // newInstance.
        int from  = arg.getInt(FROM_KEY);
        if(4 == from){//显示已销未提Fragment
            // Moving to index 1 fires the tab listener, which shifts the selected style from the
            // first tab to the second.
            mViewPager.setCurrentItem(1);
        }
    }

    public void refreshData(){
        // The list is empty until loadData builds the pages, so a refresh before that does
        // nothing.
        if (CommUtil.isEmpty(mFragments)){
            return ;
        }
        // Only the page on screen reloads; the other pages keep their data until their own
        // pull-down or refresh.
        if(mFragments.get(mViewPager.getCurrentItem()) instanceof ServiceExceptionFragment){
            ((ServiceExceptionFragment) mFragments.get(mViewPager.getCurrentItem())).refreshData();
        }
    }

    @Override
    protected void setEventListener() {
    }

    @Override
    protected IBasePresenter createPresenter() {
        return null;
    }

    /**
     * 设置Tab样式
     *
     * @param curTab   当前的tab
     * @param selected 是否被选中
     */
    private void setTabStyle(TabLayout.Tab curTab, boolean selected) {
        // Returns quietly for a missing tab or for a tab that has no custom view yet, which is the
        // case before setTabStyle() has run.
        if (curTab == null) {
            return;
        }
        View tabView = curTab.getCustomView();
        if (tabView == null) {
            return;
        }
        TextView tabTextView = (TextView) tabView.findViewById(R.id.tab_title);
        View indicator = tabView.findViewById(R.id.view_indicator);
        // Selected means a green title with the indicator shown; otherwise the normal text color
        // with the indicator hidden, the same as the initial look from setTabStyle().
        if (selected) {
            tabTextView.setTextColor(getResources().getColor(R.color.green_nor_color));
            indicator.setVisibility(View.VISIBLE);
        } else {
            tabTextView.setTextColor(getResources().getColor(R.color.common_text_color));
            indicator.setVisibility(View.GONE);
        }
    }

    @Override
    public void onLoadFinished(Loader loader, Object data) {

    }
}
