package unnamed;

/**
 * Stand-in for an internal of the ads SDK, which no registry here serves: the listeners that the
 * app set for its templates.
 */
public interface ListenerRegistry {
    CustomClickListener getCustomClickListener(String templateId);
}
