/*
 * Collects a store customer's phone number, name and, for delivery, a receiver phone and a
 * four-level area plus detail address, then either hands them back to the caller or saves them
 * through the presenter. onCreate reads the launch extras, binds views and listeners, and initData
 * fires the first presenter requests; presenter callbacks such as saveAreaData, checkResult,
 * queryGuestInfoSuccess and the V2/V3 query results then fill the form and drive the flow. The
 * area code and name fields are shared state written by saved guest data, the address dialog and
 * checkResult, and read by validation, dialog preselection and the save request. The save button's
 * enabled state is recomputed by refreshSaveButton after text, area and receive-type changes.
 */
package com.mivaro.mobile.lsy.transaction.mstnewshoppingcart.cart2.ui;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentManager;

import com.mivaro.mobile.ebuy.snsdk.net.message.BasicNameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.message.NameValuePair;
import com.mivaro.mobile.lsy.base.SuningLsyBaseActivity;
import com.mivaro.mobile.lsy.base.bean.StoreInfo;
import com.mivaro.mobile.lsy.base.network.PSCNetBackUtils;
import com.mivaro.mobile.lsy.base.statistics.StatisticsToolsUtil;
import com.mivaro.mobile.lsy.base.util.GeneralUtils;
import com.mivaro.mobile.lsy.base.util.ToastUtil;
import com.mivaro.mobile.lsy.transaction.R;
import com.mivaro.mobile.lsy.transaction.mstnewshoppingcart.MSTCommonUtil;
import com.mivaro.mobile.lsy.transaction.mstnewshoppingcart.NewStsCfg;
import com.mivaro.mobile.lsy.transaction.mstnewshoppingcart.cart1.custom.ClearEditText;
import com.mivaro.mobile.lsy.transaction.mstnewshoppingcart.cart2.bean.MSTAreaBean;
import com.mivaro.mobile.lsy.transaction.mstnewshoppingcart.cart2.bean.MSTAreaResp;
import com.mivaro.mobile.lsy.transaction.mstnewshoppingcart.cart2.bean.MSTNewGuestBean;
import com.mivaro.mobile.lsy.transaction.mstnewshoppingcart.cart2.bean.MSTNewGuestInfoResp;
import com.mivaro.mobile.lsy.transaction.mstnewshoppingcart.cart2.bean.MSTNewQueryGuestInfoResp;
import com.mivaro.mobile.lsy.transaction.mstnewshoppingcart.cart2.bean.MSTSeletedAreaBean;
import com.mivaro.mobile.lsy.transaction.mstnewshoppingcart.cart2.custom.RegisterDialog;
import com.mivaro.mobile.lsy.transaction.mstnewshoppingcart.cart2.custom.SelectAddressDialog;
import com.mivaro.mobile.lsy.transaction.mstnewshoppingcart.cart2.presenter.MSTNewGuestInfoPresenter;
import com.mivaro.mobile.lsy.transaction.mstnewshoppingcart.cart2.view.MSTNewGuestInfoView;
import com.mivaro.mobile.lsy.transaction.pscshoppingcart.cart2.custom.RemarksInputFilter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 收货信息页面
 */
public class MSTNewGuestInfoActivity extends SuningLsyBaseActivity<MSTNewGuestInfoPresenter, MSTNewGuestInfoView> implements View.OnClickListener, MSTNewGuestInfoView {
    /**
     * 手机号输入框
     */
    private ClearEditText phoneEdit;
    /**
     * 收货手机号输入框
     */
    private ClearEditText receiverPhoneEdit;
    /**
     * 客户姓名输入框
     */
    private EditText nameEdit;
    /**
     * 详细地址输入框
     */
    private EditText detailAddressEdit;
    /**
     * 收货地址展示文本框
     */
    private TextView areaText;
    /**
     * Enabled or disabled only through refreshSaveButton, apart from the initial setEnabled(true)
     * in onCreate that is immediately recomputed.
     */
    private TextView saveButton;

    /**
     * Area codes come from saved guest data or the address dialog; checkResult and
     * queryAddressInfoSuccess reset them to empty strings when the area is rejected or incomplete.
     */
    private String provinceCode;
    private String cityCode;
    private String townCode;
    private String districtCode;
    /**
     * Area names are normalised to "" by saveSelectedArea and queryAddressInfoSuccess, so
     * concatenating them for the area text never yields the word "null".
     */
    private String provinceName;
    private String cityName;
    private String townName;
    private String districtName;
    /**
     * Holds the saved guest's detail address only long enough to put it into the edit box;
     * submission reads the edit box, not this field.
     */
    private String detailAddress;

    /**
     * Applied to the name box in onCreate; the 15 is passed to RemarksInputFilter as its limit.
     */
    private InputFilter[] nameFilters = new InputFilter[]{
            new RemarksInputFilter(15),
    };

    /**
     * Applied to the detail address box in onCreate with a limit of 50.
     */
    private InputFilter[] addressFilters = new InputFilter[]{
            new RemarksInputFilter(50)
    };

    /**
     * Reused buffer, created lazily in checkResult and cleared with setLength(0) before each area
     * text is built.
     */
    private StringBuffer areaBuilder;
    /**
     * Membership-registration banner, shown or hidden by the guest query callbacks and hidden for
     * good in offline mode.
     */
    private ConstraintLayout registerLayout;
    private TextView registerText;
    private AppCompatTextView registerDescText;
    private ImageView closeImage;
    /**
     * Guest returned by the most recent query, or null after a failed or empty one; onClick reads
     * its force-register flag and saveFailure checks isForceRegister on it.
     */
    private MSTNewGuestBean guestBean;
    private RelativeLayout deliveryAreaLayout;
    /**
     * From the storeSaleAreaText extra; when non-empty, the address dialog shows it as a hint
     * together with the store's province and city codes.
     */
    private String storeSaleAreaText;
    /**
     * From the HAS_CLOUD extra; combined with cloudAreaValid to decide whether the address dialog
     * gets an empty cloud hint.
     */
    private boolean hasCloud;
    /**
     * Starts true and turns false when checkResult rejects the chosen city, so the next address
     * dialog opens with the cloud hint.
     */
    private boolean cloudAreaValid = true;

    /**
     * Its visibility marks whether delivery details are in use: submitGuestInfo only validates the
     * area, and refreshSaveButton only requires address fields, while it is visible.
     */
    private View detailAddressLayout;
    /**
     * 收货方式布局
     */
    private LinearLayout receiveTypeLayout;
    /**
     * 是否展示收货方式类型
     */
    private String showReceivingMethod;
    /**
     * 收货方式:0:自提,1:配送
     */
    private int receivingMethod = 0;
    /**
     * The two images show the selected receive method, swapping select and unselect icons in
     * toggleReceiveType.
     */
    private ImageView selfPickImage;
    private ImageView deliveryImage;
    /**
     * 收货人联系电话布局
     */
    private View receiveMobileLayout;
    /**
     * 是否为offline模式
     */
    private boolean offline;

    {
        new HashMap<>();
        new HashMap<>();
    }

    /**
     * Callback target of the address dialog. It stores all eight values and blanks empty names,
     * but does not set the area text itself: that happens in checkResult once the presenter
     * confirms the city, so the save button may stay disabled until then.
     */
    private void saveSelectedArea(String proCode, String pro, String cityCode, String city, String distCode, String dist, String townCode, String town) {
        this.provinceName = pro;
        this.provinceCode = proCode;
        this.cityName = city;
        this.cityCode = cityCode;
        this.districtCode = distCode;
        this.districtName = dist;
        this.townCode = townCode;
        this.townName = town;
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
        checkCartReceiveCity(cityCode);
        refreshSaveButton();
    }

    private void finishWithCancel(View view) {
        // Returns the launching intent unchanged, so the caller receives no edited data.
        setResult(Activity.RESULT_CANCELED, getIntent());
        finish();
    }

    /**
     * Validates the typed phone with checkPhoneNumber and, only if it passes, queries the guest
     * for this store and cart with the given status; submitGuestInfo passes 8 and the register
     * dialog's dismiss passes 7.
     */
    private void queryGuestInfo2(int status) {
        if (MSTCommonUtil.checkPhoneNumber(phoneEdit.getText().toString(), this, true)) {
            List<NameValuePair> params = new ArrayList<>();
            params.add(new BasicNameValuePair("custPhone", phoneEdit.getText().toString()));
            params.add(new BasicNameValuePair("storeCode", MSTCommonUtil.getStoreID()));
            params.add(new BasicNameValuePair("cartCode", MSTCommonUtil.getCartCode()));
            presenter.queryGuestInfo(params, status);
        }
    }

    /**
     * 根据电话号码查询用户收货信息
     */
    private void queryGuestByPhone() {
        // Does nothing until the box holds exactly 11 characters, so each keystroke before that is
        // ignored; e.g. ten digits send nothing, the eleventh triggers the lookup.
        if (TextUtils.isEmpty(phoneEdit.getText().toString()) || phoneEdit.getText().toString().length() != 11) {
            return;
        }

        // Toggles the soft keyboard once the number is complete, while the user is typing into the
        // field.
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);

        // A non-mobile number is cleared; the resulting text change re-enters this method with an
        // empty box and returns at the length check.
        if (!MSTCommonUtil.isMobilePhone(phoneEdit.getText().toString())) {
            ToastUtil.showMessage("手机号不是真实手机号，请重新输入正确的手机号");
            phoneEdit.setText("");
            return;
        }
        if (MSTCommonUtil.checkPhoneNumber(phoneEdit.getText().toString(), this, true)) {
            List<NameValuePair> params = new ArrayList<>();
            params.add(new BasicNameValuePair("custPhone", phoneEdit.getText().toString()));
            params.add(new BasicNameValuePair("storeCode", MSTCommonUtil.getStoreID()));
            params.add(new BasicNameValuePair("cartCode", MSTCommonUtil.getCartCode()));
            // Same status 6 as the initial query in initData.
            presenter.queryGuestInfo(params, 6);
        }
    }

    /**
     * 保存用户信息
     */
    private void submitGuestInfo() {

        // An empty customer phone blocks submission in every mode, even for self pickup.
        if (GeneralUtils.isNullOrZeroLenght(phoneEdit.getText().toString())) {
            ToastUtil.showMessage(this, getResources().getString(R.string.lsy_transaction_empty_num_hint));
            return;
        }
        // Area parts are only checked when the delivery section is shown; district and town share
        // one hint, and all four need both a name and a code.
        if (detailAddressLayout.getVisibility() == View.VISIBLE) {
            if (TextUtils.isEmpty(provinceName) || TextUtils.isEmpty(provinceCode)) {
                ToastUtil.showMessage(this, getResources().getString(R.string.lsy_transaction_province_hint));
                return;
            }
            if (TextUtils.isEmpty(cityName) || TextUtils.isEmpty(cityCode)) {
                ToastUtil.showMessage(this, getResources().getString(R.string.lsy_transaction_city_hint));
                return;
            }
            if (TextUtils.isEmpty(districtName) || TextUtils.isEmpty(districtCode) || TextUtils.isEmpty(townName) || TextUtils.isEmpty(townCode)) {
                ToastUtil.showMessage(this, getResources().getString(R.string.lsy_transaction_district_hint));
                return;
            }
        }
        // The customer number must pass checkPhoneNumber, and the receiver number too while its
        // field is shown. Evaluation stops at the first failure, so the receiver number is only
        // checked if the customer number passes.
        boolean canSubmit = MSTCommonUtil.checkPhoneNumber(phoneEdit.getText().toString(), this, true)
                && (receiveMobileLayout.getVisibility() != View.VISIBLE || MSTCommonUtil.checkPhoneNumber(receiverPhoneEdit.getText().toString(), this, true));

        if (canSubmit) {
            // Offline mode writes the form into the launching intent and returns RESULT_OK;
            // nothing is sent to the server.
            if (offline) {
                Intent intent = getIntent();
                intent.putExtra("receiverName", nameEdit.getText().toString());
                intent.putExtra("receiverPhone", receiverPhoneEdit.getText().toString());
                intent.putExtra("provinceCode", provinceCode);
                intent.putExtra("provinceName", provinceName);
                intent.putExtra("cityCode", cityCode);
                intent.putExtra("cityName", cityName);
                intent.putExtra("districtCode", districtCode);
                intent.putExtra("districtName", districtName);
                intent.putExtra("townCode", townCode);
                intent.putExtra("townName", townName);
                intent.putExtra("detailAddress", detailAddressEdit.getText().toString());
                setResult(Activity.RESULT_OK, intent);
                finish();
            } else {
                // Online submission does not save directly: it re-queries the guest with status 8,
                // and saveGuestData is only called from queryGuestInfoSuccessV3 when membership
                // rules allow.
                queryGuestInfo2(8);
            }
        }
    }

    /**
     * 免注册接口V3没有调用该方法
     *
     * @param status
     */
    private void showRegisterDialog(int status, String forceRegisterFlag) {
        // Without a phone box or text there is no number to pre-fill into the dialog.
        if (phoneEdit == null || phoneEdit.getText() == null) {
            return;
        }
        StatisticsToolsUtil.setClickEvent(NewStsCfg.SHOP_CART2_CLICK_GUEST_INFO_REGISTER);
        // The dialog is shown under its class's simple name, the same tag onClick uses to find and
        // dismiss it for register_done.
        RegisterDialog dialog = RegisterDialog.newInstance(this);
        Bundle bundle = new Bundle();
        bundle.putString("phone", phoneEdit.getText().toString());
        bundle.putInt("index", status);
        bundle.putString("forceRegisterFlag", forceRegisterFlag);
        dialog.setArguments(bundle);
        dialog.show(getSupportFragmentManager(), RegisterDialog.class.getSimpleName());
        // On dismiss the guest is queried again with status 7 to pick up the new registration
        // state.
        dialog.setOnDismissListener(new RegisterDialog.OnDismissListener() {
            @Override
            public void onDismiss() {
                queryGuestInfo2(7);
            }
        });
    }

    /**
     * With delivery shown, phone, receiver phone, name, detail address and area text must all be
     * non-empty; otherwise only phone and name. E.g. self pickup with phone and name filled
     * enables the button even without an address.
     */
    private void refreshSaveButton() {
        boolean ok;
        if (detailAddressLayout.getVisibility() == View.VISIBLE) {
            ok = !TextUtils.isEmpty(phoneEdit.getText().toString()) && !TextUtils.isEmpty(receiverPhoneEdit.getText().toString())
                    && !TextUtils.isEmpty(nameEdit.getText().toString())
                    && !TextUtils.isEmpty(detailAddressEdit.getText().toString())
                    && !TextUtils.isEmpty(areaText.getText());
        } else {
            ok = !TextUtils.isEmpty(phoneEdit.getText().toString()) && !TextUtils.isEmpty(nameEdit.getText().toString());
        }
        saveButton.setEnabled(ok);
    }

    /**
     * Both modes request account info for the current store; offline also hides the registration
     * banner and the receive-type selector and skips the guest query.
     */
    private void initData() {
        if (offline) {
            registerLayout.setVisibility(View.GONE);
            receiveTypeLayout.setVisibility(View.GONE);

            StoreInfo storeInfo = MSTCommonUtil.getCurrentStoreInfo();
            presenter.getAccountInfo(storeInfo.getStoreCode());
        } else {
            StoreInfo storeInfo = MSTCommonUtil.getCurrentStoreInfo();
            presenter.getAccountInfo(storeInfo.getStoreCode());

            List<NameValuePair> params = new ArrayList<>();
            // custPhone is only sent when the launch carried a non-empty GUEST_MOBILE extra; store
            // and cart codes are always sent.
            if (!GeneralUtils.isNullOrZeroLenght(getIntent().getStringExtra("GUEST_MOBILE"))) {
                params.add(new BasicNameValuePair("custPhone", getIntent().getStringExtra("GUEST_MOBILE")));
            }
            params.add(new BasicNameValuePair("storeCode", MSTCommonUtil.getStoreID()));
            params.add(new BasicNameValuePair("cartCode", MSTCommonUtil.getCartCode()));
            presenter.queryGuestInfo(params, 6);
        }
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.tv_save) {
            StatisticsToolsUtil.setClickEvent(NewStsCfg.NEW_GUEST_INFO_CLICK_SAVE);
            submitGuestInfo();
        } else if (v.getId() == R.id.ll_delivery_area) {
            StatisticsToolsUtil.setClickEvent(NewStsCfg.NEW_GUEST_INFO_CLICK_AREA);
            showAddressDialog();
        } else if (v.getId() == R.id.iv_self || v.getId() == R.id.iv_send) {
            toggleReceiveType();
        } else if (v.getId() == R.id.tv_register) {
            // Falls back to an empty flag when no guest has been loaded yet.
            String forceRegisterFlag = guestBean == null ? "" : guestBean.getForceRegisterFlag();
            showRegisterDialog(0, forceRegisterFlag);
        } else if (v.getId() == R.id.iv_close) {
            StatisticsToolsUtil.setClickEvent(NewStsCfg.SHOP_CART2_CLICK_GUEST_INFO_CLOSE_REGISTER);
            registerLayout.setVisibility(View.GONE);
        } else if (R.id.register_done == v.getId()) {
            // Guards against touching fragments while the activity is finishing;
            // dismissAllowingStateLoss avoids an exception if state was already saved.
            if (isFinishing()) {
                return;
            }
            FragmentManager fragmentManager = getSupportFragmentManager();
            if (fragmentManager == null) {
                return;
            }
            RegisterDialog registerDialog = (RegisterDialog) fragmentManager.findFragmentByTag(RegisterDialog.class.getSimpleName());
            if (registerDialog != null) {
                registerDialog.dismissAllowingStateLoss();
            }
        }
    }

    /**
     * Must run right after setContentView, before any code reads these view fields.
     */
    private void initView() {
        saveButton = findViewById(R.id.tv_save);
        phoneEdit = findViewById(R.id.edit_mobile_num);
        receiverPhoneEdit = findViewById(R.id.edit_contact_num);
        nameEdit = findViewById(R.id.edit_contact_name);
        areaText = findViewById(R.id.tv_area);
        detailAddressEdit = findViewById(R.id.edit_area_detail);
        deliveryAreaLayout = findViewById(R.id.ll_delivery_area);
        detailAddressLayout = findViewById(R.id.ll_detail_address_click);
        receiveMobileLayout = findViewById(R.id.ll_receive_mobile_click);
        registerLayout = findViewById(R.id.rl_register);
        registerText = findViewById(R.id.tv_register);
        registerDescText = findViewById(R.id.register_desc);
        closeImage = findViewById(R.id.iv_close);
        selfPickImage = findViewById(R.id.iv_self);
        deliveryImage = findViewById(R.id.iv_send);
        receiveTypeLayout = findViewById(R.id.ll_receive_type);
    }

    /**
     * The focus listener only logs a statistics event; every text change re-evaluates the save
     * button.
     */
    private void bindDetailAddressListeners() {
        detailAddressEdit.setOnFocusChangeListener((v, hasFocus) -> {
            if (hasFocus) {
                StatisticsToolsUtil.setClickEvent(NewStsCfg.NEW_GUEST_INFO_CLICK_DETAIL_ADDR);
            }
        });
        detailAddressEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                refreshSaveButton();
            }
        });
    }

    /**
     * Same pattern as the other boxes: log on focus, refresh the save button after each change.
     */
    private void bindNameListeners() {
        nameEdit.setOnFocusChangeListener((v, hasFocus) -> {
            if (hasFocus) {
                StatisticsToolsUtil.setClickEvent(NewStsCfg.NEW_GUEST_INFO_CLICK_NAME_EDIT);
            }
        });
        nameEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                refreshSaveButton();
            }
        });
    }

    /**
     * Unlike the other boxes, changes here start the phone lookup instead of refreshing the save
     * button.
     */
    private void bindPhoneListeners() {
        phoneEdit.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    StatisticsToolsUtil.setClickEvent(NewStsCfg.NEW_GUEST_INFO_CLICK_CUST_PHONE_EDIT);
                }

            }
        });
        phoneEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (!offline) {
                    //每输入满11位触发搜索
                    queryGuestByPhone();
                }

            }
        });
    }

    /**
     * Receiver phone edits, including the pre-fill from queryAddressInfoSuccess, refresh the save
     * button.
     */
    private void bindReceivePhoneListeners() {
        receiverPhoneEdit.setOnFocusChangeListener((v, hasFocus) -> {
            if (hasFocus) {
                StatisticsToolsUtil.setClickEvent(NewStsCfg.NEW_GUEST_INFO_CLICK_RECEIVE_PHONE);
            }
        });
        receiverPhoneEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                refreshSaveButton();
            }
        });
    }

    /**
     * Finishes with the custom result code 3 and no data intent, unlike the offline path, which
     * returns RESULT_OK with extras.
     */
    private void finishWithSaveSuccess() {
        setResult(3);
        finish();
    }

    /**
     * Either image flips the method, so tapping the already selected one also switches; delivery
     * shows the address, receiver phone and area sections, self pickup hides them.
     */
    private void toggleReceiveType() {
        if (receivingMethod == 0) {
            selfPickImage.setImageResource(R.mipmap.lsy_transaction_receive_unselect);
            deliveryImage.setImageResource(R.mipmap.lsy_transaction_receive_select);
            receivingMethod = 1;
            detailAddressLayout.setVisibility(View.VISIBLE);
            receiveMobileLayout.setVisibility(View.VISIBLE);
            deliveryAreaLayout.setVisibility(View.VISIBLE);
        } else {
            receivingMethod = 0;
            selfPickImage.setImageResource(R.mipmap.lsy_transaction_receive_select);
            deliveryImage.setImageResource(R.mipmap.lsy_transaction_receive_unselect);
            detailAddressLayout.setVisibility(View.GONE);
            receiveMobileLayout.setVisibility(View.GONE);
            deliveryAreaLayout.setVisibility(View.GONE);
        }
        refreshSaveButton();
    }

    /**
     * The answer arrives asynchronously in checkResult.
     */
    private void checkCartReceiveCity(String cityCode) {
        presenter.checkCartReceiveCity(cityCode);
    }

    @Override
    public void checkResult(String isSupported, String cityInfo) {
        if ("1".equals(isSupported)) {
            cloudAreaValid = true;
            if (areaBuilder == null) {
                areaBuilder = new StringBuffer();
            }
            areaBuilder.setLength(0);
            String text = areaBuilder.append(provinceName == null ? "" : provinceName).append(cityName == null ? "" : cityName)
                    .append(districtName == null ? "" : districtName).append(townName == null ? "" : townName).toString();

            areaText.setText(String.format("%s", text));
            areaText.setTextColor(Color.parseColor("#333333"));
            refreshSaveButton();
        } else {
            cloudAreaValid = false;
            ToastUtil.showMessage("部分云仓商品仅支持当前城市配送，请重新选择地址");
            areaText.setText("");
            provinceCode = "";
            cityCode = "";
            districtCode = "";
            townCode = "";
        }
    }

    /**
     * 显示地址选择弹窗
     */
    private void showAddressDialog() {
        //未获取到地址信息
        if (areaBean == null || GeneralUtils.isNullOrZeroSize(areaBean.getProvList())) {
            return;
        }

        SelectAddressDialog.Builder builder = new SelectAddressDialog.Builder();
        builder.setAreaList(areaBean);

        // The dialog is preselected only when all four codes are present, never with a partial
        // area.
        if (GeneralUtils.isNotNullOrZeroLenght(provinceCode) && GeneralUtils.isNotNullOrZeroLenght(cityCode)
                && GeneralUtils.isNotNullOrZeroLenght(districtCode) && GeneralUtils.isNotNullOrZeroLenght(townCode)) {
            MSTSeletedAreaBean seletedAreaBean = new MSTSeletedAreaBean();
            seletedAreaBean.setProvinceCode(provinceCode);
            seletedAreaBean.setProvinceName(provinceName);
            seletedAreaBean.setCityCode(cityCode);
            seletedAreaBean.setCityName(cityName);
            seletedAreaBean.setDistCode(districtCode);
            seletedAreaBean.setDistName(districtName);
            seletedAreaBean.setTownCode(townCode);
            seletedAreaBean.setTownName(townName);
            builder.setSeletedArea(seletedAreaBean);
        }

        // A rejected cloud city takes priority and gets an empty hint; otherwise a store sale-area
        // text is shown as the hint. Both pass the current store's province and city codes when
        // store info exists.
        if (hasCloud && !cloudAreaValid) {
            builder.setCloudHint(true, "");
            StoreInfo store = MSTCommonUtil.getCurrentStoreInfo();
            if (store != null) {
                builder.setProviceAndCity(store.getProvCode(), store.getCityCode());
            }
        } else if (!TextUtils.isEmpty(storeSaleAreaText)) {
            builder.setCloudHint(true, storeSaleAreaText);
            StoreInfo store = MSTCommonUtil.getCurrentStoreInfo();
            if (store != null) {
                builder.setProviceAndCity(store.getProvCode(), store.getCityCode());
            }
        }

        builder.setOnDistrictSelectedListener((provinceCode, provinceName, cityCode, cityName, districtCode, districtName, townCode, townName) -> {
            saveSelectedArea(provinceCode, provinceName, cityCode, cityName, districtCode, districtName, townCode, townName);
        });
        builder.show(getSupportFragmentManager());
    }

    /**
     * Area tree for the address dialog, set only by saveAreaData and null until then.
     */
    private MSTAreaBean areaBean;

    @Override
    public void saveAreaData(MSTAreaResp areaResp) {
        areaBean = areaResp.getData();
    }

    @Override
    public void noData() {
    }


    /**
     * Sends every form field plus channel "01"; without a store id nothing is sent and a toast is
     * shown instead.
     */
    private void saveGuestData() {
        if (GeneralUtils.isNotNullOrZeroLenght(MSTCommonUtil.getStoreID())) {
            List<NameValuePair> nameValuePairs = new ArrayList<>();
            nameValuePairs.add(new BasicNameValuePair("cartCode", MSTCommonUtil.getCartCode()));
            nameValuePairs.add(new BasicNameValuePair("custPhone", phoneEdit.getText().toString()));
            nameValuePairs.add(new BasicNameValuePair("storeCode", MSTCommonUtil.getStoreID()));

            nameValuePairs.add(new BasicNameValuePair("custName", nameEdit.getText().toString()));
            nameValuePairs.add(new BasicNameValuePair("receiverPhone", receiverPhoneEdit.getText().toString()));
            nameValuePairs.add(new BasicNameValuePair("channel", "01"));
            nameValuePairs.add(new BasicNameValuePair("provinceName", provinceName));
            nameValuePairs.add(new BasicNameValuePair("provinceCode", provinceCode));
            nameValuePairs.add(new BasicNameValuePair("cityCode", cityCode));
            nameValuePairs.add(new BasicNameValuePair("cityName", cityName));
            nameValuePairs.add(new BasicNameValuePair("districtCode", districtCode));
            nameValuePairs.add(new BasicNameValuePair("districtName", districtName));
            nameValuePairs.add(new BasicNameValuePair("townCode", townCode));
            nameValuePairs.add(new BasicNameValuePair("townName", townName));
            nameValuePairs.add(new BasicNameValuePair("detailAddress", detailAddressEdit.getText().toString()));
            nameValuePairs.add(new BasicNameValuePair("showReceivingMethod", showReceivingMethod));
            //只有展示收货方式时才上传收货方式
            if ("1".equals(showReceivingMethod)) {
                nameValuePairs.add(new BasicNameValuePair("receivingMethod", receivingMethod + ""));
            }
            presenter.saveGuestInfo(nameValuePairs);
        } else {
            ToastUtil.showMessage(this, getResources().getString(R.string.lsy_transaction_no_store_info));
        }
    }

    @Override
    public void loadError() {
        ToastUtil.showMessage(this, getResources().getString(R.string.lsy_transaction_submit_failed));
    }

    @Override
    public void queryGuestInfoSuccess(MSTNewGuestBean guestBean) {
        if (guestBean != null) {
            if (guestBean.getCityCode() != null) {
                checkCartReceiveCity(guestBean.getCityCode());
            }
            if (guestBean != null && !TextUtils.isEmpty(phoneEdit.getText().toString()) && phoneEdit.getText().toString().startsWith("1") && phoneEdit.getText().toString().length() == 11) {
                if ("1".equals(guestBean.getMobileVerifyState())) {
                    registerLayout.setVisibility(View.GONE);
                } else {
                    registerLayout.setVisibility(View.VISIBLE);
                    registerDescText.setText(guestBean.isForceRegister() ? "非会员顾客请先注册会员" : "当前顾客账号还未注册会员");
                    closeImage.setVisibility(guestBean.isForceRegister() ? View.GONE : View.VISIBLE);
                    if (guestBean.isForceRegister()) {
                        showRegisterDialog(0, guestBean.getForceRegisterFlag());
                    }
                }
                queryAddressInfoSuccess(guestBean);
            }
            this.guestBean = guestBean;

            // With the selector shown, the current receivingMethod decides whether delivery
            // sections appear; without it, delivery sections are always shown, e.g.
            // showReceivingMethod "0" shows the address fields and the method is not sent on save.
            if ("1".equals(guestBean.getShowReceivingMethod())) {
                receiveTypeLayout.setVisibility(View.VISIBLE);
                if (receivingMethod == 0) {
                    detailAddressLayout.setVisibility(View.GONE);
                    receiveMobileLayout.setVisibility(View.GONE);
                    deliveryAreaLayout.setVisibility(View.GONE);
                } else {
                    detailAddressLayout.setVisibility(View.VISIBLE);
                    receiveMobileLayout.setVisibility(View.VISIBLE);
                    deliveryAreaLayout.setVisibility(View.VISIBLE);
                }
            } else {
                receiveTypeLayout.setVisibility(View.GONE);
                detailAddressLayout.setVisibility(View.VISIBLE);
                receiveMobileLayout.setVisibility(View.VISIBLE);
                deliveryAreaLayout.setVisibility(View.VISIBLE);
            }
            this.showReceivingMethod = guestBean.getShowReceivingMethod();
            guestBean.getReceivingMethod();
            refreshSaveButton();
        } else {
            this.guestBean = null;
        }
    }

    @Override
    public void queryGuestInfoFailed() {
        this.guestBean = null;
    }

    @SuppressLint("SetTextI18n")
    public void queryAddressInfoSuccess(MSTNewGuestBean guestResp) {
        if (guestResp != null) {
            nameEdit.setText(guestResp.getCustName());
            receiverPhoneEdit.setText(guestResp.getReceiverPhone());
            detailAddress = guestResp.getDetailAddress();
            provinceName = guestResp.getProvinceName();
            provinceCode = guestResp.getProvinceCode();
            cityName = guestResp.getCityName();
            cityCode = guestResp.getCityCode();
            districtName = guestResp.getDistrictName();
            districtCode = guestResp.getDistrictCode();
            townName = guestResp.getTownName();
            townCode = guestResp.getTownCode();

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
            if (GeneralUtils.isNullOrZeroLenght(provinceCode) || GeneralUtils.isNullOrZeroLenght(cityCode)
                    || GeneralUtils.isNullOrZeroLenght(districtCode) || GeneralUtils.isNullOrZeroLenght(townCode)) {
                provinceName = "";
                provinceCode = "";
                cityName = "";
                cityCode = "";
                districtName = "";
                districtCode = "";
                townName = "";
                townCode = "";
            }

            areaText.setText(provinceName + cityName + districtName + townName);
            // The dark text colour is applied only when an area is present.
            if (GeneralUtils.isNotNullOrZeroLenght(areaText.getText().toString())) {
                areaText.setTextColor(Color.parseColor("#333333"));
            }
            detailAddressEdit.setText(detailAddress);
        }
    }

    @Override
    public void saveSuccess(String o) {
        finishWithSaveSuccess();
    }

    /**
     * 保存顾客收货信息失败
     */
    @Override
    public void saveFailure(MSTNewGuestInfoResp guestInfoResp) {
        // For a force-register guest the banner is shown with a local message instead of the
        // server's failure message.
        if (guestBean != null && guestBean.isForceRegister()) {
            registerLayout.setVisibility(View.VISIBLE);
            registerDescText.setText("非会员顾客请先注册会员");
            ToastUtil.showMessage("该手机号未注册会员，注册成功后才可开单");
        } else {
            PSCNetBackUtils.showFailedMessage(guestInfoResp);
        }
    }

    /**
     * V3查询结果，满足条件时保存顾客收货信息
     */
    @Override
    public void queryGuestInfoSuccessV3(MSTNewQueryGuestInfoResp guestInfoResp) {
        // A force-register guest is saved only when the mobile is verified; otherwise the banner
        // is shown without a close button and nothing is saved. Other guests are saved directly,
        // provided the phone looks like an 11-digit number starting with 1.
        guestBean = guestInfoResp == null ? null : guestInfoResp.getData();
        if (guestBean == null) {
            return;
        }
        if (!TextUtils.isEmpty(phoneEdit.getText().toString()) && phoneEdit.getText().toString().startsWith("1") && phoneEdit.getText().toString().length() == 11) {
            if (guestBean.isForceRegister()) {
                if (guestBean.isMobileVerify()) {
                    registerLayout.setVisibility(View.GONE);
                    //保存顾客信息
                    saveGuestData();
                } else {
                    registerLayout.setVisibility(View.VISIBLE);
                    registerDescText.setText(guestBean.isForceRegister() ? "非会员顾客请先注册会员" : "当前顾客账号还未注册会员");
                    closeImage.setVisibility(guestBean.isForceRegister() ? View.GONE : View.VISIBLE);
                    ToastUtil.showMessage("该手机号未注册会员，注册成功后才可开单");
                }
            } else {
                //保存顾客信息
                saveGuestData();
            }

        }
    }

    /**
     * V2查询结果，提示手机号注册状态
     */
    @Override
    public void queryGuestInfoSuccessV2(MSTNewQueryGuestInfoResp guestInfoResp) {
        // Only reports registration state through the banner, close button and toasts; it never
        // saves.
        guestBean = guestInfoResp == null ? null : guestInfoResp.getData();
        if (guestBean == null) {
            return;
        }
        if (!TextUtils.isEmpty(phoneEdit.getText().toString()) && phoneEdit.getText().toString().startsWith("1") && phoneEdit.getText().toString().length() == 11) {
            if (guestBean.isMobileVerify()) {
                if (View.GONE != registerLayout.getVisibility()) {
                    registerLayout.setVisibility(View.GONE);
                }
                ToastUtil.showMessage("该手机号已注册成功，请继续开单");
            } else {
                if (View.VISIBLE != registerLayout.getVisibility()) {
                    registerLayout.setVisibility(View.VISIBLE);
                }
                registerDescText.setText(guestBean.isForceRegister() ? "非会员顾客请先注册会员" : "当前顾客账号还未注册会员");
                if (guestBean.isForceRegister()) {
                    if (View.GONE != closeImage.getVisibility()) {
                        closeImage.setVisibility(View.GONE);
                    }
                } else {
                    if (View.VISIBLE != closeImage.getVisibility()) {
                        closeImage.setVisibility(View.VISIBLE);
                    }
                }
                ToastUtil.showMessage("该手机号未注册成功，请检查手机号输入是否正确");
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.lsy_transaction_mst_new_guest_info, true);
        setHeaderTitle("顾客信息");
        setSatelliteMenuVisible(false);
        setHeaderBackActionImageResource(R.mipmap.lsy_transaction_header_back);
        initBar(true);
        initView();

        // Extras come from the bundle when present, otherwise from the intent directly; both read
        // the same keys and default to false for the flags.
        Bundle bundle = getIntent().getExtras();
        if (bundle == null) {
            phoneEdit.setText(getIntent().getStringExtra("GUEST_MOBILE"));
            storeSaleAreaText = getIntent().getStringExtra("storeSaleAreaText");
            hasCloud = getIntent().getBooleanExtra("HAS_CLOUD", false);
            offline = getIntent().getBooleanExtra("offline", false);
        } else {
            phoneEdit.setText(bundle.getString("GUEST_MOBILE"));
            storeSaleAreaText = bundle.getString("storeSaleAreaText");
            hasCloud = bundle.getBoolean("HAS_CLOUD", false);
            offline = bundle.getBoolean("offline", false);
        }

        nameEdit.setFilters(nameFilters);
        detailAddressEdit.setFilters(addressFilters);
        saveButton.setOnClickListener(this);
        saveButton.setEnabled(true);

        bindPhoneListeners();
        bindReceivePhoneListeners();
        bindNameListeners();
        bindDetailAddressListeners();
        registerText.setOnClickListener(this);
        closeImage.setOnClickListener(this);
        deliveryAreaLayout.setOnClickListener(this);
        selfPickImage.setOnClickListener(this);
        deliveryImage.setOnClickListener(this);

        // The header back action returns RESULT_CANCELED through finishWithCancel.
        setHeaderBackClickListener(v -> {
            finishWithCancel(v);
        });
        initData();
        // Recomputed last, after the initial data requests, replacing the earlier
        // setEnabled(true).
        refreshSaveButton();
    }

    @Override
    protected void onDestroy() {
        // Logged on every destroy, whichever way the page closes.
        StatisticsToolsUtil.setClickEvent(NewStsCfg.NEW_GUEST_INFO_CLICK_BACK);
        super.onDestroy();
    }

    @Override
    public String getStatisticsTitle() {
        return "pageid:lsypos00017_pgcate:10009_pgtitle:顾客信息_lsyshopid_roleid";
    }

    @Override
    public MSTNewGuestInfoPresenter createPresenter() {
        // The presenter is built with this activity as its view, which receives all the callbacks
        // above.
        return new MSTNewGuestInfoPresenter(this);
    }


}
