package com.prirara.filter;

import android.util.Log;

import com.calvavel.jkcracker.gpuimagefilterforandroid.GpuImageFilter;
import com.calvavel.jkcracker.gpuimagefilterforandroid.PluAdjusterVisitor;

import java.util.ArrayList;

/**
 * A named effect filter run by the native filter engine ({@link GpuImageFilter}, library
 * "ImageFilter"). open checks the engine and keeps the names; the engine is opened at the first
 * frame, when the frame size is known, and then selects the filter. Adjuster values set before
 * that are applied right after.
 *
 * <p>When the engine library is not packaged, open returns {@link #ERR_NO_ENGINE} and frames pass
 * through unchanged.
 */
public class SNImageFilter {
    private static final String TAG = "SNImageFilter";
    public static final int ERR_NO_ENGINE = -1;
    public static final int ERR_OPEN = -2;

    private GpuImageFilter engine;
    private String filterName;
    private String resourcePath;
    private boolean opened;
    private boolean failed;
    private ArrayList<PluAdjusterVisitor> pendingParams;

    public SNImageFilter() {
    }

    /**
     * Returns 0 when the engine is available, ERR_NO_ENGINE otherwise.
     */
    public synchronized int open(String filterName, String resourcePath) {
        this.filterName = filterName;
        this.resourcePath = resourcePath;
        try {
            engine = GpuImageFilter.create();
        } catch (LinkageError e) {
            Log.e(TAG, "image filter engine not available: " + e);
            engine = null;
        }
        if (engine == null) {
            failed = true;
            return ERR_NO_ENGINE;
        }
        failed = false;
        opened = false;
        return 0;
    }

    /**
     * Runs the filter over texture (width x height) and returns the engine's output texture, or
     * texture itself when the engine is missing or fails.
     */
    public synchronized int renderFrameTexture(int width, int height, int texture) {
        if (engine == null || failed || width <= 0 || height <= 0)
            return texture;
        if (!opened) {
            int ret = engine.open(null, width, height, resourcePath);
            if (ret != 0) {
                Log.e(TAG, "engine open failed: " + ret);
                failed = true;
                return texture;
            }
            if (filterName != null)
                engine.selectFilter(filterName);
            opened = true;
            if (pendingParams != null) {
                applyParams(pendingParams);
                pendingParams = null;
            }
        }
        int out = engine.renderFrameTexture(texture, width, height, 0);
        return out > 0 ? out : texture;
    }

    /**
     * Sets adjuster values (by adjuster name) of the selected filter.
     */
    public synchronized void setParam(ArrayList<PluAdjusterVisitor> params) {
        if (params == null)
            return;
        if (engine == null || !opened) {
            if (pendingParams == null)
                pendingParams = new ArrayList<PluAdjusterVisitor>();
            pendingParams.addAll(params);
            return;
        }
        applyParams(params);
    }

    private void applyParams(ArrayList<PluAdjusterVisitor> params) {
        for (PluAdjusterVisitor visitor : params) {
            if (visitor != null)
                engine.listFilterAdjuster(visitor);
        }
    }

    public synchronized void close() {
        if (engine != null && opened)
            engine.close();
        engine = null;
        opened = false;
        pendingParams = null;
    }
}
