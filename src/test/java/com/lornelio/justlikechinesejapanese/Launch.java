/*
 * Builds MainActivity through its whole start-up under Robolectric, then walks the view tree below
 * the content root and prints one line per view, with two spaces of indent per level.
 */
package com.lornelio.justlikechinesejapanese;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Starts the app under Robolectric as a device would and prints MainActivity's screen:
 * mvn -q test -Dtest=Launch
 */
@RunWith(RobolectricTestRunner.class)
public class Launch
{
	@Test
	public void start()
	{
		// setup() runs create, start and resume, so the settings row and the inflated layout are
		// both in place before printing.
		MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
		print(main.findViewById(android.R.id.content), "");
	}

	private void print(View v, String indent)
	{
		// Views without an id print no "#name", because only a real id has a resource entry name.
		String id = v.getId() == View.NO_ID ? "" : " #" + v.getResources().getResourceEntryName(v.getId());
		String text = v instanceof TextView ? " \"" + ((TextView) v).getText() + "\"" : "";
		System.out.println(indent + v.getClass().getSimpleName() + id + text);
		if (v instanceof ViewGroup)
		{
			for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++)
			{
				print(((ViewGroup) v).getChildAt(i), indent + "  ");
			}
		}
	}
}
