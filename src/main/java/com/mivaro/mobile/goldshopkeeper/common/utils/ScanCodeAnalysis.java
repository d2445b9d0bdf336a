/*
 * Decides whether a URL is a short link by checking it for one of eight host-prefix substrings.
 * The prefix list is chosen from the ENVIRONMENT setting. SecretCodeUtil uses it after following
 * redirects to tell whether a link was expanded or still points at a short-link host.
 */
package com.mivaro.mobile.goldshopkeeper.common.utils;

import com.mivaro.service.ebuy.config.SuningUrl;

public class ScanCodeAnalysis {
    private static final String ONE_DIMENSON_CODE = "02";
    private static final String TWO_DIMENSON_CODE = "01";

    private static final int RESTART_TO_BARCODE = 10215;

    public ScanCodeAnalysis() {
    }

    private void onQrcode(String qrcode, String time, String codeType, String codeValue, String source) {
    }

    /**
     * 判断当前链接是否是短链
     *
     * @param urlContent 链接
     * @return 在短链列表中，返回true；否则，返回false
     */
    public static boolean isShortUrl(String urlContent) {
        // 'sit' and 'pre' each have their own list, and every other value, production included,
        // falls to the last list. Matching is a plain substring test anywhere in the URL, so a
        // prefix inside a query string also counts. A null URL throws.
        if (SuningUrl.ENVIRONMENT.equals("sit")) {
            if (urlContent.contains("//short-test.example/") || urlContent.contains("//t.cn/")
                    || urlContent.contains("//dwz.cn/") || urlContent.contains("//mobile-test.example/dl/")
                    || urlContent.contains("//mobile-test.example/t/") || urlContent.contains("//ma-test.example/")
                    || urlContent.contains("//code-test-cn.example/") || urlContent.contains("//code-test.example/")) {
                return true;
            }
        } else if (SuningUrl.ENVIRONMENT.equals("pre")) {
            if (urlContent.contains("//short-stage.example/") || urlContent.contains("//t.cn/")
                    || urlContent.contains("//dwz.cn/") || urlContent.contains("//mobile-stage.example/dl/")
                    || urlContent.contains("//mobile-stage.example/t/") || urlContent.contains("//ma-stage.example/")
                    || urlContent.contains("//code-stage-cn.example/") || urlContent.contains("//code-stage.example/")) {
                return true;
            }
        } else {
            if (urlContent.contains("//short.example/") || urlContent.contains("//t.cn/")
                    || urlContent.contains("//dwz.cn/") || urlContent.contains("//mobile.example/dl/")
                    || urlContent.contains("//mobile.example/t/") || urlContent.contains("//ma.example/")
                    || urlContent.contains("//code.example/") || urlContent.contains("//code-cn.example/")) {
                return true;
            }
        }
        return false;
    }
}
