/*
 * Error placeholder with a retry action: it inflates pos_layout_error_view into this LinearLayout
 * with MATCH_PARENT parameters, binds the icon, description and refresh label, and forwards a
 * click on the refresh label to an optional listener. Setters change the icon and both texts,
 * taking a string or a resource id resolved through the stored context.
 */
package com.mivaro.mobile.pscassistant.goods.list.view.customview;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.mivaro.mobile.pscassistant.goods.R;

public class NetErrorView extends LinearLayout {

    private Context context;
    private LinearLayout contentLayout;//主view
    private ImageView errorImage;//图标
    private TextView errorDescText;//描述信息
    private TextView refreshText;//刷新文字
    /**
     * Read at click time, so it can be set or replaced after the click handler is bound; while
     * null, a refresh tap does nothing.
     */
    private OnRefreshBtnClickListener refreshListener;
    /**
     * 刷新按钮回调事件
     */
    public interface OnRefreshBtnClickListener {
        void refreshBtnClick();
    }
    public NetErrorView(Context context) {
        super(context);
        initView(context);
    }

    public NetErrorView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public NetErrorView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initView(context);
    }

    private void initView(Context context) {
        this.context = context;
        contentLayout = (LinearLayout) LayoutInflater.from(context).inflate(
                R.layout.pos_layout_error_view, null);
        // A null-root inflate loses the layout's root parameters, so MATCH_PARENT LinearLayout
        // parameters are added to fill this view.
        LayoutParams layoutParams = new LayoutParams(
                LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
        contentLayout.setLayoutParams(layoutParams);
        addView(contentLayout);
        bindViews();
        // Binding the click needs refreshText, so it must follow bindViews.
        bindRefreshClick();
    }

    /**
     * 绑定刷新点击事件
     */
    private void bindRefreshClick() {
        refreshText.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if(refreshListener != null){
                    refreshListener.refreshBtnClick();
                }
            }
        });
    }

    private void bindViews() {
        //图标
        errorImage = (ImageView) contentLayout.findViewById(R.id.iv_error);
        //描述信息
        errorDescText = (TextView) contentLayout.findViewById(R.id.tv_error_describe);
        refreshText = (TextView) contentLayout.findViewById(R.id.tv_refresh);
    }

    public void setErrorImg(int resId) {
        errorImage.setImageResource(resId);
    }

    public void setErrorText(int descId) {
        String message = context.getString(descId);
        setErrorText(message);
    }

    public void setErrorText(String descMessage) {
        // Null or empty text clears the description rather than being passed to setText.
        if (TextUtils.isEmpty(descMessage)) {
            errorDescText.setText("");
        } else {
            errorDescText.setText(descMessage);
        }
    }

    /**
     * 设置刷新按钮点击事件
     * @param listener
     */
    public  void setOnRefreshBtnClickListener(OnRefreshBtnClickListener listener){
        refreshListener = listener;
    }
    public void setRefreshBtnText(int refreshId) {
        String refresh = context.getString(refreshId);
        setRefreshBtnText(refresh);
    }

    /**
     * 设置刷新文字
     * @param refresh
     */
    public  void setRefreshBtnText(String refresh){
        // Null or empty refresh text leaves the label blank; taps still reach the listener because
        // the handler is bound to the view, not its text.
        if(TextUtils.isEmpty(refresh)){
            refreshText.setText("");
        }else {
            refreshText.setText(refresh);
        }
    }
}
