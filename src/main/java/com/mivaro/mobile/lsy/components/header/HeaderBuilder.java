package com.mivaro.mobile.lsy.components.header;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.mivaro.mobile.lsy.components.R;

/**
 * Title bar of the screens: back button at the left, title (optionally with a subtitle) in the
 * middle, action views at the right, and an underline.
 */
public class HeaderBuilder {

    private final Context mContext;
    private final FrameLayout mHeaderView;
    private final ImageView mBackView;
    private final LinearLayout mTitleLayout;
    private final TextView mTitleView;
    private final TextView mSubTitleView;
    private final LinearLayout mActionLayout;
    private final View mUnderline;

    public HeaderBuilder(Context context) {
        mContext = context;
        float density = context.getResources().getDisplayMetrics().density;
        int padding = (int) (12 * density);

        mHeaderView = new FrameLayout(context) {
            @Override
            protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
                // the title keeps clear of the back button and the actions, centred while it has the room
                int[] sides = new int[2];
                View[] views = {HeaderBuilder.this.mBackView, HeaderBuilder.this.mActionLayout};
                for (int i = 0; i < views.length; i++) {
                    if (views[i].getVisibility() != View.GONE) {
                        measureChild(views[i], widthMeasureSpec, heightMeasureSpec);
                        sides[i] = views[i].getMeasuredWidth();
                    }
                }
                View title = HeaderBuilder.this.mTitleLayout;
                title.measure(MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED), heightMeasureSpec);
                int side = Math.max(sides[0], sides[1]);
                boolean centred = title.getMeasuredWidth() + 2 * side <= MeasureSpec.getSize(widthMeasureSpec);
                FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) title.getLayoutParams();
                params.leftMargin = centred ? side : sides[0];
                params.rightMargin = centred ? side : sides[1];
                params.gravity = centred ? Gravity.CENTER : Gravity.START | Gravity.CENTER_VERTICAL;
                super.onMeasure(widthMeasureSpec, heightMeasureSpec);
            }
        };
        mHeaderView.setBackgroundColor(Color.WHITE);

        mBackView = new ImageView(context);
        mBackView.setImageResource(R.drawable.base_cpt_iv_back_cr);
        mBackView.setPadding(padding, 0, padding, 0);
        mBackView.setScaleType(ImageView.ScaleType.CENTER);
        mHeaderView.addView(mBackView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.MATCH_PARENT, Gravity.START | Gravity.CENTER_VERTICAL));

        mTitleLayout = new LinearLayout(context);
        mTitleLayout.setOrientation(LinearLayout.VERTICAL);
        mTitleLayout.setGravity(Gravity.CENTER);
        mTitleView = newText(context, 17, Color.parseColor("#222222"));
        mTitleView.setId(R.id.tv_title);
        mSubTitleView = newText(context, 12, Color.parseColor("#999999"));
        mSubTitleView.setVisibility(View.GONE);
        mTitleLayout.addView(mTitleView);
        mTitleLayout.addView(mSubTitleView);
        mHeaderView.addView(mTitleLayout, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.MATCH_PARENT, Gravity.CENTER));

        mActionLayout = new LinearLayout(context);
        mActionLayout.setOrientation(LinearLayout.HORIZONTAL);
        mActionLayout.setGravity(Gravity.CENTER_VERTICAL);
        mActionLayout.setPadding(0, 0, padding, 0);
        mActionLayout.setId(R.id.ll_actions);
        mHeaderView.addView(mActionLayout, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.MATCH_PARENT, Gravity.END | Gravity.CENTER_VERTICAL));

        mUnderline = new View(context);
        mUnderline.setId(R.id.header_underline);
        mUnderline.setBackgroundColor(Color.parseColor("#EEEEEE"));
        mHeaderView.addView(mUnderline, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                Math.max(1, (int) (0.5f * density)), Gravity.BOTTOM));
    }

    private static TextView newText(Context context, int sizeSp, int color) {
        TextView text = new TextView(context);
        text.setTextSize(TypedValue.COMPLEX_UNIT_SP, sizeSp);
        text.setTextColor(color);
        text.setSingleLine(true);
        text.setEllipsize(TextUtils.TruncateAt.END);
        text.setGravity(Gravity.CENTER);
        return text;
    }

    public View getHeaderView() {
        return mHeaderView;
    }

    // ---------------------------------------------------------------- back button

    public void setBackActionListener(View.OnClickListener listener) {
        mBackView.setOnClickListener(listener);
    }

    public void setBackActionVisibility(int visibility) {
        mBackView.setVisibility(visibility);
    }

    public void setBackActionDrawable(Drawable drawable) {
        mBackView.setImageDrawable(drawable);
    }

    public void setBackActionBitmap(Bitmap bitmap) {
        mBackView.setImageBitmap(bitmap);
    }

    public void setBackActionImageResource(int resId) {
        mBackView.setImageResource(resId);
    }

    // ---------------------------------------------------------------- title

    public void setTitle(CharSequence title) {
        mTitleView.setText(title);
        mSubTitleView.setVisibility(View.GONE);
    }

    /**
     * Title with a smaller subtitle under it.
     */
    public void setDoubleTitle(CharSequence title, CharSequence subTitle) {
        mTitleView.setText(title);
        mSubTitleView.setText(subTitle);
        mSubTitleView.setVisibility(TextUtils.isEmpty(subTitle) ? View.GONE : View.VISIBLE);
    }

    public void setTitleVisibility(int visibility) {
        mTitleLayout.setVisibility(visibility);
    }

    public void setTitleTextColor(int color) {
        mTitleView.setTextColor(color);
    }

    // ---------------------------------------------------------------- actions

    public TextView addTextAction(int textResId, View.OnClickListener listener) {
        return addTextAction(mContext.getText(textResId), listener);
    }

    public TextView addTextAction(CharSequence text, View.OnClickListener listener) {
        TextView action = newText(mContext, 15, Color.parseColor("#222222"));
        action.setText(text);
        action.setOnClickListener(listener);
        addActionView(action);
        return action;
    }

    /**
     * Text action inflated from the given layout, a text view.
     */
    public TextView addTextActionView(int layoutId, CharSequence text, View.OnClickListener listener) {
        TextView action = (TextView) LayoutInflater.from(mContext).inflate(layoutId, null);
        action.setText(text);
        action.setOnClickListener(listener);
        addActionView(action);
        return action;
    }

    public ImageView addIconAction(Drawable icon, View.OnClickListener listener) {
        ImageView action = new ImageView(mContext);
        action.setImageDrawable(icon);
        action.setScaleType(ImageView.ScaleType.CENTER);
        action.setOnClickListener(listener);
        addActionView(action);
        return action;
    }

    public void addActionView(View view) {
        int margin = (int) (8 * mContext.getResources().getDisplayMetrics().density);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.MATCH_PARENT);
        params.leftMargin = margin;
        mActionLayout.addView(view, params);
    }

    public void setActionVisible(boolean visible) {
        mActionLayout.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    // ---------------------------------------------------------------- background

    public void setHeaderBackgroundColor(int color) {
        mHeaderView.setBackgroundColor(color);
    }

    public void setHeaderBackgroundResource(int resId) {
        mHeaderView.setBackgroundResource(resId);
    }

    public void setUnderlineVisible(boolean visible) {
        mUnderline.setVisibility(visible ? View.VISIBLE : View.GONE);
    }
}
