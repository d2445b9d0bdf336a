package com.mivaro.mobile.lsy.sales.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class LsySalesItemShowInvoiceBindingImpl extends LsySalesItemShowInvoiceBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.mivaro.mobile.lsy.sales.R.id.invoice, 1);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    private long mDirtyFlags = -1L;

    public LsySalesItemShowInvoiceBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private LsySalesItemShowInvoiceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.webkit.WebView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        if (com.mivaro.mobile.lsy.sales.BR.click == variableId) {
            setClick((com.mivaro.mobile.lsy.sales.common.interfaces.OnItemClickListener<java.lang.String>) variable);
        }
        else if (com.mivaro.mobile.lsy.sales.BR.index == variableId) {
            setIndex((java.lang.Integer) variable);
        }
        else if (com.mivaro.mobile.lsy.sales.BR.pdfUrl == variableId) {
            setPdfUrl((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClick(@Nullable com.mivaro.mobile.lsy.sales.common.interfaces.OnItemClickListener<java.lang.String> Click) {
        this.mClick = Click;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(com.mivaro.mobile.lsy.sales.BR.click);
        super.requestRebind();
    }

    @Override
    public void setIndex(@Nullable java.lang.Integer Index) {
        this.mIndex = Index;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(com.mivaro.mobile.lsy.sales.BR.index);
        super.requestRebind();
    }

    @Override
    public void setPdfUrl(@Nullable java.lang.String PdfUrl) {
        this.mPdfUrl = PdfUrl;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(com.mivaro.mobile.lsy.sales.BR.pdfUrl);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.mivaro.mobile.lsy.sales.invoice.order.ui.PSCLookUpElectronicActivity.bindInvoiceShow(this.invoice, mPdfUrl);
        final com.mivaro.mobile.lsy.sales.common.interfaces.OnItemClickListener<java.lang.String> click = mClick;
        final java.lang.String pdfUrl = mPdfUrl;
        final int index = mIndex == null ? 0 : mIndex;
        this.mboundView0.setOnClickListener(v -> {
            if (click != null) {
                click.onItemClick(v, pdfUrl, index);
            }
        });
    }
}
