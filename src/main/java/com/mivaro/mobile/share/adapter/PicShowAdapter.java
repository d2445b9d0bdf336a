/*
 * Shows the card's extra images, every one after the first picked, as square thumbnails whose side
 * depends on how many there are. The sizes pair with the column counts CardManager picks, so each
 * row spans 312dp: one image at 312dp, two or four at 156dp in two columns, and three or five at
 * 104dp in three columns.
 */
package com.mivaro.mobile.share.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.mivaro.mobile.ebuy.snsdk.meteor.Meteor;
import com.mivaro.mobile.share.R;
import com.mivaro.mobile.share.util.DimenUtils;

import java.util.ArrayList;
import java.util.List;

public class PicShowAdapter extends RecyclerView.Adapter{

    private List<String> items = new ArrayList<>();
    private Context context;
    public PicShowAdapter(Context context){
        this.context = context;
    }

    @Override
    public int getItemCount() {
        return null != items ? items.size() : 0;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ShowHolder showHolder = (ShowHolder)holder;
        Meteor.with(context)
                .loadImage(items.get(position), showHolder.image);

        ViewGroup.LayoutParams params = showHolder.image.getLayoutParams();
        int size;
        // The size depends only on the list length, so all thumbnails in one card are equal; 4
        // images give 156dp each in a 2×2 grid.
        if (items.size() == 1) {
            size = DimenUtils.dip2px(context, 312);
        } else if (items.size() == 2 || items.size() == 4) {
            size = DimenUtils.dip2px(context, 156);
        } else {
            size = DimenUtils.dip2px(context, 104);
        }

        params.width = size;
        params.height = size;
        showHolder.image.setLayoutParams(params);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.multi_share_pic_show_item, parent, false);
        ShowHolder showHolder = new ShowHolder(view);
        return showHolder;
    }

    /**
     * Keeps the list by reference and redraws; CardManager hands over a fresh copy each time.
     */
    public void setmData(List<String> items) {
        this.items = items;
        notifyDataSetChanged();
    }

    private class ShowHolder extends RecyclerView.ViewHolder{

        public ImageView image;
        public ShowHolder(View v){
            super(v);
            image = (ImageView) v.findViewById(R.id.iv_show);
        }
    }
}
