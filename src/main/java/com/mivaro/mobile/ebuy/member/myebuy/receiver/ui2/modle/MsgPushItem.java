/*
 * A serializable list item that carries a user name, a phone, a store record and a position. Its
 * getters build display strings from the store record. getPickupInfo joins the pickup name and
 * address directly, and getPickupInfoTabbed puts a tab after the name. getRegionText lists
 * province, city, district and town, each followed by a tab, and skips empty parts.
 */
package com.mivaro.mobile.ebuy.member.myebuy.receiver.ui2.modle;

import android.text.TextUtils;

import java.io.Serializable;

public class MsgPushItem extends BaseListItem implements Serializable {

	private static final long serialVersionUID = 61222223L;
	public String userName;
	public String userPhoneNumb;
	/**
	 * Starts as an empty record. The getters still check it for null because the public field can
	 * be replaced.
	 */
	public StoreInfo2 mStroeInfo = new StoreInfo2();
	public boolean isLast;
	public int postion;

	public MsgPushItem() {
		super(2);
	}

	public String getPickupInfo() {
		if (mStroeInfo == null) {
			return "";
		}
		String sName = "";
		if (!TextUtils.isEmpty(mStroeInfo.takeName)) {
			sName += mStroeInfo.takeName;
		}
		if (!TextUtils.isEmpty(mStroeInfo.takeAddress)) {
			sName += mStroeInfo.takeAddress;
		}
		return sName;
	}
	
	public String getPickupInfoTabbed() {
        if (mStroeInfo == null) {
            return "";
        }
        String sName = "";
        if (!TextUtils.isEmpty(mStroeInfo.takeName)) {
            // Example: name "N" and address "A" give "N\tA"; with an empty address the result is
            // "N\t".
            sName += mStroeInfo.takeName + "\t";
        }
        if (!TextUtils.isEmpty(mStroeInfo.takeAddress)) {
            sName += mStroeInfo.takeAddress;
        }
        return sName;
    }

	public String getRegionText() {
		if (mStroeInfo == null) {
			return "";
		}
		String regionTxt = "";

		if (!TextUtils.isEmpty(mStroeInfo.provinceName)) {
			regionTxt += mStroeInfo.provinceName + "\t";
		}
		if (!TextUtils.isEmpty(mStroeInfo.cityName)) {
			regionTxt += mStroeInfo.cityName + "\t";
		}
		if (!TextUtils.isEmpty(mStroeInfo.districtName)) {
			regionTxt += mStroeInfo.districtName + "\t";
		}
		if (!TextUtils.isEmpty(mStroeInfo.townName)) {
			regionTxt += mStroeInfo.townName + "\t";
		}

		// Every present part keeps its trailing tab, so province "P" and city "C" give "P\tC\t".
		// When all parts are empty the result is "".
		return regionTxt;
	}

	public int getPostion() {
		return postion;
	}

	public void setPostion(int postion) {
		this.postion = postion;
	}

}
