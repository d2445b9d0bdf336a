/*
 * Feeds a gallery-style banner with image views built in code, one per position, showing CMS
 * pictures from a list of tag beans. The caller sets the list and, separately, an item number.
 * When that number is above 1 the adapter reports a near-endless count and wraps positions onto
 * the list with a modulo, so the banner can keep scrolling. With no list, or an empty one, each
 * view shows the default drawable.
 */
package com.mivaro.mobile.study.base.main.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.Gallery;
import android.widget.ImageView;

import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.mivaro.mobile.lsy.base.cache.ImageLoaderUtil;
import com.mivaro.mobile.study.R;
import com.mivaro.mobile.study.base.main.bean.PSCFloorModelNew;
import com.mivaro.mobile.study.base.main.constant.UrlConstants;

import java.util.List;

public class ImageBannerAdapter extends BaseAdapter {
    private final Context mContext;
    private List<PSCFloorModelNew.DataBean.TagBean> mUrlList;
    private int mNum;
    private int defBgId = R.drawable.lsy_home_psc_default;
    private final RequestOptions options;
    private final RoundedCorners roundedCorners;

    public ImageBannerAdapter(Context context) {
        this.mContext = context;
        roundedCorners = new RoundedCorners(40);
        options = RequestOptions.bitmapTransform(roundedCorners).placeholder(defBgId);
    }

    @Override
    public int getCount() {
        // mNum starts at 0, so the banner has exactly one position until setItemNum is called with
        // 2 or more.
        return mNum > 1 ? Integer.MAX_VALUE : 1;
    }

    public void setImageUrlList(List<PSCFloorModelNew.DataBean.TagBean> urlList) {
        this.mUrlList = urlList;
    }

    public void setItemNum(int number) {
        this.mNum = number;
    }

    @Override
    public Object getItem(int position) {
        return mUrlList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = new ImageView(mContext);
        }
        if (mUrlList == null || mUrlList.size() == 0) {
            ((ImageView) convertView).setImageResource(R.drawable.lsy_home_psc_default);
            ((ImageView) convertView).setScaleType(ImageView.ScaleType.FIT_XY);
        } else {
            // Wraps the huge position range onto the list: with 3 entries, position 7 shows entry
            // 1.
            int index = position % mUrlList.size();
            ImageView imageView = (ImageView) convertView;
            String picUrl = mUrlList.get(index).getPicUrl();
            String url = UrlConstants.getCMSImgPrefixURI() + picUrl;
            // The blank check is on the raw picUrl, because url always carries the prefix. Blank
            // or null entries get the default drawable instead.
            if (picUrl != null && !"".equals(picUrl.trim())) {
                ImageLoaderUtil.getInstance().displayImage(mContext, url.trim(), imageView, R.drawable.lsy_home_psc_default);
            } else {
                ((ImageView) convertView).setImageResource(defBgId);
            }
        }
        // Layout params and FIT_XY are reapplied on every call, so new and reused views fill the
        // gallery cell the same way.
        convertView.setLayoutParams(new Gallery.LayoutParams(AbsListView.LayoutParams.MATCH_PARENT, AbsListView.LayoutParams.MATCH_PARENT));
        ((ImageView) convertView).setScaleType(ImageView.ScaleType.FIT_XY);
        return convertView;
    }
}
