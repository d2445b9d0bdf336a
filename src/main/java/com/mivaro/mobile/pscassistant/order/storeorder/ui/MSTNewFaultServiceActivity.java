/*
 * Lets the user create a fault repair service order or, when the "newServiceFlag" extra is true,
 * modify an existing one, on a single form. onCreate picks the mode, binds the views, builds both
 * pickers and asks the presenter for the order's basic data, which getFaultBasicsInfoSuccess uses
 * to prefill the form and a default visit time. Text watchers, the time picker, the fault picker
 * and the address dialog store each choice in fields and call updateCommitState to gate the submit
 * button. Tapping the address queries districts, and their arrival opens the dialog. Submitting
 * checks the phone, sends a RepairOrderBean, and on success posts a refresh event and closes.
 */
package com.mivaro.mobile.pscassistant.order.storeorder.ui;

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
import com.mivaro.mobile.lsy.base.event.RefreshListEvent;
import com.mivaro.mobile.lsy.base.util.GeneralUtils;
import com.mivaro.mobile.lsy.base.util.ToastUtil;
import com.mivaro.mobile.pscassistant.order.R;
import com.mivaro.mobile.pscassistant.order.afterservice.bean.MSTAreaBean;
import com.mivaro.mobile.pscassistant.order.afterservice.bean.MSTAreaResp;
import com.mivaro.mobile.pscassistant.order.afterservice.custom.ClearWithFocusEditText;
import com.mivaro.mobile.pscassistant.order.afterservice.custom.SelectAddressDialog;
import com.mivaro.mobile.pscassistant.order.config.StatisticsToolsUtilEx;
import com.mivaro.mobile.pscassistant.order.installbill.custom.InstallBillTimePickerView;
import com.mivaro.mobile.pscassistant.order.repair.custom.FaultTypePickerView;
import com.mivaro.mobile.pscassistant.order.storeorder.bean.RepairOrderBean;
import com.mivaro.mobile.pscassistant.order.storeorder.bean.RepairTimeBean;
import com.mivaro.mobile.pscassistant.order.storeorder.bean.RepairTroubleBean;
import com.mivaro.mobile.pscassistant.order.storeorder.presenter.MSTNewFaultServicePresenter;
import com.mivaro.mobile.pscassistant.order.storeorder.view.NewFaultServiceView;
import com.mivaro.mobile.pscassistant.order.utils.CommonUtils;
import com.mivaro.mobile.pscassistant.order.utils.RemarksInputFilter;
import com.mivaro.service.ebuy.service.base.event.EventBusProvider;

import java.util.ArrayList;
import java.util.List;

/**
 * Form state lives in fields: region codes and names, the chosen repairDate and repairTime, and
 * the lists from the basics response. submitFaultService reads these back when it builds the
 * request.
 */
public class MSTNewFaultServiceActivity extends SuningLsyBaseActivity<MSTNewFaultServicePresenter, NewFaultServiceView> implements NewFaultServiceView, View.OnClickListener, ClearWithFocusEditText.ClearOtherFoucs {

    private TextView onSiteTimeView, commitView, receiveAddressView, serviceTypeView, serviceNumView, serviceWayView, buyTimeView,
            productInfoView, faultTypeView, textCountView;
    private ClearWithFocusEditText receiveNameEdit, receivePhoneEdit, addressDetailEdit;
    /**
     * Holds only the watched fields that are ClearWithFocusEditText instances, so clearFocus can
     * cast each entry back safely and show the clear icon on one field at a time.
     */
    private List<EditText> editTextList = new ArrayList<>();
    private InstallBillTimePickerView timePicker;
    private FaultTypePickerView faultTypePicker;
    private EditText cancelCauseEdit;
    private ImageView repairOrderImage;
    private boolean isModify;
    /**
     * The two codes start as empty strings, but initData replaces them with the intent extras,
     * which are null when an extra is absent.
     */
    private String orderItemCode = "", orderCode = "", repairDate, repairTime;
    private List<RepairTimeBean> repairTimeList;
    private List<RepairTroubleBean> troubleList;
    private StringBuffer addressBuffer;
    private MSTAreaBean areaBean;
    /**
     * Filled from the basics response; the address dialog callback later replaces only the
     * district and town values and keeps province and city as loaded.
     */
    private String townCode, townName, cityCode, cityName, districtCode, districtName, provinceCode, provinceName;

    @Override
    public MSTNewFaultServicePresenter createPresenter() {
        return new MSTNewFaultServicePresenter(this);
    }

    @Override
    public String getStatisticsTitle() {
        return "新建安装服务_167";
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getIntent() == null) {
            return;
        }
        setContentView(R.layout.pos_order_activity_create_repair_layout, true);
        // isModify must be set before initView, initListener and initData run, because all three
        // branch on it (for example, initView hides the fault type and reason rows in modify
        // mode).
        isModify = getIntent().getBooleanExtra("newServiceFlag",false);
        if (isModify) {
            setHeaderTitle(R.string.pos_order_modify_fault_service);
        } else {
            setHeaderTitle(R.string.pos_order_new_fault_service);
        }
        setHeaderBackVisible(true);
        setSatelliteMenuVisible(false);
        initView();
        initTimeSelect();
        // Runs after the views and pickers are built, so the fields that the basics callback fills
        // are already bound.
        initData();
        initListener();

    }

    private void initData() {
        if (getIntent() != null) {
            orderCode = getIntent().getStringExtra("orderCode");
            orderItemCode = getIntent().getStringExtra("orderItemCode");
        }
        // Both calls take the same two codes; only the presenter method depends on the mode.
        if (isModify){
            presenter.getFaultBasicsModifyInfo(orderCode, orderItemCode);
        }else {
            presenter.getFaultBasicsInfo(orderCode, orderItemCode);
        }
    }

    private void initListener() {
        // Cleared first so the list holds exactly the fields registered below, with none left from
        // an earlier call.
        editTextList.clear();
        watchEditText(receiveNameEdit);
        watchEditText(receivePhoneEdit);
        watchEditText(addressDetailEdit);
        // The reason field is hidden in modify mode, so it only drives the counter and the submit
        // state for new orders.
        if (!isModify) {
            watchEditText(cancelCauseEdit);
        }
        onSiteTimeView.setOnClickListener(this);
        receiveAddressView.setOnClickListener(this);
        commitView.setOnClickListener(this);
        faultTypeView.setOnClickListener(this);
        // The name is limited by RemarksInputFilter(10) and the address detail by
        // RemarksInputFilter(50); the phone field gets no filter here, and the commit click checks
        // its format instead.
        receiveNameEdit.setFilters(new RemarksInputFilter[]{new RemarksInputFilter(10)});
        addressDetailEdit.setFilters(new RemarksInputFilter[]{new RemarksInputFilter(50)});
        // These focus listeners only log a statistics event when a field gains focus; they do not
        // change form state.
        receiveNameEdit.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean hasFocus) {
                if (hasFocus) {
                    StatisticsToolsUtilEx.setClickEvent("点击收货人", "1670201");
                }
            }
        });
        receivePhoneEdit.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean hasFocus) {
                if (hasFocus) {
                    StatisticsToolsUtilEx.setClickEvent("点击手机号码", "1670301");
                }
            }
        });
        addressDetailEdit.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean hasFocus) {
                if (hasFocus) {
                    StatisticsToolsUtilEx.setClickEvent("点击详细地址", "1670501");
                }
            }
        });

    }

    private void initTimeSelect() {
        timePicker = new InstallBillTimePickerView(this);
        timePicker.setCancelable(true);
        faultTypePicker = new FaultTypePickerView(this);
        faultTypePicker.setCancelable(true);
    }

    private void initView() {
        commitView = findViewById(R.id.tv_commit_repair);
        serviceWayView = findViewById(R.id.tv_service_way);
        serviceNumView = findViewById(R.id.tv_service_num);
        serviceTypeView = findViewById(R.id.tv_service_type);
        onSiteTimeView = findViewById(R.id.tv_on_site_time);
        addressDetailEdit = findViewById(R.id.tv_receive_address_detail);
        receiveAddressView = findViewById(R.id.tv_receive_address);
        receivePhoneEdit = findViewById(R.id.tv_receive_phone);
        receiveNameEdit = findViewById(R.id.tv_receive_name);
        buyTimeView = findViewById(R.id.tv_buytime);
        repairOrderImage = findViewById(R.id.iv_repair_order);
        productInfoView = findViewById(R.id.tv_product_info);
        faultTypeView = findViewById(R.id.tv_receive_fault_type);
        cancelCauseEdit = findViewById(R.id.et_detail_cancel_cause);
        textCountView = findViewById(R.id.tv_txt_num);
        if (isModify){
            findViewById(R.id.ll_fault_type).setVisibility(View.GONE);
            findViewById(R.id.rl_fault_reason).setVisibility(View.GONE);
        } else {
            findViewById(R.id.ll_fault_type).setVisibility(View.VISIBLE);
            findViewById(R.id.rl_fault_reason).setVisibility(View.VISIBLE);
        }
    }

    private void watchEditText(EditText editText) {
        // Only ClearWithFocusEditText fields join the clear-icon group; every field passed in
        // still gets the text watcher below.
        if (editText instanceof ClearWithFocusEditText) {
            editTextList.add(editText);
            ((ClearWithFocusEditText) editText).setListener(this);
        }
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Only the cancel cause field shows a counter, based on the trimmed length: "  abc
                // " shows 3, and whitespace-only input hides the counter.
                if (R.id.et_detail_cancel_cause == editText.getId()) {
                    int strLen = editText.getText().toString().trim().length();
                    if (strLen > 0) {
                        textCountView.setVisibility(View.VISIBLE);
                        textCountView.setText(String.format(getResources().getString(R.string.pos_order_fault_num_input), strLen));
                    } else {
                        textCountView.setVisibility(View.GONE);
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Every edit re-runs the submit check, so the button follows the current contents
                // of the field.
                updateCommitState();
            }
        });
    }

    /**
     * 提交报单
     */
    private void submitFaultService() {
        RepairOrderBean repairOrderBean = new RepairOrderBean();
        repairOrderBean.setRepairDate(repairDate);
        repairOrderBean.setRepairTime(repairTime);
        repairOrderBean.setOrderItemCode(orderItemCode);
        repairOrderBean.setOrderCode(orderCode);
        repairOrderBean.setProvinceCode(provinceCode);
        repairOrderBean.setCityCode(cityCode);
        repairOrderBean.setDistrictCode(districtCode);
        repairOrderBean.setTownCode(townCode);
        repairOrderBean.setServiceAddress(addressDetailEdit.getText().toString());
        repairOrderBean.setReceiver(receiveNameEdit.getText().toString());
        repairOrderBean.setReceiverPhone(receivePhoneEdit.getText().toString());
        // Repair reason and fault type are sent only for new orders; in modify mode these rows are
        // hidden, so the request carries just the time, the region and the receiver data.
        if (!isModify) {
            repairOrderBean.setRepairReason(cancelCauseEdit.getText().toString().trim());
            repairOrderBean.setTroubleType(faultTypeView.getText().toString().trim());
            presenter.newFaultService(repairOrderBean);
        } else {
            presenter.modifiedFaultService(repairOrderBean);
        }
    }

    private void showAddressDialog() {
        // Created lazily and reused across dialog openings; the callback resets its length before
        // rebuilding the address text.
        if (addressBuffer == null) {
            addressBuffer = new StringBuffer();
        }
        SelectAddressDialog.Builder builder = new SelectAddressDialog.Builder();
        if (null != areaBean) {
            builder.setAreaList(areaBean);
        }
        // The dialog gets the current province and city names; the area list is passed only when a
        // district query has already returned data.
        builder.setProviceAndCity(provinceName,cityName);
        builder.setOnDistrictSelectedListener(new SelectAddressDialog.OnDistrictSelectedListener() {
            @Override
            public void onDistrictSelected(String srcProvinceCode, String srcProvinceName,
                                           String srcCityCode, String srcCityName, String srcDistrictCode,
                                           String srcDistrictName, String srcTownCode, String srcTownName) {

                // Only the district and town are taken from the selection; the src province and
                // city parameters are ignored, so provinceCode and cityCode stay as loaded from
                // the basics data.
                districtCode = srcDistrictCode;
                districtName = srcDistrictName;
                townCode = srcTownCode;
                townName = srcTownName;
                addressBuffer.setLength(0);
                // For example, with province P, city C, district D and town T, the label becomes
                // "P C D T".
                addressBuffer.append(provinceName).append(" ").append(cityName)
                        .append(" ").append(districtName).append(" ").append(townName);
                receiveAddressView.setText(addressBuffer.toString());
                updateCommitState();
            }
        });


        builder.show(getSupportFragmentManager());
    }

    private void updateCommitState() {
        // The button is enabled only when name, phone, region label, address detail and visit time
        // are all non-empty, with no trimming, so a single space counts as filled. New orders also
        // need a fault type. For example, in new mode with all five fields filled but no fault
        // chosen, the button stays disabled.
        if (TextUtils.isEmpty(receiveNameEdit.getText().toString()) || TextUtils.isEmpty(receivePhoneEdit.getText().toString())
                || TextUtils.isEmpty(receiveAddressView.getText().toString()) || TextUtils.isEmpty(addressDetailEdit.getText().toString())
                || TextUtils.isEmpty(onSiteTimeView.getText().toString())) {
            commitView.setEnabled(false);
        } else {
            if (isModify) {
                commitView.setEnabled(true);
            } else {
                if (isModify || TextUtils.isEmpty(faultTypeView.getText().toString())) {
                    commitView.setEnabled(false);
                } else {
                    commitView.setEnabled(true);
                }
            }

        }
    }

    @Override
    public void clearFocus(EditText editText) {
        // Shows the clear icon on the field whose id matches the one passed in and hides it on
        // every other field in the group.
        if (GeneralUtils.isNotNullOrZeroSize(editTextList)) {
            for (EditText mEditText : editTextList) {
                ((ClearWithFocusEditText) mEditText).setClearIconVisible(mEditText.getId() == editText.getId());
            }
        }

    }


    @Override
    public void getDistrictListFail(String bhMsg) {
        ToastUtil.showMessage(bhMsg);
    }

    @Override
    public void getDistrictListSuccess(MSTAreaResp resp) {
        // The area data is stored before the dialog opens, so showAddressDialog hands the latest
        // list to the builder; a null result means the builder gets no list.
        areaBean = resp.getData();
        showAddressDialog();
    }

    @Override
    public void getFaultBasicsInfoSuccess(RepairOrderBean bean) {
        // When the bean is null, no field is touched and only the submit check at the end runs.
        if (null != bean) {
            buyTimeView.setText(String.format(getString(R.string.pos_order_fault_buy_time), bean.getBuyTime()));
            productInfoView.setText(bean.getGoodsName());
            ImageLoaderUtil.getInstance().displayImage(this, bean.getImageUrl(), repairOrderImage);
            provinceCode = bean.getProvinceCode();
            provinceName = bean.getProvinceName();
            cityName = bean.getCityName();
            cityCode = bean.getCityCode();
            districtName = bean.getDistrictName();
            districtCode = bean.getDistrictCode();
            townName = bean.getTownName();
            townCode = bean.getTownCode();
            // The region label joins the province, city, district and town names with spaces; it
            // is shown only when the trimmed result is non-empty, so four empty names leave the
            // label as it was.
            StringBuilder sb = new StringBuilder(provinceName == null ? "" : provinceName);  // 设置省市区地址
            sb.append(" ");
            sb.append(cityName);
            sb.append(" ");
            sb.append(districtName);
            sb.append(" ");
            sb.append(townName);
            if (!TextUtils.isEmpty(sb.toString().trim())) {
                receiveAddressView.setText(sb);
                // In modify mode the region is locked: the arrow is removed, the text is greyed
                // and the view is disabled, so its click never reaches the address query.
                if (isModify){
                    receiveAddressView.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
                    receiveAddressView.setTextColor(getResources().getColor(R.color.pub_color_999999));
                    receiveAddressView.setEnabled(false);
                } else {
                    receiveAddressView.setCompoundDrawablesWithIntrinsicBounds(0, 0,R.mipmap.pos_order_arrow_right, 0);
                    receiveAddressView.setTextColor(getResources().getColor(R.color.pub_color_333333));
                    receiveAddressView.setEnabled(true);
                }
            }
            if (!TextUtils.isEmpty(bean.getReceiver())) {
                receiveNameEdit.setText(bean.getReceiver());
                // Prefilled fields hide their clear icon; clearFocus shows it again when the user
                // works in a field.
                receiveNameEdit.setClearIconVisible(false);
            }
            if (!TextUtils.isEmpty(bean.getReceiverPhone())) {
                receivePhoneEdit.setText(bean.getReceiverPhone());
                receivePhoneEdit.setClearIconVisible(false);
            }
            if (!TextUtils.isEmpty(bean.getServiceAddress())) {
                addressDetailEdit.setText(bean.getServiceAddress());
                addressDetailEdit.setClearIconVisible(false);
            }
            if (!TextUtils.isEmpty(bean.getServiceType())) {
                serviceTypeView.setText(bean.getServiceType());
            }
            if (!TextUtils.isEmpty(bean.getServiceNum())) {
                serviceNumView.setText(bean.getServiceNum());
            }
            if (!TextUtils.isEmpty(bean.getServiceMethod())) {
                serviceWayView.setText(bean.getServiceMethod());
            }
            // Saved date and time from the server take priority; the first offered slot is used
            // only when either value is empty.
            repairDate = bean.getRepairDate();
            repairTime = bean.getRepairTime();
            repairTimeList = bean.getRepairTimeList();
            troubleList = bean.getTroubleList();
            if (TextUtils.isEmpty(repairDate) || TextUtils.isEmpty(repairTime)) {
                // Default slot example: for a repairTimeList of [{date D1, times [T1, T2]}, ...]
                // the form gets D1 and T1. If the first entry has no times, repairTime keeps the
                // value from the bean.
                RepairTimeBean repairTimeBean = GeneralUtils.isNotNullOrZeroSize(repairTimeList) ? repairTimeList.get(0) : null;
                if (null != repairTimeBean) {
                    repairDate = repairTimeBean.getRepairDate();
                    if (GeneralUtils.isNotNullOrZeroSize(repairTimeBean.getRepairTimeList())) {
                        repairTime = repairTimeBean.getRepairTimeList().get(0);
                    }

                }
            }
            if (repairDate != null) {
                // Shown with two spaces between date and time; a later choice in the picker writes
                // them with one space.
                StringBuilder sbTime = new StringBuilder(repairDate).append("  ").append(repairTime);
                onSiteTimeView.setText(sbTime);
            }
        }
        // Runs even for a null bean, so the button state always reflects the fields after loading.
        updateCommitState();
    }

    @Override
    public void newFaultServiceDefeated(String bhMsg) {
        displayAlertMessag(bhMsg);
    }

    @Override
    public void newFaultServiceSuccess() {
        // Both create and modify report success through this one callback; only the toast text
        // depends on the mode.
        if (isModify) {
            ToastUtil.showMessage(R.string.pos_order_fault_service_modify_success);
        } else {
            ToastUtil.showMessage(R.string.pos_order_fault_service_creat_success);
        }
        // Tells listening screens to reload their lists before this one closes.
        EventBusProvider.postEvent(new RefreshListEvent("", ""));
        finish();
    }

    @Override
    public void noData() {
        ToastUtil.showMessage(R.string.pos_order_get_district_info_defeated);
    }

    @Override
    public void loadError() {

    }

    @Override
    public void getInstallBasicsInfoDefeated(String bhMsg) {

    }

    @Override
    protected boolean onBackKeyPressed() {
        StatisticsToolsUtilEx.setClickEvent("点击返回", "1670101");
        return super.onBackKeyPressed();
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.tv_on_site_time) {
            StatisticsToolsUtilEx.setClickEvent("点击选择安装时间", "1670601");
            // Opens only when time slots were loaded and the picker is not already showing; it
            // receives the current date and time along with the slot list.
            if (GeneralUtils.isNotNullOrZeroSize(repairTimeList) && !timePicker.isShowing()) {
                timePicker.setRepairPicker(repairTimeList, repairDate, repairTime);
                timePicker.setCyclic(false);
                timePicker.setOnTimeSelectListener(timeSelectListener);
                timePicker.show();
            }
        } else if (id == R.id.tv_receive_address) {
            StatisticsToolsUtilEx.setClickEvent("点击选择区镇", "1670401");
            presenter.queryDistrictList();
        } else if (id == R.id.tv_receive_fault_type) {
            if (GeneralUtils.isNotNullOrZeroSize(repairTimeList) && !faultTypePicker.isShowing()) {
                faultTypePicker.setCyclic(false);
                faultTypePicker.setOnTimeSelectListener(faultSelectListener);
                faultTypePicker.show();
            }
        } else if (id == R.id.tv_commit_repair) {
            // An invalid phone stops the click before the statistics event and before submission.
            if (!CommonUtils.checkPhoneNumber(receivePhoneEdit.getText().toString().trim(), this, true)) {
                return;
            }
            StatisticsToolsUtilEx.setClickEvent("点击确认提交", "1670701");
            submitFaultService();
        }
    }

    /**
     * Keeps the chosen date and time in fields, because submitFaultService reads them from there
     * and not from the label.
     */
    InstallBillTimePickerView.OnTimeSelectListener timeSelectListener = new InstallBillTimePickerView.OnTimeSelectListener() {
        @Override
        public void onTimeSelect(String date, String time) {
            onSiteTimeView.setText(date + " " + time);
            repairDate = date;
            repairTime = time;
            updateCommitState();
        }
    };
    FaultTypePickerView.OnFaultSelectListener faultSelectListener = new FaultTypePickerView.OnFaultSelectListener() {
        @Override
        public void onFaultSelect(String fault, String code) {
            // Only the fault name is kept; the code argument is dropped, and the submitted trouble
            // type is read back from this label's text.
            faultTypeView.setText(fault);
            updateCommitState();
        }
    };

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the image loader's work tied to this activity after the base teardown.
        ImageLoaderUtil.getInstance().destroy(this);
    }

}
