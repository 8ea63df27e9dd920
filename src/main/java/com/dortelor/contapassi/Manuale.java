/*
 * Shows a full-screen user manual whose title and body text depend on the language stored under
 * the "Lingua" key in the app's private "Contapassi" preferences. Each time the screen resumes,
 * onResume fills the body view from getManualText and the title view from getTitle. Both methods
 * read the same key and fall back to the sentinel "No Preferences!" when nothing has been saved,
 * and they treat that sentinel as English. Each supported language has its own branch in both
 * methods, so adding a language means adding a matching branch to each. onCreate only sets up the
 * window and layout, and onResume supplies the visible text.
 */
package com.dortelor.contapassi;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

public class Manuale extends Activity 
{

	/**
	 * Preference key read by both text methods. It must match the key used wherever the language
	 * choice is saved; otherwise every lookup falls back to the no-preference branch.
	 */
	private static String  languageKey="Lingua";
	/**
	 * Returns the manual body for page i in the stored language, or null. Only i equal to 1 has
	 * content. The language checks are separate if statements, not else-if, so each one is tested,
	 * but the compared values are distinct, so at most one assigns text. A stored value outside
	 * the eight listed, such as "Latin", matches none and null is returned. With no saved value,
	 * the default "No Preferences!" selects the English text.
	 */
	private String  getManualText(int i){
	    SharedPreferences prefs = getSharedPreferences("Contapassi", MODE_PRIVATE);
	    // The default string is a sentinel that only the last branch below compares against; it is
	    // never displayed.
	    String language=prefs.getString(languageKey, "No Preferences!");
	    // Stays null for any page number other than 1 and for any unrecognised language.
	    String text = null;
		switch(i){
		
		
		case 1:    
		if(language.equals("Italiano")){
			// The first assignment in each block replaces the null start value, and later lines
			// append with +=. Each block therefore builds one newline-separated string.
			text="Contapassi\n";
		text+="Descrizione: Contapassi è un'applicazione per android che ti tiene compagnia mentre cammini o corri.\n ";
	    text+="Contapassi conta il numero di passi che hai effettuato e fornisce, al termine dell'attività, una stima delle calorie bruciate.\n ";
	    text+="Come usare Contapassi:\n";
	    text+=" 1) Start- Avvia il conteggio dei passi ed il cronometro. Durante questa fase non è consentito accedere alle altre parti del programma.\n";
	    text+=" 2) Stop- Termina il conteggio dei passi e visualizza una stima delle calorie bruciate.\n";
	    text+=" 3) Info- Visualizza informazioni sul programma e permette di accedere a questo manuale.\n"; 
	    text+=" 4) Prefs- Permette di scegliere la lingua del programma(Predefinito Inglese).\n";
	    text+=" 5) Impostazioni- Permette di accedere alla finestra delle impostazioni. Le impostazioni predefinite sono Genere Femminile Unità di misura del peso Kg Peso predefinito 60 Kg. Inserire le impostazioni desiderate e premere il pulsante Salva.\n";
	    text+=" 6) Esci- Permette di uscire dall'applicazione.\n";
		}
		if(language.equals("English")){
		text="Step Counter\n";
		text+="Description: Step Counter is an application for Android that keeps you company while you walk or run. Step Counter counts the number of steps you have carried out, and, at the end of the activity, an estimate of calories burned.\n";
		text+="How to use Step Counter\n";
		text+="1) Start-Starts the step count and the stopwatch. During this stage it is not allowed to access other parts of the program.\n";
		text+="2) Stop-Stop counting steps and displays an estimate of calories burned.\n";
		text+="3) Info-Displays information about the program and gives you access to this manual.\n";
		text+="4) Prefs-allows you to choose the program language (default English).\n";
		text+="5) Settings-Allows access to the Settings window. The default settings are Female Gender Unit of measure of the default weight Kg Weight 60 Kg Enter the desired settings and press the Save button.\n";
		text+="6) Exit-Exits the application.\n";
		}
		
		if(language.equals("Français")){
			text="Compteur de pas\n";
			text+="Description: Compteur de pas est une application pour Android qui vous tient compagnie pendant que vous marchez ou courez. Compteur de pas compte le nombre de pas que vous avez effectués, et, à la fin de l'activité, une estimation des calories brûlées. \n";
			text+="Manuel de l'utilisateur \n";
			text+="1) Start-Mise en chantier le nombre de pas et le chronomètre. Au cours de ce stade, il n'est pas autorisé à accéder à d'autres parties du programme. \n";
			text+="2) Stop-Arrêtez-Arrêtez de compter étapes et affiche une estimation des calories brûlées \n";
			text+="3) Info-Affiche des informations sur le programme et vous donne accès à ce manuel. \n";
			text+="4) Préf-vous permet de choisir la langue du programme (anglais par défaut) \n";
			text+="5) Paramètres-Permet d'accéder à la fenêtre Paramètres. les réglages défaut de l'égalité des femmes sont des unités de mesure du poids Kg 60 Kg Poids par défaut Entrez les paramètres souhaités et appuyez sur le bouton Enregistrer. \n";
			text+="6) Exit- Quitte l'application.\n";
			}
		
		if(language.equals("Deutsch")){
			text="Schrittzähler\n";
			text+="Beschreibung: Schrittzähler ist eine Anwendung für Android, die Sie Unternehmen hält, während Sie gehen oder laufen. Schrittzähler zählt die Anzahl der Schritte eine Schätzung der Kalorienverbrauch durchgeführt, und am Ende der Tätigkeit. \n";
			text+="Benutzerhandbuch \n";
			text+="1) Start- Startet den Schrittzähler und Stoppuhr. Während dieser Phase ist es nicht erlaubt, in anderen Teilen des Programms zuzugreifen.\n";
			text+="2) Stop-Stop Zählen von Schritten und zeigt eine Schätzung der verbrannten Kalorien \n";
			text+="3) Info-Zeigt Informationen über das Programm und gibt Ihnen Zugang zu dieser Anleitung. \n";
			text+="4) Prefs-können Sie die Programmsprache wählen (Standard English) \n";
			text+="5) Einstellungen: Ermöglicht den Zugriff auf das Fenster Einstellungen. Die Standardeinstellungen sind weiblich Geschlecht Maßeinheit des Standardgewicht Kg Gewicht 60 Kg Geben Sie die gewünschten Einstellungen und drücken Sie die Schaltfläche Speichern. \n";
			text+="6) Ausgang-Beendet die Anwendung.\n";
			}
		
		if(language.equals("Español")){
			text="Contador de pasos\n";
			text+="Descripción: contador del paso es una aplicación para Android que guarda compañía mientras que usted camina o corre. Paso contador cuenta el número de pasos que ha llevado a cabo, y, al final de la actividad, una estimación de las calorías quemadas.\n";

			text+="Cómo utilizar Contador de pasos\n";
			text+="1) Start-Puesta en Inicia el conteo de pasos y el cronómetro. Durante esta etapa no se le permite acceder a otras partes del programa.\n";
			text+="2) Stop-Abra la aplicación coloca automáticamente el calendario en la fecha de hoy.\n";
			text+="3) Info: muestra información sobre el programa y le da acceso a este manual.\n";
			text+="4) Prefs-le permite elegir el idioma del programa (por defecto Inglés).\n";
			text+="5) Ajustes: permite el acceso a la ventana Configuración. La configuración predeterminada es Mujer Unidad de Género de la medida del defecto de peso 60 Kg Peso Kg Introduzca la configuración deseada y pulse el botón Guardar.\n";
			text+="6) Salir: Sale de la aplicación.\n";
			}

		if(language.equals("中國")){
			text="計步器\n";
			text+="說明：計步器是為Android的應用程序，當你走路或跑步讓你的公司。步計數器計數的已進行了步驟的數量，並且，在活動結束時，熱量的估計燒毀。\n";
			text+="如何使用計步器\n";
			text+="1）啟動啟動步數和秒錶。在這個階段，不允許訪問該程序的其他部分。\n";
			text+="2）停止，停止計數步驟，顯示消耗的卡路里的估計。\n";
			text+="3）有關該計劃的信息，顯示信息，並允許您訪問本手冊。\n";
			text+="4）首選項 - 允許您選擇的程序語言（默認英文）。\n";
			text+="5）設置 - 允許訪問設置窗口。默認設置是衡量默認的重量kg體重60公斤輸入所需的設置，然後按保存按鈕的女性性別股。\n";
			text+="6）退出 - 退出應用程序。\n";
			}
		
		if(language.equals("한국어")){
			text="단계 카운터\n";
			text+="설명 : 보수계는 도보 또는 실행하는 동안 회사를 유지 안드로이드에 대한 응용 프로그램입니다.\n ";			
			text+="단계 카운터를 사용하는 방법\n";
			text+="1) 시작 - 스텝 수와 스톱워치를 시작합니다. 이 단계는 프로그램의 다른 부분에 액세스 할 수 없다.\n 보수계 활동, 연소 열량의 추정의 끝에서, 사용자가 수행 한 단계의 수를 계산하고. \n";
			text+="2) 스톱 중지 계산 단계와 칼로리의 추정치를 표시합니다.\n";
			text+="3) 정보 - 표시 프로그램에 대한 정보는이 설명서에 액세스 할 수 있습니다.\n";
			text+="4) 프로그램 언어 (기본 영어)를 선택하는 환경 설정은 - 수 있습니다.\n";
			text+="5) 설정 창에 대한 액세스를 설정 - 수 있습니다. 기본 설정은 kg 무게 60kg이 원하는 설정을 입력하고 저장 버튼을 누르면 기본 무게의 측정의 여성 성 단위입니다.\n";
			text+="6) 응용 프로그램을 종료 - 종료합니다.\n";
			}
		
		if(language.equals("Português")){
			text="Pedômetros\n";
			text+="Descrição: Passo Contador é um aplicativo para Android que mantém sua empresa enquanto você caminhar ou correr. Etapa contador conta o número de passos que você já realizadas, e, ao final da atividade, uma estimativa de calorias queimadas.\n";
			text+="Como usar Step Counter\n";
			text+="1) Start-Inicia a contagem de passos eo cronômetro. Durante esta fase, não tem permissão para acessar outras partes do programa.\n";
			text+="2) Pare-Pare de contar os passos e apresenta uma estimativa de calorias queimadas.\n";
			text+="3) Info-Exibe informações sobre o programa e dá-lhe acesso a este manual.\n";
			text+="4) Pref-lhe permite escolher o idioma do programa (padrão Inglês).\n";
			text+="5) Configurações-Permite o acesso a janela Configurações. As configurações padrão são Unidade de Género Feminino de medida do peso padrão Kg Peso 60 kg Entre as configurações desejadas e pressione o botão Salvar.\n";
			text+="6) Sair-Sai do aplicativo.\n";
			}
		
		// Same text as the English branch, so a user who never picked a language still sees a
		// manual.
		if(language.equals("No Preferences!")){
			text="Step Counter\n";
			text+="Description: Step Counter is an application for Android that keeps you company while you walk or run. Step Counter counts the number of steps you have carried out, and, at the end of the activity, an estimate of calories burned.\n";
			text+="How to use Step Counter\n";
			text+="1) Start-Starts the step count and the stopwatch. During this stage it is not allowed to access other parts of the program.\n";
			text+="2) Stop-Stop counting steps and displays an estimate of calories burned.\n";
			text+="3) Info-Displays information about the program and gives you access to this manual.\n";
			text+="4) Prefs-allows you to choose the program language (default English).\n";
			text+="5) Settings-Allows access to the Settings window. The default settings are Female Gender Unit of measure of the default weight Kg Weight 60 Kg Enter the desired settings and press the Save button.\n";
			text+="6) Exit-Exits the application.\n";
			}
		// Leaves the switch with text holding the chosen block, or null if no language matched.
		break;
		
		default:
			break;
		}
		return text;
	}
	/**
	 * Same lookup as getManualText, but it returns the screen title. It is static and takes a
	 * Context because it reads preferences through c rather than through this activity. Page 1 is
	 * the only page with a title, and an unmatched language or page yields null.
	 */
	private static String  getTitle(Context c, int i){
	    SharedPreferences prefs = c.getSharedPreferences("Contapassi", Context.MODE_PRIVATE);
	    String language=prefs.getString(languageKey, "No Preferences!");
	    String text = null;
		switch(i){
		
		
		case 1:    
		if(language.equals("Italiano")){
			text="Contapassi Manuale d'uso";
		}
		if(language.equals("English")){
			text="Step Counter User Manual";
		}
		if(language.equals("Français")){
			text="Compteur de pas manuel de l'utilisateur";
			}
		if(language.equals("Deutsch")){
			text="Schrittzähler Benutzerhandbuch";
			}
		if(language.equals("Español")){
			text="Contador de pasos Manual del usuario";
			}
		if(language.equals("中國")){
			text="步器用户手册";
			}
		if(language.equals("한국어")){
			text="카운터 사용 설명서 단계";
			}
		if(language.equals("Português")){
			text="Pedômetros Manual do Usuário";
			}
		// Mirrors the English title so that an unset preference still shows a heading.
		if(language.equals("No Preferences!")){
			text="Step Counter User Manual";
			}
		break;
		
		default:
			break;
		}
		return text;
	}
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The no-title feature has to be requested before setContentView, which is why it directly
		// follows super.onCreate.
		this.requestWindowFeature(Window.FEATURE_NO_TITLE);
		// Hides the status bar so the manual fills the whole screen.
		this.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
		setContentView(R.layout.activity_manuale);
		TextView textView2=this.findViewById(R.id.textView2);
		// Initial body text only. onResume, which Android calls after onCreate, replaces it with
		// the manual text.
		textView2.setText("Pedometro");
		
		
		}
	@Override
	public void onResume() {
	    // The text is loaded here rather than in onCreate, so a language changed on another screen
	    // is picked up when the user returns to this one.
	    TextView textView=this.findViewById(R.id.textView2);
	    textView.setText(getManualText(1));
	    // textView1 holds the title and textView2 the body; the same variable is reused for both.
	    textView=this.findViewById(R.id.textView1);
	    textView.setText(getTitle(this,1));
		super.onResume();

	}
}
