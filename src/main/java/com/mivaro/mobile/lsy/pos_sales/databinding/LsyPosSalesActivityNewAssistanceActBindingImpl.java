/*
 * Keeps a form of twelve item rows in step with the string properties of a
 * NewAssistanceActCreateBean in both directions, and drives a create button from the activity's
 * isInput observable. Setters and observable callbacks only OR bits into mDirtyFlags under
 * synchronized(this) and request a rebind. executeBindings later snapshots and clears those bits,
 * reads just the properties whose bits are set, and pushes them into the views. Per-row
 * InverseBindingListener objects copy user edits back into the bean. Clicks on the button come
 * back through _internalCallbackOnClick to the activity's onCreateHelp.
 */
package com.mivaro.mobile.lsy.pos_sales.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.mivaro.mobile.lsy.pos_sales.BR;
import com.mivaro.mobile.lsy.pos_sales.R;

/**
 * Implementing the callback Listener lets the OnClickListener built with id 1 in the constructor
 * call back into _internalCallbackOnClick on this object, instead of each click needing its own
 * anonymous class.
 */
public class LsyPosSalesActivityNewAssistanceActBindingImpl extends LsyPosSalesActivityNewAssistanceActBinding implements com.mivaro.mobile.lsy.pos_sales.generated.callback.OnClickListener.Listener {

    /**
     * Stays null because the layout has no included sub-layouts, so mapBindings has nothing extra
     * to expand.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Holds views that carry an id but no binding expression, keyed by id, with the slot each one
     * takes in the 17-entry bindings array.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The scroll layout lands in slot 15 and the create layout in slot 16; the private
        // constructor reads back exactly these indexes, so the two tables must change together.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.scroll_layout, 15);
        sViewsWithIds.put(R.id.create_act_layout, 16);
    }
    // views
    @NonNull
    private final com.mivaro.mobile.lsy.pos_sales.activities.widget.LsyPosSalesNewAssistanceActItemView useConditionView;
    /**
     * Each row view here is final and assigned once in the private constructor from a fixed
     * bindings index, so every listener and setter below reaches the same view for the life of the
     * binding.
     */
    @NonNull
    private final com.mivaro.mobile.lsy.pos_sales.activities.widget.LsyPosSalesNewAssistanceActItemView couponPlanNumView;
    @NonNull
    private final com.mivaro.mobile.lsy.pos_sales.activities.widget.LsyPosSalesNewAssistanceActItemView couponValidityView;
    @NonNull
    private final com.mivaro.mobile.lsy.pos_sales.activities.widget.LsyPosSalesNewAssistanceActItemView activityNameView;
    @NonNull
    private final com.mivaro.mobile.lsy.pos_sales.activities.widget.LsyPosSalesNewAssistanceActItemView activityThemeView;
    @NonNull
    private final com.mivaro.mobile.lsy.pos_sales.activities.widget.LsyPosSalesNewAssistanceActItemView startTimeView;
    @NonNull
    private final com.mivaro.mobile.lsy.pos_sales.activities.widget.LsyPosSalesNewAssistanceActItemView endTimeView;
    @NonNull
    private final com.mivaro.mobile.lsy.pos_sales.activities.widget.LsyPosSalesNewAssistanceActItemView helpPeopleView;
    @NonNull
    private final com.mivaro.mobile.lsy.pos_sales.activities.widget.LsyPosSalesNewAssistanceActItemView helpLimitTimeView;
    @NonNull
    private final com.mivaro.mobile.lsy.pos_sales.activities.widget.LsyPosSalesNewAssistanceActItemView activityDesView;
    @NonNull
    private final com.mivaro.mobile.lsy.pos_sales.activities.widget.LsyPosSalesNewAssistanceActItemView couponDemoView;
    // listeners
    private androidx.databinding.InverseBindingListener applicableGoodsViewandroidContentAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs when the applicable-goods row reports a content change; it reads the row's current
        // text through the static getItemContent and stores it in the bean.
        @Override
        public void onChange() {
            // Inverse of createPubObservable.applicableGoodsName
            //         is createPubObservable.setApplicableGoodsName((java.lang.String) itemContent)
            java.lang.String itemContent = com.mivaro.mobile.lsy.pos_sales.activities.widget.LsyPosSalesNewAssistanceActItemView.getItemContent(applicableGoodsView);
            // localize variables for thread safety
            // mCreatePubObservable != null
            boolean mCreatePubObservableJavaLangObjectNull = false;
            // Copying the field to a local means the null check and the setter call see the same
            // reference even if setCreatePubObservable swaps the bean between them.
            com.mivaro.mobile.lsy.pos_sales.activities.bean.NewAssistanceActCreateBean mCreatePubObservable = LsyPosSalesActivityNewAssistanceActBindingImpl.this.mCreatePubObservable;



            mCreatePubObservableJavaLangObjectNull = (mCreatePubObservable) != (null);
            // With no bean set yet the edit is simply dropped, not queued; the row keeps its text,
            // but the bean never receives it.
            if (mCreatePubObservableJavaLangObjectNull) {




                // If the bean raises a change for applicableGoodsName here,
                // onChangeCreatePubObservable sets bit 0x8000 and the next pass writes this same
                // text back into the row.
                mCreatePubObservable.setApplicableGoodsName(((java.lang.String) (itemContent)));
            }
        }
    };
    /**
     * Same pattern for the use-condition row; a bean notification for useCondition comes back as
     * bit 0x1000 and re-pushes the value on the next pass.
     */
    private androidx.databinding.InverseBindingListener useConditionViewandroidContentAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of createPubObservable.useCondition
            //         is createPubObservable.setUseCondition((java.lang.String) itemContent)
            java.lang.String itemContent = com.mivaro.mobile.lsy.pos_sales.activities.widget.LsyPosSalesNewAssistanceActItemView.getItemContent(useConditionView);
            // localize variables for thread safety
            // mCreatePubObservable != null
            boolean mCreatePubObservableJavaLangObjectNull = false;
            com.mivaro.mobile.lsy.pos_sales.activities.bean.NewAssistanceActCreateBean mCreatePubObservable = LsyPosSalesActivityNewAssistanceActBindingImpl.this.mCreatePubObservable;



            mCreatePubObservableJavaLangObjectNull = (mCreatePubObservable) != (null);
            if (mCreatePubObservableJavaLangObjectNull) {




                mCreatePubObservable.setUseCondition(((java.lang.String) (itemContent)));
            }
        }
    };
    /**
     * Copies the coupon-plan-number row into couponPlanNum as a String; any number parsing is left
     * to whoever reads the bean. Its change bit is 0x2000.
     */
    private androidx.databinding.InverseBindingListener couponPlanNumViewandroidContentAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of createPubObservable.couponPlanNum
            //         is createPubObservable.setCouponPlanNum((java.lang.String) itemContent)
            java.lang.String itemContent = com.mivaro.mobile.lsy.pos_sales.activities.widget.LsyPosSalesNewAssistanceActItemView.getItemContent(couponPlanNumView);
            // localize variables for thread safety
            // mCreatePubObservable != null
            boolean mCreatePubObservableJavaLangObjectNull = false;
            com.mivaro.mobile.lsy.pos_sales.activities.bean.NewAssistanceActCreateBean mCreatePubObservable = LsyPosSalesActivityNewAssistanceActBindingImpl.this.mCreatePubObservable;



            mCreatePubObservableJavaLangObjectNull = (mCreatePubObservable) != (null);
            if (mCreatePubObservableJavaLangObjectNull) {




                mCreatePubObservable.setCouponPlanNum(((java.lang.String) (itemContent)));
            }
        }
    };
    /**
     * Copies the coupon-validity row into couponValidity; the matching change bit is 0x4000.
     */
    private androidx.databinding.InverseBindingListener couponValidityViewandroidContentAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of createPubObservable.couponValidity
            //         is createPubObservable.setCouponValidity((java.lang.String) itemContent)
            java.lang.String itemContent = com.mivaro.mobile.lsy.pos_sales.activities.widget.LsyPosSalesNewAssistanceActItemView.getItemContent(couponValidityView);
            // localize variables for thread safety
            // mCreatePubObservable != null
            boolean mCreatePubObservableJavaLangObjectNull = false;
            com.mivaro.mobile.lsy.pos_sales.activities.bean.NewAssistanceActCreateBean mCreatePubObservable = LsyPosSalesActivityNewAssistanceActBindingImpl.this.mCreatePubObservable;



            mCreatePubObservableJavaLangObjectNull = (mCreatePubObservable) != (null);
            if (mCreatePubObservableJavaLangObjectNull) {




                mCreatePubObservable.setCouponValidity(((java.lang.String) (itemContent)));
            }
        }
    };
    /**
     * Copies the activity-name row into activityName; the matching change bit is 0x10.
     */
    private androidx.databinding.InverseBindingListener activityNameViewandroidContentAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of createPubObservable.activityName
            //         is createPubObservable.setActivityName((java.lang.String) itemContent)
            java.lang.String itemContent = com.mivaro.mobile.lsy.pos_sales.activities.widget.LsyPosSalesNewAssistanceActItemView.getItemContent(activityNameView);
            // localize variables for thread safety
            // mCreatePubObservable != null
            boolean mCreatePubObservableJavaLangObjectNull = false;
            com.mivaro.mobile.lsy.pos_sales.activities.bean.NewAssistanceActCreateBean mCreatePubObservable = LsyPosSalesActivityNewAssistanceActBindingImpl.this.mCreatePubObservable;



            mCreatePubObservableJavaLangObjectNull = (mCreatePubObservable) != (null);
            if (mCreatePubObservableJavaLangObjectNull) {




                mCreatePubObservable.setActivityName(((java.lang.String) (itemContent)));
            }
        }
    };
    /**
     * Copies the activity-theme row into activityTheme; the matching change bit is 0x20.
     */
    private androidx.databinding.InverseBindingListener activityThemeViewandroidContentAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of createPubObservable.activityTheme
            //         is createPubObservable.setActivityTheme((java.lang.String) itemContent)
            java.lang.String itemContent = com.mivaro.mobile.lsy.pos_sales.activities.widget.LsyPosSalesNewAssistanceActItemView.getItemContent(activityThemeView);
            // localize variables for thread safety
            // mCreatePubObservable != null
            boolean mCreatePubObservableJavaLangObjectNull = false;
            com.mivaro.mobile.lsy.pos_sales.activities.bean.NewAssistanceActCreateBean mCreatePubObservable = LsyPosSalesActivityNewAssistanceActBindingImpl.this.mCreatePubObservable;



            mCreatePubObservableJavaLangObjectNull = (mCreatePubObservable) != (null);
            if (mCreatePubObservableJavaLangObjectNull) {




                mCreatePubObservable.setActivityTheme(((java.lang.String) (itemContent)));
            }
        }
    };
    /**
     * Copies the start-time row into startTime. A notification for it sets 0x40, which also
     * re-feeds the end-time row through setOnSelectTime in executeBindings.
     */
    private androidx.databinding.InverseBindingListener startTimeViewandroidContentAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of createPubObservable.startTime
            //         is createPubObservable.setStartTime((java.lang.String) itemContent)
            java.lang.String itemContent = com.mivaro.mobile.lsy.pos_sales.activities.widget.LsyPosSalesNewAssistanceActItemView.getItemContent(startTimeView);
            // localize variables for thread safety
            // mCreatePubObservable != null
            boolean mCreatePubObservableJavaLangObjectNull = false;
            com.mivaro.mobile.lsy.pos_sales.activities.bean.NewAssistanceActCreateBean mCreatePubObservable = LsyPosSalesActivityNewAssistanceActBindingImpl.this.mCreatePubObservable;



            mCreatePubObservableJavaLangObjectNull = (mCreatePubObservable) != (null);
            if (mCreatePubObservableJavaLangObjectNull) {




                mCreatePubObservable.setStartTime(((java.lang.String) (itemContent)));
            }
        }
    };
    /**
     * Copies the end-time row into endTime; the matching change bit is 0x80.
     */
    private androidx.databinding.InverseBindingListener endTimeViewandroidContentAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of createPubObservable.endTime
            //         is createPubObservable.setEndTime((java.lang.String) itemContent)
            java.lang.String itemContent = com.mivaro.mobile.lsy.pos_sales.activities.widget.LsyPosSalesNewAssistanceActItemView.getItemContent(endTimeView);
            // localize variables for thread safety
            // mCreatePubObservable != null
            boolean mCreatePubObservableJavaLangObjectNull = false;
            com.mivaro.mobile.lsy.pos_sales.activities.bean.NewAssistanceActCreateBean mCreatePubObservable = LsyPosSalesActivityNewAssistanceActBindingImpl.this.mCreatePubObservable;



            mCreatePubObservableJavaLangObjectNull = (mCreatePubObservable) != (null);
            if (mCreatePubObservableJavaLangObjectNull) {




                mCreatePubObservable.setEndTime(((java.lang.String) (itemContent)));
            }
        }
    };
    /**
     * Copies the help-people row into helpPeople; the matching change bit is 0x100.
     */
    private androidx.databinding.InverseBindingListener helpPeopleViewandroidContentAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of createPubObservable.helpPeople
            //         is createPubObservable.setHelpPeople((java.lang.String) itemContent)
            java.lang.String itemContent = com.mivaro.mobile.lsy.pos_sales.activities.widget.LsyPosSalesNewAssistanceActItemView.getItemContent(helpPeopleView);
            // localize variables for thread safety
            // mCreatePubObservable != null
            boolean mCreatePubObservableJavaLangObjectNull = false;
            com.mivaro.mobile.lsy.pos_sales.activities.bean.NewAssistanceActCreateBean mCreatePubObservable = LsyPosSalesActivityNewAssistanceActBindingImpl.this.mCreatePubObservable;



            mCreatePubObservableJavaLangObjectNull = (mCreatePubObservable) != (null);
            if (mCreatePubObservableJavaLangObjectNull) {




                mCreatePubObservable.setHelpPeople(((java.lang.String) (itemContent)));
            }
        }
    };
    /**
     * Copies the help-limit-time row into helpLimitTime; the matching change bit is 0x200.
     */
    private androidx.databinding.InverseBindingListener helpLimitTimeViewandroidContentAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of createPubObservable.helpLimitTime
            //         is createPubObservable.setHelpLimitTime((java.lang.String) itemContent)
            java.lang.String itemContent = com.mivaro.mobile.lsy.pos_sales.activities.widget.LsyPosSalesNewAssistanceActItemView.getItemContent(helpLimitTimeView);
            // localize variables for thread safety
            // mCreatePubObservable != null
            boolean mCreatePubObservableJavaLangObjectNull = false;
            com.mivaro.mobile.lsy.pos_sales.activities.bean.NewAssistanceActCreateBean mCreatePubObservable = LsyPosSalesActivityNewAssistanceActBindingImpl.this.mCreatePubObservable;



            mCreatePubObservableJavaLangObjectNull = (mCreatePubObservable) != (null);
            if (mCreatePubObservableJavaLangObjectNull) {




                mCreatePubObservable.setHelpLimitTime(((java.lang.String) (itemContent)));
            }
        }
    };
    /**
     * Copies the activity-description row into activityDes; the matching change bit is 0x400.
     */
    private androidx.databinding.InverseBindingListener activityDesViewandroidContentAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of createPubObservable.activityDes
            //         is createPubObservable.setActivityDes((java.lang.String) itemContent)
            java.lang.String itemContent = com.mivaro.mobile.lsy.pos_sales.activities.widget.LsyPosSalesNewAssistanceActItemView.getItemContent(activityDesView);
            // localize variables for thread safety
            // mCreatePubObservable != null
            boolean mCreatePubObservableJavaLangObjectNull = false;
            com.mivaro.mobile.lsy.pos_sales.activities.bean.NewAssistanceActCreateBean mCreatePubObservable = LsyPosSalesActivityNewAssistanceActBindingImpl.this.mCreatePubObservable;



            mCreatePubObservableJavaLangObjectNull = (mCreatePubObservable) != (null);
            if (mCreatePubObservableJavaLangObjectNull) {




                mCreatePubObservable.setActivityDes(((java.lang.String) (itemContent)));
            }
        }
    };
    /**
     * Copies the coupon-demo row into couponDemo; the matching change bit is 0x800.
     */
    private androidx.databinding.InverseBindingListener couponDemoViewandroidContentAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of createPubObservable.couponDemo
            //         is createPubObservable.setCouponDemo((java.lang.String) itemContent)
            java.lang.String itemContent = com.mivaro.mobile.lsy.pos_sales.activities.widget.LsyPosSalesNewAssistanceActItemView.getItemContent(couponDemoView);
            // localize variables for thread safety
            // mCreatePubObservable != null
            boolean mCreatePubObservableJavaLangObjectNull = false;
            com.mivaro.mobile.lsy.pos_sales.activities.bean.NewAssistanceActCreateBean mCreatePubObservable = LsyPosSalesActivityNewAssistanceActBindingImpl.this.mCreatePubObservable;



            mCreatePubObservableJavaLangObjectNull = (mCreatePubObservable) != (null);
            if (mCreatePubObservableJavaLangObjectNull) {




                mCreatePubObservable.setCouponDemo(((java.lang.String) (itemContent)));
            }
        }
    };

    // 创建帮扶活动
    @Nullable
    private final android.view.View.OnClickListener mCreateActClickListener;

    /**
     * mapBindings walks the root view tree and fills a 17-slot array: tagged views by their tag
     * index, and the two id-only views at slots 15 and 16 via sViewsWithIds.
     */
    public LsyPosSalesActivityNewAssistanceActBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Delegating to the private constructor lets the array be built once and then handed out
        // slot by slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private LsyPosSalesActivityNewAssistanceActBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observable slots used by updateRegistration (0 for isInput, 1 for
        // the bean). The views that follow must keep the base constructor's parameter order:
        // applicable goods 13, button 14, layout 16, header 1, root container 0, scroll 15.
        super(bindingComponent, root, 2
            , (com.mivaro.mobile.lsy.pos_sales.activities.widget.LsyPosSalesNewAssistanceActItemView) bindings[13]
            , (androidx.appcompat.widget.AppCompatButton) bindings[14]
            , (android.widget.FrameLayout) bindings[16]
            , (com.mivaro.mobile.lsy.pos_sales.activities.widget.LsyPosSalesHeaderTitleView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.core.widget.NestedScrollView) bindings[15]
            );
        // Clearing the tags that mapBindings used to find each view leaves the views free of
        // binding markers once they are wired up.
        this.applicableGoodsView.setTag(null);
        this.createActBtn.setTag(null);
        this.headerTitleView.setTag(null);
        this.mainContainerView.setTag(null);
        this.useConditionView = (com.mivaro.mobile.lsy.pos_sales.activities.widget.LsyPosSalesNewAssistanceActItemView) bindings[10];
        this.useConditionView.setTag(null);
        this.couponPlanNumView = (com.mivaro.mobile.lsy.pos_sales.activities.widget.LsyPosSalesNewAssistanceActItemView) bindings[11];
        this.couponPlanNumView.setTag(null);
        this.couponValidityView = (com.mivaro.mobile.lsy.pos_sales.activities.widget.LsyPosSalesNewAssistanceActItemView) bindings[12];
        this.couponValidityView.setTag(null);
        this.activityNameView = (com.mivaro.mobile.lsy.pos_sales.activities.widget.LsyPosSalesNewAssistanceActItemView) bindings[2];
        this.activityNameView.setTag(null);
        this.activityThemeView = (com.mivaro.mobile.lsy.pos_sales.activities.widget.LsyPosSalesNewAssistanceActItemView) bindings[3];
        this.activityThemeView.setTag(null);
        this.startTimeView = (com.mivaro.mobile.lsy.pos_sales.activities.widget.LsyPosSalesNewAssistanceActItemView) bindings[4];
        this.startTimeView.setTag(null);
        this.endTimeView = (com.mivaro.mobile.lsy.pos_sales.activities.widget.LsyPosSalesNewAssistanceActItemView) bindings[5];
        this.endTimeView.setTag(null);
        this.helpPeopleView = (com.mivaro.mobile.lsy.pos_sales.activities.widget.LsyPosSalesNewAssistanceActItemView) bindings[6];
        this.helpPeopleView.setTag(null);
        this.helpLimitTimeView = (com.mivaro.mobile.lsy.pos_sales.activities.widget.LsyPosSalesNewAssistanceActItemView) bindings[7];
        this.helpLimitTimeView.setTag(null);
        this.activityDesView = (com.mivaro.mobile.lsy.pos_sales.activities.widget.LsyPosSalesNewAssistanceActItemView) bindings[8];
        this.activityDesView.setTag(null);
        this.couponDemoView = (com.mivaro.mobile.lsy.pos_sales.activities.widget.LsyPosSalesNewAssistanceActItemView) bindings[9];
        this.couponDemoView.setTag(null);
        // Tags the root with this binding so the binding can later be looked up from the view.
        setRootTag(root);
        // listeners
        mCreateActClickListener = new com.mivaro.mobile.lsy.pos_sales.generated.callback.OnClickListener(this, 1);
        // Sets only the all-bindings bit and requests a rebind. The first executeBindings then
        // attaches every listener and pushes every value; this call has to come after the click
        // listener is assigned, because that pass hands it to setOnClickListener.
        invalidateAll();
    }

    /**
     * Assigns instead of ORing, which also replaces the all-ones value the field starts with. This
     * is enough because every mask tested in executeBindings contains 0x10000; for example 0x10000
     * & 0x10042 is non-zero, so the start-time row is pushed.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10000L;
        }
        // requestRebind schedules executeBindings instead of running it inline, so several
        // invalidations before the next frame merge into one pass.
        requestRebind();
    }

    /**
     * Reports pending work whenever any dirty bit is set; the layout has no included or child
     * bindings to ask.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Dispatches on the BR id and returns false for an id this layout does not declare, so a
     * generic caller can tell the variable was ignored.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.mContext == variableId) {
            setMContext((com.mivaro.mobile.lsy.pos_sales.activities.ui.NewAssistanceActActivity) variable);
        }
        else if (BR.controller == variableId) {
            setController((com.mivaro.mobile.lsy.pos_sales.activities.ui.controll.NewAssistanceActController) variable);
        }
        else if (BR.createPubObservable == variableId) {
            setCreatePubObservable((com.mivaro.mobile.lsy.pos_sales.activities.bean.NewAssistanceActCreateBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The field is written before the bit is set, so the scheduled pass reads the new activity.
     * Bit 0x4 reruns both the isInput block (mask 0x10005) and the header adapter (mask 0x10004).
     */
    @Override
    public void setMContext(@Nullable com.mivaro.mobile.lsy.pos_sales.activities.ui.NewAssistanceActActivity MContext) {
        this.mMContext = MContext;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.mContext);
        super.requestRebind();
    }
    /**
     * Only stores the controller: it sets no dirty bit and requests no rebind, and executeBindings
     * never reads it, so swapping it leaves the views unchanged.
     */
    @Override
    public void setController(@Nullable com.mivaro.mobile.lsy.pos_sales.activities.ui.controll.NewAssistanceActController controller) {
        this.mController = controller;
    }
    /**
     * updateRegistration(1, ...) moves the change listener from the old bean to the new one in
     * slot 1, so later property changes arrive in onFieldChange with localFieldId 1.
     */
    @Override
    public void setCreatePubObservable(@Nullable com.mivaro.mobile.lsy.pos_sales.activities.bean.NewAssistanceActCreateBean CreatePubObservable) {
        updateRegistration(1, CreatePubObservable);
        this.mCreatePubObservable = CreatePubObservable;
        synchronized(this) {
            // Bit 0x2 is part of every bean mask, so a new bean re-reads and re-pushes all twelve
            // rows; for example 0x2 & 0x10012 is non-zero for the activity name.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.createPubObservable);
        super.requestRebind();
    }

    /**
     * localFieldId is the slot given to updateRegistration. Returning true tells the base class to
     * schedule a rebind, and an unknown slot returns false and is ignored.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeIsInput((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeCreatePubObservable((com.mivaro.mobile.lsy.pos_sales.activities.bean.NewAssistanceActCreateBean) object, fieldId);
        }
        return false;
    }
    /**
     * An ObservableField reports a new value with BR._all, so that is the only id that marks
     * isInput dirty. Any other id returns false and triggers no rebind.
     */
    private boolean onChangeIsInput(androidx.databinding.ObservableField<java.lang.Boolean> IsInput, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Maps each bean property id to its own bit, so a change to one field refreshes one row.
     * BR._all falls back to 0x2, which refreshes every row, and unknown ids return false.
     */
    private boolean onChangeCreatePubObservable(com.mivaro.mobile.lsy.pos_sales.activities.bean.NewAssistanceActCreateBean CreatePubObservable, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == BR.applicableGoodsName) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        else if (fieldId == BR.useCondition) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        else if (fieldId == BR.couponPlanNum) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        else if (fieldId == BR.couponValidity) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        else if (fieldId == BR.activityName) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == BR.activityTheme) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == BR.startTime) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == BR.endTime) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        else if (fieldId == BR.helpPeople) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        else if (fieldId == BR.helpLimitTime) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        else if (fieldId == BR.activityDes) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        else if (fieldId == BR.couponDemo) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and zeroed under the lock. A change that lands during this pass
        // then sets fresh bits and causes another pass instead of being wiped by a late clear.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String mCreatePubObservableActivityTheme = null;
        java.lang.Boolean mIsInputGet = null;
        // Both variables are read once into locals, so the whole pass works on one activity and
        // one bean even if a setter runs in between.
        com.mivaro.mobile.lsy.pos_sales.activities.ui.NewAssistanceActActivity mMContext = this.mMContext;
        androidx.databinding.ObservableField<java.lang.Boolean> mIsInput = null;
        android.graphics.drawable.Drawable createActBtnBackground = null;
        java.lang.String mCreatePubObservableHelpPeople = null;
        java.lang.String mCreatePubObservableHelpLimitTime = null;
        java.lang.String mCreatePubObservableCouponDemo = null;
        java.lang.String mCreatePubObservableApplicableGoodsName = null;
        java.lang.String mCreatePubObservableUseCondition = null;
        java.lang.String mCreatePubObservableEndTime = null;
        com.mivaro.mobile.lsy.pos_sales.activities.bean.NewAssistanceActCreateBean mCreatePubObservable = this.mCreatePubObservable;
        java.lang.String mCreatePubObservableActivityDes = null;
        java.lang.String mCreatePubObservableCouponPlanNum = null;
        boolean isInputValue = false;
        java.lang.String mCreatePubObservableStartTime = null;
        java.lang.String mCreatePubObservableCouponValidity = null;
        java.lang.String mCreatePubObservableActivityName = null;

        // This block runs when the isInput value changed (0x1), the activity changed (0x4), or on
        // a full rebind.
        if ((dirtyFlags & 0x10005L) != 0) {



                // With no activity, mIsInput stays null, and the button ends up disabled further
                // down.
                if (mMContext != null) {
                    // read MContext.isInput
                    mIsInput = mMContext.isInput;
                }
                // Re-registering slot 0 on every run keeps the listener attached to whatever
                // ObservableField the current activity exposes now; passing null drops the old
                // registration.
                updateRegistration(0, mIsInput);


                if (mIsInput != null) {
                    // read MContext.isInput.get()
                    mIsInputGet = mIsInput.get();
                }


                // unbox MContext.isInput.get(), null counts as false
                isInputValue = androidx.databinding.ViewDataBinding.safeUnbox(mIsInputGet);
            if((dirtyFlags & 0x10005L) != 0) {
                if(isInputValue) {
                        dirtyFlags |= 0x40000L;
                        dirtyFlags |= 0x40000L;
                }
                else {
                        dirtyFlags |= 0x20000L;
                        dirtyFlags |= 0x20000L;
                }
            }


                // read MContext.isInput.get() ? @drawable/lsy_pos_sales_shap_radiu_36px_3377ff : @drawable/lsy_pos_sales_shap_radiu_36px_999999
                createActBtnBackground = isInputValue ? (androidx.databinding.ViewDataBinding.getDrawableFromResource(createActBtn, R.drawable.lsy_pos_sales_shap_radiu_36px_3377ff)) : (androidx.databinding.ViewDataBinding.getDrawableFromResource(createActBtn, R.drawable.lsy_pos_sales_shap_radiu_36px_999999));
        }
        // 0x1fff2 is the bean bit, every per-field bit from 0x10 to 0x8000, and the all-bindings
        // bit. For example, if only couponDemo changed the flags are 0x800: the 0x10802 test
        // passes and the 0x10012 test does not, so one getter runs.
        if ((dirtyFlags & 0x1fff2L) != 0) {


            // Each inner test repeats the mask used for the matching view write below, so a value
            // is fetched only when its row will actually be updated.
            if ((dirtyFlags & 0x18002L) != 0) {

                    // With no bean every read is skipped and the row is handed null by
                    // setItemContent below.
                    if (mCreatePubObservable != null) {
                        // read createPubObservable.applicableGoodsName
                        mCreatePubObservableApplicableGoodsName = mCreatePubObservable.getApplicableGoodsName();
                    }
            }
            if ((dirtyFlags & 0x10012L) != 0) {

                    if (mCreatePubObservable != null) {
                        // read createPubObservable.activityName
                        mCreatePubObservableActivityName = mCreatePubObservable.getActivityName();
                    }
            }
            if ((dirtyFlags & 0x10022L) != 0) {

                    if (mCreatePubObservable != null) {
                        // read createPubObservable.activityTheme
                        mCreatePubObservableActivityTheme = mCreatePubObservable.getActivityTheme();
                    }
            }
            if ((dirtyFlags & 0x10042L) != 0) {

                    if (mCreatePubObservable != null) {
                        // read createPubObservable.startTime
                        mCreatePubObservableStartTime = mCreatePubObservable.getStartTime();
                    }
            }
            if ((dirtyFlags & 0x10082L) != 0) {

                    if (mCreatePubObservable != null) {
                        // read createPubObservable.endTime
                        mCreatePubObservableEndTime = mCreatePubObservable.getEndTime();
                    }
            }
            if ((dirtyFlags & 0x10102L) != 0) {

                    if (mCreatePubObservable != null) {
                        // read createPubObservable.helpPeople
                        mCreatePubObservableHelpPeople = mCreatePubObservable.getHelpPeople();
                    }
            }
            if ((dirtyFlags & 0x10202L) != 0) {

                    if (mCreatePubObservable != null) {
                        // read createPubObservable.helpLimitTime
                        mCreatePubObservableHelpLimitTime = mCreatePubObservable.getHelpLimitTime();
                    }
            }
            if ((dirtyFlags & 0x10402L) != 0) {

                    if (mCreatePubObservable != null) {
                        // read createPubObservable.activityDes
                        mCreatePubObservableActivityDes = mCreatePubObservable.getActivityDes();
                    }
            }
            if ((dirtyFlags & 0x10802L) != 0) {

                    if (mCreatePubObservable != null) {
                        // read createPubObservable.couponDemo
                        mCreatePubObservableCouponDemo = mCreatePubObservable.getCouponDemo();
                    }
            }
            if ((dirtyFlags & 0x11002L) != 0) {

                    if (mCreatePubObservable != null) {
                        // read createPubObservable.useCondition
                        mCreatePubObservableUseCondition = mCreatePubObservable.getUseCondition();
                    }
            }
            if ((dirtyFlags & 0x12002L) != 0) {

                    if (mCreatePubObservable != null) {
                        // read createPubObservable.couponPlanNum
                        mCreatePubObservableCouponPlanNum = mCreatePubObservable.getCouponPlanNum();
                    }
            }
            if ((dirtyFlags & 0x14002L) != 0) {

                    if (mCreatePubObservable != null) {
                        // read createPubObservable.couponValidity
                        mCreatePubObservableCouponValidity = mCreatePubObservable.getCouponValidity();
                    }
            }
        }
        // The applicable-goods row sits in the base class and is written first, with the same mask
        // that guarded its read.
        if ((dirtyFlags & 0x18002L) != 0) {

            com.mivaro.mobile.lsy.pos_sales.activities.widget.LsyPosSalesNewAssistanceActItemView.setItemContent(this.applicableGoodsView, mCreatePubObservableApplicableGoodsName);
        }
        // Runs only on a full rebind. The listeners are fixed fields of this object, so attaching
        // them once is enough and later partial passes leave them alone.
        if ((dirtyFlags & 0x10000L) != 0) {

            com.mivaro.mobile.lsy.pos_sales.activities.widget.LsyPosSalesNewAssistanceActItemView.setListener(this.applicableGoodsView, applicableGoodsViewandroidContentAttrChanged);
            this.createActBtn.setOnClickListener(mCreateActClickListener);
            com.mivaro.mobile.lsy.pos_sales.activities.widget.LsyPosSalesNewAssistanceActItemView.setListener(this.useConditionView, useConditionViewandroidContentAttrChanged);
            com.mivaro.mobile.lsy.pos_sales.activities.widget.LsyPosSalesNewAssistanceActItemView.setListener(this.couponPlanNumView, couponPlanNumViewandroidContentAttrChanged);
            com.mivaro.mobile.lsy.pos_sales.activities.widget.LsyPosSalesNewAssistanceActItemView.setListener(this.couponValidityView, couponValidityViewandroidContentAttrChanged);
            com.mivaro.mobile.lsy.pos_sales.activities.widget.LsyPosSalesNewAssistanceActItemView.setListener(this.activityNameView, activityNameViewandroidContentAttrChanged);
            com.mivaro.mobile.lsy.pos_sales.activities.widget.LsyPosSalesNewAssistanceActItemView.setListener(this.activityThemeView, activityThemeViewandroidContentAttrChanged);
            com.mivaro.mobile.lsy.pos_sales.activities.widget.LsyPosSalesNewAssistanceActItemView.setListener(this.startTimeView, startTimeViewandroidContentAttrChanged);
            com.mivaro.mobile.lsy.pos_sales.activities.widget.LsyPosSalesNewAssistanceActItemView.setListener(this.endTimeView, endTimeViewandroidContentAttrChanged);
            com.mivaro.mobile.lsy.pos_sales.activities.widget.LsyPosSalesNewAssistanceActItemView.setListener(this.helpPeopleView, helpPeopleViewandroidContentAttrChanged);
            com.mivaro.mobile.lsy.pos_sales.activities.widget.LsyPosSalesNewAssistanceActItemView.setListener(this.helpLimitTimeView, helpLimitTimeViewandroidContentAttrChanged);
            com.mivaro.mobile.lsy.pos_sales.activities.widget.LsyPosSalesNewAssistanceActItemView.setListener(this.activityDesView, activityDesViewandroidContentAttrChanged);
            com.mivaro.mobile.lsy.pos_sales.activities.widget.LsyPosSalesNewAssistanceActItemView.setListener(this.couponDemoView, couponDemoViewandroidContentAttrChanged);
        }
        // Enabled state and background come from the same isInputValue: true gives the first
        // drawable and an enabled button, while false, including a missing activity or null value,
        // gives the second drawable and a disabled one.
        if ((dirtyFlags & 0x10005L) != 0) {

            this.createActBtn.setEnabled(isInputValue);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.createActBtn, createActBtnBackground);
        }
        // The header view gets the activity directly, even when it is null; mask 0x10004 means it
        // refreshes only on an activity change or a full rebind.
        if ((dirtyFlags & 0x10004L) != 0) {

            com.mivaro.mobile.lsy.pos_sales.activities.widget.LsyPosSalesHeaderTitleView.setupAdapter(this.headerTitleView, mMContext);
        }
        // From here on, each row write is guarded by the same mask as its read above, so a row is
        // never set from a variable that was left null because it was skipped.
        if ((dirtyFlags & 0x11002L) != 0) {

            com.mivaro.mobile.lsy.pos_sales.activities.widget.LsyPosSalesNewAssistanceActItemView.setItemContent(this.useConditionView, mCreatePubObservableUseCondition);
        }
        if ((dirtyFlags & 0x12002L) != 0) {

            com.mivaro.mobile.lsy.pos_sales.activities.widget.LsyPosSalesNewAssistanceActItemView.setItemContent(this.couponPlanNumView, mCreatePubObservableCouponPlanNum);
        }
        if ((dirtyFlags & 0x14002L) != 0) {

            com.mivaro.mobile.lsy.pos_sales.activities.widget.LsyPosSalesNewAssistanceActItemView.setItemContent(this.couponValidityView, mCreatePubObservableCouponValidity);
        }
        if ((dirtyFlags & 0x10012L) != 0) {

            com.mivaro.mobile.lsy.pos_sales.activities.widget.LsyPosSalesNewAssistanceActItemView.setItemContent(this.activityNameView, mCreatePubObservableActivityName);
        }
        if ((dirtyFlags & 0x10022L) != 0) {

            com.mivaro.mobile.lsy.pos_sales.activities.widget.LsyPosSalesNewAssistanceActItemView.setItemContent(this.activityThemeView, mCreatePubObservableActivityTheme);
        }
        // A start-time change updates two rows: its own text, and the end-time row via
        // setOnSelectTime, which receives the new start time. An end-time change alone (0x80) does
        // not reach this block.
        if ((dirtyFlags & 0x10042L) != 0) {

            com.mivaro.mobile.lsy.pos_sales.activities.widget.LsyPosSalesNewAssistanceActItemView.setItemContent(this.startTimeView, mCreatePubObservableStartTime);
            com.mivaro.mobile.lsy.pos_sales.activities.widget.LsyPosSalesNewAssistanceActItemView.setOnSelectTime(this.endTimeView, mCreatePubObservableStartTime);
        }
        // The end-time text is written after its start-time input has been set above, with its own
        // mask 0x10082.
        if ((dirtyFlags & 0x10082L) != 0) {

            com.mivaro.mobile.lsy.pos_sales.activities.widget.LsyPosSalesNewAssistanceActItemView.setItemContent(this.endTimeView, mCreatePubObservableEndTime);
        }
        if ((dirtyFlags & 0x10102L) != 0) {

            com.mivaro.mobile.lsy.pos_sales.activities.widget.LsyPosSalesNewAssistanceActItemView.setItemContent(this.helpPeopleView, mCreatePubObservableHelpPeople);
        }
        if ((dirtyFlags & 0x10202L) != 0) {

            com.mivaro.mobile.lsy.pos_sales.activities.widget.LsyPosSalesNewAssistanceActItemView.setItemContent(this.helpLimitTimeView, mCreatePubObservableHelpLimitTime);
        }
        if ((dirtyFlags & 0x10402L) != 0) {

            com.mivaro.mobile.lsy.pos_sales.activities.widget.LsyPosSalesNewAssistanceActItemView.setItemContent(this.activityDesView, mCreatePubObservableActivityDes);
        }
        if ((dirtyFlags & 0x10802L) != 0) {

            com.mivaro.mobile.lsy.pos_sales.activities.widget.LsyPosSalesNewAssistanceActItemView.setItemContent(this.couponDemoView, mCreatePubObservableCouponDemo);
        }
    }
    /**
     * sourceId is not checked because the only callback created uses id 1. A click before the
     * activity variable is set does nothing.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View view) {
        // localize variables for thread safety
        // mMContext != null
        boolean mMContextJavaLangObjectNull = false;
        // The local copy keeps the null check and the onCreateHelp call on the same activity
        // reference.
        com.mivaro.mobile.lsy.pos_sales.activities.ui.NewAssistanceActActivity mMContext = this.mMContext;



        mMContextJavaLangObjectNull = (mMContext) != (null);
        if (mMContextJavaLangObjectNull) {


            mMContext.onCreateHelp(view);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): MContext.isInput
        flag 1 (0x2L): createPubObservable
        flag 2 (0x4L): MContext
        flag 4 (0x10L): createPubObservable.activityName
        flag 5 (0x20L): createPubObservable.activityTheme
        flag 6 (0x40L): createPubObservable.startTime
        flag 7 (0x80L): createPubObservable.endTime
        flag 8 (0x100L): createPubObservable.helpPeople
        flag 9 (0x200L): createPubObservable.helpLimitTime
        flag 10 (0x400L): createPubObservable.activityDes
        flag 11 (0x800L): createPubObservable.couponDemo
        flag 12 (0x1000L): createPubObservable.useCondition
        flag 13 (0x2000L): createPubObservable.couponPlanNum
        flag 14 (0x4000L): createPubObservable.couponValidity
        flag 15 (0x8000L): createPubObservable.applicableGoodsName
        flag 16 (0x10000L): all bindings
        flag 17 (0x20000L): MContext.isInput.get() is false
        flag 18 (0x40000L): MContext.isInput.get() is true
    flag mapping end*/
}
