package com.sensetime.sample.common.idcard.util;

/**
 * ID card scan cancelled by the user or refused permission.
 */
public interface ISTIDCardCancel {
    void cancel();
}
