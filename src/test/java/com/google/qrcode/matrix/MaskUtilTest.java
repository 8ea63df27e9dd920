/*
 * Tests the QR mask scoring in MaskUtil: the four penalty rules, and which cells each of the eight
 * mask patterns flips. matrix() builds a ByteMatrix from strings in which '1' is dark, so each
 * case is drawn by hand and scored on its own.
 */
package com.google.qrcode.matrix;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class MaskUtilTest {
	/** One string a row, '1' dark and '0' light. */
	private static ByteMatrix matrix(String... rows) {
		// The width comes from the first row, so all rows must be the same length.
		ByteMatrix matrix = new ByteMatrix(rows[0].length(), rows.length);
		for (int y = 0; y < rows.length; y++) {
			for (int x = 0; x < rows[y].length(); x++) {
				matrix.set(x, y, rows[y].charAt(x) == '1');
			}
		}
		return matrix;
	}

	@Test
	public void runsOfFiveOrMoreCostThreePlusOnePerExtraCell() {
		// a run of 4 costs nothing, a run of 7 ended by another cell costs 5
		assertEquals(5, MaskUtil.computePenalty(matrix("111100000001")));
		// a run of 5 that reaches the end of the line costs 3
		assertEquals(3, MaskUtil.computePenalty(matrix("011111")));
		// columns count like rows
		assertEquals(5, MaskUtil.computePenalty(matrix("0", "0", "0", "0", "0", "0", "0")));
		// A checkerboard has no runs longer than one, so it costs nothing in rows or in columns.
		assertEquals(0, MaskUtil.computePenalty(matrix("0101", "1010", "0101", "1010")));
	}

	@Test
	public void everyTwoByTwoSquareOfEqualCellsCostsThree() {
		// A 3 × 3 grid of equal cells holds four 2 × 2 squares, which cost 4 × 3 = 12.
		assertEquals(12, MaskUtil.penaltyBlocks(matrix("000", "000", "000")));
		// Only the two squares at the sides are uniform, and the middle one mixes 0 and 1: 2 × 3 =
		// 6.
		assertEquals(6, MaskUtil.penaltyBlocks(matrix("0011", "0011")));
		assertEquals(0, MaskUtil.penaltyBlocks(matrix("010", "101", "010")));
	}

	@Test
	public void finderLikePatternsWithClearCellsBesideThemCostForty() {
		// The pattern 1011101 is flanked by four light cells on one side.
		assertEquals(40, MaskUtil.penaltyFinderPatterns(matrix("00001011101")));
		assertEquals(40, MaskUtil.penaltyFinderPatterns(matrix("10111010000")));
		assertEquals(40, MaskUtil.penaltyFinderPatterns(
				matrix("1", "0", "1", "1", "1", "0", "1", "0", "0", "0", "0")));
		// beyond the edge counts as clear
		assertEquals(40, MaskUtil.penaltyFinderPatterns(matrix("1011101")));
		// dark cells on both sides
		assertEquals(0, MaskUtil.penaltyFinderPatterns(matrix("111110111011111")));
	}

	@Test
	public void balanceCostsTenPerFivePercentFromHalfDark() {
		String dark = "1111111111", light = "0000000000";
		// 60 of 100 cells are dark, which is 10 points from half. That makes two steps of 5%, so 2
		// × 10 = 20.
		assertEquals(20, MaskUtil.penaltyBalance(matrix(dark, dark, dark, dark, dark, dark,
				light, light, light, light)));
		assertEquals(0, MaskUtil.penaltyBalance(matrix("1100", "0011")));
		// All cells are light, which is 50 points from half: ten steps of 5%, or 100.
		assertEquals(100, MaskUtil.penaltyBalance(matrix("0000")));
	}

	@Test
	public void maskPatternsFollowTheirFormulas() {
		// The arguments are the pattern, then x, then y. Pattern 0 flips a cell when x + y is
		// even: (1, 1) gives 2, so the cell is flipped, and (1, 0) gives 1, so it is not.
		assertTrue(MaskUtil.isMaskApplied(0, 1, 1));
		assertFalse(MaskUtil.isMaskApplied(0, 1, 0));
		assertTrue(MaskUtil.isMaskApplied(1, 5, 2));
		assertFalse(MaskUtil.isMaskApplied(1, 0, 1));
		assertTrue(MaskUtil.isMaskApplied(2, 3, 1));
		assertFalse(MaskUtil.isMaskApplied(2, 4, 0));
		assertTrue(MaskUtil.isMaskApplied(3, 1, 2));
		assertFalse(MaskUtil.isMaskApplied(3, 1, 1));
		assertTrue(MaskUtil.isMaskApplied(4, 2, 1));
		assertFalse(MaskUtil.isMaskApplied(4, 3, 0));
		assertFalse(MaskUtil.isMaskApplied(4, 0, 2));
		assertTrue(MaskUtil.isMaskApplied(5, 2, 3));
		assertFalse(MaskUtil.isMaskApplied(5, 1, 1));
		assertTrue(MaskUtil.isMaskApplied(6, 1, 2));
		assertFalse(MaskUtil.isMaskApplied(6, 1, 3));
		assertTrue(MaskUtil.isMaskApplied(7, 1, 3));
		assertFalse(MaskUtil.isMaskApplied(7, 2, 2));
	}

	@Test(expected = IllegalArgumentException.class)
	public void aPatternOutsideZeroToSevenIsRefused() {
		MaskUtil.isMaskApplied(8, 0, 0);
	}
}
