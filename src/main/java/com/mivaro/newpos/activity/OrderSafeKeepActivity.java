/*
 * Shows a screen of safe-keep orders split into five tabs, each page a SafeKeepFragment for one
 * status code. bindViews sets up the top bar, builds the fragments, wires the tab listener, links
 * the TabLayout to the ViewPager, sets the adapter, then puts custom title views on the tabs and
 * highlights the first. A RefreshSafeKeepOrderEvent delivered on the main thread makes every page
 * reload, and the top bar's left button closes the screen with a slide animation.
 */
package com.mivaro.newpos.activity;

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
import com.mivaro.newpos.entity.RefreshSafeKeepOrderEvent;
import com.mivaro.newpos.fragment.SafeKeepFragment;
import com.mivaro.newpos.view.DLPagerAdapter;
import com.mivaro.newpos.view.TopbarView;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class OrderSafeKeepActivity extends BaseActivity implements View.OnClickListener {

    /**
     * Tab titles by index; index i labels the fragment added i-th in initFragments, so both lists
     * must keep the same order and length.
     */
    private final String[] mTabs = {"全部", "待签字", "待审核", "审核通过", "已驳回"};
    private TabLayout mTabLayout;
    private ViewPager mViewPager;
    private List<BaseFragment> mFragments;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }


    @Override
    protected IBasePresenter createPresenter() {
        // No presenter is used by this screen.
        return null;
    }

    @Override
    protected void loadData() {

    }

    @Override
    protected void bindViews() {
        TopbarView topbarView = (TopbarView) findViewById(R.id.top_bar_view);
        // Passing this makes onClick receive the top bar's clicks.
        topbarView.setViewByData("已销未提代保管", this);
        mTabLayout = (TabLayout) findViewById(R.id.tab);
        mViewPager = (ViewPager) findViewById(R.id.viewpager);

        // Fragments must exist before the adapter below is built from mFragments.
        initFragments();

        initListener();
        // Tabs are linked before the adapter is set, so setting the adapter fills the TabLayout
        // with one tab per fragment.
        mTabLayout.setupWithViewPager(mViewPager);
        mViewPager.setAdapter(new DLPagerAdapter(getFragmentManager(), mFragments));
        // Five pages means at most four neighbours, so a limit of 5 keeps every page retained once
        // created.
        mViewPager.setOffscreenPageLimit(5);
        // Runs after the adapter is set because getTabAt returns null for tabs not yet created,
        // and this loop skips those.
        setTabStyle();

        //默认第一个
        setTabStyle(mTabLayout.getTabAt(0), true);
    }

    private void initFragments() {
        mFragments = new ArrayList<>();
        // An empty status gives the all-orders page; "1" to "4" give the four filtered pages in
        // tab order.
        mFragments.add(SafeKeepFragment.newInstance(this, ""));
        mFragments.add(SafeKeepFragment.newInstance(this, "1"));
        mFragments.add(SafeKeepFragment.newInstance(this, "2"));
        mFragments.add(SafeKeepFragment.newInstance(this, "3"));
        mFragments.add(SafeKeepFragment.newInstance(this, "4"));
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

    //处理选中标签样式
    private void setTabStyle(TabLayout.Tab tab, boolean isSelected) {
        // getTabAt can return null, for example when there are no tabs yet.
        if (tab == null) {
            return;
        }
        View contentView = tab.getCustomView();
        // Tabs without a custom view from setTabStyle() keep their default look.
        if (contentView != null) {
            TextView textView = contentView.findViewById(R.id.tab_title);
            View indicator = contentView.findViewById(R.id.view_indicator);
            if (isSelected) {
                textView.setTextColor(getResources().getColor(R.color.green_nor_color));
                indicator.setVisibility(View.VISIBLE);
            } else {
                textView.setTextColor(getResources().getColor(R.color.common_text_color));
                indicator.setVisibility(View.GONE);
            }
        }
    }

    private void setTabStyle() {
        for (int i = 0; i < mTabs.length; i++) {
            // A fresh view is inflated for each tab, since one view cannot sit in two tabs.
            View contentView = LayoutInflater.from(this).inflate(R.layout.pos_tab_safekeep, null);
            TabLayout.Tab tab = mTabLayout.getTabAt(i);
            if (tab != null) {
                tab.setCustomView(contentView);
                TextView textView = (TextView) contentView.findViewById(R.id.tab_title);
                textView.setTextColor(this.getResources().getColor(R.color.common_text_color));
                textView.setText(mTabs[i]);
                contentView.findViewById(R.id.view_indicator).setVisibility(View.GONE);
            }
        }
    }

    @Override
    protected void setEventListener() {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_order_safekeep;
    }

    @Override
    public void onClick(View view) {
        // Only the top bar's left layout is handled; any other click does nothing.
        switch (view.getId()) {
            case R.id.top_bar_left_layout:
                finish();
                overridePendingTransition(android.R.anim.slide_in_left, android.R.anim.slide_out_right);
                break;
            default:
                break;
        }
    }

    @Override
    public void onRestart() {
        super.onRestart();
    }

    @Subscribe(threadMode = ThreadMode.MAIN) //在ui线程执行
    public void refreshSafeKeep(RefreshSafeKeepOrderEvent msg) {
        // The cast holds because initFragments adds only SafeKeepFragment instances.
        for (BaseFragment baseFragment : mFragments) {
            SafeKeepFragment fragment = (SafeKeepFragment) baseFragment;
            fragment.refreshData();
        }
    }

}
