/*
 * Title bar with a back image and a right button; both clicks go to one TitleBarInterface callback
 * as the constant left or right. initView inflates the bar and makes the back button visible, and
 * initTitleBar sets the title from a string resource.
 */
package com.mivaro.mobile.paysdk.pay.common.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.mivaro.mobile.paysdk.pay.R;

/**
 * 功能描述:带返回和右侧按钮的标题栏<br>
 */

public class SdkTitleBar extends RelativeLayout implements View.OnClickListener {

    public interface TitleBarInterface {
        /**
         * Interface fields are implicitly public static final, so callers compare clickId with
         * these: 0 for back, 1 for right.
         */
        int left = 0;
        int right = 1;

        public void onTitleBarClickListener(int clickId);
    }

    private LayoutInflater inflater;
    private View rootView;
    private ImageView backButton;
    private Button rightButton;
    private TextView titleTextView;
    private TitleBarInterface titleBarInterface;

    public SdkTitleBar(Context context) {
        super(context);
        initView(context);
    }

    public SdkTitleBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    private void initView(Context context) {
        inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        rootView = inflater.inflate(R.layout.paysdk_activity_title, null);
        addView(rootView);
        titleTextView = (TextView) rootView.findViewById(R.id.title);
        backButton = (ImageView) rootView.findViewById(R.id.btn_back1);
        // The back button is forced visible here; the right button keeps the visibility set in the
        // layout.
        backButton.setVisibility(View.VISIBLE);
        rightButton = (Button) rootView.findViewById(R.id.btn_right);
        backButton.setOnClickListener(this);
        rightButton.setOnClickListener(this);
    }

    /**
     * titleId is a string resource id, passed to setText(int).
     */
    public void initTitleBar(int titleId) {
        titleTextView.setText(titleId);
    }

    @Override
    public void onClick(View v) {
        // Clicks that arrive before setTitleBarInterface, or after it is set to null, are dropped.
        int id = v.getId();
        if (id == R.id.btn_back1) {
            if (titleBarInterface != null)
                titleBarInterface.onTitleBarClickListener(TitleBarInterface.left);
        } else if (id == R.id.btn_right) {
            if (titleBarInterface != null)
                titleBarInterface.onTitleBarClickListener(TitleBarInterface.right);
        }
    }

    public void setTitleBarInterface(TitleBarInterface titleBarInterface) {
        this.titleBarInterface = titleBarInterface;
    }
}
