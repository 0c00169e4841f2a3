/*
 * Declares two parallel families of int constants, the resUpper and resLower fields, each keyed by
 * a letter and an optional suffix digit from 0 to 5. Every initializer is a literal, so each field
 * is a compile-time constant that javac copies into any class that reads it; editing a value here
 * reaches those callers only once they are recompiled. Nothing in the class computes, reads or
 * changes these values at run time. All 362 values are distinct, positive and below
 * Integer.MAX_VALUE, so any set of them can serve together as switch case labels.
 */
package app.resources;

/**
 * Being final, the class cannot be subclassed; it declares no constructor, so Java supplies the
 * implicit public no-argument one, but an instance would hold nothing of its own because every
 * member is static.
 */
public final class ResourceIds {
    /**
     * Upper-group values are ordered by suffix first and letter second: every bare entry, from
     * resUpperA at 2131296762 to resUpperZ at 2131297164, lies below every suffix-0 entry, each
     * suffix-0 entry lies below every suffix-1 entry, and so on up to suffix 5. Within one suffix
     * the values rise from A to Z, so sorting the upper group ascending yields A to Z, then A0 to
     * Z0, then A1 to Z1.
     */
    public static final int resUpperA = 2131296762;
    /**
     * The upper suffix-0 column spans 2131297530 here to 2131297784 at resUpperZ0, wholly between
     * the lower suffix-0 column, which ends at 2131297515, and the lower suffix-1 column, which
     * starts at 2131297790.
     */
    public static final int resUpperA0 = 2131297530;
    /**
     * The upper suffix-1 column spans 2131297859 to 2131298180; resLowerZ1 at 2131297858 is one
     * below this value and resLowerA2 at 2131298181 is one above resUpperZ1, so the two groups
     * touch at both ends of this column.
     */
    public static final int resUpperA1 = 2131297859;
    /**
     * The upper suffix-2 column spans 2131298481 to 2131298654; the lower suffix-2 column ends
     * below it at 2131298414, and resLowerA3 at 2131298655 follows resUpperZ2 by exactly one.
     */
    public static final int resUpperA2 = 2131298481;
    /**
     * The upper suffix-3 column spans 2131298702 to 2131298782, starting one above resLowerZ3 at
     * 2131298701 and ending two below resLowerA4 at 2131298784.
     */
    public static final int resUpperA3 = 2131298702;
    /**
     * The upper suffix-4 column spans 2131299286 to 2131299456; the lower suffix-4 column ends
     * below it at 2131299263, and resLowerA5 at 2131299457 is one above resUpperZ4.
     */
    public static final int resUpperA4 = 2131299286;
    /**
     * The upper suffix-5 column is the highest band in the class, from 2131299607 here up to
     * 2131299722 at resUpperX5, which is the largest value declared; resLowerZ5 at 2131299606 sits
     * directly below it.
     */
    public static final int resUpperA5 = 2131299607;
    /**
     * Each value is written out as a literal rather than derived from its position, so moving,
     * regrouping or inserting declarations changes no existing value, and the ascending order
     * described above holds only as long as new literals are chosen to fit it.
     */
    public static final int resUpperB = 2131296763;
    public static final int resUpperB0 = 2131297531;
    public static final int resUpperB1 = 2131297872;
    public static final int resUpperB2 = 2131298482;
    public static final int resUpperB3 = 2131298703;
    public static final int resUpperB4 = 2131299291;
    public static final int resUpperB5 = 2131299618;
    /**
     * A new field may reuse a value already present and still compile, but two such constants used
     * as case labels in one switch would be rejected as duplicates, so a new value has to be
     * checked against all 362 existing ones.
     */
    public static final int resUpperC = 2131296798;
    public static final int resUpperC0 = 2131297532;
    public static final int resUpperC1 = 2131297877;
    public static final int resUpperC2 = 2131298500;
    public static final int resUpperC3 = 2131298704;
    public static final int resUpperC4 = 2131299292;
    public static final int resUpperC5 = 2131299634;
    public static final int resUpperD = 2131296802;
    public static final int resUpperD0 = 2131297533;
    public static final int resUpperD1 = 2131297889;
    public static final int resUpperD2 = 2131298530;
    public static final int resUpperD3 = 2131298718;
    public static final int resUpperD4 = 2131299293;
    public static final int resUpperD5 = 2131299637;
    public static final int resUpperE = 2131296848;
    public static final int resUpperE0 = 2131297541;
    public static final int resUpperE1 = 2131297932;
    public static final int resUpperE2 = 2131298587;
    public static final int resUpperE3 = 2131298723;
    public static final int resUpperE4 = 2131299302;
    public static final int resUpperE5 = 2131299641;
    public static final int resUpperF = 2131296849;
    public static final int resUpperF0 = 2131297551;
    public static final int resUpperF1 = 2131297955;
    public static final int resUpperF2 = 2131298596;
    public static final int resUpperF3 = 2131298729;
    public static final int resUpperF4 = 2131299323;
    public static final int resUpperF5 = 2131299643;
    public static final int resUpperG = 2131296854;
    public static final int resUpperG0 = 2131297572;
    public static final int resUpperG1 = 2131297956;
    public static final int resUpperG2 = 2131298601;
    public static final int resUpperG3 = 2131298730;
    public static final int resUpperG4 = 2131299361;
    public static final int resUpperG5 = 2131299644;
    public static final int resUpperH = 2131296857;
    public static final int resUpperH0 = 2131297573;
    public static final int resUpperH1 = 2131297959;
    public static final int resUpperH2 = 2131298615;
    public static final int resUpperH3 = 2131298735;
    public static final int resUpperH4 = 2131299364;
    public static final int resUpperH5 = 2131299645;
    public static final int resUpperI = 2131296859;
    public static final int resUpperI0 = 2131297574;
    public static final int resUpperI1 = 2131297960;
    public static final int resUpperI2 = 2131298616;
    public static final int resUpperI3 = 2131298745;
    public static final int resUpperI4 = 2131299382;
    public static final int resUpperI5 = 2131299650;
    public static final int resUpperJ = 2131296885;
    public static final int resUpperJ0 = 2131297576;
    public static final int resUpperJ1 = 2131297961;
    public static final int resUpperJ2 = 2131298617;
    public static final int resUpperJ3 = 2131298748;
    public static final int resUpperJ4 = 2131299387;
    public static final int resUpperJ5 = 2131299651;
    public static final int resUpperK = 2131296892;
    public static final int resUpperK0 = 2131297578;
    public static final int resUpperK1 = 2131297963;
    public static final int resUpperK2 = 2131298618;
    public static final int resUpperK3 = 2131298749;
    public static final int resUpperK4 = 2131299397;
    public static final int resUpperK5 = 2131299652;
    public static final int resUpperL = 2131296893;
    public static final int resUpperL0 = 2131297582;
    public static final int resUpperL1 = 2131297964;
    public static final int resUpperL2 = 2131298637;
    public static final int resUpperL3 = 2131298750;
    public static final int resUpperL4 = 2131299405;
    public static final int resUpperL5 = 2131299655;
    public static final int resUpperM = 2131296916;
    public static final int resUpperM0 = 2131297588;
    public static final int resUpperM1 = 2131297974;
    public static final int resUpperM2 = 2131298638;
    public static final int resUpperM3 = 2131298758;
    public static final int resUpperM4 = 2131299408;
    public static final int resUpperM5 = 2131299658;
    public static final int resUpperN = 2131296951;
    public static final int resUpperN0 = 2131297606;
    public static final int resUpperN1 = 2131297977;
    public static final int resUpperN2 = 2131298639;
    public static final int resUpperN3 = 2131298759;
    public static final int resUpperN4 = 2131299412;
    public static final int resUpperN5 = 2131299659;
    public static final int resUpperO = 2131296952;
    public static final int resUpperO0 = 2131297611;
    public static final int resUpperO1 = 2131298060;
    public static final int resUpperO2 = 2131298640;
    public static final int resUpperO3 = 2131298767;
    public static final int resUpperO4 = 2131299413;
    public static final int resUpperO5 = 2131299660;
    public static final int resUpperP = 2131296953;
    public static final int resUpperP0 = 2131297612;
    public static final int resUpperP1 = 2131298072;
    public static final int resUpperP2 = 2131298641;
    public static final int resUpperP3 = 2131298768;
    public static final int resUpperP4 = 2131299424;
    public static final int resUpperP5 = 2131299661;
    public static final int resUpperQ = 2131296954;
    public static final int resUpperQ0 = 2131297613;
    public static final int resUpperQ1 = 2131298073;
    public static final int resUpperQ2 = 2131298642;
    public static final int resUpperQ3 = 2131298769;
    public static final int resUpperQ4 = 2131299426;
    public static final int resUpperQ5 = 2131299662;
    public static final int resUpperR = 2131296955;
    public static final int resUpperR0 = 2131297623;
    public static final int resUpperR1 = 2131298120;
    public static final int resUpperR2 = 2131298644;
    public static final int resUpperR3 = 2131298770;
    public static final int resUpperR4 = 2131299427;
    public static final int resUpperR5 = 2131299668;
    public static final int resUpperS = 2131296956;
    public static final int resUpperS0 = 2131297643;
    public static final int resUpperS1 = 2131298151;
    public static final int resUpperS2 = 2131298645;
    public static final int resUpperS3 = 2131298771;
    public static final int resUpperS4 = 2131299429;
    public static final int resUpperS5 = 2131299669;
    public static final int resUpperT = 2131296991;
    public static final int resUpperT0 = 2131297656;
    public static final int resUpperT1 = 2131298154;
    public static final int resUpperT2 = 2131298646;
    public static final int resUpperT3 = 2131298772;
    public static final int resUpperT4 = 2131299441;
    public static final int resUpperT5 = 2131299675;
    public static final int resUpperU = 2131297017;
    public static final int resUpperU0 = 2131297673;
    public static final int resUpperU1 = 2131298155;
    public static final int resUpperU2 = 2131298647;
    public static final int resUpperU3 = 2131298773;
    public static final int resUpperU4 = 2131299442;
    public static final int resUpperU5 = 2131299677;
    public static final int resUpperV = 2131297024;
    public static final int resUpperV0 = 2131297674;
    public static final int resUpperV1 = 2131298168;
    public static final int resUpperV2 = 2131298648;
    public static final int resUpperV3 = 2131298774;
    public static final int resUpperV4 = 2131299443;
    public static final int resUpperV5 = 2131299710;
    public static final int resUpperW = 2131297035;
    public static final int resUpperW0 = 2131297675;
    public static final int resUpperW1 = 2131298177;
    public static final int resUpperW2 = 2131298649;
    public static final int resUpperW3 = 2131298775;
    public static final int resUpperW4 = 2131299444;
    public static final int resUpperW5 = 2131299717;
    public static final int resUpperX = 2131297131;
    public static final int resUpperX0 = 2131297722;
    public static final int resUpperX1 = 2131298178;
    public static final int resUpperX2 = 2131298651;
    public static final int resUpperX3 = 2131298776;
    public static final int resUpperX4 = 2131299447;
    /**
     * resUpperX5 closes the upper suffix-5 column, which has 24 entries, A5 through X5.
     */
    public static final int resUpperX5 = 2131299722;
    /**
     * The Y and Z entries stop at suffix 4, so the upper group declares 180 fields against 182 in
     * the lower group, and code that names a Y or Z suffix-5 upper field will not compile.
     */
    public static final int resUpperY = 2131297134;
    public static final int resUpperY0 = 2131297761;
    public static final int resUpperY1 = 2131298179;
    public static final int resUpperY2 = 2131298653;
    public static final int resUpperY3 = 2131298780;
    public static final int resUpperY4 = 2131299455;
    /**
     * Each resUpperZ entry is the largest value in its upper column: 2131297164 tops the bare
     * column and resUpperZ4 at 2131299456 tops the suffix-4 column.
     */
    public static final int resUpperZ = 2131297164;
    public static final int resUpperZ0 = 2131297784;
    public static final int resUpperZ1 = 2131298180;
    public static final int resUpperZ2 = 2131298654;
    public static final int resUpperZ3 = 2131298782;
    public static final int resUpperZ4 = 2131299456;

    /**
     * The lower group keeps the same suffix-then-letter order, and each of its columns sits just
     * below the upper column with the same suffix: lower bare values run from 2131296455 to
     * 2131296754, below the upper bare range starting at 2131296762. Sorting the whole class
     * ascending therefore alternates lower column, upper column, from the bare suffix up to suffix
     * 5, ending with the upper suffix-5 column.
     */
    public static final int resLowerA = 2131296455;
    /**
     * The lower suffix-0 column spans 2131297295 to 2131297515, above the upper bare column, which
     * ends at 2131297164.
     */
    public static final int resLowerA0 = 2131297295;
    /**
     * The lower suffix-1 column spans 2131297790 to 2131297858, the last of which is one below
     * resUpperA1.
     */
    public static final int resLowerA1 = 2131297790;
    /**
     * The lower suffix-2 column spans 2131298181 to 2131298414, starting one above resUpperZ1 at
     * 2131298180.
     */
    public static final int resLowerA2 = 2131298181;
    /**
     * The lower suffix-3 column is the tightest, 2131298655 to 2131298701: resLowerA3 through
     * resLowerO3 step by exactly one, 2131298655 to 2131298669, and the first skipped value comes
     * before resLowerP3 at 2131298671.
     */
    public static final int resLowerA3 = 2131298655;
    /**
     * The lower suffix-4 column has the widest spread of any lower column, 2131298784 to
     * 2131299263, a difference of 479.
     */
    public static final int resLowerA4 = 2131298784;
    /**
     * The lower suffix-5 column spans 2131299457 to 2131299606 and lies between the upper suffix-4
     * and suffix-5 columns.
     */
    public static final int resLowerA5 = 2131299457;
    public static final int resLowerB = 2131296461;
    public static final int resLowerB0 = 2131297315;
    public static final int resLowerB1 = 2131297792;
    public static final int resLowerB2 = 2131298182;
    public static final int resLowerB3 = 2131298656;
    public static final int resLowerB4 = 2131298830;
    public static final int resLowerB5 = 2131299460;
    public static final int resLowerC = 2131296465;
    public static final int resLowerC0 = 2131297339;
    public static final int resLowerC1 = 2131297793;
    public static final int resLowerC2 = 2131298183;
    public static final int resLowerC3 = 2131298657;
    public static final int resLowerC4 = 2131298867;
    public static final int resLowerC5 = 2131299461;
    public static final int resLowerD = 2131296466;
    public static final int resLowerD0 = 2131297357;
    public static final int resLowerD1 = 2131297794;
    public static final int resLowerD2 = 2131298188;
    public static final int resLowerD3 = 2131298658;
    public static final int resLowerD4 = 2131298894;
    public static final int resLowerD5 = 2131299462;
    public static final int resLowerE = 2131296474;
    public static final int resLowerE0 = 2131297358;
    public static final int resLowerE1 = 2131297795;
    public static final int resLowerE2 = 2131298190;
    public static final int resLowerE3 = 2131298659;
    public static final int resLowerE4 = 2131298895;
    public static final int resLowerE5 = 2131299463;
    public static final int resLowerF = 2131296518;
    public static final int resLowerF0 = 2131297360;
    public static final int resLowerF1 = 2131297796;
    public static final int resLowerF2 = 2131298202;
    public static final int resLowerF3 = 2131298660;
    public static final int resLowerF4 = 2131299010;
    public static final int resLowerF5 = 2131299465;
    public static final int resLowerG = 2131296560;
    public static final int resLowerG0 = 2131297417;
    public static final int resLowerG1 = 2131297797;
    public static final int resLowerG2 = 2131298203;
    public static final int resLowerG3 = 2131298661;
    public static final int resLowerG4 = 2131299070;
    public static final int resLowerG5 = 2131299469;
    public static final int resLowerH = 2131296561;
    public static final int resLowerH0 = 2131297427;
    public static final int resLowerH1 = 2131297803;
    public static final int resLowerH2 = 2131298239;
    public static final int resLowerH3 = 2131298662;
    public static final int resLowerH4 = 2131299077;
    public static final int resLowerH5 = 2131299483;
    public static final int resLowerI = 2131296562;
    public static final int resLowerI0 = 2131297428;
    public static final int resLowerI1 = 2131297805;
    public static final int resLowerI2 = 2131298258;
    public static final int resLowerI3 = 2131298663;
    public static final int resLowerI4 = 2131299078;
    public static final int resLowerI5 = 2131299511;
    public static final int resLowerJ = 2131296598;
    public static final int resLowerJ0 = 2131297431;
    public static final int resLowerJ1 = 2131297807;
    public static final int resLowerJ2 = 2131298268;
    public static final int resLowerJ3 = 2131298664;
    public static final int resLowerJ4 = 2131299083;
    public static final int resLowerJ5 = 2131299521;
    public static final int resLowerK = 2131296599;
    public static final int resLowerK0 = 2131297432;
    public static final int resLowerK1 = 2131297813;
    public static final int resLowerK2 = 2131298275;
    public static final int resLowerK3 = 2131298665;
    public static final int resLowerK4 = 2131299105;
    public static final int resLowerK5 = 2131299522;
    public static final int resLowerL = 2131296600;
    public static final int resLowerL0 = 2131297438;
    public static final int resLowerL1 = 2131297825;
    public static final int resLowerL2 = 2131298276;
    public static final int resLowerL3 = 2131298666;
    public static final int resLowerL4 = 2131299115;
    public static final int resLowerL5 = 2131299524;
    public static final int resLowerM = 2131296627;
    public static final int resLowerM0 = 2131297443;
    public static final int resLowerM1 = 2131297826;
    public static final int resLowerM2 = 2131298277;
    public static final int resLowerM3 = 2131298667;
    public static final int resLowerM4 = 2131299167;
    public static final int resLowerM5 = 2131299526;
    public static final int resLowerN = 2131296642;
    public static final int resLowerN0 = 2131297453;
    public static final int resLowerN1 = 2131297829;
    public static final int resLowerN2 = 2131298278;
    public static final int resLowerN3 = 2131298668;
    public static final int resLowerN4 = 2131299168;
    public static final int resLowerN5 = 2131299540;
    public static final int resLowerO = 2131296651;
    public static final int resLowerO0 = 2131297463;
    public static final int resLowerO1 = 2131297833;
    public static final int resLowerO2 = 2131298299;
    public static final int resLowerO3 = 2131298669;
    public static final int resLowerO4 = 2131299179;
    public static final int resLowerO5 = 2131299541;
    public static final int resLowerP = 2131296660;
    public static final int resLowerP0 = 2131297465;
    public static final int resLowerP1 = 2131297838;
    public static final int resLowerP2 = 2131298301;
    public static final int resLowerP3 = 2131298671;
    public static final int resLowerP4 = 2131299189;
    public static final int resLowerP5 = 2131299542;
    public static final int resLowerQ = 2131296668;
    public static final int resLowerQ0 = 2131297466;
    public static final int resLowerQ1 = 2131297843;
    public static final int resLowerQ2 = 2131298339;
    public static final int resLowerQ3 = 2131298672;
    public static final int resLowerQ4 = 2131299194;
    public static final int resLowerQ5 = 2131299548;
    public static final int resLowerR = 2131296710;
    public static final int resLowerR0 = 2131297468;
    public static final int resLowerR1 = 2131297845;
    public static final int resLowerR2 = 2131298346;
    public static final int resLowerR3 = 2131298673;
    public static final int resLowerR4 = 2131299215;
    public static final int resLowerR5 = 2131299552;
    public static final int resLowerS = 2131296720;
    public static final int resLowerS0 = 2131297469;
    public static final int resLowerS1 = 2131297846;
    public static final int resLowerS2 = 2131298352;
    public static final int resLowerS3 = 2131298674;
    public static final int resLowerS4 = 2131299232;
    public static final int resLowerS5 = 2131299553;
    public static final int resLowerT = 2131296723;
    public static final int resLowerT0 = 2131297478;
    public static final int resLowerT1 = 2131297851;
    public static final int resLowerT2 = 2131298353;
    public static final int resLowerT3 = 2131298675;
    public static final int resLowerT4 = 2131299239;
    public static final int resLowerT5 = 2131299566;
    public static final int resLowerU = 2131296724;
    public static final int resLowerU0 = 2131297479;
    public static final int resLowerU1 = 2131297852;
    public static final int resLowerU2 = 2131298365;
    public static final int resLowerU3 = 2131298676;
    public static final int resLowerU4 = 2131299248;
    public static final int resLowerU5 = 2131299567;
    public static final int resLowerV = 2131296725;
    public static final int resLowerV0 = 2131297480;
    public static final int resLowerV1 = 2131297853;
    public static final int resLowerV2 = 2131298381;
    public static final int resLowerV3 = 2131298678;
    public static final int resLowerV4 = 2131299251;
    public static final int resLowerV5 = 2131299569;
    public static final int resLowerW = 2131296726;
    public static final int resLowerW0 = 2131297482;
    public static final int resLowerW1 = 2131297854;
    public static final int resLowerW2 = 2131298382;
    public static final int resLowerW3 = 2131298679;
    public static final int resLowerW4 = 2131299252;
    public static final int resLowerW5 = 2131299576;
    public static final int resLowerX = 2131296730;
    public static final int resLowerX0 = 2131297490;
    public static final int resLowerX1 = 2131297856;
    public static final int resLowerX2 = 2131298396;
    public static final int resLowerX3 = 2131298680;
    public static final int resLowerX4 = 2131299254;
    public static final int resLowerX5 = 2131299577;
    public static final int resLowerY = 2131296752;
    public static final int resLowerY0 = 2131297491;
    public static final int resLowerY1 = 2131297857;
    public static final int resLowerY2 = 2131298406;
    public static final int resLowerY3 = 2131298681;
    public static final int resLowerY4 = 2131299262;
    public static final int resLowerY5 = 2131299605;
    /**
     * Each resLowerZ entry is the largest in its lower column; 2131296754 here stays eight below
     * resUpperA at 2131296762, so every lower bare value is smaller than every upper bare value.
     */
    public static final int resLowerZ = 2131296754;
    public static final int resLowerZ0 = 2131297515;
    public static final int resLowerZ1 = 2131297858;
    public static final int resLowerZ2 = 2131298414;
    public static final int resLowerZ3 = 2131298701;
    public static final int resLowerZ4 = 2131299263;
    /**
     * At 2131299606 this is one below resUpperA5, so among these constants a test v >= resUpperA5
     * matches only upper suffix-5 fields.
     */
    public static final int resLowerZ5 = 2131299606;

}
