package com.mivaro.oneplayer.control.bridge.model.SreamModel;

import com.mivaro.oneplayer.commonutils.control.model.BoxPlayInfo.DataBean.ProgramBean.LogoBean;
import com.mivaro.oneplayer.commonutils.control.model.BoxPlayInfo.DataBean.ProgramBean.MediaBean.PointBean;
import com.mivaro.oneplayer.commonutils.control.model.BoxPlayInfo.DataBean.ProgramBean.MediaBean.ResourceBean.Data;
import java.util.ArrayList;
import java.util.List;

/** Stream information of a play-service (box play) answer. */
public class MipStreamData extends BaseStreamData {
    private long srvTime;
    private boolean sportsPlay;
    private String channelID;
    private String collectionID;
    private int duration;
    private boolean needToPay;
    private String programName;
    private long programStartTime;
    private long programEndTime;
    private String code;
    private String msg;
    private String rawPlayString;
    private String sectionID;
    private int trialWatchDuration;
    private int videoType;
    private long tbcid;
    private long cataId;
    private boolean canPlayVipQuality;
    private int pt;
    private boolean hasDrm;
    private LogoBean logoBean;
    private List<PointBean> pointBeanList;
    private Data pullStreamData;
    private boolean live;
    private String rid;
    private ArrayList<BaseBitStreamItem> bitList;

    public void setSrvTime(long srvTime) {
        this.srvTime = srvTime;
    }

    public void setSportsPlay(boolean sportsPlay) {
        this.sportsPlay = sportsPlay;
    }

    public void setChannelID(String channelID) {
        this.channelID = channelID;
    }

    public void setCollectionID(String collectionID) {
        this.collectionID = collectionID;
    }

    public void setDuration(int duration) {
        this.duration = duration;
    }

    public void setNeedToPay(boolean needToPay) {
        this.needToPay = needToPay;
    }

    public void setProgramName(String programName) {
        this.programName = programName;
    }

    public void setProgramStartTime(long programStartTime) {
        this.programStartTime = programStartTime;
    }

    public void setProgramEndTime(long programEndTime) {
        this.programEndTime = programEndTime;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setRawPlayString(String rawPlayString) {
        this.rawPlayString = rawPlayString;
    }

    public void setSectionID(String sectionID) {
        this.sectionID = sectionID;
    }

    public void setTrialWatchDuration(int trialWatchDuration) {
        this.trialWatchDuration = trialWatchDuration;
    }

    public void setVideoType(int videoType) {
        this.videoType = videoType;
    }

    public void setTbcid(long tbcid) {
        this.tbcid = tbcid;
    }

    public void setCataId(long cataId) {
        this.cataId = cataId;
    }

    public void setCanPlayVipQuality(boolean canPlayVipQuality) {
        this.canPlayVipQuality = canPlayVipQuality;
    }

    public void setPt(int pt) {
        this.pt = pt;
    }

    public void setHasDrm(boolean hasDrm) {
        this.hasDrm = hasDrm;
    }

    public void setLogoBean(LogoBean logoBean) {
        this.logoBean = logoBean;
    }

    public void setPointBeanList(List<PointBean> pointBeanList) {
        this.pointBeanList = pointBeanList;
    }

    public void setPullStreamData(Data pullStreamData) {
        this.pullStreamData = pullStreamData;
    }

    public void setLive(boolean live) {
        this.live = live;
    }

    public void setRid(String rid) {
        this.rid = rid;
    }

    public void setBitList(ArrayList<BaseBitStreamItem> bitList) {
        this.bitList = bitList;
    }

    @Override
    public String toString() {
        return "MipStreamData{vvid=" + vvid + ", programName=" + programName + ", sectionID=" + sectionID
                + ", channelID=" + channelID + ", live=" + live + ", duration=" + duration + ", code=" + code + ", msg="
                + msg + ", rid=" + rid + ", bitList=" + bitList + "}";
    }
}
