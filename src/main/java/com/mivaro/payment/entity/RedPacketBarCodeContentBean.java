/*
 * Holds four string identifiers for a red packet bar code (order red id, activity code, shop code
 * and ticket channel), with plain accessors and a toString that prints all four.
 */
package com.mivaro.payment.entity;

public class RedPacketBarCodeContentBean {

    private String orderRedId;
    private String activityCode;
    private String shopCode;
    private String ticketChannel;

    public String getActivityCode() {
        return activityCode;
    }

    public String getOrderRedId() {
        return orderRedId;
    }

    public String getShopCode() {
        return shopCode;
    }

    public String getTicketChannel() {
        return ticketChannel;
    }

    public void setActivityCode(String activityCode) {
        this.activityCode = activityCode;
    }

    public void setOrderRedId(String orderRedId) {
        this.orderRedId = orderRedId;
    }

    public void setShopCode(String shopCode) {
        this.shopCode = shopCode;
    }

    public void setTicketChannel(String ticketChannel) {
        this.ticketChannel = ticketChannel;
    }

    @Override
    public String toString() {
        // Wraps each value in single quotes and prints unset fields as 'null'. For example,
        // orderRedId "7" with the rest unset gives RedPacketBarCodeContentBean{orderRedId='7',
        // activityCode='null', shopCode='null', ticketChannel='null'}.
        return "RedPacketBarCodeContentBean{" +
                "orderRedId='" + orderRedId + '\'' +
                ", activityCode='" + activityCode + '\'' +
                ", shopCode='" + shopCode + '\'' +
                ", ticketChannel='" + ticketChannel + '\'' +
                '}';
    }
}
