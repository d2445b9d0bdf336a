/*
 * Base for the panes of one category menu entry. A subclass supplies the layout, binds views in
 * initView and loads data in initData. Once the view exists, the base class sizes the banner and
 * asks CategoryPresenter for banners that match the category name at menuPos. The presenter
 * answers through loadError, noData or getBannerSuccess, which decide whether the banner is shown.
 * A banner click opens its link through SearchPageRouterParase and logs a click event. The
 * activity comes from onAttach; the banner view and category model must be set by the subclass.
 */
package com.mivaro.mobile.lsy.cmmdty.search.category;

import android.app.Activity;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.mivaro.mobile.lsy.base.SuningLsyBaseFragment;
import com.mivaro.mobile.lsy.base.util.GeneralUtils;
import com.mivaro.mobile.lsy.cmmdty.search.R;
import com.mivaro.mobile.lsy.cmmdty.search.category.customview.bannerview.BannerView;
import com.mivaro.mobile.lsy.cmmdty.search.category.model.GetCategoryBannerResp;
import com.mivaro.mobile.lsy.cmmdty.search.category.model.PSCCategoryModel;
import com.mivaro.mobile.lsy.cmmdty.search.category.presenter.CategoryPresenter;
import com.mivaro.mobile.lsy.cmmdty.search.category.view.ICategoryView;
import com.mivaro.mobile.lsy.cmmdty.search.common.pageroute.SearchPageRouterParase;
import com.mivaro.mobile.lsy.cmmdty.search.common.stastics.BaseSearchStsCfg;
import com.mivaro.mobile.lsy.cmmdty.search.common.stastics.StsUtils;

import java.util.List;

abstract class AbsCategoryFragment extends SuningLsyBaseFragment<CategoryPresenter, ICategoryView> implements ICategoryView, BannerView.OnBannerViewClickListener<GetCategoryBannerResp.ImageItem> {

    protected Activity activity;
    /**
     * Must be assigned in the subclass's initView, because onViewCreated resizes and hides it
     * right after that call.
     */
    protected BannerView mBannerView;
    protected int menuPos;
    /**
     * Read by getMenuItem together with menuPos; while this is null no banner request is made.
     */
    protected PSCCategoryModel mPscCategoryModel;

    abstract void initData(PSCCategoryModel categoryModels, int menuPosition);

    abstract int getLayoutResId();


    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(getLayoutResId(), container, false);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Order matters: initView binds mBannerView, which adjustBannerSize and getBanner both
        // use.
        initView(view);
        adjustBannerSize();
        getBanner(menuPos);
    }

    /**
     * 调整广告位的尺寸
     */
    private void adjustBannerSize() {
        DisplayMetrics metrics = new DisplayMetrics();
        activity.getWindowManager().getDefaultDisplay().getMetrics(metrics);
        // Width is the screen width minus a fixed horizontal dimension, and height keeps a 536:210
        // ratio with integer truncation. A width of 1072 px gives a height of 420 px.
        int width = metrics.widthPixels - activity.getResources().getDimensionPixelOffset(R.dimen.public_space_224px);
        int height = (width * 210) / 536;
        ViewGroup.LayoutParams params = mBannerView.getLayoutParams();
        params.height = height;
        params.width = width;
        mBannerView.setLayoutParams(params);
    }

    protected void getBanner(int selectPos) {
        // Hidden first, so old images do not show while the new request runs. If there is no menu
        // item, it stays hidden and nothing is requested.
        mBannerView.setVisibility(View.GONE);
        PSCCategoryModel.DataBean model = getMenuItem(selectPos);
        if (model != null) {
            presenter.getBanner(model.getCategoryName());
        }
    }


    protected abstract void initView(View view);

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        this.activity = activity;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onDetach() {
        super.onDetach();
    }


    @Override
    public void loadError() {
        mBannerView.setVisibility(View.GONE);
    }

    @Override
    public void noData() {
        mBannerView.setVisibility(View.GONE);
    }

    @Override
    public void getBannerSuccess(List<GetCategoryBannerResp.ImageItem> dataList) {
        // The carousel is started only for a non-empty list. Otherwise, as with an error or no
        // data, the banner stays hidden.
        if (GeneralUtils.isNotNullOrZeroSize(dataList)) {
            mBannerView.setViewFactory(new BannerViewFactory()); //设置广告图片加载器
            mBannerView.setDataList(dataList); //设置广告图片来源
            mBannerView.start();//开始轮播
            mBannerView.setVisibility(View.VISIBLE);
        } else {
            mBannerView.setVisibility(View.GONE);
        }
    }

    public PSCCategoryModel.DataBean getMenuItem(int menuPos) {
        PSCCategoryModel pscCategoryModel = mPscCategoryModel;
        if (pscCategoryModel == null) {
            return null;
        }
        List<PSCCategoryModel.DataBean> dataBeans = pscCategoryModel.getData();
        // Returns null when there is no model, no list, or the position is at or past the list
        // size.
        if (dataBeans != null && menuPos < dataBeans.size()) {
            return dataBeans.get(menuPos);
        }
        return null;
    }

    public String getMenuName() {
        PSCCategoryModel.DataBean model = getMenuItem(menuPos);
        if (model != null) {
            return model.getCategoryName();
        }
        return "";
    }

    @Override
    public CategoryPresenter createPresenter() {
        return new CategoryPresenter(this);
    }

    @Override
    public void OnBannerItemClick(GetCategoryBannerResp.ImageItem bannerModel) {
        // Navigation happens even without a menu item. Only the statistics event needs the
        // category name.
        if (bannerModel != null) {
            SearchPageRouterParase.getInstance().gotoDestPage(activity, bannerModel.getLinkUrl());
            if (getMenuItem(menuPos) != null) {
                StsUtils.stsClickEvent(BaseSearchStsCfg.CAET_FRAGMENT_BANNER, getMenuItem(menuPos).getCategoryName());
            }
        }
    }

    public class BannerViewFactory implements BannerView.ViewFactory<GetCategoryBannerResp.ImageItem> {
        @Override
        public View create(GetCategoryBannerResp.ImageItem model, int position, ViewGroup container) {
            // Builds one full-stretch ImageView per banner item.
            ImageView imageView = new ImageView(container.getContext());
            imageView.setScaleType(ImageView.ScaleType.FIT_XY);
            // A blank URL after trimming falls back to the default banner image. Otherwise that
            // same image is the placeholder while Glide loads the URL.
            if (!"".equals(model.getPicUrl().trim())) {
                RequestOptions options = new RequestOptions()
                        .placeholder(R.mipmap.lsy_search_category_banner_default);
                Glide.with(AbsCategoryFragment.this).load(model.getPicUrl().trim()).apply(options).into(imageView);
            } else {
                //未设置的都显示默认图片
                Glide.with(AbsCategoryFragment.this).load(R.mipmap.lsy_search_category_banner_default)
                      .into(imageView);
            }

            return imageView;
        }
    }

}
