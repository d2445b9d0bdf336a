/*
 * Shows a coupon that has not started yet, passed in as "coupon_bean", fetches its full detail
 * through the presenter and lets permitted users delete it after a confirmation dialog. initView
 * sets the delete button's first visibility from the function authority and wires the dialog.
 * initData renders the bean, adjusts visibility by ascription and then requests the detail by
 * template id. getCouponDetailSuccess adds the usage rule and, when present, the goods range to
 * detailView. A successful delete shows a toast, reopens the coupon list and finishes this screen.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.sales.coupon.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.mivaro.mobile.goldshopkeeper.R;
import com.mivaro.mobile.goldshopkeeper.common.statistics.GSCfg;
import com.mivaro.mobile.goldshopkeeper.common.utils.StatisticsToolsUtil;
import com.mivaro.mobile.lsy.base.util.ToastUtil;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.sales.coupon.bean.GSCouponBean;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.sales.coupon.bean.GSCouponDeleteParam;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.sales.coupon.bean.GSCouponDetailResp;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.sales.coupon.customview.GSCouponDetailView;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.sales.coupon.presenter.GSCouponDetailUnStartPresenter;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.sales.coupon.view.IRequestDeleteView;
import com.mivaro.mobile.lsy.base.SuningLsyBaseActivity;
import com.mivaro.mobile.lsy.base.authority.GSFunctionAuthority;
import com.mivaro.mobile.lsy.components.header.HeaderBuilder;

public class GSCouponDetailUnstartActivity extends SuningLsyBaseActivity<GSCouponDetailUnStartPresenter, IRequestDeleteView> implements IRequestDeleteView {
    private GSCouponDetailView detailView;
    private TextView deleteButton;
    private GSCouponBean couponBean;
    /**
     * Holds this activity. It is assigned in onCreate before initView because the authority checks
     * in initView and initData read it, and they would get null if the order were swapped.
     */
    private Context context;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_coupon_detail_unstart, true);
        setHeaderTitle(R.string.gs_coupon_detail_title);
        setSatelliteMenuVisible(false);
        this.context = this;
        initView();
        initData();
    }

    private void initView() {
        detailView = (GSCouponDetailView) findViewById(R.id.detail_view);
        deleteButton = (TextView) findViewById(R.id.tv_delete);
        // An authority level above 2 hides delete. initData runs afterwards and makes the button
        // visible again when the ascription is "1" and the authority allows it.
        if (GSFunctionAuthority.isSupportFunction(context, "SALES_COUPONS_DELECT") > 2) {
            deleteButton.setVisibility(View.GONE);
        }
        // Deleting takes two steps: the button only opens a dialog, and the request is sent from
        // the dialog's OK action.
        deleteButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                displayDialog(null, getResources().getString(R.string.gs_coupon_dialog_off_line_msg_1),
                        getResources().getString(R.string.gs_coupon_dialog_cancel), null,
                        getResources().getString(R.string.btn_ok), new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // couponBean is read when OK is tapped, after initData has set it.
                                // Deletion is keyed by activity id, while the detail request in
                                // initData uses the template id.
                                presenter.deleteCoupon(new GSCouponDeleteParam(couponBean.getActivityId()));
                                StatisticsToolsUtil.setClickEvent(GSCfg.GS_COUPON_DETAIL_DELETE_VALUE);
                            }
                        });
            }
        });
    }

    private void initData() {
        couponBean = getIntent().getParcelableExtra("coupon_bean");
        if (couponBean != null) {
            // Unlike the confirm screen, the data is set before setView chooses the layout variant
            // for the coupon type.
            detailView.setData(couponBean);
            detailView.setView(couponBean.getCouponType());
            // Ascription "2" hides both the header action and delete, while "1" shows the header
            // action and, when the authority allows it, delete. Any other value leaves them as
            // they were.
            if ("2".equals(couponBean.getActivityAscription())) {
                setHeaderActionVisible(false);
                deleteButton.setVisibility(View.GONE);
            } else if ("1".equals(couponBean.getActivityAscription())) {
                setHeaderActionVisible(true);
                if (GSFunctionAuthority.isSupportFunction(context, "SALES_COUPONS_DELECT") <= 2) {
                    deleteButton.setVisibility(View.VISIBLE);
                }
            }
        }
        // The detail fetch runs only when a bean arrived, and its result comes back asynchronously
        // through getCouponDetailSuccess or getCouponDetailFail.
        if (couponBean != null) {
            presenter.getCouponDetail(couponBean.getCouponTemplateId());
        }
    }

    @Override
    protected void onCreateHeader(HeaderBuilder headerBuilder) {
        super.onCreateHeader(headerBuilder);
        if (GSFunctionAuthority.isSupportFunction(this, "SALES_COUPONS_CHANGE") > 2) {
        }
    }


    @Override
    public GSCouponDetailUnStartPresenter createPresenter() {
        return new GSCouponDetailUnStartPresenter(this);
    }

    @Override
    public void loadError() {

    }

    @Override
    public void noData() {

    }

    @Override
    public void deleteCouponSuccess() {
        ToastUtil.showMessage(this, R.string.gs_coupon_delete_success);
        Intent intent = new Intent(this, GSCouponListActivity.class);
        startActivity(intent);
        finish();
    }

    @Override
    public void deleteCouponFailed(String errMsg) {
    }

    @Override
    public void getCouponDetailSuccess(GSCouponDetailResp.DataBean couponDetail) {
        // Both the response and its nested detail are null-checked. The coupon rule is set
        // whenever they are present, but the goods-range section is turned on only for a non-empty
        // range text; otherwise its visibility is left as detailView had it.
        if (couponDetail != null && couponDetail.getCouponDetail() != null) {
            detailView.setCouponRule(couponDetail.getCouponDetail().getLimitNum(), couponDetail.getCouponDetail().getCouponSuperPosition());
            if (!TextUtils.isEmpty(couponDetail.getCouponDetail().getGoodsRangeView())) {
                detailView.setVisibleRangeGood(true);
                detailView.setCouponGoodRange(couponDetail.getCouponDetail().getGoodsRangeView());
            }
        }
    }

    @Override
    public void getCouponDetailFail() {

    }
}
