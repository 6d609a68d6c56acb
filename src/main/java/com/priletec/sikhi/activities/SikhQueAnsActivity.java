/*
 * Lists questions and answers for the category given in the "category" intent extra, fetched page
 * by page from a Retrofit JSON API and shown in a RecyclerView. loadSikhQueAns requests one page:
 * page 1 replaces the adapter's data and later pages append to it. currentPage, isLoading and
 * isLastPage are shared with the scroll listener and decide when the next page is requested. A
 * search restarts paging from page 1, and searchGeneration lets responses to an earlier query be
 * ignored.
 */
package com.priletec.sikhi.activities;

import android.app.ProgressDialog;
import android.app.SearchManager;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatDelegate;
import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.priletec.sikhi.R;
import com.priletec.sikhi.adapter.SikhQueAnsAdapter;
import com.priletec.sikhi.application.AnalyticsApplication;
import com.priletec.sikhi.interfaces.JsonApi;
import com.priletec.sikhi.model.SikhQueAns;
import com.priletec.sikhi.model.SikhQueAnsListResponse;
import com.priletec.sikhi.utility.AdsUtility;
import com.priletec.sikhi.utility.GlobalApp;
import com.priletec.sikhi.utility.Utility;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class SikhQueAnsActivity extends BaseActivity
{
	private SikhQueAnsAdapter adapter;
	private List<SikhQueAns> sikhQueAnsList = new ArrayList<>();
	private RecyclerView recyclerView;
	private JsonApi api;
	/**
	 * The last page that loaded successfully while more pages remained after it; the scroll
	 * listener requests currentPage+1.
	 */
	private int currentPage = 1;
	private final int limit = 20;
	/**
	 * isLoading blocks overlapping requests from repeated scroll events; isLastPage stops paging
	 * once a page comes back empty or reaches getTotalPages.
	 */
	private boolean isLoading = false;
	private boolean isLastPage = false;
	private String currentQuery = "";
	private String category = "";
	/**
	 * performSearch increments this; each request captures the value and drops its response if it
	 * has changed, so results for an old query never mix into a new one.
	 */
	private int searchGeneration = 0;

	/**
	 * Progress dialog to display while loading
	 */
	private ProgressDialog pd;
	private boolean inProgress = false;

	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);

		// Applies the stored night mode before the layout is inflated.
		if(AnalyticsApplication.getInstance().isNightModeEnabled())
			AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_YES);
		else
			AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO);

		setContentView(R.layout.activity_sikh_que_ans);

		Toolbar toolbar = findViewById(R.id.toolbar);
		setSupportActionBar(toolbar);
		Objects.requireNonNull(getSupportActionBar()).setDisplayHomeAsUpEnabled(true);
		getSupportActionBar().setHomeButtonEnabled(true);

		recyclerView=findViewById(R.id.recyclerViewGurdwaras);
		recyclerView.setLayoutManager(new LinearLayoutManager(this));
		recyclerView.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));
		// The adapter holds sikhQueAnsList, and its click callback does nothing.
		adapter = new SikhQueAnsAdapter(sikhQueAnsList, sikhQueAns -> {});
		recyclerView.setAdapter(adapter);

		category = getIntent().getStringExtra("category");
		// A missing extra becomes an empty category, which is passed as is to the API and used as
		// the title.
		if (category == null) {
			category = "";
		}
		Utility.createCustomActionBarTitle(this,category,false,false);
		Retrofit retrofit = new Retrofit.Builder()
				.baseUrl("https://" + GlobalApp.domainName1)
				.addConverterFactory(GsonConverterFactory.create())
				.build();

		api = retrofit.create(JsonApi.class);
		// The dialog is created once here; every response or failure dismisses it, including later
		// page loads when it is no longer showing.
		showProgressDialog();
		AdsUtility.showBannerAd(this);
		loadSikhQueAns(1,currentQuery,category);
		// Load the next page when the end of the list is reached
		recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener()
		{
			@Override
			public void onScrolled(RecyclerView recyclerView,
						   int dx,
						   int dy)
			{
				super.onScrolled(recyclerView, dx, dy);
				LinearLayoutManager lm = (LinearLayoutManager) recyclerView.getLayoutManager();
				if(lm!=null)
				{
					int visibleItemCount = lm.getChildCount();
					int totalItemCount = lm.getItemCount();
					int firstVisibleItemPosition = lm.findFirstVisibleItemPosition();
					if (!isLoading && !isLastPage)
					{
						// Loads more once the last item is visible. For example, with 20 items,
						// the first visible at position 14 and 6 visible, 6+14 >= 20, so page
						// currentPage+1 is requested. findFirstVisibleItemPosition gives -1 when
						// nothing is laid out, which the second test excludes.
						if (visibleItemCount + firstVisibleItemPosition >= totalItemCount
								&& firstVisibleItemPosition >= 0)
						{
							loadSikhQueAns(currentPage+1,currentQuery,category);
						}
					}
				}
			}
		});
		TextView title =  toolbar.findViewById(R.id.tv1);
		title.setSelected(true);
	}

	private void loadSikhQueAns(int page,String query,String category)
	{
		isLoading = true;
		final int generation = searchGeneration;
		Call<SikhQueAnsListResponse> call = api.getSikhQueAns(page, limit, query,category);
		call.enqueue(new Callback<SikhQueAnsListResponse>()
		{
			@Override
			public void onResponse(Call<SikhQueAnsListResponse> call, Response<SikhQueAnsListResponse> response)
			{
				// A stale response returns before touching isLoading or the dialog; the newer
				// request has already set isLoading.
				if (generation != searchGeneration)
					return;
				if (response.isSuccessful() && response.body() != null)
				{
					List<SikhQueAns> list = response.body().getData();
					if (page == 1)
					{
						adapter.setData(list != null ? list : new ArrayList<>());
					}
					else
					{
						adapter.addData(list);
					}
					// currentPage advances only when this page had items and more pages remain.
					// For example, with getTotalPages of 3, page 2 sets currentPage to 2 and page
					// 3 sets isLastPage. After an unsuccessful response or a failure currentPage
					// is unchanged, so the next scroll retries the same page.
					if (list != null && !list.isEmpty() && page < response.body().getTotalPages())
					{
						currentPage = page;
					}
					else {
						isLastPage = true;
					}
				}
				else
				{
					Toast.makeText(SikhQueAnsActivity.this, "Failed to load data", Toast.LENGTH_SHORT).show();
				}
				isLoading = false;
				pd.dismiss();
			}

			@Override
			public void onFailure(Call<SikhQueAnsListResponse> call, Throwable t)
			{
				if (generation != searchGeneration)
					return;
				Toast.makeText(SikhQueAnsActivity.this, "Error: " + t.getMessage(), Toast.LENGTH_SHORT).show();
				isLoading = false;
				pd.dismiss();
			}
		});
	}

	/**
	 * The order matters: the generation bump invalidates in-flight requests before the list is
	 * cleared and page 1 is requested with the trimmed query.
	 */
	private void performSearch(String query)
	{
		currentQuery = query.trim();
		searchGeneration++;
		currentPage = 1;
		isLastPage = false;
		adapter.clearData();
		loadSikhQueAns(currentPage,currentQuery,category);
	}

	// Create options menu from xml
	@Override
	public boolean onCreateOptionsMenu(Menu menu)
	{
		getMenuInflater().inflate(R.menu.menu_sikh_qa, menu);

		SearchManager searchManager = (SearchManager) getSystemService(SEARCH_SERVICE);
		SearchView searchView = (SearchView) menu.findItem(R.id.search_channel).getActionView();
		searchView.setSearchableInfo(searchManager.getSearchableInfo(getComponentName()));
		searchView.setMaxWidth(Integer.MAX_VALUE);

		SearchView.SearchAutoComplete searchText =  searchView.findViewById(androidx.appcompat.R.id.search_src_text);
		searchText.setTextColor(getResources().getColor(android.R.color.white));
		searchText.setHintTextColor(getResources().getColor(android.R.color.white));
		ImageView closeIcon = searchView.findViewById(androidx.appcompat.R.id.search_close_btn);
		closeIcon.setColorFilter(getResources().getColor(android.R.color.white));
		searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener()
		{
			@Override
			public boolean onQueryTextChange(String newText)
			{
				// Clearing the search box reloads the unfiltered list; returning false leaves the
				// default handling to SearchView.
				if(newText.isEmpty())
					performSearch("");
				return false;
			}

			@Override
			public boolean onQueryTextSubmit(String query)
			{
				// Returning true marks the submit as handled.
				performSearch(query);
				return true;
			}
		});
		return true;
	}

	/**
	 * Perform action when any item is selected
	 *
	 * @param item Item that is selected
	 */
	@Override
	public boolean onOptionsItemSelected(MenuItem item)
	{
		if(item.getItemId()== android.R.id.home)
			SikhQueAnsActivity.super.finish();

		return super.onOptionsItemSelected(item);
	}

	private void showProgressDialog()
	{
		inProgress = true;
		pd = new ProgressDialog(this);
		pd.setTitle("Fetching Questions");
		pd.setMessage("Please wait...");
		pd.setCancelable(false);
		// Not cancelable, so back does not close it; Cancel dismisses the dialog and finishes the
		// activity.
		pd.setButton(ProgressDialog.BUTTON_POSITIVE,	"Cancel",
								(dialog, which) ->
								{
									pd.dismiss();
									SikhQueAnsActivity.this.finish();
								}
					);
		pd.show();
	}
}
