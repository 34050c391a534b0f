/*
 * Covers the settings screen MySet and the JiePage screen: of two taps on the mode choices only
 * the later must be stored under "mode", MySet must open under target N, and the invite button
 * must start a view intent for a fixed host.
 */
package com.michael.think;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Build;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class SettingsTest {

	@Test
	public void theModeLastChosenIsTheOneStored() {
		MySet set = Robolectric.buildActivity(MySet.class).setup().get();
		set.findViewById(R.id.ran).performClick();
		set.findViewById(R.id.noran).performClick();
		// ran is tapped first and noran second, so "noran" here shows that each tap overwrites the
		// stored mode.
		assertEquals("noran", set.getSharedPreferences("sp", Context.MODE_PRIVATE).getString("mode", null));
	}

	@Test
	public void theSettingsOpenWhenTheAppTargetsAndroid7() {
		RuntimeEnvironment.getApplication().getApplicationInfo().targetSdkVersion = Build.VERSION_CODES.N;
		// Nothing is asserted: the test passes as long as building the screen throws nothing.
		Robolectric.buildActivity(MySet.class).setup();
	}

	@Test
	public void theInvitePageOpensItsLink() {
		JiePage page = Robolectric.buildActivity(JiePage.class).setup().get();
		page.findViewById(R.id.jiedaiok).performClick();
		Intent started = shadowOf(page).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, started.getAction());
		// Only the host of the data URI is checked, not its scheme or path.
		assertEquals("lending.example", started.getData().getHost());
	}
}
