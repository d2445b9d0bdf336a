/*
 * Shows a flat list of rebate records in a BaseAdapter, one row per item. setDataInfo copies a
 * list into the adapter's own list and refreshes. getView inflates a row only when none is
 * recycled, caches its views in ItemViewHolder through the view tag, then resets and refills the
 * fields on every bind. rebateApplyType chooses the order-number label and source, and rebateStatu
 * chooses the icon, amount format and colour. A row click passes the bound item to the callback
 * given to the constructor.
 */
package com.mivaro.mobile.lsy.sales.rebate.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.mivaro.mobile.lsy.sales.R;
import com.mivaro.mobile.lsy.sales.common.utils.Utils;
import com.mivaro.mobile.lsy.sales.rebate.bean.SupplierRebateData;
import com.mivaro.mobile.lsy.sales.rebate.interfaces.SupplierRrebateListItemClick;

import java.util.ArrayList;
import java.util.List;

/**
 * 返利信息适配器
 */

public class SupplierRrebateListAdapter extends BaseAdapter {
    private Context mContext;
    /**
     * Created here and never reassigned; setDataInfo replaces its contents, not the reference.
     */
    private List<SupplierRebateData.DataBean.ItemBean> mList = new ArrayList<>();
    private LayoutInflater mInflater;
    private SupplierRrebateListItemClick itemClick;

    /**
     * The callback may be null, because onClick checks it before calling.
     */
    public SupplierRrebateListAdapter(Context context, LayoutInflater inflater, SupplierRrebateListItemClick click) {
        mContext = context;
        itemClick = click;
        mInflater = inflater;
    }

    @Override
    public int getCount() {
        return mList == null ? 0 : mList.size();
    }

    @Override
    public Object getItem(int i) {
        // Returns null for positions past the end; only the upper bound is checked.
        if (mList != null && mList.size() > i) {
            return mList.get(i);
        }
        return null;
    }

    @Override
    public long getItemId(int i) {
        // The row id is simply its position.
        return i;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        ItemViewHolder vh;
        View convertView;

        // A fresh row is inflated and its views cached in the tag. A recycled row reuses the
        // holder stored in its tag.
        if (view == null) {
            convertView = mInflater.inflate(R.layout.lsy_sales_item_supplier_rebate, viewGroup, false);
            vh = new ItemViewHolder();
            vh.storeName = convertView.findViewById(R.id.tv_store_name);
            vh.rebateTypeIcon = convertView.findViewById(R.id.iv_rebate_type);
            vh.useTime = convertView.findViewById(R.id.tv_use_time);
            vh.orderIdKey = convertView.findViewById(R.id.tv_order_id_key);
            vh.orderIdValue = convertView.findViewById(R.id.tv_order_id_value);//订单相关
            vh.usePrice = convertView.findViewById(R.id.tv_use_price);
            vh.creatorKey = convertView.findViewById(R.id.tv_creator_key);
            vh.creatorValue = convertView.findViewById(R.id.tv_creator_value);
            vh.descriptionLayout = convertView.findViewById(R.id.rl_description);
            vh.description = convertView.findViewById(R.id.tv_description);
            convertView.setTag(vh);
        } else {
            convertView = view;
            vh = (ItemViewHolder) convertView.getTag();
        }
        final SupplierRebateData.DataBean.ItemBean itemData = mList.get(i);
        if (itemData != null) {
            // Each field is reset before it is filled, because a recycled row still shows the
            // previous item's values.
            vh.storeName.setText("");
            if (!TextUtils.isEmpty(itemData.getRebateApplyTypeName())) {
                vh.storeName.setText(itemData.getRebateApplyTypeName());
            }
            // Hidden by default; only types 1, 2, 25 and 26 can show it again, and only when a
            // description is present.
            vh.descriptionLayout.setVisibility(View.GONE);
            vh.orderIdValue.setText("");
            String type = itemData.getRebateApplyType();
            if (!TextUtils.isEmpty(type)) {
                // Types 1, 2, 25, 26, 5, 6, 9 to 14 and 16 show the ticket bill number under the
                // order-id label. Types 3, 4, 7 and 8 show the OMS order number under the other
                // label. An empty type skips the switch.
                switch (type) {
                    case "1":
                        //差货返利、预售返利
                    case "2":
                        //差货返利、预售返利,都是以采购单号为订单号
                    case "25":
                        //活动品推荐
                    case "26":
                        //新品推荐
                        vh.orderIdKey.setText(R.string.lsy_sales_supplier_rebate_order_id_key);
                        if (!TextUtils.isEmpty(itemData.getTicketBillNo())) {
                            vh.orderIdValue.setText(itemData.getTicketBillNo());
                        }
                        if (!TextUtils.isEmpty(itemData.getDescription())) {
                            vh.description.setText(mContext.getString(R.string.lsy_sales_supplier_rebate_order_description) + itemData.getDescription());
                            vh.descriptionLayout.setVisibility(View.VISIBLE);
                        }
                        break;
                    case "3":
                        //物流返利
                    case "4":
                        //项目返利
                    case "7":
                        //年底返利
                    case "8":
                        //订单返利
                        vh.orderIdKey.setText(R.string.lsy_sales_supplier_rebate_order_out_key);
                        if (!TextUtils.isEmpty(itemData.getOmsOrderNo())) {
                            vh.orderIdValue.setText(itemData.getOmsOrderNo());
                        }
                        break;
                    case "5":
                        //新码推荐
                    case "6":
                        //销售达标返利
                    case "9":
                        //对应线上
                    case "10":
                        //价保
                    case "11":
                        //结架
                    case "12":
                        //付款
                    case "13":
                        //现金退货
                    case "14":
                        //延保
                    case "16":
                        //物流服务商
                        vh.orderIdKey.setText(R.string.lsy_sales_supplier_rebate_order_id_key);
                        if (!TextUtils.isEmpty(itemData.getTicketBillNo())) {
                            vh.orderIdValue.setText(itemData.getTicketBillNo());
                        }
                        break;
                    default:
                        // An unknown type chooses the bill number when its type name contains the
                        // text of a string resource, and the OMS number otherwise.
                        if (!TextUtils.isEmpty(itemData.getRebateApplyTypeName()) &&
                                itemData.getRebateApplyTypeName().contains(mContext.getResources().getString(R.string.lsy_sales_myinfo_rebate_setting))) {//资费返利
                            vh.orderIdKey.setText(R.string.lsy_sales_supplier_rebate_order_id_key);
                            if (!TextUtils.isEmpty(itemData.getTicketBillNo())) {
                                vh.orderIdValue.setText(itemData.getTicketBillNo());
                            }
                        } else {
                            vh.orderIdKey.setText(R.string.lsy_sales_supplier_rebate_order_out_key);
                            if (!TextUtils.isEmpty(itemData.getOmsOrderNo())) {
                                vh.orderIdValue.setText(itemData.getOmsOrderNo());
                            }
                        }
                        break;
                }
            }
            final String rebateStatu = itemData.getRebateStatu();
            // The red colour is restored on every bind, because status "4" switches it to green
            // and the row may be recycled.
            vh.usePrice.setTextColor(mContext.getResources().getColor(R.color.pub_color_ff3300));
            vh.usePrice.setText("");
            if (!TextUtils.isEmpty(rebateStatu)) {
                switch (rebateStatu) {
                    // Statuses 1 and 3 format the amount with formatRebateInPrice, and statuses 2
                    // and 4 use formatRebateOutPrice. An unknown status leaves the icon
                    // as it was.
                    case "1":
                        //已入账
                        vh.rebateTypeIcon.setImageResource(R.mipmap.lsy_sales_rebate_in_icon);
                        if (!TextUtils.isEmpty(itemData.getAddSubtractlAmount())) {
                            vh.usePrice.setText(Utils.formatRebateInPrice(mContext, itemData.getAddSubtractlAmount()));
                        }
                        break;
                    case "2":
                        //待入账
                        vh.rebateTypeIcon.setImageResource(R.mipmap.lsy_sales_rebate_freeze_icon);
                        if (!TextUtils.isEmpty(itemData.getAddSubtractlAmount())) {
                            vh.usePrice.setText(Utils.formatRebateOutPrice(mContext, itemData.getAddSubtractlAmount()));
                        }
                        break;
                    case "3":
                        //已作废
                        vh.rebateTypeIcon.setImageResource(R.mipmap.lsy_sales_rebate_cancle_icon);
                        if (!TextUtils.isEmpty(itemData.getAddSubtractlAmount())) {
                            vh.usePrice.setText(Utils.formatRebateInPrice(mContext, itemData.getAddSubtractlAmount()));
                        }
                        break;
                    case "4":
                        //已用完
                        vh.usePrice.setTextColor(mContext.getResources().getColor(R.color.pub_color_25B200));
                        vh.rebateTypeIcon.setImageResource(R.mipmap.lsy_sales_rebate_out_icon);
                        if (!TextUtils.isEmpty(itemData.getAddSubtractlAmount())) {
                            vh.usePrice.setText(Utils.formatRebateOutPrice(mContext, itemData.getAddSubtractlAmount()));
                        }
                        break;
                }
            }
            // The creation time is shown exactly as received, with no parsing.
            vh.useTime.setText("");
            if (!TextUtils.isEmpty(itemData.getCreateTime())) {
                vh.useTime.setText(itemData.getCreateTime());
            }
        }
        // A new listener replaces the old one on every bind. It captures this item, which is null
        // if the list held null. Any exception thrown by the callback is caught and printed.
        convertView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                try {
                    if (itemClick != null) itemClick.itemClicked(itemData);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
        return convertView;
    }

    /**
     * The list must be non-null, because addAll throws otherwise. Its elements are copied, so
     * later changes to the caller's list only show after the next call.
     */
    public void setDataInfo(List<SupplierRebateData.DataBean.ItemBean> list) {
        mList.clear();
        mList.addAll(list);
        notifyDataSetChanged();
    }

    /**
     * Caches each row's views so a recycled row skips findViewById.
     */
    private class ItemViewHolder {
        TextView storeName;
        ImageView rebateTypeIcon;
        TextView useTime;
        TextView orderIdKey;
        TextView orderIdValue;
        TextView usePrice;
        TextView creatorKey;
        TextView creatorValue;
        RelativeLayout descriptionLayout;
        TextView description;
    }
}
