/*
 * Eye toggle that switches a password field between shown and hidden. Each tap on the inflated
 * layout flips passwordVisible, swaps the eye icon and its content description, then passes the
 * new state to the single registered listener. setOperateView() registers a listener that sets the
 * given EditText's transformation method to match and moves its cursor to the end.
 */
package com.mivaro.mobile.ebuy.member.newlogin.common.view;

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

import com.mivaro.mobile.ebuy.member.R;
import com.mivaro.mobile.ebuy.member.newlogin.utils.ResourceUtil2;

public class SwitchButtonViewNew extends LinearLayout implements View.OnClickListener {

    /**
     * Starts false, so the first tap reports true and shows the password.
     */
    private boolean passwordVisible = false;

    private SwitchStateChangeListener switchStateListener;

    private Context context;
    private RelativeLayout rootLayout;
    private ImageView toggleImage;

    public SwitchButtonViewNew(Context context) {
        super(context);
        init(context);
    }

    public SwitchButtonViewNew(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public SwitchButtonViewNew(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs);
        init(context);
    }


    /**
     * Each call inflates and adds another copy of the layout; the constructors call it once.
     */
    public void init(Context context) {
        this.context = context;

        rootLayout = (RelativeLayout) LayoutInflater.from(context).inflate(R.layout.login_view_switcher_login_new, null);
        RelativeLayout.LayoutParams relativeLayoutParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);
        addView(rootLayout, relativeLayoutParams);

        toggleImage = rootLayout.findViewById(R.id.toggle_circle);
        rootLayout.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        if (passwordVisible) {
            passwordVisible = false;
            toggleImage.setContentDescription(ResourceUtil2.getString2(R.string.login_b_register_psw_show));
            toggleImage.setImageDrawable(getResources().getDrawable(R.drawable.login_new_eye_close));
        } else {
            passwordVisible = true;
            toggleImage.setContentDescription(ResourceUtil2.getString2(R.string.login_b_register_psw_hide));
            toggleImage.setImageDrawable(getResources().getDrawable(R.drawable.login_new_eye_open));
        }
        if (switchStateListener != null) {
            switchStateListener.onStateChanged(passwordVisible);
        }
    }

    /**
     * Only one listener is kept, so a later call, including the one inside setOperateView(),
     * replaces the earlier listener.
     */
    public void setOnSwitchStateChangeListener(SwitchStateChangeListener switchStateChangeListener) {
        this.switchStateListener = switchStateChangeListener;
    }

    @FunctionalInterface
    public interface SwitchStateChangeListener {
        void onStateChanged(boolean isOpened);
    }

    /**
     * HideReturnsTransformationMethod shows the typed characters, and PasswordTransformationMethod
     * masks them again. Calling this replaces any listener set through
     * setOnSwitchStateChangeListener.
     */
    public void setOperateView(final EditText operateView) {
        setOnSwitchStateChangeListener(new SwitchStateChangeListener() {
            @Override
            public void onStateChanged(boolean isOpened) {
                if (isOpened) {
                    operateView.setTransformationMethod(HideReturnsTransformationMethod
                            .getInstance());
                } else {
                    operateView.setTransformationMethod(PasswordTransformationMethod
                            .getInstance());
                }
                operateView.setSelection(operateView.getText().length());
            }
        });
    }
}
