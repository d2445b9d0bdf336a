/*
 * Binds each PrototypeDetailsResponseVo in the adapter's data list to one recommendation item. If
 * a position has no data, the item's container is hidden. Otherwise a rounded image is loaded and
 * the title is rendered. The base adapter supplies the data list and the view holders, and this
 * subclass supplies only the layout and the rendering.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.storePrototype.manager.adapter.newest;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.mivaro.mobile.goldshopkeeper.R;
import com.mivaro.mobile.goldshopkeeper.SuningApplication;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.pestockquery.adapter.BaseRecyclerViewAdapter;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.storePrototype.manager.bean.newest.PrototypeDetailsResponseVo;
import com.mivaro.mobile.lsy.base.cache.ImageLoaderUtil;

/**
 * 新品推荐adapter
 *
 */
public class StorePrototypeNewestRecommendAdapter extends BaseRecyclerViewAdapter<PrototypeDetailsResponseVo> {
    public StorePrototypeNewestRecommendAdapter(Context context) {
        super(context);
    }

    @Override
    protected void renderView(ViewHolder viewHolder, int position, int viewType) {
        if (viewHolder == null) {
            return;
        }
        // A null list, a negative position or a position past the end all give a null item, so the
        // container is hidden instead of an exception being thrown.
        PrototypeDetailsResponseVo item = getData() != null && position >= 0 && position < getData().size() ? getData().get(position) : null;
        if (item == null) {
            viewHolder.setVisibility(R.id.ctl_aspnr, View.GONE);
        } else {
            viewHolder.setVisibility(R.id.ctl_aspnr, View.VISIBLE);
            // 图片
            ImageLoaderUtil.getInstance().displayRoundImage(SuningApplication.getInstance(), item.imageUrl + "?format=100w_100h_1e_1c", (ImageView) viewHolder.findViewById(R.id.img_aspnr_pic),
                    R.drawable.lsy_order_default_backgroud, SuningApplication.getInstance().getResources().getDimensionPixelSize(R.dimen.public_space_14px));
            // 标题
            TextView title = (TextView) viewHolder.findViewById(R.id.txt_aspnr_title);
            // Title rendering, from the item's tag and goods name, is delegated to the static
            // helper on StorePrototypeNewestAdapter.
            StorePrototypeNewestAdapter.addHeaderTag(item.prototypeTag, item.goodsName, title);
        }
    }

    @Override
    protected int getItemLayoutResID(int viewType) {
        // The same layout is used for every viewType.
        return R.layout.adapter_store_prototype_newest_recommend;
    }
}
