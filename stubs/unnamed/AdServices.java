package unnamed;

/**
 * Stand-in for an internal of the ads SDK, which no registry here serves: hands out the SDK's
 * shared services.
 */
public final class AdServices {
    public static final ActivityLauncher LAUNCHER = new ActivityLauncher();
    public static final DeviceUtils DEVICE_UTILS = new DeviceUtils();
    public static final Clock CLOCK = new Clock() {
        @Override
        public long now() {
            return System.currentTimeMillis();
        }
    };

    public static ActivityLauncher launcher() {
        return LAUNCHER;
    }

    public static Clock clock() {
        return CLOCK;
    }

    public static DeviceUtils deviceUtils() {
        return DEVICE_UTILS;
    }
}
