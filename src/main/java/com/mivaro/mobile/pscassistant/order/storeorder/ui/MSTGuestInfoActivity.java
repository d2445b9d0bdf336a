/*
 * Collects a customer's name, phone, region and detailed address, and hands them back to the
 * caller as a MSTGuestBean under the "guestInfo" result extra. On start it pre-fills the form from
 * an incoming "guestInfo" extra, if there is one. It then requests the region tree for the current
 * store; the tree is kept in areaBean and feeds the region picker dialog. Each edit to the three
 * text fields and each region pick re-runs updateSaveButtonState, so save is enabled only while
 * the phone, name, detail and area text are all non-empty. Saving checks the phone, copies the
 * fields into guestBean, and returns only when the bean reports nothing missing.
 */
package com.mivaro.mobile.pscassistant.order.storeorder.ui;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.task.SuningJsonTask;
import com.mivaro.mobile.lsy.base.SuningLsyBaseActivity;
import com.mivaro.mobile.lsy.base.statistics.StatisticsToolsUtil;
import com.mivaro.mobile.lsy.base.util.GeneralUtils;
import com.mivaro.mobile.lsy.base.util.ToastUtil;
import com.mivaro.mobile.pscassistant.order.R;
import com.mivaro.mobile.pscassistant.order.afterservice.bean.MSTAreaBean;
import com.mivaro.mobile.pscassistant.order.afterservice.bean.MSTAreaResp;
import com.mivaro.mobile.pscassistant.order.afterservice.custom.SelectAddressDialog;
import com.mivaro.mobile.pscassistant.order.afterservice.task.MSTNewQueryAreaTask;
import com.mivaro.mobile.pscassistant.order.config.NewStsCfg;
import com.mivaro.mobile.pscassistant.order.loginmanager.MSTLoginManager;
import com.mivaro.mobile.pscassistant.order.storeorder.bean.MSTGuestBean;
import com.mivaro.mobile.pscassistant.order.storeorder.custom.ClearEditText;
import com.mivaro.mobile.pscassistant.order.utils.CommonUtils;
import com.mivaro.mobile.lsy.pos_sales.common.utils.MSTNetBackUtils;
import com.mivaro.mobile.pscassistant.order.utils.RemarksInputFilter;

public class MSTGuestInfoActivity extends SuningLsyBaseActivity implements View.OnClickListener {
    private TextView saveButton;
    private ClearEditText phoneEditText, nameEditText, detailEditText;
    private String detailAddress;
    private TextView areaText;
    private RelativeLayout deliveryAreaLayout;
    private String provinceName, provinceCode;
    private String cityName, cityCode;
    private String districtCode, districtName, townCode, townName;
    /**
     * Created on the first dialog open and cleared before each pick, so the shown area is rebuilt
     * from the new choice rather than appended to the old one.
     */
    private StringBuffer areaNameBuffer;
    /**
     * Stays null until the area query succeeds; while it is null or has no provinces, tapping the
     * area row does nothing.
     */
    private MSTAreaBean areaBean;
    /**
     * The name and detail fields get separate filter arrays, built with 15 and 50 respectively.
     */
    private InputFilter[] nameFilters = new InputFilter[]{new RemarksInputFilter(15)};
    private InputFilter[] detailFilters = new InputFilter[]{new RemarksInputFilter(50)};
    /**
     * Either the bean passed in or a fresh one; saveGuestInfo overwrites only the fields it sets,
     * so any other values carried by a passed-in bean are returned unchanged.
     */
    private MSTGuestBean guestBean;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.pos_order_mst_guest_info, true);
        setHeaderTitle("顾客信息");
        setSatelliteMenuVisible(false);
        // initView must run before initData, because queryAddressInfoSuccess writes into the edit
        // texts and areaText; swapping the two calls would touch null views.
        initView();
        initData();
    }

    private void initData() {
        // The same key is used for the result intent in saveGuestInfo, so the caller can pass back
        // a previous result to edit it.
        guestBean = getIntent().getParcelableExtra("guestInfo");
        if (guestBean != null) {
            queryAddressInfoSuccess(guestBean);
        } else {
            guestBean = new MSTGuestBean();
        }
        //查询地址库
        MSTNewQueryAreaTask task = new MSTNewQueryAreaTask();
        // onNetResult casts every result to MSTAreaResp, which holds because this is the only task
        // this activity executes.
        task.setId(2);
        task.setStoreCode(MSTLoginManager.getStoreID());
        executeNetTask(task);
    }

    private void initView() {
        saveButton = (TextView) findViewById(R.id.tv_save);
        saveButton.setOnClickListener(this);
        // This is immediately overridden by updateSaveButtonState at the end of initView.
        saveButton.setEnabled(true);
        findViewById(R.id.ll_guest_mobile).setVisibility(View.GONE);
        phoneEditText = (ClearEditText) findViewById(R.id.edit_contact_num);
        initPhoneListeners();
        nameEditText = (ClearEditText) findViewById(R.id.edit_contact_name);
        nameEditText.setFilters(nameFilters);
        initNameListeners();
        areaText = (TextView) findViewById(R.id.tv_area);
        detailEditText = (ClearEditText) findViewById(R.id.edit_area_detail);
        detailEditText.setFilters(detailFilters);
        initDetailListeners();
        deliveryAreaLayout = (RelativeLayout) findViewById(R.id.ll_delivery_area);
        deliveryAreaLayout.setOnClickListener(this);
        // Computes the starting state; with all fields still empty this disables the button.
        updateSaveButtonState();
    }

    private void initDetailListeners() {
        detailEditText.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean gainFocus) {
                if (gainFocus) {
                    // Fires each time the field gains focus, not just the first time.
                    StatisticsToolsUtil.setClickEvent(NewStsCfg.CLICK_STATISTICS_ID_INSURANCE_GUEST_DETAIL);
                }
            }
        });
        detailEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Also runs for the programmatic setText calls in queryAddressInfoSuccess, so
                // pre-filled data enables save without any typing.
                updateSaveButtonState();
            }
        });
    }

    private void initNameListeners() {
        nameEditText.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean gainFocus) {
                if (gainFocus) {
                    StatisticsToolsUtil.setClickEvent(NewStsCfg.CLICK_STATISTICS_ID_INSURANCE_GUEST_NAME);
                }
            }
        });
        nameEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                updateSaveButtonState();
            }
        });
    }

    private void initPhoneListeners() {
        phoneEditText.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean gainFocus) {
                if (gainFocus) {
                    StatisticsToolsUtil.setClickEvent(NewStsCfg.CLICK_STATISTICS_ID_INSURANCE_GUEST_PHONE);
                }
            }
        });
        phoneEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                updateSaveButtonState();
            }
        });
    }

    private void showAreaDialog() {
        if (areaNameBuffer == null) {
            areaNameBuffer = new StringBuffer();
        }
        // With no region tree loaded yet, the tap is silently ignored and no message is shown.
        if (areaBean != null && !GeneralUtils.isNullOrZeroSize(areaBean.getProvList())) {
            SelectAddressDialog.Builder dialogBuilder = new SelectAddressDialog.Builder();
            dialogBuilder.setAreaList(areaBean);
            dialogBuilder.setOnDistrictSelectedListener(new SelectAddressDialog.OnDistrictSelectedListener() {
                @Override
                public void onDistrictSelected(String provinceCode, String provinceName, String cityCode, String cityName, String districtCode, String districtName, String townCode, String townName) {
                    MSTGuestInfoActivity.this.provinceName = provinceName;
                    MSTGuestInfoActivity.this.provinceCode = provinceCode;
                    MSTGuestInfoActivity.this.cityName = cityName;
                    MSTGuestInfoActivity.this.cityCode = cityCode;
                    MSTGuestInfoActivity.this.districtCode = districtCode;
                    MSTGuestInfoActivity.this.districtName = districtName;
                    MSTGuestInfoActivity.this.townCode = townCode;
                    MSTGuestInfoActivity.this.townName = townName;
                    // Without this reset a second pick would append to the first, e.g. "AB"
                    // followed by "CD" would show "ABCD".
                    areaNameBuffer.setLength(0);
                    // StringBuffer.append writes "null" for a null String, so missing names become
                    // "" first; province "A", city "B" and a null district and town show "AB", not
                    // "ABnullnull".
                    if (TextUtils.isEmpty(MSTGuestInfoActivity.this.provinceName)) {
                        MSTGuestInfoActivity.this.provinceName = "";
                    }

                    if (TextUtils.isEmpty(MSTGuestInfoActivity.this.cityName)) {
                        MSTGuestInfoActivity.this.cityName = "";
                    }
                    if (TextUtils.isEmpty(MSTGuestInfoActivity.this.districtName)) {
                        MSTGuestInfoActivity.this.districtName = "";
                    }
                    if (TextUtils.isEmpty(MSTGuestInfoActivity.this.townName)) {
                        MSTGuestInfoActivity.this.townName = "";

                    }
                    String area = areaNameBuffer.append(MSTGuestInfoActivity.this.provinceName).append(MSTGuestInfoActivity.this.cityName)
                            .append(MSTGuestInfoActivity.this.districtName).append(MSTGuestInfoActivity.this.townName).toString();
                    // Formatting with "%s" yields the same string as area.
                    areaText.setText(String.format("%s", area));
                    areaText.setTextColor(Color.parseColor("#333333"));

                    // The area text is now non-empty, which may complete the four conditions and
                    // enable save.
                    updateSaveButtonState();
                }
            });
            dialogBuilder.show(getSupportFragmentManager());
        }
    }

    private void saveGuestInfo() {
        // When the phone check fails, nothing is copied and the screen stays open.
        if (CommonUtils.checkPhoneNumber(phoneEditText.getText().toString(), this, true)) {
            guestBean.setBuyerName(nameEditText.getText().toString());
            guestBean.setBuyerPhone(phoneEditText.getText().toString());
            // Region codes come from the last dialog pick or from the pre-filled bean; if neither
            // set them, they are stored as null.
            guestBean.setProvinceCode(provinceCode);
            guestBean.setProvinceName(provinceName);
            guestBean.setCityCode(cityCode);
            guestBean.setCityName(cityName);
            guestBean.setDistrictCode(districtCode);
            guestBean.setDistrictName(districtName);
            guestBean.setTownCode(townCode);
            guestBean.setTownName(townName);
            guestBean.setDetailAddress(detailEditText.getText().toString());
            // If the bean still reports missing info, a hint is shown and the activity does not
            // finish, so the user can complete the form.
            if (guestBean.needAddInfo()) {
                ToastUtil.showMessage(this, getResources().getString(R.string.pos_order_delivery_hint));
            } else {
                Intent data = new Intent();
                data.putExtra("guestInfo", guestBean);
                setResult(RESULT_OK, data);
                finish();
            }
        }
    }

    private void updateSaveButtonState() {
        boolean isSaveButtonEnable = true;
        // The area row has no edit field, so its displayed text stands in for "a region was
        // chosen".
        if (TextUtils.isEmpty(phoneEditText.getText().toString()) || TextUtils.isEmpty(nameEditText.getText().toString())
                || TextUtils.isEmpty(detailEditText.getText().toString()) || TextUtils.isEmpty(areaText.getText())) {
            isSaveButtonEnable = false;
        }
        if (isSaveButtonEnable) {
            saveButton.setEnabled(true);
        } else {
            saveButton.setEnabled(false);
        }
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.tv_save) {
            // The statistics event is recorded before validation, so it counts failed saves too.
            StatisticsToolsUtil.setClickEvent(NewStsCfg.NEW_GUEST_INFO_CLICK_SAVE);
            saveGuestInfo();
        } else if (id == R.id.ll_delivery_area) {
            StatisticsToolsUtil.setClickEvent(NewStsCfg.CLICK_STATISTICS_ID_INSURANCE_GUEST_AREA);
            showAreaDialog();
        }
    }

    @Override
    protected void onDestroy() {
        // Logged on every destroy, including after a successful save and on configuration changes,
        // not only on back.
        StatisticsToolsUtil.setClickEvent(NewStsCfg.CLICK_STATISTICS_ID_INSURANCE_GUEST_RETURN);
        super.onDestroy();
    }

    @Override
    public void onNetResult(SuningJsonTask task, SuningNetResult result) {
        super.onNetResult(task, result);
        if (result.isSuccess()) {
            // A success with null data leaves areaBean unchanged, so the picker stays unavailable.
            if (result.getData() != null) {
                MSTAreaResp response = (MSTAreaResp) result.getData();
                saveAreaData(response);
            }
        } else {
            StatisticsToolsUtil.bizCustomData(task);
            // On failure the data is still cast to MSTAreaResp and passed on for its error
            // message.
            MSTAreaResp resp = (MSTAreaResp) result.getData();
            MSTNetBackUtils.showFailedMessage(resp);
        }
    }

    @SuppressLint("SetTextI18n")
    public void queryAddressInfoSuccess(MSTGuestBean buyerAddress) {
        if (buyerAddress != null) {
            nameEditText.setText(buyerAddress.getBuyerName());
            phoneEditText.setText(buyerAddress.getBuyerPhone());
            detailAddress = buyerAddress.getDetailAddress();
            provinceName = buyerAddress.getProvinceName();
            provinceCode = buyerAddress.getProvinceCode();
            cityName = buyerAddress.getCityName();
            cityCode = buyerAddress.getCityCode();
            // With no province or city code the method returns here: name and phone are filled,
            // but the area text and detail field stay empty even though detailAddress was already
            // read.
            if (GeneralUtils.isNullOrZeroLenght(provinceCode)) {
                return;
            }
            if (GeneralUtils.isNullOrZeroLenght(cityCode)) {
                return;
            }
            districtName = buyerAddress.getDistrictName();
            districtCode = buyerAddress.getDistrictCode();
            townName = buyerAddress.getTownName();
            townCode = buyerAddress.getTownCode();
            if (TextUtils.isEmpty(provinceName)) {
                provinceName = "";
            }
            if (TextUtils.isEmpty(cityName)) {
                cityName = "";
            }
            if (TextUtils.isEmpty(districtName)) {
                districtName = "";
            }
            if (TextUtils.isEmpty(townName)) {
                townName = "";
            }
            // Plain concatenation would print "null" for missing parts, which is why each name is
            // normalised to "" above.
            areaText.setText(provinceName + cityName + districtName + townName);
            areaText.setTextColor(Color.parseColor("#333333"));
            detailEditText.setText(detailAddress);
        }
    }

    public void saveAreaData(MSTAreaResp areaResp) {
        // Replaces the tree wholesale, so a later successful query would supersede the first.
        areaBean = areaResp.getData();
    }

    @Override
    public String getStatisticsTitle() {
        // Fixed page identifier string reported to the statistics tooling.
        return "pageid:" + "lsypos00094" + "_pgcate:" + "10009" + "_pgtitle:" + "延保顾客信息" + "_" +"lsyshopid_roleid_companyid";
    }
}
