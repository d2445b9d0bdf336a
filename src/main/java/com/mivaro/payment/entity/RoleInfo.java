/*
 * Parcelable profile of a user and their store: identity, position, area, city and store codes,
 * business-unit data, partner fields and a list of BusinessUnitOrg entries. writeToParcel and the
 * Parcel constructor share one sequence that differs from the declaration order:
 * businessUnitOrganizations and storeShopOutRent come directly after businessUnit, before
 * supplierCode. Any new field must be written and read at matching positions in both methods.
 */
package com.mivaro.payment.entity;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class RoleInfo implements Parcelable {

    public String userId;
    public String userName;
    public String positionID; //职位名称
    public String areaCode; //大区编码
    public String cityCode; //城市编号
    public String storeCode; //门店编号
    public String storeName; //门店名称
    public String storeType; //门店类型
    public String orgid; //机构号
    public String bizzType; //门店所处的业务板块

    public String shopCode; // 易购专区
    public String shopCodeDesc; // 易购专区描述
    public String businessUnit; //经营单元

    /**
     * ture:在外租赁 false:非在外租赁 默认false
     */
    public boolean storeShopOutRent; //门店在外租赁
    public String supplierCode; //供应商编码
    public String cashType; //收银员类型
    public String industrySituationCode; //行业编码
    public String storeCodeB; //门店任务编码
    public String joinType; //入驻方式
    public String partnerTypeCode; //合伙人类型编码
    public String refereeUserId; //推荐人账号编号
    public String partnerCatalogCode; //合伙人类型

    /**
     * @see BusinessUnitOrg
     */
    public List<BusinessUnitOrg> businessUnitOrganizations;

    /**
     * Leaves every field at its default: the strings and the list are null and storeShopOutRent is
     * false.
     */
    public RoleInfo() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.userId);
        dest.writeString(this.userName);
        dest.writeString(this.positionID);
        dest.writeString(this.areaCode);
        dest.writeString(this.cityCode);
        dest.writeString(this.storeCode);
        dest.writeString(this.storeName);
        dest.writeString(this.storeType);
        dest.writeString(this.orgid);
        dest.writeString(this.bizzType);
        dest.writeString(this.shopCode);
        dest.writeString(this.shopCodeDesc);
        dest.writeString(this.businessUnit);
        // Writes the list using each element's own writeToParcel. A null list is written as a
        // marker that createTypedArrayList reads back as null.
        dest.writeTypedList(this.businessUnitOrganizations);
        // The boolean is sent as one byte, 1 for true and 0 for false.
        dest.writeByte(this.storeShopOutRent ? (byte) 1 : (byte) 0);
        dest.writeString(this.supplierCode);
        dest.writeString(this.cashType);
        dest.writeString(this.industrySituationCode);
        dest.writeString(this.storeCodeB);
        dest.writeString(this.joinType);
        dest.writeString(this.partnerTypeCode);
        dest.writeString(this.refereeUserId);
        dest.writeString(this.partnerCatalogCode);
    }

    /**
     * Reads fields in the write sequence, not the declaration order. Reading supplierCode before
     * the list and the byte would misalign every later value.
     */
    protected RoleInfo(Parcel in) {
        this.userId = in.readString();
        this.userName = in.readString();
        this.positionID = in.readString();
        this.areaCode = in.readString();
        this.cityCode = in.readString();
        this.storeCode = in.readString();
        this.storeName = in.readString();
        this.storeType = in.readString();
        this.orgid = in.readString();
        this.bizzType = in.readString();
        this.shopCode = in.readString();
        this.shopCodeDesc = in.readString();
        this.businessUnit = in.readString();
        // Rebuilds each element with BusinessUnitOrg.CREATOR. This read must come right after
        // businessUnit to match the write order.
        this.businessUnitOrganizations = in.createTypedArrayList(BusinessUnitOrg.CREATOR);
        // Any nonzero byte reads as true, so 1 maps back to true and 0 maps back to false.
        this.storeShopOutRent = in.readByte() != 0;
        this.supplierCode = in.readString();
        this.cashType = in.readString();
        this.industrySituationCode = in.readString();
        this.storeCodeB = in.readString();
        this.joinType = in.readString();
        this.partnerTypeCode = in.readString();
        this.refereeUserId = in.readString();
        this.partnerCatalogCode = in.readString();
    }

    public static final Parcelable.Creator<RoleInfo> CREATOR = new Parcelable.Creator<RoleInfo>() {
        @Override
        public RoleInfo createFromParcel(Parcel source) {
            return new RoleInfo(source);
        }

        @Override
        public RoleInfo[] newArray(int size) {
            return new RoleInfo[size];
        }
    };
}
