/*
 * Event with no data of its own; receivers can only tell it apart by its class.
 */
package com.mivaro.mobile.lsy.sales.invoice.main.event;

import com.mivaro.service.ebuy.service.base.SuningEvent;

public class ResetInvoiceOrderMainRecordEvent extends SuningEvent {
}
