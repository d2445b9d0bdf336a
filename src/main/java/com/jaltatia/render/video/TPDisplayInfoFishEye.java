/*
 * Describes fish-eye display settings by building a native struct at construction from the type
 * constant, the mirror and crop flags, and four float mode values. The Java object keeps only the
 * returned pointer. getNativeLength asks native code for the struct size, which cannot differ per
 * instance because nativeLength is static. finalize frees the struct.
 */
package com.jaltatia.render.video;

public class TPDisplayInfoFishEye extends AbstractDisplayInfo {
    long nativePointer;

    public TPDisplayInfoFishEye(
            boolean mirror,
            boolean imageCropUsed,
            float mountMode,
            float modeNumber,
            float windowNumber,
            float effectModes) {
        // Assigned before nativeConstruct because it is passed in as the first argument; reversing
        // the order would send 0, the normal-display value.
        type = TPPLAYER_DISPLAY_INFO_TYPE_FISH_EYE;
        nativePointer = nativeConstruct(
                type,
                mirror,
                imageCropUsed,
                mountMode,
                modeNumber,
                windowNumber,
                effectModes);
    }

    @Override
    protected void finalize() throws Throwable {
        nativeFinalize(nativePointer);
        super.finalize();
    }

    @Override
    public int getNativeLength() {
        // Delegates to the static native query, so every instance reports the same length.
        return nativeLength();
    }

    @Override
    public long getNativePointer() {
        return nativePointer;
    }

    private native long nativeConstruct(
            int type,
            boolean mirror,
            boolean imageCropUsed,
            float mountMode,
            float modeNumber,
            float windowNumber,
            float effectModes);

    private native void nativeFinalize(long handle);

    private static native int nativeLength();
}
