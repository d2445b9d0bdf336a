/*
 * Renders the coupon screen's selected goods as list rows, each with a name, a code, an image and
 * a delete button. The list is the very object GSCouponGoodsActivity holds: the activity changes
 * it and calls notifyDataSetChanged, while the adapter only reads it. A delete tap opens a
 * confirmation dialog on the activity, and OK calls the activity's removeGoods, which edits that
 * shared list.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.sales.coupon.adapter;

import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.mivaro.mobile.ebuy.snsdk.cache.ImageLoadedParams;
import com.mivaro.mobile.ebuy.snsdk.cache.ImageLoader;
import com.mivaro.mobile.goldshopkeeper.R;
import com.mivaro.mobile.goldshopkeeper.common.utils.GeneralUtils;
import com.mivaro.mobile.goldshopkeeper.common.utils.ImageURIBuilder;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.sales.coupon.bean.GSCouponSingleGoodsBean;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.sales.coupon.ui.GSCouponGoodsActivity;

import java.util.List;

public class GSCouponSelectGoodsAdapter extends BaseAdapter
{
    /**
     * This is a reference to the activity's selection list, not a copy; a null list is tolerated
     * and reads as zero rows.
     */
    private List<GSCouponSingleGoodsBean> orderList;

    private GSCouponGoodsActivity activity;

    private LayoutInflater inflater;

    private ImageLoader mImageLoader;

    public GSCouponSelectGoodsAdapter(GSCouponGoodsActivity context, List<GSCouponSingleGoodsBean> list, ImageLoader imageLoader)
    {
        this.activity = context;
        this.orderList = list;
        inflater = LayoutInflater.from(activity);
        mImageLoader = imageLoader;
    }

    @Override
    public int getCount()
    {
        return null == orderList ? 0 : orderList.size();
    }

    @Override
    public Object getItem(int position)
    {
        // A position at or past the end returns null instead of throwing; for example, with size
        // 2, position 2 gives null.
        return null == orderList || orderList.size() <= position ? null : orderList.get(position);
    }

    @Override
    public long getItemId(int position)
    {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent)
    {
        // Each call inflates a new row and ignores convertView, so a holder is never reused and
        // every row gets its own listeners.
        ViewHolder holder = new ViewHolder();
        convertView = inflater.inflate(R.layout.item_coupon_select_goods, parent, false);
        holder.goodsNameText = (TextView) convertView.findViewById(R.id.iv_goods_name);
        holder.goodsIcon = (ImageView) convertView.findViewById(R.id.iv_coupon_goods_icon);
        holder.goodsCodeText = (TextView) convertView.findViewById(R.id.iv_goods_code);
        holder.deleteButton = (ImageView) convertView.findViewById(R.id.iv_goods_delete);
        // A null or empty list, or a null element at this position, returns the inflated row blank
        // and with no delete listener.
        if (!GeneralUtils.isNotNullOrZeroSize(orderList) || GeneralUtils.isNull(orderList.get(position)))
        {
            return convertView;
        }
        // The bean is final so the delete callback removes the exact bean this row showed, even if
        // positions shift later.
        final GSCouponSingleGoodsBean goods = orderList.get(position);
        holder.goodsNameText.setText(goods.getCmmdtyName());
        holder.goodsCodeText.setText(goods.getCmmdtyCode());
        setImage(holder, goods);
        holder.deleteButton.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                // The dialog offers cancel and OK; only OK has a listener, and only OK removes the
                // goods.
                activity.displayDialog(null, activity.getResources().getString(R.string.gs_coupon_goods_delete_hint), activity.getResources().getString(R.string.cancel), null, activity.getResources().getString(R.string.btn_ok), new View.OnClickListener()
                {
                    @Override
                    public void onClick(View v)
                    {
                        activity.removeGoods(goods);
                    }
                });
            }
        });
        return convertView;
    }

    private void setImage(final ViewHolder holder, final GSCouponSingleGoodsBean goods)
    {
        // A null or empty image URL skips the loader and shows the default image directly.
        if (GeneralUtils.isNotNullOrZeroLenght(goods.getImageUrl()))
        {
            // The raw URL is passed to ImageURIBuilder with "200" and "200" before loading.
            String imageUrl = ImageURIBuilder.getImageUrl(goods.getImageUrl(), "200", "200");
            mImageLoader.loadImage(imageUrl, holder.goodsIcon, R.mipmap.default_backgroud, new ImageLoader.OnLoadCompleteListener()
            {

                @Override
                public void onLoadComplete(Bitmap bitmap, View view, String imageUrl,
                        ImageLoadedParams params)
                {
                    // A null bitmap from the loader falls back to the same default image that is
                    // used as the loading placeholder.
                    if (null != bitmap)
                    {
                        holder.goodsIcon.setImageBitmap(bitmap);
                    }
                    else
                    {
                        holder.goodsIcon.setImageResource(R.mipmap.default_backgroud);
                    }
                }
            });
        }
        else
        {
            holder.goodsIcon.setImageResource(R.mipmap.default_backgroud);
        }
    }

    /**
     * Holds one row's views; a new holder is created on every getView call and is not attached to
     * the view.
     */
    private class ViewHolder
    {
        ImageView goodsIcon;
        TextView goodsNameText;
        TextView goodsCodeText;
        ImageView deleteButton;
    }

}
