/*
 * Builds and sends analytics events for the search, category and shop-search pages. Static
 * builders assemble dash-separated page identifiers. The click and exposure helpers either format
 * one pattern or format an array of patterns together through formatStatisticsArgs before passing
 * the result to StatisticsToolsUtil. Search-result reporting starts at stsSearchResult, which puts
 * the current store code and filter string into a page map and then calls reportSearchStatistics
 * to gather the keyword, type, sort and filter values for StatisticsProcessor.setSearch.
 * getTgKeyWord encodes selected filter labels for both the page map and the search report.
 */
package com.mivaro.mobile.lsy.cmmdty.search.common.stastics;

import com.mivaro.mobile.ebuy.snsdk.util.SuningLog;
import com.mivaro.mobile.lsy.base.bean.StoreInfo;
import com.mivaro.mobile.lsy.base.statistics.StatisticsToolsUtil;
import com.mivaro.mobile.lsy.base.util.AddressUtil;
import com.mivaro.mobile.lsy.base.util.GeneralUtils;
import com.mivaro.mobile.lsy.cmmdty.search.list.model.EmSearchSortType;
import com.mivaro.mobile.lsy.cmmdty.search.list.model.EmSearchType;
import com.mivaro.mobile.lsy.cmmdty.search.list.model.EmZsSearchType;
import com.mivaro.mobile.lsy.cmmdty.search.list.model.LabelListResp;
import com.mivaro.mobile.lsy.cmmdty.search.list.model.PSCSearchParameter;
import com.mivaro.mobile.lsy.cmmdty.search.list.model.PSCSearchRequest;
import com.mivaro.sastatistics.StatisticsProcessor;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class StsUtils {

    /**
     * A null request yields an empty sort value instead of a lookup.
     */
    private static String getSortTypeVal(PSCSearchRequest searchRequest){
        if (searchRequest != null){
            return EmSearchSortType.getSearchTypeVal(searchRequest.getSort());
        }
        return "";
    }

    /**
     * All patterns are joined with a marker, formatted in one String.format call so the varargs
     * fill the placeholders across elements in order, then split back. For example, ["a%s","b%s"]
     * with ("x","y") becomes "a%s@W_W@b%s", then "ax@W_W@by", then ["ax","by"]. With no params,
     * the patterns are returned unformatted.
     */
    private static String[] formatStatisticsArgs(String[] args, Object... param){
        if (param == null || param.length == 0){
            return args;
        }
        StringBuffer buffer = new StringBuffer();
        for (int i = 0; i < args.length; i++) {
            buffer.append(args[i]);
            if(i != args.length-1){
                buffer.append("@W_W@");
            }
        }

        String value = String.format(buffer.toString(),param);
        String[] values =  value.split("@W_W@");

        SuningLog.e("搜索埋点log ----------- "+value);

        return values;
    }

    /**
     * 搜索埋点收集
     */
    private static void reportSearchStatistics(PSCSearchParameter searchParameter,
                                               PSCSearchRequest searchRequest,
                                               ArrayList<LabelListResp.LabelResultVo> labelList,
                                               int searchResultCount,
                                               final String custNo, Map<String, String> pageMap) {
        // A null parameter ends the report early and nothing is sent.
        if (searchParameter == null) {
            return;
        }
        String keyWord = "";
        String result = "";
        String searchType = "";
        String zsSearchType = "";
        String zskeyWord = "";
        String tgsearchType = "";
        String tgkeyword = "";

        String getCustNo = custNo;
        String correctSearchText = searchRequest.getCorrectSearchText();
        // A corrected search text, when present, is reported in place of the typed keyword.
        if (GeneralUtils.isNullOrZeroLenght(correctSearchText)) {
            keyWord = searchParameter.getKeyword();
        } else {
            keyWord = correctSearchText;
        }
        searchType = EmSearchType.getEmSearchType(searchParameter.getSearchType()).val;
        // If the type code does not map to a known enum value, the raw code is reported as is;
        // otherwise the enum's value is reported.
        zsSearchType = EmZsSearchType.TYPE_ILLEGAL.equals(EmZsSearchType.getEmSearchType(searchParameter.getZsSearchType())) ? searchParameter.getZsSearchType() : EmZsSearchType.getEmSearchType(searchParameter.getZsSearchType()).val;
        zskeyWord = searchParameter.getZskeyWord();
        result = String.valueOf(searchResultCount);
        tgsearchType = getSortTypeVal(searchRequest);
        tgkeyword = getTgKeyWord(labelList);

        SuningLog.i("searchStatistics", "keyWord:" + keyWord + "\nresult:" + result + "\nsearchType:" + searchType
                + "\nzsSearchType:" + zsSearchType + "\nzskeyWord:" + zskeyWord + "\ntgsearchType:" + tgsearchType + "\ntgkeyword:" + tgkeyword +
                "\ngetCustNo:" + getCustNo);

        StatisticsProcessor.setSearch(keyWord, result, searchType, zsSearchType, zskeyWord, tgsearchType, tgkeyword, getCustNo, pageMap);

    }

    /**
     * 分类搜索，无结果页面
     */
    public static String getCategorySearchNoResultNewPage(String categoryID,String className,String keyWord) {
        // For example, ("C1","Drinks","milk") gives
        // "10006-C1-null/null-搜索结果/无结果页面/Drinks@milk-null-null-null".
        return  "10006-"+categoryID+"-null/null-搜索结果/无结果页面/"+className+"@" + keyWord+"-null-null-null";
    }

    /**
     * 分类搜索列表页
     */
    public static String getCategorySearchResultNewPage(String categoryID,String className,String keyWord) {
        return  "10006-"+categoryID+"-null/null-搜索结果/"+className+"@" + keyWord+"-null-null-null";
    }

    /**
     * 根据【商圈ID,keyword】搜想 无结果的页面
     */
    public static String getSearchNoResultNewPage(String shopID,String keyWord) {
        return  "10007-"+shopID+"-null/null-搜索结果/无结果页面/" + keyWord+"-null-null-null";
    }

    /**
     * 搜想列表页
     */
    public static String getSearchResultNewPage(String shopID,String keyWord) {
        return "10007-"+shopID+"-null/null-搜索结果/自然搜索/" + keyWord+"-null-null-null";
    }

    /**
     * Codes of selected attributes are joined with commas, and groups of consecutive labels with
     * different types are separated by "_". For example, type A with selected c1 and c2 followed
     * by type B with selected c3 gives "c1,c2_c3". Labels with an empty attribute list are skipped
     * and do not change the tracked type.
     */
    public static String getTgKeyWord(ArrayList<LabelListResp.LabelResultVo> labelList) {
        StringBuffer tgkeyword = new StringBuffer("");
        String type = "";
        if (GeneralUtils.isNotNullOrZeroSize(labelList)){
            for (LabelListResp.LabelResultVo vo : labelList) {
                if (GeneralUtils.isNotNullOrZeroSize(vo.getAttrList())){
                    if (!type.equals(vo.getType())){
                        // When the type changes, the trailing character of the text so far is
                        // replaced with "_". That character is normally the comma after the last
                        // code; it is the previous "_" if the last group had nothing selected.
                        if (tgkeyword.length() > 0) {
                            tgkeyword = new StringBuffer(tgkeyword.substring(0, tgkeyword.length() - 1));
                            tgkeyword.append("_");
                        }
                    }
                    for (LabelListResp.LabelResultVo.LabelAttrResultVo labelAttrResultVo
                            : vo.getAttrList()) {
                        if (labelAttrResultVo.isSeleted()){
                            tgkeyword.append(labelAttrResultVo.getLabelAttrCode());
                            tgkeyword.append(",");
                        }
                    }
                    // The type is recorded even when no attribute was selected, so the next label
                    // of the same type continues the group with commas.
                    type = vo.getType();
                }
            }
        }

        String result = tgkeyword.toString();
        // Only one trailing "_" or "," is stripped.
        if(result.endsWith("_") || result.endsWith(",")){
            result = result.substring(0,result.length()-1);
        }
        return result;
    }

    /**
     * 搜店铺专用
     */
    public static String getwholesalerNewPage(String keyWord){
        return "10007-null-null/null-搜索店铺专用/"+keyWord+"-null-null-null";
    }

    /**
    * 精分分类曝光埋点
     */
    public static void searchGoodsExposure(boolean isSuningGoods,boolean isLoadMore,int index,String algoCode,String shopId){
        // For example, (true, false, 3, "A", "S") sends "appssdsn_pro-0-0_3_A_S_0".
        StringBuilder stringBuilder=new StringBuilder();
        if(isSuningGoods){
            stringBuilder.append("appssdsn_pro-");
        }else {
            stringBuilder.append("appssdln_pro-");
        } 
        if(isLoadMore){
            stringBuilder.append("1");
        }else{
            stringBuilder.append("0");
        }
        stringBuilder.append("-0");
        stringBuilder.append("_"+index);
        stringBuilder.append("_"+algoCode);
        stringBuilder.append("_"+shopId);
        stringBuilder.append("_0");
        StatisticsToolsUtil.setClickEvent(stringBuilder.toString());
        SuningLog.i(StsUtils.class.getSimpleName(),stringBuilder.toString());
    }



    public static String getCategoryNewPage(){
        return "10006-null-null/null-商品分类-null-null-null 商城APP分类页";
    }

    public static String getGoSearchNewPage(){
        return "10007-null-null/null-搜索输入-null-null-null";
    }

    /**
     * 根据页面ID格式和对应参数拼接字符串
     */
    public static String setStsDataWithParams(String pageID,Object...params){
        // The pattern uses String.format placeholders; too few params throws a
        // MissingFormatArgumentException.
        return String.format(pageID,params);
    }

    public static void stsClickEvent(String[] pageIdArray,Object...params){
        StatisticsToolsUtil.setClickEvent(formatStatisticsArgs(pageIdArray,params));
    }

    /**
     * 曝光埋点
     */
    public static void stsExposureEvent(String[] pageIdArray,Object...params){
        // Same formatting as stsClickEvent, but the event is sent with the "exposure" tag.
        StatisticsToolsUtil.setClickEvent(formatStatisticsArgs(pageIdArray,params), "exposure");
    }

    /**
     * Takes a single pattern instead of an array and logs the formatted string before sending it.
     */
    public static void stsNewClickEvent(String pageID,Object...params){
        String logs = String.format(pageID,params);
        SuningLog.e("点击埋点-----------"+logs);
        StatisticsToolsUtil.setClickEvent(logs);
    }

    /**
     * 搜索结果数据 智慧零售打点
     */
    public static void  stsSearchResult(PSCSearchParameter searchParameter,PSCSearchRequest searchRequest,ArrayList<LabelListResp.LabelResultVo> labelList
            ,int searchResultCount,String custNo,String pgTitle){
        // The page map exists only when a current store is known. Without one, the map stays null
        // and no search statistics are reported.
        Map<String, String> pageMap = null;
        StoreInfo storeInfo = AddressUtil.getCurrentStoreInfo();
        if (storeInfo != null){
            pageMap = new HashMap<>();
            pageMap.put("lsyshopid",storeInfo.getStoreCode());
        }

        if (pageMap != null) {
            pageMap.put("sort", pgTitle);
            pageMap.put("filter", getTgKeyWord(labelList));
            // The filter string is computed here and again inside reportSearchStatistics from the
            // same label list.
            pageMap.put("pgtittle", "tob");
            StsUtils.reportSearchStatistics(searchParameter,searchRequest,labelList,searchResultCount,custNo, pageMap);
        }
    }
}
