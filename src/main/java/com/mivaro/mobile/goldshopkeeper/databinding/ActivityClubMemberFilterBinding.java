/*
 * Typed view holder for R.layout.activity_club_member_filter, exposing the drawer and receptacle
 * views and one bindable click listener. Instances come from the static bind and inflate
 * factories. ActivityClubMemberFilterBindingImpl implements setClick and routes drawer clicks to
 * whichever listener is current.
 */
package com.mivaro.mobile.goldshopkeeper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mivaro.mobile.goldshopkeeper.R;

public abstract class ActivityClubMemberFilterBinding extends ViewDataBinding {
    /**
     * The root view of the layout, held in slot 0 by the subclass.
     */
    @NonNull
    public final ConstraintLayout drawer;
    /**
     * Found by its id rather than by a binding tag.
     */
    @NonNull
    public final LinearLayoutCompat receptacle;
    @Bindable
    protected View.OnClickListener mClick;

    /**
     * _localFieldCount is 0 here because the layout observes no fields.
     */
    protected ActivityClubMemberFilterBinding(Object _bindingComponent,
            View _root,
            int _localFieldCount,
            ConstraintLayout drawer,
            LinearLayoutCompat receptacle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.drawer = drawer;
        this.receptacle = receptacle;
    }

    /**
     * Binds an existing view inflated from this layout, using the default binding component.
     */
    public static ActivityClubMemberFilterBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityClubMemberFilterBinding bind(@NonNull View view,
            @Nullable Object bindingComponent) {
        return (ActivityClubMemberFilterBinding)bind(bindingComponent, view, R.layout.activity_club_member_filter);
    }

    @NonNull
    public static ActivityClubMemberFilterBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        // Delegates to the component overload, passing the default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityClubMemberFilterBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object bindingComponent) {
        return (ActivityClubMemberFilterBinding)inflateInternal
            (inflater, R.layout.activity_club_member_filter, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityClubMemberFilterBinding inflate(
            @NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityClubMemberFilterBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates without a parent and without attaching, so the caller must attach the root
        // view.
        return (ActivityClubMemberFilterBinding)inflateInternal
            (inflater, R.layout.activity_club_member_filter, null, false, bindingComponent);
    }

    /**
     * Accepts null; a null listener makes drawer clicks do nothing.
     */
    public abstract void setClick(@Nullable View.OnClickListener click);

    @Nullable
    public View.OnClickListener getClick() {
        return mClick;
    }
}
