/*
 * Parses an address-check response into public fields. Fields other than status are filled only
 * when status is exactly "success"; otherwise they stay null. The phone number is decrypted during
 * construction, so callers read either plain text or an empty string. isAddressComplete and
 * hasRegion then judge the parsed fields. A region needs all eight name and ID fields for
 * province, city, district and street, and it counts as one of four items, at least two of which
 * must be present.
 */
package com.mivaro.mobile.ebuy.member.myebuy.receiver.ui2.modle;

import android.text.TextUtils;

import com.mivaro.mobile.ebuy.member.newlogin.utils.LoginKeys;
import com.mivaro.mobile.ebuy.snsdk.util.SuningLog;
import com.mivaro.service.ebuy.utils.SNEncryptionUtil;

import org.json.JSONObject;

/**
 * 该类用于存储地址检查接口的返回值
 */
public class AddressCheckResult {
    private String status;

    public String contactName;
    public String mobileNum;// 已解密

    /** 省的名字 */
    public String stateName;
    /** 省的ID */
    public String state;

    /** 市的名字 */
    public String cityName;
    /** 市的ID */
    public String city;

    /** 区的名字 */
    public String townName;
    /** 区的ID */
    public String town;

    /** 街道的名字 */
    public String streetName;
    /** 街道的ID */
    public String street;
    /** 详细地址 */
    public String detailAddress;

    /**
     * jResult must be non-null. Keys missing from it come back from optString as empty strings,
     * not null.
     */
    public AddressCheckResult(JSONObject jResult) {
        status = jResult.optString("status");

        if (isSuccess()) {
            contactName = jResult.optString("cntctPointName");
            mobileNum = jResult.optString("mobileNum");
            stateName = jResult.optString("stateName");
            state = jResult.optString("state");

            cityName = jResult.optString("cityName");
            city = jResult.optString("city");

            townName = jResult.optString("townName");
            town = jResult.optString("town");

            streetName = jResult.optString("streetName");
            street = jResult.optString("street");

            detailAddress = jResult.optString("detailAddress");

            // 解密手机号
            try {
                // Any exception blanks and logs the number, so a failed decryption counts as a
                // missing phone in isAddressComplete.
                mobileNum = SNEncryptionUtil.decryptRSA(mobileNum, LoginKeys.getDecryptKey());
            } catch (Exception e) {
                mobileNum = "";
                SuningLog.e(this, e);
            }
        }
    }

    /** 联系人、联系电话、地区、详细地址中至少有两项被填充 */
    public boolean isAddressComplete() {
        int completeCount = 0;
        if (!TextUtils.isEmpty(contactName)) {
            completeCount++;
        }
        if (!TextUtils.isEmpty(mobileNum)) {
            completeCount++;
        }
        if (hasRegion()) {
            completeCount++;
        }
        if (!TextUtils.isEmpty(detailAddress)) {
            completeCount++;
        }
        // Example: a contact name and a detail address, with no phone and a partial region, give 2
        // and return true. A full region alone gives 1 and returns false.
        return completeCount >= 2;
    }

    /**
     * One empty value, such as a blank street ID, makes the whole region count as absent.
     */
    public boolean hasRegion() {
        return !TextUtils.isEmpty(stateName) && !TextUtils.isEmpty(state) //
                && !TextUtils.isEmpty(cityName) && !TextUtils.isEmpty(city) //
                && !TextUtils.isEmpty(townName) && !TextUtils.isEmpty(town) //
                && !TextUtils.isEmpty(streetName) && !TextUtils.isEmpty(street);
    }

    public boolean isSuccess() {
        return "success".equals(status);
    }
}
