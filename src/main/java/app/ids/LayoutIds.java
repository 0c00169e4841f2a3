/*
 * One int constant, read by name and copied into each class compiled against it.
 */
package app.ids;

public final class LayoutIds {

	public static final int layoutIdA = 0x7f030003;

}
