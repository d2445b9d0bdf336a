/*
 * Binds the name text and detail text of each packaging entry into a fixed two-text item layout
 * through the base recycler adapter.
 */
package com.mivaro.mobile.lsy.cmmdty.detail.adapter;

import com.mivaro.mobile.lsy.components.adapter.BaseViewHolder;

import com.mivaro.mobile.lsy.cmmdty.detail.R;
import com.mivaro.mobile.lsy.cmmdty.detail.bean.PackagingBean;

import java.util.List;

public class PackagingAdapter extends BaseRecyclerAdapter<PackagingBean> {

    public PackagingAdapter(List<PackagingBean> datas) {
        super(datas);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.cydl_item_product_packaging;
    }

    @Override
    protected void bindData(BaseViewHolder holder, int position, PackagingBean bean) {
        // A null entry leaves the holder as it was.
        if (null == bean) {
            return;
        }

        // Concatenation with an empty string turns any value into text, and a null one into
        // "null".
        setItemText(holder.getView(R.id.tv_product), "" + bean.getPackaging());
        setItemText(holder.getView(R.id.tv_product_detail), "" + bean.getPackagingDetail());
    }

}
