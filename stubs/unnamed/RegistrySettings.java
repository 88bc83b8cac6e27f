package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for an internal of the ads SDK, which no registry here serves: the key types that the
 * registry is configured with.
 */
public final class RegistrySettings {
    public static final RegistrySettings instance = new RegistrySettings();
    public final List<KeyTypeConfigEntry> entries = new ArrayList<>();

    public List<KeyTypeConfigEntry> getEntries() {
        return entries;
    }
}
