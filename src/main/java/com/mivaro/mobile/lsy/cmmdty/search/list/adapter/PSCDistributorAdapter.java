/*
 * Binds a list of distributor records into RecyclerView cards, each with a name, a rounded logo,
 * brand and category tag rows, and up to three commodity thumbnails with prices. onBindViewHolder
 * fills each card and passes the tags and thumbnails to helper methods. The thumbnails go through
 * the shared imageItems list, which each bind refills with that card's three image/price slots
 * before bindCmmdtyImages reads it. The cStoreSwitch flag picks the card's action label and is
 * passed to the click listener. Visitor mode hides that label, masks prices and turns thumbnail
 * taps into a permission dialog.
 */
package com.mivaro.mobile.lsy.cmmdty.search.list.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.MultiTransformation;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.mivaro.mobile.commonview.shape.RoundImageView;
import com.mivaro.mobile.ebuy.snsdk.util.SuningLog;
import com.mivaro.mobile.lsy.base.cache.ImageLoaderUtil;
import com.mivaro.mobile.lsy.base.util.GeneralUtils;
import com.mivaro.mobile.lsy.base.util.VisitorUtils;
import com.mivaro.mobile.lsy.cmmdty.search.LsySearchIntent;
import com.mivaro.mobile.lsy.cmmdty.search.R;
import com.mivaro.mobile.lsy.cmmdty.search.Utils;
import com.mivaro.mobile.lsy.sales.attention.customerview.TagsHorizonLayout;
import com.mivaro.mobile.lsy.cmmdty.search.list.model.DistributorBean;
import com.mivaro.mobile.lsy.cmmdty.search.list.model.TextImageVo;

import java.util.ArrayList;
import java.util.List;

public class PSCDistributorAdapter extends RecyclerView.Adapter<PSCDistributorAdapter.DistributorViewHolder> {

    /**
     * Backing list that is never reassigned: setDataList replaces its contents, addDataList
     * appends to it and clear empties it, so getmDataList always returns this same object.
     */
    private List<DistributorBean.Data.DistributorVo> distributorList = new ArrayList<>();
    private OnDistributorClickListener distributorClickListener;

    /**
     * Scratch list holding the three price/image slot pairs of the card being bound. It is shared
     * by all holders and rebuilt on each bind, so it only describes the most recently bound card.
     */
    private List<TextImageVo> imageItems = new ArrayList<>();

    private Context context;
    /**
     * Picks which action label the card shows and is forwarded unchanged to
     * OnDistributorClickListener. Change it through cStoreSwithChangeNotify so that visible cards
     * rebind.
     */
    private boolean cStoreSwitch;

    public PSCDistributorAdapter(Context context, boolean cStoreSwitch) {
        this.context = context;
        this.cStoreSwitch = cStoreSwitch;
    }

    /**
     * Callback for a tap on a whole card; it receives the distributor, its position at bind time
     * and the current cStoreSwitch value.
     */
    public interface OnDistributorClickListener {
        void onItemSearchGoodsClick(DistributorBean.Data.DistributorVo distributor, int position, boolean cStoreSwitch);
    }

    @Override
    public void onBindViewHolder(DistributorViewHolder holder, @SuppressLint("RecyclerView") int position) {
        // A position past the end of the list returns early and leaves the holder's views as they
        // were.
        if (distributorList == null || distributorList.size() <= position) {
            return;
        }

        DistributorBean.Data.DistributorVo distributor = distributorList.get(position);
        if (distributor == null) {
            return;
        }

        holder.distributorName.setText(distributor.getDistributorName());
        // The listener captures position and distributor at bind time; the lint warning about
        // using position this way is suppressed on the parameter.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (distributorClickListener != null) {
                    distributorClickListener.onItemSearchGoodsClick(distributor, position, cStoreSwitch);
                }
            }
        });
        holder.allProductText.setVisibility(Utils.isVisitor() ?  View.GONE:  View.VISIBLE);
        // imageItems must hold this holder's views before bindCmmdtyImages runs, because
        // clearImageView and the thumbnail loop both walk this list.
        imageItems.clear();
        imageItems.add(new TextImageVo(holder.shopName1, holder.image1));
        imageItems.add(new TextImageVo(holder.shopName2, holder.image2));
        imageItems.add(new TextImageVo(holder.shopName3, holder.image3));

        // The label text is one of two fixed strings, chosen by the switch.
        if (cStoreSwitch) {
            holder.allProductText.setText("全部商品");
        } else {
            holder.allProductText.setText("进入店铺");
        }
        bindBrandTags(holder.brandTags, distributor.getBrandList());
        bindCategoryTags(holder.categoryTags, distributor.getCategoryList());
        bindCmmdtyImages(holder, distributor.getCmmdtyList());

        // Loads the logo with corners rounded by the public_space_12px dimension, converted to
        // whole pixels. The default store logo shows while the image loads and if it fails.
        RequestBuilder<Drawable> builder = Glide.with(context).load(distributor.getDistributorLogo());
        builder.apply(RequestOptions.bitmapTransform(new MultiTransformation<>(new RoundedCorners((int)context.getResources().getDimension(R.dimen.public_space_12px)))).placeholder(R.mipmap.default_store_logo).error(R.mipmap.default_store_logo))
                .into(holder.topImage);
    }

    /**
     * Rebuilds the brand tag row from scratch. Brands with empty names are skipped, and each tag
     * gets a blue stroke background that category tags don't get.
     */
    private void bindBrandTags(final TagsHorizonLayout brandTags, List<DistributorBean.Data.DistributorVo.BrandResultVO> brandList) {
        brandTags.removeAllViews();
        if (GeneralUtils.isNotNullOrZeroSize(brandList)) {
            for (DistributorBean.Data.DistributorVo.BrandResultVO brand : brandList) {
                if (!GeneralUtils.isNotNullOrZeroLenght(brand.getBrandName())) {
                    continue;
                }
                TextView tv = (TextView) LayoutInflater.from(context).inflate(R.layout.lsy_search_item_distributor_flowlayout_textview, brandTags, false);
                tv.setText(brand.getBrandName());
                tv.setBackgroundResource(R.drawable.lsy_search_shape_blue_stroke_bg3377ff);
                brandTags.addView(tv);
            }
        }
    }

    /**
     * Works like bindBrandTags, but it does not skip empty names and it keeps the layout's default
     * background.
     */
    private void bindCategoryTags(TagsHorizonLayout categoryTags, List<DistributorBean.Data.DistributorVo.CategoryVO> categoryList) {
        categoryTags.removeAllViews();
        if (GeneralUtils.isNotNullOrZeroSize(categoryList)) {
            for (DistributorBean.Data.DistributorVo.CategoryVO category : categoryList) {
                TextView tv = (TextView) LayoutInflater.from(context).inflate(R.layout.lsy_search_item_distributor_flowlayout_textview, categoryTags, false);
                tv.setText(category.getCategoryName());
                categoryTags.addView(tv);
            }
        }
    }

    /**
     * Fills up to three thumbnail slots in list order. With five commodities, the first three fill
     * image1 to image3, and the other two only advance index. A null or empty list, or an
     * imageItems list that does not hold exactly three slots, hides the container.
     */
    private void bindCmmdtyImages(DistributorViewHolder holder, List<DistributorBean.Data.DistributorVo.CmmdtyVO> cmmdtyList) {
        clearImageView();
        if (!GeneralUtils.isNotNullOrZeroSize(cmmdtyList) || imageItems.size() != 3) {
            holder.imageContainer.setVisibility(View.GONE);
            return;
        }
        holder.imageContainer.setVisibility(View.VISIBLE);
        int index = 0;
        for (DistributorBean.Data.DistributorVo.CmmdtyVO cmmdtyVO: cmmdtyList) {
            if (imageItems.size() <= index) {
                index++;
                continue;
            }
            TextImageVo textImageVo = imageItems.get(index);
            RoundImageView imageView = textImageVo.getImageView();
            TextView textview = textImageVo.getTextView();
            // Only a commodity's first image URL is shown. A commodity with no URLs gets the
            // default background, an empty price and a non-clickable image, and the tap listener
            // is still attached to it.
            if (GeneralUtils.isNotNullOrZeroSize(cmmdtyVO.getImgUrls())) {
                String imgUrl = cmmdtyVO.getImgUrls().get(0);
                String price = cmmdtyVO.getPrice();

                ImageLoaderUtil.getInstance().displayImage(context, imgUrl, imageView, R.mipmap.lsy_search_def_bg);
                // Visitors see the currency sign followed by asterisks instead of the price. For
                // other users a missing price leaves the text empty.
                if (Utils.isVisitor()) {
                    textview.setText(Html.fromHtml("&yen") + "***");
                } else {
                    textview.setText(GeneralUtils.isNotNullOrZeroLenght(price) ? Html.fromHtml("&yen") + price : "");
                }
                imageView.setClickable(true);
                imageItems.set(index, textImageVo);
            } else {
                imageView.setImageResource(R.mipmap.lsy_search_def_bg);
                textview.setText("");
                imageView.setClickable(false);
                imageItems.set(index, textImageVo);
            }
            imageView.setOnClickListener(view -> {
                onImageClick(cmmdtyVO, view);
            });
            index++;
        }
    }

    /**
     * Visitors get the permission dialog instead of navigation. For other users both codes pass
     * through GeneralUtils.dealNull before commodity detail opens, with an empty third argument.
     */
    private void onImageClick(DistributorBean.Data.DistributorVo.CmmdtyVO cmmdtyVO, View view) {
        if (Utils.isVisitor()) {
            VisitorUtils.showVisitorAuthorityDialog(context);
            return;
        }
        String distributorCode = cmmdtyVO.getDistributorCode();
        String cmmdtyCode = cmmdtyVO.getCmmdtyCode();
        new LsySearchIntent(context).toCommodityDetail(GeneralUtils.dealNull(distributorCode), GeneralUtils.dealNull(cmmdtyCode), "");
    }

    /**
     * Appends the new items and notifies only the new range: with 20 items and 10 added, rows 20
     * to 29 are reported as inserted.
     */
    public void addDataList(List<DistributorBean.Data.DistributorVo> dataList) {
        int itemCount = distributorList.size();
        distributorList.addAll(dataList);
        notifyItemRangeInserted(itemCount, dataList.size());
    }

    /**
     * Rebinds every row so that the labels, and the flag passed to the click listener, pick up the
     * new value.
     */
    public void cStoreSwithChangeNotify(boolean isCStoreSwith) {
        cStoreSwitch = isCStoreSwith;
        notifyDataSetChanged();
    }

    public void clear() {
        if (distributorList != null) {
            distributorList.clear();
        }
        notifyDataSetChanged();
    }

    /**
     * Resets whichever slots imageItems currently holds: empty text, corner radius 12, not
     * clickable, and no image or background. A failure while clearing drawables is logged and
     * ignored so that binding continues.
     */
    public void clearImageView() {
        for (TextImageVo textImageVo : imageItems) {
            RoundImageView imageView = textImageVo.getImageView();
            TextView textview = textImageVo.getTextView();
            textview.setText("");
            imageView.setRoundRadius(12f);
            imageView.setClickable(false);
            try {
                imageView.setBackground(null);
                imageView.setImageDrawable(null);
            } catch (Exception e) {
                SuningLog.d(e.getMessage());
            }

        }
    }

    @Override
    public int getItemCount() {
        return distributorList == null ? 0 : distributorList.size();
    }

    public List<DistributorBean.Data.DistributorVo> getmDataList() {
        return distributorList;
    }

    /**
     * Replaces the contents in place and rebinds every row.
     */
    public void setDataList(List<DistributorBean.Data.DistributorVo> dataList) {
        distributorList.clear();
        distributorList.addAll(dataList);
        notifyDataSetChanged();
    }

    public void setOnGoodsClickListener(OnDistributorClickListener mCallback) {
        this.distributorClickListener = mCallback;
    }

    @Override
    public DistributorViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.lsy_search_act_psc_distributor_item, parent, false);
        return new DistributorViewHolder(itemView);
    }

    /**
     * Holds the lookups for one card's views. The three imageN/shopNameN pairs are the thumbnail
     * slots that onBindViewHolder loads into imageItems.
     */
    class DistributorViewHolder extends RecyclerView.ViewHolder {
        TextView distributorName;
        TextView allProductText;
        TagsHorizonLayout brandTags;
        TagsHorizonLayout categoryTags;
        ConstraintLayout imageContainer;

        RoundImageView image1;
        RoundImageView image2;
        RoundImageView image3;
        RoundImageView topImage;
        TextView shopName1;
        TextView shopName2;
        TextView shopName3;

        public DistributorViewHolder(View view) {
            super(view);
            distributorName = view.findViewById(R.id.tv_distributor_name);
            allProductText = view.findViewById(R.id.tv_distributor_all_product);
            brandTags = view.findViewById(R.id.flowlayout_brandList);
            categoryTags = view.findViewById(R.id.flowlayout_categoryList);
            image1 = view.findViewById(R.id.shop_image1_iv);
            image2 = view.findViewById(R.id.shop_image2_iv);
            image3 = view.findViewById(R.id.shop_image3_iv);
            imageContainer = view.findViewById(R.id.image_contanier_cl);
            shopName1 = view.findViewById(R.id.shop_name1_tv);
            shopName2 = view.findViewById(R.id.shop_name2_tv);
            shopName3 = view.findViewById(R.id.shop_name3_tv);
            topImage  = view.findViewById(R.id.shop_top_image_iv);
        }
    }


}
