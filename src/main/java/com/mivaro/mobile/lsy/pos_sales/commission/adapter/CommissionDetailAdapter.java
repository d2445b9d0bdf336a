/*
 * Binds commission order detail records into list rows. Each row shows the order number, a dashed
 * date, the goods name and image, and either a commission amount with its state text or, in one
 * mode, only a reason text. The mode comes from orderFrom, which is fixed at construction and
 * applied to every row alike. The record list is the caller's own list, held by reference, and
 * each shown field is set on every bind so recycled rows do not keep earlier values. A record
 * flagged as last also shows an end-of-list marker inside its own row.
 */
package com.mivaro.mobile.lsy.pos_sales.commission.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.mivaro.mobile.lsy.base.cache.ImageLoaderUtil;
import com.mivaro.mobile.lsy.pos_sales.R;
import com.mivaro.mobile.lsy.pos_sales.common.bean.CommisionDetailListVO;
import com.mivaro.mobile.lsy.pos_sales.common.utils.GeneralUtils;
import com.mivaro.mobile.lsy.pos_sales.common.utils.SuningTextUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * @Description: 提成明细Adapter
 **/
public class CommissionDetailAdapter extends BaseAdapter {
    private Context context;
    private LayoutInflater mInflater;
    /**
     * Compared only against "9". That value switches all rows to reason mode; any other value,
     * including null, shows the commission fields.
     */
    private String orderFrom;
    private List<CommisionDetailListVO.CommisionOrderDetailVO> commisionOrderVOList = new ArrayList<>();

    public CommissionDetailAdapter(Context context, String orderFrom, List<CommisionDetailListVO.CommisionOrderDetailVO> commisionOrderList) {
        this.context = context;
        this.orderFrom = orderFrom;
        // The caller's list is kept, not copied, and replaces the empty default list. A null list
        // makes the adapter report zero rows.
        this.commisionOrderVOList = commisionOrderList;
        mInflater = LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
        return commisionOrderVOList == null ? 0 : commisionOrderVOList.size();
    }

    @Override
    public Object getItem(int position) {
        return commisionOrderVOList == null ? null : commisionOrderVOList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        DetailViewHolder detailViewHolder;
        // Inflates only when there is no recycled view, and caches the holder in the view's tag.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.lsy_pos_sales_item_commission_detail, parent, false);
            detailViewHolder = new DetailViewHolder(convertView);
            convertView.setTag(detailViewHolder);
        } else {
            detailViewHolder = (DetailViewHolder) convertView.getTag();
        }
        if (commisionOrderVOList != null && commisionOrderVOList.get(position) != null) {
            CommisionDetailListVO.CommisionOrderDetailVO commisionOrderDetailVO = commisionOrderVOList.get(position);
            // The order-number label is set on every bind, with the code appended when present, so
            // an empty code leaves just the label.
            if (!TextUtils.isEmpty(commisionOrderDetailVO.getOrderCode())) {
                detailViewHolder.tvId.setText(context.getString(R.string.lsy_pos_sales_order_num) + commisionOrderDetailVO.getOrderCode());
            } else {
                detailViewHolder.tvId.setText(context.getString(R.string.lsy_pos_sales_order_num));
            }
            String orderTime = commisionOrderDetailVO.getOrderTime();
            // orderTime 为 yyyyMMdd，格式化为 yyyy-MM-dd
            if (!TextUtils.isEmpty(orderTime) && orderTime.length() == 8) {
                // Splits the eight characters 4-2-2, so "12345678" becomes "1234-56-78". Any other
                // length, or an empty value, clears the date.
                String dataStr = orderTime.substring(0, 4) + "-" + orderTime.substring(4, 6) + "-" + orderTime.substring(6, orderTime.length());
                detailViewHolder.tvDate.setText(dataStr);
            } else {
                detailViewHolder.tvDate.setText("");
            }
            // Reason mode shows the record's state text in the reason view and hides the three
            // commission views. The other branch reverses all four visibilities, so each bind
            // leaves every one of them in a known state.
            if (TextUtils.equals("9", orderFrom)) {
                detailViewHolder.tvUncommissionReason.setVisibility(View.VISIBLE);
                detailViewHolder.tvCommission.setVisibility(View.GONE);
                detailViewHolder.tvCommissionValue.setVisibility(View.GONE);
                detailViewHolder.tvCommissionType.setVisibility(View.GONE);
                if (!TextUtils.isEmpty(commisionOrderDetailVO.getOrderStateText())) {
                    detailViewHolder.tvUncommissionReason.setText(commisionOrderDetailVO.getOrderStateText());
                } else {
                    detailViewHolder.tvUncommissionReason.setText("");
                }
            } else {
                detailViewHolder.tvUncommissionReason.setVisibility(View.GONE);
                detailViewHolder.tvCommission.setVisibility(View.VISIBLE);
                detailViewHolder.tvCommissionValue.setVisibility(View.VISIBLE);
                detailViewHolder.tvCommissionType.setVisibility(View.VISIBLE);
                // The amount is formatted to two decimals and wrapped in the currency string
                // resource. A missing amount clears the text.
                if (!TextUtils.isEmpty(commisionOrderDetailVO.getAmount())) {
                    String twoDecimal = SuningTextUtil.getTwoDecimal(commisionOrderDetailVO.getAmount());
                    detailViewHolder.tvCommissionValue.setText(context.getString(R.string.lsy_pos_sales_commission_item_symbol, twoDecimal));
                } else {
                    detailViewHolder.tvCommissionValue.setText("");
                }
                if (!TextUtils.isEmpty(commisionOrderDetailVO.getOrderStateText())) {
                    detailViewHolder.tvCommissionType.setText(commisionOrderDetailVO.getOrderStateText());
                } else {
                    detailViewHolder.tvCommissionType.setText("");
                }
            }
            if (!TextUtils.isEmpty(commisionOrderDetailVO.getSnCmmdtyName())) {
                detailViewHolder.tvName.setText(commisionOrderDetailVO.getSnCmmdtyName());
            } else {
                detailViewHolder.tvName.setText("");
            }
            // With a non-empty URL, the view is tagged with it and the loader is given the URL
            // together with the default image. Without a URL, the default image is set directly,
            // so a recycled row drops its old picture.
            if (GeneralUtils.isNotNullOrZeroLenght(commisionOrderDetailVO.getImageUrl())) {
                detailViewHolder.imgGoods.setTag(commisionOrderDetailVO.getImageUrl());
                ImageLoaderUtil.getInstance().displayImage(context, commisionOrderDetailVO.getImageUrl(), detailViewHolder.imgGoods, R.mipmap.default_backgroud);
            } else {
                detailViewHolder.imgGoods.setImageResource(R.mipmap.default_backgroud);
            }
            // Only records whose isLast is true show the end-of-list marker. All others hide it,
            // which resets recycled rows.
            if (commisionOrderDetailVO.isLast()) {
                detailViewHolder.tvOrderNoMore.setVisibility(View.VISIBLE);
            } else {
                detailViewHolder.tvOrderNoMore.setVisibility(View.GONE);
            }
        }
        return convertView;
    }

    /**
     * Caches the nine views of one detail row.
     */
    private class DetailViewHolder {
        TextView tvDate;
        TextView tvId;
        ImageView imgGoods;
        TextView tvName;
        TextView tvCommissionValue;
        TextView tvCommissionType;
        TextView tvOrderNoMore;
        TextView tvUncommissionReason;
        TextView tvCommission;

        public DetailViewHolder(View vh) {
            tvDate = vh.findViewById(R.id.tv_date);
            tvId = vh.findViewById(R.id.tv_id);
            imgGoods = vh.findViewById(R.id.img_goods);
            tvName = vh.findViewById(R.id.tv_name);
            tvCommissionValue = vh.findViewById(R.id.tv_commission_value);
            tvCommissionType = vh.findViewById(R.id.tv_commission_type);
            tvOrderNoMore = vh.findViewById(R.id.tv_order_no_more);
            tvUncommissionReason = vh.findViewById(R.id.tv_uncommission_reason);
            tvCommission = vh.findViewById(R.id.tv_commission);
        }
    }

}
