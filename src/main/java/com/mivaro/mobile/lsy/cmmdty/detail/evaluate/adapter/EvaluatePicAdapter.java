/*
 * Fills one review's thumbnail grid from the small-image URL list in ImageSwitcherInfo and shows
 * at most six cells. The constructor sets the grid's layout parameters, fixes the cell size and
 * takes the URL list. getCount and getView then read that list directly and never use
 * ArrayAdapter's own item store. When there are more than six images, the sixth cell also shows
 * the total count and an arrow.
 */
package com.mivaro.mobile.lsy.cmmdty.detail.evaluate.adapter;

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
import com.mivaro.mobile.lsy.base.cache.listener.IImageLoaderListener;
import com.mivaro.mobile.lsy.cmmdty.detail.R;
import com.mivaro.mobile.lsy.cmmdty.detail.evaluate.model.ImageSwitcherInfo;
import com.mivaro.mobile.manager.vi.EBuyViManager;

import java.util.ArrayList;

public class EvaluatePicAdapter extends ArrayAdapter {
    private final Context mContext;
    private final int mResource;
    /**
     * Side length given to the view-sizing helper for both height and width of every thumbnail;
     * initData sets it to 200.
     */
    private int imageLayoutSize;
    private final EbuyGridView mMyGridView;
    private final ImageSwitcherInfo mImageSwitcherInfo;
    /**
     * The same list object as the info's urlSmall; it is null when the info has no small URLs.
     */
    private ArrayList<String> urlShow;//小图

    public EvaluatePicAdapter(Context context, int resource, ImageSwitcherInfo imageSwitcherInfo, EbuyGridView myGridView) {
        super(context, resource);
        mResource = resource;
        mContext = context;
        mMyGridView = myGridView;
        mImageSwitcherInfo = imageSwitcherInfo;
        initData();
    }

    private void initData() {
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // Full width, height wrapping the content, and a top margin of 10.
        params.setMargins(0, 10, 0, 0);
        mMyGridView.setLayoutParams(params);
        imageLayoutSize = 200;
        urlShow = mImageSwitcherInfo.urlSmall;
    }

    /**
     * Shows default_background until the load finishes. A successful load switches to
     * CENTER_INSIDE; a failed load switches to CENTER_CROP.
     */
    private void setIamge(String url, final ImageView imageView) {
        ImageLoaderUtil.getInstance().displayImage(mContext, url,
                imageView, R.drawable.default_background, new IImageLoaderListener() {
                    @Override
                    public void onLoadingComplete(String imageUri, ImageView view) {
                        imageView.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
                    }

                    @Override
                    public void onLoadingFailed(String imageUri, ImageView view, Exception failReason) {
                        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
                    }
                });
    }

    @Override
    public int getCount() {
        int number = 0;
        if(urlShow != null) {
            // Caps the grid at six cells: 9 URLs give 6, 4 URLs give 4, and a null list gives 0.
            return urlShow == null ? 0 : urlShow.size() > 6 ? 6 : urlShow.size();
        }
        return number;
    }

    static class ImageCellHolder {
        ImageView imageView;
        TextView numberText;
        ImageView arrowView;
    }

    @NonNull
    @Override
    public View getView(int position, View convertView, @NonNull ViewGroup parent) {
        ImageCellHolder holder;
        // Holder pattern: the child views are looked up once per inflated cell and reused through
        // the tag.
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(mResource, null);
            holder = new ImageCellHolder();
            holder.imageView = (ImageView) convertView.findViewById(R.id.imageShow);
            holder.numberText = (TextView) convertView.findViewById(R.id.numTv);
            holder.arrowView = (ImageView) convertView.findViewById(R.id.arrowIv);
            convertView.setTag(holder);
        } else {
            holder = (ImageCellHolder) convertView.getTag();
        }
        // The size is applied again on every bind, so recycled cells always match imageLayoutSize.
        EBuyViManager.getManager(mContext).viHeight(holder.imageView, imageLayoutSize);
        EBuyViManager.getManager(mContext).viWidth(holder.imageView, imageLayoutSize);
        // position is always below getCount, which is at most the list size, so this get stays in
        // range.
        setIamge(urlShow.get(position), holder.imageView);

        int num;
        if(urlShow == null) {
            num = 0;
        } else{
            num = urlShow.size();
        }
        // The text is the total image count, not the count left over after six.
        holder.numberText.setText(String.valueOf(num));


        // Only the sixth cell (position 5) marks overflow. With 9 images it shows "9" and the
        // arrow; with exactly 6 images nothing is shown. The else branch hides both again on
        // recycled cells.
        if (position == 5 && num > 6) {
            holder.numberText.setVisibility(View.VISIBLE);
            holder.arrowView.setVisibility(View.VISIBLE);

        } else {
            holder.numberText.setVisibility(View.GONE);
            holder.arrowView.setVisibility(View.GONE);
        }
        return convertView;
    }
}
