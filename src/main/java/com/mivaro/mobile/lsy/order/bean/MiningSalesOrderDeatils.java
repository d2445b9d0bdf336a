/*
 * Carries one sales order's detail as plain values: the outer class adds a single data slot to
 * what it inherits from MiningSalesBaseHead. That slot holds an OrderDetailBean with order-level
 * fields, lists of line items, discount rows and button tags, plus a deposit-and-balance block.
 * Nearly every member is a field with a getter and setter that store and return the value
 * unchanged, and amounts and codes alike are kept as Strings that callers must compare or parse
 * themselves. The one derived read is getBunchCodeList on the order bean, which walks the stored
 * line items and merges their own bunch code lists. Six line-item getters turn a null date or
 * promise text into an empty string, while other object getters hand back null when their field
 * was never set. No method enforces a call order, so any value may be set at any time and later
 * reads see the latest write.
 */
package com.mivaro.mobile.lsy.order.bean;

import com.mivaro.mobile.lsy.base.util.GeneralUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Adds only the data slot on top of MiningSalesBaseHead; reading an order means going through
 * getData and then the nested bean's getters.
 */
public class MiningSalesOrderDeatils extends MiningSalesBaseHead {
    /**
     * Stays null until setData is called, so a chain such as getData().getOrderNo() needs a null
     * check first; nothing here creates a default OrderDetailBean.
     */
    private OrderDetailBean data;

    /**
     * Returns the stored reference itself, so changes made through the returned bean also change
     * what this wrapper holds.
     */
    public OrderDetailBean getData() {
        return data;
    }

    /**
     * Replaces the whole order bean, and passing null clears it. No copy is taken, so later
     * changes to the passed bean show through getData.
     */
    public void setData(OrderDetailBean data) {
        this.data = data;
    }

    /**
     * Implements Serializable so an order can pass whole through Java serialization; that works
     * only when every field's runtime value, including the list objects and their elements, is
     * itself serializable.
     */
    public static class OrderDetailBean implements Serializable {
        /**
         * Only the detailed part of the address; province, city, district and town sit in
         * provName, cityName, distName and townName, and nothing in this class joins them into one
         * line.
         */
        private String addrDetail;//收货地址
        private String appPayWayDesc;//您还需要支付
        private String attorneyLetterModifyFlag;//0：不可修改 1：可修改
        private String auditModifyFlag;//审核中的-修改
        private String auditRecordButton;//审核记录 0 不显示 1 显示
        private String auditStepButton;//审核记录 0 不显示 1 显示
        private String auditTime;//审核时间
        /**
         * Held as text, so the three states are matched by string value: a success check compares
         * with "1", and null or any other text matches none of the listed states.
         */
        private String b2cOrderLockStatus;//锁价结果：0-未锁价；1-锁价成功；2-锁价失败
        private String b2cOrderLockStatusDesc;//锁价描述
        private String b2cOrderNo;//B单订单号 ；程序中判断是否是B单，老版订单详情不需要
        private String blueaVoucher;//蓝券
        private String blueaVoucherMoney;//蓝券金额
        private BookOrderEntity bookOrderEntity;//订金尾款文案
        private String cancelOrderMsg;//订单取消提示
        private String cancelOrderTime;//订单取消倒计时 返回给后台
        private String cancelOrderType;//订单取消文案提醒
        private String cancelRemark;//取消订单时间，备注
        /**
         * Typed as PSCCart2PayModelDTO and stored and returned like any other field; no method in
         * this class reads its content.
         */
        private PSCCart2PayModelDTO cart2PayModelDTO;//【数据已无用】跳转收银台的传参对象(测试)
        private String cart4Type;//店铺状态
        private String cityName;//城市名
        private String cloudHouseDesc;//云仓客户信息文档备注
        private String confirmBunchFlag;//是否显示手动确认收货(一段的)
        private String confirmFlag;//是否显示手动确认收货(两段的)
        /**
         * Only the exact text "0" means coupons are allowed; "1", null or any other text all fall
         * on the not-allowed side, so an unset field reads as not allowed.
         */
        private String couponFlag;//是否可以使用优惠券（0：可以  其他：不可使用）
        private String createTime;//创建时间
        private String creator;//针对的品牌
        private String creditGrade;//零售通客户等级
        private String discountAmount;//优惠金额
        private String discountAmountFlag;//取消订单优惠券文案控制标签(*****)
        /**
         * Each row is a name and value pair kept in the order it was set; the getter passes the
         * stored list on as is, so it is null when no rows were set rather than empty.
         */
        private List<DiscountListBean> discountDetails;//优惠明细 (*****)
        private String discountFreight;//配送费AB端优惠总金额
        private String distName;//区县
        private String freight;//订单配送费金额
        private String freightMsg;//运费文案 (*****)
        private String inventoryLockTime;//库存锁定时间
        private String inventoryLockTimeMsg;//库存锁定时间提醒
        private String invoiceTypeCode;//发票类型码
        private String invoiceTypeDesc;//发票类型
        private String isCancelFlag;//判断只有图纸补充中的订单可以取消（B2C使用）
        private String linkerMobile;//手机号
        private String linkerName;//姓名
        private String logisticsDetail;//查看物流详情
        private String logisticsFlag;//查看物流标识 （0:无  1：有）
        private String modifyJumpFlag;//是否跳转表单重新提交 1-重新提交 2-去填写亲情陪护单(哪些状态可填亲情陪护单)
        /**
         * One field carries six stages as the strings "1" to "6"; because it is a String, a value
         * such as "01" would not match "1" in a plain equals check.
         */
        private String modifyOrderBtnFlag;//1.订单修改后再审核,重新提交审核  2.订单修改后待审核 3.订单修改审核通过 4.订单修改审核不通过 5.修改金额中 6.修改金额成功
        /**
         * Stored and returned as the same list object; it is null when never set, not an empty
         * list.
         */
        private List<String> modifyOrderItemIdList;//可修改的商品orderItemId
        private String omsCreateTime;//在oms系统下单时间
        private String omsOrderNo;//oms订单号
        private String orderChannelMsg;//渠道来源或物料订单来源：订单渠道来源或物料订单渠道来源（在显示创建时间下方显示）
        /**
         * Source for getBunchCodeList: that method reads this list on every call, so replacing or
         * editing it changes the next merged result, and null entries inside it are skipped there.
         */
        private List<OrderItemListBean> orderItemList;//订单明细
        private List<String> orderLabelNames;//被标记的标签分组的orderLabelName
        /**
         * One of three order numbers kept side by side with omsOrderNo and b2cOrderNo; they are
         * independent fields, and setting one leaves the others unchanged.
         */
        private String orderNo;//零售通订单号
        private String orderStatusCode;//订单状态码
        private String orderStatusDesc;//订单状态名称
        private String payFlag;//立即支付标签
        private String payOrderTime;//付款成功时间
        private String payPath;//支付路径：A-直接支付B-交金额再补单
        /**
         * payRoute and payWay are separate codes, each stored on its own; neither setter checks or
         * updates the other, so they may hold any mix of values.
         */
        private String payRoute;//付款方式 0 线上支付 1 线下支付 2扫码支付
        private String payWay;//付款方式 0现款 1云勘察量房 2月结 3服务性产品 4付尾款
        private String payWayDesc;//支付方式描述文案 （待支付，请联系客户经理支付）
        private String platformCode; //新渠道来源->阿拉丁
        /**
         * Amounts in this bean are decimal text rather than numbers, so a caller combining price,
         * freight and discounts must parse each one and handle null or blank text before parsing.
         */
        private String price;//订单总金额
        private String prototypeAuditRemark;// 方案样式审核意见
        /**
         * Five states "0" to "4" live in one text field; prototypeFlag and prototypeAuditRemark
         * are set separately, so a status and its remark change only when each is written.
         */
        private String prototypeAuditStatus;// 方案样式审核 0 方案样式待确认  1 方案样式待审核  2 方案样式审核通过 3方案样式审核拒绝 4方案无样式
        private String prototypeFlag;// 方案样式 true：显示(另外确定)
        private String provName;//省
        private String reBuyFlag;//（0：有，1:无  大辣椒单不可再次购买->true：显示 ； false：不显示）
        private String receiveOrderReturnFlag;//收货宝申请按钮
        private String remark;//备注
        private String returnFlag;//退货标识 (老APP使用)
        private String returnURL;//退单申请H5地址
        private String selfPickup;//配送方式:0-现采送货单，1-现采自提单，2-订单，3-大辣椒（与具体订单相关联），4-配送自提
        /**
         * Only the exact text "ZC0001" selects the first case; any other value, including null,
         * falls into the second.
         */
        private String selfPickupCode;//配送方式代码码: ZC0001:现采送货单，其他：配送时间
        private String selfPickupMsg;//配送方式文案
        private String shopName;//门店名
        private List<OrderShowBtnTag> showButtonList;// 待补单系列单订单列表按钮权限
        /**
         * Uses "Y" and "N" rather than the "0"/"1" codes of most flags here, so a check written
         * for "1" would never match it.
         */
        private String showCustOrderDetailButton;//查看销售订单按钮是否显示(Y:显示，N:不显示)
        private String showInventoryButton;//查看库存按钮显示标识
        private String soaNo;//现采下单判断 0无库存 1有库存
        private String storeBusinessType;//(1:直营),（2:供应商）（目前是直营门店的情况才有，来判断取消订单的文案）
        private String storeCode;//门店编号 为了扫码支付所需要的参数
        private String submitType;//提交方式(A-始终保存B-有条件保存C-始终返回源单)
        /**
         * A count of seconds kept as text; for example "125" parsed gives 125 seconds, shown as 2
         * minutes 5 seconds in a countdown.
         */
        private String timeLeft;//剩余支付时间 (单位：s)
        private String timeLeftMsg;//剩余支付时间文案
        private String toFactorySendYX;//订单出厂后发货 0-否 1-是
        /**
         * Both unpaid parts are decimal text: a deposit of "200.00" and a balance of "800.00" sum
         * to 1000.00 only after each is parsed, since joining the strings would give
         * "200.00800.00".
         */
        private String totalBalanceAmount;//非分段框架单-未支付尾款
        private String totalDepositAmount;//非分段框架单-未支付订金
        private String totalOriginalPrice;//订单原总金额
        private String totalPay;//全款支付所需金额
        private String totalPrice;//商品总金额
        private String totalcouponAmount;//优惠券折扣金额减配送费用折扣(未用)
        private String townName;//街道
        private String waitReceiveMsg;//待收货提醒文案
        private String wholesalerCode;//经销商编码
        private String wholesalerName;//经销商名字
        private String yunMarketFlag;//是否为需要体检的云市场订单：0-不是   1-是(要展示体检单和审批单按钮)--订单详情不用，为了区分列表暂时没删

        /**
         * Getters in this bean return the field as stored, so an unset field yields null; only
         * getBunchCodeList builds a value instead of reading one.
         */
        public String getAddrDetail() {
            return addrDetail;
        }

        public String getAppPayWayDesc() {
            return appPayWayDesc;
        }

        public String getAttorneyLetterModifyFlag() {
            return attorneyLetterModifyFlag;
        }

        public String getAuditModifyFlag() {
            return auditModifyFlag;
        }

        public String getAuditRecordButton() {
            return auditRecordButton;
        }

        public String getAuditStepButton() {
            return auditStepButton;
        }

        public String getAuditTime() {
            return auditTime;
        }

        public String getB2cOrderLockStatus() {
            return b2cOrderLockStatus;
        }

        public String getB2cOrderLockStatusDesc() {
            return b2cOrderLockStatusDesc;
        }

        public String getB2cOrderNo() {
            return b2cOrderNo;
        }

        public String getBlueaVoucher() {
            return blueaVoucher;
        }

        public String getBlueaVoucherMoney() {
            return blueaVoucherMoney;
        }

        public BookOrderEntity getBookOrderEntity() {
            return bookOrderEntity;
        }

        /**
         * Merges the bunch codes of all line items into one new list, keeping item order and each
         * item's own order, and keeping duplicates. For example, items holding ["A1","A2"] and
         * ["A2"] give ["A1","A2","A2"]. There is no matching field or setter, so the result is
         * rebuilt on every call and cannot be set directly.
         */
        public List<String> getBunchCodeList() {
            // A fresh list on each call means the result is never null, and edits to it leave the
            // line items' own lists untouched.
            List<String> returnList = new ArrayList<>();
            // The isNotNullOrZeroSize guard decides whether the loop runs at all; when it fails,
            // the empty list created above is returned as is.
            if (GeneralUtils.isNotNullOrZeroSize(orderItemList)) {
                for (OrderItemListBean orderItemListBean : orderItemList) {
                    // A null entry in the item list is tested before its getter is called, so a
                    // list with gaps does not throw; an item whose own code list fails the same
                    // guard adds nothing.
                    if (orderItemListBean != null && GeneralUtils.isNotNullOrZeroSize(orderItemListBean.getBunchCodeList())) {
                        // addAll copies element references into the new list, so the strings are
                        // shared but the item's list object is not.
                        returnList.addAll(orderItemListBean.getBunchCodeList());
                    }
                }
            }
            // Callers can iterate the result without a null check; an order with no coded items
            // gives a list of size zero.
            return returnList;
        }

        public String getCancelOrderMsg() {
            return cancelOrderMsg;
        }

        public String getCancelOrderTime() {
            return cancelOrderTime;
        }

        public String getCancelOrderType() {
            return cancelOrderType;
        }

        public String getCancelRemark() {
            return cancelRemark;
        }

        public PSCCart2PayModelDTO getCart2PayModelDTO() {
            return cart2PayModelDTO;
        }

        public String getCart4Type() {
            return cart4Type;
        }

        public String getCityName() {
            return cityName;
        }

        public String getCloudHouseDesc() {
            return cloudHouseDesc;
        }

        public String getConfirmBunchFlag() {
            return confirmBunchFlag;
        }

        public String getConfirmFlag() {
            return confirmFlag;
        }

        public String getCouponFlag() {
            return couponFlag;
        }

        public String getCreateTime() {
            return createTime;
        }

        public String getCreator() {
            return creator;
        }

        public String getCreditGrade() {
            return creditGrade;
        }

        public String getDiscountAmount() {
            return discountAmount;
        }

        public String getDiscountAmountFlag() {
            return discountAmountFlag;
        }

        public List<DiscountListBean> getDiscountDetails() {
            return discountDetails;
        }

        public String getDiscountFreight() {
            return discountFreight;
        }

        public String getDistName() {
            return distName;
        }

        public String getFreight() {
            return freight;
        }

        public String getFreightMsg() {
            return freightMsg;
        }

        public String getInventoryLockTime() {
            return inventoryLockTime;
        }

        public String getInventoryLockTimeMsg() {
            return inventoryLockTimeMsg;
        }

        public String getInvoiceTypeCode() {
            return invoiceTypeCode;
        }

        public String getInvoiceTypeDesc() {
            return invoiceTypeDesc;
        }

        public String getIsCancelFlag() {
            return isCancelFlag;
        }

        public String getLinkerMobile() {
            return linkerMobile;
        }

        public String getLinkerName() {
            return linkerName;
        }

        public String getLogisticsDetail() {
            return logisticsDetail;
        }

        public String getLogisticsFlag() {
            return logisticsFlag;
        }

        public String getModifyJumpFlag() {
            return modifyJumpFlag;
        }

        public String getModifyOrderBtnFlag() {
            return modifyOrderBtnFlag;
        }

        public List<String> getModifyOrderItemIdList() {
            return modifyOrderItemIdList;
        }

        public String getOmsCreateTime() {
            return omsCreateTime;
        }

        public String getOmsOrderNo() {
            return omsOrderNo;
        }

        public String getOrderChannelMsg() {
            return orderChannelMsg;
        }

        /**
         * Unlike getBunchCodeList, this hands back the stored list itself, which may be null;
         * adding to it changes what getBunchCodeList merges next time.
         */
        public List<OrderItemListBean> getOrderItemList() {
            return orderItemList;
        }

        public List<String> getOrderLabelNames() {
            return orderLabelNames;
        }

        public String getOrderNo() {
            return orderNo;
        }

        public String getOrderStatusCode() {
            return orderStatusCode;
        }

        public String getOrderStatusDesc() {
            return orderStatusDesc;
        }

        public String getPayFlag() {
            return payFlag;
        }

        public String getPayOrderTime() {
            return payOrderTime;
        }

        public String getPayPath() {
            return payPath;
        }

        public String getPayRoute() {
            return payRoute;
        }

        public String getPayWay() {
            return payWay;
        }

        public String getPayWayDesc() {
            return payWayDesc;
        }

        public String getPlatformCode() {
            return platformCode;
        }

        public String getPrice() {
            return price;
        }

        public String getPrototypeAuditRemark() {
            return prototypeAuditRemark;
        }

        public String getPrototypeAuditStatus() {
            return prototypeAuditStatus;
        }

        public String getPrototypeFlag() {
            return prototypeFlag;
        }

        public String getProvName() {
            return provName;
        }

        public String getReBuyFlag() {
            return reBuyFlag;
        }

        public String getReceiveOrderReturnFlag() {
            return receiveOrderReturnFlag;
        }

        public String getRemark() {
            return remark;
        }

        public String getReturnFlag() {
            return returnFlag;
        }

        public String getReturnURL() {
            return returnURL;
        }

        public String getSelfPickup() {
            return selfPickup;
        }

        public String getSelfPickupCode() {
            return selfPickupCode;
        }

        public String getSelfPickupMsg() {
            return selfPickupMsg;
        }

        public String getShopName() {
            return shopName;
        }

        public List<OrderShowBtnTag> getShowButtonList() {
            return showButtonList;
        }

        public String getShowCustOrderDetailButton() {
            return showCustOrderDetailButton;
        }

        public String getShowInventoryButton() {
            return showInventoryButton;
        }

        public String getSoaNo() {
            return soaNo;
        }

        public String getStoreBusinessType() {
            return storeBusinessType;
        }

        public String getStoreCode() {
            return storeCode;
        }

        public String getSubmitType() {
            return submitType;
        }

        public String getTimeLeft() {
            return timeLeft;
        }

        public String getTimeLeftMsg() {
            return timeLeftMsg;
        }

        public String getToFactorySendYX() {
            return toFactorySendYX;
        }

        public String getTotalBalanceAmount() {
            return totalBalanceAmount;
        }

        public String getTotalDepositAmount() {
            return totalDepositAmount;
        }

        public String getTotalOriginalPrice() {
            return totalOriginalPrice;
        }

        public String getTotalPay() {
            return totalPay;
        }

        public String getTotalPrice() {
            return totalPrice;
        }

        public String getTotalcouponAmount() {
            return totalcouponAmount;
        }

        public String getTownName() {
            return townName;
        }

        public String getWaitReceiveMsg() {
            return waitReceiveMsg;
        }

        public String getWholesalerCode() {
            return wholesalerCode;
        }

        public String getWholesalerName() {
            return wholesalerName;
        }

        public String getYunMarketFlag() {
            return yunMarketFlag;
        }

        /**
         * Setters assign the argument directly with no validation, trimming or copying, so null,
         * empty text or an unknown code is stored as given and returned unchanged by the matching
         * getter.
         */
        public void setAddrDetail(String addrDetail) {
            this.addrDetail = addrDetail;
        }

        public void setAppPayWayDesc(String appPayWayDesc) {
            this.appPayWayDesc = appPayWayDesc;
        }

        public void setAttorneyLetterModifyFlag(String attorneyLetterModifyFlag) {
            this.attorneyLetterModifyFlag = attorneyLetterModifyFlag;
        }

        public void setAuditModifyFlag(String auditModifyFlag) {
            this.auditModifyFlag = auditModifyFlag;
        }

        public void setAuditRecordButton(String auditRecordButton) {
            this.auditRecordButton = auditRecordButton;
        }

        public void setAuditStepButton(String auditStepButton) {
            this.auditStepButton = auditStepButton;
        }

        public void setAuditTime(String auditTime) {
            this.auditTime = auditTime;
        }

        public void setB2cOrderLockStatus(String b2cOrderLockStatus) {
            this.b2cOrderLockStatus = b2cOrderLockStatus;
        }

        public void setB2cOrderLockStatusDesc(String b2cOrderLockStatusDesc) {
            this.b2cOrderLockStatusDesc = b2cOrderLockStatusDesc;
        }

        public void setB2cOrderNo(String b2cOrderNo) {
            this.b2cOrderNo = b2cOrderNo;
        }

        public void setBlueaVoucher(String blueaVoucher) {
            this.blueaVoucher = blueaVoucher;
        }

        public void setBlueaVoucherMoney(String blueaVoucherMoney) {
            this.blueaVoucherMoney = blueaVoucherMoney;
        }

        public void setBookOrderEntity(BookOrderEntity bookOrderEntity) {
            this.bookOrderEntity = bookOrderEntity;
        }

        public void setCancelOrderMsg(String cancelOrderMsg) {
            this.cancelOrderMsg = cancelOrderMsg;
        }

        public void setCancelOrderTime(String cancelOrderTime) {
            this.cancelOrderTime = cancelOrderTime;
        }

        public void setCancelOrderType(String cancelOrderType) {
            this.cancelOrderType = cancelOrderType;
        }

        public void setCancelRemark(String cancelRemark) {
            this.cancelRemark = cancelRemark;
        }

        public void setCart2PayModelDTO(PSCCart2PayModelDTO cart2PayModelDTO) {
            this.cart2PayModelDTO = cart2PayModelDTO;
        }

        public void setCart4Type(String cart4Type) {
            this.cart4Type = cart4Type;
        }

        public void setCityName(String cityName) {
            this.cityName = cityName;
        }

        public void setCloudHouseDesc(String cloudHouseDesc) {
            this.cloudHouseDesc = cloudHouseDesc;
        }

        public void setConfirmBunchFlag(String confirmBunchFlag) {
            this.confirmBunchFlag = confirmBunchFlag;
        }

        public void setConfirmFlag(String confirmFlag) {
            this.confirmFlag = confirmFlag;
        }

        public void setCouponFlag(String couponFlag) {
            this.couponFlag = couponFlag;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public void setCreator(String creator) {
            this.creator = creator;
        }

        public void setCreditGrade(String creditGrade) {
            this.creditGrade = creditGrade;
        }

        public void setDiscountAmount(String discountAmount) {
            this.discountAmount = discountAmount;
        }

        public void setDiscountAmountFlag(String discountAmountFlag) {
            this.discountAmountFlag = discountAmountFlag;
        }

        public void setDiscountDetails(List<DiscountListBean> discountDetails) {
            this.discountDetails = discountDetails;
        }

        public void setDiscountFreight(String discountFreight) {
            this.discountFreight = discountFreight;
        }

        public void setDistName(String distName) {
            this.distName = distName;
        }

        public void setFreight(String freight) {
            this.freight = freight;
        }

        public void setFreightMsg(String freightMsg) {
            this.freightMsg = freightMsg;
        }

        public void setInventoryLockTime(String inventoryLockTime) {
            this.inventoryLockTime = inventoryLockTime;
        }

        public void setInventoryLockTimeMsg(String inventoryLockTimeMsg) {
            this.inventoryLockTimeMsg = inventoryLockTimeMsg;
        }

        public void setInvoiceTypeCode(String invoiceTypeCode) {
            this.invoiceTypeCode = invoiceTypeCode;
        }

        public void setInvoiceTypeDesc(String invoiceTypeDesc) {
            this.invoiceTypeDesc = invoiceTypeDesc;
        }

        public void setIsCancelFlag(String isCancelFlag) {
            this.isCancelFlag = isCancelFlag;
        }

        public void setLinkerMobile(String linkerMobile) {
            this.linkerMobile = linkerMobile;
        }

        public void setLinkerName(String linkerName) {
            this.linkerName = linkerName;
        }

        public void setLogisticsDetail(String logisticsDetail) {
            this.logisticsDetail = logisticsDetail;
        }

        public void setLogisticsFlag(String logisticsFlag) {
            this.logisticsFlag = logisticsFlag;
        }

        public void setModifyJumpFlag(String modifyJumpFlag) {
            this.modifyJumpFlag = modifyJumpFlag;
        }

        public void setModifyOrderBtnFlag(String modifyOrderBtnFlag) {
            this.modifyOrderBtnFlag = modifyOrderBtnFlag;
        }

        /**
         * The list object passed in is kept, not copied, so the caller and this bean share it from
         * then on.
         */
        public void setModifyOrderItemIdList(List<String> modifyOrderItemIdList) {
            this.modifyOrderItemIdList = modifyOrderItemIdList;
        }

        public void setOmsCreateTime(String omsCreateTime) {
            this.omsCreateTime = omsCreateTime;
        }

        public void setOmsOrderNo(String omsOrderNo) {
            this.omsOrderNo = omsOrderNo;
        }

        public void setOrderChannelMsg(String orderChannelMsg) {
            this.orderChannelMsg = orderChannelMsg;
        }

        /**
         * Takes effect on the next getBunchCodeList call, since that method keeps no cached
         * result.
         */
        public void setOrderItemList(List<OrderItemListBean> orderItemList) {
            this.orderItemList = orderItemList;
        }

        public void setOrderLabelNames(List<String> orderLabelNames) {
            this.orderLabelNames = orderLabelNames;
        }

        public void setOrderNo(String orderNo) {
            this.orderNo = orderNo;
        }

        public void setOrderStatusCode(String orderStatusCode) {
            this.orderStatusCode = orderStatusCode;
        }

        public void setOrderStatusDesc(String orderStatusDesc) {
            this.orderStatusDesc = orderStatusDesc;
        }

        public void setPayFlag(String payFlag) {
            this.payFlag = payFlag;
        }

        public void setPayOrderTime(String payOrderTime) {
            this.payOrderTime = payOrderTime;
        }

        public void setPayPath(String payPath) {
            this.payPath = payPath;
        }

        public void setPayRoute(String payRoute) {
            this.payRoute = payRoute;
        }

        public void setPayWay(String payWay) {
            this.payWay = payWay;
        }

        public void setPayWayDesc(String payWayDesc) {
            this.payWayDesc = payWayDesc;
        }

        public void setPlatformCode(String platformCode) {
            this.platformCode = platformCode;
        }

        public void setPrice(String price) {
            this.price = price;
        }

        public void setPrototypeAuditRemark(String prototypeAuditRemark) {
            this.prototypeAuditRemark = prototypeAuditRemark;
        }

        public void setPrototypeAuditStatus(String prototypeAuditStatus) {
            this.prototypeAuditStatus = prototypeAuditStatus;
        }

        public void setPrototypeFlag(String prototypeFlag) {
            this.prototypeFlag = prototypeFlag;
        }

        public void setProvName(String provName) {
            this.provName = provName;
        }

        public void setReBuyFlag(String reBuyFlag) {
            this.reBuyFlag = reBuyFlag;
        }

        public void setReceiveOrderReturnFlag(String receiveOrderReturnFlag) {
            this.receiveOrderReturnFlag = receiveOrderReturnFlag;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }

        public void setReturnFlag(String returnFlag) {
            this.returnFlag = returnFlag;
        }

        public void setReturnURL(String returnURL) {
            this.returnURL = returnURL;
        }

        public void setSelfPickup(String selfPickup) {
            this.selfPickup = selfPickup;
        }

        public void setSelfPickupCode(String selfPickupCode) {
            this.selfPickupCode = selfPickupCode;
        }

        public void setSelfPickupMsg(String selfPickupMsg) {
            this.selfPickupMsg = selfPickupMsg;
        }

        public void setShopName(String shopName) {
            this.shopName = shopName;
        }

        public void setShowButtonList(List<OrderShowBtnTag> showButtonList) {
            this.showButtonList = showButtonList;
        }

        public void setShowCustOrderDetailButton(String showCustOrderDetailButton) {
            this.showCustOrderDetailButton = showCustOrderDetailButton;
        }

        public void setShowInventoryButton(String showInventoryButton) {
            this.showInventoryButton = showInventoryButton;
        }

        public void setSoaNo(String soaNo) {
            this.soaNo = soaNo;
        }

        public void setStoreBusinessType(String storeBusinessType) {
            this.storeBusinessType = storeBusinessType;
        }

        public void setStoreCode(String storeCode) {
            this.storeCode = storeCode;
        }

        public void setSubmitType(String submitType) {
            this.submitType = submitType;
        }

        public void setTimeLeft(String timeLeft) {
            this.timeLeft = timeLeft;
        }

        public void setTimeLeftMsg(String timeLeftMsg) {
            this.timeLeftMsg = timeLeftMsg;
        }

        public void setToFactorySendYX(String toFactorySendYX) {
            this.toFactorySendYX = toFactorySendYX;
        }

        public void setTotalBalanceAmount(String totalBalanceAmount) {
            this.totalBalanceAmount = totalBalanceAmount;
        }

        public void setTotalDepositAmount(String totalDepositAmount) {
            this.totalDepositAmount = totalDepositAmount;
        }

        public void setTotalOriginalPrice(String totalOriginalPrice) {
            this.totalOriginalPrice = totalOriginalPrice;
        }

        public void setTotalPay(String totalPay) {
            this.totalPay = totalPay;
        }

        public void setTotalPrice(String totalPrice) {
            this.totalPrice = totalPrice;
        }

        public void setTotalcouponAmount(String totalcouponAmount) {
            this.totalcouponAmount = totalcouponAmount;
        }

        public void setTownName(String townName) {
            this.townName = townName;
        }

        public void setWaitReceiveMsg(String waitReceiveMsg) {
            this.waitReceiveMsg = waitReceiveMsg;
        }

        public void setWholesalerCode(String wholesalerCode) {
            this.wholesalerCode = wholesalerCode;
        }

        public void setWholesalerName(String wholesalerName) {
            this.wholesalerName = wholesalerName;
        }

        public void setYunMarketFlag(String yunMarketFlag) {
            this.yunMarketFlag = yunMarketFlag;
        }

        /**
         * One order line. Its getters mostly return fields as stored, but the three
         * balance-deadline texts and three promise texts come back as empty strings when unset,
         * and the commodity code and name are reachable under two spellings that share one field
         * each.
         */
        public static class OrderItemListBean implements Serializable {

            /**
             * Quantity as text: "3" parsed gives 3, and multiplying by a parsed unit price such as
             * "12.50" gives 37.50, a step callers perform themselves because no method here does
             * it.
             */
            private String amount;//商品数量
            private String b2cItemNo;
            private String balanceAmount;//待支付尾款金额
            private String balanceAmountEndDate;//尾款截止时间 （接口返回的时间格式）
            private String balanceAmountEndDateDesc;//尾款截止时间 （控件上显示的时间）
            private String balanceAmountEndDateDesc2;//尾款截止时间 （剩余时间）
            private String blueaVoucher;//蓝券码
            private String blueaVoucherMoney;//蓝券金额
            /**
             * Read by the order-level getBunchCodeList, which appends this list's entries for
             * every item that has any; null here contributes nothing to that merge.
             */
            private List<String> bunchCodeList;// 分段编号
            private String cmmdtyCode;//商品编码
            private String cmmdtyName;//商品名称
            private String desc1;//七天文案
            private String desc2;//文案-----目前发现了是在隐患单里用
            private String deliveryItemNo;
            private String deliveryTime;//配送时间(计划发货日期)
            private String deliveryType;//配送方式（1:配送到店  3:配送到家  2:自提 6.市场品类的商品(到会再配送) ）
            private String finishedReturnFlag;//是否允许及时达申请退货：0-否，1-是
            /**
             * A primitive boolean, so it starts as false and can never be null; unlike the other
             * flags in this class it is not a code string.
             */
            private boolean flag;//为了该对当前订单的是否为退货状态单
            private String freightDesc;//运费文案
            private String freightDocumentStatusDesc;//物流单据状态
            private String freightHeaderNo;//物流单据号码
            private String freightNoteBtn;//物流单据是否显示按钮
            private String hopeInstockDate;//大辣椒建议到货时间的接口时间（未点击状态时）
            private String hopeInstockDateDesc;//大辣椒建议到货时间的界面时间（显示时间）
            private List<String> imageUrlList;//商品图片URL集合
            private String inventoryCount;//锁定库存
            private String itemRealPayAmount;//商品实付金额
            private String omsItemNo;//oms订单行(子单)号
            private String orderItemNo;//B单子订单号
            /**
             * Three categories are coded as the strings "0", "1" and "2"; other text or null
             * matches none of them.
             */
            private String orderItemTargetType;//0是直营商品，1为大辣椒商品，2为经销商品
            private String orderItemTip;//云仓子单备注
            private String originalPrice;//原价（未优惠）
            private String planDeliveryTime;//计划发货时间
            private String promiseRepayDate;//补货承诺时间（接口返回的时间格式）-----隐患单
            private String promiseRepayDesc;//补货承诺时间
            private String promiseRepayDesc2;//补货承诺时间
            private String repayDetailShowFlag;// 走查单支持补单0 表示不支持补单，可以跳支持补单界面；返回1表示支持补单，可以跳订单补单详情
            private String repayStatusCode;//补货承诺Code
            private String returnDetailFlag;//退货单发起退货时间表（0：不显示  1：显示）
            private String returnFlag;//退货标识
            private String returnURL;//退单页地址
            private String showItemCloudGoRepayBtn;//走查单支持补单按钮
            private String showItemCreditPayGoRepayBtn;//补单按钮 （如果是走查单支持补单则不显示 如果都没有则显示）
            private String showItemGoRepayBtn;//查看补单按钮
            private String showItemLogisticsBtn;//查看物流按钮
            private String showItemRebateBtn;// 购买商品返现 显示标示
            private String showItemSaleOrderBtn;//查看销售按钮
            private String showItemSaleOrderDesc;//查看销售文案
            private String showItemUrgeDeliveryBtn;//催单按钮（开关）
            private String statusDesc;//子订单状态描述
            private String suggestHighPrice;//建议最高价（只有大辣椒订单才会用到）
            private String suggestLowPrice;//建议最低价（只有大辣椒订单才会用到）
            private String unitFreight;//单个商品运费
            /**
             * Two unit prices sit side by side as independent fields; a caller must pick one, and
             * neither getter falls back to the other when null.
             */
            private String unitItemRealPayAmount;//商品单价
            private String unitPrice;//商品单价（旧）
            private String yunMarkerFactorySendOverDayDesc;//到货周期文案
            private String yunMarketOverDayReparationDesc;//逾期补偿文案
            private List<String> activityTagList;//活动标签(阿拉丁)
            private List<String> cmmdtyTagList;//商品标签(阿拉丁)


            public List<String> getActivityTagList() {
                return activityTagList;
            }

            public List<String> getCmmdtyTagList() {
                return cmmdtyTagList;
            }

            public String getAmount() {
                return amount;
            }

            public String getB2cItemNo() {
                return b2cItemNo;
            }

            public String getBalanceAmount() {
                return balanceAmount;
            }

            public String getBalanceAmountEndDate() {
                // Null becomes "" so text views and string comparisons can use the result without
                // a null check; an explicitly set empty string also reads back as "", so the two
                // cases cannot be told apart through this getter.
                return balanceAmountEndDate == null ? "" : balanceAmountEndDate;
            }

            public String getBalanceAmountEndDateDesc() {
                // Same null-to-empty rule as the raw deadline above, applied to the display text.
                return balanceAmountEndDateDesc == null ? "" : balanceAmountEndDateDesc;
            }

            public String getBalanceAmountEndDateDesc2() {
                return balanceAmountEndDateDesc2 == null ? "" : balanceAmountEndDateDesc2;
            }

            public String getBlueaVoucher() {
                return blueaVoucher;
            }

            public String getBlueaVoucherMoney() {
                return blueaVoucherMoney;
            }

            /**
             * Returns the stored list or null; the order-level merge copies entries out of it
             * rather than holding on to it.
             */
            public List<String> getBunchCodeList() {
                return bunchCodeList;
            }

            public String getCmmdtyCode() {
                return cmmdtyCode;
            }

            public String getCmmdtyName() {
                return cmmdtyName;
            }

            /**
             * A second name for cmmdtyCode: both getters read the same field, so
             * setCmmdtyCode("X") followed by getCommdtyCode() returns "X", and code using either
             * spelling sees one value.
             */
            public String getCommdtyCode() {
                return cmmdtyCode;
            }

            /**
             * Reads cmmdtyName, the same field getCmmdtyName returns.
             */
            public String getCommdtyName() {
                return cmmdtyName;
            }

            public void setCmmdtyTagList(List<String> cmmdtyTagList) {
                this.cmmdtyTagList = cmmdtyTagList;
            }

            public void setActivityTagList(List<String> activityTagList) {
                this.activityTagList = activityTagList;
            }

            public String getDesc1() {
                return desc1;
            }

            public String getDesc2() {
                return desc2;
            }

            public String getDeliveryItemNo() {
                return deliveryItemNo;
            }

            public String getDeliveryTime() {
                return deliveryTime;
            }

            public String getDeliveryType() {
                return deliveryType;
            }

            public String getFinishedReturnFlag() {
                return finishedReturnFlag;
            }

            public String getFreightDesc() {
                return freightDesc;
            }

            public String getFreightDocumentStatusDesc() {
                return freightDocumentStatusDesc;
            }

            public String getFreightHeaderNo() {
                return freightHeaderNo;
            }

            public String getFreightNoteBtn() {
                return freightNoteBtn;
            }

            public String getHopeInstockDate() {
                return hopeInstockDate;
            }

            public String getHopeInstockDateDesc() {
                return hopeInstockDateDesc;
            }

            public List<String> getImageUrlList() {
                return imageUrlList;
            }

            public String getInventoryCount() {
                return inventoryCount;
            }

            public String getItemRealPayAmount() {
                return itemRealPayAmount;
            }

            public String getOmsItemNo() {
                return omsItemNo;
            }

            public String getOrderItemNo() {
                return orderItemNo;
            }

            public String getOrderItemTargetType() {
                return orderItemTargetType;
            }

            public String getOrderItemTip() {
                return orderItemTip;
            }

            public String getOriginalPrice() {
                return originalPrice;
            }

            public String getPlanDeliveryTime() {
                return planDeliveryTime;
            }

            public String getPromiseRepayDate() {
                // Null becomes an empty string here, as with the balance deadlines, while the
                // field itself still holds null.
                return promiseRepayDate == null ? "" : promiseRepayDate;
            }

            public String getPromiseRepayDesc() {
                return promiseRepayDesc == null ? "" : promiseRepayDesc;
            }

            public String getPromiseRepayDesc2() {
                return promiseRepayDesc2 == null ? "" : promiseRepayDesc2;
            }

            public String getRepayDetailShowFlag() {
                return repayDetailShowFlag;
            }

            public String getRepayStatusCode() {
                return repayStatusCode;
            }

            public String getReturnDetailFlag() {
                return returnDetailFlag;
            }

            public String getReturnFlag() {
                return returnFlag;
            }

            public String getReturnURL() {
                return returnURL;
            }

            public String getShowItemCloudGoRepayBtn() {
                return showItemCloudGoRepayBtn;
            }

            public String getShowItemCreditPayGoRepayBtn() {
                return showItemCreditPayGoRepayBtn;
            }

            public String getShowItemGoRepayBtn() {
                return showItemGoRepayBtn;
            }

            public String getShowItemLogisticsBtn() {
                return showItemLogisticsBtn;
            }

            public String getShowItemRebateBtn() {
                return showItemRebateBtn;
            }

            public String getShowItemSaleOrderBtn() {
                return showItemSaleOrderBtn;
            }

            public String getShowItemSaleOrderDesc() {
                return showItemSaleOrderDesc;
            }

            public String getShowItemUrgeDeliveryBtn() {
                return showItemUrgeDeliveryBtn;
            }

            public String getStatusDesc() {
                return statusDesc;
            }

            public String getSuggestHighPrice() {
                return suggestHighPrice;
            }

            public String getSuggestLowPrice() {
                return suggestLowPrice;
            }

            public String getUnitFreight() {
                return unitFreight;
            }

            public String getUnitItemRealPayAmount() {
                return unitItemRealPayAmount;
            }

            public String getUnitPrice() {
                return unitPrice;
            }

            public String getYunMarkerFactorySendOverDayDesc() {
                return yunMarkerFactorySendOverDayDesc;
            }

            public String getYunMarketOverDayReparationDesc() {
                return yunMarketOverDayReparationDesc;
            }

            /**
             * Named isFlag rather than getFlag, following the usual bean naming for primitive
             * booleans; it returns false until setFlag(true) is called.
             */
            public boolean isFlag() {
                return flag;
            }

            public void setAmount(String amount) {
                this.amount = amount;
            }

            public void setBalanceAmount(String balanceAmount) {
                this.balanceAmount = balanceAmount;
            }

            /**
             * Accepts null, after which the getter reads back "" rather than null.
             */
            public void setBalanceAmountEndDate(String balanceAmountEndDate) {
                this.balanceAmountEndDate = balanceAmountEndDate;
            }

            public void setBalanceAmountEndDateDesc(String balanceAmountEndDateDesc) {
                this.balanceAmountEndDateDesc = balanceAmountEndDateDesc;
            }

            public void setBalanceAmountEndDateDesc2(String balanceAmountEndDateDesc2) {
                this.balanceAmountEndDateDesc2 = balanceAmountEndDateDesc2;
            }

            public void setB2cItemNo(String b2cItemNo) {
                this.b2cItemNo = b2cItemNo;
            }

            public void setBlueaVoucher(String blueaVoucher) {
                this.blueaVoucher = blueaVoucher;
            }

            public void setBlueaVoucherMoney(String blueaVoucherMoney) {
                this.blueaVoucherMoney = blueaVoucherMoney;
            }

            /**
             * Stores the list as given; the order-level merge reads it later, so edits made to
             * this list before that call show up in the merged result.
             */
            public void setBunchCodeList(List<String> bunchCodeList) {
                this.bunchCodeList = bunchCodeList;
            }

            public void setCmmdtyCode(String cmmdtyCode) {
                this.cmmdtyCode = cmmdtyCode;
            }

            public void setCmmdtyName(String cmmdtyName) {
                this.cmmdtyName = cmmdtyName;
            }

            /**
             * Writes the same field as setCmmdtyCode, so whichever runs last wins:
             * setCmmdtyCode("A") then setCommdtyCode("B") leaves both getters returning "B".
             */
            public void setCommdtyCode(String cmmdtyCode) {
                this.cmmdtyCode = cmmdtyCode;
            }

            /**
             * Writes cmmdtyName, the same field as setCmmdtyName, with the same last-write-wins
             * rule.
             */
            public void setCommdtyName(String cmmdtyName) {
                this.cmmdtyName = cmmdtyName;
            }

            public void setDesc1(String desc1) {
                this.desc1 = desc1;
            }

            public void setDesc2(String desc2) {
                this.desc2 = desc2;
            }

            public void setDeliveryItemNo(String deliveryItemNo) {
                this.deliveryItemNo = deliveryItemNo;
            }

            public void setDeliveryTime(String deliveryTime) {
                this.deliveryTime = deliveryTime;
            }

            public void setDeliveryType(String deliveryType) {
                this.deliveryType = deliveryType;
            }

            public void setFinishedReturnFlag(String finishedReturnFlag) {
                this.finishedReturnFlag = finishedReturnFlag;
            }

            /**
             * Sets the only primitive field of this line bean; there is no null state, so clearing
             * it means passing false.
             */
            public void setFlag(boolean flag) {
                this.flag = flag;
            }

            public void setFreightDesc(String freightDesc) {
                this.freightDesc = freightDesc;
            }

            public void setFreightDocumentStatusDesc(String freightDocumentStatusDesc) {
                this.freightDocumentStatusDesc = freightDocumentStatusDesc;
            }

            public void setFreightHeaderNo(String freightHeaderNo) {
                this.freightHeaderNo = freightHeaderNo;
            }

            public void setFreightNoteBtn(String freightNoteBtn) {
                this.freightNoteBtn = freightNoteBtn;
            }

            public void setHopeInstockDate(String hopeInstockDate) {
                this.hopeInstockDate = hopeInstockDate;
            }

            public void setHopeInstockDateDesc(String hopeInstockDateDesc) {
                this.hopeInstockDateDesc = hopeInstockDateDesc;
            }

            public void setImageUrlList(List<String> imageUrlList) {
                this.imageUrlList = imageUrlList;
            }

            public void setInventoryCount(String inventoryCount) {
                this.inventoryCount = inventoryCount;
            }

            public void setItemRealPayAmount(String itemRealPayAmount) {
                this.itemRealPayAmount = itemRealPayAmount;
            }

            public void setOmsItemNo(String omsItemNo) {
                this.omsItemNo = omsItemNo;
            }

            public void setOrderItemNo(String orderItemNo) {
                this.orderItemNo = orderItemNo;
            }

            public void setOrderItemTargetType(String orderItemTargetType) {
                this.orderItemTargetType = orderItemTargetType;
            }

            public void setOrderItemTip(String orderItemTip) {
                this.orderItemTip = orderItemTip;
            }

            public void setOriginalPrice(String originalPrice) {
                this.originalPrice = originalPrice;
            }

            public void setPlanDeliveryTime(String planDeliveryTime) {
                this.planDeliveryTime = planDeliveryTime;
            }

            /**
             * Null is stored as given; getPromiseRepayDate then returns "" in its place.
             */
            public void setPromiseRepayDate(String promiseRepayDate) {
                this.promiseRepayDate = promiseRepayDate;
            }

            public void setPromiseRepayDesc(String promiseRepayDesc) {
                this.promiseRepayDesc = promiseRepayDesc;
            }

            public void setPromiseRepayDesc2(String promiseRepayDesc2) {
                this.promiseRepayDesc2 = promiseRepayDesc2;
            }

            public void setRepayDetailShowFlag(String repayDetailShowFlag) {
                this.repayDetailShowFlag = repayDetailShowFlag;
            }

            public void setRepayStatusCode(String repayStatusCode) {
                this.repayStatusCode = repayStatusCode;
            }

            public void setReturnDetailFlag(String returnDetailFlag) {
                this.returnDetailFlag = returnDetailFlag;
            }

            public void setReturnFlag(String returnFlag) {
                this.returnFlag = returnFlag;
            }

            public void setReturnURL(String returnURL) {
                this.returnURL = returnURL;
            }

            public void setShowItemCloudGoRepayBtn(String showItemCloudGoRepayBtn) {
                this.showItemCloudGoRepayBtn = showItemCloudGoRepayBtn;
            }

            public void setShowItemCreditPayGoRepayBtn(String showItemCreditPayGoRepayBtn) {
                this.showItemCreditPayGoRepayBtn = showItemCreditPayGoRepayBtn;
            }

            public void setShowItemGoRepayBtn(String showItemGoRepayBtn) {
                this.showItemGoRepayBtn = showItemGoRepayBtn;
            }

            public void setShowItemLogisticsBtn(String showItemLogisticsBtn) {
                this.showItemLogisticsBtn = showItemLogisticsBtn;
            }

            public void setShowItemRebateBtn(String showItemRebateBtn) {
                this.showItemRebateBtn = showItemRebateBtn;
            }

            public void setShowItemSaleOrderBtn(String showItemSaleOrderBtn) {
                this.showItemSaleOrderBtn = showItemSaleOrderBtn;
            }

            public void setShowItemSaleOrderDesc(String showItemSaleOrderDesc) {
                this.showItemSaleOrderDesc = showItemSaleOrderDesc;
            }

            public void setShowItemUrgeDeliveryBtn(String showItemUrgeDeliveryBtn) {
                this.showItemUrgeDeliveryBtn = showItemUrgeDeliveryBtn;
            }

            public void setStatusDesc(String statusDesc) {
                this.statusDesc = statusDesc;
            }

            public void setSuggestHighPrice(String suggestHighPrice) {
                this.suggestHighPrice = suggestHighPrice;
            }

            public void setSuggestLowPrice(String suggestLowPrice) {
                this.suggestLowPrice = suggestLowPrice;
            }

            public void setUnitFreight(String unitFreight) {
                this.unitFreight = unitFreight;
            }

            public void setUnitItemRealPayAmount(String unitItemRealPayAmount) {
                this.unitItemRealPayAmount = unitItemRealPayAmount;
            }

            public void setUnitPrice(String unitPrice) {
                this.unitPrice = unitPrice;
            }

            public void setYunMarkerFactorySendOverDayDesc(String yunMarkerFactorySendOverDayDesc) {
                this.yunMarkerFactorySendOverDayDesc = yunMarkerFactorySendOverDayDesc;
            }

            public void setYunMarketOverDayReparationDesc(String yunMarketOverDayReparationDesc) {
                this.yunMarketOverDayReparationDesc = yunMarketOverDayReparationDesc;
            }

            /**
             * A tag record of four text fields; the doc comment's sample gives type and mode as
             * digit strings and content as display text.
             */
            public static class TagListBean {
                /**
                 * tagCode : yunHouseTag
                 * tagType : 1
                 * tagMode : 1
                 * tagContent : 预售
                 */

                private String tagCode;
                /**
                 * Kept as text like the sample's "1", so comparisons are by string rather than by
                 * number.
                 */
                private String tagType;
                private String tagMode;
                private String tagContent;

                public String getTagCode() {
                    return tagCode;
                }

                public String getTagType() {
                    return tagType;
                }

                public String getTagMode() {
                    return tagMode;
                }

                public String getTagContent() {
                    return tagContent;
                }

                public void setTagCode(String tagCode) {
                    this.tagCode = tagCode;
                }

                public void setTagType(String tagType) {
                    this.tagType = tagType;
                }

                public void setTagMode(String tagMode) {
                    this.tagMode = tagMode;
                }

                public void setTagContent(String tagContent) {
                    this.tagContent = tagContent;
                }
            }
        }

        /**
         * One label and amount row; both parts are plain text, and nothing here ties a name to a
         * particular value format.
         */
        public static class DiscountListBean implements Serializable {
            private String name;//name 店铺优惠券:发送的优惠金额
            /**
             * A single String whatever kind of row the name labels.
             */
            private String value;
            //同时有商品总价和总优惠的情况 同时有
            //商品总价 数组
            //金额 字符串
            //优惠券 字符串
            //运费 数组
            //运费 字符串
            //运费优惠券 字符串

            public String getName() {
                return name;
            }

            public String getValue() {
                return value;
            }

            public void setName(String name) {
                this.name = name;
            }

            public void setValue(String value) {
                this.value = value;
            }
        }

        /**
         * Groups the two parts of a split payment, deposit and balance, each with an amount, a
         * status code and a status text; codes and texts are set separately, so nothing here keeps
         * them in step.
         */
        public static class BookOrderEntity implements Serializable {
            /**
             * Status codes are "0" and "1" as text, so a check for a balance still due compares
             * with "0".
             */
            private String balanceStatus;//尾款状态 0待支付1已支付
            private String balanceStatusMsg;//尾款状态文案 待支付
            private String bookBalance;//预约单尾款
            private String bookDeposit;//预约单订金
            private String depositStatus;//订金状态 0待支付1已支付
            private String depositStatusMsg;//订金状态文案 待支付
            private String payablePrice;//J2E付款金额 暂不需要
            private String tipsMsg;//订金文案

            /**
             * Getters and setters in this block pass values through unchanged; unlike the
             * line-item dates, none of them substitutes an empty string for null.
             */
            public String getBalanceStatus() {
                return balanceStatus;
            }

            public String getBalanceStatusMsg() {
                return balanceStatusMsg;
            }

            public String getBookBalance() {
                return bookBalance;
            }

            public String getBookDeposit() {
                return bookDeposit;
            }

            public String getDepositStatus() {
                return depositStatus;
            }

            public String getDepositStatusMsg() {
                return depositStatusMsg;
            }

            public String getPayablePrice() {
                return payablePrice;
            }

            public String getTipsMsg() {
                return tipsMsg;
            }

            public void setBalanceStatus(String balanceStatus) {
                this.balanceStatus = balanceStatus;
            }

            public void setBalanceStatusMsg(String balanceStatusMsg) {
                this.balanceStatusMsg = balanceStatusMsg;
            }

            public void setBookBalance(String bookBalance) {
                this.bookBalance = bookBalance;
            }

            public void setBookDeposit(String bookDeposit) {
                this.bookDeposit = bookDeposit;
            }

            public void setDepositStatus(String depositStatus) {
                this.depositStatus = depositStatus;
            }

            public void setDepositStatusMsg(String depositStatusMsg) {
                this.depositStatusMsg = depositStatusMsg;
            }

            public void setPayablePrice(String payablePrice) {
                this.payablePrice = payablePrice;
            }

            public void setTipsMsg(String tipsMsg) {
                this.tipsMsg = tipsMsg;
            }
        }
    }
}
