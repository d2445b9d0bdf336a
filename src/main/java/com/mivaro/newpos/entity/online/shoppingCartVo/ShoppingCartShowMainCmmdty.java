/*
 * Holds one main item of the shopping cart display. It has plain string fields for identity,
 * status, quantity, price and date windows, plus nested objects and lists for activity, labels,
 * gifts, accessories, services, return insurance and sub-items. An instance is filled in one of
 * three ways: through the setters after the no-arg constructor, by copying a sub-item, or from a
 * Parcel through CREATOR. Data leaves through the getters and writeToParcel. A Parcel carries no
 * field names, so writeToParcel and the Parcel constructor must visit the fields in exactly the
 * same order. Quantities, prices and dates stay strings and are never parsed or checked here.
 */
package com.mivaro.newpos.entity.online.shoppingCartVo;

import android.os.Parcel;
import android.os.Parcelable;

import com.mivaro.newpos.entity.TvServe;
import com.mivaro.newpos.entity.online.OnLabelLabelMsgVo;
import com.mivaro.newpos.entity.online.OnLineCommdtyExtInfoVo;

import java.util.List;

@SuppressWarnings("ALL")
public class ShoppingCartShowMainCmmdty implements Parcelable {
    /**
     * First string written to and read from the parcel; the order of the parcelled strings follows
     * the order of these declarations up to shopName.
     */
    private String itemNo;                                  // 商品项流水号
    private String cmmdtyStatus;                            // 商品项状态
    private String cmmdtyCode;                              // 商品编码
    private String activityType;                            // 活动类型
    private String subActivityType;                         // 主商品活动子类型
    private String tickStatus;                              // 勾选状态
    private String cmmdtyName;                              // 商品名称
    private String cmmdtyColor;                            // 展示商品颜色
    private String cmmdtyCluster;                           // 展示捆绑信息
    private String cmmdtyQty;                               // 商品数量
    private String cmmdtyBrand;                             // 商品品牌代码
    private String cmmdtyGroup;                             // 商品所属管理组
    private String orderItemType;                           // 订单行项目类型
    private String salesPrice;                             // 售价(元)
    private String arrivalQty;                              // 可到货数量
    private String availableQty;                            // 可售数量
    private String remanentQty;                             // 加购时剩余库存数量
    private String saleStatus;                              // 售卖状态
    private String preBeginDate;                            // 预售开始日期
    private String purchaseStartTime;                       // 指定开始时间
    private String purchaseEndTime;                         // 指定结束时间
    private String gbBeginDate;                             // 团购开始日期
    private String gbEndDate;                               // 团购结束日期
    private String expBeginDate;                            // 期程开始日期
    private String expEndDate;                              // 期程结束日期
    private String onLineStatus;                            // 商品在线状态
    private String shopCode;                                // 所属店铺编码
    private String shopName;                                // 所属店铺名称
    /**
     * Declared among the strings but parcelled last, after all six lists, so its position in
     * writeToParcel and in the Parcel constructor must be kept in step if fields are added.
     */
    private String productImage;//商品图片
    /**
     * Single nested Parcelable, written with writeParcelable and read back with this type's class
     * loader; it may be null.
     */
    private ShoppingCartAddActiveVo addActive;              // 立即享受活动优惠商品
    /**
     * Every element type of these six lists needs a public CREATOR, because the Parcel constructor
     * rebuilds each list with createTypedArrayList and that type's CREATOR.
     */
    private List<OnLabelLabelMsgVo> labelMsgList;                // 商品事件标签
    private List<ShoppingCartGiftCommdtyVo> giftCommdtyList;     // 赠品信息
    private List<OnLineCommdtyExtInfoVo> commdtyExtInfoList;     // 商品配件信息
    private List<TvServe> commdtyServiceInfoList;                //商品服务信息
    private List<ShoppingCartReturnInsuranceVo> returnInsuranceList;  // 退货险种
    /**
     * Not filled by the constructor that copies a sub-item, so an item built that way has a null
     * sub-item list.
     */
    private List<ShoppingCartShowSubCommdtyVo> subCommdtyList;       // 子商品项


    public String getActivityType() {
        return activityType;
    }

    public ShoppingCartAddActiveVo getAddActive() {
        return addActive;
    }

    public String getArrivalQty() {
        return arrivalQty;
    }

    public String getAvailableQty() {
        return availableQty;
    }

    public String getCmmdtyBrand() {
        return cmmdtyBrand;
    }

    public String getCmmdtyCluster() {
        return cmmdtyCluster;
    }

    public String getCmmdtyCode() {
        return cmmdtyCode;
    }

    public String getCmmdtyColor() {
        return cmmdtyColor;
    }

    public String getCmmdtyGroup() {
        return cmmdtyGroup;
    }

    public String getCmmdtyName() {
        return cmmdtyName;
    }

    public String getCmmdtyQty() {
        return cmmdtyQty;
    }

    public String getCmmdtyStatus() {
        return cmmdtyStatus;
    }

    public List<OnLineCommdtyExtInfoVo> getCommdtyExtInfoList() {
        return commdtyExtInfoList;
    }

    public List<TvServe> getCommdtyServiceInfoList() {
        return commdtyServiceInfoList;
    }

    public String getExpBeginDate() {
        return expBeginDate;
    }

    public String getExpEndDate() {
        return expEndDate;
    }

    public String getGbBeginDate() {
        return gbBeginDate;
    }

    public String getGbEndDate() {
        return gbEndDate;
    }

    public List<ShoppingCartGiftCommdtyVo> getGiftCommdtyList() {
        return giftCommdtyList;
    }

    public String getItemNo() {
        return itemNo;
    }

    public List<OnLabelLabelMsgVo> getLabelMsgList() {
        return labelMsgList;
    }

    public String getOnLineStatus() {
        return onLineStatus;
    }

    public String getOrderItemType() {
        return orderItemType;
    }

    public String getPreBeginDate() {
        return preBeginDate;
    }

    public String getProductImage() {
        return productImage;
    }

    public String getPurchaseEndTime() {
        return purchaseEndTime;
    }

    public String getPurchaseStartTime() {
        return purchaseStartTime;
    }

    public String getRemanentQty() {
        return remanentQty;
    }

    public List<ShoppingCartReturnInsuranceVo> getReturnInsuranceList() {
        return returnInsuranceList;
    }

    public String getSaleStatus() {
        return saleStatus;
    }

    public String getSalesPrice() {
        return salesPrice;
    }

    public String getShopCode() {
        return shopCode;
    }

    public String getShopName() {
        return shopName;
    }

    public String getSubActivityType() {
        return subActivityType;
    }

    public List<ShoppingCartShowSubCommdtyVo> getSubCommdtyList() {
        return subCommdtyList;
    }

    public String getTickStatus() {
        return tickStatus;
    }

    public void setActivityType(String activityType) {
        this.activityType = activityType;
    }

    public void setAddActive(ShoppingCartAddActiveVo addActive) {
        this.addActive = addActive;
    }

    public void setArrivalQty(String arrivalQty) {
        this.arrivalQty = arrivalQty;
    }

    public void setAvailableQty(String availableQty) {
        this.availableQty = availableQty;
    }

    public void setCmmdtyBrand(String cmmdtyBrand) {
        this.cmmdtyBrand = cmmdtyBrand;
    }

    public void setCmmdtyCluster(String cmmdtyCluster) {
        this.cmmdtyCluster = cmmdtyCluster;
    }

    public void setCmmdtyCode(String cmmdtyCode) {
        this.cmmdtyCode = cmmdtyCode;
    }

    public void setCmmdtyColor(String cmmdtyColor) {
        this.cmmdtyColor = cmmdtyColor;
    }

    public void setCmmdtyGroup(String cmmdtyGroup) {
        this.cmmdtyGroup = cmmdtyGroup;
    }

    public void setCmmdtyName(String cmmdtyName) {
        this.cmmdtyName = cmmdtyName;
    }

    public void setCmmdtyQty(String cmmdtyQty) {
        this.cmmdtyQty = cmmdtyQty;
    }

    public void setCmmdtyStatus(String cmmdtyStatus) {
        this.cmmdtyStatus = cmmdtyStatus;
    }

    public void setCommdtyExtInfoList(List<OnLineCommdtyExtInfoVo> commdtyExtInfoList) {
        this.commdtyExtInfoList = commdtyExtInfoList;
    }

    public void setCommdtyServiceInfoList(List<TvServe> commdtyServiceInfoList) {
        this.commdtyServiceInfoList = commdtyServiceInfoList;
    }

    public void setExpBeginDate(String expBeginDate) {
        this.expBeginDate = expBeginDate;
    }

    public void setExpEndDate(String expEndDate) {
        this.expEndDate = expEndDate;
    }

    public void setGbBeginDate(String gbBeginDate) {
        this.gbBeginDate = gbBeginDate;
    }

    public void setGbEndDate(String gbEndDate) {
        this.gbEndDate = gbEndDate;
    }

    public void setGiftCommdtyList(List<ShoppingCartGiftCommdtyVo> giftCommdtyList) {
        this.giftCommdtyList = giftCommdtyList;
    }

    public void setItemNo(String itemNo) {
        this.itemNo = itemNo;
    }

    public void setLabelMsgList(List<OnLabelLabelMsgVo> labelMsgList) {
        this.labelMsgList = labelMsgList;
    }

    public void setOnLineStatus(String onLineStatus) {
        this.onLineStatus = onLineStatus;
    }

    public void setOrderItemType(String orderItemType) {
        this.orderItemType = orderItemType;
    }

    public void setPreBeginDate(String preBeginDate) {
        this.preBeginDate = preBeginDate;
    }

    public void setProductImage(String productImage) {
        this.productImage = productImage;
    }

    public void setPurchaseEndTime(String purchaseEndTime) {
        this.purchaseEndTime = purchaseEndTime;
    }

    public void setPurchaseStartTime(String purchaseStartTime) {
        this.purchaseStartTime = purchaseStartTime;
    }

    public void setRemanentQty(String remanentQty) {
        this.remanentQty = remanentQty;
    }

    public void setReturnInsuranceList(List<ShoppingCartReturnInsuranceVo> returnInsuranceList) {
        this.returnInsuranceList = returnInsuranceList;
    }

    public void setSaleStatus(String saleStatus) {
        this.saleStatus = saleStatus;
    }

    public void setSalesPrice(String salesPrice) {
        this.salesPrice = salesPrice;
    }

    public void setShopCode(String shopCode) {
        this.shopCode = shopCode;
    }

    public void setShopName(String shopName) {
        this.shopName = shopName;
    }

    public void setSubActivityType(String subActivityType) {
        this.subActivityType = subActivityType;
    }

    public void setSubCommdtyList(List<ShoppingCartShowSubCommdtyVo> subCommdtyList) {
        this.subCommdtyList = subCommdtyList;
    }

    public void setTickStatus(String tickStatus) {
        this.tickStatus = tickStatus;
    }

    /**
     * Leaves every field null until the setters fill it.
     */
    public ShoppingCartShowMainCmmdty() {
    }

    /**
     * Android looks up this public static field by the name CREATOR when unparcelling.
     * createFromParcel hands off to the protected Parcel constructor, and newArray only allocates
     * an array whose slots are all null.
     */
    public static final Creator<ShoppingCartShowMainCmmdty> CREATOR = new Creator<ShoppingCartShowMainCmmdty>() {
        public ShoppingCartShowMainCmmdty createFromParcel(Parcel in) {
            return new ShoppingCartShowMainCmmdty(in);
        }

        public ShoppingCartShowMainCmmdty[] newArray(int size) {
            return new ShoppingCartShowMainCmmdty[size];
        }
    };

    /**
     * Writes 28 strings in declaration order from itemNo to shopName, then addActive, then the six
     * lists, then productImage. Adding, dropping or moving one write without the matching read
     * shifts every later value into the wrong field.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeString accepts null, and readString returns it as null, so unset strings survive
        // the round trip unchanged.
        dest.writeString(this.itemNo);
        dest.writeString(this.cmmdtyStatus);
        dest.writeString(this.cmmdtyCode);
        dest.writeString(this.activityType);
        dest.writeString(this.subActivityType);
        dest.writeString(this.tickStatus);
        dest.writeString(this.cmmdtyName);
        dest.writeString(this.cmmdtyColor);
        dest.writeString(this.cmmdtyCluster);
        dest.writeString(this.cmmdtyQty);
        dest.writeString(this.cmmdtyBrand);
        dest.writeString(this.cmmdtyGroup);
        dest.writeString(this.orderItemType);
        dest.writeString(this.salesPrice);
        dest.writeString(this.arrivalQty);
        dest.writeString(this.availableQty);
        dest.writeString(this.remanentQty);
        dest.writeString(this.saleStatus);
        dest.writeString(this.preBeginDate);
        dest.writeString(this.purchaseStartTime);
        dest.writeString(this.purchaseEndTime);
        dest.writeString(this.gbBeginDate);
        dest.writeString(this.gbEndDate);
        dest.writeString(this.expBeginDate);
        dest.writeString(this.expEndDate);
        dest.writeString(this.onLineStatus);
        dest.writeString(this.shopCode);
        dest.writeString(this.shopName);
        // A null addActive is written as a null marker, and readParcelable returns null for it.
        dest.writeParcelable(this.addActive, flags);
        // A null list is written as a length of -1, which createTypedArrayList turns back into
        // null. An empty list comes back as an empty ArrayList, so null and empty stay distinct.
        dest.writeTypedList(this.labelMsgList);
        dest.writeTypedList(this.giftCommdtyList);
        dest.writeTypedList(this.commdtyExtInfoList);
        dest.writeTypedList(this.commdtyServiceInfoList);
        dest.writeTypedList(this.returnInsuranceList);
        dest.writeTypedList(this.subCommdtyList);
        // Written last, after the lists; the Parcel constructor reads it last for the same reason.
        dest.writeString(this.productImage);
    }

    // 由子商品构造一级商品
    public ShoppingCartShowMainCmmdty(ShoppingCartShowSubCommdtyVo subCommdtyVo) {
        // Copies 24 of the 36 fields from the sub-item. The twelve left null are orderItemType,
        // availableQty, remanentQty, saleStatus, preBeginDate, purchaseStartTime, purchaseEndTime,
        // expBeginDate, expEndDate, productImage, commdtyServiceInfoList and subCommdtyList, so a
        // caller that needs them must set them afterwards. A null subCommdtyVo throws
        // NullPointerException at the first getter call.
        this.itemNo = subCommdtyVo.getItemNo();
        this.cmmdtyStatus = subCommdtyVo.getCmmdtyStatus();
        this.cmmdtyCode = subCommdtyVo.getCmmdtyCode();
        this.activityType = subCommdtyVo.getActivityType();
        this.subActivityType = subCommdtyVo.getSubActivityType();
        this.tickStatus = subCommdtyVo.getTickStatus();
        this.cmmdtyName = subCommdtyVo.getCmmdtyName();
        this.cmmdtyColor = subCommdtyVo.getCmmdtyColor();
        this.cmmdtyCluster = subCommdtyVo.getCmmdtyCluster();
        this.cmmdtyQty = subCommdtyVo.getCmmdtyQty();
        this.cmmdtyBrand = subCommdtyVo.getCmmdtyBrand();
        this.cmmdtyGroup = subCommdtyVo.getCmmdtyGroup();
        this.salesPrice = subCommdtyVo.getSalesPrice();
        this.arrivalQty = subCommdtyVo.getArrivalQty();
        this.gbBeginDate = subCommdtyVo.getGbBeginDate();
        this.gbEndDate = subCommdtyVo.getGbEndDate();
        this.onLineStatus = subCommdtyVo.getOnLineStatus();
        this.shopCode = subCommdtyVo.getShopCode();
        this.shopName = subCommdtyVo.getShopName();
        // Object and list fields take whatever the sub-item getters return, so the result depends
        // on what those getters hand back.
        this.addActive = subCommdtyVo.getAddActive();
        this.labelMsgList = subCommdtyVo.getLabelMsgList();
        this.giftCommdtyList = subCommdtyVo.getGiftCommdtyList();
        this.commdtyExtInfoList = subCommdtyVo.getCommdtyExtInfoList();
        this.returnInsuranceList = subCommdtyVo.getReturnInsuranceList();

    }

    /**
     * Reached through CREATOR.createFromParcel. Reads the fields in exactly the order
     * writeToParcel wrote them: 28 strings, the nested activity object, the six lists, and then
     * productImage.
     */
    protected ShoppingCartShowMainCmmdty(Parcel in) {
        this.itemNo = in.readString();
        this.cmmdtyStatus = in.readString();
        this.cmmdtyCode = in.readString();
        this.activityType = in.readString();
        this.subActivityType = in.readString();
        this.tickStatus = in.readString();
        this.cmmdtyName = in.readString();
        this.cmmdtyColor = in.readString();
        this.cmmdtyCluster = in.readString();
        this.cmmdtyQty = in.readString();
        this.cmmdtyBrand = in.readString();
        this.cmmdtyGroup = in.readString();
        this.orderItemType = in.readString();
        this.salesPrice = in.readString();
        this.arrivalQty = in.readString();
        this.availableQty = in.readString();
        this.remanentQty = in.readString();
        this.saleStatus = in.readString();
        this.preBeginDate = in.readString();
        this.purchaseStartTime = in.readString();
        this.purchaseEndTime = in.readString();
        this.gbBeginDate = in.readString();
        this.gbEndDate = in.readString();
        this.expBeginDate = in.readString();
        this.expEndDate = in.readString();
        this.onLineStatus = in.readString();
        this.shopCode = in.readString();
        this.shopName = in.readString();
        // The class loader of ShoppingCartAddActiveVo resolves the class name that writeParcelable
        // stored; a null that was written comes back as null.
        this.addActive = in.readParcelable(ShoppingCartAddActiveVo.class.getClassLoader());
        // Each call must use the CREATOR of the element type that was written at this same
        // position. Using a different one reads the bytes as the wrong type and misaligns
        // everything that follows.
        this.labelMsgList = in.createTypedArrayList(OnLabelLabelMsgVo.CREATOR);
        this.giftCommdtyList = in.createTypedArrayList(ShoppingCartGiftCommdtyVo.CREATOR);
        this.commdtyExtInfoList = in.createTypedArrayList(OnLineCommdtyExtInfoVo.CREATOR);
        this.commdtyServiceInfoList = in.createTypedArrayList(TvServe.CREATOR);
        this.returnInsuranceList = in.createTypedArrayList(ShoppingCartReturnInsuranceVo.CREATOR);
        this.subCommdtyList = in.createTypedArrayList(ShoppingCartShowSubCommdtyVo.CREATOR);
        // Last read, matching the final writeString in writeToParcel.
        this.productImage = in.readString();
    }

    /**
     * Zero means the parcelled contents hold no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }
}
