/*
 * Builds one centred text view per title for a RecyclerView tab strip. onCreateViewHolder makes
 * each view with the unselected look. onBindViewHolder then sets the title plus the size and
 * weight for that position, so a recycled view is restyled on every bind.
 */
package com.mivaro.mobile.lsy.base.widget;

import android.content.Context;
import android.graphics.Typeface;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ObjectUtils;
import com.mivaro.mobile.lsy.base.R;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public abstract class IndicatorView2Adapter extends RecyclerView.Adapter<IndicatorView2Adapter.MyViewHolder> {
    private Context mContext;
    /**
     * Held by reference; the item count reads its current size each time.
     */
    private List<String> titles;

    public IndicatorView2Adapter(Context mContext, List<String> titles) {
        this.mContext = mContext;
        this.titles = titles;
    }

    @Override
    public int getItemCount() {
        return titles.size();
    }

    @Override
    public void onBindViewHolder(@NonNull @NotNull MyViewHolder holder, int position) {
        // Views that are not text views, or an empty title list, are left untouched.
        if (holder.itemView instanceof AppCompatTextView && ObjectUtils.isNotEmpty(titles)) {
            AppCompatTextView textView = (AppCompatTextView) holder.itemView;
            textView.setText(titles.get(position));
            // The first tab starts in the selected style, 30px bold, the same style
            // TabLayoutHelper applies on a page change. Other positions get the unselected style.
            if (position == 0) {
                textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, mContext.getResources().getDimensionPixelSize(R.dimen.public_text_size_30px));
                textView.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            } else {
                // This reset matters because a recycled holder that last showed position 0 would
                // otherwise stay bold at 30px.
                textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, mContext.getResources()
                        .getDimensionPixelSize(R.dimen.public_text_size_26px));
                textView.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
            }
        }
    }

    @NonNull
    @NotNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull @NotNull ViewGroup parent, int viewType) {
        // Fills the parent, 26px, dark text, centred: the unselected defaults that bind then
        // adjusts per position.
        AppCompatTextView textView = new AppCompatTextView(mContext);
        textView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, mContext.getResources().getDimensionPixelSize(R.dimen.public_text_size_26px));
        textView.setTextColor(ContextCompat.getColor(mContext, R.color.pub_color_222222));
        textView.setGravity(Gravity.CENTER);
        return new MyViewHolder(textView);
    }

    /**
     * Holds only the text view; bind reaches it through itemView.
     */
    class MyViewHolder extends RecyclerView.ViewHolder {

        public MyViewHolder(@NonNull @NotNull View itemView) {
            super(itemView);
        }
    }
}
