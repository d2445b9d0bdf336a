/*
 * Holds module-wide values in static fields. setModuleInfo stores the source type and version that
 * the getters return, and both are null until it runs.
 */
package com.mivaro.mobile.epa.facecheck.util;

import com.mivaro.mobile.epa.kits.common.SourceConfig;

import java.util.HashMap;

/**
 * 人脸校验接口其他信息。
 */
public class FaceCheckModuleInfo {

    public static SourceConfig.SourceType sourceType;
    public static String version;
    private static HashMap<String, String> goodsTypeExtras;

    public static SourceConfig.SourceType getSourceType() {
        return sourceType;
    }

    public static HashMap<String, String> getGoodsTypeExtras() {
        // Built once, on the first call, with GoodsType "99" and then shared, so every caller
        // receives the same mutable map.
        if (goodsTypeExtras == null) {
            goodsTypeExtras = new HashMap<>();
            goodsTypeExtras.put("GoodsType", "99");
        }
        return goodsTypeExtras;
    }

    public static String getVersion() {
        return version;
    }

    public static void setModuleInfo(SourceConfig.SourceType sourceType, String moduleVersion) {
        FaceCheckModuleInfo.sourceType = sourceType;
        version = moduleVersion;
    }
}
