/*
 * Checks that a first start copies one dictionary database per letter into the app's databases
 * folder, and that later starts keep or replace a copy by its stored version. removeCopies()
 * deletes every file there before each test, so each test begins as a first start. query() opens
 * one letter's file, returns the first column of the first row or null, then closes the cursor and
 * database; the tests also pass INSERT and UPDATE through it.
 */
package jt.ArabicDictionary_Pro;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.widget.EditText;

import java.io.File;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class StartTest {
	/**
	 * Same folder that DBACESS builds from the package name.
	 */
	static final File DB_DIR = new File("/data/data/jt.ArabicDictionary_Pro/databases");

	@Before
	public void removeCopies() {
		File[] files = DB_DIR.listFiles();
		// listFiles gives null when the folder does not exist yet, as before any start.
		if (files != null) {
			for (File f : files) {
				f.delete();
			}
		}
	}

	static String query(char letter, String sql, String... args) {
		// Letter 'b' opens b_dictionary.db; the file must already exist from a start.
		SQLiteDatabase db = SQLiteDatabase.openDatabase(new File(DB_DIR, letter + "_dictionary.db").getPath(), null, SQLiteDatabase.OPEN_READWRITE);
		Cursor c = db.rawQuery(sql, args);
		// A statement with no rows gives false here, so writes and missing words return null.
		String out = c.moveToFirst() ? c.getString(0) : null;
		c.close();
		db.close();
		return out;
	}

	@Test
	public void firstStartCopiesAllDatabasesAndShowsTheSearchScreen() {
		main activity = Robolectric.buildActivity(main.class).setup().get();

		// Covers all 26 letter files, each expected to hold a table named like a_Group with at
		// least one word.
		for (char c = 'a'; c <= 'z'; c++) {
			assertNotNull(query(c, "SELECT word FROM " + c + "_Group"));
		}
		assertEquals("Type any keyword", ((EditText) activity.findViewById(R.id.main_edttxt_keyword)).getText().toString());
		assertNotNull(activity.findViewById(R.id.main_imgbtn_search));
		assertNotNull(activity.findViewById(R.id.word_list));
	}

	@Test
	public void versionCheckKeepsACopyReading103AndReplacesAnyOther() {
		Robolectric.buildActivity(main.class).setup();
		// A fresh copy must report version 1.0.3.
		assertEquals("1.0.3", query('b', "SELECT version FROM versioninfo"));
		// The extra row marks this copy, so a later replacement shows up as the row vanishing.
		query('b', "INSERT INTO b_Group VALUES (?, ?)", "bright", "x");
		// A start that finds 1.0.3 must keep the file, so the marker row survives.
		Robolectric.buildActivity(main.class).setup();
		assertEquals("bright", query('b', "SELECT word FROM b_Group WHERE word = ?", "bright"));

		// Marking the copy as 1.0.2 makes the next start replace it: the marker is gone and the
		// version reads 1.0.3 again.
		query('b', "UPDATE versioninfo SET version = ?", "1.0.2");
		Robolectric.buildActivity(main.class).setup();
		assertNull(query('b', "SELECT word FROM b_Group WHERE word = ?", "bright"));
		assertEquals("1.0.3", query('b', "SELECT version FROM versioninfo"));
	}
}
