package app.diagnostics;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.app.NotificationManager;
import android.os.StrictMode;

import compat.CompatUtils;

import e5.EncoderContext;
import e5.ValueEncoder;

import java.io.IOException;
import java.io.StringWriter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class DiagnosticsTest {

    private static String encode(ValueEncoder encoder, Object value) throws IOException {
        StringWriter out = new StringWriter();
        try (EncoderContext context = new EncoderContext(out)) {
            encoder.encode(value, context);
        }
        return out.toString();
    }

    @Test
    public void identifierEncoderWritesOneFieldAndRejectsOtherTypes() throws IOException {
        assertEquals("{\"identifier\":\"install-7\"}", encode(IdentifierInfoEncoder.INSTANCE, new IdentifierInfo("install-7")));
        assertThrows(ClassCastException.class, () -> encode(IdentifierInfoEncoder.INSTANCE, "install-7"));
    }

    @Test
    public void platformEncoderWritesFourFieldsInOrderAndRejectsOtherTypes() throws IOException {
        assertEquals("{\"platform\":3,\"version\":\"15\",\"buildVersion\":\"AP3A\",\"jailbroken\":false}",
                encode(PlatformInfoEncoder.INSTANCE, new OsInfo(3, "15", "AP3A", false)));
        StringWriter out = new StringWriter();
        EncoderContext context = new EncoderContext(out);
        assertThrows(ClassCastException.class, () -> PlatformInfoEncoder.INSTANCE.encode(new IdentifierInfo("x"), context));
        assertEquals("{", out.toString());
    }

    @Test
    public void stackFrameEqualityHashAndText() {
        StackFrame frame = new StackFrame(0x100000002L, "main", null, 16, 4);
        StackFrame same = new StackFrame(0x100000002L, "main", null, 16, 4);
        assertEquals(frame, same);
        assertEquals(frame.hashCode(), same.hashCode());
        assertNotEquals(frame, new StackFrame(0x100000002L, "main", "Main.java", 16, 4));
        assertNotEquals(frame, new StackFrame(0x100000002L, "main", null, 16, 5));
        assertEquals("Frame{pc=4294967298, symbol=main, file=null, offset=16, importance=4}", frame.toString());
    }

    @Test
    public void compatUtilsForwardToFramework() {
        assertTrue(CompatUtils.getNotificationService(RuntimeEnvironment.getApplication()) instanceof NotificationManager);
        StrictMode.ThreadPolicy.Builder builder = new StrictMode.ThreadPolicy.Builder();
        CompatUtils.enableResourceMismatchDetection(builder);
        assertNotEquals(new StrictMode.ThreadPolicy.Builder().build().toString(), builder.build().toString());
        assertThrows(NullPointerException.class, () -> CompatUtils.checkCleartextTraffic(null));
    }
}
