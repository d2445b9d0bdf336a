package com.mivaro.mobile.lsy.pageguide.highlight;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Bitmap;
import android.graphics.RectF;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;

import com.mivaro.mobile.lsy.pageguide.highlight.interfaces.HighLightInterface;
import com.mivaro.mobile.lsy.pageguide.highlight.view.HightLightView;

import java.util.ArrayList;
import java.util.List;

/**
 * Novice guide over a screen: a dimmed mask with holes around the highlighted views and a tip
 * layout next to each (placed by its OnPosCallback). Built on the screen's content view:
 * addHighLight(...) then show(). A tap on the guide tells the click callback and, with autoRemove
 * (default), removes the guide. In next mode (enableNext) one highlight is shown at a time and
 * next() moves on. disableBuildLightView() leaves the holes out (mask and tips only).
 * setOnLayoutCallback is told once the screen is laid out, so highlights can be added then.
 */
public class HighLight implements HighLightInterface, ViewTreeObserver.OnGlobalLayoutListener {

    /** Where one highlight is: target view, its rectangle in the guide, tip layout and margins. */
    public static class ViewPosInfo {
        public int layoutId = -1;
        public RectF rectF;
        public MarginInfo marginInfo;
        public View view;
        public OnPosCallback onPosCallback;
        public LightShape lightShape;
    }

    /** Margins of a tip in the guide (a non-zero right / bottom margin anchors it to that side). */
    public static class MarginInfo {
        public float topMargin;
        public float leftMargin;
        public float rightMargin;
        public float bottomMargin;
    }

    /** Places a tip (see OnBaseCallback). */
    public interface OnPosCallback {
        void getPos(float rightMargin, float bottomMargin, RectF rectF, MarginInfo marginInfo);
    }

    /** Cuts the hole of a highlight into the mask bitmap (see BaseLightShape). */
    public interface LightShape {
        void shape(Bitmap bitmap, ViewPosInfo viewPosInfo);
    }

    private final Context mContext;
    private View mAnchor;
    private final List<ViewPosInfo> mViewRects = new ArrayList<>();
    private HightLightView mHightLightView;
    private boolean autoRemove = true;
    private boolean intercept = true;
    private boolean next;
    private boolean buildLightView = true;
    private int maskColor = 0xCC000000;
    private boolean showing;
    private boolean layoutDone;

    private OnClickCallback clickCallback;
    private OnRemoveCallback removeCallback;
    private OnLayoutCallback layoutCallback;
    private OnShowCallback showCallback;
    private OnNextCallback nextCallback;

    public HighLight(Context context) {
        mContext = context;
        Activity activity = findActivity(context);
        if (activity != null) {
            mAnchor = activity.findViewById(android.R.id.content);
        }
        registerGlobalLayoutListener();
    }

    private static Activity findActivity(Context context) {
        Context c = context;
        while (c instanceof ContextWrapper) {
            if (c instanceof Activity) {
                return (Activity) c;
            }
            c = ((ContextWrapper) c).getBaseContext();
        }
        return null;
    }

    /** The view the guide covers (default: the screen's content view). */
    public HighLight anchor(View anchor) {
        mAnchor = anchor;
        registerGlobalLayoutListener();
        return this;
    }

    public View getAnchor() {
        return mAnchor;
    }

    public Context getContext() {
        return mContext;
    }

    public HighLight intercept(boolean intercept) {
        this.intercept = intercept;
        return this;
    }

    public HighLight maskColor(int maskColor) {
        this.maskColor = maskColor;
        return this;
    }

    /** Whether a tap removes the guide (default true). */
    public HighLight autoRemove(boolean autoRemove) {
        this.autoRemove = autoRemove;
        return this;
    }

    /** One highlight at a time, next() moves on. */
    public HighLight enableNext() {
        this.next = true;
        return this;
    }

    public boolean isNext() {
        return next;
    }

    /** Mask and tips without the holes around the targets. */
    public HighLight disableBuildLightView() {
        this.buildLightView = false;
        return this;
    }

    public boolean isBuildLightView() {
        return buildLightView;
    }

    public HighLight setClickCallback(OnClickCallback clickCallback) {
        this.clickCallback = clickCallback;
        return this;
    }

    public HighLight setOnRemoveCallback(OnRemoveCallback removeCallback) {
        this.removeCallback = removeCallback;
        return this;
    }

    /** Told once, when the screen is (or already was) laid out. */
    public HighLight setOnLayoutCallback(OnLayoutCallback layoutCallback) {
        this.layoutCallback = layoutCallback;
        if (layoutCallback != null && mAnchor != null && mAnchor.isLaidOut() && layoutDone) {
            mAnchor.post(this::fireLayouted);
        }
        return this;
    }

    public HighLight setOnShowCallback(OnShowCallback showCallback) {
        this.showCallback = showCallback;
        return this;
    }

    public HighLight setOnNextCallback(OnNextCallback nextCallback) {
        this.nextCallback = nextCallback;
        return this;
    }

    /** Highlights the view with id viewId of the anchor. */
    public HighLight addHighLight(int viewId, int decorLayoutId, OnPosCallback onPosCallback, LightShape lightShape) {
        if (mAnchor == null) {
            return this;
        }
        return addHighLight(mAnchor.findViewById(viewId), decorLayoutId, onPosCallback, lightShape);
    }

    /** Highlights view with the tip layout decorLayoutId (-1: none) placed by onPosCallback. */
    public HighLight addHighLight(View view, int decorLayoutId, OnPosCallback onPosCallback, LightShape lightShape) {
        if (view == null || mAnchor == null) {
            return this;
        }
        ViewPosInfo info = new ViewPosInfo();
        info.layoutId = decorLayoutId;
        info.view = view;
        info.onPosCallback = onPosCallback;
        info.lightShape = lightShape;
        computePosition(info);
        mViewRects.add(info);
        return this;
    }

    /** Recomputes the positions (after the targets moved). */
    public void updateInfo() {
        for (ViewPosInfo info : mViewRects) {
            computePosition(info);
        }
    }

    private void computePosition(ViewPosInfo info) {
        ViewGroup parent = (ViewGroup) mAnchor;
        int[] anchorLoc = new int[2];
        int[] viewLoc = new int[2];
        parent.getLocationInWindow(anchorLoc);
        info.view.getLocationInWindow(viewLoc);
        float left = viewLoc[0] - anchorLoc[0];
        float top = viewLoc[1] - anchorLoc[1];
        info.rectF = new RectF(left, top, left + info.view.getWidth(), top + info.view.getHeight());
        info.marginInfo = new MarginInfo();
        if (info.onPosCallback != null) {
            info.onPosCallback.getPos(parent.getWidth() - info.rectF.right, parent.getHeight() - info.rectF.bottom,
                    new RectF(info.rectF), info.marginInfo);
        }
    }

    public boolean isShowing() {
        return showing;
    }

    @Override
    public HighLight show() {
        if (mAnchor == null || !(mAnchor instanceof ViewGroup)) {
            return this;
        }
        if (mHightLightView != null) {
            // shown again (e.g. more highlights were added): rebuild
            ((ViewGroup) mAnchor).removeView(mHightLightView);
        }
        HightLightView view = new HightLightView(mContext, this, maskColor, new ArrayList<>(mViewRects), next);
        view.setOnClickListener(v -> {
            if (clickCallback != null) {
                clickCallback.onClick();
            }
            if (autoRemove) {
                remove();
            }
        });
        view.setClickable(intercept);
        ((ViewGroup) mAnchor).addView(view, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        mHightLightView = view;
        showing = true;
        if (next) {
            view.addViewForTip();
        }
        if (showCallback != null) {
            showCallback.onShow(view);
        }
        return this;
    }

    @Override
    public HighLight remove() {
        if (mHightLightView == null) {
            return this;
        }
        ViewGroup parent = (ViewGroup) mHightLightView.getParent();
        if (parent != null) {
            parent.removeView(mHightLightView);
        }
        mHightLightView = null;
        mViewRects.clear();
        boolean wasShowing = showing;
        showing = false;
        if (wasShowing && removeCallback != null) {
            removeCallback.onRemove();
        }
        return this;
    }

    @Override
    public HighLight next() {
        if (mHightLightView == null) {
            return this;
        }
        if (!mHightLightView.next()) {
            remove();
        }
        return this;
    }

    @Override
    public HightLightView getHightLightView() {
        return mHightLightView;
    }

    /** Next mode: told which highlight and tip are now shown. */
    public void sendNextMessage(View targetView, View tipView) {
        if (nextCallback != null) {
            nextCallback.onNext(mHightLightView, targetView, tipView);
        }
    }

    private void registerGlobalLayoutListener() {
        if (mAnchor != null) {
            mAnchor.getViewTreeObserver().addOnGlobalLayoutListener(this);
        }
    }

    @Override
    public void onGlobalLayout() {
        if (mAnchor != null) {
            mAnchor.getViewTreeObserver().removeOnGlobalLayoutListener(this);
        }
        layoutDone = true;
        fireLayouted();
    }

    private void fireLayouted() {
        OnLayoutCallback callback = layoutCallback;
        layoutCallback = null;
        if (callback != null) {
            callback.onLayouted();
        }
    }
}
