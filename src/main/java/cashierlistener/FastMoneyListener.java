/*
 * Carries only the row position; the listener looks up the amount itself.
 */
package cashierlistener;

/**
 * Told which fast-cashier amount was tapped.
 */
public interface FastMoneyListener {
    void onItemSelected(int position);
}
