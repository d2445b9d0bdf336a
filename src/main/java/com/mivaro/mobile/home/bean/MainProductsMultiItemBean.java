package com.mivaro.mobile.home.bean;

import com.mivaro.mobile.lsy.components.adapter.entity.MultiItemEntity;

/**
 * @Description:多布局的 Bean基类
 */

public class MainProductsMultiItemBean implements MultiItemEntity {
    //首页推荐的商品 - 选中的 tab 字体
    public final static int NORMAL_PRODUCT_PAGE = 1;
    //首页推荐的商品 - 选中的 tab 字体放大
    public final static int SEE_LINE_PAGE = 2;
    //首页推荐的商品 - 原型图折中
    public final static int PROTOTYPE_FOLDING_PAGE = 3;
    //首页推荐的商品 - 更新正品前移布局
    public final static int UPDATE_MAIN_PUSH_PAGE = 4;
    //首页推荐的商品 - 原有正品前移布局
    public final static int IS_MAIN_PUSH_PAGE = 5;

    //商品明与价格可售或不可售类型：0=可售，1=不可售，其他还有2~10
    //可售
    public final static String FAIL_ONSALE = "00";
    //不可售
    public final static String FAIL_NOSALE  = "01";
    //下架
    public final static String FAIL_SOUDOUT  = "02";
    //售罄
    public final static String FAIL_OUTOFSTOCK  = "03";
    //暂停售卖
    public final static String FAIL_PUT_OFF  = "04";
    //未到上架时间
    public final static String FAIL_PL_ON  = "05";
    //售完下架
    public final static String FAIL_PL_PRE  = "06";
    //停售下架
    public final static String FAIL_NO  = "07";
    //经营方式硬编码 则不可售
    public final static String FAIL_FRO  = "08";
    //无库房(禁售)
    public final static String FAIL_NO_YE  = "09";
    //无价格(禁售)
    public final static String FAIL_NO_PRICE  = "10";

    /**
     * The only constructor overwrites this, so the initial 1 never survives construction.
     * Subclasses choose the value through super(...).
     */
    private int fieldType = 1;

    public MainProductsMultiItemBean(int fieldType) {
        this.fieldType = fieldType;
    }

    /**
     * Every instance reports item type 1, the value of NORMAL_PRODUCT_PAGE. A multi-layout adapter
     * keyed on this value therefore gives all items the same layout.
     */
    @Override
    public int getItemType() {
        return 1;
    }
}
