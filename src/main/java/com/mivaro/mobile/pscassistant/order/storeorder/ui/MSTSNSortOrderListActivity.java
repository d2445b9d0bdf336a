/*
 * Presents two order lists in one container, all orders and the user's own orders, and a radio
 * group switches between them. Switching hides one fragment and shows the other instead of
 * replacing it, so each list keeps its state. onCreate binds views, then resolves the fragments,
 * then attaches listeners. The shared orderType field follows the checked tab, and it is what the
 * search entry passes on to the query filter screen. Fragments that survive recreation are picked
 * up from the fragment manager, so new instances are created only when none exist.
 */
package com.mivaro.mobile.pscassistant.order.storeorder.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.IdRes;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.mivaro.mobile.lsy.base.SuningLsyBaseActivity;
import com.mivaro.mobile.lsy.base.statistics.StatisticsToolsUtil;
import com.mivaro.mobile.pscassistant.order.R;
import com.mivaro.mobile.pscassistant.order.config.NewStsCfg;

public class MSTSNSortOrderListActivity extends SuningLsyBaseActivity {
    private MSTSNOrderListFragment allOrderFragment;
    private RadioGroup orderTypeGroup;
    private RadioButton allOrderButton;
    private RadioButton myOrderButton;
    private ImageView backButton;
    private MSTMySNOrderListFragment myOrderFragment;
    private FragmentTransaction fragmentTransaction;
    private FragmentManager fragmentManager;
    /**
     * Holds "0" while the all-orders tab is active and "1" for the my-orders tab; the search
     * filter intent reads it.
     */
    private String orderType;

    private LinearLayout searchByTelLayout;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.pos_order_activity_sn_order_list, R.color.pub_color_545266);
        initBar(false);
        initView();
        initData();
        initListener();
    }

    /**
     * Records the back statistic whenever the activity is destroyed, whether it was closed by the
     * back arrow or by any other means.
     */
    @Override
    protected void onDestroy() {
        StatisticsToolsUtil.setClickEvent(NewStsCfg.SN_ORDER_LIST_CLICK_BACK);
        super.onDestroy();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
    }

    private void initView() {
        orderTypeGroup = (RadioGroup) findViewById(R.id.rg_order_type);
        allOrderButton = (RadioButton) findViewById(R.id.rb_order_all);
        myOrderButton = (RadioButton) findViewById(R.id.rb_order_my);
        backButton = (ImageView) findViewById(R.id.head_iv_back);
        searchByTelLayout = (LinearLayout) findViewById(R.id.ll_search_by_tel);
    }

    /**
     * Every start begins on the all-orders type, matching the initial fragment that is shown.
     */
    private void initData() {
        orderType = "0"; //0:全部订单；1：我的订单
        // The two instanceof branches are exclusive, so each restored fragment fills at most one
        // field.
        for (Fragment fragment : getSupportFragmentManager().getFragments()) {
            if (fragment instanceof MSTMySNOrderListFragment) {
                myOrderFragment = (MSTMySNOrderListFragment) fragment;
            } else if (fragment instanceof MSTSNOrderListFragment) {
                allOrderFragment = (MSTSNOrderListFragment) fragment;
            }
        }
        if (allOrderFragment == null) {
            allOrderFragment = new MSTSNOrderListFragment();
        }
        if (myOrderFragment == null) {
            myOrderFragment = new MSTMySNOrderListFragment();
        }
        // On a fresh start neither fragment is added yet, so only allOrderFragment is added here.
        // Restored fragments keep their own shown or hidden state.
        if (!allOrderFragment.isAdded()) {
            switchFragment(myOrderFragment, allOrderFragment);
        }
    }

    /**
     * The back arrow finishes the screen, and the phone-search row logs a click before opening the
     * filter.
     */
    private void initListener() {
        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        searchByTelLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                StatisticsToolsUtil.setClickEvent(NewStsCfg.SN_ORDER_LIST_CLICK_SEARCH);
                openSearchFilter();
            }
        });

        // Each branch unchecks the other button and swaps text colours by hand. It then swaps
        // fragments and updates orderType so a later search uses the visible tab.
        orderTypeGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, @IdRes int i) {
                if (i == R.id.rb_order_all) {
                    StatisticsToolsUtil.setClickEvent(NewStsCfg.SN_ORDER_LIST_CLICK_ALL_ORDER);
                    myOrderButton.setChecked(false);
                    myOrderButton.setTextColor(getResources().getColor(R.color.white));
                    allOrderButton.setTextColor(getResources().getColor(R.color.pub_title_text_colour));

                    switchFragment(myOrderFragment, allOrderFragment);
                    orderType = "0";
                } else {
                    StatisticsToolsUtil.setClickEvent(NewStsCfg.SN_ORDER_LIST_CLICK_MY_ORDER);
                    allOrderButton.setChecked(false);
                    allOrderButton.setTextColor(getResources().getColor(R.color.white));
                    myOrderButton.setTextColor(getResources().getColor(R.color.pub_title_text_colour));
                    switchFragment(allOrderFragment, myOrderFragment);
                    orderType = "1";
                }
            }
        });
    }

    /**
     * The filter screen learns which list was active through the SALE_ORDER_TYPE extra, the same
     * key the search screen reads.
     */
    private void openSearchFilter() {
        Intent intent = new Intent(this, YgOrderQueryParamsFilterActivity.class);
        intent.putExtra("SALE_ORDER_TYPE", orderType);
        startActivity(intent);
    }

    /**
     * Three cases. If toFragment is not added, it is added, and when currentFragment is present it
     * is hidden and toFragment shown. If both are added, currentFragment is hidden and toFragment
     * shown. If only toFragment is added, currentFragment is added to the container with no hide
     * or show. Each path ends in one commit.
     */
    public void switchFragment(Fragment currentFragment, Fragment toFragment) {
        if (null == fragmentManager) {
            fragmentManager = getSupportFragmentManager();
        }
        fragmentTransaction = fragmentManager.beginTransaction();
        fragmentTransaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN);
        // Pending transactions are flushed before the isAdded checks so the checks see the real
        // state and avoid a double add.
        fragmentManager.executePendingTransactions();
        // On a fresh start, switchFragment(my, all) lands here with neither added, so only the
        // all-orders list is added and visible by default.
        if (!toFragment.isAdded()) {
            fragmentTransaction.add(R.id.ll_order_container, toFragment);
            if (currentFragment.isAdded()) {
                fragmentTransaction.hide(currentFragment).show(toFragment);
            }
            fragmentTransaction.commit();
        } else {
            if (!currentFragment.isAdded()) {
                fragmentTransaction.add(R.id.ll_order_container, currentFragment).commit();
            } else {
                fragmentTransaction.hide(currentFragment).show(toFragment).commit();
            }
        }
    }

    /**
     * Fixed page descriptor returned for statistics reporting.
     */
    @Override
    public String getStatisticsTitle() {
        return "pageid:lsypos00056_pgcate:10009_pgtitle:示例商城--订单列表_lsyshopid_roleid";
    }
}
