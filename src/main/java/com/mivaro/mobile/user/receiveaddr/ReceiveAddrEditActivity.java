/*
 * Runs the screen that adds or edits a shipping address. onCreate binds the widgets through
 * initView, then initData reads the intent's "type" and "address_data" extras to prefill the
 * fields and decide which controls are shown or locked. Every text change re-checks that the name,
 * phone, detail and area fields are all non-empty before enabling Save. The area field opens a
 * region picker seeded from selectedAddress; the region picked there rewrites the area text and,
 * when an address came in, that address's region fields. Save checks the phone and sends either a
 * new bean or the updated addressData to the presenter, whose success callbacks close the screen
 * with RESULT_OK or, for a default address, query its detail by store code.
 */
package com.mivaro.mobile.user.receiveaddr;

import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.didiglobal.booster.instrument.ShadowTimer;
import com.mivaro.mobile.ebuy.snsdk.database.SuningSP;
import com.mivaro.mobile.lsy.base.SuningLsyBaseActivity;
import com.mivaro.mobile.lsy.base.service.localtion.LocationService2;
import com.mivaro.mobile.lsy.base.service.localtion.model.PSCAddress;
import com.mivaro.mobile.lsy.base.service.localtion.view.PSCSelectAreaDialog;
import com.mivaro.mobile.lsy.base.statistics.StatisticsToolsUtil;
import com.mivaro.mobile.lsy.base.util.GeneralUtils;
import com.mivaro.mobile.user.R;
import com.mivaro.mobile.user.config.PSCStsCfg;
import com.mivaro.mobile.user.receiveaddr.model.ReceiveAddressModel;
import com.mivaro.mobile.user.receiveaddr.presenter.ReceiveAddrEditPresenter;
import com.mivaro.mobile.user.receiveaddr.utils.AddressUtil;
import com.mivaro.mobile.user.receiveaddr.view.ReceiveAddrEditView;
import com.mivaro.mobile.user.shippingaddress.view.ReceiveAddrEditController;
import com.mivaro.mobile.lsy.base.util.StringUtil;
import com.mivaro.mobile.user.utils.TimesUtils;
import com.mivaro.mobile.lsy.transaction.pscshoppingcart.cart3.custom.DelImgView;

import java.util.TimerTask;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Acts as its own presenter view and as the click, text-change and checkbox listener, so one
 * instance receives every widget event and every presenter callback.
 */
public class ReceiveAddrEditActivity extends SuningLsyBaseActivity<ReceiveAddrEditPresenter, ReceiveAddrEditView> implements View.OnClickListener
        , ReceiveAddrEditView, TextWatcher, CompoundButton.OnCheckedChangeListener {

    private Context context;
    private EditText nameEdit;
    private EditText phoneEdit;
    private EditText detailEdit;
    private EditText areaEdit;
    private DelImgView nameDeleteView;
    private DelImgView phoneDeleteView;
    private DelImgView detailDeleteView;
    private LinearLayout defaultLayout;
    private CheckBox defaultCheckBox;

    private ImageView backView;
    private TextView titleView;
    private TextView deleteView;
    private Button saveButton;
    /**
     * Region used to seed the picker and sent with new addresses to saveReceiveAddress. It is set
     * by the picker or derived in initSelectedAddress, and stays null when there is no address
     * data and nothing was picked.
     */
    private PSCAddress selectedAddress;

    private ReceiveAddrEditController controller;
    /**
     * Address passed in the intent. In edit mode saveAddress writes the form into this same object
     * before sending it, and the area picker overwrites its region fields.
     */
    private ReceiveAddressModel.DataBean addressData;
    /**
     * Rebuilt from the form on every save in add mode, so values from an earlier attempt are never
     * reused.
     */
    private ReceiveAddressModel.DataBean pendingAddress;

    /**
     * Intent mode: "add" creates an address, "Shipping" shows the store variant with locked
     * fields, and any other value edits addressData.
     */
    private String type;


//region 针对拆零商品购买的店 相关配置
    private EditText storeNameEdit;
    /**
     * Read from preferences in initData. When true, Shipping mode keeps the area and detail fields
     * editable and the picker starts from its first level.
     */
    private boolean isScalperStore = false;
    /**
     * Store business type read in initData. The values "8" and "3" change field locking and picker
     * setup in the same way as isScalperStore.
     */
    private String storeBusinessType = "";
//endregion

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.user_activity_receive_addr_edit, R.color.white);
        context = this;
        controller = new ReceiveAddrEditController();
        // initView must run before initData, because initData writes into widgets that only
        // initView looks up; in the other order those fields would still be null.
        initView();
        initData();
        getWindow().setBackgroundDrawable(null);
    }

    /**
     * loadError, noData, addressEditFail and addressDeleteFail do nothing on this screen, so a
     * failed request leaves the form as it was for another try.
     */
    @Override
    public void loadError() {
    }

    @Override
    public void noData() {

    }

    @Override
    public String getStatisticsTitle() {
        return "pageid:AIe1cnaaaA_pgcate:100013_pgtitle:会员商编辑收货地址页_lsyshopid_roleid";
    }

    /**
     * 初始化数据
     */
    private void initData() {
        // With no intent there is nothing to show, so the screen closes before any field is
        // touched.
        if (getIntent() == null) {
            this.finish();
            return;
        }

        // Both store flags are read before the mode branches, because Shipping mode below and
        // showAreaDialog later both depend on them.
        isScalperStore = SuningSP.getInstance().getPreferencesVal("checkIsScalperStore",false);
        storeBusinessType = AddressUtil.getCurrentStoreInfo().getStoreBusinessType();

        // Offline, the screen closes with a toast instead of prefilling anything.
        if (isNetworkAvailable()) {
            Bundle bundle = getIntent().getExtras();
            if (bundle == null) {
                this.finish();
                AddressUtil.showToast(this, context.getString(R.string.user_get_data_empty), 800);
                return;
            }
            type = bundle.getString("type");
            addressData = bundle.getParcelable("address_data");
            // The name filter with limit 12 applies in every mode, while the detail filter with
            // limit 50 is set only in add mode and in edits that are not Shipping.
            StringUtil.setEtFilter2(nameEdit, 12);
            if ("add".equals(type)) {
                deleteView.setVisibility(View.GONE);
                defaultLayout.setVisibility(View.VISIBLE);
                showKeyboardOnName();
                titleView.setText(R.string.user_myinfo_add_shipping_address);
                //新增地址可以输入50个字符
                StringUtil.setEtFilter(detailEdit, 50);

            } else {
                if (null != addressData) {
                    // Removes every character that is not an ASCII letter, digit or CJK ideograph,
                    // so "Li-Ming 1" becomes "LiMing1".
                    String name = TextUtils.isEmpty(addressData.getContactPerson()) ? "" : addressData.getContactPerson().replaceAll("[^a-zA-Z0-9\u4e00-\u9fa5]", "");
                    nameEdit.setText(name);
                    if (!TextUtils.isEmpty(addressData.getContactPerson())) {
                        // The cursor goes to the end of the shown text. The length check uses the
                        // original name, while Math.min with the stripped text's length keeps the
                        // index inside the text actually set.
                        if (addressData.getContactPerson().length() > 12) {
                            nameEdit.setSelection(Math.min(12, nameEdit.getText().toString().length()));
                        } else {
                            nameEdit.setSelection(nameEdit.getText().toString().length());
                        }
                        // The keyboard opens on the name only when the address already had a
                        // contact person.
                        showKeyboardOnName();
                    }

                    String phone = addressData.getContactPhone();
                    if (!TextUtils.isEmpty(phone)) {
                        // Removes spaces and line breaks, so "138 0000 0000\n" becomes
                        // "13800000000".
                        phone = phone.replaceAll(" ", "").replaceAll("\r", "").replaceAll("\n", "").replaceAll("\r\n", "");
                    }
                    phoneEdit.setText(TextUtils.isEmpty(phone) ? "" : phone);

                    String addressDetail = addressData.getDetailAddress();
                    detailEdit.setText(GeneralUtils.dealNull(addressDetail));

                    // Joins province, city, district and town with no separators and skips empty
                    // parts, so Jiangsu, Nanjing and an empty district and town give
                    // "JiangsuNanjing".
                    StringBuilder address = new StringBuilder();
                    if (!TextUtils.isEmpty(addressData.getProvName())) {
                        address.append(addressData.getProvName());
                    } else {
                        address.append("");
                    }
                    if (!TextUtils.isEmpty(addressData.getCityName())) {
                        address.append(addressData.getCityName());
                    } else {
                        address.append("");
                    }
                    if (!TextUtils.isEmpty(addressData.getDistrictName())) {
                        address.append(addressData.getDistrictName());
                    } else {
                        address.append("");
                    }
                    if (!TextUtils.isEmpty(addressData.getTownName())) {
                        address.append(addressData.getTownName());
                    } else {
                        address.append("");
                    }
                    areaEdit.setText(address.toString());

                    // A default address can't be deleted or un-defaulted here: the delete link and
                    // the default row are both hidden while the box stays checked, so a save keeps
                    // isDefault at "1".
                    if ("1".equals(addressData.getIsDefault())) {
                        //默认地址
                        defaultCheckBox.setChecked(true);
                        deleteView.setVisibility(View.GONE);
                        defaultLayout.setVisibility(View.GONE);
                    } else {
                        //非默认地址
                        defaultCheckBox.setChecked(false);
                        deleteView.setVisibility(View.VISIBLE);
                        defaultLayout.setVisibility(View.VISIBLE);
                    }

//region 针对拆零商品  购物车 联系人暂不存在的处理
                    if (TextUtils.equals("Shipping",type)){
                        // Shipping mode hides delete and shows the store name read-only, whatever
                        // the default state set above.
                        deleteView.setVisibility(View.GONE);
                        findViewById(R.id.line1).setVisibility(View.GONE);

                        findViewById(R.id.store_tip_layout).setVisibility(View.VISIBLE);
                        findViewById(R.id.store_layout_v).setVisibility(View.VISIBLE);
                        findViewById(R.id.line0).setVisibility(View.VISIBLE);
                        storeNameEdit.setText(com.mivaro.mobile.lsy.base.util.GeneralUtils.dealNull(addressData.getStoreName()));
                        controller.isNotEdit(storeNameEdit);

                        //拆零商品 购物车 不可修改地址 省市区县镇详细
                        if (!isScalperStore){
                            // Area and detail are locked only for a store that is not flagged and
                            // whose business type is null or neither "8" nor "3"; for example,
                            // type "3" keeps both editable.
                            if (null == storeBusinessType || (!"8".equals(storeBusinessType) && !"3".equals(storeBusinessType))){
                                controller.isNotEdit(areaEdit);
                                controller.isNotEdit(detailEdit);

                                detailDeleteView.setVisibility(View.GONE);
                                findViewById(R.id.iv_select_area).setVisibility(View.GONE);
                            }
                        }
                    }else {
//endregion
                        //修改收货地址可以输入50个字符
                        StringUtil.setEtFilter(detailEdit, 50);
                    }
                }
            }
            // This also runs in add mode, where addressData may be null, so the picker can start
            // from the default receive address.
            initSelectedAddress(addressData);
        } else {
            this.finish();
            AddressUtil.showToast(this, context.getString(R.string.user_commit_audit_pass_fail), 800);
        }
    }

    /**
     * 初始化UI
     */
    private void initView() {
        backView = (ImageView) findViewById(R.id.iv_back);
        deleteView = (TextView) findViewById(R.id.tv_address_delete);
        nameEdit = (EditText) findViewById(R.id.et_name);
        phoneEdit = (EditText) findViewById(R.id.et_phone);
        detailEdit = (EditText) findViewById(R.id.et_detail_address);
        areaEdit = (EditText) findViewById(R.id.et_select_area);

        // All four fields report to afterTextChanged, so any edit re-evaluates the Save button.
        // Focus on the name, phone and detail fields each logs its own click statistic.
        nameEdit.addTextChangedListener(this);
        nameEdit.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    StatisticsToolsUtil.setClickEvent(PSCStsCfg.PSC_STATISTICS_CLICK_HUIYUAN_EDIT_ADDRESS_NAME_CODE);
                }
            }
        });
        phoneEdit.addTextChangedListener(this);
        phoneEdit.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    StatisticsToolsUtil.setClickEvent(PSCStsCfg.PSC_STATISTICS_CLICK_HUIYUAN_EDIT_ADDRESS_PHONE_CODE);
                }
            }
        });
        detailEdit.addTextChangedListener(this);
        detailEdit.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    StatisticsToolsUtil.setClickEvent(PSCStsCfg.PSC_STATISTICS_CLICK_HUIYUAN_EDIT_ADDRESS_DETAIL_CODE);
                }
            }
        });
        areaEdit.addTextChangedListener(this);

        defaultLayout = (LinearLayout) findViewById(R.id.lin_default_address);
        defaultCheckBox = (CheckBox) findViewById(R.id.ck_address_default_select);
        // The listener only logs a statistic; the checked state itself is read when saving and
        // after a successful edit.
        defaultCheckBox.setOnCheckedChangeListener(this);

        nameDeleteView = (DelImgView) findViewById(R.id.iv_name_delete);
        phoneDeleteView = (DelImgView) findViewById(R.id.iv_phone_delete);
        detailDeleteView = (DelImgView) findViewById(R.id.iv_detail_address_delete);
        // Ties each delete icon to the field it operates on.
        nameDeleteView.setOperEditText(nameEdit);
        phoneDeleteView.setOperEditText(phoneEdit);
        detailDeleteView.setOperEditText(detailEdit);

        saveButton = (Button) findViewById(R.id.btn_save);
        areaEdit.setOnClickListener(this);
        backView.setOnClickListener(this);
        saveButton.setOnClickListener(this);
        deleteView.setOnClickListener(this);
        titleView = (TextView) findViewById(R.id.tv_title);

        // Looked up for every mode but only shown, read-only, in Shipping mode.
        storeNameEdit = (EditText) findViewById(R.id.et_store_name);
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

    }

    @Override
    public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

    }

    @Override
    public void afterTextChanged(Editable editable) {
        //输入框内容改变
        updateSaveButtonState();
    }

    /**
     * 更新保存按钮状态
     */
    private void updateSaveButtonState() {
        // Save is enabled only when all four fields hold text. The phone format is checked later,
        // in saveAddress.
        if (TextUtils.isEmpty(nameEdit.getText().toString()) || TextUtils.isEmpty(phoneEdit.getText().toString())
                || TextUtils.isEmpty(detailEdit.getText().toString()) || TextUtils.isEmpty(areaEdit.getText().toString())) {
            saveButton.setEnabled(false);
        } else {
            saveButton.setEnabled(true);
        }
    }

    /**
     * 延时弹出键盘
     */
    protected void delayShowKeyboard(final EditText nameView) {
        // A one-shot timer toggles the keyboard after 500 ms, then cancels itself after that
        // single run.
        final ShadowTimer timer = new ShadowTimer("\u200bcom.suning.mobile.user.receiveaddr.ReceiveAddrEditActivity");
        timer.schedule(new TimerTask() {
            @Override
            public void run() {
                toggleKeyboard();
                timer.cancel();
            }
        }, 500);
    }

    @Override
    public ReceiveAddrEditPresenter createPresenter() {
        // The presenter is built with this activity, which receives its save, edit and delete
        // callbacks.
        return new ReceiveAddrEditPresenter(this);
    }

    @Override
    public ReceiveAddrEditActivity getActivity() {
        return this;
    }

    @Override
    public void addressEditSuccess() {
        // When the address is saved as default, the screen stays open and the address detail is
        // queried by store code. With no addressData, the screen closes with an OK result.
        if (defaultCheckBox.isChecked()) {
            // A default address added with no incoming addressData has no store code to query, so
            // the screen simply closes with RESULT_OK.
            if(com.mivaro.mobile.lsy.base.util.GeneralUtils.isNull(addressData)){
                setResult(RESULT_OK);
                this.finish();
                return;
            }
            presenter.queryReceiveAddressDetail(addressData.getStoreCode());
        } else {
            setResult(RESULT_OK);
            this.finish();
        }
    }

    @Override
    public void addressEditFail() {
    }

    @Override
    public void addressDeleteSuccess() {
        // A successful delete closes the screen and returns RESULT_OK to the caller.
        setResult(RESULT_OK);
        this.finish();
    }

    @Override
    public void addressDeleteFail() {

    }

    //区域选择框
    public void onAddressClick() {
        // With a known region, the location service first corrects it and the picker opens on the
        // corrected address, falling back to the stored one when the correction returns null. With
        // no region, the picker opens empty.
        if (selectedAddress != null) {
            getPSCLocationService().correctAddress(selectedAddress, new LocationService2.QueryAddressCallback() {
                @Override
                public void onQueryResult(PSCAddress pscAddress) {
                    if (pscAddress != null) {
                        showAreaDialog(pscAddress);
                    } else {
                        showAreaDialog(selectedAddress);
                    }
                }
            });
        } else {
            showAreaDialog(null);
        }
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.iv_back) {
            //返回
            StatisticsToolsUtil.setClickEvent(PSCStsCfg.PSC_STATISTICS_CLICK_HUIYUAN_EDIT_ADDRESS_BACK_CODE);
            this.finish();
        } else if (v.getId() == R.id.tv_address_delete) {
            //删除
            showDeleteDialog();
        } else if (v.getId() == R.id.btn_save) {
            //保存收货地址
            StatisticsToolsUtil.setClickEvent(PSCStsCfg.PSC_STATISTICS_CLICK_HUIYUAN_EDIT_ADDRESS_SAVE_CODE);
            // Rapid repeat taps are dropped by the double-click guard before any request is built.
            if (TimesUtils.isFastDoubleClick()) {
                return;
            }
            this.saveAddress();
        } else if (v.getId() == R.id.et_select_area) {
            StatisticsToolsUtil.setClickEvent(PSCStsCfg.PSC_STATISTICS_CLICK_HUIYUAN_EDIT_ADDRESS_AREA_CODE);
            onAddressClick();
        }
    }

    private void saveAddress() {
        // A badly formatted phone stops the save with a toast, even though Save was enabled by
        // non-empty fields.
        if (!StringUtil.isPhone(phoneEdit.getText().toString())) {
            displayToast(R.string.user_phone_format_error);
            return;
        }
        if ("add".equals(type)) {
            // The new bean takes the name, phone and detail from the form, and takes storeCode
            // only when an address came in the intent. The region travels separately as
            // selectedAddress.
            pendingAddress = new ReceiveAddressModel.DataBean();
            pendingAddress.setContactPerson(nameEdit.getText().toString());
            pendingAddress.setContactPhone(phoneEdit.getText().toString());
            pendingAddress.setDetailAddress(detailEdit.getText().toString());
            if (addressData != null){
                pendingAddress.setStoreCode(addressData.getStoreCode());
            }
            if (defaultCheckBox.isChecked()) {
                pendingAddress.setIsDefault("1");
            } else {
                pendingAddress.setIsDefault("0");
            }
            presenter.saveReceiveAddress(pendingAddress, selectedAddress);
        } else {
            // Edit mode changes addressData in place, so region fields already written by the area
            // picker are sent together with the form values.
            addressData.setContactPerson(nameEdit.getText().toString());
            addressData.setContactPhone(phoneEdit.getText().toString());
            addressData.setDetailAddress(detailEdit.getText().toString());
            if (defaultCheckBox.isChecked()) {
                addressData.setIsDefault("1");
            } else {
                addressData.setIsDefault("0");
            }
            presenter.editReceiveAddress(addressData);
        }
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        //default_code
        StatisticsToolsUtil.setClickEvent(PSCStsCfg.PSC_STATISTICS_CLICK_HUIYUAN_EDIT_ADDRESS_DEFAULT_CODE);
    }

    /**
     * 姓名输入框获取焦点并延时弹出键盘
     */
    private void showKeyboardOnName() {
        // The field is made focusable before requesting focus, so the request can take effect
        // before the delayed keyboard opens.
        nameEdit.setFocusable(true);
        nameEdit.setFocusableInTouchMode(true);
        nameEdit.requestFocus();
        delayShowKeyboard(nameEdit);
    }

    private void showDeleteDialog() {
        displayDialog(null, "确定删除该地址？", "取消", null, "确定", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Delete needs an addressId; without one a toast is shown and no request is sent.
                if (addressData != null && !TextUtils.isEmpty(addressData.getAddressId())) {
                    presenter.deleteReceiveAddress(addressData.getAddressId());
                } else {
                    AddressUtil.showToast(ReceiveAddrEditActivity.this, context.getString(R.string.user_act_register_error_13), 800);
                }
            }
        });
    }

    private void showAreaDialog(PSCAddress pscAddress) {
        PSCSelectAreaDialog.Builder areaBuilder = new PSCSelectAreaDialog.Builder();
        // The picker's callback writes the joined region names into areaEdit. When addressData is
        // null, as in add mode, only selectedAddress records the choice.
        areaBuilder.setAreaType(3).setAddress(pscAddress).setRadioEnableFrom(2)
                .setOnAreaSelectedListener(new PSCSelectAreaDialog.OnAreaSelectedListener() {
                    @Override
                    public void onAreaSelected(PSCAddress address) {
                        StringBuffer tempBuffer = new StringBuffer();
                        tempBuffer.append(address.getProvinceName());
                        tempBuffer.append(address.getCityName());
                        tempBuffer.append(address.getDistrictName());
                        tempBuffer.append(address.getTownName());

                        areaEdit.setText(String.format("%s", tempBuffer.toString()));

                        if (addressData != null){
                            addressData.setCityName(address.getCityName());
                            addressData.setCityCode(address.getCityCode());
                            addressData.setDistrictName(address.getDistrictName());
                            // The district code is built from the whole picked address by
                            // compileDistrictAddress, unlike the other codes, which are copied
                            // directly.
                            addressData.setDistrictCode(com.mivaro.mobile.lsy.base.util.GeneralUtils.compileDistrictAddress(address));
                            addressData.setProvName(address.getProvinceName());
                            addressData.setProvCode(address.getProvCode());
                            addressData.setTownName(address.getTownName());
                            addressData.setTownCode(address.getTownCode());
                        }

                        // Keeping the choice means the next opening of the picker starts from this
                        // region.
                        selectedAddress = address;
                        updateSaveButtonState();
                    }
                });

//region 针对拆零商品购买的店 地址修改弹框 三级地址开始选
        if(isScalperStore || TextUtils.equals("8",storeBusinessType) || TextUtils.equals("3",storeBusinessType)){
            areaBuilder.setSelectFromStart(true);
        }

        if (TextUtils.equals("3",storeBusinessType)){
            areaBuilder.setStoreBusinessType(storeBusinessType);
        }
//endregion

        areaBuilder.show(getSupportFragmentManager());
    }

    /**
     * The parameter hides the field, so putting the default receive address in its place here
     * changes only the local copy and never the addressData field.
     */
    private void initSelectedAddress(ReceiveAddressModel.DataBean addressData) {
        if (addressData == null) {
            if (AddressUtil.getDefReceiveAddress() != null) {
                addressData = AddressUtil.toReceiveAddress(AddressUtil.getDefReceiveAddress());
            }
        }
        // selectedAddress is built only when it is still null, so a region already picked is never
        // overwritten. The JSON carries no district code.
        if (addressData != null && selectedAddress == null) {
            JSONObject jsonObject = new JSONObject();
            try {
                jsonObject.put("provinceName", addressData.getProvName());
                jsonObject.put("provCode", addressData.getProvCode());
                jsonObject.put("cityName", addressData.getCityName());
                jsonObject.put("cityCode", addressData.getCityCode());
                jsonObject.put("districtName", addressData.getDistrictName());
                jsonObject.put("townName", addressData.getTownName());
                jsonObject.put("townCode", addressData.getTownCode());
                selectedAddress = PSCAddress.getPSCAddress(jsonObject);
            } catch (JSONException e) {
                // A JSON failure leaves selectedAddress null, so the picker then opens empty.
                e.printStackTrace();
            }
        }
    }
}
