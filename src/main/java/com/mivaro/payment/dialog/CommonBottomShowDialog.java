/*
 * Shows a full-width bottom dialog listing strings, with one optional bold row and a cancel
 * button, while dimming the host activity. The constructor inflates the layout, attaches the inner
 * adapter and sizes the window from the item count. show() lowers the activity window's alpha to
 * 0.7, and the dismiss listener restores it to 1.0. Row clicks reach the caller only through
 * setOnItemClickListener.
 */
package com.mivaro.payment.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Typeface;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.mivaro.payment.BaseActivity;
import com.mivaro.payment.R;
import com.mivaro.payment.utils.FunctionUtils;

import java.util.List;

/**
 * 底部弹窗
 */
public class CommonBottomShowDialog extends Dialog {

    /**
     * Passing this as boldPos leaves every row in the normal face, since adapter positions start
     * at 0.
     */
    public static final int NO_BOLD = -1;

    private List<String> dataList;
    private ListView listView;
    private Context mContext;
    private int boldPosition = -1;

    /**
     * The context must be a BaseActivity, because the dismiss listener and show() cast it to reach
     * the activity window; list must be non-null, as its size is read below.
     */
    public CommonBottomShowDialog(@NonNull Context context, List<String> list, int boldPos) {
        super(context, R.style.AppTheme2);
        this.mContext = context;
        this.dataList = list;
        this.boldPosition = boldPos;

        setContentView(LayoutInflater.from(context).inflate(R.layout.dialog_common_bottom, (ViewGroup) findViewById(android.R.id.content), false));
        setCanceledOnTouchOutside(true);
        listView = findViewById(R.id.listview);
        listView.setAdapter(new CommonAdapter());
        Button cancelBtn = findViewById(R.id.cancelBtn);
        cancelBtn.setOnClickListener(v -> dismiss());
        setOnDismissListener(dialog -> {
            WindowManager.LayoutParams layoutParams = ((BaseActivity)mContext).getWindow().getAttributes();
            layoutParams.alpha = 1.0f;
            ((BaseActivity)mContext).getWindow().setAttributes(layoutParams);
        });

        Window window = getWindow();
        window.setGravity(Gravity.BOTTOM);

        WindowManager.LayoutParams lp = window.getAttributes();
        //h = 55*n + 65
        //单位DP
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        // Height is 55 dp per row plus 65 dp for the cancel area, converted to pixels, plus the
        // navigation bar height; e.g. 3 rows at density 2.0 give (165 + 65) × 2 = 460 px plus that
        // bar. It is computed once here, so items added to the list later do not resize the
        // window.
        lp.height = (int) ((55 * list.size() + 65) * mContext.getResources().getDisplayMetrics().density)
                + FunctionUtils.getNavigatorHeight(context);
        window.setAttributes(lp);

    }

    public void setOnItemClickListener(AdapterView.OnItemClickListener itemClickListener) {
        listView.setOnItemClickListener(itemClickListener);
    }

    private class CommonAdapter extends BaseAdapter {

        @Override
        public int getCount() {
            return dataList.size();
        }

        @Override
        public Object getItem(int position) {
            return dataList.get(position);
        }

        @Override
        public long getItemId(int position) {
            // Every row reports id 0, so an item click listener must use the position argument to
            // tell rows apart.
            return 0;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            MyHolder holder = null;
            if (convertView == null) {
                holder = new MyHolder();
                convertView = LayoutInflater.from(mContext).inflate(R.layout.item_common, parent, false);
                holder.textView = convertView.findViewById(R.id.textView);
                convertView.setTag(holder);
            } else {
                holder = (MyHolder) convertView.getTag();
            }

            // Both branches set the typeface because a recycled row view may still carry the bold
            // face of the row it showed before.
            if (boldPosition == position) {
                holder.textView.setTypeface(Typeface.DEFAULT_BOLD);
            } else {
                holder.textView.setTypeface(Typeface.DEFAULT);
            }

            holder.textView.setText(dataList.get(position));

            return convertView;
        }

        private final class MyHolder {
            TextView textView;
        }
    }

    @Override
    public void show() {
        WindowManager.LayoutParams layoutParams = ((BaseActivity) mContext).getWindow().getAttributes();
        layoutParams.alpha = 0.7f;
        ((BaseActivity) mContext).getWindow().setAttributes(layoutParams);
        super.show();
    }
}
