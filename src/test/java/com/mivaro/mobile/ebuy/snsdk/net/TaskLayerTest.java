package com.mivaro.mobile.ebuy.snsdk.net;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.mivaro.mobile.ebuy.snsdk.database.SuningSP;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.task.SuningNetTask;
import com.mivaro.mobile.goldshopkeeper.AppRun;
import com.mivaro.mobile.goldshopkeeper.base.splash.bean.GSPrivacyInfoReq;
import com.mivaro.mobile.goldshopkeeper.base.splash.task.GSGetPrivacyInfoTask;
import com.mivaro.service.ebuy.service.statistics.StatisticsTools;
import com.mivaro.statistics.StatisticsProcessor;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import standin.backend.BackendStandIn;

/** The task layer against the backend stand-in, the app's preferences and the local statistics. */
@RunWith(RobolectricTestRunner.class)
public class TaskLayerTest {

    private BackendStandIn backend;

    @Before
    public void startApp() {
        AppRun.initialized();
    }

    @After
    public void stopBackend() {
        if (backend != null) {
            backend.stop();
        }
    }

    /** Runs the app's privacy-info task and returns what reached its listener on the main thread. */
    private SuningNetResult[] runPrivacyTask(String scenario) throws Exception {
        backend = AppRun.backend(scenario);
        final SuningNetResult[] result = new SuningNetResult[1];
        GSGetPrivacyInfoTask task = new GSGetPrivacyInfoTask();
        task.setOnResultListener(new SuningNetTask.OnResultListener() {
            @Override
            public <T> void onResult(SuningNetTask<T> netTask, SuningNetResult netResult) {
                result[0] = netResult;
            }
        });
        task.execute();
        for (int i = 0; i < 100 && result[0] == null; i++) {
            AppRun.settle(50);
        }
        return result;
    }

    @Test
    public void goodAnswerReachesTheListenerParsedAndTheRequestIsLogged() throws Exception {
        SuningNetResult result = runPrivacyTask("task")[0];
        assertNotNull(result);
        assertTrue(result.isSuccess());
        GSPrivacyInfoReq answer = (GSPrivacyInfoReq) result.getData();
        assertEquals("V002", answer.getData().getVersion());
        String log = new String(Files.readAllBytes(new File("target/backend-requests.log").toPath()), StandardCharsets.UTF_8);
        assertTrue(log, log.contains("GET srcmfsit.store-test.example/srcmf/personal/getPrivacyUpdateInfo.tk?currentVersion=V000"));
    }

    @Test
    public void unknownRequestAndMalformedBodyReachTheErrorPath() throws Exception {
        SuningNetResult notOnFile = runPrivacyTask("empty")[0];
        assertNotNull(notOnFile);
        assertFalse(notOnFile.isSuccess());
        backend.stop();
        SuningNetResult malformed = runPrivacyTask("malformed")[0];
        assertNotNull(malformed);
        assertFalse(malformed.isSuccess());
    }

    @Test
    public void preferencesKeepValuesThroughTheAppsStore() {
        SuningSP.getInstance().putPreferencesVal("test_key", "kept");
        SuningSP.getInstance().putPreferencesVal("test_count", 7);
        assertEquals("kept", SuningSP.getInstance().getPreferencesVal("test_key", ""));
        assertEquals(7, SuningSP.getInstance().getPreferencesVal("test_count", 0));
        SuningSP.getInstance().removeSP("test_key");
        assertEquals("gone", SuningSP.getInstance().getPreferencesVal("test_key", "gone"));
    }

    @Test
    public void statisticsRecordLocallyWithoutNetwork() throws Exception {
        backend = AppRun.backend("empty");
        StatisticsTools.setSPMClick("page1", "mod1", "ele1", null, null);
        AppRun.settle(100);
        assertTrue(StatisticsProcessor.getRecords().toString(), StatisticsProcessor.getRecords().toString().contains("page1"));
        assertFalse("nothing of the event is sent", backend.requests().toString().contains("page1"));
    }
}
