/*
 * Shows the help string resource in a TextView wrapped in a ScrollView, so text longer than the
 * screen can be scrolled; it keeps no state and handles no input.
 */
package ralbevel.android.denkou;

import android.app.Activity;
import android.os.Bundle;
import android.widget.ScrollView;
import android.widget.TextView;

/**
 * How to use the app: the help text in a scrolling view.
 */
public class Help extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		TextView textView = new TextView(this);
		textView.setText(R.string.help);
		ScrollView scrollView = new ScrollView(this);
		scrollView.addView(textView);
		setContentView(scrollView);
	}
}
