package com.mivaro.mobile.lsy.transaction.pscshoppingcart.cart2.bean;

import com.mivaro.mobile.lsy.transaction.pscshoppingcart.cart1.bean.PSCBaseResp;

/**
 * Answer of changing the pay mode on the confirm-order page: only the code and message are read.
 */
public class PSCUpdatePayModelResp extends PSCBaseResp {
}
