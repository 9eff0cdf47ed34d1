/*
 * Each method hands the string to one conversion of the shared JChineseConvertor instance and
 * returns the converted text. If getInstance or the conversion throws IOException, the stack trace
 * is printed and the input comes back unchanged.
 */
package com.lornelio.justlikechinesejapanese;

import java.io.IOException;

import taobe.tec.jcc.JChineseConvertor;

public class Module
{
	public String changeS_T(String str_in)
    {
        String str_out = str_in;
        try
        {
            str_out=JChineseConvertor.getInstance().s2t(str_in);
        }
        catch (IOException e)
        {
                e.printStackTrace();
        }
        return str_out;
    }
    public String changeT_S(String str_in)
    {
        String str_out = str_in;
        try
        {
            str_out=JChineseConvertor.getInstance().t2s(str_in);
        }
        catch (IOException e)
        {
                e.printStackTrace();
        }
        return str_out;
    }
}
