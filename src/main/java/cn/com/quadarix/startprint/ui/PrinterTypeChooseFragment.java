/*
 * Shows a single-choice dialog of printer connection types and, on confirm, opens
 * GeneralUsedSettingsActivity hosting the matching link fragment. The starting choice comes from
 * the argument bundle built by getFragment. List taps update selectedType through onClick, and the
 * positive button maps it to a fragment class whose name travels in the intent. The static
 * register and unregister methods only forward to DeviceChooseFragment, which the link screens
 * extend and whose notifyPrinterSelected they call after connecting.
 */
package cn.com.quadarix.startprint.ui;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.DialogFragment;

import cn.com.quadarix.startprint.R;

public class PrinterTypeChooseFragment extends DialogFragment implements DialogInterface.OnClickListener {

    /**
     * Bundle key that setArguments reads for the preselected type.
     */
    public static final String ARG_TYPE = "argPrinterType";

    public static final String NAME_TYPE_WIFI = "WIFI";
    public static final String NAME_TYPE_BLUE_TOOTH = "BlueTooth";
    public static final String NAME_TYPE_USB = "USB";

    //注意打印机类型枚举的序列值不能变化
    public static final int TYPE_WIFI = 0;
    /**
     * Each type value is also the index of its name in printerTypeNames and the item index the
     * dialog reports to onClick. Tapping BlueTooth, the second entry, yields which 1, equal to
     * TYPE_BLUE_TOOTH.
     */
    public static final int TYPE_BLUE_TOOTH = 1;
    public static final int TYPE_USB = 2;

    //默认使用WIFI
    public static final int TYPE_DEFAULT = TYPE_WIFI;
    public static final String NAME_TYPE_DEFAULT = NAME_TYPE_WIFI;

    //必须要跟打印机类型顺序一致，否则显示出来的不对
    private static final String[] printerTypeNames = {NAME_TYPE_WIFI, NAME_TYPE_BLUE_TOOTH, NAME_TYPE_USB};

    /**
     * Starts at TYPE_DEFAULT and is replaced by the argument in setArguments and by each list tap.
     */
    private int selectedType = TYPE_DEFAULT;
    private PrinterSelectedListener printerSelectedListener;

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // List items and both buttons all land here. Item taps pass which as the item index, 0 or
        // more, while BUTTON_POSITIVE and BUTTON_NEGATIVE are negative constants, so the default
        // branch can treat which as a type.
        switch (which) {
            case Dialog.BUTTON_NEGATIVE:
                Log.e("demj", "negative click");
                // The negative button only logs; AlertDialog dismisses itself after a button
                // click.
                break;
            case Dialog.BUTTON_POSITIVE:
                Log.e("demj", "positive click");
                //根据选择的打印机类型，来跳转到具体的打印机界面
                Class clazz = null;
                switch (selectedType) {
                    case TYPE_WIFI:
                        clazz = PrinterLinkWithWifiFragment.class;
                        break;
                    case TYPE_BLUE_TOOTH:
                        clazz = PrinterLinkWithBlueToothFragment.class;
                        break;
                    case TYPE_USB:
                        clazz = PrinterLinkWithUSBFragment.class;
                        break;
                    // An out-of-range selectedType falls back to the Wi-Fi screen, the same as
                    // TYPE_DEFAULT.
                    default:
                        clazz = PrinterLinkWithWifiFragment.class;
                        break;
                }
                if (clazz != null) {
                    // With null args the link fragment gets no arguments; the activity title
                    // becomes the choose_printer string.
                    Intent intent = GeneralUsedSettingsActivity.newIntent(getContext(), clazz.getName(),
                            getString(R.string.choose_printer), null);
                    startActivity(intent);
                }
                break;
            default:
                Log.e("demj", "default click");
                selectedType = which;
                break;
        }
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // selectedType is read when the dialog is built, so the argument must be set before show.
        // Both buttons route back to onClick.
        return new AlertDialog.Builder(getContext())
                .setSingleChoiceItems(printerTypeNames, selectedType, this)
                .setPositiveButton(R.string.title_positive, this)
                .setNegativeButton(R.string.title_negative, this)
                .create();
    }

    @Override
    public void setArguments(Bundle args) {
        super.setArguments(args);

        // args must be non-null, since getInt is called on it directly; a bundle without ARG_TYPE
        // leaves TYPE_DEFAULT.
        selectedType = args.getInt(ARG_TYPE, TYPE_DEFAULT);
    }

    /**
     * The type travels in the argument bundle, and the overridden setArguments copies it into
     * selectedType before the dialog is created.
     */
    public static PrinterTypeChooseFragment getFragment(int printerType) {
        PrinterTypeChooseFragment printerTypeChooseFragment = new PrinterTypeChooseFragment();

        Bundle args = new Bundle();

        args.putInt(ARG_TYPE, printerType);
        printerTypeChooseFragment.setArguments(args);

        return printerTypeChooseFragment;
    }

    /**
     * 显示选择打印机的界面
     *
     * @param abstractActivity  当前的activity的实例
     * @param defaultPrinterType 当前选择的打印机类型
     */
    public static void showChoosePrinterFragment(AppCompatActivity abstractActivity,
                                                 int defaultPrinterType) {
        PrinterTypeChooseFragment printerTypeChooseFragment = PrinterTypeChooseFragment.getFragment(defaultPrinterType);
        // Uses the support manager because this is an androidx DialogFragment, shown under the tag
        // printerTypeChoose.
        printerTypeChooseFragment.show(abstractActivity.getSupportFragmentManager(),
                "printerTypeChoose");
    }

    public void setPrinterSelectedListener(PrinterSelectedListener printerSelectedListener) {
        this.printerSelectedListener = printerSelectedListener;
    }

    /**
     * 注册用于打印机被选择时候触发的监听器
     */
    public static void registerPrinterSelectedListener(PrinterSelectedListener printerSelectedListener) {
        // Delegates to DeviceChooseFragment; pair each registration with
        // unregisterPrinterSelectedListener.
        DeviceChooseFragment.registerPrinterSelectedListener(printerSelectedListener);
    }

    /**
     * 取消用于打印机被选择时候触发的监听器的注册
     */
    public static void unregisterPrinterSelectedListener(PrinterSelectedListener printerSelectedListener) {
        DeviceChooseFragment.unregisterPrinterSelectedListener(printerSelectedListener);
    }
}
