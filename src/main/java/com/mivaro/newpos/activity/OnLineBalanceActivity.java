/*
 * Drives the checkout screen for an online cart, working from a settle-cart result parsed from
 * intent JSON and the member passed as a parcel. The list shows the delivery address as a header,
 * one row per cart item, and a footer with invoice, coupon, cloud-diamond and money rows. Every
 * edit (address, delivery mode, times, pickup point, coupons, cloud diamonds, invoice) is sent
 * through OnLineBalanceController or OnLineBalanceUtil with the current showSettleCartResult.
 * Callbacks either replace that whole result and rerun the update chain, or patch only the amount
 * strings or one item. In that chain, updateShowSettleCart must run before updateVoucherAndMoney,
 * because it reloads the amount strings the latter renders. Submitting checks the address and
 * invoice, creates the order, then opens the payment plugin and finishes.
 */
package com.mivaro.newpos.activity;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.gson.Gson;
import com.mivaro.framework.utils.CommUtil;
import com.mivaro.mobilepos.libsmartpos.mvp.presenter.IBasePresenter;
import com.mivaro.newpos.BaseActivity;
import com.mivaro.newpos.R;
import com.mivaro.newpos.adapter.OnLineBalanceAdapter;
import com.mivaro.newpos.config.Common;
import com.mivaro.newpos.control.AddressController;
import com.mivaro.newpos.control.OnLineBalanceController;
import com.mivaro.newpos.control.OnLineSendNewTakeOldController;
import com.mivaro.newpos.control.ProductController;
import com.mivaro.newpos.entity.BatchQryImageUrlParams;
import com.mivaro.newpos.entity.OnlineSaveCloudDiamondResult;
import com.mivaro.newpos.entity.OrderResult;
import com.mivaro.newpos.entity.PluginBean;
import com.mivaro.newpos.entity.QryCouponsResult;
import com.mivaro.newpos.entity.QryMemberResult;
import com.mivaro.newpos.entity.online.AddressInfoVo;
import com.mivaro.newpos.entity.online.OnLineFindPickupPlaceResult;
import com.mivaro.newpos.entity.online.settleCartVo.GcscSettleCartEffectOutAvai;
import com.mivaro.newpos.entity.online.settleCartVo.GcscSettleCartEffectOutDeli;
import com.mivaro.newpos.entity.online.settleCartVo.GcscSettleCartEffectResult;
import com.mivaro.newpos.entity.online.settleCartVo.MixSettleCartEffectOutDeliExist;
import com.mivaro.newpos.entity.online.settleCartVo.OnLineSaveCouponInfoResult;
import com.mivaro.newpos.entity.online.settleCartVo.OnLineSaveInvoiceInfoResult;
import com.mivaro.newpos.entity.online.settleCartVo.SettleCartDisplayInfoAvaiScheduleVo;
import com.mivaro.newpos.entity.online.settleCartVo.SettleCartDisplayInfoHeaderVo;
import com.mivaro.newpos.entity.online.settleCartVo.SettleCartDisplayInfoVo;
import com.mivaro.newpos.entity.online.settleCartVo.ShowSettleCartResult;
import com.mivaro.newpos.entity.online.settleCartVo.SubmitOrderInfo;
import com.mivaro.newpos.entity.online.settleCartVo.SubmitOrderInfoHeader;
import com.mivaro.newpos.entity.online.settleCartVo.SubmitOrderRespVo;
import com.mivaro.newpos.utils.CommonUtil;
import com.mivaro.newpos.utils.FunctionUtils;
import com.mivaro.newpos.utils.OnLineBalanceUtil;
import com.mivaro.newpos.utils.OnLineShopCarUtil;
import com.mivaro.newpos.utils.ParamUtil;
import com.mivaro.newpos.utils.RedBabyDeliveryUtil;
import com.mivaro.newpos.utils.StringUtil;
import com.mivaro.newpos.view.CommonDialog;
import com.mivaro.newpos.view.MemberAddressView;
import com.mivaro.newpos.view.OnLineInstallInfoPopupWindow;
import com.mivaro.newpos.view.OnLinePsInfoPopupWindow;
import com.mivaro.newpos.view.TopbarView;
import com.mivaro.newpos.view.pullrefresh.PullToRefreshBase;
import com.mivaro.newpos.view.pullrefresh.PullToRefreshListView;
import com.mivaro.payment.PluginIntent;

import java.util.ArrayList;
import java.util.List;

/**
 * Acts as the click listener for the top bar, the footer's coupon and invoice rows, the address
 * header, the view with id btn_ok and the submit button; onClick dispatches on view id.
 */
public class OnLineBalanceActivity extends BaseActivity implements View.OnClickListener {

    /**
     * Pull-to-refresh list whose inner ListView gets the address view as header and the inflated
     * totals layout as footer in bindViews.
     */
    private PullToRefreshListView cmmdtyListView;
    private MemberAddressView addressView;
    private RelativeLayout invoiceInfoLayout;
    private RelativeLayout layoutCloudDiamondInfo;
    private CheckBox cbCloudDiamondSwitch;
    private RelativeLayout layoutCouponInfo;
    private TextView submitOrder;
    /**
     * Created on the first submit with an empty address, reused after that, and dismissed and
     * cleared in onDestroy.
     */
    private CommonDialog selectAddressDialog;
    private TextView invoiceInfo;
    private TextView tvCouponInfo;
    private TextView tvTotalMoney;
    private TextView tvFavourableValue;
    private TextView tvCoupcloudValue;
    private TextView shouldPay;
    private TextView tvCloudDiamondInfo;

    private OnLineBalanceAdapter onLineBalanceAdapter;
    private QryMemberResult.MemberInfo memberInfo;
    /**
     * Current cart snapshot, sent with every controller request and replaced whenever a full cart
     * comes back (intent, request code 1, show or save-delivery callbacks).
     */
    private ShowSettleCartResult showSettleCartResult;
    /**
     * Item row last chosen for a time, install or pickup edit; the pickup and install-arrival
     * callbacks read it after their async round trip, so it must be set before the popup or lookup
     * starts.
     */
    private SettleCartDisplayInfoVo settleCartDisplayInfoVo;
    /**
     * Kept equal to the cart's display address by updateAddress; submit checks it for emptiness
     * and modifyPs sends it back with the item.
     */
    private AddressInfoVo addressInfo;
    /**
     * Non-null only after the invoice page returns with request code 4116; once set, submit skips
     * its own invoice-type and title check.
     */
    private OnLineSaveInvoiceInfoResult onLineSaveInvoiceInfoResult;
    /**
     * Last saved coupon result, from request code 4117 or the send-new-take-old callback; it is
     * handed to dealSubmitErrorSkip.
     */
    private OnLineSaveCouponInfoResult onLineSaveCouponInfoResult;
    private OnlineSaveCloudDiamondResult saveCloudDiamondResult;
    private ArrayList<QryCouponsResult.Coupon> queryCouponList;

    /**
     * The five amount strings are written by updateShowSettleCart, refreshCouponInfo and the
     * cloud-diamond callback, and read only by updateVoucherAndMoney.
     */
    private String totalAmount;
    private String transportFee;
    private String payAmount;
    private String couponAmount;
    private String voucherTotalAmount;
    /**
     * Error code of the last failed order creation, passed on when the btn_ok view is clicked.
     */
    private String errCode;

    /**
     * Cloud diamonds usable on this order, the smaller of the header's availValue and
     * currPointRemain; the switch sends this number when checked.
     */
    private int mayCloudDiamond;
    private OnLineSendNewTakeOldController onLineSendNewTakeOldController;

    /**
     * Both branches end the pull-refresh animation first, because this callback also answers
     * pull-down refreshes.
     */
    private final OnLineBalanceController.OnShowSettleCarCallBack onShowSettleCarCallBack = new OnLineBalanceController.OnShowSettleCarCallBack() {
        @Override
        public void onShowSettleCarFail(String msg) {
            cmmdtyListView.onRefreshComplete();
            displayErrorToast(msg);
        }

        @Override
        public void onShowSettleCarSuccess(ShowSettleCartResult showSettleCartResult) {
            cmmdtyListView.onRefreshComplete();
            // The qualified name is needed because the parameter shadows the field.
            OnLineBalanceActivity.this.showSettleCartResult = showSettleCartResult;
            // Amounts are reset from the new header before they are rendered, and
            // updateCloudDiamond(true) recomputes the usable count and unchecks the switch.
            updateShowSettleCart();
            updateVoucherAndMoney();
            updateAddress();
            updateCmmdtyInfo();
            updateInVoiceTitleInfo();
            updateCloudDiamond(true);
        }
    };
    /**
     * Same update chain as a cart refresh, but it does not end a pull-refresh because saving
     * delivery info is never started by a pull.
     */
    private final OnLineBalanceController.OnSaveDeliveryInfoCallBack onSaveDeliveryInfoCallBack = new OnLineBalanceController.OnSaveDeliveryInfoCallBack() {
        @Override
        public void onSaveDeliveryInfoFail(String msg) {
            displayErrorToast(msg);
        }

        @Override
        public void onSaveDeliveryInfoSuccess(ShowSettleCartResult showSettleCartResult) {
            OnLineBalanceActivity.this.showSettleCartResult = showSettleCartResult;
            updateShowSettleCart();
            updateVoucherAndMoney();
            updateAddress();
            updateCmmdtyInfo();
            updateInVoiceTitleInfo();
            updateCloudDiamond(true);
        }
    };
    /**
     * Answers the pickup-place lookup started by modifyZt; the loading dialog opened there is
     * closed on both paths.
     */
    private final AddressController.OnLineFindPickupPlaceCallBack onLineFindPickupPlaceCallBack = new AddressController.OnLineFindPickupPlaceCallBack() {
        @Override
        public void onFindPickupPlaceFail(String msg) {
            cancelLoading();
            displayErrorToast(msg);
        }

        @Override
        public void onFindPickupPlaceSuccess(OnLineFindPickupPlaceResult onLineFindPickupPlaceResult) {
            cancelLoading();
            // The lookup result is turned into an address and saved as a pickup delivery
            // (MODIFY_ZT) for the item stored in settleCartDisplayInfoVo.
            AddressInfoVo addressInfo = OnLineShopCarUtil.transForm(onLineFindPickupPlaceResult);
            OnLineBalanceController.getInstance().saveDeliveryInfoReq(OnLineBalanceActivity.this, memberInfo, showSettleCartResult, addressInfo, OnLineBalanceController.ModifyAddressTimeInfo.MODIFY_ZT, settleCartDisplayInfoVo, onSaveDeliveryInfoCallBack);
        }
    };
    /**
     * Patches the chosen item in place instead of fetching the whole cart again; each guard below
     * returns silently, so a partial response changes nothing.
     */
    private final OnLineBalanceController.OnSaveInstallArrivalEffectCallBack saveInstallArrivalEffectCallBack = new OnLineBalanceController.OnSaveInstallArrivalEffectCallBack() {
        @Override
        public void onSaveInstallArrivalEffectFail(String msg) {
            displayErrorToast(msg);
        }

        @Override
        public void onSaveInstallArrivalEffectSuccess(GcscSettleCartEffectResult gcscSettleCartEffectResult) {
            // Only the first delivery entry of the response is read; an empty or null list ends
            // here.
            List<GcscSettleCartEffectOutDeli> gcscSettleCartEffectOutDeliList = gcscSettleCartEffectResult.getGcscSettleCartEffectOutDeli();
            if (CommonUtil.isEmpty(gcscSettleCartEffectOutDeliList)) {
                return;
            }

            GcscSettleCartEffectOutDeli gcscSettleCartEffectOutDeli = gcscSettleCartEffectOutDeliList.get(0);
            MixSettleCartEffectOutDeliExist mixSettleCartEffectOutDeliExist = gcscSettleCartEffectOutDeli.getMixSettleCartEffectOutDeliExist();
            if (mixSettleCartEffectOutDeliExist == null) {
                return;
            }
            // The returned item number must match the stored item's number, so a response for a
            // different item is not applied to the wrong row.
            String newItemNo = mixSettleCartEffectOutDeliExist.getItemNo();

            // Null when no item was chosen through one of the modify handlers before the popup.
            if (settleCartDisplayInfoVo == null) {
                return;
            }
            SettleCartDisplayInfoHeaderVo settleCartDisplayInfoHeader = settleCartDisplayInfoVo.getSettleCartDisplayInfoHeader();
            if (settleCartDisplayInfoHeader == null) {
                return;
            }
            String itemNo = settleCartDisplayInfoHeader.getItemNo();

            // 预约分期的 itemNo 是否和列表中这个商品的 itemNo 相等
            if (newItemNo == null || (!newItemNo.equals(itemNo))) {
                return;
            }

            // 先更新分期的信息
            SettleCartDisplayInfoAvaiScheduleVo settleCartDisplayInfoAvaiScheduleVo = settleCartDisplayInfoVo.getSettleCartDisplayInfoAvaiSchedule();
            // Period days are copied only when both the item's schedule and the response's
            // schedule are present.
            GcscSettleCartEffectOutAvai gcscSettleCartEffectOutAvai = gcscSettleCartEffectOutDeli.getGcscSettleCartEffectOutAvai();
            if (settleCartDisplayInfoAvaiScheduleVo != null && gcscSettleCartEffectOutAvai != null) {
                settleCartDisplayInfoAvaiScheduleVo.setPeriodDays(gcscSettleCartEffectOutAvai.getPeriodDays());
            }
            // 更新后，在更新预约信息
            settleCartDisplayInfoHeader.setSelectStrategy(mixSettleCartEffectOutDeliExist.getSelectStrategy());
            // The strategy, install flag, arrival time, install time and interval are all taken
            // from the response's delivery-exist block.
            settleCartDisplayInfoHeader.setNeedInstall(mixSettleCartEffectOutDeliExist.getNeedInstall());
            settleCartDisplayInfoHeader.setSelectedArrivalTime(mixSettleCartEffectOutDeliExist.getSelectedArrivalTime());
            settleCartDisplayInfoHeader.setSelectedInstallTime(mixSettleCartEffectOutDeliExist.getSelectedInstallTime());
            settleCartDisplayInfoHeader.setSelectedInstallInterval(mixSettleCartEffectOutDeliExist.getSelectedInstallInterval());

            // The header objects were changed in place, so the adapter only needs a redraw.
            if (onLineBalanceAdapter != null) {
                onLineBalanceAdapter.notifyDataSetChanged();
            }
        }
    };
    /**
     * The install-time popup reports the chosen interval, which is saved as MODIFY_AZ_TIME for the
     * item it was opened with.
     */
    private final OnLineInstallInfoPopupWindow.InstallInfoListener selectInstallInfoListener = new OnLineInstallInfoPopupWindow.InstallInfoListener() {
        @Override
        public void onInstallTimeItemClick(SettleCartDisplayInfoVo settleCartDisplayInfoVo, String interval) {
            OnLineBalanceController.getInstance().saveInstallArrivalEffect(OnLineBalanceActivity.this, memberInfo, showSettleCartResult, settleCartDisplayInfoVo, interval, OnLineBalanceController.ModifyAddressTimeInfo.MODIFY_AZ_TIME, saveInstallArrivalEffectCallBack);
        }
    };
    /**
     * The arrival popup hands back the modify type it was opened with, MODIFY_PS_TIME or
     * MODIFY_YYZT_TIME, and that type is passed through unchanged.
     */
    private final OnLinePsInfoPopupWindow.ArrivalInfoListener selectArrivalInfoListener = new OnLinePsInfoPopupWindow.ArrivalInfoListener() {
        @Override
        public void onTimeItemClick(SettleCartDisplayInfoVo settleCartDisplayInfoVo, String interval, OnLineBalanceController.ModifyAddressTimeInfo modifyAddressTimeInfo) {
            OnLineBalanceController.getInstance().saveInstallArrivalEffect(OnLineBalanceActivity.this, memberInfo, showSettleCartResult, settleCartDisplayInfoVo, interval, modifyAddressTimeInfo, saveInstallArrivalEffectCallBack);
        }
    };
    /**
     * Row actions from the adapter. Handlers that open a popup or lookup first store the item so
     * the later callback can match it.
     */
    private final OnLineBalanceAdapter.OnLineShopCartListener onLineShopCartListener = new OnLineBalanceAdapter.OnLineShopCartListener() {
        @Override
        public void modifyAzTime(SettleCartDisplayInfoVo settleCartDisplayInfoVo) {
            OnLineBalanceActivity.this.settleCartDisplayInfoVo = settleCartDisplayInfoVo;
            OnLineBalanceUtil.getInstance().showInstallTimePop(OnLineBalanceActivity.this, settleCartDisplayInfoVo, selectInstallInfoListener);
        }

        @Override
        public void modifyPs(SettleCartDisplayInfoVo settleCartDisplayInfoVo) {
            // Changing the delivery mode resends the current address with MODIFY_PS; the reply
            // replaces the whole cart.
            OnLineBalanceController.getInstance().saveDeliveryInfoReq(OnLineBalanceActivity.this, memberInfo, showSettleCartResult, addressInfo, OnLineBalanceController.ModifyAddressTimeInfo.MODIFY_PS, settleCartDisplayInfoVo, onSaveDeliveryInfoCallBack);
        }

        @Override
        public void modifyPsTime(SettleCartDisplayInfoVo settleCartDisplayInfoVo) {
            OnLineBalanceActivity.this.settleCartDisplayInfoVo = settleCartDisplayInfoVo;
            OnLineBalanceUtil.getInstance().showArrivalTimePop(OnLineBalanceActivity.this, settleCartDisplayInfoVo, OnLineBalanceController.ModifyAddressTimeInfo.MODIFY_PS_TIME, selectArrivalInfoListener);
        }

        @Override
        public void modifyRemark(SettleCartDisplayInfoVo settleCartDisplayInfoVo) {
            OnLineBalanceUtil.getInstance().toModifyRemark(OnLineBalanceActivity.this, memberInfo, showSettleCartResult, settleCartDisplayInfoVo);
        }

        @Override
        public void modifySzhytTime(SettleCartDisplayInfoVo settleCartDisplayInfoVo) {
            OnLineBalanceActivity.this.settleCartDisplayInfoVo = settleCartDisplayInfoVo;
            // Uses the same install-time popup and listener as modifyAzTime.
            OnLineBalanceUtil.getInstance().showInstallTimePop(OnLineBalanceActivity.this, settleCartDisplayInfoVo, selectInstallInfoListener);
        }

        @Override
        public void modifyYyzitiTime(SettleCartDisplayInfoVo settleCartDisplayInfoVo) {
            OnLineBalanceActivity.this.settleCartDisplayInfoVo = settleCartDisplayInfoVo;
            OnLineBalanceUtil.getInstance().showArrivalTimePop(OnLineBalanceActivity.this, settleCartDisplayInfoVo, OnLineBalanceController.ModifyAddressTimeInfo.MODIFY_YYZT_TIME, selectArrivalInfoListener);
        }

        @Override
        public void modifyYyzt(SettleCartDisplayInfoVo settleCartDisplayInfoVo) {
            // modifyYyzt and modifyYyztPoint make the identical point-selection call.
            OnLineBalanceUtil.getInstance().selectResPoint(OnLineBalanceActivity.this, memberInfo, showSettleCartResult, settleCartDisplayInfoVo);
        }

        @Override
        public void modifyYyztPoint(SettleCartDisplayInfoVo settleCartDisplayInfoVo) {
            OnLineBalanceUtil.getInstance().selectResPoint(OnLineBalanceActivity.this, memberInfo, showSettleCartResult, settleCartDisplayInfoVo);
        }

        @Override
        public void modifyZt(SettleCartDisplayInfoVo settleCartDisplayInfoVo) {
            OnLineBalanceActivity.this.settleCartDisplayInfoVo = settleCartDisplayInfoVo;
            // The loading dialog is closed in onLineFindPickupPlaceCallBack, on failure and on
            // success.
            displayLoading("");
            // Pickup places are looked up by this device's store code, not by anything in the
            // item.
            AddressController.getInstance().onLineFindPickupPlaceByStoreCode(OnLineBalanceActivity.this, ParamUtil.getStoreCode(OnLineBalanceActivity.this), onLineFindPickupPlaceCallBack);
        }

        @Override
        public void showEnergySubsidyIntroduce(SettleCartDisplayInfoHeaderVo settleCartDisplayInfoHeaderVo) {
            OnLineBalanceUtil.getInstance().showEnergySubsidyIntroduceDialog(OnLineBalanceActivity.this);
        }
    };

    /**
     * Only a pull from the top does anything, matching the PULL_FROM_START mode set in bindViews;
     * it refetches the cart with the current snapshot.
     */
    private PullToRefreshBase.OnRefreshListener2<ListView> onRefreshListener2 = new PullToRefreshBase.OnRefreshListener2<ListView>() {

        @Override
        public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
            OnLineBalanceController.getInstance().showSettleCarReq(OnLineBalanceActivity.this, memberInfo, showSettleCartResult, onShowSettleCarCallBack);
        }

        @Override
        public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {

        }

        @Override
        public void onMoveToRefresh(PullToRefreshBase<ListView> refreshView) {
        }
    };

    /**
     * Checked sends mayCloudDiamond, unchecked sends 0, as a decimal string. For example, with 300
     * usable, checking sends "300". Calling setChecked(false) in code fires this only if the box
     * was checked, which then sends "0".
     */
    private CompoundButton.OnCheckedChangeListener onCheckBoxCheckedListener = new CompoundButton.OnCheckedChangeListener() {
        @Override
        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
            int use = isChecked ? mayCloudDiamond : 0;

            OnLineBalanceController.getInstance().saveCloudDiamondsReq(OnLineBalanceActivity.this, memberInfo, showSettleCartResult, use + "", onSaveCloudDiamondsCallBack);
        }
    };
    /**
     * A null result zeroes all five amounts. The inTheFirstTime flag from the controller chooses
     * between recomputing the usable count and showing the used quantity and value.
     */
    private final OnLineBalanceController.OnSaveCloudDiamondsCallBack onSaveCloudDiamondsCallBack = new OnLineBalanceController.OnSaveCloudDiamondsCallBack() {
        @Override
        public void onSaveCloudDiamondsFail(String msg) {
            displayErrorToast(msg);
        }

        @Override
        public void onSaveCloudDiamondsSuccess(OnlineSaveCloudDiamondResult onlineSaveCloudDiamondResult, boolean inTheFirstTime) {
            saveCloudDiamondResult = onlineSaveCloudDiamondResult;
            if (onlineSaveCloudDiamondResult == null) {
                totalAmount = "0";
                transportFee = "0";
                payAmount = "0";
                couponAmount = "0";
                voucherTotalAmount = "0";
            } else {
                totalAmount = onlineSaveCloudDiamondResult.getTotalAmount();
                transportFee = onlineSaveCloudDiamondResult.getTransportFee();
                payAmount = onlineSaveCloudDiamondResult.getPayAmount();
                couponAmount = onlineSaveCloudDiamondResult.getCouponAmount();
                voucherTotalAmount = onlineSaveCloudDiamondResult.getVoucherTotalAmount();
            }
            updateVoucherAndMoney();
            updateCloudDiamond(inTheFirstTime);
        }
    };
    /**
     * Counts coupons whose usefulFlag is "1". For example, flags "1", "0", "1" give 2, shown as
     * "2" plus the coupon_use_num text; zero shows the zero-use text in grey.
     */
    private final OnLineBalanceController.OnQryCouponCallBack onQryCouponCallBack = new OnLineBalanceController.OnQryCouponCallBack() {
        @Override
        public void onQryCouponFail(String msg) {
            displayErrorToast(msg);
        }

        @Override
        public void onQryCouponSuccess(QryCouponsResult.Data data) {
            // The full list is kept, including coupons that are not usable.
            queryCouponList = data.couponList;
            int availableCouponCount = 0;
            if (!CommonUtil.isEmpty(queryCouponList)) {
                for (QryCouponsResult.Coupon info : queryCouponList) {
                    String usefulFlag = info.usefulFlag;
                    if ("1".equals(usefulFlag)) {
                        availableCouponCount++;
                    }
                }
            }
            if (availableCouponCount <= 0) {
                tvCouponInfo.setText(getString(R.string.balance_zero_use));
                tvCouponInfo.setTextColor(getResources().getColor(R.color.color_999999));
            } else {
                tvCouponInfo.setTextColor(getResources().getColor(R.color.color_333333));
                tvCouponInfo.setText(availableCouponCount + getResources().getString(R.string.coupon_use_num));
            }
        }
    };
    /**
     * On failure the error code is kept for the btn_ok path, and the util decides how the screen
     * reacts to that code.
     */
    private final OnLineBalanceController.OnCreateOrderCallBack onCreateOrderCallBack = new OnLineBalanceController.OnCreateOrderCallBack() {
        @Override
        public void onCreateOrderFail(String msg, String errorCode) {
            errCode = errorCode;
            OnLineBalanceUtil.getInstance().dealSubmitUIError(OnLineBalanceActivity.this, OnLineBalanceActivity.this, errorCode, msg);
        }

        @Override
        public void onCreateOrderSuccess(SubmitOrderRespVo submitOrderRespVo) {
            // A null response or empty item list leaves the screen open with no feedback; only the
            // first order item is used.
            if (null != submitOrderRespVo) {
                List<SubmitOrderInfo> orderInfos = submitOrderRespVo.getOrderItems();
                if (!CommonUtil.isEmpty(orderInfos)) {
                    SubmitOrderInfo submitOrderInfo = orderInfos.get(0);
                    SubmitOrderInfoHeader submitOrderInfoHeader = null;
                    if (null != submitOrderInfo) {
                        submitOrderInfoHeader = submitOrderInfo.getOrderInfo();
                    }
                    PluginIntent loPluginIntent =
                            new PluginIntent(OnLineBalanceActivity.this, "com.mivaro.payment.activity.PayActivity");
                    // When Common.FROM gives 2, the payment-success page is opened instead of the
                    // pay page.
                    if (Common.FROM(getApplicationContext()) == 2) {
                        loPluginIntent =
                                new PluginIntent(OnLineBalanceActivity.this, "com.mivaro.payment.activity.PaySuccessActivity");
                    }
                    // Missing header or member fall back to empty strings rather than skipping the
                    // extra.
                    loPluginIntent.putExtra("posMergeId", null == submitOrderInfoHeader ? "" : submitOrderInfoHeader.getOrderId());
                    loPluginIntent.putExtra("memInCardNo", null == memberInfo ? "" : memberInfo.custNum);
                    loPluginIntent.putExtra("isShare", "");
                    loPluginIntent.putExtra("businessType", "");
                    loPluginIntent.putExtra(PluginBean.class.getSimpleName(), getPluginBeanJson());
                    openActivity(loPluginIntent);
                    overridePendingTransition(R.anim.silde_in_right, R.anim.slide_out_left);
                    // The checkout screen closes after handing over, so going back does not return
                    // to a submitted cart.
                    finish();
                }
            }

        }
    };

    /**
     * 批量查询
     */
    private void batchQryImage() {
        // Fetches main pictures for every cart item in one request and writes each link back into
        // that item's header.
        if (showSettleCartResult == null) {
            return;
        }
        List<SettleCartDisplayInfoVo> settleCartDisplayInfoVoList = showSettleCartResult.getSettleCartDisplayInfo();
        if (!CommUtil.isEmpty(settleCartDisplayInfoVoList)) {
            BatchQryImageUrlParams batchQryImageUrlParams = new BatchQryImageUrlParams();
            List<BatchQryImageUrlParams.CmmdtyMainPicture> cmmdtyInfos = new ArrayList<>();
            // One request entry is added per item in list order, including items without a header,
            // so position i in the reply belongs to item i.
            for (SettleCartDisplayInfoVo infoVo : settleCartDisplayInfoVoList) {
                SettleCartDisplayInfoHeaderVo settleCartDisplayInfoHeaderVo = infoVo.getSettleCartDisplayInfoHeader();
                BatchQryImageUrlParams.CmmdtyMainPicture cmmdtyInfo = new BatchQryImageUrlParams.CmmdtyMainPicture();
                // A missing header sends an empty code through getCommodityCode.
                String commodityCode = settleCartDisplayInfoHeaderVo == null ? "" : settleCartDisplayInfoHeaderVo.getCmmdtyCode();
                cmmdtyInfo.cmmdtyCode = ProductController.getInstance().getCommodityCode(commodityCode);
                // Every entry uses the same fixed supplier code, and picType "1" is sent for the
                // whole batch.
                cmmdtyInfo.supplierCode = "00000000";
                cmmdtyInfos.add(cmmdtyInfo);
            }
            batchQryImageUrlParams.cmmdtyInfos = cmmdtyInfos;
            batchQryImageUrlParams.picType = "1";
            ProductController.getInstance().batchQueryImageUrl(batchQryImageUrlParams, this, new ProductController.BatchQryImageListener() {
                @Override
                public void callback(List<String> result) {
                    // The list is re-read from the field when the reply arrives, and links are
                    // matched to items by index.
                    if (!CommUtil.isEmpty(showSettleCartResult.getSettleCartDisplayInfo())) {
                        for (int i = 0; i < showSettleCartResult.getSettleCartDisplayInfo().size(); i++) {
                            SettleCartDisplayInfoVo settleCartDisplayInfoVo = showSettleCartResult.getSettleCartDisplayInfo().get(i);
                            if (settleCartDisplayInfoVo.getSettleCartDisplayInfoHeader() != null) {
                                // Items without a header are skipped, but the index still advances
                                // so later links stay aligned.
                                settleCartDisplayInfoVo.getSettleCartDisplayInfoHeader().setPictureLink(result.get(i));
                            }
                        }
                    }
                    if (onLineBalanceAdapter != null) {
                        onLineBalanceAdapter.notifyDataSetChanged();
                    }
                }
            });
        }
    }

    @Override
    protected IBasePresenter createPresenter() {
        // No presenter; all requests go through singleton controllers and utils.
        return null;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.pos_activity_on_line_balance;
    }

    /**
     * The address view is added as the list header and the footer is inflated separately, so
     * footer widgets are looked up on that footer view, not the activity.
     */
    @Override
    protected void bindViews() {
        TopbarView topBarView = (TopbarView) findViewById(R.id.top_bar_view);
        topBarView.setViewByData(getString(R.string.pos_account_info), this);
        cmmdtyListView = (PullToRefreshListView) findViewById(R.id.cmmdty_listview);
        //设置刷新模式
        cmmdtyListView.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
        submitOrder = (TextView) findViewById(R.id.submit_order);
        // The address view reports clicks to this activity, which handles them in the
        // layout_address branch of onClick.
        addressView = new MemberAddressView(this);
        addressView.setOnClickAddressListener(this);
        cmmdtyListView.getRefreshableView().addHeaderView(addressView);
        View pos_online_balance_foot = LayoutInflater.from(this).inflate(R.layout.pos_online_balance_foot, null);
        layoutCloudDiamondInfo = (RelativeLayout) pos_online_balance_foot.findViewById(R.id.layout_yunzuan_info);
        tvCloudDiamondInfo = (TextView) pos_online_balance_foot.findViewById(R.id.textview_yunzuan_info);
        cbCloudDiamondSwitch = (CheckBox) pos_online_balance_foot.findViewById(R.id.ck_yuzuan_switch);
        invoiceInfo = (TextView) pos_online_balance_foot.findViewById(R.id.textview_checkinfo);
        invoiceInfoLayout = (RelativeLayout) pos_online_balance_foot.findViewById(R.id.layout_invocie_info);
        layoutCouponInfo = (RelativeLayout) pos_online_balance_foot.findViewById(R.id.layout_coupon_info);
        tvCouponInfo = (TextView) pos_online_balance_foot.findViewById(R.id.textview_coupon_info);
        tvTotalMoney = (TextView) pos_online_balance_foot.findViewById(R.id.textview_total_money);
        tvCoupcloudValue = (TextView) pos_online_balance_foot.findViewById(R.id.textview_coupcloud_value);
        tvFavourableValue = (TextView) pos_online_balance_foot.findViewById(R.id.textview_favourable_value);
        // The pay-amount text sits in the activity layout outside the list, unlike the other
        // totals.
        shouldPay = (TextView) findViewById(R.id.should_pay);
        cmmdtyListView.getRefreshableView().addFooterView(pos_online_balance_foot);
        // The adapter starts empty; updateCmmdtyInfo supplies rows after the cart is loaded.
        onLineBalanceAdapter = new OnLineBalanceAdapter(this);
        cmmdtyListView.setAdapter(onLineBalanceAdapter);
    }

    @Override
    protected void setEventListener() {
        submitOrder.setOnClickListener(this);
        layoutCouponInfo.setOnClickListener(this);
        invoiceInfoLayout.setOnClickListener(this);
        cmmdtyListView.setOnRefreshListener(onRefreshListener2);
        onLineBalanceAdapter.setShopCartListener(onLineShopCartListener);
        // The checkbox listener is attached here, so any later setChecked that changes state sends
        // a cloud-diamond save request.
        cbCloudDiamondSwitch.setOnCheckedChangeListener(onCheckBoxCheckedListener);
    }

    /**
     * Loads the cart JSON and member from the intent, renders everything, then asks for coupons.
     */
    @Override
    protected void loadData() {
        Intent intent = getIntent();
        String setCartJson = intent.getStringExtra(ShowSettleCartResult.class.getSimpleName());
        // A parse failure is only logged, leaving showSettleCartResult null, so every update shows
        // empty values and zeros.
        try {
            if (!TextUtils.isEmpty(setCartJson)) {
                Gson gson = new Gson();
                showSettleCartResult = gson.fromJson(setCartJson, ShowSettleCartResult.class);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        memberInfo = (QryMemberResult.MemberInfo) intent.getParcelableExtra(QryMemberResult.MemberInfo.class.getSimpleName());
        // Same update order as the refresh callbacks.
        updateShowSettleCart();
        updateVoucherAndMoney();
        updateAddress();
        updateCmmdtyInfo();
        updateInVoiceTitleInfo();
        updateCloudDiamond(true);
        OnLineBalanceController.getInstance().qryCouponInfoReq(this, memberInfo, showSettleCartResult, onQryCouponCallBack);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or failed results are ignored for every request code.
        if (Activity.RESULT_OK != resultCode) {
            return;
        }
        switch (requestCode) {
            case 1:
                // Request code 1 returns a full cart as JSON under the same key as the launch
                // intent, and the whole screen is redrawn from it.
                String setCartJson = data.getStringExtra(ShowSettleCartResult.class.getSimpleName());
                try {
                    if (!TextUtils.isEmpty(setCartJson)) {
                        Gson gson = new Gson();
                        showSettleCartResult = gson.fromJson(setCartJson, ShowSettleCartResult.class);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                updateShowSettleCart();
                updateVoucherAndMoney();
                updateAddress();
                updateCmmdtyInfo();
                updateInVoiceTitleInfo();
                updateCloudDiamond(true);
                break;
            case 4118:
                // A missing address parcel ends here; otherwise it is saved as MODIFY_ADDRESS with
                // no specific item.
                OrderResult.AddressInfo address = data.getParcelableExtra("address_flag");
                if (null == address) {
                    return;
                }
                AddressInfoVo addressInfo = OnLineShopCarUtil.transForm(address);
                OnLineBalanceController.getInstance().saveDeliveryInfoReq(this, memberInfo, showSettleCartResult, addressInfo, OnLineBalanceController.ModifyAddressTimeInfo.MODIFY_ADDRESS, null, onSaveDeliveryInfoCallBack);
                break;
            case 6:
                // Request code 6 brings no data and just refetches the cart.
                OnLineBalanceController.getInstance().showSettleCarReq(this, memberInfo, showSettleCartResult, onShowSettleCarCallBack);
                break;
            case 4116:
                // Storing the invoice result makes submit skip the invoice check; the cart is then
                // refetched to show the new invoice.
                onLineSaveInvoiceInfoResult = data.getParcelableExtra(OnLineSaveInvoiceInfoResult.class.getSimpleName());
                OnLineBalanceController.getInstance().showSettleCarReq(this, memberInfo, showSettleCartResult, onShowSettleCarCallBack);
                break;
            case 4117:
                // The coupon result carries new amounts, so only the totals and coupon text are
                // refreshed, not the cart.
                onLineSaveCouponInfoResult = data.getParcelableExtra(OnLineSaveCouponInfoResult.class.getSimpleName());
                refreshCouponInfo(onLineSaveCouponInfoResult);
                break;
            default:
                break;
        }
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.top_bar_left_layout) {
            finish();
        } else if (id == R.id.layout_coupon_info) {
            OnLineBalanceUtil.getInstance().toSelectCouponInfoPage(this, memberInfo, showSettleCartResult);
        } else if (id == R.id.layout_invocie_info) {
            OnLineBalanceUtil.getInstance().toInvoiceInfoPage(this, memberInfo, showSettleCartResult);
        } else if (id == R.id.layout_address) {
            OnLineBalanceUtil.getInstance().toSelectAddress(this, memberInfo, showSettleCartResult);
        } else if (id == R.id.btn_ok) {
            // Hands the last order error code, the submit button and the saved coupon and
            // cloud-diamond results to the util, which decides the follow-up step.
            OnLineBalanceUtil.getInstance().dealSubmitErrorSkip(this, errCode, submitOrder, onLineSaveCouponInfoResult, saveCloudDiamondResult);
        } else if (id == R.id.submit_order) {
            // 判断是不是空地址
            if (null != addressView && addressView.emptyAddress(addressInfo)) {
                if (selectAddressDialog == null) {
                    selectAddressDialog = new CommonDialog(this, getString(R.string.pos_hint_select_address), getString
                            (R.string.pos_not_select_adress_hint), getString(R.string.sure));
                }
                // The click listener is set again on every attempt, replacing the one from the
                // last attempt.
                selectAddressDialog.getPositiveButton().setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (addressView != null) {
                            selectAddressDialog.dismiss();
                            addressView.performClickAddress();
                        }
                    }
                });
                // The dialog is not shown while the activity is finishing.
                if (!isFinishing()) {
                    selectAddressDialog.show();
                }
                return;
            }
            // 未保存过发票信息时，校验发票类型和抬头
            if (onLineSaveInvoiceInfoResult == null && showSettleCartResult != null) {
                if (showSettleCartResult.getSettleCartDisplayInvoice() == null) {
                    showToast(getString(R.string.pos_submit_invoice_info));
                    return;
                }
                String invoiceType = showSettleCartResult.getSettleCartDisplayInvoice().getInvoiceType();
                String invoiceTitle = showSettleCartResult.getSettleCartDisplayInvoice().getInvoiceTitle();
                if (TextUtils.isEmpty(invoiceType) || TextUtils.isEmpty(invoiceTitle)) {
                    showToast(getString(R.string.pos_submit_invoice_info));
                    return;
                }
            }
            // The outcome arrives in onCreateOrderCallBack.
            OnLineBalanceController.getInstance().submitOrderReq(this, memberInfo, showSettleCartResult, onCreateOrderCallBack);
        }
    }


    @Override
    public void onDestroy() {
        // Util cleanup runs before the base class teardown; the dialog is then dismissed and
        // cleared.
        OnLineBalanceUtil.getInstance().onDestroy();
        super.onDestroy();
        if (null != selectAddressDialog) {
            selectAddressDialog.dismiss();
            selectAddressDialog = null;
        }
    }

    /**
     * Builds the send-new-take-old controller with the current member and cart; its coupon-save
     * callback updates the totals the same way as request code 4117.
     */
    private void initSendNewTakeOldController() {
        onLineSendNewTakeOldController = new OnLineSendNewTakeOldController(this, memberInfo, showSettleCartResult,
                new OnLineSendNewTakeOldController.OnSendNewTakeOldControllerCallBack() {
                    @Override
                    public void saveCouponSuccess(OnLineSaveCouponInfoResult couponInfoResult) {
                        onLineSaveCouponInfoResult = couponInfoResult;
                        refreshCouponInfo(onLineSaveCouponInfoResult);
                    }
                });
    }

    /**
     * A null result keeps the last amounts but still re-renders them; otherwise the amounts and
     * the count of saved coupons are taken from the result.
     */
    private void refreshCouponInfo(OnLineSaveCouponInfoResult couponInfoResult) {
        if (null != couponInfoResult) {
            totalAmount = couponInfoResult.getTotalAmount();
            transportFee = couponInfoResult.getTransportFee();
            payAmount = couponInfoResult.getPayAmount();
            couponAmount = couponInfoResult.getCouponAmount();
            voucherTotalAmount = couponInfoResult.getVoucherTotalAmount();
            List couponInfoVoList = couponInfoResult.getSavedCouponVoList();
            tvCouponInfo.setText(String.format(getString(R.string.pos_has_used_coupon), CommonUtil.isEmpty(couponInfoVoList)
                    ? "0" : "" + couponInfoVoList.size()));
        }
        updateVoucherAndMoney();
        // When cloud diamonds are usable the switch is unchecked, which sends "0" through the
        // checkbox listener if it was checked, so diamond use is cleared after the coupons change.
        if (mayCloudDiamond > 0) {
            cbCloudDiamondSwitch.setChecked(false);
        }
    }

    private void updateCmmdtyInfo() {
        // A null cart clears the rows; the image query then returns at once because the cart is
        // null.
        onLineBalanceAdapter.setData(null == showSettleCartResult ? null : showSettleCartResult.getSettleCartDisplayInfo());
        batchQryImage();
    }

    /**
     * Shows the invoice as its type name plus title, or an empty text when there is no title,
     * whatever the type.
     */
    private void updateInVoiceTitleInfo() {
        String invoiceTitle = "";
        String invoiceType = "";
        if (null != showSettleCartResult && null != showSettleCartResult.getSettleCartDisplayInvoice()) {
            invoiceTitle = StringUtil.nullToString(showSettleCartResult.getSettleCartDisplayInvoice().getInvoiceTitle());
            invoiceType = showSettleCartResult.getSettleCartDisplayInvoice().getInvoiceType();
            // The raw type code is swapped for a display name before formatting.
            invoiceType = RedBabyDeliveryUtil.getInstance().getInvoiceName(invoiceType, this);
        }
        if (TextUtils.isEmpty(invoiceTitle)) {
            invoiceInfo.setText(invoiceTitle);
        } else {
            invoiceInfo.setText(String.format(getString(R.string.pos_invoice_format), invoiceType, invoiceTitle));
        }
    }

    /**
     * Amounts start at "0" so a missing header shows zeros, not values left from the previous
     * cart.
     */
    private void updateShowSettleCart() {
        payAmount = "0";
        totalAmount = "0";
        couponAmount = "0";
        transportFee = "0";
        voucherTotalAmount = "0";
        if (null != showSettleCartResult && null != showSettleCartResult.getSettleCartDisplayHeader()) {
            payAmount = showSettleCartResult.getSettleCartDisplayHeader().getPayAmount();
            totalAmount = showSettleCartResult.getSettleCartDisplayHeader().getTotalAmount();
            couponAmount = showSettleCartResult.getSettleCartDisplayHeader().getCouponAmount();
            voucherTotalAmount = showSettleCartResult.getSettleCartDisplayHeader().getVoucherTotalAmount();
            transportFee = showSettleCartResult.getSettleCartDisplayHeader().getTransportFee();
        }
    }

    /**
     * The field and the header view are always updated together; a missing address clears both,
     * and submit then asks for an address.
     */
    public void updateAddress() {
        if (null != showSettleCartResult && null != showSettleCartResult.getSettleCartDisplayAddr()) {
            addressInfo = showSettleCartResult.getSettleCartDisplayAddr();
            addressView.setData(showSettleCartResult.getSettleCartDisplayAddr());
        } else {
            addressInfo = null;
            addressView.setData(null);
        }
    }

    /**
     * In first-time mode the usable count is recomputed from the header. For example, availValue
     * "500" and currPointRemain "300" give 500 − 300 = 200 > 0, so 300; with "200" and "300" the
     * difference is −100, so 200.
     */
    public void updateCloudDiamond(boolean inTheFirstTime) {
        if (inTheFirstTime) {
            mayCloudDiamond = 0;
            if (null != showSettleCartResult && null != showSettleCartResult.getSettleCartDisplayHeader()) {
                String availValue = showSettleCartResult.getSettleCartDisplayHeader().getAvailValue();
                String currPointRemain = showSettleCartResult.getSettleCartDisplayHeader().getCurrPointRemain();
                if (StringUtil.parseInt(availValue) - StringUtil.parseInt(currPointRemain) <= 0) {
                    mayCloudDiamond = StringUtil.parseInt(availValue);
                } else {
                    mayCloudDiamond = StringUtil.parseInt(currPointRemain);
                }
            }

            String mayUse = getString(R.string.may_use);
            String clouldSuningStr = getString(R.string.clould_suning);

            // Unchecking before the switch is disabled means a checked switch first sends a "0"
            // save through the listener.
            cbCloudDiamondSwitch.setChecked(false);
            // With nothing usable the switch is disabled and the whole row hidden.
            cbCloudDiamondSwitch.setEnabled(mayCloudDiamond <= 0 ? false : true);
            tvCloudDiamondInfo.setText(mayUse + mayCloudDiamond + clouldSuningStr);
            layoutCloudDiamondInfo.setVisibility(mayCloudDiamond <= 0 ? View.GONE : View.VISIBLE);
        } else {
            // Otherwise the text shows the used quantity and its money value from the last save,
            // both "0" when there is none, and the row is always shown.
            String valueCloudDiamond = StringUtil.getDecimalMoneyWithoutSpace(saveCloudDiamondResult == null ? "0" : saveCloudDiamondResult
                    .getIntegralAmount(), this);
            int useCloudDiamond = StringUtil.parseInt(saveCloudDiamondResult == null ? "0" : saveCloudDiamondResult.getIntegralQuantity());
            String pos_use_may_value = getString(R.string.pos_use_may_value);
            tvCloudDiamondInfo.setText(String.format(pos_use_may_value, "" + useCloudDiamond, valueCloudDiamond));
            layoutCloudDiamondInfo.setVisibility(View.VISIBLE);
        }

    }

    public void updateVoucherAndMoney() {
        tvTotalMoney.setText(StringUtil.getDecimalMoneyWithoutSpace(totalAmount, this));
        tvFavourableValue.setText("+" + StringUtil.getDecimalMoneyWithoutSpace(transportFee, this));
        // Coupon and voucher amounts are added before display. For example, "10" and "5.5" give
        // 15.5, shown with a leading minus, while the transport fee gets a plus.
        double allDeduction = StringUtil.toDouble(couponAmount) + StringUtil.toDouble(voucherTotalAmount);
        tvCoupcloudValue.setText("-" + StringUtil.getDecimalMoneyWithoutSpace(allDeduction, this));
        // The typeface is set again on every render, not once in bindViews.
        shouldPay.setTypeface(FunctionUtils.getDinTypeFace(this));
        shouldPay.setText(StringUtil.getDecimalMoneyWithoutSpace(payAmount, this));
    }
}
