/*
 * Stand-in for the two web services that the app calls and that cannot be had here: the IP-info
 * service (GET /json, for the caller's address) and the MAC-vendor service (GET /api/<mac>). It
 * answers on a loopback port from two small tables beside it, ip-ranges.csv and mac-vendors.csv.
 * Run from the project's root: java stubs/services/WebServicesStandIn.java [port]
 */
package services;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;

/**
 * Unlike the IP-info service, which looks up the caller's public address, this matches the
 * caller's address, here a loopback one, against the CIDR rows of ip-ranges.csv. Its answer has no
 * "as" field, and every miss gets the same fail message, where the real service names the reason,
 * such as a private or reserved range.
 */
public final class WebServicesStandIn {
    private static final String[] IP_KEYS = {"country", "countryCode", "region", "regionName", "city",
            "zip", "lat", "lon", "timezone", "isp", "org"};
    private static final String[] VENDOR_KEYS = {"company", "mac_prefix", "address", "country", "type"};

    private WebServicesStandIn() {
    }

    public static void main(String[] args) throws IOException {
        HttpServer server = start(args.length > 0 ? Integer.parseInt(args[0]) : 8089, Paths.get("stubs/services"));
        System.out.println("Serving /json and /api/<mac> on http://127.0.0.1:" + server.getAddress().getPort() + "/");
    }

    /** Starts serving on 127.0.0.1:port (0 for any free port) from the tables in dataDir. */
    public static HttpServer start(int port, Path dataDir) throws IOException {
        List<String[]> ranges = rows(dataDir.resolve("ip-ranges.csv"));
        List<String[]> vendors = rows(dataDir.resolve("mac-vendors.csv"));
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/json", exchange -> reply(exchange, ipInfo(ranges, exchange.getRemoteAddress().getAddress())));
        server.createContext("/api/", exchange -> reply(exchange, vendor(vendors, exchange.getRequestURI().getPath().substring(5))));
        server.start();
        return server;
    }

    static String ipInfo(List<String[]> ranges, InetAddress caller) {
        String query = caller.getHostAddress();
        for (String[] row : ranges) {
            if (inRange(caller, row[0])) {
                StringBuilder json = new StringBuilder("{\"status\":\"success\"");
                for (int i = 0; i < IP_KEYS.length; i++) {
                    String value = row[i + 1];
                    json.append(",\"").append(IP_KEYS[i]).append("\":")
                            .append(IP_KEYS[i].equals("lat") || IP_KEYS[i].equals("lon") ? value : quote(value));
                }
                return json.append(",\"query\":").append(quote(query)).append('}').toString();
            }
        }
        return "{\"status\":\"fail\",\"message\":\"no range holds this address\",\"query\":" + quote(query) + "}";
    }

    static String vendor(List<String[]> vendors, String mac) {
        String prefix = mac.replace('-', ':').toUpperCase();
        for (String[] row : vendors) {
            if (prefix.startsWith(row[1])) {
                StringBuilder json = new StringBuilder("{\"result\":{");
                for (int i = 0; i < VENDOR_KEYS.length; i++) {
                    json.append(i > 0 ? "," : "").append('"').append(VENDOR_KEYS[i]).append("\":").append(quote(row[i]));
                }
                return json.append("}}").toString();
            }
        }
        return "{\"result\":{\"error\":\"no result\"}}";
    }

    /** cidr is a.b.c.d/n of the caller's address family. */
    private static boolean inRange(InetAddress address, String cidr) {
        try {
            byte[] network = InetAddress.getByName(cidr.substring(0, cidr.indexOf('/'))).getAddress();
            byte[] bytes = address.getAddress();
            int bits = Integer.parseInt(cidr.substring(cidr.indexOf('/') + 1));
            if (network.length != bytes.length) {
                return false;
            }
            for (int i = 0; i < bits; i++) {
                int mask = 0x80 >> (i % 8);
                if ((network[i / 8] & mask) != (bytes[i / 8] & mask)) {
                    return false;
                }
            }
            return true;
        } catch (IOException e) {
            return false;
        }
    }

    private static List<String[]> rows(Path csv) throws IOException {
        List<String[]> rows = new ArrayList<>();
        for (String line : Files.readAllLines(csv, StandardCharsets.UTF_8)) {
            if (!line.isEmpty() && !line.startsWith("#")) {
                rows.add(line.split(",", -1));
            }
        }
        return rows;
    }

    private static String quote(String value) {
        return '"' + value.replace("\\", "\\\\").replace("\"", "\\\"") + '"';
    }

    private static void reply(HttpExchange exchange, String json) throws IOException {
        byte[] body = json.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(200, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }
}
