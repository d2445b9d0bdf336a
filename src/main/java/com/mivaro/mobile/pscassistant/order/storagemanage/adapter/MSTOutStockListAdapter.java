/*
 * Lists out-stock records in a ListView and opens OutOrderDetailsActivity for the tapped record.
 * Each row is inflated once and its child views are cached in an OutStockHolder stored in the view
 * tag. Every bind then calls setItemData, which fills customer phone, time, state, product name,
 * count, picture and footer from an MSTOutStockBean. The list is held by reference: updateShowList
 * replaces it and redraws, and clearData empties it in place.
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
import com.mivaro.mobile.pscassistant.order.storagemanage.bean.MSTOutStockBean;
import com.mivaro.mobile.pscassistant.order.storagemanage.ui.OutOrderDetailsActivity;
import com.mivaro.mobile.pscassistant.order.storagemanage.util.MSTOutOrInStockUtil;

import java.util.List;

public class MSTOutStockListAdapter extends BaseAdapter{

    private Context mContext;

    /**
     * Can be null. getCount reports zero then, and getItem and getView check for null before use.
     */
    private List<MSTOutStockBean> mstOutStockBeanList;

    public MSTOutStockListAdapter(Context mContext, List<MSTOutStockBean> mstOutStockBeanList) {
        this.mContext = mContext;
        this.mstOutStockBeanList = mstOutStockBeanList;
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
        // The position itself serves as the id, so ids are not tied to particular records.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup viewGroup) {
        OutStockHolder holder;
        // New row: inflate it once and resolve its child views, then keep them on the view for
        // later reuse.
        if (convertView == null){
            holder = new OutStockHolder();
            convertView = View.inflate(mContext, R.layout.pos_order_item_mstout_stock_list_adapter,null);

            holder.phoneItem = (OrderDetailOrderInfoItem) convertView.findViewById(R.id.attr_phone_num);
            holder.orderTimeText = (TextView) convertView.findViewById(R.id.tv_out_stock_order_time);
            holder.stateText = (TextView) convertView.findViewById(R.id.tv_out_stock_order_state);
            holder.goodsImage = (ImageView) convertView.findViewById(R.id.img_out_stock);
            holder.goodsNameText = (TextView) convertView.findViewById(R.id.goods_name);
            holder.countItem = (OrderDetailOrderInfoItem) convertView.findViewById(R.id.attr_num);
            holder.footView = (RelativeLayout) convertView.findViewById(R.id.rl_footview_last);

            convertView.setTag(holder);
        }else{
            holder = (OutStockHolder) convertView.getTag();
        }

        if (mstOutStockBeanList != null){
            // Final so the click listener can capture the bean shown in this row.
            final MSTOutStockBean bean = mstOutStockBeanList.get(position);

            setItemData(holder,bean);

            // Set again on every bind so a recycled row launches the record it now displays.
            convertView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    StatisticsToolsUtil.setClickEvent(NewStsCfg.OUT_STOCK_LIST_CLICK_ITEM);
                    Intent intent = new Intent(mContext,OutOrderDetailsActivity.class);
                    Bundle bundle = new Bundle();
                    // Passed as a Parcelable under the key outStockBean; the receiver must read
                    // that same key.
                    bundle.putParcelable("outStockBean", bean);
                    intent.putExtras(bundle);
                    mContext.startActivity(intent);
                }
            });
        }

        return convertView;
    }

    /**
     * Keeps the given list by reference and redraws all rows.
     */
    public void updateShowList(List<MSTOutStockBean> mstOutStockBeanList){
        this.mstOutStockBeanList = mstOutStockBeanList;
        this.notifyDataSetChanged();
    }

    private void setItemData(OutStockHolder holder, MSTOutStockBean bean) {
        // All fields are set on each bind, so nothing from a row's earlier bean remains after
        // recycling.
        holder.phoneItem.setLeftText(mContext.getString(R.string.pos_order_out_stock_guest));
        holder.phoneItem.setRightText(MSTOutOrInStockUtil.returnShowString(bean.getReceiverPhone()));
        holder.orderTimeText.setText(MSTOutOrInStockUtil.returnShowString(bean.getCreateTime()));
        // Uses showOutStatus, the out-stock counterpart of showInStatus, and passes it the state
        // TextView too.
        holder.stateText.setText(MSTOutOrInStockUtil.showOutStatus(mContext,bean.getOutInStatus(),holder.stateText));
        holder.goodsNameText.setText(MSTOutOrInStockUtil.returnShowString(bean.getProdctName()));
        holder.countItem.setLeftText(mContext.getString(R.string.pos_order_goods_count));
        holder.countItem.setRightText(MSTOutOrInStockUtil.returnShowString(bean.getNum()));

        // A null or empty image URL shows the default picture. Otherwise the URL is sized to 400
        // by 400, with the default as the placeholder.
        if (GeneralUtils.isNotNullOrZeroLenght(bean.getImageUrl())) {
            ImageLoaderUtil.getInstance().displayImage(mContext,ImageURIBuilder.getSpellImageUrl(bean.getImageUrl(), "400", "400"),
                    holder.goodsImage, R.mipmap.pos_order_default_backgroud);
        } else {
            holder.goodsImage.setImageResource(R.mipmap.pos_order_default_backgroud);
        }

        // The footer appears only on the bean marked last and is hidden on all others, because
        // recycled rows may still carry it from before.
        if (bean.isLast()){
            holder.footView.setVisibility(View.VISIBLE);
        }else{
            holder.footView.setVisibility(View.GONE);
        }
    }

    public void clearData(){
        // Empties the held list in place, which also clears the caller's list if it is the same
        // object. No notify call follows, so the owner has to redraw.
        if(GeneralUtils.isNotNullOrZeroSize(mstOutStockBeanList)) {
            mstOutStockBeanList.clear();
        }
    }

    /**
     * Caches the row's child views so recycled rows skip the findViewById lookups.
     */
    private class OutStockHolder{

        private OrderDetailOrderInfoItem phoneItem;
        private TextView orderTimeText;
        private TextView stateText;
        private ImageView goodsImage;
        private TextView goodsNameText;
        private OrderDetailOrderInfoItem countItem;
        private RelativeLayout footView;

    }
}
