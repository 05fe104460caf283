/*
 * Stand-in for the app's update server, which can't be had: answers POST app-android/checkapp from
 * a data file of packages, one a line: name, latest versionCode, download link and message,
 * separated by tabs. A listed package gets status "1" with id_version, download and pesan; any
 * other gets status "0" with a pesan.
 */
package checkapp;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.HashMap;
import java.util.Map;

public class UpdateServer {
    /** The data file that ships beside this class. */
    public static final Path PACKAGES = Path.of("stubs/server/checkapp/packages.tsv");

    private final Map<String, String[]> packages = new HashMap<>();
    private final HttpServer server;

    /** Reads the packages and starts answering on a free loopback port. */
    public UpdateServer(Path data) throws IOException {
        for (String line : Files.readAllLines(data, StandardCharsets.UTF_8)) {
            if (!line.isBlank() && !line.startsWith("#")) {
                String[] fields = line.split("\t");
                packages.put(fields[0], fields);
            }
        }
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/app-android/checkapp", this::checkApp);
        server.start();
    }

    /** The base address for DataGlobal.URL_SERVER, ending with a slash. */
    public String url() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    public void stop() {
        server.stop(0);
    }

    private void checkApp(HttpExchange exchange) throws IOException {
        String name = "";
        String form = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
        for (String pair : form.split("&")) {
            String[] keyValue = pair.split("=", 2);
            if (keyValue.length == 2 && keyValue[0].equals("name_package")) {
                name = URLDecoder.decode(keyValue[1], StandardCharsets.UTF_8);
            }
        }
        String[] listed = packages.get(name);
        JSONObject answer = new JSONObject();
        try {
            if (listed == null) {
                answer.put("status", "0").put("pesan", "No update for " + name + ".");
            } else {
                answer.put("status", "1").put("id_version", listed[1]).put("download", listed[2]).put("pesan", listed[3]);
            }
        } catch (JSONException e) {
            throw new IOException(e);
        }
        byte[] body = answer.toString().getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json");
        exchange.sendResponseHeaders(200, body.length);
        exchange.getResponseBody().write(body);
        exchange.close();
    }
}
