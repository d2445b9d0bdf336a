/*
 * Renders a rounded white card with a list title, a description line and two picture slots, and
 * decides which images fill those slots. Callers construct it, then call setData with a title
 * config, a tag config, an optional store response and an optional image list. setData first hides
 * both slots, then a store pass and an image-list pass may each reveal and load them; the
 * image-list pass runs second, so its images replace the store pass's. When a source is missing
 * entirely, the tag-picture fallback applies only for the list type that source belongs to. Click
 * handlers are attached separately through the two listener setters.
 */
package com.mivaro.mobile.home.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;

import com.mivaro.mobile.home.R;
import com.mivaro.mobile.home.bean.CStoreInfoResp;
import com.mivaro.mobile.home.constant.UrlConstants;
import com.mivaro.mobile.home.databinding.LsyHomeProductListViewBinding;
import com.mivaro.mobile.home.model.PSCFloorModelNew;
import com.mivaro.mobile.home.ui.view.IView;
import com.mivaro.mobile.home.utils.Util;
import com.mivaro.mobile.lsy.base.cache.ImageLoaderUtil;
import com.mivaro.mobile.lsy.base.util.GeneralUtils;

import java.util.List;

public class ProductListView extends CardView implements IView {

    /**
     * Generated view binding, inflated in the constructor and attached to this card; every setter
     * reaches its child views through it.
     */
    private LsyHomeProductListViewBinding binding;


    public ProductListView(@NonNull Context context) {
        this(context, null);
    }

    /**
     * Inflates the layout into this card before the setup hooks run, so they and later setters can
     * rely on the binding being non-null.
     */
    public ProductListView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        binding = LsyHomeProductListViewBinding.inflate(LayoutInflater.from(getContext()), this, true);
        setupView();
        setupData();
        setupCode();
    }

    /**
     * Fallback used when no product images are available: shows both slots and loads the same tag
     * picture into each, with the CMS image prefix prepended to its relative URL. A null tag
     * config leaves the slots as they were, which after setData's reset means hidden.
     */
    private void loadTagImages(PSCFloorModelNew.DataBean.TagBean titleConfig) {
        if (GeneralUtils.isNull(titleConfig)) {
            return;
        }
        binding.listPic01Tv.setVisibility(VISIBLE);
        binding.listPic02Tv.setVisibility(VISIBLE);
        ImageLoaderUtil.getInstance().displayImage(getContext(),
                UrlConstants.getCMSImgPrefixURI() + titleConfig.getPicUrl(), binding.listPic01Tv, R.mipmap.default_placeholder_icon);
        ImageLoaderUtil.getInstance().displayImage(getContext(),
                UrlConstants.getCMSImgPrefixURI() + titleConfig.getPicUrl(), binding.listPic02Tv, R.mipmap.default_placeholder_icon);
    }

    /**
     * titleConfig must not be null, since its name and description are read unconditionally;
     * tagConfig is read directly in the one-item branches, so it must be non-null whenever exactly
     * one store product or one image is supplied.
     */
    public void setData(PSCFloorModelNew.DataBean.TagBean titleConfig, PSCFloorModelNew.DataBean.TagBean tagConfig, CStoreInfoResp cStoreInfoResp,
                        List<String> imageList, ListType listType) {
        binding.goodListNameTv.setText(GeneralUtils.dealNull(titleConfig.getElementName()));
        binding.everyoneBuyingTv.setText(GeneralUtils.dealNull(titleConfig.getElementDesc()));

        // Reset both slots so images shown by an earlier call do not linger; only the branches
        // below make them visible again.
        binding.listPic01Tv.setVisibility(GONE);
        binding.listPic02Tv.setVisibility(GONE);
        // Store pass, using only the first store's product list: exactly two products fill both
        // slots, exactly one fills the first slot and puts the tag picture in the second, and an
        // empty or longer list falls back to tag pictures in both.
        if (GeneralUtils.isNotNull(cStoreInfoResp) && GeneralUtils.isNotNullOrZeroSize(cStoreInfoResp.getData())) {
            List<CStoreInfoResp.CstoreInfo> data = cStoreInfoResp.getData();
            if (GeneralUtils.isNotNullOrZeroSize(data)) {
                if (data.size() > 0 && GeneralUtils.isNotNull(data.get(0))) {
                    List<CStoreInfoResp.CstoreInfo.CmmdtyInfo> cmmdtyInfos = data.get(0).getCmmdtyList();
                    if (GeneralUtils.isNotNullOrZeroSize(cmmdtyInfos) && cmmdtyInfos.size() == 2) {
                        for (CStoreInfoResp.CstoreInfo.CmmdtyInfo cmmdtyInfo : cmmdtyInfos) {
                            int position = cmmdtyInfos.indexOf(cmmdtyInfo);
                            if (position == 0) {
                                binding.listPic01Tv.setVisibility(VISIBLE);
                                ImageLoaderUtil.getInstance().displayImage(getContext(), cmmdtyInfo.getImgUrl(), binding.listPic01Tv, R.mipmap.default_placeholder_icon);
                            } else if (position == 1) {
                                binding.listPic02Tv.setVisibility(VISIBLE);
                                ImageLoaderUtil.getInstance().displayImage(getContext(), cmmdtyInfo.getImgUrl(), binding.listPic02Tv, R.mipmap.default_placeholder_icon);
                            } else {
                                break;
                            }
                        }
                    } else if (GeneralUtils.isNotNullOrZeroSize(cmmdtyInfos) && cmmdtyInfos.size() == 1) {
                        CStoreInfoResp.CstoreInfo.CmmdtyInfo cmmdtyInfo = cmmdtyInfos.get(0);
                        binding.listPic01Tv.setVisibility(VISIBLE);
                        ImageLoaderUtil.getInstance().displayImage(getContext(), cmmdtyInfo.getImgUrl(), binding.listPic01Tv, R.mipmap.default_placeholder_icon);

                        binding.listPic02Tv.setVisibility(VISIBLE);
                        ImageLoaderUtil.getInstance().displayImage(getContext(),
                                UrlConstants.getCMSImgPrefixURI() + tagConfig.getPicUrl(), binding.listPic02Tv, R.mipmap.default_placeholder_icon);
                    } else {
                        loadTagImages(tagConfig);
                    }
                } else {
                    loadTagImages(tagConfig);
                }
            } else {
                loadTagImages(tagConfig);
            }
        } else if (listType == ListType.StoreList) {
            loadTagImages(tagConfig);
        }

        // Image-list pass, skipped for visitors, with the same size rules as the store pass: two
        // images fill both slots, one image is paired with the tag picture, and three or more fall
        // back to tag pictures.
        if (GeneralUtils.isNotNullOrZeroSize(imageList) && !Util.isVisitor()) {
            if (imageList.size() == 2) {
                for (int position = 0; position < imageList.size(); position++) {
                    String image = imageList.get(position);
                    if (position == 0) {
                        binding.listPic01Tv.setVisibility(VISIBLE);
                        ImageLoaderUtil.getInstance().displayImage(getContext(), image, binding.listPic01Tv, R.mipmap.default_placeholder_icon);
                    } else if (position == 1) {
                        binding.listPic02Tv.setVisibility(VISIBLE);
                        ImageLoaderUtil.getInstance().displayImage(getContext(), image, binding.listPic02Tv, R.mipmap.default_placeholder_icon);
                    } else {
                        break;
                    }
                }
            } else if (imageList.size() == 1) {
                String image = imageList.get(0);
                binding.listPic01Tv.setVisibility(VISIBLE);
                ImageLoaderUtil.getInstance().displayImage(getContext(), image, binding.listPic01Tv, R.mipmap.default_placeholder_icon);

                binding.listPic02Tv.setVisibility(VISIBLE);
                ImageLoaderUtil.getInstance().displayImage(getContext(),
                        UrlConstants.getCMSImgPrefixURI() + tagConfig.getPicUrl(), binding.listPic02Tv, R.mipmap.default_placeholder_icon);
            } else {
                loadTagImages(tagConfig);
            }
        } else if (listType == ListType.ProductList) {
            loadTagImages(tagConfig);
        }

    }

    /**
     * Returns early only when both listeners are null; if just one is null, that slot's existing
     * click listener is cleared.
     */
    public void setOnPicClickListener(OnClickListener itemClick1, OnClickListener itemClick2) {
        if (GeneralUtils.isNull(itemClick1) && GeneralUtils.isNull(itemClick2)) {
            return;
        }
        binding.listPic01Tv.setOnClickListener(itemClick1);
        binding.listPic02Tv.setOnClickListener(itemClick2);
    }

    /**
     * The same listener goes on the title, layer00 and spaceView, so a tap on any of them triggers
     * it; a null listener leaves the existing ones unchanged.
     */
    public void setOnTitleClickListener(OnClickListener itemClick1) {
        if (GeneralUtils.isNull(itemClick1)) {
            return;
        }
        binding.goodListNameTv.setOnClickListener(itemClick1);
        binding.layer00.setOnClickListener(itemClick1);
        binding.spaceView.setOnClickListener(itemClick1);
    }


    @Override
    public void setupView() {
        setRadius(getResources().getDimension(R.dimen.public_space_18px));
        setCardElevation(0);
        setCardBackgroundColor(getResources().getColor(R.color.white));
    }

    @Override
    public void setupData() {
        // The card takes focus only when none of its children want it, so the picture and title
        // views can receive focus first.
        setClickable(true);
        setDescendantFocusability(ViewGroup.FOCUS_AFTER_DESCENDANTS);
    }

    @Override
    public void setupCode() {

    }

    /**
     * Chooses which pass may fall back to tag pictures when its own source is absent: StoreList
     * for the store pass, ProductList for the image-list pass.
     */
    public enum ListType {
        ProductList,
        StoreList
    }
}
