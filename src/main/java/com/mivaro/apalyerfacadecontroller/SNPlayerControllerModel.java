/*
 * Plain mutable holder of ids and flags that the controller kit reads when it launches modules and
 * opens the long connection. It holds the float-layer request ids, the chat and super-like room
 * ids, the long-connection parameters and the uid that switches on mock play time. Nothing here is
 * validated, so the kit passes on whatever values are set, including null.
 */
package com.mivaro.apalyerfacadecontroller;

public class SNPlayerControllerModel {

    private String appid;
    private String snid;
    private String cid;
    private String sid;
    private String ppUserName;
    private String ppi;
    private String sceneid;
    private String liveCid;
    /**
     * Used for both the chat and super-like room contexts, and sent as bizInstanceId when
     * connecting.
     */
    private String roomId;
    private String channel;
    /**
     * Defaults to true and is exposed through isVideoDanmuEanble and setVideoDanmuEanble.
     */
    private boolean videoDanmuEnable = true;/* 是否在视频画面上发送弹幕*/
    private boolean live; /*是否直播*/
    /**
     * When true, float-layer and chat launches open the long connection.
     */
    private boolean longConnect; /*是否开启长链接*/
    /**
     * Sent as the appId connection parameter, while appid is sent as ops and also goes into the
     * float-layer request.
     */
    private String longAppid; /*长链接appId*/
    private String productId; /*长链接productId*/
    private String identification; /*长链接identification*/
    /**
     * Goes into the float-layer request and is also sent as the lineId connection parameter.
     */
    private String lineId; /*长链接lineId*/
    /**
     * The test value also starts the one-second mock timer when the long connection is
     * initialised.
     */
    private String uid; /*为123456时使用模拟的播放时间*/

    public String getAppid() {
        return appid;
    }

    public void setAppid(String appid) {
        this.appid = appid;
    }

    public String getCid() {
        return cid;
    }

    public void setCid(String cid) {
        this.cid = cid;
    }

    public String getSid() {
        return sid;
    }

    public void setSid(String sid) {
        this.sid = sid;
    }

    public String getSnid() {
        return snid;
    }

    public void setSnid(String snid) {
        this.snid = snid;
    }

    public String getPpUserName() {
        return ppUserName;
    }

    public void setPpUserName(String ppUserName) {
        this.ppUserName = ppUserName;
    }

    public String getPpi() {
        return ppi;
    }

    public void setPpi(String ppi) {
        this.ppi = ppi;
    }

    public String getSceneid() {
        return sceneid;
    }

    public void setSceneid(String sceneid) {
        this.sceneid = sceneid;
    }

    public boolean isVideoDanmuEanble() {
        return videoDanmuEnable;
    }

    public void setVideoDanmuEanble(boolean b) {
        videoDanmuEnable = b;
    }

    public String getLiveCid() {
        return liveCid;
    }

    public void setLiveCid(String liveCid) {
        this.liveCid = liveCid;
    }

    public boolean isLive() {
        return live;
    }

    public void setLive(boolean live) {
        this.live = live;
    }

    public String getChannel() {
        return channel;
    }

    public void setChannel(String channel) {
        this.channel = channel;
    }

    public boolean isLongConnect() {
        return longConnect;
    }

    public void setLongConnect(boolean longConnect) {
        this.longConnect = longConnect;
    }

    public String getLongAppid() {
        return longAppid;
    }

    public void setLongAppid(String longAppid) {
        this.longAppid = longAppid;
    }

    public String getProductId() {
        return productId;
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }

    public String getIdentification() {
        return identification;
    }

    public void setIdentification(String identification) {
        this.identification = identification;
    }

    public String getLineId() {
        return lineId;
    }

    public void setLineId(String lineId) {
        this.lineId = lineId;
    }

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public String getRoomId() {
        return roomId;
    }

    public void setRoomId(String roomId) {
        this.roomId = roomId;
    }
}
