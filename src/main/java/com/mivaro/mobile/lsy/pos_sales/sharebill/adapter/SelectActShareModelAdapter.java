/*
 * Binds share-bill template entries into rows. Each row shows the template name and a preview
 * image loaded from reviewUrl through Glide, using a placeholder and a rounded-corner transform.
 * It also sets a marker view whose visibility follows whether the row's templateId equals the
 * selectId given to the constructor.
 */
package com.mivaro.mobile.lsy.pos_sales.sharebill.adapter;

import android.content.Context;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.mivaro.mobile.lsy.components.adapter.BaseQuickAdapter;
import com.mivaro.mobile.lsy.components.adapter.BaseViewHolder;
import com.mivaro.mobile.lsy.pos_sales.R;
import com.mivaro.mobile.lsy.pos_sales.common.utils.FunctionUtil;
import com.mivaro.mobile.lsy.pos_sales.sharebill.bean.ShareBillModelBean;
import com.mivaro.mobile.lsy.cmmdty.search.list.utils.CornerTransform;

import java.util.List;

public class SelectActShareModelAdapter extends BaseQuickAdapter<ShareBillModelBean.ShareBillTemplateInfoBean, BaseViewHolder> {

    /**
     * Template id that each row's templateId is compared with; in this class it is assigned only
     * by the constructor.
     */
    private String selectId = "";

    public SelectActShareModelAdapter(@Nullable List<ShareBillModelBean.ShareBillTemplateInfoBean> data,String id) {
        super(R.layout.lsy_pos_sales_item_act_select_model, data);
        selectId = id;
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, ShareBillModelBean.ShareBillTemplateInfoBean item) {
        if (item != null) {
            helper.setText(R.id.tv_model_title,item.templateName);


            ImageView ivModel  = helper.getView(R.id.iv_model);
            // The corner radius is 10dp converted to pixels, so the rounding looks the same across
            // screen densities; the transform is then configured with four corner flags through
            // setExceptCorner.
            CornerTransform transformation = new CornerTransform(mContext, FunctionUtil.dip2px(mContext, 10));
            transformation.setExceptCorner(false, false, true, true);
            RequestOptions options = new RequestOptions()
                    .placeholder(R.mipmap.default_backgroud)
                    .transform(transformation);
            Glide.with(ivModel.getContext()).load(item.reviewUrl).apply(options).into(ivModel);


            // A null selectId sends every row to the else branch, so every row gets setGone with
            // false.
            if (selectId != null && selectId.equals(item.templateId)) {
                helper.setGone(R.id.tv_local_select,true);
            } else {
                helper.setGone(R.id.tv_local_select,false);
            }
        }
    }

}
