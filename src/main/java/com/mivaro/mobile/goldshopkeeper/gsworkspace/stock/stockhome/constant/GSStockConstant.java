/*
 * Holds the stock home page layout as a JSON string: an array of sections, each with a title and a
 * moduleList whose entries carry type, name, content and img, the last being the name the module
 * adapter prefixes with icon_ to find a drawable.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.stock.stockhome.constant;

public class GSStockConstant {
    public static final String STOCK_HOME_DATA = "[{\"title\":\"明细查询\",\"moduleList\":[{\"type\":\"FUNCTION_PURCHASE_ORDER_DETAIL\",\"name\":\"采购明细\",\"content\":\"商品采购查询\",\"img\":\"gs_item_stock_miningsale\"},{\"type\":\"FUNCTION_RETURN_DETAIL\",\"name\":\"采购退货明细\",\"content\":\"采购退货查询\",\"img\":\"gs_item_stock_returns\"}]},{\"title\":\"采购策略\",\"moduleList\":[{\"type\":\"FUNCTION_MARKET_CONDITION\",\"name\":\"市场行情\",\"content\":\"商品销售行情\",\"img\":\"gs_item_stock_market_info\"}]}]";
}
