/*
 * Reports an image upload failure to BusyStatistic. It packs the brand, model, device name, OS
 * release, app version and a crop-mode flag into the error description.
 */
package com.mivaro.mobile.ebuy.member.myebuy.util;

import android.content.Context;
import android.os.Build;

import com.mivaro.mobile.ebuy.member.R;
import com.mivaro.mobile.statistics.BusyStatistic;
import com.mivaro.mobile.util.ApkUtil;

/** 图片上传bps上报类 */

public class ImageUploadReporter {

    /* 上报失败及设备信息 */
    public static void reportDeviceInfo(String errorCode, Context context, boolean crop) {
        // The description is a semicolon-separated list of labelled fields, with the crop flag
        // written as "1" or "0". The fail call uses the context's class name as the service name
        // and leaves the URL empty.
        StringBuilder desc = new StringBuilder("手机品牌：");
        desc.append(Build.BRAND).append(";");
        desc.append("手机型号：").append(Build.MODEL).append(";");
        desc.append("设备名：").append(Build.DEVICE).append(";");
        desc.append("系统版本号：").append(Build.VERSION.RELEASE).append(";");
        desc.append("易购版本号：").append(ApkUtil.getVersionName(context)).append(";");
        desc.append("是否采用新的裁减方式：").append( crop ? "1" : "0");

        BusyStatistic.fail(context.getString(R.string.myebuy_image_upload)
                , context.getClass().getName()
                , "", errorCode, desc.toString(), null);
    }
}
