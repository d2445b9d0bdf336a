/*
 * Fills and drives a commodity share screen through one shared CommodityShareBinding. bindData
 * sets texts, prices and view visibility from a CommodityShareIntentParam, and the picture and tab
 * handlers decide which poster layout is shown. updatePoseter then renders the on-screen poster to
 * a bitmap, keeps it in binding.mBitmapCache and shows it in mIvPoster; saveToLocal writes that
 * cached bitmap, so a poster must be rendered first. Several methods read the param back from the
 * activity intent extra "intent_param" instead of taking it as an argument. Share URLs, a local
 * broadcast and product cards for chat are also built here.
 */
package com.mivaro.newpos.utils;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.didiglobal.booster.instrument.ShadowThread;
import com.google.gson.Gson;
import com.mivaro.mobile.im.clerk.util.StoreForYXUtils;
import com.mivaro.newpos.BaseActivity;
import com.mivaro.newpos.R;
import com.mivaro.newpos.activity.CommodityShareActivity;
import com.mivaro.newpos.bindings.CommodityShareBinding;
import com.mivaro.newpos.community.CommunityBean;
import com.mivaro.newpos.config.CacheData;
import com.mivaro.newpos.config.Common;
import com.mivaro.newpos.entity.CStoreTKSunCodeResult;
import com.mivaro.newpos.entity.CommodityShareIntentParam;
import com.mivaro.newpos.entity.CommodityShareSunCodeResult;
import com.mivaro.newpos.entity.PictureBean;
import com.mivaro.newpos.entity.Product;
import com.mivaro.newpos.view.SelectCommodityRecyclerView;
import com.mivaro.payment.utils.ShareUtil;

import java.io.File;
import java.math.BigDecimal;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.List;

public class CommodityShareUtil {
    /**
     * Action of the in-app broadcast sent by sendBroadCast; a receiver must register for this
     * exact string.
     */
    public static final String ACTION = "smart.intent.action.POS_SHOPPING_CAR";
    /**
     * Fallback picture location list, used by getSelectedLocation when the picker has nothing
     * selected, and so ends up in the location parameter of the button URL.
     */
    public static final String DEFAULT_LOCATION = "2,3,4,5";

    private CommodityShareUtil() {

    }

    /**
     * Returns without touching any view when param is null. Later steps deliberately overwrite
     * earlier ones: mTvCommunity is made visible and then reset by the store-share flag, and the
     * tab visibility set from the share flags is changed again by the face-to-face and offline
     * branches, so this order must be kept.
     */
    public static void bindData(BaseActivity activity, CommodityShareBinding binding, CommodityShareIntentParam param) {
        if (param == null) {
            return;
        }
        Typeface fangzhunFont = FunctionUtils.getDinTypeFace(activity);
        // Pre-sale only when a product is attached and its price source is BOOK_PRICE; a missing
        // product counts as normal goods.
        boolean isPreSaleGoods = false;
        if (param.getProduct() != null) {
            if (Product.PRICE_SOURCE.BOOK_PRICE == param.getProduct().getPriceSource()) {
                isPreSaleGoods = true;
            }
        }
        StringBuilder commodityBuilder = new StringBuilder();
        if (isPreSaleGoods) {
            commodityBuilder.append(activity.getString(R.string.goods_reserve_sale));
        }
        // Example: code 1001 and name Tea give "[1001]Tea", with the pre-sale label in front for
        // pre-sale goods.
        commodityBuilder.append("[").append(param.getCommodityCode()).append("]").append(param.getCommodityName());
        binding.mTvProductName.setText(commodityBuilder.toString());
        String productMoney = StringUtil.getJustDecimalMoney(param.getSharePrice());
        binding.mTvShareMoney.setText(productMoney);
        String chinaMoneySign = com.mivaro.payment.utils.ChineseChangeUtil.priceUnit(activity);
        double refPrice = StringUtil.toDouble(param.getRefPrice());
        // The reference price is hidden for an offline share on channel "20", when it equals the
        // share price, or when it is zero or below; otherwise it is shown with the currency sign
        // and struck through.
        if (R.id.tv_share_offline == param.getShareResId() && TextUtils.equals("20", param.getChannel())) {
            binding.mTvRefPrice.setVisibility(View.GONE);
        } else if (StringUtil.toDouble(productMoney) == refPrice || refPrice <= 0) {
            binding.mTvRefPrice.setVisibility(View.GONE);
        } else {
            String refPriceStr = StringUtil.getJustDecimalMoney(param.getRefPrice());
            binding.mTvRefPrice.setText(chinaMoneySign + refPriceStr);
            binding.mTvRefPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
            binding.mTvRefPrice.setVisibility(View.VISIBLE);
        }
        // Service goods and store shares have no validity time or purchase limit, so the name may
        // use three lines instead of two.
        if (OfflineShareUtil.isServiceCmmdty(param.getShareOrder()) || param.isCStoreTKShare()) {
            binding.mTvEffectiveTime.setVisibility(View.GONE);
            binding.mTvLimitNum.setVisibility(View.GONE);
            binding.mTvProductName.setMaxLines(3);
        } else {
            binding.mTvEffectiveTime.setVisibility(View.VISIBLE);
            binding.mTvLimitNum.setVisibility(View.VISIBLE);
            binding.mTvEffectiveTime.setText(String.format(activity.getString(R.string.effective_time),
                    DateUtil.getDateTime10(param.getEffectTime())));
            binding.mTvLimitNum.setText(String.format(activity.getString(R.string.buy_count), param.getBuyCount()));
            binding.mTvProductName.setMaxLines(2);
        }
        binding.mTvMoneyCharacter.setText(com.mivaro.payment.utils.ChineseChangeUtil.priceUnit(activity) + " ");
        binding.mSelectPosterLayout.setVisibility(param.isCStoreTKShare() ? View.GONE : View.VISIBLE);
        // FROM value 2 picks the title text and shows the bottom share bar; the share root
        // additionally needs a non-VGou share.
        binding.mTvShareTittle.setText(Common.FROM(activity) == 2 ? activity.getString(R.string.pos_select_to_share) : activity.getString(R.string.pos_select_to_share_2));
        binding.mTvCommunity.setVisibility(View.VISIBLE);
        binding.mCommodityShareBigPoster.setData(param);
        binding.mBottomShareView.setVisibility(Common.FROM(activity) == 2 ? View.VISIBLE : View.GONE);
        binding.mSvShareRoot.setVisibility(Common.FROM(activity) == 2 && !param.isFromVGouShare() ? View.VISIBLE : View.GONE);
        binding.mTvVGouShare.setVisibility(param.isFromVGouShare() ? View.VISIBLE : View.GONE);
        binding.mCommodityShareTab.setVisibility(!param.isFromVGouShare() && !param.isCStoreTKShare() ? View.VISIBLE : View.GONE);
        // Reused below to hide the "current share" label whenever the VGou title is shown.
        boolean isShowVGouTittle = param.isFromVGouShare() || param.isCStoreTKShare();
        binding.mTvVGouTittle.setVisibility(isShowVGouTittle ? View.VISIBLE : View.GONE);
        binding.mPeriodFreeView.setData(param.getIsBest());
        binding.mTvWxMini.setVisibility(param.isCStoreTKShare() ? View.GONE : View.VISIBLE);
        binding.mTvCommunity.setVisibility(param.isCStoreTKShare() ? View.GONE : View.VISIBLE);
        boolean isRedPacketTradingEnable = CacheData.getRedPacketTradingSwitch(activity);
        // Share order "2" marks a red-packet item; the red-packet poster also needs the cached
        // switch and a positive amount.
        boolean isrRedPacketGoodFlag = "2".equals(param.getShareOrder());
        String getRedPacket = param.getRedPacketMoney();
        // An empty amount becomes "0" so the parseDouble check below does not fail on an empty
        // string.
        if (TextUtils.isEmpty(getRedPacket)) {
            getRedPacket = "0";
        }
        // Face-to-face share hides the tab bar and simulates a tap on its face-to-face tab so the
        // tab's click handling runs as if chosen by the user.
        if (R.id.tv_share_face_to_face == param.getShareResId()) {
            binding.mCommodityShareTab.setVisibility(View.GONE);
            binding.mTvShareCurrentOffline.setVisibility(isShowVGouTittle ? View.GONE : View.VISIBLE);
            binding.mTvShareCurrentOffline.setText(activity.getString(R.string.pos_face_to_face_share_str));//面对面
            binding.mCommodityShareTab.getTvFaceToFaceShare().performClick();
        } else if (R.id.tv_share_offline == param.getShareResId()) {
            binding.mCommodityShareTab.getTvFaceToFaceShare().setVisibility(View.GONE);
            boolean isPeriodFree = isPeriodFree(param);
            binding.mTvShareCurrentOffline.setVisibility(!isShowVGouTittle && !isPeriodFree ? View.VISIBLE : View.GONE);
            binding.mTvShareCurrentOffline.setText(activity.getString(R.string.pos_offline_share));
            binding.mCommodityShareTab.setVisibility(isPeriodFree ? View.VISIBLE : View.GONE);
        }
        // The YGCX switch wins over the red-packet poster; the red-packet branch replaces the
        // original layout and price block with the red-packet poster.
        if (com.mivaro.payment.config.CacheData.getYGCXSwitch(activity)) {
            binding.ivFromTag.setImageResource(R.drawable.payment_yigou_logo_sun);
        } else if (isRedPacketTradingEnable && isrRedPacketGoodFlag && (Double.parseDouble(getRedPacket)) > 0) {
            binding.redPacketTvProductName.setText(StringUtil.nullToString(param.getCommodityName()));
            binding.redPacketTvLimitNum.setText(String.format(activity.getString(R.string.buy_count), StringUtil.nullToString(param.getBuyCount())));
            binding.redPacketTvEffectiveTime.setText(String.format(activity.getString(R.string.red_packet_effective_time), DateUtil.getDateTime10(param.getEffectTime())));
            binding.originalLl.setVisibility(View.GONE);
            binding.llPriceInfo.setVisibility(View.GONE);
            binding.redPacketSharePoster.setVisibility(View.VISIBLE);
            binding.listPrice.setVisibility(View.GONE);
            binding.getPriceUnit.setText(chinaMoneySign);
            binding.getPrice.setText(productMoney);
            binding.getPrice.setTypeface(fangzhunFont);
            String mayGetRedPacketTip = activity.getString(R.string.payment_may_get_red_packet);
            String getRedPacketStr = StringUtil.getDecimalMoneyWithoutSpace(getRedPacket, activity);
            binding.mayGetRedPacket.setText(mayGetRedPacketTip + getRedPacketStr);
        }
    }

    /**
     * Empty paths are ignored; the path is checked for existence before deletion, and failures are
     * only printed, never rethrown.
     */
    public static void deletePic(String path) {
        if (TextUtils.isEmpty(path)) {
            return;
        }
        try {
            if (com.mivaro.framework.utils.FileUtil.fileIsExist(path)) {
                com.mivaro.framework.utils.FileUtil.deleteDir(new File(path));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static String getImageUrlPre(String imageBean) {
        if (!TextUtils.isEmpty(imageBean)) {
            //如果没有http 需要拼接
            if (!imageBean.startsWith("http")) {
                if (Common.PROTOCOL == 1) {
                    imageBean = "https://" + imageBean;
                } else {
                    imageBean = "http://" + imageBean;
                }
            }
        }
        return imageBean;
    }

    /**
     * Renders mRlSavePic into a bitmap, falling back to the default background drawable when
     * rendering yields null. The previous cache is passed to recycleBitmap before being replaced,
     * so a bitmap from an earlier call should not be kept around.
     */
    public static Bitmap getPosterBitmap(CommodityShareBinding mBinding) {
        Bitmap bitmap = com.mivaro.payment.utils.PictureUtil.loadBitmapFromView(mBinding.mRlSavePic);
        if (null == bitmap) {
            bitmap = BitmapFactory.decodeResource(mBinding.mActivity.getResources(), R.drawable.cmmdty_default_bg);
        }
        com.mivaro.payment.utils.PictureUtil.recycleBitmap(mBinding.mBitmapCache);
        mBinding.mBitmapCache = bitmap;
        return bitmap;
    }

    /**
     * INVISIBLE rather than GONE keeps the sun code's space, so the captured poster has the same
     * layout without the code. The returned bitmap is also the new mBitmapCache, and the posted
     * updatePoseter call later replaces it.
     */
    public static Bitmap getPosterNoSunCode(CommodityShareBinding mBinding) {
        mBinding.mIvSunCode.setVisibility(View.INVISIBLE);
        Bitmap bitmap = getPosterBitmap(mBinding);
        mBinding.mIvSunCode.setVisibility(View.VISIBLE);
        updatePoseter(mBinding);
        return bitmap;
    }

    /**
     * Uses the picture chosen in the picker, given a scheme if needed, or the default product URL
     * when none is chosen.
     */
    public static String getProductUrl(CommodityShareBinding binding) {
        String url = binding.mRvSelectCommodity.getMiniPosSelectedUrl();
        return TextUtils.isEmpty(url) ? binding.mDefaultProductUrl : getImageUrlPre(url);
    }

    /**
     * Returns product price minus share price as formatted money. Empty inputs count as "0.00",
     * and a negative difference or a parse failure leaves "0.00". Example: 25.00 and 20.00 give
     * 5.0, formatted by getJustDecimalMoney.
     */
    public static String getRedPacket(String productPrice, String sharedPrice) {
        if (TextUtils.isEmpty(sharedPrice)) {
            sharedPrice = "0.00";
        }
        if (TextUtils.isEmpty(productPrice)) {
            productPrice = "0.00";
        }
        String getRedPacket = "0.00";
        try {
            double productPriceDouble = Double.parseDouble(productPrice);
            double sharedPriceDouble = Double.parseDouble(sharedPrice);
            double getRedPacketDouble = productPriceDouble - sharedPriceDouble;
            // a negative difference keeps the "0.00" default
            if (!(getRedPacketDouble < 0)) {
                getRedPacket = StringUtil.getJustDecimalMoney(getRedPacketDouble);
            }
        } catch (Exception ignored) {
        }
        return getRedPacket;
    }

    public static String getSelectedLocation(CommodityShareBinding binding) {
        String location = binding.mRvSelectCommodity.getSelectedLocation();
        return TextUtils.isEmpty(location) ? DEFAULT_LOCATION : location;
    }

    /**
     * Returns "" for a null param. The query values are appended unencoded, then the whole path
     * and the environment-chosen ad address ("PRE" picks the first) are each encoded once with the
     * single-argument URLEncoder.encode and substituted into the template.
     */
    public static String getVGouShareButtonUrl(CommodityShareIntentParam param, CommodityShareBinding binding) {
        if (null == param) {
            return "";
        }
        StringBuilder builder = new StringBuilder();
        builder.append("index?cmmdtyCode=").append(param.getCommodityCode())
                .append("&location=").append(getSelectedLocation(binding))
                .append("&sceneId=").append(param.getData())//设置场景ID
                .append("&sharePrice=").append(param.getSharePrice())
                .append("&staffId=").append(ParamUtil.getCashierId(binding.mActivity))//设置营业员ID
                .append("&storeCode=").append(ParamUtil.getStoreCode(binding.mActivity))//设置门店ID
                .append("&sourceType=").append("4");
        String templateUrl = "http://m.shop.example/index?adTypeCode=100013&adId={adId}&path={path}";
        String adId = TextUtils.equals(Common.ENV, "PRE") ? "http://program-pre.example/program-web/program/get_6a746b855959470eba1d9f7f8cffc016_{currVersion}_-754_{clientVersion}.htm" :
                "http://program.example/program-web/program/get_55667f9374bb40cab61a2437c42244f5_{currVersion}_0_{clientVersion}.htm";
        adId = URLEncoder.encode(adId);
        String path = URLEncoder.encode(builder.toString());
        return templateUrl.replace("{adId}", adId).replace("{path}", path);
    }

    /**
     * Null-safe wrapper; a null param counts as not period-free.
     */
    public static boolean isPeriodFree(CommodityShareIntentParam param) {
        return param != null && OfflineShareUtil.isPeriodFree(param.getShareOrder());
    }

    /**
     * BigDecimal.compareTo ignores scale, so "10.0" and "10.00" match. A null param, a null price
     * or a non-numeric price throws inside the try and yields false.
     */
    public static boolean isShareEqualsOriginalPrice(CommodityShareIntentParam param) {
        try {
            BigDecimal shareP = new BigDecimal(param.getOriginalPrice());
            BigDecimal originalP = new BigDecimal(param.getSharePrice());
            return shareP.compareTo(originalP) == 0;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * A null activity or a missing intent extra counts as not a VGou share.
     */
    public static boolean isVGouShare(BaseActivity activity) {
        if (activity == null) {
            return false;
        }
        CommodityShareIntentParam param = activity.getIntent().getParcelableExtra("intent_param");
        if (null == param) {
            return false;
        }
        return param.isFromVGouShare();
    }

    /**
     * Does nothing without a binding, activity, param or product. Otherwise fills the product's
     * poster, button URL and card texts, sends it as JSON in a product card message and then
     * returns to the chat screen.
     */
    public static void processVGouShare(CommodityShareBinding binding, String imageUrl) {
        if (null != binding && null != binding.mActivity) {
            CommodityShareIntentParam param = binding.mActivity.getIntent().getParcelableExtra("intent_param");
            if (null == param || param.getProduct() == null) {
                return;
            }
            Product product = param.getProduct();
            product.setPosterUrl(imageUrl);
            product.setButtonUrl(getVGouShareButtonUrl(param, binding));
            product.setCardTitle(binding.mActivity.getString(R.string.pos_store_good_goods));
            product.setCardDesc(binding.mActivity.getString(R.string.pos_sn_store_limit));
            StoreForYXUtils.sendMessage("0", "142", StoreForYXUtils.CreateProductCard(new Gson().toJson(product)));
            StoreForYXUtils.backYunTaiChat();
        }
    }

    /**
     * The loading indicator is shown on the calling thread, the gallery write runs on a new
     * thread, and hiding the indicator and the result toast go back to the UI thread. The file
     * name is the current time in milliseconds plus ".jpg". It saves whatever mBitmapCache holds
     * at that moment.
     */
    public static void saveToLocal(final CommodityShareBinding mBinding) {
        mBinding.mActivity.displayLoading("");
        ShadowThread.setThreadName(new ShadowThread(new Runnable() {
            @Override
            public void run() {
                final String appName = System.currentTimeMillis() + ".jpg";
                final boolean success = com.mivaro.payment.utils.PictureUtil.saveImageToGallery(mBinding.mActivity, mBinding.mBitmapCache, appName);
                mBinding.mActivity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        mBinding.mActivity.cancelLoading();
                        mBinding.mActivity.showToast(success ? mBinding.mActivity.getString(com.mivaro.payment.R.string.save_success) :
                                mBinding.mActivity.getString(com.mivaro.payment.R.string.save_fail));
                    }
                });
            }
        }, "\u200bcom.suning.newpos.utils.CommodityShareUtil"), "\u200bcom.suning.newpos.utils.CommodityShareUtil").start();
    }

    /**
     * Posted so the scroll runs after the poster's new size has been laid out.
     */
    private static void scrollBottom(CommodityShareBinding mBinding) {
        mBinding.mScrollView.post(new Runnable() {
            @Override
            public void run() {
                mBinding.mScrollView.fullScroll(View.FOCUS_DOWN);
            }
        });
    }

    /**
     * Nothing is sent when the intent has no param. The broadcast goes through
     * LocalBroadcastManager, so only receivers inside this app get it. The cut height is
     * originalLl's current height, which is 0 if that view has not been laid out.
     */
    public static void sendBroadCast(CommodityShareBinding binding, String picUrl, int widthPixels, int calHeight) {
        CommodityShareIntentParam param = binding.mActivity.getIntent().getParcelableExtra("intent_param");
        if (param == null)
            return;

        Intent intent = new Intent();
        CommunityBean params = new CommunityBean();
        params.cmmdtyCode = param.getCommodityCode();
        params.sceneId = param.getData();
        params.sharePrice = param.getSharePrice();
        intent.putExtra("activityParam", new Gson().toJson(params));
        intent.putExtra("picUrl", picUrl);
        intent.putExtra("picWidth", widthPixels);// 背景图宽
        intent.putExtra("bgPicHeight", calHeight);// 背景图高
        intent.putExtra("bgPicCutHeight", binding.originalLl.getHeight()); //截取背景高
        intent.setAction(ACTION);
        LocalBroadcastManager.getInstance(binding.mActivity).sendBroadcast(intent);
    }

    /**
     * With no pictures, only the main picture is refreshed. Otherwise each picture becomes a
     * PicBean whose third argument is false only for location "1", and the picker is filled before
     * the main picture is refreshed.
     */
    public static void setChoose(CommodityShareBinding binding) {
        if (CommonUtil.isEmpty(binding.mShowList)) {
            setProductPic(binding);
            return;
        }
        List<SelectCommodityRecyclerView.PicBean> list = new ArrayList<>();
        for (PictureBean picBean : binding.mShowList) {
            list.add(new SelectCommodityRecyclerView.PicBean(picBean.getPictureLocation(), picBean.getPictureUrl(), !"1".equals(picBean.getPictureLocation())));
        }
        binding.mRvSelectCommodity.setData(list);
        setProductPic(binding);
    }

    /**
     * Skipped with no cached bitmap or a zero side, which also avoids dividing by zero. Width is
     * 68% of the screen width, rounded; height keeps the bitmap's aspect. Example: screen 1080
     * gives (int)(734.4 + 0.5) = 734; a 750x1334 bitmap gives height (int)(734 × 1.7787) = 1305.
     */
    private static void setIvPosterSize(CommodityShareBinding binding) {
        if (binding.mBitmapCache == null) {
            return;
        }
        float w = binding.mBitmapCache.getWidth();
        float h = binding.mBitmapCache.getHeight();
        if (w == 0 || h == 0) {
            return;
        }
        DisplayMetrics dm = binding.mActivity.getResources().getDisplayMetrics();
        int p = (int) (0.68f * dm.widthPixels + 0.5f);
        ViewGroup.LayoutParams layoutParams = binding.mIvPoster.getLayoutParams();
        layoutParams.height = (int) (p * (h / w));
        layoutParams.width = p;
        binding.mIvPoster.setLayoutParams(layoutParams);
    }

    /**
     * Every click and picker callback goes to the activity, which must tell the sources apart
     * itself.
     */
    public static void setListener(CommodityShareActivity activity, CommodityShareBinding binding) {
        binding.mIvBack.setOnClickListener(activity);
        binding.mTvWxMini.setOnClickListener(activity);
        binding.mTvWx.setOnClickListener(activity);
        binding.mTvRing.setOnClickListener(activity);
        binding.mTvLocal.setOnClickListener(activity);
        binding.mTvCommunity.setOnClickListener(activity);
        binding.mRvSelectCommodity.setListener(activity);
        binding.mMainPicView.setGlideListener(activity);
        binding.mCommodityShareTab.setOnClickListener(activity);
        binding.mTvVGouShare.setOnClickListener(activity);
    }

    /**
     * A null bitmap is ignored; otherwise it becomes the QR code of the normal poster, the poster
     * is re-rendered, and the big poster gets the same code.
     */
    public static void setPeriodFreeImage(Bitmap bitmap, CommodityShareBinding binding) {
        if (bitmap == null) {
            return;
        }
        binding.mIvQrCode.setImageBitmap(bitmap);
        updatePoseter(binding);
        binding.mCommodityShareBigPoster.updateBigSunCode(bitmap);
    }

    /**
     * With nothing selected, a single PicBean at location "0" with the default product URL keeps
     * the main picture from being empty.
     */
    public static void setProductPic(CommodityShareBinding binding) {
        List<SelectCommodityRecyclerView.PicBean> picList = binding.mRvSelectCommodity.getSelectedList();
        if (CommonUtil.isEmpty(picList)) {
            picList  = new ArrayList<>();
            picList.add(new SelectCommodityRecyclerView.PicBean( "0", binding.mDefaultProductUrl, false));
        }
        binding.mMainPicView.setData(picList);
    }

    /**
     * Loads the same code URL into the normal and red-packet posters and passes it to the big
     * poster; a null result changes nothing.
     */
    public static void setSunCodeImage(BaseActivity activity, CommodityShareBinding binding, CommodityShareSunCodeResult sunCodeResult) {
        if (sunCodeResult == null) {
            return;
        }
        GlideUtil.load(activity, sunCodeResult.url, binding.mIvSunCode, binding.mActivity);
        GlideUtil.load(activity, sunCodeResult.url, binding.redPacketIvSunCode, binding.mActivity);
        binding.mCommodityShareBigPoster.updateBigSunCode(sunCodeResult.url);
    }

    /**
     * Returns when the intent has no param. The share runs on the UI thread, and the page path
     * ends with the result's scene, or with nothing when the result is null.
     */
    public static void shareMiniProgram(BaseActivity activity, final Bitmap bitmap,
                                        final ShareUtil mShareUtil, final CommodityShareSunCodeResult mSunCodeResult) {
        final CommodityShareIntentParam param = activity.getIntent().getParcelableExtra("intent_param");
        if (param == null) {
            return;
        }
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                String scene = "pages/normalFourPage/normal/index?scene="
                        + (mSunCodeResult != null ? mSunCodeResult.scene : "");
                mShareUtil.shareMiniProgram("WX_APP_ID_PLACEHOLDER", bitmap, param.getCommodityName(), "", " ",
                        "MINI_PROGRAM_ID_PLACEHOLDER", scene);
            }
        });
    }

    /**
     * Tab 2 shows the normal poster with the period-free QR code and hides the mini-program and
     * community buttons. Tab 1 shows only the big poster. Any other tab shows the normal poster
     * with the sun code and restores both buttons unless it is a store share. Every case
     * re-renders the poster.
     */
    public static void showNormalPoster(CommodityShareBinding binding, CommodityShareIntentParam param) {
        if (binding == null || binding.mCommodityShareTab == null || param == null)
            return;

        if (binding.mCommodityShareTab.getCurTab() == 2) {
            binding.mRlNormalPoster.setVisibility(View.VISIBLE);
            binding.mCommodityShareBigPoster.setVisibility(View.GONE);
            binding.mPeriodFreeView.setVisibility(View.VISIBLE);
            binding.mIvSunCode.setVisibility(View.GONE);
            binding.mIvQrCode.setVisibility(View.VISIBLE);
            binding.mTvWxMini.setVisibility(View.GONE);
            binding.mTvCommunity.setVisibility(View.GONE);
        } else if (binding.mCommodityShareTab.getCurTab() == 1) {
            binding.mRlNormalPoster.setVisibility(View.GONE);
            binding.mCommodityShareBigPoster.setVisibility(View.VISIBLE);
        } else {
            binding.mRlNormalPoster.setVisibility(View.VISIBLE);
            binding.mCommodityShareBigPoster.setVisibility(View.GONE);
            binding.mPeriodFreeView.setVisibility(View.GONE);
            binding.mIvSunCode.setVisibility(View.VISIBLE);
            binding.mIvQrCode.setVisibility(View.GONE);
            binding.mTvWxMini.setVisibility(param.isCStoreTKShare() ? View.GONE : View.VISIBLE);
            binding.mTvCommunity.setVisibility(param.isCStoreTKShare() ? View.GONE : View.VISIBLE);
        }
        updatePoseter(binding);
    }

    /**
     * Posted to mIvPoster's queue so the capture runs after pending visibility and layout changes.
     * The steps then set the image, resize the view from the cached bitmap and scroll to the
     * bottom.
     */
    public static void updatePoseter(final CommodityShareBinding mBinding) {
        mBinding.mIvPoster.post(new Runnable() {
            @Override
            public void run() {
                mBinding.mIvPoster.setImageBitmap(getPosterBitmap(mBinding));
                setIvPosterSize(mBinding);
                scrollBottom(mBinding);
            }
        });
    }

    /**
     * Store-share variant: it needs both the param and the result, and it uses the result's page
     * URL as the scene unchanged.
     */
    public static void shareMiniProgram(BaseActivity activity, final Bitmap bitmap,
                                        final ShareUtil mShareUtil,
                                        final CStoreTKSunCodeResult mSunCodeResult) {
        final CommodityShareIntentParam param = activity.getIntent().getParcelableExtra("intent_param");
        if (param == null || mSunCodeResult == null) {
            return;
        }
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                String scene = mSunCodeResult.spPageUrl;
                mShareUtil.shareMiniProgram("WX_APP_ID_PLACEHOLDER", bitmap, param.getCommodityName(), "", " ",
                        "MINI_PROGRAM_ID_PLACEHOLDER", scene);
            }
        });
    }

    /**
     * Store-share variant: it loads the QR code into the normal poster and the big poster only,
     * leaving the red-packet code view untouched.
     */
    public static void setSunCodeImage(BaseActivity activity, CommodityShareBinding binding, CStoreTKSunCodeResult sunCodeResult) {
        if (sunCodeResult == null) {
            return;
        }
        GlideUtil.load(activity, sunCodeResult.spQRCode, binding.mIvSunCode, binding.mActivity);
        binding.mCommodityShareBigPoster.updateBigSunCode(sunCodeResult.spQRCode);
    }
}
