/*
 * Grid adapter for payment choices: each cell shows a pay item's background and name and passes
 * taps to one OnItemClickListener. The constructor reads the merged-pay code once from the IMClerk
 * preferences. Every merged scan-pay cell reuses that code and also shows icons for the pay types
 * PayUtils derives from it. The list arrives later through setSupportPays, and until then getCount
 * returns zero.
 */
package com.mivaro.payment.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.mivaro.framework.dao.PreferencesHelper;
import com.mivaro.framework.utils.CommUtil;
import com.mivaro.payment.R;
import com.mivaro.payment.entity.PayItem;
import com.mivaro.payment.entity.PayType;
import com.mivaro.payment.utils.PayUtils;
import com.mivaro.payment.utils.StringUtil;
import com.mivaro.payment.view.SupportPayPicView;

import java.util.List;

public class ExpandPayGridAdapter extends BaseAdapter {

    public interface OnItemClickListener {
        void onItemClick(PayItem payItem);
    }

    private List<PayItem> supportPays;
    private OnItemClickListener onItemClickListener;
    /**
     * Read only at construction, so a later change to the preference is not seen by this adapter
     * instance.
     */
    private String mergePayCode;

    public ExpandPayGridAdapter(Context mContext) {
        PreferencesHelper prefreperferenceHelper = new PreferencesHelper(mContext, "IMClerk");
        // If the key is absent, this is an empty string, which is passed as is to PayUtils.
        mergePayCode = prefreperferenceHelper.getString("merge_pay_code", "");
    }

    @Override
    public int getCount() {
        return CommUtil.isEmpty(supportPays) ? 0 : supportPays.size();
    }

    @Override
    public Object getItem(int position) {
        return supportPays.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        if (convertView == null) {
            convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.payment_item_expand_pay_grid, parent, false);
            viewHolder = new ViewHolder();
            viewHolder.rlPay = (RelativeLayout) convertView.findViewById(R.id.rl_pay);
            viewHolder.tvPayName = (TextView) convertView.findViewById(R.id.tv_pay_name);
            viewHolder.supportPayPicView = (SupportPayPicView) convertView.findViewById(R.id.sppv);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        // payItem is final so both click listeners created below capture this row's item.
        final PayItem payItem = supportPays.get(position);
        viewHolder.rlPay.setBackgroundResource(payItem.getResId());
        viewHolder.rlPay.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                if (onItemClickListener != null) {
                    onItemClickListener.onItemClick(payItem);
                }
            }
        });
        viewHolder.tvPayName.setText(StringUtil.nullToString(payItem.getPayName()));
        // The icon strip is hidden on every bind, so a recycled merged-pay cell does not keep its
        // icons; only SCAN_MERGE_PAY cells show it again.
        viewHolder.supportPayPicView.setVisibility(View.GONE);
        if (PayType.SCAN_MERGE_PAY == payItem.getPayType()) {
            List<PayType> payTypes = PayUtils.getInstance().getPayTypes(mergePayCode);
            viewHolder.supportPayPicView.setShowPicData(payTypes);
            viewHolder.supportPayPicView.setVisibility(View.VISIBLE);
        }

        // Tapping any icon in the strip reports the whole pay item, the same as tapping the cell;
        // the icon position is ignored.
        viewHolder.supportPayPicView.setOnItemClickListener(new SupportPayPicView.OnPayPicItemClickListener() {
            @Override
            public void onItemClickListener(View view, int position) {
                if (onItemClickListener != null) {
                    onItemClickListener.onItemClick(payItem);
                }
            }
        });
        return convertView;
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public void setSupportPays(List<PayItem> supportPays) {
        // Keeps the given list by reference and asks the grid to redraw at once.
        this.supportPays = supportPays;
        notifyDataSetChanged();
    }

    private static class ViewHolder {

        public RelativeLayout rlPay;
        public TextView tvPayName;
        public SupportPayPicView supportPayPicView;

    }

}
