/*
 * Checks that MainActivity leaves exactly one default settings row even when created twice, and
 * that its two buttons start the settings and engine screens; the other screens' tests reuse these
 * static helpers.
 */
package com.lornelio.justlikechinesejapanese;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest
{
	static SQLiteDatabase db(MainActivity main)
	{
		sysF sysf = new sysF();
		// Opens the same file MainActivity writes, getFilesDir() plus sysF's path and name.
		return main.openOrCreateDatabase(main.getFilesDir()+sysf.sdPath+sysf.DbName, 0, null);
	}

	static String row(MainActivity main)
	{
		SQLiteDatabase db = db(main);
		Cursor c = db.rawQuery("select s1Speed, s2Speed, s1Times, s2Times, ttsEngine from LG_SysF", null);
		StringBuilder rows = new StringBuilder();
		while (c.moveToNext())
		{
			// Each row becomes five comma-joined columns ending in ";", so the default reads
			// "1,1,1,1,;" and a duplicate row would add a second segment.
			rows.append(c.getString(0)+","+c.getString(1)+","+c.getString(2)+","+c.getString(3)+","+c.getString(4)+";");
		}
		c.close();
		db.close();
		return rows.toString();
	}

	static Intent open(MainActivity main, int button)
	{
		main.findViewById(button).performClick();
		// Robolectric records the started intent rather than launching it.
		return shadowOf(main).getNextStartedActivity();
	}

	@Test
	public void preparesOneRowOnceAndOpensBothScreens()
	{
		// The first build inserts the row; the second must find it and insert none.
		Robolectric.buildActivity(MainActivity.class).setup();
		MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
		assertEquals(main, MainActivity.activity);
		assertEquals("1,1,1,1,;", row(main));
		assertEquals(SysActivity.class.getName(), open(main, R.id.btnSys).getComponent().getClassName());
		assertEquals(SubttsEngineActivity.class.getName(), open(main, R.id.btnTtsEngine).getComponent().getClassName());
	}
}
