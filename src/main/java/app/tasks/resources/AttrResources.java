/*
 * Holds a table of public int values and int arrays that are fixed once the class is loaded: every
 * field is a blank final, and the single static initializer assigns each one exactly once. The
 * class has no methods, so the meaning of each number lies with the code that reads it. Because
 * the values come from an initializer rather than constant expressions, they are not compile-time
 * constants: other classes read them from this class at run time, and they cannot serve as case
 * labels in a switch.
 */
package app.tasks.resources;

/**
 * Resource attribute arrays and indices into them.
 */
public final class AttrResources {

    /**
     * Fields are grouped by letter, each group holding a plain field and up to five numbered
     * variants 0 to 4; several groups leave variants out, for example the G group has only valueG,
     * valueG0 and valueG3. Each declared field must get exactly one assignment in the static block
     * below or the class fails to compile, so adding or removing a field means editing both
     * places.
     */
    public static final int valueA;
    public static final int valueA0;
    public static final int valueA1;
    public static final int valueA2;
    public static final int valueA3;
    public static final int valueA4;

    public static final int valueB;
    public static final int valueB0;
    public static final int valueB1;
    public static final int valueB2;
    public static final int valueB3;
    public static final int valueB4;

    public static final int valueC;
    public static final int valueC0;
    public static final int valueC1;
    public static final int valueC2;
    public static final int valueC3;
    public static final int valueC4;

    public static final int valueD;
    public static final int valueD0;
    public static final int valueD1;
    public static final int valueD2;
    public static final int valueD3;
    public static final int valueD4;

    public static final int valueE;
    public static final int valueE0;
    public static final int valueE1;
    public static final int valueE2;
    public static final int valueE3;
    public static final int valueE4;

    public static final int valueF;
    public static final int valueF0;
    public static final int valueF1;
    public static final int valueF2;
    public static final int valueF3;
    public static final int valueF4;

    public static final int valueG;
    public static final int valueG0;
    public static final int valueG3;

    public static final int valueH;
    public static final int valueH0;
    public static final int valueH1;
    public static final int valueH2;
    public static final int valueH3;
    public static final int valueH4;

    public static final int valueI;
    public static final int valueI0;
    public static final int valueI1;
    public static final int valueI3;
    public static final int valueI4;

    public static final int valueJ;
    public static final int valueJ0;
    public static final int valueJ1;
    public static final int valueJ2;
    public static final int valueJ3;
    public static final int valueJ4;

    public static final int valueK;
    public static final int valueK0;
    public static final int valueK1;
    public static final int valueK3;

    public static final int valueL;
    public static final int valueL0;
    public static final int valueL1;
    public static final int valueL2;
    public static final int valueL3;

    public static final int valueM;
    public static final int valueM0;
    public static final int valueM1;
    public static final int valueM3;

    public static final int valueN;
    public static final int valueN0;
    public static final int valueN1;
    public static final int valueN2;
    public static final int valueN3;

    public static final int valueO;
    public static final int valueO1;
    public static final int valueO2;
    public static final int valueO3;

    public static final int valueP;
    public static final int valueP0;
    public static final int valueP1;
    public static final int valueP2;
    public static final int valueP3;

    public static final int valueQ;
    public static final int valueQ1;
    public static final int valueQ2;
    public static final int valueQ3;

    public static final int valueR;
    public static final int valueR0;
    public static final int valueR2;
    public static final int valueR3;

    public static final int valueS;
    public static final int valueS0;
    public static final int valueS1;
    public static final int valueS2;
    public static final int valueS3;

    public static final int valueT;
    public static final int valueT1;
    public static final int valueT2;
    public static final int valueT3;

    public static final int valueU;
    public static final int valueU0;
    public static final int valueU2;
    public static final int valueU3;

    public static final int valueV;
    public static final int valueV0;
    public static final int valueV1;
    public static final int valueV2;
    public static final int valueV3;

    public static final int valueW;
    public static final int valueW0;
    public static final int valueW1;
    public static final int valueW2;
    public static final int valueW3;

    public static final int valueX;
    public static final int valueX3;

    public static final int valueY;
    public static final int valueY0;
    public static final int valueY1;
    public static final int valueY2;
    public static final int valueY3;

    public static final int valueZ;
    public static final int valueZ1;
    public static final int valueZ2;
    public static final int valueZ3;

    /**
     * The lower-case groups follow the same scheme, but some have no plain field: valueLowerA,
     * valueLowerD and valueLowerQ do not exist, while their numbered variants do. Values often
     * repeat across groups, so two fields holding the same number cannot be told apart by
     * comparing values.
     */
    public static final int valueLowerA0;
    public static final int valueLowerA1;
    public static final int valueLowerA3;
    public static final int valueLowerA4;

    public static final int valueLowerB;
    public static final int valueLowerB0;
    public static final int valueLowerB1;
    public static final int valueLowerB2;
    public static final int valueLowerB3;
    public static final int valueLowerB4;

    public static final int valueLowerC;
    public static final int valueLowerC0;
    public static final int valueLowerC1;
    public static final int valueLowerC2;
    public static final int valueLowerC3;
    public static final int valueLowerC4;

    public static final int valueLowerD0;
    public static final int valueLowerD1;
    public static final int valueLowerD2;
    public static final int valueLowerD3;
    public static final int valueLowerD4;

    public static final int valueLowerE;
    public static final int valueLowerE0;
    public static final int valueLowerE1;
    public static final int valueLowerE3;
    public static final int valueLowerE4;

    public static final int valueLowerF;
    public static final int valueLowerF0;
    public static final int valueLowerF1;
    public static final int valueLowerF2;
    public static final int valueLowerF3;
    public static final int valueLowerF4;

    public static final int valueLowerG;
    public static final int valueLowerG1;
    public static final int valueLowerG2;
    public static final int valueLowerG4;

    public static final int valueLowerH;
    public static final int valueLowerH0;
    public static final int valueLowerH1;
    public static final int valueLowerH2;
    public static final int valueLowerH3;
    public static final int valueLowerH4;

    public static final int valueLowerI;
    public static final int valueLowerI0;
    public static final int valueLowerI1;
    public static final int valueLowerI3;
    public static final int valueLowerI4;

    public static final int valueLowerJ;
    public static final int valueLowerJ0;
    public static final int valueLowerJ1;
    public static final int valueLowerJ2;
    public static final int valueLowerJ3;
    public static final int valueLowerJ4;

    public static final int valueLowerK;
    public static final int valueLowerK0;
    public static final int valueLowerK1;
    public static final int valueLowerK3;
    public static final int valueLowerK4;

    public static final int valueLowerL;
    public static final int valueLowerL0;
    public static final int valueLowerL1;
    public static final int valueLowerL2;
    public static final int valueLowerL3;
    public static final int valueLowerL4;


    public static final int valueLowerM;
    public static final int valueLowerM0;
    public static final int valueLowerM1;
    public static final int valueLowerM2;
    public static final int valueLowerM3;
    public static final int valueLowerM4;

    public static final int valueLowerN;
    public static final int valueLowerN0;
    public static final int valueLowerN1;
    public static final int valueLowerN2;
    public static final int valueLowerN3;
    public static final int valueLowerN4;

    public static final int valueLowerO;
    public static final int valueLowerO1;
    public static final int valueLowerO2;
    public static final int valueLowerO3;
    public static final int valueLowerO4;

    public static final int valueLowerP;
    public static final int valueLowerP0;
    public static final int valueLowerP1;
    public static final int valueLowerP2;
    public static final int valueLowerP3;
    public static final int valueLowerP4;

    public static final int valueLowerQ0;
    public static final int valueLowerQ1;
    public static final int valueLowerQ2;
    public static final int valueLowerQ3;
    public static final int valueLowerQ4;

    public static final int valueLowerR;
    public static final int valueLowerR1;
    public static final int valueLowerR2;
    public static final int valueLowerR3;
    public static final int valueLowerR4;

    public static final int valueLowerS;
    public static final int valueLowerS0;
    public static final int valueLowerS1;
    public static final int valueLowerS2;
    public static final int valueLowerS3;
    public static final int valueLowerS4;

    public static final int valueLowerT;
    public static final int valueLowerT0;
    public static final int valueLowerT2;
    public static final int valueLowerT3;
    public static final int valueLowerT4;

    public static final int valueLowerU;
    public static final int valueLowerU0;
    public static final int valueLowerU1;
    public static final int valueLowerU2;
    public static final int valueLowerU4;

    public static final int valueLowerV;
    public static final int valueLowerV1;
    public static final int valueLowerV2;
    public static final int valueLowerV3;
    public static final int valueLowerV4;

    public static final int valueLowerW;
    public static final int valueLowerW0;
    public static final int valueLowerW1;
    public static final int valueLowerW2;
    public static final int valueLowerW4;

    public static final int valueLowerX;
    public static final int valueLowerX0;
    public static final int valueLowerX2;
    public static final int valueLowerX3;
    public static final int valueLowerX4;

    public static final int valueLowerY;
    public static final int valueLowerY1;
    public static final int valueLowerY2;
    public static final int valueLowerY3;
    public static final int valueLowerY4;

    public static final int valueLowerZ;
    public static final int valueLowerZ0;
    public static final int valueLowerZ1;
    public static final int valueLowerZ2;
    public static final int valueLowerZ3;
    public static final int valueLowerZ4;

    /**
     * The array fields are final only as references: the elements inside each array can still be
     * written by any code that reads the field, and because one instance is shared, such a write
     * is seen by every other reader for the life of the class. Each array is built once, when the
     * static initializer runs.
     */
    public static final int[] styleIdsLowerA;
    public static final int[] styleIdsLowerD;
    public static final int[] styleIdsLowerQ;
    public static final int[] styleIdsG0;
    public static final int[] styleIdsO0;
    public static final int[] styleIdsR0;
    public static final int[] styleIdsV0;
    public static final int[] styleIdsY0;
    public static final int[] styleIdsUpperO0;
    public static final int[] styleIdsUpperQ0;
    public static final int[] styleIdsUpperT0;
    public static final int[] styleIdsUpperX0;
    public static final int[] styleIdsUpperZ0;
    public static final int[] styleIdsT1;
    public static final int[] styleIdsX1;
    public static final int[] styleIdsUpperG1;
    public static final int[] styleIdsUpperR1;
    public static final int[] styleIdsUpperU1;
    public static final int[] styleIdsUpperX1;
    public static final int[] styleIdsA2;
    public static final int[] styleIdsE2;
    public static final int[] styleIdsI2;
    public static final int[] styleIdsK2;
    public static final int[] styleIdsUpperG2;
    public static final int[] styleIdsUpperI2;
    public static final int[] styleIdsUpperK2;
    public static final int[] styleIdsUpperM2;
    public static final int[] styleIdsUpperX2;
    public static final int[] styleIdsG3;
    public static final int[] styleIdsU3;
    public static final int[] styleIdsW3;
    public static final int[] styleIdsUpperG4;

    static {

        // The plain upper-case fields count up by one from valueA = 0x09 (9) to valueZ = 0x22
        // (34); for example valueM = 0x15 is 21, which is 9 + 12 since M is the thirteenth letter.
        // Every assignment here is a hexadecimal literal and none reads another field, so their
        // order within the block does not change any value.
        valueA = 0x00000009;
        // The 0 variants of A through L run 1 to 12 in step with the letters, then valueM0 jumps
        // to 0x0F (15), skipping 13 and 14, and valueN0 is 16; later 0 variants such as valueP0
        // and valueR0 start again from 0.
        valueA0 = 0x00000001;
        // The 1 variants of A through F run 3, 4, 6, 7, 8, 9, skipping 5, so valueA1 equals
        // valueA3 at 3 and valueB1 equals valueB3 at 4.
        valueA1 = 0x00000003;
        // The 2 variants of A through F run 0x0F to 0x14 (15 to 20), one apart; valueA2 shares the
        // value 15 with valueG, valueM0 and valueM3.
        valueA2 = 0x0000000F;
        // The 3 variants form the one run with no gap from A to Z: valueA3 = 3 up to valueZ3 =
        // 0x1C (28), twenty-six values for twenty-six letters.
        valueA3 = 0x00000003;
        // valueA4 to valueF4 run 0x39 to 0x3E (57 to 62) and continue, one apart, the lower-case 4
        // run, which ends at valueLowerZ4 = 0x38 (56).
        valueA4 = 0x00000039;
        valueB = 0x0000000A;
        valueB0 = 0x00000002;
        valueB1 = 0x00000004;
        valueB2 = 0x00000010;
        valueB3 = 0x00000004;
        valueB4 = 0x0000003A;
        valueC = 0x0000000B;
        valueC0 = 0x00000003;
        valueC1 = 0x00000006;
        valueC2 = 0x00000011;
        valueC3 = 0x00000005;
        valueC4 = 0x0000003B;
        valueD = 0x0000000C;
        valueD0 = 0x00000004;
        valueD1 = 0x00000007;
        valueD2 = 0x00000012;
        valueD3 = 0x00000006;
        valueD4 = 0x0000003C;
        valueE = 0x0000000D;
        valueE0 = 0x00000005;
        valueE1 = 0x00000008;
        valueE2 = 0x00000013;
        valueE3 = 0x00000007;
        valueE4 = 0x0000003D;
        valueF = 0x0000000E;
        valueF0 = 0x00000006;
        valueF1 = 0x00000009;
        valueF2 = 0x00000014;
        valueF3 = 0x00000008;
        valueF4 = 0x0000003E;
        valueG = 0x0000000F;
        valueG0 = 0x00000007;
        valueG3 = 0x00000009;
        valueH = 0x00000010;
        valueH0 = 0x00000008;
        // From H on, the 1 variants restart: valueH1 = 0 rising by one to valueQ1 = 9, then
        // valueS1 = 0, valueT1 = 1, valueV1 = 0 and valueW1 = 1. valueH2 and valueH4 are also 0,
        // as are valueJ2, valueL2 and valueN2, while valueI4 and valueJ4 follow valueH4 as 1 and
        // 2.
        valueH1 = 0x00000000;
        valueH2 = 0x00000000;
        valueH3 = 0x0000000A;
        valueH4 = 0x00000000;
        valueI = 0x00000011;
        valueI0 = 0x00000009;
        valueI1 = 0x00000001;
        valueI3 = 0x0000000B;
        valueI4 = 0x00000001;
        valueJ = 0x00000012;
        valueJ0 = 0x0000000A;
        valueJ1 = 0x00000002;
        valueJ2 = 0x00000000;
        valueJ3 = 0x0000000C;
        valueJ4 = 0x00000002;
        valueK = 0x00000013;
        valueK0 = 0x0000000B;
        valueK1 = 0x00000003;
        valueK3 = 0x0000000D;
        valueL = 0x00000014;
        valueL0 = 0x0000000C;
        valueL1 = 0x00000004;
        valueL2 = 0x00000000;
        valueL3 = 0x0000000E;
        valueM = 0x00000015;
        valueM0 = 0x0000000F;
        valueM1 = 0x00000005;
        valueM3 = 0x0000000F;
        valueN = 0x00000016;
        valueN0 = 0x00000010;
        valueN1 = 0x00000006;
        valueN2 = 0x00000000;
        valueN3 = 0x00000010;
        valueO = 0x00000017;
        valueO1 = 0x00000007;
        // The 2 variants from O to W climb by one, valueO2 = 1 to valueW2 = 9, after the zeros at
        // H, J, L and N; valueY2 is 0 again and valueZ2 is 1.
        valueO2 = 0x00000001;
        valueO3 = 0x00000011;
        valueP = 0x00000018;
        valueP0 = 0x00000000;
        valueP1 = 0x00000008;
        valueP2 = 0x00000002;
        valueP3 = 0x00000012;
        valueQ = 0x00000019;
        valueQ1 = 0x00000009;
        valueQ2 = 0x00000003;
        valueQ3 = 0x00000013;
        valueR = 0x0000001A;
        valueR0 = 0x00000000;
        valueR2 = 0x00000004;
        valueR3 = 0x00000014;
        valueS = 0x0000001B;
        valueS0 = 0x00000001;
        valueS1 = 0x00000000;
        valueS2 = 0x00000005;
        valueS3 = 0x00000015;
        valueT = 0x0000001C;
        valueT1 = 0x00000001;
        valueT2 = 0x00000006;
        valueT3 = 0x00000016;
        valueU = 0x0000001D;
        valueU0 = 0x00000000;
        valueU2 = 0x00000007;
        valueU3 = 0x00000017;
        valueV = 0x0000001E;
        valueV0 = 0x00000001;
        valueV1 = 0x00000000;
        valueV2 = 0x00000008;
        valueV3 = 0x00000018;
        valueW = 0x0000001F;
        valueW0 = 0x00000002;
        valueW1 = 0x00000001;
        valueW2 = 0x00000009;
        valueW3 = 0x00000019;
        // The X group has only its plain field and a 3 variant, and in the Y group valueY0,
        // valueY1 and valueY2 are all 0.
        valueX = 0x00000020;
        valueX3 = 0x0000001A;
        valueY = 0x00000021;
        valueY0 = 0x00000000;
        valueY1 = 0x00000000;
        valueY2 = 0x00000000;
        valueY3 = 0x0000001B;
        valueZ = 0x00000022;
        valueZ1 = 0x00000001;
        valueZ2 = 0x00000001;
        valueZ3 = 0x0000001C;

        // valueLowerA0 = 0x23 (35) picks up one after valueZ = 34, and the lower-case 0 variants
        // continue with 36 and 37 for B and C, then valueLowerD0 = 0x27 (39) skips 38 before E and
        // F reach 40 and 41.
        valueLowerA0 = 0x00000023;
        // The lower-case 1 variants rise by one from valueLowerA1 = 0 to valueLowerQ1 = 0x10 (16),
        // then valueLowerR1 = 0x13 (19) skips 17 and 18; valueLowerU1 starts again at 0.
        valueLowerA1 = 0x00000000;
        valueLowerA3 = 0x00000002;
        // valueLowerA4 = 0x1D (29) opens a run that rises by one per letter to valueLowerX4 = 0x34
        // (52); valueLowerY4 then jumps to 0x37 (55), so no field holds 53 or 54, and valueLowerZ4
        // is 56.
        valueLowerA4 = 0x0000001D;


        // Plain lower-case values restart from 0 three times: valueLowerB = 0 and valueLowerC = 1;
        // valueLowerE = 0 rising to valueLowerP = 0x0B (11); valueLowerR = 0 rising to valueLowerZ
        // = 8.
        valueLowerB = 0x00000000;
        valueLowerB0 = 0x00000024;
        valueLowerB1 = 0x00000001;
        // The lower-case 2 variants restart at 0 at B, F, J and L; from valueLowerL2 = 0 they rise
        // without a gap to valueLowerZ2 = 0x0E (14), so valueLowerS2 = 7 checks out as seven
        // letters after L.
        valueLowerB2 = 0x00000000;
        valueLowerB3 = 0x00000003;
        valueLowerB4 = 0x0000001E;

        valueLowerC = 0x00000001;
        valueLowerC0 = 0x00000025;
        valueLowerC1 = 0x00000002;
        valueLowerC2 = 0x00000001;
        valueLowerC3 = 0x00000004;
        valueLowerC4 = 0x0000001F;

        valueLowerD0 = 0x00000027;

        valueLowerD1 = 0x00000003;
        valueLowerD2 = 0x00000002;
        valueLowerD3 = 0x00000005;
        valueLowerD4 = 0x00000020;

        valueLowerE = 0x00000000;
        valueLowerE0 = 0x00000028;
        valueLowerE1 = 0x00000004;

        valueLowerE3 = 0x00000006;
        valueLowerE4 = 0x00000021;


        valueLowerF = 0x00000001;
        valueLowerF0 = 0x00000029;
        valueLowerF1 = 0x00000005;
        valueLowerF2 = 0x00000000;
        valueLowerF3 = 0x00000007;
        valueLowerF4 = 0x00000022;

        valueLowerG = 0x00000002;
        valueLowerG1 = 0x00000006;
        valueLowerG2 = 0x00000001;

        valueLowerG4 = 0x00000023;

        valueLowerH = 0x00000003;
        // From H the lower-case 0 variants restart in short runs: 0 to 6 for H through N, then 0
        // and 1 for P and Q, 0 to 2 for S through U, 0 and 1 for W and X, and 0 for Z.
        valueLowerH0 = 0x00000000;
        valueLowerH1 = 0x00000007;
        valueLowerH2 = 0x00000002;
        valueLowerH3 = 0x00000000;
        valueLowerH4 = 0x00000024;
        valueLowerI = 0x00000004;
        valueLowerI0 = 0x00000001;
        valueLowerI1 = 0x00000008;

        valueLowerI3 = 0x00000001;
        valueLowerI4 = 0x00000025;

        valueLowerJ = 0x00000005;
        valueLowerJ0 = 0x00000002;
        valueLowerJ1 = 0x00000009;
        valueLowerJ2 = 0x00000000;
        valueLowerJ3 = 0x00000002;
        valueLowerJ4 = 0x00000026;

        valueLowerK = 0x00000006;
        valueLowerK0 = 0x00000003;
        valueLowerK1 = 0x0000000A;

        valueLowerK3 = 0x00000003;
        valueLowerK4 = 0x00000027;

        valueLowerL = 0x00000007;
        valueLowerL0 = 0x00000004;
        valueLowerL1 = 0x0000000B;
        valueLowerL2 = 0x00000000;
        valueLowerL3 = 0x00000004;
        valueLowerL4 = 0x00000028;

        valueLowerM = 0x00000008;
        valueLowerM0 = 0x00000005;
        valueLowerM1 = 0x0000000C;
        valueLowerM2 = 0x00000001;

        valueLowerM3 = 0x00000005;
        valueLowerM4 = 0x00000029;
        valueLowerN = 0x00000009;
        valueLowerN0 = 0x00000006;
        valueLowerN1 = 0x0000000D;
        valueLowerN2 = 0x00000002;

        valueLowerN3 = 0x00000006;
        valueLowerN4 = 0x0000002A;

        valueLowerO = 0x0000000A;
        valueLowerO1 = 0x0000000E;
        valueLowerO2 = 0x00000003;

        valueLowerO3 = 0x00000007;
        valueLowerO4 = 0x0000002B;

        valueLowerP = 0x0000000B;
        valueLowerP0 = 0x00000000;
        valueLowerP1 = 0x0000000F;
        valueLowerP2 = 0x00000004;

        valueLowerP3 = 0x00000008;
        valueLowerP4 = 0x0000002C;

        valueLowerQ0 = 0x00000001;
        valueLowerQ1 = 0x00000010;
        valueLowerQ2 = 0x00000005;

        valueLowerQ3 = 0x00000009;
        valueLowerQ4 = 0x0000002D;

        valueLowerR = 0x00000000;

        valueLowerR1 = 0x00000013;
        valueLowerR2 = 0x00000006;

        valueLowerR3 = 0x0000000A;
        valueLowerR4 = 0x0000002E;

        valueLowerS = 0x00000001;
        valueLowerS0 = 0x00000000;
        valueLowerS1 = 0x00000014;
        valueLowerS2 = 0x00000007;

        // valueLowerS3 = 0x0C (12) skips 11 after valueLowerR3 = 10, and valueLowerT3 = 0x0E (14)
        // skips 13; the lower-case 3 variants before these rise by one from valueLowerH3 = 0.
        valueLowerS3 = 0x0000000C;
        valueLowerS4 = 0x0000002F;
        valueLowerT = 0x00000002;

        valueLowerT0 = 0x00000001;

        valueLowerT2 = 0x00000008;

        valueLowerT3 = 0x0000000E;
        valueLowerT4 = 0x00000030;
        valueLowerU = 0x00000003;

        valueLowerU0 = 0x00000002;
        valueLowerU1 = 0x00000000;
        valueLowerU2 = 0x00000009;

        valueLowerU4 = 0x00000031;
        valueLowerV = 0x00000004;
        valueLowerV1 = 0x00000001;
        valueLowerV2 = 0x0000000A;
        valueLowerV3 = 0x00000000;
        valueLowerV4 = 0x00000032;
        valueLowerW = 0x00000005;
        valueLowerW0 = 0x00000000;
        valueLowerW1 = 0x00000002;
        valueLowerW2 = 0x0000000B;

        valueLowerW4 = 0x00000033;
        valueLowerX = 0x00000006;

        valueLowerX0 = 0x00000001;

        valueLowerX2 = 0x0000000C;
        valueLowerX3 = 0x00000000;
        valueLowerX4 = 0x00000034;

        valueLowerY = 0x00000007;

        valueLowerY1 = 0x00000001;
        valueLowerY2 = 0x0000000D;
        valueLowerY3 = 0x00000001;
        valueLowerY4 = 0x00000037;

        valueLowerZ = 0x00000008;

        valueLowerZ0 = 0x00000000;
        valueLowerZ1 = 0x00000002;
        valueLowerZ2 = 0x0000000E;
        valueLowerZ3 = 0x00000002;
        valueLowerZ4 = 0x00000038;


        // Each array literal creates a new array here, and every one of the 32 arrays lists its
        // entries in strictly ascending order with no repeats; this first one holds two
        // consecutive values.
        styleIdsLowerA = new int[]{0x7F03021A, 0x7F03021B};
        styleIdsLowerD = new int[]{0x01010440, 0x7F03004F, 0x7F03005B, 0x7F03005C, 0x7F03005D, 0x7F03005E, 0x7F03005F, 0x7F030061, 0x7F030062, 0x7F030063, 0x7F03018B, 0x7F0302FC, 0x7F0302FF};
        // At 42 entries, valid indexes 0 to 41, styleIdsLowerQ is the second longest array after
        // styleIdsW3.
        styleIdsLowerQ = new int[]{0x01010034, 0x01010095, 0x01010098, 0x010100AB, 0x0101011F, 0x0101014F, 0x010101E5, 0x7F030091, 0x7F030092, 0x7F030095, 0x7F030096, 0x7F030098, 0x7F030099, 0x7F03009A, 0x7F03009C, 0x7F03009D, 0x7F03009E, 0x7F03009F, 0x7F0300A0, 0x7F0300A1, 0x7F0300A2, 0x7F0300A7, 0x7F0300A8, 0x7F0300A9, 0x7F0300AB, 0x7F0300B4, 0x7F0300B5, 0x7F0300B6, 0x7F0300B7, 0x7F0300B8, 0x7F0300B9, 0x7F0300BA, 0x7F030147, 0x7F030196, 0x7F0301A4, 0x7F0301A8, 0x7F0302C9, 0x7F0302FC, 0x7F0302FF, 0x7F030305, 0x7F030376, 0x7F03037A};
        styleIdsG0 = new int[]{0x7F030090, 0x7F0300A3, 0x7F0300A4, 0x7F0300A5, 0x7F0302FA, 0x7F03030F, 0x7F030310};
        styleIdsO0 = new int[]{0x7F0300B0, 0x7F0300B3};
        styleIdsR0 = new int[]{0x7F0300B1, 0x7F03024A, 0x7F0302FB};
        styleIdsV0 = new int[]{0x7F030059, 0x7F03005A};
        // styleIdsY0 has 17 entries and shares 0x7F03004F with styleIdsLowerD, styleIdsUpperZ0 and
        // styleIdsUpperX2.
        styleIdsY0 = new int[]{0x0101000E, 0x7F03004F, 0x7F030050, 0x7F030064, 0x7F03013C, 0x7F030147, 0x7F030160, 0x7F030161, 0x7F030196, 0x7F0301A2, 0x7F030254, 0x7F0302B6, 0x7F0302C9, 0x7F0302FC, 0x7F0302FF, 0x7F030305, 0x7F0303B8};
        // styleIdsUpperO0 holds one entry, equal to the first entry of styleIdsV0, but the two are
        // separate arrays.
        styleIdsUpperO0 = new int[]{0x7F030059};
        styleIdsUpperQ0 = new int[]{0x7F0301CC, 0x7F030220};
        styleIdsUpperT0 = new int[]{0x01010109, 0x01010200, 0x7F030188};
        styleIdsUpperX0 = new int[]{0x01010220};
        // styleIdsUpperZ0 has 21 entries; its run 0x010101B7 to 0x010101BA also opens
        // styleIdsUpperG1.
        styleIdsUpperZ0 = new int[]{0x010100D4, 0x010101B7, 0x010101B8, 0x010101B9, 0x010101BA, 0x010101E5, 0x7F03004F, 0x7F030050, 0x7F0300FD, 0x7F03013C, 0x7F0301A3, 0x7F0301A5, 0x7F0301A6, 0x7F0301A7, 0x7F0301A9, 0x7F0301AA, 0x7F0302C9, 0x7F0302FC, 0x7F0302FF, 0x7F03032C, 0x7F03032D};
        styleIdsT1 = new int[]{0x7F03008F, 0x7F0302FA, 0x7F030310};
        styleIdsX1 = new int[]{0x0101020D, 0x7F030115, 0x7F030116, 0x7F030117, 0x7F030118, 0x7F030275, 0x7F0302BC, 0x7F0303D1, 0x7F0303D2, 0x7F0303D3};
        styleIdsUpperG1 = new int[]{0x010101B7, 0x010101B8, 0x010101B9, 0x010101BA, 0x7F0301BC, 0x7F0301C5, 0x7F0301C6, 0x7F0301CD, 0x7F0301CE, 0x7F0301D2};
        // styleIdsUpperR1 and styleIdsUpperU1 list the same two values yet are distinct objects:
        // == between them is false while Arrays.equals is true, and a write into one leaves the
        // other unchanged.
        styleIdsUpperR1 = new int[]{0x7F030083, 0x7F0303B9};
        styleIdsUpperU1 = new int[]{0x7F030083, 0x7F0303B9};
        // styleIdsUpperX1 consists only of 0x7F0302FC and 0x7F0302FF, a pair that also appears, in
        // that order, in styleIdsLowerD, styleIdsLowerQ, styleIdsY0, styleIdsUpperZ0, styleIdsK2
        // and styleIdsW3.
        styleIdsUpperX1 = new int[]{0x7F0302FC, 0x7F0302FF};
        // styleIdsA2 and styleIdsE2 differ only in their first entry; both end with 0x0101057F and
        // 0x7F03021F.
        styleIdsA2 = new int[]{0x010104B6, 0x0101057F, 0x7F03021F};
        styleIdsE2 = new int[]{0x01010034, 0x0101057F, 0x7F03021F};
        styleIdsI2 = new int[]{0x7F030271};
        // styleIdsK2 has 23 entries and, like styleIdsUpperG1, includes 0x7F0301C5, 0x7F0301C6 and
        // 0x7F0301D2.
        styleIdsK2 = new int[]{0x010100D4, 0x010100DD, 0x0101011F, 0x7F03013C, 0x7F03018F, 0x7F0301BB, 0x7F0301BD, 0x7F0301BF, 0x7F0301C0, 0x7F0301C1, 0x7F0301C2, 0x7F0301C5, 0x7F0301C6, 0x7F0301C7, 0x7F0301C8, 0x7F0301C9, 0x7F0301CA, 0x7F0301CB, 0x7F0301CF, 0x7F0301D2, 0x7F030259, 0x7F0302FC, 0x7F0302FF};
        styleIdsUpperG2 = new int[]{0x7F03024A};
        styleIdsUpperI2 = new int[]{0x7F0301B8};
        styleIdsUpperK2 = new int[]{0x7F030060};
        // styleIdsUpperM2 runs 0x7F0300F8 to 0x7F030102 by ones except that 0x7F0300FD is left
        // out, a value found in styleIdsUpperZ0.
        styleIdsUpperM2 = new int[]{0x7F0300F8, 0x7F0300F9, 0x7F0300FA, 0x7F0300FB, 0x7F0300FC, 0x7F0300FE, 0x7F0300FF, 0x7F030100, 0x7F030101, 0x7F030102};
        styleIdsUpperX2 = new int[]{0x0101011F, 0x7F030026, 0x7F030037, 0x7F03004C, 0x7F03004F, 0x7F030050, 0x7F03013C, 0x7F030250};
        // styleIdsG3 has 16 entries, twelve starting 0x0101 and four starting 0x7F03.
        styleIdsG3 = new int[]{0x01010095, 0x01010096, 0x01010097, 0x01010098, 0x0101009A, 0x0101009B, 0x01010161, 0x01010162, 0x01010163, 0x01010164, 0x010103AC, 0x01010585, 0x7F03017E, 0x7F030186, 0x7F03035D, 0x7F030379};
        styleIdsU3 = new int[]{0x7F030377};
        // styleIdsW3, with 63 entries and indexes 0 to 62, is the longest array; most of its
        // entries come in runs of consecutive values such as 0x7F03006A through 0x7F030074.
        styleIdsW3 = new int[]{0x0101000E, 0x0101009A, 0x01010150, 0x7F03006A, 0x7F03006B, 0x7F03006C, 0x7F03006D, 0x7F03006E, 0x7F03006F, 0x7F030070, 0x7F030071, 0x7F030072, 0x7F030073, 0x7F030074, 0x7F030103, 0x7F030104, 0x7F030105, 0x7F030106, 0x7F030107, 0x7F030108, 0x7F03013F, 0x7F030140, 0x7F030141, 0x7F030142, 0x7F030143, 0x7F030144, 0x7F030148, 0x7F030149, 0x7F03014A, 0x7F03014B, 0x7F03014C, 0x7F03014D, 0x7F03014E, 0x7F030151, 0x7F030191, 0x7F030192, 0x7F030193, 0x7F030194, 0x7F03019B, 0x7F03019C, 0x7F03019D, 0x7F03019E, 0x7F03028A, 0x7F03028B, 0x7F03028C, 0x7F03028D, 0x7F03028E, 0x7F0302A7, 0x7F0302A8, 0x7F0302A9, 0x7F0302B2, 0x7F0302B3, 0x7F0302B4, 0x7F0302FC, 0x7F0302FF, 0x7F03031E, 0x7F03031F, 0x7F030320, 0x7F030321, 0x7F030322, 0x7F030335, 0x7F030336, 0x7F030337};
        // Being last, this assignment completes class initialization; the first access to any
        // field, even a single int, runs this entire block, including building all 32 arrays.
        styleIdsUpperG4 = new int[]{0x01010034, 0x7F030145, 0x7F030146};
    }
}
