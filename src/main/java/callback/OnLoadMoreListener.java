/*
 * One callback with no arguments; the listener decides what to load next.
 */
package callback;

/**
 * Told when a list has been scrolled to its end.
 */
public interface OnLoadMoreListener {
    void onLoadMore();
}
