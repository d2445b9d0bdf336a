/*
 * Submits a fine complaint and uploads images for it. Submission goes through the complaint
 * source, and its reply is handled as task id 4. Image upload has two paths that both end in
 * uploadImgSuccess or uploadImgFail. uploadImg posts the file with its own OkHttp client and moves
 * every outcome onto the main thread through handler. onNetResult for SuningFileTask handles task
 * id 3 from the base network layer. Array replies only reach the base class.
 */
package com.mivaro.mobile.user.payment.presenter;

import android.os.Handler;
import android.os.Looper;

import com.mivaro.mobile.ebuy.snsdk.net.model.BasicNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.task.SuningFileTask;
import com.mivaro.mobile.ebuy.snsdk.net.task.SuningJsonArrayTask;
import com.mivaro.mobile.ebuy.snsdk.net.task.SuningJsonTask;
import com.mivaro.mobile.lsy.base.SuningLsyBaseActivity;
import com.mivaro.mobile.lsy.base.bean.BaseRespBean;
import com.mivaro.mobile.lsy.base.config.SuningUrl;
import com.mivaro.mobile.lsy.base.mvp.presenter.PSCBaseActivityPresenter;
import com.mivaro.mobile.lsy.base.statistics.StatisticsToolsUtil;
import com.mivaro.mobile.lsy.base.util.GsonHelper;
import com.mivaro.mobile.user.payment.bean.ComplaintCommitParams;
import com.mivaro.mobile.user.payment.bean.UploadImageRespBean;
import com.mivaro.mobile.user.payment.model.PaymentFineComplaintRepository;
import com.mivaro.mobile.user.payment.model.PaymentFineComplaintSource;
import com.mivaro.mobile.user.payment.view.IPaymentToComplaintView;

import java.io.File;
import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * <p>
 * 类描述：申诉Presenter
 */
public class PaymentToComplaintPresenter extends PSCBaseActivityPresenter<IPaymentToComplaintView> {


    /**
     * This is the complaint data source; it is built with this presenter, so JSON task replies
     * come back to onNetResult.
     */
    private PaymentFineComplaintSource complaintSource;

    public PaymentToComplaintPresenter(SuningLsyBaseActivity context){
        complaintSource = new PaymentFineComplaintRepository(this,context);
    }

    public void commitComplaintInfo(ComplaintCommitParams complaintCommitParams) {
        complaintSource.commitComplaintInfo(complaintCommitParams);
    }

    @Override
    public void onNetResult(SuningJsonTask task, SuningNetResult result) {
        super.onNetResult(task, result);
        if (result != null && mvpView != null) {
            switch (task.getId()) {
                // The outer check covers the request and its payload type. The inner BaseRespBean
                // flag separates a business rejection from a transport failure.
                case 4://提交申诉
                    if (result.isSuccess() && result.getData() instanceof BaseRespBean) {
                        BaseRespBean baseRespBean = (BaseRespBean) result.getData();
                        if (baseRespBean.isSuccess()){
                            mvpView.commitSuccess();
                        }else {
                            StatisticsToolsUtil.bizCustomData(task);
                            // The response bean is passed on, so the view can show the server's
                            // reason for rejecting the complaint.
                            mvpView.commitFail(baseRespBean);
                        }
                    } else {
                        StatisticsToolsUtil.bizCustomData(task);
                        // Null signals that there was no usable response at all.
                        mvpView.commitFail(null);
                    }
                    break;
            }
        }
    }



    /**
     * This Handler is bound to the main looper. OkHttp callbacks run on a background thread, so
     * every view update from uploadImg is posted through it.
     */
    private Handler handler = new Handler(Looper.getMainLooper());

    /**
     * mvpView is checked when the runnable runs, not when it is posted, so a view detached in
     * between receives nothing.
     */
    private void postUploadFail() {
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (mvpView != null) {
                    mvpView.uploadImgFail(null);
                }
            }
        });
    }
    /**
     * @description 通过okhttpclient方式上传
     */
    public void uploadImg(File file) {
        // A new client is created on each upload.
        OkHttpClient okHttpClient = new OkHttpClient();
        // The whole file becomes the body of the form part named "file", sent under the file's own
        // name.
        RequestBody fileBody = RequestBody.create(MediaType.parse("multipart/form-data"), file);
        MultipartBody multipartBody = new MultipartBody.Builder().setType(MultipartBody.FORM)
                .addFormDataPart("file", file.getName(), fileBody)
                .build();
        // The target URL is the base URL with "uploadImage.tk" appended.
        Request request = new Request.Builder().url(new StringBuffer(SuningUrl.PSC_BASE_SRCSKF_URL).append("uploadImage.tk").toString())
                .post(multipartBody)
                .build();
        try {
            // enqueue returns at once; every outcome arrives later through this callback on a
            // background thread.
            okHttpClient.newCall(request).enqueue(new Callback() {
                @Override
                public void onFailure(Call call, IOException e) {
                    // Connection errors and timeouts are reported as a plain failure with no bean.
                    postUploadFail();
                }

                @Override
                public void onResponse(Call call, Response response) throws IOException {
                    // Non-2xx responses are reported as a failure. string() consumes the body, so
                    // it can be read only once.
                    if (response.isSuccessful()){
                        String obj =  response.body().string();
                        try {
                            JSONObject jsonObject = new JSONObject(obj);
                            UploadImageRespBean baseRespBean;
                            BasicNetResult result;
                            try {
                                // The JSON is mapped onto UploadImageRespBean. A mapping error is
                                // caught below and treated as a failure.
                                baseRespBean = GsonHelper.toType(jsonObject,UploadImageRespBean.class);
                                if (baseRespBean != null) {
                                    // Only code "000000" keeps the bean. Any other code, or a null
                                    // bean, yields a failed result without data, so the view later
                                    // receives uploadImgFail(null).
                                    if ("000000".equals(baseRespBean.getCode())) {
                                        result = new BasicNetResult(true, baseRespBean);
                                    } else {
                                        result = new BasicNetResult(false);
                                    }
                                } else {
                                    result = new BasicNetResult(false);
                                }
                            }catch (Exception e){
                                e.printStackTrace();
                                result = new BasicNetResult(false);
                            }
                            // A final copy is needed so the anonymous runnable can capture the
                            // result.
                            final BasicNetResult finalResult = result;
                            handler.post(new Runnable() {
                                @Override
                                public void run() {
                                    if (finalResult != null && mvpView != null) {
                                        // The bean's isSuccess is checked again here, so a bean
                                        // with code "000000" whose flag is false is passed to
                                        // uploadImgFail along with its contents.
                                        if (finalResult.isSuccess() && finalResult.getData() instanceof UploadImageRespBean) {
                                            UploadImageRespBean baseRespBean = (UploadImageRespBean) finalResult.getData();
                                            if (baseRespBean.isSuccess()){
                                                mvpView.uploadImgSuccess(baseRespBean);

                                            }else {
                                                mvpView.uploadImgFail(baseRespBean);
                                            }
                                        }else {
                                            mvpView.uploadImgFail(null);
                                        }
                                    }
                                }
                            });
                        } catch (JSONException e) {
                            // Body text that is not valid JSON is logged and reported as a
                            // failure.
                            e.printStackTrace();
                            postUploadFail();
                        }


                    } else {
                        // The unread body is closed to release the connection before the failure
                        // is reported.
                        response.body().close();
                        postUploadFail();
                    }
                }
            });
        }catch (Exception e){

        }

    }



    /**
     * This is the upload path through the base network layer under task id 3. It maps outcomes
     * like uploadImg but runs on the base layer's callback thread and records no statistics.
     */
    @Override
    public void onNetResult(SuningFileTask task, SuningNetResult result) {
        super.onNetResult(task, result);
        if (result != null && mvpView != null) {
            switch (task.getId()) {
                case 3:
                    if (result.isSuccess() && result.getData() instanceof UploadImageRespBean) {
                        UploadImageRespBean baseRespBean = (UploadImageRespBean) result.getData();
                        if (baseRespBean.isSuccess()){
                            mvpView.uploadImgSuccess(baseRespBean);

                        }else {
                            mvpView.uploadImgFail(baseRespBean);
                        }
                    }else {
                        mvpView.uploadImgFail(null);
                    }
                    break;
            }
        }
    }


    /**
     * Array replies are only passed to the base class.
     */
    @Override
    public void onNetResult(SuningJsonArrayTask task, SuningNetResult result) {
        super.onNetResult(task, result);
    }
}
