package com.mivaro.mobile.pscassistant.order.customer.ui

private const val ARG_PARAM_POSITION = "ARG_PARAM_POSITION"
/**
 * The values 0, 1 and 2 must stay distinct to tell the three kinds apart.
 */
const val ARG_PARAM_SELF_OPERATED_REJECTION = 0
const val ARG_PARAM_SELF_STORE_CLOUD_WAREHOUSE_REJECTION = 1
const val ARG_PARAM_STORE_CLOUD_WAREHOUSE_DEFECTIVE_PRODUCTS = 2
const val REQUEST_MODIFY_REJECT_ORDER = 4096
