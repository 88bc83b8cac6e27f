/*
 * Loads a keyset string once, turns it into a static primitive, and reports whether one is
 * available. The string comes from a flag, or from a static no-argument method found through the
 * resolver when the flag is empty. It is then decoded to bytes and parsed, and each registry entry
 * is validated and its catalogue registered. Finally PrimitiveFactory builds the primitive.
 * Decoding and security failures become false, while reflection failures propagate to the caller.
 */
package unnamed;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.security.GeneralSecurityException;

public final class KeysetLoader {
    public static KeysetPrimitive keysetHandle;

    public static boolean initialize(MethodResolver resolver) throws IllegalAccessException, InvocationTargetException {
        // A cached handle short-circuits, so the full load only repeats until it has succeeded
        // once.
        if (keysetHandle != null) {
            return true;
        }

        String string = FlagReader.instance().get(Flags.KEYSET_STRING);
        if (string == null || string.length() == 0) {
            // Null marks that no key string is known yet, so an empty flag value falls through to
            // the resolver path.
            string = null;
            if (resolver != null) {
                Method method = resolver.resolve("LuumUSt3XUsuCPgSU82tKS4YGjV8vTZLYC/R4oEb+DVVcavZKXfpIbTF+tWtCDt5", "qpKEg2kaON5OfTQ+xGYzsoPXin1qhXR8JY9zG10Ev8g=");
                if (method != null) {
                    string = (String) method.invoke(null, new Object[0]);
                }
            }
            if (string == null) {
                return false;
            }
        }

        try {
            // An IllegalArgumentException from decoding is caught by the outer handler and yields
            // false.
            byte[] bytes = TextCodec.decode(string, true);
            try {
                ParsedKeyset keyset = KeysetParser.parse(bytes);
                // Each entry needs a non-empty type URL, primitive name and catalogue name. One
                // incomplete entry throws, and the method returns false before any primitive is
                // built.
                for (KeyTypeConfigEntry entry : RegistrySettings.instance.getEntries()) {

                    if (entry.getTypeUrl().isEmpty()) {
                        throw new GeneralSecurityException("Missing type_url.");
                    } else if (entry.getPrimitiveName().isEmpty()) {
                        throw new GeneralSecurityException("Missing primitive_name.");
                    } else if (entry.getCatalogueName().isEmpty()) {
                        throw new GeneralSecurityException("Missing catalogue_name.");
                    } else {
                        // Built-in catalogues need no registration; every other one is registered here
                        if (!entry.getCatalogueName().equals("TinkAead") && !entry.getCatalogueName().equals("TinkMac") && !entry.getCatalogueName().equals("TinkHybridDecrypt") && !entry.getCatalogueName().equals("TinkHybridEncrypt") && !entry.getCatalogueName().equals("TinkPublicKeySign") && !entry.getCatalogueName().equals("TinkPublicKeyVerify") && !entry.getCatalogueName().equals("TinkStreamingAead") && !entry.getCatalogueName().equals("TinkDeterministicAead")) {
                            PrimitiveCatalogue<?> catalogue = CatalogueRegistry.getCatalogue(entry.getCatalogueName());
                            CatalogueRegistry.registerPrimitiveWrapper(catalogue.getPrimitiveWrapper());
                            CatalogueRegistry.registerKeyManager(catalogue.getKeyManager(), entry.getNewKeyAllowed());
                        }
                    }

                }
                KeysetPrimitive primitive = PrimitiveFactory.create(keyset);
                // Stored even when null, so a null result leaves the next call to run the whole
                // load again.
                keysetHandle = primitive;
                return primitive != null;
            } catch (GeneralSecurityException unused) {
                return false;
            }
        } catch (IllegalArgumentException unused) {
            return false;
        }
    }
}
