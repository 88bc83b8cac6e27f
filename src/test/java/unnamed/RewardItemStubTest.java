/*
 * Calls dispatchTransaction with each code and reads back what it wrote into one shared reply
 * Parcel.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.os.Parcel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class RewardItemStubTest {

    @Test
    public void codeOneWritesTheTypeCodeTwoTheAmountOthersAreNotHandled() {
        RewardItemStub stub = new RewardItemStub() {
            public String getType() {
                return "coins";
            }

            public int getAmount() {
                return 5;
            }
        };
        Parcel reply = Parcel.obtain();
        assertTrue(stub.dispatchTransaction(1, null, reply, 0));
        assertTrue(stub.dispatchTransaction(2, null, reply, 0));
        assertFalse(stub.dispatchTransaction(3, null, reply, 0));
        // The writes left the position at the end, so it is rewound before reading.
        reply.setDataPosition(0);
        // Each handled code writes an exception header before its value, so readException must
        // come before each read; code 3 writes nothing, leaving no data after the amount.
        reply.readException();
        assertEquals("coins", reply.readString());
        reply.readException();
        assertEquals(5, reply.readInt());
        assertEquals(0, reply.dataAvail());
    }
}
