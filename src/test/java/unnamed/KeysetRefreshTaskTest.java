/*
 * Runs KeysetRefreshTask directly with a resolver that always returns signal(), and checks how
 * that method's string is split between the two setters.
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class KeysetRefreshTaskTest {
    String first;
    String second;

    public static String signal() {
        return "abc,de,f";
    }

    @Test
    public void setsBothValuesFromTheResolvedMethodsString() throws Exception {
        SignalBuilder builder = new SignalBuilder() {
            public void setFirstValue(String value) {
                first = value;
            }

            public void setSecondValue(String value) {
                second = value;
            }
        };
        MethodResolver resolver = (className, methodName) -> {
            try {
                return KeysetRefreshTaskTest.class.getMethod("signal");
            } catch (NoSuchMethodException e) {
                throw new AssertionError(e);
            }
        };
        new KeysetRefreshTask(resolver, "ignored", "ignored", builder, 0, 0).run();
        assertEquals("abc", first);
        // "abc,de,f" splits at its first comma only: "abc" goes to the first value and "de,f",
        // comma kept, to the second.
        assertEquals("de,f", second);
    }
}
