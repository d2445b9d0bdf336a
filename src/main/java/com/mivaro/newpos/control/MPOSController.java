/*
 * Lays out POS receipt views off screen, turns them into bitmaps and prints them, and also passes
 * a settlement print request to NLPay. printSaleBalanceData and printStoreTicket store the
 * caller's AIDL printer and service connection in fields, inflate and fill printView, then call
 * beginPrint. beginPrint measures the view at 384 px wide, captures it as a bitmap and prints it.
 * It copies those fields to locals and resets them to null, so every print call must supply its
 * printer again. A null printer selects the PrinterManager path instead.
 */
package com.mivaro.newpos.control;

import android.app.Activity;
import android.content.Context;
import android.content.ServiceConnection;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.os.RemoteException;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.welmenix.aidl.printer.AidlPrinter;
import com.welmenix.aidl.printer.AidlPrinterListener;
import com.newland.jsums.paylib.NLPay;
import com.newland.jsums.paylib.model.QuerySettlementRequest;
import com.mivaro.newpos.BaseActivity;
import com.mivaro.newpos.R;
import com.mivaro.newpos.activity.DayBalanceActivity;
import com.mivaro.newpos.config.CacheData;
import com.mivaro.newpos.entity.ActualReturnInfoResult;
import com.mivaro.newpos.entity.RoleInfo;
import com.mivaro.newpos.entity.payment.UnionSettlementResult;
import com.mivaro.newpos.utils.CommonUtil;
import com.mivaro.newpos.utils.FunctionUtils;
import com.mivaro.newpos.utils.ParamUtil;
import com.mivaro.newpos.utils.StringUtil;
import com.mivaro.payment.printer.local.BCPrinterUtil;
import com.mivaro.payment.printer.local.UnionPrinterUtil;
import com.dorsaza.upos.sdk.printer.OnPrintResultListener;
import com.dorsaza.upos.sdk.printer.PrinterManager;
import com.dorsaza.upos.sdk.system.BaseSystemManager;

import java.lang.ref.WeakReference;
import java.math.BigDecimal;
import java.util.List;

public class MPOSController {

    private static final String TAG = "MPOSController";
    /**
     * Shared instance, created on the first getInstance call and set back to null by clear().
     */
    private static MPOSController instance = null;
    /**
     * Receipt view filled by a print method and consumed by beginPrint, which sets it back to null
     * after capturing the bitmap.
     */
    private View printView;
    /**
     * Printer service for the current job; when null, beginPrint prints through PrinterManager
     * instead.
     */
    AidlPrinter mAidlPrinter;
    /**
     * Connection the caller bound for mAidlPrinter; beginPrint unbinds it through the activity
     * once the AIDL print finishes or fails.
     */
    ServiceConnection mBcConnection;

    private MPOSController() {
    }

    /**
     * Renders printView to a bitmap and sends it to whichever printer the current job has.
     * printView must already be inflated by a print method. The activity is used for error toasts,
     * for unbinding and for closing the screen after success.
     */
    private void beginPrint(final BaseActivity context) {
        // Width is fixed at 384 px while height may grow up to 10000 px, so the bitmap is as tall
        // as the receipt content.
        printView = layoutView(printView, 384, 10000);
        Bitmap bm = loadBitmapFromView(printView);
        printView = null;
        // The printer and connection are copied into final locals before the fields are cleared,
        // so the asynchronous listener below still holds them while the singleton is ready for
        // another job.
        final AidlPrinter printer = mAidlPrinter;
        final ServiceConnection connection = mBcConnection;
        mAidlPrinter = null;
        mBcConnection = null;
        try {
            if (printer != null) {
                printer.printBitMap(0, bm, 1200, new AidlPrinterListener.Stub() {
                    @Override
                    public void onError(int error, String handlerName) throws RemoteException {
                        // The numeric error is turned into a message by BCPrinterUtil and shown.
                        // The service is also unbound on failure, so the binding does not stay
                        // open.
                        String printerError = BCPrinterUtil.getInstance().getBCPrinterError(error);
                        context.displayErrorToast(printerError);
                        context.unbindService(connection);
                    }

                    @Override
                    public void onFinish() throws RemoteException {
                        // After a successful print the paper is advanced by 3 and the service is
                        // unbound. Every screen except DayBalanceActivity is then closed.
                        printer.paperSkip(3);
                        context.unbindService(connection);
                        if (!(context instanceof DayBalanceActivity)) {
                            context.finish();
                        }
                    }
                });
            } else {
                // Fallback when no AIDL printer was passed: a new PrinterManager is initialised
                // for each job and given the same bitmap.
                PrinterManager printerManager = new PrinterManager();
                printerManager.initPrinter();
                printerManager.setBitmap(bm);
                printerManager.startPrint(new OnPrintResultListener() {
                    @Override
                    public void onPrintResult(int i) {
                        // Result code 0 counts as success. Any other code is mapped to a message
                        // by UnionPrinterUtil, and the screen stays open.
                        if(i == 0){
                            setPrinterSuccess(context);
                        }else{
                            String unionPrinterError = UnionPrinterUtil.getInstance().getUnionPrinterError(i);
                            context.displayErrorToast(unionPrinterError);
                        }
                    }
                });
            }
        } catch (Exception e) {
            // Any exception while starting the print shows the print_error text. The connection is
            // unbound only on the AIDL path, since the fallback path has no connection.
            e.printStackTrace();
            context.displayErrorToast(context.getString(R.string.print_error));
            if (printer != null) {
                context.unbindService(connection);
            }
        }
    }

    /**
     * Dropping the instance makes the next getInstance call build a fresh controller with empty
     * fields.
     */
    public static void clear() {
        if (instance != null) {
            instance = null;
        }
    }

    public static synchronized MPOSController getInstance() {
        if (instance == null) {
            instance = new MPOSController();
        }
        return instance;
    }

    /**
     * Adds the cmmdtyAmt strings of all non-null items as BigDecimal and returns the plain string.
     * Example: "12.50" and "3.5" give "16.00", since the scale follows the larger of the 0.00
     * start and each amount. A null or empty list gives "0.00". A null or non-numeric amount stops
     * the loop, and the total summed so far is returned.
     */
    private String getSum(List<ActualReturnInfoResult> list) {
        BigDecimal sum = new BigDecimal("0.00");
        try {
            if (!CommonUtil.isEmpty(list)) {
                for (ActualReturnInfoResult detail : list) {
                    if (detail != null) {
                        sum = sum.add(new BigDecimal(detail.cmmdtyAmt));
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return sum.toString();
    }

    /**
     * Measures the view with an exact width and an at-most height, then lays it out at the
     * measured size, so the view has a real width and height before it is drawn.
     */
    private View layoutView(View view, int width, int height) {
        int widthMS = View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY);
        int heightMS = View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.AT_MOST);
        view.measure(widthMS, heightMS);
        view.layout(0, 0, view.getMeasuredWidth(), view.getMeasuredHeight());
        return view;
    }

    /**
     * Draws an already laid-out view onto a new RGB_565 bitmap of the view's current size. The
     * canvas is filled white first, so areas the view leaves transparent print as white. A view
     * with zero width or height makes Bitmap.createBitmap throw, which is why beginPrint lays the
     * view out first.
     */
    public static Bitmap loadBitmapFromView(View view) {
        int w = view.getWidth();
        int h = view.getHeight();
        Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.RGB_565);
        WeakReference<Bitmap> weak = new WeakReference<>(bitmap);
        Bitmap mBitmap = weak.get();
        // 利用bitmap生成画布
        Canvas canvas = new Canvas(mBitmap);
        canvas.drawColor(Color.WHITE);
        // 把view展示到画布canvas上
        view.layout(0, 0, w, h);
        view.draw(canvas);
        return mBitmap;
    }

    /**
     * Success handler for the PrinterManager path: it logs out of the device service through
     * BaseSystemManager and closes the screen unless it is DayBalanceActivity. Any exception is
     * only printed.
     */
    private void setPrinterSuccess(BaseActivity context) {
        try {
            BaseSystemManager.getInstance().deviceServiceLogout();
            if(!(context instanceof DayBalanceActivity)){
                context.finish();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    /**
     * 打印每日结账
     */
    public void printSaleBalanceData(final BaseActivity context, final String dateStr, final String saleNum, final String saleAmount, final String backNum, final String backAmount, AidlPrinter aidlPrinter, ServiceConnection connection) {
        // Fills the day-balance layout with the given strings and the selected shop's name and
        // code, then prints. aidlPrinter and connection may be null, which sends the job to
        // PrinterManager.
        mBcConnection = connection;
        mAidlPrinter = aidlPrinter;

        printView = LayoutInflater.from(context).inflate(R.layout.ticket_day_balance, null);
        TextView txtTitleDataTime = (TextView) printView.findViewById(R.id.textview_value_date);
        TextView storeName = (TextView) printView.findViewById(R.id.tv_store_name);
        TextView storeNum = (TextView) printView.findViewById(R.id.tv_store_num);
        TextView saleNumber = (TextView) printView.findViewById(R.id.tv_sale_num);
        TextView saleAmountTxt = (TextView) printView.findViewById(R.id.tv_sale_amount);
        TextView backNumTxt = (TextView) printView.findViewById(R.id.tv_refund_num);
        TextView backAmountTxt = (TextView) printView.findViewById(R.id.tv_refund_amount);
        txtTitleDataTime.setText(dateStr);
        storeName.setText(StringUtil.nullToString(ParamUtil.getSlectedShopCodeDesc(context)));
        storeNum.setText(StringUtil.nullToString(ParamUtil.getSlectedShopCode(context)));
        saleNumber.setText(saleNum);
        saleAmountTxt.setText(saleAmount);
        backNumTxt.setText(backNum);
        backAmountTxt.setText(backAmount);
        beginPrint(context);
    }

    // 打印小票
    public void printStoreTicket(Context context, List<ActualReturnInfoResult> list, AidlPrinter aidlPrinter, ServiceConnection bcServiceConnection) {
        // Builds the ticket from the items in list and prints it. Header fields come only from the
        // first item, so list must hold at least one entry, because list.get(0) throws on an empty
        // list.
        mAidlPrinter = aidlPrinter;
        mBcConnection = bcServiceConnection;
        printView = LayoutInflater.from(context).inflate(R.layout.store_ticket_landi, null);
        Bitmap barPhoto;
        ImageView barcodeIv = (ImageView) printView.findViewById(R.id.barcodeImage);
        TextView orderIdTv = (TextView) printView.findViewById(R.id.orderIdTV);
        ActualReturnInfoResult info = list.get(0);
        // Without a custNum, the barcode encodes only the order id, drawn 400 by 80 in an
        // ImageView widened to 424 by 80, under the OMS单号 label. With a custNum, the barcode and
        // the 退货单号 label use orderId*custNum, and the barcode is drawn 780 wide.
        if (TextUtils.isEmpty(info.custNum)) {
            barPhoto = FunctionUtils.createBarImage(info.orderId, 400, 80);
            LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) barcodeIv.getLayoutParams();
            lp.width = 424;
            lp.height = 80;
            barcodeIv.setLayoutParams(lp);
            orderIdTv.setText("OMS单号：" + info.orderId);
        } else {
            orderIdTv.setText("退货单号：" + info.orderId + "*" + info.custNum);
            barPhoto = FunctionUtils.createBarImage(info.orderId + "*" + info.custNum, 780, 80);
        }

        BitmapDrawable bd = new BitmapDrawable(context.getResources(), barPhoto);
        barcodeIv.setBackground(bd);

        // roleInfo must not be null here, because its storeName is read without a check.
        RoleInfo roleInfo = CacheData.getRoleInfo(context);
        TextView storeNameTv = (TextView) printView.findViewById(R.id.storeName);
        storeNameTv.setText(roleInfo.storeName);

        TextView customerTv = (TextView) printView.findViewById(R.id.customerTV);
        TextView timeTv = (TextView) printView.findViewById(R.id.time);
        TextView shouyinTv = (TextView) printView.findViewById(R.id.shouyinTV);

        TextView shouldPayPriceTv = (TextView) printView.findViewById(R.id.shouldPayPriceTV);

        customerTv.setText(info.documentMakerName + ", 您好");
        timeTv.setText(info.documentMakerSubTime);
        shouyinTv.setText("营业员：" + info.documentMakerEmpNo);
        shouldPayPriceTv.setText(getSum(list));

        ListView listView = (ListView) printView.findViewById(R.id.listview);
        listView.setAdapter(new StoreTicketAdapter(context, list));
        // context must be a BaseActivity or this cast throws ClassCastException.
        beginPrint((BaseActivity) context);
    }

    // 打印票据的列表适配器
    public static class StoreTicketAdapter extends BaseAdapter {

        private Context activity;
        private List<ActualReturnInfoResult> list;

        public StoreTicketAdapter(Context context, List<ActualReturnInfoResult> items) {
            this.list = items;
            this.activity = context;
        }

        /**
         * The list has one more row than there are items, because row 0 is the column header.
         * Example: two items give a count of 3, with rows 1 and 2 showing items 0 and 1.
         */
        @Override
        public int getCount() {
            return list.size() + 1;
        }

        @Override
        public Object getItem(int position) {
            return list.get(position);
        }

        @Override
        public long getItemId(int position) {
            return 0;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // A new row view is inflated on every call; convertView is not reused.
            View view = LayoutInflater.from(activity).inflate(R.layout.item_store_ticket, parent, false);
            TextView cmmdtyCodeTV = (TextView) view.findViewById(R.id.cmmdtyCodeTV);
            TextView salePriceTV = (TextView) view.findViewById(R.id.salePriceTV);
            TextView numTV = (TextView) view.findViewById(R.id.numTV);
            TextView amountTV = (TextView) view.findViewById(R.id.amountTV);
            TextView memoTV = (TextView) view.findViewById(R.id.memoTV);
            if (position == 0) {
                cmmdtyCodeTV.setText("商品编码");
                salePriceTV.setText("单价");
                numTV.setText("数量");
                amountTV.setText("金额");
            } else {
                final ActualReturnInfoResult result = list.get(position - 1);
                cmmdtyCodeTV.setText("[" + result.cmmdtyCode + "]");
                salePriceTV.setText(result.cmmdtyPrice);
                numTV.setText(result.cmmdtyQty);
                amountTV.setText(result.cmmdtyAmt);
                // The reason line is made visible only for items with a non-empty reason.
                if (!TextUtils.isEmpty(result.reason)) {
                    memoTV.setVisibility(View.VISIBLE);
                    memoTV.setText("原因:" + result.reason);
                }
            }
            return view;
        }
    }

    /**
     * Sends a settlement print request to NLPay, built from the access key id, merchant number and
     * signature data carried in the server result. The activity is passed through to
     * printSettleInfo.
     */
    public void settlement(Activity activity, UnionSettlementResult.UnionSettlement result) {
        NLPay payService = NLPay.getInstance();
        QuerySettlementRequest request = new QuerySettlementRequest();
        request.setAppAccessKeyId(result.appAccessKeyId);
        request.setMrchNo(result.mrchNo);
        request.setSignature(result.signData);
        payService.printSettleInfo(activity, request);
    }

}
