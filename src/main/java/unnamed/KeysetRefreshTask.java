/*
 * Signal task that calls the resolved static method while holding the shared builder's lock, then
 * splits its string result into two values and stores both in the builder.
 */
package unnamed;

import java.lang.reflect.InvocationTargetException;

public final class KeysetRefreshTask extends SignalTask {
    public KeysetRefreshTask(MethodResolver resolver, String ignoredName, String ignoredDescriptor, SignalBuilder builder, int index, int ignoredId) {
        // The name, descriptor and id arguments are ignored; fixed values, including id 51, go to
        // the superclass instead.
        super(resolver, "3mGh8zKt8pzYKiRyunxHEp+Tok8EbUjeiX+H+T9cklG/Xrxu4F/imqQ11ytMNPgP", "KpNJExUC2dMenz8GG5aDvZ4wCxnNf8TmrDoq0YGQOek=", builder, index, 51);
    }

    @Override
    public final void run() throws IllegalAccessException, InvocationTargetException {
        synchronized (this.signalBuilder) {
            String value = (String) this.method.invoke(null, new Object[0]);
            SignalValues values = new SignalValues(value);
            this.signalBuilder.setFirstValue(values.first);
            this.signalBuilder.setSecondValue(values.second);
        }
    }
}
