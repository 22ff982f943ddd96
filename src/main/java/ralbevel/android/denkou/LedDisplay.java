/*
 * Fills the screen with LED bitmaps of one colour and steps to the next colour on each touch.
 * onCreate sizes the grid from the display and decodes every colour once. onTouchEvent only
 * changes color_num and invalidates MatrixView, whose onDraw reads the shared size fields and the
 * current bitmap.
 */
package ralbevel.android.denkou;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.os.Bundle;
import android.view.Display;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;

/**
 * Illumination: a grid of LED bitmaps, disp_x columns by 16 rows, all lit in one colour. Each
 * touch lights them all in the next colour of LED_COLORS, and after the last comes the first.
 */
public class LedDisplay extends Activity {
	/**
	 * Order of the touch cycle: index 0 is shown first, and mBitmap_led keeps the same indexes.
	 */
	private static final int[] LED_COLORS = { R.drawable.led_on_l_r,
			R.drawable.led_on_l_y, R.drawable.led_on_l_g, R.drawable.led_on_l_c,
			R.drawable.led_on_l_b, R.drawable.led_on_l_m, R.drawable.led_on_l_w };
	private FrameLayout mFrameLayout;
	private MatrixView mMatrixView;
	private Bitmap[] mBitmap_led = new Bitmap[LED_COLORS.length];
	private int color_num = 0;
	private int led_size, disp_x, offset_x;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		mMatrixView = new MatrixView(this);
		mFrameLayout = new FrameLayout(this);

		getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
		// Must run before setContentView, since window features cannot be requested once content
		// is set.
		requestWindowFeature(Window.FEATURE_NO_TITLE);

		WindowManager wm = (WindowManager) getSystemService(WINDOW_SERVICE);
		Display disp = wm.getDefaultDisplay();
		int width = disp.getWidth();
		int height = disp.getHeight();

		// The grid is 16 LEDs high, as in Tennis; the column count follows from the screen width
		led_size = height / 16;
		// For example, at 800x480 led_size is 30 and disp_x is 26 columns filling 780 pixels; the
		// 20 left over give offset_x 10 on each side.
		disp_x = width / led_size;
		offset_x = width % led_size / 2;

		for (int i = 0; i < LED_COLORS.length; i++) {
			mBitmap_led[i] = Tennis.resizeBitmap(BitmapFactory.decodeResource(
					getResources(), LED_COLORS[i]), led_size, led_size);
		}

		mFrameLayout.addView(mMatrixView);
		setContentView(mFrameLayout);
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		if (event.getAction() == MotionEvent.ACTION_DOWN) {
			// Wraps after the last colour, so with 7 colours the seventh touch returns to index 0.
			color_num = (color_num + 1) % LED_COLORS.length;
			mMatrixView.invalidate();
		}
		// Only ACTION_DOWN advances the colour, so the ACTION_UP of a tap leaves it unchanged.
		return super.onTouchEvent(event);
	}

	private class MatrixView extends View {
		private Paint paint1 = new Paint();

		public MatrixView(Context context) {
			super(context);
		}

		@Override
		protected void onDraw(Canvas canvas) {
			for (int x = 0; x < disp_x; x++) {
				for (int y = 0; y < 16; y++) {
					canvas.drawBitmap(mBitmap_led[color_num], led_size * x
							+ offset_x, led_size * y, paint1);
				}
			}
		}
	}
}
