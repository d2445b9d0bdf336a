/*
 * Defines the full set of operations a preload bridge must offer: setup through init with
 * PreloadOptions, starting, pausing, resuming and stopping downloads, queuing CIDs, items or URLs,
 * cache queries and clean-up, and release. EmptyPreloadBridge implements it with no-ops, so code
 * written against this type must handle null, false and zero results.
 */
package com.mivaro.oneplayer.commonutils.mediastation;

import android.content.Context;

import com.mivaro.oneplayer.commonutils.control.callback.IPlayerCallBack;
import com.mivaro.oneplayer.commonutils.mediastation.model.CidInfo;
import com.mivaro.oneplayer.commonutils.mediastation.model.LiveCidInfoGroup;
import com.mivaro.oneplayer.commonutils.mediastation.model.PreloadItem;
import com.mivaro.oneplayer.commonutils.mediastation.model.PreloadOptions;

import java.util.List;

public abstract class PreloadBridgeWrapper {
    public abstract void init(PreloadOptions options);

    public abstract void launchDownload();

    public abstract void pause();

    public abstract void resume();

    public abstract void stop();

    public abstract void addCids(String cids, Context context, String appID, int good);

    public abstract void addPreloadItemList(List<PreloadItem> itemList, Context context, String appID, int good);

    public abstract void addUrls(List<String> urls);

    public abstract void downloadItemList(List<PreloadItem> itemList, Context context, String appID, int good);

    /**
     * EmptyPreloadBridge returns null from both lookup methods, so callers of either must handle a
     * missing result.
     */
    public abstract CidInfo getCidInfo(String cidInfo, int good);

    public abstract LiveCidInfoGroup getLiveCidInfo(String cidInfo, int good);

    public abstract void addPreLoadLiveCids(List<String> list, Context context, String appID, String appVersion, PreDownloadListener preDownloadListener);

    public abstract boolean hasCache(String url);

    public abstract void cancelCacheTask(PreloadItem preloadItem, int size);

    public abstract void clearCache(PreloadItem item, int cacheDurationMs);

    public abstract void clearCacheDir();

    public abstract void release();

    /**
     * The returned callback may be null, as it is in EmptyPreloadBridge.
     */
    public abstract IPlayerCallBack getPlayerCallBack();

    public abstract int getCacheFileSize();

    public abstract int getCacheFileLength();

}
