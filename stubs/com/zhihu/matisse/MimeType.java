// Stand-in for Matisse's MimeType helpers (Matisse, not on Maven Central).
package com.zhihu.matisse;

public final class MimeType {
    private MimeType() {
    }

    public static boolean isImage(String mimeType) {
        return mimeType != null && mimeType.startsWith("image");
    }

    public static boolean isVideo(String mimeType) {
        return mimeType != null && mimeType.startsWith("video");
    }
}
