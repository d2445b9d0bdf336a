/*
 * Builds product and generic image URLs from product codes, sizes and templates. The three
 * buildImgURI overloads share one pattern: the image host constant, a directory chosen by catalog
 * type, the product code (padded when short), then a "_serial_NxN.jpg" suffix. getImageUrl with a
 * product type always takes its first branch, because isGetHighQuality returns true.
 * getSpellImageUrl and the three-argument getImageUrl rewrite an existing URL string instead of
 * building one.
 */
package com.mivaro.mobile.user.utils;

import com.mivaro.mobile.lsy.base.util.GeneralUtils;
import android.text.TextUtils;

import com.mivaro.mobile.lsy.base.config.SuningUrl;

public class ImageURIBuilder {


    /**
     * Both serial constants are 1, so either branch of getImageUrl requests the first image.
     */
    private static final int BIT_HIGH_QUALITY = 1;
    private static final int BIT_HIGH_DEFAULT = 1;

    public static boolean isGetHighQuality() {
        return true;
    }

    /**
     * 根据类型生成图片的地址
     *
     * @param productCode     商品编号 小于14位 需要在前面添加0
     * @param serial          序号 1表示第一个图片 以此类推
     * @param size            图片大小
     * @param catalogType     目录类型 1: cmws 目录，其他: newcatentries 目录
     * @param versionTimestamp 版本信息
     * @return 根据参数返回的url
     */
    public static String buildImgURI(String productCode, int serial, String size, int catalogType, String versionTimestamp) {
        // A null or empty product code yields an empty string rather than a partial URL.
        if (TextUtils.isEmpty(productCode)) {
            return "";
        }
        StringBuffer imageUri = new StringBuffer();
        if (catalogType == 1) {
            imageUri.append(SuningUrl.IMAGE_SUNING_CN_EVA + "uimg" + "/cmws/catentries/");
        } else {
            imageUri.append(SuningUrl.IMAGE_SUNING_CN_EVA + "uimg/b2c/newcatentries/");
            imageUri.append("0000000000");
            imageUri.append("-");
        }

        // Exactly nine zeros are prepended regardless of length, so "12345" becomes
        // "00000000012345". trim only removes trailing whitespace here, since the zeros lead.
        if (productCode.length() < 14) {
            imageUri.append(("000000000" + productCode).trim());
            imageUri.append("_" + serial + "_" + size + "x" + size + ".jpg");
        } else {
            imageUri.append(productCode.trim());
            imageUri.append("_" + serial + "_" + size + "x" + size + ".jpg");
        }
        if (!TextUtils.isEmpty(versionTimestamp)) {
            // Hyphens, whitespace and colons are all stripped, e.g. "12-34 56:78" becomes
            // "12345678".
            String str = versionTimestamp.replaceAll("-", "").replaceAll("\\s", "").replaceAll(":", "");
            // 版本控制，去掉日期时间中的分隔符
            imageUri.append("?versionTimestamp=" + str);
        }

        return imageUri.toString();
    }

    /**
     * Differs from the five-argument form: non-cmws codes go under "b2c/catentries/" with no
     * "uimg" or zero-dash segment, and a "from=mobile" query replaces the version parameter.
     */
    public static String buildImgURI(String productCode, int serial, String size, int catalogType) {
        if (TextUtils.isEmpty(productCode)) {
            return "";
        }
        StringBuffer imageUri = new StringBuffer();

        imageUri.append(SuningUrl.IMAGE_SUNING_CN_EVA);
        if (catalogType == 1) {
            imageUri.append("uimg/cmws/catentries/");
        } else {
            imageUri.append("b2c/catentries/");
        }

        if (productCode.length() < 14) {
            imageUri.append(("000000000" + productCode).trim());
            imageUri.append("_" + serial + "_" + size + "x" + size + ".jpg?from=mobile");
        } else {
            imageUri.append(productCode.trim());
            imageUri.append("_" + serial + "_" + size + "x" + size + ".jpg?from=mobile");
        }
        return imageUri.toString();
    }

    /**
     * An empty or non-numeric catalogType falls back to 0, which selects the non-cmws directory.
     * Integer.valueOf does not trim, so "1 " also ends up as 0.
     */
    public static String buildImgURI(String productCode, int serial, String size, String catalogType) {
        int catalogTypeValue = 0;
        if (!TextUtils.isEmpty(catalogType)) {
            try {
                catalogTypeValue = Integer.valueOf(catalogType);
            } catch (NumberFormatException e) {
                e.printStackTrace();
            }
        }

        return buildImgURI(productCode, serial, size, catalogTypeValue);
    }

    public static String getImageUrl(String cataId, String width, String height, int productType, String versionTimestamp) {
        if (isGetHighQuality()) {//获取原图
            // Only width is used as the square size. The height branch below is unreachable while
            // isGetHighQuality returns true.
            return ImageURIBuilder.buildImgURI(cataId, BIT_HIGH_QUALITY, width, productType, versionTimestamp);
        }
        return ImageURIBuilder.buildImgURI(cataId, BIT_HIGH_DEFAULT, height, productType, versionTimestamp);
    }

    public static String getSpellImageUrl(String url, String width, String height) {
        if (TextUtils.isEmpty(url)) {
            return "";
        }
        if (!url.startsWith("http")) {
            url = "http://" + url;
        }

        // URLs carrying "source=lsy" are returned with the scheme fix but no resize suffix.
        if (url.contains("source=lsy")) {
            return url;
        }

        StringBuffer buffer = new StringBuffer();
        buffer.append(url);
        buffer.append("_");
        buffer.append(width);
        buffer.append("w");
        buffer.append("_");
        buffer.append(height);
        buffer.append("h");
        buffer.append("_4e");
        buffer.append("_100Q");
        buffer.append(".webp");
        return buffer.toString();
    }


    public static String getImageUrl(String imageUrl, String width, String height) {
        if (GeneralUtils.isNotNullOrZeroLenght(imageUrl)) {
            // Every "##" placeholder is replaced with "WxH.jpg". A URL without one is returned
            // unchanged.
            if (imageUrl.contains("##")) {
                imageUrl = imageUrl.replace("##", width + "x" + height + ".jpg");
            }
        } else {
            imageUrl = "";
        }
        return imageUrl;
    }
}
