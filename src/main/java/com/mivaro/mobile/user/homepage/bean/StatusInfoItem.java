/*
 * List item wrapping a list of StatusInfo entries; the no-argument constructor sets type code 4.
 */
package com.mivaro.mobile.user.homepage.bean;

import java.util.List;

public class StatusInfoItem extends MyInfoItem {
    /**
     * Null until set, and stored by reference.
     */
    private List<StatusInfo> mStatusInfos;

    public List<StatusInfo> getStatusInfos() {
        return mStatusInfos;
    }

    public void setStatusInfos(List<StatusInfo> statusInfos) {
        mStatusInfos = statusInfos;
    }

    public StatusInfoItem() {
        setType(4);
    }

    public StatusInfoItem(List<StatusInfo> statusInfos) {
        mStatusInfos = statusInfos;
    }
}
