/*
 * Lists the installed text-to-speech engines as a read-only radio group with the default engine
 * checked, records that default in the settings database, and adds a button that opens the system
 * TTS settings. onCreate locks the current orientation and initialises TTSManager with
 * MainActivity's static context. It then calls ReloadRadioButton, which creates rg and looks up
 * rl, so the layout code after that call depends on it. Back navigation finishes this screen and
 * returns to MainActivity.
 */
package com.lornelio.justlikechinesejapanese;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.content.res.Configuration;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Point;
import android.os.Bundle;
import android.view.Display;
import android.view.Menu;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageButton;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;

import java.util.List;

public class SubttsEngineActivity extends Activity
{
	
	/**
	 * RadioCount is the number of engines found, and it decides how far down the update button is
	 * placed.
	 */
	int pos,pos1,RadioCount=0;
	RadioGroup rg;
		
    int REQUEST_CODE=0;
	ImageButton b1;
	
	RelativeLayout rl;
	Context Maincntx;
    TTSManager ttsManager=null;
    
    @Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_subtts_engine);
		
	     //鎖定目前畫面方向
        lockOrientation(true);
        
        Maincntx = MainActivity.activity;
        
	    ttsManager = new TTSManager();
	    ttsManager.init(Maincntx);
        
	    ReloadRadioButton();
	    
        RelativeLayout.LayoutParams lp1 = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT,RelativeLayout.LayoutParams.WRAP_CONTENT);
        lp1.leftMargin=120;
		lp1.topMargin=230;
		// Places the radio group 120 px from the left and 230 px from the top of rl.
		rg.setLayoutParams(lp1);
		rl.addView(rg);
		
		//只標示所選Engine
		rg.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener()
		{
		  public void onCheckedChanged(RadioGroup group, int checkedId)
		  {
		  	  pos = rg.indexOfChild(findViewById(checkedId)); // int  位置
			  pos1 = rg.indexOfChild(findViewById(rg.getCheckedRadioButtonId())); // int  位置
			  
			  for (int j = 0; j< RadioCount; j++)
			  {
	              if(j==pos)
	              {
	              }
	          	}
		  }
		});
		
		Display display = getWindowManager().getDefaultDisplay();
	    Point size = new Point();
	    display.getSize(size);
	    int screenCX = size.x;
	    int screenCY = size.y;
        
	    RelativeLayout.LayoutParams lp2 = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT,RelativeLayout.LayoutParams.WRAP_CONTENT);
	    b1 = new  ImageButton(this);
	    b1.setBackgroundResource(R.drawable.update);
	    b1.setId(0);
	    lp2.width=250;
	    lp2.height=210;
	    // Centres the 250-wide button on the shorter screen side; a 1080x1920 portrait screen
	    // gives 1080/2 - 125 = 415.
	    if (screenCY>screenCX)
	    {
	    	lp2.leftMargin=screenCX/2-(lp2.width/2);
	    }	
	    else
	    {
	    	lp2.leftMargin=screenCY/2-(lp2.width/2);
	    }
	    // Puts the button below the list, allowing 130 per engine; with three engines the top
	    // margin is 230 + 3*130 = 620.
	    lp2.topMargin=lp1.topMargin+RadioCount*130;
	    b1.setLayoutParams(lp2);
	    rl.addView(b1);	 
	    
		b1.setOnTouchListener(new View.OnTouchListener() {
	        @Override
	        public boolean onTouch(View v, MotionEvent event) {	
	        	// Only the finger-up event opens the TTS settings screen, while returning true
	        	// consumes every touch on the button.
	        	if (event.getAction() == MotionEvent.ACTION_UP)
	        	{
	        		Intent intent = new Intent();
	        		intent.setAction("com.android.settings.TTS_SETTINGS");
	        		intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
			    	startActivity(intent);
	        	}
	        	return true;
	        }
	    });

	}
	
	 @Override
	 protected void onActivityResult(int requestCode, int resultCode, Intent data)
	 {
	 }
	
	 @Override
	 protected void onDestroy() {
		super.onDestroy();
		
	 }
	
     @Override
     public void onBackPressed()
     {
	    // Finishes this screen and starts MainActivity with FLAG_ACTIVITY_CLEAR_TOP, so activities
	    // above an existing MainActivity in the task are removed.
	    finish();
	 	Intent setIntent = new Intent(this, MainActivity.class);
	 	setIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
		startActivity(setIntent);
     }
    
     @Override
     protected  void onStop()
	 {
		super.onStop();
	 }
	
	 @Override
	 public boolean onCreateOptionsMenu(Menu menu)
	 {
		getMenuInflater().inflate(R.menu.subtts_engine, menu);
		return true;
	 }
	 
	 public void ReloadRadioButton()
	 {
	     List<ResolveInfo> TtsEngineList = ttsManager.getEngines();
	     
	     // Each engine gets one radio button whose id is its list index, so a checked id maps
	     // straight to the engine's position.
	     RadioButton rb[] = new RadioButton[TtsEngineList.size()];
	     RadioCount=TtsEngineList.size();
	     
	     rl = findViewById(R.id.rl);
	     rg = new RadioGroup(this); //create the RadioGroup
         rg.setOrientation(RadioGroup.VERTICAL);
         int m=0;
		 for (ResolveInfo engine : TtsEngineList)
		 {
       	      rb[m]  = new RadioButton(this);
			  rb[m].setText(engine.activityInfo.applicationInfo.packageName);
			  rb[m].setId(m);
			  // Case-insensitive substring match against the default engine string: a default of
			  // "com.x.tts" checks the engine with package "com.x.tts", and that package is
			  // written to the database.
			  if (ttsManager.getDefaultTTS().toLowerCase().contains(engine.activityInfo.applicationInfo.packageName.toLowerCase()))
			  {
				  rb[m].setChecked(true);
				  update_ttsEngineName(engine.activityInfo.applicationInfo.packageName);
			  }

			  rg.addView(rb[m]);
			  m++;
			  
		 }
		 
		 // Every button is disabled, so the list only displays the engines and the default;
		 // switching engines goes through the settings button.
		 for (int j = 0; j< rg.getChildCount(); j++)
		 {
	         rg.getChildAt(j).setEnabled(false);
	     } 
	 }
	 
	 /**
	  * Writes the package name into the ttsEngine column of every LG_sysF row, because the update
	  * has no WHERE clause; errors while opening or updating are ignored.
	  */
	 public void update_ttsEngineName(String pName)
	 {
		 //update 切換後engine
		 sysF sysf = new sysF();
		 SQLiteDatabase db =null;
		 
		 try
	     {
			 db = openOrCreateDatabase(getFilesDir()+sysf.sdPath+sysf.DbName, MODE_PRIVATE, null);
			 String sSql=" update LG_sysF   set ttsEngine = ?  ";
			 db.execSQL(sSql, new Object[]{pName});
	     }
	     catch (Exception e)
	     {
	     }
		 finally
		 {
		     db.close();
		 }
	 }
	 
	 public void lockOrientation(boolean lock)
	 {
        try
        {
        	//lock==true   鎖定目前畫面方向
        	//lock==false  不用載入畫面方向控制,原是何畫面即是何畫面
        	if (lock)
        	{
                // Requests the same fixed orientation as the current one so the screen stops
                // rotating; any other value leaves the request as it was, and lock false lets the
                // system choose again.
                int orientation = getResources().getConfiguration().orientation;
           	    if (orientation == Configuration.ORIENTATION_LANDSCAPE)
	    	    {
	    	    	setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE); 
	    	    }	
	            else if (orientation == Configuration.ORIENTATION_PORTRAIT)
	            {
	            	setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT); 
	            }
	    	}
	    	else
	    	{
	    		setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED) ;
	    	}	
        }
	    catch (Exception e)
	    {
	    	
	    }
	 }	 

}
