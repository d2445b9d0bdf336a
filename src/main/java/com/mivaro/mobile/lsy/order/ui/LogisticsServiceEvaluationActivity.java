/*
 * Shows a two-tab screen whose tab strip and pager are linked through an IndicatorViewPager. Tab 0
 * creates a ToBeEvaluatedLogisticsFragment, any other position creates a
 * PersonalLogisticsEvaluationFragment, and tab labels come from mTabTitleList. Each page change
 * reports a click statistic for the newly selected tab, and both the layout's back button and the
 * back key finish the screen.
 */
package com.mivaro.mobile.lsy.order.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.mivaro.mobile.lsy.base.SuningLsyBaseActivity;
import com.mivaro.mobile.lsy.base.statistics.StatisticsToolsUtil;
import com.mivaro.mobile.lsy.order.R;
import com.mivaro.mobile.lsy.order.config.PSCStsCfg;
import com.mivaro.mobile.lsy.components.view.viewpagerIndicator.IndicatorViewPager;
import com.mivaro.mobile.lsy.components.view.viewpagerIndicator.newversion.OnTransitionTextListener;
import com.mivaro.mobile.lsy.pos_sales.common.view.SViewPager;
import com.mivaro.mobile.lsy.components.view.viewpagerIndicator.ScrollIndicatorView;
import com.mivaro.mobile.lsy.components.view.viewpagerIndicator.newversion.TextWidthColorBar;

import java.util.ArrayList;
import java.util.List;

public class LogisticsServiceEvaluationActivity extends SuningLsyBaseActivity implements IndicatorViewPager.OnIndicatorPageChangeListener {
    protected IndicatorViewPager indicatorViewPager;
    protected List<String> mTabTitleList;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.lsy_order_logistics_service_evaluation, R.color.pub_color_FFFFFF);
        // The titles must exist before initView, because the adapter's getCount and getViewForTab
        // read mTabTitleList; its two entries set the page count.
        mTabTitleList = createTabTitles();
        initView();
    }

    private List<String> createTabTitles() {
        List<String> titles = new ArrayList<>();
        titles.add("待评物流");
        titles.add("我的已评");
        return titles;
    }

    protected void initView() {
        findViewById(R.id.rl_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        SViewPager viewPager = (SViewPager) findViewById(R.id.viewpager);
        ScrollIndicatorView indicatorView = (ScrollIndicatorView) findViewById(R.id.indicator);
        indicatorViewPager = new IndicatorViewPager(indicatorView, viewPager);
        indicatorViewPager.setPageOffscreenLimit(1);
        indicatorView.setOnTransitionListener(
                new OnTransitionTextListener().setColor(getResources().getColor(R.color.pub_color_FF8A00),
                        getResources().getColor(R.color.pub_color_444444)));
        // Underline bar in the same orange as the selected tab text, with a size argument of 4.
        TextWidthColorBar indicatorWidthColorBar = new TextWidthColorBar(this,
                indicatorView, getResources().getColor(R.color.pub_color_FF8A00), 4);
        indicatorViewPager.setIndicatorScrollBar(indicatorWidthColorBar);
        // The listener is registered before the adapter, so page changes are reported as soon as
        // the pager has pages.
        indicatorViewPager.setOnIndicatorPageChangeListener(this);
        indicatorViewPager.setAdapter(new IndicatorViewPager.IndicatorFragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public int getCount() {
                return mTabTitleList.size();
            }

            @Override
            public Fragment getFragmentForPage(int position) {
                // Every position other than 0 falls through to the personal evaluations fragment;
                // with a count of 2, that is only position 1.
                if (0 == position) {
                    return new ToBeEvaluatedLogisticsFragment();
                }
                return new PersonalLogisticsEvaluationFragment();
            }

            @Override
            public View getViewForTab(int position, View convertView, ViewGroup container) {
                // Tab views are recycled and inflated only when none is offered; the cast below
                // requires the tab layout's root to be a TextView.
                if (convertView == null) {
                    convertView = LayoutInflater.from(LogisticsServiceEvaluationActivity.this).inflate(R.layout.lsy_order_mining_sales_search_list_tab_name, container, false);
                }
                // The bounds check leaves the tab text unset for any position past the end of the
                // title list.
                if (mTabTitleList != null && mTabTitleList.size() > position) {
                    TextView textView = (TextView) convertView;
                    textView.setText(mTabTitleList.get(position));
                }
                return convertView;
            }
        });

    }


    @Override
    public void onIndicatorPageChange(int preItem, int currentItem) {
        // Positions follow the title order: 0 is the pending tab and 1 the evaluated tab; any
        // other position sends no event.
        if (currentItem == 0) {
            StatisticsToolsUtil.setClickEvent(PSCStsCfg.LOGISTICS_EVALUATION_CLICK_TO_WAIT);
        } else if (currentItem == 1) {
            StatisticsToolsUtil.setClickEvent(PSCStsCfg.LOGISTICS_EVALUATION_CLICK_TO_ALREADY);
        }
    }

    @Override
    public String getStatisticsTitle() {
        // A fixed page identifier string used for statistics tracking.
        return "pageid:aiS10baaAA_pgcate:10009_pgtitle:\u4e2a\u4eba\u4e2d\u5fc3_\u8bc4\u4ef7_lsyshopid_roleid";
    }

    @Override
    protected boolean onBackKeyPressed() {
        // Finishes on the back key and returns true to the base class hook.
        finish();
        return true;
    }
}
