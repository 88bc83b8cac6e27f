package unnamed;

import android.content.Context;

/**
 * Stand-in for an internal of the ads SDK, which no registry here serves: the ad component that the
 * builder makes from its parts.
 */
public class AdComponentImpl implements AdComponent {
    public final Context context;
    public final Clock clock;
    public final Storage storage;
    public final Dispatcher dispatcher;
    public final AdComponent parent;

    public AdComponentImpl(Context context, Clock clock, Storage storage, Dispatcher dispatcher, AdComponent parent) {
        this.context = context;
        this.clock = clock;
        this.storage = storage;
        this.dispatcher = dispatcher;
        this.parent = parent;
    }
}
