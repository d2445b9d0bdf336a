package com.mivaro.mobile.components.marketingdialog.caringedition;

import android.app.Activity;

import com.mivaro.mobile.ebuy.snsdk.database.SuningSP;

/**
 * The "caring edition" (large text for older users): its switch is kept in SuningSP under
 * CaringVersionButtonSwitch, and CaringDialog asks the user to turn it on or off.
 */
public class CaringEditionHelper {

    /** SuningSP key: true while the caring edition is on. */
    public static final String CaringVersionButtonSwitch = "CaringVersionButtonSwitch";
    /** SuningSP key: the text scale mode used before the caring edition was turned on. */
    public static final String LastFontScaleModeBeforeCaringEditionChange = "LastFontScaleModeBeforeCaringEditionChange";

    private CaringEditionHelper() {
    }

    /** Told which way the user switched, or that the dialog was left without switching. */
    public interface CaringListening {
        void onSwitch(boolean isCaringEdition);

        void onClose();

        /** The dialog became visible. */
        void onShow();
    }

    public static boolean getCaringEditionState() {
        return SuningSP.getInstance().getPreferencesVal(CaringVersionButtonSwitch, false);
    }

    /** Shows the switch dialog over activity (nothing when it is finishing). */
    public static void showCaringEditionDialog(Activity activity, CaringListening listening) {
        if (activity == null || activity.isFinishing()) {
            return;
        }
        CaringDialog dialog = new CaringDialog(activity);
        dialog.setCaringListening(listening);
        dialog.show();
        if (listening != null) {
            listening.onShow();
        }
    }
}
