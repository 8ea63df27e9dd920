/*
 * Scores a grid of 0/1 cells, where a higher penalty is worse, and tells whether one of eight mask
 * patterns covers a given cell. Each method reads the ByteMatrix backing array and keeps no state;
 * computePenalty sums only the run penalties, while the block, finder-pattern and balance
 * penalties are separate calls.
 */
package com.google.qrcode.matrix;

final class MaskUtil {

	static int computePenalty(ByteMatrix matrix) {
		return penaltyRuns(matrix, true) + penaltyRuns(matrix, false);
	}

	// Runs of 5 or more equal cells in a row (or column) cost 3 plus one per extra cell.
	private static int penaltyRuns(ByteMatrix matrix, boolean isHorizontal) {
		int outerLimit = isHorizontal ? matrix.getHeight() : matrix.getWidth(), innerLimit = isHorizontal ? matrix.getWidth() : matrix
				.getHeight(), penalty = 0;
		byte cells[][] = matrix.getArray();
		for (int outer = 0; outer < outerLimit; outer++) {
			// previous starts at -1, which no 0 or 1 cell equals, so the first cell of each line
			// opens a new run of length 1.
			byte previous = -1;
			int runLength = 0;
			for (int inner = 0; inner < innerLimit; inner++) {
				byte current = isHorizontal ? cells[outer][inner] : cells[inner][outer];
				if (current == previous) {
					runLength++;
				} else {
					if (runLength >= 5)
						penalty += (3 + runLength) - 5;
					runLength = 1;
					previous = current;
				}
			}
			// Scores the run still open at the line's end; for example, seven equal cells ending a
			// row add 3 + 7 - 5 = 5.
			if (runLength >= 5)
				penalty += (3 + runLength) - 5;
		}
		return penalty;
	}

	static boolean isMaskApplied(int maskPattern, int x, int y) {
		int j = 0;
		switch (maskPattern) {
		case 0:
			// Java's + binds tighter than &, so this is (x + y) & 1.
			j = x + y & 1;
			break;
		case 1:
			j = y & 1;
			break;
		case 2:
			j = x % 3;
			break;
		case 3:
			j = (x + y) % 3;
			break;
		case 4:
			j = (y / 2 + x / 3) & 1;
			break;
		case 5:
			// j is not reduced with & 1 here, so the cell is covered only when x*y % 3 and x*y & 1
			// are both zero.
			j = y * x % 3 + (y * x & 1);
			break;
		case 6:
			j = (y * x % 3 + (y * x & 1)) & 1;
			break;
		case 7:
			j = (y * x % 3 + (x + y & 1)) & 1;
			break;
		default:
			throw new IllegalArgumentException("Invalid mask pattern: " + maskPattern);
		}
		return j == 0;
	}

	/**
	 * Clamps the bounds to the row, so a window running past either edge is judged only on its
	 * in-bounds cells.
	 */
	private static boolean isRangeClear(byte[] row, int from, int to) {
		from = Math.max(from, 0);
		to = Math.min(to, row.length);
		for (int i = from; i < to; ++i)
			if (row[i] == 1)
				return false;
		return true;
	}

	private static boolean isColumnRangeClear(byte[][] cells, int column, int from,
			int to) {
		from = Math.max(from, 0);
		to = Math.min(to, cells.length);
		for (int j = from; j < to; ++j)
			if (cells[j][column] == 1)
				return false;
		return true;
	}

	static int penaltyBlocks(ByteMatrix matrix) {
		byte cells[][] = matrix.getArray();
		int width = matrix.getWidth(), height = matrix.getHeight(), blocks = 0;
		for (int y = 0; y < height - 1; y++) {
			for (int x = 0; x < width - 1; x++) {
				byte value = cells[y][x];
				if (value == cells[y][x + 1]
						&& value == cells[y + 1][x]
						&& value == cells[y + 1][x + 1])
					blocks++;
			}
		}
		return blocks * 3;
	}

	static int penaltyFinderPatterns(ByteMatrix matrix) {
		byte cells[][] = matrix.getArray();
		int width = matrix.getWidth(), height = matrix.getHeight(), patterns = 0;
		for (int y = 0; y < height; y++) {
			for (int x = 0; x < width; x++) {
				byte row[] = cells[y];
				// Matches 1-0-1-1-1-0-1 along the row, counted only when the four cells on at
				// least one side hold no 1.
				if (x + 6 < width && row[x] == 1 && row[x + 1] == 0
						&& row[x + 2] == 1 && row[x + 3] == 1
						&& row[x + 4] == 1 && row[x + 5] == 0
						&& row[x + 6] == 1
						&& (isRangeClear(row, x - 4, x)
								|| isRangeClear(row, x + 7, x + 11)))
					patterns++;
				if (y + 6 < height && cells[y][x] == 1
						&& cells[y + 1][x] == 0 && cells[y + 2][x] == 1
						&& cells[y + 3][x] == 1 && cells[y + 4][x] == 1
						&& cells[y + 5][x] == 0 && cells[y + 6][x] == 1
						&& (isColumnRangeClear(cells, x, y - 4, y) || isColumnRangeClear(
								cells, x, y + 7, y + 11)))
					patterns++;
			}
		}
		return patterns * 40;
	}

	static int penaltyBalance(ByteMatrix matrix) {
		byte cells[][] = matrix.getArray();
		int width = matrix.getWidth(), height = matrix.getHeight(), darkCells = 0;
		for (int y = 0; y < height; y++) {
			byte row[] = cells[y];
			for (int x = 0; x < width; x++)
				if (row[x] == 1)
					darkCells++;

		}
		int totalCells = matrix.getHeight() * matrix.getWidth();
		// Integer steps: 100 cells with 60 dark give |120 - 100| * 10 / 100 = 2, times 10 is 20;
		// the early division drops any remainder.
		return Math.abs((darkCells << 1) - totalCells) * 10 / totalCells * 10;
	}
}
