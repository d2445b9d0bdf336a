package com.mivaro.service.ebuy.service.transaction.modle;

import java.io.Serializable;

/**
 * Payment line of an order (see com.mivaro.mobile.lsy.transaction.mstnewshoppingcart.pay.bean.PayInfo);
 * Serializable so that records holding it can be written to a Parcel.
 */
public class PayInfo extends com.mivaro.mobile.lsy.transaction.mstnewshoppingcart.pay.bean.PayInfo implements Serializable {
}
