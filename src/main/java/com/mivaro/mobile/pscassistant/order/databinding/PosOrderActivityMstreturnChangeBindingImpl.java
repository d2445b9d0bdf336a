/*
 * Creates the concrete return-and-change binding. mapBindings walks the inflated tree into a
 * 48-slot array, using sIncludes for the two included layouts and sViewsWithIds to turn view ids
 * into slot numbers; the private constructor then hands the slots to the parent class by position.
 * No variables or expressions are bound, so the work done here is bookkeeping. A long of dirty
 * bits marks what needs a rebind (0x1 headView, 0x2 lyReturnHead1, 0x4 a full pass).
 * invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings each pass through to
 * both nested bindings, and a BR._all change from either one sets its bit.
 */
package com.mivaro.mobile.pscassistant.order.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.mivaro.mobile.pscassistant.order.BR;
import com.mivaro.mobile.pscassistant.order.R;

public class PosOrderActivityMstreturnChangeBindingImpl extends PosOrderActivityMstreturnChangeBinding  {

    /**
     * Records which slots host included layouts: slot 0 includes pos_order_layout_common_header,
     * whose binding lands in slot 2, and slot 1 includes pos_order_item_return_details_goods,
     * which lands in slot 3.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 48 is the total slot count, indexes 0 to 47, and must equal the count passed to
        // mapBindings in the public constructor or the highest slots would not fit.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(48);
        // Each setIncludes call takes the host slot, the include's layout name, the slot for the
        // nested binding and its layout resource; the three arrays line up by index.
        sIncludes.setIncludes(0, 
            new String[] {"pos_order_layout_common_header"},
            new int[] {2},
            new int[] {R.layout.pos_order_layout_common_header});
        sIncludes.setIncludes(1, 
            new String[] {"pos_order_item_return_details_goods"},
            new int[] {3},
            new int[] {R.layout.pos_order_item_return_details_goods});
        // Maps each view id to its slot, starting at 4 because slots 0 to 3 are taken by the two
        // host layouts and the two includes. For example, R.id.btn_change_pro goes to 14, and the
        // constructor below reads bindings[14] as btnChangePro.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ll_top_return_code_tip, 4);
        sViewsWithIds.put(R.id.tv_top_tip, 5);
        sViewsWithIds.put(R.id.fast_list, 6);
        sViewsWithIds.put(R.id.ly_return_head2, 7);
        sViewsWithIds.put(R.id.return_change_product_name, 8);
        sViewsWithIds.put(R.id.return_change_delivery_time, 9);
        sViewsWithIds.put(R.id.return_change_operator, 10);
        sViewsWithIds.put(R.id.return_change_product_code, 11);
        sViewsWithIds.put(R.id.ly_return_detail_data, 12);
        sViewsWithIds.put(R.id.btn_return_pro, 13);
        sViewsWithIds.put(R.id.btn_change_pro, 14);
        sViewsWithIds.put(R.id.ll_return_amount, 15);
        sViewsWithIds.put(R.id.ib_sub_pro, 16);
        sViewsWithIds.put(R.id.tv_pro_count, 17);
        sViewsWithIds.put(R.id.ib_add_pro, 18);
        sViewsWithIds.put(R.id.ll_return_change_return_money, 19);
        sViewsWithIds.put(R.id.tv_return_change_return_money, 20);
        sViewsWithIds.put(R.id.tv_offset_return_tip, 21);
        sViewsWithIds.put(R.id.rl_retutn_reason, 22);
        sViewsWithIds.put(R.id.iv_return_change_return_reason, 23);
        sViewsWithIds.put(R.id.tv_return_change_return_reason, 24);
        sViewsWithIds.put(R.id.rl_is_second_sale, 25);
        sViewsWithIds.put(R.id.iv_second_sale_arrow, 26);
        sViewsWithIds.put(R.id.tv_return_change_second_sale, 27);
        sViewsWithIds.put(R.id.ll_install_bill, 28);
        sViewsWithIds.put(R.id.rl_is_cancel_service, 29);
        sViewsWithIds.put(R.id.iv_cancel_service_arrow, 30);
        sViewsWithIds.put(R.id.tv_is_cancel_service, 31);
        sViewsWithIds.put(R.id.ll_dismantle, 32);
        sViewsWithIds.put(R.id.tv_teardown_num_hint, 33);
        sViewsWithIds.put(R.id.mc_dismantle_count, 34);
        sViewsWithIds.put(R.id.tv_installed_count, 35);
        sViewsWithIds.put(R.id.ll_cancle, 36);
        sViewsWithIds.put(R.id.tv_cancel_install_num_hint, 37);
        sViewsWithIds.put(R.id.mc_cancle_count, 38);
        sViewsWithIds.put(R.id.tv_to_be_installed_count, 39);
        sViewsWithIds.put(R.id.rl_service_tip, 40);
        sViewsWithIds.put(R.id.tv_service_tip, 41);
        sViewsWithIds.put(R.id.ll_return_remark, 42);
        sViewsWithIds.put(R.id.returns_remark, 43);
        sViewsWithIds.put(R.id.ll_icon_text, 44);
        sViewsWithIds.put(R.id.tv_icon_text, 45);
        sViewsWithIds.put(R.id.btn_return_change_confirm, 46);
        sViewsWithIds.put(R.id.single_pricing_error_view, 47);
    }
    /**
     * The layout's root, in slot 0. It is absent from sViewsWithIds, so it has no public field and
     * is kept only so its tag can be cleared.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Slot 1, the LinearLayout that hosts the return-details include. Like the root, it is kept
     * here because it has no public field.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView1;

    public PosOrderActivityMstreturnChangeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Fills the bindings array before the private constructor runs, since a Java constructor
        // cannot do work before calling this(...).
        this(bindingComponent, root, mapBindings(bindingComponent, root, 48, sIncludes, sViewsWithIds));
    }
    private PosOrderActivityMstreturnChangeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 gives the parent one observable slot per nested binding; onFieldChange uses 0 and
        // 1 for them. Each cast index must match both sViewsWithIds and the parameter order in the
        // parent constructor. For example, btnReturnChangeConfirm is bindings[46], the slot given
        // to R.id.btn_return_change_confirm.
        super(bindingComponent, root, 2
            , (android.widget.Button) bindings[14]
            , (android.widget.Button) bindings[46]
            , (android.widget.Button) bindings[13]
            , (com.mivaro.mobile.pscassistant.order.storeorder.custom.ExpandableListViewForScrollView) bindings[6]
            , (com.mivaro.mobile.pscassistant.order.databinding.PosOrderLayoutCommonHeaderBinding) bindings[2]
            , (android.widget.ImageButton) bindings[18]
            , (android.widget.ImageButton) bindings[16]
            , (android.widget.ImageView) bindings[30]
            , (android.widget.ImageView) bindings[23]
            , (android.widget.ImageView) bindings[26]
            , (android.widget.LinearLayout) bindings[36]
            , (android.widget.RelativeLayout) bindings[32]
            , (android.widget.LinearLayout) bindings[44]
            , (android.widget.LinearLayout) bindings[28]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.LinearLayout) bindings[42]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[12]
            , (com.mivaro.mobile.pscassistant.order.databinding.PosOrderItemReturnDetailsGoodsBinding) bindings[3]
            , (android.widget.LinearLayout) bindings[7]
            , (com.mivaro.mobile.pscassistant.order.storeorder.custom.ModificationCountView) bindings[38]
            , (com.mivaro.mobile.pscassistant.order.storeorder.custom.ModificationCountView) bindings[34]
            , (com.mivaro.mobile.pscassistant.order.storeorder.custom.OrderDetailOrderInfoItem) bindings[9]
            , (com.mivaro.mobile.pscassistant.order.storeorder.custom.OrderDetailOrderInfoItem) bindings[10]
            , (com.mivaro.mobile.pscassistant.order.storeorder.custom.OrderDetailOrderInfoItem) bindings[11]
            , (com.mivaro.mobile.pscassistant.order.storeorder.custom.OrderDetailOrderInfoItem) bindings[8]
            , (android.widget.EditText) bindings[43]
            , (android.widget.RelativeLayout) bindings[29]
            , (android.widget.RelativeLayout) bindings[25]
            , (android.widget.RelativeLayout) bindings[22]
            , (android.widget.RelativeLayout) bindings[40]
            , (com.mivaro.mobile.pscassistant.order.storeorder.custom.PSCCart1ErrorView) bindings[47]
            , (android.widget.TextView) bindings[37]
            , (android.widget.TextView) bindings[45]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[17]
            , (android.widget.EditText) bindings[20]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[41]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[39]
            , (android.widget.TextView) bindings[5]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag that the mapping pass used to find this view, so later code that reads
        // the view's tag does not see that marker.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Links this binding to the root view, so a later lookup of the binding from that root
        // finds this instance.
        setRootTag(root);
        // Queues the first binding pass right away, so both nested bindings also get their initial
        // pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the initial all-ones value with just the full-pass bit 0x4. Bits 0x1
                // and 0x2 stay clear because the nested bindings are invalidated directly on the
                // next two lines.
                mDirtyFlags = 0x4L;
        }
        headView.invalidateAll();
        lyReturnHead1.invalidateAll();
        // Schedules executeBindings instead of running it here, so several invalidations before
        // the next frame lead to a single pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // The flags are read under the same lock that guards every write to them. The nested
        // bindings are checked outside the lock, each through its own method.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (headView.hasPendingBindings()) {
            return true;
        }
        if (lyReturnHead1.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No layout variables are declared, so any id and value are accepted and reported as set
        // without being stored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The base class must get the owner first. The two nested bindings do not get it from the
        // parent, so each is given it explicitly.
        super.setLifecycleOwner(lifecycleOwner);
        headView.setLifecycleOwner(lifecycleOwner);
        lyReturnHead1.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The localFieldId is the slot number from the count of 2 given to the parent: 0 for
        // headView and 1 for lyReturnHead1. Any other id returns false and nothing is marked
        // dirty.
        switch (localFieldId) {
            case 0 :
                return onChangeHeadView((com.mivaro.mobile.pscassistant.order.databinding.PosOrderLayoutCommonHeaderBinding) object, fieldId);
            case 1 :
                return onChangeLyReturnHead1((com.mivaro.mobile.pscassistant.order.databinding.PosOrderItemReturnDetailsGoodsBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeHeadView(com.mivaro.mobile.pscassistant.order.databinding.PosOrderLayoutCommonHeaderBinding HeadView, int fieldId) {
        // Only a whole-object change (BR._all) marks headView dirty. Any other field id returns
        // false, which tells the caller no rebind is needed.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLyReturnHead1(com.mivaro.mobile.pscassistant.order.databinding.PosOrderItemReturnDetailsGoodsBinding LyReturnHead1, int fieldId) {
        // Same rule as onChangeHeadView, but it sets bit 0x2 for the return-details include.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The flags are cleared under the lock before any work. A change reported while the
            // nested bindings run sets its bit again and is not lost.
            mDirtyFlags = 0;
        }
        // There are no expressions of its own, so executing bindings only means running whatever
        // is pending in the header binding and then in the return-details binding.
        executeBindingsOn(headView);
        executeBindingsOn(lyReturnHead1);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): headView
        flag 1 (0x2L): lyReturnHead1
        flag 2 (0x4L): null
    flag mapping end*/
}
