package cn.com.quadarix.startprint.ui;

import androidx.fragment.app.Fragment;

/**
 * Fragment that may handle the back key itself: {@link BackHandleActivity} asks the fragment in
 * its container first.
 */
public class BackHandleFragment extends Fragment {

    /** Returns true when the fragment handled back, so the activity does nothing more. */
    public boolean onBackPressed() {
        return false;
    }
}
