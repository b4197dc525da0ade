package jt.ArabicDictionary_Pro;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * Opens the dictionary file that main.CreateDbFile copied from res/raw, chosen by DATABASE_NAME.
 */
public class DBACESS extends SQLiteOpenHelper {

	public static String DATABASE_NAME;

	public DBACESS(Context context) {
		super(context, "/data/data/" + context.getPackageName() + "/databases/" + DATABASE_NAME, null, 1);
	}

	// The copied files hold their tables already.
	@Override
	public void onCreate(SQLiteDatabase db) {
	}

	@Override
	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
	}
}
