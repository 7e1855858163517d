/*
 * Round-trips two Parcelable records through a Parcel under Robolectric. Each test writes, rewinds
 * to position 0 so that the creator reads from the start, then checks every field and that nothing
 * is left unread. Together these checks catch a mismatch in field order or count between
 * writeToParcel and the creator.
 */
package unnamed;

import static org.junit.Assert.*;

import android.os.Parcel;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ParcelDataRecordTest {
    @Test
    public void recordRoundTripsWithNullLabel() {
        Parcel p = Parcel.obtain();
        // The values cover a negative code, a long above the int range and a null second label.
        new ParcelDataRecord(1, -2, 3, 1L << 40, -5L, "label", null, 8, 9).writeToParcel(p, 0);
        p.setDataPosition(0);
        ParcelDataRecord r = ParcelDataRecord.CREATOR.createFromParcel(p);
        assertEquals(0, p.dataAvail());
        assertArrayEquals(new int[] {1, -2, 3, 8, 9}, new int[] {r.firstCode, r.secondCode, r.thirdCode, r.fourthCode, r.fifthCode});
        assertEquals(1L << 40, r.firstValue);
        assertEquals(-5L, r.secondValue);
        assertEquals("label", r.firstLabel);
        assertNull(r.secondLabel);
    }

    @Test
    public void toggleRoundTrips() {
        Parcel p = Parcel.obtain();
        new ToggleParcel(7, true).writeToParcel(p, 0);
        p.setDataPosition(0);
        ToggleParcel t = ToggleParcel.CREATOR.createFromParcel(p);
        assertEquals(7, t.value);
        assertTrue(t.enabled);
        assertEquals(0, p.dataAvail());
    }
}
