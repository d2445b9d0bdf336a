/*
 * Lists energy-saving subsidy candidates in a ListView and lets the user pick rows through an
 * ItemSelectListener. getView recycles a ViewHolder, wires the whole row and its checkbox to the
 * same selectItem callback, and leaves styling to setItemEnable. setItemEnable splits rows by the
 * bean's result code: an empty code or "1" makes a row selectable, and any other code greys the
 * row out and shows its reason. The energyType code and the list are fixed at construction with no
 * setter, so the caller changes the list or the beans' check flags itself and then calls
 * notifyDataSetChanged.
 */
package com.mivaro.payment.adapter;

import android.content.Context;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.mivaro.framework.utils.CommUtil;
import com.mivaro.payment.R;
import com.mivaro.payment.entity.SaveEnergyBean;
import com.mivaro.payment.utils.PayUtils;
import com.mivaro.payment.utils.StringUtil;

import java.util.List;

/**
 * 功能描述:
 * 节能补贴 adapter
 */
public class SaveEnergyAdapter extends BaseAdapter {

    private List<SaveEnergyBean> saveEnergyBeans;
    private ItemSelectListener itemSelectListener;
    /**
     * Subsidy type code, read only by setEnergyFlag to choose the badge text.
     */
    private String energyType;

    public SaveEnergyAdapter(String energyType, List<SaveEnergyBean> saveEnergyBeans, ItemSelectListener itemSelectListener) {
        this.energyType = energyType;
        this.saveEnergyBeans = saveEnergyBeans;
        this.itemSelectListener = itemSelectListener;
    }

    @Override
    public int getCount() {
        return CommUtil.isEmpty(saveEnergyBeans) ? 0 : saveEnergyBeans.size();
    }

    @Override
    public Object getItem(int position) {
        return saveEnergyBeans.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;

        if (convertView == null) {
            holder = new ViewHolder();
            convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_save_energy, parent, false);
            holder.rlItem = convertView.findViewById(R.id.rl_item);
            holder.tvSelect = convertView.findViewById(R.id.tv_select);
            holder.orderNo = convertView.findViewById(R.id.tv_order_no);
            holder.cmmdtyName = convertView.findViewById(R.id.tv_cmmdty_name);
            holder.tvSaveEnergyFlag = convertView.findViewById(R.id.tv_save_energy_flag);
            holder.tvLjText = convertView.findViewById(R.id.tv_lj_text);
            holder.saveEnergyPay = convertView.findViewById(R.id.save_energy_pay);
            holder.tvPayText = convertView.findViewById(R.id.tv_pay_text);
            holder.tvPayAmount = convertView.findViewById(R.id.tv_pay_amount);
            holder.tvErrorMsg = convertView.findViewById(R.id.tv_error_msg);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        // Captured by both click listeners, so each bind points the recycled views at the current
        // row's bean.
        SaveEnergyBean saveEnergyBean = saveEnergyBeans.get(position);
        setItemEnable(holder, saveEnergyBean);

        // Row and checkbox share the rule in isEnableSelect, so a greyed-out row can be neither
        // tapped nor ticked; the adapter never flips isHasCheck, so the listener must do that and
        // refresh.
        holder.rlItem.setEnabled(isEnableSelect(saveEnergyBean));
        holder.rlItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (itemSelectListener != null) {
                    itemSelectListener.selectItem(saveEnergyBean);
                }
            }
        });

        holder.tvSelect.setEnabled(isEnableSelect(saveEnergyBean));
        holder.tvSelect.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (itemSelectListener != null) {
                    itemSelectListener.selectItem(saveEnergyBean);
                }
            }
        });

        // order_num_no is used as a format pattern, with the POS order id as its one argument.
        holder.orderNo.setText(String.format(parent.getContext().getString(R.string.order_num_no),
                StringUtil.nullToString(saveEnergyBean.getPosOrderId())));

        // Commodity text is the code in square brackets followed by the name: code "1001" with
        // name "Lamp" gives "[1001]Lamp", and either part is dropped when empty.
        StringBuilder builder = new StringBuilder();
        if (!TextUtils.isEmpty(saveEnergyBean.getCmmdtyCode())) {
            builder.append("[");
            builder.append(saveEnergyBean.getCmmdtyCode());
            builder.append("]");
        }
        if (!TextUtils.isEmpty(saveEnergyBean.getCmmdtyName())) {
            builder.append(saveEnergyBean.getCmmdtyName());
        }
        holder.cmmdtyName.setText(builder.toString());

        // The typeface is looked up on every bind and applied to both amount views, whether the
        // row is enabled or not.
        Typeface dinTypeFace = PayUtils.getDinTypeFace(parent.getContext());
        holder.saveEnergyPay.setTypeface(dinTypeFace);
        holder.tvPayAmount.setTypeface(dinTypeFace);
        return convertView;
    }

    /**
     * A row is selectable when its result code is empty or exactly "1". setItemEnable repeats the
     * same test, and the two must stay in step, or a row could look enabled but ignore taps.
     */
    private boolean isEnableSelect(SaveEnergyBean saveEnergyBean) {
        String result = saveEnergyBean.getResult();
        return TextUtils.isEmpty(result) || TextUtils.equals("1", result);
    }

    private void setEnergyFlag(ViewHolder holder, Context context) {
        // Maps energyType to the badge text: "03", "02" and "04" each have their own string, and
        // any other value, null included, gets payment_hx_subsidy.
        int energyId = TextUtils.equals("03", energyType) ? R.string.payment_subsidy_des_ :
                TextUtils.equals("02", energyType) ? R.string.payment_gx_subsidy : TextUtils.equals("04", energyType)
                        ? R.string.payment_tzgx_subsidy : R.string.payment_hx_subsidy;
        holder.tvSaveEnergyFlag.setText(context.getString(energyId));
    }

    /**
     * Styles the row for its result code. The disabled branch greys the texts, shows "--" for both
     * amounts and puts resultDesc into the payment_not_use_reason pattern. The enabled branch
     * restores the normal colours, shows the check state from isHasCheck and works out the payable
     * amount. Each branch sets the order, name, badge and amount colours and the error line's
     * visibility, because a recycled row may come from the other branch.
     */
    private void setItemEnable(ViewHolder holder, SaveEnergyBean saveEnergyBean) {
        Context context = holder.tvSelect.getContext();

        if (!TextUtils.isEmpty(saveEnergyBean.getResult())  && !TextUtils.equals("1", saveEnergyBean.getResult())) {
            int color_disenable = ContextCompat.getColor(context, R.color.color_CBCBCB);
            holder.tvSelect.setBackgroundResource(R.mipmap.payment_checkbox_disenable);
            holder.orderNo.setTextColor(color_disenable);
            holder.cmmdtyName.setTextColor(color_disenable);
            holder.tvSaveEnergyFlag.setTextColor(color_disenable);
            holder.tvSaveEnergyFlag.setBackgroundResource(R.drawable.payment_save_energy_disenable_flag);
            holder.tvLjText.setTextColor(color_disenable);
            holder.saveEnergyPay.setTextColor(color_disenable);
            holder.saveEnergyPay.setText("--");
            holder.tvPayText.setTextColor(color_disenable);
            holder.tvPayAmount.setTextColor(color_disenable);
            holder.tvPayAmount.setText("--");
            holder.tvPayText.setVisibility(View.VISIBLE);
            holder.tvPayAmount.setVisibility(View.VISIBLE);
            holder.tvErrorMsg.setVisibility(View.VISIBLE);
            String description = StringUtil.nullToString(saveEnergyBean.getResultDesc());
            holder.tvErrorMsg.setText(String.format(context.getString(R.string.payment_not_use_reason), description));
        } else {
            holder.tvSelect.setBackgroundResource(saveEnergyBean.isHasCheck() ? R.mipmap.checkbox_pre_gift :
                    R.mipmap.checkbox_nor_gift);
            int color333 = ContextCompat.getColor(context, R.color.color_333333);
            holder.orderNo.setTextColor(color333);
            holder.cmmdtyName.setTextColor(color333);

            int color_448C4C = ContextCompat.getColor(context, R.color.common_green);
            holder.tvSaveEnergyFlag.setTextColor(color_448C4C);
            holder.tvSaveEnergyFlag.setBackgroundResource(R.drawable.payment_save_energy_flag);
            setEnergyFlag(holder, context);

            int color_787878 = ContextCompat.getColor(context, R.color.color_787878);
            int color_FF6600 = ContextCompat.getColor(context, R.color.new_price_color);
            holder.tvLjText.setTextColor(color_787878);
            holder.saveEnergyPay.setTextColor(color_FF6600);
            String energySubsidiesAmount = saveEnergyBean.getEnergySubsidiesAmount();
            holder.saveEnergyPay.setText(StringUtil.getNoneSpaceDecimalMoney(energySubsidiesAmount, context));
            holder.tvPayText.setTextColor(color_787878);
            holder.tvPayAmount.setTextColor(color_FF6600);
            // The payable amount is baseAmount minus the subsidy, as doubles. Base "3000" with
            // subsidy "600" gives 2400.0, passed on as "2400.0" for formatting; a subsidy above
            // the base makes the result negative and hides the payable line, while zero is still
            // shown.
            double decline = StringUtil.toDouble(saveEnergyBean.getBaseAmount()) - StringUtil.toDouble(energySubsidiesAmount);
            if (decline < 0) {
                holder.tvPayText.setVisibility(View.GONE);
                holder.tvPayAmount.setVisibility(View.GONE);
                holder.tvPayAmount.setText("");
            } else {
                holder.tvPayText.setVisibility(View.VISIBLE);
                holder.tvPayAmount.setVisibility(View.VISIBLE);
                holder.tvPayAmount.setText(StringUtil.getNoneSpaceDecimalMoney(String.valueOf(decline), context));
            }
            holder.tvErrorMsg.setVisibility(View.GONE);
            holder.tvErrorMsg.setText("");
        }
    }

    private static class ViewHolder {
        TextView tvSelect;
        TextView orderNo;
        TextView cmmdtyName;
        TextView tvSaveEnergyFlag;
        TextView tvLjText;
        TextView saveEnergyPay;
        TextView tvPayText;
        TextView tvPayAmount;
        TextView tvErrorMsg;
        RelativeLayout rlItem;

    }

    @FunctionalInterface
    public interface ItemSelectListener {
        void selectItem(SaveEnergyBean saveEnergyBean);
    }
}
