/*
 * Concrete binding for pos_create_share_layout. At construction it finds every id'd view in one
 * pass over the view tree and passes them to the parent constructor. It then tracks whether a
 * rebind is pending in a single dirty-flag word, read and written under the binding's own lock.
 * The class holds no variables and no observable fields, so setVariable stores nothing,
 * onFieldChange reports no change and executeBindings only clears the flag. The flag cycle is:
 * invalidateAll sets a bit and requests a rebind, hasPendingBindings reports it, and
 * executeBindings resets it to zero.
 */
package com.mivaro.mobile.lsy.goodsdetail.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.mivaro.mobile.lsy.goodsdetail.R;

public class PosCreateShareLayoutBindingImpl extends PosCreateShareLayoutBinding {

    /**
     * Null because no included layouts are declared, so mapBindings has no included bindings to
     * create.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the bindings array. Slot 0 is kept for the root, so the ids
     * take slots 1 to 25. Example: R.id.header_view is slot 2, which the private constructor casts
     * to ConstraintLayout and passes as headerView.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.status_bar, 1);
        sViewsWithIds.put(R.id.header_view, 2);
        sViewsWithIds.put(R.id.icon_create_share_back, 3);
        sViewsWithIds.put(R.id.line1, 4);
        sViewsWithIds.put(R.id.select_picture_view, 5);
        sViewsWithIds.put(R.id.rv_choose_picture, 6);
        sViewsWithIds.put(R.id.share_title_view, 7);
        sViewsWithIds.put(R.id.create_share_goods_detail_info, 8);
        sViewsWithIds.put(R.id.create_share_pg_price, 9);
        sViewsWithIds.put(R.id.create_share_goods_price, 10);
        sViewsWithIds.put(R.id.line2, 11);
        sViewsWithIds.put(R.id.create_share_bottom_share_flag, 12);
        sViewsWithIds.put(R.id.poster_image_iv, 13);
        sViewsWithIds.put(R.id.poster_tip_tv, 14);
        sViewsWithIds.put(R.id.show_poster_tip, 15);
        sViewsWithIds.put(R.id.copy_text_iv, 16);
        sViewsWithIds.put(R.id.copy_text_tv, 17);
        sViewsWithIds.put(R.id.save_picture_iv, 18);
        sViewsWithIds.put(R.id.save_picture_tv, 19);
        sViewsWithIds.put(R.id.wechat_friends_iv, 20);
        sViewsWithIds.put(R.id.wechat_friends_tv, 21);
        sViewsWithIds.put(R.id.wechat_friends_circle_iv, 22);
        sViewsWithIds.put(R.id.wechat_friends_circle_tv, 23);
        sViewsWithIds.put(R.id.loading_view, 24);
        sViewsWithIds.put(R.id.share_loading_view, 25);
    }
    /**
     * The layout's root view, kept here because it is not one of the parent's id'd fields.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    /**
     * The length 26 is the root's slot 0 plus the 25 slots listed in sViewsWithIds, so it must
     * cover the highest slot, 25.
     */
    public PosCreateShareLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }
    /**
     * Casts each slot to the type the parent field expects, in the parent's argument order. If the
     * view at an id has another type, construction fails here with ClassCastException. The 0
     * passed as the local field count matches onFieldChange, which watches nothing.
     */
    private PosCreateShareLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[16]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[17]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageButton) bindings[3]
            , (android.view.View) bindings[4]
            , (android.view.View) bindings[11]
            , (android.widget.FrameLayout) bindings[24]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[13]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[18]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[19]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[25]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.constraintlayout.widget.Group) bindings[15]
            , (android.view.View) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[22]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[23]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[20]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[21]
            );
        // Slot 0 is the root, so the layout's root element must be a ConstraintLayout or this cast
        // throws.
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The root's tag is cleared once mapBindings has used it. setRootTag then records this
        // binding on the root view, so DataBindingUtil can later find the binding from the view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // The field initializer ran after super returned and set every bit; this call replaces
        // that with 0x1 and schedules the first binding pass, so hasPendingBindings is true right
        // after construction.
        invalidateAll();
    }

    /**
     * The bit is set under the lock before requestRebind, so the pass it schedules sees the flag.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * The check runs under the same lock as the writers; the return outside the block is reached
     * only when the word is 0.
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
     * No variable is held here, so nothing is stored; the result is true for every variableId.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    /**
     * Returns false for every field, so no field change ever triggers a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * No view is updated here; the pass only resets the flag to 0, so hasPendingBindings stays
     * false until the next invalidateAll.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
