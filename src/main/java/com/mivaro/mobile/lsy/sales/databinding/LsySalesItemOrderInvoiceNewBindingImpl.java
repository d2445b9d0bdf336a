/*
 * Copies an invoice-list bean into the invoice row views and decides which rows are visible from
 * which bean fields are null. setBean sets dirty bit 0x1 and invalidateAll sets bit 0x2, and both
 * ask the library for a rebind. On that rebind, executeBindings takes and clears the bits under
 * the object's lock and reads the bean's getters once if the bean is non-null. It then pushes
 * text, visibility and the PDF url into the views. The bean, the dirty flags and the view fields
 * inherited from the parent are the state shared across these methods.
 */
package com.mivaro.mobile.lsy.sales.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.mivaro.mobile.lsy.sales.BR;
import com.mivaro.mobile.lsy.sales.R;

public class LsySalesItemOrderInvoiceNewBindingImpl extends LsySalesItemOrderInvoiceNewBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludedLayouts = null;
    /**
     * Maps the ids of views that carry no bound expression to slots 13 to 20 of the bindings
     * array. Slots 0 to 12 hold the root and the views with expressions, which mapBindings finds
     * by their binding tags instead.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_type_title, 13);
        sViewsWithIds.put(R.id.tv_code_title, 14);
        sViewsWithIds.put(R.id.tv_num_title, 15);
        sViewsWithIds.put(R.id.group_special, 16);
        sViewsWithIds.put(R.id.line, 17);
        sViewsWithIds.put(R.id.tv_look_up_electronic, 18);
        sViewsWithIds.put(R.id.bottom_1, 19);
        sViewsWithIds.put(R.id.bottom, 20);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * The 21 passed to mapBindings is the array size: the root at slot 0, twelve bound views at 1
     * to 12, and eight id-only views at 13 to 20.
     */
    public LsySalesItemOrderInvoiceNewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludedLayouts, sViewsWithIds));
    }
    /**
     * Each slot is cast to the type of the matching parent parameter, so a layout whose views
     * differ in type from these casts fails here with a ClassCastException.
     */
    private LsySalesItemOrderInvoiceNewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.view.View) bindings[20]
            , (android.view.View) bindings[19]
            , (androidx.constraintlayout.widget.Group) bindings[16]
            , (android.webkit.WebView) bindings[1]
            , (android.view.View) bindings[17]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[14]
            , (android.widget.Button) bindings[18]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[13]
            );
        // Clears the tags on the root and on the twelve bound views, removing the markers
        // mapBindings used to find them.
        this.invoice.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvCode.setTag(null);
        this.tvNum.setTag(null);
        this.tvReceiverName.setTag(null);
        this.tvReceiverNameTitle.setTag(null);
        this.tvSendData.setTag(null);
        this.tvSendDataTitle.setTag(null);
        this.tvSendNo.setTag(null);
        this.tvSendNoTitle.setTag(null);
        this.tvSendType.setTag(null);
        this.tvSendTypeTitle.setTag(null);
        this.tvType.setTag(null);
        // Ties the root view to this binding, so a later bind or DataBindingUtil.getBinding on
        // that root returns this instance.
        setRootTag(root);
        // Replaces the all-ones initial flag value with 0x2 and schedules the first full binding;
        // until that pass runs, hasPendingBindings reports true.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment drops any pending 0x1, which changes nothing, because executeBindings
                // treats 0x1 and 0x2 alike through its 0x3 mask.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit still set means executeBindings has not yet consumed a change.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.bean is recognised. The value is cast to InvoiceListBean, so another type under
        // that id throws ClassCastException. Any other id returns false, which tells the caller
        // this layout has no such variable.
        if (BR.bean == variableId) {
            setBean((com.mivaro.mobile.lsy.sales.invoice.main.bean.QueryWarehouseFeeInvoiceBean.DataBean.InvoiceListBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBean(@Nullable com.mivaro.mobile.lsy.sales.invoice.main.bean.QueryWarehouseFeeInvoiceBean.DataBean.InvoiceListBean Bean) {
        // The field is written before the flag and the rebind request, so the pending
        // executeBindings reads this bean.
        this.mBean = Bean;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Lets observers registered on this binding for BR.bean see the change; the rebind itself
        // comes from requestRebind below.
        notifyPropertyChanged(BR.bean);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked (local field count 0), so a field change never triggers
        // a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the flags under the lock means a setBean that races with this pass
        // leaves its bit for the next pass instead of losing it.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.mivaro.mobile.lsy.sales.invoice.main.bean.QueryWarehouseFeeInvoiceBean.DataBean.InvoiceListBean bean = mBean;
        java.lang.String beanInvoiceTypeName = null;
        java.lang.String beanMailType = null;
        java.lang.String beanMailTime = null;
        java.lang.String beanInvoiceCode = null;
        java.lang.String beanInvoiceNo = null;
        java.lang.String beanReceiverInfo = null;
        java.lang.String beanPdfUrl = null;
        java.lang.String beanInvoiceType = null;
        java.lang.String beanMailNumber = null;
        boolean invoiceTypeNot01 = false;
        int beanMailTimeVisibility = 0;
        int beanMailNumberVisibility = 0;
        int receiverVisibility = 0;

        // Bit 0x1 (bean set) and bit 0x2 (invalidate all) both lead to a full recompute. With
        // neither set, nothing is read and no view is touched.
        if ((dirtyFlags & 0x3L) != 0) {

                // A null bean leaves every string null, which binds null text and hides the
                // receiver, send-date, send-number and send-type rows.
                if (bean != null) {
                    beanInvoiceTypeName = bean.getInvoiceTypeName();
                    beanMailType = bean.getMailType();
                    beanMailTime = bean.getMailTime();
                    beanInvoiceCode = bean.getInvoiceCode();
                    beanInvoiceNo = bean.getInvoiceNo();
                    beanReceiverInfo = bean.getReceiverInfo();
                    beanPdfUrl = bean.getPdfUrl();
                    beanInvoiceType = bean.getInvoiceType();
                    beanMailNumber = bean.getMailNumber();
                }

            boolean beanMailTimeNotNull = beanMailTime != null;
            // Calling equals on the literal is null-safe, so a null invoice type counts as not
            // "01".
            boolean invoiceTypeIs01 = "01".equals(beanInvoiceType);
            boolean beanMailNumberNotNull = beanMailNumber != null;

            if((dirtyFlags & 0x3L) != 0) {
                if(beanMailTimeNotNull) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(beanMailNumberNotNull) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }

                // GONE rather than INVISIBLE, so rows without data take no space in the layout.
                beanMailTimeVisibility = beanMailTimeNotNull ? View.VISIBLE : View.GONE;
                invoiceTypeNot01 = !invoiceTypeIs01;
                beanMailNumberVisibility = beanMailNumberNotNull ? View.VISIBLE : View.GONE;
            // Bit 0x4 on this local copy marks the "01" case, and the hideReceiver test reads it.
            // The local bits are never written back to mDirtyFlags.
            if((dirtyFlags & 0x3L) != 0) {
                if(invoiceTypeNot01) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
        }
        // the receiver is hidden unless the invoice type is "01" and receiver info is present
        boolean hideReceiver = (dirtyFlags & 0x4L) != 0 && beanReceiverInfo == null;
        if ((dirtyFlags & 0x3L) != 0) {

                // Example: type "02" hides the receiver outright. Type "01" with receiver info "A"
                // gives false and so VISIBLE. Type "01" with null receiver info keeps the true
                // computed above and so GONE.
                hideReceiver = invoiceTypeNot01 ? true : hideReceiver;
                if((dirtyFlags & 0x3L) != 0) {
                        dirtyFlags |= hideReceiver ? 0x20L : 0x10L;
                }
                receiverVisibility = hideReceiver ? View.GONE : View.VISIBLE;
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The WebView and the PDF url, which may be null, are handed to the static
            // bindInvoiceShow on PSCLookUpElectronicActivity on every full pass.
            com.mivaro.mobile.lsy.sales.invoice.order.ui.PSCLookUpElectronicActivity.bindInvoiceShow(this.invoice, beanPdfUrl);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCode, beanInvoiceCode);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvNum, beanInvoiceNo);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvReceiverName, beanReceiverInfo);
            this.tvReceiverName.setVisibility(receiverVisibility);
            this.tvReceiverNameTitle.setVisibility(receiverVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSendData, beanMailTime);
            this.tvSendData.setVisibility(beanMailTimeVisibility);
            this.tvSendDataTitle.setVisibility(beanMailTimeVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSendNo, beanMailNumber);
            this.tvSendNo.setVisibility(beanMailNumberVisibility);
            this.tvSendNoTitle.setVisibility(beanMailNumberVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSendType, beanMailType);
            // The send-type row follows whether the mail time is present, not the mail type: a
            // mail type with a null mail time stays hidden, and a null mail type with a mail time
            // shows an empty value.
            this.tvSendType.setVisibility(beanMailTimeVisibility);
            this.tvSendTypeTitle.setVisibility(beanMailTimeVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvType, beanInvoiceTypeName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
