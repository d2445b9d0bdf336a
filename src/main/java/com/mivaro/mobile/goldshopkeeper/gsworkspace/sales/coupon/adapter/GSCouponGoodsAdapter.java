/*
 * Shows a read-only list of a coupon's goods, each row with the goods name and a picture. getView
 * reuses the row view and its holder, fills in the name, then passes the item to setImage.
 * setImage either loads a remote picture through the shared image loader or falls back to the
 * default drawable.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.sales.coupon.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.mivaro.mobile.goldshopkeeper.R;
import com.mivaro.mobile.goldshopkeeper.common.utils.GeneralUtils;
import com.mivaro.mobile.goldshopkeeper.common.utils.ImageURIBuilder;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.sales.coupon.bean.GSCouponSingleGoodsBean;
import com.mivaro.mobile.lsy.base.cache.ImageLoaderUtil;

import java.util.List;

public class GSCouponGoodsAdapter extends BaseAdapter {
    private List<GSCouponSingleGoodsBean> orderList;
    private Context mContext;
    private LayoutInflater inflater;

    public GSCouponGoodsAdapter(Context activity, List<GSCouponSingleGoodsBean> list) {
        this.mContext = activity;
        this.orderList = list;
        inflater = LayoutInflater.from(mContext);
    }


    @Override
    public int getCount() {
        // A null list counts as empty, so the list shows no rows instead of failing.
        return null == orderList ? 0 : orderList.size();
    }

    @Override
    public Object getItem(int position) {
        // A position outside the list yields null instead of throwing.
        if (null != orderList && orderList.size() > position)
            return orderList.get(position);
        else
            return null;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        CouponGoodsHolder holder = null;
        // The row view and holder are built once per recycled view; later binds fetch the holder
        // from the view's tag.
        if (null == convertView) {
            holder = new CouponGoodsHolder();
            convertView = inflater.inflate(R.layout.item_coupon_goods, parent, false);
            holder.titleText = convertView.findViewById(R.id.tv_coupon_goods_title);
            holder.iconImage = convertView.findViewById(R.id.iv_coupon_goods_icon);
            convertView.setTag(holder);
        } else {
            holder = (CouponGoodsHolder) convertView.getTag();
        }
        // A null item is not bound, so that row keeps whatever it last showed.
        if (GeneralUtils.isNotNullOrZeroSize(orderList) && !GeneralUtils.isNull(orderList.get(position))) {
            GSCouponSingleGoodsBean bean = orderList.get(position);
            holder.titleText.setText(bean.getCmmdtyName());
            setImage(holder, bean);
        }
        return convertView;
    }

    private void setImage(CouponGoodsHolder holder, GSCouponSingleGoodsBean bean) {
        // An empty or missing image URL goes straight to the default drawable.
        if (GeneralUtils.isNotNullOrZeroLenght(bean.getImageUrl())) {
            // Builds the request URL from the item's image URL with two fixed "200" arguments.
            String url = ImageURIBuilder.getSpellImageUrl(bean.getImageUrl(), "200", "200");
            // Tags the image view with the final URL before the load is started.
            holder.iconImage.setTag(url);
            ImageLoaderUtil.getInstance().displayImage(mContext,url,
                    holder.iconImage,R.mipmap.default_backgroud, R.mipmap.default_backgroud);
        } else {
            // Needed on recycled rows; otherwise a row with no image would still show the previous
            // item's picture.
            holder.iconImage.setImageResource(R.mipmap.default_backgroud);
        }
    }

    private class CouponGoodsHolder {
        TextView titleText;
        ImageView iconImage;
    }

}
