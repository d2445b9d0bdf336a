/*
 * Glide application module that sizes the in-memory image cache from device memory. It uses one
 * sixteenth of available RAM, capped at 30 MB, and falls back to the cap when no context or
 * ActivityManager is available. Manifest module parsing is turned off.
 */
package com.mivaro.mobile.lsy.base.cache;

import android.app.ActivityManager;
import android.content.Context;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.bumptech.glide.GlideBuilder;
import com.bumptech.glide.Registry;
import com.bumptech.glide.load.engine.cache.LruResourceCache;
import com.bumptech.glide.module.AppGlideModule;
import com.mivaro.mobile.ebuy.snsdk.util.SuningLog;

public class AppGlideModuleConfig extends AppGlideModule {

    private final static String TAG = "AppGlideModuleConfig";

    // max 30MB
    private final static int MAX_MEMORY_SIZE = 30 * 1024;

    /**
     * 获取可用最大内存计算值
     *
     * @return
     */
    private int getMemoryCacheSize(final Context context) {

        int size = MAX_MEMORY_SIZE;

        if (context == null) {
            return size;
        }

        Object obj = context.getSystemService(Context.ACTIVITY_SERVICE);
        if (obj != null && (obj instanceof ActivityManager)) {
            ActivityManager am = (ActivityManager) obj;
            ActivityManager.MemoryInfo info = new ActivityManager.MemoryInfo();
            am.getMemoryInfo(info);

            // 1 / 16 and change byte to KByte
            size = (int) (info.availMem >> 14);

            if (SuningLog.logEnabled) SuningLog.d(TAG, "available memory 1/16 [KB] : " + size);

            if (size > MAX_MEMORY_SIZE) {
                size = MAX_MEMORY_SIZE;
            }

            if (SuningLog.logEnabled) SuningLog.d(TAG, "memory cache size [KB] : " + size);
        }
        return size;
    }

    @Override
    public void applyOptions(@NonNull Context context, @NonNull GlideBuilder builder) {
        super.applyOptions(context, builder);

        // 可用内存计算
        int memoryCacheSize = getMemoryCacheSize(context);

        // Converts the size from KB back to bytes, so the 30720 KB cap becomes 31457280 bytes.
        builder.setMemoryCache(new LruResourceCache(memoryCacheSize * 1024L));
    }

    @Override
    public void registerComponents(Context context, Glide glide, Registry registry) {
        super.registerComponents(context, glide, registry);
    }

    @Override
    public boolean isManifestParsingEnabled() {
        // Returning false tells Glide not to look for modules declared in the manifest.
        return false;
    }
}
