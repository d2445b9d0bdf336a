/*
 * Holds the price-editing details of one cart line: the line and its goods, the supplier, several
 * price levels, flags and the available amount. Every value is a String, including all prices and
 * flags, and none has a default, so each reads null until set and any comparison between prices
 * needs parsing first. The class does no checking of its own. No ordering between the floor, top
 * and special prices is enforced here, so callers see exactly what the response carries.
 */
package com.mivaro.mobile.lsy.transaction.mstnewshoppingcart.cart1.bean;

public class MSTQueryEditPriceDetailData {
    /**
     * The flag fields are plain strings whose accepted values are not defined in this class, so
     * checks against them must match the server's text exactly, including case.
     */
    private String blueAFlag ;//	蓝A标识	String	—
    private String cartItemCode ;// 购物车商品唯一标识	String	—
    private String distributorCode;//	商品所属的供应商编号	String	—
    private String distributorName;//	商品所属的供应商名称	String	—
    /**
     * The price levels are stored side by side, and this class does not pick which one applies.
     */
    private String empPrice;//	员工价格	String	—
    /**
     * The floor and top cost bounds arrive as separate text values that this class never compares.
     * A caller validating an entered price against them must parse both and handle null.
     */
    private String factoryFloorPrice; //非特批价格的成本价	String	—
    private String factoryTopPrice;//	商品成本上限	String	—
    /**
     * Postage is kept as text, separate from every price field, and nothing here adds it into a
     * total.
     */
    private String freight;//	商品邮费	String	—
    /**
     * The distribution price and its roles are both text, and fxPriceRole is kept as one unparsed
     * string.
     */
    private String fxPrice;//	分销价【用于分销】	String	—
    private String fxPriceRole;//	分销价中所包含的角色【用于分销】	String	—
    private String goodsCode;//	商品code	String	—
    private String goodsImgUrl;//	商品展示图片地址	String	—
    private String goodsName;//	商品名称	String	—
    private String goodsType;//	商品类型	String	—
    /**
     * The available amount is text and, like the prices, is not checked against any other field
     * here.
     */
    private String leftAmount;//	可用额度	String	—
    private String limitPrice;//	原单价	String	—
    /**
     * The special price and its report flag are independent strings; setting one never touches the
     * other.
     */
    private String orderPrice ;//	特批价格【用于特批商品】	String	—
    private String orderPriceDeficitFlag ;//	特批报备标识	String	—
    private String realFavAmount ;//	实际下单费用	String	—
    private String sellingPrice;//	销售价	String	—
    private String storeMgrPrice ;//	商务特批上限	String	—
    private String useBlueAFlag ;//	是否适用于蓝A	String	—
    /**
     * ygPrice, ygdsPrice and ygdsPriceFlag are independent strings; ygdsPriceFlag is not derived
     * from ygdsPrice, so both must be read.
     */
    private String ygPrice ;//	原誉港价【用于商城自营】	String	—
    private String ygdsPrice ;//	誉港通价格	String	—
    private String ygdsPriceFlag ;//	是否是誉港通价格	String	—

    public String getBlueAFlag() {
        return blueAFlag;
    }

    public String getCartItemCode() {
        return cartItemCode;
    }

    public String getDistributorCode() {
        return distributorCode;
    }

    public String getDistributorName() {
        return distributorName;
    }

    public String getEmpPrice() {
        return empPrice;
    }

    public String getFactoryFloorPrice() {
        return factoryFloorPrice;
    }

    public String getFactoryTopPrice() {
        return factoryTopPrice;
    }

    public String getFreight() {
        return freight;
    }

    public String getFxPrice() {
        return fxPrice;
    }

    public String getFxPriceRole() {
        return fxPriceRole;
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

    public String getGoodsType() {
        return goodsType;
    }

    public String getLeftAmount() {
        return leftAmount;
    }

    public String getLimitPrice() {
        return limitPrice;
    }

    public String getOrderPrice() {
        return orderPrice;
    }

    public String getOrderPriceDeficitFlag() {
        return orderPriceDeficitFlag;
    }

    public String getRealFavAmount() {
        return realFavAmount;
    }

    public String getSellingPrice() {
        return sellingPrice;
    }

    public String getStoreMgrPrice() {
        return storeMgrPrice;
    }

    public String getUseBlueAFlag() {
        return useBlueAFlag;
    }

    public String getYgPrice() {
        return ygPrice;
    }

    public String getYgdsPrice() {
        return ygdsPrice;
    }

    public String getYgdsPriceFlag() {
        return ygdsPriceFlag;
    }

    public void setBlueAFlag(String blueAFlag) {
        this.blueAFlag = blueAFlag;
    }

    public void setCartItemCode(String cartItemCode) {
        this.cartItemCode = cartItemCode;
    }

    public void setDistributorCode(String distributorCode) {
        this.distributorCode = distributorCode;
    }

    public void setDistributorName(String distributorName) {
        this.distributorName = distributorName;
    }

    public void setEmpPrice(String empPrice) {
        this.empPrice = empPrice;
    }

    public void setFactoryFloorPrice(String factoryFloorPrice) {
        this.factoryFloorPrice = factoryFloorPrice;
    }

    public void setFactoryTopPrice(String factoryTopPrice) {
        this.factoryTopPrice = factoryTopPrice;
    }

    public void setFreight(String freight) {
        this.freight = freight;
    }

    public void setFxPrice(String fxPrice) {
        this.fxPrice = fxPrice;
    }

    public void setFxPriceRole(String fxPriceRole) {
        this.fxPriceRole = fxPriceRole;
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

    public void setGoodsType(String goodsType) {
        this.goodsType = goodsType;
    }

    public void setLeftAmount(String leftAmount) {
        this.leftAmount = leftAmount;
    }

    public void setLimitPrice(String limitPrice) {
        this.limitPrice = limitPrice;
    }

    public void setOrderPrice(String orderPrice) {
        this.orderPrice = orderPrice;
    }

    public void setOrderPriceDeficitFlag(String orderPriceDeficitFlag) {
        this.orderPriceDeficitFlag = orderPriceDeficitFlag;
    }

    public void setRealFavAmount(String realFavAmount) {
        this.realFavAmount = realFavAmount;
    }

    public void setSellingPrice(String sellingPrice) {
        this.sellingPrice = sellingPrice;
    }

    public void setStoreMgrPrice(String storeMgrPrice) {
        this.storeMgrPrice = storeMgrPrice;
    }

    public void setUseBlueAFlag(String useBlueAFlag) {
        this.useBlueAFlag = useBlueAFlag;
    }

    public void setYgPrice(String ygPrice) {
        this.ygPrice = ygPrice;
    }

    public void setYgdsPrice(String ygdsPrice) {
        this.ygdsPrice = ygdsPrice;
    }

    public void setYgdsPriceFlag(String ygdsPriceFlag) {
        this.ygdsPriceFlag = ygdsPriceFlag;
    }
}
