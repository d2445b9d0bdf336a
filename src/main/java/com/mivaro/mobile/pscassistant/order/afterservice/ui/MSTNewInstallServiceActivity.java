/*
 * Drives the screen that creates an installation service request for one order item. onCreate
 * finds the views and builds a reusable time picker, reads the order, item, service type and store
 * codes from the intent, and asks the presenter for page info. Presenter callbacks fill shared
 * fields: area codes and names, serviceDate and serviceTime, installFlag, serviceTimeList and
 * areaBean. Picking an area fetches districts, opens the address dialog, stores the chosen codes
 * and then queries a fresh time list. updateCommitState runs after every change, and submit checks
 * the phone number before sending the built parameters.
 */
package com.mivaro.mobile.pscassistant.order.afterservice.ui;

import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.mivaro.mobile.lsy.base.SuningLsyBaseActivity;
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
import com.mivaro.mobile.pscassistant.order.afterservice.bean.ServiceTimeInfo;
import com.mivaro.mobile.pscassistant.order.afterservice.bean.ServiceTimeListBean;
import com.mivaro.mobile.pscassistant.order.afterservice.custom.AfterServiceTimePickerView;
import com.mivaro.mobile.pscassistant.order.afterservice.custom.SelectAddressDialog;
import com.mivaro.mobile.pscassistant.order.afterservice.presenter.MSTNewAfterServicePresenter;
import com.mivaro.mobile.pscassistant.order.afterservice.view.CreateAfterServiceView;
import com.mivaro.mobile.pscassistant.order.config.NewStsCfg;
import com.mivaro.mobile.pscassistant.order.loginmanager.MSTLoginManager;
import com.mivaro.mobile.pscassistant.order.utils.CommonUtils;
import com.mivaro.mobile.lsy.pos_sales.common.utils.MSTNetBackUtils;
import com.mivaro.mobile.pscassistant.order.utils.RemarksInputFilter;
import com.mivaro.service.ebuy.service.base.SuningEvent;
import com.mivaro.service.ebuy.service.base.event.EventBusProvider;

import java.util.List;

/**
 * 新建安装服务
 */
public class MSTNewInstallServiceActivity extends SuningLsyBaseActivity<MSTNewAfterServicePresenter,CreateAfterServiceView> implements CreateAfterServiceView, View.OnClickListener {

    private TextView commitButton;
    private EditText addressEdit;
    private EditText phoneEdit;
    private TextView areaText;
    private EditText consigneeEdit;
    private EditText remarksEdit;
    private LinearLayout installTimeLayout;
    private TextView installTimeText;
    private LinearLayout areaLayout;
    private AfterServiceTimePickerView timePicker;
    private List<ServiceTimeInfo> serviceTimeList;
    /**
     * These start empty, but initData overwrites them with getStringExtra, which returns null when
     * an extra is absent.
     */
    private String orderCode = "";
    private String orderItemCode = "";
    private String serviceDate;
    private String serviceTime;
    /**
     * Taken first from page info and then from the first day of each time-list response; it is
     * sent unchanged on submit.
     */
    private String installFlag;
    /**
     * The area codes and names are set by page info or by the address dialog; only the codes go
     * into time queries and submit, and the names only build the area text.
     */
    private String provinceCode;
    private String provinceName;
    private String cityCode;
    private String cityName;
    private String districtCode;
    private String districtName;
    private String townCode;
    private String townName;
    private String serviceType = "";
    /**
     * Created lazily in showAddressDialog and cleared before each selection, so the area text is
     * rebuilt from scratch every time.
     */
    private StringBuffer addressBuffer;
    /**
     * Holds the data of the last district-list response and is handed to the address dialog as its
     * choices.
     */
    private MSTAreaBean areaBean;
    private String storeCode;
    /**
     * Remarks are limited by RemarksInputFilter(80); initListener gives consignee 20 and address
     * 50.
     */
    private InputFilter[] remarkFilters = {new RemarksInputFilter(80)};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.pos_order_activity_new_install_service, true);
        setHeaderTitle(R.string.pos_order_new_install_service);
        setHeaderBackVisible(true);
        setSatelliteMenuVisible(false);
        // initView must run first because initData, initListener and the async presenter callbacks
        // all touch these views.
        initView();
        initTimeSelect();
        initData();
        initListener();
    }

    @Override
    public String getStatisticsTitle() {
        return "pageid:lsypos00032_pgcate:10009_pgtitle:新建安装服务_lsyshopid_roleid";
    }

    private void initData() {
        if (getIntent() != null) {
            orderCode = getIntent().getStringExtra("orderCode");
            orderItemCode = getIntent().getStringExtra("orderItemCode");
            serviceType = getIntent().getStringExtra("serviceType");
            storeCode = getIntent().getStringExtra("constant_store_code");
        }
        // The store code returned by MSTLoginManager replaces the intent value and is the one
        // passed to every presenter call in this class.
        storeCode = MSTLoginManager.getStoreIDIfExistStoreID(storeCode);
        // The reply arrives in getPageInfoSuccess or getPageInfoFail.
        presenter.getCreateAfterServicePageInfo(orderItemCode, orderCode, serviceType, storeCode);

    }

    private void initListener() {
        // Each watcher reruns updateCommitState after every edit, so the submit button follows
        // typing in these three fields.
        addInputWatcher(consigneeEdit);
        addInputWatcher(phoneEdit);
        addInputWatcher(addressEdit);
        areaLayout.setOnClickListener(this);
        installTimeLayout.setOnClickListener(this);
        commitButton.setOnClickListener(this);
        consigneeEdit.setFilters(new RemarksInputFilter[]{new RemarksInputFilter(20)});
        addressEdit.setFilters(new RemarksInputFilter[]{new RemarksInputFilter(50)});

        // The focus listeners only record statistics when a field gains focus; they never change
        // form state.
        consigneeEdit.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    StatisticsToolsUtil.setClickEvent(NewStsCfg.NEW_INSTALL_SERVICE_CLICK_RECEIVER);
                }
            }
        });
        phoneEdit.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    StatisticsToolsUtil.setClickEvent(NewStsCfg.NEW_INSTALL_SERVICE_CLICK_PHONE);
                }
            }
        });
        addressEdit.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    StatisticsToolsUtil.setClickEvent(NewStsCfg.NEW_INSTALL_SERVICE_CLICK_ADDRESS);
                }
            }
        });
    }

    private void initTimeSelect() {
        // One picker instance is reused for every time selection.
        timePicker = new AfterServiceTimePickerView(this);
        timePicker.setCancelable(true);
    }

    private void initView() {
        commitButton = findViewById(R.id.tv_commit);
        installTimeText = findViewById(R.id.et_install_time);
        installTimeLayout = findViewById(R.id.ll_install_time);
        addressEdit = findViewById(R.id.et_detail_address);
        areaText = findViewById(R.id.et_area);
        areaLayout = findViewById(R.id.ll_area);
        phoneEdit = findViewById(R.id.et_phone_num);
        consigneeEdit = findViewById(R.id.et_consignee);
        remarksEdit = findViewById(R.id.et_detail_remarks);
        remarksEdit.setFilters(remarkFilters);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.ll_install_time) {
            StatisticsToolsUtil.setClickEvent(NewStsCfg.NEW_INSTALL_SERVICE_CLICK_TIME);
            // The picker opens only once a time list is loaded; the isShowing check keeps an open
            // picker from being reset by a second tap.
            if (GeneralUtils.isNotNullOrZeroSize(serviceTimeList)) {
                if (!timePicker.isShowing()) {
                    // The current serviceDate and serviceTime are passed in as the initial
                    // selection.
                    timePicker.setTimeListPicker(serviceTimeList, serviceDate, serviceTime);
                    //禁止循环切换
                    timePicker.setCyclic(false);
                    //设置回调
                    timePicker.setOnTimeSelectListener(timeSelectListener);
                    timePicker.show();
                }
            } else {
                ToastUtil.showMessage(R.string.pos_order_select_time_list_hint);
            }

        } else if (id == R.id.ll_area) {
            StatisticsToolsUtil.setClickEvent(NewStsCfg.NEW_INSTALL_SERVICE_CLICK_AREA);
            // The district list is fetched on every tap; the dialog itself opens only from
            // getDistrictListSuccess.
            presenter.queryDistrictListNew(storeCode);
        } else if (id == R.id.tv_commit) {
            StatisticsToolsUtil.setClickEvent(NewStsCfg.NEW_INSTALL_SERVICE_CLICK_COMMIT);
            submitAfterService();
        }

    }

    private void submitAfterService() {
        // The phone text is trimmed only for this check; if it fails nothing is sent, and the
        // untrimmed text is what gets submitted.
        if (!CommonUtils.checkPhoneNumber(phoneEdit.getText().toString().trim(), MSTNewInstallServiceActivity.this, true)) {
            return;
        }
        // Parameters are read from the current fields and views at tap time; orderCode is not
        // included, only orderItemCode.
        CreateAfterServiceParams createAfterServiceParams = new CreateAfterServiceParams();
        createAfterServiceParams.setOrderItemCode(orderItemCode);
        createAfterServiceParams.setOrderSrvType(serviceType);
        createAfterServiceParams.setReceiver(consigneeEdit.getText().toString());
        createAfterServiceParams.setReceiverPhone(phoneEdit.getText().toString());
        createAfterServiceParams.setServiceAddress(addressEdit.getText().toString());
        createAfterServiceParams.setServiceDate(serviceDate);
        createAfterServiceParams.setServiceTime(serviceTime);
        createAfterServiceParams.setProvinceCode(provinceCode);
        createAfterServiceParams.setCityCode(cityCode);
        createAfterServiceParams.setDistrictCode(districtCode);
        createAfterServiceParams.setTownCode(townCode);
        createAfterServiceParams.setInstallFlag(installFlag);
        createAfterServiceParams.setRemark(remarksEdit.getText().toString());
        presenter.createAfterService(createAfterServiceParams, storeCode);

    }

    private void showAddressDialog() {
        if (addressBuffer == null) {
            addressBuffer = new StringBuffer();
        }

        SelectAddressDialog.Builder builder = new SelectAddressDialog.Builder();

        // With no area data loaded, the dialog is shown without a list.
        if (areaBean != null) {
            builder.setAreaList(areaBean);
        }

        builder.setOnDistrictSelectedListener(new SelectAddressDialog.OnDistrictSelectedListener() {
            @Override
            public void onDistrictSelected(String nProvinceCode, String nProvinceName, String nCityCode, String nCityName, String nDistrictCode, String nDistrictName, String
                    nTownCode, String nTownName) {
                provinceCode = nProvinceCode;
                provinceName = nProvinceName;
                cityCode = nCityCode;
                cityName = nCityName;
                districtCode = nDistrictCode;
                districtName = nDistrictName;
                townCode = nTownCode;
                townName = nTownName;

                // For example, picking province A, city B, district C and town D yields the text
                // "A B C D".
                addressBuffer.setLength(0);
                String address = addressBuffer.append(provinceName).append(" ").append(cityName).append(" ").append(districtName).append(" ").append
                        (townName).toString();
                areaText.setText(address);
                // Refreshes the button for the new area text, then requests times for the new
                // city, district and town; the old serviceDate and serviceTime stay until
                // queryTimeSuccess replaces them.
                updateCommitState();
                presenter.queryTimeList(orderItemCode, serviceType, cityCode, districtCode, townCode,storeCode);
            }
        });

        builder.show(getSupportFragmentManager());
    }

    @Override
    protected void onDestroy() {
        // The back statistic is recorded on every destroy, including the finish after a successful
        // submit.
        StatisticsToolsUtil.setClickEvent(NewStsCfg.NEW_INSTALL_SERVICE_CLICK_BACK);
        super.onDestroy();
    }

    @Override
    public void getPageInfoSuccess(CreateAfterServiceInfo createAfterServiceInfo) {
        // A null response leaves all fields untouched, but the button state is still recomputed.
        if (createAfterServiceInfo != null) {
            installFlag = createAfterServiceInfo.getInstallFlag();
            provinceCode = createAfterServiceInfo.getProvinceCode();
            provinceName = createAfterServiceInfo.getProvinceName();
            cityName = createAfterServiceInfo.getCityName();
            cityCode = createAfterServiceInfo.getCityCode();
            districtName = createAfterServiceInfo.getDistrictName();
            districtCode = createAfterServiceInfo.getDistrictCode();
            townName = createAfterServiceInfo.getTownName();
            townCode = createAfterServiceInfo.getTownCode();
            // The area text is filled only when all four names are non-empty; otherwise it stays
            // blank and submit stays disabled until an area is picked.
            if (!TextUtils.isEmpty(provinceName) && !TextUtils.isEmpty(cityName) && !TextUtils.isEmpty(districtName) && !TextUtils.isEmpty(townName)) {
                areaText.setText(provinceName + " " + cityName + " " + districtName + " " + townName);
            }

            consigneeEdit.setText(createAfterServiceInfo.getReceiver());
            phoneEdit.setText(createAfterServiceInfo.getReceiverPhone());
            addressEdit.setText(createAfterServiceInfo.getServiceAddress());
            serviceDate = createAfterServiceInfo.getServiceDate();
            serviceTime = createAfterServiceInfo.getServiceTime();
            if (!TextUtils.isEmpty(serviceDate) && !TextUtils.isEmpty(serviceTime)) {
                // Date and time are joined with two spaces here, while the picker callback uses
                // one.
                installTimeText.setText(serviceDate + "  " + serviceTime);
            } else {
                // A missing date or time shows the time-query failure toast, but the returned time
                // list is still stored below.
                CommonUtils.toastQueryTimeFailureMsg();
            }
            serviceTimeList = createAfterServiceInfo.getServiceTimeList();
        }
        updateCommitState();
    }

    @Override
    public void getPageInfoFail(CreateAfterServiceDetailBean createAfterServiceDetailBean) {
        MSTNetBackUtils.showFailedMessage(createAfterServiceDetailBean);
    }

    @Override
    public void createAfterServiceSuccess() {
        ToastUtil.showMessage(R.string.pos_order_install_service_creat_success);
        // Posts this event code on the EventBusProvider bus before closing the screen.
        EventBusProvider.postEvent(new SuningEvent(52528));
        finish();
    }

    @Override
    public void createAfterServiceFail(HandleAfterServiceResult createAfterServiceResult) {
        MSTNetBackUtils.showFailedMessage(createAfterServiceResult);
    }

    @Override
    public void loadError() {

    }

    @Override
    public void noData() {

    }




    @Override
    public void queryTimeSuccess(List<ServiceTimeInfo> list) {
        // The list is stored even when null or empty, so a later tap on install time shows the
        // no-list toast.
        this.serviceTimeList = list;
        if (GeneralUtils.isNotNullOrZeroSize(list)) {
            // Only the first day is used: it supplies installFlag, and its first slot becomes the
            // default time; if that day has no slots, date and time keep their previous values.
            ServiceTimeInfo serviceTimeInfo = list.get(0);
            if (serviceTimeInfo != null) {
                installFlag = serviceTimeInfo.getInstallFlag();
                if (GeneralUtils.isNotNullOrZeroSize(serviceTimeInfo.getServiceTimeList())) {
                    serviceDate = serviceTimeInfo.getServiceDate();
                    serviceTime = serviceTimeInfo.getServiceTimeList().get(0);
                    installTimeText.setText(serviceDate + "  " + serviceTime);
                    updateCommitState();
                }
            }
        }
    }

    @Override
    public void queryTimeFail(ServiceTimeListBean serviceTimeListBean) {
        CommonUtils.toastQueryTimeFailureMsg();
        // Clearing the stored list makes the install-time tap show the no-list toast until a new
        // list arrives.
        if (serviceTimeList != null) {
            serviceTimeList.clear();
        }
    }


    @Override
    public void getDistrictListSuccess(MSTAreaResp mstAreaResp) {
        // areaBean is replaced by each response's data, even a null one, and the dialog opens at
        // once.
        areaBean = mstAreaResp.getData();
        showAddressDialog();
    }

    @Override
    public void getDistrictListFail(MSTAreaResp mstAreaResp) {
        MSTNetBackUtils.showFailedMessage(mstAreaResp);
    }


    @Override
    public MSTNewAfterServicePresenter createPresenter() {
        return new MSTNewAfterServicePresenter(this);
    }

    /**
     * 选择时间的回调
     */
    AfterServiceTimePickerView.OnTimeSelectListener timeSelectListener = new AfterServiceTimePickerView.OnTimeSelectListener() {
        @Override
        public void onTimeSelect(String date, String time) {
            // Updates the shown text and the submitted date and time together, so what is
            // displayed is what gets sent.
            installTimeText.setText(date + " " + time);
            serviceDate = date;
            serviceTime = time;
            updateCommitState();
        }
    };

    /**
     * 给输入框添加TextChangedListener
     *
     * @param inputTextView 一个输入框控件
     */
    private void addInputWatcher(EditText inputTextView) {

        // Only afterTextChanged does work; the other two callbacks are required by TextWatcher.
        inputTextView.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                updateCommitState();
            }
        });
    }

    private void updateCommitState() {
        // Submit is enabled only when consignee, phone, area, address and install time are all
        // non-empty; remarks are optional, so filling the four inputs without a time still leaves
        // it disabled.
        if (TextUtils.isEmpty(consigneeEdit.getText().toString()) || TextUtils.isEmpty(phoneEdit.getText().toString()) ||
                TextUtils.isEmpty(areaText.getText().toString())
                || TextUtils.isEmpty(addressEdit.getText().toString())
                || TextUtils.isEmpty(installTimeText.getText().toString())) {
            commitButton.setEnabled(false);
        } else {
            commitButton.setEnabled(true);
        }
    }

}
