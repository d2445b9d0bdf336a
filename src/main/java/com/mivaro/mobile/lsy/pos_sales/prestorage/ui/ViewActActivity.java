/*
 * Shows the read-only details of one prepaid activity identified by the "actId" intent extra.
 * onCreate asks the presenter for the detail, and the presenter replies through
 * getDepositDetailSuccess or noData. A successful reply fills the header text fields and builds a
 * nested list: one inflated parent row per package, each holding one child row per coupon template
 * inside that package. Missing data hides the scroll view and shows the empty view instead.
 */
package com.mivaro.mobile.lsy.pos_sales.prestorage.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.mivaro.mobile.lsy.base.SuningLsyBaseActivity;
import com.mivaro.mobile.lsy.components.view.PSCCart1ErrorView;
import com.mivaro.mobile.lsy.pos_sales.R;
import com.mivaro.mobile.lsy.pos_sales.couponmanger.utils.GeneralUtils;
import com.mivaro.mobile.lsy.pos_sales.prestorage.bean.ActivityInfoBean;
import com.mivaro.mobile.lsy.pos_sales.prestorage.presenter.ViewActPresenter;
import com.mivaro.mobile.lsy.pos_sales.prestorage.view.IViewActView;

import java.util.List;

public class ViewActActivity extends SuningLsyBaseActivity<ViewActPresenter, IViewActView> implements View.OnClickListener, IViewActView {
    private TextView tvActivityTitle;
    private TextView tvPreStartTime;
    private TextView tvPreEndTime;
    private TextView tvUseStartTime;
    private TextView tvUseEndTime;
    private TextView tvRule;
    String actId;
    private LinearLayout ll_useTime;
    private LinearLayout llContent;
    PSCCart1ErrorView mEmptyView;
    ScrollView scrollView;
    View lineUseStartTime;
    private LinearLayout llUseEndTime;
    private LinearLayout llUseStartTime;
    private TextView tvUseTime;

    /**
     * Inflates one child row per template and appends it to the given parent container. The label
     * number is i + 1, so rows read 1, 2, 3, and so on.
     */
    private void addChildView(LinearLayout llCouponChild, List<ActivityInfoBean.CouponActBuyTemplate> list) {
        for (int i = 0; i < list.size(); i++) {
            View view = LayoutInflater.from(this).inflate(R.layout.lsy_pos_sales_deposit_against_cash_item_view_coupon_child, null);
            TextView tvCouponNumber = view.findViewById(R.id.tv_coupon_number);
            TextView etUseCondition = view.findViewById(R.id.et_use_condition);
            TextView etPlantSendNumber = view.findViewById(R.id.et_plant_send_number);
            tvCouponNumber.setText("优惠券" + (i + 1) + "：");
            etUseCondition.setText(list.get(i).getCouponLevel());
            // Both level and value are set as text as returned, without formatting.
            etPlantSendNumber.setText(list.get(i).getCouponValue());
            llCouponChild.addView(view);
        }
    }

    /**
     * Binds the views that the callbacks write to and starts with the empty view hidden.
     */
    private void initListener() {
        tvActivityTitle = findViewById(R.id.tv_activity_title);
        tvPreStartTime = findViewById(R.id.tv_pre_start_time);
        tvPreEndTime = findViewById(R.id.tv_pre_end_time);
        tvUseStartTime = findViewById(R.id.tv_use_start_time);
        tvUseEndTime = findViewById(R.id.tv_use_end_time);
        tvRule = findViewById(R.id.et_rule);
        ll_useTime = findViewById(R.id.ll_useTime);
        llContent = findViewById(R.id.ll_content);
        llUseEndTime = findViewById(R.id.ll_use_end_time);
        llUseStartTime = findViewById(R.id.ll_use_start_time);
        lineUseStartTime = findViewById(R.id.line_use_start_time);
        tvUseTime = findViewById(R.id.tv_use_time);
        scrollView = findViewById(R.id.scrollView);
        mEmptyView = findViewById(R.id.coupon_detail_empty_view);
        mEmptyView.setVisibility(View.GONE);
        mEmptyView.setErrorImage(R.drawable.lsy_pos_sales_icon_purchase_no_result);
    }

    private void initView() {
        actId = getIntent().getStringExtra("actId");
        // The reply comes back through getDepositDetailSuccess or noData.
        presenter.getDepositAgainstCashDetail(actId);
    }

    @Override
    public void loadError() {

    }

    @Override
    public void getDepositDetailSuccess(ActivityInfoBean bean) {
        // A null bean or null data shows the same empty state as noData.
        if (bean != null && bean.getData() != null) {
            mEmptyView.setVisibility(View.GONE);
            scrollView.setVisibility(View.VISIBLE);
            tvActivityTitle.setText(bean.getData().getActivityTitle());
            tvPreStartTime.setText(bean.getData().getStartTime());
            tvPreEndTime.setText(bean.getData().getEndTime());
            tvUseEndTime.setText(bean.getData().getUseEndTime());
            tvUseStartTime.setText(bean.getData().getUseStartTime());
            tvRule.setText(bean.getData().getActivityDesc());
            // Parent rows are appended to llContent. For example, two packages holding 3 and 1
            // templates give parent rows numbered 1 and 2, with 3 and 1 child rows under them.
            if (GeneralUtils.isNotNullOrZeroSize(bean.getData().getCouponActBuyPackageList())) {
                for (int i = 0; i < bean.getData().getCouponActBuyPackageList().size(); i++) {
                    ActivityInfoBean.CouponTemplateBean bean1 = bean.getData().getCouponActBuyPackageList().get(i);
                    View preView = LayoutInflater.from(this).inflate(R.layout.lsy_pos_sales_deposit_against_cash_item_view_coupon_parent, null);
                    TextView tvCouponParentNumber = preView.findViewById(R.id.tv_coupon_number);
                    TextView etSendCount = preView.findViewById(R.id.et_send_count);
                    TextView etPreAmount = preView.findViewById(R.id.et_pre_amount);
                    LinearLayout llCouponChild = preView.findViewById(R.id.ll_coupon_child);
                    tvCouponParentNumber.setText("预存券" + (i + 1) + "：");
                    etPreAmount.setText(bean1.getPackageCost());
                    etSendCount.setText(bean1.getTotalNum());
                    // Each parent row gets its own child container, so templates stay grouped
                    // under their package.
                    addChildView(llCouponChild, bean1.getCouponActBuyTemplateList());
                    llContent.addView(preView);
                }
            }
        } else {
            mEmptyView.setVisibility(View.VISIBLE);
            scrollView.setVisibility(View.GONE);
            mEmptyView.setErrorContent("暂无活动数据");
            mEmptyView.hideButton();
        }
    }

    @Override
    public void noData() {
        // Same empty state as the null branch of getDepositDetailSuccess: the scroll view is
        // hidden and the message is shown without a button.
        mEmptyView.setVisibility(View.VISIBLE);
        scrollView.setVisibility(View.GONE);
        mEmptyView.setErrorContent("暂无活动数据");
        mEmptyView.hideButton();
    }

    @Override
    public void onClick(View view) {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.lsy_pos_sales_act_view_act, true);
        setHeaderTitle("查看活动");
        setHeaderActionVisible(false);
        initView();
        initListener();
        // Removes the window background drawable, so only the layout's own background is drawn.
        getWindow().setBackgroundDrawable(null);
    }

    @Override
    public ViewActPresenter createPresenter() {
        return new ViewActPresenter(this);
    }
}
