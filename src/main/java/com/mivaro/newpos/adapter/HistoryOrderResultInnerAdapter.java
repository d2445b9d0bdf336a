/*
 * Fills a list of one order's line items, one row per ItemBean with product image, name, quantity,
 * per-unit refundable price and a return-status button. getView reuses rows through a ViewHolder
 * kept in the view tag, so every bind sets the text, style and click listener again for the item
 * now shown. Tapping the button passes the shared order and that row's item to the
 * StoreShopHistoryReturnListener. The adapter itself changes no data.
 */
package com.mivaro.newpos.adapter;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.mivaro.framework.utils.CommUtil;
import com.mivaro.newpos.R;
import com.mivaro.newpos.entity.ItemBean;
import com.mivaro.newpos.entity.Ord;
import com.mivaro.newpos.utils.FunctionUtils;
import com.mivaro.newpos.utils.GlideUtil;
import com.mivaro.newpos.utils.StringUtil;

import java.util.List;

public class HistoryOrderResultInnerAdapter extends BaseAdapter {
    /**
     * The one order that all rows belong to; it is passed back with every return tap.
     */
    private Ord ord;
    /**
     * The row data; a null or empty list gives a count of zero.
     */
    private List<ItemBean> items;

    private StoreShopHistoryReturnListener returnListener;

    public HistoryOrderResultInnerAdapter(Ord ord, List<ItemBean> items, StoreShopHistoryReturnListener returnListener) {
        this.ord = ord;
        this.items = items;
        this.returnListener = returnListener;
    }

    @FunctionalInterface
    public interface StoreShopHistoryReturnListener {
        /**
         * Receives the adapter's order and the tapped row's item. When no listener is set, taps do
         * nothing.
         */
        void goReturn(Ord ord, ItemBean itemBean);
    }

    @Override
    public int getCount() {
        return CommUtil.isEmpty(items) ? 0 : items.size();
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
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder = null;
        View view;
        Context context = parent.getContext();
        // Only a fresh row is inflated and has its child views looked up; a recycled row brings
        // its holder back through the tag.
        if (convertView == null) {
            view = LayoutInflater.from(context).inflate(R.layout.item_history_order_result_inner, parent, false);
            viewHolder = new ViewHolder();
            viewHolder.cmmdtyPic = view.findViewById(R.id.cmmdty_pic);
            viewHolder.cmmdtyName = view.findViewById(R.id.cmmdty_name);
            viewHolder.cmmdtyQty = view.findViewById(R.id.cmmdty_qty);
            viewHolder.cmmdtyPrice = view.findViewById(R.id.cmmdty_price);
            viewHolder.storeShopHistoryReturn = view.findViewById(R.id.store_shop_history_return);
            view.setTag(viewHolder);
        } else {
            view = convertView;
            viewHolder = (ViewHolder) convertView.getTag();
        }
        final ItemBean itemBean = items.get(position);
        GlideUtil.load(parent.getContext(),
                itemBean.productImage, R.drawable.store_shop_def, viewHolder.cmmdtyPic);
        viewHolder.cmmdtyName.setText(StringUtil.nullToString(itemBean.getOuterCommodityName()));
        viewHolder.cmmdtyQty.setText(String.format(context.getString(R.string.cmmdty_qty_format), StringUtil.nullToString(itemBean.getOuterCommodityNum())));
        viewHolder.cmmdtyPrice.setTypeface(FunctionUtils.getDinTypeFace(context));
        viewHolder.cmmdtyPrice.setText(String.format(context.getString(R.string.cmmdty_price_format), getPrice(itemBean, context)));
        // A new listener is set on every bind so the captured itemBean matches the row now shown,
        // not the item the recycled view held before.
        viewHolder.storeShopHistoryReturn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (returnListener != null) {
                    returnListener.goReturn(ord, itemBean);
                }
            }
        });
        // getSaleReturnFlag restyles the button as well as returning its label, so it needs the
        // holder for the current row.
        viewHolder.storeShopHistoryReturn.setText(getSaleReturnFlag(itemBean, viewHolder));
        return view;
    }

    private class ViewHolder {
        ImageView cmmdtyPic;
        TextView cmmdtyName;
        TextView cmmdtyQty;
        TextView cmmdtyPrice;
        TextView storeShopHistoryReturn;
    }

    /**
     * Per-unit price is the refundable amount divided by the quantity. For example, amount "30.00"
     * and quantity "3" give 10.0, which StringUtil then formats. A null item or an empty field
     * returns the fixed "¥0.00". Both fields must parse as numbers, or valueOf throws.
     */
    private String getPrice(ItemBean itemBean, Context context) {
        if (itemBean == null || TextUtils.isEmpty(itemBean.getRefundableAmount()) || TextUtils.isEmpty(itemBean.getOuterCommodityNum())) {
            return "¥0.00";
        }
        Double refundableAmount = Double.valueOf(itemBean.getRefundableAmount());
        Integer outPutCommodityNum = Integer.valueOf(itemBean.getOuterCommodityNum());
        return StringUtil.getDecimalMoneyWithoutSpace(refundableAmount / outPutCommodityNum, context);
    }

    private String getSaleReturnFlag(ItemBean itemBean, ViewHolder viewHolder) {
        // The default colour and background are set first because a recycled row may still carry
        // the dimmed style set for flag "3".
        viewHolder.storeShopHistoryReturn.setTextColor(Color.parseColor("#FF333333"));
        viewHolder.storeShopHistoryReturn.setBackgroundResource(R.drawable.bg_grey_stroke_two);
        if (itemBean == null || TextUtils.isEmpty(itemBean.getSaleReturnFlag())) {
            return "";
        }

        // Flags "1" and "2" keep the default style. "3" dims the text and swaps in the
        // bg_grey_stroke_dis background. Any other value gives an empty label.
        switch (itemBean.getSaleReturnFlag()) {
            case "1":
                return "退货";
            case "2":
                return "待退款";
            case "3":
                viewHolder.storeShopHistoryReturn.setTextColor(Color.parseColor("#FFCCCCCC"));
                viewHolder.storeShopHistoryReturn.setBackgroundResource(R.drawable.bg_grey_stroke_dis);
                return "已退货";
            default:
                return "";
        }
    }
}
