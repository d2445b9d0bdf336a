/*
 * A compound view that switches between a loading state and a retry state. The constructor
 * inflates the layout and looks up its children once. The show overloads then toggle the
 * loading-text area and the retry area. A tap on the retry button reaches onClick and is passed to
 * the LoadEvent listener. That listener can be set with setLoadEvent or with the four-argument
 * show, which replaces it.
 */
package com.mivaro.mobile.goldshopkeeper.common.custom.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.mivaro.mobile.goldshopkeeper.R;

public class LoadingView extends RelativeLayout implements View.OnClickListener {
    private View rootView;
    private View loadingTextLayout;
    private TextView hintText;
    private ProgressBar loadingRetryProgress;
    private RelativeLayout retryView;
    private TextView retryText;
    private TextView locateView;
    private ImageView retryIcon;
    private Button retryButton;
    private LoadEvent loadEvent;

    public interface LoadEvent {
        void retryAgain(View v);
    }

    public LoadingView(Context context) {
        this(context, null);
    }

    public LoadingView(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater mInflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        rootView = mInflater.inflate(R.layout.loadingview, null);
        // The inflated layout is added as the only child and sized to wrap its content.
        this.addView(rootView, new LinearLayout.LayoutParams(
                LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        initViews();
    }

    private void initViews(){
        retryText = (TextView) rootView.findViewById(R.id.text_retry);
        retryIcon = (ImageView) rootView.findViewById(R.id.icon_retry);
        locateView = (TextView) rootView.findViewById(R.id.locate_view);
        loadingRetryProgress = (ProgressBar) rootView.findViewById(R.id.loading_retry);
        loadingTextLayout = rootView.findViewById(R.id.layout_loading_text);
        retryView = (RelativeLayout) rootView.findViewById(R.id.view_retry);
        hintText = (TextView) rootView.findViewById(R.id.hite_text);
        ProgressBar progressbar = (ProgressBar) rootView.findViewById(R.id.load_progressbar);
        retryButton = (Button) rootView.findViewById(R.id.retry);
        // Clicks on the retry button come back to this view's onClick, which forwards them to the
        // listener.
        retryButton.setOnClickListener(this);
    }

    public LoadEvent getLoadEvent() {
        return loadEvent;
    }

    @Override
    public void onClick(View v) {
        int clickId = v.getId();
        // A click is forwarded only when it comes from the retry button, a listener is registered,
        // and the button is enabled.
        if (clickId == R.id.retry && loadEvent != null) {
            if (retryButton.isEnabled()) {
                loadEvent.retryAgain(v);
            }
        }
    }

    public void setLoadEvent(LoadEvent loadEvent) {
        this.loadEvent = loadEvent;
    }

    public void show() {
        show((String) null);
    }

    /**
     * The error argument is not read. This overload only shows the loading text and hides the
     * retry area, like show().
     */
    public void show(String error) {
        if (loadingTextLayout.getVisibility() == View.GONE) {
            loadingTextLayout.setVisibility(View.VISIBLE);
        }
        if (retryView.getVisibility() == View.VISIBLE) {
            retryView.setVisibility(View.GONE);
        }
    }

    public void show(String error, String errorReason,
                     boolean isConnectionFail, LoadEvent loadEvent) {
        this.loadEvent = loadEvent;
        // On a connection failure the loading text is hidden, and the retry area is shown with an
        // enabled, visible button and a hidden progress bar. An empty error or reason leaves the
        // text from an earlier call in place. errorReason becomes both the button label and the
        // locate text.
        if (isConnectionFail) {
            loadingTextLayout.setVisibility(View.GONE);
            retryView.setVisibility(View.VISIBLE);
            retryButton.setEnabled(true);
            retryButton.setVisibility(View.VISIBLE);
            loadingRetryProgress.setVisibility(View.GONE);
            if (!TextUtils.isEmpty(error)) {
                retryText.setText(error);
            }
            if (!TextUtils.isEmpty(errorReason)) {
                retryButton.setText(errorReason);
                locateView.setText(errorReason);
            }
        } else {
            // When the connection has not failed, this does the same as show(String).
            if (loadingTextLayout.getVisibility() == View.GONE) {
                loadingTextLayout.setVisibility(View.VISIBLE);
            }
            if (retryView.getVisibility() == View.VISIBLE) {
                retryView.setVisibility(View.GONE);
            }
        }
    }

    /**
     * This variant shows the loading text and the retry area together, but hides the retry button,
     * so there is nothing to tap. resid must name a drawable resource.
     */
    public void show(String retryText, String retryBtn, int resid) {
        if (loadingTextLayout.getVisibility() == View.GONE) {
            loadingTextLayout.setVisibility(View.VISIBLE);
        }
        if (retryView.getVisibility() != View.VISIBLE) {
            retryView.setVisibility(View.VISIBLE);
        }

        if(retryButton.getVisibility() == View.VISIBLE){
            retryButton.setVisibility(View.GONE);
        }
        // The parameter has the same name as the field, so the field is reached through this.
        this.retryText.setText(retryText);
        retryIcon.setImageResource(resid);
    }
}
