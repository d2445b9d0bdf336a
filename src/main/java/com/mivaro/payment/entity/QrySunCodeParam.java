/*
 * Mutable holder that groups a RedPacketBarCodeContentBean with a scene code and a page string.
 * Each getter returns what its setter last stored, and every field stays null until it is set.
 */
package com.mivaro.payment.entity;

public class QrySunCodeParam {

    /**
     * Held by reference, so changes made to the bean after setRedPacketBarCodeContentBean are seen
     * through the getter.
     */
    private RedPacketBarCodeContentBean redPacketBarCodeContentBean;

    private String sceneCode;
    private String page;

    public String getPage() {
        return page;
    }

    public RedPacketBarCodeContentBean getRedPacketBarCodeContentBean() {
        return redPacketBarCodeContentBean;
    }

    public String getSceneCode() {
        return sceneCode;
    }

    public void setPage(String page) {
        this.page = page;
    }

    public void setRedPacketBarCodeContentBean(RedPacketBarCodeContentBean redPacketBarCodeContentBean) {
        this.redPacketBarCodeContentBean = redPacketBarCodeContentBean;
    }

    public void setSceneCode(String sceneCode) {
        this.sceneCode = sceneCode;
    }
}
