/*
 * Plays Coffee break on an 800x480 screen by reading LED cell colours from rendered frames: red
 * cells are the ball and white ones are the racket. The game moves on its own, so awaitBall polls
 * every 10 milliseconds until the ball meets a condition or BOUND_MS runs out. Each test starts
 * only after the ball has left the bottom row.
 */
package ralbevel.android.denkou;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.SystemClock;
import android.view.MotionEvent;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.function.Predicate;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w400dp-h240dp-xhdpi")
public class TennisTest {
	// On 800x480 pixels an LED is 30 pixels and the 26 columns start 10 pixels in, whatever the
	// density at which the LED pictures were loaded.
	private static final int LED = 30, COLUMNS = 26, OFFSET = 10;
	private static final long BOUND_MS = 20000;

	private ActivityController<? extends Activity> controller;
	private Tennis tennis;
	/**
	 * The ball's cell when it was first seen off the bottom row, so a later test can tell that it
	 * has moved.
	 */
	private int[] served;

	@Before
	public void startFromMenu() throws InterruptedException {
		Denkou menu = App.as(Denkou.class, App.launch());
		controller = App.press(menu, R.id.Button02);
		tennis = App.as(Tennis.class, controller);
		served = awaitBall("the ball never left row 15", ball -> ball[1] < 15);
	}

	@After
	public void stopGame() {
		controller.pause().stop().destroy();
	}

	/** The ball's {column, row}, or null while it is off the court. */
	private int[] ball() {
		List<int[]> cells = cells(Color.RED);
		// cells scans column by column, so if more than one cell is red this takes the leftmost.
		return cells.isEmpty() ? null : cells.get(0);
	}

	/** The columns of the white racket on the bottom row. */
	private List<Integer> racket() {
		List<Integer> columns = new ArrayList<>();
		for (int[] cell : cells(Color.WHITE)) {
			assertEquals(15, cell[1]);
			columns.add(cell[0]);
		}
		return columns;
	}

	private List<int[]> cells(int color) {
		Bitmap screen = App.screen(tennis);
		List<int[]> found = new ArrayList<>();
		for (int x = 0; x < COLUMNS; x++) {
			for (int y = 0; y < 16; y++) {
				if (screen.getPixel(OFFSET + LED * x + LED / 2, LED * y + LED / 2) == color) {
					found.add(new int[] { x, y });
				}
			}
		}
		return found;
	}

	/** Waits, within a generous bound, until the ball stands on the court where it is wanted. */
	private int[] awaitBall(String failure, Predicate<int[]> wanted) throws InterruptedException {
		// The deadline is checked after each miss, so a ball that never arrives fails with the
		// given message instead of hanging.
		for (long end = System.currentTimeMillis() + BOUND_MS;; pause()) {
			int[] ball = ball();
			if (ball != null && wanted.test(ball)) {
				return ball;
			}
			assertTrue(failure, System.currentTimeMillis() < end);
		}
	}

	private void touch(int action, int column) {
		long now = SystemClock.uptimeMillis();
		// x leaves out OFFSET but stays inside the column: column 13 gives 405, within cell 13's
		// pixels 400 to 429, and y 470 lies in row 15.
		tennis.dispatchTouchEvent(MotionEvent.obtain(now, now, action, LED * column + LED / 2, 470, 0));
	}

	private static List<Integer> range(int from, int to) {
		List<Integer> columns = new ArrayList<>();
		for (int x = from; x <= to; x++) {
			columns.add(x);
		}
		return columns;
	}

	private static void pause() throws InterruptedException {
		Thread.sleep(10);
	}

	@Test
	public void coffeeBreakServesTheBallAndTheRacketFollowsTheFinger() throws Exception {
		awaitBall("the ball never moved", ball -> !Arrays.equals(ball, served));
		// Nine columns centred on column 13, before any touch.
		assertEquals(range(9, 17), racket());
		assertTrue("unlit LEDs overflow their cells",
				App.screen(tennis).getPixel(OFFSET + LED + 1, LED + 1) != Color.rgb(64, 64, 64));

		touch(MotionEvent.ACTION_DOWN, 13);
		touch(MotionEvent.ACTION_MOVE, 25);
		// Centred on 25 the racket would span 21 to 29, so it stops at the right edge; centred on
		// 2 it likewise stops at 0 to 8.
		assertEquals(range(17, 25), racket());
		touch(MotionEvent.ACTION_MOVE, 2);
		assertEquals(range(0, 8), racket());
	}

	@Test
	public void racketIsNotGrabbedByATouchBesideIt() {
		// Column 20 is outside the racket's 9 to 17, so this press does not grab it.
		touch(MotionEvent.ACTION_DOWN, 20);
		touch(MotionEvent.ACTION_MOVE, 25);
		assertEquals(range(9, 17), racket());

		touch(MotionEvent.ACTION_UP, 25);
		// After the finger lifts, a move no longer steers the racket.
		touch(MotionEvent.ACTION_MOVE, 0);
		assertEquals(range(9, 17), racket());
	}

	@Test
	public void missedBallIsServedAgainFromTheBottom() throws Exception {
		touch(MotionEvent.ACTION_DOWN, 13);
		long end = System.currentTimeMillis() + BOUND_MS;
		// Keep the racket on the other half of the court from the ball until the ball is gone for
		// several frames: one frame drawn while the ball moves may miss it.
		for (int gone = 0; gone < 5; pause()) {
			assertTrue("the ball was never missed", System.currentTimeMillis() < end);
			int[] ball = ball();
			if (ball == null) {
				gone++;
			} else {
				gone = 0;
				// Sends the racket to the edge opposite the ball's column, so it cannot return the
				// ball.
				touch(MotionEvent.ACTION_MOVE, ball[0] < COLUMNS / 2 ? COLUMNS - 1 : 0);
			}
		}
		int[] ball = awaitBall("the ball was never served again", any -> true);
		// Only rows 14 and 15 are accepted as a serve from the bottom.
		assertTrue("served from row " + ball[1], ball[1] >= 14);
	}
}
