/*
 * Holds one slide's name, image and link strings as a serializable bean; setImage and setLink call
 * their parameter url but store it unchanged.
 */
package com.services.items;

import java.io.Serializable;

public class Slide_Item implements Serializable {
    private String name;
    private String image;
    private String link;

    public void setName(String name) {
        this.name = name;
    }

    public String getName() {
        return this.name;
    }

    public void setImage(String url) {
        this.image = url;
    }

    public String getImage() {
        return this.image;
    }

    public void setLink(String url) {
        this.link = url;
    }

    public String getLink() {
        return this.link;
    }
}
