/*
 * Serves dictionary lookups from SQLite through one static connection that every method shares.
 * Create_Db_Name picks the database file from a word's first letter. Each lookup then closes any
 * open connection and reopens it through DBACESS under that name, so the name must be set before
 * the lookup runs. Words sit in one table per initial letter, named like "b_Group", and a
 * versioninfo table holds a version string that can be read or overwritten.
 */
package jt.ArabicDictionary_Pro;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import java.util.ArrayList;
import java.util.List;

public class BusGeneral {


	// Fields
    public static Context context;
	/**
	 * Single connection shared by all methods; it is replaced on each reopen.
	 */
	private static SQLiteDatabase mDB;
	/**
	 * Stays "dictionary.db" until Create_Db_Name sees a first letter from a to z; it is copied
	 * into DBACESS.DATABASE_NAME on each reopen.
	 */
	private static String DATABASE_NAME = "dictionary.db";
	private static DBACESS mDbAccess = null;

	/*
	 * Function for checking if the database is open, if not, then open or make
	 * new one. When the SQLiteDatabase is null, isOpen is not tested.
	 */
	public static void CheckConnectionState() {
		if (mDB == null || !mDB.isOpen()) {
			// Get DB from local path !

			DBACESS.DATABASE_NAME = DATABASE_NAME;
			mDbAccess = new DBACESS(context);
			mDB = mDbAccess.getReadableDatabase();
		}
	}

	// **************************Common Functions********************//

	public static List<String> Loadwords(Context mContext, String SearchQuery) {

		context = mContext;

		// Closing first forces CheckConnectionState to reopen, so a DATABASE_NAME changed since
		// the last lookup takes effect.
		if (mDB != null && mDB.isOpen()) {
			mDB.close();
		}

		CheckConnectionState();

		List<String> LoadedWords = new ArrayList<String>();
		LoadedWords.clear();

		// An empty query still reopens the connection but returns an empty list; the check must
		// come before charAt(0).
		if (SearchQuery.length() < 1) {
			return new ArrayList<String>();
		}

		// get first char of search query!!
		// If a word is less than 1 char then return !!
		char cs = SearchQuery.toLowerCase().charAt(0);

		// Only a first letter from a to z has a table, so digits or other scripts give an empty
		// list. Example: "Book" lowercases to 'b' and queries table "b_Group" with LIKE "Book%",
		// sorted by word.
		if (cs >= 'a' && cs <= 'z') {

			String TblName = cs + "_Group";

			String[] Columns = { "word", "meaning" };

			// get search results
			Cursor cursor = mDB.query(TblName, Columns, "word LIKE ?",
					new String[] { SearchQuery + "%" }, null, null, "word");

			if (cursor.moveToFirst()) {

				do {
					// Only column 0, the word, is collected; the meaning column is not read here.
					String word = cursor.getString(0);
					LoadedWords.add(word);
				} while (cursor.moveToNext());
			}

			if (cursor != null && !cursor.isClosed()) {
				cursor.close();
			}

			return LoadedWords;

		} else {
			return new ArrayList<String>();
		}

	}

	public static String LoadMeaning(Context mContext, String word) {

		String meaning = "";

		context = mContext;

		if (mDB != null && mDB.isOpen()) {
			mDB.close();
		}

		CheckConnectionState();

		if (word.length() < 1) {
			return "";
		}

		char cs = word.toLowerCase().charAt(0);

		if (cs >= 'a' && cs <= 'z') {

			String TblName = cs + "_Group";
			String[] Columns = { "meaning" };
			// Exact match on word. The first row's meaning is returned, or "" when no row matches
			// or the first character is not a to z.
			Cursor cursor = mDB.query(TblName, Columns, "word = ?",
					new String[] { word }, null, null, "word");
			if (cursor.moveToFirst()) {
				meaning = cursor.getString(0);
			}
			cursor.close();
			return meaning;

		} else
			return "";
	}

	/**
	 * Reopens the connection with the current DATABASE_NAME, like the lookups; returns "" when
	 * versioninfo has no row or the query throws.
	 */
	public static String getVersionInfo(Context ctx) {
		context = ctx;
		if (mDB != null && mDB.isOpen()) {
			mDB.close();
		}
		CheckConnectionState();
		String szOutput = "";
		String SQL = "SELECT version FROM versioninfo";
		try {
			Cursor reader = mDB.rawQuery(SQL, null);
			if (reader.moveToFirst()) {
				szOutput = reader.getString(0);
			}
			if (reader != null && !reader.isClosed()) {
				reader.close();
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		return szOutput;

	}

	/**
	 * Reopens the connection with the current DATABASE_NAME, whether or not one was open before.
	 */
	public static void setVersionInfo(Context ctx, String versionName) {
		context = ctx;
		if (mDB != null && mDB.isOpen()) {
			mDB.close();
		}

		if (mDB == null || !mDB.isOpen()) {
			DBACESS.DATABASE_NAME = DATABASE_NAME;
			mDbAccess = new DBACESS(context);
			mDB = mDbAccess.getReadableDatabase();
		}

		ContentValues ctVal;

		try {
			ctVal = new ContentValues();
			ctVal.clear();
			ctVal.put("version", versionName);
			// An empty where clause adds no WHERE, so the version in every versioninfo row is
			// overwritten; failures are only printed.
			mDB.update("versioninfo", ctVal, "", null);

		} catch (Exception e) {

			e.printStackTrace();
		}

	}

	/**
	 * Sets DATABASE_NAME from the lowercased first letter, so "Apple" gives "a_dictionary.db". Any
	 * other first character leaves the name unchanged, and an empty word throws at charAt(0).
	 */
	public static void Create_Db_Name(String word) {
		char cs = word.toLowerCase().charAt(0);

		switch (cs) {
		case 'a':
			DATABASE_NAME = "a_dictionary.db";
			break;

		case 'b':
			DATABASE_NAME = "b_dictionary.db";
			break;
		case 'c':
			DATABASE_NAME = "c_dictionary.db";
			break;
		case 'd':
			DATABASE_NAME = "d_dictionary.db";
			break;
		case 'e':
			DATABASE_NAME = "e_dictionary.db";
			break;

		case 'f':
			DATABASE_NAME = "f_dictionary.db";
			break;
		case 'g':
			DATABASE_NAME = "g_dictionary.db";
			break;
		case 'h':
			DATABASE_NAME = "h_dictionary.db";
			break;
		case 'i':
			DATABASE_NAME = "i_dictionary.db";
			break;
		case 'j':
			DATABASE_NAME = "j_dictionary.db";
			break;

		case 'k':
			DATABASE_NAME = "k_dictionary.db";
			break;
		case 'l':
			DATABASE_NAME = "l_dictionary.db";
			break;
		case 'm':
			DATABASE_NAME = "m_dictionary.db";
			break;
		case 'n':
			DATABASE_NAME = "n_dictionary.db";
			break;
		case 'o':
			DATABASE_NAME = "o_dictionary.db";
			break;
		case 'p':
			DATABASE_NAME = "p_dictionary.db";
			break;
		case 'q':
			DATABASE_NAME = "q_dictionary.db";
			break;
		case 'r':
			DATABASE_NAME = "r_dictionary.db";
			break;
		case 's':
			DATABASE_NAME = "s_dictionary.db";
			break;

		case 't':
			DATABASE_NAME = "t_dictionary.db";
			break;
		case 'u':
			DATABASE_NAME = "u_dictionary.db";
			break;
		case 'v':
			DATABASE_NAME = "v_dictionary.db";
			break;
		case 'w':
			DATABASE_NAME = "w_dictionary.db";
			break;
		case 'x':
			DATABASE_NAME = "x_dictionary.db";
			break;
		case 'y':
			DATABASE_NAME = "y_dictionary.db";
			break;
		case 'z':
			DATABASE_NAME = "z_dictionary.db";
			break;

		}

	}

}
