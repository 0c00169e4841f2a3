/*
 * Holds four int constants rising from resA to resD, inlined where read.
 */
package app.resources;

public final class ValueIds {
    public static final int resA = 2131034147;
    public static final int resB = 2131034152;
    public static final int resC = 2131034159;
    public static final int resD = 2131034173;
}
