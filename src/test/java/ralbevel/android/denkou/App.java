/*
 * Test helpers that start activities under Robolectric the way the app's own intents would. launch
 * resolves the launcher intent, press clicks a menu button and takes the intent it started, and
 * start builds and sets up whatever activity the intent names. screen renders the laid-out
 * content, and as checks the exact activity class.
 */
package ralbevel.android.denkou;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/** Starts the app as a user would: from its launcher entry, then through the menu's buttons. */
final class App {
	private App() {
	}

	static ActivityController<? extends Activity> launch() {
		Context context = RuntimeEnvironment.getApplication();
		return start(context.getPackageManager().getLaunchIntentForPackage(
				context.getPackageName()));
	}

	/** Clicks a button of the menu and starts the activity that it asked for. */
	static ActivityController<? extends Activity> press(Activity menu, int buttonId) {
		menu.findViewById(buttonId).performClick();
		// Robolectric hands back the intent the click started and removes it from its queue, so
		// each click's intent is read once.
		return start(shadowOf(menu).getNextStartedActivity());
	}

	static ActivityController<? extends Activity> start(Intent intent) {
		assertNotNull(intent);
		try {
			Class<? extends Activity> activity = Class.forName(
					intent.getComponent().getClassName()).asSubclass(Activity.class);
			// setup() drives the activity through create, start and resume and makes it visible.
			return Robolectric.buildActivity(activity, intent).setup();
		} catch (ClassNotFoundException e) {
			throw new AssertionError(e);
		}
	}

	/** Draws the activity's content into a bitmap of the screen's size. */
	static Bitmap screen(Activity activity) {
		// Running pending main-looper work first lets layout finish, so the content has its real
		// width and height for the bitmap.
		shadowOf(Looper.getMainLooper()).idle();
		View content = activity.findViewById(android.R.id.content);
		Bitmap bitmap = Bitmap.createBitmap(content.getWidth(), content.getHeight(),
				Bitmap.Config.ARGB_8888);
		content.draw(new Canvas(bitmap));
		return bitmap;
	}

	static <T> T as(Class<T> type, ActivityController<? extends Activity> controller) {
		assertEquals(type, controller.get().getClass());
		return type.cast(controller.get());
	}
}
