/*
 * Shows a list of to-do entries in a RecyclerView, one row per entry with its name and quantity,
 * and opens a matching screen when a row is tapped. The caller gives the list and a Context to the
 * constructor and can swap the list later with setData, which refreshes every row.
 * onBindViewHolder fills each row and attaches a click listener. If the entry has a jump route,
 * the listener dispatches on marker text to an RN route, a web view with the store code appended,
 * or the generic router. Otherwise it picks a fixed destination from the entry's code, and both
 * paths record a click statistic.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.home.adapter;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.mivaro.mobile.goldshopkeeper.R;
import com.mivaro.mobile.goldshopkeeper.SuningIntent;
import com.mivaro.mobile.goldshopkeeper.common.statistics.GSCfg;
import com.mivaro.mobile.goldshopkeeper.common.utils.GSCommonUtil;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.cloudStorage.manager.ui.CloudWarehouseBillActivity;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.pestockquery.ui.StockInOutManagerActivity;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.stocktaking.ui.InventoryAlertActivity;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.login.manager.GsLoginManager;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.recovery.ui.AppointmentRecoveryActivity;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.sales.returnaudit.ui.WaitAuditActivity;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.storePrototype.manager.ui.newest.StorePrototypeManageActivity;
import com.mivaro.mobile.goldshopkeeper.workbench.logisticschangeorder.ui.LogisticsChangeOrderActivity;
import com.mivaro.mobile.lsy.base.bean.ToDoBean;
import com.mivaro.mobile.lsy.base.bridge.BridgeFactory;
import com.mivaro.mobile.lsy.base.config.SuningUrl;
import com.mivaro.mobile.lsy.base.pagerouter.base.PageRouterParse;
import com.mivaro.mobile.lsy.base.statistics.StatisticsToolsUtil;
import com.mivaro.mobile.lsy.base.util.AddressUtil;

import java.util.ArrayList;
import java.util.List;

public class WaitAuditCMSAdapter extends RecyclerView.Adapter<WaitAuditCMSAdapter.TopicViewHolder> {
    /**
     * Every click handler uses this constructor-supplied context to start screens, while inflation
     * uses the parent view's context instead.
     */
    private Context context;

    @Override
    public int getItemCount() {
        // A null list, which setData or the constructor may store, is shown as zero rows rather
        // than throwing.
        return toDoList == null ? 0 : toDoList.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Returns the default type, so all rows share one view type and onCreateViewHolder ignores
        // viewType.
        return super.getItemViewType(position);
    }

    /**
     * The constructor assigns this field directly, so the empty list here is replaced by whatever
     * the caller passes, including null.
     */
    private List<ToDoBean.DataBean.ToDoListBean> toDoList = new ArrayList<>();

    public void setData(List<ToDoBean.DataBean.ToDoListBean> toDoList) {
        // Stores the caller's list reference without copying it, so later changes to that list
        // only appear after another notify call.
        this.toDoList = toDoList;
        // Rebinds every visible row because the adapter has no finer-grained change information.
        this.notifyDataSetChanged();
    }

    public WaitAuditCMSAdapter(Context context, List<ToDoBean.DataBean.ToDoListBean> toDoList) {
        this.toDoList = toDoList;
        this.context = context;
    }

    @NonNull
    @Override
    public TopicViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row view itself.
        return new TopicViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_wait_audit, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull TopicViewHolder holder, int position) {
        ToDoBean.DataBean.ToDoListBean toDoBean = toDoList.get(position);
        // A null entry returns before any text or click listener is set for this position.
        if (toDoBean == null) {
            return;
        }
        holder.name.setText(toDoBean.getToDoName());
        holder.num.setText(toDoBean.getQuantity());
        // Code and route are read once at bind time into locals the anonymous listener captures.
        String toDoCode = toDoBean.getToDoCode();
        String jumpRoute = toDoBean.getJumpRoute();
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A null or empty route sends the click to the code-based switch below.
                if (!TextUtils.isEmpty(jumpRoute)) {
                    StatisticsToolsUtil.setClickEvent(GSCfg.GS_WAIT_AUDIT_ITEM, toDoBean.getToDoName());
                    //RN页面路由跳转
                    if(jumpRoute.contains("LSYRN") || jumpRoute.contains("lsyrn")) {
                        // Upper-case markers are rewritten to lower case before routing, e.g.
                        // "...snstoreTypeCode=LSYRN" becomes "...snstoreTypeCode=lsyrn". The RN
                        // check runs first, so a route containing both RN and H5 markers goes
                        // here.
                        PageRouterParse.getInstance().gotoDestPage(context, jumpRoute.replace("LSYRN", "lsyrn"));
                    } else if (jumpRoute.contains("LSYH5") || jumpRoute.contains("lsyH5") || jumpRoute.contains("lsyh5")){
                        //H5页面,拼接storeCode
                        StringBuilder url = new StringBuilder(jumpRoute);
                        if (!jumpRoute.contains("?")){
                            url.append("?storeCode=" + AddressUtil.getCurrentStoreInfo().getStoreCode());
                        } else {
                            url.append("&storeCode=" + AddressUtil.getCurrentStoreInfo().getStoreCode());
                        }
                        // "no" is the title passed when the route carries no webviewTitle
                        // parameter; DB019 passes the same value.
                        String title = "no";
                        if (jumpRoute.contains("webviewTitle")) {
                            // Splitting on '?' and '&' yields segments, e.g.
                            // "x?webviewTitle=Orders&b=2" gives "x", "webviewTitle=Orders" and
                            // "b=2", so the title becomes "Orders". Only segments that split into
                            // exactly two parts on '=' count, so "webviewTitle=" or a value
                            // containing '=' is skipped. The title is taken from the route as
                            // written, with no decoding.
                            String[] first = jumpRoute.split("[?&]");
                            for (String s : first) {
                                String[] second = s.split("=");
                                if (second.length == 2 && second[0].equals("webviewTitle")) {
                                    title = second[1];
                                    break;
                                }
                            }
                        }
                        // Loads the URL that has the store code appended, not the raw route.
                        new SuningIntent(context).toNoCacheWebview(url.toString(), title, true);
                    } else {
                        // Routes with neither marker go to the generic router unchanged.
                        PageRouterParse.getInstance().gotoDestPage(context, jumpRoute);
                    }

                } else {
                    //路由不通的地方
                    switch (toDoCode) {
                        case "DB001"://待付款
                        {
                            Bundle mBundle = new Bundle();
                            mBundle.putString("fromFlag", "待支付");
                            BridgeFactory.getInstance().getModuleManager().pageRouter(context, "17001", mBundle);
                        }
                            break;
                        case "DB002"://待发货
                        {
                            Bundle mBundle = new Bundle();
                            mBundle.putString("fromFlag", "待发货");
                            BridgeFactory.getInstance().getModuleManager().pageRouter(context, "17001", mBundle);
                        }
                            break;
                        case "DB003"://采购退货
                        {
                            GSCommonUtil.jumpPage(context, "CGTH");
                        }
                            break;
                        case "DB004"://待自提订单
                        {
                            Bundle mBundle = new Bundle();
                            // showAllOrder is the inverse of the sales-prohibit flag. DB004 and
                            // DB005 build the same bundle and differ only in page id, 18004 versus
                            // 18005.
                            mBundle.putBoolean("showAllOrder", !GsLoginManager.isSalesProhibit());
                            BridgeFactory.getInstance().getModuleManager().pageRouter(context, "18004", mBundle);
                        }
                            break;
                        case "DB005"://待提货
                        {
                            Bundle mBundle = new Bundle();
                            mBundle.putBoolean("showAllOrder", !GsLoginManager.isSalesProhibit());
                            BridgeFactory.getInstance().getModuleManager().pageRouter(context, "18005", mBundle);
                        }
                            break;
                        case "DB006"://待评价
                        {
                            Bundle bundle = new Bundle();
                            bundle.putInt("fragment_index", 0);
                            // Stores the orderNum key with an explicit null value rather than
                            // leaving it absent.
                            bundle.putString("orderNum", null);
                            BridgeFactory.getInstance().getModuleManager().pageRouter(context, "11003", bundle);
                        }
                            break;
                        case "DB007"://待审核
                        {
                            Intent intent = new Intent(context, StockInOutManagerActivity.class);
                            // The same StockInOutManagerActivity is opened with isWaitAudit set to
                            // true.
                            intent.putExtra("isWaitAudit", true);
                            context.startActivity(intent);
                        }
                            break;
                        case "DB008"://待处理退换货单
                        {
                            Intent intent = new Intent();
                            intent.setClass(context, WaitAuditActivity.class);
                            context.startActivity(intent);
                        }
                            break;
                        case "DB010"://待安排
                        {
                            // Page "17008" is also opened by DB025, which passes source "2"; this
                            // case passes no bundle.
                            BridgeFactory.getInstance().getModuleManager().pageRouter(context, "17008", null);
                        }
                            break;
                        case "DB011"://待接收出库申请
                        {
                            BridgeFactory.getInstance().getModuleManager().pageRouter(context, "2057", null);
                        }
                            break;
                        case "DB012"://待处理-预约管理
                        {
                            GSCommonUtil.jumpPage(context, "YYGL");
                        }
                            break;
                        case "DB013"://待处理-申请单
                        {
                            Intent intent = new Intent(context, LogisticsChangeOrderActivity.class);
                            context.startActivity(intent);
                        }
                            break;
                        case "DB014"://待处理-修改地址订单
                        {
                            BridgeFactory.getInstance().getModuleManager().pageRouter(context, "18006", null);
                        }
                            break;
                        case "DB015"://待处理-配送任务
                        {
                            BridgeFactory.getInstance().getModuleManager().pageRouter(context, "18007", null);
                        }
                            break;
                        case "DB016"://拒收任务
                        {
                            BridgeFactory.getInstance().getModuleManager().pageRouter(context, "17006", null);
                        }
                            break;
                        case "DB017"://去处理
                        {
                            // StorePrototypeManageActivity receives type as the string "1", not an
                            // int.
                            Intent intent = new Intent(context, StorePrototypeManageActivity.class);
                            intent.putExtra("type", "1");
                            context.startActivity(intent);
                        }
                            break;
                        case "DB018"://待处理-上门回收订单
                        {
                            Intent intent = new Intent(context, AppointmentRecoveryActivity.class);
                            intent.putExtra("status", "1");
                            context.startActivity(intent);
                        }
                            break;
                        case "DB019"://待处理-同城任务
                        {
                            // Builds the web view URL from a base constant, a fixed path and the
                            // current store code, with the default "no" title.
                            new SuningIntent(context).toNoCacheWebview(SuningUrl.PSC_BASE_SRCFEWSH5 + "lsyboss-h5/#/mission-list-page?storeCode=" + AddressUtil.getCurrentStoreInfo().getStoreCode(), "no", true);
                        }
                            break;
                        case "DB020"://待处理-券库存任务
                        {
                            BridgeFactory.getInstance().getModuleManager().pageRouter(context, "18022", null);
                        }
                        break;
                        case "DB022"://云库存待处理
                        {
                            Intent intent = new Intent(context, CloudWarehouseBillActivity.class);
                            context.startActivity(intent);
                        }
                        break;
                        case "DB023"://待处理-线上提货核销任务
                        {
                            // This fixed route already uses the lower-case RN marker, and it is
                            // passed to the router exactly as written.
                            PageRouterParse.getInstance().gotoDestPage(context,
                                    "https://ns.retail.example?snstoreTypeCode=lsyrn&bundleName=coupon-goods&initRouteName=TakeDeliveryList ");
                        }
                        break;
                        case "DB024"://库存预警任务
                        {
                            Intent intent = new Intent(context, InventoryAlertActivity.class);
                            context.startActivity(intent);
                        }
                        break;
                        case "DB025"://账款变更
                        {
                            Bundle mBundle = new Bundle();
                            // source is put as the string "2" to tell this entry apart from DB010
                            // on the same page.
                            mBundle.putString("source", "2");
                            BridgeFactory.getInstance().getModuleManager().pageRouter(context, "17008", mBundle);
                        }
                        break;
                        default:
                            break;
                    }
                    // In this branch the statistic is recorded after navigation and also for
                    // unmatched codes. The route branch records it before navigating.
                    StatisticsToolsUtil.setClickEvent(GSCfg.GS_WAIT_AUDIT_ITEM, toDoBean.getToDoName());
                }
            }
        });
    }


    /**
     * Caches the two text views looked up once per inflated row so binding does not repeat
     * findViewById. As an inner class, each holder keeps a reference to the adapter.
     */
    public class TopicViewHolder extends RecyclerView.ViewHolder {

        public TextView num;
        public TextView name;

        public TopicViewHolder(View itemView) {
            super(itemView);
            num = itemView.findViewById(R.id.tv_num);
            name = itemView.findViewById(R.id.tv_name);
        }
    }
}
