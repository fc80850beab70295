// Stand-in for the two outside servers of the weather delivery, which can't be had here: the
// weather server (its `weather`, `air_pollution`, `forecast/hourly` and `forecast/daily` endpoints,
// answered in the JSON shape the app's models read) and the geo-IP server (`json`). It listens on
// this machine's loopback interface; point the app at it with the system properties
// `weather.base_url` (= baseUrl()) and `weather.geo_ip_url` (= geoIpUrl()) before the app first
// connects. Answers are computed from each request: the place nearest to the asked coordinates
// names the weather, the temperature follows latitude, season and local hour, and the geo-IP
// answer is the place set with setClientPlace (or a failure, as for a private address).
package standin.weather;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;

/**
 * Serves HTTP on a loopback port picked by the system and answers the /data/2.5/ weather paths and
 * /json with JSON made by formulas from the request's coordinates and the clock, not from real
 * observations. Places added with addPlace supply both the name reported for coordinates within 50
 * km and the place setClientPlace picks for the geo-IP answer. start must run before baseUrl or
 * geoIpUrl, since both read the bound port.
 */
public final class WeatherServer {

    /** A named place: what the weather is reported for, and what the geo-IP lookup can answer. */
    public static final class Place {
        public final String name;
        public final String countryCode;
        public final double lat;
        public final double lon;

        public Place(String name, String countryCode, double lat, double lon) {
            this.name = name;
            this.countryCode = countryCode;
            this.lat = lat;
            this.lon = lon;
        }
    }

    private static final double NEAR_KM = 50.0;

    private final List<Place> places = new ArrayList<>();
    private final Map<String, String> lastAnswers = new LinkedHashMap<>();
    private volatile Place clientPlace;
    private HttpServer server;

    public synchronized WeatherServer addPlace(String name, String countryCode, double lat, double lon) {
        places.add(new Place(name, countryCode, lat, lon));
        return this;
    }

    /** The place the geo-IP lookup answers with; null makes it fail. */
    public synchronized WeatherServer setClientPlace(String name) {
        clientPlace = null;
        for (Place p : places) if (p.name.equals(name)) clientPlace = p;
        return this;
    }

    public synchronized WeatherServer start() throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/", this::handle);
        server.start();
        return this;
    }

    public synchronized void stop() {
        if (server != null) server.stop(0);
        server = null;
    }

    private String root() {
        return "http://localhost:" + server.getAddress().getPort();
    }

    public String baseUrl() {
        return root() + "/data/2.5/";
    }

    public String geoIpUrl() {
        return root() + "/json";
    }

    /** The last body served for a path such as "/data/2.5/weather", or null. */
    public synchronized String lastAnswer(String path) {
        return lastAnswers.get(path);
    }

    private void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        Map<String, String> q = query(exchange.getRequestURI().getRawQuery());
        int code = 200;
        String body;
        try {
            if (path.equals("/json")) {
                body = geoIp(exchange.getRemoteAddress().getAddress().getHostAddress());
            } else if (!path.startsWith("/data/2.5/")) {
                code = 404;
                body = "{\"cod\":\"404\",\"message\":\"Internal error\"}";
            } else if (isBlank(q.get("appid"))) {
                code = 401;
                body = "{\"cod\":401,\"message\":\"Invalid API key.\"}";
            } else if (isBlank(q.get("lat")) || isBlank(q.get("lon"))) {
                code = 400;
                body = "{\"cod\":\"400\",\"message\":\"Nothing to geocode\"}";
            } else {
                double lat = Double.parseDouble(q.get("lat"));
                double lon = Double.parseDouble(q.get("lon"));
                String units = q.get("units") == null ? "standard" : q.get("units");
                long now = System.currentTimeMillis() / 1000;
                switch (path.substring("/data/2.5/".length())) {
                    case "weather":
                        body = current(lat, lon, units, now);
                        break;
                    case "air_pollution":
                        body = air(lat, lon, now);
                        break;
                    case "forecast/hourly":
                        body = hourly(lat, lon, units, now, q.get("cnt") == null ? 96 : Integer.parseInt(q.get("cnt")));
                        break;
                    case "forecast/daily":
                        body = daily(lat, lon, units, now, q.get("cnt") == null ? 7 : Integer.parseInt(q.get("cnt")));
                        break;
                    default:
                        code = 404;
                        body = "{\"cod\":\"404\",\"message\":\"Internal error\"}";
                }
            }
        } catch (NumberFormatException e) {
            code = 400;
            body = "{\"cod\":\"400\",\"message\":\"wrong number\"}";
        }
        synchronized (this) {
            lastAnswers.put(path, body);
        }
        byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(code, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    private String geoIp(String address) {
        Place p = clientPlace;
        if (p == null) {
            return "{\"status\":\"fail\",\"message\":\"private range\",\"query\":\"" + address + "\"}";
        }
        // The timezone is always "UTC" whatever the place, whereas a real geo-IP lookup reports
        // the zone of the place it finds.
        return String.format(Locale.US,
                "{\"status\":\"success\",\"country\":\"%s\",\"countryCode\":\"%s\",\"city\":\"%s\",\"lat\":%.4f,\"lon\":%.4f,\"timezone\":\"UTC\",\"query\":\"%s\"}",
                p.countryCode, p.countryCode, json(p.name), p.lat, p.lon, address);
    }

    private synchronized Place nearest(double lat, double lon) {
        Place best = null;
        double bestKm = NEAR_KM;
        for (Place p : places) {
            double km = distanceKm(lat, lon, p.lat, p.lon);
            if (km <= bestKm) {
                best = p;
                bestKm = km;
            }
        }
        return best;
    }

    private static double distanceKm(double lat1, double lon1, double lat2, double lon2) {
        double dLat = Math.toRadians(lat2 - lat1);
        double dLon = Math.toRadians(lon2 - lon1);
        double a = Math.sin(dLat / 2) * Math.sin(dLat / 2)
                + Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2)) * Math.sin(dLon / 2) * Math.sin(dLon / 2);
        return 6371.0 * 2 * Math.atan2(Math.sqrt(a), Math.sqrt(1 - a));
    }

    /** Local solar hour (0-23) at the longitude. */
    private static int localHour(double lon, long epochSec) {
        long local = epochSec + Math.round(lon / 15.0 * 3600);
        return (int) ((local / 3600) % 24 + 24) % 24;
    }

    private static int dayOfYear(long epochSec) {
        Calendar c = Calendar.getInstance(TimeZone.getTimeZone("UTC"));
        c.setTimeInMillis(epochSec * 1000);
        return c.get(Calendar.DAY_OF_YEAR);
    }

    /** Air temperature in Celsius from latitude, season and local hour (whole hours). */
    static double celsius(double lat, double lon, long epochSec) {
        long hourStart = epochSec - epochSec % 3600;
        double mean = 28.0 - 0.45 * Math.abs(lat);
        // The warmest day is in July in the north, in January in the south.
        double season = Math.cos(2 * Math.PI * (dayOfYear(hourStart) - 196) / 365.0) * 0.25 * Math.abs(lat);
        if (lat < 0) season = -season;
        double daily = 4.0 * Math.sin(2 * Math.PI * (localHour(lon, hourStart) - 9) / 24.0);
        return Math.round((mean + season + daily) * 10) / 10.0;
    }

    private static double inUnits(double celsius, String units) {
        double v;
        if ("metric".equals(units)) v = celsius;
        else if ("imperial".equals(units)) v = celsius * 9 / 5 + 32;
        else v = celsius + 273.15;
        return Math.round(v * 100) / 100.0;
    }

    private static int humidity(double lat, double lon) {
        return 40 + (int) Math.abs(Math.round(lat * 3 + lon * 7)) % 50;
    }

    private static int clouds(double lat, double lon, long epochSec) {
        return (int) Math.abs(Math.round(lat * 11 + lon * 5 + epochSec / 3600)) % 101;
    }

    /** Condition id, main, description and icon code (day or night) for the cloud cover. */
    private static String weatherArray(int clouds, int hour) {
        String dn = hour >= 6 && hour < 18 ? "d" : "n";
        if (clouds < 10) return cond(800, "Clear", "clear sky", "01" + dn);
        if (clouds < 30) return cond(801, "Clouds", "few clouds", "02" + dn);
        if (clouds < 60) return cond(802, "Clouds", "scattered clouds", "03" + dn);
        if (clouds < 85) return cond(804, "Clouds", "overcast clouds", "04" + dn);
        return cond(500, "Rain", "light rain", "10" + dn);
    }

    private static String cond(int id, String main, String description, String icon) {
        return "[{\"id\":" + id + ",\"main\":\"" + main + "\",\"description\":\"" + description + "\",\"icon\":\"" + icon + "\"}]";
    }

    private static String main(double lat, double lon, String units, long t) {
        double c = celsius(lat, lon, t);
        return String.format(Locale.US,
                "{\"temp\":%s,\"feels_like\":%s,\"temp_min\":%s,\"temp_max\":%s,\"pressure\":%d,\"humidity\":%d}",
                inUnits(c, units), inUnits(c - 1.5, units), inUnits(c - 2, units), inUnits(c + 2, units),
                1000 + (int) Math.abs(Math.round(lat)) % 30, humidity(lat, lon));
    }

    private String current(double lat, double lon, String units, long now) {
        Place p = nearest(lat, lon);
        int tz = (int) Math.round(lon / 15.0) * 3600;
        // Sunrise and sunset are always six hours either side of a noon shifted by longitude
        // alone, so day length never changes with date or latitude as real ones do.
        long noon = now - now % 86400 + 43200 - tz;
        int clouds = clouds(lat, lon, now);
        return String.format(Locale.US,
                "{\"coord\":{\"lon\":%.4f,\"lat\":%.4f},\"weather\":%s,\"base\":\"stations\",\"main\":%s,"
                        + "\"visibility\":10000,\"wind\":{\"speed\":%.1f,\"deg\":%d},\"clouds\":{\"all\":%d},\"dt\":%d,"
                        + "\"sys\":{\"country\":\"%s\",\"sunrise\":%d,\"sunset\":%d},\"timezone\":%d,\"id\":0,\"name\":\"%s\",\"cod\":200}",
                lon, lat, weatherArray(clouds, localHour(lon, now)), main(lat, lon, units, now),
                1 + clouds / 20.0, (int) Math.abs(Math.round(lon * 3)) % 360, clouds, now,
                p == null ? "" : p.countryCode, noon - 6 * 3600, noon + 6 * 3600, tz, p == null ? "" : json(p.name));
    }

    private String air(double lat, double lon, long now) {
        double pm25 = 5 + Math.abs(Math.round(lat * 13 + lon * 17)) % 70;
        int aqi = pm25 < 10 ? 1 : pm25 < 25 ? 2 : pm25 < 50 ? 3 : pm25 < 75 ? 4 : 5;
        return String.format(Locale.US,
                "{\"coord\":{\"lon\":%.4f,\"lat\":%.4f},\"list\":[{\"main\":{\"aqi\":%d},\"components\":{\"co\":%.2f,"
                        + "\"no\":0.1,\"no2\":%.2f,\"o3\":%.2f,\"so2\":%.2f,\"pm2_5\":%.2f,\"pm10\":%.2f,\"nh3\":0.5},\"dt\":%d}]}",
                lon, lat, aqi, 200 + pm25 * 3, pm25 / 2, 60 - pm25 / 3, pm25 / 10, pm25, pm25 * 1.4, now - now % 3600);
    }

    private String city(double lat, double lon) {
        Place p = nearest(lat, lon);
        return String.format(Locale.US, "{\"name\":\"%s\",\"coord\":{\"lat\":%.4f,\"lon\":%.4f},\"country\":\"%s\",\"timezone\":%d}",
                p == null ? "" : json(p.name), lat, lon, p == null ? "" : p.countryCode, (int) Math.round(lon / 15.0) * 3600);
    }

    private String hourly(double lat, double lon, String units, long now, int cnt) {
        StringBuilder list = new StringBuilder();
        long first = now - now % 3600 + 3600;
        for (int i = 0; i < cnt; i++) {
            long t = first + i * 3600L;
            if (i > 0) list.append(',');
            list.append(String.format(Locale.US, "{\"dt\":%d,\"main\":%s,\"weather\":%s,\"clouds\":{\"all\":%d},\"pop\":%.2f}",
                    t, main(lat, lon, units, t), weatherArray(clouds(lat, lon, t), localHour(lon, t)), clouds(lat, lon, t),
                    clouds(lat, lon, t) >= 85 ? 0.8 : 0.0));
        }
        return "{\"cod\":\"200\",\"message\":0,\"cnt\":" + cnt + ",\"list\":[" + list + "],\"city\":" + city(lat, lon) + "}";
    }

    private String daily(double lat, double lon, String units, long now, int cnt) {
        StringBuilder list = new StringBuilder();
        int tz = (int) Math.round(lon / 15.0) * 3600;
        long noon = now - now % 86400 + 43200 - tz;
        for (int i = 0; i < cnt; i++) {
            long t = noon + i * 86400L;
            double day = celsius(lat, lon, t + 3 * 3600);
            double min = celsius(lat, lon, t - 9 * 3600);
            double night = celsius(lat, lon, t + 10 * 3600);
            if (i > 0) list.append(',');
            // Max repeats day, eve repeats night and morn repeats min, so only three distinct
            // temperatures come back per day, unlike a real daily forecast with six separate
            // values. Humidity is the same on every day because it depends on the coordinates
            // only.
            list.append(String.format(Locale.US,
                    "{\"dt\":%d,\"temp\":{\"day\":%s,\"min\":%s,\"max\":%s,\"night\":%s,\"eve\":%s,\"morn\":%s},\"humidity\":%d,\"weather\":%s,\"clouds\":%d,\"pop\":%.2f}",
                    t, inUnits(day, units), inUnits(min, units), inUnits(day, units), inUnits(night, units),
                    inUnits(night, units), inUnits(min, units), humidity(lat, lon),
                    weatherArray(clouds(lat, lon, t), 12), clouds(lat, lon, t), clouds(lat, lon, t) >= 85 ? 0.8 : 0.0));
        }
        return "{\"city\":" + city(lat, lon) + ",\"cod\":\"200\",\"message\":0,\"cnt\":" + cnt + ",\"list\":[" + list + "]}";
    }

    private static Map<String, String> query(String raw) {
        Map<String, String> map = new LinkedHashMap<>();
        if (raw == null) return map;
        for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            String k = eq < 0 ? pair : pair.substring(0, eq);
            String v = eq < 0 ? "" : pair.substring(eq + 1);
            map.put(URLDecoder.decode(k, StandardCharsets.UTF_8), URLDecoder.decode(v, StandardCharsets.UTF_8));
        }
        return map;
    }

    private static boolean isBlank(String s) {
        return s == null || s.trim().isEmpty();
    }

    private static String json(String s) {
        return s.replace("\\", "\\\\").replace("\"", "\\\"");
    }
}
