// Stand-in for the vendor weather service behind GET /v1/weather (not reachable here): answers
// LocalBackendServer's weather endpoint from a data file (system property "clock.weather.data",
// default stubs/backend/weather-data.json), for the place nearest the asked lat/lng.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;
import java.util.Map;

public final class WeatherDataSource implements LocalBackendServer.WeatherSource {
    public static final String PROP_DATA = "clock.weather.data";

    /** Serves weather from the data file to the given server. */
    public static void serve(LocalBackendServer server) {
        server.setWeatherSource(new WeatherDataSource());
    }

    @Override
    public String weather(Map<String, String> query) {
        double lat;
        double lng;
        try {
            lat = Double.parseDouble(query.get("lat"));
            lng = Double.parseDouble(query.get("lng"));
        } catch (RuntimeException e) {
            return null;
        }
        JsonArray places;
        try {
            String path = System.getProperty(PROP_DATA, "stubs/backend/weather-data.json");
            places = JsonParser.parseString(new String(Files.readAllBytes(Paths.get(path)), StandardCharsets.UTF_8))
                    .getAsJsonObject().getAsJsonArray("places");
        } catch (IOException | RuntimeException e) {
            return null;
        }
        JsonObject nearest = null;
        double best = Double.MAX_VALUE;
        for (JsonElement element : places) {
            JsonObject place = element.getAsJsonObject();
            double dLat = place.get("lat").getAsDouble() - lat;
            double dLng = place.get("lng").getAsDouble() - lng;
            double distance = dLat * dLat + dLng * dLng;
            if (distance < best) {
                best = distance;
                nearest = place;
            }
        }
        if (nearest == null) return null;
        JsonObject answer = nearest.getAsJsonObject("weather").deepCopy();
        // The file's forecasts are for today and the days after; they get today's dates.
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd", Locale.US);
        Calendar day = Calendar.getInstance();
        for (JsonElement forecast : answer.getAsJsonArray("forecasts")) {
            forecast.getAsJsonObject().addProperty("date", format.format(day.getTime()));
            day.add(Calendar.DATE, 1);
        }
        return answer.toString();
    }
}
