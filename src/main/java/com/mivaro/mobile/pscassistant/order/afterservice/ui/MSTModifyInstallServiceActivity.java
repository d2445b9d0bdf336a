/*
 * Drives the screen for editing an existing install-service order: it loads the current details
 * through the presenter, fills the form, and sends the edited values back with modifyAfterService.
 * Area, time and time-list state live in fields shared by the presenter callbacks, the address
 * dialog callback and the time picker listener. Choosing an area is a chain: a click requests the
 * district list, success opens the address dialog, and a selection there requests a new time list,
 * whose first slot is then preselected. The commit button's enabled state is recomputed whenever a
 * required text changes.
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
import com.mivaro.mobile.pscassistant.order.afterservice.bean.HandleAfterServiceResult;
import com.mivaro.mobile.pscassistant.order.afterservice.bean.MSTAreaBean;
import com.mivaro.mobile.pscassistant.order.afterservice.bean.MSTAreaResp;
import com.mivaro.mobile.pscassistant.order.afterservice.bean.ModifyAfterServiceDetailBean;
import com.mivaro.mobile.pscassistant.order.afterservice.bean.ModifyAfterServiceInfo;
import com.mivaro.mobile.pscassistant.order.afterservice.bean.ModifyAfterServiceParams;
import com.mivaro.mobile.pscassistant.order.afterservice.bean.ServiceTimeInfo;
import com.mivaro.mobile.pscassistant.order.afterservice.bean.ServiceTimeListBean;
import com.mivaro.mobile.pscassistant.order.afterservice.custom.AfterServiceTimePickerView;
import com.mivaro.mobile.pscassistant.order.afterservice.custom.SelectAddressDialog;
import com.mivaro.mobile.pscassistant.order.afterservice.presenter.MSTModifyInstallServicePresenter;
import com.mivaro.mobile.pscassistant.order.afterservice.view.ModifyAfterServiceView;
import com.mivaro.mobile.pscassistant.order.config.NewStsCfg;
import com.mivaro.mobile.pscassistant.order.loginmanager.MSTLoginManager;
import com.mivaro.mobile.pscassistant.order.utils.CommonUtils;
import com.mivaro.mobile.lsy.pos_sales.common.utils.MSTNetBackUtils;
import com.mivaro.mobile.pscassistant.order.utils.RemarksInputFilter;
import com.mivaro.service.ebuy.service.base.SuningEvent;
import com.mivaro.service.ebuy.service.base.event.EventBusProvider;

import java.util.List;

/**
 * 修改安装服务
 */

public class MSTModifyInstallServiceActivity extends SuningLsyBaseActivity<MSTModifyInstallServicePresenter, ModifyAfterServiceView> implements ModifyAfterServiceView, View.OnClickListener {
    private TextView serviceMode;
    private EditText consignee;
    private EditText phoneNum;
    private TextView areaText;
    private EditText detailAddress;
    private TextView installTimeText;
    private EditText detailRemarks;
    private TextView commitButton;
    private LinearLayout installTimeLayout;
    private LinearLayout areaLayout;
    private AfterServiceTimePickerView timePicker;
    /**
     * Reused to build the area label; created lazily the first time the address dialog is shown.
     */
    private StringBuffer addressBuffer;
    /**
     * District data from the latest getDistrictListSuccess; null until one arrives, in which case
     * the dialog is built without an area list.
     */
    private MSTAreaBean areaBean;
    /**
     * Area codes and names start from the page info; the address dialog later overwrites only the
     * district and town pairs.
     */
    private String provinceCode;
    private String provinceName;
    private String cityCode;
    private String cityName;
    private String districtCode;
    private String districtName;
    private String townCode;
    private String townName;
    /**
     * 安装日期
     */
    private String serviceDate;
    /**
     * 安装时间
     */
    private String serviceTime;
    /**
     * Slots offered by the time picker, coming from the page info or the latest time query; the
     * picker opens only while this is non-empty.
     */
    private List<ServiceTimeInfo> serviceTimeList;
    private String orderItemCode;
    private String serviceCode;
    private String serviceType;
    /**
     * Replaced in initData by the value MSTLoginManager returns, which every presenter call then
     * uses.
     */
    private String storeCode;

    /**
     * Assigned to the remarks field in initView.
     */
    private InputFilter[] remarkFilters = new InputFilter[]{
            new RemarksInputFilter(80)};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.pos_order_activity_modification_install_service, true);
        setHeaderTitle(R.string.pos_order_modification_install_service);
        setHeaderBackVisible(true);
        setSatelliteMenuVisible(false);

        // initView must run first because the listeners and the loaded data write into its views;
        // initData goes last since its response fills those views.
        initView();
        initTimeSelect();
        initListener();
        initData();
    }

    @Override
    protected void onDestroy() {
        // Logged on every destroy, so it is recorded both for a back press and for the finish
        // after a successful commit.
        StatisticsToolsUtil.setClickEvent(NewStsCfg.MODIFY_INSTALL_SERVICE_CLICK_BACK);
        super.onDestroy();
    }

    private void initData() {
        if (getIntent() != null) {
            getIntent().getStringExtra("orderCode");
            orderItemCode = getIntent().getStringExtra("orderItemCode");
            serviceCode = getIntent().getStringExtra("service_code");
            serviceType = getIntent().getStringExtra("serviceType");
            storeCode = getIntent().getStringExtra("constant_store_code");
        }
        // Whatever the intent carried, the store code used from here on is the one returned by the
        // login manager.
        storeCode = MSTLoginManager.getStoreIDIfExistStoreID(storeCode);
        // Answers arrive in getPageInfoSuccess or getPageInfoFail.
        presenter.getModifyAfterServicePageInfo(serviceCode, orderItemCode, serviceType, storeCode);
    }

    private void initListener() {
        // Only these three edit texts are watched; the area and time labels are set from code, so
        // those paths call updateCommitEnabled themselves.
        addInputWatcher(consignee);
        addInputWatcher(phoneNum);
        addInputWatcher(detailAddress);

        installTimeLayout.setOnClickListener(this);
        areaLayout.setOnClickListener(this);

        commitButton.setOnClickListener(this);

        // setFilters replaces any existing filters on the consignee and address fields.
        consignee.setFilters(new RemarksInputFilter[]{new RemarksInputFilter(20)});
        detailAddress.setFilters(new RemarksInputFilter[]{new RemarksInputFilter(50)});

        // These listeners only record a statistics event each time a field gains focus; they do
        // not validate anything.
        consignee.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean hasFocus) {
                if (hasFocus) {
                    StatisticsToolsUtil.setClickEvent(NewStsCfg.MODIFY_INSTALL_SERVICE_CLICK_RECEIVER);
                }
            }
        });
        phoneNum.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean hasFocus) {
                if (hasFocus) {
                    StatisticsToolsUtil.setClickEvent(NewStsCfg.MODIFY_INSTALL_SERVICE_CLICK_PHONE);
                }
            }
        });
        detailAddress.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean hasFocus) {
                if (hasFocus) {
                    StatisticsToolsUtil.setClickEvent(NewStsCfg.MODIFY_INSTALL_SERVICE_CLICK_ADDRESS);
                }
            }
        });
    }

    /**
     * 时间选择器
     */
    private void initTimeSelect() {
        // Created once and reused; onClick reconfigures it with the current slot list every time
        // it opens.
        timePicker = new AfterServiceTimePickerView(this);
        timePicker.setCancelable(true);
    }

    private void initView() {
        commitButton = (TextView) findViewById(R.id.tv_commit);
        installTimeText = (TextView) findViewById(R.id.et_install_time);
        installTimeLayout = (LinearLayout) findViewById(R.id.ll_install_time);
        detailAddress = (EditText) findViewById(R.id.et_detail_address);
        areaLayout = (LinearLayout) findViewById(R.id.ll_area);
        areaText = (TextView) findViewById(R.id.et_area);
        phoneNum = (EditText) findViewById(R.id.et_phone_num);
        consignee = (EditText) findViewById(R.id.et_consignee);
        serviceMode = (TextView) findViewById(R.id.tv_service_mode);
        detailRemarks = (EditText) findViewById(R.id.et_detail_remarks);
        detailRemarks.setFilters(remarkFilters);
    }

    /**
     * @param editText 设置输入框监听
     */
    private void addInputWatcher(EditText editText) {
        // Only afterTextChanged does anything, so the button state is refreshed once per edit.
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                updateCommitEnabled();
            }
        });
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.ll_install_time) {
            StatisticsToolsUtil.setClickEvent(NewStsCfg.MODIFY_INSTALL_SERVICE_CLICK_TIME);
            // Without slots the picker is not shown and a hint toast appears instead.
            if (GeneralUtils.isNotNullOrZeroSize(serviceTimeList)) {
                // Skipping configuration while the picker is already showing avoids resetting its
                // list and listener mid-selection.
                if (!timePicker.isShowing()) {
                    timePicker.setTimeListPicker(serviceTimeList, "", "");
                    timePicker.setCyclic(false);
                    timePicker.setOnTimeSelectListener(timeSelectListener);
                    timePicker.show();
                }
            } else {
                ToastUtil.showMessage(R.string.pos_order_select_time_list_hint);
            }
        } else if (id == R.id.ll_area) {
            // The dialog is not opened here; every click sends a new district request, and
            // getDistrictListSuccess opens the dialog.
            StatisticsToolsUtil.setClickEvent(NewStsCfg.MODIFY_INSTALL_SERVICE_CLICK_AREA);
            //获取行政区域列表
            presenter.queryDistrictListNew(storeCode);
        } else if (id == R.id.tv_commit) {
            //提交修改
            StatisticsToolsUtil.setClickEvent(NewStsCfg.MODIFY_INSTALL_SERVICE_CLICK_COMMIT);
            submitModify();
        }
    }

    /**
     * 提交
     */
    private void submitModify() {
        // Date, time and area codes come from fields, so they reflect the page info or the most
        // recent picker, dialog or time-query update.
        ModifyAfterServiceParams params = new ModifyAfterServiceParams();
        params.setServiceDate(serviceDate);
        params.setServiceTime(serviceTime);
        params.setOrderSrvType(serviceType);
        params.setOrderItemCode(orderItemCode);
        params.setServiceCode(serviceCode);

        params.setReceiver(consignee.getText().toString());
        // If the phone check fails the method returns before any request is sent; the receiver
        // already set on params is discarded along with them.
        if (!CommonUtils.checkPhoneNumber(phoneNum.getText().toString(), this, true)) {
            return;
        }
        params.setReceiverPhone(phoneNum.getText().toString());
        params.setServiceAddress(detailAddress.getText().toString());

        params.setProvinceCode(provinceCode);
        params.setCityCode(cityCode);
        params.setDistrictCode(districtCode);
        params.setTownCode(townCode);
        params.setRemark(detailRemarks.getText().toString());

        // The result comes back through modifyAfterServiceSuccess or modifyAfterServiceFail.
        presenter.modifyAfterService(params, storeCode);
    }

    /**
     * 展示地址选择框
     */
    private void showAddressDialog() {
        // Created only once and then cleared for each selection instead of being reallocated.
        if (addressBuffer == null) {
            addressBuffer = new StringBuffer();
        }
        SelectAddressDialog.Builder builder = new SelectAddressDialog.Builder();
        if (areaBean != null) {
            builder.setAreaList(areaBean);
        }
        // Passes the province and city names held now, i.e. the ones from the page info.
        builder.setProviceAndCity(provinceName, cityName);
        builder.setOnDistrictSelectedListener(new SelectAddressDialog.OnDistrictSelectedListener() {
            @Override
            public void onDistrictSelected(String provinceCode, String provinceName, String cityCode, String cityName, String districtCode, String districtName, String townCode, String townName) {
                // The callback's province and city arguments are not stored, so the label and the
                // time query keep the province and city held before the dialog opened.
                MSTModifyInstallServiceActivity.this.districtCode = districtCode;
                MSTModifyInstallServiceActivity.this.districtName = districtName;

                MSTModifyInstallServiceActivity.this.townCode = townCode;
                MSTModifyInstallServiceActivity.this.townName = townName;

                // Clearing first stops the new label from being appended to the previous one; for
                // example "P C D1 T1" becomes "P C D2 T2", not a doubled string.
                addressBuffer.setLength(0);

                String areaStr = addressBuffer.append(MSTModifyInstallServiceActivity.this.provinceName)
                        .append(" ").append(MSTModifyInstallServiceActivity.this.cityName)
                        .append(" ").append(MSTModifyInstallServiceActivity.this.districtName)
                        .append(" ").append(MSTModifyInstallServiceActivity.this.townName)
                        .toString();
                areaText.setText(areaStr);
                // Run right after the label changes because the area text is one of the required
                // fields.
                updateCommitEnabled();
                //查询时间列表
                presenter.queryTimeList(orderItemCode,
                        serviceType,
                        MSTModifyInstallServiceActivity.this.cityCode,
                        MSTModifyInstallServiceActivity.this.districtCode,
                        MSTModifyInstallServiceActivity.this.townCode,
                        storeCode
                );
            }
        });
        builder.show(getSupportFragmentManager());
    }

    /*--------------------------------- Listener --------------------------------------*/
    AfterServiceTimePickerView.OnTimeSelectListener timeSelectListener = new AfterServiceTimePickerView.OnTimeSelectListener() {
        @Override
        public void onTimeSelect(String dateStr, String timeStr) {
            // Two spaces separate date and time, matching the format used by queryTimeSuccess and
            // getPageInfoSuccess.
            installTimeText.setText(dateStr + "  " + timeStr);
            serviceDate = dateStr;
            serviceTime = timeStr;
            updateCommitEnabled();
        }
    };

    /*--------------------------------- Presenter Result --------------------------------------*/
    @Override
    public void queryTimeSuccess(List<ServiceTimeInfo> result) {
        // Stored even when null or empty, so a later tap on the time row shows the hint instead of
        // the picker.
        serviceTimeList = result;
        if (GeneralUtils.isNotNullOrZeroSize(result)) {
            // Only the first date is considered; if it has no times, nothing is preselected and
            // the earlier date and time stay in the fields and on the label.
            ServiceTimeInfo timeInfo = result.get(0);
            //默认选中第一个可用时间
            if (timeInfo != null && GeneralUtils.isNotNullOrZeroSize(timeInfo.getServiceTimeList())) {
                serviceDate = timeInfo.getServiceDate();
                serviceTime = timeInfo.getServiceTimeList().get(0);
                installTimeText.setText(serviceDate + "  " + serviceTime);
            }
        }
    }

    @Override
    public void queryTimeFail(ServiceTimeListBean errorBean) {
        MSTNetBackUtils.showFailedMessage(errorBean);
        // Emptying the list makes the next tap on the time row show the hint instead of offering
        // slots from before the failed query.
        if (serviceTimeList != null) {
            serviceTimeList.clear();
        }
    }

    /**
     * 获取详情页信息
     */
    @Override
    public void getPageInfoSuccess(ModifyAfterServiceInfo afterServiceInfo) {
        // A null result leaves every field and view unchanged, but the button state is still
        // recomputed below.
        if (afterServiceInfo != null) {
            provinceCode = afterServiceInfo.getProvinceCode();
            provinceName = afterServiceInfo.getProvinceName();
            cityName = afterServiceInfo.getCityName();
            cityCode = afterServiceInfo.getCityCode();
            districtName = afterServiceInfo.getDistrictName();
            districtCode = afterServiceInfo.getDistrictCode();
            townName = afterServiceInfo.getTownName();
            townCode = afterServiceInfo.getTownCode();
            areaText.setText(provinceName + " " + cityName + " " + districtName + " " + townName);
            // These setText calls fire the input watchers, so the button state is also recomputed
            // as each field fills.
            consignee.setText(afterServiceInfo.getReceiver());
            phoneNum.setText(afterServiceInfo.getReceiverPhone());
            detailAddress.setText(afterServiceInfo.getServiceAddress());
            serviceDate = afterServiceInfo.getServiceDate();
            serviceTime = afterServiceInfo.getServiceTime();
            installTimeText.setText(serviceDate + "  " + serviceTime);
            serviceMode.setText(afterServiceInfo.getServiceMethod());
            // The page info supplies its own slot list, so the picker works before any area
            // change.
            serviceTimeList = afterServiceInfo.getServiceTimeList();
            detailRemarks.setText(afterServiceInfo.getRemark());
        }
        updateCommitEnabled();
    }

    @Override
    public void getPageInfoFail(ModifyAfterServiceDetailBean errorBean) {
        MSTNetBackUtils.showFailedMessage(errorBean);
    }

    @Override
    public void modifyAfterServiceSuccess() {
        ToastUtil.showMessage(R.string.pos_order_install_service_modify_success);
        // Other screens can react through the event bus before this one closes.
        EventBusProvider.postEvent(new SuningEvent(52529));
        finish();
    }

    @Override
    public void modifyAfterServiceFail(HandleAfterServiceResult errorBean) {
        MSTNetBackUtils.showFailedMessage(errorBean);
    }

    @Override
    public void getDistrictListSuccess(MSTAreaResp districtListResp) {
        // The dialog always opens after a successful district query, reading the data stored here.
        areaBean = districtListResp.getData();
        showAddressDialog();
    }

    @Override
    public void getDistrictListFail(MSTAreaResp errorBean) {
        MSTNetBackUtils.showFailedMessage(errorBean);
    }

    @Override
    public MSTModifyInstallServicePresenter createPresenter() {
        return new MSTModifyInstallServicePresenter(this);
    }

    /**
     * Both callbacks are left empty, so neither case changes the screen.
     */
    @Override
    public void loadError() {

    }

    @Override
    public void noData() {

    }

    @Override
    public String getStatisticsTitle() {
        return "pageid:lsypos00031_pgcate:10009_pgtitle:修改安装服务_lsyshopid_roleid";
    }

    /**
     * Enabled only when consignee, phone, area, address and time are all non-empty; remarks are
     * optional. For example, consignee "A" with an empty phone leaves the button disabled even
     * though the other four are filled.
     */
    private void updateCommitEnabled() {
        if (!TextUtils.isEmpty(consignee.getText().toString()) && !TextUtils.isEmpty(phoneNum.getText().toString())
                && !TextUtils.isEmpty(areaText.getText().toString()) && !TextUtils.isEmpty(detailAddress.getText().toString())
                && !TextUtils.isEmpty(installTimeText.getText().toString())) {
            commitButton.setEnabled(true);
        } else {
            commitButton.setEnabled(false);
        }
    }
}
