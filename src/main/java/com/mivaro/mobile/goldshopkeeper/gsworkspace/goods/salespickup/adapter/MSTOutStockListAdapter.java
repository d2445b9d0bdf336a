/*
 * Lists out-stock records as rows showing the customer phone, creation time, status, product name,
 * count and image. Tapping a row opens GSOutOrderDetailsActivity with that row's bean. The adapter
 * holds the caller's list by reference. clearData empties that list in place, and updateShowList
 * replaces it, then redraws. getView reuses recycled rows through ItemViewHolder and binds each
 * row with setItemData.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.salespickup.adapter;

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
import com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.salespickup.bean.MSTOutStockBean;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.salespickup.ui.GSOutOrderDetailsActivity;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.salespickup.util.GSOutOrInStockUtil;
import com.mivaro.mobile.lsy.base.cache.ImageLoaderUtil;

import java.util.List;

public class MSTOutStockListAdapter extends BaseAdapter {
    private Context mContext;
    private List<MSTOutStockBean> mstOutStockBeanList;

    public MSTOutStockListAdapter(Context context, List<MSTOutStockBean> mstOutStocks) {
        mContext = context;
        mstOutStockBeanList = mstOutStocks;
    }

    /**
     * Clears the same list object the caller passed in and does not call notifyDataSetChanged, so
     * the caller must refresh the list view.
     */
    public void clearData() {
        if (GeneralUtils.isNotNullOrZeroSize(mstOutStockBeanList)) {
            mstOutStockBeanList.clear();
        }
    }

    @Override
    public int getCount() {
        return mstOutStockBeanList == null ? 0 : mstOutStockBeanList.size();
    }

    @Override
    public Object getItem(int position) {
        return mstOutStockBeanList == null ? null : mstOutStockBeanList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position is used as the ID, so IDs do not follow a bean when the list is reordered.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        ItemViewHolder holder = null;
        // A new row is inflated and its views are looked up once. Later binds reuse the holder
        // stored in the row's tag.
        if (null == convertView) {
            holder = new ItemViewHolder();
            convertView = View.inflate(mContext, R.layout.item_mstout_stock_list_adapter, null);
            holder.phoneItem = (OrderDetailOrderInfoItem) convertView.findViewById(R.id.attr_phone_num);
            holder.timeText = (TextView) convertView.findViewById(R.id.tv_out_stock_order_time);
            holder.stateText = (TextView) convertView.findViewById(R.id.tv_out_stock_order_state);
            holder.goodsImage = (ImageView) convertView.findViewById(R.id.img_out_stock);
            holder.nameText = (TextView) convertView.findViewById(R.id.goods_name);
            holder.countItem = (OrderDetailOrderInfoItem) convertView.findViewById(R.id.attr_num);
            holder.footLayout = (RelativeLayout) convertView.findViewById(R.id.rl_footview_last);
            convertView.setTag(holder);
        } else {
            holder = (ItemViewHolder) convertView.getTag();
        }

        if (mstOutStockBeanList != null) {
            // The bean is captured as final so the click handler opens the record this row shows
            // now, not the one from an earlier bind of a recycled row.
            final MSTOutStockBean msOutStockBean = mstOutStockBeanList.get(position);
            setItemData(holder, msOutStockBean);
            convertView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(mContext, GSOutOrderDetailsActivity.class);
                    Bundle bundle = new Bundle();
                    // The details screen reads the bean from the "outStockBean" key, so that key
                    // must match on both sides.
                    bundle.putParcelable("outStockBean", msOutStockBean);
                    intent.putExtras(bundle);
                    mContext.startActivity(intent);
                    //添加给服统计点击
                    StatisticsToolsUtil.setClickEvent(GSCfg.GS_GOODS_SALE_PICKUP_LIST_DETAIL_CLICK);
                }
            });
        }
        return convertView;
    }

    private void setItemData(ItemViewHolder holder, MSTOutStockBean msOutStockBean) {
        holder.phoneItem.setLeftText(mContext.getString(R.string.out_stock_guest));
        holder.phoneItem.setRightText(GSOutOrInStockUtil.returnShowString(msOutStockBean.getReceiverPhone()));

        holder.timeText.setText(GSOutOrInStockUtil.returnShowString(msOutStockBean.getCreateTime()));

        // The status TextView is passed in as well as the status, so the helper can act on the
        // label besides returning its text.
        holder.stateText.setText(GSOutOrInStockUtil.showOutStatus(mContext, msOutStockBean.getOutInStatus(), holder.stateText));

        holder.nameText.setText(GSOutOrInStockUtil.returnShowString(msOutStockBean.getProdctName()));
        holder.countItem.setLeftText(mContext.getString(R.string.goods_count));
        holder.countItem.setRightText(GSOutOrInStockUtil.returnShowString(msOutStockBean.getNum()));

        String images = msOutStockBean.getImageUrl();
        // A non-empty URL is loaded as a 400 by 400 image with the placeholder as fallback. An
        // empty or null URL shows the placeholder directly, so a recycled row never keeps the last
        // image.
        if (GeneralUtils.isNotNullOrZeroLenght(images)) {
            ImageLoaderUtil.getInstance().displayImage(
                    mContext, ImageURIBuilder.getSpellImageUrl(msOutStockBean.getImageUrl(), "400", "400"), holder.goodsImage, R.mipmap.default_backgroud);
        } else {
            holder.goodsImage.setImageResource(R.mipmap.default_backgroud);
        }
        // 显示到最后一条提示
        if (msOutStockBean.isLast()) {
            // Both branches set visibility because the row may be recycled from the last item, so
            // the footer shows only on a bean flagged as last.
            holder.footLayout.setVisibility(View.VISIBLE);
        } else {
            holder.footLayout.setVisibility(View.GONE);
        }
    }

    public void updateShowList(List<MSTOutStockBean> list) {
        // The list is held by reference, so later changes the caller makes to it appear on the
        // next redraw.
        mstOutStockBeanList = list;
        notifyDataSetChanged();
    }

    private class ItemViewHolder {

        OrderDetailOrderInfoItem phoneItem;
        TextView timeText;
        TextView stateText;
        ImageView goodsImage;
        TextView nameText;
        OrderDetailOrderInfoItem countItem;
        RelativeLayout footLayout;
    }
}
