/*
 * Converts simplified to traditional Chinese and back, expecting Latin letters, spaces and digits
 * to pass through unchanged.
 */
package com.lornelio.justlikechinesejapanese;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class ModuleTest
{
	@Test
	public void convertsBothWaysAndKeepsAscii()
	{
		Module module = new Module();
		assertEquals("漢語 abc 1", module.changeS_T("汉语 abc 1"));
		assertEquals("汉语 abc 1", module.changeT_S("漢語 abc 1"));
	}
}
