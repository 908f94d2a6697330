/*
 * The backend stand-in's endpoints for the user, the common config and the keyboard's replies
 * (see BackendServer.kt). Data: backend/core.json.
 */
package backend

import com.google.gson.JsonArray
import com.google.gson.JsonObject

fun BackendServer.coreRoutes() {
    val core = { data("core") }

    on("/keyboard/common/config") { call ->
        val config = core().getAsJsonObject("config").deepCopy()
        // Store-review builds (the huawei channel) hide the member offers; Honor pay needs an
        // Honor phone.
        config.addProperty("huawei_check", call.payload.get("channel")?.takeUnless { it.isJsonNull }?.asString == "huawei")
        config.addProperty("show_honor_pay", call.payload.get("manufacturer")?.asString.equals("HONOR", true))
        val tabs = JsonArray()
        listOf(0, 1, 2, 3).filter {
            (it != 1 || config.get("show_character").asBoolean) && (it != 2 || config.get("show_course").asBoolean)
        }.forEach { tabs.add(it) }
        config.add("main_tabs", tabs)
        config
    }

    on("/keyboard/user/info") { call -> userJson(call.user) }

    on("/keyboard/user/close") { call ->
        val close = call.int("close") ?: throw BackendServer.ApiError(1003, "缺少亲密度")
        if (close !in 0..100) throw BackendServer.ApiError(1003, "亲密度需在0到100之间")
        call.user.close = close
        userJson(call.user)
    }

    on("/keyboard/close/list") { core().get("intimacy") }

    on("/keyboard/user/keyboard/list") { call ->
        val gender = call.str("gender") ?: call.user.gender
        keyboardOf(call.user, gender).mapNotNull { persona(it) }.map {
            mapOf("id" to it.get("id").asInt, "name" to it.get("name").asString, "emoji" to it.get("emoji")?.asString)
        }
    }

    on("/keyboard/screenshot/info") { core().get("screenshot") }

    on("/keyboard/prologue/info") {
        core().get("topics").objects().map { category ->
            mapOf("category" to category.get("category").asString,
                "info" to category.get("info").objects().map { mapOf("id" to it.get("id").asInt, "name" to it.get("name").asString) })
        }
    }

    on("/keyboard/prologue/speech") { call ->
        val xid = call.str("xid") ?: ""
        val topic = core().get("topics").objects().flatMap { it.get("info").objects() }
            .firstOrNull { it.get("id").asString == xid || it.get("name").asString == xid }
            ?: throw BackendServer.ApiError(1004, "话题不存在")
        val lines = topic.getAsJsonArray("lines")
        val line = lines[call.user.composed++ % lines.size()].asString
        mapOf("xid" to xid, "content" to core().getAsJsonArray("prologue_calls").let { c -> line.replace("{call}", addressFor(call.user.close, c[0].asString, c[1].asString, c[2].asString)) })
    }

    on("/keyboard/persona/speech/v2") { call ->
        val words = call.str("user_words")?.trim().orEmpty()
        if (words.isEmpty()) throw BackendServer.ApiError(1001, "请先复制对方的消息")
        val persona = persona(call.int("id") ?: -1) ?: throw BackendServer.ApiError(1002, "人设不存在")
        val close = call.int("close") ?: call.user.close
        val calls = persona.getAsJsonArray("calls")
        val address = addressFor(close, calls[0].asString, calls[1].asString, calls[2].asString)
        val quote = if (words.length > 12) words.take(12) + "…" else words
        val templates = persona.getAsJsonArray("replies").map { it.asString }
        val start = call.user.composed++ % templates.size
        mapOf("id" to persona.get("id").asInt,
            "replies" to (templates.drop(start) + templates.take(start)).map { it.replace("{call}", address).replace("{words}", quote) })
    }

    on("/keyboard/upgrade") { call ->
        val latest = core().getAsJsonObject("latest")
        val current = call.payload.get("version_code")?.asString?.toLongOrNull() ?: 0
        if (current >= latest.get("version_code").asLong) null
        else latest.deepCopy().apply {
            addProperty("force_upgrade", if (current < latest.get("min_version_code").asLong) 1 else 0)
            remove("min_version_code")
        }
    }

    on("/keyboard/feedback/config") { core().get("feedback") }

    val keepTrace: (BackendServer.Call) -> Any? = { call ->
        traces.add(call.body.deepCopy().apply { addProperty("user_id", call.user.userId); addProperty("path", call.path) })
        null
    }
    on("/sensors", keepTrace)
    on("/multiSensors", keepTrace)
    on("/attr", keepTrace)
}

/** The persona with this id from the data, or null. */
fun BackendServer.persona(id: Int): JsonObject? = (data("core").get("personas").objects() + data("persona").get("personas").objects())
    .firstOrNull { it.get("id").asInt == id } ?: extraPersonas[id]

/** The user's keyboard for a gender, starting from the data's default one. */
fun BackendServer.keyboardOf(user: BackendServer.UserState, gender: String): MutableList<Int> =
    user.keyboards.getOrPut(gender) {
        data("core").getAsJsonObject("default_keyboard").getAsJsonArray(gender)?.map { it.asInt }?.toMutableList() ?: mutableListOf()
    }

/** How a reply addresses the other person at this intimacy (0..100): distant, familiar, close. */
fun addressFor(close: Int, far: String, mid: String = far, near: String = mid): String = when {
    close >= 70 -> near
    close >= 30 -> mid
    else -> far
}

/** The user as UserBean reads it. */
fun BackendServer.userJson(user: BackendServer.UserState): JsonObject {
    val extra = JsonObject().apply {
        addProperty("gender", user.gender)
        addProperty("close", user.close)
        addProperty("birthday", user.birthday)
        addProperty("age", user.age)
        addProperty("star_sign", user.starSign)
    }
    return JsonObject().apply {
        addProperty("user_id", user.userId)
        addProperty("user_xid", user.xid)
        addProperty("vip_type", user.vipType)
        addProperty("nick_name", user.xid?.let { "用户${user.userId}" })
        memberInfo(user).forEach { (key, value) -> addProperty(key, value) }
        add("extra", extra)
    }
}
