package com.mivaro.mobile.lsy.transaction.mstnewshoppingcart.pay.bean.result.bank;



/**
 * Marker for the bank result beans; it declares no methods.
 */
public interface IPayResult {
}
