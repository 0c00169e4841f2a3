package callback;

/**
 * Where a list row's image goes.
 */
public interface ImageTarget {
}
