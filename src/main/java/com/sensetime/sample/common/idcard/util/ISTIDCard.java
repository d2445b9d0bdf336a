package com.sensetime.sample.common.idcard.util;

/**
 * ID card scan finished; the result is on STIDCardProxy.getIdCardInfo().
 */
public interface ISTIDCard {
    void confirm();
}
