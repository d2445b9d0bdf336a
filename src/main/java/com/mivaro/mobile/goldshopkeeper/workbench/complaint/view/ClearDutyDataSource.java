/*
 * Declares two ways to request duty detail: by appeal and input codes, or by task id.
 */
package com.mivaro.mobile.goldshopkeeper.workbench.complaint.view;

public interface ClearDutyDataSource {
    /**
     * 获取详情
     *
     */
    void getDutyDetail(String appealCode, String inputCode);

    void getDutyDetailFromTaskId(String taskId);
}
