/*
 * An EditText that shows a clear icon at its right edge and empties itself when that icon is
 * tapped. The icon lives in the right compound drawable slot, so showing or hiding it means
 * swapping that slot, and onTouchEvent learns whether it is shown by reading the same slot. Text
 * events reach one outside watcher set by setTextWatcher. TextView calls the overridden
 * onTextChanged directly, while the anonymous watcher added in init forwards the before and after
 * callbacks. The class also offers a shake animation and a cursor-to-end helper.
 */
package com.mivaro.mobile.lsy.transaction.mstnewshoppingcart.cart1.custom;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.Selection;
import android.text.Spannable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.CycleInterpolator;
import android.view.animation.TranslateAnimation;
import android.widget.EditText;

import com.mivaro.mobile.lsy.transaction.R;

/**自定义我的输入框和清楚按妮
 */
    public class ClearEditText extends EditText implements View.OnFocusChangeListener, TextWatcher {

        /**
         * 删除按钮的引用
         */
        private Drawable clearIcon;
        /**
         * This view forwards its own text callbacks, so callers pass their watcher through
         * setTextWatcher. Only one is held, and a later call replaces it.
         */
        private TextWatcher externalWatcher;

        public ClearEditText(Context context) {
            this(context, null);
        }

        public ClearEditText(Context context, AttributeSet attrs) {
            this(context, attrs, android.R.attr.editTextStyle);
        }

        public ClearEditText(Context context, AttributeSet attrs, int defStyle) {
            super(context, attrs, defStyle);
            init();
        }

        private void init() {
            //获取EditText的DrawableRight,假如没有设置我们就使用默认的图片
            clearIcon = getCompoundDrawables()[2];
            if (clearIcon == null) {
                clearIcon = getResources().getDrawable(R.mipmap.lsy_transaction_cancel_search);
            }
            // setCompoundDrawables draws each drawable at the bounds it already has, so the icon
            // needs bounds here or it would not appear.
            clearIcon.setBounds(0, 0, clearIcon.getIntrinsicWidth(),
                    clearIcon.getIntrinsicHeight());

            //默认设置隐藏图标
            setClearIconVisible(false);

            //设置焦点改变的监听
            setOnFocusChangeListener(this);

            //设置输入框里面内容发生改变的监听
            addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                    ClearEditText.this.beforeTextChanged(s, start, count, after);
                }

                // Left empty because TextView already calls this class's overridden onTextChanged
                // on each change; forwarding here as well would notify the outside watcher twice.
                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                }

                @Override
                public void afterTextChanged(Editable s) {
                    ClearEditText.this.afterTextChanged(s);
                }
            });
        }

        /**
         * 因为我们不能直接给EditText设置点击事件,所以我们用记住我们按下的位置来模拟点击事件
         * 当我们按下的位置 在  EditText的宽度 - 图标到控件右边的间距 - 图标的宽度  和
         * EditText的宽度 - 图标到控件右边的间距之间我们就算作点击了图标,
         * 竖直方向就没有考虑
         */
        @Override
        public boolean onTouchEvent(MotionEvent event) {
            // A null right slot means the icon is hidden, so taps at the right edge are ignored
            // then.
            if (getCompoundDrawables()[2] != null) {

                boolean tappedX = false;
                if (event.getAction() == MotionEvent.ACTION_UP){
                    // Example: width 300, right padding 20 and an icon 40 wide mean an up event
                    // with x strictly between 240 and 280 clears the text.
                    tappedX = event.getX() > (getWidth() - getPaddingRight() - clearIcon
                            .getIntrinsicWidth()) && event.getX() < (getWidth() - getPaddingRight());
                }

                if (tappedX) {
                    // Clearing runs onTextChanged with empty text, which hides the icon again and
                    // tells the outside watcher.
                    setText("");
                }
            }
            // The event still goes to super, so normal EditText touch handling also runs for taps
            // on the icon.
            return super.onTouchEvent(event);
        }

        /**
         * 当ClearEditText焦点发生变化的时候,判断里面字符串长度设置清除图标的显示与隐藏
         */
        @Override
        public void onFocusChange(View v, boolean hasFocus) {
            boolean hasContent = false;
            if (hasFocus) {
                hasContent = getText().length() > 0;
                setClearIconVisible(hasContent);
            }else{
                setClearIconVisible(false);
            }
        }


        /**
         * 设置清除图标的显示与隐藏，调用setCompoundDrawables为EditText绘制上去
         */
        protected void setClearIconVisible(boolean visible) {
            Drawable right = visible ? clearIcon : null;
            // The left, top and bottom drawables are read back and passed through unchanged, so
            // only the right slot changes.
            setCompoundDrawables(getCompoundDrawables()[0],
                    getCompoundDrawables()[1], right, getCompoundDrawables()[3]);
        }


        @Override
        public void onTextChanged(CharSequence s, int start, int count,
                                  int after) {
            setClearIconVisible(s.length() > 0);
            if(externalWatcher != null)
                externalWatcher.onTextChanged(s, start, count, after);
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            if(externalWatcher != null)
                externalWatcher.beforeTextChanged(s, start, count, after);
        }

        @Override
        public void afterTextChanged(Editable s) {
            if(externalWatcher != null)
                externalWatcher.afterTextChanged(s);
        }


        /**
         * 设置晃动动画
         */
        public void setShakeAnimation(){
            // Attaches a five-cycle shake through setAnimation, which sets the animation for the
            // view rather than starting it the way startAnimation does.
            this.setAnimation(shakeAnimation(5));
        }

        /**
         * 晃动动画
         * @param counts	动画频率
         * @return 晃动动画
         */
        public static Animation shakeAnimation(int counts){
            // Moves along x only. CycleInterpolator(counts) turns this into counts swings between
            // -10 and 10 pixels within the 1000 ms, so 5 gives five shakes of a fifth of a second
            // each.
            Animation translateAnimation = new TranslateAnimation(0, 10, 0, 0);
            translateAnimation.setInterpolator(new CycleInterpolator(counts));
            translateAnimation.setDuration(1000);
            return translateAnimation;
        }

        /**
         * 让edittext的光标，放到最后
         */
        public void setSelection(){
            CharSequence text = getText();
            if (text != null) {
                // EditText text is normally an Editable, which is Spannable; any other text leaves
                // the cursor where it is.
                if (text instanceof Spannable) {
                    Selection.setSelection((Spannable) text, text.length());
                }
            }
        }

        /**
         * 实现文本改变的监听
         */
        public void setTextWatcher(TextWatcher watcher) {
            // Replaces any earlier watcher; passing null stops all forwarding.
            externalWatcher = watcher;
        }
    }
