/*
 * A RecyclerView subclass that adds no behavior of its own; both constructors pass straight
 * through to RecyclerView, and the one-argument form delegates with null attributes.
 */
package com.mivaro.mobile.home.ui.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import org.jetbrains.annotations.NotNull;

public class TopScrollRecyclerView extends RecyclerView {


    public TopScrollRecyclerView(@NonNull @NotNull Context context, @Nullable @org.jetbrains.annotations.Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public TopScrollRecyclerView(@NonNull @NotNull Context context) {
        this(context, null);
    }
}
