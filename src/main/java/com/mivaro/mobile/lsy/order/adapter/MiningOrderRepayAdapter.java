/*
 * Backs a list of items awaiting repayment, one row per item, where the user ticks rows, sets a
 * count per row and can pick an appointment time. Each WaitRepay carries its own state (selected,
 * editCount, selectPreTime), which the bind handlers change in place. Ticked items are also kept
 * in selectedRepays. After each change the handlers call checkSubmit and calculateTotalAmount, and
 * these report the submit-enabled state and the formatted total to the RepayListener.
 * showTimeSelect and setData redraw every row, and clearPreTime does too when a list is set.
 */
package com.mivaro.mobile.lsy.order.adapter;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.mivaro.mobile.lsy.base.SuningLsyBaseActivity;
import com.mivaro.mobile.lsy.base.statistics.StatisticsToolsUtil;
import com.mivaro.mobile.lsy.base.util.GeneralUtils;
import com.mivaro.mobile.lsy.base.util.ToastUtil;
import com.mivaro.mobile.lsy.order.R;
import com.mivaro.mobile.lsy.order.bean.OrderRepayInfo;
import com.mivaro.mobile.lsy.order.config.PSCStsCfg;
import com.mivaro.mobile.lsy.order.utils.StringUtil;
import com.mivaro.mobile.lsy.order.view.OrderEditNumberDialog;

import java.math.BigDecimal;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class MiningOrderRepayAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * List shared by reference with the caller through setData and getData, so edits to WaitRepay
     * fields are seen on both sides.
     */
    private List<OrderRepayInfo.WaitRepay> waitRepayList;
    /**
     * Items the user has ticked. Only the row tap handler adds or removes entries, and
     * getSelectData hands out this live set.
     */
    private Set<OrderRepayInfo.WaitRepay> selectedRepays;
    private SuningLsyBaseActivity activity;
    private RepayListener repayListener;
    /**
     * Read only in binding, to choose between the per-piece balance label and the pending-quantity
     * label.
     */
    private OrderRepayInfo orderRepayInfo;

    /**
     * When true, every row shows its time row, and checkSubmit also requires a chosen time on each
     * ticked item.
     */
    private boolean timeSelectVisible = false;

    /**
     * Calls notifyDataSetChanged, so every bound row re-runs the visibility check for its time
     * container.
     */
    public void showTimeSelect(boolean visible) {
        this.timeSelectVisible = visible;
        notifyDataSetChanged();
    }

    /**
     * Callbacks the host receives after selection, count or time changes; all calls are skipped
     * while no listener is set.
     */
    public interface RepayListener {
        /**
         * Receives false when nothing is ticked, or when times are shown and some ticked item has
         * no time; otherwise true.
         */
        void onEnable(boolean enable);

        /**
         * Receives the total as a two-decimal string, for example "24.69".
         */
        void calculateTotalAmount(String totalAmount);

        /**
         * Receives the row's item and its time TextView, so the host can store the choice and
         * update that view.
         */
        void selectTime(OrderRepayInfo.WaitRepay waitRepay, TextView timeView);
    }

    public MiningOrderRepayAdapter(SuningLsyBaseActivity activity) {
        this.activity = activity;
        this.selectedRepays = new HashSet<>();
    }

    /**
     * 计算总金额
     */
    public void calculateTotalAmount() {
        // Starts at zero, so an empty selection reports "0.00".
        BigDecimal amountBigDecimal = new BigDecimal("0.00");
        if (!selectedRepays.isEmpty()) {
            for (OrderRepayInfo.WaitRepay item : selectedRepays) {
                OrderRepayInfo.CmmdtyItemInfo cmmdtyItemInfo = item.getCmmdtyItemInfo();
                // Ticked items with no commodity info add nothing to the total.
                if (cmmdtyItemInfo == null) {
                    continue;
                }
                // A null or empty balance counts as 0.00; any other text must be a valid decimal,
                // or the BigDecimal constructor throws NumberFormatException.
                BigDecimal balanceAmount = new BigDecimal(TextUtils.isEmpty(cmmdtyItemInfo.getBalanceAmount()) ? "0.00" : cmmdtyItemInfo.getBalanceAmount());
                // Adds the per-piece balance times the row's count. Counts on unticked rows never
                // affect the total.
                amountBigDecimal = amountBigDecimal.add(balanceAmount.multiply(new BigDecimal(item.editCount + "")));
            }
        }
        // Rounds half up to two places: a balance "12.345" with count 2 gives 24.690, reported as
        // "24.69"; "0.005" with count 1 gives "0.01".
        String totalAmount = String.valueOf(amountBigDecimal.setScale(2, BigDecimal.ROUND_HALF_UP));
        if (repayListener != null) {
            this.repayListener.calculateTotalAmount(totalAmount);
        }
    }

    public void checkSubmit() {
        if (repayListener != null) {
            // With no listener set nothing is reported, even though the selection may have
            // changed.
            if (selectedRepays.isEmpty()) {
                repayListener.onEnable(false);
            } else{
                boolean enable = true;
                // 显示时间选择时，所有选中项都必须已选择预约时间
                if (timeSelectVisible) {
                    for (OrderRepayInfo.WaitRepay item : selectedRepays) {
                        if (item.selectPreTime == null) {
                            enable = false;
                            break;
                        }
                    }
                }
                if (enable) {
                    repayListener.onEnable(true);
                } else {
                    repayListener.onEnable(false);
                }
            }
        }
    }

    /**
     * Resets the chosen time on every non-null item, then rebinds so each row falls back to the
     * placeholder text.
     */
    public void clearPreTime() {
        if(waitRepayList != null) {
            for (OrderRepayInfo.WaitRepay item : waitRepayList) {
                if(item != null && item.selectPreTime != null) {
                    item.selectPreTime = null;
                }
            }
            notifyDataSetChanged();
        }
    }

    /**
     * Replaces both the order info and the list reference, then rebinds every row.
     */
    public void setData(OrderRepayInfo orderRepayInfo, List<OrderRepayInfo.WaitRepay> waitRepayList) {
        this.orderRepayInfo = orderRepayInfo;
        this.waitRepayList = waitRepayList;
        notifyDataSetChanged();
    }

    public List<OrderRepayInfo.WaitRepay> getData() {
        return waitRepayList;
    }

    public Set<OrderRepayInfo.WaitRepay> getSelectData() {
        return selectedRepays;
    }

    public void setListener(RepayListener listener) {
        this.repayListener = listener;
    }

    @Override
    public int getItemCount() {
        // A null list shows as an empty list instead of failing.
        return waitRepayList == null ? 0 : waitRepayList.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflates with the parent but without attaching, so RecyclerView can add the row itself.
        View view = LayoutInflater.from(activity).inflate(R.layout.lsy_order_repay_list_item, parent, false);
        RepayViewHolder viewHolder = new RepayViewHolder(view);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        final RepayViewHolder viewHolder = (RepayViewHolder) holder;
        // Guards against a position outside the current list; such a row keeps whatever it last
        // showed.
        if (waitRepayList != null && waitRepayList.size() > position) {
            final OrderRepayInfo.WaitRepay repay = waitRepayList.get(position);
            if(timeSelectVisible){
                viewHolder.timeContainer.setVisibility(View.VISIBLE);
            }else{
                viewHolder.timeContainer.setVisibility(View.GONE);
            }
            if (repay != null && repay.getCmmdtyItemInfo() != null) {
                viewHolder.selectIcon.setSelected(repay.selected);
                viewHolder.editNumText.setText(repay.editCount + "");
                // Compares as strings: a quantity "3" and a count of 3 disable the add button.
                if (String.valueOf(repay.editCount).equals(repay.getCmmdtyItemInfo().getQuantity())) {
                    viewHolder.addButton.setEnabled(false);
                } else {
                    viewHolder.addButton.setEnabled(true);
                }
                // A count of 1 is the floor, so the minus button is off there.
                if (repay.editCount == 1) {
                    viewHolder.subButton.setEnabled(false);
                } else {
                    viewHolder.subButton.setEnabled(true);
                }

                // Delivery mode "1" gets the estimated delivery-time title; any other value, null
                // included, gets the estimated pickup-time title.
                if("1".equals(repay.getDeliveryMode())){
                    viewHolder.timeTitle.setText("预计送达时间");
                }else{
                    viewHolder.timeTitle.setText("预计自提时间");
                }

                // A time shows only when both the day and its duration are set; otherwise the grey
                // "available to book" text is shown.
                if (repay.selectPreTime != null && repay.selectPreTime.selectDuration != null) {
                    viewHolder.timeText.setText(repay.selectPreTime.getName() + " " + repay.selectPreTime.selectDuration.getName());
                    viewHolder.timeText.setTextColor(activity.getResources().getColor(R.color.pub_color_FF8A00));
                } else{
                    viewHolder.timeText.setText("可预约");
                    viewHolder.timeText.setTextColor(activity.getResources().getColor(R.color.pub_color_999999));
                }

                viewHolder.goodsName.setText(repay.getCmmdtyItemInfo().getCmmdtyName());
                viewHolder.goodsPrice.setText("¥" + repay.getCmmdtyItemInfo().getUnitPrice());
                // Quick-credit orders show the balance due per piece; all other orders show how
                // many pieces await repayment.
                if (orderRepayInfo != null && orderRepayInfo.isQuickCreditPay()) {
                    String balanceAmount = repay.getCmmdtyItemInfo().getBalanceAmount();
                    viewHolder.goodsCount.setText("尾款：¥" + balanceAmount + "/件");
                } else {
                    viewHolder.goodsCount.setText(repay.getCmmdtyItemInfo().getQuantity() + "件待还款");
                }
                if (TextUtils.isEmpty(repay.getCmmdtyItemInfo().receiverModifyMsg)) {
                    viewHolder.modifyContainer.setVisibility(View.GONE);
                } else {
                    viewHolder.modifyContainer.setVisibility(View.VISIBLE);
                    viewHolder.modifyMsgText.setText(repay.getCmmdtyItemInfo().receiverModifyMsg);
                }
                // Loads the image with a placeholder while the request is pending.
                if (!StringUtil.isEmpty(repay.getCmmdtyItemInfo().getImageUrl())) {
                    Glide.with(activity).load(repay.getCmmdtyItemInfo().getImageUrl())
                            .apply(new RequestOptions().placeholder(R.drawable.lsy_order_icon_goods)).into(viewHolder.goodsImage);
                } else {
                    // Cancels any load Glide still has queued for this recycled view, so an older
                    // image cannot replace the placeholder.
                    Glide.with(activity).clear(viewHolder.goodsImage);
                    viewHolder.goodsImage.setImageResource(R.drawable.lsy_order_icon_goods);
                }


                // Handlers are set again on every bind, so they refer to the item and holder at
                // this position.
                viewHolder.timeText.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (repayListener != null) {
                            repayListener.selectTime(repay, viewHolder.timeText);
                        }
                    }
                });
                // Tapping the row flips its ticked state and the selection icon.
                viewHolder.goodsContainer.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        repay.selected = !repay.selected;
                        viewHolder.selectIcon.setSelected(repay.selected);
                        // The statistics event fires only when a row becomes ticked, not when it
                        // is unticked.
                        if (repay.selected) {
                            StatisticsToolsUtil.setClickEvent(PSCStsCfg.CONFIRM_REPAY_CLICK_TO_CHECK);
                        }
                        if (repay.selected) {
                            selectedRepays.add(repay);
                        } else {
                            if (selectedRepays.contains(repay)) {
                                selectedRepays.remove(repay);
                            }
                        }
                        // Re-checks submit first, then recomputes the total from the updated set.
                        checkSubmit();
                        calculateTotalAmount();
                    }
                });

                // Opens a number dialog filled with the count currently shown.
                viewHolder.editNumText.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        StatisticsToolsUtil.setClickEvent(PSCStsCfg.CONFIRM_REPAY_CLICK_TO_EDIT_COUNT);
                        OrderEditNumberDialog.OnEditNumListener mmOnEditNumListener = new OrderEditNumberDialog.OnEditNumListener() {
                            @Override
                            public void editNum(String num) {
                                // Both the entered text and the quantity must be non-empty before
                                // the count or buttons change. The total is recomputed in every
                                // case.
                                if (!TextUtils.isEmpty(num) && !TextUtils.isEmpty(repay.getCmmdtyItemInfo().getQuantity())) {
                                    int edit = GeneralUtils.getParseIntString(num);
                                    int total = GeneralUtils.getParseIntString(repay.getCmmdtyItemInfo().getQuantity());
                                    // With quantity "5", entering "8" shows a toast and leaves
                                    // editCount and the shown text unchanged.
                                    if (edit > total) {
                                        ToastUtil.showMessage("超过待还款商品数量");
                                    }else if (edit < 1) {
                                        viewHolder.editNumText.setText("1");
                                        repay.editCount = 1;
                                    }else {
                                        viewHolder.editNumText.setText(num);
                                        repay.editCount = edit;
                                    }
                                    // Button states are worked out from the stored count and the
                                    // parsed total, so they also hold after the out-of-range
                                    // cases.
                                    if (repay.editCount <= 1) {
                                        viewHolder.subButton.setEnabled(false);
                                    } else {
                                        viewHolder.subButton.setEnabled(true);
                                    }
                                    if (repay.editCount >= total) {
                                        viewHolder.addButton.setEnabled(false);
                                    } else {
                                        viewHolder.addButton.setEnabled(true);
                                    }
                                }
                                calculateTotalAmount();
                            }
                        };
                        OrderEditNumberDialog.Builder builder = new OrderEditNumberDialog.Builder();
                        builder.setmmOnEditNumListener(mmOnEditNumListener);
                        builder.setNum(viewHolder.editNumText.getText().toString());
                        builder.show(MiningOrderRepayAdapter.this.activity.getSupportFragmentManager());
                    }
                });

                viewHolder.subButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        StatisticsToolsUtil.setClickEvent(PSCStsCfg.CONFIRM_REPAY_CLICK_TO_MINUS_COUNT);
                        // Does nothing below 2, so the count never drops under 1.
                        if (repay.editCount > 1) {
                            repay.editCount--;
                            viewHolder.editNumText.setText(repay.editCount + "");
                            if (repay.editCount == 1) {
                                viewHolder.subButton.setEnabled(false);
                            }
                            // Re-enables add only if the count was at the quantity before this
                            // step: with quantity "3", going from 3 to 2 makes "3" match.
                            if (String.valueOf(repay.editCount + 1).equals(repay.getCmmdtyItemInfo().getQuantity())) {
                                viewHolder.addButton.setEnabled(true);
                            }
                        }
                        calculateTotalAmount();
                    }
                });
                viewHolder.addButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        StatisticsToolsUtil.setClickEvent(PSCStsCfg.CONFIRM_REPAY_CLICK_TO_ADD_COUNT);

                        // There is no upper-bound check here; the limit is kept only by disabling
                        // the add button once the count equals the quantity.
                        repay.editCount++;
                        viewHolder.editNumText.setText(repay.editCount + "");
                        // Reaching 2 means the count has just left the floor, so minus becomes
                        // usable again.
                        if (repay.editCount == 2) {
                            viewHolder.subButton.setEnabled(true);
                        }
                        if (String.valueOf(repay.editCount).equals(repay.getCmmdtyItemInfo().getQuantity())) {
                            viewHolder.addButton.setEnabled(false);
                        }
                        calculateTotalAmount();
                    }
                });
            } else {
                // Rows without item data lose their handlers, so a recycled view cannot act on the
                // item it showed before.
                viewHolder.timeText.setOnClickListener(null);
                viewHolder.goodsContainer.setOnClickListener(null);
                viewHolder.editNumText.setOnClickListener(null);
                viewHolder.subButton.setOnClickListener(null);
                viewHolder.addButton.setOnClickListener(null);
            }
        }
    }

    /**
     * Holds the views of one row so binding does not search the layout again.
     */
    class RepayViewHolder extends RecyclerView.ViewHolder {
        View itemView;
        View timeContainer;
        View goodsContainer;
        TextView timeTitle;
        TextView timeText;
        ImageView selectIcon;
        ImageView goodsImage;
        TextView goodsName;
        TextView goodsPrice;
        TextView goodsCount;
        TextView editNumText;
        ImageView addButton;
        ImageView subButton;
        View modifyContainer;
        TextView modifyMsgText;

        public RepayViewHolder(View view) {
            super(view);
            // Hides the base class's itemView field with the same view.
            itemView = view;
            timeContainer = view.findViewById(R.id.rl_time_container);
            goodsContainer = view.findViewById(R.id.ll_goods_container);
            timeTitle = view.findViewById(R.id.tv_time_title);
            timeText = view.findViewById(R.id.tv_time);
            selectIcon = view.findViewById(R.id.img_select_icon);
            goodsImage = view.findViewById(R.id.img_goods_url);
            goodsName = view.findViewById(R.id.tv_goods_name);
            goodsPrice = view.findViewById(R.id.tv_goods_price);
            goodsCount = view.findViewById(R.id.tv_goods_count);
            editNumText = view.findViewById(R.id.edit_product_num);
            addButton = view.findViewById(R.id.edit_add_bt);
            subButton = view.findViewById(R.id.edit_sub_bt);
            modifyContainer = view.findViewById(R.id.ll_modify_container);
            modifyMsgText = view.findViewById(R.id.tv_modify_msg);
        }
    }
}
