package com.dortelor.contapassi;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Point;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.Display;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;

public class InfoActivity extends Activity {
	private AdView adView;

	/**
	 * Read by getLocalizedLabel from the "Contapassi" preferences with the default
	 * "No Preferences!".
	 */
	private static String languageKey = "Lingua";

	
	
	/**
	 * id 1 is the exit label, 2 is the manual label and 3 is the title. The result is null for any
	 * other id, or when the stored language matches none of the strings.
	 */
	private String getLocalizedLabel(int id) {
		SharedPreferences mPrefs = getSharedPreferences("Contapassi", MODE_PRIVATE);
		String lingua = mPrefs.getString(languageKey, "No Preferences!");
		String etichetta = null;
		switch (id) {

		case 1:
			if (lingua.equals("Italiano")) {
				etichetta = "Esci"; // Inserisco l'etichetta italiana
			}
			if (lingua.equals("English")) {
				etichetta = "Exit"; // Inserisco l'etichetta inglese
			}
			if (lingua.equals("Français")) {
				etichetta = "Sortie"; // Inserisco l'etichetta francese
			}
			if (lingua.equals("Deutsch")) {
				etichetta = "Ausgang"; // Inserisco l'etichetta tedesca
			}
			if (lingua.equals("Español")) {
				etichetta = "Mutis"; // Inserisco l'etichetta spagnola
			}
			if (lingua.equals("中國")) {
				etichetta = "出口"; // Inserisco l'etichetta cinese
			}
			if (lingua.equals("한국어")) {
				etichetta = "종료"; // Inserisco l'etichetta coreana
			}
			if (lingua.equals("Português")) {
				etichetta = "Sair"; // Inserisco l'etichetta portoghese
			}
			// "No Preferences!" is the getString default, so this branch covers a language that
			// was never saved.
			if (lingua.equals("No Preferences!")) { 
				etichetta = "Exit"; // lingua di default
			}
			
			break;

		case 2:
			if (lingua.equals("Italiano")) {
				etichetta = "Manuale"; // Inserisco l'etichetta italiana
			}
			if (lingua.equals("English")) {
				etichetta = "Manual"; // Inserisco l'etichetta inglese
			}
			if (lingua.equals("Français")) {
				etichetta = "Manuel"; // Inserisco l'etichetta francese
			}
			if (lingua.equals("Deutsch")) {
				etichetta = "Handbuch"; // Inserisco l'etichetta tedesca
			}
			if (lingua.equals("Español")) {
				etichetta = "Manual"; // Inserisco l'etichetta spagnola
			}
			if (lingua.equals("中國")) {
				etichetta = "手冊"; // Inserisco l'etichetta cinese
			}
			if (lingua.equals("한국어")) {
				etichetta = "매뉴얼"; // Inserisco l'etichetta coreana
			}
			if (lingua.equals("Português")) {
				etichetta = "Manual"; // Inserisco l'etichetta portoghese
			}
			if (lingua.equals("No Preferences!")) { 
				etichetta = "Manual"; // lingua di default
			}
			
			break;

		// Each match breaks out of the switch. If nothing matches, control falls into default and
		// the result stays null.
		case 3:

			if (lingua.equals("Italiano")) {
				etichetta = "Contapassi"; // Inserisco l'etichetta italiana
				break;
			}
			if (lingua.equals("English")) {
				etichetta = "Step Counter"; // Inserisco l'etichetta inglese
				break;
			}
			if (lingua.equals("Français")) {
				etichetta = "Compteur de pas"; // Inserisco l'etichetta francese
				break;
			}
			if (lingua.equals("Deutsch")) {
				etichetta = "Schrittzähler"; // Inserisco l'etichetta tedesca
				break;
			}
			if (lingua.equals("Español")) {
				etichetta = "Contador de pasos"; // Inserisco l'etichetta spagnola
				break;
			}
			if (lingua.equals("中國")) {
				etichetta = "計步器"; // Inserisco l'etichetta cinese
				break;
			}
			if (lingua.equals("한국어")) {
				etichetta = "단계 카운터"; // Inserisco l'etichetta coreana
				break;
			}
			if (lingua.equals("Português")) {
				etichetta = "Pedômetros"; // Inserisco l'etichetta portoghese
				break;
			}
			if (lingua.equals("No Preferences!")) { 
				etichetta = "Step Counter"; // lingua di default		
				break;
			}
			

		default:
			break;

		}

		return etichetta;
	}
	
	

	/**
	 * NewApi is suppressed because getSize is only called behind the SDK_INT >= HONEYCOMB_MR2
	 * check; older versions use getWidth.
	 */
	@SuppressLint("NewApi")
	private int getScreenWidth() {
		Display display = getWindowManager().getDefaultDisplay();
		Point size = new Point();
		int sdkVersion = Build.VERSION.SDK_INT;
		Log.i("", " name == " + sdkVersion);
		int width;
	
		if (sdkVersion >= Build.VERSION_CODES.HONEYCOMB_MR2) {
            display.getSize(size);
            width = size.x;
			Log.i("width", "if =>" + width);
		} else {

			width = display.getWidth();
			Log.i("width", "else =>" + width);
		}
		return width;
	}
	
	
	public String getVersionName() {
	    PackageInfo packageInfo = null;
	    try {
	        packageInfo = getPackageManager().getPackageInfo(getPackageName(), 0);
	    } catch (PackageManager.NameNotFoundException e) {
	        e.printStackTrace();
	    }
	    
	    return packageInfo.versionName;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// requestWindowFeature must run before setContentView; Android throws if it is called
		// after content is added.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		this.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
				WindowManager.LayoutParams.FLAG_FULLSCREEN);
		setContentView(R.layout.activity_info);
		adView = new AdView(this);
        // je determine la dimension de la banner en fonction de la taille de l'ecran
				int width = getScreenWidth();
				int narrowScreenWidth = 320;
				// Screens wider than 320 pixels, as reported by getScreenWidth, get
				// AdSize.FULL_BANNER; all others get AdSize.BANNER.
				if (width > narrowScreenWidth) {
					adView.setAdSize(AdSize.FULL_BANNER);
				} else
					adView.setAdSize(AdSize.BANNER);
        adView.setAdUnitId("YOUR_AD_UNIT_ID");
        // ajout adView au xml
				// recuper l'id du layout
				LinearLayout Contenitore = findViewById(R.id.layoutricerca);
				// posiziono la banner nel layout
				Contenitore.addView(adView);
				// effectuer un appel publicitaire a la demande
				AdRequest adRequest = new AdRequest.Builder()
						.addTestDevice(AdRequest.DEVICE_ID_EMULATOR)
						 .addTestDevice("YOUR_TEST_DEVICE_ID").build();
				adView.loadAd(adRequest);

				// metto il nome della versione
				((TextView) findViewById(R.id.textViewtempo)).setText(getVersionName());

		// applico il ClickListener per azionare i bottoni "Esci" e "Manuale"
		View.OnClickListener btnListener = new View.OnClickListener() {
			@Override
			public void onClick(View tasto) {
				switch (tasto.getId()) {

				case R.id.button1: // bottone "Esci"
					finish();
					break;
				case R.id.button2: // bottone "Manuale"
					Intent lancia = new Intent(InfoActivity.this,
							Manuale.class);
					startActivity(lancia);
					break;
				}
			}
		};

		// applico il ClickListener ai singoli bottoni
		Button buttonesci = findViewById(R.id.button1);
		buttonesci.setOnClickListener(btnListener);
		Button buttonmanuale = findViewById(R.id.button2);
		buttonmanuale.setOnClickListener(btnListener);

		// conto questo avvio e, quando è il momento, chiedo di votare l'app
		AppRater.rateIfDue(this);
	}

	/**
	 * Labels are re-read from preferences on every resume, so a language saved elsewhere shows up
	 * when the user returns to this screen.
	 */
	@Override
	public void onResume() {
		Button buttonesci = findViewById(R.id.button1);
		Button buttonmanuale = findViewById(R.id.button2);
		buttonesci.setText(getLocalizedLabel(1));
		buttonmanuale.setText(getLocalizedLabel(2));
		((TextView) findViewById(R.id.textView1)).setText(getLocalizedLabel(3));
		((TextView) findViewById(R.id.TextView01)).setText(getLocalizedLabel(3));
		
		
		

		super.onResume();
	}

}
