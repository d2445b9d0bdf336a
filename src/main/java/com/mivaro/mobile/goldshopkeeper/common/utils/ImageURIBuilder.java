/*
 * Builds product image URLs by joining the configured image host, a catalog path, a product code
 * padded with zeros and a "size x size" JPEG name. Other helpers rewrite existing URLs by
 * appending a webp size suffix or by filling in a "##" placeholder.
 */
package com.mivaro.mobile.goldshopkeeper.common.utils;

import android.text.TextUtils;

import com.mivaro.mobile.lsy.base.config.SuningUrl;

public class ImageURIBuilder {

    public static String buildImgURI(String code, int type, String size, String res) {

        int imgRes = 0;

        if (!TextUtils.isEmpty(res)) {
            try {
                // Non-numeric text leaves imgRes at 0 after the stack trace is printed, so it
                // falls back to the non-cmws path.
                imgRes = Integer.valueOf(res);
            } catch (NumberFormatException e) {
                e.printStackTrace();
            }
        } else {
            imgRes = 0;
        }

        return buildImgURI(code, type, size, imgRes);
    }

    /**
     * 获取图片URL
     *
     * @param quanguoguouUrl 商品编码
     * @param ssd_pic_url    高清模式下使用的图片尺寸
     * @param pic_url        普通模式下使用的图片尺寸
     * @param productSource  为1时使用 cmws 路径
     * @param updateTime     图片版本时间
     */

    public static String getImageUrl(String quanguoguouUrl, String ssd_pic_url, String pic_url, int productSource, String updateTime) {

        // The sharpness flag only chooses which size string is used; the image type is always 1.
        if (SuningFunctionUtils.isGetHighQuality()) {
            return buildImgURI(quanguoguouUrl, 1, ssd_pic_url, productSource, updateTime);
        } else {
            return buildImgURI(quanguoguouUrl, 1, pic_url, productSource, updateTime);
        }

    }

    /**
     * 拼接新的图片链接
     */
    public static String getSpellImageUrl(String url, String width, String height) {
        if (TextUtils.isEmpty(url)) {
            return "";
        }
        if (!url.startsWith("http")) {
            url = "http://" + url;
        }
        // URLs containing "source=lsy" are returned without the size suffix.
        if (url.contains("source=lsy")) {
            return url;
        }
        StringBuffer buffer = new StringBuffer(url);
        buffer.append("_").append(width).append("w_").append(height).append("h_4e_100Q.webp");
        return buffer.toString();
    }

    /**
     * 拼接新的图片链接
     */
    public static String getImageUrl(String url, String width, String height) {
        if (GeneralUtils.isNotNullOrZeroLenght(url)) {
            // Every "##" is replaced; for example "p_##" with 200 and 200 becomes "p_200x200.jpg".
            // Input that fails the check below returns "".
            if (url.contains("##")) {
                url = url.replace("##", width + "x" + height + ".jpg");
            }
        } else {
            url = "";
        }
        return url;
    }

    public static String buildImgURI(String code, int type, String size, int res, String updateTime) {
        if (TextUtils.isEmpty(code)) {
            return "";
        }
        StringBuffer urlBuffer = new StringBuffer();
        // Unlike the four-argument overload, the non-1 branch uses the "uimg/b2c/newcatentries/"
        // path with a "0000000000-" segment, and "?from=mobile" is never added.
        if (res == 1) {
            urlBuffer.append(SuningUrl.IMAGE_SUNING_CN_EVA).append("uimg/cmws/catentries/");
        } else {
            urlBuffer.append(SuningUrl.IMAGE_SUNING_CN_EVA).append("uimg/b2c/newcatentries/")
                    .append("0000000000").append("-");
        }
        // Prepends exactly nine zeros rather than padding up to 14, so "12345" becomes 14
        // characters but "123" only 12.
        if (code.length() < 14) {
            code = "000000000" + code;
            urlBuffer.append(code.trim()).append("_" + type + "_" + size + "x" + size + ".jpg");
        } else {
            urlBuffer.append(code.trim()).append("_" + type + "_" + size + "x" + size + ".jpg");
        }
        if (!TextUtils.isEmpty(updateTime)) {
            // Strips dashes, whitespace and colons, so "12-34 56:78" becomes "12345678" in the
            // versionTimestamp query.
            updateTime = updateTime.replaceAll("-", "").replaceAll("\\s", "").replaceAll(":", "");
            urlBuffer.append("?versionTimestamp=" + updateTime);
        }
        return urlBuffer.toString();
    }

    /**
     * 构建商品图片url
     *
     * @param code          产品编码（产品编号小于14位时，补全字符串）
     * @param type          图片类型
     * @param size          产品图片大小
     * @param distinguishes 为1时使用 cmws 路径
     */
    public static String buildImgURI(String code, int type, String size, int distinguishes) {
        if (TextUtils.isEmpty(code)) {
            return "";
        }
        StringBuffer urlBuffer = new StringBuffer(SuningUrl.IMAGE_SUNING_CN_EVA);
        if (distinguishes == 1) {
            urlBuffer.append("uimg/cmws/catentries/");
        } else {
            urlBuffer.append("b2c/catentries/");
        }
        // For example, code "12345", type 1, size "400" and distinguishes 1 give the host plus
        // "uimg/cmws/catentries/00000000012345_1_400x400.jpg?from=mobile".
        if (code.length() < 14) {
            code = "000000000" + code;
            return urlBuffer.append(code.trim()).append("_" + type + "_" + size + "x" + size + ".jpg?from=mobile").toString();
        } else {
            return urlBuffer.append(code.trim()).append("_" + type + "_" + size + "x" + size + ".jpg?from=mobile").toString();
        }
    }
}
