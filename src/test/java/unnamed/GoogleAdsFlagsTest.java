/*
 * With no prefs under Robolectric, getString returns the caller's default, but getBoolean and
 * getFloat give false and 0 even when the defaults are true and 2.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class GoogleAdsFlagsTest {

    @Test
    public void withoutTheRemoteContextEachGetterFallsBack() {
        GoogleAdsFlags flags = new GoogleAdsFlags(RuntimeEnvironment.getApplication());
        assertNull(flags.prefs);
        assertFalse(flags.getBoolean("flag", true));
        assertEquals(0f, flags.getFloat("flag", 2f), 0f);
        assertEquals("default", flags.getString("flag", "default"));
    }
}
