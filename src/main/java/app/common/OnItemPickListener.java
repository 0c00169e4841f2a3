package app.common;

/**
 * Callback from the picker with the chosen index and its text.
 */
public interface OnItemPickListener {
    /**
     * 当选中后回调
     *
     * @param pos    选中项
     * @param result 选中的字符
     */
    void onItemPicked(int pos, String result);
}
