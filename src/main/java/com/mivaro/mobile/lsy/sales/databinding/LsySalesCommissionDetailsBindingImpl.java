/*
 * Binds the commission details screen to a CommissionDetailsActivity. The screen is a root
 * ConstraintLayout that holds a header bar, an empty-state layout and a failure layout as nested
 * bindings, plus a status bar view, a QuarterView selector and a pull-to-refresh list. Setting the
 * activity, or a change in its isEmptyView or isErrorView observable fields, sets bits in
 * mDirtyFlags and requests a rebind. executeBindings then reads those bits and shows or hides the
 * empty and failure layouts. The three nested bindings are invalidated, given the lifecycle owner
 * and executed together with this one, and their pending work counts as pending here.
 */
package com.mivaro.mobile.lsy.sales.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.mivaro.mobile.lsy.sales.BR;

public class LsySalesCommissionDetailsBindingImpl extends LsySalesCommissionDetailsBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are seven binding slots in all. Slot 0, the root, hosts the three included
        // layouts, which land in slots 1 to 3 in the order of the name, slot and layout arrays.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0, 
            new String[] {"lsy_sales_header_title_bar", "lsy_sales_empty", "lsy_sales_faild"},
            new int[] {1, 2, 3},
            new int[] {com.mivaro.mobile.lsy.sales.R.layout.lsy_sales_header_title_bar, com.mivaro.mobile.lsy.sales.R.layout.lsy_sales_empty,
                com.mivaro.mobile.lsy.sales.R.layout.lsy_sales_faild});
        // Views found by id fill slots 4 to 6, which the constructor casts to the status bar view,
        // the QuarterView and the list.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.mivaro.mobile.lsy.sales.R.id.status_bar, 4);
        sViewsWithIds.put(com.mivaro.mobile.lsy.sales.R.id.quarter_select_view, 5);
        sViewsWithIds.put(com.mivaro.mobile.lsy.sales.R.id.mRecyclerView, 6);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public LsySalesCommissionDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private LsySalesCommissionDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 is the number of observed local fields, ids 0 to 4, that onFieldChange and
        // updateRegistration use: the two activity observables and the three nested bindings.
        super(bindingComponent, root, 5
            , (com.mivaro.mobile.lsy.sales.databinding.LsySalesHeaderTitleBarBinding) bindings[1]
            , (com.mivaro.mobile.lsy.components.view.pulltorefresh.PullToRefreshRecyclerView) bindings[6]
            , (com.mivaro.mobile.lsy.sales.databinding.LsySalesEmptyBinding) bindings[2]
            , (com.mivaro.mobile.lsy.sales.databinding.LsySalesFaildBinding) bindings[3]
            , (com.mivaro.mobile.lsy.sales.achievements.widget.QuarterView) bindings[5]
            , (android.view.View) bindings[4]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // invalidateAll sets bit 0x40, which lies in both visibility masks, so the first bind
        // computes both the empty and the failure visibility.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment drops any other pending bits. 0x40 alone is enough because it
                // is part of every mask executeBindings tests (0x69, 0x61 and 0x68).
                mDirtyFlags = 0x40L;
        }
        headerLayout.invalidateAll();
        productEmpty.invalidateAll();
        productErrorView.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (headerLayout.hasPendingBindings()) {
            return true;
        }
        if (productEmpty.hasPendingBindings()) {
            return true;
        }
        if (productErrorView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.activity belongs to this layout. Any other id returns false and leaves state
        // untouched, while a value of the wrong type fails the cast.
        if (BR.activity == variableId) {
            setActivity((com.mivaro.mobile.lsy.sales.achievements.ui.CommissionDetailsActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setActivity(@Nullable com.mivaro.mobile.lsy.sales.achievements.ui.CommissionDetailsActivity Activity) {
        this.mActivity = Activity;
        synchronized(this) {
            // Bit 0x20 is in both masks 0x61 and 0x68, so a new activity, or null, makes the next
            // pass re-read both observables and re-register their listeners. With null, both
            // fields stay null, safeUnbox gives false, and both layouts become GONE.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.activity);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        headerLayout.setLifecycleOwner(lifecycleOwner);
        productEmpty.setLifecycleOwner(lifecycleOwner);
        productErrorView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration: 0 and 3 are the activity's
        // observables, and 1, 2 and 4 are the nested bindings. Returning true marks a change worth
        // a rebind; unknown ids return false.
        switch (localFieldId) {
            case 0 :
                return onChangeActivityIsEmptyView((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeProductErrorView((com.mivaro.mobile.lsy.sales.databinding.LsySalesFaildBinding) object, fieldId);
            case 2 :
                return onChangeHeaderLayout((com.mivaro.mobile.lsy.sales.databinding.LsySalesHeaderTitleBarBinding) object, fieldId);
            case 3 :
                return onChangeActivityIsErrorView((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeProductEmpty((com.mivaro.mobile.lsy.sales.databinding.LsySalesEmptyBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeActivityIsEmptyView(androidx.databinding.ObservableField<java.lang.Boolean> ActivityIsEmptyView, int fieldId) {
        // Only a whole-object notification counts. ObservableField.set reports its change with
        // BR._all, so every value change of isEmptyView lands here and sets bit 0x1.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeProductErrorView(com.mivaro.mobile.lsy.sales.databinding.LsySalesFaildBinding ProductErrorView, int fieldId) {
        // Bits 0x2, 0x4 and 0x10 from the nested bindings fall outside mask 0x69. They only cause
        // a pass in which executeBindingsOn refreshes the nested layouts and leaves visibility
        // alone.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeActivityIsErrorView(androidx.databinding.ObservableField<java.lang.Boolean> ActivityIsErrorView, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeHeaderLayout(com.mivaro.mobile.lsy.sales.databinding.LsySalesHeaderTitleBarBinding HeaderLayout, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeProductEmpty(com.mivaro.mobile.lsy.sales.databinding.LsySalesEmptyBinding ProductEmpty, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing the flags under one lock means a change that arrives while views are
        // being updated sets a fresh bit for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int activityIsEmptyViewViewVISIBLEViewGONE = 0;
        com.mivaro.mobile.lsy.sales.achievements.ui.CommissionDetailsActivity activity = mActivity;
        int activityIsErrorViewViewVISIBLEViewGONE = 0;
        java.lang.Boolean activityIsErrorViewGet = null;
        androidx.databinding.ObservableField<java.lang.Boolean> activityIsEmptyView = null;
        java.lang.Boolean activityIsEmptyViewGet = null;
        androidx.databinding.ObservableField<java.lang.Boolean> activityIsErrorView = null;

        // 0x69 is the union of 0x61 (isEmptyView, activity, invalidateAll) and 0x68 (isErrorView,
        // activity, invalidateAll). For example, an isErrorView change sets only 0x8. Since 0x8 &
        // 0x61 is 0, the empty layout is skipped, while 0x8 & 0x68 is nonzero, so the failure
        // layout is recomputed.
        if ((dirtyFlags & 0x69L) != 0) {


			if ((dirtyFlags & 0x61L) != 0) {

					if (activity != null) {
						// read activity.isEmptyView
						activityIsEmptyView = activity.isEmptyView;
					}
					// Re-points local slot 0 at the current activity's field, so a replaced
					// activity's field no longer triggers rebinds here.
					updateRegistration(0, activityIsEmptyView);


					if (activityIsEmptyView != null) {
						// read activity.isEmptyView.get()
						activityIsEmptyViewGet = activityIsEmptyView.get();
					}


					// read safeUnbox(activity.isEmptyView.get())
					boolean activityIsEmptyViewGetBoolean = androidx.databinding.ViewDataBinding.safeUnbox(activityIsEmptyViewGet);
				if((dirtyFlags & 0x61L) != 0) {
					if(activityIsEmptyViewGetBoolean) {
							dirtyFlags |= 0x100L;
					}
					else {
							dirtyFlags |= 0x80L;
					}
				}


					// empty view is shown only while isEmptyView is true
					activityIsEmptyViewViewVISIBLEViewGONE = androidx.databinding.ViewDataBinding.safeUnbox(activityIsEmptyViewGetBoolean) ? android.view.View.VISIBLE : android.view.View.GONE;
			}
			if ((dirtyFlags & 0x68L) != 0) {

					if (activity != null) {
						// read activity.isErrorView
						activityIsErrorView = activity.isErrorView;
					}
					updateRegistration(3, activityIsErrorView);


					if (activityIsErrorView != null) {
						// read activity.isErrorView.get()
						activityIsErrorViewGet = activityIsErrorView.get();
					}


					// read safeUnbox(activity.isErrorView.get())
					boolean activityIsErrorViewGetBoolean = androidx.databinding.ViewDataBinding.safeUnbox(activityIsErrorViewGet);
				if((dirtyFlags & 0x68L) != 0) {
					if(activityIsErrorViewGetBoolean) {
							dirtyFlags |= 0x400L;
					}
					else {
							dirtyFlags |= 0x200L;
					}
				}


					// error view is shown only while isErrorView is true
					activityIsErrorViewViewVISIBLEViewGONE = androidx.databinding.ViewDataBinding.safeUnbox(activityIsErrorViewGetBoolean) ? android.view.View.VISIBLE : android.view.View.GONE;
			}
        }
        // The same mask guards the write because the visibility variable keeps its initial 0,
        // which equals View.VISIBLE, whenever it was not computed in this pass.
        if ((dirtyFlags & 0x61L) != 0) {

            this.productEmpty.getRoot().setVisibility(activityIsEmptyViewViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x68L) != 0) {

            this.productErrorView.getRoot().setVisibility(activityIsErrorViewViewVISIBLEViewGONE);
        }
        // The nested layouts run their own pending bindings on every pass, after this layout's
        // visibility changes.
        executeBindingsOn(headerLayout);
        executeBindingsOn(productEmpty);
        executeBindingsOn(productErrorView);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): activity.isEmptyView
        flag 1 (0x2L): productErrorView
        flag 2 (0x4L): headerLayout
        flag 3 (0x8L): activity.isErrorView
        flag 4 (0x10L): productEmpty
        flag 5 (0x20L): activity
        flag 6 (0x40L): invalidateAll
        flag 7 (0x80L): activity.isEmptyView.get() ? View.VISIBLE : View.GONE
        flag 8 (0x100L): activity.isEmptyView.get() ? View.VISIBLE : View.GONE
        flag 9 (0x200L): activity.isErrorView.get() ? View.VISIBLE : View.GONE
        flag 10 (0x400L): activity.isErrorView.get() ? View.VISIBLE : View.GONE
    flag mapping end*/
}
