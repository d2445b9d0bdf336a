/*
 * Declares the typed handle for the club retain home fragment layout. It holds an included empty
 * view and an included error view, each with its own nested binding, plus a title text and a
 * pull-to-refresh list. Its bindable variable is a ClubRetainHomeFragment. The inflate and bind
 * overloads mirror each other: the simple forms add DataBindingUtil's default component, and the
 * deprecated forms pass the layout id to ViewDataBinding. setContext is left to a subclass, which
 * decides what to mark dirty and rebind when the fragment changes, while getContext just returns
 * the stored value.
 */
package com.mivaro.mobile.goldshopkeeper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mivaro.mobile.goldshopkeeper.R;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.club.ui.ClubRetainHomeFragment;
import com.mivaro.mobile.lsy.base.databinding.LsyBaseBindingLayoutEmptyViewBinding;
import com.mivaro.mobile.lsy.base.databinding.LsyBaseBindingLayoutErrorViewBinding;
import com.mivaro.mobile.lsy.components.view.pulltorefresh.PullToRefreshRecyclerView;

public abstract class LsyMainFragmentClubRetainHomeBinding extends ViewDataBinding {

    /**
     * Nested binding for the included empty-state layout. Visibility changes act on its root view.
     */
    @NonNull
    public final LsyBaseBindingLayoutEmptyViewBinding empty;

    /**
     * Nested binding for the included error layout, handled the same way as empty.
     */
    @NonNull
    public final LsyBaseBindingLayoutErrorViewBinding error;

    @NonNull
    public final AppCompatTextView vTitle;

    @NonNull
    public final PullToRefreshRecyclerView viewList;

    /**
     * Written only through setContext in a subclass, and may be null until it is set.
     */
    @Bindable
    protected ClubRetainHomeFragment mContext;

    /**
     * The included layouts arrive as their bindings rather than as plain views.
     */
    protected LsyMainFragmentClubRetainHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                                   LsyBaseBindingLayoutEmptyViewBinding empty, LsyBaseBindingLayoutErrorViewBinding error,
                                                   AppCompatTextView vTitle, PullToRefreshRecyclerView viewList) {
        super(_bindingComponent, _root, _localFieldCount);
        this.empty = empty;
        this.error = error;
        this.vTitle = vTitle;
        this.viewList = viewList;
    }

    @NonNull
    public static LsyMainFragmentClubRetainHomeBinding inflate(@NonNull LayoutInflater inflater,
                                                               @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static LsyMainFragmentClubRetainHomeBinding inflate(@NonNull LayoutInflater inflater,
                                                               @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Attaches to root only when attachToRoot is true; otherwise root only supplies layout
        // parameters.
        return ViewDataBinding.<LsyMainFragmentClubRetainHomeBinding>inflateInternal(inflater, R.layout.lsy_main_fragment_club_retain_home, root, attachToRoot, component);
    }

    @NonNull
    public static LsyMainFragmentClubRetainHomeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static LsyMainFragmentClubRetainHomeBinding inflate(@NonNull LayoutInflater inflater,
                                                               @Nullable Object component) {
        return ViewDataBinding.<LsyMainFragmentClubRetainHomeBinding>inflateInternal(inflater, R.layout.lsy_main_fragment_club_retain_home, null, false, component);
    }

    public static LsyMainFragmentClubRetainHomeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LsyMainFragmentClubRetainHomeBinding bind(@NonNull View view,
                                                            @Nullable Object component) {
        // Binds a view tree that already exists; the cast narrows the library's general result.
        return (LsyMainFragmentClubRetainHomeBinding) bind(component, view, R.layout.lsy_main_fragment_club_retain_home);
    }

    /**
     * A subclass stores the fragment here and must also trigger a rebind, since the visibility of
     * the included views depends on it.
     */
    public abstract void setContext(@Nullable ClubRetainHomeFragment context);

    @Nullable
    public ClubRetainHomeFragment getContext() {
        return mContext;
    }
}
