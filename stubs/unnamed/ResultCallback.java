package unnamed;

/**
 * Stand-in for an internal of the ads SDK, which no registry here serves: told of a background
 * call's result.
 */
public interface ResultCallback {
    void onSuccess(Object result);

    void onFailure(Throwable throwable);
}
