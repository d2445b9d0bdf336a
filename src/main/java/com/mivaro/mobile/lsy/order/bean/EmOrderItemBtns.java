/*
 * Holds one order item's action buttons and tip texts; EmOrderItem reaches it through its
 * orderItemBtns field. Each button or tip is a single String whose meaning comes from whoever
 * fills it. The class neither interprets nor checks these values, and an unset entry reads back as
 * null. Getters and setters only move values, and toString prints all thirteen entries on one
 * line.
 */
package com.mivaro.mobile.lsy.order.bean;

import java.io.Serializable;

/**
 * Description:订单项button信息
 */
public class EmOrderItemBtns implements Serializable {

    /**
     * Fixed serialization id, so earlier serialized instances stay readable after compatible field
     * changes; this object is written out whenever an EmOrderItem holding it is serialized.
     */
    private static final long serialVersionUID = 955034272478582187L;

    /**
     * noticeBossPayBtn has no description; like the other entries, it is stored and printed
     * exactly as given.
     */
    private String noticeBossPayBtn;
    /**
     * 物流
     */
    private String logisticsBtn;
    /**
     * 申请安装，预约安装
     */
    private String installServiceBtn;
    /**
     * 申请退货
     */
    private String returnExchangeBtn;
    /**
     * 退货处理中，退货完成文字提醒
     */
    private String returnExchangeTip;
    /**
     * 退货记录按钮
     */
    private String returnExchangeRecordBtn;
    /**
     * 申请售后按钮
     */
    private String afterSaleBtn;
    /**
     * 报修按钮（保修服务）
     */
    private String repairServiceBtn;
    /**
     * 延长保按钮
     */
    private String prolongRepairBtn;
    /**
     * 改价按钮
     */
    private String changePriceBtn;
    /**
     * 改价文案提示
     */
    private String changePriceTip;
    /**
     * 加急发货
     */
    private String expeditingDeliveryBtn;
    /**
     * 采购需求单支付按钮
     */
    private String purchaseUnPayTip;

    public String getAfterSaleBtn() {
        return afterSaleBtn;
    }

    public String getChangePriceBtn() {
        return changePriceBtn;
    }

    /**
     * Set independently of changePriceBtn, so a tip can be present without the button and the
     * reverse.
     */
    public String getChangePriceTip() {
        return changePriceTip;
    }

    public String getExpeditingDeliveryBtn() {
        return expeditingDeliveryBtn;
    }

    public String getInstallServiceBtn() {
        return installServiceBtn;
    }

    public String getLogisticsBtn() {
        return logisticsBtn;
    }

    public String getNoticeBossPayBtn() {
        return noticeBossPayBtn;
    }

    public String getProlongRepairBtn() {
        return prolongRepairBtn;
    }

    public String getPurchaseUnPayTip() {
        return purchaseUnPayTip;
    }

    public String getRepairServiceBtn() {
        return repairServiceBtn;
    }

    /**
     * Independent of returnExchangeTip and returnExchangeRecordBtn; nothing here keeps the three
     * consistent.
     */
    public String getReturnExchangeBtn() {
        return returnExchangeBtn;
    }

    public String getReturnExchangeRecordBtn() {
        return returnExchangeRecordBtn;
    }

    public String getReturnExchangeTip() {
        return returnExchangeTip;
    }

    public void setAfterSaleBtn(String afterSaleBtn) {
        this.afterSaleBtn = afterSaleBtn;
    }

    public void setChangePriceBtn(String changePriceBtn) {
        this.changePriceBtn = changePriceBtn;
    }

    public void setChangePriceTip(String changePriceTip) {
        this.changePriceTip = changePriceTip;
    }

    public void setExpeditingDeliveryBtn(String expeditingDeliveryBtn) {
        this.expeditingDeliveryBtn = expeditingDeliveryBtn;
    }

    public void setInstallServiceBtn(String installServiceBtn) {
        this.installServiceBtn = installServiceBtn;
    }

    public void setLogisticsBtn(String logisticsBtn) {
        this.logisticsBtn = logisticsBtn;
    }

    public void setNoticeBossPayBtn(String noticeBossPayBtn) {
        this.noticeBossPayBtn = noticeBossPayBtn;
    }

    public void setProlongRepairBtn(String prolongRepairBtn) {
        this.prolongRepairBtn = prolongRepairBtn;
    }

    public void setPurchaseUnPayTip(String purchaseUnPayTip) {
        this.purchaseUnPayTip = purchaseUnPayTip;
    }

    public void setRepairServiceBtn(String repairServiceBtn) {
        this.repairServiceBtn = repairServiceBtn;
    }

    public void setReturnExchangeBtn(String returnExchangeBtn) {
        this.returnExchangeBtn = returnExchangeBtn;
    }

    public void setReturnExchangeRecordBtn(String returnExchangeRecordBtn) {
        this.returnExchangeRecordBtn = returnExchangeRecordBtn;
    }

    public void setReturnExchangeTip(String returnExchangeTip) {
        this.returnExchangeTip = returnExchangeTip;
    }
    /**
     * Prints all thirteen fields, with repairServiceBtn before afterSaleBtn rather than in
     * declaration order; null entries print as null.
     */
    @Override
    public String toString() {
        return "EmOrderItemBtns [noticeBossPayBtn=" + noticeBossPayBtn
                + ", logisticsBtn=" + logisticsBtn + ", installServiceBtn="
                + installServiceBtn + ", returnExchangeBtn=" + returnExchangeBtn
                + ", returnExchangeTip=" + returnExchangeTip
                + ", returnExchangeRecordBtn=" + returnExchangeRecordBtn
                + ", repairServiceBtn=" + repairServiceBtn + ", afterSaleBtn="
                + afterSaleBtn + ", prolongRepairBtn=" + prolongRepairBtn
                + ", changePriceBtn=" + changePriceBtn + ", changePriceTip="
                + changePriceTip + ", expeditingDeliveryBtn="
                + expeditingDeliveryBtn + ", purchaseUnPayTip="
                + purchaseUnPayTip;
    }
}
