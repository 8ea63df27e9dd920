/*
 * Tests that the manual's title and body follow the stored language. open() stores the language,
 * if one is given, before it builds the activity, and a null language leaves the preference unset.
 */
package com.dortelor.contapassi;

import static com.dortelor.contapassi.InfoActivityTest.storeLanguage;
import static com.dortelor.contapassi.InfoActivityTest.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ManualeTest {
	private static Manuale open(String language) {
		if (language != null) {
			storeLanguage(language);
		}
		return Robolectric.buildActivity(Manuale.class).setup().get();
	}

	@Test
	public void showsTheManualInEnglishByDefault() {
		// With no language stored the manual falls back to English.
		Manuale manual = open(null);
		assertEquals("Step Counter User Manual", text(manual, R.id.textView1));
		assertTrue(text(manual, R.id.textView2).startsWith("Step Counter\nDescription: "));
		assertTrue(text(manual, R.id.textView2).endsWith("6) Exit-Exits the application.\n"));
	}

	@Test
	public void showsTheManualInTheStoredLanguage() {
		Manuale manual = open("Español");
		assertEquals("Contador de pasos Manual del usuario", text(manual, R.id.textView1));
		// This checks a fragment that spans the end of item 3 and the start of item 4, so that the
		// numbered items keep their line breaks.
		assertTrue(text(manual, R.id.textView2).contains("este manual.\n4) Prefs-"));

		manual = open("한국어");
		assertEquals("카운터 사용 설명서 단계", text(manual, R.id.textView1));
		assertTrue(text(manual, R.id.textView2).startsWith("단계 카운터\n"));
	}

	@Test
	public void anUnknownLanguageLeavesTitleAndTextEmpty() {
		// A language value that the screen does not know matches no case, so both texts are left
		// empty and no English fallback is used.
		Manuale manual = open("Klingon");
		assertEquals("", text(manual, R.id.textView1));
		assertEquals("", text(manual, R.id.textView2));
	}
}
