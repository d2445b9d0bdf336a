/*
 * Edits the receiver name and phone of one store's delivery address, and can delete that address
 * or toggle whether it is the default. The shop code, shop name and an address_data parcelable
 * arrive as extras. The shop code drives a detail query whose result fills the form and records
 * the original name and phone. Save stays disabled until both fields are filled and one differs
 * from those originals, or until the default box differs from the stored flag. Saving and deleting
 * go through the presenter, and their success callbacks finish with RESULT_OK.
 */
package com.mivaro.mobile.user.shippingaddress.ui;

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

import com.mivaro.mobile.lsy.base.SuningLsyBaseActivity;
import com.mivaro.mobile.lsy.base.statistics.StatisticsToolsUtil;
import com.mivaro.mobile.lsy.base.util.GeneralUtils;
import com.mivaro.mobile.user.R;
import com.mivaro.mobile.user.config.PSCStsCfg;
import com.mivaro.mobile.user.receiveaddr.model.ReceiveAddressModel;
import com.mivaro.mobile.user.receiveaddr.utils.AddressUtil;
import com.mivaro.mobile.user.shippingaddress.bean.StoreAddress;
import com.mivaro.mobile.user.shippingaddress.presenter.EditShippingAddressPresenter;
import com.mivaro.mobile.user.shippingaddress.view.EditShippingAddressView;
import com.mivaro.mobile.user.shippingaddress.view.EditShippingController;
import com.mivaro.mobile.lsy.base.util.StringUtil;

public class EditShippingAddressActivity extends SuningLsyBaseActivity<EditShippingAddressPresenter, EditShippingAddressView> implements EditShippingAddressView, View.OnClickListener, TextWatcher {

    private TextView areaText;
    private EditText shopNameEdit, receiverEdit, phoneEdit;
    private EditText detailAddressEdit;
    private Button saveButton;
    private ImageView deleteNameIcon, deletePhoneIcon;
    /**
     * Read from EXTRA_SHOP_CODE and EXTRA_SHOP_NAME. The code keys the detail query and the store
     * info update after a save.
     */
    private String shopName, shopCode;
    /**
     * The name and the whitespace-stripped phone from the detail query, which updateSaveState
     * compares the fields against. Each stays null until a non-empty value arrives.
     */
    private String originalReceiverName, originalPhone;
    /**
     * The loaded detail, null until queryReceiveAddressDetailSuccess runs. saveAddress writes the
     * edited phone and name into this same object and sends it.
     */
    private StoreAddress storeAddress;
    /**
     * Parcelable from the address_data extra, supplying the stored default flag and the address id
     * used for deletion. When it is null, the checkbox listener returns at once and deletion shows
     * only a toast.
     */
    private ReceiveAddressModel.DataBean addressData;
    private TextView titleText, deleteAddressText;
    private EditShippingController shippingController;
    private LinearLayout defaultAddressLayout;
    private CheckBox defaultAddressCheckBox;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.user_activity_edit_shipping_address, R.color.white);
        shippingController = new EditShippingController(this);
        // Extras are read first because initData and loadAddressDetail use them, and initView runs
        // before initListener and initData, which touch the views. The checkbox listener is
        // attached before initData sets the box, so a change made there also runs that listener.
        initExtras();
        initView();
        initListener();
        initData();
        loadAddressDetail();
    }

    private void initData() {
        if (!TextUtils.isEmpty(shopName)) {
            shopNameEdit.setText(shopName);
        }
        if (GeneralUtils.isNull(addressData)) {
            return;
        }
        // Only the exact string "1" counts as default; any other value, including null, leaves the
        // box unchecked.
        if (TextUtils.equals("1", addressData.getIsDefault())) { //1：默认收货地址
            defaultAddressCheckBox.setChecked(true);
        } else {
            defaultAddressCheckBox.setChecked(false);
        }
    }

    private void initExtras() {
        if (getIntent() == null) {
            return;
        }
        // Either value may be null when absent. With no shop code, loadAddressDetail requests
        // nothing; with no shop name, initData leaves the shop name field as it is.
        shopCode = getIntent().getStringExtra("EXTRA_SHOP_CODE");
        shopName = getIntent().getStringExtra("EXTRA_SHOP_NAME");
        Bundle bundle = getIntent().getExtras();
        if (GeneralUtils.isNotNull(bundle)) {
            addressData = bundle.getParcelable("address_data");
        }
    }

    private void initListener() {
        // Only the name and phone fields re-run updateSaveState on each edit; the detail address
        // field has no watcher.
        receiverEdit.addTextChangedListener(this);
        phoneEdit.addTextChangedListener(this);
        saveButton.setOnClickListener(this);
        deleteNameIcon.setOnClickListener(this);
        deletePhoneIcon.setOnClickListener(this);
        findViewById(R.id.iv_back).setOnClickListener(this);
        deleteAddressText.setOnClickListener(this);
        defaultAddressLayout.setOnClickListener(this);
        defaultAddressCheckBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Without address_data there is no stored flag to compare against, so a toggle
                // records no statistics event and leaves the save button unchanged.
                if (GeneralUtils.isNull(addressData)) {
                    return;
                }
                StatisticsToolsUtil.setClickEvent(PSCStsCfg.PSC_STATISTICS_CLICK_HUIYUAN_EDIT_ADDRESS_DEFAULT_CODE);
                // Save is enabled while the box differs from the stored flag; otherwise name and
                // phone decide through updateSaveState.
                if (defaultAddressCheckBox.isChecked() == TextUtils.equals("1", addressData.getIsDefault())) {
                    updateSaveState();
                } else {
                    saveButton.setEnabled(true);
                }
            }
        });
    }



    private void initView() {
        shopNameEdit = findViewById(R.id.shop_name);
        receiverEdit = findViewById(R.id.receiver);
        phoneEdit = findViewById(R.id.phone);
        areaText = findViewById(R.id.area);
        detailAddressEdit = findViewById(R.id.detail_address);
        saveButton = findViewById(R.id.btn_save);
        deleteNameIcon = findViewById(R.id.iv_delete_name);
        deletePhoneIcon = findViewById(R.id.iv_delete_phone);
        StringUtil.setEtFilter2(receiverEdit, 12);
        titleText = (TextView) findViewById(R.id.tv_title);
        titleText.setText(getResources().getString(R.string.user_myinfo_edit_shipping_address));
        deleteAddressText = findViewById(R.id.tv_address_delete);
        defaultAddressLayout = findViewById(R.id.lin_default_address);
        defaultAddressCheckBox = findViewById(R.id.ck_address_default_select);
    }

    /**
     * Worked case with original name N and phone 111: editing the phone to 112 enables save,
     * editing it back to 111 disables it again, and clearing either field disables it regardless.
     * Each clear icon is visible only while its field has text.
     */
    private void updateSaveState() {
        if (TextUtils.isEmpty(receiverEdit.getText().toString()) || TextUtils.isEmpty(phoneEdit.getText().toString())) {
            saveButton.setEnabled(false);
        } else if (TextUtils.equals(receiverEdit.getText().toString(), originalReceiverName) && TextUtils.equals(phoneEdit.getText().toString(), originalPhone)) {
            saveButton.setEnabled(false);
        } else {
            saveButton.setEnabled(true);
        }
        if (TextUtils.isEmpty(receiverEdit.getText().toString())) {
            deleteNameIcon.setVisibility(View.GONE);
        } else {
            deleteNameIcon.setVisibility(View.VISIBLE);
        }

        if (TextUtils.isEmpty(phoneEdit.getText().toString())) {
            deletePhoneIcon.setVisibility(View.GONE);
        } else {
            deletePhoneIcon.setVisibility(View.VISIBLE);
        }
    }

    private void saveAddress() {
        // Nothing is sent until the detail query has succeeded. A save tapped before that, while
        // offline or with no shop code, does nothing.
        if (storeAddress == null) {
            return;
        }
        String phone = phoneEdit.getText().toString();
        // The phone is checked before the name and written into storeAddress before the name
        // check. A failed name check therefore leaves the new phone already set on the object.
        if (!StringUtil.isPhone(phone)) {
            displayToast(R.string.user_phone_format_error);
            return;
        }
        storeAddress.setContactPhone(phone);

        String receiver = receiverEdit.getText().toString();
        if (TextUtils.isEmpty(receiver)) {
            displayToast(R.string.user_myinfo_edit_receiver_not_empty);
            return;
        }
        storeAddress.setContactPerson(receiver);

        presenter.modifyReceiveAddress(storeAddress);
    }

    private void loadAddressDetail() {
        // Online with an empty shop code, no query is made and the form stays as initData left it.
        // Offline, the toast is shown and updateSaveState runs so the button and icons match the
        // empty fields.
        if (isNetworkAvailable()) {
            if (!TextUtils.isEmpty(shopCode)) {
                presenter.queryReceiveAddressDetail(shopCode);
            }
        } else {
            displayToast(R.string.user_network_withoutnet);
            updateSaveState();
        }
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {
        // Runs after every change to either watched field, including the setText calls made by the
        // clear icons and by the detail query.
        updateSaveState();
    }

    @Override
    public void onClick(View v) {
        if (v == null) {
            return;
        }
        if (v.getId() == R.id.btn_save) {
            saveAddress();
        } else if (v.getId() == R.id.iv_delete_name) {
            receiverEdit.setText("");
        } else if (v.getId() == R.id.iv_delete_phone) {
            // 删除电话号码
            phoneEdit.setText("");
        } else if (v.getId() == R.id.iv_back) {//回退
            finish();
        } else if (v.getId() == R.id.tv_address_delete) {//删除收货地址
            // Deletion runs only from the listener handed to the controller's dialog.
            shippingController.delAddressDialog(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // A missing address_data or an empty address id cannot be sent for deletion,
                    // so a toast is shown instead of a request.
                    if (!GeneralUtils.isNotNull(addressData) || !GeneralUtils.isNotNullOrZeroLenght(addressData.getAddressId())) {
                        AddressUtil.showToast(EditShippingAddressActivity.this, getString(R.string.user_act_register_error_13), 800L);
                        return;
                    }
                    presenter.deleteReceiveAddress(addressData.getAddressId());
                }
            });
        } else if (v.getId() == R.id.lin_default_address) {//是否默认地址
            // Tapping the row toggles the box, which fires the checkbox listener set in
            // initListener.
            defaultAddressCheckBox.setChecked(!defaultAddressCheckBox.isChecked());
        }
    }

    @Override
    public void modifyReceiveAddressSuccess() {
        // Pushes the saved contact name and phone for this shop code to AddressUtil before
        // returning RESULT_OK to the caller.
        AddressUtil.modifyStoreInfo(shopCode, storeAddress.getContactPerson(), storeAddress.getContactPhone());
        setResult(RESULT_OK);
        finish();
    }

    @Override
    public void modifyReceiveAddressFail(String msg) {

    }

    @Override
    public void queryReceiveAddressDetailSuccess(StoreAddress address) {
        storeAddress = address;
        // An empty value leaves the original null and the field untouched, so a blank server name
        // keeps save disabled until the user types one.
        if (!TextUtils.isEmpty(address.getContactPerson())) {
            originalReceiverName = address.getContactPerson();
            receiverEdit.setText(originalReceiverName);
        }
        if (!TextUtils.isEmpty(address.getContactPhone())) {
            // Removes spaces and line breaks so the field and the stored original compare equal;
            // for example "12 34\n" becomes "1234".
            originalPhone = address.getContactPhone().replaceAll(" ", "").replaceAll("\r", "").replaceAll("\n", "").replaceAll("\r\n", "");
            phoneEdit.setText(originalPhone);
        }
        showAreaText(address);
        if (!TextUtils.isEmpty(address.getDetailAddress())) {
            detailAddressEdit.setText(address.getDetailAddress());
        }
        // The watcher already ran during each setText, but at the first one the phone original was
        // not yet set. This final call settles the button and icons on the complete state, and it
        // also covers the case where neither field was filled.
        updateSaveState();
    }

    @Override
    public void queryReceiveAddressDetailFail(String msg) {
        displayToast(msg);
        updateSaveState();
    }

    private void showAreaText(StoreAddress address) {
        // Joins the province, city, district and town names with no separator and skips empty
        // ones; province A, an empty city, district B and town C give "ABC".
        StringBuilder builder = new StringBuilder();
        if (!TextUtils.isEmpty(address.getProvName())) {
            builder.append(address.getProvName());
        } else {
            builder.append("");
        }
        if (!TextUtils.isEmpty(address.getCityName())) {
            builder.append(address.getCityName());
        } else {
            builder.append("");
        }
        if (!TextUtils.isEmpty(address.getDistrictName())) {
            builder.append(address.getDistrictName());
        } else {
            builder.append("");
        }
        if (!TextUtils.isEmpty(address.getTownName())) {
            builder.append(address.getTownName());
        } else {
            builder.append("");
        }
        areaText.setText(builder.toString());
    }

    @Override
    public void noData() {

    }

    @Override
    public void loadError() {

    }

    @Override
    public void addressDeleteSuccess() {
        setResult(RESULT_OK);
        finish();
    }

    @Override
    public void addressDeleteFail() {

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The controller created in onCreate gets its own teardown call after the base class's.
        if (GeneralUtils.isNotNull(shippingController)) {
            shippingController.onDestory();
        }
    }

    @Override
    public EditShippingAddressPresenter createPresenter() {
        return new EditShippingAddressPresenter(this);
    }

    @Override
    public String getStatisticsTitle() {
        // Fixed statistics page identifier for this screen.
        return "pageid:AiE3CRaAaa_pgcate:100013_pgtitle:" + "加盟商编辑收货地址页_lsyshopid_roleid";
    }

}
