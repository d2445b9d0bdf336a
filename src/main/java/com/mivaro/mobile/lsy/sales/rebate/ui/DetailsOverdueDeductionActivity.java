/*
 * Shows the storage overdue charge for one order line, keyed by the rebateOmsOrderItemNo and
 * storeId intent extras. onCreate reads the extras, builds the view helper and title, then asks
 * DetailsOverdueDeductionPresenter for the detail and installs a retry handler on the empty view.
 * A successful callback hides the empty view, shows the scroll content and fills each field. A
 * failure, loadError or noData hides the content and shows the empty view with the empty-cart
 * image, and the first two also show a failure message.
 */
package com.mivaro.mobile.lsy.sales.rebate.ui;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.mivaro.mobile.lsy.base.SuningLsyBaseActivity;
import com.mivaro.mobile.lsy.base.cache.ImageLoaderUtil;
import com.mivaro.mobile.lsy.base.network.PSCNetBackUtils;
import com.mivaro.mobile.lsy.sales.R;
import com.mivaro.mobile.lsy.sales.common.utils.Utils;
import com.mivaro.mobile.lsy.sales.common.view.CustomsEmptyView;
import com.mivaro.mobile.lsy.sales.rebate.bean.DetailOverdueDeductionData;
import com.mivaro.mobile.lsy.sales.rebate.presenter.DetailsOverdueDeductionPresenter;
import com.mivaro.mobile.lsy.sales.rebate.view.DetailOverdueDeductionViewHelper;
import com.mivaro.mobile.lsy.sales.rebate.view.IRequestDetailOverdueDeductionView;

public class DetailsOverdueDeductionActivity extends SuningLsyBaseActivity<DetailsOverdueDeductionPresenter, IRequestDetailOverdueDeductionView>
        implements IRequestDetailOverdueDeductionView {


    DetailOverdueDeductionViewHelper viewHelper;

    /**
     * Request keys from the intent; both stay null when the intent has no extras and are sent to
     * the presenter unchanged.
     */
    String omsOrderItemNo;
    String storeId;


    @Override
    public DetailsOverdueDeductionPresenter createPresenter() {
        return new DetailsOverdueDeductionPresenter(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.lsy_sales_activity_overdue_deduction_details, true);
        initData();
        initView();
        loadData();
    }

    private void initData() {
        if (getIntent() != null && getIntent().getExtras() != null) {
            omsOrderItemNo = getIntent().getExtras().getString("rebateOmsOrderItemNo");
            storeId = getIntent().getExtras().getString("storeId");
        }
    }

    private void initView() {
        getLayoutInflater();
        setSatelliteMenuVisible(false);
        // The helper holds every view reference that the callbacks toggle or fill, including the
        // empty view and the scroll content.
        viewHelper = new DetailOverdueDeductionViewHelper(this, this);
        setHeaderTitle("仓储超期扣除明细");
    }


    private void loadData() {
        // The first request goes out before the retry listener is installed, and the listener is
        // installed only once because loadData runs only from onCreate.
        presenter.getDetailsOverdueDeduction(omsOrderItemNo, storeId);
        viewHelper.emptyView.setOnLoadRetryListener(new CustomsEmptyView.OnLoadRetryListener() {
            @Override
            public void onLoadRetry() {
                // A retry while offline does nothing, and the empty view stays visible.
                if (isNetworkAvailable()) {
                    presenter.getDetailsOverdueDeduction(omsOrderItemNo, storeId);
                }
            }
        });
    }

    @Override
    public void getOverdueDeductionDetailSuccess(DetailOverdueDeductionData.DetailOverdueDeductionRespBean data) {
        // The content is revealed before binding, so any field the response leaves empty keeps its
        // layout default.
        viewHelper.emptyView.setVisibility(View.GONE);
        viewHelper.scroll.setVisibility(View.VISIBLE);
        bindOverdueDetail(data);
    }

    /**
     * Each field is written only when non-empty, and units are appended as plain text: a
     * chargeStandard of "0.5" shows "0.5元/件/天" and a quantity of "12" shows "12件". Only the
     * storage fee is formatted by Utils.formatPrice.
     */
    private void bindOverdueDetail(DetailOverdueDeductionData.DetailOverdueDeductionRespBean data) {
        // 采购单号
        if (!TextUtils.isEmpty(data.getPurchaseOrderNo())) {
            viewHelper.tvOrderNum.setText(data.getPurchaseOrderNo());
        }
//计费订单时间
        if (!TextUtils.isEmpty(data.getOrderTime())) {
            viewHelper.tvRebateTime.setText(data.getOrderTime());
        }
//免费仓储起期
        if (!TextUtils.isEmpty(data.getFreeStorageBeginTime())) {
            viewHelper.tvStorageStartTime.setText(data.getFreeStorageBeginTime());
        }
//免费仓储天数
        if (!TextUtils.isEmpty(data.getFreeStorageDay())) {
            viewHelper.tvStorageDays.setText(data.getFreeStorageDay() + "天");
        }
//计费开始时间
        if (!TextUtils.isEmpty(data.getBeginTime())) {
            viewHelper.tvStartBillingTime.setText(data.getBeginTime());
        }
//计费结束时间
        if (!TextUtils.isEmpty(data.getEndTime())) {
            viewHelper.tvEndBillingTime.setText(data.getEndTime());
        }
//商品名称
        if (!TextUtils.isEmpty(data.getCmmdtyName())) {
            viewHelper.tvGoodsName.setText(data.getCmmdtyName());
        }
//商品图片
        if (!TextUtils.isEmpty(data.getImageUrl())) {
            // The product image is loaded asynchronously into ivGoodsImage only when a URL is
            // present.
            ImageLoaderUtil.getInstance().displayImage(this, data.getImageUrl(), viewHelper.ivGoodsImage);
        }
//收费标准
        if (!TextUtils.isEmpty(data.getChargeStandard())) {
            viewHelper.tvChargingStandard.setText(data.getChargeStandard() + "元/件/天");
        }
//计费件数
        if (!TextUtils.isEmpty(data.getQuantity())) {
            viewHelper.tvNumberOfPiecesCharged.setText(data.getQuantity() + "件");
        }
//计费天数
        if (!TextUtils.isEmpty(data.getDayNumber())) {
            viewHelper.tvBillingDays.setText(data.getDayNumber() + "天");
        }
//仓储费
        if (!TextUtils.isEmpty(data.getStorageCharges())) {
            viewHelper.tvStorageFee.setText(Utils.formatPrice(this, data.getStorageCharges()));
        }

    }

    @Override
    public void getOverdueDeductionDetailFail(String code, String msg) {
        // Shows the server message, then switches to the empty view with the empty-cart image; no
        // text is set on the empty view here.
        PSCNetBackUtils.showFailedMessage(code, msg);
        viewHelper.emptyView.setVisibility(View.VISIBLE);
        viewHelper.scroll.setVisibility(View.GONE);
        viewHelper.emptyView.setImage(R.drawable.lsy_sales_psc_bg_cart1_empty);
    }


    @Override
    public void noData() {
        // Same layout as the failure states, but without any toast.
        viewHelper.emptyView.setVisibility(View.VISIBLE);
        viewHelper.scroll.setVisibility(View.GONE);
        viewHelper.emptyView.setImage(R.drawable.lsy_sales_psc_bg_cart1_empty);
    }

    @Override
    public void loadError() {
        // The failure message gets an empty code and an empty message, and the same empty layout
        // as getOverdueDeductionDetailFail follows.
        PSCNetBackUtils.showFailedMessage("", "");
        viewHelper.emptyView.setVisibility(View.VISIBLE);
        viewHelper.scroll.setVisibility(View.GONE);
        viewHelper.emptyView.setImage(R.drawable.lsy_sales_psc_bg_cart1_empty);
    }
}
