/*
 * Shared constants for the store prototype screens: two key strings, integer ids that presenters
 * set on network tasks and then match in onNetResult, and a nested helper that maps server status
 * pairs to display states.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.storePrototype.manager.constants;

public class ProtoTypeConstants {

    /**
     * Same text as the period and headerCode request parameter names the detail presenter sends.
     */
    public static final String HEADERCODE = "headerCode";
    public static final String PERIOD = "period";

    public final static int GET_WAITING_ONSHELF_LIST = 1;
    public final static int GET_ONSHELF_LIST = 2;
    public final static int OFF_SHELF = 3;
    public final static int ON_SHELF = 4;
    public final static int STORE_RANKING_LIST = 5;

    //TAB店铺原型获取店铺排名信息
    public final static int STORE_RANK = 6;
    //查询店铺原型类型列表
    public final static int QUERY_STORE_PROTOTYPE_CATEGORY_LIST = 7;

    //查询店铺原型列表
    public final static int QUERY_STORE_PROTOTYPE_LIST = 8;
    //查询店铺原型列表
    public final static int QUERY_STORE_PROTOTYPE_LIST1 = 9;

    //新商品TAG
    public final static int GET_SAMPLE_RECOMMEND_LIST = 9;
    //新商品详情
    public final static int GET_SAMPLE_RECOMMEND_DETAIL = 16;


    /**
     * 店铺原型商品的状态
     * shelfStatus 2:无销售
     */
    public static class PrototypeStatus {

        public static final int ADD = 0; //店铺原型添加待上架商品的状态 待售
        public static final int SAMPLED = 1; //店铺原型已上架商品的状态 已上架
        public static final int NEED_REMOVE = 2; //店铺原型移除已上架商品的状态  已移除已上架 待下架
        public static final int OPTIMIZED_OFF_SHELF = 3; //店铺原型已下架商品的状态 已下架 优化后标签
        public static final int OPTIMIZED_NO_SALES = 4; //店铺原型已下架商品的状态 已下架 优化后标签

        /**
         * Maps sampleStatus and shelfStatus to a constant above, and shelfStatus 2 picks the
         * no-sales or off-shelf variant. For example (1, 2) gives OPTIMIZED_OFF_SHELF 3, (1, 0)
         * gives ADD 0, (2, 2) gives OPTIMIZED_NO_SALES 4 and (2, 7) gives SAMPLED 1.
         */
        public static int queryStatus(int sampleStatus, int shelfStatus) {
            // Any sampleStatus other than 1 or 2 skips the switch and returns -1, which matches no
            // constant, so callers must handle that value.
            int result = -1;
            switch (sampleStatus) {
                case 1: {
                    if (shelfStatus == 2) {
                        result = OPTIMIZED_OFF_SHELF;
                    } else {
                        result = ADD;
                    }
                    break;
                }
                case 2: {
                    if (shelfStatus == 2) {
                        result = OPTIMIZED_NO_SALES;
                    } else {
                        result = SAMPLED;
                    }
                    break;
                }
            }
            return result;
        }
    }
}
