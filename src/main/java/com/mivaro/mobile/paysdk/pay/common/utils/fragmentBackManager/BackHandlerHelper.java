package com.mivaro.mobile.paysdk.pay.common.utils.fragmentBackManager;

public class BackHandlerHelper {
}
