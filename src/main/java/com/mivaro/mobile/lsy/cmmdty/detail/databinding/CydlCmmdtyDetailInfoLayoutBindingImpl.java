/*
 * Links the detail info layout's views to typed fields. The static table gives each of eight view
 * ids a slot, mapBindings fills a nine-slot array from the inflated tree, and the private
 * constructor passes each slot to the superclass. The layout declares no variables or observables,
 * so the dirty flag only records that a rebind is pending, and executeBindings just clears it.
 */
package com.mivaro.mobile.lsy.cmmdty.detail.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.mivaro.mobile.lsy.cmmdty.detail.R;

public class CydlCmmdtyDetailInfoLayoutBindingImpl extends CydlCmmdtyDetailInfoLayoutBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each id maps to its slot in the array that mapBindings returns. Slot 0 is kept for the
        // root view, so the ids take slots 1 to 8 and the array size passed below is 9.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cmmdty_detail_header, 1);
        sViewsWithIds.put(R.id.rv_choice_cmmdty, 2);
        sViewsWithIds.put(R.id.detail_card_container_view, 3);
        sViewsWithIds.put(R.id.detail_vh_container_view, 4);
        sViewsWithIds.put(R.id.video_detail, 5);
        sViewsWithIds.put(R.id.webviewParent, 6);
        sViewsWithIds.put(R.id.webview, 7);
        sViewsWithIds.put(R.id.attributeRecyclerView, 8);
    }

    public CydlCmmdtyDetailInfoLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private CydlCmmdtyDetailInfoLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass constructor's order, not the slot order. The first one
        // is bindings[8], the attribute list, and the root FrameLayout from slot 0 comes fourth.
        // The 0 means no observable fields are watched.
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (com.mivaro.mobile.lsy.cmmdty.detail.customview.child.CmmdtyDetailHeaderView) bindings[1]
            , (androidx.cardview.widget.CardView) bindings[3]
            , (android.widget.FrameLayout) bindings[0]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (com.mivaro.mobile.components.media.ppvideo.SuningVideoView) bindings[5]
            , (com.tencent.smtt.sdk.WebView) bindings[7]
            , (org.sufficientlysecure.htmltextview.HtmlTextView) bindings[6]
            );
        // Clearing the root's tag leaves it free for other uses, and setRootTag then records this
        // binding on the root view.
        this.detailContainerView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The lock guards the flag because invalidation can come from any thread while
        // executeBindings runs later. 0x1 is the only bit in use.
        synchronized(this) {
                mDirtyFlags = 0x1L;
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
        // No variables are declared, so every id is reported as set and the value is dropped.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
