/*
 * Part of the stand-in server (test code): BaniDB (api.banidb.com/v2) and the Gurbani server
 * behind GlobalApp.domainName2. Both views are built from the same shabads in data/gurbani.json
 * (each line: akhar, unicode, English, Punjabi akhar, Punjabi unicode, transliteration, Devanagari).
 */
package com.priletec.sikhi.stubserver;

import static com.priletec.sikhi.stubserver.StubServer.arr;
import static com.priletec.sikhi.stubserver.StubServer.json;
import static com.priletec.sikhi.stubserver.StubServer.obj;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.time.DateTimeException;
import java.time.LocalDate;
import java.time.format.TextStyle;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Random;
import java.util.TreeSet;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Answers two Gurbani APIs from one set of shabads: banidb() serves api.banidb.com paths and api()
 * serves the other Gurbani host, each in its own JSON shape. The constructor indexes the shabads
 * by id and records each raag's lowest and highest ang. It also flattens every shabad's lines into
 * one list in file order, giving each line an id of shabad id times 100 plus its position (the
 * third line of shabad 12 gets 1203) and a line number counted per source and ang. Requests find
 * their lines by scanning that list, and the source, writer and raag blocks are built per request
 * from the data tables (gRaag adds the recorded ang range). The Nanakshahi calendar passed in
 * supplies the desi date printed on each hukamnama.
 */
final class Gurbani {
    private static final String[] WEEKDAYS = {"ਸੋਮਵਾਰ", "ਮੰਗਲਵਾਰ", "ਬੁੱਧਵਾਰ", "ਵੀਰਵਾਰ", "ਸ਼ੁੱਕਰਵਾਰ", "ਸ਼ਨਿੱਚਰਵਾਰ", "ਐਤਵਾਰ"};
    private static final int PER_PAGE = 20;

    /** One line of a shabad. */
    private static final class Line {
        final JsonObject shabad;
        final JsonArray t;
        final int id, lineNo;

        Line(JsonObject shabad, JsonArray t, int id, int lineNo) {
            this.shabad = shabad;
            this.t = t;
            this.id = id;
            this.lineNo = lineNo;
        }

        String s(int i) {
            return t.get(i).getAsString();
        }

        int shabadId() {
            return shabad.get("id").getAsInt();
        }

        int ang() {
            return shabad.get("ang").getAsInt();
        }

        String source() {
            return shabad.get("source").getAsString();
        }
    }

    private final JsonObject sources, writers, raags;
    private final JsonArray shabads, banis, keertan, hukamnamas;
    private final List<Line> lines = new ArrayList<>();
    private final Map<Integer, JsonObject> byId = new HashMap<>();
    private final Map<String, int[]> raagAngs = new HashMap<>();
    private final Nanakshahi calendar;
    private final Random random = new Random();

    Gurbani(JsonObject d, Nanakshahi calendar) {
        this.calendar = calendar;
        sources = d.getAsJsonObject("sources");
        writers = d.getAsJsonObject("writers");
        raags = d.getAsJsonObject("raags");
        shabads = d.getAsJsonArray("shabads");
        banis = d.getAsJsonArray("banis");
        keertan = d.getAsJsonArray("amritkeertan");
        hukamnamas = d.getAsJsonArray("hukamnamas");
        Map<String, Integer> lineNos = new HashMap<>();
        for (JsonElement e : shabads) {
            JsonObject s = e.getAsJsonObject();
            byId.put(s.get("id").getAsInt(), s);
            int ang = s.get("ang").getAsInt();
            raagAngs.merge(s.get("raag").getAsString(), new int[] {ang, ang}, (a, b) -> new int[] {Math.min(a[0], ang), Math.max(a[1], ang)});
            JsonArray ls = s.getAsJsonArray("lines");
            for (int i = 0; i < ls.size(); i++) {
                int no = lineNos.merge(s.get("source").getAsString() + ang, 1, Integer::sum);
                lines.add(new Line(s, ls.get(i).getAsJsonArray(), s.get("id").getAsInt() * 100 + i + 1, no));
            }
        }
    }

    // ---- api.banidb.com ----

    StubServer.Res banidb(StubServer.Req q) {
        String[] p = q.path.replaceFirst("^/v2/?", "").split("/");
        switch (p[0]) {
            case "banis":
                if (p.length == 1) {
                    JsonArray list = new JsonArray();
                    for (JsonElement e : banis) {
                        JsonObject b = e.getAsJsonObject();
                        list.add(obj("ID", b.get("ID"), "token", b.get("token"), "gurmukhi", b.get("akhar"), "gurmukhiUni", b.get("unicode"),
                                "transliteration", b.get("translit"), "transliterations", translits(b.get("translit").getAsString(), ""),
                                "updated", "2023-01-01 00:00:00"));
                    }
                    return json(200, list);
                }
                return bani(p[1]);
            case "shabads":
                JsonObject s = p.length > 1 ? byId.get(num(p[1])) : null;
                if (s == null) return notFound();
                JsonArray verses = new JsonArray();
                for (Line l : lines(s)) verses.add(verse(l));
                int[] nav = neighbours(s);
                Line first = lines(s).get(0);
                return json(200, obj("count", verses.size(),
                        "navigation", obj("previous", nav[0] < 0 ? null : nav[0], "next", nav[1] < 0 ? null : nav[1]),
                        "shabadInfo", obj("shabadId", first.shabadId(), "shabadName", first.shabadId(), "pageNo", first.ang(),
                                "source", bSource(first.source(), first.ang()), "raag", bRaag(first), "writer", bWriter(first)),
                        "verses", verses));
            case "search":
                return search(p.length > 1 ? p[1] : "", q);
            case "angs":
                int ang = p.length > 1 ? num(p[1]) : -1;
                String src = p.length > 2 ? p[2] : "G";
                JsonArray page = new JsonArray();
                TreeSet<Integer> angs = new TreeSet<>();
                for (Line l : lines) {
                    if (!l.source().equals(src)) continue;
                    angs.add(l.ang());
                    if (l.ang() == ang) page.add(verse(l));
                }
                if (page.size() == 0) return notFound();
                return json(200, obj("count", page.size(),
                        "navigation", obj("previous", angs.lower(ang), "next", angs.higher(ang)),
                        "source", bSource(src, ang), "page", page));
            case "amritkeertan":
                return keertan(p);
            default:
                return notFound();
        }
    }

    private StubServer.Res bani(String id) {
        for (JsonElement e : banis) {
            JsonObject b = e.getAsJsonObject();
            if (!b.get("ID").getAsString().equals(id)) continue;
            JsonArray verses = new JsonArray();
            Line first = null;
            int paragraph = 0;
            for (JsonElement sid : b.getAsJsonArray("shabads")) {
                paragraph++;
                for (Line l : lines(byId.get(sid.getAsInt()))) {
                    if (first == null) first = l;
                    verses.add(obj("header", 0, "mangalPosition", null, "existsSGPC", 1, "existsMedium", 1, "existsTaksal", 1,
                            "existsBuddhaDal", 1, "paragraph", paragraph, "verse", verse(l)));
                }
            }
            String translit = b.get("translit").getAsString();
            return json(200, obj("baniInfo", obj("baniID", b.get("ID"), "gurmukhi", b.get("akhar"), "unicode", b.get("unicode"),
                    "english", translit, "hindi", "", "en", translit, "hi", "", "ipa", translit, "ur", "",
                    "source", bSource(first.source(), first.ang()), "raag", bRaag(first), "writer", bWriter(first)), "verses", verses));
        }
        return notFound();
    }

    private StubServer.Res search(String text, StubServer.Req q) {
        String source = q.param("source", "all"), writer = q.param("writer", "all"), type = q.param("searchtype", "");
        String lower = text.toLowerCase(Locale.ROOT);
        List<Line> hits = new ArrayList<>();
        for (Line l : lines) {
            if (!source.equals("all") && !source.equals(l.source())) continue;
            if (!writer.equals("all") && !writer.equals(l.shabad.get("writer").getAsString())) continue;
            String letters = firstLetters(l.s(0));
            boolean hit;
            switch (type) {
                case "0": hit = letters.startsWith(text); break;
                case "1": hit = letters.contains(text); break;
                case "2": hit = l.s(0).contains(text) || l.s(1).contains(text); break;
                case "3": hit = l.s(2).toLowerCase(Locale.ROOT).contains(lower); break;
                case "4": hit = l.s(5).toLowerCase(Locale.ROOT).contains(lower); break;
                default: hit = letters.contains(text) || l.s(0).contains(text) || l.s(1).contains(text)
                        || l.s(2).toLowerCase(Locale.ROOT).contains(lower);
            }
            if (hit) hits.add(l);
        }
        int page = Math.max(1, num(q.param("page", "1")));
        int totalPages = Math.max(1, (hits.size() + PER_PAGE - 1) / PER_PAGE);
        JsonArray verses = new JsonArray();
        for (int i = (page - 1) * PER_PAGE; i < Math.min(hits.size(), page * PER_PAGE); i++) {
            Line l = hits.get(i);
            JsonObject v = verse(l);
            v.add("source", bSource(l.source(), l.ang()));
            verses.add(v);
        }
        return json(200, obj("resultsInfo", obj("totalResults", hits.size(), "pageResults", verses.size(),
                "pages", obj("page", page, "resultsPerPage", PER_PAGE, "totalPages", totalPages)), "verses", verses));
    }

    private StubServer.Res keertan(String[] p) {
        if (p.length == 1) {
            JsonArray headers = new JsonArray();
            for (JsonElement e : keertan) headers.add(header(e.getAsJsonObject()));
            return json(200, obj("headers", headers));
        }
        int id = p.length > 2 ? num(p[2]) : -1;
        for (JsonElement e : keertan) {
            JsonObject h = e.getAsJsonObject();
            if (p[1].equals("index") && h.get("id").getAsInt() == id) {
                JsonArray index = new JsonArray();
                for (JsonElement sid : h.getAsJsonArray("shabads")) {
                    Line l = lines(byId.get(sid.getAsInt())).get(0);
                    index.add(obj("IndexID", l.shabadId(), "Gurmukhi", l.s(0), "Ang", "" + l.ang(),
                            "WriterEnglish", writers.getAsJsonObject(l.shabad.get("writer").getAsString()).get("english"),
                            "SourceEnglish", sources.getAsJsonObject(l.source()).get("english"),
                            "Translations", obj("en", obj("bdb", l.s(2)))));
                }
                return json(200, obj("header", arr(header(h)), "index", index));
            }
            if (p[1].equals("shabads") && h.getAsJsonArray("shabads").contains(new com.google.gson.JsonPrimitive(id))) {
                JsonArray verses = new JsonArray();
                for (Line l : lines(byId.get(id))) verses.add(verse(l));
                return json(200, obj("header", arr(header(h)), "verses", verses));
            }
        }
        return notFound();
    }

    private static JsonObject header(JsonObject h) {
        return obj("HeaderID", h.get("id"), "Gurmukhi", h.get("akhar"), "GurmukhiUni", h.get("unicode"),
                "Transliterations", obj("en", h.get("translit"), "ipa", h.get("translit"), "ur", "", "hi", ""),
                "Updated", "2023-01-01 00:00:00", "Translations", null);
    }

    private JsonObject verse(Line l) {
        JsonObject pa = obj("gurmukhi", l.s(3), "unicode", l.s(4));
        return obj("verseId", l.id, "shabadId", l.shabadId(),
                "verse", obj("gurmukhi", l.s(0), "unicode", l.s(1)),
                "larivaar", obj("gurmukhi", larivaar(l.s(0)), "unicode", larivaar(l.s(1))),
                "translation", obj("en", obj("bdb", l.s(2), "ms", "", "ssk", ""), "pu", obj("ss", pa, "ft", pa, "bdb", pa, "ms", pa),
                        "es", obj("sn", ""), "hi", obj("ss", "", "sts", "")),
                "transliteration", translits(l.s(5), l.s(6)), "pageNo", l.ang(), "lineNo", l.lineNo,
                "updated", "2023-01-01 00:00:00", "visraam", obj("sttm", new JsonArray(), "igurbani", new JsonArray(), "sttm2", new JsonArray()),
                "writer", bWriter(l), "raag", bRaag(l));
    }

    private static JsonObject translits(String english, String hindi) {
        return obj("en", english, "english", english, "hi", hindi, "hindi", hindi, "ipa", english, "ur", "");
    }

    private JsonObject bSource(String key, int ang) {
        JsonObject s = sources.getAsJsonObject(key);
        return obj("sourceId", key, "gurmukhi", s.get("akhar"), "unicode", s.get("unicode"), "english", s.get("english"), "pageNo", ang);
    }

    private JsonObject bWriter(Line l) {
        String id = l.shabad.get("writer").getAsString();
        JsonObject w = writers.getAsJsonObject(id);
        return obj("writerId", num(id), "gurmukhi", w.get("akhar"), "unicode", w.get("unicode"), "english", w.get("english"));
    }

    private JsonObject bRaag(Line l) {
        JsonObject g = gRaag(l);
        return obj("raagId", g.get("id"), "gurmukhi", g.get("akhar"), "unicode", g.get("unicode"), "english", g.get("english"),
                "startAng", g.get("startang"), "endAng", g.get("endang"), "raagWithPage", g.get("raagwithpage"));
    }

    // ---- Gurbani server (GlobalApp.domainName2) ----

    StubServer.Res api(StubServer.Req q) {
        String[] p = q.path.substring(1).split("/");
        if (p[0].equals("shabad") && p.length == 2) {
            JsonObject s = p[1].equals("random") ? shabads.get(random.nextInt(shabads.size())).getAsJsonObject() : byId.get(num(p[1]));
            return s == null ? notFound() : json(200, shabad(s));
        }
        if (p[0].equals("hukamnama")) return hukamnama(q.path.substring("/hukamnama/".length()));
        if (p[0].equals("search") && p.length == 2) {
            JsonArray found = new JsonArray();
            for (Line l : lines) {
                if (!firstLetters(l.s(0)).contains(p[1])) continue;
                JsonObject line = gLine(l);
                line.add("source", gSource(l.source()));
                found.add(obj("shabad", line));
            }
            return json(200, obj("count", found.size(), "shabads", found));
        }
        if (p[0].equals("ang") && p.length == 2) {
            String src = q.param("source", "G");
            for (Map.Entry<String, JsonElement> e : sources.entrySet()) {
                if (e.getValue().getAsJsonObject().get("id").getAsString().equals(src)) src = e.getKey();
            }
            JsonArray page = new JsonArray();
            for (Line l : lines) {
                if (l.source().equals(src) && l.ang() == num(p[1])) page.add(obj("line", gLine(l)));
            }
            if (page.size() == 0) return notFound();
            return json(200, obj("error", false, "count", page.size(), "pageno", num(p[1]), "source", gSource(src), "page", page));
        }
        return notFound();
    }

    private JsonObject shabad(JsonObject s) {
        JsonArray out = new JsonArray();
        for (Line l : lines(s)) out.add(obj("line", gLine(l)));
        Line first = lines(s).get(0);
        int[] nav = neighbours(s);
        return obj("shabadinfo", obj("shabadid", "" + first.shabadId(), "pageno", first.ang(), "source", gSource(first.source()),
                "writer", gWriter(first), "raag", gRaag(first), "count", out.size(),
                "navigation", obj("previous", obj("id", nav[0] < 0 ? null : "" + nav[0]), "next", obj("id", nav[1] < 0 ? null : "" + nav[1]))),
                "shabad", out);
    }

    /** today or y/m/d: the newest hukamnama on or before that day, with its own date; none before the first. */
    private StubServer.Res hukamnama(String when) {
        LocalDate asked = LocalDate.now(), date = null;
        Matcher m = Pattern.compile("(\\d{4})/(\\d{1,2})/(\\d{1,2})").matcher(when);
        if (m.matches()) {
            try {
                asked = LocalDate.of(num(m.group(1)), num(m.group(2)), num(m.group(3)));
            } catch (DateTimeException e) {
                return notFound();
            }
        } else if (!when.equals("today")) {
            return notFound();
        }
        JsonObject found = null;
        for (JsonElement e : hukamnamas) {
            LocalDate d = LocalDate.parse(e.getAsJsonObject().get("date").getAsString());
            if (!d.isAfter(asked) && (date == null || d.isAfter(date))) {
                found = e.getAsJsonObject();
                date = d;
            }
        }
        if (found == null) return notFound();
        JsonObject s = byId.get(found.get("shabad").getAsInt());
        Line first = lines(s).get(0);
        int[] ns = calendar.of(date);
        JsonArray out = new JsonArray();
        for (Line l : lines(s)) out.add(obj("line", gLine(l)));
        JsonArray ids = arr(first.shabadId());
        return json(200, obj("date", obj(
                "gregorian", obj("date", date.getDayOfMonth(), "year", date.getYear(),
                        "month", date.getMonth().getDisplayName(TextStyle.FULL, Locale.ENGLISH), "monthno", "" + date.getMonthValue(),
                        "day", date.getDayOfWeek().getDisplayName(TextStyle.FULL, Locale.ENGLISH)),
                "nanakshahi", obj("english", obj("date", ns[2], "year", ns[0], "month", calendar.monthName(ns[1], 2)),
                        "punjabi", obj("date", digits(ns[2]), "month", calendar.monthName(ns[1], 1), "year", digits(ns[0]),
                                "day", WEEKDAYS[date.getDayOfWeek().getValue() - 1]))),
                "hukamnamainfo", obj("shabadid", ids, "pageno", first.ang(), "source", gSource(first.source()),
                        "writer", gWriter(first), "raag", gRaag(first), "count", out.size()),
                "hukamnama", out));
    }

    private JsonObject gLine(Line l) {
        return obj("id", "" + l.id, "type", 1, "shabadid", "" + l.shabadId(), "pageno", l.ang(), "lineno", l.lineNo,
                "gurmukhi", obj("akhar", l.s(0), "unicode", l.s(1)),
                "larivaar", obj("akhar", larivaar(l.s(0)), "unicode", larivaar(l.s(1))),
                "firstletters", obj("akhar", firstLetters(l.s(0)), "unicode", unicodeLetters(l.s(1))),
                "translation", obj("english", obj("default", l.s(2)),
                        "punjabi", obj("default", obj("akhar", l.s(3), "unicode", l.s(4))), "spanish", ""),
                "transliteration", obj("english", obj("text", l.s(5), "larivaar", larivaar(l.s(5))),
                        "devanagari", obj("text", l.s(6), "larivaar", larivaar(l.s(6)))),
                "writer", gWriter(l), "raag", gRaag(l));
    }

    private JsonObject gSource(String key) {
        return sources.getAsJsonObject(key).deepCopy();
    }

    private JsonObject gWriter(Line l) {
        String id = l.shabad.get("writer").getAsString();
        JsonObject w = writers.getAsJsonObject(id).deepCopy();
        w.addProperty("id", num(id));
        return w;
    }

    private JsonObject gRaag(Line l) {
        String id = l.shabad.get("raag").getAsString();
        JsonObject r = raags.getAsJsonObject(id).deepCopy();
        int[] angs = raagAngs.get(id);
        r.addProperty("id", num(id));
        r.addProperty("startang", angs[0]);
        r.addProperty("endang", angs[1]);
        r.addProperty("raagwithpage", r.get("english").getAsString() + " (" + angs[0] + "-" + angs[1] + ")");
        return r;
    }

    // ---- helpers ----

    private List<Line> lines(JsonObject s) {
        List<Line> out = new ArrayList<>();
        for (Line l : lines) if (l.shabad == s) out.add(l);
        return out;
    }

    /** Ids of the shabads before and after s in the same source, -1 at either end. */
    private int[] neighbours(JsonObject s) {
        int[] nav = {-1, -1};
        boolean seen = false;
        for (JsonElement e : shabads) {
            JsonObject o = e.getAsJsonObject();
            if (!o.get("source").equals(s.get("source"))) continue;
            if (o == s) seen = true;
            else if (!seen) nav[0] = o.get("id").getAsInt();
            else if (nav[1] < 0) nav[1] = o.get("id").getAsInt();
        }
        return nav;
    }

    /** First letter of each word in the ASCII font text; a leading sihari (i) is written before its letter. */
    static String firstLetters(String akhar) {
        StringBuilder b = new StringBuilder();
        for (String w : akhar.split(" ")) {
            w = w.startsWith("i") && w.length() > 1 ? w.substring(1) : w;
            if (!w.isEmpty() && "][0123456789".indexOf(w.charAt(0)) < 0) b.append(w.charAt(0));
        }
        return b.toString();
    }

    private static String unicodeLetters(String unicode) {
        StringBuilder b = new StringBuilder();
        for (String w : unicode.split(" ")) if (!w.isEmpty() && w.charAt(0) != '॥') b.append(w.charAt(0));
        return b.toString();
    }

    private static String larivaar(String s) {
        return s.replace(" ", "");
    }

    private static String digits(int n) {
        StringBuilder b = new StringBuilder();
        for (char c : String.valueOf(n).toCharArray()) b.append((char) (c - '0' + '੦'));
        return b.toString();
    }

    static int num(String s) {
        try {
            return Integer.parseInt(s.trim());
        } catch (NumberFormatException e) {
            return Integer.MIN_VALUE;
        }
    }

    private static StubServer.Res notFound() {
        return json(404, obj("error", true, "data", obj("error", "Not found")));
    }
}
