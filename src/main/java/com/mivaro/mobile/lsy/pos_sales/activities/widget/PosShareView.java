/*
 * A constraint layout that inflates the share layout into itself and exposes its theme text view
 * through a getter, so callers can set the text. Nothing else is set up here, since setUpCode is
 * empty.
 */
package com.mivaro.mobile.lsy.pos_sales.activities.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.mivaro.mobile.lsy.pos_sales.R;
import com.mivaro.mobile.lsy.pos_sales.activities.base.IView;

import org.jetbrains.annotations.NotNull;

public class PosShareView extends ConstraintLayout implements IView {
    private AppCompatTextView shareActThemeTv;


    public PosShareView(@NonNull @NotNull Context context) {
        this(context, null);
    }

    public PosShareView(@NonNull @NotNull Context context, @Nullable @org.jetbrains.annotations.Nullable AttributeSet attrs) {
        super(context, attrs);
        // Inflating with this as the root attaches the children to this layout, so the
        // findViewById in setUpInit can find them.
        LayoutInflater.from(getContext()).inflate(R.layout.lsy_pos_sales_pos_share_view, this);
        setUpInit();
        setUpCode();
    }

    public AppCompatTextView getShareActThemeTv() {
        return shareActThemeTv;
    }

    @Override
    public void setUpInit() {
        // This must run after inflation; called earlier, the lookup would find no child and the
        // getter would return null.
        shareActThemeTv = (AppCompatTextView) findViewById(R.id.share_act_theme_tv);
    }

    @Override
    public void setUpCode() {

    }
}
