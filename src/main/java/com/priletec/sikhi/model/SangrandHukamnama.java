/*
 * Holds the Sangrand Hukamnama record as mapped by Gson from JSON. Setters let an instance also be
 * filled or changed in code. Any key missing from the JSON leaves its string field null and id at
 * 0.
 */
package com.priletec.sikhi.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * The Sangrand Hukamnama with the URLs of its audio and video, and of their katha.
 */
public class SangrandHukamnama {

    @SerializedName("id")
    @Expose
    private int id;
    @SerializedName("title")
    @Expose
    private String title;
    @SerializedName("description")
    @Expose
    private String description;
    @SerializedName("audio")
    @Expose
    private String audio;
    @SerializedName("video")
    @Expose
    private String video;
    /**
     * The JSON uses snake_case keys here, audio_katha and video_katha, which the annotations map
     * onto camelCase fields.
     */
    @SerializedName("audio_katha")
    @Expose
    private String audioKatha;
    @SerializedName("video_katha")
    @Expose
    private String videoKatha;

    public String getAudio() {
        return audio;
    }

    public String getAudioKatha() {
        return audioKatha;
    }

    public String getDescription() {
        return description;
    }

    public String getTitle() {
        return title;
    }

    public String getVideo() {
        return video;
    }

    public String getVideoKatha() {
        return videoKatha;
    }

    /**
     * Setters replace one value at a time, so an instance can be assembled field by field without
     * a constructor.
     */
    public void setAudio(String audio) {
        this.audio = audio;
    }

    public void setAudioKatha(String audioKatha) {
        this.audioKatha = audioKatha;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setVideo(String video) {
        this.video = video;
    }

    public void setVideoKatha(String videoKatha) {
        this.videoKatha = videoKatha;
    }
}
