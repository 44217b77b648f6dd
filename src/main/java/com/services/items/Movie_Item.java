/*
 * Holds one movie or channel entry as a serializable bean with a getter and setter per field, so
 * instances can be put in Android bundles or intents. Fragment_recyclerView fills only id, name,
 * rating, quality and image from JSON; the other fields stay null, or false for tv, until other
 * code sets them.
 */
package com.services.items;

import java.io.Serializable;

public class Movie_Item implements Serializable {
    /**
     * Read with getInt from the CHANNEL_ID key, so a non-numeric value makes parsing of that entry
     * throw rather than store zero.
     */
    private int id;
    private String channelName;
    private String channelUrl;
    private String channelSubtitle;
    /**
     * Rating and quality are kept as the text the JSON gives, with no numeric parsing.
     */
    private String channelRating;
    private String channelTrailer;
    private String image;
    private String background;
    private String download;
    private String description;
    private String quality;
    /**
     * The setter for this flag is named setIsTv while the getter is isTv.
     */
    private boolean tv;


    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getChannelUrl() {
        return channelUrl;
    }

    public void setChannelUrl(String channelUrl) {
        this.channelUrl = channelUrl;
    }

    public String getChannelSubtitle() {
        return channelSubtitle;
    }

    public void setChannelSubtitle(String channelSubtitle) {
        this.channelSubtitle = channelSubtitle;
    }

    public String getChannelRating() {
        return channelRating;
    }

    public void setChannelRating(String channelRating) {
        this.channelRating = channelRating;
    }

    public String getChannelTrailer() {
        return channelTrailer;
    }

    public void setChannelTrailer(String channelTrailer) {
        this.channelTrailer = channelTrailer;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public String getBackground() {
        return background;
    }

    public void setBackground(String background) {
        this.background = background;
    }

    public String getDownload() {
        return download;
    }

    public void setDownload(String download) {
        this.download = download;
    }

    public String getQuality() {
        return quality;
    }

    public void setQuality(String quality) {
        this.quality = quality;
    }

    public String getChannelName() {
        return channelName;
    }

    public void setChannelName(String channelName) {
        this.channelName = channelName;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public boolean isTv() {
        return tv;
    }

    public void setIsTv(boolean isTv) {
        this.tv = isTv;
    }
}
