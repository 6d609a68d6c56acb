/*
 * Lists the shabads saved in a local SQLite table named fav and lets the user open or remove each
 * one. onCreate sets up the RecyclerView and calls fetchData. fetchData reads every fav row into
 * favList and then builds the adapter with a click listener. The listener opens FullShabadActivity
 * when a network is available and otherwise shows an error Snackbar. Removal asks for
 * confirmation, deletes the row by shabad_id, then removes the same position from favList and
 * notifies the adapter, so the table and the list stay in step. Each database access opens and
 * closes its own connection.
 */
package com.priletec.sikhi.activities;

import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.view.MenuItem;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.snackbar.Snackbar;
import com.priletec.sikhi.R;
import com.priletec.sikhi.adapter.FavoriteShabadAdapter;
import com.priletec.sikhi.model.FavShabad;
import com.priletec.sikhi.utility.AdsUtility;
import com.priletec.sikhi.utility.GlobalApp;
import com.priletec.sikhi.utility.Utility;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class FavoriteShabadActivity extends BaseActivity {
    /**
     * The adapter gets this same list, so fetchData refills it in place and the delete handler
     * removes from it by position.
     */
    private List<FavShabad> favList = new ArrayList<>();
    private RecyclerView mRecyclerView;
    private FavoriteShabadAdapter mAdapter;
    /**
     * fetchData and the delete handler join databasePath and databaseName directly, with nothing
     * between them, to form the file path they check and open.
     */
    String databasePath = "/data/data/com.priletec.sikhi/database";
    String databaseName = "db_path.sql";

    private void fetchData() {
        favList.clear();
        // Checking if database is there or not
        File dbFile = new File(databasePath + databaseName);
        // Returning here skips building the adapter, so the RecyclerView keeps no adapter and
        // shows nothing.
        if (!dbFile.exists()) {
            Toast.makeText(this, "Database error", Toast.LENGTH_SHORT).show();
            return;
        }
        // opening the sqlite database
        SQLiteDatabase mDatabase = openOrCreateDatabase(databasePath + databaseName,
                MODE_PRIVATE, null);
        Cursor cursor = null;
        try {
            // Selects every column and row of fav with no ordering, so rows appear in the order
            // SQLite returns them.
            cursor = mDatabase.query("fav", null, null,
                    null, null, null, null);
            while (cursor.moveToNext()) {
                // Columns are read by position as shabad, page number, shabad id, raagi and raag,
                // so this depends on the table's column order.
                String shabad = cursor.getString(0);
                int pageNo = cursor.getInt(1);
                String shabadId = cursor.getString(2);
                String raagi = cursor.getString(3);
                String raag = cursor.getString(4);
                FavShabad newShabad = new FavShabad(shabad, pageNo, shabadId, raagi, raag);
                favList.add(newShabad);
            }
        } catch (Exception e) {
            // The error is only printed; rows read before the failure stay in favList and are
            // still shown.
            e.printStackTrace();
        } finally {
            // Cursor and database are closed in every case, including after an exception.
            if (cursor != null) {
                cursor.close();
            }
            mDatabase.close();
        }
        // An empty list still gets an adapter below; the toast is the only notice.
        if (favList.isEmpty()) {
            Toast.makeText(this, "No Shabad is saved in favourite list", Toast.LENGTH_SHORT).show();
        }
        FavoriteShabadAdapter.OnItemClickListener listener = new FavoriteShabadAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(FavShabad newItem) {
                if (GlobalApp.isNetworkAvailable(FavoriteShabadActivity.this)) {
                    Intent intent = new Intent(FavoriteShabadActivity.this, FullShabadActivity.class);
                    // Only shabad, pageno and shabadid are passed on; raagi and raag are not.
                    intent.putExtra("shabad", newItem.shabad);
                    intent.putExtra("pageno", newItem.pageNo);
                    intent.putExtra("shabadid", newItem.shabadId);
                    startActivity(intent);
                }
                else {
                    // An indefinite Snackbar stays until it is dismissed or replaced, and each
                    // offline tap makes a new one.
                    Snackbar snackbar = Snackbar.make(mRecyclerView, "Check your internet connection", Snackbar.LENGTH_INDEFINITE);
                    snackbar.getView().setBackgroundColor(ContextCompat.getColor(FavoriteShabadActivity.this, R.color.error));
                    snackbar.show();
                }
            }

            @Override
            public void onDeleteClick(FavShabad newItem, int position) {
                new AlertDialog.Builder(FavoriteShabadActivity.this)
                        .setTitle("Remove Favourite")
                        .setMessage("Are you sure you want to remove this shabad from your favourites?")
                        .setPositiveButton("Remove", (dialog, which) -> {
                            SQLiteDatabase mDatabase = openOrCreateDatabase(databasePath + databaseName,
                                    MODE_PRIVATE, null);
                            // The bound parameter deletes every row with this shabad_id, while
                            // only one position is removed from favList below.
                            mDatabase.execSQL("DELETE FROM fav WHERE shabad_id = ?", new Object[]{newItem.shabadId});
                            mDatabase.close();

                            // position is the one captured when delete was tapped. With three rows
                            // and position 1, notifyItemRemoved(1) drops the row and
                            // notifyItemRangeChanged(1, 2) rebinds the rows that moved up so their
                            // stored positions are refreshed.
                            favList.remove(position);
                            mAdapter.notifyItemRemoved(position);
                            mAdapter.notifyItemRangeChanged(position, favList.size());
                            Toast.makeText(FavoriteShabadActivity.this, "Removed from favourite list", Toast.LENGTH_SHORT).show();
                        })
                        .setNegativeButton("Cancel", (dialog, which) -> dialog.dismiss())
                        .show();
            }
        };
        // Every fetchData call builds a new adapter and listener and attaches them.
        mAdapter = new FavoriteShabadAdapter(this, favList, listener);
        mRecyclerView.setAdapter(mAdapter);
    }



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_favorite_shabad);

        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        Objects.requireNonNull(getSupportActionBar()).setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeButtonEnabled(true);

        Utility.createCustomActionBarTitle(FavoriteShabadActivity.this,
                "Favourite Shabads", false, false);

        mRecyclerView = findViewById(R.id.rvFav);
        mRecyclerView.setHasFixedSize(true);
        RecyclerView.LayoutManager mLayoutManager = new LinearLayoutManager(this);
        mRecyclerView.setLayoutManager(mLayoutManager);
        DividerItemDecoration itemDecor = new DividerItemDecoration(this, DividerItemDecoration.VERTICAL);
        mRecyclerView.addItemDecoration(itemDecor);

        fetchData();
        AdsUtility.showBannerAd(this);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish();
            // Returning true after finish handles Home here, so the superclass handler is not
            // reached for it.
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
