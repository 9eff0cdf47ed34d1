package com.lornelio.justlikechinesejapanese;

/**
 * Where the app database lies: getFilesDir() + path + name. Both pairs name the same file.
 */
public class sysF
{
	public String sdPath = "/";
	public String DbName = "LGSys.db";
	public String db2path = sdPath;
	public String db2name = DbName;

	public sysF getSysF()
	{
		return this;
	}
}
