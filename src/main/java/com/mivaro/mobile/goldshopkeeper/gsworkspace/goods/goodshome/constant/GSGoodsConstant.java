/*
 * Holds the goods home screen's menu as a JSON array of sections. Each section has a goodsTitle
 * and a goodsModule list whose entries carry type, name, content and img, matching the getters
 * GSGoodsHomeBean exposes to the adapters. There are three sections, with 3, 6 and 6 modules.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.goodshome.constant;

/**
 * 商品管理首页标题及功能数据
 */
public class GSGoodsConstant {

    /**
     * Each img needs a matching "icon_"-prefixed drawable, or the tile's image stays unset. The
     * first section's 3 modules become 4 grid cells, one of them blank. The name values are what
     * the click callback reports.
     */
    public static final String goodsModule = "[{\"goodsTitle\":\"商品管理\",\"goodsModule\":[{\"type\":\"FUNCTION_STOCK_SELECT\",\"name\":\"库存商品\",\"content\":\"门店现货商品管理\",\"img\":\"gs_goods_stock_module\"},{\"type\":\"FUNCTION_SHIP_SELECT\",\"name\":\"配送商品\",\"content\":\"需配送商品管理\",\"img\":\"gs_goods_peisong_module\"},{\"type\":\"FUNCTION_PRICING_SELECT\",\"name\":\"商品定价\",\"content\":\"调整商品价格\",\"img\":\"gs_goods_price_module\"}]},{\"goodsTitle\":\"库存管理\",\"goodsModule\":[{\"type\":\"FUNCTION_INVENTORY_QUERY\",\"name\":\"库存查询\",\"content\":\"门店库存台账\",\"img\":\"gs_stock_query_module\"},{\"type\":\"FUNCTION_IN_SELECT\",\"name\":\"采购入库\",\"content\":\"采购商品入库\",\"img\":\"gs_purchase_in_module\"},{\"type\":\"FUNCTION_OUT_SELECT\",\"name\":\"采购退货出库\",\"content\":\"退货商品出库\",\"img\":\"gs_purchase_out_module\"},{\"type\":\"FUNCTION_PICKUP_SELECT\",\"name\":\"销售提货\",\"content\":\"销售商品出库\",\"img\":\"gs_sale_get_module\"},{\"type\":\"FUNCTION_RETURN_SELECT\",\"name\":\"销售退货\",\"content\":\"销售商品入库\",\"img\":\"gs_sale_return_module\"},{\"type\":\"FUNCTION_MOVE_SELECT\",\"name\":\"商品移库\",\"content\":\"商品库位调整\",\"img\":\"gs_goods_remove_module\"}]},{\"goodsTitle\":\"样机管理\",\"goodsModule\":[{\"type\":\"FUNCTION_MODEL_ANALYSIS\",\"name\":\"样机分析\",\"content\":\"出样销售分析\",\"img\":\"gs_goods_proto_analyze\"},{\"type\":\"FUNCTION_SCAN_ANALYSIS\",\"name\":\"扫码分析\",\"content\":\"扫码商品出样分析\",\"img\":\"gs_goods_scan_analyze\"},{\"type\":\"FUNCTION_SAMPLE_SELECTION\",\"name\":\"出样选品\",\"content\":\"门店出样选品推荐\",\"img\":\"gs_goods_out_seletct\"},{\"type\":\"FUNCTION_HOTSELLING_AROUND\",\"name\":\"周边热销\",\"content\":\"周边热销出样推荐\",\"img\":\"gs_goods_hot_selling\"},{\"type\":\"FUNCTION_FREE_MODEL_INSTOCK\",\"name\":\"免费样机入库\",\"content\":\"免费样机申请入库\",\"img\":\"gs_goods_yangjiruku\"},{\"type\":\"FUNCTION_FREE_MODEL_OUTSTOCK\",\"name\":\"免费样机出库\",\"content\":\"免费样机申请出库\",\"img\":\"gs_goods_yangjichuku\"}]}]";
}
