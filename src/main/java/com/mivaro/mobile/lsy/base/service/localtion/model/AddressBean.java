/*
 * Pairs a selection flag with a store record and a flat PSCAddress so the bean can be passed
 * between Android components as a Parcelable. Equality and hashing both key on the store record's
 * address id and fall back to object identity when that id is missing, so collections treat two
 * beans for the same address as one.
 */
package com.mivaro.mobile.lsy.base.service.localtion.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.mivaro.mobile.lsy.base.bean.StoreInfo;
import com.mivaro.service.ebuy.service.location.model.SNAddress;

public class AddressBean implements Parcelable
{
    private boolean selected; // true：代表已选中，false：代表未选中
    private StoreInfo storeInfo;
    private PSCAddress sNAddress;

    public AddressBean()
    {
    }

    /**
     * Two beans are equal when both hold store info and the other's address id is non-null and
     * equal to this one's; for example, two separate beans that both hold address id "A" are
     * equal. In every other case Object.equals decides, which matches only the same instance.
     */
    @Override
    public boolean equals(Object addressBeans)
    {
        if (addressBeans instanceof AddressBean)
        {
            StoreInfo tmp = ((AddressBean) addressBeans).getStoreInfo();
            if (tmp != null && this.storeInfo != null)
            {
                if (tmp.getAddressId() != null && tmp.getAddressId().equals(this.storeInfo.getAddressId()))
                {
                    return true;
                }
            }
        }
        return super.equals(addressBeans);
    }

    /**
     * Hashes the same address id that equals compares, so equal beans land in the same hash
     * bucket; without an id it uses the identity hash, matching the identity fallback in equals.
     */
    @Override
    public int hashCode()
    {
        if (this.storeInfo != null && this.storeInfo.getAddressId() != null)
        {
            return this.storeInfo.getAddressId().hashCode();
        }
        return super.hashCode();
    }

    public StoreInfo getStoreInfo()
    {
        return storeInfo;
    }

    public PSCAddress getsNAddress()
    {
        return sNAddress;
    }

    public boolean isSelected()
    {
        return selected;
    }

    public AddressBean setSelected(boolean selected)
    {
        this.selected = selected;
        return this;
    }

    public AddressBean setStoreInfo(StoreInfo storeInfo)
    {
        this.storeInfo = storeInfo;
        return this;
    }

    public AddressBean setsNAddress(PSCAddress sNAddress)
    {
        this.sNAddress = sNAddress;
        return this;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes the address, then the store info, then the flag; the Parcel constructor must read
     * them in exactly this order.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(this.sNAddress, flags);
        dest.writeSerializable(this.storeInfo);
        dest.writeByte(this.selected ? (byte) 1 : (byte) 0);
    }

    protected AddressBean(Parcel in) {
        this.sNAddress = in.readParcelable(SNAddress.class.getClassLoader());
        this.storeInfo = (StoreInfo) in.readSerializable();
        this.selected = in.readByte() != 0;
    }

    public static final Creator<AddressBean> CREATOR = new Creator<AddressBean>() {
        @Override
        public AddressBean createFromParcel(Parcel source) {
            return new AddressBean(source);
        }

        @Override
        public AddressBean[] newArray(int size) {
            return new AddressBean[size];
        }
    };
}
