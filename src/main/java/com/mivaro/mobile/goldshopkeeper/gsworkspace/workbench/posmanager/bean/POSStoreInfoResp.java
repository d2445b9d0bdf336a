package com.mivaro.mobile.goldshopkeeper.gsworkspace.workbench.posmanager.bean;

public class POSStoreInfoResp {
}
