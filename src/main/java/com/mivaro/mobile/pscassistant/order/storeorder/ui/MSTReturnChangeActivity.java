/*
 * Drives the screen where a store clerk returns or exchanges one order line, or returns a whole
 * order. It sets up state from the launching Intent, then chooses which detail request to send.
 * The answers arrive through LiveData observers on MSTReturnChangeViewModel and through the
 * IRequestReturnsView callbacks of MSTReturnsPresenter, and they fill MSTReturnChangeController,
 * which owns most of the shared state (counts, amounts, flags, record model) and much of the view
 * state. Confirming runs validation, then a confirmation dialog, then submitReturn. Returns go to
 * viewModel.returnOrder and exchanges go to presenter.replayProduct; a successful submit opens
 * MSTChangeSuccessActivity and finishes.
 */
package com.mivaro.mobile.pscassistant.order.storeorder.ui;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;

import com.blankj.utilcode.util.ObjectUtils;
import com.mivaro.mobile.ebuy.snsdk.util.SuningLog;
import com.mivaro.mobile.lsy.base.SuningLsyBaseActivity;
import com.mivaro.mobile.lsy.base.authority.utils.AuthorityUtils;
import com.mivaro.mobile.lsy.base.bean.BaseRespBean;
import com.mivaro.mobile.lsy.base.event.PosOrderRefreshEvent;
import com.mivaro.mobile.lsy.base.statistics.StatisticsToolsUtil;
import com.mivaro.mobile.lsy.base.util.AddressUtil;
import com.mivaro.mobile.lsy.base.util.ToastUtil;
import com.mivaro.mobile.pscassistant.order.PosOrderSuningIntent;
import com.mivaro.mobile.pscassistant.order.R;
import com.mivaro.mobile.pscassistant.order.config.NewStsCfg;
import com.mivaro.mobile.pscassistant.order.config.StatisticsToolsUtilEx;
import com.mivaro.mobile.pscassistant.order.databinding.PosOrderActivityMstreturnChangeBinding;
import com.mivaro.mobile.pscassistant.order.installbill.bean.OrderItemsModel;
import com.mivaro.mobile.pscassistant.order.installbill.bean.ReturnRecordModel;
import com.mivaro.mobile.pscassistant.order.loginmanager.MSTLoginManager;
import com.mivaro.mobile.pscassistant.order.miningsales.utils.GeneralUtils;
import com.mivaro.mobile.pscassistant.order.pay.MSTPayServiceManager;
import com.mivaro.mobile.pscassistant.order.retrunchange.bean.ReturnRecorderData;
import com.mivaro.mobile.pscassistant.order.retrunchange.ui.MSTChangeSuccessActivity;
import com.mivaro.mobile.pscassistant.order.retrunchange.view.SelectDialog;
import com.mivaro.mobile.pscassistant.order.storeorder.adapter.MSTReturnMealListAdapter;
import com.mivaro.mobile.pscassistant.order.storeorder.bean.OrderItemCodesVO;
import com.mivaro.mobile.pscassistant.order.storeorder.bean.ResponseReturnBean;
import com.mivaro.mobile.pscassistant.order.storeorder.bean.ReturnOrderV2Params;
import com.mivaro.mobile.pscassistant.order.storeorder.bean.ReturnsBean;
import com.mivaro.mobile.pscassistant.order.storeorder.bean.orderdetail.OrderPayInfoBean;
import com.mivaro.mobile.pscassistant.order.storeorder.bean.request.ReturnMealQureyBean;
import com.mivaro.mobile.pscassistant.order.storeorder.controller.MSTReturnChangeController;
import com.mivaro.mobile.pscassistant.order.storeorder.custom.ModificationCountView;
import com.mivaro.mobile.pscassistant.order.storeorder.presenter.MSTReturnsPresenter;
import com.mivaro.mobile.pscassistant.order.storeorder.view.IRequestReturnsView;
import com.mivaro.mobile.lsy.pos_sales.common.utils.MSTNetBackUtils;
import com.mivaro.mobile.pscassistant.order.utils.RemarksInputFilter;
import com.mivaro.mobile.lsy.pos_sales.common.utils.SuningTextUtil;
import com.mivaro.mobile.pscassistant.order.viewmodel.MSTReturnChangeViewModel;
import com.mivaro.service.ebuy.service.base.event.EventBusProvider;

import java.util.ArrayList;
import java.util.List;

/**
 * Acts as both the view for MSTReturnsPresenter and the click listener for most header and form
 * controls; onClick dispatches on the view id.
 */
public class MSTReturnChangeActivity extends SuningLsyBaseActivity<MSTReturnsPresenter, IRequestReturnsView> implements IRequestReturnsView, View.OnClickListener {

    /**
     * Sent as orderFrom in the exchange request when MSTPayServiceManager.isPos() is true,
     * together with the machine IMEI as posCode.
     */
    private final static String posOrderFrom = "0";
    /**
     * Used as orderFrom for non-POS exchanges and for every ReturnOrderV2Params request, POS or
     * not.
     */
    private final static String normalOrderFrom = "1";
    /**
     * Matches position 0 of secondSaleOptions ("yes"), because onSecondSaleSelected stores
     * position + 1; loadData shows option 0 and stores this value so the text and the code agree
     * before any selection.
     */
    private final static String defaultSecondSaleCode = "1";

    /**
     * The three dialogs are created lazily on first click and then reused, so their option arrays
     * are fixed at creation.
     */
    private SelectDialog reasonDialog;
    private SelectDialog secondSaleDialog;
    private SelectDialog cancelServiceDialog;
    /**
     * Order matters: onReasonSelected turns the chosen position into the reason code position + 1,
     * so index 0 maps to "1" and index 1 to "2".
     */
    private String[] reasonOptions;
    private String[] secondSaleOptions;
    /**
     * Holds the state shared between this activity and the controller: order beans, counts (now,
     * min, max), amounts, the return/exchange mode and the cancel-service flags.
     */
    private MSTReturnChangeController controller;
    private String orderCode;
    private String orderItemCode;
    private String buyerPhone;
    /**
     * Passed unchanged to the return-record screen from the header entry.
     */
    private ArrayList<OrderPayInfoBean> payInfoList;
    /**
     * Stays null until the user picks a reason; the confirm handler requires it unless the return
     * is forced.
     */
    private String returnReason;
    /**
     * Non-empty only when the launching Intent carries an extended-warranty item code; it also
     * decides warrantyFlag.
     */
    private String spOrderItemCode;
    /**
     * 1 when spOrderItemCode is non-empty and 0 otherwise; a value of 1 routes confirm through
     * onSunPackageItemReturnClick.
     */
    private int warrantyFlag;
    /**
     * When true, the screen works on the whole order: loadData asks for package info and
     * submitReturn builds the item list from controller.dataList.
     */
    private boolean returnAllFlag;
    private MSTReturnChangeViewModel viewModel;

    private PosOrderActivityMstreturnChangeBinding binding;

    /**
     * 数量变更方向：0 加，1 减
     **/
    private int proCountAction = 0;

    /**
     * Copied from the passed order item when one is present; it is sent with every
     * getReturnRecordV2 call and is the fallback package flag for submitted items.
     */
    private String sunPackageFlag = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The binding must exist before the controller is built, because the controller receives
        // it and drives the views through it.
        binding = PosOrderActivityMstreturnChangeBinding.inflate(getLayoutInflater());
        binding.setLifecycleOwner(this);
        setContentView(getStatusBarView(binding.getRoot(), R.color.pub_color_545266));
        initBar(false);

        // The view model is scoped to this activity, so its LiveData outlives configuration
        // changes; observeViewModel attaches to it last, after initData has already started
        // requests.
        viewModel = new ViewModelProvider(this).get(MSTReturnChangeViewModel.class);
        // The controller needs both the activity and the binding, so it must be created after both
        // and before initData writes its fields.
        controller = new MSTReturnChangeController(this, binding);

        // The order is required: initData fills controller fields and calls loadData, initListener
        // wires the buttons, and observeViewModel subscribes to results.
        initView();
        initData();
        initListener();
        observeViewModel();
    }

    @Override
    public MSTReturnsPresenter createPresenter() {
        return new MSTReturnsPresenter(this);
    }

    private void initView() {
    }

    /**
     * Copies the Intent extras into the controller and the fields, then hides every section and
     * sends the first requests.
     */
    private void initData() {
        if (getIntent() != null) {
            controller.storeCode = getIntent().getStringExtra("constant_store_code");
            controller.storageType = getIntent().getStringExtra("storageType");
            // orderDetailNewBean is dereferenced at once for the order code, channel, buyer phone
            // and pay info, so callers must always pass it.
            controller.orderDetailNewBean = getIntent().getParcelableExtra("order_detail_bean");
            orderCode = controller.orderDetailNewBean.getOrderCode();
            orderItemCode = getIntent().getStringExtra("order_item_code");
            controller.returnMoneyWay = getIntent().getStringExtra("order_return_money_way");
            controller.orderChannel = controller.orderDetailNewBean.getOrderChannel();
            buyerPhone = controller.orderDetailNewBean.getBuyerPhone();
            // Defaults to a single-line return when the extra is absent.
            returnAllFlag = getIntent().getBooleanExtra("order_return_all_flag", false);
            controller.orderItemBean = getIntent().getParcelableExtra("order_return_item_info");
            controller.transOrderType =  getIntent().getStringExtra("trans_order_type");
            // sunPackageFlag stays null when no item bean was passed.
            if(ObjectUtils.isNotEmpty(controller.orderItemBean)){
                 sunPackageFlag = controller.orderItemBean.getSunPackageFlag();
            }
            payInfoList = controller.orderDetailNewBean.getPayInfo();
            controller.orderType = getIntent().getStringExtra("order_type");
            controller.mUnitPrice = getIntent().getStringExtra("unit_price");
            spOrderItemCode = getIntent().getStringExtra("auto_extended_warranty_order_code");
            // For example, an empty or missing extra gives 0, and any code such as "A1" gives 1.
            warrantyFlag = TextUtils.isEmpty(spOrderItemCode) ? 0 : 1;
            binding.returnsRemark.setFilters(new InputFilter[]{new RemarksInputFilter(100)});
        }
        // Runs even when getIntent() is null, so storeCode always goes through the login manager's
        // store lookup.
        controller.storeCode = MSTLoginManager.getStoreIDIfExistStoreID(controller.storeCode);
        // Everything starts hidden; loadData and the result callbacks make the right sections
        // visible for the chosen flow.
        setInvisibile();
        loadData();
    }

    /**
     * Wires the click targets, the amount field's input rules and its watcher, the confirm button,
     * the focus statistics and the statistics hooks on the two count views.
     */
    private void initListener() {
        binding.headView.ivBack.setOnClickListener(this);
        binding.headView.returnsRecord.setOnClickListener(this);
        binding.btnReturnPro.setOnClickListener(this);
        binding.btnChangePro.setOnClickListener(this);
        binding.ibSubPro.setOnClickListener(this);
        binding.ibAddPro.setOnClickListener(this);
        binding.rlRetutnReason.setOnClickListener(this);
        binding.rlIsSecondSale.setOnClickListener(this);
        binding.tvReturnChangeReturnMoney.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
        // Limits the refund amount to two decimals while typing.
        binding.tvReturnChangeReturnMoney.setFilters(new InputFilter[]{new InputFilter() {
            @Override
            public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
                // A leading dot typed into an empty field becomes "0.", so the text never starts
                // with a bare dot.
                if (TextUtils.equals(source, ".") && dest != null && dest.toString().length() == 0) {
                    return "0.";
                }
                // Once the text already holds a dot followed by two characters, every insertion is
                // dropped by returning an empty string; for example, with "12.34" present, typing
                // "5" changes nothing.
                if (dest != null && dest.toString().contains(".")) {
                    int index = dest.toString().indexOf(".");
                    String nStr = dest.toString().substring(index);
                    if (nStr.length() == 3) {
                        return "";
                    }
                }
                // Returning null accepts the typed characters unchanged.
                return null;
            }
        }});

        // The watcher only warns on an over-limit amount; the confirm handler below repeats the
        // check and blocks submission.
        binding.tvReturnChangeReturnMoney.addTextChangedListener(moneyWatcher);

        // Confirm validates in order (reason, amount limit, then cancel and dismantle counts)
        // before any dialog is shown; submitReturn itself runs only from a dialog's confirm
        // button.
        binding.btnReturnChangeConfirm.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // controller.isReturn equal to "1" marks a forced return, which needs no reason
                // because submitReturn then sets reason "2" itself.
                if (!"1".equals(controller.isReturn)) {
                    // 不是强制退货的场景
                    if (TextUtils.isEmpty(returnReason)) {
                        displayToast(getString(R.string.pos_order_return_change_please_choose_reason));
                        return;
                    }

                }

                // The typed amount is compared with controller.mMaxPayMount, which is set from the
                // record model, the package info or the latest amount query; for example, 120.5
                // against 100 shows the over-payment toast and stops.
                try {
                    String writeMoney = binding.tvReturnChangeReturnMoney.getText().toString();
                    double wMoney = GeneralUtils.parseDouble(writeMoney);
                    double mMoney = GeneralUtils.parseDouble(controller.mMaxPayMount);
                    if (wMoney > mMoney) {
                        displayToast(getString(R.string.pos_order_return_change_over_paymoney));
                        return;
                    }
                } catch (Exception e) {
                    // A parse failure is only logged, so submission carries on past the amount
                    // check.
                    SuningLog.e(this, e);
                }

                // 延保项要单独处理（提醒）
                if (warrantyFlag == 1) {
                    // This path shows its own confirmation and goes straight to submitReturn
                    // through confirmClickListener.
                    onSunPackageItemReturnClick();
                } else {
                    // 提交退货单
                    if (controller.operationsNum > 0 && controller.isCancelService) {
                        int cancelCount = binding.mcCancleCount.getCount();
                        int dismantleCount = binding.mcDismantleCount.getCount();
                        if (controller.isReturns) {
                            // For a return, cancel and dismantle counts together may not exceed
                            // the quantity; for example, nowProCount 2 with cancel 1 and dismantle
                            // 2 gives 3 > 2, so a toast is shown and nothing is submitted.
                            if (cancelCount + dismantleCount > controller.nowProCount) {
                                displayToast(getString(R.string.pos_order_cancle_count_cant_gt_return_count));
                                return;
                            }
                        } else {
                            // For an exchange only the dismantle count is compared, because
                            // submitReturn sends the cancel count only for returns.
                            if (dismantleCount > controller.nowProCount) { // 此时是换货
                                displayToast(getString(R.string.pos_order_cancle_count_cant_gt_return_count));
                                return;
                            }
                        }
                    }
                    showConfirmDialog();
                }
            }
        });

        // Records a statistics click each time the amount field gains focus.
        binding.tvReturnChangeReturnMoney.setOnFocusChangeListener((view, hasFocus) -> {
            if (hasFocus) {
                StatisticsToolsUtil.setClickEvent(NewStsCfg.CLICK_EC_RETURN_MONEY);
            }
        });

        // The remark focus handler reports a different statistics event for return and exchange
        // mode.
        binding.returnsRemark.setOnFocusChangeListener((v, hasFocus) -> {
            onRemarkFocusChanged(v, hasFocus);
        });

        binding.rlIsCancelService.setOnClickListener(this);

        // Each count view reports the tag of the pressed button; "0" is treated as the add button
        // and any other tag as subtract, for statistics only.
        binding.mcDismantleCount.setOnImageButtonCLickListener(new ModificationCountView.OnImageButtonCLickListener() {
            @Override
            public void onImageButtonCLickListener(String btnTag) {
                if("0".equals(btnTag)) {
                    StatisticsToolsUtil.setClickEvent(NewStsCfg.DISMANTLE_COUNT_ADD_CLICK);
                } else {
                    StatisticsToolsUtil.setClickEvent(NewStsCfg.DISMANTLE_COUNT_SUB_CLICK);
                }
            }
        });

        binding.mcCancleCount.setOnImageButtonCLickListener(btnTag -> {
            if ("0".equals(btnTag)) {
                StatisticsToolsUtil.setClickEvent(NewStsCfg.CANCEL_COUNT_ADD_CLICK);
            } else {
                StatisticsToolsUtil.setClickEvent(NewStsCfg.CANCEL_COUNT_SUB_CLICK);
            }
        });
    }

    /**
     * Confirmation used for extended-warranty lines; cancel does nothing, and confirm submits
     * through the shared confirmClickListener.
     */
    private void onSunPackageItemReturnClick() {
        displayDialog("", getString(R.string.pos_order_return_change_confirm_return),
                getString(R.string.pos_order_pub_cancel), view -> {
                }, getString(R.string.pos_order_pub_confirm), confirmClickListener);
    }

    /**
     * Chooses the detail request from the flags: whole-order package info first, then the
     * getReturnRecordV2 call by transOrderType, then the warranty case.
     */
    private void loadData() {
        String requestItemCode = orderItemCode;
        // Whole-order returns take precedence over every transOrderType, so they never call
        // getReturnRecordV2 here.
        if (returnAllFlag) {
            presenter.qureyMealInfo(orderCode, controller.storeCode, requestItemCode);
        } else if ("1".equals(this.controller.transOrderType)){
            viewModel.getReturnRecordV2(AddressUtil.getCurrentStoreInfo().getStoreCode(), orderCode, orderItemCode,sunPackageFlag,this.controller.orderType, this.controller.transOrderType,true);
        } else if ("0".equals(this.controller.transOrderType) || "2".equals(this.controller.transOrderType) || "4".equals(this.controller.transOrderType) || "5".equals(this.controller.transOrderType)) {
            binding.lyReturnHead2.setVisibility(View.VISIBLE);
            binding.lyReturnDetailData.setVisibility(View.VISIBLE);
            binding.btnReturnChangeConfirm.setVisibility(View.VISIBLE);
            viewModel.getReturnRecordV2(AddressUtil.getCurrentStoreInfo().getStoreCode(), orderCode, orderItemCode,sunPackageFlag,this.controller.orderType, this.controller.transOrderType,true);
        } else if (warrantyFlag == 1) {
            requestItemCode = spOrderItemCode;
            viewModel.getReturnRecordV2(AddressUtil.getCurrentStoreInfo().getStoreCode(), orderCode, orderItemCode,sunPackageFlag,this.controller.orderType, this.controller.transOrderType,true);
        }

        // Sent in every case, after any of the branches above, using requestItemCode as it was
        // left by them.
        presenter.queryReturnRecordDetail(requestItemCode, orderCode, controller.storeCode);
        // Built here and reused by both the second-sale dialog and the cancel-service dialog, so
        // position 0 means "yes" in both.
        secondSaleOptions = new String[]{
                getString(R.string.pos_order_return_change_yes),
                getString(R.string.pos_order_return_change_no)
        };
        binding.headView.tvTitle.setText(getString(R.string.pos_order_return_change_title));
        binding.tvReturnChangeReturnReason.setText(getString(R.string.pos_order_return_change_select));
        binding.tvReturnChangeReturnReason.setTextColor(getResources().getColor(R.color.pub_color_bbbbbb));
        // The default shown text and the stored code are set together, matching
        // defaultSecondSaleCode.
        binding.tvReturnChangeSecondSale.setText(secondSaleOptions[0]);
        controller.secondsale = defaultSecondSaleCode;
    }

    /**
     * All three observers are bound to this activity's lifecycle, so results are delivered only
     * while it is active.
     */
    private void observeViewModel() {
        viewModel.getMReturnRecordData().observe(this, returnRecordModel -> {
            onReturnRecordLoaded(returnRecordModel);
        });

        viewModel.getMResponseReturnData().observe(this, returnIds -> {
            onResponseReturnLoaded(returnIds);
        });

        viewModel.getMReturnErrorReportData().observe(this, errorMessage -> {
            onReturnError(errorMessage);
        });
    }

    private void onRemarkFocusChanged(View v, boolean hasFocus) {
        /**
         * 上传埋点信息*/
        if (hasFocus) {
            if (controller.isReturns) {
                StatisticsToolsUtil.setClickEvent(NewStsCfg.CLICK_EC_RETURN_REMARK);
            } else {
                StatisticsToolsUtil.setClickEvent(NewStsCfg.CLICK_EC_EXCHANGE_REMARK);
            }
        }
    }

    /**
     * An empty model is ignored, so the screen stays in its current visibility state.
     */
    private void onReturnRecordLoaded(ReturnRecordModel returnRecord) {
        if (ObjectUtils.isEmpty(returnRecord)) {
            return;
        }
        //更改为页面状态
        controller.setApplyForReturnOfGoods(returnRecord,warrantyFlag);
        // The amount cap is taken from the record, so later amount checks compare against this
        // payAmount until a count change replaces it.
        controller.mMaxPayMount = returnRecord.getPayAmount();
    }

    /**
     * The ids from the view model are handed to the controller to confirm the created return
     * orders.
     */
    private void onResponseReturnLoaded(List<String> returnIds) {
        controller.confirmRetruns(returnIds);
    }

    /**
     * 确认提交退换货信息成功回调
     */
    @Override
    public void confirmReplays(boolean isShowDialog, BaseRespBean msg) {
        // On success, opens the success screen with the order code, customer phone and, when the
        // record has items, an operator label built from the first item as "name(phone)"; it then
        // posts a refresh event and closes this screen.
        if (isShowDialog) {
            Intent intent = new Intent(this, MSTChangeSuccessActivity.class);
            intent.putExtra("order_code", orderCode);
            intent.putExtra("order_costumer_phone", buyerPhone);
            String userTelephone = "";
            if (ObjectUtils.isNotEmpty(controller.returnRecordModel)
                    && ObjectUtils.isNotEmpty(controller.returnRecordModel.getOrderItems())) {
                OrderItemsModel orderItemsModel = controller.returnRecordModel.getOrderItems().get(0);
                userTelephone = orderItemsModel.getUserName() + "(" + orderItemsModel.getUserTelephone() + ")";
                intent.putExtra("operator", userTelephone);
            }
            startActivity(intent);
            EventBusProvider.postEvent(new PosOrderRefreshEvent(1113));
            finish();
        } else {
            MSTNetBackUtils.showFailedMessage(msg);
        }
    }

    /**
     * 确认退货信息成功回调
     */
    @Override
    public void confirmRetruns(boolean isShowDialog, ResponseReturnBean returns) {
        // Wraps the single return order code in a list so the controller's list-based confirm can
        // be reused; nothing happens when the response is null or isShowDialog is false.
        if (isShowDialog && returns != null) {
            List<String> confirmRetrunsIds = new ArrayList<>();
            confirmRetrunsIds.add(returns.getData().getReturnOrderCode());
            controller.confirmRetruns(confirmRetrunsIds);
        }
    }

    /**
     * Always shows the failure message first; a non-empty message then goes to onReturnError,
     * which reloads the record when the server refuses a forced return.
     */
    @Override
    public void confirmRetrunsError(boolean confirmNetStatus, BaseRespBean baseRespBean) {
        MSTNetBackUtils.showFailedMessage(baseRespBean);
        if (baseRespBean != null && GeneralUtils.isNotNullOrZeroLenght(baseRespBean.getMsg())) {
            onReturnError(baseRespBean.getMsg());
        }
    }

    /**
     * Failures are only logged; the return-record entry keeps whatever visibility it already had.
     */
    @Override
    public void getReturnRecorderDataFail(String msg) {
        SuningLog.e(TAG, "getReturnRecorderDataFail: "+msg );
    }

    /**
     * The header entry to the return-record screen appears only when at least one record was
     * returned.
     */
    @Override
    public void getReturnRecorderDataSuccess(ReturnRecorderData datas) {
        //获取到数据就显示入口
        if (datas != null && GeneralUtils.isNotNullOrZeroSize(datas.getReturnRecord())) {
            binding.headView.returnsRecord.setVisibility(View.VISIBLE);
        } else {
            binding.headView.returnsRecord.setVisibility(View.GONE);
        }
    }

    /**
     * 加载失败，展示重试
     */
    @Override
    public void loadError() {
        // Puts the error view into its retry state; its retry button reloads the record through
        // reloadReturnRecord.
        binding.singlePricingErrorView.setVisibility(View.VISIBLE);
        binding.singlePricingErrorView.setStatus(3);
        binding.singlePricingErrorView.setErrorContent(getString(R.string.pos_order_fail_to_get_data));
        binding.singlePricingErrorView.setRetryButton(getString(R.string.pos_order_pay_retry));
        binding.singlePricingErrorView.retryButton.setOnClickListener(view -> reloadReturnRecord(view));
    }

    /**
     * 无数据
     */
    @Override
    public void noData() {
        // The same error view without a button, so the user cannot retry from the no-data state.
        binding.singlePricingErrorView.setVisibility(View.VISIBLE);
        binding.singlePricingErrorView.setStatus(2);
        binding.singlePricingErrorView.setErrorContent(getString(R.string.pos_order_fail_to_get_data));
        binding.singlePricingErrorView.hideButton();
    }

    // 重试：重新获取退货详情
    private void reloadReturnRecord(View view) {
        // Hides every section first so the result callbacks can show the right ones again.
        setInvisibile();
        // Only types "1", "0", "2", "4" and "5" re-request here. For any other type the views stay
        // hidden after setInvisibile.
        if ("1".equals(this.controller.transOrderType)) {
            viewModel.getReturnRecordV2(AddressUtil.getCurrentStoreInfo().getStoreCode(), orderCode, orderItemCode,sunPackageFlag,this.controller.orderType, this.controller.transOrderType,true);
        } else if ("0".equals(this.controller.transOrderType) || "2".equals(this.controller.transOrderType) || "4".equals(this.controller.transOrderType) || "5".equals(this.controller.transOrderType)) {
            binding.lyReturnHead2.setVisibility(View.VISIBLE);
            binding.lyReturnDetailData.setVisibility(View.VISIBLE);
            binding.btnReturnChangeConfirm.setVisibility(View.VISIBLE);
            viewModel.getReturnRecordV2(AddressUtil.getCurrentStoreInfo().getStoreCode(), orderCode, orderItemCode,sunPackageFlag,this.controller.orderType, this.controller.transOrderType,true);
        }
    }

    /**
     * Handles one case: the server message equal to the "force not allowed" string resource, which
     * hides the screen and requests the record again to restart the normal flow.
     */
    public void onReturnError(String errorMsg) {
        // Any other message is ignored here; callers already show it to the user.
        if (getString(R.string.pos_order_return_change_force_not).equals(errorMsg)) {
            // 后台不允许强制退货 则再次获取详情，走流程
            setInvisibile();
            // Unlike loadData and the retry, only types "1", "0" and "2" are re-requested here;
            // for the other types the sections stay hidden.
            if ("1".equals(this.controller.transOrderType)) {
                viewModel.getReturnRecordV2(AddressUtil.getCurrentStoreInfo().getStoreCode(), orderCode, orderItemCode,sunPackageFlag,this.controller.orderType, this.controller.transOrderType,true);
            } else if ("0".equals(this.controller.transOrderType) || "2".equals(this.controller.transOrderType)) {
                binding.lyReturnHead2.setVisibility(View.VISIBLE);
                binding.lyReturnDetailData.setVisibility(View.VISIBLE);
                binding.btnReturnChangeConfirm.setVisibility(View.VISIBLE);
                viewModel.getReturnRecordV2(AddressUtil.getCurrentStoreInfo().getStoreCode(), orderCode, orderItemCode,sunPackageFlag,this.controller.orderType, this.controller.transOrderType,true);
            }
        }
    }

    /**
     * 查询退货金额异常回调
     */
    @Override
    public void queryReturnPayAmountFail(String msg) {
        // Shows the server message; the count and the amount stay as they were because they change
        // only on success.
        ToastUtil.showMessage(msg);
    }

    /**
     * 查询退货金额成功回调
     */
    @Override
    public void queryReturnPayAmountSuccess(String data) {
        // The count is changed only after the server returns the amount for the new count, so the
        // shown count and refund always come from the same answer.
        controller.mMaxPayMount = data;
        // proCountAction was set by the add or subtract click just before the query, and it
        // decides which way the count moves.
        if (proCountAction == 1) {
            controller.nowProCount--;
            // For example, with minProCount 1 and nowProCount 2, one subtract brings it to 1 and
            // disables the subtract button; add is always enabled again after a subtract.
            if (controller.nowProCount == controller.minProCount) {
                binding.ibSubPro.setEnabled(false);
                binding.ibSubPro.setImageResource(R.drawable.pos_order_psc_stan_sub_no);
            }
            binding.ibAddPro.setEnabled(true);
            binding.ibAddPro.setImageResource(R.drawable.pos_order_psc_stan_add);
            binding.tvProCount.setText(controller.nowProCount + "");
            // 数量减
            binding.tvReturnChangeReturnMoney.setText(data);
        } else if (proCountAction == 0) {
            controller.nowProCount++;
            // Mirrors the subtract case: reaching maxProCount disables add, and subtract is
            // enabled again.
            if (controller.nowProCount == controller.maxProCount) {
                binding.ibAddPro.setEnabled(false);
                binding.ibAddPro.setImageResource(R.drawable.pos_order_psc_stan_add_no);
            }
            binding.ibSubPro.setImageResource(R.drawable.pos_order_psc_stan_sub);
            binding.ibSubPro.setEnabled(true);
            // 数量加
            binding.tvProCount.setText(controller.nowProCount + "");
            binding.tvReturnChangeReturnMoney.setText(data);
        }
        // 更新优惠券提示
        if (controller.mCouponsValue > 0) {
            // The coupon is split evenly over the maximum count; for example, 30 over 3 pieces
            // with 2 selected gives 20, shown with two decimals.
            double couponsPrice = controller.mCouponsValue / controller.maxProCount * controller.nowProCount;
            showCouponTip(GeneralUtils.formatDoubleReservedTwo(couponsPrice));
        }
    }

    /** 将所有的控件隐藏 **/
    public void setInvisibile() {
        // Used at start, on retry and on a refused forced return; the ll_return_amount row and the
        // package list are not touched here.
        binding.lyReturnHead1.getRoot().setVisibility(View.GONE);
        binding.lyReturnHead2.setVisibility(View.GONE);
        binding.llIconText.setVisibility(View.GONE);
        binding.lyReturnDetailData.setVisibility(View.GONE);
        binding.btnReturnChangeConfirm.setVisibility(View.GONE);
        binding.llReturnRemark.setVisibility(View.GONE);
        binding.singlePricingErrorView.setVisibility(View.GONE);
    }

    /**
     * 展示店铺套包退货信息
     */
    @Override
    public void showMealQureyInfo(ReturnMealQureyBean mealQureyBean) {
        // 套包退货单展示默认为退货
        binding.fastList.setVisibility(View.VISIBLE);
        // Package returns cannot be exchanged, so the exchange button and the amount row are
        // hidden and the refund is shown only as fixed text.
        binding.lyReturnDetailData.setVisibility(View.VISIBLE);
        binding.btnReturnChangeConfirm.setVisibility(View.VISIBLE);
        binding.btnChangePro.setVisibility(View.GONE);
        findViewById(R.id.ll_return_amount).setVisibility(View.GONE);
        binding.llReturnRemark.setVisibility(View.VISIBLE);
        // The package's pay amount becomes the cap used by the confirm check.
        ReturnMealQureyBean.DataBean data = mealQureyBean.getData();
        controller.mMaxPayMount = data.getPayAmount();
        // 退款金额
        binding.tvReturnChangeReturnMoney.setText(SuningTextUtil.getTwoDecimal(data.getPayAmount()));
        //获取套包优惠券金额
        String discountAmount = data.getDiscountAmount();
        // Coupon display is updated from the package's discount amount through the controller.
        controller.updateCouponsDisplay(discountAmount);
        // Stored on the controller because submitReturn builds the whole-order item list from this
        // list.
        controller.dataList = data.getReturnItems();
        MSTReturnMealListAdapter mstReturnMealListAdapter = new MSTReturnMealListAdapter(controller.dataList, this);
        binding.fastList.setAdapter(mstReturnMealListAdapter);
        // Every group is expanded so the package's sub-items are visible without tapping.
        for (int i = 0; i < mstReturnMealListAdapter.getGroupCount(); i++) {
            binding.fastList.expandGroup(i);
        }
    }

    /**
     * 获取套包信息失败回调
     */
    @Override
    public void showPlatformQureyInfoFail(String msg) {
        // Without package info the whole-order flow cannot continue, so the screen closes after
        // the message.
        ToastUtil.showMessage(msg);
        finish();
    }

    /**
     * Page identifier reported to the statistics helper.
     */
    @Override
    public String getStatisticsTitle(){
        return "pageid:lsypos00047_pgcate:10009_pgtitle:退换货_lsyshopid_roleid";
    }

    @Override
    public void onClick(View v) {
        // One handler for the header, mode buttons, count buttons and selection rows, dispatched
        // on the view id.
        int vId = v.getId();

        // The screen is closed before the statistics event is sent.
        if (vId == R.id.iv_back) { //返回
            finish();
            StatisticsToolsUtil.setClickEvent(NewStsCfg.CLICK_EC_RETURN_BACK);
        } else if (vId == R.id.returns_record) { //退货记录
            PosOrderSuningIntent intent = new PosOrderSuningIntent(MSTReturnChangeActivity.this);
            // Opens the return-record list for this line, with the pay info and warranty item code
            // taken from the Intent.
            intent.toMSTReturnChangeRecorder(orderItemCode, orderCode, payInfoList, spOrderItemCode, this.controller.storeCode);
            StatisticsToolsUtil.setClickEvent(NewStsCfg.CLICK_EC_RETURN_RECORD);
        } else if (vId == R.id.btn_return_pro) { //退货
            // Return mode: the second-sale row is hidden and the amount row is shown, with button
            // colours swapped to mark the active mode.
            binding.rlIsSecondSale.setVisibility(View.GONE);
            binding.btnReturnPro.setBackgroundResource(R.drawable.pos_order_shape_orange_btn_bg);
            binding.btnChangePro.setBackgroundResource(R.drawable.pos_order_shape_gray_btn_bg);
            binding.btnReturnPro.setTextColor(getResources().getColor(R.color.white));
            binding.btnChangePro.setTextColor(getResources().getColor(R.color.pub_color_545266));
            binding.llReturnChangeReturnMoney.setVisibility(View.VISIBLE);
            binding.btnReturnChangeConfirm.setText(getResources().getString(R.string.pos_order_return_comfirm_change));
            // The refund shown is the record's payAmount prorated to the current count by
            // calculateReturnMoney; any error is only logged.
            if (controller.returnRecordModel != null) {
                try {
                    binding.tvReturnChangeReturnMoney.setText(calculateReturnMoney(controller.nowProCount, controller.returnRecordModel.getPayAmount()));
                } catch (Exception e) {
                    SuningLog.e(this, e);
                }
            }
            // isReturns must be set before updataInstallServiceView, which builds its view from
            // the current mode.
            controller.isReturns = true;

            // Coupon display is refreshed only when the record carries a discount amount.
            if (GeneralUtils.isNotNull(controller.returnRecordModel)
                    && GeneralUtils.isNotNull(controller.returnRecordModel.getDiscountAmount())) {
                String discountAmount = controller.returnRecordModel.getDiscountAmount();
                //更改优惠券显示状态
                controller.updateCouponsDisplay(discountAmount);
            }
            controller.updataInstallServiceView();
            StatisticsToolsUtil.setClickEvent(NewStsCfg.CLICK_EC_RETURN);
        } else if (vId == R.id.btn_change_pro) { //换货
            // Exchange mode shows the second-sale row and hides the refund, because exchanges
            // carry no refund amount.
            binding.rlIsSecondSale.setVisibility(View.VISIBLE);
            binding.btnReturnPro.setBackgroundResource(R.drawable.pos_order_shape_gray_btn_bg);
            binding.btnChangePro.setBackgroundResource(R.drawable.pos_order_shape_orange_btn_bg);
            binding.btnReturnPro.setTextColor(getResources().getColor(R.color.pub_color_545266));
            binding.btnChangePro.setTextColor(getResources().getColor(R.color.white));
            binding.llReturnChangeReturnMoney.setVisibility(View.GONE);
            binding.btnReturnChangeConfirm.setText(getResources().getString(R.string.pos_order_return_change_confirm_change));
            // Set before the install-service view is refreshed, so the cancel and dismantle rows
            // follow the exchange rules.
            controller.isReturns = false;
            // 换货隐藏优惠券提示信息
            binding.tvOffsetReturnTip.setVisibility(View.GONE);
            controller.updataInstallServiceView();
            StatisticsToolsUtil.setClickEvent(NewStsCfg.CLICK_EC_EXCHANGE);
        } else if (vId == R.id.ib_sub_pro) { //数量减
            // Nothing is requested at the lower bound; the count itself changes only in
            // queryReturnPayAmountSuccess.
            if (controller.nowProCount > controller.minProCount) { // 数量可以减
                // Set before the query, because the success callback reads it to know which way to
                // move the count.
                proCountAction = 1;
                queryPayAmount(controller.nowProCount - 1);
            }
            StatisticsToolsUtil.setClickEvent(NewStsCfg.CLICK_EC_RETURN_REDACE);
        } else if (vId == R.id.ib_add_pro) { //数量加
            // Same rule at the upper bound: no request and no change when already at maxProCount.
            if (controller.nowProCount < controller.maxProCount) { // 数量可以加
                proCountAction = 0;
                queryPayAmount(controller.nowProCount + 1);
            }
            StatisticsToolsUtil.setClickEvent(NewStsCfg.CLICK_EC_RETURN_ADD);
        } else if (vId == R.id.rl_retutn_reason) { //退货原因
            if (controller.isReturns) {
                StatisticsToolsUtil.setClickEvent(NewStsCfg.CLICK_EC_RETURN_RESAON);
            } else {
                // Exchange reason clicks are reported through the extended statistics helper with
                // an explicit event label and code.
                StatisticsToolsUtilEx.setClickEvent("点击换货原因", "1210801");
            }
            // The dialog and its options are built once; later clicks reuse the same instance.
            if (reasonDialog == null) {
                reasonOptions = new String[]{getString(R.string.pos_order_return_change_quality_reason), getString(R.string.pos_order_return_change_other)};
                reasonDialog = new SelectDialog(this, (selectedItems, position) -> {
                    onReasonSelected(selectedItems, position);
                }, reasonOptions);
            }
            reasonDialog.show();
        } else if (vId == R.id.rl_is_second_sale) { //是否二销
            // Built from secondSaleOptions, which loadData prepares, so loadData has to run before
            // this row can be used.
            if (secondSaleDialog == null) {
                secondSaleDialog = new SelectDialog(this, (selectedItems, position) -> {
                    onSecondSaleSelected(selectedItems, position);
                }, secondSaleOptions);
            }
            secondSaleDialog.show();
            StatisticsToolsUtil.setClickEvent(NewStsCfg.CLICK_EC_RETURN_TWO_SALE);
        } else if (vId == R.id.rl_is_cancel_service) {
            StatisticsToolsUtil.setClickEvent(NewStsCfg.CLICK_EC_RETURN_DISMANTLE);
            // Reuses the yes/no options: position 0 turns service cancellation on and position 1
            // turns it off.
            if (cancelServiceDialog == null) {
                cancelServiceDialog = new SelectDialog(this, new SelectDialog.OnDialogItemClickListener() {
                    @Override
                    public void onItemClick(String[] selectedItems, int position) {
                        // The chosen text is shown in the row whichever option is picked.
                        binding.tvIsCancelService.setText(selectedItems[position]);
                        // The dismantle row appears only when the controller has a positive
                        // dismantle count.
                        if (position == 0) {
                            controller.isCancelService = true;
                            if (controller.dismantCount > 0 ) {
                                binding.llDismantle.setVisibility(View.VISIBLE);
                            }
                            // In exchange mode with a dismantle count the cancel row stays hidden;
                            // otherwise it is shown when cancelCount is positive.
                            if (!controller.isReturns && controller.dismantCount > 0) {
                                //not show cancle controller
                            } else {
                                if (controller.cancelCount > 0) {
                                    binding.llCancle.setVisibility(View.VISIBLE);
                                }
                            }
                        } else {
                            // Turning cancellation off hides both count rows, and the confirm
                            // check and submitReturn then skip the counts.
                            controller.isCancelService = false;
                            binding.llCancle.setVisibility(View.GONE);
                            binding.llDismantle.setVisibility(View.GONE);
                        }
                    }
                }, secondSaleOptions);
            }
            cancelServiceDialog.show();
        }
    }

    //========================控件点击事件========================
    private void onReasonSelected(String[] items, int position) {
        // Reads from reasonOptions, the same array the dialog was built with, so the text and the
        // code stay in step.
        binding.tvReturnChangeReturnReason.setText(reasonOptions[position]);
        binding.tvReturnChangeReturnReason.setTextColor(getResources().getColor(R.color.pub_color_333333));
        //第一项“商品质量” 第二项 “其他原因”
        returnReason = "" + (position + 1);
    }

    /**
     * Stores "1" for yes and "2" for no; submitReturn sends this value as both the return-repo and
     * the inventory-type field.
     */
    private void onSecondSaleSelected(String[] items, int position) {
        binding.tvReturnChangeSecondSale.setText(items[position]);
        //第一项“是” 第二项 “否”
        controller.secondsale = "" + (position + 1);
    }

    //点击确认
    private void onConfirmReturn(View view) {
        // Confirm action of the automatic-return dialog; it behaves the same as
        // confirmClickListener.
        submitReturn();
    }

    //========================业务逻辑========================
    private void submitReturn() {
        // The ReturnsBean is filled for every flow but sent only for exchanges; whole-order and
        // single-line returns build ReturnOrderV2Params instead and return early or branch away.
        ReturnsBean returns = new ReturnsBean();
        returns.setOrderCode(orderCode);
        returns.setOrderItemCode(orderItemCode);
        //根据操作数量来确定退货商品的数量
        returns.setQuantity(controller.nowProCount + "");
        // The warranty item code is included only when the Intent provided one.
        if (!TextUtils.isEmpty(spOrderItemCode)) {
            returns.setSpOrderItemCode(spOrderItemCode);
        }
        returns.setStoreCode(controller.storeCode);
        if (GeneralUtils.isNotNullOrZeroLenght(returnReason)) {
            returns.setReason(returnReason);
        }
        returns.setRemark(binding.returnsRemark.getText().toString().trim());
        // POS devices send orderFrom "0" plus the device IMEI; other devices send "1" and no
        // posCode.
        if (MSTPayServiceManager.isPos()) {
            returns.setOrderFrom(posOrderFrom);
            returns.setPosCode(MSTPayServiceManager.getMachineImei(this));
        } else {
            returns.setOrderFrom(normalOrderFrom);
        }
        // Both fields take the same second-sale code, "1" or "2".
        if (GeneralUtils.isNotNullOrZeroLenght(controller.secondsale)) {
            returns.setReturnRepo(controller.secondsale);
            returns.setInventoryType(controller.secondsale);
        }
        // 是否强制退货 1强制
        if ("1".equals(controller.isReturn)) {
            // A forced return replaces any user reason with "2", the code of the second reason
            // option.
            returns.setForce("1");
            returns.setReason("2");
        } else {
            returns.setForce("0");
        }

        // Counts are read from the count views only when operations exist and service cancellation
        // is on; the cancel count goes only into returns, while the teardown count is always set
        // here.
        if (controller.operationsNum > 0 && controller.isCancelService) {
            int cancelCount = binding.mcCancleCount.getCount();
            int dismantleCount = binding.mcDismantleCount.getCount();
            if (controller.isReturns) {
                returns.setCancelCount("" + cancelCount);
            }
            returns.setTeardownCount("" + dismantleCount);
        }
        // The operator and buyer details come from the login manager and the order detail passed
        // in the Intent.
        returns.setCreateCode(MSTLoginManager.getCustNo());
        returns.setBuyerName(controller.orderDetailNewBean.getBuyerName());
        returns.setBuyerPhone(buyerPhone);
        //整单退
        if (returnAllFlag) {
            // Whole-order return: one request covering every returnable item of the package, sent
            // through the view model, after which the method returns.
            ReturnOrderV2Params returnOrderV2Params = new ReturnOrderV2Params();
            returnOrderV2Params.setStoreCode(controller.storeCode);
            returnOrderV2Params.setOrderCode(orderCode);
            returnOrderV2Params.setOrderFrom(normalOrderFrom);
            //备注
            returnOrderV2Params.setRemark(binding.returnsRemark.getText().toString().trim());
            //操作人
            returnOrderV2Params.setCreateCode(MSTLoginManager.getCustNo());

            if (ObjectUtils.isNotEmpty(controller.orderDetailNewBean) && ObjectUtils.isNotEmpty(controller.orderDetailNewBean.getBuyerName())) {
                returnOrderV2Params.setBuyerName(controller.orderDetailNewBean.getBuyerName());
            }
            if (ObjectUtils.isNotEmpty(buyerPhone)) {
                returnOrderV2Params.setBuyerPhone(buyerPhone);
            }

            if (GeneralUtils.isNotNullOrZeroLenght(returnReason)) {
                returnOrderV2Params.setReason(returnReason);
            }
            //是否强制退货 1强制
            if ("1".equals(controller.isReturn)) {
                // With a forced return the reason is replaced by "2" here as well.
                returnOrderV2Params.setForce("1");
                returnOrderV2Params.setReason("2");
            } else {
                returnOrderV2Params.setForce("1");
            }

            // The item list stays empty when no package list was loaded.
            List<OrderItemCodesVO> itemCodesVOList = new ArrayList<>();
            if (ObjectUtils.isNotEmpty(controller.dataList)) {
                for (ReturnMealQureyBean.DataBean.ReturnItemsBean returnItemsBean : controller.dataList) {
                    // A combination item ("1") is expanded into its sub-items, each sent with its
                    // own returnable quantity, item code, total pay amount and package flag; any
                    // other item is sent as one entry.
                    if ("1".equals(returnItemsBean.getCombinationFlag())) {
                        for (ReturnMealQureyBean.DataBean.ReturnItemsBean.CombinationItemInfoBean combinationItemInfoBean : returnItemsBean.getCombinationItemInfo()) {
                            OrderItemCodesVO orderItemCodesVO1 = new OrderItemCodesVO();
                            // Quantities are the full returnable counts from the package query;
                            // the user cannot change them in this flow.
                            orderItemCodesVO1.setQuantity(combinationItemInfoBean.getCanReturnNum());
                            //商品号
                            orderItemCodesVO1.setOrderItemCode(combinationItemInfoBean.getOrderItemCode());
                            //单品退货金额
                            orderItemCodesVO1.setPayAmount(combinationItemInfoBean.getTotalPayAmount());
                            //单品都没有取消项
                            orderItemCodesVO1.setCancelCount("0");
                            //单品也都没有拆改项
                            orderItemCodesVO1.setTeardownCount("0");
                            if (ObjectUtils.isNotEmpty(controller.transOrderType)) {
                                orderItemCodesVO1.setTransOrderType(controller.transOrderType);
                            }
                            orderItemCodesVO1.setSunPackageFlag(combinationItemInfoBean.getSunPackageFlag());
                            itemCodesVOList.add(orderItemCodesVO1);
                        }
                    } else {
                        // Plain items carry cancel and teardown counts of "0", the same as
                        // sub-items.
                        OrderItemCodesVO orderItemCodesVO1 = new OrderItemCodesVO();
                        orderItemCodesVO1.setQuantity(returnItemsBean.getCanReturnNum());
                        //商品号
                        orderItemCodesVO1.setOrderItemCode(returnItemsBean.getOrderItemCode());
                        //退货金额
                        orderItemCodesVO1.setPayAmount(returnItemsBean.getTotalPayAmount());
                        //单品都没有取消项
                        orderItemCodesVO1.setCancelCount("0");
                        //单品也都没有拆改项
                        orderItemCodesVO1.setTeardownCount("0");
                        if (ObjectUtils.isNotEmpty(controller.transOrderType)) {
                            orderItemCodesVO1.setTransOrderType(controller.transOrderType);
                        }
                        orderItemCodesVO1.setSunPackageFlag(returnItemsBean.getSunPackageFlag());

                        itemCodesVOList.add(orderItemCodesVO1);
                    }
                }
            }
            // The list may be empty, and it is sent as it is.
            returnOrderV2Params.setItemList(itemCodesVOList);

            //是否自动退货1是
            ReturnRecordModel returnRecordModel = controller.returnRecordModel;
            // The automatic-return flag is copied only when the record's flag is "1" and
            // AuthorityUtils.getMaxRole() equals the string "null"; otherwise the field is left
            // unset.
            if (ObjectUtils.isNotEmpty(returnRecordModel)
                    && ObjectUtils.isNotEmpty(returnRecordModel.getAutomaticRetuenFlag())) {
                if (ObjectUtils.equals("1", returnRecordModel.getAutomaticRetuenFlag())) {
                    if (ObjectUtils.equals(AuthorityUtils.getMaxRole(), "null")) {
                        returnOrderV2Params.setAutomaticRetuenFlag(returnRecordModel.getAutomaticRetuenFlag());
                    }
                }
            }
            // The result comes back through the view model's LiveData observed in
            // observeViewModel.
            viewModel.returnOrder(returnOrderV2Params);
            return;
        }
        // Single-line return: one ReturnOrderV2Params with an entry for each item in the loaded
        // record model.
        if (controller.isReturns) {
            // 这个是退货
            ReturnOrderV2Params returnOrderV2Params = new ReturnOrderV2Params();
            returnOrderV2Params.setStoreCode(controller.storeCode);
            returnOrderV2Params.setOrderCode(orderCode);
            returnOrderV2Params.setOrderFrom(normalOrderFrom);
            //备注
            returnOrderV2Params.setRemark(binding.returnsRemark.getText().toString().trim());
            //操作人
            returnOrderV2Params.setCreateCode(MSTLoginManager.getCustNo());

            if (ObjectUtils.isNotEmpty(controller.orderDetailNewBean) && ObjectUtils.isNotEmpty(controller.orderDetailNewBean.getBuyerName())) {
                returnOrderV2Params.setBuyerName(controller.orderDetailNewBean.getBuyerName());
            }
            if (ObjectUtils.isNotEmpty(buyerPhone)) {
                returnOrderV2Params.setBuyerPhone(buyerPhone);
            }

            if (GeneralUtils.isNotNullOrZeroLenght(returnReason)) {
                returnOrderV2Params.setReason(returnReason);
            }
            //是否强制退货 1强制
            if ("1".equals(controller.isReturn)) {
                returnOrderV2Params.setForce("1");
                returnOrderV2Params.setReason("2");
            } else {
                returnOrderV2Params.setForce("1");
            }

            // Without a record model or items the request is sent with an empty item list.
            List<OrderItemCodesVO> itemCodesVOList = new ArrayList<>();
            if (ObjectUtils.isNotEmpty(controller.returnRecordModel) && ObjectUtils.isNotEmpty(controller.returnRecordModel.getOrderItems())) {
                List<OrderItemsModel> orderItems = controller.returnRecordModel.getOrderItems();
                for (OrderItemsModel orderDataBean : orderItems) {
                    // Every entry gets the same current quantity and the same refund text from the
                    // amount field, whatever the number of items in the record.
                    OrderItemCodesVO orderItemCodesVO = new OrderItemCodesVO();
                    //根据操作数量来确定退货商品的数量
                    orderItemCodesVO.setQuantity(controller.nowProCount + "");

                    // Falls back to the line code from the Intent when the record item has no code
                    // of its own.
                    if (ObjectUtils.isNotEmpty(orderDataBean.getOrderItemCode())) {
                        //商品号
                        orderItemCodesVO.setOrderItemCode(orderDataBean.getOrderItemCode());
                    } else {
                        orderItemCodesVO.setOrderItemCode(orderItemCode);
                    }
                    try {
                        // The amount is sent exactly as typed after trimming; it was checked
                        // against mMaxPayMount before confirmation.
                        orderItemCodesVO.setPayAmount(binding.tvReturnChangeReturnMoney.getText().toString().trim());
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                    // The counts are read here without the cancel-service flag check used for the
                    // ReturnsBean, so whatever the count views hold is sent.
                    int cancelCount = binding.mcCancleCount.getCount();
                    int dismantleCount = binding.mcDismantleCount.getCount();
                    //单品取消项
                    orderItemCodesVO.setCancelCount(cancelCount+"");
                    //单品拆改项
                    orderItemCodesVO.setTeardownCount(dismantleCount+"");
                    if (ObjectUtils.isNotEmpty(controller.transOrderType)) {
                        orderItemCodesVO.setTransOrderType(controller.transOrderType);
                    }
                    // The item's own package flag is preferred, with the flag from the Intent item
                    // as the fallback.
                    if (ObjectUtils.isNotEmpty(orderDataBean.getSunPackageFlag())) {
                        orderItemCodesVO.setSunPackageFlag(orderDataBean.getSunPackageFlag());
                    } else {
                        orderItemCodesVO.setSunPackageFlag(sunPackageFlag);
                    }
                    itemCodesVOList.add(orderItemCodesVO);
                }
            }

            returnOrderV2Params.setItemList(itemCodesVOList);

            //是否自动退货1是
            ReturnRecordModel returnRecordModel = controller.returnRecordModel;
            if (ObjectUtils.isNotEmpty(returnRecordModel)
                    && ObjectUtils.isNotEmpty(returnRecordModel.getAutomaticRetuenFlag())) {
                if (ObjectUtils.equals("1", returnRecordModel.getAutomaticRetuenFlag())) {
                    if (ObjectUtils.equals(AuthorityUtils.getMaxRole(), "null")) {
                        returnOrderV2Params.setAutomaticRetuenFlag(returnRecordModel.getAutomaticRetuenFlag());
                    }
                }
            }

            // Sent through the view model like the whole-order request; its result arrives through
            // the same observers.
            viewModel.returnOrder(returnOrderV2Params);
        } else {
            // 这是换货
            returns.setUserCode(MSTLoginManager.getCustNo());
            // Exchanges go through the presenter with the ReturnsBean; success and failure arrive
            // in confirmReplays.
            presenter.replayProduct(returns);
        }
    }

    /**
     * 查询服务器最新的退款金额
     *
     * @param count 用这个数量去进行查询
     */
    private void queryPayAmount(int count) {
        // Asks the server for the refund at the target count; the reply reads proCountAction to
        // move the count one step.
        presenter.queryReturnPayAmount(orderItemCode, controller.storeCode, count + "");
    }


    /**
     * 展示确认窗口
     */
    private void showConfirmDialog() {

        // Three dialogs are possible: automatic-return, forced-return, or the normal confirmation,
        // tested in that order.
        ReturnRecordModel returnRecordModel = controller.returnRecordModel;
        // The automatic-return dialog needs the record's flag "1" and a non-empty tip; the tip
        // text comes from the server.
        if (ObjectUtils.isNotEmpty(returnRecordModel) && ObjectUtils.equals("1", returnRecordModel.getAutomaticRetuenFlag()) && ObjectUtils.isNotEmpty(returnRecordModel.getReturnTip())) { //自动退货弹窗
            // Only when getMaxRole() equals "null" does the tip dialog offer a confirm that
            // submits; otherwise it is an acknowledgement alert with no submit.
            if (ObjectUtils.equals(AuthorityUtils.getMaxRole(), "null")) {
                //是否自动退货提示语
                displayDialog(
                        "确定要退货吗?",
                        returnRecordModel.getReturnTip(),
                        "取消",
                        null,
                        "确认",
                        view -> onConfirmReturn(view)
                );
            } else {
                //是否自动退货提示语
                displayAlertMessag(returnRecordModel.getReturnTip(), "我知道了");
            }
        } else if ("1".equals(controller.isReturn)) { // 强制退货
            // Forced return uses its own text and button label but submits through the same
            // listener.
            displayDialog("", getString(R.string.pos_order_return_change_force_commit_text),
                    getString(R.string.pos_order_pub_cancel), view -> {
                    }, getString(R.string.pos_order_return_change_force_commit), confirmClickListener);
        } else { // 普通的退货
            // The message depends on isReturns, which the return and exchange buttons set.
            String message = controller.isReturns ? getString(R.string.pos_order_return_change_confirm_return) : getString(R.string.pos_order_return_change_confirm_commit_change);
            displayDialog("", message,
                    getString(R.string.pos_order_pub_cancel), view -> {
                    }, getString(R.string.pos_order_pub_confirm), confirmClickListener);
        }
    }

    /**
     * 展示优惠券提示信息
     *
     * @param value 优惠券金额
     */
    private void showCouponTip(String value) {
        // The tip text comes from a format resource into which the formatted amount is inserted.
        binding.tvOffsetReturnTip.setVisibility(View.VISIBLE);
        binding.tvOffsetReturnTip.setText(getString(R.string.pos_order_return_coupons_tip, value));
    }

    /**
     * Shared confirm action for the warranty, forced and normal dialogs; the checks before the
     * dialog were already done.
     */
    View.OnClickListener confirmClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            submitReturn();
        }
    };

    /**
     * 计算退款金额
     *
     * @param nowCount 当前数量
     * @param minMoney 支付金额
     * @return 保留两位小数的退款金额
     */
    private String calculateReturnMoney(int nowCount, String minMoney) {
        // Returns "0.00" when the count, the maximum count or the parsed amount is not positive,
        // and the same value when the amount cannot be parsed.
        String countMoney = "0.00";
        double convertDouble;
        try {
            // Only NumberFormatException is caught here; the amount then falls back to zero.
            convertDouble = GeneralUtils.parseDouble(minMoney);
        } catch (NumberFormatException e) {
            SuningLog.e(TAG, "calculateReturnMoney: " + e);
            convertDouble = 0.00;
        }

        // The guard on maxProCount also keeps the division below from dividing by zero.
        if (nowCount > 0 && controller.maxProCount > 0 && convertDouble > 0) {
            // Prorates the paid amount by count; for example, "99.00" for 3 pieces with 2 selected
            // gives 66.0, then two decimals.
            countMoney = convertDouble / controller.maxProCount * nowCount + "";
            countMoney = SuningTextUtil.getTwoDecimal(countMoney);
        }
        return countMoney;
    }

    /**
     * Runs on every text change, including text set by code in queryReturnPayAmountSuccess and in
     * the return-button handler.
     */
    private TextWatcher moneyWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            // 这里要判断一下，改动的金额不能超过最大支付金额
            try {
                // Only a warning toast is shown; the text is left as typed.
                double wMoney = GeneralUtils.parseDouble(s.toString());
                double mMoney = GeneralUtils.parseDouble(controller.mMaxPayMount);
                // Compared with the latest cap; for example, typing 150 when mMaxPayMount is "100"
                // shows the toast on each change while it stays above 100.
                if (wMoney > mMoney) {
                    displayToast(getString(R.string.pos_order_return_change_over_paymoney));
                }
            } catch (Exception e) {
                SuningLog.e(this, e);
            }
        }
    };
}
