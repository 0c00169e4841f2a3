package cashiermodule;

/**
 * Told of a button press on a cashier order row.
 */
public interface CashierActionListener {
    /**
     * @param index the row's position
     * @param type  2 accept, 1 reject, 0 pay
     */
    void onAction(int index, int type);
}
