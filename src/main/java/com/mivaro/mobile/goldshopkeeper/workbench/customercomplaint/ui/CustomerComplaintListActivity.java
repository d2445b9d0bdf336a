/*
 * Hosts the customer-complaint list as two swipeable pages under a header with two menu tabs: the
 * task-form list at page 0 and the duty-form list at page 1. The tab styling and the ViewPager are
 * kept in step both ways. Tapping a tab moves the pager, and onPageSelected restyles the tabs,
 * giving the selected one the highlight color, bold text and its indicator view, and the other one
 * plain styling. onCreate runs initView before initListener and initData, because both use the
 * views it looks up. Marker events put a count badge on one of the tabs.
 */
package com.mivaro.mobile.goldshopkeeper.workbench.customercomplaint.ui;

import android.os.Bundle;
import android.text.TextPaint;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.viewpager.widget.ViewPager;

import com.mivaro.mobile.goldshopkeeper.R;
import com.mivaro.mobile.goldshopkeeper.SuningIntent;
import com.mivaro.mobile.goldshopkeeper.common.view.BadgeFactory;
import com.mivaro.mobile.goldshopkeeper.workbench.config.GSCfg;
import com.mivaro.mobile.goldshopkeeper.workbench.customercomplaint.adapter.ViewPagerAdapter;
import com.mivaro.mobile.goldshopkeeper.workbench.customercomplaint.bean.Marker;
import com.mivaro.mobile.goldshopkeeper.workbench.customercomplaint.presenter.CustomerComplaintListPresenter;
import com.mivaro.mobile.goldshopkeeper.workbench.customercomplaint.view.ICustomerComplaintListView;
import com.mivaro.mobile.lsy.base.SuningLsyBaseActivity;
import com.mivaro.mobile.lsy.base.SuningLsyBaseFragment;
import com.mivaro.mobile.lsy.base.config.SuningUrl;
import com.mivaro.mobile.lsy.base.statistics.StatisticsToolsUtil;
import com.mivaro.mobile.lsy.base.util.GeneralUtils;
import com.mivaro.mobile.lsy.components.view.viewpagerIndicator.IndicatorViewPager;

import java.util.ArrayList;
import java.util.List;

/**
 * 客户投诉列表
 *
 */

public class CustomerComplaintListActivity extends
        SuningLsyBaseActivity<CustomerComplaintListPresenter, ICustomerComplaintListView>
        implements ICustomerComplaintListView, IndicatorViewPager.OnIndicatorPageChangeListener, View.OnClickListener {

    //顶部标题
    private ImageView backIv;//标题模块-返回
    private ImageView dealRuleIv;//标题模块-处理规则
    private RelativeLayout taskFormMenuRl;//标题-菜单-任务单
    private TextView taskFormMenuTv;
    private View taskFormMenuV;
    private RelativeLayout dutyFormMenuRl;//标题-菜单-值责单
    private TextView dutyFormMenuTv;
    private View dutyFormMenuV;

    //显示层（Fragment）
    private ViewPager viewPager;
    /**
     * Page order in the adapter fixes the positions: this fragment is page 0 and the duty fragment
     * is page 1. onPageSelected and onClick both rely on that order.
     */
    private TaskFormListFragment taskFormListFragment;
    private DutyFormListFragment dutyFormListFragment;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_customer_complaint_list, R.color.pub_color_F7F7F7);
        initView();
        initListener();
        initData();
    }

    /**
     * 初始化顶部title布局
     */
    private void initView() {
        //标题模块
        backIv=(ImageView)findViewById(R.id.header_back);
        dealRuleIv=(ImageView)findViewById(R.id.deal_rule_iv);
        taskFormMenuRl=(RelativeLayout)findViewById(R.id.task_form_menu_rl);
        dutyFormMenuRl=(RelativeLayout)findViewById(R.id.duty_form_menu_rl);
        taskFormMenuTv=(TextView)findViewById(R.id.task_form_menu_tv);
        dutyFormMenuTv=(TextView)findViewById(R.id.duty_form_menu_tv);
        taskFormMenuV= findViewById(R.id.task_form_menu_v);
        dutyFormMenuV=findViewById(R.id.duty_form_menu_v);
    }

    /**
     * 顶部title监听器
     */
    private void initListener() {
        backIv.setOnClickListener(this);
        dealRuleIv.setOnClickListener(this);
        taskFormMenuRl.setOnClickListener(this);
        dutyFormMenuRl.setOnClickListener(this);
    }

    /**
     * 初始化顶部菜单默认选中值，并更新Fragment列表显示
     */
    private void initData() {
        getIntent().getBooleanExtra("isWaitAudit", false);

        //显示层（Fragment）配置
        // 获取ViewPager
        viewPager = findViewById(R.id.vp_guide);

        //重置默认值
        dutyFormMenuTv.setTextColor(ContextCompat.getColor(this, R.color.pub_color_333333));
        taskFormMenuTv.setTextColor(ContextCompat.getColor(this, R.color.pub_color_333333));
        TextPaint dutyPaint = dutyFormMenuTv.getPaint();
        TextPaint taskPaint = taskFormMenuTv.getPaint();
        dutyPaint.setFakeBoldText(false);
        taskPaint.setFakeBoldText(false);
        dutyFormMenuV.setVisibility(View.GONE);
        taskFormMenuV.setVisibility(View.GONE);

        //初始化选中值
        taskFormMenuTv.setTextColor(ContextCompat.getColor(this, R.color.pub_color_4B92F5));
        taskPaint.setFakeBoldText(true);
        taskFormMenuV.setVisibility(View.VISIBLE);

        //初始化显示层
        List<SuningLsyBaseFragment> listFragment = new ArrayList<>();
        // Adding the task fragment before the duty fragment is what makes it page 0.
        taskFormListFragment = TaskFormListFragment.newInstance();
        dutyFormListFragment = DutyFormListFragment.newInstance();
        listFragment.add(taskFormListFragment);
        listFragment.add(dutyFormListFragment);
        viewPager.setAdapter(new ViewPagerAdapter(getSupportFragmentManager(), listFragment));
        // 设置缓存的页面数量
        viewPager.setOffscreenPageLimit(3);

        //设定显示层（Fragment）显示对应选中值（Menu）
        viewPager.setCurrentItem(0);

        //显示层（Fragment）改变时调用监听器设定其选中值（Menu）
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                //重置默认值
                dutyFormMenuTv.setTextColor(ContextCompat.getColor(CustomerComplaintListActivity.this, R.color.pub_color_333333));
                taskFormMenuTv.setTextColor(ContextCompat.getColor(CustomerComplaintListActivity.this, R.color.pub_color_333333));
                TextPaint dutyPaint = dutyFormMenuTv.getPaint();
                TextPaint taskPaint = taskFormMenuTv.getPaint();
                dutyPaint.setFakeBoldText(false);
                taskPaint.setFakeBoldText(false);
                dutyFormMenuV.setVisibility(View.GONE);
                taskFormMenuV.setVisibility(View.GONE);
                //设置选中值
                if (position == 0) {
                    taskFormMenuTv.setTextColor(ContextCompat.getColor(CustomerComplaintListActivity.this, R.color.pub_color_4B92F5));
                    taskPaint.setFakeBoldText(true);
                    taskFormMenuV.setVisibility(View.VISIBLE);
                } else if (position == 1) {
                    dutyFormMenuTv.setTextColor(ContextCompat.getColor(CustomerComplaintListActivity.this, R.color.pub_color_4B92F5));
                    dutyPaint.setFakeBoldText(true);
                    dutyFormMenuV.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }


    /**
     * 页面按钮点击事件
     *
     * @param v
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.header_back:
                finish();
                StatisticsToolsUtil.setClickEvent(GSCfg.GS_CUSTOMER_COMPLAINT_LIST_CLICK_BACK);
                break;
            case R.id.deal_rule_iv:
                //跳转至处理规则页面
                new SuningIntent(this).toWebview(SuningUrl.PSC_BASE_SRCFEWSH5+"lsyboss-h5/#/rules");
                StatisticsToolsUtil.setClickEvent(GSCfg.GS_CUSTOMER_COMPLAINT_LIST_CLICK_RULE);
                break;
            case R.id.task_form_menu_rl:
                StatisticsToolsUtil.setClickEvent(GSCfg.GS_CUSTOMER_COMPLAINT_LIST_CLICK_TASK_FORM);
                // Switching the page fires onPageSelected, which restyles the tabs. Tapping the
                // tab that is already selected changes nothing, because the page does not change.
                viewPager.setCurrentItem(0);
                break;
            case R.id.duty_form_menu_rl:
                StatisticsToolsUtil.setClickEvent(GSCfg.GS_CUSTOMER_COMPLAINT_LIST_CLICK_DUTY_FORM);
                viewPager.setCurrentItem(1);
                break;
        }
    }

    @Override
    public void onIndicatorPageChange(int preItem, int currentItem) {


    }

    @Override
    public void loadError() {

    }

    @Override
    public void noData() {

    }

    @Override
    public String getStatisticsTitle() {

        return  "pageid:ag2zUsAAAA_pgcate:10006_pgtitle:投诉任务单页_lsyshopid_roleid_companyid";
    }

    @Override
    public CustomerComplaintListPresenter createPresenter() {
        return new CustomerComplaintListPresenter(this);
    }

    /**
     * 消息接收
     *
     * @param marker
     */
    public void onSuningEvent(Marker marker) {
        // The count stays 0 unless the marker carries a wait value, and a count of 0 draws no
        // badge.
        int count = 0;
        if (null == marker) {
            return;
        }
        if (null != marker.getWait() && null != marker.getWait()) {
            // The wait value arrives as a string and is parsed into an int by the helper.
            count = GeneralUtils.getParseIntString(marker.getWait());
        }


        // Zero or negative counts add nothing, and this method never removes a badge that is
        // already shown.
        if (count > 0) {
            // An id of 1 targets the task tab; any other id targets the duty tab.
            if (marker.id == 1) {
                // Counts up to 99 get a circular badge and larger counts a rounded rectangle. Both
                // pass 99 as the limit and "99+" as the overflow text, so 42 gets a circle while
                // 150 gets a rounded rectangle.
                if (count <= 99) {
                    BadgeFactory.createCircle(this)
                            .setBindView(taskFormMenuTv)
                            .setBadgeText(count, 99, "99+");
                } else {
                    BadgeFactory.createRoundRect(this)
                            .setBindView(taskFormMenuTv)
                            .setBadgeText(count, 99, "99+");
                }
            } else {
                if (count <= 99) {
                    BadgeFactory.createCircle(this)
                            .setBindView(dutyFormMenuTv)
                            .setBadgeText(count, 99, "99+");
                } else {
                    BadgeFactory.createRoundRect(this)
                            .setBindView(dutyFormMenuTv)
                            .setBadgeText(count, 99, "99+");
                }
            }
        }


    }
}
