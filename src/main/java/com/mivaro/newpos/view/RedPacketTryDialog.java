/*
 * A trial dialog that shows price figures for a red packet and a single OK action. The constructor
 * inflates the layout and finds the views, so setFromShare, setTryData and setListener should be
 * called after construction and before show. Both buttons dismiss the dialog, and OK also calls
 * TryPriceDialogListener.onOkBtnClick.
 */
package com.mivaro.newpos.view;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.mivaro.newpos.R;
import com.mivaro.newpos.utils.ProductUtil;
import com.mivaro.newpos.utils.StringUtil;

/**
 * Description：试用.
 */
public class RedPacketTryDialog extends Dialog {

    private Button cancelBtn;
    private Button OkBtn;

    private TextView commonRedPacketPrice;
    private TextView afterRedPacketPrice;
    private TextView limitRedPacketPrice;
    private TextView availableLanAPrice;
    private String lanAPrice;
    private String saleGuidePrice;
    private String lowestPrice;
    private String availableAllowance;    //可用补贴
    private Context context;
    private TryPriceDialogListener listener;
    private boolean fromShare;   //是否是分享订单


    public RedPacketTryDialog(@NonNull Context context) {
        super(context, R.style.Pos_Dialog);
        View view = LayoutInflater.from(context).inflate(R.layout.pos_dialog_red_packet_try, null);
        setContentView(view);
        // Touches outside the dialog do not dismiss it, so the dialog closes only through the two
        // buttons or the back key.
        setCanceledOnTouchOutside(false);
        initView(view, context);
    }

    private void initView(View view, Context context) {
        cancelBtn = (Button) view.findViewById(R.id.btn_cancel);
        OkBtn = (Button) view.findViewById(R.id.btn_ok);
        commonRedPacketPrice = (TextView) view.findViewById(R.id.common_red_packet_price);
        afterRedPacketPrice = (TextView) view.findViewById(R.id.after_red_packet_price);
        limitRedPacketPrice = (TextView) view.findViewById(R.id.limit_red_packet_price);
        availableLanAPrice= (TextView) view.findViewById(R.id.use_lana_price);

        cancelBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        OkBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog is dismissed before the listener runs, so the callback may open
                // another dialog without this one still showing.
                dismiss();
                if (listener != null)
                    listener.onOkBtnClick();
            }
        });
    }

    public void setFromShare(Context context, boolean isShare) {
        fromShare = isShare;
        // Only the OK button label depends on the share flag; nothing else in the dialog reads
        // fromShare.
        OkBtn.setText(fromShare ? context.getString(R.string.pos_share_order_common_red_packet) : context.getString(R.string.pos_on_order_common_red_packet));
    }

    /**
     * 设置点击确认点击监听回调
     */
    public void setListener(TryPriceDialogListener onClickListener) {
        listener = onClickListener;
    }

    public void setTryData(Context context, String saleGuidePrice, String lowestPrice, String limitPrice,String lanAPrice) {
        this.context = context;
        try {
            // The common red packet amount is computed by ProductUtil from the guide price and the
            // lowest price; the remaining three rows show passed-in values as they are.
            String commonPrice = ProductUtil.getCommonRedPacketPrice(context, saleGuidePrice, lowestPrice);
            commonRedPacketPrice.setText(String.format(context.getString(R.string.pos_comon_red_packet),
                    commonPrice));
            // A value that is empty or not above zero is shown with the R.string.time_no text
            // instead of a formatted amount. The same rule applies to the limit and lanA rows.
            boolean lowestPriceIsNul = TextUtils.isEmpty(lowestPrice) || Float.parseFloat(lowestPrice) <= 0;
            afterRedPacketPrice.setText(String.format(context.getString(R.string.pos_lowest_price),
                    lowestPriceIsNul ? context.getString(R.string.time_no) : StringUtil.getDecimalMoneyWithoutSpace(lowestPrice, context)));

            // The rows are filled in order and the NumberFormatException is swallowed, so a
            // non-numeric value stops the rows after it from being updated; those rows keep their
            // previous text.
            boolean limitIsNul = TextUtils.isEmpty(limitPrice) || Float.parseFloat(limitPrice) <= 0;
            limitRedPacketPrice.setText(String.format(context.getString(R.string.pos_limit_red_packet),
                    limitIsNul ? context.getString(R.string.time_no) :
                            StringUtil.getDecimalMoneyWithoutSpace(limitPrice, context)));

            boolean lanAIsNul = TextUtils.isEmpty(lanAPrice) || Float.parseFloat(lanAPrice) <= 0;
            availableLanAPrice.setText(String.format(context.getString(R.string.pos_use_lanA_price),
                    lanAIsNul ? context.getString(R.string.time_no) :
                            StringUtil.getDecimalMoneyWithoutSpace(lanAPrice, context)));
        } catch (NumberFormatException e) {
        }
    }

    @FunctionalInterface
    public interface TryPriceDialogListener {
        void onOkBtnClick();
    }
}
