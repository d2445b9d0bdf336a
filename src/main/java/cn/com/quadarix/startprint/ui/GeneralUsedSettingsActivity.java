/*
 * Hosts one fragment chosen at run time by class name. newIntent packs the class name, a title and
 * an optional argument bundle into intent extras. On first creation, onCreate reads them back,
 * creates the class by reflection and places the instance into general_setting_container. It uses
 * the platform fragment manager or the support fragment manager, depending on which base type the
 * instance extends. The title is saved and restored across recreation, but the fragment is created
 * only when there is no saved state, so a recreated activity relies on the fragment managers to
 * bring back what was already added.
 */
package cn.com.quadarix.startprint.ui;

import android.app.Fragment;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;

import androidx.appcompat.app.ActionBar;

import cn.com.quadarix.startprint.R;

public class GeneralUsedSettingsActivity extends BackHandleActivity {

    /**
     * Extra keys shared by newIntent and onCreate; changing one without the other makes onCreate
     * find nothing, so the container stays empty.
     */
    public static final String PARA_FRAGMENT_NAME = "fragment_name";
    public static final String PARA_TITLE = "title";
    public static final String PARA_FRAGMENT_ARGS = "fragment_args";

    /**
     * Only one of fragment and supportFragment is used, chosen by useSupportFragment.
     * useSupportFragment defaults to false, so when the class can't be loaded the platform branch
     * runs with fragment null and adds nothing.
     */
    Fragment fragment;
    boolean useSupportFragment;
    androidx.fragment.app.Fragment supportFragment;

    /**
     * childFragmentName must be a fully qualified class name, for example
     * PrinterLinkWithWifiFragment.class.getName(), whose class has an accessible no-argument
     * constructor. When args is null, onCreate never calls setArguments.
     */
    public static Intent newIntent(Context context, String childFragmentName, String title, Bundle args) {
        Intent intent = new Intent(context, GeneralUsedSettingsActivity.class);
        intent.putExtra(PARA_TITLE, title);
        intent.putExtra(PARA_FRAGMENT_NAME, childFragmentName);
        intent.putExtra(PARA_FRAGMENT_ARGS, args);

        return intent;
    }

    /**
     * Returns the same container id that onCreate uses in both fragment transactions.
     */
    @Override
    protected int getFragmentContainerViewId() {
        return R.id.general_setting_container;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The content view is set first so the container id used by the transactions below exists
        // when they commit.
        setContentView(R.layout.activity_general_used_settings);

        //加载各个子类型的fragment
        ActionBar actionbar = getSupportActionBar();
        // Enables the up arrow; tapping it arrives as android.R.id.home in onOptionsItemSelected,
        // which finishes the activity.
        if (actionbar != null) {
            actionbar.setDisplayHomeAsUpEnabled(true);
            actionbar.setHomeButtonEnabled(true);
        }

        // Runs only on first creation. After recreation the fragment managers restore the fragment
        // that was already added, and building it again here would replace the restored instance
        // with a fresh one.
        if (savedInstanceState == null) {
            String parentFragmentName = getIntent().getStringExtra(PARA_FRAGMENT_NAME);
            String title = getIntent().getStringExtra(PARA_TITLE);
            if (title != null) {
                setTitle(title);
            }
            if (parentFragmentName != null) {
                try {
                    //获取父类的Class，来加载跳转过来的fragment
                    Class klass = Class.forName(parentFragmentName);
                    if (klass != null) {
                        //实例化父类
                        Object fragObject = klass.newInstance();

                        //判断父类是否是所需要创建的fragment子类
                        if (fragObject != null) {
                            // An instance that is neither a GeneralFragment nor a
                            // GeneralFragmentSupport is dropped, and nothing is shown.
                            if (fragObject instanceof GeneralFragment) {

                                //加载某个自定义的fragment
                                fragment = (Fragment) fragObject;
                                useSupportFragment =false;
                            } else if(fragObject instanceof GeneralFragmentSupport){
                                supportFragment= (androidx.fragment.app.Fragment) fragObject;
                                useSupportFragment =true;
                            }
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            // Arguments are attached before the fragment is added, because a fragment's arguments
            // can't be replaced once its manager has saved state.
            Bundle args = getIntent().getBundleExtra(PARA_FRAGMENT_ARGS);
            if(!useSupportFragment){
                if (fragment != null) {
                    if (args != null) {
                        fragment.setArguments(args);
                    }

                    // replace removes whatever sits in the container and tags the new fragment
                    // fragment_tag; show has no effect on a fragment that isn't hidden.
                    getFragmentManager()
                            .beginTransaction()
                            .replace(R.id.general_setting_container, fragment, "fragment_tag")
                            .show(fragment)
                            .commit();
                }
            }else{
                if (supportFragment != null) {
                    if (args != null) {
                        supportFragment.setArguments(args);
                    }

                    getSupportFragmentManager()    //需要注意的是使用support包下的Fragment时，其管理器是FragmentManager为SupportFragmentManager
                            .beginTransaction()
                            .replace(R.id.general_setting_container, supportFragment, "fragment_tag")
                            .show(supportFragment)
                            .commit();
                }
            }

        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        switch (id) {
            // Up navigation simply closes the activity and returns to whichever screen started it;
            // the event still falls through to the superclass.
            case android.R.id.home:
                finish();
                break;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        // Restores the title stored under the key title, since onCreate skips setTitle whenever
        // savedInstanceState is non-null.
        setTitle(savedInstanceState.getString("title"));
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Saves the current title so it survives recreation; the intent title is applied only on
        // first creation.
        outState.putString("title", getTitle().toString());
    }
}
