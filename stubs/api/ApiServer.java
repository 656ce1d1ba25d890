// Stand-in for the app's web API (its server can't be had): a small local HTTP server that answers
// from stubs/api/data.json and serves the channel images itself.
//   start: java -cp <classpath> api.ApiServer [port]   (the tests and the start run it in-process)
package api;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.io.Reader;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.Base64;
import java.util.Locale;
import java.util.function.Predicate;

public class ApiServer {
    static final int PAGE_SIZE = 10;
    private static final Path DIR = Paths.get("stubs", "api");

    private final HttpServer server;
    private final JsonArray categories, channels;

    private ApiServer(int port) throws IOException {
        try (Reader reader = Files.newBufferedReader(DIR.resolve("data.json"))) {
            JsonObject data = JsonParser.parseReader(reader).getAsJsonObject();
            categories = data.getAsJsonArray("categories");
            channels = data.getAsJsonArray("channels");
        }
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", this::handle);
    }

    /**
     * Starts a server on this machine at the port (0: any free one).
     */
    public static ApiServer start(int port) throws IOException {
        ApiServer api = new ApiServer(port);
        api.server.start();
        return api;
    }

    /**
     * The address to give AppConfig.apiUrl.
     */
    public String url() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/speed_api.php";
    }

    public void stop() {
        server.stop(0);
    }

    /**
     * A channel's view count as it stands now.
     */
    public synchronized long views(String id) {
        return find(channels, c -> c.get("id").getAsString().equals(id), 0, 0).get(0)
                .getAsJsonObject().get("total_views").getAsLong();
    }

    private void handle(HttpExchange exchange) throws IOException {
        String base = "http://" + exchange.getRequestHeaders().getFirst("Host") + "/";
        byte[] reply;
        String type;
        if (exchange.getRequestURI().getPath().startsWith("/img/")) {
            reply = Files.readAllBytes(DIR.resolve("channel.png"));
            type = "image/png";
        } else {
            String form = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
            JsonObject result = new JsonObject();
            result.add("nemosofts", answer(request(form), base));
            reply = result.toString().getBytes(StandardCharsets.UTF_8);
            type = "application/json";
        }
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(200, reply.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(reply);
        }
    }

    /**
     * The JSON in the form field "data" (Base64), or an empty object when there is none.
     */
    private static JsonObject request(String form) {
        for (String field : form.split("&")) {
            String[] pair = field.split("=", 2);
            if (pair.length == 2 && pair[0].equals("data")) {
                try {
                    String json = new String(Base64.getMimeDecoder().decode(
                            URLDecoder.decode(pair[1], StandardCharsets.UTF_8)), StandardCharsets.UTF_8);
                    return JsonParser.parseString(json).getAsJsonObject();
                } catch (RuntimeException e) {
                    return new JsonObject();
                }
            }
        }
        return new JsonObject();
    }

    private synchronized JsonArray answer(JsonObject request, String base) {
        if (!request.has("salt")) {
            JsonObject refusal = new JsonObject();
            refusal.addProperty("success", "-1");
            refusal.addProperty("MSG", "Request refused: no salt");
            JsonArray array = new JsonArray();
            array.add(refusal);
            return array;
        }
        String method = text(request, "method_name");
        int page = request.has("page") ? request.get("page").getAsInt() : 1;
        String catId = text(request, "cat_id");
        switch (method) {
            case "all":
                return withImages(find(channels, c -> true, page, PAGE_SIZE), base, "tv_thumbnail");
            case "cat_list":
                return withImages(find(categories, c -> true, page, PAGE_SIZE), base, "category_image");
            case "cat_tv":
                return withImages(find(channels, c -> text(c, "cat_id").equals(catId), page, PAGE_SIZE), base, "tv_thumbnail");
            case "cat_tv2":
                return withImages(find(channels, c -> catId.isEmpty() || text(c, "cat_id").equals(catId), 0, 0), base, "tv_thumbnail");
            case "tv_search":
                String words = text(request, "search_text").replace("%20", " ").toLowerCase(Locale.ROOT);
                return withImages(find(channels, c -> text(c, "tv_title").toLowerCase(Locale.ROOT).contains(words), 0, 0), base, "tv_thumbnail");
            case "tv":
                String id = text(request, "tv_id");
                JsonArray viewed = find(channels, c -> text(c, "id").equals(id), 0, 0);
                for (JsonElement channel : viewed) {
                    JsonObject c = channel.getAsJsonObject();
                    c.addProperty("total_views", c.get("total_views").getAsLong() + 1);
                }
                return withImages(viewed, base, "tv_thumbnail");
            default:
                return new JsonArray();
        }
    }

    private static String text(JsonObject object, String name) {
        return object.has(name) ? object.get(name).getAsString() : "";
    }

    /**
     * The entries that match, only those of the page (from 1) when size is not 0.
     */
    private static JsonArray find(JsonArray all, Predicate<JsonObject> matches, int page, int size) {
        JsonArray found = new JsonArray();
        int index = 0;
        for (JsonElement element : all) {
            if (matches.test(element.getAsJsonObject())) {
                if (size == 0 || (index >= (page - 1) * size && index < page * size)) {
                    found.add(element);
                }
                index++;
            }
        }
        return found;
    }

    /**
     * Copies of the entries, their image paths made into URLs of this server; categories get the
     * same image as their thumbnail.
     */
    private static JsonArray withImages(JsonArray entries, String base, String imageField) {
        JsonArray copies = new JsonArray();
        for (JsonElement entry : entries) {
            JsonObject copy = entry.getAsJsonObject().deepCopy();
            copy.addProperty(imageField, base + text(copy, imageField));
            if (imageField.equals("category_image")) {
                copy.addProperty("category_image_thumb", base + text(copy, imageField));
            }
            copies.add(copy);
        }
        return copies;
    }

    public static void main(String[] args) throws IOException {
        ApiServer api = start(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
        System.out.println("API stand-in at " + api.url());
    }
}
