/*
 * Hosts the purchase-return list screen as three tabs bound to a view pager, and selects the
 * starting tab from the launching intent. onCreate builds the indicator and pager in initView,
 * wires the back button, then showView creates the pager adapter from the tab titles and the
 * logged-in store code before initData selects a tab. A tab can only be selected once the adapter
 * is set, so initData comes last. onNewIntent runs tab selection again, and each page change logs
 * a click event for the newly selected tab.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.stock.returns.ui;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.mivaro.mobile.goldshopkeeper.R;
import com.mivaro.mobile.goldshopkeeper.common.statistics.GSCfg;
import com.mivaro.mobile.goldshopkeeper.common.utils.StatisticsToolsUtil;
import com.mivaro.mobile.lsy.components.view.viewpagerIndicator.IndicatorViewPager;
import com.mivaro.mobile.lsy.components.view.viewpagerIndicator.OnTransitionTextListener;
import com.mivaro.mobile.lsy.pos_sales.common.view.SViewPager;
import com.mivaro.mobile.lsy.components.view.viewpagerIndicator.ScrollIndicatorView;
import com.mivaro.mobile.lsy.components.view.viewpagerIndicator.TextWidthColorBar;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.stock.returns.adapter.PurchaseReturnViewPagerAdapter;
import com.mivaro.mobile.lsy.base.SuningLsyBaseActivity;
import com.mivaro.mobile.lsy.base.login.manager.BaseLoginManager;

import java.util.ArrayList;

/**
 * 采购退货明细列表（包含全部退货、退货中、退货完成）
 */
public class PurchaseReturnListActivity extends SuningLsyBaseActivity implements IndicatorViewPager.OnIndicatorPageChangeListener {
    private LinearLayout backButton;
    private TextView titleView;
    public RelativeLayout llTitleLayout;

    private IndicatorViewPager indicatorViewPager;
    private PurchaseReturnViewPagerAdapter myViewPagerAdapter;
    /**
     * Read from the login manager in showView and handed to the pager adapter along with the tab
     * titles.
     */
    private String storeCode = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_gs_mining_sales, R.color.pub_color_F9F9F9);

        initView();
        initListener();
        showView();
    }

    private void initView() {
        backButton = (LinearLayout) findViewById(R.id.ll_head_back);
        titleView = (TextView) findViewById(R.id.mining_sales_result_tv_title);

        SViewPager viewPager = (SViewPager) findViewById(R.id.mining_sales_viewpage);
        ScrollIndicatorView scrollIndicatorView = (ScrollIndicatorView) findViewById(R.id.moretab_indicator);
        indicatorViewPager = new IndicatorViewPager(scrollIndicatorView, viewPager);
        indicatorViewPager.setPageOffscreenLimit(3);//缓冲页面
        scrollIndicatorView.setOnTransitionListener(new OnTransitionTextListener().setColor(getResources().getColor(R.color.pub_color_3377FF), getResources().getColor(R.color.pub_color_999999)));
        TextWidthColorBar textWidthColorBar = new TextWidthColorBar(PurchaseReturnListActivity.this, scrollIndicatorView, getResources().getColor(R.color.pub_color_3377FF), 4);

        indicatorViewPager.setIndicatorScrollBar(textWidthColorBar);
        indicatorViewPager.setOnIndicatorPageChangeListener(this);
        initTitleIfDealer();
    }

    /**
     * Looks up the title layout only for user type "1"; for any other type llTitleLayout stays
     * null.
     */
    private void initTitleIfDealer() {
        String userType = BaseLoginManager.getUserType();
        if (!TextUtils.isEmpty(userType) && userType.equals("1")) {
            initTitleLayout();
        }
    }

    private void initTitleLayout() {
        llTitleLayout = (RelativeLayout) findViewById(R.id.ll_mining_sales_title);
    }

    /**
     * The adapter is set before initData so that setCurrentItem has pages to select.
     */
    private void showView() {
        storeCode = BaseLoginManager.getStoreCode();
        titleView.setText("采购退货明细");
        myViewPagerAdapter = new PurchaseReturnViewPagerAdapter(getApplicationContext(), getSupportFragmentManager(), initTopTabs(), storeCode);
        indicatorViewPager.setAdapter(myViewPagerAdapter);
        initData();
    }

    private void initListener() {
        backButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                back();
            }
        });
    }

    // 根据 intent 中的 fromFlag 选中对应的标签页
    private void initData() {
        String fromFlag = null;
        // A non-string fromFlag extra makes the cast throw; the exception is caught and the flag
        // stays null, which selects the first tab.
        try {
            fromFlag = (String) getIntent().getSerializableExtra("fromFlag");
        } catch (Exception e) {
            e.printStackTrace();
        }

        if (TextUtils.isEmpty(fromFlag)) {
            indicatorViewPager.setCurrentItem(0, false);
        } else {
            // The flag is matched against the same tab title strings that initTopTabs uses, so
            // indexes 0 to 2 line up with the pages. A non-empty flag that matches no title leaves
            // the current tab unchanged.
            if (getString(R.string.gs_pur_return_tab_all_returns).equals(fromFlag)) {
                indicatorViewPager.setCurrentItem(0, false);
            } else if (getString(R.string.gs_pur_return_tab_returning).equals(fromFlag)) {
                indicatorViewPager.setCurrentItem(1, false);
            } else if (getString(R.string.gs_pur_return_tab_returned).equals(fromFlag)) {
                indicatorViewPager.setCurrentItem(2, false);
            }
        }
    }

    private void back() {
        finish();
    }

    @Override
    public void onIndicatorPageChange(int preItemPosition, int currentItemPosition) {
        trackTabSelected(currentItemPosition);
    }

    /**
     * The order of these titles fixes the page positions that initData and trackTabSelected rely
     * on.
     */
    private ArrayList<String> initTopTabs() {
        ArrayList<String> arrayList = new ArrayList<>();
        arrayList.add(getString(R.string.gs_pur_return_tab_all_returns));
        arrayList.add(getString(R.string.gs_pur_return_tab_returning));
        arrayList.add(getString(R.string.gs_pur_return_tab_returned));
        return arrayList;
    }

    @Override
    public String getStatisticsTitle() {
        String statisticsAddr = "pageid:lsygj013_pgcate:10006_pgtitle:退货明细列表页"
                + "_lsyshopid" + "_roleid" + "_companyid";
        return statisticsAddr;
    }

    /**
     * Positions 0 to 2 each log their own click event; any other position logs nothing.
     */
    private void trackTabSelected(int currentItemPosition) {
        switch (currentItemPosition) {
            case 0:
                StatisticsToolsUtil.setClickEvent(GSCfg.GS_PURCHASE_RETURN_LIST_ALL);
                break;
            case 1:
                StatisticsToolsUtil.setClickEvent(GSCfg.GS_PURCHASE_RETURN_LIST_RETURNING);
                break;
            case 2:
                StatisticsToolsUtil.setClickEvent(GSCfg.GS_PURCHASE_RETURN_LIST_COMPLETE_RETURN);
                break;
            default:
                break;

        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        initData();
    }
}
