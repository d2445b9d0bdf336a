/*
 * A centered dialog listing supplier companies by name and price, with a check image on the
 * current supplier. The inner BaseAdapter reads the shared datas list and the supplierCode field,
 * so setDatas and setSupplierCode change what the next getView draws. show sizes the window from
 * the row count and then refreshes. Each getView call starts one network request through queryAmt,
 * whose callback writes an amount into the row views it was given.
 */
package com.mivaro.newpos.view;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.mivaro.framework.okhttp.OkHttpManager;
import com.mivaro.framework.okhttp.callback.JsonCallBack;
import com.mivaro.framework.utils.CommUtil;
import com.mivaro.newpos.R;
import com.mivaro.newpos.entity.BaseResultT;
import com.mivaro.newpos.entity.QueryAmtParam;
import com.mivaro.newpos.entity.QueryAmtResult;
import com.mivaro.newpos.entity.QueryCompanyResult;
import com.mivaro.newpos.utils.FunctionUtils;
import com.mivaro.newpos.utils.StringUtil;

import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

public class SelectCStoreDialog extends Dialog {
    private Context context;

    private List<QueryCompanyResult> datas;
    private ListView listView;
    private MyAdapter adapter;
    private String categoryCode;
    private String partNumber;
    /**
     * While supplierCode equals this initial value, getView also checks the row at position 0.
     */
    private String supplierCode="0000000000";

    public SelectCStoreDialog(@NonNull Context context, List<QueryCompanyResult> datas, String categoryCode, String partNumber) {
        super(context, R.style.Pos_Dialog);
        this.context = context;
        this.datas = datas;
        this.categoryCode = categoryCode;
        this.partNumber = partNumber;
        View root = LayoutInflater.from(context).inflate(R.layout.dialog_cstore_layout, null);
        listView = root.findViewById(R.id.listView);
        adapter = new MyAdapter();
        listView.setAdapter(adapter);
        setContentView(root);
        // Outside taps do not close the dialog. The back key can still close it, since cancelable
        // is left at its default.
        setCanceledOnTouchOutside(false);
    }

    public void setDatas(List<QueryCompanyResult> datas) {
        this.datas = datas;
        // Rebinds every row, which also starts a new queryAmt for each row that gets drawn.
        adapter.notifyDataSetChanged();
    }

    public void setOnItemClickListener(AdapterView.OnItemClickListener listener) {
        // Positions passed to the listener index into datas. Picking a row does not move the check
        // mark by itself; the caller must call setSupplierCode and refresh.
        listView.setOnItemClickListener(listener);
    }

    public void setSupplierCode(String supplierCode) {
        this.supplierCode = supplierCode;
    }

    @Override
    public void show() {
        Window window = getWindow();
        window.setGravity(Gravity.CENTER);
        WindowManager.LayoutParams lp = window.getAttributes();
        // The width is 80% of the screen width. For example, 1080 px gives 864 px.
        int w = context.getResources().getDisplayMetrics().widthPixels;
        lp.width = (int) (w * 0.8);
        // Three or fewer rows wrap their content. More rows, or a null list, get a fixed 240dp
        // height so the ListView scrolls.
        if (datas != null && datas.size() <= 3) {
            lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        } else {
            lp.height = FunctionUtils.dp2px(context, 240);
        }
        window.setAttributes(lp);

        // Refreshing before super.show makes the rows reflect the latest supplierCode and datas.
        adapter.notifyDataSetChanged();
        super.show();
    }

    class MyAdapter extends BaseAdapter {

        @Override
        public int getCount() {
            return CommUtil.isEmpty(datas) ? 0 : datas.size();
        }

        @Override
        public Object getItem(int position) {
            return datas.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(final int position, View convertView, ViewGroup parent) {
            // Each call inflates a new row and ignores convertView, so scrolling also starts a
            // fresh queryAmt for every row that comes into view.
            View root = LayoutInflater.from(context).inflate(R.layout.item_cstore, parent, false);
            TextView nameTV = root.findViewById(R.id.nameTV);
            nameTV.setText(datas.get(position).bizName);
            TextView priceTV = root.findViewById(R.id.priceTV);
            priceTV.setText(StringUtil.getDecimalMoney(datas.get(position).price, context));
            ImageView checkImg = root.findViewById(R.id.checkImg);
            TextView leftKuo = root.findViewById(R.id.leftKuo);
            TextView rightFondTV = root.findViewById(R.id.rightFondTV);
            // A row is checked when its bizCode equals supplierCode. In addition, row 0 is checked
            // while supplierCode still has its initial value.
            if("0000000000".equals(supplierCode)&& position == 0){
                checkImg.setVisibility(View.VISIBLE);
            }else if(supplierCode !=null && supplierCode.equals(datas.get(position).bizCode)){
                checkImg.setVisibility(View.VISIBLE);
            }else{
                checkImg.setVisibility(View.GONE);
            }

            queryAmt(position, leftKuo, rightFondTV);
            return root;
        }
    }

    /**
     * Each request combines the dialog's category code and part number with that row's bizCode as
     * the supplier.
     */
    private void queryAmt(final int position, final TextView leftKuo, final TextView rightFondTV) {
        QueryAmtParam param = new QueryAmtParam();
        param.categoryCode = categoryCode;
        param.partNumber = partNumber;
        param.supplierCode = datas.get(position).bizCode;
        OkHttpManager.getInstance().httpCall(param, new JsonCallBack<BaseResultT<QueryAmtResult>>(context) {
            @Override
            public void onSuccess(BaseResultT<QueryAmtResult> t, Call call, Response response) {
                if (t.isOK) {
                    // On an error, missing data or a missing rate, nothing changes, so the bracket
                    // and the amount keep the visibility set in the layout. A rate that is not
                    // numeric makes parseFloat throw NumberFormatException.
                    if (t.data == null || t.data.rate == null) {
                        return;
                    }
                    float rate = Float.parseFloat(t.data.rate);
                    // Only a positive rate and a non-empty price show the amount. For example,
                    // price "100" and rate "0.05" give 5.0, which is formatted and followed by "
                    // )".
                    if(rate>0 && !TextUtils.isEmpty(datas.get(position).price)){
                        float amt = Float.parseFloat(datas.get(position).price) * rate;
                        rightFondTV.setText(StringUtil.getDecimalMoney(amt, context) + " )");
                        rightFondTV.setVisibility(View.VISIBLE);
                        leftKuo.setVisibility(View.VISIBLE);
                    }
                }
            }

            @Override
            public void onError(Call call, Response response, Exception e, String error) {

            }
        });
    }
}
