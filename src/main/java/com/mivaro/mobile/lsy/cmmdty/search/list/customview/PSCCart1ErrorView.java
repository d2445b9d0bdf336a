/*
 * An error panel for a cart page, driven by an int status. setStatus shows the error layout and
 * fills its text, image and retry button for the no-data, load-fail and network-fail states. It
 * hides the layout for any other value, including STATUS_NORMAL. A retry tap passes the last
 * status set to the registered listener. With setDefaultConfigEnable(false), setStatus still shows
 * or hides the layout but leaves its content alone, so the public setters can fill it.
 */
package com.mivaro.mobile.lsy.cmmdty.search.list.customview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.mivaro.mobile.lsy.cmmdty.search.R;

/**
 * 购物车一级页面出错页面
 */
public class PSCCart1ErrorView extends FrameLayout {
    /**正常状态*/
    public  static final int  STATUS_NORMAL = 1;
    /**没有商品*/
    public static final int   STATUS_NO_DATA = 2;
    /**加载失败*/
    public static final int   STATUS_LOAD_FAIL = 3;
    /**网络连接失败*/
    public static final int   STATUS_NET_CONNECT_FAIL = 4;


    private LinearLayout errorLayout;
    private TextView errorContent;
    /**
     * Public, so callers can restyle the button or attach their own handling directly.
     */
    public  TextView retryButton;
    private ImageView errorImage;
    private OnLoadRetryListener retryListener;
    /**
     * Holds the last value given to setStatus, and is 0 before the first call, so an early tap
     * reports 0.
     */
    private int status;
    /**
     * When true, each status fills in its default text, image and button. When false, the content
     * is left to the caller.
     */
    private boolean defaultConfigEnable = true ;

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

    private void initView(Context context){
        // With this as the root the layout is attached here, so the child lookups below work at
        // once.
        LayoutInflater.from(context).inflate(R.layout.lsy_search_layout_cart1_error, this);
        errorLayout = findViewById(R.id.ll_cart1_load_fail);
        retryButton = errorLayout.findViewById(R.id.btn_cart1_load_retry);
        errorImage = errorLayout.findViewById(R.id.error_img);
        errorContent = errorLayout.findViewById(R.id.error_content);
        // retryListener is read at tap time, so a listener set after construction still receives
        // taps.
        retryButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (retryListener != null){
                    // Passing the status lets a single listener tell an empty cart from a load
                    // failure from a network failure.
                    retryListener.onLoadRetry(status);
                }
            }
        });
    }

    /**
     * 加载失败
     */
    private void showLoadFailState(){
        if (defaultConfigEnable){
            setErrorContent(getContext().getString(R.string.lsy_search_act_cart1_load_fail));
            setRetryButton(getContext().getString(R.string.lsy_search_act_cart1_load_retry));
            showButton();
            setErrorImage(R.mipmap.lsy_search_psc_load_error);
        }

    }

    /**
     * 购物车无商品时，显示无商品
     */
    private void showNoProductState(){
        if (defaultConfigEnable){
            setErrorContent(getContext().getString(R.string.lsy_search_psc_act_cart1_no_product));
            // The load-fail and net-fail states make the button visible again.
            retryButton.setVisibility(GONE);
            setErrorImage(R.mipmap.lsy_search_psc_bg_cart1_empty);
        }
    }

    /**
     * 网络连接失败
     */
    private void showNetConnectFailState(){
        if (defaultConfigEnable){
            setErrorContent(getContext().getString(R.string.lsy_search_act_cart1_net_connect_fail));
            setRetryButton(getContext().getString(R.string.lsy_search_act_cart1_load_retry));
            showButton();
            setErrorImage(R.mipmap.lsy_search_psc_load_error);
        }
    }

    public void hideButton(){
        retryButton.setVisibility(GONE);
    }

    /**
     * Changes visibility only when it differs. It is public, so callers can hide any view with it,
     * not only the error layout.
     */
    public void hideView(View view) {
        if (view.getVisibility() != GONE){
            view.setVisibility(GONE);
        }

    }

    public void setDefaultConfigEnable(boolean defaultConfigEnable){
        this.defaultConfigEnable = defaultConfigEnable;
    }

    public void setErrorContent(String content){
        if (errorContent != null){
            errorContent.setText(content);
        }
    }

    public void setErrorImage(int resourceId){
        if (errorImage != null){
            // The image goes in as a background, so the drawable stretches to the ImageView's
            // bounds rather than being scaled as image content.
            errorImage.setBackgroundResource(resourceId);
        }
    }

    public void setOnLoadRetryListener(OnLoadRetryListener listener){
        retryListener = listener;
    }

    public void setRetryButton(String buttonText){
        if (retryButton != null){
            retryButton.setText(buttonText);
        }
    }

    /**
     * For example, setStatus(3) shows the layout, sets the load-fail text and retry label, shows
     * the button and sets the error image. setStatus(1), or any value outside 2 to 4, only hides
     * the layout.
     */
    public void setStatus(int status){
        this.status = status;
        if (status == STATUS_NO_DATA){
            showView(errorLayout);
            showNoProductState();
        }else if (status == STATUS_LOAD_FAIL){
            showView(errorLayout);
            showLoadFailState();
        } else  if (status == STATUS_NET_CONNECT_FAIL){
            showView(errorLayout);
            showNetConnectFailState();
        } else {
            hideView(errorLayout);
        }
    }

    public void showButton(){
        retryButton.setVisibility(VISIBLE);
    }

    public void showView(View view) {
        if (view.getVisibility() != VISIBLE){
            view.setVisibility(VISIBLE);
        }
    }

    public interface OnLoadRetryListener{
        public void onLoadRetry(int retryCode);
    }
}
