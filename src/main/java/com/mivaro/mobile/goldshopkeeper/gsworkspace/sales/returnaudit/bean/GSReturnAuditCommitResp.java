package com.mivaro.mobile.goldshopkeeper.gsworkspace.sales.returnaudit.bean;

public class GSReturnAuditCommitResp {
}
