/*
 * Gives typed access to the views of the freight pay verify dialog layout and holds two layout
 * variables: a click listener and the dialog activity as an environment object. The inflate and
 * bind methods pass this layout resource, with a default or supplied binding component, to the
 * data binding library. The setters for the two variables are abstract, so the subclass decides
 * how a value is stored and pushed into views. The getters only read the protected fields.
 */
package com.mivaro.mobile.lsy.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mivaro.mobile.lsy.order.R;
import com.mivaro.mobile.lsy.order.ui.FreightPayVerifyDialogActivity;

/**
 * Abstract; the subclass implements view lookup together with setClick and setEnv.
 */
public abstract class LsyOrderActivityFreightPayVerifyDialogBinding extends ViewDataBinding {

    @NonNull
    public final AppCompatTextView cancel;

    @NonNull
    public final CardView card;

    @NonNull
    public final AppCompatTextView desc;

    @NonNull
    public final AppCompatTextView dividerH;

    @NonNull
    public final AppCompatTextView dividerV;

    /**
     * A ConstraintLayout Group, so a visibility set on it applies to every view it references in
     * the layout.
     */
    @NonNull
    public final Group groupRefund;

    @NonNull
    public final AppCompatTextView know;

    @NonNull
    public final AppCompatTextView refund;

    @NonNull
    public final AppCompatTextView statusBar;

    @NonNull
    public final ConstraintLayout vcl;

    /**
     * Backs the layout's click variable; getClick returns null until a value is stored here.
     */
    @Bindable
    protected View.OnClickListener mClick;
    /**
     * Backs the layout's env variable, typed as the dialog activity itself.
     */
    @Bindable
    protected FreightPayVerifyDialogActivity mEnv;

    /**
     * Seven of the parameters are AppCompatTextView, so a swapped argument from the subclass would
     * compile and bind the wrong view.
     */
    protected LsyOrderActivityFreightPayVerifyDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
        AppCompatTextView cancel, CardView card, AppCompatTextView desc, AppCompatTextView dividerH,
        AppCompatTextView dividerV, Group groupRefund, AppCompatTextView know,
        AppCompatTextView refund, AppCompatTextView statusBar, ConstraintLayout vcl) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cancel = cancel;
        this.card = card;
        this.desc = desc;
        this.dividerH = dividerH;
        this.dividerV = dividerV;
        this.groupRefund = groupRefund;
        this.know = know;
        this.refund = refund;
        this.statusBar = statusBar;
        this.vcl = vcl;
    }

    @NonNull
    public static LsyOrderActivityFreightPayVerifyDialogBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static LsyOrderActivityFreightPayVerifyDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static LsyOrderActivityFreightPayVerifyDialogBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static LsyOrderActivityFreightPayVerifyDialogBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // attachToRoot true adds the dialog layout to root; with false, root only supplies layout
        // params.
        return ViewDataBinding.<LsyOrderActivityFreightPayVerifyDialogBinding>inflateInternal(inflater, R.layout.lsy_order_activity_freight_pay_verify_dialog, root, attachToRoot, component);
    }
    @Deprecated
    @NonNull
    public static LsyOrderActivityFreightPayVerifyDialogBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Inflates with no parent, so the returned root is detached.
        return ViewDataBinding.<LsyOrderActivityFreightPayVerifyDialogBinding>inflateInternal(inflater, R.layout.lsy_order_activity_freight_pay_verify_dialog, null, false, component);
    }
    @Deprecated
    public static LsyOrderActivityFreightPayVerifyDialogBinding bind(@NonNull View view,
            @Nullable Object component) {
        // The cast relies on the layout id mapping to this binding class.
        return (LsyOrderActivityFreightPayVerifyDialogBinding)bind(component, view, R.layout.lsy_order_activity_freight_pay_verify_dialog);
    }

    /**
     * Abstract so that the subclass can both store the listener and schedule a rebind of the views
     * that use it.
     */
    public abstract void setClick(@Nullable View.OnClickListener Click);

    @Nullable
    public View.OnClickListener getClick() {
        // Reads only the field; no rebind or lookup happens here.
        return mClick;
    }

    /**
     * Abstract; the subclass stores the activity and decides which views depend on it.
     */
    public abstract void setEnv(@Nullable FreightPayVerifyDialogActivity Env);

    @Nullable
    public FreightPayVerifyDialogActivity getEnv() {
        // Returns the stored activity, or null if none has been stored.
        return mEnv;
    }

}
