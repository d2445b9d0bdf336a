/*
 * Models a playback-address response: a status code and message, a media type, a content id and a
 * list of stream entries. Each entry holds a URL, an ft quality tag stored as text, a protocol, a
 * bitrate and an expiry value. The two static helpers pick one entry by comparing
 * ParseUtil.parseInt(ft) with a requested quality. They differ in whether entries without a URL
 * may be chosen and in what they return when nothing matches.
 */
package com.mivaro.oneplayer.commonutils.control.model;

import android.text.TextUtils;

import com.mivaro.oneplayer.utils.ParseUtil;

import java.util.List;

public class VodInfoBean {
    private List<ListBean> list;
    private int statCd;
    /**
     * 0视频，1直播
     */
    private int mediaType;
    private String cid;
    private String statMsg;

    /**
     * 从码率列表中返回指定ft类型（清晰/高清/超清）的播放地址对象
     */
    public static ListBean getVodInfoByFt(List<ListBean> list, int vodft) {
        // Returns the first non-null entry whose ft parses to vodft. Otherwise it falls back to
        // element 0 even if that entry has no playUrl. Example: fts "1","2","3" with vodft 5
        // return the "1" entry. If element 0 is null, the result is null; a null or empty list
        // also gives null.
        if (list != null && list.size() > 0) {
            for (ListBean vodInfoBeanItem : list) {
                if (vodInfoBeanItem != null
                        && ParseUtil.parseInt(vodInfoBeanItem.getFt()) == vodft) {
                    return vodInfoBeanItem;
                }
            }
            ListBean vodInfoBeanItemTop = list.get(0);
            if (vodInfoBeanItemTop != null) {
                return vodInfoBeanItemTop;
            }
        }
        return null;
    }

    /**
     * Public and not final, so assigning it changes which downgradePlan value
     * getVodInfoByFtWithDowngrade accepts.
     */
    public static int DOWNGRADE_PLAN_FIRST = 1;

    /**
     * 从码率列表中返回指定ft类型（清晰/高清/超清）的播放地址对象，当指定类型不存在时返回列表中第一个有播放地址的对象
     */
    public static ListBean getVodInfoByFtWithDowngrade(List<ListBean> list, int vodft, int downgradePlan) {
        ListBean result = null;
        // Any downgradePlan other than DOWNGRADE_PLAN_FIRST skips the scan and returns null, as
        // does a null or empty list.
        if (list != null && list.size() > 0 && downgradePlan == DOWNGRADE_PLAN_FIRST) {
            for (ListBean item : list) {
                // Entries with no playUrl are never returned, neither as a match nor as the
                // fallback.
                if (item == null || TextUtils.isEmpty(item.getPlayUrl())) {
                    continue;
                }
                // Remembers the first playable entry as the fallback while the scan keeps looking
                // for an exact ft match. Example: (ft 1, empty URL), (ft 2, url), (ft 3, url) with
                // vodft 3 return the third; with vodft 5 they return the second.
                if (result == null) {
                    result = item;
                }
                if (ParseUtil.parseInt(item.getFt()) == vodft) {
                    return item;
                }
            }
        }
        return result;
    }

    public String getCid() {
        return cid;
    }

    public void setCid(String cid) {
        this.cid = cid;
    }

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    public int getMediaType() {
        return mediaType;
    }

    public void setMediaType(int mediaType) {
        this.mediaType = mediaType;
    }

    public int getStatCd() {
        return statCd;
    }

    public void setStatCd(int statCd) {
        this.statCd = statCd;
    }

    public String getStatMsg() {
        return statMsg;
    }

    public void setStatMsg(String statMsg) {
        this.statMsg = statMsg;
    }

    public static class ListBean {
        private String playUrl;
        private String ft;
        private String protocol;
        private long bitrate;
        private int expireTm;

        public long getBitrate() {
            return bitrate;
        }

        public void setBitrate(long bitrate) {
            this.bitrate = bitrate;
        }

        public int getExpireTm() {
            return expireTm;
        }

        public void setExpireTm(int expireTm) {
            this.expireTm = expireTm;
        }

        public String getFt() {
            return ft;
        }

        public void setFt(String ft) {
            this.ft = ft;
        }

        public String getPlayUrl() {
            return playUrl;
        }

        public void setPlayUrl(String playUrl) {
            this.playUrl = playUrl;
        }

        public String getProtocol() {
            return protocol;
        }

        public void setProtocol(String protocol) {
            this.protocol = protocol;
        }
    }
}
