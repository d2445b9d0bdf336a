/*
 * Builds a shareable coupon poster from the AddShopCarModel passed in the fragment arguments.
 * loadData fills the price, coupon and product views, then calls reqSunCode. reqSunCode asks
 * LanACouponController for a sun code image, and the controller answers through onGetSunCode or
 * onGetSunCodeFail. On success Glide loads the image with this fragment as listener, and
 * onResourceReady enables the share button and posts a snapshot of shareContentView into
 * mBitmapCache, which the share button hands to ShareUtil. bindViews must run before loadData,
 * because loadData writes to the views it finds.
 */
package com.mivaro.newpos.fragment;

import android.content.Loader;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.text.Spanned;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.mivaro.mobilepos.libsmartpos.mvp.presenter.IBasePresenter;
import com.mivaro.newpos.BaseActivity;
import com.mivaro.newpos.BaseFragment;
import com.mivaro.newpos.R;
import com.mivaro.newpos.activity.LanASendCouponActivity;
import com.mivaro.newpos.config.Common;
import com.mivaro.newpos.control.LanACouponController;
import com.mivaro.newpos.control.ProductController;
import com.mivaro.newpos.entity.AddShopCarModel;
import com.mivaro.newpos.entity.CommodityShareSunCodeResult;
import com.mivaro.newpos.entity.LanAProvideCouponData;
import com.mivaro.newpos.entity.OfflinePriceShareIntentParam;
import com.mivaro.newpos.utils.ChineseChangeUtil;
import com.mivaro.newpos.utils.GlideUtil;
import com.mivaro.newpos.utils.StringUtil;
import com.mivaro.newpos.view.ShowCouponInfoView;
import com.mivaro.payment.utils.FontUtil;
import com.mivaro.payment.utils.PictureUtil;
import com.mivaro.payment.utils.ShareUtil;

public class ShareSendCouponFragment extends BaseFragment implements RequestListener, View.OnClickListener, LanACouponController.OnLanAQuerySunCodeCallBack {


    private ShowCouponInfoView showCouponInfoView;
    private ImageView cmmdtyPoster;
    private TextView finalPriceTv;
    private TextView totalCouponValueTv;
    private TextView cmmdtyNameTv;
    private ImageView sunCodeImageView;
    private Button shareBtn;
    private View shareContentView;
    private ShareUtil mShareUtil;
    private LanAProvideCouponData lanAProvideCouponData;
    private LanACouponController lanACouponController;
    private AddShopCarModel addShopCarModel;
    /**
     * Latest poster snapshot; it stays null until getPosterBitmap first runs, and each new
     * snapshot recycles the previous one.
     */
    public Bitmap mBitmapCache = null;


    @Override
    protected void bindViews(View view) {
        shareContentView = view.findViewById(R.id.layout_share_content);
        showCouponInfoView = (ShowCouponInfoView) view.findViewById(R.id.coupon_info);
        cmmdtyPoster = (ImageView) view.findViewById(R.id.imageview_cmmdty_poster);
        finalPriceTv = (TextView) view.findViewById(R.id.textview_final_price);
        totalCouponValueTv = (TextView) view.findViewById(R.id.textview_coupon_totalvalue);
        cmmdtyNameTv = (TextView) view.findViewById(R.id.textview_cmmdty_name);
        sunCodeImageView = (ImageView) view.findViewById(R.id.imageview_suncode);
        shareBtn = (Button) view.findViewById(R.id.btn_share_coupon);
        // Only the final price uses the DIN typeface, set once here and then kept by later setText
        // calls.
        finalPriceTv.setTypeface(FontUtil.getInstance().getDinTypeFace(getActivity()));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_share_send_coupon;
    }

    /**
     * Returns an empty string when the model or its member info is missing, so the sun code
     * request still goes out, just with an empty customer number.
     */
    private String getCustNum() {
        if (addShopCarModel != null && addShopCarModel.getmMemberInfo() != null) {
            return addShopCarModel.getmMemberInfo().custNum;
        }
        return "";
    }

    public String getPhoneNum() {
        if (addShopCarModel != null && addShopCarModel.getmMemberInfo() != null) {
            return addShopCarModel.getmMemberInfo().mobileNum;
        }
        return "";
    }

    /**
     * Captures shareContentView as a bitmap, falling back to the default drawable when the capture
     * returns null; it recycles the old cache first, so a bitmap returned by an earlier call must
     * not be used again.
     */
    public Bitmap getPosterBitmap() {

        Bitmap bitmap = PictureUtil.loadBitmapFromView(shareContentView);
        if (bitmap == null) {
            bitmap = BitmapFactory.decodeResource(getResources(), R.drawable.cmmdty_default_bg);
        }
        PictureUtil.recycleBitmap(mBitmapCache);
        mBitmapCache = bitmap;
        return bitmap;
    }


    @Override
    protected void loadData() {
        mShareUtil = new ShareUtil(getActivity());
        lanACouponController = new LanACouponController((BaseActivity) getActivity());

        Bundle bundle = getArguments();
        if (bundle != null) {
            addShopCarModel = (AddShopCarModel) bundle.getParcelable(AddShopCarModel.class.getSimpleName());
        }

        // The share button is visible only when Common.FROM reports 2 for this activity and is
        // removed from layout otherwise.
        shareBtn.setVisibility(Common.FROM(getActivity()) == 2?View.VISIBLE:View.GONE);
        if (addShopCarModel != null) {
            LanAProvideCouponData data =  addShopCarModel.getLanAProvideCouponData();
            // dynamicTime is empty when the model carries no coupon data, so the coupon view still
            // gets value and count.
            String dynamicTime=data!=null?addShopCarModel.getLanAProvideCouponData().getDynamicTime():"";
            showCouponInfoView.setData(addShopCarModel.getCouponValue(), addShopCarModel.getCouponNum(), dynamicTime);
            String cmmdtyCode = "";
            String cmmdtyName = "";
            // For a share entry, code and name come from the share intent param; otherwise they
            // come from commdtyInfo. Either way they stay empty when that source is null.
            if (addShopCarModel.isFromShare()) {
                cmmdtyCode = addShopCarModel.getOfflinePriceShareIntentParam() == null ? "" : addShopCarModel.getOfflinePriceShareIntentParam().getCommodityCode();
                cmmdtyName = addShopCarModel.getOfflinePriceShareIntentParam() == null ? "" : addShopCarModel.getOfflinePriceShareIntentParam().getCommodityName();
            } else {
                if (addShopCarModel.getmInfos() != null && addShopCarModel.getmInfos().commdtyInfo != null) {
                    cmmdtyCode = addShopCarModel.getmInfos().commdtyInfo.cmmdtyCode;
                    cmmdtyName = addShopCarModel.getmInfos().commdtyInfo.cmmdtyName;
                }
            }

            // Requests the product image by code with the fixed arguments shown, loading it
            // straight into the poster view.
            ProductController.getInstance().batchQryImage(getActivity(),cmmdtyCode,"00000000","1",cmmdtyPoster);

            cmmdtyNameTv.setText(cmmdtyName);
            // Converts dp to pixels, e.g. density 2.0 gives 42 px for the currency unit and 54 px
            // for the amount; the int cast truncates fractions.
            int priceUnitSize = (int)(21 * getResources().getDisplayMetrics().density);
            int justSize = (int)(27 * getResources().getDisplayMetrics().density);
            Spanned spanned = StringUtil.buildTextDifferentSize(ChineseChangeUtil.priceUnit(getActivity()), priceUnitSize, StringUtil.getJustDecimalMoney(addShopCarModel.getFinalPrice()), justSize);
            finalPriceTv.setText(spanned);
            totalCouponValueTv.setText(getActivity().getString(R.string.pos_can_get_coupon_label) + StringUtil.getDecimalMoney(addShopCarModel.getCouponValue(), getActivity()));
            // Must be assigned before reqSunCode, which returns early while it is null.
            lanAProvideCouponData = addShopCarModel.getLanAProvideCouponData();
            reqSunCode();
        }
    }

    @Override
    protected void setEventListener() {
        shareBtn.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_share_coupon:
                // Shares whatever snapshot is cached, which is null if no sun code image has
                // finished loading.
                mShareUtil.authWeixin(true, mBitmapCache);
                break;
        }
    }


    @Override
    public void onGetSunCode(CommodityShareSunCodeResult result) {
        if (sunCodeImageView != null) {
            // A null result leaves the image view unchanged and the share button untouched.
            if (result != null) {
                GlideUtil.load(getActivity(), result.url, sunCodeImageView,this);
            }
        }
    }

    @Override
    public void onGetSunCodeFail(String error) {
        if (sunCodeImageView != null) {
            sunCodeImageView.setImageResource(R.drawable.pos_ic_suncode_fail);
            // Tapping the failure image retries the request once
            sunCodeImageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Retries only when hosted in LanASendCouponActivity, then clears the listener
                    // so further taps do nothing until another failure installs it again.
                    if (getActivity() instanceof LanASendCouponActivity) {
                        reqSunCode();
                        sunCodeImageView.setOnClickListener(null);
                    }
                }
            });
        }
    }

    /**
     * Picks one of two controller requests by isFromShare and returns without requesting when the
     * coupon data or model is missing.
     */
    public void reqSunCode() {

        if (lanAProvideCouponData == null || addShopCarModel == null) {
            return;
        }

        String finalPrice = "";
        // finalPrice falls back to an empty string without a try-price bean and is passed in two
        // argument positions below.
        if (addShopCarModel.getTryPriceBean() != null) {
            finalPrice = addShopCarModel.getTryPriceBean().getLowestPrice();
        }

        if (addShopCarModel.isFromShare()) {
            OfflinePriceShareIntentParam shareIntentParam = addShopCarModel.getOfflinePriceShareIntentParam();
            // With no share intent param, the share path sends no request and no callback follows.
            if (shareIntentParam != null) {
                String marketPrice = shareIntentParam.getPrice();
                String commdtyCode = addShopCarModel.getOfflinePriceShareIntentParam().getCommodityCode();
                lanACouponController.getShareCmmdtySunCode(this, commdtyCode, finalPrice, finalPrice,  marketPrice,"0", lanAProvideCouponData.getActivityId(), shareIntentParam.getShareNum());
            }

        } else {
            // The member entry sends the activity id, its secret key, the customer number and a
            // desensitized phone number.
            lanACouponController.getReceiveCouponSunCode(this, lanAProvideCouponData.getActivityId(), lanAProvideCouponData.getActivitySecretKey(), getCustNum(), com.mivaro.payment.utils.StringUtil.desensitizePhone(getPhoneNum()));
        }

    }

    @Override
    public void onLoadFinished(Loader loader, Object data) {

    }

    /**
     * Returning false lets Glide carry on with its usual failure handling; the share button is not
     * enabled here.
     */
    @Override
    public boolean onLoadFailed(@Nullable GlideException e, Object model, Target target, boolean isFirstResource) {
        return false;
    }

    /**
     * Returning false lets Glide put the image into sunCodeImageView after this callback returns.
     */
    @Override
    public boolean onResourceReady(Object resource, Object model, Target target, DataSource dataSource, boolean isFirstResource) {
        shareBtn.setEnabled(true);
        // Deferred through post so the snapshot is taken after Glide has set the image on the
        // view.
        updatePoseter();
        return false;
    }


    @Override
    protected IBasePresenter createPresenter() {
        // This fragment uses no presenter and calls the controller directly.
        return null;
    }

    public void updatePoseter() {
        // Posting to the view's message queue runs the capture on the UI thread after pending
        // layout and drawing work.
        sunCodeImageView.post(new Runnable() {
            @Override
            public void run() {
                getPosterBitmap();
            }
        });
    }
}
