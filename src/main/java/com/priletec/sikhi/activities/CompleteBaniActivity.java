/*
 * Fetches one bani's verses from the BaniDB API, using the baniId and baniName passed in the
 * intent, and shows them in a list. A progress dialog is shown before the asynchronous request and
 * dismissed after an HTTP error toast, a network failure toast or a successful bind. On success,
 * the verses flagged existsSGPC == 1 are written as a JSON array to Download/file.json in external
 * storage. All verses are then bound to a CompleteBaniAdapter.
 */
package com.priletec.sikhi.activities;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.os.Environment;
import android.util.Log;
import android.view.MenuItem;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.priletec.sikhi.R;
import com.priletec.sikhi.adapter.CompleteBaniAdapter;
import com.priletec.sikhi.interfaces.JsonApi;
import com.priletec.sikhi.model.BaniVerse;
import com.priletec.sikhi.model.CompleteBani;
import com.priletec.sikhi.utility.Utility;

import java.io.File;
import java.io.FileOutputStream;
import java.io.PrintWriter;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;

public class CompleteBaniActivity extends BaseActivity {

    /**
     * Holds the last successful response body and is set only in onResponse.
     */
    private CompleteBani completeBani;
    /**
     * This empty listener is passed to the adapter, so tapping a verse has no effect.
     */
    CompleteBaniAdapter.OnItemClickListener itemClickListener = new CompleteBaniAdapter.OnItemClickListener() {
        @Override
        public void onItemClick(BaniVerse data) {

        }
    };


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The full-screen flags are set before setContentView, which also triggers the
        // BaseActivity theming pass.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_complete_bani);
        // The value is -1 when the extra is missing, and it is passed to the API unchanged.
        final int baniId = getIntent().getIntExtra("baniId", -1);
        Utility.configureToolbar(this, getIntent().getStringExtra("baniName"), true, false);
        Retrofit retrofit = Utility.getRetrofitInstance("https://api.banidb.com");
        JsonApi jsonApi = retrofit.create(JsonApi.class);
        Call<CompleteBani> call = jsonApi.getCompleteBani(baniId);
        final ProgressDialog progressDialog = Utility.getProgressDialog(this, "Loading List", "Fetching list from server, please wait.");
        progressDialog.show();
        call.enqueue(new Callback<CompleteBani>() {
            @Override
            public void onResponse(Call<CompleteBani> call, Response<CompleteBani> response) {
                // A non-2xx reply shows its status code and stops here, so no list is built.
                if (!response.isSuccessful()) {
                    Toast.makeText(CompleteBaniActivity.this, "Code: " + response.code(), Toast.LENGTH_LONG).show();
                    progressDialog.dismiss();
                    return;
                }
                completeBani = response.body();
                List<BaniVerse> verses = completeBani.getVerses();

                PrintWriter myOutWriter = null;
                File file = null;
                try {
                    File sdcard = Environment.getExternalStorageDirectory();
                    // FileOutputStream opens without append, so each successful load replaces the
                    // previous contents of this file.
                    file = new File(sdcard.getAbsolutePath() + "/Download/file.json");
                    file.createNewFile();
                    FileOutputStream fOut = new FileOutputStream(file);
                    myOutWriter = new PrintWriter(fOut);
                    myOutWriter.println("[");
                    // The first flag makes the first object start with "{" and later ones with
                    // ",{", so commas appear only between entries. Example: three included verses
                    // print "{", ",{", ",{".
                    boolean first = true;
                    for (BaniVerse verse : verses) {
                        // Only verses whose existsSGPC is 1 go into the file, while the on-screen
                        // list still receives every verse.
                        if (verse.getExistsSGPC().intValue() == 1) {
                            myOutWriter.println(first ? "{" : ",{");
                            first = false;

                            String gurmukhi = verse.getVerse().getVerse().getGurmukhi();
                            // A null field is written as the bare word null, because concatenating
                            // a null String yields "null". Other values are quoted, with double
                            // quotes replaced by single quotes so they cannot end the JSON string
                            // early. Example: a"b is written as "a'b".
                            myOutWriter.println("\"gurmukhi\": " + (gurmukhi == null ? null : "\"" + gurmukhi.replace('"', '\'') + "\"") + ",");

                            String gurmukhiLarivaar = verse.getVerse().getLarivaar().getGurmukhi();
                            myOutWriter.println("\"gurmukhi_larivaar\": " + (gurmukhiLarivaar == null ? null : "\"" + gurmukhiLarivaar.replace('"', '\'') + "\"") + ",");

                            String translationEnglish = verse.getVerse().getTranslation().getEn().getBdb();
                            myOutWriter.println("\"translation_english\": " + (translationEnglish == null ? null : "\"" + translationEnglish.replace('"', '\'') + "\"") + ",");

                            String translationPunjabi = verse.getVerse().getTranslation().getPu().getSs().getGurmukhi();
                            myOutWriter.println("\"translation_punjabi\": " + (translationPunjabi == null ? null : "\"" + translationPunjabi.replace('"', '\'') + "\"") + ",");

                            String transliterationEnglish = verse.getVerse().getTransliteration().getEnglish();
                            myOutWriter.println("\"transliteration_english\": " + (transliterationEnglish == null ? null : "\"" + transliterationEnglish.replace('"', '\'') + "\"") + ",");

                            String transliterationHindi = verse.getVerse().getTransliteration().getHindi();
                            // The last field has no trailing comma, which keeps each object valid
                            // JSON.
                            myOutWriter.println("\"transliteration_hindi\": " + (transliterationHindi == null ? null : "\"" + transliterationHindi.replace('"', '\'') + "\""));
                            myOutWriter.println("}");
                        }
                    }
                    myOutWriter.println("]");

                    myOutWriter.flush();
                    myOutWriter.close();
                } catch (Exception e) {
                    Log.d(getClass().getSimpleName(), "An error occurred", e);
                    if (myOutWriter != null) {
                        myOutWriter.close();
                        file.delete();
                    }
                }

                // The list is built whether or not the file write succeeded.
                CompleteBaniAdapter completeBaniAdapter = new CompleteBaniAdapter(
                        CompleteBaniActivity.this,
                        verses,
                        itemClickListener
                );
                RecyclerView recyclerView = Utility.getRecyclerView(CompleteBaniActivity.this);
                recyclerView.setAdapter(completeBaniAdapter);
                progressDialog.dismiss();
            }

            @Override
            public void onFailure(Call<CompleteBani> call, Throwable t) {
                Toast.makeText(CompleteBaniActivity.this, "Something went wrong, try later", Toast.LENGTH_SHORT).show();
                progressDialog.dismiss();
            }
        });
    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                onBackPressed();
                break;
        }
        return super.onOptionsItemSelected(item);
    }
}
