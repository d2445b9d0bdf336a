/*
 * Hosts a three-page progress-update form whose pages cannot be swiped, so the three tab texts are
 * the only way to change pages. The pages are the "not completed" page, the "completed" page and
 * the "apply to customer" page. The task and store codes read from the intent in initView are
 * copied into every page's arguments by setupViewPager, so onCreate must call them in that order.
 * selectedTab is set both by tab clicks and by the pager listener, and refreshTabIcons reads it to
 * move the checked icon. Back, from either the header or the hardware key, asks for confirmation
 * only when a page reports unsaved input.
 */
package com.mivaro.mobile.goldshopkeeper.workbench.complaint.ui;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewpager.widget.ViewPager;

import com.mivaro.mobile.goldshopkeeper.R;
import com.mivaro.mobile.goldshopkeeper.workbench.config.GSCfg;
import com.mivaro.mobile.goldshopkeeper.workbench.customercomplaint.adapter.ViewPagerAdapter;
import com.mivaro.mobile.lsy.base.SuningLsyBaseActivity;
import com.mivaro.mobile.lsy.base.SuningLsyBaseFragment;
import com.mivaro.mobile.lsy.base.customview.NoScrollViewPager;
import com.mivaro.mobile.lsy.base.statistics.StatisticsToolsUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * @describe 工单更新进度页面
 */

public class GsComplaintOrderModifyActivity extends SuningLsyBaseActivity implements View.OnClickListener {

    private NoScrollViewPager viewPager;
    private AppCompatTextView notCompleteTab;   //未完工
    private AppCompatTextView completeTab;      //已完工
    /**
     * Holds 0, 1 or 2, matching the adapter order in setupViewPager: 0 is not completed, 1 is
     * completed and 2 is the customer application.
     */
    private int selectedTab;                    //当前页面索引
    private GsComplaintNotCompleteFragment notCompleteFragment;
    private GsComplaintCompleteFragment completeFragment;

    private String taskId;
    private String storeCode;
    /**
     * Uses the same fragment class as notCompleteFragment and is told apart only by the isCustomer
     * argument set in setupViewPager.
     */
    private GsComplaintNotCompleteFragment customerFragment;//向客户申请

    private void initView(){
        // Both codes stay null when no extras are present, and those nulls are then passed
        // unchanged into the page arguments.
        if(getIntent() != null){
            taskId = getIntent().getStringExtra("taskId");
            storeCode = getIntent().getStringExtra("storeCode");


        }
        viewPager = (NoScrollViewPager) findViewById(R.id.vp_content);
        notCompleteTab = (AppCompatTextView) findViewById(R.id.tv_order_not_complete);
        completeTab = (AppCompatTextView) findViewById(R.id.tv_order_complete);


        notCompleteTab.setOnClickListener(this);
        completeTab.setOnClickListener(this);
        findViewById(R.id.tv_order_customer_service_application).setOnClickListener(this);

        setHeaderBackClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                handleBack();
            }
        });
    }

    //切换模块刷新TAB显示效果
    private void refreshTabIcons(){
        // Any value other than 0 or 1 falls to the last branch, which checks the
        // customer-application tab. For example, selectedTab 2 turns on only that tab's icon.
        if (selectedTab == 0) {
            notCompleteTab.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.icon_complaint_checkbox_on, 0, 0, 0);
            completeTab.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.icon_complaint_checkbox_off, 0, 0, 0);
            ((AppCompatTextView) findViewById(R.id.tv_order_customer_service_application))
                    .setCompoundDrawablesWithIntrinsicBounds(R.mipmap.icon_complaint_checkbox_off, 0, 0, 0);
        } else if (selectedTab == 1) {
            notCompleteTab.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.icon_complaint_checkbox_off, 0, 0, 0);
            completeTab.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.icon_complaint_checkbox_on, 0, 0, 0);
            ((AppCompatTextView) findViewById(R.id.tv_order_customer_service_application))
                    .setCompoundDrawablesWithIntrinsicBounds(R.mipmap.icon_complaint_checkbox_off, 0, 0, 0);
        } else {
            notCompleteTab.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.icon_complaint_checkbox_off, 0, 0, 0);
            completeTab.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.icon_complaint_checkbox_off, 0, 0, 0);
            ((AppCompatTextView) findViewById(R.id.tv_order_customer_service_application))
                    .setCompoundDrawablesWithIntrinsicBounds(R.mipmap.icon_complaint_checkbox_on, 0, 0, 0);
        }
    }

    private void setupViewPager(){
        List<SuningLsyBaseFragment> fragments = new ArrayList<>();
        notCompleteFragment = new GsComplaintNotCompleteFragment();
        completeFragment = new GsComplaintCompleteFragment();
        customerFragment = new GsComplaintNotCompleteFragment();//向客户申请
        Bundle bundle = new Bundle();
        bundle.putString("taskId", taskId);
        bundle.putString("storeCode", storeCode);



        // The customer page gets its own Bundle so that isCustomer true does not leak into the two
        // shared-argument pages.
        Bundle bundle1 = new Bundle();
        bundle1.putString("taskId", taskId);
        bundle1.putString("storeCode", storeCode);
        bundle1.putBoolean("isCustomer", true);



        notCompleteFragment.setArguments(bundle);
        // The first two pages receive the same Bundle instance, so they see identical taskId and
        // storeCode values.
        completeFragment.setArguments(bundle);
        customerFragment.setArguments(bundle1);//向客户申请

        // The insertion order fixes the page indexes that onClick, onPageSelected and
        // refreshTabIcons rely on.
        fragments.add(notCompleteFragment);
        fragments.add(completeFragment);
        fragments.add(customerFragment);//向客户申请

        viewPager.setScroll(false);
        viewPager.setAdapter(new ViewPagerAdapter(getSupportFragmentManager(),fragments));
        // With three pages, a limit of 3 keeps every page alive once it is created, so input typed
        // on one page survives switching to another before back checks for edits.
        viewPager.setOffscreenPageLimit(3);//向客户申请

        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Keeps the icons in step whenever the page changes, whatever caused the change.
                selectedTab = position;
                refreshTabIcons();
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }


    private void handleBack(){
        // The click event is recorded before the decision, so it is counted whether or not the
        // dialog then appears.
        StatisticsToolsUtil.setClickEvent(GSCfg.GS_COMPLAINT_ORDER_MODIFY_BACK_CLICK);

        // Confirmation is asked for only when one of the three pages reports edited content.
        // Otherwise the screen closes at once.
        if(notCompleteFragment.isHasEditContent() || completeFragment.isHasEditContent()
                || customerFragment.isHasEditContent()){
            displayDialog("", "返回后已填写内容不会保留，确定要返回吗？", "取消", null, "确定", new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    finish();
                }
            });
        }else{
            finish();
        }
    }
    @Override
    protected boolean onBackKeyPressed() {
        handleBack();
        return true;
    }

    @SuppressLint("NonConstantResourceId")
    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.tv_order_not_complete:
                //未完工
                StatisticsToolsUtil.setClickEvent(GSCfg.GS_COMPLAINT_ORDER_MODIFY_UN_COMPLETE_CLICK);

                // selectedTab is assigned before setCurrentItem, and refreshTabIcons is called
                // directly. This keeps the icons correct even when the listener does not fire, for
                // example when the tapped tab is already showing.
                selectedTab = 0;
                viewPager.setCurrentItem(0);
                refreshTabIcons();

                break;
            case R.id.tv_order_complete:
                //已完工
                StatisticsToolsUtil.setClickEvent(GSCfg.GS_COMPLAINT_ORDER_MODIFY_COMPLETE_CLICK);

                selectedTab = 1;
                viewPager.setCurrentItem(1);
                refreshTabIcons();

                break;
            case R.id.tv_order_customer_service_application:
                //向客户申请
                selectedTab = 2;
                viewPager.setCurrentItem(2);
                refreshTabIcons();
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_complaint_order_modify, true);
        setSatelliteMenuVisible(false);
        setHeaderTitle(R.string.gs_complaint_order_modify_title);
        initView();
        setupViewPager();
    }

    @Override
    public String getStatisticsTitle() {
        return "pageid:AG21uaaaAA_pgcate:10006_pgtitle:更新任务进度页_lsyshopid_roleid_companyid";
    }
}
