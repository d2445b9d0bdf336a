/*
 * Shows the detail rows of an allot order in a RecyclerView, with one optional footer row after
 * the items. onBindViewHolder fills each item row from its AllotFlowDetailItemVOS and wires two
 * copy-to-clipboard buttons and a tap on the logistics area. That tap opens another page through
 * BridgeFactory with a Bundle that mixes item fields with the adapter-wide allotCode, allotStatus
 * and allocateType. The item list and the footer flag are the shared state. Their setters and
 * getItems only store or expose values and never call notify, so visible rows change only when the
 * caller refreshes the adapter.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.cloudStorage.manager.ui;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ObjectUtils;
import com.mivaro.mobile.goldshopkeeper.R;
import com.mivaro.mobile.goldshopkeeper.common.utils.GeneralUtils;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.cloudStorage.manager.bean.uiBean.AllotFlowDetailItemVOS;
import com.mivaro.mobile.lsy.base.bridge.BridgeFactory;
import com.mivaro.mobile.lsy.base.util.FunctionUtil;
import com.mivaro.mobile.lsy.base.util.ToastUtil;

import java.util.ArrayList;
import java.util.List;

class AllotDetailAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Final and handed out by getItems, so callers fill this same list in place; the adapter never
     * copies or replaces it.
     */
    private final List<AllotFlowDetailItemVOS> items = new ArrayList<>();

    private final Context context;

    /**
     * Changes how rows are bound: "03" swaps the per-item arrival time for a fixed message. It is
     * also forwarded to the logistics page and can be replaced through setAllotTypeAndStatus.
     */
    private String allocateType;

    private String allotStatus;

    /**
     * Set only through setAllotCode and null until then; it is read only when building the
     * logistics Bundle.
     */
    private String allotCode;

    /**
     * Returns the live backing list, not a copy; changes made through it show up on the next
     * refresh.
     */
    public List<AllotFlowDetailItemVOS> getItems() {
        return items;
    }

    public AllotDetailAdapter(Context context, String allocateType, String allotStatus) {
        this.context = context;
        this.allocateType = allocateType;
        this.allotStatus = allotStatus;
    }

    @Override
    public int getItemCount() {
        // The footer adds one row after the last item. For example, 3 items with the footer shown
        // gives a count of 4: positions 0 to 2 are items and position 3 is the footer.
        return footerShown ? items.size() + 1 : items.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Only the position equal to items.size() is the footer, and only while it is shown. View
        // type 1 is what onCreateViewHolder maps to the footer layout; every other position keeps
        // the default type and gets an item layout.
        if (footerShown && position == items.size()) {
            return 1;
        }
        return super.getItemViewType(position);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Footer holders fail this check and are left unbound. Using position directly as an index
        // into items is valid because the only non-item row sits at items.size().
        if (holder instanceof ItemViewHolder) {
            // The lambdas and the anonymous listener below capture this final item, so each click
            // acts on the item bound most recently to that row.
            final AllotFlowDetailItemVOS item = items.get(position);
            // A null entry skips all binding and leaves whatever the recycled holder last showed.
            // Status "0" shows not stocked in blue, "1" shows stocked in grey, "2" shows returned
            // in grey, and any other value clears the text. When allocateType is "03", a fixed
            // arrival message replaces getServiceTime. The logistics number row and the
            // allocate-item-code row with its copy button are shown only for non-empty values. The
            // negative-sale line appears only when the remind value equals "2".
            if (item != null) {
                //商品名称
                ((ItemViewHolder) holder).nameTv.setText(item.getCmmdtyName());
                //商品状态
                if ("0".equals(item.getStatus())) {
                    //未入库
                    ((ItemViewHolder) holder).statusTv.setText(R.string.gs_un_in_storage);
                    ((ItemViewHolder) holder).statusTv.setTextColor(context.getResources().getColor(R.color.pub_color_3377ff));
                } else if ("1".equals(item.getStatus())) {
                    //已入库
                    ((ItemViewHolder) holder).statusTv.setText(R.string.gs_had_in_storage);
                    ((ItemViewHolder) holder).statusTv.setTextColor(context.getResources().getColor(R.color.pub_color_999999));
                } else if (TextUtils.equals("2", item.getStatus())) {
                    //已退库
                    ((ItemViewHolder) holder).statusTv.setText(R.string.gs_return_in_storage);
                    ((ItemViewHolder) holder).statusTv.setTextColor(context.getResources().getColor(R.color.pub_color_999999));
                } else {
                    ((ItemViewHolder) holder).statusTv.setText("");
                    ((ItemViewHolder) holder).statusTv.setTextColor(context.getResources().getColor(R.color.pub_color_999999));
                }

                //商品数量
                ((ItemViewHolder) holder).numTv.setText("x" + item.getQuantity());
                //商品调拨单号
                ((ItemViewHolder) holder).allotNoTv.setText(context.getString(R.string.gs_allot_cmmdty_no_kv, item.getOmsOrderItemNo()));
                //商品预计到达时间
                if ("03".equals(allocateType)) {
                    ((ItemViewHolder) holder).arrTimeTv.setText(context.getString(R.string.gs_allot_cmmdty_arr_time_kv, "以物流实际送达时间为准"));
                } else {
                    ((ItemViewHolder) holder).arrTimeTv.setText(context.getString(R.string.gs_allot_cmmdty_arr_time_kv, item.getServiceTime()));
                }

                //最新物流状态，无物流信息时显示提示语
                ((ItemViewHolder) holder).newestLogisticsTv.setText(GeneralUtils.isNotNullOrZeroLenght(item.getOperateState()) ? item.getOperateState() : "该订单暂无物流，如有问题请联系客服");

                //商品物流最新消息时间
                ((ItemViewHolder) holder).newestLogisticsTimeTv.setText(item.getOperateTime());
                //物流单号显示与隐藏
                if (GeneralUtils.isNotNullOrZeroLenght(item.getFourPsOrderNo())) {
                    ((ItemViewHolder) holder).logisticsNumberTv.setText("物流单号：" + item.getFourPsOrderNo());
                    ((ItemViewHolder) holder).logisticsNumberTv.setVisibility(View.VISIBLE);
                } else {
                    ((ItemViewHolder) holder).logisticsNumberTv.setVisibility(View.GONE);
                }
                //调拨单行号
                ((ItemViewHolder) holder).transferOrderTv.setText(String.format("调拨单行号：%s", item.getAllocateItemCode()));
                ((ItemViewHolder) holder).transferOrderTv.setVisibility(ObjectUtils.isNotEmpty(item.getAllocateItemCode()) ? View.VISIBLE : View.GONE);

                ((ItemViewHolder) holder).copyAllot2Tv.setVisibility(ObjectUtils.isNotEmpty(item.getAllocateItemCode()) ? View.VISIBLE : View.GONE);

                ((ItemViewHolder) holder).copyAllot2Tv.setOnClickListener(v -> copyAllocateItemCode(item, v));

                //负销展示
                String negativeSaleRemind = item.getNegativeSaleRemind();
                ((ItemViewHolder) holder).negativeSellTv.setVisibility(GeneralUtils.isNotNullOrZeroLenght(negativeSaleRemind) && TextUtils.equals("2", negativeSaleRemind) ? View.VISIBLE : View.GONE);
                ((ItemViewHolder) holder).negativeSellTv.setText(GeneralUtils.dealNull(item.getNegativeSaleContent()));
                //复制调拨单号事件
                ((ItemViewHolder) holder).copyAllotNoTv.setOnClickListener(new View.OnClickListener() {
                    // A new listener is set on every bind, so a recycled row never copies a
                    // previous item's number.
                    @Override
                    public void onClick(View v) {
                        // setClipboard reports success as a boolean, and the toast text follows
                        // that result. "omsOrderItemNo" is the clip label.
                        if (FunctionUtil.setClipboard(context, "omsOrderItemNo", item.getOmsOrderItemNo())) {
                            ToastUtil.showMessage(context, context.getResources().getString(R.string.gs_copy_success));
                        } else {
                            ToastUtil.showMessage(context, context.getResources().getString(R.string.gs_copy_fail));
                        }
                    }
                });

                //查看物流详情事件
                ((ItemViewHolder) holder).logisticsLayout.setOnClickListener(v -> openLogisticsDetail(item, v));


                // Both branches set visibility because holders are recycled; setting the text only
                // would leave an old point name on a reused row.
                if (ObjectUtils.isNotEmpty(item.getWpointName())) {
                    ((ItemViewHolder) holder).pointNameTv.setVisibility(View.VISIBLE);
                    ((ItemViewHolder) holder).pointNameTv.setText(item.getWpointName());
                } else {
                    ((ItemViewHolder) holder).pointNameTv.setVisibility(View.GONE);
                }

                // TextUtils.isEmpty treats both null and "" as empty, so either case hides the tip
                // row.
                if (!TextUtils.isEmpty(item.getTips())) {
                    ((ItemViewHolder) holder).lostTipTv.setVisibility(View.VISIBLE);
                    ((ItemViewHolder) holder).lostTipTv.setText(item.getTips());
                } else {
                    ((ItemViewHolder) holder).lostTipTv.setVisibility(View.GONE);
                }
            }

        }
    }

    /**
     * Follows the same clipboard-then-toast pattern as the order number copy. The button that
     * triggers it is visible only when the code is non-empty.
     */
    private void copyAllocateItemCode(AllotFlowDetailItemVOS item, View v) {
        if (FunctionUtil.setClipboard(context, "allocateItemCode", item.getAllocateItemCode())) {
            ToastUtil.showMessage(context, context.getResources().getString(R.string.gs_copy_success));
        } else {
            ToastUtil.showMessage(context, context.getResources().getString(R.string.gs_copy_fail));
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // View type 1 comes only from getItemViewType for the footer position. Inflating with
        // attachToRoot false lets RecyclerView attach the view itself while the parent still
        // supplies layout params.
        if (viewType == 1) {
            View view = LayoutInflater.from(context).inflate(R.layout.item_allocation_logistics_detail_footer, parent, false);
            return new FooterViewHolder(view);
        }
        View view = LayoutInflater.from(context).inflate(R.layout.gs_item_allot_detail, parent, false);
        return new ItemViewHolder(view);
    }

    /**
     * The key "allocate_order_item_code" carries getFourPsOrderNo, the logistics number, not the
     * allocate item code. allotCode is null here unless setAllotCode ran first. Page "18020" is
     * resolved by the module manager's router.
     */
    private void openLogisticsDetail(AllotFlowDetailItemVOS item, View v) {
        //物流信息跳转
        Bundle bundle = new Bundle();
        bundle.putString("allocate_order_item_code", item.getFourPsOrderNo());
        bundle.putString("b2b_order_item_code", item.getB2bOrderItemCode());
        bundle.putString("allotCode", allotCode);
        bundle.putString("allotStatus", allotStatus);
        bundle.putString("allocateType", allocateType);
        bundle.putString("allocateItemCode", item.getAllocateItemCode());
        bundle.putString("allocateItemType", item.getAllocateItemType());
        bundle.putString("omsOrderItemNo", item.getOmsOrderItemNo());

        BridgeFactory.getInstance().getModuleManager().pageRouter(context, "18020", bundle);
    }


    /**
     * Defaults to false, so there is no footer until it is set. Changing it changes getItemCount
     * and getItemViewType only after the caller refreshes the adapter.
     */
    private boolean footerShown;

    public void setFooterShown(boolean footerShown) {
        this.footerShown = footerShown;
    }

    /**
     * Looks up every child view once at creation, so binding only assigns values and visibility.
     */
    class ItemViewHolder extends RecyclerView.ViewHolder {

        private AppCompatTextView nameTv;
        private AppCompatTextView numTv;
        private AppCompatTextView allotNoTv;
        private AppCompatTextView logisticsNumberTv;
        private AppCompatTextView statusTv;
        private AppCompatTextView arrTimeTv;
        private AppCompatTextView copyAllotNoTv;
        private ConstraintLayout logisticsLayout;
        private AppCompatTextView newestLogisticsTv;
        private AppCompatTextView newestLogisticsTimeTv;
        private AppCompatTextView negativeSellTv;
        private AppCompatTextView pointNameTv;
        private AppCompatTextView transferOrderTv;
        private AppCompatTextView copyAllot2Tv;
        private AppCompatTextView lostTipTv;


        public ItemViewHolder(@NonNull View itemView) {
            super(itemView);
            statusTv = itemView.findViewById(R.id.cmmdty_allot_status_tv);
            logisticsNumberTv = itemView.findViewById(R.id.cmmdty_logistics_number_tv);
            numTv = itemView.findViewById(R.id.cmmdty_num_tv);
            nameTv = itemView.findViewById(R.id.cmmdty_name_tv);
            allotNoTv = itemView.findViewById(R.id.cmmdty_allot_no_tv);
            arrTimeTv = itemView.findViewById(R.id.cmmdty_allot_arr_time_tv);
            copyAllotNoTv = itemView.findViewById(R.id.copy_cmmdty_allot_no_tv);
            logisticsLayout = itemView.findViewById(R.id.logistics_msg_cl);
            newestLogisticsTv = itemView.findViewById(R.id.newest_logistics_msg_tv);
            newestLogisticsTimeTv = itemView.findViewById(R.id.newest_logistics_msg_time_tv);
            negativeSellTv = itemView.findViewById(R.id.tv_negative_sell);
            pointNameTv = itemView.findViewById(R.id.point_name_tv);
            transferOrderTv = itemView.findViewById(R.id.transfer_order_tv);
            copyAllot2Tv = itemView.findViewById(R.id.copy_cmmdty_allot_2_tv);
            lostTipTv = itemView.findViewById(R.id.tv_lost_tip);
        }
    }

    /**
     * The footer layout is used as inflated; nothing in it is bound per position.
     */
    class FooterViewHolder extends RecyclerView.ViewHolder {

        public FooterViewHolder(@NonNull View itemView) {
            super(itemView);

        }
    }

    public void setAllotCode(String allotCode) {
        this.allotCode = allotCode;
    }

    /**
     * Replaces both values together. Rows already on screen keep their old arrival text until
     * rebound, while logistics taps read the new values right away.
     */
    public void setAllotTypeAndStatus(String allotType, String allotStatus) {
        this.allocateType = allotType;
        this.allotStatus = allotStatus;
    }
}
