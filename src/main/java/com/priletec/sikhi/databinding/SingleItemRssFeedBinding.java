/*
 * Wraps the single_item_rss_feed row: a root LinearLayout with a circular logo and TextViews for
 * author, publication date and title. bind looks up author, ivLogo, pubdate and title in that
 * order, takes ll1 from the root itself, and throws a NullPointerException naming the first id it
 * could not resolve. Both inflate overloads create the row and return bind's result.
 */
package com.priletec.sikhi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priletec.sikhi.R;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * A view binding class for the layout resource R.layout.single_item_rss_feed.
 */
public final class SingleItemRssFeedBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView author;

  @NonNull
  public final CircleImageView ivLogo;

  /**
   * Same object as rootView, not a nested layout; both fields point at the row root.
   */
  @NonNull
  public final LinearLayout ll1;

  @NonNull
  public final TextView pubdate;

  @NonNull
  public final TextView title;

  private SingleItemRssFeedBinding(@NonNull LinearLayout rootView, @NonNull TextView author,
      @NonNull CircleImageView ivLogo, @NonNull LinearLayout ll1, @NonNull TextView pubdate,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.author = author;
    this.ivLogo = ivLogo;
    this.ll1 = ll1;
    this.pubdate = pubdate;
    this.title = title;
  }

  @Override
  public LinearLayout getRoot() {
    return this.rootView;
  }

  @NonNull
  public static SingleItemRssFeedBinding bind(@NonNull View rootView) {
    // Reassigned before each lookup; on failure it names, for example, R.id.pubdate if author and
    // ivLogo were found but pubdate was not.
    int id;
    missingId: {
      id = R.id.author;
      TextView author = ViewBindings.findChildViewById(rootView, id);
      if (author == null) {
        break missingId;
      }

      id = R.id.ivLogo;
      CircleImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      // Cast between lookups: if author and ivLogo exist but the root is not a LinearLayout, this
      // throws ClassCastException before pubdate is checked.
      LinearLayout ll1 = (LinearLayout) rootView;

      id = R.id.pubdate;
      TextView pubdate = ViewBindings.findChildViewById(rootView, id);
      if (pubdate == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new SingleItemRssFeedBinding((LinearLayout) rootView, author, ivLogo, ll1, pubdate,
          title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static SingleItemRssFeedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SingleItemRssFeedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.single_item_rss_feed, parent, false);
    // A true flag with a null parent throws NullPointerException from addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
