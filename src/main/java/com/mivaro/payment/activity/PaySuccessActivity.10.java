package com.mivaro.payment.activity;

import android.annotation.SuppressLint;
import android.graphics.Typeface;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import com.mivaro.framework.utils.CommUtil;
import com.mivaro.mobilepos.libsmartpos.mvp.presenter.IBasePresenter;
import com.mivaro.payment.BaseActivity;
import com.mivaro.payment.R;
import com.mivaro.payment.adapter.PayAdapter;
import com.mivaro.payment.config.CacheData;
import com.mivaro.payment.config.Common;
import com.mivaro.payment.dialog.CancelPayDialog;
import com.mivaro.payment.dialog.EnergyPopWindow;
import com.mivaro.payment.dialog.SwingCardDialog;
import com.mivaro.payment.dialog.VerifyCodeDialog;
import com.mivaro.payment.entity.WrapMoreMenu;
import com.mivaro.payment.printer.net.NetPrintTask;
import com.mivaro.payment.processor.RefreshEppUrlProcessor;
import com.mivaro.payment.processor.result.OrderDetailResult;
import com.mivaro.payment.processor.result.OrderListResult;
import com.mivaro.payment.utils.CloudtytraceUtil;
import com.mivaro.payment.utils.PayUtils;
import com.mivaro.payment.utils.StringUtil;
import com.mivaro.payment.view.PayItemView;
import com.mivaro.payment.view.YiGoScanPayView;
import com.mivaro.statistics.agent.outenum.ModuleDataType;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.TimerTask;

/**
 * 订单详情页
 */
public class PaySuccessActivity extends BaseActivity implements View.OnClickListener, VerifyCodeDialog.OnVerifySuccessListener, NetPrintTask, PayUtils.RedBabyPayInterface, CancelPayDialog.CancelDialogListener, PayAdapter.OnUnionVoidClickListener, PayAdapter.OnPrintClickListener, PayUtils.CopySuccessListener, PayUtils.QrySaveEnergyListener, EnergyPopWindow.SaveEnergyPopListener, PayUtils.OperateSaveEnergyListener {
    private View aliLineView;
    private RelativeLayout aliPayRL;
    private String businessType;
    private boolean carrefourOutRent;
    private Button confirm_full_payBtn;
    private BigDecimal couponTotalMoney;
    private TextView coupon_diamond_amoutTV;
    private boolean csPaymentFlag;
    private ImageView iv_cannot_pay;
    private View line_10dpView;
    private View llCash_payLine;
    private LinearLayout llCloudStorePay;
    private View llSwingCardLine;
    private RelativeLayout ll_orderNo;
    private RelativeLayout ll_orderNo2;
    private PayAdapter mAdapter;
    private TextView mBtnGoOnOrder;
    private TextView mBtnLookUpOrder;
    private String mCloneable;
    private ExpandableListView mListView;
    private LinearLayout mLlCashPay;
    private LinearLayout mLlFunctionAll;
    private TextView mOrderTv;
    private String mOrderType;
    private RelativeLayout mParentLayout;
    private RelativeLayout mPaySuccessLayout;
    /**
     * 订单总价合计
     **/
    private TextView mPriceTv;
    /**
     * 实收金额
     **/
    private TextView mReceivedTv;
    private RefreshEppUrlProcessor mRefreshProcessor;
    /**
     * 待接收金额
     **/
    private TextView mToReceiveTv;
    private TextView mTvReprint;
    private TextView mTvTipRedBaby;
    private View mUnionPayLineView;
    private RelativeLayout mergePayRL;
    private View mergePayView;
    private String moduleId;
    private RelativeLayout offlinePayRL;
    private OrderDetailResult.OrderDetail orderDetail;
    private OrderDetailResult orderDetailResult;
    private List<OrderDetailResult.PayInfo> payInfos;
    private LinearLayout payLinearLayout;
    private RelativeLayout payRecordLayout;
    private String posMergeId;
    private BigDecimal receivedDecimal;
    private LinearLayout redBabyPay;
    private TextView rightOperate;
    private RelativeLayout rlSaveEnergy;
    private RelativeLayout rl_payMethod;
    private TextView save_energy_amout;
    private boolean setModuleInitTimeData;
    private View sncardLineView;
    private LinearLayout sncardPayRl;
    private PayItemView stagePay;
    private View suningLineView;
    private RelativeLayout suningPayRL;
    private LinearLayout swingCard;
    private SwingCardDialog swingCardDialog;
    private String toReceiveAmt;
    private TextView to_receive_amoutTitle;
    private BigDecimal totalDecimal;
    private TextView tvTitle;
    private RelativeLayout unionPayRL;
    private RelativeLayout unionPolyPayRl;
    private View unionPolyView;
    private PayItemView wdWXPay;
    private YiGoScanPayView yiGoScanPayView;
    private String NOT_PAY;
    private String PAYING;
    private String PAYING_;
    /**
     * 是否具备收款资格
     **/
    private boolean flag_canPay;
    private boolean isFullPay;
    /**
     * 是否子订单存在电话卡
     **/
    private boolean phoneMealOrder;
    /**
     * 是否包含卡支付
     **/
    private boolean hasCardPay;
    private boolean firstCome;
    private boolean flag_RollQry;
    private boolean flag_fromCar2;
    private boolean hasSNCard;
    private boolean canEpp;
    private boolean needPay;
    private Set<String> payTypeSet;
    private int mModifyOrderVisibility;
    private int mCopyOrderVisibility;
    private int mShareOrderVisibility;
    private int mLookUpOrdeVisibility;
    private int mGoOnOrderVisibility;
    private int mReprintVisibility;
    private List<String> mergePayList;
    @SuppressLint("HandlerLeak")
    private Handler mHandler;

    @Override
    public void updateUI() {
        // Online-pay orders get the simplified layout and return here; none of the amount or
        // pay-method logic below runs for them.
        if (PayUtils.getInstance().isOnlinePayOrder(orderDetail)) {
            payLinearLayout.setVisibility(View.GONE);
            redBabyPay.setVisibility(View.VISIBLE);
            ll_orderNo2.setVisibility(View.VISIBLE);
            ll_orderNo.setVisibility(View.GONE);
            rlSaveEnergy.setVisibility(View.GONE);
            mParentLayout.setVisibility(View.GONE);
            tvTitle.setText(getString(R.string.submit_ok));
            mTvTipRedBaby.setText(getString(R.string.notice_customer));
            TextView orderTitle = (TextView) findViewById(R.id.order_no2);
            orderTitle.setText(orderDetail == null ? getString(R.string.payment_default_orderno) : StringUtil.nullToString(orderDetail.newMergeOrder));
            to_receive_amoutTitle.setText(getString(R.string.shop_amount));
            mToReceiveTv.setText(orderDetail == null ? getString(R.string.amount_zero) : StringUtil.getDecimalMoney(orderDetail.realPayAmount, this));
            rightOperate.setText("");//右上角更多按钮隐藏
            PayUtils.getInstance().ajustBottomButtonStyle(mLookUpOrdeVisibility, mGoOnOrderVisibility, mReprintVisibility, mBtnLookUpOrder, mBtnGoOnOrder, mTvReprint, mLlFunctionAll);
            return;
        }
        PayUtils.getInstance().showOrderException(this, flag_fromCar2, orderDetail);
        // 订单号
        TextView orderTitle = (TextView) findViewById(R.id.order_no2);
        orderTitle.setText(orderDetail == null ? getString(R.string.payment_default_orderno) : StringUtil.nullToString(orderDetail.newMergeOrder));
        mOrderTv.setText(posMergeId);
        refreshEnergySubsidy();
        refreshReturnPoint();
        // 商品金额
        totalDecimal = new BigDecimal(orderDetail.realPayAmount);
        receivedDecimal = new BigDecimal("0.00");
        couponTotalMoney = new BigDecimal(orderDetail.couponTotalMoney);
        // 商品金额
        String price = StringUtil.getDecimalMoney(totalDecimal, this);
        mPriceTv.setText(TextUtils.isEmpty(price) ? getString(R.string.rmb_zero) : price);
        mPriceTv.setTypeface(PayUtils.getDinTypeFace(this));

        canEpp = "Y".equals(orderDetail.isQrcodePay);
        boolean counterPay = "Y".equals(orderDetail.isCounterPay);

        // An empty list lets the payment loops below run zero times.
        if (payInfos == null) {
            payInfos = new ArrayList<>();
        }
        // 判断订单是否有ZWA或YDDS类型的子订单
        boolean hasZwaOrder = false;
        List<OrderDetailResult.OMSOrderBody> omsOrderBody = orderDetail.omsOrderBody;
        // Cleared before each refresh; only a 6904 payment in payInfos sets it again.
        hasSNCard = false;
        if (!CommUtil.isEmpty(omsOrderBody)) {
            for (OrderDetailResult.OMSOrderBody omsBody : omsOrderBody) {
                if ("ZWA".equals(omsBody.sapOrderType) || "YDDS".equals(omsBody.sapOrderType)) {
                    hasZwaOrder = true;
                    break;
                }
            }
            OrderDetailResult.OMSOrderBody omsOrderBody1 = omsOrderBody.get(0);
            if (!CommUtil.isEmpty(omsOrderBody1.activitys)) {
                for (OrderListResult.DealTypeItem item : omsOrderBody1.activitys) {
                    if ("02".equals(item.dealType) && "41".equals(item.dealTypeFlag2)) {
                        break;
                    }
                }
            }
        }
        // 是否具备收款资格
        flag_canPay = NOT_PAY.equals(orderDetail.orderStatusName) || PAYING_.equals(orderDetail.orderStatusName) || PAYING.equals(orderDetail.orderStatusName);
        mModifyOrderVisibility = PayUtils.showModifyOrderButton(this, null, orderDetail, businessType, orderDetailResult);
        mCopyOrderVisibility = PayUtils.showCopyOrderButton(this, null, orderDetail, businessType, mCloneable, orderDetailResult);
        mReprintVisibility = PayUtils.showReprint(this, orderDetail, mTvReprint);

        // The share switch is requested only for shareable, payable orders outside electric-market
        // stores; otherwise the share entry stays hidden.
        if ("Y".equals(orderDetail.isShare) && flag_canPay && !CacheData.isElectricMarketStore(this)) {
            try {
                displayLoading("");
            } catch (Exception e) {
                // 加载框显示失败不影响后续请求
            }
            requestOrderShareSwitch();
        } else {
            mShareOrderVisibility = View.GONE;
        }

        // Reset on every refresh so values from an earlier order state do not carry over.
        hasCardPay = false;
        isFullPay = false;
        phoneMealOrder = false;
        if (flag_canPay) {
            BigDecimal queryMoney = new BigDecimal("0.00");
            int queryAmount = 0;
            // When the order is payable, omsOrderBody must not be null here, because it is
            // iterated without the empty check used above.
            for (OrderDetailResult.OMSOrderBody part : orderDetail.omsOrderBody) {
                if (canEpp && part != null) {
                    if (part.payType != null && part.payType.size() > 0) {
                        for (OrderDetailResult.PayType type : part.payType) {
                            if ("5011".equals(type.payCode)) {
                                queryMoney = queryMoney.add(new BigDecimal(type.payAmount));
                                // This compares the raw strings, so a sub-order counts only when
                                // both amounts are written exactly alike, such as "10.00" and
                                // "10.00".
                                if (part.itemRealPayAmount.equals(type.payAmount)) {
                                    queryAmount++; // 子订单全额由5011支付的个数
                                }
                            }
                        }
                    }
                }
                if (part.orderItemType != null && part.orderItemType.equals(Common.ORDER_ITEM_TYPE_PHONE_MEAL)) {
                    phoneMealOrder = true;
                }
            }

            // compareTo ignores scale, so "50.0" and "50.00" match; the positive check keeps a
            // zero-amount order from counting as full pay.
            if (queryMoney.compareTo(new BigDecimal(orderDetail.realPayAmount)) == 0 && queryMoney.doubleValue() > 0) {
                isFullPay = true;
            }
            if (isFullPay) {
                llCloudStorePay.setVisibility(View.GONE);
                yiGoScanPayView.setVisibility(View.GONE);
                confirm_full_payBtn.setVisibility(View.VISIBLE);
                confirm_full_payBtn.setOnClickListener(this);
                // The confirm button is clicked automatically only on the first refresh; clearing
                // firstCome stops later refreshes from submitting it again.
                if (firstCome) {
                    confirm_full_payBtn.performClick();
                    firstCome = false;
                }
            } else {
                if (flag_canPay) {
                    // Each sub-order paid in full by 5011 takes 0.01 off the amount due; for
                    // example realPayAmount 100.00 with two such sub-orders gives 99.98.
                    BigDecimal multiply = new BigDecimal("0.01").multiply(BigDecimal.valueOf(queryAmount));
                    totalDecimal = new BigDecimal(orderDetail.realPayAmount).subtract(multiply);
                }
                rl_payMethod.setVisibility(View.VISIBLE);
                line_10dpView.setVisibility(View.VISIBLE);
                offlinePayRL.setVisibility(carrefourOutRent ? View.GONE : View.VISIBLE);
                // 设置混合支付
                PayUtils.getInstance().setMergePayList(mHelper, phoneMealOrder, mergePayList);
                // Each supported pay info turns on at most one row. The first matching branch
                // wins, so reordering the branches changes which row appears.
                if (!csPaymentFlag && !CommUtil.isEmpty(supportPayInfos)) {
                    for (OrderDetailResult.PayInfo payInfo : supportPayInfos) {
                        // For counter-pay orders a card pay code only shows the swing-card row,
                        // and only when the store allows it; it never reaches the other branches.
                        if (counterPay && PayUtils.getInstance().hasCardPay(payInfo.payCode) && !"80".equals(businessType)) {
                            if (CacheData.getStoreSwingCard(this)) {
                                swingCard.setVisibility(View.VISIBLE);
                                llSwingCardLine.setVisibility(View.VISIBLE);
                            }
                        } else if (judgeTypeZpp(payInfo, canEpp, phoneMealOrder)) {
                            aliPayRL.setVisibility(View.VISIBLE);
                            aliLineView.setVisibility(View.VISIBLE);
                        } else if (canEpp && ("4217".equals(payInfo.payCode)) && !mergePayList.contains("4217") && !phoneMealOrder) {
                            suningPayRL.setVisibility(View.VISIBLE);
                            suningLineView.setVisibility(View.VISIBLE);
                            if (!payTypeSet.contains(payInfo.payCode)) {
                                payTypeSet.add(payInfo.payCode);
                            }
                        } else if (judgeTypeICBC(payInfo, canEpp, phoneMealOrder)) {
                            unionPayRL.setVisibility(View.VISIBLE);
                            mUnionPayLineView.setVisibility(View.VISIBLE);
                        } else if (judgeTypePoly(payInfo, canEpp, false)) {
                            unionPolyPayRl.setVisibility(View.VISIBLE);
                            unionPolyView.setVisibility(View.VISIBLE);
                        } else if (canEpp && "1001".equals(payInfo.payCode) && !"80".equals(businessType)) {
                            mLlCashPay.setVisibility(View.VISIBLE);
                            llCash_payLine.setVisibility(View.VISIBLE);
                        } else if (judgeTypeSuCard(payInfo, canEpp, phoneMealOrder, hasZwaOrder, false)) {
                            sncardPayRl.setVisibility(View.VISIBLE);
                            sncardLineView.setVisibility(View.VISIBLE);
                        } else if (PayUtils.getInstance().canStagePay(canEpp, payInfo.payCode, false, hasSNCard, PayUtils.getInstance().getStagePayType(orderDetail))) {
                            stagePay.setVisibility(View.VISIBLE);
                        } else if (canEpp && "4383".equals(payInfo.payCode)) {
                            wdWXPay.setVisibility(View.VISIBLE);
                        }
                    }
                }
            }

            // The 5109 amounts are summed and shown with a leading minus on the energy-saving
            // line. They are only shown when the total is above zero.
            BigDecimal negtivePayAmout = new BigDecimal("0.00");
            for (OrderDetailResult.PayInfo payInfo : payInfos) {
                String payCode = payInfo.payCode;
                if ("6101".equals(payCode) || "6901".equals(payCode)) {
                    // 实收金额计算不包括6101、6901的金额
                } else {
                    // Each amount is rounded half-up to two decimals before it is added, so 10.005
                    // adds 10.01.
                    receivedDecimal = receivedDecimal.add(new BigDecimal(payInfo.payAmount).setScale(2, BigDecimal.ROUND_HALF_UP));
                }

                if ("5109".equals(payCode) && !TextUtils.isEmpty(payInfo.payAmount)) {
                    negtivePayAmout = negtivePayAmout.add(new BigDecimal(payInfo.payAmount));
                }
                // A 6904 payment hides stage pay even if the supported-method loop above turned it
                // on, because hasSNCard was still false when canStagePay ran.
                if ("6904".equals(payCode)) {
                    hasSNCard = true;
                    stagePay.setVisibility(View.GONE);
                }
                // Once any card payment exists, hasCardPay also keeps the merge-pay row hidden
                // further down.
                if (PayUtils.getInstance().hasCardPay(payCode)) {
                    // 已有卡支付时隐藏其他支付方式
                    hasCardPay = true;
                    if (!csPaymentFlag) {
                        aliPayRL.setVisibility(View.GONE);
                        aliLineView.setVisibility(View.GONE);

                        suningPayRL.setVisibility(View.GONE);

                        unionPayRL.setVisibility(View.GONE);
                        mUnionPayLineView.setVisibility(View.GONE);

                        unionPolyPayRl.setVisibility(View.GONE);
                        unionPolyView.setVisibility(View.GONE);

                        mLlCashPay.setVisibility(View.GONE);
                        llCash_payLine.setVisibility(View.GONE);

                        sncardPayRl.setVisibility(View.GONE);
                        sncardLineView.setVisibility(View.GONE);

                        mergePayRL.setVisibility(View.GONE);
                        mergePayRL.setVisibility(View.GONE);
                        stagePay.setVisibility(View.GONE);
                        wdWXPay.setVisibility(View.GONE);
                    }
                }
            }
            if (negtivePayAmout.doubleValue() > 0) {
                String saveEnergyAmount = StringUtil.getDecimalMoney(negtivePayAmout.doubleValue(), this);
                save_energy_amout.setText("-" + saveEnergyAmount);
                save_energy_amout.setTextColor(getResources().getColor(R.color.common_dark_grey));
            }

            // mergePayList is filled by setMergePayList in the not-full-pay branch above.
            if (!csPaymentFlag && canEpp && mergePayList.size() > 0 && !hasCardPay) {
                mergePayRL.setVisibility(View.VISIBLE);
                mergePayView.setVisibility(View.VISIBLE);
            }
        } else {
            for (OrderDetailResult.PayInfo payInfo : payInfos) {
                String payCode = payInfo.payCode;
                if ("6101".equals(payCode) || "6901".equals(payCode)) {
                    // 实收金额计算不包括6101、6901的金额
                } else {
                    receivedDecimal = receivedDecimal.add(new BigDecimal(payInfo.payAmount).setScale(2, BigDecimal.ROUND_HALF_UP));
                }
            }
        }

        mainRecommendPay();
        // 待接收金额
        toReceiveAmt = totalDecimal.subtract(receivedDecimal).toString();

        // 实收
        mReceivedTv.setTypeface(PayUtils.getDinTypeFace(this));
        mReceivedTv.setText(StringUtil.getDecimalMoney(receivedDecimal, this));
        coupon_diamond_amoutTV.setText(StringUtil.getDecimalMoney(couponTotalMoney, this));
        coupon_diamond_amoutTV.setTypeface(PayUtils.getDinTypeFace(this));
        // 待接收金额
        mToReceiveTv.setTypeface(PayUtils.getDinTypeFace(this));
        mToReceiveTv.setText(StringUtil.getDecimalMoney(toReceiveAmt, this));
        // 仅限刷卡需求
        if (PayUtils.getInstance().swingCardPay) {
            // Only a dialog that is already open gets the new amount due; no dialog is opened
            // here.
            if (swingCardDialog != null && swingCardDialog.isShowing()) {
                Typeface mtf = PayUtils.getDinTypeFace(this);
                swingCardDialog.setOrderNoRealPay(StringUtil.nullToString(posMergeId), orderDetail != null ? StringUtil.getNoneSpaceDecimalMoney(toReceiveAmt, this) : "0.00", mtf);
            }
        }
        WrapMoreMenu moreMenu = new WrapMoreMenu();
        moreMenu.setFromPos(Common.FROM(getApplicationContext()) == 1);
        moreMenu.setCsPaymentFlag(csPaymentFlag);
        moreMenu.setModifyOrderVisibility(mModifyOrderVisibility);
        moreMenu.setCopyOrderVisibility(mCopyOrderVisibility);
        moreMenu.setShareOrderVisibility(mShareOrderVisibility);
        moreMenu.setGoOnOrderVisibility(mGoOnOrderVisibility);
        moreMenu.setReturnProtection(PayUtils.getInstance().isReturnProtection(orderDetail));
        // The more button text is cleared when none of the menu entries is visible.
        if (!PayUtils.getInstance().hasMoreMenu(moreMenu)) {
            rightOperate.setText("");
        }
        boolean flag_electric_canpay = ("Y".equals(orderDetail.isQrcodePay));
        // An order coming from car2 without QR-code pay needs no payment here. Otherwise the
        // success view shows only when not paying by card, not payable, and the status is none of
        // the three listed names.
        if (!flag_electric_canpay && flag_fromCar2) {
            needPay = false;
            iv_cannot_pay.setVisibility(View.GONE);
        } else if (!PayUtils.getInstance().swingCardPay && !flag_canPay && !"\u5df2\u9000\u6b3e".equals(orderDetail.orderStatusName) && !"\u5df2\u53d6\u6d88".equals(orderDetail.orderStatusName)
                && !"\u5f02\u5e38".equals(orderDetail.orderStatusName)) {
            showPaySuccess();
        }
        showMartLayout();
        // The module end time is recorded only once per activity instance, however often the UI
        // refreshes.
        if (!setModuleInitTimeData) {
            CloudtytraceUtil.setModuleInitTimeData(ModuleDataType.moduleEnd, moduleId);
            setModuleInitTimeData = true;
        }
        // 收款
        mAdapter.setData(payInfos);

        mAdapter.setMergeNo(posMergeId);
        mAdapter.setOrderType(mOrderType);
        mAdapter.setPosMergeId(posMergeId);
        mAdapter.setOrderStatusName(orderDetail.orderStatusName);
        mAdapter.notifyDataSetChanged();
        if (!mAdapter.isEmpty()) {
            payRecordLayout.setVisibility(View.VISIBLE);
            // Every group is expanded so all payment records show without a tap.
            for (int i = 0, count = mAdapter.getGroupCount(); i < count; i++) {
                mListView.expandGroup(i);
            }
        } else {
            payRecordLayout.setVisibility(View.GONE);
        }

        // 根据订单类型进行判断隐藏状态
        if (TextUtils.equals(mOrderType, "unusual")) { // 异常订单,隐藏其他布局
            mPaySuccessLayout.setVisibility(View.GONE);
            payLinearLayout.setVisibility(View.GONE);
            mParentLayout.setVisibility(View.GONE);
            yiGoScanPayView.setVisibility(View.GONE);
            llCloudStorePay.setVisibility(View.GONE);
        } else {
            // Polling continues only for the NOT_PAY and PAYING statuses; PAYING_ counts for
            // flag_canPay but does not restart polling here.
            boolean notPayFlag = NOT_PAY.equals(orderDetail.orderStatusName) || PAYING.equals(orderDetail.orderStatusName);
            if (!notPayFlag) {
                return;
            }
            // 取第一笔需要聚合支付的记录继续查询支付结果
            for (OrderDetailResult.PayInfo payInfo : payInfos) {
                String payCode = payInfo.payCode;
                if (PayUtils.getInstance().needPolyPay(payCode)) {
                    if (!"3452".equals(payCode)) {
                        displayPayLoading(mHandler, posMergeId, this, "02");
                    }
                    flag_payType = PayUtils.getInstance().getPayTypeFlag(payCode);
                    if ("3452".equals(payCode)) {
                        requestScanPay(payCode);
                        return;
                    }
                    if ("4383".equals(payCode)) {
                        requestScanPay(payCode);
                        return;
                    }
                    PayUtils.getInstance().queryICBCUnionPayResult(this, mHandler, posMergeId, System.currentTimeMillis(), this, flag_fromCar2);
                    return;
                }
            }
        }
    }

    private void showMartLayout() {
    }

    @Override
    protected void bindViews() {
    }

    @Override
    protected IBasePresenter createPresenter() {
        return null;
    }

    @Override
    protected void loadData() {
    }

    @Override
    protected void setEventListener() {
    }

    /**
     * Runs on the timer thread. The processor is created on the first run, and a request goes out
     * only while flag_RollQry is set.
     */
    private class RefreshEppUrlTimerTask extends TimerTask {
        @Override
        public void run() {
            if (mRefreshProcessor == null) {
                mRefreshProcessor = new RefreshEppUrlProcessor(mHandler);
            }
            if (flag_RollQry) {
                mRefreshProcessor.sendRequest(posMergeId);
            }
        }
    }

}
