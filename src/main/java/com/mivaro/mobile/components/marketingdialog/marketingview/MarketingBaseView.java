package com.mivaro.mobile.components.marketingdialog.marketingview;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.CustomViewTarget;
import com.bumptech.glide.request.target.Target;
import com.mivaro.mobile.components.marketingdialog.R;
import com.mivaro.mobile.components.marketingdialog.bean.MarketingDialogBaseBean;
import com.mivaro.mobile.components.marketingdialog.newlucky.NewLuckyListener;
import com.mivaro.mobile.ebuy.snsdk.util.SuningLog;

/**
 * Base of the marketing dialog views (built by NewLuckyViewFactory). A view fills itself in its
 * constructor, loads its background and calls {@link #showDialogView()} from
 * {@link #showDialogAfterDownloadBg()} once the background is there: the view is then shown in a
 * dialog over its Activity, or added to the host container set with
 * {@link #setHostContainer(ViewGroup)} (float views of LuckyFloatViewHelper). Once shown, a close
 * tap (luckyListener.onClose) closes it; the other taps are left to the listener, which may call
 * {@link #closeDialogView()}. Closing calls {@link #onDialogClose()}.
 */
public abstract class MarketingBaseView extends RelativeLayout {

    private static final String TAG = "MarketingBaseView";
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    /** Told about the taps of the view; set by the subclass constructors. */
    protected NewLuckyListener luckyListener;

    /** The bean the view shows. */
    protected MarketingDialogBaseBean mBaseBean;

    private Dialog mDialog;
    private ViewGroup mHostContainer;
    private boolean mShowing;

    /** Result of an image load started by loadImageOrClose. */
    public interface ImgLoadListener {
        void onLoadCompleted(boolean success);
    }

    public MarketingBaseView(@NonNull Context context) {
        super(context);
    }

    public MarketingBaseView(@NonNull Context context, MarketingDialogBaseBean bean) {
        super(context);
        this.mBaseBean = bean;
    }

    public MarketingDialogBaseBean getBaseBean() {
        return mBaseBean;
    }

    public void setLuckyListener(NewLuckyListener luckyListener) {
        this.luckyListener = luckyListener;
    }

    /**
     * Shows the view in container instead of a dialog (container is emptied first). Null goes
     * back to the dialog.
     */
    public void setHostContainer(ViewGroup container) {
        this.mHostContainer = container;
    }

    /** Called when the background is loaded: the subclass shows itself and fills its content. */
    protected abstract void showDialogAfterDownloadBg();

    /**
     * Shows the view (in its host container, or in a dialog over its Activity). False when it
     * can't be shown: no living Activity, or already shown.
     */
    protected boolean showDialogView() {
        if (mShowing) {
            return false;
        }
        if (mHostContainer != null) {
            if (getParent() instanceof ViewGroup) {
                ((ViewGroup) getParent()).removeView(this);
            }
            mHostContainer.removeAllViews();
            mHostContainer.addView(this);
            mHostContainer.setVisibility(VISIBLE);
        } else {
            Activity activity = findActivity(getContext());
            if (activity == null || activity.isFinishing()) {
                SuningLog.w(TAG, "no living activity, dialog not shown");
                return false;
            }
            if (getParent() instanceof ViewGroup) {
                ((ViewGroup) getParent()).removeView(this);
            }
            mDialog = new Dialog(activity, R.style.luckydialog);
            mDialog.setCanceledOnTouchOutside(false);
            mDialog.setContentView(this);
            Window window = mDialog.getWindow();
            if (window != null) {
                window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            }
            mDialog.setOnCancelListener(d -> {
                if (luckyListener != null) {
                    luckyListener.onClose(mBaseBean);
                }
            });
            mDialog.setOnDismissListener(d -> onClosed());
            try {
                mDialog.show();
            } catch (RuntimeException e) {
                SuningLog.e(TAG, "dialog not shown: " + e.getMessage());
                mDialog = null;
                return false;
            }
        }
        mShowing = true;
        wrapListenerForClose();
        onDialogShow();
        return true;
    }

    /**
     * From now on a close tap (luckyListener.onClose) also closes the view; the other taps leave
     * closing to the listener.
     */
    private void wrapListenerForClose() {
        final NewLuckyListener delegate = luckyListener;
        if (delegate == null || delegate instanceof ClosingListener) {
            return;
        }
        luckyListener = new ClosingListener(delegate);
    }

    private final class ClosingListener implements NewLuckyListener {
        private final NewLuckyListener delegate;

        ClosingListener(NewLuckyListener delegate) {
            this.delegate = delegate;
        }

        @Override
        public void onClose(MarketingDialogBaseBean bean) {
            delegate.onClose(bean);
            closeDialogView();
        }

        @Override
        public void onGoUseClick(MarketingDialogBaseBean bean) {
            delegate.onGoUseClick(bean);
        }

        @Override
        public void onReceiveClick(MarketingDialogBaseBean bean) {
            delegate.onReceiveClick(bean);
        }

        @Override
        public void onShow(MarketingDialogBaseBean bean) {
            delegate.onShow(bean);
        }

        @Override
        public void onError(MarketingDialogBaseBean bean) {
            delegate.onError(bean);
        }
    }

    /** Closes the dialog, or takes the view out of its host container. */
    public void closeDialogView() {
        if (mDialog != null) {
            Dialog dialog = mDialog;
            mDialog = null;
            if (dialog.isShowing()) {
                try {
                    dialog.dismiss();
                } catch (RuntimeException e) {
                    SuningLog.e(TAG, "dismiss: " + e.getMessage());
                }
            }
            onClosed();
        } else if (mHostContainer != null && getParent() == mHostContainer) {
            mHostContainer.removeView(this);
            onClosed();
        }
    }

    public boolean isDialogShowing() {
        return mShowing;
    }

    private void onClosed() {
        if (mShowing) {
            mShowing = false;
            onDialogClose();
        }
    }

    /** The view became visible: reports onShow to the listener; subclasses add exposures. */
    public void onDialogShow() {
        if (luckyListener != null) {
            luckyListener.onShow(mBaseBean);
        }
    }

    /** The view was closed: subclasses stop their timers here. */
    public void onDialogClose() {
    }

    /** After a receive request: true when the coupons were received (the view shows "use"). */
    public void refreshCouponListState(boolean success) {
    }

    /** Loads url into an ImageView, or as the background of any other view. */
    protected void loadImage(View view, String url) {
        if (view instanceof ImageView) {
            loadImage((ImageView) view, url);
        } else {
            load(view, url, 0, null);
        }
    }

    protected void loadImage(ImageView view, String url) {
        load(view, url, 0, null);
    }

    /** Like loadImage, with placeholder shown while loading and on failure. */
    protected void loadImage(ImageView view, String url, int placeholder) {
        load(view, url, placeholder, null);
    }

    /**
     * Loads url like loadImage; when it fails (or url is empty) the view is closed and the
     * listener's onError is told. listener gets the outcome in both cases.
     */
    protected void loadImageOrClose(View view, String url, final ImgLoadListener listener) {
        load(view, url, 0, success -> {
            if (!success) {
                if (luckyListener != null) {
                    luckyListener.onError(mBaseBean);
                }
                closeDialogView();
            }
            if (listener != null) {
                listener.onLoadCompleted(success);
            }
        });
    }

    private void load(final View view, String url, int placeholder, final ImgLoadListener resultListener) {
        // Results always come later on the main thread (Glide answers from its memory cache at
        // once), so a view can finish its constructor - and be given its host - first.
        final ImgLoadListener listener = resultListener == null ? null
                : success -> MAIN.post(() -> resultListener.onLoadCompleted(success));
        if (view == null || TextUtils.isEmpty(url) || !canLoad()) {
            if (listener != null) {
                listener.onLoadCompleted(false);
            }
            return;
        }
        if (view instanceof ImageView) {
            com.bumptech.glide.RequestBuilder<Drawable> request = Glide.with(getContext()).load(url);
            if (placeholder != 0) {
                request = request.placeholder(placeholder).error(placeholder);
            }
            request.listener(new RequestListener<Drawable>() {
                @Override
                public boolean onLoadFailed(@Nullable GlideException e, Object model, @NonNull Target<Drawable> target, boolean isFirstResource) {
                    if (listener != null) {
                        listener.onLoadCompleted(false);
                    }
                    return false;
                }

                @Override
                public boolean onResourceReady(@NonNull Drawable resource, @NonNull Object model, Target<Drawable> target, @NonNull DataSource dataSource, boolean isFirstResource) {
                    if (listener != null) {
                        listener.onLoadCompleted(true);
                    }
                    return false;
                }
            }).into((ImageView) view);
        } else {
            Glide.with(getContext()).load(url).into(new CustomViewTarget<View, Drawable>(view) {
                @Override
                protected void onResourceCleared(@Nullable Drawable placeholderDrawable) {
                }

                @Override
                public void onLoadFailed(@Nullable Drawable errorDrawable) {
                    if (listener != null) {
                        listener.onLoadCompleted(false);
                    }
                }

                @Override
                public void onResourceReady(@NonNull Drawable resource, @Nullable com.bumptech.glide.request.transition.Transition<? super Drawable> transition) {
                    view.setBackground(resource);
                    if (listener != null) {
                        listener.onLoadCompleted(true);
                    }
                }
            });
        }
    }

    private boolean canLoad() {
        Activity activity = findActivity(getContext());
        return activity == null || !activity.isDestroyed();
    }

    static Activity findActivity(Context context) {
        Context c = context;
        while (c instanceof ContextWrapper) {
            if (c instanceof Activity) {
                return (Activity) c;
            }
            c = ((ContextWrapper) c).getBaseContext();
        }
        return null;
    }
}
