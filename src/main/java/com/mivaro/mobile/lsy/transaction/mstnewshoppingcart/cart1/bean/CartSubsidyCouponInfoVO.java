/*
 * Extends SubsidyCouponInfoVO with a single registerFlag string and keeps Parcelable support by
 * writing the parent's fields first and registerFlag last.
 */
package com.mivaro.mobile.lsy.transaction.mstnewshoppingcart.cart1.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.mivaro.mobile.lsy.base.bean.SubsidyCouponInfoVO;

/**
 * 购物车补贴劵资格信息bean
 *
 */
public class CartSubsidyCouponInfoVO extends SubsidyCouponInfoVO implements Parcelable{

    /**
     *是否需要登录门店
     */
    private String registerFlag;

    public CartSubsidyCouponInfoVO() {
    }

    @Override
    public int describeContents() {
        return super.describeContents();
    }

    public String getRegisterFlag() {
        return registerFlag;
    }

    public void setRegisterFlag(String registerFlag) {
        this.registerFlag = registerFlag;
    }

    /**
     * The parent writes its fields first and registerFlag last, so the Parcel constructor must
     * call super(in) before reading registerFlag.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(this.registerFlag);
    }

    protected CartSubsidyCouponInfoVO(Parcel in) {
        super(in);
        this.registerFlag = in.readString();
    }

    /**
     * A CREATOR of this class's own type makes unparceling produce this subclass, including
     * registerFlag, instead of the parent type.
     */
    public static final Creator<CartSubsidyCouponInfoVO> CREATOR = new Creator<CartSubsidyCouponInfoVO>() {
        @Override
        public CartSubsidyCouponInfoVO createFromParcel(Parcel source) {
            return new CartSubsidyCouponInfoVO(source);
        }

        @Override
        public CartSubsidyCouponInfoVO[] newArray(int size) {
            return new CartSubsidyCouponInfoVO[size];
        }
    };
}
