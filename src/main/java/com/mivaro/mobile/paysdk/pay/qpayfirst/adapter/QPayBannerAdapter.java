/*
 * Supplies banner pages to BannerPager from a list of BannerInfo items. Each page loads its banner
 * image over the network, and a tap opens the banner's apply URL in an H5 page. setNewDatas
 * replaces the held list, and getItemCount and onBindViewHolder read from it by position.
 * onCreateView inflates the item layout and creates the image loader that binding uses, so a view
 * must be created before any bind. Results from the H5 page go to the callback set through
 * setBannerAdapterCallback, always with an empty card id.
 */
package com.mivaro.mobile.paysdk.pay.qpayfirst.adapter;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.android.volley.toolbox.ImageLoader;
import com.mivaro.mobile.paysdk.kernel.SNPayH5Manager;
import com.mivaro.mobile.paysdk.kernel.config.KernelConfig;
import com.mivaro.mobile.paysdk.kernel.utils.LogUtils;
import com.mivaro.mobile.paysdk.pay.R;
import com.mivaro.mobile.paysdk.pay.common.banner.BannerPager;
import com.mivaro.mobile.paysdk.pay.common.imagework.ImageNetListener;
import com.mivaro.mobile.paysdk.pay.common.imagework.ImageWorker;
import com.mivaro.mobile.paysdk.pay.qpayfirst.model.BannerInfo;

import java.util.ArrayList;
import java.util.List;

public class QPayBannerAdapter extends BannerPager.BannerAdapter<BannerPager.BannerViewHolder> {

    Context context;
    /**
     * Never reassigned: setNewDatas clears it and copies the caller's items in, so the caller's
     * list object is not kept.
     */
    List<BannerInfo> bannerBeanList = new ArrayList<>();

    /**
     * Assigned in onCreateView; onBindViewHolder calls it without a null check.
     */
    ImageLoader mImageLoader;

    public QPayBannerAdapter(Context context) {
        this.context = context;
    }

    @Override
    public int getItemCount() {
        return bannerBeanList.size();
    }

    @Override
    public void onBindViewHolder(BannerPager.BannerViewHolder holder, int position) {

        final BannerInfo bean = bannerBeanList.get(position);

        ImageView imageView = (ImageView) holder.getView(R.id.banner_image);

        ImageLoader.ImageListener listener = ImageNetListener.getImageListener(imageView, R.drawable.paysdk2_banner_view_bg);
        // A failed load is caught and logged so that binding still goes on to attach the click
        // listener below.
        try {
            mImageLoader.get(bean.getBannerImage(), listener);
        } catch (Exception e) {
            LogUtils.e("BannerImage load exception " + e.getMessage());
        }

        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Banners with no apply URL still get a listener, but tapping them does nothing.
                if(!TextUtils.isEmpty(bean.getApplyUrl())){

                    // The context must be an Activity for this cast. The unimark is appended with
                    // "&", e.g. URL "u?a=1" and unimark "X" give
                    // "u?a=1&signWithOutCardNoUnimark=X"; a missing unimark leaves the value
                    // empty.
                    SNPayH5Manager.getInstance().bannerToSimpleH5Activity((Activity) context,
                            bean.getApplyUrl() + "&signWithOutCardNoUnimark=" + (TextUtils.isEmpty(bean.getSignWithOutCardNoUnimark()) ? "" : bean.getSignWithOutCardNoUnimark()),
                            true, new SNPayH5Manager.H5BusinessListener() {
                        @Override
                        public void onBusinessCallBack(KernelConfig.SDKResult sdkResult) {

                            // With no callback set, the H5 result is dropped.
                            if(callback != null){
                                callback.onUpdate(sdkResult, "");
                            }
                        }
                    }, true);

                }
            }
        });
    }

    @Override
    public BannerPager.BannerViewHolder onCreateView(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.paysdk2_banner_item, parent, false);
        // Each created view replaces the loader, so later binds use the most recent ImageWorker.
        mImageLoader = new ImageWorker();
        return new BannerPager.BannerViewHolder(view);
    }

    /** 银行动态背景图-- 回调接口 callback */
    public interface BannerAdapterCallback {

        /**
         * This adapter passes the business result with an empty bankCardId.
         */
        void onUpdate(KernelConfig.SDKResult appSignResult, String bankCardId);
    }

    BannerAdapterCallback callback;

    public void setBannerAdapterCallback(BannerAdapterCallback callback) {
        this.callback = callback;
    }

    //设置新数据
    public void setNewDatas(List<BannerInfo> bannerBeanList){

        this.bannerBeanList.clear();
        // A null or empty list leaves the adapter with no items after the clear above.
        if(bannerBeanList != null && !bannerBeanList.isEmpty()){
            this.bannerBeanList.addAll(bannerBeanList);
        }

    }
}
