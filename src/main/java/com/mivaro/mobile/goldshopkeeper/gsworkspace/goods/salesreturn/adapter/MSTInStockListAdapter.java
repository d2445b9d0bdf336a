/*
 * Adapter that shows GSInStockBean entries as return in-stock rows and opens
 * GSInOrderDetailsActivity for the tapped row. It holds the caller's list by reference:
 * updateShowList swaps the list and refreshes, and clearData empties it in place. getView reuses
 * rows through a holder stored in the view tag. setItemData then fills every holder field, using
 * GSOutOrInStockUtil for null-safe text and the status colour.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.salesreturn.adapter;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.mivaro.mobile.goldshopkeeper.R;
import com.mivaro.mobile.goldshopkeeper.common.custom.view.OrderDetailOrderInfoItem;
import com.mivaro.mobile.goldshopkeeper.common.statistics.GSCfg;
import com.mivaro.mobile.goldshopkeeper.common.utils.GeneralUtils;
import com.mivaro.mobile.goldshopkeeper.common.utils.ImageURIBuilder;
import com.mivaro.mobile.goldshopkeeper.common.utils.StatisticsToolsUtil;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.salespickup.util.GSOutOrInStockUtil;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.salesreturn.bean.GSInStockBean;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.salesreturn.ui.GSInOrderDetailsActivity;
import com.mivaro.mobile.lsy.base.cache.ImageLoaderUtil;

import java.util.List;

public class MSTInStockListAdapter extends BaseAdapter {
    private Context mContext;
    private List<GSInStockBean> GSInStockBeanList;

    /**
     * The list is kept as given, not copied, so changes the caller makes to it appear after the
     * next notifyDataSetChanged.
     */
    public MSTInStockListAdapter(Context mContext, List<GSInStockBean> list) {
        this.mContext = mContext;
        GSInStockBeanList = list;
    }

    /**
     * Replaces the list reference and redraws at once; a null list gives zero rows.
     */
    public void updateShowList(List<GSInStockBean> showList) {
        GSInStockBeanList = showList;
        notifyDataSetChanged();
    }

    private void setItemData(ViewHolder2 holder, GSInStockBean bean) {
        holder.phoneItem.setLeftText(mContext.getString(R.string.out_stock_guest));
        holder.phoneItem.setRightText(GSOutOrInStockUtil.returnShowString(bean.getReceiverPhone()));
        holder.orderTimeText.setText(GSOutOrInStockUtil.returnShowString(bean.getCreateTime()));
        // Called only for its colour side effect. The returned text is discarded, and the label
        // comes from getOutInStatusName on the next line.
        GSOutOrInStockUtil.showInStatus(mContext, bean.getOutInStatus(), holder.stateText);
        holder.stateText.setText(bean.getOutInStatusName());
        holder.goodsNameText.setText(GSOutOrInStockUtil.returnShowString(bean.getProdctName()));
        holder.shopTypeText.setText(GSOutOrInStockUtil.returnShowString(bean.getOrderTypeName()));
        holder.numItem.setLeftText(mContext.getString(R.string.goods_count));
        holder.numItem.setRightText(GSOutOrInStockUtil.returnShowString(bean.getNum()));
        holder.numItem.setRightTextColor(mContext.getResources().getColor(R.color.pub_color_FF4400));
        holder.locationItem.setLeftText(mContext.getString(R.string.location));
        holder.locationItem.setRightText(bean.getInventoryTypeName());
        // Remote images are requested at 400 by 400 with the default as placeholder. The explicit
        // default in the else branch replaces any picture left over from a recycled row.
        if (GeneralUtils.isNotNullOrZeroLenght(bean.getImageUrl())) {
            ImageLoaderUtil.getInstance().displayImage(mContext, ImageURIBuilder.getSpellImageUrl(bean.getImageUrl(), "400", "400"), holder.goodsImage, R.mipmap.default_backgroud);
        } else {
            holder.goodsImage.setImageResource(R.mipmap.default_backgroud);
        }

        // Both branches are needed because rows are recycled, so a reused row that showed the
        // footer must hide it again.
        if (bean.isLast()) {
            holder.footLayout.setVisibility(View.VISIBLE);
        } else {
            holder.footLayout.setVisibility(View.GONE);
        }
    }


    /**
     * Clears the held list itself, which is also the caller's list; no notifyDataSetChanged is
     * called here.
     */
    public void clearData() {
        if (GeneralUtils.isNotNullOrZeroSize(GSInStockBeanList)) {
            GSInStockBeanList.clear();
        }
    }

    @Override
    public int getCount() {
        return GSInStockBeanList == null ? 0 : GSInStockBeanList.size();
    }

    @Override
    public Object getItem(int position) {
        // Throws IndexOutOfBoundsException for a position outside the list.
        return GSInStockBeanList == null ? null : GSInStockBeanList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Row ids are positions, so an item's id changes whenever the list changes.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        final ViewHolder2 holder;
        // On first use the row is inflated and its child views are cached in a holder stored as
        // the tag; reused rows read the holder back and skip the lookups.
        if (convertView == null) {
            holder = new ViewHolder2();
            convertView = View.inflate(mContext, R.layout.item_mstin_stock_list_adapter, null);
            holder.phoneItem = (OrderDetailOrderInfoItem) convertView.findViewById(R.id.attr_phone_num);
            holder.orderTimeText = (TextView) convertView.findViewById(R.id.tv_in_stock_order_time);
            holder.stateText = (TextView) convertView.findViewById(R.id.tv_in_stock_order_state);
            holder.goodsImage = (ImageView) convertView.findViewById(R.id.img_out_stock);
            holder.goodsNameText = (TextView) convertView.findViewById(R.id.goods_name);
            holder.shopTypeText = (TextView) convertView.findViewById(R.id.tv_shop_type);
            holder.numItem = (OrderDetailOrderInfoItem) convertView.findViewById(R.id.attr_num);
            holder.locationItem = (OrderDetailOrderInfoItem) convertView.findViewById(R.id.attr_good_or_bad);
            holder.footLayout = (RelativeLayout) convertView.findViewById(R.id.rl_footview_last);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder2) convertView.getTag();
        }

        if (GSInStockBeanList != null) {
            final GSInStockBean bean = GSInStockBeanList.get(position);
            setItemData(holder, bean);
            // The listener is set again on every bind so it captures this position's bean, not the
            // one a recycled row showed before.
            convertView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent in = new Intent(mContext, GSInOrderDetailsActivity.class);
                    Bundle bundle = new Bundle();
                    // The bean travels as a Parcelable under the "inStockBean" key, and the
                    // statistics click event is logged after the activity has been started.
                    bundle.putParcelable("inStockBean", bean);
                    in.putExtras(bundle);
                    mContext.startActivity(in);
                    StatisticsToolsUtil.setClickEvent(GSCfg.GS_GOODS_SALE_RETURN_LIST_DETAIL_CLICK);
                }
            });
        }
        return convertView;
    }

    /**
     * Inner holder with one field for each bound child view of a row.
     */
    private class ViewHolder2 {
        OrderDetailOrderInfoItem phoneItem;// 收货人电话
        TextView orderTimeText;// 下单时间
        TextView stateText;// 入库状态
        ImageView goodsImage;// 商品图片
        TextView goodsNameText;// 商品名称
        TextView shopTypeText;// 订单类型
        OrderDetailOrderInfoItem numItem;// 数量
        OrderDetailOrderInfoItem locationItem;// 货位正常还是不正常
        RelativeLayout footLayout;// 最后一项显示的footview
    }
}
