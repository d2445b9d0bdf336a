/*
 * Keeps a list of price-share items and draws each one as a row with its picture, "[code]name"
 * title, price, share-count stepper and delete button. addData puts new items at the top, and
 * removeData takes items out; both refresh the list only when it actually changes. Each row's
 * stepper reports edits back through afterTextChanged with the row position, and the value is
 * written into that item. A tap on delete is only passed on to the registered callback, which
 * decides whether to call removeData. setMaxShareCount sets the stepper's upper limit and resets
 * every count to 1.
 */
package com.mivaro.newpos.adapter;

import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.mivaro.newpos.R;
import com.mivaro.newpos.control.ProductController;
import com.mivaro.newpos.entity.OfflinePriceShareIntentParam;
import com.mivaro.newpos.utils.CommonUtil;
import com.mivaro.newpos.utils.StringUtil;
import com.mivaro.newpos.view.CommodityShareNumView;
import com.mivaro.payment.utils.FontUtil;

import java.util.ArrayList;

public class RedBabyCmmdtyShareAdapter extends BaseAdapter implements CommodityShareNumView.TextChangeListener {

    /**
     * Created lazily by the first addData; until then getCount returns 0 and getItem returns null.
     */
    private ArrayList<OfflinePriceShareIntentParam> productList;
    private Context context;
    /**
     * Loaded once in the constructor and applied only when a row is first inflated, so recycled
     * rows keep it.
     */
    private Typeface typeFace;
    /**
     * Receives the item whose delete button was tapped; while it is null, taps do nothing.
     */
    private OnRedBabyCmmdtyShareCallBack onItemCmmdtyShareCallBack;
    //分享最大商品数量
    private int maxShareCount = 1;

    public RedBabyCmmdtyShareAdapter(Context context) {
        this.context = context;
        typeFace = FontUtil.getInstance().getDinTypeFace(context);
    }

    /**
     * New items go to index 0, so the latest one is shown first; an item already present (by
     * equals) is ignored and no refresh is triggered.
     */
    public void addData(OfflinePriceShareIntentParam param) {
        if (productList == null) {
            productList = new ArrayList<>();
        }
        if (!productList.contains(param)) {
            productList.add(0, param);
            notifyDataSetChanged();
        }
    }

    @Override
    public void afterTextChanged(String number, int position) {
        // Called by a row's stepper with the position given to it in setData; any result below 1
        // is clamped, so "0" or "-3" stores 1.
        int num = StringUtil.toInt(number);
        if (num < 1) {
            num = 1;
        }
        getItem(position).setShareNum(num);
    }

    @Override
    public int getCount() {
        if (productList != null) {
            return productList.size();
        } else {
            return 0;
        }
    }

    @Override
    public OfflinePriceShareIntentParam getItem(int position) {
        if (productList != null) {
            return productList.get(position);
        } else {
            return null;
        }
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    public ArrayList<OfflinePriceShareIntentParam> getProductList() {
        return productList;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        MyViewHolder holder;
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.pos_item_cmmdty_share, null);
            holder = new MyViewHolder();
            holder.posterImageView = convertView.findViewById(R.id.iv_product);
            holder.cmmdtyNameTextView = convertView.findViewById(R.id.tv_product_name);
            holder.priceValueTextView = convertView.findViewById(R.id.tv_price_value);
            holder.delImageView = convertView.findViewById(R.id.imageview_del_cmmdty);
            holder.commodityShareNumView = convertView.findViewById(R.id.commodityShareNumView);
            holder.priceValueTextView.setTypeface(typeFace);
            convertView.setTag(holder);
        } else {
            holder = (MyViewHolder) convertView.getTag();
        }
        // Only null when productList has never been created, in which case the row is returned
        // unfilled.
        final OfflinePriceShareIntentParam param = getItem(position);
        if (param == null) {
            return convertView;
        }

        // Runs on every bind so a recycled row's image view is loaded for its new item.
        ProductController.getInstance().batchQryImage(context, param.getCommodityCode(), param.getSupplierCode(), "1", holder.posterImageView);
        holder.cmmdtyNameTextView.setText("[" + param.getCommodityCode() + "]" + param.getCommodityName());
        holder.priceValueTextView.setText(context.getString(R.string.pos_share_price_value) + " " + StringUtil.getDecimalMoneyWithoutSpace(param.getPrice(), context));
        // The limit comes from maxShareCount, so changes made through setMaxShareCount reach every
        // row on the next refresh.
        holder.commodityShareNumView.setMax(maxShareCount);
        holder.commodityShareNumView.setData(param.getShareNum(), position);
        // With a single item the delete button is hidden, so the list cannot be emptied from the
        // rows themselves.
        if (getCount() == 1) {
            holder.delImageView.setVisibility(View.GONE);
        } else {
            holder.delImageView.setVisibility(View.VISIBLE);
        }

        // A new listener is made per bind, capturing this row's param, so a recycled view deletes
        // the item it now shows rather than the earlier one.
        holder.delImageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onItemCmmdtyShareCallBack != null) {
                    onItemCmmdtyShareCallBack.onClickDel(param);
                }
            }
        });

        // The adapter itself listens; afterTextChanged maps the reported position back to an item
        // via getItem.
        holder.commodityShareNumView.setListener(this);

        return convertView;
    }

    /**
     * 删除某项数据
     */
    public void removeData(OfflinePriceShareIntentParam param) {
        if (CommonUtil.isEmpty(productList)) {
            return;
        }

        // Items not in the list (by equals) are ignored without a refresh.
        if (productList.contains(param)) {
            productList.remove(param);
            notifyDataSetChanged();
        }
    }

    public void setItemCmmdtyShareCallBack(OnRedBabyCmmdtyShareCallBack onItemCmmdtyShareCallBack) {
        this.onItemCmmdtyShareCallBack = onItemCmmdtyShareCallBack;
    }

    public void setMaxShareCount(int maxCount) {
        // Every count is reset to 1 so none exceeds the new limit; for example, if the limit drops
        // from 5 to 2, a count of 4 becomes 1. The refresh runs even when the list is empty.
        maxShareCount = maxCount;
        if (!CommonUtil.isEmpty(productList)) {
            for (OfflinePriceShareIntentParam param : productList) {
                param.setShareNum(1);
            }
        }
        notifyDataSetChanged();
    }

    /**
     * Cached on the row view with setTag so findViewById runs only when a row is inflated.
     */
    static class MyViewHolder {
        ImageView posterImageView;
        TextView cmmdtyNameTextView;
        TextView priceValueTextView;
        CommodityShareNumView commodityShareNumView;
        ImageView delImageView;
    }

    /**
     * Implemented by the screen that owns the list; it gets the item to delete and may call
     * removeData.
     */
    public interface OnRedBabyCmmdtyShareCallBack {
        void onClickDel(OfflinePriceShareIntentParam param);
    }
}
