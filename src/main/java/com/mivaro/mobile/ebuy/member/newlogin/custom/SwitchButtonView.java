/*
 * A password visibility toggle. It inflates a layout holding an icon, and each click on that
 * layout flips passwordVisible, swaps the icon and its content description, and reports the new
 * state to a single listener. setOperateView installs a listener that switches an EditText between
 * plain and masked text. Only one listener is held, so setOperateView and
 * setOnSwitchStateChangeListener replace each other and the last call wins. The state starts
 * hidden, but the first icon comes from the layout file, not from this class.
 */
package com.mivaro.mobile.ebuy.member.newlogin.custom;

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

/**
 * 通用的开关(默认处于关闭状态)
 */
public class SwitchButtonView extends LinearLayout implements View.OnClickListener {
    private ImageView toggleCircle;
    private OnSwitchStateChangeListener stateChangeListener;
    /**
     * false means the text is masked; the first click makes it true.
     */
    private boolean passwordVisible = false;
    private Context context;
    private RelativeLayout switchLayout;

    public SwitchButtonView(Context context, AttributeSet attrs, int defStyleAttr){
        super(context, attrs);
        initView(context);
    }

    public SwitchButtonView(Context context, AttributeSet attrs){
        super(context, attrs);
        initView(context);
    }

    public SwitchButtonView(Context context) {
        super(context);
        initView(context);
    }

    /**
     * Called from every constructor, so toggleCircle and the click listener exist before any
     * setter runs.
     */
    public void initView(Context context){
        this.context = context;
        // Inflated with a null parent, so the root's own layout params are not applied; the
        // MATCH_PARENT params below make it fill this view.
        switchLayout = (RelativeLayout) LayoutInflater.from(context).inflate(R.layout.login_view_switcher_login, null);
        RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);
        this.addView(switchLayout, lp);
        toggleCircle = switchLayout.findViewById(R.id.toggle_circle);
        // A click anywhere on the inflated layout toggles the state, not only a click on the icon.
        switchLayout.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        // The icon and content description change together, so the accessibility text follows the
        // visual state.
        if (passwordVisible){   //当前是打开的状态就关闭
            passwordVisible = false;
            toggleCircle.setContentDescription(ResourceUtil2.getString2(R.string.login_b_register_psw_show));
            toggleCircle.setImageDrawable(getResources().getDrawable(R.drawable.login_icon_hidden));
        }else{                  //当前是关闭的状态就打开
            passwordVisible = true;
            toggleCircle.setContentDescription(ResourceUtil2.getString2(R.string.login_b_register_psw_hide));
            toggleCircle.setImageDrawable(getResources().getDrawable(R.drawable.login_icon_display));
        }

        // Called after the icon update, with the new state.
        if (stateChangeListener != null){
            stateChangeListener.onSwitchStateChanged(passwordVisible);
        }
    }

    public void setOnSwitchStateChangeListener(OnSwitchStateChangeListener listener){
        stateChangeListener = listener;
    }

    @FunctionalInterface
    public interface OnSwitchStateChangeListener {
        void onSwitchStateChanged(boolean isOpen);
    }

    /**
     *
     * @param editText 要操作的EditText
     */
    public void setOperateView(final EditText editText) {
        // Replaces any listener set earlier.
        setOnSwitchStateChangeListener(
                isOpen -> {
                    if (isOpen){  //当前状态开
                        editText.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                    } else {
                        editText.setTransformationMethod(PasswordTransformationMethod.getInstance());
                    }
                    // Puts the cursor back at the end after the text is re-rendered; for example,
                    // a 6-character password leaves it at position 6.
                    editText.setSelection(editText.getText().length());
                }
        );
    }
}
