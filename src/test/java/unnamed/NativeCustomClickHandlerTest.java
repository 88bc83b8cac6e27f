/*
 * Wires NativeCustomClickHandler to lambdas: a listener lookup that knows only id "t1", a template
 * id of "t1", a registrar that records the path, and a fixed ad.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import org.junit.Test;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class NativeCustomClickHandlerTest {
    final List<Object> calls = new ArrayList<>();
    final CustomTemplateAd ad = new CustomTemplateAd() {
    };

    NativeCustomClickHandler handler(CustomClickListener listener) {
        return new NativeCustomClickHandler(id -> "t1".equals(id) ? listener : null, () -> "t1",
                (path, handler) -> calls.add(path), () -> ad);
    }

    @Test
    public void registersOnlyWithAListenerAndForwardsTheAsset() {
        handler(null).register();
        // With no listener for "t1", register() does not call the registrar at all.
        assertEquals(0, calls.size());

        NativeCustomClickHandler handler = handler((clicked, asset) -> {
            calls.add(clicked);
            calls.add(asset);
        });
        handler.register();
        assertEquals("/nativeAdCustomClick", calls.get(0));
        handler.handle(null, Collections.singletonMap("asset", "logo"));
        assertSame(ad, calls.get(1));
        // The listener receives the supplied ad and the map's "asset" value, after the path
        // recorded at index 0.
        assertEquals("logo", calls.get(2));
    }
}
