// Stand-in for the app's API server (cannot be had here): the catalogue it serves, read from
// catalogue.json ("{host}" in it becomes the server's own address), and the plain placeholder PNGs
// that the image URLs point at.
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import javax.imageio.ImageIO;

final class Catalogue {

    static final String[] DESIGNS = {"VERTICAL_LG", "VERTICAL_SM", "HORIZONTAL_LG", "HORIZONTAL_SM", "ORIGINAL",
            "LIVE", "BANNER", "BANNER_MOB", "LOGO"};

    final JsonObject data;
    final Map<String, JsonObject> items = new LinkedHashMap<>();
    /** When the catalogue was read (seconds): its version, which the timestamp route answers while it is unchanged. */
    final String loaded = Long.toString(System.currentTimeMillis() / 1000L);
    private final String host;
    private final Map<String, byte[]> pngs = new LinkedHashMap<>();

    Catalogue(String host) throws IOException {
        this.host = host;
        data = JsonParser.parseString(read().replace("{host}", host)).getAsJsonObject();
        data.getAsJsonArray("categories").addAll(data.getAsJsonArray("more_rows"));
        for (String list : new String[] {"items", "episodes", "live_items"}) {
            for (JsonElement e : data.getAsJsonArray(list)) {
                JsonObject o = e.getAsJsonObject();
                o.add("content_images", designs("item" + o.get("id").getAsString()));
                o.add("col_images", o.get("content_images"));
                if (o.has("cast")) o.add("crew_list", crew(o.getAsJsonArray("cast")));
                items.put(o.get("id").getAsString(), o);
            }
        }
    }

    /** The file named by -Dapiserver.catalogue, else server/catalogue.json on the class path, else ./stubs/server/. */
    private static String read() throws IOException {
        String file = System.getProperty("apiserver.catalogue");
        if (file == null) {
            try (InputStream in = Catalogue.class.getResourceAsStream("catalogue.json")) {
                if (in != null) return new String(in.readAllBytes(), StandardCharsets.UTF_8);
            }
            file = Paths.get("stubs", "server", "catalogue.json").toString();
        }
        return Files.readString(Paths.get(file));
    }

    String image(String name) {
        return host + "/img/" + name + ".png";
    }

    /** ContentImages: every design type, each with its LG, MD and SM image. */
    JsonObject designs(String name) {
        JsonObject sizes = new JsonObject();
        for (String s : new String[] {"LG", "MD", "SM"}) sizes.addProperty(s, image(name));
        JsonObject all = new JsonObject();
        for (String d : DESIGNS) all.add(d, sizes);
        return all;
    }

    private JsonArray crew(JsonArray ids) {
        JsonObject names = data.getAsJsonObject("crew");
        JsonArray people = new JsonArray();
        for (JsonElement id : ids) {
            people.add(ApiServer.obj("id", id, "name", names.get(id.getAsString()), "images", designs("crew" + id.getAsString())));
        }
        JsonArray list = new JsonArray();
        list.add(ApiServer.obj("key", "CAST", "name", "Cast", "items", people));
        return list;
    }

    JsonObject item(String id) {
        return id == null ? null : items.get(id);
    }

    List<JsonObject> categories(String list, String section) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : data.getAsJsonArray(list)) {
            JsonObject c = e.getAsJsonObject();
            if (section == null || section.equalsIgnoreCase(c.get("section").getAsString())) out.add(c);
        }
        return out;
    }

    JsonObject category(String id) {
        for (String list : new String[] {"categories", "classifications"}) {
            for (JsonObject c : categories(list, null)) if (c.get("id").getAsString().equals(id)) return c;
        }
        return null;
    }

    List<JsonObject> episodes(String seasonId) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject o : items.values()) {
            if (o.has("season_id") && o.get("season_id").getAsString().equals(seasonId) && o.has("episode_number")) out.add(o);
        }
        return out;
    }

    /** A solid placeholder of one colour per name. */
    synchronized byte[] png(String name) throws IOException {
        byte[] bytes = pngs.get(name);
        if (bytes == null) {
            BufferedImage img = new BufferedImage(320, 180, BufferedImage.TYPE_INT_RGB);
            int rgb = Color.HSBtoRGB((name.hashCode() & 0xff) / 255f, 0.45f, 0.75f);
            for (int y = 0; y < 180; y++) for (int x = 0; x < 320; x++) img.setRGB(x, y, rgb);
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            ImageIO.write(img, "png", out);
            bytes = out.toByteArray();
            pngs.put(name, bytes);
        }
        return bytes;
    }
}
