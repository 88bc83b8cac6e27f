/*
 * Checks that a null context is rejected and that build() fails while a part is unset, then
 * returns an AdComponentImpl that keeps the very objects it was given.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.content.Context;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ComponentBuilderTest {

    @Test(expected = NullPointerException.class)
    public void aNullContextIsRejected() {
        new ComponentBuilder(null).setContext(null);
    }

    @Test
    public void buildNamesTheFirstUnsetPartThenBuildsFromAll() {
        Context context = RuntimeEnvironment.getApplication();
        ComponentBuilder builder = new ComponentBuilder(null).setContext(context).setClock(() -> 0);
        try {
            // Storage and Dispatcher are both still unset here, and the message names Storage by
            // its fully qualified class name.
            builder.build();
            throw new AssertionError("built without storage");
        } catch (IllegalStateException e) {
            assertEquals("unnamed.Storage must be set", e.getMessage());
        }
        Dispatcher dispatcher = new Dispatcher() {
        };
        AdComponentImpl component = (AdComponentImpl) builder.setStorage(new Storage() {
        }).setDispatcher(dispatcher).build();
        // assertSame checks identity, so the component must hold the passed context and dispatcher
        // themselves.
        assertSame(context, component.context);
        assertSame(dispatcher, component.dispatcher);
    }
}
