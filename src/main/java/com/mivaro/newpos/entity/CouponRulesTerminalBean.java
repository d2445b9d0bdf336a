/*
 * Holds one terminal entry of a coupon rule result, an id and a name, and makes it Parcelable so
 * it can travel inside CouponRuleResult's terminal list. The only constructor is protected and
 * reads a Parcel, so code outside the package gets instances from CREATOR.
 */
package com.mivaro.newpos.entity;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 优惠券-规则查询
 */

public class CouponRulesTerminalBean implements Parcelable {
    private String couponRuleTerminalName;//终端名称
    private String couponRulesTerminalID;//终端ID

    public String getCouponRuleTerminalName() {
        return couponRuleTerminalName;
    }

    public String getCouponRulesTerminalID() {
        return couponRulesTerminalID;
    }

    public void setCouponRuleTerminalName(String couponRuleTerminalName) {
        this.couponRuleTerminalName = couponRuleTerminalName;
    }

    public void setCouponRulesTerminalID(String couponRulesTerminalID) {
        this.couponRulesTerminalID = couponRulesTerminalID;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The id is written before the name, the reverse of the declaration order. The Parcel
        // constructor also reads id then name to match.
        dest.writeString(this.couponRulesTerminalID);
        dest.writeString(this.couponRuleTerminalName);
    }

    /**
     * CouponRuleResult passes this to createTypedArrayList to rebuild its terminal list.
     */
    public static final Creator<CouponRulesTerminalBean> CREATOR = new Creator<CouponRulesTerminalBean>() {
        @Override
        public CouponRulesTerminalBean createFromParcel(Parcel in) {
            return new CouponRulesTerminalBean(in);
        }

        @Override
        public CouponRulesTerminalBean[] newArray(int size) {
            return new CouponRulesTerminalBean[size];
        }
    };

    protected CouponRulesTerminalBean(Parcel in) {
        this.couponRulesTerminalID = in.readString();
        this.couponRuleTerminalName = in.readString();
    }
}
