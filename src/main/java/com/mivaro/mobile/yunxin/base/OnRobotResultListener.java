package com.mivaro.mobile.yunxin.base;

import com.mivaro.mobile.yunxin.ui.bean.MsgEntity;
import com.mivaro.mobile.yunxin.ui.bean.robot.RobotServiceMsgTemplate;

/**
 * Answer of a robot request: the robot's reply, whether it succeeded, and the reply as a message
 * (null when it carries nothing to show).
 */
public interface OnRobotResultListener {
    void onResult(RobotServiceMsgTemplate template, boolean isSuccess, MsgEntity msgEntity);
}
