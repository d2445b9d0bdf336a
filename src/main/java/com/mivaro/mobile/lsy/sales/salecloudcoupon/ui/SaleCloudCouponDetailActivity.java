/*
 * Shows the details of one claimed voucher. A caller starts the screen through the static
 * launcher, which puts the voucher number, member id and detail number into the intent. onCreate
 * sets the layout, initView reads those extras back and binds the views, and initData builds a
 * detail request and hands it to the presenter. The presenter reports back through the view
 * methods. The success callback fills and shows the detail rows, while loadError and noData both
 * show the empty layout and hide the scroll view.
 */
package com.mivaro.mobile.lsy.sales.salecloudcoupon.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.mivaro.mobile.lsy.base.SuningLsyBaseActivity;
import com.mivaro.mobile.lsy.sales.R;
import com.mivaro.mobile.lsy.base.util.GeneralUtils;
import com.mivaro.mobile.lsy.sales.salecloudcoupon.model.SaleCloudCouponDetailModel;
import com.mivaro.mobile.lsy.sales.salecloudcoupon.model.SaleCloudCouponDetailRequest;
import com.mivaro.mobile.lsy.sales.salecloudcoupon.presenter.SaleCloudCouponDetailPresenter;
import com.mivaro.mobile.lsy.sales.salecloudcoupon.view.SaleCloudCouponDetailView;

public class SaleCloudCouponDetailActivity extends SuningLsyBaseActivity<SaleCloudCouponDetailPresenter, SaleCloudCouponDetailView> implements SaleCloudCouponDetailView {
    //领取优惠券详情
    private String voucherNo, memberId, detailNo;
    SaleCloudCouponDetailRequest request;
    private ScrollView scrollView;
    private LinearLayout emptyLayout;
    private LinearLayout nameLv, numLv, timeLv, ruleLv, typeLv;
    private TextView nameTv, numTv, timeTv, ruleTv, typeTv;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.lsy_sales_activity_sale_cloud_coupon_detail, true);
        initView();
    }

    @Override
    public SaleCloudCouponDetailPresenter createPresenter() {
        return new SaleCloudCouponDetailPresenter(this);
    }

    private void initView() {
        setHeaderTitle(R.string.lsy_sales_cloud_coupon_detail_title);
        setSatelliteMenuVisible(false);
        // The keys read here must match the ones written by startSaleCloudCouponDetailActivity. A
        // missing extra leaves its field null, and initData passes it on to the request as is.
        if (getIntent() != null) {
            voucherNo = getIntent().getStringExtra("voucherNo");
            memberId = getIntent().getStringExtra("memberId");
            detailNo = getIntent().getStringExtra("detailNo");
        }
        scrollView = findViewById(R.id.scrollView);
        emptyLayout = findViewById(R.id.ll_empty);
        nameTv = findViewById(R.id.tv_coupon_name);
        numTv = findViewById(R.id.tv_coupon_num);
        timeTv = findViewById(R.id.tv_coupon_time);
        ruleTv = findViewById(R.id.tv_coupon_rule);
        typeTv = findViewById(R.id.tv_coupon_type);
        nameLv = findViewById(R.id.ll_coupon_name);
        numLv = findViewById(R.id.ll_coupon_no);
        timeLv = findViewById(R.id.ll_coupon_data);
        ruleLv = findViewById(R.id.ll_coupon_rule);
        typeLv = findViewById(R.id.ll_coupon_type);
        // initData runs last, so the request goes out only after every view the callbacks may
        // update has been bound.
        initData();
    }

    private void initData() {
        request = new SaleCloudCouponDetailRequest();
        // The detail number goes into the coupon rules id field, which the detail task sends under
        // the detailNo key.
        request.setCouponRulesId(detailNo);
        request.setMemberId(memberId);
        request.setVoucherNo(voucherNo);
        presenter.getCouponUsageDetail(request);

    }

    public static void startSaleCloudCouponDetailActivity(Context context, String voucherNo, String memberId, String detailNo) {
        Intent intent = new Intent(context, SaleCloudCouponDetailActivity.class);
        intent.putExtra("voucherNo", voucherNo);
        intent.putExtra("memberId", memberId);
        intent.putExtra("detailNo", detailNo);
        context.startActivity(intent);
    }

    @Override
    public void getSaleCloudCouponDetailSuccess(SaleCloudCouponDetailModel.DataBean data) {
        // The scroll view is shown and the empty layout hidden before any row is filled. A
        // response with every field empty therefore shows a detail card with all rows hidden, not
        // the empty state.
        emptyLayout.setVisibility(View.GONE);
        scrollView.setVisibility(View.VISIBLE);

        // Each row follows the same rule: it is shown with trimmed text only when its value passes
        // isNotNullOrZeroLenght, and otherwise the whole row is hidden.
        if (GeneralUtils.isNotNullOrZeroLenght(data.getVoucherName())) {
            nameTv.setText(data.getVoucherName().trim());
            nameLv.setVisibility(View.VISIBLE);
        } else {
            nameLv.setVisibility(View.GONE);
        }
        if (GeneralUtils.isNotNullOrZeroLenght(data.getVoucherNo())) {
            numTv.setText(data.getVoucherNo().trim());
            numLv.setVisibility(View.VISIBLE);
        } else {
            numLv.setVisibility(View.GONE);
        }
        // The time row appears only when both ends are present. The two values are joined with a
        // hyphen and not trimmed, so a start of 10:00 and an end of 18:00 display as 10:00-18:00.
        if (GeneralUtils.isNotNullOrZeroLenght(data.getStartTime()) && GeneralUtils.isNotNullOrZeroLenght(data.getEndTime())) {
            timeTv.setText(data.getStartTime() + "-" + data.getEndTime());
            timeLv.setVisibility(View.VISIBLE);
        } else {
            timeLv.setVisibility(View.GONE);
        }
        if (GeneralUtils.isNotNullOrZeroLenght(data.getUsePlatform())) {
            typeTv.setText(data.getUsePlatform().trim());
            typeLv.setVisibility(View.VISIBLE);
        } else {
            typeLv.setVisibility(View.GONE);
        }
        if (GeneralUtils.isNotNullOrZeroLenght(data.getUseRule())) {
            ruleTv.setText(data.getUseRule().trim());
            ruleLv.setVisibility(View.VISIBLE);
        } else {
            ruleLv.setVisibility(View.GONE);
        }
    }

    @Override
    public void loadError() {
        // loadError and noData produce the same screen, so the user cannot tell a failed load from
        // an empty result.
        emptyLayout.setVisibility(View.VISIBLE);
        scrollView.setVisibility(View.GONE);
    }

    @Override
    public void noData() {
        emptyLayout.setVisibility(View.VISIBLE);
        scrollView.setVisibility(View.GONE);
    }
}
