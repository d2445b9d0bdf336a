/*
 * Holds the editable state of one receiver address form, shared by reference with the clipboard,
 * location and map handlers; each of them overwrites its contact, region or POI fields, calls
 * buildFullAddress and then notifies its own listener. loadIntent is the entry point. It reads one
 * of two intent layouts, depending on whether the "isSelf" extra is empty. It then snapshots the
 * displayed values into formValues and calls onFormLoaded. fullAddress is derived from the four
 * region names, so it must be rebuilt after any of them changes.
 */
package com.mivaro.mobile.ebuy.member.myebuy.receiver.ui2.mixaddress;

import android.content.ContentValues;
import android.content.Intent;
import android.text.TextUtils;

import com.mivaro.mobile.ebuy.member.myebuy.receiver.ui2.modle.AddressEntry;
import com.mivaro.service.ebuy.service.user.model.SNReceiver;

import java.util.List;

/**
 * 地址编辑表单的数据。
 * 所有地址字段都集中在这里，由各个处理器共享。
 */
public class AddressEditState {

    // ===== 编辑模式 =====
    /** 编辑状态：从地址字段读取时 0=新增, 1=编辑 */
    public int editState = 0;
    /**
     * Set from the "addrNum" extra or from the receiver's address number; in the flat-extras
     * layout its emptiness alone decides editState.
     */
    public String addressNo = "";
    /** 为空时从地址字段读取，否则从 editing_receiver 读取 */
    public String isSelf;

    // ===== 联系人信息 =====
    /** 收货人姓名 */
    public String receiverName = "";
    /** 收货人手机号 */
    public String phone = "";

    /** 邮编 */
    public String postCode = "";
    /** 省编码 */ public String provinceCode = "";
    /** 市编码 */ public String cityCode = "";
    /** 区编码 */ public String districtCode = "";
    /** 街道编码 */ public String townCode = "";
    /** 省名称 */ public String provinceName = "";
    /** 市名称 */ public String cityName = "";
    /** 区名称 */ public String districtName = "";
    /** 街道名称 */ public String townName = "";
    /** 标签 */ public String addressTag;

    // ===== 收货地址 =====
    /** 详细地址 */
    public String addressContent = "";
    /** 省市区街道名称拼接 */
    public StringBuilder fullAddress = new StringBuilder();
    /** 是否为默认收货地址 */
    public boolean defaultAddress;

    // ===== 其他 =====
    public String distance;
    /**
     * Reset to "" by a clipboard parse whenever the phone is replaced, or when a masked phone is
     * cleared.
     */
    public String secondaryPhone;

    // ===== POI/地图 =====
    /** POI地址名称 */
    public String poiName = "";
    /** POI地址ID */
    public String poiId = "";
    /** POI地址来源 */
    public String poiSource = "";
    /** 补充详细地址 */
    public String supplyDetailAddress = "";
    /** 地址融合标记 */
    public String addressFusionFlag = "";
    /** 纬度 */
    public String latitude = "";
    /** 经度 */
    public String longitude = "";
    /** 是否已选择地图POI标记 */
    public boolean poiSelected = false;
    /** 地址融合标记为1或选择了地图POI时为true，区域选择后复位 */
    public boolean locationPending = false;
    public String locationLabel = "";

    public boolean searchOnTextChange = true;
    public String remark = "";
    public boolean secondaryFlag = true;

    // ===== 剪贴板识别地址 =====
    /** 是否已弹出剪贴板地址对话框 */
    public boolean clipboardDetected = false;
    /** 确认了识别结果，需清空剪贴板 */
    public boolean clipboardCleared = false;

    /** 表单回显数据 */
    public ContentValues formValues;
    /**
     * Replaced by a new empty AddressEntry on every loadIntent call.
     */
    public List<AddressEntry> addressList;
    public AddressEntry currentAddress;

    /**
     * Only told onFormLoaded here, so it must be set before loadIntent or that notification is
     * missed.
     */
    public AddressChangeListener listener;

    /**
     * Fields are filled before buildFormValues reads them, and the listener runs last so it sees
     * both. On a repeated call, fields that the chosen branch does not set keep their earlier
     * values.
     */
    public void loadIntent(Intent intent) {
        currentAddress = new AddressEntry();
        isSelf = intent.getStringExtra("isSelf");
        if (TextUtils.isEmpty(isSelf)) {
            // A missing or empty "isSelf" extra means the address arrives as separate string
            // extras.
            fillFromIntent(intent);
        } else {
            // Any non-empty "isSelf" value means the address arrives as a parcelled SNReceiver.
            fillFromEditingReceiver(intent);
        }
        buildFormValues();
        if (listener != null) {
            listener.onFormLoaded();
        }
    }

    /**
     * editState follows addressNo: "addrNum" = "A1" gives 1, while a missing extra gives null,
     * which TextUtils.isEmpty treats as empty, giving 0.
     */
    private void fillFromIntent(Intent intent) {
        addressNo = intent.getStringExtra("addrNum");
        editState = TextUtils.isEmpty(addressNo) ? 0 : 1;

        addressTag = intent.getStringExtra("addrTag");
        receiverName = intent.getStringExtra("cntctPointName");
        phone = intent.getStringExtra("mobileNumMain");
        postCode = intent.getStringExtra("postCde");
        // Only an exact match of the preferFlag extra with this constant marks the address as
        // default; a missing extra gives false.
        defaultAddress = "100000000010".equals(intent.getStringExtra("preferFlag"));

        provinceCode = intent.getStringExtra("state");
        provinceName = intent.getStringExtra("stateName");
        cityCode = intent.getStringExtra("city");
        cityName = intent.getStringExtra("cityName");
        districtCode = intent.getStringExtra("town");
        districtName = intent.getStringExtra("townName");
        townCode = intent.getStringExtra("street");
        townName = intent.getStringExtra("streetName");

        addressContent = intent.getStringExtra("address");
        poiId = intent.getStringExtra("poiId");
        poiName = intent.getStringExtra("poiName");
        poiSource = intent.getStringExtra("poiSource");
        supplyDetailAddress = intent.getStringExtra("supplyDetailAddress");
        addressFusionFlag = intent.getStringExtra("addressFusionFlag");
        latitude = intent.getStringExtra("latitude");
        longitude = intent.getStringExtra("longitude");
        // A fusion flag of "1" is turned into locationPending and the stored flag is reset to "0",
        // so the pending state lives only in the boolean.
        if ("1".equals(addressFusionFlag)) {
            locationPending = true;
            addressFusionFlag = "0";
        }

        // Only display fields are normalised to ""; codes, postCode, poiId, poiSource and
        // coordinates may stay null. This runs before buildFullAddress because
        // StringBuilder.append of a null String writes the text "null".
        if (addressTag == null) addressTag = "";
        if (receiverName == null) receiverName = "";
        if (phone == null) phone = "";
        if (provinceName == null) provinceName = "";
        if (cityName == null) cityName = "";
        if (districtName == null) districtName = "";
        if (townName == null) townName = "";
        if (addressContent == null) addressContent = "";
        if (poiName == null) poiName = "";
        if (supplyDetailAddress == null) supplyDetailAddress = "";

        buildFullAddress();
    }

    /**
     * editState comes straight from the int extra "edit_state" (default 0) instead of being
     * derived from addressNo. If the parcel is absent, only addressTag and editState change.
     */
    private void fillFromEditingReceiver(Intent intent) {
        addressTag = intent.getStringExtra("tagName");
        editState = intent.getIntExtra("edit_state", 0);
        SNReceiver receiver = intent.getParcelableExtra("editing_receiver");
        if (receiver != null) {
            receiverName = receiver.getReceiverName();
            phone = receiver.getReceiverPhone();
            addressContent = receiver.getAddressContent();
            addressNo = receiver.getAddressNo();
            provinceCode = receiver.getAddress().getProvincePDCode();
            cityCode = receiver.getAddress().getCityPDCode();
            districtCode = receiver.getAddress().getDistrictPDCode();
            townCode = receiver.getAddress().getTownPDCode();
            defaultAddress = "100000000010".equals(receiver.getPreferFlag());
            provinceName = receiver.getAddress().getProvinceName();
            cityName = receiver.getAddress().getCityName();
            districtName = receiver.getAddress().getDistrictName();
            townName = receiver.getAddress().getTownName();
            buildFullAddress();

            poiId = receiver.getPoiId();
            poiName = receiver.getPoiName();
            poiSource = receiver.getPoiSource();
            supplyDetailAddress = receiver.getSupplyDetailAddress();
            addressFusionFlag = receiver.getAddressFusionFlag();
            latitude = receiver.getLatitude();
            longitude = receiver.getLongitude();
            // Same fusion-flag handling as the flat-extras layout.
            if ("1".equals(addressFusionFlag)) {
                locationPending = true;
                addressFusionFlag = "0";
            }
            if (poiName == null) poiName = "";
            if (supplyDetailAddress == null) supplyDetailAddress = "";
        }
    }

    /**
     * Keys are the names of the widgets the form repopulates. The default flag is stored as "1" or
     * "0", and "tagName" is always present, holding "" when addressTag is null or empty.
     */
    private void buildFormValues() {
        formValues = new ContentValues();
        formValues.put("mNameEditText", receiverName);
        formValues.put("mTelEditText", phone);
        formValues.put("mSelectDetailAddressTextView", fullAddress.toString());
        formValues.put("mAddressEditText", addressContent);
        formValues.put("mSetDefaultAdress", defaultAddress ? "1" : "0");
        if (!TextUtils.isEmpty(addressTag)) {
            formValues.put("tagName", addressTag);
        } else {
            formValues.put("tagName", "");
        }
    }

    /**
     * Clears the builder and appends the names in province, city, district, town order with no
     * separators; for example "A", "B", "C", "D" gives "ABCD".
     */
    public void buildFullAddress() {
        fullAddress.setLength(0);
        fullAddress.append(provinceName);
        fullAddress.append(cityName);
        fullAddress.append(districtName);
        fullAddress.append(townName);
    }

    public void setListener(AddressChangeListener listener) {
        this.listener = listener;
    }

    /**
     * True only when all eight region codes and names are non-empty; openMapPicker passes the
     * current address to the map page only in that case.
     */
    public boolean isAddressComplete() {
        return !TextUtils.isEmpty(cityCode)
                && !TextUtils.isEmpty(cityName)
                && !TextUtils.isEmpty(provinceCode)
                && !TextUtils.isEmpty(provinceName)
                && !TextUtils.isEmpty(districtCode)
                && !TextUtils.isEmpty(districtName)
                && !TextUtils.isEmpty(townCode)
                && !TextUtils.isEmpty(townName);
    }

    /**
     * Looks only at the four names and ignores the codes; locateAndFill uses it so that location
     * never overwrites a region that was already filled in.
     */
    public boolean isAddressEmpty() {
        return TextUtils.isEmpty(provinceName) && TextUtils.isEmpty(cityName)
                && TextUtils.isEmpty(districtName) && TextUtils.isEmpty(townName);
    }
}
