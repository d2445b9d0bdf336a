/*
 * Builds a lookup table from request task classes to UOMBean records, filled once by the static
 * initializer when the class is initialized. Each key is a task class's fully qualified name from
 * getName(). Each value is built from three strings: a Chinese failure message, a code shaped like
 * lsyzg-group-page-number, and the Chinese name of the screen. Looking up a task not listed here
 * gives null from HashMap.get, and when a key is put twice only the later value stays.
 */
package com.mivaro.mobile.goldshopkeeper.base.entrance.constant;

import com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.commoditymove.task.GSCommodityMoveListTask;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.commoditymove.task.GSTransferTask;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.distributiongoods.task.GsDistributionGoodsDetailTask;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.distributiongoods.task.GsDistributionGoodsListTask;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.salespickup.task.GSInOrderDetailsTask;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.salespickup.task.GSOutOrderDetailsTask;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.salespickup.task.GSOutStockListTask;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.salesreturn.task.GSInStockListTask;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.stockgoods.task.GsPriceManageTask;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.stockgoods.task.GsPurchaseRecordTask;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.stockgoods.task.GsSaleRecordTask;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.stockgoods.task.GsStockGoodsListTask;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.stockgoods.task.GsstockGoodsDetailInfoTask;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.storagerecord.task.GSSaveInStockTask;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.storagerecord.task.GSStoragePurchasingListTask;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.storagerecord.task.GSStorageRecordDetailsTask;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.storagerecord.task.GSStorageRecordListTask;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.home.task.GSHomeDailySalesAnalysisTask;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.sales.blueaqurey.task.GSqureyBlueAListTask;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.sales.returnaudit.task.GSReturnAuditCommitTask;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.sales.returnaudit.task.GSReturnAuditDetailTask;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.sales.returnaudit.task.GSReturnAuditMainListTask;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.sales.returnorder.task.GSReturnOrderDetailTask;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.sales.returnorder.task.GSReturnOrderListTask;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.sales.salesorder.task.GSSalesOrderDetailTask;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.sales.salesorder.task.GSSalesOrderListTask;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.sales.underwriting.task.GSUnderWritingOrderListTask;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.stock.miningsales.task.GetMiningSalesOrderListTask;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.stock.miningsales.task.GetOrderFollowTask;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.stock.miningsales.task.GetPurchaseOrderDetailTask;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.stock.returns.task.GetPurReturnListTask;
import com.mivaro.mobile.goldshopkeeper.workbench.cashconfiguration.task.GSApplyJieXinTask;
import com.mivaro.mobile.goldshopkeeper.workbench.cashconfiguration.task.QueryConstConfigPayTypeListTask;
import com.mivaro.mobile.goldshopkeeper.workbench.dayfunds.task.GetFundsRecordListTask;
import com.mivaro.mobile.goldshopkeeper.workbench.dayfunds.task.GetFundsRecordTask;
import com.mivaro.mobile.goldshopkeeper.workbench.dayfunds.task.GetGetheringDetailsTask;
import com.mivaro.mobile.goldshopkeeper.workbench.evaluate.task.GSEvaluateTask;
import com.mivaro.mobile.goldshopkeeper.workbench.posmanager.task.AddPosMachineTask;
import com.mivaro.mobile.goldshopkeeper.workbench.posmanager.task.DeletePosMachineTask;
import com.mivaro.mobile.goldshopkeeper.workbench.posmanager.task.RequestPOSInfoTask;
import com.mivaro.mobile.goldshopkeeper.workbench.staffmanager.task.GetStaffListTask;
import com.mivaro.mobile.goldshopkeeper.workbench.staffmanager.task.ModifyStaffTask;
import com.mivaro.mobile.goldshopkeeper.workbench.staffmanager.task.RemoveStaffTask;
import com.mivaro.mobile.goldshopkeeper.workbench.supeguidesetting.task.GSShelfGoodsTask;
import com.mivaro.mobile.goldshopkeeper.workbench.supeguidesetting.task.GSSuperGuideRightListTask;
import com.mivaro.mobile.lsy.base.bean.UOMBean;

import java.util.HashMap;

public class UOMConfig {
    /**
     * The map is a public, mutable plain HashMap; the entries written during class initialization
     * are visible to any thread that uses the class afterward, by Java's class-initialization
     * rules.
     */
    public static HashMap<String, UOMBean> umoBeans = new HashMap<>();

    static {
        //gsworkspace-home:
        umoBeans.put(GSHomeDailySalesAnalysisTask.class.getName(), new UOMBean("获取销售额、毛利额、销售数量失败", "lsyzg-sy-sy-10001", "首页"));
        //gsworkspace-stock-miningsales:
        umoBeans.put(GetMiningSalesOrderListTask.class.getName(), new UOMBean("列表页加载数据失败", "lsyzg-cg-cgmx-10000", "采购明细"));
        // The procurement-detail (cgmx) codes go 10000 for the list load, then 10001 for the order
        // detail load.
        umoBeans.put(GetPurchaseOrderDetailTask.class.getName(), new UOMBean("进入订单详情页获取数据失败", "lsyzg-cg-cgmx-10001", "采购明细"));
        // Though placed in the mining-sales section, this entry uses the xsm series and the 销售明细
        // page name shared with the sales-order list and detail entries below (10000 and 10001),
        // so it takes 10002.
        umoBeans.put(GetOrderFollowTask.class.getName(), new UOMBean("查看物流失败", "lsyzg-xsm-xsm-10002", "销售明细"));
        //gsworkspace-stock-returns:
        umoBeans.put(GetPurReturnListTask.class.getName(), new UOMBean("列表页加载数据失败", "lsyzg-cg-cgthmx-10001", "采购退货明细"));
        //gsworkspace-goods-stockgoods:
        umoBeans.put(GsStockGoodsListTask.class.getName(), new UOMBean("列表页加载数据失败", "lsyzg-sp-comdy-10001", "库存商品"));
        // The stockgoods entries share the comdy segment with the distribution-goods entries
        // below, so codes run 10001 to 10007 across both groups instead of restarting.
        umoBeans.put(GsstockGoodsDetailInfoTask.class.getName(), new UOMBean("进入商品情页获取数据失败", "lsyzg-sp-comdy-10002", "库存商品"));
        umoBeans.put(GsPurchaseRecordTask.class.getName(), new UOMBean("采购记录列表数据加载失败", "lsyzg-sp-comdy-10003", "库存商品"));
        // The purchase-record and sale-record tasks take 10003 and 10004 under the same 库存商品 page
        // name as the list and detail entries.
        umoBeans.put(GsSaleRecordTask.class.getName(), new UOMBean("销售记录列表页数据加载失败", "lsyzg-sp-comdy-10004", "库存商品"));
        //gsworkspace-goods-distributiongoods:
        umoBeans.put(GsDistributionGoodsListTask.class.getName(), new UOMBean("列表页加载数据失败", "lsyzg-sp-comdy-10005", "配送商品"));
        // Distribution-goods detail continues the comdy numbering at 10006, after the list entry
        // at 10005.
        umoBeans.put(GsDistributionGoodsDetailTask.class.getName(), new UOMBean("进入商品情页获取数据失败", "lsyzg-sp-comdy-10006", "配送商品"));
        // Written with its full package because the imported GsSaleRecordTask is the stockgoods
        // class; since getName() includes the package, this key differs from that one and both
        // entries stay in the map.
        umoBeans.put(com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.distributiongoods.task.GsSaleRecordTask.class.getName(), new UOMBean("采购记录列表数据加载失败", "lsyzg-sp-comdy-10007", "配送商品"));
        //gsworkspace-stock-goods:
        umoBeans.put(GsStockGoodsListTask.class.getName(), new UOMBean("列表页数据加载失败", "lsyzg-kdj-kdj-10000", "库存商品定价"));
        // GsPriceManageTask is put again just below with the same key, so this kdj-10001 bean is
        // replaced and only the pdj-10001 delivery-goods pricing bean remains; in the same way the
        // kdj-10000 put above replaced the earlier GsStockGoodsListTask value, so that key now
        // yields the pricing page's list-load bean.
        umoBeans.put(GsPriceManageTask.class.getName(), new UOMBean("库存商品价格保存失败", "lsyzg-kdj-kdj-10001", "库存商品定价"));
        //gsworkspace-stock-goods:
        umoBeans.put(GsPriceManageTask.class.getName(), new UOMBean("配送商品价格保存失败", "lsyzg-pdj-pdj-10001", "配送商品定价"));
        //gsworkspace-goods-storagerecord:
        umoBeans.put(GSStoragePurchasingListTask.class.getName(), new UOMBean("列表页数据加载失败", "lsyzg-cgr-cgr-10000", "采购入库"));
        // Storage-record codes go 10000, 10002, 10003, 10004; no entry in this group uses 10001.
        umoBeans.put(GSSaveInStockTask.class.getName(), new UOMBean("确认入库失败", "lsyzg-cgr-cgr-10002", "采购入库"));
        // The same message text is reused for the sales-return list entry below, so the two are
        // told apart only by their code and page name.
        umoBeans.put(GSStorageRecordListTask.class.getName(), new UOMBean("查询入库记录列表失败", "lsyzg-cgr-cgr-10003", "采购入库"));
        umoBeans.put(GSStorageRecordDetailsTask.class.getName(), new UOMBean("查看已入库商品详情信息失败", "lsyzg-cgr-cgr-10004", "采购入库"));
        //gsworkspace-goods-salespickup:
        umoBeans.put(GSOutStockListTask.class.getName(), new UOMBean("查询提货出库列表失败", "lsyzg-thc-thc-10000", "销售提货"));
        umoBeans.put(GSOutOrderDetailsTask.class.getName(), new UOMBean("获取商品详情信息失败", "lsyzg-thc-thc-10001", "销售提货"));
        //gsworkspace-goods-salesreturn:
        umoBeans.put(GSInStockListTask.class.getName(), new UOMBean("查询入库记录列表失败", "lsyzg-thr-thr-10000", "销售退货"));
        // This message is identical to the return-order detail entry in the sales section; the two
        // differ only in the thr versus xtx code segment and the page name.
        umoBeans.put(GSInOrderDetailsTask.class.getName(), new UOMBean("获取退货商品详情信息失败", "lsyzg-thr-thr-10001", "销售退货"));
        //gsworkspace-goods-commoditymove:
        umoBeans.put(GSCommodityMoveListTask.class.getName(), new UOMBean("列表页数据加载失败", "lsyzg-sp-spyk-10000", "商品移库"));
        // The transfer itself takes spyk-10001, after the list load at 10000.
        umoBeans.put(GSTransferTask.class.getName(), new UOMBean("移库失败", "lsyzg-sp-spyk-10001", "商品移库"));
        //gsworkspace-sales-salesorder:
        umoBeans.put(GSSalesOrderListTask.class.getName(), new UOMBean("列表页数据加载失败", "lsyzg-xsm-xsm-10000", "销售明细"));
        umoBeans.put(GSSalesOrderDetailTask.class.getName(), new UOMBean("销售单详情页加载失败", "lsyzg-xsm-xsm-10001", "销售明细"));
        //gsworkspace-sales-returnorder:
        umoBeans.put(GSReturnOrderListTask.class.getName(), new UOMBean("获取销售退货明细失败", "lsyzg-xtx-xtx-10000", "销售退货明细"));
        // Sales-return detail takes xtx-10001, following the list entry at xtx-10000.
        umoBeans.put(GSReturnOrderDetailTask.class.getName(), new UOMBean("获取退货商品详情信息失败", "lsyzg-xtx-xtx-10001", "销售退货明细"));
        //gsworkspace-sales-underwriting:
        umoBeans.put(GSUnderWritingOrderListTask.class.getName(), new UOMBean("获取代销订单列表失败", "lsyzg-dxx-dxx-10000", "代销明细"));
        //gsworkspace-sales-blueaqurey:
        umoBeans.put(GSqureyBlueAListTask.class.getName(), new UOMBean("获取蓝A余额信息失败", "lsyzg-lac-lac-10000", "蓝A查询"));
        //gsworkspace-sales-returnaudit:
        umoBeans.put(GSReturnAuditMainListTask.class.getName(), new UOMBean("列表页数据加载失败", "lsyzg-xs-th-10000", "退货审核"));
        // Return audit numbers its list, detail and commit entries 10000 to 10002 in that order
        // under the xs-th segments.
        umoBeans.put(GSReturnAuditDetailTask.class.getName(), new UOMBean("审核详情页面加载失败", "lsyzg-xs-th-10001", "退货审核"));
        umoBeans.put(GSReturnAuditCommitTask.class.getName(), new UOMBean("提交审核失败", "lsyzg-xs-th-10002", "退货审核"));
        //workbench:
        umoBeans.put(GetStaffListTask.class.getName(), new UOMBean("员工列表加载失败", "lsyzg-gzt-emp-10000", "员工管理"));
        // Workbench codes use a gzt segment followed by a per-feature part (emp, pos, sy, pj, zj,
        // yhj), and each feature numbers from 10000.
        umoBeans.put(RemoveStaffTask.class.getName(), new UOMBean("删除员工失败", "lsyzg-gzt-emp-10001", "员工管理"));
        umoBeans.put(ModifyStaffTask.class.getName(), new UOMBean("员工资料保存失败", "lsyzg-gzt-emp-10002", "员工管理"));
        // The POS group maps list load, add and unbind to 10000, 10001 and 10002.
        umoBeans.put(RequestPOSInfoTask.class.getName(), new UOMBean("列表页加载失败", "lsyzg-gzt-pos-10000", "POS机管理"));
        umoBeans.put(AddPosMachineTask.class.getName(), new UOMBean("添加POS机失败", "lsyzg-gzt-pos-10001", "POS机管理"));
        umoBeans.put(DeletePosMachineTask.class.getName(), new UOMBean("解绑POS机失败", "lsyzg-gzt-pos-10002", "POS机管理"));
        // Cash-register configuration has two entries: fetching the pay-type list at sy-10000 and
        // enabling a pay method at sy-10001.
        umoBeans.put(QueryConstConfigPayTypeListTask.class.getName(), new UOMBean("支付方式获取失败", "lsyzg-gzt-sy-10000", "收银配置"));
        umoBeans.put(GSApplyJieXinTask.class.getName(), new UOMBean("开通支付方式失败", "lsyzg-gzt-sy-10001", "收银配置"));
        // Evaluation management has a single entry with a generic page-load message.
        umoBeans.put(GSEvaluateTask.class.getName(), new UOMBean("页面数据加载失败", "lsyzg-gzt-pj-10000", "评价管理"));
        // The three funds-monitoring tasks share the zj segment at 10000 to 10002; this first
        // one's message names a POS machine list.
        umoBeans.put(GetFundsRecordListTask.class.getName(), new UOMBean("POS机列表加载数据失败", "lsyzg-gzt-zj-10000", "资金监控"));
        umoBeans.put(GetFundsRecordTask.class.getName(), new UOMBean("日结明细数据加载失败", "lsyzg-gzt-zj-10001", "资金监控"));
        umoBeans.put(GetGetheringDetailsTask.class.getName(), new UOMBean("收支明细数据加载失败", "lsyzg-gzt-zj-10002", "资金监控"));
        // The shelf group has goods-info loading at yhj-10000 and shelf-goods replacement at 10001
        // on the next line.
        umoBeans.put(GSSuperGuideRightListTask.class.getName(), new UOMBean("商品信息加载失败", "lsyzg-gzt-yhj-10000", "零售云货架"));
        // This is the last entry; any task class not put here has no bean in the map.
        umoBeans.put(GSShelfGoodsTask.class.getName(), new UOMBean("商品更换失败", "lsyzg-gzt-yhj-10001", "零售云货架"));
    }
}
