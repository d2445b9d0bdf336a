/*
 * Screen for managing saved common messages. A tap opens AddOrEditCommonMsgActivity in edit mode
 * with the entity as an extra; a long press shows a two-item menu to edit or delete. Deleting
 * removes the row by id and reloads the list right away. onResume reloads the list from the
 * database, so changes made in the edit screen appear when the user comes back.
 */
package com.mivaro.mobile.yunxin.commommsg;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.mivaro.mobile.yunxin.R;
import com.mivaro.mobile.yunxin.common.view.adapter.YXBaseAdapter;
import com.mivaro.mobile.yunxin.common.view.adapter.YXEmptyViewAdapter;
import com.mivaro.mobile.yunxin.ui.base.SuningBaseActivity;
import com.mivaro.mobile.yunxin.ui.database.DataBaseManager;
import com.mivaro.plugin.EbuyResManager;

public class ManagerCommonMsgActivity extends SuningBaseActivity implements View.OnClickListener {

    /**
     * 操作菜单名称
     */
    private static final String[] COMMON_WORDS_MENUS = {"编辑", "删除"};

    private CommonMsgAdapter mCommonMsgAdapter;

    private RecyclerView mRvCommonWords;


    private void initView() {
        findViewById(R.id.base_view_header).setBackgroundResource(android.R.color.white);

        LinearLayout backLayout = (LinearLayout) findViewById(R.id.btn_back);
        backLayout.setVisibility(View.VISIBLE);
        backLayout.setOnClickListener(this);

        TextView tvTitle = (TextView) findViewById(R.id.title);
        tvTitle.setVisibility(View.VISIBLE);
        tvTitle.setText(getString(R.string.yx_common_words_manager));

        mRvCommonWords = (RecyclerView) findViewById(R.id.rv_common_words);
        mRvCommonWords.setLayoutManager(new LinearLayoutManager(getApplicationContext(),
                LinearLayoutManager.VERTICAL, false));

        // As in the dialog, the empty view fills the list area when no messages are stored.
        View emptyView = LayoutInflater.from(getApplicationContext()).
                inflate(R.layout.yx_common_msg_item_empty, mRvCommonWords, false);
        try {
            emptyView.findViewById(R.id.iv_empty).setBackgroundResource(EbuyResManager.getResId(100006));
        } catch (Exception e) {
            /** 获取不到资源，直接抛出错误，这里不做处理 */
        }

        mCommonMsgAdapter = new CommonMsgAdapter();
        mCommonMsgAdapter.setOnItemClickListener(new YXBaseAdapter.OnItemClickListener<CommonMsgEntity>() {
            @Override
            public void onItemClick(CommonMsgEntity item) {
                // Null or invalid entries are ignored, so the edit screen never gets one it would
                // fall back to add mode for.
                if (item == null || !item.isValid()) {
                    return;
                }
                Intent intent = new Intent(mThat, AddOrEditCommonMsgActivity.class);
                // With this extra present, AddOrEditCommonMsgActivity opens in edit mode and
                // updates this row instead of inserting a new one.
                intent.putExtra(AddOrEditCommonMsgActivity.EXTRA_KEY_COMMON_MSG, item);
                mThat.startActivity(intent);
            }
        });
        mCommonMsgAdapter.setOnItemLongClickListener(new YXBaseAdapter.OnItemLongClickListener<CommonMsgEntity>() {

            @Override
            public void onItemLongClick(final CommonMsgEntity item) {
                if (item == null || !item.isValid()) {
                    return;
                }

                displayListOpDialog(COMMON_WORDS_MENUS, new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                        // Chosen by position, so reordering COMMON_WORDS_MENUS needs the matching
                        // change here.
                        if (position == 0) {
                            Intent intent = new Intent(mThat, AddOrEditCommonMsgActivity.class);
                            intent.putExtra(AddOrEditCommonMsgActivity.EXTRA_KEY_COMMON_MSG, item);
                            mThat.startActivity(intent);
                        } else if (1 == position) {
                            // Deletes by database id, then reloads the whole list so the removed
                            // row disappears.
                            DataBaseManager.deleteCommonMsg(getApplicationContext(), item.getId());
                            mCommonMsgAdapter.loadCommonMsg(getApplicationContext());
                        }
                    }
                });
            }
        });
        mRvCommonWords.setAdapter(new YXEmptyViewAdapter(mCommonMsgAdapter, emptyView));
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.btn_back) {
            onBackPressed();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.yx_activity_manager_common_msg, true);

        initView();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Also runs right after onCreate, so this is where the first load of the list happens as
        // well as later refreshes.
        mCommonMsgAdapter.loadCommonMsg(getApplicationContext());
    }
}
