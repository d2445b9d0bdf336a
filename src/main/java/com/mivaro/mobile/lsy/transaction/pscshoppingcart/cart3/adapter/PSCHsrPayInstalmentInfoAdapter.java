package com.mivaro.mobile.lsy.transaction.pscshoppingcart.cart3.adapter;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.mivaro.mobile.lsy.base.cache.ImageLoaderUtil;
import com.mivaro.mobile.lsy.transaction.R;
import com.mivaro.mobile.lsy.transaction.pscshoppingcart.cart3.bean.PayType;

import java.util.ArrayList;
import java.util.List;

/**
 * Pay type list built by AdapterPayType: PayType rows (view type 1) and one entry row (view type
 * 0). The entry row is the plain Object of the bank picker, which binds a new card, or the empty
 * string of the pay screen, which opens the bank picker.
 */
public class PSCHsrPayInstalmentInfoAdapter extends BaseAdapter {

    private static final int TYPE_ENTRY = 0;
    private static final int TYPE_PAY_TYPE = 1;

    private Context context;
    private List<Object> items = new ArrayList<>();

    public PSCHsrPayInstalmentInfoAdapter(Context context) {
        this.context = context;
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public Object getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public int getItemViewType(int position) {
        return items.get(position) instanceof PayType ? TYPE_PAY_TYPE : TYPE_ENTRY;
    }

    @Override
    public int getViewTypeCount() {
        return 2;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.lsy_transaction_mst_list_item_cart3_pay_way, parent, false);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        Object item = items.get(position);
        if (item instanceof PayType) {
            bindPayType(holder, (PayType) item);
        } else {
            holder.imgPayWay.setVisibility(View.GONE);
            holder.ivPayWaySelect.setVisibility(View.GONE);
            holder.tvPayWayTip.setVisibility(View.GONE);
            holder.tvPayWay.setTextColor(Color.parseColor("#333333"));
            holder.tvPayWay.setText(item instanceof String ? "使用其他银行卡" : "添加银行卡");
        }
        return convertView;
    }

    /**
     * A usable row (canUse "1") shows its description; any other row is greyed and shows why it
     * cannot be used.
     */
    private void bindPayType(ViewHolder holder, PayType payType) {
        holder.imgPayWay.setVisibility(View.VISIBLE);
        holder.ivPayWaySelect.setVisibility(View.VISIBLE);
        ImageLoaderUtil.getInstance().displayImage(context, payType.getPayTypeIconUrl(), holder.imgPayWay);
        holder.tvPayWay.setText(payType.getPayName());
        boolean canUse = "1".equals(payType.getCanUse());
        String tip = canUse ? payType.getDesc() : payType.getNoUseReason();
        holder.tvPayWayTip.setVisibility(TextUtils.isEmpty(tip) ? View.GONE : View.VISIBLE);
        holder.tvPayWayTip.setText(tip);
        if (canUse) {
            holder.tvPayWay.setTextColor(Color.parseColor("#333333"));
            holder.tvPayWayTip.setTextColor(Color.parseColor("#666666"));
            holder.ivPayWaySelect.setImageResource("1".equals(payType.getIsChecked())
                    ? R.mipmap.lsy_transaction_pay_way_select : R.mipmap.lsy_transaction_shop_cart_not_selected);
        } else {
            holder.tvPayWay.setTextColor(Color.parseColor("#CCCCCC"));
            holder.tvPayWayTip.setTextColor(Color.parseColor("#CCCCCC"));
            holder.ivPayWaySelect.setImageResource(R.mipmap.lsy_transaction_pay_way_select_disable);
        }
    }

    /**
     * Unchecks every PayType row without redrawing; the caller marks the new one and notifies.
     */
    public void changeSelectStatus() {
        for (Object item : items) {
            if (item instanceof PayType) {
                ((PayType) item).setIsChecked("0");
            }
        }
    }

    /**
     * The first PayType row whose isChecked is "1", or null when none is.
     */
    public PayType getSelectedItem() {
        for (Object item : items) {
            if (item instanceof PayType && "1".equals(((PayType) item).getIsChecked())) {
                return (PayType) item;
            }
        }
        return null;
    }

    /**
     * Replaces the rows with the given list; null leaves them as they are.
     */
    public void notifyData(List<Object> list) {
        if (list != null) {
            items.clear();
            items.addAll(list);
            notifyDataSetChanged();
        }
    }

    static class ViewHolder {
        ImageView imgPayWay, ivPayWaySelect;
        TextView tvPayWay, tvPayWayTip;

        ViewHolder(View view) {
            imgPayWay = (ImageView) view.findViewById(R.id.img_pay_way);
            tvPayWay = (TextView) view.findViewById(R.id.tv_pay_way);
            tvPayWayTip = (TextView) view.findViewById(R.id.tv_pay_way_tip);
            ivPayWaySelect = (ImageView) view.findViewById(R.id.iv_pay_way_select);
        }
    }
}
