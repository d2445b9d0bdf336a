/*
 * Shows one list row per month of commission history. setData copies the given records into the
 * adapter's own list and triggers a redraw, and getView binds each record into a recycled row
 * through a ViewHolder. Each amount goes through the two-decimal formatter and then
 * getPriceString. The actual amount is shown bare, while the payable, cumulative and tax amounts
 * are wrapped in the currency string resource. The state code picks the badge text and background,
 * and all state lives in the one internal list, which setData replaces as a whole.
 */
package com.mivaro.mobile.lsy.pos_sales.commission.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.mivaro.mobile.lsy.pos_sales.R;
import com.mivaro.mobile.lsy.pos_sales.common.bean.MyCommisionInfoVO;
import com.mivaro.mobile.lsy.pos_sales.common.utils.SuningTextUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * @Description: 提成页Adapter
 **/
public class CommissionAdapter extends BaseAdapter {
    private Context context;
    /**
     * Owned by the adapter: setData empties and refills it rather than keeping the caller's list,
     * so later changes to that list do not reach the rows.
     */
    private List<MyCommisionInfoVO.HisMonthCommisionVO> mStoreList = new ArrayList<>();

    public CommissionAdapter(Context context) {
        this.context = context;
    }

    @Override
    public int getCount() {
        return mStoreList == null ? 0 : mStoreList.size();
    }

    @Override
    public MyCommisionInfoVO.HisMonthCommisionVO getItem(int i) {
        return mStoreList == null ? null : mStoreList.get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolderHistory;
        // Rows are inflated only when no recycled view is offered, and the holder is stored as the
        // view's tag so reuse skips the findViewById lookups.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.lsy_pos_sales_item_commission, parent, false);
            viewHolderHistory = new ViewHolder(convertView);
            convertView.setTag(viewHolderHistory);
        } else {
            viewHolderHistory = (ViewHolder) convertView.getTag();
        }
        if (mStoreList != null && mStoreList.get(position) != null) {
            MyCommisionInfoVO.HisMonthCommisionVO hisMonthCommisionVO = mStoreList.get(position);
            String month = hisMonthCommisionVO.getMonth();
            // A missing month clears the text; otherwise a recycled row would keep the previous
            // record's month.
            if (!TextUtils.isEmpty(month)) {
                viewHolderHistory.tvMonth.setText(context.getString(R.string.lsy_pos_sales_commision_date, month));
            } else {
                viewHolderHistory.tvMonth.setText("");
            }
            // Each amount is formatted to two decimals first, then getPriceString turns zero-like
            // results into "0.00".
            viewHolderHistory.tvItemPrice.setText(getPriceString(SuningTextUtil.getTwoDecimal(hisMonthCommisionVO.getActualAmount())));
            viewHolderHistory.tvShouldPayValue.setText(context.getString(R.string.lsy_pos_sales_commission_item_symbol, getPriceString(SuningTextUtil.getTwoDecimal(hisMonthCommisionVO.getPayableAmount()))));
            viewHolderHistory.tvCumulativePayValue.setText(context.getString(R.string.lsy_pos_sales_commission_item_symbol, getPriceString(SuningTextUtil.getTwoDecimal(hisMonthCommisionVO.getCumulativeAmount()))));
            viewHolderHistory.tvDeductionPayValue.setText(context.getString(R.string.lsy_pos_sales_commission_item_symbol, getPriceString(SuningTextUtil.getTwoDecimal(hisMonthCommisionVO.getTaxAmount()))));
            String state = hisMonthCommisionVO.getState();
            String stateText = hisMonthCommisionVO.getStateText();
            // An empty state hides the badge. Otherwise the badge is made visible first, because a
            // recycled row may still be GONE from an earlier record.
            if (TextUtils.isEmpty(state)) {
                viewHolderHistory.tvResult.setVisibility(View.GONE);
            } else {
                viewHolderHistory.tvResult.setVisibility(View.VISIBLE);
                // "0", "F" and "T" each pick a background and a default string, but a non-empty
                // stateText from the record wins over the default. Any other code hides the badge
                // again.
                switch (state) {
                    case "0":
                        viewHolderHistory.tvResult.setText(TextUtils.isEmpty(stateText) ? context.getString(R.string.lsy_pos_sales_commission_result_not_yet) : stateText);
                        viewHolderHistory.tvResult.setBackgroundResource(R.drawable.lsy_pos_sales_bg_bbbbbb_with_2px_radius);
                        break;
                    case "F":
                        viewHolderHistory.tvResult.setText(TextUtils.isEmpty(stateText) ? context.getString(R.string.lsy_pos_sales_commission_result_fail) : stateText);
                        viewHolderHistory.tvResult.setBackgroundResource(R.drawable.lsy_pos_sales_bg_ff3300_with_2px_radius);
                        break;
                    case "T":
                        viewHolderHistory.tvResult.setText(TextUtils.isEmpty(stateText) ? context.getString(R.string.lsy_pos_sales_commission_result_success) : stateText);
                        viewHolderHistory.tvResult.setBackgroundResource(R.drawable.lsy_pos_sales_bg_7ed321_with_2px_radius);
                        break;
                    default:
                        viewHolderHistory.tvResult.setVisibility(View.GONE);
                        break;
                }
            }
        }
        return convertView;
    }

    /**
     * Holds the six text views, found once per inflated row.
     */
    public static class ViewHolder {
        private TextView tvMonth;
        private TextView tvResult;
        private TextView tvItemPrice;
        private TextView tvShouldPayValue;
        private TextView tvCumulativePayValue;
        private TextView tvDeductionPayValue;

        public ViewHolder(View vh) {
            tvMonth = vh.findViewById(R.id.tv_month);
            tvResult = vh.findViewById(R.id.tv_result);
            tvItemPrice = vh.findViewById(R.id.tv_item_price);
            tvShouldPayValue = vh.findViewById(R.id.tv_should_pay_value);
            tvCumulativePayValue = vh.findViewById(R.id.tv_cumulative_pay_value);
            tvDeductionPayValue = vh.findViewById(R.id.tv_deduction_pay_value);
        }
    }

    /**
     * newData must not be null, since addAll on null throws. The call replaces every row and
     * notifies the list to redraw.
     */
    public void setData(List<MyCommisionInfoVO.HisMonthCommisionVO> newData) {
        mStoreList.clear();
        mStoreList.addAll(newData);
        notifyDataSetChanged();
    }

    /**
     * Returns "0.00" for empty text, for exactly "0", or for any text ending in "0.0". Everything
     * else is returned unchanged, so "12.50" stays "12.50".
     */
    private String getPriceString(String price) {
        if (TextUtils.isEmpty(price) || TextUtils.equals("0", price) || price.endsWith("0.0")) {
            return "0.00";
        } else {
            return price;
        }
    }

}
