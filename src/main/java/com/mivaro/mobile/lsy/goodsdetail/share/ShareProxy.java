/*
 * Shares a goods item to WeChat friends, WeChat moments or the gallery. If no share configuration
 * is passed in, it first requests one as task id 1, and the result comes back through onNetResult.
 * The configuration then picks one of two paths. One shares a WeChat mini-program card with a
 * cover bitmap. The other fills a detached poster view and waits for two image loads through a
 * countdown; the handler then turns the view into a bitmap and sends it to the chosen channel. The
 * listener hears onStart, onReady and onFinish along the way, and destroy() clears the context so
 * that callbacks arriving later return early.
 */
package com.mivaro.mobile.lsy.goodsdetail.share;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Paint;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.task.SuningJsonTask;
import com.mivaro.mobile.ebuy.snsdk.net.task.SuningNetTask;
import com.mivaro.mobile.ebuy.snsdk.util.SuningLog;
import com.mivaro.mobile.lsy.base.SuningLsyBaseActivity;
import com.mivaro.mobile.lsy.base.bean.ShareParamsResult;
import com.mivaro.mobile.lsy.base.cache.ImageLoaderUtil;
import com.mivaro.mobile.lsy.base.cache.listener.IBitmapStatusListener;
import com.mivaro.mobile.lsy.base.cache.listener.IImageLoaderListener;
import com.mivaro.mobile.lsy.base.network.PSCActivityNetTask;
import com.mivaro.mobile.lsy.base.statistics.StatisticsToolsUtil;
import com.mivaro.mobile.lsy.base.util.GeneralUtils;
import com.mivaro.mobile.lsy.base.util.ToastUtil;
import com.mivaro.mobile.lsy.base.util.share.bean.PosShareParamsResp;
import com.mivaro.mobile.lsy.base.util.share.util.WxShare;
import com.mivaro.mobile.lsy.base.util.wxshare.PlatFormShareBean;
import com.mivaro.mobile.lsy.goodsdetail.NewStsCfg;
import com.mivaro.mobile.lsy.goodsdetail.R;
import com.mivaro.mobile.lsy.goodsdetail.ebugdetail.ui.CreateShareActivity;
import com.mivaro.mobile.lsy.goodsdetail.share.bean.ShareParams;
import com.mivaro.mobile.lsy.goodsdetail.share.task.ReqShareInfoTask;
import com.mivaro.mobile.lsy.goodsdetail.share.util.MSTBitmapUtils;
import com.mivaro.mobile.lsy.goodsdetail.share.util.ShareUtil;
import com.mivaro.service.ebuy.service.base.SuningEvent;
import com.mivaro.service.ebuy.service.base.event.EventBusProvider;

import org.json.JSONObject;

import java.io.IOException;

/**
 * Keeps one share at a time in its fields. Each share() call overwrites the listener, channel,
 * params, image URL and page type, so callbacks still pending from an earlier call read the newest
 * values.
 */
public class ShareProxy extends PSCActivityNetTask {
    private static final String TAG = "ShareProxy";

    /**
     * True when the configuration's sharedType is "2"; set in onShareInfoReceived.
     */
    private boolean sharedTypeIsTwo; //2 是否需要分享到小程序
    /**
     * True only when sharedType is "2" and the channel is 1; this selects the mini-program path
     * instead of the poster path.
     */
    private boolean shareToWxApp; // 是否分享到微信小程序
    /**
     * Set to null by destroy(). Every asynchronous callback checks it first and gives up, so loads
     * that finish after destroy do nothing.
     */
    private Context context;
    /**
     * Channel codes read by shareImageByChannel: 1 friend, 2 moments, 3 save to gallery. share()
     * rejects zero or negative values.
     */
    private int shareChannelId;
    private ShareParams shareParams;
    private String shareImageUrl;
    private Listener listener; //分享过程监听
    private boolean showLoading;
    private String sharePageType;
    private String pageQuery;

    /**
     * Filled from the global bean only by the eight-argument share(); with the six-argument
     * overload it keeps earlier copied values or its freshly constructed ones. Supplies the page
     * path, original id and QR image for page types other than "2" and "3".
     */
    private PlatFormShareBean platFormShareBean = new PlatFormShareBean();
    /**
     * 返回参数数据体
     */
    private ShareParamsResult.DataBean shareParamsData;

    /**
     * When equal to "1", the poster shows the old-for-new tag and the mini-program cover is
     * redrawn with that tag.
     */
    private String recycleFlag;

    public void setRecycleFlag(String recycleFlag) {
        this.recycleFlag = recycleFlag;
    }

    @SuppressLint("HandlerLeak")
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            if (msg.obj instanceof View) {
                SuningLog.e(TAG, "receive load image end msg:" + msg);
                View rootView = (View) msg.obj;
                // Reads the shareChannelId field when the message arrives, not the value in effect
                // when drawing began.
                shareImageByChannel(shareChannelId, rootView);
            }
        }
    };

    public ShareProxy(Context context) {
        this(context, true);
    }

    public ShareProxy(Context context, boolean showLoading) {
        this.context = context;
        this.showLoading = showLoading;
    }

    /**
     * Called once per finished image load, and it posts only when the count reaches zero. Example:
     * starting at 2, the first call leaves 1 and posts nothing; the second leaves 0 and posts the
     * root view.
     */
    private void countDown(View rootView, ShareCountDown countDown) {
        countDown.decrease();
        if (countDown.isFinished()) {
            SuningLog.d(TAG, "countDown: send count end signal");
            //发送加载图片完成异步消息
            Message countDownMsg = Message.obtain();
            countDownMsg.obj = rootView;
            handler.sendMessage(countDownMsg);
        }
    }

    /**
     * The count never drops below zero. Once it is finished, isFinished stays true, so any further
     * countDown call would post another message.
     */
    private static class ShareCountDown {
        int count;

        ShareCountDown(int count) {
            this.count = count;
        }

        void decrease() {
            if (count > 0) {
                count--;
            }
        }

        boolean isFinished() {
            return count <= 0;
        }
    }

    /**
     * 加载默认商品图片
     *
     * @param resourceId
     * @return
     */
    private Bitmap loadDefaultBitmap(Context context, int resourceId) {
        // Opens the raw resource only so that TypedValue receives the density of the resource's
        // folder, then closes it. Decoding with that density as the target and with inScaled false
        // keeps the file's pixel size rather than scaling it to the screen.
        BitmapFactory.Options opts = new BitmapFactory.Options();
        TypedValue value = new TypedValue();
        try {
            context.getResources().openRawResource(resourceId, value).close();
        } catch (IOException e) {
            SuningLog.e(TAG, "close default image stream error:" + e);
        }
        opts.inTargetDensity = value.density;
        opts.inScaled = false;
        return BitmapFactory.decodeResource(context.getResources(), resourceId, opts);
    }


    /**
     * Stores the configuration, and stops with a toast when microShopFlag is "0". Otherwise it
     * tells the listener it is ready and picks the mini-program or poster path. A null context or
     * null data returns before onReady, and onFinish is not called either.
     */
    private void onShareInfoReceived(ShareParamsResult.DataBean resultData) {
        if (context == null) {
            return;
        }
        SuningLog.d(TAG, "getShareInfoSuccess, data is " + resultData);
        if (resultData == null) {
            return;
        }

        shareParamsData = resultData;
        String microShopFlag = resultData.getMicroShopFlag();
        String microShopTips = resultData.getMicroShopTips();
        // Only the exact string "0" blocks the share; null or any other value continues.
        if ("0".equals(microShopFlag)) {
            //开通微店异常提示
            ToastUtil.showMessage(context, microShopTips);
            return;
        }

        if (listener != null) {
            listener.onReady(shareChannelId);
        }

        //cps新增分享渠道微信小程序
        sharedTypeIsTwo = "2".equals(resultData.getSharedType());
        // Example: sharedType "2" with channel 1 gives the mini-program. sharedType "2" with
        // channel 2 or 3, or any other sharedType, goes to the poster branch.
        this.shareToWxApp = sharedTypeIsTwo && shareChannelId == 1;

        final ShareParamsResult.DataBean.SharedCmmRouBean sharedCmmRou = resultData.getSharedCmmRou();
        if (shareToWxApp) { // 微信小程序
            SuningLog.d(TAG, "share wx app");
            // Without the route bean it returns with no onFinish call.
            if (sharedCmmRou == null) {
                return;
            }
            String url = this.shareImageUrl;
            showLoadingView(false);
            // Loads the goods image through the application context. Both callbacks call
            // hideLoadingView after shareMiniProgram.
            ImageLoaderUtil.getInstance().getBitmap(context.getApplicationContext(), url, new IBitmapStatusListener() {

                @Override
                public void onBitmap(Bitmap bitmap) {
                    if (context == null) {
                        return;
                    }
                    // With recycleFlag "1", the loaded bitmap goes into a cover layout with the
                    // tag visible, and the whole view is rendered into a new bitmap that becomes
                    // the cover.
                    if (TextUtils.equals("1", recycleFlag)) {
                        final View containerView = LayoutInflater.from(context).inflate(R.layout.pos_detail_share_mini_cover, null, false);
                        AppCompatImageView goodsImg = containerView.findViewById(R.id.goods_img);
                        ImageView oldForNewTag = containerView.findViewById(R.id.old_for_new_tag);
                        goodsImg.setImageBitmap(bitmap);
                        oldForNewTag.setVisibility(View.VISIBLE);
                        bitmap = MSTBitmapUtils.createBitmapFromView(containerView);
                    }
                    shareMiniProgram(bitmap, sharedCmmRou);
                    hideLoadingView();
                }

                @Override
                public void onLoadFailed() {
                    if (context == null) {
                        return;
                    }
                    // 加载失败时使用默认图片
                    shareMiniProgram(null, sharedCmmRou);
                    hideLoadingView();
                }

            });
        } else { //分享图片
            SuningLog.d(TAG, "share image");
            resultData.getSharedCmmdPic();
            if (sharedCmmRou == null) {
                return;
            }

            String cmmdtyType;
            // Uses the caller's shareParams type when present; the server route's type is used
            // only when shareParams is null.
            if (shareParams != null) {
                cmmdtyType = shareParams.getCmmdtyType();
            } else {
                cmmdtyType = sharedCmmRou.getCmmdtyType();
            }
            // Channel 1 reaches this branch only when sharedType is not "2". It is logged and
            // dropped here, so no poster is drawn and the listener gets no onFinish.
            if (1 == shareChannelId) {
                SuningLog.e(TAG, "inner error! Now we wanner to share image, but commodity type is " +
                        cmmdtyType + ", and the shareChannelId is SHARE_TO_WX_FRIEND!");
                return;
            }
            final String qrPic = sharedCmmRou.getSpQRCode();
            String spSnName = sharedCmmRou.getCmmdtyName();
            String originalPrice = sharedCmmRou.getSellPrice();
            String currentPrice = sharedCmmRou.getPgPrice();
            String imagePath = shareImageUrl;
            // 景礼云（0）、虚拟商品（2）都分享不带拼团信息的分享海报
            if ("0".equals(cmmdtyType)//景礼云商品
                    || "2".equals(cmmdtyType)) {//虚拟商品
                SuningLog.d(TAG, "share lsy goods through pic");
                drawShareImage(imagePath, originalPrice, currentPrice, spSnName, qrPic, 0);
            } else if ("1".equals(cmmdtyType) && ("2".equals(shareParams.getYgCmmdtyType())//团购
                    || "3".equals(shareParams.getYgCmmdtyType()))) {///淘宝天猫
                SuningLog.d(TAG, "share pin`gou goods through pic");
                drawShareImage(imagePath, currentPrice, originalPrice, spSnName, qrPic, 1);
            } else if ("1".equals(cmmdtyType)) {// 苏宁提货商品
                drawShareImage(imagePath, originalPrice, currentPrice, spSnName, qrPic, 2);
            }
        }
    }


    /**
     * 根据类型绘制分享图片
     *
     * @param goodsImageUrl
     * @param sellPrice
     * @param currentPrice
     * @param goodsName
     * @param qrImageUrl
     */

    private void drawShareImage(String goodsImageUrl, String sellPrice, String currentPrice, String goodsName, String qrImageUrl, int drawType) {
        if (context == null) {
            return;
        }
        final View rootView = LayoutInflater.from(context).inflate(R.layout.pos_layout_pg_share_view, null);
        // Two because exactly two loads report in. Every branch below, including those that skip a
        // load, calls countDown once for its image.
        ShareCountDown countDown = new ShareCountDown(2);
        //商品图片
        ImageView goodsImage = rootView.findViewById(R.id.iv);
        //二维码
        ImageView qrImage = rootView.findViewById(R.id.iv_qr);
        //商品名称
        TextView goodsNameTv = rootView.findViewById(R.id.tv_goods_name);
        //商品价格
        TextView goodsPriceTv = rootView.findViewById(R.id.tv_goods_price);
        TextView currencyTv = rootView.findViewById(R.id.tv_yuan);

        //免邮+划线价
        LinearLayout llOriginalPrice = rootView.findViewById(R.id.original_price_container);
        TextView tvOriginalPrice = rootView.findViewById(R.id.tv_original_price);

        ImageView freeShipIv = rootView.findViewById(R.id.free_ship_iv);//免邮
        ImageView autarkyIv = rootView.findViewById(R.id.autarky_iv);//自营
        //图片底部标识信息 （精选 拼购类型）
        ImageView bottomIv = rootView.findViewById(R.id.iv_bottom);

        ImageView oldForNewTag = rootView.findViewById(R.id.old_for_new_tag);
        oldForNewTag.setVisibility(TextUtils.equals("1", recycleFlag) ? View.VISIBLE : View.GONE);

        // An empty URL shows the default picture and counts down at once, so the total still
        // reaches zero.
        if (!TextUtils.isEmpty(goodsImageUrl)) {
            ImageLoaderUtil.getInstance().getBitmap(context, goodsImageUrl, new IBitmapStatusListener() {
                @Override
                public void onBitmap(Bitmap bitmap) {
                    if (context == null) {
                        return ;
                    }
                    setImageOrDefault(bitmap, goodsImage);
                    countDown(rootView, countDown);
                }

                @Override
                public void onLoadFailed() {
                    if (context == null) {
                        return ;
                    }
                    setImageOrDefault(null, goodsImage);
                    countDown(rootView, countDown);
                }
            });
        }else {
            setImageOrDefault(null, goodsImage);
            countDown(rootView, countDown);
        }

        goodsNameTv.setText(goodsName);
        // sellPrice here is the main price, which for drawType 1 is the group price. A non-empty
        // value other than the no-price text goes through getRangePriceMinPrice and two-decimal
        // formatting. An empty value or the no-price text hides the currency sign and shows that
        // text.
        if (!TextUtils.isEmpty(sellPrice)) {
            if (!"暂无价格".equals(sellPrice)) {
                sellPrice = CreateShareActivity.getRangePriceMinPrice(sellPrice);
                goodsPriceTv.setText(GeneralUtils.formatDoubleReservedTwo(sellPrice));
            } else {
                currencyTv.setVisibility(View.GONE);
                goodsPriceTv.setText("暂无价格");
            }
        } else {
            currencyTv.setVisibility(View.GONE);
            goodsPriceTv.setText("暂无价格");
        }

        // The route bean is non-null here, because onShareInfoReceived returned earlier on a null
        // route. A match with the literal ten-zero code shows the self-operated badge for
        // drawTypes 1 and 2; drawType 0 leaves that badge as the layout sets it.
        boolean isDefaultDistributor = "0000000000".equals(shareParamsData.getSharedCmmRou().getDistributorCode());

        //免费包邮
        if (drawType == 0) {
            freeShipIv.setVisibility(View.GONE);
            bottomIv.setImageResource(R.mipmap.pos_icon_pg_buttom);
        } else if (drawType == 1) {
            //拼团商品
            autarkyIv.setVisibility(isDefaultDistributor ? View.VISIBLE : View.GONE);
            freeShipIv.setVisibility(View.VISIBLE);
            bottomIv.setImageResource(R.mipmap.pos_icon_pg_buttom);

            // This checks the already-converted main price. An empty second price shows a dash
            // placeholder without the strike flag; otherwise the second price is formatted the
            // same way and struck through.
            if (!TextUtils.isEmpty(sellPrice)) {
                llOriginalPrice.setVisibility(View.VISIBLE);
                if (TextUtils.isEmpty(currentPrice)) {
                    tvOriginalPrice.setText("¥" + "---");
                } else {

                    tvOriginalPrice.setText("¥" + GeneralUtils.formatDoubleReservedTwo(CreateShareActivity.getRangePriceMinPrice(currentPrice)));
                    tvOriginalPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
                }
            }
            // 苏宁提货商品 drawType=2
        } else {
            freeShipIv.setVisibility(View.GONE);
            bottomIv.setImageResource(R.drawable.pos_icon_eb_buttom);
            autarkyIv.setVisibility(isDefaultDistributor ? View.VISIBLE : View.GONE);
        }

        //给外层容器一个比例比较大的图片，
        //确保二维码和商品图片不会为了撑满大图而拉伸
        //否则我们无法控制图片质量，尤其是二维码
        android.widget.LinearLayout.LayoutParams qrParams = new android.widget.LinearLayout.LayoutParams(220,220);
        qrImage.setLayoutParams(qrParams);
        ViewGroup.LayoutParams shareViewParams = new ViewGroup.LayoutParams(750, 1125);
        SuningLog.d("w = " + shareViewParams.width + ", h = " + shareViewParams.height);
        rootView.setLayoutParams(shareViewParams);
        //外层布局参数
        RelativeLayout relativeLayout = rootView.findViewById(R.id.rl_content);
        LinearLayout.LayoutParams linearParams = new android.widget.LinearLayout.LayoutParams(750,ViewGroup.LayoutParams.WRAP_CONTENT);
        relativeLayout.setLayoutParams(linearParams);
        //商品图片
        ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) goodsImage.getLayoutParams();
        params.width = 750;
        params.height = 750;
        goodsImage.setLayoutParams(params);

        // 进行页面类型判断,如果是 cps 页面则不传 活动页面二维码
        if (TextUtils.equals("3", sharePageType) || TextUtils.equals("2", sharePageType)) {
            if(GeneralUtils.isNotNull(shareParamsData.getSharedCmmRou())){
                ImageLoaderUtil.getInstance().displayImage(context, shareParamsData.getSharedCmmRou().getSpQRCode(), qrImage, new IImageLoaderListener() {
                    @Override
                    public void onLoadingComplete(String imageUri, ImageView view) {
                        if (context == null) {
                            return ;
                        }
                        countDown(rootView, countDown);
                    }

                    @Override
                    public void onLoadingFailed(String imageUri, ImageView view, Exception failCause) {
                        if (context == null) {
                            return ;
                        }
                        countDown(rootView, countDown);
                    }
                });
            }else{
                countDown(rootView, countDown);
            }
        } else {
            if (!TextUtils.isEmpty(platFormShareBean.getWxCodeImg())) {
                ImageLoaderUtil.getInstance().displayImage(context, platFormShareBean.getWxCodeImg(), qrImage, new IImageLoaderListener() {
                    @Override
                    public void onLoadingComplete(String imageUri, ImageView view) {
                        if (context == null) {
                            return ;
                        }
                        countDown(rootView, countDown);
                    }

                    @Override
                    public void onLoadingFailed(String imageUri, ImageView view, Exception failCause) {
                        if (context == null) {
                            return ;
                        }
                        countDown(rootView, countDown);
                    }
                });
            }else {
                countDown(rootView, countDown);
            }
        }


    }


    /**
     * A null bitmap decodes the bundled default background again on every call.
     */
    private void setImageOrDefault(Bitmap bitmap, ImageView imageView) {
        imageView.setImageBitmap(bitmap == null ?
                loadDefaultBitmap(context, R.mipmap.pos_default_backgroud) : bitmap);
    }


    /**
     * 分享前设置监听
     */
    public interface Listener {
        /**
         * 开始分享
         *
         * @param channel
         */
        void onStart(int channel);

        /**
         * 准备就绪，此刻可以更新进度条等
         *
         * @param channel
         */
        void onReady(int channel);

        /**
         * 分享完毕
         *
         * @param channel
         */
        void onFinish(int channel, Bitmap bitmap);
    }


    private void saveImage(Bitmap bitmap) {
        ShareUtil.saveImageToGallery(context, bitmap);
    }


    /**
     * Hides loading on the context, so the context must be a SuningLsyBaseActivity by this point.
     * It then passes the final bitmap to onFinish and records statistics when reportSuccess is
     * true; every caller shown passes true.
     */
    private void finishShare(Bitmap bitmap, boolean reportSuccess) {
        if (context == null) {
            return;
        }
        ((SuningLsyBaseActivity) context).hideLoadingView();
        if (listener != null) {
            listener.onFinish(shareChannelId, bitmap);
        }

        if (reportSuccess) {
            reportShareSuccess();
        }
    }

    /**
     * Captures the filled poster view as a bitmap and routes it by channel. Unknown channels share
     * nothing but still finish and report success.
     */
    private void shareImageByChannel(int channelId, View rootView) {
        if (context == null) {
            return ;
        }
        SuningLog.d(TAG, "share image: channelId is " + channelId);
        Bitmap bitmap = MSTBitmapUtils.loadBitmapFromViewWithExtraSize(rootView);
        // 1：微信好友，2：微信朋友圈，3：保存图片
        switch (channelId) {
            case 3:
                saveImage(bitmap);
                break;
            case 2:
                WxShare.wxShareImgToMoments(bitmap);
                break;
            case 1:
                WxShare.wxShareImgToFriend(bitmap);
                break;
            default:
                break;
        }

        // 分享结束
        finishShare(bitmap, true);
        SuningLog.d(TAG, "share image end!!");
    }

    /**
     * Page type "1" also posts event 201 on the bus. For statistics, "0" or "1" record the
     * share-page event, "2" records the CPS page event, and any other value, null included,
     * records the CPS detail event.
     */
    private void reportShareSuccess() {
        if ("1".equals(sharePageType)) {
            EventBusProvider.postEvent(new SuningEvent(201));
        }
        if ("0".equals(sharePageType) || "1".equals(sharePageType)) {
            StatisticsToolsUtil.setClickEvent(NewStsCfg.SHARE_PAGE_SHARE_SUCCESS_CLICK_SHARE_SUCCESS);//券
        }else if ("2".equals(sharePageType)){
            StatisticsToolsUtil.setClickEvent(NewStsCfg.CPS_PAGE_SHARE_SUCCESS_CLICK_SHARE_SUCCESS);
        }else {
            StatisticsToolsUtil.setClickEvent(NewStsCfg.CPS_DETAIL_SHARE_SUCCESS_CLICK_SHARE_SUCCESS);//商品
        }

    }

    /**
     * Page and web URL are built as base path + "?" + pageQuery, so a null pageQuery yields the
     * text "null" after the question mark.
     */
    private void shareMiniProgram(Bitmap coverBitmap, ShareParamsResult.DataBean.SharedCmmRouBean sharedCmmRou) {
        if (context == null) {
            return;
        }
        SuningLog.d(TAG, "share wx app end!!");
        PosShareParamsResp.DataBean dataBean = new PosShareParamsResp.DataBean();
        // cps独立页面 和 TJ流量页分享 cps专区
        if (TextUtils.equals("3", sharePageType) || TextUtils.equals("2", sharePageType)) {
            dataBean.setPage(sharedCmmRou.getSpPromotionUrl() + "?" + pageQuery);
            dataBean.setWdOriginalId(sharedCmmRou.getWdOriginalId());
            dataBean.setWebPageUrl(sharedCmmRou.getWebPageUrl() + "?" + pageQuery);
        } else {

            dataBean.setPage(platFormShareBean.getPagePath() + "?" + pageQuery);
            dataBean.setWdOriginalId(platFormShareBean.getOriginalId());
            dataBean.setWebPageUrl(platFormShareBean.getPagePath() + "?" + pageQuery);
        }
        if (coverBitmap == null) {
            coverBitmap = loadDefaultBitmap(context, R.drawable.pos_default_background);
        }
        // A recycled cover skips the share entirely, and onFinish is not called.
        if (!coverBitmap.isRecycled()) {
            WxShare.wxShareMiniProgram(dataBean, coverBitmap, sharedCmmRou.getCmmdtyName(), false);
            finishShare(coverBitmap, true);
        }
    }

    /**
     * Clearing the context makes every pending callback return early. Removing the handler's
     * messages drops a poster that has finished loading but not yet been shared.
     */
    public void destroy() {
        context = null;
        setActivity(null);
        handler.removeCallbacksAndMessages(null);
    }


    /**
     * Handles only task id 1, the share-info request. A failed network result, a null body, a body
     * not marked successful, or null data each show a toast and call onFinish with a null bitmap.
     * A good body goes to onShareInfoReceived.
     */
    @Override
    public void onNetResult(SuningJsonTask task, SuningNetResult result) {
        if (task == null || result == null) {
            return;
        }
        final int taskId = task.getId();
            /*
             * 获取分享信息
             */
        if (taskId == 1) {
            boolean success = true;
            if (result.isSuccess()) {
                ShareParamsResult shareParamsResult = (ShareParamsResult) result.getData();
                if (shareParamsResult != null && shareParamsResult.isSuccess() && shareParamsResult.getData() != null) {
                    onShareInfoReceived(shareParamsResult.getData());
                } else {
                    success = false;
                    SuningLog.e(TAG, "share error:" + shareParamsResult);
                }
            } else {
                success = false;
                SuningLog.e(TAG, "share error:" + result.getErrorMessage());
            }

            if (!success) {
                ToastUtil.showMessage("分享失败");
                if (listener != null) {
                    listener.onFinish(shareChannelId, null);
                }
            }
        }
    }

    public void share(@Nullable final ShareParams shareParams, @Nullable ShareParamsResult.DataBean shareParamsData, String imageUrl,
                      String sharePageType, final int shareChannelId, PlatFormShareBean globalPlatFormShareBean, String pageQuery, Listener listener) {
        // Copies the global platform bean and stores pageQuery before the main share, because
        // drawShareImage and shareMiniProgram read both later.
        platFormShareBean.setAllData(globalPlatFormShareBean);
        this.pageQuery = pageQuery;
        share(shareParams, shareParamsData, imageUrl, sharePageType, shareChannelId, listener);
    }

    /**
     * 分享的主要方法，请再调用前配置好!!
     *
     * @param shareParams       分享的相关参数
     * @param shareParamsData   分享前请求的相关信息，为空时会先请求
     * @param imageUrl          网络扩展用图片，例如商品主图
     * @param shareChannelId    选择分享的平台
     * @param listener          分享前/完后监听
     */
    public void share(@Nullable final ShareParams shareParams, @Nullable ShareParamsResult.DataBean shareParamsData, String imageUrl,
                      String sharePageType, final int shareChannelId, Listener listener) {

        SuningLog.d(TAG, "start share action: shareParams is " + shareParams
                + ", shareParamsResult is " + shareParamsData + ", shareChannelId is " + shareChannelId);
        // These fields are set before validation, so even a rejected call replaces the previous
        // share's listener, channel and page type.
        this.listener = listener;
        this.shareChannelId = shareChannelId;
        this.shareParams = shareParams;
        this.shareImageUrl = imageUrl;
        this.sharePageType = sharePageType;
        // Needs shareParams or shareParamsData, a positive channel and a non-empty image URL;
        // otherwise it returns before onStart.
        if ((shareParams == null && shareParamsData == null) || shareChannelId <= 0 || TextUtils.isEmpty(shareImageUrl)) {
            SuningLog.e(TAG, "shareParams maybe null or shareChannelId or shareImageUrl is invalid!");
            return;
        }
        if (this.listener != null) {
            this.listener.onStart(shareChannelId);
        }

        // Registering the activity ties the network result to this instance. A non-null context of
        // another type is only logged, and the flow continues.
        if (context instanceof SuningLsyBaseActivity) {
            setActivity((SuningLsyBaseActivity) context);
        } else {
            SuningLog.e(TAG, "context must instanceof SuningLsyBaseActivity, otherwise we cannot receive result callback!");
            if (context == null) {
                return;
            }
        }

        // With no configuration passed in, the stored copy is cleared and the request is sent with
        // id 1, which onNetResult matches. Loading type 0 is set only when showLoading is false.
        if (shareParamsData == null) {
            SuningLog.d(TAG, "shareParamsResult is null, need to request!");
            this.shareParamsData = null;
            //请求分享配置
            SuningNetTask<JSONObject> task = new ReqShareInfoTask(shareParams);
            task.setId(1);
            if (!showLoading) {
                task.setLoadingType(0);
            }
            executeNetTask(task);
        } else {
            SuningLog.d(TAG, "already get shareParamsResult");
            // 已经拿到了分享配置
            onShareInfoReceived(shareParamsData);
        }
    }
}
