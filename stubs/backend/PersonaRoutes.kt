/*
 * The backend stand-in's endpoints for the persona market, the user's keyboard list, the keyboard
 * preset and the custom personas (see BackendServer.kt). Data: backend/persona.json (more
 * personas, their use counts and members-only flags, the market's categories, hobbies, traits).
 */
package backend

import com.google.gson.JsonObject
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.atomic.AtomicInteger

private fun BackendServer.market(): JsonObject = data("persona")

/** The persona's gender for the request: the one sent, else the user's. */
private fun BackendServer.Call.gender(): String = str("gender")?.takeIf { it == "男" || it == "女" } ?: user.gender

/** A persona as the market lists show it, with this user's added flag. */
private fun BackendServer.personaItem(persona: JsonObject, keyboard: List<Int>): Map<String, Any?> {
    val id = persona.get("id").asInt
    val meta = market().getAsJsonObject("market").getAsJsonObject(id.toString())
    return mapOf(
        "id" to id, "name" to persona.get("name").asString, "prompt" to persona.get("prompt")?.asString,
        "question" to persona.get("question")?.asString, "answer" to persona.get("answer")?.asString,
        "avatar" to avatarUrl(id), "use_num" to (meta?.get("use_num")?.asLong ?: 0L),
        "is_vip" to (meta?.get("is_vip")?.asInt ?: 1), "is_exist" to if (id in keyboard) 0 else 1
    )
}

private fun avatarUrl(index: Int) = "file:///android_asset/ctUserAvatar/ct_user_avatar_${Math.floorMod(index, 30)}.webp"

/** Every market persona (those of the core data and of persona.json). */
private fun BackendServer.marketPersonas(): List<JsonObject> =
    (data("core").get("personas").objects() + market().get("personas").objects())
        .filter { market().getAsJsonObject("market").has(it.get("id").asString) }

/** The user's keyboard for a gender as KeyboardInfoBean reads it. */
private fun BackendServer.keyboardJson(user: BackendServer.UserState, gender: String) =
    keyboardOf(user, gender).mapNotNull { persona(it) }.map {
        mapOf("id" to it.get("id").asInt, "name" to it.get("name").asString, "emoji" to it.get("emoji")?.asString)
    }

/** The custom personas (by id), so that keyboards and replies find them like the others. */
val extraPersonas = ConcurrentHashMap<Int, JsonObject>()

/** The custom personas each user made, newest last. */
private val customs = ConcurrentHashMap<BackendServer.UserState, MutableList<JsonObject>>()
private val nextCustomId = AtomicInteger(1001)

private fun BackendServer.Call.custom(): JsonObject {
    val id = int("id") ?: throw BackendServer.ApiError(1011, "缺少人设")
    return customs[user]?.firstOrNull { it.get("id").asInt == id } ?: throw BackendServer.ApiError(1011, "人设不存在")
}

/** Composes the custom persona's own voice (prompt, example, replies) from what was entered. */
private fun composeCustom(bean: JsonObject) {
    val call = bean.get("call").asString
    val hobby = bean.getAsJsonArray("hobby").map { it.asString }
    val feature = bean.getAsJsonArray("feature").map { it.asString }
    val traits = feature.joinToString("、")
    bean.addProperty("prompt", "${bean.get("work").asString}，$traits，喜欢${hobby.joinToString("、")}")
    bean.addProperty("question", "你平时喜欢做什么？")
    bean.addProperty("answer", "我最喜欢${hobby.first()}了，下次一起吧，$call～")
    bean.add("calls", com.google.gson.JsonArray().apply { repeat(3) { add(call) } })
    bean.add("replies", com.google.gson.JsonArray().apply {
        add("{call}说「{words}」，我这个${traits}的人可要认真回你了。")
        add("「{words}」？{call}，等我忙完${hobby.first()}就来找你聊。")
        add("作为${bean.get("work").asString}，我觉得「{words}」这事{call}不用担心。")
    })
}

private fun customJson(bean: JsonObject) = bean.deepCopy().apply { remove("calls"); remove("replies"); remove("prompt"); remove("question"); remove("answer") }

fun BackendServer.personaRoutes() {
    on("/keyboard/persona/info") { call ->
        val gender = call.gender()
        val keyboard = keyboardOf(call.user, gender)
        market().get("categories").objects().filter { it.get("gender").asString.let { g -> g.isEmpty() || g == gender } }
            .map { category ->
                mapOf("category" to category.get("category").asString, "is_new" to category.get("is_new").asInt,
                    "show_order" to category.get("show_order").asInt,
                    "info" to category.getAsJsonArray("ids").mapNotNull { persona(it.asInt) }.map { personaItem(it, keyboard) })
            }
    }

    on("/keyboard/persona/rank/list") { call ->
        val keyboard = keyboardOf(call.user, call.gender())
        marketPersonas().map { personaItem(it, keyboard) }.sortedByDescending { it["use_num"] as Long }
    }

    on("/keyboard/persona/search") { call ->
        val words = call.str("name")?.trim().orEmpty()
        if (words.isEmpty()) throw BackendServer.ApiError(1005, "请输入搜索内容")
        val keyboard = keyboardOf(call.user, call.gender())
        marketPersonas().filter {
            it.get("name").asString.contains(words, true) || it.get("prompt").asString.contains(words, true)
        }.map { personaItem(it, keyboard) }
    }

    on("/keyboard/persona/search/conf") { call ->
        val keyboard = keyboardOf(call.user, call.gender())
        mapOf("hot_words" to marketPersonas().map { personaItem(it, keyboard) }
            .sortedByDescending { it["use_num"] as Long }.take(6).map { it["name"] })
    }

    on("/keyboard/user/keyboard/add") { call ->
        val id = call.int("id") ?: throw BackendServer.ApiError(1002, "人设不存在")
        val persona = persona(id) ?: throw BackendServer.ApiError(1002, "人设不存在")
        val keyboard = keyboardOf(call.user, call.gender())
        if (id in keyboard) throw BackendServer.ApiError(1006, "已添加到我的键盘，请勿重复操作")
        val meta = market().getAsJsonObject("market").getAsJsonObject(persona.get("id").asString)
        if (meta?.get("is_vip")?.asInt == 0 && call.user.vipType == 0) {
            throw BackendServer.ApiError(1007, "您还不是会员，需要开通会员才可以添加到键盘使用")
        }
        keyboard.add(id)
        keyboard.size
    }

    on("/keyboard/user/keyboard/update/v2") { call ->
        val gender = call.gender()
        val keyboard = keyboardOf(call.user, gender)
        val ids = call.body.getAsJsonArray("ids")?.map { it.asInt }?.filter { it in keyboard }?.distinct()
            ?: throw BackendServer.ApiError(1008, "缺少键盘列表")
        keyboard.clear()
        keyboard.addAll(ids)
        keyboardJson(call.user, gender)
    }

    on("/keyboard/user/preset/upd") { call ->
        val gender = call.str("gender")
        if (gender != "男" && gender != "女") throw BackendServer.ApiError(1009, "请选择性别")
        val age = call.int("age") ?: throw BackendServer.ApiError(1009, "请选择生日")
        call.user.gender = gender
        call.user.birthday = call.str("birthday")
        call.user.age = age
        call.user.starSign = call.str("star_sign")
        userJson(call.user)
    }

    on("/keyboard/hobby/list") {
        market().getAsJsonArray("hobbies").mapIndexed { i, it -> mapOf("id" to i + 1, "name" to it.asString) }
    }

    on("/keyboard/feature/list") { call ->
        market().getAsJsonObject("features").getAsJsonArray(call.gender()).mapIndexed { i, it -> mapOf("id" to i + 101, "name" to it.asString) }
    }

    on("/keyboard/custom/avatar/list") {
        (0 until market().get("avatar_count").asInt).map { mapOf("id" to it + 1, "url" to avatarUrl(it)) }
    }

    on("/keyboard/custom/save") { call ->
        val bean = JsonObject()
        for (field in listOf("name", "call", "work")) {
            val value = call.str(field)?.trim()
            if (value.isNullOrEmpty()) throw BackendServer.ApiError(1010, "人设信息不完整")
            bean.addProperty(field, value)
        }
        for (field in listOf("hobby", "feature")) {
            val list = call.body.getAsJsonArray(field)
            if (list == null || list.size() == 0) throw BackendServer.ApiError(1010, "人设信息不完整")
            bean.add(field, list)
        }
        val id = nextCustomId.getAndIncrement()
        bean.addProperty("id", id)
        bean.addProperty("gender", call.gender())
        bean.addProperty("star_sign", call.str("star_sign") ?: call.user.starSign)
        bean.addProperty("birthday", call.str("birthday") ?: call.user.birthday)
        bean.addProperty("age", call.int("age") ?: call.user.age ?: 0)
        bean.addProperty("avatar", avatarUrl(id))
        bean.addProperty("status", call.int("status") ?: 0)
        composeCustom(bean)
        customs.getOrPut(call.user) { mutableListOf() }.add(bean)
        extraPersonas[id] = bean
        if (bean.get("status").asInt > 1) keyboardOf(call.user, bean.get("gender").asString).add(id)
        customJson(bean)
    }

    on("/keyboard/custom/upd") { call ->
        val bean = call.custom()
        for (field in listOf("avatar", "call", "work", "name", "gender", "star_sign", "birthday")) {
            call.str(field)?.takeIf { it.isNotBlank() }?.let { bean.addProperty(field, it) }
        }
        call.int("age")?.let { bean.addProperty("age", it) }
        for (field in listOf("hobby", "feature")) {
            call.body.getAsJsonArray(field)?.takeIf { it.size() > 0 }?.let { bean.add(field, it) }
        }
        composeCustom(bean)
        customJson(bean)
    }

    val status: (BackendServer.Call) -> Any? = { call ->
        val bean = call.custom()
        val value = call.int("status") ?: throw BackendServer.ApiError(1012, "缺少状态")
        bean.addProperty("status", value)
        val id = bean.get("id").asInt
        val keyboard = keyboardOf(call.user, bean.get("gender").asString)
        if (value > 1 && id !in keyboard) keyboard.add(id)
        customJson(bean)
    }
    on("/keyboard/custom/status/upd", status)
    on("/keyboard/custom/status/upd/v2", status)

    on("/keyboard/custom/info") { call ->
        val all = customs[call.user].orEmpty().reversed().map { customJson(it) }
        val size = call.int("page_size") ?: 20
        val page = (call.int("page_num") ?: 1).coerceAtLeast(1)
        // A page size of 0 or below (the history screen sends Int.MIN_VALUE) means all of them.
        if (size <= 0) all else all.drop((page - 1) * size).take(size)
    }
}
