/*
 * Groups the code tables used to tag where a goods item came from, plus the three codes recorded
 * for one item: the source channel and its first- and second-level landing pages. The nested
 * interfaces hold two-digit string codes, and the enums name collection, page and page-level
 * kinds. The class itself stores only the three strings, through plain getters and setters, and
 * does not check them against those tables.
 */
package com.mivaro.payment.entity;

public class CmmdtyItemCollection {
    public static enum CollectionType {
        /**
         * 商品方错列
         */
        ITEM_UTM,
        /**
         * 门店收单方
         */
        PAY_STORE_COLLECTION,
        /**
         * 暂时未初始化状态，用于处理统一提交未及时刷新的情况
         */
        NONE;
    }

    /**
     * LIST here is "02", not the "07" of FirstLevelPageValue.LIST, so always qualify it by its
     * interface name.
     */
    public interface SecondLevelPageValue {
        public static final String FOUR_PAGE = "01";
        public static final String LIST = "02";
    }

    /**
     * Codes are unique only within one table. "02" means HIGH_CHARGES here, LIST in
     * SecondLevelPageValue and SHOPPING_ON_ORDER in SourceTypeValue, so a code read without
     * knowing its field is ambiguous.
     */
    public interface FirstLevelPageValue {
        /**
         * 首页推荐
         */
        public static final String MAIN_TUI = "01";
        /**
         * 最高优惠
         */
        public static final String HIGH_CHARGES = "02";
        /**
         * 最新上架
         */
        public static final String NEWS_RANKING = "03";
        /**
         * 热销榜
         */
        public static final String SELL_WELL = "04";
        /**
         * 广告资源位
         */
        public static final String ADSENSE = "05";
        /**
         * 搜索页
         */
        public static final String SEARCH = "06";
        /**
         * 商品列表页(排序、过滤、搜索、分类)
         */
        public static final String LIST = "07";
        /**
         * 上架提醒
         */
        public static final String SHELF = "08";
        /**
         * 取样预约
         */
        public static final String BOOK = "09";
        /**
         * 试用申请
         */
        public static final String SAMPLE = "10";
        /**
         * 3C实售商品
         */
        public static final String ACTUAL_SELL = "11";
        /**
         * 质保商品查询- 精确查询商品质保期结果页
         */
        public static final String WARRANTY_SEARCH = "12";
        /**
         * 质保商品查询-运营商包XXxG业务日套包新商品
         */
        public static final String OPERATOR_PACKAGE = "13";
        /**
         * 质保查询-购提货小票页“X日见”赠品列表
         */
        public static final String RED_BABY_DELIVERY = "14";
    }

    public static enum PageTypeEnum {
        /**
         * 一级渠道
         */
        SOURCE,
        /**
         * 二级渠道（一级落地页）
         */
        FIRST_LEVEL_PAGE,

        /**
         * 三级渠道（二级落地页）
         */
        SECOND_LEVEL_PAGE,
        NONE;
    }

    /**
     * Has only two kinds, SUBMIT and PAY. The trailing comma after PAY is legal Java and adds no
     * constant.
     */
    public static enum CollectionPageType {

        /**
         * 下单页面
         */
        SUBMIT,

        /**
         * 支付页面
         */
        PAY,
    }

    public interface SourceTypeValue {

        /**
         * 购物中心
         */
        public static final String SHOPPING_CENTER = "01";

        /**
         * 购物在线单
         */
        public static final String SHOPPING_ON_ORDER = "02";

        /**
         * 购物单品单
         */
        public static final String SHOPPING_SINGLE_SALE = "03";

        /**
         * POS接龙单
         */
        public static final String POS_ON_ORDER = "04";
    }

    /**
     * Held as raw strings, so any code is accepted, including one not in the tables above. For
     * example, setSource("05") stores "05" even though SourceTypeValue stops at "04".
     */
    private String source;
    private String firstLevelPage;
    private String secondLevelPage;

    public String getFirstLevelPage() {
        return firstLevelPage;
    }

    public String getSecondLevelPage() {
        return secondLevelPage;
    }

    public String getSource() {
        return source;
    }

    public void setFirstLevelPage(String firstLevelPage) {
        this.firstLevelPage = firstLevelPage;
    }

    public void setSecondLevelPage(String secondLevelPage) {
        this.secondLevelPage = secondLevelPage;
    }

    public void setSource(String source) {
        this.source = source;
    }

}
