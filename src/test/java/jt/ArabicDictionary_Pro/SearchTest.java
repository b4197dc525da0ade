/*
 * Checks the search screen end to end: typing a keyword, pressing search, reading the word list,
 * and the meaning dialog, toast or result dialog that follow. search() is static so MenuTest can
 * reuse it. It returns the listed words in adapter order, or an empty list when the list has no
 * adapter. Expected words and meanings come from the dictionary databases that main copies on
 * start.
 */
package jt.ArabicDictionary_Pro;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.ScrollView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class SearchTest {
	main activity;

	@Before
	public void start() {
		activity = Robolectric.buildActivity(main.class).setup().get();
	}

	/**
	 * Sets the keyword box and clicks the search button, then collects each adapter item as a
	 * String.
	 */
	static List<String> search(main activity, String keyword) {
		((EditText) activity.findViewById(R.id.main_edttxt_keyword)).setText(keyword);
		activity.findViewById(R.id.main_imgbtn_search).performClick();
		ListAdapter adapter = ((ListView) activity.findViewById(R.id.word_list)).getAdapter();
		List<String> listed = new ArrayList<String>();
		// The adapter check guards the case where a failed search leaves the list without an
		// adapter, which gives an empty result.
		for (int i = 0; adapter != null && i < adapter.getCount(); i++) {
			listed.add((String) adapter.getItem(i));
		}
		return listed;
	}

	@Test
	public void searchListsTheWordsThatStartWithTheKeywordInOrder() {
		assertEquals(List.of("tea", "teach", "teacher"), search(activity, "tea"));
		// "King" lists lower case words, so the search must not depend on the keyword's case.
		assertEquals(List.of("king", "kingdom"), search(activity, "King"));
	}

	@Test
	public void tappingTheBoxClearsIt() {
		EditText box = activity.findViewById(R.id.main_edttxt_keyword);
		// A tap is expected to empty the box, which begins with the prompt text.
		box.performClick();
		assertEquals("", box.getText().toString());
	}

	@Test
	public void tappingAWordShowsItsReshapedMeaning() {
		search(activity, "teach");
		ListView list = activity.findViewById(R.id.word_list);
		// For "teach" the list is teach, teacher, so position 1 is "teacher", the expected dialog
		// title.
		list.performItemClick(null, 1, 1);

		AlertDialog dlg = ShadowAlertDialog.getLatestAlertDialog();
		assertEquals("teacher", shadowOf(dlg).getTitle().toString());
		LinearLayout ll = (LinearLayout) shadowOf(dlg).getView();
		// The dialog view is a LinearLayout whose first child is a ScrollView holding the meaning
		// and whose second child closes the dialog.
		TextView meaning = (TextView) ((ScrollView) ll.getChildAt(0)).getChildAt(0);
		// معلم in its initial, medial, medial and final forms
		assertEquals("\uFEE3\uFECC\uFEE0\uFEE2", meaning.getText().toString());
		ll.getChildAt(1).performClick();
		assertFalse(dlg.isShowing());
	}

	@Test
	public void anEmptyKeywordOrThePromptShowsAToast() {
		// The prompt text is treated the same as an empty box.
		for (String keyword : new String[] { "", "Type any keyword" }) {
			// Resetting keeps a toast from the previous keyword from satisfying the check.
			ShadowToast.reset();
			assertTrue(search(activity, keyword).isEmpty());
			assertEquals("Please Enter a Keyword", ShadowToast.getTextOfLatestToast());
		}
	}

	@Test
	public void noMatchOrAFirstCharacterOutsideAToZShowsTheResultDialog() {
		// "teax" matches nothing, while "7up" and "عين" start outside a to z; all three must end
		// in the same RESULT dialog with an empty list.
		for (String keyword : new String[] { "teax", "7up", "عين" }) {
			assertTrue(search(activity, keyword).isEmpty());
			AlertDialog dlg = ShadowAlertDialog.getLatestAlertDialog();
			assertEquals("RESULT", shadowOf(dlg).getTitle().toString());
			LinearLayout li = (LinearLayout) shadowOf(dlg).getView();
			assertEquals("No Such Record Found", ((TextView) li.getChildAt(0)).getText().toString());
			((Button) li.getChildAt(1)).performClick();
			assertFalse(dlg.isShowing());
		}
	}
}
