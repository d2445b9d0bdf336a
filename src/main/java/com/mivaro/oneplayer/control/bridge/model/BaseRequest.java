package com.mivaro.oneplayer.control.bridge.model;

import com.zalnera.sdk.carrieroperator.SourceType;

/** Common fields of a play request; the subclasses name what is played. */
public abstract class BaseRequest {
    public boolean isAudio;
    public int ft;
    public long seekTo;
    public int lastSelectFt;
    public String viewFrom;
    public String tokenId;
    public String cataId;
    public String needPay;
    public String programNature;
    public int beginTime;
    public int endTime;
    public String source;
    public boolean keepLastFrame;
    public boolean fromCarrier;
    public SourceType sourceType;
    public boolean prebuffering;
    public int terminalCategory;
    public boolean isLowDelay;
    public int isstartedp2psdk;
    public String playProtocol;
    public String downloadPath;
    public int downloadFt;
    public int playType;
    public String startTime;
    public boolean isPreLive;
    public int autoSwitchFt;
    public int streamMode;
}
