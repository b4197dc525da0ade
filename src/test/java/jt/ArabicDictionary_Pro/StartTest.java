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
	static final File DB_DIR = new File("/data/data/jt.ArabicDictionary_Pro/databases");

	@Before
	public void removeCopies() {
		File[] files = DB_DIR.listFiles();
		if (files != null) {
			for (File f : files) {
				f.delete();
			}
		}
	}

	static String query(char letter, String sql) {
		SQLiteDatabase db = SQLiteDatabase.openDatabase(new File(DB_DIR, letter + "_dictionary.db").getPath(), null, SQLiteDatabase.OPEN_READWRITE);
		Cursor c = db.rawQuery(sql, null);
		String out = c.moveToFirst() ? c.getString(0) : null;
		c.close();
		db.close();
		return out;
	}

	@Test
	public void firstStartCopiesAllDatabasesAndShowsTheSearchScreen() {
		main activity = Robolectric.buildActivity(main.class).setup().get();

		for (char c = 'a'; c <= 'z'; c++) {
			assertNotNull(query(c, "SELECT word FROM " + c + "_Group"));
		}
		assertEquals("Type any keyword", ((EditText) activity.findViewById(R.id.main_edttxt_keyword)).getText().toString());
		assertNotNull(activity.findViewById(R.id.main_imgbtn_search));
		assertNotNull(activity.findViewById(R.id.word_list));
	}

	@Test
	public void versionCheckKeepsACopyReading103AndReplacesAnyOther() {
		// After a search the shared connection reads the searched letter's copy; a second start
		// leaves that copy at "1.0.3" whatever the first recorded.
		SearchTest.search(Robolectric.buildActivity(main.class).setup().get(), "apple");
		Robolectric.buildActivity(main.class).setup();
		query('a', "INSERT INTO a_Group VALUES ('apricot', 'x')");
		Robolectric.buildActivity(main.class).setup();
		assertEquals("apricot", query('a', "SELECT word FROM a_Group WHERE word = 'apricot'"));

		query('a', "UPDATE versioninfo SET version = '1.0.2'");
		Robolectric.buildActivity(main.class).setup();
		assertNull(query('a', "SELECT word FROM a_Group WHERE word = 'apricot'"));
		assertEquals("1.0.3", query('a', "SELECT version FROM versioninfo"));
	}
}
