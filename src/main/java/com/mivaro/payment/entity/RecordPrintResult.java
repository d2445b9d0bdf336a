package com.mivaro.payment.entity;

/**
 * Answer of the sundry print record request; callers only wait for it.
 */
public class RecordPrintResult {
}
