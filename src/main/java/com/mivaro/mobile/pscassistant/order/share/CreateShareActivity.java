/*
 * Lets the user pick one of up to four goods pictures received through the intent and share it to
 * WeChat friends or moments. The shared image is composed from the picture, the goods name and a
 * QR code. onCreate reads the intent extras, builds the channel and picture lists, and starts a
 * 60-second timer that closes the page if no picture loads. Choosing a channel requests a link
 * from the server as task 134. onNetResult then fetches the selected picture from the image cache,
 * and buildAndShareTemplate renders the template to a bitmap and hands it to WeChat.
 */
package com.mivaro.mobile.pscassistant.order.share;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.didiglobal.booster.instrument.ShadowTimer;
import com.google.zxing.WriterException;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.task.SuningJsonTask;
import com.mivaro.mobile.ebuy.snsdk.util.SuningLog;
import com.mivaro.mobile.lsy.base.SuningLsyBaseActivity;
import com.mivaro.mobile.lsy.base.cache.ImageLoaderUtil;
import com.mivaro.mobile.lsy.base.cache.listener.IGetBitmapListener;
import com.mivaro.mobile.lsy.base.statistics.StatisticsToolsUtil;
import com.mivaro.mobile.lsy.base.util.ToastUtil;
import com.mivaro.mobile.lsy.base.util.share.util.WxShare;
import com.mivaro.mobile.pscassistant.order.PosOrderSuningIntent;
import com.mivaro.mobile.pscassistant.order.R;
import com.mivaro.mobile.pscassistant.order.config.StatisticsToolsUtilEx;
import com.mivaro.mobile.pscassistant.order.share.adapter.ChoosePictureAdapter;
import com.mivaro.mobile.pscassistant.order.share.adapter.ChooseShareChannelAdapter;
import com.mivaro.mobile.pscassistant.order.share.bean.PicBean;
import com.mivaro.mobile.pscassistant.order.share.bean.ShareChannel;
import com.mivaro.mobile.pscassistant.order.share.task.GetUnionUrlTask;
import com.mivaro.mobile.pscassistant.order.share.util.MSTBitmapUtils;
import com.mivaro.mobile.pscassistant.order.share.util.MSTShareUtils;
import com.mivaro.mobile.pscassistant.order.share.util.QRCodeUtil;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

/**
 * 利润宝创建分享页面
 */
@Deprecated
public class CreateShareActivity extends SuningLsyBaseActivity {
    private List<PicBean> picBeans;
    private String goodsName;
    private String goodsPrice;
    private String partNumber;
    private String vendorCode;
    private ChoosePictureAdapter pictureAdapter;
    /**
     * Index into picBeans set through the adapter; it starts at 0, matching the first picture that
     * initData checks, and is range-checked before sharing.
     */
    private int selectedIndex;
    /**
     * Loading timeout started in initView; it is cancelled by the first loaded image, by load
     * completion or in onDestroy.
     */
    private Timer timer;
    private View loadingView;
    /**
     * Channel stored by handleShareAction so that, when the network reply arrives later,
     * buildAndShareTemplate knows whether to share to friends or moments.
     */
    private ShareChannel shareChannel;
    private View shareLoadingView;
    private ActivityHandler handler;
    /**
     * Guards onFirstImageLoaded so that only the first onLoadOne callback hides the loading view
     * and cancels the timer.
     */
    private boolean hasLoadedOne;

    private void initData() {
        // picBeans is created before the intent checks, so later code can size and iterate it even
        // when there is no intent or no URL list.
        picBeans = new ArrayList<>();
        if (getIntent() == null) {
            return;
        }

        ArrayList<String> picUrls = getIntent().getStringArrayListExtra("urls");
        goodsPrice = getIntent().getStringExtra("goods_price");
        goodsName = getIntent().getStringExtra("goods_name");
        partNumber = getIntent().getStringExtra("part_number");
        vendorCode = getIntent().getStringExtra("vendor_code");

        if (picUrls == null) {
            return;
        }

        for (int i = 0; i < picUrls.size(); i++) {
            PicBean picBean = new PicBean(picUrls.get(i));
            // Only the first picture starts checked, matching the default selectedIndex of 0.
            if (i == 0) {
                picBean.setChecked(true);
            }
            picBeans.add(picBean);
        }
    }

    private void initView() {
        View backView = findViewById(R.id.icon_create_share_back);
        backView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onTopBackClicked();
            }
        });

        shareLoadingView = findViewById(R.id.share_loading_view);
        loadingView = findViewById(R.id.loading_view);
        // The loading overlay swallows taps and shows a toast while the pictures are still
        // loading.
        loadingView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ToastUtil.showMessage(CreateShareActivity.this, "正在加载图片");
            }
        });

        RecyclerView shareChannelList = findViewById(R.id.rv_choose_share_channel);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
        shareChannelList.setLayoutManager(layoutManager);
        ChooseShareChannelAdapter channelAdapter = new ChooseShareChannelAdapter(MSTShareUtils.getShareChannels(this));
        channelAdapter.setListener(new ChooseShareChannelAdapter.OnclickListener() {
            @Override
            public void onClick(ShareChannel channel) {
                // Channel ids 1 and 2 are the same ids buildAndShareTemplate maps to friends and
                // moments; other ids skip the statistics event but are still handled.
                if(channel.getChannelId() == 1){
                    StatisticsToolsUtilEx.setClickEvent("分享微信好友","1420301");
                }else if(channel.getChannelId() == 2){
                    StatisticsToolsUtilEx.setClickEvent("分享到朋友圈","1420302");

                }
                handleShareAction(channel);
            }
        });
        shareChannelList.setAdapter(channelAdapter);

        RecyclerView pictureList = findViewById(R.id.rv_choose_picture);
        pictureList.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        pictureAdapter = new ChoosePictureAdapter(this);
        pictureAdapter.setListener(new ChoosePictureAdapter.Listener() {
            @Override
            public void onLoadImageError(String url) {
                SuningLog.i(TAG, "onImageLoadError: " + url);
            }

            @Override
            public void onLoadImagesCompleted() {
                SuningLog.e(TAG, "onLoadImagesCompleted: ");
                onLoadCompleted();
            }

            @Override
            public void onLoadOne(String url) {
                if (!hasLoadedOne) {
                    hasLoadedOne = true;
                    onFirstImageLoaded();
                }
            }

            @Override
            public void onPictureClicked(List<PicBean> pictureBeans, int position) {
                // The event code appends the one-based position; e.g. tapping position 2 gives msg
                // 3 and code "1420203", and with at most four pictures the codes run from 1420201
                // to 1420204.
                int msg = position + 1;
                StatisticsToolsUtilEx.setClickEvent("点击第" + msg + "张图片",
                        "142020" + msg);
                previewPicture(position);
            }

            @Override
            public void onPictureSelected(int index) {
                // Only records the index; the range check happens later in handleShareAction.
                selectedIndex = index;
            }

        });
        pictureList.setAdapter(pictureAdapter);

        TextView nameTV = findViewById(R.id.create_share_goods_detail_info);
        nameTV.setText(goodsName);
        TextView priceTV = findViewById(R.id.create_share_goods_price);
        String priceStr = "暂无售价";
        // A non-empty price is wrapped in HTML so the amount shows in a colored font; otherwise
        // the fixed fallback text is shown.
        if (!TextUtils.isEmpty(goodsPrice)) {
            priceStr = "售价：<font color='#f23800'>¥" + goodsPrice + "</font>";
        }
        priceTV.setText(Html.fromHtml(priceStr));

        // The handler holds the activity only weakly, so a pending timeout message does not keep a
        // finished activity alive.
        handler = new ActivityHandler(this);
        timer = new ShadowTimer("\u200Bcom.suning.mobile.pscassistant.order.share.CreateShareActivity");
        // The task runs on the timer's own thread, so it only posts message 1; the handler,
        // created here during onCreate, runs onLoadingTimeout on the main thread.
        TimerTask timerTask = new TimerTask() {
            @Override
            public void run() {
                handler.sendEmptyMessage(1);
            }
        };
        // The timeout fires once, 60000 ms (60 seconds) after the views are set up.
        timer.schedule(timerTask, 60000);
    }

    private void loadError() {
        SuningLog.i(TAG, "loadError: ");
        loadingView.setVisibility(View.GONE);
        finish();
    }

    /**
     * 页面回退事件
     */
    private void onTopBackClicked() {
        StatisticsToolsUtilEx.setClickEvent("返回","1420101");
        finish();
    }

    private void removeExtraPictures(int maxSize) {
        // Drops entries from the end until maxSize remain; e.g. six pictures with maxSize 4 give
        // removeSize 2, removing index 5 and then index 4. Nothing changes when the list already
        // fits.
        if (picBeans != null && picBeans.size() > maxSize) {
            int removeSize = picBeans.size() - maxSize;
            int startIndex = picBeans.size() - 1;
            while (removeSize > 0) {
                picBeans.remove(startIndex);
                startIndex--;
                removeSize--;
            }
        }
    }

    private void previewPicture(int index) {
        // Builds the URL list from the current, already trimmed, picBeans and opens the
        // full-screen viewer at the tapped index.
        ArrayList<String> urls = new ArrayList<>();
        for (int i = 0; i < picBeans.size(); i++) {
            urls.add(picBeans.get(i).getUrl());
        }

        PosOrderSuningIntent suningIntent = new PosOrderSuningIntent(this);
        suningIntent.toFullScreenImageDisplayPage(index, urls);
    }

    /**
     * 分享到微信好友/朋友圈按钮点击事件
     *
     * @param shareChannel
     */
    private void handleShareAction(ShareChannel shareChannel) {
        if (!MSTShareUtils.canShare(this, shareChannel)) {
            return;
        }

        this.shareChannel = shareChannel;
        // The index is checked against the trimmed list before any request, because
        // loadShareBitmap later indexes picBeans directly with it.
        if (selectedIndex < 0 || selectedIndex >= picBeans.size()) {
            SuningLog.e(TAG, "handleShareAction: invalid picture index!");
            ToastUtil.showMessage(this, "分享失败");
            return;
        }

        GetUnionUrlTask getUnionUrlTask = new GetUnionUrlTask();
        getUnionUrlTask.setParam(partNumber, vendorCode);
        // Id 134 is how onNetResult recognises this reply; the share spinner shown below stays
        // visible until that reply arrives.
        getUnionUrlTask.setId(134);
        getUnionUrlTask.setLoadingType(0);
        executeNetTask(getUnionUrlTask);
        shareLoadingView.setVisibility(View.VISIBLE);
    }

    private void onLoadCompleted() {
        SuningLog.i(TAG, "loadCompleted: ");
        loadingView.setVisibility(View.GONE);
        // Both this and onFirstImageLoaded cancel the timer, and Timer.cancel has no further
        // effect after the first call.
        timer.cancel();
    }

    /**
     * 生成最终分享的图片
     *
     * @param channelId
     * @param mainImage
     * @param shareUrl
     */
    private void buildAndShareTemplate(int channelId, Bitmap mainImage, @NonNull String shareUrl) {
        LinearLayout template = (LinearLayout) LayoutInflater.from(this).inflate(R.layout.pos_order_share_pic_template_layout, null);
        ImageView mainImageView = template.findViewById(R.id.template_main_image);
        mainImageView.setImageBitmap(mainImage);
        TextView nameTView = template.findViewById(R.id.goods_name);
        nameTView.setTextSize(12);
        nameTView.setText(goodsName);

        ImageView qrCodeView = template.findViewById(R.id.qr_code_view);
        Bitmap qrCodeBitmap = null;
        // 115 dp converted to pixels; e.g. density 2.0 gives a 230-pixel QR code.
        int width = (int) (115 * getResources().getDisplayMetrics().density);
        try {
            qrCodeBitmap = QRCodeUtil.createQRCode(shareUrl, width);
        } catch (WriterException e) {
            // If encoding fails the template is still rendered and shared, just without a QR
            // image.
            SuningLog.e(TAG, "loadGoodsImageCompleted: " + e);
        }
        if (qrCodeBitmap != null) {
            qrCodeView.setImageBitmap(qrCodeBitmap);
        }

        // The template was inflated without a parent, so MSTBitmapUtils renders it off-screen into
        // the bitmap that gets shared.
        Bitmap shareBitmap = MSTBitmapUtils.loadBitmapFromView(template);
        // Channel 2 shares to moments and channel 1 to a friend; any other id builds the bitmap
        // but shares nothing.
        switch (channelId) {
            case 2:
                WxShare.wxShareImgToMoments(shareBitmap);
                break;
            case 1:
                WxShare.wxShareImgToFriend(shareBitmap);
                break;
            default:
                break;
        }
    }

    private void onFirstImageLoaded() {
        SuningLog.i(TAG, "loadOneSuccess: ");
        loadingView.setVisibility(View.GONE);
        timer.cancel();
    }

    private void onLoadingTimeout() {
        // The isFinishing check skips the toast and the second finish when the page is already
        // closing, e.g. when the timeout fires after the user went back.
        if (!isFinishing()) {
            SuningLog.i(TAG, "loadingTimeout: ");
            loadingView.setVisibility(View.GONE);
            ToastUtil.showMessage(this, "图片加载失败");
            finish();
        }
    }

    /**
     * 加载选中的分享图片
     *
     * @param shareText
     */
    private void loadShareBitmap(String shareText) {
        // selectedIndex is read when the reply arrives, not when the channel was tapped. The
        // server link comes in as shareText and becomes the QR code content.
        String url = picBeans.get(selectedIndex).getUrl();
        ImageLoaderUtil.getInstance().getBitmapFromCache(this, url, new IGetBitmapListener() {
            @Override
            public void onBitmap(final Bitmap result) {
                buildAndShareTemplate(shareChannel.getChannelId(), result, shareText);
            }
        });
    }

    private void refreshPictures() {
        // Runs on every onResume, so the list is trimmed to four and the adapter refreshed each
        // time the page comes to the foreground; this is also where the adapter first gets its
        // list, since initView creates it without one.
        removeExtraPictures(4);
        pictureAdapter.refresh(picBeans);
    }

    @Override
    protected boolean onBackKeyPressed() {
        return super.onBackKeyPressed();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.pos_order_create_share_layout, R.color.pub_color_545266);
        initBar(false);

        // initData must run before initView, because initView reads goodsName and goodsPrice into
        // the text views.
        initData();

        initView();

        WxShare.getWxApi(this);// 注册到微信
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancelling here stops a timeout from being posted after the activity is destroyed.
        if (timer != null) {
            timer.cancel();
        }
    }

    @Override
    public void onNetResult(SuningJsonTask task, SuningNetResult result) {
        super.onNetResult(task, result);
        // Only the link task is handled here; the share spinner is hidden on both outcomes.
        if (task.getId() == 134) {
            shareLoadingView.setVisibility(View.GONE);
            if (result.isSuccess()) {
                // On success the result data is the share link as a String, which is passed on to
                // load the selected picture.
                loadShareBitmap((String) result.getData());
            } else {
                SuningLog.e(TAG, "onNetResult: union url got fail!");
                // On failure a toast is shown and the task is reported to the statistics tool.
                ToastUtil.showMessage(this, "分享失败");
                //打系统错误点
                StatisticsToolsUtil.bizCustomData(task);
            }
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        refreshPictures();
    }

    private static class ActivityHandler extends Handler {
        /**
         * Weak reference, so a queued message never keeps the activity alive; handleMessage
         * returns when it has been collected.
         */
        private WeakReference<CreateShareActivity> activityRef;

        ActivityHandler(CreateShareActivity activity) {
            this.activityRef = new WeakReference<>(activity);
        }

        @Override
        public void handleMessage(Message msg) {
            CreateShareActivity activity = activityRef.get();
            if (activityRef.get() == null) {
                return;
            }

            // Message 1 is the loading timeout posted by the timer task; message 2 runs loadError.
            switch (msg.what) {
                case 1:
                    activity.onLoadingTimeout();
                    break;
                case 2:
                    activity.loadError();
                    break;
                default:
                    break;
            }
        }
    }
}
