/*
 * Steps ThrottleState between idle, active and blocked, with a clock the test moves by hand
 * through the array now.
 */
package unnamed;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class ThrottleStateTest {

    @Test
    public void movesBetweenIdleActiveAndBlockedAndABlockExpiresToIdle() {
        long[] now = {1000};
        ThrottleState state = new ThrottleState(() -> now[0]);
        state.block();
        assertFalse(state.isActive() || state.isBlocked());

        state.setEnabled(true);
        assertTrue(state.isActive());
        state.block();
        assertTrue(state.isBlocked());
        state.setEnabled(false);
        // Disabling does not lift a block.
        assertTrue(state.isBlocked());

        // The block started at 1000, so it still holds at 1000 + BLOCK_DURATION - 1 and ends at
        // exactly 1000 + BLOCK_DURATION, leaving the state idle.
        now[0] += Flags.BLOCK_DURATION.defaultValue - 1;
        assertTrue(state.isBlocked());
        now[0] += 1;
        assertFalse(state.isBlocked() || state.isActive());
        state.setEnabled(true);
        assertTrue(state.isActive());
        state.setEnabled(false);
        assertFalse(state.isActive());
    }
}
