/*
 * Shows product pictures in a RecyclerView, each with a checkbox, and reports loading and
 * selection to a Listener. refresh supplies the PicBean list. onBindViewHolder loads each image
 * through ImageLoaderUtil, records success or failure per URL in loadResults, and marks the bean
 * cached on success. Once every distinct URL has a recorded success, onLoadImagesCompleted is
 * sent. Checking a box goes through refreshCheckedStatus, which leaves one picture checked and
 * rebinds all rows. setListener belongs before the first bind, because the load callbacks call the
 * listener without a null check.
 */
package com.mivaro.mobile.lsy.goodsdetail.share.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.mivaro.mobile.lsy.base.cache.ImageLoaderUtil;
import com.mivaro.mobile.lsy.base.cache.listener.IImageLoaderListener;
import com.mivaro.mobile.lsy.goodsdetail.R;
import com.mivaro.mobile.lsy.goodsdetail.share.bean.PicBean;

import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class ChoosePictureAdapter extends RecyclerView.Adapter {
    private Context context;
    private List<PicBean> pictures;
    private ChoosePictureAdapter.Listener listener;
    /**
     * Maps an image URL to its last load outcome: 1 after success, 0 after failure. Entries are
     * only added or overwritten, so a URL that fails and later loads ends as 1.
     */
    private HashMap<String, Integer> loadResults;


    public ChoosePictureAdapter(Context context) {
        this.context = context;
        loadResults = new HashMap<>();
    }

    /**
     * Collects the distinct URLs of the current pictures and returns true only when loadResults
     * has as many entries and every entry is 1. It compares counts, not keys: pictures with URLs
     * A, A, B give a set of 2, so two successful entries are needed.
     */
    private boolean allImagesLoaded() {
        Set<String> urls = new HashSet<>();
        for (PicBean picture : pictures) {
            urls.add(picture.getUrl());
        }
        if (loadResults.size() != urls.size()) {
            return false;
        }
        Set<Map.Entry<String, Integer>> entries = loadResults.entrySet();
        for (Map.Entry<String, Integer> entry : entries) {
            Integer value = entry.getValue();
            if (value != 1) return false;
        }
        return true;
    }


    @Override
    public int getItemCount() {
        // Until refresh is first called the list is null and the adapter shows no rows.
        if (pictures != null) {
            return pictures.size();
        }
        return 0;
    }


    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
        if (!(holder instanceof PictureViewHolder)) return;
        final PicBean pic = pictures.get(position);
        final String url = pic.getUrl();
        final PictureViewHolder pictureHolder = (PictureViewHolder) holder;

        // Pictures already marked cached are shown again without callbacks, so the callbacks
        // below fire only for images not yet loaded.
        if (!pic.isCache()) {
            ImageLoaderUtil.getInstance().displayImage(context, url, pictureHolder.image, R.drawable.pos_default_background, new IImageLoaderListener() {
                @Override
                public void onLoadingComplete(String uri, ImageView view) {
                    /* 设置图片已缓存 */
                    pic.setCache(true);
                    // The key is the URI the loader reports, which allImagesLoaded later counts
                    // against the distinct bean URLs.
                    loadResults.put(uri, 1);
                    listener.onLoadOne(uri);
                    // Checked after every success, so the completion callback comes from the image
                    // that finishes last.
                    if (allImagesLoaded()) {
                        listener.onLoadImagesCompleted();
                    }
                }

                @Override
                public void onLoadingFailed(String uri, ImageView view, Exception e) {
                    // A failure stores 0, which keeps allImagesLoaded false; since isCache stays
                    // false, a later bind of this row loads again and can overwrite the entry with
                    // 1.
                    loadResults.put(uri, 0);
                    listener.onLoadImageError(uri);
                }
            });
        } else {
            ImageLoaderUtil.getInstance().displayImage(context, url, pictureHolder.image,
                    R.drawable.pos_default_background);
        }

        pictureHolder.image.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    // The position is read at click time, because the position passed to
                    // onBindViewHolder can be stale after the list changes.
                    int adapterPosition = pictureHolder.getAdapterPosition();
                    listener.onPictureClicked(pictures, adapterPosition);
                }
            }
        });

        // The old listener is removed first so that setChecked on a recycled holder neither fires
        // the previous row's callback nor re-enters refreshCheckedStatus during its
        // notifyDataSetChanged.
        pictureHolder.checkBox.setOnCheckedChangeListener(null);
        pictureHolder.checkBox.setChecked(pic.isChecked());
        pictureHolder.checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Only a check acts; unchecking a box is not forwarded and leaves the bean's flag
                // as it was.
                if (isChecked) {
                    int adapterPosition = pictureHolder.getAdapterPosition();
                    refreshCheckedStatus(adapterPosition);
                    if (listener != null) {
                        listener.onPictureSelected(adapterPosition);
                    }
                }
            }
        });
    }


    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        // Passing the parent with attachToRoot false gives the item the parent's layout params and
        // leaves attaching to RecyclerView.
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.pos_choose_pic_item_layout, viewGroup, false);
        return new PictureViewHolder(view);
    }


    /**
     * Keeps the given list itself and redraws every row; loadResults is left as it is.
     */
    public void refresh(List<PicBean> pictures) {
        this.pictures = pictures;
        notifyDataSetChanged();
    }

    /**
     * Makes the selection single: with three pictures and position 1 the flags become false, true,
     * false. A negative position, such as -1 for a holder no longer in the adapter, skips the loop
     * but still redraws.
     */
    public void refreshCheckedStatus(int posistion) {

        if (posistion > -1) {
            int size = pictures.size();
            for (int i = 0; i < size; i++) {
                pictures.get(i).setChecked(i == posistion);
            }
        }

        notifyDataSetChanged();
    }

    public ChoosePictureAdapter setListener(Listener listener) {
        this.listener = listener;
        return this;
    }

    /**
     * Callbacks for the host: onLoadOne after each successful load, onLoadImageError after each
     * failure, onLoadImagesCompleted when allImagesLoaded holds, plus the two picture methods for
     * taps and checks.
     */
    public interface Listener {
        void onPictureSelected(int index);

        void onPictureClicked(List<PicBean> picBeans, int index);

        void onLoadImageError(String url);

        void onLoadOne(String url);

        void onLoadImagesCompleted();
    }


    private static class PictureViewHolder extends RecyclerView.ViewHolder {

        private ImageView image;
        private CheckBox checkBox;

        PictureViewHolder(@NonNull View itemView) {
            super(itemView);
            checkBox = (CheckBox) itemView.findViewById(R.id.choose_pic_selector);
            image = (ImageView) itemView.findViewById(R.id.choose_pic_image);
        }
    }

}
