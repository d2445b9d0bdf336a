/*
 * Builds product image URLs by string concatenation in stateless static methods. The buildImgURI
 * overloads take a product code, image index, square size and source flag; flag 1 picks one path
 * and any other value another. Codes shorter than 14 characters get nine zeros in front.
 * getImageUrl with a timestamp picks one of two size arguments from a quality switch.
 * getSpellImageUrl and the three-argument getImageUrl rewrite a URL that already exists. Empty
 * input returns "".
 */
package com.mivaro.mobile.pscassistant.order.config;

import android.text.TextUtils;

import com.mivaro.mobile.lsy.base.config.SuningUrl;
import com.mivaro.mobile.lsy.base.util.GeneralUtils;
import com.mivaro.mobile.pscassistant.order.utils.SuningFunctionUtils;

/**
 * 图片URL构建
 *
 */
public class ImageURIBuilder {

    /**
     * 获取图片连接
     *
     * @param cmmdtyCode 单品ID
     * @param index      图片序列
     * @param size       图片尺寸
     * @param flag       来源
     * @return
     */
    public static String buildImgURI(String cmmdtyCode, int index,
                                     String size, String flag) {
        // type stays 0 when flag is empty or not numeric (for example "abc"), which sends the call
        // to the non-1 path; "1" selects the flag-1 path.
        int type = 0;
        if (!TextUtils.isEmpty(flag)) {
            try {
                type = Integer.valueOf(flag);
            } catch (NumberFormatException e) {
                e.printStackTrace();
            }
        }
        // Delegates to the four-argument int overload, which adds "?from=mobile" and no timestamp.
        return buildImgURI(cmmdtyCode, index, size, type);
    }

    /**
     * 返回获取图片的地址
     *
     * @param catentryId
     * @param flag       来源
     * @return
     */
    public static String getImageUrl(String catentryId, String highWidth, String highHeight, int flag, String versionTimestamp) {
        // Both branches use index 1 and differ only in the size argument, highWidth or highHeight.
        // That single value becomes both dimensions of the square size.
        if (SuningFunctionUtils.isGetHighQuality()) {
            // 获取高清图片
            return buildImgURI(catentryId, 1, highWidth, flag, versionTimestamp);
        } else {
            // 否则获取不高清图片
            return buildImgURI(catentryId, 1, highHeight, flag, versionTimestamp);
        }
    }

    /**
     * 图片拼接
     *
     * @param ImgUrl 未拼接尺寸Url
     * @return
     */
    public static String getSpellImageUrl(String ImgUrl, String width, String high) {
        String if_httpImgUrl;
        if (TextUtils.isEmpty(ImgUrl))
            return "";
        if (ImgUrl.startsWith("http")) {
            if_httpImgUrl = ImgUrl;
        } else {
            if_httpImgUrl = "http://" + ImgUrl;
        }

        // URLs containing "source=lsy" come back unchanged, with only the scheme added if it was
        // missing.
        if (if_httpImgUrl.contains("source=lsy")) {  //如果后台已经提供给我们的话那么久不做处理了
            return if_httpImgUrl;
        } else {
            // For width "200" and high "100", this appends "_200w_100h_4e_100Q.webp" to the URL.
            return new StringBuffer(if_httpImgUrl).append("_").append(width)
                    .append("w_").append(high).append("h")
                    .append("_4e_")
                    .append("100Q.webp").toString();
        }
    }

    /**
     * 图片尺寸易变处理
     *
     * @param imageUrl
     * @param width
     * @param heigth
     * @return
     */
    public static String getImageUrl(String imageUrl, String width,
                                     String heigth) {
        String url = "";
        if (GeneralUtils.isNotNullOrZeroLenght(imageUrl)) {
            url = imageUrl;
            // String.replace swaps every "##"; for width and heigth "200" each becomes
            // "200x200.jpg". A URL without "##" is returned unchanged.
            if (imageUrl.contains("##")) {
                String newRegex = "##";
                String newStr = width + "x" + heigth + ".jpg";
                url = url.replace(newRegex, newStr);
            }
        }
        return url;
    }


    /**
     * 获取图片连接
     *
     * @param cmmdtyCode 单品ID
     * @param index      图片序列
     * @param size       图片尺寸
     * @param flag       来源
     * @return
     */
    public static String buildImgURI(String cmmdtyCode, int index,
                                     String size, int flag, String versionTimestamp) {
        // An empty or null product code gives "" without touching the buffer.
        if (TextUtils.isEmpty(cmmdtyCode))
            return "";

        StringBuffer requestUrl = new StringBuffer();
        // Flag 1 uses the "uimg/cmws/catentries/" path. Any other flag uses
        // "uimg/b2c/newcatentries/" followed by the ten-zero segment and "-".
        if (flag == 1) {
            // B2C
            requestUrl.append(SuningUrl.IMAGE_SUNING_CN_EVA
                    + "uimg/cmws/catentries/");

        } else {
            // B2B
            requestUrl.append(SuningUrl.IMAGE_SUNING_CN_EVA
                    + "uimg/b2c/newcatentries/");
            requestUrl.append("0000000000" + "-");
        }
        // Codes under 14 characters get "000000000" in front: "12345" becomes "00000000012345".
        // This is a fixed prefix, not padding to a width, so a 9-character code becomes 18
        // characters. trim then removes only trailing whitespace.
        if (cmmdtyCode.length() < 14) {
            requestUrl.append(("000000000" + cmmdtyCode).trim());
            // size fills both dimensions: index 1 and size "400" give "_1_400x400.jpg".
            requestUrl.append("_" + index + "_" + size + "x" + size + ".jpg");
        } else {
            requestUrl.append(cmmdtyCode.trim());
            requestUrl.append("_" + index + "_" + size + "x" + size + ".jpg");
        }
        // Dashes, whitespace and colons are removed from the timestamp, so "12-34 56:78" becomes
        // "12345678".
        if (!TextUtils.isEmpty(versionTimestamp)) {
            requestUrl.append("?versionTimestamp=" + versionTimestamp.replaceAll("-", "").replaceAll("\\s", "").replaceAll(":", "")); // 时间戳
        }
        return requestUrl.toString();
    }

    /**
     * 获取图片连接
     *
     * @param cmmdtyCode 单品ID
     * @param index      图片序列
     * @param size       图片尺寸
     * @param flag       来源
     * @return
     */
    public static String buildImgURI(String cmmdtyCode, int index,
                                     String size, int flag) {
        if (TextUtils.isEmpty(cmmdtyCode))
            return "";

        // Unlike the timestamp overload, the non-1 path here is "b2c/catentries/" with no ten-zero
        // segment. Every result ends in "?from=mobile".
        StringBuffer requestUrl = new StringBuffer(SuningUrl.IMAGE_SUNING_CN_EVA);
        if (flag == 1) {
            // B2C
            requestUrl.append("uimg/cmws/catentries/");

        } else {
            // B2B
            requestUrl.append("b2c/catentries/");
        }
        // This uses the same under-14-character zero prefix as the timestamp overload.
        if (cmmdtyCode.length() < 14) {
            return requestUrl.append(("000000000" + cmmdtyCode).trim())
                    .append("_" + index + "_" + size + "x" + size + ".jpg?from=mobile").toString();
        } else {
            return requestUrl.append(cmmdtyCode.trim())
                    .append("_" + index + "_" + size + "x" + size + ".jpg?from=mobile").toString();
        }
    }


}
