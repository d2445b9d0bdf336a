package com.calvavel.jkcracker.gpuimagefilterforandroid;

/**
 * Called by the native filter library for each adjuster of the current filter
 * ({@link GpuImageFilter#listFilterAdjuster}); returning false stops the listing.
 */
public interface AdjusterVisitor {
    boolean visit(Adjuster adjuster);
}
