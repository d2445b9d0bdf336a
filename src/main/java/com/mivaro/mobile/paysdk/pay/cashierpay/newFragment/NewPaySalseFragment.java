/*
 * Shows the promotions that apply to the payment channel the user picked, one row per discount,
 * coupon or sale, under a title bar that returns to the previous screen. onCreate calls prepare,
 * which reads the response bean, the channel index and the installment string from the arguments.
 * It then chooses the promotion to show. onCreateView inflates the layout and builds the title
 * bar. It then calls showSalse, which walks the promotion in a fixed order. Each row comes from
 * addChild, which formats a money amount, or from addDiscountOrCoupon, which shows text as given.
 * Both share the inflater and the row container set up earlier.
 */
package com.mivaro.mobile.paysdk.pay.cashierpay.newFragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.mivaro.mobile.paysdk.kernel.utils.StatisticUtil;
import com.mivaro.mobile.paysdk.pay.R;
import com.mivaro.mobile.paysdk.pay.cashierpay.model.CashierResponseInfoBean;
import com.mivaro.mobile.paysdk.pay.cashierpay.model.PayChannelInfoBean;
import com.mivaro.mobile.paysdk.pay.cashierpay.model.Promotion;
import com.mivaro.mobile.paysdk.pay.cashierpay.model.SalesModeBean;
import com.mivaro.mobile.paysdk.pay.cashierpay.model.salse.CoupondsSalse;
import com.mivaro.mobile.paysdk.pay.cashierpay.model.ticket.EppCombPayInfo;
import com.mivaro.mobile.paysdk.pay.cashierpay.model.ticket.VirtualTicketBean;
import com.mivaro.mobile.paysdk.pay.common.utils.FunctionUtils;
import com.mivaro.mobile.paysdk.kernel.utils.ResUtil;
import com.mivaro.mobile.paysdk.pay.common.utils.StringUtil;
import com.mivaro.mobile.paysdk.pay.common.view.SheetPayTitleBar;

import java.util.ArrayList;

public class NewPaySalseFragment extends NewPayBaseFragment {
    /**
     * Taken from the host activity in prepare; the row builders rely on it, so prepare must run
     * before onCreateView.
     */
    private LayoutInflater inflater;

    private CashierResponseInfoBean cashierPrepaResponseInfoBean;//支付信息
    private View rootView;
    private SheetPayTitleBar salseTitleBar;
    private LinearLayout salseContainer;
    /**
     * Entry of the response's getPayModeStamp list at index checkedModel.
     */
    private PayChannelInfoBean mCurrentPayChannel;
    /**
     * Promotion whose entries become rows; when it stays null, showSalse adds nothing and the
     * container stays empty.
     */
    private Promotion currentPromotion;//当前选中营销活动bean
    /**
     * Passed to FunctionUtils.getAllSalesBean so that only the sales entries matching this
     * installment choice are listed.
     */
    private String mInstallments;


    private String orderMoneyFormat;
    /**
     * Format string that receives the converted amount in addChild.
     */
    private String salseMoneyFormat;
    private int checkedModel;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs here so every field is ready before onCreateView builds rows from them.
        prepare();
    }

    private void prepare() {
        inflater = baseSheetActivity.getLayoutInflater();

        // The arguments must carry these three keys. getInt yields 0 when checkedModel is absent,
        // which selects the first channel.
        cashierPrepaResponseInfoBean = getArguments().getParcelable("cashierPrepaResponseInfoBean");
        checkedModel = getArguments().getInt("checkedModel");
        mInstallments = getArguments().getString("mInstallments");
        // checkedModel must be a valid index into the channel list, or get throws.
        mCurrentPayChannel = cashierPrepaResponseInfoBean.getPayModeStamp().get(checkedModel);

        if (mCurrentPayChannel.getPromotion() != null) {
            currentPromotion = mCurrentPayChannel.getPromotion();
        }
        // For an installment pay type, a non-null getRxfPromotion replaces the ordinary promotion.
        // If a channel has both, only the installment one is shown; if it has only the ordinary
        // one, that stays.
        if (FunctionUtils.isInstallmentPayType(mCurrentPayChannel.getPayTypeCode()) &&
                mCurrentPayChannel.getRxfPromotion() != null) {
            currentPromotion = mCurrentPayChannel.getRxfPromotion();
        }

        orderMoneyFormat = ResUtil.getString(R.string.paysdk_money_rmb);
        salseMoneyFormat = ResUtil.getString(R.string.sheet_pay_salse_detail_money);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated without a parent, so the layout's root layout params are not applied against
        // the container.
        rootView = inflater.inflate(R.layout.sheet_pay_salse_fragment, null);
        interceptViewClickListener(rootView);
        initView();
        return rootView;
    }

    @Override
    public void onResume() {
        super.onResume();
        StatisticUtil.onResume(this, ResUtil.getString(R.string.sdk_static_pay_salse));
    }

    @Override
    public void onPause() {
        StatisticUtil.onPause(this, ResUtil.getString(R.string.sdk_static_pay_salse), "NewPaySalseFragment");
        super.onPause();
    }

    private void initView() {
        salseTitleBar = (SheetPayTitleBar) getView(rootView, R.id.sheet_pay_salse_titlebar);
        salseContainer = (LinearLayout) getView(rootView, R.id.sheet_pay_salse_container);
        //标题
        salseTitleBar.initTitleBar(R.string.sheet_pay_salse_tip2, R.drawable.paysdk2_back, 1001);
        salseTitleBar.setTitleBarInterface(new SheetPayTitleBar.TitleBarInterface() {

            @Override
            public void onTitleBarClickListener(int code) {
                // Only code 0 from the title bar pops back; other codes are ignored here.
                if (code == 0) {
                    getFragmentManager().popBackStack();
                }
            }
        });
        showSalse();

    }

    /**
     * Row order is fixed: first coupon, interest discount, the two combined-pay entries, tickets
     * and sales, channel random reduction, then order random reduction.
     */
    private void showSalse() {
        if (currentPromotion == null) {
            return;
        }
        if (currentPromotion != null) {
            if (currentPromotion.getCouponInfos() != null && currentPromotion.getCouponInfos().size() > 0) {
                // Only the first coupon is shown, however many the list holds.
                CoupondsSalse coupons = currentPromotion.getCouponInfos().get(0);
                addDiscountOrCoupon(coupons.getCouponTypeName(), coupons.getCouponName());
            }
            //免息
            if (currentPromotion.getInterestDiscount() != null) {
                addDiscountOrCoupon(currentPromotion.getInterestDiscount().getActivityLable(), currentPromotion.getInterestDiscount().getActivityName());
            }

            //苏宁通版
            if (currentPromotion.getEppCombPayInfo() != null && currentPromotion.getEppCombPayInfo().size() > 0) {
                // Stops at the first entry with this code, so duplicates add no further rows.
                for (EppCombPayInfo eppCombPayInfo : currentPromotion.getEppCombPayInfo()) {
                    if ("EPP_TONGBAN".equals(eppCombPayInfo.getPayTypeCode())) {
                        addChild(eppCombPayInfo.getActivityName(), eppCombPayInfo.getAvailableAmount());
                        break;
                    }
                }
            }

            //苏宁零钱版
            if (currentPromotion.getEppCombPayInfo() != null && currentPromotion.getEppCombPayInfo().size() > 0) {
                for (EppCombPayInfo eppCombPayInfo : currentPromotion.getEppCombPayInfo()) {
                    if ("EPP_REWARD".equals(eppCombPayInfo.getPayTypeCode())) {
                        addChild(eppCombPayInfo.getActivityName(), eppCombPayInfo.getAvailableAmount());
                        break;
                    }
                }
            }


            //营销
            if (currentPromotion.getEppSalesInfoV2() != null || currentPromotion.getEppCouponsInfo() != null) {
                if (currentPromotion.getEppCouponsInfo() != null) {
                    // Every ticket gets its own row, with its show amount formatted as money.
                    for (VirtualTicketBean couponsInfo : currentPromotion.getEppCouponsInfo().getCouponsInfo()) {
                        addChild(couponsInfo.getCouponName(), couponsInfo.getShowAmount());
                    }
                }
                // Each entry the helper returns for this installment choice becomes one row. An
                // empty list adds nothing.
                ArrayList<SalesModeBean> currentSalesList = FunctionUtils.getAllSalesBean(currentPromotion.getEppSalesInfoV2(), mInstallments);
                for (SalesModeBean salesModeBean : currentSalesList) {
                    addChild(salesModeBean.getActivityName(), salesModeBean.getOrderSaleAmount());
                }
            }

            //渠道随机立减
            if (currentPromotion.getChannelRandomSales() != null && currentPromotion.getChannelRandomSales().isIsChannelRandomSales()) {
                // An empty amount makes addChild show the random-amount text in place of a figure.
                addChild(currentPromotion.getChannelRandomSales().getActivityName(), "");
            }

            //随机立减
            if (cashierPrepaResponseInfoBean.getOrderRandomSales() != null && cashierPrepaResponseInfoBean.getOrderRandomSales().isIsOrderRandomSales() && currentPromotion != null && currentPromotion.isHasOrderRandomSales())
                addChild(cashierPrepaResponseInfoBean.getOrderRandomSales().getActivityName(), "");
        }

    }

    /**
     * An empty or null amount shows the fixed random-amount text. Any other value goes through
     * StringUtil.fenToYuan and is placed into salseMoneyFormat.
     */
    private void addChild(String title, String amount) {
        View contentView = inflater.inflate(R.layout.sheet_salse_item, null);
        TextView nameTv = (TextView) getView(contentView, R.id.sheet_pay_salse_item_title);
        TextView amountTv = (TextView) getView(contentView, R.id.sheet_pay_salse_item_val);

        nameTv.setText(title);
        if (TextUtils.isEmpty(amount)) {
            amountTv.setText("金额随机");
        } else {
            amountTv.setText(String.format(salseMoneyFormat, StringUtil.fenToYuan(amount)));
        }

        salseContainer.addView(contentView);
    }

    /**
     * Unlike addChild, the value is shown unformatted, so an empty value leaves the right side
     * blank.
     */
    private void addDiscountOrCoupon(String title, String val) {
        View contentView = inflater.inflate(R.layout.sheet_salse_item, null);
        TextView nameTv = (TextView) getView(contentView, R.id.sheet_pay_salse_item_title);
        TextView amountTv = (TextView) getView(contentView, R.id.sheet_pay_salse_item_val);

        nameTv.setText(title);
        amountTv.setText(val);

        salseContainer.addView(contentView);
    }

    /**
     * Builds a row whose label is always the sheet_salse_item_name string, with the caller's value
     * beside it.
     */
    private void addOrder(String val) {
        View contentView = inflater.inflate(R.layout.sheet_salse_item, null);
        TextView nameTv = (TextView) getView(contentView, R.id.sheet_pay_salse_item_title);
        TextView amountTv = (TextView) getView(contentView, R.id.sheet_pay_salse_item_val);

        nameTv.setText(ResUtil.getString(R.string.sheet_salse_item_name));
        amountTv.setText(val);

        salseContainer.addView(contentView);
    }

}
