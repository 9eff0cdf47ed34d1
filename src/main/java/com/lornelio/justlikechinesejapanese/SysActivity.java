/*
 * Lets the user pick speech speed and repeat count for the first and second language, loading the
 * current choices from LG_SysF and writing them back on Save. onCreate fills four spinners with
 * SpinnerData value pairs and opens the database at the files directory plus sysf's db2path and
 * db2name. It then selects the items matching the stored values through getIndex. Save rewrites
 * the table from the current selections, shows a toast and returns to MainActivity through
 * onBackPressed.
 */
package com.lornelio.justlikechinesejapanese;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.view.Gravity;
import android.view.Menu;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.Spinner;
import android.widget.Toast;

import java.util.ArrayList;
import java.util.List;

public class SysActivity extends Activity
{
	public Spinner s1Speed,s2Speed;
	public Spinner s1Times,s2Times,sParaTimes;
	public Spinner sVoiceLng; 
	Context Maincntx;
	SQLiteDatabase db;
	sysF sysf;
	
	MainActivity MainX = new MainActivity();
	public String userID;

	private String android_id;
	
	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		sysf = new sysF();
		// sysf is replaced by whatever getSysF returns, and its db2path and db2name fields build
		// the database path used below.
		sysf = sysf.getSysF();
		setContentView(R.layout.activity_sys2);
		
		Maincntx = MainActivity.activity;
		
		s1Speed=this.findViewById(R.id.spinner1Speed);
		
		List<SpinnerData> list1 =new ArrayList<SpinnerData>();
		// Each entry pairs a stored value with a label: "1" is normal, "2" is fast and "0" is
		// slow, and only the value is matched or saved.
		list1.add(new SpinnerData("1","正常"));
		list1.add(new SpinnerData("2","快"));
		list1.add(new SpinnerData("0","慢"));
		
		ArrayAdapter<SpinnerData> adapter1 =new ArrayAdapter<SpinnerData>(this, android.R.layout.simple_spinner_item, list1);
		adapter1.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		s1Speed.setAdapter(adapter1);
		 
		s2Speed=this.findViewById(R.id.spinner2Speed);
		
		List<SpinnerData> list2 =new ArrayList<SpinnerData>();
		list2.add(new SpinnerData("1","正常"));
		list2.add(new SpinnerData("2","快"));
		list2.add(new SpinnerData("0","慢"));
		
		ArrayAdapter<SpinnerData> adapter5 =new ArrayAdapter<SpinnerData>(this, android.R.layout.simple_spinner_item, list2);
		adapter5.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		s2Speed.setAdapter(adapter5);
		
		s1Times=this.findViewById(R.id.spinner1Times);

		List<SpinnerData> list3 =new ArrayList<SpinnerData>();
		// In the repeat counts the value and the label are the same number, and a stored count not
		// in this list falls back to the first entry.
		list3.add(new SpinnerData("1","1"));
		list3.add(new SpinnerData("2","2"));
		list3.add(new SpinnerData("3","3"));
		list3.add(new SpinnerData("5","5"));
		list3.add(new SpinnerData("10","10"));
		list3.add(new SpinnerData("20","20"));
		list3.add(new SpinnerData("50","50"));
		
		ArrayAdapter<SpinnerData> adapter2 =new ArrayAdapter<SpinnerData>(this, android.R.layout.simple_spinner_item, list3);
		adapter2.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		s1Times.setAdapter(adapter2);
        
        //第二語言發音次數
		s2Times=this.findViewById(R.id.spinner2Times);
		
		List<SpinnerData> list4 =new ArrayList<SpinnerData>();
		list4.add(new SpinnerData("1","1"));
		list4.add(new SpinnerData("2","2"));
		list4.add(new SpinnerData("3","3"));
		list4.add(new SpinnerData("5","5"));
		list4.add(new SpinnerData("10","10"));
		list4.add(new SpinnerData("20","20"));
		list4.add(new SpinnerData("50","50"));
		
		ArrayAdapter<SpinnerData> adapter3 =new ArrayAdapter<SpinnerData>(this, android.R.layout.simple_spinner_item, list4);
		adapter3.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		s2Times.setAdapter(adapter3);
        
		// Database
	     try
	     {
	         db = openOrCreateDatabase(getFilesDir()+sysf.db2path+sysf.db2name, MODE_PRIVATE, null);
	         Cursor c = db.rawQuery(" select  s1speed,s2speed,s1times,s2times  from  LG_SysF ", null);
	         
	         // Each row overwrites the selections, so with several rows the last one wins. An
	         // empty table or any exception leaves every spinner on its first item.
	         if (c.getCount()!=0)
	         {
		    	 while (c.moveToNext())
			      {
				    	  s1Speed.setSelection(getIndex(s1Speed,c.getString(0).toString()));
				    	  s2Speed.setSelection(getIndex(s2Speed,c.getString(1).toString()));
				    	  
				    	  s1Times.setSelection(getIndex(s1Times,c.getString(2).toString()));
				    	  s2Times.setSelection(getIndex(s2Times,c.getString(3).toString()));
			      }
	         }
	         
		    c.close();
		    db.close();
	     }
	     catch (Exception e)
	     {
	     }
		
	     
		Button btnSave = findViewById(R.id.Save);//設定
		btnSave.setOnClickListener(new View.OnClickListener()
        {
            public void onClick(View v)
            {
            	//更新資料庫
			        db = openOrCreateDatabase(getFilesDir()+sysf.db2path+sysf.db2name, MODE_PRIVATE, null);
      		    	
                    // The query only shows whether LG_SysF has any row; with no rows nothing is
                    // updated, yet the screen still closes.
                    Cursor c = db.rawQuery(" select 0 from  LG_SysF ",null);
			         while (c.moveToNext())
				     {
			        	
				     }
			         if (c.getCount()!=0)
			         {
			            String sSpeed1 = "";
			            String sSpeed2 = "";
			            String sTimes1 = "";
			            String sTimes2 = "";
				         //s1Speed,s2Speed,s1Times,s2Times
			             SpinnerData s1 =(SpinnerData) s1Speed.getSelectedItem();
			             sSpeed1 = s1.getValue();   //第一語言speech
			             SpinnerData s2 =(SpinnerData) s2Speed.getSelectedItem();
			             sSpeed2 = s2.getValue();   //第二語言speech
			             SpinnerData s3 =(SpinnerData) s1Times.getSelectedItem();
			             sTimes1 = s3.getValue();   //第一語言發聲次數
			             SpinnerData s4 =(SpinnerData) s2Times.getSelectedItem();
			             sTimes2 = s4.getValue();   //第二語言發聲次數
			           
					   try
					   {
						   String sSql = "";
						   // With no WHERE clause every row receives the new values, with speeds
						   // written as quoted text and counts as bare numbers.
						   sSql = " update LG_SysF  set s1Speed = '"+sSpeed1+"' ";
						   sSql = sSql + " , s2Speed = '"+sSpeed2+"' ";
						   sSql = sSql + " , s1Times = "+sTimes1+" ";
						   sSql = sSql + " , s2Times = "+sTimes2+" ";
						   
	                       db.execSQL(sSql);
	                       ToastCenter(" 儲存成功! ");
					   }
					   catch (Exception e)
					   {
						   // On failure only an error toast appears; the cursor and database are
						   // still closed and the screen still closes.
						   ToastCenter(" Update data error! ");
					   }
			         }
			         c.close();
			         db.close();
			         // Leaves through onBackPressed, which finishes this screen and brings
			         // MainActivity back.
			         onBackPressed();
            }
        });
	     
	}

	@Override
	protected  void onStop()
	{
		super.onStop();
	}
	
	@Override
	public boolean onCreateOptionsMenu(Menu menu)
	{
		// Inflate the menu; this adds items to the action bar if it is present.
		getMenuInflater().inflate(R.menu.sys, menu);
		return true;
	}
	
    @Override
    public void onBackPressed()
    {
    	finish();
	 	Intent setIntent = new Intent(this, MainActivity.class);
	 	try
	 	{
	 		// FLAG_ACTIVITY_CLEAR_TOP removes activities above an existing MainActivity. Any
	 		// failure starting it is ignored, and finish has already run by then.
	 		setIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
		    startActivity(setIntent);
	 	}
	 	catch (Exception e)
	 	{
	 		
	 	}
	 }
	 
	 /**
	  * Returns the position of the first item whose value equals myString, or 0 when none does;
	  * "2" in a speed spinner gives 1, and "7" in a times spinner gives 0.
	  */
	 private int  getIndex(Spinner spinner, String myString)
	 {
		 int index = 0;
		 for (int i=0;i<spinner.getCount();i++)
		 {
			 if (((SpinnerData)spinner.getItemAtPosition(i)).getValue().equals(myString))
			 {
		         index = i;
			     break;
			 }
		 }
		 return index;
    }	 
	 
	 /**
	  * Shows a short toast centred on the screen, ignoring any exception while building or showing
	  * it.
	  */
	 public void ToastCenter(String Msg)
	 {
          try
            {
	          Toast toast = Toast.makeText(getBaseContext(), Msg, Toast.LENGTH_SHORT);
      	      toast.setGravity(Gravity.CENTER_HORIZONTAL | Gravity.CENTER, 0, 0);
              toast.show();

            }
            catch (Exception err_ToastCenter)
            {

            }
	 }	
}
