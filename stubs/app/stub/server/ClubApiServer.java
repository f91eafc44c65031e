/*
 * Stand-in for the club's backend (the API the app reaches at <base>/api/v2/), written from the app's callers:
 * its Retrofit interfaces (AuthService, MembershipApi, InvitationApi, NewsService, ArticleAccessApi, ProfileApi,
 * PushTokenApi, the events list) and the JSON field names of their request and response classes. It is not the
 * real service. Plain HTTP on 127.0.0.1 (the JDK's com.sun.net.httpserver + Gson); every answer is computed from
 * ClubData (loaded from stubs/club-data.json) and the request, and the PUT/POST/DELETE calls change that state.
 * Pages (articles, menu links) and images (logos, covers, avatars) are served by this server too, so nothing
 * leaves the machine.
 *
 * Command line: ClubApiServer <port> [data file]. Tests: ClubApiServer.start(), baseUrl(), data(), stop().
 */
package app.stub.server;

import app.stub.server.ClubData.Article;
import app.stub.server.ClubData.Club;
import app.stub.server.ClubData.Device;
import app.stub.server.ClubData.Event;
import app.stub.server.ClubData.Invitation;
import app.stub.server.ClubData.Member;
import app.stub.server.ClubData.Menu;
import app.stub.server.ClubData.MenuItem;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.Arrays;
import java.util.Base64;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.zip.CRC32;
import java.util.zip.DeflaterOutputStream;

public final class ClubApiServer {
    public static final String API_PATH = "/api/v2/";
    private static final String PAGE_COOKIE = "club_session";

    private final HttpServer http;
    private final ExecutorService executor;
    private final ClubData data;
    private final Gson gson = new GsonBuilder().serializeNulls().disableHtmlEscaping().create();

    public static void main(String[] args) throws IOException {
        Path file = args.length > 1 ? Paths.get(args[1]) : ClubData.defaultFile();
        ClubApiServer server = start(Integer.parseInt(args[0]), file);
        System.out.println("Club API stand-in listening at " + server.baseUrl() + " (data " + file + ")");
    }

    /** Starts in-process on a free port with the default data file (stubs/club-data.json from the working directory). */
    public static ClubApiServer start() throws IOException {
        return start(0, ClubData.defaultFile());
    }

    public static ClubApiServer start(int port, Path dataFile) throws IOException {
        return new ClubApiServer(port, ClubData.load(dataFile));
    }

    private ClubApiServer(int port, ClubData data) throws IOException {
        this.data = data;
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        executor = Executors.newCachedThreadPool(task -> {
            Thread thread = new Thread(task, "club-api-stand-in");
            thread.setDaemon(true);
            return thread;
        });
        http.setExecutor(executor);
        http.createContext("/", this::handle);
        http.start();
    }

    /** http://127.0.0.1:port/api/v2/ : the app's Retrofit base URL. */
    public String baseUrl() {
        return origin() + API_PATH;
    }

    public String origin() {
        return "http://127.0.0.1:" + http.getAddress().getPort();
    }

    public int port() {
        return http.getAddress().getPort();
    }

    public ClubData data() {
        return data;
    }

    public void stop() {
        http.stop(0);
        executor.shutdownNow();
    }

    // ---- HTTP plumbing

    private static final class Reply {
        final int status;
        final String type;
        final byte[] body;
        final Map<String, String> headers = new LinkedHashMap<>();

        Reply(int status, String type, byte[] body) {
            this.status = status;
            this.type = type;
            this.body = body;
        }

        Reply header(String name, String value) {
            headers.put(name, value);
            return this;
        }
    }

    private Reply json(int status, JsonElement body) {
        return new Reply(status, "application/json; charset=utf-8", gson.toJson(body).getBytes(StandardCharsets.UTF_8));
    }

    /** Calls the app reads as Unit still get a 200 with a body: Retrofit hands a 204 on as a null body. */
    private Reply ok() {
        return json(200, new JsonObject());
    }

    private Reply error(int status, String message) {
        JsonObject body = new JsonObject();
        body.addProperty("error", message);
        return json(status, body);
    }

    private void handle(HttpExchange exchange) throws IOException {
        Reply reply;
        try {
            synchronized (data) {
                reply = route(exchange);
            }
        } catch (RuntimeException e) {
            reply = error(400, "bad request: " + e);
        }
        reply.headers.forEach((name, value) -> exchange.getResponseHeaders().add(name, value));
        exchange.getResponseHeaders().set("Content-Type", reply.type);
        exchange.sendResponseHeaders(reply.status, reply.body.length == 0 ? -1 : reply.body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(reply.body);
        }
        exchange.close();
    }

    private Reply route(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        if (path.startsWith(API_PATH)) return api(exchange, exchange.getRequestMethod(), path.substring(API_PATH.length()).split("/"));
        if (path.startsWith("/pages/")) return page(exchange, path.substring(7).split("/"));
        if (path.startsWith("/images/")) return image(path.substring(8).split("/"));
        return error(404, "not found");
    }

    private static JsonObject body(HttpExchange exchange) throws IOException {
        String text = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
        JsonElement element = text.isBlank() ? new JsonObject() : JsonParser.parseString(text);
        return element.isJsonObject() ? element.getAsJsonObject() : new JsonObject();
    }

    private static JsonObject user(JsonObject body) {
        return body.has("user") && body.get("user").isJsonObject() ? body.getAsJsonObject("user") : new JsonObject();
    }

    private static String string(JsonObject object, String name) {
        JsonElement value = object.get(name);
        return value == null || value.isJsonNull() ? null : value.getAsString();
    }

    private static Integer number(String segment) {
        try {
            return Integer.valueOf(segment);
        } catch (NumberFormatException e) {
            return null;
        }
    }

    // ---- the API

    private Reply api(HttpExchange exchange, String method, String[] p) throws IOException {
        String route = method + " " + String.join("/", p);
        if (route.equals("POST users/sign_in")) return signIn(body(exchange));

        String authorization = exchange.getRequestHeaders().getFirst("Authorization");
        Member me = data.memberForToken(authorization);
        if (me == null) return error(401, "You need to sign in before continuing.");

        switch (route) {
            case "DELETE users/sign_out":
                data.closeSession(authorization);
                return ok();
            case "GET users/me":
                return json(200, member(me, true));
            case "PUT users/me":
                return updateMe(me, data.session(authorization), user(body(exchange)));
            case "POST users/me/devices":
                data.registerDevice(me, gson.fromJson(body(exchange), Device.class));
                return ok();
            case "GET invitations": {
                JsonArray list = new JsonArray();
                for (Invitation invitation : data.invitationsOf(me)) list.add(invitation(invitation));
                return json(200, list);
            }
            default:
        }

        if (p[0].equals("invitations") && p.length == 3 && method.equals("PUT")) {
            Invitation invitation = null;
            for (Invitation candidate : data.invitationsOf(me)) {
                if (candidate.token.equals(p[1])) invitation = candidate;
            }
            if (invitation == null) return error(404, "no such invitation");
            if (!p[2].equals("accept") && !p[2].equals("decline")) return error(404, "unknown answer " + p[2]);
            data.answer(invitation, p[2].equals("accept"));
            return ok();
        }

        if (p[0].equals("organizations")) {
            if (p.length == 1 && method.equals("GET")) {
                JsonArray list = new JsonArray();
                for (Club club : data.clubsOf(me)) list.add(organization(club));
                return json(200, list);
            }
            Integer id = number(p[1]);
            Club club = id == null ? null : data.club(id);
            if (club == null) return error(404, "no such organization");
            if (!club.members.contains(me.id)) return error(403, "not a member of this organization");
            return clubCall(exchange, method, p, club, me);
        }
        return error(404, "not found: " + route);
    }

    private Reply clubCall(HttpExchange exchange, String method, String[] p, Club club, Member me) throws IOException {
        String rest = String.join("/", Arrays.copyOfRange(p, 2, p.length));
        if (method.equals("GET")) {
            JsonArray list = new JsonArray();
            switch (rest) {
                case "":
                    return json(200, organization(club));
                case "members":
                case "members/promoted":
                    for (Member member : data.membersOf(club, rest.endsWith("promoted"))) list.add(member(member, member == me));
                    return json(200, list);
                case "news":
                    for (Article article : data.newsOf(club)) list.add(article(article, me));
                    return json(200, list);
                case "events":
                    for (Event event : data.eventsOf(club)) list.add(event(event));
                    return json(200, list);
                default:
            }
        }
        if (method.equals("PUT") && p.length == 5 && p[2].equals("news") && p[4].equals("read")) {
            Integer articleId = number(p[3]);
            Article article = articleId == null ? null : data.article(articleId);
            if (article == null || article.club != club.id) return error(404, "no such article");
            JsonObject body = body(exchange);
            data.setRead(me, article, !body.has("read") || body.get("read").getAsBoolean());
            return ok();
        }
        return error(404, "not found: " + method + " organizations/" + club.id + "/" + rest);
    }

    private Reply signIn(JsonObject body) {
        JsonObject user = user(body);
        Member member = data.signIn(string(user, "email"), string(user, "password"));
        if (member == null) return error(401, "Invalid email or password.");
        JsonObject response = new JsonObject();
        response.add("user", member(member, true));
        return json(200, response).header("Authorization", "Bearer " + data.openSession(member));
    }

    /** PUT users/me: one path for four bodies (details, avatar, privacy settings, password), told apart by their keys. */
    private Reply updateMe(Member me, ClubData.Session session, JsonObject user) {
        if (user.has("password")) {
            String current = string(user, "current_password");
            if (!me.password.equals(session.password) || current != null && !current.equals(me.password)) {
                return error(422, "The current password is not valid.");
            }
            String password = string(user, "password");
            if (password == null || password.isEmpty()) return error(422, "Password can't be blank.");
            me.password = password;
            session.password = password;
            return ok();
        }
        if (user.has("settings")) {
            JsonObject settings = user.getAsJsonObject("settings");
            me.phone_visible = settings.getAsJsonObject("mobile_telephone_privacy").get("visible").getAsBoolean();
            me.email_visible = settings.getAsJsonObject("email_privacy").get("visible").getAsBoolean();
            return json(200, member(me, true));
        }
        if (user.has("avatar")) {
            String base64 = string(user, "avatar");
            data.setAvatar(me, base64 == null || base64.isBlank() ? null
                    : Base64.getDecoder().decode(base64.replaceAll("\\s", "")));
            return json(200, member(me, true));
        }
        String first = string(user, "first_name"), last = string(user, "last_name"), email = string(user, "email");
        if (first == null || first.isBlank() || last == null || last.isBlank()) return error(422, "Name can't be blank.");
        if (email != null && !email.isBlank()) {
            Member other = data.member(email);
            if (other != null && other != me) return error(422, "Email has already been taken.");
            me.email = email.trim();
        }
        me.first_name = first.trim();
        me.last_name = last.trim();
        if (user.has("mobile_telephone")) me.mobile_telephone = string(user, "mobile_telephone");
        if (user.has("bio")) me.bio = string(user, "bio");
        return json(200, member(me, true));
    }

    // ---- JSON shapes (field names as the app's response classes declare them)

    /** MemberResponse. Others see e-mail and phone only where the member made them visible. */
    private JsonObject member(Member member, boolean self) {
        JsonObject o = new JsonObject();
        o.addProperty("first_name", member.first_name);
        o.addProperty("last_name", member.last_name);
        o.addProperty("email", self || member.email_visible ? member.email : null);
        o.addProperty("mobile_telephone", self || member.phone_visible ? member.mobile_telephone : null);
        o.addProperty("bio", member.bio);
        JsonObject avatar = new JsonObject();
        avatar.addProperty("url", member.avatar != null || member.avatar_color != null
                ? origin() + "/images/avatars/" + member.id + "-" + member.avatarVersion + ".png" : null);
        o.add("avatar", avatar);
        if (self) {
            JsonObject settings = new JsonObject();
            settings.add("mobile_telephone_privacy", visible(member.phone_visible));
            settings.add("email_privacy", visible(member.email_visible));
            o.add("settings", settings);
        }
        o.addProperty("is_new", member.is_new);
        o.addProperty("id", member.id);
        return o;
    }

    private static JsonObject visible(boolean visible) {
        JsonObject o = new JsonObject();
        o.addProperty("visible", visible);
        return o;
    }

    /** OrganizationResponse, every object present (the app's Gson leaves a missing one null). */
    private JsonObject organization(Club club) {
        JsonObject o = new JsonObject();
        o.addProperty("id", club.id);
        o.addProperty("name", club.name);
        o.addProperty("slug", club.slug);
        JsonObject theme = new JsonObject();
        theme.addProperty("light_color", club.light_color);
        theme.addProperty("dark_color", club.dark_color);
        o.add("theme", theme);
        o.add("logo", imageSet(club, "logo", club.logo));
        o.add("cover_image", imageSet(club, "cover", club.cover));
        o.addProperty("telephone_number", club.telephone_number);
        o.addProperty("email", club.email);
        JsonObject location = new JsonObject();
        location.addProperty("latitude", club.latitude);
        location.addProperty("longitude", club.longitude);
        o.add("location", location);
        o.addProperty("showMembers", club.show_members);
        JsonArray menus = new JsonArray();
        for (Menu menu : club.menus) {
            JsonObject m = new JsonObject();
            m.addProperty("id", menu.id);
            m.add("menu_items", menuItems(menu.menu_items));
            menus.add(m);
        }
        o.add("menus", menus);
        return o;
    }

    private JsonObject imageSet(Club club, String kind, boolean present) {
        JsonObject set = new JsonObject();
        for (String ratio : new String[] {"original", "1:1", "16:9"}) {
            JsonObject source = new JsonObject();
            source.addProperty("url", present
                    ? origin() + "/images/clubs/" + club.id + "/" + kind + "/" + ratio.replace(':', 'x') + ".png" : null);
            JsonObject sizes = new JsonObject();
            sizes.add("large", source);
            set.add(ratio, sizes);
        }
        return set;
    }

    private JsonArray menuItems(List<MenuItem> items) {
        JsonArray list = new JsonArray();
        for (MenuItem item : items) {
            JsonObject o = new JsonObject();
            o.addProperty("id", item.id);
            o.addProperty("name", item.name);
            o.addProperty("position", item.position);
            o.addProperty("url", item.page != null ? origin() + "/pages/menu/" + item.id : null);
            o.add("menu_items", item.menu_items != null ? menuItems(item.menu_items) : null);
            list.add(o);
        }
        return list;
    }

    /** NewsEntryResponse; read is the asking member's flag. */
    private JsonObject article(Article article, Member me) {
        JsonObject o = new JsonObject();
        o.addProperty("id", article.id);
        o.addProperty("title", article.title);
        o.addProperty("url", origin() + "/pages/news/" + article.id);
        o.addProperty("excerpt", article.excerpt);
        o.addProperty("published_at", article.published_at);
        o.addProperty("read", data.isRead(me, article));
        o.addProperty("cover_image_url", article.cover ? origin() + "/images/news/" + article.id + ".png" : null);
        return o;
    }

    /** EventResponse. */
    private static JsonObject event(Event event) {
        JsonObject o = new JsonObject();
        o.addProperty("title", event.title);
        o.addProperty("description", event.description);
        o.addProperty("start_date", event.start_date);
        o.addProperty("end_date", event.end_date);
        o.addProperty("id", event.id);
        return o;
    }

    /** InvitationResponse. */
    private JsonObject invitation(Invitation invitation) {
        JsonObject o = new JsonObject();
        o.addProperty("token", invitation.token);
        o.add("organization", organization(data.club(invitation.club)));
        o.addProperty("id", invitation.id);
        return o;
    }

    // ---- pages: GET of an article or menu link URL (ArticleAccessApi), by token or by the page cookie

    private Reply page(HttpExchange exchange, String[] p) {
        Member me = data.memberForToken(exchange.getRequestHeaders().getFirst("Authorization"));
        if (me == null) me = data.memberForPageSession(cookie(exchange.getRequestHeaders().getFirst("Cookie")));
        if (me == null) return html(401, "Sign in", "<p>You need to sign in before continuing.</p>");
        Integer id = p.length == 2 ? number(p[1]) : null;
        String title = null, body = null;
        Club club = null;
        if (id != null && p[0].equals("news") && data.article(id) != null) {
            Article article = data.article(id);
            club = data.club(article.club);
            title = article.title;
            body = article.body;
        } else if (id != null && p[0].equals("menu") && data.menuItem(id) != null && data.menuItem(id).page != null) {
            club = data.clubOfMenuItem(id);
            title = data.menuItem(id).name;
            body = data.menuItem(id).page;
        }
        if (club == null) return html(404, "Not found", "<p>This page does not exist.</p>");
        if (!club.members.contains(me.id)) return html(403, "Members only", "<p>This page is for members of " + club.name + ".</p>");
        return html(200, title, body)
                .header("Set-Cookie", PAGE_COOKIE + "=" + data.openPageSession(me) + "; Path=/; HttpOnly");
    }

    private static String cookie(String header) {
        if (header == null) return null;
        for (String part : header.split(";")) {
            String[] pair = part.trim().split("=", 2);
            if (pair.length == 2 && pair[0].equals(PAGE_COOKIE)) return pair[1];
        }
        return null;
    }

    private static Reply html(int status, String title, String body) {
        String page = "<!DOCTYPE html>\n<html><head><meta charset=\"utf-8\">"
                + "<meta name=\"viewport\" content=\"width=device-width, initial-scale=1\"><title>" + title
                + "</title></head>\n<body><h1>" + title + "</h1>\n" + body + "\n</body></html>\n";
        return new Reply(status, "text/html; charset=utf-8", page.getBytes(StandardCharsets.UTF_8));
    }

    // ---- images: generated one-colour PNGs, and the stored avatars

    private Reply image(String[] p) throws IOException {
        if (p.length == 4 && p[0].equals("clubs") && number(p[1]) != null && data.club(number(p[1])) != null) {
            Club club = data.club(number(p[1]));
            int color = color(p[2].equals("logo") ? club.light_color : club.dark_color);
            switch (p[3]) {
                case "1x1.png": return png(128, 128, color);
                case "16x9.png": return png(320, 180, color);
                case "original.png": return png(240, 160, color);
                default:
            }
        }
        if (p.length == 2 && p[0].equals("news") && p[1].endsWith(".png")) {
            Integer id = number(p[1].substring(0, p[1].length() - 4));
            Article article = id == null ? null : data.article(id);
            if (article != null && article.cover) {
                return png(320, 180, color(data.club(article.club).light_color) ^ (article.id * 0x1F3D5B & 0x3F3F3F));
            }
        }
        if (p.length == 2 && p[0].equals("avatars") && p[1].matches("\\d+-\\d+\\.png")) {
            String[] ids = p[1].substring(0, p[1].length() - 4).split("-");
            Member member = data.member(Integer.parseInt(ids[0]));
            if (member != null && member.avatarVersion == Integer.parseInt(ids[1])) {
                if (member.avatar != null) return new Reply(200, imageType(member.avatar), member.avatar);
                if (member.avatar_color != null) return png(96, 96, color(member.avatar_color));
            }
        }
        return new Reply(404, "text/plain", "no such image".getBytes(StandardCharsets.UTF_8));
    }

    private static String imageType(byte[] image) {
        if (image.length > 3 && (image[0] & 0xFF) == 0xFF && (image[1] & 0xFF) == 0xD8) return "image/jpeg";
        if (image.length > 3 && (image[0] & 0xFF) == 0x89 && image[1] == 'P') return "image/png";
        return "application/octet-stream";
    }

    /** "#RRGGBB" or "RRGGBB"; anything else is grey. */
    private static int color(String hex) {
        String value = hex == null ? "" : hex.startsWith("#") ? hex.substring(1) : hex;
        return value.matches("[0-9A-Fa-f]{6}") ? Integer.parseInt(value, 16) : 0x9E9E9E;
    }

    private static Reply png(int width, int height, int rgb) throws IOException {
        ByteArrayOutputStream pixels = new ByteArrayOutputStream();
        try (DeflaterOutputStream deflater = new DeflaterOutputStream(pixels)) {
            byte[] row = new byte[1 + width * 3];
            for (int x = 0; x < width; x++) {
                row[1 + x * 3] = (byte) (rgb >> 16);
                row[2 + x * 3] = (byte) (rgb >> 8);
                row[3 + x * 3] = (byte) rgb;
            }
            for (int y = 0; y < height; y++) deflater.write(row);
        }
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        png.write(new byte[] {(byte) 0x89, 'P', 'N', 'G', '\r', '\n', 0x1A, '\n'});
        chunk(png, "IHDR", ByteBuffer.allocate(13).putInt(width).putInt(height).put(new byte[] {8, 2, 0, 0, 0}).array());
        chunk(png, "IDAT", pixels.toByteArray());
        chunk(png, "IEND", new byte[0]);
        return new Reply(200, "image/png", png.toByteArray());
    }

    private static void chunk(ByteArrayOutputStream out, String type, byte[] content) throws IOException {
        byte[] typeBytes = type.getBytes(StandardCharsets.US_ASCII);
        CRC32 crc = new CRC32();
        crc.update(typeBytes);
        crc.update(content);
        out.write(ByteBuffer.allocate(4).putInt(content.length).array());
        out.write(typeBytes);
        out.write(content);
        out.write(ByteBuffer.allocate(4).putInt((int) crc.getValue()).array());
    }
}
