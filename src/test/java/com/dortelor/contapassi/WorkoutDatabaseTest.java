/*
 * Tests WorkoutDatabase from open to close: two workouts are inserted, read back in order of Data,
 * one is deleted by a column value, and the Percorsi table is checked to exist but be empty.
 */
package com.dortelor.contapassi;

import static org.junit.Assert.assertEquals;

import android.database.Cursor;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class WorkoutDatabaseTest {
	@Test
	public void keepsReadsAndDeletesWorkouts() {
		WorkoutDatabase db = new WorkoutDatabase(RuntimeEnvironment.getApplication());
		db.open();
		// The arguments match the columns Data, Distanza, Udim and Calorie in that order, as the
		// reads below show.
		db.insertWorkout(1000L, 2.5, "km", 150);
		db.insertWorkout(2000L, 1.5, "mi", 90);

		Cursor rows = db.query("SELECT Data, Distanza, Udim, Calorie FROM Allenamenti ORDER BY Data");
		assertEquals(2, rows.getCount());
		rows.moveToFirst();
		assertEquals(1000L, rows.getLong(0));
		// A delta of 0 asks for an exact match, which 2.5 can meet because it is stored without
		// rounding.
		assertEquals(2.5, rows.getDouble(1), 0);
		assertEquals("km", rows.getString(2));
		assertEquals(150, rows.getInt(3));
		rows.moveToNext();
		assertEquals("mi", rows.getString(2));
		rows.close();

		// Only the row whose Udim equals "km" is removed, so the "mi" row is the one left.
		db.deleteWhere("Allenamenti", "Udim", "km");
		rows = db.query("SELECT Udim FROM Allenamenti");
		assertEquals(1, rows.getCount());
		rows.moveToFirst();
		assertEquals("mi", rows.getString(0));
		rows.close();

		rows = db.query("SELECT * FROM Percorsi");
		assertEquals(0, rows.getCount());
		rows.close();
		db.close();
	}
}
