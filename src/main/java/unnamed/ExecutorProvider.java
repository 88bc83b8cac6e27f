/*
 * Contract exposing a task runner, an executor, and a copy of itself.
 */
package unnamed;

import java.util.concurrent.Executor;

public interface ExecutorProvider {
    TaskRunner getRunner();

    ExecutorProvider copy();

    Executor getExecutor();
}
