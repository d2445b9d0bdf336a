package com.mivaro.mobile.goldshopkeeper.gsworkspace.sales.commission.bean;

public class ModifyTuoKeCommissionRespBean {
}
