/*
 * Names a set of int constants that all share the upper half 0x7f0c and differ only in their lower
 * 16 bits. Nothing here runs at run time: each field is a compile-time constant that the Java
 * compiler copies into every class that reads it, so a changed value reaches those classes only
 * when they are recompiled. The fields come in groups by letter, upper-case first and then
 * lower-case, and each group has an unsuffixed field followed by numbered ones. No two fields hold
 * the same value. Ordered by value, the fields follow their numeric suffix rather than the order
 * they are declared in.
 */
package app.ids;

/**
 * The class is final and holds only static fields, so it is used through its class name, and none
 * of its values can change while the program runs.
 */
public final class ResourceIds {

	/**
	 * Each suffix has its own band of values, and the bands never overlap, so within a group the
	 * values rise with the suffix; for A they are 0x011d, 0x0157, 0x0194, 0x01cb, 0x0207 and
	 * 0x0245 in the low half.
	 */
	public static final int resIdUpperA = 0x7f0c011d;
	public static final int resIdUpperA0 = 0x7f0c0157;
	public static final int resIdUpperA1 = 0x7f0c0194;
	public static final int resIdUpperA2 = 0x7f0c01cb;
	public static final int resIdUpperA3 = 0x7f0c0207;
	public static final int resIdUpperA4 = 0x7f0c0245;

	/**
	 * Unsuffixed B is one above A, 0x011e against 0x011d, and B0 is one above A0, but the step is
	 * not fixed: C0 is 0x015a, two above B0, so no field can be worked out from a neighbour by
	 * adding a constant.
	 */
	public static final int resIdUpperB = 0x7f0c011e;
	public static final int resIdUpperB0 = 0x7f0c0158;
	public static final int resIdUpperB1 = 0x7f0c0195;
	public static final int resIdUpperB2 = 0x7f0c01cc;
	public static final int resIdUpperB3 = 0x7f0c0208;
	public static final int resIdUpperB4 = 0x7f0c0246;

	/**
	 * C2 at 0x01ce likewise sits two above B2 at 0x01cc, yet it stays inside the upper-case 2
	 * band, which runs from 0x01cb to 0x01e6.
	 */
	public static final int resIdUpperC = 0x7f0c011f;
	public static final int resIdUpperC0 = 0x7f0c015a;
	public static final int resIdUpperC1 = 0x7f0c0196;
	public static final int resIdUpperC2 = 0x7f0c01ce;
	public static final int resIdUpperC3 = 0x7f0c0209;
	public static final int resIdUpperC4 = 0x7f0c0247;

	/**
	 * The upper-case bands are 0x011d to 0x0137 for the unsuffixed fields, 0x0157 to 0x0178 for 0,
	 * 0x0194 to 0x01b0 for 1, 0x01cb to 0x01e6 for 2, 0x0207 to 0x0225 for 3, and 0x0245 to 0x0296
	 * for 4.
	 */
	public static final int resIdUpperD = 0x7f0c0120;
	public static final int resIdUpperD0 = 0x7f0c015b;
	public static final int resIdUpperD1 = 0x7f0c0197;
	public static final int resIdUpperD2 = 0x7f0c01cf;
	public static final int resIdUpperD3 = 0x7f0c020a;
	public static final int resIdUpperD4 = 0x7f0c0248;

	/**
	 * Within a band the letters keep alphabetical order, so sorting the 3 fields by value puts D3
	 * at 0x020a before E3 at 0x020b, and E3 before F3 at 0x020c.
	 */
	public static final int resIdUpperE = 0x7f0c0121;
	public static final int resIdUpperE0 = 0x7f0c015c;
	public static final int resIdUpperE1 = 0x7f0c0198;
	public static final int resIdUpperE2 = 0x7f0c01d0;
	public static final int resIdUpperE3 = 0x7f0c020b;
	public static final int resIdUpperE4 = 0x7f0c0249;

	public static final int resIdUpperF = 0x7f0c0122;
	public static final int resIdUpperF0 = 0x7f0c015d;
	public static final int resIdUpperF1 = 0x7f0c0199;
	public static final int resIdUpperF2 = 0x7f0c01d1;
	public static final int resIdUpperF3 = 0x7f0c020c;
	public static final int resIdUpperF4 = 0x7f0c024a;

	public static final int resIdUpperG = 0x7f0c0123;
	public static final int resIdUpperG0 = 0x7f0c015e;
	public static final int resIdUpperG1 = 0x7f0c019a;
	public static final int resIdUpperG2 = 0x7f0c01d2;
	public static final int resIdUpperG3 = 0x7f0c020d;
	public static final int resIdUpperG4 = 0x7f0c024b;

	/**
	 * H0 to H3 are each one above the matching G field, but H4 at 0x024e is three above G4 at
	 * 0x024b, so the step between the same two letters can differ from band to band.
	 */
	public static final int resIdUpperH = 0x7f0c0124;
	public static final int resIdUpperH0 = 0x7f0c015f;
	public static final int resIdUpperH1 = 0x7f0c019b;
	public static final int resIdUpperH2 = 0x7f0c01d3;
	public static final int resIdUpperH3 = 0x7f0c020e;
	public static final int resIdUpperH4 = 0x7f0c024e;

	public static final int resIdUpperI = 0x7f0c0125;
	public static final int resIdUpperI0 = 0x7f0c0160;
	public static final int resIdUpperI1 = 0x7f0c019c;
	public static final int resIdUpperI2 = 0x7f0c01d4;
	public static final int resIdUpperI3 = 0x7f0c020f;
	public static final int resIdUpperI4 = 0x7f0c024f;

	public static final int resIdUpperJ = 0x7f0c0126;
	public static final int resIdUpperJ0 = 0x7f0c0161;
	public static final int resIdUpperJ1 = 0x7f0c019d;
	public static final int resIdUpperJ2 = 0x7f0c01d5;
	public static final int resIdUpperJ3 = 0x7f0c0210;
	public static final int resIdUpperJ4 = 0x7f0c0250;

	public static final int resIdUpperK = 0x7f0c0127;
	public static final int resIdUpperK0 = 0x7f0c0162;
	public static final int resIdUpperK1 = 0x7f0c019e;
	public static final int resIdUpperK2 = 0x7f0c01d6;
	public static final int resIdUpperK3 = 0x7f0c0211;
	public static final int resIdUpperK4 = 0x7f0c0251;

	/**
	 * L0 at 0x0164 is two above K0 at 0x0162, while L1 to L4 are each just one above the matching
	 * K field.
	 */
	public static final int resIdUpperL = 0x7f0c0128;
	public static final int resIdUpperL0 = 0x7f0c0164;
	public static final int resIdUpperL1 = 0x7f0c019f;
	public static final int resIdUpperL2 = 0x7f0c01d7;
	public static final int resIdUpperL3 = 0x7f0c0212;
	public static final int resIdUpperL4 = 0x7f0c0252;

	/**
	 * M4 at 0x0255 is three above L4 at 0x0252, while M0 to M3 are each one above the matching L
	 * field.
	 */
	public static final int resIdUpperM = 0x7f0c0129;
	public static final int resIdUpperM0 = 0x7f0c0165;
	public static final int resIdUpperM1 = 0x7f0c01a0;
	public static final int resIdUpperM2 = 0x7f0c01d8;
	public static final int resIdUpperM3 = 0x7f0c0213;
	public static final int resIdUpperM4 = 0x7f0c0255;

	public static final int resIdUpperN = 0x7f0c012a;
	public static final int resIdUpperN0 = 0x7f0c0166;
	public static final int resIdUpperN1 = 0x7f0c01a1;
	public static final int resIdUpperN2 = 0x7f0c01d9;
	public static final int resIdUpperN3 = 0x7f0c0214;
	public static final int resIdUpperN4 = 0x7f0c0256;

	/**
	 * O1 at 0x01a4 is three above N1 at 0x01a1, and O3 at 0x0216 is two above N3 at 0x0214.
	 */
	public static final int resIdUpperO = 0x7f0c012b;
	public static final int resIdUpperO0 = 0x7f0c0168;
	public static final int resIdUpperO1 = 0x7f0c01a4;
	public static final int resIdUpperO2 = 0x7f0c01da;
	public static final int resIdUpperO3 = 0x7f0c0216;
	public static final int resIdUpperO4 = 0x7f0c0258;

	public static final int resIdUpperP = 0x7f0c012c;
	public static final int resIdUpperP0 = 0x7f0c0169;
	public static final int resIdUpperP1 = 0x7f0c01a5;
	public static final int resIdUpperP2 = 0x7f0c01db;
	public static final int resIdUpperP3 = 0x7f0c0217;
	public static final int resIdUpperP4 = 0x7f0c025b;

	/**
	 * Q4 at 0x0262 is seven above P4 at 0x025b, the widest step in the upper-case 4 band so far.
	 */
	public static final int resIdUpperQ = 0x7f0c012d;
	public static final int resIdUpperQ0 = 0x7f0c016c;
	public static final int resIdUpperQ1 = 0x7f0c01a7;
	public static final int resIdUpperQ2 = 0x7f0c01dc;
	public static final int resIdUpperQ3 = 0x7f0c0218;
	public static final int resIdUpperQ4 = 0x7f0c0262;

	public static final int resIdUpperR = 0x7f0c012e;
	public static final int resIdUpperR0 = 0x7f0c016d;
	public static final int resIdUpperR1 = 0x7f0c01a8;
	public static final int resIdUpperR2 = 0x7f0c01dd;
	public static final int resIdUpperR3 = 0x7f0c0219;
	public static final int resIdUpperR4 = 0x7f0c0263;

	/**
	 * S2 at 0x01df is two above R2 at 0x01dd, and S4 at 0x0266 is three above R4 at 0x0263.
	 */
	public static final int resIdUpperS = 0x7f0c012f;
	public static final int resIdUpperS0 = 0x7f0c016f;
	public static final int resIdUpperS1 = 0x7f0c01a9;
	public static final int resIdUpperS2 = 0x7f0c01df;
	public static final int resIdUpperS3 = 0x7f0c021a;
	public static final int resIdUpperS4 = 0x7f0c0266;

	public static final int resIdUpperT = 0x7f0c0130;
	public static final int resIdUpperT0 = 0x7f0c0171;
	public static final int resIdUpperT1 = 0x7f0c01aa;
	public static final int resIdUpperT2 = 0x7f0c01e0;
	public static final int resIdUpperT3 = 0x7f0c021b;
	public static final int resIdUpperT4 = 0x7f0c026b;

	/**
	 * U4 at 0x026e is three above T4 at 0x026b, which in turn is five above S4 at 0x0266.
	 */
	public static final int resIdUpperU = 0x7f0c0131;
	public static final int resIdUpperU0 = 0x7f0c0173;
	public static final int resIdUpperU1 = 0x7f0c01ab;
	public static final int resIdUpperU2 = 0x7f0c01e1;
	public static final int resIdUpperU3 = 0x7f0c021c;
	public static final int resIdUpperU4 = 0x7f0c026e;

	/**
	 * Unsuffixed V is 0x0133, two above U at 0x0131. It is the only step in the unsuffixed
	 * upper-case run that is not one, so V to Z each sit one higher than counting on from A at
	 * 0x011d would give.
	 */
	public static final int resIdUpperV = 0x7f0c0133;
	public static final int resIdUpperV0 = 0x7f0c0174;
	public static final int resIdUpperV1 = 0x7f0c01ac;
	public static final int resIdUpperV2 = 0x7f0c01e2;
	public static final int resIdUpperV3 = 0x7f0c021f;
	public static final int resIdUpperV4 = 0x7f0c026f;

	/**
	 * W4 at 0x0291 is 34 above V4 at 0x026f, the largest step between neighbouring upper-case
	 * letters in any band.
	 */
	public static final int resIdUpperW = 0x7f0c0134;
	public static final int resIdUpperW0 = 0x7f0c0175;
	public static final int resIdUpperW1 = 0x7f0c01ad;
	public static final int resIdUpperW2 = 0x7f0c01e3;
	public static final int resIdUpperW3 = 0x7f0c0220;
	public static final int resIdUpperW4 = 0x7f0c0291;

	public static final int resIdUpperX = 0x7f0c0135;
	public static final int resIdUpperX0 = 0x7f0c0176;
	public static final int resIdUpperX1 = 0x7f0c01ae;
	public static final int resIdUpperX2 = 0x7f0c01e4;
	public static final int resIdUpperX3 = 0x7f0c0221;
	public static final int resIdUpperX4 = 0x7f0c0293;

	/**
	 * Y3 at 0x0223 is two above X3 at 0x0221, and Z3 at 0x0225 is two above Y3.
	 */
	public static final int resIdUpperY = 0x7f0c0136;
	public static final int resIdUpperY0 = 0x7f0c0177;
	public static final int resIdUpperY1 = 0x7f0c01af;
	public static final int resIdUpperY2 = 0x7f0c01e5;
	public static final int resIdUpperY3 = 0x7f0c0223;
	public static final int resIdUpperY4 = 0x7f0c0294;

	/**
	 * Z4 at 0x0296 is the top of the upper-case 4 band, and the next value, 0x0297, is lower-case
	 * A5. Upper-case and lower-case fields therefore alternate band by band rather than forming
	 * two separate blocks.
	 */
	public static final int resIdUpperZ = 0x7f0c0137;
	public static final int resIdUpperZ0 = 0x7f0c0178;
	public static final int resIdUpperZ1 = 0x7f0c01b0;
	public static final int resIdUpperZ2 = 0x7f0c01e6;
	public static final int resIdUpperZ3 = 0x7f0c0225;
	public static final int resIdUpperZ4 = 0x7f0c0296;

	/**
	 * The unsuffixed lower-case fields lie below every upper-case value; lower-case A is 0x0025
	 * against 0x011d for upper-case A. Each band also ends one below where the next one begins:
	 * lower-case A0 at 0x0138 directly follows upper-case Z at 0x0137.
	 */
	public static final int resIdLowerA = 0x7f0c0025;
	public static final int resIdLowerA0 = 0x7f0c0138;
	public static final int resIdLowerA1 = 0x7f0c0179;
	/**
	 * The lower-case 2 band has no gaps at all: A2 at 0x01b1 through Z2 at 0x01ca are 26
	 * consecutive values, one per letter.
	 */
	public static final int resIdLowerA2 = 0x7f0c01b1;
	public static final int resIdLowerA3 = 0x7f0c01e7;
	public static final int resIdLowerA4 = 0x7f0c0226;
	public static final int resIdLowerA5 = 0x7f0c0297;

	/**
	 * Lower-case B is 0x0049, 36 above lower-case A. The unsuffixed lower-case values keep uneven
	 * gaps up to H at 0x0108, and after that they mostly step by one.
	 */
	public static final int resIdLowerB = 0x7f0c0049;
	public static final int resIdLowerB0 = 0x7f0c0139;
	public static final int resIdLowerB1 = 0x7f0c017a;
	public static final int resIdLowerB2 = 0x7f0c01b2;
	public static final int resIdLowerB3 = 0x7f0c01e8;
	public static final int resIdLowerB4 = 0x7f0c0227;
	public static final int resIdLowerB5 = 0x7f0c0298;

	/**
	 * Only lower-case A to N have a 5 field. C5 at 0x02c8 is 48 above B5 at 0x0298, and the 5 band
	 * runs from 0x0297 up to N5 at 0x0331, the highest value in the class.
	 */
	public static final int resIdLowerC = 0x7f0c0063;
	public static final int resIdLowerC0 = 0x7f0c013a;
	public static final int resIdLowerC1 = 0x7f0c017b;
	public static final int resIdLowerC2 = 0x7f0c01b3;
	public static final int resIdLowerC3 = 0x7f0c01e9;
	public static final int resIdLowerC4 = 0x7f0c0229;
	public static final int resIdLowerC5 = 0x7f0c02c8;

	public static final int resIdLowerD = 0x7f0c0065;
	public static final int resIdLowerD0 = 0x7f0c013b;
	public static final int resIdLowerD1 = 0x7f0c017c;
	public static final int resIdLowerD2 = 0x7f0c01b4;
	public static final int resIdLowerD3 = 0x7f0c01ea;
	public static final int resIdLowerD4 = 0x7f0c022a;
	public static final int resIdLowerD5 = 0x7f0c02d0;

	/**
	 * Unsuffixed E at 0x008f is 42 above D at 0x0065, and E5 at 0x02e9 is 25 above D5 at 0x02d0.
	 */
	public static final int resIdLowerE = 0x7f0c008f;
	public static final int resIdLowerE0 = 0x7f0c013c;
	public static final int resIdLowerE1 = 0x7f0c017d;
	public static final int resIdLowerE2 = 0x7f0c01b5;
	public static final int resIdLowerE3 = 0x7f0c01eb;
	public static final int resIdLowerE4 = 0x7f0c022b;
	public static final int resIdLowerE5 = 0x7f0c02e9;

	/**
	 * Unsuffixed F at 0x00d6 is 71 above E at 0x008f, the widest gap among the unsuffixed
	 * lower-case fields.
	 */
	public static final int resIdLowerF = 0x7f0c00d6;
	public static final int resIdLowerF0 = 0x7f0c013d;
	public static final int resIdLowerF1 = 0x7f0c017e;
	public static final int resIdLowerF2 = 0x7f0c01b6;
	public static final int resIdLowerF3 = 0x7f0c01ec;
	public static final int resIdLowerF4 = 0x7f0c022c;
	public static final int resIdLowerF5 = 0x7f0c02eb;

	public static final int resIdLowerG = 0x7f0c00de;
	public static final int resIdLowerG0 = 0x7f0c013e;
	public static final int resIdLowerG1 = 0x7f0c017f;
	public static final int resIdLowerG2 = 0x7f0c01b7;
	public static final int resIdLowerG3 = 0x7f0c01ed;
	public static final int resIdLowerG4 = 0x7f0c022e;
	public static final int resIdLowerG5 = 0x7f0c02ed;

	/**
	 * H5 at 0x02f8 is 11 above G5 at 0x02ed. Unsuffixed H at 0x0108 starts the run in which the
	 * unsuffixed lower-case values mostly step by one.
	 */
	public static final int resIdLowerH = 0x7f0c0108;
	public static final int resIdLowerH0 = 0x7f0c013f;
	public static final int resIdLowerH1 = 0x7f0c0180;
	public static final int resIdLowerH2 = 0x7f0c01b8;
	public static final int resIdLowerH3 = 0x7f0c01ef;
	public static final int resIdLowerH4 = 0x7f0c022f;
	public static final int resIdLowerH5 = 0x7f0c02f8;

	public static final int resIdLowerI = 0x7f0c0109;
	public static final int resIdLowerI0 = 0x7f0c0141;
	public static final int resIdLowerI1 = 0x7f0c0181;
	public static final int resIdLowerI2 = 0x7f0c01b9;
	public static final int resIdLowerI3 = 0x7f0c01f1;
	public static final int resIdLowerI4 = 0x7f0c0230;
	public static final int resIdLowerI5 = 0x7f0c02fb;

	/**
	 * J5 at 0x0307 is 12 above I5 at 0x02fb, and the 5 band keeps uneven steps through N5.
	 */
	public static final int resIdLowerJ = 0x7f0c010a;
	public static final int resIdLowerJ0 = 0x7f0c0142;
	public static final int resIdLowerJ1 = 0x7f0c0182;
	public static final int resIdLowerJ2 = 0x7f0c01ba;
	public static final int resIdLowerJ3 = 0x7f0c01f2;
	public static final int resIdLowerJ4 = 0x7f0c0231;
	public static final int resIdLowerJ5 = 0x7f0c0307;

	public static final int resIdLowerK = 0x7f0c010b;
	public static final int resIdLowerK0 = 0x7f0c0143;
	public static final int resIdLowerK1 = 0x7f0c0183;
	public static final int resIdLowerK2 = 0x7f0c01bb;
	public static final int resIdLowerK3 = 0x7f0c01f3;
	public static final int resIdLowerK4 = 0x7f0c0232;
	public static final int resIdLowerK5 = 0x7f0c0317;

	public static final int resIdLowerL = 0x7f0c010c;
	public static final int resIdLowerL0 = 0x7f0c0144;
	public static final int resIdLowerL1 = 0x7f0c0184;
	public static final int resIdLowerL2 = 0x7f0c01bc;
	public static final int resIdLowerL3 = 0x7f0c01f5;
	public static final int resIdLowerL4 = 0x7f0c0234;
	public static final int resIdLowerL5 = 0x7f0c031d;

	public static final int resIdLowerM = 0x7f0c010d;
	public static final int resIdLowerM0 = 0x7f0c0145;
	public static final int resIdLowerM1 = 0x7f0c0185;
	public static final int resIdLowerM2 = 0x7f0c01bd;
	public static final int resIdLowerM3 = 0x7f0c01f6;
	public static final int resIdLowerM4 = 0x7f0c0236;
	public static final int resIdLowerM5 = 0x7f0c0325;

	public static final int resIdLowerN = 0x7f0c010e;
	public static final int resIdLowerN0 = 0x7f0c0146;
	public static final int resIdLowerN1 = 0x7f0c0186;
	public static final int resIdLowerN2 = 0x7f0c01be;
	public static final int resIdLowerN3 = 0x7f0c01f7;
	public static final int resIdLowerN4 = 0x7f0c0237;
	public static final int resIdLowerN5 = 0x7f0c0331;

	/**
	 * From O onward the lower-case groups end at suffix 4, so they have five numbered fields to
	 * the six of A to N, the same shape as the upper-case groups.
	 */
	public static final int resIdLowerO = 0x7f0c010f;
	public static final int resIdLowerO0 = 0x7f0c0147;
	public static final int resIdLowerO1 = 0x7f0c0187;
	public static final int resIdLowerO2 = 0x7f0c01bf;
	public static final int resIdLowerO3 = 0x7f0c01fa;
	public static final int resIdLowerO4 = 0x7f0c0238;

	public static final int resIdLowerP = 0x7f0c0110;
	public static final int resIdLowerP0 = 0x7f0c0148;
	public static final int resIdLowerP1 = 0x7f0c0188;
	public static final int resIdLowerP2 = 0x7f0c01c0;
	public static final int resIdLowerP3 = 0x7f0c01fb;
	public static final int resIdLowerP4 = 0x7f0c0239;

	public static final int resIdLowerQ = 0x7f0c0111;
	public static final int resIdLowerQ0 = 0x7f0c0149;
	public static final int resIdLowerQ1 = 0x7f0c0189;
	public static final int resIdLowerQ2 = 0x7f0c01c1;
	public static final int resIdLowerQ3 = 0x7f0c01fc;
	public static final int resIdLowerQ4 = 0x7f0c023a;

	/**
	 * Unsuffixed R at 0x0113 is two above Q at 0x0111, and X at 0x011a is likewise two above W.
	 * Every other unsuffixed step from H to Z is one.
	 */
	public static final int resIdLowerR = 0x7f0c0113;
	public static final int resIdLowerR0 = 0x7f0c014a;
	public static final int resIdLowerR1 = 0x7f0c018a;
	public static final int resIdLowerR2 = 0x7f0c01c2;
	public static final int resIdLowerR3 = 0x7f0c01fd;
	public static final int resIdLowerR4 = 0x7f0c023b;

	public static final int resIdLowerS = 0x7f0c0114;
	public static final int resIdLowerS0 = 0x7f0c014b;
	public static final int resIdLowerS1 = 0x7f0c018b;
	public static final int resIdLowerS2 = 0x7f0c01c3;
	public static final int resIdLowerS3 = 0x7f0c01fe;
	public static final int resIdLowerS4 = 0x7f0c023d;

	/**
	 * T0 at 0x014e is three above S0 at 0x014b, and V0 at 0x0152 is three above U0 at 0x014f.
	 */
	public static final int resIdLowerT = 0x7f0c0115;
	public static final int resIdLowerT0 = 0x7f0c014e;
	public static final int resIdLowerT1 = 0x7f0c018c;
	public static final int resIdLowerT2 = 0x7f0c01c4;
	public static final int resIdLowerT3 = 0x7f0c01ff;
	public static final int resIdLowerT4 = 0x7f0c023e;

	public static final int resIdLowerU = 0x7f0c0116;
	public static final int resIdLowerU0 = 0x7f0c014f;
	public static final int resIdLowerU1 = 0x7f0c018d;
	public static final int resIdLowerU2 = 0x7f0c01c5;
	public static final int resIdLowerU3 = 0x7f0c0200;
	public static final int resIdLowerU4 = 0x7f0c023f;

	public static final int resIdLowerV = 0x7f0c0117;
	public static final int resIdLowerV0 = 0x7f0c0152;
	public static final int resIdLowerV1 = 0x7f0c018e;
	public static final int resIdLowerV2 = 0x7f0c01c6;
	public static final int resIdLowerV3 = 0x7f0c0202;
	public static final int resIdLowerV4 = 0x7f0c0240;

	/**
	 * W1 at 0x0190 is two above V1 at 0x018e, the only step in the lower-case 1 band that is not
	 * one.
	 */
	public static final int resIdLowerW = 0x7f0c0118;
	public static final int resIdLowerW0 = 0x7f0c0153;
	public static final int resIdLowerW1 = 0x7f0c0190;
	public static final int resIdLowerW2 = 0x7f0c01c7;
	public static final int resIdLowerW3 = 0x7f0c0203;
	public static final int resIdLowerW4 = 0x7f0c0241;

	public static final int resIdLowerX = 0x7f0c011a;
	public static final int resIdLowerX0 = 0x7f0c0154;
	public static final int resIdLowerX1 = 0x7f0c0191;
	public static final int resIdLowerX2 = 0x7f0c01c8;
	public static final int resIdLowerX3 = 0x7f0c0204;
	public static final int resIdLowerX4 = 0x7f0c0242;

	public static final int resIdLowerY = 0x7f0c011b;
	public static final int resIdLowerY0 = 0x7f0c0155;
	public static final int resIdLowerY1 = 0x7f0c0192;
	public static final int resIdLowerY2 = 0x7f0c01c9;
	public static final int resIdLowerY3 = 0x7f0c0205;
	public static final int resIdLowerY4 = 0x7f0c0243;

	/**
	 * Lower-case Z4 at 0x0244 ends the lower-case 4 band, and upper-case A4 at 0x0245 begins the
	 * upper-case 4 band, the same one-apart hand-off found between every pair of adjacent bands.
	 */
	public static final int resIdLowerZ = 0x7f0c011c;
	public static final int resIdLowerZ0 = 0x7f0c0156;
	public static final int resIdLowerZ1 = 0x7f0c0193;
	public static final int resIdLowerZ2 = 0x7f0c01ca;
	public static final int resIdLowerZ3 = 0x7f0c0206;
	public static final int resIdLowerZ4 = 0x7f0c0244;

}
