/*
 * Builds a static lookup, filled once when the class loads, from a class's fully qualified name to
 * a UOMBean of three strings, covering the coupon query and several invoicing steps. One key is a
 * presenter rather than a task, so a lookup uses whatever class the caller holds.
 */
package com.mivaro.mobile.lsy.sales.config;

import com.mivaro.mobile.lsy.base.bean.UOMBean;
import com.mivaro.mobile.lsy.sales.coupon.task.CouponUsageTask;
import com.mivaro.mobile.lsy.sales.invoice.main.task.PSCInvoiceOrderMainListTask;
import com.mivaro.mobile.lsy.sales.invoice.main.task.PSCInvoiceOrderMainRecordTask;
import com.mivaro.mobile.lsy.sales.invoice.order.presenter.PSCInvoiceResultDetailPresenter;
import com.mivaro.mobile.lsy.sales.invoice.order.task.DoQualificationTask;
import com.mivaro.mobile.lsy.sales.invoice.order.task.PSCCommitInvoiceInfoTask;

import java.util.HashMap;

public class LsySalesUOMConfig {

    /**
     * A put with a key that is already present replaces the earlier bean, so each class maps to at
     * most one bean.
     */
    public static HashMap<String,UOMBean> umoBeans = new HashMap<>();
    /**
     * Java runs this block during class initialization, before the field can be read from outside
     * the class, so no caller sees a partly filled map.
     */
    static
    {
        //优惠券查询
        umoBeans.put(CouponUsageTask.class.getName(),new UOMBean("个人中心", "sc-grzx-1006","平台券-平台券查询页面异常"));
        //我要开票-可开发票:列表获取失败
        umoBeans.put(PSCInvoiceOrderMainListTask.class.getName(),new UOMBean("我要开票", "sc-myInvoice-1001","我要开票-可开发票—列表获取失败"));
        //我要开票-可开发票:开发票失败
        umoBeans.put(PSCCommitInvoiceInfoTask.class.getName(),new UOMBean("我要开票", "sc-myInvoice-1002","我要开票-可开发票—开发票失败"));
        //我要开票-开票记录:列表获取失败
        umoBeans.put(PSCInvoiceOrderMainRecordTask.class.getName(),new UOMBean("我要开票", "sc-myInvoice-1003","我要开票-开票记录—列表获取失败"));
        //我要开票-开票明细:查询失败
        umoBeans.put(PSCInvoiceResultDetailPresenter.class.getName(),new UOMBean("我要开票", "sc-myInvoice-1004","我要开票-开票明细—查询失败"));
        //增票资质认证-提交审核:提交审核失败
        umoBeans.put(DoQualificationTask.class.getName(),new UOMBean("我要开票", "sc-myInvoice-1005","增票资质认证-提交审核-提交审核失败"));
    }
}
