package com.google.android.exoplayer.extractor;

/** Where a read asks the caller to continue (for RESULT_SEEK). */
public final class i {
    public long a;
}
