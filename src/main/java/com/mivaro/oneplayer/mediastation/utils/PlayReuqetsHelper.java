/*
 * Preloads play URLs for a comma-separated list of cids in batches of up to ten, skipping cids
 * already recorded as preloaded. addCids must be called first: it stores the cids, context, ppi
 * and ft and creates the pending-batch list. request then filters and splits the cids and sends
 * the first batch. Batches go out one at a time: each OnVodInfoCallback checks that it belongs to
 * the newest request, turns the reply into CidInfo entries for the stored ft and delivers them,
 * then sends the next batch or resets the helper when none are left. cancel clears the request
 * state so late replies are dropped, while the preload records are kept.
 */
package com.mivaro.oneplayer.mediastation.utils;

import android.content.Context;
import android.text.TextUtils;

import com.mivaro.oneplayer.commonutils.control.model.ErrMsg;
import com.mivaro.oneplayer.commonutils.control.model.VodInfoBean;
import com.mivaro.oneplayer.commonutils.control.model.VodInfoBean.ListBean;
import com.mivaro.oneplayer.commonutils.mediastation.model.CidInfo;
import com.mivaro.oneplayer.commonutils.setting.SettingConfig;
import com.mivaro.oneplayer.ppstreaming.StreamSdkManager;
import com.mivaro.oneplayer.ppstreaming.model.BuildPlayLinkItem;
import com.mivaro.oneplayer.ppstreaming.model.BuildPlayLinkItem.BuildPlayLinkBuilder;
import com.mivaro.oneplayer.utils.ParseUtil;
import com.mivaro.oneplayer.utils.log.LogUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.UUID;

public class PlayReuqetsHelper {
    /**
     * Largest number of cids joined into one play request.
     */
    private static final int MAX_BY_PASS_PLAY_URL_NUM = 10;

    /**
     * Cids already preloaded, which request leaves out. reset does not touch this set, so records
     * survive cancel and a new addCids.
     */
    private Set<String> preloadRecords = new HashSet<>();
    /**
     * Id of the batch request now in flight; a reply is only handled when its callback holds the
     * same value.
     */
    private String requestUuid;

    private String cids;
    private Context context;
    private String ppiParam;
    private int ft;
    /**
     * Comma-joined cid strings still to be sent; the front entry is removed just before it is
     * requested.
     */
    private List<String> pendingBatches;

    public PlayReuqetsHelper(List<String> preloadRecords) {
        if (preloadRecords != null && preloadRecords.size() > 0) {
            this.preloadRecords.addAll(preloadRecords);
        }
    }

    public void addCids(String cids, Context context, String ppiParam, int ft) {
        this.cids = cids;
        this.context = context;
        this.ppiParam = ppiParam;
        this.ft = ft;
        this.pendingBatches = new ArrayList<>();
    }

    public void cancel() {
        reset();
    }

    public boolean cidsRequest() {
        boolean request = !TextUtils.isEmpty(cids);
        LogUtils.debug("mediastation 是否有cid预加载请求：" + request);
        return request;
    }

    public void clearAllPreloadRecord() {
        if (preloadRecords != null) {
            preloadRecords.clear();
        }
    }

    public void clearPreloadRecord(String cid) {
        if (preloadRecords != null) {
            preloadRecords.remove(cid);
        }
    }

    public void recordCidPreloadComplete(String cid) {
        if (preloadRecords != null) {
            preloadRecords.add(cid);
        }
    }

    private void requestNextBatch(final Callback callback) {
        // Nothing is sent when no batch remains or the front batch is empty, and in that case no
        // callback is made.
        if (pendingBatches == null || pendingBatches.isEmpty() || TextUtils.isEmpty(pendingBatches.get(0))) {
            LogUtils.error("mediastation addPreloadItemList batchRequest cidStr is empty");
            return;
        }

        String cidStr = pendingBatches.remove(0);
        BuildPlayLinkBuilder builder = new BuildPlayLinkBuilder();
        builder.setCid(cidStr);
        builder.setAllowFt(SettingConfig.PlayInfo.getAllowFt(context));
        builder.setPpiParam(ppiParam);
        builder.setVvid(UUID.randomUUID().toString().toLowerCase());
        builder.setCtx(context);
        builder.setSceneId(SettingConfig.sceneId);

        // A new id per batch makes replies to earlier batches, or to a cancelled run, fail the
        // uuid check in OnVodInfoCallback.
        requestUuid = UUID.randomUUID().toString();

        BuildPlayLinkItem item = builder.build();
        LogUtils.error("mediastation 开始请求play接口，参数#  cid:" + item.cid + ",alowFt:" + item.allowFt + ",ppi:" + item.ppiParam + ",vvid:" + item.vvid);
        StreamSdkManager manager = StreamSdkManager.getInstance();
        manager.requestForVodInfo(item, 0, new OnVodInfoCallback(requestUuid, callback, this));
    }

    public void request(Callback callback) {
        // For example, cids "a,b,c" with b already recorded become "a,c". The caller sees this
        // filtered string in onPreRequest before anything is sent.
        String cidPreload = filterNewCids(cids);
        callback.onPreRequest(cidPreload);

        // filterNewCids returns null for no input and an empty string when every cid is already
        // recorded; both cases end here with onResponse(null).
        if (TextUtils.isEmpty(cidPreload)) {
            LogUtils.error("mediastation cid预加载，过滤之后没有要预加载的cid");
            callback.onResponse(null);
            return;
        }

        try {
            //根据cids批量进行拉流预加载
            List<String> cidList = Arrays.asList(TextUtils.split(cidPreload, ","));
            // The batch count is the ceiling of size/10. For example, 23 cids give 2 with
            // remainder 3, so 3 batches of 10, 10 and 3 cids.
            int requestCount = cidList.size() / MAX_BY_PASS_PLAY_URL_NUM;
            if ((cidList.size() % MAX_BY_PASS_PLAY_URL_NUM) != 0) {
                requestCount += 1;
            }
            for (int i = 0; i < requestCount; i++) {
                int size = 0;
                if (requestCount == 1) {
                    size = cidList.size();
                } else if (i < requestCount - 1) {
                    size = MAX_BY_PASS_PLAY_URL_NUM;
                } else {
                    size = cidList.size() - (i * MAX_BY_PASS_PLAY_URL_NUM);
                }

                StringBuilder stringBuilder = new StringBuilder();
                for (int j = 0; j < size; j++) {
                    int index = MAX_BY_PASS_PLAY_URL_NUM * i + j;
                    String cid = cidList.get(index);
                    // Empty entries from input such as "a,,b" are skipped, and a batch that ends
                    // up empty is not queued.
                    if (TextUtils.isEmpty(cid)) {
                        continue;
                    }
                    if (stringBuilder.length() == 0) {
                        stringBuilder.append(cid);
                    } else {
                        stringBuilder.append(",").append(cid);
                    }
                }
                if (stringBuilder.length() > 0) {
                    pendingBatches.add(stringBuilder.toString());
                }
            }

            // Only the first batch is sent here; the rest are sent from OnVodInfoCallback as each
            // reply arrives.
            requestNextBatch(callback);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private String filterNewCids(String cids) {
        if (TextUtils.isEmpty(cids)) {
            return null;
        }
        String[] cidArray = cids.split(",");
        StringBuilder sb = new StringBuilder();
        for (String cid : cidArray) {
            String log = "mediastation 添加cid下载任务：" + cid;
            if (preloadRecords.contains(cid)) {
                log += "(已存在)";
            } else {
                if (sb.length() > 0) {
                    sb.append(",");
                }
                sb.append(cid);
            }
            LogUtils.debug(log);
        }
        return sb.toString();
    }

    /**
     * A null requestUuid makes any reply still in flight fail the uuid check, and a null cids is
     * checked again after that.
     */
    private void reset() {
        cids = null;
        context = null;
        ppiParam = null;
        ft = 0;
        requestUuid = null;
        pendingBatches = null;
    }

    static class OnVodInfoCallback implements StreamSdkManager.IOnVodInfoCallback {
        private final Callback callback;
        private final PlayReuqetsHelper helper;
        private final String expectedUuid;

        public OnVodInfoCallback(String uuid, Callback callback, PlayReuqetsHelper helper) {
            this.expectedUuid = uuid;
            this.callback = callback;
            this.helper = helper;
        }

        @Override
        public void onError(ErrMsg info) {
            // An SDK error is only logged: the caller is not called back and no further batch is
            // sent from here.
            LogUtils.error("mediastation play接口请求失败：" + info);
        }

        @Override
        public void onSuccess(ArrayList<VodInfoBean> datas) {
            if (helper != null && callback != null) {
                // Replies from an older batch, or arriving after reset cleared requestUuid, are
                // ignored.
                if (!TextUtils.equals(helper.requestUuid, expectedUuid)) {
                    LogUtils.error("mediastation OnVodInfoCallback uuid不相同");
                    return;
                }
                if (TextUtils.isEmpty(helper.cids)) {
                    LogUtils.error("mediastation OnVodInfoCallback 取消cid预加载play请求：");
                    return;
                }

                if (datas != null && datas.size() > 0) {
                    List<CidInfo> cidInfoList = new ArrayList<>();

                    for (VodInfoBean vodInfoBean : datas) {
                        if (vodInfoBean == null) {
                            continue;
                        }
                        List<ListBean> listBeans = vodInfoBean.getList();
                        int mediaType = vodInfoBean.getMediaType();
                        // Takes at most one ListBean per cid: the one chosen for the ft given to
                        // addCids. Cids without a match are left out of the result.
                        ListBean bean = VodInfoBean.getVodInfoByFt(listBeans, helper.ft);
                        if (bean != null) {
                            cidInfoList.add(CidInfo.obtain(vodInfoBean.getCid(), bean.getPlayUrl(), ParseUtil.parseInt(bean.getFt()), mediaType, bean.getExpireTm()));
                        }
                    }
                    // onResponse is called at most once per batch, and only when at least one cid
                    // produced an entry.
                    if (cidInfoList.size() > 0) {
                        callback.onResponse(cidInfoList);
                    }

                    //再次调用请求
                    if (helper.pendingBatches == null || helper.pendingBatches.isEmpty()) {
                        helper.reset();
                    } else {
                        helper.requestNextBatch(callback);
                    }
                } else {
                    // No entries are delivered and no further batch is requested from this reply.
                    LogUtils.error("mediastation OnVodInfoCallback play接口获取的视频信息列表为空");
                }
            }
        }
    }

    public interface Callback {
        void onPreRequest(String cids);

        void onResponse(List<CidInfo> cidInfos);
    }
}
