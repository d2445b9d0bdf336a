/*
 * Fetches three kinds of float layer from the server and draws them into a container: timed
 * layers, watermarks and single task layers. Each query builds its URL from the scene parameters
 * and parses the reply with FloatLayerParser. It then takes each layer's template from
 * TemplateRepository, or downloads it with TemplateDownloader, before drawing it through
 * FloatLayerManager. Timed layers either wait in a list checked every 800 ms against the play time
 * or are posted with a delay on the handler. The setters must run before any query, because
 * queries return early while sceneParams or container is null. release() cancels posted work, and
 * late network callbacks check container before drawing.
 */
package com.mivaro.snplayer.floatlayer.dispatch;

import android.content.Context;
import android.net.Uri;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.mivaro.snplayer.floatlayer.FloatLayerKit;
import com.mivaro.snplayer.floatlayer.bean.FloatLayerInfo;
import com.mivaro.snplayer.floatlayer.bean.FloatLayerTemplate;
import com.mivaro.snplayer.floatlayer.bean.request.FloatLayerParams;
import com.mivaro.snplayer.floatlayer.callback.EventNotify;
import com.mivaro.snplayer.floatlayer.config.ServerUrls;
import com.mivaro.snplayer.floatlayer.drawer.FloatLayerManager;
import com.mivaro.snplayer.floatlayer.drawer.LayerLayoutHelper;
import com.mivaro.snplayer.floatlayer.log.LogManager;
import com.mivaro.snplayer.floatlayer.network.ConfigureUtil;
import com.mivaro.snplayer.floatlayer.network.HttpClient2;
import com.mivaro.snplayer.floatlayer.network.NumberParseUtil;
import com.mivaro.snplayer.floatlayer.view.FloatLayerView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

import okhttp3.Request;

/**
 * @description: the dispatcher of the float layer
 */
public class FloatLayerDispatcher {


  /**
   * Source of every query string; it is null until setSceneParams is called and again after
   * release, and while null all three query methods do nothing.
   */
  private FloatLayerParams sceneParams;// 浮层查询请求，场景参数


  /**
   * Holds the time-dot type "0" layers that pollTask rechecks; dispatchLayer only ever adds to it
   * and release clears it, so a copy-on-write list lets the poll loop iterate while new layers are
   * added.
   */
  private final CopyOnWriteArrayList<FloatLayerInfo> pendingLayers = new CopyOnWriteArrayList<>();
  /**
   * Created with no looper argument, so it posts to the looper of the thread that constructed the
   * dispatcher; the poll task and the delayed type "1" shows both run there.
   */
  private Handler handler = new Handler();
  // 每800ms按当前播放时间检查待展示的浮层
  Runnable pollTask = new Runnable() {
    @Override
    public void run() {
      try {
        // Without a player callback no layer can be matched, but the task still re-posts itself
        // below while running is true.
        if (playerStatusCallback != null) {
          int currentTime = playerStatusCallback.getPlayTime();
          for (FloatLayerInfo layer : pendingLayers) {
            // A layer fires only when its dotTime parses to exactly the current play time, e.g.
            // dotTime "30" matches only while getPlayTime() returns 30.
            if (NumberParseUtil.parseInt(layer.getDotTime()) == currentTime) {
              // showRepeat "1" draws the layer on every matching poll and never marks it closable.
              if (TextUtils.equals("1", layer.getShowRepeat())) {
                FloatLayerManager floatLayerManager = new FloatLayerManager();
                FloatLayerTemplate template = layer.getTemplate();
                String currentState = "";
                if (playerStatusCallback.getPlayType() == 1) {
                  // 直播
                  currentState = String.valueOf(System.currentTimeMillis() / 1000);
                } else if (TextUtils.isEmpty(layer.getDotTime())) {
                  currentState = currentState + playerStatusCallback.getPlayTime();
                } else {
                  currentState = layer.getDotTime();
                }

                floatLayerManager.showFloatLayer(container, layer, template, eventNotify,
                    buryingPointCallback, currentState);
              } else if (!layer.isClosable()) {
                FloatLayerManager floatLayerManager = new FloatLayerManager();
                FloatLayerTemplate template = layer.getTemplate();
                String currentState = "";
                if (playerStatusCallback.getPlayType() == 1) {
                  // 直播
                  currentState = String.valueOf(System.currentTimeMillis() / 1000);
                } else if (TextUtils.isEmpty(layer.getDotTime())) {
                  currentState = currentState + playerStatusCallback.getPlayTime();
                } else {
                  currentState = layer.getDotTime();
                }
                floatLayerManager.showFloatLayer(container, layer, template, eventNotify,
                    buryingPointCallback, currentState);
                layer.setClosable(true);
              }
            }
          }
        }
      } catch (Exception e) {
        e.printStackTrace();
      }

      // running is cleared by release, which stops the self-rescheduling chain.
      if (running) {
        handler.postDelayed(pollTask, 800);
      }
    }
  };

  /**
   * Set when polling is first posted; it keeps dispatchLayer and queryFloatLayers from starting a
   * second poll chain.
   */
  private boolean running;
  private RelativeLayout container;
  private EventNotify eventNotify;
  private FloatLayerKit.PlayerStatusCallback playerStatusCallback;
  private FloatLayerKit.BuryingPointCallback buryingPointCallback;

  /**
   * Set to null by release.
   */
  private TemplateDownloader layerLoader = new TemplateDownloader();

  /**
   * 调度分发浮层
   *
   * @param layer 当前调度的浮层信息
   * @param template 当前调度的浮层模版
   */
  private void dispatchLayer(FloatLayerInfo layer, FloatLayerTemplate template, RelativeLayout container, EventNotify eventNotify, boolean isTaskLayer) {
    // 浮层显示方式分类
    // 0:根据时间点 1：修改为绝对时间方式，根据时间点  2：一次性显示，持续时长之后消失,否则不消失',
    String timeDotType = layer.getTimeDotType();
    // Task layers ignore timeDotType and are drawn at once with an empty state string.
    if (isTaskLayer) {
      FloatLayerManager floatLayerManager = new FloatLayerManager();
      floatLayerManager.showFloatLayer(container, layer, template, eventNotify, buryingPointCallback, "");
      return;
    }
    // The template is stored on the layer here because pollTask reads it back from the layer
    // rather than from a parameter.
    if ("0".equals(timeDotType)) {
      // 根据时间点动态展示设置从接口获取的模板
      layer.setTemplate(template);
      pendingLayers.add(layer);
      if (!running) {
        running = true;
        handler.postDelayed(pollTask, 800);
      }
    } else if ("1".equals(timeDotType)) {
      String dotTime = layer.getDotTime();
      long curMillis;
      long currentTime;
      long startPlayTime;
      long difTime;
      if (playerStatusCallback != null) {
        currentTime = playerStatusCallback.getCurrentTime();
        // With a player callback, dotTime is taken as seconds and compared with getCurrentTime()
        // in milliseconds; e.g. dotTime "100" and currentTime 95000 give 100000 - 95000 = 5000 ms
        // of delay.
        startPlayTime = NumberParseUtil.parseLong(dotTime) * 1000;
        difTime = startPlayTime - currentTime;
        curMillis = difTime;
        LogManager.logBanner(
            "FloatLayerDispatcher dealFloatLayerShow 绝对时间出来..dotTime=" + dotTime + "   currentTime="
                + currentTime + "  difTime="
                + difTime);
      } else {
        // Without a player callback the raw dotTime is subtracted from the wall clock in
        // milliseconds, with no scaling.
        curMillis = NumberParseUtil.parseLong(dotTime) - System.currentTimeMillis();
      }
      // A future time posts a one-shot show on the handler; release's removeCallbacksAndMessages
      // cancels it if it has not yet fired.
      if (curMillis > 0) {
        handler.postDelayed(new Runnable() {
          @Override
          public void run() {
            FloatLayerManager floatLayerManager = new FloatLayerManager();
            String currentState;

            // The state string is computed when the post fires, not when it is scheduled, so it
            // reflects the play time at that moment.
            if (playerStatusCallback == null) {
              currentState = "0";
            } else if (playerStatusCallback.getPlayType() == 1) {
              // 直播
              currentState = TextUtils.isEmpty(layer.getDotTime()) ? String.valueOf(
                  System.currentTimeMillis() / 1000) : layer.getDotTime();
            } else {
              currentState = "" + playerStatusCallback.getPlayTime();
            }
            floatLayerManager.showFloatLayer(container, layer, template,
                eventNotify,
                buryingPointCallback,
                currentState);
          }
        }, curMillis);
      } else {
        // A time already passed is still shown, immediately and with an empty state, only when
        // showDuration is "0"; otherwise the layer is dropped.
        if (TextUtils.equals("0", layer.getShowDuration())) {
          FloatLayerManager floatLayerManager = new FloatLayerManager();
          floatLayerManager.showFloatLayer(container, layer, template, eventNotify, buryingPointCallback, "");
        }
      }
    } else {
      // 直接展示从接口获取的模板
      FloatLayerManager floatLayerManager = new FloatLayerManager();
      // Any other timeDotType, including an empty one, is shown immediately: live playback (play
      // type 1) passes wall-clock seconds, and everything else passes "0".
      String currentState;
      if (playerStatusCallback == null) {
        currentState = "0";
      } else if (playerStatusCallback.getPlayType() == 1) {
        // 直播
        currentState = String.valueOf(System.currentTimeMillis() / 1000);
      } else {
        currentState = "0";
      }
      floatLayerManager.showFloatLayer(container, layer, template, eventNotify, buryingPointCallback, currentState);
    }
  }

  /**
   * Queries the timed layers for the current scene. It needs sceneParams, container and context to
   * be non-null; otherwise no request is sent.
   */
  public void queryFloatLayers(final Context context) {
    if (sceneParams == null || container == null || context == null) {
      return;
    }

    // Values are concatenated as they are, without URL encoding.
    String parameter = "cid=" + sceneParams.getCid()
        + "&lineId=" + sceneParams.getLineId()
        + "&onlineStatus=" + sceneParams.getOnlineStatus();

    String mUrl =
        ServerUrls.getPfmdsBaseUrl() + "/floatingLayer/queryFloatingLayer";

    String requestUrl = mUrl + "?" + parameter;

    HttpClient2.HttpCallback callback = new HttpClient2.HttpCallback() {

      @Override
      public void onFailure2(Request request, Exception e) {
        // A failure that arrives after release is ignored; otherwise error code 780003 is
        // reported.
        if (container == null) {
          return;
        }
        if (eventNotify != null) {
          eventNotify.onErrorWithErrorCode(780003);
        }
      }

      @Override
      public void onSuccess(String content) {
        if (container == null) {
          return;
        }
        //请求浮层信息成功.
        List<FloatLayerInfo> layerList = FloatLayerParser.parseLayerList(content);
        // A null list (empty reply, non-"0" code or early parse error) and an empty list are both
        // treated as "no layers" and only logged.
        if (layerList != null && layerList.size() > 0) {
          LogManager.logBanner("FloatLayerDispatcher handleFloatLayer infoRequest 有浮层消息数据..");
          Context context = container.getContext();
          //收集所有有效浮层的埋点数据
          List<Map<String, String>> trackData = new ArrayList<Map<String, String>>();
          // Every parsed layer gets one tracking entry with fl_type "2" and an empty task id,
          // whether or not its template is ready yet.
          for (final FloatLayerInfo layer : layerList) {
            //收集埋点数据
            Map<String, String> trackInfo = new HashMap<>();
            trackInfo.put("floatlayer_uniq_id", layer.getChannel());
            trackInfo.put("floatlayer_id", layer.getAppId());
            trackInfo.put("fl_business", layer.getSceneId());
            trackInfo.put("fl_type", "2");
            trackInfo.put("fl_taskid", "");
            trackData.add(trackInfo);
            //对接收的浮层进行调度
            FloatLayerTemplate template = TemplateRepository.getInstance()
                .getTemplate(context, layer.getTempletId(), layer.getTempletVer());
            // A cached template dispatches synchronously; otherwise dispatch happens later in the
            // download callback, which rechecks container in case release ran meanwhile.
            if (template != null) {
              dispatchLayer(layer, template, container, eventNotify, false);
            } else {
              //从远程获取模版
              layerLoader
                  .queryTemplate(context, layer.getTempletId(), eventNotify,
                      new TemplateDownloader.TemplateCallback() {
                        @Override
                        public void onResult(FloatLayerTemplate newTemplate) {
                          if (container == null) {
                            return;
                          }
                          dispatchLayer(layer, newTemplate, container, eventNotify, false);
                        }
                      });
            }
          }
          //请求成功，有有效浮层，进行埋点
          if (buryingPointCallback != null) {
            buryingPointCallback.onBuryingPointInfo("fl_receive", trackData);
          }
          // Polling starts here only if layers are queued and it is not already running.
          if (pendingLayers.size() != 0 && !running) {
            running = true;
            handler.postDelayed(pollTask, 800);
          }
        } else {
          LogManager.logBanner("FloatLayerDispatcher handleFloatLayer infoRequest 请求成功了但是没有浮层消息数据..");
        }
      }
    };
    // The same callback object handles success and failure; no other state is kept per request.
    HttpClient2.getInstance(context).get(requestUrl, callback);
  }

  /**
   * Same preconditions as queryFloatLayers, but the query carries the full device and app
   * parameter set.
   */
  public void queryWaterMarks(final Context context) {

    if (sceneParams == null || container == null || context == null) {
      return;
    }
    String paramUrl = "sceneid=" + sceneParams.getSceneId()// watermark
        + "&platform=" + sceneParams.getPlatform()
        + "&ppi=" + sceneParams.getPpi()
        + "&appid=" + sceneParams.getAppId()
        + "&appver=" + sceneParams.getAppVer()
        + "&device=" + sceneParams.getDevice()
        + "&hashcode=" + sceneParams.getHashCode()
        + "&floatSdkVer=" + sceneParams.getFloatSdkVer()
        + "&snid=" + sceneParams.getSnid()
        + "&ppUserName=" + sceneParams.getPpUserName()
        + "&cid=" + sceneParams.getCid()
        + "&sid=" + sceneParams.getSid()
        + "&channel=" + sceneParams.getChannel()
        + "&sdk=" + sceneParams.getSdk()
        + "&sdkver=" + sceneParams.getSdkVer();


    String mUrl =
        ServerUrls.getPfmdsBaseUrl() + "/floatingLayer/getWaterMark";

    // As with the layer query, values are not URL-encoded.
    String requestUrl = mUrl + "?" + paramUrl;

    HttpClient2.HttpCallback callback = new HttpClient2.HttpCallback() {

      @Override
      public void onFailure2(Request request, Exception e) {
        if (eventNotify != null) {
          // 网络请求失败
          eventNotify.onErrorWithErrorCode(780003);
        }
      }

      @Override
      public void onSuccess(String content) {
        //请求浮层信息成功.
        List<FloatLayerInfo> layerList = FloatLayerParser.parseWaterMarkList(content);
        if (layerList != null && layerList.size() > 0) {
          LogManager.logBanner("FloatLayerDispatcher handleWatermark infoRequest 有水印消息数据..");
          // Here container is checked only after a non-empty list is found, so an empty reply
          // after release still logs.
          if (container == null) {
            return;
          }

          Context context = container.getContext();
          //收集所有有效浮层的埋点数据
          List<Map<String, String>> trackData = new ArrayList<Map<String, String>>();
          for (final FloatLayerInfo layer : layerList) {
            //收集埋点数据
            Map<String, String> trackInfo = new HashMap<>();
            trackInfo.put("floatlayer_uniq_id", layer.getChannel());
            trackInfo.put("floatlayer_id", layer.getAppId());
            trackInfo.put("fl_business", layer.getSceneId());
            trackInfo.put("fl_type", "2");
            trackInfo.put("fl_taskid", "");
            trackData.add(trackInfo);
            //对接收的浮层进行调度
            FloatLayerTemplate template = TemplateRepository.getInstance()
                .getTemplate(context, layer.getTempletId(), layer.getTempletVer());
            // Watermarks bypass dispatchLayer and all time-dot handling: they are drawn directly,
            // with state "0" when the template is cached.
            if (template != null) {
              FloatLayerManager floatLayerManager = new FloatLayerManager();
              floatLayerManager
                  .showFloatLayerDirect(container,
                      layer, template, eventNotify,
                      buryingPointCallback,
                      "0");
            } else {
              //从远程获取模版
              layerLoader
                  .queryTemplate(context, layer.getTempletId(), eventNotify,
                      new TemplateDownloader.TemplateCallback() {
                        @Override
                        public void onResult(FloatLayerTemplate newTemplate) {
                          if (container == null) {
                            return;
                          }
                          // When the template had to be downloaded, the state is the current play
                          // time when it arrives, or "0" without a player callback.
                          FloatLayerManager floatLayerManager = new FloatLayerManager();
                          floatLayerManager
                              .showFloatLayerDirect(container,
                                  layer,
                                  newTemplate,
                                  eventNotify,
                                  buryingPointCallback,
                                  playerStatusCallback == null ? "0"
                                      : "" + playerStatusCallback.getPlayTime());
                        }
                      });
            }
          }
          //请求成功，有有效浮层，进行埋点
          if (buryingPointCallback != null) {
            buryingPointCallback.onBuryingPointInfo("fl_receive", trackData);
          }
        } else {
          LogManager.logBanner("FloatLayerDispatcher handleWatermark infoRequest 请求成功了但是没有水印消息数据..");
        }
      }
    };
    HttpClient2.getInstance(context).get(requestUrl, callback);
  }

  /**
   * Fetches one layer for the given task; the task id also goes into the tracking data and into
   * the layer itself.
   */
  public void queryTaskLayer(final Context context, final String taskId) {
    if (sceneParams == null || container == null || context == null) {
      return;
    }

    // taskId is appended URL-encoded. parseTaskLayer stores it in the layer's platform field, and the
    // tracking data carries it as fl_taskid.
    String paramUrl = "taskId=" + Uri.encode(taskId);
    String url =
        ServerUrls.getPfmdsBaseUrl() + "/floatingLayer/getTaskFloatingLayerInfo" + "?" + paramUrl;
    HttpClient2.HttpCallback callback = new HttpClient2.HttpCallback() {
      @Override
      public void onFailure2(Request request, Exception e) {
        e.printStackTrace();
        if (container == null) {
          return;
        }
        if (eventNotify != null) {
          eventNotify.onErrorWithErrorCode(780003);
        }
      }

      @Override
      public void onSuccess(String content) {
        //请求浮层信息成功.
        if (container == null) {
          return;
        }
        LogManager.logBanner("FloatLayerDispatcher handleTaskFloatLayer infoRequest 有浮层消息数据.." + content);
        FloatLayerInfo layer = FloatLayerParser.parseTaskLayer(content, taskId);
        // null means empty content, a non-"0" code, a missing data object, or a parse error.
        if (layer != null) {
          Context context = container.getContext();
          List<Map<String, String>> trackData = new ArrayList<Map<String, String>>();

          //收集埋点数据
          Map<String, String> trackInfo = new HashMap<>();
          trackInfo.put("floatlayer_uniq_id", layer.getChannel());
          trackInfo.put("floatlayer_id", layer.getAppId());
          trackInfo.put("fl_business", layer.getSceneId());
          // fl_type "1" marks task layers, against "2" for the list and watermark queries.
          trackInfo.put("fl_type", "1");
          trackInfo.put("fl_taskid", taskId);
          trackData.add(trackInfo);
          //对接收的浮层进行调度
          FloatLayerTemplate template = TemplateRepository.getInstance()
              .getTemplate(context, layer.getTempletId(), layer.getTempletVer());
          if (template != null) {
            // isTaskLayer true makes dispatchLayer draw the layer at once, whatever its
            // timeDotType.
            dispatchLayer(layer, template, container, eventNotify, true);
          } else {
            //从远程获取模版
            layerLoader
                .queryTemplate(context, layer.getTempletId(), eventNotify,
                    new TemplateDownloader.TemplateCallback() {
                      @Override
                      public void onResult(FloatLayerTemplate newTemplate) {
                        dispatchLayer(layer, newTemplate, container, eventNotify, true);
                      }
                    });
          }
          //请求成功，有有效浮层，进行埋点
          if (buryingPointCallback != null) {
            buryingPointCallback.onBuryingPointInfo("fl_receive", trackData);
          }
        } else {
          LogManager.logBanner("FloatLayerDispatcher handleTaskFloatLayer infoRequest 请求成功了但是没有浮层消息数据..");
        }
      }
    };
    HttpClient2.getInstance(context).get(url, callback);
  }


  /**
   * May be called more than once; every step either tolerates null or just assigns.
   */
  public void release() {
    if (handler != null) {
      // A null token removes every pending post on this handler, both the poll task and the
      // delayed type "1" shows.
      handler.removeCallbacksAndMessages(null);
    }
    if (pendingLayers != null) {
      pendingLayers.clear();
    }
    // Setting running to false below also stops a poll already in progress from re-posting itself.
    pollTask = null;
    container = null;
    sceneParams = null;
    eventNotify = null;
    playerStatusCallback = null;
    running = false;
    layerLoader = null;
  }

  /**
   * 设置查询参数
   */
  public void setSceneParams(FloatLayerParams sceneParams) {
    this.sceneParams = sceneParams;
  }

  /**
   * Records the root view's current size as the layout limits, then lays out every FloatLayerView
   * child again with its own template and info; container must already be set, since it is read
   * without a null check.
   */
  public void refreshLayers(ViewGroup rootView) {
    ConfigureUtil.getInstance().setMaxWidth(rootView.getWidth());
    ConfigureUtil.getInstance().setMaxHeight(rootView.getHeight());
    int childCount = container.getChildCount();
    for (int i = 0; i < childCount; i++) {
      View child = container.getChildAt(i);
      if (child instanceof FloatLayerView) {
        FloatLayerView layerView = (FloatLayerView) child;
        LayerLayoutHelper.layoutChildren(layerView.getTemplate(), layerView.getFloatLayerInfo(), layerView);
      }
    }
  }

  /**
   * Also serves as the "still alive" flag: network callbacks skip their work once release has set
   * it back to null.
   */
  public void setContainer(RelativeLayout container) {
    this.container = container;
  }

  public void setEventNotify(EventNotify eventNotify) {
    this.eventNotify = eventNotify;
  }

  public void setPlayerStatusCallback(FloatLayerKit.PlayerStatusCallback playerStatusCallback) {
    this.playerStatusCallback = playerStatusCallback;
  }

  public void setBuryingPointCallback(FloatLayerKit.BuryingPointCallback buryingPointCallback) {
    this.buryingPointCallback = buryingPointCallback;
  }
}
