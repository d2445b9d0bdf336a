/*
 * Binds product recommendation entries to rows of a list adapter whose base class supplies the
 * ViewHolder and calls updateItemView for each row, always with a single layout. Each bind resets
 * every view a recycled row may hold: image, price, profit rate, name with optional header tag,
 * and two flow layouts of tag labels. A click listener, set through setOnGoodsClickListener before
 * rows are clicked, receives the item and position when the cart area is tapped.
 */
package com.mivaro.mobile.home.adapter;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.mivaro.mobile.home.R;
import com.mivaro.mobile.home.bean.PrototypeRecommendationListDataRespBean;
import com.mivaro.mobile.home.utils.CommodityUtils;
import com.mivaro.mobile.home.view.LabelFlowLayout;
import com.mivaro.mobile.lsy.base.cache.ImageLoaderUtil;
import com.mivaro.mobile.lsy.base.util.watermark.WaterMarkUtils;

import java.util.List;

public class PrototypeRecommendationAdapter extends CommonListAdapter<PrototypeRecommendationListDataRespBean.RankCmmdtyBean> {
    /**
     * Kept for image loading, inflating tag labels and reading colour resources during binding.
     */
    private Context mContext;
    private OnGoodsClickListener onGoodsClickListener;

    public PrototypeRecommendationAdapter(Context context) {
        super(context);
        mContext = context;
    }

    /**
     * Every row shares one view type, so the base adapter can recycle any row for any position.
     */
    @Override
    protected int getItemLayoutType(int position) {
        return 0;
    }

    @Override
    protected int getItemLayoutResID(int position, int viewType) {
        return R.layout.lsy_home_item_prototype_recomendation;
    }

    public void setOnGoodsClickListener(OnGoodsClickListener onGoodsClickListener) {
        this.onGoodsClickListener = onGoodsClickListener;
    }

    public interface OnGoodsClickListener {
        void onItemCarClick(PrototypeRecommendationListDataRespBean.RankCmmdtyBean goods, int position);
    }

    @Override
    protected void updateItemView(ViewHolder holder, int position, final PrototypeRecommendationListDataRespBean.RankCmmdtyBean item) {
        // The spacer is shown only above the first row; the else branch is needed because a
        // recycled row may have been the first row before.
        if (position == 0) {
            holder.setVisible(R.id.space);
        } else {
            holder.setGone(R.id.space);
        }
        ImageView goodView = (ImageView) holder.findViewById(R.id.iv_goods_pic);
        RelativeLayout  rlCart = (RelativeLayout) holder.findViewById(R.id.rl_cart);
        // Only the first image URL is used; a null or empty list still calls displayImage with the
        // same placeholder resource, so the view is not left untouched.
        if (item.imageUrlList != null && item.imageUrlList.size() > 0) {
            ImageLoaderUtil.getInstance().displayImage(mContext, item.imageUrlList.get(0), goodView, R.mipmap.lsy_home_default_backgroud_new);
        } else {
            ImageLoaderUtil.getInstance().displayImage(mContext, "", goodView, R.mipmap.lsy_home_default_backgroud_new);
        }
        // An empty price clears the text rather than skipping it, so a recycled row cannot keep
        // the previous item's price; e.g. showPrice "12.50" is shown as "¥12.50".
        if (!TextUtils.isEmpty(item.showPrice)) {
            holder.setText(R.id.tv_goods_price, "¥" + item.showPrice);
            WaterMarkUtils.setPriceCoverLayer((TextView) holder.findViewById(R.id.tv_goods_price));
        } else {
            holder.setText(R.id.tv_goods_price, "");
        }
        if (!TextUtils.isEmpty(item.estimatedProfitRate)) {
            holder.setText(R.id.tv_estimatedProfitRate, "预估盈利率" + item.estimatedProfitRate);
            holder.setVisible(R.id.tv_estimatedProfitRate);
        } else {
            holder.setGone(R.id.tv_estimatedProfitRate);
        }
        TextView textView = (TextView) holder.findViewById(R.id.tv_goods_name);
        // A non-empty supplierName selects the tagged name: the text is cleared first and
        // CommodityUtils adds the red header tag in front of cmmdtyName.
        if (!TextUtils.isEmpty(item.supplierName)) {
            textView.setText("");
            CommodityUtils.addHeaderTag("自营", item.cmmdtyName, textView, Color.parseColor("#FFFF3300"),mContext);
        } else {
            textView.setText(item.cmmdtyName);
        }
        WaterMarkUtils.setEncryptionLine(holder.findViewById(R.id.sy_line), mContext.getResources().getColor(R.color.color_CCCCCC));
        LabelFlowLayout flowLayout = (LabelFlowLayout) holder.findViewById(R.id.fl_label);
        // Both label containers are emptied on each bind because labels are added, not replaced,
        // and a recycled row would otherwise pile up the previous item's tags.
        flowLayout.removeAllViews();
        LabelFlowLayout promoteFlowLayout = (LabelFlowLayout) holder.findViewById(R.id.fl_increase_label);
        promoteFlowLayout.removeAllViews();

        List<PrototypeRecommendationListDataRespBean.CmmdtyTagBean> cmmdtyTagList = item.cmmdtyTagList;
        if (cmmdtyTagList != null && cmmdtyTagList.size() > 0) {
            holder.setVisible(R.id.fl_label);
            for (int i = 0; i < cmmdtyTagList.size(); i++) {
                TextView textLabel = null;
                ViewGroup layout = null;
                // With attachToRoot true, inflate adds the label to the flow layout and returns
                // the flow layout itself, so its last child is the label just added.
                layout = (ViewGroup) LayoutInflater.from(mContext).inflate(R.layout.lsy_home_layout_text_label, (LabelFlowLayout) holder.findViewById(R.id.fl_label), true);
                textLabel = (TextView) layout.getChildAt(layout.getChildCount() - 1);
                // A null entry or empty tagContent still leaves an inflated label, showing
                // whatever text the label layout defines.
                if (cmmdtyTagList.get(i) != null && !TextUtils.isEmpty(cmmdtyTagList.get(i).tagContent)) {
                    textLabel.setText(cmmdtyTagList.get(i).tagContent);
                }
            }
        } else {
            holder.setGone(R.id.fl_label);
        }

        List<PrototypeRecommendationListDataRespBean.CmmdtyTagBean> activityTagList = item.activityTagList;
        if (activityTagList != null && activityTagList.size() > 0) {
            holder.setVisible(R.id.fl_increase_label);
            // Same steps as the tag loop above, but with the activity label layout in the second
            // flow layout.
            for (int i = 0; i < activityTagList.size(); i++) {
                TextView textLabel = null;
                ViewGroup layout = null;
                layout = (ViewGroup) LayoutInflater.from(mContext).inflate(R.layout.lsy_home_layout_act_label, (LabelFlowLayout) holder.findViewById(R.id.fl_increase_label), true);
                textLabel = (TextView) layout.getChildAt(layout.getChildCount() - 1);
                if (activityTagList.get(i) != null && !TextUtils.isEmpty(activityTagList.get(i).tagContent)) {
                    textLabel.setText(activityTagList.get(i).tagContent);
                }
            }
        } else {
            holder.setGone(R.id.fl_increase_label);
        }
        // A new listener is set on every bind so the click reports this row's item and position,
        // not those of the item the recycled view showed before.
        rlCart.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onGoodsClickListener.onItemCarClick(item,position);
            }
        });
    }
}
