/*
 * Shows a title, then two spaces, then a tag, with the start of the text drawn as an image.
 * setContentAndTag inflates a small item layout and puts the title into its text view. It then
 * measures and lays that view out at its natural size, snapshots it into a bitmap through the
 * drawing cache, and wraps the bitmap in a CenterAlignImageSpan placed over the first
 * title.length() characters. The constructor keeps the context for the inflater.
 */
package com.mivaro.mobile.pscassistant.order.storeorder.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.text.Spannable;
import android.text.SpannableString;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.mivaro.mobile.lsy.pos_sales.newaddcustomer.custom.CenterAlignImageSpan;
import com.mivaro.mobile.pscassistant.order.R;

@SuppressLint("AppCompatCustomView")
public class TagTextView extends TextView {
    /**
     * Kept from whichever constructor ran, so setContentAndTag can inflate the tag layout without
     * asking for a context.
     */
    private Context context;

    public TagTextView(@NonNull Context context) {
        super(context);
        this.context = context;
    }

    public TagTextView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
    }

    public TagTextView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
    }

    /**
     * The inflated view has no parent, so it must be measured and laid out by hand before the
     * drawing cache can render it at that size.
     */
    private Bitmap viewToBitmap(View view) {
        //通过制定宽高模式为UNSPECIFIED来得到View的宽高
        view.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        view.layout(0, 0, view.getMeasuredWidth(),
                view.getMeasuredHeight());//设置大小
        view.buildDrawingCache();
        Bitmap bitmap = view.getDrawingCache();
        return bitmap;
    }

    public void setContentAndTag(String title, String tag) {
        // A null title or tag becomes an empty string, so the appends and title.length() below do
        // not meet null; for example, title "A" with tag null gives the text "A  ".
        title = title == null ? "" : title;
        tag = tag == null ? "" : tag;
        StringBuffer tagText = new StringBuffer().append(title).append("  ").append(tag);
        SpannableString spanableInfo = new SpannableString(tagText);
        View tagView = LayoutInflater.from(context).inflate(R.layout.pos_order_mst_order_list_item_adapter_item, null);
        TextView tv_tag = (TextView) tagView.findViewById(R.id.tv);
        tv_tag.setText(title);
        //计算textview的宽高，来设置bitmap的宽高，所以先转换bitmap才可以设置tag
        Bitmap bitmap = viewToBitmap(tagView);
        // The bounds use tv_tag's laid-out width and height, which are set only by the layout pass
        // inside viewToBitmap, so this line must follow that call.
        Drawable d = new BitmapDrawable(bitmap);
        d.setBounds(0, 0, tv_tag.getWidth(), tv_tag.getHeight());
        CenterAlignImageSpan span = new CenterAlignImageSpan(d);
        // The span covers characters 0 up to title.length(). For title "Order" and tag "New" the
        // text is "Order  New": the five title characters are drawn as the image, and the two
        // spaces and the tag stay as plain text.
        spanableInfo.setSpan(span, 0, title.length() + 0, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        setText(spanableInfo);
        setGravity(Gravity.CENTER_VERTICAL);
    }
}
