/*
 * Lists a customer's intention goods, each with name, price, image and a delete icon. setData
 * supplies the list by reference and redraws it. A tap on delete records a click event and passes
 * the row position to OnItemDeleteListener. The adapter never removes an item itself: the list
 * changes only outside it, and setData then redraws the rows with fresh positions.
 */
package com.mivaro.mobile.lsy.pos_sales.newaddcustomer.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.mivaro.mobile.lsy.base.cache.ImageLoaderUtil;
import com.mivaro.mobile.goldshopkeeper.common.utils.ImageURIBuilder;
import com.mivaro.mobile.lsy.base.statistics.StatisticsToolsUtil;
import com.mivaro.mobile.lsy.pos_sales.R;
import com.mivaro.mobile.lsy.pos_sales.common.bean.CustomerInfoResp;
import com.mivaro.mobile.lsy.pos_sales.common.statistics.NewStsCfg;
import com.mivaro.mobile.lsy.pos_sales.common.utils.GeneralUtils;
import com.mivaro.mobile.lsy.pos_sales.common.utils.StringUtil;

import java.util.List;

/**
 * 意向商品列表
 */
public class MSTIntentionGoodsListAdapter extends BaseAdapter {

    /**
     * Null until setData is called. getCount then reports zero and getItem returns null.
     */
    private List<CustomerInfoResp.IntentionGoodsVO> data;
    private Context context;
    private OnItemDeleteListener listener;

    public MSTIntentionGoodsListAdapter(Context context) {
        this.context = context;
    }

    @Override
    public int getCount() {
        return data == null ? 0 : data.size();
    }

    @Override
    public CustomerInfoResp.IntentionGoodsVO getItem(int position) {
        return data == null ? null : data.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        IntentionGoodsItemViewHolder viewHolder;
        // New rows inflate the layout and store their holder as the tag. Recycled rows reuse that
        // holder.
        if (convertView == null) {
            viewHolder = new IntentionGoodsItemViewHolder();
            convertView = View.inflate(context, R.layout.lsy_pos_sales_item_intention_goods, null);
            viewHolder.iconView = convertView.findViewById(R.id.iv_gooods_icon);
            viewHolder.nameView = convertView.findViewById(R.id.tv_goods_name);
            viewHolder.priceView = convertView.findViewById(R.id.tv_goods_price);
            viewHolder.deleteView = convertView.findViewById(R.id.iv_delete);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (IntentionGoodsItemViewHolder) convertView.getTag();
        }
        CustomerInfoResp.IntentionGoodsVO intentionGoodsVO = getItem(position);
        // A null item leaves the recycled name, price and icon as they were.
        if (intentionGoodsVO != null) {
            viewHolder.nameView.setText(intentionGoodsVO.getGoodsName());
            // A null or empty selling price shows the no-price text. Otherwise the currency string
            // is prefixed to the formatted price.
            if (TextUtils.isEmpty(intentionGoodsVO.getSellingPrice())) {
                viewHolder.priceView.setText(context.getString(R.string.lsy_pos_sales_havent_price));
            } else {
                viewHolder.priceView.setText(context.getString(R.string.lsy_pos_sales_global_yuan) + StringUtil.formatPrice(intentionGoodsVO.getSellingPrice()));
            }
            // A non-empty URL is resized to 400 by 400 and tagged on the view before loading. An
            // empty or null URL shows the default image directly.
            String goodsIcon = intentionGoodsVO.getImageUrl();
            if (GeneralUtils.isNotNullOrZeroLenght(goodsIcon)) {
                String spellBigImageUrl = ImageURIBuilder.getSpellImageUrl(goodsIcon, "400", "400");
                viewHolder.iconView.setTag(spellBigImageUrl);
                ImageLoaderUtil.getInstance().displayImage(context, spellBigImageUrl, viewHolder.iconView, R.mipmap.default_backgroud, R.mipmap.default_backgroud);
            } else {
                viewHolder.iconView.setImageResource(R.mipmap.default_backgroud);
            }
        }
        // The delete handler is bound on every call, even for a null item, and captures the
        // position used at bind time.
        viewHolder.deleteView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                StatisticsToolsUtil.setClickEvent(NewStsCfg.NEW_ADD_CUSTOMER_CLICK_DELETE);
                if (listener != null) {
                    listener.itemDelete(position);
                }
            }
        });
        return convertView;
    }

    /**
     * The caller's list object is kept and not copied.
     */
    public void setData(List<CustomerInfoResp.IntentionGoodsVO> data) {
        this.data = data;
        notifyDataSetChanged();
    }

    public void setOnItemDeleteListener(OnItemDeleteListener listener) {
        this.listener = listener;
    }

    public interface OnItemDeleteListener {
        void itemDelete(int position);
    }

    static class IntentionGoodsItemViewHolder {
        ImageView iconView;
        TextView nameView;
        TextView priceView;
        ImageView deleteView;
    }
}
