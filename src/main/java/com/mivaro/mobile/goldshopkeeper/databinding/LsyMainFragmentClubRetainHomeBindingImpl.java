/*
 * Drives the club retain home screen from its fragment by showing or hiding the empty and error
 * views according to the fragment's observable Boolean fields. setContext stores the fragment,
 * marks it dirty and requests a rebind. executeBindings then reads empty and error, registers
 * listeners on them, and sets the visibility of the included roots. Later changes to either field
 * reach onFieldChange, which sets the matching dirty bit so the next rebind applies the new value.
 * The nested empty and error bindings are invalidated, checked for pending work, given the
 * lifecycle owner and executed along with this one.
 */
package com.mivaro.mobile.goldshopkeeper.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.mivaro.mobile.goldshopkeeper.R;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.club.ui.ClubRetainHomeFragment;
import com.mivaro.mobile.lsy.base.databinding.LsyBaseBindingLayoutEmptyViewBinding;
import com.mivaro.mobile.lsy.base.databinding.LsyBaseBindingLayoutErrorViewBinding;
import com.mivaro.mobile.lsy.components.view.pulltorefresh.PullToRefreshRecyclerView;

public class LsyMainFragmentClubRetainHomeBindingImpl extends LsyMainFragmentClubRetainHomeBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Five slots: the root, the two includes, and the two views with ids.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        // Both includes sit directly in the root at slot 0 and go into slots 1 and 2. Their layout
        // ids let mapBindings create the nested bindings.
        sIncludes.setIncludes(0, new String[]{"lsy_base_binding_layout_empty_view", "lsy_base_binding_layout_error_view"}, new int[]{1, 2}, new int[]{R.layout.lsy_base_binding_layout_empty_view, R.layout.lsy_base_binding_layout_error_view});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.v_title, 3);
        sViewsWithIds.put(R.id.view_list, 4);
    }

    @NonNull
    private final ConstraintLayout mboundView0;
    /**
     * Dirty bits are 1 for the empty view, 2 for the empty flag, 4 for the error flag, 8 for the
     * error view, 16 for the context and 32 for everything. The masks combine these bits; for
     * example, 50 is 32+16+2.
     */
    private long mDirtyFlags = -1L;

    public LsyMainFragmentClubRetainHomeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View view) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 5, sIncludes, sViewsWithIds));
    }

    private LsyMainFragmentClubRetainHomeBindingImpl(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Four local field slots, 0 to 3, matching the cases in onFieldChange.
        super(bindingComponent, view, 4, (LsyBaseBindingLayoutEmptyViewBinding) bindings[1], (LsyBaseBindingLayoutErrorViewBinding) bindings[2], (AppCompatTextView) bindings[3], (PullToRefreshRecyclerView) bindings[4]);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag((Object) null);
        this.setRootTag(view);
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 32 alone is enough, because every mask in executeBindings includes it.
            this.mDirtyFlags = 32L;
        }

        // The included bindings keep their own dirty state, so they must be invalidated separately
        // or they would not rebind.
        this.empty.invalidateAll();
        this.error.invalidateAll();
        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }

        // Pending work in either nested binding also counts as pending here.
        if (this.empty.hasPendingBindings()) {
            return true;
        } else if (this.error.hasPendingBindings()) {
            return true;
        } else {
            return false;
        }
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included layouts observe with the same lifecycle as this binding.
        this.empty.setLifecycleOwner(lifecycleOwner);
        this.error.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // This is the same id that setContext passes to notifyPropertyChanged; any other id
        // returns false.
        if (25 == variableId) {
            this.setContext((ClubRetainHomeFragment) variable);
        } else {
            variableSet = false;
        }

        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The slot number is the one given to updateRegistration, so slot 1 is the fragment's
        // empty field and slot 2 is its error field.
        switch (localFieldId) {
            case 0:
                return this.onEmptyViewChanged((LsyBaseBindingLayoutEmptyViewBinding) object, fieldId);
            case 1:
                return this.onEmptyFlagChanged((ObservableField<Boolean>) object, fieldId);
            case 2:
                return this.onErrorFlagChanged((ObservableField<Boolean>) object, fieldId);
            case 3:
                return this.onErrorViewChanged((LsyBaseBindingLayoutErrorViewBinding) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onEmptyFlagChanged(ObservableField<Boolean> empty, int fieldId) {
        // Only fieldId 0 marks the binding dirty. Other ids return false and cause no rebind.
        if (fieldId != 0) {
            return false;
        } else {
            synchronized (this) {
                this.mDirtyFlags |= 2L;
                return true;
            }
        }
    }

    private boolean onErrorFlagChanged(ObservableField<Boolean> error, int fieldId) {
        if (fieldId != 0) {
            return false;
        } else {
            synchronized (this) {
                this.mDirtyFlags |= 4L;
                return true;
            }
        }
    }

    private boolean onErrorViewChanged(LsyBaseBindingLayoutErrorViewBinding errorView, int fieldId) {
        if (fieldId != 0) {
            return false;
        } else {
            synchronized (this) {
                this.mDirtyFlags |= 8L;
                return true;
            }
        }
    }

    private boolean onEmptyViewChanged(LsyBaseBindingLayoutEmptyViewBinding emptyView, int fieldId) {
        if (fieldId != 0) {
            return false;
        } else {
            synchronized (this) {
                this.mDirtyFlags |= 1L;
                return true;
            }
        }
    }

    @Override
    public void setContext(@Nullable ClubRetainHomeFragment context) {
        this.mContext = context;
        synchronized (this) {
            // Bit 16 is in both mask 50 and mask 52, so a new fragment recomputes both
            // visibilities.
            this.mDirtyFlags |= 16L;
        }

        // Tells anything observing this binding's context property that it changed.
        this.notifyPropertyChanged(25);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        int emptyVisibility = 0;
        long dirtyFlags;
        synchronized (this) {
            // The flags are copied and cleared under the lock. A change that arrives during the
            // rebind then sets new bits for the next pass instead of being lost.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        ClubRetainHomeFragment mContext = this.mContext;
        int errorVisibility = 0;
        // 54 is 32+16+4+2, so both reads are skipped unless everything, the context or either flag
        // changed.
        if ((54L & dirtyFlags) != 0L) {
            if ((50L & dirtyFlags) != 0L) {
                ObservableField<Boolean> contextEmpty = null;
                if (mContext != null) {
                    contextEmpty = mContext.empty;
                }

                // Registering again on each pass moves the listener to the new field when the
                // fragment changes, or drops it when the fragment or field is null.
                this.updateRegistration(1, contextEmpty);
                // A null fragment, null field or null value unboxes to false, which hides the
                // empty view.
                boolean contextEmptyGet = ViewDataBinding.safeUnbox(contextEmpty != null ? contextEmpty.get() : null);
                if ((dirtyFlags & 50L) != 0L) {
                    if (contextEmptyGet) {
                        dirtyFlags |= 128L;
                    } else {
                        dirtyFlags |= 64L;
                    }
                }

                // For example, empty holding true gives VISIBLE, and false or null gives GONE.
                emptyVisibility = !contextEmptyGet ? View.GONE : View.VISIBLE;
            }

            // Mask 52 is 32+16+4, so a change to the empty flag alone (bit 2) skips this read of
            // the error flag.
            if ((52L & dirtyFlags) != 0L) {
                ObservableField<Boolean> contextError = null;
                if (mContext != null) {
                    contextError = mContext.error;
                }

                this.updateRegistration(2, contextError);
                boolean contextErrorGet = ViewDataBinding.safeUnbox(contextError != null ? contextError.get() : null);
                if ((dirtyFlags & 52L) != 0L) {
                    if (contextErrorGet) {
                        dirtyFlags |= 512L;
                    } else {
                        dirtyFlags |= 256L;
                    }
                }

                errorVisibility = !contextErrorGet ? View.GONE : View.VISIBLE;
            }
        }

        if ((dirtyFlags & 50L) != 0L) {
            // Applied under the same mask as the read, so the default 0 of emptyVisibility, which
            // equals VISIBLE, is never applied unless it was computed.
            this.empty.getRoot().setVisibility(emptyVisibility);
        }

        if ((dirtyFlags & 52L) != 0L) {
            this.error.getRoot().setVisibility(errorVisibility);
        }

        // Each nested binding then runs its own pending bindings after this binding's changes.
        ViewDataBinding.executeBindingsOn(this.empty);
        ViewDataBinding.executeBindingsOn(this.error);
    }
}
