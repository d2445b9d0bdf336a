/*
 * Presents a non-cancelable product dialog with a name, a price, an image and up to two buttons,
 * sized to 88% of the display width. The nested accessor drives it: a caller fills the Bundle from
 * getBundle under the NAME, PRICE, URL and title keys, updateDialogInfos copies those into fields,
 * create builds the dialog, and prepare(Dialog) pushes the fields into its views. The text and
 * button setters change nothing when their view isn't found, so they only take effect once
 * onCreate has set the content view.
 */
package com.mivaro.mobile.goldshopkeeper.common.custom.view;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Display;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.mivaro.mobile.goldshopkeeper.R;
import com.mivaro.mobile.lsy.base.cache.ImageLoaderUtil;

public class SecretCodeDialog extends Dialog {

    public SecretCodeDialog(Context context) {
        super(context, R.style.customdialog);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.dialog_secret_code);

        Display display = getWindow().getWindowManager().getDefaultDisplay();
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        // For a 1080 px wide display the window becomes (int)(1080 * 0.88), which is 950 px wide.
        lp.width = (int) (display.getWidth() * 0.88);
        getWindow().setAttributes(lp);

    }


    @Override
    protected void onStop() {
        ImageLoaderUtil.getInstance().destroy(getContext());
        super.onStop();
    }

    /**
     * Shows the divider only when both buttons are visible, so it belongs after both button
     * setters, as in the accessor's prepare.
     */
    public void prepare() {
        View buttonLeft = findViewById(R.id.btn_cdialog_left);
        View buttonRight = findViewById(R.id.btn_cdialog_right);
        View divider = findViewById(R.id.view_cdialog_btn_divider);

        if (buttonLeft != null && buttonRight != null && divider != null) {
            if (buttonLeft.getVisibility() == View.VISIBLE && buttonRight.getVisibility() == View.VISIBLE) {
                divider.setVisibility(View.VISIBLE);
            } else {
                divider.setVisibility(View.GONE);
            }
        }
    }

    public void setLeftButton(String Text, final View.OnClickListener listener) {
        View button = findViewById(R.id.btn_cdialog_left);
        if (button != null & button instanceof Button) {
            // A null listener hides the button; otherwise a click runs the listener and then
            // dismisses the dialog.
            if (listener != null) {
                button.setVisibility(View.VISIBLE);
                ((Button) button).setText(Text);
                button.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        listener.onClick(v);
                        SecretCodeDialog.this.dismiss();
                    }
                });
            } else {
                button.setVisibility(View.GONE);
            }
        }
    }

    public void setProductName(String name) {
        View view = findViewById(R.id.product_name);
        // An empty or null name leaves the layout's current text in place.
        if (view != null & view instanceof TextView && !TextUtils.isEmpty(name)) {
            ((TextView) view).setText(name);
        }
    }

    public void setProductPrice(String price){
        View view = findViewById(R.id.product_price);
        if(view != null && view instanceof TextView){
            // An empty or null price shows a fixed placeholder text instead.
            if(TextUtils.isEmpty(price)){
                ((TextView)view).setText("未知");
            }else{
                ((TextView)view).setText(price);
            }
        }
    }

    public void setProductUrl(String filePath){
        ImageView view = (ImageView) findViewById(R.id.product_img);

        // A null filePath shows the default image.
        if (filePath == null) {
            if (view != null) {
                view.setImageResource(R.mipmap.default_backgroud);
            }
            return;
        }
        // Any non-null path goes to the image loader, with the same default image resource passed
        // along.
        ImageLoaderUtil.getInstance().displayImage(getContext(), filePath.toString(), view, R.mipmap.default_backgroud);
    }

    public void setRightButton(String text, final View.OnClickListener listener) {
        View button = findViewById(R.id.btn_cdialog_right);
        if (button != null & button instanceof Button) {
            if (listener != null) {
                button.setVisibility(View.VISIBLE);
                ((Button) button).setText(text);
                button.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        listener.onClick(v);
                        SecretCodeDialog.this.dismiss();
                    }
                });
            } else {
                button.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Holds the dialog's content between the calls of the IDialogAccessor flow, plus the single
     * dialog made by create; the two click listeners are fixed at construction.
     */
    public static class SecretCodeDialogAccessor implements IDialogAccessor {

        private Bundle bundle;//参数
        private Context context;//上下文对象
        private SecretCodeDialog dialog;
        private final View.OnClickListener rightClickListener;
        private final View.OnClickListener leftClickListener;
        private String productName;
        private String productPrice;
        private String productUrl;
        private String positiveTitle;
        private String negativeTitle;


        public static final String NAME = "name";
        public static final String PRICE = "price";
        public static final String URL = "url";
        public static final String POSITIVE_TITLE = "positive_title";
        public static final String NEGATIVE_TITLE = "negative_title";

        /**
         * 构造方法
         *
         * @param context
         */
        public SecretCodeDialogAccessor(Context context, View.OnClickListener rightlistener, View.OnClickListener leftlistener) {
            this.context = context;
            this.rightClickListener = rightlistener;
            this.leftClickListener = leftlistener;
            this.bundle = new Bundle();
        }

        @Override
        public Dialog create() {
            // Each call builds a new dialog and replaces the one getDialog returns; getDialog is
            // null until the first call.
            dialog = new SecretCodeDialog(this.context);
            dialog.setCancelable(false);
            return dialog;
        }

        @Override
        public Bundle getBundle() {
            if (bundle == null) {
                throw new RuntimeException("paramBundle is null in setDialogInfos().");
            }
            // The bundle is cleared on every call, so earlier values are lost; fill it after this
            // call and before updateDialogInfos.
            bundle.clear();//清除数据
            return bundle;
        }

        public SecretCodeDialog getDialog() {
            return dialog;
        }

        @Override
        public void prepare(Dialog dialog) {
            // The cast requires the dialog made by create; any other Dialog type throws
            // ClassCastException.
            SecretCodeDialog secretCodeDialog = (SecretCodeDialog) dialog;
            secretCodeDialog.setProductName(productName);
            secretCodeDialog.setProductPrice(productPrice);
            secretCodeDialog.setProductUrl(productUrl);
            secretCodeDialog.setLeftButton(negativeTitle, leftClickListener);
            secretCodeDialog.setRightButton(positiveTitle, rightClickListener);
            secretCodeDialog.prepare();
        }

        @Override
        public void restoreState(Bundle bundle, int count) {
            // Keys carry the count as a suffix, so with count 2 the name is read from
            // dialog_title2; they must match the keys saveState writes.
            productName = bundle.getString("dialog_title" + count);
            productPrice = bundle.getString("dialog_message" + count);
            positiveTitle = bundle.getString("dialog_pos_title" + count);
            negativeTitle = bundle.getString("dialog_neg_title" + count);
        }

        @Override
        public void saveState(Bundle bundle, int count) {
            // Name and price are saved under the title and message keys, each with the count
            // appended.
            bundle.putCharSequence("dialog_title" + count, productName);
            bundle.putCharSequence("dialog_message" + count, productPrice);
            bundle.putCharSequence("dialog_pos_title" + count, positiveTitle);
            bundle.putCharSequence("dialog_neg_title" + count, negativeTitle);
        }

        /**
         * 校验参数 如果为空抛出运行时异常，否则从参数中读取对话框信息
         */
        @Override
        public void updateDialogInfos() {
            if (bundle == null) {
                throw new RuntimeException("paramBundle is null in setDialogInfos().");
            }
            // A missing key reads as null: the name then keeps the layout text, the price shows
            // the placeholder and the image falls back to the default.
            productName = bundle.getString(NAME);
            productPrice = bundle.getString(PRICE);
            productUrl = bundle.getString(URL);
            positiveTitle = bundle.getString(POSITIVE_TITLE);
            negativeTitle = bundle.getString(NEGATIVE_TITLE);
        }
    }
}
