package com.mivaro.oneplayer.ad.offline;

import android.content.Context;
import android.text.TextUtils;

import com.mivaro.oneplayer.ad.common.AdService;
import com.mivaro.oneplayer.ad.common.AdUtils;
import com.mivaro.oneplayer.ad.common.vast.model.VastAdInfo;
import com.mivaro.oneplayer.commonutils.file.DirectoryManager;
import com.mivaro.oneplayer.utils.log.LogUtils;

import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.util.ArrayList;

/** Stored VAST answers of offline (downloaded video) ads, one file per video in the offline ad folder. */
public class XmlInfoManager {

    private static File file(String fileName) {
        return new File(DirectoryManager.VAST_AD_OFFLINE, fileName);
    }

    /**
     * The ads of the stored answer whose material is in the cache (only those can play without a
     * network when onlyLocal is set). Null when the file is missing or unreadable.
     */
    public ArrayList<VastAdInfo> getUsefullAdInfo(Context context, String fileName, boolean onlyLocal) {
        if (TextUtils.isEmpty(fileName) || !file(fileName).exists()) {
            return null;
        }
        try (InputStream in = new FileInputStream(file(fileName))) {
            ArrayList<VastAdInfo> ads = AdService.parseVast(in);
            if (!onlyLocal) {
                return ads;
            }
            ArrayList<VastAdInfo> usable = new ArrayList<>();
            for (VastAdInfo ad : ads) {
                if (AdUtils.hadLocalAdMaterial(context, ad)) {
                    usable.add(ad);
                }
            }
            return usable;
        } catch (Exception e) {
            LogUtils.error("adlog offline ad read error: " + e);
            return null;
        }
    }

    /** Deletes the stored answer (async if asked). */
    public void delete(Context context, final String fileName, boolean async) {
        if (TextUtils.isEmpty(fileName)) {
            return;
        }
        Runnable task = new Runnable() {
            @Override
            public void run() {
                file(fileName).delete();
            }
        };
        if (async) {
            new Thread(task).start();
        } else {
            task.run();
        }
    }
}
