/*
 * Binds the sticky search and filter header. It stores three count strings and a click listener,
 * marks a dirty bit for each value and asks for a rebind. executeBindings snapshots and clears the
 * bits. On a full invalidation it wires two views' clicks and sets the member title from
 * AuthorityUtils.getMaxRole(). When the totals change, or on a full invalidation, it passes the
 * revisit and total counts to ClubSearchFilterStickyFloorAdapter.bindClubRevisitCount. Clicks from
 * both wired views reach _internalCallbackOnClick with a source id and are forwarded to the single
 * listener in mClick.
 */
package com.mivaro.mobile.goldshopkeeper.databinding;

import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.mivaro.mobile.goldshopkeeper.R;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.club.bean.OwnClubMembersResp;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.club.interfaces.OnItemClickListener;
import com.mivaro.mobile.lsy.base.authority.utils.AuthorityUtils;

public class ItemFloorClubSearchFilterStickyBindingImpl extends ItemFloorClubSearchFilterStickyBinding implements com.mivaro.mobile.goldshopkeeper.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * The search views are found by id into slots 5 to 8. Slot 0 is the root, and mapBindings
     * fills slots 1 to 4 without this map, giving nine slots in all.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.search, 5);
        sViewsWithIds.put(R.id.search_box, 6);
        sViewsWithIds.put(R.id.search_keyword, 7);
        sViewsWithIds.put(R.id.search_cancel, 8);
    }
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback23;
    /**
     * mCallback22 carries source id 1 and is set on itemToAllocateCount; mCallback23 carries id 2
     * and is set on itemClubFilter. Both are built once, so each full rebind reattaches the same
     * instances.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback22;

    public ItemFloorClubSearchFilterStickyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    /**
     * The casts follow the base constructor's parameter order, not slot order; for example slot 4
     * becomes itemClubFilter and slot 1 becomes itemMemberTitle.
     */
    private ItemFloorClubSearchFilterStickyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            );
        // Clears the layout tags that mapBindings used to locate these views.
        this.itemClubFilter.setTag(null);
        this.itemMemberTitle.setTag(null);
        this.itemToAllocateCount.setTag(null);
        this.itemToRevisitCount.setTag(null);
        this.itemV.setTag(null);
        setRootTag(root);
        // listeners
        mCallback23 = new com.mivaro.mobile.goldshopkeeper.generated.callback.OnClickListener(this, 2);
        mCallback22 = new com.mivaro.mobile.goldshopkeeper.generated.callback.OnClickListener(this, 1);
        // The listeners are created before this call, so the first executeBindings attaches
        // non-null instances.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is the full-invalidation bit; executeBindings uses it to set listeners and
                // the title, and the 0x16 mask also uses it for the revisit count.
                mDirtyFlags = 0x10L;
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
        if (130 == variableId) {
            setWaitAllocatedNum((String) variable);
        }
        else if (122 == variableId) {
            setTotalCount((String) variable);
        }
        else if (131 == variableId) {
            setWaitReturnVisitNum((String) variable);
        }
        else if (22 == variableId) {
            setClick((OnItemClickListener<OwnClubMembersResp.ClubMember>) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTotalCount(@Nullable String TotalCount) {
        this.mTotalCount = TotalCount;
        synchronized(this) {
            // 0x2 lies inside the 0x16 mask, so setting only the total still reruns
            // bindClubRevisitCount with the current revisit value.
            mDirtyFlags |= 0x2L;
        }
        // Observers are told using the same id that setVariable accepts; requestRebind then
        // schedules executeBindings.
        notifyPropertyChanged(122);
        super.requestRebind();
    }
    @Override
    public void setWaitAllocatedNum(@Nullable String WaitAllocatedNum) {
        this.mWaitAllocatedNum = WaitAllocatedNum;
    }
    @Override
    public void setWaitReturnVisitNum(@Nullable String WaitReturnVisitNum) {
        this.mWaitReturnVisitNum = WaitReturnVisitNum;
        synchronized(this) {
            // 0x4 also lies in the 0x16 mask, so a new revisit count redraws itemToRevisitCount
            // together with the current total.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(131);
        super.requestRebind();
    }
    @Override
    public void setClick(@Nullable OnItemClickListener<OwnClubMembersResp.ClubMember> Click) {
        this.mClick = Click;
        synchronized(this) {
            // Clicks read mClick when they happen, so a replaced listener is used on the next
            // click.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(22);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and cleared under the lock, so a setter running during this pass
        // sets fresh bits and triggers another rebind instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The fields are read once, so both counts passed below come from the same moment.
        java.lang.String totalCount = mTotalCount;
        java.lang.String waitReturnVisitNum = mWaitReturnVisitNum;
        if ((dirtyFlags & 0x10L) != 0) {
            dirtyFlags |= TextUtils.equals("null", AuthorityUtils.getMaxRole()) ? 0x100L : 0x80L;
            dirtyFlags |= (TextUtils.equals("null", AuthorityUtils.getMaxRole()) || TextUtils.equals("1", AuthorityUtils.getMaxRole())) ? 0x40L : 0x20L;
        }
        // Runs only on a full invalidation. The listeners and the role-based title depend on no
        // variable, so a role change shows up only after invalidateAll.
        if ((dirtyFlags & 0x10L) != 0) {
            this.itemClubFilter.setOnClickListener(mCallback23);
            // roles "null" and "1" get the store-wide member title, others the personal one
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.itemMemberTitle, (TextUtils.equals("null", AuthorityUtils.getMaxRole()) || TextUtils.equals("1", AuthorityUtils.getMaxRole())) ? ("\u95e8\u5e97\u4f1a\u5458") : ("\u6211\u7684\u4f1a\u5458"));
            this.itemToAllocateCount.setOnClickListener(mCallback22);
        }
        // Examples: after invalidateAll the flags are 0x10, and 0x10 & 0x16 is non-zero, so this
        // runs. After only setWaitReturnVisitNum they are 0x4, so it runs. After only setClick
        // they are 0x8, and 0x8 & 0x16 is 0, so it is skipped.
        if ((dirtyFlags & 0x16L) != 0) {
            com.mivaro.mobile.goldshopkeeper.gsworkspace.club.adapter.ClubSearchFilterStickyFloorAdapter.bindClubRevisitCount(this.itemToRevisitCount, waitReturnVisitNum, totalCount);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Source id 1 comes from itemToAllocateCount and id 2 from itemClubFilter. Both cases pass
        // the clicked view to the same listener.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                OnItemClickListener<OwnClubMembersResp.ClubMember> click = mClick;
                // click != null
                boolean clickJavaLangObjectNull = false;
                // click != null
                clickJavaLangObjectNull = (click) != (null);
                // A null listener turns the click into a no-op instead of throwing.
                if (clickJavaLangObjectNull) {




                    click.onClick(callbackArg_0);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                OnItemClickListener<OwnClubMembersResp.ClubMember> click = mClick;
                // click != null
                boolean clickJavaLangObjectNull = false;
                // click != null
                clickJavaLangObjectNull = (click) != (null);
                // Same null guard as case 1, so clicking itemClubFilter before a listener is set
                // does nothing.
                if (clickJavaLangObjectNull) {




                    click.onClick(callbackArg_0);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
