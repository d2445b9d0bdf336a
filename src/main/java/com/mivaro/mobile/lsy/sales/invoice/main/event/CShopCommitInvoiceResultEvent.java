package com.mivaro.mobile.lsy.sales.invoice.main.event;

import com.mivaro.service.ebuy.service.base.SuningEvent;

/**
 * c店提交开票结果
 */

public class CShopCommitInvoiceResultEvent extends SuningEvent {
}
