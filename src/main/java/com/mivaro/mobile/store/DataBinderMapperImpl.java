/*
 * Maps this module's layout resource ids and root-view tags to their data binding classes, as a
 * DataBinderMapper. A layout resource id first goes through INTERNAL_LAYOUT_ID_LOOKUP to a local
 * number from 1 to 35. That number picks a switch case, which checks the root view's tag string
 * before building the matching binding. getLayoutId runs the other way, from a tag string back to
 * a resource id, and convertBrIdToString turns a numeric property id into its name. All state
 * lives in static tables filled once in static initializers, and nothing in this class changes
 * them afterwards.
 */
package com.mivaro.mobile.store;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.mivaro.mobile.store.databinding.LsyStoreActivityAddDeviceBindingImpl;
import com.mivaro.mobile.store.databinding.LsyStoreActivityAddedSuccessfullyBindingImpl;
import com.mivaro.mobile.store.databinding.LsyStoreActivityCameraCannotAccessNetBindingImpl;
import com.mivaro.mobile.store.databinding.LsyStoreActivityCameraSettingsBindingImpl;
import com.mivaro.mobile.store.databinding.LsyStoreActivityChooseWifiBindingImpl;
import com.mivaro.mobile.store.databinding.LsyStoreActivityConnectWiFiBindingImpl;
import com.mivaro.mobile.store.databinding.LsyStoreActivityConnectionWiFiFailedBindingImpl;
import com.mivaro.mobile.store.databinding.LsyStoreActivityDeviceIdadditionBindingImpl;
import com.mivaro.mobile.store.databinding.LsyStoreActivityDeviceInformationBindingImpl;
import com.mivaro.mobile.store.databinding.LsyStoreActivityDeviceLoginBindingImpl;
import com.mivaro.mobile.store.databinding.LsyStoreActivityMonitoringWebViewPlaybackBindingImpl;
import com.mivaro.mobile.store.databinding.LsyStoreActivityPlaybackBindingImpl;
import com.mivaro.mobile.store.databinding.LsyStoreActivityPrepareEquipmentBindingImpl;
import com.mivaro.mobile.store.databinding.LsyStoreActivityPreviewMonitoringDetailsBindingImpl;
import com.mivaro.mobile.store.databinding.LsyStoreActivityResetDeviceBindingImpl;
import com.mivaro.mobile.store.databinding.LsyStoreActivitySetDeviceNameBindingImpl;
import com.mivaro.mobile.store.databinding.LsyStoreActivityUnboundVideoSurveillanceBindingImpl;
import com.mivaro.mobile.store.databinding.LsyStoreActivityVideoSurveillanceListBindingImpl;
import com.mivaro.mobile.store.databinding.LsyStoreBottomBarItemViewBindingImpl;
import com.mivaro.mobile.store.databinding.LsyStoreDatePickerDialogBindingImpl;
import com.mivaro.mobile.store.databinding.LsyStoreDatePickerViewAnimatorBindingImpl;
import com.mivaro.mobile.store.databinding.LsyStoreDoubleSpeedItemViewBindingImpl;
import com.mivaro.mobile.store.databinding.LsyStoreFishEyeDisplayChildItemBindingImpl;
import com.mivaro.mobile.store.databinding.LsyStoreFragmentFishEyeDisplayModeBindingImpl;
import com.mivaro.mobile.store.databinding.LsyStoreFragmentPhoneTalkBindingImpl;
import com.mivaro.mobile.store.databinding.LsyStoreFragmentPreviewMonitoringDetailsBindingImpl;
import com.mivaro.mobile.store.databinding.LsyStoreFragmentPtzMotorBindingImpl;
import com.mivaro.mobile.store.databinding.LsyStoreFragmentSceneFlipBindingImpl;
import com.mivaro.mobile.store.databinding.LsyStoreMonitoringPlayerViewBindingImpl;
import com.mivaro.mobile.store.databinding.LsyStorePickerTimeViewBindingImpl;
import com.mivaro.mobile.store.databinding.LsyStorePreviewMonitoringDetailsPageItemViewBindingImpl;
import com.mivaro.mobile.store.databinding.LsyStoreSceneFlipItemBindingImpl;
import com.mivaro.mobile.store.databinding.LsyStoreSettingItemViewBindingImpl;
import com.mivaro.mobile.store.databinding.LsyStoreStoreActivityTestMainBindingImpl;
import com.mivaro.mobile.store.databinding.LsyStoreVideoSurveillanceItemViewBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * The three lookup tables and the switch in getDataBinder each list the same 35 layouts. Adding,
 * renaming or removing a layout means changing the constant, the INTERNAL_LAYOUT_ID_LOOKUP entry,
 * the switch case and the InnerLayoutIdLookup entry together. If one is left out, that layout
 * either gets no binding or fails its tag check.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local numbers start at 1, not 0, because SparseIntArray.get returns 0 for a key it does not
   * hold. So 0 has to mean "not one of this module's layouts", and no real layout may be given it.
   */
  private static final int LAYOUT_LSYSTOREACTIVITYADDDEVICE = 1;

  /**
   * The numbers follow the alphabetical order of the layout resource names, so add_device (1)
   * comes before added_successfully (2) because '_' sorts before 'e'. Putting a new name in the
   * middle shifts every later number. The constants are private and used only in this class, so
   * that shift stays inside this file.
   */
  private static final int LAYOUT_LSYSTOREACTIVITYADDEDSUCCESSFULLY = 2;

  private static final int LAYOUT_LSYSTOREACTIVITYCAMERACANNOTACCESSNET = 3;

  private static final int LAYOUT_LSYSTOREACTIVITYCAMERASETTINGS = 4;

  private static final int LAYOUT_LSYSTOREACTIVITYCHOOSEWIFI = 5;

  private static final int LAYOUT_LSYSTOREACTIVITYCONNECTWIFI = 6;

  private static final int LAYOUT_LSYSTOREACTIVITYCONNECTIONWIFIFAILED = 7;

  private static final int LAYOUT_LSYSTOREACTIVITYDEVICEIDADDITION = 8;

  private static final int LAYOUT_LSYSTOREACTIVITYDEVICEINFORMATION = 9;

  private static final int LAYOUT_LSYSTOREACTIVITYDEVICELOGIN = 10;

  private static final int LAYOUT_LSYSTOREACTIVITYMONITORINGWEBVIEWPLAYBACK = 11;

  private static final int LAYOUT_LSYSTOREACTIVITYPLAYBACK = 12;

  private static final int LAYOUT_LSYSTOREACTIVITYPREPAREEQUIPMENT = 13;

  private static final int LAYOUT_LSYSTOREACTIVITYPREVIEWMONITORINGDETAILS = 14;

  private static final int LAYOUT_LSYSTOREACTIVITYRESETDEVICE = 15;

  private static final int LAYOUT_LSYSTOREACTIVITYSETDEVICENAME = 16;

  private static final int LAYOUT_LSYSTOREACTIVITYUNBOUNDVIDEOSURVEILLANCE = 17;

  private static final int LAYOUT_LSYSTOREACTIVITYVIDEOSURVEILLANCELIST = 18;

  /**
   * Numbers 1 to 18 cover the lsy_store_activity_* layouts. From here on come the other
   * lsy_store_* layouts, still in name order, so "bottom" follows "activity".
   */
  private static final int LAYOUT_LSYSTOREBOTTOMBARITEMVIEW = 19;

  private static final int LAYOUT_LSYSTOREDATEPICKERDIALOG = 20;

  private static final int LAYOUT_LSYSTOREDATEPICKERVIEWANIMATOR = 21;

  private static final int LAYOUT_LSYSTOREDOUBLESPEEDITEMVIEW = 22;

  private static final int LAYOUT_LSYSTOREFISHEYEDISPLAYCHILDITEM = 23;

  /**
   * Numbers 24 to 28 are the lsy_store_fragment_* layouts. They sit between
   * fish_eye_display_child_item and monitoring_player_view only because of name order, not because
   * fragments get any special handling.
   */
  private static final int LAYOUT_LSYSTOREFRAGMENTFISHEYEDISPLAYMODE = 24;

  private static final int LAYOUT_LSYSTOREFRAGMENTPHONETALK = 25;

  private static final int LAYOUT_LSYSTOREFRAGMENTPREVIEWMONITORINGDETAILS = 26;

  private static final int LAYOUT_LSYSTOREFRAGMENTPTZMOTOR = 27;

  private static final int LAYOUT_LSYSTOREFRAGMENTSCENEFLIP = 28;

  private static final int LAYOUT_LSYSTOREMONITORINGPLAYERVIEW = 29;

  private static final int LAYOUT_LSYSTOREPICKERTIMEVIEW = 30;

  private static final int LAYOUT_LSYSTOREPREVIEWMONITORINGDETAILSPAGEITEMVIEW = 31;

  private static final int LAYOUT_LSYSTORESCENEFLIPITEM = 32;

  private static final int LAYOUT_LSYSTORESETTINGITEMVIEW = 33;

  private static final int LAYOUT_LSYSTORESTOREACTIVITYTESTMAIN = 34;

  /**
   * 35 is the highest local number, and the capacities given to INTERNAL_LAYOUT_ID_LOOKUP and
   * InnerLayoutIdLookup are sized to it.
   */
  private static final int LAYOUT_LSYSTOREVIDEOSURVEILLANCEITEMVIEW = 35;

  /**
   * Keyed by R.layout resource id with the local number as the value. A SparseIntArray keeps int
   * keys and values unboxed, and an initial capacity of 35 holds all the entries put below without
   * growing.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(35);

  static {
    // Each resource id is put exactly once. A repeated key would silently replace the earlier
    // local number, leaving one switch case unreachable.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.lsy_store_activity_add_device, LAYOUT_LSYSTOREACTIVITYADDDEVICE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.lsy_store_activity_added_successfully, LAYOUT_LSYSTOREACTIVITYADDEDSUCCESSFULLY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.lsy_store_activity_camera_cannot_access_net, LAYOUT_LSYSTOREACTIVITYCAMERACANNOTACCESSNET);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.lsy_store_activity_camera_settings, LAYOUT_LSYSTOREACTIVITYCAMERASETTINGS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.lsy_store_activity_choose_wifi, LAYOUT_LSYSTOREACTIVITYCHOOSEWIFI);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.lsy_store_activity_connect_wi_fi, LAYOUT_LSYSTOREACTIVITYCONNECTWIFI);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.lsy_store_activity_connection_wi_fi_failed, LAYOUT_LSYSTOREACTIVITYCONNECTIONWIFIFAILED);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.lsy_store_activity_device_idaddition, LAYOUT_LSYSTOREACTIVITYDEVICEIDADDITION);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.lsy_store_activity_device_information, LAYOUT_LSYSTOREACTIVITYDEVICEINFORMATION);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.lsy_store_activity_device_login, LAYOUT_LSYSTOREACTIVITYDEVICELOGIN);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.lsy_store_activity_monitoring_web_view_playback, LAYOUT_LSYSTOREACTIVITYMONITORINGWEBVIEWPLAYBACK);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.lsy_store_activity_playback, LAYOUT_LSYSTOREACTIVITYPLAYBACK);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.lsy_store_activity_prepare_equipment, LAYOUT_LSYSTOREACTIVITYPREPAREEQUIPMENT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.lsy_store_activity_preview_monitoring_details, LAYOUT_LSYSTOREACTIVITYPREVIEWMONITORINGDETAILS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.lsy_store_activity_reset_device, LAYOUT_LSYSTOREACTIVITYRESETDEVICE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.lsy_store_activity_set_device_name, LAYOUT_LSYSTOREACTIVITYSETDEVICENAME);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.lsy_store_activity_unbound_video_surveillance, LAYOUT_LSYSTOREACTIVITYUNBOUNDVIDEOSURVEILLANCE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.lsy_store_activity_video_surveillance_list, LAYOUT_LSYSTOREACTIVITYVIDEOSURVEILLANCELIST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.lsy_store_bottom_bar_item_view, LAYOUT_LSYSTOREBOTTOMBARITEMVIEW);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.lsy_store_date_picker_dialog, LAYOUT_LSYSTOREDATEPICKERDIALOG);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.lsy_store_date_picker_view_animator, LAYOUT_LSYSTOREDATEPICKERVIEWANIMATOR);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.lsy_store_double_speed_item_view, LAYOUT_LSYSTOREDOUBLESPEEDITEMVIEW);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.lsy_store_fish_eye_display_child_item, LAYOUT_LSYSTOREFISHEYEDISPLAYCHILDITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.lsy_store_fragment_fish_eye_display_mode, LAYOUT_LSYSTOREFRAGMENTFISHEYEDISPLAYMODE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.lsy_store_fragment_phone_talk, LAYOUT_LSYSTOREFRAGMENTPHONETALK);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.lsy_store_fragment_preview_monitoring_details, LAYOUT_LSYSTOREFRAGMENTPREVIEWMONITORINGDETAILS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.lsy_store_fragment_ptz_motor, LAYOUT_LSYSTOREFRAGMENTPTZMOTOR);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.lsy_store_fragment_scene_flip, LAYOUT_LSYSTOREFRAGMENTSCENEFLIP);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.lsy_store_monitoring_player_view, LAYOUT_LSYSTOREMONITORINGPLAYERVIEW);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.lsy_store_picker_time_view, LAYOUT_LSYSTOREPICKERTIMEVIEW);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.lsy_store_preview_monitoring_details_page_item_view, LAYOUT_LSYSTOREPREVIEWMONITORINGDETAILSPAGEITEMVIEW);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.lsy_store_scene_flip_item, LAYOUT_LSYSTORESCENEFLIPITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.lsy_store_setting_item_view, LAYOUT_LSYSTORESETTINGITEMVIEW);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.lsy_store_store_activity_test_main, LAYOUT_LSYSTORESTOREACTIVITYTESTMAIN);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.lsy_store_video_surveillance_item_view, LAYOUT_LSYSTOREVIDEOSURVEILLANCEITEMVIEW);
  }

  /**
   * Builds the binding for a single-root layout. The resource id must belong to this module
   * (otherwise null), and the view must carry the exact tag its layout expects (otherwise an
   * exception). The component is passed unchanged to the binding constructor.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An unknown layoutId gives 0 here, not an exception, because of SparseIntArray's default.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Layouts from other modules skip all tag checks and end at the final return null. Null tells
    // the caller that this mapper has no binding for that id.
    if(localizedLayoutId > 0) {
      // The tag is read only after the layout is known to be ours, so views of foreign layouts are
      // never asked for a tag.
      final Object tag = view.getTag();
      // For a known layout, a missing tag is an error, not a "not mine" answer. This is why it
      // throws instead of returning null like the unknown-layout path.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Every number stored in INTERNAL_LAYOUT_ID_LOOKUP, 1 through 35, has a case below. There is
      // no default branch, so any other positive number would fall through to return null.
      switch(localizedLayoutId) {
        case  LAYOUT_LSYSTOREACTIVITYADDDEVICE: {
          // Calling equals on the literal means a tag that is not a String simply fails to match.
          // For example, layoutId R.layout.lsy_store_activity_add_device gives local number 1 and
          // lands here. The tag "layout/lsy_store_activity_add_device_0" then returns a new
          // binding, while "layout/lsy_store_activity_add_device_1" throws.
          if("layout/lsy_store_activity_add_device_0".equals(tag)) {
            return new LsyStoreActivityAddDeviceBindingImpl(component, view);
          }
          // The message carries the tag that was actually received, so a mismatch between the view
          // and the layout id can be seen from the exception alone.
          throw new IllegalArgumentException("The tag for lsy_store_activity_add_device is invalid. Received: " + tag);
        }
        case  LAYOUT_LSYSTOREACTIVITYADDEDSUCCESSFULLY: {
          if("layout/lsy_store_activity_added_successfully_0".equals(tag)) {
            return new LsyStoreActivityAddedSuccessfullyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for lsy_store_activity_added_successfully is invalid. Received: " + tag);
        }
        case  LAYOUT_LSYSTOREACTIVITYCAMERACANNOTACCESSNET: {
          if("layout/lsy_store_activity_camera_cannot_access_net_0".equals(tag)) {
            return new LsyStoreActivityCameraCannotAccessNetBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for lsy_store_activity_camera_cannot_access_net is invalid. Received: " + tag);
        }
        case  LAYOUT_LSYSTOREACTIVITYCAMERASETTINGS: {
          if("layout/lsy_store_activity_camera_settings_0".equals(tag)) {
            return new LsyStoreActivityCameraSettingsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for lsy_store_activity_camera_settings is invalid. Received: " + tag);
        }
        case  LAYOUT_LSYSTOREACTIVITYCHOOSEWIFI: {
          if("layout/lsy_store_activity_choose_wifi_0".equals(tag)) {
            return new LsyStoreActivityChooseWifiBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for lsy_store_activity_choose_wifi is invalid. Received: " + tag);
        }
        case  LAYOUT_LSYSTOREACTIVITYCONNECTWIFI: {
          if("layout/lsy_store_activity_connect_wi_fi_0".equals(tag)) {
            // The binding class is spelled ConnectWiFi while the resource and tag use
            // connect_wi_fi. The tag check always compares against the resource form, never the
            // class name.
            return new LsyStoreActivityConnectWiFiBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for lsy_store_activity_connect_wi_fi is invalid. Received: " + tag);
        }
        case  LAYOUT_LSYSTOREACTIVITYCONNECTIONWIFIFAILED: {
          if("layout/lsy_store_activity_connection_wi_fi_failed_0".equals(tag)) {
            return new LsyStoreActivityConnectionWiFiFailedBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for lsy_store_activity_connection_wi_fi_failed is invalid. Received: " + tag);
        }
        case  LAYOUT_LSYSTOREACTIVITYDEVICEIDADDITION: {
          if("layout/lsy_store_activity_device_idaddition_0".equals(tag)) {
            // The resource name device_idaddition is used in the tag exactly as written. Any
            // change to the resource name must be copied into this string and into
            // InnerLayoutIdLookup.
            return new LsyStoreActivityDeviceIdadditionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for lsy_store_activity_device_idaddition is invalid. Received: " + tag);
        }
        case  LAYOUT_LSYSTOREACTIVITYDEVICEINFORMATION: {
          if("layout/lsy_store_activity_device_information_0".equals(tag)) {
            return new LsyStoreActivityDeviceInformationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for lsy_store_activity_device_information is invalid. Received: " + tag);
        }
        case  LAYOUT_LSYSTOREACTIVITYDEVICELOGIN: {
          if("layout/lsy_store_activity_device_login_0".equals(tag)) {
            return new LsyStoreActivityDeviceLoginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for lsy_store_activity_device_login is invalid. Received: " + tag);
        }
        case  LAYOUT_LSYSTOREACTIVITYMONITORINGWEBVIEWPLAYBACK: {
          if("layout/lsy_store_activity_monitoring_web_view_playback_0".equals(tag)) {
            return new LsyStoreActivityMonitoringWebViewPlaybackBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for lsy_store_activity_monitoring_web_view_playback is invalid. Received: " + tag);
        }
        case  LAYOUT_LSYSTOREACTIVITYPLAYBACK: {
          if("layout/lsy_store_activity_playback_0".equals(tag)) {
            // Only the suffix _0 is accepted in every case. So each layout here has a single tag
            // form, and any other suffix ends in IllegalArgumentException, not a different
            // binding.
            return new LsyStoreActivityPlaybackBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for lsy_store_activity_playback is invalid. Received: " + tag);
        }
        case  LAYOUT_LSYSTOREACTIVITYPREPAREEQUIPMENT: {
          if("layout/lsy_store_activity_prepare_equipment_0".equals(tag)) {
            return new LsyStoreActivityPrepareEquipmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for lsy_store_activity_prepare_equipment is invalid. Received: " + tag);
        }
        case  LAYOUT_LSYSTOREACTIVITYPREVIEWMONITORINGDETAILS: {
          if("layout/lsy_store_activity_preview_monitoring_details_0".equals(tag)) {
            return new LsyStoreActivityPreviewMonitoringDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for lsy_store_activity_preview_monitoring_details is invalid. Received: " + tag);
        }
        case  LAYOUT_LSYSTOREACTIVITYRESETDEVICE: {
          if("layout/lsy_store_activity_reset_device_0".equals(tag)) {
            return new LsyStoreActivityResetDeviceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for lsy_store_activity_reset_device is invalid. Received: " + tag);
        }
        case  LAYOUT_LSYSTOREACTIVITYSETDEVICENAME: {
          if("layout/lsy_store_activity_set_device_name_0".equals(tag)) {
            return new LsyStoreActivitySetDeviceNameBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for lsy_store_activity_set_device_name is invalid. Received: " + tag);
        }
        case  LAYOUT_LSYSTOREACTIVITYUNBOUNDVIDEOSURVEILLANCE: {
          if("layout/lsy_store_activity_unbound_video_surveillance_0".equals(tag)) {
            return new LsyStoreActivityUnboundVideoSurveillanceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for lsy_store_activity_unbound_video_surveillance is invalid. Received: " + tag);
        }
        case  LAYOUT_LSYSTOREACTIVITYVIDEOSURVEILLANCELIST: {
          if("layout/lsy_store_activity_video_surveillance_list_0".equals(tag)) {
            return new LsyStoreActivityVideoSurveillanceListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for lsy_store_activity_video_surveillance_list is invalid. Received: " + tag);
        }
        case  LAYOUT_LSYSTOREBOTTOMBARITEMVIEW: {
          if("layout/lsy_store_bottom_bar_item_view_0".equals(tag)) {
            // From here on the cases are the non-activity layouts. They follow the same rule: a
            // known layout with a wrong tag throws, and it never falls through to the next case,
            // because each case either returns or throws.
            return new LsyStoreBottomBarItemViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for lsy_store_bottom_bar_item_view is invalid. Received: " + tag);
        }
        case  LAYOUT_LSYSTOREDATEPICKERDIALOG: {
          if("layout/lsy_store_date_picker_dialog_0".equals(tag)) {
            return new LsyStoreDatePickerDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for lsy_store_date_picker_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_LSYSTOREDATEPICKERVIEWANIMATOR: {
          if("layout/lsy_store_date_picker_view_animator_0".equals(tag)) {
            return new LsyStoreDatePickerViewAnimatorBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for lsy_store_date_picker_view_animator is invalid. Received: " + tag);
        }
        case  LAYOUT_LSYSTOREDOUBLESPEEDITEMVIEW: {
          if("layout/lsy_store_double_speed_item_view_0".equals(tag)) {
            return new LsyStoreDoubleSpeedItemViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for lsy_store_double_speed_item_view is invalid. Received: " + tag);
        }
        case  LAYOUT_LSYSTOREFISHEYEDISPLAYCHILDITEM: {
          if("layout/lsy_store_fish_eye_display_child_item_0".equals(tag)) {
            return new LsyStoreFishEyeDisplayChildItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for lsy_store_fish_eye_display_child_item is invalid. Received: " + tag);
        }
        case  LAYOUT_LSYSTOREFRAGMENTFISHEYEDISPLAYMODE: {
          if("layout/lsy_store_fragment_fish_eye_display_mode_0".equals(tag)) {
            // Each case sits in its own braces and ends in return or throw, so no case can run
            // into the next. Removing a throw line would let control fall into the following
            // case's tag check.
            return new LsyStoreFragmentFishEyeDisplayModeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for lsy_store_fragment_fish_eye_display_mode is invalid. Received: " + tag);
        }
        case  LAYOUT_LSYSTOREFRAGMENTPHONETALK: {
          if("layout/lsy_store_fragment_phone_talk_0".equals(tag)) {
            return new LsyStoreFragmentPhoneTalkBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for lsy_store_fragment_phone_talk is invalid. Received: " + tag);
        }
        case  LAYOUT_LSYSTOREFRAGMENTPREVIEWMONITORINGDETAILS: {
          if("layout/lsy_store_fragment_preview_monitoring_details_0".equals(tag)) {
            return new LsyStoreFragmentPreviewMonitoringDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for lsy_store_fragment_preview_monitoring_details is invalid. Received: " + tag);
        }
        case  LAYOUT_LSYSTOREFRAGMENTPTZMOTOR: {
          if("layout/lsy_store_fragment_ptz_motor_0".equals(tag)) {
            return new LsyStoreFragmentPtzMotorBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for lsy_store_fragment_ptz_motor is invalid. Received: " + tag);
        }
        case  LAYOUT_LSYSTOREFRAGMENTSCENEFLIP: {
          if("layout/lsy_store_fragment_scene_flip_0".equals(tag)) {
            return new LsyStoreFragmentSceneFlipBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for lsy_store_fragment_scene_flip is invalid. Received: " + tag);
        }
        case  LAYOUT_LSYSTOREMONITORINGPLAYERVIEW: {
          if("layout/lsy_store_monitoring_player_view_0".equals(tag)) {
            return new LsyStoreMonitoringPlayerViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for lsy_store_monitoring_player_view is invalid. Received: " + tag);
        }
        case  LAYOUT_LSYSTOREPICKERTIMEVIEW: {
          if("layout/lsy_store_picker_time_view_0".equals(tag)) {
            // The local number 30 from INTERNAL_LAYOUT_ID_LOOKUP picks this case, and the tag must
            // name the same picker_time_view resource. Swapping tag strings between cases would
            // make correctly tagged views throw.
            return new LsyStorePickerTimeViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for lsy_store_picker_time_view is invalid. Received: " + tag);
        }
        case  LAYOUT_LSYSTOREPREVIEWMONITORINGDETAILSPAGEITEMVIEW: {
          if("layout/lsy_store_preview_monitoring_details_page_item_view_0".equals(tag)) {
            return new LsyStorePreviewMonitoringDetailsPageItemViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for lsy_store_preview_monitoring_details_page_item_view is invalid. Received: " + tag);
        }
        case  LAYOUT_LSYSTORESCENEFLIPITEM: {
          if("layout/lsy_store_scene_flip_item_0".equals(tag)) {
            return new LsyStoreSceneFlipItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for lsy_store_scene_flip_item is invalid. Received: " + tag);
        }
        case  LAYOUT_LSYSTORESETTINGITEMVIEW: {
          if("layout/lsy_store_setting_item_view_0".equals(tag)) {
            return new LsyStoreSettingItemViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for lsy_store_setting_item_view is invalid. Received: " + tag);
        }
        case  LAYOUT_LSYSTORESTOREACTIVITYTESTMAIN: {
          if("layout/lsy_store_store_activity_test_main_0".equals(tag)) {
            return new LsyStoreStoreActivityTestMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for lsy_store_store_activity_test_main is invalid. Received: " + tag);
        }
        case  LAYOUT_LSYSTOREVIDEOSURVEILLANCEITEMVIEW: {
          if("layout/lsy_store_video_surveillance_item_view_0".equals(tag)) {
            // This is the last local number, 35. Any new layout needs its own case after this one,
            // with a matching constant.
            return new LsyStoreVideoSurveillanceItemViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for lsy_store_video_surveillance_item_view is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the layout id is not in INTERNAL_LAYOUT_ID_LOOKUP, because every case
    // returns or throws.
    return null;
  }

  /**
   * This overload is for layouts inflated with several root views. A null or empty array gives
   * null at once. For a known layout, only the first view's tag is checked: a missing tag throws,
   * and otherwise the method still returns null because no case builds a binding.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // The emptiness check must come before views[0] is read, or an empty array would raise
    // ArrayIndexOutOfBoundsException.
    if(views == null || views.length == 0) {
      return null;
    }
    // Same translation as the single-view overload: a foreign layout id gives 0 and goes straight
    // to return null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only element 0 is inspected, and the other views' tags are never read.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // Reached both for foreign layouts and for known layouts whose first view carries a tag.
    return null;
  }

  /**
   * Turns a root-view tag string back into its R.layout resource id, using the same strings that
   * getDataBinder accepts. It gives 0 when the tag is null or unknown, the same "not mine" value
   * that INTERNAL_LAYOUT_ID_LOOKUP uses.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0 before any lookup, so callers always get 0 rather than a null Integer.
    if (tag == null) {
      return 0;
    }
    // HashMap.get returns null for an unknown tag. Unboxing that null into an int would throw
    // NullPointerException, so the next line maps null to 0 first. For example,
    // "layout/lsy_store_picker_time_view_0" gives R.layout.lsy_store_picker_time_view, while
    // "layout/lsy_store_picker_time_view_1" gives 0.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Gives the name of a numeric bindable-property id from InnerBrLookup. SparseArray.get returns
   * null for a missing key, so for example 3 gives "item", while 14 or -1 gives null, not an
   * exception.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Lists three other mappers: the androidx base adapters mapper, then com.mivaro.mobile.lsy.base,
   * then com.mivaro.mobile.lsy.login. A new list is built with fresh instances on every call, and
   * its capacity of 3 matches the number added.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.mivaro.mobile.lsy.base.DataBinderMapperImpl());
    result.add(new com.mivaro.mobile.lsy.login.DataBinderMapperImpl());
    return result;
  }

  /**
   * A nested holder class, so this table is filled by Java class initialization the first time
   * sKeys is accessed, not when the outer class loads.
   */
  private static class InnerBrLookup {
    /**
     * The capacity of 14 covers ids 0 to 13, all put below.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(14);

    static {
      // Id 0 is "_all". Ids 1 to 13 are property names in alphabetical order with no gaps, so
      // adding a name in the middle renumbers every name after it.
      sKeys.put(0, "_all");
      sKeys.put(1, "backgroundImg");
      sKeys.put(2, "click");
      sKeys.put(3, "item");
      sKeys.put(4, "originalId");
      sKeys.put(5, "pagePath");
      sKeys.put(6, "remark");
      sKeys.put(7, "sceneId");
      sKeys.put(8, "sceneName");
      sKeys.put(9, "shareDesc");
      sKeys.put(10, "shareImg");
      sKeys.put(11, "shareTitle");
      sKeys.put(12, "shareType");
      // 13 is the highest id. Any id above it, or below 0, gives null from convertBrIdToString.
      sKeys.put(13, "wxCodeImg");
    }
  }

  /**
   * Holds the reverse of the tag checks in getDataBinder: each key is the exact "layout/<name>_0"
   * string a case accepts, and each value is that layout's R.layout id. Like InnerBrLookup, it is
   * filled on first access to sKeys.
   */
  private static class InnerLayoutIdLookup {
    /**
     * With HashMap's default load factor of 0.75, a requested capacity of 35 becomes a 64-slot
     * table with a resize threshold of 48. So the 35 entries below fit without rehashing.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(35);

    static {
      // Keys must stay identical to the literals in the switch cases. A tag that differs by one
      // character here would make getLayoutId return 0 for a view that getDataBinder accepts.
      sKeys.put("layout/lsy_store_activity_add_device_0", R.layout.lsy_store_activity_add_device);
      sKeys.put("layout/lsy_store_activity_added_successfully_0", R.layout.lsy_store_activity_added_successfully);
      sKeys.put("layout/lsy_store_activity_camera_cannot_access_net_0", R.layout.lsy_store_activity_camera_cannot_access_net);
      sKeys.put("layout/lsy_store_activity_camera_settings_0", R.layout.lsy_store_activity_camera_settings);
      sKeys.put("layout/lsy_store_activity_choose_wifi_0", R.layout.lsy_store_activity_choose_wifi);
      sKeys.put("layout/lsy_store_activity_connect_wi_fi_0", R.layout.lsy_store_activity_connect_wi_fi);
      sKeys.put("layout/lsy_store_activity_connection_wi_fi_failed_0", R.layout.lsy_store_activity_connection_wi_fi_failed);
      sKeys.put("layout/lsy_store_activity_device_idaddition_0", R.layout.lsy_store_activity_device_idaddition);
      sKeys.put("layout/lsy_store_activity_device_information_0", R.layout.lsy_store_activity_device_information);
      sKeys.put("layout/lsy_store_activity_device_login_0", R.layout.lsy_store_activity_device_login);
      sKeys.put("layout/lsy_store_activity_monitoring_web_view_playback_0", R.layout.lsy_store_activity_monitoring_web_view_playback);
      sKeys.put("layout/lsy_store_activity_playback_0", R.layout.lsy_store_activity_playback);
      sKeys.put("layout/lsy_store_activity_prepare_equipment_0", R.layout.lsy_store_activity_prepare_equipment);
      sKeys.put("layout/lsy_store_activity_preview_monitoring_details_0", R.layout.lsy_store_activity_preview_monitoring_details);
      sKeys.put("layout/lsy_store_activity_reset_device_0", R.layout.lsy_store_activity_reset_device);
      sKeys.put("layout/lsy_store_activity_set_device_name_0", R.layout.lsy_store_activity_set_device_name);
      sKeys.put("layout/lsy_store_activity_unbound_video_surveillance_0", R.layout.lsy_store_activity_unbound_video_surveillance);
      sKeys.put("layout/lsy_store_activity_video_surveillance_list_0", R.layout.lsy_store_activity_video_surveillance_list);
      sKeys.put("layout/lsy_store_bottom_bar_item_view_0", R.layout.lsy_store_bottom_bar_item_view);
      sKeys.put("layout/lsy_store_date_picker_dialog_0", R.layout.lsy_store_date_picker_dialog);
      sKeys.put("layout/lsy_store_date_picker_view_animator_0", R.layout.lsy_store_date_picker_view_animator);
      sKeys.put("layout/lsy_store_double_speed_item_view_0", R.layout.lsy_store_double_speed_item_view);
      sKeys.put("layout/lsy_store_fish_eye_display_child_item_0", R.layout.lsy_store_fish_eye_display_child_item);
      sKeys.put("layout/lsy_store_fragment_fish_eye_display_mode_0", R.layout.lsy_store_fragment_fish_eye_display_mode);
      sKeys.put("layout/lsy_store_fragment_phone_talk_0", R.layout.lsy_store_fragment_phone_talk);
      sKeys.put("layout/lsy_store_fragment_preview_monitoring_details_0", R.layout.lsy_store_fragment_preview_monitoring_details);
      sKeys.put("layout/lsy_store_fragment_ptz_motor_0", R.layout.lsy_store_fragment_ptz_motor);
      sKeys.put("layout/lsy_store_fragment_scene_flip_0", R.layout.lsy_store_fragment_scene_flip);
      sKeys.put("layout/lsy_store_monitoring_player_view_0", R.layout.lsy_store_monitoring_player_view);
      sKeys.put("layout/lsy_store_picker_time_view_0", R.layout.lsy_store_picker_time_view);
      sKeys.put("layout/lsy_store_preview_monitoring_details_page_item_view_0", R.layout.lsy_store_preview_monitoring_details_page_item_view);
      sKeys.put("layout/lsy_store_scene_flip_item_0", R.layout.lsy_store_scene_flip_item);
      sKeys.put("layout/lsy_store_setting_item_view_0", R.layout.lsy_store_setting_item_view);
      sKeys.put("layout/lsy_store_store_activity_test_main_0", R.layout.lsy_store_store_activity_test_main);
      // This is the 35th entry, matching the 35 layouts in INTERNAL_LAYOUT_ID_LOOKUP one for one.
      sKeys.put("layout/lsy_store_video_surveillance_item_view_0", R.layout.lsy_store_video_surveillance_item_view);
    }
  }
}
