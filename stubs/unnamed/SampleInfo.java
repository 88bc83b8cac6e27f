package unnamed;

/**
 * Stand-in for an internal of the ads SDK, which no registry here serves: facts about one media
 * sample.
 */
public class SampleInfo {
}
