/*
 * Adds to the common list view a callback that receives task form items, whether more pages exist,
 * and whether loading succeeded.
 */
package com.mivaro.mobile.goldshopkeeper.workbench.customercomplaint.view;

import com.mivaro.mobile.goldshopkeeper.workbench.customercomplaint.bean.TaskFormListResp;

import java.util.List;

public interface ITaskFormChildrenListView extends ICommonListView{
    void showTaskListData(List<TaskFormListResp.Data.DataListItem> list, boolean isMore, boolean isSuccess);
}
