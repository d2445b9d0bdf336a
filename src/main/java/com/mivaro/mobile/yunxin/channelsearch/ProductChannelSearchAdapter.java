/*
 * Feeds a GridView with product cells showing an image, title and price. getView inflates
 * item_chat_product only when no recycled view is passed in and keeps its child views in a
 * ViewHolder stored as the view's tag. It then binds the product at the given position. Clicks on
 * a cell's description area are forwarded by position to the single listener set through
 * setOnItemClickListener. Taps do nothing until that listener is set.
 */
package com.mivaro.mobile.yunxin.channelsearch;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.mivaro.mobile.ebuy.snsdk.meteor.Meteor;
import com.mivaro.mobile.ebuy.snsdk.util.SuningLog;
import com.mivaro.mobile.yunxin.R;
import com.mivaro.mobile.yunxin.ui.bean.ProductEntity;
import com.mivaro.mobile.yunxin.ui.utils.common.StringUtils;
import com.mivaro.mobile.yunxin.ui.view.common.image.TopRoundImageView;

import java.util.List;

/**
 * 聊天商品列表的适配器
 */
public class ProductChannelSearchAdapter extends BaseAdapter {
    private static final String TAG = "ProductChannelSearchAdapter";
    private Context mContext;
    private List<ProductEntity> mProductList;
    private OnItemClickListener mOnItemClickListener;

    public ProductChannelSearchAdapter(Context mContext, List<ProductEntity> list) {
        this.mContext = mContext;
        this.mProductList = list;
    }

    @Override
    public int getCount() {
        // A null list counts as empty, and getItem then returns null.
        return mProductList == null ? 0 : mProductList.size();
    }

    @Override
    public Object getItem(int position) {
        if (mProductList == null) {
            return null;
        } else {
            return mProductList.get(position);
        }
    }

    @Override
    public long getItemId(int position) {
        // Every row reports id 0, so ids do not distinguish products.
        return 0;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        SuningLog.d(TAG, "--getView-begin--" + position);
        ViewHolder holder;
        // A recycled convertView already carries its ViewHolder in the tag, so it is reused
        // without inflating or looking up views again.
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = LayoutInflater.from(mContext).inflate(
                    R.layout.item_chat_product, parent, false);
            holder.product_desc = (LinearLayout) convertView.findViewById(R.id.product_desc);
            holder.iv_img = (TopRoundImageView) convertView.findViewById(R.id.image_product);
            holder.tv_title = (TextView) convertView.findViewById(R.id.txt_title);
            holder.tv_price = (TextView) convertView.findViewById(R.id.txt_price);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // For a position outside the list, only the image is reset to the placeholder.
        if (position >= 0 && position < getCount()) {
            ProductEntity productEntity = mProductList.get(position);
            SuningLog.d(TAG, "--getView---" + productEntity);
            if (productEntity != null) {
                if (mContext != null) {
                    // The placeholder drawable is passed to the loader along with the product
                    // image URL.
                    Meteor.with(mContext).loadImage(productEntity.getImageUrl(),holder.iv_img, R.drawable.default_notice_background_small);
                }
                holder.tv_title.setText(productEntity.getGName());
                if (!TextUtils.isEmpty(productEntity.getPrice())) {
                    // The symbol is prefixed only if the price parses as a float. "12.5" becomes
                    // the price-symbol string followed by "12.5". A non-numeric price such as
                    // "n/a" makes Float.valueOf throw, so the empty string is passed on.
                    String price = "";
                    try {
                        // only show the price when it parses as a number
                        Float.valueOf(productEntity.getPrice());
                        price = mContext.getString(R.string.prcie_symbol) + productEntity.getPrice();
                    } catch (Exception e) {
                    }
                    StringUtils.setPriceTextView(mContext, holder.tv_price, 16, price);
                } else {
                    holder.tv_price.setText("");
                }
                // The click listener is set again on every bind, so a recycled cell reports the
                // position it is currently showing, which is captured through the final parameter.
                holder.product_desc.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (mOnItemClickListener != null) {
                            mOnItemClickListener.onItemClick(position);
                        }
                    }
                });
            }

        } else {
                holder.iv_img.setImageResource(R.drawable.default_notice_background_small);
        }
        return convertView;
    }

    static class ViewHolder {
        public TopRoundImageView iv_img;
        public TextView tv_title;
        public TextView tv_price;
        public LinearLayout product_desc;
    }

    /**
     * Holds a single listener; a later call replaces the earlier one.
     */
    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.mOnItemClickListener = onItemClickListener;
    }

    public interface OnItemClickListener {
        void onItemClick(int position);
    }

}
