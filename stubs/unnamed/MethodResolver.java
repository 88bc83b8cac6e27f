package unnamed;

import java.lang.reflect.Method;

/**
 * Stand-in for an internal of the ads SDK, which no registry here serves: finds a method by its
 * class and method names, which callers hand in hidden; nothing here decodes them.
 */
public interface MethodResolver {
    Method resolve(String className, String methodName);
}
