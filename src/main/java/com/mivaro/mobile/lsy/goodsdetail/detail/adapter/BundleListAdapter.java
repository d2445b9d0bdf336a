/*
 * Binds a list of bundle items to rows showing an image, a name and a quantity. Rows are recycled
 * through an ItemHolder stored as each view's tag, and every field is rebound on each getView call
 * so a recycled row shows the item at its new position.
 */
package com.mivaro.mobile.lsy.goodsdetail.detail.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.mivaro.mobile.lsy.base.cache.ImageLoaderUtil;
import com.mivaro.mobile.lsy.base.util.GeneralUtils;
import com.mivaro.mobile.lsy.goodsdetail.R;

import java.util.List;

/**
 * 套餐列表
 */
public class BundleListAdapter extends BaseAdapter {
    private Context mContext;
    private List<Bean> mSubCmmdtyInfoVOList;

    public BundleListAdapter(Context mContext, List<Bean> mSubCmmdtyInfoVOList) {
        this.mContext = mContext;
        this.mSubCmmdtyInfoVOList = mSubCmmdtyInfoVOList;
    }

    @Override
    public int getCount() {
        return mSubCmmdtyInfoVOList.size();
    }

    @Override
    public Object getItem(int position) {
        // Returns null for an empty list instead of indexing into it.
        return GeneralUtils.isNotNullOrZeroSize(mSubCmmdtyInfoVOList) ? mSubCmmdtyInfoVOList.get(position) : null;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }


    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ItemHolder itemHolder;
        View view = convertView;
        // A new row is inflated and its child views cached in an ItemHolder only when there is no
        // view to recycle; a recycled row reuses the holder from its tag.
        if (view == null) {
            itemHolder = new ItemHolder();
            view = LayoutInflater.from(mContext).inflate(R.layout.pos_item_bundle_list_layout, parent, false);
            itemHolder.image = view.findViewById(R.id.item_bundle_img);
            itemHolder.nameTv = view.findViewById(R.id.item_bundle_name);
            itemHolder.numTv = view.findViewById(R.id.item_bundle_num);
            view.setTag(itemHolder);
        } else {
            itemHolder = (ItemHolder) view.getTag();
        }
        Bean bean = mSubCmmdtyInfoVOList.get(position);
        ImageLoaderUtil.getInstance().displayImage(mContext, bean.url, itemHolder.image);
        itemHolder.nameTv.setText(bean.name);
        // The quantity gets an x prefix, so a num of "3" shows as x3.
        itemHolder.numTv.setText("x" + bean.num);
        return view;
    }

    private class ItemHolder {
        ImageView image;
        TextView nameTv, numTv;
    }

    /**
     * Plain data holder filled by callers; only name, url and num are displayed by this adapter.
     */
    public static class Bean {
        public String cmmdtyCode;
        public String distributorCode;
        public String name;
        public String url;
        public String num;
    }
}
