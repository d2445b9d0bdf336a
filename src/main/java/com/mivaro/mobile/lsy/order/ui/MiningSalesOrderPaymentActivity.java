/*
 * Drives the screen for confirming a repayment, or paying the remaining balance, on one or more
 * order items. onCreate builds the views and listeners first, then asks the presenter for the
 * repay info; getRepayInfoSuccess fills the receiver fields, rebuilds the selected region and
 * loads the rows into the adapter. Changing the region or the detailed address clears the chosen
 * times and requests new time ranges, which getRepayTimeSuccess attaches to matching rows. The
 * confirm button runs submitRepayOrder, which either submits the repay form (then opens the web
 * repay page) or confirms a quick-credit payment and hands the returned pay data to PayAssistant,
 * whose result listener routes onward. The fields repayInfo, address, savedAddressDetail,
 * quickCreditItemNos and payTailData carry state between these callbacks.
 */
package com.mivaro.mobile.lsy.order.ui;

import android.content.Intent;
import android.graphics.RectF;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.mivaro.mobile.lsy.base.SuningLsyBaseActivity;
import com.mivaro.mobile.lsy.base.bridge.BridgeFactory;
import com.mivaro.mobile.lsy.base.config.SuningUrl;
import com.mivaro.mobile.lsy.base.pay.PayAssistant;
import com.mivaro.mobile.lsy.base.service.localtion.LocationService2;
import com.mivaro.mobile.lsy.base.service.localtion.model.LocalAddress;
import com.mivaro.mobile.lsy.base.service.localtion.model.PSCAddress;
import com.mivaro.mobile.lsy.base.service.localtion.view.PSCSelectAreaDialog;
import com.mivaro.mobile.lsy.base.statistics.StatisticsToolsUtil;
import com.mivaro.mobile.lsy.base.util.GeneralUtils;
import com.mivaro.mobile.lsy.base.util.ToastUtil;
import com.mivaro.mobile.lsy.components.view.CustomDialog;
import com.mivaro.mobile.lsy.order.LsyOrderSuningIntent;
import com.mivaro.mobile.lsy.order.R;
import com.mivaro.mobile.lsy.order.adapter.MiningOrderRepayAdapter;
import com.mivaro.mobile.lsy.order.bean.OrderRepayCmmdty;
import com.mivaro.mobile.lsy.order.bean.OrderRepayInfo;
import com.mivaro.mobile.lsy.order.bean.OrderRepaySubmitRes;
import com.mivaro.mobile.lsy.order.bean.OrderRepayTimeRange;
import com.mivaro.mobile.lsy.order.bean.QuickCreditPayTailResp;
import com.mivaro.mobile.lsy.order.config.PSCStsCfg;
import com.mivaro.mobile.lsy.order.custom.CustomsEmptyView;
import com.mivaro.mobile.lsy.order.custom.MyAlertDialog;
import com.mivaro.mobile.lsy.order.custom.wheelview.view.NewTimePickerView;
import com.mivaro.mobile.lsy.order.presenter.MiningSalesPaymentPresenter;
import com.mivaro.mobile.lsy.order.view.DividerDecoration;
import com.mivaro.mobile.lsy.order.view.IRequestMiningOrderPaymentView;
import com.mivaro.mobile.lsy.pageguide.SuningPageGuide;
import com.mivaro.mobile.lsy.pageguide.highlight.HighLight;
import com.mivaro.mobile.lsy.pageguide.highlight.position.OnBaseCallback;

import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import org.apache.commons.lang3.StringUtils;

public class MiningSalesOrderPaymentActivity extends SuningLsyBaseActivity<MiningSalesPaymentPresenter, IRequestMiningOrderPaymentView> implements IRequestMiningOrderPaymentView {
    /**
     * Log tag, used when building the web repay URL fails.
     */
    private static final String TAG = "OrderPaymentActivity";
    private RecyclerView recyclerView;
    private EditText linkerNameEdit;
    private EditText linkerMobileEdit;
    private ImageView mobileClearIcon;
    private TextView areaText;
    private EditText addressDetailEdit;
    private TextView totalAmountText;
    private TextView confirmButton;
    private LinearLayout linkerInfoLayout;
    private RelativeLayout addressDetailLayout;

    /**
     * Read from the launch intent in initData; orderNo is also sent when fetching the selectable
     * area data.
     */
    private String orderNo;
    private String orderItemNo;
    /**
     * Stays null until getRepayAreaSuccess; while null, a click on the area text fetches it before
     * any area dialog can open.
     */
    private LocalAddress localAddress;
    /**
     * Currently selected region; built from the server's receiver info or replaced by the area
     * dialog, and its codes feed both the time range request and buildReceiver.
     */
    private PSCAddress address;
    private MiningOrderRepayAdapter repayAdapter;
    private CustomsEmptyView emptyView;
    /**
     * Latest repay info from the presenter; null until it arrives, and submitRepayOrder does
     * nothing while it is null. Its noChangeOrder value "0" selects the editable-receiver flow.
     */
    private OrderRepayInfo repayInfo;
    /**
     * Read from the launch intent and only forwarded in the bundle built after a successful
     * payment.
     */
    private String b2cOrderNo;
    /**
     * Address detail text that the last time range request was based on; checkAddressDetailChange
     * compares the field against it to avoid repeat requests.
     */
    private String savedAddressDetail = "";
    /**
     * Comma-joined item numbers built in submitRepayOrder for the quick-credit flow; reused for
     * the confirm request, for the pay SDK call and in the success bundle.
     */
    private String quickCreditItemNos = "";
    /**
     * Pay data returned by the quick-credit confirm call; startPay passes it on, and it becomes
     * null when the response is null.
     */
    private String payTailData = "";
    /**
     * One listener is shared by the name, mobile and address detail fields, so it branches on
     * which view changed focus.
     */
    private View.OnFocusChangeListener focusChangeListener = new View.OnFocusChangeListener() {
        @Override
        public void onFocusChange(View v, boolean hasFocus) {
            if (v == linkerMobileEdit) {
                if (hasFocus) {
                    StatisticsToolsUtil.setClickEvent(PSCStsCfg.CONFIRM_REPAY_CLICK_TO_MOBILE);
                    // The clear icon is shown only while the mobile field has focus and is hidden
                    // again when focus leaves.
                    mobileClearIcon.setVisibility(View.VISIBLE);
                } else {
                    mobileClearIcon.setVisibility(View.GONE);
                }
            } else if (v == addressDetailEdit) {
                if (!hasFocus) {
                    //收货信息变化,更新预配送时间
                    checkAddressDetailChange();
                } else {
                    StatisticsToolsUtil.setClickEvent(PSCStsCfg.CONFIRM_REPAY_CLICK_TO_LOCATION_DETAILS);
                }
            } else if (v == linkerNameEdit) {
                if (hasFocus) {
                    StatisticsToolsUtil.setClickEvent(PSCStsCfg.CONFIRM_REPAY_CLICK_TO_RECEIVER);
                }
            }
        }
    };
    /**
     * Registered on each PayAssistant created in startPay, so every pay attempt reports here.
     */
    private PayAssistant.OnPayResultListener payResultListener = new PayAssistant.OnPayResultListener() {
        @Override
        public boolean onPaySuccess(PayAssistant payAssistant) {
            // Both item-number keys carry the same joined string from quickCreditItemNos; after
            // routing to the next page this screen is closed so back navigation cannot return to a
            // paid form.
            Bundle bundle = new Bundle();
            bundle.putString("fxOrderNo", quickCreditItemNos);
            bundle.putString("b2cOrderNo", b2cOrderNo);
            bundle.putString("key_order_item_nos", quickCreditItemNos);
            bundle.putString("source_from", "订单列表");
            bundle.putString("cart4Type", "07");
            bundle.putString("cart2_product_flag", "normal");
            BridgeFactory.getInstance().getModuleManager().pageRouter(MiningSalesOrderPaymentActivity.this, "1024", bundle);
            finish();

            return false;
        }

        @Override
        public void onPayFail(PayAssistant payAssistant, String resultCode, String resultMsg) {
            // The only way out of this alert is routeToCart, which also finishes this screen.
            OnClickListener cartClickListener = new OnClickListener() {
                @Override
                public void onClick(View v) {
                    routeToCart();
                }
            };
            displayAlertMessag("订单支付失败,请前往订单中心-采购管理继续完成支付", "确定", cartClickListener);
        }

        // Failures that come with an extra object are ignored here; only the three-argument
        // variant shows an alert.
        @Override
        public void onPayFail(PayAssistant payAssistant, String resultCode, String resultMsg, Object extraObj) {
        }

        @Override
        public void onPayCancel(PayAssistant payAssistant) {
            // Cancelling the payment does not leave the screen; the user must choose between
            // paying again or leaving.
            showLeaveCashierDialog();
        }
    };


    /**
     * 检查收货详细地址变化
     */
    private void checkAddressDetailChange() {
        // Null and empty are treated alike. Saved "A", field "" triggers a request; saved "",
        // field "B" triggers; saved "A", field "A" does not; saved null, field "" does not,
        // because neither side is non-empty.
        String newText = addressDetailEdit.getText().toString();
        if ((GeneralUtils.isNotNullOrZeroLenght(savedAddressDetail) && !savedAddressDetail.equals(newText)) ||
                (GeneralUtils.isNotNullOrZeroLenght(newText) && !newText.equals(savedAddressDetail))) {
            savedAddressDetail = addressDetailEdit.getText().toString();
            requestRepayTimeRange();
        }
    }

    /**
     * Opens the region picker preset with the given address and the fetched localAddress; a null
     * selection is ignored, otherwise the picked region replaces address, its four names are
     * joined without separators into the area text, and the time ranges are requested again.
     */
    private void showAreaDialog(final PSCAddress address) {
        PSCSelectAreaDialog.Builder builder = new PSCSelectAreaDialog.Builder();
        builder.setAddress(address);
        builder.setLocalAddress(localAddress);
        builder.setAreaType(3);
        builder.setRadioEnableFrom(2);
        builder.setSelectFromStart(false);
        builder.setOnAreaSelectedListener(new PSCSelectAreaDialog.OnAreaSelectedListener() {
            @Override
            public void onAreaSelected(PSCAddress data) {
                if (data != null) {
                    MiningSalesOrderPaymentActivity.this.address = data;
                    areaText.setText(data.getProvinceName() + data.getCityName() + data.getDistrictName() + data.getTownName());
                    requestRepayTimeRange();
                }
            }
        });
        builder.show(MiningSalesOrderPaymentActivity.this.getSupportFragmentManager());
    }

    /**
     * A new PayAssistant is created on every call, including retries from the leave-cashier
     * dialog, and reuses the payTailData already stored.
     */
    private void startPay() {
        PayAssistant payAssistant = new PayAssistant(this);
        payAssistant.turnToyfbSDK(payTailData, this, quickCreditItemNos);
        payAssistant.setOnPayResultListener(payResultListener);
    }

    /**
     * 构建收货信息
     */
    private OrderRepayInfo.Receiver buildReceiver() {
        // Copies the three edit fields and the codes and names of address into a new receiver; it
        // expects address to have been set by getRepayInfoSuccess or the area dialog.
        OrderRepayInfo.Receiver receiver = new OrderRepayInfo.Receiver();
        receiver.setLinkerName(linkerNameEdit.getText().toString());
        receiver.setLinkerMobile(linkerMobileEdit.getText().toString());
        receiver.provCode = address.getProvCode();
        receiver.setProvName(address.getProvinceName());
        receiver.cityCode = address.getCityCode();
        receiver.setCityName(address.getCityName());
        receiver.distCode = address.getDistrictCode();
        receiver.setDistName(address.getDistrictName());
        receiver.townCode = address.getTownCode();
        receiver.setTownName(address.getTownName());
        receiver.setAddrDetail(addressDetailEdit.getText().toString());
        return receiver;
    }

    /**
     * 提取列表中订单项号
     *
     * @return orderItems
     */
    private List<String> collectItemNos() {
        // Takes only the first item number of each row, and skips rows without item info or with
        // an empty number list. Rows [A1, A2], [B1] and one without numbers give [A1, B1].
        List<String> orderItems = new ArrayList<>();
        List<OrderRepayInfo.WaitRepay> repayList = repayAdapter.getData();
        if (repayList != null) {
            for (OrderRepayInfo.WaitRepay waitRepay : repayList) {
                if (waitRepay.getCmmdtyItemInfo() != null
                        && GeneralUtils.isNotNullOrZeroSize(waitRepay.getCmmdtyItemInfo().getB2bOrderItemNoList())) {
                    orderItems.add(waitRepay.getCmmdtyItemInfo().getB2bOrderItemNoList().get(0));
                }
            }
        }
        return orderItems;
    }

    private void openRepayWebview(String orderNo, List<String> b2cOrderItemNo) {
        // The query is built on the repay URL and the whole string is then URL-encoded and
        // appended to the login base URL, so the repay address travels as one encoded value.
        String baseUrl = SuningUrl.LSY_BASE_LOGIN_URL;
        StringBuilder data = new StringBuilder();
        data.append(SuningUrl.LSY_REPAY_URL)
                .append("merchantOrderNo=")
                .append(orderNo)
                .append("&repayType=")
                .append("02")
                .append("&outOrderNo=")
                .append(GeneralUtils.list2String(b2cOrderItemNo))
                .append("&returnUrl=")
                .append("https://psclocal.example");

        // On success the web page opens and this screen closes; if encoding or launching throws,
        // the error is only logged and the user stays here.
        try {
            String url = baseUrl + URLEncoder.encode(data.toString(), "utf-8");
            LsyOrderSuningIntent intent = new LsyOrderSuningIntent(this);
            intent.toWebview(url);
            finish();
        } catch (Exception e) {
            Log.e(TAG, e.getMessage());
        }
    }

    /**
     * 请求还款时间
     */
    private void requestRepayTimeRange() {
        // In the editable flow the confirm button is disabled because the chosen times are about
        // to be cleared; it stays disabled until the adapter reports onEnable(true).
        if (repayInfo != null && TextUtils.equals(repayInfo.getNoChangeOrder(), "0")) {
            confirmButton.setEnabled(false);
        }
        repayAdapter.clearPreTime();
        // Without a region nothing is requested, so the rows keep no time list until one is
        // chosen.
        if (address != null) {
            presenter.getRepayTimeRange(collectItemNos(), address.getCityCode(), address.getDistrictCode(), address.getTownCode(), addressDetailEdit.getText().toString());
        }
    }

    private void showLeaveCashierDialog() {

        OnClickListener cartListener = new OnClickListener() {
            @Override
            public void onClick(View v) {
                routeToCart();
            }
        };

        OnClickListener continuePayListener = new OnClickListener() {
            @Override
            public void onClick(View v) {
                startPay();
            }
        };

        // The dialog cannot be dismissed by cancel, so the user must pick one of its two buttons.
        CustomDialog.Builder builder = new CustomDialog.Builder()
                .setMessage("您的订单超过一定时间未支付将被取消，请尽快完成支付")
                .setLeftButton("继续支付", continuePayListener)
                .setRightButton("离开收银台", cartListener);
        builder.setCancelable(false);
        showDialog(builder.create());
    }

    /**
     * still want continue repay dialog
     *
     * @param orderNo     订单号
     * @param b2cNoList 订单项列表
     */
    private void showPartialSubmitFailDialog(final String orderNo, final List<String> b2cNoList) {
        // Shown when the server reports a non-"0" modify flag after submitting; retry resubmits
        // the whole form with the current selections, while the other button goes straight to the
        // web repay page with the returned numbers.
        MyAlertDialog alertDialog = new MyAlertDialog(this).builder()
                .setMsg("您的订单配送信息部分提交失败，为了不影响您的商品配送/自提，请稍后重试")
                .setNegativeButton("立即重试", new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        submitRepayOrder();
                    }
                })
                .setPositiveButton("先还款", new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        openRepayWebview(orderNo, b2cNoList);
                    }
                });
        alertDialog.setCancelable(false);
        alertDialog.show();
    }


    /**
     * 创建从还款时间选择Dialog
     */
    private void showPreTimePicker(final OrderRepayInfo.WaitRepay repay,final TextView dataText) {
        // The picker starts at the row's current selection; a chosen time is stored on the row
        // even when it has no duration, but the row text and color change only when a duration is
        // present, and checkSubmit then re-evaluates the confirm state.
        if (repay != null) {
            NewTimePickerView pickerView = new NewTimePickerView(this);
            pickerView.setCyclic(false);
            pickerView.setBookTimePicker(repay.getTimeList(), repay.selectPreTime);
            pickerView.setOnTimeSelectListener(new NewTimePickerView.OnTimeSelectListener() {
                @Override
                public void onTimeSelect(OrderRepayInfo.PreTime preTime) {
                    repay.selectPreTime = preTime;
                    if(preTime != null && preTime.selectDuration != null){
                        dataText.setText(preTime.getName()+" "+preTime.selectDuration.getName());
                        dataText.setTextColor(getResources().getColor(R.color.pub_color_FF8A00));
                    }
                    repayAdapter.checkSubmit();
                }
            });
            pickerView.show();
        }
    }

    /**
     * 跳转到购物车
     */
    private void routeToCart() {
        // Routes to the pending-payment list and closes this screen; used by both the pay-failure
        // alert and the leave-cashier dialog.
        Bundle bundle = new Bundle();
        bundle.putString("fromFlag", "待支付");
        bundle.putString("source_from", "购物车");
        BridgeFactory.getInstance().getModuleManager().pageRouter(this, "1051", bundle);
        finish();
    }

    private void submitRepayOrder() {
        // Two flows: when noChangeOrder is "0" the receiver and per-row delivery time are sent;
        // otherwise only item numbers and flags are sent with an empty receiver. In either flow an
        // empty selection does nothing and shows no message.
        if (repayInfo == null) {
            return;
        }
        if (TextUtils.equals(repayInfo.getNoChangeOrder(), "0")) {
            // Receiver fields are validated only for plain repayment; quick-credit payment skips
            // them. The mobile check rejects anything shorter than 11 characters, so "1381234567"
            // (10 characters) fails while any longer text passes.
            if (!repayInfo.isQuickCreditPay()) {
                if (GeneralUtils.isNullOrZeroLenght(linkerNameEdit.getText().toString())) {
                    displayToast("请输入收货人姓名");
                    return;
                }
                if (GeneralUtils.isNullOrZeroLenght(linkerMobileEdit.getText().toString()) || linkerMobileEdit.getText().toString().length() < 11) {
                    displayToast("请输入正确的手机号码");
                    return;
                }
                if (GeneralUtils.isNullOrZeroLenght(areaText.getText().toString())) {
                    displayToast("请选择所在地区");
                    return;
                }
                if (GeneralUtils.isNullOrZeroLenght(addressDetailEdit.getText().toString())) {
                    displayToast("请输入收货人详细地址");
                    return;
                }
            }

            Set<OrderRepayInfo.WaitRepay> selectData = repayAdapter.getSelectData();
            if (!selectData.isEmpty()) {
                List<OrderRepayCmmdty> list = new ArrayList<>();
                for (OrderRepayInfo.WaitRepay data : selectData) {
                    // Selected rows lacking a chosen time, a duration or item info are dropped
                    // silently, so fewer items than selected may be sent.
                    if (data != null && data.selectPreTime != null && data.selectPreTime.selectDuration != null && data.getCmmdtyItemInfo() != null) {
                        OrderRepayCmmdty cmmdty = new OrderRepayCmmdty();
                        cmmdty.receiverModifyFlag = data.getCmmdtyItemInfo().receiverModifyFlag;
                        cmmdty.setShippingDate(data.selectPreTime.getName() + " " + data.selectPreTime.selectDuration.getName());
                        cmmdty.setPickDate(data.selectPreTime.selectDuration.getPickDate());
                        cmmdty.setSuningInstallFlag(data.getCmmdtyItemInfo().suningInstallFlag);
                        if(data.getCmmdtyItemInfo().getB2bOrderItemNoList() != null ){
                            // Only the first editCount item numbers are sent: with editCount 2 and
                            // [X1, X2, X3] the list becomes [X1, X2]; when editCount is at least
                            // the size the whole list is used. subList returns a view of the row's
                            // own list.
                            if(data.editCount < data.getCmmdtyItemInfo().getB2bOrderItemNoList().size()){
                                cmmdty.setB2bOrderItemNoList(data.getCmmdtyItemInfo().getB2bOrderItemNoList().subList(0,data.editCount));
                            }else{
                                cmmdty.setB2bOrderItemNoList(data.getCmmdtyItemInfo().getB2bOrderItemNoList());
                            }
                        }
                        list.add(cmmdty);

                    }
                }
                // Quick-credit payment joins every sent item number with commas, so [X1, X2] and
                // [Y1] give "X1,X2,Y1"; the answer comes back in notifyQuickCreditPayTailResp.
                if (repayInfo.isQuickCreditPay()) {
                    List<String> tempList = new ArrayList<>();
                    for (OrderRepayCmmdty orderRepayCmmdty : list) {
                        if (orderRepayCmmdty.getB2bOrderItemNoList() != null && !orderRepayCmmdty.getB2bOrderItemNoList().isEmpty()) {
                            tempList.addAll(orderRepayCmmdty.getB2bOrderItemNoList());
                        }
                    }
                    quickCreditItemNos = StringUtils.join(tempList, ",");
                    presenter.confirmQuickCreditRepayInfo(quickCreditItemNos, "18");
                } else {
                    // Plain repayment submits the receiver built from the form; the result arrives
                    // in submitRepaySuccess, submitRepayFail or submitRepayFailDialog.
                    presenter.submitRepay(buildReceiver(), list);
                }
            }
        } else {
            // Non-editable flow: rows need only item info, no time selection, and the same
            // editCount truncation applies.
            Set<OrderRepayInfo.WaitRepay> selectData = repayAdapter.getSelectData();
            if (!selectData.isEmpty()) {
                List<OrderRepayCmmdty> list = new ArrayList<>();
                for (OrderRepayInfo.WaitRepay data : selectData) {
                    if (data != null && data.getCmmdtyItemInfo() != null) {
                        OrderRepayCmmdty cmmdty = new OrderRepayCmmdty();
                        cmmdty.receiverModifyFlag = data.getCmmdtyItemInfo().receiverModifyFlag;
                        cmmdty.setSuningInstallFlag(data.getCmmdtyItemInfo().suningInstallFlag);
                        if(data.getCmmdtyItemInfo().getB2bOrderItemNoList() != null ){
                            if(data.editCount < data.getCmmdtyItemInfo().getB2bOrderItemNoList().size()){
                                cmmdty.setB2bOrderItemNoList(data.getCmmdtyItemInfo().getB2bOrderItemNoList().subList(0,data.editCount));
                            }else{
                                cmmdty.setB2bOrderItemNoList(data.getCmmdtyItemInfo().getB2bOrderItemNoList());
                            }
                        }
                        list.add(cmmdty);
                    }
                }
                if (repayInfo.isQuickCreditPay()) {
                    List<String> tempList = new ArrayList<>();
                    for (OrderRepayCmmdty orderRepayCmmdty : list) {
                        if (orderRepayCmmdty.getB2bOrderItemNoList() != null && !orderRepayCmmdty.getB2bOrderItemNoList().isEmpty()) {
                            tempList.addAll(orderRepayCmmdty.getB2bOrderItemNoList());
                        }
                    }
                    quickCreditItemNos = StringUtils.join(tempList, ",");
                    presenter.confirmQuickCreditRepayInfo(quickCreditItemNos, "18");
                } else {
                    // A blank receiver is sent because the receiver block is hidden in this flow.
                    OrderRepayInfo.Receiver receiver = new OrderRepayInfo.Receiver();
                    presenter.submitRepay(receiver, list);
                }
            }
        }
    }

    /**
     * Called after repay info loads so an earlier error or empty state no longer covers the list.
     */
    private void hideEmptyView() {
        if (emptyView != null) {
            emptyView.setVisibility(View.GONE);
        }
    }

    /**
     * Also run again by the empty view's retry button; with no launching intent nothing is
     * requested and the screen stays blank.
     */
    private void initData() {
        Intent intent = getIntent();
        if (intent != null) {
            orderNo = intent.getStringExtra("PARAM_ORDER_NO");
            orderItemNo = intent.getStringExtra("PARAM_ORDER_ITEM_NO");
            b2cOrderNo = intent.getStringExtra("PARAM_B2C_ORDER_NO");
            presenter.getRepayInfo(orderNo, orderItemNo);
        }
    }

    /**
     * Must run before initData so the adapter and views exist when presenter callbacks arrive.
     */
    private void initView() {
        setHeaderTitle("确认还款");
        setHeaderBackVisible(true);
        setHeaderActionVisible(false);

        linkerNameEdit = (EditText) findViewById(R.id.tv_linker_name);
        linkerMobileEdit = (EditText) findViewById(R.id.tv_linker_mobile);
        mobileClearIcon = (ImageView) findViewById(R.id.img_mobile_clear);
        areaText = (TextView) findViewById(R.id.tv_linker_area);
        addressDetailEdit = (EditText) findViewById(R.id.tv_linker_addr);
        recyclerView = (RecyclerView) findViewById(R.id.recycler);
        confirmButton = (TextView) findViewById(R.id.tv_payment_confirm);
        addressDetailLayout = (RelativeLayout) findViewById(R.id.rl_address_detail);
        emptyView = (CustomsEmptyView) findViewById(R.id.orderDetail_empty_view);
        linkerInfoLayout = (LinearLayout) findViewById(R.id.rl_linker_info);
        totalAmountText = (TextView)findViewById(R.id.total_amount);
        // Hidden until the repay info marks the order as a quick-credit payment.
        totalAmountText.setVisibility(View.GONE);

        emptyView.setOnLoadRetryListener(new CustomsEmptyView.OnLoadRetryListener() {
            @Override
            public void onLoadRetry() {
                initData();
            }
        });

        LinearLayoutManager layoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(layoutManager);
        DividerDecoration decoration = new DividerDecoration();
        decoration.setHeight(20);
        recyclerView.addItemDecoration(decoration);
        repayAdapter = new MiningOrderRepayAdapter(this);
        recyclerView.setAdapter(repayAdapter);
        repayAdapter.setListener(new MiningOrderRepayAdapter.RepayListener() {
            @Override
            public void selectTime(OrderRepayInfo.WaitRepay waitRepay,TextView timeTxt) {
                StatisticsToolsUtil.setClickEvent(PSCStsCfg.CONFIRM_REPAY_CLICK_TO_PRE_TIME);
                showPreTimePicker(waitRepay,timeTxt);
            }

            @Override
            public void onEnable(boolean enable) {
                confirmButton.setEnabled(enable);
            }

            @Override
            public void calculateTotalAmount(String totalAmount) {
                if (!TextUtils.isEmpty(totalAmount)) {
                    SpannableStringBuilder specialStrBuilder = new SpannableStringBuilder("合计:¥");
                    specialStrBuilder.append(totalAmount == null ? "0" : TextUtils.equals("null",totalAmount ) ? "0" : totalAmount);
                    specialStrBuilder.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.pub_color_333333)),
                            0, 3,
                            Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                    specialStrBuilder.setSpan(new AbsoluteSizeSpan(getResources().getDimensionPixelSize(R.dimen.public_space_24px)),
                            0, 3,
                            Spanned.SPAN_INCLUSIVE_INCLUSIVE);
                    totalAmountText.setText(specialStrBuilder);
                }
            }
        });
        // Initial total of zero with the same styling, shown once the view becomes visible.
        SpannableStringBuilder specialStrBuilder = new SpannableStringBuilder("合计:¥");
        specialStrBuilder.append("0");
        specialStrBuilder.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.pub_color_333333)),
                0, 3,
                Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        specialStrBuilder.setSpan(new AbsoluteSizeSpan(getResources().getDimensionPixelSize(R.dimen.public_space_24px)),
                0, 3,
                Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        totalAmountText.setText(specialStrBuilder);

        mobileClearIcon.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                linkerMobileEdit.setText("");
            }
        });

        // Closing the keyboard hides the clear icon and, if the address detail field still has
        // focus, runs the change check, since the focus listener would not fire in that case.
        SoftKeyBoardListener.setListener(findViewById(R.id.root_view), new SoftKeyBoardListener.OnSoftKeyBoardChangeListener() {
            @Override
            public void keyBoardShow(int height) {
                if (linkerMobileEdit.hasFocus()) {
                    mobileClearIcon.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void keyBoardHide(int height) {
                mobileClearIcon.setVisibility(View.GONE);
                if (addressDetailEdit.hasFocus()) {
                    checkAddressDetailChange();
                }
            }
        });

        linkerNameEdit.setOnFocusChangeListener(focusChangeListener);
        linkerMobileEdit.setOnFocusChangeListener(focusChangeListener);
        addressDetailEdit.setOnFocusChangeListener(focusChangeListener);

        // The first click fetches area data and the dialog opens from getRepayAreaSuccess; later
        // clicks open it directly with the current address. A failed fetch only shows a toast, so
        // the next click tries again.
        areaText.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                StatisticsToolsUtil.setClickEvent(PSCStsCfg.CONFIRM_REPAY_CLICK_TO_LOCATION_DESC);
                if (localAddress == null) {
                    presenter.getRepayArea(orderNo);
                } else {
                    showAreaDialog(address);
                }
            }
        });

        // Starts disabled; the adapter's onEnable callback decides when it can be pressed.
        confirmButton.setEnabled(false);
        confirmButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                StatisticsToolsUtil.setClickEvent(PSCStsCfg.CONFIRM_REPAY_CLICK_TO_REPAY);
                submitRepayOrder();
            }
        });
    }

    /**
     * Corrects the current address through the location service before opening the region picker,
     * falling back to the uncorrected address when the query returns null, and opens an empty
     * picker when no address is set.
     */
    private void onAreaClick() {
        if (address != null) {
            getPSCLocationService().correctAddress(address, new LocationService2.QueryAddressCallback() {
                @Override
                public void onQueryResult(PSCAddress repairAddress) {
                    if (repairAddress != null) {
                        showAreaDialog(repairAddress);
                    } else {
                        showAreaDialog(address);
                    }
                }
            });
        } else {
            showAreaDialog(null);
        }
    }

    @Override
    public String getStatisticsTitle() {
        return "pageid:aG8tJfAAAa_pgcate:10009_pgtitle:确认还款_lsyshopid_roleid";
    }

    @Override
    public void getRepayAreaFail(String emsg) {
        displayToast(emsg);
    }

    @Override
    public void getRepayAreaSuccess(LocalAddress data) {
        localAddress = data;
        showAreaDialog(address);
    }

    @Override
    public void getRepayInfoFail(String emsg) {
        displayToast(emsg);
        finish();
    }

    @Override
    public void getRepayInfoSuccess(OrderRepayInfo data) {
        repayInfo = data;
        if (data != null) {
            totalAmountText.setVisibility(data.isQuickCreditPay() ? View.VISIBLE : View.GONE);
            setHeaderTitle(data.isQuickCreditPay() ? "支付尾款" : "确认还款");
            confirmButton.setText(data.isQuickCreditPay() ? "确认支付" : "确认还款");
            // The editable flow shows the receiver block and the time column, and may show a
            // two-step guide anchored to the address detail row; each guide's top margin is the
            // row's bottom edge (top plus height).
            if (TextUtils.equals(data.getNoChangeOrder(), "0")) {
                linkerInfoLayout.setVisibility(View.VISIBLE);
                repayAdapter.showTimeSelect(true);
                SuningPageGuide.checkFunGuide(this, new SuningPageGuide.IPageGuideCallBack() {
                    @Override
                    public void makeGuideCallBack(boolean showGuide) {
                        if (showGuide) {
                            new SuningPageGuide.Builder().context(MiningSalesOrderPaymentActivity.this).enableNext().addGuideView(addressDetailLayout, R.layout.lsy_order_mining_sales_payment_guide_first, new OnBaseCallback() {
                                @Override
                                public void getPosition(float rightMargin, float bottomMargin, RectF rectF, HighLight.MarginInfo marginInfo) {
                                    marginInfo.topMargin = rectF.top + rectF.height() ;
                                    marginInfo.leftMargin = 1f;
                                }
                            }, null).addGuideView(addressDetailLayout, R.layout.lsy_order_mining_sales_payment_guide_second, new OnBaseCallback() {
                                @Override
                                public void getPosition(float rightMargin, float bottomMargin, RectF rectF, HighLight.MarginInfo marginInfo) {
                                    marginInfo.topMargin = rectF.top + rectF.height() ;
                                    marginInfo.leftMargin = 1f;
                                }
                            }, null).build().show();
                        }
                    }
                });
            } else {
                linkerInfoLayout.setVisibility(View.GONE);
                repayAdapter.showTimeSelect(false);
            }
            // Copies the server's receiver into the fields and rebuilds address from its codes and
            // names; savedAddressDetail is set to the same text so losing focus without editing
            // does not trigger a time request.
            if (data.getReceiverInfo() != null) {
                linkerNameEdit.setText(data.getReceiverInfo().getLinkerName());
                linkerMobileEdit.setText(data.getReceiverInfo().getLinkerMobile());
                areaText.setText(data.getReceiverInfo().getProvName() + data.getReceiverInfo().getCityName() + data.getReceiverInfo().getDistName() + data.getReceiverInfo().getTownName());
                addressDetailEdit.setText(data.getReceiverInfo().getAddrDetail());
                savedAddressDetail = data.getReceiverInfo().getAddrDetail();
                address = new PSCAddress();
                address.setProvCode(data.getReceiverInfo().provCode);
                address.setProvinceName(data.getReceiverInfo().getProvName());
                address.setCityCode(data.getReceiverInfo().cityCode);
                address.setCityName(data.getReceiverInfo().getCityName());
                address.setDistrictCode(data.getReceiverInfo().distCode);
                address.setDistrictName(data.getReceiverInfo().getDistName());
                address.setTownCode(data.getReceiverInfo().townCode);
                address.setTownName(data.getReceiverInfo().getTownName());
            }
            // No time range is requested here; the first request happens only after the region or
            // address detail changes.
            repayAdapter.setData(data, data.getWaitRepayList());
            hideEmptyView();

            // A flag of "1" locks a field: it can no longer take focus and is greyed. For the
            // area, the click listener is also removed, so the region picker can no longer open.
            if ("1".equals(data.addressModifyFlag)) {
                addressDetailEdit.setFocusable(false);
                areaText.setOnClickListener(null);

                addressDetailEdit.setTextColor(getResources().getColor(R.color.pub_color_999999));
                areaText.setTextColor(getResources().getColor(R.color.pub_color_999999));
            }
            if ("1".equals(data.mobileModifyFlag)) {
                linkerMobileEdit.setFocusable(false);
                mobileClearIcon.setOnClickListener(null);
                linkerMobileEdit.setTextColor(getResources().getColor(R.color.pub_color_999999));
            }
            if ("1".equals(data.nameModifyFlag)) {
                linkerNameEdit.setFocusable(false);
                linkerNameEdit.setTextColor(getResources().getColor(R.color.pub_color_999999));
            }
        }
    }

    @Override
    public void getRepayTimeFail(String emsg) {
        displayToast(emsg);
    }

    @Override
    public void getRepayTimeSuccess(List<OrderRepayTimeRange> data) {
        if (data != null) {
            List<OrderRepayInfo.WaitRepay> waitRepayList = repayAdapter.getData();
            for (OrderRepayTimeRange range : data) {
                if (!TextUtils.isEmpty(range.b2bOrderItemNo)) {
                    for (OrderRepayInfo.WaitRepay repay : waitRepayList) {
                        if (repay.getCmmdtyItemInfo() != null && GeneralUtils.isNotNullOrZeroSize(repay.getCmmdtyItemInfo().getB2bOrderItemNoList())) {
                            if (range.b2bOrderItemNo.equals(repay.getCmmdtyItemInfo().getB2bOrderItemNoList().get(0))) {
                                repay.setTimeList(range.timeList);
                                break;
                            }
                        }
                    }
                }
            }
        }
    }

    @Override
    public void loadError() {
        if (emptyView != null && emptyView.getVisibility() == View.GONE) {
            emptyView.setVisibility(View.VISIBLE);
            emptyView.setEmptyMessage(getString(R.string.lsy_order_act_cart1_load_fail));
            emptyView.setImage(R.mipmap.lsy_order_mining_sales_empty_view);
            emptyView.showRetryBetton();
        }
    }

    @Override
    public void noData() {
        if (emptyView != null) {
            emptyView.hideRetryBetton();
            emptyView.setEmptyMessage("没有待还款数据");
            emptyView.setImage(R.drawable.lsy_order_psc_bg_cart1_empty);
            emptyView.setVisibility(View.VISIBLE);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.lsy_order_activity_mining_sales_payment, true);
        initView();
        initData();
    }

    @Override
    public MiningSalesPaymentPresenter createPresenter() {
        return new MiningSalesPaymentPresenter(this);
    }

    /**
     * submit repay success
     */
    @Override
    public void submitRepaySuccess(OrderRepaySubmitRes.RepaySubmit repayInfo) {
        if (repayInfo != null) {
            if ("0".equals(repayInfo.getModifyFlag())) {
                openRepayWebview(repayInfo.getB2cOrderNo(), repayInfo.getB2cOrderItemNoList());
            } else {
                showPartialSubmitFailDialog(repayInfo.getB2cOrderNo(), repayInfo.getB2cOrderItemNoList());
            }

        }
    }

    /**
     * submit repay failed
     */
    @Override
    public void submitRepayFail(String emsg) {
        displayToast(emsg);
    }

    @Override
    public void submitRepayFailDialog(String message) {
        if (message != null) {
            displayDialog(null, message, null, null, "确定", null);
        }
    }

    @Override
    public void notifyQuickCreditPayTailResp(QuickCreditPayTailResp response) {
        String msg = response == null ? "" : response.getMsg();
        payTailData = response == null ? null : response.getData();
        if (TextUtils.isEmpty(payTailData)) {
            if (!TextUtils.isEmpty(msg)) {
                ToastUtil.showMessage(msg);
            } else {
                ToastUtil.showMessage("支付异常，请稍后重试");
            }
            return;
        }
        startPay();
    }
}
