package com.lornelio.justlikechinesejapanese;

import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

/**
 * The app's start: prepares the one LG_SysF row that both screens read and update, and opens them.
 */
public class MainActivity extends Activity
{
	// The context the other screens use; set in onCreate, since SysActivity creates instances too.
	public static MainActivity activity;

	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		activity = this;
		setContentView(R.layout.activity_main);

		sysF sysf = new sysF();
		SQLiteDatabase db = openOrCreateDatabase(getFilesDir()+sysf.sdPath+sysf.DbName, MODE_PRIVATE, null);
		db.execSQL(" create table if not exists LG_SysF (s1Speed text, s2Speed text, s1Times integer, s2Times integer, ttsEngine text) ");
		Cursor c = db.rawQuery(" select 0 from LG_SysF ", null);
		if (c.getCount()==0)
		{
			db.execSQL(" insert into LG_SysF values (?,?,?,?,?) ", new Object[]{"1", "1", 1, 1, ""});
		}
		c.close();
		db.close();

		Button btnSys = findViewById(R.id.btnSys);
		btnSys.setOnClickListener(new View.OnClickListener()
		{
			public void onClick(View v)
			{
				startActivity(new Intent(MainActivity.this, SysActivity.class));
			}
		});

		Button btnTtsEngine = findViewById(R.id.btnTtsEngine);
		btnTtsEngine.setOnClickListener(new View.OnClickListener()
		{
			public void onClick(View v)
			{
				startActivity(new Intent(MainActivity.this, SubttsEngineActivity.class));
			}
		});
	}
}
