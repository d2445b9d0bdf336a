/*
 * A RecyclerView that ignores the height limit given by its parent and measures to the full height
 * of its content.
 */
package com.mivaro.mobile.lsy.goodsdetail.detail.customview;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import org.jetbrains.annotations.NotNull;

public class MyRecyclerView extends RecyclerView {
    public MyRecyclerView(@NonNull @NotNull Context context) {
        super(context);
    }

    // Measure with a very large AT_MOST height so every item is laid out instead of scrolling
    @Override
    protected void onMeasure(int widthSpec, int heightSpec) {
        // The size is shifted right by two because MeasureSpec keeps the mode in the top two bits,
        // leaving 30 bits for the size; 536870911 fits in them, while Integer.MAX_VALUE would not.
        // Width is passed through unchanged.
        super.onMeasure(widthSpec, MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2, MeasureSpec.AT_MOST));
    }

    public MyRecyclerView(@NonNull @NotNull Context context, @Nullable @org.jetbrains.annotations.Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public MyRecyclerView(@NonNull @NotNull Context context, @Nullable @org.jetbrains.annotations.Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
