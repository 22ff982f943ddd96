/*
 * Renders Illumination on an 800x480 screen and reads the centre pixel of chosen LED cells. It
 * checks that every LED shows the same colour and that touches step through the cycle.
 */
package ralbevel.android.denkou;

import static org.junit.Assert.assertEquals;

import android.graphics.Color;
import android.os.SystemClock;
import android.view.MotionEvent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w800dp-h480dp")
public class LedDisplayTest {
	// On 800x480 an LED is 30 pixels and the 26 columns start 10 pixels in.
	private static int ledColor(LedDisplay display, int column, int row) {
		// Adding 15, half an LED, samples each cell's centre, away from its edges.
		return App.screen(display).getPixel(10 + 30 * column + 15, 30 * row + 15);
	}

	private static void touch(LedDisplay display) {
		long now = SystemClock.uptimeMillis();
		// A full tap is sent, but only its down event changes the colour.
		display.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 100, 100, 0));
		display.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, 100, 100, 0));
	}

	@Test
	public void illuminationLightsAllLedsAndTouchesCycleTheirColour() {
		Denkou menu = App.as(Denkou.class, App.launch());
		LedDisplay display = App.as(LedDisplay.class, App.press(menu, R.id.Button01));
		assertEquals(Color.RED, ledColor(display, 0, 0));
		assertEquals(Color.RED, ledColor(display, 25, 15));

		touch(display);
		assertEquals(Color.YELLOW, ledColor(display, 0, 0));
		assertEquals(Color.YELLOW, ledColor(display, 25, 15));

		// Six more touches make seven in all, which wraps the seven-colour cycle back to red.
		for (int i = 0; i < 6; i++) {
			touch(display);
		}
		assertEquals(Color.RED, ledColor(display, 12, 7));
	}
}
