package com.mivaro.service.ebuy.utils;

import com.mivaro.service.ebuy.config.SuningUrl;

/**
 * URLs of product and CMS images on the image host.
 */
public final class ImageUrlBuilder {

    private ImageUrlBuilder() {
    }

    /** Prefix of CMS image paths. */
    public static String getCMSImgPrefixURI() {
        return SuningUrl.IMAGE_SUNING_CN + "uimg/cms/img/";
    }

    /** The product code padded with leading zeros to 18 digits. */
    public static String get18PrductCode(String productCode) {
        if (productCode == null) {
            return "";
        }
        StringBuilder sb = new StringBuilder();
        for (int i = productCode.length(); i < 18; i++) {
            sb.append('0');
        }
        return sb.append(productCode).toString();
    }

    /** Image number index of a product of a vendor at the given square size. */
    public static String buildImgMoreURI(String vendorCode, String productCode, int index, int size) {
        return SuningUrl.IMAGE_SUNING_CN + "uimg/b2c/newcatentries/" + vendorCode + "-" + get18PrductCode(productCode)
                + "_" + index + "_" + size + "x" + size + ".jpg";
    }

    public static String buildImgMoreURI(String vendorCode, String productCode, int index, int size, String shopCode) {
        return buildImgMoreURI(vendorCode, productCode, index, size) + "?shop=" + shopCode;
    }

    /** Image number index of a product sold by the platform itself. */
    public static String buildImgURI(String productCode, int index, int size) {
        return SuningUrl.IMAGE_SUNING_CN + "uimg/b2c/newcatentries/" + get18PrductCode(productCode)
                + "_" + index + "_" + size + "x" + size + ".jpg";
    }

    public static String buildImgURI(String productCode, int index, int size, String shopCode) {
        return buildImgURI(productCode, index, size) + "?shop=" + shopCode;
    }
}
