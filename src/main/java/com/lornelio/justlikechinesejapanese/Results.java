/*
 * Holds two text values, both starting as empty strings, read and replaced through plain getters
 * and setters.
 */
package com.lornelio.justlikechinesejapanese;

public class Results
{
	private String rText1 = "";
	private String rText2 ="";
	
	public void setrText1(String s)
	{
		rText1 = s;
	}
	public String getrText1()
	{
	   return rText1;
	}
	public void setrText2(String s)
	{
		rText2 = s;
	}
	public String getrText2()
	{
	   return rText2;
	}
	
}
