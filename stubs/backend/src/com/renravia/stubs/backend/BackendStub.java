/*
 * Stand-in for the app's REST backend (RetrofitClient's base URL, ".../api/") and for the lines
 * provider that serves getGroup.php (".../webservice/"): one in-memory HTTP server on 127.0.0.1
 * whose state starts from seed.json. Sign up, e-mail codes (written to System.out), login tokens,
 * lines, notification points, reservations, tickets and vehicle changes are kept in that state.
 */
package com.renravia.stubs.backend;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.LocalTime;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.Set;
import java.util.UUID;

/**
 * Each request goes through one synchronized handle, which decodes the query, reads a blank body
 * as an empty JSON object and maps a Bearer token to its user id. api then swaps every all-digit
 * path segment for {} and dispatches on the result: DELETE usuario/deletameuponto/7 becomes the
 * key DELETE usuario/deletameuponto/{} with id 7. Handlers change the db tree in place. A Fail
 * answers with its status and any other RuntimeException answers 400, both with an empty body; a
 * null reply gives 200 with an empty body. reset, also synchronized, reloads seed.json, drops
 * tokens and codes, and starts new ids at 1000 again.
 */
public class BackendStub {

    private static final DateTimeFormatter DAY = DateTimeFormatter.ofPattern("dd/MM/yyyy");
    private static final DateTimeFormatter ISO = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ssXXX");
    private static final DateTimeFormatter SHOWN = DateTimeFormatter.ofPattern("dd/MM/yyyy HH:mm");

    private final HttpServer server;
    private final Random random = new Random();
    private JsonObject db;
    private final Map<String, Long> tokens = new HashMap<>();
    private final Map<String, String> codes = new HashMap<>();
    private final Set<String> validatedEmails = new HashSet<>();
    private volatile String lastMailedCode;
    private long nextId;

    /** An HTTP status to answer with an empty body. */
    private static class Fail extends RuntimeException {
        final int code;

        Fail(int code) {
            super(null, null, false, false);
            this.code = code;
        }
    }

    public static BackendStub start() throws IOException {
        return start(0);
    }

    public static BackendStub start(int port) throws IOException {
        return new BackendStub(port);
    }

    private BackendStub(int port) throws IOException {
        reset();
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", this::handle);
        server.start();
    }

    public String url() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/api/";
    }

    public String linesProviderUrl() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/webservice/";
    }

    /** The last code "mailed" by usuario/abm/validacao or usuario/reenvia-confirmacao. */
    public String lastMailedCode() {
        return lastMailedCode;
    }

    /** Drops every change and session: the state is the seed again. */
    public synchronized void reset() throws IOException {
        InputStream in = BackendStub.class.getResourceAsStream("/seed.json");
        if (in == null) in = new FileInputStream("stubs/backend/seed.json");
        try (InputStreamReader reader = new InputStreamReader(in, StandardCharsets.UTF_8)) {
            db = JsonParser.parseReader(reader).getAsJsonObject();
        }
        tokens.clear();
        codes.clear();
        validatedEmails.clear();
        lastMailedCode = null;
        nextId = 1000;
    }

    public void stop() {
        server.stop(0);
    }

    public static void main(String[] args) throws IOException {
        BackendStub backend = start(args.length > 0 ? Integer.parseInt(args[0]) : 0);
        System.out.println("renravia.api.url=" + backend.url());
        System.out.println("renravia.lines.provider.url=" + backend.linesProviderUrl());
    }

    // ---------------------------------------------------------------- transport

    private synchronized void handle(HttpExchange exchange) throws IOException {
        String method = exchange.getRequestMethod();
        String path = exchange.getRequestURI().getPath();
        Map<String, String> query = new HashMap<>();
        String rawQuery = exchange.getRequestURI().getRawQuery();
        if (rawQuery != null) {
            for (String pair : rawQuery.split("&")) {
                String[] kv = pair.split("=", 2);
                query.put(URLDecoder.decode(kv[0], StandardCharsets.UTF_8),
                        kv.length > 1 ? URLDecoder.decode(kv[1], StandardCharsets.UTF_8) : "");
            }
        }
        String text = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
        JsonObject body = text.isBlank() ? new JsonObject() : JsonParser.parseString(text).getAsJsonObject();
        String auth = exchange.getRequestHeaders().getFirst("Authorization");
        Long userId = auth != null && auth.startsWith("Bearer ") ? tokens.get(auth.substring(7)) : null;

        int status = 200;
        JsonElement reply;
        try {
            if (path.startsWith("/webservice/getGroup.php")) {
                reply = group(query.get("random_code"));
            } else if (path.startsWith("/api/")) {
                reply = api(method, path.substring(5), query, body, userId == null ? null : user(userId));
            } else {
                throw new Fail(404);
            }
        } catch (Fail fail) {
            status = fail.code;
            reply = null;
        } catch (RuntimeException e) {
            e.printStackTrace();
            status = 400;
            reply = null;
        }
        System.out.println("[backend] " + method + " " + exchange.getRequestURI() + " -> " + status);
        byte[] out = reply == null ? new byte[0] : new Gson().toJson(reply).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(status, out.length == 0 ? -1 : out.length);
        try (OutputStream os = exchange.getResponseBody()) {
            os.write(out);
        }
    }

    /** Null answers 200 with an empty body (what the app's Unit calls expect). */
    private JsonElement api(String method, String path, Map<String, String> q, JsonObject body, JsonObject me) {
        List<Long> ids = new ArrayList<>();
        StringBuilder key = new StringBuilder(method);
        for (String segment : path.split("/")) {
            if (segment.matches("\\d+")) {
                ids.add(Long.parseLong(segment));
                segment = "{}";
            }
            key.append(key.length() == method.length() ? " " : "/").append(segment);
        }
        switch (key.toString()) {
            case "POST usuario/loginapp": return login(body);
            case "POST usuario/novo/cadastroapp": return signUp(body);
            case "POST usuario/abm/validacao": return requestCode(q.get("email"));
            case "POST usuario/abm/valida": return validateCode(q.get("ativa"));
            case "PUT usuario/changepassapp": return changePassword(body);
            case "GET usuario/isblocked": return blocked(me);
            case "GET passageiro/qrcode/{}": return qrCode(user(ids.get(0)));
            case "GET usuario/isCheckinAtivo": return new JsonPrimitive(bool(mine(me), "checkinAtivo"));
            case "GET usuario/reenvia-confirmacao": return resendConfirmation(q.get("email"));
            case "GET usuario/novo/getminhaslinhas/{}": return myLines(user(ids.get(0)));
            case "GET linha/app/{}": return details(line(ids.get(0)), me, LocalDate.now());
            case "POST usuario/addminhaslinhas/{}": return addLines(user(ids.get(0)), q.get("codigo"));
            case "POST usuario/addminhaslinhas_agrupado/{}": return addLines(user(ids.get(0)), q.get("codigos"));
            case "DELETE usuario/deletaminhaslinhas/{}": return removeLine(user(ids.get(0)), q.get("codigo"));
            case "POST usuario/reportarerro": return report(body, me);
            case "GET usuario/getmeuponto/{}": return point(ids.get(0), Long.parseLong(q.get("idLinha")), false);
            case "DELETE usuario/deletameuponto/{}": return point(ids.get(0), Long.parseLong(q.get("idLinha")), true);
            case "POST usuario/cadastrameuponto/{}": return setPoint(user(ids.get(0)), body);
            case "GET usuario/app/check_in_ativos": return reservations(mine(me));
            case "GET usuario/app/linhas_proximas": return nearbyLines(mine(me), q);
            case "POST usuario/app/realiza_check_in": return reserve(mine(me), q);
            case "DELETE usuario/app/deleta_check_in": return unreserve(mine(me), Long.parseLong(q.get("checkInId")));
            case "GET rota/app/temporeal/{}": return realTime(ids.get(0), line(Long.parseLong(q.get("idLinha"))));
            case "GET linha/linhasativas/{}": return companyLines(user(ids.get(0)), Integer.parseInt(q.get("filtro")));
            case "GET veiculo/getall/{}": return vehicles(user(ids.get(0)));
            case "POST linha/trocarveiculos": return changeVehicle(body);
            case "GET avaliacao": return tickets(mine(me));
            case "GET avaliacao/{}": return ticketOut(ticket(mine(me), ids.get(0)));
            case "POST avaliacao/resposta/{}": return answer(mine(me), ticket(mine(me), ids.get(0)), body);
            default: throw new Fail(404);
        }
    }

    // ---------------------------------------------------------------- users

    private JsonElement login(JsonObject body) {
        JsonObject u = userByEmail(str(body, "email"));
        if (u == null || !str(u, "senha").equals(str(body, "password"))) throw new Fail(401);
        if (!bool(u, "emailConfirmado")) throw new Fail(428);
        String token = UUID.randomUUID().toString();
        tokens.put(token, id(u));
        JsonObject out = new JsonObject();
        out.add("user", userOut(u, true));
        out.addProperty("token", token);
        out.addProperty("refreshToken", UUID.randomUUID().toString());
        out.addProperty("bloqueado", bool(u, "bloqueado"));
        return out;
    }

    private JsonElement signUp(JsonObject body) {
        JsonObject login = body.getAsJsonObject("login");
        String email = str(login, "email");
        if (userByEmail(email) != null || find("usuarios", "cpf", str(body, "cpf")) != null) throw new Fail(409);
        JsonObject u = new JsonObject();
        u.addProperty("id", nextId++);
        u.addProperty("nome", str(body, "nome"));
        u.addProperty("cpf", str(body, "cpf"));
        u.addProperty("email", email);
        u.addProperty("senha", str(login, "senha"));
        u.addProperty("emailConfirmado", validatedEmails.contains(email.toLowerCase()));
        u.addProperty("bloqueado", false);
        u.addProperty("checkinAtivo", false);
        u.add("roles", new JsonArray());
        u.add("linhas", new JsonArray());
        db.getAsJsonArray("usuarios").add(u);
        return null;
    }

    private JsonElement requestCode(String email) {
        if (userByEmail(email) != null) throw new Fail(409);
        mail(email);
        return null;
    }

    private JsonElement resendConfirmation(String email) {
        JsonObject u = userByEmail(email);
        if (u == null) throw new Fail(404);
        if (!bool(u, "emailConfirmado")) mail(email);
        return null;
    }

    private void mail(String email) {
        String code = String.valueOf(100000 + random.nextInt(900000));
        codes.put(code, email.toLowerCase());
        lastMailedCode = code;
        System.out.println("[backend] e-mail to " + email + ": código de validação " + code);
    }

    private JsonElement validateCode(String code) {
        String email = code == null ? null : codes.remove(code.trim());
        if (email == null) throw new Fail(400);
        validatedEmails.add(email);
        JsonObject u = userByEmail(email);
        if (u != null) u.addProperty("emailConfirmado", true);
        return null;
    }

    private JsonElement changePassword(JsonObject body) {
        JsonObject u = user(body.get("idUser").getAsLong());
        if (!str(u, "senha").equals(str(body, "senhaAntiga"))) throw new Fail(400);
        u.addProperty("senha", str(body, "senhaNova"));
        return null;
    }

    private JsonElement blocked(JsonObject me) {
        JsonObject out = new JsonObject();
        out.addProperty("isBlocked", bool(mine(me), "bloqueado"));
        return out;
    }

    private JsonElement qrCode(JsonObject u) {
        JsonObject out = new JsonObject();
        out.add("qrcode_data", u.has("qrcode") ? u.get("qrcode") : JsonNull.INSTANCE);
        return out;
    }

    private JsonObject userOut(JsonObject u, boolean withCompany) {
        JsonObject out = copy(u, "email", "senha", "emailConfirmado", "empresaId", "qrcode", "linhas");
        JsonObject login = new JsonObject();
        login.addProperty("email", str(u, "email"));
        out.add("login", login);
        out.addProperty("ativo", bool(u, "emailConfirmado") && !bool(u, "bloqueado"));
        if (withCompany && u.has("empresaId")) {
            JsonObject c = find("empresas", "id", u.get("empresaId").getAsString());
            JsonObject company = copy(c, "usuarioPaiId");
            company.add("usuarioPai", userOut(user(c.get("usuarioPaiId").getAsLong()), false));
            out.add("empresa", company);
        }
        return out;
    }

    // ---------------------------------------------------------------- lines

    private JsonElement myLines(JsonObject u) {
        JsonArray out = new JsonArray();
        for (JsonElement code : u.getAsJsonArray("linhas")) {
            JsonObject l = find("linhas", "codigo", code.getAsString());
            if (l == null) continue;
            JsonObject v = vehicleOf(l);
            JsonObject c = find("empresas", "id", l.get("empresaId").getAsString());
            JsonObject line = copy(l, "empresaId", "veiculoId", "trocas", "totalVagas", "pontosDeParada", "desenhoRota");
            line.addProperty("horarioInicial", str(first(l), "horario"));
            line.addProperty("horarioFinal", str(last(l), "horario"));
            line.addProperty("motorista", str(v, "motorista"));
            line.addProperty("placa", str(v, "placa"));
            line.addProperty("veiculo", str(v, "veiculo"));
            line.addProperty("empresa", str(c, "nome"));
            line.add("idEmpresa", l.get("empresaId"));
            if (bool(c, "habilitarTelefoneApp")) line.addProperty("empresaTelefone", str(c, "telefone"));
            out.add(line);
        }
        return out;
    }

    private JsonObject details(JsonObject l, JsonObject me, LocalDate date) {
        JsonObject v = vehicleOf(l);
        JsonObject out = new JsonObject();
        out.add("id", l.get("id"));
        out.addProperty("descricao", str(l, "descricao"));
        out.addProperty("codigoLinha", str(l, "codigo"));
        out.addProperty("nomeMotorista", str(v, "motorista"));
        out.addProperty("horarioInicialPonto", str(first(l), "horario"));
        out.addProperty("horarioFinalPonto", str(last(l), "horario"));
        out.addProperty("enderecoInicialPonto", str(first(l), "endereco"));
        out.addProperty("enderecoFinalPonto", str(last(l), "endereco"));
        out.add("pontosDeParada", l.get("pontosDeParada"));
        out.add("pontoInicial", first(l));
        out.add("pontoFinal", last(l));
        out.add("diasSemana", l.get("dias"));
        out.add("veiculo", vehicleOut(v));
        out.add("desenhoRota", l.get("desenhoRota"));
        int taken = 0;
        boolean mine = false;
        for (JsonElement e : db.getAsJsonArray("reservas")) {
            JsonObject r = e.getAsJsonObject();
            if (id(r, "linhaId") == id(l) && LocalDate.parse(str(r, "data"), DAY).equals(date)) {
                taken++;
                mine |= me != null && id(r, "usuarioId") == id(me);
            }
        }
        out.addProperty("fezCheckin", mine);
        out.addProperty("totalVagas", l.has("totalVagas") ? l.get("totalVagas").getAsInt() : 0);
        out.addProperty("totalCheckin", taken);
        return out;
    }

    private JsonElement addLines(JsonObject u, String codes) {
        List<String> found = new ArrayList<>();
        for (String code : codes.split(",")) {
            JsonObject l = find("linhas", "codigo", code.trim());
            if (l == null) throw new Fail(404);
            found.add(str(l, "codigo"));
        }
        JsonArray mine = u.getAsJsonArray("linhas");
        for (String code : found) {
            if (!mine.contains(new JsonPrimitive(code))) mine.add(code);
        }
        return null;
    }

    private JsonElement removeLine(JsonObject u, String code) {
        if (!u.getAsJsonArray("linhas").remove(new JsonPrimitive(code))) throw new Fail(404);
        return null;
    }

    private JsonElement group(String code) {
        JsonObject groups = db.getAsJsonObject("gruposExternos");
        if (code == null || !groups.has(code)) throw new Fail(404);
        JsonObject out = new JsonObject();
        out.add("codes", groups.get(code));
        return out;
    }

    /** The user's notification point on a line, or {}; removed when asked to. */
    private JsonElement point(long userId, long lineId, boolean delete) {
        JsonArray points = db.getAsJsonArray("pontos");
        for (int i = 0; i < points.size(); i++) {
            JsonObject p = points.get(i).getAsJsonObject();
            if (id(p, "usuarioId") == userId && id(p, "linhaId") == lineId) {
                if (delete) points.remove(i);
                return stop(line(lineId), id(p, "pontoId"));
            }
        }
        return new JsonObject();
    }

    private JsonElement setPoint(JsonObject u, JsonObject body) {
        JsonObject l = line(body.getAsJsonObject("linha").get("id").getAsLong());
        long stopId = body.getAsJsonObject("ponto").get("id").getAsLong();
        stop(l, stopId);
        point(id(u), id(l), true);
        JsonObject p = new JsonObject();
        p.addProperty("usuarioId", id(u));
        p.addProperty("linhaId", id(l));
        p.addProperty("pontoId", stopId);
        db.getAsJsonArray("pontos").add(p);
        return null;
    }

    /** A report also opens a ticket of its user, shown by avaliacao. */
    private JsonElement report(JsonObject body, JsonObject me) {
        String userId = str(body, "idUsuario");
        JsonObject u = userId != null ? user(Long.parseLong(userId)) : mine(me);
        JsonObject t = new JsonObject();
        t.addProperty("id", nextId++);
        t.addProperty("usuarioId", id(u));
        t.addProperty("linhaId", Long.parseLong(str(body, "idLinha")));
        line(id(t, "linhaId"));
        t.addProperty("mensagem", str(body, "erro"));
        t.addProperty("comentario", str(body, "comentario"));
        t.addProperty("data", ISO.format(LocalDateTime.now().atZone(ZoneId.systemDefault())));
        t.addProperty("possoResponder", true);
        t.addProperty("finalizado", false);
        t.addProperty("visualizadoEmpresa", false);
        t.addProperty("visualizadoUsuario", true);
        t.add("respostas", new JsonArray());
        db.getAsJsonArray("avaliacoes").add(t);
        return null;
    }

    // ---------------------------------------------------------------- reservations

    private JsonElement reservations(JsonObject me) {
        List<JsonObject> active = new ArrayList<>();
        for (JsonElement e : db.getAsJsonArray("reservas")) {
            JsonObject r = e.getAsJsonObject();
            if (id(r, "usuarioId") == id(me) && !LocalDate.parse(str(r, "data"), DAY).isBefore(LocalDate.now())) active.add(r);
        }
        active.sort(Comparator.comparing(r -> LocalDate.parse(str(r, "data"), DAY)));
        JsonArray out = new JsonArray();
        for (JsonObject r : active) {
            LocalDate date = LocalDate.parse(str(r, "data"), DAY);
            JsonObject reservation = new JsonObject();
            reservation.add("id", r.get("id"));
            reservation.add("data", r.get("data"));
            reservation.addProperty("diaAtual", date.equals(LocalDate.now()));
            reservation.add("linhaDTO", details(line(id(r, "linhaId")), me, date));
            out.add(reservation);
        }
        return out;
    }

    /** Reservable lines (with seats) running on that day and period, with a stop within the search radius. */
    private JsonElement nearbyLines(JsonObject me, Map<String, String> q) {
        double lat = Double.parseDouble(q.get("latitude"));
        double lon = Double.parseDouble(q.get("longitude"));
        LocalDate date = LocalDate.parse(q.get("data"), DAY);
        int weekday = date.getDayOfWeek().getValue() % 7 + 1;
        String periods = q.getOrDefault("periodo", "");
        List<JsonObject> found = new ArrayList<>();
        for (JsonElement e : db.getAsJsonArray("linhas")) {
            JsonObject l = e.getAsJsonObject();
            int hour = LocalTime.parse(str(first(l), "horario")).getHour();
            String period = hour < 6 ? "MADRUGADA" : hour < 12 ? "MANHA" : hour < 18 ? "TARDE" : "NOITE";
            if (!l.has("totalVagas") || !l.getAsJsonArray("dias").contains(new JsonPrimitive(weekday))
                    || !(periods.isEmpty() || List.of(periods.split(",")).contains(period))) continue;
            double distance = Double.MAX_VALUE;
            for (JsonElement s : l.getAsJsonArray("pontosDeParada")) {
                distance = Math.min(distance, metres(lat, lon, coord(s, "latitude"), coord(s, "longitude")));
            }
            if (distance > db.get("raioBuscaMetros").getAsDouble()) continue;
            JsonObject out = details(l, me, date);
            out.addProperty("distancia", Math.round(distance));
            found.add(out);
        }
        found.sort(Comparator.comparing(o -> o.get("distancia").getAsLong()));
        JsonArray out = new JsonArray();
        found.forEach(out::add);
        return out;
    }

    private JsonElement reserve(JsonObject me, Map<String, String> q) {
        JsonObject l = line(Long.parseLong(q.get("linha")));
        LocalDate date = LocalDate.parse(q.get("data"), DAY);
        JsonObject d = details(l, me, date);
        if (d.get("fezCheckin").getAsBoolean() || d.get("totalCheckin").getAsInt() >= d.get("totalVagas").getAsInt()) {
            throw new Fail(409);
        }
        JsonObject r = new JsonObject();
        r.addProperty("id", nextId++);
        r.addProperty("usuarioId", id(me));
        r.addProperty("linhaId", id(l));
        r.addProperty("data", DAY.format(date));
        db.getAsJsonArray("reservas").add(r);
        return null;
    }

    private JsonElement unreserve(JsonObject me, long reservationId) {
        JsonArray all = db.getAsJsonArray("reservas");
        for (int i = 0; i < all.size(); i++) {
            JsonObject r = all.get(i).getAsJsonObject();
            if (id(r) == reservationId && id(r, "usuarioId") == id(me)) {
                all.remove(i);
                return null;
            }
        }
        throw new Fail(404);
    }

    // ---------------------------------------------------------------- vehicles and real-time route

    private JsonElement realTime(long vehicleId, JsonObject l) {
        JsonObject out = new JsonObject();
        out.add("logRotaDiarias", id(vehicleOf(l)) == vehicleId ? route(l).get(0) : new JsonArray());
        return out;
    }

    /**
     * Today's log of the line's vehicle: off gives no position; on but not moving waits at the first
     * stop; moving passes each stop at its "horario" and lies between the two stops around now.
     * Element 1 is the speed in km/h.
     */
    private JsonArray route(JsonObject l) {
        JsonObject v = vehicleOf(l);
        JsonArray log = new JsonArray();
        double speed = 0;
        LocalDateTime now = LocalDateTime.now();
        JsonArray stops = l.getAsJsonArray("pontosDeParada");
        if (bool(v, "ligado") && bool(v, "emMovimento")) {
            JsonElement previous = null;
            LocalDateTime previousTime = null;
            for (JsonElement s : stops) {
                LocalDateTime time = LocalDate.now().atTime(LocalTime.parse(str(s.getAsJsonObject(), "horario")));
                if (!time.isAfter(now)) {
                    log.add(position(coord(s, "latitude"), coord(s, "longitude"), time));
                } else {
                    if (previous != null) {
                        double f = (double) Duration.between(previousTime, now).getSeconds()
                                / Duration.between(previousTime, time).getSeconds();
                        double lat = coord(previous, "latitude") + f * (coord(s, "latitude") - coord(previous, "latitude"));
                        double lon = coord(previous, "longitude") + f * (coord(s, "longitude") - coord(previous, "longitude"));
                        log.add(position(lat, lon, now));
                        speed = metres(coord(previous, "latitude"), coord(previous, "longitude"), coord(s, "latitude"),
                                coord(s, "longitude")) / Duration.between(previousTime, time).getSeconds() * 3.6;
                    }
                    break;
                }
                previous = s;
                previousTime = time;
            }
        }
        if (bool(v, "ligado") && log.size() == 0) {
            log.add(position(coord(stops.get(0), "latitude"), coord(stops.get(0), "longitude"), now));
        }
        JsonArray result = new JsonArray();
        result.add(log);
        result.add(Math.round(speed));
        return result;
    }

    private JsonObject position(double lat, double lon, LocalDateTime time) {
        JsonObject p = new JsonObject();
        p.addProperty("latitude", String.format(java.util.Locale.US, "%.6f", lat));
        p.addProperty("longitude", String.format(java.util.Locale.US, "%.6f", lon));
        p.addProperty("dataAsDate", ISO.format(time.atZone(ZoneId.systemDefault())));
        return p;
    }

    /** Filter 1: vehicle off; 2: on but the run has not started; 3: moving. */
    private JsonElement companyLines(JsonObject u, int filter) {
        JsonArray out = new JsonArray();
        for (JsonElement e : db.getAsJsonArray("linhas")) {
            JsonObject l = e.getAsJsonObject();
            JsonObject v = vehicleOf(l);
            int status = !bool(v, "ligado") ? 1 : !bool(v, "emMovimento") ? 2 : 3;
            if (!l.get("empresaId").equals(u.get("empresaId")) || status != filter) continue;
            JsonArray route = route(l);
            JsonArray log = route.get(0).getAsJsonArray();
            JsonObject line = new JsonObject();
            line.add("idLinha", l.get("id"));
            line.addProperty("codLinha", str(l, "codigo"));
            line.addProperty("descricaoLinha", str(l, "descricao"));
            line.add("veiculo", vehicleOut(v));
            line.add("velocidade", route.get(1));
            if (log.size() > 0) {
                String last = str(log.get(log.size() - 1).getAsJsonObject(), "dataAsDate");
                line.addProperty("ultimaData", SHOWN.format(ISO.parse(last)));
            }
            line.addProperty("nome", str(v, "motorista"));
            out.add(line);
        }
        return out;
    }

    private JsonElement vehicles(JsonObject u) {
        JsonArray out = new JsonArray();
        for (JsonElement e : db.getAsJsonArray("veiculos")) {
            if (e.getAsJsonObject().get("empresaId").equals(u.get("empresaId"))) out.add(vehicleOut(e.getAsJsonObject()));
        }
        return out;
    }

    /** Without dates the change is for good; with dates it holds from dataInicial to dataFinal (open if null). */
    private JsonElement changeVehicle(JsonObject body) {
        JsonObject v = find("veiculos", "id", body.get("idVeiculo").getAsString());
        if (v == null) throw new Fail(404);
        for (JsonElement lineId : body.getAsJsonArray("linhas")) {
            JsonObject l = line(lineId.getAsLong());
            if (str(body, "dataFinal") != null) LocalDate.parse(str(body, "dataFinal"), DAY);
            if (!body.has("dataInicial") || body.get("dataInicial").isJsonNull()) {
                l.add("veiculoId", v.get("id"));
                l.remove("trocas");
            } else {
                if (!l.has("trocas")) l.add("trocas", new JsonArray());
                JsonObject change = new JsonObject();
                change.add("idVeiculo", v.get("id"));
                change.addProperty("dataInicial", DAY.format(LocalDate.parse(str(body, "dataInicial"), DAY)));
                change.add("dataFinal", body.get("dataFinal"));
                l.getAsJsonArray("trocas").add(change);
            }
        }
        return null;
    }

    private JsonObject vehicleOf(JsonObject l) {
        String vehicleId = l.get("veiculoId").getAsString();
        if (l.has("trocas")) {
            LocalDate today = LocalDate.now();
            for (JsonElement e : l.getAsJsonArray("trocas")) {
                JsonObject change = e.getAsJsonObject();
                String end = str(change, "dataFinal");
                if (!LocalDate.parse(str(change, "dataInicial"), DAY).isAfter(today)
                        && (end == null || !LocalDate.parse(end, DAY).isBefore(today))) {
                    vehicleId = change.get("idVeiculo").getAsString();
                }
            }
        }
        return find("veiculos", "id", vehicleId);
    }

    private JsonObject vehicleOut(JsonObject v) {
        return copy(v, "empresaId", "ligado", "emMovimento");
    }

    // ---------------------------------------------------------------- tickets

    private JsonElement tickets(JsonObject me) {
        JsonArray out = new JsonArray();
        for (JsonElement e : db.getAsJsonArray("avaliacoes")) {
            if (id(e.getAsJsonObject(), "usuarioId") == id(me)) out.add(ticketOut(e.getAsJsonObject()));
        }
        return out;
    }

    private JsonObject ticket(JsonObject me, long ticketId) {
        JsonObject t = find("avaliacoes", "id", String.valueOf(ticketId));
        if (t == null || id(t, "usuarioId") != id(me)) throw new Fail(404);
        return t;
    }

    private JsonObject ticketOut(JsonObject t) {
        JsonObject l = line(id(t, "linhaId"));
        JsonObject out = copy(t, "usuarioId", "linhaId", "respostas");
        out.addProperty("usuario", str(user(id(t, "usuarioId")), "nome"));
        out.addProperty("linha", str(l, "descricao"));
        out.addProperty("empresa", str(find("empresas", "id", l.get("empresaId").getAsString()), "nome"));
        JsonArray answers = new JsonArray();
        for (JsonElement e : t.getAsJsonArray("respostas")) {
            JsonObject answer = copy(e.getAsJsonObject(), "usuarioId");
            answer.addProperty("usuario", str(user(id(e.getAsJsonObject(), "usuarioId")), "nome"));
            answer.add("idUsuario", e.getAsJsonObject().get("usuarioId"));
            answers.add(answer);
        }
        out.add("avaliacaoRespostaDTOList", answers);
        return out;
    }

    private JsonElement answer(JsonObject me, JsonObject t, JsonObject body) {
        JsonObject answer = new JsonObject();
        answer.addProperty("resposta", str(body, "resposta"));
        answer.addProperty("data", ISO.format(LocalDateTime.now().atZone(ZoneId.systemDefault())));
        answer.addProperty("usuarioId", id(me));
        t.getAsJsonArray("respostas").add(answer);
        t.addProperty("visualizadoEmpresa", false);
        return null;
    }

    // ---------------------------------------------------------------- lookups

    private JsonObject find(String table, String field, String value) {
        for (JsonElement e : db.getAsJsonArray(table)) {
            JsonObject o = e.getAsJsonObject();
            if (o.has(field) && !o.get(field).isJsonNull() && o.get(field).getAsString().equals(value)) return o;
        }
        return null;
    }

    private JsonObject user(long userId) {
        JsonObject u = find("usuarios", "id", String.valueOf(userId));
        if (u == null) throw new Fail(404);
        return u;
    }

    private JsonObject userByEmail(String email) {
        for (JsonElement e : db.getAsJsonArray("usuarios")) {
            if (str(e.getAsJsonObject(), "email").equalsIgnoreCase(email)) return e.getAsJsonObject();
        }
        return null;
    }

    /** The user of the bearer token; calls that need one answer 401 without it. */
    private static JsonObject mine(JsonObject me) {
        if (me == null) throw new Fail(401);
        return me;
    }

    private JsonObject line(long lineId) {
        JsonObject l = find("linhas", "id", String.valueOf(lineId));
        if (l == null) throw new Fail(404);
        return l;
    }

    private static JsonObject stop(JsonObject l, long stopId) {
        for (JsonElement s : l.getAsJsonArray("pontosDeParada")) {
            if (s.getAsJsonObject().get("id").getAsLong() == stopId) return s.getAsJsonObject();
        }
        throw new Fail(404);
    }

    private static JsonObject first(JsonObject l) {
        return l.getAsJsonArray("pontosDeParada").get(0).getAsJsonObject();
    }

    private static JsonObject last(JsonObject l) {
        JsonArray stops = l.getAsJsonArray("pontosDeParada");
        return stops.get(stops.size() - 1).getAsJsonObject();
    }

    private static JsonObject copy(JsonObject o, String... without) {
        JsonObject out = o.deepCopy();
        for (String field : without) out.remove(field);
        return out;
    }

    private static String str(JsonObject o, String field) {
        return o == null || !o.has(field) || o.get(field).isJsonNull() ? null : o.get(field).getAsString();
    }

    private static boolean bool(JsonObject o, String field) {
        return o != null && o.has(field) && o.get(field).getAsBoolean();
    }

    private static long id(JsonObject o) {
        return id(o, "id");
    }

    private static long id(JsonObject o, String field) {
        return o.get(field).getAsLong();
    }

    private static double coord(JsonElement stop, String field) {
        return Double.parseDouble(stop.getAsJsonObject().get(field).getAsString());
    }

    private static double metres(double lat1, double lon1, double lat2, double lon2) {
        double dLat = Math.toRadians(lat2 - lat1);
        double dLon = Math.toRadians(lon2 - lon1);
        double a = Math.sin(dLat / 2) * Math.sin(dLat / 2) + Math.cos(Math.toRadians(lat1))
                * Math.cos(Math.toRadians(lat2)) * Math.sin(dLon / 2) * Math.sin(dLon / 2);
        return 6371000 * 2 * Math.atan2(Math.sqrt(a), Math.sqrt(1 - a));
    }
}
