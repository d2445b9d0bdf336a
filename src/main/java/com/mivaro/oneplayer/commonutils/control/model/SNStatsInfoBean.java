/*
 * Stores reporting fields (ids, timing spans, play mode, page and user context) as independent
 * values with paired getters and setters. No method validates, converts or links any of them, so
 * each getter returns whatever the matching setter last stored. Until then a getter returns null
 * for the String fields and 0 for the two int fields. Timings and flags that look numeric are kept
 * as Strings, so callers do any formatting or parsing themselves.
 */
package com.mivaro.oneplayer.commonutils.control.model;

public class SNStatsInfoBean {

    private String baikeId;

    /**
     * This and the other timing fields (timeDetail, timeAll, detailReady, playFailureDuration) are
     * Strings, so no unit or numeric range is enforced by this class.
     */
    private String timeBetweenAndReturn;  //  从进入房间直播界面到返回关注界面的时长
    /**
     * Stored as text; nothing here restricts it to the two values named alongside, and callers
     * compare it with equals.
     */
    private String lianBo; //   1代表连播，0可以代表不连播

    //DetailCost
    private String detailCost;

    /**
     * Free text; the class imposes none of the value sets described in the comments next to
     * playForm or vipType.
     */
    private String tvSection;    //播放内容类型
    // 播放方式，“1”（本地），“2”（云转码），“3”（saba视频），“4”(Hls)
    private String playForm;

    /**
     * cmemId NULL 记录体育纵横的特殊内容推荐
     */
    private String thirdSource;
    //CP其他平台化特殊化字段
    private String vipType;    //付费标记，“0”（免费 ），“1”（付费），“2” （免vip费），“3”（vip限免）,“4” (其他)
    /**
     * Defaults to 0 when never set, which is none of the three values listed alongside.
     */
    private int usermode;    //判定是否视频类页面,如视频页和点播列表页为1 ,直播 为2,其他为3
    private String playFailureDuration;//播放失败时长
    private String setName;// 	选集方式
    /**
     * Distinct from devicePushType below, which differs only in letter case; each has its own
     * getter and setter, so writing one leaves the other unchanged.
     */
    private String devicepushtype;
    private String passportid;
    private String bppSecendId;
    private String yxid;
    private String devicePushType;

    //偏好选项
    private String cityCode;//用户城市编号
    private String location;//地理位置
    private String roomId; //房间ID
    private String recstats;//客户端点击来源
    private String bppTopId;//用户从哪个一级大页面跳转过来的标记
    /**
     * Defaults to 0 until setUserKind is called; no range is checked.
     */
    private int userKind;//1, 检测缓冲卡顿

    private String channelChineseName;//CP的初始页频道id

    private String timeDetail;//立即确认和输完密码到显示详情这段时间
    private String timeAll;//立即确认和输完密码到开始播放这段时间
    private String detailReady;//点击购买按钮后，显示详情这段时间

    private String previousId;//百科列表用前一个跳转的id来标记
    private String bppInfoID;//增加上层ID
    private String referpage;//上层页码

    /**
     * Accessor names use an upper-case BPP prefix while the fields use bpp, so tools that derive
     * property names from getters and setters, such as java.beans.Introspector, see BPPInfoID
     * rather than bppInfoID.
     */
    public String getBPPInfoID() {
        return bppInfoID;
    }

    public String getBPPSecendId() {
        return bppSecendId;
    }

    public String getBPPTopId() {
        return bppTopId;
    }

    public String getBaikeId() {
        return baikeId;
    }

    public String getChannelChineseName() {
        return channelChineseName;
    }

    public String getCityCode() {
        return cityCode;
    }

    public String getDetailCost() {
        return detailCost;
    }

    public String getDetailReady() {
        return detailReady;
    }

    /**
     * Reads devicePushType, not devicepushtype; the two are kept separately.
     */
    public String getDevicePushType() {
        return devicePushType;
    }

    /**
     * Reads the lower-case devicepushtype field, which only setDevicepushtype writes.
     */
    public String getDevicepushtype() {
        return devicepushtype;
    }

    public String getLianBo() {
        return lianBo;
    }

    public String getLocation() {
        return location;
    }

    public String getPassportid() {
        return passportid;
    }

    public String getPlayFailureDuration() {
        return playFailureDuration;
    }

    public String getPlayForm() {
        return playForm;
    }

    public String getPreviousId() {
        return previousId;
    }

    public String getRecstats() {
        return recstats;
    }

    public String getReferpage() {
        return referpage;
    }

    public String getRoomId() {
        return roomId;
    }

    public String getSetName() {
        return setName;
    }

    /**
     * Returns tab, which is declared after the accessors and, like the other Strings, is null
     * until set.
     */
    public String getTab() {
        return tab;
    }

    public String getThirdSource() {
        return thirdSource;
    }

    public String getTimeAll() {
        return timeAll;
    }

    public String getTimeBetweenAndReturn() {
        return timeBetweenAndReturn;
    }

    public String getTimeDetail() {
        return timeDetail;
    }

    public String getTvSection() {
        return tvSection;
    }

    public int getUserKind() {
        return userKind;
    }

    public int getUsermode() {
        return usermode;
    }

    public String getVipType() {
        return vipType;
    }

    public String getYxid() {
        return yxid;
    }

    /**
     * Assigns without this. because the parameter bPPInfoID differs in case from the field
     * bppInfoID, so the names do not shadow each other; the two BPP setters that follow rely on
     * the same difference.
     */
    public void setBPPInfoID(String bPPInfoID) {
        bppInfoID = bPPInfoID;
    }

    public void setBPPSecendId(String bPPSecendId) {
        bppSecendId = bPPSecendId;
    }

    public void setBPPTopId(String bPPTopId) {
        bppTopId = bPPTopId;
    }

    public void setBaikeId(String baikeId) {
        this.baikeId = baikeId;
    }

    public void setChannelChineseName(String channelChineseName) {
        this.channelChineseName = channelChineseName;
    }

    public void setCityCode(String cityCode) {
        this.cityCode = cityCode;
    }

    public void setDetailCost(String detailCost) {
        this.detailCost = detailCost;
    }

    public void setDetailReady(String detailReady) {
        this.detailReady = detailReady;
    }

    /**
     * Writes only devicePushType; setDevicepushtype must be called separately to fill the
     * lower-case field.
     */
    public void setDevicePushType(String devicePushType) {
        this.devicePushType = devicePushType;
    }

    public void setDevicepushtype(String devicepushtype) {
        this.devicepushtype = devicepushtype;
    }

    public void setLianBo(String lianBo) {
        this.lianBo = lianBo;
    }

    public void setLocation(String location) {
        this.location = location;
    }

    public void setPassportid(String passportid) {
        this.passportid = passportid;
    }

    public void setPlayFailureDuration(String playFailureDuration) {
        this.playFailureDuration = playFailureDuration;
    }

    public void setPlayForm(String playForm) {
        this.playForm = playForm;
    }

    public void setPreviousId(String previousId) {
        this.previousId = previousId;
    }

    public void setRecstats(String recstats) {
        this.recstats = recstats;
    }

    public void setReferpage(String referpage) {
        this.referpage = referpage;
    }

    public void setRoomId(String roomId) {
        this.roomId = roomId;
    }

    public void setSetName(String setName) {
        this.setName = setName;
    }

    public void setTab(String tab) {
        this.tab = tab;
    }

    public void setThirdSource(String thirdSource) {
        this.thirdSource = thirdSource;
    }

    public void setTimeAll(String timeAll) {
        this.timeAll = timeAll;
    }

    public void setTimeBetweenAndReturn(String timeBetweenAndReturn) {
        this.timeBetweenAndReturn = timeBetweenAndReturn;
    }

    public void setTimeDetail(String timeDetail) {
        this.timeDetail = timeDetail;
    }

    public void setTvSection(String tvSection) {
        this.tvSection = tvSection;
    }

    /**
     * Accepts any int; only the value 1 is described beside the field.
     */
    public void setUserKind(int userKind) {
        this.userKind = userKind;
    }

    /**
     * Accepts any int, including values outside the three described beside the field.
     */
    public void setUsermode(int usermode) {
        this.usermode = usermode;
    }

    public void setVipType(String vipType) {
        this.vipType = vipType;
    }

    public void setYxid(String yxid) {
        this.yxid = yxid;
    }

    /**
     * Field order does not matter to getTab and setTab, which use it like any other field.
     */
    private String tab;//页码

}
