package unnamed;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

/**
 * Stand-in for an internal of the ads SDK, which no registry here serves: a task that reads a
 * signal through a resolved method into a builder.
 */
public abstract class SignalTask {
    public final Method method;
    public final SignalBuilder signalBuilder;
    public final int index;
    public final int id;

    public SignalTask(MethodResolver resolver, String className, String methodName, SignalBuilder builder, int index, int id) {
        this.method = resolver.resolve(className, methodName);
        this.signalBuilder = builder;
        this.index = index;
        this.id = id;
    }

    public abstract void run() throws IllegalAccessException, InvocationTargetException;
}
