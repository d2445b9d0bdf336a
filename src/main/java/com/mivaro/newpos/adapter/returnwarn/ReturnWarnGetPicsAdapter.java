/*
 * Shows a commodity's pictures as a grid of tiles, with a trailing "add" tile while fewer than
 * four pictures are held. setData stores the RetrieveCommodity and redraws. Binding sends the add
 * tile to ReturnWarnDetailActivity.goToAblumRecent and each picture tile's close icon to
 * deleteImage. Pictures are read from, and removed from, the commodity's own picture list, so the
 * caller's commodity sees each deletion.
 */
package com.mivaro.newpos.adapter.returnwarn;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.mivaro.newpos.R;
import com.mivaro.newpos.activity.returnwarn.ReturnWarnDetailActivity;
import com.mivaro.newpos.entity.returnwarn.RetrieveCommodity;
import com.mivaro.newpos.utils.CommonUtil;
import com.mivaro.newpos.utils.GlideImageUtil;
import com.mivaro.framework.ablum.ImageInfo;

public class ReturnWarnGetPicsAdapter extends RecyclerView.Adapter<ReturnWarnGetPicsAdapter.PicHolder> {
    private final Context mContext;
    private RetrieveCommodity commodity;

    public ReturnWarnGetPicsAdapter(Context context) {
        mContext = context;
    }

    /**
     * Clears the picture's click listener first because a recycled holder may still carry the
     * add-tile listener. A null entry leaves the tile's image and close icon as they were.
     */
    private void dealData(PicHolder picHolder, int position) {
        picHolder.mIvPic.setOnClickListener(null);
        ImageInfo.SingleImageInfo info = commodity.getPicInfos().get(position);
        if (info != null) {
            GlideImageUtil.load(mContext, info.ablum, picHolder.mIvPic);
            picHolder.mIvClose.setVisibility(View.VISIBLE);
            deleteImage(picHolder.mIvClose, position);
        }
    }

    /**
     * The position is fixed when the row is bound. The full refresh after a removal rebinds every
     * row, so the remaining tiles get listeners with their new positions.
     */
    private void deleteImage(ImageView imageView, final int position) {
        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                commodity.getPicInfos().remove(position);
                notifyDataSetChanged();
            }
        });
    }

    @Override
    public int getItemCount() {
        // With no commodity or no pictures, only the add tile is shown.
        if (commodity == null || CommonUtil.isEmpty(commodity.getPicInfos())) {
            return 1;
        }
        // Below four pictures the add tile is appended: 3 pictures give 4 items. At 4 pictures it
        // disappears and the count is 4.
        if(commodity.getPicInfos().size() < 4){
            return commodity.getPicInfos().size() + 1;
        }
        return commodity.getPicInfos().size();
    }

    public void setData(RetrieveCommodity commodity) {
        this.commodity = commodity;
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(PicHolder picHolder, int i) {
        // Uses the same fewer-than-four test as getItemCount, so the last index here is the add
        // tile.
        if (commodity == null || CommonUtil.isEmpty(commodity.getPicInfos()) || commodity.getPicInfos().size() < 4) {
            int size = 0;
            if(commodity!=null && !CommonUtil.isEmpty(commodity.getPicInfos())){
                size = commodity.getPicInfos().size();
            }
            // size is 0 for a missing commodity, so index 0 becomes the add tile, matching the
            // count of 1.
            if(i == size){
                picHolder.mIvPic.setImageResource(R.drawable.pos_return_warn_add_pic);
                picHolder.mIvClose.setVisibility(View.GONE);
                picHolder.mIvPic.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (mContext instanceof ReturnWarnDetailActivity) {
                            ((ReturnWarnDetailActivity) mContext).goToAblumRecent(commodity);
                        }
                    }
                });
            }else if(i < size){
                dealData(picHolder,i);
            }
        } else {
            // Four or more pictures means every index is a picture.
            dealData(picHolder,i);
        }
    }

    @Override
    public PicHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View itemView = LayoutInflater.from(mContext).inflate(R.layout.pos_item_return_warn_get_pics, viewGroup, false);
        return new PicHolder(itemView);
    }

    public class PicHolder extends RecyclerView.ViewHolder {

        ImageView mIvPic;
        ImageView mIvClose;

        public PicHolder(View itemView) {
            super(itemView);
            mIvPic = (ImageView) itemView.findViewById(R.id.iv_pic);
            mIvClose = (ImageView) itemView.findViewById(R.id.iv_close);
        }
    }
}
