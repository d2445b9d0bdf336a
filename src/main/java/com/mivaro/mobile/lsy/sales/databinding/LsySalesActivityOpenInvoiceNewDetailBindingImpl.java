/*
 * Fills seven text views of the new open-invoice detail layout from an InvoiceDetailBean. setBean
 * and invalidateAll set bits in mDirtyFlags and request a rebind. The later executeBindings call
 * copies and clears those bits, reads bean.data once, builds the display strings and writes them
 * when bit 0x1 or 0x2 was set. Views with ids are found through sViewsWithIds, while the seven
 * bound text views occupy slots 1 to 7. Flag reads and writes happen inside synchronized(this), so
 * a setter on another thread either lands before the snapshot or triggers a fresh pass.
 */
package com.mivaro.mobile.lsy.sales.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.mivaro.mobile.lsy.sales.BR;
import com.mivaro.mobile.lsy.sales.R;

public class LsySalesActivityOpenInvoiceNewDetailBindingImpl extends LsySalesActivityOpenInvoiceNewDetailBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Id-mapped views take slots 8 to 21; slots 1 to 7 belong to the bound text views, which
        // are located without ids, and slot 0 holds the root.
        sViewsWithIds.put(R.id.ll_getdata_success, 8);
        sViewsWithIds.put(R.id.iv_back, 9);
        sViewsWithIds.put(R.id.rl_merge, 10);
        sViewsWithIds.put(R.id.tv_start, 11);
        sViewsWithIds.put(R.id.tv_end, 12);
        sViewsWithIds.put(R.id.rv_invoice, 13);
        sViewsWithIds.put(R.id.cl, 14);
        sViewsWithIds.put(R.id.line_1, 15);
        sViewsWithIds.put(R.id.view_bg_goods, 16);
        sViewsWithIds.put(R.id.group, 17);
        sViewsWithIds.put(R.id.iv_goods, 18);
        sViewsWithIds.put(R.id.rv, 19);
        sViewsWithIds.put(R.id.line_2, 20);
        sViewsWithIds.put(R.id.error_invoice_result_view, 21);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public LsySalesActivityOpenInvoiceNewDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 22 is the slot count: the root, seven bound text views and fourteen id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private LsySalesActivityOpenInvoiceNewDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
            , (com.mivaro.mobile.lsy.components.view.PSCCart1ErrorView) bindings[21]
            , (androidx.constraintlayout.widget.Group) bindings[17]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[9]
            , (android.widget.ImageView) bindings[18]
            , (android.view.View) bindings[15]
            , (android.view.View) bindings[20]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.RelativeLayout) bindings[10]
            , (androidx.recyclerview.widget.RecyclerView) bindings[19]
            , (androidx.recyclerview.widget.RecyclerView) bindings[13]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.view.View) bindings[16]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Clears the tags that mapBindings used to locate the bound text views before binding
        // starts writing to them.
        this.tvAmount.setTag(null);
        this.tvMergeInvoiceSum.setTag(null);
        this.tvNum.setTag(null);
        this.tvOpenInvoiceNum.setTag(null);
        this.tvOrderCode.setTag(null);
        this.tvTime.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        // Schedules the first pass; with bit 0x2 set, it fills every text view even if no bean is
        // ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 means refresh everything. It replaces any pending bean bit, and
                // executeBindings tests both bits together, so either one triggers the same full
                // refresh.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Nonzero after any setter call or invalidation until executeBindings clears the
            // flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Accepts only BR.bean and routes it through setBean; any other id returns false and changes
     * nothing. The value is cast without a check, so an object that is not an InvoiceDetailBean
     * throws ClassCastException.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.bean == variableId) {
            setBean((com.mivaro.mobile.lsy.sales.invoice.order.bean.InvoiceDetailBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the bean first, then sets bit 0x1 so the next pass reads it. notifyPropertyChanged
     * tells observers of BR.bean, and the views update only when the requested rebind runs.
     */
    public void setBean(@Nullable com.mivaro.mobile.lsy.sales.invoice.order.bean.InvoiceDetailBean Bean) {
        this.mBean = Bean;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.bean);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copying and zeroing the flags under the lock means a setBean that arrives mid-pass sets
        // a new bit and causes another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The bean is read once into a local, so the whole pass uses one snapshot even if setBean
        // runs concurrently.
        com.mivaro.mobile.lsy.sales.invoice.order.bean.InvoiceDetailBean bean = mBean;
        java.lang.String beanDataSaleOrderNo = null;
        java.lang.String beanDataWarehouseFeeAmount = null;
        java.lang.String stringGetWarehouseFeeAmountJavaLangObjectNullCom = null;
        java.lang.String beanDataCmmdtyListGet0CmmdtyNumJavaLangString = null;
        java.lang.String beanDataCmmdtyListGet0CmmdtyNumJavaLangObjectNull = null;
        int beanDataInvoiceListSize = 0;
        java.lang.String beanDataCmmdtyListGet0CmmdtyName = null;
        com.mivaro.mobile.lsy.sales.invoice.main.bean.QueryWarehouseFeeInvoiceBean.DataBean.DataListBean beanData = null;
        java.util.List<com.mivaro.mobile.lsy.sales.invoice.main.bean.QueryWarehouseFeeInvoiceBean.DataBean.InvoiceListBean> beanDataInvoiceList = null;
        java.lang.String beanDataOrderTime = null;
        java.lang.String stringMFull = null;
        com.mivaro.mobile.lsy.sales.invoice.main.bean.QueryWarehouseFeeInvoiceBean.DataBean.CmmdtyListBean beanDataCmmdtyListGet0 = null;
        java.util.List<com.mivaro.mobile.lsy.sales.invoice.main.bean.QueryWarehouseFeeInvoiceBean.DataBean.CmmdtyListBean> beanDataCmmdtyList = null;
        java.lang.String integerToString = null;
        java.lang.String stringGetSaleOrderNoJavaLangObjectNullCom = null;
        java.lang.String stringGetOrderTimeJavaLangObjectNullCom = null;

        // 0x3 covers both the bean bit and the full-refresh bit, so either one recomputes every
        // string.
        if ((dirtyFlags & 0x3L) != 0) {



                    // read bean.data
                    beanData = null;
                if (bean != null) {
                    // read bean.data
                    beanData = bean.getData();
                }


                // Builds the order, time, amount and invoice-count strings. A null invoice list
                // counts as 0, and a list of three invoices becomes the text 3.
                if ((dirtyFlags & 0x3L) != 0) {
                    // A null bean or null data leaves every field null, and string concatenation
                    // then renders it as the literal text null after each prefix.
                    if(beanData != null){
                        // read bean.data.saleOrderNo
                        beanDataSaleOrderNo = beanData.getSaleOrderNo();
                        // read bean.data.invoiceList
                        beanDataInvoiceList = beanData.getInvoiceList();
                        // read bean.data.orderTime
                        beanDataOrderTime = beanData.getOrderTime();
                        // read bean.data.warehouseFeeAmount
                        beanDataWarehouseFeeAmount = beanData.getWarehouseFeeAmount();
                        // read bean.data.cmmdtyList
                        beanDataCmmdtyList = beanData.getCmmdtyList();
                    }


                    // read ("订单编号：")+(bean.data.saleOrderNo)
                    stringGetSaleOrderNoJavaLangObjectNullCom = ("订单编号：") + (beanDataSaleOrderNo);


                    // read ("下单时间：")+(bean.data.orderTime)
                    stringGetOrderTimeJavaLangObjectNullCom = ("下单时间：") + (beanDataOrderTime);


                    // read ("¥")+(bean.data.warehouseFeeAmount)
                    stringGetWarehouseFeeAmountJavaLangObjectNullCom = ("¥") + (beanDataWarehouseFeeAmount);


                    // read bean.data.invoiceList.size()
                    beanDataInvoiceListSize = ((beanDataInvoiceList) != null) ? (beanDataInvoiceList.size()) : (0);
                    // read String.valueOf(bean.data.invoiceList.size())
                    integerToString = java.lang.String.valueOf(beanDataInvoiceListSize);


                    // read (String.valueOf(bean.data.invoiceList.size()))+("")
                    stringMFull = (integerToString) + ("");
                }

            if ((dirtyFlags & 0x3L) != 0) {



                    // read bean.data.cmmdtyList.get(0)
                    beanDataCmmdtyListGet0 = null;
                // Only the first commodity is shown. An empty or null list leaves the name and
                // count null, so tvNum gets the x prefix followed by null.
                if (beanDataCmmdtyList != null && !beanDataCmmdtyList.isEmpty()) {
                    // read bean.data.cmmdtyList.get(0)
                    beanDataCmmdtyListGet0 = beanDataCmmdtyList.get(0);
                }


                if ((dirtyFlags & 0x3L) != 0) {
                    // Example: a first item with cmmdtyNum 2 gives tvNum the text x2, and tvTitle
                    // gets that item's name.
                    if(beanDataCmmdtyListGet0 != null){
                        // read bean.data.cmmdtyList.get(0).cmmdtyNum
                        beanDataCmmdtyListGet0CmmdtyNumJavaLangString = beanDataCmmdtyListGet0.getCmmdtyNum();
                        // read bean.data.cmmdtyList.get(0).cmmdtyName
                        beanDataCmmdtyListGet0CmmdtyName = beanDataCmmdtyListGet0.getCmmdtyName();
                    }


                    // read ("x")+(bean.data.cmmdtyList.get(0).cmmdtyNum)
                    beanDataCmmdtyListGet0CmmdtyNumJavaLangObjectNull = ("x") + (beanDataCmmdtyListGet0CmmdtyNumJavaLangString);
                }
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // tvAmount and tvMergeInvoiceSum receive the same string; for example, an amount of
            // 12.50 shows as ¥12.50 in both.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAmount, stringGetWarehouseFeeAmountJavaLangObjectNullCom);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvMergeInvoiceSum, stringGetWarehouseFeeAmountJavaLangObjectNullCom);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvNum, beanDataCmmdtyListGet0CmmdtyNumJavaLangObjectNull);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvOpenInvoiceNum, stringMFull);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvOrderCode, stringGetSaleOrderNoJavaLangObjectNullCom);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTime, stringGetOrderTimeJavaLangObjectNullCom);
            // TextViewBindingAdapter.setText skips the update when the text is unchanged, so
            // repeated passes with equal content leave the views untouched.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, beanDataCmmdtyListGet0CmmdtyName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): bean
        flag 1 (0x2L): null
    flag mapping end*/
}
