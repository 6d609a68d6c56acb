/*
 * Shows the details of one gurdwara fetched from the server by the integer id in the launching
 * intent. onCreate applies night mode, wires the toolbar and views, and builds a Retrofit JsonApi
 * client. It then either starts loadDetails or closes the screen when no id was passed.
 * loadDetails makes an asynchronous request, and on success bindData fills each field through
 * setTextOrHide, which hides any field whose value is null or blank. bindData reads the toolbar
 * and views, so it depends on onCreate having assigned them first.
 */
package com.priletec.sikhi.activities;

import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatDelegate;
import androidx.appcompat.widget.Toolbar;

import com.priletec.sikhi.R;
import com.priletec.sikhi.application.AnalyticsApplication;
import com.priletec.sikhi.interfaces.JsonApi;
import com.priletec.sikhi.model.SikhGurdwara;
import com.priletec.sikhi.utility.AdsUtility;
import com.priletec.sikhi.utility.GlobalApp;
import com.priletec.sikhi.utility.Utility;

import java.util.Objects;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class GurdwaraDetailActivity extends BaseActivity {

    private TextView txtNameEnglish, txtNamePunjabi, txtLocation, txtHistoryEnglish, txtHistoryPunjabi, txtWebsite, txtContactInfo, txtGoogleLocation;
    private ImageView imgGurdwara;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Night mode comes from an application-wide flag and is set before the layout is inflated
        // below.
        if (AnalyticsApplication.getInstance().isNightModeEnabled())
            AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_YES);
        else
            AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO);
        setContentView(R.layout.activity_gurdwara_detail);
        toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        // setSupportActionBar on the line above makes the toolbar the action bar, so
        // getSupportActionBar is expected to be non-null here and on the next line.
        Objects.requireNonNull(getSupportActionBar()).setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeButtonEnabled(true);
        // Generic title shown while the request is in flight; bindData replaces it with the
        // gurdwara's English name.
        Utility.createCustomActionBarTitle(this, "Sikh Gurdwara", false, false);
        // Views
        imgGurdwara = findViewById(R.id.imgGurdwara);
        txtNameEnglish = findViewById(R.id.txtNameEnglish);
        txtNamePunjabi = findViewById(R.id.txtNamePunjabi);
        txtLocation = findViewById(R.id.txtLocation);
        txtHistoryEnglish = findViewById(R.id.txtHistoryEnglish);
        txtHistoryPunjabi = findViewById(R.id.txtHistoryPunjabi);
        txtWebsite = findViewById(R.id.txtWebsite);
        txtContactInfo = findViewById(R.id.txtContactInfo);
        txtGoogleLocation = findViewById(R.id.txtGoogleLocation);

        api = new Retrofit.Builder()
                .baseUrl("https://" + GlobalApp.domainName1)
                .addConverterFactory(GsonConverterFactory.create())
                .build()
                .create(JsonApi.class);
        // -1 marks a missing extra, so a caller that really sends -1 is treated the same as one
        // that sent nothing.
        int gurdwaraId = getIntent().getIntExtra("id", -1); // Default to -1 for invalid ID

        if (gurdwaraId != -1) {
            loadDetails(gurdwaraId);
        } else {
            Toast.makeText(this, "Invalid Gurdwara ID", Toast.LENGTH_SHORT).show();
            // finish() does not return from onCreate, so the banner ad call below still runs
            // before the activity closes.
            finish(); // Close the activity if the ID is invalid
        }
        AdsUtility.showBannerAd(GurdwaraDetailActivity.this);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish();
        }
        return super.onOptionsItemSelected(item);
    }

    private void loadDetails(int id) {

        // Retrofit on Android delivers these callbacks on the main thread, which is why they can
        // touch views and show toasts directly.
        api.getGurdwaraDetail(id).enqueue(new Callback<SikhGurdwara>() {
            @Override
            public void onResponse(Call<SikhGurdwara> call, Response<SikhGurdwara> response) {
                // A non-2xx status and an empty body both end here with "No data found", and the
                // views keep their layout defaults.
                if (response.isSuccessful() && response.body() != null) {
                    bindData(response.body());
                } else {
                    Toast.makeText(GurdwaraDetailActivity.this, "No data found", Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(Call<SikhGurdwara> call, Throwable t) {
                Toast.makeText(GurdwaraDetailActivity.this, "Error: " + t.getMessage(), Toast.LENGTH_SHORT).show();
            }
        });
    }

    private void bindData(SikhGurdwara gurdwara) {
        Utility.createCustomActionBarTitle(this, gurdwara.getNameEnglish(), false, false);
        // setSelected(true) on the title TextView lets a marquee-ellipsized title scroll when the
        // name is too long to fit.
        TextView txtTitle = toolbar.findViewById(R.id.tv1);
        txtTitle.setSelected(true);
        // Texts
        setTextOrHide(txtNameEnglish, gurdwara.getNameEnglish());
        setTextOrHide(txtNamePunjabi, gurdwara.getNamePunjabi());

        // Location: City + State + Country
        String location = "";
        if (!isEmpty(gurdwara.getCityEnglish())) location += gurdwara.getCityEnglish();
        if (!isEmpty(gurdwara.getStateEnglish())) location += ", " + gurdwara.getStateEnglish();
        if (!isEmpty(gurdwara.getCountryEnglish())) location += ", " + gurdwara.getCountryEnglish();
        // When all three parts are blank the string stays "" and the location row is hidden.
        setTextOrHide(txtLocation, location);

        setTextOrHide(txtHistoryEnglish, gurdwara.getHistoryEnglish());
        setTextOrHide(txtHistoryPunjabi, gurdwara.getHistoryPunjabi());
        setTextOrHide(txtWebsite, gurdwara.getWebsite());
        setTextOrHide(txtContactInfo, gurdwara.getOtherContactInfo());
        setTextOrHide(txtGoogleLocation, gurdwara.getGoogleLocation());


        // The image value is appended directly after the domain, so it is used as a server path
        // rather than a full URL.
        if (!isEmpty(gurdwara.getImage())) {
            imgGurdwara.setVisibility(View.VISIBLE);
            GlobalApp.loadImage(imgGurdwara, "https://" + GlobalApp.domainName1 + gurdwara.getImage(), R.drawable.placeholder);
        } else {
            imgGurdwara.setVisibility(View.GONE);
        }


    }



    /**
     * Whitespace-only strings count as empty, so "  " hides a field just like null.
     */
    private boolean isEmpty(String value) {
        return value == null || value.trim().isEmpty();
    }

    /**
     * VISIBLE is set explicitly so that a view hidden by an earlier bind reappears when it gets a
     * value.
     */
    private void setTextOrHide(TextView textView, String value) {
        if (isEmpty(value)) {
            textView.setVisibility(View.GONE);
        } else {
            textView.setText(value);
            textView.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Assigned in onCreate before loadDetails is called; the toolbar field is package-private and
     * is read again in bindData.
     */
    private JsonApi api;
    Toolbar toolbar;
}
