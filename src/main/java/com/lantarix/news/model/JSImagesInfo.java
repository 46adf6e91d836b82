package com.lantarix.news.model;

import java.util.ArrayList;

/**
 * The images a web page asks to show in the gallery, and the one to open first.
 */
public class JSImagesInfo {
    private ArrayList<String> imageUrls;
    private int position;

    public ArrayList<String> getImageUrls() {
        return imageUrls;
    }

    public int getPosition() {
        return position;
    }
}
