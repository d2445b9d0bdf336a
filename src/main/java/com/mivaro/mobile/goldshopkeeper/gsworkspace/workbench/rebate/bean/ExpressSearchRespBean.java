package com.mivaro.mobile.goldshopkeeper.gsworkspace.workbench.rebate.bean;

public class ExpressSearchRespBean {
}
