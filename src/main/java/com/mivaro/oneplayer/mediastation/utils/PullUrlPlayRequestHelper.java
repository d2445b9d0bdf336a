/*
 * Fetches live stream URLs for a comma-separated list of cids in batches of ten and reports every
 * usable entry of each reply. addCids stores the cids, context, ppi and stream format and creates
 * the pending-batch list. request splits the cids and sends the first batch, and each
 * OnVodInfoCallback sends the next batch after delivering its results. Replies matching the
 * current request id are passed to the Callback with an isFinish flag, which is true once no
 * batches remain pending. Each request also writes the shared SettingConfig.sceneId, which
 * PlayReuqetsHelper reads for its own requests.
 */
package com.mivaro.oneplayer.mediastation.utils;

import android.content.Context;
import android.text.TextUtils;

import com.mivaro.oneplayer.commonutils.control.model.ErrMsg;
import com.mivaro.oneplayer.commonutils.control.model.VodInfoBean;
import com.mivaro.oneplayer.commonutils.control.model.VodInfoBean.ListBean;
import com.mivaro.oneplayer.commonutils.mediastation.model.LiveCidInfo;
import com.mivaro.oneplayer.commonutils.setting.SettingConfig;
import com.mivaro.oneplayer.ppstreaming.StreamSdkManager;
import com.mivaro.oneplayer.ppstreaming.model.BuildPlayLinkItem;
import com.mivaro.oneplayer.ppstreaming.model.BuildPlayLinkItem.BuildPlayLinkBuilder;
import com.mivaro.oneplayer.utils.ParseUtil;
import com.mivaro.oneplayer.utils.log.LogUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.UUID;

public class PullUrlPlayRequestHelper {
    /**
     * Id of the batch in flight; replies are only passed on when their callback carries the same
     * value.
     */
    private String requestUuid;

    private String cids;
    private Context context;
    private String ppiParam;
    private String streamFormat;
    /**
     * Cid strings not yet sent; requestNextBatch removes the front entry before sending it.
     */
    private List<String> pendingBatches;

    public PullUrlPlayRequestHelper() {
    }

    public void addCids(Context context, String cids, String ppiParam, String streamFormat) {
        this.cids = cids;
        this.context = context;
        this.ppiParam = ppiParam;
        this.streamFormat = streamFormat;
        this.pendingBatches = new ArrayList<>();
    }

    public void cancel() {
        reset();
    }

    private void requestNextBatch(final Callback callback) {
        if (pendingBatches == null || pendingBatches.isEmpty() || TextUtils.isEmpty(pendingBatches.get(0))) {
            return;
        }

        String cidStr = pendingBatches.remove(0);
        if (cidStr == null || cidStr.isEmpty()) {
            LogUtils.error("mediastation addPreloadItemList batchRequest cidStr is empty");
            return;
        }
        BuildPlayLinkBuilder builder = new BuildPlayLinkBuilder();
        // The scene id is fixed for this helper. It is also written to SettingConfig.sceneId,
        // which stays set after the call returns.
        builder.setSceneId("lllive.ebuy");
        SettingConfig.sceneId = "lllive.ebuy";
        builder.setCid(cidStr);
        builder.setAllowFt(SettingConfig.PlayInfo.getAllowFt(context));
        builder.setPpiParam(ppiParam);
        builder.setVvid(UUID.randomUUID().toString().toLowerCase());
        builder.setCtx(context);
        // An empty stream format is sent as -1; any other value goes through ParseUtil.parseInt.
        builder.setStreamFormat(TextUtils.isEmpty(streamFormat) ? -1 : ParseUtil.parseInt(streamFormat));

        // A fresh id per batch lets OnVodInfoCallback ignore replies to earlier batches, or
        // replies arriving after cancel.
        requestUuid = UUID.randomUUID().toString();

        BuildPlayLinkItem item = builder.build();
        LogUtils.error("mediastation liveUrl 开始请求play接口，参数#  cid:" + item.cid + ",ppi:" + item.ppiParam + ",vvid:" + item.vvid);
        StreamSdkManager manager = StreamSdkManager.getInstance();
        manager.requestForVodInfo(item, 0, new OnVodInfoCallback(requestUuid, callback, this));
    }

    public void request(Callback callback) {
        // Unlike PlayReuqetsHelper, there is no filtering against earlier loads. No cids means one
        // immediate onResponse(null, true).
        if (TextUtils.isEmpty(cids)) {
            LogUtils.error("mediastation liveUrl cid预加载，过滤之后没有要预加载的cid");
            callback.onResponse(null, true);
            return;
        }
        try {
            //根据cids批量进行拉流预加载
            List<String> cidList = Arrays.asList(TextUtils.split(cids, ","));
            // Uses the same ceiling split as PlayReuqetsHelper with a fixed size of 10. For
            // example, 15 cids give batches of 10 and 5.
            int requestCount = cidList.size() / 10;
            if ((cidList.size() % 10) != 0) {
                requestCount += 1;
            }
            for (int i = 0; i < requestCount; i++) {
                int size = 0;
                if (requestCount == 1) {
                    size = cidList.size();
                } else if (i < requestCount - 1) {
                    size = 10;
                } else {
                    size = cidList.size() - (i * 10);
                }

                StringBuilder stringBuilder = new StringBuilder();
                for (int j = 0; j < size; j++) {
                    int index = 10 * i + j;
                    String cid = cidList.get(index);
                    // Empty entries are dropped, and a batch with only empty entries is not
                    // queued.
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

            requestNextBatch(callback);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * streamFormat is not cleared here; the next addCids overwrites it.
     */
    private void reset() {
        cids = null;
        context = null;
        ppiParam = null;
        requestUuid = null;
        pendingBatches = null;
    }

    static class OnVodInfoCallback implements StreamSdkManager.IOnVodInfoCallback {
        private final Callback callback;
        private final PullUrlPlayRequestHelper helper;
        private final String expectedUuid;

        public OnVodInfoCallback(String uuid, Callback callback, PullUrlPlayRequestHelper helper) {
            this.expectedUuid = uuid;
            this.callback = callback;
            this.helper = helper;
        }

        @Override
        public void onError(ErrMsg info) {
            LogUtils.error("mediastation liveUrl play接口请求失败：" + info);
            // The failed batch was already removed, so hasNext is true only if later batches
            // remain.
            boolean hasNext = (helper.pendingBatches != null && !helper.pendingBatches.isEmpty());
            // A failure is reported as a null list, and only for the newest request. No further
            // batch is sent from here.
            if (TextUtils.equals(helper.requestUuid, expectedUuid)) {
                if (callback != null) {
                    callback.onResponse(null, !hasNext);
                }
            }
        }

        @Override
        public void onSuccess(ArrayList<VodInfoBean> datas) {
            if (helper != null && callback != null) {
                // The answered batch was already removed from pendingBatches, so a false value
                // here means this reply is the last.
                boolean hasNext = (helper.pendingBatches != null && !helper.pendingBatches.isEmpty());
                if (!TextUtils.equals(helper.requestUuid, expectedUuid)) {
                    LogUtils.error("mediastation liveUrl OnVodInfoCallback uuid不相同");
                    return;
                }
                if (TextUtils.isEmpty(helper.cids)) {
                    LogUtils.error("mediastation liveUrl OnVodInfoCallback 取消cid预加载play请求：");
                    callback.onResponse(null, !hasNext);
                    return;
                }

                if (datas != null && datas.size() > 0) {
                    List<LiveCidInfo> cidInfoList = new ArrayList<>();

                    for (VodInfoBean vodInfoBean : datas) {
                        if (vodInfoBean == null) {
                            continue;
                        }
                        List<ListBean> listBeans = vodInfoBean.getList();
                        // Each ListBean with a non-empty URL becomes its own LiveCidInfo, so one
                        // cid can yield several entries.
                        if (listBeans == null || listBeans.isEmpty()) {
                            continue;
                        }
                        int mediaType = vodInfoBean.getMediaType();
                        for (ListBean bean : listBeans) {
                            if (bean == null || TextUtils.isEmpty(bean.getPlayUrl())) {
                                continue;
                            }
                            LiveCidInfo liveCidInfo = new LiveCidInfo();
                            liveCidInfo.cid = vodInfoBean.getCid();
                            liveCidInfo.url = bean.getPlayUrl();
                            liveCidInfo.ft = ParseUtil.parseInt(bean.getFt());
                            liveCidInfo.mediaType = mediaType;
                            liveCidInfo.protocol = bean.getProtocol();
                            liveCidInfo.bitrate = bean.getBitrate();
                            // Set in milliseconds when the reply is read.
                            liveCidInfo.timestamp = System.currentTimeMillis();
                            cidInfoList.add(liveCidInfo);
                        }
                    }

                    // Delivered even when the list is empty, so each handled reply leads to one
                    // onResponse.
                    callback.onResponse(cidInfoList, !hasNext);
                    //再次调用请求
                    if (hasNext) {
                        helper.requestNextBatch(callback);
                    } else {
                        helper.reset();
                    }

                } else {
                    LogUtils.error("mediastation liveUrl OnVodInfoCallback play接口获取的视频信息列表为空");
                    // An empty reply is reported as a null list, and no next batch is requested in
                    // this branch.
                    callback.onResponse(null, !hasNext);
                }
            }
        }
    }

    public interface Callback {
        void onResponse(List<LiveCidInfo> cidInfos, boolean isFinish);
    }
}
