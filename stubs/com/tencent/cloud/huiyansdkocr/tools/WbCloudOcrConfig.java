// Stand-in for Tencent Cloud OCR settings (huiyan OCR SDK, not on Maven Central); the stand-in OCR
// never runs, so the settings are not kept.
package com.tencent.cloud.huiyansdkocr.tools;

public class WbCloudOcrConfig {
    private static final WbCloudOcrConfig INSTANCE = new WbCloudOcrConfig();

    public static WbCloudOcrConfig getInstance() {
        return INSTANCE;
    }

    public void setSitEnv(boolean sitEnv) {
    }

    public void setEnableLog(boolean enableLog) {
    }

    public void setCheckWarnings(boolean checkWarnings) {
    }

    public void setRetCrop(boolean retCrop) {
    }
}
