/*
 * Builds a compound input widget by inflating a layout that holds a plain EditText, a
 * SafeEditText, a clear icon, a leading notice icon and label, and a trailing show icon. initView
 * reads the CommEdit XML attributes one by one and applies each to these child views. When the
 * loop ends, it binds the clear icon to whichever edit text is visible. The inputType and digits
 * attributes reach only the plain EditText. They share mInputType, which setEditTextInputType
 * writes and the key listener from setEditTextDigits reads back when asked for its input type. The
 * maximum-length limit goes to both edit texts through a pair of input filters.
 */
package com.mivaro.mobile.epa.kits.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.os.Build;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.Selection;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.SpannedString;
import android.text.TextWatcher;
import android.text.method.NumberKeyListener;
import android.text.style.AbsoluteSizeSpan;
import android.util.AttributeSet;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.mivaro.mobile.epa.kits.R;
import com.mivaro.mobile.epa.kits.safekeyboard.SafeEditText;
import com.mivaro.mobile.paysdk.kernel.utils.EditTextUtils;

/**
 * 通用输入控件
 */

public class CommEdit extends FrameLayout {

    /**
     * Child views looked up once in initView; the getters below hand them out directly so callers
     * can attach listeners or change them.
     */
    private LinearLayout mLayout;
    private ImageView mNotiImg;
    private TextView mNotiTxt;
    private EditText mEditText;
    private SafeEditText mSafeEditText;
    private ImageView mEditDelImg;
    private ImageView mShowImg;

    /**
     * Accepted character sets picked by the digits attribute in getAcceptedChars: code 1 uses
     * NUM_STR, 2 uses NUM_AND_CHAR_STR, 3 uses MONEY_NUM_STR and 4 uses IDCARD_NO_STR.
     */
    private final String MONEY_NUM_STR = "0123456789.";
    private final String NUM_AND_CHAR_STR = "0123456789abcdefghijklmnopqrstuvwxyzABCDEFGHIJKLIMNOPQRSTUVWXYZ@-_.";
    private final String NUM_STR = "0123456789";
    private final String IDCARD_NO_STR = "0123456789xX ";

    /**
     * -1 marks that no inputType attribute has been applied; the key listener built in
     * setEditTextDigits checks for it when reporting its input type.
     */
    private int mInputType = -1;



    /**
     * Both constructors hand the XML attributes to initView, so the widget configures itself from
     * attributes only while it is being built.
     */
    public CommEdit(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context, attrs);
    }

    public CommEdit(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context, attrs);
    }

    private void initView(Context context, AttributeSet attrs) {
        View mRoot = View.inflate(context, R.layout.kits_comm_input_edit_layout,
                this);
        mLayout = (LinearLayout)mRoot.findViewById(R.id.comm_input_edit_layout);
        mNotiImg = (ImageView)mRoot.findViewById(R.id.comm_noti_img);
        mNotiTxt = (TextView)mRoot.findViewById(R.id.comm_noti_input_txt);
        mEditText = (EditText)mRoot.findViewById(R.id.comm_input_txt);
        mSafeEditText = (SafeEditText)mRoot.findViewById(R.id.comm_safe_input_txt);
        mEditDelImg = (ImageView)mRoot.findViewById(R.id.comm_del_input_img);
        mShowImg = (ImageView)mRoot.findViewById(R.id.comm_show_img);

        //没有设置则默认不显示
        mNotiImg.setVisibility(View.GONE);
        // Every optional part starts hidden and the plain EditText starts visible; the attribute
        // branches below reveal parts or swap the two edit texts.
        mNotiTxt.setVisibility(View.GONE);
        mEditText.setVisibility(View.VISIBLE);
        mSafeEditText.setVisibility(View.GONE);
        mEditDelImg.setVisibility(View.GONE);
        mShowImg.setVisibility(View.GONE);

        TypedArray arr = context.obtainStyledAttributes(attrs, R.styleable.CommEdit);
        // getIndexCount and getIndex visit only the attributes actually set on this view, so the
        // default passed to each getX call applies only when a present value cannot be read as
        // that type.
        int count = arr.getIndexCount();
        for(int i = 0; i < count; i ++){
            int index = arr.getIndex(i);
            // Any value of del_img_type installs the built-in clear-button drawable; the value
            // itself is never read.
            if(index == R.styleable.CommEdit_del_img_type){
                //清除按钮背景
                mEditDelImg.setBackgroundResource(R.drawable.kits_bg_del_edit_input);
            }

            else if(index == R.styleable.CommEdit_layout_bg){
                //框背景
                mLayout.setBackgroundDrawable(arr.getDrawable(index));
            }

            else if(index == R.styleable.CommEdit_noti_img){
                //提示语前面图片
                mNotiImg.setBackgroundDrawable(arr.getDrawable(index));
                mNotiImg.setVisibility(View.VISIBLE);
            }

            else if(index == R.styleable.CommEdit_noti_txt){
                //提示语
                mNotiTxt.setText(arr.getString(index));
                mNotiTxt.setVisibility(View.VISIBLE);
            }

            else if(index == R.styleable.CommEdit_noti_txt_size){
                //提示语文字大小
                mNotiTxt.setTextSize(arr.getInt(index, 16));
            }

            else if(index == R.styleable.CommEdit_noti_txt_color){
                //提示语文字颜色
                mNotiTxt.setTextColor(Color.parseColor(arr.getString(index)));
            }

            else if(index == R.styleable.CommEdit_hint_txt){
                //输入框提示文字
                mEditText.setHint(arr.getString(index));
                mSafeEditText.setHint(arr.getString(index));
            }else if (index==R.styleable.CommEdit_sn_textColor){
                // -1 is the int value of opaque white (0xFFFFFFFF), so a color equal to it is
                // treated as unset and leaves both text colors unchanged; the same holds for the
                // hint colors below.
                if(-1 != arr.getColor(index,-1)){
                    mEditText.setTextColor(arr.getColor(index,-1));
                    mSafeEditText.setTextColor(arr.getColor(index,-1));
                }
            }else if (index==R.styleable.CommEdit_textHintColor){
                if(-1 != arr.getColor(index,-1)){
                    mEditText.setHintTextColor(arr.getColor(index,-1));
                    mSafeEditText.setHintTextColor(arr.getColor(index,-1));
                }
            }

            else if(index == R.styleable.CommEdit_textHintSize){
                //输入框提示文字大小
                String text=mEditText.getHint ().toString ();
                SpannableString s = new SpannableString(text);
                // The true flag makes the size dip, so an attribute value of 14 gives a 14dp hint.
                AbsoluteSizeSpan s1=new AbsoluteSizeSpan (arr.getInt(index,16),true);//设置字体的大小
                s.setSpan(s1, 0, s.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                mEditText.setHint(new SpannedString (s));
            }

            else if(index == R.styleable.CommEdit_text_color_type){
                //输入框背景色及文字
                int textColor = arr.getInt(index, 1);
                // Only value 2 applies the blue-background color pair to both fields; any other
                // value leaves earlier colors alone.
                if(2 == textColor){
                    //蓝色背景
                    mEditText.setHintTextColor(getResources().getColor(R.color.kits_comm_edit_blue_bg_hint_txt_color));
                    mEditText.setTextColor(getResources().getColor(R.color.kits_comm_edit_blue_bg_txt_color));
                    mSafeEditText.setHintTextColor(getResources().getColor(R.color.kits_comm_edit_blue_bg_hint_txt_color));
                    mSafeEditText.setTextColor(getResources().getColor(R.color.kits_comm_edit_blue_bg_txt_color));
                }
            }

            else if(index == R.styleable.CommEdit_maxLenth){
                //最大可输入长度
                int maxLen = arr.getInteger(index, 32);
                setInputMaxlenth(maxLen);
            }

            else if(index == R.styleable.CommEdit_edit_type){
                //输入框类型
                int type = arr.getInt(index, 1);
                // Value 1 keeps the plain field, and any other value shows the SafeEditText
                // instead; this choice decides which field the clear icon is bound to after the
                // loop.
                if(1 == type){
                    mEditText.setVisibility(View.VISIBLE);
                    mSafeEditText.setVisibility(View.GONE);
                }else {
                    mEditText.setVisibility(View.GONE);
                    mSafeEditText.setVisibility(View.VISIBLE);
                }
            }

            else if(index == R.styleable.CommEdit_inputType){
                //0-4 对应不同的输入类型
                arr.getInt(index, 0);
                // Codes 0 to 4 select an input type; other non-negative codes skip the switch, so
                // whatever mInputType already holds is applied.
                int inputType = arr.getInt(index, 0);
                if(inputType >= 0){
                    setEditTextInputType(mEditText, inputType);
                }
            }

            else if(index == R.styleable.CommEdit_digits){
                //限定可输入的字符集
                arr.getInt(index, 0);
                // The -1 default means an unreadable value does nothing; setEditTextDigits itself
                // ignores codes outside 1 to 4.
                int inputDigits = arr.getInt(index, -1);
                if(inputDigits >= 0){
                    setEditTextDigits(mEditText, inputDigits);
                }
            }

            else if(index == R.styleable.CommEdit_show_img){
                //输入框右侧可设置显示密码图
                mShowImg.setImageDrawable(arr.getDrawable(index));
                mShowImg.setVisibility(View.VISIBLE);
            }

            else if(index == R.styleable.CommEdit_del_img){
                //可以指定清除图片资源
                int sdk = Build.VERSION.SDK_INT;
                // View.setBackground exists from API 16 (JELLY_BEAN); older devices take the
                // setBackgroundDrawable path.
                if(sdk >= Build.VERSION_CODES.JELLY_BEAN){
                    mEditDelImg.setBackground(arr.getDrawable(index));
                }else {
                    mEditDelImg.setBackgroundDrawable(arr.getDrawable(index));
                }
            }
            else if (index==R.styleable.CommEdit_text_Size){
                mEditText.setTextSize(arr.getInt(index,16));
                mSafeEditText.setTextSize(arr.getInt(index,16));
            }

        }
        // The TypedArray goes back to the pool here and must not be read after this point.
        arr.recycle();
        // Runs after the loop, so the clear icon is wired to the field left visible whatever order
        // edit_type arrived in.
        if (mEditText.getVisibility()==View.VISIBLE){
            EditTextUtils.editTextAndDelBtn(mEditText, mEditDelImg);
        }else {
            EditTextUtils.editTextAndDelBtn(mSafeEditText, mEditDelImg);
        }
    }

    /**
     * 统计 mark 在 str 中出现的次数
     */
    private int countStr(String str, String mark) {
        // Counts by recursing on the text after each match, e.g. "1.2.3" with "." gives 1 +
        // count("2.3") = 2.
        if (str.indexOf(mark) != -1) {
            return 1 + countStr(
                    str.substring(str.indexOf(mark) + mark.length()), mark);
        }
        return 0;
    }
    /* 自定义InputFilter做字数限制
     * @param maxLength 最大长度
	 */
    private InputFilter[] getEditTextFilter(int maxLength) {
        // Returning null from a filter accepts the change unchanged, so this second filter passes
        // every edit through.
        InputFilter filterTwo = new InputFilter() {

            @Override
            public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart,
                                       int dend) {
                return null;
            }
        };

        class SizeFilter implements InputFilter {
            private int mMax;
            public SizeFilter(int max) {
                mMax = max;
            }

            /**
             * @param source 即将输入的字符串
             * @param dest 当前在输入框的字符串
             */
            @Override
            public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart,
                                       int dend) {
                //剩余可输入的字符数
                int keep = mMax - (dest.length() - (dend - dstart));
                // An empty result drops the whole insertion and null keeps it as typed; the last
                // branch trims the source to fit.
                if (keep <= 0) {
                    return "";
                } else if (keep >= end - start) {
                    return null;
                } else {
                    return source.subSequence(start, start + keep);
                }
            }
        }

        return new InputFilter[] { new SizeFilter(maxLength), filterTwo };
    }

    /**
     * Maps codes 0 to 4 to Android InputType flags, stores the result in mInputType for the key
     * listener, then applies it to the given field.
     */
    private void setEditTextInputType(EditText editText, int inputType){
        switch (inputType) {
            case 0:
                mInputType=InputType.TYPE_CLASS_TEXT;
                break;

            case 1:
                mInputType=InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL;
                break;

            case 2:
                mInputType=InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD;
                break;

            case 3:
                mInputType=InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD;
                break;

            case 4:
                mInputType=InputType.TYPE_CLASS_PHONE;
                break;
        }
        editText.setInputType(mInputType);
    }

    private void setEditTextDigits(EditText editText, final int inputDigits){
        // Only codes 1 to 4 install a key listener; other codes leave the field's input handling
        // as it was.
        if(inputDigits < 1 || inputDigits > 4){
            return;
        }

        //额外处理 屏蔽第二个"."
        if(3 == inputDigits){
            // Money mode (code 3) also watches text changes to keep at most one decimal point.
            editText.addTextChangedListener(new TextWatcher() {


                int location = 0;
                @Override
                public void onTextChanged(CharSequence arg0, int arg1, int arg2,
                                          int arg3) {
                }
                @Override
                public void beforeTextChanged(CharSequence arg0, int arg1,
                                              int arg2, int arg3) {
                }

                @Override
                public void afterTextChanged(Editable editable) {
                    String number=editable.toString();
                    if(0==number.length()){
                        return;
                    }
                    // The cursor end marks the character just typed, e.g. "1.2" plus "." at the
                    // end gives "1.2.", count 2, location 4, so index 3 is deleted and "1.2"
                    // remains.
                    location = mEditText.getSelectionEnd();
                    int count = countStr(number, ".");
                    //这里，不管多少个，都只保留最前面出现的.过滤掉后面的
                    if (count > 1 && location > 0) {
                        //这里记录，删除一个字符时的location
                        int mLocation = location;
                        //移除光标前刚输入的字符
                        editable.delete(mLocation - 1, mLocation);
                    }
                    //下面这个主要是处理.在第一位的情况
                    if (".".equals(number)) {
                        //直接赋值0.
                        mEditText.setText("0.");
                        //设置光标在"0."之后
                        Selection.setSelection(mEditText.getText(), 2);
                    }

                }

            });

        }
        // Key events are accepted only for characters in the set chosen by inputDigits.
        editText.setKeyListener( new NumberKeyListener() {
            @Override
            protected char[] getAcceptedChars() {
                switch (inputDigits) {
                    case 1:
                        return NUM_STR.toCharArray();
                    case 2:
                        return NUM_AND_CHAR_STR.toCharArray();
                    case 3:
                        return MONEY_NUM_STR.toCharArray();
                    case 4:

                        return IDCARD_NO_STR.toCharArray();
                }

                return NUM_AND_CHAR_STR.toCharArray();
            }

            @Override
            public int getInputType() {
                // mInputType is read each time the listener is asked, so an inputType attribute
                // applied after this listener was set changes what it reports.
                if (mInputType==-1){
                    return InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD;
                }
                return mInputType;
            }

        });
    }


    public ImageView getEditDelImg() {
        return mEditDelImg;
    }

    public EditText getEditText() {
        return mEditText;
    }

    public ImageView getNotiImg() {
        return mNotiImg;
    }

    public SafeEditText getSafeEditText() {
        return mSafeEditText;
    }

    public ImageView getShowImg() {
        return mShowImg;
    }

    /**
     * Each edit text gets a fresh SizeFilter plus the pass-through filter, and any filters set on
     * it before are discarded.
     */
    public void setInputMaxlenth(int max){
        mEditText.setFilters(getEditTextFilter(max));
        mSafeEditText.setFilters(getEditTextFilter(max));
    }

    /**
     * Sets the notice label and shows it even if no noti_txt attribute was given.
     */
    public void setNotiTxt(String str){
        mNotiTxt.setText(str);
        mNotiTxt.setVisibility(VISIBLE);
    }


}
