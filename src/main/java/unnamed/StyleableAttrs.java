/*
 * Defines twenty-eight constant int tables, ATTRS_1 to ATTRS_28, and names selected positions in
 * each with ATTRS_n_INDEX_k constants whose value is k. Nothing links a constant to its array at
 * runtime: ATTRS_n[ATTRS_n_INDEX_k] is right only while the entry stays at position k, and a
 * constant used with another array reads an unrelated value. The class has no methods; the arrays
 * are created once during class initialization. Because the index fields are compile-time
 * constants, Java copies them into using code, which sees a changed value only after recompiling.
 */
package unnamed;

// Attribute id arrays for styled views, each followed by the indices into it.
public final class StyleableAttrs {
    /**
     * ATTRS_1 has 29 entries in ascending order, so valid positions run 0 to 28, and
     * ATTRS_1_INDEX_28 reads the last entry, 2130969591. Inserting or removing an entry shifts
     * every later position, so each following index constant must move with it.
     */
    public static final int[] ATTRS_1 = new int[]{2130968645, 2130968653, 2130968654, 2130968829, 2130968830,
            2130968831, 2130968832, 2130968833, 2130968834, 2130968874, 2130968893, 2130968894, 2130968919,
            2130969008, 2130969015, 2130969023, 2130969024, 2130969027, 2130969046, 2130969064, 2130969184,
            2130969290, 2130969342, 2130969350, 2130969351, 2130969465, 2130969469, 2130969579, 2130969591};
    public static final int ATTRS_1_INDEX_0 = 0;
    public static final int ATTRS_1_INDEX_1 = 1;
    public static final int ATTRS_1_INDEX_2 = 2;
    public static final int ATTRS_1_INDEX_3 = 3;
    /**
     * The named positions skip 4 to 6, 8, 11, 16, 18, 19, 21, 23 and 24; the entry 2130968830 at
     * position 4, for example, has no constant in this class.
     */
    public static final int ATTRS_1_INDEX_7 = 7;
    public static final int ATTRS_1_INDEX_9 = 9;
    public static final int ATTRS_1_INDEX_10 = 10;
    public static final int ATTRS_1_INDEX_12 = 12;
    public static final int ATTRS_1_INDEX_13 = 13;
    public static final int ATTRS_1_INDEX_14 = 14;
    public static final int ATTRS_1_INDEX_15 = 15;
    public static final int ATTRS_1_INDEX_17 = 17;
    public static final int ATTRS_1_INDEX_20 = 20;
    public static final int ATTRS_1_INDEX_22 = 22;
    public static final int ATTRS_1_INDEX_25 = 25;
    public static final int ATTRS_1_INDEX_26 = 26;
    public static final int ATTRS_1_INDEX_27 = 27;
    public static final int ATTRS_1_INDEX_28 = 28;

    /**
     * ATTRS_2 holds one entry, so its only valid position is 0 and any other index throws
     * ArrayIndexOutOfBoundsException.
     */
    public static final int[] ATTRS_2 = new int[]{16842931};
    public static final int ATTRS_2_INDEX_0 = 0;

    /**
     * Same shape as ATTRS_2: a single entry read through ATTRS_3_INDEX_0, which is 0.
     */
    public static final int[] ATTRS_3 = new int[]{16843071};
    public static final int ATTRS_3_INDEX_0 = 0;

    /**
     * ATTRS_4 has 6 entries and shares five values with ATTRS_1, some at other positions:
     * 2130969008 is position 3 here but 13 in ATTRS_1, so an index constant is only meaningful for
     * its own array.
     */
    public static final int[] ATTRS_4 = new int[]{2130968645, 2130968653, 2130968788, 2130969008, 2130969469,
            2130969591};
    /**
     * Position 1 has no constant; the named ones are 0 and 2 to 5.
     */
    public static final int ATTRS_4_INDEX_0 = 0;
    public static final int ATTRS_4_INDEX_2 = 2;
    public static final int ATTRS_4_INDEX_3 = 3;
    public static final int ATTRS_4_INDEX_4 = 4;
    public static final int ATTRS_4_INDEX_5 = 5;

    /**
     * ATTRS_5 has 8 entries and a constant for every position 0 to 7, so the constants cover the
     * whole array.
     */
    public static final int[] ATTRS_5 = new int[]{16842994, 2130968706, 2130968707, 2130969173, 2130969174,
            2130969286, 2130969412, 2130969425};
    public static final int ATTRS_5_INDEX_0 = 0;
    public static final int ATTRS_5_INDEX_1 = 1;
    public static final int ATTRS_5_INDEX_2 = 2;
    public static final int ATTRS_5_INDEX_3 = 3;
    public static final int ATTRS_5_INDEX_4 = 4;
    public static final int ATTRS_5_INDEX_5 = 5;
    public static final int ATTRS_5_INDEX_6 = 6;
    public static final int ATTRS_5_INDEX_7 = 7;

    /**
     * ATTRS_6 has 4 entries; only positions 1 to 3 are named, and position 0 is reachable only by
     * a literal index.
     */
    public static final int[] ATTRS_6 = new int[]{16843033, 2130969443, 2130969577, 2130969578};
    public static final int ATTRS_6_INDEX_1 = 1;
    public static final int ATTRS_6_INDEX_2 = 2;
    public static final int ATTRS_6_INDEX_3 = 3;

    /**
     * ATTRS_7 has 4 entries, all named; its first value, 16843074, also appears in ATTRS_23 at
     * position 2, where ATTRS_23_INDEX_2 names it.
     */
    public static final int[] ATTRS_7 = new int[]{16843074, 2130969572, 2130969573, 2130969574};
    public static final int ATTRS_7_INDEX_0 = 0;
    public static final int ATTRS_7_INDEX_1 = 1;
    public static final int ATTRS_7_INDEX_2 = 2;
    public static final int ATTRS_7_INDEX_3 = 3;

    /**
     * ATTRS_8 has 7 entries, all named from 0 to 6; its first value, 16842804, is also the first
     * entry of ATTRS_9.
     */
    public static final int[] ATTRS_8 = new int[]{16842804, 16843117, 16843118, 16843119, 16843120, 16843666,
            16843667};
    public static final int ATTRS_8_INDEX_0 = 0;
    public static final int ATTRS_8_INDEX_1 = 1;
    public static final int ATTRS_8_INDEX_2 = 2;
    public static final int ATTRS_8_INDEX_3 = 3;
    public static final int ATTRS_8_INDEX_4 = 4;
    public static final int ATTRS_8_INDEX_5 = 5;
    public static final int ATTRS_8_INDEX_6 = 6;

    /**
     * ATTRS_9 has 22 entries; positions 1 to 15, 18 and 19 are named, leaving 0, 16, 17, 20 and 21
     * without constants. The values at 16, 17, 20 and 21 are the last four entries of ATTRS_24, at
     * its positions 12 to 15.
     */
    public static final int[] ATTRS_9 = new int[]{16842804, 2130968638, 2130968639, 2130968640, 2130968641,
            2130968642, 2130968903, 2130968904, 2130968905, 2130968906, 2130968908, 2130968909, 2130968910,
            2130968911, 2130968922, 2130968966, 2130968988, 2130968997, 2130969088, 2130969166, 2130969513,
            2130969548};
    public static final int ATTRS_9_INDEX_1 = 1;
    public static final int ATTRS_9_INDEX_2 = 2;
    public static final int ATTRS_9_INDEX_3 = 3;
    public static final int ATTRS_9_INDEX_4 = 4;
    public static final int ATTRS_9_INDEX_5 = 5;
    public static final int ATTRS_9_INDEX_6 = 6;
    public static final int ATTRS_9_INDEX_7 = 7;
    public static final int ATTRS_9_INDEX_8 = 8;
    public static final int ATTRS_9_INDEX_9 = 9;
    public static final int ATTRS_9_INDEX_10 = 10;
    public static final int ATTRS_9_INDEX_11 = 11;
    public static final int ATTRS_9_INDEX_12 = 12;
    public static final int ATTRS_9_INDEX_13 = 13;
    public static final int ATTRS_9_INDEX_14 = 14;
    public static final int ATTRS_9_INDEX_15 = 15;
    public static final int ATTRS_9_INDEX_18 = 18;
    public static final int ATTRS_9_INDEX_19 = 19;

    /**
     * ATTRS_10 is the largest table, 127 entries, so valid positions are 0 to 126. Only 14 are
     * named: 0, 1, 86 and the final eleven, 116 to 126; any change to the entries before 86 moves
     * every named position after it.
     */
    public static final int[] ATTRS_10 = new int[]{16842839, 16842926, 2130968578, 2130968579, 2130968580,
            2130968581, 2130968582, 2130968583, 2130968584, 2130968585, 2130968586, 2130968587, 2130968588,
            2130968589, 2130968590, 2130968592, 2130968593, 2130968594, 2130968595, 2130968596, 2130968597,
            2130968598, 2130968599, 2130968600, 2130968601, 2130968602, 2130968603, 2130968604, 2130968605,
            2130968606, 2130968607, 2130968608, 2130968609, 2130968610, 2130968614, 2130968617, 2130968618,
            2130968619, 2130968620, 2130968637, 2130968681, 2130968699, 2130968700, 2130968701, 2130968702,
            2130968703, 2130968709, 2130968710, 2130968737, 2130968746, 2130968797, 2130968798, 2130968799,
            2130968800, 2130968801, 2130968802, 2130968803, 2130968810, 2130968811, 2130968818, 2130968844,
            2130968890, 2130968891, 2130968892, 2130968895, 2130968897, 2130968913, 2130968914, 2130968916,
            2130968917, 2130968918, 2130969023, 2130969040, 2130969169, 2130969170, 2130969171, 2130969172,
            2130969175, 2130969176, 2130969177, 2130969178, 2130969179, 2130969180, 2130969181, 2130969182,
            2130969183, 2130969316, 2130969317, 2130969318, 2130969341, 2130969343, 2130969358, 2130969360,
            2130969361, 2130969362, 2130969392, 2130969393, 2130969394, 2130969395, 2130969435, 2130969436,
            2130969479, 2130969524, 2130969526, 2130969527, 2130969528, 2130969530, 2130969531, 2130969532,
            2130969533, 2130969542, 2130969543, 2130969593, 2130969594, 2130969595, 2130969596, 2130969634,
            2130969648, 2130969649, 2130969650, 2130969651, 2130969652, 2130969653, 2130969654, 2130969655,
            2130969656, 2130969657};
    public static final int ATTRS_10_INDEX_0 = 0;
    public static final int ATTRS_10_INDEX_1 = 1;
    /**
     * Position 86 holds 2130969316, the entry right after 2130969183 at 85.
     */
    public static final int ATTRS_10_INDEX_86 = 86;
    /**
     * From 116 on, every position through the last, 126, is named; 116 holds 2130969634.
     */
    public static final int ATTRS_10_INDEX_116 = 116;
    public static final int ATTRS_10_INDEX_117 = 117;
    public static final int ATTRS_10_INDEX_118 = 118;
    public static final int ATTRS_10_INDEX_119 = 119;
    public static final int ATTRS_10_INDEX_120 = 120;
    public static final int ATTRS_10_INDEX_121 = 121;
    public static final int ATTRS_10_INDEX_122 = 122;
    public static final int ATTRS_10_INDEX_123 = 123;
    public static final int ATTRS_10_INDEX_124 = 124;
    public static final int ATTRS_10_INDEX_125 = 125;
    public static final int ATTRS_10_INDEX_126 = 126;

    /**
     * ATTRS_11 holds a single entry, read at position 0.
     */
    public static final int[] ATTRS_11 = new int[]{2130968621};
    public static final int ATTRS_11_INDEX_0 = 0;

    /**
     * ATTRS_12 has 4 entries, each named, so its constants cover 0 to 3 with no gaps.
     */
    public static final int[] ATTRS_12 = new int[]{16843016, 2130968734, 2130968735, 2130968736};
    public static final int ATTRS_12_INDEX_0 = 0;
    public static final int ATTRS_12_INDEX_1 = 1;
    public static final int ATTRS_12_INDEX_2 = 2;
    public static final int ATTRS_12_INDEX_3 = 3;

    /**
     * ATTRS_13 has the same shape: 4 entries, every position 0 to 3 named.
     */
    public static final int[] ATTRS_13 = new int[]{16843015, 2130968704, 2130968711, 2130968712};
    public static final int ATTRS_13_INDEX_0 = 0;
    public static final int ATTRS_13_INDEX_1 = 1;
    public static final int ATTRS_13_INDEX_2 = 2;
    public static final int ATTRS_13_INDEX_3 = 3;

    /**
     * ATTRS_14 has 9 entries, all named 0 to 8; its value 2130968894 at position 5 is also
     * position 11 in ATTRS_1, which has no constant for that position.
     */
    public static final int[] ATTRS_14 = new int[]{16842927, 16842948, 16843046, 16843047, 16843048, 2130968894,
            2130968896, 2130969242, 2130969408};
    public static final int ATTRS_14_INDEX_0 = 0;
    public static final int ATTRS_14_INDEX_1 = 1;
    public static final int ATTRS_14_INDEX_2 = 2;
    public static final int ATTRS_14_INDEX_3 = 3;
    public static final int ATTRS_14_INDEX_4 = 4;
    public static final int ATTRS_14_INDEX_5 = 5;
    public static final int ATTRS_14_INDEX_6 = 6;
    public static final int ATTRS_14_INDEX_7 = 7;
    public static final int ATTRS_14_INDEX_8 = 8;

    /**
     * ATTRS_15 has 2 entries, both named.
     */
    public static final int[] ATTRS_15 = new int[]{16843436, 16843437};
    public static final int ATTRS_15_INDEX_0 = 0;
    public static final int ATTRS_15_INDEX_1 = 1;

    /**
     * ATTRS_16 has 6 entries, all named; five of them, 16842766, 16842960, 16843156, 16843230 and
     * 16843231, reappear in ATTRS_17 at positions 1, 2, 4, 5 and 6.
     */
    public static final int[] ATTRS_16 = new int[]{16842766, 16842960, 16843156, 16843230, 16843231, 16843232};
    public static final int ATTRS_16_INDEX_0 = 0;
    public static final int ATTRS_16_INDEX_1 = 1;
    public static final int ATTRS_16_INDEX_2 = 2;
    public static final int ATTRS_16_INDEX_3 = 3;
    public static final int ATTRS_16_INDEX_4 = 4;
    public static final int ATTRS_16_INDEX_5 = 5;

    /**
     * ATTRS_17 has 23 entries and a constant for every position 0 to 22; ATTRS_17_INDEX_22 reads
     * the last value, 2130969598.
     */
    public static final int[] ATTRS_17 = new int[]{16842754, 16842766, 16842960, 16843014, 16843156, 16843230,
            16843231, 16843233, 16843234, 16843235, 16843236, 16843237, 16843375, 2130968591, 2130968611,
            2130968613, 2130968623, 2130968828, 2130969033, 2130969034, 2130969297, 2130969406, 2130969598};
    public static final int ATTRS_17_INDEX_0 = 0;
    public static final int ATTRS_17_INDEX_1 = 1;
    public static final int ATTRS_17_INDEX_2 = 2;
    public static final int ATTRS_17_INDEX_3 = 3;
    public static final int ATTRS_17_INDEX_4 = 4;
    public static final int ATTRS_17_INDEX_5 = 5;
    public static final int ATTRS_17_INDEX_6 = 6;
    public static final int ATTRS_17_INDEX_7 = 7;
    public static final int ATTRS_17_INDEX_8 = 8;
    public static final int ATTRS_17_INDEX_9 = 9;
    public static final int ATTRS_17_INDEX_10 = 10;
    public static final int ATTRS_17_INDEX_11 = 11;
    public static final int ATTRS_17_INDEX_12 = 12;
    public static final int ATTRS_17_INDEX_13 = 13;
    public static final int ATTRS_17_INDEX_14 = 14;
    public static final int ATTRS_17_INDEX_15 = 15;
    public static final int ATTRS_17_INDEX_16 = 16;
    public static final int ATTRS_17_INDEX_17 = 17;
    public static final int ATTRS_17_INDEX_18 = 18;
    public static final int ATTRS_17_INDEX_19 = 19;
    public static final int ATTRS_17_INDEX_20 = 20;
    public static final int ATTRS_17_INDEX_21 = 21;
    public static final int ATTRS_17_INDEX_22 = 22;

    /**
     * ATTRS_18 has 9 entries but only positions 1, 5, 7 and 8 are named; its first value,
     * 16842926, is also position 1 of ATTRS_10.
     */
    public static final int[] ATTRS_18 = new int[]{16842926, 16843052, 16843053, 16843054, 16843055, 16843056,
            16843057, 2130969347, 2130969463};
    public static final int ATTRS_18_INDEX_1 = 1;
    public static final int ATTRS_18_INDEX_5 = 5;
    public static final int ATTRS_18_INDEX_7 = 7;
    public static final int ATTRS_18_INDEX_8 = 8;

    /**
     * ATTRS_19 has 3 entries with constants for 0 and 2; its first value, 16843126, is also
     * position 1 of ATTRS_22.
     */
    public static final int[] ATTRS_19 = new int[]{16843126, 16843465, 2130969306};
    public static final int ATTRS_19_INDEX_0 = 0;
    public static final int ATTRS_19_INDEX_2 = 2;

    /**
     * ATTRS_20 has 2 entries, both named.
     */
    public static final int[] ATTRS_20 = new int[]{2130969308, 2130969314};
    public static final int ATTRS_20_INDEX_0 = 0;
    public static final int ATTRS_20_INDEX_1 = 1;

    /**
     * ATTRS_21 has 17 entries, each named from 0 to 16; its first value, 16842970, is also
     * position 1 of ATTRS_26, which has no constant for that position.
     */
    public static final int[] ATTRS_21 = new int[]{16842970, 16843039, 16843296, 16843364, 2130968781, 2130968819,
            2130968884, 2130969004, 2130969035, 2130969089, 2130969355, 2130969356, 2130969390, 2130969391,
            2130969464, 2130969473, 2130969640};
    public static final int ATTRS_21_INDEX_0 = 0;
    public static final int ATTRS_21_INDEX_1 = 1;
    public static final int ATTRS_21_INDEX_2 = 2;
    public static final int ATTRS_21_INDEX_3 = 3;
    public static final int ATTRS_21_INDEX_4 = 4;
    public static final int ATTRS_21_INDEX_5 = 5;
    public static final int ATTRS_21_INDEX_6 = 6;
    public static final int ATTRS_21_INDEX_7 = 7;
    public static final int ATTRS_21_INDEX_8 = 8;
    public static final int ATTRS_21_INDEX_9 = 9;
    public static final int ATTRS_21_INDEX_10 = 10;
    public static final int ATTRS_21_INDEX_11 = 11;
    public static final int ATTRS_21_INDEX_12 = 12;
    public static final int ATTRS_21_INDEX_13 = 13;
    public static final int ATTRS_21_INDEX_14 = 14;
    public static final int ATTRS_21_INDEX_15 = 15;
    public static final int ATTRS_21_INDEX_16 = 16;

    /**
     * ATTRS_22 has 5 entries, all named 0 to 4; its last value, 2130969342, is also position 22 in
     * ATTRS_1 and 17 in ATTRS_25.
     */
    public static final int[] ATTRS_22 = new int[]{16842930, 16843126, 16843131, 16843362, 2130969342};
    public static final int ATTRS_22_INDEX_0 = 0;
    public static final int ATTRS_22_INDEX_1 = 1;
    public static final int ATTRS_22_INDEX_2 = 2;
    public static final int ATTRS_22_INDEX_3 = 3;
    public static final int ATTRS_22_INDEX_4 = 4;

    /**
     * ATTRS_23 has 14 entries, all named 0 to 13; ATTRS_23_INDEX_13 reads the last, 2130969612.
     */
    public static final int[] ATTRS_23 = new int[]{16843044, 16843045, 16843074, 2130969411, 2130969437,
            2130969477, 2130969478, 2130969480, 2130969566, 2130969567, 2130969568, 2130969604, 2130969611,
            2130969612};
    public static final int ATTRS_23_INDEX_0 = 0;
    public static final int ATTRS_23_INDEX_1 = 1;
    public static final int ATTRS_23_INDEX_2 = 2;
    public static final int ATTRS_23_INDEX_3 = 3;
    public static final int ATTRS_23_INDEX_4 = 4;
    public static final int ATTRS_23_INDEX_5 = 5;
    public static final int ATTRS_23_INDEX_6 = 6;
    public static final int ATTRS_23_INDEX_7 = 7;
    public static final int ATTRS_23_INDEX_8 = 8;
    public static final int ATTRS_23_INDEX_9 = 9;
    public static final int ATTRS_23_INDEX_10 = 10;
    public static final int ATTRS_23_INDEX_11 = 11;
    public static final int ATTRS_23_INDEX_12 = 12;
    public static final int ATTRS_23_INDEX_13 = 13;

    /**
     * ATTRS_24 has 16 entries; positions 6 to 9 have no constant, while 0 to 5 and 10 to 15 are
     * named, the last four holding the values ATTRS_9 keeps at 16, 17, 20 and 21.
     */
    public static final int[] ATTRS_24 = new int[]{16842901, 16842902, 16842903, 16842904, 16842906, 16842907,
            16843105, 16843106, 16843107, 16843108, 16843692, 16844165, 2130968988, 2130968997, 2130969513,
            2130969548};
    public static final int ATTRS_24_INDEX_0 = 0;
    public static final int ATTRS_24_INDEX_1 = 1;
    public static final int ATTRS_24_INDEX_2 = 2;
    public static final int ATTRS_24_INDEX_3 = 3;
    public static final int ATTRS_24_INDEX_4 = 4;
    public static final int ATTRS_24_INDEX_5 = 5;
    public static final int ATTRS_24_INDEX_10 = 10;
    public static final int ATTRS_24_INDEX_11 = 11;
    public static final int ATTRS_24_INDEX_12 = 12;
    public static final int ATTRS_24_INDEX_13 = 13;
    public static final int ATTRS_24_INDEX_14 = 14;
    public static final int ATTRS_24_INDEX_15 = 15;

    /**
     * ATTRS_25 has 30 entries and names every position except 1; its positions 5 to 10 repeat
     * ATTRS_1's positions 3 to 8 in the same order, so the same value is read through different
     * constants in each table.
     */
    public static final int[] ATTRS_25 = new int[]{16842927, 16843072, 2130968705, 2130968790, 2130968791,
            2130968829, 2130968830, 2130968831, 2130968832, 2130968833, 2130968834, 2130969184, 2130969185,
            2130969235, 2130969243, 2130969287, 2130969288, 2130969342, 2130969465, 2130969467, 2130969468,
            2130969579, 2130969583, 2130969584, 2130969585, 2130969586, 2130969587, 2130969588, 2130969589,
            2130969590};
    public static final int ATTRS_25_INDEX_0 = 0;
    public static final int ATTRS_25_INDEX_2 = 2;
    public static final int ATTRS_25_INDEX_3 = 3;
    public static final int ATTRS_25_INDEX_4 = 4;
    public static final int ATTRS_25_INDEX_5 = 5;
    public static final int ATTRS_25_INDEX_6 = 6;
    public static final int ATTRS_25_INDEX_7 = 7;
    public static final int ATTRS_25_INDEX_8 = 8;
    public static final int ATTRS_25_INDEX_9 = 9;
    public static final int ATTRS_25_INDEX_10 = 10;
    public static final int ATTRS_25_INDEX_11 = 11;
    public static final int ATTRS_25_INDEX_12 = 12;
    public static final int ATTRS_25_INDEX_13 = 13;
    public static final int ATTRS_25_INDEX_14 = 14;
    public static final int ATTRS_25_INDEX_15 = 15;
    public static final int ATTRS_25_INDEX_16 = 16;
    public static final int ATTRS_25_INDEX_17 = 17;
    public static final int ATTRS_25_INDEX_18 = 18;
    public static final int ATTRS_25_INDEX_19 = 19;
    public static final int ATTRS_25_INDEX_20 = 20;
    public static final int ATTRS_25_INDEX_21 = 21;
    public static final int ATTRS_25_INDEX_22 = 22;
    public static final int ATTRS_25_INDEX_23 = 23;
    public static final int ATTRS_25_INDEX_24 = 24;
    public static final int ATTRS_25_INDEX_25 = 25;
    public static final int ATTRS_25_INDEX_26 = 26;
    public static final int ATTRS_25_INDEX_27 = 27;
    public static final int ATTRS_25_INDEX_28 = 28;
    public static final int ATTRS_25_INDEX_29 = 29;

    /**
     * ATTRS_26 has 5 entries with constants only for the first and last positions, 0 and 4.
     */
    public static final int[] ATTRS_26 = new int[]{16842752, 16842970, 2130969310, 2130969313, 2130969558};
    public static final int ATTRS_26_INDEX_0 = 0;
    public static final int ATTRS_26_INDEX_4 = 4;

    /**
     * ATTRS_27 has 3 entries, all named.
     */
    public static final int[] ATTRS_27 = new int[]{16842964, 2130968655, 2130968656};
    public static final int ATTRS_27_INDEX_0 = 0;
    public static final int ATTRS_27_INDEX_1 = 1;
    public static final int ATTRS_27_INDEX_2 = 2;

    /**
     * ATTRS_28 has 3 entries, all named; its first two values, 16842960 and 16842994, also occur
     * in ATTRS_16 at position 1 and ATTRS_5 at position 0.
     */
    public static final int[] ATTRS_28 = new int[]{16842960, 16842994, 16842995};
    public static final int ATTRS_28_INDEX_0 = 0;
    public static final int ATTRS_28_INDEX_1 = 1;
    public static final int ATTRS_28_INDEX_2 = 2;
}
