package com.mivaro.mobile.goldshopkeeper.workbench.monthlyinspection.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.mivaro.mobile.goldshopkeeper.R;
import com.mivaro.mobile.lsy.base.cache.ImageLoaderUtil;

import java.util.List;

/**
 * Horizontal strip of inspection pictures; a tap reports the picture's index.
 */
public class MultipleImageNewAdapter extends RecyclerView.Adapter<MultipleImageNewAdapter.ImageHolder> {

    private List<String> urls;
    private Context context;
    private OnImgClickedListener listener;

    public interface OnImgClickedListener {
        void onClicked(int position);
    }

    public MultipleImageNewAdapter(List<String> urls, Context context, OnImgClickedListener listener) {
        this.urls = urls;
        this.context = context;
        this.listener = listener;
    }

    @NonNull
    @Override
    public ImageHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ImageHolder(LayoutInflater.from(context).inflate(R.layout.item_multiple_image_new, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ImageHolder holder, int position) {
        ImageLoaderUtil.getInstance().displayImage(context, urls.get(position), holder.image, R.drawable.icon_default_placeholder_large_img);
        holder.image.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onClicked(holder.getAdapterPosition());
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return urls == null ? 0 : urls.size();
    }

    static class ImageHolder extends RecyclerView.ViewHolder {
        ImageView image;

        ImageHolder(View itemView) {
            super(itemView);
            image = itemView.findViewById(R.id.iv_img);
        }
    }
}
