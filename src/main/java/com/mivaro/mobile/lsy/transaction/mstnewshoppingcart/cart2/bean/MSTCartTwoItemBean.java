/*
 * Carries one line of the second cart step, covering store, goods, price and quantity through
 * stock, delivery, install and IMEI flags, and lets it pass between Android components as a
 * Parcelable. writeToParcel writes the fields in a fixed order, and the Parcel constructor,
 * reached through CREATOR, reads them back in that same order, so the two must change together.
 * The nested objects, and the lists other than goodsNameTagList, are not written, so a copy
 * rebuilt from a Parcel lacks them. Scalar values, prices and quantity included, are Strings
 * except yjhxFlag, and this class never parses them.
 */
package com.mivaro.mobile.lsy.transaction.mstnewshoppingcart.cart2.bean;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.mivaro.mobile.lsy.transaction.mstnewshoppingcart.cart1.bean.MSTBlueAInfo;
import com.mivaro.mobile.lsy.transaction.mstnewshoppingcart.cart1.bean.MSTInsuranceItemBean;
import com.mivaro.mobile.lsy.transaction.mstnewshoppingcart.cart1.bean.MSTTagInfo;

import java.util.List;

public class MSTCartTwoItemBean implements Parcelable {
    private String distributorCode;//门店编号
    private String distributorName;//门店名称
    private String goodsType;//商品类型
    private String cartItemCode;
    private String goodsCode;
    private String goodsImgUrl;
    private String orderPrice;//订单价格
    /**
     * Kept beside orderPrice as a separate String; nothing in this class computes one price from
     * the other.
     */
    private String sellingPrice;
    private String goodsName;
    /**
     * A String, not a number, so any arithmetic needs parsing first; Integer.parseInt would throw
     * NumberFormatException on null or non-numeric text such as "".
     */
    private String quantity;
    private String inventoryStatus;//商品库存状态
    private String arrivalQuantity;
    private String goodsStatus;//商品状态
    private String blueAFlag;//蓝A标识
    private String factoryFlag;//厂直标识
    private String freight;//运费
    private String logisticText;//配送文案
    private String logisticTextHighLightFlag;
    private String deliveryTime;//配送时间
    private String installTime;//安装时间
    private String installFee;//安装费用
    private String imeiFlag;//是否imei采集商品
    private String mustImeiFlag;//是否必须imei采集商品
    private String negativeSellingFlag;//是否支持负毛利销售
    private String cloudWarehouseItemText;//云仓文案
    private String recycleFlag;
    private String storageType;
    /**
     * Read by isOldForNewGoods, which treats only the exact text "1" as true.
     */
    private String isActGoods;
    /**
     * The only primitive field; it defaults to false and crosses the parcel as a single byte, 1
     * for true and 0 for false.
     */
    private boolean yjhxFlag;
    private String actGoodsCode;
    private String activityId;
    /**
     * The only list that goes into the parcel, through writeStringList and createStringArrayList;
     * a null list is written with length -1 and comes back null, and an empty list comes back
     * empty.
     */
    private List<String> goodsNameTagList;
    /**
     * blueAInfo, tagList, imeiList and spItemList are never written to or read from the parcel, so
     * after a round trip they are null even if the source bean had them.
     */
    private MSTBlueAInfo blueAInfo;
    private List<MSTTagInfo> tagList;
    private List<MSTImeiInfoBean> imeiList;
    private List<MSTInsuranceItemBean> spItemList;

    /**
     * Leaves every reference field null and yjhxFlag false, so values must then be filled in
     * through the setters.
     */
    public MSTCartTwoItemBean() {
    }

    /**
     * Reads the fields in exactly the order writeToParcel writes them, because each readString
     * takes the next string slot. Adding, dropping or reordering a line on only one side shifts
     * every later value into the wrong field. For example, if writeToParcel gained a string before
     * goodsType, goodsType here would receive that string and cartItemCode would receive the
     * goodsType value.
     */
    protected MSTCartTwoItemBean(Parcel in) {
        distributorCode = in.readString();
        distributorName = in.readString();
        goodsType = in.readString();
        cartItemCode = in.readString();
        goodsCode = in.readString();
        goodsImgUrl = in.readString();
        orderPrice = in.readString();
        sellingPrice = in.readString();
        goodsName = in.readString();
        quantity = in.readString();
        inventoryStatus = in.readString();
        arrivalQuantity = in.readString();
        goodsStatus = in.readString();
        blueAFlag = in.readString();
        factoryFlag = in.readString();
        freight = in.readString();
        logisticText = in.readString();
        logisticTextHighLightFlag = in.readString();
        deliveryTime = in.readString();
        installTime = in.readString();
        installFee = in.readString();
        imeiFlag = in.readString();
        mustImeiFlag = in.readString();
        negativeSellingFlag = in.readString();
        cloudWarehouseItemText = in.readString();
        recycleFlag = in.readString();
        storageType = in.readString();
        isActGoods = in.readString();
        // Any nonzero byte reads as true, which matches the 1 or 0 that writeToParcel writes for
        // yjhxFlag.
        yjhxFlag = in.readByte() != 0;
        actGoodsCode = in.readString();
        activityId = in.readString();
        // Must stay last to mirror writeStringList at the end of writeToParcel; it returns null
        // when a null list was written.
        goodsNameTagList = in.createStringArrayList();
    }

    /**
     * Android looks up this static CREATOR field to rebuild instances. createFromParcel hands the
     * Parcel to the protected constructor, and newArray returns an array of the requested size
     * with every slot null.
     */
    public static final Creator<MSTCartTwoItemBean> CREATOR = new Creator<MSTCartTwoItemBean>() {
        @Override
        public MSTCartTwoItemBean createFromParcel(Parcel in) {
            return new MSTCartTwoItemBean(in);
        }

        @Override
        public MSTCartTwoItemBean[] newArray(int size) {
            return new MSTCartTwoItemBean[size];
        }
    };

    public String getActGoodsCode() {
        return actGoodsCode;
    }

    public String getActivityId() {
        return activityId;
    }

    public String getArrivalQuantity() {
        return arrivalQuantity;
    }

    public String getBlueAFlag() {
        return blueAFlag;
    }

    public MSTBlueAInfo getBlueAInfo() {
        return blueAInfo;
    }

    public String getCartItemCode() {
        return cartItemCode;
    }

    public String getCloudWarehouseItemText() {
        return cloudWarehouseItemText;
    }

    public String getDeliveryTime() {
        return deliveryTime;
    }

    public String getDistributorCode() {
        return distributorCode;
    }

    public String getDistributorName() {
        return distributorName;
    }

    public String getFactoryFlag() {
        return factoryFlag;
    }

    public String getFreight() {
        return freight;
    }

    public String getGoodsCode() {
        return goodsCode;
    }

    public String getGoodsImgUrl() {
        return goodsImgUrl;
    }

    public String getGoodsName() {
        return goodsName;
    }

    /**
     * Returns the stored list itself, so a caller that changes it changes this bean's list too.
     */
    public List<String> getGoodsNameTagList() {
        return goodsNameTagList;
    }

    public String getGoodsStatus() {
        return goodsStatus;
    }

    public String getGoodsType() {
        return goodsType;
    }

    public String getImeiFlag() {
        return imeiFlag;
    }

    public List<MSTImeiInfoBean> getImeiList() {
        return imeiList;
    }

    public String getInstallFee() {
        return installFee;
    }

    public String getInstallTime() {
        return installTime;
    }

    public String getInventoryStatus() {
        return inventoryStatus;
    }

    public String getIsActGoods() {
        return isActGoods;
    }

    public String getLogisticText() {
        return logisticText;
    }

    public String getLogisticTextHighLightFlag() {
        return logisticTextHighLightFlag;
    }

    public String getMustImeiFlag() {
        return mustImeiFlag;
    }

    public String getNegativeSellingFlag() {
        return negativeSellingFlag;
    }

    public String getOrderPrice() {
        return orderPrice;
    }

    public String getQuantity() {
        return quantity;
    }

    public String getRecycleFlag() {
        return recycleFlag;
    }

    public String getSellingPrice() {
        return sellingPrice;
    }

    public List<MSTInsuranceItemBean> getSpItemList() {
        return spItemList;
    }

    public String getStorageType() {
        return storageType;
    }

    public List<MSTTagInfo> getTagList() {
        return tagList;
    }

    /**
     * True only when isActGoods is exactly "1"; TextUtils.equals accepts null, so null, "0", "" or
     * " 1" all give false without throwing.
     */
    public boolean isOldForNewGoods() {
        return TextUtils.equals("1", getIsActGoods());
    }

    public boolean isYjhxFlag() {
        return yjhxFlag;
    }

    public void setActGoodsCode(String actGoodsCode) {
        this.actGoodsCode = actGoodsCode;
    }

    public void setActivityId(String activityId) {
        this.activityId = activityId;
    }

    public void setArrivalQuantity(String arrivalQuantity) {
        this.arrivalQuantity = arrivalQuantity;
    }

    public void setBlueAFlag(String blueAFlag) {
        this.blueAFlag = blueAFlag;
    }

    public void setBlueAInfo(MSTBlueAInfo blueAInfo) {
        this.blueAInfo = blueAInfo;
    }

    public void setCartItemCode(String cartItemCode) {
        this.cartItemCode = cartItemCode;
    }

    public void setCloudWarehouseItemText(String cloudWarehouseItemText) {
        this.cloudWarehouseItemText = cloudWarehouseItemText;
    }

    public void setDeliveryTime(String deliveryTime) {
        this.deliveryTime = deliveryTime;
    }

    public void setDistributorCode(String distributorCode) {
        this.distributorCode = distributorCode;
    }

    public void setDistributorName(String distributorName) {
        this.distributorName = distributorName;
    }

    public void setFactoryFlag(String factoryFlag) {
        this.factoryFlag = factoryFlag;
    }

    public void setFreight(String freight) {
        this.freight = freight;
    }

    public void setGoodsCode(String goodsCode) {
        this.goodsCode = goodsCode;
    }

    public void setGoodsImgUrl(String goodsImgUrl) {
        this.goodsImgUrl = goodsImgUrl;
    }

    public void setGoodsName(String goodsName) {
        this.goodsName = goodsName;
    }

    public void setGoodsNameTagList(List<String> goodsNameTagList) {
        this.goodsNameTagList = goodsNameTagList;
    }

    public void setGoodsStatus(String goodsStatus) {
        this.goodsStatus = goodsStatus;
    }

    public void setGoodsType(String goodsType) {
        this.goodsType = goodsType;
    }

    public void setImeiFlag(String imeiFlag) {
        this.imeiFlag = imeiFlag;
    }

    public void setImeiList(List<MSTImeiInfoBean> imeiList) {
        this.imeiList = imeiList;
    }

    public void setInstallFee(String installFee) {
        this.installFee = installFee;
    }

    public void setInstallTime(String installTime) {
        this.installTime = installTime;
    }

    public void setInventoryStatus(String inventoryStatus) {
        this.inventoryStatus = inventoryStatus;
    }

    public void setIsActGoods(String isActGoods) {
        this.isActGoods = isActGoods;
    }

    public void setLogisticText(String logisticText) {
        this.logisticText = logisticText;
    }

    public void setLogisticTextHighLightFlag(String logisticTextHighLightFlag) {
        this.logisticTextHighLightFlag = logisticTextHighLightFlag;
    }

    public void setMustImeiFlag(String mustImeiFlag) {
        this.mustImeiFlag = mustImeiFlag;
    }

    public void setNegativeSellingFlag(String negativeSellingFlag) {
        this.negativeSellingFlag = negativeSellingFlag;
    }

    public void setOrderPrice(String orderPrice) {
        this.orderPrice = orderPrice;
    }

    public void setQuantity(String quantity) {
        this.quantity = quantity;
    }

    public void setRecycleFlag(String recycleFlag) {
        this.recycleFlag = recycleFlag;
    }

    public void setSellingPrice(String sellingPrice) {
        this.sellingPrice = sellingPrice;
    }

    public void setSpItemList(List<MSTInsuranceItemBean> spItemList) {
        this.spItemList = spItemList;
    }

    public void setStorageType(String storageType) {
        this.storageType = storageType;
    }

    public void setTagList(List<MSTTagInfo> tagList) {
        this.tagList = tagList;
    }

    public void setYjhxFlag(boolean yjhxFlag) {
        this.yjhxFlag = yjhxFlag;
    }

    /**
     * Returning 0 tells Parcel that the written data holds no file descriptors or other special
     * objects.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes the fields in declaration order, skipping blueAInfo, tagList, imeiList and
     * spItemList, and the Parcel constructor must read them back in exactly this sequence. flags
     * is not consulted. writeString accepts null and readString gives null back, so null Strings
     * survive the round trip.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(distributorCode);
        dest.writeString(distributorName);
        dest.writeString(goodsType);
        dest.writeString(cartItemCode);
        dest.writeString(goodsCode);
        dest.writeString(goodsImgUrl);
        dest.writeString(orderPrice);
        dest.writeString(sellingPrice);
        dest.writeString(goodsName);
        dest.writeString(quantity);
        dest.writeString(inventoryStatus);
        dest.writeString(arrivalQuantity);
        dest.writeString(goodsStatus);
        dest.writeString(blueAFlag);
        dest.writeString(factoryFlag);
        dest.writeString(freight);
        dest.writeString(logisticText);
        dest.writeString(logisticTextHighLightFlag);
        dest.writeString(deliveryTime);
        dest.writeString(installTime);
        dest.writeString(installFee);
        dest.writeString(imeiFlag);
        dest.writeString(mustImeiFlag);
        dest.writeString(negativeSellingFlag);
        dest.writeString(cloudWarehouseItemText);
        dest.writeString(recycleFlag);
        dest.writeString(storageType);
        dest.writeString(isActGoods);
        dest.writeByte((byte) (yjhxFlag ? 1 : 0));
        dest.writeString(actGoodsCode);
        dest.writeString(activityId);
        dest.writeStringList(goodsNameTagList);
    }
}
