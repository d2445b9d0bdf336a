/*
 * Declares the binding type for a tag layout made of a CardView holder and one text view, exposed
 * as the public fields tagContanier and tagLable. Static inflate and bind methods without a
 * component pass DataBindingUtil's default component to deprecated overloads. Those overloads
 * inflate R.layout.lsy_sales_tag_text_view through inflateInternal or bind an existing view of
 * that layout.
 */
package com.mivaro.mobile.lsy.sales.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mivaro.mobile.lsy.sales.R;

 public abstract class LsySalesTagTextViewBinding extends ViewDataBinding {
    @NonNull
    public final androidx.cardview.widget.CardView tagContanier;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tagLable;


    /**
     * Stores the views passed in by the subclass; _localFieldCount goes on to ViewDataBinding.
     */
    protected LsySalesTagTextViewBinding(Object _bindingComponent, View _root, int _localFieldCount
            , androidx.cardview.widget.CardView tagContanier
            , androidx.appcompat.widget.AppCompatTextView tagLable
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tagContanier = tagContanier;
        this.tagLable = tagLable;
    }


    /**
     * inflate
     */
    @NonNull
    public static LsySalesTagTextViewBinding inflate(@NonNull LayoutInflater inflater) {
        // The result is not attached to any parent.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * inflate
     */
    @NonNull
    public static LsySalesTagTextViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true the inflated card is added to root. With false, root only
        // provides layout parameters, and root may be null.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Binds a view already inflated from this layout.
     */
    public static LsySalesTagTextViewBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * inflate
     */
    @Deprecated
    @NonNull
    public static LsySalesTagTextViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<LsySalesTagTextViewBinding>inflateInternal(inflater, R.layout.lsy_sales_tag_text_view, null, false, component);
    }

    /**
     * inflate
     */
    @Deprecated
    @NonNull
    public static LsySalesTagTextViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<LsySalesTagTextViewBinding>inflateInternal(inflater, R.layout.lsy_sales_tag_text_view, root, attachToRoot, component);
    }

    @Deprecated
    public static LsySalesTagTextViewBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast narrows the ViewDataBinding returned for this layout id.
        return (LsySalesTagTextViewBinding) ViewDataBinding.bind(component, view, R.layout.lsy_sales_tag_text_view);
    }

}
