/*
 * A full-width dialog docked at the bottom that lists strings, with one optional bold row and a
 * cancel button. While it is shown, the host activity window is dimmed to 0.7 alpha. The dismiss
 * listener restores it to 1. The dialog height is computed from the item count, and row clicks are
 * delivered through setOnItemClickListener.
 */
package com.mivaro.newpos.view;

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
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.mivaro.newpos.BaseActivity;
import com.mivaro.newpos.R;
import com.mivaro.newpos.utils.FunctionUtils;

import java.util.List;

public class CommonBottomShowDialog extends Dialog {

    /**
     * Passing this as boldPosition makes no row bold, since adapter positions start at 0.
     */
    public static final int NO_BOLD = -1;

    private ListView listView;
    private List<String> dataList;
    private int boldPosition = -1;

    private Context mContext;
    public CommonBottomShowDialog(@NonNull Context context, List<String> data, int boldPosition) {
        super(context, R.style.AppTheme);
        ViewGroup container = (ViewGroup) findViewById(android.R.id.content);
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_common_bottom, container, false);
        setContentView(view);
        setCanceledOnTouchOutside(true);
        mContext = context;
        dataList = data;
        this.boldPosition = boldPosition;
        listView = findViewById(R.id.listview);
        listView.setAdapter(new CommonAdapter());
        findViewById(R.id.cancelBtn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });

        // This dismiss listener undoes the dimming done in show. Replacing it through
        // setOnDismissListener would leave the activity dimmed, because a Dialog keeps a single
        // dismiss listener.
        setOnDismissListener(new OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialogInterface) {
                // The context must be a BaseActivity, or this cast throws.
                WindowManager.LayoutParams lp = ((BaseActivity) mContext).getWindow().getAttributes();
                lp.alpha = 1f;//透明度
                ((BaseActivity) mContext).getWindow().setAttributes(lp);
            }
        });

        Window dialogWindow = getWindow();
        dialogWindow.setGravity(Gravity.BOTTOM);
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        // Height is 55 dp per row plus 65 dp, converted to pixels, plus the navigation bar height.
        // Example: 3 rows at density 2 gives (3*55+65)*2 = 460 px before the navigation bar is
        // added.
        lp.height = (int) ((data.size()*55+65)*mContext.getResources().getDisplayMetrics().density) + FunctionUtils.getNavigatorHeight(context);
        dialogWindow.setAttributes(lp);
    }

    public void setOnItemClickListener(AdapterView.OnItemClickListener listener){
        listView.setOnItemClickListener(listener);
    }

    @Override
    public void show() {
        // Dims the activity behind before the dialog appears. The same BaseActivity cast applies
        // here.
        WindowManager.LayoutParams lp = ((BaseActivity) mContext).getWindow().getAttributes();
        lp.alpha = 0.7f;//透明度
        ((BaseActivity) mContext).getWindow().setAttributes(lp);
        super.show();
    }

    class CommonAdapter extends BaseAdapter {

        @Override
        public int getCount() {
            return dataList.size();
        }

        @Override
        public Object getItem(int i) {
            return dataList.get(i);
        }

        @Override
        public long getItemId(int i) {
            // Every row reports id 0, so callers should use the position, not the id.
            return 0;
        }

        @Override
        public View getView(int i, View convertView, ViewGroup viewGroup) {
            MyHolder holder;
            if(convertView == null){
                holder = new MyHolder();
                convertView = LayoutInflater.from(mContext).inflate(R.layout.item_common, viewGroup, false);
                holder.textView = convertView.findViewById(R.id.textView);
                convertView.setTag(holder);
            }else {
                holder = (MyHolder) convertView.getTag();
            }
            // The typeface is set in both branches because recycled rows may still carry bold from
            // an earlier position.
            if(boldPosition == i){
                holder.textView.setTypeface(Typeface.DEFAULT_BOLD);
            }else {
                holder.textView.setTypeface(Typeface.DEFAULT);
            }
            holder.textView.setText(dataList.get(i));
            return convertView;
        }

        private final class MyHolder{
            TextView textView;
        }
    }
}
