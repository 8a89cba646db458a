/*
 * Declares 33 int arrays of ids, together with int constants whose values are positions within
 * those arrays. Every field is final and unassigned at its declaration. One static initializer
 * assigns all the position constants first and then builds each array. Each array lists its ids in
 * ascending order, and the same id can sit at different positions in different arrays. For
 * example, 16843039 is at position 0 of ATTRS_0101011F_7F04033A, at 4 of ATTRS_01010034_7F0403D1
 * and at 2 of ATTRS_0101000E_7F040380, so a constant means something only against the array its
 * prefix names.
 */
package unnamed;

/**
 * Attribute id arrays, each named after its first and last id, and the index of each attribute
 * within its array.
 */
public final class StyleableIds {
  /**
   * Because the value is assigned in the static block and not in the declaration, this is not a
   * compile-time constant. Other classes read it at run time, and their first read of any field
   * here runs the whole static block, which builds every array. Position 14 of
   * ATTRS_0101011F_7F04033A holds 2130969312.
   */
  public static final int ATTRS_0101011F_7F04033A_INDEX_14;
  /**
   * Names the last position of the seven-entry ATTRS_7F0400A3_7F040353, which holds 2130969427.
   * That id is also at position 2 of ATTRS_7F0400A2_7F040353, so the two arrays need different
   * constants for the same id.
   */
  public static final int ATTRS_7F0400A3_7F040353_INDEX_6;
  /**
   * Position 7 of ATTRS_0101020D_7F04043C holds 2130969658. This array has constants only for
   * positions 1 to 4 and 6 to 9.
   */
  public static final int ATTRS_0101020D_7F04043C_INDEX_7;
  /**
   * Position 1 of ATTRS_7F040103_7F040376, holding 2130968836.
   */
  public static final int ATTRS_7F040103_7F040376_INDEX_1;
  /**
   * Position 5 of ATTRS_01010095_7F0403CC, holding 16842907, which comes right after 16842906 at
   * position 4.
   */
  public static final int ATTRS_01010095_7F0403CC_INDEX_5;
  /**
   * Position 41 of the 65-entry ATTRS_0101000E_7F040380, holding 2130969020.
   */
  public static final int ATTRS_0101000E_7F040380_INDEX_41;
  public static final int ATTRS_0101011F_7F04033A_INDEX_15;
  public static final int ATTRS_0101020D_7F04043C_INDEX_8;
  public static final int ATTRS_7F040103_7F040376_INDEX_2;
  public static final int ATTRS_01010095_7F0403CC_INDEX_6;
  public static final int ATTRS_0101000E_7F040380_INDEX_42;
  public static final int ATTRS_0101011F_7F04033A_INDEX_16;
  /**
   * Together with ATTRS_7F0400C9_7F0400CC_INDEX_1, this covers both entries of that two-id array,
   * 2130968777 at 0 and 2130968780 at 1.
   */
  public static final int ATTRS_7F0400C9_7F0400CC_INDEX_0;
  public static final int ATTRS_0101020D_7F04043C_INDEX_9;
  public static final int ATTRS_7F040103_7F040376_INDEX_3;
  public static final int ATTRS_01010095_7F0403CC_INDEX_7;
  public static final int ATTRS_0101000E_7F040380_INDEX_43;
  public static final int ATTRS_7F0400C9_7F0400CC_INDEX_1;
  public static final int ATTRS_7F040103_7F040376_INDEX_4;
  public static final int ATTRS_01010095_7F0403CC_INDEX_8;
  public static final int ATTRS_0101000E_7F040380_INDEX_44;
  /**
   * Position 0 of ATTRS_01010034_7F0403D1 holds 16842804, which is also the first id of
   * ATTRS_01010034_7F04024E and ATTRS_01010034_7F040163. Each of those arrays still has its own
   * INDEX_0 constant.
   */
  public static final int ATTRS_01010034_7F0403D1_INDEX_0;
  /**
   * Position 0 of ATTRS_010101B7_7F0401F7 holds 16843191. Positions 0 to 3 of this array hold the
   * same ids as positions 1 to 4 of ATTRS_010100D4_7F040376, so an id's index here is one less
   * than its index there.
   */
  public static final int ATTRS_010101B7_7F0401F7_INDEX_0;
  public static final int ATTRS_7F040103_7F040376_INDEX_5;
  public static final int ATTRS_01010095_7F0403CC_INDEX_9;
  public static final int ATTRS_0101000E_7F040380_INDEX_45;
  public static final int ATTRS_01010034_7F0403D1_INDEX_1;
  /**
   * Position 0 of ATTRS_7F0400CA_7F040335, holding 2130968778.
   */
  public static final int ATTRS_7F0400CA_7F040335_INDEX_0;
  public static final int ATTRS_010101B7_7F0401F7_INDEX_1;
  public static final int ATTRS_7F040103_7F040376_INDEX_6;
  public static final int ATTRS_01010095_7F0403CC_INDEX_10;
  public static final int ATTRS_0101000E_7F040380_INDEX_46;
  public static final int ATTRS_01010034_7F0403D1_INDEX_2;
  public static final int ATTRS_7F0400CA_7F040335_INDEX_1;
  public static final int ATTRS_010101B7_7F0401F7_INDEX_2;
  /**
   * The constants for ATTRS_7F040103_7F040376 jump from 6 to 9. Positions 7 and 8, which hold
   * 2130969399 and 2130969402, have no constant, and position 9 holds 2130969461.
   */
  public static final int ATTRS_7F040103_7F040376_INDEX_9;
  /**
   * Position 12 of ATTRS_01010095_7F0403CC holds 2130968988. Positions 11 and 13 of that array
   * have no constant.
   */
  public static final int ATTRS_01010095_7F0403CC_INDEX_12;
  public static final int ATTRS_0101000E_7F040380_INDEX_47;
  public static final int ATTRS_01010034_7F0403D1_INDEX_3;
  public static final int ATTRS_7F0400CA_7F040335_INDEX_2;
  public static final int ATTRS_010101B7_7F0401F7_INDEX_3;
  public static final int ATTRS_7F040103_7F040376_INDEX_10;
  /**
   * Position 14 of ATTRS_01010095_7F0403CC holds 2130969513. The last position, 15, has no
   * constant.
   */
  public static final int ATTRS_01010095_7F0403CC_INDEX_14;
  public static final int ATTRS_0101000E_7F040380_INDEX_48;
  public static final int ATTRS_01010034_7F0403D1_INDEX_4;
  public static final int ATTRS_010101B7_7F0401F7_INDEX_4;
  public static final int ATTRS_0101000E_7F040380_INDEX_49;
  public static final int ATTRS_01010034_7F0403D1_INDEX_5;
  /**
   * Position 0 of ATTRS_7F04005A_7F04005B holds 2130968666, the same id that forms the single
   * entry of ATTRS_7F04005A.
   */
  public static final int ATTRS_7F04005A_7F04005B_INDEX_0;
  public static final int ATTRS_010101B7_7F0401F7_INDEX_5;
  /**
   * Position 0 of ATTRS_0101011F_7F040292 holds 16843039, the same first id as
   * ATTRS_0101011F_7F04033A.
   */
  public static final int ATTRS_0101011F_7F040292_INDEX_0;
  /**
   * Position 0 of ATTRS_7F0403CA, the only entry of that one-element array.
   */
  public static final int ATTRS_7F0403CA_INDEX_0;
  public static final int ATTRS_0101000E_7F040380_INDEX_50;
  public static final int ATTRS_01010034_7F0403D1_INDEX_6;
  public static final int ATTRS_7F04005A_7F04005B_INDEX_1;
  public static final int ATTRS_010101B7_7F0401F7_INDEX_6;
  public static final int ATTRS_0101011F_7F040292_INDEX_1;
  public static final int ATTRS_0101000E_7F040380_INDEX_51;
  public static final int ATTRS_01010034_7F0403D1_INDEX_7;
  public static final int ATTRS_010101B7_7F0401F7_INDEX_7;
  public static final int ATTRS_0101011F_7F040292_INDEX_2;
  /**
   * Position 0 of ATTRS_0101000E_7F040380, holding 16842766.
   */
  public static final int ATTRS_0101000E_7F040380_INDEX_0;
  public static final int ATTRS_0101000E_7F040380_INDEX_52;
  public static final int ATTRS_01010034_7F0403D1_INDEX_8;
  /**
   * Position 0 of the one-element ATTRS_7F04005A. Its value matches
   * ATTRS_7F04005A_7F04005B_INDEX_0 because both arrays start with 2130968666.
   */
  public static final int ATTRS_7F04005A_INDEX_0;
  public static final int ATTRS_010101B7_7F0401F7_INDEX_8;
  public static final int ATTRS_0101011F_7F040292_INDEX_3;
  public static final int ATTRS_0101000E_7F040380_INDEX_1;
  public static final int ATTRS_0101000E_7F040380_INDEX_53;
  public static final int ATTRS_01010034_7F0403D1_INDEX_9;
  public static final int ATTRS_010101B7_7F0401F7_INDEX_9;
  public static final int ATTRS_0101011F_7F040292_INDEX_4;
  public static final int ATTRS_0101000E_7F040380_INDEX_2;
  public static final int ATTRS_0101000E_7F040380_INDEX_54;
  public static final int ATTRS_01010034_7F0403D1_INDEX_10;
  /**
   * Position 0 of ATTRS_7F0401F1_7F04024F, holding 2130969073.
   */
  public static final int ATTRS_7F0401F1_7F04024F_INDEX_0;
  public static final int ATTRS_0101011F_7F040292_INDEX_5;
  public static final int ATTRS_0101000E_7F040380_INDEX_3;
  /**
   * The constants for ATTRS_0101000E_7F040380 jump from 54 to 57. Positions 55 and 56, which hold
   * 2130969399 and 2130969402, have no constant, and position 57 holds 2130969446.
   */
  public static final int ATTRS_0101000E_7F040380_INDEX_57;
  public static final int ATTRS_01010034_7F0403D1_INDEX_11;
  public static final int ATTRS_7F0401F1_7F04024F_INDEX_1;
  /**
   * Position 0 of ATTRS_7F040087_7F04041C, holding 2130968711.
   */
  public static final int ATTRS_7F040087_7F04041C_INDEX_0;
  public static final int ATTRS_0101011F_7F040292_INDEX_6;
  public static final int ATTRS_0101000E_7F040380_INDEX_4;
  public static final int ATTRS_0101000E_7F040380_INDEX_58;
  public static final int ATTRS_01010034_7F0403D1_INDEX_12;
  public static final int ATTRS_7F040087_7F04041C_INDEX_1;
  public static final int ATTRS_0101011F_7F040292_INDEX_7;
  public static final int ATTRS_0101000E_7F040380_INDEX_5;
  public static final int ATTRS_0101000E_7F040380_INDEX_59;
  public static final int ATTRS_01010034_7F0403D1_INDEX_13;
  /**
   * Position 0 of ATTRS_01010109_7F0401A8, holding 16843017.
   */
  public static final int ATTRS_01010109_7F0401A8_INDEX_0;
  public static final int ATTRS_0101000E_7F040380_INDEX_6;
  public static final int ATTRS_0101000E_7F040380_INDEX_60;
  public static final int ATTRS_01010034_7F0403D1_INDEX_14;
  public static final int ATTRS_01010109_7F0401A8_INDEX_1;
  /**
   * This is a separate constant for the ALT array. It equals ATTRS_7F040087_7F04041C_INDEX_0
   * because both arrays list the same two ids in the same order.
   */
  public static final int ATTRS_7F040087_7F04041C_ALT_INDEX_0;
  /**
   * Position 0 of ATTRS_7F04041C holds 2130969628, which is at position 1 in both two-entry
   * 7F040087 arrays.
   */
  public static final int ATTRS_7F04041C_INDEX_0;
  public static final int ATTRS_0101000E_7F040380_INDEX_7;
  public static final int ATTRS_0101000E_7F040380_INDEX_61;
  public static final int ATTRS_01010034_7F0403D1_INDEX_15;
  public static final int ATTRS_01010109_7F0401A8_INDEX_2;
  public static final int ATTRS_7F040087_7F04041C_ALT_INDEX_1;
  public static final int ATTRS_0101000E_7F040380_INDEX_8;
  public static final int ATTRS_0101000E_7F040380_INDEX_62;
  public static final int ATTRS_01010034_7F0403D1_INDEX_16;
  public static final int ATTRS_7F040389_7F0403A3_INDEX_0;
  public static final int ATTRS_0101000E_7F040380_INDEX_9;
  public static final int ATTRS_0101000E_7F040380_INDEX_63;
  public static final int ATTRS_01010034_7F0403D1_INDEX_17;
  /**
   * Position 0 of the one-element ATTRS_01010220, holding 16843296.
   */
  public static final int ATTRS_01010220_INDEX_0;
  /**
   * Position 0 of ATTRS_7F040337_7F04033A holds 2130969399. Several larger arrays that contain
   * this id give it no constant of their own.
   */
  public static final int ATTRS_7F040337_7F04033A_INDEX_0;
  public static final int ATTRS_7F040389_7F0403A3_INDEX_1;
  public static final int ATTRS_0101000E_7F040380_INDEX_10;
  public static final int ATTRS_0101000E_7F040380_INDEX_64;
  public static final int ATTRS_01010034_7F0403D1_INDEX_18;
  public static final int ATTRS_7F040337_7F04033A_INDEX_1;
  public static final int ATTRS_7F040389_7F0403A3_INDEX_2;
  public static final int ATTRS_0101000E_7F040380_INDEX_11;
  public static final int ATTRS_01010034_7F0403D1_INDEX_19;
  /**
   * Position 0 of ATTRS_010100D4_7F040376, holding 16842964.
   */
  public static final int ATTRS_010100D4_7F040376_INDEX_0;
  public static final int ATTRS_7F040389_7F0403A3_INDEX_3;
  public static final int ATTRS_0101000E_7F040380_INDEX_12;
  /**
   * Position 0 of ATTRS_01010034_7F040163, holding 16842804.
   */
  public static final int ATTRS_01010034_7F040163_INDEX_0;
  public static final int ATTRS_01010034_7F0403D1_INDEX_20;
  public static final int ATTRS_010100D4_7F040376_INDEX_1;
  /**
   * Position 0 of ATTRS_010104B6_7F04024E holds 16843958. Positions 1 and 2 hold the same ids as
   * positions 1 and 2 of ATTRS_01010034_7F04024E.
   */
  public static final int ATTRS_010104B6_7F04024E_INDEX_0;
  public static final int ATTRS_7F040389_7F0403A3_INDEX_4;
  public static final int ATTRS_0101000E_7F040380_INDEX_13;
  public static final int ATTRS_01010034_7F040163_INDEX_1;
  public static final int ATTRS_01010034_7F0403D1_INDEX_21;
  public static final int ATTRS_010100D4_7F040376_INDEX_2;
  public static final int ATTRS_010104B6_7F04024E_INDEX_1;
  public static final int ATTRS_7F040389_7F0403A3_INDEX_5;
  public static final int ATTRS_0101000E_7F040380_INDEX_14;
  public static final int ATTRS_01010034_7F040163_INDEX_2;
  public static final int ATTRS_01010034_7F0403D1_INDEX_22;
  public static final int ATTRS_010100D4_7F040376_INDEX_3;
  public static final int ATTRS_010104B6_7F04024E_INDEX_2;
  public static final int ATTRS_7F040389_7F0403A3_INDEX_6;
  public static final int ATTRS_0101000E_7F040380_INDEX_15;
  /**
   * Position 0 of ATTR_PAIR, the two-entry array holding 2130969158 and 2130969159.
   */
  public static final int ATTR_PAIR_INDEX_0;
  public static final int ATTRS_01010034_7F0403D1_INDEX_23;
  public static final int ATTRS_010100D4_7F040376_INDEX_4;
  public static final int ATTRS_7F040389_7F0403A3_INDEX_7;
  public static final int ATTRS_0101000E_7F040380_INDEX_16;
  public static final int ATTR_PAIR_INDEX_1;
  public static final int ATTRS_01010034_7F0403D1_INDEX_24;
  public static final int ATTRS_010100D4_7F040376_INDEX_5;
  /**
   * Position 0 of ATTRS_01010034_7F04024E, holding 16842804. This is the only entry that differs
   * from ATTRS_010104B6_7F04024E.
   */
  public static final int ATTRS_01010034_7F04024E_INDEX_0;
  public static final int ATTRS_7F040389_7F0403A3_INDEX_8;
  public static final int ATTRS_0101000E_7F040380_INDEX_17;
  public static final int ATTRS_01010034_7F0403D1_INDEX_25;
  public static final int ATTRS_010100D4_7F040376_INDEX_6;
  public static final int ATTRS_01010034_7F04024E_INDEX_1;
  public static final int ATTRS_7F040389_7F0403A3_INDEX_9;
  public static final int ATTRS_0101000E_7F040380_INDEX_18;
  /**
   * Position 0 of ATTRS_7F040046_7F040421, holding 2130968646. All seven positions of that array
   * have constants.
   */
  public static final int ATTRS_7F040046_7F040421_INDEX_0;
  public static final int ATTRS_01010034_7F0403D1_INDEX_26;
  public static final int ATTRS_010100D4_7F040376_INDEX_7;
  public static final int ATTRS_01010034_7F04024E_INDEX_2;
  public static final int ATTRS_7F040389_7F0403A3_INDEX_10;
  public static final int ATTRS_0101000E_7F040380_INDEX_19;
  public static final int ATTRS_7F040046_7F040421_INDEX_1;
  public static final int ATTRS_01010034_7F0403D1_INDEX_27;
  public static final int ATTRS_010100D4_7F040376_INDEX_8;
  public static final int ATTRS_7F040389_7F0403A3_INDEX_11;
  public static final int ATTRS_0101000E_7F040380_INDEX_20;
  public static final int ATTRS_7F040046_7F040421_INDEX_2;
  public static final int ATTRS_01010034_7F0403D1_INDEX_28;
  public static final int ATTRS_010100D4_7F040376_INDEX_9;
  /**
   * Position 0 of ATTRS_7F0402C9_7F0403EC, holding 2130969289.
   */
  public static final int ATTRS_7F0402C9_7F0403EC_INDEX_0;
  public static final int ATTRS_7F040389_7F0403A3_INDEX_12;
  public static final int ATTRS_0101000E_7F040380_INDEX_21;
  public static final int ATTRS_7F040046_7F040421_INDEX_3;
  public static final int ATTRS_01010034_7F0403D1_INDEX_29;
  public static final int ATTRS_010100D4_7F040376_INDEX_10;
  public static final int ATTRS_7F0402C9_7F0403EC_INDEX_1;
  public static final int ATTRS_7F040389_7F0403A3_INDEX_13;
  public static final int ATTRS_0101000E_7F040380_INDEX_22;
  public static final int ATTRS_7F040046_7F040421_INDEX_4;
  public static final int ATTRS_01010034_7F0403D1_INDEX_30;
  public static final int ATTRS_010100D4_7F040376_INDEX_11;
  public static final int ATTRS_7F0402C9_7F0403EC_INDEX_2;
  public static final int ATTRS_7F040389_7F0403A3_INDEX_14;
  public static final int ATTRS_0101000E_7F040380_INDEX_23;
  public static final int ATTRS_7F040046_7F040421_INDEX_5;
  public static final int ATTRS_01010034_7F0403D1_INDEX_31;
  public static final int ATTRS_010100D4_7F040376_INDEX_12;
  public static final int ATTRS_7F040389_7F0403A3_INDEX_15;
  public static final int ATTRS_0101000E_7F040380_INDEX_24;
  public static final int ATTRS_7F040046_7F040421_INDEX_6;
  public static final int ATTRS_01010034_7F0403D1_INDEX_32;
  public static final int ATTRS_010100D4_7F040376_INDEX_13;
  /**
   * Position 0 of ATTRS_7F04028C holds 2130969228, which is also at position 1 of
   * ATTRS_7F0400CA_7F040335.
   */
  public static final int ATTRS_7F04028C_INDEX_0;
  public static final int ATTRS_7F040389_7F0403A3_INDEX_16;
  public static final int ATTRS_0101000E_7F040380_INDEX_25;
  public static final int ATTRS_01010034_7F0403D1_INDEX_33;
  public static final int ATTRS_010100D4_7F040376_INDEX_14;
  public static final int ATTRS_7F040389_7F0403A3_INDEX_17;
  public static final int ATTRS_0101000E_7F040380_INDEX_26;
  /**
   * Position 0 of ATTRS_0101011F_7F04033A, holding 16843039.
   */
  public static final int ATTRS_0101011F_7F04033A_INDEX_0;
  public static final int ATTRS_01010034_7F0403D1_INDEX_34;
  public static final int ATTRS_010100D4_7F040376_INDEX_15;
  /**
   * Position 0 of the one-element ATTRS_7F040061, holding 2130968673.
   */
  public static final int ATTRS_7F040061_INDEX_0;
  public static final int ATTRS_7F040389_7F0403A3_INDEX_18;
  public static final int ATTRS_0101000E_7F040380_INDEX_27;
  public static final int ATTRS_0101011F_7F04033A_INDEX_1;
  public static final int ATTRS_01010034_7F0403D1_INDEX_35;
  public static final int ATTRS_010100D4_7F040376_INDEX_16;
  public static final int ATTRS_7F040389_7F0403A3_INDEX_19;
  public static final int ATTRS_0101000E_7F040380_INDEX_28;
  public static final int ATTRS_0101011F_7F04033A_INDEX_2;
  public static final int ATTRS_01010034_7F0403D1_INDEX_36;
  /**
   * The constants for ATTRS_010100D4_7F040376 jump from 16 to 19. Positions 17 and 18, which hold
   * 2130969399 and 2130969402, have no constant, and position 19 holds 2130969461.
   */
  public static final int ATTRS_010100D4_7F040376_INDEX_19;
  /**
   * Position 0 of ATTRS_7F04010F_7F040119, holding 2130968847.
   */
  public static final int ATTRS_7F04010F_7F040119_INDEX_0;
  public static final int ATTRS_7F040389_7F0403A3_INDEX_20;
  public static final int ATTRS_0101000E_7F040380_INDEX_29;
  public static final int ATTRS_0101011F_7F04033A_INDEX_3;
  public static final int ATTRS_01010034_7F0403D1_INDEX_37;
  public static final int ATTRS_010100D4_7F040376_INDEX_20;
  public static final int ATTRS_7F04010F_7F040119_INDEX_1;
  public static final int ATTRS_7F040389_7F0403A3_INDEX_21;
  public static final int ATTRS_0101000E_7F040380_INDEX_30;
  public static final int ATTRS_0101011F_7F04033A_INDEX_4;
  /**
   * The constants for ATTRS_01010034_7F0403D1 skip position 38, which holds 2130969402, and
   * position 39 holds 2130969409.
   */
  public static final int ATTRS_01010034_7F0403D1_INDEX_39;
  public static final int ATTRS_7F04010F_7F040119_INDEX_2;
  public static final int ATTRS_7F040389_7F0403A3_INDEX_22;
  public static final int ATTRS_0101000E_7F040380_INDEX_31;
  public static final int ATTRS_0101011F_7F04033A_INDEX_5;
  public static final int ATTRS_01010034_7F0403D1_INDEX_40;
  /**
   * Position 0 of ATTRS_7F0400A2_7F040353, holding 2130968738.
   */
  public static final int ATTRS_7F0400A2_7F040353_INDEX_0;
  public static final int ATTRS_7F04010F_7F040119_INDEX_3;
  public static final int ATTRS_7F040389_7F0403A3_INDEX_23;
  public static final int ATTRS_0101000E_7F040380_INDEX_32;
  public static final int ATTRS_0101011F_7F04033A_INDEX_6;
  public static final int ATTRS_01010034_7F0403D1_INDEX_41;
  public static final int ATTRS_7F0400A2_7F040353_INDEX_1;
  public static final int ATTRS_7F04010F_7F040119_INDEX_4;
  public static final int ATTRS_7F040389_7F0403A3_INDEX_24;
  public static final int ATTRS_0101000E_7F040380_INDEX_33;
  public static final int ATTRS_0101011F_7F04033A_INDEX_7;
  public static final int ATTRS_7F0400A2_7F040353_INDEX_2;
  public static final int ATTRS_7F04010F_7F040119_INDEX_5;
  public static final int ATTRS_7F040389_7F0403A3_INDEX_25;
  public static final int ATTRS_0101000E_7F040380_INDEX_34;
  public static final int ATTRS_0101011F_7F04033A_INDEX_8;
  public static final int ATTRS_7F0400A3_7F040353_INDEX_0;
  public static final int ATTRS_7F04010F_7F040119_INDEX_6;
  public static final int ATTRS_0101000E_7F040380_INDEX_35;
  public static final int ATTRS_0101011F_7F04033A_INDEX_9;
  public static final int ATTRS_7F0400A3_7F040353_INDEX_1;
  /**
   * Position 1 of ATTRS_0101020D_7F04043C holds 2130968879. Position 0, which holds 16843277, has
   * no constant.
   */
  public static final int ATTRS_0101020D_7F04043C_INDEX_1;
  public static final int ATTRS_7F04010F_7F040119_INDEX_7;
  /**
   * Position 0 of ATTRS_01010095_7F0403CC, holding 16842901.
   */
  public static final int ATTRS_01010095_7F0403CC_INDEX_0;
  public static final int ATTRS_0101000E_7F040380_INDEX_36;
  public static final int ATTRS_0101011F_7F04033A_INDEX_10;
  public static final int ATTRS_7F0400A3_7F040353_INDEX_2;
  public static final int ATTRS_0101020D_7F04043C_INDEX_2;
  public static final int ATTRS_7F04010F_7F040119_INDEX_8;
  public static final int ATTRS_01010095_7F0403CC_INDEX_1;
  public static final int ATTRS_0101000E_7F040380_INDEX_37;
  public static final int ATTRS_0101011F_7F04033A_INDEX_11;
  public static final int ATTRS_7F0400A3_7F040353_INDEX_3;
  public static final int ATTRS_0101020D_7F04043C_INDEX_3;
  public static final int ATTRS_7F04010F_7F040119_INDEX_9;
  public static final int ATTRS_01010095_7F0403CC_INDEX_2;
  public static final int ATTRS_0101000E_7F040380_INDEX_38;
  public static final int ATTRS_0101011F_7F04033A_INDEX_12;
  public static final int ATTRS_7F0400A3_7F040353_INDEX_4;
  public static final int ATTRS_0101020D_7F04043C_INDEX_4;
  public static final int ATTRS_01010095_7F0403CC_INDEX_3;
  public static final int ATTRS_0101000E_7F040380_INDEX_39;
  public static final int ATTRS_0101011F_7F04033A_INDEX_13;
  public static final int ATTRS_7F0400A3_7F040353_INDEX_5;
  /**
   * Position 6 of ATTRS_0101020D_7F04043C holds 2130969359. Position 5, which holds 2130969295,
   * has no constant.
   */
  public static final int ATTRS_0101020D_7F04043C_INDEX_6;
  /**
   * Position 0 of ATTRS_7F040103_7F040376, holding 2130968835.
   */
  public static final int ATTRS_7F040103_7F040376_INDEX_0;
  public static final int ATTRS_01010095_7F0403CC_INDEX_4;
  /**
   * Position 40 of ATTRS_0101000E_7F040380, holding 2130969019.
   */
  public static final int ATTRS_0101000E_7F040380_INDEX_40;
  /**
   * Like the position constants, each array field is assigned only in the static block, and the
   * arrays are built there after every position constant is set.
   */
  public static final int[] ATTR_PAIR;

  public static final int[] ATTRS_7F040046_7F040421;

  /**
   * Holds 18 entries. Position 17, holding 2130969402, has no constant.
   */
  public static final int[] ATTRS_0101011F_7F04033A;

  /**
   * Holds 42 entries, and the one unnamed position is 38.
   */
  public static final int[] ATTRS_01010034_7F0403D1;

  public static final int[] ATTRS_7F0400A3_7F040353;

  public static final int[] ATTRS_7F0400C9_7F0400CC;

  public static final int[] ATTRS_7F0400CA_7F040335;

  public static final int[] ATTRS_7F04005A_7F04005B;

  public static final int[] ATTRS_7F04005A;

  public static final int[] ATTRS_7F0401F1_7F04024F;

  public static final int[] ATTRS_01010109_7F0401A8;

  public static final int[] ATTRS_01010220;

  /**
   * Holds 21 entries. Positions 17 and 18 are unnamed.
   */
  public static final int[] ATTRS_010100D4_7F040376;

  public static final int[] ATTRS_7F0400A2_7F040353;

  /**
   * Holds 10 entries. Positions 0 and 5 are unnamed.
   */
  public static final int[] ATTRS_0101020D_7F04043C;

  public static final int[] ATTRS_010101B7_7F0401F7;

  /**
   * Holds the same two ids as ATTRS_7F040087_7F04041C_ALT. The two fields are built from separate
   * array literals, so == between them is false while Arrays.equals is true.
   */
  public static final int[] ATTRS_7F040087_7F04041C;

  public static final int[] ATTRS_7F040087_7F04041C_ALT;

  public static final int[] ATTRS_7F040337_7F04033A;

  public static final int[] ATTRS_010104B6_7F04024E;

  public static final int[] ATTRS_01010034_7F04024E;

  public static final int[] ATTRS_7F0402C9_7F0403EC;

  public static final int[] ATTRS_7F04028C;

  public static final int[] ATTRS_7F040061;

  public static final int[] ATTRS_7F04010F_7F040119;

  /**
   * Holds 11 entries. Positions 7 and 8 are unnamed.
   */
  public static final int[] ATTRS_7F040103_7F040376;

  public static final int[] ATTRS_0101011F_7F040292;

  public static final int[] ATTRS_7F04041C;

  /**
   * Holds 26 entries, and all positions 0 to 25 have constants.
   */
  public static final int[] ATTRS_7F040389_7F0403A3;

  /**
   * Holds 16 entries. Positions 11, 13 and 15 are unnamed.
   */
  public static final int[] ATTRS_01010095_7F0403CC;

  public static final int[] ATTRS_7F0403CA;

  /**
   * Holds 65 entries. Positions 55 and 56 are unnamed.
   */
  public static final int[] ATTRS_0101000E_7F040380;

  public static final int[] ATTRS_01010034_7F040163;

  static {
    ATTRS_0101011F_7F04033A_INDEX_14 = 14;
    ATTRS_7F0400A3_7F040353_INDEX_6 = 6;
    ATTRS_0101020D_7F04043C_INDEX_7 = 7;
    ATTRS_7F040103_7F040376_INDEX_1 = 1;
    ATTRS_01010095_7F0403CC_INDEX_5 = 5;
    ATTRS_0101000E_7F040380_INDEX_41 = 41;
    ATTRS_0101011F_7F04033A_INDEX_15 = 15;
    ATTRS_0101020D_7F04043C_INDEX_8 = 8;
    ATTRS_7F040103_7F040376_INDEX_2 = 2;
    ATTRS_01010095_7F0403CC_INDEX_6 = 6;
    ATTRS_0101000E_7F040380_INDEX_42 = 42;
    ATTRS_0101011F_7F04033A_INDEX_16 = 16;
    ATTRS_7F0400C9_7F0400CC_INDEX_0 = 0;
    ATTRS_0101020D_7F04043C_INDEX_9 = 9;
    ATTRS_7F040103_7F040376_INDEX_3 = 3;
    ATTRS_01010095_7F0403CC_INDEX_7 = 7;
    ATTRS_0101000E_7F040380_INDEX_43 = 43;
    ATTRS_7F0400C9_7F0400CC_INDEX_1 = 1;
    ATTRS_7F040103_7F040376_INDEX_4 = 4;
    ATTRS_01010095_7F0403CC_INDEX_8 = 8;
    ATTRS_0101000E_7F040380_INDEX_44 = 44;
    ATTRS_01010034_7F0403D1_INDEX_0 = 0;
    ATTRS_010101B7_7F0401F7_INDEX_0 = 0;
    ATTRS_7F040103_7F040376_INDEX_5 = 5;
    ATTRS_01010095_7F0403CC_INDEX_9 = 9;
    ATTRS_0101000E_7F040380_INDEX_45 = 45;
    ATTRS_01010034_7F0403D1_INDEX_1 = 1;
    ATTRS_7F0400CA_7F040335_INDEX_0 = 0;
    ATTRS_010101B7_7F0401F7_INDEX_1 = 1;
    ATTRS_7F040103_7F040376_INDEX_6 = 6;
    ATTRS_01010095_7F0403CC_INDEX_10 = 10;
    ATTRS_0101000E_7F040380_INDEX_46 = 46;
    ATTRS_01010034_7F0403D1_INDEX_2 = 2;
    ATTRS_7F0400CA_7F040335_INDEX_1 = 1;
    ATTRS_010101B7_7F0401F7_INDEX_2 = 2;
    // The value jumps from 6 to 9 because positions 7 and 8 of ATTRS_7F040103_7F040376 receive no
    // constant.
    ATTRS_7F040103_7F040376_INDEX_9 = 9;
    ATTRS_01010095_7F0403CC_INDEX_12 = 12;
    ATTRS_0101000E_7F040380_INDEX_47 = 47;
    ATTRS_01010034_7F0403D1_INDEX_3 = 3;
    ATTRS_7F0400CA_7F040335_INDEX_2 = 2;
    ATTRS_010101B7_7F0401F7_INDEX_3 = 3;
    ATTRS_7F040103_7F040376_INDEX_10 = 10;
    ATTRS_01010095_7F0403CC_INDEX_14 = 14;
    ATTRS_0101000E_7F040380_INDEX_48 = 48;
    ATTRS_01010034_7F0403D1_INDEX_4 = 4;
    ATTRS_010101B7_7F0401F7_INDEX_4 = 4;
    ATTRS_0101000E_7F040380_INDEX_49 = 49;
    ATTRS_01010034_7F0403D1_INDEX_5 = 5;
    ATTRS_7F04005A_7F04005B_INDEX_0 = 0;
    ATTRS_010101B7_7F0401F7_INDEX_5 = 5;
    ATTRS_0101011F_7F040292_INDEX_0 = 0;
    ATTRS_7F0403CA_INDEX_0 = 0;
    ATTRS_0101000E_7F040380_INDEX_50 = 50;
    ATTRS_01010034_7F0403D1_INDEX_6 = 6;
    ATTRS_7F04005A_7F04005B_INDEX_1 = 1;
    ATTRS_010101B7_7F0401F7_INDEX_6 = 6;
    ATTRS_0101011F_7F040292_INDEX_1 = 1;
    ATTRS_0101000E_7F040380_INDEX_51 = 51;
    ATTRS_01010034_7F0403D1_INDEX_7 = 7;
    ATTRS_010101B7_7F0401F7_INDEX_7 = 7;
    ATTRS_0101011F_7F040292_INDEX_2 = 2;
    ATTRS_0101000E_7F040380_INDEX_0 = 0;
    ATTRS_0101000E_7F040380_INDEX_52 = 52;
    ATTRS_01010034_7F0403D1_INDEX_8 = 8;
    ATTRS_7F04005A_INDEX_0 = 0;
    ATTRS_010101B7_7F0401F7_INDEX_8 = 8;
    ATTRS_0101011F_7F040292_INDEX_3 = 3;
    ATTRS_0101000E_7F040380_INDEX_1 = 1;
    ATTRS_0101000E_7F040380_INDEX_53 = 53;
    ATTRS_01010034_7F0403D1_INDEX_9 = 9;
    ATTRS_010101B7_7F0401F7_INDEX_9 = 9;
    ATTRS_0101011F_7F040292_INDEX_4 = 4;
    ATTRS_0101000E_7F040380_INDEX_2 = 2;
    ATTRS_0101000E_7F040380_INDEX_54 = 54;
    ATTRS_01010034_7F0403D1_INDEX_10 = 10;
    ATTRS_7F0401F1_7F04024F_INDEX_0 = 0;
    ATTRS_0101011F_7F040292_INDEX_5 = 5;
    ATTRS_0101000E_7F040380_INDEX_3 = 3;
    // The value jumps from 54 to 57 for the same reason: positions 55 and 56 of
    // ATTRS_0101000E_7F040380 receive no constant.
    ATTRS_0101000E_7F040380_INDEX_57 = 57;
    ATTRS_01010034_7F0403D1_INDEX_11 = 11;
    ATTRS_7F0401F1_7F04024F_INDEX_1 = 1;
    ATTRS_7F040087_7F04041C_INDEX_0 = 0;
    ATTRS_0101011F_7F040292_INDEX_6 = 6;
    ATTRS_0101000E_7F040380_INDEX_4 = 4;
    ATTRS_0101000E_7F040380_INDEX_58 = 58;
    ATTRS_01010034_7F0403D1_INDEX_12 = 12;
    ATTRS_7F040087_7F04041C_INDEX_1 = 1;
    ATTRS_0101011F_7F040292_INDEX_7 = 7;
    ATTRS_0101000E_7F040380_INDEX_5 = 5;
    ATTRS_0101000E_7F040380_INDEX_59 = 59;
    ATTRS_01010034_7F0403D1_INDEX_13 = 13;
    ATTRS_01010109_7F0401A8_INDEX_0 = 0;
    ATTRS_0101000E_7F040380_INDEX_6 = 6;
    ATTRS_0101000E_7F040380_INDEX_60 = 60;
    ATTRS_01010034_7F0403D1_INDEX_14 = 14;
    ATTRS_01010109_7F0401A8_INDEX_1 = 1;
    ATTRS_7F040087_7F04041C_ALT_INDEX_0 = 0;
    ATTRS_7F04041C_INDEX_0 = 0;
    ATTRS_0101000E_7F040380_INDEX_7 = 7;
    ATTRS_0101000E_7F040380_INDEX_61 = 61;
    ATTRS_01010034_7F0403D1_INDEX_15 = 15;
    ATTRS_01010109_7F0401A8_INDEX_2 = 2;
    ATTRS_7F040087_7F04041C_ALT_INDEX_1 = 1;
    ATTRS_0101000E_7F040380_INDEX_8 = 8;
    ATTRS_0101000E_7F040380_INDEX_62 = 62;
    ATTRS_01010034_7F0403D1_INDEX_16 = 16;
    ATTRS_7F040389_7F0403A3_INDEX_0 = 0;
    ATTRS_0101000E_7F040380_INDEX_9 = 9;
    ATTRS_0101000E_7F040380_INDEX_63 = 63;
    ATTRS_01010034_7F0403D1_INDEX_17 = 17;
    ATTRS_01010220_INDEX_0 = 0;
    ATTRS_7F040337_7F04033A_INDEX_0 = 0;
    ATTRS_7F040389_7F0403A3_INDEX_1 = 1;
    ATTRS_0101000E_7F040380_INDEX_10 = 10;
    ATTRS_0101000E_7F040380_INDEX_64 = 64;
    ATTRS_01010034_7F0403D1_INDEX_18 = 18;
    ATTRS_7F040337_7F04033A_INDEX_1 = 1;
    ATTRS_7F040389_7F0403A3_INDEX_2 = 2;
    ATTRS_0101000E_7F040380_INDEX_11 = 11;
    ATTRS_01010034_7F0403D1_INDEX_19 = 19;
    ATTRS_010100D4_7F040376_INDEX_0 = 0;
    ATTRS_7F040389_7F0403A3_INDEX_3 = 3;
    ATTRS_0101000E_7F040380_INDEX_12 = 12;
    ATTRS_01010034_7F040163_INDEX_0 = 0;
    ATTRS_01010034_7F0403D1_INDEX_20 = 20;
    ATTRS_010100D4_7F040376_INDEX_1 = 1;
    ATTRS_010104B6_7F04024E_INDEX_0 = 0;
    ATTRS_7F040389_7F0403A3_INDEX_4 = 4;
    ATTRS_0101000E_7F040380_INDEX_13 = 13;
    ATTRS_01010034_7F040163_INDEX_1 = 1;
    ATTRS_01010034_7F0403D1_INDEX_21 = 21;
    ATTRS_010100D4_7F040376_INDEX_2 = 2;
    ATTRS_010104B6_7F04024E_INDEX_1 = 1;
    ATTRS_7F040389_7F0403A3_INDEX_5 = 5;
    ATTRS_0101000E_7F040380_INDEX_14 = 14;
    ATTRS_01010034_7F040163_INDEX_2 = 2;
    ATTRS_01010034_7F0403D1_INDEX_22 = 22;
    ATTRS_010100D4_7F040376_INDEX_3 = 3;
    ATTRS_010104B6_7F04024E_INDEX_2 = 2;
    ATTRS_7F040389_7F0403A3_INDEX_6 = 6;
    ATTRS_0101000E_7F040380_INDEX_15 = 15;
    ATTR_PAIR_INDEX_0 = 0;
    ATTRS_01010034_7F0403D1_INDEX_23 = 23;
    ATTRS_010100D4_7F040376_INDEX_4 = 4;
    ATTRS_7F040389_7F0403A3_INDEX_7 = 7;
    ATTRS_0101000E_7F040380_INDEX_16 = 16;
    ATTR_PAIR_INDEX_1 = 1;
    ATTRS_01010034_7F0403D1_INDEX_24 = 24;
    ATTRS_010100D4_7F040376_INDEX_5 = 5;
    ATTRS_01010034_7F04024E_INDEX_0 = 0;
    ATTRS_7F040389_7F0403A3_INDEX_8 = 8;
    ATTRS_0101000E_7F040380_INDEX_17 = 17;
    ATTRS_01010034_7F0403D1_INDEX_25 = 25;
    ATTRS_010100D4_7F040376_INDEX_6 = 6;
    ATTRS_01010034_7F04024E_INDEX_1 = 1;
    ATTRS_7F040389_7F0403A3_INDEX_9 = 9;
    ATTRS_0101000E_7F040380_INDEX_18 = 18;
    ATTRS_7F040046_7F040421_INDEX_0 = 0;
    ATTRS_01010034_7F0403D1_INDEX_26 = 26;
    ATTRS_010100D4_7F040376_INDEX_7 = 7;
    ATTRS_01010034_7F04024E_INDEX_2 = 2;
    ATTRS_7F040389_7F0403A3_INDEX_10 = 10;
    ATTRS_0101000E_7F040380_INDEX_19 = 19;
    ATTRS_7F040046_7F040421_INDEX_1 = 1;
    ATTRS_01010034_7F0403D1_INDEX_27 = 27;
    ATTRS_010100D4_7F040376_INDEX_8 = 8;
    ATTRS_7F040389_7F0403A3_INDEX_11 = 11;
    ATTRS_0101000E_7F040380_INDEX_20 = 20;
    ATTRS_7F040046_7F040421_INDEX_2 = 2;
    ATTRS_01010034_7F0403D1_INDEX_28 = 28;
    ATTRS_010100D4_7F040376_INDEX_9 = 9;
    ATTRS_7F0402C9_7F0403EC_INDEX_0 = 0;
    ATTRS_7F040389_7F0403A3_INDEX_12 = 12;
    ATTRS_0101000E_7F040380_INDEX_21 = 21;
    ATTRS_7F040046_7F040421_INDEX_3 = 3;
    ATTRS_01010034_7F0403D1_INDEX_29 = 29;
    ATTRS_010100D4_7F040376_INDEX_10 = 10;
    ATTRS_7F0402C9_7F0403EC_INDEX_1 = 1;
    ATTRS_7F040389_7F0403A3_INDEX_13 = 13;
    ATTRS_0101000E_7F040380_INDEX_22 = 22;
    ATTRS_7F040046_7F040421_INDEX_4 = 4;
    ATTRS_01010034_7F0403D1_INDEX_30 = 30;
    ATTRS_010100D4_7F040376_INDEX_11 = 11;
    ATTRS_7F0402C9_7F0403EC_INDEX_2 = 2;
    ATTRS_7F040389_7F0403A3_INDEX_14 = 14;
    ATTRS_0101000E_7F040380_INDEX_23 = 23;
    ATTRS_7F040046_7F040421_INDEX_5 = 5;
    ATTRS_01010034_7F0403D1_INDEX_31 = 31;
    ATTRS_010100D4_7F040376_INDEX_12 = 12;
    ATTRS_7F040389_7F0403A3_INDEX_15 = 15;
    ATTRS_0101000E_7F040380_INDEX_24 = 24;
    ATTRS_7F040046_7F040421_INDEX_6 = 6;
    ATTRS_01010034_7F0403D1_INDEX_32 = 32;
    ATTRS_010100D4_7F040376_INDEX_13 = 13;
    ATTRS_7F04028C_INDEX_0 = 0;
    ATTRS_7F040389_7F0403A3_INDEX_16 = 16;
    ATTRS_0101000E_7F040380_INDEX_25 = 25;
    ATTRS_01010034_7F0403D1_INDEX_33 = 33;
    ATTRS_010100D4_7F040376_INDEX_14 = 14;
    ATTRS_7F040389_7F0403A3_INDEX_17 = 17;
    ATTRS_0101000E_7F040380_INDEX_26 = 26;
    ATTRS_0101011F_7F04033A_INDEX_0 = 0;
    ATTRS_01010034_7F0403D1_INDEX_34 = 34;
    ATTRS_010100D4_7F040376_INDEX_15 = 15;
    ATTRS_7F040061_INDEX_0 = 0;
    ATTRS_7F040389_7F0403A3_INDEX_18 = 18;
    ATTRS_0101000E_7F040380_INDEX_27 = 27;
    ATTRS_0101011F_7F04033A_INDEX_1 = 1;
    ATTRS_01010034_7F0403D1_INDEX_35 = 35;
    ATTRS_010100D4_7F040376_INDEX_16 = 16;
    ATTRS_7F040389_7F0403A3_INDEX_19 = 19;
    ATTRS_0101000E_7F040380_INDEX_28 = 28;
    ATTRS_0101011F_7F04033A_INDEX_2 = 2;
    ATTRS_01010034_7F0403D1_INDEX_36 = 36;
    ATTRS_010100D4_7F040376_INDEX_19 = 19;
    ATTRS_7F04010F_7F040119_INDEX_0 = 0;
    ATTRS_7F040389_7F0403A3_INDEX_20 = 20;
    ATTRS_0101000E_7F040380_INDEX_29 = 29;
    ATTRS_0101011F_7F04033A_INDEX_3 = 3;
    ATTRS_01010034_7F0403D1_INDEX_37 = 37;
    ATTRS_010100D4_7F040376_INDEX_20 = 20;
    ATTRS_7F04010F_7F040119_INDEX_1 = 1;
    ATTRS_7F040389_7F0403A3_INDEX_21 = 21;
    ATTRS_0101000E_7F040380_INDEX_30 = 30;
    ATTRS_0101011F_7F04033A_INDEX_4 = 4;
    ATTRS_01010034_7F0403D1_INDEX_39 = 39;
    ATTRS_7F04010F_7F040119_INDEX_2 = 2;
    ATTRS_7F040389_7F0403A3_INDEX_22 = 22;
    ATTRS_0101000E_7F040380_INDEX_31 = 31;
    ATTRS_0101011F_7F04033A_INDEX_5 = 5;
    ATTRS_01010034_7F0403D1_INDEX_40 = 40;
    ATTRS_7F0400A2_7F040353_INDEX_0 = 0;
    ATTRS_7F04010F_7F040119_INDEX_3 = 3;
    ATTRS_7F040389_7F0403A3_INDEX_23 = 23;
    ATTRS_0101000E_7F040380_INDEX_32 = 32;
    ATTRS_0101011F_7F04033A_INDEX_6 = 6;
    ATTRS_01010034_7F0403D1_INDEX_41 = 41;
    ATTRS_7F0400A2_7F040353_INDEX_1 = 1;
    ATTRS_7F04010F_7F040119_INDEX_4 = 4;
    ATTRS_7F040389_7F0403A3_INDEX_24 = 24;
    ATTRS_0101000E_7F040380_INDEX_33 = 33;
    ATTRS_0101011F_7F04033A_INDEX_7 = 7;
    ATTRS_7F0400A2_7F040353_INDEX_2 = 2;
    ATTRS_7F04010F_7F040119_INDEX_5 = 5;
    ATTRS_7F040389_7F0403A3_INDEX_25 = 25;
    ATTRS_0101000E_7F040380_INDEX_34 = 34;
    ATTRS_0101011F_7F04033A_INDEX_8 = 8;
    ATTRS_7F0400A3_7F040353_INDEX_0 = 0;
    ATTRS_7F04010F_7F040119_INDEX_6 = 6;
    ATTRS_0101000E_7F040380_INDEX_35 = 35;
    ATTRS_0101011F_7F04033A_INDEX_9 = 9;
    ATTRS_7F0400A3_7F040353_INDEX_1 = 1;
    ATTRS_0101020D_7F04043C_INDEX_1 = 1;
    ATTRS_7F04010F_7F040119_INDEX_7 = 7;
    ATTRS_01010095_7F0403CC_INDEX_0 = 0;
    ATTRS_0101000E_7F040380_INDEX_36 = 36;
    ATTRS_0101011F_7F04033A_INDEX_10 = 10;
    ATTRS_7F0400A3_7F040353_INDEX_2 = 2;
    ATTRS_0101020D_7F04043C_INDEX_2 = 2;
    ATTRS_7F04010F_7F040119_INDEX_8 = 8;
    ATTRS_01010095_7F0403CC_INDEX_1 = 1;
    ATTRS_0101000E_7F040380_INDEX_37 = 37;
    ATTRS_0101011F_7F04033A_INDEX_11 = 11;
    ATTRS_7F0400A3_7F040353_INDEX_3 = 3;
    ATTRS_0101020D_7F04043C_INDEX_3 = 3;
    ATTRS_7F04010F_7F040119_INDEX_9 = 9;
    ATTRS_01010095_7F0403CC_INDEX_2 = 2;
    ATTRS_0101000E_7F040380_INDEX_38 = 38;
    ATTRS_0101011F_7F04033A_INDEX_12 = 12;
    ATTRS_7F0400A3_7F040353_INDEX_4 = 4;
    ATTRS_0101020D_7F04043C_INDEX_4 = 4;
    ATTRS_01010095_7F0403CC_INDEX_3 = 3;
    ATTRS_0101000E_7F040380_INDEX_39 = 39;
    ATTRS_0101011F_7F04033A_INDEX_13 = 13;
    ATTRS_7F0400A3_7F040353_INDEX_5 = 5;
    ATTRS_0101020D_7F04043C_INDEX_6 = 6;
    ATTRS_7F040103_7F040376_INDEX_0 = 0;
    ATTRS_01010095_7F0403CC_INDEX_4 = 4;
    ATTRS_0101000E_7F040380_INDEX_40 = 40;
    // Holds two consecutive ids, read through ATTR_PAIR_INDEX_0 and ATTR_PAIR_INDEX_1.
    ATTR_PAIR = new int[]{
        2130969158,
        2130969159
    };
    ATTRS_7F040046_7F040421 = new int[]{
        2130968646,
        2130968657,
        2130968659,
        2130969025,
        2130969236,
        2130969296,
        2130969633
    };
    // Positions 16 and 17 hold 2130969399 and 2130969402, and only 16 has a constant. Reordering
    // these ids would make every existing constant for this array point at a different id.
    ATTRS_0101011F_7F04033A = new int[]{
        16843039,
        16843840,
        2130968655,
        2130968668,
        2130968669,
        2130968670,
        2130968671,
        2130968672,
        2130968674,
        2130968675,
        2130968676,
        2130969003,
        2130969309,
        2130969311,
        2130969312,
        2130969315,
        2130969399,
        2130969402
    };
    // The largest array after ATTRS_0101000E_7F040380. 16843039 sits at position 4 here, not 0 as
    // in ATTRS_0101011F_7F04033A.
    ATTRS_01010034_7F0403D1 = new int[]{
        16842804,
        16842901,
        16842904,
        16842923,
        16843039,
        16843087,
        16843237,
        2130968740,
        2130968741,
        2130968744,
        2130968745,
        2130968747,
        2130968748,
        2130968749,
        2130968751,
        2130968752,
        2130968753,
        2130968754,
        2130968755,
        2130968756,
        2130968757,
        2130968762,
        2130968763,
        2130968764,
        2130968766,
        2130968781,
        2130968782,
        2130968783,
        2130968784,
        2130968785,
        2130968786,
        2130968787,
        2130968932,
        2130969014,
        2130969028,
        2130969032,
        2130969375,
        2130969399,
        2130969402,
        2130969409,
        2130969544,
        2130969553
    };
    // Positions 4 and 6 hold 2130969396 and 2130969427, which are also positions 1 and 2 of
    // ATTRS_7F0400A2_7F040353.
    ATTRS_7F0400A3_7F040353 = new int[]{
        2130968739,
        2130968758,
        2130968759,
        2130968760,
        2130969396,
        2130969426,
        2130969427
    };
    ATTRS_7F0400C9_7F0400CC = new int[]{
        2130968777,
        2130968780
    };
    ATTRS_7F0400CA_7F040335 = new int[]{
        2130968778,
        2130969228,
        2130969397
    };
    ATTRS_7F04005A_7F04005B = new int[]{
        2130968666,
        2130968667
    };
    // A one-element array whose only id is also the first entry of ATTRS_7F04005A_7F04005B.
    ATTRS_7F04005A = new int[]{
        2130968666
    };
    ATTRS_7F0401F1_7F04024F = new int[]{
        2130969073,
        2130969167
    };
    ATTRS_01010109_7F0401A8 = new int[]{
        16843017,
        16843264,
        2130969000
    };
    ATTRS_01010220 = new int[]{
        16843296
    };
    // Positions 1 to 4 repeat the first four ids of ATTRS_010101B7_7F0401F7, one place later.
    ATTRS_010100D4_7F040376 = new int[]{
        16842964,
        16843191,
        16843192,
        16843193,
        16843194,
        16843237,
        2130968655,
        2130968656,
        2130968852,
        2130968919,
        2130969027,
        2130969029,
        2130969030,
        2130969031,
        2130969033,
        2130969034,
        2130969375,
        2130969399,
        2130969402,
        2130969461,
        2130969462
    };
    ATTRS_7F0400A2_7F040353 = new int[]{
        2130968738,
        2130969396,
        2130969427
    };
    // Positions 0 and 5, holding 16843277 and 2130969295, are the entries without constants.
    ATTRS_0101020D_7F04043C = new int[]{
        16843277,
        2130968879,
        2130968880,
        2130968881,
        2130968882,
        2130969295,
        2130969359,
        2130969658,
        2130969659,
        2130969660
    };
    ATTRS_010101B7_7F0401F7 = new int[]{
        16843191,
        16843192,
        16843193,
        16843194,
        2130969057,
        2130969066,
        2130969067,
        2130969074,
        2130969075,
        2130969079
    };
    ATTRS_7F040087_7F04041C = new int[]{
        2130968711,
        2130969628
    };
    // Same contents and order as ATTRS_7F040087_7F04041C, but a distinct array object.
    ATTRS_7F040087_7F04041C_ALT = new int[]{
        2130968711,
        2130969628
    };
    // Both entries have constants here, while several larger arrays that also contain these two
    // ids leave one or both of them unnamed.
    ATTRS_7F040337_7F04033A = new int[]{
        2130969399,
        2130969402
    };
    ATTRS_010104B6_7F04024E = new int[]{
        16843958,
        16844159,
        2130969166
    };
    // Differs from ATTRS_010104B6_7F04024E only at position 0.
    ATTRS_01010034_7F04024E = new int[]{
        16842804,
        16844159,
        2130969166
    };
    ATTRS_7F0402C9_7F0403EC = new int[]{
        2130969289,
        2130969466,
        2130969580
    };
    ATTRS_7F04028C = new int[]{
        2130969228
    };
    ATTRS_7F040061 = new int[]{
        2130968673
    };
    // Holds ten entries. 2130968852 is not present, so position 5 holds 2130968853 and not the
    // next id after 2130968851.
    ATTRS_7F04010F_7F040119 = new int[]{
        2130968847,
        2130968848,
        2130968849,
        2130968850,
        2130968851,
        2130968853,
        2130968854,
        2130968855,
        2130968856,
        2130968857
    };
    ATTRS_7F040103_7F040376 = new int[]{
        2130968835,
        2130968836,
        2130968837,
        2130968838,
        2130968839,
        2130968840,
        2130968841,
        2130969399,
        2130969402,
        2130969461,
        2130969462
    };
    ATTRS_0101011F_7F040292 = new int[]{
        16843039,
        2130968612,
        2130968627,
        2130968651,
        2130968655,
        2130968656,
        2130968919,
        2130969234
    };
    ATTRS_7F04041C = new int[]{
        2130969628
    };
    // 2130969504 is not present. Positions 0 to 22 hold 2130969481 to 2130969503, and position 23
    // holds 2130969505.
    ATTRS_7F040389_7F0403A3 = new int[]{
        2130969481,
        2130969482,
        2130969483,
        2130969484,
        2130969485,
        2130969486,
        2130969487,
        2130969488,
        2130969489,
        2130969490,
        2130969491,
        2130969492,
        2130969493,
        2130969494,
        2130969495,
        2130969496,
        2130969497,
        2130969498,
        2130969499,
        2130969500,
        2130969501,
        2130969502,
        2130969503,
        2130969505,
        2130969506,
        2130969507
    };
    // Positions 11, 13 and 15, which hold 16844165, 2130968997 and 2130969548, have no constants.
    ATTRS_01010095_7F0403CC = new int[]{
        16842901,
        16842902,
        16842903,
        16842904,
        16842906,
        16842907,
        16843105,
        16843106,
        16843107,
        16843108,
        16843692,
        16844165,
        2130968988,
        2130968997,
        2130969513,
        2130969548
    };
    ATTRS_7F0403CA = new int[]{
        2130969546
    };
    // Holds 65 entries, the largest array here. Its constants run from 0 to 54 and from 57 to 64.
    ATTRS_0101000E_7F040380 = new int[]{
        16842766,
        16842906,
        16843039,
        16843071,
        16843088,
        2130968686,
        2130968687,
        2130968688,
        2130968689,
        2130968690,
        2130968691,
        2130968692,
        2130968693,
        2130968694,
        2130968695,
        2130968696,
        2130968858,
        2130968859,
        2130968860,
        2130968861,
        2130968862,
        2130968863,
        2130968924,
        2130968925,
        2130968926,
        2130968927,
        2130968928,
        2130968929,
        2130968933,
        2130968934,
        2130968935,
        2130968936,
        2130968937,
        2130968938,
        2130968939,
        2130968942,
        2130969009,
        2130969010,
        2130969011,
        2130969012,
        2130969019,
        2130969020,
        2130969021,
        2130969022,
        2130969319,
        2130969320,
        2130969321,
        2130969322,
        2130969323,
        2130969332,
        2130969333,
        2130969334,
        2130969344,
        2130969345,
        2130969346,
        2130969399,
        2130969402,
        2130969446,
        2130969447,
        2130969448,
        2130969449,
        2130969450,
        2130969470,
        2130969471,
        2130969472
    };
    // Holds three entries and starts with 16842804, like ATTRS_01010034_7F0403D1 and
    // ATTRS_01010034_7F04024E.
    ATTRS_01010034_7F040163 = new int[]{
        16842804,
        2130968930,
        2130968931
    };
  }
}
