/*
 * Shows a two-tab coupon record screen in which a radio group picks between the issued-coupon
 * fragment and the returned-coupon fragment. switchFragment swaps the two inside one container by
 * hiding the old fragment rather than removing it, so each keeps its views once loaded. tabType
 * tracks the visible tab as "0" or "1" and is handed to the search screen through the TAB_TYPE
 * extra. onCreate must set the layout and look up the views before initData and initListener,
 * because the listeners dereference those views and switchFragment adds into the layout's
 * container.
 */
package com.mivaro.mobile.lsy.pos_sales.coupons.ui;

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
import com.mivaro.mobile.lsy.pos_sales.R;
import com.mivaro.mobile.lsy.pos_sales.common.statistics.NewStsCfg;

/*
优惠券首页
 */
public class MSTCouponRecordActivity extends SuningLsyBaseActivity {

    private RadioGroup couponTypeGroup;
    private RadioButton issueCouponButton;
    private RadioButton returnCouponButton;
    private MSTIssueCouponRecordFragment issueFragment;
    private MSTReturnCouponRecordFragment returnFragment;
    private ImageView backButton;
    private LinearLayout searchLayout;

    private FragmentManager fragmentManager;
    /**
     * Reassigned on every switchFragment call; each transaction is committed once and never
     * reused.
     */
    private FragmentTransaction transaction;
    /**
     * 标签类型  0：我发出的优惠券  1：客户退回的优惠券
     */
    private String tabType;

    /**
     * 初始化数据
     */
    private void initData() {
        tabType = "0";
        issueFragment = new MSTIssueCouponRecordFragment();
        returnFragment = new MSTReturnCouponRecordFragment();
        // Only issueFragment is added here: returnFragment is not attached yet, so there is
        // nothing to hide. It is added the first time the return tab is checked.
        switchFragment(returnFragment, issueFragment);
    }

    /**
     * 初始化监听事件
     */
    private void initListener() {

        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                StatisticsToolsUtil.setClickEvent(NewStsCfg.STUDY_1_FAQUANJILU_FANHUI);
                finish();
            }
        });

        searchLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startSearch();
            }
        });

        couponTypeGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, @IdRes int checkedId) {
                // The listener also unchecks the other button and swaps the text colours by hand,
                // giving the checked tab the title colour and the other white. tabType is updated
                // after the swap so that a later search opens for the tab now shown.
                if (checkedId == R.id.rb_issue_coupon) {
                    returnCouponButton.setChecked(false);
                    returnCouponButton.setTextColor(getResources().getColor(R.color.white));
                    issueCouponButton.setTextColor(getResources().getColor(R.color.pub_title_text_colour));
                    switchFragment(returnFragment, issueFragment);
                    tabType = "0";
                } else {
                    issueCouponButton.setChecked(false);
                    issueCouponButton.setTextColor(getResources().getColor(R.color.white));
                    returnCouponButton.setTextColor(getResources().getColor(R.color.pub_title_text_colour));
                    switchFragment(issueFragment, returnFragment);
                    tabType = "1";
                }
            }
        });
    }

    /**
     * 初始化控件
     */
    private void initView() {
        couponTypeGroup = (RadioGroup) findViewById(R.id.rg_coupon_type);
        issueCouponButton = (RadioButton) findViewById(R.id.rb_issue_coupon);
        returnCouponButton = (RadioButton) findViewById(R.id.rb_return_coupon);
        backButton = (ImageView) findViewById(R.id.head_iv_back);
        searchLayout = (LinearLayout) findViewById(R.id.ll_search_by_tel);
    }

    private void startSearch() {
        // A different statistics click event is logged per tab before the search screen opens.
        if ("0".equals(tabType)) {
            StatisticsToolsUtil.setClickEvent(NewStsCfg.STUDY_4_FAQUANJILU_SOUSUO);
        } else if ("1".equals(tabType)) {
            StatisticsToolsUtil.setClickEvent(NewStsCfg.STUDY_4_TUIQUANJILU_SOUSUO);
        }
        Intent searchIntent = new Intent(MSTCouponRecordActivity.this, MSTCouponRecordSearchActivity.class);
        // The search screen reads this TAB_TYPE value to decide which result fragment to build.
        searchIntent.putExtra("TAB_TYPE", tabType);
        startActivity(searchIntent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.lsy_pos_sales_activity_coupon_record_list);
        initView();
        initData();
        initListener();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
    }

    /**
     * 切换fragment，隐藏from并显示to
     */
    public void switchFragment(Fragment from, Fragment to) {

        // The manager is fetched once and cached in the field.
        if (fragmentManager == null) {
            fragmentManager = this.getSupportFragmentManager();
        }
        transaction = fragmentManager.beginTransaction();
        transaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN);
        // 先执行尚未完成的事务
        fragmentManager.executePendingTransactions();
        // commit only schedules a transaction, so pending ones are flushed first to make isAdded
        // reflect earlier switches. Without that, a quick second tap could add the same fragment
        // twice.
        if (!to.isAdded()) {
            if (from.isAdded()) {
                transaction.hide(from);
            }
            // First visit to a tab: the old fragment is hidden, not removed, and the new one is
            // added. For example, the first tap on the return tab hides issueFragment and adds
            // returnFragment.
            transaction.add(R.id.ll_coupon_container, to).commit();
        } else {
            if (!from.isAdded()) {
                transaction.add(R.id.ll_coupon_container, from).commit();
            } else {
                // Both fragments are attached, so only their visibility flips and neither is
                // recreated.
                transaction.hide(from).show(to).commit();
            }
        }
    }

}
