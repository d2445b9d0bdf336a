/*
 * Null-tolerant static helpers for Android views. Each method first checks the view for null or
 * for the widget subtype it needs, and does nothing when the check fails. Otherwise it forwards to
 * the matching View, TextView, EditText, CheckBox or ImageView call. Resource lookups for colors
 * and strings return a fixed fallback instead of throwing when the context is missing or the
 * lookup fails. Most visibility and selection helpers read the current state first and call the
 * setter only when the state would change. The class keeps no state between calls.
 */
package com.mivaro.newpos.utils;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.text.Html;
import android.text.Selection;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.ColorRes;
import androidx.core.content.ContextCompat;

public class UIUtils {
    /**
     * Fallback returned by getTxtByResId when there is no context or the resource is not found,
     * whereas getString falls back to an empty string.
     */
    private static final String DEF_STRING = "def";

    public static void checkEnableWidget(View widget, boolean enable) {
        // instanceof is false for null, so this one check also covers a null widget.
        if (!(widget instanceof CheckBox))
            return;
        ((CheckBox) widget).setChecked(enable);
    }

    public static void clearViewBackground(View v) {
        if (v == null)
            return;
        v.setBackground(null);
    }

    public static void clickableWidget(View widget, boolean isClickable) {
        if (widget == null)
            return;
        widget.setClickable(isClickable);
    }

    public static void enableWidget(View widget, boolean enable) {
        if (widget == null) {
            return;
        }
        widget.setEnabled(enable);
    }

    public static Spanned fromHtml(String content) {
        Spanned spanned;
        try {
            spanned = Html.fromHtml(content);
        } catch (Exception e) {
            // Null becomes an empty string before wrapping, so the fallback yields an empty
            // Spanned.
            if (content == null) {
                content = "";
            }
            spanned = new SpannableStringBuilder(content);
        }
        return spanned;
    }

    /**
     * Returns Color.BLACK both for a null context and for any lookup failure, such as an unknown
     * resource id.
     */
    public static int getColor(Context context, @ColorRes int resId) {
        if (context == null) {
            return Color.BLACK;
        }
        try {
            // API 23 and later use the theme-aware overload with a null theme; older releases only
            // have the single-argument form.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                return context.getResources().getColor(resId, null);
            } else {
                return context.getResources().getColor(resId);
            }
        } catch (Exception e) {
            return Color.BLACK;
        }
    }

    public static Drawable getDrawable(Context context, int resId) {
        return ContextCompat.getDrawable(context, resId);
    }

    /**
     * args are substituted as format arguments into the resource string; a null context or any
     * lookup or format error gives "".
     */
    public static String getString(Context context, int resId, Object... args) {
        if (context == null) {
            return "";
        }
        try {
            return context.getResources().getString(resId, args);
        } catch (Exception e) {
            return "";
        }
    }

    public static String getText(View editText) {
        // Any view that is not an EditText, including a plain TextView, yields "" rather than its
        // text.
        if (editText == null || !(editText instanceof EditText)) {
            return "";
        }
        return ((EditText) editText).getText().toString();
    }

    public static String getTxtByResId(Context pContext, int pResId) {
        if (pContext == null) {
            return DEF_STRING;
        }
        // Only Resources.NotFoundException is caught here, a narrower catch than in getString.
        try {
            return pContext.getResources().getString(pResId);
        } catch (Resources.NotFoundException e) {
            return DEF_STRING;
        }
    }

    public static boolean isWidgetVisible(View widget) {
        if (widget == null) {
            return false;
        }
        return widget.getVisibility() == View.VISIBLE;
    }

    public static void releaseImageViewRes(ImageView imageView) {
        if (null == imageView) {
            return;
        }
        // The drawable is read before the view is cleared so that its callback can still be
        // detached afterwards, dropping its reference back to the ImageView.
        Drawable drawable = imageView.getDrawable();
        imageView.setImageDrawable(null);
        imageView.setImageBitmap(null);
        if (drawable != null) {
            drawable.setCallback(null);
        }
    }

    public static void setAlpha(View widget, float alpha) {
        if (widget == null) {
            return;
        }
        widget.setAlpha(alpha);
    }

    public static void setChecked(View mView, boolean checked) {
        if (!(mView instanceof CheckBox)) {
            return;
        }
        ((CheckBox) mView).setChecked(checked);
    }

    public static void setClickListener(View widget, View.OnClickListener listener) {
        if (widget == null || listener == null)
            return;
        widget.setOnClickListener(listener);
    }

    public static void setHint(View mView, int pResId) {
        if (!(mView instanceof TextView)) {
            return;
        }
        ((TextView) mView).setHint(pResId);
    }

    public static void setSelect(View mView, boolean pFlag) {
        if (mView == null) {
            return;
        }
        // Skips setSelected when the view is already in the requested state.
        if (mView.isSelected() == pFlag) {
            return;
        }
        mView.setSelected(pFlag);
    }

    public static void setText(View mView, int pResId) {
        if (!(mView instanceof TextView)) {
            return;
        }
        ((TextView) mView).setText(pResId);
    }

    public static void setTextColor(View mView, int color) {
        if (!(mView instanceof TextView)) {
            return;
        }
        ((TextView) mView).setTextColor(color);
    }

    public static void setTextStyle(View mView, boolean isBold) {
        if (!(mView instanceof TextView)) {
            return;
        }
        // 0 is the normal style, so false gives the default non-bold typeface.
        int style = 0;
        if (isBold) {
            style = Typeface.BOLD;
        }
        ((TextView) mView).setTypeface(Typeface.defaultFromStyle(style));
    }

    public static void setViewBackground(View view, int resId) {
        if (view == null)
            return;
        view.setBackgroundResource(resId);
    }

    public static void setViewBackgroundColor(View view, int color) {
        if (view == null)
            return;
        view.setBackgroundColor(color);
    }

    public static void setViewImageResource(View v, int resImgId) {
        if (!(v instanceof ImageView)) {
            return;
        }
        ((ImageView) v).setImageResource(resImgId);
    }

    public static void showWidget(View mView, boolean pFlag) {
        // Both initial values are overwritten in every branch below; only the null check uses them
        // unchanged.
        int pVisibility = View.GONE;
        boolean doAction = false;
        if (mView == null) {
            return;
        }
        // true maps to VISIBLE and false to GONE, and setVisibility runs only when the current
        // value differs.
        if (pFlag) {
            pVisibility = View.VISIBLE;
            doAction = View.VISIBLE != mView.getVisibility();
        } else {
            pVisibility = View.GONE;
            doAction = View.GONE != mView.getVisibility();
        }
        if (doAction) {
            mView.setVisibility(pVisibility);
        }
    }

    public static void showWidgetEX(View mView, boolean pFlag) {
        int pVisibility = View.INVISIBLE;
        boolean doAction = false;
        if (mView == null) {
            return;
        }
        // Hiding goes to INVISIBLE only from VISIBLE, so a GONE view stays GONE; for example, a
        // GONE view with pFlag false is left untouched.
        if (pFlag) {
            pVisibility = View.VISIBLE;
            doAction = View.VISIBLE != mView.getVisibility();
        } else {
            pVisibility = View.INVISIBLE;
            doAction = View.VISIBLE == mView.getVisibility();
        }
        if (doAction) {
            mView.setVisibility(pVisibility);
        }
    }

    public static void showWidgetInvisible(View mView, boolean pFlag) {
        int pVisibility = View.GONE;
        boolean doAction = false;
        if (mView == null) {
            return;
        }
        if (pFlag) {
            pVisibility = View.VISIBLE;
            doAction = View.VISIBLE != mView.getVisibility();
        } else {
            // Unlike showWidgetEX, false forces INVISIBLE even from GONE, so the view takes up
            // layout space again.
            pVisibility = View.INVISIBLE;
            doAction = View.INVISIBLE != mView.getVisibility();
        }
        if (doAction) {
            mView.setVisibility(pVisibility);
        }
    }

    /**
     *
     * @param state View.VISIBLE; View.INVISIBLE; View.GONE
     */
    public static void showWidgetVisible(View mView, int state) {
        if (mView == null) {
            return;
        }
        // Any integer other than the three visibility constants is ignored rather than passed on.
        if (state != View.GONE && state != View.VISIBLE && state != View.INVISIBLE) {
            return;
        }
        mView.setVisibility(state);
    }

    /**
     * Despite the parameter name, this overload takes the literal hint text, not a resource id.
     */
    public static void setHint(View mView, String pResId) {
        if (!(mView instanceof TextView)) {
            return;
        }
        ((TextView) mView).setHint(pResId);
    }

    /**
     * Calls whose argument has the static type String resolve to this overload rather than the
     * CharSequence one.
     */
    public static void setText(View mView, String text) {
        if (mView == null) {
            return;
        }
        if (mView instanceof EditText) {
            EditText editText = (EditText) mView;
            editText.setText(text);
            // For empty or null text, the cursor is left wherever setText placed it.
            if (TextUtils.isEmpty(text)) {
                return ;
            }
            int start = editText.getSelectionStart();
            int end = editText.getSelectionEnd();
            // A negative start or end means the EditText reports no selection, so the cursor is
            // placed through Selection on the Editable directly. Both branches put it at the text
            // length; for "123" that is position 3.
            if (start < 0 || end < 0) {
                if (editText.getText() != null) {
                    Selection.setSelection(editText.getText(), editText.getText().length());
                }
            } else {
                if (editText.getText() != null) {
                    editText.setSelection(editText.getText().length());
                }
            }
        } else if (mView instanceof TextView) {
            ((TextView) mView).setText(text);
        }
    }

    /**
     * Keeps any spans in the CharSequence. For an EditText with non-empty text, the cursor moves
     * to the end without the negative-selection check made by the String overload.
     */
    public static void setText(View mView, CharSequence text) {
        if (mView == null) {
            return;
        }
        if (mView instanceof EditText) {
            EditText editText = (EditText) mView;
            editText.setText(text);
            if (!TextUtils.isEmpty(text)) {
                if (editText.getText() != null) {
                    editText.setSelection(editText.getText().length());
                }
            }
        } else if (mView instanceof TextView) {
            ((TextView) mView).setText(text);
        }
    }

}
