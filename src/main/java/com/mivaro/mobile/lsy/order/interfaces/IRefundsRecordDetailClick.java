/*
 * Click callback passing an operation's id, type and state as strings, in that order.
 */
package com.mivaro.mobile.lsy.order.interfaces;

public interface IRefundsRecordDetailClick {

    void clicked(String operationId, String operationType, String operationState);

}
