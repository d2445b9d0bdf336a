package cn.com.quadarix.startprint.ui;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

/**
 * Activity that offers the back key to the {@link BackHandleFragment} shown in its fragment
 * container before handling it.
 */
public abstract class BackHandleActivity extends AppCompatActivity {

    /** Id of the view that holds the fragments. */
    protected abstract int getFragmentContainerViewId();

    @Override
    public void onBackPressed() {
        Fragment fragment = getSupportFragmentManager().findFragmentById(getFragmentContainerViewId());
        if (fragment instanceof BackHandleFragment && ((BackHandleFragment) fragment).onBackPressed()) {
            return;
        }
        super.onBackPressed();
    }
}
