/*
 * Screen for picking a text size and a text colour from two spinners. onCreate fills the spinners
 * and preselects the entries that match AppSettings. Pressing OK writes the chosen values back to
 * those static fields and closes the screen.
 */
package jt.ArabicDictionary_Pro;

import android.app.Activity;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.Spinner;

public class Dictionary_font_settings extends Activity {
	public static float q_fontsize;
	public static int q_text_color;

	Button btn_OK;

	Spinner spnfontsize, spnfontstyle, headingcolor, SpinnerTextColor;


	/**
	 * Entries must be plain decimal integers, because SaveSettings parses them and Load_Settings
	 * matches them against String.valueOf(txt_size).
	 */
	String[] selectfontsizs = { "10", "15", "20", "25", "30", "35", "40" };
	String[] selectheadingcolor = { "Black", "Blue", "Red", "Yellow", "Green" };
	/**
	 * Order must match the position switches in SaveSettings and Load_Settings; position 1 maps to
	 * Color.LTGRAY.
	 */
	String[] selecttextcolor = { "Black", "LTGray", "Red", "Yellow", "Green" };
	public static boolean focuschange = false;

	public void onCreate(Bundle savedInstanceState) {
		focuschange = true;
		super.onCreate(savedInstanceState);
		setContentView(R.layout.dictionary_font_settings);


		spnfontsize = (Spinner) findViewById(R.id.spinnerfontsize);


		spnfontsize.setAdapter(new ArrayAdapter<String>(this,
				R.layout.spnitem, selectfontsizs));


		SpinnerTextColor = (Spinner) findViewById(R.id.spinnerhadithcolor);


		SpinnerTextColor.setAdapter(new ArrayAdapter<String>(this,
				R.layout.spnitem, selecttextcolor));


		btn_OK = (Button) findViewById(R.id.btnok);

		btn_OK.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {

				SaveSettings();
				finish();

			}
		});

		// Runs after the adapters are set, so setSelection has entries to pick from.
		Load_Settings();

	}


	protected void SaveSettings() {
		int pos = spnfontsize.getSelectedItemPosition();
		try {
			// Skips -1, the position when nothing is selected. Example: position 3 gives "25", so
			// txt_size becomes 25.
			if (pos >= 0 && pos < selectfontsizs.length) {
				AppSettings.txt_size = Integer.parseInt(selectfontsizs[pos]);
			}
		} catch (Exception e) {
			// -- when item size is parsed to int !!
		}

		// Positions follow the selecttextcolor order; any other position leaves txt_color
		// unchanged.
		switch (SpinnerTextColor.getSelectedItemPosition()) {
		case 0:
			try {
				AppSettings.txt_color = Color.BLACK;
			} catch (Exception e) {

			}

			break;
		case 1:
			try {
				AppSettings.txt_color = Color.LTGRAY;
			} catch (Exception e) {
			}
			break;

		case 2:
			try {
				AppSettings.txt_color = Color.RED;
			} catch (Exception e) {
			}
			break;
		case 3:
			try {
				AppSettings.txt_color = Color.YELLOW;
			} catch (Exception e) {
			}
			break;

		case 4:

			try {
				AppSettings.txt_color = Color.GREEN;
			} catch (Exception e) {
			}
			break;

		}

	}

	private void Load_Settings() {
		// Select the spinner entries matching the current settings

		for (int i = 0; i < selectfontsizs.length; i++) {
			// A size not in the list, such as 12, matches nothing, and the spinner keeps its first
			// entry.
			if ((String.valueOf(AppSettings.txt_size))
					.equals(selectfontsizs[i])) {
				spnfontsize.setSelection(i);

				break;
			}
		}

		// Colour constants are compile-time ints, so they can serve as case labels. An unlisted
		// colour leaves the spinner at its first entry.
		switch (AppSettings.txt_color) {
		case Color.BLACK:
			SpinnerTextColor.setSelection(0);

			break;
		case Color.LTGRAY:
			SpinnerTextColor.setSelection(1);
			break;

		case Color.RED:
			SpinnerTextColor.setSelection(2);
			break;
		case Color.YELLOW:
			SpinnerTextColor.setSelection(3);
			break;

		case Color.GREEN:
			SpinnerTextColor.setSelection(4);
			break;

		}

	}
}
