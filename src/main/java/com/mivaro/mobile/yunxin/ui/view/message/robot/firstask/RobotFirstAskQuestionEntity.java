package com.mivaro.mobile.yunxin.ui.view.message.robot.firstask;

import com.mivaro.mobile.yunxin.ui.bean.robot.RobotMsgTemplate;

/**
 * One page of the welcome card's suggested questions: up to four, in order.
 */
public class RobotFirstAskQuestionEntity {

    private RobotMsgTemplate.TabObj oneTab;
    private RobotMsgTemplate.TabObj twoTab;
    private RobotMsgTemplate.TabObj threeTab;
    private RobotMsgTemplate.TabObj fourTab;

    public void setOneTab(RobotMsgTemplate.TabObj oneTab) {
        this.oneTab = oneTab;
    }

    public void setTwoTab(RobotMsgTemplate.TabObj twoTab) {
        this.twoTab = twoTab;
    }

    public void setThreeTab(RobotMsgTemplate.TabObj threeTab) {
        this.threeTab = threeTab;
    }

    public void setFourTab(RobotMsgTemplate.TabObj fourTab) {
        this.fourTab = fourTab;
    }

    /**
     * The page's questions in order; missing ones are null.
     */
    public RobotMsgTemplate.TabObj[] getTabs() {
        return new RobotMsgTemplate.TabObj[]{oneTab, twoTab, threeTab, fourTab};
    }
}
