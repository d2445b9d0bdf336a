package com.mivaro.oneplayer.ad.common.vast;

import android.content.Context;
import android.text.TextUtils;

import com.mivaro.oneplayer.ad.common.vast.model.VastAdInfo;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * The ads of one VAST answer in play order, with two cursors: the play cursor (the ad that plays
 * now) and the download cursor (the ad whose material is being fetched). An ad whose own media is
 * unusable is replaced by its backup ad when that one is usable.
 */
public class VastAdInfoHelper {
    private final List<VastAdInfo> ads;
    private int playCursor;
    private int downloadCursor = -1;

    public VastAdInfoHelper(List<VastAdInfo> ads, Context context) {
        this.ads = ads == null ? new ArrayList<VastAdInfo>() : ads;
        for (int i = 0; i < this.ads.size(); i++) {
            VastAdInfo ad = this.ads.get(i);
            if (ad != null) {
                ad.playIndex = i;
                if (ad.getBackupAd() != null) {
                    ad.getBackupAd().playIndex = i;
                }
            }
        }
    }

    public boolean isValidAd(VastAdInfo ad) {
        return ad != null && ad.currentMediaFile != null && !TextUtils.isEmpty(ad.currentMediaFile.getUrl());
    }

    /** The ad to play at an index: the ad itself, or its backup when only that is usable. */
    private VastAdInfo usableAt(int index) {
        if (index < 0 || index >= ads.size()) {
            return null;
        }
        VastAdInfo ad = ads.get(index);
        if (isValidAd(ad)) {
            return ad;
        }
        return ad != null && isValidAd(ad.getBackupAd()) ? ad.getBackupAd() : null;
    }

    private int nextUsable(int from) {
        for (int i = from; i < ads.size(); i++) {
            if (usableAt(i) != null) {
                return i;
            }
        }
        return -1;
    }

    public VastAdInfo getCurrentAd() {
        return usableAt(playCursor);
    }

    public int getCurrentPlayIdx() {
        return playCursor;
    }

    public void seekPlayCursor(int index) {
        playCursor = index;
    }

    public int getTotalCount() {
        return ads.size();
    }

    /** Ads of the answer that have no usable media at all. */
    public int getEmptyCount() {
        int count = 0;
        for (int i = 0; i < ads.size(); i++) {
            if (usableAt(i) == null) {
                count++;
            }
        }
        return count;
    }

    public VastAdInfo getAndSeekToFirstDownloadAd() {
        downloadCursor = nextUsable(0);
        if (downloadCursor >= 0) {
            playCursor = downloadCursor;
        }
        return usableAt(downloadCursor);
    }

    public VastAdInfo getAndSeekToNextVaildDownloadAd() {
        downloadCursor = nextUsable(downloadCursor + 1);
        return usableAt(downloadCursor);
    }

    /**
     * Moves the play cursor to the next ad that can play. After an error, an ad with a usable backup
     * that has not been tried yet plays its backup first.
     */
    public VastAdInfo getAndSeekToNextAvailableAd(boolean error) {
        VastAdInfo current = ads.isEmpty() || playCursor >= ads.size() ? null : ads.get(playCursor);
        if (error && current != null && getCurrentAd() == current && isValidAd(current.getBackupAd())) {
            current.currentMediaFile = null;
            return getCurrentAd();
        }
        int next = nextUsable(playCursor + 1);
        if (next < 0) {
            playCursor = ads.size();
            return null;
        }
        playCursor = next;
        return usableAt(next);
    }

    /** Seconds of ad left, from the current ad to the end. */
    public int getLeftAdTime() {
        int total = 0;
        for (int i = Math.max(playCursor, 0); i < ads.size(); i++) {
            VastAdInfo ad = usableAt(i);
            if (ad != null) {
                total += ad.duration;
            }
        }
        return total;
    }

    /** Ads that still play after the current one. */
    public int getleftAdCount() {
        int count = 0;
        for (int i = playCursor + 1; i < ads.size(); i++) {
            if (usableAt(i) != null) {
                count++;
            }
        }
        return count;
    }

    public boolean isLastAd() {
        return nextUsable(playCursor + 1) < 0;
    }

    /** The downloaded material of the ad if it is on disk, else its remote url. */
    public String genPlayUrl(VastAdInfo ad) {
        if (ad == null || ad.currentMediaFile == null) {
            return null;
        }
        if (ad.isFileDownSuc && !TextUtils.isEmpty(ad.localPath) && new File(ad.localPath).exists()) {
            return ad.localPath;
        }
        return ad.currentMediaFile.getUrl();
    }

    public String getPlayUrl() {
        return genPlayUrl(getCurrentAd());
    }

    public boolean isMute() {
        VastAdInfo ad = getCurrentAd();
        return ad != null && ad.mute;
    }

    public int getAdUi() {
        VastAdInfo ad = getCurrentAd();
        return ad == null ? 0 : ad.getAdUi();
    }

    public String getWebViewType() {
        VastAdInfo ad = getCurrentAd();
        return ad == null ? null : ad.getWebViewType();
    }

    /** 0 for a video ad, 1 for an image ad, -1 when there is none. */
    public int getPlayMode() {
        VastAdInfo ad = getCurrentAd();
        return ad == null ? -1 : ad.playMode;
    }

    public boolean canShowSkipTime() {
        VastAdInfo ad = getCurrentAd();
        return ad != null && ad.getSkipOffset() > 0;
    }

    public boolean adCanClick() {
        VastAdInfo ad = getCurrentAd();
        return ad != null && ((ad.videoClicks != null && !ad.videoClicks.isEmpty()) || !TextUtils.isEmpty(ad.deepLink));
    }

    public List<String> getCurrentAdTrackingList(String event, int progressSecond) {
        VastAdInfo ad = getCurrentAd();
        return ad == null ? null : ad.getTrackings(event, progressSecond);
    }
}
