/*
 * Binds a list of poster images, loading each picture with partly rounded corners and a
 * placeholder, and sets a selection flag on the poster whose id matches the one given at
 * construction. The selected id never changes after construction, so the flag reflects that single
 * id for the adapter's whole life.
 */
package com.mivaro.mobile.lsy.pos_sales.sharebill.adapter;

import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.mivaro.mobile.lsy.components.adapter.BaseQuickAdapter;
import com.mivaro.mobile.lsy.components.adapter.BaseViewHolder;
import com.mivaro.mobile.lsy.pos_sales.R;
import com.mivaro.mobile.lsy.pos_sales.common.utils.FunctionUtil;
import com.mivaro.mobile.lsy.pos_sales.common.utils.GeneralUtils;
import com.mivaro.mobile.lsy.pos_sales.sharebill.bean.ExplosionPostListBean;
import com.mivaro.mobile.lsy.cmmdty.search.list.utils.CornerTransform;

import java.util.List;

public class ExplosionPostListAdapter extends BaseQuickAdapter<ExplosionPostListBean.ExplosionPost, BaseViewHolder> {
    /**
     * Compared with each item's picId; a null or empty value means no item gets the flag.
     */
    private String selectBlowUpId;

    public ExplosionPostListAdapter(@Nullable List<ExplosionPostListBean.ExplosionPost> data, String selectBlowUpId) {
        super(R.layout.lsy_pos_sales_item_explosion_post, data);
        this.selectBlowUpId = selectBlowUpId;
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, ExplosionPostListBean.ExplosionPost item) {
        if (item == null) {
            return;
        }
        ImageView iv_pop = (ImageView) helper.getView(R.id.iv_pop);
        // 以下代码，解决圆角图片问题
        CornerTransform transform = new CornerTransform(mContext, FunctionUtil.dip2px(mContext, 12));
        transform.setExceptCorner(false, false, true, true);

        RequestOptions options = new RequestOptions()
                .placeholder(R.mipmap.default_backgroud)
                .transform(transform);
        // Glide is bound to the image view's own context, and loading into the view replaces any
        // request left over from a recycled row.
        Glide.with(iv_pop.getContext()).load(item.picUrl)
                .apply(options)
                .into(iv_pop);

        // For example, with selectBlowUpId "7" only the item whose picId is "7" gets true. Every
        // other row gets false, which also resets rows that are reused.
        if (GeneralUtils.isNotNullOrZeroLenght(selectBlowUpId) && selectBlowUpId.equals(item.picId)) {
            helper.setGone(R.id.tv_local_select, true);
        } else {
            helper.setGone(R.id.tv_local_select, false);
        }

    }

}
