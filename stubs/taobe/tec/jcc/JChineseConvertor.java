/*
 * Stand-in for the taobe.tec.jcc library, which no registry serves: converts simplified and
 * traditional Chinese by handing the work on to ICU4J's Transliterator.
 */
package taobe.tec.jcc;

import com.ibm.icu.text.Transliterator;

import java.io.IOException;

public class JChineseConvertor
{
	private static JChineseConvertor instance;
	private final Transliterator s2t = Transliterator.getInstance("Hans-Hant");
	private final Transliterator t2s = Transliterator.getInstance("Hant-Hans");

	public static synchronized JChineseConvertor getInstance() throws IOException
	{
		if (instance == null)
		{
			instance = new JChineseConvertor();
		}
		return instance;
	}

	public String s2t(String str)
	{
		return s2t.transliterate(str);
	}

	public String t2s(String str)
	{
		return t2s.transliterate(str);
	}
}
