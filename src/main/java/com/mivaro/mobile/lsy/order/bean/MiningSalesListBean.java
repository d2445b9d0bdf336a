/*
 * Models one page of an order list as parsed from server JSON, and lets single orders, their lines
 * and their booking data travel between Android components as Parcels. MiningSalesListBean holds a
 * DataBean. The DataBean's dataList carries OrderListBean entries, and each entry may hold
 * OrderItemListBean lines, a BookOrderEntity, a PSCCart2PayModelDTO and a list of OrderShowBtnTag.
 * Counts, prices, times and flags are all kept as Strings exactly as received, so callers do any
 * parsing. Each Parcelable type writes its fields in writeToParcel and reads them back in a
 * protected Parcel constructor in one fixed order, reached through its static CREATOR, and those
 * two sequences must stay in step.
 */
package com.mivaro.mobile.lsy.order.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Adds only the data payload to what MiningSalesBaseHead holds. The orders of a page are reached
 * as getData().getDataList(), and both steps of that chain can yield null.
 */
public class MiningSalesListBean extends MiningSalesBaseHead {
    /**
     * Stays null until setData is called or a Gson parse finds a "data" key, since Gson matches
     * JSON keys to field names.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Wrapper around one page of orders. It stores the two count strings and the order list and
     * does no arithmetic on them. Unlike the order types nested below it, it does not implement
     * Parcelable itself.
     */
    public static class DataBean {
        /**
         * Kept as text. A caller that needs a number must parse it, for example
         * Integer.parseInt("25") gives 25. The caller must also cope with null when the key is
         * absent, and with non-numeric text, which makes parseInt throw NumberFormatException.
         */
        private String totalCount;
        /**
         * Follows the same rules as totalCount: a String that may be null, parsed by the caller
         * when a number is needed.
         */
        private String totalPageCount;
        /**
         * May be null rather than empty when the key is absent, so loops over it need a null check
         * first.
         */
        private List<OrderListBean> dataList;

        public String getTotalCount() {
            return totalCount;
        }

        public void setTotalCount(String totalCount) {
            this.totalCount = totalCount;
        }

        public String getTotalPageCount() {
            return totalPageCount;
        }

        public void setTotalPageCount(String totalPageCount) {
            this.totalPageCount = totalPageCount;
        }

        /**
         * Returns the stored list itself, not a copy. A change a caller makes to an entry, such as
         * setting isPayChecked, is seen by every other holder of this DataBean.
         */
        public List<OrderListBean> getDataList() {
            return dataList;
        }

        /**
         * Stores the given reference as is, so later changes to the caller's list show through
         * here.
         */
        public void setDataList(List<OrderListBean> dataList) {
            this.dataList = dataList;
        }

        /**
         * One order in the list. Besides the server fields it carries two local booleans,
         * isPayChecked and isExpanded; both start false and go into the Parcel with everything
         * else. The no-arg constructor leaves every String, list and nested object null until a
         * setter or Gson fills it. The Parcel constructor restores all fields from the stream in
         * write order.
         */
        public static class OrderListBean implements Parcelable{
            /**
             * Public, and also wrapped by isPayChecked() and setPayChecked(), so code may touch it
             * either way; both paths change the same field. It is not transient, so Gson would
             * fill it from a JSON key "isPayChecked" if one were present. Otherwise it keeps its
             * initial false when the no-arg constructor is used.
             */
            public boolean isPayChecked = false;
            /**
             * Also starts false. In the Parcel it is written after orderItemList, not beside
             * isPayChecked, and the Parcel constructor reads it from that same slot.
             */
            private boolean isExpanded = false;
            //订单编号
            private String b2cOrderNo;
            //原订单号
            private String orderNo;
            // 核心订单号
            private String omsOrderNo;
            //订单数量
            @SerializedName("count")
            private String totalAmount;
            // 订单总额
            private String totalPrice;
            //订单创建时间
            private String createTime;
            //订单状态
            private String orderStatusCode;
            //订单状态文本
            private String orderStatusDesc;
            //物流标识：（0：非物流订单，1：物流订单）
            private String logisticsFlag;
            //订单是否一次审核(0：是，1：否，2：此订单已经取消)
            private String confirmFlag;
            // 审核次数 (0：表示第一次审核，会显示三种按钮组：立即付款A、取消订单B、单据审核C；
            // 1：表示第二次审核，会显示两种按钮组：取消订单B、单据审核C；2：表示第三次审核，只会显示单据审核C。)
            private String confirmBunchFlag;
            //支付标识：（0：未支付，1：已支付）
            private String payFlag;
            //支付渠道
            private String payPath;
            //支付路由
            private String payRoute;
            //供应商编码
            private String wholesalerCode;
            //供应商名字
            private String wholesalerName;
            //订单是否可以取消：（0：未取消，1：已取消）
            private String isCancelFlag;
            //支付方式（1：现金，2：信用回收；3：赊销回收；4：在线支付）
            private String payWay;
            //订单子集
            private List<OrderItemListBean> orderItemList;
            //保存传入的Cart2Pay对象
            private PSCCart2PayModelDTO cart2PayModelDTO;
            /**
             * The fields from shopName through modifyOrderItemIdList go into the Parcel right
             * after isExpanded, in the same order in which they are declared here.
             */
            private String shopName;
            private String orderChannel;
            private String payNoticeMsg;
            private String orderCommonTips;
            private String changeResultTips;
            private String selfPickupMsg;
            private String storeCode;//云店
            /**
             * The flag is never converted to a number. A test for the shown state has to compare
             * text, as in "1".equals(getModifyOrderBtnFlag()), which also gives false when the
             * value is null.
             */
            private String modifyOrderBtnFlag;//是否显示"返回修改"按钮 1：显示，其它：不显示
            /**
             * Sent with writeStringList and rebuilt with createStringArrayList. A null list comes
             * back null and an empty list comes back empty, so the two cases stay distinct across
             * the Parcel.
             */
            private List<String> modifyOrderItemIdList;// 需要修改的商品编号
            //订单状态2和21时是否显示"订单异常"按钮(0：否，1：是)
            private String showCustOrderDetailButton;
            //订单状态2和21时是否显示"货源查询"按钮(0：否，1：是)
            private String showInventoryButton;
            // 订单状态-已创建（1）显示：0-不显示，1或其他-显示
            private String b2cOrderLockStatus;
            // b2cOrderLockStatus描述
            private String b2cOrderLockStatusDesc;
            // 审核阶梯按钮是否显示,各状态"审核阶梯",原:获取是否按单品跳转状态;1显示，0不显示 代表跳转单品，2 代表不跳转单品 兼容老版本
            private String auditStepButton; // 0：不显示，大于0显示
            // 查看并打印单据进度按钮文案
            private String auditRecordButton;
            //soa订单号
            private String soaNo;
            //订单总金额
            private String totalPay;
            //	门店类型 V：云商，F：主力店
            private String storeBusinessType;
            //订单渠道文字描述 3
            private String orderChannelMsg;
            /**
             * Has package access, so classes in this package can read it directly as well as
             * through its accessors. Gson still maps it by its field name, "orderLabelNames".
             */
            List<String> orderLabelNames; //商品标签
            //大宗订单标识 0：标前，1：标中，2：标后，3：补充合同，0 显示大宗标志 0：否 1：是
            private String largeOrderFlag;
            //打样审核失败否 0：否，1：是  为1时，商品名称购买数量左上角标查看不合格原因，点击跳转该订单打样结果文件上传页面 提示： 打样商品不合格，如有疑问可联系门店店长或商家
            private String prototypeAuditStatus;
            //审核状态文案提示
            private String auditStatusMsg;
            //核心系统订单创建时间 yyyy-MM-dd HH:mm:ss
            private String omsCreateTime;
            //是否显示“修改单据”按钮 0：否，1：是
            private String auditModifyFlag;
            //查询按钮组
            private List<OrderShowBtnTag> showButtonList;
            //订单下单端 1 POS商家 2 小程序商家 3LPOS会员端
            //服务如果没有返回此字段，前端APP给后台判断按钮显示条件
            private String posOrderFlag;
            //单据信任 0不需要立即付款 1需要立即付款
            private String prototypeFlag;
            //自提标识 1自提
            private String selfPickup;
            //自提码
            private String selfPickupCode;
            //预订单标识：1普通订单 2尾款订单 3定金订单) 也根据此字段：预约订单显示定金、预约时间、尾款支付日期
            private String submitType;
            //邀定单信息
            private BookOrderEntity bookOrderEntity;
            //订单类型，返回1代表虚拟商品 为2代表实物商品
            private String cart4Type;
            //是否是商家下的订单 1是 0不是
            private String creator;
            //订单 运费
            private String freight;
            // 运费文案
            private String freightMsg;

            /**
             * returnFlag and reBuyFlag are written to the Parcel near the end of the stream, right
             * after confirmBunchFlag and before creator. The reader takes them from the same two
             * slots.
             */
            private String returnFlag;
            /**
             * Like returnFlag, this is plain text that stays null when the server sends no value.
             */
            private String reBuyFlag;

            /**
             * Needed because the class declares a Parcel constructor, and Java then supplies no
             * default one. With this empty constructor present, Gson builds orders through it, so
             * the field initializers run and both booleans start false.
             */
            public OrderListBean() {
            }
            public boolean isPayChecked() {
                return isPayChecked;
            }

            /**
             * Writes the same field as the public isPayChecked. The setter drops the "is" prefix
             * while the getter keeps it.
             */
            public void setPayChecked(boolean payChecked) {
                isPayChecked = payChecked;
            }

            public boolean isExpanded() {
                return isExpanded;
            }

            public void setExpanded(boolean expanded) {
                isExpanded = expanded;
            }

            public String getB2cOrderNo() {
                return b2cOrderNo;
            }

            public void setB2cOrderNo(String b2cOrderNo) {
                this.b2cOrderNo = b2cOrderNo;
            }

            public String getOrderNo() {
                return orderNo;
            }

            public void setOrderNo(String orderNo) {
                this.orderNo = orderNo;
            }

            public String getOmsOrderNo() {
                return omsOrderNo;
            }

            public void setOmsOrderNo(String omsOrderNo) {
                this.omsOrderNo = omsOrderNo;
            }

            public String getTotalAmount() {
                return totalAmount;
            }

            public void setTotalAmount(String totalAmount) {
                this.totalAmount = totalAmount;
            }

            public String getTotalPrice() {
                return totalPrice;
            }

            public void setTotalPrice(String totalPrice) {
                this.totalPrice = totalPrice;
            }

            public String getCreateTime() {
                return createTime;
            }

            public void setCreateTime(String createTime) {
                this.createTime = createTime;
            }

            public String getOrderStatusCode() {
                return orderStatusCode;
            }

            public void setOrderStatusCode(String orderStatusCode) {
                this.orderStatusCode = orderStatusCode;
            }

            public String getOrderStatusDesc() {
                return orderStatusDesc;
            }

            public void setOrderStatusDesc(String orderStatusDesc) {
                this.orderStatusDesc = orderStatusDesc;
            }

            public String getLogisticsFlag() {
                return logisticsFlag;
            }

            public void setLogisticsFlag(String logisticsFlag) {
                this.logisticsFlag = logisticsFlag;
            }

            public String getPayFlag() {
                return payFlag;
            }

            public void setPayFlag(String payFlag) {
                this.payFlag = payFlag;
            }

            public String getPayPath() {
                return payPath;
            }

            public void setPayPath(String payPath) {
                this.payPath = payPath;
            }

            public String getPayRoute() {
                return payRoute;
            }

            public void setPayRoute(String payRoute) {
                this.payRoute = payRoute;
            }

            public String getWholesalerCode() {
                return wholesalerCode;
            }

            public void setWholesalerCode(String wholesalerCode) {
                this.wholesalerCode = wholesalerCode;
            }

            public String getWholesalerName() {
                return wholesalerName;
            }

            public void setWholesalerName(String wholesalerName) {
                this.wholesalerName = wholesalerName;
            }

            public String getIsCancelFlag() {
                return isCancelFlag;
            }

            public void setIsCancelFlag(String isCancelFlag) {
                this.isCancelFlag = isCancelFlag;
            }

            public String getPayWay() {
                return payWay;
            }

            public void setPayWay(String payWay) {
                this.payWay = payWay;
            }

            public String getConfirmFlag() {
                return confirmFlag;
            }

            public void setConfirmFlag(String confirmFlag) {
                this.confirmFlag = confirmFlag;
            }

            /**
             * The object goes into the Parcel through writeParcelable and comes back through
             * readParcelable. A null value is written as a marker and read back as null.
             */
            public PSCCart2PayModelDTO getCart2PayModelDTO() {
                return cart2PayModelDTO;
            }

            public void setCart2PayModelDTO(PSCCart2PayModelDTO cart2PayModelDTO) {
                this.cart2PayModelDTO = cart2PayModelDTO;
            }

            /**
             * Returns the live list. After a Parcel round trip it is a new ArrayList built by
             * createTypedArrayList with OrderItemListBean.CREATOR.
             */
            public List<OrderItemListBean> getOrderItemList() {
                return orderItemList;
            }

            public void setOrderItemList(List<OrderItemListBean> orderItemList) {
                this.orderItemList = orderItemList;
            }

            public String getShopName() {
                return shopName;
            }

            public void setShopName(String shopName) {
                this.shopName = shopName;
            }

            public String getOrderChannel() {
                return orderChannel;
            }

            public void setOrderChannel(String orderChannel) {
                this.orderChannel = orderChannel;
            }

            public String getPayNoticeMsg() {
                return payNoticeMsg;
            }

            public void setPayNoticeMsg(String payNoticeMsg) {
                this.payNoticeMsg = payNoticeMsg;
            }

            public String getOrderCommonTips() {
                return orderCommonTips;
            }

            public void setOrderCommonTips(String orderCommonTips) {
                this.orderCommonTips = orderCommonTips;
            }

            public String getChangeResultTips() {
                return changeResultTips;
            }

            public void setChangeResultTips(String changeResultTips) {
                this.changeResultTips = changeResultTips;
            }

            public String getSelfPickupMsg() {
                return selfPickupMsg;
            }

            public void setSelfPickupMsg(String selfPickupMsg) {
                this.selfPickupMsg = selfPickupMsg;
            }

            public String getStoreCode() {
                return storeCode;
            }

            public void setStoreCode(String storeCode) {
                this.storeCode = storeCode;
            }

            public String getModifyOrderBtnFlag() {
                return modifyOrderBtnFlag;
            }

            public void setModifyOrderBtnFlag(String modifyOrderBtnFlag) {
                this.modifyOrderBtnFlag = modifyOrderBtnFlag;
            }

            public List<String> getModifyOrderItemIdList() {
                return modifyOrderItemIdList;
            }

            public void setModifyOrderItemIdList(List<String> modifyOrderItemIdList) {
                this.modifyOrderItemIdList = modifyOrderItemIdList;
            }

            public String getReturnFlag() {
                return returnFlag;
            }

            public void setReturnFlag(String returnFlag) {
                this.returnFlag = returnFlag;
            }

            public String getReBuyFlag() {
                return reBuyFlag;
            }

            public void setReBuyFlag(String reBuyFlag) {
                this.reBuyFlag = reBuyFlag;
            }

            public String getShowCustOrderDetailButton() {
                return showCustOrderDetailButton;
            }

            public void setShowCustOrderDetailButton(String showCustOrderDetailButton) {
                this.showCustOrderDetailButton = showCustOrderDetailButton;
            }

            public String getShowInventoryButton() {
                return showInventoryButton;
            }

            public void setShowInventoryButton(String showInventoryButton) {
                this.showInventoryButton = showInventoryButton;
            }

            public String getB2cOrderLockStatus() {
                return b2cOrderLockStatus;
            }

            public void setB2cOrderLockStatus(String b2cOrderLockStatus) {
                this.b2cOrderLockStatus = b2cOrderLockStatus;
            }

            public String getB2cOrderLockStatusDesc() {
                return b2cOrderLockStatusDesc;
            }

            public void setB2cOrderLockStatusDesc(String b2cOrderLockStatusDesc) {
                this.b2cOrderLockStatusDesc = b2cOrderLockStatusDesc;
            }

            public String getAuditStepButton() {
                return auditStepButton;
            }

            public void setAuditStepButton(String auditStepButton) {
                this.auditStepButton = auditStepButton;
            }

            public String getAuditRecordButton() {
                return auditRecordButton;
            }

            public void setAuditRecordButton(String auditRecordButton) {
                this.auditRecordButton = auditRecordButton;
            }

            public String getSoaNo() {
                return soaNo;
            }

            public void setSoaNo(String soaNo) {
                this.soaNo = soaNo;
            }

            public String getTotalPay() {
                return totalPay;
            }

            public void setTotalPay(String totalPay) {
                this.totalPay = totalPay;
            }

            public String getStoreBusinessType() {
                return storeBusinessType;
            }

            public void setStoreBusinessType(String storeBusinessType) {
                this.storeBusinessType = storeBusinessType;
            }

            public String getOrderChannelMsg() {
                return orderChannelMsg;
            }

            public void setOrderChannelMsg(String orderChannelMsg) {
                this.orderChannelMsg = orderChannelMsg;
            }

            public List<String> getOrderLabelNames() {
                return orderLabelNames;
            }

            public void setOrderLabelNames(List<String> orderLabelNames) {
                this.orderLabelNames = orderLabelNames;
            }

            public String getLargeOrderFlag() {
                return largeOrderFlag;
            }

            public void setLargeOrderFlag(String largeOrderFlag) {
                this.largeOrderFlag = largeOrderFlag;
            }

            public String getPrototypeAuditStatus() {
                return prototypeAuditStatus;
            }

            public void setPrototypeAuditStatus(String prototypeAuditStatus) {
                this.prototypeAuditStatus = prototypeAuditStatus;
            }

            public String getAuditStatusMsg() {
                return auditStatusMsg;
            }

            public void setAuditStatusMsg(String auditStatusMsg) {
                this.auditStatusMsg = auditStatusMsg;
            }

            public String getOmsCreateTime() {
                return omsCreateTime;
            }

            public void setOmsCreateTime(String omsCreateTime) {
                this.omsCreateTime = omsCreateTime;
            }

            public String getAuditModifyFlag() {
                return auditModifyFlag;
            }

            public void setAuditModifyFlag(String auditModifyFlag) {
                this.auditModifyFlag = auditModifyFlag;
            }

            public String getPrototypeFlag() {
                return prototypeFlag;
            }

            public void setPrototypeFlag(String prototypeFlag) {
                this.prototypeFlag = prototypeFlag;
            }

            public String getSelfPickup() {
                return selfPickup;
            }

            public void setSelfPickup(String selfPickup) {
                this.selfPickup = selfPickup;
            }

            public String getSelfPickupCode() {
                return selfPickupCode;
            }

            public void setSelfPickupCode(String selfPickupCode) {
                this.selfPickupCode = selfPickupCode;
            }

            /**
             * After parcelling, the list is rebuilt through OrderShowBtnTag.CREATOR. An order
             * holding this list can only be read back while that type stays Parcelable with that
             * CREATOR.
             */
            public List<OrderShowBtnTag> getShowButtonList() {
                return showButtonList;
            }

            public void setShowButtonList(List<OrderShowBtnTag> showButtonList) {
                this.showButtonList = showButtonList;
            }

            public String getPosOrderFlag() {
                return posOrderFlag;
            }

            public void setPosOrderFlag(String posOrderFlag) {
                this.posOrderFlag = posOrderFlag;
            }

            public String getSubmitType() {
                return submitType;
            }

            public void setSubmitType(String submitType) {
                this.submitType = submitType;
            }

            /**
             * Null when no booking object was set or parsed, and the Parcel round trip keeps it
             * null.
             */
            public BookOrderEntity getBookOrderEntity() {
                return bookOrderEntity;
            }

            public void setBookOrderEntity(BookOrderEntity bookOrderEntity) {
                this.bookOrderEntity = bookOrderEntity;
            }

            public String getCart4Type() {
                return cart4Type;
            }

            public void setCart4Type(String cart4Type) {
                this.cart4Type = cart4Type;
            }

            /**
             * Declared next to confirmFlag but written to the Parcel much later, after cart4Type.
             * Parcel order follows writeToParcel and the Parcel constructor, not the declaration
             * order.
             */
            public String getConfirmBunchFlag() {
                return confirmBunchFlag;
            }

            public void setConfirmBunchFlag(String confirmBunchFlag) {
                this.confirmBunchFlag = confirmBunchFlag;
            }

            public String getCreator() {
                return creator;
            }

            public void setCreator(String creator) {
                this.creator = creator;
            }

            public String getFreight() {
                return freight;
            }

            public void setFreight(String freight) {
                this.freight = freight;
            }

            public String getFreightMsg() {
                return freightMsg;
            }

            public void setFreightMsg(String freightMsg) {
                this.freightMsg = freightMsg;
            }

            /**
             * Returns 0 because no field holds a file descriptor, which is the only content the
             * returned bits report.
             */
            @Override
            public int describeContents() {
                return 0;
            }

            /**
             * Writes every field in one fixed sequence that the Parcel constructor reads back
             * value by value. Parcel stores no field names, so position is the only link between
             * writer and reader. For example, a value written just before shopName but read just
             * after it would land in shopName, and every later read would shift by one slot. The
             * flags value is passed on only to the two nested writeParcelable calls.
             */
            @Override
            public void writeToParcel(Parcel dest, int flags) {
                // Booleans go out as a single byte: 1 for true, 0 for false.
                dest.writeByte(this.isPayChecked ? (byte) 1 : (byte) 0);
                dest.writeString(this.b2cOrderNo);
                dest.writeString(this.orderNo);
                dest.writeString(this.omsOrderNo);
                dest.writeString(this.totalAmount);
                dest.writeString(this.totalPrice);
                dest.writeString(this.createTime);
                dest.writeString(this.orderStatusCode);
                dest.writeString(this.orderStatusDesc);
                dest.writeString(this.logisticsFlag);
                dest.writeString(this.payFlag);
                dest.writeString(this.payPath);
                dest.writeString(this.payRoute);
                dest.writeString(this.wholesalerCode);
                dest.writeString(this.wholesalerName);
                dest.writeString(this.isCancelFlag);
                dest.writeString(this.payWay);
                dest.writeString(this.confirmFlag);
                // writeParcelable first records the object's class name and then the object's own
                // writeToParcel output. For a null field it writes only a null marker.
                dest.writeParcelable(this.cart2PayModelDTO, flags);
                // writeTypedList writes the element count, then for each element a presence marker
                // followed by that element's own fields. A null list is written as count -1.
                dest.writeTypedList(this.orderItemList);
                // Sits between the item list and shopName; moving it here without moving the
                // matching read would shift every later field.
                dest.writeByte(this.isExpanded ? (byte) 1 : (byte) 0);
                dest.writeString(this.shopName);
                dest.writeString(this.orderChannel);
                dest.writeString(this.payNoticeMsg);
                dest.writeString(this.orderCommonTips);
                dest.writeString(this.changeResultTips);
                dest.writeString(this.selfPickupMsg);
                dest.writeString(this.storeCode);
                dest.writeString(this.modifyOrderBtnFlag);
                // The string list is written as a count followed by each string, or as -1 when the
                // list is null.
                dest.writeStringList(this.modifyOrderItemIdList);
                dest.writeString(this.showCustOrderDetailButton);
                dest.writeString(this.showInventoryButton);
                dest.writeString(this.b2cOrderLockStatus);
                dest.writeString(this.b2cOrderLockStatusDesc);
                dest.writeString(this.auditStepButton);
                dest.writeString(this.auditRecordButton);
                dest.writeString(this.soaNo);
                dest.writeString(this.totalPay);
                dest.writeString(this.storeBusinessType);
                dest.writeString(this.orderChannelMsg);
                dest.writeStringList(this.orderLabelNames);
                dest.writeString(this.largeOrderFlag);
                dest.writeString(this.prototypeAuditStatus);
                dest.writeString(this.auditStatusMsg);
                dest.writeString(this.omsCreateTime);
                dest.writeString(this.auditModifyFlag);
                dest.writeString(this.posOrderFlag);
                dest.writeString(this.prototypeFlag);
                dest.writeString(this.selfPickup);
                dest.writeString(this.selfPickupCode);
                // Written the same way as orderItemList, with each OrderShowBtnTag writing its own
                // fields after its presence marker.
                dest.writeTypedList(this.showButtonList);
                dest.writeString(this.submitType);
                // The booking object is nested here, after submitType, using its class name and
                // its own seven strings.
                dest.writeParcelable(this.bookOrderEntity, flags);
                dest.writeString(this.cart4Type);
                dest.writeString(this.confirmBunchFlag);
                dest.writeString(this.returnFlag);
                dest.writeString(this.reBuyFlag);
                dest.writeString(this.creator);
                dest.writeString(this.freight);
                // freightMsg is the last value. The reader ends with the same field, and nothing
                // else follows in this order's part of the stream.
                dest.writeString(this.freightMsg);
            }

            /**
             * Rebuilds an order by reading values in exactly the order writeToParcel wrote them.
             * Android reaches it through CREATOR.createFromParcel. Fields with no read here would
             * stay at their defaults, so each new field needs a write and a read in matching
             * places.
             */
            protected OrderListBean(Parcel in) {
                // Any nonzero byte reads as true, and writeToParcel only ever writes 1 or 0.
                this.isPayChecked = in.readByte() != 0;
                this.b2cOrderNo = in.readString();
                this.orderNo = in.readString();
                this.omsOrderNo = in.readString();
                this.totalAmount = in.readString();
                this.totalPrice = in.readString();
                this.createTime = in.readString();
                this.orderStatusCode = in.readString();
                this.orderStatusDesc = in.readString();
                this.logisticsFlag = in.readString();
                this.payFlag = in.readString();
                this.payPath = in.readString();
                this.payRoute = in.readString();
                this.wholesalerCode = in.readString();
                this.wholesalerName = in.readString();
                this.isCancelFlag = in.readString();
                this.payWay = in.readString();
                this.confirmFlag = in.readString();
                // Passes the DTO's class loader so that the class name stored by writeParcelable
                // can be resolved to a class. The call returns null when a null marker was
                // written.
                this.cart2PayModelDTO = in.readParcelable(PSCCart2PayModelDTO.class.getClassLoader());
                // Returns null when the stored count is -1, so a null list stays null while an
                // empty list comes back empty. Each present element is built by
                // OrderItemListBean.CREATOR, and absent elements come back as null entries.
                this.orderItemList = in.createTypedArrayList(OrderItemListBean.CREATOR);
                // Reads the byte written just after the item list, matching the write side.
                this.isExpanded = in.readByte() != 0;
                this.shopName = in.readString();
                this.orderChannel = in.readString();
                this.payNoticeMsg = in.readString();
                this.orderCommonTips = in.readString();
                this.changeResultTips = in.readString();
                this.selfPickupMsg = in.readString();
                this.storeCode = in.readString();
                this.modifyOrderBtnFlag = in.readString();
                // Counterpart of writeStringList; a count of -1 yields null.
                this.modifyOrderItemIdList = in.createStringArrayList();
                this.showCustOrderDetailButton = in.readString();
                this.showInventoryButton = in.readString();
                this.b2cOrderLockStatus = in.readString();
                this.b2cOrderLockStatusDesc = in.readString();
                this.auditStepButton = in.readString();
                this.auditRecordButton = in.readString();
                this.soaNo = in.readString();
                this.totalPay = in.readString();
                this.storeBusinessType = in.readString();
                this.orderChannelMsg = in.readString();
                // Rebuilt the same way as modifyOrderItemIdList, so a null list stays null.
                this.orderLabelNames = in.createStringArrayList();
                this.largeOrderFlag = in.readString();
                this.prototypeAuditStatus = in.readString();
                this.auditStatusMsg = in.readString();
                this.omsCreateTime = in.readString();
                this.auditModifyFlag = in.readString();
                this.posOrderFlag = in.readString();
                this.prototypeFlag = in.readString();
                this.selfPickup = in.readString();
                this.selfPickupCode = in.readString();
                // Uses OrderShowBtnTag.CREATOR for each present element, mirroring writeTypedList
                // on the write side.
                this.showButtonList = in.createTypedArrayList(OrderShowBtnTag.CREATOR);
                this.submitType = in.readString();
                // Resolves the stored class name with BookOrderEntity's class loader and returns
                // null for a null marker.
                this.bookOrderEntity = in.readParcelable(BookOrderEntity.class.getClassLoader());
                this.cart4Type = in.readString();
                this.confirmBunchFlag = in.readString();
                this.returnFlag = in.readString();
                this.reBuyFlag = in.readString();
                this.creator = in.readString();
                this.freight = in.readString();
                // The final read, matching the last write of freightMsg.
                this.freightMsg = in.readString();
            }

            /**
             * Android's Parcel machinery looks up this public static field named CREATOR when it
             * rebuilds an OrderListBean by class name, so its name and modifiers must stay as they
             * are. createFromParcel delegates to the protected constructor. newArray only
             * allocates an array of nulls of the given size.
             */
            public static final Creator<OrderListBean> CREATOR = new Creator<OrderListBean>() {
                @Override
                public OrderListBean createFromParcel(Parcel source) {
                    return new OrderListBean(source);
                }

                @Override
                public OrderListBean[] newArray(int size) {
                    return new OrderListBean[size];
                }
            };

            /**
             * Returns the same shared CREATOR instance, so code can pass it to calls such as
             * Parcel.createTypedArrayList.
             */
            public static Creator<OrderListBean> getCREATOR() {
                return CREATOR;
            }

            /**
             * One line within an order, with every value kept as text or as a list of text. All
             * seventeen fields are written and read in writeToParcel and the Parcel constructor.
             * That order differs from the declaration order: orderItemNo goes first although
             * amount is declared first.
             */
            public static class OrderItemListBean implements Parcelable {
                //总价
                private String amount;
                //原价
                private String originalPrice;
                //商品订单标号(明细订单号)
                private String orderItemNo;
                //商品描述
                private String desc1;
                //商品名称
                private String cmmdtyName;
                //商品编码
                private String cmmdtyCode;
                //商品图片链接
                private List<String> imageUrlList;
                //商品数量
                private String quantity;
                //商品单价
                private String unitPrice;
                //解绑大宗后使用   商品标签
                private List<String> cmmdtyTagList;
                //解绑大宗后使用   标报价异常提示              弃用   使用订单列表的totalPrice
                private String desc2;
                //解绑大宗后使用   金额展示异常时返回
                //展示异常提示：(订单金额小于结算价格时使用) 订单金额错误，请联系客服处理;
                //展示异常提示：（活动商品使用） 此商品为限时活动商品点击查看原因;
                private String orderItemTip;
                //订单明细状态(5：表示商品行为锁定状态,顾客中心需要灰色背景展示)
                private String orderItemstatus;
                //商品标签枚举类
                private List<String> orderItemDiscountTags;
                //首单优惠
                private List<String> activityTagList;
                /**
                 * Goes into the Parcel between orderItemstatus and orderItemDiscountTags, and no
                 * value range is checked here.
                 */
                private String orderItemTargetType;
                //子 订单号
                private String cmmdtyOrderItemNo;



                public List<String> getActivityTagList() {
                    return activityTagList;
                }

                public String getAmount() {
                    return amount;
                }

                public String getCmmdtyOrderItemNo() {
                    return cmmdtyOrderItemNo;
                }

                public List<String> getCmmdtyTagList() {
                    return cmmdtyTagList;
                }

                /**
                 * The accessor name differs from the field cmmdtyCode. Gson reads and writes the
                 * field, so the JSON key is "cmmdtyCode" whatever the accessor is called.
                 */
                public String getCommdtyCode() {
                    return cmmdtyCode;
                }

                /**
                 * As with the code accessor, the JSON key follows the field name cmmdtyName.
                 */
                public String getCommdtyName() {
                    return cmmdtyName;
                }

                public String getDesc1() {
                    return desc1;
                }

                public String getDesc2() {
                    return desc2;
                }

                /**
                 * Returns the stored list or null; after a Parcel round trip a null list is still
                 * null.
                 */
                public List<String> getImageUrlList() {
                    return imageUrlList;
                }

                public List<String> getOrderItemDiscountTags() {
                    return orderItemDiscountTags;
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

                /**
                 * Raw text, so a test for a particular state compares strings, as in
                 * "5".equals(getOrderItemstatus()), which gives false rather than throwing when
                 * the value is null.
                 */
                public String getOrderItemstatus() {
                    return orderItemstatus;
                }

                public String getOriginalPrice() {
                    return originalPrice;
                }

                public String getQuantity() {
                    return quantity;
                }

                public String getUnitPrice() {
                    return unitPrice;
                }

                public void setActivityTagList(List<String> activityTagList) {
                    this.activityTagList = activityTagList;
                }

                public void setAmount(String amount) {
                    this.amount = amount;
                }

                public void setCmmdtyOrderItemNo(String cmmdtyOrderItemNo) {
                    this.cmmdtyOrderItemNo = cmmdtyOrderItemNo;
                }

                public void setCmmdtyTagList(List<String> cmmdtyTagList) {
                    this.cmmdtyTagList = cmmdtyTagList;
                }

                public void setCommdtyCode(String cmmdtyCode) {
                    this.cmmdtyCode = cmmdtyCode;
                }

                public void setCommdtyName(String cmmdtyName) {
                    this.cmmdtyName = cmmdtyName;
                }

                public void setDesc1(String desc1) {
                    this.desc1 = desc1;
                }

                public void setDesc2(String desc2) {
                    this.desc2 = desc2;
                }

                public void setImageUrlList(List<String> imageUrlList) {
                    this.imageUrlList = imageUrlList;
                }

                public void setOrderItemDiscountTags(List<String> orderItemDiscountTags) {
                    this.orderItemDiscountTags = orderItemDiscountTags;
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

                public void setOrderItemstatus(String orderItemstatus) {
                    this.orderItemstatus = orderItemstatus;
                }

                public void setOriginalPrice(String originalPrice) {
                    this.originalPrice = originalPrice;
                }

                public void setQuantity(String quantity) {
                    this.quantity = quantity;
                }

                public void setUnitPrice(String unitPrice) {
                    this.unitPrice = unitPrice;
                }

                @Override
                public int describeContents() {
                    return 0;
                }

                /**
                 * Starts with orderItemNo and follows its own order. OrderListBean embeds this
                 * output inside its own stream through writeTypedList. If this writer and the
                 * reader below ever disagree, every later field of the enclosing order is misread
                 * too.
                 */
                @Override
                public void writeToParcel(Parcel dest, int flags) {
                    dest.writeString(this.orderItemNo);
                    dest.writeString(this.cmmdtyCode);
                    dest.writeString(this.cmmdtyName);
                    dest.writeStringList(this.imageUrlList);
                    dest.writeString(this.quantity);
                    dest.writeString(this.amount);
                    dest.writeString(this.unitPrice);
                    dest.writeString(this.originalPrice);
                    dest.writeString(this.desc1);
                    dest.writeString(this.desc2);
                    dest.writeString(this.orderItemTip);
                    dest.writeString(this.orderItemstatus);
                    dest.writeString(this.orderItemTargetType);
                    dest.writeStringList(this.orderItemDiscountTags);
                    dest.writeStringList(this.cmmdtyTagList);
                    dest.writeStringList(this.activityTagList);
                    dest.writeString(this.cmmdtyOrderItemNo);
                }

                /**
                 * Needed because the Parcel constructor exists, and without it Java would supply
                 * no no-arg constructor for building item lines directly.
                 */
                public OrderItemListBean() {
                }

                /**
                 * Mirrors writeToParcel value by value, from orderItemNo to cmmdtyOrderItemNo.
                 */
                protected OrderItemListBean(Parcel in) {
                    this.orderItemNo = in.readString();
                    this.cmmdtyCode = in.readString();
                    this.cmmdtyName = in.readString();
                    // Rebuilt with createStringArrayList, so a null list comes back null and an
                    // empty list comes back empty.
                    this.imageUrlList = in.createStringArrayList();
                    this.quantity = in.readString();
                    this.amount = in.readString();
                    this.unitPrice = in.readString();
                    this.originalPrice = in.readString();
                    this.desc1 = in.readString();
                    this.desc2 = in.readString();
                    this.orderItemTip = in.readString();
                    this.orderItemstatus = in.readString();
                    this.orderItemTargetType = in.readString();
                    this.orderItemDiscountTags = in.createStringArrayList();
                    this.cmmdtyTagList = in.createStringArrayList();
                    this.activityTagList = in.createStringArrayList();
                    this.cmmdtyOrderItemNo = in.readString();
                }

                /**
                 * Passed directly to createTypedArrayList when an OrderListBean is read, so
                 * createFromParcel runs once for each present item line.
                 */
                public static final Creator<OrderItemListBean> CREATOR = new Creator<OrderItemListBean>() {
                    @Override
                    public OrderItemListBean createFromParcel(Parcel source) {
                        return new OrderItemListBean(source);
                    }

                    @Override
                    public OrderItemListBean[] newArray(int size) {
                        return new OrderItemListBean[size];
                    }
                };
            }
            /**
             * Booking amounts, statuses and their texts for an order, all stored as Strings. No
             * check ties the deposit and balance values to each other. Its seven fields go into
             * the Parcel in declaration order, so declaration, writer and reader line up here.
             */
            public static class BookOrderEntity implements Parcelable {
                // bookDeposit定金
                // bookBalance.尾款
                // depositStatus定金状态0为支付，可以申请付尾款-》depositStatus 0审核不通过
                // depositStatusMsg.1为审核，2为已退款，3为已付款,yw已支付
                // balanceStatus尾款状态0未支付，1支付【balanceStatusMsg文案】
                private String bookDeposit;
                private String bookBalance;
                private String depositStatus;
                private String depositStatusMsg;
                private String balanceStatus;
                private String balanceStatusMsg;
                /**
                 * payablePrice is the last value in this type's Parcel stream.
                 */
                private String payablePrice;

                /**
                 * Needed because the Parcel constructor exists, so that other code can build an
                 * empty booking object.
                 */
                public BookOrderEntity() {
                }

                public String getPayablePrice() {
                    return payablePrice;
                }

                public void setPayablePrice(String payablePrice) {
                    this.payablePrice = payablePrice;
                }

                public String getBalanceStatus() {
                    return balanceStatus;
                }

                public void setBalanceStatus(String balanceStatus) {
                    this.balanceStatus = balanceStatus;
                }

                public String getBalanceStatusMsg() {
                    return balanceStatusMsg;
                }

                public void setBalanceStatusMsg(String balanceStatusMsg) {
                    this.balanceStatusMsg = balanceStatusMsg;
                }

                public String getBookBalance() {
                    return bookBalance;
                }

                public void setBookBalance(String bookBalance) {
                    this.bookBalance = bookBalance;
                }

                public String getBookDeposit() {
                    return bookDeposit;
                }

                public void setBookDeposit(String bookDeposit) {
                    this.bookDeposit = bookDeposit;
                }

                public String getDepositStatus() {
                    return depositStatus;
                }

                public void setDepositStatus(String depositStatus) {
                    this.depositStatus = depositStatus;
                }

                public String getDepositStatusMsg() {
                    return depositStatusMsg;
                }

                public void setDepositStatusMsg(String depositStatusMsg) {
                    this.depositStatusMsg = depositStatusMsg;
                }

                @Override
                public int describeContents() {
                    return 0;
                }

                /**
                 * This output is nested inside the enclosing order's stream by writeParcelable,
                 * right after that order's submitType.
                 */
                @Override
                public void writeToParcel(Parcel dest, int flags) {
                    dest.writeString(this.bookDeposit);
                    dest.writeString(this.bookBalance);
                    dest.writeString(this.depositStatus);
                    dest.writeString(this.depositStatusMsg);
                    dest.writeString(this.balanceStatus);
                    dest.writeString(this.balanceStatusMsg);
                    dest.writeString(this.payablePrice);
                }

                /**
                 * Reads the seven strings back in the order they were written, ending with
                 * payablePrice.
                 */
                protected BookOrderEntity(Parcel in) {
                    this.bookDeposit = in.readString();
                    this.bookBalance = in.readString();
                    this.depositStatus = in.readString();
                    this.depositStatusMsg = in.readString();
                    this.balanceStatus = in.readString();
                    this.balanceStatusMsg = in.readString();
                    this.payablePrice = in.readString();
                }

                /**
                 * OrderListBean's readParcelable finds this field through the class loader it is
                 * given, so it must stay public, static and named CREATOR.
                 */
                public static final Creator<BookOrderEntity> CREATOR = new Creator<BookOrderEntity>() {
                    @Override
                    public BookOrderEntity createFromParcel(Parcel source) {
                        return new BookOrderEntity(source);
                    }

                    @Override
                    public BookOrderEntity[] newArray(int size) {
                        return new BookOrderEntity[size];
                    }
                };
            }

        }
    }
}
