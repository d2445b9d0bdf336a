package com.mivaro.mobile.yunxin.ui.network.http.result;

import com.mivaro.mobile.yunxin.ui.bean.ChatLabelEntity;

import java.util.List;

/**
 * Robot's opening reply of a chat together with the chat's label list.
 */
public class RobotFirstLoadResult extends RobotServiceResult {

    private List<ChatLabelEntity> labelEntityList;

    public RobotFirstLoadResult(boolean success) {
        super(success);
    }

    public List<ChatLabelEntity> getLabelEntityList() {
        return labelEntityList;
    }

    public void setLabelEntityList(List<ChatLabelEntity> labelEntityList) {
        this.labelEntityList = labelEntityList;
    }
}
