/*
 * Message entry view that inflates its own layout and shows a badge whose visibility and text
 * follow a status code. A tap on the message layout is forwarded to an optional retry listener,
 * set through setOnLoadRetryListener.
 */
package com.mivaro.mobile.market.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.mivaro.mobile.market.R;

public class CloudMessageCenterView extends FrameLayout {

    private RelativeLayout messageLayout;
    private OnLoadRetryListener retryListener;
    public TextView tvCloudMessageNum;

    public CloudMessageCenterView(@NonNull Context context) {
        super(context);
        initView(context);
    }

    public CloudMessageCenterView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public CloudMessageCenterView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    private void initView(Context context) {
        // Inflating with this view as the parent attaches the layout, so the findViewById calls
        // below can find its children.
        LayoutInflater.from(context).inflate(R.layout.lsy_market_cloud_message_center_view, this);
        messageLayout = (RelativeLayout) findViewById(R.id.rl_cloud_message);
        ImageView mImageView = (ImageView) findViewById(R.id.iv_cloud_message);
        tvCloudMessageNum = (TextView) messageLayout.findViewById(R.id.tv_cloud_message_num);

        // The listener is read when the click happens, so one set after construction still takes
        // effect. With no listener set, the click does nothing.
        messageLayout.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (retryListener != null) {
                    retryListener.onLoadRetry();
                }
            }
        });
    }

    public void setErrorContent(int cloudMessageStatus, String cloudMessageContent) {
        if (tvCloudMessageNum != null) {
            // Status 0, and any code other than 1 or 2, hides the badge. INVISIBLE keeps the
            // badge's space, so the layout does not shift.
            if (cloudMessageStatus == 0) {
                tvCloudMessageNum.setVisibility(View.INVISIBLE);
            } else if (1 == cloudMessageStatus) {
                // Status 1 shows the badge with no text, as a bare marker.
                tvCloudMessageNum.setVisibility(View.VISIBLE);
                tvCloudMessageNum.setText("");
            } else if (2 == cloudMessageStatus) {
                tvCloudMessageNum.setVisibility(View.VISIBLE);
                // Status 2 shows the given content, such as a count; null content shows empty
                // text.
                tvCloudMessageNum.setText(cloudMessageContent);
            } else {
                tvCloudMessageNum.setVisibility(View.INVISIBLE);
            }
        }
    }

    public void setOnLoadRetryListener(OnLoadRetryListener listener) {
        retryListener = listener;
    }

    /**
     * Single callback, fired on each tap of the message layout.
     */
    public interface OnLoadRetryListener {
        void onLoadRetry();
    }
}
