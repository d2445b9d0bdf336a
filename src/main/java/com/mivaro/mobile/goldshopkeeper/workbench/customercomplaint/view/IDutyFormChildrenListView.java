/*
 * Adds to the common list view a callback that receives duty form items, whether more pages exist,
 * and whether loading succeeded.
 */
package com.mivaro.mobile.goldshopkeeper.workbench.customercomplaint.view;

import com.mivaro.mobile.goldshopkeeper.workbench.customercomplaint.bean.DutyFormListResp;

import java.util.List;

public interface IDutyFormChildrenListView extends ICommonListView {
    void showDutyListData(List<DutyFormListResp.Data.DataListItem>  list, boolean isMore, boolean isSuccess);
}
