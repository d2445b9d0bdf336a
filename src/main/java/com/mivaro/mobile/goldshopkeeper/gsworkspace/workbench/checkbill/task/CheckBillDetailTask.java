package com.mivaro.mobile.goldshopkeeper.gsworkspace.workbench.checkbill.task;

import com.mivaro.mobile.goldshopkeeper.gsworkspace.workbench.checkbill.request2.DetailRequest;

/**
 * The check bill detail query, the same as DetailRequest.
 */
public class CheckBillDetailTask extends DetailRequest {
}
