/*
 * Binds a list of cashier payment-method entries to list rows, one row per entry. getView inflates
 * the row layout only for new views and caches its child views in a CashierViewHolder kept in the
 * view's tag. It then sets the status text, background, button label and divider visibility from
 * the entry's string flags. Icon and name are found by reflection, from resource fields whose
 * names end in the entry's pay type.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.workbench.cashconfiguration.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.mivaro.mobile.goldshopkeeper.R;
import com.mivaro.mobile.goldshopkeeper.workbench.cashconfiguration.bean.PSCCashierModeResp;

import java.lang.reflect.Field;
import java.util.List;

public class GsCashierAdapter extends BaseAdapter {
    private Context mContext;

    /**
     * The list is held by reference; getCount and getView read it on every call, so the caller
     * must notify the adapter after changing it.
     */
    private List<PSCCashierModeResp.DataBean> dataBeans;

    public GsCashierAdapter(Context context, List<PSCCashierModeResp.DataBean> dataBeans) {
        this.mContext = context;
        this.dataBeans = dataBeans;
    }

    @Override
    public int getCount() {
        return dataBeans.size();
    }

    @Override
    public Object getItem(int position) {
        return position;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        CashierViewHolder holder;
        if (null == convertView) {
            // The layout is inflated with a null parent, so no parent applies the root's layout
            // parameters.
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_cashier_way, null);
            holder = new CashierViewHolder();
            holder.icon = (ImageView) convertView.findViewById(R.id.cashier_way);
            holder.name = (TextView) convertView.findViewById(R.id.cashier_way_name);
            holder.detail = (TextView) convertView.findViewById(R.id.cashier_way_name_detail);
            holder.configButton = (TextView) convertView.findViewById(R.id.tv_cashier_way_config);
            holder.rightLayout = (LinearLayout) convertView.findViewById(R.id.ll_right);
            holder.emptyLine = convertView.findViewById(R.id.v_empty_line);
            holder.line = convertView.findViewById(R.id.v_line);
            convertView.setTag(holder);
        } else {
            holder = (CashierViewHolder) convertView.getTag();
        }

        // A null entry skips all binding, so a recycled row keeps whatever it showed before.
        if (null != dataBeans.get(position)) {
            PSCCashierModeResp.DataBean dataBean = dataBeans.get(position);
            // Only the last row shows the bottom line; with 4 entries, only position 3 does.
            if (position == dataBeans.size() - 1) {
                holder.line.setVisibility(View.VISIBLE);
            } else {
                holder.line.setVisibility(View.GONE);
            }
            // TextUtils.equals treats null as unequal to "1", so a missing isEdit flag takes the
            // read-only branch, which hides the right area and shows status from isActive alone.
            if (TextUtils.equals("1", dataBean.getIsEdit())) {
                if (dataBean.isShowLine()) {
                    holder.emptyLine.setVisibility(View.VISIBLE);
                } else {
                    holder.emptyLine.setVisibility(View.GONE);
                }
                holder.rightLayout.setVisibility(View.VISIBLE);
                // The verifyStatus values "0", "2" and "1" each pick their own text and
                // background, and any other value, null included, gets the not-started text with
                // the apply label. Every branch sets detail text, background and button text, so a
                // recycled row is fully overwritten.
                if (TextUtils.equals(dataBean.getVerifyStatus(), "0")) {
                    holder.detail.setText(R.string.gs_cash_configuration_status_ing);
                    holder.detail.setBackgroundResource(R.drawable.gradient_cashier_mode_on);
                    holder.configButton.setText(R.string.item_cashier_way_config);
                } else if (TextUtils.equals(dataBean.getVerifyStatus(), "2")) {
                    holder.detail.setText(R.string.gs_cash_configuration_status_check_fail_);
                    holder.detail.setBackgroundResource(R.drawable.gradient_cashier_mode_off);
                    holder.configButton.setText(R.string.item_cashier_way_config_apply);
                } else if (TextUtils.equals(dataBean.getVerifyStatus(), "1")) {
                    // With verifyStatus "1", isActive picks between running with the config label
                    // and not started with the start label.
                    if (TextUtils.equals(dataBean.getIsActive(), "1")) {
                        holder.detail.setText(R.string.item_cashier_way_start_ing);
                        holder.detail.setBackgroundResource(R.drawable.gradient_cashier_mode_ing);
                        holder.configButton.setText(R.string.item_cashier_way_config);

                    } else {
                        holder.detail.setText(R.string.item_cashier_way_not_start);
                        holder.detail.setBackgroundResource(R.drawable.gradient_cashier_mode_off);
                        holder.configButton.setText(R.string.item_cashier_way_start);
                    }
                } else {
                    holder.detail.setText(R.string.item_cashier_way_not_start);
                    holder.detail.setBackgroundResource(R.drawable.gradient_cashier_mode_off);
                    holder.configButton.setText(R.string.item_cashier_way_config_apply);
                }
            } else {
                holder.emptyLine.setVisibility(View.GONE);
                holder.rightLayout.setVisibility(View.GONE);
                if (TextUtils.equals(dataBean.getIsActive(), "1")) {
                    holder.detail.setText(R.string.item_cashier_way_start_ing);
                    holder.detail.setBackgroundResource(R.drawable.gradient_cashier_mode_ing);
                    holder.configButton.setText(R.string.item_cashier_way_config);

                } else {
                    holder.detail.setText(R.string.item_cashier_way_not_start);
                    holder.detail.setBackgroundResource(R.drawable.gradient_cashier_mode_off);
                    holder.configButton.setText(R.string.item_cashier_way_start);
                }
            }
            // These are cleared first so that a failed lookup below leaves no icon or name from
            // the previous entry.
            holder.icon.setImageDrawable(null);
            holder.name.setText("");
            try {
                // Pay type "3" gives the field icon_gs_pay_type_3, and getInt ignores its argument
                // for a static field. A missing field throws and is caught, so the icon stays
                // empty. If only the string lookup fails, the icon stays set and the name stays
                // empty.
                Field field1 = Class.forName("com.mivaro.mobile.goldshopkeeper.R$drawable").getField("icon_gs_pay_type_" + dataBean.getPayType());
                holder.icon.setImageResource(field1.getInt(field1));
                Field field2 = Class.forName("com.mivaro.mobile.goldshopkeeper.R$string").getField("pay_type_" + dataBean.getPayType());
                holder.name.setText(field2.getInt(field2));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return convertView;
    }

    class CashierViewHolder {
        ImageView icon;
        TextView name;
        TextView detail;
        TextView configButton;
        LinearLayout rightLayout;
        View emptyLine;
        View line;
    }
}
