/*
 * Declares one request for complaint detail, keyed by an id and a service id.
 */
package com.mivaro.mobile.goldshopkeeper.workbench.complaint.view;

public interface ComplainDetailDataSource {
    /**
     * 获取详情
     *
     */
    void getComplaintDetail(String id, String serviceId);
}
