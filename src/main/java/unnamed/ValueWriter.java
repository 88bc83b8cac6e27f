/*
 * Contract for writing one value under an int key; may throw zzif.
 */
package unnamed;

import com.google.android.gms.internal.ads.zzif;

public interface ValueWriter {

    void writeValue(int key, Object value) throws zzif;
}
