/*
 * Holds one goods entry from the hot-selling list and derives display values from its raw string
 * fields. The stock fields arrive as strings, and getCanSellStorage adds the store and cloud
 * amounts. goodsType decides, through isStoreProduct, whether myGetProName reads goodsName or
 * snCmmdtyName. myGetProNameWithTypeName then puts a type prefix in front of that name and cuts
 * the result to 30 characters. The remaining members only return or set fields.
 */
package com.mivaro.mobile.goldshopkeeper.workbench.cloudgoodsshelves.bean;

import android.text.TextUtils;

import java.util.List;

public class CloudShelfExplosionCmmdtyVO {

    private String id;//商品自己的编码
    private String distributorCode;//供应商编码
    private String snCmmdtyCode;//平台商品编码
    private String snCmmdtyName;//平台商品名称
    private String sellingPrice;//销售价
    private String costPrice;//成本价
    private String saleCount;//销量
    private String cloudQuantity;//云库存
    private String storeQuantity;//店铺库存
    private String cpsPrice;//CPS价格
    private String goodsType;//0-自营门店现货，1-虚拟云货品
    private List<String> imageUrls;//图片url
    private String goodsCode;//门店品编码
    private String goodsName;//门店品名称
    private String failMessage;//失败原因


    /**
     * Adds store and cloud stock and returns the sum as a string. A field that is null, empty or
     * holds any non-digit character (a minus sign, a decimal point) counts as 0. For example,
     * storeQuantity "3" with cloudQuantity "abc" gives "3", and "3" with "5" gives "8".
     */
    public String getCanSellStorage() {
        int returnCanSellStorage = 0;

        // The isEmpty check comes first for two reasons: it catches null, and isDigitsOnly reports
        // an empty string as all digits, so parseInt("") would otherwise throw.
        if (!TextUtils.isEmpty(storeQuantity) && TextUtils.isDigitsOnly(storeQuantity)) {
            returnCanSellStorage += Integer.parseInt(storeQuantity);
        }

        if (!TextUtils.isEmpty(cloudQuantity) && TextUtils.isDigitsOnly(cloudQuantity)) {
            returnCanSellStorage += Integer.parseInt(cloudQuantity);
        }

        return String.valueOf(returnCanSellStorage);
    }
    public String getCloudQuantity() {
        return cloudQuantity;
    }

    public String getCostPrice() {
        return costPrice;
    }

    public String getCpsPrice() {
        return cpsPrice;
    }

    public String getDistributorCode() {
        return distributorCode;
    }

    public String getFailMessage() {
        return failMessage;
    }

    public String getGoodsCode() {
        return goodsCode;
    }

    public String getGoodsName() {
        return goodsName;
    }

    //0:现货，1：虚拟
    public String getGoodsType() {
        return goodsType;
    }

    public String getId() {
        return id;
    }

    public List<String> getImageUrls() {
        return imageUrls;
    }

    public String getSaleCount() {
        return saleCount;
    }

    public String getSellingPrice() {
        return sellingPrice;
    }

    public String getSnCmmdtyCode() {
        return snCmmdtyCode;
    }

    public String getSnCmmdtyName() {
        return snCmmdtyName;
    }

    public String getStoreQuantity() {
        return storeQuantity;
    }

    /**
     * True only when goodsType is exactly "0". A null, "1" or any other value counts as not a
     * store item, so the name methods below treat it as a cloud item.
     */
    public boolean isStoreProduct() {
        return TextUtils.equals("0", goodsType);
    }

    public String myGetProCode() {
        return snCmmdtyCode;
    }

    /**
     * Uses goodsName for store items and snCmmdtyName for everything else, and turns a null or
     * empty choice into "", so callers can concatenate the result without a null check.
     */
    public String myGetProName() {
        String proName;
        if (isStoreProduct()) {
            proName = goodsName;
        } else {
            proName = snCmmdtyName;
        }
        if (TextUtils.isEmpty(proName)) {
            proName = "";
        }
        return proName;
    }

    /**
     * Picks one of two fixed text prefixes through isStoreProduct and appends myGetProName, which
     * is never null.
     */
    public String myGetProNameWithTypeName() {
        String proName;
        if (isStoreProduct()) {
            proName = "\u95e8\u5e97\u73b0\u8d27" + myGetProName();
        } else {
            proName = "\u96f6\u552e\u4e91" + myGetProName();
        }
        // Keeps at most the first 30 characters of prefix plus name. A 40-character result is cut
        // to its first 30, which can drop the end of the name but not the prefix, since each
        // prefix is only a few characters long.
        if (proName.length() > 30) {
            proName = proName.substring(0, 30);
        }
        return proName;
    }

    public void setCloudQuantity(String cloudQuantity) {
        this.cloudQuantity = cloudQuantity;
    }

    public void setCostPrice(String costPrice) {
        this.costPrice = costPrice;
    }

    public void setCpsPrice(String cpsPrice) {
        this.cpsPrice = cpsPrice;
    }

    public void setDistributorCode(String distributorCode) {
        this.distributorCode = distributorCode;
    }

    public void setFailMessage(String failMessage) {
        this.failMessage = failMessage;
    }

    public void setGoodsCode(String goodsCode) {
        this.goodsCode = goodsCode;
    }

    public void setGoodsName(String goodsName) {
        this.goodsName = goodsName;
    }

    public void setGoodsType(String goodsType) {
        this.goodsType = goodsType;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setImageUrls(List<String> imageUrls) {
        this.imageUrls = imageUrls;
    }

    public void setSaleCount(String saleCount) {
        this.saleCount = saleCount;
    }

    public void setSellingPrice(String sellingPrice) {
        this.sellingPrice = sellingPrice;
    }

    public void setSnCmmdtyCode(String snCmmdtyCode) {
        this.snCmmdtyCode = snCmmdtyCode;
    }

    public void setSnCmmdtyName(String snCmmdtyName) {
        this.snCmmdtyName = snCmmdtyName;
    }

    public void setStoreQuantity(String storeQuantity) {
        this.storeQuantity = storeQuantity;
    }
}
