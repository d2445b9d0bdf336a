/*
 * Turns a parsed play-info response, held as a tree of nested beans, into answers the player
 * needs: quality levels (ft), stream URLs, pay and DRM flags, logo data and program timing. Each
 * accessor walks data, then program, then media, checking each link for null, and returns a
 * default (0, -1, null or an empty string) as soon as a link is missing. DataBean.respType decides
 * where getFts and getBitStreamList read from: 1 reads vodItemList, 2 reads the pull-URL list
 * under media.resourceBean.data, 3 makes both return null, and otherwise they read
 * media.resourceInfo.item. The per-ft lookups such as getResourceItem, getMtbyFt and getProtocol
 * always read media.resourceInfo.item, whatever respType is. filterRtmp removes items from that
 * same list in place, so if RTMP items should not be seen, call it before any of those readers.
 */
package com.mivaro.oneplayer.commonutils.control.model;

import android.text.TextUtils;

import com.mivaro.oneplayer.utils.ParseUtil;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Top-level response: code and message carry the reply status, data holds the program tree, and
 * userInfo and serviceInfo are small side records. The accessors return defaults for a missing
 * branch, so a caller cannot tell an absent value from a real 0 or null in the payload.
 */
public class BoxPlayInfo {
    private int code;
    private DataBean data;
    private ServiceInfoBean serviceInfo;
    private UserInfoBean userInfo;
    private String message;
    /**
     * Suffix pieces that getType appends to a base type string. TYPE_DEVICE_PHONE is a ready-made
     * base to pass as its first argument.
     */
    public static final String TYPE_DEVICE_PHONE = "phone.android";
    public static final String TYPE_DOWNLOAD = ".download";
    public static final String TYPE_VIP = ".vip";
    public static final int START_TYPE = 1;
    public static final int END_TYPE = 2;


    /**
     * These three public fields are assigned from outside this class and none of its methods read
     * them. Only rawPlayString also has a getter.
     */
    public String rawPlayString;  // 返回的原数据
    public String playUrl;  // 播放地址
    public String resourceJsonStr;   // 资源json串

    public void setCode(int code) {
        this.code = code;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public void setUserInfo(UserInfoBean userInfo) {
        this.userInfo = userInfo;
    }

    public void setServiceInfo(ServiceInfoBean serviceInfo) {
        this.serviceInfo = serviceInfo;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public DataBean getData() {
        return data;
    }

    public UserInfoBean getUserInfo() {
        return userInfo;
    }

    public ServiceInfoBean getServiceInfo() {
        return serviceInfo;
    }

    /**
     * Returns the first resource item whose ft equals the argument. Returns null when any link in
     * the chain is missing, when the list is empty, or when no item matches. The search is the
     * same as getResourceItem's, and the item's drm flag is not checked.
     */
    public DataBean.ProgramBean.MediaBean.ResourceInfoBean.ItemBean getDrmItem(int ft) {
        if (this.getData() != null && this.getData().getProgram() != null && this.getData().getProgram().getMedia() != null && this.getData().getProgram().getMedia().getResourceInfo() != null && this.getData().getProgram().getMedia().getResourceInfo().getItem() != null) {
            List<DataBean.ProgramBean.MediaBean.ResourceInfoBean.ItemBean> list = this.getData().getProgram().getMedia().getResourceInfo().getItem();
            if (list.size() > 0) {
                for (DataBean.ProgramBean.MediaBean.ResourceInfoBean.ItemBean bean : list) {
                    if (bean.getFt() == ft) {
                        return bean;
                    }
                }
            }
        }
        return null;
    }

    /**
     * Returns program.tbcId, or 0 when data or program is null. isSportsPlay relies on this value,
     * so with no program that check sees 0.
     */
    public long getTopID() {
        if (this.data != null && this.data.program != null) {
            return this.data.program.tbcId;
        }
        return 0;
    }

    /**
     * Unlike the neighbouring getters, this one goes through the getters instead of the fields,
     * but the result is the same: the program's cataId, or 0 when the program is missing.
     */
    public long getCataId() {
        if (this.getData() != null && this.getData().getProgram() != null) {
            return this.getData().getProgram().getCataId();
        }
        return 0;
    }

    /**
     * Returns program.vt, or 0 without a program, so a missing program and a vt of 0 look the same
     * to callers.
     */
    public int getVideoType() {
        if (this.data != null && this.data.program != null) {
            return this.data.program.vt;
        }
        return 0;
    }

    /**
     * Returns the program id as a number. getSectionID returns the same id as a string, but only
     * under an extra condition.
     */
    public long getChannelID() {
        if (this.data != null && this.data.program != null) {
            return this.data.program.id;
        }
        return 0;
    }

    //是否体育播放（topID为38）
    public boolean isSportsPlay() {
        // With no program, getTopID returns 0, so this is false, not an error.
        if (this.getTopID() == 38) {
            return true;
        }
        return false;
    }

    public DataBean.ProgramBean.LogoBean getLogo() {
        if (this.data != null && this.data.program != null && this.data.program.logo != null) {
            return this.data.program.logo;
        }
        return null;
    }

    /**
     * Only the first logo item is used. A logo whose item list is null or empty gives null, just
     * as a missing logo does.
     */
    public String getLogoUrl() {
        DataBean.ProgramBean.LogoBean logo = this.getLogo();
        if (logo != null && logo.getItem() != null && !logo.getItem().isEmpty()) {
            return logo.getItem().get(0).getUrl();
        }
        return null;
    }

    // 直播标志（媒体类型为4）
    public boolean isLive() {
        // A missing data, program or media counts as not live. It does not throw.
        if (this.data != null && this.data.program != null && this.data.program.media != null) {
            return this.data.program.media.mediaType == 4;
        }
        return false;
    }

    //是否需要付费
    public boolean isNeedToPay() {
        // Only pt 1 gives true. pt 0, any other value such as 2, and a missing pay object all give
        // false. Callers that need to tell those cases apart should use getPt.
        if (this.data != null && this.data.program != null && this.data.program.getPay() != null) {
            int pt = this.data.program.getPay().getPt();
            switch (pt) {
                case 0:
                    return false;
                case 1:
                    return true;
            }
        }
        return false;
    }

    //获取付费类型
    public int getPt() {
        // Returns the raw pt value without interpreting it. A missing pay object gives 0, which is
        // the same as an explicit pt of 0.
        if (this.data != null && this.data.program != null && this.data.program.getPay() != null) {
            return this.data.program.getPay().getPt();
        }
        return 0;
    }

    /**
     * Returns the pay object's fd value unchanged, with no unit conversion. Without a pay object
     * it returns 0.
     */
    public int getTrialWatchDuration() {
        if (this.data != null && this.data.program != null && this.data.program.getPay() != null) {
            return this.data.program.getPay().getFd();
        }
        return 0;
    }

    /**
     * Returns program.hjId, or 0 when there is no program.
     */
    public long getCollectionID() {
        if (this.data != null && this.data.program != null) {
            return this.data.program.hjId;
        }
        return 0;
    }

    /**
     * Returns the program id as text only when media exists and its id differs from the program
     * id. For example, program id 100 with media id 200 gives "100". Equal ids, or a missing
     * media, give null.
     */
    public String getSectionID() {
        if (this.data != null && this.data.program != null) {
            long id = this.data.program.id;
            if (this.data.program.media != null && this.data.program.media.id != id) {
                return String.valueOf(id);
            }
        }
        return null;
    }

    public String getProgramName() {
        if (this.data != null && this.data.program != null) {
            return this.data.program.nm;
        }
        return null;
    }

    /**
     * The default here is -1 rather than 0, so a missing program can be told apart from a program
     * whose start was never set, which reads as 0.
     */
    public long getProgramStart() {
        if (this.data != null && this.data.program != null) {
            return this.data.program.getStart();
        }
        return -1;
    }

    /**
     * Uses the same -1 default as getProgramStart, and for the same reason.
     */
    public long getProgramEnd() {
        if (this.data != null && this.data.program != null) {
            return this.data.program.getEnd();
        }
        return -1;
    }

    /**
     * Returns media.duration unchanged, or 0 when the chain stops before media.
     */
    public int getDuration() {
        if (this.data != null && this.data.program != null && this.data.program.media != null) {
            return this.data.program.media.duration;
        }
        return 0;
    }

    /**
     * Returns the first item whose ft equals the argument, reading the fields directly. It gives
     * the same result as getDrmItem. With duplicate ft values, the earlier item wins.
     */
    public DataBean.ProgramBean.MediaBean.ResourceInfoBean.ItemBean getResourceItem(int ft) {
        if (this.data != null && this.data.program != null && this.data.program.media != null && this.data.program.media.resourceInfo != null && this.data.program.media.resourceInfo.item != null) {
            for (DataBean.ProgramBean.MediaBean.ResourceInfoBean.ItemBean item : this.data.program.media.resourceInfo.item) {
                if (ft == item.ft) {
                    return item;
                }
            }
        }
        return null;
    }

    /**
     * Builds the list of available ft values. The order of the checks matters: respType 3 returns
     * null at once, respType 2 is tried next, then respType 1, and anything else (including
     * respType 2 with no pull list) falls through to the resource items.
     */
    public int[] getFts() {
        if (isPlayUrlList()) {
            return null;
        }
        // Pull-URL branch. It is taken only when respType is 2 and the whole chain down to the
        // pull list is non-null.
        if (isPullUrl() && this.getData() != null && this.getData().getProgram() != null && this.getData().getProgram().getMedia() != null && this.getData().getProgram().getMedia().getResourceBean() != null && this.getData().getProgram().getMedia().getResourceBean().getData() != null && this.getData().getProgram().getMedia().getResourceBean().getData().getPullUrlsBeanList() != null) {
            List<DataBean.ProgramBean.MediaBean.ResourceBean.Data.PullUrlsBean> pullUrlsBeanList = this.getData().getProgram().getMedia().getResourceBean().getData().getPullUrlsBeanList();
            int[] fts;
            fts = new int[pullUrlsBeanList.size()];
            for (int i = 0; i < pullUrlsBeanList.size(); i++) {
                // A null entry becomes 0 rather than being skipped, so index i in the array still
                // matches index i in the pull list.
                fts[i] = pullUrlsBeanList.get(i) != null ? pullUrlsBeanList.get(i).getFt() : 0;
            }
            return fts;
        }
        // getData() cannot be null here, because isChannelWebId already returned false for a null
        // data.
        if (isChannelWebId()) {
            List<DataBean.VodItem> vodItemList = getData().getVodItemList();
            if (vodItemList == null) {
                return null;
            }
            int[] fts = new int[vodItemList.size()];
            for (int i = 0; i < vodItemList.size(); i++) {
                // As in the pull branch, a null VodItem becomes ft 0 so the positions stay aligned
                // with the list.
                fts[i] = vodItemList.get(i) != null ? vodItemList.get(i).getFt() : 0;
            }
            return fts;
        }
        // Fallback for every other respType. It also serves respType 2 when the pull list is
        // missing.
        if (this.getData() != null && this.getData().getProgram() != null && this.getData().getProgram().getMedia() != null && this.getData().getProgram().getMedia().getResourceInfo() != null && this.getData().getProgram().getMedia().getResourceInfo().getItem() != null) {
            List<DataBean.ProgramBean.MediaBean.ResourceInfoBean.ItemBean> list = this.getData().getProgram().getMedia().getResourceInfo().getItem();
            int[] fts = new int[list.size()];
            for (int i = 0; i < list.size(); i++) {
                // The array follows the item list order, so after filterRtmp it holds only the
                // remaining items.
                fts[i] = list.get(i).getFt();
            }
            return fts;
        }
        return null;
    }

    /**
     * mt is stored as a string, so each item's mt goes through ParseUtil.parseInt before it is
     * compared. Returns the ft of the first match, or -1 when nothing matches or the list is
     * missing or empty.
     */
    public int getFtbyMt(int mt) {
        if (this.getData() != null && this.getData().getProgram() != null && this.getData().getProgram().getMedia() != null && this.getData().getProgram().getMedia().getResourceInfo() != null && this.getData().getProgram().getMedia().getResourceInfo().getItem() != null) {
            List<DataBean.ProgramBean.MediaBean.ResourceInfoBean.ItemBean> list = this.getData().getProgram().getMedia().getResourceInfo().getItem();
            if (list.size() > 0) {
                for (DataBean.ProgramBean.MediaBean.ResourceInfoBean.ItemBean bean : list) {
                    if (ParseUtil.parseInt(bean.getMt()) == mt) {
                        return bean.getFt();
                    }
                }
            }
        }
        return -1;
    }

    /**
     * The reverse lookup of getFtbyMt. It returns the raw mt string of the first item with the
     * given ft. Its fallback is the empty string rather than null, unlike getProtocol.
     */
    public String getMtbyFt(int ft) {
        if (this.getData() != null && this.getData().getProgram() != null && this.getData().getProgram().getMedia() != null && this.getData().getProgram().getMedia().getResourceInfo() != null && this.getData().getProgram().getMedia().getResourceInfo().getItem() != null) {
            List<DataBean.ProgramBean.MediaBean.ResourceInfoBean.ItemBean> list = this.getData().getProgram().getMedia().getResourceInfo().getItem();
            if (list.size() > 0) {
                for (DataBean.ProgramBean.MediaBean.ResourceInfoBean.ItemBean bean : list) {
                    if (bean.getFt() == ft) {
                        return bean.getMt();
                    }
                }
            }
        }
        return "";
    }

    /**
     * Returns the protocol of the first item with the given ft. It returns null both when nothing
     * matches and when the matching item has no protocol.
     */
    public String getProtocol(int ft) {
        if (this.getData() != null && this.getData().getProgram() != null && this.getData().getProgram().getMedia() != null && this.getData().getProgram().getMedia().getResourceInfo() != null && this.getData().getProgram().getMedia().getResourceInfo().getItem() != null) {
            List<DataBean.ProgramBean.MediaBean.ResourceInfoBean.ItemBean> list = this.getData().getProgram().getMedia().getResourceInfo().getItem();
            if (list.size() > 0) {
                for (DataBean.ProgramBean.MediaBean.ResourceInfoBean.ItemBean bean : list) {
                    if (bean.getFt() == ft) {
                        return bean.protocol;
                    }
                }
            }
        }
        return null;
    }

    /**
     * Picks a play URL from vodItemList without checking respType. An exact ft match wins at once.
     * Otherwise the nearest ft wins, and on equal distance the later item wins because the test is
     * <=. Example: request ft 3 with items ft 1 and ft 5 → both are at distance 2, so ft 5's URL
     * is returned. An empty or null list gives null.
     */
    public String getWebIdPlayUrl(int ft) {
        String result = null;
        if (this.getData() != null && this.getData().getVodItemList() != null && this.getData().getVodItemList().size() > 0) {
            List<DataBean.VodItem> vodItemList = this.getData().getVodItemList();
            // -1 marks "no candidate yet", since a real distance is never negative.
            int diff = -1;
            for (DataBean.VodItem vodItem : vodItemList) {
                if (vodItem == null) {
                    continue;
                }
                // An exact match stops the loop, so later items are not looked at.
                if (vodItem.ft == ft) {
                    result = vodItem.playUrl;
                    break;
                } else {
                    if (diff == -1 || Math.abs(ft - vodItem.ft) <= diff) {
                        result = vodItem.playUrl;
                        diff = Math.abs(ft - vodItem.ft);
                    }
                }
            }
        }
        return result;
    }

    /**
     * Ignores ft entirely. It returns the first non-empty playUrl found by going through each
     * play-URL-list entry in order, then each mt entry inside it. Null entries and empty URLs are
     * skipped, and null is returned when none is found.
     */
    public String getPlayUrlFromPlayUrlList() {
        if (this.getData() != null && this.getData().getProgram() != null &&
                this.getData().getProgram().getMedia() != null && this.getData().getProgram().getMedia().getResourceBean() != null &&
                this.getData().getProgram().getMedia().getResourceBean().getData() != null && this.getData().getProgram().getMedia().getResourceBean().getData().getPlayUrlListBeanList() != null) {
            List<DataBean.ProgramBean.MediaBean.ResourceBean.Data.PlayUrlListBean> playUrlListBeanList = this.getData().getProgram().getMedia().getResourceBean().getData().getPlayUrlListBeanList();
            if (playUrlListBeanList.size() > 0) {
                for (DataBean.ProgramBean.MediaBean.ResourceBean.Data.PlayUrlListBean playUrlListBean : playUrlListBeanList) {
                    if (playUrlListBean != null && playUrlListBean.getMtListBeanList() != null && playUrlListBean.getMtListBeanList().size() > 0) {
                        for (DataBean.ProgramBean.MediaBean.ResourceBean.Data.PlayUrlListBean.MtListBean mtListBean : playUrlListBean.getMtListBeanList()) {
                            if (mtListBean != null && !TextUtils.isEmpty(mtListBean.getPlayUrl())) {
                                return mtListBean.getPlayUrl();
                            }
                        }
                    }
                }
            }
        }
        return null;
    }


    /**
     * Returns "pullUrl$$ft" for the best entry: the exact ft if there is one, otherwise the
     * nearest ft, with the higher ft winning a tie. Trace for request 3 with entries ft 1, 5, 4:
     * ft 1 is taken (distance 2), ft 5 ties at 2 and replaces it because 5 > 1, and ft 4 at
     * distance 1 replaces that. Result: "url4$$4".
     */
    public String getPullUrlByFt(int ft) {
        if (this.getData() != null && this.getData().getProgram() != null &&
                this.getData().getProgram().getMedia() != null && this.getData().getProgram().getMedia().getResourceBean() != null &&
                this.getData().getProgram().getMedia().getResourceBean().getData() != null && this.getData().getProgram().getMedia().getResourceBean().getData().getPullUrlsBeanList() != null) {
            List<DataBean.ProgramBean.MediaBean.ResourceBean.Data.PullUrlsBean> pullUrlsBeanList = this.getData().getProgram().getMedia().getResourceBean().getData().getPullUrlsBeanList();
            // With exactly one entry, that entry is returned whatever ft was asked for. The
            // empty-URL test in the loop below is not applied to it.
            if (pullUrlsBeanList.size() == 1) {
                return pullUrlsBeanList.get(0).getPullUrl() + "$$" + pullUrlsBeanList.get(0).getFt();
            }

            // diff and maxFt both start at -1, meaning no candidate yet. result holds an exact
            // match and maxResut holds the best near match.
            int diff = -1;
            int maxFt = -1;
            String result = null;
            String maxResut = null;

            for (DataBean.ProgramBean.MediaBean.ResourceBean.Data.PullUrlsBean pullUrlsBean : pullUrlsBeanList) {
                // Entries with no URL never take part, so they can neither match exactly nor be
                // the nearest.
                if (pullUrlsBean == null || TextUtils.isEmpty(pullUrlsBean.getPullUrl())) {
                    continue;
                }
                if (pullUrlsBean.getFt() == ft) {
                    result = pullUrlsBean.getPullUrl() + "$$" + pullUrlsBean.getFt();
                    break;
                } else {
                    // Entries farther away than the current best distance are dropped. Because
                    // this check runs before diff is updated, diff can only stay the same or
                    // shrink.
                    if (diff != -1 && Math.abs(ft - pullUrlsBean.ft) > diff) {
                        continue;
                    }
                    // 差值更小，或差值相同时取更高的ft
                    if (Math.abs(ft - pullUrlsBean.ft) < diff || maxFt < pullUrlsBean.ft) {
                        // For the first candidate, diff is -1 and the < test is false, but maxFt
                        // -1 is below any ft of 0 or more, so that candidate is taken.
                        maxFt = pullUrlsBean.ft;
                        maxResut = pullUrlsBean.getPullUrl() + "$$" + pullUrlsBean.getFt();
                    }
                    diff = Math.abs(ft - pullUrlsBean.ft);
                }
            }
            // An exact match always beats a near match. null is returned only when every entry was
            // null or had an empty URL.
            if (!TextUtils.isEmpty(result)) {
                return result;
            } else if (!TextUtils.isEmpty(maxResut)) {
                return maxResut;
            } else {
                return null;
            }
        }
        return null;
    }

    /**
     * Returns the media's own point list as stored, or null when data, program or media is
     * missing.
     */
    public List<DataBean.ProgramBean.MediaBean.PointBean> getPointList() {
        if (this.data != null && this.data.program != null && this.data.program.media != null) {
            return this.data.program.media.getPoint();
        }
        return null;
    }

    /**
     * Builds BitStream descriptors from the same source that getFts uses, with the same respType
     * order. How many fields are filled in depends on the branch.
     */
    public ArrayList<BitStream> getBitStreamList() {
        if (isPlayUrlList()) {
            return null;
        }

        // Pull branch: fills ft, ftName, bitrate and format. Null entries are left out, whereas
        // getFts writes 0 for them, so the two results can differ in length.
        if (isPullUrl() && this.getData() != null && this.getData().getProgram() != null && this.getData().getProgram().getMedia() != null && this.getData().getProgram().getMedia().getResourceBean() != null && this.getData().getProgram().getMedia().getResourceBean().getData() != null && this.getData().getProgram().getMedia().getResourceBean().getData().getPullUrlsBeanList() != null) {
            List<DataBean.ProgramBean.MediaBean.ResourceBean.Data.PullUrlsBean> pullUrlsBeanList = this.getData().getProgram().getMedia().getResourceBean().getData().getPullUrlsBeanList();
            ArrayList<BitStream> list = new ArrayList<BitStream>();
            for (DataBean.ProgramBean.MediaBean.ResourceBean.Data.PullUrlsBean pullUrlsBean : pullUrlsBeanList) {
                BitStream bit = new BitStream();
                if (pullUrlsBean != null) {
                    bit.ft = pullUrlsBean.getFt();
                    bit.ftName = pullUrlsBean.getName();
                    bit.bitrate = pullUrlsBean.getBitrate();
                    bit.format = pullUrlsBean.getFormat();
                    list.add(bit);
                }
            }
            return list;
        }
        // WebId 类型只带有 ft 和文件大小
        if (isChannelWebId()) {
            // data is known to be non-null here because isChannelWebId returned true.
            if (this.getData().getVodItemList() == null) {
                return null;
            }
            ArrayList<BitStream> list = new ArrayList<BitStream>();
            for (DataBean.VodItem item : this.getData().getVodItemList()) {
                if (item == null) {
                    continue;
                }
                BitStream bit = new BitStream();
                bit.ft = item.ft;
                // VodItem holds fileSize as a string, so it is converted with ParseUtil.parseLong
                // before it is stored.
                bit.fileSize = ParseUtil.parseLong(item.fileSize);
                list.add(bit);
            }
            return list;
        }

        // Resource-item branch. This is the only branch that copies rid, vip, watchable, protocol,
        // width and height.
        if (this.data != null && this.data.program != null && this.data.program.media != null && this.data.program.media.resourceInfo != null && this.data.program.media.resourceInfo.item != null) {
            ArrayList<BitStream> list = new ArrayList<BitStream>();
            for (DataBean.ProgramBean.MediaBean.ResourceInfoBean.ItemBean item : this.data.program.media.resourceInfo.item) {
                BitStream bit = new BitStream();
                bit.ft = item.ft;
                bit.ftName = item.ftn;
                bit.fileSize = item.fileSize;
                bit.bitrate = item.bitrate;
                bit.rid = item.rid;
                bit.vip = item.vip;
                // Only a watch value of exactly 1 counts as watchable. Any other value gives
                // false.
                bit.watchable = 1 == item.watch;
                bit.format = item.format;
                bit.protocol = item.protocol;
                bit.width = item.width;
                bit.height = item.height;
                list.add(bit);
            }
            return list;
        }

        return null;
    }

    /**
     * True only when hasDrm is exactly 1. A missing program gives false.
     */
    public boolean hasDrm() {
        return this.getData() != null && this.getData().getProgram() != null && this.getData().getProgram().getHasDrm() == 1;
    }

    /**
     * True as soon as any non-null item has both vip == 1 and watch == 1. An item with vip 1 but
     * watch 0 does not count.
     */
    public boolean getCanPlayVipQuality() {
        if (this.getData() != null && this.getData().getProgram() != null && this.getData().getProgram().getMedia() != null && this.getData().getProgram().getMedia().getResourceInfo() != null && this.getData().getProgram().getMedia().getResourceInfo().getItem() != null) {
            List<DataBean.ProgramBean.MediaBean.ResourceInfoBean.ItemBean> list = this.getData().getProgram().getMedia().getResourceInfo().getItem();
            for (DataBean.ProgramBean.MediaBean.ResourceInfoBean.ItemBean item : list) {
                if (item != null && item.vip == 1 && item.watch == 1) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Returns the media resource's timeShift object, or null when any link down to it is missing.
     */
    public DataBean.ProgramBean.MediaBean.ResourceBean.TimeShift getTimeShift() {
        if (this.getData() != null && this.getData().getProgram() != null && this.getData().getProgram().getMedia() != null && this.getData().getProgram().getMedia().getResourceBean() != null && this.getData().getProgram().getMedia().getResourceBean().getTimeShift() != null) {
            return this.getData().getProgram().getMedia().getResourceBean().getTimeShift();
        }
        return null;
    }

    /**
     * Returns the pull-URL list object itself, so changes a caller makes to it are seen by
     * getPullUrlByFt, getFts and getBitStreamList.
     */
    public List<DataBean.ProgramBean.MediaBean.ResourceBean.Data.PullUrlsBean> getAllPullUrl() {
        if (this.getData() != null && this.getData().getProgram() != null && this.getData().getProgram().getMedia() != null && this.getData().getProgram().getMedia().getResourceBean() != null && this.getData().getProgram().getMedia().getResourceBean().getData() != null && this.getData().getProgram().getMedia().getResourceBean().getData().getPullUrlsBeanList() != null) {
            List<DataBean.ProgramBean.MediaBean.ResourceBean.Data.PullUrlsBean> list = this.getData().getProgram().getMedia().getResourceBean().getData().getPullUrlsBeanList();
            return list;
        }
        return null;
    }

    public String getRawPlayString() {
        return rawPlayString;
    }

    /**
     * respType 2 selects the pull-URL list. The three respType tests are mutually exclusive and
     * are all false when data is null.
     */
    public boolean isPullUrl() {
        return this.getData() != null && this.getData().getRespType() == 2;
    }

    /**
     * respType 3 makes getFts and getBitStreamList return null, and the URL comes from
     * getPlayUrlFromPlayUrlList instead.
     */
    public boolean isPlayUrlList() {
        return this.getData() != null && this.getData().getRespType() == 3;
    }

    /**
     * respType 1 selects vodItemList as the source of fts and URLs.
     */
    public boolean isChannelWebId() {
        return this.getData() != null && this.getData().getRespType() == 1;
    }

    /**
     * Removes, in place, every resource item whose protocol is "rtmp" in any letter case. Because
     * this changes the shared list, every later call to getFts, getBitStreamList or the ft lookups
     * no longer sees those items. The list's iterator must support remove.
     */
    public void filterRtmp() {
        if (this.getData() != null && this.getData().getProgram() != null && this.getData().getProgram().getMedia() != null && this.getData().getProgram().getMedia().getResourceInfo() != null && this.getData().getProgram().getMedia().getResourceInfo().getItem() != null) {
            List<DataBean.ProgramBean.MediaBean.ResourceInfoBean.ItemBean> list = this.getData().getProgram().getMedia().getResourceInfo().getItem();
            if (list.size() > 0) {
                Iterator<DataBean.ProgramBean.MediaBean.ResourceInfoBean.ItemBean> iterator = list.iterator();
                while (iterator.hasNext()) {
                    DataBean.ProgramBean.MediaBean.ResourceInfoBean.ItemBean next = iterator.next();
                    // The literal comes first in the comparison, so an item with a null protocol
                    // is kept and causes no exception.
                    if ("rtmp".equalsIgnoreCase(next.getProtocol())) {
                        iterator.remove();
                    }
                }
            }
        }
    }

    /**
     * Appends the download suffix first, then the vip suffix. Example: getType(TYPE_DEVICE_PHONE,
     * true, true) gives "phone.android.download.vip", and getType(TYPE_DEVICE_PHONE, false, false)
     * returns the base unchanged.
     */
    public static String getType(String suffixType, boolean isDownloadType, boolean isVipType) {
        String type = suffixType;
        if (isDownloadType) {
            type += TYPE_DOWNLOAD;
        }
        if (isVipType) {
            type += TYPE_VIP;
        }
        return type;
    }

    /**
     * Holds the ip string from the response. Nothing in this class reads it.
     */
    public static class UserInfoBean {
        private String ip;

        public String getIp() {
            return ip;
        }

        public void setIp(String ip) {
            this.ip = ip;
        }
    }

    /**
     * Holds a single long field, ts, exposed only through its getter and setter.
     */
    public static class ServiceInfoBean {
        private long ts;

        public long getTs() {
            return ts;
        }

        public void setTs(long ts) {
            this.ts = ts;
        }
    }

    /**
     * Payload root. respType decides which of the nested lists the outer accessors treat as the
     * source of qualities and URLs.
     */
    public static class DataBean {
        private ProgramBean program;
        /**
         * 1 means vodItemList, 2 means pull URLs, and 3 means the play-URL list. With any other
         * value, including 0 when the field is unset, the resourceInfo items are used.
         */
        private int respType;
        /**
         * Read only in the respType 1 branches and by getWebIdPlayUrl. The latter uses it whatever
         * respType is.
         */
        private List<VodItem> vodItemList;


        public ProgramBean getProgram() {
            return program;
        }

        public int getRespType() {
            return respType;
        }

        public List<VodItem> getVodItemList() {
            return vodItemList;
        }

        public void setProgram(ProgramBean program) {
            this.program = program;
        }

        public void setRespType(int respType) {
            this.respType = respType;
        }

        public void setVodItemList(List<VodItem> vodItemList) {
            this.vodItemList = vodItemList;
        }

        /**
         * Program record. The outer getters read tbcId, hjId, vt, id, nm, start, end, pay, logo
         * and media directly from it.
         */
        public static class ProgramBean {
            private long cataId;
            private String nm;
            private long start;
            private String coverPic;
            private String pn;
            private long end;
            /**
             * Kept as an int. hasDrm() treats only the value 1 as true.
             */
            private int hasDrm;
            /**
             * Compared with media.id in getSectionID, and returned as is by getChannelID.
             */
            private long id;
            private long hjId;
            /**
             * Returned by getTopID. A value of 38 makes isSportsPlay true.
             */
            private long tbcId;
            private int vt;
            private PayBean pay;
            private MediaBean media; //媒体对象
            private LogoBean logo;  //角标

            public void setLogo(LogoBean logo) {
                this.logo = logo;
            }

            public LogoBean getLogo() {
                return logo;
            }

            public void setCataId(long cataId) {
                this.cataId = cataId;
            }

            public void setVt(int vt) {
                this.vt = vt;
            }

            public void setNm(String nm) {
                this.nm = nm;
            }

            public void setStart(long start) {
                this.start = start;
            }

            public void setCoverPic(String coverPic) {
                this.coverPic = coverPic;
            }

            public void setPn(String pn) {
                this.pn = pn;
            }

            public void setEnd(long end) {
                this.end = end;
            }

            public void setId(long id) {
                this.id = id;
            }

            public void setTbcId(long tbcId) {
                this.tbcId = tbcId;
            }

            public void setHjId(long hjId) {
                this.hjId = hjId;
            }

            public void setHasDrm(int hasDrm) {
                this.hasDrm = hasDrm;
            }

            public void setMedia(MediaBean media) {
                this.media = media;
            }

            public long getCataId() {
                return cataId;
            }

            public int getVt() {
                return vt;
            }

            public String getNm() {
                return nm;
            }

            public long getStart() {
                return start;
            }

            public String getCoverPic() {
                return coverPic;
            }

            public String getPn() {
                return pn;
            }

            public long getEnd() {
                return end;
            }

            public long getId() {
                return id;
            }

            public long getTbcId() {
                return tbcId;
            }

            public long getHjId() {
                return hjId;
            }

            public int getHasDrm() {
                return hasDrm;
            }

            public void setPay(PayBean pay) {
                this.pay = pay;
            }

            public PayBean getPay() {
                return pay;
            }

            public MediaBean getMedia() {
                return media;
            }

            /**
             * Media record with two separate resource sources: resourceInfo (a list of items with
             * ft, protocol and so on) and resourceBean (pull URLs, play-URL lists and time shift).
             * Which one the outer class reads depends on respType and on the method.
             */
            public static class MediaBean {
                /**
                 * isLive compares this with 4 and nothing else.
                 */
                private int mediaType;
                private int duration;
                private ResourceInfoBean resourceInfo;
                private InnerLogoBean innerLogo;
                private List<PointBean> point;
                private ResourceBean resourceBean;
                /**
                 * Only its inequality with the program id matters to getSectionID.
                 */
                private long id;
                private List<DtBean> dtList;

                public void setMediaType(int mediaType) {
                    this.mediaType = mediaType;
                }

                public void setDuration(int duration) {
                    this.duration = duration;
                }

                public void setResourceInfo(ResourceInfoBean resourceInfo) {
                    this.resourceInfo = resourceInfo;
                }

                public void setInnerLogo(InnerLogoBean innerLogo) {
                    this.innerLogo = innerLogo;
                }

                public void setResourceBean(ResourceBean resourceBean) {
                    this.resourceBean = resourceBean;
                }

                public void setDtList(List<DtBean> dtList) {
                    this.dtList = dtList;
                }

                public void setId(long id) {
                    this.id = id;
                }

                public int getMediaType() {
                    return mediaType;
                }

                public int getDuration() {
                    return duration;
                }

                public ResourceInfoBean getResourceInfo() {
                    return resourceInfo;
                }

                public InnerLogoBean getInnerLogo() {
                    return innerLogo;
                }

                public ResourceBean getResourceBean() {
                    return resourceBean;
                }

                public long getId() {
                    return id;
                }

                public List<DtBean> getDtList() {
                    return dtList;
                }

                public void setPoint(List<PointBean> point) {
                    this.point = point;
                }

                public List<PointBean> getPoint() {
                    return point;
                }

                /**
                 * Placement data for an inner logo. Every value is kept as a string, including
                 * width and height, so numeric use needs parsing by the caller.
                 */
                public static class InnerLogoBean {
                    /**
                     * align : rightbottom
                     * ax : 0
                     * ay : 0
                     */

                    private String align;
                    private String ax;
                    private String ay;
                    private String width;
                    private String height;

                    public void setAlign(String align) {
                        this.align = align;
                    }

                    public void setAx(String ax) {
                        this.ax = ax;
                    }

                    public void setAy(String ay) {
                        this.ay = ay;
                    }

                    public void setWidth(String width) {
                        this.width = width;
                    }

                    public void setHeight(String height) {
                        this.height = height;
                    }

                    public String getAlign() {
                        return align;
                    }

                    public String getAx() {
                        return ax;
                    }

                    public String getAy() {
                        return ay;
                    }

                    public String getWidth() {
                        return width;
                    }

                    public String getHeight() {
                        return height;
                    }

                }

                /**
                 * Holds mt, bwt, protocol and sh, stored and returned unchanged. Nothing in the
                 * outer class reads them.
                 */
                public static class DtBean {
                    private String mt;
                    private int bwt;
                    private String protocol;
                    private String sh;

                    public void setMt(String mt) {
                        this.mt = mt;
                    }

                    public void setBwt(int bwt) {
                        this.bwt = bwt;
                    }

                    public void setProtocol(String protocol) {
                        this.protocol = protocol;
                    }

                    public void setSh(String sh) {
                        this.sh = sh;
                    }

                    public String getMt() {
                        return mt;
                    }

                    public int getBwt() {
                        return bwt;
                    }

                    public String getProtocol() {
                        return protocol;
                    }

                    public String getSh() {
                        return sh;
                    }

                }

                /**
                 * Wraps timeShift, returned by getTimeShift, and data, which holds the pull and
                 * play URL lists.
                 */
                public static class ResourceBean {
                    private TimeShift timeShift;
                    private Data data;

                    public void setTimeShift(TimeShift timeShift) {
                        this.timeShift = timeShift;
                    }

                    public TimeShift getTimeShift() {
                        return timeShift;
                    }

                    public void setData(Data data) {
                        this.data = data;
                    }

                    public Data getData() {
                        return data;
                    }


                    /**
                     * Stream lists: pullUrlsBeanList is used when respType is 2, and
                     * playUrlListBeanList when respType is 3. The other fields are only stored.
                     */
                    public static class Data {


                        private String channelId;
                        private int roomId;
                        private String videoId;
                        private String streamId;
                        private List<PullUrlsBean> pullUrlsBeanList;
                        private List<PlayUrlListBean> playUrlListBeanList;
                        private int isPayRoom;

                        public void setChannelId(String channelId) {
                            this.channelId = channelId;
                        }

                        public void setRoomId(int roomId) {
                            this.roomId = roomId;
                        }

                        public void setVideoId(String videoId) {
                            this.videoId = videoId;
                        }

                        public void setStreamId(String streamId) {
                            this.streamId = streamId;
                        }

                        public void setPullUrlsBeanList(List<PullUrlsBean> pullUrlsBeanList) {
                            this.pullUrlsBeanList = pullUrlsBeanList;
                        }

                        public String getChannelId() {
                            return channelId;
                        }

                        public int getRoomId() {
                            return roomId;
                        }

                        public String getVideoId() {
                            return videoId;
                        }

                        public String getStreamId() {
                            return streamId;
                        }


                        public List<PullUrlsBean> getPullUrlsBeanList() {
                            return pullUrlsBeanList;
                        }


                        /**
                         * One pull stream. ft is what getPullUrlByFt matches and ranks on, and
                         * pullUrl is joined to ft with "$$" in that method's result.
                         */
                        public static class PullUrlsBean {
                            private int ft;
                            private int bitrate;
                            private String pullUrl;
                            private String name;
                            private String format;
                            /**
                             * getPullUrlByFt and getBitStreamList work by list position and ft,
                             * not by this value.
                             */
                            private int order;

                            public void setFt(int ft) {
                                this.ft = ft;
                            }

                            public void setBitrate(int bitrate) {
                                this.bitrate = bitrate;
                            }


                            public void setPullUrl(String pullUrl) {
                                this.pullUrl = pullUrl;
                            }

                            public void setName(String name) {
                                this.name = name;
                            }

                            public void setFormat(String format) {
                                this.format = format;
                            }

                            public void setOrder(int order) {
                                this.order = order;
                            }

                            public int getFt() {
                                return ft;
                            }

                            public int getBitrate() {
                                return bitrate;
                            }


                            public String getPullUrl() {
                                return pullUrl;
                            }

                            public String getName() {
                                return name;
                            }

                            public String getFormat() {
                                return format;
                            }

                            public int getOrder() {
                                return order;
                            }
                        }

                        /**
                         * Groups mt entries. getPlayUrlFromPlayUrlList scans the groups in list
                         * order and takes the first non-empty playUrl.
                         */
                        public static class PlayUrlListBean {
                            private String channelId;
                            private List<MtListBean> mtListBeanList;

                            public void setChannelId(String channelId) {
                                this.channelId = channelId;
                            }

                            public void setMtListBeanList(List<MtListBean> mtListBeanList) {
                                this.mtListBeanList = mtListBeanList;
                            }

                            public String getChannelId() {
                                return channelId;
                            }

                            public List<MtListBean> getMtListBeanList() {
                                return mtListBeanList;
                            }

                            /**
                             * Carries only a play URL. An empty or null URL is skipped by
                             * getPlayUrlFromPlayUrlList.
                             */
                            public static class MtListBean {
                                private String playUrl;

                                public void setPlayUrl(String playUrl) {
                                    this.playUrl = playUrl;
                                }

                                public String getPlayUrl() {
                                    return playUrl;
                                }

                            }
                        }

                        public int getIsPayRoom() {
                            return isPayRoom;
                        }

                        public void setIsPayRoom(int isPayRoom) {
                            this.isPayRoom = isPayRoom;
                        }

                        public List<PlayUrlListBean> getPlayUrlListBeanList() {
                            return playUrlListBeanList;
                        }

                        public void setPlayUrlListBeanList(List<PlayUrlListBean> playUrlListBeanList) {
                            this.playUrlListBeanList = playUrlListBeanList;
                        }
                    }

                    /**
                     * Holds url and sp as strings, handed out as a whole by getTimeShift.
                     */
                    public static class TimeShift {
                        private String url;
                        private String sp;

                        public void setUrl(String url) {
                            this.url = url;
                        }

                        public void setSp(String sp) {
                            this.sp = sp;
                        }

                        public String getUrl() {
                            return url;
                        }

                        public String getSp() {
                            return sp;
                        }

                    }
                }

                public static class ResourceInfoBean {
                    private List<ItemBean> item;

                    public List<ItemBean> getItem() {
                        return item;
                    }

                    public void setItem(List<ItemBean> item) {
                        this.item = item;
                    }

                    /**
                     * One quality entry of resourceInfo. ft is the key for getDrmItem,
                     * getResourceItem, getMtbyFt and getProtocol, and for duplicate ft values the
                     * first item wins.
                     */
                    public static class ItemBean {
                        private int ft;
                        private String ftn;
                        /**
                         * A string, so getFtbyMt parses it before comparing. getMtbyFt returns it
                         * unparsed.
                         */
                        private String mt;
                        private long fileSize;
                        private int bitrate;
                        private String rid;
                        private int vip;
                        /**
                         * Only 1 counts: getBitStreamList sets watchable from watch == 1, and
                         * getCanPlayVipQuality needs watch == 1 together with vip == 1.
                         */
                        private int watch;
                        private String format;
                        /**
                         * filterRtmp removes items whose value equals "rtmp" in any letter case.
                         * getProtocol and getBitStreamList hand it on unchanged.
                         */
                        private String protocol;
                        private int width;
                        private int height;
                        private int drm;
                        private String token;

                        public int getVip() {
                            return vip;
                        }

                        public void setVip(int vip) {
                            this.vip = vip;
                        }

                        public int getWatch() {
                            return watch;
                        }

                        public void setWatch(int watch) {
                            this.watch = watch;
                        }

                        public int getFt() {
                            return ft;
                        }

                        public void setFt(int ft) {
                            this.ft = ft;
                        }



                        public String getFtn() {
                            return ftn;
                        }

                        public void setFtn(String ftn) {
                            this.ftn = ftn;
                        }

                        public String getMt() {
                            return mt;
                        }

                        public void setMt(String mt) {
                            this.mt = mt;
                        }

                        public long getFileSize() {
                            return fileSize;
                        }

                        public void setFileSize(long fileSize) {
                            this.fileSize = fileSize;
                        }

                        public int getBitrate() {
                            return bitrate;
                        }

                        public void setBitrate(int bitrate) {
                            this.bitrate = bitrate;
                        }

                        public String getRid() {
                            return rid;
                        }

                        public void setRid(String rid) {
                            this.rid = rid;
                        }

                        public String getFormat() {
                            return format;
                        }

                        public void setFormat(String format) {
                            this.format = format;
                        }

                        public String getProtocol() {
                            return protocol;
                        }

                        public void setProtocol(String protocol) {
                            this.protocol = protocol;
                        }

                        public int getWidth() {
                            return width;
                        }

                        public void setWidth(int width) {
                            this.width = width;
                        }

                        public int getHeight() {
                            return height;
                        }

                        public void setHeight(int height) {
                            this.height = height;
                        }

                        public int getDrm() {
                            return drm;
                        }

                        public void setDrm(int drm) {
                            this.drm = drm;
                        }

                        public String getToken() {
                            return token;
                        }

                        public void setToken(String token) {
                            this.token = token;
                        }
                    }
                }


                /**
                 * A point on the media timeline with type, time and title, returned in a list by
                 * getPointList without being changed.
                 */
                public static class PointBean {
                    private int type;
                    private long time;
                    private String title;

                    public void setType(int type) {
                        this.type = type;
                    }

                    public void setTime(long time) {
                        this.time = time;
                    }

                    public void setTitle(String title) {
                        this.title = title;
                    }

                    public int getType() {
                        return type;
                    }

                    public long getTime() {
                        return time;
                    }

                    public String getTitle() {
                        return title;
                    }
                }
            }

            /**
             * Corner logo. align, ax, ay and width are strings, and item holds image entries of
             * which getLogoUrl uses only the first.
             */
            public static class LogoBean {
                public static final String ALIGN_LEFTTOP = "lefttop";
                public static final String ALIGN_RIGHTTOP = "righttop";
                public static final String ALIGN_LEFTBOTTOM = "left_bottom";
                public static final String ALIGN_RIGHTBOTTOM = "rightbottom";

                private String align;
                private String ax;
                private String ay;
                private String width;
                private List<ItemBean> item;

                public void setAlign(String align) {
                    this.align = align;
                }

                public void setAx(String ax) {
                    this.ax = ax;
                }

                public void setAy(String ay) {
                    this.ay = ay;
                }

                public void setWidth(String width) {
                    this.width = width;
                }

                public void setItem(List<ItemBean> item) {
                    this.item = item;
                }

                public String getAlign() {
                    return align;
                }

                public String getAx() {
                    return ax;
                }

                public String getAy() {
                    return ay;
                }

                public String getWidth() {
                    return width;
                }

                public List<ItemBean> getItem() {
                    return item;
                }

                /**
                 * A logo image entry. Only the url of the first entry is read, by getLogoUrl.
                 */
                public static class ItemBean {
                    private String url;
                    private String ext;

                    public void setUrl(String url) {
                        this.url = url;
                    }

                    public void setExt(String ext) {
                        this.ext = ext;
                    }

                    public String getUrl() {
                        return url;
                    }

                    public String getExt() {
                        return ext;
                    }
                }
            }

            /**
             * Pay settings. pt drives isNeedToPay and getPt, and fd is returned by
             * getTrialWatchDuration.
             */
            public static class PayBean {
                private int fd;
                private int pt;

                public void setFd(int fd) {
                    this.fd = fd;
                }

                public void setPt(int pt) {
                    this.pt = pt;
                }

                public int getFd() {
                    return fd;
                }

                public int getPt() {
                    return pt;
                }
            }

        }


        /**
         * One quality entry used when respType is 1. ft is compared by getWebIdPlayUrl and copied
         * by getFts and getBitStreamList, and fileSize is text that getBitStreamList parses into a
         * long.
         */
        public static class VodItem {
            private String fileSize;
            private int ft;
            private String mt;
            private String playUrl;
            private String wh;

            public String getFileSize() {
                return fileSize;
            }

            public int getFt() {
                return ft;
            }

            public String getMt() {
                return mt;
            }

            public String getPlayUrl() {
                return playUrl;
            }

            public String getWh() {
                return wh;
            }

            public void setFileSize(String fileSize) {
                this.fileSize = fileSize;
            }

            public void setFt(int ft) {
                this.ft = ft;
            }

            public void setMt(String mt) {
                this.mt = mt;
            }

            public void setPlayUrl(String playUrl) {
                this.playUrl = playUrl;
            }

            public void setWh(String wh) {
                this.wh = wh;
            }
        }

    }
}
