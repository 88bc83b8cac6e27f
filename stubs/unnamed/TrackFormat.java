package unnamed;

/**
 * Stand-in for an internal of the ads SDK, which no registry here serves: a media track's format.
 */
public interface TrackFormat {
}
