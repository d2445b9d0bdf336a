package com.mivaro.mobile.lsy.sales.invoice.main.event;

import com.mivaro.service.ebuy.service.base.SuningEvent;

/**
 * 重置主列表事件
 */

public class ResetInvoiceOrderMainListEvent extends SuningEvent {
}
