/*
 * Fills a screen's views from observable fields held on a ModifyRejectOrderActivity passed in as
 * context, plus a source string and one shared click listener. It joins address parts and customer
 * name and phone into text, and shows or hides the arrival time, assemble time, customer group,
 * point description and the included empty and error views. Setters and observable callbacks OR
 * bits into mDirtyFlags and request a rebind. executeBindings takes and clears those bits,
 * re-registers every observable it reads, derives values, and writes only the views whose masks
 * are dirty. invalidateAll, called by the constructor, sets the full-refresh bit so the first pass
 * attaches the six click wrappers and writes every view.
 */
package com.mivaro.mobile.pscassistant.order.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.helper.widget.Layer;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import com.mivaro.mobile.lsy.base.databinding.LsyBaseDatabindingPscNetErrorBinding;
import com.mivaro.mobile.pscassistant.order.BR;
import com.mivaro.mobile.pscassistant.order.R;
import com.mivaro.mobile.pscassistant.order.generated.callback.OnClickListener;
import com.mivaro.mobile.pscassistant.order.storeorder.ui.ModifyRejectOrderActivity;

/**
 * Dirty bits 0x1 to 0x8000 follow local field ids 0 to 15 from onFieldChange (0x1 provinceName,
 * 0x200 installationDate, 0x8000 custPhone). 0x10000 is context, 0x20000 source, 0x40000 click,
 * and 0x80000 is the full-refresh bit. Every mask that guards a view write contains 0x80000, so a
 * full refresh rewrites all of them. For example, 0x92008 combines full refresh, context,
 * arrivalTime and arrivalDate. Higher bits are set only on the local copy during one pass, to
 * record which branch was taken.
 */
public class PosOrderActivityModifyRejectOrderBindingImpl extends PosOrderActivityModifyRejectOrderBinding implements com.mivaro.mobile.pscassistant.order.generated.callback.OnClickListener.Listener {

    /**
     * The root in slot 0 holds three included layouts in slots 9, 10 and 11, which the constructor
     * casts to the header, empty-view and net-error bindings.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Views that have an id but no expression are mapped to slots 12 to 18, so mapBindings can
     * still hand them to the base class.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // The size 19 equals the slot count passed to mapBindings: slots 0 to 8 are tagged bound
        // views, 9 to 11 are includes and 12 to 18 are id-only views.
        sIncludes = new ViewDataBinding.IncludedLayouts(19);
        sIncludes.setIncludes(0,
                new String[] {"pos_order_databinding_header_view", "pos_order_databinding_layout_empty_view",
                        "lsy_base_databinding_psc_net_error"},
                new int[] {9, 10, 11},
                new int[] {R.layout.pos_order_databinding_header_view, R.layout.pos_order_databinding_layout_empty_view,
                        com.mivaro.mobile.lsy.base.R.layout.lsy_base_databinding_psc_net_error});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.status_bar, 12);
        sViewsWithIds.put(R.id.scroll, 13);
        sViewsWithIds.put(R.id.major_reward_scroll_content, 14);
        sViewsWithIds.put(R.id.content, 15);
        sViewsWithIds.put(R.id.customer_info_layer, 16);
        sViewsWithIds.put(R.id.address_icon, 17);
        sViewsWithIds.put(R.id.customer_info_divider, 18);
    }

    // one bit per observed field, variable and derived condition
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mRootLayout;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mDeliveryTimeCallback;
    /**
     * Each click wrapper is built in the constructor with an id from 1 to 6, and that id comes
     * back as sourceId in _internalCallbackOnClick. This one carries id 2.
     */
    @Nullable
    private final android.view.View.OnClickListener mAddressDetailCallback;
    @Nullable
    private final android.view.View.OnClickListener mAssembleTimeCallback;
    @Nullable
    private final android.view.View.OnClickListener mModifyConfirmCallback;
    @Nullable
    private final android.view.View.OnClickListener mCustomerInfoCallback;
    @Nullable
    private final android.view.View.OnClickListener mAddressArrowCallback;

    /**
     * mapBindings walks the root's view tree and returns an array of 19 views or bindings, placed
     * by the include and id tables above.
     */
    public PosOrderActivityModifyRejectOrderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private PosOrderActivityModifyRejectOrderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 16 passed here is the number of local observable ids (0 to 15) that
        // updateRegistration and onFieldChange use.
        super(bindingComponent, root, 16
            , (ImageFilterView) bindings[4]
            , (AppCompatTextView) bindings[3]
            , (ImageFilterView) bindings[17]
            , (AppCompatTextView) bindings[7]
            , (ConstraintLayout) bindings[15]
            , (AppCompatTextView) bindings[2]
            , (AppCompatTextView) bindings[18]
            , (Group) bindings[5]
            , (Layer) bindings[16]
            , (AppCompatTextView) bindings[6]
            , (com.mivaro.mobile.pscassistant.order.databinding.PosOrderDatabindingHeaderViewBinding) bindings[9]
            , (ConstraintLayout) bindings[14]
            , (AppCompatTextView) bindings[8]
            , (AppCompatTextView) bindings[1]
            , (com.mivaro.mobile.pscassistant.order.databinding.PosOrderDatabindingLayoutEmptyViewBinding) bindings[10]
            , (com.mivaro.mobile.lsy.base.databinding.LsyBaseDatabindingPscNetErrorBinding) bindings[11]
            , (ScrollView) bindings[13]
            , (AppCompatTextView) bindings[12]
            );
        // mapBindings finds bound views by their layout tags. Clearing the tags afterwards leaves
        // each view's tag free for other uses.
        this.addressArrow.setTag(null);
        this.addressDetail.setTag(null);
        this.assembleTime.setTag(null);
        this.customerInfo.setTag(null);
        this.customerInfoGroup.setTag(null);
        this.deliveryTime.setTag(null);
        // The root ConstraintLayout from slot 0 is kept in this class, not passed to the base
        // constructor.
        this.mRootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mRootLayout.setTag(null);
        this.modifyConfirm.setTag(null);
        this.pointDesc.setTag(null);
        // Tagging the root with this binding lets the binding be looked up from the root view
        // later.
        setRootTag(root);
        // listeners
        mDeliveryTimeCallback = new com.mivaro.mobile.pscassistant.order.generated.callback.OnClickListener(this, 4);
        // The ids are: 1 customerInfo, 2 addressDetail, 3 addressArrow, 4 deliveryTime, 5
        // assembleTime, 6 modifyConfirm. The views are only given these wrappers during a
        // full-refresh pass.
        mAddressDetailCallback = new com.mivaro.mobile.pscassistant.order.generated.callback.OnClickListener(this, 2);
        mAssembleTimeCallback = new com.mivaro.mobile.pscassistant.order.generated.callback.OnClickListener(this, 5);
        mModifyConfirmCallback = new com.mivaro.mobile.pscassistant.order.generated.callback.OnClickListener(this, 6);
        mCustomerInfoCallback = new com.mivaro.mobile.pscassistant.order.generated.callback.OnClickListener(this, 1);
        mAddressArrowCallback = new com.mivaro.mobile.pscassistant.order.generated.callback.OnClickListener(this, 3);
        // This replaces the initial -1 flags with just the full-refresh bit and schedules the
        // first executeBindings pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, which discards any pending specific bits. That
                // loses nothing, because 0x80000 is in every write mask.
                mDirtyFlags = 0x80000L;
        }
        // The includes keep their own dirty state, so they must be invalidated separately to be
        // redrawn too.
        header.invalidateAll();
        productEmpty.invalidateAll();
        productErrorView.invalidateAll();
        // This schedules executeBindings instead of running it immediately, so several changes
        // collapse into one pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the full-refresh bit, counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The includes are checked after this binding's own flags, so a pending child also reports
        // this binding as pending.
        if (header.hasPendingBindings()) {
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
        // This routes by BR id to the typed setter. A variable of the wrong type throws
        // ClassCastException on the cast.
        boolean variableSet = true;
        if (com.mivaro.mobile.pscassistant.order.BR.context == variableId) {
            setContext((com.mivaro.mobile.pscassistant.order.storeorder.ui.ModifyRejectOrderActivity) variable);
        }
        else if (com.mivaro.mobile.pscassistant.order.BR.source == variableId) {
            setSource((java.lang.String) variable);
        }
        else if (com.mivaro.mobile.pscassistant.order.BR.click == variableId) {
            setClick((android.view.View.OnClickListener) variable);
        }
        else {
            // An unknown id changes no flags and returns false, so the caller can tell that the
            // variable does not belong to this layout.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setContext(@Nullable com.mivaro.mobile.pscassistant.order.storeorder.ui.ModifyRejectOrderActivity Context) {
        // A new context sets bit 0x10000, which is in every context mask. The next pass therefore
        // re-reads every observable from the new object and moves the listeners onto it.
        this.mContext = Context;
        synchronized(this) {
            mDirtyFlags |= 0x10000L;
        }
        // notifyPropertyChanged informs observers of this binding itself; requestRebind then
        // schedules the view update.
        notifyPropertyChanged(com.mivaro.mobile.pscassistant.order.BR.context);
        super.requestRebind();
    }
    @Override
    public void setSource(@Nullable java.lang.String Source) {
        // Bit 0x20000 enters the 0xa0000 and 0xb4200 masks. These drive the customer-group
        // visibility, the confirm and point texts, the point visibility and the assemble-time
        // visibility.
        this.mSource = Source;
        synchronized(this) {
            mDirtyFlags |= 0x20000L;
        }
        notifyPropertyChanged(com.mivaro.mobile.pscassistant.order.BR.source);
        super.requestRebind();
    }
    @Override
    public void setClick(@Nullable android.view.View.OnClickListener Click) {
        // Bit 0x40000 is in no mask tested by executeBindings. mClick is read only when a view is
        // clicked, so a new listener takes effect on the next click without a rebind.
        this.mClick = Click;
        synchronized(this) {
            mDirtyFlags |= 0x40000L;
        }
        notifyPropertyChanged(com.mivaro.mobile.pscassistant.order.BR.click);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The lifecycle owner is passed to the three includes so that their own bindings observe
        // with the same owner.
        super.setLifecycleOwner(lifecycleOwner);
        header.setLifecycleOwner(lifecycleOwner);
        productEmpty.setLifecycleOwner(lifecycleOwner);
        productErrorView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id given to updateRegistration, and each case casts to the type
        // registered under that id. Ids 1, 6 and 8 are the included bindings. Any other id returns
        // false, which schedules no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeProvinceName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeProductErrorView((com.mivaro.mobile.lsy.base.databinding.LsyBaseDatabindingPscNetErrorBinding) object, fieldId);
            case 2 :
                return onChangeError((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeArrivalDate((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeAddress((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeDistrictName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeHeader((com.mivaro.mobile.pscassistant.order.databinding.PosOrderDatabindingHeaderViewBinding) object, fieldId);
            case 7 :
                return onChangeCityName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 8 :
                return onChangeProductEmpty((com.mivaro.mobile.pscassistant.order.databinding.PosOrderDatabindingLayoutEmptyViewBinding) object, fieldId);
            case 9 :
                return onChangeInstallationDate((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 10 :
                return onChangeCustName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 11 :
                return onChangeEmpty((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 12 :
                return onChangeTownName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 13 :
                return onChangeArrivalTime((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 14 :
                return onChangeInstallationTime((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 15 :
                return onChangeCustPhone((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Only BR._all, the id ObservableField.set reports, marks bit 0x1. Returning true asks the
     * base class to schedule a rebind; any other fieldId returns false.
     */
    private boolean onChangeProvinceName(androidx.databinding.ObservableField<java.lang.String> ProvinceName, int fieldId) {
        if (fieldId == com.mivaro.mobile.pscassistant.order.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2 is in no write mask. The error include's own pending work runs through
     * executeBindingsOn at the end of every pass.
     */
    private boolean onChangeProductErrorView(com.mivaro.mobile.lsy.base.databinding.LsyBaseDatabindingPscNetErrorBinding ProductErrorView, int fieldId) {
        if (fieldId == com.mivaro.mobile.pscassistant.order.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4 enters mask 0x90004, which sets the error include's visibility.
     */
    private boolean onChangeError(androidx.databinding.ObservableField<java.lang.Boolean> Error, int fieldId) {
        if (fieldId == com.mivaro.mobile.pscassistant.order.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8 enters mask 0x92008, the arrival date and time text and delivery-time visibility.
     */
    private boolean onChangeArrivalDate(androidx.databinding.ObservableField<java.lang.String> ArrivalDate, int fieldId) {
        if (fieldId == com.mivaro.mobile.pscassistant.order.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x10 enters mask 0x910b1, the joined address text.
     */
    private boolean onChangeAddress(androidx.databinding.ObservableField<java.lang.String> Address, int fieldId) {
        if (fieldId == com.mivaro.mobile.pscassistant.order.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x20 is one of the five address parts under mask 0x910b1.
     */
    private boolean onChangeDistrictName(androidx.databinding.ObservableField<java.lang.String> DistrictName, int fieldId) {
        if (fieldId == com.mivaro.mobile.pscassistant.order.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x40 is in no write mask. The header include runs its own pending work in
     * executeBindingsOn.
     */
    private boolean onChangeHeader(com.mivaro.mobile.pscassistant.order.databinding.PosOrderDatabindingHeaderViewBinding Header, int fieldId) {
        if (fieldId == com.mivaro.mobile.pscassistant.order.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x80 is the city part of the address mask 0x910b1.
     */
    private boolean onChangeCityName(androidx.databinding.ObservableField<java.lang.String> CityName, int fieldId) {
        if (fieldId == com.mivaro.mobile.pscassistant.order.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x100 is in no write mask. The empty include refreshes through executeBindingsOn.
     */
    private boolean onChangeProductEmpty(com.mivaro.mobile.pscassistant.order.databinding.PosOrderDatabindingLayoutEmptyViewBinding ProductEmpty, int fieldId) {
        if (fieldId == com.mivaro.mobile.pscassistant.order.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x200 enters both 0x94200 (installation text) and 0xb4200 (assemble-time visibility).
     */
    private boolean onChangeInstallationDate(androidx.databinding.ObservableField<java.lang.String> InstallationDate, int fieldId) {
        if (fieldId == com.mivaro.mobile.pscassistant.order.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x400 enters mask 0x98400, the customer name and phone text.
     */
    private boolean onChangeCustName(androidx.databinding.ObservableField<java.lang.String> CustName, int fieldId) {
        if (fieldId == com.mivaro.mobile.pscassistant.order.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x800 enters mask 0x90800, the empty include's visibility.
     */
    private boolean onChangeEmpty(androidx.databinding.ObservableField<java.lang.Boolean> Empty, int fieldId) {
        if (fieldId == com.mivaro.mobile.pscassistant.order.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x1000 is the town part of the address mask 0x910b1.
     */
    private boolean onChangeTownName(androidx.databinding.ObservableField<java.lang.String> TownName, int fieldId) {
        if (fieldId == com.mivaro.mobile.pscassistant.order.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2000 enters mask 0x92008, alongside the arrival date.
     */
    private boolean onChangeArrivalTime(androidx.databinding.ObservableField<java.lang.String> ArrivalTime, int fieldId) {
        if (fieldId == com.mivaro.mobile.pscassistant.order.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4000 enters 0x94200 and 0xb4200, because the installation time affects both the text
     * and the visibility of assemble time.
     */
    private boolean onChangeInstallationTime(androidx.databinding.ObservableField<java.lang.String> InstallationTime, int fieldId) {
        if (fieldId == com.mivaro.mobile.pscassistant.order.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8000 enters mask 0x98400, alongside the customer name.
     */
    private boolean onChangeCustPhone(androidx.databinding.ObservableField<java.lang.String> CustPhone, int fieldId) {
        if (fieldId == com.mivaro.mobile.pscassistant.order.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are read and zeroed under the lock. A change that arrives during this pass
        // sets fresh bits and gets its own later pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The variables are copied into locals once, so a setter running mid-pass cannot mix two
        // contexts in one pass.
        com.mivaro.mobile.pscassistant.order.storeorder.ui.ModifyRejectOrderActivity context = mContext;
        java.lang.String source = mSource;
        java.lang.String arrivalDateText;
        boolean arrivalDateTextIsEmpty;
        java.lang.String addressText;
        java.lang.String customerInfoText;
        java.lang.String arrivalTimeText;
        androidx.databinding.ObservableField<java.lang.String> installationDateField;
        java.lang.String installationDateText;
        androidx.databinding.ObservableField<java.lang.String> installationTimeField;
        int productErrorViewVisibility;
        java.lang.String installationTimeText;
        int productEmptyVisibility;

        // The outer mask leaves out the include bits 0x2, 0x40 and 0x100, as well as source and
        // click. If only those changed, everything derived from the context keeps the defaults set
        // in the else branch.
        if ((dirtyFlags & 0x9febdL) != 0) {
            if ((dirtyFlags & 0x910b1L) != 0) {
                androidx.databinding.ObservableField<java.lang.String> provinceNameField;
                androidx.databinding.ObservableField<java.lang.String> addressField;
                androidx.databinding.ObservableField<java.lang.String> districtNameField;
                androidx.databinding.ObservableField<java.lang.String> cityNameField;
                androidx.databinding.ObservableField<java.lang.String> townNameField;
                // With a null context every field stays null, and updateRegistration below drops
                // the old listeners instead of adding new ones.
                if (context != null) {
                    provinceNameField = context.provinceName;
                    addressField = context.address;
                    districtNameField = context.districtName;
                    cityNameField = context.cityName;
                    townNameField = context.townName;
                }
                else {
                    provinceNameField = null;
                    addressField = null;
                    districtNameField = null;
                    cityNameField = null;
                    townNameField = null;
                }
                // updateRegistration moves the listener for this id onto the current observable
                // and unregisters the previous one, so a replaced field stops triggering rebinds.
                updateRegistration(0, provinceNameField);
                updateRegistration(4, addressField);
                updateRegistration(5, districtNameField);
                updateRegistration(7, cityNameField);
                updateRegistration(12, townNameField);
                // The parts are joined with no separator: province "P", city "C", district "D",
                // town "T" and address "5 Main" give "PCDT5 Main". Java concatenation appends a
                // null part as the text null.
                java.lang.String provinceNameText = provinceNameField != null ? provinceNameField.get() : null;
                java.lang.String addressPartText = addressField != null ? addressField.get() : null;
                java.lang.String districtNameText = districtNameField != null ? districtNameField.get() : null;
                java.lang.String cityNameText = cityNameField != null ? cityNameField.get() : null;
                java.lang.String townNameText = townNameField != null ? townNameField.get() : null;
                // province + city + district + town + street address
                addressText = provinceNameText + cityNameText + districtNameText + townNameText + addressPartText;
            }
            else {
                addressText = null;
            }

            // Error visibility depends only on full refresh, context and the error field.
            long errorDirtyFlags = dirtyFlags & 0x90004L;
            if (errorDirtyFlags != 0) {
                androidx.databinding.ObservableField<java.lang.Boolean> errorField;
                if (context != null) {
                    errorField = context.error;
                }
                else {
                    errorField = null;
                }
                updateRegistration(2, errorField);
                // safeUnbox turns a null Boolean into false, so a missing or unset error field
                // yields GONE. A true value yields VISIBLE.
                boolean error = ViewDataBinding.safeUnbox(errorField != null ? errorField.get() : null);
                if (errorDirtyFlags != 0) {
                    dirtyFlags |= error ? 0x200000000L : 0x100000000L;
                }
                productErrorViewVisibility = error ? android.view.View.VISIBLE : android.view.View.GONE;
            }
            else {
                productErrorViewVisibility = 0;
            }

            // Arrival values are re-read whenever the context, the date, the time or a full
            // refresh is dirty.
            long arrivalDirtyFlags = dirtyFlags & 0x92008L;
            if (arrivalDirtyFlags != 0) {
                androidx.databinding.ObservableField<java.lang.String> arrivalDateField;
                androidx.databinding.ObservableField<java.lang.String> arrivalTimeField;
                if (context != null) {
                    arrivalDateField = context.arrivalDate;
                    arrivalTimeField = context.arrivalTime;
                }
                else {
                    arrivalDateField = null;
                    arrivalTimeField = null;
                }
                updateRegistration(3, arrivalDateField);
                updateRegistration(13, arrivalTimeField);
                if (arrivalDateField != null) {
                    arrivalDateText = arrivalDateField.get();
                }
                else {
                    arrivalDateText = null;
                }
                arrivalTimeText = arrivalTimeField != null ? arrivalTimeField.get() : null;
                // TextUtils.isEmpty treats both null and "" as empty.
                arrivalDateTextIsEmpty = TextUtils.isEmpty(arrivalDateText);
                if (arrivalDirtyFlags != 0) {
                    // Bit 0x400000 (date present) later gates the arrival-time check. Bit 0x800000
                    // marks an absent date.
                    if (arrivalDateTextIsEmpty) {
                        dirtyFlags |= 0x800000L;
                    }
                    else {
                        dirtyFlags |= 0x400000L;
                    }
                }
            }
            else {
                arrivalDateText = null;
                arrivalTimeText = null;
                arrivalDateTextIsEmpty = false;
            }

            // Both installation fields are read here for the text helper. This mask has no source
            // bit, so a source-only change skips this block.
            if ((dirtyFlags & 0x94200L) != 0) {
                if (context != null) {
                    installationDateField = context.installationDate;
                    installationTimeField = context.installationTime;
                }
                else {
                    installationDateField = null;
                    installationTimeField = null;
                }
                updateRegistration(9, installationDateField);
                updateRegistration(14, installationTimeField);
                if (installationDateField != null) {
                    installationDateText = installationDateField.get();
                }
                else {
                    installationDateText = null;
                }
                if (installationTimeField != null) {
                    installationTimeText = installationTimeField.get();
                }
                else {
                    installationTimeText = null;
                }
            }
            else {
                installationDateField = null;
                installationTimeField = null;
                installationDateText = null;
                installationTimeText = null;
            }

            if ((dirtyFlags & 0x98400L) != 0) {
                androidx.databinding.ObservableField<java.lang.String> custNameField;
                androidx.databinding.ObservableField<java.lang.String> custPhoneField;
                if (context != null) {
                    custNameField = context.custName;
                    custPhoneField = context.custPhone;
                }
                else {
                    custNameField = null;
                    custPhoneField = null;
                }
                updateRegistration(10, custNameField);
                updateRegistration(15, custPhoneField);
                java.lang.String customerInfoName = custNameField != null ? custNameField.get() : null;
                java.lang.String customerInfoPhone = custPhoneField != null ? custPhoneField.get() : null;
                // The parts are joined with one space: name "A" and phone "555" give "A 555". A
                // null part is appended as the text null.
                customerInfoText = (customerInfoName) + (" ");
                customerInfoText = (customerInfoText) + (customerInfoPhone);
            }
            else {
                customerInfoText = null;
            }

            long emptyDirtyFlags = dirtyFlags & 0x90800L;
            if (emptyDirtyFlags != 0) {
                androidx.databinding.ObservableField<java.lang.Boolean> emptyField;
                if (context != null) {
                    emptyField = context.empty;
                }
                else {
                    emptyField = null;
                }
                updateRegistration(11, emptyField);
                // A null or false empty flag hides the empty include; true shows it.
                boolean empty = ViewDataBinding.safeUnbox(emptyField != null ? emptyField.get() : null);
                if (emptyDirtyFlags != 0) {
                    dirtyFlags |= empty ? 0x2000000000L : 0x1000000000L;
                }
                productEmptyVisibility = empty ? android.view.View.VISIBLE : android.view.View.GONE;
            }
            else {
                productEmptyVisibility = 0;
            }
        }
        else {
            // These defaults apply when no context bit is dirty. The writes that read them are
            // gated by masks that would have entered the block above, except assemble-time
            // visibility, which is computed afresh below.
            arrivalTimeText = null;
            productEmptyVisibility = 0;
            customerInfoText = null;
            productErrorViewVisibility = 0;
            addressText = null;
            arrivalDateText = null;
            installationDateField = null;
            arrivalDateTextIsEmpty = false;
            installationTimeField = null;
            installationDateText = null;
            installationTimeText = null;
        }

        int customerInfoGroupVisibility;
        boolean sourceNotEqual1;
        int pointDescVisibility;
        // This block also runs on installation or context changes, because assemble-time
        // visibility depends on source together with the installation values.
        if ((dirtyFlags & 0xb4200L) != 0) {
            long sourceDirtyFlags = dirtyFlags & 0xa0000L;
            if (sourceDirtyFlags != 0) {
                // TextUtils.equals accepts null, so a null source matches neither "0" nor "1".
                boolean sourceEqual0 = TextUtils.equals("0", source);
                if (sourceDirtyFlags != 0) {
                    dirtyFlags |= sourceEqual0 ? 0x8000000L : 0x4000000L;
                }
                // The customer group is visible only when source is exactly "0".
                customerInfoGroupVisibility = sourceEqual0 ? android.view.View.VISIBLE : android.view.View.GONE;
            }
            else {
                customerInfoGroupVisibility = 0;
            }
            boolean sourceEqual1 = TextUtils.equals("1", source);
            if ((dirtyFlags & 0xa0000L) != 0) {
                dirtyFlags |= sourceEqual1 ? 0x800000000L : 0x400000000L;
            }
            sourceNotEqual1 = !sourceEqual1;
            // Bit 0x10000000 (source is "1") gates reading the installation date below. Bit
            // 0x20000000 marks any other source.
            if ((dirtyFlags & 0xb4200L) != 0) {
                if (sourceNotEqual1) {
                    dirtyFlags |= 0x20000000L;
                } else {
                    dirtyFlags |= 0x10000000L;
                }
            }
            // This value is only written under mask 0xa0000, where it gives VISIBLE for source "1"
            // and GONE for anything else, e.g. "0" or null.
            pointDescVisibility = (dirtyFlags & 0xa0000L) != 0 && !sourceEqual1 ? android.view.View.GONE : android.view.View.VISIBLE;
        }
        else {
            // These defaults are used only when this pass leaves source, installation and context
            // untouched.
            customerInfoGroupVisibility = 0;
            pointDescVisibility = 0;
            sourceNotEqual1 = false;
        }

        // arrival time is only read when the arrival date is present
        boolean arrivalIncomplete;
        // With date "d" and time "" this gives true, so the delivery time is hidden. A null time
        // behaves the same as an empty one.
        if ((dirtyFlags & 0x400000L) != 0) {
            arrivalIncomplete = TextUtils.isEmpty(arrivalTimeText);
        }
        else {
            arrivalIncomplete = false;
        }

        // installation date is only read when source is "1"
        boolean installationIncomplete;
        if ((dirtyFlags & 0x10000000L) != 0) {
            // The date is re-read from the context because a source-only change skips the
            // installation block above and leaves the field null.
            if (context != null) {
                installationDateField = context.installationDate;
            }
            updateRegistration(9, installationDateField);
            if (installationDateField != null) {
                installationDateText = installationDateField.get();
            }
            // An empty or null installation date marks the installation as incomplete even when
            // source is "1".
            installationIncomplete = TextUtils.isEmpty(installationDateText);
        }
        else {
            installationIncomplete = false;
        }

        // This starts as true so that every path that never reaches the time check hides the
        // assemble view.
        boolean assembleTimeHidden = true;
        long arrivalDirtyFlags = dirtyFlags & 0x92008L;
        int deliveryTimeVisibility;
        if (arrivalDirtyFlags != 0) {
            // A missing date forces incomplete, since the time check above only ran for a present
            // date. Date "d" with time "t" stays complete and yields VISIBLE; an empty date yields
            // GONE.
            if (arrivalDateTextIsEmpty) {
                arrivalIncomplete = true;
            }
            if (arrivalDirtyFlags != 0) {
                dirtyFlags |= arrivalIncomplete ? 0x200000L : 0x100000L;
            }
            if (arrivalIncomplete) {
                deliveryTimeVisibility = android.view.View.GONE;
            }
            else {
                deliveryTimeVisibility = android.view.View.VISIBLE;
            }
        }
        else {
            deliveryTimeVisibility = 0;
        }

        long installationDirtyFlags = dirtyFlags & 0xb4200L;
        if (installationDirtyFlags != 0) {
            // Any source other than "1" counts as incomplete, so the assemble view hides
            // regardless of the dates.
            if (sourceNotEqual1) {
                installationIncomplete = true;
            }
            if (installationDirtyFlags != 0) {
                // Bit 0x1000000 (source "1" with a date present) gates reading the installation
                // time below.
                if (installationIncomplete) {
                    dirtyFlags |= 0x2000000L;
                }
                else {
                    dirtyFlags |= 0x1000000L;
                }
            }
        }
        else {
            installationIncomplete = false;
        }

        // installation time is only read when source is "1" and the installation date is present
        boolean installationTimeTextIsEmpty;
        if ((dirtyFlags & 0x1000000L) != 0) {
            // The time is re-read for the same reason as the date: a source-only pass left the
            // installation time field null.
            if (context != null) {
                installationTimeField = context.installationTime;
            }
            updateRegistration(14, installationTimeField);
            if (installationTimeField != null) {
                installationTimeText = installationTimeField.get();
            }
            installationTimeTextIsEmpty = TextUtils.isEmpty(installationTimeText);
        }
        else {
            installationTimeTextIsEmpty = false;
        }

        long assembleDirtyFlags = dirtyFlags & 0xb4200L;
        int assembleTimeVisibility;
        if (assembleDirtyFlags != 0) {
            // The visibility follows the time only when source and date both pass. Source "1",
            // date "d", time "t" gives VISIBLE; source "1", date "d", time "" gives GONE; source
            // "0" gives GONE.
            if (!installationIncomplete) {
                assembleTimeHidden = installationTimeTextIsEmpty;
            }
            if (assembleDirtyFlags != 0) {
                dirtyFlags |= assembleTimeHidden ? 0x80000000L : 0x40000000L;
            }
            assembleTimeVisibility = assembleTimeHidden ? android.view.View.GONE : android.view.View.VISIBLE;
        }
        else {
            assembleTimeVisibility = 0;
        }

        // batch finished
        if ((dirtyFlags & 0x80000L) != 0) {
            // The wrappers never change, so they are attached only on a full refresh. The
            // constructor's invalidateAll guarantees that one such pass happens.
            this.addressArrow.setOnClickListener(mAddressArrowCallback);
            this.addressDetail.setOnClickListener(mAddressDetailCallback);
            this.assembleTime.setOnClickListener(mAssembleTimeCallback);
            this.customerInfo.setOnClickListener(mCustomerInfoCallback);
            this.deliveryTime.setOnClickListener(mDeliveryTimeCallback);
            this.modifyConfirm.setOnClickListener(mModifyConfirmCallback);
        }
        if ((dirtyFlags & 0x910b1L) != 0) {
            // The address text is written whenever the context or any of the five address parts
            // changed.
            TextViewBindingAdapter.setText(this.addressDetail, addressText);
        }
        if ((dirtyFlags & 0xb4200L) != 0) {
            // Visibility and text of assemble time use different masks. A source-only change
            // updates the visibility without rebinding the date text.
            this.assembleTime.setVisibility(assembleTimeVisibility);
        }
        if ((dirtyFlags & 0x94200L) != 0) {
            // The raw installation date and time go to a static method on the activity class,
            // which sets the view's content.
            com.mivaro.mobile.pscassistant.order.storeorder.ui.ModifyRejectOrderActivity.bindRejectInstallationDateTime(this.assembleTime, installationDateText, installationTimeText);
        }
        if ((dirtyFlags & 0x98400L) != 0) {
            TextViewBindingAdapter.setText(this.customerInfo, customerInfoText);
        }
        if ((dirtyFlags & 0xa0000L) != 0) {
            // The customer group, the confirm-button text and the point description are all driven
            // by source alone.
            this.customerInfoGroup.setVisibility(customerInfoGroupVisibility);
            com.mivaro.mobile.pscassistant.order.storeorder.ui.ModifyRejectOrderActivity.bindRejectConfirmDesc(this.modifyConfirm, source);
            com.mivaro.mobile.pscassistant.order.storeorder.ui.ModifyRejectOrderActivity.bindRejectPointDesc(this.pointDesc, source);
            this.pointDesc.setVisibility(pointDescVisibility);
        }
        if ((dirtyFlags & 0x92008L) != 0) {
            // Visibility is set before the static arrival helper receives the raw date and time.
            this.deliveryTime.setVisibility(deliveryTimeVisibility);
            com.mivaro.mobile.pscassistant.order.storeorder.ui.ModifyRejectOrderActivity.bindRejectArrivalDateTime(this.deliveryTime, arrivalDateText, arrivalTimeText);
        }
        if ((dirtyFlags & 0x90800L) != 0) {
            // The visibility goes on the included layout's root view, not on a view inside it.
            this.productEmpty.getRoot().setVisibility(productEmptyVisibility);
        }
        if ((dirtyFlags & 0x90004L) != 0) {
            // With error true, this shows the net-error include's root.
            this.productErrorView.getRoot().setVisibility(productErrorViewVisibility);
        }
        // Each include runs its own pending work here, after this binding has written its views,
        // on every pass.
        executeBindingsOn(header);
        executeBindingsOn(productEmpty);
        executeBindingsOn(productErrorView);
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View view) {
        // All six ids forward to the same mClick, which tells the views apart by the view
        // argument. A null listener makes the click do nothing, and an unknown id is ignored.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                android.view.View.OnClickListener click = mClick;
                if (click != null) {
                    click.onClick(view);
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                android.view.View.OnClickListener click = mClick;
                if (click != null) {
                    click.onClick(view);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                android.view.View.OnClickListener click = mClick;
                if (click != null) {
                    click.onClick(view);
                }
                break;
            }
            case 6: {
                // localize variables for thread safety
                android.view.View.OnClickListener click = mClick;
                if (click != null) {
                    click.onClick(view);
                }
                break;
            }
            case 5: {
                // localize variables for thread safety
                android.view.View.OnClickListener click = mClick;
                if (click != null) {
                    click.onClick(view);
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                android.view.View.OnClickListener click = mClick;
                if (click != null) {
                    click.onClick(view);
                }
                break;
            }
            default:
                break;
        }
    }
}
