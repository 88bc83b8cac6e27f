package unnamed;

import java.security.GeneralSecurityException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Stand-in for an internal of the ads SDK, which no registry here serves: the catalogues, wrappers
 * and key managers that are registered.
 */
public final class CatalogueRegistry {
    public static final Map<String, PrimitiveCatalogue<?>> catalogues = new HashMap<>();
    public static final List<Object> wrappers = new ArrayList<>();
    public static final Map<Object, Boolean> keyManagers = new HashMap<>();

    public static PrimitiveCatalogue<?> getCatalogue(String name) throws GeneralSecurityException {
        PrimitiveCatalogue<?> catalogue = catalogues.get(name);
        if (catalogue == null) {
            throw new GeneralSecurityException("No catalogue named " + name);
        }
        return catalogue;
    }

    public static void registerPrimitiveWrapper(Object wrapper) {
        wrappers.add(wrapper);
    }

    public static void registerKeyManager(Object keyManager, boolean newKeyAllowed) {
        keyManagers.put(keyManager, newKeyAllowed);
    }
}
