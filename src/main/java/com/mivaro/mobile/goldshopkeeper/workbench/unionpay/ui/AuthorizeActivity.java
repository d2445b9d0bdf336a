/*
 * Shows a titled screen with two tabbed authorization pages and styles the tab labels as the user
 * switches between them. onCreate runs initData and then initView. initData reads the "from" extra
 * into fromType, falling back to FROM_TYPE_YINLIAN. initView hands fromType and the tab titles to
 * AuthorizeFragmentAdapter, links the indicator to the ViewPager, and marks tab 0 as selected.
 * After that, onIndicatorPageChange gives the new tab the large bold style and returns the
 * previous tab to the normal style.
 */
package com.mivaro.mobile.goldshopkeeper.workbench.unionpay.ui;

import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.mivaro.mobile.goldshopkeeper.R;
import com.mivaro.mobile.goldshopkeeper.workbench.unionpay.adapter.AuthorizeFragmentAdapter;
import com.mivaro.mobile.lsy.base.SuningLsyBaseActivity;
import com.mivaro.mobile.lsy.components.view.viewpagerIndicator.newversion.ColorBar;
import com.mivaro.mobile.lsy.components.view.viewpagerIndicator.IndicatorViewPager;
import com.mivaro.mobile.lsy.components.view.viewpagerIndicator.ScrollIndicatorView;

import java.util.ArrayList;
import java.util.List;

/**
 * @desc 授权页面
 */
public class AuthorizeActivity extends SuningLsyBaseActivity implements
        IndicatorViewPager.OnIndicatorPageChangeListener, View.OnClickListener {

    /**
     * These are the two values expected in the "from" extra. FROM_TYPE_YINLIAN is also used when
     * the extra is missing.
     */
    public final static String FROM_TYPE_YINLIAN = "yinlian";
    public final static String FROM_TYPE_JUHE = "juhe";

    private TextView titleView;
    private ScrollIndicatorView indicatorView;
    private ViewPager viewPager;
    private AuthorizeFragmentAdapter pagerAdapter;
    protected IndicatorViewPager mIndicatorViewPager;
    /**
     * Holds the initial value until initData replaces it with the value from the intent.
     */
    private String fromType = FROM_TYPE_YINLIAN;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_authorize, R.color.pub_color_FFFFFF);
        // initData must run before initView, because initView passes fromType to the adapter. In
        // the reverse order the adapter would always receive FROM_TYPE_YINLIAN and the extra would
        // be ignored.
        initData();
        initView();
    }

    @Override
    public void onIndicatorPageChange(int preItemPosition, int currentItemPosition) {
        // Only the two tabs involved in the switch are restyled; every other tab keeps its current
        // style.
        setIndicatorSelected(currentItemPosition);
        setIndicatorNormal(preItemPosition);
    }

    /**
     * Sets the label to the 24px dimen size at normal weight. getDimensionPixelSize already
     * returns pixels, so the unit must be COMPLEX_UNIT_PX. If the indicator, tab view or label is
     * missing, for example at an out-of-range index, nothing happens.
     */
    private void setIndicatorNormal(int i) {
        if (indicatorView != null) {
            View tabItemView = indicatorView.getItemView(i);
            if (tabItemView != null) {
                TextView textView = (TextView) tabItemView.findViewById(R.id.tv_evaluate_manage_indicator);
                if (textView != null) {
                    textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimensionPixelSize(R.dimen.public_text_size_24px));
                    textView.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                }
            }
        }
    }

    /**
     * Counterpart of setIndicatorNormal: it uses the 30px dimen size and bold weight, with the
     * same silent skips on null.
     */
    private void setIndicatorSelected(int position) {
        if (indicatorView != null) {
            View tabItemView = indicatorView.getItemView(position);
            if (tabItemView != null) {
                TextView textView = (TextView) tabItemView.findViewById(R.id.tv_evaluate_manage_indicator);
                if (textView != null) {
                    textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimensionPixelSize(R.dimen.public_text_size_30px));
                    textView.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                }
            }
        }
    }

    /**
     * The list order sets the tab order: index 0 is the first title and index 1 the second. A new
     * list is built on every call.
     */
    private List<String> getTabNames() {
        List<String> list = new ArrayList<>();
        list.add("微信认证");
        list.add("支付宝认证");
        return list;
    }

    private void initData() {
        Intent intent = getIntent();
        if (intent != null) {
            // getStringExtra returns null when the key is absent, so the isEmpty check covers both
            // a missing value and an empty string.
            fromType = intent.getStringExtra("from");
            if (TextUtils.isEmpty(fromType)) {
                fromType = FROM_TYPE_YINLIAN;
            }
        }
    }

    private void initView() {
        ImageView back = (ImageView) findViewById(R.id.iv_item_tool_bar_back);
        titleView = (TextView) findViewById(R.id.tv_item_tool_bar_title);
        viewPager = (ViewPager) findViewById(R.id.vp_authorize);
        indicatorView = (ScrollIndicatorView) findViewById(R.id.siv_authorize_indicator);
        indicatorView.setSplitAuto(false);

        titleView.setText("特约商户认证");
        back.setOnClickListener(this);

        pagerAdapter = new AuthorizeFragmentAdapter(getSupportFragmentManager(), getTabNames(), this, fromType);
        mIndicatorViewPager = new IndicatorViewPager(indicatorView, viewPager);
        // A limit of 2 covers both tabs.
        mIndicatorViewPager.setPageOffscreenLimit(2);
        // The bar takes its color and size from resources. The (int) casts drop any fractional
        // pixels that getDimension returns.
        ColorBar colorBarEvaluatePage = new ColorBar(this, getResources().getColor(R.color.pub_color_4B92F5), (int) getResources().getDimension(R.dimen.public_space_8px));
        colorBarEvaluatePage.setWidth((int) getResources().getDimension(R.dimen.public_space_30px));
        colorBarEvaluatePage.setBackgroundResource(R.drawable.gs_indcator_bg);
        mIndicatorViewPager.setIndicatorScrollBar(colorBarEvaluatePage);
        mIndicatorViewPager.setOnIndicatorPageChangeListener(this);
        mIndicatorViewPager.setAdapter(pagerAdapter);
        // Styles the first tab as active from the start. After this, onIndicatorPageChange keeps
        // the tab styles in step with the pager.
        setIndicatorSelected(0);
    }

    @Override
    public void onClick(View v) {
        // The back icon is the only view registered with this listener.
        if (v.getId() == R.id.iv_item_tool_bar_back) {
            finish();
        }
    }
}
