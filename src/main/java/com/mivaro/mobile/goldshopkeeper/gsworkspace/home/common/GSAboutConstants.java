/*
 * Holds one shared constant: the web address that the about page's QR code points to.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.home.common;

public interface GSAboutConstants {
    /**
     * 扫描二维码网址
     */
    String ABOUT_QRCODE = "http://app-download.example/download/index.html";
}
