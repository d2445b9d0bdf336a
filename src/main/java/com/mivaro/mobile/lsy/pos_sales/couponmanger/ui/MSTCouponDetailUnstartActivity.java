/*
 * Shows the details of a coupon that has not started yet and lets the user end it. The coupon
 * arrives as the "coupon_bean" intent extra: its data fills CouponDetailView at once, and the
 * presenter's detail response then refines the view through getCouponDetailSuccess. Intent values
 * decide whether the header action and delete button show. A confirmed delete goes through the
 * presenter, and deleteCouponSuccess then opens either the store list or the coupon list and
 * closes this screen.
 */
package com.mivaro.mobile.lsy.pos_sales.couponmanger.ui;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.mivaro.mobile.lsy.base.SuningLsyBaseActivity;
import com.mivaro.mobile.lsy.base.statistics.StatisticsToolsUtil;
import com.mivaro.mobile.lsy.base.util.ToastUtil;
import com.mivaro.mobile.lsy.components.header.HeaderBuilder;
import com.mivaro.mobile.lsy.pos_sales.R;
import com.mivaro.mobile.lsy.pos_sales.common.statistics.NewStsCfg;
import com.mivaro.mobile.lsy.pos_sales.couponmanger.bean.CouponBean;
import com.mivaro.mobile.lsy.pos_sales.couponmanger.bean.CouponDeleteParam;
import com.mivaro.mobile.lsy.pos_sales.couponmanger.bean.CouponDetailResp;
import com.mivaro.mobile.lsy.pos_sales.couponmanger.customview.CouponDetailView;
import com.mivaro.mobile.lsy.pos_sales.couponmanger.presenter.CouponDetailUnStartPresenter;
import com.mivaro.mobile.lsy.pos_sales.couponmanger.view.IRequestDeleteView;
import com.mivaro.mobile.lsy.pos_sales.storevouchermanagement.ui.StoreListActivity;

public class MSTCouponDetailUnstartActivity extends SuningLsyBaseActivity<CouponDetailUnStartPresenter, IRequestDeleteView> implements IRequestDeleteView {
    //优惠券详情
    private CouponBean coupon;
    private CouponDetailView detailView;
    private TextView deleteButton;
    private String preType;
    private String detailsType;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.lsy_pos_sales_act_coupon_detail_unstart,true);
        setHeaderTitle(R.string.lsy_pos_sales_coupon_detail_title);
        setSatelliteMenuVisible(false);
        // initView must run before initData, because initData writes into detailView and
        // deleteButton, which initView looks up.
        initView();
        initData();
    }

    @Override
    public CouponDetailUnStartPresenter createPresenter() {
        return new CouponDetailUnStartPresenter(this);
    }

    @Override
    public void loadError() {

    }

    @Override
    public void noData() {

    }

    private void initData() {
        // When this extra is missing, coupon stays null: the view keeps its layout content and no
        // detail request is sent.
        coupon = getIntent().getParcelableExtra("coupon_bean");
        preType = getIntent().getStringExtra("preType");
        detailsType = getIntent().getStringExtra("detailsType");
        if (coupon != null) {
            detailView.setData(coupon);
            detailView.setView(coupon.getCouponType());

            // Ascription "2" hides the header action and delete button whatever preType holds.
            // Otherwise a preType equal to the literal "preType" hides them, and ascription "1"
            // shows them. Any other combination leaves the visibility the layout gives.
            if ("2".equals(coupon.getActivityAscription())){
                setHeaderActionVisible(false);
                deleteButton.setVisibility(View.GONE);
            } else {
                if((preType != null) && ("preType".equals(preType))) {
                    setHeaderActionVisible(false);
                    deleteButton.setVisibility(View.GONE);
                } else if ("1".equals(coupon.getActivityAscription())) {
                    setHeaderActionVisible(true);
                    deleteButton.setVisibility(View.VISIBLE);
                }
            }
        }
        if (coupon != null) {
            // The detail is fetched by template id. The delete further down is keyed by activity
            // id instead.
            presenter.getCouponDetail( coupon.getCouponTemplateId());
        }
    }

    @Override
    public void getCouponDetailSuccess(CouponDetailResp.DataBean dataBean){
        // If the response or its detail is null, the view keeps the data taken from the intent
        // bean.
        if (dataBean != null && dataBean.getCouponDetail() != null) {
            detailView.setData(dataBean.getCouponDetail());
            detailView.setCouponRule(dataBean.getCouponDetail().getLimitNum(), dataBean.getCouponDetail().getCouponSuperPosition());
            // The goods range is revealed only for a non-empty text; an empty or null one leaves
            // the range visibility as it was.
            if(!TextUtils.isEmpty(dataBean.getCouponDetail().getGoodsRangeView())){
                detailView.setVisibleRangeGood(true);
                detailView.setCouponGoodRange(dataBean.getCouponDetail().getGoodsRangeView());
            }
        }
    }

    @Override
    public void getCouponDetailFail(){

    }


    private void initView() {
        detailView = (CouponDetailView) findViewById(R.id.detail_view);
        deleteButton = findViewById(R.id.tv_delete);
        deleteButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The cancel side passes a null listener, so only the confirm button acts.
                displayDialog(
                        null,
                        getResources().getString(R.string.lsy_pos_sales_coupon_dialog_off_line_msg),
                        getResources().getString(R.string.lsy_pos_sales_coupon_dialog_cancel),
                        null,
                        getResources().getString(R.string.lsy_pos_sales_coupon_dialog_confirm),
                        new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // This reads the coupon field that initData filled from the
                                // intent.
                                presenter.deleteCoupon(new CouponDeleteParam(coupon.getActivityId()));
                                // The click statistic is recorded after the delete request has
                                // been handed to the presenter.
                                StatisticsToolsUtil.setClickEvent(NewStsCfg.GS_COUPON_DETAIL_DELETE_VALUE);
                            }
                        });
            }
        });
    }

    @Override
    protected void onCreateHeader(HeaderBuilder header) {
        super.onCreateHeader(header);
    }

    @Override
    public void deleteCouponSuccess() {
        ToastUtil.showMessage(this, "活动已终止");
        // Only detailsType "1" goes back to the store list; null or any other value opens the
        // coupon list. If a list instance gets this intent through onNewIntent, it posts a
        // ListRefreshEvent.
        if(detailsType != null && "1".equals(detailsType)){
            Intent intent= new Intent(this, StoreListActivity.class);
            this.startActivity(intent);
        } else {
            Intent intent = new Intent(this, MSTCouponListActivity.class);
            this.startActivity(intent);
        }
        // Closing here keeps the ended coupon's detail out of the back stack.
        finish();
    }

    @Override
    public void deleteCouponFailed(String message) {

    }

}
