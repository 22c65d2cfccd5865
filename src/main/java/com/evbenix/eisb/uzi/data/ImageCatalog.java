/*
 * Builds wallpaper addresses from a fixed table of categories and counts. The LinkedHashMap keeps
 * insertion order, which sets the order of getImageList.
 */
package com.evbenix.eisb.uzi.data;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The wallpapers of each category, at <image host>/<category>/<n>.jpg, n from 0. The image host is
 * the system property "image.host" (by default http://127.0.0.1:8182, this machine).
 */
public class ImageCatalog {
    private static final Map<String, Integer> COUNTS = new LinkedHashMap<>();

    static {
        COUNTS.put("体育", 100);
        COUNTS.put("美女", 100);
        COUNTS.put("动漫", 100);
        COUNTS.put("风景", 150);
        COUNTS.put("汽车", 100);
        COUNTS.put("其他", 160);
    }

    public static List<String> getImageUrls(String category) {
        // The property is read on every call, so changing it affects only the lists built
        // afterwards.
        String host = System.getProperty("image.host", "http://127.0.0.1:8182");
        List<String> urls = new ArrayList<>();
        // An unknown category counts 0 and gives an empty list. For 汽车 with 100 images, n runs 0
        // to 99, and index 7 is host/汽车/7.jpg.
        for (int n = 0; n < COUNTS.getOrDefault(category, 0); n++) {
            urls.add(host + "/" + category + "/" + n + ".jpg");
        }
        return urls;
    }

    public static List<String> getImagesByCategory(String category) {
        return getImageUrls(category);
    }

    /**
     * The whole catalog, category after category.
     */
    public static List<String> getImageList() {
        List<String> urls = new ArrayList<>();
        // In insertion order, 体育 fills 0 to 99, then 美女 starts at 100, 动漫 at 200, 风景 at 300, 汽车 at
        // 450 and 其他 at 550, for 710 addresses in all.
        for (String category : COUNTS.keySet()) {
            urls.addAll(getImageUrls(category));
        }
        return urls;
    }
}
