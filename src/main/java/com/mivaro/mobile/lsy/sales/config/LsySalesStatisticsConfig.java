/*
 * Holds a static table, filled once at class load, that maps task class names to the string key
 * for each task.
 */
package com.mivaro.mobile.lsy.sales.config;

import com.mivaro.mobile.lsy.sales.invoice.main.task.PSCInvoiceOrderMainRecordTask;
import com.mivaro.mobile.lsy.sales.invoice.order.task.PSCTaxInvoiceInfoTask;
import com.mivaro.mobile.lsy.sales.rebate.task.GetCloudRebateTask;

import java.util.HashMap;

public class LsySalesStatisticsConfig {

    /**
     * Keys come from Class.getName(), so lookups must use the fully qualified name; get returns
     * null for a task with no entry.
     */
    public static HashMap<String,String> taskReturnKey = new HashMap<>();
    static
    {
        //返利
        taskReturnKey.put(GetCloudRebateTask.class.getName(),"DAS_REBATE_0008");
        //发票
        taskReturnKey.put(PSCTaxInvoiceInfoTask.class.getName(),"DAS_INVOICE_0004");
        // This task also has an entry in LsySalesUOMConfig, and the two tables are independent of
        // each other.
        taskReturnKey.put(PSCInvoiceOrderMainRecordTask.class.getName(),"DAS_INVOICE_0001");
    }
}
