package com.mivaro.oneplayer.ad.common.vast.model;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * One ad of a VAST answer: its media file, click targets, tracking urls and play state. An ad may
 * carry a backup ad that plays in its place when its own material is unusable.
 */
public class VastAdInfo {

    /** How an ad is shown. */
    public static final class PlayMode {
        public static final int VIDEO = 0;
        public static final int IMAGE = 1;
    }

    private String id;
    private String sequence;
    private int skipOffset;
    private VastAdInfo backupAd;
    private InLine.Creative.Companion companion;
    /** Tracking urls by event name ("start", "firstQuartile", ..., "click"). */
    private final Map<String, List<String>> trackings = new HashMap<>();
    /** "progress" tracking urls by the second at which they are sent. */
    private final Map<Integer, List<String>> progressTrackings = new HashMap<>();

    public int playMode = PlayMode.VIDEO;
    public InLine.Creative.Linear.MediaFile currentMediaFile;
    /** Seconds. */
    public int duration;
    public List<InLine.Creative.Linear.ClickThrough> videoClicks = new ArrayList<>();
    public String deepLink;
    public boolean isTencent;
    public boolean isXKX;
    /** The ad's duration is not counted down (it plays as long as its material). */
    public boolean isOral;
    public boolean mute;
    public String middleAdStyle;
    public int sdkMonitor;
    public boolean isbackup;
    public int playIndex;
    public boolean isFileDownSuc;
    public String localPath;
    public boolean isSendStartMonitor;
    /** Where the ad is shown (from the ad's extensions; 0 when not given). */
    private int adUi;
    /** How a landing page opens (from the ad's extensions). */
    private String webViewType;

    public int getAdUi() {
        return adUi;
    }

    public String getWebViewType() {
        return webViewType;
    }

    /** Adds a tracking url of an event; "progress" urls are kept by their second. */
    public void addTracking(String event, int progressSecond, String url) {
        if (event == null || url == null || url.isEmpty()) {
            return;
        }
        List<String> list;
        if ("progress".equals(event)) {
            list = progressTrackings.get(progressSecond);
            if (list == null) {
                list = new ArrayList<>();
                progressTrackings.put(progressSecond, list);
            }
        } else {
            list = trackings.get(event);
            if (list == null) {
                list = new ArrayList<>();
                trackings.put(event, list);
            }
        }
        list.add(url);
    }

    /** Reads the ad's extensions: AdUi, WebViewType, DeepLink, Mute, Oral, Tencent, XKX, MiddleAdStyle, SdkMonitor. */
    public void setExtension(String type, String value) {
        if (type == null || value == null) {
            return;
        }
        switch (type) {
            case "AdUi":
                adUi = parseInt(value);
                break;
            case "WebViewType":
                webViewType = value;
                break;
            case "DeepLink":
                deepLink = value;
                break;
            case "Mute":
                mute = "1".equals(value) || "true".equalsIgnoreCase(value);
                break;
            case "Oral":
                isOral = "1".equals(value) || "true".equalsIgnoreCase(value);
                break;
            case "Tencent":
                isTencent = "1".equals(value) || "true".equalsIgnoreCase(value);
                break;
            case "XKX":
                isXKX = "1".equals(value) || "true".equalsIgnoreCase(value);
                break;
            case "MiddleAdStyle":
                middleAdStyle = value;
                break;
            case "SdkMonitor":
                sdkMonitor = parseInt(value);
                break;
            default:
                break;
        }
    }

    private static int parseInt(String value) {
        try {
            return Integer.parseInt(value.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /** Tracking urls of an event; for "progress" those of the given second. Null when there are none. */
    public List<String> getTrackings(String event, int progressSecond) {
        return "progress".equals(event) ? progressTrackings.get(progressSecond) : trackings.get(event);
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getSequence() {
        return sequence;
    }

    public void setSequence(String sequence) {
        this.sequence = sequence;
    }

    /** Seconds after which the ad may be skipped; 0 when it may not. */
    public int getSkipOffset() {
        return skipOffset;
    }

    public void setSkipOffset(int skipOffset) {
        this.skipOffset = skipOffset;
    }

    public VastAdInfo getBackupAd() {
        return backupAd;
    }

    public void setBackupAd(VastAdInfo backupAd) {
        this.backupAd = backupAd;
        if (backupAd != null) {
            backupAd.isbackup = true;
        }
    }

    public boolean hasCompanion() {
        return companion != null && companion.mediaFile != null;
    }

    public InLine.Creative.Companion getCompanion() {
        return companion;
    }

    public void setCompanion(InLine.Creative.Companion companion) {
        this.companion = companion;
    }

    public static class InLine {
        public static class Creative {
            public static class Linear {
                public static class MediaFile {
                    public String url;
                    private final String type;

                    public MediaFile(String url, String type) {
                        this.url = url;
                        this.type = type;
                    }

                    public String getUrl() {
                        return url;
                    }

                    /** MIME type of the file, such as video/mp4 or image/jpeg. */
                    public String getType() {
                        return type;
                    }
                }

                public static class ClickThrough {
                    private final String clickThroughUrl;

                    public ClickThrough(String clickThroughUrl) {
                        this.clickThroughUrl = clickThroughUrl;
                    }

                    public String getClickThroughUrl() {
                        return clickThroughUrl;
                    }
                }
            }

            public static class Companion {
                public Linear.MediaFile mediaFile;
            }
        }
    }
}
