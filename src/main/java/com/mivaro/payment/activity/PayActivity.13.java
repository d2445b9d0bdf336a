package com.mivaro.payment.activity;

import android.annotation.SuppressLint;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ExpandableListView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import com.mivaro.framework.utils.CommUtil;
import com.mivaro.payment.BaseActivity;
import com.mivaro.payment.R;
import com.mivaro.payment.adapter.PayAdapter;
import com.mivaro.payment.config.Common;
import com.mivaro.payment.dialog.CancelPayDialog;
import com.mivaro.payment.dialog.EnergyPopWindow;
import com.mivaro.payment.dialog.UnionMakeupDialog;
import com.mivaro.payment.dialog.UnionPayDialog;
import com.mivaro.payment.dialog.VerifyCodeDialog;
import com.mivaro.payment.dialog.VerifyCouponDialog;
import com.mivaro.payment.entity.WrapMoreMenu;
import com.mivaro.payment.printer.net.NetPrintTask;
import com.mivaro.payment.processor.result.OrderDetailResult;
import com.mivaro.payment.processor.result.OrderListResult;
import com.mivaro.payment.utils.CloudtytraceUtil;
import com.mivaro.payment.utils.PayUtils;
import com.mivaro.payment.utils.StringUtil;
import com.mivaro.payment.view.PayItemView;
import com.mivaro.payment.view.TopbarView;
import com.mivaro.payment.view.YiGoScanPayView;
import com.mivaro.statistics.agent.outenum.ModuleDataType;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

/**
 * Order payment screen. It lists the payment methods the order allows, shows amounts already
 * received and still to collect, and receives callbacks from the dialogs, the adapter and
 * PayUtils.
 */
public class PayActivity extends BaseActivity implements View.OnClickListener, UnionPayDialog.OnPayAmtInputListener,
        PayAdapter.OnUnionVoidClickListener, UnionMakeupDialog.OnUnionRecordListener,
        VerifyCodeDialog.OnVerifySuccessListener, VerifyCouponDialog.OnVerifyCouponSuccessListener,
        PayAdapter.OnPrintClickListener, NetPrintTask, PayUtils.RedBabyPayInterface,
        CancelPayDialog.CancelDialogListener, PayUtils.CopySuccessListener, PayUtils.PayDealListener,
        PayUtils.QrySaveEnergyListener, EnergyPopWindow.SaveEnergyPopListener, PayUtils.OperateSaveEnergyListener {

    private TopbarView mTopbarView;
    private RelativeLayout mRlParent;
    private TextView mTvTip;
    private ExpandableListView mListView;
    private LinearLayout mLlPayLayout;
    private LinearLayout mLlFunctionAll;
    private TextView mBtnLookUpOrder;
    private TextView mBtnGoOnOrder;
    private TextView mTvReprint;

    private TextView mOrderNoTv;
    private TextView mReceivedTv;
    private TextView mToReceiveTv;
    private TextView tvSwingRefund;
    private RelativeLayout ll_orderNo;
    private RelativeLayout ll_orderNo2;
    private View line_cardView;
    private View line_mergeView;
    private View line_unionView;
    private View line_sncardView;
    private View line_yifubaoView;
    private View line_zhifubaoView;
    private View line_offlineView; // 线下收款
    private View line_icbcView;
    private View linePayMethod;
    private LinearLayout otherPay;
    private LinearLayout ll_cash_pay;
    private LinearLayout ll_union_pay; // 双乾聚合-刷卡支付
    private LinearLayout ll_merge_pay; // 双乾聚合-聚合被扫
    private LinearLayout ll_icbc_pay; // 双乾聚合-工行二维码
    private LinearLayout ll_unionpoly_pay; // 双乾聚合-当面付
    private LinearLayout ll_yifubao_pay;
    private LinearLayout ll_zhifubao_pay;
    private LinearLayout ll_sncard_pay;
    private LinearLayout ll_offline_pay;
    private LinearLayout llCloudStorePay;
    private RelativeLayout rlSaveEnergy;
    private RelativeLayout rlPayMethod;
    private PayItemView stagePay;
    private PayItemView wdWXPay;
    private YiGoScanPayView yiGoScanPayView;
    private RelativeLayout payRecordLayout;

    private String NOT_PAY;
    private String PAYING;
    private String PAYING_;
    private BigDecimal couponTotalMoney;// 总优惠金额
    private BigDecimal totalDecimal;// 支付总金额
    private BigDecimal receivedDecimal;
    private TextView to_receive_amoutTitle;
    private String toReceiveAmt;
    private boolean flag_canPay;
    private boolean carrefour;
    private TextView coupon_diamond_amoutTV;
    private Button confirm_full_payBtn;
    private boolean isFullPay;
    private boolean phoneMealOrder;
    private List<String> mergePayList;
    private boolean setModuleInitTimeData;
    private String moduleId;
    private boolean csPaymentFlag;
    private int mCopyOrderVisibility;
    private int mModifyOrderVisibility;
    private int mReprintVisibility;
    private int mShareOrderVisibility;
    private int mGoOnOrderVisibility;
    private int mLookUpOrdeVisibility;
    private boolean flag_needRefresh;
    private OrderDetailResult.OrderDetail orderDetail;
    private TextView save_energy_amout;
    /**
     * 订单支付信息
     */
    private List<OrderDetailResult.PayInfo> payInfos;
    private PayAdapter mAdapter;
    private String oldOrderStatusName;
    private String businessType;
    private OrderDetailResult orderDetailResult;
    private String mCloneable;
    private String mOrderType;
    private Set<String> payTypeSet;
    private boolean firstCome;
    private boolean hasCardPay;
    private boolean canEpp;
    private boolean hasSNCard;

    private String posMergeId;

    private boolean flag_from_car2;

    @SuppressLint("HandlerLeak")
    private Handler mHandler;

    @Override
    public void updateUI() {

        // Online-paid orders only show the order number and paid amount and return before any
        // payment-method logic. This is the only branch that tolerates a null orderDetail.
        if (PayUtils.getInstance().isOnlinePayOrder(orderDetail)) {

            // 底部按钮显示为查看单据+继续下单或重印 支付方式不显示，提示向顾客收款
            otherPay.setVisibility(View.GONE);
            findViewById(R.id.root_method_ll).setVisibility(View.GONE);
            findViewById(R.id.ll_pay_layout).setVisibility(View.GONE);
            findViewById(R.id.pay_ok).setVisibility(View.VISIBLE);
            // 显示单号
            ll_orderNo2.setVisibility(View.VISIBLE);
            ll_orderNo.setVisibility(View.GONE);
            rlSaveEnergy.setVisibility(View.GONE);
            mRlParent.setVisibility(View.GONE);
            mTopbarView.setRightLayoutGone();
            mTopbarView.setViewByData(getString(R.string.submit_ok), this);
            mTvTip.setText(getString(R.string.notice_customer));
            TextView order_no2 = (TextView) findViewById(R.id.order_no2);
            order_no2.setText(orderDetail == null ? getString(R.string.payment_default_orderno)
                    : StringUtil.nullToString(orderDetail.newMergeOrder));
            to_receive_amoutTitle.setText(getString(R.string.shop_amount));
            mToReceiveTv.setText(orderDetail == null ? getString(R.string.amount_zero)
                    : StringUtil.getDecimalMoney(orderDetail.realPayAmount, this));
            mTopbarView.setTopRightText("");
            PayUtils.getInstance().ajustBottomButtonStyle(mLookUpOrdeVisibility, mGoOnOrderVisibility, mReprintVisibility,
                    mBtnLookUpOrder, mBtnGoOnOrder, mTvReprint,mLlFunctionAll);
            return;
        }
        // 异常订单不显示节能减排和支付方式
        PayUtils.getInstance().showOrderException(this, flag_from_car2, orderDetail);

        // 显示单号
        TextView order_no2 = (TextView) findViewById(R.id.order_no2);
        order_no2.setText(orderDetail == null ? getString(R.string.payment_default_orderno)
                : StringUtil.nullToString(orderDetail.newMergeOrder));
        // 查询工行支付流水
        if (flag_payType == 0) {
            queryICBCPayWater();
        }

        // 节能减排金额大于0时显示减免提示
        if (orderDetailResult != null && 0.0 < StringUtil.toDouble(orderDetailResult.energySubsidiesAmount)) {
            rlSaveEnergy.setVisibility(View.VISIBLE);
            save_energy_amout.setText(getString(R.string.use_discount_tip));
            save_energy_amout.setTextColor(getResources().getColor(R.color.common_light_grey));
            save_energy_amout.setTypeface(PayUtils.getDinTypeFace(this));
        } else {
            rlSaveEnergy.setVisibility(View.GONE);
        }
        refreshReturnPoint();

        mOrderNoTv.setText(posMergeId);

        // From here on orderDetail must be non-null. realPayAmount and couponTotalMoney must be
        // numeric strings, because new BigDecimal throws on null or non-numeric text.
        totalDecimal = new BigDecimal(orderDetail.realPayAmount);
        // 总优惠叠加金额
        couponTotalMoney = new BigDecimal(orderDetail.couponTotalMoney);
        // Received starts at zero on each call so repeated refreshes do not double count.
        receivedDecimal = new BigDecimal("0.00");
        coupon_diamond_amoutTV.setText(StringUtil.getDecimalMoney(couponTotalMoney, this));
        coupon_diamond_amoutTV.setTypeface(PayUtils.getDinTypeFace(this));
        // 未付款
        flag_canPay = NOT_PAY.equals(orderDetail.orderStatusName)
                || PAYING_.equals(orderDetail.orderStatusName) || PAYING.equals(orderDetail.orderStatusName);
        boolean isCounterPay = "Y".equals(orderDetail.isCounterPay);
        // 是否支持聚合被扫
        boolean isQrcodePay = "Y".equals(orderDetail.isQrcodePay);
        canEpp = isQrcodePay;
        // 是否是啄木鸟订单
        boolean isWoodpeckerOrder = false;
        List<OrderDetailResult.OMSOrderBody> om = orderDetail.omsOrderBody;
        // 是否有S单优惠
        boolean hasOSSReduction = false;
        if (!CommUtil.isEmpty(om)) {
            // Only the first ZWA or YDDS sub-order is needed to mark the whole order, hence the
            // break.
            for (OrderDetailResult.OMSOrderBody omsOrderBody : om) {
                String orderType = omsOrderBody.sapOrderType;
                if ("ZWA".equals(orderType) || "YDDS".equals(orderType)) {
                    isWoodpeckerOrder = true;
                    break;
                }
            }
            OrderDetailResult.OMSOrderBody omsOrderBody = om.get(0);
            List<OrderListResult.DealTypeItem> activitys = omsOrderBody.activitys;
            if (!CommUtil.isEmpty(activitys)) {
                for (OrderListResult.DealTypeItem dealTypeItem : activitys) {
                    if ("02".equals(dealTypeItem.dealType) && ("41".equals(dealTypeItem.dealTypeFlag2))) {
                        hasOSSReduction = true;
                        break;
                    }
                }
            }
        }

        // A null list becomes empty so the loops and the adapter below still run, showing no
        // payment records.
        if (payInfos == null) {
            payInfos = new ArrayList<OrderDetailResult.PayInfo>();
        }

        hasCardPay = false;
        hasSNCard = false;
        BigDecimal coupon_amt = new BigDecimal("0.00");

        for (OrderDetailResult.PayInfo payInfo : payInfos) {
            String payCode = payInfo.payCode;
            // 6101、6901 不计入已收金额
            if (!"6101".equals(payCode) && !"6901".equals(payCode)) {
                // Each counted amount is rounded to 2 places half-up before summing, e.g. "10.005"
                // becomes 10.01. payAmount must be numeric here even when empty is allowed for
                // 5109 below.
                receivedDecimal = receivedDecimal.add(new BigDecimal(payInfo.payAmount).setScale(2, BigDecimal.ROUND_HALF_UP));
            }

            if ("5109".equals(payCode) && !TextUtils.isEmpty(payInfo.payAmount)) {
                // 5109 amounts are summed unrounded and later replace the subsidy tip with a
                // negative amount.
                coupon_amt = coupon_amt.add(new BigDecimal(payInfo.payAmount));
            }

            if ("6904".equals(payCode)) {
                hasSNCard = true;
                // 隐藏分期付款
                stagePay.setVisibility(View.GONE);
            }
            // A card payment on record hides every other method unless csPaymentFlag is set.
            // hasCardPay also blocks those methods from being re-enabled further down.
            if (PayUtils.getInstance().hasCardPay(payCode)) {
                hasCardPay = true;
                // 存在刷卡支付时，不显示其他支付方式
                if (!csPaymentFlag) {
                    ll_yifubao_pay.setVisibility(View.GONE); // 隐藏易付宝
                    line_yifubaoView.setVisibility(View.GONE);
                    ll_zhifubao_pay.setVisibility(View.GONE);// 隐藏支付宝
                    line_zhifubaoView.setVisibility(View.GONE);
                    ll_cash_pay.setVisibility(View.GONE);// 隐藏现金支付
                    ll_icbc_pay.setVisibility(View.GONE);// 隐藏工行支付
                    line_icbcView.setVisibility(View.GONE);
                    ll_unionpoly_pay.setVisibility(View.GONE);// 隐藏双乾支付
                    line_unionView.setVisibility(View.GONE);
                    ll_sncard_pay.setVisibility(View.GONE);// 隐藏券储卡支付
                    line_sncardView.setVisibility(View.GONE);
                    ll_merge_pay.setVisibility(View.GONE);// 隐藏聚合被扫支付
                    line_mergeView.setVisibility(View.GONE);
                    stagePay.setVisibility(View.GONE);
                    wdWXPay.setVisibility(View.GONE);
                }
            }
        }
        if (coupon_amt.doubleValue() > 0) {
            String couponAmt = StringUtil.getDecimalMoney(coupon_amt.doubleValue(), this);
            save_energy_amout.setText("-" + couponAmt);
            save_energy_amout.setTextColor(getResources().getColor(R.color.common_dark_grey));
        }

        isFullPay = false;
        phoneMealOrder = false;
        // Orders that cannot be paid only show the payment-method row; the method list is not
        // rebuilt.
        if (!flag_canPay) {
            rlPayMethod.setVisibility(View.VISIBLE);
            linePayMethod.setVisibility(View.VISIBLE);
        } else {
            // 可以被扫的总额
            BigDecimal canEppDecimal = new BigDecimal("0.00");
            int saveEnergy = 0; // 可被扫金额等于行实付金额的S单数

            // On this path omsOrderBody must be non-null, since it is iterated without a check.
            for (OrderDetailResult.OMSOrderBody omsOrderBody : orderDetail.omsOrderBody) {
                // 支持聚合被扫时，累加支付方式5011的金额
                if (canEpp && omsOrderBody != null && omsOrderBody.payType != null && omsOrderBody.payType.size() > 0) {
                    List<OrderDetailResult.PayType> list = omsOrderBody.payType;
                    for (OrderDetailResult.PayType payType : list) {
                        if ("5011".equals(payType.payCode)) {
                            canEppDecimal = canEppDecimal.add(new BigDecimal(payType.payAmount));
                            // This is a string comparison, so "10.0" and "10.00" do not match and
                            // that sub-order is not counted.
                            if (omsOrderBody.itemRealPayAmount.equals(payType.payAmount)) {
                                saveEnergy++;
                            }
                        }
                    }
                }
                // 手机套餐订单
                if (omsOrderBody.orderItemType != null && omsOrderBody.orderItemType.equals(Common.ORDER_ITEM_TYPE_PHONE_MEAL)) {
                    phoneMealOrder = true;
                }
            }
            // compareTo ignores scale, so 100.0 equals 100.00. The > 0 test keeps a zero-amount
            // order from counting as fully scannable.
            if (canEppDecimal.compareTo(new BigDecimal(orderDetail.realPayAmount)) == 0
                    && canEppDecimal.doubleValue() > 0) {
                // 如果可被扫金额==实际支付金额，就不显示别的支付方式
                isFullPay = true;
            }

            if (isFullPay) {
                llCloudStorePay.setVisibility(View.GONE);
                confirm_full_payBtn.setVisibility(View.VISIBLE);
                confirm_full_payBtn.setOnClickListener(this);
                rlPayMethod.setVisibility(View.GONE);
                yiGoScanPayView.setVisibility(View.GONE);// 隐藏移动支付
                linePayMethod.setVisibility(View.GONE);
                // firstCome limits the automatic confirm click to the first refresh only.
                if (firstCome) {
                    confirm_full_payBtn.performClick();
                    firstCome = false;
                }
            } else {
                if (flag_canPay) {
                    // One cent is taken off per sub-order whose scannable amount equals its line
                    // amount, e.g. 300.00 with 2 such sub-orders gives 299.98.
                    BigDecimal sub = new BigDecimal("0.01").multiply(BigDecimal.valueOf(saveEnergy));
                    totalDecimal = new BigDecimal(orderDetail.realPayAmount).subtract(sub);
                }

                rlPayMethod.setVisibility(View.VISIBLE);
                linePayMethod.setVisibility(View.VISIBLE);
                // 非家乐福且未付款时显示线下收款
                ll_offline_pay.setVisibility(carrefour || !NOT_PAY.equals(orderDetail.orderStatusName) ? View.GONE
                        : View.VISIBLE);
                line_offlineView.setVisibility(carrefour || !NOT_PAY.equals(orderDetail.orderStatusName) ? View.GONE
                        : View.VISIBLE);

                // mergePayList is filled here before its size is tested on the next line.
                PayUtils.getInstance().setMergePayList(mHelper, phoneMealOrder, mergePayList);
                if (!csPaymentFlag && canEpp && mergePayList.size() > 0 && !hasCardPay) {
                    ll_merge_pay.setVisibility(View.VISIBLE);
                    line_mergeView.setVisibility(View.VISIBLE);
                }

                if (!csPaymentFlag && !CommUtil.isEmpty(supportPayInfos)) {
                    for (OrderDetailResult.PayInfo supportPayInfo : supportPayInfos) {
                        // Card-capable methods enable the card row and are added to payTypeSet
                        // once. continue keeps them out of the else-if chain. Coming from a
                        // swing-card QR stops scanning the remaining methods entirely.
                        if (isCounterPay && PayUtils.getInstance().hasCardPay(supportPayInfo.payCode)
                                && !"80".equals(businessType)) {
                            boolean fromSwingCard = PayUtils.getInstance().fromSwingQrcode(getIntent());
                            ll_union_pay.setVisibility(View.VISIBLE);
                            line_cardView.setVisibility(View.VISIBLE);
                            if (!payTypeSet.contains(supportPayInfo.payCode)) {
                                payTypeSet.add(supportPayInfo.payCode);// 刷卡
                            }
                            if (fromSwingCard) {
                                break;
                            }
                            continue;
                        }
                        // Each supported entry turns on at most one method, so the order of these
                        // checks sets their priority.
                        if (judgeTypeEpp(supportPayInfo, canEpp, hasCardPay, phoneMealOrder)) {
                            ll_yifubao_pay.setVisibility(View.VISIBLE);
                            line_yifubaoView.setVisibility(View.VISIBLE);
                        } else if (judgeTypeZpp(supportPayInfo, canEpp, hasCardPay, phoneMealOrder)) {
                            ll_zhifubao_pay.setVisibility(View.VISIBLE);
                            line_zhifubaoView.setVisibility(View.VISIBLE);
                        } else if (canEpp && "1001".equals(supportPayInfo.payCode) && !"80".equals(businessType)
                                && !hasCardPay) {
                            ll_cash_pay.setVisibility(View.VISIBLE);
                        } else if (judgeTypeICBC(supportPayInfo, canEpp, hasCardPay, phoneMealOrder)) {
                            ll_icbc_pay.setVisibility(View.VISIBLE);
                            line_icbcView.setVisibility(View.VISIBLE);
                        } else if (judgeTypePoly(supportPayInfo, canEpp, hasCardPay, false)) {
                            ll_unionpoly_pay.setVisibility(View.VISIBLE);
                            line_unionView.setVisibility(View.VISIBLE);
                        } else if (judgeTypeSuCard(supportPayInfo, canEpp, hasCardPay, phoneMealOrder,
                                isWoodpeckerOrder, false)) {
                            ll_sncard_pay.setVisibility(View.VISIBLE);
                            line_sncardView.setVisibility(View.VISIBLE);
                        } else if (PayUtils.getInstance().canStagePay(canEpp, supportPayInfo.payCode, hasCardPay, hasSNCard,
                                PayUtils.getInstance().getStagePayType(orderDetail))) {
                            stagePay.setVisibility(View.VISIBLE);
                        } else if (canEpp && "4383".equals(supportPayInfo.payCode)) {
                            wdWXPay.setVisibility(View.VISIBLE);
                        }
                    }
                }
            }
        }

        mainRecommendPay();
        mAdapter.setData(payInfos);
        mAdapter.setMergeNo(posMergeId);
        mAdapter.setOrderType(mOrderType);
        mAdapter.setPosMergeId(posMergeId);
        mAdapter.setOrderStatusName(orderDetail.orderStatusName);
        mAdapter.notifyDataSetChanged();
        if (!mAdapter.isEmpty()) {
            payRecordLayout.setVisibility(View.VISIBLE);
            // 默认展开所有支付记录
            for (int i = 0; i < mAdapter.getGroupCount(); i++) {
                mListView.expandGroup(i);
            }
        } else {
            payRecordLayout.setVisibility(View.GONE);
        }
        PayUtils.getInstance().showSwingRefund(this, tvSwingRefund, payInfos);

        // A refresh is flagged whenever the status differs from the one seen before.
        flag_needRefresh = !TextUtils.equals(oldOrderStatusName, orderDetail.orderStatusName);
        mReceivedTv.setText(StringUtil.getDecimalMoney(receivedDecimal, this));
        mReceivedTv.setTypeface(PayUtils.getDinTypeFace(this));
        // 待收款
        toReceiveAmt = totalDecimal.subtract(receivedDecimal).toString();
        mToReceiveTv.setText(StringUtil.getDecimalMoney(toReceiveAmt, this));
        mToReceiveTv.setTypeface(PayUtils.getDinTypeFace(this));
        // Safety verification is triggered only for an order in PAYING status that is fully
        // covered and includes a card payment.
        if (PAYING.equals(orderDetail.orderStatusName)&& totalDecimal.compareTo(receivedDecimal)==0&&hasCardPay) {
            PayUtils.getInstance().checkSafeVerificate(this, mHandler, posMergeId);
        }

        // The module end time is recorded once per activity instance.
        if (!setModuleInitTimeData) {
            CloudtytraceUtil.setModuleInitTimeData(ModuleDataType.moduleEnd, moduleId);
            setModuleInitTimeData = true;
        }

        mModifyOrderVisibility = PayUtils.showModifyOrderButton(this, null, orderDetail, businessType, orderDetailResult);
        mCopyOrderVisibility = PayUtils.showCopyOrderButton(this, null, orderDetail, businessType, mCloneable,
                orderDetailResult);
        mReprintVisibility = PayUtils.showReprint(this, orderDetail, mTvReprint);

        WrapMoreMenu wmm = new WrapMoreMenu();
        wmm.setFromPos(Common.FROM(getApplicationContext()) == 1);
        wmm.setCsPaymentFlag(csPaymentFlag);
        wmm.setModifyOrderVisibility(mModifyOrderVisibility);
        wmm.setCopyOrderVisibility(mCopyOrderVisibility);
        wmm.setShareOrderVisibility(mShareOrderVisibility);
        wmm.setGoOnOrderVisibility(mGoOnOrderVisibility);
        wmm.setReturnProtection(PayUtils.getInstance().isReturnProtection(orderDetail));
        if (!PayUtils.getInstance().hasMoreMenu(wmm)) {
            mTopbarView.setTopRightText("");
        }

        // The success view appears for non-payable orders except refunded, cancelled and exception
        // statuses.
        if (!flag_canPay && !"已退款".equals(orderDetail.orderStatusName)
                && !"已取消".equals(orderDetail.orderStatusName)
                && !"异常".equals(orderDetail.orderStatusName)) {
            showPaySuccess();
        }

        // Unusual orders hide all payment areas and return before the record dialog and result
        // polling.
        if (TextUtils.equals(mOrderType, "unusual")) {
            mRlParent.setVisibility(View.GONE);
            mLlPayLayout.setVisibility(View.GONE);
            yiGoScanPayView.setVisibility(View.GONE);// 隐藏移动支付
            llCloudStorePay.setVisibility(View.GONE);
            return;
        }
        if (PAYING_.equals(orderDetail.orderStatusName)) {
            showRecordDialog();
        }

        // 如果可以付款
        if (NOT_PAY.equals(orderDetail.orderStatusName) || PAYING.equals(orderDetail.orderStatusName)) {
            // Only the first record that needs aggregated payment is acted on; every branch ends
            // in break.
            Iterator<OrderDetailResult.PayInfo> it = payInfos.iterator();
            String payCode;
            while (it.hasNext()) {
                OrderDetailResult.PayInfo payInfo = it.next();
                payCode = payInfo.payCode;
                boolean needPolyPay = PayUtils.getInstance().needPolyPay(payCode);
                if (needPolyPay) {
                    // Payment code 3452 skips the loading dialog. Both 3452 and 4383 go to scan
                    // pay, and every other code polls the ICBC or union result using the current
                    // time.
                    if (!"3452".equals(payCode)) {
                        displayPayLoading(mHandler, posMergeId, this, "02");
                    }
                    flag_payType = PayUtils.getInstance().getPayTypeFlag(payCode);

                    if ("3452".equals(payCode)) {
                        requestScanPay(payCode);
                        break;
                    }
                    if ("4383".equals(payCode)) {
                        requestScanPay(payCode);
                        break;
                    }

                    PayUtils.getInstance().queryICBCUnionPayResult(PayActivity.this, mHandler, posMergeId,
                            System.currentTimeMillis(), this, flag_from_car2);
                    break;
                }
            }
        }
    }
}
