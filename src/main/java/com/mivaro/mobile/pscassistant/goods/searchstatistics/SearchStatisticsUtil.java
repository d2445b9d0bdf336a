/*
 * Builds the event strings the search screens report as statistics and hands them to the
 * click-event or search-event recorders. Most public methods join fixed page prefixes and caller
 * values with underscores and send the result through searchClickStatistics, which catches and
 * prints any exception from StatisticsToolsUtil.setClickEvent. The page-template methods build a
 * key:value_key:value string from the shared SearchPageStatisticsInfo and SearchStatisticsInfo
 * instances, the current store code and the login role code. parseStatisticsParams then rewrites
 * that string as key=value; pairs. setSearch reports a whole search through StatisticsProcessor,
 * adding an extra map of store, sort, filter, tab and title values.
 */
package com.mivaro.mobile.pscassistant.goods.searchstatistics;

import android.content.Context;
import android.text.TextUtils;

import com.mivaro.mobile.ebuy.snsdk.util.SuningLog;
import com.mivaro.mobile.lsy.base.bean.StoreInfo;
import com.mivaro.mobile.lsy.base.util.GeneralUtils;
import com.mivaro.mobile.pscassistant.common.utils.StatisticsToolsUtil;
import com.mivaro.mobile.pscassistant.goods.list.utils.SearchUtils;
import com.mivaro.mobile.pscassistant.login.manager.MSTLoginManager;
import com.mivaro.sastatistics.StatisticsProcessor;

import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class SearchStatisticsUtil {

    /**
     * Handles a template segment that had no colon. Only the names lsyshopid, roleid and companyid
     * are filled in, from the current store, the highest role code and the merchant code. Any
     * other bare name, including an empty one, adds nothing. For example, the segment roleid
     * appends roleid=<role>; to content.
     */
    private static void appendSpecialParam(String statisticsParam, StringBuilder content)
    {
        if(GeneralUtils.isNotNullOrZeroLenght(statisticsParam)){
            if("lsyshopid".equals(statisticsParam)){
                StoreInfo currentStoreInfo = SearchUtils.getCurrentStoreInfo();
                // The id starts empty, so when no store is selected the pair is still written, as
                // lsyshopid=;.
                String shopId = "";
                if (currentStoreInfo != null) {
                    shopId = currentStoreInfo.getStoreCode();
                }
                content.append("lsyshopid").append("=").append(shopId)
                        .append(";");
            }

            if("roleid".equals(statisticsParam)){
                content.append("roleid").append("=").append(MSTLoginManager.getMaxRoleCode())
                        .append(";");
            }

            if("companyid".equals(statisticsParam)){
                content.append("companyid").append("=").append(MSTLoginManager.getMerchantCode())
                        .append(";");
            }
        }
    }
    /**
     *
     * 搜索中心页面统计（空实现）
     *
     * @param mActivity
     * @param pageId
     */
    public static void searchCenterStatistics(Context mActivity, String pageId)
    {

    }
    /**
     *
     * 拼装B2b页面数据统计模版
     *
     * @return
     */
    public static String b2bPageStatistics()
    {
        // Produces pageid:lsypos00008_pgcate:<cate>_..._roleid:<role>. A value that itself holds
        // an underscore is split into extra segments by the parser, and a value holding a colon
        // takes the parser's multi-colon branch.
        StringBuffer sb = new StringBuffer();
        sb.append("pageid").append(":")
                .append("lsypos00008").append("_");
        sb.append("pgcate").append(":")
                .append(SearchPageStatisticsInfo.getInstance().getPgcate()).append("_");
        sb.append("pgtitle").append(":")
                .append("\u4e09\u7ea7\u9875-\u96f6\u552e\u4e91").append("_");
        sb.append("lsysrctp").append(":")
                .append(SearchPageStatisticsInfo.getInstance().getLsysrctp()).append("_");
        sb.append("keyword").append(":")
                .append(SearchStatisticsInfo.getInstance().getKeyWord()).append("_");


        sb.append("lsyshopid").append(":")
                .append(SearchUtils.getCurrentStoreCode()).append("_");
        sb.append("roleid").append(":")
                .append(MSTLoginManager.getMaxRoleCode());
        SuningLog.d("===b2bPageStatistics sb:" + sb.toString());
        // With pgcate 3 and keyword tv, the parsed result begins pageid=lsypos00008;pgcate=3; and
        // includes keyword=tv;.
        return parseStatisticsParams(sb.toString());
    }

    /**
     *
     * 拼装b2c页面数据统计模版
     *
     * @return
     */
    public static String b2cPageStatistics()
    {

        // Same template as b2bPageStatistics; only the page id lsypos00007 and the fixed title
        // differ.
        StringBuffer sb = new StringBuffer();
        sb.append("pageid").append(":")
                .append("lsypos00007").append("_");
        sb.append("pgcate").append(":")
                .append(SearchPageStatisticsInfo.getInstance().getPgcate()).append("_");
        sb.append("pgtitle").append(":")
                .append("\u4e09\u7ea7\u9875-\u95e8\u5e97\u73b0\u8d27").append("_");
        sb.append("lsysrctp").append(":")
                .append(SearchPageStatisticsInfo.getInstance().getLsysrctp()).append("_");
        sb.append("keyword").append(":")
                .append(SearchStatisticsInfo.getInstance().getKeyWord()).append("_");


        sb.append("lsyshopid").append(":")
                .append(SearchUtils.getCurrentStoreCode()).append("_");
        sb.append("roleid").append(":")
                .append(MSTLoginManager.getMaxRoleCode());
        SuningLog.d("===b2cPageStatistics sb:" + sb.toString());
        return parseStatisticsParams(sb.toString());
    }
    /**
     *
     * 拼装ebuy页面数据统计模版
     *
     * @return
     */
    public static String ebuyPageStatistics(String str)
    {
        // The caller supplies the key:value_ string itself; for example a:1_b:2 becomes a=1;b=2;.
        return parseStatisticsParams(str);
    }

    /**
     *
     * 解析 数据统计 传参
     *
     * @param sp2
     * @return
     */
    private static String parseStatisticsParams(String sp2)
    {

        // A null or empty input returns an empty string without parsing.
        if(GeneralUtils.isNullOrZeroLenght(sp2)){
            return "";
        }


        // String.split drops trailing empty strings, so a trailing underscore adds no segment. An
        // empty segment between two underscores becomes a single empty element that the
        // special-name branch ignores.
        String[] paramsArr = sp2.split("_");

        if(paramsArr == null || paramsArr.length == 0){
            return "";
        }

        StringBuilder content = new StringBuilder();

        for (int j = 0; j < paramsArr.length; j++) {
            String statisticsParam = paramsArr[j];
            if(GeneralUtils.isNotNullOrZeroLenght(sp2)){
                // The number of colon-separated parts chooses how the segment is written.
                String[] arr = statisticsParam.split(":");

                if(arr == null || arr.length <= 0)
                {
                    continue;
                }
                else if(arr.length == 1)
                {
                    // One part covers both a bare name such as roleid and a key with an empty
                    // value: keyword: splits to [keyword], because the trailing empty part is
                    // dropped. So an empty keyword writes no keyword pair at all.
                    appendSpecialParam(arr[0], content);
                }
                else if(arr.length == 2 )
                {
                    // The plain key:value case; pgcate:3 becomes pgcate=3;.
                    content.append(arr[0]).append("=").append(arr[1])
                            .append(";");
                    continue;
                }
                else{
                    content.append(arr[0]).append("=")
                            .append(statisticsParam.replace(arr[0]+":", ""))
                            .append(";");
                    SuningLog.d("==setClickEvent:"+content.toString());
                    continue;
                }
            }
        }

        // The result is a run of key=value; pairs, or an empty string when no segment produced
        // output.
        return content.toString();

    }


    /**
     * 联想词 点击蓝色搜索按钮事件
     * inputPage_assword_商品名称_00-00_分类ID
     *
     * @param assword
     * @param categoryId
     */
    public static void searchForAsso(String assword, String categoryId)
    {
        StringBuffer sb = new StringBuffer();
        // With word tv and category 12 this gives inputPage_assword_tv_00-00_12.
        sb.append("inputPage_assword_").append(assword).append("_")
                .append("00-00").append("_")
                .append(categoryId);

        searchClickStatistics(sb.toString());

    }

    /**
     * 搜索中心/列表页 搜索结果列表排序按钮
     * 搜索中心&列表页：
     * searchPage_二级分类ID_sort_综合/价格/销量（升降）
     * listPage_二级分类ID_sort_综合/价格/销量（升降）
     * <p/>
     * 'sort_综合/价格/销量（升降）
     *
     * @param pageType             0: 搜索中心 1: 二级页
     * @param categoryId
     * @param statisticsSortFormat
     */
    public static void searchResultForSort(String pageType, String categoryId, String statisticsSortFormat)
    {
        StringBuffer sb = new StringBuffer();
        // Only the exact string 0 selects the searchPage prefix. Null or any other value, such as
        // 1, gives listPage.
        if ("0".equals(pageType))
        {
            sb.append("searchPage").append("_");
        }
        else
        {
            sb.append("listPage").append("_");
        }
        // For example, pageType 1, category 50 and format price give listPage_50_sort_price.
        sb.append(categoryId).append("_sort_")
                .append(statisticsSortFormat);

        searchClickStatistics(sb.toString());

    }

    /**
     * 搜索中心/列表页 搜索结果页翻页动作埋点
     * listPage_二级分类ID_handle_上一页/下一页
     * searchPage_二级分类ID_handle_上一页/下一页
     *
     * @param pageType 0: 搜索中心 1: 二级页
     * @param categoryId
     * @param statisticsHandleFormat
     */
    public static void searchResultForPage(String pageType, String categoryId, String statisticsHandleFormat)
    {
        StringBuffer sb = new StringBuffer();
        if ("0".equals(pageType))
        {
            sb.append("searchPage").append("_");
        }
        else
        {
            sb.append("listPage").append("_");
        }
        // For example, pageType 0, category 50 and handle next give searchPage_50_handle_next.
        sb.append(categoryId).append("_handle_")
                .append(statisticsHandleFormat);

        searchClickStatistics(sb.toString());
    }

    /**
     * 搜索中心/列表页 搜索结果页点击商品埋点
     * listPage_二级分类ID_pro_productid_pic_主图/大图_结果列表排序位置_pageIdx
     * searchPage_二级分类id_pro_productid_pic_主图/大图_结果列表排序位置_pageIdx
     *
     * @param pageType                    0: 搜索中心 1: 二级页
     * @param categoryId
     * @param productId
     * @param primaryOrBigPicStatisticsId
     * @param orderIdx
     * @param pageIdx
     */
    public static void searchResultForGoods(String pageType, String categoryId, String productId, String primaryOrBigPicStatisticsId, String orderIdx, String pageIdx)
    {
        StringBuffer sb = new StringBuffer();
        if ("0".equals(pageType))
        {
            sb.append("searchPage").append("_");
        }
        else
        {
            sb.append("listPage").append("_");
        }
        // For example, pageType 0, category 5, product 9, pic a, order 3 and page 1 give
        // searchPage_5_pro_9_pic_a_3_1.
        sb.append(categoryId).append("_pro_").append(productId)
          .append("_pic_").append(primaryOrBigPicStatisticsId)
          .append("_").append(orderIdx)
          .append("_").append(pageIdx);

        searchClickStatistics(sb.toString());
    }

    /**
     * 搜索中心--点击搜索历史埋点
     *
     * @param searchWord
     */
    public static void searchForHistory(String searchWord, String sortNum)
    {
        StringBuffer sb = new StringBuffer();
        // With word tv and sort number 2 this gives inputPage_historyword_tv_2.
        sb.append("inputPage_historyword_")
          .append(searchWord).append("_").append(sortNum);

        searchClickStatistics(sb.toString());
    }

    /**
     * 搜索中心--输入搜索词涵盖！
     *
     * @param contents 搜索关键词返回的数据集合
     *
     * @return
     */
    public static String pJTgKeyWord(Map<String, List<String>> contents)
    {
        // Words inside each list are joined with commas, and the lists are separated by
        // underscores, in the map's iteration order. Null or empty lists are skipped. For example,
        // lists [a,b] and [c] give a,b_c, and a null or empty map gives an empty string.
        StringBuilder sb = new StringBuilder();
        if (contents != null && !contents.isEmpty())
        {
            Iterator<Map.Entry<String, List<String>>> iterator = contents.entrySet().iterator();
            List<String> itemContent = null;
            while (iterator.hasNext())
            {
                Map.Entry<String, List<String>> item = iterator.next();
                itemContent = item.getValue();
                if (itemContent != null && !itemContent.isEmpty())
                {
                    for (int i = 0; i < itemContent.size(); i++)
                    {
                        if (i == itemContent.size() - 1)
                        {
                            // The last word of each list ends with the underscore that marks the
                            // boundary before the next list.
                            sb.append(itemContent.get(i)).append("_");
                        }
                        else
                        {
                            sb.append(itemContent.get(i)).append(",");
                        }
                    }
                }
            }
        }
        String result = sb.toString();
        // Removes only the underscore left after the final list. The string ends with it, so
        // lastIndexOf finds that one.
        if (!TextUtils.isEmpty(result) && result.endsWith("_"))
        {
            result = result.substring(0, result.lastIndexOf("_"));
        }
        return result;
    }

    /**
     * 三级页面 品牌专区页点击品牌埋点
     * filterPage_品牌二级分类ID_brandPage_商品品牌ID
     *
     * @param categoryId
     * @param brandId
     */
    public static void filterForBrand(String categoryId, String brandId)
    {
        StringBuffer sb = new StringBuffer();
        // With category 8 and brand 3 this gives filterPage_8_brandPage_3.
        sb.append("filterPage_").append(categoryId).append("_brandPage_")
          .append(brandId);

        searchClickStatistics(sb.toString());
    }

    /**
     * 三级页面 过滤列表页刷选排序按钮
     * filterPage_二级分类ID_sort_综合/价格/销量（升降）
     *
     * @param categoryId
     * @param sortFormat
     */
    public static void filterForSort(String categoryId, String sortFormat)
    {
        StringBuffer sb = new StringBuffer();
        // With category 8 and format price this gives filterPage_8_sort_price.
        sb.append("filterPage_").append(categoryId).append("_sort_")
          .append(sortFormat);

        searchClickStatistics(sb.toString());
    }

    /**
     * 三级页面 过滤列表页点击翻页按钮
     * filterPage_二级分类ID_handle_翻页动作
     *
     * @param categoryId
     * @param handleFormat
     */
    public static void filterForPage(String categoryId, String handleFormat)
    {
        StringBuffer sb = new StringBuffer();
        // With category 8 and format next this gives filterPage_8_handle_next.
        sb.append("filterPage_").append(categoryId).append("_handle_")
          .append(handleFormat);

        searchClickStatistics(sb.toString());
    }

    /**
     * 点击一级分类首页的分类埋点
     * prolistPage_list_one_二级分类id
     *
     * @param categoryId
     */
    public static void categoryForOne(String categoryId)
    {
        StringBuffer sb = new StringBuffer();
        // With category 4 this gives prolistPage_list_one_4.
        sb.append("prolistPage_list_one_").append(categoryId);

        searchClickStatistics(sb.toString());

    }

    /**
     * 点击一级分类内分类埋点
     * prolistPage_list_three_二级分类id_三级分类id_品牌id@属性id@属性值id
     *
     * @param secondCategoryId
     * @param thirdCategoryId
     * @param brandId
     * @param attributeId
     * @param attributeValueId
     */
    public static void categoryForThree(String secondCategoryId, String thirdCategoryId, String brandId, String attributeId, String attributeValueId)
    {
        StringBuffer sb = new StringBuffer();
        // Brand, attribute and attribute value are joined with @ rather than underscores, so they
        // stay one segment. For example, 2, 3, 7, 9 and 1 give prolistPage_list_three_2_3_7@9@1.
        sb.append("prolistPage_list_three_").append(secondCategoryId).append("_")
          .append(thirdCategoryId).append("_")
          .append(brandId).append("@")
          .append(attributeId).append("@")
          .append(attributeValueId);

        searchClickStatistics(sb.toString());
    }


    /**
     * 商品列表展示，需要埋点的地方
     *
     * @param modeId    为"1"时使用 appssdln 前缀，否则使用 appssdsn 前缀
     * @param productid 商品id
     * @param ft        翻页
     * @param sortid    排序
     * @param filterid  过滤
     */
    public static void goodsListExposureStatistics(final String modeId, final String productid, final String ft, final String sortid, final String filterid)
    {
        StringBuilder sb = new StringBuilder();
        // Only modeId 1 selects the appssdln prefix; null or any other value gives appssdsn.
        if ("1".equals(modeId))
        {
            sb.append("appssdln_pro-");
        } else
        {
            sb.append("appssdsn_pro-");
        }
        // For example, modeId 1, product 7, ft 2, sort s and filter f give
        // appssdln_pro-7-0_2_s_f_0.
        sb.append(productid).append("-0_")
                .append(ft).append("_")
                .append(sortid).append("_")
                .append(filterid).append("_")
                .append("0");
        // Exceptions from the recorder are printed and dropped, so a reporting failure does not
        // reach the caller.
        try
        {
            StatisticsToolsUtil.setClickEvent(sb.toString());
        } catch (Exception e)
        {
            e.printStackTrace();
        }
    }

    /**
     * 普通搜索的点击事件
     *
     * @param searchStatisticsInfo
     * @param tab
     */
    public static void setSearch(SearchStatisticsInfo searchStatisticsInfo, String tab)
    {
        // The core fields come from the passed object, but the sort and filter map entries are
        // read from the shared SearchStatisticsInfo instance. The two agree only when the caller
        // passes that same instance.
        String searchKeyword = searchStatisticsInfo.getKeyWord();
        String pageId = searchStatisticsInfo.getResult();
        String searchCategory = searchStatisticsInfo.getSearchType();
        String spellCheck = searchStatisticsInfo.getZsSearchType();
        String spellCheckKeyWord = searchStatisticsInfo.getZskeyWord();
        String sortType = searchStatisticsInfo.getTgsearchType();
        String filterString = searchStatisticsInfo.getTgkeyword();
        Map<String, String> spMap = new HashMap<>();
        spMap.put("lsyshopid", SearchUtils.getCurrentStoreCode());
        spMap.put("sort", SearchStatisticsInfo.getInstance().getTgsearchType());
        // The filter entry is filled only for the lsy tab; every other tab sends an empty filter.
        spMap.put("filter", "lsy".equals(tab) ? SearchStatisticsInfo.getInstance().getTgkeyword() : "");
        spMap.put("tab", tab);
        spMap.put("pgtittle", "toc");

        // The logged-in customer number is sent together with the extra map.
        StatisticsProcessor.setSearch(searchKeyword, pageId, searchCategory, spellCheck, spellCheckKeyWord, sortType, filterString, MSTLoginManager.getCustNo(), spMap);
    }


    /**
     * 搜索埋点
     */
    public static void searchClickStatistics(String eventId)
    {
        // Every underscore-joined click event above passes through here, so a failing report is
        // printed and swallowed instead of propagating.
        try
        {
            StatisticsToolsUtil.setClickEvent(eventId);
        } catch (Exception e)
        {
            e.printStackTrace();
        }
    }
}
