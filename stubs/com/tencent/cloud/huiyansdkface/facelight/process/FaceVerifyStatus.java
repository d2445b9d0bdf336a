// Stand-in for Tencent Cloud face verification modes (huiyan face SDK, not on Maven Central).
package com.tencent.cloud.huiyansdkface.facelight.process;

public class FaceVerifyStatus {
    public enum Mode {
        GRADE
    }
}
