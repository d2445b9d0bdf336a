/*
 * Shows goods thumbnails of a share-bill row in a horizontal strip, with a 共N个商品 count label and
 * its backing view shown on one cell. The caller passes an already trimmed list, whether the full
 * list had more than four goods, and the full goods count, which is the number the label reports.
 */
package com.mivaro.mobile.lsy.pos_sales.sharebill.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.mivaro.mobile.lsy.components.adapter.BaseQuickAdapter;
import com.mivaro.mobile.lsy.components.adapter.BaseViewHolder;
import com.mivaro.mobile.lsy.pos_sales.R;
import com.mivaro.mobile.lsy.pos_sales.sharebill.bean.CmmdtyInfoBean;

import java.util.List;

public class ShareBillImageAdapter extends BaseQuickAdapter<CmmdtyInfoBean, BaseViewHolder> {

    private List<CmmdtyInfoBean> cmmdtyInfoBeanList;
    private boolean isMoreThanFour; //商品数量是否超过4
    private int count; //商品总数量

    public ShareBillImageAdapter(@Nullable List<CmmdtyInfoBean> data, boolean isMoreThanFour, int goodsCount) {
        super(R.layout.lsy_pos_sales_item_share_bill_image, data);
        this.cmmdtyInfoBeanList = data;
        this.isMoreThanFour = isMoreThanFour;
        this.count = goodsCount;
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, CmmdtyInfoBean item) {
        View view = helper.getView(R.id.view);
        TextView tvGoodsCount = helper.getView(R.id.tv_goods_count);
        // With more than four goods the list holds four, so the label sits on index 3; for
        // example, 7 goods give a 4-item strip whose fourth cell says 共7个商品. Otherwise the label
        // goes on the last cell, for example index 2 of 3 with 共3个商品.
        if (isMoreThanFour) {
            if (helper.getPosition() == 3) {
                tvGoodsCount.setText("共" + count + "个商品");
                tvGoodsCount.setVisibility(View.VISIBLE);
                view.setVisibility(View.VISIBLE);
            } else {
                tvGoodsCount.setVisibility(View.GONE);
                view.setVisibility(View.GONE);
            }
        } else {
            if (helper.getPosition() == cmmdtyInfoBeanList.size() - 1) {
                tvGoodsCount.setText("共" + count + "个商品");
                tvGoodsCount.setVisibility(View.VISIBLE);
                view.setVisibility(View.VISIBLE);
            } else {
                tvGoodsCount.setVisibility(View.GONE);
                view.setVisibility(View.GONE);
            }
        }
        ImageView imageView = helper.getView(R.id.iv_pic);
        // The placeholder is shown while the goods image loads.
        RequestOptions requestOptions = new RequestOptions();
        requestOptions.placeholder(R.mipmap.default_backgroud);
        Glide.with(imageView.getContext()).load(item.imageUrl).apply(requestOptions).into(imageView);
    }
}
