/*
 * Opens the settings screen, changes all four spinners and saves, then checks the toast, the
 * stored row, the return to MainActivity and that reopening shows the saved choices.
 */
package com.lornelio.justlikechinesejapanese;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.database.sqlite.SQLiteDatabase;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class SysActivityTest
{
	private MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();

	private SysActivity open()
	{
		return Robolectric.buildActivity(SysActivity.class, MainActivityTest.open(main, R.id.btnSys)).setup().get();
	}

	private static String shown(SysActivity sys)
	{
		// Items print through toString, so speeds show as their labels and counts as numbers.
		return sys.s1Speed.getSelectedItem()+","+sys.s2Speed.getSelectedItem()+","+sys.s1Times.getSelectedItem()+","+sys.s2Times.getSelectedItem();
	}

	@Test
	public void loadsAndSavesTheSettingsRow()
	{
		SysActivity sys = open();
		assertEquals("正常,正常,1,1", shown(sys));
		sys.s1Speed.setSelection(2);
		sys.s2Speed.setSelection(1);
		sys.s1Times.setSelection(4);
		sys.s2Times.setSelection(3);
		sys.findViewById(R.id.Save).performClick();
		assertEquals(" 儲存成功! ", ShadowToast.getTextOfLatestToast());
		// Positions 2, 1, 4, 3 are stored as 0, 2, 10, 5, so the screen saves each item's value,
		// not its position; speed 0 then shows as 慢 and 2 as 快.
		assertEquals("0,2,10,5,;", MainActivityTest.row(main));
		assertEquals(MainActivity.class.getName(), shadowOf(sys).getNextStartedActivity().getComponent().getClassName());
		assertEquals("慢,快,10,5", shown(open()));

		SQLiteDatabase db = MainActivityTest.db(main);
		// 7 is not one of the count spinner's values, so on reopening it is expected to show 1, as
		// for the default row, while the other columns load unchanged.
		db.execSQL("update LG_SysF set s1Times = ?", new Object[]{7});
		db.close();
		assertEquals("慢,快,1,5", shown(open()));
	}
}
