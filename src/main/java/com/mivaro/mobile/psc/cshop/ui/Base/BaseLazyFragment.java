package com.mivaro.mobile.psc.cshop.ui.Base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.mivaro.mobile.psc.cshop.widget.scrollablelayoutlib.ScrollableHelper;

/**
 * Tab page of the shop home: builds its view in {@link #initViews} and loads its data the first
 * time it becomes visible. Its scrolling view is handed to the home page's ScrollableLayout.
 */
public abstract class BaseLazyFragment extends CShopBaseFragment implements ScrollableHelper.ScrollableContainer {

    protected abstract View initViews(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState);

    protected abstract void setDefaultFragmentTitle(String title);

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        return initViews(inflater, container, savedInstanceState);
    }

    @Override
    protected void onFragmentFirstVisible() {
        super.onFragmentFirstVisible();
        initData();
    }
}
