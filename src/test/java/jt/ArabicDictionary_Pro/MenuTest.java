/*
 * Drives the search screen's options menu under Robolectric and checks that each item opens the
 * expected screen or finishes it. choose() performs a menu action, takes the intent that action
 * started, asserts which class it targets and builds that activity from it. The settings tests
 * rely on the static AppSettings fields txt_size and txt_color, which the settings screen writes
 * and the word list rows read.
 */
package jt.ArabicDictionary_Pro;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MenuTest {
	main activity;

	@Before
	public void start() {
		// These fields are static and outlive a single activity, so each test sets them before
		// main is built to get a known starting size and colour.
		AppSettings.txt_size = 25;
		AppSettings.txt_color = Color.BLACK;
		activity = Robolectric.buildActivity(main.class).setup().get();
	}

	<T extends Activity> T choose(int item, Class<T> opened) {
		// Acts as if the user picked the item with this id from the options menu.
		activity.getWindow().performPanelIdentifierAction(Window.FEATURE_OPTIONS_PANEL, item, 0);
		// An item that starts no activity leaves this null, so the next line fails with a
		// NullPointerException rather than an assertion message.
		Intent intent = shadowOf(activity).getNextStartedActivity();
		assertEquals(opened.getName(), intent.getComponent().getClassName());
		// Building from the captured intent passes along anything the menu handler put into it.
		return Robolectric.buildActivity(opened, intent).setup().get();
	}

	@Test
	public void settingsSaveTheChosenSizeAndColourAndTheListRedraws() {
		// Searching first gives the word list rows, so the redraw after the settings close can be
		// checked.
		SearchTest.search(activity, "tea");
		// Position 4 of the size spinner and position 2 of the colour spinner are expected to map
		// to 30 and Color.RED, as asserted below.
		Dictionary_font_settings settings = choose(R.id.dictionary_opt_menu_settings, Dictionary_font_settings.class);
		((Spinner) settings.findViewById(R.id.spinnerfontsize)).setSelection(4);
		((Spinner) settings.findViewById(R.id.spinnerhadithcolor)).setSelection(2);
		settings.findViewById(R.id.btnok).performClick();

		assertTrue(settings.isFinishing());
		assertEquals(30, AppSettings.txt_size);
		assertEquals(Color.RED, AppSettings.txt_color);
		// Stands in for the search screen regaining focus once settings close; the row checks
		// below expect main to apply the new settings at this point.
		activity.onWindowFocusChanged(true);
		ListView list = activity.findViewById(R.id.word_list);
		// Passing null asks the adapter for a fresh row instead of reusing one drawn with the old
		// settings.
		TextView row = (TextView) list.getAdapter().getView(0, null, list);
		assertEquals(30f, row.getTextSize(), 0.01f);
		assertEquals(Color.RED, row.getCurrentTextColor());
	}

	@Test
	public void settingsOpenOnTheCurrentSizeAndColour() {
		AppSettings.txt_size = 35;
		AppSettings.txt_color = Color.LTGRAY;
		Dictionary_font_settings settings = choose(R.id.dictionary_opt_menu_settings, Dictionary_font_settings.class);
		// The screen must map the saved 35 back to the "35" entry and Color.LTGRAY to the "LTGray"
		// entry when it opens.
		assertEquals("35", ((Spinner) settings.findViewById(R.id.spinnerfontsize)).getSelectedItem());
		assertEquals("LTGray", ((Spinner) settings.findViewById(R.id.spinnerhadithcolor)).getSelectedItem());
	}

	@Test
	public void aboutShowsTheAppName() {
		AboutActivity about = choose(R.id.dictionary_opt_menu_about, AboutActivity.class);
		// The about layout is expected to have a TextView as the first child of the content view.
		TextView name = (TextView) ((ViewGroup) about.findViewById(android.R.id.content)).getChildAt(0);
		assertEquals(about.getString(R.string.app_name), name.getText().toString());
	}

	@Test
	public void exitFinishesTheSearchScreen() {
		// Exit starts no activity, so it is performed directly instead of through choose().
		activity.getWindow().performPanelIdentifierAction(Window.FEATURE_OPTIONS_PANEL, R.id.dictionary_opt_menu_exit, 0);
		assertTrue(activity.isFinishing());
	}
}
