/*
 * Adds vertical spacing to RecyclerView items: each item gets the offset below it, and the item at
 * adapter position 0 also gets it above.
 */
package com.jaltatia.smbcloudbizcommon.dialog.datepicker;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

class ItemOffsetDecoration extends RecyclerView.ItemDecoration{
    int offset;

    public ItemOffsetDecoration(int offset) {
        this.offset = offset;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);
        outRect.bottom = offset;
        int i = parent.getChildAdapterPosition(view);
        // A view with no adapter position (-1) gets no top offset.
        if(i == 0){
            outRect.top = offset;
        }
    }
}
