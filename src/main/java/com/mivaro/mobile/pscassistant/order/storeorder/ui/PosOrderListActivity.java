/*
 * Hosts three order lists (sales, CPS and offline) in one container and switches between them by
 * hiding and showing fragments instead of replacing them. initView reads the intent extras, builds
 * all three fragments with their own arguments, decides from the role code and the entry flag
 * whether the tab bar or a single title is shown, and displays the first list. initData then wires
 * the back button and the three tabs. Each tab click restyles all three tabs and calls
 * showFragment, which hands currentFragment and the target to switchFragment. currentFragment must
 * be set before the first showFragment call, because switchFragment calls isAdded on it.
 */
package com.mivaro.mobile.pscassistant.order.storeorder.ui;

import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.mivaro.mobile.lsy.base.SuningLsyBaseActivity;
import com.mivaro.mobile.lsy.base.statistics.StatisticsToolsUtil;
import com.mivaro.mobile.pscassistant.order.R;
import com.mivaro.mobile.pscassistant.order.config.NewStsCfg;
import com.mivaro.mobile.pscassistant.order.config.StatisticsToolsUtilEx;

/**
 *订单列表
 */
public class PosOrderListActivity extends SuningLsyBaseActivity {

    // 是否显示全部订单
    private boolean showAllOrder = false;

    // 是否为特殊角色
    private boolean isSpecialRole = false;

    /**
     * fragmentManager is fetched lazily on the first switch; fragmentTransaction is replaced by a
     * new transaction on every switch.
     */
    private FragmentManager fragmentManager;
    private FragmentTransaction fragmentTransaction;

    private PosSalesOrderListFragment salesOrderFragment;
    private CpsOrderListFragment cpsOrderFragment;
    private PosOfflineOrderFragment offlineOrderFragment;
    // 用于记录当前显示的Fragment
    private Fragment currentFragment;
    // CPS门店编码
    private String cpsStoreCode = "";

    private String timeYear = "";
    private String timeMonth = "";
    private String promoterName = "";
    private String promoterCode = "";

    //显示待付款的订单列表
    private boolean showWaitPay = false;
    // 展示退款订单列表
    private boolean showWaitRefund = false;
    // 首先展示个人销售列表
    private boolean firstShowPersonalSales = false;

    /**
     * Forwarded to the sales list fragment; it is 0 when the extra is absent.
     */
    private int showStatus;

    private ImageView backButton;
    private TextView salesOrderTab;
    private TextView cpsOrderTab;
    private TextView offlineTab;
    private TextView tvTitleSingle;
    private LinearLayout tabLayout;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.pos_order_activity_pos_order_list, R.color.pub_color_FFFFFF);

        // initView must run first: it finds the views that initData attaches listeners to, and it
        // builds the fragments the tab clicks show.
        initView();
        initData();
    }

    private void initData() {
        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Logs the back click before closing the screen.
                StatisticsToolsUtil.setClickEvent(NewStsCfg.CLICK_ORDER_BACK);
                finish();
            }
        });
        salesOrderTab.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                StatisticsToolsUtilEx.setClickEvent("点击商品订单", "1170101");
                // The selected tab gets white text on the rounded drawable, and the other two get
                // grey text on a fully transparent background; the other two click handlers repeat
                // this pattern for their own tab.
                salesOrderTab.setTextColor(Color.parseColor("#FFFFFF"));
                salesOrderTab.setBackgroundResource(R.drawable.pos_order_shape_bg_radius_16px_3377ff);
                cpsOrderTab.setTextColor(Color.parseColor("#666666"));
                cpsOrderTab.setBackgroundColor(Color.parseColor("#00FFFFFF"));
                offlineTab.setTextColor(Color.parseColor("#666666"));
                offlineTab.setBackgroundColor(Color.parseColor("#00FFFFFF"));
                showFragment(salesOrderFragment);
            }
        });
        cpsOrderTab.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                cpsOrderTab.setTextColor(Color.parseColor("#FFFFFF"));
                cpsOrderTab.setBackgroundResource(R.drawable.pos_order_shape_bg_radius_16px_3377ff);
                salesOrderTab.setTextColor(Color.parseColor("#666666"));
                salesOrderTab.setBackgroundColor(Color.parseColor("#00FFFFFF"));
                offlineTab.setTextColor(Color.parseColor("#666666"));
                offlineTab.setBackgroundColor(Color.parseColor("#00FFFFFF"));
                showFragment(cpsOrderFragment);
            }
        });
        offlineTab.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                offlineTab.setTextColor(Color.parseColor("#FFFFFF"));
                offlineTab.setBackgroundResource(R.drawable.pos_order_shape_bg_radius_16px_3377ff);
                salesOrderTab.setTextColor(Color.parseColor("#666666"));
                salesOrderTab.setBackgroundColor(Color.parseColor("#00FFFFFF"));
                cpsOrderTab.setTextColor(Color.parseColor("#666666"));
                cpsOrderTab.setBackgroundColor(Color.parseColor("#00FFFFFF"));
                showFragment(offlineOrderFragment);
            }
        });
    }

    private void initView() {
        String from = "";

        // getStringExtra returns null for a missing extra, so the string fields initialised to ""
        // can become null here and are then passed to the fragments as null.
        if (getIntent() != null) {
            showAllOrder = getIntent().getBooleanExtra("constant_show_all_order", false);
            from = getIntent().getStringExtra("constant_from_flag");
            cpsStoreCode = getIntent().getStringExtra("constant_cps_store_code");
            timeYear = getIntent().getStringExtra("constant_time_year");
            timeMonth = getIntent().getStringExtra("constant_time_month");
            promoterName = getIntent().getStringExtra("constant_promoter_name");
            promoterCode = getIntent().getStringExtra("constant_promoter_code");
            showWaitPay = getIntent().getBooleanExtra("constant_show_wait_pay", false);
            showWaitRefund = getIntent().getBooleanExtra("constant_show_wait_refund_order_list", false);
            firstShowPersonalSales = getIntent().getBooleanExtra("constant_first_show_personal_sales_list", false);
            showStatus = getIntent().getIntExtra("constant_show_status", 0);
        }

        backButton = findViewById(R.id.iv_back);
        salesOrderTab = findViewById(R.id.tv_sales_order);
        cpsOrderTab = findViewById(R.id.tv_cps_order);
        offlineTab = findViewById(R.id.tv_offline);
        tabLayout = findViewById(R.id.ll_tab);
        tvTitleSingle = findViewById(R.id.tv_title_single);

        String roleCode = getRoleCode2();
        // Matching is by substring, so for example "16" counts as special because it contains "1",
        // while "2" or an empty code does not.
        if (!TextUtils.isEmpty(roleCode) && (roleCode.contains("null") || roleCode.contains("1") || roleCode.contains("6"))) {
            isSpecialRole = true;
        } else {
            isSpecialRole = false;
        }

        // All three fragments are built up front whatever the role; each one is only added to the
        // container the first time it is shown.
        salesOrderFragment = PosSalesOrderListFragment.createMSTSortOrderListFragment(showAllOrder, showWaitPay, showWaitRefund, firstShowPersonalSales, showStatus);
        cpsOrderFragment = CpsOrderListFragment.createCpsOrderListFragment(cpsStoreCode, timeYear, timeMonth,promoterName,promoterCode);
        offlineOrderFragment = PosOfflineOrderFragment.getInstance();
        if (isSpecialRole) {
            // 从CPS进入时只展示CPS订单，否则展示标签栏并默认展示商品订单
            if (TextUtils.equals(from, "constant_from_cps")) {
                tvTitleSingle.setVisibility(View.VISIBLE);
                tabLayout.setVisibility(View.GONE);
                tvTitleSingle.setText("CPS订单");
                // currentFragment is pointed at a fragment that is not yet added, so
                // switchFragment only adds the CPS list and has nothing to hide.
                currentFragment = salesOrderFragment;
                showFragment(cpsOrderFragment);
            } else {
                currentFragment = cpsOrderFragment;
                showFragment(salesOrderFragment);
                tvTitleSingle.setVisibility(View.GONE);
                tabLayout.setVisibility(View.VISIBLE);
            }
        } else {
            // Roles that are not special see only the sales list under the single title, with the
            // tab bar hidden.
            currentFragment = cpsOrderFragment;
            showFragment(salesOrderFragment);
            tvTitleSingle.setVisibility(View.VISIBLE);
            tabLayout.setVisibility(View.GONE);
        }
    }

    /**
     * Falls back to "" when the user service is unavailable, which makes the role count as not
     * special.
     */
    private String getRoleCode2() {
        return getPSCUserService() == null ? "" : getPSCUserService().getRoleCode();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Logs a different statistics event depending on whether the sales list was the visible
        // one when the screen was destroyed.
        if (salesOrderFragment != null && salesOrderFragment.isVisible()) {
            StatisticsToolsUtilEx.setClickEvent("点击返回", "1120401");
        } else {
            StatisticsToolsUtil.setClickEvent(NewStsCfg.CLICK_RETURN_ORDER_TO_BACK);
        }
    }

    @Override
    public String getStatisticsTitle() {
        return "pageid:lsypos00022_pgcate:10009_pgtitle:订单列表_lsyshopid_roleid";
    }

    /**
     * Always switches away from whatever was last recorded in currentFragment.
     */
    private void showFragment(Fragment to) {
        switchFragment(currentFragment, to);
    }

    public void switchFragment(Fragment from, Fragment to) {
        if (fragmentManager == null) {
            fragmentManager = getSupportFragmentManager();
        }
        fragmentTransaction = fragmentManager.beginTransaction();
        fragmentTransaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN);
        // Runs earlier commits first so that the isAdded checks below see their result, for
        // example after two quick tab taps in a row.
        fragmentManager.executePendingTransactions();
        // First visit to a target: it is added, and the previous fragment is hidden in the same
        // transaction if it is in the container.
        if (!to.isAdded()) { // 先判断是否被add过
            fragmentTransaction.add(R.id.ll_order_container, to); // add下一个到Activity中
            if (from.isAdded()) {
                fragmentTransaction.hide(from).show(to); // 隐藏当前的fragment
            }
            fragmentTransaction.commit();
        } else {
            if (!from.isAdded()) {
                fragmentTransaction.add(R.id.ll_order_container, from).commit();
            } else {
                // Both fragments are already in the container, so the switch is just hiding one
                // and showing the other, with no view recreation.
                fragmentTransaction.hide(from).show(to).commit(); // 隐藏当前的fragment，显示下一个
            }
        }
        // Recorded so that the next showFragment hides this fragment.
        currentFragment = to;
    }
}
