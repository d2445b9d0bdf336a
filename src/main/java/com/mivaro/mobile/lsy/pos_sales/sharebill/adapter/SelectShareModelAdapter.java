/*
 * Binds template sets into selectable rows, each with a title, a portrait preview loaded from
 * psdImgUrl and a selection marker. A row is marked only when the adapter's selectType equals its
 * type and selectId equals the row's motherSetCode, so an equal code inside a different type group
 * stays unmarked. Taps on the image go through the base adapter's child-click handling, while
 * touches on the surrounding container are consumed.
 */
package com.mivaro.mobile.lsy.pos_sales.sharebill.adapter;

import android.annotation.SuppressLint;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.mivaro.mobile.lsy.components.adapter.BaseQuickAdapter;
import com.mivaro.mobile.lsy.components.adapter.BaseViewHolder;
import com.mivaro.mobile.lsy.pos_sales.R;
import com.mivaro.mobile.lsy.pos_sales.sharebill.bean.SingleProductTemplatesBean;

public class SelectShareModelAdapter extends BaseQuickAdapter<SingleProductTemplatesBean.MotherSet, BaseViewHolder> {

    private String selectId = "";
    private int type;
    private int selectType;

    public SelectShareModelAdapter(String id,int selectType,int type) {
        super(R.layout.lsy_pos_sales_item_select_model);
        selectId = id;
        this.selectType = selectType;
        this.type = type;
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    protected void convert(@NonNull BaseViewHolder helper, SingleProductTemplatesBean.MotherSet item) {
        if (item != null) {
            helper.setText(R.id.tv_model_title,item.motherSetName);


            ImageView ivModel  = helper.getView(R.id.iv_model);
            if (selectType == type && selectId != null && selectId.equals(item.motherSetCode)) {
                helper.setGone(R.id.tv_local_select,true);
            } else {
                helper.setGone(R.id.tv_local_select,false);
            }
            // Registers iv_model with the base adapter's child-click handling, so the hosting
            // screen receives the image tap.
            helper.addOnClickListener(R.id.iv_model);
            // Returning true marks each touch on the container as handled, so it is consumed
            // there.
            helper.getView(R.id.image_container_view).setOnTouchListener((view, motionEvent) -> {
                return true;
            });

            // 设置高度
            ivModel.setTag(R.id.iv_model, item);
            Glide.with(ivModel.getContext()).load(item.psdImgUrl).into(new SimpleTarget<Drawable>() {
                @Override
                public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
                    if (ivModel.getTag(R.id.iv_model) != item) {
                        return;
                    }
                    // Height is width / 0.5625, a 9:16 portrait box; for example, a 360px-wide
                    // view gives bounds of 360 x 640. A view not yet laid out has width 0 and gets
                    // empty bounds.
                    resource.setBounds(0, 0, ivModel.getWidth(), (int)(ivModel.getWidth()/0.5625));
                    ivModel.setImageDrawable(resource);
                }
            });
        }
    }

}
