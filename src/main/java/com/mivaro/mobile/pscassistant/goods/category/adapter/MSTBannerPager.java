/*
 * Shows category banners as swipeable images in a ViewPager and opens a search result page when a
 * banner with a link is tapped. Each page is a fresh ImageView that is added to the container and
 * returned as its own key. That key is matched back by isViewFromObject and removed again in
 * destroyItem. A missing list, entry or picture URL falls back to the default background image
 * rather than failing.
 */
package com.mivaro.mobile.pscassistant.goods.category.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.viewpager.widget.PagerAdapter;

import com.mivaro.mobile.lsy.base.cache.ImageLoaderUtil;
import com.mivaro.mobile.pscassistant.goods.R;
import com.mivaro.mobile.pscassistant.goods.category.bean.CategoryBannerInfo;
import com.mivaro.mobile.pscassistant.goods.pagerouter.SearchPageRouterParase;

import java.util.ArrayList;
import java.util.List;

public class MSTBannerPager extends PagerAdapter {
    private List<CategoryBannerInfo.DataBean> dataList;
    private Context context;

    /**
     * A null list is replaced by an empty one, so getCount and instantiateItem never meet a null
     * dataList and the pager shows no pages.
     */
    public MSTBannerPager(Context context, List<CategoryBannerInfo.DataBean> list) {
        this.context = context;
        this.dataList = list;
        if (this.dataList == null) {
            this.dataList = new ArrayList();
        }
    }


    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // The object here is the ImageView returned by instantiateItem, which is why the cast to
        // View holds.
        container.removeView((View) object);
    }

    @Override
    public int getCount() {
        if (dataList != null && dataList.size() > 0) {
            return dataList.size();
        }
        return 0;
    }

    @Override
    public Object instantiateItem(ViewGroup container, final int position) {
        ImageView imageView = new ImageView(context);
        // The pager only asks for positions below getCount, so get(position) stays within the
        // list.
        final CategoryBannerInfo.DataBean dataBean = dataList.get(position);
        if (dataBean != null) {
            String imageUrl = dataBean.getPicUrl();
            if (!TextUtils.isEmpty(imageUrl)) {
                // FIT_XY stretches the loaded picture to the page bounds. It is set only when a
                // URL is present, so the default-image branch keeps the ImageView's default scale
                // type.
                imageView.setScaleType(ImageView.ScaleType.FIT_XY);
                ImageLoaderUtil.getInstance().displayImage(context, imageUrl,
                        imageView, R.mipmap.default_backgroud, R.mipmap.default_backgroud);
            } else {
                imageView.setImageResource(R.mipmap.default_backgroud);
            }
            // The listener captures the bean for this page. A tap with an empty link URL does
            // nothing, and otherwise the link URL is handed to the search router with empty extra
            // arguments.
            imageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (!TextUtils.isEmpty(dataBean.getLinkUrl())) {
                        SearchPageRouterParase.getInstance().goToSearchResultActivity(context,dataBean.getLinkUrl(),"","");
                    }
                }
            });
        } else {
            imageView.setImageResource(R.mipmap.default_backgroud);
        }
        container.addView(imageView);
        return imageView;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // Identity comparison works because instantiateItem returns the page view itself as the
        // key object.
        return object == view;
    }
}
