/*
 * A bottom bar for a receipt screen with three actions, each bound to both an icon and a label:
 * share to WeChat as a mini-program card, save the receipt to the photo album, and print it over
 * Bluetooth. Save and print snapshot the scrollable receipt passed through setCrossView. The
 * WeChat share instead snapshots the WechatAppletImageView and sends the card fields given through
 * the setters. The buttons read these fields, so the host sets them, along with setActivity,
 * before any tap. The host also calls onDestroy so a running print job is disposed and the loading
 * dialog is closed.
 */
package com.mivaro.mobile.pscassistant.order.storeorder.view;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;

import com.mivaro.mobile.lsy.base.SuningLsyBaseActivity;
import com.mivaro.mobile.lsy.base.util.DownloadSaveImgUtils;
import com.mivaro.mobile.lsy.base.util.share.bean.PosShareParamsResp;
import com.mivaro.mobile.lsy.base.util.share.util.WxShare;
import com.mivaro.mobile.pscassistant.order.R;
import com.mivaro.mobile.pscassistant.order.share.util.MSTShareUtils;
import com.mivaro.mobile.pscassistant.order.utils.ImageUtils;
import com.mivaro.mobile.pscassistant.order.utils.bluetooth.BluetoothPrintHelper;
import com.mivaro.mobile.pscassistant.order.utils.bluetooth.widget.BluetoothLoadingView;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import pub.devrel.easypermissions.EasyPermissions;

public class TicketsShareBottomView extends ConstraintLayout implements IView {
    private View rootView;
    private NestedScrollView crossView;
    private String storeName;
    private String webPageUrl;
    private String spPromotionUrl;
    private String wdOriginalId;
    private WechatAppletImageView wechatAppletImageView;
    /**
     * Handle of the latest print pipeline, kept so onDestroy can cancel it; each print tap
     * replaces it.
     */
    private Disposable printDisposable;
    private SuningLsyBaseActivity activity;

    private BluetoothPrintHelper bluetoothPrintHelper;
    /**
     * Replaced by the dialog returned from showDialog on each print, so dismissPrintLoading and
     * onDestroy act on the dialog of the latest print.
     */
    private BluetoothLoadingView loadingView;

    @Override
    public void initCode() {
        View wechatFriendIv = rootView.findViewById(R.id.wei_chat_friend_iv);
        View wechatFriendTv = rootView.findViewById(R.id.wei_chat_friend_tv);
        wechatFriendIv.setOnClickListener(new WechatShareClickListener());
        wechatFriendTv.setOnClickListener(new WechatShareClickListener());
        View saveIv = rootView.findViewById(R.id.save_album_iv);
        View saveTv = rootView.findViewById(R.id.save_album_tv);
        saveIv.setOnClickListener(new SaveAlbumClickListener());
        saveTv.setOnClickListener(new SaveAlbumClickListener());
        View printIv = rootView.findViewById(R.id.print_ticket_iv);
        View printTv = rootView.findViewById(R.id.print_ticket_tv);
        printIv.setOnClickListener(new PrintClickListener());
        printTv.setOnClickListener(new PrintClickListener());
        WxShare.getWxApi(getContext());
        loadingView = new BluetoothLoadingView();
    }

    private class PrintClickListener implements OnClickListener {
        @SuppressLint("CheckResult")
        @Override
        public void onClick(View v) {
            // The chain runs in this order. On subscribe, on the main thread, the loading dialog
            // is shown. emitCrossView then queues a scroll to the bottom and emits the receipt
            // view. Next, on the main thread, the view is drawn into a bitmap. Then, on an io
            // thread, the bitmap is converted by ImageUtils.gray2Binary and passed to a new
            // BluetoothPrintHelper. doFinally closes the dialog whether the chain completes, fails
            // or is disposed.
            printDisposable = Observable.create((ObservableOnSubscribe<NestedScrollView>) emitter -> emitCrossView(emitter)).observeOn(AndroidSchedulers.mainThread())
                    .map((Function<NestedScrollView, Bitmap>) crossView -> captureCrossViewBitmap(crossView))
                    .observeOn(Schedulers.io())
                    .map(ImageUtils::gray2Binary).observeOn(Schedulers.io())
                    .subscribeOn(AndroidSchedulers.mainThread())
                    .doOnSubscribe(this::showPrintLoading)
                    .doFinally(this::dismissPrintLoading)
                    .subscribe(this::initPrintHelper);
        }

        private void scrollCrossViewToBottom() {
            crossView.fullScroll(NestedScrollView.FOCUS_DOWN);
        }

        private void emitCrossView(ObservableEmitter<NestedScrollView> emitter) throws Exception {
            // The scroll is posted to the main loop for later, while the view itself is emitted
            // immediately.
            crossView.post(() -> scrollCrossViewToBottom());
            emitter.onNext(crossView);
            emitter.onComplete();
        }

        private Bitmap captureCrossViewBitmap(NestedScrollView crossView) throws Exception {
            // Captures the outer crossView field rather than the parameter; both refer to the view
            // emitted by emitCrossView.
            return ImageUtils.view2Bitmap(TicketsShareBottomView.this.crossView);
        }

        private void showPrintLoading(Disposable disposable) throws Exception {
            // Needs the activity from setActivity; the returned dialog replaces loadingView so
            // later dismiss calls close this one.
            loadingView = BluetoothLoadingView.showDialog(activity.getSupportFragmentManager(), "正在生成打印数据");
        }

        private void dismissPrintLoading() throws Exception {
            if (loadingView != null && activity != null) {
                loadingView.dismiss();
            }
        }

        private void initPrintHelper(Bitmap bitmap) throws Exception {
            // Runs on the io thread chosen by the last observeOn; each print builds a new helper
            // from the converted bitmap, replacing the previous one.
            bluetoothPrintHelper = new BluetoothPrintHelper(activity, bitmap);
        }


    }


    private class SaveAlbumClickListener implements OnClickListener {
        @SuppressLint("CheckResult")
        @Override
        public void onClick(View v) {
            // Saving goes ahead only when both storage permissions are already granted; otherwise
            // they are requested with request code 1 and this tap saves nothing.
            if (EasyPermissions.hasPermissions(getContext(), Manifest.permission.WRITE_EXTERNAL_STORAGE,
                    Manifest.permission.READ_EXTERNAL_STORAGE)) {
                saveImage();
            } else {
                // Casts the view's context to Activity, so this view must be created with an
                // Activity context.
                EasyPermissions.requestPermissions((Activity) getContext(), "下载图片需要存储权限", 1,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
            }

        }
    }

    private class WechatShareClickListener implements OnClickListener {
        @Override
        public void onClick(View v) {
            // The card image comes from the view passed to setWechatAppletImageView, not from the
            // receipt scroll view.
            Bitmap srcBitmap = ImageUtils.view2Bitmap(wechatAppletImageView);
            PosShareParamsResp.DataBean item = new PosShareParamsResp.DataBean();
            item.setWdOriginalId(wdOriginalId);
            item.setWebPageUrl(webPageUrl);
            item.setPage(spPromotionUrl);
            // The share is sent only when MSTShareUtils.canShare allows it for argument 1;
            // otherwise the tap does nothing.
            if (MSTShareUtils.canShare(getContext(), 1)) {
                WxShare.wxShareMiniProgram(item, srcBitmap, storeName);
            }
        }
    }

    public void setMerchantCode(String merchantCode) {
    }

    @SuppressLint("SetTextI18n")
    public void setOrderCode(String orderCode) {
    }

    private void scrollToBottom() {
        crossView.fullScroll(NestedScrollView.FOCUS_DOWN);
    }


    @SuppressLint("CheckResult")
    public void saveImage() {
        // The scroll is posted for later, while the bitmap is captured right away on the calling
        // thread.
        crossView.post(() -> scrollToBottom());
        final Bitmap bitmap = ImageUtils.view2Bitmap(crossView);
        // Writing to the album runs on an io thread; the result is delivered on the main thread,
        // where the subscriber ignores it.
        Observable.create((ObservableOnSubscribe<Bitmap>) emitter -> this.saveBitmap(bitmap, emitter)).observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io()).subscribe(bitmap1 -> {
        });
    }

    /**
     * Emits the same bitmap after saving so the stream completes; an exception thrown while saving
     * is routed to the stream as an error instead of returning normally.
     */
    private void saveBitmap(Bitmap bitmap, ObservableEmitter<Bitmap> emitter) throws Exception {
        DownloadSaveImgUtils.saveImageToPhotos(getContext(), bitmap);
        emitter.onNext(bitmap);
        emitter.onComplete();
    }

    @Override
    public void initView() {
        // attachToRoot true makes this view the parent, so rootView is this view and initCode's
        // lookups search the inflated children.
        rootView = LayoutInflater.from(getContext()).inflate(R.layout.tickets_share_bottom_view, this, true);
    }


    public TicketsShareBottomView(Context context) {
        this(context, null);
    }

    /**
     * Both constructors end here; initView must run before initCode because initCode finds the
     * buttons inside rootView.
     */
    public TicketsShareBottomView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
        initCode();
    }

    public void setActivity(SuningLsyBaseActivity activity) {
        this.activity = activity;
    }

    public void setCrossView(NestedScrollView crossView) {
        this.crossView = crossView;
    }

    public void setStoreName(String storeName) {
        this.storeName = storeName;
    }

    public void setWebPageUrl(String webPageUrl) {
        this.webPageUrl = webPageUrl;
    }

    public void setSpPromotionUrl(String spPromotionUrl) {
        this.spPromotionUrl = spPromotionUrl;
    }

    public void setWdOriginalId(String wdOriginalId) {
        this.wdOriginalId = wdOriginalId;
    }

    public void setWechatAppletImageView(WechatAppletImageView wechatAppletImageView) {
        this.wechatAppletImageView = wechatAppletImageView;
    }

    /**
     * Disposing cancels an unfinished print chain, which also fires its doFinally; the dialog is
     * dismissed here only while it is still added.
     */
    public void onDestroy() {
        if (printDisposable != null && !printDisposable.isDisposed()) {
            printDisposable.dispose();
        }
        if (loadingView != null && loadingView.isAdded()) {
            loadingView.dismiss();
        }
    }
}
