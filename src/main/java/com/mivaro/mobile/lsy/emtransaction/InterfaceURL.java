package com.mivaro.mobile.lsy.emtransaction;

/**
 * Service paths of the engineering-machine cart (the trade module's paths).
 */
public class InterfaceURL extends com.mivaro.mobile.lsy.transaction.config.InterfaceURL {
}
