/*
 * Shows one freight order's detail and drives its payment, delivery notice and repayment actions.
 * onCreate binds the outer layout, inflates the content layout into the pull-to-refresh ScrollView
 * and starts a load; the presenter answers through getFreightOrderDetailSuccess or
 * getFreightOrderDetailFailure, which fill the views and the bottom button bar. A bottom-button
 * tap flows through onItemSelected, then requestPayWays (or the verify step for B-shop orders),
 * getPayWaysSuccess, cachePayWays, an optional Leye query and the pay-way dialog, ending in
 * selectPayWay, which dispatches on the pay-mode code. Results come back through the presenter's
 * notify callbacks, PayAssistant listeners, an Alipay PayTask on a worker thread relayed by
 * payHandler, or UnifyPayPlugin. Order numbers copied from the last loaded detail, the cached
 * payWays list and the selected mode are shared by all these paths.
 */
package com.mivaro.mobile.lsy.order.ui;

import android.annotation.SuppressLint;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;

import com.alipay.sdk.app.PayTask;
import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.SpanUtils;
import com.chinaums.pppay.unify.UnifyPayListener;
import com.chinaums.pppay.unify.UnifyPayPlugin;
import com.chinaums.pppay.unify.UnifyPayRequest;
import com.didiglobal.booster.instrument.ShadowThread;
import com.mivaro.mobile.ebuy.snsdk.database.SuningSP;
import com.mivaro.mobile.ebuy.snsdk.util.SuningLog;
import com.mivaro.mobile.lsy.base.SuningLsyBaseActivity;
import com.mivaro.mobile.lsy.base.bean.BaseRespBean;
import com.mivaro.mobile.lsy.base.bean.PayResultParams;
import com.mivaro.mobile.lsy.base.bridge.BridgeFactory;
import com.mivaro.mobile.lsy.base.config.SuningUrl;
import com.mivaro.mobile.lsy.base.event.RefreshOrderListEvent;
import com.mivaro.mobile.lsy.base.network.PSCNetBackUtils;
import com.mivaro.mobile.lsy.base.pagerouter.base.PageRouterParse;
import com.mivaro.mobile.lsy.base.pay.PayAssistant;
import com.mivaro.mobile.lsy.base.statistics.StatisticsToolsUtil;
import com.mivaro.mobile.lsy.base.util.AddressUtil;
import com.mivaro.mobile.lsy.base.util.CommonUtils;
import com.mivaro.mobile.lsy.base.util.FunctionUtil;
import com.mivaro.mobile.lsy.base.util.GeneralUtils;
import com.mivaro.mobile.lsy.base.util.ToastIconUtils;
import com.mivaro.mobile.lsy.base.util.ToastUtil;
import com.mivaro.mobile.lsy.components.view.CustomDialog;
import com.mivaro.mobile.lsy.order.LsyOrderSuningIntent;
import com.mivaro.mobile.lsy.order.R;
import com.mivaro.mobile.lsy.order.adapter.CommonListAdapter;
import com.mivaro.mobile.lsy.order.adapter.FreightFreeOrderGoodsInfoAdapter;
import com.mivaro.mobile.lsy.order.bean.BestPayInfoResp;
import com.mivaro.mobile.lsy.order.bean.ConfirmCloudRepayInfoRespBean.ConfirmCloudRepayInfoBean;
import com.mivaro.mobile.lsy.order.bean.FreightFreeRespBean;
import com.mivaro.mobile.lsy.order.bean.FreightFreeRespBean.CmmdtyOrderItemBean;
import com.mivaro.mobile.lsy.order.bean.FreightFreeRespBean.MultiLevelCmmdtyOrderItemBean;
import com.mivaro.mobile.lsy.order.bean.FreightFreeRespBean.ReceiveInfoBean;
import com.mivaro.mobile.lsy.order.bean.IButtonTagBean;
import com.mivaro.mobile.lsy.order.bean.OrderRepayInfo;
import com.mivaro.mobile.lsy.order.bean.PSCCart2PayModels;
import com.mivaro.mobile.lsy.order.bean.QuickCreditPayTailResp;
import com.mivaro.mobile.lsy.order.bean.StoreCloudPayInfoResp;
import com.mivaro.mobile.lsy.order.bean.UnionPayInfoResp;
import com.mivaro.mobile.lsy.order.bean.VerifyFreightPayResp;
import com.mivaro.mobile.lsy.order.config.PSCStsCfg;
import com.mivaro.mobile.lsy.order.custom.CustomsEmptyView;
import com.mivaro.mobile.lsy.order.custom.FreightOrderBottomTagView;
import com.mivaro.mobile.lsy.order.custom.MyAlertDialog;
import com.mivaro.mobile.lsy.order.custom.PSCPayWayDialog;
import com.mivaro.mobile.pscassistant.order.miningsales.custom.pulltorefresh.PullToRefreshBase;
import com.mivaro.mobile.lsy.order.custom.wheelview.view.NewTimePickerView;
import com.mivaro.mobile.lsy.order.databinding.LsyOrderActivityFreightFreeOrderDetailBinding;
import com.mivaro.mobile.lsy.order.databinding.LsyOrderActivityNewFreightOrderDetailBinding;
import com.mivaro.mobile.lsy.base.event.GetStoreEvent;
import com.mivaro.mobile.lsy.order.presenter.FreightFreeOrderDetailPresenter;
import com.mivaro.mobile.lsy.order.utils.PayResult;
import com.mivaro.mobile.lsy.order.utils.TimesUtils;
import com.mivaro.mobile.lsy.order.utils.Util;
import com.mivaro.mobile.lsy.order.view.IFreightFreeOrderDetailView;
import com.mivaro.mobile.paysdk.pay.cashierpay.model.openapi.PayModeStamp;
import com.mivaro.service.ebuy.service.base.event.EventBusProvider;

import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * The activity is also the view the presenter calls back, the pay-way dialog's listener, the
 * bottom bar's listener and the goods adapter's click listener, so every result and tap lands on
 * this one instance.
 */
public class FreightFreeDetailActivity extends SuningLsyBaseActivity<FreightFreeOrderDetailPresenter, IFreightFreeOrderDetailView>
        implements PSCPayWayDialog.OnAdapterListener, FreightOrderBottomTagView.OnItemSelectedListener, View.OnClickListener, IFreightFreeOrderDetailView, CommonListAdapter.OnCommonListClickListener<CmmdtyOrderItemBean> {

    /**
     * Binding of the outer layout, which holds refreshRoot, bottomTagView and the B-shop and
     * C-shop tip views; it is unbound in onDestroy.
     */
    private LsyOrderActivityFreightFreeOrderDetailBinding binding;
    //布局样式Adapter
    private FreightFreeOrderGoodsInfoAdapter goodsInfoAdapter;

    /**
     * Placeholder for the no-network, load-error and empty states; it is looked up in initView and
     * its retry button calls refreshOrderDetail.
     */
    private CustomsEmptyView emptyView;

    /**
     * Refreshable child of refreshRoot; the content layout is added to it once in initView.
     */
    private ScrollView scrollView;
    /**
     * Binding of the inflated content layout holding the order, receiver, goods and info rows;
     * most of getFreightOrderDetailSuccess writes here.
     */
    private LsyOrderActivityNewFreightOrderDetailBinding contentBinding;

    /**
     * Starts as the PARAM_ORDER_NO extra and is replaced by the delivery number on each successful
     * load; notice-delivery, verify-pay, store-cloud pay and merge repayment all send this value.
     */
    private String orderNo;
    /**
     * Freight order number from the last load; it is sent to the payment SDKs, the success page
     * and the prepay and cashier pages.
     */
    private String freightOrderNo;
    /**
     * B2C counterpart of freightOrderNo, copied from the same response and sent alongside it.
     */
    private String freightB2cOrderNo;
    /**
     * Read only when entryFrom is non-zero, where the detail is loaded by item code and allotNo
     * instead of orderNo.
     */
    private String orderItemCode;
    /**
     * Allot number from the intent, sent with orderItemCode on the by-item load path.
     */
    private String allotNo;
    /**
     * Freight total as the server's string; it is used as the pay amount for prepay, withholding,
     * best-pay and the instalment page.
     */
    private String totalFreight;
    /**
     * Unified sign taken from the "07" pay mode in cachePayWays and sent with the Leye pay-mode
     * query.
     */
    private String unifiedSign;
    /**
     * Payment type sent with getPayWays and getPaymentInfo; requestPayWays recomputes it from the
     * order status, so "1" only holds until the first pay request.
     */
    private String payType = "1";
    /**
     * Last loaded detail; it is null before the first load and after a null response, so readers
     * in this class mostly null-check it before reading getBshopOrder.
     */
    private FreightFreeRespBean.FreightOrderRelateDetailBean freightOrderDetail;

    /**
     * The "from" extra; 0 loads by orderNo, and any other value loads by orderItemCode and
     * allotNo.
     */
    private int entryFrom;


    //选择配送时间弹窗
    private NewTimePickerView timePicker;
    //支付方式选择... start...
    private PSCPayWayDialog payWayDialog;
    /**
     * Model chosen in the pay-way dialog; getPaymentInfoSuccess ignores a payment payload while
     * this is still null.
     */
    private PSCCart2PayModels selectedPayModel;
    //支付方式集合
    private List<PSCCart2PayModels> payWays = new ArrayList<>();
    /**
     * Pay-mode code of the current choice; cachePayWays seeds it from the entry flagged selectFlag
     * "1", and selectPayWay overwrites it with the tapped item.
     */
    private String selectedPayMode = "01";
    /**
     * Set true by cachePayWays when a "07" mode is in the list; getPayWaysSuccess then runs the
     * Leye query before showing the dialog, and nothing in this class sets it back to false.
     */
    private boolean hasLeyePay = false;
    //支付方式选择... end...

    private boolean paySuccess = false;
    /**
     * Default "01" until a detail load overwrites it; it is passed to the success, cashier and
     * instalment pages and into PayResultParams.
     */
    private String cart4Type = "01";

    //快捷授信
    private String fxOrderNo = "";
    /**
     * Pay payload from the quick-credit response, kept so the timeout dialog's continue button can
     * rerun startQuickCreditPay without a new request.
     */
    private String quickCreditData = "";
    /**
     * Set with fxOrderNo and repayOrderItemNo when a line's repay button takes the quick-credit
     * path, then read by the quick-credit success bundle.
     */
    private String repayB2cOrderNo = "";
    /**
     * Item number of the line being repaid, sent as key_order_item_nos once quick-credit payment
     * succeeds.
     */
    private String repayOrderItemNo = "";

    public void onSuningEvent(RefreshOrderListEvent refreshOrderListEvent) {

    }

    /**
     * Fills the whole page from one detail response; a null response shows the empty view instead,
     * and the copy button, goods list and bottom buttons are rebound on every load.
     */
    @Override
    public void getFreightOrderDetailSuccess(FreightFreeRespBean.FreightOrderRelateDetailBean orderDetail) {
        // Ends the pull-to-refresh spinner first, so it stops even when the response is null.
        if (binding.refreshRoot != null)
            binding.refreshRoot.onRefreshComplete();
        // Stored before the null check, so a null response also clears the cached detail that the
        // button and pay handlers read.
        freightOrderDetail = orderDetail;
        if (orderDetail != null) {
            // Replacing orderNo with the delivery number means later refreshes on the entryFrom 0
            // path and later delivery or pay calls use the server's number.
            orderNo = orderDetail.getDeliveryNo();
            hideEmptyView();
            freightOrderNo = orderDetail.getFreightOrderNo();
            freightB2cOrderNo = orderDetail.getFreightB2cOrderNo();
            totalFreight = orderDetail.getTotalFreight();
            cart4Type = orderDetail.getCart4Type();
            // 订单状态
            contentBinding.tvFreightOrderState.setText(orderDetail.getAdviseDeliveryDesc());

            // 操作提示
            if (!TextUtils.isEmpty(orderDetail.getOrderOperatorTips())) {
                contentBinding.tvOrderOperatorTips.setVisibility(View.VISIBLE);
                contentBinding.tvOrderOperatorTips.setText(orderDetail.getOrderOperatorTips());
            } else {
                contentBinding.tvOrderOperatorTips.setVisibility(View.GONE);
                contentBinding.tvOrderOperatorTips.setText("");
            }
            // B-shop flag "2" drives the B-shop tip, an empty flag drives the C-shop tip, and any
            // other value leaves both tip views as they were.
            if (TextUtils.equals("2", orderDetail.getBshopOrder())) {
                if (!TextUtils.isEmpty(orderDetail.getbShopOrderOperatorTips())) {
                    binding.tvBShopOrderOperatorTips.setVisibility(View.VISIBLE);
                    binding.tvBShopOrderOperatorTips.setText(orderDetail.getbShopOrderOperatorTips());
                } else {
                    binding.tvBShopOrderOperatorTips.setVisibility(View.GONE);
                }
            } else {
                if (TextUtils.isEmpty(orderDetail.getBshopOrder())) {
                    if (!TextUtils.isEmpty(orderDetail.getcShopOrderOperatorTips())) {
                        binding.tvCShopOrderOperatorTips.setVisibility(View.VISIBLE);
                        binding.tvCShopOrderOperatorTips.setText(orderDetail.getcShopOrderOperatorTips());
                    } else {
                        binding.tvCShopOrderOperatorTips.setVisibility(View.GONE);
                    }
                }
            }

            // 收货人信息
            ReceiveInfoBean receiverInfoVo = orderDetail.getReceiverInfoVo();
            if (receiverInfoVo != null) {
                String linkerName = receiverInfoVo.getLinkerName();
                String linkerMobile = receiverInfoVo.getLinkerMobile();
                contentBinding.tvContact.setText(linkerName + " / " + linkerMobile);

                // The prefix depends on PosOrder: "2" gets the pickup label, and every other value
                // gets the delivery label.
                StringBuilder addressBuilder = new StringBuilder("");
                //PosOrder 值为2时表示自提
                if ("2".equals(orderDetail.getPosOrder())) {
                    addressBuilder.append("自提地址：");
                } else {
                    addressBuilder.append("收货地址：");
                }
                // Each address part becomes "" when empty so it adds nothing, and the parts are
                // joined with no separator: province "A", city "B", district empty, town "C" and
                // detail "D" give "ABCD" after the prefix.
                String provinceName = TextUtils.isEmpty(receiverInfoVo.getProvName()) ? "" : receiverInfoVo.getProvName();
                String cityName = TextUtils.isEmpty(receiverInfoVo.getCityName()) ? "" : receiverInfoVo.getCityName();
                String spaceName = TextUtils.isEmpty(receiverInfoVo.getDistName()) ? "" : receiverInfoVo.getDistName();
                String streetName = TextUtils.isEmpty(receiverInfoVo.getTownName()) ? "" : receiverInfoVo.getTownName();
                String detailAddress = TextUtils.isEmpty(receiverInfoVo.getAddrDetail()) ? "" : receiverInfoVo.getAddrDetail();
                String detailDesc = provinceName + cityName + spaceName + streetName + detailAddress;
                addressBuilder.append(detailDesc);
                contentBinding.tvAddress.setText(addressBuilder.toString());
            } else {
                contentBinding.tvContact.setText("");
                contentBinding.tvAddress.setText("");
            }

            // 收货方式
            if (!TextUtils.isEmpty(orderDetail.getReceiveModeDesc())) {
                contentBinding.tvAddressWay.setVisibility(View.VISIBLE);
                contentBinding.tvAddressWay.setText(orderDetail.getReceiveModeDesc());
            } else {
                contentBinding.tvAddressWay.setVisibility(View.GONE);
            }

            // 商品数量提示
            if (TextUtils.isEmpty(orderDetail.getCmmdtyNumTips())) {
                contentBinding.tvCmmdtyNumTips.setVisibility(View.GONE);
            } else {
                contentBinding.tvCmmdtyNumTips.setVisibility(View.VISIBLE);
                contentBinding.tvCmmdtyNumTips.setText(orderDetail.getCmmdtyNumTips());
            }
            // 到货时间
            goodsInfoAdapter.obtainArrivalTime();
            // 商品清单
            goodsInfoAdapter.setOrderDetail(orderDetail);
            // 商品清单列表
            if (GeneralUtils.isNotNullOrZeroSize(orderDetail.getDeliveryMultiLevels())) {
                // Flattens the multi-level groups into one list, keeping only groups of type "1"
                // or "2" that have items, and stamps each item with its group's type and
                // description for the adapter.
                List<CmmdtyOrderItemBean> goodsList = new ArrayList<>();
                for (int i = 0; i < orderDetail.getDeliveryMultiLevels().size(); i++) {
                    MultiLevelCmmdtyOrderItemBean multiLevelCmmdtyOrderItemBean = orderDetail.getDeliveryMultiLevels().get(i);
                    if (GeneralUtils.isNotNullOrZeroSize(multiLevelCmmdtyOrderItemBean.getDeliveryCmmdtyItems()) && (TextUtils.equals(multiLevelCmmdtyOrderItemBean.getMultiLevelType(), "1")
                            || TextUtils.equals(multiLevelCmmdtyOrderItemBean.getMultiLevelType(), "2"))) {
                        List<CmmdtyOrderItemBean> deliveryCmmdtyItems = multiLevelCmmdtyOrderItemBean.getDeliveryCmmdtyItems();
                        for (int j = 0; j < deliveryCmmdtyItems.size(); j++) {
                            CmmdtyOrderItemBean cmmdtyOrderItemBean = deliveryCmmdtyItems.get(j);
                            cmmdtyOrderItemBean.setMultiLevelType(multiLevelCmmdtyOrderItemBean.getMultiLevelType());
                            cmmdtyOrderItemBean.setMultiLevelTypeDesc(multiLevelCmmdtyOrderItemBean.getMultiLevelTypeDesc());
                        }
                        // Type "2" groups are inserted at the front and type "1" groups appended;
                        // groups [type 1: a, b] then [type 2: c] give [c, a, b].
                        if (TextUtils.equals(multiLevelCmmdtyOrderItemBean.getMultiLevelType(), "2")) {
                            goodsList.addAll(0, deliveryCmmdtyItems);
                        } else {
                            goodsList.addAll(deliveryCmmdtyItems);
                        }
                    }
                }
                // When every group was skipped the list is hidden and the adapter keeps its
                // previous data.
                if (goodsList.size() == 0) {
                    contentBinding.listView.setVisibility(View.GONE);
                } else {
                    goodsInfoAdapter.setPosOrder(orderDetail.getPosOrder());
                    contentBinding.listView.setVisibility(View.VISIBLE);
                    // Because type "2" items sit first and type "1" items last, different types at
                    // the ends mean both kinds are present, and only then are level headers shown;
                    // [c, a, b] shows them, while [a, b] does not.
                    if (goodsList.size() > 1 && !TextUtils.equals(goodsList.get(0).getMultiLevelType(), goodsList.get(goodsList.size() - 1).getMultiLevelType())) {
                        goodsInfoAdapter.setShowMultiLevel(true);
                    } else {
                        goodsInfoAdapter.setShowMultiLevel(false);
                    }
                    goodsInfoAdapter.setDataList(goodsList);
                }

            } else {
                contentBinding.listView.setVisibility(View.GONE);
            }


            // freightOrderDetail was just set to the non-null orderDetail, so this reads the
            // order's own B-shop flag and picks the shorter total label for B-shop orders.
            boolean bshopOrder = TextUtils.equals("2", freightOrderDetail != null ? freightOrderDetail.getBshopOrder() : "");
            contentBinding.totalFeeName.setText(bshopOrder ? "总额" : "运费总额");
            // 总运费
            if (TextUtils.isEmpty(orderDetail.getTotalFreight()) || 0D == GeneralUtils.parseDouble(orderDetail.getTotalFreight())) {
                contentBinding.tvTotalFreight.setText("免运费");
            } else {
                contentBinding.tvTotalFreight.setText("¥" + GeneralUtils.formatDoubleReservedTwo(orderDetail.getTotalFreight()));
            }
            // 订单编号
            if (!TextUtils.isEmpty(orderDetail.getFreightOmsOrderNo())) {
                contentBinding.orderInfoOrderNo.setRightText(orderDetail.getFreightOmsOrderNo());
            } else {
                contentBinding.orderInfoOrderNo.setRightText(orderDetail.getDeliveryNo());
            }
            // Read back from the row and captured by the listener, so the copy button copies
            // whatever this load displayed; each load installs a new listener.
            String orderNoText = contentBinding.orderInfoOrderNo.getRightText();
            contentBinding.tvCopyOrderNo.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // An empty number gives the failure toast without touching the clipboard, and
                    // any clipboard exception is turned into the same failure toast.
                    if (TextUtils.isEmpty(orderNoText)) {
                        ToastUtil.showMessage(FreightFreeDetailActivity.this, "复制失败");
                        return;
                    }
                    try {
                        ClipboardManager cmb = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                        cmb.setPrimaryClip(ClipData.newPlainText("orderId", orderNoText));
                        ToastUtil.showMessage(FreightFreeDetailActivity.this, "复制成功");
                    } catch (Exception e) {
                        ToastUtil.showMessage(FreightFreeDetailActivity.this, "复制失败");
                    }
                }
            });

            // 所属门店
            contentBinding.orderInfoStore.setRightText(orderDetail.getShopName());
            // 开单人
            contentBinding.orderInfoCreator.setRightText(orderDetail.getCreator());
            // 创建时间
            contentBinding.orderInfoTakeorderTime.setRightText(orderDetail.getCreateTime());
            //支付方式
            if (!TextUtils.isEmpty(orderDetail.getPayWay())) {
                contentBinding.orderInfoPayWay.setVisibility(View.VISIBLE);
                contentBinding.orderInfoPayWay.setRightText(orderDetail.getPayWay());
            } else {
                contentBinding.orderInfoPayWay.setVisibility(View.GONE);
            }

            // 底部按钮栏
            if (GeneralUtils.isNotNullOrZeroSize(orderDetail.getShowButtonList())) {
                binding.bottomTagView.setVisibility(View.VISIBLE);
                binding.bottomTagView.dealAndShowBtn(orderDetail.getShowButtonList(), binding.bottomTagView);
            } else {
                binding.bottomTagView.setVisibility(View.GONE);
            }

        } else {
            showEmptyView();
        }

    }

    /**
     * Stops the spinner and shows the server message, or the default retry text when the response
     * or its message is missing.
     */
    @Override
    public void getFreightOrderDetailFailure(BaseRespBean baseRespBean) {
        if (binding.refreshRoot != null)
            binding.refreshRoot.onRefreshComplete();
        String errStr = "加载失败，请重试";
        if (baseRespBean != null && !TextUtils.isEmpty(baseRespBean.getMsg())) {
            errStr = baseRespBean.getMsg();
        }
        // Takes effect only while the empty view is hidden, so an error already on screen keeps
        // its first message.
        showLoadErrorView(errStr);
    }

    /**
     * Handles the B-shop verify step. A non-empty resultCode toasts resultMsg, and code "1" then
     * opens payment with one fixed "01" model; an empty code only toasts the response message.
     */
    @Override
    public void notifyVerifyFreightPayResult(VerifyFreightPayResp verifyFreightPayResp) {
        VerifyFreightPayResp.VerifyFreightPayData data = verifyFreightPayResp == null ? null : verifyFreightPayResp.getData();
        String resultCode = data == null ? "" : data.getResultCode();
        String resultMsg = data == null ? "" : data.getResultMsg();
        String msg = verifyFreightPayResp == null ? null : verifyFreightPayResp.getMsg();
        if (!TextUtils.isEmpty(resultCode)) {
            if (!TextUtils.isEmpty(resultMsg)) {
                ToastUtil.showMessage(resultMsg);
            }
            if (TextUtils.equals("1", resultCode)) {
                // The hand-built model is flagged selected and supported, so cachePayWays sets
                // selectedPayMode to "01", and tapping it in selectPayWay's B-shop branch starts
                // store-cloud pay.
                PSCCart2PayModels pscCart2PayModels = new PSCCart2PayModels();
                pscCart2PayModels.setPayName("苏宁支付");
                pscCart2PayModels.setPayMode("01");
                pscCart2PayModels.setPayDesc("支持苏宁金融余额、快捷支付等多种支付方式");
                pscCart2PayModels.setSelectFlag("1");
                pscCart2PayModels.setSupportFlag("1");
                pscCart2PayModels.setGrantFlag("");
                pscCart2PayModels.setPreDeposit("");
                pscCart2PayModels.setNoSupTipsMsg("");
                pscCart2PayModels.setUnifiedSign("");
                // This local list shadows the field; getPayWaysSuccess stores it into the field
                // through cachePayWays.
                List<PSCCart2PayModels> payWays = new ArrayList<>();
                payWays.add(pscCart2PayModels);
                getPayWaysSuccess(payWays);
            }
        } else {
            if (!TextUtils.isEmpty(msg)) {
                ToastUtil.showMessage(msg);
            }
        }
    }

    /**
     * Reloads first so the page and its buttons show the post-notice state, then confirms with a
     * toast.
     */
    @Override
    public void noticeDeliveryOperationSuccess() {
        refreshOrderDetail();
        ToastUtil.showMessage("通知发货成功");
    }

    /**
     * Maps two server codes to dialogs: "DAS_B2BOF_ORDER_PAY_0007" shows cancel plus a colored
     * action that routes to the fee page, "DAS_B2BOF_ORDER_PAY_0008" shows a single acknowledge
     * alert, and any other code shows an error toast with the message.
     */
    @Override
    public void noticeDeliveryOperationFailure(BaseRespBean data) {
        if (ObjectUtils.equals(data.getCode(), "DAS_B2BOF_ORDER_PAY_0007")) {
            // SpanUtils builds the colored button label that the dialog helper receives as its
            // right-button text.
            SpannableStringBuilder spannableStringBuilder = SpanUtils.with(null)
                    .append("去缴费")
                    .setForegroundColor(ContextCompat.getColor(this, R.color.pub_color_3377FF))
                    .create();
            displayDialog(null, data.getMsg(), "取消", null, spannableStringBuilder, view -> {
                onFreightFeeClick(view);
            });
        } else if (ObjectUtils.equals(data.getCode(), "DAS_B2BOF_ORDER_PAY_0008")) {
            SpannableStringBuilder spannableStringBuilder = SpanUtils.with(null)
                    .append("我知道了")
                    .setForegroundColor(ContextCompat.getColor(this, R.color.pub_color_3377FF))
                    .create();
            displayAlertMessag(data.getMsg(), spannableStringBuilder);
        } else {
            ToastIconUtils.showErrorToast(data.getMsg());
        }
    }

    /**
     * Routes to page id "6022" through PageRouterParse; it is the action of the notice-delivery
     * failure dialog.
     */
    private void onFreightFeeClick(View view) {
        // 跳转缴费页面
        PageRouterParse.getInstance().getPageRoute().routePage(this, "6022", null);
    }

    /**
     * Routes to the same page id "6022"; it is the action of the store-cloud pay failure dialog.
     */
    private void onStoreFeeClick(View view) {
        // 跳转缴费页面
        PageRouterParse.getInstance().getPageRoute().routePage(this, "6022", null);
    }

    /**
     * When the list has a "07" mode, the dialog waits for the Leye query, whose listener opens it
     * for every outcome; otherwise the dialog opens at once.
     */
    @Override
    public void getPayWaysSuccess(List<PSCCart2PayModels> payWays) {
        cachePayWays(payWays);
        if (isLeyePayAvailable()) {
            queryPayModes(unifiedSign, 18);//查询是否可支持使用乐业贷支付
        } else {
            showPayWayDialog();
        }
    }

    /**
     * A new dialog is built on each call over the shared payWays list, and it is not shown when
     * the activity is finishing.
     */
    private void showPayWayDialog() {
        this.payWayDialog = new PSCPayWayDialog(this, this);
        payWayDialog.setData(payWays);
        if (!isFinishing()) {
            payWayDialog.show();
        }
    }

    /**
     * Only code "DAS_B2BOF_PAY_0006" gets a blocking alert with the server text; every other
     * failure, including a null response, goes to PSCNetBackUtils.
     */
    @Override
    public void getPayWaysFailure(BaseRespBean baseRespBean) {
        if (baseRespBean != null && GeneralUtils.isNotNullOrZeroLenght(baseRespBean.getCode()) && TextUtils.equals(baseRespBean.getCode(), "DAS_B2BOF_PAY_0006")) {
            String errorMsg = baseRespBean.getMsg();
            showPayErrorAlert(errorMsg);
        } else {
            PSCNetBackUtils.showFailedMessage(baseRespBean);
        }
    }

    /**
     * Non-empty data is a pay payload handed to the PayAssistant SDK; otherwise the response
     * message, possibly null, is toasted.
     */
    @Override
    public void notifyStoreCloudPayInfoResult(StoreCloudPayInfoResp response) {
        String payData = response == null ? null : response.getData();
        String msg = response == null ? null : response.getMsg();
        if (!TextUtils.isEmpty(payData)) {
            turnToYfbPay(payData);
        } else {
            ToastUtil.showMessage(msg);
        }
    }

    /**
     * Same code-to-dialog mapping as noticeDeliveryOperationFailure, but the fee action goes
     * through onStoreFeeClick.
     */
    @Override
    public void notifyStoreCloudPayInfoFailure(BaseRespBean data) {
        if (ObjectUtils.equals(data.getCode(), "DAS_B2BOF_ORDER_PAY_0007")) {
            SpannableStringBuilder spannableStringBuilder = SpanUtils.with(null)
                    .append("去缴费")
                    .setForegroundColor(ContextCompat.getColor(this, R.color.pub_color_3377FF))
                    .create();
            displayDialog(null, data.getMsg(), "取消", null, spannableStringBuilder, view -> {
                onStoreFeeClick(view);
            });
        } else if (ObjectUtils.equals(data.getCode(), "DAS_B2BOF_ORDER_PAY_0008")) {
            SpannableStringBuilder spannableStringBuilder = SpanUtils.with(null)
                    .append("我知道了")
                    .setForegroundColor(ContextCompat.getColor(this, R.color.pub_color_3377FF))
                    .create();
            displayAlertMessag(data.getMsg(), spannableStringBuilder);
        } else {
            ToastIconUtils.showErrorToast(data.getMsg());
        }
    }

    /**
     * Mode "05" sends the payload to payV2 (Alipay); every other mode sends it to turnToYfbPay.
     */
    @Override
    public void getPaymentInfoSuccess(String payInfo) {
        if (selectedPayModel == null) {
            return;
        }
        if ("05".equals(selectedPayModel.getPayMode())) {//支付宝支付
            payV2(payInfo);
        } else if ("05".equals(selectedPayModel.getPayMode())) {
            turnToYfbPay(payInfo);
        } else {
            turnToYfbPay(payInfo);
        }
    }

    @Override
    public void getPaymentInfoFailure(String code, String msg) {
        // Shows the code and message, falling back to the order-init failure string resource.
        PSCNetBackUtils.showFailedMessage(code, msg, getString(R.string.lsy_order_pay_order_init_fail));
    }

    /**
     * Stores the pay payload before the empty check, so an empty response also clears the data the
     * timeout dialog would retry with.
     */
    @Override
    public void notifyQuickCreditPayTailResp(QuickCreditPayTailResp response) {
        String msg = response == null ? "" : response.getMsg();
        quickCreditData = response == null ? null : response.getData();
        // An empty payload shows the server message, or a generic retry message, and does not
        // start payment.
        if (TextUtils.isEmpty(quickCreditData)) {
            if (!TextUtils.isEmpty(msg)) {
                ToastUtil.showMessage(msg);
            } else {
                ToastUtil.showMessage("支付异常，请稍后重试");
            }
            return;
        }
        startQuickCreditPay();
    }

    @Override
    public void confirmCloudRepayInfoFailure(BaseRespBean data) {
        PSCNetBackUtils.showFailedMessage(data);
    }

    /**
     * Opens the repay web page for the confirmed B2C order and its item numbers; a null bean does
     * nothing.
     */
    @Override
    public void confirmCloudRepayInfoSuccess(ConfirmCloudRepayInfoBean confirmCloudRepayInfoBean) {
        if (confirmCloudRepayInfoBean != null) {
            openRepayWebview(confirmCloudRepayInfoBean.getB2cOrderNo(), confirmCloudRepayInfoBean.getB2cOrderItemNoList());
        }
    }

    @Override
    public void loadError() {

    }

    @Override
    public void noData() {

    }

    //无网络
    private void showNoNetworkView() {
        binding.refreshRoot.setVisibility(View.GONE);
        if (emptyView != null && emptyView.getVisibility() == View.GONE) {
            emptyView.setVisibility(View.VISIBLE);
            emptyView.setEmptyMessage(getString(R.string.lsy_order_mining_sales_search_orderlist_no_network));
            emptyView.showRetryBetton();
        }
    }

    //错误
    private void showLoadErrorView(String str) {
        binding.refreshRoot.setVisibility(View.GONE);
        if (emptyView != null && emptyView.getVisibility() == View.GONE) {
            emptyView.setVisibility(View.VISIBLE);
            emptyView.setEmptyMessage(str);
            emptyView.showRetryBetton();
        }
    }

    /**
     * Unlike the two error views this always overwrites the empty view, and it hides the retry
     * button because there is nothing to retry.
     */
    private void showEmptyView() {
        binding.refreshRoot.setVisibility(View.GONE);
        if (null != emptyView) {
            emptyView.hideRetryBetton();
            emptyView.setEmptyMessage("还没有相关订单详情");
            emptyView.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Called on each successful load so the content shows again after an earlier error or empty
     * state.
     */
    private void hideEmptyView() {
        binding.refreshRoot.setVisibility(View.VISIBLE);
        if (null != emptyView) {
            emptyView.setVisibility(View.GONE);
        }
    }

    /**
     * Pull-down reloads the detail and pull-up does nothing; the final call starts the first load,
     * so initView must already have created the adapter it reads.
     */
    private void initData() {
        // 上拉下拉刷新事件监听
        binding.refreshRoot.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ScrollView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ScrollView> refreshView) {
                refreshOrderDetail();
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ScrollView> refreshView) {

            }
        });
        refreshOrderDetail();
    }

    /**
     * The picker can be dismissed by the user; its data and listener are set on each ship-time
     * tap.
     */
    private void initTimeSelect() {
        timePicker = new NewTimePickerView(this);
        timePicker.setCancelable(true);
    }

    /**
     * Reads the intent extras that decide which load path refreshOrderDetail takes, then builds
     * the content view, adapter and empty view; it must run before initData.
     */
    private void initView() {
        if (getIntent() != null) {
            orderNo = getIntent().getStringExtra("PARAM_ORDER_NO");
            orderItemCode = getIntent().getStringExtra("orderItemCode");
            allotNo = getIntent().getStringExtra("allotNo");
            entryFrom = getIntent().getIntExtra("from", 0);
        }
        setHeaderTitle("付费发货");
        setHeaderBackVisible(true);
        setHeaderActionVisible(false);
        scrollView = binding.refreshRoot.getRefreshableView();
        // Inflated with no parent and added to the refreshable ScrollView, so the content scrolls
        // inside the pull-to-refresh wrapper.
        contentBinding = LsyOrderActivityNewFreightOrderDetailBinding.inflate(getLayoutInflater(), null, false);
        contentBinding.setLifecycleOwner(this);
        scrollView.addView(contentBinding.getRoot());
        contentBinding.rlCall.setOnClickListener(this);
        //商品清单适配器
        goodsInfoAdapter = new FreightFreeOrderGoodsInfoAdapter(this);
        goodsInfoAdapter.setOnCommonListClickListener(this);
        contentBinding.listView.setAdapter(goodsInfoAdapter);
        //底部按钮tag
        binding.bottomTagView.setOnItemSelectedListener(this);
        emptyView = findViewById(R.id.empty_view);
        emptyView.setOnLoadRetryListener(new CustomsEmptyView.OnLoadRetryListener() {
            @Override
            public void onLoadRetry() {
                refreshOrderDetail();
            }
        });
        emptyView.setImage(R.drawable.lsy_order_load_error);
        TextView retryButton = emptyView.getRetryButton();
        if (retryButton != null) {
            retryButton.setTextColor(Color.parseColor("#3377FF"));
            retryButton.setBackgroundResource(R.drawable.lsy_order_shape_r8_ffffff);
        }

        // Content stays hidden until the first successful load calls hideEmptyView.
        binding.refreshRoot.setVisibility(View.GONE);
    }


    //查询乐业贷支付信息
    private void queryPayModes(String unifiedSignNo, int requstCode) {
        PayAssistant assistant = new PayAssistant(this);
        assistant.getPayModesRequest(unifiedSignNo);
        if (requstCode == 19) {
            assistant.setInstalmentInfosResultListener(instalmentInfosListener);
        }
        if (requstCode == 18) {
            assistant.setQueryPayModeResultListener(queryPayModeListener);
        }
    }

    /**
     * All four outcomes end by opening the pay-way dialog, after the "07" entry is updated or
     * removed, so the dialog only ever shows the resolved Leye state.
     */
    private PayAssistant.QueryPayModeResultListener queryPayModeListener = new PayAssistant.QueryPayModeResultListener() {
        @Override
        public void leyePayUsable(String surplusLimitStr) {
            // Usable: the entry is marked supported and its balance shows the remaining limit
            // string.
            updateLeyePayState("1", surplusLimitStr);
            showPayWayDialog();
        }

        @Override
        public void leyePayUnusable(String message) {
            // Unusable: the entry is marked unsupported and the message becomes its tip.
            updateLeyePayState("0", message);
            showPayWayDialog();
        }

        @Override
        public void leyePayUnShow() {
            // Not to be shown, or the query failed: the "07" entry is removed from the list before
            // the dialog shows it.
            removeLeyePayModel();
            showPayWayDialog();
        }

        @Override
        public void queryFail() {
            removeLeyePayModel();
            showPayWayDialog();
        }
    };


    /**
     * Result listener for the SDK launched by turnToYfbPay; success sets paySuccess so onDestroy
     * posts the store event.
     */
    private PayAssistant.OnPayResultListener yfbPayResultListener = new PayAssistant.OnPayResultListener() {
        @Override
        public boolean onPaySuccess(PayAssistant payAssistant) {
            paySuccess = true;
            if (!isFinishing()) {
                // Source is "-1" for B-shop orders and the order-list label otherwise; request
                // code 0x1000 makes onActivityResult reload the page when the success page returns
                // RESULT_OK.
                String src = TextUtils.equals("2", freightOrderDetail == null ? "" : freightOrderDetail.getBshopOrder()) ? "-1" : "订单列表";
                new LsyOrderSuningIntent(FreightFreeDetailActivity.this).toOrderSuccess(freightOrderNo, freightB2cOrderNo, src, cart4Type, 0x1000);
            }
            return false;
        }

        // Logs the SDK code and message, then shows the SDK message, or a generic payment-failure
        // toast when the message is empty.
        @Override
        public void onPayFail(PayAssistant payAssistant, String paySdkCode, String paySdkFailureMessage) {
            SuningLog.e("errorCode", "" + paySdkCode);
            SuningLog.e("errorMessage", "" + paySdkFailureMessage);
            if (ObjectUtils.isNotEmpty(paySdkFailureMessage)) {
                ToastIconUtils.showErrorToast(paySdkFailureMessage);
            } else {
                ToastIconUtils.showErrorToast("订单支付失败");
            }
        }

        @Override
        public void onPayCancel(PayAssistant payAssistant) {
        }

        @Override
        public void onPayFail(PayAssistant payAssistant, String paySdkCode, String paySdkResult, Object responseObj) {
        }
    };


    /**
     * Answers the requestCode 19 query from selectPayWay for mode "07"; success bundles the pay
     * stamp and order data and opens the instalment page.
     */
    private PayAssistant.QueryInstalmentInfosResultListener instalmentInfosListener = new PayAssistant.QueryInstalmentInfosResultListener() {
        @Override
        public void querySuccess(PayModeStamp payModeStamp, String queryBizNo) {
            Bundle bundle = new Bundle();
            bundle.putParcelable("PayModeStamp", payModeStamp);
            bundle.putString("queryBizNo", queryBizNo);
            // Amount is totalFreight formatted to two decimals; payType is the value
            // requestPayWays last computed.
            bundle.putString("totalAmountNum", GeneralUtils.formatDoubleReservedTwo(totalFreight));
            bundle.putString("order_id", freightOrderNo);
            bundle.putString("b2cOrderNo", freightB2cOrderNo);
            bundle.putString("selectedPayWayCode", selectedPayMode);
            bundle.putString("source_from", "订单列表");
            bundle.putString("paytype", payType);
            bundle.putString("cart4Type", cart4Type);
            new LsyOrderSuningIntent(FreightFreeDetailActivity.this).toPSCPayModeInstalmentInfoActivity(bundle);
        }

        @Override
        public void queryFail(String message) {
            // Failure shows the query message, or the Leye-unsupported string resource when the
            // message is empty.
            ToastUtil.showMessage(GeneralUtils.isNullOrZeroLenght(message) ? getString(R.string.lsy_order_leye_paymeng_unsupport) : message);
        }
    };


    /**
     * Result listener for quick-credit payment; success routes to page "1024" with the repay
     * numbers saved in onCommonListClick and a fixed cart4Type "07".
     */
    private PayAssistant.OnPayResultListener quickCreditPayResultListener = new PayAssistant.OnPayResultListener() {
        @Override
        public boolean onPaySuccess(PayAssistant payAssistant) {
            Bundle bundle = new Bundle();
            bundle.putString("fxOrderNo", fxOrderNo);
            bundle.putString("b2cOrderNo", repayB2cOrderNo);
            bundle.putString("key_order_item_nos", repayOrderItemNo);
            bundle.putString("source_from", "-1");
            bundle.putString("cart4Type", "07");
            bundle.putString("cart2_product_flag", "normal");
            BridgeFactory.getInstance().getModuleManager().pageRouter(FreightFreeDetailActivity.this, "1024", bundle);
            return false;
        }

        @Override
        public void onPayFail(PayAssistant payAssistant, String paySdkCode, String paySdkFailureMessage) {
            // The single button only closes the alert; paying again starts from the list's repay
            // button.
            View.OnClickListener clickListener = new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                }
            };
            displayAlertMessag("订单支付失败,请重新支付", "确定", clickListener);
        }

        @Override
        public void onPayFail(PayAssistant payAssistant, String paySdkCode, String paySdkFailureMessage, Object responseObj) {
        }

        // Cancel does not just end the flow: it opens the timeout dialog that offers to resume
        // payment.
        @Override
        public void onPayCancel(PayAssistant payAssistant) {
            showPayTimeoutDialog();
        }
    };

    /**
     * Non-cancelable dialog: "continue" reruns startQuickCreditPay with the stored
     * quickCreditData, and "leave" closes with no further action.
     */
    private void showPayTimeoutDialog() {
        View.OnClickListener cancelClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        };
        View.OnClickListener clickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startQuickCreditPay();
            }
        };

        CustomDialog.Builder paddingBuilder = new CustomDialog.Builder()
                .setMessage("您的订单超过一定时间未支付将被取消，请尽快完成支付")
                .setLeftButton("继续支付", clickListener)
                .setRightButton("离开收银台", cancelClickListener);
        paddingBuilder.setCancelable(false);
        showDialog(paddingBuilder.create());
    }


    /**
     * Builds a new PayAssistant for each attempt from the stored payload and fxOrderNo, so retries
     * reuse the last quick-credit response without a new server call.
     */
    private void startQuickCreditPay() {
        PayAssistant assistant = new PayAssistant(FreightFreeDetailActivity.this);
        assistant.turnToyfbSDK(quickCreditData, FreightFreeDetailActivity.this, fxOrderNo);
        assistant.setOnPayResultListener(quickCreditPayResultListener);
    }


    //跳转还款H5页面
    private void openRepayWebview(String b2cOrderId, List<String> orderItemNoList) {
        StringBuilder buildInfo = new StringBuilder();
        buildInfo.append("merchantOrderNo=").append(b2cOrderId);
        // The item list is joined by GeneralUtils.list2String; for a single item "X" the parameter
        // is outOrderNo=X.
        buildInfo.append("&").append("outOrderNo=").append(GeneralUtils.list2String(orderItemNoList));
        buildInfo.append("&").append("returnUrl=").append("https://psclocal.example");

        // Any exception from encoding or opening the web view is caught, and the page is then not
        // opened.
        try {
            String repayUrl = SuningUrl.LSY_BASE_LOGIN_URL + URLEncoder.encode(SuningUrl.LSY_REPAY_URL + buildInfo.toString(), "utf-8");
            new LsyOrderSuningIntent(FreightFreeDetailActivity.this).toWebview(repayUrl);
        } catch (Exception e) {
        }
    }


    /**
     * 底部按钮点击事件
     */
    @Override
    public void onItemSelected(IButtonTagBean iButton) {
        if (iButton != null) {
            // Pay: B-shop orders first confirm the delivery time and go through the verify step,
            // while other orders fetch pay ways directly.
            if (TextUtils.equals(iButton.getIButtonCode(), "21")) {//付款
                if (TextUtils.equals("2", freightOrderDetail == null ? "" : freightOrderDetail.getBshopOrder())) {
                    showDeliveryTimeConfirm();
                } else {
                    requestPayWays();
                }
            } else if (TextUtils.equals(iButton.getIButtonCode(), "27")) {//通知发货
                // Notice delivery sends orderNo and the arrival time currently held in the
                // adapter; code "34" below does the same.
                presenter.noticeDelivery(this.orderNo, goodsInfoAdapter.obtainArrivalTime());
            } else if (TextUtils.equals(iButton.getIButtonCode(), "26")) {//合并充值
                toMergeRepayment();
            } else if (TextUtils.equals(iButton.getIButtonCode(), "37")) {//合并充值
                toMergeRepayment();
            } else if (TextUtils.equals(iButton.getIButtonCode(), "34")) {//通知发货
                presenter.noticeDelivery(this.orderNo, goodsInfoAdapter.obtainArrivalTime());
            } else if (TextUtils.equals(iButton.getIButtonCode(), "8")) {
                if (freightOrderDetail.isSaleOrder() && !freightOrderDetail.isMassRetailOrder()) {
                    toMergeRepayment2();
                } else {
                    Bundle bundle = new Bundle();
                    bundle.putString("orderItemCode", freightOrderDetail.getAllotNo());
                    bundle.putString("allNoType", "1");
                    BridgeFactory.getInstance().getModuleManager().pageRouter(FreightFreeDetailActivity.this, "3111", bundle);
                }
            } else if (TextUtils.equals(iButton.getIButtonCode(), "35")) {
                Bundle bundle = new Bundle();
                bundle.putString("allotNo", freightOrderDetail.getAllotNo());
                BridgeFactory.getInstance().getModuleManager().pageRouter(FreightFreeDetailActivity.this, "14119", bundle);
            }
        }
    }

    /**
     * 跳转合并充值
     */
    private void toMergeRepayment() {
        // Merge repayment keyed by the delivery number held in orderNo.
        new LsyOrderSuningIntent(this).toOrderMergeRepaymentByDeliveryNo(orderNo);
    }

    /**
     * 取第一个可用的商品行单号跳转；中台订单取POS单号，其余取未退货的订单行号
     */
    private void toMergeRepayment2() {
        // Does nothing before a detail has loaded.
        if (freightOrderDetail == null) {
            return;
        }
        String orderItemNo = "";
        boolean bshopOrder = TextUtils.equals("2", freightOrderDetail.getBshopOrder());
        List<MultiLevelCmmdtyOrderItemBean> multiLevels = freightOrderDetail.getDeliveryMultiLevels();
        String posOrderNo = "";
        if (multiLevels != null && !multiLevels.isEmpty()) {
            // Within a group, the scan stops at the first qualifying item, and the outer loop
            // stops once an orderItemNo has been found; B-shop orders look for a POS order number,
            // other orders for a line that is not returned (flag not "1") and has an item number.
            for (MultiLevelCmmdtyOrderItemBean multiLevel : multiLevels) {
                if (multiLevel == null) {
                    continue;
                }
                List<CmmdtyOrderItemBean> items = multiLevel.getDeliveryCmmdtyItems();
                if (items != null && !items.isEmpty()) {
                    for (CmmdtyOrderItemBean item : items) {
                        if (item == null) {
                            continue;
                        }
                        if (bshopOrder) {
                            if (!TextUtils.isEmpty(item.getPosOrderNo())) {
                                posOrderNo = item.getPosOrderNo();
                                break;
                            }
                        } else if (!TextUtils.equals("1", item.getB2cReturnedFlag())
                                && !TextUtils.isEmpty(item.getOrderItemNo())) {
                            orderItemNo = item.getOrderItemNo();
                            break;
                        }
                    }
                }
                if (!TextUtils.isEmpty(orderItemNo)) {
                    break;
                }
            }
        }
        // Only non-B-shop orders are blocked when no line qualifies; a B-shop order routes to page
        // "18012" even with an empty POS number, and the bundle always carries both keys with one
        // of them empty.
        if (!bshopOrder && TextUtils.isEmpty(orderItemNo)) {
            ToastUtil.showMessage("订单已退货不支持跳转");
        } else {
            Bundle bundle = new Bundle();
            bundle.putString("order_code", posOrderNo);
            bundle.putString("b2b_order_item_code", orderItemNo);
            BridgeFactory.getInstance().getModuleManager().pageRouter(this, "18012", bundle);
        }
    }

    /**
     * 请求支付方式
     */
    private void requestPayWays() {
        // Ignored until a detail has loaded.
        if (freightOrderDetail == null) {
            return;
        }
        // Order status "30" maps to payType "2", "32" to "3", and every other status to "1"; the
        // value is also reused by getPaymentInfo and the instalment bundle.
        if (TextUtils.equals("30", freightOrderDetail.getOrderStatus())) {
            payType = "2";
        } else if (TextUtils.equals("32", freightOrderDetail.getOrderStatus())) {
            payType = "3";
        } else {
            payType = "1";
        }
        presenter.getPayWays(freightOrderDetail.getFreightOrderNo(), payType, this);
    }

    /**
     * 查询云店支付信息
     */
    private void queryStoreCloudPayInfo() {
        // Keyed by the delivery number, not the freight order number that the other pay calls use.
        presenter.queryStoreCloudPayInfo(orderNo);
    }

    /**
     * 获取支付方式失败的提示
     */
    private void showPayErrorAlert(String msg) {
        MyAlertDialog orderCancelDialog = new MyAlertDialog(this).builder().setMsg(msg).setPositiveButton("知道了", new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });
        orderCancelDialog.setCancelable(false);
        orderCancelDialog.show();
    }


    /**
     * 确认发货时间框
     */
    private void showDeliveryTimeConfirm() {
        // Cancel does nothing; "continue" runs the verify step, whose result arrives in
        // notifyVerifyFreightPayResult.
        displayDialog("", "支付后配送时间将不能修改，请和收货人确认收货时间", true, "取消", view -> {
        }, "#999999", "继续支付", view -> {
            onVerifyFreightPayClick(view);
        }, "#3377FF", Gravity.CENTER);
    }

    /**
     * 校验运费支付
     */
    private void onVerifyFreightPayClick(View v) {
        // Sends the arrival time the adapter currently holds, so the verified payment covers the
        // time shown on screen.
        presenter.verifyFreightPay(orderNo, goodsInfoAdapter.obtainArrivalTime());
    }


    /**
     * 刷新订单详情
     */
    private void refreshOrderDetail() {
        if (!isNetworkAvailable()) {
            showNoNetworkView();
        } else {
            if (entryFrom == 0) {
                presenter.getFreightOrderDetail(orderNo, getPSCUserService().getCustNo(), goodsInfoAdapter.obtainArrivalTime());
            } else {
                presenter.getFreightOrderDetailByItem(orderItemCode, getPSCUserService().getCustNo(), allotNo, goodsInfoAdapter.obtainArrivalTime());
            }
        }
    }

    /**
     * 缓存支付方式，记录默认选中方式和乐业贷信息
     */
    private void cachePayWays(List<PSCCart2PayModels> payWays) {
        // A null or empty list keeps the previous cache; a non-empty list is stored by reference,
        // so later Leye edits change the object the dialog displays.
        if (GeneralUtils.isNotNullOrZeroSize(payWays)) {
            this.payWays = payWays;
            for (int i = 0; i < this.payWays.size(); i++) {
                PSCCart2PayModels payWay = this.payWays.get(i);
                if (payWay != null) {
                    // If several entries are flagged "1", the last one wins; the same holds for
                    // unifiedSign when more than one "07" entry exists.
                    if ("1".equals(payWay.getSelectFlag())) {
                        this.selectedPayMode = payWay.getPayMode();
                    }
                    if ("07".equals(payWay.getPayMode())) {
                        this.hasLeyePay = true;
                        this.unifiedSign = payWay.getUnifiedSign();
                    }
                }
            }

        }
    }

    /**
     * Updates every "07" entry: grantFlag "1" puts detailMsg into the balance and clears the tip,
     * and any other flag clears the balance and shows detailMsg as the tip.
     */
    private void updateLeyePayState(String grantFlag, String detailMsg) {
        if (GeneralUtils.isNullOrZeroSize(payWays)) {
            return;
        }
        for (int i = 0; i < payWays.size(); i++) {
            PSCCart2PayModels payWay = payWays.get(i);
            if (payWay != null && "07".equals(payWay.getPayMode())) {
                payWay.setSupportFlag(grantFlag);
                if ("1".equals(grantFlag)) {
                    payWay.setBalance(detailMsg);
                    payWay.setTips("");
                } else {
                    payWay.setBalance("");
                    payWay.setTips(detailMsg);
                }
            }
        }
    }

    /**
     * Removes only the first "07" entry; the break stops the index loop right after the list
     * shrinks.
     */
    private void removeLeyePayModel() {
        if (GeneralUtils.isNullOrZeroSize(payWays)) {
            return;
        }
        for (int i = 0; i < payWays.size(); i++) {
            PSCCart2PayModels payWay = payWays.get(i);
            if (payWay != null && "07".equals(payWay.getPayMode())) {
                payWays.remove(payWay);
                break;
            }
        }
    }

    private boolean isLeyePayAvailable() {
        return hasLeyePay;
    }


    /**
     * 切换支付方式
     */
    @Override
    public void selectPayWay(PSCCart2PayModels item) {
        this.selectedPayModel = item;
        this.selectedPayMode = item.getPayMode();
        cancleDilog();
        if (TextUtils.equals("2", freightOrderDetail == null ? "" : freightOrderDetail.getBshopOrder())) {
            if (TextUtils.equals("01", selectedPayMode)) {
                queryStoreCloudPayInfo();
            }
        } else {
            if ("07".equals(selectedPayMode)) {//乐业贷
                StatisticsToolsUtil.setClickEvent(PSCStsCfg.ORDER_DETAIL_PAY_BY_LEYEDAI_NUM);//统计乐业贷
                queryPayModes(unifiedSign, 19);
            } else if ("10".equals(selectedPayMode)) {//快捷支付
                StatisticsToolsUtil.setClickEvent(PSCStsCfg.ORDER_DETAIL_PAY_BY_GOODS_SPEEDY);//统计快捷支付
                // The order numbers and cart4Type are saved to SuningSP preferences before the
                // cash register opens.
                SuningSP.getInstance().putPreferencesVal("fxOrderNo", freightOrderNo);
                SuningSP.getInstance().putPreferencesVal("b2cOrderNo", freightB2cOrderNo);
                SuningSP.getInstance().putPreferencesVal("cart4Type", cart4Type);
                new LsyOrderSuningIntent(this).toCashRegister(freightOrderNo, freightB2cOrderNo, cart4Type, selectedPayMode, "订单列表");//直接跳转收银台
            } else if ("08".equals(selectedPayMode)) {//预存款
                StatisticsToolsUtil.setClickEvent(PSCStsCfg.ORDER_DETAIL_PAY_BY_PRE_PAY_NUM);//统计预存款
                Bundle bundle = new Bundle();
                bundle.putString("b2bOrderNo", freightOrderNo);
                bundle.putString("b2cOrderNo", freightB2cOrderNo);
                // Prepay gets the pre-deposit value from the chosen model and the freight total as
                // the amount to pay.
                bundle.putString("preDeposit", selectedPayModel.getPreDeposit());
                bundle.putString("totalPay", totalFreight);
                new LsyOrderSuningIntent(this).toPrePay(bundle);
            } else if ("11".equals(selectedPayMode)) {//企业代扣
                new LsyOrderSuningIntent(this).toEnterpriseWithholding(freightOrderNo, freightB2cOrderNo, totalFreight);
            } else if (TextUtils.equals("14", selectedPayMode)) {
                // Mode "14" launches the mini-program payment through Util with the freight order
                // number.
                Util.launchUnionPayWeChatMini(freightOrderDetail.getFreightOrderNo());//调起银联小程序
            } else if (TextUtils.equals("15", selectedPayMode)) {//银联支付
                // Mode "15" asks the presenter for UnionPay data, which returns through
                // notifyUnionPayInfoResult.
                presenter.initUnionPayInfo(freightOrderDetail.getFreightOrderNo(), selectedPayMode);
            } else if (TextUtils.equals("16", selectedPayMode) || TextUtils.equals("17", selectedPayMode)) {//微信支付、支付宝支付
                if (TextUtils.equals("16", selectedPayMode)) {
                    if (!Util.isAppInstalled("com.tencent.mm")) {
                        ToastUtil.showMessage("请安装微信APP后再发起支付");
                        return;
                    }
                } else if (TextUtils.equals("17", selectedPayMode)) {
                    if (!Util.isAppInstalled("com.eg.android.AlipayGphone")) {
                        ToastUtil.showMessage("请安装支付宝APP后再发起支付");
                        return;
                    }
                }
                presenter.initBestPayInfo(freightOrderDetail.getFreightOrderNo(), selectedPayMode, AddressUtil.getCurrentStoreInfo().getStoreCode(),
                        freightOrderDetail.getShopName(), totalFreight, freightOrderDetail.getCreateTime(), freightOrderDetail.getCreator());
            } else if (TextUtils.equals("18", selectedPayMode)) {
                Bundle bundle = new Bundle();
                bundle.putString("b2bOrderNos", freightOrderDetail.getFreightOrderNo());
                bundle.putString("b2cOrderNo", freightB2cOrderNo);
                bundle.putString("payType", selectedPayMode);
                BridgeFactory.getInstance().getModuleManager().pageRouter(this, "10019", bundle);
            } else {//其他在线支付
                // Any other mode requests a pay payload, which getPaymentInfoSuccess hands to
                // Alipay or the PayAssistant SDK.
                StatisticsToolsUtil.setClickEvent(PSCStsCfg.ORDER_DETAIL_PAY_BY_ONLINE_PAYMENT_NUM);//统计在线支付
                presenter.getPaymentInfo(freightOrderDetail.getFreightOrderNo(), selectedPayMode, this, payType);
            }
        }
    }

    /**
     * 关闭支付方式选择框
     */
    @Override
    public void cancleDilog() {
        // Safe to call before any dialog exists; selectPayWay calls it before every dispatch.
        if (null != payWayDialog) {
            payWayDialog.cancel();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Order matters: the binding must exist before initView reads refreshRoot, and initData's
        // first load needs the adapter that initView creates.
        super.onCreate(savedInstanceState);
        binding = (LsyOrderActivityFreightFreeOrderDetailBinding) DataBindingUtil.setContentView(this, R.layout.lsy_order_activity_freight_free_order_detail);
        binding.setLifecycleOwner(this);
        setContentView(binding.getRoot(), true);
        initView();
        initTimeSelect();
        initData();
        getWindow().setBackgroundDrawable(null);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Only a payment that reported success posts the GetStoreEvent on exit.
        if (paySuccess) {
            EventBusProvider.postEvent(new GetStoreEvent("2", ""));
        }
        if (GeneralUtils.isNotNull(binding)) {
            binding.unbind();
        }
        if (GeneralUtils.isNotNull(contentBinding)) {
            contentBinding.unbind();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 0x1000 is the request code used when the PayAssistant success path opens the success
        // page, and -1 is Activity.RESULT_OK, so the page reloads only after a confirmed return
        // from there.
        if (requestCode == 0x1000 && -1 == resultCode) {
            refreshOrderDetail();
        }
    }

    @Override
    public void onClick(View v) {
        // Only the call row is registered with this listener.
        if (v.getId() == R.id.rl_call) {
            callReceiver();
        }
    }

    /**
     * Ignores rapid repeat taps and does nothing until a receiver mobile number is loaded; it then
     * shows the dial-confirm dialog.
     */
    private void callReceiver() {
        if (TimesUtils.isFastDoubleClick()) {
            return;
        }
        if (freightOrderDetail == null || freightOrderDetail.getReceiverInfoVo() == null || TextUtils.isEmpty(freightOrderDetail.getReceiverInfoVo().getLinkerMobile())) {
            return;
        }
        String recieverPhone = freightOrderDetail.getReceiverInfoVo().getLinkerMobile();
        FunctionUtil.telDialog(this, recieverPhone, recieverPhone, getString(R.string.app_dialog_cancel), getString(R.string.app_dialog_confirm));
    }


    /**
     * 易付宝支付
     */
    private void turnToYfbPay(String payInfo) {
        // The listener is attached before the SDK starts, so yfbPayResultListener receives the
        // outcome.
        PayAssistant assistant = new PayAssistant(this);
        assistant.setOnPayResultListener(yfbPayResultListener);
        assistant.turnToyfbSDK(payInfo, this, freightOrderNo);
    }

    /**
     * 支付宝支付
     */
    private void payV2(final String orderInfo) {
        Runnable payRunnable = new Runnable() {

            @Override
            public void run() {
                PayTask alipay = new PayTask(FreightFreeDetailActivity.this);
                Map<String, String> result = alipay.payV2(orderInfo, true);
                Message msg = new Message();
                msg.what = SDK_PAY_FLAG;
                msg.obj = result;
                payHandler.sendMessage(msg);
            }
        };
        // 在子线程中调用
        Thread payThread = new ShadowThread(payRunnable, "\u200bcom.suning.mobile.lsy.order.ui.FreightFreeDetailActivity");
        ShadowThread.setThreadName(payThread, "\u200bcom.suning.mobile.lsy.order.ui.FreightFreeDetailActivity").start();
    }

    /**
     * The only message code payHandler acts on; any other code falls to default and is dropped.
     */
    private static final int SDK_PAY_FLAG = 1;

    /**
     * Created on the main thread by the field initializer, so handleMessage runs there and may
     * touch views and start activities.
     */
    @SuppressLint("HandlerLeak")
    private Handler payHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case SDK_PAY_FLAG: {
                    @SuppressWarnings("unchecked")
                    PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                    String resultInfo = payResult.getResult();
                    String resultStatus = payResult.getResultStatus();
                    SuningLog.e("resultInfo", "" + resultInfo);
                    SuningLog.e("resultStatus", "" + resultStatus);
                    // 判断resultStatus 为9000则代表支付成功
                    if (TextUtils.equals(resultStatus, "9000")) {
                        paySuccess = true;
                        // Success sets paySuccess and opens the success page with an empty B2C
                        // number and -1 as the last argument.
                        new LsyOrderSuningIntent(FreightFreeDetailActivity.this).toOrderSuccess(freightOrderNo, "", "订单列表", cart4Type, -1);
                    } else if (TextUtils.equals(resultStatus, "6001")) {
                        // 不做处理
                    } else if (TextUtils.equals(resultStatus, "8000")) {
                        ToastUtil.showMessage(FreightFreeDetailActivity.this, "订单支付失败");
                        refreshOrderDetail();
                    } else if (TextUtils.equals(resultStatus, "6004")) {
                        ToastUtil.showMessage(FreightFreeDetailActivity.this, "订单支付失败");
                        refreshOrderDetail();
                    } else if (TextUtils.equals(resultStatus, "5000")) {
                        // 不做处理
                    } else {
                        ToastUtil.showMessage(FreightFreeDetailActivity.this, "订单支付失败");
                    }
                    break;
                }
                default:
                    break;
            }
        }
    };

    /**
     * The message falls back from msg to responseMsg; a missing pay request only shows that
     * message, and the Alipay app package must be installed before the plugin is called.
     */
    @Override
    public void notifyUnionPayInfoResult(UnionPayInfoResp unionPayInfoResp) {
        String appPayRequest = unionPayInfoResp == null ? "" : unionPayInfoResp.getAppPayRequest();
        String message = unionPayInfoResp == null ? "" : unionPayInfoResp.getMsg();
        if (TextUtils.isEmpty(message)) {
            message = unionPayInfoResp == null ? "" : unionPayInfoResp.getResponseMsg();
        }
        if (TextUtils.isEmpty(appPayRequest)) {
            ToastUtil.showMessage(message);
            return;
        }
        if (!Util.isAppInstalled("com.eg.android.AlipayGphone")) {
            ToastUtil.showMessage("未安装支付宝客户端");
            return;
        }
        PayResultParams payResultParams = new PayResultParams();
        payResultParams.setB2cOrderNo(freightB2cOrderNo);
        payResultParams.setFxOrderNo(freightOrderNo);
        payResultParams.setCart2ProductFlag("normal");
        payResultParams.setSourceFrom(TextUtils.equals("2", freightOrderDetail == null ? "" : freightOrderDetail.getBshopOrder()) ? "-1" : "订单列表");
        payResultParams.setCart4Type(cart4Type);
        // PayResultParams are saved in SuningSP under APP_PAY_RESULT_PARAMS before the request is
        // sent.
        SuningSP.getInstance().putObject("APP_PAY_RESULT_PARAMS", payResultParams);
        //调起银联支付
        UnifyPayRequest request = new UnifyPayRequest();
        request.payChannel = "04";
        request.payData = appPayRequest;
        UnifyPayPlugin plugin = UnifyPayPlugin.getInstance(this);
        // The plugin listener toasts the returned info and reloads the page only for result code
        // "0000".
        plugin.setListener(new UnifyPayListener() {//支付结果
            @Override
            public void onResult(String resultCode, String resultInfo) {
                ToastUtil.showMessage(resultInfo);
                if (TextUtils.equals("0000", resultCode)) {
                    refreshOrderDetail();
                }
            }
        });
        plugin.sendPayRequest(request);
    }

    /**
     * With no pay URL it toasts responseMsg, or else the response msg; otherwise it builds the H5
     * payment-jump URL and opens it through page "1001".
     */
    @Override
    public void notifyBestPayInfoResult(BestPayInfoResp bestPayInfoResp) {
        BestPayInfoResp.BestPayInfo data = bestPayInfoResp == null ? null : bestPayInfoResp.getData();
        String message = bestPayInfoResp == null ? null : bestPayInfoResp.getMsg();
        String payUrl = data == null ? "" : data.obtainPayUrl();
        String responseMsg = data == null ? "" : data.getResponseMsg();
        if (TextUtils.isEmpty(payUrl)) {
            if (!TextUtils.isEmpty(responseMsg)) {
                ToastUtil.showMessage(responseMsg);
            } else if (!TextUtils.isEmpty(message)) {
                ToastUtil.showMessage(message);
            }
            return;
        }
        //拼接URL
        String b2bOrderNos = bestPayInfoResp == null ? "" : bestPayInfoResp.getB2bOrderNos();
        String payPlatform = bestPayInfoResp == null ? "" : bestPayInfoResp.getPayPlatform();
        String storeCode = bestPayInfoResp == null ? "" : bestPayInfoResp.getStoreCode();
        String storeName = bestPayInfoResp == null ? "" : bestPayInfoResp.getStoreName();
        String amount = bestPayInfoResp == null ? "" : bestPayInfoResp.getAmount();
        String orderTime = bestPayInfoResp == null ? "" : bestPayInfoResp.getOrderTime();
        String purchaser = bestPayInfoResp == null ? "" : bestPayInfoResp.getPurchaser();
        StringBuilder builder = new StringBuilder();
        // Each query value is URL-encoded except jumpUrl, which is appended as received; for
        // example amount "10.00" becomes "amount=10.00&".
        builder.append(SuningUrl.PSC_BASE_SRCFEWSH5)
                .append("lsyboss-h5/#/payment-jump?")
                .append("amount=").append(CommonUtils.urlEncode(amount)).append("&")
                .append("orderNo=").append(CommonUtils.urlEncode(b2bOrderNos)).append("&")
                .append("storeName=").append(CommonUtils.urlEncode(storeName)).append("&")
                .append("purchaser=").append(CommonUtils.urlEncode(purchaser)).append("&")
                .append("orderTime=").append(CommonUtils.urlEncode(orderTime)).append("&")
                .append("paymentWay=").append(CommonUtils.urlEncode(payPlatform)).append("&")
                .append("jumpUrl=").append(payUrl);
        Bundle bundle = new Bundle();
        bundle.putString("background", builder.toString());
        // notUseCache forces a fresh load of the page, and the title bar is hidden.
        bundle.putBoolean("notUseCache", true);//重新加载
        bundle.putBoolean("isShowTitle", false);
        bundle.putBoolean("IS_SHOW_STATUS",true);
        BridgeFactory.getInstance().getModuleManager().pageRouter(this, "1001", bundle);
    }


    @Override
    public FreightFreeOrderDetailPresenter createPresenter() {
        return new FreightFreeOrderDetailPresenter(this);
    }

    /**
     * Reloads on every resume, so returning from a pay, cashier or route page shows the current
     * order state.
     */
    @Override
    protected void onResume() {
        super.onResume();
        refreshOrderDetail();
    }


    @Override
    public void onCommonListClick(int position, int status, int clickTag, CmmdtyOrderItemBean data) {
        // Repay button: when cloudItemCreditPayGoRepayBtn is "0" the line's numbers are saved and
        // quick-credit info is requested, which returns through notifyQuickCreditPayTailResp;
        // otherwise the cloud repay info for this one line is requested, which opens the repay
        // page.
        if (clickTag == R.id.tv_order_line_repay) {//快捷授信
            if (TextUtils.equals("0", data.getCloudItemCreditPayGoRepayBtn())) {
                fxOrderNo = data.getOrderItemNo();
                repayB2cOrderNo = data.getB2cOrderNo();
                repayOrderItemNo = data.getOrderItemNo();
                presenter.confirmQuickCreditRepayInfo(data.getOrderItemNo(), "18");
            } else {
                List<String> orders = new ArrayList<>();
                orders.add(data.getOrderItemNo());
                presenter.confirmCloudRepayInfo(orders);
            }
        } else if (clickTag == R.id.ll_goods) {
            new LsyOrderSuningIntent(this).toCommodityDetail(data.getWholesalerCode(), data.getCmmdtyCode());
        } else if (clickTag == R.id.ship_time) {//时间选择
            // The chosen date and duration are written into the adapter for this delivery item,
            // then the page reloads so the request carries the new arrival time.
            NewTimePickerView.OnTimeSelectListener selectListener = preTime -> {
                goodsInfoAdapter.notifyArrivalTime(data.getDeliveryItemNo(), preTime.getName(), preTime.selectDuration.getName());
                refreshOrderDetail();
            };
            // A second tap while the picker is open is ignored.
            if (timePicker.isShowing()) {
                return;
            }
            if (data == null || data.getShippingTimeList() == null || data.getShippingTimeList().isEmpty()) {
                return;
            }
            // Each map key becomes a date column and its list the duration options, in the map's
            // iteration order.
            Map<String, List<String>> dataShippingTimeList = data.getShippingTimeList();
            List<OrderRepayInfo.PreTime> list = new ArrayList<>();
            if (dataShippingTimeList == null || dataShippingTimeList.isEmpty()) {
                return;
            }
            Set<Map.Entry<String, List<String>>> entrySet = dataShippingTimeList.entrySet();
            for (Map.Entry<String, List<String>> entry : entrySet) {
                List<String> value = entry.getValue();
                OrderRepayInfo.PreTime time = new OrderRepayInfo.PreTime();
                time.setName(entry.getKey());
                List<OrderRepayInfo.PreTimeDuration> preTimeDurationList = new ArrayList<>();
                for (String s : value) {
                    OrderRepayInfo.PreTimeDuration preTimeDuration = new OrderRepayInfo.PreTimeDuration();
                    preTimeDuration.setName(s);
                    preTimeDurationList.add(preTimeDuration);
                }
                time.setTime(preTimeDurationList);
                list.add(time);
            }
            OrderRepayInfo.PreTime currentTime = new OrderRepayInfo.PreTime();
            String[] temt;
            // The stored time is split on a space: "X Y" preselects date "X" and duration "Y", one
            // token leaves the duration "", and an empty value preselects neither.
            if (TextUtils.isEmpty(data.getSelectedHopeArrivalTime())) {
                temt = new String[]{"", ""};
            } else {
                temt = data.getSelectedHopeArrivalTime().split(" ");
            }
            currentTime.setName(temt.length > 0 ? (temt[0]) : "");
            OrderRepayInfo.PreTimeDuration currentTime2 = new OrderRepayInfo.PreTimeDuration();
            currentTime2.setName(temt.length > 1 ? (temt[1]) : "");
            currentTime.selectDuration = currentTime2;
            timePicker.setBookTimePicker(list, currentTime);//默认选中已选的期望到货时间
            timePicker.setCyclic(false);
            timePicker.setOnTimeSelectListener(selectListener);
            timePicker.show();
        }
    }

}
