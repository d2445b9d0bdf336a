/*
 * Binds the assistance-detail layout to a HelpActAssistanceDetailObservable and an
 * AssistanceDetailActActivity. Each of twelve detail strings goes into its own
 * LsyPosSalesNewAssistanceActItemView, and the activity's isFaildView decides whether the included
 * net-error layout or the scroll content is shown. Setters and observable callbacks only OR bits
 * into mDirtyFlags and request a rebind. executeBindings later takes a snapshot of those bits,
 * clears them and updates only the views whose bits are set. The included error binding is
 * invalidated, checked for pending work and executed together with this one.
 */
package com.mivaro.mobile.lsy.pos_sales.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableField;
import androidx.lifecycle.LifecycleOwner;

import com.mivaro.mobile.lsy.pos_sales.BR;
import com.mivaro.mobile.lsy.pos_sales.R;
import com.mivaro.mobile.lsy.pos_sales.activities.bean.HelpActAssistanceDetailObservable;

/**
 * dataBinding包裹类
 */
public class LsyPosSalesActivityAssistanceDetailActBindingImpl extends LsyPosSalesActivityAssistanceDetailActBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Sixteen slots: 0 is the root, 1 the scroll view, 2 to 13 the item views, 14 the included
        // error layout and 15 the header title.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(16);
        // The include sits under slot 0, the root, and its binding lands in slot 14, which the
        // constructor passes to the base class as errerLayoutView.
        sIncludes.setIncludes(0, 
            new String[] {"lsy_pos_sales_binding_net_error"},
            new int[] {14},
            new int[] {R.layout.lsy_pos_sales_binding_net_error});
        sViewsWithIds = new android.util.SparseIntArray();
        // The header title has an id but no bound expressions, so it is only looked up and stored
        // in slot 15.
        sViewsWithIds.put(R.id.header_title_view, 15);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * The item views in slots 2 to 13 have no id and are found through their binding tags; each
     * one shows a single detail string written in executeBindings.
     */
    @NonNull
    private final com.mivaro.mobile.lsy.pos_sales.activities.widget.LsyPosSalesNewAssistanceActItemView mboundView10;
    @NonNull
    private final com.mivaro.mobile.lsy.pos_sales.activities.widget.LsyPosSalesNewAssistanceActItemView mboundView11;
    @NonNull
    private final com.mivaro.mobile.lsy.pos_sales.activities.widget.LsyPosSalesNewAssistanceActItemView mboundView12;
    @NonNull
    private final com.mivaro.mobile.lsy.pos_sales.activities.widget.LsyPosSalesNewAssistanceActItemView mboundView13;
    @NonNull
    private final com.mivaro.mobile.lsy.pos_sales.activities.widget.LsyPosSalesNewAssistanceActItemView mboundView2;
    @NonNull
    private final com.mivaro.mobile.lsy.pos_sales.activities.widget.LsyPosSalesNewAssistanceActItemView mboundView3;
    @NonNull
    private final com.mivaro.mobile.lsy.pos_sales.activities.widget.LsyPosSalesNewAssistanceActItemView mboundView4;
    @NonNull
    private final com.mivaro.mobile.lsy.pos_sales.activities.widget.LsyPosSalesNewAssistanceActItemView mboundView5;
    @NonNull
    private final com.mivaro.mobile.lsy.pos_sales.activities.widget.LsyPosSalesNewAssistanceActItemView mboundView6;
    @NonNull
    private final com.mivaro.mobile.lsy.pos_sales.activities.widget.LsyPosSalesNewAssistanceActItemView mboundView7;
    @NonNull
    private final com.mivaro.mobile.lsy.pos_sales.activities.widget.LsyPosSalesNewAssistanceActItemView mboundView8;
    @NonNull
    private final com.mivaro.mobile.lsy.pos_sales.activities.widget.LsyPosSalesNewAssistanceActItemView mboundView9;
    // dirty flag
    private long mDirtyFlags = -1L;

    public LsyPosSalesActivityAssistanceDetailActBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and fills a 16-element array by tag and by id;
        // the private constructor then casts each slot to its view type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private LsyPosSalesActivityAssistanceDetailActBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three observable slots are reserved: 0 for the detail, 1 for the activity's isFaildView
        // field and 2 for the included error binding, matching the cases in onFieldChange.
        super(bindingComponent, root, 3
            , (com.mivaro.mobile.lsy.pos_sales.databinding.LsyPosSalesBindingNetErrorBinding) bindings[14]
            , (com.mivaro.mobile.lsy.pos_sales.activities.widget.LsyPosSalesHeaderTitleView) bindings[15]
            , (androidx.core.widget.NestedScrollView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The tags only served as markers for mapBindings, so each bound view's tag is set back to
        // null once it is found.
        this.mboundView0.setTag(null);
        this.mboundView10 = (com.mivaro.mobile.lsy.pos_sales.activities.widget.LsyPosSalesNewAssistanceActItemView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (com.mivaro.mobile.lsy.pos_sales.activities.widget.LsyPosSalesNewAssistanceActItemView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (com.mivaro.mobile.lsy.pos_sales.activities.widget.LsyPosSalesNewAssistanceActItemView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (com.mivaro.mobile.lsy.pos_sales.activities.widget.LsyPosSalesNewAssistanceActItemView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView2 = (com.mivaro.mobile.lsy.pos_sales.activities.widget.LsyPosSalesNewAssistanceActItemView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (com.mivaro.mobile.lsy.pos_sales.activities.widget.LsyPosSalesNewAssistanceActItemView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (com.mivaro.mobile.lsy.pos_sales.activities.widget.LsyPosSalesNewAssistanceActItemView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (com.mivaro.mobile.lsy.pos_sales.activities.widget.LsyPosSalesNewAssistanceActItemView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (com.mivaro.mobile.lsy.pos_sales.activities.widget.LsyPosSalesNewAssistanceActItemView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (com.mivaro.mobile.lsy.pos_sales.activities.widget.LsyPosSalesNewAssistanceActItemView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (com.mivaro.mobile.lsy.pos_sales.activities.widget.LsyPosSalesNewAssistanceActItemView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (com.mivaro.mobile.lsy.pos_sales.activities.widget.LsyPosSalesNewAssistanceActItemView) bindings[9];
        this.mboundView9.setTag(null);
        this.scrollLayout.setTag(null);
        // Attaches this binding to the root view so that a later lookup of the binding on that
        // view finds it.
        setRootTag(root);
        // Runs last, so every view field is assigned before the first rebind is scheduled.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10000 is part of every mask in executeBindings, so the next pass reads all
                // detail fields and the failure flag. Assigning instead of OR-ing drops partial
                // bits, which the full pass covers anyway.
                mDirtyFlags = 0x10000L;
        }
        // The included layout keeps its own dirty state, so it has to be invalidated separately.
        errerLayoutView.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means executeBindings has work to do; the lock is the same one that
            // guards every write to mDirtyFlags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included layout also counts, because executeBindings runs that
        // layout through executeBindingsOn.
        if (errerLayoutView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only the two variable ids used by this layout are accepted; any other id changes nothing
        // and returns false.
        boolean variableSet = true;
        if (BR.detail == variableId) {
            setDetail((HelpActAssistanceDetailObservable) variable);
        }
        else if (BR.mContext == variableId) {
            setMContext((com.mivaro.mobile.lsy.pos_sales.activities.ui.AssistanceDetailActActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDetail(@Nullable HelpActAssistanceDetailObservable Detail) {
        // Registers the new detail in observable slot 0 and drops the listener on any previous
        // one, so property changes reach onChangeDetail; passing null just unregisters.
        updateRegistration(0, Detail);
        this.mDetail = Detail;
        synchronized(this) {
            // Bit 0x1 is in every detail mask, so replacing the object refreshes all twelve item
            // views.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.detail);
        super.requestRebind();
    }
    @Override
    public void setMContext(@Nullable com.mivaro.mobile.lsy.pos_sales.activities.ui.AssistanceDetailActActivity MContext) {
        // Nothing is registered here; the activity's isFaildView field is registered in slot 1
        // during executeBindings.
        this.mMContext = MContext;
        synchronized(this) {
            // Bit 0x8 is part of mask 0x1000a only, so just the visibility of the error layout and
            // the scroll view is recomputed.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.mContext);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so that the included layout observes LiveData with the same lifecycle as this
        // binding.
        errerLayoutView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each case matches a slot registered through updateRegistration. Returning true marks
        // dirty bits and lets the base class schedule a rebind; false means the change is ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeDetail((HelpActAssistanceDetailObservable) object, fieldId);
            case 1 :
                return onChangeMContextIsFaildView((ObservableField<Boolean>) object, fieldId);
            case 2 :
                return onChangeErrerLayoutView((com.mivaro.mobile.lsy.pos_sales.databinding.LsyPosSalesBindingNetErrorBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDetail(HelpActAssistanceDetailObservable Detail, int fieldId) {
        // BR._all signals that every property may have changed, so it marks the same bit as
        // replacing the detail object.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.activityTitle) {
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
        else if (fieldId == BR.helpNum) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        else if (fieldId == BR.activityLimitHours) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        else if (fieldId == BR.activityDesc) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        else if (fieldId == BR.couponValue) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        else if (fieldId == BR.couponLimitValue) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        else if (fieldId == BR.couponCount) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        else if (fieldId == BR.validateDays) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        else if (fieldId == BR.goodsRangeTypeName) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        // A property id not bound in this layout sets no bit and returns false.
        return false;
    }
    private boolean onChangeMContextIsFaildView(ObservableField<Boolean> MContextIsFaildView, int fieldId) {
        // Only BR._all is handled, because an ObservableField reports a change of its value with
        // that id.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeErrerLayoutView(com.mivaro.mobile.lsy.pos_sales.databinding.LsyPosSalesBindingNetErrorBinding ErrerLayoutView, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The snapshot is taken and cleared under the lock, so a change that arrives during
            // this pass sets fresh bits for a later pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int mContextIsFaildViewInt0View8View0 = 0;
        java.lang.String detailGoodsRangeTypeName = null;
        java.lang.String detailStartTime = null;
        java.lang.String detailCouponValue = null;
        java.lang.String detailHelpNum = null;
        java.lang.String detailActivityLimitHours = null;
        java.lang.String detailCouponCount = null;
        java.lang.String detailActivityThemeJavaLangString = null;
        java.lang.String detailActivityTitle = null;
        java.lang.String detailCouponLimitValue = null;
        java.lang.String detailValidateDays = null;
        int mContextIsFaildViewInt0View0 = 0;
        java.lang.String detailActivityDesc = null;
        com.mivaro.mobile.lsy.pos_sales.activities.bean.HelpActAssistanceDetailObservable detail = mDetail;
        com.mivaro.mobile.lsy.pos_sales.activities.ui.AssistanceDetailActActivity mContext = mMContext;
        java.lang.String detailEndTime = null;
        boolean mContextIsFaildViewDerefBoolean1 = false;
        ObservableField<java.lang.Boolean> mContextIsFaildViewBoolean1 = null;

        // 0x1fff1 combines 0x1, bits 0x10 to 0x8000 and 0x10000, so the detail getters run only
        // when something about the detail changed.
        if ((dirtyFlags & 0x1fff1L) != 0) {
            // Each mask is 0x10000, 0x1 and that property's own bit. For example, 0x12001 reads
            // couponCount on a full refresh, on a new detail object or on a couponCount change. A
            // null detail gives null for every string.
            if ((dirtyFlags & 0x12001L) != 0) {
                    // read Detail.couponCount
                    detailCouponCount = ((detail != null) ? detail.getCouponCount() : null);
            }
            if ((dirtyFlags & 0x11001L) != 0) {
                    // read Detail.couponLimitValue
                    detailCouponLimitValue = ((detail != null) ? detail.getCouponLimitValue() : null);
            }
            if ((dirtyFlags & 0x10801L) != 0) {
                    // read Detail.couponValue
                    detailCouponValue = ((detail != null) ? detail.getCouponValue() : null);
            }
            if ((dirtyFlags & 0x10021L) != 0) {
                    // read Detail.activityTheme
                    detailActivityThemeJavaLangString = ((detail != null) ? detail.getActivityTheme() : null);
            }
            if ((dirtyFlags & 0x10011L) != 0) {
                    // read Detail.activityTitle
                    detailActivityTitle = ((detail != null) ? detail.getActivityTitle() : null);
            }
            if ((dirtyFlags & 0x10101L) != 0) {
                    // read Detail.helpNum
                    detailHelpNum = ((detail != null) ? detail.getHelpNum() : null);
            }
            if ((dirtyFlags & 0x10081L) != 0) {
                    // read Detail.endTime
                    detailEndTime = ((detail != null) ? detail.getEndTime() : null);
            }
            if ((dirtyFlags & 0x14001L) != 0) {
                    // read Detail.validateDays
                    detailValidateDays = ((detail != null) ? detail.getValidateDays() : null);
            }
            if ((dirtyFlags & 0x10041L) != 0) {
                    // read Detail.startTime
                    detailStartTime = ((detail != null) ? detail.getStartTime() : null);
            }
            if ((dirtyFlags & 0x10401L) != 0) {
                    // read Detail.activityDesc
                    detailActivityDesc = ((detail != null) ? detail.getActivityDesc() : null);
            }
            if ((dirtyFlags & 0x10201L) != 0) {
                    // read Detail.activityLimitHours
                    detailActivityLimitHours = ((detail != null) ? detail.getActivityLimitHours() : null);
            }
            if ((dirtyFlags & 0x18001L) != 0) {
                    // read Detail.goodsRangeTypeName
                    detailGoodsRangeTypeName = ((detail != null) ? detail.getGoodsRangeTypeName() : null);
            }
        }
        // 0x1000a covers a full refresh (0x10000), a new activity (0x8) or a change in its
        // isFaildView field (0x2).
        if ((dirtyFlags & 0x1000aL) != 0) {


                    // read MContext.isFaildView
                    mContextIsFaildViewBoolean1 = ((mContext != null) ? mContext.isFaildView : null);
                    // Registering again on every pass keeps slot 1 tied to the current activity's
                    // field; a null activity unregisters the slot.
                    updateRegistration(1, mContextIsFaildViewBoolean1);


                    // read MContext.isFaildView.get()
                    mContextIsFaildViewDerefBoolean1 = androidx.databinding.ViewDataBinding.safeUnbox(((mContextIsFaildViewBoolean1 != null) ? mContextIsFaildViewBoolean1.get() : null));


                if((dirtyFlags & 0x1000aL) != 0) {
                    if(mContextIsFaildViewDerefBoolean1) {
                            dirtyFlags |= 0x40000L;
                            dirtyFlags |= 0x100000L;
                    }
                    else {
                            dirtyFlags |= 0x20000L;
                            dirtyFlags |= 0x80000L;
                    }
                }


                    // read MContext.isFaildView ? View.VISIBLE : View.GONE
                    mContextIsFaildViewInt0View8View0 = ((mContextIsFaildViewDerefBoolean1) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    // read MContext.isFaildView ? View.GONE : View.VISIBLE
                    mContextIsFaildViewInt0View0 = ((mContextIsFaildViewDerefBoolean1) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }

        if ((dirtyFlags & 0x1000aL) != 0) {
            // The included binding's root view is the one hidden or shown.
            errerLayoutView.getRoot().setVisibility(mContextIsFaildViewInt0View8View0);
            this.scrollLayout.setVisibility(mContextIsFaildViewInt0View0);
        }
        // Each write repeats its read mask, so a view is touched only when its string was just
        // read; otherwise the null default would overwrite content that is still current.
        if ((dirtyFlags & 0x11001L) != 0) {
            com.mivaro.mobile.lsy.pos_sales.activities.widget.LsyPosSalesNewAssistanceActItemView.setItemContent(this.mboundView10, detailCouponLimitValue);
        }
        if ((dirtyFlags & 0x12001L) != 0) {
            com.mivaro.mobile.lsy.pos_sales.activities.widget.LsyPosSalesNewAssistanceActItemView.setItemContent(this.mboundView11, detailCouponCount);
        }
        if ((dirtyFlags & 0x14001L) != 0) {
            com.mivaro.mobile.lsy.pos_sales.activities.widget.LsyPosSalesNewAssistanceActItemView.setItemContent(this.mboundView12, detailValidateDays);
        }
        if ((dirtyFlags & 0x18001L) != 0) {
            com.mivaro.mobile.lsy.pos_sales.activities.widget.LsyPosSalesNewAssistanceActItemView.setItemContent(this.mboundView13, detailGoodsRangeTypeName);
        }
        if ((dirtyFlags & 0x10011L) != 0) {
            com.mivaro.mobile.lsy.pos_sales.activities.widget.LsyPosSalesNewAssistanceActItemView.setItemContent(this.mboundView2, detailActivityTitle);
        }
        if ((dirtyFlags & 0x10021L) != 0) {
            com.mivaro.mobile.lsy.pos_sales.activities.widget.LsyPosSalesNewAssistanceActItemView.setItemContent(this.mboundView3, detailActivityThemeJavaLangString);
        }
        if ((dirtyFlags & 0x10041L) != 0) {
            com.mivaro.mobile.lsy.pos_sales.activities.widget.LsyPosSalesNewAssistanceActItemView.setItemContent(this.mboundView4, detailStartTime);
        }
        if ((dirtyFlags & 0x10081L) != 0) {
            com.mivaro.mobile.lsy.pos_sales.activities.widget.LsyPosSalesNewAssistanceActItemView.setItemContent(this.mboundView5, detailEndTime);
        }
        if ((dirtyFlags & 0x10101L) != 0) {
            com.mivaro.mobile.lsy.pos_sales.activities.widget.LsyPosSalesNewAssistanceActItemView.setItemContent(this.mboundView6, detailHelpNum);
        }
        if ((dirtyFlags & 0x10201L) != 0) {
            com.mivaro.mobile.lsy.pos_sales.activities.widget.LsyPosSalesNewAssistanceActItemView.setItemContent(this.mboundView7, detailActivityLimitHours);
        }
        if ((dirtyFlags & 0x10401L) != 0) {
            com.mivaro.mobile.lsy.pos_sales.activities.widget.LsyPosSalesNewAssistanceActItemView.setItemContent(this.mboundView8, detailActivityDesc);
        }
        if ((dirtyFlags & 0x10801L) != 0) {
            com.mivaro.mobile.lsy.pos_sales.activities.widget.LsyPosSalesNewAssistanceActItemView.setItemContent(this.mboundView9, detailCouponValue);
        }
        // Runs the included error layout's own pending bindings as part of this pass.
        executeBindingsOn(errerLayoutView);
    }
}
