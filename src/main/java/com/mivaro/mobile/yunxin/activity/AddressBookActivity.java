/*
 * Shows the address-book screen, which has entries for followed accounts, groups and subscriptions
 * plus a back button. onCreate inflates the layout and keeps the activity and context. initView
 * then styles the title bar and registers this activity as the click listener for every entry.
 * onClick routes by view id to the matching screen through startPluginActivity; for the group
 * entry, a toast replaces navigation when GroupForYunxinHelper returns no intent.
 */
package com.mivaro.mobile.yunxin.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.mivaro.mobile.ebuy.snsdk.util.SuningLog;
import com.mivaro.mobile.yunxin.R;
import com.mivaro.mobile.yunxin.groupchat.GroupForYunxinHelper;
import com.mivaro.mobile.yunxin.ui.base.SuningBaseActivity;
import com.mivaro.mobile.yunxin.ui.utils.ToastUtils;

public class AddressBookActivity extends SuningBaseActivity implements View.OnClickListener
{
    private static final String TAG = AddressBookActivity.class.getSimpleName();
    private SuningBaseActivity mActivity;
    private Context mContext;
    private TextView mTitleView;
    private LinearLayout mLLFocus;
    private LinearLayout mLLGroup;
    private LinearLayout mLLSubscription;
    
    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        SuningLog.i(TAG, "onCreate");
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_address_book, true);
        mActivity = this;
        // mContext is taken from the base-class field that and is used only for the toast in
        // onClick.
        mContext = that;
        // Must follow setContentView, because initView looks up views in the inflated layout.
        initView();
    }
    
    private void initView()
    {
        if (null != mActivity)
        {
            initTitleView();

            mLLFocus = (LinearLayout) mActivity.findViewById(R.id.ll_foucs);
            mLLFocus.setOnClickListener(this);

            mLLGroup = (LinearLayout) mActivity.findViewById(R.id.ll_group);
            mLLGroup.setOnClickListener(this);

            mLLSubscription = (LinearLayout) mActivity.findViewById(R.id.ll_subscription);
            mLLSubscription.setOnClickListener(this);
        }
    }
    private void initTitleView()
    {
        // mTitleLL comes from the base class; the null check skips the white background when there
        // is no title container.
        if(null != mTitleLL)
        {
            mTitleLL.setBackgroundResource(R.color.yx_white);
        }
        // The back container is forced visible and routed to onClick, where it triggers
        // onBackPressed.
        LinearLayout backView = (LinearLayout) mActivity.findViewById(R.id.btn_back);
        backView.setVisibility(View.VISIBLE);
        backView.setOnClickListener(this);

        mTitleView = (TextView) mActivity.findViewById(R.id.title);
        if (null != mTitleView)
        {
            mTitleView.setTextColor(ContextCompat.getColor(that, R.color.yx_color_222222));;
            mTitleView.setTextSize(18);
            mTitleView.setText("通讯录");
            mTitleView.setVisibility(View.VISIBLE);
        }
    }
    @Override
    public void onResume()
    {
        super.onResume();
        SuningLog.i(TAG,"onResume");
    }
    @Override
    public void onBackPressed()
    {
        SuningLog.i(TAG,"onResume");
        super.onBackPressed();
    }
    
    @Override
    public String getStatisticsTitle()
    {
        // Label handed to the base class through the getStatisticsTitle hook.
        return "云信消息中心/通讯录";
    }
    
    @Override
    public void onClick(View v)
    {
        int id = v.getId();
        if (id == R.id.ll_foucs)
        {
            if(null != mActivity)
            {
                Intent intent = new Intent(mActivity, MyFocusActivity.class);
                mActivity.startPluginActivity(intent);
            }
        }
        else if (id == R.id.ll_group)
        {
            if(null != mActivity)
            {
                // The helper can return null, and then the user gets the "群聊未加载" toast instead of
                // a new screen.
                Intent intent = GroupForYunxinHelper.getMyGroupAcitivty(mActivity);
                if (null != intent)
                {
                    mActivity.startPluginActivity(intent);
                }
                else
                {
                    ToastUtils.showToast(mContext, "群聊未加载");
                }
            }
        }
        else if (id == R.id.ll_subscription)
        {
            if(null != mActivity)
            {
                Intent intent = new Intent(mActivity, SubscriptionListActivity.class);
                mActivity.startPluginActivity(intent);
            }
        }
        else if (v.getId() == R.id.btn_back)
        {
            if(null != mActivity)
            {
                mActivity.onBackPressed();
            }
        }
    }
}
