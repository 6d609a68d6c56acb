/*
 * Displays one shabad fetched as JSON from a remote endpoint as a list of lines with optional
 * translations and transliterations, and lets the user move to the previous or next shabad,
 * refresh, save it to a local favourites table, and share one line or the whole shabad as text.
 * onCreate reads the shabad id and the line to highlight from the launching intent, loads five
 * display flags from preferences, and starts FullShabadJob on a new thread. The job parses the
 * response into FullShabad rows and header fields, then hands the rows to the UI thread, which
 * swaps them into shabads and reattaches MyAdapter. The show flags are shared by the settings
 * dialog, the adapter and both share builders, and are saved only when the settings dialog's OK
 * button is pressed. Header fields, pageNumber and the navigation ids are written by the worker
 * thread and read later by sharing, favourites and navigation, so those actions rely on a
 * completed fetch.
 */
package com.priletec.sikhi.activities;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.sqlite.SQLiteConstraintException;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Typeface;
import android.os.Bundle;
import android.util.Log;
import android.view.ContextMenu;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.SwitchCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;

import com.google.android.material.snackbar.Snackbar;
import com.priletec.sikhi.R;
import com.priletec.sikhi.utility.AdsUtility;
import com.priletec.sikhi.utility.GlobalApp;
import com.priletec.sikhi.utility.Utility;
import com.priletec.sikhi.utility.SharedPreferencesMangerUtility;
import com.priletec.sikhi.utility.ThemeHelper;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.Objects;

import org.json.JSONArray;
import org.json.JSONObject;

public class FullShabadActivity extends BaseActivity {

    /**
     * shabadId is the id the job requests, and shabadText is the akhar text of the line the
     * adapter highlights. The unicode header fields start as "" so text built before a fetch holds
     * empty parts rather than the word null.
     */
    String shabadId,shabadText,nextShabadId,previousShabadId,sourceAkhar,raagAkhar,pageName,writerAkhar,sourceUnicode="",raagUnicode="",writerUnicode="";
    ListView listView;
    MyAdapter adapter;
    /**
     * Raw list of FullShabad rows, cast back at every use; it is MyAdapter's backing data and is
     * only cleared and refilled on the UI thread.
     */
    ArrayList shabads=new ArrayList();
    /**
     * Replaced by each showProgressDialog call, so the job's dismiss call acts on whichever dialog
     * is current when it finishes.
     */
    ProgressDialog progressDialog;
    /**
     * isFetching is checked only by the refresh menu item; the five show flags decide which views
     * rows show and which parts sharing includes.
     */
    boolean isFetching=false,showPunjabi,showHindi,showDevanagri,showTransliteration,showEnglish;
    SQLiteDatabase database;
    TextView infoView;
    /**
     * Page number from the last parsed response; it is copied into every row and stored with a
     * favourite.
     */
    int pageNumber;
    SharedPreferencesMangerUtility prefs;
    public String DB_PATH="/data/data/com.priletec.sikhi/database";
    public String DB_NAME="db_path.sql";
    private Toolbar toolbar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_full_shabad);
        prefs = SharedPreferencesMangerUtility.getInstance(this);
         infoView=findViewById(R.id.tvinfo);
        Typeface typeface = Typeface.createFromAsset(getAssets(), "WebAkharThick.ttf");
        infoView.setTypeface(typeface);
        infoView.setSelected(true);
        toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        Intent intent = getIntent();
        // shabadText must not be null, since the job calls isEmpty on it and the adapter trims it;
        // a null here ends in the job's error path, which finishes the activity.
        shabadId = intent.getStringExtra("shabadid");
        shabadText = intent.getStringExtra("shabad");
        // requireNonNull throws if no action bar is set; setSupportActionBar just above supplies
        // the toolbar as one.
        Objects.requireNonNull(getSupportActionBar()).setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeButtonEnabled(true);
        Utility.createCustomActionBarTitle(this, "gurbwxI Sbd",true,false);
listView=findViewById(R.id.lvFullShabad);
adapter=new MyAdapter();

// Long-pressing a list row now opens the menu built in onCreateContextMenu.
registerForContextMenu(listView);


        // The dialog is shown before the thread starts, so it exists by the time the job dismisses
        // it on success or failure.
        showProgressDialog();



         // flag1 is read with a true default, while flag2 to flag5 use getBoolean's default; the
         // same keys are written by the settings dialog.
         showPunjabi = prefs.getBooleanWithDefaultTrue("flag1");
         showDevanagri = prefs.getBoolean("flag2");
         showHindi = prefs.getBoolean("flag3");
         showTransliteration = prefs.getBoolean("flag4");
         showEnglish = prefs.getBoolean("flag5");

        // Networking has to run off the main thread, so each fetch gets a new Thread running a new
        // FullShabadJob.
        FullShabadJob shabadJob=new FullShabadJob();
        Thread t=new Thread(shabadJob);
        t.start();

        AdsUtility.showBannerAd(this);

        // The interstitial is only loaded here when AdsUtility allows it; it is shown later from
        // the home button or back press.
        if(AdsUtility.isCorrectTimeToShowInterstitial(this))
        {
            AdsUtility.loadInterstitialAd(this);
        }
    }

    @Override
    public void onCreateContextMenu(ContextMenu menu, View v, ContextMenu.ContextMenuInfo menuInfo) {
        super.onCreateContextMenu(menu, v, menuInfo);
        // The item reuses the long-pressed view's id; onContextItemSelected matches it by its
        // title instead.
        menu.add(0,v.getId(),0,"Share");
    }

    @Override
    public boolean onContextItemSelected(MenuItem item) {
        // Only the Share item is handled, but true is returned for every item, so each context
        // item counts as consumed.
        if(item.getTitle()=="Share")
        {
            // info.position indexes shabads directly, which works because shabads is the same list
            // MyAdapter serves to the ListView.
            AdapterView.AdapterContextMenuInfo info=(AdapterView.AdapterContextMenuInfo)item.getMenuInfo();
            int position=info.position;
            // Despite its name, lineNumber holds the row's pageNumber, which is the shabad's page
            // and the same on every row.
            int lineNumber=((FullShabad)shabads.get(position)).pageNumber;
            String gurwnaon=((FullShabad)shabads.get(position)).writer;
            String gurmukhi=((FullShabad)shabads.get(position)).gurmukhiUnicode;
            String punjabiTarjuma=((FullShabad)shabads.get(position)).punjabiUnicode;
            String englishTarjuma=((FullShabad)shabads.get(position)).englishTranslation;
            // Shared text is raag and writer, then a fixed label with the page number and the
            // source, then the Gurmukhi line, its Punjabi and English translations, and a footer.
            // For raag R, writer W, page 12 and source S, it starts "R, W", then "<label>-12, S".
            // Unicode fields are used so the text reads without the custom font.
            String data=raagUnicode +", "+ gurwnaon+"\n"+"\u0a05\u0a70\u0a17-"+lineNumber+", "+sourceUnicode+"\n---\n"+gurmukhi+"\n\n"+punjabiTarjuma+"\n\n"+englishTarjuma+"\n---\nShared via : Sikhi Android App\nhttps://play.google.com/store/apps/details?id=com.priletec.sikhi";

            Intent sendIntent = new Intent();
            sendIntent.setAction(Intent.ACTION_SEND);
            sendIntent.putExtra(Intent.EXTRA_TEXT, data);
            sendIntent.setType("text/plain");

            // A chooser is always shown, so the user picks the receiving app each time.
            Intent sendinto=Intent.createChooser(sendIntent, getResources().getText(R.string.send_to));
            this.startActivity(sendinto);

        }
        return true;
    }

    /**
     * Reuses the fetch job with the id taken from the last response's navigation block. The
     * loaded shabad's first line becomes shabadText.
     */
    public void previousShabad(View view) {

        shabadId=previousShabadId;
        shabadText="";
        showProgressDialog();
        FullShabadJob shabadJob=new FullShabadJob();
        Thread t=new Thread(shabadJob);
        t.start();
    }

    /**
     * Mirrors previousShabad with the next id; both ids come from the navigation block of the last
     * successful fetch.
     */
    public void nextShabad(View view) {
        shabadId=nextShabadId;
        shabadText="";
        showProgressDialog();
        FullShabadJob shabadJob=new FullShabadJob();
        Thread t=new Thread(shabadJob);
        t.start();
    }




    /**
     * Runs on a worker thread started by onCreate, the navigation buttons or refresh. It writes
     * the header fields directly and posts view changes through runOnUiThread.
     */
    class FullShabadJob implements Runnable{

        @Override
        public void run() {

            URL shabadURL;
            HttpURLConnection connection=null;
            try {

                // Rows are collected on this worker thread and only replace the list once the UI
                // thread runs setAdapter.
                final ArrayList fetched=new ArrayList();
                // Set when the job starts and cleared either on the UI thread after success or in
                // the catch block after any failure.
                isFetching=true;

                // Request URL is domainName2 followed by "/shabad/" and the id, for example
                // domainName2 + "/shabad/42" when shabadId is "42".
                shabadURL=new URL(GlobalApp.domainName2+"/shabad"+"/"+shabadId);
                BufferedReader reader;
                connection=(HttpURLConnection)shabadURL.openConnection();
                // getResponseCode performs the request; any code other than 200 is turned into an
                // IOException so it takes the same error path as network failures.
                int responseCode=connection.getResponseCode();
                if(responseCode==HttpURLConnection.HTTP_OK) {
                    InputStream inputStream=connection.getInputStream();
                    // InputStreamReader uses the platform default charset, which is UTF-8 on
                    // Android, matching the unicode text in the response.
                    reader=new BufferedReader(new InputStreamReader(inputStream));
                    StringBuilder builder = new StringBuilder();
                    String line;
                    // readLine strips line breaks; the joined text still parses as JSON because
                    // breaks between tokens carry no meaning there.
                    while((line=reader.readLine())!=null){

                        builder.append(line);
                    }
                    reader.close();
                    // Expects a shabadinfo object and a shabad array at the top level; any missing
                    // key makes getJSONObject or getString throw, which fails the whole fetch and
                    // closes the activity.
                    JSONObject jsonObject=new JSONObject(builder.toString());

                    JSONObject shabadinfo=jsonObject.getJSONObject("shabadinfo");
                    pageNumber=shabadinfo.getInt("pageno");

                    JSONObject source=shabadinfo.getJSONObject("source");
                    JSONObject writer=shabadinfo.getJSONObject("writer");
                    JSONObject raag=shabadinfo.getJSONObject("raag");

                    JSONObject navigation=shabadinfo.getJSONObject("navigation");
                    // Both ids are overwritten on every successful fetch and are read by
                    // previousShabad and nextShabad.
                    previousShabadId=navigation.getJSONObject("previous").getString("id");
                    nextShabadId=navigation.getJSONObject("next").getString("id");


                    sourceUnicode=source.getString("unicode");
                    // Use the plain sassa form of the conjunct in the source name
                    sourceUnicode=sourceUnicode.replace("\u0a36\u0a4d\u0a30\u0a40","\u0a38\u0a4d\u0a30\u0a40");
                    // writerUnicode is copied into every row's writer field, which the share
                    // features read from the rows.
                    writerUnicode=writer.getString("unicode");
                    raagUnicode=raag.getString("unicode");

                    sourceAkhar=source.getString("akhar");

                   JSONObject pageNameObject=source.getJSONObject("pageName");
                   pageName=pageNameObject.getString("akhar");
                    writerAkhar=writer.getString("akhar");
                    raagAkhar=raag.getString("akhar");
                    // For raag R, writer W, page name P, page 5 and source S, infoText is "R - W -
                    // P 5 (S)"; these are akhar strings shown in the WebAkharThick typeface set on
                    // infoView.
                    final String infoText=raagAkhar+" - "+writerAkhar+" - "+pageName+" "+pageNumber+" ("+sourceAkhar+")";
                    // Views may only be changed on the UI thread, so the header update is posted
                    // there.
                    runOnUiThread(() -> infoView.setText(infoText));

                    JSONArray shabad=jsonObject.getJSONArray("shabad");

                for(int i=0;i<shabad.length();i++){

                    String akharGurmukhi="",englishTranslation="",akharPunjabi="",unicodeGurmukhi="",unicodePunjabi="",transliterationEnglish="",
                            devanagri="";
                JSONObject object=(JSONObject) shabad.get(i);
                JSONObject line1=object.getJSONObject("line");
                JSONObject gurmukhi=line1.getJSONObject("gurmukhi");
                JSONObject translation=line1.getJSONObject("translation");
                line1.getJSONObject("larivaar");
                JSONObject transliteration=line1.getJSONObject("transliteration");


                JSONObject translationEnglish=translation.getJSONObject("english");
                // The Punjabi translation comes from translation.punjabi.default; its akhar form
                // is shown in the list and its unicode form is used for sharing.
                JSONObject tranlationPunjabi = translation.getJSONObject("punjabi").getJSONObject("default");



                JSONObject transliterationEng = transliteration.getJSONObject("english");
                JSONObject transliterationDevanagari = transliteration.getJSONObject("devanagari");

                akharGurmukhi=gurmukhi.getString("akhar");
                unicodeGurmukhi=gurmukhi.getString("unicode");
                // Navigation clears shabadText, so the first line loaded becomes the highlighted
                // line; on the first load or refresh the intent's line is kept.
                if(shabadText.isEmpty()) shabadText=akharGurmukhi;
                
                englishTranslation=translationEnglish.getString("default");
                akharPunjabi=tranlationPunjabi.getString("akhar");
                unicodePunjabi=tranlationPunjabi.getString("unicode");
                transliterationEnglish=transliterationEng.getString("text");
                    devanagri=transliterationDevanagari.getString("text");


                // Arguments follow the constructor's order, where transliteration comes before
                // devanagari and writer before pageNumber, not the field declaration order.
                fetched.add(new FullShabad(akharGurmukhi,englishTranslation,akharPunjabi,unicodeGurmukhi,unicodePunjabi,transliterationEnglish,devanagri,writerUnicode,pageNumber));

            }



                    // Rows are swapped in on the UI thread, so the adapter never sees a
                    // half-filled list; setAdapter makes the ListView rebuild every row.
                    runOnUiThread(() -> {
                        shabads.clear();
                        shabads.addAll(fetched);
                        listView.setAdapter(adapter);
                        progressDialog.dismiss();
                        isFetching=false;
                    });



                }
                else {
                    throw new IOException("Unexpected response code "+responseCode);
                }



            }
            catch (Exception e) {
                // Network errors, non-200 codes, JSON errors and null input all end here; the user
                // gets a toast and the activity finishes.
                isFetching=false;
                Log.d(getClass().getSimpleName(), "An error occurred", e);
                runOnUiThread(() -> {
                    progressDialog.dismiss();
                    Toast.makeText(FullShabadActivity.this,"Network Problem, Try Again",Toast.LENGTH_SHORT).show();
                    finish();
                });
            }
            finally {
                // Runs after both success and failure, so the connection is released either way.
                if(connection!=null) connection.disconnect();
            }

        }
    }
    /**
     * Not cancelable, so back and outside taps do not dismiss it; the only way out is the button
     * labelled Cancel, which dismisses it and finishes the activity.
     */
    void showProgressDialog() {
        progressDialog=new ProgressDialog(this);
        progressDialog.setTitle("Fetching Data");
        progressDialog.setCancelable(false);
        progressDialog.setMessage("Please wait...");
        progressDialog.setButton(ProgressDialog.BUTTON_POSITIVE, "Cancel", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                progressDialog.dismiss();
                finish();
            }
        });
        progressDialog.show();}

    /**
     * Serves shabads to the ListView; getView inflates a new row on every call without reusing
     * convertView.
     */
    public class MyAdapter extends BaseAdapter{

        @Override
        public int getCount() {

            return shabads.size();
        }

        @Override
        public Object getItem(int position) {
            return shabads.get(position);
        }

        @Override
        public long getItemId(int position) {
            // Rows have no stable ids, so the position is used as the id.
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            View view= LayoutInflater.from(parent.getContext()).inflate(R.layout.single_item_shabad_line,parent,false);

            TextView gurmukhiTextView=view.findViewById(R.id.tvGurmukhi);
            TextView punjabiTextView=view.findViewById(R.id.tvPunjabi);
            TextView devnagriTextView=view.findViewById(R.id.tvDevnagri);
            TextView hindiTextView=view.findViewById(R.id.tvHindi);
            TextView transliterationTextView=view.findViewById(R.id.tvTransliterationEnglish);
            TextView englishTextView=view.findViewById(R.id.tvEnglish);

            // Views with empty text are hidden first, then the flags below hide disabled kinds, so
            // a view stays visible only when it has text and its flag is on.
            if(((FullShabad)shabads.get(position)).punjabiAkhar.trim().isEmpty()){
                punjabiTextView.setVisibility(View.GONE);
            }
            if(((FullShabad)shabads.get(position)).devanagari.trim().isEmpty()){
                devnagriTextView.setVisibility(View.GONE);
            }
            if(((FullShabad)shabads.get(position)).punjabiAkhar.trim().isEmpty()){
                hindiTextView.setVisibility(View.GONE);
            }
            if(((FullShabad)shabads.get(position)).transliterationEnglish.trim().isEmpty()){
                transliterationTextView.setVisibility(View.GONE);
            }

            if(((FullShabad)shabads.get(position)).englishTranslation.trim().isEmpty()){
                englishTextView.setVisibility(View.GONE);
            }


            if(showDevanagri==false)
            {
                devnagriTextView.setVisibility(View.GONE);
            }
           if(showHindi==false)
           {
             hindiTextView.setVisibility(View.GONE);
            }
            if(showPunjabi==false)
            {
                punjabiTextView.setVisibility(View.GONE);
            }
            if(showTransliteration==false)
            {
                transliterationTextView.setVisibility(View.GONE);
            }
            if(showEnglish==false)
            {
                englishTextView.setVisibility(View.GONE);
            }

            // Both typefaces are created from assets on every getView call.
            Typeface typeface = Typeface.createFromAsset(getAssets(), "WebAkharThick.ttf");
            Typeface typefaceHindi = Typeface.createFromAsset(getAssets(), "GurbaniHindi.ttf");
            gurmukhiTextView.setTypeface(typeface, Typeface.NORMAL);
            punjabiTextView.setTypeface(typeface, Typeface.NORMAL);



            hindiTextView.setTypeface(typefaceHindi, Typeface.BOLD);


            gurmukhiTextView.setText(((FullShabad)shabads.get(position)).gurmukhiAkhar);
            devnagriTextView.setText(((FullShabad)shabads.get(position)).devanagari);
            transliterationTextView.setText(((FullShabad)shabads.get(position)).transliterationEnglish);
            englishTextView.setText(((FullShabad)shabads.get(position)).englishTranslation);

            punjabiTextView.setText(((FullShabad)shabads.get(position)).punjabiAkhar);
            hindiTextView.setText(((FullShabad)shabads.get(position)).punjabiAkhar);
            if(((FullShabad)shabads.get(position)).punjabiAkhar.trim().isEmpty()){
                punjabiTextView.setVisibility(View.GONE);
            }

            //to change the color of the serached shabad line
            if(shabadText.trim().equals(((FullShabad)shabads.get(position)).gurmukhiAkhar.trim())){
                // Comparison uses trimmed akhar text, so every row whose text equals shabadText
                // gets the highlight colour, including repeated lines.
                view.setBackgroundColor(getResources().getColor(R.color.searchedShabad));
            }

            return view;

        }
    }
    /**
     * One displayed line of a shabad; writer and pageNumber are the same for every row of a fetch
     * and are kept per row for sharing.
     */
    static class FullShabad{
        String gurmukhiAkhar,englishTranslation,punjabiAkhar,gurmukhiUnicode,punjabiUnicode,writer,transliterationEnglish,devanagari;
        int pageNumber;

        public FullShabad(String gurmukhiAkhar,String englishTranslation,String punjabiAkhar,String gurmukhiUnicode,String punjabiUnicode,String transliterationEnglish,String devanagari,String writer,int pageNumber){
           this.gurmukhiAkhar=gurmukhiAkhar;
           this.englishTranslation=englishTranslation;
           this.punjabiAkhar=punjabiAkhar;
           this.gurmukhiUnicode=gurmukhiUnicode;
           this.punjabiUnicode=punjabiUnicode;
           this.writer=writer;
           this.transliterationEnglish=transliterationEnglish;
           this.devanagari=devanagari;
           this.pageNumber=pageNumber;

        }

    }




    @Override
    protected void onResume() {
        super.onResume();
    }

@Override
public boolean onCreateOptionsMenu(Menu menu) {
    // Inflate the menu; this adds items to the action bar if it is present.
    getMenuInflater().inflate(R.menu.full_shabad, menu);
    return super.onCreateOptionsMenu(menu);
}

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId()==android.R.id.home)
        {

            // Home only calls showInterstitialAd here and then falls through to super; finish is
            // not called in this branch.
            AdsUtility.showInterstitialAd(FullShabadActivity.this);


        }

        else if (item.getItemId()==R.id.fav)
        {

            addToFav();

        }
        else if(item.getItemId()==R.id.refresh)
        {
            // Refresh reuses the current shabadId and shabadText, so the highlighted line stays
            // the same after reloading.
            if(GlobalApp.isNetworkAvailable(this)) {
                if (isFetching == false) {
                    showProgressDialog();
                    FullShabadJob shabadJob = new FullShabadJob();
                    Thread t = new Thread(shabadJob);
                    t.start();
                } else {

                    Toast.makeText(this, "Alreay fetching, please wait", Toast.LENGTH_SHORT).show();
                }
            }
            else
            {
                Toast.makeText(this, "Check your internet connection", Toast.LENGTH_SHORT).show();
            }

        }

        else if(item.getItemId()==R.id.translation)
        {
            showSettingsDialog();

        }

        else if(item.getItemId()==R.id.share)
        {



            // Share options dialog: with rbLine checked the text is built line by line, otherwise
            // each kind of text is joined into one paragraph.
            Dialog dialog = new Dialog(this, R.style.Theme_Dialog);
            //set content
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setContentView(R.layout.layout_share_shabad_option);
            RadioButton rbLine=dialog.findViewById(R.id.rbline);
            Button button= dialog.findViewById(R.id.btok);
            button.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    String result="";
                    // Each Gurmukhi line gets a leading newline and a blank line after it, then
                    // each enabled non-empty translation on its own line. For lines G1 with P1 and
                    // G2 with P2, with only Punjabi on, this gives "\nG1\n\nP1\n\nG2\n\nP2\n", and
                    // trimming later removes the outer breaks.
                    if(rbLine.isChecked())
                    {
                        for(Object sbd:shabads)
                        {
                    FullShabad obj=(FullShabad)sbd;
                    String gurmukhi=obj.gurmukhiUnicode.trim();
                    String punjabi=obj.punjabiUnicode.trim();
                    String eng=obj.englishTranslation.trim();
                    String dev=obj.devanagari.trim();
                    String trans=obj.transliterationEnglish.trim();

                            if(!gurmukhi.isEmpty())
                            {
                                result+="\n"+gurmukhi+"\n\n";
                            }
                            if(!punjabi.isEmpty() && showPunjabi)
                            {
                            result+=punjabi+"\n";
                            }
                            if(!dev.isEmpty() && showDevanagri)
                            {
                                result+=dev+"\n";
                            }
                            if(!trans.isEmpty() && showTransliteration)
                            {
                                result+=trans+"\n";
                            }

                            if(!eng.isEmpty() && showEnglish)
                            {
                                result+=eng+"\n";
                            }
                        }






                    }

                    else
                    {
                        // Each kind is joined with spaces across all lines, then added as a
                        // section in the order Gurmukhi, Devanagari, Punjabi, transliteration,
                        // English. For G1, G2 with E1, E2 and only English on, this gives "G1 G2
                        // \n\nE1 E2 ".
                        String gurmukhi="";
                        String punjabi="";
                        String eng="";
                        String dev="";
                        String trans="";

                        for(Object sbd:shabads)
                        {
                            FullShabad obj=(FullShabad)sbd;
                            String gurmukhiLine=obj.gurmukhiUnicode.trim();
                            String punjabiLine=obj.punjabiUnicode.trim();
                            String engLine=obj.englishTranslation.trim();
                            String devLine=obj.devanagari.trim();
                            String transLine=obj.transliterationEnglish.trim();

                            if(!gurmukhiLine.isEmpty())
                            {
                                gurmukhi=gurmukhi+gurmukhiLine+" ";
                            }
                            if(!punjabiLine.isEmpty() && showPunjabi)
                            {
                                punjabi=punjabi+punjabiLine+" ";
                            }
                            if(!devLine.isEmpty() && showDevanagri)
                            {
                                dev=dev+devLine+" ";
                            }
                            if(!transLine.isEmpty() && showTransliteration)
                            {
                                trans=trans+transLine+" ";
                            }

                            if(!engLine.isEmpty() && showEnglish)
                            {
                                eng=eng+engLine+" ";
                            }

                        }

                        result=gurmukhi;

                        // A section is added whenever its flag is on, even if every line was empty
                        // for that kind.
                        if(showDevanagri)
                        {
                            result+="\n\n"+dev;

                        }
                        if(showPunjabi)
                        {
                            result+="\n\n"+punjabi;
                        }

                        if(showTransliteration)
                        {
                            result+="\n\n"+trans;
                        }

                        if(showEnglish)
                        {
                            result+="\n\n"+eng;
                        }
                    }

                    dialog.dismiss();
                    // trim removes the leading newline from line mode and trailing spaces and
                    // breaks, but not spaces inside the text.
                    result=result.trim();


                    String pageNameShare="";
                    // pageName is the akhar page label from the response and selects one of two
                    // fixed unicode labels for the shared header.
                    if(pageName.equals("AMg")){
                        pageNameShare="\u0a05\u0a70\u0a17";
                    }
                    else
                    {
                        pageNameShare="\u0a2a\u0a70\u0a28\u0a3e";
                    }


                    // Header values come from the first row, so sharing needs at least one loaded
                    // row; the format is raag - writer, then source, label-page, then the body
                    // between dashes.
                    result=(raagUnicode+ " - "+((FullShabad)shabads.get(0)).writer+"\n"+sourceUnicode+", "+pageNameShare+"-"+((FullShabad)shabads.get(0)).pageNumber+"\n---\n"+result+
                            "\n---\nShared via : \nSikhi Sewa Android App\nhttps://play.google.com/store/apps/details?id=com.priletec.sikhi");

                    GlobalApp.ShareSub(FullShabadActivity.this,result);
                }
            });



            // Current window attributes are copied first so only width and height change, making
            // the dialog full width and as tall as its content.
            WindowManager.LayoutParams layoutParams=new WindowManager.LayoutParams();
            Window window=dialog.getWindow();
            layoutParams.copyFrom(window.getAttributes());
            layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
            layoutParams.height=WindowManager.LayoutParams.WRAP_CONTENT;
            window.setAttributes(layoutParams);

            dialog.show();




        }

        return super.onOptionsItemSelected(item);
    }


    /**
     * Each switch updates its flag and resets the adapter at once, so the list redraws live; the
     * flags are written to preferences only when OK is pressed.
     */
    public void showSettingsDialog() {
        Dialog dialog = new Dialog(this,R.style.Theme_Dialog);
        //set content
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.layout_translation_options);
        // Not cancelable, so back does not dismiss it and the OK button is the way to close it.
        dialog.setCancelable(false);
        View view = dialog.findViewById(R.id.tvTitle);
        if(view != null) {
            // The title view is tinted with the theme's accent colour only when the layout
            // contains it.
            view.setBackgroundColor(ThemeHelper.getThemeColor(this, R.attr.colorAccent));
        }
        Button button= dialog.findViewById(R.id.btOK);

        SwitchCompat switch1=dialog.findViewById(R.id.switch1);
        SwitchCompat switch2=dialog.findViewById(R.id.switch2);
        SwitchCompat switch3=dialog.findViewById(R.id.switch3);
        SwitchCompat switch4=dialog.findViewById(R.id.switch4);
        SwitchCompat switch5=dialog.findViewById(R.id.switch5);

        // Switches take their current values before any listener is attached, so these setChecked
        // calls do not trigger a redraw.
        switch1.setChecked(showPunjabi);
        switch2.setChecked(showDevanagri);
        switch3.setChecked(showHindi);
        switch4.setChecked(showTransliteration);
        switch5.setChecked(showEnglish);

        switch1.setOnCheckedChangeListener((buttonView, isChecked) -> {
            showPunjabi=isChecked;
            listView.setAdapter(adapter);
        });

        switch2.setOnCheckedChangeListener((buttonView, isChecked) -> {
            showDevanagri=isChecked;
            listView.setAdapter(adapter);
        });
        switch3.setOnCheckedChangeListener((buttonView, isChecked) -> {
            showHindi=isChecked;
            listView.setAdapter(adapter);
        });
        switch4.setOnCheckedChangeListener((buttonView, isChecked) -> {
            showTransliteration=isChecked;
            listView.setAdapter(adapter);
        });
        switch5.setOnCheckedChangeListener((buttonView, isChecked) -> {
            showEnglish=isChecked;
            listView.setAdapter(adapter);
        });

        // Apply theme to the OK button
        ThemeHelper.applyThemeToView(this, button);
        button.setOnClickListener(v -> {
            // Keys match onCreate: flag1 Punjabi, flag2 Devanagari, flag3 Hindi, flag4
            // transliteration, flag5 English.
            prefs.setBoolean("flag1",showPunjabi);
            prefs.setBoolean("flag2",showDevanagri);
            prefs.setBoolean("flag3",showHindi);
            prefs.setBoolean("flag4",showTransliteration);
            prefs.setBoolean("flag5",showEnglish);
            dialog.dismiss();
        });

        WindowManager.LayoutParams layoutParams=new WindowManager.LayoutParams();
        Window window=dialog.getWindow();
        layoutParams.copyFrom(window.getAttributes());
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        layoutParams.height=WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(layoutParams);

        dialog.show();

    }




    private void addToFav() {

        // The path is a plain concatenation of DB_PATH and DB_NAME, e.g.
        // "/data/data/com.priletec.sikhi/databasedb_path.sql".
        database=openOrCreateDatabase(DB_PATH+DB_NAME, Context.MODE_PRIVATE, null);
        try {

            // Values are bound in column order as id, page, highlighted line text, writer akhar
            // and source akhar, so the fav table's columns must be in that order. A constraint
            // violation is reported as already in the list.
            database.execSQL("INSERT INTO fav VALUES(?,?,?,?,?)", new Object[]{shabadId, pageNumber, shabadText, writerAkhar, sourceAkhar});

            Snackbar snackbar = Snackbar
                    .make(toolbar, "Added successfully in favourite list", Snackbar.LENGTH_LONG);
            snackbar.getView().setBackgroundColor(ContextCompat.getColor(FullShabadActivity.this, R.color.ok));
            snackbar.show();

        }
        catch(SQLiteConstraintException ex)
        {
            Snackbar snackbar = Snackbar
                    .make(toolbar, "Already in favourite list", Snackbar.LENGTH_LONG);
            snackbar.getView().setBackgroundColor(ContextCompat.getColor(FullShabadActivity.this, R.color.warning));
            snackbar.show();

        }
        catch(Exception ex)
        {
            Snackbar snackbar = Snackbar
                    .make(toolbar, "Some error occured, please try again", Snackbar.LENGTH_LONG);
            snackbar.getView().setBackgroundColor(ContextCompat.getColor(FullShabadActivity.this, R.color.error));

            snackbar.show();

        }
        finally {
            // The database is closed on every path, including both error branches.
            database.close();
        }

    }
    @Override
    public void onBackPressed() {

        // super is not called, so back presses only call showInterstitialAd.
        AdsUtility.showInterstitialAd(FullShabadActivity.this);
    }

}
