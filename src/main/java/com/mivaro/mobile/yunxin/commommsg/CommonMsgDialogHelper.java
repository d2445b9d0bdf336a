/*
 * Dialog that lists saved common messages and lets the user pick one, add one or open the
 * management screen. setContentView builds the view through initView, which wires the buttons and
 * wraps the adapter so an empty-state view shows when the list is empty. Picking a row passes the
 * entity to the caller's OnItemClickListener and then closes the dialog. showDialog reloads the
 * list from the database after the base dialog is shown, because loadCommonMsg only reloads while
 * the dialog is showing.
 */
package com.mivaro.mobile.yunxin.commommsg;

import android.app.Activity;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.mivaro.mobile.yunxin.R;
import com.mivaro.mobile.yunxin.common.view.adapter.YXBaseAdapter;
import com.mivaro.mobile.yunxin.common.view.adapter.YXEmptyViewAdapter;
import com.mivaro.mobile.yunxin.ui.helper.BaseDialogHelper;
import com.mivaro.plugin.EbuyResManager;

/**
 * <p>常用语浮层</p>
 */
public class CommonMsgDialogHelper extends BaseDialogHelper implements View.OnClickListener {

    protected static final String TAG = "CommonMsgDialogHelper";
    private View mContentView;
    /**
     * Optional caller callback for a picked message; it may be null, in which case a pick only
     * closes the dialog.
     */
    private OnItemClickListener mOnItemClickListener;
    private CommonMsgAdapter mCommonMsgAdapter;
    private RecyclerView mRvCommonWords;

    public CommonMsgDialogHelper(Activity context) {
        super(context);
    }

    private void initView() {
        mContentView = LayoutInflater.from(mThat).inflate(R.layout.yx_common_msg_dialog, null);

        mContentView.findViewById(R.id.view_close).setOnClickListener(this);
        mContentView.findViewById(R.id.view_add_common_msg).setOnClickListener(this);
        mContentView.findViewById(R.id.view_manager_common_msg).setOnClickListener(this);

        mRvCommonWords = (RecyclerView) mContentView.findViewById(R.id.rv_common_words);
        mRvCommonWords.setLayoutManager(new LinearLayoutManager(mContentView.getContext(),
                LinearLayoutManager.VERTICAL, false));

        View emptyView = LayoutInflater.from(mContentView.getContext()).
                inflate(R.layout.yx_common_msg_item_empty, mRvCommonWords, false);
        // Resource id 100006 comes from EbuyResManager; if the lookup throws, the empty view just
        // has no background image.
        try {
            emptyView.findViewById(R.id.iv_empty).setBackgroundResource(EbuyResManager.getResId(100006));
        } catch (Exception e) {
            /** 获取不到资源，直接抛出错误，这里不做处理 */
        }

        mCommonMsgAdapter = new CommonMsgAdapter();
        mCommonMsgAdapter.setOnItemClickListener(new YXBaseAdapter.OnItemClickListener<CommonMsgEntity>() {
            @Override
            public void onItemClick(CommonMsgEntity commonWords) {
                if (mOnItemClickListener != null) {
                    mOnItemClickListener.onItemClick(commonWords);
                }
                // Closes the dialog after every pick, whether or not a listener is set.
                closeDialog();
            }
        });
        // The list adapter is wrapped with the empty view, so that view fills the list area when
        // no messages are stored.
        mRvCommonWords.setAdapter(new YXEmptyViewAdapter(mCommonMsgAdapter, emptyView));
    }

    public void loadCommonMsg() {
        // Does nothing while the dialog is hidden, so callers may invoke it at any time.
        if (isShowing()) {
            mCommonMsgAdapter.loadCommonMsg(mThat.getApplicationContext());
        }
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (R.id.view_close == id) {
            closeDialog();
        } else if (R.id.view_add_common_msg == id) {
            // The dialog stays open while the add screen runs; its list is only refreshed when
            // loadCommonMsg is called again.
            Intent intent = new Intent(mThat, AddOrEditCommonMsgActivity.class);
            mThat.startActivity(intent);
        } else if (R.id.view_manager_common_msg == id) {
            Intent intent = new Intent(mThat, ManagerCommonMsgActivity.class);
            mThat.startActivity(intent);
        }
    }

    @Override
    public View setContentView() {
        // Each call runs initView, which builds a new view tree and a new adapter and replaces the
        // earlier ones.
        initView();
        return mContentView;
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        mOnItemClickListener = listener;
    }

    @Override
    public void showDialog() {
        super.showDialog();

        // Runs after super.showDialog() so that the isShowing() check inside loadCommonMsg can
        // pass.
        loadCommonMsg();
    }

    /**
     * 常用语点击接口定义
     */
    public interface OnItemClickListener {

        void onItemClick(CommonMsgEntity commonWords);
    }
}
