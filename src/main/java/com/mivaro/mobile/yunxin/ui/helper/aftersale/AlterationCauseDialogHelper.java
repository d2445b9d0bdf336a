package com.mivaro.mobile.yunxin.ui.helper.aftersale;

import android.app.Activity;
import android.content.DialogInterface;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.mivaro.mobile.yunxin.R;
import com.mivaro.mobile.yunxin.ui.bean.Template2MsgEntity.EventCardObj.ReturnReasonsBean;
import com.mivaro.mobile.yunxin.ui.helper.BaseSecondDialogHelper;
import com.mivaro.mobile.yunxin.ui.utils.ViewUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Second-level dialog choosing one entry (a reason or a time) from a list, shown by its description.
 * Confirm hands the chosen entry to the listener; cancelling the dialog (back key, touch outside)
 * tells the listener to close the whole form.
 */
public class AlterationCauseDialogHelper extends BaseSecondDialogHelper {

    /**
     * Set in setContentLayout, which the super constructor calls; no initializers, or they would be reset.
     */
    private ListView mListView;
    private CauseAdapter mAdapter;
    private List<ReturnReasonsBean> mList;
    private int mSelected;
    private CallBackListener mListener;

    public AlterationCauseDialogHelper(Activity that, List<ReturnReasonsBean> list, CallBackListener listener) {
        super(that);
        mListener = listener;
        setListData(list, null);
        mDialogWindow.setOnCancelListener(new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialog) {
                if (mListener != null) {
                    mListener.close();
                }
            }
        });
    }

    @Override
    protected View setContentLayout() {
        mList = new ArrayList<>();
        mSelected = -1;
        mListView = new ListView(mThat);
        mAdapter = new CauseAdapter();
        mListView.setAdapter(mAdapter);
        mListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                mSelected = position;
                mAdapter.notifyDataSetChanged();
            }
        });
        return mListView;
    }

    public void setTitle(String title) {
        setDialogTitle(title);
    }

    /**
     * @param selectedDesc description of the entry chosen before, which is marked again
     */
    public void setListData(List<ReturnReasonsBean> list, String selectedDesc) {
        mList.clear();
        if (list != null) {
            mList.addAll(list);
        }
        mSelected = -1;
        for (int i = 0; i < mList.size(); i++) {
            if (mList.get(i) != null && !TextUtils.isEmpty(selectedDesc) && selectedDesc.equals(mList.get(i).getReturnDesc())) {
                mSelected = i;
            }
        }
        mAdapter.notifyDataSetChanged();
    }

    @Override
    protected void onCancel() {
    }

    @Override
    protected void onConfirm() {
        if (mSelected < 0 || mSelected >= mList.size() || mList.get(mSelected) == null) {
            showToast("请选择");
            return;
        }
        if (mListener != null) {
            mListener.checkCause(mList.get(mSelected));
        }
        closeDialog();
    }

    private class CauseAdapter extends BaseAdapter {
        @Override
        public int getCount() {
            return mList.size();
        }

        @Override
        public Object getItem(int position) {
            return mList.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            if (convertView == null) {
                convertView = View.inflate(mThat, R.layout.yx_item_alteration_cause, null);
            }
            TextView text = (TextView) convertView.findViewById(R.id.cause_text);
            ReturnReasonsBean bean = mList.get(position);
            ViewUtils.setViewText(text, bean == null ? "" : bean.getReturnDesc());
            ViewUtils.setViewVisibility(convertView.findViewById(R.id.cause_check),
                    position == mSelected ? View.VISIBLE : View.GONE);
            return convertView;
        }
    }

    public interface CallBackListener {
        void checkCause(ReturnReasonsBean allreadySelectBean);

        void close();
    }
}
