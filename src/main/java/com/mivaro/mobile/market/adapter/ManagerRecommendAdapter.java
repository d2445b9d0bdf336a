/*
 * Binds promoter product cells laid out four to a row. Each cell's width comes from the screen
 * width, and the cell marked selected is enlarged. Each bind picks the label from the price or the
 * fail message, and sets the content background and label visibility from the item's select flag.
 * It then loads the first image URL or the placeholder. The activity supplies resources for sizing
 * and the context for image loading.
 */
package com.mivaro.mobile.market.adapter;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.mivaro.mobile.lsy.base.SuningLsyBaseActivity;
import com.mivaro.mobile.lsy.base.cache.ImageLoaderUtil;
import com.mivaro.mobile.lsy.components.adapter.BaseQuickAdapter;
import com.mivaro.mobile.lsy.components.adapter.BaseViewHolder;
import com.mivaro.mobile.market.R;
import com.mivaro.mobile.market.bean.PromotionResp;
import com.mivaro.mobile.market.utils.GeneralUtils;

import java.util.List;

/**
 * 描述：经营者推荐 商品列表adapter
 *      ManagerRecommendAdapter
 *
 */
public class ManagerRecommendAdapter extends BaseQuickAdapter<PromotionResp.DataBean.PromoterCmmdtyVOListBean, BaseViewHolder> {
   //单个商品宽度
    private final int itemWidth;
    private SuningLsyBaseActivity activity;

    private int placeholderRes =  R.drawable.lsy_base_default;

    public ManagerRecommendAdapter(SuningLsyBaseActivity activity, int screenWidth,int layoutResId, List<PromotionResp.DataBean.PromoterCmmdtyVOListBean> data) {
        super(layoutResId, data);
        this.activity=activity;
        // Four cells share the screen width minus a spacing dimension. With a 1080 screen and that
        // dimension resolving to 60, each cell is (1080 − 60) / 4 = 255 px wide. This is computed
        // once, so a change in width needs a new adapter.
        itemWidth = (int) ((screenWidth - activity.getResources().getDimension(R.dimen.public_space_60px)) / 4f);

    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, PromotionResp.DataBean.PromoterCmmdtyVOListBean item) {
        View lin = helper.getView(R.id.lin);
        View viewById = helper.getView(R.id.cl_content);
        // The price is shown only when there is no fail code and a price exists. Otherwise the
        // fail message is shown. With neither, tv_name is cleared.
        if(TextUtils.isEmpty(item.getFailCode()) && !TextUtils.isEmpty(item.getSellingPrice())){
            helper.setText(R.id.tv_name, "¥"+GeneralUtils.formatDoubleReservedTwo(item.getSellingPrice()));
        }else if(!TextUtils.isEmpty(item.getFailMessage())){
            helper.setText(R.id.tv_name, item.getFailMessage());
        }else {
            helper.setText(R.id.tv_name, "");
        }
        // The selected size adds a further spacing dimension: with itemWidth 255 and that
        // dimension at 30, selectW is 285. Unselected cells also use selectW as their height, so
        // all cells in a row share one height and only their widths differ.
        int selectW = (int) (itemWidth + activity.getResources().getDimension(R.dimen.public_space_30px));
        // The label is made visible first; the select branch below then sets its final visibility
        // and hides it for a selected cell.
        helper.setVisible(R.id.tv_name,true);
        if(item.isSelect()){
            viewById.setBackground(viewById.getResources().getDrawable(R.drawable.lsy_market_ff8a00_select));
            helper.getView(R.id.tv_name).setVisibility(View.GONE);
            // The existing layout params are edited and set back rather than replaced, so the
            // parent's own params type is kept.
            ViewGroup.LayoutParams layoutParams = lin.getLayoutParams();
            layoutParams.width = selectW;
            layoutParams.height = selectW;
            lin.setLayoutParams(layoutParams);
        }else {
            viewById.setBackground(null);
            helper.getView(R.id.tv_name).setVisibility(View.VISIBLE);
            ViewGroup.LayoutParams layoutParams = lin.getLayoutParams();
            layoutParams.width = itemWidth;
            layoutParams.height = selectW;
            lin.setLayoutParams(layoutParams);
        }

        List<String> imageUrls = item.getImageUrls();
        // Only the first URL is used. A null or empty list, or an empty first URL, shows the
        // placeholder.
        if(GeneralUtils.isNotNullOrZeroSize(imageUrls)){
            String imgUrl = imageUrls.get(0);
            if(!TextUtils.isEmpty(imgUrl)){
                ImageLoaderUtil.getInstance().displayImage(activity,imgUrl, (ImageView) helper.getView(R.id.img),placeholderRes);
            }else {
                helper.setImageResource(R.id.img,placeholderRes);
            }
        }else {
            helper.setImageResource(R.id.img,placeholderRes);
        }

    }
}
