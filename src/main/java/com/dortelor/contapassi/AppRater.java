/*
 * Shows a prompt asking the user to rate the app once it has been launched enough times over
 * enough days, and supplies the prompt's text in the language chosen in the app's preferences.
 * rateIfDue is called on each launch: it updates a launch counter and a first-launch time in the
 * "apprater" preferences, and calls showRateDialog when both thresholds are met. The dialog's
 * three buttons share the caller's preferences editor, and two of them set a flag that makes every
 * later rateIfDue call return at once. The text lookup reads a separate "Contapassi" preferences
 * file.
 */
package com.dortelor.contapassi;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

public class AppRater 
{
	/**
	 * Key of the chosen language inside the "Contapassi" preferences file, which is a different
	 * file from the one holding the rating counters.
	 */
	private static String languageKey = "Lingua";
	// Returns UI text number textId in the language stored in the preferences
	private static String localizedText(Context context, int textId) {
		// The default "No Preferences!" is a sentinel; each case has a row for it, so a user who
		// never picked a language gets the English text.
		SharedPreferences preferences = context.getSharedPreferences("Contapassi", Context.MODE_PRIVATE);
		String langPref = preferences.getString(languageKey, "No Preferences!");
		// This stays null, and null is returned, when the stored language matches no row or textId
		// is outside 1 to 15.
		String selected = null;
		
		// Each case is a chain of separate ifs with no else; because the language names all
		// differ, at most one assignment runs. This class only asks for ids 1 to 5.
		switch(textId){
		// For example, stored language "Deutsch" with textId 4 falls to case 4 and returns "Später
		// erinnern".
		case 1: if (langPref.equals("Italiano")) {selected = "Contapassi";}
				if (langPref.equals("English")) {selected = "Step Counter";}
				if (langPref.equals("Français")) {selected = "Compteur de pas";}
				if (langPref.equals("Deutsch")) {selected = "Schrittzähler";}
				if (langPref.equals("Español")) {selected = "Contador de pasos";}
				if (langPref.equals("中國")) {selected = "計步器";}
				if (langPref.equals("한국어")) {selected = "단계 카운터";}
				if (langPref.equals("Português")) {selected = "Pedômetros";}
				if (langPref.equals("No Preferences!")) {selected = "Step Counter";}
				break;
		case 2: if (langPref.equals("Italiano")) {selected = "Se vi piace utilizzare questa applicazione, si prega di prendere un momento per votarla. Grazie per il vostro sostegno";}
				if (langPref.equals("English")) {selected = "If you enjoy using this app, please take a moment to rate it. Thanks for your support";}
				if (langPref.equals("Français")) {selected = "Si vous aimez en utilisant cette application, se il vous plaît prendre un moment pour évaluer ce. Merci pour votre soutien";}
				if (langPref.equals("Deutsch")) {selected = "Wenn Sie Spaß mit diesem app, bitte nehmen Sie sich einen Moment Zeit, um es zu bewerten. Vielen Dank für Ihre Unterstützung";}
				if (langPref.equals("Español")) {selected = "Si te gusta el uso de esta aplicación, por favor tome un momento para evaluar la misma. Gracias por su apoyo";}
				if (langPref.equals("中國")) {selected = "如果你喜欢使用这个应用程序，请花一点时间来评分。感谢您的支持";}
				if (langPref.equals("한국어")) {selected = "이 응용 프로그램을 사용하여 즐길 수 있다면, 그것을 평가하기 위해 잠시 시간을내어 주시기 바랍니다. 귀하의 지원을 주셔서 감사합니다";}
				if (langPref.equals("Português")) {selected = "Se você gosta de usar este aplicativo, por favor, tome um momento para avaliá-lo. Obrigado por seu apoio";}
				if (langPref.equals("No Preferences!")) {selected = "If you enjoy using this app, please take a moment to rate it. Thanks for your support";}
				break;
		case 3: if (langPref.equals("Italiano")) {selected = "Vota";}
				if (langPref.equals("English")) {selected = "Rate";}
				if (langPref.equals("Français")) {selected = "évaluer";}
				if (langPref.equals("Deutsch")) {selected = "werten";}
				if (langPref.equals("Español")) {selected = "clasificar";}
				if (langPref.equals("中國")) {selected = "整理";}
				if (langPref.equals("한국어")) {selected = "가리다";}
				if (langPref.equals("Português")) {selected = "avaliação";}
				if (langPref.equals("No Preferences!")) {selected = "Rate";}
				break;
		case 4: if (langPref.equals("Italiano")) {selected = "Ricordamelo dopo";}
				if (langPref.equals("English")) {selected = "Remind me later";}
				if (langPref.equals("Français")) {selected = "Rappelez-moi plus tard";}
				if (langPref.equals("Deutsch")) {selected = "Später erinnern";}
				if (langPref.equals("Español")) {selected = "Recuérdame más tarde";}
				if (langPref.equals("中國")) {selected = "以后提醒我";}
				if (langPref.equals("한국어")) {selected = "나중에 알림";}
				if (langPref.equals("Português")) {selected = "Lembre-me mais tarde";}
				if (langPref.equals("No Preferences!")) {selected = "Remind me later";}
				break;
		case 5: if (langPref.equals("Italiano")) {selected = "No grazie";}
				if (langPref.equals("English")) {selected = "No, thanks";}
				if (langPref.equals("Français")) {selected = "Non, merci";}
				if (langPref.equals("Deutsch")) {selected = "Nein, danke";}
				if (langPref.equals("Español")) {selected = "No, gracias";}
				if (langPref.equals("中國")) {selected = "不，谢谢";}
				if (langPref.equals("한국어")) {selected = "아니, 됐어";}
				if (langPref.equals("Português")) {selected = "Não, obrigado";}
				if (langPref.equals("No Preferences!")) {selected = "No, thanks";}
				break;
		case 6: if (langPref.equals("Italiano")) {selected = "Start";}
				if (langPref.equals("English")) {selected = "Start";}
				if (langPref.equals("Français")) {selected = "Start";}
				if (langPref.equals("Deutsch")) {selected = "Start";}
				if (langPref.equals("Español")) {selected = "Start";}
				if (langPref.equals("中國")) {selected = "開始";}
				if (langPref.equals("한국어")) {selected = "시작";}
				if (langPref.equals("Português")) {selected = "Começo";}
				if (langPref.equals("No Preferences!")) {selected = "Start";}
				break;
		case 7: if (langPref.equals("Italiano")) {selected = "Stop";}
				if (langPref.equals("English")) {selected = "Stop";}
				if (langPref.equals("Français")) {selected = "Stop";}
				if (langPref.equals("Deutsch")) {selected = "Stop";}
				if (langPref.equals("Español")) {selected = "Stop";}
				if (langPref.equals("中國")) {selected = "停止";}
				if (langPref.equals("한국어")) {selected = "중지";}
				if (langPref.equals("Português")) {selected = "Pare";}
				if (langPref.equals("No Preferences!")) {selected = "Stop";}
				break;
		case 8: if (langPref.equals("Italiano")) {selected = "Info";}
				if (langPref.equals("English")) {selected = "Info";}
				if (langPref.equals("Français")) {selected = "Infos";}
				if (langPref.equals("Deutsch")) {selected = "Info";}
				if (langPref.equals("Español")) {selected = "Info";}
				if (langPref.equals("中國")) {selected = "信息";}
				if (langPref.equals("한국어")) {selected = "정보";}
				if (langPref.equals("Português")) {selected = "インフォメーション";}
				if (langPref.equals("No Preferences!")) {selected = "Info";}
				break;
		case 9: if (langPref.equals("Italiano")) {selected = "Prefs";}
				if (langPref.equals("English")) {selected = "Prefs";}
				if (langPref.equals("Français")) {selected = "Prefs";}
				if (langPref.equals("Deutsch")) {selected = "Prefs";}
				if (langPref.equals("Español")) {selected = "Prefs";}
				if (langPref.equals("中國")) {selected = "首選項";}
				if (langPref.equals("한국어")) {selected = "환경 설정";}
				if (langPref.equals("Português")) {selected = "Prefs";}
				if (langPref.equals("No Preferences!")) {selected = "Prefs";}
				break;
		case 10:if (langPref.equals("Italiano")) {selected = "Impostazioni";}
				if (langPref.equals("English")) {selected = "Settings";}
				if (langPref.equals("Français")) {selected = "Paramètres";}
				if (langPref.equals("Deutsch")) {selected = "Einstellungen";}
				if (langPref.equals("Español")) {selected = "Configuración";}
				if (langPref.equals("中國")) {selected = "設置";}
				if (langPref.equals("한국어")) {selected = "설정";}
				if (langPref.equals("Português")) {selected = "Configurações";}
				if (langPref.equals("No Preferences!")) {selected = "Settings";}
				break;
		case 11:if (langPref.equals("Italiano")) {selected = "Esci";}
				if (langPref.equals("English")) {selected = "Exit";}
				if (langPref.equals("Français")) {selected = "Sortie";}
				if (langPref.equals("Deutsch")) {selected = "Ausgang";}
				if (langPref.equals("Español")) {selected = "Salida";}
				if (langPref.equals("中國")) {selected = "出口";}
				if (langPref.equals("한국어")) {selected = "종료";}
				if (langPref.equals("Português")) {selected = "Sair";}
				if (langPref.equals("No Preferences!")) {selected = "Exit";}
				break;
		case 12:if (langPref.equals("Italiano")) {selected = "Passi:";}
				if (langPref.equals("English")) {selected = "Steps:";}
				if (langPref.equals("Français")) {selected = "Mesures:";}
				if (langPref.equals("Deutsch")) {selected = "Treppe:";}
				if (langPref.equals("Español")) {selected = "Pasos:";}
				if (langPref.equals("中國")) {selected = "步驟:";}
				if (langPref.equals("한국어")) {selected = "단계:";}
				if (langPref.equals("Português")) {selected = "Passos:";}
				if (langPref.equals("No Preferences!")) {selected = "Steps:";}
				break;
		case 13:if (langPref.equals("Italiano")) {selected = "Totale:";}
				if (langPref.equals("English")) {selected = "Total:";}
				if (langPref.equals("Français")) {selected = "Total:";}
				if (langPref.equals("Deutsch")) {selected = "Gesamt:";}
				if (langPref.equals("Español")) {selected = "Total:";}
				if (langPref.equals("中國")) {selected = "總:";}
				if (langPref.equals("한국어")) {selected = "전체:";}
				if (langPref.equals("Português")) {selected = "Total:";}
				if (langPref.equals("No Preferences!")) {selected = "Total:";}
				break;
		case 14:if (langPref.equals("Italiano")) {selected = "Calorie bruciate:";}
				if (langPref.equals("English")) {selected = "Burned calories:";}
				if (langPref.equals("Français")) {selected = "Calories brûlées:";}
				if (langPref.equals("Deutsch")) {selected = "Verbrannte Kalorien:";}
				if (langPref.equals("Español")) {selected = "Calorías quemadas:";}
				if (langPref.equals("中國")) {selected = "消耗的卡路里：";}
				if (langPref.equals("한국어")) {selected = "칼로리:";}
				if (langPref.equals("Português")) {selected = "Calorias queimadas:";}
				if (langPref.equals("No Preferences!")) {selected = "Burned calories:";}
				break;
		case 15:if (langPref.equals("Italiano")) {selected = "Distanza:";}
				if (langPref.equals("English")) {selected = "Distance:";}
				if (langPref.equals("Français")) {selected = "Distance:";}
				if (langPref.equals("Deutsch")) {selected = "Abstand:";}
				if (langPref.equals("Español")) {selected = "Distancia:";}
				if (langPref.equals("中國")) {selected = "距離:";}
				if (langPref.equals("한국어")) {selected = "거리:";}
				if (langPref.equals("Português")) {selected = "Distância:";}
				if (langPref.equals("No Preferences!")) {selected = "Distance:";}
				break;
		}
		return selected;
	}
	
	public static void rateIfDue(final Context aContext)
	{
		// The counters live in their own "apprater" preferences file, not in the one holding the
		// language.
		final SharedPreferences prefs =aContext.getSharedPreferences("apprater", Context.MODE_PRIVATE);
		final int DAYS_UNTIL_PROMPT = 3;//Min number of days
		final int LAUNCHES_UNTIL_PROMPT = 5;//Min number of launches
		// Once Rate or No has set this flag, the method returns before counting, so the launch
		// count stops growing.
		if (prefs.getBoolean("dontshowagain", false)) 
		{ 
			return ; 
		}
		SharedPreferences.Editor editor = prefs.edit();
		// Increment launch counter
		long launch_count = prefs.getLong("launch_count", 0) + 1;
		// Every call that gets past the flag adds one launch, including calls after the dialog was
		// dismissed with Later.
		editor.putLong("launch_count", launch_count);
		// Get date of first launch
		Long date_firstLaunch = prefs.getLong("date_firstlaunch", 0);
		// Zero means no first launch has been recorded, so the first call stores the current time
		// and later calls keep it.
		if (date_firstLaunch == 0) 
		{
			 date_firstLaunch = System.currentTimeMillis();
			 editor.putLong("date_firstlaunch", date_firstLaunch);
		} 
		// Wait at least n launches and n days before opening
		if (launch_count >= LAUNCHES_UNTIL_PROMPT) 
		{
			// Both conditions must hold. Three days is 3*24*60*60*1000 = 259,200,000 ms, which
			// fits in an int. With a first launch at time t, a fifth launch at t plus 2 days shows
			// nothing, and a sixth launch at t plus 3 days shows the dialog.
			if (System.currentTimeMillis() >= date_firstLaunch + 
					(DAYS_UNTIL_PROMPT * 24 * 60 * 60 * 1000)) 
					{
						// show() does not wait for a button press, so the commit below runs before
						// any choice is made.
						showRateDialog(aContext, editor);
					}
		}
		// Saves the launch count and the first-launch time. A button's later commit on the same
		// editor adds the "dontshowagain" flag on top of these.
		editor.commit();
	}
	public static void showRateDialog(final Context aContext, 
			final SharedPreferences.Editor aEditor)
	{
		// The dialog is built entirely in code, with no layout resource. The title and the Rate
		// button both read "Rate" plus the app name, for example "Rate Step Counter".
		final Dialog dialog = new Dialog(aContext);
		// Title
		dialog.setTitle(localizedText(aContext, 3) + " " + localizedText(aContext, 1));
		// Children are stacked top to bottom in the order they are added: the description, then
		// the Rate, Later and No buttons.
		LinearLayout linearLayout = new LinearLayout(aContext);
		linearLayout.setOrientation(LinearLayout.VERTICAL);
		// Description
		TextView txtV = new TextView(aContext);
		txtV.setText(localizedText(aContext, 2));
		// The width is in pixels. The bottom padding of 10 separates the text from the buttons.
		txtV.setWidth(240);
		txtV.setPadding(4, 0, 4, 10);
		linearLayout.addView(txtV);

		// Rate Button
		Button rateBtn = new Button(aContext);
		//Set Name of the Button
		rateBtn.setText(localizedText(aContext, 3) + " " + localizedText(aContext, 1));
		rateBtn.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				try {
					// The market: URI is handled by whichever store app is installed. If none can
					// take it, the exception is caught and the click goes on.
					aContext.startActivity(new Intent(Intent.ACTION_VIEW, Uri .parse("market://details?id=com.dortelor.contapassi")));
				} catch (ActivityNotFoundException e) {
					// No app store on this device: there is nothing to open.
				}
				// The flag is saved even when the store could not be opened. When the editor is
				// null, nothing is saved, and the prompt returns on the next eligible launch.
				if (aEditor != null) 
				{
					aEditor.putBoolean("dontshowagain", true);
					aEditor.commit();
				}       
				dialog.dismiss();
			}
		});      
		linearLayout.addView(rateBtn);     

		// Later Button
		Button laterBtn = new Button(aContext);
		laterBtn.setText(localizedText(aContext, 4));
		// Later only closes the dialog. The thresholds are already met and nothing is stored, so
		// the next call to rateIfDue shows the dialog again.
		laterBtn.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {                
				dialog.dismiss();
			}
		});      
		linearLayout.addView(laterBtn);     

		// No Button
		Button noBtn = new Button(aContext);
		noBtn.setText(localizedText(aContext, 5));
		// No saves the same flag as Rate, but does not open the store.
		noBtn.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) 
			{
				 if (aEditor != null) 
				 {
					 aEditor.putBoolean("dontshowagain",true);
					 aEditor.commit();
				 }   
					dialog.dismiss();
			}
		});      
			linearLayout.addView(noBtn);     
			// The content view is set once all children have been added, and then the dialog is
			// shown.
			dialog.setContentView(linearLayout);
			dialog.show();
	} 
}
