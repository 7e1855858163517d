/*
 * Combines Kotlin function cast checks with a test on an encrypted preference value.
 * checkFunctionCast uses isFunctionOfArity and throws through throwClassCast when the object has
 * the wrong arity. decryptPrefs finds a string preference whose key contains a given name,
 * Base64-decodes it and tries AES-GCM decryption with the supplied key. It reports only success or
 * failure.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Base64;

import java.util.Arrays;
import java.util.Map;

import javax.crypto.Cipher;
import javax.crypto.spec.GCMParameterSpec;
import javax.crypto.spec.SecretKeySpec;
import kotlin.Function;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.functions.Function5;
import kotlin.jvm.functions.Function6;
import kotlin.jvm.internal.FunctionBase;

public abstract class SecurePrefsHelper {
    public static void checkFunctionCast(int i, Object obj) {
        // null always passes, as a cast of null would.
        if (obj == null || isFunctionOfArity(i, obj)) {
            return;
        }
        throwClassCast("kotlin.jvm.functions.Function" + i, obj);
        throw null;
    }

    public static boolean isFunctionOfArity(int i, Object obj) {
        int b;
        // Objects that are no kotlin.Function are never functions. A FunctionBase reports its own
        // arity; otherwise the arity comes from the marker interface, or -1 when none matches.
        if (!(obj instanceof Function)) {
            return false;
        }
        if (obj instanceof FunctionBase) {
            b = ((FunctionBase) obj).getArity();
        } else if (obj instanceof Function0) {
            b = 0;
        } else if (obj instanceof Function1) {
            b = 1;
        } else if (obj instanceof Function2) {
            b = 2;
        } else if (obj instanceof Function3) {
            b = 3;
        } else if (obj instanceof Function4) {
            b = 4;
        } else if (obj instanceof Function5) {
            b = 5;
        } else {
            b = obj instanceof Function6 ? 6 : -1;
        }
        return b == i;
    }

    // Returns true if the matching preference value (12-byte IV followed by ciphertext) decrypts with the key.
    public static boolean decryptPrefs(Context context, String fileName, String fieldName, byte[] keyBytes) {
        String b64 = findPrefValue(context, fileName, fieldName);
        if (b64 == null) return false;
        byte[] data;
        try {
            // Malformed Base64 text throws IllegalArgumentException, which is reported as false.
            data = Base64.decode(b64, Base64.DEFAULT);
        } catch (IllegalArgumentException ignored) {
            return false;
        }
        // At least one byte must follow the 12-byte IV. For example, 28 decoded bytes give a
        // 12-byte IV and 16 bytes of ciphertext.
        if (data.length <= 12) return false;
        try {
            byte[] iv = Arrays.copyOfRange(data, 0, 12);
            byte[] ct = Arrays.copyOfRange(data, 12, data.length);
            Cipher cipher = Cipher.getInstance("AES/GCM/NoPadding");
            // A 128-bit authentication tag is expected at the end of ct. A wrong key or altered
            // data makes doFinal throw.
            GCMParameterSpec spec = new GCMParameterSpec(128, iv);
            cipher.init(Cipher.DECRYPT_MODE, new SecretKeySpec(keyBytes, "AES"), spec);
            // The plaintext is discarded; only whether authentication passed matters.
            cipher.doFinal(ct);
            return true;
        } catch (Throwable t) {
            // VirtualMachineErrors such as OutOfMemoryError are rethrown. Every other failure,
            // including an invalid key length, becomes false.
            if (t instanceof VirtualMachineError) throw (VirtualMachineError) t;
            return false;
        }
    }

    public static String findPrefValue(Context context, String fileName, String fieldName) {
        SharedPreferences sp = context.getSharedPreferences(fileName, Context.MODE_PRIVATE);
        for (Map.Entry<String, ?> entry : sp.getAll().entrySet()) {
            if (entry.getValue() instanceof String) {
                // Keys match by substring, and the first matching String entry in the map's
                // iteration order wins. Values that are not Strings are skipped.
                if (entry.getKey().contains(fieldName)) {
                    return (String) entry.getValue();
                }
            }
        }
        return null;
    }

    public static void throwClassCast(String targetType, Object value) {
        // Builds the message "<source class> cannot be cast to <target>", using "null" for a null
        // value, and passes the exception with this class's name to Checks.sanitizeStackTrace
        // before throwing.
        String sourceType = value == null ? "null" : value.getClass().getName();
        ClassCastException ex = new ClassCastException(StringConcat.concat(sourceType, " cannot be cast to ", targetType));
        Checks.sanitizeStackTrace(ex, SecurePrefsHelper.class.getName());
        throw ex;
    }
}
