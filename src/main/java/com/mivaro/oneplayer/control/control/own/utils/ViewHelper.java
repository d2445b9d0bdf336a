/*
 * Manages the views inside the player container on the UI thread. It swaps the main and ad player
 * views, overlays a watermark image and a program-number label above the main view, and removes
 * that label after a delay. ContainerInfo, held by ControlCore, records which views are current.
 * showLogo and showPNoView only build overlays and store them there; attachPlayer adds them to the
 * container the next time it swaps in a main view. Logo placement comes from fractions in
 * BoxPlayInfo scaled by the container's measured size.
 */
package com.mivaro.oneplayer.control.control.own.utils;

import android.text.TextUtils;
import android.view.Gravity;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.didiglobal.booster.instrument.ShadowThread;
import com.mivaro.oneplayer.commonutils.control.model.BoxPlayInfo;
import com.mivaro.oneplayer.control.control.own.ControlCore;
import com.mivaro.oneplayer.control.control.own.view.LogoView;
import com.mivaro.oneplayer.control.control.own.view.PNoView;
import com.mivaro.oneplayer.utils.ImageUtils;
import com.mivaro.oneplayer.utils.ParseUtil;
import com.mivaro.oneplayer.utils.log.LogUtils;

public class ViewHelper {
    /**
     * The null checks run on the caller's thread; all view work is posted to the UI thread.
     */
    public static void attachPlayer(final ViewGroup container, final View playerView, final ControlCore controlCore, final boolean isAd) {
        LogUtils.error("ViewHelper attachPlayer()" + playerView);
        if (container == null || playerView == null || controlCore == null) {
            return;
        }
        controlCore.runOnUIThread(new Runnable() {
            @Override
            public void run() {
                ContainerInfo containerInfo = controlCore.getContainerInfo();
                setViewVisibility(true, playerView);
                if (!isAd) {//正片视图
                    // Because the view was just made visible, this early return depends only on
                    // playerView already being the current main view, and it also skips the
                    // overlay steps.
                    if (containerInfo.mainPlayerView == playerView && playerView.getVisibility() == View.VISIBLE) {
                        return;
                    }
                    // The previous main view is detached first so the container holds one main
                    // view; a view that is not a child is ignored.
                    container.removeView(containerInfo.mainPlayerView);

                    containerInfo.mainPlayerView = playerView;
                    // The ad view is hidden rather than removed, so a later ad attach of the same
                    // view simply makes it visible again.
                    if (containerInfo.adPlayerView != null) {//隐藏广告播放视图
                        setViewVisibility(false, containerInfo.adPlayerView);
                    }
                    container.addView(playerView);
                } else {
                    if (containerInfo.adPlayerView == playerView && playerView.getVisibility() == View.VISIBLE) {
                        return;
                    }
                    container.removeView(containerInfo.adPlayerView);

                    containerInfo.adPlayerView = playerView;
                    if (containerInfo.mainPlayerView != null) {//隐藏正片视图
                        setViewVisibility(false, containerInfo.mainPlayerView);
                    }
                    //插入广告视图
                    container.addView(playerView);
                }

                //显示水印
                if (!isAd && containerInfo.hasLogo && containerInfo.logoView != null && containerInfo.logoView.getParent() == null) {
                    // The logo is inserted directly above the main player view in child order, so
                    // it draws over the video. An index of -1 means the main view is not in this
                    // container, and the logo is skipped.
                    int index = container.indexOfChild(containerInfo.mainPlayerView);
                    if (index != -1) {
                        LogUtils.error("control 显示水印");
                        container.addView(containerInfo.logoView, index + 1);
                    }
                } else if (!containerInfo.hasLogo) {
                    // This branch also runs for ad attaches and takes out any logo left over once
                    // hasLogo is false.
                    container.removeView(containerInfo.logoView);
                }

                //节目编号浮层
                if (!isAd && containerInfo.pNoView != null && containerInfo.pNoView.getParent() == null) {
                    // The label is added only while it has no parent, so it is never added twice;
                    // each add starts a new three-second removal.
                    int index = container.indexOfChild(containerInfo.mainPlayerView);
                    if (index != -1) {
                        LogUtils.error("control 显示浮层");
                        container.addView(containerInfo.pNoView, index + 1);
                        removePNoViewDelayed(controlCore);
                    }
                }
            }
        });
    }

    /**
     * Waits three seconds on a new thread, then on the UI thread removes the pNoView that
     * ContainerInfo holds at that moment. An interrupt only shortens the wait.
     */
    private static void removePNoViewDelayed(final ControlCore controlCore) {
        ShadowThread.setThreadName(new ShadowThread(new Runnable() {
            @Override
            public void run() {
                try {
                    Thread.sleep(3000);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
                if (controlCore != null) {
                    controlCore.runOnUIThread(new Runnable() {
                        @Override
                        public void run() {
                            LogUtils.error("control ===> 节目编号浮层" + " remove");
                            if (controlCore.getContainerInfo() == null
                                    || controlCore.getContainer() == null
                                    || controlCore.getContainerInfo().pNoView == null) {
                                return;
                            }
                            controlCore.getContainer().removeView(controlCore.getContainerInfo().pNoView);
                        }
                    });
                }
            }
        }, "\u200bcom.suning.oneplayer.control.control.own.utils.ViewHelper"),
                "\u200bcom.suning.oneplayer.control.control.own.utils.ViewHelper").start();
    }

    /**
     * Detaches the logo from its parent and clears both fields, so attachPlayer stops re-adding
     * it. If the logo was never attached, nothing changes, including hasLogo.
     */
    public static void clearLogo(final ControlCore controlCore) {
        if (controlCore != null && controlCore.getContainerInfo() != null) {
            controlCore.runOnUIThread(new Runnable() {
                @Override
                public void run() {
                    ContainerInfo containerInfo = controlCore.getContainerInfo();
                    if (containerInfo.logoView != null && containerInfo.logoView.getParent() != null) {
                        ((ViewGroup) containerInfo.logoView.getParent()).removeView(containerInfo.logoView);
                        containerInfo.logoView = null;
                        containerInfo.hasLogo = false;
                    }
                }
            });
        }
    }

    /**
     * In a FrameLayout, gravity anchors the logo to a corner and the margins push it inward.
     * Example: ax 0.05 in a 1280 px wide container gives a 64 px margin. Align values other than
     * the three matched strings, compared case-insensitively, fall to the top-right corner.
     */
    private static ViewGroup.LayoutParams createFrameLogoParams(int w, int h, int videoWidth, int videoHeight, BoxPlayInfo bpi) {
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(w, h);
        int ax = (int) (ParseUtil.parseDouble(bpi.getLogo().getAx()) * videoWidth);
        int ay = (int) (ParseUtil.parseDouble(bpi.getLogo().getAy()) * videoWidth);
        if ("lefttop".equalsIgnoreCase(bpi.getLogo().getAlign())) {
            params.leftMargin = ax;
            params.topMargin = ay;
            params.gravity = Gravity.LEFT | Gravity.TOP;
        } else if ("left_bottom".equalsIgnoreCase(bpi.getLogo().getAlign())) {
            params.leftMargin = ax;
            params.bottomMargin = ay;
            params.gravity = Gravity.LEFT | Gravity.BOTTOM;
        } else if ("rightbottom".equalsIgnoreCase(bpi.getLogo().getAlign())) {
            params.rightMargin = ax;
            params.bottomMargin = ay;
            params.gravity = Gravity.RIGHT | Gravity.BOTTOM;
        } else { //right
            params.rightMargin = ax;
            params.topMargin = ay;
            params.gravity = Gravity.RIGHT | Gravity.TOP;
        }
        return params;
    }

    /**
     * Without gravity, the corner is turned into an absolute left/top offset. Example: rightbottom
     * with a 1280 px container, a 200 px logo and ax 64 gives leftMargin 1280 - 200 - 64 = 1016.
     */
    private static ViewGroup.LayoutParams createMarginLogoParams(int w, int h, int videoWidth, int videoHeight, BoxPlayInfo bpi) {
        ViewGroup.MarginLayoutParams layoutParams = new ViewGroup.MarginLayoutParams(w, h);
        int ax = (int) (ParseUtil.parseDouble(bpi.getLogo().getAx()) * videoWidth);
        int ay = (int) (ParseUtil.parseDouble(bpi.getLogo().getAy()) * videoWidth);
        if ("lefttop".equalsIgnoreCase(bpi.getLogo().getAlign())) {
            layoutParams.leftMargin = ax;
            layoutParams.topMargin = ay;
        } else if ("left_bottom".equalsIgnoreCase(bpi.getLogo().getAlign())) {
            layoutParams.leftMargin = ax;
            layoutParams.topMargin = videoHeight - h - ay;
        } else if ("rightbottom".equalsIgnoreCase(bpi.getLogo().getAlign())) {
            layoutParams.leftMargin = videoWidth - w - ax;
            layoutParams.topMargin = videoHeight - h - ay;
        } else { //right
            layoutParams.leftMargin = videoWidth - w - ax;
            layoutParams.topMargin = ay;
        }
        return layoutParams;
    }

    public static ViewGroup.LayoutParams getLogoLayoutParam(ViewGroup container, int w, int h, int videoWidth, int videoHeight, BoxPlayInfo bpi) {
        if (container instanceof FrameLayout) {
            return createFrameLogoParams(w, h, videoWidth, videoHeight, bpi);
        } else {
            return createMarginLogoParams(w, h, videoWidth, videoHeight, bpi);
        }
    }

    /**
     * Hiding uses GONE, so the view takes no layout space. SurfaceView children one level down are
     * toggled too; deeper descendants are not.
     */
    private static void setViewVisibility(boolean toVisible, View view) {
        if (view == null) {
            return;
        }
        int visibility = toVisible ? View.VISIBLE : View.GONE;
        view.setVisibility(visibility);
        if (view instanceof ViewGroup) {
            ViewGroup viewGroup = (ViewGroup) view;
            for (int i = 0; i < viewGroup.getChildCount(); i++) {
                View childView = viewGroup.getChildAt(i);
                if (childView instanceof SurfaceView) {
                    childView.setVisibility(visibility);
                }
            }
        }
    }

    /**
     * 播放器视图变更同步
     */
    public static class ContainerInfo {
        public View mainPlayerView;
        public View adPlayerView;
        /**
         * Set by showLogo and cleared by clearLogo; attachPlayer adds logoView only while this is
         * true and removes it when false.
         */
        public boolean hasLogo;
        public ImageView logoView;
        /**
         * Removed from the container after three seconds but kept here, so attaching a different
         * main view later shows it again.
         */
        public PNoView pNoView;
    }

    public static void setVisibility(final boolean visible, final View view, ControlCore controlCore) {
        if (controlCore == null) {
            return;
        }
        controlCore.runOnUIThread(new Runnable() {
            @Override
            public void run() {
                setViewVisibility(visible, view);
            }
        });

    }

    /**
     * The logo size depends on the container's measured size, so the container must be measured
     * before this runs to get a nonzero logo.
     */
    public static void showLogo(final ControlCore controlCore, final String filePath, final BoxPlayInfo bpi) {
        controlCore.runOnUIThread(new Runnable() {
            @Override
            public void run() {
                try {
                    if (controlCore == null) {
                        return;
                    }
                    if (controlCore.getContainer() == null) {
                        return;
                    }
                    ImageView itv = new ImageView(controlCore.getContext());
                    itv.setScaleType(ImageView.ScaleType.FIT_CENTER);

                    LogoView ltv = new LogoView(controlCore.getContext());
                    ltv.setScaleType(ImageView.ScaleType.FIT_CENTER);
                    ltv.setFilePath(filePath);
                    ltv.setBoxPlay(bpi);

                    int[] imgSize = ImageUtils.getBitmapSize(filePath);
                    int picWidth = imgSize[0];
                    int picHeight = imgSize[1];
                    // The width in the logo info is a fraction of the container width; when it is
                    // not positive, the image keeps its own pixel width.
                    double rate = ParseUtil.parseDouble(bpi.getLogo().getWidth());
                    ltv.setWidthScale(rate);
                    int videoWidth = controlCore.getContainer().getMeasuredWidth();
                    int videoHeight = controlCore.getContainer().getMeasuredHeight();

                    if (rate > 0) {
                        picWidth = (int) (videoWidth * rate);
                    }
                    // A zero decoded width would make the height scaling below divide by zero, so
                    // the logo is dropped.
                    if (imgSize[0] == 0) {
                        return;
                    }
                    // Height follows width to keep the aspect ratio: a 400x100 image at rate 0.1
                    // in a 1280 px container becomes 128 px wide and 100 * 128 / 400 = 32 px high.
                    picHeight = picHeight * picWidth / imgSize[0];
                    ltv.setImageBitmap(ImageUtils.getSmallBitmap(filePath, picWidth, picHeight));
                    ltv.setLayoutParams(getLogoLayoutParam(controlCore.getContainer(), picWidth, picHeight, videoWidth, videoHeight, bpi));

                    // Stored only, not added; attachPlayer inserts it the next time it swaps in a
                    // main view.
                    ContainerInfo containerInfo = controlCore.getContainerInfo();
                    containerInfo.hasLogo = true;
                    containerInfo.logoView = ltv;
                } catch (Exception e) {
                    LogUtils.error("control 加载水印出错:" + e.getMessage());
                }
            }
        });
    }

    /**
     * Nothing is built when program data is missing or the program number is empty. The label
     * fills the container with its text anchored bottom-right and is only stored for attachPlayer
     * to add.
     */
    public static void showPNoView(final ControlCore controlCore, BoxPlayInfo bpi) {
        if (bpi != null && bpi.getData() != null && bpi.getData().getProgram() != null) {
            final String pn = bpi.getData().getProgram().getPn();
            if (TextUtils.isEmpty(pn)) {
                return;
            }
            controlCore.runOnUIThread(new Runnable() {
                @Override
                public void run() {
                    try {
                        PNoView pView = new PNoView(controlCore.getContext());
                        pView.setText(pn);
                        pView.setGravity(Gravity.RIGHT | Gravity.BOTTOM);
                        pView.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));

                        controlCore.getContainerInfo().pNoView = pView;
                    } catch (Exception e) {
                        LogUtils.error("control 节目编号浮层出错:" + e.getMessage());
                    }
                }
            });

        }
    }
}
