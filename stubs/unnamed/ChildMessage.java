package unnamed;

/**
 * Stand-in for an internal of the ads SDK, which no registry here serves: a message nested in
 * another.
 */
public class ChildMessage {
}
