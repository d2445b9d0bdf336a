/*
 * Error panel whose status decides whether the failure layout is shown and which default text,
 * image and button label it carries. Each constructor inflates the layout into this view and wires
 * the button, which reports the current status to the registered OnLoadRetryListener. With
 * defaults enabled, setStatus overwrites text and image set earlier, so custom values must be
 * applied after setStatus, or after turning defaults off.
 */
package com.mivaro.mobile.lsy.transaction.pscshoppingcart.cart1.custom;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.mivaro.mobile.lsy.transaction.R;

/**
 * 错误页面和网络失败的ErrorView
 */
public class PSCCart1ErrorView extends FrameLayout {

    /**
     * 正常状态
     */
    public static final int STATUS_NORMAL = 1;
    /**
     * 无数据状态
     */
    public static final int STATUS_NO_DATA = 2;
    /**
     * 加载失败状态
     */
    public static final int STATUS_LOAD_FAIL = 3;
    /**
     * 无网络状态
     */
    public static final int STATUS_NETWORK_ERROR = 4;

    // load failure
    private LinearLayout loadFailLayout;// 加载失败
    private ImageView errorImage;// 错误图标
    private TextView errorContent;// 错误提示
    public TextView retryButton;// 重新加载

    /**
     * When false, setStatus only toggles visibility and keeps whatever content the setters last
     * put in place.
     */
    private boolean defaultConfigEnabled = true;

    private OnLoadRetryListener retryListener;

    /**
     * Stays 0 until setStatus runs, so a tap before that passes 0, which matches none of the
     * STATUS constants.
     */
    private int status;

    public PSCCart1ErrorView(Context context) {
        super(context);
        initView(context);
    }

    public PSCCart1ErrorView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public PSCCart1ErrorView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    /** 初始化布局*/
    private void initView(Context context){
        LayoutInflater.from(context).inflate(R.layout.lsy_transaction_layout_cart1_error , this);

        loadFailLayout = findViewById(R.id.ll_cart1_load_fail);
        // The three child views are looked up inside loadFailLayout, so the inflated layout must
        // hold all their ids under that container.
        retryButton = loadFailLayout.findViewById(R.id.btn_cart1_load_retry);
        errorImage = loadFailLayout.findViewById(R.id.error_img);
        errorContent = loadFailLayout.findViewById(R.id.error_content);

        // 重试按钮：
        retryButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // A tap with no listener does nothing. The same button serves as retry on failure
                // and as the browse action on no data, and the listener tells these apart by the
                // status.
                if(retryListener != null){
                    retryListener.onLoadRetry(status);
                }
            }
        });
    }
    /** 设置加载失败默认配置 */
    private void showLoadFailDefaults() {
        if (defaultConfigEnabled) {
            setErrorContent(getContext().getString(R.string.lsy_transaction_act_cart1_load_fail));
            setRetryButton(getContext().getString(R.string.lsy_transaction_act_cart1_load_retry));
            setErrorImage(R.drawable.lsy_transaction_psc_load_error);
        }
    }

    /** 设置无数据默认配置 */
    private void showNoDataDefaults() {
        if (defaultConfigEnabled) {
            setErrorContent(getContext().getString(R.string.lsy_transaction_psc_act_cart1_no_product));
            setRetryButton(getContext().getString(R.string.lsy_transaction_psc_act_cart1_go_to_browse));
            setErrorImage(R.drawable.lsy_transaction_psc_bg_cart_empty);
        }
    }

    /**
     * 隐藏重新加载按钮
     */
    public void hideButton(){
        // setStatus never makes the button visible again, so once hidden it stays hidden for every
        // later status.
        retryButton.setVisibility(View.GONE);
    }
    public void hideView(View view) {
        if (view.getVisibility() != View.GONE) {
            view.setVisibility(View.GONE);
        }
    }

    public void setDefaultConfigEnable(boolean enabled) {
        this.defaultConfigEnabled = enabled;
    }

    /**
     * 设置错误提示的显示文本
     *
     * @param msg
     */
    public void setErrorContent(String msg){
        if(errorContent!=null){
            errorContent.setText(msg);
        }
    }

    /**
     * 设置错误图标
     *@param resId
     */
    public void setErrorImage(int resId){
        if(errorImage!=null){
            // The drawable is set as the image view's background, so it stretches to the view's
            // bounds rather than being drawn as its content.
            errorImage.setBackgroundResource(resId);
        }
    }

    /**
     * 设置重新加载按钮监听事件
     *
     * @param listener
     */
    public void setOnLoadRetryListener(OnLoadRetryListener listener){
        this.retryListener = listener;
    }

    /**
     * 设置重新加载按钮的显示文本
     * @param msg
     */
    public void setRetryButton(String msg){
        if(retryButton!=null){
            retryButton.setText(msg);
        }
    }

    public void setStatus(int status) {
        this.status = status;

        if (status == STATUS_NO_DATA) {
            showView(loadFailLayout);
            showNoDataDefaults();
        } else if (status == STATUS_LOAD_FAIL || status == STATUS_NETWORK_ERROR) {
            showView(loadFailLayout);
            showLoadFailDefaults();
        } else {
            // STATUS_NORMAL and any unknown value hide the failure layout, while this frame keeps
            // its own visibility.
            hideView(loadFailLayout);
        }
    }

    public void showView(View view) {
        if (view.getVisibility() != View.VISIBLE) {
            view.setVisibility(View.VISIBLE);
        }
    }

    public interface OnLoadRetryListener{
        void onLoadRetry(int status);
    }
}
