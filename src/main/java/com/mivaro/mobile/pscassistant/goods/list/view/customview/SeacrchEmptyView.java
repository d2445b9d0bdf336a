/*
 * Placeholder for an empty result, with a changeable image and message and a button that hands
 * control back to the hosting goods list activity. It inflates its layout, fills the whole parent,
 * and binds the button click once in init.
 */
package com.mivaro.mobile.pscassistant.goods.list.view.customview;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.mivaro.mobile.pscassistant.goods.R;
import com.mivaro.mobile.pscassistant.goods.list.ui.MSTGoodsListActivity;

public class SeacrchEmptyView extends RelativeLayout {
    private Context context;
    private LinearLayout rootView;

    private ImageView emptyImage;
    private TextView emptyTextView;


    private void init(Context context) {
        this.context = context;

        // Inflated without a parent, so the fill-parent params are set by hand before the view is
        // added.
        rootView = (LinearLayout) LayoutInflater.from(context).inflate(R.layout.pos_layout_empty_view_plat, null);
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(-1, -1);
        rootView.setLayoutParams(params);
        addView(rootView);
        bindViews();
    }

    private void bindViews() {
        emptyTextView = rootView.findViewById(R.id.tv_empty);
        emptyImage = rootView.findViewById(R.id.iv_empty);
        // The click casts the stored context to MSTGoodsListActivity. This view must be created
        // with that activity as its context, because any other context fails the cast when the
        // button is tapped.
        rootView.findViewById(R.id.goSuningTab).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                ((MSTGoodsListActivity) context).goSuningTab();
            }
        });
    }

    /**
     * Null and empty both clear the message.
     */
    public void setEmptyText(String text) {
        if (TextUtils.isEmpty(text)) {
            emptyTextView.setText("");
        } else {
            emptyTextView.setText(text);
        }
    }

    /**
     * Resolves the string resource and goes through the String overload, so both paths share the
     * same empty handling.
     */
    public void setEmptyText(int stringId) {
        String text = context.getString(stringId);
        setEmptyText(text);
    }

    public void setImage(int drawable) {
        emptyImage.setImageResource(drawable);
    }

    public SeacrchEmptyView(Context context) {
        super(context);

        init(context);
    }

    public SeacrchEmptyView(Context context, AttributeSet attrs) {
        super(context, attrs);

        init(context);
    }

    public SeacrchEmptyView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        init(context);
    }
}
