/*
 * Binds a list of promotion entries into a RecyclerView. Each item shows one, two or three product
 * images and a description line, and the product count of the entry picks which layout is used.
 * The adapter holds the list, the hosting activity, the click listener and two public settings
 * that are read at every bind: isModeView picks the image getter, and componentType picks the
 * description getter. The inner holder looks up its views and rounds the image corners once, when
 * it is created. After that, bindData hides entries that are missing or have no products, shows
 * the matching layout and wires each image click to the listener with the position and the
 * product.
 */
package com.mivaro.mobile.psc.cshop.cshop.adapter.promotion;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.mivaro.mobile.commonview.shape.RoundImageView;
import com.mivaro.mobile.lsy.base.util.watermark.WaterMarkUtils;
import com.mivaro.mobile.psc.cshop.R;
import com.mivaro.mobile.psc.cshop.cshop.model.goodspromotion.PromotionProduct;
import com.mivaro.mobile.psc.cshop.cshop.model.goodspromotion.PromotionSnatch;
import com.mivaro.mobile.psc.cshop.listener.SimpleViewItemClickListener;
import com.mivaro.mobile.psc.cshop.ui.Base.CShopBaseActivity;
import com.mivaro.mobile.psc.cshop.utils.DimenUtils;
import com.mivaro.mobile.psc.cshop.utils.MeteorManager;

import java.util.List;

public class HotPromotionAdapter extends RecyclerView.Adapter<HotPromotionAdapter.HotPromotionViewHolder> {
    /**
     * Stored as the caller's reference, not copied, so later changes to the caller's list show up
     * on the next bind. May be null, in which case getItemCount reports zero and bindData is never
     * reached.
     */
    private List<PromotionSnatch> promotionSnatchList;
    private SimpleViewItemClickListener itemClickListener;
    /**
     * The holder constructor reads this for color resources, dp conversion and image loading, so
     * it must be non-null before RecyclerView asks for the first holder.
     */
    private CShopBaseActivity activity;
    /**
     * Public and read on every bind. True makes every branch load getPimg, false makes it load
     * getProductPic. Changing it only affects items bound afterwards, so visible items keep their
     * old images until they are rebound.
     */
    public boolean isModeView = false;
    /**组件类型：sn_market_hotsale 为A+混合模块促销切片*/
    public String componentType ="";
    /**
     * All arguments are stored as given, with no null checks. componentType and the listener are
     * used as-is inside bindData.
     */
    public HotPromotionAdapter(CShopBaseActivity context, List<PromotionSnatch> promotionSnatchList,String componentType,SimpleViewItemClickListener itemClickListener){
        this.promotionSnatchList = promotionSnatchList;
        this.itemClickListener = itemClickListener;
        this.activity = context;
        this.componentType = componentType;
        DimenUtils.dip2px(context, 12.0F);
    }
    @Override
    public int getItemCount() {
        // Returns zero for a null list. Otherwise every entry counts, including null entries,
        // which bindData then hides.
        return promotionSnatchList == null ? 0 : promotionSnatchList.size();
    }

    @Override
    public void onBindViewHolder(HotPromotionViewHolder holder, int position) {
        // Only the position is passed on. bindData reads the entry straight from the adapter's
        // list, so the list must not shrink between the count being reported and the bind.
        holder.bindData(position);
    }

    @Override
    public HotPromotionViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Passing false for attachToRoot leaves attaching to RecyclerView, while still letting the
        // parent supply the layout params.
        return new HotPromotionViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.cshop_merge_promotion_hot, parent, false));
    }

    /**
     * Non-static, so every holder reads the adapter's list, activity, listener, isModeView and
     * componentType at bind time.
     */
    class HotPromotionViewHolder extends RecyclerView.ViewHolder {
        private FrameLayout parentLayout;//父布局
        private LinearLayout threeGoodsLayout;//三个商品的父布局
        private LinearLayout twoGoodsLayout;//两个商品的父布局
        private LinearLayout oneGoodsLayout;//一个商品的父布局
        private TextView threeDescText;//文案描述
        private TextView twoDescText;
        private TextView oneDescText;
        private RoundImageView threeLeftImage;
        private RoundImageView threeRightTopImage;
        private RoundImageView threeRightBottomImage;
        private RoundImageView twoLeftImage;
        private RoundImageView twoRightImage;
        private RoundImageView oneImage;


        /**
         * Lookups, corner radius and watermark lines are set up once per holder rather than on
         * each bind, so a recycled holder keeps them.
         */
        HotPromotionViewHolder(View itemView) {
            super(itemView);
            parentLayout = (FrameLayout)itemView.findViewById(R.id.fl_parent);
            threeGoodsLayout = (LinearLayout) itemView.findViewById(R.id.promotion_three_goods);
            twoGoodsLayout = (LinearLayout) itemView.findViewById(R.id.promotion_two_goods);
            oneGoodsLayout = (LinearLayout) itemView.findViewById(R.id.promotion_one_goods);
            threeDescText = (TextView)itemView.findViewById(R.id.tv_hot_desc_three);
            twoDescText = (TextView)itemView.findViewById(R.id.tv_hot_desc_two);
            oneDescText = (TextView)itemView.findViewById(R.id.tv_hot_desc_one);
            threeLeftImage = (RoundImageView) itemView.findViewById(R.id.iv_three_left_round);
            threeRightTopImage = (RoundImageView) itemView.findViewById(R.id.iv_three_rightop_round);
            threeRightBottomImage = (RoundImageView) itemView.findViewById(R.id.iv_three_rightom_round);
            twoLeftImage = (RoundImageView) itemView.findViewById(R.id.iv_two_left_round);
            twoRightImage = (RoundImageView) itemView.findViewById(R.id.iv_two_right_round);
            oneImage = (RoundImageView) itemView.findViewById(R.id.iv_one_round);
            View loginSplitLine1 = itemView.findViewById(R.id.watermarkSplitLineOne);
            View loginSplitLine2 = itemView.findViewById(R.id.watermarkSplitLineTwo);
            View loginSplitLine3 = itemView.findViewById(R.id.watermarkSplitLineThree);
            // All three split lines get the same pub_color_DDDDDD color resource through
            // WaterMarkUtils, whichever layout is shown later.
            WaterMarkUtils.setEncryptionLine(loginSplitLine1,  activity.getResources().getColor(R.color.pub_color_DDDDDD));
            WaterMarkUtils.setEncryptionLine(loginSplitLine2,  activity.getResources().getColor(R.color.pub_color_DDDDDD));
            WaterMarkUtils.setEncryptionLine(loginSplitLine3,  activity.getResources().getColor(R.color.pub_color_DDDDDD));
            // The 6dp radius is converted to pixels for the current display and applied to all six
            // images, including those in the two layouts that end up hidden.
            threeLeftImage.setRoundRadius(DimenUtils.dip2px(activity, 6.0F));
            threeRightTopImage.setRoundRadius(DimenUtils.dip2px(activity, 6.0F));
            threeRightBottomImage.setRoundRadius(DimenUtils.dip2px(activity, 6.0F));
            twoLeftImage.setRoundRadius(DimenUtils.dip2px(activity, 6.0F));
            twoRightImage.setRoundRadius(DimenUtils.dip2px(activity, 6.0F));
            oneImage.setRoundRadius(DimenUtils.dip2px(activity, 6.0F));
        }

        /* 重置父布局参数，底部边距置为0 */
        private void resetParentLayoutParams() {
            try {
                // Replaces any params parentLayout already had with fresh MATCH_PARENT by
                // WRAP_CONTENT params. Any other margins from the layout file are therefore
                // dropped, not just the bottom one. Any exception is caught and the bind carries
                // on.
                FrameLayout.LayoutParams frameLayoutParams = new FrameLayout.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT);
                frameLayoutParams.bottomMargin = 0;
                parentLayout.setLayoutParams(frameLayoutParams);
            } catch (Exception exception) {
                exception.getStackTrace();
            }
        }

        /**
         * position comes from onBindViewHolder and is captured by the click listeners set below.
         */
        private void bindData( final int position) {
            // A null entry or a null product list hides the whole item, the same as an empty
            // product list.
            if (promotionSnatchList.get(position) == null || promotionSnatchList.get(position).getProductList() == null) {
                // Returning here leaves the three inner layouts in whatever state a previous bind
                // left them. Only the outer frame is hidden.
                parentLayout.setVisibility(View.GONE);
                resetParentLayoutParams();
                return;
            }
            final List<PromotionProduct> productList = promotionSnatchList.get(position).getProductList();
            // An empty list is hidden but does not return. None of the size branches below match
            // zero, so the bind ends without touching the inner layouts.
            if (productList == null || productList.size() == 0) {
                parentLayout.setVisibility(View.GONE);
                resetParentLayoutParams();
            } else {//有图
                // Only the last entry is reset to a zero bottom margin. For example, with 4
                // entries only position 3 is reset, and positions 0 to 2 keep their current
                // params.
                if (promotionSnatchList.size() - 1 == position) {
                    //当前正在处理最后一个元素
                    parentLayout.setVisibility(View.VISIBLE);
                    resetParentLayoutParams();
                } else {
                    parentLayout.setVisibility(View.VISIBLE);
                }
            }

            // Three or more products use the three-image layout, and only the first three are
            // read. With 5 products, items 3 and 4 are never shown or clickable.
            if (productList.size() >= 3) {
                threeGoodsLayout.setVisibility(View.VISIBLE);
                twoGoodsLayout.setVisibility(View.GONE);
                oneGoodsLayout.setVisibility(View.GONE);
                // Comparing on the literal keeps a null componentType from throwing. Null then
                // falls through to getFirstActDesc, like any other value.
                if("sn_market_hotsale".equals(componentType)){//A+模块的促销
                    threeDescText.setText(promotionSnatchList.get(position).getPreferentialDistinct());
                }else{
                    threeDescText.setText(promotionSnatchList.get(position).getFirstActDesc());
                }
                // The image getter is chosen per bind from the public isModeView flag, and the
                // same rule applies in the two- and one-product branches.
                if (isModeView) {//无图模式
                    MeteorManager.loadImage(activity, productList.get(0).getPimg(),threeLeftImage);
                    MeteorManager.loadImage(activity, productList.get(1).getPimg(),threeRightTopImage);
                    MeteorManager.loadImage(activity, productList.get(2).getPimg(),threeRightBottomImage);

                } else {//有图模式
                    MeteorManager.loadImage(activity, productList.get(0).getProductPic(),threeLeftImage);
                    MeteorManager.loadImage(activity, productList.get(1).getProductPic(),threeRightTopImage);
                    MeteorManager.loadImage(activity, productList.get(2).getProductPic(),threeRightBottomImage);
                }
                // setOnClickListener replaces the listener from any earlier bind. Each click
                // reports the position and list captured in this bind, together with the product
                // behind that image.
                threeLeftImage.setOnClickListener(new View.OnClickListener() {//左大图商品点击
                    @Override
                    public void onClick(View view) {
                        itemClickListener.onItemClick(view, position, productList.get(0));
                    }
                });
                threeRightTopImage.setOnClickListener(new View.OnClickListener() {//右上商品点击
                    @Override
                    public void onClick(View view) {
                        itemClickListener.onItemClick(view, position, productList.get(1));
                    }
                });
                threeRightBottomImage.setOnClickListener(new View.OnClickListener() {//右下商品点击
                    @Override
                    public void onClick(View view) {
                        itemClickListener.onItemClick(view, position, productList.get(2));
                    }
                });
            } else if (productList.size() == 2) {
                // Exactly two products show only the two-image layout. The other two layouts are
                // hidden so that a recycled holder does not show stale images.
                threeGoodsLayout.setVisibility(View.GONE);
                twoGoodsLayout.setVisibility(View.VISIBLE);
                oneGoodsLayout.setVisibility(View.GONE);
                if("sn_market_hotsale".equals(componentType)){//A+模块的促销
                    twoDescText.setText(promotionSnatchList.get(position).getPreferentialDistinct());
                }else{
                    twoDescText.setText(promotionSnatchList.get(position).getFirstActDesc());
                }
                if (isModeView) {//无图模式
                    // Same getter choice as the three-product branch, but this call passes an
                    // extra 0 argument that the three-product calls do not.
                    MeteorManager.loadImage(activity, productList.get(0).getPimg(),twoLeftImage, 0);
                    MeteorManager.loadImage(activity, productList.get(1).getPimg(),twoRightImage, 0);

                } else {//有图模式
                    MeteorManager.loadImage(activity, productList.get(0).getProductPic(),twoLeftImage, 0);
                    MeteorManager.loadImage(activity, productList.get(1).getProductPic(),twoRightImage, 0);
                }
                // Left image reports product 0 and right image reports product 1.
                twoLeftImage.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        itemClickListener.onItemClick(view, position, productList.get(0));
                    }
                });

                twoRightImage.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        itemClickListener.onItemClick(view, position, productList.get(1));
                    }
                });
            } else if (productList.size() == 1) {
                // A single product shows only the one-image layout and wires its only image to
                // product 0.
                threeGoodsLayout.setVisibility(View.GONE);
                twoGoodsLayout.setVisibility(View.GONE);
                oneGoodsLayout.setVisibility(View.VISIBLE);
                if("sn_market_hotsale".equals(componentType)){//A+模块的促销
                    oneDescText.setText(promotionSnatchList.get(position).getPreferentialDistinct());
                }else{
                    oneDescText.setText(promotionSnatchList.get(position).getFirstActDesc());
                }
                if (isModeView) {//无图模式
                    MeteorManager.loadImage(activity, productList.get(0).getPimg(),oneImage, 0);
                } else {//有图模式
                    MeteorManager.loadImage(activity, productList.get(0).getProductPic(),oneImage, 0);
                }
                oneImage.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        itemClickListener.onItemClick(view, position, productList.get(0));
                    }
                });
            }
        }
    }
}
