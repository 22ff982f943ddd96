/*
 * Checks the menu activity Denkou: its three buttons, the start counter it keeps under COUNT in
 * its preferences file, and what Back does. The counter runs 1, 2, 3, 4, then 0, and only a start
 * that makes it 4 shows a dialog on Back. launchAfter seeds the count just before launching to
 * pick the case.
 */
package ralbevel.android.denkou;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Looper;
import android.view.KeyEvent;
import android.widget.Button;
import android.widget.ImageView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class DenkouTest {
	private static SharedPreferences preferences() {
		return RuntimeEnvironment.getApplication().getSharedPreferences(
				Denkou.PREFERENCES_FILE_NAME, Context.MODE_PRIVATE);
	}

	private static Denkou launchAfter(int count) {
		// commit() writes synchronously, so the seeded count is in place before the activity's
		// onCreate reads it.
		preferences().edit().putInt("COUNT", count).commit();
		return App.as(Denkou.class, App.launch());
	}

	private static void pressBack(Denkou menu) {
		// Only the down event is sent; idling the main looper then runs whatever it posted before
		// the asserts.
		menu.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		shadowOf(Looper.getMainLooper()).idle();
	}

	private static void click(AlertDialog dialog, int which) {
		dialog.getButton(which).performClick();
		shadowOf(Looper.getMainLooper()).idle();
	}

	@Test
	public void launcherStartsMenuWithItsButtonsAndCountsStartsUpToFour() {
		Denkou menu = App.as(Denkou.class, App.launch());
		assertEquals("Illumination", ((Button) menu.findViewById(R.id.Button01)).getText().toString());
		assertEquals("Coffee break", ((Button) menu.findViewById(R.id.Button02)).getText().toString());
		assertEquals("How to use", ((Button) menu.findViewById(R.id.Button03)).getText().toString());
		// A fresh preferences file counts this first start as 1.
		assertEquals(1, preferences().getInt("COUNT", -1));

		launchAfter(3);
		assertEquals(4, preferences().getInt("COUNT", -1));
		launchAfter(4);
		// From 4 the counter wraps to 0 rather than reaching 5.
		assertEquals(0, preferences().getInt("COUNT", -1));
	}

	@Test
	public void backFinishesMenuWithoutDialogUnlessFifthStart() {
		// Seeding 4 makes this start count 0, a start on which Back just finishes.
		Denkou menu = launchAfter(4);
		pressBack(menu);
		assertTrue(menu.isFinishing());
		assertNull(ShadowAlertDialog.getLatestAlertDialog());
	}

	@Test
	public void backOnFifthStartAsksBeforeEnding() {
		// Seeding 3 makes this start count 4, the one whose Back asks first.
		Denkou menu = launchAfter(3);
		pressBack(menu);
		assertFalse(menu.isFinishing());
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		assertTrue(dialog.isShowing());
		// Not cancelable, so only its two buttons can close it.
		assertFalse(shadowOf(dialog).isCancelable());
		assertEquals(menu.getText(R.string.thank_you_pub), shadowOf(dialog).getTitle());
		assertNotNull(((ImageView) shadowOf(dialog).getView().findViewById(R.id.ImageView01)).getDrawable());
		assertEquals(menu.getText(R.string.it_ends),
				dialog.getButton(DialogInterface.BUTTON_POSITIVE).getText());

		click(dialog, DialogInterface.BUTTON_POSITIVE);
		assertTrue(menu.isFinishing());
		// Ending starts nothing else, unlike the publisher link.
		assertNull(shadowOf(menu).getNextStartedActivity());
	}

	@Test
	public void linkToPublisherOpensItsAppsAndEnds() {
		Denkou menu = launchAfter(3);
		pressBack(menu);
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		assertEquals(menu.getText(R.string.link_to_pub),
				dialog.getButton(DialogInterface.BUTTON_NEGATIVE).getText());

		click(dialog, DialogInterface.BUTTON_NEGATIVE);
		Intent intent = shadowOf(menu).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, intent.getAction());
		assertEquals(Uri.parse("market://search?q=pub:examplesoft"), intent.getData());
		assertTrue(menu.isFinishing());
	}
}
