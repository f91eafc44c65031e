/*
 * Stand-in for the club's backend: the state behind ClubApiServer, written from the app's callers (its Retrofit
 * interfaces and their request/response classes), not from the real service. It is loaded at start from a JSON
 * data file (stubs/club-data.json unless the system property club.stub.data names another) and changed only by
 * the server's calls. Tests reach it through ClubApiServer.data(); its public methods take the server's lock.
 */
package app.stub.server;

import com.google.gson.Gson;

import java.io.IOException;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.security.SecureRandom;
import java.time.Instant;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Keeps the backend's records as plain lists that Gson fills from the JSON file, linked only by
 * integer ids (club members and promoted, article read_by, invitation club and member), so each
 * look-up is a linear scan that gives null for an unknown id. Gson skips transient fields, so
 * sessions, page sessions, avatar bytes and avatar versions start empty or zero on every load and
 * live only in memory. Session tokens and page-session ids are 16 random bytes written as 32
 * lowercase hex characters, and an Authorization value is matched with or without its "Bearer "
 * prefix. Menu items are searched depth first through nested groups across all clubs. News and
 * event lists are sorted by parsing published_at and start_date as ISO instants, which throws on a
 * missing or malformed date.
 */
public final class ClubData {
    public static final String FILE_PROPERTY = "club.stub.data";
    public static final String DEFAULT_FILE = "stubs/club-data.json";

    public static final class Member {
        public int id;
        public String first_name, last_name, email, password, mobile_telephone, bio;
        public boolean is_new;
        public boolean email_visible = true, phone_visible = true;
        /** A generated one-colour avatar at start ("#RRGGBB"), or none. */
        public String avatar_color;
        /** The uploaded avatar; its version is part of its URL so that a new one gets a new URL. */
        public transient byte[] avatar;
        public transient int avatarVersion;
        public List<Device> devices = new ArrayList<>();
    }

    public static final class Device {
        public String name, token, identifier, platform, bundle_id;
    }

    public static final class Club {
        public int id;
        public String name, slug, light_color, dark_color, telephone_number, email, latitude, longitude;
        public boolean show_members;
        public boolean logo = true, cover = true;
        public List<Integer> members = new ArrayList<>();
        public List<Integer> promoted = new ArrayList<>();
        public List<Menu> menus = new ArrayList<>();
    }

    public static final class Menu {
        public int id;
        public List<MenuItem> menu_items = new ArrayList<>();
    }

    /** A group has menu_items, a link has a page (served by the server), a leaf has neither. */
    public static final class MenuItem {
        public int id, position;
        public String name, page;
        public List<MenuItem> menu_items;
    }

    public static final class Article {
        public int id, club;
        public String title, excerpt, published_at, body;
        public boolean cover;
        public List<Integer> read_by = new ArrayList<>();
    }

    public static final class Event {
        public int id, club;
        public String title, description, start_date, end_date;
    }

    public static final class Invitation {
        public int id, club, member;
        public String token;
    }

    /** A signed-in session: who, and the password it was opened with. */
    static final class Session {
        final int memberId;
        String password;

        Session(int memberId, String password) {
            this.memberId = memberId;
            this.password = password;
        }
    }

    public List<Member> members = new ArrayList<>();
    public List<Club> clubs = new ArrayList<>();
    public List<Article> news = new ArrayList<>();
    public List<Event> events = new ArrayList<>();
    public List<Invitation> invitations = new ArrayList<>();

    private final transient Map<String, Session> sessions = new HashMap<>();
    private final transient Map<String, Integer> pageSessions = new HashMap<>();
    private final transient SecureRandom random = new SecureRandom();

    public static Path defaultFile() {
        return Paths.get(System.getProperty(FILE_PROPERTY, DEFAULT_FILE));
    }

    public static ClubData load(Path file) throws IOException {
        try (Reader reader = Files.newBufferedReader(file, StandardCharsets.UTF_8)) {
            return new Gson().fromJson(reader, ClubData.class);
        }
    }

    // ---- accounts and sessions

    /** The member with this e-mail and password, or null. */
    public synchronized Member signIn(String email, String password) {
        Member member = member(email);
        return member != null && member.password != null && member.password.equals(password) ? member : null;
    }

    /** A new token for the member, sent back by the app as it is in the Authorization header. */
    public synchronized String openSession(Member member) {
        String token = newId();
        sessions.put(token, new Session(member.id, member.password));
        return token;
    }

    synchronized Session session(String authorization) {
        return authorization == null ? null : sessions.get(stripBearer(authorization));
    }

    /** The member a token belongs to, or null when the token is unknown or ended. */
    public synchronized Member memberForToken(String authorization) {
        Session session = session(authorization);
        return session == null ? null : member(session.memberId);
    }

    public synchronized boolean closeSession(String authorization) {
        return authorization != null && sessions.remove(stripBearer(authorization)) != null;
    }

    public synchronized int openSessions(Member member) {
        int count = 0;
        for (Session session : sessions.values()) {
            if (session.memberId == member.id) count++;
        }
        return count;
    }

    /** A cookie value that opens pages for the member (set with every page the app fetches). */
    public synchronized String openPageSession(Member member) {
        String id = newId();
        pageSessions.put(id, member.id);
        return id;
    }

    public synchronized Member memberForPageSession(String id) {
        Integer memberId = id == null ? null : pageSessions.get(id);
        return memberId == null ? null : member(memberId);
    }

    private static String stripBearer(String authorization) {
        return authorization.startsWith("Bearer ") ? authorization.substring(7) : authorization;
    }

    private String newId() {
        StringBuilder id = new StringBuilder();
        for (int i = 0; i < 16; i++) id.append(String.format("%02x", random.nextInt(256)));
        return id.toString();
    }

    // ---- look-ups

    public synchronized Member member(int id) {
        for (Member member : members) {
            if (member.id == id) return member;
        }
        return null;
    }

    public synchronized Member member(String email) {
        for (Member member : members) {
            if (member.email != null && email != null && member.email.equalsIgnoreCase(email.trim())) return member;
        }
        return null;
    }

    public synchronized Club club(int id) {
        for (Club club : clubs) {
            if (club.id == id) return club;
        }
        return null;
    }

    public synchronized List<Club> clubsOf(Member member) {
        List<Club> result = new ArrayList<>();
        for (Club club : clubs) {
            if (club.members.contains(member.id)) result.add(club);
        }
        return result;
    }

    public synchronized List<Member> membersOf(Club club, boolean promotedOnly) {
        List<Member> result = new ArrayList<>();
        for (int id : promotedOnly ? club.promoted : club.members) {
            Member member = member(id);
            if (member != null) result.add(member);
        }
        return result;
    }

    /** The club's articles, newest first. */
    public synchronized List<Article> newsOf(Club club) {
        List<Article> result = new ArrayList<>();
        for (Article article : news) {
            if (article.club == club.id) result.add(article);
        }
        result.sort(Comparator.comparing((Article a) -> Instant.parse(a.published_at)).reversed());
        return result;
    }

    public synchronized Article article(int id) {
        for (Article article : news) {
            if (article.id == id) return article;
        }
        return null;
    }

    /** The club's events, soonest first. */
    public synchronized List<Event> eventsOf(Club club) {
        List<Event> result = new ArrayList<>();
        for (Event event : events) {
            if (event.club == club.id) result.add(event);
        }
        result.sort(Comparator.comparing((Event e) -> Instant.parse(e.start_date)));
        return result;
    }

    public synchronized List<Invitation> invitationsOf(Member member) {
        List<Invitation> result = new ArrayList<>();
        for (Invitation invitation : invitations) {
            if (invitation.member == member.id) result.add(invitation);
        }
        return result;
    }

    public synchronized MenuItem menuItem(int id) {
        for (Club club : clubs) {
            MenuItem item = find(club, id);
            if (item != null) return item;
        }
        return null;
    }

    /** The club whose menus hold the item, or null. */
    public synchronized Club clubOfMenuItem(int id) {
        for (Club club : clubs) {
            if (find(club, id) != null) return club;
        }
        return null;
    }

    private static MenuItem find(Club club, int id) {
        for (Menu menu : club.menus) {
            MenuItem item = find(menu.menu_items, id);
            if (item != null) return item;
        }
        return null;
    }

    private static MenuItem find(List<MenuItem> items, int id) {
        if (items == null) return null;
        for (MenuItem item : items) {
            if (item.id == id) return item;
            MenuItem child = find(item.menu_items, id);
            if (child != null) return child;
        }
        return null;
    }

    // ---- changes

    public synchronized boolean isRead(Member member, Article article) {
        return article.read_by.contains(member.id);
    }

    /** For tests: has the member with this e-mail read the article? */
    public synchronized boolean isRead(String email, int articleId) {
        return isRead(member(email), article(articleId));
    }

    public synchronized void setRead(Member member, Article article, boolean read) {
        article.read_by.remove(Integer.valueOf(member.id));
        if (read) article.read_by.add(member.id);
    }

    /** Accepting makes the member one of the club's members; either answer removes the invitation. */
    public synchronized void answer(Invitation invitation, boolean accept) {
        if (accept) {
            Club club = club(invitation.club);
            if (club != null && !club.members.contains(invitation.member)) club.members.add(invitation.member);
        }
        invitations.remove(invitation);
    }

    public synchronized void setAvatar(Member member, byte[] image) {
        member.avatar = image;
        member.avatar_color = null;
        member.avatarVersion++;
    }

    /** Stores the device's push token; a device already known by its identifier is replaced. */
    public synchronized void registerDevice(Member member, Device device) {
        member.devices.removeIf(known -> known.identifier != null && known.identifier.equals(device.identifier));
        member.devices.add(device);
    }

    /** For tests: the push tokens stored for the member with this e-mail. */
    public synchronized List<String> pushTokens(String email) {
        List<String> tokens = new ArrayList<>();
        for (Device device : member(email).devices) tokens.add(device.token);
        return tokens;
    }
}
