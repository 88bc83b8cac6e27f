package unnamed;

/**
 * Stand-in for an internal of the ads SDK, which no registry here serves: a native ad of a custom
 * template.
 */
public interface CustomTemplateAd {
}
