// Stand-in for the QQ open SDK's Qzone share parameter keys (QQ SDK, not on Maven Central).
package com.tencent.connect.share;

public class QzoneShare {
    public static final String SHARE_TO_QQ_IMAGE_URL = "imageUrl";
    public static final int SHARE_TO_QZONE_TYPE_IMAGE_TEXT = 1;
}
