/*
 * Fetches a news RSS feed on a background thread, parses it with a pull parser into NewsFeed
 * entries, and shows them in a list whose rows open the article in SikhNewsDetailsActivity.
 * fetchData builds a local list off the UI thread and swaps it into newsFeeds, the list MyAdapter
 * reads, only from a runOnUiThread block, so the adapter's data changes only on the UI thread. A
 * modal progress dialog is shown in onCreate and on refresh, and the fetch's UI-thread callbacks
 * dismiss it.
 */
package com.priletec.sikhi.activities;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.priletec.sikhi.R;
import com.priletec.sikhi.utility.AdsUtility;
import com.priletec.sikhi.utility.GlobalApp;
import com.priletec.sikhi.utility.Utility;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserFactory;

public class SikhNewsActivity extends BaseActivity 
{
	Toolbar toolbar;
	ListView listView;
	ProgressDialog progressDialog;
	MyAdapter adapter;

	/**
	 * Backing list for MyAdapter and for the click handler's position lookups; it is replaced only
	 * inside runOnUiThread, so row positions match what the list shows.
	 */
	ArrayList<NewsFeed> newsFeeds = new ArrayList<NewsFeed>();
	/**
	 * Parallel lists that fetchData fills with one entry per matching tag inside an item, whether
	 * or not that item later becomes a NewsFeed; onCreate creates them before the first fetchData
	 * call.
	 */
	List titles;
	List links;
	List descriptions;
	List pubDates;
	List imageUrls;

	void fetchData() 
	{
		new Thread
				(new Runnable()
				{
					@Override
					public void run() 
					{
						// Collected locally so that a half-parsed feed never touches newsFeeds
						// while the adapter may be reading it.
						final ArrayList<NewsFeed> feeds = new ArrayList<NewsFeed>();
						try
						{
							URL url = new URL("https://feeds.feedburner.com/SikhnetNews");
							XmlPullParserFactory factory = XmlPullParserFactory.newInstance();
							String title="",description="",pubDate="",link="",imageUrl="";
							// isItem limits capture to tags inside an item, so channel-level
							// title, link and description are skipped; add is set by pubDate and
							// tells the loop to emit a NewsFeed once the item closes.
							boolean isItem = false;
							boolean add = false;
							if(factory!=null)
							{
								factory.setNamespaceAware(false);
								XmlPullParser xpp = factory.newPullParser();
								// getInputStream returns null instead of throwing when the
								// connection fails; the null check below turns that into an
								// IOException, so it reaches the same catch and toast.
								try (InputStream inputStream = getInputStream(url))
								{
								if(xpp!=null&&inputStream!=null)
								{
									xpp.setInput(inputStream, "UTF-8");
									int eventType = xpp.getEventType();
									String name;
									while(eventType!=XmlPullParser.END_DOCUMENT)
									{
										switch(eventType)
										{
											case XmlPullParser.START_TAG:
												name = xpp.getName();
												if(name.equalsIgnoreCase("item"))
													isItem = true;
												else if(name.equalsIgnoreCase("title"))
												{
													if(isItem)
													{
														title = xpp.nextText();
														titles.add(title);
													}
												}
												else if(name.equalsIgnoreCase("description"))													
												{
													if(isItem)
													{
														description = xpp.nextText();
														descriptions.add(description);
													}
												}
												else if(name.equalsIgnoreCase("pubDate"))													
												{
													if(isItem)
													{
														pubDate = xpp.nextText();
														pubDates.add(pubDate);
														// pubDate marks the item to be added when it ends
														add = true;
													}
												}
												else if(name.equalsIgnoreCase("enclosure"))													
												{
													if(isItem)
													{
														// Takes the first attribute of the enclosure tag,
														// whatever its name, as the image URL.
														imageUrl = xpp.getAttributeValue(0);
														imageUrls.add(imageUrl);
													}
												}
												else if(name.equalsIgnoreCase("link"))													
												{
													if(isItem)
													{
														link = xpp.nextText();
														links.add(link);
													}
												}
												break;
											case XmlPullParser.END_TAG:
												name = xpp.getName();
												if(name.equalsIgnoreCase("item"))
												{
													isItem = false;
												}
												break;
										}
										// Runs on the event after an item's END_TAG clears isItem;
										// an item with no pubDate never sets add and is dropped.
										// The fields are reset only here, so a dropped item's
										// values can carry into the next item unless that item
										// supplies its own.
										if(add && !isItem)
										{
											feeds.add(new NewsFeed(title,description,link,imageUrl,pubDate));
											add = false;
											title="";
											description="";
											pubDate="";
											link="";
											imageUrl="";
										}
										eventType = xpp.next();
									}
								}
								else
									throw new IOException("Feed could not be opened");
								}
							}
						}
						catch (Exception e) 
						{
							// On any failure the dialog is dismissed and a toast is shown, then
							// execution falls through to the update below with whatever items were
							// parsed before the error, possibly none.
							Log.d(getClass().getSimpleName(), "An error occurred",e);
							runOnUiThread
									(
											() ->
											{
												progressDialog.dismiss();
												GlobalApp.showToast(getBaseContext(), "Server Problem, Try Again");
											}
									);
						}
						// Replaces the shown list with this fetch's result on the UI thread, so a
						// refresh replaces the list rather than appending to it.
						runOnUiThread
								(
										() -> {
												newsFeeds.clear();
												newsFeeds.addAll(feeds);
												if (newsFeeds.size() == adapter.getCount()) 
												{
													progressDialog.dismiss();
													adapter.notifyDataSetChanged();
												}
										}
								);
					}
				}
				).start();
	}

	/**
	 * Opens the URL's connection stream and maps an IOException to null, so the caller checks a
	 * single value; the caller's try-with-resources closes the stream.
	 */
	public InputStream getInputStream(URL url)
	{
		try
		{
			return url.openConnection().getInputStream();
		}
		catch (IOException e)
		{
			return null;
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) 
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_sikh_news);

		toolbar=findViewById(R.id.toolbar);
		setSupportActionBar(toolbar);
		Objects.requireNonNull(getSupportActionBar()).setDisplayHomeAsUpEnabled(true);

		Utility.createCustomActionBarTitle(this,"Sikh News",false,false);

        listView = findViewById(R.id.list);

		titles=new ArrayList();
		links=new ArrayList();
		descriptions=new ArrayList();
		pubDates=new ArrayList();
		imageUrls=new ArrayList();

		adapter = new MyAdapter();
		listView.setAdapter(adapter);
		// Passes the tapped row's link and title, looked up by position in newsFeeds, as the
		// "link" and "title" extras that SikhNewsDetailsActivity reads.
		listView.setOnItemClickListener
				(
						(parent, view, position, id) ->
						{
							Intent intent = new Intent(getBaseContext(),SikhNewsDetailsActivity.class);
							intent.putExtra("link",newsFeeds.get(position).link);
							intent.putExtra("title",newsFeeds.get(position).title);
							startActivity(intent);
						}
				);

        // Fetching only when newsFeeds is empty keeps an existing list; with no network nothing is
        // fetched and only a toast is shown.
        if(!GlobalApp.isNetworkAvailable(getBaseContext()))
            GlobalApp.showToast(getBaseContext(), "Check your internet connection");
		else if(newsFeeds.isEmpty())
			fetchData();

		// Built after fetchData starts, which works because the fetch thread reaches
		// progressDialog only through runOnUiThread, and that posted code cannot run until
		// onCreate returns on the UI thread. It is not cancelable, so only the Cancel button
		// closes it, and that button also finishes the activity.
		progressDialog = new ProgressDialog(this);
		progressDialog.setCancelable(false);
		progressDialog.setTitle("Fetching Data");
		progressDialog.setMessage("Please wait...");
		progressDialog.setButton(
									ProgressDialog.BUTTON_POSITIVE,
									"Cancel",
									(dialog, which) ->
									{
										progressDialog.dismiss();
										finish();
									}
								);
		progressDialog.show();
		AdsUtility.showBannerAd(this);
	}
	
	@Override
	public boolean onCreateOptionsMenu(Menu menu)
	{
		MenuInflater inflater = getMenuInflater();
		inflater.inflate(R.menu.motivational_stories, menu);
		return super.onCreateOptionsMenu(menu);
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem menuItem)
	{
		if(menuItem.getItemId() == android.R.id.home)
			super.finish();
		else if(menuItem.getItemId() == R.id.refresh)
		{
			// Refresh shows the shared dialog again and starts a new fetch whose result replaces
			// the list.
			progressDialog.show();
			fetchData();
		}
		return super.onOptionsItemSelected(menuItem);
	}

	class MyAdapter extends BaseAdapter 
	{
		@Override
		public int getCount() 
		{
			return newsFeeds.size();

		}

		@Override
		public Object getItem(int position) 
		{
			return newsFeeds.get(position);
		}

		@Override
		public long getItemId(int position) 
		{
			return position;
		}

		@Override
		public View getView(int position, View convertView, ViewGroup parent) 
		{
			// Inflates a row only when no recycled view is given; every child view is re-bound on
			// each call, so a reused row shows the current item.
			if(convertView==null)
				convertView=LayoutInflater.from(parent.getContext()).inflate(R.layout.single_item_sikhnews, parent, false);
			
			TextView tvtitle =  convertView.findViewById(R.id.tvtitle);
			TextView tvdescription =  convertView.findViewById(R.id.tvdescription);
			TextView tvpubDate =  convertView.findViewById(R.id.tvpubdate);
			ImageView imageView = convertView.findViewById(R.id.ivPhoto);
			tvtitle.setText(newsFeeds.get(position).title);
			// The description is parsed as HTML, so markup in the feed text is rendered instead of
			// being shown as tags.
			tvdescription.setText(Html.fromHtml(newsFeeds.get(position).description));
			tvpubDate.setText(newsFeeds.get(position).pubDate);
			try
			{
				// A blank imageUrl shows the placeholder drawable; image errors are only logged,
				// so one bad row does not stop the list from drawing.
				if(newsFeeds.get(position).imageUrl.trim().isEmpty())
					imageView.setImageResource(R.drawable.image_not_available);
				else 
					GlobalApp.loadImage(imageView, newsFeeds.get(position).imageUrl);
			}
			catch (Exception e)
			{
				Log.d(getClass().getSimpleName(), "An error occurred",e);
			}
			
			return convertView;
		}
	}
	
	static class NewsFeed 
	{
		String title;
		String description;
		String pubDate;
		String link;
		String imageUrl;

		/**
		 * The parameter order is title, description, link, imageUrl, pubDate, which differs from
		 * the field order; fetchData passes the values in this order.
		 */
		public NewsFeed(String title, String description, String link, String imageUrl, String pubDate) 
		{
			super();
			this.title = title;
			this.description = description;
			this.link = link;
			this.imageUrl = imageUrl;
			this.pubDate = pubDate;
		}
	}
}
