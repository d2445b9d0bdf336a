/*
 * Shows a goods entry as a single rounded picture, 210 dp tall, and forwards taps with the entry's
 * active link type and link; it takes no cart flag, so no cart button is involved.
 */
package com.mivaro.mobile.psc.cshop.cshop.adapter.allgood;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.mivaro.mobile.commonview.shape.RoundImageView;
import com.mivaro.mobile.psc.cshop.R;
import com.mivaro.mobile.psc.cshop.cshop.model.goods.GoodsEntity;
import com.mivaro.mobile.psc.cshop.listener.ViewItemClickListener;
import com.mivaro.mobile.psc.cshop.utils.DimenUtils;
import com.mivaro.mobile.psc.cshop.utils.MeteorManager;
import com.mivaro.mobile.psc.cshop.widget.PracticalRecyclerView.AbstractViewHolder;

public class StaggerViewImageHolder extends AbstractViewHolder<GoodsEntity> {
    private Context context;
    private RoundImageView image;
    private ViewItemClickListener clickListener;

    public StaggerViewImageHolder(ViewGroup parent,Context context,ViewItemClickListener listener) {
        super(parent, R.layout.cshop_stagger_item_just_pic);
        this.context = context;
        image = itemView.findViewById(R.id.iv_left_icon);
        this.clickListener = listener;
    }

    @Override
    public void setData(final GoodsEntity item) {
        // The height is set on every bind and converted from 210 dp to pixels for the device
        // density, so a recycled view always comes back at the same size.
        ViewGroup.LayoutParams para = image.getLayoutParams();
        para.height = DimenUtils.dip2px(context, 210);
        image.setLayoutParams(para);
        MeteorManager.loadImage(context, item.getActiveImg(), image, 0);
        image.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // With a null listener the tap does nothing.
                if (clickListener != null) {
                    clickListener.onItemImageClick(view, item.getActiveUrlType(), item.getActiveUrl());
                }
            }
        });
    }
}
