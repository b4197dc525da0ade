/*
 * Process-wide text size and colour values, held in static fields.
 */
package jt.ArabicDictionary_Pro;

import android.graphics.Color;

public class AppSettings {

	public static int txt_size=25;
	public static int txt_color=Color.BLACK;
	public static int text_heading_color=Color.BLACK;
}
