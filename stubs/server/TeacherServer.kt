// Stand-in for the app's server (/api/teacher/...), for local runs and tests; not part of the app.
// In-memory state seeded from a JSON file (stubs/seed.json); reset() reloads it.
package stubs

import com.google.gson.GsonBuilder
import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonNull
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.io.File
import java.net.InetSocketAddress
import java.net.URLDecoder
import java.security.SecureRandom
import java.time.LocalDateTime
import java.time.format.DateTimeFormatter
import java.util.UUID
import okhttp3.MultipartReader
import okio.buffer
import okio.source

class TeacherServer(private val seed: File = File(System.getProperty("stub.seed", "stubs/seed.json"))) {
    private class Reply(val code: Int, val body: JsonElement)
    private class Req(val teacher: JsonObject?, val token: String, val fields: Map<String, String>, val files: Map<String, String>)

    private val gson = GsonBuilder().serializeNulls().create()
    private val random = SecureRandom()
    private var server: HttpServer? = null

    // State; trips/history/upcoming refer to students and providers by student_id / provider_id.
    private var schools = listOf<JsonObject>()
    private var teachers = mutableListOf<JsonObject>()
    private val tokens = HashMap<String, Int>() // token -> teacher id
    private val codes = HashMap<String, String>() // mobile -> one-time code sent and not yet used
    private var providers = listOf<JsonObject>()
    private var students = listOf<JsonObject>()
    private var trips = mutableListOf<JsonObject>() // drivers arrived at school
    private var upcoming = listOf<JsonObject>() // {student_id, created_at}
    private var tripHistory = mutableListOf<JsonObject>() // newest first

    private val routes = mapOf<String, (Req) -> Reply>(
        "POST oauth/token" to ::login, "POST send/otp" to ::sendOtp, "POST register" to ::register,
        "GET school" to { _ -> ok(obj("message" to "School list", "data" to arr(schools))) },
        "GET profile" to { r -> ok(profile(r.teacher!!)) }, "POST profile" to ::updateProfile,
        "GET trips" to { r -> ok(arr(trips.filter { mine(r, it) }.map(::expand))) },
        "GET upcoming/trips" to ::upcomingTrips,
        "GET trip_history" to { r -> ok(obj("request_history" to arr(tripHistory.filter { mine(r, it) }.map(::expand)))) },
        "POST update/request" to ::updateRequest, "POST logout" to ::logout)
    private val public = setOf("POST oauth/token", "POST send/otp", "POST register", "GET school")

    init { reset() }

    @Synchronized fun reset() {
        val s = JsonParser().parse(seed.readText()).asJsonObject
        fun list(key: String) = s.getAsJsonArray(key).map { it.asJsonObject }.toMutableList()
        schools = list("schools"); teachers = list("teachers"); providers = list("providers")
        students = list("students"); trips = list("trips"); upcoming = list("upcoming"); tripHistory = list("history")
        tokens.clear(); codes.clear()
        s.getAsJsonObject("tokens").entrySet().forEach { (token, id) -> tokens[token] = id.asInt }
    }

    /** Starts on 127.0.0.1:[port] (0 = any free port) and returns the bound port. */
    fun start(port: Int = 0): Int {
        val s = HttpServer.create(InetSocketAddress("127.0.0.1", port), 0)
        s.createContext("/") { ex -> ex.use { handle(it) } }
        s.start()
        server = s
        return s.address.port
    }

    fun stop() { server?.stop(0); server = null }

    // Read-only views for tests (copies, rendered as the app receives them).
    @Synchronized fun teacher(mobile: String): JsonObject? = teachers.find { it.str("mobile") == mobile }?.let(::profile)
    @Synchronized fun history(): List<JsonObject> = tripHistory.map(::expand)
    @Synchronized fun arrivedTrips(): List<JsonObject> = trips.map(::expand)
    @Synchronized fun tokenValid(token: String): Boolean = token in tokens
    @Synchronized fun codeSent(mobile: String): String? = codes[mobile]

    private fun handle(ex: HttpExchange) {
        val reply = try { synchronized(this) { route(ex) } } catch (e: Exception) { Reply(500, err("Server error: $e")) }
        val bytes = gson.toJson(reply.body).toByteArray()
        ex.responseHeaders.add("Content-Type", "application/json; charset=utf-8")
        ex.sendResponseHeaders(reply.code, bytes.size.toLong())
        ex.responseBody.write(bytes)
    }

    private fun route(ex: HttpExchange): Reply {
        val path = ex.requestURI.path
        val key = "${ex.requestMethod} ${path.removePrefix("/api/teacher/").trimEnd('/')}"
        val action = routes[key]?.takeIf { path.startsWith("/api/teacher/") } ?: return Reply(404, err("Not found"))
        val token = ex.requestHeaders.getFirst("Authorization").orEmpty().removePrefix("Bearer").trim()
        val teacher = tokens[token]?.let { id -> teachers.find { it.int("id") == id } }
        if (teacher == null && key !in public) return Reply(401, err("Unauthenticated."))
        return action(parseBody(ex, teacher, token))
    }

    /** Reads a multipart or x-www-form-urlencoded body: text fields, and file parts as their file names. */
    private fun parseBody(ex: HttpExchange, teacher: JsonObject?, token: String): Req {
        val type = ex.requestHeaders.getFirst("Content-Type").orEmpty()
        val fields = HashMap<String, String>()
        val files = HashMap<String, String>()
        if (type.startsWith("multipart/form-data")) {
            val boundary = type.substringAfter("boundary=").substringBefore(';').trim('"')
            MultipartReader(ex.requestBody.source().buffer(), boundary).use { reader ->
                while (true) {
                    val part = reader.nextPart() ?: break
                    val disposition = part.headers["Content-Disposition"].orEmpty()
                    val name = Regex("""(?:^|;)\s*name="([^"]*)"""").find(disposition)?.groupValues?.get(1) ?: continue
                    val file = Regex("""filename="([^"]*)"""").find(disposition)?.groupValues?.get(1)
                    if (file != null) files[name] = File(file).name else fields[name] = part.body.readUtf8()
                }
            }
        } else if (type.startsWith("application/x-www-form-urlencoded")) {
            ex.requestBody.readBytes().decodeToString().split('&').filter { it.isNotEmpty() }.forEach {
                fields[decode(it.substringBefore('='))] = decode(it.substringAfter('=', ""))
            }
        }
        return Req(teacher, token, fields, files)
    }

    private fun login(r: Req): Reply {
        val mobile = r.fields["mobile"]?.takeIf { it.isNotBlank() } ?: return required("mobile")
        // The password is the one-time code sent to this number; it is used up once it matches.
        if (!codes.remove(mobile, r.fields["password"].orEmpty())) return Reply(422, err("The OTP is invalid."))
        val t = teachers.find { it.str("mobile") == mobile } ?: return Reply(404, err("No teacher registered with mobile $mobile"))
        DEVICE.forEach { k -> r.fields[k]?.let { t.addProperty(k, it) } }
        return ok(newToken(t))
    }

    private fun sendOtp(r: Req): Reply {
        val mobile = r.fields["mobile"]?.takeIf { it.isNotBlank() } ?: return required("mobile")
        // No SMS here: the code is printed on the server's console.
        val code = "%04d".format(random.nextInt(10000))
        codes[mobile] = code
        println("OTP for ${r.fields["country_code"].orEmpty()}$mobile: $code")
        return message("OTP sent to ${r.fields["country_code"].orEmpty()}$mobile")
    }

    private fun register(r: Req): Reply {
        REQUIRED.firstOrNull { r.fields[it].isNullOrBlank() }?.let { return required(it) }
        if (r.files["picture"].isNullOrBlank()) return required("picture")
        val t = JsonObject()
        PROFILE_KEYS.forEach { t.add(it, JsonNull.INSTANCE) }
        t.addProperty("id", (teachers.maxOfOrNull { it.int("id") } ?: 0) + 1)
        t.addProperty("status", "pending"); t.addProperty("wallet_balance", 0.0); t.addProperty("currency", "KES")
        applyFields(t, r)?.let { return it }
        teachers.add(t)
        return ok(newToken(t))
    }

    private fun updateProfile(r: Req): Reply = applyFields(r.teacher!!, r) ?: ok(profile(r.teacher))

    /** Validates, then copies the given profile fields (and picture file name) onto [t]; returns an error reply or null. */
    private fun applyFields(t: JsonObject, r: Req): Reply? {
        REQUIRED.firstOrNull { it in r.fields && r.fields[it].isNullOrBlank() }?.let { return required(it) }
        r.fields["mobile"]?.let { m -> if (teachers.any { it !== t && it.str("mobile") == m }) return Reply(422, err("The mobile has already been taken.")) }
        r.fields["school_id"]?.let { id -> if (schools.none { it.str("id") == id }) return Reply(422, err("The selected school id is invalid.")) }
        listOf("latitude", "longitude").forEach { k -> r.fields[k]?.let { if (it.toDoubleOrNull() == null) return Reply(422, err("The $k must be a number.")) } }
        for (k in EDITABLE) {
            val v = r.fields[k] ?: continue
            when (k) {
                "latitude", "longitude" -> t.addProperty(k, v.toDouble())
                "school_id" -> t.addProperty(k, v.toInt())
                else -> t.addProperty(k, v)
            }
        }
        r.files["picture"]?.takeIf { it.isNotBlank() }?.let { t.addProperty("picture", it) }
        return null
    }

    private fun upcomingTrips(r: Req): Reply =
        ok(arr(upcoming.filter { mine(r, it) }.map { u -> student(u.int("student_id")).apply { add("created_at", u["created_at"]) } }))

    private fun updateRequest(r: Req): Reply {
        val id = r.fields["request_id"]?.takeIf { it.isNotBlank() } ?: return required("request_id")
        val status = r.fields["status"]
        if (status != "COMPLETED" && status != "NODROPOFF") return Reply(422, err("The selected status is invalid."))
        val trip = trips.find { it.str("id") == id && mine(r, it) } ?: return Reply(404, err("Trip $id not found"))
        trips.remove(trip)
        val entry = JsonObject()
        listOf("booking_id", "student_id", "provider_id", "pickup_location", "created_at", "pickedup_at").forEach { entry.add(it, trip[it]) }
        entry.addProperty("dropped_at", if (status == "COMPLETED") now() else null)
        entry.addProperty("status", status)
        if (status == "NODROPOFF") entry.addProperty("teacher_reason", r.fields["teacher_reason"])
        tripHistory.add(0, entry)
        val booking = trip.str("booking_id")
        return message(if (status == "COMPLETED") "Trip $booking completed" else "Trip $booking marked as not dropped off")
    }

    private fun logout(r: Req): Reply { tokens.remove(r.token); return message("Logged out successfully") }

    // Rendering: teacher -> Profile JSON; trip/history entry -> with student and provider objects.
    private fun profile(t: JsonObject) = t.deepCopy().apply { add("schools", school(int("school_id"))?.deepCopy()) }
    private fun school(id: Int) = schools.find { it.int("id") == id }
    private fun student(id: Int) = students.first { it.int("id") == id }.deepCopy().apply { add("schools", school(int("school_id"))?.deepCopy()) }
    private fun expand(o: JsonObject) = o.deepCopy().apply {
        add("student", student(remove("student_id").asInt))
        val providerId = remove("provider_id").asInt
        add("provider", providers.first { it.int("id") == providerId }.deepCopy())
    }
    private fun mine(r: Req, o: JsonObject) = students.first { it.int("id") == o.int("student_id") }.int("school_id") == r.teacher!!.int("school_id")

    private fun newToken(t: JsonObject): JsonObject {
        val token = UUID.randomUUID().toString().replace("-", "")
        tokens[token] = t.int("id")
        return obj("token_type" to "Bearer", "expires_in" to 31536000, "token" to token, "refresh_token" to UUID.randomUUID().toString())
    }

    private fun ok(body: JsonElement) = Reply(200, body)
    private fun message(text: String) = ok(obj("message" to text))
    private fun required(field: String) = Reply(422, err("The ${field.replace('_', ' ')} field is required."))
    private fun err(text: String) = obj("error" to text)
    private fun obj(vararg pairs: Pair<String, Any>) = JsonObject().apply { pairs.forEach { (k, v) -> add(k, if (v is JsonElement) v else gson.toJsonTree(v)) } }
    private fun arr(items: List<JsonObject>) = JsonArray().apply { items.forEach { add(it) } }
    private fun JsonObject.str(key: String): String? = get(key)?.takeUnless { it.isJsonNull }?.asString
    private fun JsonObject.int(key: String): Int = get(key).asInt
    private fun decode(s: String) = URLDecoder.decode(s, "UTF-8")
    private fun now() = LocalDateTime.now().format(DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss"))

    private companion object {
        val REQUIRED = listOf("name", "grade", "mobile", "country_code", "email", "school_id")
        val DEVICE = listOf("device_type", "device_token", "device_id")
        val EDITABLE = listOf("name", "grade", "mobile", "alternative_mobile", "country_code", "alternative_country_code",
            "email", "latitude", "longitude", "school_id", "login_by") + DEVICE
        val PROFILE_KEYS = listOf("id", "name", "email", "mobile", "alternative_mobile", "address", "latitude", "longitude",
            "status", "country_code", "alternative_country_code", "picture", "device_token", "device_id", "device_type",
            "login_by", "school_id", "wallet_balance", "currency", "grade")
    }
}

fun main() {
    val port = TeacherServer().start(System.getProperty("stub.port", "8080").toInt())
    println("TeacherServer listening on http://127.0.0.1:$port/api/teacher/")
}
