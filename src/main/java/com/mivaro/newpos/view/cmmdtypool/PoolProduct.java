/*
 * Holds one product inside a pool: its name, code, attributes, prices, count and the pool it
 * belongs to, plus the canAdd and canMius flags that control the add and minus buttons. The count,
 * prices and configured quantity are strings, and the list adapter parses the count and quantity
 * as integers. Two products are equal when their codes, normalized by ProductController, match and
 * they belong to the same pool. The object is Parcelable, and writeToParcel and the Parcel
 * constructor must handle the fields in the same order.
 */
package com.mivaro.newpos.view.cmmdtypool;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.mivaro.newpos.control.ProductController;
import com.mivaro.newpos.entity.InventoryResult;
import com.mivaro.newpos.view.combination.AttrModel;

import java.util.List;

/**
 * 商品池商品
 */
public class PoolProduct implements Parcelable {

    private String status;
    private String pictureLink;
    private String cmmdtyName;//商品名称
    private String commdtyCode;//商品编号
    private List<AttrModel.SubAttrModel> subAttrs;//子商品属性
    /**
     * Stored as a decimal string such as "2"; code that changes it must keep it parseable as an
     * int.
     */
    private String count;//商品数量
    private String refPrice;//参考价格
    private String commdtyPrice;//实际售价
    /**
     * The pool number, used to group products and to sum counts for each pool.
     */
    private String subProductNum;//子商品编号
    private String subProductName;//池名称
    /**
     * The pool's configured limit, parsed as an int unless the limit-override flag is set.
     */
    private String productQty;//商品配置数量
    /**
     * Set by the adapter's updatePoolState from the pool total and the pool limit.
     */
    private boolean canAdd;//是否可增加商品数
    private boolean canMius;//是否可减少商品数
    private boolean productCanAddList;//夹层配置商品属性
    private String cmmdtyType;
    private List<InventoryResult.Inventory> atpCheckList;

    public PoolProduct() {
        // The minus button is enabled by default.
        canMius = true;
    }

    @Override
    public boolean equals(Object o) {
        if (o == null || getClass() != o.getClass())
            return false;
        // Returns false when this product's code or pool number is empty, even when o is this same
        // object.
        if (TextUtils.isEmpty(commdtyCode) || TextUtils.isEmpty(subProductNum))
            return false;
        PoolProduct product = (PoolProduct) o;
        // Compares normalized codes, so two raw codes that normalize to the same value in the same
        // pool count as the same product.
        String productNo1 = ProductController.getInstance().getNormalCode(commdtyCode);
        String productNo2 = ProductController.getInstance().getNormalCode(product.getCommdtyCode());
        String poolId1 = subProductNum;
        String poolId2 = product.getSubProductNum();
        // A null pool number on the other product makes this false.
        return productNo1.equals(productNo2) && poolId1.equals(poolId2);
    }

    public List<InventoryResult.Inventory> getAtpCheckList() {
        return atpCheckList;
    }

    public String getCmmdtyName() {
        return cmmdtyName;
    }

    public String getCmmdtyType() {
        return cmmdtyType;
    }

    public String getCommdtyCode() {
        return commdtyCode;
    }

    public String getCommdtyPrice() {
        return commdtyPrice;
    }

    public String getCount() {
        return count;
    }

    public String getPictureLink() {
        return pictureLink;
    }

    public String getProductQty() {
        return productQty;
    }

    public String getRefPrice() {
        return refPrice;
    }

    public String getStatus() {
        return status;
    }

    public List<AttrModel.SubAttrModel> getSubAttrs() {
        return subAttrs;
    }

    public String getSubProductName() {
        return subProductName;
    }

    public String getSubProductNum() {
        return subProductNum;
    }

    public boolean isCanAdd() {
        return canAdd;
    }

    public boolean isCanMius() {
        return canMius;
    }

    public boolean isProductCanAddList() {
        return productCanAddList;
    }

    public void setAtpCheckList(List<InventoryResult.Inventory> atpCheckList) {
        this.atpCheckList = atpCheckList;
    }

    public void setCanAdd(boolean canAdd) {
        this.canAdd = canAdd;
    }

    public void setCanMius(boolean canMius) {
        this.canMius = canMius;
    }

    public void setCmmdtyName(String cmmdtyName) {
        this.cmmdtyName = cmmdtyName;
    }

    public void setCmmdtyType(String cmmdtyType) {
        this.cmmdtyType = cmmdtyType;
    }

    public void setCommdtyCode(String commdtyCode) {
        this.commdtyCode = commdtyCode;
    }

    public void setCommdtyPrice(String commdtyPrice) {
        this.commdtyPrice = commdtyPrice;
    }

    public void setCount(String count) {
        this.count = count;
    }

    public void setPictureLink(String pictureLink) {
        this.pictureLink = pictureLink;
    }

    public void setProductCanAddList(boolean productCanAddList) {
        this.productCanAddList = productCanAddList;
    }

    public void setProductQty(String productQty) {
        this.productQty = productQty;
    }

    public void setRefPrice(String refPrice) {
        this.refPrice = refPrice;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setSubAttrs(List<AttrModel.SubAttrModel> subAttrs) {
        this.subAttrs = subAttrs;
    }

    public void setSubProductName(String subProductName) {
        this.subProductName = subProductName;
    }

    public void setSubProductNum(String subProductNum) {
        this.subProductNum = subProductNum;
    }

    @Override
    public int describeContents() {
        // 0 means the parcel holds no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The read order in the Parcel constructor must match this write order exactly, or every
        // field after the first mismatch is misread.
        dest.writeString(this.status);
        dest.writeString(this.pictureLink);
        dest.writeString(this.cmmdtyName);
        dest.writeString(this.commdtyCode);
        dest.writeString(this.count);
        dest.writeString(this.refPrice);
        dest.writeString(this.commdtyPrice);
        dest.writeString(this.subProductNum);
        dest.writeString(this.subProductName);
        dest.writeString(this.productQty);
        // Each boolean is written as one byte, 1 for true and 0 for false.
        dest.writeByte(this.canAdd ? (byte) 1 : (byte) 0);
        dest.writeByte(this.canMius ? (byte) 1 : (byte) 0);
        dest.writeByte(this.productCanAddList ? (byte) 1 : (byte) 0);
        dest.writeString(this.cmmdtyType);
        // Read back with createTypedArrayList using Inventory.CREATOR.
        dest.writeTypedList(this.atpCheckList);
    }

    protected PoolProduct(Parcel in) {
        this.canMius = true;
        this.status = in.readString();
        this.pictureLink = in.readString();
        this.cmmdtyName = in.readString();
        this.commdtyCode = in.readString();
        this.count = in.readString();
        this.refPrice = in.readString();
        this.commdtyPrice = in.readString();
        this.subProductNum = in.readString();
        this.subProductName = in.readString();
        this.productQty = in.readString();
        // Any non-zero byte is read as true.
        this.canAdd = in.readByte() != 0;
        this.canMius = in.readByte() != 0;
        this.productCanAddList = in.readByte() != 0;
        this.cmmdtyType = in.readString();
        this.atpCheckList = in.createTypedArrayList(InventoryResult.Inventory.CREATOR);
    }

    /**
     * The creator that Android uses to rebuild PoolProduct objects from a parcel, singly or as
     * arrays.
     */
    public static final Parcelable.Creator<PoolProduct> CREATOR = new Parcelable.Creator<PoolProduct>() {
        @Override
        public PoolProduct createFromParcel(Parcel source) {
            return new PoolProduct(source);
        }

        @Override
        public PoolProduct[] newArray(int size) {
            return new PoolProduct[size];
        }
    };
}
