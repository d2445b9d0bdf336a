package cn.com.quadarix.startprint.priv;

import static org.junit.Assert.assertEquals;

import cn.com.quadarix.commonprint.StartCommonPrintApi;

import java.lang.reflect.Proxy;

import org.junit.Test;

/** Reading a magnetic stripe through the print facade. */
public class ReadMagneticTest {

    /** A reply whose end mark '?' comes before its start mark ESC 's' fails its attempt, which still counts. */
    @Test(timeout = 10000)
    public void unreadableReplyEndsTheRead() {
        final int[] calls = {0};
        StartCommonPrintApi api = (StartCommonPrintApi) Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class<?>[]{StartCommonPrintApi.class},
                (proxy, method, args) -> ++calls[0] == 1 ? new byte[]{0x30, 0x3f, 0x1b, 0x73} : null);
        assertEquals("", ReadMagnetic.readMagnetic(api, 2));
        assertEquals(1, calls[0]);
    }
}
