/*
 * Builds page names and page paths for statistics and hands page pause/resume events to
 * CustomStatisticsProxy, for both Activity/Context and Fragment pages. Every public method does
 * nothing when KernelConfig.isStatisticOn() is false. The onPause/onResume methods also drop names
 * that isInvalidData rejects, and then branch on PayKernelApplication.isEbuy(). The onNew* methods
 * skip that check and always send a name built by getSANewPageName. nameIdMap is shared static
 * state that is filled lazily on first lookup and maps page names to page IDs.
 */
package com.mivaro.mobile.paysdk.kernel.utils;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import androidx.fragment.app.Fragment;

import com.mivaro.mobile.epa.statistic.CustomStatisticsProxy;
import com.mivaro.mobile.paysdk.kernel.PayKernelApplication;
import com.mivaro.mobile.paysdk.kernel.config.KernelConfig;

import java.util.HashMap;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * 统计代理工具
 */

public class StatisticUtil {
    /** 存放神策的页面名字和页面ID的对应关系 **/
    private static Map<String,String> nameIdMap;

    /**
     * 过滤字符串中的特殊字符
     *
     * @param mString 需要过滤处理的字符串
     * @return 过滤后的字符串.
     */
    private static String filterSpecialSymbol(String mString) {
        // Null or empty input is returned as it is, so callers must still check the result for
        // emptiness.
        if (TextUtils.isEmpty(mString)){
            return mString;
        }
        // The class covers ASCII and full-width punctuation but not the ASCII hyphen, so
        // "sdk2.0-支付-添加新卡(银行卡)" becomes "sdk20-支付-添加新卡银行卡".
        String regEx = "[`~!@#$%^&*()+=\\{\\}':;',\\[\\]\\\\.<>?~！￥%……*（）+【】‘；：”“’。，、？——\\\\]";
        Pattern pattern = Pattern.compile(regEx);
        Matcher matcher = pattern.matcher(mString);
        mString = matcher.replaceAll("");
        // The trim runs after removal, so spaces left next to removed symbols at either end are
        // dropped too.
        return mString.trim();
    }

    /**
     * 根据页面名称获得页面ID(神策需要)
     */
    private static String getPageId(String pageName){
        // The map is built on the first lookup, so callers do not need to initialise it first.
        if (nameIdMap == null){
            initNameIdMap();
        }
        // Names that are not in the map give null, and getSANewPageName then returns "" for them.
        return nameIdMap.get(pageName);
    }

    /**
     * 组合pathName
     */
    private static String getPathName(String pageName) {
        // The "" + prefix turns a null pageName into the text "null" for logging.
        LogUtils.d("----StatisticUtil---getPathName--", "" + pageName);
        StringBuilder pathBuilder = new StringBuilder();
        // Only pageName varies in this fixed template: "Pay" gives
        // "10009-null-null/null-Pay-null-null-null".
        pathBuilder.append("10009");
        pathBuilder.append("-");
        pathBuilder.append("null");
        pathBuilder.append("-");
        pathBuilder.append("null/null");
        pathBuilder.append("-");
        pathBuilder.append(pageName);
        pathBuilder.append("-null-null-null");
        return pathBuilder.toString();
    }

    private static String getSANewPageName(String pageCate,String pageid,String pageTitle){
        // Either part missing yields "", so pages without a mapped ID are still reported, but with
        // an empty path.
        if (TextUtils.isEmpty(pageid) || TextUtils.isEmpty(pageTitle)){
            return "";
        }
        pageid = filterSpecialSymbol(pageid);
        pageTitle = filterSpecialSymbol(pageTitle);
        // The check runs again because filtering can strip a value made only of symbols down to
        // nothing.
        if (TextUtils.isEmpty(pageid) || TextUtils.isEmpty(pageTitle)){
            return "";
        }
        StringBuilder pagePathBuilder = new StringBuilder();
        // The pgcate segment is optional; when it is present it comes first.
        if (!TextUtils.isEmpty(pageCate)){
            pagePathBuilder.append("pgcate=").append(pageCate).append(";");
        }

        pagePathBuilder.append("pageid=");
        pagePathBuilder.append(pageid).append(";");
        pagePathBuilder.append("pgtitle=").append(pageTitle);
        // For example, (null, "JR010101002100050012", "sdk2.0-支付-主页") gives
        // "pageid=JR010101002100050012;pgtitle=sdk20-支付-主页".
        return pagePathBuilder.toString();
    }

    /**
     * 初始化键值对
     */
    private static void initNameIdMap(){
        // Keys must match the pageName strings that callers pass, character for character,
        // including full-width text and parentheses.
        if (nameIdMap == null){
            nameIdMap = new HashMap<>();
            nameIdMap.put("sdk2.0-支付-主页","JR010101002100050012");
            nameIdMap.put("sdk2.0-支付-选择支付方式","JR010101002100050013");
			nameIdMap.put("sdk2.0-支付-选择分期","JR010101002100050014");
            nameIdMap.put("sdk2.0-支付-添加新卡(银行卡)","JR010101002100050015");
            nameIdMap.put("sdk2.0-支付-添加新卡(身份证)","JR010101002100050016");
            nameIdMap.put("sdk2.0-支付-添加新卡(验证码)","JR010101002100050017");
            nameIdMap.put("sdk2.0-支付-银行列表","JR010101002100050018");
            nameIdMap.put("sdk2.0-支付-找回密码(银行卡)","JR010101002100050019");
            nameIdMap.put("sdk2.0-支付-找回密码(身+验)","JR01010100210005001A");
            nameIdMap.put("sdk2.0-支付-找回密码(简密)","JR01010100210005001B");
            nameIdMap.put("sdk2.0-支付-找回密码(繁密)","JR01010100210005001C");
            nameIdMap.put("sdk2.0-支付-优惠详情","JR01010100210005001D");
            nameIdMap.put("sdk2.0-支付-输入密码","JR01010100210005001E");
            nameIdMap.put("sdk2.0-支付-激活设置简密(第一遍简密)","JR01010100210005001F");
            nameIdMap.put("sdk2.0-支付-激活设置简密(第二遍简密)","JR010101002100050020");
            nameIdMap.put("sdk2.0-支付-繁密用户支付成功设置简密(第一遍简密)","JR010101002100050021");
            nameIdMap.put("sdk2.0-支付-繁密用户支付成功设置简密(第二遍简密)","JR010101002100050022");
			nameIdMap.put("sdk2.0-支付-一键付开通","JR010101002100050023");
            nameIdMap.put("支付SDK2.0_开通一键付引导页","JR010101003100090001");
            nameIdMap.put("一键绑卡选择银行","JR010101003100050001");
            nameIdMap.put("一键绑卡选择卡类型","JR010101003100050002");
            nameIdMap.put("一键绑卡银行的页面","JR010101003100050003");
            nameIdMap.put("sdk2.0支付-短信校验","JR010101003100090007");
            nameIdMap.put("收银台启动页","JR010101004100090001");
            nameIdMap.put("风控刷脸拦截弹窗页面","JR01010100310009000A");
            nameIdMap.put("刷脸失败中间页","JR010101003100090008");
            nameIdMap.put("刷脸成功中间页","JR010101003100090009");
            nameIdMap.put("开通一键付半屏页面","JR010101003100090011");
        }
    }

    /**
     * 判断日志上送的合法性
     */
    private static boolean isInvalidData(String value) {
        // In ebuy mode a name containing "-" is rejected. In epa mode a name containing "/" is
        // rejected. If both modes report true, either character rejects it.
        boolean flag = false;
        if (PayKernelApplication.isEbuy()) {
            flag = value.contains("-");
        }
        if (PayKernelApplication.isEpa()) {
            flag = flag || value.contains("/");
        }
        return flag;
    }


    /**
     * 页面暂停时上送神策统计
     *
     * @param f
     * @param pageName
     */
    public static void onNewPause(Fragment f, String pageName){
        if (!KernelConfig.isStatisticOn()){
            return;
        }
        String pageId;
        boolean isEbuy = PayKernelApplication.isEbuy();
        // This path does not call isInvalidData, so a name containing "-" or "/" is still sent
        // here.
        pageId = getPageId(pageName);
        // Category "10009" is added only in ebuy mode; otherwise the pgcate segment is left out.
        String ssPageName = getSANewPageName(isEbuy? "10009" : null,pageId,pageName);
        CustomStatisticsProxy.onPause(f,pageName, "",ssPageName,"");
    }

    /**
     * 页面恢复时上送神策统计
     *
     * @param f
     * @param pageName
     */
    public static void onNewResume(Fragment f,String pageName){
        if (!KernelConfig.isStatisticOn()){
            return;
        }
        String pageId;
        boolean isEbuy = PayKernelApplication.isEbuy();
        pageId = getPageId(pageName);
        String ssPageName = getSANewPageName(isEbuy? "10009" : null,pageId,pageName);
        // The last argument is passed as null for every call to onResumeForSA in this class.
        CustomStatisticsProxy.onResumeForSA(f,pageName,ssPageName,null);

    }

    public static void onPause(Context context, String pageName, String pageTitle){
        if (!KernelConfig.isStatisticOn()){
            return;
        }
        if (isInvalidData(pageName)){
            return;
        }
        boolean isEbuy = PayKernelApplication.isEbuy();
        // Outside ebuy mode, pathName stays equal to pageName.
        String pathName = pageName;
        if (isEbuy) {
            pathName = getPathName(pageName);
        }

        LogUtils.d("----StatisticUtil---onPause--", pathName);
        if (isEbuy) {
            // In ebuy mode the raw pageName, the templated path and the caller's title are sent;
            // the title is dropped in the other branch.
            CustomStatisticsProxy.onPause(context, pageName, "",pathName,pageTitle);
        } else {
            String pageId = getPageId(pathName);
            // isEbuy is always false in this branch, so the pgcate segment is never added here.
            String ssPageName = getSANewPageName(isEbuy? "10009" : null,pageId,pathName);
            CustomStatisticsProxy.onPause(context, pageName, "",ssPageName,"");
        }

    }

    public static void onResume(Context context, String pageName){
        if (!KernelConfig.isStatisticOn()){
            return;
        }
        if (isInvalidData(pageName)){
            return;
        }
        boolean isEbuy = PayKernelApplication.isEbuy();
        if (isEbuy) {
            CustomStatisticsProxy.onResume(context, pageName);
        } else {
            String pageId = getPageId(pageName);
            // ssPageName is computed from the bare pageName, before the merchant suffix below
            // changes it.
            String ssPageName = getSANewPageName(isEbuy? "10009" : null,pageId,pageName);
            // When a merchant number is set, it is appended to the reported name, e.g. "Home" with
            // "M1" becomes "Home-M1".
            pageName = !TextUtils.isEmpty(PayKernelApplication.getMerchantNo()) ?
                    pageName + "-" + PayKernelApplication.getMerchantNo() : pageName;
            CustomStatisticsProxy.onResumeForSA(context, pageName,ssPageName,null);
        }

    }

    /**
     * 页面暂停时上送神策统计
     *
     * @param a
     * @param pageName
     */
    public static void onNewPause(Activity a, String pageName){
        if (!KernelConfig.isStatisticOn()){
            return;
        }
        String pageId;
        pageId = getPageId(pageName);
        // This matches the Fragment version but calls isEbuy() inline.
        String ssPageName = getSANewPageName(PayKernelApplication.isEbuy()? "10009" : null,pageId,pageName);
        CustomStatisticsProxy.onPause(a,pageName, "",ssPageName,"");

    }

    /**
     * 页面恢复时上送神策统计
     *
     * @param a
     * @param pageName
     */
    public static void onNewResume(Activity a,String pageName){
        if (!KernelConfig.isStatisticOn()){
            return;
        }
        String pageId;
        pageId = getPageId(pageName);
        String ssPageName = getSANewPageName(PayKernelApplication.isEbuy()? "10009" : null,pageId,pageName);
        CustomStatisticsProxy.onResumeForSA(a,pageName,ssPageName,null);

    }

    /**
     * This is the same flow as onPause(Context, ...), with the Fragment as the proxy target.
     */
    public static void onPause(Fragment f, String pageName, String pageTitle){
        if (!KernelConfig.isStatisticOn()){
            return;
        }
        if (isInvalidData(pageName)){
            return;
        }
        boolean isEbuy = PayKernelApplication.isEbuy();
        String pathName = pageName;
        if (isEbuy) {
            pathName = getPathName(pageName);
        }

        LogUtils.d("----StatisticUtil---onPause--", pathName);
        if (isEbuy) {
            CustomStatisticsProxy.onPause(f, pageName, "",pathName,pageTitle);
        } else {
            String pageId = getPageId(pathName);
            String ssPageName = getSANewPageName(isEbuy? "10009" : null,pageId,pathName);
            CustomStatisticsProxy.onPause(f, pageName, "",ssPageName,"");
        }

    }

    public static void onResume(Fragment f, String pageName) {
        if (!KernelConfig.isStatisticOn()){
            return;
        }
        if (isInvalidData(pageName)){
            return;
        }
        boolean isEbuy = PayKernelApplication.isEbuy();
        if (isEbuy) {
            CustomStatisticsProxy.onResume(f, pageName);
        } else {
            String pageId = getPageId(pageName);
            String ssPageName = getSANewPageName(isEbuy? "10009" : null,pageId,pageName);
            // A separate variable keeps pageName unchanged, so the log line below records the name
            // without the merchant suffix.
            String statPageName = !TextUtils.isEmpty(PayKernelApplication.getMerchantNo()) ?
                    pageName + "-" + PayKernelApplication.getMerchantNo() : pageName;
            CustomStatisticsProxy.onResumeForSA(f, statPageName,ssPageName,null);
        }
        LogUtils.d("----StatisticUtil---onResume--", pageName);
    }

}
