package com.mivaro.mobile.goldshopkeeper.workbench.unionpay.bean;

import com.mivaro.mobile.goldshopkeeper.gsworkspace.login.model.ProvinceInfoData;

/**
 * A province of the region lookup (provCode, provName).
 */
public class ProvinceBean extends ProvinceInfoData {
}
