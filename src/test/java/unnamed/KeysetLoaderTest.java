/*
 * Drives KeysetLoader.initialize with a resolver aimed at keyset(), so each test chooses the
 * keyset text through a static field. Loader, registry and catalogue state is static, so reset()
 * clears it after every test.
 */
package unnamed;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.After;
import org.junit.Test;

public class KeysetLoaderTest {
    static String keyset;

    public static String keyset() {
        return keyset;
    }

    static boolean load(String text) throws Exception {
        keyset = text;
        // The resolver ignores the names it is asked for and always returns keyset(), so
        // initialize reads whatever text load() last stored.
        return KeysetLoader.initialize((className, methodName) -> {
            try {
                return KeysetLoaderTest.class.getMethod("keyset");
            } catch (NoSuchMethodException e) {
                throw new AssertionError(e);
            }
        });
    }

    @After
    public void reset() {
        KeysetLoader.keysetHandle = null;
        RegistrySettings.instance.entries.clear();
        CatalogueRegistry.catalogues.clear();
        CatalogueRegistry.wrappers.clear();
    }

    @Test
    public void noKeysetOrBadBase64GivesFalse() throws Exception {
        // With no resolver and no handle loaded yet, initialize gives false.
        assertFalse(KeysetLoader.initialize(null));
        assertFalse(load(null));
        assertFalse(load("!!not base64"));
    }

    @Test
    public void aResolvedKeysetIsLoadedOnceAndOnlyOtherCataloguesRegister() throws Exception {
        CatalogueRegistry.catalogues.put("Custom", new PrimitiveCatalogue<Object>() {
            public Object getPrimitiveWrapper() {
                return "custom wrapper";
            }

            public Object getKeyManager() {
                return "custom manager";
            }
        });
        RegistrySettings.instance.entries.add(new KeyTypeConfigEntry("type", "Aead", "TinkAead", true));
        RegistrySettings.instance.entries.add(new KeyTypeConfigEntry("type", "Custom", "Custom", true));
        // The test expects "AAEC" to load as the bytes 0, 1, 2; of the two entries, only one
        // wrapper gets registered.
        assertTrue(load("AAEC"));
        assertArrayEquals(new byte[]{0, 1, 2}, KeysetLoader.keysetHandle.keyset.bytes);
        assertEquals(1, CatalogueRegistry.wrappers.size());
        // A null resolver now gives true because the handle from the previous load is still set.
        assertTrue(KeysetLoader.initialize(null));
    }

    @Test
    public void aMissingTypeUrlGivesFalse() throws Exception {
        RegistrySettings.instance.entries.add(new KeyTypeConfigEntry("", "Aead", "TinkAead", true));
        assertFalse(load("AAEC"));
    }
}
