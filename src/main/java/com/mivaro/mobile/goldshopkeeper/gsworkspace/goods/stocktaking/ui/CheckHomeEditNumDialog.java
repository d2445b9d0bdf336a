/*
 * Shows a dialog for editing the counted stock quantity of one list item, with minus and plus
 * buttons and a text field kept in step through the count field. The buttons change count and
 * write it into the field; the text watcher rejects text longer than four characters or with a
 * leading zero, and parses accepted text back into count. setData fills in the name, the pre-count
 * figure and the current quantity. The confirm button hands the item and the parsed field value to
 * the CallBack, then dismisses.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.stocktaking.ui;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.mivaro.mobile.goldshopkeeper.R;
import com.mivaro.mobile.lsy.base.util.ToastUtil;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.homepage.bean.GetTakeItemListResp;

/**
 * 盘点首页-修改实盘数量弹框
 *
 */

public class CheckHomeEditNumDialog extends Dialog {

    private TextView cancelText;
    private TextView sureText;
    private TextView goodsNameText;
    private TextView allotNumText;
    private EditText inNumEdit;

    private ImageView subImage;
    private ImageView addImage;
    /**
     * Mirrors the number in inNumEdit; the watcher updates it on each non-empty change, while an
     * emptied field leaves its last value in place.
     */
    private int count = 0;

    private CallBack callBack;

    private int savedCount = 0;

    private GetTakeItemListResp.DataBean.DataListBean item;

    public CheckHomeEditNumDialog(@NonNull Context context) {
        super(context);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getWindow() != null) {
            getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
        setContentView(R.layout.dialog_check_home_eidt_num);

        goodsNameText = findViewById(R.id.cmmdty_name_tv);
        allotNumText = findViewById(R.id.allot_num_tv);

        subImage = (ImageView) findViewById(R.id.sub_iv);
        addImage = (ImageView) findViewById(R.id.add_iv);

        inNumEdit = (EditText) findViewById(R.id.in_num_et);

        cancelText = findViewById(R.id.cancel_tv);
        sureText = findViewById(R.id.sure_tv);

        subImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Stops at zero so the minus button never writes a negative number.
                if (count > 0) {
                    count--;
                    inNumEdit.setText(String.valueOf(count));
                }
            }
        });

        inNumEdit.addTextChangedListener(new TextWatcher() {
            // Holds the text as it was before the current edit so that onTextChanged can restore
            // it.
            String previousText;

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                previousText = s.toString();
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Example: typing a fifth digit into "1234" gives "12345", which is put back to
                // "1234" with the cursor at the end and a warning toast.
                if (s.toString().length() > 4) {
                    inNumEdit.setText(previousText);
                    inNumEdit.setSelection(inNumEdit.getText().length());
                    ToastUtil.showMessage("盘点数量最大输入值为9999");
                }
                // Example: typing 0 before "5" gives "05", which is put back to "5", so zero can
                // stand alone but never as a leading digit.
                if (s.toString().startsWith("0") && s.toString().length() > 1) {
                    inNumEdit.setText(previousText);
                    inNumEdit.setSelection(inNumEdit.getText().length());
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
                try {
                    if (!TextUtils.isEmpty(s)) {
                        // Runs after any reset above, so count follows what the field finally
                        // shows; e.g. plus at 9999 sets count to 10000, the field rejects "10000"
                        // and restores "9999", and this parse brings count back to 9999.
                        count = Integer.parseInt(s.toString());
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });

        addImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // There is no upper bound here; the four-character limit in the watcher caps the
                // value.
                count++;
                inNumEdit.setText(String.valueOf(count));
            }
        });

        cancelText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        sureText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Confirm does nothing until setCallBack has supplied a listener; the field is
                // read instead of count, so an emptied field is refused with a toast rather than
                // reusing an old count.
                if (callBack != null) {
                    if (TextUtils.isEmpty(inNumEdit.getText().toString())) {
                        ToastUtil.showMessage("盘点数量不能为空");
                    } else {
                        callBack.commit(item, Integer.parseInt(inNumEdit.getText().toString()));
                        dismiss();
                    }
                }
            }
        });
    }

    @Override
    protected void onStart() {
        super.onStart();

    }

    public void setCallBack(CallBack callBack) {
        this.callBack = callBack;
    }

    /**
     * Must run after the dialog is shown, since the views it writes to are looked up in onCreate.
     * A null name or pre-count quantity shows as empty text; setting the field fires the watcher,
     * which parses the stored after-count quantity into count.
     */
    public void setData(GetTakeItemListResp.DataBean.DataListBean item) {
        this.item = item;
        goodsNameText.setText(getContext().getString(R.string.gs_os_storage_cmmdty_title, item.getGoodsName() == null ? "" : item.getGoodsName()));
        allotNumText.setText(item.getBeforeTakeQuantiy() == null ? "" : item.getBeforeTakeQuantiy());
        try {
            count = savedCount;
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }
        inNumEdit.setText(TextUtils.isEmpty(item.getAfterTakeQuantiy()) ? "" : item.getAfterTakeQuantiy());
        inNumEdit.setSelection(inNumEdit.getText().length());
    }


    public interface CallBack {
        void commit(GetTakeItemListResp.DataBean.DataListBean item,int num);
    }

}
