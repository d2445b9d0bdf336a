/*
 * Decides whether a scanned URL is a short link by checking it against a fixed set of host
 * fragments chosen by SuningUrl.ENVIRONMENT.
 */
package com.mivaro.mobile.lsy.sales.common.utils;

import com.mivaro.service.ebuy.config.SuningUrl;

public class ScanCodeAnalysis {
    private static final int RESTART_TO_BARCODE = 10215;
    //一维码
    private static final String ONE_DIMENSON_CODE = "02";
    //二维码
    private static final String TWO_DIMENSON_CODE = "01";

    /**
     * 描述:根据当前环境判断是否为短链接
     */
    public static boolean isShortUrl(String url) {
        boolean flag = false;
        // "sit" and "pre" each have their own list, and any other environment value uses the last
        // list. Two fragments appear in all three lists. Matching is by substring, so a fragment
        // may appear anywhere in the url. A null url throws NullPointerException.
        if (SuningUrl.ENVIRONMENT.equals("sit")) {
            flag = url.contains("//tsit.retail-test.example/") || url.contains("//t.cn/") || url.contains("//dwz.cn/") || url.contains("//msit.retail-test.example/dl/") || url.contains("//msit.retail-test.example/t/") || url.contains("//masit.retail-test.example/") || url.contains("//codesit.retail-test-cn.example/") || url.contains("//codesit.retail-test.example/");
        } else if (SuningUrl.ENVIRONMENT.equals("pre")) {
            flag = url.contains("//tpre.retail-test.example/") || url.contains("//t.cn/") || url.contains("//dwz.cn/") || url.contains("//mpre.retail-test.example/dl/") || url.contains("//mpre.retail-test.example/t/") || url.contains("//mapre.retail-test.example/") || url.contains("//codepre.retail-test-cn.example/") || url.contains("//codepre.retail-test.example/");
        } else {
            flag = url.contains("//t.retail-cn.example/") || url.contains("//t.cn/") || url.contains("//dwz.cn/") || url.contains("//m.retail.example/dl/") || url.contains("//m.retail.example/t/") || url.contains("//ma.retail.example/") || url.contains("//code.retail.example/") || url.contains("//code.retail-cn.example/");
        }
        return flag;
    }

    private void onQrcode(String msg, String status, String scanType, String codeFormat, String title) {
    }

}
