/*
 * Shows each attribute group as a container filled with one name-and-value row per parameter,
 * rebuilding the rows on every bind.
 */
package com.mivaro.mobile.lsy.cmmdty.detail.adapter;

import com.mivaro.mobile.lsy.components.adapter.BaseViewHolder;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.mivaro.mobile.lsy.base.util.GeneralUtils;
import com.mivaro.mobile.lsy.cmmdty.detail.R;
import com.mivaro.mobile.lsy.cmmdty.detail.bean.PSCWebInfo;
import com.mivaro.mobile.lsy.cmmdty.detail.bean.ProductAttrBean;

import java.util.List;

public class ProductAttrAdapter extends BaseRecyclerAdapter<ProductAttrBean> {

    public ProductAttrAdapter(List<ProductAttrBean> datas) {
        super(datas);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.cydl_item_product_attr_container;
    }

    @Override
    protected void bindData(BaseViewHolder holder, int position, ProductAttrBean item) {

        if (null == item) {
            return;
        }

        LinearLayout llItemContainer = (LinearLayout) holder.getView(R.id.ll_item_container);
        // Holders are reused, so rows from an earlier bind must be cleared first or they would
        // pile up under the new ones.
        llItemContainer.removeAllViews();

        List<PSCWebInfo.DataBean.CmmdtyParameterVO> data = item.getAttrParameter();

        // An absent or empty parameter list leaves the container empty; null parameters are
        // skipped without leaving a gap.
        if (GeneralUtils.isNotNullOrZeroSize(data)) {
            int len = data.size();
            PSCWebInfo.DataBean.CmmdtyParameterVO element;
            for (int i = 0; i < len; i++) {
                element = data.get(i);
                if (null == element) {
                    continue;
                }

                // A fresh row view is inflated for each parameter on every bind; no rows are
                // recycled.
                View view = View.inflate(mContext, R.layout.cydl_item_product_attr, null);

                TextView tvProduct = view.findViewById(R.id.tv_product);
                TextView tvProductName = view.findViewById(R.id.tv_product_name);
                // Concatenation turns a null name or value into the text "null".
                tvProduct.setText("" + element.getName());
                tvProductName.setText("" + element.getValue());
                llItemContainer.addView(view);
            }
        }
    }
}
