/*
 * Checks that CloseRequest's toString wraps its id as RequestCloseById(id).
 */
package unnamed;

import static org.junit.Assert.*;

import org.junit.Test;

public class CloseRequestTest {
    @Test public void toStringNamesTheId() {
        assertEquals("RequestCloseById(7)", new CloseRequest("7").toString());
    }
}
