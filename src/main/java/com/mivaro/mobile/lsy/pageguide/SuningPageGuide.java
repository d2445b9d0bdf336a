/*
 * Shows a step-by-step guide overlay on top of chosen views. Builder keeps four parallel lists
 * (target view, guide layout id, position callback, light shape) plus flags. build creates a
 * HighLight for the context. show sets up that HighLight and adds each entry in insertion order,
 * either at once or from its layout callback. The static helpers decide whether a guide is due by
 * passing an int flag or an Activity/Fragment class name to NoviceGuideManager, which answers
 * through IPageGuideCallBack.
 */
package com.mivaro.mobile.lsy.pageguide;

import android.app.Activity;
import android.app.Fragment;
import android.content.Context;
import android.view.View;

import com.mivaro.mobile.lsy.pageguide.highlight.HighLight;
import com.mivaro.mobile.lsy.pageguide.highlight.interfaces.HighLightInterface;
import com.mivaro.mobile.lsy.pageguide.highlight.position.OnBaseCallback;
import com.mivaro.mobile.lsy.pageguide.highlight.position.OnBottomCusCallback;
import com.mivaro.mobile.lsy.pageguide.highlight.shape.BaseLightShape;
import com.mivaro.mobile.lsy.pageguide.highlight.shape.CircleLightShape;
import com.mivaro.mobile.lsy.pageguide.utils.AbsNoviceGuideManager;
import com.mivaro.mobile.lsy.pageguide.utils.NoviceGuideManager;

import java.util.ArrayList;
import java.util.List;

/**
 * 页面引导封装类
 */
public class SuningPageGuide {

    /**
     * Created by Builder.build for the builder's context; show both configures and displays it.
     */
    private HighLight highLight;
    private boolean nextEnabled;
    private boolean drawHighLight;
    private boolean layouted;

    /**
     * Index i of all four lists describes one guide step. Builder.addGuideView appends to all four
     * together, so the sizes stay equal, which the loops in show rely on.
     */
    private List<View> targetViews;
    private List<Integer> layoutIds;
    private List<OnBaseCallback> callbacks;
    private List<BaseLightShape> lightShapes;

    private HighLightInterface.OnRemoveCallback removeCallback;

    /**
     * Zero means keep HighLight's own mask color, because show skips maskColor when this is 0.
     */
    private int maskColor;

    /**
     * Stores the builder's own list references, not copies, so views added to that Builder after
     * build also appear in this guide.
     */
    SuningPageGuide(   HighLight highLight,boolean nextEnabled, boolean drawHighLight ,boolean layouted,List<View> targetViews, List<Integer> layoutIds,List<OnBaseCallback> callbacks, List<BaseLightShape> lightShapes,HighLightInterface.OnRemoveCallback removeCallback,int maskColor) {
        this.highLight=highLight;
        this.nextEnabled = nextEnabled;
        this.drawHighLight = drawHighLight;
        this.layouted = layouted;
        this.targetViews = targetViews;
        this.layoutIds = layoutIds;
        this.callbacks = callbacks;
        this.lightShapes = lightShapes;
        this.removeCallback = removeCallback;
        this.maskColor = maskColor;
    }

    public static interface IPageGuideCallBack {
        void makeGuideCallBack(boolean needShowGuide);
    }

    @Deprecated
    public static void checkFunGuide(int funKey, final IPageGuideCallBack callBack) {
        // funKey must be a positive power of two. For example, 8 passes, while 0, negatives and 6
        // throw.
        if (funKey <= 0) {
            throw new IllegalArgumentException("funKey must be 2^n ");
        }
        boolean isPow = fun2222(funKey);
        if (isPow) {
            NoviceGuideManager.checkFunGuide(funKey, callBack);
        } else {
            throw new IllegalArgumentException("funKey must be 2^n ");
        }

    }

    public static boolean checkVersionCode(int versionCode) {
        // True only on exact equality with the version code held by AbsNoviceGuideManager.
        int curversionCode = AbsNoviceGuideManager.getVersionCode();
        return curversionCode == versionCode;
    }

    private static void checkGuideByIndex(Object keyObj, int index, final IPageGuideCallBack callBack) {
        if (keyObj == null) {
            throw new IllegalArgumentException("showFunGuide（keyObj,） must not be null ");
        }
        // Any other key type is silently ignored and the callback is never called, unlike the
        // deprecated checkFunGuide(Object), which throws.
        if (keyObj instanceof android.app.Activity || keyObj instanceof android.app.Fragment) {
            String tag = keyObj.getClass().getSimpleName();
            // When isUpdate is true, the key is the simple class name plus the index, e.g.
            // "MainActivity" and 2 give "MainActivity2", and a negative index skips the check
            // entirely. Otherwise the tag alone is used and the index is ignored.
            if (AbsNoviceGuideManager.isUpdate()) {
                if (index >= 0) {
                    NoviceGuideManager.checkFunGuide(tag, tag + index, callBack);
                }
            } else {
                NoviceGuideManager.checkFunGuide(tag, tag, callBack);
            }
        }
    }

    public static void showFunGuide(Object keyObj, final IPageGuideCallBack callBack) {
        // Passes index -1, so while isUpdate is true nothing is checked and callBack is not
        // called; only the non-update branch reaches NoviceGuideManager.
        checkGuideByIndex(keyObj, -1, callBack);
    }

    @Deprecated
    public static void checkFunGuide(Object keyObj, final IPageGuideCallBack callBack) {
        if (keyObj == null) {
            throw new IllegalArgumentException("keyObj must not be null ");
        }
        if (keyObj instanceof Activity || keyObj instanceof Fragment) {
            // Keys on the fully qualified class name, whereas checkGuideByIndex uses the simple
            // name, so the two paths store separate records.
            NoviceGuideManager.checkFunGuide(keyObj.getClass().getName(), callBack);
        } else {
            throw new IllegalArgumentException("keyObj must  be activity or fragment");
        }

    }


    /**
     * Returns whether the value is a positive power of two.
     */
    public static boolean fun2222(int value) {
        // value & (value - 1) clears the lowest set bit, leaving zero only when exactly one bit
        // was set. For example, 16 & 15 = 0 is true, while 12 & 11 = 8 is false. value > 0 rules
        // out 0 and Integer.MIN_VALUE.
        return value > 0 && ((value & (value - 1)) == 0);
    }

    public static final class Builder {
        private boolean drawHighLightFlag;
        private boolean layoutedFlag;
        private boolean enableNextFlag;
        private Context context;
        private HighLightInterface.OnRemoveCallback removeCallback;
        private List<View> targetViews = new ArrayList<>();
        private List<Integer> layoutIds = new ArrayList<>();
        private List<OnBaseCallback> callbacks = new ArrayList<>();
        private List<BaseLightShape> lightShapes = new ArrayList<>();
        private int maskColor;

        public Builder() {

        }

        /**
         * Appends one guide step; calling it in order sets the step order. A null callback
         * defaults to OnBottomCusCallback and a null shape to CircleLightShape. A null view or a
         * layout id of 0 throws.
         */
        public Builder addGuideView(View targetView, int guideLayoutId,OnBaseCallback calllBack,BaseLightShape lightShape) {

            if (targetView == null) {
                throw new IllegalArgumentException("targetView can not be null! ");
            }
            if (guideLayoutId == 0) {
                throw new IllegalArgumentException("guideLayoutId can not be 0! ");
            }
            if(calllBack==null){
                calllBack = new OnBottomCusCallback();
            }
            if(lightShape==null){
                lightShape = new CircleLightShape();
            }

            targetViews.add(targetView);
            layoutIds.add(guideLayoutId);
            callbacks.add(calllBack);
            lightShapes.add(lightShape);

            return this;
        }



        /**
         * Makes show wait and add the steps only when HighLight reports its layout, instead of
         * adding them right away.
         */
        public Builder onLayouted() {
            this.layoutedFlag = true;
            return this;
        }

        /**
         * Without this call, show disables HighLight's light-view building.
         */
        public Builder drawHighLight() {
            this.drawHighLightFlag = true;
            return this;
        }

        public Builder setMaskColor(int maskColor) {
            this.maskColor = maskColor;
            return this;
        }

        public Builder context(Context context) {
            if (context == null) {
                throw new IllegalArgumentException("context can not be null! ");
            }
            this.context = context;
            return this;
        }

        public Builder onDismiss(HighLightInterface.OnRemoveCallback removeCallback) {
            this.removeCallback = removeCallback;
            return this;
        }


        /**
         * Makes show turn off auto-remove and move to the next step on each click.
         */
        public Builder enableNext() {
            this.enableNextFlag = true;
            return this;
        }

        /**
         * The context is required. Calling build twice gives two guides that share the same lists.
         */
        public SuningPageGuide build() {
            if (context == null) {
                throw new IllegalArgumentException("context can not be null! ");
            }
            HighLight highLight=new HighLight(context);
            return new SuningPageGuide(highLight, enableNextFlag, drawHighLightFlag,layoutedFlag,targetViews,layoutIds,callbacks,lightShapes,removeCallback,maskColor);
        }
    }

    /**
     * 指引蒙板展示
     */
    public void show() {


        if(!drawHighLight) {
            highLight.disableBuildLightView();
        }
        if(nextEnabled) {
            // autoRemove(false) keeps the overlay up on click, so the click callback can call next
            // to step through the added highlights.
            highLight.autoRemove(false).enableNext()
                    .setClickCallback(new HighLightInterface.OnClickCallback() {
                        @Override
                        public void onClick() {
                            highLight.next();
                        }
                    });
        }

        if(removeCallback!=null) {
            highLight.setOnRemoveCallback(removeCallback);
        }

        if(maskColor!=0) {
            highLight.maskColor(maskColor);
        }

        // Adding the steps and calling show both happen inside onLayouted, so nothing is shown
        // until HighLight reports its layout.
        if(layouted) {
            highLight.setOnLayoutCallback(new HighLightInterface.OnLayoutCallback() {

                @Override
                public void onLayouted() {
                    for (int i = 0; i < targetViews.size(); i++) {
                        highLight.addHighLight(targetViews.get(i), layoutIds.get(i), callbacks.get(i), lightShapes.get(i));
                    }

                    highLight.show();
                }
            });
        }else{

            // With no layout wait, each step is added and the overlay is shown immediately.
            for (int i = 0; i < targetViews.size(); i++) {
                highLight.addHighLight(targetViews.get(i), layoutIds.get(i), callbacks.get(i), lightShapes.get(i));
            }
            highLight.show();

        }


    }
}
