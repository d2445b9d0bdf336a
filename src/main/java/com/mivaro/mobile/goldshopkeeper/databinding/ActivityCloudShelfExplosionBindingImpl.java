/*
 * Concrete binding for the cloud shelf explosion layout. It maps the layout's views into slots,
 * keeps a bit mask of pending changes, and in executeBindings turns those changes into view state.
 * Setting the activity variable, or a change reported by its isFaildView ObservableField, sets a
 * dirty bit and schedules a rebind. Three click callbacks, numbered 1 to 3, are attached once and
 * dispatch through _internalCallbackOnClick to the activity current at click time.
 */
package com.mivaro.mobile.goldshopkeeper.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.mivaro.mobile.goldshopkeeper.R;

public class ActivityCloudShelfExplosionBindingImpl extends ActivityCloudShelfExplosionBinding  implements com.mivaro.mobile.goldshopkeeper.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * These views are found by id rather than by binding tag: rl_title goes to slot 6 and
     * tv_item_tool_bar_title to slot 7. Slots 0 to 5 hold the tagged views.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rl_title, 6);
        sViewsWithIds.put(R.id.tv_item_tool_bar_title, 7);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback3;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    /**
     * Bit mask of pending updates: 0x1 means isFaildView changed, 0x2 means the activity variable
     * was replaced, and 0x8 means a full refresh. The starting value -1 sets every bit until the
     * constructor's invalidateAll narrows it to 0x8.
     */
    private long mDirtyFlags = -1L;

    public ActivityCloudShelfExplosionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 is the number of binding slots, one for each view index 0 to 7 used below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityCloudShelfExplosionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 1 reserves registration slot 0, which is used for the
        // isFaildView observable.
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[1]
            , (com.mivaro.mobile.lsy.components.view.pulltorefresh.PullToRefreshRecyclerView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (com.mivaro.mobile.goldshopkeeper.workbench.storemanagerrecommend.view.EmptyOrErrorViewNewPurchase) bindings[4]
            );
        // Clears the tags that mapBindings read to locate these views.
        this.addRecPro.setTag(null);
        this.ivInfo.setTag(null);
        this.ivItemToolBarBack.setTag(null);
        this.mRecyclerView.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.vError.setTag(null);
        // Stores this binding on the root view, so a later lookup on that view returns this
        // instance.
        setRootTag(root);
        // The number given to each callback is the sourceId it reports to
        // _internalCallbackOnClick.
        mCallback1 = new com.mivaro.mobile.goldshopkeeper.generated.callback.OnClickListener(this, 1);
        mCallback3 = new com.mivaro.mobile.goldshopkeeper.generated.callback.OnClickListener(this, 3);
        mCallback2 = new com.mivaro.mobile.goldshopkeeper.generated.callback.OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of OR-ing, because 0x8 alone already falls inside the 0xb and
                // 0x8 tests and so selects every update block.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // These are the numeric ids of the two bindable variables. Any other id changes nothing
        // and returns false.
        if (70 == variableId) {
            setMContext((com.mivaro.mobile.goldshopkeeper.workbench.cloudgoodsshelves.ui.CloudShelfExplosionActivity) variable);
        }
        else if (90 == variableId) {
            setPresenter((com.mivaro.mobile.goldshopkeeper.workbench.cloudgoodsshelves.presenter.CloudShelfExplosionPresenter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMContext(@Nullable com.mivaro.mobile.goldshopkeeper.workbench.cloudgoodsshelves.ui.CloudShelfExplosionActivity mContext) {
        this.mMContext = mContext;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(70);
        super.requestRebind();
    }
    @Override
    public void setPresenter(@Nullable com.mivaro.mobile.goldshopkeeper.workbench.cloudgoodsshelves.presenter.CloudShelfExplosionPresenter presenter) {
        // Only stores the reference. executeBindings reads no presenter value, so no dirty bit or
        // rebind follows.
        this.mPresenter = presenter;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeIsFaildView((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0 sets the 0x1 bit and returns true. Other property ids on the field are
     * ignored.
     */
    private boolean onChangeIsFaildView(androidx.databinding.ObservableField<java.lang.Boolean> IsFaildView, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Flags are copied and cleared in one locked step. A change that arrives while bindings
        // run therefore sets a fresh bit and triggers another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean isFaildViewGet = null;
        com.mivaro.mobile.goldshopkeeper.workbench.cloudgoodsshelves.ui.CloudShelfExplosionActivity mContext = mMContext;
        int isFaildViewMContextIsFaildViewGetBooleanViewVISIBLEViewGONE = 0;
        int isFaildViewMContextIsFaildViewGetBooleanViewGONEViewVISIBLE = 0;
        boolean safeUnboxIsFaildViewGet = false;
        androidx.databinding.ObservableField<java.lang.Boolean> isFaildView = null;

        // 0xb covers 0x1, 0x2 and 0x8, so a field change, a new activity or a full refresh each
        // re-reads isFaildView.
        if ((dirtyFlags & 0xbL) != 0) {



                if (mContext != null) {
                    // read mContext.isFaildView
                    isFaildView = mContext.isFaildView;
                }
                // With null this drops any earlier subscription. With an ObservableField it
                // subscribes in slot 0, so a later set() reaches onFieldChange.
                updateRegistration(0, isFaildView);


                if (isFaildView != null) {
                    // read mContext.isFaildView.get()
                    isFaildViewGet = isFaildView.get();
                }


                // read ViewDataBinding.safeUnbox(mContext.isFaildView.get())
                safeUnboxIsFaildViewGet = androidx.databinding.ViewDataBinding.safeUnbox(isFaildViewGet);
            if((dirtyFlags & 0xbL) != 0) {
                if(safeUnboxIsFaildViewGet) {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                }
            }


                // read ViewDataBinding.safeUnbox(mContext.isFaildView.get()) ? View.VISIBLE : View.GONE
                isFaildViewMContextIsFaildViewGetBooleanViewVISIBLEViewGONE = ((safeUnboxIsFaildViewGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read ViewDataBinding.safeUnbox(mContext.isFaildView.get()) ? View.GONE : View.VISIBLE
                isFaildViewMContextIsFaildViewGetBooleanViewGONEViewVISIBLE = ((safeUnboxIsFaildViewGet) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // Only a full refresh reattaches the listeners. They read mMContext at click time, so
        // setMContext does not need to reattach them.
        if ((dirtyFlags & 0x8L) != 0) {

            this.addRecPro.setOnClickListener(mCallback3);
            this.ivInfo.setOnClickListener(mCallback2);
            this.ivItemToolBarBack.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0xbL) != 0) {

            // Example: if mContext is null, or its field is null or holds null, safeUnbox gives
            // false, so the list is VISIBLE and vError is GONE. A stored true swaps the two.
            this.mRecyclerView.setVisibility(isFaildViewMContextIsFaildViewGetBooleanViewGONEViewVISIBLE);
            this.vError.setVisibility(isFaildViewMContextIsFaildViewGetBooleanViewVISIBLEViewGONE);
        }
    }
    /**
     * sourceId 1 comes from the back image, 2 from ivInfo and 3 from addRecPro. A null activity or
     * an unknown sourceId makes the click do nothing.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // mContext != null
        boolean mContextJavaLangObjectNull = false;
        // mContext
        com.mivaro.mobile.goldshopkeeper.workbench.cloudgoodsshelves.ui.CloudShelfExplosionActivity mContext = mMContext;



        switch(sourceId) {
            case 2: {
                mContextJavaLangObjectNull = (mContext) != (null);
                if (mContextJavaLangObjectNull) {
                    mContext.onConfigDesc();
                }
                break;
            }
            case 3: {
                mContextJavaLangObjectNull = (mContext) != (null);
                if (mContextJavaLangObjectNull) {
                    mContext.onClickCreateGoods();
                }
                break;
            }
            case 1: {
                mContextJavaLangObjectNull = (mContext) != (null);
                if (mContextJavaLangObjectNull) {
                    mContext.onFinishedAct();
                }
                break;
            }
        }
    }
}
