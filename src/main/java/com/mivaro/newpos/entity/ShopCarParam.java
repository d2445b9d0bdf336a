/*
 * Holds the request parameter shapes for editing a cart. It has string operation codes for
 * cart-line and delivery edits, plus small holder classes for remarks, add-on purchases, line
 * edits, price discounts, delivery changes and arrival/installation choices. The line-level
 * holders carry an itemNo naming the order line they apply to. Most fields are package-private, so
 * code outside this package can set only what the constructors, the setters and the few public
 * fields expose. No constructor checks or copies its arguments: strings, lists and BigDecimal
 * values are stored exactly as passed.
 */
package com.mivaro.newpos.entity;

import java.math.BigDecimal;
import java.util.List;

/**
 * Has no members of its own and acts only as a namespace for the nested static classes below.
 */
public class ShopCarParam {

    /** 收货地址编辑的操作类型 */
    public static class EditDeliveryInfoOpType {
        /** 收货地址 */
        public static final String EDITADDRESS = "01";
        /** 配送方式 */
        public static final String EDITDELIVERY = "02";
    }

    /**
     *
     * 用于购物车商品编辑的操作类型
     */
    public static class EditCartOpType {
        /** 数量 */
        public static final String EDITNUM = "01";
        /** 删除 */
        public static final String DELETE = "02";
        /** 价格 */
        public static final String EDITPRICE = "03";

        /**
         * Fourth cart-edit operation code, in the same two-digit string form as EDITNUM, DELETE
         * and EDITPRICE.
         */
        public static final String CHECK = "04";
    }

    /**
     * Has only public fields and no constructor, so callers create it empty and assign each field
     * directly.
     */
    public static class ParamShopRemarkInfo {
        public String shopCode;// 门店号
        public String shopRemark;// 门店备注
        public String salesType;// 销售类型
    }

    public static class ParamCommdtyRemarkInfo {
        String deliverMemo; // 配送备注，套卡、电子卡备注为空
        String invoiceMemo; // 发票备注
        String itemNo; // 订单行号
        String commdtyRemark;//商品备注
        String srvMemo;// 服务备注

        /**
         * Parameter order differs from field order (commdtyRemark, invoiceMemo, deliverMemo,
         * srvMemo, itemNo), so callers must follow this signature, not the field list.
         */
        public ParamCommdtyRemarkInfo(String commdtyRemark, String invoiceMemo,
                String deliverMemo, String srvMemo, String itemNo) {
            super();
            this.commdtyRemark = commdtyRemark;
            this.invoiceMemo = invoiceMemo;
            this.deliverMemo = deliverMemo;
            this.srvMemo = srvMemo;
            this.itemNo = itemNo;
        }
    }

    /**
     * 加价购额外参数
     */
    public static class ParamExtCommdtyInfo {
        String cmmdtyCode;// 商品编号
        int cmmdtyQty;// 商品数量
        String itemNo;// 订单行号
        String promotionType;// 商品促销类型
        String goodsSupplierCode;// 供应商编号

        /**
         * Assigns all five fields; the quantity is an int here, unlike the string quantity in
         * ShoppingCartSubCmmdtyInfo.
         */
        public ParamExtCommdtyInfo(String cmmdtyCode, int cmmdtyQty,
                String itemNo, String promotionType, String goodsSupplierCode) {
            super();
            this.cmmdtyCode = cmmdtyCode;
            this.cmmdtyQty = cmmdtyQty;
            this.itemNo = itemNo;
            this.promotionType = promotionType;
            this.goodsSupplierCode = goodsSupplierCode;
        }

    }

    /**
     *
     *
     * 用于购物车商品编辑的参数
     */
    public static class ParamEditCartCommdtyInfo {
        // 修改请求的方式
        public static class OpInfo {
            /**
             * Both parts are plain strings, so a code from EditCartOpType or any other string is
             * accepted without a check.
             */
            public OpInfo(String opType, String OpValue) {
                this.opType = opType;
                this.opValue = OpValue;
            }

            public String opType; // 操作数据类型
            public String opValue; // 操作数据值
        }

        String itemNo; // 订单行号
        int cmmdtyQty; // 商品数量
        String selectedServiceTime;// 已选服务时间
        String supplierCode; // 供应商
        String oldToNewFlag; // 以旧换新标记，0:未选中、2：选中
        String tickStatus; // 价格保护开关，0:未选中、1：选中
        OrderExtendInfo orderExtendInfo;
        BigDecimal requestPrice;//商品申请的申请价
        List<ParamPriceDiscount> priceDiscount;
        String addCmmdtySequenceCode;
        /**
         * Public because no constructor fills it; it stays null until a caller attaches a list of
         * OpInfo entries.
         */
        public List<OpInfo> opInfo;
        String selectedSpecShopCode;//主商品选中的配送门店
        String selectedBusinessUnit;//主商品选中的业务品牌
        List<CouponExpectedInfo> couponExpectedInfoList;
        String groupRetail;
        /**
         * Public and set by none of the constructors, so it is null unless assigned directly.
         */
        public String virtualOrderNo;

        /**
         * Leaves cmmdtyQty at 0 and every reference field null; the setters below fill in what is
         * needed.
         */
        public ParamEditCartCommdtyInfo() {
        }

        public int getCmmdtyQty() {
            return cmmdtyQty;
        }

        public String getOldToNewFlag() {
            return oldToNewFlag;
        }

        public OrderExtendInfo getOrderExtendInfo() {
            return orderExtendInfo;
        }

        public String getSupplierCode() {
            return supplierCode;
        }

        public void setCmmdtyQty(int cmmdtyQty) {
            this.cmmdtyQty = cmmdtyQty;
        }

        public void setItemNo(String itemNo) {
            this.itemNo = itemNo;
        }

        public void setOldToNewFlag(String oldToNewFlag) {
            this.oldToNewFlag = oldToNewFlag;
        }

        public void setOrderExtendInfo(OrderExtendInfo orderExtendInfo) {
            this.orderExtendInfo = orderExtendInfo;
        }

        public void setSelectedServiceTime(String selectedServiceTime) {
            this.selectedServiceTime = selectedServiceTime;
        }

        public void setSupplierCode(String supplierCode) {
            this.supplierCode = supplierCode;
        }

        /**
         * Sets only the add-on sequence code and the line number; cmmdtyQty stays 0 and all other
         * fields stay null.
         */
        public ParamEditCartCommdtyInfo(String addCmmdtySeqCode, String itemNo) {
            addCmmdtySequenceCode = addCmmdtySeqCode;
            this.itemNo = itemNo;
        }

        /**
         * Fills quantity, pricing, selection and coupon fields, and stores groupBuyflag in
         * groupRetail. supplierCode, oldToNewFlag, orderExtendInfo, selectedServiceTime,
         * addCmmdtySequenceCode, opInfo and virtualOrderNo are left unset. The two lists are kept
         * as the given references, so later changes to them show through.
         */
        public ParamEditCartCommdtyInfo(int cmmdtyQty, String itemNo,
                List<ParamPriceDiscount> priceDiscount, BigDecimal requestPrice,
                String tickStatus, String selectedSpecShopCode, String selectedBusinessUnit,
                List<CouponExpectedInfo> couponExpectedInfoList, String groupBuyflag) {
            super();
            this.cmmdtyQty = cmmdtyQty;
            this.itemNo = itemNo;
            this.priceDiscount = priceDiscount;
            this.requestPrice = requestPrice;
            this.tickStatus = tickStatus;
            this.selectedSpecShopCode = selectedSpecShopCode;
            this.selectedBusinessUnit = selectedBusinessUnit;
            this.couponExpectedInfoList = couponExpectedInfoList;
            this.groupRetail = groupBuyflag;
        }

    }


    /**
     * Public fields with no constructor; useAmount is a BigDecimal, so amounts keep their exact
     * decimal value.
     */
    public static class ParamPriceDiscount{
        public String discountType; //  是  String   折扣类型（01-优惠促销活动，02-返利）（EMS可能与promotionType字段重复 ）
        public BigDecimal useAmount;   //是  BigDecimal      本次使用金额
        public String resourceProperty;   //是  String      是否需要提点（Y-需要提点，N-不需要提点）


    }
    /**
     *
     *
     * 配送地址变更的商品参数
     */
    public static class ParamEditDeliveryInfoCommdtyInfo {
        /**
         * Leaves selectShopCode null; use the five-argument form when a logistics shop must be
         * sent.
         */
        public ParamEditDeliveryInfoCommdtyInfo(String deliveryToVillageFlag, String deliveryType, String itemNo, String selfPickupCode) {
            this.deliveryToVillageFlag = deliveryToVillageFlag;
            this.deliveryType = deliveryType;
            this.itemNo = itemNo;
            this.selfPickupCode = selfPickupCode;
        }

        /**
         * Same as the four-argument constructor, and also sets selectShopCode.
         */
        public ParamEditDeliveryInfoCommdtyInfo(String deliveryToVillageFlag, String deliveryType, String itemNo, String selfPickupCode, String selectShopCode) {
            this.deliveryToVillageFlag = deliveryToVillageFlag;
            this.deliveryType = deliveryType;
            this.itemNo = itemNo;
            this.selfPickupCode = selfPickupCode;
            this.selectShopCode = selectShopCode;
        }

        String deliveryToVillageFlag;// 配送到村标志
        /**
         * This field and selectedFastType are public and set by neither constructor, so they are
         * assigned directly after construction.
         */
        public String isFastArrival; //是否急速达
        public String selectedFastType; //急速达类型

        String deliveryType;      //配送方式，01快递配送，03自提
        String itemNo;            //订单行号
        String selectShopCode;    //物流配送门店
        String selfPickupCode;    //自提门店

    }


    /**
     * 配送配装的商品参数
     */
    public static class ParamArrivalInstallInfo {
        String itemNo; // 订单行号
        String selectStrategy;// 选择策略
        String selectedArrivalTime;// 已选送达时间
        String selectedInstallInterval;// 已选安装区间
        String selectedInstallTime;// 已选安装时间

        /**
         * Parameters follow field order, and all five fields are assigned as given.
         */
        public ParamArrivalInstallInfo(String itemNo, String selectStrategy, String selectedArrivalTime, String selectedInstallInterval, String selectedInstallTime) {
            this.itemNo = itemNo;
            this.selectStrategy = selectStrategy;
            this.selectedArrivalTime = selectedArrivalTime;
            this.selectedInstallInterval = selectedInstallInterval;
            this.selectedInstallTime = selectedInstallTime;
        }
    }


}
