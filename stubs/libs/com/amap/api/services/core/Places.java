// Stand-in for Gaode's place servers behind GeocodeSearch and Inputtips: a small table of places,
// places.tsv beside this package (name, address, province, city, district, adcode, citycode, lat, lon).
package com.amap.api.services.core;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

/**
 * Loads the table on first use under the class lock, skipping blank lines and lines starting with
 * #, and keeps it as an unmodifiable list from then on. A read error becomes an
 * IllegalStateException. nearest ranks places by haversine distance on a sphere of radius 6371 km
 * and returns null when the table has no rows.
 */
public final class Places {

    public static final class Place {
        public final String name;
        public final String address;
        public final String province;
        public final String city;
        public final String district;
        public final String adcode;
        public final String citycode;
        public final LatLonPoint point;

        Place(String[] f) {
            name = f[0];
            address = f[1];
            province = f[2];
            city = f[3];
            district = f[4];
            adcode = f[5];
            citycode = f[6];
            point = new LatLonPoint(Double.parseDouble(f[7]), Double.parseDouble(f[8]));
        }
    }

    private static List<Place> table;

    private Places() {
    }

    private static synchronized List<Place> table() {
        if (table == null) {
            List<Place> places = new ArrayList<>();
            try (InputStream in = Places.class.getResourceAsStream("/com/amap/api/services/places.tsv");
                 BufferedReader reader = new BufferedReader(new InputStreamReader(in, StandardCharsets.UTF_8))) {
                String line;
                while ((line = reader.readLine()) != null) {
                    if (!line.trim().isEmpty() && !line.startsWith("#")) {
                        places.add(new Place(line.split("\t")));
                    }
                }
            } catch (IOException e) {
                throw new IllegalStateException("places.tsv unreadable", e);
            }
            table = Collections.unmodifiableList(places);
        }
        return table;
    }

    /** The place nearest to the point. */
    public static Place nearest(LatLonPoint point) {
        Place best = null;
        double bestDistance = Double.MAX_VALUE;
        for (Place place : table()) {
            double d = distanceMetres(point, place.point);
            if (d < bestDistance) {
                bestDistance = d;
                best = place;
            }
        }
        return best;
    }

    /**
     * Places whose name contains the keyword (ignoring case), in table order. A non-empty city limits them to
     * that city, given as its name (e.g. "杭州" or "杭州市"), its citycode or an adcode.
     */
    public static List<Place> withNameContaining(String keyword, String city) {
        List<Place> found = new ArrayList<>();
        if (keyword == null || keyword.trim().isEmpty()) {
            return found;
        }
        String key = keyword.trim().toLowerCase(Locale.ROOT);
        for (Place place : table()) {
            boolean inCity = city == null || city.isEmpty() || place.city.contains(city) || city.equals(place.citycode)
                    || city.equals(place.adcode);
            if (inCity && place.name.toLowerCase(Locale.ROOT).contains(key)) {
                found.add(place);
            }
        }
        return found;
    }

    private static double distanceMetres(LatLonPoint a, LatLonPoint b) {
        double lat1 = Math.toRadians(a.getLatitude());
        double lat2 = Math.toRadians(b.getLatitude());
        double dLat = lat2 - lat1;
        double dLon = Math.toRadians(b.getLongitude() - a.getLongitude());
        double h = Math.sin(dLat / 2) * Math.sin(dLat / 2) + Math.cos(lat1) * Math.cos(lat2) * Math.sin(dLon / 2) * Math.sin(dLon / 2);
        return 2 * 6371000 * Math.asin(Math.sqrt(h));
    }
}
