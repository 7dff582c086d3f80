// Stand-in for the BeldeLia monitoring API server (monitor/ApiCall.php), which can't be reached here.
// HTTPS on port 443 with its own self-signed keystore (stubs/apistub.p12, SAN api.example and
// alerts-backend.example); answers the app's requests from the data file, read anew for each request.
// Run: java stubs/ApiServer.java <data file>   (stubs/sample-data.txt is a sample)
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import java.io.FileInputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.security.KeyStore;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

public class ApiServer {

    static Path dataFile;

    public static void main(String[] args) throws Exception {
        dataFile = Path.of(args[0]);
        char[] password = "beldelia".toCharArray();
        KeyStore keyStore = KeyStore.getInstance("PKCS12");
        keyStore.load(new FileInputStream(System.getProperty("keystore", "stubs/apistub.p12")), password);
        KeyManagerFactory keys = KeyManagerFactory.getInstance("SunX509");
        keys.init(keyStore, password);
        SSLContext ssl = SSLContext.getInstance("TLS");
        ssl.init(keys.getKeyManagers(), null, null);

        HttpsServer server = HttpsServer.create(new InetSocketAddress("127.0.0.1", 443), 0);
        server.setHttpsConfigurator(new HttpsConfigurator(ssl));
        server.createContext("/monitor/ApiCall.php", ApiServer::handle);
        server.start();
        System.out.println("ApiServer ready on https://127.0.0.1:443/monitor/ApiCall.php");
    }

    static void handle(HttpExchange exchange) {
        try (exchange) {
            Map<String, String> form = new HashMap<>();
            for (String pair : new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8).split("&")) {
                String[] kv = pair.split("=", 2);
                if (kv.length == 2)
                    form.put(URLDecoder.decode(kv[0], StandardCharsets.UTF_8), URLDecoder.decode(kv[1], StandardCharsets.UTF_8));
            }
            byte[] body = answer(form).getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().set("Content-Type", "application/json");
            exchange.sendResponseHeaders(200, body.length);
            exchange.getResponseBody().write(body);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    // data file: one record a line, fields separated by |, # starts a comment
    //   key|<api key>
    //   company|<id>|<name>|<last activity time ms>|<connected>
    //   system|<company id>|<code>|<name>|<healthy>
    //   alert|<id>|<company id>|<message>|<type>|<host>|<system code>|<event time ms>|<last activity since>
    static String answer(Map<String, String> form) throws Exception {
        String key = null;
        List<String[]> companies = new ArrayList<>(), systems = new ArrayList<>(), alerts = new ArrayList<>();
        for (String line : Files.readAllLines(dataFile)) {
            String[] f = line.split("\\|", -1);
            switch (f[0].trim()) {
                case "key": key = f[1].trim(); break;
                case "company": companies.add(f); break;
                case "system": systems.add(f); break;
                case "alert": alerts.add(f); break;
                default: break;
            }
        }
        if (key == null || !key.equals(form.get("key")))
            return failure("Invalid API key");

        String command = form.get("command"), op = form.get("op");
        if ("mobile".equals(command) && ("companylist".equals(op) || "companylistdetailed".equals(op))) {
            List<String> list = new ArrayList<>();
            for (String[] c : companies) {
                int alertCount = 0;
                for (String[] a : alerts)
                    if (a[2].equals(c[1])) alertCount++;
                boolean healthy = true;
                List<String> tiles = new ArrayList<>();
                for (String[] s : systems) {
                    if (!s[1].equals(c[1])) continue;
                    healthy &= Boolean.parseBoolean(s[4]);
                    tiles.add("{\"code\":" + quote(s[2]) + ",\"name\":" + quote(s[3]) + ",\"healthy\":" + Boolean.parseBoolean(s[4]) + "}");
                }
                list.add("{\"id\":" + Integer.parseInt(c[1]) + ",\"name\":" + quote(c[2]) + ",\"last\":" + Long.parseLong(c[3])
                        + ",\"healthy\":" + healthy + ",\"connected\":" + Boolean.parseBoolean(c[4]) + ",\"alertcount\":" + alertCount
                        + (op.equals("companylistdetailed") ? ",\"systems\":[" + String.join(",", tiles) + "]" : "") + "}");
            }
            return "{\"success\":true,\"companies\":[" + String.join(",", list) + "]}";
        }
        if ("alerts".equals(command) && "alerts".equals(op)) {
            List<String> list = new ArrayList<>();
            for (String[] a : alerts) {
                if (!a[2].equals(form.get("companyid"))) continue;
                list.add("{\"id\":" + Integer.parseInt(a[1]) + ",\"m\":" + quote(a[3]) + ",\"tn\":" + quote(a[4]) + ",\"hn\":" + quote(a[5])
                        + ",\"scode\":" + quote(a[6]) + ",\"et\":" + Long.parseLong(a[7]) + ",\"las\":" + Long.parseLong(a[8]) + "}");
            }
            return "{\"success\":true,\"alerts\":[" + String.join(",", list) + "]}";
        }
        return failure("Unknown operation " + command + "/" + op);
    }

    static String failure(String why) {
        return "{\"success\":false,\"error\":" + quote(why) + "}";
    }

    static String quote(String text) {
        StringBuilder out = new StringBuilder("\"");
        for (char ch : text.toCharArray()) {
            if (ch == '"' || ch == '\\') out.append('\\').append(ch);
            else if (ch < 0x20) out.append(String.format("\\u%04x", (int) ch));
            else out.append(ch);
        }
        return out.append('"').toString();
    }
}
