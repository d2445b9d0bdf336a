/*
 * Shows the payable-details screen as two swipeable tabs, issued (已发放) and not issued (未发放), whose
 * pages come from PayableDetailsFragmentAdapter using the year and quarter passed in the launching
 * Intent. onCreate sets the layout, then initView binds the indicator strip and the ViewPager, and
 * only then does initData wire them together, because initData reads both views. The tab styling
 * is kept by hand. selectTab enlarges and bolds a title and unselectTab restores it. The
 * page-change callback swaps the two styles and logs an analytics click for the tab now shown.
 */
package com.mivaro.mobile.lsy.sales.achievements.ui;

import android.content.Intent;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.mivaro.mobile.lsy.base.SuningLsyBaseActivity;
import com.mivaro.mobile.lsy.components.header.HeaderBuilder;
import com.mivaro.mobile.lsy.components.view.viewpagerIndicator.newversion.ColorBar;
import com.mivaro.mobile.lsy.components.view.viewpagerIndicator.IndicatorViewPager;
import com.mivaro.mobile.lsy.components.view.viewpagerIndicator.ScrollIndicatorView;
import com.mivaro.mobile.lsy.sales.R;
import com.mivaro.mobile.lsy.sales.achievements.adapter.PayableDetailsFragmentAdapter;
import com.mivaro.mobile.lsy.sales.achievements.constant.StatisticsConfig;
import com.mivaro.mobile.pscassistant.order.utils.StsUtils;

import java.util.ArrayList;
import java.util.List;

public class PayableDetailsActivity extends SuningLsyBaseActivity implements IndicatorViewPager.OnIndicatorPageChangeListener {
    private ScrollIndicatorView indicatorView;
    protected IndicatorViewPager mIndicatorViewPager;
    private ViewPager viewPager;

    /**
     * Sets a tab title back to the normal size and weight. Each lookup is null-checked, so a
     * position without a laid-out item view or title is skipped instead of crashing.
     */
    private void unselectTab(int position) {
        if (indicatorView != null) {
            View rootView = indicatorView.getItemView(position);
            if (rootView != null) {
                TextView titleTv = rootView.findViewById(R.id.tv_evaluate_manage_indicator);
                if (titleTv != null) {
                    titleTv.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimensionPixelSize(R.dimen.public_text_size_24px));
                    titleTv.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                }
            }
        }
    }

    /**
     * Mirrors unselectTab, but uses the larger 30px dimension and a bold face so the active tab
     * stands out.
     */
    private void selectTab(int position) {
        if (indicatorView != null) {
            View rootView = indicatorView.getItemView(position);
            if (rootView != null) {
                TextView titleTv = rootView.findViewById(R.id.tv_evaluate_manage_indicator);
                if (titleTv != null) {
                    titleTv.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimensionPixelSize(R.dimen.public_text_size_30px));
                    titleTv.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                }
            }
        }
    }

    /**
     * The list order fixes the tab positions: 0 is issued and 1 is not issued.
     * onIndicatorPageChange relies on these positions when it picks the click code to log.
     */
    private List<String> getTabNames() {
        List<String> titleList = new ArrayList<>();
        titleList.add("已发放");
        titleList.add("未发放");
        return titleList;
    }

    /**
     * 初始化数据
     */
    private void initData() {
        Intent intent = getIntent();
        String year = intent.getStringExtra("year");
        String quarter = intent.getStringExtra("quarter");
        String quarterName = intent.getStringExtra("quarterName");
        // Only year and quarter are checked. When either is empty the plain title is used.
        // Otherwise the year, 年, the quarter name and the plain title are joined into one string.
        if (TextUtils.isEmpty(year) || TextUtils.isEmpty(quarter)) {
            setHeaderTitle("应发明细");
        } else {
            setHeaderTitle(year + "年" + quarterName + "应发明细");
        }
        // The adapter gets the tab names and the same year and quarter that the title was built
        // from.
        PayableDetailsFragmentAdapter mAdapter = new PayableDetailsFragmentAdapter(
                this.getSupportFragmentManager(), getTabNames(), this, year, quarter);
        mIndicatorViewPager = new IndicatorViewPager(indicatorView, viewPager);
        final int selectColor = getResources().getColor(R.color.pub_color_4B92F5);
        mIndicatorViewPager.setPageOffscreenLimit(2);
        ColorBar colorBar = new ColorBar(this, selectColor, (int) getResources().getDimension(R.dimen.public_space_8px)
        );
        colorBar.setWidth((int) getResources().getDimension(R.dimen.public_space_30px));
        colorBar.setBackgroundResource(R.drawable.lsy_sales_bg_indcator_bg);
        mIndicatorViewPager.setIndicatorScrollBar(colorBar);
        mIndicatorViewPager.setOnIndicatorPageChangeListener(this);
        mIndicatorViewPager.setAdapter(mAdapter);
        // The first tab is styled here directly, because onIndicatorPageChange only restyles tabs
        // when the page changes.
        selectTab(0);
        // Logs one page exposure event each time initData runs, which happens once per onCreate.
        StsUtils.stsExposureEvent(StatisticsConfig.PAYABLE_DETAILS, "009oxss", "1");
    }

    private void initView() {
        indicatorView = findViewById(R.id.indicator);
        viewPager = findViewById(R.id.vp);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.lsy_sales_act_payable_details, true);
        setSatelliteMenuVisible(false);
        setUnderlineVisible(false);
        initBar(true);
        initView();
        initData();
    }

    @Override
    protected void onCreateHeader(HeaderBuilder builder) {
        // Logs a click event and then closes the screen.
        builder.setBackActionListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                StsUtils.stsClickEvent(StatisticsConfig.PAYABLE_DETAILS, "009oxss", "1");
                finish();
            }
        });
        // Draws the header title with fake bold on its Paint, which thickens the current font
        // without switching typeface. The null checks skip this if the header has no tv_title or
        // no paint.
        TextView titleTv = builder.getHeaderView().findViewById(R.id.tv_title);
        if (titleTv != null) {
            Paint paint = titleTv.getPaint();
            if (paint != null) {
                paint.setFakeBoldText(true);
            }
        }
    }

    @Override
    public String getStatisticsTitle() {
        return "pageid:bc05MFAaAA_pgcate" + ":OrN_pgtitle" + ":应发明细页_lsysitetp:dy_lsyshopid_roleid";
    }

    @Override
    public void onIndicatorPageChange(int preItemPosition, int currentItemPosition) {
        // Styles the newly current tab first and then resets the previous one. Positions other
        // than 0 and 1 still restyle the tabs but log no click event.
        selectTab(currentItemPosition);
        unselectTab(preItemPosition);
        switch (currentItemPosition) {
            case 0:
                StsUtils.stsClickEvent(StatisticsConfig.PAYABLE_DETAILS, "009oxss", "2");
                break;
            case 1:
                StsUtils.stsClickEvent(StatisticsConfig.PAYABLE_DETAILS, "009oxss", "3");
                break;
        }
    }
}
