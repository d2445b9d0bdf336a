/*
 * Gives a do-nothing implementation of PreloadBridgeWrapper, so callers can hold a bridge without
 * any preload engine behind it. Each void method ignores its arguments, and each query returns
 * null, false or zero, so callers must accept those results as "nothing known".
 */
package com.mivaro.oneplayer.commonutils.mediastation;

import android.content.Context;

import com.mivaro.oneplayer.commonutils.control.callback.IPlayerCallBack;
import com.mivaro.oneplayer.commonutils.mediastation.model.CidInfo;
import com.mivaro.oneplayer.commonutils.mediastation.model.LiveCidInfoGroup;
import com.mivaro.oneplayer.commonutils.mediastation.model.PreloadItem;
import com.mivaro.oneplayer.commonutils.mediastation.model.PreloadOptions;

import java.util.List;

public class EmptyPreloadBridge extends PreloadBridgeWrapper {
    @Override
    public void init(PreloadOptions options) {

    }

    @Override
    public void launchDownload() {

    }

    @Override
    public void pause() {

    }

    @Override
    public void resume() {

    }

    @Override
    public void stop() {

    }

    @Override
    public void addCids(String cids, Context context, String appID, int good) {

    }

    @Override
    public void addPreloadItemList(List<PreloadItem> itemList, Context context, String appID, int good) {

    }

    @Override
    public void addUrls(List<String> urls) {

    }

    @Override
    public void downloadItemList(List<PreloadItem> itemList, Context context, String appID, int good) {

    }

    @Override
    public CidInfo getCidInfo(String cidInfo, int good) {
        // A null result means no CidInfo is available, so callers have to check for null before
        // reading fields.
        return null;
    }

    @Override
    public LiveCidInfoGroup getLiveCidInfo(String cidInfo, int good) {
        return null;
    }

    @Override
    public void addPreLoadLiveCids(List<String> list, Context context, String appID, String appVersion, PreDownloadListener preDownloadListener) {

    }

    @Override
    public boolean hasCache(String url) {
        // A false result reports every URL as uncached, so a caller would go on to fetch the media
        // itself.
        return false;
    }

    @Override
    public void cancelCacheTask(PreloadItem preloadItem, int size) {

    }

    @Override
    public void clearCache(PreloadItem item, int cacheDurationMs) {

    }

    @Override
    public void clearCacheDir() {

    }

    @Override
    public void release() {

    }

    @Override
    public IPlayerCallBack getPlayerCallBack() {
        // No callback is supplied, so nothing gets attached to a player when this bridge is in
        // use.
        return null;
    }

    @Override
    public int getCacheFileSize() {
        // Reports an empty cache; getCacheFileLength below does the same.
        return 0;
    }

    @Override
    public int getCacheFileLength() {
        return 0;
    }
}
