/*
 * Robolectric tests of the diagnostics JSON encoders, the StackFrame value class and the
 * CompatUtils wrappers over framework services. Each encoder is checked by registering it alone
 * with a Firebase JsonDataEncoderBuilder and encoding one object, so the output shows both the
 * field names and their order. Every test builds its own inputs.
 */
package app.diagnostics;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.app.NotificationManager;
import android.os.StrictMode;

import compat.CompatUtils;

import com.google.firebase.encoders.EncodingException;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.json.JsonDataEncoderBuilder;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class DiagnosticsTest {

    @SuppressWarnings("unchecked")
    private static String encode(Class<?> type, ObjectEncoder encoder, Object value) throws EncodingException {
        // A fresh encoder that knows only the given type, so each call tests one ObjectEncoder in
        // isolation; the suppression covers passing the untyped ObjectEncoder to registerEncoder.
        return new JsonDataEncoderBuilder().registerEncoder(type, encoder).build().encode(value);
    }

    @Test
    public void identifierEncoderWritesOneFieldAndRejectsOtherTypes() throws EncodingException {
        assertEquals("{\"identifier\":\"install-7\"}", encode(IdentifierInfo.class, IdentifierInfoEncoder.INSTANCE, new IdentifierInfo("install-7")));
        // Registered for String, the encoder is handed a String where it expects IdentifierInfo,
        // and the test requires a ClassCastException.
        assertThrows(ClassCastException.class, () -> encode(String.class, IdentifierInfoEncoder.INSTANCE, "install-7"));
    }

    @Test
    public void platformEncoderWritesFourFieldsInOrderAndRejectsOtherTypes() throws EncodingException {
        assertEquals("{\"platform\":3,\"version\":\"15\",\"buildVersion\":\"AP3A\",\"jailbroken\":false}",
                encode(OsInfo.class, PlatformInfoEncoder.INSTANCE, new OsInfo(3, "15", "AP3A", false)));
        assertThrows(ClassCastException.class, () -> encode(IdentifierInfo.class, PlatformInfoEncoder.INSTANCE, new IdentifierInfo("x")));
    }

    @Test
    public void stackFrameEqualityHashAndText() {
        StackFrame frame = new StackFrame(0x100000002L, "main", null, 16, 4);
        StackFrame same = new StackFrame(0x100000002L, "main", null, 16, 4);
        assertEquals(frame, same);
        assertEquals(frame.hashCode(), same.hashCode());
        // Frames that differ only in file, null against a name, or only in importance must be
        // unequal.
        assertNotEquals(frame, new StackFrame(0x100000002L, "main", "Main.java", 16, 4));
        assertNotEquals(frame, new StackFrame(0x100000002L, "main", null, 16, 5));
        // The pc 0x100000002 is 2^32 + 2 = 4294967298, so toString prints it in decimal, and a
        // null file prints as null.
        assertEquals("Frame{pc=4294967298, symbol=main, file=null, offset=16, importance=4}", frame.toString());
    }

    @Test
    public void compatUtilsForwardToFramework() {
        assertTrue(CompatUtils.getNotificationService(RuntimeEnvironment.getApplication()) instanceof NotificationManager);
        StrictMode.ThreadPolicy.Builder builder = new StrictMode.ThreadPolicy.Builder();
        CompatUtils.enableResourceMismatchDetection(builder);
        // Enabling resource mismatch detection must yield a policy whose text differs from a
        // default builder's.
        assertNotEquals(new StrictMode.ThreadPolicy.Builder().build().toString(), builder.build().toString());
        assertThrows(NullPointerException.class, () -> CompatUtils.checkCleartextTraffic(null));
    }
}
