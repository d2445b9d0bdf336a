/*
 * Holds the integer IDs that tell the attention module's network requests apart, plus its paging
 * defaults and a search key, as nested static holders read without an instance. The twelve request
 * IDs run from 0x01 to 0x0C and are all distinct, so each can key its own request.
 */
package com.mivaro.mobile.lsy.sales.attention.constant;

public class CollectionConstants {

    //请求任务ID
    public static class NETTASKID{
        //收藏店铺列表
        public static final int GET_COLLECTION_STORE_LIST_TASK = 0x01;
        //删除收藏店铺
        public static final int DELETE_COLLECTION_STORE_TASK = 0x02;
        //获取关注商品列表
        public static final int GET_ATTENTION_GOODS_LIST_TASK = 0x03;
        //删除关注商品
        public static final int DELETE_ATTENTION_GOODS_TASK = 0x04;
        //获取购物车商品数量
        public static final int GET_CART_NUM_TASK = 0x05;
        //获取到货通知商品列表
        public static final int GET_ARRIVAL_NOTICE_GOODS_LIST_TASK = 0x06;
        //删除到货通知商品
        public static final int DELETE_ARRIVAL_NOTICE_GOODS_TASK = 0x07;
        //清空预约
        public static final int DELETE_RESERVATION_GOODS_LIST_TASK = 0x08;
        //关注商品分类
        public static final int GET_ATTENTION_GOODS_CATEGORY_TASK = 0x09;
        //关注商品品牌
        public static final int GET_ATTENTION_GOODS_BRAND_TASK = 0x0A;
        //清空关注商品
        public static final int CANCEL_ATTENTION_GOODS_LIST_TASK = 0X0B;
        //清空到货通知
        public static final int CANCEL_NOTICE_GOODS_LIST_TASK = 0X0C;
    }

    //分页参数
    public static class PAGEPARAMS{
        /**
         * Paging starts at page 1, and each page asks for 10 entries (0x0A).
         */
        public static final int PAGENUM = 0x01;
        public static final int PAGESIZE = 0x0A;
    }

    //搜索关键词
    public static class SEARCHKEY{
        /**
         * A fixed code sent with searches; a caller that changes it must match what the receiving
         * side expects.
         */
        public static final String SEARCH_CODE = "attentiongoods";
    }

}
