/*
 * Assembles the request for adding goods to a shopping cart: a receiver address, a member
 * snapshot, scene and store strings, and a list of commodity lines. MemberInfo and AddressInfo are
 * filled by copying fields from member query, contact point and order result objects.
 * ShoppingCartCmmdtyInfoListDto and WarrantyInfo are Parcelable so commodity lines can be passed
 * between Android components. In each of them, writeToParcel and the Parcel constructor must list
 * fields in exactly the same order, because a Parcel stores values by position, not by name.
 */
package com.mivaro.newpos.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.mivaro.newpos.utils.StringUtil;

import java.io.Serializable;
import java.util.List;

public class AddShopCartParams {
    public AddressInfo addressInfo;
    public MemberInfo memberInfo;
    public String postCode;
    public String sceneMode;
    public String storeLogo;
    /**
     * One entry per commodity line. Each entry carries its own shop, activity and quantity values
     * plus nested sub-commodity, warranty, service and business-group lists.
     */
    public List<ShoppingCartCmmdtyInfoListDto> shoppingCartCmmdtyInfoListDto;

    /**
     * Serializable member snapshot copied from a member query result. Names differ from the
     * source: partyName becomes customerCardName, custNum becomes customerNo and cardNo becomes
     * customerCardNo.
     */
    public static class MemberInfo implements Serializable {

        public String customerCardName;
        public String customerCardType;
        public String customerNo;
        public String customerCardNo;
        public String memPhoneNum;
        public String ecoType;
        public String bdUnionFlag;
        public String bdUnionId;
        public String bdUnionName;
        private final String labelType;

        /**
         * Pinned so Java serialization does not derive an id from the class shape; compatible
         * field additions or removals can then still read older streams, with absent fields left
         * at their defaults.
         */
        private static final long serialVersionUID = 1L;

        /**
         * Each field takes its counterpart from the query result, or "" when the whole argument is
         * null, so new MemberInfo(null) yields ten empty strings rather than nulls. A non-null
         * argument can still pass null field values through unchanged; labelType alone goes
         * through StringUtil.nullToString first.
         */
        public MemberInfo(QryMemberResult.MemberInfo memberInfo) {
            this.customerCardName = memberInfo == null ? "" : memberInfo.partyName;
            this.customerCardNo = memberInfo == null ? "" : memberInfo.cardNo;
            this.customerCardType = memberInfo == null ? "" : memberInfo.cardType;
            this.customerNo = memberInfo == null ? "" : memberInfo.custNum;
            this.ecoType = memberInfo == null ? "" : memberInfo.ecoType;
            this.labelType = memberInfo == null ? "" : StringUtil.nullToString(memberInfo.labelType);
            this.memPhoneNum = memberInfo == null ? "" : memberInfo.memPhoneNum;
            this.bdUnionFlag = memberInfo == null ? "" : memberInfo.bdUnionFlag;
            this.bdUnionId = memberInfo == null ? "" : memberInfo.bdUnionId;
            this.bdUnionName = memberInfo == null ? "" : memberInfo.bdUnionName;
        }
    }

    /**
     * Serializable receiver address that can start empty or be copied from a contact point or from
     * an order result's address.
     */
    public static class AddressInfo implements Serializable {
        public String addrNum;
        public String alternatePhone;
        public String cityCode;
        public String communityCode;
        public String detailAddress;
        public String districtCode;
        public String receiverMobile;
        public String receiverName;
        public String townCode;

        private static final long serialVersionUID = 1L;

        /**
         * Leaves every field null for callers that set them one by one.
         */
        public AddressInfo() {
        }

        /**
         * Renames contact-point fields into address fields: teleNumMain to alternatePhone,
         * mobileNumMain to receiverMobile, cntctPointName to receiverName and address to
         * detailAddress; communityCode is not set. The argument is dereferenced without a check,
         * so it must not be null.
         */
        public AddressInfo(CntctPoint cntctPoint) {
            this.alternatePhone = cntctPoint.teleNumMain;
            this.cityCode = cntctPoint.cityCode;
            this.detailAddress = cntctPoint.address;
            this.districtCode = cntctPoint.districtCode;
            this.receiverMobile = cntctPoint.mobileNumMain;
            this.receiverName = cntctPoint.cntctPointName;
            this.townCode = cntctPoint.townCode;
            this.addrNum = cntctPoint.addrNum;
        }

        /**
         * A null argument returns before any assignment, leaving all nine fields null. Otherwise
         * the nine fields copy across one to one, including communityCode.
         */
        public AddressInfo(OrderResult.AddressInfo addressInfo) {
            if (addressInfo == null) {
                return;
            }
            this.alternatePhone = addressInfo.alternatePhone;
            this.cityCode = addressInfo.cityCode;
            this.detailAddress = addressInfo.detailAddress;
            this.districtCode = addressInfo.districtCode;
            this.receiverMobile = addressInfo.receiverMobile;
            this.receiverName = addressInfo.receiverName;
            this.townCode = addressInfo.townCode;
            this.addrNum = addressInfo.addrNum;
            this.communityCode = addressInfo.communityCode;
        }
    }

    /**
     * One commodity line of the cart request, Parcelable so lines can be placed in an Intent or
     * Bundle.
     */
    public static class ShoppingCartCmmdtyInfoListDto implements Parcelable {
        /**
         * Android finds this public static field by name when unparcelling. createFromParcel
         * delegates to the Parcel constructor, and newArray only sizes an array.
         */
        public static final Creator<ShoppingCartCmmdtyInfoListDto> CREATOR = new Creator<ShoppingCartCmmdtyInfoListDto>() {
            @Override
            public ShoppingCartCmmdtyInfoListDto createFromParcel(Parcel in) {
                return new ShoppingCartCmmdtyInfoListDto(in);
            }

            @Override
            public ShoppingCartCmmdtyInfoListDto[] newArray(int size) {
                return new ShoppingCartCmmdtyInfoListDto[size];
            }
        };
        public String activityId;
        public String activityType;
        public String agencySaleOrg;
        public String agencyStoreCode;
        public String bonusId;
        public String cmmdtyCode;
        public String cmmdtyQty;
        public String overSeasFlag;
        public String pkgActivityName;
        public String probationId;
        public String rentIcon;
        public List<InstallmentModel> rentType;
        public String reserveValue;

        public String reference;

        public String seleType;
        public String serialNumber;
        public String shopCode;
        public String shopName;
        public String solutionNo;
        public String storeCodeB;//门店号
        public String staffNo;
        public String storeMode;//销售模式
        public String subActivityType;
        public List<TvServe> serveCodeItems;
        public List<ShoppingCartSubCmmdtyInfo> shoppingCartSubCmmdtyInfoListDto;
        public List<WarrantyInfo> shoppingCartWarrantInfoListDto;
        public String oldToNewFlag;
        public List<BusinessGroupDto> businessGroup;
        public String labelCode;
        public OrderExtendInfo orderExtendInfo;
        public String communityCode;//社区码
        public String isFastArrival;//快速送货到家标志
        public String pageSource;//加车来源

        public String cmmdtySource; //加车数据来源
        public String virtualStoreCode;//虚拟门店
        public String virtualOrderNo;//虚拟渠道单号
        /**
         * Sets the eleven core values for a basic line. Every other field, including the nested
         * lists and orderExtendInfo, starts null and is filled by the caller.
         */
        public ShoppingCartCmmdtyInfoListDto(String activityId, String activityType, String cmmdtyCode, String cmmdtyQty, String overSeasFlag, String seleType, String shopCode, String shopName,

                                             String subActivityType, String rentIcon, List<InstallmentModel> rentType) {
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

        /**
         * Writes thirteen strings, then four typed lists, a string, a typed list, the nested
         * OrderExtendInfo and twelve more strings. The Parcel constructor reads the same slots in
         * the same order. A field added here must be added at the same position there, or every
         * later value shifts into the wrong field.
         */
        @Override
        public void writeToParcel(Parcel parcel, int flags) {
            parcel.writeString(this.activityId);
            parcel.writeString(this.activityType);
            parcel.writeString(this.cmmdtyCode);
            parcel.writeString(this.cmmdtyQty);
            parcel.writeString(this.overSeasFlag);
            parcel.writeString(this.seleType);
            parcel.writeString(this.solutionNo);
            parcel.writeString(this.shopCode);
            parcel.writeString(this.shopName);
            parcel.writeString(this.pkgActivityName);
            parcel.writeString(this.bonusId);
            parcel.writeString(this.subActivityType);
            parcel.writeString(this.rentIcon);
            // writeTypedList records the size, or -1 for a null list, then writes each element
            // through its own writeToParcel; createTypedArrayList turns -1 back into null.
            parcel.writeTypedList(this.rentType);
            parcel.writeTypedList(this.shoppingCartWarrantInfoListDto);
            parcel.writeTypedList(this.serveCodeItems);
            parcel.writeTypedList(this.shoppingCartSubCmmdtyInfoListDto);
            parcel.writeString(this.oldToNewFlag);
            parcel.writeTypedList(this.businessGroup);
            // writeParcelable stores the class name ahead of the object, which is why the reader
            // passes OrderExtendInfo's class loader. A null value is written as a null marker and
            // read back as null.
            parcel.writeParcelable(this.orderExtendInfo,flags);
            parcel.writeString(this.labelCode);
            parcel.writeString(this.serialNumber);
            parcel.writeString(this.storeCodeB);
            parcel.writeString(this.cmmdtySource);
            parcel.writeString(this.virtualStoreCode);
            parcel.writeString(this.storeMode);
            parcel.writeString(this.reference);
            parcel.writeString(this.staffNo);
            parcel.writeString(this.isFastArrival);
            parcel.writeString(this.communityCode);
            parcel.writeString(this.pageSource);
            parcel.writeString(this.reserveValue);
        }

        public ShoppingCartCmmdtyInfoListDto() {
        }

        /**
         * Reads back each slot in writeToParcel's order, one read per write.
         */
        protected ShoppingCartCmmdtyInfoListDto(Parcel in) {
            this.activityId = in.readString();
            this.activityType = in.readString();
            this.cmmdtyCode = in.readString();
            this.cmmdtyQty = in.readString();
            this.overSeasFlag = in.readString();
            this.seleType = in.readString();
            this.solutionNo = in.readString();
            this.shopCode = in.readString();
            this.shopName = in.readString();
            this.pkgActivityName = in.readString();
            this.bonusId = in.readString();
            this.subActivityType = in.readString();
            this.rentIcon = in.readString();
            // Each list is rebuilt with the CREATOR of the element type written at that slot; a
            // mismatched CREATOR would misread the rest of the parcel.
            this.rentType = in.createTypedArrayList(InstallmentModel.CREATOR);
            this.shoppingCartWarrantInfoListDto = in.createTypedArrayList(WarrantyInfo.CREATOR);
            this.serveCodeItems = in.createTypedArrayList(TvServe.CREATOR);
            this.shoppingCartSubCmmdtyInfoListDto = in.createTypedArrayList(ShoppingCartSubCmmdtyInfo.CREATOR);
            this.oldToNewFlag = in.readString();
            this.businessGroup = in.createTypedArrayList(BusinessGroupDto.CREATOR);
            this.orderExtendInfo = in.readParcelable(OrderExtendInfo.class.getClassLoader());
            this.labelCode = in.readString();
            this.serialNumber = in.readString();
            this.storeCodeB = in.readString();
            this.cmmdtySource =in.readString();
            this.virtualStoreCode =in.readString();
            this.storeMode =in.readString();
            this.reference =in.readString();
            this.staffNo =in.readString();
            this.isFastArrival =in.readString();
            this.communityCode =in.readString();
            this.pageSource =in.readString();
            this.reserveValue =in.readString();
        }

        /**
         * Returns 0 because no file descriptors are carried.
         */
        @Override
        public int describeContents() {
            return 0;
        }

    }

    /**
     * Warranty entry nested in a commodity line through shoppingCartWarrantInfoListDto, Parcelable
     * so it travels inside that line's parcel.
     */
    public static class WarrantyInfo implements Parcelable {
        public static final Creator<WarrantyInfo> CREATOR = new Creator<WarrantyInfo>() {
            @Override
            public WarrantyInfo createFromParcel(Parcel in) {
                return new WarrantyInfo(in);
            }

            @Override
            public WarrantyInfo[] newArray(int size) {
                return new WarrantyInfo[size];
            }
        };
        public String cmmdtyCode;
        /**
         * Defaults to "1" only for instances made with the no-arg constructor. The Parcel
         * constructor overwrites it with whatever was written, null included.
         */
        public String cmmdtyQty = "1";
        public String goodsSupplierCode;

        public WarrantyInfo() {
        }

        /**
         * Writes cmmdtyCode, cmmdtyQty and goodsSupplierCode; the Parcel constructor must read the
         * same three in that order.
         */
        @Override
        public void writeToParcel(Parcel parcel, int i) {
            parcel.writeString(this.cmmdtyCode);
            parcel.writeString(this.cmmdtyQty);
            parcel.writeString(this.goodsSupplierCode);
        }

        protected WarrantyInfo(Parcel in) {
            this.cmmdtyCode = in.readString();
            this.cmmdtyQty = in.readString();
            this.goodsSupplierCode = in.readString();
        }

        @Override
        public int describeContents() {
            return 0;
        }

    }

}
