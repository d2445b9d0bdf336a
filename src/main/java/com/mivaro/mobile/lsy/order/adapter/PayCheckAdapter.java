/*
 * Shows the items of a pay-check response in a list with a single layout, one row per item showing
 * name, quantity, a combined colour and specification line, and an image.
 */
package com.mivaro.mobile.lsy.order.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.widget.ImageView;

import com.mivaro.mobile.lsy.base.cache.ImageLoaderUtil;
import com.mivaro.mobile.lsy.base.util.GeneralUtils;
import com.mivaro.mobile.lsy.order.R;
import com.mivaro.mobile.lsy.order.bean.PayCheckRespBean;

import java.util.ArrayList;
import java.util.List;

public class PayCheckAdapter extends BaseListAdapter {

    /**
     * Owned by the adapter; setData copies entries into it, so later adds or removals in the
     * caller's list do not reach the rows.
     */
    private List<PayCheckRespBean.PayCheckItemBean> mDatas = new ArrayList<>();

    public PayCheckAdapter(Context context) {
        super(context);
    }

    @Override
    protected int getItemLayoutType(int position) {
        return 0;
    }

    @Override
    protected int getItemViewTypeCount() {
        return 1;
    }

    @Override
    public int getCount() {
        if (GeneralUtils.isNotNullOrZeroSize(mDatas)) {
            return mDatas.size();
        } else {
            return 0;
        }
    }

    @Override
    public Object getItem(int position) {
        // Positions past the end return null rather than throwing, and updateItemView then skips
        // that row.
        if (GeneralUtils.isNotNullOrZeroSize(mDatas) && mDatas.size() > position) {
            return mDatas.get(position);
        } else {
            return null;
        }
    }

    @Override
    protected int getItemLayoutResID(int type, int position) {
        return R.layout.lsy_order_item_pay_check;
    }

    public void setData(List<PayCheckRespBean.PayCheckItemBean> datas) {

        // datas must not be null, since addAll throws on null; an empty list clears all rows.
        mDatas.clear();
        mDatas.addAll(datas);
        notifyDataSetChanged();
    }

    @Override
    protected void updateItemView(ViewHolder holder, int position, int type) {

        PayCheckRespBean.PayCheckItemBean bean = (PayCheckRespBean.PayCheckItemBean) getItem(position);
        if (bean != null) {
            holder.setText(R.id.tv_name, bean.getCmmdtyName());
            holder.setText(R.id.tv_num, "x" + bean.getQuantity());

            // Each part is added only when present. A colour of "Red" and a spec of "128G" give
            // "颜色: Red  规格: 128G", while a missing colour leaves just the spec part.
            StringBuilder sb = new StringBuilder();
            if (!TextUtils.isEmpty(bean.getColorDispalyName())) {
                sb.append("颜色: ");
                sb.append(bean.getColorDispalyName());
                sb.append("  ");
            }
            if (!TextUtils.isEmpty(bean.getDesc())) {
                sb.append("规格: ");
                sb.append(bean.getDesc());
            }
            holder.setText(R.id.tv_desc, sb.toString());

            ImageView iv = (ImageView) holder.findViewById(R.id.iv);
            if (iv != null) {
                if (!TextUtils.isEmpty(bean.getImageUrl())) {
                    ImageLoaderUtil.getInstance().displayImage(appContext, bean.getImageUrl(), iv, R.drawable.bg_default_goods_img_120);
                } else {
                    // Without a URL the placeholder is set as the background instead of loading an
                    // image.
                    iv.setBackgroundResource(R.drawable.bg_default_goods_img_120);
                }
            }
        }
    }
}
