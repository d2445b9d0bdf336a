/*
 * Holds the request body for adding goods to a shopping cart: a member, a delivery address, store
 * and scene strings, and a list of cart lines. MemberInfo and AddressInfo can be filled by copying
 * fields from a member query result, a contact point or an order result, so a cart request can
 * reuse data that was already fetched. Each cart line can carry warranty items, business groups
 * and installment models. The warranty item is Parcelable, so it can move between Android
 * components on its own.
 */
package com.mivaro.payment.entity;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;
import java.util.List;

/**
 * 购物车接口提交参数
 */
public class AddShopCartParams {
    public MemberInfo memberInfo;
    public AddressInfo addressInfo;
    public String postCode;
    public String storeLogo;
    public String sceneMode;
    public List<ShoppingCartCmmdtyInfoListDto> shoppingCartCmmdtyInfoListDto;

    /**
     * Serializable with serialVersionUID fixed at 1, so the serial form keeps one version id
     * instead of one the JVM computes from the fields.
     */
    public static class MemberInfo implements Serializable {

        private static final long serialVersionUID = 1L;
        public String memPhoneNum;
        public String customerCardName;
        public String customerCardNo;
        public String customerCardType;
        public String customerNo;
        // 标明会员的会员体系
        public String ecoType;

        /**
         * Copies partyName, cardNo, cardType, custNum and ecoType into customerCardName,
         * customerCardNo, customerCardType, customerNo and ecoType, while memPhoneNum stays null.
         * The argument's fields are read directly, so a null argument throws a
         * NullPointerException.
         */
        public MemberInfo(QryMemberResult.MemberInfo memberInfo) {
            customerCardName = memberInfo.partyName;
            customerCardNo = memberInfo.cardNo;
            customerCardType = memberInfo.cardType;
            customerNo = memberInfo.custNum;
            ecoType = memberInfo.ecoType;
        }

        public MemberInfo() {

        }
    }

    public static class AddressInfo implements Serializable {
        private static final long serialVersionUID = 1L;
        public String cityCode;
        public String detailAddress;
        public String districtCode;
        public String receiverMobile;
        public String receiverName;
        public String townCode;
        //对应cntctPoint的addrNum字段
        public String addrNum;
        public String alternatePhone;
        public AddressInfo() {
        }

        /**
         * Maps a contact point onto the address: teleNumMain becomes alternatePhone, mobileNumMain
         * becomes receiverMobile, cntctPointName becomes receiverName and address becomes
         * detailAddress. The three codes and addrNum are copied under the same names. A null
         * contact point throws a NullPointerException, unlike the order-result constructor.
         */
        public AddressInfo(CntctPoint cntctPoint) {
            alternatePhone = cntctPoint.teleNumMain;
            cityCode = cntctPoint.cityCode;
            detailAddress = cntctPoint.address;
            districtCode = cntctPoint.districtCode;
            receiverMobile = cntctPoint.mobileNumMain;
            receiverName = cntctPoint.cntctPointName;
            townCode = cntctPoint.townCode;
            addrNum = cntctPoint.addrNum;
        }

        public AddressInfo(OrderResult.AddressInfo addressInfo) {
            // A null order address leaves every field null instead of throwing.
            if (addressInfo == null) {
                return;
            }
            alternatePhone = addressInfo.alternatePhone;
            cityCode = addressInfo.cityCode;
            detailAddress = addressInfo.detailAddress;
            districtCode = addressInfo.districtCode;
            receiverMobile = addressInfo.receiverMobile;
            receiverName = addressInfo.receiverName;
            townCode = addressInfo.townCode;
            addrNum = addressInfo.addrNum;
        }
    }

    public static class ShoppingCartCmmdtyInfoListDto {
        public String cmmdtyCode;
        public String cmmdtyQty;
        public String cmmdtySource;
        public String shopCode;
        public String activityId;
        public String activityType;
        public String seleType;
        public String staffNo;
        public String shopName;
        public String oldToNewFlag;
        public List<WarrantyInfo> shoppingCartWarrantInfoListDto;
        public String overSeasFlag;
        public String subActivityType;
        public List<BusinessGroupDto> businessGroup;
        public String rentIcon;
        public List<InstallmentModel> rentType;
        public String storeMode;
        public String virtualStoreCode;
        public String storeCodeB;
        public String reference;

        /**
         * Sets eleven of the line's fields from the arguments. The others, such as cmmdtySource,
         * staffNo and the warranty and business group lists, stay null until they are assigned
         * directly.
         */
        public ShoppingCartCmmdtyInfoListDto(String activityId, String activityType, String cmmdtyCode, String cmmdtyQty, String overSeasFlag, String seleType,
                                             String shopCode, String shopName, String subActivityType, String rentIcon, List<InstallmentModel> rentType) {
            this.activityId = activityId;
            this.activityType = activityType;
            this.cmmdtyCode = cmmdtyCode;
            this.cmmdtyQty = cmmdtyQty;
            this.overSeasFlag = overSeasFlag;
            this.seleType = seleType;
            this.shopCode = shopCode;
            this.shopName = shopName;
            this.subActivityType = subActivityType;
            this.rentIcon = rentIcon;
            this.rentType = rentType;
        }

        public ShoppingCartCmmdtyInfoListDto() {

        }
    }

    public static class WarrantyInfo implements Parcelable {
        public String cmmdtyCode;
        /**
         * Defaults to "1" when built with the no-argument constructor. The Parcel constructor
         * overwrites it with whatever value was written.
         */
        public String cmmdtyQty = "1";
        public String goodsSupplierCode;

        public WarrantyInfo() {

        }

        public static final Creator<WarrantyInfo> CREATOR = new Creator<WarrantyInfo>() {
            @Override
            public WarrantyInfo createFromParcel(Parcel source) {
                return new WarrantyInfo(source);
            }

            @Override
            public WarrantyInfo[] newArray(int size) {
                return new WarrantyInfo[size];
            }
        };

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.cmmdtyCode);
            dest.writeString(this.cmmdtyQty);
            dest.writeString(this.goodsSupplierCode);
        }

        /**
         * Reads the three strings in the same order writeToParcel writes them. Changing the order
         * in one method but not the other swaps fields on the receiving side.
         */
        protected WarrantyInfo(Parcel in) {
            this.cmmdtyCode = in.readString();
            this.cmmdtyQty = in.readString();
            this.goodsSupplierCode = in.readString();
        }
    }
}
