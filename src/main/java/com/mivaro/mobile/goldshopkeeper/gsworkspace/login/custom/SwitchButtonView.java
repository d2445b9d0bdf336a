/*
 * A tap-to-toggle switch for showing or hiding password text. init inflates the switcher layout
 * into this view and makes the whole switcher clickable. Each click flips selectLeft, swaps the
 * eye icon and notifies the single registered listener. setOperateView installs a listener that
 * applies the matching transformation method to a given EditText.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.login.custom;

import android.content.Context;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.mivaro.mobile.goldshopkeeper.R;

public class SwitchButtonView extends LinearLayout implements View.OnClickListener {
    private Context context;
    private RelativeLayout switcherView;
    /**
     * Starts false, which means hidden; true means the text is shown, matching the display icon
     * and HideReturnsTransformationMethod in setOperateView.
     */
    private boolean selectLeft = false;
    private ImageView toggleImage;
    private OnStateChangeListener stateChangeListener;

    public SwitchButtonView(Context context) {
        super(context);
        init(context);
    }

    public void init(Context context) {
        this.context = context;
        // The layout is inflated without a parent, so the root's XML layout parameters are
        // dropped; the explicit MATCH_PARENT params make the switcher fill this view.
        switcherView = (RelativeLayout) LayoutInflater.from(context).inflate(R.layout
                .view_switcher_login, null);
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams
                .MATCH_PARENT);
        addView(switcherView, layoutParams);
        toggleImage = (ImageView) switcherView.findViewById(R.id.toggle_circle);
        switcherView.setOnClickListener(this);
    }

    public boolean isSelectLeft() {
        return selectLeft;
    }

    @Override
    public void onClick(View v) {
        if (selectLeft) {
            selectLeft = false;
            toggleImage.setImageDrawable(getResources().getDrawable(R.drawable.login_icon_hidden));
        } else {
            selectLeft = true;
            toggleImage.setImageDrawable(getResources().getDrawable(R.drawable.login_icon_display));
        }
        // The listener is optional; if none is set, a click changes only the flag and the icon.
        if (stateChangeListener != null)
            stateChangeListener.onStateChanged(selectLeft);

    }

    public interface OnStateChangeListener {
        void onStateChanged(boolean state);
    }

    public void setOnSwitchStateChangeListener(OnStateChangeListener listener) {
        this.stateChangeListener = listener;
    }

    public void setOperateView(EditText editText) {
        final EditText et = editText;

        // Only one listener is held, so this replaces any listener set earlier; calling
        // setOperateView again moves the switch to the new EditText.
        setOnSwitchStateChangeListener(new OnStateChangeListener() {
            @Override
            public void onStateChanged(boolean state) {
                if (state) {
                    et.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                } else {
                    et.setTransformationMethod(PasswordTransformationMethod.getInstance());
                }

                // Puts the caret back at the end of the text after the transformation method
                // changes.
                et.setSelection(et.getText().length());

            }
        });
    }

    public SwitchButtonView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public SwitchButtonView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs);
        init(context);
    }


}
