/*
 * Drives the product share poster screen through its data binding. bindData fills names,
 * visibility and the big poster from the SKU list; getMaxCouponValue picks the best usable coupon,
 * and refreshPrice redraws the price block for that value. updatePoseter captures the poster view
 * into binding.mBitmapCache, and both the poster sizing and saveToLocal read that cache, so a
 * capture must happen before saving. The binding is the shared state: firstCmmdty, mSunCodeResult
 * and mBitmapCache are read across methods, while the class itself cannot be instantiated.
 */
package com.mivaro.newpos.utils;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import com.bumptech.glide.request.RequestListener;
import com.didiglobal.booster.instrument.ShadowThread;
import com.mivaro.framework.utils.FileUtil;
import com.mivaro.newpos.BaseActivity;
import com.mivaro.newpos.R;
import com.mivaro.newpos.activity.ActualCommodityShareActivity;
import com.mivaro.newpos.bindings.ActualCommodityShareBinding;
import com.mivaro.newpos.config.Common;
import com.mivaro.newpos.entity.CommodityShareIntentParam;
import com.mivaro.newpos.entity.CommodityShareSunCodeResult;
import com.mivaro.newpos.entity.QueryOfflineSalesPromotionResult;
import com.mivaro.payment.PluginIntent;
import com.mivaro.payment.utils.ChineseChangeUtil;
import com.mivaro.payment.utils.PictureUtil;
import com.mivaro.payment.utils.ShareUtil;

import java.io.File;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

/**
 * 实物商品分享二维码海报公共逻辑处理类
 */
public class ActualCommodityShareUtil {

    /**
     * 商品分享入参
     */
    public static final String INTENT_PARAM = "actual_intent_param";

    /**
     * Private so the class is only used through its static methods.
     */
    private ActualCommodityShareUtil() {

    }

    /**
     * 绑定商品信息、关联海报数据
     */
    public static void bindData(BaseActivity mActivity, ActualCommodityShareBinding binding, ArrayList<CommodityShareIntentParam> skuList, RequestListener requestListener) {

        // An empty or missing list leaves every view untouched.
        if (CommonUtil.isEmpty(skuList)) {
            return;
        }

        // Only the first SKU supplies the name, buy count and source tag; the other SKUs reach the
        // screen only through the count and the big poster.
        CommodityShareIntentParam commodityShareIntentParam = skuList.get(0);

        if (skuList.size() > 1) {
            // With three SKUs the first name is followed by pos_mul_cmmdty formatted with 3.
            binding.mTvProductName.setText(commodityShareIntentParam.getCommodityName() + String.format(mActivity.getString(R.string.pos_mul_cmmdty), skuList.size()));
            // INVISIBLE hides the limit text but keeps its space in the layout, unlike GONE.
            binding.mTvLimitNum.setVisibility(View.INVISIBLE);
            binding.mSelectPosterLayout.setVisibility(View.VISIBLE);
            binding.mTvShareTittle.setVisibility(View.GONE);
            binding.mulPicTitleView.setVisibility(View.VISIBLE);
        } else {
            binding.mTvProductName.setText(commodityShareIntentParam.getCommodityName());
            binding.mTvLimitNum.setVisibility(View.VISIBLE);
            binding.mSelectPosterLayout.setVisibility(View.GONE);
            binding.mTvShareTittle.setVisibility(View.VISIBLE);
            binding.mulPicTitleView.setVisibility(View.GONE);
        }
        binding.mTvLimitNum.setText(String.format(mActivity.getString(R.string.buy_count), commodityShareIntentParam.getBuyCount()));

        String moneyType = ChineseChangeUtil.priceUnit(mActivity);
        binding.mTvMoneyCharacter.setText(moneyType + " ");
        //大海报数据
        binding.mCommodityShareBigPoster.setData(skuList);
        //仅来源为2时显示底部分享VIEW
        if (Common.FROM(mActivity) == 2) {
            binding.bottomShareView.setVisibility(View.VISIBLE);
        } else {
            binding.bottomShareView.setVisibility(View.GONE);
        }
        // A value of 0 selects the no-coupon branch. refreshPrice reads binding.firstCmmdty rather
        // than skuList, so that field must already be set.
        refreshPrice(mActivity, binding, 0);

        // Only the literal "redbaby" source picks this tag; any other source, null included, gets
        // the other drawable.
        if ("redbaby".equals(commodityShareIntentParam.getCommodityFrom())) {
            binding.fromTagImageView.setImageResource(R.drawable.pos_pic_honghaizi);
        } else {
            binding.fromTagImageView.setImageResource(R.drawable.pos_pic_baihuo);
        }
    }

    /**
     * 删除临时图片路径
     */
    public static void deletePic(String filePath) {
        if (TextUtils.isEmpty(filePath)) {
            return;
        }

        // Errors are printed and swallowed so that cleanup never interrupts the caller.
        try {
            if (FileUtil.fileIsExist(filePath)) {
                File file = new File(filePath);
                FileUtil.deleteDir(file);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 获取最优优惠券面值
     */
    public static double getMaxCouponValue(List<QueryOfflineSalesPromotionResult.DynamicActivityData> activityList) {
        if (CommonUtil.isEmpty(activityList)) {
            return 0;
        }

        // A null Double separates "no usable coupon seen yet" from a real value. Example: entries
        // 5 (not satisfied), 10 and 20 (satisfied) give 20; if none are satisfied the result is 0.
        Double maxValue = null;
        for (QueryOfflineSalesPromotionResult.DynamicActivityData dynamicActivityData : activityList) {
            if (!isSatisfied(dynamicActivityData)) {
                continue;
            }

            double currentCouponValue = StringUtil.toDouble(dynamicActivityData.getCouponValue());
            if (maxValue == null) {
                maxValue = currentCouponValue;
            } else {
                maxValue = maxValue < currentCouponValue ? currentCouponValue : maxValue;
            }
        }

        return maxValue == null ? 0 : maxValue;
    }

    /**
     * 获取海报bitmap
     */
    public static Bitmap getPosterBitmap(ActualCommodityShareBinding binding) {
        Bitmap bitmap;
        // Captures the poster layout as drawn; if that yields null, the default background
        // resource is used so a bitmap is always returned.
        bitmap = PictureUtil.loadBitmapFromView(binding.mRlSavePic);
        if (bitmap == null) {
            bitmap = BitmapFactory.decodeResource(binding.mActivity.getResources(), R.drawable.cmmdty_default_bg);
        }
        // 回收上一张位图
        PictureUtil.recycleBitmap(binding.mBitmapCache);
        binding.mBitmapCache = bitmap;
        return bitmap;
    }

    /**
     * 优惠券是否满足使用条件
     */
    private static boolean isSatisfied(QueryOfflineSalesPromotionResult.DynamicActivityData dynamicActivityData) {
        // A coupon counts only with a non-empty value and an isSatisfied flag of exactly "1".
        return !TextUtils.isEmpty(dynamicActivityData.getCouponValue()) && "1".equals(dynamicActivityData.getIsSatisfied());
    }

    /**
     * 判断原价当前价格是否相同
     */
    public static boolean isShareEqualsOriginalPrice(CommodityShareIntentParam commodityShareIntentParam) {

        try {
            // compareTo ignores scale, so "10.0" and "10.00" are equal. A null or non-numeric
            // price throws, is caught, and yields false, so refreshPrice then shows the original
            // price.
            BigDecimal originalPricObj = new BigDecimal(commodityShareIntentParam.getOriginalPrice());
            BigDecimal sharePriceBigDecimal = new BigDecimal(commodityShareIntentParam.getSharePrice());

            if (originalPricObj.compareTo(sharePriceBigDecimal) == 0) {
                return true;
            } else {
                return false;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        return false;
    }

    /**
     * 刷新价格显示
     */
    public static void refreshPrice(BaseActivity mActivity, ActualCommodityShareBinding binding, double maxCouponValue) {
        // firstCmmdty must be non-null; its prices and effect time feed every branch below.
        CommodityShareIntentParam commodityShareIntentParam = binding.firstCmmdty;

        // 当前价格及显示
        String sharePrice = StringUtil.getJustDecimalMoney(commodityShareIntentParam.getSharePrice());
        String originalPrice = StringUtil.getJustDecimalMoney(commodityShareIntentParam.getOriginalPrice());

        String moneyType = ChineseChangeUtil.priceUnit(mActivity);

        if (0 < maxCouponValue) {
            binding.mMoneyTagTextView.setVisibility(View.VISIBLE);
            binding.mMoneyTagTextView.setText(R.string.coupon_after_price);

            // Example: share price 99.00 with a coupon of 10 shows 89. In this branch the
            // secondary price line shows the share price instead of the original price.
            double resultPrice = StringUtil.toDouble(sharePrice) - maxCouponValue;
            binding.mTvShareMoney.setText(StringUtil.getJustDecimalMoney(resultPrice));

            binding.mCouponValueTextView.setVisibility(View.VISIBLE);
            // intValue truncates, so a coupon of 10.5 is shown as 10.
            binding.mCouponValueTextView.setText(String.format(mActivity.getString(R.string.pos_coupon_value), new Double(maxCouponValue).intValue()));
            binding.mTvEffectiveTime.setText(String.format(mActivity.getString(R.string.pos_saleprice_effective_time), DateUtil.getDateTime10(commodityShareIntentParam.getEffectTime())));
            binding.mTvOriginalMoney.setText(moneyType + sharePrice);
            binding.mTvOriginalMoney.setVisibility(View.VISIBLE);

        } else {
            binding.mMoneyTagTextView.setVisibility(View.GONE);
            binding.mCouponValueTextView.setVisibility(View.GONE);
            binding.mTvShareMoney.setText(sharePrice);
            binding.mTvEffectiveTime.setText(String.format(mActivity.getString(R.string.pos_price_effective_time), DateUtil.getDateTime10(commodityShareIntentParam.getEffectTime())));
            binding.mTvOriginalMoney.setText(moneyType + originalPrice);
            // The original price is hidden when it equals the share price, so an unchanged price
            // is not shown twice.
            binding.mTvOriginalMoney.setVisibility(isShareEqualsOriginalPrice(commodityShareIntentParam) ? View.GONE : View.VISIBLE);
        }
    }

    /**
     * 保存图片到本地
     */
    public static void saveToLocal(ActualCommodityShareBinding mBinding) {
        // The loading indicator is raised before the background thread starts and is cancelled on
        // the UI thread when saving ends.
        mBinding.mActivity.displayLoading("");
        ShadowThread.setThreadName(new ShadowThread(new Runnable() {
            @Override
            public void run() {
                // A millisecond timestamp gives each saved image a distinct name.
                final String fileName = System.currentTimeMillis() + ".jpg";
                // Saves mBitmapCache, which stays null until updatePoseter has captured a poster.
                final boolean success = PictureUtil.saveImageToGallery(mBinding.mActivity, mBinding.mBitmapCache, fileName);
                //刷新UI
                mBinding.mActivity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        mBinding.mActivity.cancelLoading();
                        mBinding.mActivity.showToast(success ? mBinding.mActivity.getString(com.mivaro.payment.R.string.save_success) : mBinding.mActivity.getString(com.mivaro.payment.R.string.save_fail));
                    }
                });
            }
        }, "\u200bcom.suning.newpos.utils.ActualCommodityShareUtil"),
                "\u200bcom.suning.newpos.utils.ActualCommodityShareUtil").start();
    }

    /**
     * scrollView滚动底部
     */
    private static void scrollBottom(ActualCommodityShareBinding mBinding) {
        // Posting queues the scroll behind the layout that the new poster size triggers, so the
        // scroll reaches the true bottom.
        mBinding.mScrollView.post(new Runnable() {
            @Override
            public void run() {
                mBinding.mScrollView.fullScroll(ScrollView.FOCUS_DOWN);
            }
        });
    }

    /**
     * 设置头图的大小：按尺寸等比缩放，宽度等于屏幕68%
     */
    private static void setIvPosterSize(ActualCommodityShareBinding binding) {
        Bitmap bitmap = binding.mBitmapCache;
        if (bitmap == null) {
            return;
        }
        float bitWidth = bitmap.getWidth();
        float bitHeight = bitmap.getHeight();

        // Guards the height-to-width division below against a zero width and skips resizing for an
        // empty bitmap.
        if (bitWidth == 0 || bitHeight == 0) {
            return;
        }

        float ratio = bitHeight / bitWidth;

        //宽度等于屏幕68%
        int imageMaxWidth = (int) (binding.mActivity.getResources().getDisplayMetrics().widthPixels * 0.68f + 0.5f);
        ViewGroup.LayoutParams rl = binding.mIvPoster.getLayoutParams();

        int width = imageMaxWidth;
        // A 600×900 bitmap has a ratio of 1.5, so a width of 734 gives a height of 1101.
        int height = (int) (ratio * width);
        rl.height = height;
        rl.width = width;
        binding.mIvPoster.setLayoutParams(rl);
    }

    /**
     * 设置各种Click事件
     */
    public static void setListener(final ActualCommodityShareActivity mActivity, ActualCommodityShareBinding binding) {
        // The activity is the single click listener for all these views and must tell them apart
        // by the clicked view.
        binding.mIvBack.setOnClickListener(mActivity);
        binding.mTvWxMini.setOnClickListener(mActivity);
        binding.mTvWx.setOnClickListener(mActivity);
        binding.mTvRing.setOnClickListener(mActivity);
        binding.mTvLocal.setOnClickListener(mActivity);
        binding.mCommodityShareTab.setOnClickListener(mActivity);
        //底部多商品选择view监听
        binding.mRvSelectCommodity.setListener(mActivity);
        binding.mMainPicView.setGlideListener(mActivity);
    }

    /**
     * 加载二维码图片
     */
    public static void setSunCodeImage(final BaseActivity mActivity, final ActualCommodityShareBinding binding, CommodityShareSunCodeResult result) {
        // A null result leaves the current code image in place.
        if (result == null) {
            return;
        }
        // 加载二维码
        GlideUtil.load(mActivity, result.url, binding.mIvSunCode, binding.mActivity);
        //同步二维码到大海报
        binding.mCommodityShareBigPoster.updateBigSunCode(result.url);
    }

    /**
     * 分享到小程序
     */
    public static void shareMiniProgram(final BaseActivity mActivity, final ActualCommodityShareBinding mBinding, final Bitmap bitmap, final ShareUtil mShareUtil) {
        // Without a first product there is no title or source to share.
        if (mBinding.firstCmmdty == null) {
            return;
        }
        mActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                String url;
                String path = "";
                // The product source picks the mini program ID and page path. The scene parameter
                // comes from the loaded code result and is empty if none has loaded yet.
                if ("store".equals(mBinding.firstCmmdty.getCommodityFrom())) {
                    url = "YOUR_STORE_MINI_PROGRAM_ID";
                    path = "pages/shareBuy/fourth/index?scene=" + (mBinding.mSunCodeResult == null ? "" : mBinding.mSunCodeResult.scene);
                } else if ("redbaby".equals(mBinding.firstCmmdty.getCommodityFrom())) {
                    url = "YOUR_REDBABY_MINI_PROGRAM_ID";
                    path = "packageOrderShare/pages/shopcart/cart1/index?scene=" + (mBinding.mSunCodeResult == null ? "" : mBinding.mSunCodeResult.scene);
                } else {
                    // Any other source keeps the empty path.
                    url = "\u201c\u201d";
                }
                mShareUtil.shareMiniProgram("YOUR_WECHAT_APP_ID", bitmap, mBinding.firstCmmdty.getCommodityName(), "", " ", url, path);
            }
        });
    }

    /**
     * Shows exactly one of the normal poster and the big poster, based on the flag; a null binding
     * is ignored.
     */
    public static void showNormalPoster(boolean normal, ActualCommodityShareBinding binding) {
        if (binding == null) {
            return;
        }
        binding.mRlNormalPoster.setVisibility(normal ? View.VISIBLE : View.GONE);
        binding.mCommodityShareBigPoster.setVisibility(normal ? View.GONE : View.VISIBLE);
    }

    /**
     * 进入实物商品分享页面
     *
     * @param mActivity 跳转方来往源页面
     * @param skuList   需要展示的商品信息
     */
    public static void toActualCommodityShareActivity(BaseActivity mActivity, ArrayList<CommodityShareIntentParam> skuList) {
        // The SKU list travels as an extra under INTENT_PARAM, which the target activity must read
        // with the same key.
        PluginIntent intent = new PluginIntent(mActivity, ActualCommodityShareActivity.class.getName());
        intent.putExtra(INTENT_PARAM, skuList);
        mActivity.openActivity(intent);
    }

    /**
     * Runs through the poster view's queue on the UI thread. The order matters: capture the
     * bitmap, show it, size the view from the cached bitmap, then scroll; sizing before the
     * capture would read the stale cache.
     */
    public static void updatePoseter(final ActualCommodityShareBinding mBinding) {
        mBinding.mIvPoster.post(new Runnable() {
            @Override
            public void run() {
                //加载分享海报图片
                mBinding.mIvPoster.setImageBitmap(getPosterBitmap(mBinding));
                // 设置海报的尺寸
                setIvPosterSize(mBinding);
                // 海报加载成功后滚动至底部
                scrollBottom(mBinding);
            }
        });
    }
}
