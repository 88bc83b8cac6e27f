package unnamed;

/**
 * Stand-in for an internal of the ads SDK, which no registry here serves: one key type of the
 * registry's configuration.
 */
public class KeyTypeConfigEntry {
    public final String typeUrl;
    public final String primitiveName;
    public final String catalogueName;
    public final boolean newKeyAllowed;

    public KeyTypeConfigEntry(String typeUrl, String primitiveName, String catalogueName, boolean newKeyAllowed) {
        this.typeUrl = typeUrl;
        this.primitiveName = primitiveName;
        this.catalogueName = catalogueName;
        this.newKeyAllowed = newKeyAllowed;
    }

    public String getTypeUrl() {
        return typeUrl;
    }

    public String getPrimitiveName() {
        return primitiveName;
    }

    public String getCatalogueName() {
        return catalogueName;
    }

    public boolean getNewKeyAllowed() {
        return newKeyAllowed;
    }
}
