package com.mivaro.mobile.pscassistant.order.storeorder.ui;

/**
 * 延保详情
 */

public class MSTDelayInsuranceDetailActivity extends MSTOrderDetailActivity {
}
