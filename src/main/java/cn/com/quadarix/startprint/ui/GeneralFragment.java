/*
 * An empty subclass of the platform android.app.Fragment, which DeviceChooseFragment extends.
 */
package cn.com.quadarix.startprint.ui;

import android.app.Fragment;

public class GeneralFragment extends Fragment {
}
