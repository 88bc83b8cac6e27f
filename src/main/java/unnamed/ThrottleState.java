/*
 * Three-state machine (idle, active, blocked) guarded by a lock. A block expires after a
 * flag-configured duration measured on the injected clock. setEnabled moves between idle and
 * active, and block moves active to blocked and stamps the time. Every read or transition first
 * lets an expired block fall back to idle.
 */
package unnamed;

import javax.annotation.concurrent.GuardedBy;

public final class ThrottleState {

    public final Clock clock;

    public final Object lock = new Object();

    // 1 = idle, 2 = active, 3 = blocked
    @GuardedBy("lock")
    public volatile int state;

    public volatile long blockedSince;

    public ThrottleState(Clock clock) {
        this.clock = clock;
        this.state = 1;
        this.blockedSince = 0;
    }

    public final void setEnabled(boolean enabled) {
        if (enabled) {
            transition(1, 2);
        } else {
            transition(2, 1);
        }
    }

    public final boolean isActive() {
        synchronized (this.lock) {
            expireBlock();
            if (this.state == 2) {
                return true;
            }
            return false;
        }
    }

    public final boolean isBlocked() {
        synchronized (this.lock) {
            expireBlock();
            if (this.state == 3) {
                return true;
            }
            return false;
        }
    }

    public final void block() {
        transition(2, 3);
    }

    public final void expireBlock() {
        long now = this.clock.now();
        synchronized (this.lock) {
            // For example, blocked at 1000 with a duration of 500: a check at 1499 stays blocked,
            // and one at 1500 returns to idle.
            if (this.state == 3 && this.blockedSince + FlagReader.instance().get(Flags.BLOCK_DURATION).longValue() <= now) {
                this.state = 1;
            }
        }
    }

    public final void transition(int from, int to) {
        expireBlock();
        long now = this.clock.now();
        synchronized (this.lock) {
            // A transition from any other state is ignored, e.g. block while idle, or disabling
            // while blocked, changes nothing.
            if (this.state == from) {
                this.state = to;
                if (this.state == 3) {
                    this.blockedSince = now;
                }
            }
        }
    }
}
