/*
 * Coordinates handing the user off to a bank app to add a card, and handles the return.
 * startBankAppAddCard stores the host activity and fires a VIEW intent for the bank's URL scheme.
 * If the launch does not throw, it also shows a waiting fragment. The stored listener hears the
 * outcome: a failed launch reports abort at once, the fragment's continue button reports abort,
 * and appAddCardSuccess removes the fragment, brings the host task forward and reports the bank
 * id. The listener is cleared after each report, so later events for that flow are ignored. All of
 * this state lives in one lazily created instance.
 */
package com.mivaro.mobile.paysdk.pay.qpayfirst.appaddcard;

import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.mivaro.mobile.paysdk.kernel.utils.LogUtils;
import com.mivaro.mobile.paysdk.pay.common.BaseActivity;

/**
 *
 * @description  APP内跳转添加银行卡管理类
 */
public class QPayQuickAppAddCardManager {

    private static final String TAG = "QPayQuickAppAddCardManager";
    public interface AppAddCardAbortListener{
        /**
         * APP中止添加银行卡
         */
        public void onAppAddCardAbort();

        /**
         * APP添加银行卡成功
         */
        public void onAppAddCardSuccess(String bankId);
    }

    private static QPayQuickAppAddCardManager instance = null;
    /**
     * Set by toBankApp and set back to null after any success or abort report, so each flow
     * reports at most once.
     */
    private AppAddCardAbortListener mAppAddCardAbortListener;
    /**
     * appAddCardSuccess uses this for both fragment lookup and task moving, so startBankAppAddCard
     * must run before a success arrives.
     */
    private BaseActivity mBaseActivity;
    private boolean mBankAppStarted;

    //----------------------------------------------Public Method---------------------------------------------//

    public static QPayQuickAppAddCardManager getInstance() {
        if (instance == null) {
            instance = new QPayQuickAppAddCardManager();
        }
        return instance;
    }

    /**
     * 跳转到银行APP
     * @param appUrlScheme
     * @param context
     * @param appAddCardAbortListener
     */
    public void startBankAppAddCard(String appUrlScheme, BaseActivity context, AppAddCardAbortListener appAddCardAbortListener){
        mBaseActivity = context;
        toBankApp(appUrlScheme, context, appAddCardAbortListener);
        // On a failed launch the listener has already received onAppAddCardAbort, so no waiting
        // screen is shown.
        if (mBankAppStarted) {
            showAppAddCardWaitingFragment(context);
        }
    }



    public void appAddCardSuccess(String bankId){
        LogUtils.e(TAG, "appAddCardSuccess:" + bankId + "---mAppAddCardAbortListener:" + mAppAddCardAbortListener);
        // The fragment is removed first. The host task comes forward next, and only then does the
        // listener run.
        closeShowFragment();
        moveTaskToFrant();//将SDKhost拉到前台
        LogUtils.e(TAG, "closeShowFragment:success");
        if(mAppAddCardAbortListener != null){
            mAppAddCardAbortListener.onAppAddCardSuccess(bankId);
            mAppAddCardAbortListener = null;
        }
    }


    //-----------------------------------------------Private Method-------------------------------------------//
    /**
     * 将SDKhost中的activity移动到前台
     */
    private void moveTaskToFrant() {
        ActivityManager am = (ActivityManager) mBaseActivity.getSystemService(Context.ACTIVITY_SERVICE);
        // Brings the host activity's task to the front, with the home screen placed behind it.
        am.moveTaskToFront(mBaseActivity.getTaskId(), ActivityManager.MOVE_TASK_WITH_HOME);
    }

    /**
     * 跳转到银行APP
     * @param appUrlScheme
     * @param context
     * @param appAddCardAbortListener
     */
    public void toBankApp(String appUrlScheme, Context context, final AppAddCardAbortListener appAddCardAbortListener){
        try {
            mAppAddCardAbortListener = appAddCardAbortListener;
            Intent intent = new Intent("android.intent.action.VIEW", Uri.parse(appUrlScheme));
            // Failures such as no app handling the scheme go to the catch below instead of
            // escaping to the caller.
            context.startActivity(intent);
            mBankAppStarted = true;
        } catch (Exception e) {
            //个别手机找不到银行APP处理
            mBankAppStarted = false;
            LogUtils.e(TAG, "toBankApp:" + e);
            // The field is cleared before abort is reported, so a later success or waiting-abort
            // for this flow finds no listener.
            mAppAddCardAbortListener = null;
            if (appAddCardAbortListener != null) {
                appAddCardAbortListener.onAppAddCardAbort();
            }
        }
    }

    /**
     * 关闭showFragment
     */
    private void closeShowFragment() {
        FragmentManager fragmentManager = mBaseActivity.getSupportFragmentManager();
        // Flushes pending transactions so that a fragment added just before can be found by its
        // tag.
        fragmentManager.executePendingTransactions();
        QPayQuickAppAddCardWaitingFragment appAddCardWaitingFragment = (QPayQuickAppAddCardWaitingFragment) fragmentManager.findFragmentByTag(QPayQuickAppAddCardWaitingFragment.TAG);
        FragmentTransaction fragmentTransaction = null;
        if (appAddCardWaitingFragment != null) {
            fragmentTransaction = fragmentManager.beginTransaction();
        }

        if (fragmentTransaction != null) {
            // Runs while the host may still be in the background with its state saved, so state
            // loss is allowed instead of throwing.
            fragmentTransaction.remove(appAddCardWaitingFragment).commitAllowingStateLoss();
        }
    }

    /**
     * 展示Fragment 等待银行APP回调
     * @param context
     */
    private void showAppAddCardWaitingFragment(BaseActivity context) {
        QPayQuickAppAddCardWaitingFragment appAddCardWaitingFragment = new QPayQuickAppAddCardWaitingFragment();
        appAddCardWaitingFragment.setAppAddCardWaitingAbortListener(new QPayQuickAppAddCardWaitingFragment.AppAddCardWaitingAbortListener() {
            @Override
            public void onAppAddCardWaitingAbort() {
                LogUtils.e(TAG, "showAppAddCardWaitingFragment:onAppAddCardAbort---mAppAddCardAbortListener:" + mAppAddCardAbortListener);
                if(mAppAddCardAbortListener != null){
                    mAppAddCardAbortListener.onAppAddCardAbort();
                    mAppAddCardAbortListener = null;
                }
            }
        });
        // Added under TAG so that closeShowFragment can find it later.
        context.addFragment(appAddCardWaitingFragment, QPayQuickAppAddCardWaitingFragment.TAG, true);
    }

}
