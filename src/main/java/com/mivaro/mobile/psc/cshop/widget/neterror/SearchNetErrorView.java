/*
 * A frame layout that shows a network-error panel with a retry button. A tap checks the active
 * network and shows a toast when it is missing or not connected; otherwise it calls the registered
 * retry listener, and in both cases it records a click statistic.
 */
package com.mivaro.mobile.psc.cshop.widget.neterror;

import android.content.Context;
import android.net.NetworkInfo;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;

import com.mivaro.mobile.components.toast.SuningToaster;
import com.mivaro.mobile.psc.cshop.R;
import com.mivaro.service.ebuy.service.statistics.StatisticsTools;
import com.mivaro.service.ebuy.utils.NetUtils;

public class SearchNetErrorView extends FrameLayout {

    /**
     * Kept so the anonymous click handler can look up the network and show the toast.
     */
    private Context context;
    private OnLoadRetryListener loadRetryListener;

    public SearchNetErrorView(Context context) {
        super(context);
        initView(context);
    }

    public SearchNetErrorView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    /**
     * All three constructors end here. Inflating with this as the root attaches the layout as a
     * child, which is why findViewById on the next line can find the button.
     */
    private void initView(Context context) {
        this.context = context;
        LayoutInflater.from(context).inflate(R.layout.cshop_layout_search_net_error, this);
        ((Button) findViewById(R.id.btn_search_retry)).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                NetworkInfo networkInfo = NetUtils.getActiveNetwork(SearchNetErrorView.this.context);
                // A null NetworkInfo means there is no active network. Both null and disconnected
                // lead to the toast, and the listener is not called.
                if (networkInfo == null || !networkInfo.isConnected()) {
                    SuningToaster.showMessage(SearchNetErrorView.this.context, R.string.cshop_act_logon_net_error);
                } else if (loadRetryListener != null) {
                    loadRetryListener.onLoadRetry();
                }
                // Sits outside both branches, so every tap is counted, whether or not a retry was
                // started.
                StatisticsTools.setClickEvent("1230626");
            }
        });
    }

    /**
     * Holds a single listener; a later call replaces it, and null clears it.
     */
    public void setOnLoadRetryListener(OnLoadRetryListener listener) {
        loadRetryListener = listener;
    }

    public SearchNetErrorView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    public interface OnLoadRetryListener {
        void onLoadRetry();
    }

}
