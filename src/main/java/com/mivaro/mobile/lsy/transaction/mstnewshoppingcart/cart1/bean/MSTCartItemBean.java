/*
 * Models one shopping cart line item as a mutable bean that Android can pass between components
 * through Parcelable. Server values are mostly kept as raw strings, while isChecked and failCode
 * hold local selection and validation state set through their setters. Combination purchases nest
 * further items of the same type in cartItemList, which the parcel code writes and reads
 * recursively through CREATOR. writeToParcel and the Parcel constructor must handle the same
 * fields in the same order. activityTagInfoList, blueAInfo, goodsTagInfoList and spItemList are
 * not part of that layout, so a copy rebuilt from a parcel has them null.
 */
package com.mivaro.mobile.lsy.transaction.mstnewshoppingcart.cart1.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * 购物车一期 数据
 */
public class MSTCartItemBean implements Parcelable {

    /**
     * First entry of the parcel layout: writeToParcel writes it first and the Parcel constructor
     * reads it first, so a new field must go at the same position in both.
     */
    private String distributorCode;
    /**
     * 供应商名称
     */
    private String distributorName;
    /**
     * 商品类型
     */
    private String goodsType;
    /**
     * 购物车主键
     */
    private String cartItemCode;
    /**
     * 商品编码
     */
    private String goodsCode;
    /**
     * 商品图片地址
     */
    private String goodsImgUrl;
    /**
     * 商品价格
     */
    private String orderPrice;
    /**
     * 商品标题
     */
    private String goodsName;
    /**
     * 商品数量
     */
    private String quantity;
    /**
     * 三期库存
     */
    private String inventoryStatus;
    /**
     * 预约到货数量
     */
    private String arrivalQuantity;
    /**
     * 商品状态
     * UP:上架，DOWN：下架
     */
    private String goodsStatus;
    /**
     * 是否蓝A商品，0：否，1：是
     */
    private String blueAFlag;
    /**
     * 蓝A额度状态
     * 0:未授权,1:已授权剩余额度，2:已授权额度不足，3:已授权额度过期
     */
    private String actualAuthType;
    /**
     * 是否满足自定义单价，在提交订单时，判断所有商品单价是否大于配置值
     * 0不满足，1满足
     */
    private String orderPriceDeficitFlag;
    /**
     * 营销样式类型
     * 0：3按钮全显示，1：显示包换，2：显示享保，3：显示赠品
     */
    private String spBtnShowType;
    /**
     * 红色营销标签集合
     */
    private List<MSTTagInfo> activityTagInfoList;
    /**
     * 组合购特惠标识
     * 1 非组合购商品，2 组合购主商品 ，3 组合购从商品(不能单独购买)，4 组合购从商品(可以单独购买)
     */
    private String combinationFlag;
    /**
     * 组合购商品集合
     */
    private List<MSTCartItemBean> cartItemList;
    /**
     * 最低购买量
     */
    private String buyMinNum;
    /**
     * b2b库存状态:N:有货，D:无货
     */
    private String b2bInventoryStatus;
    /**
     * 本地数据，该商品是否选中
     */
    private boolean isChecked;
    /**
     * 本地数据，当前商品校验失败原因码
     */
    private String failCode;
    /**
     * 是否回收商品
     * 0：非回收商品， 1：参加回收活动
     */
    private String recycleFlag;
    /**
     * 是否活动商品1是0否;参加活动的商品字段isActGoods有值为“1”
     */
    private String isActGoods;
    /**
     * 回收已验证的文案，字符串格式"‘已验证’积存回收价 X"
     */
    private String recycleDesc = "";
    /**
     * 优惠信息，字符串格式"优惠券 X"
     */
    private String discountInfo = "";
    /**
     * 负向营销标记位：0：标识该商品正常显示 1：标识显示仅剩*件
     */
    private String negativeSellingFlag = "";
    /**
     * 标记是否支持同城配送
     * 1：同城 0：异地仓
     */
    private String storageType = "";
    /**
     * 参加活动对应的商品编码
     */
    private String actGoodsCode;
    /**
     * 活动Id
     */
    private String activityId;

    /**
     * 蓝A信息
     */
    private MSTBlueAInfo blueAInfo;
    /**
     * 商品营销信息
     */
    private List<MSTTagInfo> goodsTagInfoList;
    /**
     * 保险集合信息
     */
    private List<MSTInsuranceItemBean> spItemList;

    /**
     * 补贴卷信息
     */
    private CartSubsidyCouponInfoVO subsidyCouponInfoVO;
    /**
     * 购物车活动回收信息
     */
    private CartActivityRecycleInfoVO activityRecyleInfo;

    /**
     * 补贴2期，弹出框描述
     */
    private String recycleDialogDesc;
    /**
     * 补贴2期，门店弹出框描述
     */
    private String recycleStoreDialogDesc;

    /**
     * 补贴2期是否能选中
     */
    private String suppliesSubsidies;


    /**
     * Rebuilds an item from a parcel by reading values in exactly the order writeToParcel wrote
     * them. A parcel carries no field names, so reading one value out of order shifts every later
     * field. Field initializers run before this body, so the empty-string defaults are replaced by
     * whatever was written, including null.
     */
    protected MSTCartItemBean(Parcel in) {
        distributorCode = in.readString();
        distributorName = in.readString();
        goodsType = in.readString();
        cartItemCode = in.readString();
        goodsCode = in.readString();
        goodsImgUrl = in.readString();
        orderPrice = in.readString();
        goodsName = in.readString();
        quantity = in.readString();
        inventoryStatus = in.readString();
        arrivalQuantity = in.readString();
        goodsStatus = in.readString();
        blueAFlag = in.readString();
        actualAuthType = in.readString();
        orderPriceDeficitFlag = in.readString();
        spBtnShowType = in.readString();
        combinationFlag = in.readString();
        // Reads the nested combination items with this class's own CREATOR, recursing once per
        // nested item; a list written as null comes back as null rather than empty.
        cartItemList = in.createTypedArrayList(CREATOR);
        buyMinNum = in.readString();
        b2bInventoryStatus = in.readString();
        // isChecked travels as one byte, 1 for true and 0 for false, matching writeToParcel; any
        // nonzero byte reads back as true.
        isChecked = in.readByte() != 0;
        failCode = in.readString();
        recycleFlag = in.readString();
        isActGoods = in.readString();
        recycleDesc = in.readString();
        discountInfo = in.readString();
        negativeSellingFlag = in.readString();
        storageType = in.readString();
        actGoodsCode = in.readString();
        activityId = in.readString();
        // suppliesSubsidies is read before the two dialog descriptions although it is declared
        // after them; the order follows writeToParcel, not the field declarations.
        suppliesSubsidies = in.readString();
        recycleDialogDesc = in.readString();
        recycleStoreDialogDesc = in.readString();
        // Each nested object is loaded with the class loader of its own type; a null written by
        // writeParcelable reads back as null.
        subsidyCouponInfoVO = in.readParcelable(CartSubsidyCouponInfoVO.class.getClassLoader());
        activityRecyleInfo = in.readParcelable(CartActivityRecycleInfoVO.class.getClassLoader());
    }

    /**
     * No-arg constructor for building items directly; here recycleDesc, discountInfo,
     * negativeSellingFlag and storageType start as empty strings, every other reference field
     * starts null, and isChecked starts false.
     */
    public MSTCartItemBean() {
    }

    /**
     * Factory Android uses to rebuild items and arrays from a parcel; the Parcel constructor also
     * passes it to createTypedArrayList for the nested cartItemList.
     */
    public static final Creator<MSTCartItemBean> CREATOR = new Creator<MSTCartItemBean>() {
        @Override
        public MSTCartItemBean createFromParcel(Parcel in) {
            return new MSTCartItemBean(in);
        }

        @Override
        public MSTCartItemBean[] newArray(int size) {
            // Returns an array whose slots are all null until the caller fills them.
            return new MSTCartItemBean[size];
        }
    };

    public String getActGoodsCode() {
        return actGoodsCode;
    }

    public String getActivityId() {
        return activityId;
    }

    public CartActivityRecycleInfoVO getActivityRecyleInfo() {
        return activityRecyleInfo;
    }

    /**
     * Returns the stored list itself, not a copy, so edits by the caller change this item; this
     * list is not parcelled.
     */
    public List<MSTTagInfo> getActivityTagInfoList() {
        return activityTagInfoList;
    }

    public String getActualAuthType() {
        return actualAuthType;
    }

    public String getArrivalQuantity() {
        return arrivalQuantity;
    }

    public String getB2bInventoryStatus() {
        return b2bInventoryStatus;
    }

    public String getBlueAFlag() {
        return blueAFlag;
    }

    /**
     * Not written to a parcel, so it is null on an item rebuilt by CREATOR.
     */
    public MSTBlueAInfo getBlueAInfo() {
        return blueAInfo;
    }

    public String getBuyMinNum() {
        return buyMinNum;
    }

    public String getCartItemCode() {
        return cartItemCode;
    }

    /**
     * Returns the nested combination items held by this item, the same list instance that is
     * parcelled, or null if none was set.
     */
    public List<MSTCartItemBean> getCartItemList() {
        return cartItemList;
    }

    public String getCombinationFlag() {
        return combinationFlag;
    }

    public String getDiscountInfo() {
        return discountInfo;
    }

    public String getDistributorCode() {
        return distributorCode;
    }

    public String getDistributorName() {
        return distributorName;
    }

    /**
     * Local validation code, null until setFailCode is called or a parcel supplies one.
     */
    public String getFailCode() {
        return failCode;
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

    public String getGoodsStatus() {
        return goodsStatus;
    }

    public List<MSTTagInfo> getGoodsTagInfoList() {
        return goodsTagInfoList;
    }

    public String getGoodsType() {
        return goodsType;
    }

    public String getInventoryStatus() {
        return inventoryStatus;
    }

    public String getIsActGoods() {
        return isActGoods;
    }

    public String getNegativeSellingFlag() {
        return negativeSellingFlag;
    }

    public String getOrderPrice() {
        return orderPrice;
    }

    public String getOrderPriceDeficitFlag() {
        return orderPriceDeficitFlag;
    }

    public String getQuantity() {
        return quantity;
    }

    public String getRecycleDesc() {
        return recycleDesc;
    }

    public String getRecycleDialogDesc() {
        return recycleDialogDesc;
    }

    public String getRecycleFlag() {
        return recycleFlag;
    }

    public String getRecycleStoreDialogDesc() {
        return recycleStoreDialogDesc;
    }

    public String getSpBtnShowType() {
        return spBtnShowType;
    }

    /**
     * Reads the same field as getSunpackageList, so both return one shared list instance.
     */
    public List<MSTInsuranceItemBean> getSpItemList() {
        return spItemList;
    }

    public String getStorageType() {
        return storageType;
    }

    public CartSubsidyCouponInfoVO getSubsidyCouponInfoVO() {
        return subsidyCouponInfoVO;
    }

    /**
     * Alias of getSpItemList over spItemList; a list set through either setter is visible through
     * both getters.
     */
    public List<MSTInsuranceItemBean> getSunpackageList() {
        return spItemList;
    }

    public String getSuppliesSubsidies() {
        return suppliesSubsidies;
    }

    /**
     * Local selection flag, false until setChecked is called, and kept across parceling.
     */
    public boolean isChecked() {
        return isChecked;
    }

    public void setActGoodsCode(String actGoodsCode) {
        this.actGoodsCode = actGoodsCode;
    }

    public void setActivityId(String activityId) {
        this.activityId = activityId;
    }

    public void setActivityRecyleInfo(CartActivityRecycleInfoVO activityRecyleInfo) {
        this.activityRecyleInfo = activityRecyleInfo;
    }

    public void setActivityTagInfoList(List<MSTTagInfo> activityTagInfoList) {
        this.activityTagInfoList = activityTagInfoList;
    }

    public void setActualAuthType(String actualAuthType) {
        this.actualAuthType = actualAuthType;
    }

    public void setArrivalQuantity(String arrivalQuantity) {
        this.arrivalQuantity = arrivalQuantity;
    }

    public void setB2bInventoryStatus(String b2bInventoryStatus) {
        this.b2bInventoryStatus = b2bInventoryStatus;
    }

    public void setBlueAFlag(String blueAFlag) {
        this.blueAFlag = blueAFlag;
    }

    public void setBlueAInfo(MSTBlueAInfo blueAInfo) {
        this.blueAInfo = blueAInfo;
    }

    public void setBuyMinNum(String buyMinNum) {
        this.buyMinNum = buyMinNum;
    }

    public void setCartItemCode(String cartItemCode) {
        this.cartItemCode = cartItemCode;
    }

    /**
     * Stores the given list reference as is; a later writeToParcel writes whatever that list holds
     * at that time.
     */
    public void setCartItemList(List<MSTCartItemBean> cartItemList) {
        this.cartItemList = cartItemList;
    }

    /**
     * Changes only this item; nested cartItemList entries keep their own flags.
     */
    public void setChecked(boolean checked) {
        isChecked = checked;
    }

    public void setCombinationFlag(String combinationFlag) {
        this.combinationFlag = combinationFlag;
    }

    public void setDiscountInfo(String discountInfo) {
        this.discountInfo = discountInfo;
    }

    public void setDistributorCode(String distributorCode) {
        this.distributorCode = distributorCode;
    }

    public void setDistributorName(String distributorName) {
        this.distributorName = distributorName;
    }

    public void setFailCode(String failCode) {
        this.failCode = failCode;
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

    public void setGoodsStatus(String goodsStatus) {
        this.goodsStatus = goodsStatus;
    }

    public void setGoodsTagInfoList(List<MSTTagInfo> goodsTagInfoList) {
        this.goodsTagInfoList = goodsTagInfoList;
    }

    public void setGoodsType(String goodsType) {
        this.goodsType = goodsType;
    }

    public void setInventoryStatus(String inventoryStatus) {
        this.inventoryStatus = inventoryStatus;
    }

    public void setIsActGoods(String isActGoods) {
        this.isActGoods = isActGoods;
    }

    public void setNegativeSellingFlag(String negativeSellingFlag) {
        this.negativeSellingFlag = negativeSellingFlag;
    }

    public void setOrderPrice(String orderPrice) {
        this.orderPrice = orderPrice;
    }

    public void setOrderPriceDeficitFlag(String orderPriceDeficitFlag) {
        this.orderPriceDeficitFlag = orderPriceDeficitFlag;
    }

    public void setQuantity(String quantity) {
        this.quantity = quantity;
    }

    public void setRecycleDesc(String recycleDesc) {
        this.recycleDesc = recycleDesc;
    }

    public void setRecycleDialogDesc(String recycleDialogDesc) {
        this.recycleDialogDesc = recycleDialogDesc;
    }

    public void setRecycleFlag(String recycleFlag) {
        this.recycleFlag = recycleFlag;
    }

    public void setRecycleStoreDialogDesc(String recycleStoreDialogDesc) {
        this.recycleStoreDialogDesc = recycleStoreDialogDesc;
    }

    public void setSpBtnShowType(String spBtnShowType) {
        this.spBtnShowType = spBtnShowType;
    }

    public void setSpItemList(List<MSTInsuranceItemBean> spItemList) {
        this.spItemList = spItemList;
    }

    public void setStorageType(String storageType) {
        this.storageType = storageType;
    }

    public void setSubsidyCouponInfoVO(CartSubsidyCouponInfoVO subsidyCouponInfoVO) {
        this.subsidyCouponInfoVO = subsidyCouponInfoVO;
    }

    /**
     * Writes spItemList, the same field setSpItemList writes, so the later call of the two wins.
     */
    public void setSunpackageList(List<MSTInsuranceItemBean> spItemList) {
        this.spItemList = spItemList;
    }

    public void setSuppliesSubsidies(String suppliesSubsidies) {
        this.suppliesSubsidies = suppliesSubsidies;
    }

    /**
     * Returns 0 because no field holds a file descriptor that would need the
     * CONTENTS_FILE_DESCRIPTOR flag.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Flattens the item field by field in a fixed order that the Parcel constructor replays; flags
     * is passed on only to the two nested Parcelable objects.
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
        dest.writeString(goodsName);
        dest.writeString(quantity);
        dest.writeString(inventoryStatus);
        dest.writeString(arrivalQuantity);
        dest.writeString(goodsStatus);
        dest.writeString(blueAFlag);
        dest.writeString(actualAuthType);
        dest.writeString(orderPriceDeficitFlag);
        dest.writeString(spBtnShowType);
        dest.writeString(combinationFlag);
        // Writes the nested items through their own writeToParcel; a null list is recorded so it
        // reads back as null.
        dest.writeTypedList(cartItemList);
        dest.writeString(buyMinNum);
        dest.writeString(b2bInventoryStatus);
        // The flag is stored as a byte, 1 for true and 0 for false, which the constructor reads
        // back with a nonzero test.
        dest.writeByte((byte) (isChecked ? 1 : 0));
        dest.writeString(failCode);
        dest.writeString(recycleFlag);
        dest.writeString(isActGoods);
        dest.writeString(recycleDesc);
        dest.writeString(discountInfo);
        dest.writeString(negativeSellingFlag);
        dest.writeString(storageType);
        dest.writeString(actGoodsCode);
        dest.writeString(activityId);
        // Kept in the same slot as the read side: after activityId and before recycleDialogDesc.
        dest.writeString(suppliesSubsidies);
        dest.writeString(recycleDialogDesc);
        dest.writeString(recycleStoreDialogDesc);
        // Nested objects are written with their class name so readParcelable can find the type; a
        // null value is written as a null marker.
        dest.writeParcelable(subsidyCouponInfoVO, flags);
        dest.writeParcelable(activityRecyleInfo, flags);
    }
}
