/*
 * A labelled row that inflates a name text view and a content text view into itself, fills the
 * name from a styled XML attribute, and lets data binding set the content. The constructor reads
 * the styled attributes, inflates the layout, finds both text views in setUpInit, then writes the
 * title attribute into the name view in setUpCode before recycling the attribute array. setUpCode
 * needs both the found views and the unrecycled attributes, so that order must hold.
 */
package com.mivaro.mobile.lsy.pos_sales.activities.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.BindingAdapter;

import com.mivaro.mobile.lsy.base.util.GeneralUtils;
import com.mivaro.mobile.lsy.pos_sales.R;
import com.mivaro.mobile.lsy.pos_sales.activities.base.IView;

import org.jetbrains.annotations.NotNull;

public class LsyPosSalesParticipationItemView extends ConstraintLayout implements IView {
    private AppCompatTextView participationItemName;
    private AppCompatTextView participationItemContent;

    private View view;
    private TypedArray attributes;

    public LsyPosSalesParticipationItemView(@NonNull @NotNull Context context) {
        this(context, null);
    }

    public LsyPosSalesParticipationItemView(@NonNull @NotNull Context context, @Nullable @org.jetbrains.annotations.Nullable AttributeSet attrs) {
        super(context, attrs);
        // The array is kept in a field only so setUpCode can read it; it is recycled at the end of
        // the constructor and must not be read after that.
        attributes = context.obtainStyledAttributes(attrs, R.styleable.LsyPosSalesParticipationItemView);
        // Passing this with attachToRoot true adds the inflated children directly to this layout,
        // and the returned view is this layout itself.
        view = LayoutInflater.from(context).inflate(R.layout.lsy_pos_sales_participation_item_view, this, true);
        setUpInit();
        setUpCode();
        attributes.recycle();
    }

    /**
     * Lets layouts bind an expression to the android:setContent attribute; requireAll false means
     * the adapter runs even when other attributes are absent, and it simply delegates to setText.
     */
    @BindingAdapter(requireAll = false, value = {"android:setContent"})
    public static void setContent(@NotNull LsyPosSalesParticipationItemView participationItemView, String content) {
        participationItemView.setText(content);
    }

    public AppCompatTextView getParticipationItemContent() {
        return participationItemContent;
    }

    public AppCompatTextView getParticipationItemName() {
        return participationItemName;
    }

    public void setText(String content) {
        TextView participationItemContent = this.participationItemContent;
        // If setUpInit has not found the content view yet, the text is dropped rather than
        // throwing.
        if (participationItemContent == null) return;
        participationItemContent.setText(content);
    }

    @Override
    public void setUpInit() {
        participationItemName = (AppCompatTextView) view.findViewById(R.id.participation_item_name);
        participationItemContent = (AppCompatTextView) view.findViewById(R.id.participation_item_content);
    }

    @Override
    public void setUpCode() {
        // getString returns null when the title attribute is not set in XML, so the value goes
        // through GeneralUtils.dealNull before it is shown.
        String content = attributes.getString(R.styleable.LsyPosSalesParticipationItemView_lsy_pos_sales_partic_title);
        participationItemName.setText(GeneralUtils.dealNull(content));
    }
}
