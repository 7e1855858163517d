/*
 * Checks three helpers: a cast check for function arity, decryption of an AES-GCM value kept in
 * shared preferences, and a function that wraps a media image as an ML Kit input image. The cast
 * check throws with the caller's frame on top of the stack trace. The image function throws with
 * its own class on top.
 */
package unnamed;

import static org.junit.Assert.*;

import android.content.Context;
import android.media.Image;
import android.util.Base64;
import com.google.mlkit.common.internal.CommonComponentRegistrar;
import com.google.mlkit.common.sdkinternal.MlKitContext;
import com.google.mlkit.vision.common.InputImage;
import java.nio.ByteBuffer;
import java.util.List;
import javax.crypto.Cipher;
import javax.crypto.spec.*;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class SecurePrefsHelperTest {
    static final MediaImageToInputImage F = MediaImageToInputImage.FROM_MEDIA_IMAGE;

    /**
     * A null, a Function1 and a Lambda of arity 3 pass for their arities, and F passes for arity
     * 2. A String fails with a message naming Function2.
     */
    @Test public void checkFunctionCast() {
        SecurePrefsHelper.checkFunctionCast(1, null);
        SecurePrefsHelper.checkFunctionCast(1, (Function1) x -> x);
        SecurePrefsHelper.checkFunctionCast(2, F);
        SecurePrefsHelper.checkFunctionCast(3, new Lambda(3) {});
        Exception e = assertThrows(ClassCastException.class, () -> SecurePrefsHelper.checkFunctionCast(2, ""));
        assertEquals("java.lang.String cannot be cast to kotlin.jvm.functions.Function2", e.getMessage());
        assertEquals(getClass().getName(), e.getStackTrace()[0].getClassName());
    }

    /**
     * Stores v under a_tok and an int under tok in preferences f, then decrypts the named field
     * with a key of k bytes.
     */
    static boolean open(String v, String f, int k) {
        Context c = RuntimeEnvironment.getApplication();
        c.getSharedPreferences("f", 0).edit().putInt("tok", 1).putString("a_tok", v).commit();
        return SecurePrefsHelper.decryptPrefs(c, "f", f, new byte[k]);
    }

    @Test public void decryptPrefs() throws Exception {
        // d holds a 12-byte nonce, then 2 encrypted bytes, then the 16-byte tag, 30 bytes in all,
        // and is stored as Base64.
        byte[] d = new byte[30];
        Cipher c = Cipher.getInstance("AES/GCM/NoPadding");
        c.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(new byte[16], "AES"), new GCMParameterSpec(128, d, 0, 12));
        c.doFinal(new byte[2], 0, 2, d, 12);
        String v = Base64.encodeToString(d, 0);
        // Decryption succeeds only for the matching field name with the 16-byte key it was
        // encrypted with. A wrong field, a 32-byte key or an unusable value each return false.
        assertTrue(open(v, "tok", 16));
        assertFalse(open(v, "x", 16));
        assertFalse(open(v, "tok", 32));
        assertFalse(open("A", "tok", 16));
    }

    @Test public void fromMediaImage() {
        // Format 35 is YUV_420_888. A 4 by 2 image with one plane is enough for F to wrap.
        Image im = new Image() {
            public int getFormat() { return 35; } public int getWidth() { return 4; } public int getHeight() { return 2; }
            public long getTimestamp() { return 0; } public int getTransform() { return 0; } public int getScalingMode() { return 0; }
            public void close() {} public Plane[] getPlanes() { return new Plane[] {new Plane() {
                public int getRowStride() { return 4; } public int getPixelStride() { return 1; }
                public ByteBuffer getBuffer() { return ByteBuffer.allocate(12); } }}; }
        };
        // ML Kit's common components are registered before F builds an InputImage.
        MlKitContext.initializeIfNeeded(RuntimeEnvironment.getApplication(), List.of(new CommonComponentRegistrar()));
        InputImage in = (InputImage) F.invoke(im, 90);
        assertSame(im, in.getMediaImage());
        assertEquals(90, in.getRotationDegrees());
        // A null image throws NullPointerException with F's own class at the top of the stack
        // trace.
        Exception e = assertThrows(NullPointerException.class, () -> F.invoke(null, 0));
        assertEquals(F.getClass().getName(), e.getStackTrace()[0].getClassName());
    }
}
