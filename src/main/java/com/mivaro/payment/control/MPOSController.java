/*
 * Builds receipt images from order data and prints them on the terminal printer, and hands
 * payment, refund, cancel, settlement, bill-query and print requests to the NLPay payment library.
 * The two layout methods inflate a receipt layout into the shared printView field, fill it from
 * the order, and then call beginPrint, which measures that view, captures it as a bitmap and sends
 * it to a printer. After a successful first print, the print callback can re-enter newPrintLayout
 * through the singleton to print a second copy, which overwrites printView. The payment methods
 * copy fields from a result object into an NLPay request, including its signature, and launch it
 * against the given Activity. queryBill returns its outcome through the caller's Handler: it
 * verifies the returned bill's signature and then sends it back to NLPay for printing.
 */
package com.mivaro.payment.control;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.RemoteException;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.welmenix.aidl.printer.AidlPrinter;
import com.welmenix.aidl.printer.AidlPrinterListener;
import com.google.gson.Gson;
import com.newland.jsums.paylib.NLPay;
import com.newland.jsums.paylib.model.CancelRequest;
import com.newland.jsums.paylib.model.ConsumeRequest;
import com.newland.jsums.paylib.model.NLBillInfo;
import com.newland.jsums.paylib.model.NLResult;
import com.newland.jsums.paylib.model.NormalPrintRequest;
import com.newland.jsums.paylib.model.PrintRequest;
import com.newland.jsums.paylib.model.QueryBillInfoRequest;
import com.newland.jsums.paylib.model.QuerySettlementRequest;
import com.newland.jsums.paylib.model.RefundRequest;
import com.newland.jsums.paylib.model.ResultData;
import com.newland.jsums.paylib.utils.SignUtils;
import com.mivaro.framework.dao.PreferencesHelper;
import com.mivaro.payment.BaseActivity;
import com.mivaro.payment.R;
import com.mivaro.payment.adapter.PrintAdapter;
import com.mivaro.payment.adapter.PrintAdapterNew;
import com.mivaro.payment.config.CacheData;
import com.mivaro.payment.config.UnionKey;
import com.mivaro.payment.entity.OrderHeadInfoBean;
import com.mivaro.payment.entity.PaymentInfoBean;
import com.mivaro.payment.entity.Receipt;
import com.mivaro.payment.entity.ReceiptOrderBean;
import com.mivaro.payment.entity.SettlementInfoBean;
import com.mivaro.payment.printer.CommonPrinterUtil;
import com.mivaro.payment.printer.local.BCPrinterUtil;
import com.mivaro.payment.printer.local.UnionPrinterUtil;
import com.mivaro.payment.printer.net.NetPrinterUtil;
import com.mivaro.payment.processor.result.MPosConsumeResult;
import com.mivaro.payment.processor.result.UnionSettlementResult;
import com.mivaro.payment.utils.FunctionUtils;
import com.mivaro.payment.utils.StringUtil;
import com.mivaro.payment.utils.ToastUtils;
import com.dorsaza.upos.sdk.printer.OnPrintResultListener;
import com.dorsaza.upos.sdk.printer.PrinterManager;
import com.dorsaza.upos.sdk.system.BaseSystemManager;

import java.io.ByteArrayOutputStream;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * MPOS操作控制类
 */
public class MPOSController {
	private final String TAG = "MPOSController";
	/**
	 * Lazily created singleton that holds the last inflated receipt view; clear() drops it so the
	 * next getInstance() starts with no view.
	 */
	private static MPOSController instance;
	// 第一次打印小票
	public static final int FIRST_PRINT_TIMES = 0;
	// 第二次打印小票
	public static final int SECOND_PRINT_TIMES = 1;
	/**
	 * Receipt view built by printLayout or newPrintLayout and read by beginPrint; it must be set
	 * before beginPrint runs, and each new layout call replaces it.
	 */
	private View printView;
	private Handler mHandler;
	private AidlPrinter mAidlPrinter;

	private MPOSController() {
	}

	/**
	 * Synchronized so two threads calling at once cannot create two controllers and split the
	 * shared printView state.
	 */
	public static synchronized MPOSController getInstance() {
		if (instance == null) {
			instance = new MPOSController();
		}
		return instance;
	}

	/**
	 * 打印布局
	 *
	 * @param QRContent      二维码
	 * @param list           列表
	 * @param total          总价
	 * @param yingfu         应付
	 * @param youhui         优惠
	 */
	public void printLayout(final BaseActivity context, String QRContent,
							List<Map<String, String>> list, String total, String yingfu,
							String youhui) {
		// Renders QRContent as a QR bitmap that fills the receipt's QR image slot.
		Bitmap qrImage = FunctionUtils.createQRImage(context, QRContent);
		LayoutInflater inflater = LayoutInflater.from(context);
		// Inflated with no parent, so the view is never attached to a window and is only used to
		// draw a bitmap for printing.
		printView = inflater.inflate(R.layout.payment_print, null);
		ImageView qrCodeImg = (ImageView) printView.findViewById(R.id.qrImage);
		qrCodeImg.setImageBitmap(qrImage);
		TextView storeName = (TextView) printView.findViewById(R.id.storeName);
		TextView time = (TextView) printView.findViewById(R.id.time);
		TextView totalPriceTV = (TextView) printView.findViewById(R.id.totalPriceTV);
		TextView youhuiPrice = (TextView) printView.findViewById(R.id.youhuiPriceTV);
		TextView realPrice = (TextView) printView.findViewById(R.id.realPriceTV);
		storeName.setText(CacheData.getRoleInfo(context).storeName);
		SimpleDateFormat simpleDateFormat = new SimpleDateFormat(
				"yyyy-MM-dd HH:mm:ss");// 设置日期格式
		time.setText("订单时间: " + simpleDateFormat.format(new Date()));
		totalPriceTV.setText(total);
		youhuiPrice.setText(youhui);
		realPrice.setText(yingfu);
		ListView printList = (ListView) printView.findViewById(R.id.listview);
		printList.setAdapter(new PrintAdapter(context, list));
		// Passes no order and a print count of 1, so a successful print goes to the logout branch
		// in beginPrint and never triggers a second copy.
		beginPrint(context, null, 1);
	}

	/**
	 * 根据订单信息生成小票；已安装工行收单应用时返回小票视图，否则直接打印并返回null
	 *
	 * @param context
	 * @param receiptOrder
	 * @param printType
	 * @return
	 */

    public View newPrintLayout(final BaseActivity context, ReceiptOrderBean receiptOrder, int printType){
        // The stored "IMClerk" preference selects between two receipt layouts, and the same flag
        // later decides whether the phone row is filled and how PrintAdapterNew builds the item
        // rows.
        boolean isDoNewNetPrint = NetPrinterUtil.isDoNewNetPrint(new PreferencesHelper(context, "IMClerk"));
        if (isDoNewNetPrint) {
            printView = LayoutInflater.from(context).inflate(R.layout.payment_print_new_landi_2, null);
        }else{
            printView = LayoutInflater.from(context).inflate(R.layout.payment_print_new_landi, null);
        }
        String qrCode = receiptOrder.getOrderHeadInfo().getQrCodeYi();
        Bitmap qrImage = FunctionUtils.createQRImage(context, qrCode);
        ImageView qrCodeImg = (ImageView) printView.findViewById(R.id.qrImage);
        ImageView logoImage = (ImageView) printView.findViewById(R.id.img_logo);
        // The logo depends on the order's business type, and type "7" also gets a fixed 120-pixel
        // logo height.
        logoImage.setImageResource(CommonPrinterUtil.getInstance().getImg(receiptOrder.getOrderHeadInfo().getBizType()));
        if (receiptOrder.getOrderHeadInfo().getBizType().equals("7")) {
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) logoImage.getLayoutParams();
            layoutParams.height = 120;
            logoImage.setLayoutParams(layoutParams);
        }
        qrCodeImg.setImageBitmap(qrImage);
        ImageView barcodeImage = (ImageView) printView.findViewById(R.id.barcodeImage);
        OrderHeadInfoBean orderHeadInfoBO = receiptOrder.getOrderHeadInfo();
        SettlementInfoBean settlementInfoBO = receiptOrder.getSettlementInfo();
        PaymentInfoBean paymentInfoBO = null;
        // The first payment entry fills the main payment row; if the list is null or empty,
        // paymentInfoBO stays null and that row keeps its layout defaults.
        if (judgePaymentInfoSize(receiptOrder)) {
            paymentInfoBO = receiptOrder.getPaymentInfo().get(0);
        }
        //取货码信息
        String takeCode="";
        RelativeLayout xianjinName2RL = (RelativeLayout) printView.findViewById(R.id.xianjinName2RL);
        // A second payment entry, present only when the list has more than one item, shows the
        // otherwise hidden second payment row.
        if (judgePaymentInfo(receiptOrder)) {
            PaymentInfoBean paymentInfoBO2;
            paymentInfoBO2 = receiptOrder.getPaymentInfo().get(1);
            //如果有第二种支付方式，显示xianjinName2RL
            xianjinName2RL.setVisibility(View.VISIBLE);
            TextView xianjinName2 = (TextView) printView.findViewById(R.id.xianjinName2);
            TextView xianjinPrice2 = (TextView) printView.findViewById(R.id.xianjinPriceTV2);
            xianjinName2.setText(paymentInfoBO2.getPaymentName() + "：");
            xianjinPrice2.setText(StringUtil.getDoubleMoney(Double.valueOf(paymentInfoBO2.getPaymentAmount())));
        }
        String barCode = "";
        // The barcode uses the order code and falls back to the pay order id when the order code
        // is empty; both are drawn 360 by 60 pixels.
        if (orderHeadInfoBO != null) {
            barCode = orderHeadInfoBO.getOrderCode();
            takeCode = orderHeadInfoBO.getPickUpCode();
            String orderId = orderHeadInfoBO.getPayOrderId();
            if (TextUtils.isEmpty(barCode)) {
                barcodeImage.setImageBitmap(FunctionUtils.createBarImage(orderId, 360, 60));
            }else{
                barcodeImage.setImageBitmap(FunctionUtils.createBarImage(barCode, 360, 60));
            }
        }
        //如果取货码有数据则显示
        if (!TextUtils.isEmpty(takeCode)) {
            ((LinearLayout) printView.findViewById(R.id.ll_pick_up_code)).setVisibility(View.VISIBLE);
            ((ImageView) printView.findViewById(R.id.pick_up_code_iv)).setImageBitmap(FunctionUtils.createBarImage(takeCode, 360, 80));
            ((TextView) printView.findViewById(R.id.pick_up_code_tv)).setText("提货码：" + takeCode);
        }
        ((TextView) printView.findViewById(R.id.storeName)).setText(CacheData.getRoleInfo(context).storeName);
        TextView orderIdTV = (TextView) printView.findViewById(R.id.orderIdTV);
        TextView lastLineTV = (TextView) printView.findViewById(R.id.lastLineTV);
        TextView customerTV = (TextView) printView.findViewById(R.id.customerTV);
        TextView tihuoTV = (TextView) printView.findViewById(R.id.tihuoView);
        TextView time = (TextView) printView.findViewById(R.id.time);
        TextView shouyinTV = (TextView) printView.findViewById(R.id.shouyinTV);
        TextView phoneTV = (TextView) printView.findViewById(R.id.phoneTV);
        TextView paymentSourceTV = (TextView) printView.findViewById(R.id.tv_counter_pay_flag);
        TextView totalPriceTV = (TextView) printView.findViewById(R.id.totalPriceTV);
        TextView youhuiPriceTV = (TextView) printView.findViewById(R.id.youhuiPriceTV);
        RelativeLayout youhuiRL = (RelativeLayout) printView.findViewById(R.id.youhuiRL);
        RelativeLayout yongquanRL = (RelativeLayout) printView.findViewById(R.id.yongquanRL);
        RelativeLayout jifenRL = (RelativeLayout) printView.findViewById(R.id.jifenRL);
        RelativeLayout yunfeiRL = (RelativeLayout) printView.findViewById(R.id.yunfeiRL);
        RelativeLayout fanquanRL = (RelativeLayout) printView.findViewById(R.id.fanquanRL);
        TextView yongquanPriceTV = (TextView) printView.findViewById(R.id.yongquanPriceTV);
        TextView jifenPriceTV = (TextView) printView.findViewById(R.id.jifenPriceTV);
        TextView yunfeiPriceTV = (TextView) printView.findViewById(R.id.yunfeiPriceTV);
        TextView yingfuPriceTV = (TextView) printView.findViewById(R.id.yingfuPriceTV);
        TextView xianjinName = (TextView) printView.findViewById(R.id.xianjinName);
        TextView xianjinPriceTV = (TextView) printView.findViewById(R.id.xianjinPriceTV);
        TextView fanquanPriceTV = (TextView) printView.findViewById(R.id.fanquanPriceTV);
        TextView tip1TV = (TextView) printView.findViewById(R.id.tip1TV);
        TextView tip2TV = (TextView) printView.findViewById(R.id.tip2TV);
        TextView tip3TV = (TextView) printView.findViewById(R.id.tip3TV);
        // Print type 1 is the merchant copy: it hides the customer greeting, QR code, barcode,
        // order id, last line and the three tips, but leaves the amounts and item list visible.
        if (printType == 1) {// 商户联
            tihuoTV.setText("商户联");
            customerTV.setVisibility(View.GONE);
            qrCodeImg.setVisibility(View.GONE);
            barcodeImage.setVisibility(View.GONE);
            orderIdTV.setVisibility(View.GONE);
            lastLineTV.setVisibility(View.GONE);
            tip1TV.setVisibility(View.GONE);
            tip2TV.setVisibility(View.GONE);
            tip3TV.setVisibility(View.GONE);
        }
        orderIdTV.setText("订单号：" + orderHeadInfoBO.getPayOrderId());
        customerTV.setText(StringUtil.nullToString(orderHeadInfoBO.getKhname()) + ", 您好");
        time.setText("订单时间：" + StringUtil.getDate(orderHeadInfoBO.getOrderDate()) + " " + StringUtil.getTime(orderHeadInfoBO.getOrderTime()));
        shouyinTV.setText("收 银 员：" + StringUtil.nullToString(orderHeadInfoBO.getCashierCode()));
        // The phone row is only used by the older layout; with the new net-print layout it is left
        // as inflated.
        if (!isDoNewNetPrint) {
            if (TextUtils.isEmpty(orderHeadInfoBO.getStorePhone())) {
                phoneTV.setVisibility(View.GONE);
            } else {
                phoneTV.setText("联系方式：" + StringUtil.nullToString(orderHeadInfoBO.getStorePhone()));
            }
        }
        // The payment source label is shown only when it has text; otherwise it keeps its layout
        // visibility.
        if (!TextUtils.isEmpty(orderHeadInfoBO.getPaymentSource())) {
            paymentSourceTV.setText(orderHeadInfoBO.getPaymentSource());
            paymentSourceTV.setVisibility(View.VISIBLE);
        }
        totalPriceTV.setText(StringUtil.getDecimalNum(settlementInfoBO.getTotal()));
        // Each optional amount row is hidden when its value formats to "0.00"; for example, a
        // discount of 0 gives "0.00" and removes the discount row, while 5 shows 5 formatted to
        // two decimals.
        if (StringUtil.getDecimalNum(settlementInfoBO.getDiscount()).equals("0.00")) {
            youhuiRL.setVisibility(View.GONE);
        } else {
            youhuiPriceTV.setText(StringUtil.getDecimalNum(settlementInfoBO.getDiscount()));
        }
        if (StringUtil.getDecimalNum(settlementInfoBO.getCoupons()).equals("0.00")) {
            yongquanRL.setVisibility(View.GONE);
        } else{
            yongquanPriceTV.setText(StringUtil.getDecimalNum(settlementInfoBO.getCoupons()));
        }
        if (StringUtil.getDecimalNum(settlementInfoBO.getPoints()).equals("0.00")) {
            jifenRL.setVisibility(View.GONE);
        } else {
            jifenPriceTV.setText(StringUtil.getDecimalNum(settlementInfoBO.getPoints()));
        }
        if (StringUtil.getDecimalNum(settlementInfoBO.getTransportPrice()).equals("0.00")) {
            yunfeiRL.setVisibility(View.GONE);
        } else{
            yunfeiPriceTV.setText(StringUtil.getDecimalNum(settlementInfoBO.getTransportPrice()));
        }
        yingfuPriceTV.setText(StringUtil.getDecimalNum(settlementInfoBO.getActual()));
        // Skipped when there is no payment entry, which leaves the main payment name and amount
        // unset.
        if (paymentInfoBO != null) {
            xianjinName.setText(paymentInfoBO.getPaymentName() + "：");
            xianjinPriceTV.setText(StringUtil.getDoubleMoney(Double.valueOf(paymentInfoBO.getPaymentAmount())));
        }
        if (StringUtil.getDecimalNum(settlementInfoBO.getReturnVoucher()).equals("0.00")) {
            fanquanRL.setVisibility(View.GONE);
        } else {
            fanquanPriceTV.setText(StringUtil.getDecimalNum(settlementInfoBO.getReturnVoucher()));
        }
        tip1TV.setText(orderHeadInfoBO.getQrCodeYiDescription());
        tip3TV.setText(orderHeadInfoBO.getElecInvoiceRemark());
        ListView printList = (ListView) printView.findViewById(R.id.listview);
        PrintAdapterNew mAdapter = new PrintAdapterNew(context, receiptOrder,
                printType, isDoNewNetPrint);
        printList.setAdapter(mAdapter);
        // If the package "com.icbc.smartpos.bankpay" is installed, the finished view is returned
        // unprinted for the caller to print; otherwise it is printed here and null is returned.
        if (FunctionUtils.isAvilible(context, "com.icbc.smartpos.bankpay")) {
            return printView;
        }
        beginPrint(context, receiptOrder, printType);
        return null;
    }

	/**
	 * True only when the order has at least two payment entries, which makes get(1) valid.
	 */
	private boolean judgePaymentInfo(ReceiptOrderBean takeoutOrderBO) {

		if (takeoutOrderBO.getPaymentInfo() != null
				&& takeoutOrderBO.getPaymentInfo().size() > 1) {
			return true;
		}
		return false;
	}

	/**
	 * True only when the order has at least one payment entry, which makes get(0) valid.
	 */
	private boolean judgePaymentInfoSize(ReceiptOrderBean takeoutOrderBO) {

		if (takeoutOrderBO.getPaymentInfo() != null
				&& takeoutOrderBO.getPaymentInfo().size() > 0) {
			return true;
		}
		return false;
	}

	/**
	 * 清空MPOSController
	 */
	public static void clear() {

		// Only drops the static reference; a caller that still holds the old controller can keep
		// using it and its printView.
		if (instance != null) {
			instance = null;
		}
	}

	/**
	 * 开始打印
	 *
	 * @param baseActivity
	 * @param receiptOrder
	 * @param printTimes
	 */
	private void beginPrint(final BaseActivity baseActivity,
							final ReceiptOrderBean receiptOrder, final int printTimes) {
		// The detached view has never been measured, so it is laid out at 384 wide with 10000 as
		// the height bound before loadBitmapFromView captures it into a bitmap.
		CommonPrinterUtil.getInstance().layoutView(printView, 384, 10000);
		final Bitmap printBtp = CommonPrinterUtil.getInstance().loadBitmapFromView(
				printView);
		try {
			// When an AIDL printer is set, the bitmap goes to it and errors are shown as toasts;
			// otherwise the PrinterManager path below is used.
			if (null != mAidlPrinter) {
				mAidlPrinter.printBitMap(0, printBtp, 1200,
						new AidlPrinterListener.Stub() {

							@Override
							public void onError(int errorCode, String printInfo)
									throws RemoteException {
								String result = BCPrinterUtil.getInstance()
										.getBCPrinterError(errorCode);
								ToastUtils.showToast(baseActivity, result);
							}

							@Override
							public void onFinish() throws RemoteException {
								// Feeds paper by 3 after the AIDL print finishes so the receipt
								// clears the cutter.
								mAidlPrinter.paperSkip(3);
							}
						});
			} else {
				// The PrinterManager is initialised, given the captured bitmap and started, in
				// that order, and the result arrives in the callback.
				PrinterManager pm = new PrinterManager();
				pm.initPrinter();
				pm.setBitmap(printBtp);

				pm.startPrint(new OnPrintResultListener() {
					@Override
					public void onPrintResult(int ret) {
						if (ret == 0) {//打印成功
							//判断用户是否设置了打印两份小票
							if (printTimes == 0) {
								PreferencesHelper mPreferencesHelper = new PreferencesHelper(baseActivity, "IMClerk");
								boolean boolean1 = mPreferencesHelper.getBoolean("print_twice", false);
								if (boolean1) {
									MPOSController.getInstance().newPrintLayout(baseActivity, receiptOrder, SECOND_PRINT_TIMES);
								}
							}else {
								// Logging out of the device service after the last copy releases
								// the terminal; any failure is only printed to the stack trace.
								try {
									BaseSystemManager.getInstance().deviceServiceLogout();
								} catch (Exception e) {
									e.printStackTrace();
								}
							}
						}else {//打印失败
							// A nonzero result code is mapped to a readable message and shown
							// through the activity's error toast.
							String errorMgs = UnionPrinterUtil.getInstance().getUnionPrinterError(ret);
							baseActivity.displayErrorToast(errorMgs);
						}
					}
				});
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	public void setHandler(Handler handler) {
		mHandler = handler;
	}

	/**
	 * Converts bytes to lowercase hex, two characters per byte. For example, {0x0A, (byte) 0xFF}
	 * becomes "0aff". A null or empty array returns null, not "".
	 */
	public static String bytesToHexString(byte[] src) {
		StringBuilder stringBuilder = new StringBuilder("");
		if (src == null || src.length <= 0) {
			return null;
		}
		for (int i = 0; i < src.length; i++) {
			// Masking with 0xFF turns a negative byte such as -1 into 255, so it prints as "ff"
			// rather than a sign-extended value.
			int v = src[i] & 0xFF;
			String hv = Integer.toHexString(v);
			// Values below 16 give a single hex digit, so a leading 0 keeps every byte at two
			// characters; for example, 10 becomes "0a".
			if (hv.length() < 2) {
				stringBuilder.append(0);
			}
			stringBuilder.append(hv);
		}
		return stringBuilder.toString();
	}

	/**
	 * Builds a list of JSON print lines for NLPay's normal print, where type "0" is text, "1" is
	 * the logo as hex and "3" is QR content. The request is sent once the list is complete.
	 */
	public void qrcodePrint(Activity context, String code) {
		NLPay nlPay = NLPay.getInstance();
		NormalPrintRequest request = new NormalPrintRequest();
		request.setAppAccessKeyId("YOUR_APP_ACCESS_KEY_ID");
		request.setMrchNo("YOUR_MERCHANT_NO");
		ArrayList<String> list = new ArrayList<String>();
		try {
			//印间距
			JSONObject jsonJG = new JSONObject();
			jsonJG.put("type", "0");
			jsonJG.put("content", "\n\n");
			//印logo
			JSONObject jsonLogo = new JSONObject();
			jsonLogo.put("type", "1");
			Bitmap bitmap = BitmapFactory.decodeResource(context.getResources(), R.mipmap.logo_ebuy);
			ByteArrayOutputStream baos = new ByteArrayOutputStream();
			// The logo is compressed to JPEG at quality 80 and its bytes are hex-encoded so they
			// can travel as a JSON string.
			bitmap.compress(Bitmap.CompressFormat.JPEG, 80, baos);
			byte[] bitmapBytes = baos.toByteArray();
			jsonLogo.put("content", bytesToHexString(bitmapBytes));
			//二维码
			JSONObject jsonObject = new JSONObject();
			jsonObject.put("type", "3");
			jsonObject.put("content", code);

			JSONObject jsonStore = new JSONObject();
			jsonStore.put("type", "0");
			jsonStore.put("content", "\n" + CacheData.getRoleInfo(context).storeName + "\n\n凭此二维码至收银台打印发票\n\n\n");

			//打印时间
			JSONObject jsonTime = new JSONObject();
			jsonTime.put("type", "0");
			String time = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
			jsonTime.put("content", "订单时间: " + time);
			// The printed order follows this add order, not the build order: spacing, logo, store
			// text, QR code, spacing, time, then trailing spacing.
			list.add(jsonJG.toString());
			list.add(jsonLogo.toString());
			list.add(jsonStore.toString());
			list.add(jsonObject.toString());
			//时间前的间距
			JSONObject jsonJGTime = new JSONObject();
			jsonJGTime.put("type", "0");
			jsonJGTime.put("content", "\n\n\n\n");
			list.add(jsonJGTime.toString());
			list.add(jsonTime.toString());
			//印间距
			JSONObject jsonJGWei = new JSONObject();
			jsonJGWei.put("type", "0");
			jsonJGWei.put("content", "\n\n\n\n\n\n\n\n");
			list.add(jsonJGWei.toString());
			request.setContents(list);//添加打印数据
			nlPay.normalPrint(context, request);
		} catch (JSONException e) {
			e.printStackTrace();
		}
	}

	/**
	 * Sends the settlement's key id, merchant number and signature to NLPay to print settlement
	 * information.
	 */
	public void settlement(Activity context, UnionSettlementResult.UnionSettlement settlementInfo) {
		NLPay nlPay = NLPay.getInstance();
		QuerySettlementRequest request = new QuerySettlementRequest();
		request.setAppAccessKeyId(settlementInfo.appAccessKeyId);
		request.setMrchNo(settlementInfo.mrchNo);
		request.setSignature(settlementInfo.signData);
		nlPay.printSettleInfo(context, request);
	}

	/**
	 * Copies the consume parameters and their signature into a ConsumeRequest and starts the
	 * payment through NLPay from the given Activity.
	 */
	public void payConsumeUnionPay(Activity context, MPosConsumeResult.MPosConsumeIn consume) {
		NLPay nlPay = NLPay.getInstance();
		ConsumeRequest request = new ConsumeRequest();
		request.setAppAccessKeyId(consume.appAccessKeyId);
		request.setMrchNo(consume.mrchNo);// 设置商户号
		request.setCurrency(consume.currency);
		request.setAmount(consume.amount);
		request.setExtOrderNo(consume.extOrderNo);
		request.setExt01(consume.ext01);
		request.setExt02(consume.ext02);
		request.setExt03(consume.ext03);
		request.setExt05(consume.ext05);
		request.setSignature(consume.signData);
		nlPay.consume(context, request);
	}

	/**
	 * Same as a consume request but built as a RefundRequest; it sets no currency.
	 */
	public void refundUnionPay(Activity context, MPosConsumeResult.MPosConsumeIn consume) {
		NLPay nlPay = NLPay.getInstance();
		RefundRequest request = new RefundRequest();
		request.setAppAccessKeyId(consume.appAccessKeyId);
		request.setMrchNo(consume.mrchNo);
		request.setExtOrderNo(consume.extOrderNo);
		request.setAmount(consume.amount);
		request.setExt01(consume.ext01);
		request.setExt02(consume.ext02);
		request.setExt03(consume.ext03);
		request.setExt05(consume.ext05);
		request.setSignature(consume.signData);
		nlPay.refund(context, request);
	}

	/**
	 * Cancels by external order number and ext fields; unlike consume and refund, it sends no
	 * amount or currency.
	 */
	public void cancelUnionPay(Activity context, MPosConsumeResult.MPosConsumeIn consume) {
		NLPay nlPay = NLPay.getInstance();
		CancelRequest mRequest2 = new CancelRequest();
		mRequest2.setAppAccessKeyId(consume.appAccessKeyId);
		mRequest2.setMrchNo(consume.mrchNo);
		mRequest2.setExtOrderNo(consume.extOrderNo);
		mRequest2.setExt01(consume.ext01);
		mRequest2.setExt02(consume.ext02);
		mRequest2.setExt03(consume.ext03);
		mRequest2.setExt05(consume.ext05);
		mRequest2.setSignature(consume.signData);
		nlPay.cancel(context, mRequest2);
	}

	/**
	 * Queries a bill and reports problems through the caller's Handler, so toasts run on that
	 * handler's thread, not the calling one.
	 */
	public void queryBill(final Activity activity, Receipt receipt,
						  final Handler handler) {
		NLPay nlPay = NLPay.getInstance();
		QueryBillInfoRequest request = new QueryBillInfoRequest();
		request.setAppAccessKeyId(receipt.appAccessKeyId);
		request.setMrchNo(receipt.mrchNo);
		request.setExtOrderNo(receipt.extOrderNo);
		request.setOrderNo(receipt.orderNo);
		request.setSignature(receipt.signData);
		try {
			// The query result is returned here directly and processed right away by handleRslt.
			NLResult result = nlPay.queryBillInfo(activity, request);
			handleRslt(result, activity, receipt, handler);
		} catch (Exception e) {
			e.printStackTrace();
			// Any failure in the query or its handling shows the generic print-error string
			// instead of the cause.
			final String errorInfo = activity.getString(R.string.print_error);
			handler.post(new Runnable() {

				@Override
				public void run() {
					ToastUtils.showToast(activity, errorInfo);
				}
			});
		}
	}

	/**
	 * Only result code 6000 with data present counts as success; every other case shows a toast
	 * with the code and the returned message.
	 */
	private void handleRslt(NLResult mNLResult, final Activity activity,
							Receipt receipt, final Handler handler) {
		StringBuilder sb = new StringBuilder();
		sb.append("返回码：" + mNLResult.getResultCode() + " \n");
		if (mNLResult.getResultCode() == 6000 && mNLResult.getData() != null) {
			ResultData result = mNLResult.getData();
			// The returned data is accepted only if its signature checks out against
			// UnionKey.UNION_KEY; on failure, a signature-check toast is shown and nothing is
			// printed.
			boolean verifyRet = SignUtils.verifySignData(UnionKey.UNION_KEY,
					result, mNLResult.getSignData());
			if (verifyRet) {
				sb.append("订单信息：" + result.toString() + "\n");
				// The verified data is cast to NLBillInfo, so a different ResultData subtype would
				// throw here and end up in queryBill's catch.
				showBillInfo((NLBillInfo) result, activity, receipt);
			} else {
				handler.post(new Runnable() {

					@Override
					public void run() {
						ToastUtils.showToast(activity, "验签失败");
					}
				});
			}
		} else {
			// 失败
			final String resultInfo = sb.append(
					"错误信息：" + mNLResult.getResultMsg() + "\n").toString();
			handler.post(new Runnable() {

				@Override
				public void run() {
					ToastUtils.showToast(activity, resultInfo);
				}
			});
		}
	}

	/**
	 * Serializes the bill info to JSON with Gson and sends it as a PrintRequest with an empty
	 * second argument, under the receipt's key id and merchant number.
	 */
	private void showBillInfo(NLBillInfo mData, Activity context,
							  Receipt receipt) {
		String appAccessKeyId = receipt.appAccessKeyId;
		String mrchNo = receipt.mrchNo;
		Gson gson = new Gson();
		String billInfo = gson.toJson(mData);
		PrintRequest mRequest = new PrintRequest(billInfo, "");
		mRequest.setAppAccessKeyId(appAccessKeyId);
		mRequest.setMrchNo(mrchNo);
		NLPay.getInstance().print(context, mRequest);
	}
}
