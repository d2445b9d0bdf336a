/*
 * Lists in-stock records in a ListView and opens InOrderDetailsActivity for the record the user
 * taps. getView inflates each row once and caches its child views in an InStockHolder through the
 * view tag. It then calls setItemData, which formats every field through MSTOutOrInStockUtil and
 * sets the picture and footer. The bean list is shared by reference: updateShowList swaps it and
 * redraws, while clearData empties it in place.
 */
package com.mivaro.mobile.pscassistant.order.storagemanage.adapter;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.mivaro.mobile.lsy.base.cache.ImageLoaderUtil;
import com.mivaro.mobile.lsy.base.statistics.StatisticsToolsUtil;
import com.mivaro.mobile.lsy.base.util.GeneralUtils;
import com.mivaro.mobile.pscassistant.order.R;
import com.mivaro.mobile.pscassistant.order.config.ImageURIBuilder;
import com.mivaro.mobile.pscassistant.order.config.NewStsCfg;
import com.mivaro.mobile.pscassistant.order.miningsales.custom.OrderDetailOrderInfoItem;
import com.mivaro.mobile.pscassistant.order.storagemanage.bean.MSTInStockBean;
import com.mivaro.mobile.pscassistant.order.storagemanage.ui.InOrderDetailsActivity;
import com.mivaro.mobile.pscassistant.order.storagemanage.util.MSTOutOrInStockUtil;

import java.util.List;

public class MSTInStockListAdapter extends BaseAdapter{

    private Context mContext;

    /**
     * May be null. getCount, getItem and getView each test for that before touching it.
     */
    private List<MSTInStockBean> mstInStockBeanList;



    public MSTInStockListAdapter(Context mContext, List<MSTInStockBean> mstInStockBeanList) {
        this.mContext = mContext;
        this.mstInStockBeanList = mstInStockBeanList;
    }

    @Override
    public int getCount() {
        return mstInStockBeanList == null ? 0 : mstInStockBeanList.size();
    }

    @Override
    public Object getItem(int i) {
        return mstInStockBeanList == null ? null : mstInStockBeanList.get(i);
    }

    @Override
    public long getItemId(int i) {
        // The row index is used as the id, so an id follows the position, not the record, when the
        // list changes.
        return i;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup viewGroup) {
        InStockHolder holder;
        // First use of this row: inflate the layout and look up each child once, then cache them
        // on the view.
        if (convertView == null){
            holder = new InStockHolder();
            convertView = View.inflate(mContext, R.layout.pos_order_item_mstin_stock_list_adapter,null);

            holder.phoneItem = (OrderDetailOrderInfoItem) convertView.findViewById(R.id.attr_phone_num);
            holder.orderTimeText = (TextView) convertView.findViewById(R.id.tv_in_stock_order_time);
            holder.stateText = (TextView) convertView.findViewById(R.id.tv_in_stock_order_state);
            holder.goodsImage = (ImageView) convertView.findViewById(R.id.img_out_stock);
            holder.goodsNameText = (TextView) convertView.findViewById(R.id.goods_name);
            holder.countItem = (OrderDetailOrderInfoItem) convertView.findViewById(R.id.attr_num);
            holder.locationItem = (OrderDetailOrderInfoItem) convertView.findViewById(R.id.attr_good_or_bad);
            holder.footView = (RelativeLayout) convertView.findViewById(R.id.rl_footview_last);

            convertView.setTag(holder);
        }else{
            holder = (InStockHolder) convertView.getTag();
        }

        if (mstInStockBeanList != null){
            // Declared final so the click listener below captures the bean shown in this row.
            final MSTInStockBean bean = mstInStockBeanList.get(position);

            setItemData(holder,bean);

            // The listener is replaced on each bind, so a recycled row opens the record it
            // currently shows.
            convertView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    StatisticsToolsUtil.setClickEvent(NewStsCfg.IN_STOCK_LIST_CLICK_ITEM);
                    Intent intent = new Intent(mContext,InOrderDetailsActivity.class);
                    Bundle bundle = new Bundle();
                    // The bean travels as a Parcelable under the key inStockBean, and whatever
                    // reads the extras must use that same key.
                    bundle.putParcelable("inStockBean", bean);
                    intent.putExtras(bundle);
                    mContext.startActivity(intent);
                }
            });
        }

        return convertView;
    }

    private void setItemData(InStockHolder holder, MSTInStockBean bean) {
        // Every field is written on each bind, so no value from the row's previous bean can remain
        // visible.
        holder.phoneItem.setLeftText(mContext.getString(R.string.pos_order_out_stock_guest));
        holder.phoneItem.setRightText(MSTOutOrInStockUtil.returnShowString(bean.getReceiverPhone()));
        holder.orderTimeText.setText(MSTOutOrInStockUtil.returnShowString(bean.getCreateTime()));
        // showInStatus receives the state TextView along with the status and returns the text to
        // display.
        holder.stateText.setText(MSTOutOrInStockUtil.showInStatus(mContext,bean.getOutInStatus(),holder.stateText));
        holder.goodsNameText.setText(MSTOutOrInStockUtil.returnShowString(bean.getProdctName()));
        holder.countItem.setLeftText(mContext.getString(R.string.pos_order_goods_count));
        holder.countItem.setRightText(MSTOutOrInStockUtil.returnShowString(bean.getNum()));
        holder.locationItem.setLeftText(mContext.getString(R.string.pos_order_location));
        // This location row, filled from the inventory type, is the one field the out-stock list
        // does not show.
        holder.locationItem.setRightText(MSTOutOrInStockUtil.showGoodOrBad(mContext, bean.getInventoryType()));

        // A null or empty URL falls back to the default image. Otherwise a 400 by 400 image URL is
        // built, with the default shown as the placeholder.
        if (GeneralUtils.isNotNullOrZeroLenght(bean.getImageUrl())) {
            ImageLoaderUtil.getInstance().displayImage(mContext,
                    ImageURIBuilder.getSpellImageUrl(bean.getImageUrl(), "400", "400"),
                    holder.goodsImage, R.mipmap.pos_order_default_backgroud);
        } else {
            holder.goodsImage.setImageResource(R.mipmap.pos_order_default_backgroud);
        }

        // The footer is shown only for the bean flagged as last and is explicitly hidden
        // otherwise, which matters because rows are recycled.
        if (bean.isLast()){
            holder.footView.setVisibility(View.VISIBLE);
        }else{
            holder.footView.setVisibility(View.GONE);
        }
    }

    /**
     * The new list is kept by reference, and the whole list is redrawn.
     */
    public void updateShowList(List<MSTInStockBean> mstInStockBeenList){
        this.mstInStockBeanList = mstInStockBeenList;
        this.notifyDataSetChanged();
    }

    public void clearData(){
        // Clears the held list in place, which also empties the caller's list if that is the same
        // object. No notify is called, so the owner must trigger a redraw.
        if(GeneralUtils.isNotNullOrZeroSize(mstInStockBeanList)) {
            mstInStockBeanList.clear();
        }
    }

    /**
     * Caches the row's child views so rebinding a recycled row avoids findViewById.
     */
    private class InStockHolder{

        private OrderDetailOrderInfoItem phoneItem;
        private TextView orderTimeText;
        private TextView stateText;
        private ImageView goodsImage;
        private TextView goodsNameText;
        private OrderDetailOrderInfoItem countItem;
        private OrderDetailOrderInfoItem locationItem;
        private RelativeLayout footView;
    }
}
