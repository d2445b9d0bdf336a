/*
 * Shows a stock movement history as an expandable list. Each group row is one day's entry from
 * flowList and shows its date; each child row is one movement from that day's daily list. The base
 * ExpandableAdapter gets the list's shape from getGroupCount and getChildCount, then calls the
 * create and bind methods. Child binding fills in the type, time, remaining stock and a signed
 * quantity, and adds a jump button whose target depends on the flow type string. The allDataLoaded
 * flag is set through isLoadAllData and only affects the tip under the very last child.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.stockquery.adapter;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.mivaro.mobile.goldshopkeeper.R;
import com.mivaro.mobile.goldshopkeeper.common.utils.GeneralUtils;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.cloudStorage.manager.ui.AllocationRecordNewListActivity;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.stockquery.adapter.nested.ExpandableAdapter;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.stockquery.bean.GsStorageDetailResp;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.stocktaking.ui.CheckDetailActivity;
import com.mivaro.mobile.lsy.base.bridge.BridgeFactory;

import java.util.List;

/**
 * Description: 库存流水明细适配器
 */
public class StorageDetailExpandableAdapter extends ExpandableAdapter{

    /**
     * This is the caller's own list, not a copy, so entries the caller appends or clears are what
     * the next count and bind calls see.
     */
    private List<GsStorageDetailResp.DataBean.InventoryFlowListBean> flowList;
    private Context context;
    /**
     * True once the caller reports that no further pages exist; it controls only the end-of-data
     * tip.
     */
    private boolean allDataLoaded;

    public StorageDetailExpandableAdapter(Context context, List<GsStorageDetailResp.DataBean.InventoryFlowListBean> list) {
        this.flowList = list;
        this.context = context;
    }

    /**
     * Every group row uses the same single view type, so one layout serves all day headers.
     */
    @Override
    public int getGroupItemViewType(int groupPosition) {
        return 1;
    }

    @Override
    public int getChildItemViewType(int groupPosition, int childPosition) {
        return 1;
    }

    @Override
    public RecyclerView.ViewHolder onCreateGroupViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(context).inflate(R.layout.item_storage_detail, parent, false);
        return new GroupViewHolder(itemView);
    }

    @Override
    public RecyclerView.ViewHolder onCreateChildViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(context).inflate(R.layout.item_storage_detail_child, parent, false);
        return new ChildViewHolder(itemView);
    }

    @Override
    public void onBindGroupViewHolder(RecyclerView.ViewHolder vHolder, int groupPosition) {

        String asd = "onBindGroupViewHolder: " + groupPosition + " " + vHolder;

        GsStorageDetailResp.DataBean.InventoryFlowListBean flowBean=flowList.get(groupPosition);

        if (flowBean == null) {
            return;
        }

        GroupViewHolder groupViewHolder = ((GroupViewHolder) vHolder);
        // Only the date string is shown for a group; the day's movements are drawn as its
        // children.
        groupViewHolder.timeText.setText(flowBean.getDate());
    }

    @Override
    public void onBindChildViewHolder(RecyclerView.ViewHolder vHolder, int groupPosition, int childPosition) {

        String asd = "onBindChildViewHolder: " + groupPosition + ":" + childPosition;

        GsStorageDetailResp.DataBean.InventoryFlowListBean flowBean=flowList.get(groupPosition);

        // Binding is skipped when the day is missing or has no movements, which also keeps the
        // get(childPosition) below from running on an empty list.
        if (flowBean == null || !GeneralUtils.isNotNullOrZeroSize(flowBean.getDailyInventoryFlowList())) {
            return;
        }
        final GsStorageDetailResp.DataBean.InventoryFlowListBean.DailyInventoryFlowListBean dailyFlow=flowBean.getDailyInventoryFlowList().get(childPosition);
        ChildViewHolder childViewHolder = ((ChildViewHolder) vHolder);

        if (dailyFlow != null) {

            childViewHolder.typeText.setText(dailyFlow.getFlowTypeName());
            childViewHolder.flowTimeText.setText(dailyFlow.getFlowTime());
            childViewHolder.inventoryNumText.setText("剩余库存 " + dailyFlow.getInventoryNum());

            // Each branch below sets the label and makes the button visible, and the final else
            // hides it, because a recycled holder would otherwise keep an earlier row's button and
            // listener.
            if ("0".equals(dailyFlow.getFlowType())) {
                childViewHolder.gotoButton.setText("查看销售单");
                childViewHolder.gotoButton.setVisibility(View.VISIBLE);
                // The listener captures the final dailyFlow, so a click uses the order number of
                // the row as it was bound; each rebind replaces the listener.
                childViewHolder.gotoButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        openOrderDetail(dailyFlow.getOrderNo());
                    }
                });
            }else if ("2".equals(dailyFlow.getFlowType()) || "32".equals(dailyFlow.getFlowType())) {
                childViewHolder.gotoButton.setText("查看采购单");
                childViewHolder.gotoButton.setVisibility(View.VISIBLE);
                childViewHolder.gotoButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The purchase order page is reached through the bridge router with route
                        // "17004" and the order number under the key "order_id"; flow types "2"
                        // and "32" share this target.
                        Bundle bundle = new Bundle();
                        bundle.putString("order_id",dailyFlow.getOrderNo());
                        BridgeFactory.getInstance().getModuleManager().pageRouter(context,"17004",bundle);
                    }
                });
            } else if ("5".equals(dailyFlow.getFlowType()) || "6".equals(dailyFlow.getFlowType()) || "26".equals(dailyFlow.getFlowType())
                    || "27".equals(dailyFlow.getFlowType()) || "28".equals(dailyFlow.getFlowType())) {
                childViewHolder.gotoButton.setText("查看调拨单");
                childViewHolder.gotoButton.setVisibility(View.VISIBLE);
                childViewHolder.gotoButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Flow types "5", "6", "26", "27" and "28" all open the allocation record
                        // list screen.
                        Intent intent = new Intent(context, AllocationRecordNewListActivity.class);
                        context.startActivity(intent);
                    }
                });
            }else if (TextUtils.equals("17", dailyFlow.getFlowType()) || TextUtils.equals("16", dailyFlow.getFlowType())) {
                childViewHolder.gotoButton.setText("查看盘点单");
                childViewHolder.gotoButton.setVisibility(View.VISIBLE);
                childViewHolder.gotoButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(context, CheckDetailActivity.class);
                        // The stocktaking detail screen gets the order number as its "takeId"
                        // extra. TextUtils.equals matches the same way as the String.equals checks
                        // above and returns false for a null flow type.
                        intent.putExtra("takeId", dailyFlow.getOrderNo());
                        context.startActivity(intent);
                    }
                });
            }else if (TextUtils.equals("37", dailyFlow.getFlowType()) || TextUtils.equals("38", dailyFlow.getFlowType()) || TextUtils.equals("39", dailyFlow.getFlowType())) {
                //自提单
                childViewHolder.gotoButton.setText("查看自提单");
                childViewHolder.gotoButton.setVisibility(View.VISIBLE);
                childViewHolder.gotoButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Bundle bundle = new Bundle();
                        // Self-pickup flows ("37", "38", "39") route with the key "allotNo" rather
                        // than "order_id", so each target page's expected key must be kept as it
                        // is.
                        bundle.putString("allotNo",dailyFlow.getOrderNo());
                        BridgeFactory.getInstance().getModuleManager().pageRouter(context, "14119",bundle);
                    }
                });
            }
            else {
                // Any other flow type, including null, gets no jump button.
                childViewHolder.gotoButton.setVisibility(View.GONE);
            }

            //出入库类型  0 入库（显示蓝色+号），1 出库（显示红色-号），其他显示默认颜色不带符号
            if ("0".equals(dailyFlow.getOutInType())) {
                childViewHolder.flowNumText.setTextColor(context.getResources().getColor(R.color.pub_color_3377FF));
                childViewHolder.flowNumText.setText("+" + dailyFlow.getFlowNum());
            } else if ("1".equals(dailyFlow.getOutInType())) {
                childViewHolder.flowNumText.setTextColor(context.getResources().getColor(R.color.pub_color_FF3300));
                // Example: flowNum "5" with outInType "1" shows "-5" in the red colour, and with
                // outInType "0" shows "+5" in blue. Any other outInType shows "5" unsigned in the
                // default grey.
                childViewHolder.flowNumText.setText("-" + dailyFlow.getFlowNum());
            } else {
                childViewHolder.flowNumText.setTextColor(context.getResources().getColor(R.color.pub_color_333333));
                childViewHolder.flowNumText.setText(dailyFlow.getFlowNum());
            }

            // The tip appears only under the last child of the last group, and only after
            // isLoadAllData(true). For example, with 3 days where the last day holds 4 movements,
            // only group 2, child 3 shows it. The else branch hides it again on recycled holders.
            if (groupPosition == flowList.size() - 1 && childPosition == (flowBean.getDailyInventoryFlowList().size() - 1) && allDataLoaded) {
                childViewHolder.allLoadedTip.setVisibility(View.VISIBLE);
            } else {
                childViewHolder.allLoadedTip.setVisibility(View.GONE);
            }
        }
    }

    /**
     * 跳转销售单详情页
     */
    private void openOrderDetail(String orderId) {
        // Sales orders are opened through the bridge router with route "2008", passing the order
        // number under "order_code".
        Bundle bundle = new Bundle();
        bundle.putString("order_code", orderId);
        BridgeFactory.getInstance().getModuleManager().pageRouter(context, "2008", bundle);
    }

    @Override
    public int getGroupCount() {
        return flowList.size();
    }

    @Override
    public int getChildCount(int groupPosition) {
        // The child count is the size of that day's movement list, so every day entry must carry a
        // non-null list for this call to succeed.
        return flowList.get(groupPosition).getDailyInventoryFlowList().size();
    }

    /*===========GroupViewHolder============*/
    class GroupViewHolder extends RecyclerView.ViewHolder {
        TextView timeText;//时间

        /**
         * The date view is looked up once per holder, so binding only has to set text.
         */
        public GroupViewHolder(View headView) {
            super(headView);
            timeText = (TextView) headView.findViewById(R.id.tv_item_storage_detail_head_time);
        }
    }

    /*===========ChildViewHolder============*/
    class ChildViewHolder extends RecyclerView.ViewHolder {
        TextView typeText;
        TextView gotoButton;
        TextView flowNumText;
        TextView flowTimeText;
        TextView inventoryNumText;
        TextView allLoadedTip;

        /**
         * All six views are found once when the holder is created; gotoButton is a TextView used
         * as a clickable link.
         */
        public ChildViewHolder(View childView) {
            super(childView);
            typeText = (TextView) childView.findViewById(R.id.tv_storage_detail_type);
            gotoButton = (TextView) childView.findViewById(R.id.tv_storage_detail_goto_sale_order);
            flowNumText = (TextView) childView.findViewById(R.id.tv_storage_detail_flow_num);
            flowTimeText = (TextView) childView.findViewById(R.id.tv_storage_detail_flow_time);
            inventoryNumText = (TextView) childView.findViewById(R.id.tv_storage_detail_inventory_num);
            allLoadedTip = (TextView) childView.findViewById(R.id.tv_storage_detail_all_data_loaded_tip);
        }
    }

    /**
     * Stores the end-of-data flag without notifying the adapter, so the tip changes only when the
     * last child is next bound. Callers that need it at once must refresh the list themselves.
     */
    public void isLoadAllData(boolean allDataLoaded) {
        this.allDataLoaded = allDataLoaded;
    }

}
