/*
 * Keeps a local cache of downloadable resource packages in step with a server list.
 * startNatResDownload requests the latest list, and onResult hands it to handleLatestCacheList.
 * That method deletes local resources the server no longer lists and requests a cache address for
 * each resource that is missing or older locally. Each address response goes through
 * saveOrUpdateResource, which starts the download and saves the record while keeping the old
 * version. When the download layer reports success, dealDownloadNativeResSuccess checks the MD5,
 * unzips the package, stores the new version and, once downloadingSourceIds is empty, notifies the
 * OnDownloadOverListener.
 */
package com.mivaro.mobile.vfast;

import android.content.Context;
import android.os.Handler;
import android.text.TextUtils;

import com.didiglobal.booster.instrument.ShadowThread;
import com.mivaro.mobile.download.DownloadManager;
import com.mivaro.mobile.download.bean.ComDownloadInfo;
import com.mivaro.mobile.download.core.DownloadInfo;
import com.mivaro.mobile.download.utils.DownloadUtil;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.task.SuningNetTask;
import com.mivaro.mobile.ebuy.snsdk.util.SuningLog;
import com.mivaro.mobile.vfast.dao.NativeResDao;
import com.mivaro.mobile.vfast.model.NativeResource;
import com.mivaro.mobile.vfast.util.FileUtil;

import java.io.File;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Single shared instance that receives the results of both network tasks and tells them apart by
 * task id: 2001 for the list and 2002 for a cache address.
 */
public class CacheDownloadManager implements SuningNetTask.OnResultListener {

    /**
     * Fallback root used by getVfastNativeResHome. Each resource is extracted to this path plus
     * its sourceId, which is why it ends in a slash.
     */
    public static final String WV_NATIVE_RES_HOME = "/data/data/com.mivaro.mobile.ebuy/nativeWebCache/";

    public static final String WV_NATIVE_RES_PUBLIC = "/data/data/com.mivaro.mobile.ebuy/nativeWebCache/1/";
    private static CacheDownloadManager instance;
    private NativeResDao resDao;
    /**
     * Ids with a download pending in the current sync round. handleLatestCacheList fills it and
     * downloadOneResSuccess drains it, and both are synchronized on this instance because the
     * drain runs on a worker thread.
     */
    private Set<Integer> downloadingSourceIds = new HashSet<>();
    private OnDownloadOverListener downloadOverListener;
    private Context context;
    /**
     * Overrides for the two roots. A null, empty or blank value means the constants are used.
     */
    private static String vfastNativeResHome = "";
    private static String vfastNativeResPublic = "";

    /**
     * Broadcast actions passed to the download manager. startResDownload picks the preview action
     * when the resource's typePreview is FLAG_PREVIEW.
     */
    public static final String ACTION_FROM_NATIVE_RESOURCE = "com.mivaro.mobile.ebuy.nativeres.download";
    public static final String ACTION_PREVIEW_NATIVE_RESOURCE = "com.mivaro.mobile.ebuy.nativeres.preview";

    private CacheDownloadManager(Context context) {
        this.context = context;
    }

    /**
     * Data of a successful cache-address task. A null resource is ignored.
     */
    private void handleCacheAddressResult(SuningNetResult result) {
        NativeResource res = (NativeResource) result.getData();
        if (res != null) {
            saveOrUpdateResource(res);
        }
    }

    /**
     * Synchronized so that clearing and refilling downloadingSourceIds cannot interleave with
     * downloadOneResSuccess on the unzip thread.
     */
    private synchronized void handleLatestCacheList(SuningNetResult result) {
        JSONArray resource = (JSONArray) result.getData();
        if (resource == null) {
            return;
        }
        /**
         * 保存从服务器获得的缓存资源版本最新列表
         */
        Map<Integer, JSONObject> serverList = new HashMap<>();

        for (int i = 0; i < resource.length(); i++) {
            JSONObject object = resource.optJSONObject(i);
            if (object != null) {
                // An entry without enableRce counts as enabled. Only "1" keeps an entry, so a
                // disabled resource is treated like a removed one and its local copy is deleted
                // below.
                String enableRce = object.optString("enableRce", "1");
                if("1".equals(enableRce)){
                    // Keyed by sourceId, so when an id appears twice the last entry in the array
                    // wins.
                    serverList.put(object.optInt("sourceId"), object);
                }
            }
        }
        List<NativeResource> localList = getResDao().queryAllNativeRes();
        if (localList != null && localList.size() > 0) {
            Set<Integer> serverSet = serverList.keySet();
            for (int i = 0; i < localList.size(); i++) {
                /**
                 * 如果本地资源文件在服务器上找不到，相应的资源文件要删除
                 */
                NativeResource localResource = localList.get(i);
                // Deletion runs before the download loop, so a resource missing from the server
                // list does not stay in the database.
                if (!serverSet.contains(localResource.getSourceId())) {
                    deleteNativeRes(localResource.getSourceId());
                }

            }
        }
        /**
         * 遍历服务器列表，看是否有新的资源文件需要下载。有则再次获取缓存地址，启动下载
         */
        downloadingSourceIds.clear();
        // The set was cleared just before this loop, so it holds only the ids requested in this
        // round.
        for (Integer id : serverList.keySet()) {
            JSONObject object = serverList.get(id);
            int sourceId = object.optInt("sourceId");
            // A missing version reads as 0, which never exceeds a stored version. Such an entry is
            // downloaded only when there is no local record.
            int version = object.optInt("version", 0);
            NativeResource localRes = getResDao().getNativeResource(sourceId);
            if (localRes != null) {
                int lVersion = localRes.getVersion();
                // Example: local version 3 and server version 5 request the address with version
                // 3. An equal or higher local version is skipped.
                if (lVersion < version) {
                    getLatestNativeResTask(sourceId, lVersion, GetCacheAddressTask.FLAG_NOT_PREVIEW);
                    downloadingSourceIds.add(localRes.getSourceId());
                } else {
                    continue;
                }
            } else {
                // A new resource is requested as version 0 and tracked, so the listener waits for
                // it too.
                getLatestNativeResTask(sourceId, 0, GetCacheAddressTask.FLAG_NOT_PREVIEW);
                downloadingSourceIds.add(sourceId);
            }
        }
    }

    /**
     * Removes both the extracted directory (home plus sourceId) and the database row.
     */
    private void deleteNativeRes(int sourceId) {
        String filePath = CacheDownloadManager.getVfastNativeResHome() + sourceId;
        FileUtil.deleteDirOrFile(new File(filePath));
        getResDao().deleteByResId(sourceId);
        if (SuningLog.logEnabled) {
            SuningLog.d("---nat res---", sourceId + " has been deleted");
        }

    }

    /**
     * regionId goes into the list URL as the app id. The result comes back through onResult under
     * id 2001.
     */
    private void queryLatestCacheList(String regionId) {
        SuningNetTask<JSONObject> getNatResTask = new GetLatestCacheListTask(regionId);
        getNatResTask.setLoadingType(0);
        getNatResTask.setId(2001);
        getNatResTask.setOnResultListener(this);

        getNatResTask.execute();
    }

    /**
     * Lazily created DAO. dealDownloadNativeResSuccess creates its own DAO instead.
     */
    private NativeResDao getResDao() {
        if (resDao == null) {
            resDao = new NativeResDao();
        }
        return resDao;
    }

    private void startResDownload(NativeResource resource) {
        String packageType = resource.getPackageType();
        // For packageType "0" the old extracted directory is removed before downloading, so the
        // new archive is unzipped into an empty folder. Other types unzip over the existing files.
        if (!TextUtils.isEmpty(packageType) && "0".equals(packageType)) {
            String filePath = CacheDownloadManager.getVfastNativeResHome() + resource.getSourceId();
            FileUtil.deleteDirOrFile(new File(filePath));
        }

        ComDownloadInfo info = new ComDownloadInfo();
        info.setMd5(resource.getMd5());
        // channelName holds resourceAddress from the cache-address response and is used as the
        // download URL.
        info.setDownloadURL(resource.getChannelName());
        // The sourceId is packed into the private file id here and recovered with
        // DownloadUtil.getFileId and the same 2000 in dealDownloadNativeResSuccess, so the two
        // values must stay equal.
        info.setPrivateFileId(DownloadUtil.computePrivateFileId(resource.getSourceId(),
                2000));
        // This version string comes back as the target version stored after a successful unzip.
        info.setVersion(resource.getVersion() + "");
        info.setMobileDownloadType(resource.getDownLimit());
        if (resource.getTypePreview() == GetCacheAddressTask.FLAG_PREVIEW) {
            DownloadManager.startDownloadComFile(context, info, ACTION_PREVIEW_NATIVE_RESOURCE);
        } else {
            DownloadManager.startDownloadComFile(context, info, ACTION_FROM_NATIVE_RESOURCE);
        }
        if (SuningLog.logEnabled) {
            SuningLog.i("---nat res---",
                    "start download,resId=" + resource.getSourceId() + "url= " + resource.getChannelName());
        }
    }

    /**
     * Looks up the stored record by sourceId. If an older record exists, the download starts and
     * the record takes the response's fields but keeps the old version number: for example, stored
     * 3 and response 5 saves 3, and 5 is written only after the unzip succeeds. An equal or newer
     * stored version does nothing. With no record, the download starts and the record is added
     * with version 0.
     */
    private void saveOrUpdateResource(NativeResource resource) {
        NativeResource localRes = getResDao().getNativeResource(resource.getSourceId());
        if (localRes != null) {
            int nVersion = localRes.getVersion();
            if (nVersion < resource.getVersion()) {
                startResDownload(resource);
                resource.setVersion(nVersion);// 在下载成功之前不保存目标版本信息
                getResDao().updateNativeResource(resource);
            }
        } else {
            startResDownload(resource);
            resource.setVersion(0);
            getResDao().addNativeResource(resource);
        }

    }

    /**
     * Not synchronized. The first caller's Context is kept and any later context argument is
     * ignored.
     */
    public static CacheDownloadManager getInstance(Context context) {
        if (instance == null) {
            instance = new CacheDownloadManager(context);
        }
        return instance;
    }

    /**
     * A custom value needs a trailing separator, because sourceIds are appended to it directly.
     */
    public static String getVfastNativeResHome() {
        if (vfastNativeResHome == null || TextUtils.isEmpty(vfastNativeResHome.trim())) {
            return WV_NATIVE_RES_HOME;
        }
        return vfastNativeResHome;
    }

    public static String getVfastNativeResPublic() {
        if (vfastNativeResPublic == null || TextUtils.isEmpty(vfastNativeResPublic.trim())) {
            return WV_NATIVE_RES_PUBLIC;
        }
        return vfastNativeResPublic;
    }

    /**
     * Static and shared by every caller. It affects only paths built after the call.
     */
    public static void setVfastNativeResHome(String vfastNativeResHome) {
        CacheDownloadManager.vfastNativeResHome = vfastNativeResHome;
    }

    public static void setVfastNativeResPublic(String vfastNativeResPublic) {
        CacheDownloadManager.vfastNativeResPublic = vfastNativeResPublic;
    }

    /**
     * 处理缓存文件下载成功事件
     *
     * @param downloadInfo
     * @param callbackHandler 下载并解压完成后发送完成消息
     */
    public void dealDownloadNativeResSuccess(final DownloadInfo downloadInfo, final Context context,
                                             final Handler callbackHandler) {
        // A separate DAO for the worker thread, independent of the lazily created field.
        final NativeResDao resDao = new NativeResDao();
        // The work runs on a new thread, so this method returns at once. Results show only through
        // callbackHandler and the listener.
        ShadowThread.setThreadName(new ShadowThread(new Runnable() {
            @Override
            public void run() {
                // Reverses the encoding done in startResDownload.
                int resId = DownloadUtil.getFileId(downloadInfo.getPrivateFileId(),
                        2000);
                String targetVersion = downloadInfo.getVerison();
                String filename = downloadInfo.getFileName();
                String filePath = downloadInfo.getFiledir();

                if (SuningLog.logEnabled) {
                    SuningLog.d("---nat res---",
                            "file download finished,resId:" + resId);
                }

                // A missing file name, directory or version ends the thread without any message to
                // callbackHandler.
                if (TextUtils.isEmpty(filename) || TextUtils.isEmpty(filePath)
                        || TextUtils.isEmpty(targetVersion)) { // 下载出错
                    if (SuningLog.logEnabled) {
                        SuningLog.d("---nat res---",
                                "file download finish,but filename or path is null");
                    }
                    return;
                }

                // MD5 of the downloaded archive, compared with the md5Key saved from the
                // cache-address response.
                String fileMd5 = FileUtil.getFileMD5(new File(filePath, filename));
                NativeResource currentRes = resDao.getNativeResource(resId);

                // Without a stored record there is no MD5 to compare against, so the archive is
                // left unprocessed.
                if (currentRes == null) {
                    if (SuningLog.logEnabled) {
                        SuningLog.i("---nat res---",
                                "local resource is null,sourceId=" + resId);
                    }
                    return;
                }
                String resMd5 = currentRes.getMd5();
                if (SuningLog.logEnabled) {
                    SuningLog.i("---nat res---",
                            "MD5,local file:" + fileMd5 + " resMd5:" + resMd5);
                }

                // If either MD5 is empty or the two differ, nothing is unzipped and
                // callbackHandler gets no message.
                if (!TextUtils.isEmpty(resMd5) && !TextUtils.isEmpty(fileMd5)
                        && resMd5.equals(fileMd5)) {
                    String dest = CacheDownloadManager.getVfastNativeResHome() + resId;
                    // The archive path is joined by plain concatenation, so the download directory
                    // must end with a separator.
                    boolean result = FileUtil.unZipFolder(filePath + filename,
                            dest);
                    if (SuningLog.logEnabled) {
                        SuningLog.i("---nat res---",
                                "unzip result:" + result);
                    }
                    if (result) {
                        if (currentRes != null) {
                            try {
                                // A non-numeric target version throws here. The catch logs it and
                                // leaves both the stored version and downloadingSourceIds
                                // unchanged.
                                currentRes.setVersion(Integer.parseInt(targetVersion));
                                currentRes.setForceFlag("0");
                                resDao.updateNativeResource(currentRes);
                                downloadOneResSuccess(currentRes);
                            } catch (Exception e) {
                                if (SuningLog.logEnabled) SuningLog.e(this, e);
                            }
                        }
                    }
                    // Message 100 is sent after any MD5 match, whether or not the unzip succeeded.
                    if (callbackHandler != null) {
                        callbackHandler.sendEmptyMessage(100);
                    }
                } // 计算出的MD5与记录的MD5一致 end
            }
        }, "\u200bcom.suning.mobile.vfast.CacheDownloadManager"), "\u200bcom.suning.mobile.vfast.CacheDownloadManager").start();
    }

    /**
     * Called once per installed package. It removes the id and, when nothing is pending, reports
     * true to the listener. An id not in the set still reaches the check, so a call made while the
     * set is empty reports completion again.
     */
    public synchronized void downloadOneResSuccess(NativeResource resource) {
        if (downloadingSourceIds.contains(resource.getSourceId())) {
            downloadingSourceIds.remove(resource.getSourceId());
        }
        if (downloadingSourceIds.size() == 0) {
            if (downloadOverListener != null) {
                downloadOverListener.onDownloadOver(true);
            }
        }
    }

    /**
     * Public entry that is also used for previews. With FLAG_PREVIEW the stored version is first
     * reset to 0, so saveOrUpdateResource treats any response version above 0 as newer and
     * downloads it.
     */
    public void getLatestNativeResTask(int sourceId, int version, int typePreview) {
        /**
         * 预览时将本地资源版本重置为0
         */
        if (typePreview == GetCacheAddressTask.FLAG_PREVIEW) {
            NativeResource natResource = getResDao().getNativeResource(sourceId);
            if (natResource != null) {
                natResource.setVersion(0);
                getResDao().addNativeResource(natResource);
            }
        }
        // The result arrives in onResult under id 2002.
        SuningNetTask<JSONObject> getNatResTask = new GetCacheAddressTask(sourceId, version, typePreview);
        getNatResTask.setLoadingType(0);
        getNatResTask.setId(2002);
        getNatResTask.setOnResultListener(this);

        getNatResTask.execute();
    }

    @Override
    public <T> void onResult(SuningNetTask<T> task, SuningNetResult result) {
        // A failed result from either task is dropped without any callback, so the listener never
        // hears about network failures.
        switch (task.getId()) {
        case 2002: {
            if (result.isSuccess()) {
                        if (SuningLog.logEnabled) {
                            SuningLog.e("****","cache address success");
                        }
                handleCacheAddressResult(result);
            }
            break;
        }
        case 2001: {
            if (result.isSuccess()) {
                handleLatestCacheList(result);
            }
            break;
        }
        }

    }

    public void setOnDownloadOverListener(OnDownloadOverListener downloadOverListener) {
        this.downloadOverListener = downloadOverListener;
    }

    /**
     * Always returns true because the request is asynchronous. Completion is reported only through
     * OnDownloadOverListener.
     */
    public boolean startNatResDownload(String regionId) {
        queryLatestCacheList(regionId);
        return true;
    }

    /**
     * Within this class, onDownloadOver is only called with true.
     */
    public interface OnDownloadOverListener {
        void onDownloadOver(boolean success);
    }
}
