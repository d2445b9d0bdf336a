/*
 * Shows PicBean pictures in a RecyclerView, one item per picture with a check box, each item a
 * quarter of the screen wide. refresh hands in the list. A tap on a picture sends the whole list
 * and its position to the Listener. Checking a box reports its position through onPictureSelected.
 * The adapter never unchecks other items by itself; refreshCheckedStatus rewrites every bean's
 * checked flag from one position and rebinds. The list is held by reference, so checked flags live
 * in the caller's beans.
 */
package com.mivaro.mobile.lsy.goodsdetail.ebugdetail.adapter;

import android.content.Context;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;

import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.recyclerview.widget.RecyclerView;

import com.mivaro.mobile.lsy.base.cache.ImageLoaderUtil;
import com.mivaro.mobile.lsy.goodsdetail.R;
import com.mivaro.mobile.lsy.goodsdetail.ebugdetail.bean.PicBean;

import java.util.List;

public class ChoosePictureAdapter extends RecyclerView.Adapter {
    private Context context;
    /**
     * Set only by refresh and null before that, which getItemCount reports as zero items.
     */
    private List<PicBean> pictures;
    private Listener listener;

    public ChoosePictureAdapter(Context context) {
        this.context = context;
    }

    /**
     * Reads the holder's adapter position at tap time, not the position it was bound at, so the
     * index follows moved items. That value can be RecyclerView.NO_POSITION and is passed on as
     * is. Nothing happens when no listener is set.
     */
    private void onItemClick(ChoosePictureViewHolder viewHolder, View view) {
        if (listener != null) {
            int position = viewHolder.getAdapterPosition();
            listener.onPictureClicked(pictures, position);
        }
    }

    /**
     * Only a box turning on is reported; unchecking calls nothing, so the listener never hears
     * that an item was cleared.
     */
    private void onItemCheckedChanged(ChoosePictureViewHolder viewHolder, CompoundButton buttonView, boolean isChecked) {
        if (isChecked) {
            int position = viewHolder.getAdapterPosition();
            if (listener != null) {
                listener.onPictureSelected(position);
            }
        }
    }

    @Override
    public int getItemCount() {
        return pictures != null ? pictures.size() : 0;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (!(holder instanceof ChoosePictureViewHolder)) {
            return;
        }
        // Binding only happens while getItemCount is above zero, which needs pictures to be
        // non-null.
        PicBean bean = pictures.get(position);
        String url = bean.getUrl();
        ChoosePictureViewHolder vh = (ChoosePictureViewHolder) holder;
        // Only beans not flagged as cached are loaded, with pos_default_background as the
        // placeholder; for cached beans this bind leaves the image view as it was.
        if (!bean.isCache()) {
            ImageLoaderUtil.getInstance().displayImage(context, url, vh.image, R.drawable.pos_default_background);
        }
        // The lambda captures the holder, not the position, so the index is resolved when the tap
        // happens.
        vh.image.setOnClickListener(v -> onItemClick(vh, v));
        // The listener from this holder's previous bind is removed first, so setting the box does
        // not report onPictureSelected.
        vh.checkBox.setOnCheckedChangeListener(null);
        vh.checkBox.setChecked(bean.isChecked());
        vh.checkBox.setOnCheckedChangeListener((v, isChecked) -> onItemCheckedChanged(vh, v, isChecked));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.pos_choose_pic_item_layout, parent, false);
        DisplayMetrics metrics = parent.getContext().getResources().getDisplayMetrics();
        // Inflating with the parent gives RecyclerView.LayoutParams, which extend
        // MarginLayoutParams, so the cast holds. On a 1080 px wide display each item gets 270 px.
        ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
        layoutParams.width = metrics.widthPixels / 4;
        view.setLayoutParams(layoutParams);
        ChoosePictureViewHolder vh = new ChoosePictureViewHolder(view);
        return vh;
    }

    /**
     * Keeps the caller's list without copying and redraws every item; passing null empties the
     * view.
     */
    public void refresh(List<PicBean> beans) {
        this.pictures = beans;
        notifyDataSetChanged();
    }

    /**
     * Checks only the bean at selectedPosition and clears all others. For example, 2 in a list of
     * four leaves items 0, 1 and 3 unchecked, and a position past the end unchecks every item. A
     * negative position leaves the flags alone but still rebinds. A non-negative position needs
     * refresh to have set a list first.
     */
    public void refreshCheckedStatus(int selectedPosition) {
        if (selectedPosition > -1) {
            int size = pictures.size();
            for (int i = 0; i < size; i++) {
                pictures.get(i).setChecked(i == selectedPosition);
            }
        }
        notifyDataSetChanged();
    }

    /**
     * Returns this so it can be chained after the constructor; a null listener silences both
     * callbacks.
     */
    public ChoosePictureAdapter setListener(Listener listener) {
        this.listener = listener;
        return this;
    }

    private static class ChoosePictureViewHolder extends RecyclerView.ViewHolder {
        private CheckBox checkBox;
        private ImageFilterView image;

        ChoosePictureViewHolder(View itemView) {
            super(itemView);
            checkBox = itemView.findViewById(R.id.choose_pic_selector);
            image = itemView.findViewById(R.id.choose_pic_image);
        }
    }

    /**
     * Of these callbacks, this adapter calls only onPictureSelected and onPictureClicked.
     */
    public interface Listener {
        void onLoadOne(String url);
        void onLoadImagesCompleted();
        void onLoadImageError(String url);
        void onPictureSelected(int postion);
        void onPictureClicked(List<PicBean> picList, int position);
    }
}
