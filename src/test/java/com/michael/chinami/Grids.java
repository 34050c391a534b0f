/*
 * Reads and taps the games' character grids through their adapters, building a new view for the
 * cell on each call, so the text read is what the adapter holds now. tap and cellOutside scan from
 * position 0 and do not check the adapter's count, so their character must be present.
 */
package com.michael.chinami;

import android.view.View;
import android.widget.GridView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/** Taps the games' character grids as a player does. */
final class Grids {

	/** The text that the cell at position shows now. */
	static String cell(GridView grid, int position) {
		return ((TextView) grid.getAdapter().getView(position, null, grid)).getText().toString();
	}

	/** What each cell shows now. */
	static List<String> cells(GridView grid) {
		List<String> cells = new ArrayList<>();
		for (int position = 0; position < grid.getAdapter().getCount(); position++) {
			cells.add(cell(grid, position));
		}
		return cells;
	}

	static void tapCell(GridView grid, int position) {
		View cell = grid.getAdapter().getView(position, null, grid);
		// performItemClick calls the grid's item click listener with position as both the position
		// and the id, as a tap on that cell would.
		grid.performItemClick(cell, position, position);
	}

	/** Taps the first cell that still shows each character of text, in order. */
	static void tap(GridView grid, String text) {
		for (char character : text.toCharArray()) {
			int position = 0;
			// A tapped cell shows empty afterwards, so repeated characters, such as the two 一 in
			// 一心一意, land on different cells.
			while (!cell(grid, position).equals(String.valueOf(character))) {
				position++;
			}
			tapCell(grid, position);
		}
	}

	/** The first cell whose character is not in answer. */
	static int cellOutside(GridView grid, String answer) {
		int position = 0;
		// Every string contains the empty string, so emptied cells count as inside the answer and
		// are skipped.
		while (answer.contains(cell(grid, position))) {
			position++;
		}
		return position;
	}
}
