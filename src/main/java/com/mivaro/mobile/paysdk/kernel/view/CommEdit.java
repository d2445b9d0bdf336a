/*
 * Builds a compound input field from an inflated layout that holds an optional notice icon and
 * text, a plain EditText, a PaySafeEditText, a delete icon and an extra image, and configures them
 * in initView from the CommEdit styleable attributes. Attributes are applied in the order the
 * TypedArray reports them. Length limits reach both text fields through setInputMaxlenth and
 * SizeFilter. Input-type and accepted-character settings reach only the plain EditText, through
 * setEditTextInputType and setEditTextDigits, and these two share mInputType. After all attributes
 * are applied, the delete icon is bound to whichever field ended up visible.
 */
package com.mivaro.mobile.paysdk.kernel.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.Selection;
import android.text.Spanned;
import android.text.TextWatcher;
import android.text.method.NumberKeyListener;
import android.util.AttributeSet;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.mivaro.mobile.paysdk.kernel.R;
import com.mivaro.mobile.paysdk.kernel.utils.EditTextUtils;
import com.mivaro.mobile.paysdk.kernel.view.safekeyboard.PaySafeEditText;

public class CommEdit extends FrameLayout {

    /**
     * These are the accepted-character sets the key listener in setEditTextDigits returns for
     * paysdk_digits values 3, 2, 1 and 4, in that order.
     */
    private final String MONEY_NUM_STR = "0123456789.";
    private final String NUM_AND_CHAR_STR = "0123456789abcdefghijklmnopqrstuvwxyzABCDEFGHIJKLIMNOPQRSTUVWXYZ";
    private final String NUM_STR = "0123456789";
    private final String IDCARD_NO_STR = "0123456789xX ";
    /**
     * Holds the input type last chosen by setEditTextInputType. While it is -1, the digits key
     * listener reports visible-password text instead.
     */
    private int mInputType = -1;

    private LinearLayout mLayout;
    private ImageView mNotiImg;
    private TextView mNotiTxt;
    private EditText mEditText;
    private PaySafeEditText mSafeEditText;
    private ImageView mEditDelImg;
    private ImageView mShowImg;

    public CommEdit(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context, attrs);
    }

    public CommEdit(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initView(context, attrs);
    }

    private void initView(Context context, AttributeSet attrs) {
        View view = inflate(context, R.layout.pay_kernel_comm_input_edit_layout, this);
        mLayout = view.findViewById(R.id.paysdk_comm_input_edit_layout);
        mNotiImg = view.findViewById(R.id.paysdk_comm_noti_img);
        mNotiTxt = view.findViewById(R.id.paysdk_comm_noti_input_txt);
        mEditText = view.findViewById(R.id.paysdk_comm_input_txt);
        mSafeEditText = view.findViewById(R.id.paysdk_comm_safe_input_txt);
        mEditDelImg = view.findViewById(R.id.paysdk_comm_del_input_img);
        mShowImg = view.findViewById(R.id.paysdk_comm_show_img);
        // Before any attribute is read, only the plain EditText is visible; the noti, show-image
        // and edit-type attributes below turn views on or swap the two fields.
        mNotiImg.setVisibility(GONE);
        mNotiTxt.setVisibility(GONE);
        mEditText.setVisibility(VISIBLE);
        mSafeEditText.setVisibility(GONE);
        mEditDelImg.setVisibility(GONE);
        mShowImg.setVisibility(GONE);

        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.CommEdit);

        // getIndexCount counts only the attributes actually present in the XML, so an absent
        // attribute leaves its view at the defaults set above.
        int N = ta.getIndexCount();
        for (int i = 0; i < N; ++i) {
            int attr = ta.getIndex(i);

            // The attribute's value is never read; its presence alone sets the delete icon
            // background.
            if (attr == R.styleable.CommEdit_paysdk_del_img_type) {
                mEditDelImg.setBackgroundResource(R.drawable.paysdk_bg_del_edit_input);
            } else if (attr == R.styleable.CommEdit_paysdk_layout_bg) {
                Drawable background = ta.getDrawable(attr);
                mLayout.setBackgroundDrawable(background);
            } else if (attr == R.styleable.CommEdit_paysdk_noti_img) {
                Drawable noti_img = ta.getDrawable(attr);
                mNotiImg.setBackgroundDrawable(noti_img);
                mNotiImg.setVisibility(VISIBLE);
            } else if (attr == R.styleable.CommEdit_paysdk_noti_txt) {
                mNotiTxt.setText(ta.getString(attr));
                mNotiTxt.setVisibility(VISIBLE);
            } else if (attr == R.styleable.CommEdit_paysdk_hint_txt) {
                mEditText.setHint(ta.getString(attr));
                mSafeEditText.setHint(ta.getString(attr));
            } else if (attr == R.styleable.CommEdit_paysdk_sn_textColor) {
                // -1 is the default passed to getColor and serves as the not-set marker here; any
                // other value is applied to both fields.
                int color = ta.getColor(attr, -1);
                if(-1 != color){
                    mEditText.setTextColor(ta.getColor(attr, -1));
                    mSafeEditText.setTextColor(ta.getColor(attr, -1));
                }
            } else if (attr == R.styleable.CommEdit_paysdk_textHintColor) {
                int color = ta.getColor(attr, -1);
                if(-1 != color){
                    mEditText.setHintTextColor(ta.getColor(attr, -1));
                    mSafeEditText.setHintTextColor(ta.getColor(attr, -1));
                }
            } else if (attr == R.styleable.CommEdit_paysdk_text_color_type) {
                // Only the value 2 applies the paysdk2 text and hint colors to both fields; every
                // other value changes nothing.
                int typeInt = ta.getInt(attr, 1);
                if (typeInt == 2) {
                    mEditText.setHintTextColor(getResources().getColor(R.color.paysdk2_color_edit_hint_text));
                    mEditText.setTextColor(getResources().getColor(R.color.paysdk2_color_edit_text));
                    mSafeEditText.setHintTextColor(getResources().getColor(R.color.paysdk2_color_edit_hint_text));
                    mSafeEditText.setTextColor(getResources().getColor(R.color.paysdk2_color_edit_text));
                }
            } else if (attr == R.styleable.CommEdit_paysdk_maxLenth) {
                // The limit goes to both fields through setInputMaxlenth; 32 is only the
                // getInteger fallback.
                int lenth = ta.getInteger(attr, 32);
                setInputMaxlenth(lenth);
            } else if (attr == R.styleable.CommEdit_paysdk_edit_type) {
                // A value of 1 shows the plain EditText and any other value shows the
                // PaySafeEditText. This choice also decides which field the delete icon is bound
                // to after the loop.
                int edit_typeInt = ta.getInt(attr, 1);
                if (edit_typeInt == 1) {
                    mEditText.setVisibility(VISIBLE);
                    mSafeEditText.setVisibility(GONE);
                } else {
                    mEditText.setVisibility(GONE);
                    mSafeEditText.setVisibility(VISIBLE);
                }
            } else if (attr == R.styleable.CommEdit_paysdk_inputType) {
                ta.getInt(attr, 0);
                // Applies only to the plain EditText, and through setEditTextInputType it sets
                // mInputType, which the paysdk_digits key listener later reports.
                int inputType = ta.getInt(attr, 0);
                if(inputType >= 0){
                    setEditTextInputType(mEditText, inputType);
                }
            } else if (attr == R.styleable.CommEdit_paysdk_digits) {
                ta.getInt(attr, 0);
                // With -1 as the default, only values of 0 or above are passed on, and
                // setEditTextDigits then ignores anything outside 1 to 4.
                int inputDigits = ta.getInt(attr, -1);
                if(inputDigits >= 0){
                    setEditTextDigits(mEditText, inputDigits);
                }
            } else if(attr == R.styleable.CommEdit_paysdk_show_img){
                mShowImg.setImageDrawable(ta.getDrawable(attr));
                mShowImg.setVisibility(View.VISIBLE);
            } else if(attr == R.styleable.CommEdit_paysdk_text_Size){
                // The int goes to setTextSize(float), which treats it as scaled pixels.
                mEditText.setTextSize(ta.getInt(attr, 16));
                mSafeEditText.setTextSize(ta.getInt(attr, 16));
            }


        }
        ta.recycle();

        // Checked only after the whole loop, so the outcome of paysdk_edit_type is known wherever
        // it appeared among the attributes.
        if (mEditText.getVisibility() == VISIBLE) {
            EditTextUtils.editTextAndDelBtn(mEditText, mEditDelImg);
        } else {
            EditTextUtils.editTextAndDelBtn(mSafeEditText, mEditDelImg);
        }
    }

    /*
    * 1:只允许输入数字
    * 2:只允许输入数字和字母
    * 3:只允许输入数字和小数点，只输入小数点时自动变为"0."
    * 4:只允许输入数字、x、X和空格
    * */
    private void setEditTextDigits(EditText editText, final int inputDigits) {
        // Values outside 1 to 4 leave the field's key listener untouched.
        if (inputDigits >= 1 && inputDigits <= 4) {
            if (inputDigits == 3) {
                // Mode 3 also needs a watcher, because the key listener accepts any number of
                // dots; the watcher removes a second dot and turns a lone dot into "0.".
                editText.addTextChangedListener(new TextWatcher() {
                    int location = 0;

                    @Override
                    public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                    }

                    @Override
                    public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                    }

                    @Override
                    public void afterTextChanged(Editable editable) {
                        String str = editable.toString();
                        if (str.length() == 0) {
                            return;
                        }

                        // The cursor is read from mEditText, which is the same field as editText
                        // because initView passes mEditText in.
                        location = mEditText.getSelectionEnd();

                        // When a second dot appears, the character just before the cursor (the one
                        // just typed) is removed. Example: typing a dot after "1.2" gives "1.2."
                        // with the cursor at 4 and two dots, so index 3 is deleted. The delete
                        // re-enters this method with one dot left, which changes nothing.
                        if (countStr(str, ".") > 1 && location > 0) {
                            editable.delete(location - 1, location);
                        }

                        // setText re-enters this watcher with "0.", which has one dot and is not a
                        // lone dot, so nothing more happens. The cursor is then placed after both
                        // characters.
                        if (".".equals(str)) {
                            mEditText.setText("0.");
                            Selection.setSelection(mEditText.getText(), 2);
                        }
                    }
                });
            }
            editText.setKeyListener(new NumberKeyListener() {

                @Override
                protected char[] getAcceptedChars() {

                    if (inputDigits == 1) {
                        return NUM_STR.toCharArray();
                    } else if (inputDigits == 2) {
                        return NUM_AND_CHAR_STR.toCharArray();
                    } else if (inputDigits == 3) {
                        return MONEY_NUM_STR.toCharArray();
                    } else if (inputDigits == 4) {
                        return IDCARD_NO_STR.toCharArray();
                    }
                    return NUM_AND_CHAR_STR.toCharArray();
                }

                @Override
                public int getInputType() {
                    // This is evaluated on each call, so it returns the latest value set by
                    // setEditTextInputType rather than the one current when the listener was
                    // built.
                    if(mInputType == -1){
                        return InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD;
                    }
                    return mInputType;
                }

            });
        }

    }

    /**
     * Maps the paysdk_inputType value to InputType flags: 0 plain text, 1 decimal number, 2
     * password, 3 visible password, 4 phone. The result is stored in mInputType for the digits key
     * listener and also applied to the given field.
     */
    private void setEditTextInputType(EditText mEditText, final int inputType) {
        if(inputType == 0){
            mInputType = InputType.TYPE_CLASS_TEXT;
        }else if(inputType == 1){
            mInputType = InputType.TYPE_NUMBER_FLAG_DECIMAL | InputType.TYPE_CLASS_NUMBER;
        }else if(inputType == 2){
            mInputType = InputType.TYPE_TEXT_VARIATION_PASSWORD | InputType.TYPE_CLASS_TEXT;
        }else if(inputType == 3){
            mInputType = InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD | InputType.TYPE_CLASS_TEXT;
        }else if(inputType == 4){
            mInputType = InputType.TYPE_CLASS_PHONE;
        }
        mEditText.setInputType(mInputType);
    }


    /**
     * A fresh array with SizeFilter first is built on each call, so the two fields never share
     * filter instances.
     */
    private InputFilter[] getEditTextFilter(final int inputMaxlenth) {
        return new InputFilter[]{new SizeFilter(inputMaxlenth), new InputFilter() {
            @Override
            public CharSequence filter(CharSequence charSequence, int i, int i1, Spanned spanned, int i2, int i3) {
                return null;
            }
        }};
    }

    /**
     * Caps the total text length at mMax characters by trimming whatever is being inserted.
     */
    private class SizeFilter implements InputFilter {
        private int mMax;

        public SizeFilter(int max) {
            mMax = max;
        }


        @Override
        public CharSequence filter(CharSequence source, int start, int end,
                                   Spanned dest, int dstart, int dend) {
            // keep is how many inserted characters still fit: mMax minus the length left after the
            // replaced range is removed. Example: with mMax 6 and dest "12345", inserting "789" at
            // the end gives keep 6 - 5 = 1, so only "7" is returned. Replacing two selected
            // characters of a full "123456" gives keep 2.
            int keep = mMax - (dest.length() - (dend - dstart));
            if (keep <= 0) {
                // An empty string rejects the whole insertion; returning null accepts it
                // unchanged.
                return "";
            } else if (keep >= end - start) {
                return null;
            } else {
                return source.subSequence(start, start + keep);
            }
        }

    }

    public ImageView getNotiImg() {
        return mNotiImg;
    }

    public EditText getEditText() {
        return mEditText;
    }

    public PaySafeEditText getSafeEditText() {
        return mSafeEditText;
    }

    public ImageView getEditDelImg() {
        return mEditDelImg;
    }

    public ImageView getShowImg(){
        return mShowImg;
    }

    /**
     * Replaces every filter on both fields with a new array, so any filter set on them earlier is
     * dropped.
     */
    public void setInputMaxlenth(int maxLenth){
        mEditText.setFilters(getEditTextFilter(maxLenth));
        mSafeEditText.setFilters(getEditTextFilter(maxLenth));
    }

    /**
     * Also makes the notice text visible, even when no paysdk_noti_txt attribute was given.
     */
    public void setNotiTxt(String notiTxt){
        mNotiTxt.setText(notiTxt);
        mNotiTxt.setVisibility(VISIBLE);
    }

    /**
     * Counts non-overlapping occurrences of tem by recursing on the text after each match.
     * Example: countStr("1.2.", ".") finds index 1, recurses on "2.", finds index 1 again, then
     * recurses on "", giving 2.
     */
    private int countStr(String orginal, String tem) {
        int count = 0;
        int index;
        if ((index = orginal.indexOf(tem)) != -1) {
            count++;
            count += countStr(orginal.substring(index + tem.length()), tem);
        }

        return count;
    }
}
