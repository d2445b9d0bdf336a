/*
 * Runs a form that creates a repair service for an order item or, when the "faultNewFlag" extra is
 * true, modifies an existing one. onCreate reads the mode, binds views, builds the two pickers,
 * asks the presenter for page info and then attaches listeners. Presenter callbacks fill shared
 * instance state: region codes and names, the chosen serviceDate and serviceTime, the slot list
 * and the reason list. Picking a region triggers a slot query whose first slot is preselected.
 * Each edit or pick reruns updateCommitState, and submit checks the phone number before building
 * create or modify params from that state.
 */
package com.mivaro.mobile.pscassistant.order.afterservice.ui;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.mivaro.mobile.lsy.base.SuningLsyBaseActivity;
import com.mivaro.mobile.lsy.base.cache.ImageLoaderUtil;
import com.mivaro.mobile.lsy.base.statistics.StatisticsToolsUtil;
import com.mivaro.mobile.lsy.base.util.GeneralUtils;
import com.mivaro.mobile.lsy.base.util.ToastUtil;
import com.mivaro.mobile.pscassistant.order.R;
import com.mivaro.mobile.pscassistant.order.afterservice.bean.CreateAfterServiceDetailBean;
import com.mivaro.mobile.pscassistant.order.afterservice.bean.CreateAfterServiceInfo;
import com.mivaro.mobile.pscassistant.order.afterservice.bean.CreateAfterServiceParams;
import com.mivaro.mobile.pscassistant.order.afterservice.bean.HandleAfterServiceResult;
import com.mivaro.mobile.pscassistant.order.afterservice.bean.MSTAreaBean;
import com.mivaro.mobile.pscassistant.order.afterservice.bean.MSTAreaResp;
import com.mivaro.mobile.pscassistant.order.afterservice.bean.ModifyAfterServiceDetailBean;
import com.mivaro.mobile.pscassistant.order.afterservice.bean.ModifyAfterServiceInfo;
import com.mivaro.mobile.pscassistant.order.afterservice.bean.ModifyAfterServiceParams;
import com.mivaro.mobile.pscassistant.order.afterservice.bean.ServiceReasonInfo;
import com.mivaro.mobile.pscassistant.order.afterservice.bean.ServiceTimeInfo;
import com.mivaro.mobile.pscassistant.order.afterservice.bean.ServiceTimeListBean;
import com.mivaro.mobile.pscassistant.order.afterservice.custom.AfterServiceTimePickerView;
import com.mivaro.mobile.pscassistant.order.afterservice.custom.ClearWithFocusEditText;
import com.mivaro.mobile.pscassistant.order.afterservice.custom.SelectAddressDialog;
import com.mivaro.mobile.pscassistant.order.afterservice.presenter.MSTNewFaultServicePresenter;
import com.mivaro.mobile.pscassistant.order.afterservice.view.NewFaultServiceView;
import com.mivaro.mobile.pscassistant.order.config.NewStsCfg;
import com.mivaro.mobile.pscassistant.order.loginmanager.MSTLoginManager;
import com.mivaro.mobile.pscassistant.order.repair.custom.FaultTypePickerView;
import com.mivaro.mobile.pscassistant.order.utils.CommonUtils;
import com.mivaro.mobile.lsy.pos_sales.common.utils.MSTNetBackUtils;
import com.mivaro.mobile.pscassistant.order.utils.RemarksInputFilter;
import com.mivaro.service.ebuy.service.base.SuningEvent;
import com.mivaro.service.ebuy.service.base.event.EventBusProvider;

import java.util.ArrayList;
import java.util.List;

/**
 * 创建维修服务
 */


public class MSTNewFaultServiceActivity extends SuningLsyBaseActivity<MSTNewFaultServicePresenter, NewFaultServiceView> implements
        NewFaultServiceView, View.OnClickListener, ClearWithFocusEditText.ClearOtherFoucs {
    /**
     * Read once from the "faultNewFlag" extra and false when it is absent; it selects titles,
     * hidden rows, presenter calls, statistics events and which fields gate the submit button.
     */
    private boolean modifyMode;
    private ClearWithFocusEditText receiverNameEdit;
    private ClearWithFocusEditText receiverPhoneEdit;
    private ClearWithFocusEditText addressDetailEdit;
    private TextView receiveAddressView;
    private EditText cancelCauseEdit;
    private TextView commitView;
    private TextView serviceTypeView;
    private TextView serviceNumView;
    private TextView serviceWayView;
    private TextView onSiteTimeView;
    private TextView buyTimeView;
    private TextView productInfoView;
    private ImageView repairOrderImage;
    private TextView faultTypeView;
    private TextView textCountView;
    /**
     * Dates with their slot strings, replaced by page info or by queryTimeSuccess and cleared in
     * place by queryTimeFail; the time picker opens only while this list is non-empty.
     */
    private List<ServiceTimeInfo> serviceTimeList;
    /**
     * Fault reasons handed to faultTypePicker; only getCreatePageSuccess assigns it, so it stays
     * null in modify mode.
     */
    private List<ServiceReasonInfo> serviceReasonList;

    private AfterServiceTimePickerView timePicker;
    private FaultTypePickerView faultTypePicker;
    /**
     * Created lazily on the first showAddressDialog call and reset and reused on each region
     * selection.
     */
    private StringBuffer addressBuffer;
    /**
     * Last district tree returned by the presenter; it is passed to the address dialog only when
     * non-null.
     */
    private MSTAreaBean areaBean;
    /**
     * Region codes and names are seeded from page info and overwritten by the address dialog,
     * except province and city in modify mode.
     */
    private String provinceCode;
    private String provinceName;
    private String cityName;
    private String cityCode;
    private String districtName;
    private String districtCode;
    private String townName;
    private String townCode;
    /**
     * The chosen slot, sent with both create and modify params; the on-site text view only mirrors
     * it.
     */
    private String serviceDate;
    private String serviceTime;
    /**
     * Holds only the ClearWithFocusEditText fields registered by watchEditText, so clearFocus can
     * cast each entry safely.
     */
    private List<EditText> editTexts = new ArrayList<>();
    /**
     * These start as empty strings, but initData replaces them with getStringExtra results, which
     * are null for missing extras.
     */
    private String orderCode = "";
    private String orderItemCode = "";
    private String orderSrvType = "";
    private String serviceCode = "";
    private String storeCode;
    /**
     * Set only by the fault type picker, so it is null when creating without picking a type.
     */
    private String reasonType;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.pos_order_activity_create_repair_layout, true);
        // The mode must be known before initView, which hides the fault rows according to it.
        if (null != getIntent()) {
            modifyMode = getIntent().getBooleanExtra("faultNewFlag", false);
        }
        if (modifyMode) {
            setHeaderTitle(R.string.pos_order_modify_fault_service);
        } else {
            setHeaderTitle(R.string.pos_order_new_fault_service);
        }
        setHeaderBackVisible(true);
        setSatelliteMenuVisible(false);
        // Views are bound and the pickers built before initData, because page-info callbacks write
        // to views and call faultTypePicker.setData; listeners are attached last.
        initView();
        initTimeSelect();
        initData();
        initListener();
    }

    /**
     * Adds a text watcher to any field; only ClearWithFocusEditText fields are also collected and
     * get this activity as their focus callback, so the plain remark field is watched but never
     * gets a clear icon.
     */
    private void watchEditText(final EditText editText) {
        if (editText instanceof ClearWithFocusEditText) {
            editTexts.add(editText);
            ((ClearWithFocusEditText) editText).setListener(this);
        }
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // Only the remark field drives the counter, which shows the trimmed length; for
                // example "  ab " shows 2, while whitespace-only input hides the counter.
                if (R.id.et_detail_cancel_cause == editText.getId()) {
                    int length = editText.getText().toString().trim().length();
                    if (length > 0) {
                        textCountView.setVisibility(View.VISIBLE);

                        textCountView.setText(String.format(getResources().getString(R.string.pos_order_fault_num_input), length));
                    } else {
                        textCountView.setVisibility(View.GONE);
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Every text change rechecks whether the submit button may be enabled.
                updateCommitState();
            }
        });
    }

    private void initData() {
        if (null != getIntent()) {
            serviceCode = getIntent().getStringExtra("service_code");
            orderCode = getIntent().getStringExtra("orderCode");
            orderItemCode = getIntent().getStringExtra("orderItemCode");
            orderSrvType = getIntent().getStringExtra("serviceType");
            storeCode = getIntent().getStringExtra("constant_store_code");
        }
        // The intent store code is passed through the login manager, and the result is what every
        // presenter call receives.
        storeCode = MSTLoginManager.getStoreIDIfExistStoreID(storeCode);
        // Modify mode loads an existing service by its service code, while create mode loads by
        // order code; both also pass the item code, service type and store.
        if (modifyMode) {
            presenter.getModifyAfterServicePageInfo(serviceCode, orderItemCode, orderSrvType, storeCode);
        } else {
            presenter.getCreateAfterServicePageInfo(orderItemCode, orderCode, orderSrvType, storeCode);
        }

    }

    private void initListener() {
        // Clearing first keeps editTexts free of duplicates if listeners are attached again.
        editTexts.clear();
        watchEditText(receiverNameEdit);
        watchEditText(receiverPhoneEdit);
        watchEditText(addressDetailEdit);
        // In modify mode the remark field gets no watcher, so its counter never changes there.
        if (!modifyMode) {
            watchEditText(cancelCauseEdit);
        }
        onSiteTimeView.setOnClickListener(this);
        receiveAddressView.setOnClickListener(this);
        commitView.setOnClickListener(this);
        faultTypeView.setOnClickListener(this);
        // Name input is limited by a RemarksInputFilter built with 10 and address detail by one
        // built with 50.
        receiverNameEdit.setFilters(new RemarksInputFilter[]{new RemarksInputFilter(10)});
        addressDetailEdit.setFilters(new RemarksInputFilter[]{new RemarksInputFilter(50)});
        // These focus listeners do nothing but log a mode-specific statistics event when a field
        // gains focus.
        receiverNameEdit.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean focusState) {
                if (focusState) {
                    if (modifyMode) {
                        StatisticsToolsUtil.setClickEvent(NewStsCfg.MODIFY_FAULT_SERVICE_CLICK_RECEIVER);
                    } else {
                        StatisticsToolsUtil.setClickEvent(NewStsCfg.NEW_FAULT_SERVICE_CLICK_RECEIVER);
                    }
                }
            }
        });
        receiverPhoneEdit.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean focusState) {
                if (focusState) {
                    if (modifyMode) {
                        StatisticsToolsUtil.setClickEvent(NewStsCfg.MODIFY_FAULT_SERVICE_CLICK_PHONE);
                    } else {
                        StatisticsToolsUtil.setClickEvent(NewStsCfg.NEW_FAULT_SERVICE_CLICK_PHONE);
                    }
                }
            }
        });
        addressDetailEdit.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean focusState) {
                if (focusState) {
                    if (modifyMode) {
                        StatisticsToolsUtil.setClickEvent(NewStsCfg.MODIFY_FAULT_SERVICE_CLICK_ADDRESS);
                    } else {
                        StatisticsToolsUtil.setClickEvent(NewStsCfg.NEW_FAULT_SERVICE_CLICK_ADDRESS);
                    }
                }
            }
        });
    }

    private void initTimeSelect() {
        // Both pickers are built once here and reused on each click; setCancelable(true) lets the
        // user dismiss them without choosing.
        timePicker = new AfterServiceTimePickerView(this);
        timePicker.setCancelable(true);
        faultTypePicker = new FaultTypePickerView(this);
        faultTypePicker.setCancelable(true);
    }

    private void initView() {
        commitView = (TextView) findViewById(R.id.tv_commit_repair);
        serviceWayView = (TextView) findViewById(R.id.tv_service_way);
        serviceNumView = (TextView) findViewById(R.id.tv_service_num);
        serviceTypeView = (TextView) findViewById(R.id.tv_service_type);
        onSiteTimeView = (TextView) findViewById(R.id.tv_on_site_time);
        addressDetailEdit = (ClearWithFocusEditText) findViewById(R.id.tv_receive_address_detail);
        receiveAddressView = (TextView) findViewById(R.id.tv_receive_address);
        receiverPhoneEdit = (ClearWithFocusEditText) findViewById(R.id.tv_receive_phone);
        receiverNameEdit = (ClearWithFocusEditText) findViewById(R.id.tv_receive_name);
        buyTimeView = (TextView) findViewById(R.id.tv_buytime);
        repairOrderImage = (ImageView) findViewById(R.id.iv_repair_order);
        productInfoView = (TextView) findViewById(R.id.tv_product_info);
        faultTypeView = (TextView) findViewById(R.id.tv_receive_fault_type);
        cancelCauseEdit = (EditText) findViewById(R.id.et_detail_cancel_cause);
        textCountView = (TextView) findViewById(R.id.tv_txt_num);
        // Modify mode hides the fault type and fault reason rows, matching updateCommitState,
        // which checks the fault type only when creating.
        if (modifyMode) {
            findViewById(R.id.ll_fault_type).setVisibility(View.GONE);
            findViewById(R.id.rl_fault_reason).setVisibility(View.GONE);
        } else {
            findViewById(R.id.ll_fault_type).setVisibility(View.VISIBLE);
            findViewById(R.id.rl_fault_reason).setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void clearFocus(EditText editText) {
        // Shows the clear icon only on the field that reported focus and hides it on the rest; for
        // example, focusing the phone gives name false, phone true and address false.
        if (GeneralUtils.isNotNullOrZeroSize(editTexts)) {
            for (EditText et : editTexts) {
                ((ClearWithFocusEditText) et).setClearIconVisible(et.getId() == editText.getId());
            }
        }

    }

    /**
     * 监听事件
     */
    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.tv_on_site_time) {//到场时间
            if (modifyMode) {
                StatisticsToolsUtil.setClickEvent(NewStsCfg.MODIFY_FAULT_SERVICE_CLICK_TIME);
            } else {
                StatisticsToolsUtil.setClickEvent(NewStsCfg.NEW_FAULT_SERVICE_CLICK_TIME);
            }
            // The current serviceDate and serviceTime go to the picker along with the list, and
            // the isShowing check stops it from being set up again while already open.
            if (GeneralUtils.isNotNullOrZeroSize(serviceTimeList)) {

                if (!timePicker.isShowing()) {
                    timePicker.setTimeListPicker(serviceTimeList, serviceDate, serviceTime);
                    timePicker.setCyclic(false);
                    timePicker.setOnTimeSelectListener(timeSelectListener);
                    timePicker.show();
                }
            } else {
                ToastUtil.showMessage(R.string.pos_order_select_time_list_hint);
            }
        } else if (id == R.id.tv_receive_address) {//设置地址
            if (modifyMode) {
                StatisticsToolsUtil.setClickEvent(NewStsCfg.MODIFY_FAULT_SERVICE_CLICK_AREA);
            } else {
                StatisticsToolsUtil.setClickEvent(NewStsCfg.NEW_FAULT_SERVICE_CLICK_AREA);
            }
            // This click only starts the district query; the dialog opens later from
            // getDistrictListSuccess.
            presenter.queryDistrictListNew(storeCode);
        } else if (id == R.id.tv_receive_fault_type) {
            // With no reasons loaded, clicking fault type does nothing and shows no hint.
            if (GeneralUtils.isNotNullOrZeroSize(serviceReasonList)) {
                if (!faultTypePicker.isShowing()) {
                    faultTypePicker.setCyclic(false);
                    faultTypePicker.setOnTimeSelectListener(faultSelectListener);
                    faultTypePicker.show();
                }
            }
        } else if (id == R.id.tv_commit_repair) {
            //提交报修
            if (CommonUtils.checkPhoneNumber(receiverPhoneEdit.getText().toString().trim(), this, true)) {
                // Statistics and submission happen only after CommonUtils accepts the trimmed
                // phone number; the button itself is already gated by updateCommitState.
                if (modifyMode) {
                    StatisticsToolsUtil.setClickEvent(NewStsCfg.MODIFY_FAULT_SERVICE_CLICK_COMMIT);
                } else {
                    StatisticsToolsUtil.setClickEvent(NewStsCfg.NEW_FAULT_SERVICE_CLICK_COMMIT);
                }
                submit();
            }
        }
    }

    @Override
    public void noData() {
        // Shows the district-load failure message.
        ToastUtil.showMessage(R.string.pos_order_get_district_info_defeated);
    }

    /**
     * 到场时间选择器监听
     */
    AfterServiceTimePickerView.OnTimeSelectListener timeSelectListener = new AfterServiceTimePickerView.OnTimeSelectListener() {
        @Override
        public void onTimeSelect(String date, String time) {
            // Shown with one space between date and time, while the page-info callbacks use two;
            // only the fields, not this text, are submitted.
            onSiteTimeView.setText(date + " " + time);

            serviceDate = date;
            serviceTime = time;
            updateCommitState();
        }
    };

    FaultTypePickerView.OnFaultSelectListener faultSelectListener = new FaultTypePickerView.OnFaultSelectListener() {

        @Override
        public void onFaultSelect(String type, String content) {
            // The displayed content is also what createService sends as the reason description,
            // and type becomes reasonType.
            faultTypeView.setText(content);
            reasonType = type;
            updateCommitState();
        }
    };

    @Override
    public void getDistrictListSuccess(MSTAreaResp resp) {
        // The dialog is shown even if the response carries no data; showAddressDialog then just
        // skips setAreaList.
        areaBean = resp.getData();
        showAddressDialog();
    }


    //显示地址选择
    private void showAddressDialog() {
        if (null == addressBuffer) {
            addressBuffer = new StringBuffer();
        }
        SelectAddressDialog.Builder builder = new SelectAddressDialog.Builder();
        if (null != areaBean) {
            builder.setAreaList(areaBean);
        }
        // In modify mode the dialog is fixed to the current province and city, and the listener
        // below keeps their codes rather than the returned ones.
        if (modifyMode) {
            builder.setProviceAndCity(provinceName, cityName);
        }
        builder.setOnDistrictSelectedListener(new SelectAddressDialog.OnDistrictSelectedListener() {
            @Override
            public void onDistrictSelected(String retProvinceCode, String retProvinceName, String retcityCode, String retcityName, String retdistrictCode, String retdistrictName, String rettownCode, String rettownName) {
                if (!modifyMode) {
                    provinceCode = retProvinceCode;
                    provinceName = retProvinceName;
                    cityCode = retcityCode;
                    cityName = retcityName;
                }
                districtCode = retdistrictCode;
                districtName = retdistrictName;
                townCode = rettownCode;
                townName = rettownName;
                // The buffer is emptied before rebuilding, so repeated picks never stack text; the
                // result is the four names joined by single spaces.
                addressBuffer.setLength(0);
                addressBuffer.append(provinceName).append(" ").append(cityName).append(" ").append(districtName).append(" ").append(townName);
                receiveAddressView.setText(addressBuffer.toString());
                updateCommitState();
                // A new region means new slots: the query uses the new city, district and town,
                // and queryTimeSuccess preselects the first slot. Until it answers, the old time
                // stays on screen.
                presenter.queryTimeList(orderItemCode, orderSrvType, cityCode, districtCode, townCode,storeCode);
            }
        });
        builder.show(getSupportFragmentManager());
    }

    private void submit() {
        // Which builder runs depends only on modifyMode, set in onCreate.
        if (!modifyMode) {
            createService();
        } else {
            modifyService();
        }
    }

    //新建
    private void createService() {
        // Create params carry the fault reason text, reasonType and the trimmed remark on top of
        // the shared receiver, address, slot and region fields.
        CreateAfterServiceParams params = new CreateAfterServiceParams();
        params.setOrderItemCode(orderItemCode);
        params.setOrderSrvType(orderSrvType);
        params.setReceiver(receiverNameEdit.getText().toString());
        params.setReceiverPhone(receiverPhoneEdit.getText().toString());
        params.setServiceAddress(addressDetailEdit.getText().toString());
        params.setServiceDate(serviceDate);
        params.setServiceTime(serviceTime);
        params.setProvinceCode(provinceCode);
        params.setCityCode(cityCode);
        params.setDistrictCode(districtCode);
        params.setTownCode(townCode);
        params.setReasonDesc(faultTypeView.getText().toString().trim());
        params.setReasonType(reasonType);
        params.setRemark(cancelCauseEdit.getText().toString().trim());

        presenter.createAfterService(params,storeCode);
    }

    //修改
    private void modifyService() {
        // Modify params add the service code but leave out the reason and remark fields.
        ModifyAfterServiceParams params = new ModifyAfterServiceParams();
        params.setOrderItemCode(orderItemCode);
        params.setOrderSrvType(orderSrvType);
        params.setServiceCode(serviceCode);
        params.setReceiver(receiverNameEdit.getText().toString());
        params.setReceiverPhone(receiverPhoneEdit.getText().toString());
        params.setServiceAddress(addressDetailEdit.getText().toString());
        params.setServiceDate(serviceDate);
        params.setServiceTime(serviceTime);
        params.setProvinceCode(provinceCode);
        params.setCityCode(cityCode);
        params.setDistrictCode(districtCode);
        params.setTownCode(townCode);

        presenter.modifyAfterService(params,storeCode);
    }

    /**
     * Requires non-empty text in name, phone, region, address detail and on-site time; create mode
     * also needs a fault type. For example, all five filled in modify mode enables submit, while
     * the same in create mode without a fault type disables it. The region and time views are not
     * watched, so each path that sets them calls this method.
     */
    private void updateCommitState() {
        // 至少填写画星标的输入框
        if (TextUtils.isEmpty(receiverNameEdit.getText().toString())
                || TextUtils.isEmpty(receiverPhoneEdit.getText().toString())
                || TextUtils.isEmpty(receiveAddressView.getText().toString())
                || TextUtils.isEmpty(addressDetailEdit.getText().toString())
                || TextUtils.isEmpty(onSiteTimeView.getText().toString())) {
            commitView.setEnabled(false);
        } else {
            if (modifyMode) {
                commitView.setEnabled(true);
            } else {
                if (!modifyMode && !TextUtils.isEmpty(faultTypeView.getText().toString())) {
                    commitView.setEnabled(true);
                } else {
                    commitView.setEnabled(false);
                }
            }
        }
    }

    @Override
    public void getCreatePageFail(CreateAfterServiceDetailBean bean) {
        // Hands the failed page bean to the shared failure-message helper.
        MSTNetBackUtils.showFailedMessage(bean);
    }

    @Override
    public void getCreatePageSuccess(CreateAfterServiceInfo info) {
        // With null info nothing is filled, and only the final state check runs.
        if (null != info) {
            buyTimeView.setText(String.format(getString(R.string.pos_order_fault_buy_time), info.getBuyTime()));
            productInfoView.setText(info.getGoodsName());
            ImageLoaderUtil.getInstance().displayImage(this, info.getImageUrl(), repairOrderImage);
            provinceCode = info.getProvinceCode();
            provinceName = info.getProvinceName();
            cityName = info.getCityName();
            cityCode = info.getCityCode();
            districtName = info.getDistrictName();
            districtCode = info.getDistrictCode();
            townName = info.getTownName();
            townCode = info.getTownCode();
            // The region is shown, given an arrow and enabled only when all four names are
            // non-empty; otherwise the view keeps its layout state until the user picks a region.
            StringBuilder addressBuffer = new StringBuilder().append(provinceName).append(" ").append(cityName).append(" ").append(districtName).append(" ").append(townName);
            if (!TextUtils.isEmpty(provinceName) && !TextUtils.isEmpty(cityName) && !TextUtils.isEmpty(districtName) && !TextUtils.isEmpty(townName)) {
                receiveAddressView.setText(addressBuffer);
                receiveAddressView.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.mipmap.pos_order_arrow_right, 0);
                receiveAddressView.setTextColor(getResources().getColor(R.color.pub_color_333333));
                receiveAddressView.setEnabled(true);
            }
            // Prefilled inputs start with their clear icon hidden; clearFocus shows it again when
            // a field gains focus.
            if (!TextUtils.isEmpty(info.getReceiver())) {
                receiverNameEdit.setText(info.getReceiver());
                receiverNameEdit.setClearIconVisible(false);
            }
            if (!TextUtils.isEmpty(info.getReceiverPhone())) {
                receiverPhoneEdit.setText(info.getReceiverPhone());
                receiverPhoneEdit.setClearIconVisible(false);
            }
            if (!TextUtils.isEmpty(info.getServiceAddress())) {
                addressDetailEdit.setText(info.getServiceAddress());
                addressDetailEdit.setClearIconVisible(false);
            }
            if (!TextUtils.isEmpty(info.getServiceType())) {
                serviceTypeView.setText(info.getServiceType());
            }
            if (!TextUtils.isEmpty(info.getServiceNum())) {
                serviceNumView.setText(info.getServiceNum());
            }
            if (!TextUtils.isEmpty(info.getServiceMethod())) {
                serviceWayView.setText(info.getServiceMethod());
            }
            // A slot from the server wins; otherwise the first date and its first time are used.
            // For example, with an empty server time and a list [{D1, [T1, T2]}], D1 and T1 are
            // picked.
            serviceDate = info.getServiceDate();
            serviceTime = info.getServiceTime();

            serviceTimeList = info.getServiceTimeList();
            serviceReasonList = info.getServiceReasonList();
            faultTypePicker.setData(serviceReasonList);
            if ((TextUtils.isEmpty(serviceDate) || TextUtils.isEmpty(serviceTime))
                    && GeneralUtils.isNotNullOrZeroSize(serviceTimeList)) {
                ServiceTimeInfo timeInfo = serviceTimeList.get(0);
                if (null != timeInfo) {
                    serviceDate = timeInfo.getServiceDate();
                    // If the first date has no times, serviceDate changes but serviceTime keeps
                    // the server value, which may be empty and lead to the toast below.
                    if (GeneralUtils.isNotNullOrZeroSize(timeInfo.getServiceTimeList())) {
                        serviceTime = timeInfo.getServiceTimeList().get(0);
                    }
                }
            }
            StringBuilder timeBuilder = new StringBuilder();
            // A missing date or time shows the query-failure toast and leaves the on-site view
            // unset, which keeps submit disabled.
            if (TextUtils.isEmpty(serviceDate) || TextUtils.isEmpty(serviceTime)) {
                CommonUtils.toastQueryTimeFailureMsg();
            } else {
                timeBuilder.append(serviceDate).append("  ").append(serviceTime);
                onSiteTimeView.setText(timeBuilder.toString());
            }
        }
        updateCommitState();
    }

    @Override
    public void getModifyPageFail(ModifyAfterServiceDetailBean bean) {
        // Hands the failed modify-page bean to the shared failure-message helper.
        MSTNetBackUtils.showFailedMessage(bean);
    }

    @Override
    public void getModifyPageSuccess(ModifyAfterServiceInfo info) {
        if (null != info) {
            buyTimeView.setText(String.format(getString(R.string.pos_order_fault_buy_time), info.getBuyTime()));
            productInfoView.setText(info.getGoodsName());
            ImageLoaderUtil.getInstance().displayImage(this, info.getImageUrl(), repairOrderImage);
            provinceCode = info.getProvinceCode();
            provinceName = info.getProvinceName();
            cityName = info.getCityName();
            cityCode = info.getCityCode();
            districtName = info.getDistrictName();
            districtCode = info.getDistrictCode();
            townName = info.getTownName();
            townCode = info.getTownCode();
            StringBuilder addressBuilder = new StringBuilder();
            addressBuilder.append(provinceName).append(" ").append(cityName).append(" ").append(districtName).append(" ").append(townName);
            // Here the region is shown greyed with no arrow, and the view is disabled, so its
            // click handler and the address dialog cannot run from it.
            if (!TextUtils.isEmpty(addressBuilder.toString().trim())) {
                receiveAddressView.setText(addressBuilder);
                receiveAddressView.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
                receiveAddressView.setTextColor(getResources().getColor(R.color.pub_color_999999));
                receiveAddressView.setEnabled(false);
            }
            if (!TextUtils.isEmpty(info.getReceiver())) {
                receiverNameEdit.setText(info.getReceiver());
                receiverNameEdit.setClearIconVisible(false);
            }
            if (!TextUtils.isEmpty(info.getReceiverPhone())) {
                receiverPhoneEdit.setText(info.getReceiverPhone());
                receiverPhoneEdit.setClearIconVisible(false);
            }
            if (!TextUtils.isEmpty(info.getServiceAddress())) {
                addressDetailEdit.setText(info.getServiceAddress());
                addressDetailEdit.setClearIconVisible(false);
            }
            if (!TextUtils.isEmpty(info.getServiceType())) {
                serviceTypeView.setText(info.getServiceType());
            }
            if (!TextUtils.isEmpty(info.getServiceNum())) {
                serviceNumView.setText(info.getServiceNum());
            }
            if (!TextUtils.isEmpty(info.getServiceMethod())) {
                serviceWayView.setText(info.getServiceMethod());
            }
            // The slot fallback below mirrors the create path, but this method gives no toast when
            // the slot stays incomplete.
            serviceDate = info.getServiceDate();
            serviceTime = info.getServiceTime();
            serviceTimeList = info.getServiceTimeList();

            faultTypePicker.setData(serviceReasonList);
            if ((TextUtils.isEmpty(serviceDate) || TextUtils.isEmpty(serviceTime))
                    && GeneralUtils.isNotNullOrZeroSize(serviceTimeList)) {
                ServiceTimeInfo timeInfo = serviceTimeList.get(0);
                if (null != timeInfo) {
                    serviceDate = timeInfo.getServiceDate();
                    if (GeneralUtils.isNotNullOrZeroSize(timeInfo.getServiceTimeList())) {
                        serviceTime = timeInfo.getServiceTimeList().get(0);
                    }
                }
            }
            if (!TextUtils.isEmpty(serviceDate) && !TextUtils.isEmpty(serviceTime)) {
                onSiteTimeView.setText(serviceDate + "  " + serviceTime);
            }
        }
        updateCommitState();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // A back event is logged on every destroy, whatever ended the screen.
        if (modifyMode) {
            StatisticsToolsUtil.setClickEvent(NewStsCfg.MODIFY_FAULT_SERVICE_CLICK_BACK);
        } else {
            StatisticsToolsUtil.setClickEvent(NewStsCfg.NEW_FAULT_SERVICE_CLICK_BACK);
        }
        // Releases the image loader's work tied to this activity, including the product image.
        ImageLoaderUtil.getInstance().destroy(this);
    }

    @Override
    public void getDistrictListFail(MSTAreaResp resp) {
        // Hands the failed district response to the shared failure-message helper.
        MSTNetBackUtils.showFailedMessage(resp);
    }

    @Override
    public void modifySuccess() {
        // Both create and modify results end here: a mode-specific toast and event code are
        // posted, then the screen closes.
        if (modifyMode) {
            ToastUtil.showMessage(R.string.pos_order_fault_service_modify_success);
            EventBusProvider.postEvent(new SuningEvent(52530));
        } else {
            ToastUtil.showMessage(R.string.pos_order_fault_service_creat_success);
            EventBusProvider.postEvent(new SuningEvent(52528));
        }
        finish();
    }

    @Override
    public void modifyFail(HandleAfterServiceResult resp) {
        // A non-null response shows its own message in an alert; only a null response goes to the
        // generic helper.
        if (null != resp) {
            displayAlertMessag(resp.getMsg());
        } else {
            MSTNetBackUtils.showFailedMessage(resp);
        }
    }

    @Override
    public void queryTimeFail(ServiceTimeListBean bean) {
        CommonUtils.toastQueryTimeFailureMsg();
        // The list is cleared in place, so the next time click shows the hint; the chosen date,
        // time and on-site text keep their earlier values.
        if (null != serviceTimeList) {
            serviceTimeList.clear();
        }
    }

    @Override
    public void queryTimeSuccess(List<ServiceTimeInfo> list) {
        // The list is replaced even when empty, but a new slot is picked and shown only when the
        // first date has times.
        serviceTimeList = list;
        if (GeneralUtils.isNotNullOrZeroSize(list)) {
            ServiceTimeInfo timeInfo = list.get(0);
            if (null != timeInfo) {
                if (GeneralUtils.isNotNullOrZeroSize(timeInfo.getServiceTimeList())) {
                    serviceDate = timeInfo.getServiceDate();
                    serviceTime = timeInfo.getServiceTimeList().get(0);
                    onSiteTimeView.setText(serviceDate + "  " + serviceTime);
                    updateCommitState();
                }
            }
        }
    }

    @Override
    public void loadError() {
    }

    @Override
    public MSTNewFaultServicePresenter createPresenter() {
        // Supplies the presenter, built with this activity as its view.
        return new MSTNewFaultServicePresenter(this);
    }

    @Override
    public String getStatisticsTitle() {
        // Returns one of two fixed page strings for statistics, chosen by mode.
        if (modifyMode) {
            return "pageid:lsypos00036_pgcate:10009_pgtitle:\u4fee\u6539\u7ef4\u4fee\u670d\u52a1_lsyshopid_roleid";
        } else {
            return "pageid:lsypos00037_pgcate:10009_pgtitle:\u65b0\u5efa\u7ef4\u4fee\u670d\u52a1_lsyshopid_roleid";
        }
    }
}
