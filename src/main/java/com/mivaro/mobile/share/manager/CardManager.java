/*
 * Fills a share card with the selected images and renders the card to a Bitmap. setImage puts the
 * first image into the large ImageView and the rest into PicShowAdapter, choosing a grid column
 * count from how many remain. getCardBitmap then draws cardLayout into a new bitmap at its current
 * size. All views come from the Builder, and setImage uses the ImageView, the adapter and the
 * RecyclerView, so these must be set before it gets a non-empty list.
 */
package com.mivaro.mobile.share.manager;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.mivaro.mobile.SuningBaseActivity;
import com.mivaro.mobile.ebuy.snsdk.meteor.Meteor;
import com.mivaro.mobile.share.adapter.PicShowAdapter;

import java.util.ArrayList;
import java.util.List;

public class CardManager  implements ICardManager {

    protected SuningBaseActivity mActivity;
    private ViewGroup cardLayout;
    private ImageView imageView;
    private RecyclerView recyclerView;
    private PicShowAdapter picShowAdapter;

    protected CardManager(Builder builder){
        mActivity = builder.activity;
        cardLayout = builder.cardLayout;
        imageView = builder.imageView;
        recyclerView = builder.recyclerView;
        picShowAdapter = builder.picShowAdapter;
    }


    /**
     * 将控件转换为bitmap
     * @return bitmap
     */
    private Bitmap drawViewToBitmap(View view) {
        if (null == view) {
            return null;
        }

        view.setDrawingCacheEnabled(true);
        view.buildDrawingCache();
        // The view must already be laid out, since a width or height of 0 makes createBitmap
        // throw; ARGB_8888 keeps full colour and alpha.
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(),
                Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        view.draw(canvas);
        return bitmap;
    }

    public Bitmap getCardBitmap(){
        if (null == cardLayout){
            return null;
        }
        return drawViewToBitmap(cardLayout);
    }


    private SparseArray<String> loadedUrlList = new SparseArray<>(5);
    @Override
    public SparseArray<String> getLoadedUrlList() {
        return loadedUrlList;
    }

    @Override
    public void setImage(List<String> list){
        if (null == mActivity){
            return;
        }

        if (null != list && list.size() > 0){
            Meteor.with(mActivity).loadImage(list.get(0), imageView);
            // The list is copied before its first entry is dropped, so the caller's list (the
            // picker's selection) is left untouched.
            List<String> otherImages = new ArrayList<>();
            otherImages.addAll(list);
            otherImages.remove(0);
            picShowAdapter.setmData(otherImages);

            GridLayoutManager manager;
            // Counts of one, of two or four, and all others get 1, 2 and 3 columns: 4 images in
            // total leave 3 others in one row of three, and 5 leave 4 in a 2×2 grid.
            if (otherImages.size() == 1){
                manager = new GridLayoutManager(mActivity, 1);
            }else if (otherImages.size() == 2 || otherImages.size() == 4){
                manager = new GridLayoutManager(mActivity, 2);
            }else{
                manager = new GridLayoutManager(mActivity, 3);
            }
            recyclerView.setLayoutManager(manager);
        }
    }

    /**
     * Each setter returns the builder for chaining; fields left unset stay null in the built
     * CardManager.
     */
    public static class Builder {
        private SuningBaseActivity activity;
        private ViewGroup cardLayout;
        private ImageView imageView;
        private RecyclerView recyclerView;
        private PicShowAdapter picShowAdapter;

        public Builder(SuningBaseActivity activity){
            this.activity = activity;
        }


        public CardManager build(){
            return new CardManager(this);
        }

        /**
         * 设置card控件，用于截屏分享
         */
        public Builder setCardLayout(ViewGroup cardLayout){
            this.cardLayout = cardLayout;
            return this;
        }

        public Builder setImage1(ImageView image1){
            this.imageView = image1;
            return this;
        }

        public Builder setPicShowAdapter(PicShowAdapter picShowAdapter){
            this.picShowAdapter = picShowAdapter;
            return this;
        }

        public Builder setRecyclerView(RecyclerView recyclerView){
            this.recyclerView = recyclerView;
            return this;
        }

    }
}
