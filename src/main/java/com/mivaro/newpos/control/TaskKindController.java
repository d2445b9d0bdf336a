/*
 * Singleton that sends area and pick-up point lookups: counties for a city, towns for a county,
 * and self-pick-up points for a county. All three build a new processor around one shared Handler
 * that the caller must set with setHandler beforehand. clear() discards the instance, and the
 * Handler goes with it.
 */
package com.mivaro.newpos.control;

import android.os.Handler;

import com.mivaro.newpos.processor.address.FindCountiesByCityCodeProcessor;
import com.mivaro.newpos.processor.address.FindTownsByCountyCodeProcessor;
import com.mivaro.newpos.processor.shopcar.FindSelfPickedByCountyCodeProcessor;

/*
* <ul>
* <li><b>@类名</b>: TaskKindController</li>
* <li><b>@描述</b>: 区域及自提点查询请求类</li>
*
* </ul>
*/
public class TaskKindController {

    /**
     * Shared by all three query methods and read when each call is made, so replacing it redirects
     * later requests only.
     */
    private Handler handler;
    private static volatile TaskKindController instance;

    private TaskKindController() {

    }

    public static TaskKindController getInstance() {
        if (instance == null) {
            synchronized (TaskKindController.class) {
                if (instance == null) {
                    instance = new TaskKindController();
                }
            }
        }
        return instance;
    }

    /**
     * A new instance created after this has no handler until setHandler is called again.
     */
    public static void clear() {
        if (instance != null) {
            instance = null;
        }
    }


    /**
     * 查询城市下所有的区县
     */
    public void findCountiesByCityCode(String findCountiesReqBody) {
        new FindCountiesByCityCodeProcessor(handler).sendRequest(findCountiesReqBody);
    }


    /**
     * 查询某一区域内自提点
     *
     * @param findSelfPickedByCountyCodeReqBody
     */
    public void findSelfPickedByCountyCode(String findSelfPickedByCountyCodeReqBody, String salMode) {
        new FindSelfPickedByCountyCodeProcessor(handler).sendRequest(findSelfPickedByCountyCodeReqBody, salMode);
    }

    /**
     * 查询区县下所有的乡镇
     */
    public void findTownsByCountyCode(String findTownsReqBody) {
        new FindTownsByCountyCodeProcessor(handler).sendRequest(findTownsReqBody);
    }


    /**
     * 供外部传入handle
     *
     * @param handler
     */
    public void setHandler(Handler handler) {
        // Must be called before the query methods, or their processors are built with a null
        // handler.
        this.handler = handler;
    }
}
