/*
 * Shows a list of image URLs as example pictures. Each row inflates one image item and loads its
 * URL with a large placeholder through the shared image loader. Callers fill the list by changing
 * the one that getModelList returns. A tap on a picture is passed by row position to the listener
 * given at construction.
 */
package com.mivaro.mobile.goldshopkeeper.workbench.monthlyinspection.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.mivaro.mobile.goldshopkeeper.R;
import com.mivaro.mobile.lsy.base.cache.ImageLoaderUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * @Desc: 检查范例adapter
 */
public class InspectionExampleAdapter extends BaseAdapter {

    private Context context;
    /**
     * Starts empty and is never replaced, so it only holds what callers add through getModelList.
     */
    private List<String> modelList = new ArrayList<>();
    private OnImgClickListenr listenr;

    public interface OnImgClickListenr {
        void onClick(int p);

    }

    public InspectionExampleAdapter(Context context, OnImgClickListenr listenr) {
        this.context = context;
        this.listenr = listenr;
    }

    @Override
    public int getCount() {
        return modelList == null ? 0 : modelList.size();
    }

    public List<String> getModelList() {
        return modelList;
    }

    @Override
    public Object getItem(int position) {
        // Returns null for every position, so row data can only be read through getModelList.
        return null;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ImageViewHolder viewHolder;
        View view;
        // A holder is built and tagged only for a newly inflated row; a recycled row takes its
        // holder back from the tag.
        if (convertView == null) {
            view = LayoutInflater.from(context).inflate(R.layout.item_inspection_example, parent, false);
            viewHolder = new ImageViewHolder(view);
            view.setTag(viewHolder);
        } else {
            view = convertView;
            viewHolder = (ImageViewHolder) view.getTag();
        }

        ImageLoaderUtil.getInstance().displayImage(context, modelList.get(position),
                viewHolder.image, R.drawable.icon_default_placeholder_large_img);

        // The listener is set again on every bind, so a recycled view reports the position it now
        // shows.
        viewHolder.image.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listenr != null) {
                    listenr.onClick(position);
                }
            }
        });

        return view;
    }

    class ImageViewHolder {
        ImageView image;

        ImageViewHolder(View itemView) {
            image = itemView.findViewById(R.id.iv_img);
        }
    }
}
