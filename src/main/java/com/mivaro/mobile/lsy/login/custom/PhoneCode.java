/*
 * Collects a four-character verification code through one EditText and shows each character in its
 * own TextView. Each text change is moved out of the EditText into the codes list, capped at four,
 * and the field is emptied. The delete key pops the last entry. Every change then goes through
 * showCode, which redraws the slots, highlights the underline of the next slot and tells the
 * listener either that input is in progress or, at four characters, the joined code.
 */
package com.mivaro.mobile.lsy.login.custom;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.mivaro.mobile.lsy.base.util.GeneralUtils;
import com.mivaro.mobile.lsy.login.R;

import java.util.ArrayList;
import java.util.List;

public class PhoneCode extends RelativeLayout {
    private TextView tv_code1,tv_code2,tv_code3,tv_code4;
    private EditText phone_edit_content;
    /**
     * Holds at most four single-character strings in entry order. The slot texts, underline colors
     * and callback choice are all derived from its size.
     */
    private List<String> codes = new ArrayList<>();
    private Context context;
    private OnInputListener onInputListener;
    private InputMethodManager imm;

    public interface OnInputListener{
        /**
         * 输入中
         */
        public void onInput();

        /**
         * 输入完毕
         *
         * @param code
         */
        public void onSucess(String code);
    }

    public PhoneCode(Context context) {
        super(context);
        this.context = context;
        loadView();
    }

    public PhoneCode(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        loadView();
    }

    private void loadView() {
        imm = (InputMethodManager) context.getSystemService(
                Context.INPUT_METHOD_SERVICE);
        LayoutInflater inflater = LayoutInflater.from(context);
        // Inflating with this view as root attaches the layout's children to it. initView must run
        // before initEvent, because the listeners go on the EditText that initView looks up.
        View rootView = inflater.inflate(R.layout.lsy_login_phone_code, this);
        initView(rootView);
        initEvent();
    }

    private void callBack() {
        if (onInputListener == null)
            return;
        // Exactly four entries counts as complete. Any other size, including zero after a delete
        // or clear, reports onInput.
        if (codes.size() == 4) {
            String code = getPhoneCode();
            onInputListener.onSucess(code);
        } else {
            onInputListener.onInput();
        }
    }

    private void initEvent() {
        phone_edit_content.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                if (editable != null && editable.length() > 0) {
                    // Emptying the field keeps text from accumulating in it. The setText call
                    // re-enters this watcher with an empty editable, which returns at once.
                    phone_edit_content.setText("");
                } else {
                    return;
                }
                // Once four characters are held, further typing is dropped, although the field has
                // already been emptied.
                if (codes.size() >= 4) {
                    return;
                }
                String str = editable.toString();
                // Multi-character input is split into single characters up to the cap. With no
                // entries, "123456" adds 1, 2, 3 and 4 and drops the rest.
                for (int i = 0; i < str.length(); i++) {
                    if (codes.size() >= 4) {
                        break;
                    }
                    codes.add(String.valueOf(str.charAt(i)));
                }
                showCode();
            }
        });

        phone_edit_content.setOnKeyListener(new OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                // Only a delete key-down with entries present is consumed. An empty list or a
                // key-up leaves the event to the EditText.
                if (keyCode == KeyEvent.KEYCODE_DEL) {
                    if (event.getAction() == KeyEvent.ACTION_DOWN) {
                        if (codes.size() > 0) {
                            codes.remove(codes.size() - 1);
                            showCode();
                            return true;
                        }
                    }
                }
                return false;
            }
        });
    }

    private void initView(View view) {
        tv_code1 = (TextView) view.findViewById(R.id.tv_code1);
        tv_code2 = (TextView) view.findViewById(R.id.tv_code2);
        tv_code3 = (TextView) view.findViewById(R.id.tv_code3);
        tv_code4 = (TextView) view.findViewById(R.id.tv_code4);
        phone_edit_content = (EditText) view.findViewById(R.id.phone_edit_content);

        tv_code1_line = view.findViewById(R.id.tv_code1_line);
        tv_code2_line = view.findViewById(R.id.tv_code2_line);
        tv_code3_line = view.findViewById(R.id.tv_code3_line);
        tv_code4_line = view.findViewById(R.id.tv_code4_line);
    }

    private void setColor() {

        int colorDD = getResources().getColor(R.color.pub_color_DDDDDD);// DDDDDD
        int color07 = getResources().getColor(R.color.pub_color_3377FF);// 3377FF
        tv_code1_line.setBackgroundColor(colorDD);
        tv_code2_line.setBackgroundColor(colorDD);
        tv_code3_line.setBackgroundColor(colorDD);
        tv_code4_line.setBackgroundColor(colorDD);

        if (codes.size() == 0){
            tv_code1_line.setBackgroundColor(color07);
        }

        if (codes.size() == 1){
            tv_code2_line.setBackgroundColor(color07);
        }

        if (codes.size() == 2){
            tv_code3_line.setBackgroundColor(color07);
        }
        if (codes.size() >= 3){
            tv_code4_line.setBackgroundColor(color07);
        }


    }

    private View tv_code1_line ,tv_code2_line,tv_code3_line,tv_code4_line;

    private void showCode() {
        // Slots past the current size get empty strings, so deleted characters disappear from
        // view.
        final String code1 = codes.size() >= 1 ? codes.get(0) : "";
        final String code2 = codes.size() >= 2 ? codes.get(1) : "";
        final String code3 = codes.size() >= 3 ? codes.get(2) : "";
        final String code4 = codes.size() >= 4 ? codes.get(3) : "";
        tv_code1.setText(code1);
        tv_code2.setText(code2);
        tv_code3.setText(code3);
        tv_code4.setText(code4);
        // Colors are updated before the callback runs, so the view is fully redrawn by the time
        // the listener is called.
        setColor();
        callBack();
    }

    /**
     * Clearing goes through showCode, so the listener receives onInput and the first underline is
     * highlighted again.
     */
    public void clearInput() {
        if (GeneralUtils.isNotNullOrZeroSize(codes)) {
            codes.clear();
            showCode();
        }
    }

    /**
     * Joins the held characters in order, so the result can be shorter than four before input is
     * complete.
     */
    public String getPhoneCode() {
        StringBuilder sb = new StringBuilder();
        for (String str : codes) {
            sb.append(str);
        }
        return sb.toString();
    }

    public void setOnInputListener(OnInputListener onInputListener) {
        this.onInputListener = onInputListener;
    }

    //显示键盘
    public void showSoftInput() {
        if (imm != null && phone_edit_content != null) {
            // Requests the keyboard 200 ms later on the EditText's message queue rather than
            // immediately.
            phone_edit_content.postDelayed(new Runnable() {
                @Override
                public void run() {
                    imm.showSoftInput(phone_edit_content, 0);
                }
            }, 200);
        }
    }
}
