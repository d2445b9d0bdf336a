/*
 * Builds a slide-in secondary dialog from a shared layout that holds a title, cancel and confirm
 * buttons, and a content area that subclasses fill. The constructor runs initView, which wires the
 * buttons to the abstract onCancel and onConfirm hooks and inserts the view from setContentLayout.
 * initView reads mContentView, and only setContentView assigns it, so inflation must happen before
 * initView runs.
 */
package com.mivaro.mobile.yunxin.ui.helper;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.mivaro.mobile.yunxin.R;
import com.mivaro.mobile.yunxin.ui.utils.ViewUtils;

public abstract class BaseSecondDialogHelper extends BaseDialogHelper {
    /**
     * This field has no initializer, so a value assigned during the superclass constructor is not
     * reset afterwards.
     */
    private View mContentView;
    private TextView mTitleTv;
    private RelativeLayout mContentLayout;

    public BaseSecondDialogHelper(Activity that) {
        super(that);
        initView();
    }

    private void initView() {
        setAnim(R.anim.order_list_right_in, R.anim.order_list_right_out);
        // The background is fully transparent.
        setBackground(new ColorDrawable(Color.parseColor("#00000000")));
        mTitleTv = (TextView) mContentView.findViewById(R.id.title);
        mContentView.findViewById(R.id.cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onCancel();
                // Cancel always closes after its hook, while confirm leaves closing to the
                // subclass.
                closeDialog();
            }
        });
        mContentView.findViewById(R.id.confirm).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onConfirm();
            }
        });
        mContentLayout = (RelativeLayout) mContentView.findViewById(R.id.content_layout);
        // This hook runs from the constructor, so subclass field initializers have not run yet.
        View contentView = setContentLayout();
        contentView.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        mContentLayout.addView(contentView);
    }

    protected abstract void onCancel();

    protected abstract void onConfirm();

    protected abstract View setContentLayout();

    @Override
    public View setContentView() {
        mContentView = LayoutInflater.from(mThat).inflate(R.layout.yx_dialog_base_second, null);
        return mContentView;
    }

    public void setDialogTitle(String title) {
        ViewUtils.setViewText(mTitleTv, title);
    }
}
