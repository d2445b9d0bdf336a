/*
 * Binds a list of SaveEnergyBean records to rows inflated from item_save_energy_js, reusing each
 * row's TextViews through a ViewHolder kept in the view's tag. getView fills in the order number,
 * a "[code]name" label and the subsidy amount in the typeface from PayUtils.getDinTypeFace. It
 * then hands the row to setItemEnable, which decides from the bean's result field whether the row
 * looks usable. A row whose result is not "1" is drawn at half opacity with a formatted reason
 * line. Otherwise the row is fully opaque and the reason line is removed from the layout.
 */
package com.mivaro.payment.adapter;

import android.content.Context;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.mivaro.framework.utils.CommUtil;
import com.mivaro.payment.R;
import com.mivaro.payment.entity.SaveEnergyBean;
import com.mivaro.payment.utils.PayUtils;
import com.mivaro.payment.utils.StringUtil;

import java.util.List;

public class SaveEnergyJsAdapter extends BaseAdapter {
    /**
     * Held by reference as passed to the constructor; getItem and getView index it directly by
     * position.
     */
    private List<SaveEnergyBean> saveEnergyBeans;

    public SaveEnergyJsAdapter(List<SaveEnergyBean> saveEnergyBeans) {
        this.saveEnergyBeans = saveEnergyBeans;
    }

    @Override
    public int getCount() {
        // An empty list is reported as zero rows, so getView is not asked for any position.
        return CommUtil.isEmpty(saveEnergyBeans) ? 0 : saveEnergyBeans.size();
    }

    @Override
    public Object getItem(int position) {
        return saveEnergyBeans.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the row id, so ids follow the list order rather than the
        // records.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder = null;
        // Only a fresh row is inflated and searched with findViewById; a recycled row takes its
        // holder from the tag set below.
        if (convertView == null) {
            viewHolder = new ViewHolder();
            // attachToRoot is false because the list view adds the returned row to itself.
            convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_save_energy_js, parent, false);

            viewHolder.orderNo = (TextView) convertView.findViewById(R.id.tv_order_no);
            viewHolder.cmmdtyName = (TextView) convertView.findViewById(R.id.tv_cmmdty_name);
            viewHolder.tvSaveEnergyFlag = (TextView) convertView.findViewById(R.id.tv_save_energy_flag);
            viewHolder.tvLjText = (TextView) convertView.findViewById(R.id.tv_lj_text);
            viewHolder.saveEnergyPay = (TextView) convertView.findViewById(R.id.save_energy_pay);
            viewHolder.tvErrorMsg = (TextView) convertView.findViewById(R.id.tv_error_msg);

            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }

        SaveEnergyBean bean = saveEnergyBeans.get(position);
        String orderNo = StringUtil.nullToString(bean.getPosOrderId());
        // The order id is substituted into the order_num_no format string from resources.
        viewHolder.orderNo.setText(String.format(parent.getContext().getString(R.string.order_num_no), orderNo));

        // Each part is added only when non-empty: code "1001" with name "Fan" gives "[1001]Fan",
        // no code gives "Fan", and neither gives an empty label.
        final StringBuilder nameBuilder = new StringBuilder();
        if (!TextUtils.isEmpty(bean.getCmmdtyCode())) {
            nameBuilder.append("[").append(bean.getCmmdtyCode()).append("]");
        }
        if (!TextUtils.isEmpty(bean.getCmmdtyName())) {
            nameBuilder.append(bean.getCmmdtyName());
        }
        viewHolder.cmmdtyName.setText(nameBuilder.toString());

        Typeface typeface = PayUtils.getDinTypeFace(parent.getContext());
        viewHolder.saveEnergyPay.setTypeface(typeface);
        String saveEnergyPay = bean.getEnergySubsidiesAmount();
        // The raw amount string is turned into display text by
        // StringUtil.getNoneSpaceDecimalMoney, using the amount view's own context.
        viewHolder.saveEnergyPay.setText(StringUtil.getNoneSpaceDecimalMoney(saveEnergyPay, viewHolder.saveEnergyPay.getContext()));

        // This runs on every bind because it sets the reason line's visibility and every alpha,
        // which a recycled row would otherwise keep from its earlier item.
        setItemEnable(viewHolder, bean);
        return convertView;
    }

    private void setItemEnable(ViewHolder viewHolder, SaveEnergyBean bean) {
        float alpha;
        // Only the exact string "1" counts as usable; null, "0" or any other value disables the
        // row.
        if (bean.getResult() == null || !TextUtils.equals("1", bean.getResult())) {
            alpha = 0.5f;

            Context context = viewHolder.tvErrorMsg.getContext();

            viewHolder.tvErrorMsg.setVisibility(View.VISIBLE);
            String tip = StringUtil.nullToString(bean.getResultDesc());
            // An empty or missing description still shows the line, with an empty reason in the
            // payment_not_use_reason format.
            viewHolder.tvErrorMsg.setText(String.format(context.getString(R.string.payment_not_use_reason), tip));
        } else {
            alpha = 1.0f;
            // GONE rather than INVISIBLE, so a usable row takes no space for the reason line.
            viewHolder.tvErrorMsg.setVisibility(View.GONE);
        }

        // The same alpha goes to the five content views; the reason line is left at its own
        // opacity so it stays readable.
        viewHolder.tvLjText.setAlpha(alpha);
        viewHolder.tvSaveEnergyFlag.setAlpha(alpha);
        viewHolder.orderNo.setAlpha(alpha);
        viewHolder.cmmdtyName.setAlpha(alpha);
        viewHolder.saveEnergyPay.setAlpha(alpha);
    }

    /**
     * Static, so a holder keeps no reference to the adapter; one holder is created per inflated
     * row.
     */
    private static class ViewHolder {
        TextView tvErrorMsg;          // 原因提示
        TextView tvSaveEnergyFlag;
        TextView tvLjText;            // Lj text
        TextView orderNo;             // 订单号
        TextView cmmdtyName;          // 商品名称
        TextView saveEnergyPay;       // 补贴金额
    }
}
