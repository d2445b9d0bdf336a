/*
 * Fills one review's thumbnail grid from the small-image URLs in an ImageSwitcherInfo, showing at
 * most six cells. The constructor resets the grid's layout and reads the URL list. getView sizes
 * each image to a 200 square through EBuyViManager and loads it through ImageLoaderUtil with a
 * default placeholder. On the sixth cell it also shows the total image count and an arrow when
 * there are more than six images.
 */
package com.mivaro.mobile.lsy.goodsdetail.evaluate.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.mivaro.mobile.components.view.EbuyGridView;
import com.mivaro.mobile.lsy.base.cache.ImageLoaderUtil;
import com.mivaro.mobile.lsy.goodsdetail.R;
import com.mivaro.mobile.lsy.goodsdetail.evaluate.model.ImageSwitcherInfo;
import com.mivaro.mobile.manager.vi.EBuyViManager;

import java.util.ArrayList;

public class EvaluatePicAdapter extends ArrayAdapter {

    private final Context mContext;
    private final EbuyGridView mMyGridView;
    private final ImageSwitcherInfo mImageSwitcherInfo;
    /**
     * Layout inflated for each grid cell in getView.
     */
    private final int mResource;

    private int imageLayoutSize;
    private ArrayList<String> urlShow;

    static class PicViewHolder{
        ImageView imageView;
        TextView numText;
        ImageView arrowView;
    }

    public EvaluatePicAdapter(Context context, int resource, ImageSwitcherInfo imageSwitcherInfo, EbuyGridView gridView) {
        // No items are handed to ArrayAdapter; the cell count comes from urlShow through the
        // overridden getCount.
        super(context,resource);
        mResource = resource;
        mContext = context;
        mMyGridView = gridView;
        mImageSwitcherInfo = imageSwitcherInfo;
        initData();
    }

    /**
     * Runs from the constructor, so the grid gets full width, wrapped height and a 10 top margin
     * each time a new adapter is built for it.
     */
    private void initData() {
        LinearLayout.LayoutParams layoutLayoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        layoutLayoutParams.setMargins(0, 10, 0, 0);
        mMyGridView.setLayoutParams(layoutLayoutParams);
        // One value is used for both height and width, so every thumbnail is square.
        imageLayoutSize = 200;
        // Keeps the same list reference as the info object; getCount and getView both read it.
        urlShow = mImageSwitcherInfo.urlSmall;
    }

    private void setIamge(String smallPicUrl, ImageView picImageView) {
        picImageView.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
        // The default background drawable is passed for both placeholder arguments of the image
        // loader.
        ImageLoaderUtil.getInstance().displayImage(mContext, smallPicUrl, picImageView, R.mipmap.pos_default_backgroud, R.mipmap.pos_default_backgroud);
    }

    @Override
    public int getCount() {
        int size = 0;
        if(urlShow != null) {
            size = urlShow.size();
        }
        // Caps the grid at six cells. Example: 9 URLs show 6 cells, and 4 URLs show 4.
        return size > 6 ? 6:size;
    }

    @NonNull
    @Override
    public View getView(int position, View convertView, @NonNull ViewGroup parent) {

        PicViewHolder viewHolder;
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(mResource, null);
            viewHolder = new PicViewHolder();
            viewHolder.imageView = (ImageView) convertView.findViewById(R.id.imageShow);
            viewHolder.numText = (TextView) convertView.findViewById(R.id.numTv);
            viewHolder.arrowView = (ImageView) convertView.findViewById(R.id.arrowIv);
            // The holder is kept as the view's tag, so recycled cells skip the findViewById
            // lookups.
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (PicViewHolder) convertView.getTag();
        }

        EBuyViManager.getManager(mContext).viHeight(viewHolder.imageView, imageLayoutSize);
        EBuyViManager.getManager(mContext).viWidth(viewHolder.imageView, imageLayoutSize);
        setIamge(urlShow.get(position), viewHolder.imageView);
        int itemCount = (urlShow == null) ? 0 : urlShow.size();
        // The text is the total image count, not a cell number. Example: with 9 images, the sixth
        // cell reads "9".
        viewHolder.numText.setText(String.valueOf(itemCount));
        // 只显示6个图标
        if(position == 5 && itemCount > 6) {
            viewHolder.numText.setVisibility(View.VISIBLE);
            viewHolder.arrowView.setVisibility(View.VISIBLE);
        }else {
            viewHolder.numText.setVisibility(View.GONE);
            viewHolder.arrowView.setVisibility(View.GONE);
        }
        return convertView;
    }
}
