package com.mivaro.mobile.yunxin.ui.base;

import android.annotation.SuppressLint;
import android.os.Handler;
import android.os.Message;
import android.view.KeyEvent;

import androidx.fragment.app.Fragment;

import com.mivaro.mobile.yunxin.depend.impl.YunXinDepend;

import java.lang.ref.WeakReference;

/**
 * Base of the yunxin fragments. The host activity is handed in through the constructor; a fragment
 * rebuilt through the no-arg constructor has none. Key and back events come from the host.
 */
public abstract class YunxinBaseFragment extends Fragment {

    protected SuningBaseActivity mActivity;

    private final MyHandler mHandler = new MyHandler(this);

    /**
     * Holds the fragment weakly and forwards each message to its handleMessage while it is alive.
     */
    public static class MyHandler extends Handler {

        private final WeakReference<YunxinBaseFragment> mFragmentReference;

        public MyHandler(YunxinBaseFragment fragment) {
            mFragmentReference = new WeakReference<>(fragment);
        }

        @Override
        public void handleMessage(Message msg) {
            YunxinBaseFragment fragment = mFragmentReference.get();
            if (fragment != null) {
                fragment.handleMessage(msg);
            }
        }
    }

    public YunxinBaseFragment() {
    }

    @SuppressLint("ValidFragment")
    public YunxinBaseFragment(SuningBaseActivity activity) {
        this.mActivity = activity;
    }

    @Override
    public void onStart() {
        super.onStart();
        if (getActivity() instanceof BackHandledInterface) {
            ((BackHandledInterface) getActivity()).setSelectedFragment(this);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        YunXinDepend.getInstance().setPageHidePoint(getActivity(), getPagerStatistics());
    }

    /**
     * Messages sent through getHandler() arrive here; does nothing by default.
     */
    public void handleMessage(Message msg) {
    }

    public Handler getHandler() {
        return mHandler;
    }

    /**
     * Called by the host on a touch down; does nothing by default.
     */
    public void onTouchDown() {
    }

    public boolean onKeyDown(int keyCode, KeyEvent event) {
        return false;
    }

    /**
     * @return true when the fragment handled the back press
     */
    public abstract boolean onBackPressed();

    public abstract String getStatisticsTitle();

    /**
     * Page name reported when the fragment resumes; null or empty reports nothing.
     */
    public String getPagerStatistics() {
        return getStatisticsTitle();
    }
}
