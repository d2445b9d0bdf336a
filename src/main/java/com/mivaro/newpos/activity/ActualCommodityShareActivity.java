/*
 * Shows a share-poster screen for one or more offline commodities received through the intent, and
 * lets the user share it to WeChat, save it locally or switch its layout. onCreate builds the
 * presenter and the binding, wires listeners, and then initData starts several independent loads:
 * a promotion query, a sun-code request and a product-picture query. Each of these reports back
 * through its own callback, which writes into mBinding and re-renders the poster, so the order in
 * which they return does not matter. mBinding is the shared state that every callback and click
 * branch reads and writes.
 */
package com.mivaro.newpos.activity;

import android.content.Loader;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.mivaro.mobilepos.libsmartpos.mvp.presenter.IBasePresenter;
import com.mivaro.mobilepos.libsmartpos.permission.PermissionsController;
import com.mivaro.newpos.BaseActivity;
import com.mivaro.newpos.R;
import com.mivaro.newpos.bindings.ActualCommodityShareBinding;
import com.mivaro.newpos.control.ActualSharePosterUtil;
import com.mivaro.newpos.control.OfflineShareController;
import com.mivaro.newpos.entity.CommodityShareSunCodeResult;
import com.mivaro.newpos.entity.QueryOfflineSalesPromotionParams;
import com.mivaro.newpos.entity.QueryOfflineSalesPromotionResult;
import com.mivaro.newpos.presenter.ActualCommoditySharePresenter;
import com.mivaro.newpos.utils.ActualCommodityShareUtil;
import com.mivaro.newpos.utils.CommonUtil;
import com.mivaro.newpos.utils.FunctionUtils;
import com.mivaro.newpos.view.SelectCommodityRecyclerView;
import com.mivaro.newpos.views.ActualCommodityShareView;
import com.mivaro.payment.utils.ShareUtil;
import com.mivaro.payment.utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;

public class ActualCommodityShareActivity extends BaseActivity implements View.OnClickListener, ActualCommodityShareView,
        RequestListener, SelectCommodityRecyclerView.OnItemPicClickListener, ActualSharePosterUtil.OnQueryPicCallBack,
        OfflineShareController.OnQueryOfflineSalesPromotionCallBack {

    /**
     * Holds the view references together with the screen's shared data (params, firstCmmdty,
     * mBitmapCache, mSunCodeResult, mDefaultProductUrl) that the callbacks fill in and the click
     * handlers read.
     */
    private ActualCommodityShareBinding mBinding;
    private ShareUtil mShareUtil;
    private ActualCommoditySharePresenter mPresenter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_commodity_share_actual;
    }

    @Override
    protected IBasePresenter createPresenter() {
        // Returns null because the presenter is built in onCreate instead, where it is also
        // assigned to the inherited presenter field.
        return null;
    }

    @Override
    protected void bindViews() {

    }

    @Override
    protected void loadData() {

    }

    @Override
    protected void setEventListener() {

    }

    @Override
    public void onClick(View v) {
        // Each share or back branch records a click event under the same page and module ids, with
        // a different element id ("1" for back, "3" to "6" for the share targets), before it acts.
        if (v.getId() == R.id.iv_back) {
            FunctionUtils.setComClickEvent(new String[]{"pageid", "modid", "eleid"}, new String[]{"AL16fRAAAa", "0ehvcls", "1"});
            finish();
        } else if (v.getId() == R.id.tv_wx_mini) {
            FunctionUtils.setComClickEvent(new String[]{"pageid", "modid", "eleid"}, new String[]{"AL16fRAAAa", "0ehvcls", "3"});
            // The mini-program share is asynchronous: the presenter loads a bitmap for the
            // selected picture URL, and the share itself happens later in onGetUrlBitmap.
            String url = getSelectedProductUrl();
            mPresenter.getUrlBitmap(this, url, mShareUtil);
        } else if (v.getId() == R.id.tv_wx) {
            FunctionUtils.setComClickEvent(new String[]{"pageid", "modid", "eleid"}, new String[]{"AL16fRAAAa", "0ehvcls", "4"});
            // The two WeChat branches share the cached poster bitmap and differ only in the
            // boolean passed to authWeixin.
            mShareUtil.authWeixin(true, mBinding.mBitmapCache);
        } else if (v.getId() == R.id.tv_ring) {
            FunctionUtils.setComClickEvent(new String[]{"pageid", "modid", "eleid"}, new String[]{"AL16fRAAAa", "0ehvcls", "5"});
            mShareUtil.authWeixin(false, mBinding.mBitmapCache);
        } else if (v.getId() == R.id.tv_local) {
            // Saving requires WRITE_EXTERNAL_STORAGE, and the click event is recorded only once
            // the permission is granted; a denial shows a toast and saves nothing.
            new PermissionsController(this,
                new String[]{"android.permission.WRITE_EXTERNAL_STORAGE"}, true,
                new PermissionsController.RequestPermissionCallback() {
                    @Override
                    public void onPermission(boolean isAllSuccess) {
                        if (isAllSuccess) {
                            FunctionUtils.setComClickEvent(new String[]{"pageid", "modid", "eleid"}, new String[]{"AL16fRAAAa", "0ehvcls", "6"});
                            ActualCommodityShareUtil.saveToLocal(mBinding);
                        } else {
                            ToastUtils.showToast(ActualCommodityShareActivity.this,
                                getString(R.string.allow_permission));
                        }
                    }
                }).startApplyPermissions();
        } else if (v.getId() == R.id.tv_mini_program_poster) {
            // The true and false arguments switch between the two poster layouts; no click event
            // is recorded for these.
            ActualCommodityShareUtil.showNormalPoster(true, mBinding);
        } else if (v.getId() == R.id.tv_face_to_face_share) {
            ActualCommodityShareUtil.showNormalPoster(false, mBinding);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The second argument is the same page id that the click events report.
        setStatisticsTitle("实物(百货小橙子)线下商品定价分享---分享海报界面", "AL16fRAAAa");
        mPresenter = new ActualCommoditySharePresenter();
        mPresenter.setActivity(this);
        presenter = mPresenter;
        // The binding must exist before setListener and initData, because both use it.
        mBinding = new ActualCommodityShareBinding(this);
        ActualCommodityShareUtil.setListener(this, mBinding);
        initData();
    }

    private void initData() {
        mShareUtil = new ShareUtil(this);
        // When the extra is missing or empty, the method returns early, so firstCmmdty stays null
        // and no queries are started.
        mBinding.params = getIntent().getParcelableArrayListExtra("actual_intent_param");
        if(CommonUtil.isEmpty(mBinding.params)) {
            return;
        }
        mBinding.firstCmmdty = mBinding.params.get(0);
        ActualCommodityShareUtil.bindData(this, mBinding, mBinding.params, this);
        // The promotion query runs only when the first commodity's coupon flag is "1"; its result
        // arrives in onQueryOfflineSalesPromotionSuccess.
        if ("1".equals(this.mBinding.firstCmmdty.getCouponFlag())) {
            List<QueryOfflineSalesPromotionParams.MainProductData> mainProductData = OfflineShareController.getInstance().
                    buildMainProductData(this.mBinding.firstCmmdty);
            OfflineShareController.getInstance().queryOfflineSalesPromotion(this, mainProductData, this);
        }
        // Renders the poster right away with the bound data; later callbacks call updatePoseter
        // again as images and prices arrive.
        ActualCommodityShareUtil.updatePoseter(mBinding);
        mPresenter.getSunCode(mBinding.params);
        ActualSharePosterUtil sharePosterUtil = new ActualSharePosterUtil(this, mBinding.params, this);
        // The picture list comes back through onPicQueryFinish.
        sharePosterUtil.queryPicUrl();
    }

    @Override
    public void onGetSunCode(CommodityShareSunCodeResult item) {
        mBinding.mSunCodeResult = item;
        ActualCommodityShareUtil.setSunCodeImage(this, mBinding, item);
    }

    @Override
    public void onGetUrlBitmap(Bitmap bitmap) {
        ActualCommodityShareUtil.shareMiniProgram(this, mBinding, bitmap, mShareUtil);
    }

    private String getSelectedProductUrl() {
        // Returns "" when there are no params; otherwise it returns the URL of the picture chosen
        // in the selector.
        if (CommonUtil.isEmpty(mBinding.params)) {
            return "";
        }
        String url = mBinding.mRvSelectCommodity.getMiniPosSelectedUrl();
        return url;
    }

    @Override
    public void onItemPicClick(String url) {
        FunctionUtils.setComClickEvent(new String[]{"pageid", "modid", "eleid"}, new String[]{"AL16fRAAAa", "0ehvcls", "2"});
        // Rebuilds the main picture and the counter from the selector's current selection.
        setProductPic();
        refreshSelectedCount();
    }

    @Override
    public void onPicQueryFinish(List<SelectCommodityRecyclerView.PicBean> urlList) {
        // The first returned picture becomes the fallback that setProductPic shows when nothing is
        // selected.
        mBinding.mDefaultProductUrl = urlList.get(0).pictureUrl;
        mBinding.mRvSelectCommodity.setData(urlList);
        int drawSize = 5;
        // 5 is the same cap that refreshSelectedCount uses for the counter label.
        mBinding.mRvSelectCommodity.setSelectedCount(drawSize, 1);
        setProductPic();
        refreshSelectedCount();
    }

    private void refreshSelectedCount() {
        int total = mBinding.mRvSelectCommodity.getTotalCount();
        int drawSize = 5;
        // The label's maximum is the smaller of 5 and the number of pictures: with 3 pictures it
        // reads "x/3", and with 8 it reads "x/5".
        int max = drawSize < total ? drawSize : total;
        int selected = mBinding.mRvSelectCommodity.getSelectedList().size();
        mBinding.selectedTag.setText(String.format(getString(R.string.pos_show_selected_count), selected, max));
    }

    private void setProductPic() {
        List<SelectCommodityRecyclerView.PicBean> list = mBinding.mRvSelectCommodity.getSelectedList();
        // With no selection, the main view gets a single PicBean with id "0" and the default URL,
        // so it never receives an empty list.
        if (CommonUtil.isEmpty(list)) {
            list = new ArrayList<>();
            list.add(
                    new SelectCommodityRecyclerView.PicBean("0", mBinding.mDefaultProductUrl, false));
        }
        mBinding.mMainPicView.setData(list);
    }

    @Override
    public boolean onLoadFailed(@Nullable GlideException e, Object model, Target target, boolean isFirstResource) {
        // The poster is re-rendered whether the image load fails or succeeds; returning false
        // leaves Glide's normal target handling in place.
        ActualCommodityShareUtil.updatePoseter(mBinding);
        return false;
    }

    @Override
    public boolean onResourceReady(Object resource, Object model, Target target, DataSource dataSource, boolean isFirstResource) {
        ActualCommodityShareUtil.updatePoseter(mBinding);
        return false;
    }

    @Override
    public void onQueryOfflineSalesPromotionSuccess(QueryOfflineSalesPromotionResult result) {
        if (result == null) {
            return;
        }
        if (CommonUtil.isEmpty(result.getDynamicActivityList()) || mBinding.firstCmmdty == null) {
            return;
        }
        // Only a positive largest coupon value changes the displayed price; a zero or negative
        // value leaves the price and the poster as they were.
        double price = ActualCommodityShareUtil.getMaxCouponValue(result.getDynamicActivityList());
        if (0 < price) {
            ActualCommodityShareUtil.refreshPrice(this, mBinding, price);
            ActualCommodityShareUtil.updatePoseter(mBinding);
        }
    }

    /**
     * A failed promotion query changes nothing, so the poster keeps its original price.
     */
    @Override
    public void onQueryOfflineSalesPromotionFail(String message) {

    }

    @Override
    public void onLoadFinished(Loader loader, Object data) {

    }
}
