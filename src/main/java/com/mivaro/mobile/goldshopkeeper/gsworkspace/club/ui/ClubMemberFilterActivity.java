/*
 * Hosts a StaffScreenFragment in the receptacle container and turns its filter callbacks into a
 * result for the screen that started this one. The launching intent is kept and reused as the
 * result intent. onScreen copies the seven filter values into it, returns RESULT_OK and closes.
 * onReset only blanks those seven extras and leaves the screen open, so a later tap on the drawer
 * view returns the blanked values. The intent's extras are also passed to the fragment as its
 * arguments.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.club.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.mivaro.mobile.goldshopkeeper.R;
import com.mivaro.mobile.goldshopkeeper.databinding.ActivityClubMemberFilterBinding;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.homepage.bean.StaffScreenParams;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.homepage.ui.StaffScreenFragment;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.homepage.utils.StaffScreenListener;
import com.mivaro.mobile.lsy.base.SuningLsyBaseActivity;

public class ClubMemberFilterActivity extends SuningLsyBaseActivity implements View.OnClickListener {
    private ActivityClubMemberFilterBinding dataBinding;
    private Intent intent;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        dataBinding = DataBindingUtil.setContentView(this, R.layout.activity_club_member_filter);
        // Gravity is changed on the object returned by getAttributes, placing the window at the
        // vertical centre of its right edge.
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.gravity = Gravity.CENTER_VERTICAL | Gravity.RIGHT;
        init();
    }

    private void init() {
        // The launching intent is stored and later returned as the result, so any extras the
        // caller sent come back along with the filter values.
        intent = getIntent();
        dataBinding.setClick(this);
        FragmentManager fragmentManager = getSupportFragmentManager();
        //Fragment跳转管理器
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        //先取fragment对象的旧实例，如果存在，就从事务中移除
        Fragment oldFragment = fragmentManager.findFragmentById(R.id.receptacle);
        // A fragment already in the container, such as one restored with the activity, is removed
        // in the same transaction that adds the new one.
        if (null != oldFragment) {
            transaction.remove(oldFragment);
        }
        //创建fragment的新实例
        StaffScreenFragment newFragment = new StaffScreenFragment();
        //将传过来的值放入
        newFragment.setArguments(getIntent().getExtras());
        newFragment.setListener(new StaffScreenListener() {
            @Override
            public void onReset() {
                // Reset writes empty strings rather than removing the keys, and it does not close
                // the screen; the blanked values reach the caller only if the drawer view is
                // tapped afterwards.
                intent.putExtra("belongToNum", "");
                intent.putExtra("returnVisitType", "");
                intent.putExtra("memberType", "");
                intent.putExtra("categoryCode", "");
                intent.putExtra("brandCode", "");
                intent.putExtra("onlineActivityCode", "");
                intent.putExtra("offlineActivityCode", "");
            }

            @Override
            public void onScreen(@NonNull StaffScreenParams params) {
                // Each filter value overwrites the extra of the same key, so an earlier reset is
                // replaced before the result is sent.
                intent.putExtra("belongToNum", params.getBelongToCustNum());
                intent.putExtra("returnVisitType", params.getReturnVisitType());
                intent.putExtra("memberType", params.getMemberType());
                intent.putExtra("categoryCode", params.getCategoryCode());
                intent.putExtra("brandCode", params.getBrandCode());
                intent.putExtra("onlineActivityCode", params.getOnlineActivityType());
                intent.putExtra("offlineActivityCode", params.getOfflineActivityType());
                setResult(Activity.RESULT_OK, intent);
                finish();
            }
        });
        transaction.replace(R.id.receptacle, newFragment);
        // Committing with state loss allowed avoids an exception if the activity state was already
        // saved; in that case the transaction may not be restored.
        transaction.commitAllowingStateLoss();
    }

    @Override
    public String getStatisticsTitle() {
        return "";
    }

    @Override
    public void onClick(View v) {
        if (R.id.drawer == v.getId()) {
            // Tapping the drawer view also returns RESULT_OK. The intent it carries holds whatever
            // it has at that moment: the original extras, or the empty values written by a reset.
            setResult(Activity.RESULT_OK, null == intent ? new Intent() : intent);
            finish();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
}
