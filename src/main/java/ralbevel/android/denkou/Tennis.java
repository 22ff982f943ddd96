/*
 * Runs a one-player wall-ball game drawn as a grid of LED bitmaps, 16 rows high and as many
 * columns as fit the screen width. onCreate sizes the grid and starts a worker thread in run().
 * Each tick moves the ball one cell, bounces it off the walls and the bottom-row racket, sleeps
 * and asks mHandler to redraw. A miss ends that loop, and the handler restarts play a second later
 * on a new thread. Touches move the racket by writing racket_pos, which the worker thread and
 * onDraw also read.
 */
package ralbevel.android.denkou;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.BitmapDrawable;
import android.media.AudioManager;
import android.media.SoundPool;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.Display;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;

import java.util.Random;

public class Tennis extends Activity implements Runnable {
	private FrameLayout mFrameLayout;
	private MatrixView mMatrixView;
	private Bitmap mBitmap_ball;
	private Bitmap mBitmap_racket;
	private Bitmap mBitmap_court;
	private Thread timeThread;
	private int pos_x;
	private int pos_y = 15;
	private boolean fmove = false;
	private boolean fthread = true;
	private float imageX = 0;
	/**
	 * Sleep per tick in milliseconds; speed_num starts at the slowest entry and steps toward
	 * faster ones as returns add up.
	 */
	private int[] speed = { 30, 40, 50, 60, 70, 80, 90, 100 };
	private int speed_num = 7;
	private int width, height;
	private int led_size = 20;
	private int disp_x = 24;
	private int offset_x = 0;
	private boolean toggle_x = false;
	private boolean toggle_y = true;
	private int racket_pos = 0;
	/**
	 * The racket covers columns racket_pos to racket_pos + racket_width inclusive, so a width of 8
	 * draws 9 cells.
	 */
	private int racket_width = 8;
	private boolean racket_catch = false;
	private int ball_return = 0;
	private Random random = new Random();
	private int stepup = 4;


	private SoundPool soundpool;
	private int[] sound;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		mMatrixView = new MatrixView(this);
		mFrameLayout = new FrameLayout(this);
		mBitmap_ball = BitmapFactory.decodeResource(getResources(),
				R.drawable.led_on_l_r);
		 mBitmap_racket = BitmapFactory.decodeResource(getResources(),
		 R.drawable.led_on_l_w);
		mBitmap_court = BitmapFactory.decodeResource(getResources(),
				R.drawable.led_off_l);

		// ・全面表示
		getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
		requestWindowFeature(Window.FEATURE_NO_TITLE);

		setVolumeControlStream(AudioManager.STREAM_MUSIC);
		sound = new int[2];

		WindowManager wm = (WindowManager) getSystemService(WINDOW_SERVICE);
		Display disp = wm.getDefaultDisplay();
		width = disp.getWidth();
		height = disp.getHeight();

		// The court is 16 LEDs high; the column count follows from the screen width
		led_size = height / 16;
		// Example: a screen 480 pixels high and 800 wide gives 30-pixel LEDs, 26 columns and a
		// 10-pixel left margin that centers the grid.
		disp_x = width / led_size;
		offset_x = width % led_size / 2;

		// The ball starts on row 15 moving up, in a random column from 0 to disp_x - 3; the racket
		// is centered, for example (26 - 8) / 2 = 9.
		pos_x = random.nextInt(disp_x - 2);
		racket_pos = (disp_x - racket_width) / 2;
		mBitmap_ball = resizeBitmap(mBitmap_ball, led_size, led_size);
		mBitmap_racket = resizeBitmap(mBitmap_racket, led_size, led_size);
		mBitmap_court = resizeBitmap(mBitmap_court, led_size, led_size);

		mFrameLayout.addView(mMatrixView);
		setContentView(mFrameLayout);

		mMatrixView.invalidate();
		fmove = true;
		timeThread = new Thread(Tennis.this);
		timeThread.start();

		soundpool = new SoundPool(1, AudioManager.STREAM_MUSIC, 0);
		sound[0] = soundpool.load(this, R.raw.information1, 1);
		sound[1] = soundpool.load(this, R.raw.information2, 1);
	}

	public static Bitmap resizeBitmap(Bitmap bmp, int w, int h) {
		Bitmap result = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
		Canvas canvas = new Canvas(result);
		BitmapDrawable drawable = new BitmapDrawable(bmp);
		drawable.setBounds(0, 0, w, h);
		drawable.draw(canvas);
		return result;
	}



	public void run() {
		while (fmove && fthread) {

			// When toggle_x is false the ball moves right; the direction flips at either edge
			// column, so pos_x stays within 0 to disp_x - 1.
			if (!toggle_x) {
				pos_x++;
				if (pos_x == disp_x - 1) {
					toggle_x = !toggle_x;
				}
			} else {
				pos_x--;
				if (pos_x == 0) {
					toggle_x = !toggle_x;
				}
			}

			if (!toggle_y) {
				pos_y++;
				// Row 14 is just above the racket row, so the hit test runs one step before the
				// ball would enter it.
				if (pos_y == 14) {

					if (pos_x >= racket_pos
							&& pos_x <= racket_pos + racket_width) {
						toggle_y = !toggle_y;
						soundpool.play(sound[0], 1f, 1f, 0, 0, 1f);
						// A step-up comes on every fifth return. First the sleep shortens down to
						// 30 ms. After that the racket loses two cells and shifts one column right
						// to stay centered, until its width is 2.
						if (ball_return < stepup) {
							ball_return++;
						} else {
							ball_return = 0;
							if (speed_num > 0) {
								speed_num--;
							} else if (racket_width > 2) {
								racket_width = racket_width - 2;
								racket_pos++;
							}
						}
					} else if (toggle_x && pos_x == racket_pos + racket_width+1) {
						toggle_y = !toggle_y;
						if (pos_x != disp_x - 1) {
							toggle_x = !toggle_x;
						}
						soundpool.play(sound[0], 1f, 1f, 0, 0, 1f);
						if (ball_return < stepup) {
							ball_return++;
						} else {
							ball_return = 0;
							if (speed_num > 0) {
								speed_num--;
							} else if (racket_width > 2) {
								racket_width = racket_width - 2;
								racket_pos++;
							}
						}


					} else if (!toggle_x && pos_x == racket_pos -1) {
						toggle_y = !toggle_y;
						if (pos_x != 0) {
							toggle_x = !toggle_x;
						}
						soundpool.play(sound[0], 1f, 1f, 0, 0, 1f);
						if (ball_return < stepup) {
							ball_return++;
						} else {
							ball_return = 0;
							if (speed_num > 0) {
								speed_num--;
							} else if (racket_width > 2) {
								racket_width = racket_width - 2;
								racket_pos++;
							}
						}
					}
				}

				// An unreturned ball passes row 15 and reaches 16, off the grid. The loop ends
				// after this tick, the return streak resets and the fastest speed backs off one
				// step. Message 1 schedules the restart, and the racket width carries over.
				if (pos_y == 16) {
					fmove = false;
					ball_return = 0;
					if (speed_num == 0) {
						speed_num++;
					}
					soundpool.play(sound[1], 1f, 1f, 0, 0, 1f);
					mHandler.sendEmptyMessage(1);

				}

			} else {
				pos_y--;
				if (pos_y == 0) {
					toggle_y = !toggle_y;
				}
			}

			try {
				Thread.sleep(speed[speed_num]);
			} catch (InterruptedException e) {
			}

			mHandler.sendEmptyMessage(0);
		}
	}

	/**
	 * Created with the activity on the main thread, so messages from the game thread are handled
	 * there: what 0 redraws, what 1 restarts.
	 */
	private Handler mHandler = new Handler() {
		@Override
		public void handleMessage(Message msg) {
			if (msg.what == 0) {
				mMatrixView.invalidate();
			} else if (msg.what == 1) {
				// The one-second pause runs off the UI thread. It then resets the ball, re-centers
				// the racket at its current width and starts a new game loop.
				new Thread(new Runnable() {
					public void run() {
						try {
							Thread.sleep(1000);
						} catch (InterruptedException e) {
							e.printStackTrace();
						}

						pos_x = random.nextInt(disp_x - 2);
						pos_y = 15;

						toggle_x = false;
						toggle_y = true;

						racket_pos = (disp_x - racket_width) / 2;

						fmove = true;
						timeThread = new Thread(Tennis.this);
						timeThread.start();
					}
				}).start();
			}

		}
	};

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		if (fmove) {
			if (event.getAction() == MotionEvent.ACTION_DOWN) {
				imageX = event.getX() - offset_x;
				// The racket is grabbed only if the touch column, (x - margin) / led_size, falls
				// on one of its cells; it is then centered on that column.
				if (racket_pos <= (int) (imageX / led_size)
						&& racket_pos >= (int) (imageX / led_size)
								- racket_width) {
					racket_catch = true;
					racket_pos = (int) (imageX / led_size) - racket_width / 2;

					// With 26 columns and width 8, a touch at column 24 gives 20, which is clamped
					// to 17 so the racket ends on column 25.
					if (racket_pos > disp_x - racket_width - 1) {
						racket_pos = disp_x - racket_width - 1;
					}
					if (racket_pos < 0) {
						racket_pos = 0;
					}
				}
			} else if (event.getAction() == MotionEvent.ACTION_MOVE) {
				imageX = event.getX() - offset_x;
				if (racket_catch) {
					racket_pos = (int) (imageX / led_size) - racket_width / 2;
					if (racket_pos > disp_x - racket_width - 1) {
						racket_pos = disp_x - racket_width - 1;
					}
					if (racket_pos < 0) {
						racket_pos = 0;
					}
				}
			} else if (event.getAction() == MotionEvent.ACTION_UP) {
				racket_catch = false;
			}
		}
		return super.onTouchEvent(event);
	}

	@Override
	protected void onDestroy() {
		fthread = false;
		soundpool.release();
		super.onDestroy();
	}

	private class MatrixView extends View {
		private Paint paint1 = new Paint();

		public MatrixView(Context context) {
			super(context);
			paint1.setColor(Color.WHITE);
		}

		@Override
		protected void onDraw(Canvas canvas) {

			for (int x = 0; x < disp_x; x++) {
				for (int y = 0; y < 16; y++) {
					// The ball is drawn in preference to the racket, so it stays visible on row
					// 15.
					if (x == pos_x && y == pos_y) {
						canvas.drawBitmap(mBitmap_ball, led_size * x
								+ offset_x, led_size * y, paint1);
					} else if (15 == y && x >= racket_pos
							&& x <= racket_pos + racket_width) {
						canvas.drawBitmap(mBitmap_racket, led_size * x
								+ offset_x, led_size * y, paint1);
					} else {
						canvas.drawBitmap(mBitmap_court, led_size * x
								+ offset_x, led_size * y, paint1);
					}
				}
			}
		}

	}
}
