/*
 * Shows the launcher screen with a banner ad and three buttons that open the LED display, tennis
 * and help screens. Each launch advances a counter kept in private preferences. The back key reads
 * that counter: most launches just close, but on one launch in five a dialog asks the user to
 * close or to open a store search first.
 */
package ralbevel.android.denkou;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.SharedPreferences.Editor;
import android.net.Uri;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;

public class Denkou extends Activity {
	private Button button1, button2, button3;
	private AdView mAdView;

	public static final String PREFERENCES_FILE_NAME = "PreferencesFile";

	private static final String KEY_COUNT = "COUNT";
	/**
	 * Launch counter after this start's increment; onKeyEventBack compares it with 4 to choose
	 * between closing and showing the dialog.
	 */
	private int count;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Window features must be requested before setContentView adds content; the icon drawable
		// itself can only be set after the layout is loaded.
		requestWindowFeature(Window.FEATURE_LEFT_ICON);
		setContentView(R.layout.main);

		MobileAds.initialize(this, "ca-app-pub-0000000000000000~0000000000");

		mAdView = findViewById(R.id.ad_view);

		SharedPreferences setting = getSharedPreferences(PREFERENCES_FILE_NAME,
				MODE_PRIVATE);

		// Launch counter cycling 0..4; the publisher dialog is shown on exit when it is 4
		count = setting.getInt(KEY_COUNT, 0);
		// A stored 4 becomes 5 and wraps to 0, and a stored 0 becomes 1, so successive launches
		// see 1, 2, 3, 4, 0; after a fresh install the dialog first appears on the fourth launch.
		count = count + 1;
		if (count > 4) {
			count = 0;
		}
		Editor editor = setting.edit();
		editor.putInt(KEY_COUNT, count);
		editor.commit();


		AdRequest adRequest = new AdRequest.Builder().addTestDevice(
		    AdRequest.DEVICE_ID_EMULATOR).build();
		mAdView.loadAd(adRequest);



		setFeatureDrawableResource(Window.FEATURE_LEFT_ICON, R.drawable.icon);

		button1 = findViewById(R.id.Button01);
		button1.setOnClickListener(new OnClickListener() {

			public void onClick(View v) {
				Intent intent = new Intent(Denkou.this, LedDisplay.class);
				startActivityForResult(intent, 0);
			}
		});

		button2 = findViewById(R.id.Button02);
		button2.setOnClickListener(new OnClickListener() {
			public void onClick(View v) {
				Intent intent = new Intent(Denkou.this, Tennis.class);
				startActivityForResult(intent, 1);
			}
		});

		button3 = findViewById(R.id.Button03);
		button3.setOnClickListener(new OnClickListener() {
			public void onClick(View v) {
				Intent intent = new Intent(Denkou.this, Help.class);
				startActivityForResult(intent, 1);
			}
		});

	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
	}

	@Override
	public boolean dispatchKeyEvent(KeyEvent event) {
		// Only the back key goes to onKeyEventBack, which always returns true, so back never
		// reaches the default handling; other keys fall through to super.
		boolean stat = false;

		switch (event.getKeyCode()) {
		case KeyEvent.KEYCODE_BACK:
			stat = onKeyEventBack(event);
			break;
		}

		return stat || super.dispatchKeyEvent(event);

	}

	/**
	 * A back press arrives as a down and an up event; only the down event acts, so one press does
	 * one thing, and both events are consumed.
	 */
	private boolean onKeyEventBack(KeyEvent event) {
		if (event.getAction() == KeyEvent.ACTION_DOWN) {
		if (count != 4) {
			this.finish();
		} else {
			View v = LayoutInflater.from(this).inflate(R.layout.link_to_pub,
					null);
			ImageView iv = v.findViewById(R.id.ImageView01);
			iv.setImageResource(R.drawable.image);

		AlertDialog.Builder alertDialog = new AlertDialog.Builder(this);
				alertDialog
				.setTitle(getText(R.string.thank_you_pub));
				alertDialog.setView(v);
				alertDialog.setPositiveButton(getText(R.string.it_ends),
						new DialogInterface.OnClickListener() {
							public void onClick(DialogInterface dialog,
									int which) {
								dialog.dismiss();
								Denkou.this.finish();
							}
						});

				// Opens the store search, then finishes this activity, so the store comes to the
				// front as this screen closes.
				alertDialog.setNegativeButton(getText(R.string.link_to_pub),
						new DialogInterface.OnClickListener() {
							public void onClick(DialogInterface dialog,
									int which) {
								final String uriShow = "market://search?q=pub:examplesoft";
								Intent intent = new Intent(Intent.ACTION_VIEW,
										Uri.parse(uriShow));
								startActivity(intent);

								dialog.dismiss();
								Denkou.this.finish();
							}
						});

				// Back and outside touches cannot dismiss the dialog, so one of the two buttons
				// must be chosen, and both finish the activity.
				alertDialog.setCancelable(false);
				alertDialog.show();
			}
		}
		return true;
	}

}
