package com.mivaro.mobile.mpaas.safekeyboard.safeinput;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.mivaro.service.ebuy.utils.SNEncryptionUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;
import java.util.List;

/** The secure password field: what it keeps of each typed character. */
@RunWith(RobolectricTestRunner.class)
public class SNSafeEditTextTest {

    @Test
    public void typedDigitIsNotKeptAsItsPlainMd5AndBothFieldsStillMatch() throws Exception {
        SNSafeEditText first = new SNSafeEditText(RuntimeEnvironment.getApplication());
        SNSafeEditText second = new SNSafeEditText(RuntimeEnvironment.getApplication());
        first.onKeyInput("1");
        second.onKeyInput("1");
        assertTrue(second.compareCharacters(first));
        Field hashes = SNSafeEditText.class.getDeclaredField("inputHashes");
        hashes.setAccessible(true);
        assertFalse(((List<?>) hashes.get(first)).contains(SNEncryptionUtil.getMD5Str("1")));
    }
}
