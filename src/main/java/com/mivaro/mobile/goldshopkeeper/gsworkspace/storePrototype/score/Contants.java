/*
 * Groups constants shared by the prototype score screens: string tags that identify adapters,
 * integer ids for network requests, and view-type codes for list items.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.storePrototype.score;

public class Contants {

    /**
     * BranchAdapter.getAdapterTag returns one of the three goods tags depending on its type: 1, 2,
     * or any other value.
     */
    public interface AdapterTags {
        String TAG_TOP = "tagTop";
        String TAG_EXPLAIN = "tagExplain";

        String TAG_GOODS_VS = "tagGoodsVS";
        String TAG_GOODS_VALID = "tagGoodsValid";
        String TAG_GOODS_PIT = "tagGoodsPit";
    }

    public interface NetworkId {
        int GET_SCORE_ID = 111;     // 获取样机总评分数
        int GET_VS_LIST_ID = 112;   // 获取样机 VS得分数
        int GET_VALID_LIST_ID = 113; // 获取有效网点
        int GET_PIT_LIST_ID = 114; // 获取商城覆盖率
        int GET_STORE_VSA_ID = 115; // 获取门店VSA商品的四级库存(算出库存占比)
        int GET_VSA_SYNTHETIC_ID = 116; // 获取门店VSA商品的综合数据(判断各门店vsa商品在售率)
        int GET_GOOD_FIRST_LIST_ID = 117; // 获取商城覆盖率商品列表
        int GET_GOOD_SECOND_LIST_ID = 118; // 获取vsa商品在售率商品列表
        int XIA_YANG_ID = 119;
    }

    /**
     * BranchAdapter reports TYPE_CHUYANGFEN for its card whatever type it was built with.
     */
    public interface ViewType {
        int TYPE_TOP = 100;
        int TYPE_EXPLAIN = 101;
        int TYPE_CHUYANGFEN = 102;
        int TYPE_YOUXIAOFEN = 103;
        int TYPE_MANZUFEN = 104;
    }
}
