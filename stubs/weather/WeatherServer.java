// Stand-in for the OpenWeatherMap current-weather service, which can't be reached here: on 127.0.0.1 it
// answers GET /data/2.5/weather?q=CITY[,CC]&units=metric from an observations file, one line a city:
// city,country,description,temperature in °C,humidity in %,pressure in hPa. An unknown city gets 404.
package weather;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Locale;

public class WeatherServer {

    private final Path observations;
    private final HttpServer server;

    public WeatherServer(Path observations) throws IOException {
        this.observations = observations;
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/data/2.5/weather", this::answer);
        server.start();
    }

    /** The service's address in the form of RemoteFetch.OPEN_WEATHER_MAP_API. */
    public String url() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/data/2.5/weather?q=%s&units=metric";
    }

    public void stop() {
        server.stop(0);
    }

    private void answer(HttpExchange exchange) throws IOException {
        String[] place = {""};
        // Only q is read; units, appid and any other parameters are ignored, so a request with no
        // API key still succeeds, unlike OpenWeatherMap, which answers 401.
        for (String param : exchange.getRequestURI().getRawQuery().split("&")) {
            if (param.startsWith("q=")) {
                place = URLDecoder.decode(param.substring(2), StandardCharsets.UTF_8).split(",");
            }
        }
        int status = 404;
        String body = "{\"cod\":\"404\",\"message\":\"city not found\"}";
        for (String line : Files.readAllLines(observations, StandardCharsets.UTF_8)) {
            String[] o = line.split(",");
            if (o.length == 6 && o[0].trim().equalsIgnoreCase(place[0].trim())
                    && (place.length < 2 || o[1].trim().equalsIgnoreCase(place[1].trim()))) {
                status = 200;
                // The reply has far fewer fields than OpenWeatherMap's, and dt is the time of the
                // request, not of an observation.
                body = String.format(Locale.ROOT, "{\"cod\":200,\"name\":\"%s\",\"sys\":{\"country\":\"%s\"},"
                                + "\"weather\":[{\"description\":\"%s\"}],"
                                + "\"main\":{\"temp\":%s,\"humidity\":%s,\"pressure\":%s},\"dt\":%d}",
                        o[0].trim(), o[1].trim(), o[2].trim(), o[3].trim(), o[4].trim(), o[5].trim(),
                        System.currentTimeMillis() / 1000);
                break;
            }
        }
        byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }
}
