package com.mivaro.mobile.lsy.sales.invoice.main.event;

import com.mivaro.service.ebuy.service.base.SuningEvent;

/**
 * 提交发票结果事件
 */

public class CommitInvoiceResultEvent extends SuningEvent {

}
