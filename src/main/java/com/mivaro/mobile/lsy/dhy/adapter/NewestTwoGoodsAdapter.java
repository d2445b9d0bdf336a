/*
 * Supplies ViewPager pages, one for each NewestGood in the list given to the constructor, which
 * keeps that list by reference rather than copying it. instantiateItem inflates a page and fills
 * it: the image is loaded through Glide, the text shows either a price or a sold-status message,
 * and a click passes the good to the listener set with setmClickListener. The page view is itself
 * the page key, so isViewFromObject compares identity and destroyItem removes that same view from
 * the container.
 */
package com.mivaro.mobile.lsy.dhy.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.mivaro.mobile.lsy.base.util.GeneralUtils;
import com.mivaro.mobile.lsy.dhy.R;
import com.mivaro.mobile.lsy.dhy.bean.NewestGood;
import com.mivaro.mobile.lsy.cmmdty.search.list.utils.GlideRoundTransform;

import java.util.List;

public class NewestTwoGoodsAdapter extends PagerAdapter {
    private final Context context;
    private List<NewestGood> goodsList;
    private ClickListener clickListener;

    public NewestTwoGoodsAdapter(Context context, List<NewestGood> goodsList) {
        this.context = context;
        this.goodsList = goodsList;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        container.removeView((View) object);
    }

    @Override
    public int getCount() {
        // The page count follows the list's current size, so the list must not be null.
        return goodsList.size();
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        View view = LayoutInflater.from(context).inflate(R.layout.lsy_dhy_item_live_newest_good, container, false);
        ImageView goodsImageIv = view.findViewById(R.id.goods_image_iv);
        TextView priceTv = view.findViewById(R.id.goods_price_tv);
        TextView errorTv = view.findViewById(R.id.goods_error_tag_tv);
        // When the element is null, the page is still inflated and added, but it keeps the
        // layout's defaults and has no click handler.
        NewestGood item = goodsList.get(position);
        if (item != null) {
            RequestOptions options = new RequestOptions().centerInside().priority(Priority.HIGH);
            // The same drawable is shown while loading and on failure, and images are not written
            // to Glide's disk cache. The corners are rounded by GlideRoundTransform with the
            // argument 6.
            options = options.placeholder(R.drawable.lsy_dhy_live_def_icon).error(R.drawable.lsy_dhy_live_def_icon).diskCacheStrategy(DiskCacheStrategy.NONE)
                    .transform(new GlideRoundTransform(6));
            Glide.with(context).load(item.getProductImgUrl()).apply(options).into(goodsImageIv);
            // A null or empty price shows fixed placeholder text. Any other price is prefixed with
            // ¥ and passed through GeneralUtils.formatDoubleReservedTwo.
            if (TextUtils.isEmpty(item.getPrice())) {
                priceTv.setText("暂无价格");
            } else {
                priceTv.setText(("¥" + GeneralUtils.formatDoubleReservedTwo(item.getPrice())));
            }
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (clickListener != null) {
                        // The good is read from the list at click time, not captured when the page
                        // was built. A click therefore reports whatever entry sits at that
                        // position then.
                        clickListener.onItemClickListener(goodsList.get(position));
                    }
                }
            });
            // Only a non-empty status other than "00" hides the price and shows soldStatusMsg. For
            // example, "01" shows the message, while "00", "" or null shows the price.
            if (!"00".equals(item.getSoldStatus()) && !TextUtils.isEmpty(item.getSoldStatus())) {
                errorTv.setVisibility(View.VISIBLE);
                priceTv.setVisibility(View.GONE);
                errorTv.setText(item.getSoldStatusMsg());
            } else {
                errorTv.setVisibility(View.GONE);
                priceTv.setVisibility(View.VISIBLE);
            }
        }
        // The view must be added and returned as the key, because isViewFromObject and destroyItem
        // both treat the key as this view.
        container.addView(view);
        return view;
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        return view == object;
    }

    /**
     * Setting the listener after pages exist still works, because each click handler reads this
     * field when the click happens.
     */
    public void setmClickListener(ClickListener clickListener) {
        this.clickListener = clickListener;
    }

    public interface ClickListener {
        void onItemClickListener(NewestGood detail);
    }
}
