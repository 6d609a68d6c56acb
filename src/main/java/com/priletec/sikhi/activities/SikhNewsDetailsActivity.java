/*
 * Shows one news article, whose URL and title arrive as the "link" and "title" intent extras, in a
 * zoomable WebView with JavaScript on, and keeps a progress dialog up until the page finishes
 * loading. An interstitial ad is preloaded when AdsUtility allows it and is shown on the up button
 * and on back.
 */
package com.priletec.sikhi.activities;

import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.priletec.sikhi.R;
import com.priletec.sikhi.utility.AdsUtility;
import com.priletec.sikhi.utility.GlobalApp;
import com.priletec.sikhi.utility.Utility;

import java.util.Objects;

public class SikhNewsDetailsActivity extends BaseActivity
{
	Toolbar toolbar;
	WebView webView;

	/**
	 * Progress dialog to display while page is loading from internet
	 */
	private ProgressDialog pd;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) 
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_sikh_news_details);
				
		toolbar=findViewById(R.id.toolbar);
		setSupportActionBar(toolbar);
		Objects.requireNonNull(getSupportActionBar()).setDisplayHomeAsUpEnabled(true);

		webView=findViewById(R.id.wvnewsdetails);
		// A wide viewport with overview mode fits the page width to the screen, and zoom with
		// built-in controls lets the reader enlarge it.
		webView.getSettings().setSupportZoom(true);
		webView.getSettings().setUseWideViewPort(true);
		webView.getSettings().setJavaScriptEnabled(true);
		webView.getSettings().setLoadWithOverviewMode(true);
		webView.getSettings().setBuiltInZoomControls(true);

		Intent intent = getIntent();
		String htmlUrl = intent.getStringExtra("link");

		Utility.createCustomActionBarTitle(this,intent.getStringExtra("title"),false,false);

		pd = new ProgressDialog(this);
		// Cancelable, so back or its Cancel button hides the dialog while the page keeps loading.
		pd.setCancelable(true);
		pd.setTitle("Fetching Data");
		pd.setMessage("Please wait...");
		pd.setButton(
						ProgressDialog.BUTTON_POSITIVE,
						"Cancel",
						new DialogInterface.OnClickListener()
						{
							@Override
							public void onClick(DialogInterface dialog, int which)
							{
								pd.dismiss();
							}
						}
				);
		pd.show();

		// onPageFinished dismisses the dialog; the client is set before loadUrl so the first
		// load's callback is not missed.
		webView.setWebViewClient
		(
			new WebViewClient()
			{
				@Override
				public void onPageFinished(WebView view, String url)
				{
					// Page loading finished
					pd.dismiss();
				}
			}
		);
		
		webView.loadUrl(htmlUrl);

		TextView title =  findViewById(R.id.tv1);
		title.setSelected(true);
		if (AdsUtility.isCorrectTimeToShowInterstitial(this))
		{
			AdsUtility.loadInterstitialAd(this);
		}
	}
	
	@Override
	public boolean onOptionsItemSelected(MenuItem item) 
	{
		if(item.getItemId()== android.R.id.home)
			AdsUtility.showInterstitialAd(SikhNewsDetailsActivity.this);
		return super.onOptionsItemSelected(item);
	}

	@Override
	public void onBackPressed()
	{
		AdsUtility.showInterstitialAd(SikhNewsDetailsActivity.this);
	}
}
