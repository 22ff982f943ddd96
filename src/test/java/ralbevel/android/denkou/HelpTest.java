/*
 * Opens How to use from the menu and checks that Help's content is a ScrollView holding a TextView
 * with the help string.
 */
package ralbevel.android.denkou;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class HelpTest {
	@Test
	public void howToUseShowsTheHelpText() {
		Denkou menu = App.as(Denkou.class, App.launch());
		Help help = App.as(Help.class, App.press(menu, R.id.Button03));
		// The first child of android.R.id.content is the view that Help passed to setContentView.
		View content = ((ViewGroup) help.findViewById(android.R.id.content)).getChildAt(0);
		assertTrue(content instanceof ScrollView);
		TextView text = (TextView) ((ScrollView) content).getChildAt(0);
		assertEquals(help.getText(R.string.help).toString(), text.getText().toString());
	}
}
