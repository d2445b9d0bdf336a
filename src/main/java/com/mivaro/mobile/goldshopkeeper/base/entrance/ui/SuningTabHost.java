package com.mivaro.mobile.goldshopkeeper.base.entrance.ui;

import android.content.Context;
import android.util.AttributeSet;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

/**
 * The fragment tab host of the main screen. On top of the shared host it tells this package's
 * {@link SuningTabFrament}s when they are hidden or shown again by a tab switch; a fragment
 * created by the switch gets its first onShow from its own onResume.
 */
public class SuningTabHost extends com.mivaro.mobile.pscassistant.base.entrance.ui.SuningTabHost {

    /**
     * Called before each switch; returning true cancels it.
     */
    public interface TabChangeListener extends OnPreTabChangeListener {
    }

    private FragmentManager fragmentManager;
    private String shownTag;

    public SuningTabHost(Context context) {
        super(context);
    }

    public SuningTabHost(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void setup(Context context, FragmentManager fragmentManager) {
        super.setup(context, fragmentManager);
        this.fragmentManager = fragmentManager;
    }

    @Override
    public void setup(Context context, FragmentManager fragmentManager, int containerId) {
        super.setup(context, fragmentManager, containerId);
        this.fragmentManager = fragmentManager;
    }

    @Override
    public void onTabChanged(String tabId) {
        Fragment hidden = findTabFragment(shownTag);
        super.onTabChanged(tabId);
        if (tabId != null && tabId.equals(shownTag)) {
            return;
        }
        if (hidden instanceof SuningTabFrament && hidden.getActivity() != null) {
            ((SuningTabFrament) hidden).onHide();
        }
        Fragment shown = findTabFragment(tabId);
        if (shown instanceof SuningTabFrament && shown.getActivity() != null) {
            ((SuningTabFrament) shown).onShow();
        }
        shownTag = tabId;
    }

    private Fragment findTabFragment(String tag) {
        if (fragmentManager == null || tag == null) {
            return null;
        }
        return fragmentManager.findFragmentByTag(tag);
    }
}
