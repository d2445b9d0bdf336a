package com.mivaro.mobile.lsy.transaction.mstnewshoppingcart.pay.bean.result.server;

import com.mivaro.mobile.lsy.base.bean.BaseRespDataBean;

import java.util.List;

/**
 * Answer of the pay type query: the codes of the pay types the store may use.
 */
public class PayTypeResult extends BaseRespDataBean<List<String>> {
}
