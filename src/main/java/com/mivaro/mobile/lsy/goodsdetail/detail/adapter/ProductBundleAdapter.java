/*
 * Shows bundle item images in a RecyclerView, each with a plus sign that is hidden only on the
 * bean flagged isLast. setData replaces the list by reference and redraws every row.
 * onBindViewHolder loads the image through ImageLoaderUtil, or falls back to a default picture,
 * and then sets the plus sign from isLast. The list starts as an empty ArrayList, so getItemCount
 * works before setData is called.
 */
package com.mivaro.mobile.lsy.goodsdetail.detail.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.mivaro.mobile.ebuy.snsdk.util.SuningLog;
import com.mivaro.mobile.lsy.base.cache.ImageLoaderUtil;
import com.mivaro.mobile.lsy.base.util.GeneralUtils;
import com.mivaro.mobile.lsy.goodsdetail.R;

import java.util.ArrayList;
import java.util.List;

public class ProductBundleAdapter extends RecyclerView.Adapter<ProductBundleAdapter.BundleViewHolder>{
    private List<Bean> beans;
    private Activity activity;
    private LayoutInflater inflater;

    public static class Bean {
        public String url;//图片链接
        public boolean isLast; //是否是最后一个，加号显隐藏
    }

    public ProductBundleAdapter(Activity activity) {
        this.activity = activity;
        inflater = LayoutInflater.from(activity);
        // The field has no initializer, so this branch always runs, and the list stays empty until
        // setData.
        if (beans == null) {
            beans = new ArrayList<>();
        }
    }

    @Override
    public int getItemCount() {
        return beans.size();
    }

    public void setData(List<Bean> beans) {
        this.beans = beans;
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(@NonNull BundleViewHolder holder, int position) {
        Bean bean = beans.get(position);
        SuningLog.e("onBindViewHolder");
        // When the url check fails, the default picture replaces whatever a recycled holder showed.
        if (GeneralUtils.isNotNullOrZeroLenght(bean.url)) {
            SuningLog.e("onBindViewHolder,subCmmdtyInfoVO.getSubCmmdtyImg()");
            ImageLoaderUtil.getInstance().displayImage(activity, bean.url, holder.imageView);
        } else {
            holder.imageView.setImageResource(R.mipmap.default_backgroud);
        }
        // Visibility is set in both directions on every bind, so a recycled holder does not keep
        // the previous row's plus sign. Position is not consulted, so the caller must flag the
        // last bean itself.
        holder.plusView.setVisibility(bean.isLast ? View.GONE : View.VISIBLE);
    }

    @NonNull
    @Override
    public BundleViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = inflater.inflate(R.layout.pos_item_bundle_layout, null);
        BundleViewHolder viewHolder = new BundleViewHolder(itemView);
        return viewHolder;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    /**
     * This is a non-static inner class, so each holder keeps a reference to its adapter.
     */
    class BundleViewHolder extends RecyclerView.ViewHolder{
        ImageView imageView;
        TextView plusView;

        public BundleViewHolder(@NonNull View itemView) {
            super(itemView);
            imageView = itemView.findViewById(R.id.iv_bundle_item_img);
            plusView = itemView.findViewById(R.id.tv_bundle_plus);
        }
    }
}
