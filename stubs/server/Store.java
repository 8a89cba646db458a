// Stand-in for the PelsaNor web service's storage (part of the stub server in this folder): users,
// tokens, workouts, interval trainings, enrollments and rowing-together sessions, in memory; plus the
// small catalogue (programs, coaches, scenery plans, tutorials, products) that the service offers.
package server;

import java.time.ZoneOffset;
import java.time.ZonedDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicLong;

/**
 * Keeps all state in memory, and every numeric id comes from one shared counter. Users are found
 * by lower-cased email. An access token maps to its user and an expiry in milliseconds, while
 * refresh and single-use tokens are removed once redeemed. A workout or interval training is found
 * again by its user-id:key string, so repeating an upload returns the first record. Workouts
 * gather data points by index in a TreeMap and render them as JSON or a one-lap TCX document. Most
 * lookups that miss, or that hit another user's record, throw HttpFailure 404. The constructor
 * builds the program catalogue.
 */
final class Store {

    static final class User {
        final long id;
        String firstName;
        String lastName;
        String nickname;
        String email;
        String password;
        ZonedDateTime deletionAt;
        List<Object> heartRateZones;
        /** Set once the user has connected Strava; the account answers it as strava_access_token. */
        String stravaAccessToken;
        final Map<String, Boolean> preferences = new ConcurrentHashMap<>();

        User(long id, String firstName, String lastName, String email, String password) {
            this.id = id;
            this.firstName = firstName;
            this.lastName = lastName;
            this.nickname = firstName;
            this.email = email;
            this.password = password;
        }
    }

    final class Entry {
        final long id;
        final long userId;
        final Map<String, Object> request;
        Map<String, Object> metaData;
        Map<String, Object> weight;
        final TreeMap<Integer, Object> points = new TreeMap<>();

        Entry(long id, long userId, Map<String, Object> request) {
            this.id = id;
            this.userId = userId;
            this.request = request;
        }

        synchronized void putChunk(int from, int to, List<Object> chunk) {
            if (to - from + 1 != chunk.size() && !(from == 0 && to == 0)) {
                throw new HttpFailure(422, "The chunk holds " + chunk.size() + " points, not " + (to - from + 1));
            }
            for (int i = 0; i < chunk.size(); i++) {
                points.put(from + i, chunk.get(i));
            }
        }

        synchronized List<Object> chunks() {
            return new ArrayList<>(points.values());
        }

        Map<String, Object> toJson() {
            return Json.map("id", id, "meta_data", metaData, "weight", weight,
                    "training_program_enrollment_id", request.get("training_program_enrollment_id"),
                    "training_program_element_id", request.get("training_program_element_id"),
                    "training_plan", trainingPlan(userId, request.get("interval_training_id")));
        }

        /** The workout as a TCX activity: one lap with a track point per stored data point. */
        @SuppressWarnings("unchecked")
        String toTcx() {
            Object started = metaData == null ? null : metaData.get("datetime_iso8601");
            ZonedDateTime start = started instanceof String ? ZonedDateTime.parse((String) started) : ZonedDateTime.now(ZoneOffset.UTC);
            StringBuilder track = new StringBuilder();
            double meters = 0;
            double seconds = 0;
            for (Object o : chunks()) {
                if (!(o instanceof Map)) {
                    continue;
                }
                Map<String, Object> point = (Map<String, Object>) o;
                seconds = number(point.get("seconds_passed"));
                meters = number(point.get("meters_driven"));
                track.append("<Trackpoint><Time>")
                        .append(start.plusNanos((long) (seconds * 1e9)).withZoneSameInstant(ZoneOffset.UTC).format(DateTimeFormatter.ISO_INSTANT))
                        .append("</Time><DistanceMeters>").append(meters).append("</DistanceMeters>");
                if (point.get("heart_rate") instanceof Number) {
                    track.append("<HeartRateBpm><Value>").append(((Number) point.get("heart_rate")).intValue()).append("</Value></HeartRateBpm>");
                }
                if (point.get("stroke_rate") instanceof Number) {
                    track.append("<Cadence>").append(Math.round(number(point.get("stroke_rate")))).append("</Cadence>");
                }
                track.append("</Trackpoint>");
            }
            String startText = start.withZoneSameInstant(ZoneOffset.UTC).format(DateTimeFormatter.ISO_INSTANT);
            return "<?xml version=\"1.0\" encoding=\"UTF-8\"?>"
                    + "<TrainingCenterDatabase xmlns=\"http://www.garmin.com/xmlschemas/TrainingCenterDatabase/v2\">"
                    + "<Activities><Activity Sport=\"Other\"><Id>" + startText + "</Id>"
                    + "<Lap StartTime=\"" + startText + "\"><TotalTimeSeconds>" + seconds + "</TotalTimeSeconds>"
                    + "<DistanceMeters>" + meters + "</DistanceMeters><Intensity>Active</Intensity>"
                    + "<TriggerMethod>Manual</TriggerMethod><Track>" + track + "</Track></Lap>"
                    + "</Activity></Activities></TrainingCenterDatabase>";
        }
    }

    static final class Program {
        final String id;
        final String title;
        final String description;
        final List<Map<String, Object>> elements = new ArrayList<>();
        final List<Map<String, Object>> coaches = new ArrayList<>();

        Program(String id, String title, String description) {
            this.id = id;
            this.title = title;
            this.description = description;
        }

        Map<String, Object> toJson() {
            return Json.map("id", id, "title", title, "training_plan_count", (long) elements.size(), "description", description,
                    "program_svg", "", "cover_url", null, "preview_cover", null, "coaches", coaches);
        }

        List<Map<String, Object>> elementsJson() {
            return elements;
        }
    }

    static final class Enrollment {
        final String id;
        final long userId;
        final Program program;
        final ZonedDateTime createdAt = ZonedDateTime.now(ZoneOffset.UTC);
        ZonedDateTime unenrolledAt;
        Object weeklySchedule;
        final List<Map<String, Object>> executions = new CopyOnWriteArrayList<>();

        Enrollment(String id, long userId, Program program, Object weeklySchedule) {
            this.id = id;
            this.userId = userId;
            this.program = program;
            this.weeklySchedule = weeklySchedule;
        }

        synchronized void complete(String elementId) {
            boolean known = program.elements.stream().anyMatch(e -> elementId.equals(e.get("id")));
            if (!known) {
                throw new HttpFailure(404, "No element " + elementId + " in this program");
            }
            if (executions.stream().noneMatch(e -> elementId.equals(e.get("training_program_element_id")))) {
                executions.add(Json.map("id", UUID.randomUUID().toString(), "training_program_element_id", elementId,
                        "created_at", iso(ZonedDateTime.now(ZoneOffset.UTC))));
            }
        }

        Map<String, Object> progress() {
            boolean done = executions.size() == program.elements.size();
            return Json.map("completed_at", done ? executions.get(executions.size() - 1).get("created_at") : null,
                    "completed_element_count", (long) executions.size(), "total_element_count", (long) program.elements.size(),
                    "element_executions", new ArrayList<>(executions));
        }

        Map<String, Object> toJson() {
            return Json.map("id", id, "training_program_id", program.id, "created_at", iso(createdAt),
                    "unenrolled_at", unenrolledAt == null ? null : iso(unenrolledAt), "progress", progress(),
                    "training_program", program.toJson(), "weekly_schedule", weeklySchedule);
        }

        /** The first element not yet rowed, with the progress so far. */
        Map<String, Object> upcoming() {
            for (Map<String, Object> element : program.elements) {
                if (executions.stream().noneMatch(e -> element.get("id").equals(e.get("training_program_element_id")))) {
                    return Json.map("element", element, "progress", progress());
                }
            }
            throw new HttpFailure(404, "Every element of this program is done");
        }
    }

    private final AtomicLong ids = new AtomicLong(1);
    private final Map<Long, User> users = new ConcurrentHashMap<>();
    private final Map<String, User> usersByEmail = new ConcurrentHashMap<>();
    private final Map<String, Object[]> accessTokens = new ConcurrentHashMap<>();
    private final Map<String, User> refreshTokens = new ConcurrentHashMap<>();
    private final Map<Long, Entry> entries = new ConcurrentHashMap<>();
    private final Map<String, Long> entryKeys = new ConcurrentHashMap<>();
    private final Map<Long, List<Long>> deletedEntries = new ConcurrentHashMap<>();
    private final Map<String, Map<String, Object>> trainingPlans = new ConcurrentHashMap<>();
    private final Map<String, Long> trainingPlanOwners = new ConcurrentHashMap<>();
    private final Map<String, String> trainingPlanKeys = new ConcurrentHashMap<>();
    private final Map<String, Enrollment> enrollments = new ConcurrentHashMap<>();
    private final Map<String, Map<String, Object>> rowingTogether = new ConcurrentHashMap<>();
    private final Map<String, Program> programs = new LinkedHashMap<>();
    private final List<Map<String, Object>> coaches = new ArrayList<>();
    private final Map<Long, Map<String, Object>> subscriptions = new ConcurrentHashMap<>();
    private final List<Map<String, Object>> scenery = new ArrayList<>();
    final Set<String> passwordResets = ConcurrentHashMap.newKeySet();
    final Map<String, String> exports = new ConcurrentHashMap<>();

    Store() {
        catalogue();
    }

    // ---- users and tokens ----

    synchronized User createUser(String firstName, String lastName, String email, String password) {
        User user = new User(ids.getAndIncrement(), firstName, lastName, email, password);
        users.put(user.id, user);
        usersByEmail.put(email.toLowerCase(), user);
        return user;
    }

    User userByEmail(String email) {
        return email == null ? null : usersByEmail.get(email.toLowerCase());
    }

    synchronized void changeEmail(User user, String email) {
        usersByEmail.remove(user.email.toLowerCase());
        user.email = email;
        usersByEmail.put(email.toLowerCase(), user);
    }

    String issueAccessToken(User user, long seconds) {
        String token = UUID.randomUUID().toString();
        accessTokens.put(token, new Object[]{user, System.currentTimeMillis() + seconds * 1000});
        return token;
    }

    String issueSingleUseToken(User user) {
        return issueAccessToken(user, 300);
    }

    /** A single-use token opens one web page for its user and is spent by it. */
    User redeemSingleUseToken(String token) {
        User user = userForAccessToken(token);
        if (user != null) {
            accessTokens.remove(token);
        }
        return user;
    }

    String issueRefreshToken(User user) {
        String token = UUID.randomUUID().toString();
        refreshTokens.put(token, user);
        return token;
    }

    /** A refresh token is good for one renewal. */
    User redeemRefreshToken(String token) {
        return token == null ? null : refreshTokens.remove(token);
    }

    User userForAccessToken(String token) {
        Object[] grant = token == null ? null : accessTokens.get(token);
        if (grant == null || (Long) grant[1] < System.currentTimeMillis()) {
            return null;
        }
        return (User) grant[0];
    }

    // ---- workouts ----

    synchronized Entry createEntry(User user, String key, Map<String, Object> request) {
        Long existing = entryKeys.get(user.id + ":" + key);
        if (existing != null) {
            return entries.get(existing);
        }
        Entry entry = new Entry(ids.getAndIncrement(), user.id, request);
        entries.put(entry.id, entry);
        entryKeys.put(user.id + ":" + key, entry.id);
        return entry;
    }

    Entry entry(User user, String id) {
        Entry entry;
        try {
            entry = entries.get(Long.parseLong(id));
        } catch (NumberFormatException e) {
            entry = null;
        }
        if (entry == null || entry.userId != user.id) {
            throw new HttpFailure(404, "No workout " + id);
        }
        return entry;
    }

    List<Map<String, Object>> entries(User user, String enrollmentId) {
        List<Map<String, Object>> list = new ArrayList<>();
        for (Entry entry : new TreeMap<>(entries).values()) {
            if (entry.userId == user.id && entry.metaData != null
                    && (enrollmentId == null || enrollmentId.equals(entry.request.get("training_program_enrollment_id")))) {
                list.add(entry.toJson());
            }
        }
        return list;
    }

    void deleteEntry(User user, String id) {
        Entry entry = entry(user, id);
        entries.remove(entry.id);
        deletedEntries.computeIfAbsent(user.id, k -> new CopyOnWriteArrayList<>()).add(entry.id);
    }

    List<Long> deletedEntryIds(User user) {
        return new ArrayList<>(deletedEntries.getOrDefault(user.id, List.of()));
    }

    // ---- interval trainings ----

    synchronized String uploadTrainingPlan(User user, String key, Map<String, Object> request) {
        if (key != null && trainingPlanKeys.containsKey(user.id + ":" + key)) {
            return trainingPlanKeys.get(user.id + ":" + key);
        }
        String id = String.valueOf(ids.getAndIncrement());
        trainingPlans.put(id, Json.map("id", id, "title", request.get("title"), "blocks", request.get("blocks"), "media", null,
                "is_saved_by_user", request.get("is_saved_by_user")));
        trainingPlanOwners.put(id, user.id);
        if (key != null) {
            trainingPlanKeys.put(user.id + ":" + key, id);
        }
        return id;
    }

    List<Map<String, Object>> trainingPlans(User user, String savedByUser) {
        List<Map<String, Object>> list = new ArrayList<>();
        for (Map.Entry<String, Map<String, Object>> e : trainingPlans.entrySet()) {
            if (trainingPlanOwners.get(e.getKey()) == user.id
                    && (savedByUser == null || String.valueOf(e.getValue().get("is_saved_by_user")).equals(savedByUser))) {
                Map<String, Object> plan = new LinkedHashMap<>(e.getValue());
                plan.remove("is_saved_by_user");
                list.add(plan);
            }
        }
        return list;
    }

    /** The user's interval training of this id as a workout answers it, or null. */
    private Map<String, Object> trainingPlan(long userId, Object id) {
        Map<String, Object> plan = id == null ? null : trainingPlans.get(id);
        return plan == null || trainingPlanOwners.get(id) != userId ? null : Json.map("id", id, "blocks", plan.get("blocks"),
                "title", plan.get("title"), "description", null, "events", new ArrayList<>());
    }

    void deleteTrainingPlan(User user, String id) {
        Long owner = trainingPlanOwners.get(id);
        if (owner == null || owner != user.id) {
            throw new HttpFailure(404, "No interval training " + id);
        }
        trainingPlans.remove(id);
        trainingPlanOwners.remove(id);
    }

    List<Map<String, Object>> sceneryPlans() {
        return scenery;
    }

    /** The suggested workouts: the steps of the catalogue's programs, block by block. */
    @SuppressWarnings("unchecked")
    List<Map<String, Object>> suggestedWorkouts() {
        List<Map<String, Object>> list = new ArrayList<>();
        for (Program program : programs.values()) {
            for (Map<String, Object> element : program.elements) {
                Map<String, Object> plan = (Map<String, Object>) element.get("training_plan");
                List<Object> blocks = new ArrayList<>();
                for (Object b : (List<Object>) plan.get("blocks")) {
                    Map<String, Object> block = (Map<String, Object>) b;
                    List<Object> parts = (List<Object>) block.get("parts");
                    Map<String, Object> work = (Map<String, Object>) parts.get(0);
                    Object rest = parts.size() > 1 ? ((Map<String, Object>) parts.get(1)).get("rest_milliseconds") : 0L;
                    double restSeconds = ((Number) rest).doubleValue() / 1000;
                    blocks.add("distance".equals(work.get("type"))
                            ? Json.map("type", "distance", "meta_data", Json.map("repeats", block.get("repeats"),
                                    "distance_meters", ((Number) work.get("distance_meters")).doubleValue(), "rest_seconds", restSeconds))
                            : Json.map("type", "duration", "meta_data", Json.map("repeats", block.get("repeats"),
                                    "duration_seconds", ((Number) work.get("duration_milliseconds")).doubleValue() / 1000, "rest_seconds", restSeconds)));
                }
                list.add(Json.map("id", plan.get("id"), "title", plan.get("title"), "blocks", blocks));
            }
        }
        return list;
    }

    // ---- programs, enrollments, coaches ----

    List<Map<String, Object>> programs() {
        List<Map<String, Object>> list = new ArrayList<>();
        for (Program program : programs.values()) {
            list.add(program.toJson());
        }
        return list;
    }

    Program program(String id) {
        Program program = programs.get(id);
        if (program == null) {
            throw new HttpFailure(404, "No training program " + id);
        }
        return program;
    }

    Enrollment enroll(User user, String programId, Object weeklySchedule) {
        if (!(weeklySchedule instanceof List)) {
            throw new HttpFailure(422, "The weekly_schedule field is required");
        }
        Enrollment enrollment = new Enrollment(String.valueOf(ids.getAndIncrement()), user.id, program(programId), weeklySchedule);
        enrollments.put(enrollment.id, enrollment);
        return enrollment;
    }

    List<Map<String, Object>> enrollments(User user) {
        List<Map<String, Object>> list = new ArrayList<>();
        for (Enrollment enrollment : enrollments.values()) {
            if (enrollment.userId == user.id) {
                list.add(enrollment.toJson());
            }
        }
        return list;
    }

    Enrollment enrollment(User user, String id) {
        Enrollment enrollment = enrollments.get(id);
        if (enrollment == null || enrollment.userId != user.id) {
            throw new HttpFailure(404, "No enrollment " + id);
        }
        return enrollment;
    }

    List<Map<String, Object>> coaches() {
        return coaches;
    }

    /** A plan shared by link: the token is the plan's id, answered with the coach of its program. */
    Map<String, Object> sharedPlan(String token) {
        for (Program program : programs.values()) {
            for (Map<String, Object> element : program.elements) {
                @SuppressWarnings("unchecked")
                Map<String, Object> plan = (Map<String, Object>) element.get("training_plan");
                if (token.equals(plan.get("id"))) {
                    return Json.map("coach", program.coaches.get(0), "training_plan", plan);
                }
            }
        }
        throw new HttpFailure(404, "No shared training plan " + token);
    }

    // ---- rowing together ----

    Map<String, Object> createRowingTogether(User host, String trainingPlanId, String baseUrl) {
        Map<String, Object> plan = trainingPlans.get(trainingPlanId);
        Map<String, Object> trainingPlan;
        if (plan != null) {
            trainingPlan = Json.map("id", trainingPlanId, "blocks", plan.get("blocks"), "title", plan.get("title"), "description", null,
                    "events", new ArrayList<>());
        } else {
            trainingPlan = (Map<String, Object>) sharedPlan(trainingPlanId).get("training_plan");
        }
        String token = UUID.randomUUID().toString().replace("-", "");
        Map<String, Object> session = Json.map("share_url", baseUrl + "rowing-together?token=" + token, "token", token,
                "host", Json.map("id", String.valueOf(host.id), "first_name", host.firstName, "last_name", host.lastName, "avatar_url", ""),
                "training_plan", trainingPlan);
        rowingTogether.put(token, session);
        return session;
    }

    Map<String, Object> rowingTogether(String token) {
        Map<String, Object> session = rowingTogether.get(token);
        if (session == null) {
            throw new HttpFailure(404, "No rowing together session " + token);
        }
        return session;
    }

    // ---- billing, tutorials ----

    /** The premium product: its Google Play id, and the web checkout (Stripe's, outside) at subscribe_url. */
    List<Map<String, Object>> products(String baseUrl) {
        return List.of(Json.map("google_product_id", "premium_monthly", "subscribe_url", baseUrl + "subscribe/premium",
                "stripe_prices", List.of(Json.map("currency", "EUR", "amount_cents", 999L))));
    }

    /** What the premium product grants: the feature keys of all its premium features. */
    static final List<String> PREMIUM = List.of("waterrowerconnect_historytimelinedifferences", "waterrowerconnect_rowingtogether",
            "waterrowerconnect_trainingprograms", "waterrowerconnect_workoutmodes", "waterrowerconnect_historyheartratezoneshistogram");

    /** A user holds a subscription once the service verified a purchase of theirs, or when a test's own setup gave one. */
    List<Map<String, Object>> subscriptions(User user) {
        List<Map<String, Object>> list = new ArrayList<>();
        Map<String, Object> subscription = subscriptions.get(user.id);
        if (subscription != null) {
            list.add(subscription);
        }
        return list;
    }

    /** Stores the user's subscription as it was bought: through its source, for a month from now. */
    void subscribe(User user, List<String> permissions, String source) {
        subscriptions.put(user.id, Json.map("expires_at_millis", System.currentTimeMillis() + 30L * 24 * 3600 * 1000, "can_use_product", true,
                "product", Json.map("permissions", permissions), "source", source));
    }

    List<Map<String, Object>> tutorials() {
        return List.of(Json.map("id", "howtorow_basics", "hls_url", "https://media.invalid/tutorials/howtorow_basics.m3u8"),
                Json.map("id", "posture", "hls_url", "https://media.invalid/tutorials/posture.m3u8"));
    }

    // ---- the catalogue ----

    private void catalogue() {
        Map<String, Object> coach = Json.map("id", 1L, "first_name", "Mara", "last_name", "Lind",
                "location", Json.map("city", "Oslo", "country", "Norway"), "coach_since", "2019-04-01T00:00:00Z",
                "avatar_url", "", "cover_url", null, "cover_svg", null, "preview_avatar_url", null, "preview_cover_url", null,
                "about", "Rowing coach.", "tags", List.of(Json.map("id", 1L, "title", "Endurance")),
                "facebook_url", null, "instagram_url", null, "tiktok_url", null, "linkedin_url", null, "strava_url", null,
                "website_url", null, "type", "coach", "coaches", new ArrayList<>(), "is_visible_in_meetourcoaches", true);
        coaches.add(coach);
        Program program = new Program("1", "Base endurance", "Three weeks of steady rowing.");
        program.coaches.add(coach);
        long[] minutes = {20, 25, 30};
        for (int i = 0; i < minutes.length; i++) {
            String planId = "plan-" + (i + 1);
            Map<String, Object> plan = Json.map("id", planId,
                    "blocks", List.of(Json.map("repeats", 1L, "parts", List.of(
                            Json.map("type", "duration", "duration_milliseconds", minutes[i] * 60000L),
                            Json.map("type", "rest", "rest_milliseconds", 60000L)))),
                    "title", minutes[i] + " minutes steady", "description", null, "events", new ArrayList<>());
            program.elements.add(Json.map("id", "element-" + (i + 1), "training_plan_id", planId, "title", minutes[i] + " minutes steady",
                    "order", (long) i, "min_duration_seconds", (double) minutes[i] * 60, "max_duration_seconds", (double) minutes[i] * 60 + 60,
                    "training_plan", plan));
        }
        programs.put(program.id, program);
        scenery.add(Json.map("id", "scenery-1", "title", "Fjord", "blocks", List.of(Json.map("repeats", 1L, "parts",
                List.of(Json.map("type", "duration", "duration_milliseconds", 1200000L)))),
                "media", List.of(Json.map("hls_url", "https://media.invalid/scenery/fjord.m3u8", "thumbnail_url", "https://media.invalid/scenery/fjord.jpg"))));
    }

    static String iso(ZonedDateTime time) {
        return time.format(DateTimeFormatter.ISO_OFFSET_DATE_TIME);
    }

    private static double number(Object value) {
        return value instanceof Number ? ((Number) value).doubleValue() : 0;
    }
}
