// Stand-in for the app's ad service ("MitAdsService", the maker's server, which can't be had here):
// a small HTTP server on this machine that answers the app's three form posts from its data files.
//   check_version_code (package_name, version_code) -> {"flag": true} only when versions.txt holds a
//                      newer code for that package
//   get_apps (package_name)                         -> {"data": [...]} the apps of apps.txt, the
//                      asking package left out
//   referal_downloads (from_package_name, to_package_name) -> records the referral, {"count": n}
// By hand: java stubs/adservice/mitads/MitAdsServer.java [port] [data folder]
package mitads;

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
import java.nio.file.Paths;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MitAdsServer {
    public static final String BASE_PATH = "/appmaster/api/v1/";

    private final Path dataDir;
    private final Map<String, Integer> referrals = new HashMap<>();
    private HttpServer server;

    public MitAdsServer(Path dataDir) {
        this.dataDir = dataDir;
    }

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8765;
        Path data = Paths.get(args.length > 1 ? args[1] : "stubs/adservice/data");
        new MitAdsServer(data).start(port);
        System.out.println("ad service stand-in on http://localhost:" + port + BASE_PATH);
    }

    public void start(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext(BASE_PATH, this::handle);
        server.start();
    }

    public void stop() {
        server.stop(0);
    }

    private void handle(HttpExchange exchange) throws IOException {
        String endpoint = exchange.getRequestURI().getPath().substring(BASE_PATH.length());
        Map<String, String> form = parseForm(new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8));
        String answer;
        try {
            switch (endpoint) {
                case "check_version_code":
                    answer = checkVersion(required(form, "package_name"), Integer.parseInt(required(form, "version_code")));
                    break;
                case "get_apps":
                    answer = apps(required(form, "package_name"));
                    break;
                case "referal_downloads":
                    answer = referral(required(form, "from_package_name"), required(form, "to_package_name"));
                    break;
                default:
                    reply(exchange, 404, "{\"error\": \"unknown endpoint\"}");
                    return;
            }
        } catch (IllegalArgumentException e) {
            reply(exchange, 400, "{\"error\": " + quote(String.valueOf(e.getMessage())) + "}");
            return;
        }
        reply(exchange, 200, answer);
    }

    private String checkVersion(String packageName, int versionCode) throws IOException {
        boolean newer = false;
        for (String[] row : rows("versions.txt")) {
            if (row[0].equals(packageName) && Integer.parseInt(row[1]) > versionCode) {
                newer = true;
            }
        }
        return "{\"flag\": " + newer + "}";
    }

    private String apps(String askingPackage) throws IOException {
        StringBuilder data = new StringBuilder();
        for (String[] row : rows("apps.txt")) {
            if (row[0].equals(askingPackage)) {
                continue;
            }
            data.append(data.length() == 0 ? "" : ", ")
                    .append("{\"package_name\": ").append(quote(row[0]))
                    .append(", \"app_name\": ").append(quote(row[1])).append("}");
        }
        return "{\"data\": [" + data + "]}";
    }

    private synchronized String referral(String from, String to) {
        int count = referrals.merge(from + " -> " + to, 1, Integer::sum);
        return "{\"count\": " + count + "}";
    }

    /** Lines of a data file, each split at its first tab; blank lines and # comments skipped. */
    private List<String[]> rows(String file) throws IOException {
        return Files.readAllLines(dataDir.resolve(file), StandardCharsets.UTF_8).stream()
                .filter(line -> !line.isBlank() && !line.startsWith("#"))
                .map(line -> line.split("\t", 2))
                .toList();
    }

    private static Map<String, String> parseForm(String body) {
        Map<String, String> form = new HashMap<>();
        for (String pair : body.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) {
                form.put(URLDecoder.decode(pair.substring(0, eq), StandardCharsets.UTF_8),
                        URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
            }
        }
        return form;
    }

    private static String required(Map<String, String> form, String name) {
        String value = form.get(name);
        if (value == null || value.isEmpty()) {
            throw new IllegalArgumentException("missing " + name);
        }
        return value;
    }

    private static String quote(String text) {
        return "\"" + text.replace("\\", "\\\\").replace("\"", "\\\"") + "\"";
    }

    private static void reply(HttpExchange exchange, int status, String json) throws IOException {
        byte[] body = json.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(status, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }
}
