/*
 * Resolves one cid to one playable URL. requestPlayInterface builds a play-link request from the
 * cid, the allowed ft setting, the ppi and a scene id, and passes it to StreamSdkManager with a
 * VodInfoCallback. That callback checks the first returned VodInfoBean against the requested cid,
 * picks an entry for the requested ft and checks that it has not expired. It then reports either
 * the URL with its media type or an error to the caller's Callback. Failures detected locally are
 * reported with an empty error string; only SDK errors carry a message.
 */
package com.mivaro.oneplayer.mediastation.utils;

import android.content.Context;
import android.text.TextUtils;

import com.mivaro.oneplayer.commonutils.control.model.ErrMsg;
import com.mivaro.oneplayer.commonutils.control.model.VodInfoBean;
import com.mivaro.oneplayer.commonutils.control.model.VodInfoBean.ListBean;
import com.mivaro.oneplayer.commonutils.setting.SettingConfig;
import com.mivaro.oneplayer.ppstreaming.StreamSdkManager;
import com.mivaro.oneplayer.ppstreaming.model.BuildPlayLinkItem;
import com.mivaro.oneplayer.ppstreaming.model.BuildPlayLinkItem.BuildPlayLinkBuilder;
import com.mivaro.oneplayer.utils.log.LogUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

/**
 * 拉流获取播放地址工具
 */
public class GetUrlPlayRequestHelper {
    public static void requestPlayInterface(Context context, long requestId, String cid, String ppi, final int ft, String sceneId, final Callback callback) {
        BuildPlayLinkBuilder builder = new BuildPlayLinkBuilder();
        builder.setCid(cid);
        builder.setAllowFt(SettingConfig.PlayInfo.getAllowFt(context));
        builder.setPpiParam(ppi);
        // Each call gets a fresh lowercase random UUID as vvid, so two requests for the same cid
        // are sent with different vvids.
        builder.setVvid(UUID.randomUUID().toString().toLowerCase());
        builder.setCtx(context);
        builder.setSceneId(sceneId);

        BuildPlayLinkItem item = builder.build();
        LogUtils.debug("mediastation GetUrlPlayRequestHelper 开始请求play接口，参数#  cid:" + item.cid + ",alowFt:" + item.allowFt + ",ppi:" + item.ppiParam + ",vvid:" + item.vvid
                + ",requestId:" + requestId);
        StreamSdkManager manager = StreamSdkManager.getInstance();
        // The caller's requestId is forwarded to the SDK, whereas the batch helpers pass 0. ft is
        // not put into the request and is only used when the response is read.
        manager.requestForVodInfo(item, requestId, new VodInfoCallback(cid, ft, callback));
    }

    public interface Callback {
        void onResponse(String url, int mediaType);

        void onError(String error);
    }

    static class VodInfoCallback implements StreamSdkManager.IOnVodInfoCallback {
        private final Callback callback;

        private String cid;
        private int ft;

        public VodInfoCallback(String cid, int ft, Callback callback) {
            this.cid = cid;
            this.ft = ft;
            this.callback = callback;
        }

        @Override
        public void onError(ErrMsg info) {
            LogUtils.error("mediastation GetUrlPlayRequestHelper VodInfoCallback play接口请求失败：" + info);
            callback.onError(info.getErrMsg());
        }

        @Override
        public void onSuccess(ArrayList<VodInfoBean> datas) {
            if (callback == null) {
                LogUtils.error("mediastation GetUrlPlayRequestHelper callback == null");
                return;
            }

            if (datas != null && datas.size() > 0) {
                // Only the first element is read; any further elements are ignored.
                VodInfoBean vodInfoBean = datas.get(0);
                if (vodInfoBean == null || vodInfoBean.getList() == null) {
                    LogUtils.error("mediastation GetUrlPlayRequestHelper VodInfoCallback play接口获取数据错误");
                    callback.onError("");
                    return;
                }

                // The reply must be for the cid that was asked for. TextUtils.equals treats two
                // nulls as equal and a null against text as different.
                if (!TextUtils.equals(cid, vodInfoBean.getCid())) {
                    LogUtils.error("mediastation GetUrlPlayRequestHelper VodInfoCallback cid获取数据不匹配");
                    callback.onError("");
                    return;
                }

                List<ListBean> listBeans = vodInfoBean.getList();
                int mediaType = vodInfoBean.getMediaType();
                // Picks one ListBean for the requested ft from the list, applying
                // VodInfoBean.DOWNGRADE_PLAN_FIRST; null means no usable entry was found.
                ListBean vodInfo = VodInfoBean.getVodInfoByFtWithDowngrade(listBeans, ft, VodInfoBean.DOWNGRADE_PLAN_FIRST);
                if (vodInfo == null) {
                    callback.onError("");
                    return;
                }
                long curTimeBySecond = System.currentTimeMillis() / 1000;
                // getExpireTm is compared in seconds, so the millisecond clock is divided by 1000
                // first. For example, an entry with expireTm 1000 is used at second 999 and
                // rejected from second 1000 on.
                if (curTimeBySecond < vodInfo.getExpireTm()) {
                    String playUrl = vodInfo.getPlayUrl();
                    if (!TextUtils.isEmpty(playUrl)) {
                        callback.onResponse(playUrl, mediaType);
                    } else {
                        LogUtils.error("mediastation GetUrlPlayRequestHelper VodInfoCallback url为空");
                        callback.onError("");
                    }
                } else {
                    LogUtils.error("mediastation GetUrlPlayRequestHelper VodInfoCallback url已过期");
                    callback.onError("");
                }
            } else {
                LogUtils.error("mediastation GetUrlPlayRequestHelper VodInfoCallback play接口获取的视频信息列表为空");
                callback.onError("");
            }
        }
    }
}
