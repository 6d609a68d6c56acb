/*
 * Shows the Punjabi alphabet as a grid and speaks a letter aloud when its cell is tapped. Each
 * cell displays the string from romanLetters drawn in a font loaded from the assets, while the
 * click listener passes the gurmukhiLetters string at the same index to the text-to-speech engine.
 * The engine is created at the end of onCreate, set to the pa-IN locale once it reports success,
 * and shut down in onDestroy.
 */
package com.priletec.sikhi.activities;

import android.graphics.Typeface;
import android.os.Bundle;
import android.speech.tts.TextToSpeech;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;

import com.priletec.sikhi.R;
import com.priletec.sikhi.utility.AdsUtility;
import com.priletec.sikhi.utility.GlobalApp;
import com.priletec.sikhi.utility.Utility;

import java.util.Locale;
import java.util.Objects;

public class LearnLettersActivity extends BaseActivity {
    GridView lettersGrid;
    TextToSpeech textToSpeech;
    /**
     * Index-aligned with gurmukhiLetters, and both hold 41 entries. The grid's count comes from
     * this array while a tap indexes the other, so an entry added to one needs its partner at the
     * same position in the other.
     */
    String[] romanLetters = {
            "a", "A", "e", "s", "h",
            "k", "K", "g", "G", "|",
            "c", "C", "j", "J", "\\",
            "t", "T", "f", "F", "x",
            "q", "Q", "d", "D", "n",
            "p", "P", "b", "B", "m",
            "X", "r", "l", "v", "V",
            "S","^", "Z", "z", "&",
            "L"
    };

    String[] gurmukhiLetters = {
            "ੳ", "ਅ", "ੲ", "ਸ", "ਹ",
            "ਕ", "ਖ", "ਗ", "ਘ", "ਙੰਙਾ",
            "ਚੱਚਾ", "ਛ", "ਜ", "ਝ", "ਞੰਞਾ",
            "ਟ", "ਠ","ਡ", "ਢ", "ਣ",
            "ਤ", "ਥ", "ਦ", "ਧ", "ਨ",
            "ਪ", "ਫ", "ਬ", "ਭ", "ਮ",
            "ਯ", "ਰ", "ਲ", "ਵ", "\u0a5c",
            "\u0a36\u0a36\u0a3e", "\u0a16\u0a3c\u0a16\u0a3c\u0a3e", "\u0a17\u0a3c\u0a17\u0a3c\u0a3e", "\u0a5b\u0a5b\u0a3e", "\u0a5e\u0a5e\u0a3e",
            "\u0a33\u0a33\u0a3e"
    };

    /**
     * Back does not call super; leaving the screen is left to AdsUtility.showInterstitialAd.
     */
    @Override
    public void onBackPressed() {
        AdsUtility.showInterstitialAd(this);  // Interstitial Ad
    }

    @Override
    protected void onCreate(Bundle savedInstanceState){
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_learn_letters);

        // Setting toolbar as the ActionBar with setSupportActionBar() call
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        lettersGrid = findViewById(R.id.gv_learn_letters);
        LetterAdapter adapter = new LetterAdapter();
        lettersGrid.setAdapter(adapter);
        lettersGrid.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                speakPunjabi(gurmukhiLetters[i]);
            }
        });

        Utility.createCustomActionBarTitle(this, "Punjabi Alphabets", false, false);
        Objects.requireNonNull(getSupportActionBar()).setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeButtonEnabled(true);

        AdsUtility.showBannerAd(this);  // Banner Ad

        // Load an interstitial ad to show in future
        if(AdsUtility.isCorrectTimeToShowInterstitial(this)){
            AdsUtility.loadInterstitialAd(this);
        }

        // Initialisation is asynchronous: the language is set in this callback, and if the pa-IN
        // data is missing or unsupported a toast says so, while a failed init shows nothing.
        textToSpeech = new TextToSpeech(this, i -> {
            if(i== TextToSpeech.SUCCESS){
                // set our locale only if init was success.
                int result=textToSpeech.setLanguage(new Locale("pa", "IN"));
                if(result==TextToSpeech.LANG_MISSING_DATA || result==TextToSpeech.LANG_NOT_SUPPORTED){
                    Toast.makeText(getBaseContext(), "Audio Punjabi Not Supported", Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Handling clicks on the home button in the toolbar
        if(item.getItemId()==android.R.id.home){
            // Unlike back, home shows the ad and then also falls through to the super handler.
            AdsUtility.showInterstitialAd(this);   // Interstitial Ad
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onDestroy() {
        // Releases the speech engine before the activity is torn down.
        textToSpeech.shutdown();
        super.onDestroy();
    }

    public void speakPunjabi(String text){
        // QUEUE_FLUSH drops anything still being spoken, so tapping quickly plays only the latest
        // letter.
        textToSpeech.speak(text, TextToSpeech.QUEUE_FLUSH, null, null);
    }

    public class LetterAdapter extends BaseAdapter {
        @Override
        public int getCount() {
            return romanLetters.length;
        }

        @Override
        public Object getItem(int i) {
            return romanLetters[i];
        }

        @Override
        public long getItemId(int i) {
            return i;
        }

        @Override
        public View getView(int i, View view, ViewGroup viewGroup) {
            View letterCardView = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.single_item_punjabi_alphabets, viewGroup, false);
            TextView letterTextView = letterCardView.findViewById(R.id.tvLetter);

            letterTextView.setText(romanLetters[i]);
            // The size is given in pixels because getDimension has already converted font_letter
            // from its declared unit.
            letterTextView.setTextSize(TypedValue.COMPLEX_UNIT_PX,getResources().getDimension(R.dimen.font_letter));
            //Creating the Typeface
            Typeface font = Typeface.createFromAsset( getAssets(), "WebAkharThick.ttf" );
            letterTextView.setTypeface(font, Typeface.NORMAL);
            return letterCardView;
        }
    }
}
