/*
 * Wraps a SQLite database named "Contapassi" at version 1. The inner helper creates two tables on
 * first use, and the outer class runs raw queries, workout inserts and single-field deletes
 * through one shared connection. open() must be called before any other method, and close() ends
 * that connection.
 */
package com.dortelor.contapassi;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public class WorkoutDatabase {

	DatabaseHelper helper;
	Context context;
	SQLiteDatabase database;
	public WorkoutDatabase(Context context) {
		this.context = context;
		// The helper only records the name and version; no database file is opened until open()
		// runs.
		helper = new DatabaseHelper(context, "Contapassi", null, 1);
	}
	
	/**
	 * The SQL runs as given with no bound arguments. If open() has not been called, database is
	 * null and this throws a NullPointerException.
	 */
	public Cursor query(String query){
		return database.rawQuery(query, null);
	}
	
	public void open(){
		// On first use this creates the database file and runs onCreate.
		database = helper.getWritableDatabase();
	}
	
	public void insertWorkout(long data, double distanza, String udim, int cal){
		ContentValues values = new ContentValues();
		values.put("Distanza", distanza);
		values.put("Data", data);
		values.put("Udim", udim);
		values.put("Calorie", cal);
		// Each call adds one row to Allenamenti, and SQLite assigns its Idallenamento key.
		database.insert("Allenamenti", null, values);
	}
	
	public void deleteWhere(String table, String field, String selector){
		// The field name is joined into the WHERE text, while the selector is bound to the ?
		// placeholder.
		database.delete(table, field+"=?", new String[]{selector});
	}
	
	public void close(){
		database.close();
	}
	
	private class DatabaseHelper extends SQLiteOpenHelper {

		public DatabaseHelper(Context context, String name, SQLiteDatabase.CursorFactory factory,
				int version) {
			super(context, name, factory, version);
		}

		@Override
		public void onCreate(SQLiteDatabase db) {
			// The Percorsi table is created here, but no method in this class writes to it.
			db.execSQL("CREATE TABLE IF NOT EXISTS Percorsi (IdPercorso integer primary key autoincrement, " +
					"NumProgressivo integer not null, " +
					"lat1 double not null," +
					"lng1 double not null," +
					"Distanza double not null," +
					"UDIM text not null," +
					"Data long not null);");
			db.execSQL("CREATE TABLE IF NOT EXISTS Allenamenti (Idallenamento integer primary key autoincrement, " +
					"Distanza double not null," +
					"Udim text not null," +
					"Data long not null," +
					"Calorie integer not null);");
		}

		/**
		 * This body is empty, so raising the version number leaves the existing tables unchanged.
		 */
		@Override
		public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
		}

	}

}
