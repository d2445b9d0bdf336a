package com.mivaro.oneplayer.ad.preload;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.mivaro.oneplayer.ad.common.AdParam;
import com.mivaro.oneplayer.ad.common.AdService;
import com.mivaro.oneplayer.ad.common.AdUtils;
import com.mivaro.oneplayer.ad.common.vast.model.VastAdInfo;
import com.mivaro.oneplayer.commonutils.download.OPDownloadManager;
import com.mivaro.oneplayer.commonutils.file.DirectoryManager;
import com.mivaro.oneplayer.commonutils.setting.SettingConfig;
import com.mivaro.oneplayer.utils.executor.ThreadPool;
import com.mivaro.oneplayer.utils.log.LogUtils;
import com.mivaro.oneplayer.utils.network.NetworkUtils;

import java.io.File;
import java.io.FileWriter;
import java.util.ArrayList;
import java.util.List;

/**
 * Fetches the materials of one ad position ahead of time, so the ad can start from the cache. It
 * runs once, a set time after init, when no video plays and the network allows it; a play start
 * postpones it.
 */
public class AdPreloadManager {
    private static volatile AdPreloadManager instance;
    private final Context context;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private String adId;
    private String platform;
    private boolean playing;
    private boolean netAvailable = true;
    private boolean done;
    /** Cache names of the materials this preload fetched. */
    private final List<String> preloaded = new ArrayList<>();

    private final Runnable preloadTask = new Runnable() {
        @Override
        public void run() {
            if (done || playing || !netAvailable || !NetworkUtils.isWifiNetwork(context)) {
                return;
            }
            done = true;
            ThreadPool.add(new Runnable() {
                @Override
                public void run() {
                    preload();
                }
            });
        }
    };

    private AdPreloadManager(Context context) {
        this.context = context.getApplicationContext();
    }

    public static AdPreloadManager getInstance(Context context) {
        if (instance == null) {
            synchronized (AdPreloadManager.class) {
                if (instance == null) {
                    instance = new AdPreloadManager(context);
                }
            }
        }
        return instance;
    }

    public void init(String adId, String platform) {
        this.adId = adId;
        this.platform = platform;
        schedule();
    }

    public void updatePlayState(boolean playing) {
        this.playing = playing;
        if (playing) {
            handler.removeCallbacks(preloadTask);
        } else {
            schedule();
        }
    }

    public void updateNetState(boolean available) {
        this.netAvailable = available;
        if (available) {
            schedule();
        } else {
            handler.removeCallbacks(preloadTask);
        }
    }

    private void schedule() {
        if (adId == null || done) {
            return;
        }
        handler.removeCallbacks(preloadTask);
        handler.postDelayed(preloadTask, SettingConfig.AdInfo.getAdPreloadTimeIntervalAfterLaunch(context));
    }

    private void preload() {
        long maxBytes = SettingConfig.AdInfo.getAdPreloadMaxCacheSize(context) * 1024L * 1024L;
        if (folderSize(new File(DirectoryManager.AD_DIR)) >= maxBytes) {
            LogUtils.info("adlog preload skipped: ad cache full");
            return;
        }
        AdParam param = new AdParam(adId);
        param.platform = platform;
        List<VastAdInfo> ads = AdService.get(context).getVastAdInfos(adId, param, null);
        if (ads == null) {
            return;
        }
        for (VastAdInfo ad : ads) {
            if (ad.currentMediaFile == null || AdUtils.hadLocalAdMaterial(context, ad)) {
                continue;
            }
            String name = AdUtils.getMtrFileCacheNameForVastAd(ad.currentMediaFile.getUrl(), ad.currentMediaFile.getType());
            synchronized (preloaded) {
                preloaded.add(name);
            }
            new OPDownloadManager.Builder(context, ad.currentMediaFile.getUrl(), name, DirectoryManager.AD_DIR)
                    .build().startDownloadFile();
        }
    }

    /** Writes the names of the preloaded materials to the preload folder (one a line), so the cache keeps a record of them. */
    public void savePreloadAdList() {
        final List<String> names;
        synchronized (preloaded) {
            if (preloaded.isEmpty()) {
                return;
            }
            names = new ArrayList<>(preloaded);
        }
        ThreadPool.add(new Runnable() {
            @Override
            public void run() {
                File dir = new File(DirectoryManager.VAST_AD_PRELOAD);
                if (!dir.exists() && !dir.mkdirs()) {
                    return;
                }
                try (FileWriter writer = new FileWriter(new File(dir, adId + ".list"), false)) {
                    for (String name : names) {
                        writer.write(name);
                        writer.write('\n');
                    }
                } catch (Exception e) {
                    LogUtils.error("adlog preload list save error: " + e);
                }
            }
        });
    }

    private static long folderSize(File dir) {
        long size = 0;
        File[] files = dir.listFiles();
        if (files != null) {
            for (File file : files) {
                size += file.isDirectory() ? folderSize(file) : file.length();
            }
        }
        return size;
    }
}
