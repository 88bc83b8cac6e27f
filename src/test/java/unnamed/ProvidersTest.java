/*
 * Checks that two providers build a fresh value on every call, that DelegateHolder calls only a
 * delegate that has been set, and that CacheClearTask empties its owner's cache.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class ProvidersTest {
    /**
     * JUnit makes a new test instance for each test method, so calls starts at 0 in both tests.
     */
    int calls;

    @Test
    public void providersMakeAFreshValueEachCall() {
        ComponentDependency dependency = new ComponentDependency() {
        };
        DependencySource source = () -> dependency;
        LazyValueProvider lazy = new LazyValueProvider(source);
        Object component = lazy.get();
        assertSame(dependency, ((ProvidedComponent) component).dependency);
        assertNotSame(component, lazy.get());

        SupplierWrapper wrapper = new SupplierWrapper(() -> {
            calls++;
            return new SuppliedService() {
            };
        });
        assertNotSame(wrapper.get(), wrapper.provide());
        // get() and provide() each run the supplier, giving two distinct services and calls equal
        // to 2.
        assertEquals(2, calls);
    }

    @Test
    public void delegateIsCalledOnlyOnceSetAndCacheClearEmptiesTheOwnersCache() {
        DelegateHolder holder = new DelegateHolder();
        // Notifying before any delegate is set does nothing, so calls counts only the later
        // notify.
        holder.notifyDelegate();
        holder.setDelegate(() -> calls++);
        holder.notifyDelegate();
        assertEquals(1, calls);

        CacheOwner owner = new CacheOwner();
        owner.cache.put("key", "value");
        new CacheClearTask(new ClearRequest(owner)).run();
        assertTrue(owner.cache.isEmpty());
    }
}
