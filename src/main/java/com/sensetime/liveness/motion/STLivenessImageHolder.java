package com.sensetime.liveness.motion;

import java.util.Arrays;

/**
 * 工具类, 管理检测图像数据
 */
public final class STLivenessImageHolder {

    /**
     * 检测图像数据
     */
    private static byte[] imageData;

    /**
     * 保存检测图像
     * @param data 检测图像的数据
     */
    static void setImageData(byte[] data) {
        // Keeps a copy, so later writes to the caller's array leave the held image unchanged.
        imageData = Arrays.copyOf(data, data.length);
    }

    /**
     * 获取检测图像
     * @return 检测图像的数据
     */
    public static byte[] getImageData() {
        return imageData;
    }
}
