/*
 * Four int constants that all share the high bytes 0x7f01 and differ only in their low bytes.
 */
package app.ids;

public final class AttrIds {

	public static final int attrIdA = 0x7f010021;
	public static final int attrIdB = 0x7f010022;
	public static final int attrIdC = 0x7f010036;
	public static final int attrIdD = 0x7f010043;

}
