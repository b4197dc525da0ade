/*
 * A dictionary screen that prepares one database file per letter, searches them and shows each
 * word's meaning. When the screen is created it makes the databases folder and runs CreateDbFile,
 * so the files exist before the first search. The search button passes the query to BusGeneral,
 * keeps the returned list in words and binds it to the list through MyCustomAdapter. Tapping a row
 * uses that same list to load the meaning, which is shown in a dialog. The options menu opens the
 * settings or about screen, or closes this one.
 */
package jt.ArabicDictionary_Pro;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemClickListener;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.TextView.OnEditorActionListener;
import android.widget.Toast;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.List;

public class main extends Activity {
	/**
	 * Results of the latest search. The item click handler and MyCustomAdapter.getView both index
	 * into this list, so it must be replaced together with the adapter.
	 */
	List<String> words; 
	EditText edttxt_KeywordEditText;
	public String Searchquery;
	String Meaning;
	ListView word_list;
	/**
	 * Kept in a field so the OK button's listener can dismiss it; a new dialog is assigned on
	 * every row tap.
	 */
	AlertDialog dlg = null;
	/**
	 * The raw resource stream for the letter CreateDbFile is handling now; it is opened in the
	 * switch and closed at the end of that letter's pass.
	 */
	InputStream fis;
	ImageButton main_imgbtn_search;
	/**
	 * The "No Such Record Found" dialog, kept in a field so its OK listener can dismiss it.
	 */
	AlertDialog dlg2;

		
	@Override
	public void onCreate(Bundle savedInstanceState) {
       super.onCreate(savedInstanceState);
       // The layout is set first so the findViewById calls below can find their views; the
       // database copy also runs before any listener exists, so no search can start ahead of it.
       setContentView(R.layout.main);

//       Get The Database Path
       File dbDir = new File("/data/data/" + getPackageName() + "/databases/");
//       If Path Does'nt Exist Then Create it
       if (!dbDir.exists()) {dbDir.mkdirs();}
       
       /*Copy the database Binary Files saved in the resources of project to the Application's Database Folder
        Only If Database also Doesnt Exists*/
       CreateDbFile();
//       initializing
       main_imgbtn_search = (ImageButton)findViewById(R.id.main_imgbtn_search);
       edttxt_KeywordEditText = (EditText)findViewById(R.id.main_edttxt_keyword);
       word_list = (ListView)findViewById(R.id.word_list);
       
       
       
       main_imgbtn_search.setOnClickListener(new OnClickListener() {
    	   
    	// This Button is triggered When Search Button Is Pressed   
		@Override
		public void onClick(View v) {
			hideKeybord(edttxt_KeywordEditText);
			Searchquery = edttxt_KeywordEditText.getText().toString();
//			If Search Query is Empty then Display a Message
			if (Searchquery.equalsIgnoreCase("") ||Searchquery.equalsIgnoreCase("Type any keyword") ) {
				// Empty text and the prompt text both count as no keyword, compared ignoring case,
				// so "TYPE ANY KEYWORD" also shows this toast.
				Toast.makeText(main.this, "Please Enter a Keyword", Toast.LENGTH_SHORT).show();
			}
			
/*			If Search Is Not Empty, Then Create the Database name from the Search Term,
  			then Load the words from it*/
			
			else {
				// The query is given to Create_Db_Name before Loadwords, the same order
				// CreateDbFile uses with a single letter.
				BusGeneral.Create_Db_Name(Searchquery);
				
				// Load words From Database That Contains a query/Search Term
				words = BusGeneral.Loadwords(main.this,Searchquery);

//				If No Words are Loaded just display a message that no such record found
				if (words.isEmpty()) {
					// A new adapter over the empty list is set so rows from an earlier search
					// disappear. For example, a search that finds words and then one that finds
					// none leaves the list blank and opens the dialog below.
					words.clear();
					MyCustomAdapter mdp= new MyCustomAdapter(main.this, R.layout.worditem, words);
					word_list.setAdapter(mdp);
					dlg2 = new AlertDialog.Builder(main.this).create();
					dlg2.setTitle("RESULT");
					LinearLayout li = new LinearLayout(main.this);
					TextView msg= new TextView(main.this);
					msg.setGravity(Gravity.CENTER);
					msg.setText("No Such Record Found");
					Button btnok = new Button(main.this);
					btnok.setText("OK");
					btnok.setOnClickListener(new OnClickListener() {
						
						@Override
						public void onClick(View v) {
							 dlg2.dismiss();
						
						}
					});
					// Vertical, so the message sits above the OK button.
					li.setOrientation(LinearLayout.VERTICAL);
					li.addView(msg);
					li.addView(btnok);
					dlg2.setView(li);
					dlg2.show();
				}
				
//				If Words are Found then display them in the list
				
				else {
					// A new adapter is built for every search, over the list now held in words.
					MyCustomAdapter mdp= new MyCustomAdapter(main.this, R.layout.worditem, words);
					
					word_list.setAdapter(mdp);
				}
		}
	  }
	});
        //-------------End of Search Button onClick Event---------
       //Start of Words List Item Navigation-------
       word_list.setOnItemClickListener(new OnItemClickListener() {

		@Override
		public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
			 // position indexes words because the same list was handed to the adapter.
			 Meaning = BusGeneral.LoadMeaning(main.this,words.get(position));
			dlg = new AlertDialog.Builder(main.this).create();
			// The dialog title is the tapped word, and its meaning was loaded above through
			// LoadMeaning.
			dlg.setTitle(words.get(position));
			TextView txtv2 = new TextView(main.this);
			ScrollView scrview = new ScrollView(main.this);
			// The font is loaded from the assets folder again on every tap.
			Typeface font1 = Typeface.createFromAsset(getAssets(), "font/IslamicFontnew.ttf");
			txtv2.setTypeface(font1);
			txtv2.setTextSize(30);
			txtv2.setTextColor(Color.WHITE);
			txtv2.setGravity(Gravity.CENTER);
			// The meaning goes through UrduUtilities.reshape, and the dialog shows the reshaped
			// string, not Meaning itself.
			String Urdu_string=UrduUtilities.reshape(Meaning);
			txtv2.setText(Urdu_string);
			// The ScrollView lets a long meaning scroll inside the dialog while the OK button
			// stays below it.
			scrview.addView(txtv2); 
			LinearLayout ll = new LinearLayout(main.this);
			ll.setOrientation(LinearLayout.VERTICAL);
			ll.addView(scrview);
			Button btnOK = new Button(main.this);
			btnOK.setText("OK");
			btnOK.setGravity(Gravity.CENTER);
			btnOK.setOnClickListener(new OnClickListener() {
				public void onClick(View v) 
				{
					// Dismisses only when the dialog exists and is still showing.
					if (dlg != null && dlg.isShowing())dlg.dismiss();
				}
			});
			ll.addView(btnOK);
			dlg.setView(ll);
			dlg.show();
		}
	});
               
//       Here we are Clearing the Default Text from Search Box
       edttxt_KeywordEditText.setOnClickListener(new OnClickListener() {
		
		@Override
		public void onClick(View v) {
			// Any tap clears the whole box, including a query typed earlier, not only the prompt
			// text.
			edttxt_KeywordEditText.setText("");
			word_list.refreshDrawableState();
			word_list.invalidate();

		}
	});
       
       edttxt_KeywordEditText.setOnEditorActionListener(new OnEditorActionListener() {
		
		@Override
		public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
			
			// Returning false leaves the editor action unhandled, so the system's default handling
			// still runs.
			return false;
		}
	});
       
        
	}
	
	
	
	@Override
	public void onWindowFocusChanged (boolean hasFocus){
		// The list is redrawn only when the settings screen's focuschange flag is set and this
		// window gains focus. invalidateViews makes getView run again, so new AppSettings size and
		// color reach the visible rows, for example after coming back from the settings screen.
		if(Dictionary_font_settings.focuschange && hasFocus){
			word_list.refreshDrawableState();
			word_list.invalidateViews();

		}
		super.onWindowFocusChanged(hasFocus);
		
	}
	
	public void hideKeybord(View view) {
		// Uses the given view's window token; flag 0 hides the keyboard with no extra conditions.
		InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
		imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
	}
	
	
	
	
	
	
	/**
	 * Builds each row from the worditem layout and reads the text size and color from AppSettings
	 * every time a row is bound.
	 */
	public class MyCustomAdapter extends ArrayAdapter<String> {
		TextView txt_worditem;

		public MyCustomAdapter(Context context, int textViewResourceId,
				List<String> words) {
			super(context, textViewResourceId, words);

		}

		public View getView(int position, View convertView, ViewGroup parent) {
			
			View row = convertView;
			try {
				LayoutInflater inflater = getLayoutInflater();
				// A new row is inflated on every call and convertView is not reused, so each row
				// picks up the current style.
				row = inflater.inflate(R.layout.worditem, parent, false);
				// create a new view of my layout and inflate it in the row
				txt_worditem = (TextView) row.findViewById(R.id.main_txt_worditem);
				// The text comes from the activity's words field at this position, the same list
				// given to the constructor.
				txt_worditem.setText(words.get(position));
				txt_worditem.setTextSize(AppSettings.txt_size);
				txt_worditem.setTextColor(AppSettings.txt_color);
			} catch (Exception e) {
				// Any failure is shown as a long toast, and the row that was returned may be
				// partly filled.
				Toast.makeText(main.this, e.toString(), Toast.LENGTH_LONG).show();
			}
			
			return (row);
		}
	}
	
	
	//Here Database Files Are copied From the res/raw of the Project
	//If The Database Files does not exist at the application databases path
	public void CreateDbFile(){
		// Goes through the letters 'a' to 'z'. For each one it opens that letter's raw resource
		// and builds the path databases/<letter>_dictionary.db. It deletes an existing file whose
		// stored version differs, then copies the resource when no file is there. For example, 'c'
		// copies R.raw.c_dictionary to c_dictionary.db.
		Resources res = getResources();
		char i='a';
		 // The switch gives fis a value for all 26 letters, so no pass reuses the stream from the
		 // one before.
		 for (i = 'a'; i <= 'z'; i++) {
			 
	            switch (i) {
	            case 'a': fis = res.openRawResource(R.raw.a_dictionary);
	                    break;  
	            case 'b': fis = res.openRawResource(R.raw.b_dictionary);
                    break; 
	            case 'c': fis = res.openRawResource(R.raw.c_dictionary);
                    break; 
	            case 'd': fis = res.openRawResource(R.raw.d_dictionary);
                    break; 
	            case 'e': fis = res.openRawResource(R.raw.e_dictionary);
                    break; 
	            case 'f': fis = res.openRawResource(R.raw.f_dictionary);
                    break; 
	            case 'g': fis = res.openRawResource(R.raw.g_dictionary);
                    break; 
	            case 'h': fis = res.openRawResource(R.raw.h_dictionary);
                    break; 
	            case 'i': fis = res.openRawResource(R.raw.i_dictionary);
                    break; 
	            case 'j': fis = res.openRawResource(R.raw.j_dictionary);
                    break;
	            case 'k': fis = res.openRawResource(R.raw.k_dictionary);
                    break; 
	            case 'l': fis = res.openRawResource(R.raw.l_dictionary);
                    break; 
	            case 'm': fis = res.openRawResource(R.raw.m_dictionary);
                    break; 
	            case 'n': fis = res.openRawResource(R.raw.n_dictionary);
                    break; 
	            case 'o': fis = res.openRawResource(R.raw.o_dictionary);
                    break; 
	            case 'p': fis = res.openRawResource(R.raw.p_dictionary);
                    break; 
	            case 'q': fis = res.openRawResource(R.raw.q_dictionary);
                    break; 
	            case 'r': fis = res.openRawResource(R.raw.r_dictionary);
                    break; 
	            case 's': fis = res.openRawResource(R.raw.s_dictionary);
                    break; 
	            case 't': fis = res.openRawResource(R.raw.t_dictionary);
                    break; 
	            case 'u': fis = res.openRawResource(R.raw.u_dictionary);
                    break; 
	            case 'v': fis = res.openRawResource(R.raw.v_dictionary);
                    break; 
	            case 'w': fis = res.openRawResource(R.raw.w_dictionary);
                    break; 
	            case 'x': fis = res.openRawResource(R.raw.x_dictionary);
                    break; 
	            case 'y': fis = res.openRawResource(R.raw.y_dictionary);
                    break; 
	            case 'z': fis = res.openRawResource(R.raw.z_dictionary);
                    break; 
	           

	            }
	            
				 		
					// 256 bytes is the size of each read and also the buffer size of the output
					// stream.
					int BUFFER = 256;
					
					byte data[] = new byte[BUFFER];
//				    Get the name Of Database 
					File dbFile = new File("/data/data/" + getPackageName() + "/databases/"+i +"_dictionary.db");
					String VersionName="1.0.3";
					 File parentFile = dbFile.getParentFile();
					    // mkdir creates only one level; onCreate has already made the full path
					    // with mkdirs.
					    if(!parentFile.exists()) parentFile.mkdir();
					    // The letter is handed over as the name before the version is read or
					    // written below.
					    BusGeneral.Create_Db_Name(i + "");
					    
					    
					    // The stored version is compared with VersionName, ignoring case, and a
					    // mismatch deletes the file so the block below copies it again. If reading
					    // the version throws, the file stays as it is.
					    if(dbFile.exists()) {
							 try {
								String dbVersion= BusGeneral.getVersionInfo(main.this);
							if(!dbVersion.equalsIgnoreCase(VersionName))
									 {
								      dbFile.delete();
									 }
							
							} catch (Exception e) {
								e.printStackTrace();
							
							}
							 
							 
						 }
					    
					    
					    
					    
					    
					    
					// Runs for a file that never existed or was just deleted. If the output file
					// cannot be opened, continue moves straight to the next letter.
					if (!dbFile.exists()) {
						 
						
					    	FileOutputStream fos = null;
						try {
							fos = new FileOutputStream(dbFile);
						} catch (FileNotFoundException e) {
							e.printStackTrace();
							continue;
						}
						BufferedOutputStream dest = new BufferedOutputStream(fos,
								BUFFER);
						int count;try {
							// Reads until -1. A read may return fewer than BUFFER bytes, so only
							// count bytes are written.
							while ((count = fis.read(data, 0, BUFFER)) != -1) {
								dest.write(data, 0, count);
							}
							dest.flush();
							dest.close();
							// The version is recorded only after the copy finishes and the stream
							// is closed; an IOException skips it.
							BusGeneral.setVersionInfo(main.this, VersionName);
							BusGeneral.getVersionInfo(main.this);
						} catch (IOException e) {
							e.printStackTrace();
						}
							
					}
					// The resource stream is closed on every pass that reaches here, whether or
					// not a copy took place.
					try {
						fis.close();
					} catch (IOException e) {
						e.printStackTrace();
					}
	        }
	}
	
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
	    MenuInflater inflater = getMenuInflater();
	    inflater.inflate(R.menu.dictionary_opt_menu, menu);
	    return super.onCreateOptionsMenu(menu);
	}
	
	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
	    Intent intent;
		// Settings and About start with NEW_TASK and SINGLE_TOP, and Exit finishes this activity.
		// Every case, including an unknown id, returns the superclass result.
		switch (item.getItemId()) {
	        
	        case R.id.dictionary_opt_menu_settings:
	        	intent=new Intent(main.this, Dictionary_font_settings.class);
	        	intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_SINGLE_TOP);
	    		startActivity(intent);
	            break;
	        case R.id.dictionary_opt_menu_about:
	        	Intent i=new Intent(this, AboutActivity.class);
        		i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_SINGLE_TOP);
	        	startActivity(i);
	        	
	            break;
	        case R.id.dictionary_opt_menu_exit:
	        	finish();
	     	      
	            break;
	        default:
	            break;
	    }

	    return super.onOptionsItemSelected(item);
	}
	
	
	
	
}
