/*
 * Drives the engine screen with fake installed engines and a fake system default, checking its
 * radio buttons, what it stores in the settings row, its orientation lock and that touching its
 * button opens the system TTS settings.
 */
package com.lornelio.justlikechinesejapanese;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ApplicationInfo;
import android.content.pm.ResolveInfo;
import android.provider.Settings;
import android.speech.tts.TextToSpeech;
import android.view.MotionEvent;
import android.widget.RadioButton;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class SubttsEngineActivityTest
{
	/**
	 * JUnit builds a new instance per test, so each test starts from a freshly prepared settings
	 * row.
	 */
	private MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();

	private SubttsEngineActivity open()
	{
		// Launching from the intent MainActivity's button produced starts the screen the same way
		// the app does.
		return Robolectric.buildActivity(SubttsEngineActivity.class, MainActivityTest.open(main, R.id.btnTtsEngine)).setup().get();
	}

	private void install(String packageName)
	{
		ResolveInfo ri = new ResolveInfo();
		ri.activityInfo = new ActivityInfo();
		ri.activityInfo.applicationInfo = new ApplicationInfo();
		ri.activityInfo.applicationInfo.packageName = packageName;
		// Registers the package under ACTION_CHECK_TTS_DATA, the query TTSManager.getEngines runs,
		// so engines appear in the order they were installed here.
		shadowOf(main.getPackageManager()).addResolveInfoForIntent(new Intent(TextToSpeech.Engine.ACTION_CHECK_TTS_DATA), ri);
	}

	@Test
	public void listsEnginesWithTheDefaultCheckedAndOpensTtsSettings()
	{
		install("com.svox.pico");
		install("com.google.android.tts");
		// Writes the secure setting that TTSManager.getDefaultTTS reads.
		Settings.Secure.putString(main.getContentResolver(), Settings.Secure.TTS_DEFAULT_SYNTH, "com.google.android.tts");
		SubttsEngineActivity screen = open();
		assertEquals(2, screen.rg.getChildCount());
		RadioButton pico = (RadioButton) screen.rg.getChildAt(0);
		RadioButton google = (RadioButton) screen.rg.getChildAt(1);
		assertEquals("com.svox.pico", pico.getText());
		assertEquals("com.google.android.tts", google.getText());
		// Both engine buttons are expected disabled, so the list only displays the choice; the
		// default alone is checked.
		assertFalse(pico.isChecked() || pico.isEnabled() || google.isEnabled());
		assertEquals(true, google.isChecked());
		// Opening the screen is expected to store the default engine's package in the ttsEngine
		// column.
		assertEquals("1,1,1,1,com.google.android.tts;", MainActivityTest.row(main));
		assertEquals(screen.rl, screen.b1.getParent());
		assertEquals(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT, screen.getRequestedOrientation());

		// A full down, move, up sequence at one point is sent instead of performClick, so the
		// button must react to raw touches; exactly one settings intent may follow.
		for (int action : new int[] {MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_UP})
			screen.b1.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, 10, 10, 0));
		assertEquals("com.android.settings.TTS_SETTINGS", shadowOf(screen).getNextStartedActivity().getAction());
		assertNull(shadowOf(screen).getNextStartedActivity());
	}

	@Test
	public void locksLandscapeAndChecksNothingWithoutDefault()
	{
		install("com.svox.pico");
		// Landscape is set before the screen starts, so its orientation lock must follow the
		// configuration it was created in.
		RuntimeEnvironment.setQualifiers("+land");
		SubttsEngineActivity screen = open();
		assertEquals(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE, screen.getRequestedOrientation());
		// Without a default, getDefaultTTS gives "", no button matches, and the group reports -1
		// for nothing checked.
		assertEquals(-1, screen.rg.getCheckedRadioButtonId());
	}
}
