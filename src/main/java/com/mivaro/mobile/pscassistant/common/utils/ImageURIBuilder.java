/*
 * Builds image URLs from codes or partial URLs. One method substitutes a size into a "##"
 * placeholder, and another appends a size suffix and forces an http scheme. The `buildImgURI`
 * overloads assemble catalogue image paths from a product code, index, square size and a type
 * selecting the path. The String-platform overload parses the platform and delegates to the int
 * overload without a timestamp.
 */
package com.mivaro.mobile.pscassistant.common.utils;

import com.mivaro.mobile.lsy.base.util.GeneralUtils;
import android.text.TextUtils;

import com.mivaro.mobile.lsy.base.config.SuningUrl;

/**
 * 组装URI
 *
 */
public class ImageURIBuilder {
    /**
     * Each "##" is replaced with height + "x" + weight + ".jpg". Example: "a/##" with "200", "200"
     * gives "a/200x200.jpg". Input that fails the GeneralUtils check gives "".
     */
    public static String getImageUrl(String imageUrl, String height, String weight) {
        String nurl = "";
        if (GeneralUtils.isNotNullOrZeroLenght(imageUrl)) {
            if (imageUrl.contains("##")) {
                nurl = imageUrl.replace("##", height + "x" + weight + ".jpg");
            } else {
                nurl = imageUrl;
            }

        }
        return nurl;
    }


    public static String getSpellImageUrl(String imageUrl, String height, String weight) {
        if (TextUtils.isEmpty(imageUrl)) {
            return "";
        }
        // A scheme is prefixed only when the text does not already start with "http".
        if (!imageUrl.startsWith("http")) {
            imageUrl = "http://" + imageUrl;
        }
        if (imageUrl.contains("source=lsy")) {
            return imageUrl;
        } else {
            StringBuffer nurl = new StringBuffer(imageUrl).append("_").append(height).append("w_").append(weight).append("h_4e_100Q.webp");
            return nurl.toString();
        }
    }

    public static String buildImgURI(String imgCode, int pic_index,
                                     String picSize, String platform) {
        // An empty or non-numeric platform leaves 0, which takes the non-1 path in the int
        // overload.
        int mPlatform = 0;
        if (!TextUtils.isEmpty(platform))
            try {
                mPlatform = Integer.valueOf(platform);
            } catch (NumberFormatException e) {
                e.printStackTrace();
            }
        return ImageURIBuilder.buildImgURI(imgCode, pic_index, picSize,
                mPlatform);
    }

    /**
     * 图片URI组装
     *
     * @param type      1,cmws 2，b2c
     * @param pic_index
     * @param picSize
     * @return
     */
    public static String buildImgURI(String imgCode, int pic_index,
                                     String picSize, int type, String timeStamp) {
        if (TextUtils.isEmpty(imgCode))
            return "";

        StringBuffer url = new StringBuffer();

        // Type 1 selects the cmws path. Any other value selects the b2c path with a ten-zero
        // prefix and "-".
        if (type == 1) {
            url.append(SuningUrl.IMAGE_SUNING_CN_EVA).append("uimg/cmws/catentries").append("/");
        } else {
            url.append(SuningUrl.IMAGE_SUNING_CN_EVA).append("uimg/b2c/newcatentries").append("/").append("0000000000").append("-");
        }

        // Codes shorter than 14 characters get nine zeros prepended. Example: "12345", index 1,
        // size "400" gives "00000000012345_1_400x400.jpg".
        if (imgCode.length() < 14) {
            url.append(("000000000" + imgCode).trim()).append("_" + pic_index
                    + "_" + picSize + "x" + picSize + ".jpg");
        } else {
            url.append(imgCode.trim()).append("_" + pic_index + "_" + picSize
                    + "x" + picSize + ".jpg");
        }
        //解决缓存问题
        if (!TextUtils.isEmpty(timeStamp)) {
            // Dashes, whitespace and colons are removed, so "a-b c:d" becomes "abcd". The result
            // is sent as a query value that changes when the timestamp changes.
            timeStamp = timeStamp.replaceAll("-", "").replaceAll("\\s", "").replaceAll(":", "");
            url.append("?versionTimestamp=").append(timeStamp);
        }
        return url.toString();
    }

    /**
     * 图片URI组装
     *
     * @param imgCode
     * @param pic_index
     * @param picSize
     * @param type
     * @return
     */
    public static String buildImgURI(String imgCode, int pic_index,
                                     String picSize, int type) {
        if (TextUtils.isEmpty(imgCode))
            return "";

        // Unlike the timestamp overload, non-1 types use "b2c/catentries" with no zero prefix, and
        // every URL ends with "?from=mobile".
        StringBuffer url = new StringBuffer(SuningUrl.IMAGE_SUNING_CN_EVA);

        if (type == 1) {
            url.append("uimg/cmws/catentries").append("/");
        } else {
            url.append("b2c/catentries").append("/");
        }

        if (imgCode.length() < 14) {
            return url.append(("000000000" + imgCode).trim()).append("_" + pic_index
                    + "_" + picSize + "x" + picSize + ".jpg?from=mobile").toString();
        } else {
            return url.append(imgCode.trim()).append("_" + pic_index + "_" + picSize
                    + "x" + picSize + ".jpg?from=mobile").toString();
        }

    }

}
