/*
 * Builds a shareable commodity poster and lets the user share it through ShareUtil, save it
 * locally, or upload it. onCreate creates a CommoditySharePresenter and a CommodityShareBinding
 * that holds the views and cached results, then runs initData. initData requests the images, the
 * grayscale range and, for period-free items, a short URL. Results come back through the
 * CommodityShareView callbacks, which store them on the binding and let CommodityShareUtil redraw.
 * Glide's load callbacks also redraw the poster. Each click handler logs a tracking event with its
 * own element id before acting.
 */
package com.mivaro.newpos.activity;

import android.Manifest;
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
import com.mivaro.newpos.bindings.CommodityShareBinding;
import com.mivaro.newpos.entity.CStoreTKSunCodeResult;
import com.mivaro.newpos.entity.CommodityShareIntentParam;
import com.mivaro.newpos.entity.CommodityShareSunCodeResult;
import com.mivaro.newpos.entity.PictureBean;
import com.mivaro.newpos.presenter.CommoditySharePresenter;
import com.mivaro.newpos.utils.CommodityShareUtil;
import com.mivaro.newpos.utils.FunctionUtils;
import com.mivaro.newpos.view.SelectCommodityRecyclerView;
import com.mivaro.newpos.views.CommodityShareView;
import com.mivaro.payment.utils.ShareUtil;
import com.mivaro.payment.utils.ToastUtils;

import java.util.List;

public class CommodityShareActivity extends BaseActivity implements View.OnClickListener,
        CommodityShareView, SelectCommodityRecyclerView.OnItemPicClickListener, RequestListener {
    /**
     * Extra key under which the caller passes the CommodityShareIntentParam.
     */
    public static final String INTENT_PARAM = "intent_param";
    private CommodityShareBinding mBinding;
    private CommoditySharePresenter mPresenter;
    private ShareUtil mShareUtil;
    private CommodityShareIntentParam param;

    /**
     * Needs mPresenter and mBinding to exist already, which is why onCreate calls it last.
     */
    private void initData() {
        mShareUtil = new ShareUtil(this);
        // Null when the extra is absent; the TK-share check below tests for null before using it.
        param = getIntent().getParcelableExtra(INTENT_PARAM);
        CommodityShareUtil.bindData(this, mBinding, param);
        CommodityShareUtil.updatePoseter(mBinding);

        if (CommodityShareUtil.isPeriodFree(param)) {
            mBinding.mCommodityShareTab.showWillFulPayment(true);
            mPresenter.getLongToShortUrl(this, mBinding);
        }
        // The answer arrives in onGrayscaleRange, which then decides which sun code to request.
        mPresenter.getGrayscaleRange();
        // A TK share gets a default product image (onGetDefaultImage); any other share loads the
        // commodity's detail images (onGetCommodityDetailImages).
        if (param != null && param.isCStoreTKShare()) {
            mPresenter.getDefaultImage();
        } else {
            mPresenter.getCommodityDetailImages();
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_commodity_share;
    }

    @Override
    protected IBasePresenter createPresenter() {
        // The presenter is created in onCreate and assigned to the inherited presenter field
        // instead.
        return null;
    }

    @Override
    protected void bindViews() {

    }

    @Override
    protected void setEventListener() {

    }

    @Override
    protected void loadData() {
    }

    @Override
    public void onLoadFinished(Loader loader, Object data) {

    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.iv_back) {
            // Each share action logs the same page and module ids with its own element number; "2"
            // is used by onItemPicClick.
            FunctionUtils.setComClickEvent(new String[]{"pageid", "modid", "eleid"}, new String[]{"AL16fRAAAa", "0ehvcls", "1"});
            finish();
        } else if (view.getId() == R.id.tv_wx_mini) {
            FunctionUtils.setComClickEvent(new String[]{"pageid", "modid", "eleid"}, new String[]{"AL16fRAAAa", "0ehvcls", "3"});
            // The bitmap comes back in onGetUrlBitmap, which shares it together with whichever sun
            // code result matches the share type.
            mPresenter.getUrlBitmap(this, CommodityShareUtil.getProductUrl(mBinding), mShareUtil);
        } else if (view.getId() == R.id.tv_wx) {
            FunctionUtils.setComClickEvent(new String[]{"pageid", "modid", "eleid"}, new String[]{"AL16fRAAAa", "0ehvcls", "4"});
            mShareUtil.authWeixin(true, mBinding.mBitmapCache);
        } else if (view.getId() == R.id.tv_ring) {
            FunctionUtils.setComClickEvent(new String[]{"pageid", "modid", "eleid"}, new String[]{"AL16fRAAAa", "0ehvcls", "5"});
            mShareUtil.authWeixin(false, mBinding.mBitmapCache);
        } else if (view.getId() == R.id.tv_local) {
            //保存本地
            new PermissionsController(this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, true, new PermissionsController.RequestPermissionCallback() {
                @Override
                public void onPermission(boolean grant) {
                    if (grant) {
                        FunctionUtils.setComClickEvent(new String[]{"pageid", "modid", "eleid"}, new String[]{"AL16fRAAAa", "0ehvcls", "6"});
                        CommodityShareUtil.saveToLocal(mBinding);
                    } else {
                        ToastUtils.showToast(CommodityShareActivity.this, getString(R.string.allow_permission));
                    }
                }
            }).startApplyPermissions();
        } else if (view.getId() == R.id.tv_community) {
            //海报小区
            new PermissionsController(this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, true, new PermissionsController.RequestPermissionCallback() {
                @Override
                public void onPermission(boolean grant) {
                    if (grant) {
                        FunctionUtils.setComClickEvent(new String[]{"pageid", "modid", "eleid"}, new String[]{"AL16fRAAAa", "0ehvcls", "7"});
                        // Uploads the poster without its sun code; success is reported to
                        // onUploadPosterSuccess.
                        mPresenter.upLoadPoster(CommodityShareUtil.getPosterNoSunCode(mBinding));
                    } else {
                        ToastUtils.showToast(CommodityShareActivity.this, getString(R.string.allow_permission));
                    }
                }
            }).startApplyPermissions();
        } else if (view.getId() == R.id.tv_mini_program_poster) {
            //小程序海报
            CommodityShareUtil.showNormalPoster(mBinding, param);
        } else if (view.getId() == R.id.tv_face_to_face_share) {
            CommodityShareUtil.showNormalPoster(mBinding, param);
        } else if (view.getId() == R.id.tv_v_gou_share) {
            // Unlike the community branch, this uploads the cached full poster bitmap.
            mPresenter.upLoadPoster(mBinding.mBitmapCache);
        }else if(view.getId()==R.id.tv_period_free_share){
            CommodityShareUtil.showNormalPoster(mBinding, param);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStatisticsTitle("线下商品定价分享---分享海报界面", "AL16fRAAAa");
        mPresenter = new CommoditySharePresenter();
        mPresenter.setActivity(this);
        // Created here rather than in createPresenter, and exposed through the base class's
        // presenter field.
        this.presenter = mPresenter;
        mBinding = new CommodityShareBinding(this);
        CommodityShareUtil.setListener(this, mBinding);
        initData();
    }

    @Override
    public void onGetCommodityDetailImages(List<PictureBean> showList) {
        // Only stores the list; no redraw is triggered here.
        mBinding.mShowList = showList;
    }

    @Override
    public void onGetCStoreTKSunCode(CStoreTKSunCodeResult cStoreTKSunCodeResult) {
        mBinding.mCStoreTKSunCodeResult = cStoreTKSunCodeResult;
        CommodityShareUtil.setSunCodeImage(this, mBinding, cStoreTKSunCodeResult);
    }

    @Override
    public void onGetSunCode(CommodityShareSunCodeResult sunCodeResult) {
        mBinding.mSunCodeResult = sunCodeResult;
        CommodityShareUtil.setSunCodeImage(this, mBinding, sunCodeResult);
    }

    @Override
    public void onGetDefaultImage(String productUrl) {
        mBinding.mDefaultProductUrl = productUrl;
        CommodityShareUtil.setChoose(mBinding);
    }

    @Override
    public void onItemPicClick(String url) {
        FunctionUtils.setComClickEvent(new String[]{"pageid", "modid", "eleid"}, new String[]{"AL16fRAAAa", "0ehvcls", "2"});
        if (CommodityShareUtil.isPeriodFree(param)) {
            mPresenter.getLongToShortUrl(this, mBinding);
        }

        if (param.isCStoreTKShare()) {
            mPresenter.getCStoreTKSunCode(this);
        } else {
            mPresenter.getSunCode(CommodityShareUtil.getSelectedLocation(mBinding));
        }
        CommodityShareUtil.setProductPic(mBinding);
    }

    @Override
    public void onGetUrlBitmap(Bitmap bitmap) {
        if (param.isCStoreTKShare()) {
            CommodityShareUtil.shareMiniProgram(this, bitmap, mShareUtil, mBinding.mCStoreTKSunCodeResult);
        } else {
            CommodityShareUtil.shareMiniProgram(this, bitmap, mShareUtil, mBinding.mSunCodeResult);
        }

    }

    @Override
    public void onUploadPosterSuccess(String posterUrl, int position, int width) {
        // A v-gou share is finished through processVGouShare; any other upload is broadcast with
        // the poster URL, position and width.
        if (CommodityShareUtil.isVGouShare(this)) {
            CommodityShareUtil.processVGouShare(mBinding, posterUrl);
        } else {
            CommodityShareUtil.sendBroadCast(mBinding, posterUrl, position, width);
        }
    }

    @Override
    public void onGrayscaleRange(boolean isGray) {
        // Grayscale selects the new sun code request; otherwise the TK or the normal sun code is
        // requested, the same choice onItemPicClick makes.
        if (isGray) {
            mPresenter.getNewSunCode(CommodityShareUtil.getSelectedLocation(mBinding));
        } else {
            if (param != null && param.isCStoreTKShare()) {
                mPresenter.getCStoreTKSunCode(this);
            } else {
                mPresenter.getSunCode(CommodityShareUtil.getSelectedLocation(mBinding));
            }
        }
    }

    @Override
    public void onGetShortUrl(String shortUrl) {
        mPresenter.getPeriodFreeQrCode(this, shortUrl);
    }

    @Override
    public void onGetPeriodFreeQrCode(Bitmap bitmap) {
        CommodityShareUtil.setPeriodFreeImage(bitmap, mBinding);
    }

    @Override
    public boolean onLoadFailed(@Nullable GlideException e, Object model, Target target, boolean isFirstResource) {
        CommodityShareUtil.updatePoseter(mBinding);
        return false;
    }

    @Override
    public boolean onResourceReady(Object resource, Object model, Target target, DataSource dataSource, boolean isFirstResource) {
        CommodityShareUtil.updatePoseter(mBinding);
        return false;
    }
}
