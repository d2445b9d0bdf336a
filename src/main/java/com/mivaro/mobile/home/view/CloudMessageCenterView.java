/*
 * Shows a message-center icon with a count badge and a cart image, inflated from one layout into
 * this frame. Tapping the message area calls the retry listener if one is set. setErrorContent
 * drives the badge from a numeric state. setIvShopCar picks the cart image from the current
 * store's service type and a type string.
 */
package com.mivaro.mobile.home.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.mivaro.mobile.home.R;
import com.mivaro.mobile.lsy.base.bean.StoreInfo;
import com.mivaro.mobile.lsy.base.util.AddressUtil;
import com.mivaro.mobile.lsy.base.util.GeneralUtils;

public class CloudMessageCenterView extends FrameLayout {
    private ImageView cartIcon;
    private RelativeLayout messageLayout;
    private OnLoadRetryListener retryListener;
    public TextView tvCloudMessageNum;

    public interface OnLoadRetryListener {
        void onLoadRetry();
    }

    public CloudMessageCenterView(Context context) {
        super(context);
        initView(context);
    }

    public CloudMessageCenterView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public CloudMessageCenterView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    private void initView(Context context) {
        LayoutInflater.from(context).inflate(R.layout.lsy_home_cloud_message_center_view, this);
        this.messageLayout = (RelativeLayout) findViewById(R.id.rl_cloud_message);
        this.cartIcon = (ImageView) findViewById(R.id.iv_cloud_message);
        // The badge is looked up inside the message layout; if it is absent there, setErrorContent
        // does nothing.
        this.tvCloudMessageNum = (TextView) this.messageLayout.findViewById(R.id.tv_cloud_message_num);
        this.messageLayout.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                if (CloudMessageCenterView.this.retryListener != null) {
                    CloudMessageCenterView.this.retryListener.onLoadRetry();
                }
            }
        });
    }

    /**
     * State 0 hides the badge, 1 shows it with no text, 2 shows it with the given text, and any
     * other value hides it. INVISIBLE keeps the badge's space in the layout.
     */
    public void setErrorContent(int state, String text) {
        TextView textView = this.tvCloudMessageNum;
        if (textView != null) {
            if (state == 0) {
                textView.setVisibility(View.INVISIBLE);
            } else if (1 == state) {
                textView.setVisibility(View.VISIBLE);
                this.tvCloudMessageNum.setText("");
            } else if (2 == state) {
                textView.setVisibility(View.VISIBLE);
                this.tvCloudMessageNum.setText(text);
            } else {
                textView.setVisibility(View.INVISIBLE);
            }
        }
    }

    public void setIvShopCar(String shopCarType) {
        StoreInfo currentStoreInfo = AddressUtil.getCurrentStoreInfo();
        // A store whose service type equals "ST2" always gets the white cart, whatever shopCarType
        // says. When the store info counts as null, an empty type is compared instead.
        if (TextUtils.equals("ST2", GeneralUtils.isNull(currentStoreInfo) ? "" : currentStoreInfo.getStoreServiceType())) {
            this.cartIcon.setImageResource(R.mipmap.lsy_home_icon_cart_white);
            return;
        }
        // c records which type string matched: 0 for "0", 1 for "1", and 65535 for anything else,
        // which leaves the current image unchanged. The switch compares hash codes first (48 and
        // 49 are those of "0" and "1") and then checks equality. A null shopCarType throws on
        // hashCode.
        char c = 65535;
        switch (shopCarType.hashCode()) {
            case 48:
                if (shopCarType.equals("0")) {
                    c = 0;
                    break;
                }
                break;
            case 49:
                if (shopCarType.equals("1")) {
                    c = 1;
                    break;
                }
                break;
        }
        if (c == 0) {
            this.cartIcon.setImageResource(R.mipmap.lsy_home_icon_cart);
        } else if (c == 1) {
            this.cartIcon.setImageResource(R.mipmap.lsy_home_icon_cart_white);
        }
    }

    public void setOnLoadRetryListener(OnLoadRetryListener listener) {
        this.retryListener = listener;
    }
}
