/*
 * Counter with minus and plus buttons that keeps count between minCount and maxCount and tells a
 * listener which way it moved. Callers set the limits and the starting value through the setters.
 * Each click then changes count by one, updates the text, and swaps the button images and enabled
 * states at the limits. The setters only store values (setCount also updates the text) and do not
 * touch button state, so the enabled states and images change only through clicks.
 */
package com.mivaro.mobile.pscassistant.order.storeorder.custom;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.mivaro.mobile.pscassistant.order.R;

public class ModificationCountView extends RelativeLayout implements View.OnClickListener {
    private Context context;
    /**
     * Both limits default to 0, so while they are unset and count is 0, neither button changes
     * anything.
     */
    private int minCount;
    private int maxCount;
    private RelativeLayout rootLayout;
    private ImageButton subButton;
    private ImageButton addButton;
    private TextView countText;
    private int count;
    private OnImageButtonCLickListener imageButtonClickListener; //加减按钮监听
    public interface OnImageButtonCLickListener {
        void onImageButtonCLickListener(String type); //type参数表示按钮操作类型
    }

    public ModificationCountView(Context context) {
        super(context);
        initialize(context);
    }

    public ModificationCountView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initialize(context);
    }

    public ModificationCountView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initialize(context);
    }

    private void initialize(Context context) {
        this.context = context;
        // Inflated without a parent and given WRAP_CONTENT params before addView, because the
        // layout root's own layout params are not applied when inflating with a null parent.
        rootLayout = (RelativeLayout) LayoutInflater.from(this.context).inflate(R.layout.pos_order_layout_modification_count_view, null);
        LayoutParams params = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        rootLayout.setLayoutParams(params);
        addView(rootLayout);
        findViews();
        bindClickListeners();
    }

    private void bindClickListeners() {
        subButton.setOnClickListener(this);
        addButton.setOnClickListener(this);
    }

    private void findViews() {
        subButton = (ImageButton) rootLayout.findViewById(R.id.ib_sub);
        addButton = (ImageButton) rootLayout.findViewById(R.id.ib_add);
        countText = (TextView) rootLayout.findViewById(R.id.tv_count);
    }

    public int getCount() {
        return count;
    }



    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.ib_sub) {
            // Example: with min 1 and count 2, a tap gives 1, the minus button is disabled and
            // greyed, plus is re-enabled, and the listener gets "1". At count 1 a tap does nothing
            // and no callback runs.
            if (count > minCount) {
                count--;
                if (count == minCount) {
                    subButton.setEnabled(false);
                    subButton.setImageResource(R.drawable.pos_order_psc_stan_sub_no);
                }
                addButton.setEnabled(true);
                addButton.setImageResource(R.drawable.pos_order_psc_stan_add);
                countText.setText("" + count);
                if (imageButtonClickListener != null) {
                    imageButtonClickListener.onImageButtonCLickListener("1");
                }
            }
        } else if (id == R.id.ib_add) {
            // Mirror of the minus branch: a step that reaches maxCount disables the plus button,
            // and the listener gets "0".
            if (count < maxCount) {
                count++;
                if (count == maxCount) {
                    addButton.setEnabled(false);
                    addButton.setImageResource(R.drawable.pos_order_psc_stan_add_no);
                }
                subButton.setImageResource(R.drawable.pos_order_psc_stan_sub);
                subButton.setEnabled(true);
                countText.setText("" + count);
                if (imageButtonClickListener != null) {
                    imageButtonClickListener.onImageButtonCLickListener("0");
                }
            }
        }
    }

    public void setCount(int count) {
        // The value is not clamped to the limits, so a value outside them is shown; the next click
        // moves it only if its comparison with the limit allows.
        this.count = count;
        countText.setText("" + this.count);
    }

    public void setMaxCount(int maxCount) {
        this.maxCount = maxCount;
    }

    public void setMinCount(int minCount) {
        this.minCount = minCount;
    }

    /**
     * 设置加减按钮点击监听
     * @param listener
     */
    public void setOnImageButtonCLickListener(OnImageButtonCLickListener listener) {
        this.imageButtonClickListener = listener;
    }
}
