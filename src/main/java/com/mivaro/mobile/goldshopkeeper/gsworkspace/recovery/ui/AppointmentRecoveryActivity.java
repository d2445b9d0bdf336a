/*
 * Shows the appointment recovery record screen: a four-tab pager whose starting tab comes from the
 * launching intent, plus a back button and a share button. initView builds the indicator and
 * pager, then calls showView to attach the adapter and pick the first tab. Tab changes report a
 * statistics event and restyle the old and new tab titles. Share asks the presenter whether a
 * promotion exists; its reply arrives in checkIfExistSalesPromotionSuccess, which opens
 * SalesPromotionShareActivity, or falls back to the failure toast.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.recovery.ui;

import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.mivaro.mobile.goldshopkeeper.R;
import com.mivaro.mobile.goldshopkeeper.common.statistics.GSCfg;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.recovery.adapter.AppointmentRecoveryPagerAdapter;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.recovery.bean.CheckIfExistSalesPromotionRespBean;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.recovery.event.RecycleCompleteEvent;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.recovery.presenter.AppointmentRecoveryPresenter;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.recovery.view.AppointmentRecoveryView;
import com.mivaro.mobile.lsy.base.SuningLsyBaseActivity;
import com.mivaro.mobile.lsy.base.statistics.StatisticsToolsUtil;
import com.mivaro.mobile.lsy.base.util.GeneralUtils;
import com.mivaro.mobile.lsy.base.util.StringUtil;
import com.mivaro.mobile.lsy.base.util.ToastUtil;
import com.mivaro.mobile.lsy.components.view.viewpagerIndicator.IndicatorViewPager;
import com.mivaro.mobile.lsy.components.view.viewpagerIndicator.newversion.OnTransitionTextListener;
import com.mivaro.mobile.lsy.pos_sales.common.view.SViewPager;
import com.mivaro.mobile.lsy.components.view.viewpagerIndicator.newversion.SalesOrderListTabTextWidthColorBar;
import com.mivaro.mobile.lsy.components.view.viewpagerIndicator.ScrollIndicatorView;

import java.util.ArrayList;

public class AppointmentRecoveryActivity extends SuningLsyBaseActivity<AppointmentRecoveryPresenter, AppointmentRecoveryView>
        implements IndicatorViewPager.OnIndicatorPageChangeListener, AppointmentRecoveryView, View.OnClickListener {

    /**
     * Raw "status" extra from the launching intent; showView reads it as the index of the tab to
     * open first.
     */
    private String status;
    private ImageView backIcon;
    private ScrollIndicatorView indicatorView;
    private IndicatorViewPager indicatorViewPager;
    private AppointmentRecoveryPagerAdapter pagerAdapter;
    private TextView shareText;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before initView, because every findViewById call there depends on
        // it.
        setContentView(R.layout.activity_appointment_recovery, false);
        initView();
        initData();
    }

    private void initView() {
        backIcon = (ImageView) findViewById(R.id.head_iv_back);
        backIcon.setOnClickListener(this);
        SViewPager viewPager = (SViewPager) findViewById(R.id.recovery_viewpage);
        indicatorView = (ScrollIndicatorView) findViewById(R.id.moretab_indicator);
        indicatorViewPager = new IndicatorViewPager(indicatorView, viewPager);
        // Keeps one page on each side of the current one alive in the pager.
        indicatorViewPager.setPageOffscreenLimit(1);
        // Selected and unselected text get the same colour, so only changeTabTitleSize's size and
        // bold change marks the selected tab.
        indicatorView.setOnTransitionListener(new OnTransitionTextListener().setColor(getResources().getColor(R.color.pub_color_222222),
                getResources().getColor(R.color.pub_color_222222)));
        //设置滑动条宽度与文字宽度同长
        int barHeight = getResources().getDimensionPixelSize(R.dimen.public_space_8px);
        // Draws the indicator bar in the given colour and drawable, with barHeight taken from a
        // dimension resource.
        SalesOrderListTabTextWidthColorBar textWidthColorBar = new SalesOrderListTabTextWidthColorBar(this, indicatorView,
                getResources().getColor(R.color.pub_color_3377FF), barHeight, R.drawable.gs_shape_3377ff_r_6);
        indicatorViewPager.setIndicatorScrollBar(textWidthColorBar);
        indicatorViewPager.setOnIndicatorPageChangeListener(this);

        // Must run after indicatorViewPager is built and its listener set, since it attaches the
        // adapter and selects the starting tab.
        showView();

        shareText = (TextView) findViewById(R.id.tv_share);
        shareText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                StatisticsToolsUtil.setClickEvent(GSCfg.GS_RECOVERY_LIST_CLICK_SHARE);
                // The result comes back through checkIfExistSalesPromotionSuccess or
                // checkIfExistSalesPromotionFailure on this activity.
                presenter.checkIfExistSalesPromotion();
            }
        });
    }

    public void initData() {

    }

    private void showView() {
        pagerAdapter = new AppointmentRecoveryPagerAdapter(getApplicationContext(), getSupportFragmentManager(), initTopTabs());
        indicatorViewPager.setAdapter(pagerAdapter);
        // Falls back to the first tab when there is no intent or no "status" extra; for example, a
        // status of "2" opens the third tab.
        int currentItem = 0;
        if (getIntent() != null) {
            status = getIntent().getStringExtra("status");
            if (status != null) {
                currentItem = StringUtil.parseIntByString(status);
            }
        }
        indicatorViewPager.setCurrentItem(currentItem, false);
        indicatorViewPager.notifyDataSetChanged();
    }

    /**
     * The list order fixes the tab indices 0 to 3 that onIndicatorPageChange and onSuningEvent
     * rely on.
     */
    private ArrayList<String> initTopTabs() {
        ArrayList<String> topList = new ArrayList<>();
        topList.add("全部记录");
        topList.add("待回收");
        topList.add("已完成");
        topList.add("已取消");
        return topList;
    }

    @Override
    public void onIndicatorPageChange(int preItem, int currentItem) {
        // Each of the four tab indices reports its own statistics constant; any other index
        // reports nothing.
        switch (currentItem) {

            case 0:
                StatisticsToolsUtil.setClickEvent(GSCfg.ORDERLIST_STATUS_CHANGE_ALL_STATS);
                break;
            case 1:
                StatisticsToolsUtil.setClickEvent(GSCfg.ORDERLIST_STATUS_CHANGE_TO_PAY_STATS);
                break;
            case 2:
                StatisticsToolsUtil.setClickEvent(GSCfg.ORDERLIST_STATUS_CHANGE_TO_RECEIVE_STATS);
                break;
            case 3:
                StatisticsToolsUtil.setClickEvent(GSCfg.ORDERLIST_STATUS_CHANGE_FINISH_STATS);
                break;
            default:

        }
        // The previous tab is shrunk first, then the new one enlarged, so only one title is ever
        // shown bold.
        changeTabTitleSize(preItem, false);
        changeTabTitleSize(currentItem, true);
    }

    /**
     * @param currentItem 当前的tab位置
     * @param isSelected  是否是选中tab
     */
    private void changeTabTitleSize(int currentItem, boolean isSelected) {
        // Returns quietly when the indicator has no item view at this index.
        View view = indicatorView.getItemView(currentItem);
        if (view == null) {
            return;
        }
        TextView textView = (TextView) view.findViewById(R.id.tv_title);
        if (textView == null) {
            return;
        }
        if (isSelected) {
            // getDimensionPixelSize already returns pixels, so the size is set in COMPLEX_UNIT_PX
            // to avoid a second scaling.
            textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimensionPixelSize(R.dimen.public_text_size_30px));
            textView.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        } else {
            textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimensionPixelSize(R.dimen.public_text_size_26px));
            textView.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
        }
    }


    @Override
    public AppointmentRecoveryPresenter createPresenter() {
        return new AppointmentRecoveryPresenter(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.head_iv_back:
                finish();
                break;
            default:
                break;
        }
    }

    /**
     * On a recycle-complete event the pager jumps to index 2, the third tab; events of other types
     * are ignored.
     */
    public void onSuningEvent(RecycleCompleteEvent event) {
        if (event.getType() == RecycleCompleteEvent.TYPE_RECYCLE_COMPLETE) {
            indicatorViewPager.setCurrentItem(2, false);
        }
    }

    @Override
    public void loadError() {

    }

    @Override
    public void noData() {

    }

    @Override
    public void checkIfExistSalesPromotionSuccess(CheckIfExistSalesPromotionRespBean checkIfExistSalesPromotionRespBean) {
        // Every link in the chain must be present and the tag list must be non-empty; otherwise
        // the failure toast is shown instead.
        if (checkIfExistSalesPromotionRespBean == null || checkIfExistSalesPromotionRespBean.getData() == null
                || checkIfExistSalesPromotionRespBean.getData().getYjhxhdfx() == null
                || !GeneralUtils.isNotNullOrZeroSize(checkIfExistSalesPromotionRespBean.getData().getYjhxhdfx().getTag())) {
            checkIfExistSalesPromotionFailure();
            return;
        }
        // Only the first tag is used, and it must have a non-empty element description before the
        // share screen opens.
        CheckIfExistSalesPromotionRespBean.TagBean tagBean = checkIfExistSalesPromotionRespBean.getData().getYjhxhdfx().getTag().get(0);
        if (tagBean == null || TextUtils.isEmpty(tagBean.getElementDesc())) {
            checkIfExistSalesPromotionFailure();
            return;
        }
        // The element description and trick point go to SalesPromotionShareActivity as extras; the
        // trick point is passed even when it is null.
        Intent intent = new Intent();
        intent.setClass(this, SalesPromotionShareActivity.class);
        intent.putExtra("constant_element_desc", tagBean.getElementDesc());
        intent.putExtra("constant_trick_point", tagBean.getTrickPoint());
        startActivity(intent);
    }

    @Override
    public void checkIfExistSalesPromotionFailure() {
        // Shown both when the presenter reports failure and when the success reply lacks a usable
        // tag.
        ToastUtil.showMessage("暂无进行中的以旧换新活动");
    }
}
