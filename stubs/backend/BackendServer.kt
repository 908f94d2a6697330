/*
 * Stand-in for the app's backend server: a small HTTP server (JDK com.sun.net.httpserver) on
 * loopback. It answers the endpoints the app calls from the data files it ships (backend/<name>.json
 * beside this file) and per-user state it keeps in memory, computing each answer from the request.
 * Every reply is the envelope HttpCallBack decodes: {"code": 0, "msg": "success", "data": ...};
 * an error keeps HTTP 200 and carries its own code and msg. Billing never reports paid.
 *
 * Start: BackendServer().start() (a free port) or start(port), then point the app at it with
 * System.setProperty("api.base", server.base) (startLocal() does both). Area code adds endpoints
 * with on("/path") { call -> data } in a BackendServer extension of their own (as CoreRoutes.kt
 * does), called from init below, and ship their data as backend/<area>.json read by data("<area>").
 */
package backend

import com.google.gson.Gson
import com.google.gson.JsonElement
import com.google.gson.JsonNull
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.net.InetAddress
import java.net.InetSocketAddress
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.Executors
import java.util.concurrent.atomic.AtomicInteger

class BackendServer {
    /** An answer the server refuses with: code (never 0) and message reach onError. */
    class ApiError(val code: Int, message: String) : Exception(message)

    /** One user's state. Keyed by the payload's user_id, or device_id before the user has one. */
    class UserState(val userId: String) {
        var xid: String? = null
        var gender: String = "男"
        var close: Int = 50
        var birthday: String? = null
        var age: Int? = null
        var starSign: String? = null

        /** Member level; no endpoint changes it (a test's own call may). */
        var vipType: Int = 0

        /** Persona ids on the keyboard, by gender. */
        val keyboards = ConcurrentHashMap<String, MutableList<Int>>()

        /** Counts the lines composed for this user, so repeated asks differ. */
        var composed: Int = 0
    }

    /** One request: its path, JSON body (payload moved aside) and the caller's state. */
    class Call(val server: BackendServer, val path: String, val body: JsonObject, val user: UserState) {
        val payload: JsonObject = body.getAsJsonObject("payload") ?: JsonObject()

        fun str(name: String): String? = body.get(name)?.takeUnless { it.isJsonNull }?.asString

        fun int(name: String): Int? = str(name)?.toIntOrNull()
    }

    val gson = Gson()
    private val http: HttpServer = HttpServer.create()
    private val routes = ConcurrentHashMap<String, (Call) -> Any?>()
    private val users = ConcurrentHashMap<String, UserState>()
    private val nextUser = AtomicInteger(10001)
    private val dataFiles = ConcurrentHashMap<String, JsonObject>()

    /** The events the trace endpoints received, oldest first, each with the user's id. */
    val traces = CopyOnWriteArrayList<JsonObject>()

    val port: Int get() = http.address.port
    val base: String get() = "http://127.0.0.1:$port"

    init {
        coreRoutes()
        subscribeRoutes()
        keyboardRoutes()
        personaRoutes()
        courseRoutes()
        homeRoutes()
        http.createContext("/") { serve(it) }
        http.executor = Executors.newCachedThreadPool { r -> Thread(r, "backend").apply { isDaemon = true } }
    }

    fun on(path: String, handler: (Call) -> Any?) {
        routes[path] = handler
    }

    /** The data file backend/<name>.json shipped beside this class. */
    fun data(name: String): JsonObject = dataFiles.getOrPut(name) {
        val stream = BackendServer::class.java.getResourceAsStream("/backend/$name.json")
            ?: error("backend/$name.json is missing")
        stream.reader(Charsets.UTF_8).use { JsonParser.parseReader(it).asJsonObject }
    }

    /** A user by id (made on first sight), for tests that look at or set the state. */
    fun user(id: String): UserState = users.getOrPut(id) { UserState(id) }

    fun start(port: Int = 0): BackendServer = apply {
        http.bind(InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0)
        http.start()
    }

    fun stop() = http.stop(0)

    private fun userFor(payload: JsonObject): UserState {
        fun field(name: String) = payload.get(name)?.takeUnless { it.isJsonNull }?.asString?.takeIf { it.isNotBlank() }
        field("user_id")?.let { id -> users[id]?.let { return it } }
        val device = field("device_id")?.let { "device:$it" }
        device?.let { key -> users[key]?.let { return it } }
        val state = UserState(field("user_id") ?: nextUser.getAndIncrement().toString())
        users[state.userId] = state
        device?.let { users[it] = state }
        return state
    }

    private fun serve(exchange: HttpExchange) {
        val path = exchange.requestURI.path
        val handler = routes[path]
        val envelope = JsonObject()
        var status = 200
        try {
            if (handler == null) {
                status = 404
                throw ApiError(404, "no such endpoint: $path")
            }
            val text = exchange.requestBody.reader(Charsets.UTF_8).readText()
            val body = if (text.isBlank()) JsonObject() else JsonParser.parseString(text).asJsonObject
            val call = Call(this, path, body, userFor(body.getAsJsonObject("payload") ?: JsonObject()))
            val result = handler(call)
            envelope.addProperty("code", 0)
            envelope.addProperty("msg", "success")
            envelope.add("data", if (result == null || result is Unit) JsonNull.INSTANCE else gson.toJsonTree(result))
        } catch (e: ApiError) {
            envelope.addProperty("code", e.code)
            envelope.addProperty("msg", e.message)
        } catch (e: Exception) {
            status = 500
            envelope.addProperty("code", 500)
            envelope.addProperty("msg", e.toString())
        }
        val bytes = gson.toJson(envelope).toByteArray(Charsets.UTF_8)
        exchange.responseHeaders.add("Content-Type", "application/json; charset=utf-8")
        exchange.sendResponseHeaders(status, bytes.size.toLong())
        exchange.responseBody.use { it.write(bytes) }
    }

    companion object {
        /** Starts a server on a free loopback port and sets `api.base` to it. */
        @JvmStatic
        fun startLocal(): BackendServer = BackendServer().start().also { System.setProperty("api.base", it.base) }

        /** Standalone: `BackendServer [port]`, serving until stopped. */
        @JvmStatic
        fun main(args: Array<String>) {
            val server = BackendServer().start(args.firstOrNull()?.toInt() ?: 8080)
            println("backend on ${server.base}")
            Thread.currentThread().join()
        }
    }
}

/** Every element of a JSON array, as objects. */
fun JsonElement?.objects(): List<JsonObject> = this?.takeIf { it.isJsonArray }?.asJsonArray?.map { it.asJsonObject } ?: emptyList()
