/*
 * Looks up the views of a commodity-list share screen from the activity at construction time.
 * These are the back button, the tip banner, the share description, the list, the share and add
 * buttons and the type-count label. unBind drops the activity reference.
 */
package com.mivaro.newpos.bindings;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.mivaro.newpos.R;
import com.mivaro.newpos.activity.RedBabayOfflinePriceShareActivity;

public class RedBabyOfflinePriceShareBinding {

    /**
     * Package-private, so only classes in this package can read it through the binding.
     */
    RedBabayOfflinePriceShareActivity mActivity;
    public ImageView mIvBack;

    public LinearLayout mLlTip;
    public ImageView mIvCloseTip;
    public RelativeLayout mRlShareDescription;
    public ListView cmmdtyListView;
    public TextView mTvShare;
    public TextView mGoAddCmmdty;
    public TextView showCmmdtyTypeCount;

    public RedBabyOfflinePriceShareBinding(RedBabayOfflinePriceShareActivity activity){
        mActivity = activity;
        bindView();
    }


    /**
     * A missing id leaves its field null, and a wrong view type throws ClassCastException.
     */
    private void bindView() {
        mIvBack = (ImageView) mActivity.findViewById(R.id.iv_back);
        mLlTip = (LinearLayout) mActivity.findViewById(R.id.ll_tip);
        mIvCloseTip = (ImageView) mActivity.findViewById(R.id.iv_close_tip);
        mRlShareDescription = (RelativeLayout) mActivity.findViewById(R.id.rl_share_description);
        cmmdtyListView = (ListView) mActivity.findViewById(R.id.listview_sharecmmdty);
        mTvShare = (TextView) mActivity.findViewById(R.id.textview_go_share);
        mGoAddCmmdty = (TextView) mActivity.findViewById(R.id.textview_go_add);
        showCmmdtyTypeCount = (TextView) mActivity.findViewById(R.id.textview_cmmdty_typecount);
    }

    /**
     * The view fields are left set; only the activity reference is cleared.
     */
    public void unBind(){
        mActivity = null;
    }
}
