/*
 * Shows a read-only preview of a coupon built on an earlier screen and submits it for creation.
 * onCreate runs initView, initData and initListener in that order: views are looked up, the coupon
 * from the intent is merged with the goods-range extras and rendered, and the remaining click
 * handlers are attached. Confirm hands the bean to the presenter's addCoupon. On success,
 * addCouponSuccess shows a toast, opens the coupon list and finishes this screen. The header's
 * right button swaps the coupon card for a scrollable detail panel, and the close button swaps
 * them back.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.sales.coupon.ui;

import android.content.Intent;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.mivaro.mobile.goldshopkeeper.R;
import com.mivaro.mobile.goldshopkeeper.common.statistics.GSCfg;
import com.mivaro.mobile.goldshopkeeper.common.utils.StatisticsToolsUtil;
import com.mivaro.mobile.lsy.base.util.ToastUtil;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.sales.coupon.bean.GSCouponBean;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.sales.coupon.customview.GSCouponDetailView;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.sales.coupon.presenter.GSCouponAddPresenter;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.sales.coupon.view.IRequestAddView;
import com.mivaro.mobile.lsy.base.SuningLsyBaseActivity;

/**
 * Serves as the presenter's IRequestAddView and as the single click listener for every button, so
 * all taps arrive in onClick and are told apart by view id.
 */
public class GSCouponConfirmActivity extends SuningLsyBaseActivity<GSCouponAddPresenter, IRequestAddView> implements View.OnClickListener,IRequestAddView {

    private ImageView backButton;
    private TextView titleView;
    private TextView confirmButton;
    private TextView priceView;
    private TextView nameView;
    private TextView timeRangeView;
    private TextView storeNameView;
    private TextView rangeView;
    private GSCouponDetailView detailView;
    private ScrollView hoverView;
    private TextView closeHoverviewButton;
    private RelativeLayout couponContainer;
    private TextView headerRightButton;

    /**
     * Set in initData from the "coupon_bean" extra. When that extra is absent it stays null,
     * initData renders nothing, and submitCoupon still passes this field as it is.
     */
    private GSCouponBean couponBean;
    private String rangeType;
    private TextView rangeGoodsView;
    private String goodsArr;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_coupon_confirm,R.color.white);
        // The order matters: initData writes into the views that initView looks up, and
        // initListener attaches to backButton and closeHoverviewButton, which must already be
        // assigned.
        initView();
        initData();
        initListener();
    }

    private void initView() {
        backButton = (ImageView) findViewById(R.id.iv_back);
        titleView = (TextView) findViewById(R.id.tv_title);
        priceView = (TextView) findViewById(R.id.tv_coupon_price);
        nameView = (TextView) findViewById(R.id.tv_name);
        timeRangeView = (TextView) findViewById(R.id.tv_time_range);
        storeNameView = (TextView) findViewById(R.id.tv_store_name);
        rangeView = (TextView) findViewById(R.id.tv_range);
        titleView.setText(R.string.gs_coupon_confirm_title);
        detailView = (GSCouponDetailView) findViewById(R.id.detail_view);
        hoverView = (ScrollView) findViewById(R.id.hoverview);
        couponContainer = (RelativeLayout) findViewById(R.id.rl_coupon_container);
        closeHoverviewButton = (TextView) findViewById(R.id.tv_close_hoverview);
        confirmButton = (TextView) findViewById(R.id.tv_confirm);
        // Confirm is wired here, while back and close are wired in initListener; all three, and
        // the header button, go through the same onClick.
        confirmButton.setOnClickListener(this);
        headerRightButton = (TextView) findViewById(R.id.tv_header_right_btn);
        LinearLayout rangeGoodsContainer = (LinearLayout) findViewById(R.id.ll_range_goods);
        rangeGoodsView = (TextView) findViewById(R.id.tv_range_goods);
        // The header's right button is made visible and relabelled as the toggle that opens the
        // detail panel, handled under R.id.tv_header_right_btn in onClick.
        headerRightButton.setVisibility(View.VISIBLE);
        headerRightButton.setText(getResources().getString(R.string.gs_coupon_open_check_detail));
        headerRightButton.setOnClickListener(this);
    }

    private void initData() {
        couponBean = this.getIntent().getParcelableExtra("coupon_bean");
        rangeType = this.getIntent().getStringExtra("RangeType");
        String rangeTypeName = this.getIntent().getStringExtra("RangeTypeName");
        goodsArr = this.getIntent().getStringExtra("GoodsArr");
        if (couponBean != null) {
            // The goods list and range type arrive as separate extras. Copying them onto the bean
            // before setData lets detailView show them and lets addCoupon submit them with the
            // rest of the coupon.
            couponBean.setGoodsArr(goodsArr);
            couponBean.setGoodsRangeType(rangeType);
            // The layout variant is chosen from the coupon type before setData fills it.
            // GSCouponDetailUnstartActivity makes these two calls in the opposite order.
            detailView.setView(couponBean.getCouponType());
            detailView.setData(couponBean);
            nameView.setText(couponBean.getCouponTitle());
            // The price format is picked by code strings. Type "4" with valueConfirm "0" shows
            // couponValue to couponValueMax in the smaller 40px size, type "5" uses the discount
            // format at 60px, and anything else, such as type "4" with valueConfirm "1", uses the
            // plain price format.
            if ("0".equals(couponBean.getValueConfirm()) && "4".equals(couponBean.getCouponType())) {
                // getDimension already returns pixels, so the size is applied in COMPLEX_UNIT_PX
                // to avoid a second unit conversion.
                priceView.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.public_text_size_40px));
                priceView.setText(getString(R.string.gs_coupon_preview_price_range, couponBean.getCouponValue(), couponBean.getCouponValueMax()));
            } else if ("5".equals(couponBean.getCouponType())) {
                priceView.setText(getString(R.string.psc_cart_price_discount_flag, couponBean.getCouponValue()));
                priceView.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.public_text_size_60px));
            } else {
                priceView.setText(getString(R.string.psc_cart_price_flag, couponBean.getCouponValue()));
                priceView.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.public_text_size_60px));
            }
            storeNameView.setText(couponBean.getStoreName());
            // A validateType of "1" shows a fixed window: the valid-time label, the start time,
            // "至" and then the end time. Any other value, including null, formats the validity as
            // a number of days instead.
            if ("1".equals(couponBean.getValidateType())) {
                timeRangeView.setText(getString(R.string.valid_time) + couponBean.getUseStartTime() + "至" + couponBean.getUseEndTime());
            } else {
                timeRangeView.setText(this.getString(R.string.gs_coupon_preview_valid_time, couponBean.getValidateDays()));
            }
            rangeView.setText(couponBean.getCouponScope());
        }
    }

    private void initListener() {
        backButton.setOnClickListener(this);
        closeHoverviewButton.setOnClickListener(this);
    }

    @Override
    public GSCouponAddPresenter createPresenter() {
        return new GSCouponAddPresenter(this);
    }

    @Override
    public void loadError() {

    }

    @Override
    public void noData() {

    }

    /**
     * Sends the bean as initData left it, including the goods list and range type copied from the
     * extras.
     */
    private void submitCoupon() {
        presenter.addCoupon(couponBean);
    }

    @Override
    public void addCouponSuccess() {
        // Only the success path navigates. If GSCouponListActivity receives this as a new intent,
        // its onNewIntent posts a ListRefreshEvent so the lists reload.
        ToastUtil.showMessage(this, R.string.gs_coupon_add_success);
        Intent intent = new Intent(this, GSCouponListActivity.class);
        startActivity(intent);
        finish();
    }

    @Override
    public void addCouponFailed(String errorMsg) {

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_close_hoverview:
                // The detail panel and the coupon card are shown one at a time; this branch and
                // the header-button branch each set both visibilities together.
                hoverView.setVisibility(View.GONE);
                couponContainer.setVisibility(View.VISIBLE);
                break;
            case R.id.tv_confirm:
                submitCoupon();
                // The click is recorded right after the request is made, whatever the result of
                // addCoupon turns out to be.
                StatisticsToolsUtil.setClickEvent(GSCfg.GS_COUPON_ADD_COMMIT_VALUE);
                break;
            case R.id.tv_header_right_btn:
                StatisticsToolsUtil.setClickEvent(GSCfg.GS_COUPON_ADD_PREVIEW_VALUE);
                hoverView.setVisibility(View.VISIBLE);
                couponContainer.setVisibility(View.GONE);
                break;
            default:
                break;
        }
    }
}
