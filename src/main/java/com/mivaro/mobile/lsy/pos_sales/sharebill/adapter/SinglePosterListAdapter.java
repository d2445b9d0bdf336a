/*
 * Binds each ActivityInfo to a poster card: activityImg is loaded with Glide into a target that
 * sizes the drawable from the image view's width. Taps on the image and on the share area both go
 * to ImageClickListener.click, and the delete area goes to deleteClick. A null entry is skipped,
 * so its row keeps whatever the recycled views last showed.
 */
package com.mivaro.mobile.lsy.pos_sales.sharebill.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.mivaro.mobile.lsy.components.adapter.BaseQuickAdapter;
import com.mivaro.mobile.lsy.components.adapter.BaseViewHolder;
import com.mivaro.mobile.lsy.pos_sales.R;
import com.mivaro.mobile.lsy.pos_sales.sharebill.bean.ActivityInfoBean;

import java.util.List;

public class SinglePosterListAdapter extends BaseQuickAdapter<ActivityInfoBean.ActivityInfo, BaseViewHolder> {
    private ImageClickListener imageClickListener;
    private Context mContext;

    public SinglePosterListAdapter(Context mContext, @Nullable List<ActivityInfoBean.ActivityInfo> data) {
        super(R.layout.lsy_pos_sales_item_single_poster, data);
        this.mContext = mContext;
    }

    public void setImageClickListener(ImageClickListener imageClickListener) {
        this.imageClickListener = imageClickListener;
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, ActivityInfoBean.ActivityInfo shareBillModelBean) {
        if (shareBillModelBean != null) {
            ImageView ivModel = holder.getView(R.id.iv_model);
            LinearLayout llDelete = holder.getView(R.id.ll_delete);
            LinearLayout llShare = holder.getView(R.id.ll_share);
            // The listener returns true, so every touch event it receives on the container counts
            // as handled and is not passed on.
            holder.getView(R.id.image_container_view).setOnTouchListener((View v, MotionEvent event) -> true);

            // A new target per bind; the view's tag records which target is current.
            SimpleTarget<Drawable> posterTarget = new SimpleTarget<Drawable>() {

                @Override
                public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
                    // A recycled holder can be rebound before a load finishes; its tag then points
                    // at the newer target, so this older result is dropped instead of showing the
                    // wrong poster.
                    if (ivModel.getTag() != this) {
                        return;
                    }
                    // The height is width / 0.5625, truncated to int, e.g. a width of 540 gives
                    // 960; a view not yet laid out has width 0 and gets zero bounds.
                    resource.setBounds(0, 0, ivModel.getWidth(), (int) (ivModel.getWidth() / 0.5625));
                    ivModel.setImageDrawable(resource);
                }
            };
            // The tag is set before the load starts, so even a result delivered at once passes the
            // check above.
            ivModel.setTag(posterTarget);
            Glide.with(ivModel.getContext()).load(shareBillModelBean.activityImg).into(posterTarget);
            ivModel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The image and the share area call the same callback.
                    imageClickListener.click(shareBillModelBean);
                }
            });
            llShare.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    imageClickListener.click(shareBillModelBean);
                }
            });
            llDelete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    imageClickListener.deleteClick(shareBillModelBean);
                }
            });
        }
    }

    public interface ImageClickListener {
        void click(ActivityInfoBean.ActivityInfo shareBillModelBean);

        void deleteClick(ActivityInfoBean.ActivityInfo shareBillModelBean);
    }
}
