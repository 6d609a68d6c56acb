/*
 * Maps one item of a JSON search response through Gson, nesting a VideoId under "id" and a Snippet
 * under "snippet". Only Gson sets the fields, and getters expose them read-only.
 */
package com.priletec.sikhi.model.youtube;

import com.google.gson.annotations.SerializedName;

public class SearchItem {
    @SerializedName("etag")
    private String etag;
    @SerializedName("id")
    private VideoId id;
    @SerializedName("kind")
    private String kind;
    @SerializedName("snippet")
    private Snippet snippet;

    public String getEtag() {
        return this.etag;
    }

    public VideoId getId() {
        return this.id;
    }

    public String getKind() {
        return this.kind;
    }

    public Snippet getSnippet() {
        return this.snippet;
    }

}
