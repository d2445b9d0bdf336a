/*
 * Shows a coupon row with a tip text, a scan icon and a delete icon, and switches between the two
 * icons by status: STATUS_SCAN shows the scan icon, STATUS_HAS_COUPONS shows the delete icon.
 * Clicks are forwarded to a Listener: the row itself means scan, the tip means open the coupon,
 * and the delete icon first resets the view through clear. Callers keep the row in step with their
 * data through update and setTip.
 */
package com.mivaro.mobile.lsy.transaction.mstnewshoppingcart.cart2.view;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.mivaro.mobile.lsy.transaction.R;

/**
 * @功能 优惠券item上的扫一扫view
 */

public class NewCouponsView extends LinearLayout {

    public static final int STATUS_SCAN = 1;

    public static final int STATUS_HAS_COUPONS = 2;

    private View scanView;

    private View deleteView;

    private TextView tipView;

    private int status = STATUS_SCAN;

    private Listener listener;

    public NewCouponsView(Context context) {
        this(context, null);
    }

    public NewCouponsView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public NewCouponsView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    private void initView(Context context) {
        setOrientation(LinearLayout.HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        setBackgroundColor(Color.parseColor("#ffffff"));
        // With attach set to true, inflate returns this view itself, so the click listener below
        // covers the whole row, while the tip and delete views handle their own clicks.
        View root = LayoutInflater.from(context).inflate(R.layout.lsy_transaction_new_coupons_view, this, true);
        tipView = root.findViewById(R.id.tv_coupons_tip);
        scanView = root.findViewById(R.id.iv_scan);
        deleteView = root.findViewById(R.id.iv_delete_coupons);
        root.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onScanClicked();
                }
            }
        });
        deleteView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clears before notifying, so the listener sees the view already back in scan
                // status with an empty tip.
                clear();
                if (listener != null) {
                    listener.onCouponsDeleted();
                }
            }
        });
        tipView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onCouponsClicked();
                }
            }
        });
        // Applies the initial STATUS_SCAN, so the delete icon starts hidden.
        updateVisibility();
    }

    private void setStatus(int status) {
        this.status = status;
        updateVisibility();
    }

    private void updateVisibility() {
        // Any other status value is stored but leaves both icons as they were.
        switch (status) {
            case STATUS_SCAN:
                if (scanView != null) {
                    scanView.setVisibility(VISIBLE);
                }
                if (deleteView != null) {
                    deleteView.setVisibility(GONE);
                }
                break;
            case STATUS_HAS_COUPONS:
                if (scanView != null) {
                    scanView.setVisibility(GONE);
                }
                if (deleteView != null) {
                    deleteView.setVisibility(VISIBLE);
                }
                break;
            default:
                break;
        }
    }

    //UI状态同DATA
    public void update(int status) {
        setStatus(status);
    }

    public interface Listener {
        void onScanClicked();

        void onCouponsDeleted();

        void onCouponsClicked();
    }

    public void setListener(Listener listener) {
        this.listener = listener;
    }

    public void clear() {
        tipView.setText("");
        setStatus(STATUS_SCAN);
    }

    public void setTip(String tip) {
        if (tipView != null) {
            tipView.setText(tip);
        }
    }

}
