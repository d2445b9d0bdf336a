/*
 * Renders each cloud coupon row, choosing amount, colours, background and action button from the
 * item's voucher type and status strings, and passes row gestures back out. Selection state lives
 * in two places. checkedMap records which row positions are ticked for batch deletion. pos records
 * the single row whose transparent overlay shows after a long press, with -1 meaning none. Owners
 * switch checkbox visibility with setCheckVisiable, set the balance-line index with setCurrent,
 * and must register an UpdateDeleteCount before the delete, checkbox or "99" button handlers run,
 * since those call it without a null check.
 */
package com.mivaro.mobile.lsy.sales.salecloudcoupon.adapter;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;

import com.mivaro.mobile.lsy.base.bridge.BridgeFactory;
import com.mivaro.mobile.lsy.base.statistics.StatisticsToolsUtil;
import com.mivaro.mobile.lsy.base.util.GeneralUtils;
import com.mivaro.mobile.lsy.base.util.watermark.WaterMarkUtils;
import com.mivaro.mobile.lsy.sales.R;
import com.mivaro.mobile.lsy.sales.common.base.CommonListAdapter;
import com.mivaro.mobile.lsy.sales.common.statistics.PSCStsCfg;
import com.mivaro.mobile.lsy.sales.salecloudcoupon.model.SaleCloudCouponModel;

import java.util.HashMap;
import java.util.Set;

import org.json.JSONObject;

public class SaleCloudCouponAdapter extends CommonListAdapter<SaleCloudCouponModel.DataListBean> {

    /**
     * Keys are row positions as strings and values the same positions as ints, so row 3 is stored
     * as "3" -> 3; getVoucherNoItemNos uses the value to look the row up in dataList.
     */
    private HashMap<String, Integer> checkedMap = new HashMap<>();
    private Context mContext;
    private boolean visiableCheckBox = false;
    private UpdateDeleteCount updateDeleteCount;
    /**
     * Row index whose overlay is shown; -1 means none, and onUseRuleClick treats any other value
     * as a reason to dismiss the overlay instead of opening the rules.
     */
    private int pos = -1;
    private boolean isCanOnLongClick = true;

    /**
     * Compared only against 0 in updateItemView, where it gates the remaining-balance line for
     * voucher type "2".
     */
    private int currentIndex = 0;

    /**
     * Callback to the owning screen: upDateCount receives the number of ticked rows, while
     * onClickDelete and refuse each receive one voucher number.
     */
    public interface UpdateDeleteCount {
        public void upDateCount(int count);

        public void onClickDelete(String vocherNo);

        public void refuse(String vocherNo);
    }

    /**
     * Rebinds every row so the new visibility applies; only rows with status "2" ever show the
     * checkbox.
     */
    public void setCheckVisiable(boolean check) {
        this.visiableCheckBox = check;
        notifyDataSetChanged();
    }

    /**
     * When false, long presses are still consumed but no longer set pos.
     */
    public void setCanOnLongClick(boolean canOnLongClick) {
        isCanOnLongClick = canOnLongClick;
    }

    public void setUpdateDeleteCount(UpdateDeleteCount updateDeleteCount) {
        this.updateDeleteCount = updateDeleteCount;
    }

    public SaleCloudCouponAdapter(Context context) {
        super(context);
        mContext = context;
    }

    @Override
    protected int getItemLayoutType(int position) {
        return 0;
    }

    @Override
    protected int getItemLayoutResID(int position, int type) {
        return R.layout.lsy_sales_item_sale_cloud_coupon;
    }


    /**
     * Binds one recycled row. The views each status depends on are set explicitly, starting with
     * the overlay hidden before the status "2" branch may show it again.
     */
    @Override
    protected void updateItemView(com.mivaro.mobile.lsy.sales.common.base.CommonListAdapter.ViewHolder holder, final int position, final SaleCloudCouponModel.DataListBean item) {
        ConstraintLayout topLayout = (ConstraintLayout) holder.findViewById(R.id.ll_top);
        LinearLayout couponLayout = (LinearLayout) holder.findViewById(R.id.ll_coupon);
        TextView tvDelete = (TextView) holder.findViewById(R.id.tv_delete);
        LinearLayout topTransparentLayout = (LinearLayout) holder.findViewById(R.id.ll_top_transparent);
        ImageView imgStatus = (ImageView) holder.findViewById(R.id.iv_status);

        CheckBox checkBox = (CheckBox) holder.findViewById(R.id.checkBox);

        // Hidden up front so a recycled view that showed the overlay for another row does not
        // carry it over.
        topTransparentLayout.setVisibility(View.GONE);

        // Type "1" shows leftAmount with the currency symbol, and type "2" shows voucherDiscount
        // with the discount view instead; any other type leaves these views as last bound.
        if ("1".equals(item.getVoucherType())) {
            holder.setText(R.id.tv_amount, item.getLeftAmount());//	券总金额		leftAmount
            holder.setVisible(R.id.tv_money_symbol);
            holder.setGone(R.id.tv_discount);
            holder.setGone(R.id.remainValueTv);


        } else if ("2".equals(item.getVoucherType())) {//优惠券类型 1 通用券 2 商品券
            holder.setText(R.id.tv_amount, item.getVoucherDiscount());//	券总金额  折扣金额voucherDiscount
            holder.setGone(R.id.tv_money_symbol);
            holder.setVisible(R.id.tv_discount);
            // The balance appears only when remainValue is non-empty and currentIndex is 0; for
            // example, remainValue "12.5" gives the text 余额12.5元.
            if (GeneralUtils.isNotNullOrZeroLenght(item.getRemainValue()) && currentIndex == 0) {
                holder.setVisible(R.id.remainValueTv);
                holder.setText(R.id.remainValueTv, String.format("余额%s元", GeneralUtils.dealNull(item.getRemainValue())));

            } else {
                holder.setGone(R.id.remainValueTv);
            }



        }

        holder.setText(R.id.tv_use_rule,item.getFullDeduction());//	使用规则描述		fullDeduction
        holder.setText(R.id.tv_use_time, "使用时间：" + item.getStartTime() + "-" + item.getEndTime());//	使用时间：起始时间		startTime

        holder.setText(R.id.tv_rule_des, item.getVoucherDesc());//	券描述		voucherDesc


        // Status "2" is the only branch that can show the overlay and the checkbox. Its checked
        // state is read from checkedMap by position, so ticks survive rebinding.
        if ("2".equals(item.getStatus())) {// 可使用		voucherStatus
            if (pos == position) {
                topTransparentLayout.setVisibility(View.VISIBLE);
            } else {
                topTransparentLayout.setVisibility(View.GONE);
            }
            if (visiableCheckBox) {
                checkBox.setVisibility(View.VISIBLE);
            } else {
                checkBox.setVisibility(View.GONE);
            }
            if (checkedMap.containsKey(position + "")) {
                checkBox.setChecked(true);
            } else {
                checkBox.setChecked(false);
            }

            topLayout.setBackground(ContextCompat.getDrawable(mContext, R.drawable.lsy_sales_bg_sale_cloud_coupon_top));
            holder.setGone(R.id.iv_status);
            holder.setVisible(R.id.tv_to_used);
            holder.setText(R.id.tv_to_used, "去使用");
            holder.setTextColor(R.id.tv_amount, "#ff3300");
            holder.setTextColor(R.id.tv_money_symbol, "#ff3300");
            holder.setTextColor(R.id.tv_discount, "#ff3300");
            holder.setTextColor(R.id.tv_use_rule, "#ff3300");

            holder.setTextColor(R.id.tv_rule_des, "#666666");
            holder.setTextColor(R.id.tv_use_rule_arrow, "#999999");


        } else if ("4".equals(item.getStatus())) {//已使用

            // Statuses "4" and "5" share the grey palette, the unused background and a visible
            // status image, and differ only in which image is shown; neither offers the action
            // button or the checkbox.
            checkBox.setVisibility(View.GONE);
            topLayout.setBackground(ContextCompat.getDrawable(mContext, R.drawable.lsy_sales_bg_sale_cloud_coupon_unused_top));
            holder.setVisible(R.id.iv_status);
            holder.setGone(R.id.tv_to_used);
            imgStatus.setImageResource(R.mipmap.lsy_sales_has_used_status);

            holder.setTextColor(R.id.tv_amount, "#999999");
            holder.setTextColor(R.id.tv_discount, "#999999");
            holder.setTextColor(R.id.tv_money_symbol, "#999999");
            holder.setTextColor(R.id.tv_use_rule, "#999999");

            holder.setTextColor(R.id.tv_rule_des, "#CCCCCC");
            holder.setTextColor(R.id.tv_use_rule_arrow, "#CCCCCC");
        } else if ("5".equals(item.getStatus())) {//延期使用
            checkBox.setVisibility(View.GONE);
            imgStatus.setImageResource(R.mipmap.lsy_sales_has_delay_status);
            holder.setVisible(R.id.iv_status);
            holder.setGone(R.id.tv_to_used);
            holder.setTextColor(R.id.tv_amount, "#999999");
            holder.setTextColor(R.id.tv_discount, "#999999");
            holder.setTextColor(R.id.tv_money_symbol, "#999999");
            holder.setTextColor(R.id.tv_use_rule, "#999999");

            holder.setTextColor(R.id.tv_rule_des, "#CCCCCC");
            holder.setTextColor(R.id.tv_use_rule_arrow, "#CCCCCC");

            topLayout.setBackground(ContextCompat.getDrawable(mContext, R.drawable.lsy_sales_bg_sale_cloud_coupon_unused_top));

        } else if ("99".equals(item.getStatus())) {
            //待审批

            checkBox.setVisibility(View.GONE);
            // Status "99" keeps the red palette of status "2" but labels the button 恢复, which
            // onUseButtonClick routes to refuse.
            holder.setGone(R.id.iv_status);
            holder.setVisible(R.id.tv_to_used);
            holder.setText(R.id.tv_to_used, "恢复");
            holder.setTextColor(R.id.tv_amount, "#ff3300");
            holder.setTextColor(R.id.tv_money_symbol, "#ff3300");
            holder.setTextColor(R.id.tv_discount, "#ff3300");
            holder.setTextColor(R.id.tv_use_rule, "#ff3300");

            holder.setTextColor(R.id.tv_rule_des, "#666666");
            holder.setTextColor(R.id.tv_use_rule_arrow, "#999999");
            topLayout.setBackground(ContextCompat.getDrawable(mContext, R.drawable.lsy_sales_bg_sale_cloud_coupon_top));

        }

        // Listeners are reattached on every bind so they capture this item and position, not those
        // of the row the view last showed.
        tvDelete.setOnClickListener(v -> {
            onDeleteClick(item, v);
        });

        // A click listener rather than a checked-change listener, so the map changes only on user
        // taps and not when setChecked runs during binding.
        checkBox.setOnClickListener(v -> {
            onItemCheckChanged(checkBox, position, v);
        });

        // Attached to the same ll_coupon view that gets the row click listener below.
        couponLayout.setOnLongClickListener(v -> {
            return onItemLongClick(item, position, v);
        });

        // Row-click and button handlers are wired only when a list item click listener exists,
        // since onUseRuleClick calls it directly.
        if (isListItemClickListenerNotNull()) {
            holder.setOnClickListener(R.id.ll_coupon, v -> {
                onUseRuleClick(position, item, v);
            });
            holder.setOnClickListener(R.id.tv_to_used, v -> {
                onUseButtonClick(item, v);
            });
        }

        // Draws the watermark split line in the shared light grey colour.
        WaterMarkUtils.setEncryptionLine(holder.findViewById(R.id.watermarkSplitLine), appContext.getResources().getColor(R.color.pub_color_DDDDDD));


    }


    /**
     * Rebinds all rows, which shows or hides the balance line on type "2" vouchers.
     */
    public void setCurrent(int current) {
        this.currentIndex = current;
        notifyDataSetChanged();
    }


    /**
     * 查看使用规则
     */
    private void onUseRuleClick(int position, SaleCloudCouponModel.DataListBean item, View view) {
        // The first tap after a long press only dismisses the overlay, and a second tap opens the
        // rules; the click is reported under the ll_use_rules id, not ll_coupon.
        if (pos != -1) {
            refreshPos();
        } else {
            StatisticsToolsUtil.setClickEvent(PSCStsCfg.LSY_COUPON_USE_RULE);
            listItemClickListener.onCommonListItemClick(R.id.ll_use_rules, position, item);
        }
    }

    /***
     * 去使用 恢复
     * @param item
     * @param view
     */
    private void onUseButtonClick(SaleCloudCouponModel.DataListBean item, View view) {
        // Only statuses "2" and "99" act; any other status does nothing.
        if ("2".equals(item.getStatus())) {
            try {
                // The item's raw response is wrapped as couponInfo and handed to the page router
                // as the extParams string; any exception is printed and swallowed.
                JSONObject jsonObject = new JSONObject();
                jsonObject.put("couponInfo", item.response);
                Bundle bundle = new Bundle();
                bundle.putString("extParams", jsonObject.toString());
                StatisticsToolsUtil.setClickEvent(PSCStsCfg.LSY_COUPON_TO_USE);
                BridgeFactory.getInstance().getModuleManager().pageRouter(mContext,"31000",bundle);
            } catch (Exception e) {
                e.printStackTrace();
            }

        } else if ("99".equals(item.getStatus())) {
            StatisticsToolsUtil.setClickEvent(PSCStsCfg.LSY_COUPON_TO_RESET);
            updateDeleteCount.refuse(item.getVoucherNo());
        }
    }


    /**
     * Always returns true, so the long press is consumed and the row click does not also fire.
     * Only rows with status "2" get the overlay, and rebinding hides the previous one.
     */
    private boolean onItemLongClick(SaleCloudCouponModel.DataListBean item, int position, View view) {
        if (isCanOnLongClick) {
            if ("2".equals(item.getStatus())) {
                pos = position;
                notifyDataSetChanged();
            }
        }
        return true;
    }

    /**
     * Runs after the CheckBox has toggled, so isChecked() gives the new state; the map is updated,
     * all rows are rebound and the new tick count is reported.
     */
    private void onItemCheckChanged(CheckBox checkBox, int pos, View view) {
        if (checkBox.isChecked()) {
            checkedMap.put(pos + "", pos);
        } else {
            checkedMap.remove(pos + "");
        }
        notifyDataSetChanged();
        updateDeleteCount.upDateCount(checkedMap.size());

    }

    private void onDeleteClick(SaleCloudCouponModel.DataListBean item, View view) {
        updateDeleteCount.onClickDelete(item.getVoucherNo());
    }

    /**
     * Appends each ticked row's voucher number followed by a comma. Ticked rows with numbers A and
     * B give "A,B," or "B,A,", since HashMap order is unspecified; an empty map gives an empty
     * string.
     */
    public String getVoucherNoItemNos() {

        StringBuilder sb = new StringBuilder();
        if (checkedMap.size() > 0) {
            Set<String> set = checkedMap.keySet();
            for (String s : set
            ) {
                sb.append(dataList.get(checkedMap.get(s)).getVoucherNo() + ",");
            }

        }

        return sb.toString();
    }

    /**
     * Clears ticks without rebinding, so checkboxes on screen keep their state until the next
     * notifyDataSetChanged.
     */
    public void clearMap() {
        checkedMap.clear();
    }


    /**
     * Hides the overlay on every row and rebinds.
     */
    public void refreshPos() {
        pos = -1;
        notifyDataSetChanged();
    }

    /**
     * Unlike refreshPos, this does not rebind, so the overlay moves only at the next redraw.
     */
    public void setPos(int pos) {
        this.pos = pos;
    }


}
