/*
 * Converts an order item detail into one of two chat payloads: a message entity carrying a robot
 * product card, or an order card entity. Both methods are static, share no state and return null
 * for a null item. In transformToOrderCard, the caller's source-type constant decides which
 * optional fields get filled. The configured app code can also add the detail link, whatever the
 * source type.
 */
package com.mivaro.mobile.yunxin.ui.utils.biz;

import com.mivaro.mobile.yunxin.ui.bean.MsgEntity;
import com.mivaro.mobile.yunxin.ui.bean.OrderCardInfoEntity;
import com.mivaro.mobile.yunxin.ui.bean.OrderItemInfoDetailEntity;
import com.mivaro.mobile.yunxin.ui.bean.robot.RobotOrderItemCard;
import com.mivaro.mobile.yunxin.ui.config.YunXinPluginRelyOnConstant;
import com.mivaro.mobile.yunxin.ui.utils.common.DataUtils;

public class YXOrderListUtils {
    //订单跳转
    public static final int FROM_ORDER = 1;
    //实物订单跳转
    public static final int FROM_PRODUCT_ORDER = 2;
    //统一接入以换代新单跳转
    public static final int FROM_TRADEIN_ORDER = 3;

    /**
     * 提供机器人订单转换器
     */
    public static MsgEntity getRobotOrderEntity(OrderItemInfoDetailEntity orderItem) {
        if (orderItem == null) {
            return null;
        }
        // The message gets type "141" and a placeholder content label. Its card copies name,
        // image, price, status and quantity from the item, while the time and app code come from a
        // shared utility and the plugin config.
        MsgEntity msgEntity = new MsgEntity();
        msgEntity.setMsgType("141");
        msgEntity.setRobotOrderItemCard(new RobotOrderItemCard(orderItem.getProdName(), orderItem.getImgUrl(), orderItem.getPrice(), orderItem.getOrderStatus(), orderItem.getQuantity()));
        msgEntity.setMsgContent1("[机器人商品卡片]");
        msgEntity.setMsgTime(DataUtils.getStepMessageTime());
        msgEntity.setAppCode(YunXinPluginRelyOnConstant.CONFIG_APP_CODE);
        return msgEntity;
    }

    /**
     * 提供订单转换器
     */
    public static OrderCardInfoEntity transformToOrderCard(OrderItemInfoDetailEntity orderItemInfoDetailEntity, int formType) {
        if (orderItemInfoDetailEntity == null) {
            return null;
        }
        OrderCardInfoEntity orderCardInfoEntity = new OrderCardInfoEntity();
        orderCardInfoEntity.setOrderImageUrl(orderItemInfoDetailEntity.getImgUrl());
        // The card's order number comes from the item's order id. The OMS order and item ids are
        // copied into their own separate fields.
        orderCardInfoEntity.setOrderNo(orderItemInfoDetailEntity.getOrderId());
        orderCardInfoEntity.setOrderPrice(orderItemInfoDetailEntity.getPriceAmount());
        orderCardInfoEntity.setOrderDate(orderItemInfoDetailEntity.getOrderTime());
        orderCardInfoEntity.setQuantity(orderItemInfoDetailEntity.getCount());
        orderCardInfoEntity.setOmsOrderId(orderItemInfoDetailEntity.getOmsOrderId());
        orderCardInfoEntity.setProductNo(orderItemInfoDetailEntity.getPartNumber());
        orderCardInfoEntity.setProductName(orderItemInfoDetailEntity.getProdName());
        orderCardInfoEntity.setOmsOrderItemId(orderItemInfoDetailEntity.getOmsOrderItemId());
        //供应商编号
        //自营商品码为0000000000。厂商编号与供应商编号一致
        if ("苏宁自营".equals(orderItemInfoDetailEntity.getOrderType())) {
            // For the self-operated order type, vendor code and vendor number are both fixed to a
            // ten-zero code and the item's own vendor code is ignored. Otherwise both take the
            // item's vendor code, so the two fields always match.
            orderCardInfoEntity.setVendorCode("0000000000");
            //厂商编号与供应商编号一致
            orderCardInfoEntity.setVendorNo("0000000000");
        } else {
            orderCardInfoEntity.setVendorCode(orderItemInfoDetailEntity.getVendorCode());
            //厂商编号与供应商编号一致
            orderCardInfoEntity.setVendorNo(orderItemInfoDetailEntity.getVendorCode());
        }
        //针对实物订单
        if (formType == FROM_PRODUCT_ORDER) {
            // Only FROM_PRODUCT_ORDER sets the order item id. With FROM_ORDER or any other value
            // it stays unset.
            orderCardInfoEntity.setOrderItemId(orderItemInfoDetailEntity.getOrderItemId());
        }
        //云信以换代新
        if (formType == FROM_TRADEIN_ORDER) {
            // These checks are independent ifs, not else branches. So with formType 3 under app
            // code "SNYHYY", the detail URL is set twice to the same value.
            orderCardInfoEntity.setOrderCardType("tradeIn");
            orderCardInfoEntity.setDetailUrl(orderItemInfoDetailEntity.getDetailUrl());
        }
        //体系化云信
        if ("SNYHYY".equals(YunXinPluginRelyOnConstant.CONFIG_APP_CODE)) {
            // Here the detail URL is set whatever formType is. For example, a FROM_ORDER card
            // under "SNYHYY" still carries the link.
            orderCardInfoEntity.setDetailUrl(orderItemInfoDetailEntity.getDetailUrl());
        }
        return orderCardInfoEntity;
    }
}
