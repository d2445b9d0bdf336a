/*
 * Shows the parts of a bundled product as a row of images, each followed by a plus sign unless the
 * part is flagged as last. Items come from setData, which replaces the list and redraws
 * everything; until then the list is empty. The flag is read from each item rather than worked out
 * from its position.
 */
package com.mivaro.mobile.lsy.cmmdty.detail.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.mivaro.mobile.lsy.base.cache.ImageLoaderUtil;
import com.mivaro.mobile.lsy.base.util.GeneralUtils;
import com.mivaro.mobile.lsy.cmmdty.detail.R;
import com.mivaro.mobile.lsy.cmmdty.detail.bean.SubCmmdtyInfoVO;

import java.util.ArrayList;
import java.util.List;

/**
 * 组合商品图片列表，最后一项不显示“+”
 */

public class ProductBundleAdapter extends RecyclerView.Adapter<ProductBundleAdapter.BundleViewHolder> {
    /**
     * Starts empty so getItemCount works before setData; setData then swaps in the caller's list
     * itself.
     */
    private List<SubCmmdtyInfoVO> bundleList;
    private Context context;

    public ProductBundleAdapter(Context context) {
        this.context = context;
        if (bundleList == null) {
            bundleList = new ArrayList<>();
        }
    }

    @Override
    public int getItemCount() {
        return bundleList.size();
    }


    public void setData(List<SubCmmdtyInfoVO> data) {
        bundleList = data;
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(BundleViewHolder holder, int position) {
        SubCmmdtyInfoVO bundleItem = bundleList.get(position);
        // Without an image address the placeholder is set directly, which also clears any image
        // left on a recycled holder. With an address, the loader shows the image rounded, using a
        // radius from a dimension resource and the same placeholder.
        if (GeneralUtils.isNotNullOrZeroLenght(bundleItem.getSubCmmdtyImg())) {
            ImageLoaderUtil.getInstance().displayRoundImage(context,
                    bundleItem.getSubCmmdtyImg(),
                    holder.imageView,
                    R.mipmap.default_backgroud,
                    (int) context.getResources().getDimension(R.dimen.public_space_12px));
        } else {
            holder.imageView.setImageResource(R.mipmap.default_backgroud);
        }

        // Both branches set visibility, because a recycled holder may still carry the previous
        // item's state.
        if(bundleItem.isLast()){
            holder.plusView.setVisibility(View.GONE);
        }else {
            holder.plusView.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public BundleViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View inflate = LayoutInflater.from(context).inflate(R.layout.cydl_item_bundle_layout, null);
        return new BundleViewHolder(inflate);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }


    class BundleViewHolder extends RecyclerView.ViewHolder {
        ImageView imageView;
        TextView plusView;

        public BundleViewHolder(View itemView) {
            super(itemView);
            imageView = itemView.findViewById(R.id.iv_bundle_item_img);
            plusView = itemView.findViewById(R.id.tv_bundle_plus);
        }
    }
}
