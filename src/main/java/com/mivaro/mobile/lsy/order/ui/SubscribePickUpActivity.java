/*
 * Drives a screen where the user books, or edits an existing booking for, collection of ordered
 * goods at a store. onCreate reads the order number, mode flag, bill number and store id from the
 * Intent, and initView then asks the presenter for either the booking detail or the saved booking.
 * The ISubscribePickUpView callbacks fill the form and the cmmdtyInfos rows. Tapping a row's time
 * or period cell opens a picker whose choice is written back into that row's bean;
 * timeSelectPosition and periodSelectPosition act as locks so only one of each kind is pending. On
 * submit the form and rows are validated and packed into subscribeRequest or modifyRequest, a
 * storage-fee check runs first, and checkChangeStorageInfo sends whichever request subscribeType
 * names.
 */
package com.mivaro.mobile.lsy.order.ui;

import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.mivaro.mobile.ebuy.snsdk.util.SuningLog;
import com.mivaro.mobile.lsy.base.SuningLsyBaseActivity;
import com.mivaro.mobile.lsy.base.bean.BaseRespBean;
import com.mivaro.mobile.lsy.base.event.RefreshOrderListEvent;
import com.mivaro.mobile.lsy.base.network.PSCNetBackUtils;
import com.mivaro.mobile.lsy.base.util.GeneralUtils;
import com.mivaro.mobile.lsy.base.util.ToastUtil;
import com.mivaro.mobile.lsy.order.LsyOrderSuningIntent;
import com.mivaro.mobile.lsy.order.R;
import com.mivaro.mobile.lsy.order.adapter.BaseListAdapter;
import com.mivaro.mobile.lsy.order.adapter.SubscribePickUpAdapter;
import com.mivaro.mobile.lsy.order.bean.AppointmentTimeRespBean;
import com.mivaro.mobile.lsy.order.bean.CheckChangeIfStorageInfo;
import com.mivaro.mobile.lsy.order.bean.CheckChangeInfo;
import com.mivaro.mobile.lsy.order.bean.GetModifySubscribePickUpRespBean;
import com.mivaro.mobile.lsy.order.bean.ModifySubscribePickUpReqBean;
import com.mivaro.mobile.lsy.order.bean.StoreAdvanceDeliveryRespBean;
import com.mivaro.mobile.lsy.order.bean.SubscribePickUpReqBean;
import com.mivaro.mobile.lsy.order.bean.SubscribePickUpRespBean;
import com.mivaro.mobile.lsy.order.custom.ClearEditText;
import com.mivaro.mobile.lsy.order.custom.MyAlertDialog;
import com.mivaro.mobile.lsy.order.custom.pickerview.OptionsPickerView;
import com.mivaro.mobile.lsy.components.view.pickerview.listener.CustomListener;
import com.mivaro.mobile.lsy.order.custom.pickerview.listener.OnDismissListener;
import com.mivaro.mobile.pscassistant.order.miningsales.custom.pulltorefresh.PullToRefreshBase;
import com.mivaro.mobile.pscassistant.order.miningsales.custom.pulltorefresh.PullToRefreshScrollView;
import com.mivaro.mobile.lsy.order.event.RefreshPickUpTicketsEvent;
import com.mivaro.mobile.lsy.order.presenter.SubscribePickUpPresenter;
import com.mivaro.mobile.lsy.pos_sales.commission.utils.IDInputFilter;
import com.mivaro.mobile.lsy.order.view.ISubscribePickUpView;
import com.mivaro.mobile.util.TimesUtils;
import com.mivaro.service.ebuy.service.base.event.EventBusProvider;

import java.util.ArrayList;
import java.util.List;

/**
 * Acts both as the MVP view for SubscribePickUpPresenter and as the row click listener of
 * SubscribePickUpAdapter, so presenter results and row taps all land on this instance's fields.
 */
public class SubscribePickUpActivity extends SuningLsyBaseActivity<SubscribePickUpPresenter, ISubscribePickUpView>
        implements ISubscribePickUpView, BaseListAdapter.OnBaseListItemClickListener {


    private ClearEditText consigneePhoneInput;
    private RelativeLayout receiverPhoneLayout;
    private ClearEditText receiverPhoneInput;
    /**
     * The plate number is optional; the other inputs are checked before submit. plateNumberInput,
     * like receiverPhoneInput, is looked up on the activity rather than on the inflated content
     * view, so the lookup only finds it after the content view has been added.
     */
    private ClearEditText consigneeNameInput, idCardInput, plateNumberInput;
    private TextView addressView;

    /**
     * Used only as a scroll container: pull-to-refresh is disabled in initView, and the content
     * layout is added to its inner ScrollView.
     */
    private PullToRefreshScrollView scrollView;
    private ListView listView;
    private TextView submitButton;

    private SubscribePickUpAdapter adapter;
    private String b2bOrderNo;

    /**
     * Kept in fields so the finish and cancel handlers built inside customLayout can reach the
     * picker instance; each show call builds a new picker and replaces the field.
     */
    private OptionsPickerView timePickerView;
    private OptionsPickerView periodPickerView;

    /**
     * Rows of goods shown in the list. The activity writes chosen times and periods into these
     * beans, and both submit paths build their requests from this list.
     */
    private List<SubscribePickUpRespBean.CmmdtyInfoBean> cmmdtyInfos = new ArrayList<>();

    /**
     * Row index whose time is being chosen, or -1 when none. It blocks a second time query while
     * one is pending and is reset by applyPickUpTime, cancel, dismiss and query failure.
     */
    private int timeSelectPosition = -1;
    /**
     * Row index whose period picker is open, or -1. It is reset on cancel and on dismiss, not by
     * applyPickUpPeriod itself.
     */
    private int periodSelectPosition = -1;

    /**
     * Set from the Intent. It switches the title, the button text, which detail query runs and
     * which submit method runs.
     */
    private boolean isModify = false;
    /**
     * Bill number of the booking being edited; used only in modify mode, for the detail query and
     * for modifyRequest.
     */
    private String bolNo = "";
    private String storeId = "";

    /**
     * Period labels for the period picker. applyPickUpPeriod maps index 0 to period code "1" and
     * any other index to "2", so this order must stay in step with that mapping.
     */
    List<String> periodOptions = new ArrayList<>();

    //预约自提请求值
    SubscribePickUpReqBean subscribeRequest = new SubscribePickUpReqBean();

    //修改预约自提请求值
    ModifySubscribePickUpReqBean modifyRequest = new ModifySubscribePickUpReqBean();

    /**
     * 预约自提类型，0为申请预约自提，1为修改预约自提
     */
    public int subscribeType = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.lsy_order_subscribe_pick_up, R.color.pub_color_FFFFFF);
        // A missing extra leaves the field null, because getStringExtra returns null for an absent
        // key, even though bolNo and storeId start as empty strings.
        if (getIntent() != null) {
            b2bOrderNo = getIntent().getStringExtra("constant_b2bOrderNo");
            isModify = getIntent().getBooleanExtra("constant_is_modify_subscribe_pick_up", false);
            bolNo = getIntent().getStringExtra("constant_subscribe_pick_up_bol");
            storeId = getIntent().getStringExtra("storeId");
        }
        // initView inflates the form and triggers the first network query, so it must run after
        // the extras are read.
        initView();
    }

    private void initView() {
        periodOptions.add("09:00~12:00");
        periodOptions.add("13:00~16:00");

        findViewById(R.id.ll_header_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        scrollView = findViewById(R.id.scroll_view);
        scrollView.setMode(PullToRefreshBase.Mode.DISABLED);

        submitButton = findViewById(R.id.tv_subscribe);
        submitButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A tap that TimesUtils reports as a fast repeat click is dropped, so a double tap
                // does not start two storage checks.
                if (TimesUtils.isFastDoubleClick()) {
                    return;
                }
                if (isModify) {
                    submitModify();
                } else {
                    submitSubscribe();
                }
            }
        });

        ScrollView refreshableView = scrollView.getRefreshableView();
        // Inflated with no parent and then added to the inner ScrollView. initContentView must run
        // after addView so that its activity-level lookups find the added views.
        View contentView = getLayoutInflater().inflate(R.layout.lsy_order_layout_content_subscribe_pick_up, null);
        refreshableView.addView(contentView);

        initContentView(contentView);

        initData();
    }

    private void initContentView(View contentView) {
        consigneeNameInput = contentView.findViewById(R.id.et_people);
        consigneePhoneInput = contentView.findViewById(R.id.et_phone);
        idCardInput = contentView.findViewById(R.id.et_certification);
        plateNumberInput = findViewById(R.id.et_cart_no);
        receiverPhoneInput = findViewById(R.id.et_receiver_phone);
        addressView = contentView.findViewById(R.id.tv_address);
        receiverPhoneLayout = findViewById(R.id.rl_receiver_phone);
        listView = contentView.findViewById(R.id.list_view);

        // The mode flag is passed to the adapter; row taps come back through onBaseListItemClick.
        adapter = new SubscribePickUpAdapter(this, isModify);
        listView.setAdapter(adapter);
        adapter.setOnBaseListItemClickListener(this);

        // Characters are screened by IDInputFilter and capped at 18. Submit only checks that the
        // field is non-empty.
        idCardInput.setFilters(new InputFilter[]{new IDInputFilter(), new InputFilter.LengthFilter(18)});

        // Capped at 11 characters, which is also the length that triggers the saved-info lookup
        // below and the minimum length accepted on submit.
        consigneePhoneInput.setFilters(new InputFilter[]{new InputFilter.LengthFilter(11)});
        consigneePhoneInput.setTextWatcher(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (null != s) {
                    String phone = s.toString().trim();
                    // Fires when the trimmed text is exactly 11 characters, for example on typing
                    // the eleventh digit. querySavedPickUpInfoSuccess then fills only the fields
                    // that are still empty.
                    if (phone.length() == 11) {
                        presenter.querySavedPickUpInfo(phone, storeId);
                    }
                }
            }
        });

        receiverPhoneInput.setFilters(new InputFilter[]{new InputFilter.LengthFilter(11)});

        TextView titleView = findViewById(R.id.tv_header_title);
        // In new-booking mode the receiver phone row is hidden, and submitSubscribe never reads
        // it; only submitModify requires it.
        if (isModify) {
            titleView.setText("修改提货信息");
            submitButton.setText("确认修改");
        } else {
            titleView.setText("预约提货");
            receiverPhoneLayout.setVisibility(View.GONE);
            submitButton.setText("确定预约");
        }

    }

    private void initData() {
        if (isModify) {
            // Modify mode loads the saved booking by bill number and merchant customer number, and
            // the result arrives in getModifySubscribePickUpInfoSuccess. The new-booking query
            // returns in getSubscribePickUpDetailSuccess.
            presenter.queryModifiedSubscribePickUpDetail(bolNo, getPSCUserService().getCustNo());
        } else {
            presenter.getSubscribePickUpDetail(b2bOrderNo);
        }
    }


    /**
     * 预约自提
     */
    private void submitSubscribe() {
        // Checks run in form order and stop at the first failure with a toast: name first, then a
        // phone of at least 11 characters, then the ID number.
        String subscribePeopleName = consigneeNameInput.getText().toString().trim();
        if (TextUtils.isEmpty(subscribePeopleName)) {
            ToastUtil.showMessage("请输入提货人姓名");
            return;
        }
        String phone = consigneePhoneInput.getText().toString().trim();
        if (TextUtils.isEmpty(phone) || phone.length() < 11) {
            ToastUtil.showMessage("请输入正确的手机号");
            return;
        }
        String idCard = idCardInput.getText().toString().trim();
        if (TextUtils.isEmpty(idCard)) {
            ToastUtil.showMessage("请输入提货人身份证号");
            return;
        }
        // Inner spaces are removed only from the value that is sent, after the length check has
        // passed.
        phone = phone.replaceAll(" ", "");

        String plateNumber = plateNumberInput.getText().toString().trim();


        subscribeRequest.setStoreCode(storeId);
        subscribeRequest.setConsignee(subscribePeopleName);
        subscribeRequest.setConsigneeMobile(phone);
        subscribeRequest.setConsigneeIdCard(idCard);
        // An empty plate number is sent as null rather than as an empty string.
        if (!TextUtils.isEmpty(plateNumber)) {
            subscribeRequest.setPlateNumber(plateNumber);
        } else {
            subscribeRequest.setPlateNumber(null);
        }
        // The address comes from the text the detail response put into addressView, not from user
        // input.
        subscribeRequest.setConsigneeAddress(addressView.getText().toString());
        subscribeRequest.setMerchantCustNo(getPSCUserService().getCustNo());

        // Two parallel lists are built from the checked rows: one booking entry and one
        // storage-check entry per order item number.
        List<SubscribePickUpReqBean.SubscribePickUpOrderReqBean> orderReqs = new ArrayList<>();

        CheckChangeInfo changeInfo = new CheckChangeInfo();
        List<CheckChangeInfo.ChangeItemInfoReqVOList> changeInfoReqVOLists = new ArrayList<>();


        // Unchecked rows are skipped. The first checked row that lacks a time or a period aborts
        // the whole submit.
        for (int i = 0; i < cmmdtyInfos.size(); i++) {
            SubscribePickUpRespBean.CmmdtyInfoBean cmmdtyInfoBean = cmmdtyInfos.get(i);
            if (cmmdtyInfoBean.isCheked()) {
                if (TextUtils.isEmpty(cmmdtyInfoBean.getHopeArrivalTime())) {
                    ToastUtil.showMessage("请选择自提时间");
                    return;
                }
                if (TextUtils.isEmpty(cmmdtyInfoBean.getHopeArrivalTimePeriod())) {
                    ToastUtil.showMessage("请选择自提时间段");
                    return;
                }
                List<String> orderItemNos = cmmdtyInfoBean.getOmsOrderItemNos();
                // For payWay "10" only the first getSelectedCount() item numbers are booked. For
                // example, a selected count of 2 with item numbers [A, B, C] gives entries for A
                // and B. A count above the list size makes the row contribute nothing. Other pay
                // ways book every item number of the row.
                if (TextUtils.equals(cmmdtyInfoBean.getPayWay(), "10")) {
                    if (GeneralUtils.isNotNullOrZeroSize(orderItemNos) && cmmdtyInfoBean.getSelectedCount() <= orderItemNos.size()) {
                        for (int j = 0; j < cmmdtyInfoBean.getSelectedCount(); j++) {
                            SubscribePickUpReqBean.SubscribePickUpOrderReqBean orderReqBean = new SubscribePickUpReqBean.SubscribePickUpOrderReqBean();
                            orderReqBean.setOmsOrderNo(cmmdtyInfoBean.getOmsOrderNo());
                            orderReqBean.setHopeArrivalTime(cmmdtyInfoBean.getHopeArrivalTime());
                            orderReqBean.setOmsOrderItemNo(orderItemNos.get(j));
                            orderReqBean.setHopeArrivalTimePeriod(cmmdtyInfoBean.getHopeArrivalTimePeriod());
                            orderReqs.add(orderReqBean);

                            CheckChangeInfo.ChangeItemInfoReqVOList reqVOList = new CheckChangeInfo.ChangeItemInfoReqVOList();
                            reqVOList.setOmsOrderItemNo(orderItemNos.get(j));
                            reqVOList.setHopeArrivalTime(cmmdtyInfoBean.getHopeArrivalTime());
                            changeInfoReqVOLists.add(reqVOList);
                        }
                    }
                } else {
                    if (GeneralUtils.isNotNullOrZeroSize(orderItemNos)) {
                        for (int j = 0; j < orderItemNos.size(); j++) {
                            SubscribePickUpReqBean.SubscribePickUpOrderReqBean orderReqBean = new SubscribePickUpReqBean.SubscribePickUpOrderReqBean();
                            orderReqBean.setOmsOrderNo(cmmdtyInfoBean.getOmsOrderNo());
                            orderReqBean.setHopeArrivalTime(cmmdtyInfoBean.getHopeArrivalTime());
                            orderReqBean.setOmsOrderItemNo(orderItemNos.get(j));
                            orderReqBean.setHopeArrivalTimePeriod(cmmdtyInfoBean.getHopeArrivalTimePeriod());
                            orderReqs.add(orderReqBean);

                            CheckChangeInfo.ChangeItemInfoReqVOList reqVOList = new CheckChangeInfo.ChangeItemInfoReqVOList();
                            reqVOList.setOmsOrderItemNo(orderItemNos.get(j));
                            reqVOList.setHopeArrivalTime(cmmdtyInfoBean.getHopeArrivalTime());
                            changeInfoReqVOLists.add(reqVOList);
                        }
                    }
                }
            }
        }
        // Reached when nothing was checked or every checked row contributed no item numbers.
        if (GeneralUtils.isNullOrZeroSize(orderReqs)) {
            ToastUtil.showMessage("请选择商品");
            return;
        }
        // The request is stored but not sent yet. subscribeType 0 tells checkChangeStorageInfo to
        // send subscribeRequest once the storage-fee check returns.
        subscribeRequest.setAppointOrderInfos(orderReqs);
        //提交仓储费检查接口
        changeInfo.setChangeInfos(changeInfoReqVOLists);
        subscribeType = 0;
        presenter.checkChangeIfStorage(changeInfo);

    }


    /**
     * 修改预约自提
     */
    private void submitModify() {
        // Same checks as submitSubscribe, plus the receiver phone, which must also have at least
        // 11 characters and reuses the same toast text.
        String subscribePeopleName = consigneeNameInput.getText().toString().trim();
        if (TextUtils.isEmpty(subscribePeopleName)) {
            ToastUtil.showMessage("请输入提货人姓名");
            return;
        }

        String phone = consigneePhoneInput.getText().toString().trim();
        if (TextUtils.isEmpty(phone) || phone.length() < 11) {
            ToastUtil.showMessage("请输入正确的手机号");
            return;
        }
        String receiverPhone = receiverPhoneInput.getText().toString().trim();
        if (TextUtils.isEmpty(receiverPhone) || receiverPhone.length() < 11) {
            ToastUtil.showMessage("请输入正确的手机号");
            return;
        }
        String idCard = idCardInput.getText().toString().trim();
        if (TextUtils.isEmpty(idCard)) {
            ToastUtil.showMessage("请输入提货人身份证号");
            return;
        }
        phone = phone.replaceAll(" ", "");

        String plateNumber = plateNumberInput.getText().toString().trim();


        //提交仓储费检查接口
        CheckChangeInfo changeInfo = new CheckChangeInfo();
        List<CheckChangeInfo.ChangeItemInfoReqVOList> changeInfoReqVOLists = new ArrayList<>();


        // modifyRequest is a field reused across taps, so each submit overwrites the bill number,
        // pickup info and order list before the storage check runs.
        modifyRequest.setBolNo(bolNo);
        modifyRequest.setMerchantCustNo(getPSCUserService().getCustNo());
        ModifySubscribePickUpReqBean.AppointInfoBean appointInfo = new ModifySubscribePickUpReqBean.AppointInfoBean();
        appointInfo.setStoreCode(storeId);
        appointInfo.setConsignee(subscribePeopleName);
        appointInfo.setConsigneeMobile(phone);
        appointInfo.setConsigneeIdCard(idCard);
        if (!TextUtils.isEmpty(plateNumber)) {
            appointInfo.setPlateNumber(plateNumber);
        } else {
            appointInfo.setPlateNumber(null);
        }
        appointInfo.setReceiverMobile(receiverPhone);
        appointInfo.setConsigneeAddress(addressView.getText().toString());
        List<ModifySubscribePickUpReqBean.AppointOrderInfo> appointOrderInfos = new ArrayList<>();
        // Unlike submitSubscribe, every non-null row is included with all of its item numbers,
        // whatever its checked state, selected count or pay way. Times and periods are not checked
        // for emptiness here.
        for (int i = 0; i < cmmdtyInfos.size(); i++) {
            ModifySubscribePickUpReqBean.AppointOrderInfo appointOrderInfo = new ModifySubscribePickUpReqBean.AppointOrderInfo();
            SubscribePickUpRespBean.CmmdtyInfoBean cmmdtyInfoBean = cmmdtyInfos.get(i);
            if (cmmdtyInfoBean != null) {
                appointOrderInfo.setOmsOrderNo(cmmdtyInfoBean.getOmsOrderNo());
                appointOrderInfo.setOmsOrderItemNos(cmmdtyInfoBean.getOmsOrderItemNos());
                appointOrderInfo.setHopeArrivalTime(cmmdtyInfoBean.getHopeArrivalTime());
                appointOrderInfo.setHopeArrivalTimePeriod(cmmdtyInfoBean.getHopeArrivalTimePeriod());
                appointOrderInfos.add(appointOrderInfo);

                if (GeneralUtils.isNotNullOrZeroSize(cmmdtyInfoBean.getOmsOrderItemNos())) {
                    for (int j = 0; j < cmmdtyInfoBean.getOmsOrderItemNos().size(); j++) {
                        // Null or empty item numbers are left out of the storage check, although
                        // the row's full list still goes into appointOrderInfo.
                        if (cmmdtyInfoBean.getOmsOrderItemNos().get(j) != null && !"".equals(cmmdtyInfoBean.getOmsOrderItemNos().get(j))) {
                            CheckChangeInfo.ChangeItemInfoReqVOList reqVOList = new CheckChangeInfo.ChangeItemInfoReqVOList();
                            reqVOList.setOmsOrderItemNo(cmmdtyInfoBean.getOmsOrderItemNos().get(j));
                            reqVOList.setHopeArrivalTime(cmmdtyInfoBean.getHopeArrivalTime());
                            changeInfoReqVOLists.add(reqVOList);
                        }

                    }
                }
            }
        }
        modifyRequest.setPickupInfo(appointInfo);
        modifyRequest.setAppointOrderInfos(appointOrderInfos);
        changeInfo.setChangeInfos(changeInfoReqVOLists);
        // subscribeType 1 makes checkChangeStorageInfo send modifyRequest.
        subscribeType = 1;
        presenter.checkChangeIfStorage(changeInfo);

    }

    /**
     * Releases the period lock so the next period tap can open a picker.
     */
    private void resetPeriodSelection() {
        periodSelectPosition = -1;
    }

    /**
     * 应用提货时间
     */
    private void applyPickUpTime(String option1, String option2) {
        // Ignored when no row is pending or the index is out of range, and the lock is released in
        // either case. The time is the first-level label, joined to the second-level label by a
        // hyphen when one exists. For example, "Mon" and "09:00-10:00" give "Mon-09:00-10:00",
        // while a label with no child gives just "Mon".
        if (timeSelectPosition >= 0 && timeSelectPosition < cmmdtyInfos.size()) {
            StringBuilder time = new StringBuilder();
            time.append(option1);
            if (!TextUtils.isEmpty(option2)) {
                time.append("-");
                time.append(option2);
            }
            cmmdtyInfos.get(timeSelectPosition).setHopeArrivalTime(time.toString());
            adapter.notifyDataSetChanged();
        }
        timeSelectPosition = -1;
    }

    /**
     * 应用时间段
     */
    private void applyPickUpPeriod(int option1) {
        SubscribePickUpRespBean.CmmdtyInfoBean cmmdtyInfoBean = null;
        // Does nothing if the list is empty or no valid row is pending.
        if (GeneralUtils.isNotNullOrZeroSize(cmmdtyInfos) && periodSelectPosition >= 0 && periodSelectPosition < cmmdtyInfos.size()) {
            cmmdtyInfoBean = cmmdtyInfos.get(periodSelectPosition);
        }
        if (cmmdtyInfoBean == null) {
            return;
        }
        // Index 0 of periodOptions maps to code "1", and any other index maps to "2".
        if (option1 == 0) {
            cmmdtyInfoBean.setHopeArrivalTimePeriod("1");
        } else {
            cmmdtyInfoBean.setHopeArrivalTimePeriod("2");
        }
        adapter.notifyDataSetChanged();
    }


    /**
     * 展示时间段选择器
     *
     * @param position 当前选中的position
     */
    private void showPeriodPicker(int position) {
        (periodPickerView = new OptionsPickerView.Builder(this, new OptionsPickerView.OnOptionsSelectListener() {
            // Reached through returnData from the finish button. Only the first wheel index is
            // used, since this picker has a single column.
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                SuningLog.e("options1=" + options1);
                applyPickUpPeriod(options1);
            }
        })
                .setLayoutRes(R.layout.lsy_order_pick_up_picker_view, new CustomListener() {
                    @Override
                    public void customLayout(View v) {
                        final TextView tvFinish = v.findViewById(R.id.tv_finish);
                        final TextView tvCancel = v.findViewById(R.id.tv_cancel);
                        tvFinish.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                if (periodPickerView != null) {
                                    // returnData must run before dismiss. It delivers the choice
                                    // to applyPickUpPeriod while periodSelectPosition is still
                                    // set, and the dismiss listener then clears it.
                                    periodPickerView.returnData();
                                    periodPickerView.dismiss();
                                }
                            }
                        });
                        tvCancel.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                if (periodPickerView != null) {
                                    // Cancel dismisses without calling returnData, so the row
                                    // keeps its previous period.
                                    periodPickerView.dismiss();
                                    resetPeriodSelection();
                                }
                            }
                        });
                    }
                })
                .isDialog(false)
                .build()).setOnDismissListener(new OnDismissListener() {
            // Any dismissal, including one not started by these buttons, releases the period lock.
            @Override
            public void onDismiss(Object o) {
                resetPeriodSelection();
            }
        });
        periodPickerView.setPicker(periodOptions);

        SubscribePickUpRespBean.CmmdtyInfoBean cmmdtyInfoBean = null;
        if (GeneralUtils.isNotNullOrZeroSize(cmmdtyInfos) && periodSelectPosition >= 0 && periodSelectPosition < cmmdtyInfos.size()) {
            cmmdtyInfoBean = cmmdtyInfos.get(periodSelectPosition);
        }

        // The wheel starts on the row's current period. Code "1", or no valid row, selects index
        // 0; any other value, including an unset period, selects index 1.
        if (cmmdtyInfoBean == null || TextUtils.equals("1", cmmdtyInfoBean.getHopeArrivalTimePeriod())) {
            periodPickerView.setSelectOptions(0);
        } else {
            periodPickerView.setSelectOptions(1);
        }
        periodPickerView.show();


    }

    /**
     * 显示时间列表
     */
    private void showTimePicker(List<AppointmentTimeRespBean.TimeLevelOneBean> list) {
        // Flattens the response into parallel lists. labels holds the first-level names, and
        // childLists holds, at the same index, that entry's second-level names, or an empty list
        // when it has none.
        final List<String> labels = new ArrayList<>();
        final List<List<String>> childLists = new ArrayList<>();

        // 没有二级列表
        boolean isNoChild = true;

        if (GeneralUtils.isNotNullOrZeroSize(list)) {
            for (int i = 0; i < list.size(); i++) {
                AppointmentTimeRespBean.TimeLevelOneBean bean = list.get(i);
                labels.add(bean.getName());

                List<AppointmentTimeRespBean.TimeLevelTwoBean> times = bean.getTime();

                final List<String> childList = new ArrayList<>();
                if (GeneralUtils.isNotNullOrZeroSize(times)) {
                    // isNoChild stays true only when no entry has any children; in that case a
                    // single-column picker is used.
                    isNoChild = false;
                    for (int j = 0; j < times.size(); j++) {
                        AppointmentTimeRespBean.TimeLevelTwoBean timeLevelTwoBean = times.get(j);
                        childList.add(timeLevelTwoBean.getName());
                    }
                }

                // An empty child list is still added so that indices in childLists stay aligned
                // with labels.
                childLists.add(childList);
            }
        }

        (timePickerView = new OptionsPickerView.Builder(this, new OptionsPickerView.OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                // Indices are range-checked against the captured lists. An out-of-range or missing
                // second column yields an empty string, and applyPickUpTime then omits the hyphen.
                SuningLog.e("options1=" + options1 + ", option2=" + option2);
                String option1Str = "";
                if (options1 >= 0 && options1 < labels.size()) {
                    option1Str = labels.get(options1);
                }
                String optionStr = "";
                if (GeneralUtils.isNotNullOrZeroSize(childLists) && options1 >= 0 && options1 < childLists.size()) {
                    List<String> child = childLists.get(options1);
                    if (GeneralUtils.isNotNullOrZeroSize(child) && option2 >= 0 && option2 < child.size()) {
                        optionStr = child.get(option2);
                    }
                }
                applyPickUpTime(option1Str, optionStr);
            }
        })
                .setLayoutRes(R.layout.lsy_order_pick_up_picker_view, new CustomListener() {
                    @Override
                    public void customLayout(View v) {
                        final TextView tvFinish = v.findViewById(R.id.tv_finish);
                        final TextView tvCancel = v.findViewById(R.id.tv_cancel);
                        tvFinish.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                if (timePickerView != null) {
                                    // returnData runs before dismiss so that applyPickUpTime sees
                                    // timeSelectPosition before the dismiss listener clears it.
                                    timePickerView.returnData();
                                    timePickerView.dismiss();
                                }
                            }
                        });
                        tvCancel.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                if (timePickerView != null) {
                                    timePickerView.dismiss();
                                    // Cancelling keeps the row's previous time and frees the lock.
                                    timeSelectPosition = -1;
                                }
                            }
                        });
                    }
                })
                .isDialog(false)
                .build()).setOnDismissListener(new OnDismissListener() {
            @Override
            public void onDismiss(Object o) {
                timeSelectPosition = -1;
            }
        });
        // When no entry has children, a one-column picker is set; otherwise labels and childLists
        // feed two columns.
        if (isNoChild) {
            timePickerView.setPicker(labels);
        } else {
            timePickerView.setPicker(labels, childLists);

        }

        // Always starts at the first entry, unlike the period picker, which restores the row's
        // current value.
        timePickerView.setSelectOptions(0, 0);
        timePickerView.show();
    }


    @Override
    public void getSubscribePickUpDetailSuccess(SubscribePickUpRespBean.SubscribePickUpBean subscribePickUpBean) {
        // A null bean shows the generic failure message. A bean with no goods still sets the
        // address but leaves the adapter and cmmdtyInfos as they were.
        if (subscribePickUpBean != null) {
            addressView.setText(subscribePickUpBean.getSelfAddrDetail());
            if (GeneralUtils.isNotNullOrZeroSize(subscribePickUpBean.getCmmdtyItemInfo())) {
                adapter.setData(subscribePickUpBean.getCmmdtyItemInfo());
                cmmdtyInfos.clear();
                cmmdtyInfos.addAll(subscribePickUpBean.getCmmdtyItemInfo());
                // Posted to the list view's queue so that the scroll to top runs after the new
                // rows are handled.
                listView.post(new Runnable() {
                    @Override
                    public void run() {
                        scrollView.getRefreshableView().scrollTo(0, 0);
                    }
                });
            }
        } else {
            PSCNetBackUtils.showFailedMessage(null);
        }
    }

    @Override
    public void getSubscribePickUpDetailFailure(BaseRespBean baseRespBean) {
        PSCNetBackUtils.showFailedMessage(baseRespBean);
    }

    @Override
    public void getModifySubscribePickUpInfoSuccess(GetModifySubscribePickUpRespBean.GetModifySubscribePickUpBean modifySubscribePickUpBean) {
        // Only non-empty fields from the saved booking overwrite the form, so blanks in the
        // response keep whatever the views already hold. A null bean goes to the error handler
        // with a null response.
        if (modifySubscribePickUpBean != null) {
            GetModifySubscribePickUpRespBean.AppointInfoBean appointInfoBean = modifySubscribePickUpBean.getPickupInfo();
            if (appointInfoBean != null) {
                if (!TextUtils.isEmpty(appointInfoBean.getConsignee())) {
                    consigneeNameInput.setText(appointInfoBean.getConsignee());
                }
                if (!TextUtils.isEmpty(appointInfoBean.getConsigneeIdCard())) {
                    idCardInput.setText(appointInfoBean.getConsigneeIdCard());
                }
                if (!TextUtils.isEmpty(appointInfoBean.getConsigneeMobile())) {
                    consigneePhoneInput.setText(appointInfoBean.getConsigneeMobile());
                }
                if (!TextUtils.isEmpty(appointInfoBean.getReceiverMobile())) {
                    receiverPhoneInput.setText(appointInfoBean.getReceiverMobile());
                }
                if (!TextUtils.isEmpty(appointInfoBean.getConsigneeAddress())) {
                    addressView.setText(appointInfoBean.getConsigneeAddress());
                }
                if (!TextUtils.isEmpty(appointInfoBean.getPlateNumber())) {
                    plateNumberInput.setText(appointInfoBean.getPlateNumber());
                }
            }
            // Same list replacement and scroll to top as in getSubscribePickUpDetailSuccess.
            if (GeneralUtils.isNotNullOrZeroSize(modifySubscribePickUpBean.getCmmdtyInfos())) {
                adapter.setData(modifySubscribePickUpBean.getCmmdtyInfos());
                cmmdtyInfos.clear();
                cmmdtyInfos.addAll(modifySubscribePickUpBean.getCmmdtyInfos());
                listView.post(new Runnable() {
                    @Override
                    public void run() {
                        scrollView.getRefreshableView().scrollTo(0, 0);
                    }
                });
            }
        } else {
            getModifySubscribePickUpInfoError(null);
        }
    }

    @Override
    public void getModifySubscribePickUpInfoError(BaseRespBean baseRespBean) {
        PSCNetBackUtils.showFailedMessage(baseRespBean);
    }

    @Override
    public void queryAppointmentTimeSuccess(AppointmentTimeRespBean.AppointmentTimeBean appointmentTimeBean) {
        // An empty time list is treated as a failure. Both failure paths release the time lock so
        // the row can be tapped again.
        if (appointmentTimeBean != null && GeneralUtils.isNotNullOrZeroSize(appointmentTimeBean.getTimeList())) {
            showTimePicker(appointmentTimeBean.getTimeList());
        } else {
            PSCNetBackUtils.showFailedMessage(null);
            timeSelectPosition = -1;
        }
    }

    @Override
    public void queryAppointmentTimeFailure(BaseRespBean baseRespBean) {
        PSCNetBackUtils.showFailedMessage(baseRespBean);
        timeSelectPosition = -1;
    }

    /**
     * Builds a fixed three-entry list in the shape showTimePicker consumes. The first two entries
     * have three second-level slots each, and the third has none, which takes the empty-child
     * path.
     */
    public List<AppointmentTimeRespBean.TimeLevelOneBean> getTimeList() {
        List<AppointmentTimeRespBean.TimeLevelOneBean> list = new ArrayList<>();
        AppointmentTimeRespBean.TimeLevelOneBean timeLevelOneBean = new AppointmentTimeRespBean.TimeLevelOneBean();
        timeLevelOneBean.setName("2019-07-23");
        List<AppointmentTimeRespBean.TimeLevelTwoBean> timeLevelTwoBeans = new ArrayList<>();
        AppointmentTimeRespBean.TimeLevelTwoBean timeLevelTwoBean = new AppointmentTimeRespBean.TimeLevelTwoBean();
        timeLevelTwoBean.setName("09:00-10:00");
        timeLevelTwoBeans.add(timeLevelTwoBean);
        timeLevelTwoBean = new AppointmentTimeRespBean.TimeLevelTwoBean();
        timeLevelTwoBean.setName("10:00-11:00");
        timeLevelTwoBeans.add(timeLevelTwoBean);
        timeLevelTwoBean = new AppointmentTimeRespBean.TimeLevelTwoBean();
        timeLevelTwoBean.setName("11:00-12:00");
        timeLevelTwoBeans.add(timeLevelTwoBean);
        timeLevelOneBean.setTime(timeLevelTwoBeans);
        list.add(timeLevelOneBean);

        timeLevelOneBean = new AppointmentTimeRespBean.TimeLevelOneBean();
        timeLevelOneBean.setName("2019-07-24");
        timeLevelTwoBeans = new ArrayList<>();
        timeLevelTwoBean = new AppointmentTimeRespBean.TimeLevelTwoBean();
        timeLevelTwoBean.setName("19:00-20:00");
        timeLevelTwoBeans.add(timeLevelTwoBean);
        timeLevelTwoBean = new AppointmentTimeRespBean.TimeLevelTwoBean();
        timeLevelTwoBean.setName("20:00-21:00");
        timeLevelTwoBeans.add(timeLevelTwoBean);
        timeLevelTwoBean = new AppointmentTimeRespBean.TimeLevelTwoBean();
        timeLevelTwoBean.setName("21:00-22:00");
        timeLevelTwoBeans.add(timeLevelTwoBean);
        timeLevelOneBean.setTime(timeLevelTwoBeans);
        list.add(timeLevelOneBean);

        timeLevelOneBean = new AppointmentTimeRespBean.TimeLevelOneBean();
        timeLevelOneBean.setName("2019-07-25");
        list.add(timeLevelOneBean);

        return list;
    }

    @Override
    public void onBaseListItemClick(int position, int type, int count) {
        // Here position carries the id of the tapped view and type carries the row index. Taps are
        // ignored when there are no rows or the index is past the end.
        if (!GeneralUtils.isNotNullOrZeroSize(cmmdtyInfos) || type >= cmmdtyInfos.size()) {
            return;
        }
        if (position == R.id.tv_select_time) {
            // A pending time query or an open time picker blocks further time taps until the lock
            // is released.
            if (timeSelectPosition != -1) {
                return;
            }
            StringBuilder stringBuilder = new StringBuilder();
            // The query uses the row's getB2bOrderItemNoList, not the getOmsOrderItemNos list used
            // on submit, joined by commas. For payWay "10" only the first selected-count numbers
            // are sent; for example, count 2 of [A, B, C] gives "A,B". A count of zero or above
            // the list size gives an empty string. Other pay ways send all the numbers.
            List<String> itemNos = cmmdtyInfos.get(type).getB2bOrderItemNoList();
            String payWay = cmmdtyInfos.get(type).getPayWay();
            int selectCount = cmmdtyInfos.get(type).getSelectedCount();
            if (GeneralUtils.isNotNullOrZeroSize(itemNos)) {
                if (TextUtils.equals(payWay, "10")) {
                    if (selectCount > 0 && selectCount <= itemNos.size()) {
                        for (int i = 0; i < selectCount; i++) {
                            if (i != 0) {
                                stringBuilder.append(",");
                            }
                            stringBuilder.append(itemNos.get(i));
                        }
                    }
                } else {
                    for (int i = 0; i < itemNos.size(); i++) {
                        if (i != 0) {
                            stringBuilder.append(",");
                        }
                        stringBuilder.append(itemNos.get(i));
                    }
                }

            }
            String orderNos = stringBuilder.toString();
            // The lock is taken only when a query is actually sent. An empty string shows a toast
            // asking for a quantity instead.
            if (!TextUtils.isEmpty(orderNos)) {
                timeSelectPosition = type;
                presenter.queryAppointmentTimeList(orderNos);
            } else {
                ToastUtil.showMessage("请选择数量");
            }

        } else if (position == R.id.tv_select_time_period) {
            if (periodSelectPosition != -1) {
                return;
            }
            // Set before showPeriodPicker because the picker reads the row from this field, not
            // from its parameter.
            periodSelectPosition = type;
            showPeriodPicker(type);
        }
    }

    @Override
    public void subscribePickUpSuccess(BaseRespBean baseRespBean) {
        // Opens the success screen for the first row's order number and closes this one. With no
        // rows, or a null first row, nothing happens and the screen stays open.
        if (GeneralUtils.isNotNullOrZeroSize(cmmdtyInfos)) {
            SubscribePickUpRespBean.CmmdtyInfoBean cmmdtyInfoBean = cmmdtyInfos.get(0);
            if (cmmdtyInfoBean != null) {
                EventBusProvider.postEvent(new RefreshOrderListEvent(5));
                new LsyOrderSuningIntent(this).toPickUpSubscribeSuccess(cmmdtyInfoBean.getOmsOrderNo());
                finish();
            }
        }
    }

    @Override
    public void subscribePickUpFailure(BaseRespBean baseRespBean) {
        // A null response or an empty message falls back to a fixed server-error text. The
        // dialog's button handler does no further work.
        String failMsg = baseRespBean != null ? baseRespBean.getMsg() : "";
        displayDialog("", TextUtils.isEmpty(failMsg) ? "服务器开小差，请重新提交" : failMsg,
                true, "", null, "#999999", "我知道了", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                    }
                }, "#3377FF");

    }

    @Override
    public void checkChangeStorageInfo(CheckChangeIfStorageInfo changeIfStorageInfo) {

        // A data value of "1" means the chosen date passes the free storage period, so the user
        // must confirm in a non-cancellable dialog. The button labelled to go back and edit sends
        // nothing, so the request is rebuilt on the next submit. Any other value sends the pending
        // request at once.
        if ("1".equals(changeIfStorageInfo.getData())) {
            MyAlertDialog dialog = new MyAlertDialog(SubscribePickUpActivity.this).builder().setMsg("所选送达日期已超过免费保管期，将产生仓储费(优先扣除返利余额)，确认要提交吗？").setPositiveButton("返回修改", new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                }
            }).setNegativeButton("确认提交", new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // subscribeType is read when the button is tapped, so it reflects the submit
                    // that started this check.
                    if (subscribeType == 0) {
                        presenter.subscribePickUp(subscribeRequest);
                    } else {
                        presenter.modifySubscribePickUp(modifyRequest);
                    }
                }
            });
            dialog.setCancelable(false);
            dialog.show();
        } else {
            if (subscribeType == 0) {
                presenter.subscribePickUp(subscribeRequest);
            } else {
                presenter.modifySubscribePickUp(modifyRequest);
            }
        }
    }

    @Override
    public void modifySubscribePickUpSuccess(BaseRespBean baseRespBean) {
        // Posts a refresh for pickup tickets before this screen finishes.
        EventBusProvider.postEvent(new RefreshPickUpTicketsEvent());
        ToastUtil.showMessage("修改成功");
        finish();
    }

    @Override
    public void modifySubscribePickUpError(BaseRespBean baseRespBean) {
        // A null response gets a local toast; otherwise the response's own failure message is
        // shown.
        if (baseRespBean == null) {
            ToastUtil.showMessage("修改失败，请稍后再试");
        } else {
            PSCNetBackUtils.showFailedMessage(baseRespBean);
        }
    }

    @Override
    public SubscribePickUpPresenter createPresenter() {
        // Passes this activity as the view the presenter reports back to.
        return new SubscribePickUpPresenter(this);
    }

    @Override
    public void noData() {

    }

    @Override
    public void loadError() {

    }

    @Override
    public void querySavedPickUpInfoSuccess(StoreAdvanceDeliveryRespBean.StoreAdvanceDeliveryBean advanceDeliveryBean) {
        // Fills only the fields that are still empty, so values the user typed or the saved
        // booking loaded are not replaced. The phone and receiver phone fields are never touched
        // here.
        if (advanceDeliveryBean != null) {
            if (TextUtils.isEmpty(consigneeNameInput.getText().toString().trim())) {
                consigneeNameInput.setText(advanceDeliveryBean.getConsignee());
            }
            if (TextUtils.isEmpty(idCardInput.getText().toString().trim())) {
                idCardInput.setText(advanceDeliveryBean.getIdcardNo());
            }
            if (TextUtils.isEmpty(plateNumberInput.getText().toString().trim())) {
                plateNumberInput.setText(advanceDeliveryBean.getPlateNum());
            }

        }
    }

    @Override
    public void querySavedPickUpInfoError(BaseRespBean baseRespBean) {

    }
}
