/*
 * Holds the logged-in user's role, position, organization and store context as a flat set of
 * public fields, and flattens it into an Android Parcel so it can be passed between components.
 * writeToParcel and the Parcel constructor walk the fields in one fixed sequence, and CREATOR
 * connects that constructor to the framework's unmarshalling. A field added later must be written
 * and read at the same position in both methods, or every value after it is read into the wrong
 * field.
 */
package com.mivaro.newpos.entity;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * 角色实体类
 */
public class RoleInfo implements Parcelable {
    /**
     * userId	当前登陆用户编码
     * userName	当前登陆用户的姓名
     * positionName	当前岗位名称
     * positionID	当前岗位ID
     * roleType	当前角色类型
     * areaCode	当前大区编码
     * cityCode	当前城市编码
     * storeCode	当前门店编码
     * storeType	门店类型-线下
     * storeName	门店名称
     * orgid	当前职位所属组织编码
     * bizzType	事业群类型
     * shopCode	授权的R分店门店编码,S分店为机构编码
     * shopCodeDesc	门店B端门店编码,S分店为null
     * businessUnit	事业群
     * businessUnitOrganizations	事业群部门对象数组
     * employeeId	当前用户员工ID
     */
    public String userId;
    /**
     * The Javadoc above lists employeeId last, but in the parcel it is second, right after userId.
     */
    public String employeeId;
    public String userName;
    public String positionName;
    public String positionID;
    public String roleType;
    public String areaCode;
    public String cityCode;
    public String storeCode;
    public String storeType;
    public String storeName;
    public String orgid;
    public String bizzType;
    public String shopCode;
    public String shopCodeDesc;
    public String businessUnit;
    /**
     * Both lists are parcelled with writeTypedList, so a null list is restored as null and an
     * empty list as an empty ArrayList.
     */
    public List<BusinessUnitOrg> businessUnitOrganizations;
    public List<PhyStoreInfo> phyStoreInfoList;
    /**
     * Stored in the parcel as a single byte.
     */
    public boolean storeShopOutRent;
    public String supplierCode;
    public String cashType;
    public String industrySituationCode;
    public String storeCodeB;
    public String joinType;
    public String partnerTypeCode;
    public String refereeUserId;
    public String partnerCatalogCode;
    public String lsystoreCode;
    public String lsystoreCompanyCode;
    /**
     * Leaves every String and list null and the boolean false, for callers that fill the public
     * fields directly.
     */
    public RoleInfo() {

    }

    @Override
    public int describeContents() {
        // Zero because none of the fields hold file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes in exactly the order the Parcel constructor reads; each writeString accepts null
        // and restores it as null.
        dest.writeString(userId);
        dest.writeString(employeeId);
        dest.writeString(userName);
        dest.writeString(positionName);
        dest.writeString(positionID);
        dest.writeString(roleType);
        dest.writeString(areaCode);
        dest.writeString(cityCode);
        dest.writeString(storeCode);
        dest.writeString(storeType);
        dest.writeString(storeName);
        dest.writeString(orgid);
        dest.writeString(bizzType);
        dest.writeString(shopCode);
        dest.writeString(shopCodeDesc);
        dest.writeString(businessUnit);
        // writeTypedList writes the element count and then each element through its own
        // writeToParcel without a class name, so the reading side must supply the matching
        // CREATOR.
        dest.writeTypedList(businessUnitOrganizations);
        dest.writeTypedList(phyStoreInfoList);
        // Encodes true as 1 and false as 0.
        dest.writeByte(this.storeShopOutRent ? (byte) 1 : (byte) 0);
        dest.writeString(this.supplierCode);
        dest.writeString(this.cashType);
        dest.writeString(this.industrySituationCode);
        dest.writeString(this.storeCodeB);
        dest.writeString(this.joinType);
        dest.writeString(this.partnerTypeCode);
        dest.writeString(this.refereeUserId);
        dest.writeString(this.partnerCatalogCode);
        dest.writeString(this.lsystoreCode);
        dest.writeString(this.lsystoreCompanyCode);
    }

    /**
     * Reads the fields back in the same sequence writeToParcel wrote them; a mismatch would shift
     * all later values.
     */
    protected RoleInfo(Parcel in) {
        this.userId = in.readString();
        this.employeeId = in.readString();
        this.userName = in.readString();
        this.positionName = in.readString();
        this.positionID = in.readString();
        this.roleType = in.readString();
        this.areaCode = in.readString();
        this.cityCode = in.readString();
        this.storeCode = in.readString();
        this.storeType = in.readString();
        this.storeName = in.readString();
        this.orgid = in.readString();
        this.bizzType = in.readString();
        this.shopCode = in.readString();
        this.shopCodeDesc = in.readString();
        this.businessUnit = in.readString();
        // Each list uses its element type's CREATOR, matching the writeTypedList calls.
        this.businessUnitOrganizations = in.createTypedArrayList(BusinessUnitOrg.CREATOR);
        this.phyStoreInfoList = in.createTypedArrayList(PhyStoreInfo.CREATOR);
        // Any nonzero byte reads as true.
        this.storeShopOutRent = in.readByte()!=0;
        this.supplierCode = in.readString();
        this.cashType = in.readString();
        this.industrySituationCode = in.readString();
        this.storeCodeB = in.readString();
        this.joinType = in.readString();
        this.partnerTypeCode = in.readString();
        this.refereeUserId = in.readString();
        this.partnerCatalogCode = in.readString();
        this.lsystoreCode = in.readString();
        this.lsystoreCompanyCode = in.readString();
    }

    /**
     * Required by Parcelable so the framework can rebuild instances; newArray returns an array of
     * the requested length with null slots.
     */
    public static final Creator<RoleInfo> CREATOR = new Creator<RoleInfo>() {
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
