package com.lornelio.justlikechinesejapanese;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.provider.Settings;
import android.speech.tts.TextToSpeech;

import java.util.List;

/**
 * Lists the installed text-to-speech engines and tells the device's default one.
 */
public class TTSManager
{
	private Context context;

	public void init(Context context)
	{
		this.context = context;
	}

	public List<ResolveInfo> getEngines()
	{
		return context.getPackageManager().queryIntentActivities(new Intent(TextToSpeech.Engine.ACTION_CHECK_TTS_DATA), 0);
	}

	/**
	 * Returns the default engine's package name, or "" where none is set.
	 */
	public String getDefaultTTS()
	{
		String engine = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.TTS_DEFAULT_SYNTH);
		return engine == null ? "" : engine;
	}
}
