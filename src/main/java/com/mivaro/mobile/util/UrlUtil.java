/*
 * Parses query strings into a HashMap or a Bundle, strips HTML tags and entities from text, and
 * recognises product-detail and purchase links. pcOrWapDetailUrl removes the scheme and then tries
 * the detail_ prefix, then getMpPath, then getProductPath. Each of these picks its host prefixes
 * from SuningUrl.ENVIRONMENT: "sit", "pre", or the default set. The result is a list whose first
 * element is "1" or "2", followed by one or two ids. getParamsInBundle and getParamsInMap store
 * the part before '?' under "domainUrl" next to the decoded parameters.
 */
package com.mivaro.mobile.util;

import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;

import com.mivaro.mobile.ebuy.snsdk.util.SuningLog;
import com.mivaro.service.ebuy.config.SuningUrl;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class UrlUtil {

    // 抽取查询串中的参数转到map中
    private static HashMap<String, String> parseQueryToMap(String query) {
        // Null, not an empty map, is returned for empty input, and getParamsInMap passes that null
        // on.
        if (TextUtils.isEmpty(query)) {
            return null;
        }
        HashMap<String, String> parameters = new HashMap<String, String>();
        String[] params = query.split("&");
        try {
            for (String param : params) {
                String[] keyValue = param.split("=");
                // A pair must split into exactly two parts. "a=b=c" gives three and "a=" gives
                // one, because split drops trailing empty strings, so both are skipped.
                if (keyValue.length != 2) {
                    continue;
                }
                try {
                    parameters.put(keyValue[0], URLDecoder.decode(keyValue[1], "UTF-8"));
                } catch (IllegalArgumentException e) {
                    // A value that is not valid percent-encoding is skipped.
                }
            }
        } catch (UnsupportedEncodingException e) {
            SuningLog.e("UrlUtil", e);
        }
        return parameters;
    }

    public static Bundle getParamsInBundle(String url) {
        // Only the segment after the first '?' is parsed. For "p?a=1?b=2" the query is "a=1", and
        // "b=2" is dropped.
        String[] params = url.split("\\?");
        Bundle paramsBundle = null;
        if (params.length > 1) {
            paramsBundle = parserParamsInBundle(params[1]);
            if (paramsBundle != null) {
                // Put after the parameters, so a query key named domainUrl is overwritten by the
                // base URL.
                paramsBundle.putString("domainUrl", params[0]);
            }
        }
        return paramsBundle;
    }

    public static HashMap<String, String> getParamsInMap(String url) {
        HashMap<String, String> url_map = null;
        String[] params = url.split("\\?");
        if (params.length > 1) {
            url_map = parseQueryToMap(params[1]);
            if (url_map != null) {
                // Same rule as the Bundle variant: the base URL replaces any parameter called
                // domainUrl.
                url_map.put("domainUrl", params[0]);
            }
        }
        return url_map;
    }

    // 去除html标签
    public static CharSequence htmlfrom(CharSequence str) {
        CharSequence temp = str;
        String html_label = "<(.*?)>";
        Pattern php = Pattern.compile(html_label);
        SpannableStringBuilder builder = new SpannableStringBuilder(temp);
        Matcher pam = php.matcher(str);
        while (pam.find()) {
            builder.delete(pam.start(), pam.end());
            // Each deletion shifts later offsets, so matching restarts from the beginning of the
            // edited builder instead of continuing the old matcher.
            pam = php.matcher(builder);
            temp = builder;
        }
        // Entities are removed, not decoded, so "a&amp;b" becomes "ab". Because '.' does not match
        // line breaks, a tag split across lines stays in the text.
        String html_encode = "&(.*?);";
        Pattern phe = Pattern.compile(html_encode);
        // temp is the builder once any tag was removed, and otherwise the input, which then has
        // the same content as the builder, so match offsets line up with the text being edited.
        Matcher pme = phe.matcher(temp);
        while (pme.find()) {
            builder.delete(pme.start(), pme.end());
            pme = phe.matcher(builder);
        }
        String temp2 = builder.toString();

        return temp2;
    }

    public static Bundle parserParamsInBundle(String query) {
        if (TextUtils.isEmpty(query)) {
            return null;
        }
        Bundle parameters = new Bundle();
        // "&amp;" is turned into '&' before splitting, so HTML-escaped separators still split the
        // pairs.
        if (query.contains("&amp;")) {
            query = query.replace("&amp;", "&");
        }
        if (query.contains("&nbsp;")) {
            // "&nbsp;" is dropped entirely rather than turned into a space.
            query = query.replace("&nbsp;", "");
        }
        String[] params = query.split("&");
        for (String param : params) {
            String[] keyValue = param.split("=");
            if (keyValue.length != 2) {
                continue;
            }
            String value = null;
            try {
                value = URLDecoder.decode(keyValue[1], "UTF-8");
            } catch (Exception e) {
                SuningLog.e("UrlUtil", e);
            }
            // A value that fails to decode stays null after logging and is omitted. A key is added
            // only with a non-empty decoded value.
            if (!TextUtils.isEmpty(value)) {
                parameters.putString(keyValue[0], value);
            }
        }
        return parameters;
    }

    public static boolean verifyUrlPrefix(String url) {
        if (!TextUtils.isEmpty(url) && (url.contains("http://")
                || url.contains("https://"))) {
            return true;
        }
        return false;
    }

    /**
     * 解析手機端PC链接或WAP链接、商品采购链接以及商品详情链接
     */
    public static ArrayList<String> pcOrWapDetailUrl(String url) {
        ArrayList<String> pcOrWap = new ArrayList<String>();
        // A URL containing this query marker is never parsed and yields an empty list.
        if (url.contains("ch=kinnyuuagw")){
            return pcOrWap;
        }
        String shopIdItemId = url.replace("https://", "").replace("http://", "");
        // Every later branch cuts the string at ".html", so a URL without it returns an empty list
        // before any indexOf could return -1.
        if ((TextUtils.isEmpty(shopIdItemId)) || (!shopIdItemId.contains(".html"))) {
            return pcOrWap;
        }
        String domain = "product.shop.example/detail_";
        if ("sit".equals(SuningUrl.ENVIRONMENT)) {
            domain = "productsit.shoptest.example/detail_";
        } else if ("pre".equals(SuningUrl.ENVIRONMENT)) {
            domain = "productpre.shoptest.example/detail_";
        }
        if (shopIdItemId.startsWith(domain)) {
            shopIdItemId = shopIdItemId.substring(domain.length());
            // The text is cut just after the first ".html", so query strings are dropped, and then
            // split on '_'. Example: "detail_123_456.html?x=1" becomes "123_456.html", then
            // ["123", "456.html"], giving ["1", "123", "456"]. Three or more parts add nothing.
            String[] split = shopIdItemId.substring(0, shopIdItemId.indexOf(".html") + ".html".length()).split("_");
            if (split.length == 1) {// 为单品
                String itemId = split[0].substring(0, split[0].indexOf(".html"));
                pcOrWap.add("1");
                pcOrWap.add(itemId);
            } else if (split.length == 2) {// 商品采购单
                String itemId = split[1].substring(0, split[1].indexOf(".html"));
                pcOrWap.add("1");
                pcOrWap.add(split[0]);
                pcOrWap.add(itemId);
            }
        } else if (!TextUtils.isEmpty(getMpPath(shopIdItemId))) {// 采购链接
            String mpPath = getMpPath(shopIdItemId);
            // Example: "m.shop.example/mp/111/222.html" gives "111/222", then ["2", "111", "222"].
            // With three or more segments, only the first two are kept.
            String[] mpPaths = mpPath.split("/");
            if (mpPaths.length == 1) {// 为单品
                pcOrWap.add("2");
                pcOrWap.add(mpPaths[0]);
            } else {// 商品采购单
                pcOrWap.add("2");
                pcOrWap.add(mpPaths[0]);
                pcOrWap.add(mpPaths[1]);
            }
        } else {
            // An empty result, when no prefix matches, leaves the list empty. Example:
            // "product.shop.example/0070/1234.html" gives ["1", "0070", "1234"].
            String product = getProductPath(shopIdItemId);
            if (!TextUtils.isEmpty(product)) {
                String[] split = product.split("/");
                if (split.length == 2) {
                    pcOrWap.add("1");
                    pcOrWap.add(split[0]);
                    pcOrWap.add(split[1]);
                } else if (split.length == 1) {
                    pcOrWap.add("1");
                    pcOrWap.add(split[0]);
                }
            }
        }
        return pcOrWap;
    }

    private static String getProductPath(String url) {
        // The six slots are replaced per environment, so their positions must stay aligned. The
        // longest matching prefix wins.
        String[] prefixs = {"product.shop.example/","m.shop.example/product/","product.m.shop.example/product/","m.shop.example/product/wx/","product.shop.example/","m.shop.example/product/"};
        if ("pre".equals(SuningUrl.ENVIRONMENT)) {
            prefixs[0] = "productpre.shoptest.example/";
            prefixs[1] = "mpre.shoptest.example/product/";
            prefixs[2] = "product.mpre.shoptest.example/product/";
            prefixs[3] = "mpre.shoptest.example/product/wx/";
            prefixs[4] = "productxgpre.shoptest.example/";
            prefixs[5] = "mxgpre.shoptest.example/product/";
        } else if ("sit".equals(SuningUrl.ENVIRONMENT)) {
            prefixs[0] = "productsit.shoptest.example/";
            prefixs[1] = "msit.shoptest.example/product/";
            prefixs[2] = "product.msit.shoptest.example/product/";
            prefixs[3] = "msit.shoptest.example/product/wx/";
            prefixs[4] = "productsit.shoptest.example/";
            prefixs[5] = "msit.shoptest.example/product/";
        }
        String s = "";
        String matched = "";
        for (String prefix : prefixs) {
            if (url.startsWith(prefix) && prefix.length() > matched.length()) {
                matched = prefix;
                // The cut runs from the end of the prefix up to ".html". The ".html" index comes
                // from the whole string, so this relies on the caller's check that ".html" is
                // present.
                s = url.substring(prefix.length(), url.indexOf(".html"));
            }
        }
        return s;
    }

    private static String getMpPath(String url) {
        // Two host prefixes for purchase links, swapped per environment in the same way as the
        // product prefixes.
        String TMP_URL_ONE = "m.shop.example/mp/";
        String TMP_URL_TWO = "product.shop.example/mp/";
        if ("pre".equals(SuningUrl.ENVIRONMENT)) {
            TMP_URL_ONE = "mpre.shoptest.example/mp/";
            TMP_URL_TWO = "productpre.shoptest.example/mp/";
        } else if ("sit".equals(SuningUrl.ENVIRONMENT)) {
            TMP_URL_ONE = "msit.shoptest.example/mp/";
            TMP_URL_TWO = "productsit.shoptest.example/mp/";
        }
        String s = "";
        if (url.startsWith(TMP_URL_ONE)) {
            // The first host returns the whole remaining path, which may still contain '/', so the
            // caller may get two ids from it.
            s = url.substring(TMP_URL_ONE.length(), url.indexOf(".html"));
        } else if (url.startsWith(TMP_URL_TWO)) {
            String[] split = url.substring(TMP_URL_TWO.length(), url.indexOf(".html")).split("/");
            if (split.length == 1) {
                return split[0];
            } else if (split.length == 2) {
                // The second host gives a single id: with two segments, only the second is
                // returned. Example: "product.shop.example/mp/111/222.html" gives "222", so the
                // caller builds ["2", "222"].
                return split[1];
            }
        }
        return s;
    }
}
