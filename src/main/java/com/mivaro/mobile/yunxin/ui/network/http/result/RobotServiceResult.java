package com.mivaro.mobile.yunxin.ui.network.http.result;

import com.mivaro.mobile.ebuy.snsdk.net.model.BasicNetResult;
import com.mivaro.mobile.yunxin.ui.bean.robot.RobotServiceMsgTemplate;

/**
 * Network result of a robot service request, carrying the robot's reply.
 */
public class RobotServiceResult extends BasicNetResult {

    private RobotServiceMsgTemplate robotServiceMsg;

    public RobotServiceResult(boolean success) {
        super(success);
    }

    public RobotServiceMsgTemplate getRobotServiceMsg() {
        return robotServiceMsg;
    }

    public void setRobotServiceMsg(RobotServiceMsgTemplate robotServiceMsg) {
        this.robotServiceMsg = robotServiceMsg;
    }
}
