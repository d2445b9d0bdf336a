/*
 * Shows the share pictures in a RecyclerView, each with an image and a checkbox, and reports taps,
 * selections and image-load results through Listener. refresh stores the list, and every bind
 * starts a load for a picture not yet marked cached. Each load result is written to loadStatuses
 * by URL, as 1 for success or 0 for failure. onLoadImagesCompleted fires once every distinct URL
 * has succeeded. Checking a box makes that picture the only checked one through
 * refreshCheckedStatus. The load callbacks call the listener with no null check, so setListener
 * should come before refresh.
 */
package com.mivaro.mobile.pscassistant.order.share.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.mivaro.mobile.lsy.base.cache.ImageLoaderUtil;
import com.mivaro.mobile.lsy.base.cache.listener.IImageLoaderListener;
import com.mivaro.mobile.pscassistant.order.R;
import com.mivaro.mobile.pscassistant.order.share.bean.PicBean;

import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * 选择分享图片适配器
 */

public class ChoosePictureAdapter extends RecyclerView.Adapter {
    private Listener listener; //回调接口
    private Context context;
    private List<PicBean> pictures; //图片列表数据
    /**
     * Keyed by URL, so two pictures with the same URL share one entry, and an entry is never
     * removed once written.
     */
    private HashMap<String, Integer> loadStatuses; //记录图片加载状态

    /**
     * pictures stays null until refresh is called, and getItemCount then reports 0 items.
     */
    public ChoosePictureAdapter(Context context) {
        this.context = context;
        this.loadStatuses = new HashMap<>();
    }

    public interface Listener {
        void onPictureSelected(int position);
        void onPictureClicked(List<PicBean> list, int position);
        void onLoadOne(String url);
        void onLoadImageError(String url);
        void onLoadImagesCompleted();
    }

    public ChoosePictureAdapter setListener(Listener listener){
        this.listener = listener;
        return this;
    }

    /**
     * Only PictureViewHolder items are bound, and only onCreateViewHolder creates them.
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {
        if(!(holder instanceof PictureViewHolder)){
            return;
        }
        final PicBean pic = pictures.get(i);
        String url = pic.getUrl();
        final PictureViewHolder viewHolder = (PictureViewHolder) holder;
        // Only the first successful load per picture takes the callback path, so a rebind does not
        // report the same image a second time.
        if(!pic.isCache()){
            ImageLoaderUtil.getInstance().displayImage(context, url, viewHolder.image,
                    R.drawable.pos_order_default_background, new IImageLoaderListener() {
                        @Override
                        public void onLoadingComplete(String s, ImageView imageView) {
                            // Marking the bean cached sends later binds of it, such as those
                            // caused by notifyDataSetChanged after a check, down the plain load
                            // path.
                            pic.setCache(true);
                            loadStatuses.put(s,1); //1 表示加载成功
                            listener.onLoadOne(s);
                            // Runs after each success; with three distinct URLs, the third success
                            // is the one that first sees all three entries equal to 1.
                            if (allImagesLoaded()) {
                                listener.onLoadImagesCompleted(); // 图片全部加载完成
                            }

                        }

                        @Override
                        public void onLoadingFailed(String s, ImageView imageView, Exception e) {
                            loadStatuses.put(s,0); //0 表示加载失败
                            listener.onLoadImageError(s);


                        }
                    });
        } else {
            // Loads with no callback, so it does not change loadStatuses or call the listener.
            ImageLoaderUtil.getInstance().displayImage(context, url, viewHolder.image,
                    R.drawable.pos_order_default_background);
        }
        viewHolder.image.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    // Reads the holder's current position instead of the bound index, which can be
                    // stale once items move; the value can be -1 when the holder has no position.
                    int position = viewHolder.getAdapterPosition(); // 图片的位置
                    listener.onPictureClicked(pictures, position);
                }

            }
        });
        // Clears the old listener first, so setting the box for the newly bound picture does not
        // fire the callback left by the holder's previous picture.
        viewHolder.checkBox.setOnCheckedChangeListener(null);
        viewHolder.checkBox.setChecked(pic.isChecked());
        viewHolder.checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Only checking is acted on; unchecking a box does not write back to the bean.
                if(isChecked){
                    int position = viewHolder.getAdapterPosition();
                    // Given -1, refreshCheckedStatus changes no checked flags and only redraws.
                    refreshCheckedStatus(position); //实现了互斥
                    if (listener != null) {
                        listener.onPictureSelected(position);
                    }
                }
            }
        });


    }

    /**
     * True only when every distinct URL has an entry and every entry is 1. One failure or any
     * pending load gives false.
     */
    private boolean allImagesLoaded() {
        Set<String> urls = new HashSet<>();
        for (PicBean pic : pictures) {
            urls.add(pic.getUrl());
        }
        if(loadStatuses.size() != urls.size()){
            return false;
        }
        Set<Map.Entry<String, Integer>> entries = loadStatuses.entrySet();
        for (Map.Entry<String, Integer> e : entries) {
            if (e.getValue() != 1) { // 图片加载失败
                return false;
            }
        }
        return true;
    }



    @Override
    public int getItemCount() {
        // A null list gives 0 items, so no bind reads pictures before refresh.
        return pictures != null ? pictures.size() : 0;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View v = LayoutInflater.from(viewGroup.getContext())
                .inflate(R.layout.pos_order_choose_pic_item_layout, viewGroup, false);
        return new PictureViewHolder(v);
    }

    /**
     * 更新图片列表数据
     * @param list
     */
    public void refresh(List<PicBean> list){
        // Keeps the caller's list itself; the adapter later sets checked and cached flags on its
        // beans.
        this.pictures = list;
        notifyDataSetChanged();
    }

    /**
     * 更新图片选中状态
     * @param position
     */
    public void refreshCheckedStatus(int position){
        // With 4 pictures and position 2, only index 2 ends up checked and indexes 0, 1 and 3 are
        // cleared.
        if(position > -1){
            int size = pictures.size();
            for (int i = 0; i < size; i++) {
                pictures.get(i).setChecked(i == position);
            }
        }
        // Rebinds every row, which also re-attaches the checkbox and click listeners with fresh
        // positions.
        notifyDataSetChanged();
    }

    private static class PictureViewHolder extends RecyclerView.ViewHolder{
        private CheckBox checkBox;
        private ImageView image;

        PictureViewHolder(View v) {
            super(v);
            checkBox = v.findViewById(R.id.choose_pic_selector);
            image = v.findViewById(R.id.choose_pic_image);

        }
    }
}
