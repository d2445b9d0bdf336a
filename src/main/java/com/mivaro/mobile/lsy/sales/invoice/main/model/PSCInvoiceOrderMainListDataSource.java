/*
 * Declares the request calls behind the invoice main list screens, grouped into order, C-shop,
 * freight and platform maintenance commission invoices. Each method returns void, so replies come
 * back outside the return value. All but getInvoiceList and getSwitch take a taskId that the
 * caller picks to tell the replies apart.
 */
package com.mivaro.mobile.lsy.sales.invoice.main.model;

import com.mivaro.mobile.lsy.sales.invoice.main.bean.CheckFreightInvoiceBean;
import com.mivaro.mobile.lsy.sales.invoice.main.bean.PSCInvoiceOrderMainListReq;
import com.mivaro.mobile.lsy.sales.invoice.main.bean.PSCInvoiceOrderMainRecordReq;
import com.mivaro.mobile.lsy.sales.invoice.main.bean.PlatformMaintenanceCommissionRecordReq;
import com.mivaro.mobile.lsy.sales.invoice.main.bean.PlatformMaintenanceCommissionReq;

import java.util.List;

/**
 * description: 发票订单主列表接口.
 */
public interface PSCInvoiceOrderMainListDataSource {
    /**
     * Takes no taskId, unlike most calls here, so the implementation picks the request id itself;
     * PSCInvoiceOrderMainListRepository uses a fixed 1 and sends the request fields as a bean
     * rather than as separate query values.
     */
    void getInvoiceList(PSCInvoiceOrderMainListReq req);

    /**
     * 获取是否显示C店发票片区的对应属性
     */
    void getSwitch();

    /**
     * C店发票列表查询
     */
    void getCShopInvoiceList(PSCInvoiceOrderMainListReq req, int taskId);

    /**
     * 校验运费发票可开具
     *
     * @param checkFreightInvoiceBeanList
     * @param invoiceType                 发票类型：01:货品 02:运费
     * @param taskId
     */
    void checkFreightInvoicing(List<CheckFreightInvoiceBean> checkFreightInvoiceBeanList, String invoiceType, int taskId);


    /**
     * c店发票查询
     *
     * @param req
     * @param taskId
     */
    void getCShopInvoiceRecord(PSCInvoiceOrderMainRecordReq req, int taskId);

    /**
     * 查询可开运费发票列表
     */
    void getFreightInvoiceList(String startTime, String endTime, String orderNo, String pageNum, int taskId);

    /**
     * 查询已开运费发票列表
     */
    void getFreightInvoiceRecord(String startTime, String endTime, String invoiceNo, String pageNum, String invoiceRiseContent, int taskId);

    /**
     * 获取平台运维可开订单
     *
     * @param commissionReq
     * @param taskId
     */
    void getPlatformMaintenanceCommissionListDetail(PlatformMaintenanceCommissionReq commissionReq, int taskId);

    /**
     * 获取平台运维可开订单
     *
     * @param commissionReq
     * @param taskId
     */
    void getPlatformMaintenanceCommissionList(PlatformMaintenanceCommissionReq commissionReq, int taskId);

    /**
     * 获取平台运维已开列表
     *
     * @param commissionRecordReq
     * @param taskId
     */
    void getPlatformMaintenanceCommissionRecord(PlatformMaintenanceCommissionRecordReq commissionRecordReq, int taskId);
}
