/*
 * Carries what one playback request needs and gathers while it runs. That covers what to play
 * (url, vid, section, playlist, channel name), how to play it (bitrate, protocol, stream mode,
 * audio-only, low delay) and where the request came from (source, carrier and DLNA flags, scene
 * id). It also holds ad buffer values and volume, live retry and switch state, and timings kept
 * for statistics. Callers write fields through setters before playback and read them during it,
 * and no validation is done, so each field reads its initializer until written. Each instance
 * creates its own random lowercase vvid, which only updateVvid replaces, and owns one
 * StatisticsStartPlay object that is never swapped.
 */
package com.mivaro.oneplayer.commonutils.control.model;

import com.zalnera.sdk.carrieroperator.SourceType;
import com.mivaro.oneplayer.commonutils.mediastation.model.LiveCidInfo;
import com.mivaro.oneplayer.commonutils.playerapi.data.LiveBackUrlBean;
import com.mivaro.oneplayer.utils.log.LogUtils;

import java.util.List;
import java.util.UUID;

public class PlayInfo {

    /**
     * Starts as an empty string rather than null, as do pushId, playProtocol, tokenId, cataId,
     * programNature, source and downloadPath, so those can be concatenated or compared with equals
     * before any setter runs.
     */
    private String username = "";              //登录用户标识
    /**
     * 卫视播放串，供第三方app调用卫视点播使用
     */
    private String playStr;

    private boolean preLive;                   //为true，表示是预览转直播
    private boolean resumeDmc;
    private boolean isPreAdPlay;               //是否正在播放前贴
    private boolean isCid2url;                 //是否调用cid2url接口
    /**
     * ft, autoSwitchFt and lastFt are separate ints; the class never copies one into another, so
     * each must be set on its own.
     */
    private int ft;                            //播放码率
    private int autoSwitchFt;
    private int lastFt;
    private String url;                        //播放地址
    private String fileName;                   //播放媒资名称
    private String title;
    private String vid;                        //点播的视频id
    private String sectionId;                  //点播的视频集id
    private String sid;
    private String pushId = "";                // 用户行为推送ID
    /**
     * seekTime is a long while beginTime and endTime are ints, and no conversion or unit handling
     * happens between them here.
     */
    private long seekTime;                     //播放的起始位置
    private String protocol;
    /**
     * Built once per instance as a 36-character UUID string in 8-4-4-4-12 hex form, so every new
     * PlayInfo starts with a different vvid; there is no setter, so updateVvid is the only way to
     * change it.
     */
    private String vvid = UUID.randomUUID().toString().toLowerCase(); // 小写的uuid，调用updateVvid时重新生成
    private String playlist;                   // 多清晰度传此字段
    private String playProtocol = "";
    private String videoFormat;
    private String sName;                      //直播频道名称
    private String tokenId = "";               //媒资标识
    private String cataId = "";
    /**
     * Kept as the string "0" rather than a number or boolean, so checks must use string equality.
     */
    private String needPay = "0";              //媒资是否收费
    private String programNature = "";
    private String sceneId;                     //统计使用的场景id

    /**
     * Both default to 0, and nothing keeps beginTime at or below endTime.
     */
    private int beginTime = 0;
    private int endTime = 0;

    /**
     * Public and also reachable through getStreamFormat and setStreamFormat, so it can be changed
     * without passing through the setter; it starts at -1 rather than 0.
     */
    public int streamFormat = -1;

    //卫视统计相关
    private String source = "";                 //来源
    private String appVersionCode;               //版本号

    /**
     * Null until setLiveBackUrlBean is called; toString prints it through its own toString, or as
     * null.
     */
    private LiveBackUrlBean liveBackUrlBean;
    /**
     * This flag and snLiveBackSwitchByPlayer are independent, with separate setters, so setting
     * one never changes the other.
     */
    private boolean snLiveBackSwitch = false;   //是否开启卫视直播切回看功能
    private boolean snLiveBackSwitchByPlayer = false;
    private int liveStreamSwitchState = 0;
    /**
     * playType, streamMode and playMode are three separate ints, each with its own accessors and
     * no link between them here.
     */
    private int playType;

    /**
     * One value per phase (pre-roll, mid-roll and end ad, plus the main video), stored as long
     * with no range check; the class never computes them.
     */
    private long preAdBufferPercentage;
    private long midAdBufferPercentage;
    private long endAdBufferPercentage;
    private long mainVideoBufferPercentage;

    /**
     * Starts at -1 rather than 0, so a serial number that was never set can be told apart from an
     * explicit 0.
     */
    private long serialNum = -1L;

    /**
     * Null until setSourceType is called.
     */
    private SourceType sourceType;     // 卫视类型

    private boolean isLive;
    private String viewFrom;
    /**
     * The setter stores the caller's list reference itself, so later changes to that list show
     * through getAllLiveCidInfo.
     */
    private List<LiveCidInfo> allLiveCidInfo;   // 直播 服务器返回的具体cidinfo信息
    private long requestId;
    private String startTime;

    private boolean prebuffering = false;   //是否需要预缓冲
    private String downloadPath = "";       //下载地址
    private int downloadFt = 0;             //下载码率（下载媒资码率）
    private boolean urlPlay;                //是否是url播放

    private boolean lowDelay;               //是否是低延时直播
    private boolean keepLastFrame = false;  // 播放视频过程中是否保留视频画面
    /**
     * carrierChoice and fromCarrier are separate flags with separate setters; setting one leaves
     * the other unchanged.
     */
    private boolean carrierChoice = false;//是否是卫视功能点进来的
    private boolean audioMode = false;  //true:纯音频,false:直播和点播（默认）
    private int streamMode;
    private boolean fromCarrier;//是否从运营商跳转进来的
    private boolean dlnaPlay;//是否是dlna自动推荐的媒资播放
    private int terminalCategory;
    /**
     * These three carrier timings are longs that default to 0 and are only stored and returned,
     * never computed here.
     */
    private long carrierShowTime;//卫视播放按钮出显示的时间
    private long carrierBeginToContinueTime;//卫视按钮的播放开始点击时间到连播按钮点击时间的间隔
    //连播按钮点击时间到播放可见时间
    private long carrierChoiceToContinueTime;
    /**
     * Defaults to 0 and is read through isstartedp2psdk and written through setstartedp2psdk,
     * whose names differ from the field's.
     */
    private int isstartedp2psdkDefault = 0;   //p2psdk是否在其他模块启动过的情况

    private boolean cidPreload = false;
    private float adVolume = 1.0F;   // 范围从0 到 1
    /**
     * The retrying and timed-out flags are set independently, so both can be true at once unless
     * callers clear one of them.
     */
    private boolean liveAutoRetrying = false;
    private boolean liveAutoRetryTimeOut = false;
    private int liveSwitchStatus;
    private int playMode;
    private boolean apiModEnable = false;
    /**
     * Created together with the PlayInfo and never given a setter, so getStatisticsStartPlay never
     * returns null and always hands back the same object for this PlayInfo.
     */
    private StatisticsStartPlay statisticsStartPlay = new StatisticsStartPlay();

    public float getAdVolume() {
        return adVolume;
    }

    public List<LiveCidInfo> getAllLiveCidInfo() {
        return allLiveCidInfo;
    }

    public String getAppVersionCode() {
        return appVersionCode;
    }

    public int getAutoSwitchFt() {
        return autoSwitchFt;
    }

    public int getBeginTime() {
        return beginTime;
    }

    public long getCarrierBeginToContinueTime() {
        return carrierBeginToContinueTime;
    }

    public long getCarrierChoiceToContinueTime() {
        return carrierChoiceToContinueTime;
    }

    public long getCarrierShowTime() {
        return carrierShowTime;
    }

    public String getCataId() {
        return cataId;
    }

    public int getDownloadFt() {
        return downloadFt;
    }

    public String getDownloadPath() {
        return downloadPath;
    }

    public long getEndAdBufferPercentage() {
        return endAdBufferPercentage;
    }

    public int getEndTime() {
        return endTime;
    }

    public String getFileName() {
        return fileName;
    }

    public int getFt() {
        return ft;
    }

    /**
     * Paired with setIsPreAdPlay; both use the isPreAdPlay field.
     */
    public boolean getIsPreAdPlay() {
        return isPreAdPlay;
    }

    public int getLastFt() {
        return lastFt;
    }

    public LiveBackUrlBean getLiveBackUrlBean() {
        return liveBackUrlBean;
    }

    public int getLiveStreamSwitchState() {
        return liveStreamSwitchState;
    }

    public int getLiveSwitchStatus() {
        return liveSwitchStatus;
    }

    public long getMainVideoBufferPercentage() {
        return mainVideoBufferPercentage;
    }

    public long getMidAdBufferPercentage() {
        return midAdBufferPercentage;
    }

    public String getNeedPay() {
        return needPay;
    }

    public int getPlayMode() {
        return playMode;
    }

    public String getPlayProtocol() {
        return playProtocol;
    }

    /**
     * Logs the value at info level on every read, so each call adds a log line.
     */
    public String getPlayStr() {
        LogUtils.info("PlayInfo getPlayStr(): " + playStr);
        return playStr;
    }

    public int getPlayType() {
        return playType;
    }

    public String getPlaylist() {
        return playlist;
    }

    public long getPreAdBufferPercentage() {
        return preAdBufferPercentage;
    }

    public String getProgramNature() {
        return programNature;
    }

    public String getProtocol() {
        return protocol;
    }

    public String getPushId() {
        return pushId;
    }

    public long getRequestId() {
        return requestId;
    }

    public String getSceneId() {
        return sceneId;
    }

    public String getSectionId() {
        return sectionId;
    }

    public long getSeekTime() {
        return seekTime;
    }

    public long getSerialNum() {
        return serialNum;
    }

    public String getSid() {
        return sid;
    }

    public String getSource() {
        return source;
    }

    public SourceType getSourceType() {
        return sourceType;
    }

    public String getStartTime() {
        return startTime;
    }

    /**
     * Returns the shared instance itself, so changes a caller makes to it are seen by every later
     * reader of this PlayInfo.
     */
    public StatisticsStartPlay getStatisticsStartPlay() {
        return statisticsStartPlay;
    }

    public int getStreamFormat() {
        return streamFormat;
    }

    public int getStreamMode() {
        return streamMode;
    }

    public int getTerminalCategory() {
        return terminalCategory;
    }

    public String getTitle() {
        return title;
    }

    public String getTokenId() {
        return tokenId;
    }

    public String getUrl() {
        return url;
    }

    public String getUsername() {
        return username;
    }

    public String getVid() {
        return vid;
    }

    public String getVideoFormat() {
        return videoFormat;
    }

    public String getViewFrom() {
        return viewFrom;
    }

    public String getVvid() {
        return vvid;
    }

    public String getsName() {
        return sName;
    }

    public boolean isApiModEnable() {
        return apiModEnable;
    }

    public boolean isAudioMode() {
        return audioMode;
    }

    public boolean isCarrierChoice() {
        return carrierChoice;
    }

    public boolean isCid2url() {
        return isCid2url;
    }

    public boolean isCidPreload() {
        return cidPreload;
    }

    public boolean isDlnaPlay() {
        return dlnaPlay;
    }

    public boolean isFromCarrier() {
        return fromCarrier;
    }

    public boolean isKeepLastFrame() {
        return keepLastFrame;
    }

    public boolean isLive() {
        return isLive;
    }

    public boolean isLiveAutoRetryTimeOut() {
        return liveAutoRetryTimeOut;
    }

    public boolean isLiveAutoRetrying() {
        return liveAutoRetrying;
    }

    public boolean isLowDelay() {
        return lowDelay;
    }

    public boolean isPreLive() {
        return preLive;
    }

    public boolean isPrebuffering() {
        return prebuffering;
    }

    public boolean isResumeDmc() {
        return resumeDmc;
    }

    public boolean isSNLiveBackSwitch() {
        return snLiveBackSwitch;
    }

    public boolean isSNLiveBackSwitchByPlayer() {
        return snLiveBackSwitchByPlayer;
    }

    public boolean isUrlPlay() {
        return urlPlay;
    }

    /**
     * Returns the int held in isstartedp2psdkDefault, which is 0 unless setstartedp2psdk has
     * written it.
     */
    public int isstartedp2psdk() {
        return isstartedp2psdkDefault;
    }

    /**
     * Stores any float without clamping, so a value outside 0 to 1 is kept as given.
     */
    public void setAdVolume(float adVolume) {
        this.adVolume = adVolume;
    }

    /**
     * Keeps the passed reference, or null, without copying it.
     */
    public void setAllLiveCidInfo(List<LiveCidInfo> allLiveCidInfo) {
        this.allLiveCidInfo = allLiveCidInfo;
    }

    public void setApiModEnable(boolean apiModEnable) {
        this.apiModEnable = apiModEnable;
    }

    public void setAppVersionCode(String appVersionCode) {
        this.appVersionCode = appVersionCode;
    }

    public void setAudioMode(boolean audioMode) {
        this.audioMode = audioMode;
    }

    public void setAutoSwitchFt(int autoSwitchFt) {
        this.autoSwitchFt = autoSwitchFt;
    }

    public void setBeginTime(int beginTime) {
        this.beginTime = beginTime;
    }

    public void setCarrierBeginToContinueTime(long carrierBeginToContinueTime) {
        this.carrierBeginToContinueTime = carrierBeginToContinueTime;
    }

    public void setCarrierChoice(boolean carrierChoice) {
        this.carrierChoice = carrierChoice;
    }

    public void setCarrierChoiceToContinueTime(long carrierChoiceToContinueTime) {
        this.carrierChoiceToContinueTime = carrierChoiceToContinueTime;
    }

    public void setCarrierShowTime(long carrierShowTime) {
        this.carrierShowTime = carrierShowTime;
    }

    public void setCataId(String cataId) {
        this.cataId = cataId;
    }

    /**
     * Writes the field that isCid2url returns.
     */
    public void setCid2url(boolean is) {
        this.isCid2url = is;
    }

    public void setCidPreload(boolean cidPreload) {
        this.cidPreload = cidPreload;
    }

    public void setDlnaPlay(boolean dlnaPlay) {
        this.dlnaPlay = dlnaPlay;
    }

    public void setDownloadFt(int downloadFt) {
        this.downloadFt = downloadFt;
    }

    public void setDownloadPath(String downloadPath) {
        this.downloadPath = downloadPath;
    }

    public void setEndAdBufferPercentage(long endAdBufferPercentage) {
        this.endAdBufferPercentage = endAdBufferPercentage;
    }

    public void setEndTime(int endTime) {
        this.endTime = endTime;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    public void setFromCarrier(boolean fromCarrier) {
        this.fromCarrier = fromCarrier;
    }

    /**
     * Does not touch lastFt, so a caller that tracks the previous bitrate must call setLastFt
     * itself.
     */
    public void setFt(int ft) {
        this.ft = ft;
    }

    public void setIsPreAdPlay(boolean isPreAdPlay) {
        this.isPreAdPlay = isPreAdPlay;
    }

    public void setKeepLastFrame(boolean keepLastFrame) {
        this.keepLastFrame = keepLastFrame;
    }

    public void setLastFt(int lastFt) {
        this.lastFt = lastFt;
    }

    /**
     * Writes the isLive field that isLive() returns.
     */
    public void setLive(boolean live) {
        this.isLive = live;
    }

    public void setLiveAutoRetryTimeOut(boolean liveAutoRetryTimeOut) {
        this.liveAutoRetryTimeOut = liveAutoRetryTimeOut;
    }

    public void setLiveAutoRetrying(boolean liveAutoRetrying) {
        this.liveAutoRetrying = liveAutoRetrying;
    }

    public void setLiveBackUrlBean(LiveBackUrlBean liveBackUrlBean) {
        this.liveBackUrlBean = liveBackUrlBean;
    }

    public void setLiveStreamSwitchState(int liveStreamSwitchState) {
        this.liveStreamSwitchState = liveStreamSwitchState;
    }

    public void setLiveSwitchStatus(int liveSwitchStatus) {
        this.liveSwitchStatus = liveSwitchStatus;
    }

    public void setLowDelay(boolean lowDelay) {
        this.lowDelay = lowDelay;
    }

    public void setMainVideoBufferPercentage(long mainVideoBufferPercentage) {
        this.mainVideoBufferPercentage = mainVideoBufferPercentage;
    }

    public void setMidAdBufferPercentage(long midAdBufferPercentage) {
        this.midAdBufferPercentage = midAdBufferPercentage;
    }

    public void setNeedPay(String needPay) {
        this.needPay = needPay;
    }

    public void setPlayMode(int playMode) {
        this.playMode = playMode;
    }

    public void setPlayProtocol(String playProtocol) {
        this.playProtocol = playProtocol;
    }

    /**
     * Logs the new value at info level before storing it, including when it is null.
     */
    public void setPlayStr(String playStr) {
        LogUtils.info("PlayInfo setPlayStr(): " + playStr);
        this.playStr = playStr;
    }

    public void setPlayType(int playType) {
        this.playType = playType;
    }

    public void setPlaylist(String playlist) {
        this.playlist = playlist;
    }

    public void setPreAdBufferPercentage(long preAdBufferPercentage) {
        this.preAdBufferPercentage = preAdBufferPercentage;
    }

    public void setPreLive(boolean preLive) {
        this.preLive = preLive;
    }

    public void setPrebuffering(boolean prebuffering) {
        this.prebuffering = prebuffering;
    }

    public void setProgramNature(String programNature) {
        this.programNature = programNature;
    }

    public void setProtocol(String protocol) {
        this.protocol = protocol;
    }

    public void setPushId(String pushId) {
        this.pushId = pushId;
    }

    public void setRequestId(long requestId) {
        this.requestId = requestId;
    }

    public void setResumeDmc(boolean resumeDmc) {
        this.resumeDmc = resumeDmc;
    }

    /**
     * Writes only snLiveBackSwitch, read by isSNLiveBackSwitch, and leaves the ByPlayer flag
     * untouched.
     */
    public void setSNLiveBackSwitch(boolean SNLiveBackSwitch) {
        this.snLiveBackSwitch = SNLiveBackSwitch;
    }

    public void setSNLiveBackSwitchByPlayer(boolean SNLiveBackSwitchByPlayer) {
        this.snLiveBackSwitchByPlayer = SNLiveBackSwitchByPlayer;
    }

    public void setSceneId(String sceneId) {
        this.sceneId = sceneId;
    }

    public void setSectionId(String sectionId) {
        this.sectionId = sectionId;
    }

    public void setSeekTime(long seekTime) {
        this.seekTime = seekTime;
    }

    /**
     * Any long is accepted, including -1, which sets the field back to its starting value.
     */
    public void setSerialNum(long serialNum) {
        this.serialNum = serialNum;
    }

    public void setSid(String sid) {
        this.sid = sid;
    }

    public void setSource(String source) {
        this.source = source;
    }

    public void setSourceType(SourceType sourceType) {
        this.sourceType = sourceType;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    /**
     * Has the same effect as assigning the public streamFormat field directly.
     */
    public void setStreamFormat(int streamFormat) {
        this.streamFormat = streamFormat;
    }

    public void setStreamMode(int streamMode) {
        this.streamMode = streamMode;
    }

    public void setTerminalCategory(int terminalCategory) {
        this.terminalCategory = terminalCategory;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setTokenId(String tokenId) {
        this.tokenId = tokenId;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void setUrlPlay(boolean urlPlay) {
        this.urlPlay = urlPlay;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public void setVid(String vid) {
        this.vid = vid;
    }

    public void setVideoFormat(String videoFormat) {
        this.videoFormat = videoFormat;
    }

    public void setViewFrom(String viewFrom) {
        this.viewFrom = viewFrom;
    }

    public void setsName(String sName) {
        this.sName = sName;
    }

    /**
     * Writes isstartedp2psdkDefault, which isstartedp2psdk reads back.
     */
    public void setstartedp2psdk(int isstartedp2psdk) {
        this.isstartedp2psdkDefault = isstartedp2psdk;
    }

    /**
     * Builds one line for logs from most fields. username, playStr, sourceType, the four buffer
     * values, adVolume, streamFormat and statisticsStartPlay are left out. Null strings print as
     * null, so an unset url shows as url='null', and lowDelay is printed inside quotes, as in
     * isLowDelay='false'.
     */
    @Override
    public String toString() {
        return "PlayInfo{" +
                "audioMode=" + audioMode +
                ", ft=" + ft +
                ", url='" + url + '\'' +
                ", lastFt=" + lastFt +
                ", isLive=" + isLive +
                ", seekTime=" + seekTime +
                ", viewFrom='" + viewFrom + '\'' +
                ", vid='" + vid + '\'' +
                ", sectionId='" + sectionId + '\'' +
                ", sid='" + sid + '\'' +
                ", pushId='" + pushId + '\'' +
                ", keepLastFrame=" + keepLastFrame +
                ", tokenId='" + tokenId + '\'' +
                ", cataId='" + cataId + '\'' +
                ", needPay='" + needPay + '\'' +
                ", programNature='" + programNature + '\'' +
                ", beginTime=" + beginTime +
                ", endTime=" + endTime +
                ", source='" + source + '\'' +
                ", fileName='" + fileName + '\'' +
                ", vvid='" + vvid + '\'' +
                ", carrierShowTime=" + carrierShowTime +
                ", carrierBeginToContinueTime=" + carrierBeginToContinueTime +
                ", carrierChoiceToContinueTime=" + carrierChoiceToContinueTime +
                ", isCarrierChoice=" + carrierChoice +
                ", appVersionCode='" + appVersionCode + '\'' +
                ", isLowDelay='" + lowDelay + '\'' +
                ", isPreAdPlay=" + isPreAdPlay +
                ", playMode=" + playMode +
                ", isResumeDmc=" + resumeDmc +
                ", title=" + title +
                ", isDlnaPlay=" + dlnaPlay +
                ", streamMode=" + streamMode +
                ", prebuffering=" + prebuffering +
                ", downloadPath=" + downloadPath +
                ", downloadFt=" + downloadFt +
                ", liveBackUrlBean=" + liveBackUrlBean +
                ", isSNLiveBackSwitch=" + snLiveBackSwitch +
                ", isSNLiveBackSwitchByPlayer=" + snLiveBackSwitchByPlayer +
                ", liveStreamSwitchState=" + liveStreamSwitchState +
                ", liveAutoRetrying=" + liveAutoRetrying +
                ", liveAutoRetryTimeOut=" + liveAutoRetryTimeOut +
                ", liveSwitchStatus=" + liveSwitchStatus +

                ", videoFormat=" + videoFormat +
                ", playType=" + playType +
                ", startTime=" + startTime +
                ", isPreLive=" + preLive +
                ", autoSwitchFt=" + autoSwitchFt +

                ", sceneId=" + sceneId +
                ", isUrlPlay=" + urlPlay +
                '}';
    }

    /**
     * 重新生成vvid
     */
    public void updateVvid() {
        // Replaces the vvid with a fresh random UUID string. A copy of the old value held
        // elsewhere keeps the old id, so callers that need the new one must call getVvid again
        // after this.
        vvid = UUID.randomUUID().toString().toLowerCase();
    }


}
