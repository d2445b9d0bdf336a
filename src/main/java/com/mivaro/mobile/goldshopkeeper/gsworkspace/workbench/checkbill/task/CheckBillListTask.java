package com.mivaro.mobile.goldshopkeeper.gsworkspace.workbench.checkbill.task;

import com.mivaro.mobile.goldshopkeeper.gsworkspace.workbench.checkbill.request2.ListRequest;

/**
 * The check bill list query, the same as ListRequest.
 */
public class CheckBillListTask extends ListRequest {
}
