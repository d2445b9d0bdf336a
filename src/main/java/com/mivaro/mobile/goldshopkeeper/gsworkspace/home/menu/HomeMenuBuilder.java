/*
 * Builds home-screen shortcut menus from fixed JSON catalogs held as string literals and parsed
 * with fastjson into GSPageEntryBean lists. buildEntryList and buildEntryListWithoutAdd map an id
 * string to preset entry sets; the id is either one code or several codes joined by commas. In the
 * comma form the sets are merged and same-named entries are collapsed by distinctByName. Only
 * buildEntryList appends the shared add entry from getAddEntry, and only its comma form passes the
 * result through MenuEntryHelper.limitToTen. Both builders end with assignIds, which numbers
 * entries by position, and filterTipsByPermission separately filters a grouped catalog by role
 * level.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.home.menu;

import android.content.Context;

import com.alibaba.fastjson.JSONArray;
import com.mivaro.mobile.goldshopkeeper.common.authority.AuthorityDbHelper;
import com.mivaro.mobile.goldshopkeeper.common.utils.GeneralUtils;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.home.bean.GSPageEntryBean;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.home.bean.GSPageEntryReqBean;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.home.bean.GSTipBean;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.home.util.MenuEntryHelper;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Set;
import java.util.TreeSet;

/**
 * Every member is static. Each build call reparses its JSON literal, so the beans returned by one
 * call are new objects. The one exception is the add entry, which is the same instance in every
 * list that holds it.
 */
public class HomeMenuBuilder {

    /**
     * The single add-entry bean, created on first use by getAddEntry. assignIds writes ids into
     * beans in place, so this instance carries the position it held in the most recently numbered
     * list. For example, after a single "1" build it has id 7: the seven catalog entries take ids
     * 0–6 and the add entry follows them.
     */
    private static GSPageEntryBean addEntry;

    /**
     * id must not be a null reference, because id.contains throws NullPointerException before any
     * branch runs. In the comma form the add entry is appended whether or not any code matched. In
     * the single form, a code other than 1, 4, 5, 6, 7 or the text "null" returns an empty list
     * with no add entry, because the append happens inside each case rather than after the switch.
     */
    public static ArrayList<GSPageEntryBean> buildEntryList(String id) {
        List<GSPageEntryReqBean> reqBeans = new ArrayList<GSPageEntryReqBean>();
        ArrayList<GSPageEntryBean> entryBeanList = new ArrayList<GSPageEntryBean>();
        // Holds one list per comma-separated token, in token order, so the merge loop below visits
        // the codes in the order the caller listed them.
        ArrayList<ArrayList<GSPageEntryBean>> itemList = new ArrayList<ArrayList<GSPageEntryBean>>();
        // Any comma selects the merge path, even when only one code is given. String.split drops
        // trailing empty strings, so "1," splits to just ["1"]. That result still goes through
        // name sorting and limitToTen, while plain "1" keeps catalog order.
        if (id.contains(",")) {
            // Tokens are not trimmed, so "1, 4" produces " 4", which matches no case and adds
            // nothing. An id made only of commas splits to a zero-length array.
            String[] data = id.split(",");
            // split never returns null, so the length test is what skips the loop for an all-comma
            // id and leaves entryBeanList empty.
            if (GeneralUtils.isNotNull(data) && data.length > 0) {
                for (int i = 0; i < data.length; i++) {
                    ArrayList<GSPageEntryBean> list = new ArrayList<GSPageEntryBean>();
                    // A String switch compares with equals, so each token must match a case label
                    // exactly.
                    switch (data[i]) {
                        case "1":
                            // The literal parses to a one-element list; get(0) takes that wrapper
                            // and getModuleList gives its entries. Code 1 yields seven entries.
                            reqBeans = JSONArray.parseArray(
                                    "[{\"moduleList\":[{\"type\":\"\",\"name\":\"采购明细\",\"content\":\"商品采购查询\",\"img\":\"gs_item_stock_miningsale\",\"isSelect\":\"true\"},{\"type\":\"\",\"name\":\"库存商品\",\"content\":\"门店现货商品管理\",\"img\":\"gs_goods_stock_module\",\"isSelect\":\"true\"},{\"type\":\"\",\"name\":\"配送商品\",\"content\":\"需配送商品管理\",\"img\":\"gs_goods_peisong_module\",\"isSelect\":\"true\"},{\"type\":\"\",\"name\":\"商品定价\",\"content\":\"调整商品价格\",\"img\":\"gs_goods_price_module\",\"isSelect\":\"true\"},{\"type\":\"\",\"name\":\"退货审核\",\"content\":\"销售退货审核\",\"img\":\"gs_returnaudit\",\"isSelect\":\"true\"},{\"type\":\"\",\"name\":\"销售战报\",\"content\":\"销售概览\",\"img\":\"gs_sale_zhanbao\",\"isSelect\":\"true\"},{\"type\":\"\",\"name\":\"销售总览\",\"content\":\"销售/毛利/销售额\",\"img\":\"gs_sale_zonglan\",\"isSelect\":\"true\"}]}]",
                                    GSPageEntryReqBean.class);
                            list.addAll(reqBeans.get(0).getModuleList());
                            break;
                        // Code 4 yields five entries and shares no name with code 7's four
                        // entries, so "4,7" keeps all nine after distinctByName.
                        case "4":
                            reqBeans = JSONArray.parseArray(
                                    "[{\"moduleList\":[{\"type\":\"\",\"name\":\"库存查询\",\"content\":\"门店库存台账\",\"img\":\"gs_stock_query_module\",\"isSelect\":\"true\"},{\"type\":\"\",\"name\":\"采购入库\",\"content\":\"采购商品入库\",\"img\":\"gs_purchase_in_module\",\"isSelect\":\"true\"},{\"type\":\"\",\"name\":\"销售提货\",\"content\":\"销售商品出库\",\"img\":\"gs_sale_get_module\",\"isSelect\":\"true\"},{\"type\":\"\",\"name\":\"销售退货\",\"content\":\"销售商品入库\",\"img\":\"gs_sale_return_module\",\"isSelect\":\"true\"},{\"type\":\"\",\"name\":\"商品移库\",\"content\":\"商品库位调整\",\"img\":\"gs_goods_remove_module\",\"isSelect\":\"true\"}]}]",
                                    GSPageEntryReqBean.class);
                            list.addAll(reqBeans.get(0).getModuleList());
                            break;
                        // Code 5 yields four entries. Three of them, with images
                        // gs_item_stock_miningsale, gs_goods_stock_module and
                        // gs_stock_query_module, also appear under other codes by name, so merges
                        // containing code 5 lose those duplicates.
                        case "5":
                            reqBeans = JSONArray.parseArray(
                                    "[{\"moduleList\":[{\"type\":\"\",\"name\":\"采购明细\",\"content\":\"商品采购查询\",\"img\":\"gs_item_stock_miningsale\",\"isSelect\":\"true\"},{\"type\":\"\",\"name\":\"采购退货明细\",\"content\":\"采购退货查询\",\"img\":\"gs_item_stock_returns\",\"isSelect\":\"true\"},{\"type\":\"\",\"name\":\"库存商品\",\"content\":\"门店现货商品管理\",\"img\":\"gs_goods_stock_module\",\"isSelect\":\"true\"},{\"type\":\"\",\"name\":\"库存查询\",\"content\":\"门店库存台账\",\"img\":\"gs_stock_query_module\",\"isSelect\":\"true\"}]}]",
                                    GSPageEntryReqBean.class);
                            list.addAll(reqBeans.get(0).getModuleList());
                            break;
                        // Code 6 yields eight entries. Merged as "1,6", the fifteen raw entries
                        // share five names with code 1, which leaves ten after distinctByName.
                        case "6":
                            reqBeans = JSONArray.parseArray(
                                    "[{\"moduleList\":[{\"type\":\"\",\"name\":\"采购明细\",\"content\":\"商品采购查询\",\"img\":\"gs_item_stock_miningsale\",\"isSelect\":\"true\"},{\"type\":\"\",\"name\":\"销售明细\",\"content\":\"商品销售查询\",\"img\":\"gs_sale_detail\",\"isSelect\":\"true\"},{\"type\":\"\",\"name\":\"配送商品\",\"content\":\"需配送商品管理\",\"img\":\"gs_goods_peisong_module\",\"isSelect\":\"true\"},{\"type\":\"\",\"name\":\"商品定价\",\"content\":\"调整商品价格\",\"img\":\"gs_goods_price_module\",\"isSelect\":\"true\"},{\"type\":\"\",\"name\":\"资金监控\",\"content\":\"店内资金流水查询\",\"img\":\"zijinjiankong\",\"isSelect\":\"true\"},{\"type\":\"\",\"name\":\"资金对账\",\"content\":\"对账信息查询\",\"img\":\"zijinduizhang\",\"isSelect\":\"true\"},{\"type\":\"\",\"name\":\"销售战报\",\"content\":\"销售概览\",\"img\":\"gs_sale_zhanbao\",\"isSelect\":\"true\"},{\"type\":\"\",\"name\":\"销售总览\",\"content\":\"销售/毛利/销售额\",\"img\":\"gs_sale_zonglan\",\"isSelect\":\"true\"}]}]",
                                    GSPageEntryReqBean.class);
                            list.addAll(reqBeans.get(0).getModuleList());
                            break;
                        // Code 7 yields four entries, and all four names also occur under code 6.
                        // "6,7" therefore reduces to code 6's eight names, with code 6's instances
                        // kept because they are inserted first.
                        case "7":
                            reqBeans = JSONArray.parseArray(
                                    "[{\"moduleList\":[{\"type\":\"\",\"name\":\"资金监控\",\"content\":\"店内资金流水查询\",\"img\":\"zijinjiankong\",\"isSelect\":\"true\"},{\"type\":\"\",\"name\":\"资金对账\",\"content\":\"对账信息查询\",\"img\":\"zijinduizhang\",\"isSelect\":\"true\"},{\"type\":\"\",\"name\":\"采购明细\",\"content\":\"商品采购查询\",\"img\":\"gs_item_stock_miningsale\",\"isSelect\":\"true\"},{\"type\":\"\",\"name\":\"销售明细\",\"content\":\"商品销售查询\",\"img\":\"gs_sale_detail\",\"isSelect\":\"true\"}]}]",
                                    GSPageEntryReqBean.class);
                            list.addAll(reqBeans.get(0).getModuleList());
                            break;
                        // Matches the four-character text null, not a null reference. Its
                        // gs_goods_stock_module entry has an empty content string, unlike the
                        // same-named entry under codes 1 and 5.
                        case "null":
                            reqBeans = JSONArray.parseArray(
                                    "[{\"moduleList\":[{\"type\":\"\",\"name\":\"采购明细\",\"content\":\"商品采购查询\",\"img\":\"gs_item_stock_miningsale\",\"isSelect\":\"true\"},{\"type\":\"\",\"name\":\"库存商品\",\"content\":\"\",\"img\":\"gs_goods_stock_module\",\"isSelect\":\"true\"},{\"type\":\"\",\"name\":\"配送商品\",\"content\":\"需配送商品管理\",\"img\":\"gs_goods_peisong_module\",\"isSelect\":\"true\"},{\"type\":\"\",\"name\":\"商品定价\",\"content\":\"调整商品价格\",\"img\":\"gs_goods_price_module\",\"isSelect\":\"true\"},{\"type\":\"\",\"name\":\"库存查询\",\"content\":\"门店库存台账\",\"img\":\"gs_stock_query_module\",\"isSelect\":\"true\"},{\"type\":\"\",\"name\":\"销售明细\",\"content\":\"商品销售查询\",\"img\":\"gs_sale_detail\",\"isSelect\":\"true\"},{\"type\":\"\",\"name\":\"销售战报\",\"content\":\"销售概览\",\"img\":\"gs_sale_zhanbao\",\"isSelect\":\"true\"},{\"type\":\"\",\"name\":\"销售总览\",\"content\":\"销售/毛利/销售额\",\"img\":\"gs_sale_zonglan\",\"isSelect\":\"true\"}]}]",
                                    GSPageEntryReqBean.class);
                            list.addAll(reqBeans.get(0).getModuleList());
                            break;
                    }
                    // A token that matches no case still adds an empty list here, and the merge
                    // loop then passes over it without effect.
                    itemList.add(list);
                }
                // Flattens the per-token lists in token order. contains uses
                // GSPageEntryBean.equals; whatever that compares, distinctByName below then
                // removes any entries that still share a name.
                if (itemList.size() > 0) {
                    for (int j = 0; j < itemList.size(); j++) {
                        for (GSPageEntryBean entryBean : itemList.get(j)) {
                            if (!entryBeanList.contains(entryBean)) {
                                entryBeanList.add(entryBean);
                            }

                        }
                    }
                }
            }
            // distinctByName runs only on a non-empty list and returns the entries sorted by name.
            // The merged order therefore comes from the names, not from the order of the codes:
            // "4,7" and "7,4" come out identical. The sorted list then goes to
            // MenuEntryHelper.limitToTen, and the add entry is appended only afterwards, so it
            // sits after whatever limitToTen keeps.
            entryBeanList = MenuEntryHelper.limitToTen(
                GeneralUtils.isNotNullOrZeroSize(entryBeanList) ? distinctByName(entryBeanList) : entryBeanList);
            // On this path the add entry is appended whether or not any token matched, which makes
            // it the last element.
            entryBeanList.add(getAddEntry());
            if (GeneralUtils.isNotNullOrZeroSize(entryBeanList)) {
                // Numbers entries 0 upward in final order. The add entry is appended last, so it
                // always receives the highest id in this list.
                entryBeanList = assignIds(entryBeanList);
            }
        } else {
            // The single-code path does no sorting, no name pass and no limitToTen. Entries keep
            // the order of their JSON literal and are followed by the add entry.
            switch (id) {
                case "1":
                    reqBeans = JSONArray.parseArray(
                            "[{\"moduleList\":[{\"type\":\"\",\"name\":\"采购明细\",\"content\":\"商品采购查询\",\"img\":\"gs_item_stock_miningsale\",\"isSelect\":\"true\"},{\"type\":\"\",\"name\":\"库存商品\",\"content\":\"门店现货商品管理\",\"img\":\"gs_goods_stock_module\",\"isSelect\":\"true\"},{\"type\":\"\",\"name\":\"配送商品\",\"content\":\"需配送商品管理\",\"img\":\"gs_goods_peisong_module\",\"isSelect\":\"true\"},{\"type\":\"\",\"name\":\"商品定价\",\"content\":\"调整商品价格\",\"img\":\"gs_goods_price_module\",\"isSelect\":\"true\"},{\"type\":\"\",\"name\":\"退货审核\",\"content\":\"销售退货审核\",\"img\":\"gs_returnaudit\",\"isSelect\":\"true\"},{\"type\":\"\",\"name\":\"销售战报\",\"content\":\"销售概览\",\"img\":\"gs_sale_zhanbao\",\"isSelect\":\"true\"},{\"type\":\"\",\"name\":\"销售总览\",\"content\":\"销售/毛利/销售额\",\"img\":\"gs_sale_zonglan\",\"isSelect\":\"true\"}]}]",
                            GSPageEntryReqBean.class);
                    entryBeanList.addAll(reqBeans.get(0).getModuleList());
                    // Catalog order is kept: code 1 numbers its seven entries 0–6, and the add
                    // entry gets 7.
                    entryBeanList.add(getAddEntry());
                    break;
                case "4":
                    reqBeans = JSONArray.parseArray(
                            "[{\"moduleList\":[{\"type\":\"\",\"name\":\"库存查询\",\"content\":\"门店库存台账\",\"img\":\"gs_stock_query_module\",\"isSelect\":\"true\"},{\"type\":\"\",\"name\":\"采购入库\",\"content\":\"采购商品入库\",\"img\":\"gs_purchase_in_module\",\"isSelect\":\"true\"},{\"type\":\"\",\"name\":\"销售提货\",\"content\":\"销售商品出库\",\"img\":\"gs_sale_get_module\",\"isSelect\":\"true\"},{\"type\":\"\",\"name\":\"销售退货\",\"content\":\"销售商品入库\",\"img\":\"gs_sale_return_module\",\"isSelect\":\"true\"},{\"type\":\"\",\"name\":\"商品移库\",\"content\":\"商品库位调整\",\"img\":\"gs_goods_remove_module\",\"isSelect\":\"true\"}]}]",
                            GSPageEntryReqBean.class);
                    entryBeanList.addAll(reqBeans.get(0).getModuleList());
                    // Code 4 gives five entries with ids 0–4, and the add entry gets 5.
                    entryBeanList.add(getAddEntry());
                    break;
                case "5":
                    reqBeans = JSONArray.parseArray(
                            "[{\"moduleList\":[{\"type\":\"\",\"name\":\"采购明细\",\"content\":\"商品采购查询\",\"img\":\"gs_item_stock_miningsale\",\"isSelect\":\"true\"},{\"type\":\"\",\"name\":\"采购退货明细\",\"content\":\"采购退货查询\",\"img\":\"gs_item_stock_returns\",\"isSelect\":\"true\"},{\"type\":\"\",\"name\":\"库存商品\",\"content\":\"门店现货商品管理\",\"img\":\"gs_goods_stock_module\",\"isSelect\":\"true\"},{\"type\":\"\",\"name\":\"库存查询\",\"content\":\"门店库存台账\",\"img\":\"gs_stock_query_module\",\"isSelect\":\"true\"}]}]",
                            GSPageEntryReqBean.class);
                    entryBeanList.addAll(reqBeans.get(0).getModuleList());
                    entryBeanList.add(getAddEntry());
                    break;
                case "6":
                    reqBeans = JSONArray.parseArray(
                            "[{\"moduleList\":[{\"type\":\"\",\"name\":\"采购明细\",\"content\":\"商品采购查询\",\"img\":\"gs_item_stock_miningsale\",\"isSelect\":\"true\"},{\"type\":\"\",\"name\":\"销售明细\",\"content\":\"商品销售查询\",\"img\":\"gs_sale_detail\",\"isSelect\":\"true\"},{\"type\":\"\",\"name\":\"配送商品\",\"content\":\"需配送商品管理\",\"img\":\"gs_goods_peisong_module\",\"isSelect\":\"true\"},{\"type\":\"\",\"name\":\"商品定价\",\"content\":\"调整商品价格\",\"img\":\"gs_goods_price_module\",\"isSelect\":\"true\"},{\"type\":\"\",\"name\":\"资金监控\",\"content\":\"店内资金流水查询\",\"img\":\"zijinjiankong\",\"isSelect\":\"true\"},{\"type\":\"\",\"name\":\"资金对账\",\"content\":\"对账信息查询\",\"img\":\"zijinduizhang\",\"isSelect\":\"true\"},{\"type\":\"\",\"name\":\"销售战报\",\"content\":\"销售概览\",\"img\":\"gs_sale_zhanbao\",\"isSelect\":\"true\"},{\"type\":\"\",\"name\":\"销售总览\",\"content\":\"销售/毛利/销售额\",\"img\":\"gs_sale_zonglan\",\"isSelect\":\"true\"}]}]",
                            GSPageEntryReqBean.class);
                    entryBeanList.addAll(reqBeans.get(0).getModuleList());
                    // Code 6 gives eight entries with ids 0–7, and the add entry gets 8.
                    entryBeanList.add(getAddEntry());
                    break;
                case "7":
                    reqBeans = JSONArray.parseArray(
                            "[{\"moduleList\":[{\"type\":\"\",\"name\":\"资金监控\",\"content\":\"店内资金流水查询\",\"img\":\"zijinjiankong\",\"isSelect\":\"true\"},{\"type\":\"\",\"name\":\"资金对账\",\"content\":\"对账信息查询\",\"img\":\"zijinduizhang\",\"isSelect\":\"true\"},{\"type\":\"\",\"name\":\"采购明细\",\"content\":\"商品采购查询\",\"img\":\"gs_item_stock_miningsale\",\"isSelect\":\"true\"},{\"type\":\"\",\"name\":\"销售明细\",\"content\":\"商品销售查询\",\"img\":\"gs_sale_detail\",\"isSelect\":\"true\"}]}]",
                            GSPageEntryReqBean.class);
                    entryBeanList.addAll(reqBeans.get(0).getModuleList());
                    entryBeanList.add(getAddEntry());
                    break;
                // The same text-null preset as in the merge path: eight entries followed by the
                // add entry, numbered 0–8.
                case "null":
                    reqBeans = JSONArray.parseArray(
                            "[{\"moduleList\":[{\"type\":\"\",\"name\":\"采购明细\",\"content\":\"商品采购查询\",\"img\":\"gs_item_stock_miningsale\",\"isSelect\":\"true\"},{\"type\":\"\",\"name\":\"库存商品\",\"content\":\"\",\"img\":\"gs_goods_stock_module\",\"isSelect\":\"true\"},{\"type\":\"\",\"name\":\"配送商品\",\"content\":\"需配送商品管理\",\"img\":\"gs_goods_peisong_module\",\"isSelect\":\"true\"},{\"type\":\"\",\"name\":\"商品定价\",\"content\":\"调整商品价格\",\"img\":\"gs_goods_price_module\",\"isSelect\":\"true\"},{\"type\":\"\",\"name\":\"库存查询\",\"content\":\"门店库存台账\",\"img\":\"gs_stock_query_module\",\"isSelect\":\"true\"},{\"type\":\"\",\"name\":\"销售明细\",\"content\":\"商品销售查询\",\"img\":\"gs_sale_detail\",\"isSelect\":\"true\"},{\"type\":\"\",\"name\":\"销售战报\",\"content\":\"销售概览\",\"img\":\"gs_sale_zhanbao\",\"isSelect\":\"true\"},{\"type\":\"\",\"name\":\"销售总览\",\"content\":\"销售/毛利/销售额\",\"img\":\"gs_sale_zonglan\",\"isSelect\":\"true\"}]}]",
                            GSPageEntryReqBean.class);
                    entryBeanList.addAll(reqBeans.get(0).getModuleList());
                    entryBeanList.add(getAddEntry());
                    break;
            }
            // Skipped when no case matched, so an unrecognised single code comes back as an empty
            // list with no ids to assign.
            if (GeneralUtils.isNotNullOrZeroSize(entryBeanList)) {
                entryBeanList = assignIds(entryBeanList);
            }
        }

        // Apart from the shared add entry, every bean in the returned list was created during this
        // call.
        return entryBeanList;
    }

    /**
     * Uses the same code mapping as buildEntryList, but appends no add entry and never calls
     * MenuEntryHelper.limitToTen, so merged results are not capped. For example, "1,6" returns ten
     * entries and "1,4,6" returns fifteen. id must not be a null reference. Unmatched codes
     * contribute nothing, and an id whose codes all fail to match returns an empty list.
     */
    public static ArrayList<GSPageEntryBean> buildEntryListWithoutAdd(String id) {
        List<GSPageEntryReqBean> reqBeans = new ArrayList<GSPageEntryReqBean>();
        ArrayList<GSPageEntryBean> entryBeanList = new ArrayList<GSPageEntryBean>();
        ArrayList<ArrayList<GSPageEntryBean>> itemList = new ArrayList<ArrayList<GSPageEntryBean>>();
        // A comma selects the merge path, as in buildEntryList. That includes the trailing-comma
        // case and the untrimmed-token case.
        if (id.contains(",")) {
            String[] data = id.split(",");
            if (GeneralUtils.isNotNull(data) && data.length > 0) {
                for (int i = 0; i < data.length; i++) {
                    ArrayList<GSPageEntryBean> list = new ArrayList<GSPageEntryBean>();
                    switch (data[i]) {
                        // Code 1 yields the same seven entries as in buildEntryList.
                        case "1":
                            reqBeans = JSONArray.parseArray(
                                    "[{\"moduleList\":[{\"type\":\"\",\"name\":\"采购明细\",\"content\":\"商品采购查询\",\"img\":\"gs_item_stock_miningsale\",\"isSelect\":\"true\"},{\"type\":\"\",\"name\":\"库存商品\",\"content\":\"门店现货商品管理\",\"img\":\"gs_goods_stock_module\",\"isSelect\":\"true\"},{\"type\":\"\",\"name\":\"配送商品\",\"content\":\"需配送商品管理\",\"img\":\"gs_goods_peisong_module\",\"isSelect\":\"true\"},{\"type\":\"\",\"name\":\"商品定价\",\"content\":\"调整商品价格\",\"img\":\"gs_goods_price_module\",\"isSelect\":\"true\"},{\"type\":\"\",\"name\":\"退货审核\",\"content\":\"销售退货审核\",\"img\":\"gs_returnaudit\",\"isSelect\":\"true\"},{\"type\":\"\",\"name\":\"销售战报\",\"content\":\"销售概览\",\"img\":\"gs_sale_zhanbao\",\"isSelect\":\"true\"},{\"type\":\"\",\"name\":\"销售总览\",\"content\":\"销售/毛利/销售额\",\"img\":\"gs_sale_zonglan\",\"isSelect\":\"true\"}]}]",
                                    GSPageEntryReqBean.class);
                            list.addAll(reqBeans.get(0).getModuleList());
                            break;
                        case "4":
                            reqBeans = JSONArray.parseArray(
                                    "[{\"moduleList\":[{\"type\":\"\",\"name\":\"库存查询\",\"content\":\"门店库存台账\",\"img\":\"gs_stock_query_module\",\"isSelect\":\"true\"},{\"type\":\"\",\"name\":\"采购入库\",\"content\":\"采购商品入库\",\"img\":\"gs_purchase_in_module\",\"isSelect\":\"true\"},{\"type\":\"\",\"name\":\"销售提货\",\"content\":\"销售商品出库\",\"img\":\"gs_sale_get_module\",\"isSelect\":\"true\"},{\"type\":\"\",\"name\":\"销售退货\",\"content\":\"销售商品入库\",\"img\":\"gs_sale_return_module\",\"isSelect\":\"true\"},{\"type\":\"\",\"name\":\"商品移库\",\"content\":\"商品库位调整\",\"img\":\"gs_goods_remove_module\",\"isSelect\":\"true\"}]}]",
                                    GSPageEntryReqBean.class);
                            list.addAll(reqBeans.get(0).getModuleList());
                            break;
                        case "5":
                            reqBeans = JSONArray.parseArray(
                                    "[{\"moduleList\":[{\"type\":\"\",\"name\":\"采购明细\",\"content\":\"商品采购查询\",\"img\":\"gs_item_stock_miningsale\",\"isSelect\":\"true\"},{\"type\":\"\",\"name\":\"采购退货明细\",\"content\":\"采购退货查询\",\"img\":\"gs_item_stock_returns\",\"isSelect\":\"true\"},{\"type\":\"\",\"name\":\"库存商品\",\"content\":\"门店现货商品管理\",\"img\":\"gs_goods_stock_module\",\"isSelect\":\"true\"},{\"type\":\"\",\"name\":\"库存查询\",\"content\":\"门店库存台账\",\"img\":\"gs_stock_query_module\",\"isSelect\":\"true\"}]}]",
                                    GSPageEntryReqBean.class);
                            list.addAll(reqBeans.get(0).getModuleList());
                            break;
                        // Code 6 yields eight entries; together with code 4 it shares no name, so
                        // "4,6" keeps thirteen.
                        case "6":
                            reqBeans = JSONArray.parseArray(
                                    "[{\"moduleList\":[{\"type\":\"\",\"name\":\"采购明细\",\"content\":\"商品采购查询\",\"img\":\"gs_item_stock_miningsale\",\"isSelect\":\"true\"},{\"type\":\"\",\"name\":\"销售明细\",\"content\":\"商品销售查询\",\"img\":\"gs_sale_detail\",\"isSelect\":\"true\"},{\"type\":\"\",\"name\":\"配送商品\",\"content\":\"需配送商品管理\",\"img\":\"gs_goods_peisong_module\",\"isSelect\":\"true\"},{\"type\":\"\",\"name\":\"商品定价\",\"content\":\"调整商品价格\",\"img\":\"gs_goods_price_module\",\"isSelect\":\"true\"},{\"type\":\"\",\"name\":\"资金监控\",\"content\":\"店内资金流水查询\",\"img\":\"zijinjiankong\",\"isSelect\":\"true\"},{\"type\":\"\",\"name\":\"资金对账\",\"content\":\"对账信息查询\",\"img\":\"zijinduizhang\",\"isSelect\":\"true\"},{\"type\":\"\",\"name\":\"销售战报\",\"content\":\"销售概览\",\"img\":\"gs_sale_zhanbao\",\"isSelect\":\"true\"},{\"type\":\"\",\"name\":\"销售总览\",\"content\":\"销售/毛利/销售额\",\"img\":\"gs_sale_zonglan\",\"isSelect\":\"true\"}]}]",
                                    GSPageEntryReqBean.class);
                            list.addAll(reqBeans.get(0).getModuleList());
                            break;
                        case "7":
                            reqBeans = JSONArray.parseArray(
                                    "[{\"moduleList\":[{\"type\":\"\",\"name\":\"资金监控\",\"content\":\"店内资金流水查询\",\"img\":\"zijinjiankong\",\"isSelect\":\"true\"},{\"type\":\"\",\"name\":\"资金对账\",\"content\":\"对账信息查询\",\"img\":\"zijinduizhang\",\"isSelect\":\"true\"},{\"type\":\"\",\"name\":\"采购明细\",\"content\":\"商品采购查询\",\"img\":\"gs_item_stock_miningsale\",\"isSelect\":\"true\"},{\"type\":\"\",\"name\":\"销售明细\",\"content\":\"商品销售查询\",\"img\":\"gs_sale_detail\",\"isSelect\":\"true\"}]}]",
                                    GSPageEntryReqBean.class);
                            list.addAll(reqBeans.get(0).getModuleList());
                            break;
                        // Again matches only the text null, giving the eight-entry preset whose
                        // gs_goods_stock_module entry has empty content.
                        case "null":
                            reqBeans = JSONArray.parseArray(
                                    "[{\"moduleList\":[{\"type\":\"\",\"name\":\"采购明细\",\"content\":\"商品采购查询\",\"img\":\"gs_item_stock_miningsale\",\"isSelect\":\"true\"},{\"type\":\"\",\"name\":\"库存商品\",\"content\":\"\",\"img\":\"gs_goods_stock_module\",\"isSelect\":\"true\"},{\"type\":\"\",\"name\":\"配送商品\",\"content\":\"需配送商品管理\",\"img\":\"gs_goods_peisong_module\",\"isSelect\":\"true\"},{\"type\":\"\",\"name\":\"商品定价\",\"content\":\"调整商品价格\",\"img\":\"gs_goods_price_module\",\"isSelect\":\"true\"},{\"type\":\"\",\"name\":\"库存查询\",\"content\":\"门店库存台账\",\"img\":\"gs_stock_query_module\",\"isSelect\":\"true\"},{\"type\":\"\",\"name\":\"销售明细\",\"content\":\"商品销售查询\",\"img\":\"gs_sale_detail\",\"isSelect\":\"true\"},{\"type\":\"\",\"name\":\"销售战报\",\"content\":\"销售概览\",\"img\":\"gs_sale_zhanbao\",\"isSelect\":\"true\"},{\"type\":\"\",\"name\":\"销售总览\",\"content\":\"销售/毛利/销售额\",\"img\":\"gs_sale_zonglan\",\"isSelect\":\"true\"}]}]",
                                    GSPageEntryReqBean.class);
                            list.addAll(reqBeans.get(0).getModuleList());
                            break;
                    }
                    // Unmatched tokens add an empty list here, so they are harmless in the merge
                    // that follows.
                    itemList.add(list);
                }
                if (itemList.size() > 0) {
                    for (int j = 0; j < itemList.size(); j++) {
                        for (GSPageEntryBean entryBean : itemList.get(j)) {
                            // This merge uses the same equals-based test as buildEntryList. Its
                            // ordering is discarded by distinctByName below.
                            if (!entryBeanList.contains(entryBean)) {
                                entryBeanList.add(entryBean);
                            }

                        }
                    }
                }
            }
            // Nothing is appended on this path, so an id whose tokens all fail to match fails this
            // check and returns an empty list.
            if (GeneralUtils.isNotNullOrZeroSize(entryBeanList)) {
                // This must run before assignIds. distinctByName returns a new, name-sorted list,
                // and ids assigned earlier would no longer match positions.
                entryBeanList = distinctByName(entryBeanList);
                entryBeanList = assignIds(entryBeanList);
            }
        } else {
            // The single-code path numbers entries inside each case. The result keeps catalog
            // order, so code 5 yields ids 0–3.
            switch (id) {
                case "1":
                    reqBeans = JSONArray.parseArray(
                            "[{\"moduleList\":[{\"type\":\"\",\"name\":\"采购明细\",\"content\":\"商品采购查询\",\"img\":\"gs_item_stock_miningsale\",\"isSelect\":\"true\"},{\"type\":\"\",\"name\":\"库存商品\",\"content\":\"门店现货商品管理\",\"img\":\"gs_goods_stock_module\",\"isSelect\":\"true\"},{\"type\":\"\",\"name\":\"配送商品\",\"content\":\"需配送商品管理\",\"img\":\"gs_goods_peisong_module\",\"isSelect\":\"true\"},{\"type\":\"\",\"name\":\"商品定价\",\"content\":\"调整商品价格\",\"img\":\"gs_goods_price_module\",\"isSelect\":\"true\"},{\"type\":\"\",\"name\":\"退货审核\",\"content\":\"销售退货审核\",\"img\":\"gs_returnaudit\",\"isSelect\":\"true\"},{\"type\":\"\",\"name\":\"销售战报\",\"content\":\"销售概览\",\"img\":\"gs_sale_zhanbao\",\"isSelect\":\"true\"},{\"type\":\"\",\"name\":\"销售总览\",\"content\":\"销售/毛利/销售额\",\"img\":\"gs_sale_zonglan\",\"isSelect\":\"true\"}]}]",
                            GSPageEntryReqBean.class);
                    // Catalog order is kept, so code 1's seven entries get ids 0–6 with nothing
                    // after them.
                    entryBeanList.addAll(reqBeans.get(0).getModuleList());
                    if (GeneralUtils.isNotNullOrZeroSize(entryBeanList)) {
                        entryBeanList = assignIds(entryBeanList);
                    }
                    break;
                // Code 4 yields five entries numbered 0–4.
                case "4":
                    reqBeans = JSONArray.parseArray(
                            "[{\"moduleList\":[{\"type\":\"\",\"name\":\"库存查询\",\"content\":\"门店库存台账\",\"img\":\"gs_stock_query_module\",\"isSelect\":\"true\"},{\"type\":\"\",\"name\":\"采购入库\",\"content\":\"采购商品入库\",\"img\":\"gs_purchase_in_module\",\"isSelect\":\"true\"},{\"type\":\"\",\"name\":\"销售提货\",\"content\":\"销售商品出库\",\"img\":\"gs_sale_get_module\",\"isSelect\":\"true\"},{\"type\":\"\",\"name\":\"销售退货\",\"content\":\"销售商品入库\",\"img\":\"gs_sale_return_module\",\"isSelect\":\"true\"},{\"type\":\"\",\"name\":\"商品移库\",\"content\":\"商品库位调整\",\"img\":\"gs_goods_remove_module\",\"isSelect\":\"true\"}]}]",
                            GSPageEntryReqBean.class);
                    entryBeanList.addAll(reqBeans.get(0).getModuleList());
                    if (GeneralUtils.isNotNullOrZeroSize(entryBeanList)) {
                        entryBeanList = assignIds(entryBeanList);
                    }
                    break;
                case "5":
                    reqBeans = JSONArray.parseArray(
                            "[{\"moduleList\":[{\"type\":\"\",\"name\":\"采购明细\",\"content\":\"商品采购查询\",\"img\":\"gs_item_stock_miningsale\",\"isSelect\":\"true\"},{\"type\":\"\",\"name\":\"采购退货明细\",\"content\":\"采购退货查询\",\"img\":\"gs_item_stock_returns\",\"isSelect\":\"true\"},{\"type\":\"\",\"name\":\"库存商品\",\"content\":\"门店现货商品管理\",\"img\":\"gs_goods_stock_module\",\"isSelect\":\"true\"},{\"type\":\"\",\"name\":\"库存查询\",\"content\":\"门店库存台账\",\"img\":\"gs_stock_query_module\",\"isSelect\":\"true\"}]}]",
                            GSPageEntryReqBean.class);
                    entryBeanList.addAll(reqBeans.get(0).getModuleList());
                    if (GeneralUtils.isNotNullOrZeroSize(entryBeanList)) {
                        entryBeanList = assignIds(entryBeanList);
                    }
                    break;
                // Code 6 yields eight entries numbered 0–7.
                case "6":
                    reqBeans = JSONArray.parseArray(
                            "[{\"moduleList\":[{\"type\":\"\",\"name\":\"采购明细\",\"content\":\"商品采购查询\",\"img\":\"gs_item_stock_miningsale\",\"isSelect\":\"true\"},{\"type\":\"\",\"name\":\"销售明细\",\"content\":\"商品销售查询\",\"img\":\"gs_sale_detail\",\"isSelect\":\"true\"},{\"type\":\"\",\"name\":\"配送商品\",\"content\":\"需配送商品管理\",\"img\":\"gs_goods_peisong_module\",\"isSelect\":\"true\"},{\"type\":\"\",\"name\":\"商品定价\",\"content\":\"调整商品价格\",\"img\":\"gs_goods_price_module\",\"isSelect\":\"true\"},{\"type\":\"\",\"name\":\"资金监控\",\"content\":\"店内资金流水查询\",\"img\":\"zijinjiankong\",\"isSelect\":\"true\"},{\"type\":\"\",\"name\":\"资金对账\",\"content\":\"对账信息查询\",\"img\":\"zijinduizhang\",\"isSelect\":\"true\"},{\"type\":\"\",\"name\":\"销售战报\",\"content\":\"销售概览\",\"img\":\"gs_sale_zhanbao\",\"isSelect\":\"true\"},{\"type\":\"\",\"name\":\"销售总览\",\"content\":\"销售/毛利/销售额\",\"img\":\"gs_sale_zonglan\",\"isSelect\":\"true\"}]}]",
                            GSPageEntryReqBean.class);
                    entryBeanList.addAll(reqBeans.get(0).getModuleList());
                    if (GeneralUtils.isNotNullOrZeroSize(entryBeanList)) {
                        entryBeanList = assignIds(entryBeanList);
                    }
                    break;
                // Code 7 yields four entries numbered 0–3.
                case "7":
                    reqBeans = JSONArray.parseArray(
                            "[{\"moduleList\":[{\"type\":\"\",\"name\":\"资金监控\",\"content\":\"店内资金流水查询\",\"img\":\"zijinjiankong\",\"isSelect\":\"true\"},{\"type\":\"\",\"name\":\"资金对账\",\"content\":\"对账信息查询\",\"img\":\"zijinduizhang\",\"isSelect\":\"true\"},{\"type\":\"\",\"name\":\"采购明细\",\"content\":\"商品采购查询\",\"img\":\"gs_item_stock_miningsale\",\"isSelect\":\"true\"},{\"type\":\"\",\"name\":\"销售明细\",\"content\":\"商品销售查询\",\"img\":\"gs_sale_detail\",\"isSelect\":\"true\"}]}]",
                            GSPageEntryReqBean.class);
                    entryBeanList.addAll(reqBeans.get(0).getModuleList());
                    if (GeneralUtils.isNotNullOrZeroSize(entryBeanList)) {
                        entryBeanList = assignIds(entryBeanList);
                    }
                    break;
                // The text-null preset yields eight entries numbered 0–7, with no add entry.
                case "null":
                    reqBeans = JSONArray.parseArray(
                            "[{\"moduleList\":[{\"type\":\"\",\"name\":\"采购明细\",\"content\":\"商品采购查询\",\"img\":\"gs_item_stock_miningsale\",\"isSelect\":\"true\"},{\"type\":\"\",\"name\":\"库存商品\",\"content\":\"\",\"img\":\"gs_goods_stock_module\",\"isSelect\":\"true\"},{\"type\":\"\",\"name\":\"配送商品\",\"content\":\"需配送商品管理\",\"img\":\"gs_goods_peisong_module\",\"isSelect\":\"true\"},{\"type\":\"\",\"name\":\"商品定价\",\"content\":\"调整商品价格\",\"img\":\"gs_goods_price_module\",\"isSelect\":\"true\"},{\"type\":\"\",\"name\":\"库存查询\",\"content\":\"门店库存台账\",\"img\":\"gs_stock_query_module\",\"isSelect\":\"true\"},{\"type\":\"\",\"name\":\"销售明细\",\"content\":\"商品销售查询\",\"img\":\"gs_sale_detail\",\"isSelect\":\"true\"},{\"type\":\"\",\"name\":\"销售战报\",\"content\":\"销售概览\",\"img\":\"gs_sale_zhanbao\",\"isSelect\":\"true\"},{\"type\":\"\",\"name\":\"销售总览\",\"content\":\"销售/毛利/销售额\",\"img\":\"gs_sale_zonglan\",\"isSelect\":\"true\"}]}]",
                            GSPageEntryReqBean.class);
                    entryBeanList.addAll(reqBeans.get(0).getModuleList());
                    if (GeneralUtils.isNotNullOrZeroSize(entryBeanList)) {
                        entryBeanList = assignIds(entryBeanList);
                    }
                    break;
            }
        }

        // A single code that matches no case falls through the switch and returns the empty list
        // created at the start.
        return entryBeanList;
    }

    /**
     * Creates the add entry on the first call and returns that same instance on every later call.
     * Only its image key and name are set here. Any change a caller makes to the returned bean
     * shows up in every list that holds it, including the id that each assignIds run overwrites.
     */
    public static GSPageEntryBean getAddEntry() {
        if (addEntry == null) {
            addEntry = new GSPageEntryBean();
            addEntry.setImg("gs_home_add_menu");
            addEntry.setName("添加");
        }
        return addEntry;
    }

    /**
     * Parses a fixed catalog of four titled groups and asks AuthorityDbHelper.getMinRoleLevel
     * about each entry's type string, keeping an entry only when that level is 2 or less. Groups
     * and entries keep catalog order. A group with no surviving entry is left out entirely, so the
     * result holds between zero and four groups.
     */
    public static ArrayList<GSTipBean> filterTipsByPermission(Context context, String tipsGroup) {
        // Unlike the preset lists, these entries carry a type code, which serves as the permission
        // key. Their isSelect values come straight from the literal and pass through unchanged.
        List<GSTipBean> gsTipBeanList = JSONArray.parseArray(
                "[{\"gsGSPageEntryBeanListTitle\":\"进货\",\"gsGSPageEntryBeanList\":[{\"type\":\"FUNCTION_PURCHASE_ORDER_DETAIL\",\"name\":\"采购明细\",\"content\":\"商品采购查询\",\"img\":\"gs_item_stock_miningsale\",\"isSelect\":\"false\"},{\"type\":\"FUNCTION_RETURN_DETAIL\",\"name\":\"采购退货明细\",\"content\":\"采购退货查询\",\"img\":\"gs_item_stock_returns\",\"isSelect\":\"false\"}]},{\"gsGSPageEntryBeanListTitle\":\"库存管理\",\"gsGSPageEntryBeanList\":[{\"type\":\"FUNCTION_STOCK_SELECT\",\"name\":\"库存商品\",\"content\":\"门店现货商品管理\",\"img\":\"gs_goods_stock_module\",\"isSelect\":\"false\"},{\"type\":\"FUNCTION_SHIP_SELECT\",\"name\":\"配送商品\",\"content\":\"需配送商品管理\",\"img\":\"gs_goods_peisong_module\",\"isSelect\":\"false\"},{\"type\":\"FUNCTION_PRICING_SELECT\",\"name\":\"商品定价\",\"content\":\"调整商品价格\",\"img\":\"gs_goods_price_module\",\"isSelect\":\"false\"},{\"type\":\"FUNCTION_INVENTORY_QUERY\",\"name\":\"库存查询\",\"content\":\"门店库存台账\",\"img\":\"gs_stock_query_module\",\"isSelect\":\"false\"},{\"type\":\"FUNCTION_PICKUP_SELECT\",\"name\":\"销售提货\",\"content\":\"销售商品出库\",\"img\":\"gs_sale_get_module\",\"isSelect\":\"false\"},{\"type\":\"FUNCTION_IN_SELECT\",\"name\":\"采购入库\",\"content\":\"采购商品入库\",\"img\":\"gs_purchase_in_module\",\"isSelect\":\"false\"},{\"type\":\"FUNCTION_RETURN_SELECT\",\"name\":\"销售退货\",\"content\":\"销售商品入库\",\"img\":\"gs_sale_return_module\",\"isSelect\":\"false\"},{\"type\":\"FUNCTION_MOVE_SELECT\",\"name\":\"商品移库\",\"content\":\"商品库位调整\",\"img\":\"gs_goods_remove_module\",\"isSelect\":\"false\"},{\"type\":\"FUNCTION_FREE_MODEL_INSTOCK\",\"name\":\"免费样机入库\",\"content\":\"免费样机申请入库\",\"img\":\"gs_goods_yangjiruku\"}]},{\"gsGSPageEntryBeanListTitle\":\"销售\",\"gsGSPageEntryBeanList\":[{\"type\":\"FUNCTION_RETURN_VERIFY\",\"name\":\"退货审核\",\"content\":\"销售退货审核\",\"img\":\"gs_returnaudit\",\"isSelect\":\"true\"},{\"type\":\"FUNCTION_DETAIL_SALES\",\"name\":\"销售明细\",\"content\":\"商品销售查询\",\"img\":\"gs_sale_detail\",\"isSelect\":\"false\"},{\"type\":\"FUNCTION_DETAIL_RETURNS\",\"name\":\"销售退货明细\",\"content\":\"商品退货查询\",\"img\":\"gs_goods_return_detail\",\"isSelect\":\"false\"},{\"type\":\"FUNCTION_BLUE_A\",\"name\":\"蓝A查询\",\"content\":\"蓝A查询余额\",\"img\":\"lanachaxun\",\"isSelect\":\"false\"},{\"type\":\"FUNCTION_DETAIL_CONSIGNMENT\",\"name\":\"代销明细\",\"content\":\"代销示例商城订单\",\"img\":\"gs_daixiao_detail\",\"isSelect\":\"false\"},{\"type\":\"FUNCTION_ANALYZE_SALES_REPORT\",\"name\":\"销售战报\",\"content\":\"销售概览\",\"img\":\"gs_sale_zhanbao\",\"isSelect\":\"false\"},{\"type\":\"FUNCTION_ANALYZE_SALES_TOTAL\",\"name\":\"销售总览\",\"content\":\"销售/毛利/销售额\",\"img\":\"gs_sale_all_zonglan\",\"isSelect\":\"false\"},{\"type\":\"FUNCTION_ANALYZE_STAFF\",\"name\":\"员工绩效\",\"content\":\"员工销售额分析\",\"img\":\"gs_assist_analysis_man\",\"isSelect\":\"false\"},{\"type\":\"FUNCTION_ANALYZE_BRAND\",\"name\":\"品类分析\",\"content\":\"各品牌销售数据\",\"img\":\"gs_brand_analysis\",\"isSelect\":\"false\"},{\"type\":\"FUNCTION_ANALYZE_SINGLE\",\"name\":\"单品分析\",\"content\":\"进销差、销量差\",\"img\":\"gs_single_product_analysis\",\"isSelect\":\"false\"},{\"type\":\"FUNCTION_ANALYZE_RANKING\",\"name\":\"门店排行\",\"content\":\"各门店销售排行\",\"img\":\"gs_paihangbang\",\"isSelect\":\"false\"},{\"type\":\"FUNCTION_ANALYZE_COMMISSION_REPORT\",\"name\":\"佣金报表\",\"content\":\"代销示例商城佣金\",\"img\":\"gs_yongjinbaobiao\",\"isSelect\":\"false\"},{\"type\":\"FUNCTION_ANALYZE_PASSENGER_CONTROL\",\"name\":\"客流监控\",\"content\":\"门店客流统计分析\",\"img\":\"gs_passenger_control\",\"isSelect\":\"false\"},{\"type\":\"SALES_COUPONS_SELECT\",\"name\":\"优惠券\",\"content\":\"创建、维护优惠券\",\"img\":\"gs_coupon\",\"isSelect\":\"false\"},{\"type\":\"SALES_STORESALES_SELECT\",\"name\":\"店铺活动\",\"content\":\"创建、管理店铺活动\",\"img\":\"gs_shop_activity\",\"isSelect\":\"false\"}]},{\"gsGSPageEntryBeanListTitle\":\"工作台\",\"gsGSPageEntryBeanList\":[{\"type\":\"FUNCTION_STAFF_MANAGE\",\"name\":\"员工管理\",\"content\":\"员工账号设置\",\"img\":\"yuangongguanli\",\"isSelect\":\"false\"},{\"type\":\"FUNCTION_POS_SELECT\",\"name\":\"POS机管理\",\"content\":\"添加或解绑POS机\",\"img\":\"posguanli\",\"isSelect\":\"false\"},{\"type\":\"FUNCTION_DAILY_RECORD\",\"name\":\"资金监控\",\"content\":\"店内资金流水查询\",\"img\":\"zijinjiankong\",\"isSelect\":\"false\"},{\"type\":\"FUNCTION_RECONCILIATION_OF_FUNDS\",\"name\":\"收款对账\",\"content\":\"对账信息查询\",\"img\":\"duizhang\",\"isSelect\":\"false\"},{\"type\":\"FUNCTION_FINANCIAL_SERVICES_COMMISSION\",\"name\":\"金融服务佣金\",\"content\":\"捷信分期佣金返利\",\"img\":\"jinrong\",\"isSelect\":\"false\"},{\"type\":\"FUNCTION_CASHIER_MANAGE\",\"name\":\"收银配置\",\"content\":\"POS机收款方式设置\",\"img\":\"gs_sale_shouyinpeizhi\",\"isSelect\":\"false\"},{\"type\":\"SCORES_SELECT\",\"name\":\"评价管理\",\"content\":\"门店评价统计\",\"img\":\"pingjia\",\"isSelect\":\"false\"}]}]",
                GSTipBean.class);
        ArrayList<GSTipBean> menuEntryList = new ArrayList<GSTipBean>();
        // A new GSTipBean is built for each group instead of editing the parsed one, so only
        // groups with at least one kept entry are added.
        for (int i = 0; i < gsTipBeanList.size(); i++) {
            GSTipBean bean = new GSTipBean();
            ArrayList<GSPageEntryBean> list = new ArrayList<GSPageEntryBean>();
            for (int j = 0; j < gsTipBeanList.get(i).getGsGSPageEntryBeanList().size(); j++) {
                // The threshold is inclusive: a level of 2 keeps the entry and 3 drops it. Suppose
                // FUNCTION_PURCHASE_ORDER_DETAIL and FUNCTION_RETURN_DETAIL both return 3. Then
                // the first group loses both of its entries and is omitted, and the result starts
                // with the second catalog group.
                if (AuthorityDbHelper.getMinRoleLevel(context,
                    gsTipBeanList.get(i).getGsGSPageEntryBeanList().get(j).getType()) <= 2) {
                    list.add(gsTipBeanList.get(i).getGsGSPageEntryBeanList().get(j));
                }
            }
            if (list.size() > 0) {
                bean.setGsGSPageEntryBeanList(list);
                // The title is copied from the parsed group, so the filtered group keeps its
                // heading even though its entry list is new.
                bean.setGsGSPageEntryBeanListTitle(gsTipBeanList.get(i).getGsGSPageEntryBeanListTitle());
                menuEntryList.add(bean);
            }
        }

        // The group wrappers are new, but the entries inside them are the parsed beans themselves.
        return menuEntryList;
    }

    /**
     * Writes each bean's position into its id in place and returns the same list object, so ids
     * run 0..n-1 in list order. A bean placed in a later numbered list gets its id overwritten;
     * the shared add entry is one such bean.
     */
    private static ArrayList<GSPageEntryBean> assignIds(ArrayList<GSPageEntryBean> beanList) {
        for (int i = 0; i < beanList.size(); i++) {
            // ids restart at 0 for every list, so they identify positions within one result only
            // and cannot be compared across results.
            beanList.get(i).setId(i);
        }
        return beanList;
    }

    /**
     * Returns a new list with one entry per distinct name, in ascending name order, and the input
     * order is lost. Among equal names the first one added is kept, so earlier codes in the id
     * win. With "null,1", the gs_goods_stock_module entry kept is the text-null one with empty
     * content.
     */
    private static ArrayList<GSPageEntryBean> distinctByName(ArrayList<GSPageEntryBean> beanList) {
        Set<GSPageEntryBean> set = new TreeSet<GSPageEntryBean>(new Comparator<GSPageEntryBean>() {

            // String.compareTo orders by UTF-16 code unit values, not by pronunciation or stroke
            // order. A null name would throw NullPointerException, but every entry in the shown
            // catalogs has a name.
            @Override
            public int compare(GSPageEntryBean o1, GSPageEntryBean o2) {
                // 按名称升序排列，同名条目只保留一个
                return o1.getName().compareTo(o2.getName());
            }
        });
        // addAll inserts in list order. TreeSet.add leaves an existing equal-named element in
        // place and discards the newcomer.
        set.addAll(beanList);
        // Copies the set into a new ArrayList in ascending name order; the input list itself is
        // left unchanged.
        return new ArrayList<>(set);

    }

}
